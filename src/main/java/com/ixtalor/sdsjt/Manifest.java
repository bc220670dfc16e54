/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.ixtalor.sdsjt;

public final class Manifest {
  public static final class permission {
    public static final String ydsjt = "getui.permission.GetuiService.com.sdtv.ydsjt";
  }
}
