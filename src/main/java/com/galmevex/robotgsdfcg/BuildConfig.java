package com.galmevex.robotgsdfcg;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
