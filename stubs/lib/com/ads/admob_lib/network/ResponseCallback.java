// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.network.ResponseCallback (reply of the vendored NetworkClient).
package com.ads.admob_lib.network;

import com.ads.admob_lib.network.bean.NetworkBody;

public interface ResponseCallback {
    void onResponse(NetworkBody networkBody);

    void onFailure(int code, String msg);
}
