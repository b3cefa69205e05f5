// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.network.bean.NetworkBody (the ad server's reply
// envelope, parsed with fastjson: code 1 is success, data the encrypted payload).
package com.ads.admob_lib.network.bean;

public class NetworkBody {
    public int code;
    public String msg;
    public String data;
}
