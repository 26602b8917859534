/*
 * Stand-in for the HListView of the it.sephiroth library, which is not served here: a horizontal
 * row of all the adapter's views, each tap handed on with its position.
 */
package it.sephiroth.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

public class HListView extends AdapterView<ListAdapter> {

	private final LinearLayout row;

	public HListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		row = new LinearLayout(context);
		addView(row);
	}

	public void setAdapter(final ListAdapter adapter) {
		row.removeAllViews();
		// Builds every item up front, ignoring later data changes; the library recycles visible
		// ones.
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			View item = adapter.getView(i, null, row);
			item.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					performItemClick(v, position, adapter.getItemId(position));
				}
			});
			row.addView(item);
		}
	}
}
