// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.bean.Constant: the server reply codes after which
// the cached position settings are cleared (none known here).
package com.ads.admob_lib.bean;

import java.util.Collections;
import java.util.List;

public class Constant {
    public static final List<Integer> CLEAR_CACHE_CODES = Collections.emptyList();
}
