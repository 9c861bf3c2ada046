package com.ixrizo.learningStory;

public final class R {
    private R() {}

    public static final class color {
        public static final int half_trans = 0x7f060012;
        public static final int home_list_split = 0x7f060013;
        public static final int common_accent_color = 0x7f060067;
        public static final int common_primary_color = 0x7f060071;
        public static final int common_primary_dark_color = 0x7f060072;
        public static final int common_text_color = 0x7f060073;
        public static final int common_text_hint_color = 0x7f060074;
        public static final int common_window_background_color = 0x7f060075;

        private color() {}
    }

    public static final class dimen {
        public static final int dp_corner_4 = 0x7f070001;
        public static final int activity_horizontal_margin = 0x7f070061;
        public static final int activity_vertical_margin = 0x7f070062;
        public static final int button_circle_size = 0x7f070064;
        public static final int dialog_ui_round_size = 0x7f0700a6;
        public static final int line_size = 0x7f070238;

        private dimen() {}
    }

    public static final class drawable {
        public static final int gray_dot1 = 0x7f080001;
        public static final int gray_dot2 = 0x7f080002;
        public static final int gray_dot3 = 0x7f080003;
        public static final int gray_dot4 = 0x7f080004;
        public static final int gray_dot5 = 0x7f080005;
        public static final int gray_dot6 = 0x7f080006;
        public static final int gray_dot7 = 0x7f080008;
        public static final int home_logo = 0x7f0800b0;
        public static final int ic_btn_calendar_heart_normal = 0x7f0800be;
        public static final int ic_launcher_background = 0x7f0800cd;
        public static final int ic_launcher_foreground = 0x7f0800ce;
        public static final int icon_home_selected = 0x7f080102;
        public static final int icon_learning_story_text = 0x7f080107;
        public static final int shuttle_add = 0x7f08018f;
        public static final int shuttle_circle_gray = 0x7f080190;
        public static final int shuttle_line_point_blue = 0x7f080191;
        public static final int shuttle_line_point_gray = 0x7f080192;
        public static final int shuttle_singin_tick = 0x7f080193;
        public static final int update_app_top_bg = 0x7f0801ab;

        private drawable() {}
    }

    public static final class id {
        public static final int content = 0x7f090120;
        public static final int Subtool = 0x7f090050;
        public static final int addObserve_content = 0x7f090099;
        public static final int addObserve_content_parents = 0x7f09009a;
        public static final int addObserve_photo = 0x7f09009b;
        public static final int appCompatImageView = 0x7f0900a6;
        public static final int apply_addObserve = 0x7f0900a7;
        public static final int apply_daily_more = 0x7f0900a8;
        public static final int apply_function = 0x7f0900a9;
        public static final int apply_leave_endTime = 0x7f0900aa;
        public static final int apply_leave_selectChild = 0x7f0900ab;
        public static final int apply_leave_startTime = 0x7f0900ac;
        public static final int apply_leave_type = 0x7f0900ad;
        public static final int apply_list = 0x7f0900ae;
        public static final int apply_messageForPresident = 0x7f0900af;
        public static final int apply_more = 0x7f0900b0;
        public static final int background = 0x7f0900bb;
        public static final int bar_Titltbar = 0x7f0900c3;
        public static final int btn = 0x7f0900d8;
        public static final int btn_confirm = 0x7f0900d9;
        public static final int btn_logOut = 0x7f0900da;
        public static final int btn_password_forget_commit = 0x7f0900db;
        public static final int button = 0x7f0900de;
        public static final int calendar_bar = 0x7f0900ee;
        public static final int checkBox = 0x7f090101;
        public static final int circleImageView = 0x7f09010c;
        public static final int colorView = 0x7f090117;
        public static final int commentList = 0x7f09011a;
        public static final int container = 0x7f09011f;
        public static final int converseList = 0x7f090125;
        public static final int cook_head = 0x7f090126;
        public static final int cook_name = 0x7f090127;
        public static final int cook_time = 0x7f090128;
        public static final int cv_password_forget_countdown = 0x7f090136;
        public static final int enter_code_RequestCode = 0x7f090174;
        public static final int enter_code_next = 0x7f090175;
        public static final int enter_login_btn_Login = 0x7f090176;
        public static final int enter_login_btn_forgetPassword = 0x7f090177;
        public static final int enter_login_btn_signUp = 0x7f090178;
        public static final int enter_login_cb_autoLogin = 0x7f090179;
        public static final int enter_login_iv_password = 0x7f09017a;
        public static final int enter_login_iv_phoneIcon = 0x7f09017b;
        public static final int enter_singin_tv_privacy = 0x7f09017c;
        public static final int enter_singin_tv_tcp = 0x7f09017d;
        public static final int et_login_password = 0x7f090182;
        public static final int et_login_password2 = 0x7f090183;
        public static final int et_login_phone = 0x7f090184;
        public static final int et_password_forget_code = 0x7f090185;
        public static final int et_password_forget_phone = 0x7f090186;
        public static final int finish = 0x7f090197;
        public static final int fl_person_data_avatar = 0x7f0901a1;
        public static final int header = 0x7f0901c4;
        public static final int header_day = 0x7f0901c5;
        public static final int home_notice = 0x7f0901cd;
        public static final int icon = 0x7f0901d6;
        public static final int image = 0x7f0901df;
        public static final int image_is_fav = 0x7f0901e2;
        public static final int item = 0x7f0901f5;
        public static final int iv = 0x7f0901fb;
        public static final int iv_child_icon = 0x7f090203;
        public static final int iv_comment = 0x7f090206;
        public static final int iv_icon = 0x7f090212;
        public static final int iv_person_data_avatar = 0x7f090218;
        public static final int iv_praise = 0x7f090220;
        public static final int iv_shuttle_arrive_mark = 0x7f090228;
        public static final int iv_shuttle_leave_mark = 0x7f090229;
        public static final int iv_splash_name = 0x7f09022a;
        public static final int iv_state = 0x7f09022b;
        public static final int iv_waistline = 0x7f090231;
        public static final int l_comment = 0x7f09023f;
        public static final int l_praise = 0x7f090240;
        public static final int lastPager = 0x7f090242;
        public static final int lav_splash_lottie = 0x7f090245;
        public static final int layout = 0x7f090246;
        public static final int leave_content = 0x7f090248;
        public static final int leave_content_parents = 0x7f090249;
        public static final int leave_head = 0x7f09024a;
        public static final int lin_dig = 0x7f090259;
        public static final int ll_ReplyInfo = 0x7f09026c;
        public static final int ll_Shanghai = 0x7f09026d;
        public static final int ll_base = 0x7f09026e;
        public static final int ll_bottom = 0x7f09026f;
        public static final int ll_daily = 0x7f090272;
        public static final int ll_inform = 0x7f090275;
        public static final int ll_parkIcon = 0x7f09027a;
        public static final int ll_public = 0x7f09027d;
        public static final int ll_sum = 0x7f09027e;
        public static final int loading = 0x7f090282;
        public static final int logo = 0x7f090285;
        public static final int mNineGridLayout = 0x7f090288;
        public static final int mainActivity = 0x7f090298;
        public static final int messageForPresident_content = 0x7f0902b4;
        public static final int messageForPresident_content_parents = 0x7f0902b5;
        public static final int messageForPresident_photo = 0x7f0902b6;
        public static final int messageNum = 0x7f0902b7;
        public static final int miui9Calendar = 0x7f0902c2;
        public static final int my_childManage_birthday = 0x7f0902e7;
        public static final int my_childManage_class = 0x7f0902e8;
        public static final int my_childManage_englishName = 0x7f0902e9;
        public static final int my_childManage_group = 0x7f0902ea;
        public static final int my_childManage_head = 0x7f0902eb;
        public static final int my_childManage_keyPerson = 0x7f0902ec;
        public static final int my_childManage_name = 0x7f0902ed;
        public static final int my_childManage_relation = 0x7f0902ee;
        public static final int my_childManage_sex = 0x7f0902ef;
        public static final int my_child_manage_details_remove = 0x7f0902f0;
        public static final int my_garden = 0x7f0902f1;
        public static final int my_is_first_guardian = 0x7f0902f2;
        public static final int my_issue = 0x7f0902f3;
        public static final int my_manage = 0x7f0902f4;
        public static final int my_personal = 0x7f0902f5;
        public static final int my_setting = 0x7f0902f6;
        public static final int nextPager = 0x7f090302;
        public static final int parent = 0x7f09031d;
        public static final int parents = 0x7f090321;
        public static final int pb_update_progress = 0x7f090326;
        public static final int praiseListView = 0x7f090337;
        public static final int pv_video_play_view = 0x7f09036f;
        public static final int rcv_ChildItem = 0x7f090374;
        public static final int rcv_billing_details = 0x7f090376;
        public static final int rcv_charge_item = 0x7f090377;
        public static final int rcv_dailyPicture = 0x7f090379;
        public static final int rcv_dailyPictureHint = 0x7f09037a;
        public static final int rcv_file = 0x7f09037b;
        public static final int rcv_jPush = 0x7f09037e;
        public static final int rcv_jPush0 = 0x7f09037f;
        public static final int rcv_process = 0x7f090380;
        public static final int rcv_refund_details = 0x7f090381;
        public static final int rcv_release = 0x7f090382;
        public static final int recyclerView = 0x7f090386;
        public static final int recyclerViewAll = 0x7f090387;
        public static final int recyclerViewExist = 0x7f090388;
        public static final int refreshLayout = 0x7f090389;
        public static final int rl_missionObserves = 0x7f09039e;
        public static final int rl_phone = 0x7f0903a0;
        public static final int rl_pwd = 0x7f0903a1;
        public static final int rtv_daily_title = 0x7f0903aa;
        public static final int rtv_leave_name = 0x7f0903ac;
        public static final int sb_pay = 0x7f0903d0;
        public static final int sb_person_data_address = 0x7f0903d1;
        public static final int sb_person_data_name = 0x7f0903d2;
        public static final int sb_push = 0x7f0903d4;
        public static final int sb_setting_about = 0x7f0903d5;
        public static final int sb_setting_agreement = 0x7f0903d6;
        public static final int sb_setting_auto = 0x7f0903d7;
        public static final int sb_setting_cache = 0x7f0903d8;
        public static final int sb_setting_exit = 0x7f0903d9;
        public static final int sb_setting_language = 0x7f0903da;
        public static final int sb_setting_password = 0x7f0903db;
        public static final int sb_setting_switch = 0x7f0903dc;
        public static final int sb_setting_update = 0x7f0903dd;
        public static final int sb_sign = 0x7f0903de;
        public static final int school_background = 0x7f0903e0;
        public static final int scroll_view = 0x7f0903e7;
        public static final int shaihai_dll = 0x7f0903f9;
        public static final int shaihai_message = 0x7f0903fa;
        public static final int showName = 0x7f090400;
        public static final int shuttle_adapter_title = 0x7f090402;
        public static final int shuttle_head = 0x7f090403;
        public static final int shuttle_item_adapter = 0x7f090404;
        public static final int shuttle_name = 0x7f090405;
        public static final int sign_parents = 0x7f090406;
        public static final int software = 0x7f090411;
        public static final int software_name = 0x7f090412;
        public static final int statusLayout = 0x7f090435;
        public static final int status_empty = 0x7f090437;
        public static final int text = 0x7f090453;
        public static final int theLatestNews = 0x7f090468;
        public static final int time = 0x7f090469;
        public static final int tint = 0x7f09046a;
        public static final int title = 0x7f09046b;
        public static final int titleBar = 0x7f09046c;
        public static final int titleParents = 0x7f09046e;
        public static final int tl_3 = 0x7f090470;
        public static final int tv_Name = 0x7f090489;
        public static final int tv_child_name = 0x7f090496;
        public static final int tv_comment_count = 0x7f09049b;
        public static final int tv_content = 0x7f09049d;
        public static final int tv_cook_content = 0x7f0904a2;
        public static final int tv_cook_title = 0x7f0904a3;
        public static final int tv_day_new_count = 0x7f0904a8;
        public static final int tv_day_num = 0x7f0904a9;
        public static final int tv_days = 0x7f0904aa;
        public static final int tv_end_time = 0x7f0904b0;
        public static final int tv_hint = 0x7f0904b1;
        public static final int tv_home_notice = 0x7f0904b2;
        public static final int tv_logo = 0x7f0904bb;
        public static final int tv_lostDays = 0x7f0904bc;
        public static final int tv_name = 0x7f0904c4;
        public static final int tv_number = 0x7f0904c5;
        public static final int tv_picker_name = 0x7f0904ce;
        public static final int tv_praise_count = 0x7f0904d3;
        public static final int tv_reason = 0x7f0904d6;
        public static final int tv_replay = 0x7f0904d7;
        public static final int tv_result = 0x7f0904d8;
        public static final int tv_show_time = 0x7f0904e0;
        public static final int tv_start_time = 0x7f0904e1;
        public static final int tv_sum = 0x7f0904e2;
        public static final int tv_tcp = 0x7f0904e4;
        public static final int tv_time = 0x7f0904e8;
        public static final int tv_title = 0x7f0904ea;
        public static final int tv_type = 0x7f0904ee;
        public static final int tv_update_close = 0x7f0904f3;
        public static final int tv_update_content = 0x7f0904f4;
        public static final int tv_update_name = 0x7f0904f5;
        public static final int tv_update_update = 0x7f0904f6;
        public static final int tv_value = 0x7f0904f7;
        public static final int web_view = 0x7f090525;
        public static final int wv_browser_view = 0x7f090549;
        public static final int xRcv = 0x7f09054a;
        public static final int xRcv_shuttle = 0x7f09054b;

        private id() {}
    }

    public static final class layout {
        public static final int actibity_calendar_summary = 0x7f0c0030;
        public static final int activity_about = 0x7f0c0031;
        public static final int activity_about_details = 0x7f0c0032;
        public static final int activity_compile = 0x7f0c0034;
        public static final int activity_cook_details = 0x7f0c0035;
        public static final int activity_daily = 0x7f0c0036;
        public static final int activity_forget_pwd = 0x7f0c0038;
        public static final int activity_general_base_refresh = 0x7f0c0039;
        public static final int activity_general_base_refresh_bottom = 0x7f0c003a;
        public static final int activity_general_base_tip_title = 0x7f0c003b;
        public static final int activity_general_base_title = 0x7f0c003c;
        public static final int activity_invite_code = 0x7f0c003f;
        public static final int activity_leave = 0x7f0c0040;
        public static final int activity_leave_detail = 0x7f0c0041;
        public static final int activity_leave_details_bottom = 0x7f0c0042;
        public static final int activity_login = 0x7f0c0043;
        public static final int activity_logout = 0x7f0c0044;
        public static final int activity_main = 0x7f0c0045;
        public static final int activity_message_for_president = 0x7f0c0046;
        public static final int activity_message_for_teacher = 0x7f0c0047;
        public static final int activity_monitor = 0x7f0c0048;
        public static final int activity_my_children_manage_details = 0x7f0c0049;
        public static final int activity_my_personal = 0x7f0c004b;
        public static final int activity_my_release = 0x7f0c004c;
        public static final int activity_my_setting = 0x7f0c004d;
        public static final int activity_observe_add = 0x7f0c004e;
        public static final int activity_pdf_show = 0x7f0c004f;
        public static final int activity_register = 0x7f0c0054;
        public static final int activity_register_pwd = 0x7f0c0055;
        public static final int activity_relation = 0x7f0c0056;
        public static final int activity_school_calendar = 0x7f0c0057;
        public static final int activity_test = 0x7f0c0059;
        public static final int activity_user_policy = 0x7f0c005a;
        public static final int activity_work_days = 0x7f0c005c;
        public static final int adapter_leave_details_item = 0x7f0c0072;
        public static final int adapter_message_item = 0x7f0c0076;
        public static final int adapter_my_gardeninformation = 0x7f0c007d;
        public static final int adapter_my_gardeninformation_child = 0x7f0c007e;
        public static final int adapter_pay_billing = 0x7f0c0084;
        public static final int adapter_pay_billing2 = 0x7f0c0085;
        public static final int adapter_pay_billing3 = 0x7f0c0086;
        public static final int adapter_pay_billing4 = 0x7f0c0087;
        public static final int adapter_shuttle_item0 = 0x7f0c008c;
        public static final int adapter_shuttle_item1 = 0x7f0c008d;
        public static final int adapter_shuttle_item2 = 0x7f0c008e;
        public static final int adapter_shuttle_item3 = 0x7f0c008f;
        public static final int colorselect = 0x7f0c0097;
        public static final int fragment_apply = 0x7f0c00be;
        public static final int fragment_apply_adapter = 0x7f0c00bf;
        public static final int fragment_message = 0x7f0c00c0;
        public static final int fragment_mine = 0x7f0c00c1;
        public static final int fragment_shuttle = 0x7f0c00c3;
        public static final int griditem_custom_calendar_item = 0x7f0c00c6;
        public static final int homepage_function_text = 0x7f0c00c7;
        public static final int homepage_grid_item = 0x7f0c00c8;
        public static final int layout_grid_item = 0x7f0c00dc;
        public static final int layout_grid_item2 = 0x7f0c00dd;
        public static final int pay_details = 0x7f0c012d;
        public static final int picker_item = 0x7f0c012e;
        public static final int popup_shuttle_item = 0x7f0c0130;
        public static final int schoolcalendar_listitem_content = 0x7f0c013f;
        public static final int schoolcalendar_listitem_header = 0x7f0c0140;
        public static final int schoolcalendar_listitem_title = 0x7f0c0141;
        public static final int update_dialog = 0x7f0c0164;
        public static final int video_play_activity = 0x7f0c0166;
        public static final int welcome = 0x7f0c0168;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_zhanweifu = 0x7f0e0001;
        public static final int apply_academic_report = 0x7f0e0000;
        public static final int apply_collect = 0x7f0e0002;
        public static final int apply_daily = 0x7f0e0003;
        public static final int apply_file = 0x7f0e0004;
        public static final int apply_leave = 0x7f0e0005;
        public static final int apply_message_for_president = 0x7f0e0006;
        public static final int apply_message_for_teacher = 0x7f0e0007;
        public static final int apply_notice = 0x7f0e0008;
        public static final int apply_observation_record = 0x7f0e0009;
        public static final int apply_pay = 0x7f0e000a;
        public static final int apply_recipe = 0x7f0e000b;
        public static final int apply_school_calendar = 0x7f0e000c;
        public static final int apply_teaching_plan = 0x7f0e000d;
        public static final int apply_video = 0x7f0e000e;
        public static final int apply_wonderful_moment = 0x7f0e000f;
        public static final int home_logo = 0x7f0e0026;
        public static final int ic_block_left = 0x7f0e0027;
        public static final int ic_btn_calendar_heart_down = 0x7f0e0028;
        public static final int ic_launcher = 0x7f0e0030;
        public static final int ic_launcher_round = 0x7f0e0031;
        public static final int ic_like_normal = 0x7f0e0033;
        public static final int ic_time = 0x7f0e003a;
        public static final int news_academic_report = 0x7f0e0050;
        public static final int news_bill = 0x7f0e0051;
        public static final int news_daily = 0x7f0e0052;
        public static final int news_file = 0x7f0e0053;
        public static final int news_leave = 0x7f0e0054;
        public static final int news_message_for_president = 0x7f0e0055;
        public static final int news_message_for_teacher = 0x7f0e0056;
        public static final int news_notice = 0x7f0e0057;
        public static final int news_observation_record = 0x7f0e0058;
        public static final int news_recipe = 0x7f0e0059;
        public static final int news_schoole_calendar = 0x7f0e005a;
        public static final int news_teaching_plan = 0x7f0e005b;
        public static final int news_wonderful = 0x7f0e005c;
        public static final int shuttle_arrive = 0x7f0e0065;
        public static final int shuttle_lack = 0x7f0e0066;
        public static final int shuttle_late = 0x7f0e0067;
        public static final int shuttle_leave = 0x7f0e0068;
        public static final int shuttle_quit = 0x7f0e0069;
        public static final int shuttle_stay = 0x7f0e006a;

        private mipmap() {}
    }

    public static final class style {
        public static final int AppTheme = 0x7f12000a;
        public static final int ButtonStyle = 0x7f120114;
        public static final int ButtonStyleRed = 0x7f120115;
        public static final int CountdownViewStyle = 0x7f12011b;
        public static final int FullScreenTheme = 0x7f120125;
        public static final int RectButtonStyle = 0x7f120151;
        public static final int SplashTheme = 0x7f120199;
        public static final int Theme_LearningStory = 0x7f12023f;
        public static final int VerticalLineStyle = 0x7f1202ef;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f140000;
        public static final int data_extraction_rules = 0x7f140002;
        public static final int file_paths_public = 0x7f140003;

        private xml() {}
    }
    public static final class string {
        public static final int apply_leave_for_student = 0x7f110011;
        public static final int bar_title_inform = 0x7f11007c;
        public static final int bar_title_messageToTeacher = 0x7f110012;
        public static final int common_confirm = 0x7f1100aa;
        public static final int confirm_receive_a_child = 0x7f110013;
        public static final int daily_title = 0x7f110014;
        public static final int message_for_president_title_add = 0x7f110015;

        private string() {}
    }

}
