package com.fenvevik.fartsounds;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
