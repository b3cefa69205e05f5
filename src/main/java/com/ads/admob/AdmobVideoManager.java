/*
 * Loads a position configuration, from a cached copy when one exists and otherwise from the
 * network, and for each entry with sdkId 5 builds a KsAdSDK content page. It wires that page's
 * page and video callbacks to an IReplaceListener and hands the page to the caller. An optional
 * reward countdown runs beside the feed: one background thread wakes about once a second and,
 * while isThreadStop is true, posts a tick to the main thread, and the video callbacks switch that
 * flag so time counts only while videos play. All state is static, so the page, the listener and
 * the timer are shared by every caller. replaceFrameLayout4Video must build a page before loadSub
 * can add items to it.
 */
package com.ads.admob;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ads.admob.bean.AdmobTag;
import com.ads.admob.bean.VideoTypeEnum;
import com.ads.admob.config.AdmobDrawFeedConfig;
import com.ads.admob.config.AdmobVideoConfig;
import com.ads.admob.enums.SdkEnum;
import com.ads.admob.utils.ValueUtils;
import com.ads.admob_lib.AdCallbackHelper;
import com.ads.admob_lib.bean.Constant;
import com.ads.admob_lib.bean.ReportData;
import com.ads.admob_lib.bean.SdkAppInfo;
import com.ads.admob_lib.network.NetworkClient;
import com.ads.admob_lib.network.ReportUploader;
import com.ads.admob_lib.network.ResponseCallback;
import com.ads.admob_lib.network.bean.BackflowSetResp;
import com.ads.admob_lib.network.bean.NetworkBody;
import com.ads.admob_lib.network.bean.PositionData;
import com.ads.admob_lib.network.bean.PositionSetResp;
import com.ads.admob_lib.position.PositionReporter;
import com.ads.admob_lib.utils.AdInitUtils;
import com.ads.admob_lib.utils.CryptoUtils;
import com.ads.admob_lib.utils.DeviceUtils;
import com.ads.admob_lib.utils.SdkVersionUtils;
import com.alibaba.fastjson.JSON;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

public class AdmobVideoManager {

    /**
     * Holds the video listener built by the most recent parsePositionResponse; it is replaced each
     * time a page is built.
     */
    private static KsContentPage.VideoListener videoListener;
    /**
     * The single page that loadSub, the callbacks and the caller share; each sdkId 5 entry that is
     * parsed overwrites it.
     */
    private static KsContentPage contentPage;
    /**
     * Highest item position that has started playing on the current page. It is reset to -1 when a
     * page is built, so the first item played counts as new.
     */
    private static int lastVideoPosition = -1;

    /**
     * Stops the reward timer only by clearing rewardTimerRunning. The worker thread exits at its
     * next loop check, within about one sleep. Counters, views and the page keep their values, and
     * a later startRewardTimer can start a new thread because the flag is false again.
     */
    public static void cleanVideo() {
        Log.d(AdmobTag.QbVideoManager, "TbVideoManager_cleanVideo");
        rewardTimerRunning = false;

    }

    /**
     * Acts on whatever player the SDK treats as current, not on a specific page held here.
     */
    public static void resumeCurrentPlayer() {
        KsAdSDK.resumeCurrentPlayer();
    }

    public static void pauseCurrentPlayer() {
        KsAdSDK.pauseCurrentPlayer();
    }

    /**
     * Appends one sub-item to the existing contentPage and asks it to refresh. The item's view is
     * a container layout that AdmobManager fills with a single draw-feed ad for codeId.
     * contentPage must already have been set by parsePositionResponse.
     */
    public static void loadSub(final Activity activity, final String codeId) {
        Vector<KsContentPage.SubShowItem> vector = new Vector<>();
        vector.add(new KsContentPage.SubShowItem() {
            @Override
            public int getItemViewType() {
                Log.d(AdmobTag.QbVideoManager, "loadSub_addSubItem_getItemViewType");
                // Every item added here reports the same view type, 1.
                return 1;
            }

            @Override
            public View instantiateItem() {
                Log.d(AdmobTag.QbVideoManager, "loadSub_addSubItem_instantiateItem");
                View view = LayoutInflater.from(activity).inflate(R.layout.view_container, null);
                FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.container);
                // Channel fields are empty, count is 1 and viewHigh is 0. Every callback below is
                // empty, so load or render failures of this ad are not passed on to anyone.
                AdmobManager.loadDrawFeed(new AdmobDrawFeedConfig.Builder().codeId(codeId).channelNum("").channelVersion("").count(1).viewHigh(0).container(frameLayout).build(), activity, new AdmobManager.DrawFeedLoadListener() {
                    @Override
                    public void getView(View contentView) {
                    }

                    @Override
                    public void onFail(String msg) {
                    }

                    @Override
                    public void onClicked() {
                    }

                    @Override
                    public void onRenderFail() {
                    }

                    @Override
                    public void onRenderSuccess() {
                    }

                    @Override
                    public void onVideoCompleted() {
                    }

                    @Override
                    public void onVideoPause() {
                    }

                    @Override
                    public void onVideoResume() {
                    }

                    @Override
                    public void onVideoStart() {
                    }
                });

                return view;
            }
        });

        // The vector holds one item, so each call adds a single ad slot to the page.
        contentPage.addSubItem(vector);
        contentPage.tryToRefresh();
    }

    /**
     * Cache-then-network. The cached response is read before the request, and the request is
     * always sent. With a cache, the page is built from the cache at once, and the network reply
     * only refreshes the cache for the next call. Without a cache, the page is built when the
     * reply arrives. Example: first call with an empty cache builds from the network; the second
     * call builds from the reply saved by the first.
     */
    public static void replaceFrameLayout4Video(final Activity activity, final AdmobVideoConfig config, final IReplaceListener listener) {

        final String codeId = config.getCodeId();
        final String channelNum = config.getChannelNum();
        final String channelVersion = config.getChannelVersion();
        // Config values and the IMEI are concatenated into the query as they are, and os is fixed
        // at 1.
        String requestUrl = "/sets/v17/position?positionId=" + codeId + "&os=1&channelNum=" + channelNum + "&channelVersion=" + channelVersion + "&imei=" + DeviceUtils.getImei(activity);
        // Read before the request, so the response callback decides from the cache state that
        // existed before this call saved anything.
        final String cache = AdInitUtils.getPositionCache(activity.getApplicationContext(), codeId);
        NetworkClient.get(activity, new ResponseCallback() {
            @Override
            public void onResponse(NetworkBody networkBody) {
                Log.d(AdmobTag.QbVideoManager, "replaceFrameLayout4Video_Network.onResponse");
                String responseStr = networkBody.data;
                // The reply is decrypted before it is saved, so the cache holds the same text that
                // parsePositionResponse parses directly.
                responseStr = CryptoUtils.decrypt(responseStr);
                AdInitUtils.savePositionCache(activity.getApplicationContext(), responseStr, codeId);
                // Parsing here only when there was no cache stops the page from being built twice
                // for one call.
                if (TextUtils.isEmpty(cache)) {
                    parsePositionResponse(responseStr, activity, config, listener);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d(AdmobTag.QbVideoManager, "replaceFrameLayout4Video_Network.onFailure");
                // onFail is sent even when a cached copy exists and is parsed below, so a caller
                // can receive both a failure and a content page from one call.
                listener.onFail(msg);
                // For codes in CLEAR_CACHE_CODES the cache is emptied, so the next call has no
                // cache and waits for the network reply.
                if (Constant.CLEAR_CACHE_CODES.contains(code))
                    AdInitUtils.savePositionCache(activity.getApplicationContext(), "", codeId);
            }
        }, requestUrl);

        // With no cache, the network callback is the only path that builds the page.
        if (TextUtils.isEmpty(cache)) return;

        parsePositionResponse(cache, activity, config, listener);

    }

    /**
     * Parses the JSON into PositionData and stops with onFail when channelStatus is false.
     * Otherwise it walks positionSetList and handles only sdkId 5 entries. If none match, the
     * listener gets no callback at all. If several match, each one builds a page, overwrites the
     * statics and triggers its own getContentPage.
     */
    private static void parsePositionResponse(String responseStr, final Activity activity, final AdmobVideoConfig config, final IReplaceListener listener) {
        final String codeId = config.getCodeId();
        String channelNum = config.getChannelNum();
        String channelVersion = config.getChannelVersion();
        PositionData positionData = JSON.parseObject(responseStr, PositionData.class);
        if (!positionData.channelStatus) {
            listener.onFail("\u65e0\u6cd5\u8bf7\u6c42\u5230\u6e90");
            return;
        }
        final BackflowSetResp backflowSetResp = positionData.backflowSet;
        final PositionData finalPositionData = positionData;
        for (final PositionSetResp positionSetResp : positionData.positionSetList) {
            final int sdkId = positionSetResp.sdkId;
            // Entries for any other sdkId are skipped without notice.
            if (5 == sdkId) {
                Log.d(AdmobTag.QbVideoManager, "replaceFrameLayout4Video_5==sdkId");
                String ksAppId = positionSetResp.appId;
                SdkAppInfo ksAppIdBean = new SdkAppInfo();

                // Only init state 1 with a non-empty appId calls initSdk before loading. For any
                // other state the SDK is used as it stands.
                int ksAppState = AdInitUtils.getAppInitState(activity.getApplicationContext(), ksAppId);
                ksAppIdBean.setInitState(ksAppState);
                if (ksAppState == 1) {

                    if (!TextUtils.isEmpty(ksAppId)) {
                        ksAppIdBean.setAppId(ksAppId);
                        AdCallbackHelper.initSdk(activity.getApplicationContext(), ksAppIdBean, SdkEnum.TYPE_KS.getCode(), AdmobManager.config);
                    }
                }

                final String finalKsPositionId4Draw = positionSetResp.positionId;
                // The positionId string is turned into the numeric scene id through
                // ValueUtils.getLong.
                KsScene scene = new KsScene.Builder(ValueUtils.getLong(finalKsPositionId4Draw)).build();
                contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
                // Resetting here makes the first video played on the new page reset the per-video
                // allowance.
                lastVideoPosition = -1;
                contentPage.setPageListener(new KsContentPage.PageListener() {
                    @Override
                    public void onPageEnter(KsContentPage.ContentItem contentItem) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onPageEnter");
                        try {

                            // Throughout this method, materialType 2 is treated as the ad kind
                            // (TYPE_DRAW). Only those items upload a report with event type "1,3".
                            if (contentItem.materialType == 2) {

                                Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onPageEnter_MaterialType");

                                String sdkKsVersion = SdkVersionUtils.getSdkVersion(activity, codeId);
                                ReportData e = new ReportData();
                                e.setActivity(activity);
                                e.setCodeId(codeId);
                                e.setSdkId(sdkId);
                                e.setEventType("1,3");
                                e.setErrorMsg("");
                                e.setSdkVersion(sdkKsVersion);
                                e.setExtraInfo("");
                                e.setRemark("");
                                e.setPositionId(finalKsPositionId4Draw);
                                e.setTag("");
                                e.setAbGroupId(finalPositionData.abGroupId);
                                e.setTime(0L);
                                ReportUploader.upload(e);

                            }

                        } catch (Exception e) {
                            Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onPageEnter_Exception=" + e.getMessage());
                        }

                        // Runs on every page enter, whatever the material type.
                        PositionReporter.report(true, backflowSetResp, activity);

                    }

                    @Override
                    public void onPageLeave(KsContentPage.ContentItem contentItem) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onPageLeave");
                        VideoTypeEnum type = VideoTypeEnum.TYPE_VIDEO;
                        if (contentItem.materialType == 2) {
                            type = VideoTypeEnum.TYPE_DRAW;
                        } else {
                            type = VideoTypeEnum.TYPE_VIDEO;
                        }
                        listener.onPageLeave(type);

                    }

                    @Override
                    public void onPagePause(KsContentPage.ContentItem contentItem) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onPagePause");
                    }

                    @Override
                    public void onPageResume(KsContentPage.ContentItem contentItem) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onPageResume");
                    }
                });
                videoListener = new KsContentPage.VideoListener() {
                    @Override
                    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                        VideoTypeEnum type = VideoTypeEnum.TYPE_VIDEO;
                        if (contentItem.materialType == 2) {
                            type = VideoTypeEnum.TYPE_DRAW;
                            Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onVideoPlayStart_AD=" + contentItem.position);
                        } else {
                            Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onVideoPlayStart_VIDEO=" + contentItem.position);

                        }
                        // Sent on every start, including replays and items scrolled back to.
                        listener.onVideoPlayStart(type);


                        // 只在滑到新的视频时重置单视频计时
                        if (lastVideoPosition < contentItem.position) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    // With reward_type 1 the allowance is refilled only once the
                                    // previous one is used up; with type 2 it is refilled on every
                                    // new video. Example: 5 seconds left becomes the configured
                                    // value under type 2 but stays 5 under type 1.
                                    if (rewardOneVideoPeriodTime <= 0 && config.getReward_type() == 1) {
                                        rewardOneVideoPeriodTime = config.getReward_oneVideo_periodTime();
                                    }
                                    if (config.getReward_type() == 2) {
                                        rewardOneVideoPeriodTime = config.getReward_oneVideo_periodTime();
                                    }

                                    // Ticking resumes only when there is allowance left to count
                                    // against; otherwise the flag is left as it was.
                                    if (rewardOneVideoPeriodTime > 0)
                                        isThreadStop = true;
                                }
                            });

                            // Updated at once on the callback thread, while the allowance changes
                            // later on the main thread.
                            lastVideoPosition = contentItem.position;

                        }
                    }

                    @Override
                    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onVideoPlayPaused");
                        VideoTypeEnum type = VideoTypeEnum.TYPE_VIDEO;
                        if (contentItem.materialType == 2) {
                            type = VideoTypeEnum.TYPE_DRAW;
                        } else {
                            type = VideoTypeEnum.TYPE_VIDEO;
                        }
                        listener.onVideoPlayPaused(type);


                        // Pausing stops the ticks. Posting keeps this write in order with the
                        // other flag writes made on the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                isThreadStop = false;
                            }
                        });

                    }

                    @Override
                    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onVideoPlayResume");

                        VideoTypeEnum type = VideoTypeEnum.TYPE_VIDEO;
                        if (contentItem.materialType == 2) {
                            type = VideoTypeEnum.TYPE_DRAW;
                        } else {
                            type = VideoTypeEnum.TYPE_VIDEO;
                        }
                        listener.onVideoPlayResume(type);


                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Resuming re-enables ticks even with no allowance left; the next
                                // tick finds rewardOneVideoPeriodTime at 0 and sets the flag back
                                // to false.
                                isThreadStop = true;
                            }
                        });


                    }

                    @Override
                    public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onVideoPlayError");
                        try {

                            // Errors are reported only for the ad kind, with event type "7" and
                            // both error codes joined as "i:i1".
                            if (contentItem.materialType == 2) {

                                Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onVideoPlayError_MaterialType");
                                String sdkKsVersion = SdkVersionUtils.getSdkVersion(activity, codeId);
                                ReportData e = new ReportData();
                                e.setActivity(activity);
                                e.setCodeId(codeId);
                                e.setSdkId(sdkId);
                                e.setEventType("7");
                                e.setErrorMsg(i + ":" + i1);
                                e.setSdkVersion(sdkKsVersion);
                                e.setExtraInfo("");
                                e.setRemark("");
                                e.setPositionId(finalKsPositionId4Draw);
                                e.setTag("");
                                e.setAbGroupId(finalPositionData.abGroupId);
                                e.setTime(0L);
                                ReportUploader.upload(e);

                            }

                        } catch (Exception e) {
                            Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onVideoPlayError_Exception=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onVideoPlayCompleted");
                        VideoTypeEnum type = VideoTypeEnum.TYPE_VIDEO;
                        if (contentItem.materialType == 2) {
                            type = VideoTypeEnum.TYPE_DRAW;
                        } else {
                            type = VideoTypeEnum.TYPE_VIDEO;
                        }
                        listener.onVideoPlayCompleted(type);
                    }
                };
                // The listener is built in full before it is attached, and the same object stays
                // reachable through the static field.
                contentPage.setVideoListener(videoListener);
                contentPage.addPageLoadListener(new KsContentPage.OnPageLoadListener() {
                    @Override
                    public void onLoadStart(KsContentPage ksContentPage, int i) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onLoadStart");
                    }

                    @Override
                    public void onLoadFinish(KsContentPage ksContentPage, int i) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onLoadFinish");
                    }

                    @Override
                    public void onLoadError(KsContentPage ksContentPage, String s) {
                        Log.d(AdmobTag.QbVideoManager, "showVideoLayout_onLoadError");
                    }
                });
                contentPage.setVideoBtnClickListener(new KsContentPage.KsVideoBtnClickListener() {
                    @Override
                    public void onAvatarClick(int i) {
                        Log.d(AdmobTag.QbVideoManager, "setVideoBtnClickListener_onAvatarClick");
                    }

                    @Override
                    public void onCommentsClick(int i) {
                        Log.d(AdmobTag.QbVideoManager, "setVideoBtnClickListener_onCommentsClick");
                    }

                    @Override
                    public void onClickLikeBtn(int i, boolean b) {
                        Log.d(AdmobTag.QbVideoManager, "setVideoBtnClickListener_onClickLikeBtn_int=" + i + ",boolean=" + b);
                    }
                });
                contentPage.setEcBtnClickListener(new KsContentPage.KsEcBtnClickListener() {
                    @Override
                    public void onGoShoppingBtnClick(String s) {
                        Log.d(AdmobTag.QbVideoManager, "setEcBtnClickListener_onGoShoppingBtnClick");
                    }

                    @Override
                    public void onOpenKwaiBtnClick() {
                        Log.d(AdmobTag.QbVideoManager, "setEcBtnClickListener_onOpenKwaiBtnClick");
                    }

                    @Override
                    public void onCurrentGoodCardClick(String s) {
                        Log.d(AdmobTag.QbVideoManager, "setEcBtnClickListener_onCurrentGoodCardClick");
                    }
                });
                contentPage.setShareListener(new KsContentPage.KsShareListener() {
                    @Override
                    public void onClickShareButton(String s) {
                        Log.d(AdmobTag.QbVideoManager, "setShareListener_onClickShareButton");
                    }
                });
                // The page is handed over only while the activity is still alive. The caller
                // receives it together with the config's container id and attaches it itself.
                if (!activity.isFinishing()) {
                    try {
                        listener.getContentPage(contentPage, config.getContainerIdRes());

                        // Posting runs the reward setup after getContentPage returns. The reward
                        // views are looked up in the activity by id, so they must be in its
                        // layout.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                initRewardView(activity, config, listener);
                            }
                        });

                    } catch (Exception e) {
                        Log.d(AdmobTag.QbVideoManager, e.getMessage());
                    }
                }


            }
        }

    }

    /**
     * Seconds still to count before the reward can be claimed; it only drops while ticks run.
     */
    private static int rewardCountdown = 0; //验证倒计时
    /**
     * Seconds the current video may still add. Both counters drop together, so one video
     * contributes at most this many seconds.
     */
    private static int rewardOneVideoPeriodTime = 0; //单视频完成时间
    private static TextView rewardTextView;
    private static View rewardView;
    /**
     * When true, the timer thread posts a tick each second; when false, it only sleeps. It is
     * written from several threads, hence volatile.
     */
    private static volatile boolean isThreadStop = false;
    /**
     * Debounce flag that ignores reward clicks for one second after each accepted click.
     */
    private static boolean lockReward = false;
    /**
     * Keeps the worker loop alive and guards against starting a second thread.
     */
    private static volatile boolean rewardTimerRunning = false;
    private static Thread thread;
    /**
     * Rewards left for today, persisted through AdInitUtils together with a timestamp.
     */
    private static int theDayCount = 0; //当日剩余奖励次数

    /**
     * Does nothing when the reward switch is off. Otherwise it enables ticks and, on the first
     * call only, starts the worker thread after a one second delay. Each tick on the main thread
     * either lowers both counters and shows the countdown, pauses ticks when the per-video
     * allowance is used up, or at zero shows the fixed claim label and makes the view clickable.
     * Example: countdown 30 with allowance 10 pauses at 20 until a new video refills the
     * allowance.
     */
    private static void startRewardTimer(AdmobVideoConfig config) {
        Log.d(AdmobTag.QbVideoManager, "threadStart_config.isReward_switch=" + config.isReward_switch());
        if (!config.isReward_switch()) return;
        isThreadStop = true;
        // 计时线程只启动一次
        if (!rewardTimerRunning) {
            rewardTimerRunning = true;
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    thread = new Thread(new Runnable() {
                        @Override
                        public void run() {

                            // Checked once per loop, so cleanVideo ends the thread only after the
                            // current sleep finishes.
                            while (rewardTimerRunning) {
                                Log.d(AdmobTag.QbVideoManager, "threadStart_isOneThread=true");
                                // The thread only posts; every counter and view change happens on
                                // the main thread, which keeps those fields single-threaded.
                                if (isThreadStop) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.d(AdmobTag.QbVideoManager, "threadStart_reward_oneVideo_periodTime=" + rewardOneVideoPeriodTime);
                                            Log.d(AdmobTag.QbVideoManager, "threadStart_reward_periodTime=" + rewardCountdown);
                                            if (rewardTextView != null) {
                                                if (rewardCountdown > 0) {
                                                    if (rewardOneVideoPeriodTime > 0) {
                                                        rewardOneVideoPeriodTime--;
                                                        rewardCountdown--;
                                                        rewardTextView.setText(rewardCountdown + "");
                                                    } else {
                                                        isThreadStop = false;
                                                    }

                                                } else {
                                                    rewardTextView.setText("\u9886\u53d6");
                                                    rewardView.setClickable(true);
                                                    isThreadStop = false;

                                                }
                                            }
                                        }
                                    });


                                }

                                try {
                                    // Ticks are spaced by this sleep plus the time a loop takes,
                                    // so they come roughly, not exactly, once a second.
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }


                            }

                        }
                    });
                    thread.start();
                }
            }, 1000);
        }


        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1200);

    }

    /**
     * When rewards are on, it finds the reward views, installs the claim handler and loads the
     * counts from config. It then reconciles the daily count with the stored record, and finally
     * shows the view and starts the timer, or hides the view and switches rewards off when none
     * are left. When rewards are off, it only hides the view.
     */
    private static void initRewardView(final Activity activity, final AdmobVideoConfig config, final IReplaceListener listener) {
        boolean isRewardOpen = config.isReward_switch();
        if (isRewardOpen) {
            rewardView = activity.findViewById(R.id.saas_video_reward_rl);
            rewardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Debounce: a second click within one second is ignored. The Handler binds to
                    // the looper of the click's thread, which is the main thread.
                    if (lockReward) return;
                    lockReward = true;


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lockReward = false;
                        }
                    }, 1000);

                    // Clicks while the countdown is still running do nothing; the view is also
                    // kept unclickable until then.
                    if (rewardCountdown <= 0) {
                        Log.d(AdmobTag.QbVideoManager, "initReward_\u5956\u52b1\u5df2\u53d1\u653e");
                        listener.onRewardVerify();
                        // Decrements and persists the count with the current time, so the stored
                        // record is dated today.
                        theDayCount--;
                        AdInitUtils.saveRewardRecord(activity, new Date().getTime(), theDayCount);
                        // Example: 3 left becomes 2, and the countdown and allowance restart from
                        // config. 1 left becomes 0, and the view is hidden and rewards switched
                        // off.
                        if (theDayCount > 0) {
                            rewardView.setVisibility(View.VISIBLE);
                            rewardCountdown = config.getReward_periodTime();
                            rewardOneVideoPeriodTime = config.getReward_oneVideo_periodTime();
                            rewardTextView.setText(rewardCountdown + "");
                            rewardView.setClickable(false);
                        } else {
                            rewardView.setVisibility(View.GONE);
                            // With the switch off, later initRewardView calls hide the view and
                            // startRewardTimer returns at once.
                            config.setReward_switch(false);
                        }

                    }

                }
            });
            // Stays unclickable until a tick finds the countdown at zero.
            rewardView.setClickable(false);
            rewardTextView = (TextView) activity.findViewById(R.id.saas_video_reward_tv);

            // These config values are starting points; theDayCount may be replaced by the stored
            // count below.
            theDayCount = config.getReward_theDayCount();
            rewardCountdown = config.getReward_periodTime();
            rewardOneVideoPeriodTime = config.getReward_oneVideo_periodTime();
            rewardTextView.setText(rewardCountdown + "");


            // 记录格式: 时间戳_当日剩余次数，不是今天的记录则重新保存
            String aaaaa = AdInitUtils.getRewardRecord(activity);
            // A record written earlier today restores its remaining count; an older record or no
            // record saves the config's daily count stamped with now. Example: a record from today
            // holding 2 makes theDayCount 2, and a record from an earlier day starts the day again
            // from config.
            if (!aaaaa.isEmpty()) {

                String[] strings = aaaaa.split("_");
                String tsLong = strings[0];


                // Both dates are built as year-month-day in the device's local time zone, so
                // records are compared by calendar day, not by a 24-hour span.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                String sd = sdf.format(new Date(ValueUtils.getLong(tsLong)));
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                String nowDate = String.format("%d-%02d-%02d", year, month, day);
                if (sd.equals(nowDate)) {
                    theDayCount = ValueUtils.getInt(strings[1]);
                } else {
                    AdInitUtils.saveRewardRecord(activity, new Date().getTime(), theDayCount);
                }
            } else {
                AdInitUtils.saveRewardRecord(activity, new Date().getTime(), theDayCount);

            }


            // The timer starts only when rewards remain for today.
            if (theDayCount > 0) {
                rewardView.setVisibility(View.VISIBLE);
                startRewardTimer(config);
            } else {
                rewardView.setVisibility(View.GONE);
                config.setReward_switch(false);
            }

        } else {
            // If the layout has no reward view, the exception raised here is swallowed, so pages
            // without it still load.
            try {
                rewardView = activity.findViewById(R.id.saas_video_reward_rl);
                rewardView.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }


    }


    /**
     * Caller callbacks. getContentPage delivers the built page and the config's container id. Each
     * video callback carries TYPE_DRAW for materialType 2 and TYPE_VIDEO otherwise. onRewardVerify
     * fires each time a finished countdown is claimed.
     */
    public interface IReplaceListener {
        void getContentPage(KsContentPage contentPage, int containerid);

        void onPageLeave(VideoTypeEnum type);

        void onVideoPlayCompleted(VideoTypeEnum type);

        void onVideoPlayResume(VideoTypeEnum type);

        void onVideoPlayPaused(VideoTypeEnum type);

        void onVideoPlayStart(VideoTypeEnum type);

        void onFail(String msg);

        void onRewardVerify();
    }
}
