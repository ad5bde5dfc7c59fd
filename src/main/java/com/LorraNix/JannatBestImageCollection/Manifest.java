/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.LorraNix.JannatBestImageCollection;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.LorraNix.JannatBestImageCollection.permission.C2D_MESSAGE";
    }
}
