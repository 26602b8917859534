/*
 * Runs DataHandler.onFolderClick on a background thread and hands the resulting MediaData list to
 * a listener on the main thread. The listener is the given Fragment or the Context cast to
 * onLoadCompleteListener, so the caller must implement that interface or the constructor throws
 * ClassCastException.
 */
package junk.app.funnycamera_frame;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.List;

public class LoadMyGalleryData extends AsyncTask<String,Void,List<MediaData>> {
	
	/**
	 * A weak reference keeps the running task from holding the activity alive; get() returns null
	 * once the context has been collected, and that null is passed on to DataHandler.
	 */
	private WeakReference<Context> context;
	private onLoadCompleteListener completeListener;
	
	public interface onLoadCompleteListener
	{
		public void onLoadComplte(List<MediaData> gallerylist);
	}

	public LoadMyGalleryData(Context context,Fragment fragment) {
		super();
		this.context = new WeakReference<Context>(context);
		setCompleteListener((onLoadCompleteListener)fragment);
	}
	
	public LoadMyGalleryData(Context context) {
		super();
		this.context = new WeakReference<Context>(context);
		setCompleteListener((onLoadCompleteListener)context);
	}
	
	@Override
	protected List<MediaData> doInBackground(String... params) {
		return DataHandler.onFolderClick(context.get());
	}
	
	@Override
	protected void onPostExecute(List<MediaData> result) {
		super.onPostExecute(result);
		// The listener is null only when a null Fragment was passed or setCompleteListener(null)
		// was called; the result is then dropped.
		if(completeListener!=null)
		{
			completeListener.onLoadComplte(result);
		}
	}

	public void setCompleteListener(onLoadCompleteListener completeListener) {
		this.completeListener = completeListener;
	}

}
