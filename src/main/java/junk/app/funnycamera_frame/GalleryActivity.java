/*
 * Loads a list of MediaData in the background and shows it in a grid, opening a tapped item in an
 * external image viewer. onCreate starts a LoadMyGalleryData task with this activity as its
 * listener. When the task finishes, onLoadComplte gives the list to the GalleryAdapter, which
 * draws thumbnails through a ThumbNailLoder, and then attaches the adapter to the grid. The
 * loader's thread is stopped in onDestroy. Each lifecycle step also runs ad calls unless
 * FunUtil.isproUser returns true.
 */
package junk.app.funnycamera_frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import java.io.File;
import java.util.List;

import oc.app.funnycamera.adopter.GalleryAdapter;

public class GalleryActivity extends Activity implements LoadMyGalleryData.onLoadCompleteListener {

	private GridView gridView;
	private GalleryAdapter adapter;
	private ThumbNailLoder loder;
	private StartAppAd startAppAd = new StartAppAd(this);
	private LoadMyGalleryData loadMyGalleryData;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		StartAppSDK.init(this,AppConstant.DEVELOPER_KEY,AppConstant.ADS_KEY, true);
		MobileCore.init(GalleryActivity.this, "YOUR_MOBILECORE_DEVELOPER_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
		
		setContentView(R.layout.gallery_fragment);
		TextView hoarding = (TextView) findViewById(R.id.textView1);
		SpannableString text = new SpannableString(getResources().getString(R.string.app_name_main));
		text = AppConstant.setColorSpanable(this, text);
		hoarding.setText(text, TextView.BufferType.SPANNABLE);
		gridView = (GridView)findViewById(R.id.gridView1);
		loadMyGalleryData = new LoadMyGalleryData(GalleryActivity.this);
		// The one-argument constructor casts this activity to the listener. The adapter built two
		// lines later is ready before onLoadComplte can use it, because onPostExecute runs on the
		// main thread only after onCreate returns.
		loadMyGalleryData.execute("");
		loder = new ThumbNailLoder(this);
		adapter = new GalleryAdapter(this,loder);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// pos indexes the list handed to the adapter in onLoadComplte. Clicks can only
				// arrive after setAdapter has run there.
				MediaData data = (MediaData) adapter.getItem(pos);
				ShowImage(data.getPath());
				
				
				if(!FunUtil.isproUser(GalleryActivity.this))
				{
					// An interstitial is shown, then the next one is loaded so it is ready for a
					// later tap.
					startAppAd.showAd();
					startAppAd.loadAd();
				}
			}
		});
		
		showAds(GalleryActivity.this);
	}
	
	
	private void showAds(Context contxt)
	{
		if(!FunUtil.isproUser(contxt))
		{
			StartAppAd.showSlider(GalleryActivity.this);
			
		}
		else
		{
			((Banner)findViewById(R.id.startAppBanner1)).hideBanner();
			((Banner)findViewById(R.id.startAppBanner2)).hideBanner();
		}
	}

	@Override
	public void onLoadComplte(List<MediaData> gallerylist) {
		adapter.setList(gallerylist);
		// The list is set before the adapter is attached, so the grid's first layout already sees
		// the items.
		gridView.setAdapter(adapter);
	
	}
	
	@Override
    public void onDestroy() {     
		if(!FunUtil.isproUser(GalleryActivity.this))
		{
			startAppAd.onBackPressed();
		}
		// The thumbnail thread is stopped before super.onDestroy tears the activity down.
		loder.stopThread();
        super.onDestroy();
    }
	
	@Override
    protected void onResume() {
    	super.onResume();
    	if(!FunUtil.isproUser(GalleryActivity.this))
    	{
    		startAppAd.onResume();
    		AppConstant.showStickeezWhenReady(this);
    	}
    }

    @Override
    protected void onPause() {
    	super.onPause();
    	if(!FunUtil.isproUser(GalleryActivity.this))
    	{
    		startAppAd.onPause();
    	}
    	if (MobileCore.isStickeeShowing() || MobileCore.isStickeeShowingOffers()){
			MobileCore.hideStickee();
		  }
    }
	
    public void ShowImage(String path) {
		Intent playIntent = new Intent();
		// A file URI with the generic image type lets any installed image viewer answer
		// ACTION_VIEW.
		playIntent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
		playIntent.setAction(android.content.Intent.ACTION_VIEW);
		startActivity(playIntent);
	
	}

}
