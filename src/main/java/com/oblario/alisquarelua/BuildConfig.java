package com.oblario.alisquarelua;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
