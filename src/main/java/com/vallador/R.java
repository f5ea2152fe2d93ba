package com.vallador;

public final class R {
    private R() {}
    public static final class color {
        public static final int black = 2131034145;
        public static final int green = 2131034219;
        public static final int green2 = 2131034220;
        public static final int green_dark = 2131034221;
        public static final int grey_10 = 2131034222;
        public static final int grey_3 = 2131034223;
        public static final int grey_40 = 2131034224;
        public static final int ic_launcher_background = 2131034227;
        public static final int opaque_green = 2131034717;
        public static final int pink = 2131034718;
        public static final int purple = 2131034727;
        public static final int purple_200 = 2131034728;
        public static final int purple_500 = 2131034729;
        public static final int purple_700 = 2131034730;
        public static final int red = 2131034731;
        public static final int status_bar_color = 2131034738;
        public static final int teal_200 = 2131034745;
        public static final int teal_700 = 2131034746;
        public static final int text_color = 2131034747;
        public static final int text_color2 = 2131034748;
        public static final int white = 2131034751;
        public static final int yellow = 2131034752;
        public static final int yellowT = 2131034753;

        private color() {}
    }
    public static final class drawable {
        public static final int ads_bg = 2131165298;
        public static final int button = 2131165309;
        public static final int english_to_bangla = 2131165334;
        public static final int hamburger_icon = 2131165337;
        public static final int home = 2131165338;
        public static final int home_img = 2131165339;
        public static final int ic_apps_black_24dp = 2131165340;
        public static final int ic_back = 2131165341;
        public static final int ic_baseline_send_24 = 2131165342;
        public static final int ic_email_black_24dp = 2131165344;
        public static final int ic_launcher_background = 2131165346;
        public static final int ic_launcher_foreground = 2131165347;
        public static final int ic_notifications_black_24dp = 2131165355;
        public static final int ic_open_in_new_black_24dp = 2131165356;
        public static final int ic_share = 2131165358;
        public static final int ic_star_half_black_24dp = 2131165359;
        public static final int ic_verified_user_black_24dp = 2131165360;
        public static final int learn_english = 2131165361;
        public static final int number = 2131165430;
        public static final int play_store = 2131165431;
        public static final int rating_sample = 2131165432;
        public static final int red = 2131165433;
        public static final int sentence_img = 2131165434;
        public static final int share_home = 2131165435;
        public static final int splash_gradient_bg = 2131165436;
        public static final int splash_img = 2131165437;
        public static final int youtube = 2131165441;

        private drawable() {}
    }
    public static final class font {
        public static final int tirobangla = 2131230720;

        private font() {}
    }
    public static final class id {
        public static final int appBarLayout = 2131296339;
        public static final int app_bar_layout = 2131296340;
        public static final int backBtn = 2131296348;
        public static final int banglaDate = 2131296349;
        public static final int btn_home = 2131296366;
        public static final int close = 2131296389;
        public static final int cv1 = 2131296408;
        public static final int cv10 = 2131296409;
        public static final int cv11 = 2131296410;
        public static final int cv12 = 2131296411;
        public static final int cv13 = 2131296412;
        public static final int cv2 = 2131296413;
        public static final int cv3 = 2131296414;
        public static final int cv4 = 2131296415;
        public static final int cv9 = 2131296416;
        public static final int cv_adapter = 2131296417;
        public static final int cv_english_to_bangla = 2131296418;
        public static final int cv_learn_english = 2131296419;
        public static final int cv_share = 2131296420;
        public static final int drawerIcon = 2131296450;
        public static final int drawer_layout = 2131296451;
        public static final int feedback = 2131296469;
        public static final int item = 2131296515;
        public static final int iv1 = 2131296517;
        public static final int iv2 = 2131296518;
        public static final int iv3 = 2131296519;
        public static final int iv4 = 2131296520;
        public static final int iv5 = 2131296521;
        public static final int iv6 = 2131296522;
        public static final int iv7 = 2131296523;
        public static final int iv8 = 2131296524;
        public static final int iv9 = 2131296525;
        public static final int iv_adapter = 2131296526;
        public static final int iv_app_icon = 2131296527;
        public static final int iv_back = 2131296528;
        public static final int iv_english = 2131296529;
        public static final int iv_english_to_bangla = 2131296530;
        public static final int iv_share = 2131296531;
        public static final int layout = 2131296535;
        public static final int more_app = 2131296578;
        public static final int notification = 2131296619;
        public static final int privacy_policy = 2131296649;
        public static final int rate = 2131296653;
        public static final int rating = 2131296654;
        public static final int rating_bar = 2131296655;
        public static final int rl_sidebar = 2131296663;
        public static final int rv_images = 2131296666;
        public static final int send = 2131296690;
        public static final int share = 2131296691;
        public static final int showDrawer = 2131296696;
        public static final int subs = 2131296731;
        public static final int switchh = 2131296733;
        public static final int text = 2131296748;
        public static final int toolbar = 2131296769;
        public static final int toolbarRl = 2131296770;
        public static final int tv_clauses = 2131296782;
        public static final int tv_determiners = 2131296783;
        public static final int tv_english_to_banlga = 2131296784;
        public static final int tv_gender = 2131296785;
        public static final int tv_number = 2131296786;
        public static final int tv_phrases = 2131296787;
        public static final int tv_sentence = 2131296788;
        public static final int tv_speech = 2131296789;
        public static final int tv_subtitle = 2131296790;
        public static final int tv_title = 2131296791;
        public static final int tv_title_home = 2131296792;
        public static final int tv_transformation = 2131296793;
        public static final int tv_version_code = 2131296794;
        public static final int tv_voice = 2131296795;
        public static final int webView1 = 2131296810;
        public static final int website = 2131296811;
        public static final int you_tube = 2131296822;

        private id() {}
    }
    public static final class layout {
        public static final int activity_grammer = 2131492892;
        public static final int activity_home = 2131492893;
        public static final int activity_main = 2131492894;
        public static final int activity_rating = 2131492895;
        public static final int activity_splash = 2131492896;
        public static final int content_main = 2131492899;
        public static final int custom_drawer_layout = 2131492901;
        public static final int item_images = 2131492917;
        public static final int noticancel = 2131492966;
        public static final int youtube = 2131492987;

        private layout() {}
    }
    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {}
    }
    public static final class string {
        public static final int app_name = 2131820572;
        public static final int email = 2131820603;
        public static final int english_to_bangla_translator = 2131820604;
        public static final int feedback = 2131820614;
        public static final int more = 2131820653;
        public static final int moreAppUrl = 2131820654;
        public static final int navigation_drawer_close = 2131820711;
        public static final int navigation_drawer_open = 2131820712;
        public static final int privacy = 2131820723;
        public static final int privacyPolicyUrl = 2131820724;
        public static final int providefeedback = 2131820725;
        public static final int rate5star = 2131820726;
        public static final int rateus = 2131820727;
        public static final int ratings = 2131820728;
        public static final int share = 2131820730;
        public static final int shareMessage = 2131820731;
        public static final int subtitle = 2131820733;
        public static final int title = 2131820734;
        public static final int website = 2131820735;
        public static final int websiteUrl = 2131820736;
        public static final int youtubeUrl = 2131820737;
        public static final int youtubestring = 2131820738;

        private string() {}
    }
    public static final class style {
        public static final int RatingBar = 2131886386;
        public static final int SCBSwitch = 2131886404;
        public static final int Shape = 2131886405;
        public static final int Theme_LearnGrammar = 2131886601;

        private style() {}
    }
    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int filepaths = 2132017154;

        private xml() {}
    }
}
