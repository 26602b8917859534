package junk.app.funnycamera_frame;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
