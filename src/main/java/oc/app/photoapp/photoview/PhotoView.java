/*
 * Adds nothing to the library's zoomable PhotoView except a class in this package, built only from
 * a Context.
 */
package oc.app.photoapp.photoview;

import android.content.Context;

/**
 * The zoomable image view of the PhotoView library, under the name the editor uses.
 */
public class PhotoView extends uk.co.senab.photoview.PhotoView {

	public PhotoView(Context context) {
		super(context);
	}
}
