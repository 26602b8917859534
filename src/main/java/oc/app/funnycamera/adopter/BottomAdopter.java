/*
 * Adapter for the editor's bottom strip, built from an array of drawable resource ids, one square
 * thumbnail per frame. A cell's position is also its index in the array.
 */
package oc.app.funnycamera.adopter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import junk.app.funnycamera_frame.R;

/**
 * The editor's bottom list: one thumbnail per frame.
 */
public class BottomAdopter extends BaseAdapter {

	private Context context;
	private int[] items;

	public BottomAdopter(Context context, int[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		// The item is the frame's drawable resource id, boxed as an Integer.
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled cells are this adapter's own ImageViews, so the cast holds for them.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			// The cell is a square whose side is the bottom_list_height dimension in pixels.
			int size = context.getResources().getDimensionPixelSize(R.dimen.bottom_list_height);
			imageView = new ImageView(context);
			imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
			// The padding is 4 raw pixels on each side, not dp.
			imageView.setPadding(4, 4, 4, 4);
		}
		// Set on every bind, so a recycled cell never keeps the frame of its old position.
		imageView.setImageResource(items[position]);
		return imageView;
	}
}
