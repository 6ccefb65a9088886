package com.android.databinding.library;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font = 2130968874;
        public static final int fontProviderAuthority = 2130968876;
        public static final int fontProviderCerts = 2130968877;
        public static final int fontProviderFetchStrategy = 2130968878;
        public static final int fontProviderFetchTimeout = 2130968879;
        public static final int fontProviderPackage = 2130968880;
        public static final int fontProviderQuery = 2130968881;
        public static final int fontStyle = 2130968882;
        public static final int fontWeight = 2130968884;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131099822;
        public static final int notification_icon_bg_color = 2131099823;
        public static final int ripple_material_light = 2131099846;
        public static final int secondary_text_default_material_light = 2131099848;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165283;
        public static final int compat_button_inset_vertical_material = 2131165284;
        public static final int compat_button_padding_horizontal_material = 2131165285;
        public static final int compat_button_padding_vertical_material = 2131165286;
        public static final int compat_control_corner_material = 2131165287;
        public static final int notification_action_icon_size = 2131165417;
        public static final int notification_action_text_size = 2131165418;
        public static final int notification_big_circle_margin = 2131165419;
        public static final int notification_content_margin_start = 2131165420;
        public static final int notification_large_icon_height = 2131165421;
        public static final int notification_large_icon_width = 2131165422;
        public static final int notification_main_column_padding_top = 2131165423;
        public static final int notification_media_narrow_margin = 2131165424;
        public static final int notification_right_icon_size = 2131165425;
        public static final int notification_right_side_padding_top = 2131165426;
        public static final int notification_small_icon_background_padding = 2131165427;
        public static final int notification_small_icon_size_as_large = 2131165428;
        public static final int notification_subtext_size = 2131165429;
        public static final int notification_top_pad = 2131165430;
        public static final int notification_top_pad_large_text = 2131165431;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131231049;
        public static final int notification_bg = 2131231050;
        public static final int notification_bg_low = 2131231051;
        public static final int notification_bg_low_normal = 2131231052;
        public static final int notification_bg_low_pressed = 2131231053;
        public static final int notification_bg_normal = 2131231054;
        public static final int notification_bg_normal_pressed = 2131231055;
        public static final int notification_icon_background = 2131231056;
        public static final int notification_template_icon_bg = 2131231057;
        public static final int notification_template_icon_low_bg = 2131231058;
        public static final int notification_tile_bg = 2131231059;
        public static final int notify_panel_notification_icon_bg = 2131231060;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131361816;
        public static final int action_divider = 2131361818;
        public static final int action_image = 2131361819;
        public static final int action_text = 2131361825;
        public static final int actions = 2131361826;
        public static final int async = 2131361839;
        public static final int blocking = 2131361845;
        public static final int chronometer = 2131361880;
        public static final int dataBinding = 2131361923;
        public static final int forever = 2131361997;
        public static final int icon = 2131362012;
        public static final int icon_group = 2131362013;
        public static final int info = 2131362026;
        public static final int italic = 2131362029;
        public static final int line1 = 2131362077;
        public static final int line3 = 2131362078;
        public static final int normal = 2131362312;
        public static final int notification_background = 2131362313;
        public static final int notification_main_column = 2131362314;
        public static final int notification_main_column_container = 2131362315;
        public static final int right_icon = 2131362356;
        public static final int right_side = 2131362357;
        public static final int text = 2131362446;
        public static final int text2 = 2131362447;
        public static final int time = 2131362458;
        public static final int title = 2131362459;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131427343;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131558547;
        public static final int notification_action_tombstone = 2131558548;
        public static final int notification_template_custom_big = 2131558555;
        public static final int notification_template_icon_group = 2131558556;
        public static final int notification_template_part_chronometer = 2131558560;
        public static final int notification_template_part_time = 2131558561;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131820958;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2131886385;
        public static final int TextAppearance_Compat_Notification_Info = 2131886386;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131886388;
        public static final int TextAppearance_Compat_Notification_Time = 2131886391;
        public static final int TextAppearance_Compat_Notification_Title = 2131886393;
        public static final int Widget_Compat_NotificationActionContainer = 2131886560;
        public static final int Widget_Compat_NotificationActionText = 2131886561;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130968881};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968874, 2130968882, 2130968883, 2130968884, 2130969227};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
