// Stand-in for the QuBian/Tb ad SDK's com.ads.admob.bean.VideoTypeEnum (content video or draw ad).
package com.ads.admob.bean;

public enum VideoTypeEnum {
    TYPE_VIDEO, TYPE_DRAW
}
