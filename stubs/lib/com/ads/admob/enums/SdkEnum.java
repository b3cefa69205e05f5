// Stand-in for the QuBian/Tb ad SDK's com.ads.admob.enums.SdkEnum (the ad networks it aggregates, by sdk id;
// only the one the vendored files name; 5 is the id AdmobVideoManager gives Kuaishou).
package com.ads.admob.enums;

public enum SdkEnum {
    TYPE_KS(5);

    private final int code;

    SdkEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** The network with this sdk id, or null. */
    public static SdkEnum get(int code) {
        for (SdkEnum e : values()) if (e.code == code) return e;
        return null;
    }
}
