// Stand-in for the QuBian/Tb ad SDK's com.ads.admob.more.TbWebViewActivity (its privacy-text web page);
// an empty Activity, not in the app's manifest.
package com.ads.admob.more;

import android.app.Activity;

public class TbWebViewActivity extends Activity {
}
