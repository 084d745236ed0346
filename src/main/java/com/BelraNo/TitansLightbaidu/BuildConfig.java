package com.BelraNo.TitansLightbaidu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
