// Plain stand-in for the Tapsell ad service (an ad service is not rebuilt here). It shows no ad
// content: it only answers the program's calls with the events the service raises, later, on the
// main looper, to the BA given to initialize, named tapsell_<event>. Every requested ad is there and
// is watched to the end. As the service's ads show in a screen of their own, its events reach the
// program while its screen is paused too.
package ir.tapsell.sdk.b4a;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class Tapsell {
	private BA ba;
	private int lastAd;
	private final HashMap<String, String> zoneOfAd = new HashMap<String, String>();

	public void initialize(BA ba, String appKey) {
		this.ba = ba;
	}

	private void raiseLater(final String event, final Object... params) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent2(Tapsell.this, true, "tapsell_" + event.toLowerCase(BA.cul), false, params);
			}
		});
	}

	private String newAd(String zoneId) {
		String adId = "ad" + (++lastAd);
		zoneOfAd.put(adId, zoneId);
		return adId;
	}

	public void requestAd(String zoneId, boolean cached) {
		raiseLater("onAdAvailable", zoneId, newAd(zoneId));
	}

	public void showAd(String adId, boolean backDisabled, boolean immersive, int rotationMode, boolean showExitDialog) {
		String zoneId = zoneOfAd.get(adId);
		raiseLater("onOpened", zoneId, adId);
		raiseLater("onAdShowFinished", zoneId, adId, true, true);
		raiseLater("onClosed", zoneId, adId);
	}

	public void fillNativeBannerAd(String zoneId, TextView title, TextView description, ImageView banner, ImageView logo,
			Button callToAction, TextView sponsored, ViewGroup container) {
		raiseLater("onNativeBannerAdAvailable", zoneId, newAd(zoneId));
	}

	/** Shows nothing: there is no banner. */
	public void fillBannerAd(ViewGroup container, String zoneId, int bannerType) {
	}

	/**
	 * Does nothing, as no banner is ever filled here; the service shows or hides its banner.
	 */
	public void setBannerVisibality(String zoneId, boolean visible) {
	}
}
