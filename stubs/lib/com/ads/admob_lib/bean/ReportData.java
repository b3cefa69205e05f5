// Stand-in for the QuBian/Tb ad SDK's com.ads.admob_lib.bean.ReportData (one ad event report, filled by setters).
package com.ads.admob_lib.bean;

import android.app.Activity;

public class ReportData {
    private Activity activity;
    private String codeId;
    private int sdkId;
    private String eventType;
    private String errorMsg;
    private String sdkVersion;
    private String extraInfo;
    private String remark;
    private String positionId;
    private String tag;
    private String abGroupId;
    private long time;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public void setSdkId(int sdkId) {
        this.sdkId = sdkId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAbGroupId(String abGroupId) {
        this.abGroupId = abGroupId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
