/*
 * Exposes one custom permission name as a constant for code to reference.
 */
package com.lannevik.Climb3DTractor;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.lannevik.Climb3DOffroad.permission.C2D_MESSAGE";
    }
}
