/*
 * Holds the app's custom cloud-to-device messaging permission name as a constant.
 */
package tes.funnydivertisement.com.protein;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "tes.funnydivertisement.com.protein.permission.C2D_MESSAGE";
    }
}
