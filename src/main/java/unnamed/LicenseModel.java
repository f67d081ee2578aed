/*
 * An immutable value of three licence flags, made only through create(). The flags are public
 * final fields that readers take directly. create() takes three booleans in a row in the same
 * order as the fields, so swapping two arguments still compiles and silently gives a different
 * model.
 */
package unnamed;

/**
 * The licence rules of a sign-up, from the sign-up configuration.
 */
public final class LicenseModel {
    public final boolean canImplicitlyAcceptTermsAndCondition;
    public final boolean canAcceptLicensesInOneStep;
    public final boolean requiresSpecificLicenses;

    private LicenseModel(boolean canImplicitlyAcceptTermsAndCondition,
            boolean canAcceptLicensesInOneStep, boolean requiresSpecificLicenses) {
        this.canImplicitlyAcceptTermsAndCondition = canImplicitlyAcceptTermsAndCondition;
        this.canAcceptLicensesInOneStep = canAcceptLicensesInOneStep;
        this.requiresSpecificLicenses = requiresSpecificLicenses;
    }

    public static LicenseModel create(boolean canImplicitlyAcceptTermsAndCondition,
            boolean canAcceptLicensesInOneStep, boolean requiresSpecificLicenses) {
        return new LicenseModel(canImplicitlyAcceptTermsAndCondition, canAcceptLicensesInOneStep,
                requiresSpecificLicenses);
    }
}
