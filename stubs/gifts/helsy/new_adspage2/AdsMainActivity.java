// Stand-in for the more-apps ad page, an outside ad library: a plain, empty Activity.
package gifts.helsy.new_adspage2;

import android.app.Activity;

public class AdsMainActivity extends Activity {
}
