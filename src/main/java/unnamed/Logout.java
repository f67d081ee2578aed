/*
 * A field-free AuthCommand: every Logout equals every other and all hash to 0.
 */
package unnamed;

public final class Logout extends AuthCommand {
	
	Logout() {
		super();
	}
	
	@Override
	public boolean equals(final Object object) {
		return (object instanceof Logout);
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	@Override
	public String toString() {
		return "Logout{}";
	}

}
