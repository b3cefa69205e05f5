package com.torvivo.www;

public final class R {

    public static final class raw {

        public static int add_clock = 2131755008;

        public static int alert = 2131755009;

        public static int appointment = 2131755010;

        public static int befor5 = 2131755011;

        public static int clean = 2131755013;

        public static int clock_audio_biluo = 2131755014;

        public static int clock_audio_changyang = 2131755015;

        public static int clock_audio_cuiwei = 2131755016;

        public static int clock_audio_fuyu = 2131755017;

        public static int clock_audio_youhuang = 2131755018;

        public static int clock_audio_zhilan = 2131755019;

        public static int clock_down = 2131755020;

        public static int clock_new = 2131755021;

        public static int clock_up = 2131755022;

        public static int downclocksuccess = 2131755023;

        public static int downtime = 2131755024;

        public static int eight = 2131755025;

        public static int five = 2131755026;

        public static int four = 2131755027;

        public static int fuck = 2131755028;

        public static int mmm = 2131755045;

        public static int newupmessage = 2131755046;

        public static int nine = 2131755047;

        public static int one = 2131755048;

        public static int overtime = 2131755049;

        public static int ppp = 2131755050;

        public static int qq_before = 2131755051;

        public static int qq_click_coming = 2131755052;

        public static int qq_order_cancel_ed = 2131755053;

        public static int qq_order_new = 2131755054;

        public static int qq_over = 2131755055;

        public static int qq_plan_changed = 2131755056;

        public static int qq_plan_over = 2131755057;

        public static int qq_plan_time_out = 2131755058;

        public static int qq_reservation_cancel = 2131755059;

        public static int qq_reservation_hav = 2131755060;

        public static int qq_timeout = 2131755061;

        public static int ring = 2131755062;

        public static int seven = 2131755063;

        public static int six = 2131755065;

        public static int start = 2131755066;

        public static int three = 2131755067;

        public static int tock = 2131755068;

        public static int two = 2131755069;

        public static int upclocksuccess = 2131755070;

        public static int waring = 2131755071;

        public static int zero = 2131755072;

        private raw() {}
    }

    public static final class string {
        public static int achievement = 2131820573;
        public static int app_name = 2131820580;
        public static int app_protocol = 2131820581;
        public static int app_update_click_hint = 2131820583;
        public static int by_web_string_click_load = 2131820612;
        public static int by_web_string_loading = 2131820613;
        public static int commission = 2131820634;
        public static int common_permission_access_media_location = 2131820635;
        public static int common_permission_activity_recognition_api29 = 2131820636;
        public static int common_permission_activity_recognition_api30 = 2131820637;
        public static int common_permission_alarms_reminders = 2131820638;
        public static int common_permission_alert = 2131820639;
        public static int common_permission_all_file_access = 2131820640;
        public static int common_permission_allow_notifications = 2131820641;
        public static int common_permission_allow_notifications_access = 2131820642;
        public static int common_permission_apps_with_usage_access = 2131820643;
        public static int common_permission_background_default_option_label = 2131820644;
        public static int common_permission_background_location_fail_hint = 2131820645;
        public static int common_permission_background_sensors_fail_hint = 2131820646;
        public static int common_permission_body_sensors = 2131820647;
        public static int common_permission_body_sensors_background = 2131820648;
        public static int common_permission_calendar = 2131820649;
        public static int common_permission_call_logs = 2131820650;
        public static int common_permission_camera = 2131820651;
        public static int common_permission_colon = 2131820652;
        public static int common_permission_comma = 2131820653;
        public static int common_permission_contacts = 2131820654;
        public static int common_permission_denied = 2131820655;
        public static int common_permission_description_title = 2131820656;
        public static int common_permission_display_over_other_apps = 2131820657;
        public static int common_permission_do_not_disturb_access = 2131820658;
        public static int common_permission_fail_assign_hint = 2131820659;
        public static int common_permission_fail_hint = 2131820660;
        public static int common_permission_get_installed_apps = 2131820661;
        public static int common_permission_goto_setting_page = 2131820662;
        public static int common_permission_granted = 2131820663;
        public static int common_permission_ignore_battery_optimize = 2131820664;
        public static int common_permission_image_and_video = 2131820665;
        public static int common_permission_install_unknown_apps = 2131820666;
        public static int common_permission_location = 2131820667;
        public static int common_permission_location_background = 2131820668;
        public static int common_permission_manual_assign_fail_background_location_hint = 2131820669;
        public static int common_permission_manual_assign_fail_background_sensors_hint = 2131820670;
        public static int common_permission_manual_assign_fail_hint = 2131820671;
        public static int common_permission_manual_fail_hint = 2131820672;
        public static int common_permission_media_location_hint_fail = 2131820673;
        public static int common_permission_microphone = 2131820674;
        public static int common_permission_modify_system_settings = 2131820675;
        public static int common_permission_music_and_audio = 2131820676;
        public static int common_permission_nearby_devices = 2131820677;
        public static int common_permission_phone = 2131820678;
        public static int common_permission_picture_in_picture = 2131820679;
        public static int common_permission_post_notifications = 2131820680;
        public static int common_permission_sms = 2131820681;
        public static int common_permission_storage = 2131820682;
        public static int common_permission_unknown = 2131820683;
        public static int common_permission_vpn = 2131820684;
        public static int digits_handcode = 2131820692;
        public static int project_clock = 2131821038;
        public static int project_promote = 2131821039;
        public static int project_sell_card_promote = 2131821040;
        public static int project_shop_promote = 2131821041;

        private string() {}
    }

    public static final class style {
        public static int AppTheme_WebView = 2131886092;
        public static int BarRightArrow1 = 2131886095;
        public static int BaseAutoSizeTextView = 2131886375;
        public static int BaseTextView = 2131886376;
        public static int CheckBoxBase = 2131886383;
        public static int CheckBoxCircle16dp = 2131886384;
        public static int CheckBoxSquareTick16dp = 2131886385;
        public static int CheckBoxSwitch18dp = 2131886386;
        public static int ConsumeBottomBarLv = 2131886387;
        public static int CustomerTabLayoutTextStyle = 2131886388;
        public static int DialogPageAnim = 2131886394;
        public static int HLine1dp = 2131886415;
        public static int HLine1dp_E6 = 2131886416;
        public static int ItemRankXinZiTiChengAmount = 2131886417;
        public static int ItemRankXinZiXiangMuNum = 2131886418;
        public static int ItemRankXinZiXiangMuNumLabel = 2131886420;
        public static int ItemRankXinZiXiangMuNum_Dark = 2131886419;
        public static int ItemRankXinZiYeJiAmount = 2131886421;
        public static int ItemRankXinZiYeJiAmountLabel = 2131886422;
        public static int ItemRankXinZiZhongNum = 2131886423;
        public static int LoadDiaStyle = 2131886425;
        public static int PageDialogTheme = 2131886454;
        public static int PageSwipeRefresh = 2131886455;
        public static int Theme_Com = 2131886758;
        public static int VLine1dp = 2131886965;
        public static int VLine1dp_EE = 2131886966;
        public static int btnPrimary = 2131887386;
        public static int btnPrimary2 = 2131887387;
        public static int btnPrimary3 = 2131887388;
        public static int btnPrimary4 = 2131887389;
        public static int btnPrimary5 = 2131887390;
        public static int btnPrimary8 = 2131887391;
        public static int btnPrimary9 = 2131887392;
        public static int btnPrimaryManger = 2131887393;
        public static int btnPrimary_open_card = 2131887394;
        public static int btnPrimary_open_card_cancel = 2131887395;
        public static int btn_cancel = 2131887396;
        public static int btn_negative_manager = 2131887397;
        public static int btn_style_1 = 2131887398;
        public static int btn_submit = 2131887399;
        public static int btn_submit_manager = 2131887400;
        public static int btn_submit_open_number = 2131887401;
        public static int btn_submit_query_manager = 2131887402;
        public static int checkBoxStyle = 2131887403;
        public static int consume_tab = 2131887405;
        public static int consume_tab_bold = 2131887406;
        public static int consume_tab_dark = 2131887407;
        public static int consume_tab_small = 2131887408;
        public static int dialogAnim = 2131887410;
        public static int dialogCenter = 2131887411;
        public static int dialogPicker = 2131887412;
        public static int editText = 2131887414;
        public static int icon_info = 2131887415;
        public static int imageButton = 2131887416;
        public static int picker = 2131887433;
        public static int radioStyle = 2131887437;
        public static int radioStyleOpen = 2131887438;
        public static int setInfo = 2131887439;
        public static int setSubInfo = 2131887440;
        public static int styleTextSelected = 2131887448;
        public static int tabLayout = 2131887449;
        public static int tabLayoutBold = 2131887450;
        public static int tabLayoutDark = 2131887451;
        public static int tabLayoutSmall = 2131887452;
        public static int tabLayoutSmallOpen = 2131887453;
        public static int tab_msg = 2131887454;

        private style() {}
    }

    public static final class styleable {
        public static int[] CountShowView = { 2130968988, 2130968989, 2130968990 };
        public static int[] CounterView = { 2130969326, 2130969716, 2130969745 };
        public static int[] CounterViewCommon = { 2130969016, 2130969017, 2130969018, 2130969019, 2130969020 };
        public static int[] IconAmountView = { 2130969300, 2130969304, 2130969305 };
        public static int[] IconConsumptionView = { 2130969301, 2130969302, 2130969303 };
        public static int[] InfoInputChargeView = { 2130969330 };
        public static int[] InfoInputView = { 2130969329 };
        public static int[] InfoSexView = { 2130969987 };
        public static int[] InfoShowView = { 2130969139 };
        public static int[] InfoView = { 2130969244, 2130969249, 2130969337, 2130969923, 2130970024, 2130970317,
                2130970320, 2130970386, 2130970387 };
        public static int[] MaxSizeRecyclerView = { 2130969721, 2130969727 };
        public static int[] SwitchButton = { 2130969939, 2130969940, 2130969941, 2130969942, 2130969943, 2130969944,
                2130969945, 2130969946, 2130969947, 2130969948, 2130969949, 2130969950, 2130969951, 2130969952,
                2130969953, 2130969954, 2130969955, 2130969956, 2130969957, 2130969958 };
        public static int CountShowView_count_title = 0x00000000;
        public static int CountShowView_count_unit = 0x00000001;
        public static int CountShowView_count_value = 0x00000002;
        public static int CounterView_init = 0x00000000;
        public static int CounterView_max = 0x00000001;
        public static int CounterView_min = 0x00000002;
        public static int CounterViewCommon_cvc_init = 0x00000000;
        public static int CounterViewCommon_cvc_layout = 0x00000001;
        public static int CounterViewCommon_cvc_max = 0x00000002;
        public static int CounterViewCommon_cvc_min = 0x00000003;
        public static int CounterViewCommon_cvc_step = 0x00000004;
        public static int IconAmountView_icon_amount = 0x00000000;
        public static int IconAmountView_icon_icon = 0x00000001;
        public static int IconAmountView_icon_title = 0x00000002;
        public static int IconConsumptionView_icon_consumption_amount = 0x00000000;
        public static int IconConsumptionView_icon_consumption_icon = 0x00000001;
        public static int IconConsumptionView_icon_consumption_title = 0x00000002;
        public static int InfoInputChargeView_inputTypeCharge = 0x00000000;
        public static int InfoInputView_inputType = 0x00000000;
        public static int InfoSexView_sex = 0x00000000;
        public static int InfoShowView_ext = 0x00000000;
        public static int InfoView_hint = 0x00000000;
        public static int InfoView_hintTextColor = 0x00000001;
        public static int InfoView_is_require = 0x00000002;
        public static int InfoView_rightImage = 0x00000003;
        public static int InfoView_show_image = 0x00000004;
        public static int InfoView_title = 0x00000005;
        public static int InfoView_titleColor = 0x00000006;
        public static int InfoView_value = 0x00000007;
        public static int InfoView_valueColor = 0x00000008;
        public static int MaxSizeRecyclerView_maxHeight = 0x00000000;
        public static int MaxSizeRecyclerView_maxWidth = 0x00000001;
        public static int SwitchButton_sb_background = 0x00000000;
        public static int SwitchButton_sb_border_width = 0x00000001;
        public static int SwitchButton_sb_button_color = 0x00000002;
        public static int SwitchButton_sb_checked = 0x00000003;
        public static int SwitchButton_sb_checked_color = 0x00000004;
        public static int SwitchButton_sb_checkedbutton_color = 0x00000005;
        public static int SwitchButton_sb_checkline_color = 0x00000006;
        public static int SwitchButton_sb_checkline_width = 0x00000007;
        public static int SwitchButton_sb_effect_duration = 0x00000008;
        public static int SwitchButton_sb_enable_effect = 0x00000009;
        public static int SwitchButton_sb_shadow_color = 0x0000000a;
        public static int SwitchButton_sb_shadow_effect = 0x0000000b;
        public static int SwitchButton_sb_shadow_offset = 0x0000000c;
        public static int SwitchButton_sb_shadow_radius = 0x0000000d;
        public static int SwitchButton_sb_show_indicator = 0x0000000e;
        public static int SwitchButton_sb_uncheck_color = 0x0000000f;
        public static int SwitchButton_sb_uncheckbutton_color = 0x00000010;
        public static int SwitchButton_sb_uncheckcircle_color = 0x00000011;
        public static int SwitchButton_sb_uncheckcircle_radius = 0x00000012;
        public static int SwitchButton_sb_uncheckcircle_width = 0x00000013;

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132017156;
        public static int data_extraction_rules = 2132017158;
        public static int file_paths = 2132017159;
        public static int provider_paths = 2132017170;

        private xml() {}
    }
}
