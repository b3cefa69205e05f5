// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.network.bean.BackflowSetResp (a position's
// backflow-report settings; the vendored files only hand it on).
package com.ads.admob_lib.network.bean;

public class BackflowSetResp {
}
