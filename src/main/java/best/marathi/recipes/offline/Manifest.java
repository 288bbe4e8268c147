/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package best.marathi.recipes.offline;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="best.marathi.recipes.offline.permission.C2D_MESSAGE";
    }
}
