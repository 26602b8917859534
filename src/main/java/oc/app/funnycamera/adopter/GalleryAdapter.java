/*
 * Adapter for the gallery grid. setList supplies the pictures, and each bound cell asks the shared
 * ThumbNailLoder to load that picture's file. The adapter itself never decodes images.
 */
package oc.app.funnycamera.adopter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import junk.app.funnycamera_frame.MediaData;
import junk.app.funnycamera_frame.ThumbNailLoder;

/**
 * The gallery grid: one thumbnail cell per saved picture.
 */
public class GalleryAdapter extends BaseAdapter {

	private Context context;
	private ThumbNailLoder loder;
	/**
	 * Starts empty, so the grid shows no cells until setList is called.
	 */
	private List<MediaData> list = new ArrayList<MediaData>();

	public GalleryAdapter(Context context, ThumbNailLoder loder) {
		this.context = context;
		this.loder = loder;
	}

	public void setList(List<MediaData> list) {
		// Keeps the caller's list itself, not a copy.
		this.list = list;
		// Makes the grid ask again for the count and the cells.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			// Cells fill the column's width and are as tall as the loader's thumbnail side.
			// CENTER_CROP fills the cell without distorting the picture.
			imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, loder.getSize()));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		// Each bind starts a new load. The tag check in the loader discards a result still pending
		// for this view's previous position.
		loder.displayImage(list.get(position).getPath(), imageView);
		return imageView;
	}
}
