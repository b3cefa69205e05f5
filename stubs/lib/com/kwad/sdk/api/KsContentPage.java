// Stand-in for the Kuaishou SDK's short-video content page (com.kwad.sdk.api.KsContentPage). No content
// service: the page takes its listeners and extra items and never plays anything, so no listener is called.
package com.kwad.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Every setter and addPageLoadListener only stores its listener, and tryToRefresh does nothing, so
 * no page, video, load, button or share callback is ever called, whereas the Kuaishou SDK calls
 * them as its feed loads and plays; addSubItem copies the given items into a list that nothing
 * reads back.
 */
public class KsContentPage {
    /** One entry of the feed, as the listeners see it. materialType 2 is an ad. */
    public static class ContentItem {
        public int position;
        public int materialType;
    }

    /** An app-made item slotted into the feed. */
    public interface SubShowItem {
        int getItemViewType();

        View instantiateItem();
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    public interface OnPageLoadListener {
        void onLoadStart(KsContentPage page, int loadType);

        void onLoadFinish(KsContentPage page, int loadType);

        void onLoadError(KsContentPage page, String msg);
    }

    public interface KsVideoBtnClickListener {
        void onAvatarClick(int position);

        void onCommentsClick(int position);

        void onClickLikeBtn(int position, boolean liked);
    }

    public interface KsEcBtnClickListener {
        void onGoShoppingBtnClick(String url);

        void onOpenKwaiBtnClick();

        void onCurrentGoodCardClick(String url);
    }

    public interface KsShareListener {
        void onClickShareButton(String shareInfo);
    }

    private final List<SubShowItem> subItems = new ArrayList<>();
    private final List<OnPageLoadListener> pageLoadListeners = new ArrayList<>();
    private PageListener pageListener;
    private VideoListener videoListener;
    private KsVideoBtnClickListener videoBtnClickListener;
    private KsEcBtnClickListener ecBtnClickListener;
    private KsShareListener shareListener;

    public void addSubItem(List<SubShowItem> items) {
        subItems.addAll(items);
    }

    public void tryToRefresh() {
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void addPageLoadListener(OnPageLoadListener listener) {
        pageLoadListeners.add(listener);
    }

    public void setVideoBtnClickListener(KsVideoBtnClickListener listener) {
        videoBtnClickListener = listener;
    }

    public void setEcBtnClickListener(KsEcBtnClickListener listener) {
        ecBtnClickListener = listener;
    }

    public void setShareListener(KsShareListener listener) {
        shareListener = listener;
    }
}
