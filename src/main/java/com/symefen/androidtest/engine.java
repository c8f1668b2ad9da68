// Ads are framework placeholders showing the app and unit IDs: no ad SDK is served here.
package com.symefen.androidtest;

import android.app.*;
import android.os.Bundle;
import android.util.*;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * ccalljava reaches this activity through sActivity. The ad methods post their work to the UI
 * thread, which runs it in posting order.
 */
public class engine extends Activity {
	private String appID;
	private Dialog intAd;
	private final SparseArray<TextView> banAds = new SparseArray<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics m = getResources().getDisplayMetrics();
		ccalljava.setW(m.widthPixels);
		ccalljava.setH(m.heightPixels);
		// Until onCreate has run, ccalljava holds no activity and no screen size.
		ccalljava.sActivity = this;
	}

	public void SetAdAppID(String id) {
		appID = id;
	}

	public void CreateIntAd(String unitID) {
		// intAd stays null until this runs, so CreateIntAd must come before DisplayIntAd.
		runOnUiThread(() -> {
			intAd = new Dialog(this);
			intAd.setTitle(appID + " " + unitID);
		});
	}

	public void DisplayIntAd() {
		runOnUiThread(() -> intAd.show());
	}

	public void CreateBanAd(String unitID, int id, float x, float y) {
		runOnUiThread(() -> {
			TextView v = new TextView(this);
			v.setText(appID + " " + unitID);
			// The height is 50 dp in pixels, so a density of 1.5 gives 75.
			addContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (50 * getResources().getDisplayMetrics().density)));
			// SetBanAdPos and banadh find the view by this id.
			banAds.put(id, v);
			SetBanAdPos(id, x, y);
			banadh(id);
		});
	}

	public void SetBanAdPos(int id, float x, float y) {
		runOnUiThread(() -> {
			banAds.get(id).setX(x);
			banAds.get(id).setY(y);
		});
	}

	public void banadh(int id) {
		// The height is passed back through setret, not a return value, because it is read later
		// on the UI thread. It is the layout-parameter height, not the measured one.
		runOnUiThread(() -> ccalljava.setret(banAds.get(id).getLayoutParams().height));
	}
}
