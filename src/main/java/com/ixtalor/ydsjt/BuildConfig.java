package com.ixtalor.ydsjt;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
