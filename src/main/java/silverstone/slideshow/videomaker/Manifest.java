/*
 * Exposes the app's package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package silverstone.slideshow.videomaker;

public final class Manifest { 
    public static final class permission { 
        public static final String C2D_MESSAGE="silverstone.slideshow.videomaker.permission.C2D_MESSAGE";
    }
}
