/*
 * Loads a Tencent GDT unified banner into the request's container, either in a plain waterfall
 * (load) or as one bidder in an auction (biddingLoad followed by biddingShow). Both paths run the
 * same gate order: empty code ID, SDK initialization, request-rate limit, then exposure limit. Any
 * failed gate ends the attempt early, reports it and hands control back to the caller. When all
 * gates pass, a UnifiedBannerView is built whose listener reports clicks, exposures and failures
 * through PositionReporter. The bidding path also records state, price and failure text, which the
 * auction later reads through the getters.
 */
package com.ads.admob_lib.position.model.gdt;

import android.app.Activity;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import com.ads.admob.AdmobManager;
import com.ads.admob.bean.AdmobTag;
import com.ads.admob.bean.Position;
import com.ads.admob.enums.SdkEnum;
import com.ads.admob.utils.DensityUtil;
import com.ads.admob_lib.AdCallbackHelper;
import com.ads.admob_lib.bean.AdRequest;
import com.ads.admob_lib.bean.PositionConfig;
import com.ads.admob_lib.position.PositionReporter;
import com.ads.admob_lib.utils.AdInitUtils;
import com.ads.admob_lib.utils.DownloadUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.Date;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class GdtBannerPosition extends Position {

    /**
     * Once-only guards shared by both load paths: index 1 for the exposure callback, 2 for the
     * click report and 4 for the failure notice. Nothing in this class clears them, so each
     * guarded event is acted on at most once per instance.
     */
    boolean[] reportedFlags = { false, false, false, false, false, false };
    /**
     * Stops the waterfall listener from calling loadNext more than once after repeated onNoAD
     * callbacks; both load methods reset it before building the view.
     */
    boolean retried = false;
    UnifiedBannerView bannerView;
    private String adPositionId;
    /**
     * Created fresh by each load, filled by checkExposureLimit and later handed to recordExposure
     * on exposure, so the count is recorded against the same parameters the limit was checked
     * with.
     */
    private ConcurrentHashMap<String, Object> exposureParams = null;
    private Date loadTime;
    private PositionConfig biddingConfig;
    private AdRequest adRequest;

    /**
     * Bidding state read by the auction: 0 before any bid, -1 after a failed gate or onNoAD, 1
     * once a price is resolved, and 2 after biddingShow.
     */
    private int state = 0;
    /**
     * Stays -1 until resolvePrice runs after loadAD, so failure reports from the early gates in
     * load carry -1 on a first call.
     */
    private int price = -1;
    private String failMsg = "";

    public GdtBannerPosition(int i) {}

    @Override
    public void load(final AdRequest request, final AdCallbackHelper.LoadCallback loadCallback, final Vector<Integer> loadStateVector) {
        request.prepare();
        final String reqId = request.getRequestId();
        final String parentId = request.getParentId();
        final Activity bannerActivity = request.getContext();
        PositionConfig positionConfig = request.getPositionConfig();

        adPositionId = positionConfig.getAdPositionId();
        this.sdkType = positionConfig.getSdkType();

        //代码位ID为空
        if (positionConfig.getCodeId().isEmpty()) {
            Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_该类型代码位ID没有申请，请联系管理员");
            loadStateVector.add(1);
            if(null != loadCallback){
                loadCallback.loadNext();
            }

            return;
        }

        final Date startTime = new Date();

        //是否已初始化
        if (!AdInitUtils.getInitializedIds(bannerActivity).contains(positionConfig.getAdPositionId())) {
            Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___PositionInitState_load___未初始化");
            if(null != loadCallback){
                loadCallback.loadNext();
            }else {
                request.getListener().onFail("请求失败，未初始化");
            }
            PositionReporter.report(request, adPositionId, price, startTime, bannerActivity, parentId, positionConfig.getSdkType(), "7", "请求失败，未初始化", reqId, request.getReportExtra(), positionConfig.getCodeId());
            return;
        }

        //是否超过请求次数
        int seconds = PositionReporter.checkRequestLimit(bannerActivity, positionConfig, startTime);
        if (-1 != seconds) {
            Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_超过请求次数，请" + seconds + "秒后再试");
            loadStateVector.add(1);
            if(null != loadCallback){
                loadCallback.loadNext();
            }else {
                request.getListener().onFail("超过请求次数，请" + seconds + "秒后再试");
            }
            PositionReporter.report(request, adPositionId, price, startTime, bannerActivity, parentId, positionConfig.getSdkType(), "7", "超过请求次数，请" + seconds + "秒后再试", reqId, request.getReportExtra(), positionConfig.getCodeId());
            return;
        }

        exposureParams = new ConcurrentHashMap<>();
        //是否超过展现次数
        seconds = PositionReporter.checkExposureLimit(bannerActivity, positionConfig, startTime, exposureParams);
        if (-1 != seconds) {
            Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_超过展现次数，请" + seconds + "秒后再试");
            loadStateVector.add(1);
            if(null != loadCallback){
                loadCallback.loadNext();
            }else {
                request.getListener().onFail("超过展现次数，请" + seconds + "秒后再试");
            }
            PositionReporter.report(request, adPositionId, price, startTime, bannerActivity, parentId, positionConfig.getSdkType(), "7", "超过展现次数，请" + seconds + "秒后再试", reqId, request.getReportExtra(), positionConfig.getCodeId());
            return;
        }

        // Reset before the view is built so a new load can retry once even if an earlier load on
        // this instance already did.
        retried = false;

        //清除容器的旧view
        if (null == AdmobManager.handlerMain) {
            AdmobManager.handlerMain = new Handler(Looper.getMainLooper());
        }
        // Views must be removed on the main thread; posting here clears the container before the
        // add posted further down, because one Looper runs its messages in order.
        AdmobManager.handlerMain.post(new Runnable() {
            @Override
            public void run() {
                request.getContainer().removeAllViews();
            }
        });

        // The listener closes over request, loadCallback and startTime, so each callback reports
        // against the load that created this view.
        bannerView = new UnifiedBannerView(bannerActivity, positionConfig.getCodeId(), new UnifiedBannerADListener() {

            @Override
            public void onNoAD(AdError adError) {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onNoAD=" + adError.getErrorCode() + ":" + adError.getErrorMsg());
                loadStateVector.add(1);
                AdInitUtils.setAdLoading(bannerActivity, false);

                // Without a waterfall the listener hears of the failure, at most once because of
                // flag 4. The fixed substring is removed only from the listener's text, while the
                // report keeps the full message.
                if (null == loadCallback) {
                    //通知请求失败了
                    if (!reportedFlags[4]) {
                        reportedFlags[4] = true;
                        request.getListener().onFail(adError.getErrorCode() + ":" + adError.getErrorMsg().replace("优量汇", ""));
                    }
                }

                //6秒内重试
                if (null != loadCallback) {
                    if (!retried) {
                        if (new Date().getTime() - startTime.getTime() <= 6000) {
                            retried = true;
                            loadCallback.loadNext();
                        }
                    }
                }

                //上报请求失败
                PositionReporter.report(request, adPositionId, price, startTime, bannerActivity, parentId, positionConfig.getSdkType(), "7", adError.getErrorCode() + ":" + adError.getErrorMsg(), reqId, request.getReportExtra(), positionConfig.getCodeId());
            }

            @Override
            public void onADReceive() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADReceive");
                loadStateVector.add(1);

                //下载类广告二次确认回调
                try {
                    // The download-confirm listener is attached only when skipDownloadConfirm is
                    // false. Any exception here is logged and swallowed so the banner can still
                    // show.
                    if (!AdCallbackHelper.skipDownloadConfirm(bannerActivity.getApplicationContext())) {
                        bannerView.setDownloadConfirmListener(DownloadUtils.downloadConfirmListener);
                    }
                } catch (Exception e) {
                    Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADReceive_Exception=" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onADClicked() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADClicked");
                loadStateVector.add(1);

                // The click goes to the app listener only when listeners are enabled and
                // shouldNotify allows this callback key. The click report is still sent once
                // regardless of those two checks.
                if (request.isListenerEnabled()) {
                    if (PositionReporter.shouldNotify(request.getCallbackKey())) {
                        request.getListener().onClicked();
                    }
                }


                //上报点击
                if (!reportedFlags[2]) {
                    reportedFlags[2] = true;
                    PositionReporter.report(request, adPositionId, price, startTime, bannerActivity, parentId, positionConfig.getSdkType(),
                            "5", "", reqId, request.getReportExtra(), positionConfig.getCodeId());
                }
            }

            @Override
            public void onADExposure() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADExposure");
                loadStateVector.add(1);
                // Flag 1 makes the whole exposure block run once: compute eCPM from the resolved
                // price, pass this position to onExposure, report, clear the loading flag and add
                // to the exposure count.
                if (!reportedFlags[1]) {
                    reportedFlags[1] = true;

                    if (request.isListenerEnabled()) {
                        if (PositionReporter.shouldNotify(request.getCallbackKey())) {
                            // eCPM is set just before onExposure so the listener reading it from
                            // this position sees the current price.
                            eCPM = PositionReporter.computeEcpm(price, request);
                            request.getListener().onExposure(GdtBannerPosition.this);
                        }
                    }

                    //上报展现
                    PositionReporter.report(request, adPositionId, price, startTime, bannerActivity, parentId, positionConfig.getSdkType(),
                            "3", "", reqId, request.getReportExtra(), positionConfig.getCodeId());
                    AdInitUtils.setAdLoading(bannerActivity, false);

                    //记录展现次数（累加次数）
                    PositionReporter.recordExposure(exposureParams, bannerActivity, positionConfig);
                }
            }

            @Override
            public void onADLeftApplication() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADLeftApplication");
                loadStateVector.add(1);
            }

            @Override
            public void onADClosed() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADClosed");
                loadStateVector.add(1);

                // onDismiss is called without the listener checks used for clicks. The view is
                // destroyed afterwards, so this instance cannot show it again.
                request.getListener().onDismiss();

                AdInitUtils.setAdLoading(bannerActivity, false);
                bannerView.destroy();
            }

        });

        if (null == AdmobManager.handlerMain) {
            AdmobManager.handlerMain = new Handler(Looper.getMainLooper());
        }
        AdmobManager.handlerMain.post(new Runnable() {
            @Override
            public void run() {
                // The container is cleared again inside the same post, so a view added between the
                // two posts cannot sit beside the new banner.
                request.getContainer().removeAllViews();
                //添加到新容器中
                request.getContainer().addView(bannerView, buildLayoutParams(bannerActivity, request.getBannerWidth(), "GdtBanner"));
            }
        });

        bannerView.setRefresh(0);//不刷新

        // The price is read from the view right after loadAD returns, before any listener callback
        // has necessarily arrived.
        bannerView.loadAD();

        //优量汇自己竞价原始最高价
        price = PositionReporter.resolvePrice(bannerView.getECPM(), request, positionConfig);

    }

    @Override
    public void biddingLoad(final AdRequest adRequest, PositionConfig positionConfig) {
        final AdRequest request = adRequest;
        request.prepare();
        final String reqId = request.getRequestId();
        final String parentId = request.getParentId();
        final Activity bannerActivity = request.getContext();
        final PositionConfig biddingPositionConfig;
        // The config the auction should use comes from resolveBiddingConfig, not the passed one
        // directly, and every later check and report reads that resolved config.
        biddingPositionConfig = PositionReporter.resolveBiddingConfig(request, positionConfig, this);

        adPositionId = biddingPositionConfig.getAdPositionId();
        this.sdkType = biddingPositionConfig.getSdkType();

        this.biddingConfig = biddingPositionConfig;
        this.adRequest = request;

        //代码位ID为空
        if (biddingPositionConfig.getCodeId().isEmpty()) {
            Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_该类型代码位ID没有申请，请联系管理员");
            failMsg = "该类型代码位ID没有申请，请联系管理员";
            state = -1;
            // Bidding mode 1 notifies through notifyBiddingResult and every other mode through
            // notifyBiddingResultDefault; each exit in this method repeats the same choice.
            if (biddingPositionConfig.getBiddingMode() == 1) {
                AdCallbackHelper.notifyBiddingResult(request);
            } else {
                AdCallbackHelper.notifyBiddingResultDefault(request);
            }
            return;
        }

        // loadTime serves as the start time for every report from this bidding attempt, including
        // those sent later by the listener.
        loadTime = new Date();

        //是否已初始化
        if (!AdInitUtils.getInitializedIds(bannerActivity).contains(biddingPositionConfig.getAdPositionId())) {
            Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___PositionInitState_load___未初始化");
            failMsg = "请求失败，未初始化";
            state = -1;
            if (biddingPositionConfig.getBiddingMode() == 1) {
                AdCallbackHelper.notifyBiddingResult(request);
            } else {
                AdCallbackHelper.notifyBiddingResultDefault(request);
            }
            PositionReporter.report(request, adPositionId, price, loadTime, bannerActivity, parentId, biddingPositionConfig.getSdkType(), "7", "请求失败，未初始化", reqId, request.getReportExtra(), biddingPositionConfig.getCodeId());
            return;
        }

        //是否超过请求次数
        int seconds = PositionReporter.checkRequestLimit(bannerActivity, biddingPositionConfig, loadTime);
        if (-1 != seconds) {
            Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_超过请求次数，请" + seconds + "秒后再试");
            failMsg = "超过请求次数，请" + seconds + "秒后再试";
            state = -1;
            if (biddingPositionConfig.getBiddingMode() == 1) {
                AdCallbackHelper.notifyBiddingResult(request);
            } else {
                AdCallbackHelper.notifyBiddingResultDefault(request);
            }
            PositionReporter.report(request, adPositionId, price, loadTime, bannerActivity, parentId, biddingPositionConfig.getSdkType(), "7", "超过请求次数，请" + seconds + "秒后再试", reqId, request.getReportExtra(), biddingPositionConfig.getCodeId());
            return;
        }

        exposureParams = new ConcurrentHashMap<>();
        //是否超过展现次数
        seconds = PositionReporter.checkExposureLimit(bannerActivity, biddingPositionConfig, loadTime, exposureParams);
        if (-1 != seconds) {
            Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_超过展现次数，请" + seconds + "秒后再试");
            failMsg = "超过展现次数，请" + seconds + "秒后再试";
            state = -1;
            if (biddingPositionConfig.getBiddingMode() == 1) {
                AdCallbackHelper.notifyBiddingResult(request);
            } else {
                AdCallbackHelper.notifyBiddingResultDefault(request);
            }
            PositionReporter.report(request, adPositionId, price, loadTime, bannerActivity, parentId, biddingPositionConfig.getSdkType(), "7", "超过展现次数，请" + seconds + "秒后再试", reqId, request.getReportExtra(), biddingPositionConfig.getCodeId());
            return;
        }

        retried = false;

        //清除容器的旧view
        if (null == AdmobManager.handlerMain) {
            AdmobManager.handlerMain = new Handler(Looper.getMainLooper());
        }
        AdmobManager.handlerMain.post(new Runnable() {
            @Override
            public void run() {
                request.getContainer().removeAllViews();
            }
        });

        // Logs the code ID just before the view is created, so a bidding request can be matched to
        // its later SDK callbacks.
        Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___GdtBanner_TbAppTest_loadId=" + biddingPositionConfig.getCodeId());

        bannerView = new UnifiedBannerView(bannerActivity, biddingPositionConfig.getCodeId(), new UnifiedBannerADListener() {

            @Override
            public void onNoAD(AdError adError) {
                // onNoAD can arrive after the method has already set state 1 and notified a price.
                // It then turns state to -1 and notifies the auction again.
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onNoAD=" + adError.getErrorCode() + ":" + adError.getErrorMsg());
                AdInitUtils.setAdLoading(bannerActivity, false);

                //通知请求失败了
                if (!reportedFlags[4]) {
                    reportedFlags[4] = true;
                    failMsg = adError.getErrorCode() + ":" + adError.getErrorMsg().replace("优量汇", "");
                }

                state = -1;
                if (biddingPositionConfig.getBiddingMode() == 1) {
                    AdCallbackHelper.notifyBiddingResult(request);
                } else {
                    AdCallbackHelper.notifyBiddingResultDefault(request);
                }

                //上报请求失败
                PositionReporter.report(request, adPositionId, price, loadTime, bannerActivity, parentId, biddingPositionConfig.getSdkType(), "7", adError.getErrorCode() + ":" + adError.getErrorMsg(), reqId, request.getReportExtra(), biddingPositionConfig.getCodeId());

            }

            @Override
            public void onADReceive() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADReceive");

                //下载类广告二次确认回调
                try {
                    if (!AdCallbackHelper.skipDownloadConfirm(bannerActivity.getApplicationContext())) {
                        bannerView.setDownloadConfirmListener(DownloadUtils.downloadConfirmListener);
                    }
                } catch (Exception e) {
                    Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADReceive_Exception=" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onADClicked() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADClicked");

                if (request.isListenerEnabled()) {
                    if (PositionReporter.shouldNotify(request.getCallbackKey())) {
                        request.getListener().onClicked();
                    }
                }


                //上报点击
                if (!reportedFlags[2]) {
                    reportedFlags[2] = true;
                    PositionReporter.report(request, adPositionId, price, loadTime, bannerActivity, parentId, biddingPositionConfig.getSdkType(),
                            "5", "", reqId, request.getReportExtra(), biddingPositionConfig.getCodeId());
                }
            }

            @Override
            public void onADExposure() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADExposure");

                // Same once-only exposure handling as in load, reporting against loadTime and the
                // resolved bidding config.
                if (!reportedFlags[1]) {
                    reportedFlags[1] = true;

                    if (request.isListenerEnabled()) {
                        if (PositionReporter.shouldNotify(request.getCallbackKey())) {
                            eCPM = PositionReporter.computeEcpm(price, request);
                            request.getListener().onExposure(GdtBannerPosition.this);
                        }
                    }

                    //上报展现
                    PositionReporter.report(request, adPositionId, price, loadTime, bannerActivity, parentId, biddingPositionConfig.getSdkType(),
                            "3", "", reqId, request.getReportExtra(), biddingPositionConfig.getCodeId());
                    AdInitUtils.setAdLoading(bannerActivity, false);

                    //记录展现次数（累加次数）
                    PositionReporter.recordExposure(exposureParams, bannerActivity, biddingPositionConfig);
                }
            }

            @Override
            public void onADLeftApplication() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADLeftApplication");
            }

            // The listener's onDismiss is called directly. The loading flag is cleared before the
            // view is destroyed.
            @Override
            public void onADClosed() {
                Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_GdtBanner_onADClosed");

                request.getListener().onDismiss();

                AdInitUtils.setAdLoading(bannerActivity, false);
                bannerView.destroy();
            }

        });

        // With refresh set to 0 the view does not rotate ads on its own, so one bid price matches
        // the one ad loaded.
        bannerView.setRefresh(0);//不刷新

        bannerView.loadAD();

        //优量汇自己竞价原始最高价
        state = 1;
        price = PositionReporter.resolvePrice(bannerView.getECPM(), request, biddingPositionConfig);
        PositionReporter.logBiddingPrice("GdtBanner", price, biddingPositionConfig, request);
        if (biddingPositionConfig.getBiddingMode() == 1) {
            AdCallbackHelper.notifyBiddingResult(request);
        } else {
            AdCallbackHelper.notifyBiddingResultDefault(request);
        }

        //七次请求回调上报
        PositionReporter.report(request, adPositionId, price, loadTime, bannerActivity, parentId, biddingPositionConfig.getSdkType(), "2", "", reqId, request.getReportExtra(), biddingPositionConfig.getCodeId());

    }

    /**
     * Width comes from the requested dp width converted to pixels when positive, otherwise from
     * the full display width. Height is width divided by 6.4 and rounded, for example a 1080 px
     * display gives 1080 x 169 (168.75 rounded).
     */
    private FrameLayout.LayoutParams buildLayoutParams(final Activity bannerActivity, int unifiedBannerWidth, String sdkName) {
        int width = 0;
        if (unifiedBannerWidth > 0) {
            //使用用户自定义的宽度
            width = DensityUtil.dp2px(bannerActivity, unifiedBannerWidth);
        } else {
            //获取屏幕宽度
            Point outPoint = new Point();
            // Display.getSize gives the usable display size in pixels, which becomes the banner
            // width when no custom width is set.
            bannerActivity.getWindowManager().getDefaultDisplay().getSize(outPoint);
            width = outPoint.x;
        }

        Log.d(AdmobTag.QbManagerHolder_p, "___" + android.os.Process.myPid() + "___loadBanner_" + sdkName + "_getUnifiedBannerLayoutParams=" + width);
        return new FrameLayout.LayoutParams(width, Math.round(width / 6.4F));
    }

    @Override
    public void setBidEcpm(int shouldCompete, int ecpmBelow, SdkEnum biddingSdkEnum) {

    }

    @Override
    public void biddingShow(Activity activity) {
        state = 2;
        if (adRequest == null || bannerView == null) {
            return;
        }
        adRequest.getContainer().removeAllViews();

        // Layout uses the activity passed in here, while the width setting comes from the request
        // stored by biddingLoad.
        adRequest.getContainer().addView(bannerView, buildLayoutParams(activity, adRequest.getBannerWidth(), "GdtBanner"));
    }

    @Override
    public int getBiddingState() {
        return state;
    }

    @Override
    public int getBiddingPrice() {
        return price;
    }

    @Override
    public String getBiddingFailMsg() {
        return failMsg;
    }

    @Override
    public SdkEnum getBiddingSdkEnum() {
        // Reads the config stored by biddingLoad, so it depends on biddingLoad having run on this
        // instance first.
        return SdkEnum.get(biddingConfig.getSdkType());
    }
}
