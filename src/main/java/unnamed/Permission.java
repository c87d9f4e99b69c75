/*
 * Immutable value object for one permission's name, granted flag and rationale flag. equals,
 * hashCode and toString all read the same three fields, so instances with equal fields match in
 * hash-based collections.
 */
package unnamed;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean showRationale;

    public Permission(String name, boolean granted, boolean showRationale) {
        this.name = name;
        this.granted = granted;
        this.showRationale = showRationale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Permission.class != obj.getClass()) {
            return false;
        }
        Permission permission = (Permission) obj;
        if (this.granted != permission.granted) {
            return false;
        }
        if (this.showRationale != permission.showRationale) {
            return false;
        }
        return this.name.equals(permission.name);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix, e.g. name hash h with granted true and showRationale false
        // gives (h*31+1)*31+0; name must be non-null here and in equals, or a NullPointerException
        // is thrown.
        return (((this.name.hashCode() * 31) + (this.granted ? 1 : 0)) * 31) + (this.showRationale ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Permission{name='");
        builder.append(this.name);
        builder.append('\'');
        builder.append(", granted=");
        builder.append(this.granted);
        // The printed label differs from the field name showRationale.
        builder.append(", shouldShowRequestPermissionRationale=");
        builder.append(this.showRationale);
        builder.append('}');
        return builder.toString();
    }
}
