/*
 * Concrete immutable ApplicationModel that keeps the four fields in finals. Equality covers all
 * four fields, and the hash code is mixed from the same fields, so equal models hash alike.
 */
package unnamed;

final class ApplicationModelValue extends ApplicationModel {
    private final RunState serviceState;
    private final SessionModel sessionModel;
    private final boolean uiForegrounded;
    private final boolean serviceForegrounded;

    ApplicationModelValue(
            RunState serviceState,
            SessionModel sessionModel,
            boolean uiForegrounded,
            boolean serviceForegrounded) {
        this.serviceState = serviceState;
        this.sessionModel = sessionModel;
        this.uiForegrounded = uiForegrounded;
        this.serviceForegrounded = serviceForegrounded;
    }

    @Override
    public RunState serviceState() {
        return serviceState;
    }

    @Override
    public SessionModel sessionModel() {
        return sessionModel;
    }

    @Override
    public boolean uiForegrounded() {
        return uiForegrounded;
    }

    @Override
    public boolean serviceForegrounded() {
        return serviceForegrounded;
    }

    @Override
    public String toString() {
        return "ApplicationModel{"
                + "serviceState=" + serviceState
                + ", sessionModel=" + sessionModel
                + ", uiForegrounded=" + uiForegrounded
                + ", serviceForegrounded=" + serviceForegrounded
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ApplicationModel, not only this class, and compares through its accessors;
        // equals is called on serviceState and sessionModel, so both must be non-null for a
        // comparison.
        if (o instanceof ApplicationModel) {
            ApplicationModel that = (ApplicationModel) o;
            return (this.serviceState.equals(that.serviceState()))
                    && (this.sessionModel.equals(that.sessionModel()))
                    && (this.uiForegrounded == that.uiForegrounded())
                    && (this.serviceForegrounded == that.serviceForegrounded());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by a fixed constant and then XORs in the next
        // field, so field order matters; booleans add 1231 or 1237, the values Boolean.hashCode
        // uses.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= serviceState.hashCode();
        h$ *= 1000003;
        h$ ^= sessionModel.hashCode();
        h$ *= 1000003;
        h$ ^= uiForegrounded ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= serviceForegrounded ? 1231 : 1237;
        return h$;
    }

    @Override
    public ApplicationModelBuilder toBuilder() {
        // Passes this model to the builder that the with-methods in ApplicationModel use to change
        // one field.
        return new ApplicationModelBuilderImpl(this);
    }
}
