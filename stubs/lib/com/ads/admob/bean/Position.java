// Stand-in for the QuBian/Tb ad SDK's com.ads.admob.bean.Position, the base of each ad network's position
// adapter (e.g. the vendored GdtBannerPosition).
package com.ads.admob.bean;

import android.app.Activity;

import com.ads.admob.enums.SdkEnum;
import com.ads.admob_lib.AdCallbackHelper;
import com.ads.admob_lib.bean.AdRequest;
import com.ads.admob_lib.bean.PositionConfig;

import java.util.Vector;

public abstract class Position {
    protected int sdkType;
    public String eCPM = "";

    public abstract void load(AdRequest request, AdCallbackHelper.LoadCallback loadCallback, Vector<Integer> loadStateVector);

    public abstract void biddingLoad(AdRequest request, PositionConfig positionConfig);

    public abstract void setBidEcpm(int shouldCompete, int ecpmBelow, SdkEnum biddingSdkEnum);

    public abstract void biddingShow(Activity activity);

    public abstract int getBiddingState();

    public abstract int getBiddingPrice();

    public abstract String getBiddingFailMsg();

    public abstract SdkEnum getBiddingSdkEnum();
}
