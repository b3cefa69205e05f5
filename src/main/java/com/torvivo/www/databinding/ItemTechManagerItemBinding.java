/*
 * Exposes typed references to the nineteen views of the item_tech_manager_item layout, whose root
 * is a RelativeLayout. They are text views, image views, and nested LinearLayoutCompat and
 * RelativeLayout containers. Callers get an instance from inflate or bind: inflate inflates the
 * layout and then calls bind, and bind looks up every child by id in a fixed order before calling
 * the private constructor. An instance is created only when all nineteen lookups succeed, so every
 * public field is non-null. The fields are final, so the views stay reachable for as long as the
 * binding is.
 */
package com.torvivo.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvivo.www.R;

public final class ItemTechManagerItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icAdd;

    /**
     * Typed as LinearLayoutCompat here and in bind. If the layout declares a different class for
     * this id, bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final LinearLayoutCompat itemManagerRoomTopLayout;

    @NonNull
    public final TextView itemManagerStatusTxt;

    /**
     * Declared as RelativeLayout, so for bind to succeed the view with this id must be a
     * RelativeLayout or one of its subclasses.
     */
    @NonNull
    public final RelativeLayout itemManagerTechBottomLayout;

    @NonNull
    public final TextView itemManagerTechClockInfo;

    @NonNull
    public final TextView itemManagerTechCode;

    @NonNull
    public final LinearLayoutCompat itemManagerTechCodeLayout;

    @NonNull
    public final TextView itemManagerTechIdle;

    @NonNull
    public final LinearLayoutCompat itemManagerTechInfoLayout;

    @NonNull
    public final TextView itemManagerTechItemName;

    @NonNull
    public final TextView itemManagerTechRoomCode;

    @NonNull
    public final ImageView itemManagerTechRoomImg;

    @NonNull
    public final ImageView itemManagerTechSex;

    @NonNull
    public final LinearLayoutCompat itemManagerTechStateLayout;

    @NonNull
    public final TextView itemManagerTechStateStr;

    @NonNull
    public final TextView itemManagerTechStateTime;

    @NonNull
    public final TextView itemManagerTechStatus;

    @NonNull
    public final RelativeLayout itemManagerTechTopLayout;

    @NonNull
    public final TextView itemManagerTechWorkType;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument was found. The constructor itself only stores the references without checking
     * them.
     */
    private ItemTechManagerItemBinding(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView icAdd,
        @NonNull LinearLayoutCompat itemManagerRoomTopLayout,
        @NonNull TextView itemManagerStatusTxt,
        @NonNull RelativeLayout itemManagerTechBottomLayout,
        @NonNull TextView itemManagerTechClockInfo,
        @NonNull TextView itemManagerTechCode,
        @NonNull LinearLayoutCompat itemManagerTechCodeLayout,
        @NonNull TextView itemManagerTechIdle,
        @NonNull LinearLayoutCompat itemManagerTechInfoLayout,
        @NonNull TextView itemManagerTechItemName,
        @NonNull TextView itemManagerTechRoomCode,
        @NonNull ImageView itemManagerTechRoomImg,
        @NonNull ImageView itemManagerTechSex,
        @NonNull LinearLayoutCompat itemManagerTechStateLayout,
        @NonNull TextView itemManagerTechStateStr,
        @NonNull TextView itemManagerTechStateTime,
        @NonNull TextView itemManagerTechStatus,
        @NonNull RelativeLayout itemManagerTechTopLayout,
        @NonNull TextView itemManagerTechWorkType
    ) {
        this.rootView = rootView;
        this.icAdd = icAdd;
        this.itemManagerRoomTopLayout = itemManagerRoomTopLayout;
        this.itemManagerStatusTxt = itemManagerStatusTxt;
        this.itemManagerTechBottomLayout = itemManagerTechBottomLayout;
        this.itemManagerTechClockInfo = itemManagerTechClockInfo;
        this.itemManagerTechCode = itemManagerTechCode;
        this.itemManagerTechCodeLayout = itemManagerTechCodeLayout;
        this.itemManagerTechIdle = itemManagerTechIdle;
        this.itemManagerTechInfoLayout = itemManagerTechInfoLayout;
        this.itemManagerTechItemName = itemManagerTechItemName;
        this.itemManagerTechRoomCode = itemManagerTechRoomCode;
        this.itemManagerTechRoomImg = itemManagerTechRoomImg;
        this.itemManagerTechSex = itemManagerTechSex;
        this.itemManagerTechStateLayout = itemManagerTechStateLayout;
        this.itemManagerTechStateStr = itemManagerTechStateStr;
        this.itemManagerTechStateTime = itemManagerTechStateTime;
        this.itemManagerTechStatus = itemManagerTechStatus;
        this.itemManagerTechTopLayout = itemManagerTechTopLayout;
        this.itemManagerTechWorkType = itemManagerTechWorkType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind was given; every public field points to a
        // descendant of it.
        return rootView;
    }

    @NonNull
    public static ItemTechManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment, so the root's own layout params from the XML are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTechManagerItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attachment is left to the next statement because inflating with attachment returns the
        // parent, not the new root that bind expects.
        View root = inflater.inflate(R.layout.item_tech_manager_item, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; with a null parent this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTechManagerItemBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id to the error below.
        int id;
        missingId: {
            // Lookups run in field-name order, and the first absent id wins. If both
            // item_manager_tech_code and item_manager_tech_sex are missing, the block exits at the
            // code lookup and the exception names only that one.
            id = R.id.ic_add;
            // id is assigned before each search, so at any break it holds exactly the id whose
            // lookup just returned null, which is what the error below reports.
            ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
            if (icAdd == null) {
                break missingId;
            }

            id = R.id.item_manager_room_top_layout;
            // findChildViewById is generic, so this assignment casts the found view to
            // LinearLayoutCompat. A view of another class under this id throws ClassCastException
            // here instead of reaching the missing-id path.
            LinearLayoutCompat itemManagerRoomTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerRoomTopLayout == null) {
                break missingId;
            }

            id = R.id.item_manager_status_txt;
            TextView itemManagerStatusTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerStatusTxt == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_bottom_layout;
            // The same rule applies for RelativeLayout: the id must exist, and its view must be a
            // RelativeLayout.
            RelativeLayout itemManagerTechBottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechBottomLayout == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_clock_info;
            TextView itemManagerTechClockInfo = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechClockInfo == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_code;
            TextView itemManagerTechCode = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechCode == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_code_layout;
            LinearLayoutCompat itemManagerTechCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechCodeLayout == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_idle;
            TextView itemManagerTechIdle = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechIdle == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_info_layout;
            LinearLayoutCompat itemManagerTechInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechInfoLayout == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_item_name;
            TextView itemManagerTechItemName = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechItemName == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_room_code;
            TextView itemManagerTechRoomCode = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechRoomCode == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_room_img;
            // Image views are required like the others. A layout without
            // item_manager_tech_room_img makes bind throw rather than leave the field null.
            ImageView itemManagerTechRoomImg = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechRoomImg == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_sex;
            ImageView itemManagerTechSex = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechSex == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_state_layout;
            LinearLayoutCompat itemManagerTechStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechStateLayout == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_state_str;
            TextView itemManagerTechStateStr = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechStateStr == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_state_time;
            TextView itemManagerTechStateTime = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechStateTime == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_status;
            // item_manager_tech_status and item_manager_status_txt are separate ids, each looked
            // up on its own, and both must be present.
            TextView itemManagerTechStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechStatus == null) {
                break missingId;
            }

            id = R.id.item_manager_tech_top_layout;
            RelativeLayout itemManagerTechTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechTopLayout == null) {
                break missingId;
            }

            // This is the last lookup; getting past this check means all nineteen views were
            // found.
            id = R.id.item_manager_tech_work_type;
            TextView itemManagerTechWorkType = ViewBindings.findChildViewById(rootView, id);
            if (itemManagerTechWorkType == null) {
                break missingId;
            }

            // The root cast happens only after every child is found. A root of the wrong type
            // therefore surfaces as ClassCastException only when the layout is otherwise complete.
            return new ItemTechManagerItemBinding((RelativeLayout) rootView, icAdd,
                itemManagerRoomTopLayout, itemManagerStatusTxt, itemManagerTechBottomLayout,
                itemManagerTechClockInfo, itemManagerTechCode, itemManagerTechCodeLayout,
                itemManagerTechIdle, itemManagerTechInfoLayout, itemManagerTechItemName,
                itemManagerTechRoomCode, itemManagerTechRoomImg, itemManagerTechSex,
                itemManagerTechStateLayout, itemManagerTechStateStr, itemManagerTechStateTime,
                itemManagerTechStatus, itemManagerTechTopLayout, itemManagerTechWorkType);
        }
        // The name has the form package:type/entry. For example, it is com.torvivo.www:id/ic_add
        // when icAdd is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to catch it, and an
        // incomplete layout fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
