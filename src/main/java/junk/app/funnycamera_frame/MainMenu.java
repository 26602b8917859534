/*
 * Start screen with three buttons that share one click listener. The camera button opens
 * MainActivity, the remove-ads button opens StartUpActivity, and the share button sends a text
 * containing the store listing for this package. When FunUtil.isproUser returns false, onCreate
 * shows slider and splash ads and the lifecycle methods forward to StartAppAd; otherwise the two
 * banners are hidden. Leaving with back also constructs a FullAds.
 */
package junk.app.funnycamera_frame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.splash.SplashConfig;

import gt.inappbilling.StartUpActivity;

public class MainMenu extends Activity 
{
	
	private ImageButton  cameraView,remove_ads,share_app;
    private Animation rotate;
    private TextView hoarding,photoframe;
  
    private StartAppAd startAppAd = new StartAppAd(MainMenu.this);
    
    
    
    /**
     * Buttons are matched by reference to the fields, which onCreate assigns before attaching this
     * listener.
     */
    View.OnClickListener onClickListener = new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v) {
			if(v == cameraView)
			{
				Intent intent = new Intent(MainMenu.this, MainActivity.class);
            	startActivity(intent);
             }
			else if(v ==  remove_ads)
			{
				Intent intent = new Intent(getApplicationContext(),StartUpActivity.class);
				startActivity(intent);
			}
			
			else if(v == share_app)
			{
				showShareOption("find this cool app on ",getApplicationContext().getPackageName());
			}

		}
	};
    
    
      
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
    	 super.onCreate(savedInstanceState);
    	 requestWindowFeature(Window.FEATURE_NO_TITLE);
         // The ad SDKs are initialised before setContentView, so the banners in the layout can
         // find them.
         StartAppSDK.init(this,AppConstant.DEVELOPER_KEY,AppConstant.ADS_KEY, true);
    	 MobileCore.init(MainMenu.this, "YOUR_MOBILECORE_DEVELOPER_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.ALL_UNITS);
         setContentView(R.layout.main_menu); 
         
        
     
         
         cameraView = (ImageButton)findViewById(R.id.camera_lens);
         
         
         remove_ads = (ImageButton) findViewById(R.id.button_removeads);
         share_app = (ImageButton) findViewById(R.id.button_share);
         
         cameraView.setOnClickListener(onClickListener);
         
         
         
         remove_ads.setOnClickListener(onClickListener);
         share_app.setOnClickListener(onClickListener);

      
         
         if(!FunUtil.isproUser(MainMenu.this))
         {
        	 StartAppAd.showSlider(MainMenu.this);
         	 // The splash receives savedInstanceState.
         	 StartAppAd.showSplash(MainMenu.this, savedInstanceState,
         			new SplashConfig()
         		        .setTheme(SplashConfig.Theme.SKY)
         		        .setLogo(R.drawable.app_icon)
         		        .setAppName(getResources().getString(R.string.app_name)));

         }
          showAds(MainMenu.this);
          hoarding = (TextView) findViewById(R.id.hoardingtext);
          SpannableString text = new SpannableString(getResources().getString(R.string.app_name_main));
          text = AppConstant.setColorSpanable(this, text);
          hoarding.setText(text, TextView.BufferType.SPANNABLE);
       
    }
    
    
    
    /**
     * Only hides the two banners when FunUtil.isproUser is true; ads for other users are started
     * in onCreate.
     */
    private void showAds(Context contxt)
   	{
   		if(FunUtil.isproUser(contxt))
   		{
   			((Banner)findViewById(R.id.startAppBanner1)).hideBanner();
   			((Banner)findViewById(R.id.startAppBanner2)).hideBanner();

   		}
   	}
    
   
	@Override
    protected void onResume() 
    {
    	super.onResume();
    	if(!FunUtil.isproUser(MainMenu.this))
		{
			startAppAd.onResume();
		}
    	// A second, separate isproUser check gates the sticky ad, which onPause hides again.
    	if(!FunUtil.isproUser(MainMenu.this))
    	{
    		AppConstant.showStickeezWhenReady(this);
    	}
       
    	
    }
  
    
    @Override
    protected void onPause() 
    {
    	super.onPause();
    	if(!FunUtil.isproUser(MainMenu.this))
		{
			startAppAd.onPause();
		}
    	
    	if (MobileCore.isStickeeShowing() || MobileCore.isStickeeShowingOffers())
    	{
			MobileCore.hideStickee();
		  }
    }
    
    
    /**
     * The ad object gets the back event first. super.onBackPressed then finishes the activity, and
     * a FullAds is created after that.
     */
    @Override
	public void onBackPressed() {
    	if(!FunUtil.isproUser(MainMenu.this))
    	{
    		startAppAd.onBackPressed();
    	}
		super.onBackPressed();
	
		new FullAds(this);
	}
    
    
    /**
     * Builds the text "Hey," plus a newline, then Content, the store listing URL, PkgName and a
     * search suffix, and shares it as plain text. The full text is returned.
     */
    private String showShareOption(String Content,String PkgName)
	 {
		   String mailBody = "";
		   mailBody += "Hey,\n";
		   mailBody +=Content;
		   mailBody +="https://play.google.com/store/apps/details?id=";
		   mailBody +=PkgName;
		   mailBody +="&feature=search_result";
		   Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);

		   sharingIntent.setType("text/plain");

		   sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, mailBody);

		   // The chooser titled "Share using" lets the user pick which app sends the text.
		   startActivity(Intent.createChooser(sharingIntent, "Share using"));

		   return mailBody;
	 }
}
