/*
 * Lazily creates one shared instance that keeps a Context and returns the font.ttf typeface
 * obtained through Typefaces.
 */
package app.font;

import android.content.Context;
import android.graphics.Typeface;

public class OpenSens {
    private static OpenSens instance;
    private Context context;

    private OpenSens(Context context) {
        this.context = context;
    }

    /**
     * Only the first caller's context is stored; later calls ignore theirs.
     */
    public static OpenSens getInstance(Context context) {
        synchronized (OpenSens.class) {
            if (instance == null) {
                instance = new OpenSens(context);
            }
            return instance;
        }
    }



    public Typeface getAntipastoTypeFace() {
        return Typefaces.get(context, "font.ttf");
    }

}
