/*
 * Binds the views of the activity_tech_room_consume_desc layout to typed fields, so callers can
 * reach them without their own findViewById calls. Both inflate methods end in bind, and a caller
 * may also pass an already inflated root straight to bind. bind looks up twenty-five child views
 * by id in a fixed order. It builds the instance only when every one is found, and otherwise
 * throws naming the first id it could not find. The root must be a LinearLayoutCompat, because
 * bind casts it to that type.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

/**
 * The constructor is private, so bind is the only way an instance gets made; every field is final,
 * so a binding keeps the same view references for its whole life and never searches the hierarchy
 * again.
 */
public final class ActivityTechRoomConsumeDescBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot; it is the same object passed to bind, cast
     * to LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivHand;

    @NonNull
    public final ImageView ivRoom;

    @NonNull
    public final ImageView roomDetailManagerBack;

    @NonNull
    public final ImageView roomDetailManagerBgNight;

    @NonNull
    public final TextView roomDetailManagerDj;

    /**
     * The LinearLayoutCompat fields are container views, yet bind requires them just like the leaf
     * views, so taking any of them out of the layout makes bind throw.
     */
    @NonNull
    public final LinearLayoutCompat roomDetailManagerHandCodeLayout;

    /**
     * One of four RecyclerViews here, along with the link, main and tech lists; the binding only
     * holds them and sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView roomDetailManagerHandCodeRv;

    @NonNull
    public final TextView roomDetailManagerLeaveTime;

    @NonNull
    public final LinearLayoutCompat roomDetailManagerLinkLayout;

    @NonNull
    public final RecyclerView roomDetailManagerLinkRv;

    @NonNull
    public final TextView roomDetailManagerLinkSelf;

    @NonNull
    public final TextView roomDetailManagerLinkSelfHand;

    @NonNull
    public final TextView roomDetailManagerOpenTime;

    /**
     * No refresh listener is set on this SwipeRefreshLayout in this class; whoever holds the
     * binding has to set one.
     */
    @NonNull
    public final SwipeRefreshLayout roomDetailManagerRefresh;

    @NonNull
    public final TextView roomDetailManagerRemark;

    @NonNull
    public final RecyclerView roomDetailManagerRv;

    @NonNull
    public final TextView roomDetailManagerSettleTitle;

    @NonNull
    public final LinearLayoutCompat roomDetailManagerSummaryLayout;

    @NonNull
    public final RecyclerView roomDetailManagerTechRv;

    @NonNull
    public final LinearLayoutCompat roomDetailManagerTopLayout;

    @NonNull
    public final TextView roomDetailManagerTotal;

    @NonNull
    public final TextView roomDetailManagerYj;

    @NonNull
    public final LinearLayoutCompat roomDetailRemarkLayoutSettle;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvYuLi;

    /**
     * Arguments must come in the same order as the call at the end of bind; many neighbours share
     * a type (TextView, RecyclerView), so swapping two would still compile but wire the wrong
     * views to the fields.
     */
    private ActivityTechRoomConsumeDescBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivHand,
            @NonNull ImageView ivRoom, @NonNull ImageView roomDetailManagerBack,
            @NonNull ImageView roomDetailManagerBgNight, @NonNull TextView roomDetailManagerDj,
            @NonNull LinearLayoutCompat roomDetailManagerHandCodeLayout,
            @NonNull RecyclerView roomDetailManagerHandCodeRv, @NonNull TextView roomDetailManagerLeaveTime,
            @NonNull LinearLayoutCompat roomDetailManagerLinkLayout,
            @NonNull RecyclerView roomDetailManagerLinkRv, @NonNull TextView roomDetailManagerLinkSelf,
            @NonNull TextView roomDetailManagerLinkSelfHand, @NonNull TextView roomDetailManagerOpenTime,
            @NonNull SwipeRefreshLayout roomDetailManagerRefresh, @NonNull TextView roomDetailManagerRemark,
            @NonNull RecyclerView roomDetailManagerRv, @NonNull TextView roomDetailManagerSettleTitle,
            @NonNull LinearLayoutCompat roomDetailManagerSummaryLayout,
            @NonNull RecyclerView roomDetailManagerTechRv,
            @NonNull LinearLayoutCompat roomDetailManagerTopLayout, @NonNull TextView roomDetailManagerTotal,
            @NonNull TextView roomDetailManagerYj,
            @NonNull LinearLayoutCompat roomDetailRemarkLayoutSettle, @NonNull TextView tvOpen,
            @NonNull TextView tvYuLi) {
        this.rootView = rootView;
        this.ivHand = ivHand;
        this.ivRoom = ivRoom;
        this.roomDetailManagerBack = roomDetailManagerBack;
        this.roomDetailManagerBgNight = roomDetailManagerBgNight;
        this.roomDetailManagerDj = roomDetailManagerDj;
        this.roomDetailManagerHandCodeLayout = roomDetailManagerHandCodeLayout;
        this.roomDetailManagerHandCodeRv = roomDetailManagerHandCodeRv;
        this.roomDetailManagerLeaveTime = roomDetailManagerLeaveTime;
        this.roomDetailManagerLinkLayout = roomDetailManagerLinkLayout;
        this.roomDetailManagerLinkRv = roomDetailManagerLinkRv;
        this.roomDetailManagerLinkSelf = roomDetailManagerLinkSelf;
        this.roomDetailManagerLinkSelfHand = roomDetailManagerLinkSelfHand;
        this.roomDetailManagerOpenTime = roomDetailManagerOpenTime;
        this.roomDetailManagerRefresh = roomDetailManagerRefresh;
        this.roomDetailManagerRemark = roomDetailManagerRemark;
        this.roomDetailManagerRv = roomDetailManagerRv;
        this.roomDetailManagerSettleTitle = roomDetailManagerSettleTitle;
        this.roomDetailManagerSummaryLayout = roomDetailManagerSummaryLayout;
        this.roomDetailManagerTechRv = roomDetailManagerTechRv;
        this.roomDetailManagerTopLayout = roomDetailManagerTopLayout;
        this.roomDetailManagerTotal = roomDetailManagerTotal;
        this.roomDetailManagerYj = roomDetailManagerYj;
        this.roomDetailRemarkLayoutSettle = roomDetailRemarkLayoutSettle;
        this.tvOpen = tvOpen;
        this.tvYuLi = tvYuLi;
    }

    /**
     * Narrows the ViewBinding return type, so callers get the concrete LinearLayoutCompat without
     * a cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a root with no parent: the view is inflated without parent layout params and
     * left detached.
     */
    @NonNull
    public static ActivityTechRoomConsumeDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches by hand afterwards; parent still
     * supplies the layout params, and the returned root stays the inflated layout instead of
     * becoming parent.
     */
    @NonNull
    public static ActivityTechRoomConsumeDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tech_room_consume_desc, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookups in bind search from root, not from parent, so attaching first does not
        // change what they find.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, provided it is a LinearLayoutCompat holding all
     * twenty-five ids; a view of another class fails at the cast only after every lookup has
     * succeeded.
     */
    @NonNull
    public static ActivityTechRoomConsumeDescBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned before each lookup, so after a break
        // it still holds the id that was not found for the code after the block to report.
        int id;
        // Labeled block used as a jump target: each failed lookup breaks out, skips the
        // constructor call and lands on the throw. Lookups run in declaration order, so only the
        // first missing id is reported; if both iv_room and tv_open are absent, the message names
        // iv_room.
        missingId: {
            id = R.id.iv_hand;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches.
            ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
            if (ivHand == null) {
                break missingId;
            }

            id = R.id.iv_room;
            ImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivRoom == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_back;
            ImageView roomDetailManagerBack = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerBack == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_bg_night;
            ImageView roomDetailManagerBgNight = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerBgNight == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_dj;
            TextView roomDetailManagerDj = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerDj == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_hand_code_layout;
            // The generic result is cast to the variable's type, so a view of some other class
            // under this id throws ClassCastException here instead of the missing-view exception.
            LinearLayoutCompat roomDetailManagerHandCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerHandCodeLayout == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_hand_code_rv;
            RecyclerView roomDetailManagerHandCodeRv = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerHandCodeRv == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_leave_time;
            TextView roomDetailManagerLeaveTime = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerLeaveTime == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_link_layout;
            LinearLayoutCompat roomDetailManagerLinkLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerLinkLayout == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_link_rv;
            RecyclerView roomDetailManagerLinkRv = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerLinkRv == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_link_self;
            TextView roomDetailManagerLinkSelf = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerLinkSelf == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_link_self_hand;
            TextView roomDetailManagerLinkSelfHand = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerLinkSelfHand == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_open_time;
            TextView roomDetailManagerOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerOpenTime == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_refresh;
            SwipeRefreshLayout roomDetailManagerRefresh = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerRefresh == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_remark;
            TextView roomDetailManagerRemark = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerRemark == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_rv;
            RecyclerView roomDetailManagerRv = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerRv == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_settle_title;
            TextView roomDetailManagerSettleTitle = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerSettleTitle == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_summary_layout;
            LinearLayoutCompat roomDetailManagerSummaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerSummaryLayout == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_tech_rv;
            RecyclerView roomDetailManagerTechRv = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerTechRv == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_top_layout;
            LinearLayoutCompat roomDetailManagerTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerTopLayout == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_total;
            TextView roomDetailManagerTotal = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerTotal == null) {
                break missingId;
            }

            id = R.id.room_detail_manager_yj;
            TextView roomDetailManagerYj = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailManagerYj == null) {
                break missingId;
            }

            id = R.id.room_detail_remark_layout_settle;
            LinearLayoutCompat roomDetailRemarkLayoutSettle = ViewBindings.findChildViewById(rootView, id);
            if (roomDetailRemarkLayoutSettle == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.tv_yu_li;
            TextView tvYuLi = ViewBindings.findChildViewById(rootView, id);
            if (tvYuLi == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups returned non-null, which is what backs the
            // @NonNull markers on the fields.
            return new ActivityTechRoomConsumeDescBinding((LinearLayoutCompat) rootView, ivHand, ivRoom,
                    roomDetailManagerBack, roomDetailManagerBgNight, roomDetailManagerDj,
                    roomDetailManagerHandCodeLayout, roomDetailManagerHandCodeRv, roomDetailManagerLeaveTime,
                    roomDetailManagerLinkLayout, roomDetailManagerLinkRv, roomDetailManagerLinkSelf,
                    roomDetailManagerLinkSelfHand, roomDetailManagerOpenTime, roomDetailManagerRefresh,
                    roomDetailManagerRemark, roomDetailManagerRv, roomDetailManagerSettleTitle,
                    roomDetailManagerSummaryLayout, roomDetailManagerTechRv, roomDetailManagerTopLayout,
                    roomDetailManagerTotal, roomDetailManagerYj, roomDetailRemarkLayoutSettle, tvOpen, tvYuLi);
        }
        // getResourceName gives the full package:type/entry form, so if only the last lookup fails
        // the message ends in id/tv_yu_li. The local String shares the label's name without a
        // clash, because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers of bind and inflate never receive a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
