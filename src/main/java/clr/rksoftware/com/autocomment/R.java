package clr.rksoftware.com.autocomment;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static int black = 2131034114;
        public static int purple_200 = 2131034134;
        public static int purple_500 = 2131034135;
        public static int purple_700 = 2131034136;
        public static int teal_200 = 2131034137;
        public static int teal_700 = 2131034138;
        public static int white = 2131034141;
    }
    public static final class drawable {
        private drawable() {}
        public static int ic_launcher_bg = 2131165215;
        public static int ic_launcher_fg = 2131165216;
        public static int splash = 2131165235;
        public static int widget_background = 2131165236;
        public static int widget_button_bg = 2131165237;
    }
    public static final class id {
        private id() {}
        public static int widget_copy = 2131230834;
        public static int widget_refresh = 2131230835;
        public static int widget_root = 2131230836;
        public static int widget_text = 2131230837;
    }
    public static final class layout {
        private layout() {}
        public static int widget_random_comment = 2131361805;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131427328;
        public static int ic_launcher_round = 2131427329;
        public static int icon = 2131427330;
        public static int iconnoti = 2131427331;
    }
    public static final class string {
        private string() {}
        public static int action_delete = 2131558400;
        public static int app_logo = 2131558404;
        public static int app_name = 2131558405;
        public static int app_title = 2131558406;
        public static int btn_copy = 2131558408;
        public static int category_answers = 2131558416;
        public static int category_funny = 2131558417;
        public static int category_popular = 2131558418;
        public static int category_positive = 2131558419;
        public static int category_professional = 2131558420;
        public static int category_questions = 2131558421;
        public static int cd_back = 2131558422;
        public static int cd_clear = 2131558423;
        public static int cd_improve = 2131558424;
        public static int cd_save = 2131558425;
        public static int cd_search = 2131558426;
        public static int cd_set_reminder = 2131558427;
        public static int cd_settings = 2131558428;
        public static int cd_unsave = 2131558429;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131558432;
        public static int empty_favorites_button = 2131558455;
        public static int empty_favorites_subtitle = 2131558456;
        public static int empty_favorites_title = 2131558457;
        public static int empty_recents_subtitle = 2131558458;
        public static int empty_recents_title = 2131558459;
        public static int empty_reminders_subtitle = 2131558460;
        public static int empty_reminders_title = 2131558461;
        public static int fab_use_with_post = 2131558462;
        public static int firebase_database_url = 2131558466;
        public static int gate_error_load = 2131558467;
        public static int gate_error_show = 2131558468;
        public static int gate_watch_full = 2131558469;
        public static int gcm_defaultSenderId = 2131558470;
        public static int generate_button = 2131558471;
        public static int generate_empty_hint = 2131558472;
        public static int generate_error_generic = 2131558473;
        public static int generate_error_too_long = 2131558474;
        public static int generate_free_uses_left = 2131558475;
        public static int generate_input_hint = 2131558476;
        public static int generate_loading = 2131558477;
        public static int generate_retry = 2131558478;
        public static int generate_subtitle = 2131558479;
        public static int generate_title = 2131558480;
        public static int google_api_key = 2131558481;
        public static int google_app_id = 2131558482;
        public static int google_crash_reporting_api_key = 2131558483;
        public static int google_storage_bucket = 2131558484;
        public static int home_categories_title = 2131558485;
        public static int home_hero_subtitle = 2131558486;
        public static int home_hero_title = 2131558487;
        public static int home_pending_title = 2131558488;
        public static int home_recent_copy = 2131558489;
        public static int home_recents_title = 2131558490;
        public static int home_top_title = 2131558491;
        public static int home_view_all = 2131558492;
        public static int home_view_all_reminders = 2131558493;
        public static int home_view_history = 2131558494;
        public static int ideas_title = 2131558495;
        public static int improve_change_style = 2131558496;
        public static int improve_choose_style = 2131558497;
        public static int improve_close = 2131558498;
        public static int improve_confirm = 2131558499;
        public static int improve_copy = 2131558500;
        public static int improve_cta = 2131558501;
        public static int improve_cta_loading = 2131558502;
        public static int improve_disclaimer = 2131558503;
        public static int improve_error_generic = 2131558504;
        public static int improve_loading = 2131558505;
        public static int improve_result_label = 2131558506;
        public static int improve_result_title = 2131558507;
        public static int improve_retry = 2131558508;
        public static int improve_style_label = 2131558509;
        public static int improve_title = 2131558510;
        public static int language_continue = 2131558513;
        public static int language_selection_subtitle = 2131558514;
        public static int language_selection_title = 2131558515;
        public static int language_syncing = 2131558516;
        public static int loading = 2131558517;
        public static int nav_generate = 2131558578;
        public static int nav_home = 2131558579;
        public static int nav_ideas = 2131558580;
        public static int nav_saved = 2131558581;
        public static int nav_settings = 2131558582;
        public static int pack_label = 2131558596;
        public static int post_link_error = 2131558597;
        public static int post_link_save = 2131558598;
        public static int post_link_subtitle = 2131558599;
        public static int post_link_title = 2131558600;
        public static int post_link_url_label = 2131558601;
        public static int post_link_url_placeholder = 2131558602;
        public static int profile_edit_button = 2131558603;
        public static int profile_subtitle = 2131558604;
        public static int profile_title = 2131558605;
        public static int project_id = 2131558606;
        public static int reminder_action_complete = 2131558609;
        public static int reminder_action_reschedule = 2131558610;
        public static int reminder_add_link = 2131558611;
        public static int reminder_cancel = 2131558612;
        public static int reminder_channel_description = 2131558613;
        public static int reminder_channel_name = 2131558614;
        public static int reminder_confirm = 2131558615;
        public static int reminder_create_subtitle = 2131558616;
        public static int reminder_create_title = 2131558617;
        public static int reminder_date_label = 2131558618;
        public static int reminder_date_title = 2131558619;
        public static int reminder_detail_title = 2131558620;
        public static int reminder_error_exact_alarm = 2131558621;
        public static int reminder_error_future = 2131558622;
        public static int reminder_error_past_date = 2131558623;
        public static int reminder_hide_link = 2131558624;
        public static int reminder_link_label = 2131558625;
        public static int reminder_link_placeholder = 2131558626;
        public static int reminder_notification_permission_denied = 2131558627;
        public static int reminder_notification_permission_required = 2131558628;
        public static int reminder_notification_title = 2131558629;
        public static int reminder_remove_link = 2131558630;
        public static int reminder_status_completed = 2131558631;
        public static int reminder_status_pending = 2131558632;
        public static int reminder_time_label = 2131558633;
        public static int reminder_time_title = 2131558634;
        public static int reminder_toast_completed = 2131558635;
        public static int reminder_toast_created = 2131558636;
        public static int reminder_toast_rescheduled = 2131558637;
        public static int search_placeholder = 2131558645;
        public static int settings_language = 2131558647;
        public static int settings_language_cancel = 2131558648;
        public static int settings_language_change = 2131558649;
        public static int settings_language_change_title = 2131558650;
        public static int settings_language_confirm = 2131558651;
        public static int settings_title = 2131558652;
        public static int tab_favorites = 2131558660;
        public static int tab_recents = 2131558661;
        public static int tab_reminders = 2131558662;
        public static int toast_copied = 2131558664;
        public static int toast_recent_deleted = 2131558665;
        public static int toast_reminder_deleted = 2131558666;
        public static int toast_saved = 2131558667;
        public static int toast_unsaved = 2131558668;
        public static int widget_copied_toast = 2131558672;
        public static int widget_copy = 2131558673;
        public static int widget_empty = 2131558674;
        public static int widget_label = 2131558675;
        public static int widget_refresh_cd = 2131558676;
    }
    public static final class style {
        private style() {}
        public static int Theme_AutoComment = 2131623945;
        public static int Theme_AutoComment_Splash = 2131623946;
    }
    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131755008;
        public static int data_extraction_rules = 2131755009;
        public static int random_comment_widget_info = 2131755013;
        public static int remote_config_defaults = 2131755014;
    }
}
