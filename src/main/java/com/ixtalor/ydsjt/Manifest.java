/*
 * Exposes one custom permission name as a string constant for other code to reference.
 */
package com.ixtalor.ydsjt;

public final class Manifest { 
    public static final class permission {
        /**
         * 个推权限
         */
        public static final String ydsjt = "getui.permission.GetuiService.com.sdtv.ydsjt";
    }
}
