package com.facebook.animated.drawable;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int actualImageResource = 2130903079;

        public static int actualImageScaleType = 2130903080;

        public static int actualImageUri = 2130903081;

        public static int alpha = 2130903087;

        public static int backgroundImage = 2130903108;

        public static int fadeDuration = 2130903383;

        public static int failureImage = 2130903384;

        public static int failureImageScaleType = 2130903385;

        public static int font = 2130903412;

        public static int fontProviderAuthority = 2130903414;

        public static int fontProviderCerts = 2130903415;

        public static int fontProviderFetchStrategy = 2130903416;

        public static int fontProviderFetchTimeout = 2130903417;

        public static int fontProviderPackage = 2130903418;

        public static int fontProviderQuery = 2130903419;

        public static int fontStyle = 2130903421;

        public static int fontVariationSettings = 2130903422;

        public static int fontWeight = 2130903423;

        public static int overlayImage = 2130903684;

        public static int placeholderImage = 2130903708;

        public static int placeholderImageScaleType = 2130903709;

        public static int pressedStateOverlayImage = 2130903723;

        public static int progressBarAutoRotateInterval = 2130903725;

        public static int progressBarImage = 2130903726;

        public static int progressBarImageScaleType = 2130903727;

        public static int retryImage = 2130903743;

        public static int retryImageScaleType = 2130903744;

        public static int roundAsCircle = 2130903748;

        public static int roundBottomEnd = 2130903749;

        public static int roundBottomLeft = 2130903750;

        public static int roundBottomRight = 2130903751;

        public static int roundBottomStart = 2130903752;

        public static int roundTopEnd = 2130903754;

        public static int roundTopLeft = 2130903755;

        public static int roundTopRight = 2130903756;

        public static int roundTopStart = 2130903757;

        public static int roundWithOverlayColor = 2130903758;

        public static int roundedCornerRadius = 2130903759;

        public static int roundingBorderColor = 2130903760;

        public static int roundingBorderPadding = 2130903761;

        public static int roundingBorderWidth = 2130903762;

        public static int ttcIndex = 2130903974;

        public static int viewAspectRatio = 2130903979;

        private attr() {
        }
    }

    public static final class color {

        public static int notification_action_color_filter = 2131034320;

        public static int notification_icon_bg_color = 2131034321;

        public static int ripple_material_light = 2131034333;

        public static int secondary_text_default_material_light = 2131034335;

        private color() {
        }
    }

    public static final class dimen {

        public static int compat_button_inset_horizontal_material = 2131099732;

        public static int compat_button_inset_vertical_material = 2131099733;

        public static int compat_button_padding_horizontal_material = 2131099734;

        public static int compat_button_padding_vertical_material = 2131099735;

        public static int compat_control_corner_material = 2131099736;

        public static int compat_notification_large_icon_max_height = 2131099737;

        public static int compat_notification_large_icon_max_width = 2131099738;

        public static int notification_action_icon_size = 2131100020;

        public static int notification_action_text_size = 2131100021;

        public static int notification_big_circle_margin = 2131100022;

        public static int notification_content_margin_start = 2131100023;

        public static int notification_large_icon_height = 2131100024;

        public static int notification_large_icon_width = 2131100025;

        public static int notification_main_column_padding_top = 2131100026;

        public static int notification_media_narrow_margin = 2131100027;

        public static int notification_right_icon_size = 2131100028;

        public static int notification_right_side_padding_top = 2131100029;

        public static int notification_small_icon_background_padding = 2131100030;

        public static int notification_small_icon_size_as_large = 2131100031;

        public static int notification_subtext_size = 2131100032;

        public static int notification_top_pad = 2131100033;

        public static int notification_top_pad_large_text = 2131100034;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int notification_action_background = 2131165465;

        public static int notification_bg = 2131165466;

        public static int notification_bg_low = 2131165467;

        public static int notification_bg_low_normal = 2131165468;

        public static int notification_bg_low_pressed = 2131165469;

        public static int notification_bg_normal = 2131165470;

        public static int notification_bg_normal_pressed = 2131165471;

        public static int notification_icon_background = 2131165472;

        public static int notification_template_icon_bg = 2131165474;

        public static int notification_template_icon_low_bg = 2131165475;

        public static int notification_tile_bg = 2131165476;

        public static int notify_panel_notification_icon_bg = 2131165477;

        private drawable() {
        }
    }

    public static final class id {

        public static int action_container = 2131230775;

        public static int action_divider = 2131230777;

        public static int action_image = 2131230778;

        public static int action_text = 2131230784;

        public static int actions = 2131230785;

        public static int async = 2131230805;

        public static int blocking = 2131230836;

        public static int center = 2131230855;

        public static int centerCrop = 2131230856;

        public static int centerInside = 2131230857;

        public static int chronometer = 2131230874;

        public static int fitBottomStart = 2131230986;

        public static int fitCenter = 2131230987;

        public static int fitEnd = 2131230988;

        public static int fitStart = 2131230989;

        public static int fitXY = 2131230991;

        public static int focusCrop = 2131230999;

        public static int forever = 2131231001;

        public static int icon = 2131231024;

        public static int icon_group = 2131231025;

        public static int info = 2131231036;

        public static int italic = 2131231039;

        public static int line1 = 2131231063;

        public static int line3 = 2131231064;

        public static int none = 2131231138;

        public static int normal = 2131231139;

        public static int notification_background = 2131231140;

        public static int notification_main_column = 2131231141;

        public static int notification_main_column_container = 2131231142;

        public static int right_icon = 2131231190;

        public static int right_side = 2131231191;

        public static int tag_transition_group = 2131231287;

        public static int tag_unhandled_key_event_manager = 2131231288;

        public static int tag_unhandled_key_listeners = 2131231289;

        public static int text = 2131231295;

        public static int text2 = 2131231296;

        public static int time = 2131231315;

        public static int title = 2131231316;

        private id() {
        }
    }

    public static final class integer {

        public static int status_bar_notification_info_maxnum = 2131296276;

        private integer() {
        }
    }

    public static final class layout {

        public static int notification_action = 2131427472;

        public static int notification_action_tombstone = 2131427473;

        public static int notification_template_custom_big = 2131427474;

        public static int notification_template_icon_group = 2131427475;

        public static int notification_template_part_chronometer = 2131427476;

        public static int notification_template_part_time = 2131427477;

        private layout() {
        }
    }

    public static final class string {

        public static int status_bar_notification_info_overflow = 2131755444;

        private string() {
        }
    }

    public static final class style {

        public static int TextAppearance_Compat_Notification = 2131820912;

        public static int TextAppearance_Compat_Notification_Info = 2131820913;

        public static int TextAppearance_Compat_Notification_Line2 = 2131820914;

        public static int TextAppearance_Compat_Notification_Time = 2131820915;

        public static int TextAppearance_Compat_Notification_Title = 2131820916;

        public static int Widget_Compat_NotificationActionContainer = 2131821153;

        public static int Widget_Compat_NotificationActionText = 2131821154;

        private style() {
        }
    }

    public static final class styleable {

        public static int ColorStateListItem_alpha;

        public static int ColorStateListItem_android_alpha;

        public static int ColorStateListItem_android_color;

        public static int ColorStateListItem_android_lStar;

        public static int ColorStateListItem_lStar;

        public static int FontFamilyFont_android_font;

        public static int FontFamilyFont_android_fontStyle;

        public static int FontFamilyFont_android_fontVariationSettings;

        public static int FontFamilyFont_android_fontWeight;

        public static int FontFamilyFont_android_ttcIndex;

        public static int FontFamilyFont_font;

        public static int FontFamilyFont_fontStyle;

        public static int FontFamilyFont_fontVariationSettings;

        public static int FontFamilyFont_fontWeight;

        public static int FontFamilyFont_ttcIndex;

        public static int FontFamily_fontProviderAuthority;

        public static int FontFamily_fontProviderCerts;

        public static int FontFamily_fontProviderFetchStrategy;

        public static int FontFamily_fontProviderFetchTimeout;

        public static int FontFamily_fontProviderPackage;

        public static int FontFamily_fontProviderQuery;

        public static int FontFamily_fontProviderSystemFontFamily;

        public static int GenericDraweeHierarchy_actualImageScaleType;

        public static int GenericDraweeHierarchy_backgroundImage;

        public static int GenericDraweeHierarchy_fadeDuration;

        public static int GenericDraweeHierarchy_failureImage;

        public static int GenericDraweeHierarchy_failureImageScaleType;

        public static int GenericDraweeHierarchy_overlayImage;

        public static int GenericDraweeHierarchy_placeholderImage;

        public static int GenericDraweeHierarchy_placeholderImageScaleType;

        public static int GenericDraweeHierarchy_pressedStateOverlayImage;

        public static int GenericDraweeHierarchy_progressBarAutoRotateInterval;

        public static int GenericDraweeHierarchy_progressBarImage;

        public static int GenericDraweeHierarchy_progressBarImageScaleType;

        public static int GenericDraweeHierarchy_retryImage;

        public static int GenericDraweeHierarchy_retryImageScaleType;

        public static int GenericDraweeHierarchy_roundAsCircle;

        public static int GenericDraweeHierarchy_roundBottomEnd;

        public static int GenericDraweeHierarchy_roundBottomLeft;

        public static int GenericDraweeHierarchy_roundBottomRight;

        public static int GenericDraweeHierarchy_roundBottomStart;

        public static int GenericDraweeHierarchy_roundTopEnd;

        public static int GenericDraweeHierarchy_roundTopLeft;

        public static int GenericDraweeHierarchy_roundTopRight;

        public static int GenericDraweeHierarchy_roundTopStart;

        public static int GenericDraweeHierarchy_roundWithOverlayColor;

        public static int GenericDraweeHierarchy_roundedCornerRadius;

        public static int GenericDraweeHierarchy_roundingBorderColor;

        public static int GenericDraweeHierarchy_roundingBorderPadding;

        public static int GenericDraweeHierarchy_roundingBorderWidth;

        public static int GenericDraweeHierarchy_viewAspectRatio;

        public static int GradientColorItem_android_color;

        public static int GradientColorItem_android_offset;

        public static int GradientColor_android_centerColor;

        public static int GradientColor_android_centerX;

        public static int GradientColor_android_centerY;

        public static int GradientColor_android_endColor;

        public static int GradientColor_android_endX;

        public static int GradientColor_android_endY;

        public static int GradientColor_android_gradientRadius;

        public static int GradientColor_android_startColor;

        public static int GradientColor_android_startX;

        public static int GradientColor_android_startY;

        public static int GradientColor_android_tileMode;

        public static int GradientColor_android_type;

        public static int SimpleDraweeView_actualImageResource;

        public static int SimpleDraweeView_actualImageScaleType;

        public static int SimpleDraweeView_actualImageUri;

        public static int SimpleDraweeView_backgroundImage;

        public static int SimpleDraweeView_fadeDuration;

        public static int SimpleDraweeView_failureImage;

        public static int SimpleDraweeView_failureImageScaleType;

        public static int SimpleDraweeView_overlayImage;

        public static int SimpleDraweeView_placeholderImage;

        public static int SimpleDraweeView_placeholderImageScaleType;

        public static int SimpleDraweeView_pressedStateOverlayImage;

        public static int SimpleDraweeView_progressBarAutoRotateInterval;

        public static int SimpleDraweeView_progressBarImage;

        public static int SimpleDraweeView_progressBarImageScaleType;

        public static int SimpleDraweeView_retryImage;

        public static int SimpleDraweeView_retryImageScaleType;

        public static int SimpleDraweeView_roundAsCircle;

        public static int SimpleDraweeView_roundBottomEnd;

        public static int SimpleDraweeView_roundBottomLeft;

        public static int SimpleDraweeView_roundBottomRight;

        public static int SimpleDraweeView_roundBottomStart;

        public static int SimpleDraweeView_roundTopEnd;

        public static int SimpleDraweeView_roundTopLeft;

        public static int SimpleDraweeView_roundTopRight;

        public static int SimpleDraweeView_roundTopStart;

        public static int SimpleDraweeView_roundWithOverlayColor;

        public static int SimpleDraweeView_roundedCornerRadius;

        public static int SimpleDraweeView_roundingBorderColor;

        public static int SimpleDraweeView_roundingBorderPadding;

        public static int SimpleDraweeView_roundingBorderWidth;

        public static int SimpleDraweeView_viewAspectRatio;

        public static int[] ColorStateListItem;

        public static int[] FontFamily;

        public static int[] FontFamilyFont;

        public static int[] GenericDraweeHierarchy;

        public static int[] GradientColor;

        public static int[] GradientColorItem;

        public static int[] SimpleDraweeView;

        static {
            ColorStateListItem_android_color = 0;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_android_lStar = 2;
            ColorStateListItem_alpha = 3;
            ColorStateListItem_lStar = 4;

            ColorStateListItem = new int[]{
                    16843173,
                    16843551,
                    16844359,
                    2130903087,
                    2130903505
            };
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderQuery = 5;
            FontFamily_fontProviderSystemFontFamily = 6;
            FontFamily = new int[]{
                    2130903414,
                    2130903415,
                    2130903416,
                    2130903417,
                    2130903418,
                    2130903419,
                    2130903420
            };
            FontFamilyFont_android_font = 0;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_ttcIndex = 9;

            FontFamilyFont = new int[]{
                    16844082,
                    16844083,
                    16844095,
                    16844143,
                    16844144,
                    2130903412,
                    2130903421,
                    2130903422,
                    2130903423,
                    2130903974
            };
            GenericDraweeHierarchy_actualImageScaleType = 0;
            GenericDraweeHierarchy_backgroundImage = 1;
            GenericDraweeHierarchy_fadeDuration = 2;
            GenericDraweeHierarchy_failureImage = 3;
            GenericDraweeHierarchy_failureImageScaleType = 4;
            GenericDraweeHierarchy_overlayImage = 5;
            GenericDraweeHierarchy_placeholderImage = 6;
            GenericDraweeHierarchy_placeholderImageScaleType = 7;
            GenericDraweeHierarchy_pressedStateOverlayImage = 8;
            GenericDraweeHierarchy_progressBarAutoRotateInterval = 9;
            GenericDraweeHierarchy_progressBarImage = 10;
            GenericDraweeHierarchy_progressBarImageScaleType = 11;
            GenericDraweeHierarchy_retryImage = 12;
            GenericDraweeHierarchy_retryImageScaleType = 13;
            GenericDraweeHierarchy_roundAsCircle = 14;
            GenericDraweeHierarchy_roundBottomEnd = 15;
            GenericDraweeHierarchy_roundBottomLeft = 16;
            GenericDraweeHierarchy_roundBottomRight = 17;
            GenericDraweeHierarchy_roundBottomStart = 18;
            GenericDraweeHierarchy_roundTopEnd = 19;
            GenericDraweeHierarchy_roundTopLeft = 20;
            GenericDraweeHierarchy_roundTopRight = 21;
            GenericDraweeHierarchy_roundTopStart = 22;
            GenericDraweeHierarchy_roundWithOverlayColor = 23;
            GenericDraweeHierarchy_roundedCornerRadius = 24;
            GenericDraweeHierarchy_roundingBorderColor = 25;
            GenericDraweeHierarchy_roundingBorderPadding = 26;
            GenericDraweeHierarchy_roundingBorderWidth = 27;
            GenericDraweeHierarchy_viewAspectRatio = 28;

            GenericDraweeHierarchy = new int[]{
                    2130903080,
                    2130903108,
                    2130903383,
                    2130903384,
                    2130903385,
                    2130903684,
                    2130903708,
                    2130903709,
                    2130903723,
                    2130903725,
                    2130903726,
                    2130903727,
                    2130903743,
                    2130903744,
                    2130903748,
                    2130903749,
                    2130903750,
                    2130903751,
                    2130903752,
                    2130903754,
                    2130903755,
                    2130903756,
                    2130903757,
                    2130903758,
                    2130903759,
                    2130903760,
                    2130903761,
                    2130903762,
                    2130903979
            };
            GradientColor_android_startColor = 0;
            GradientColor_android_endColor = 1;
            GradientColor_android_type = 2;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerY = 4;
            GradientColor_android_gradientRadius = 5;
            GradientColor_android_tileMode = 6;
            GradientColor_android_centerColor = 7;
            GradientColor_android_startX = 8;
            GradientColor_android_startY = 9;
            GradientColor_android_endX = 10;
            GradientColor_android_endY = 11;

            GradientColor = new int[]{
                    16843165,
                    16843166,
                    16843169,
                    16843170,
                    16843171,
                    16843172,
                    16843265,
                    16843275,
                    16844048,
                    16844049,
                    16844050,
                    16844051
            };
            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
            GradientColorItem = new int[]{
                    16843173,
                    16844052
            };
            SimpleDraweeView_actualImageResource = 0;
            SimpleDraweeView_actualImageScaleType = 1;
            SimpleDraweeView_actualImageUri = 2;
            SimpleDraweeView_backgroundImage = 3;
            SimpleDraweeView_fadeDuration = 4;
            SimpleDraweeView_failureImage = 5;
            SimpleDraweeView_failureImageScaleType = 6;
            SimpleDraweeView_overlayImage = 7;
            SimpleDraweeView_placeholderImage = 8;
            SimpleDraweeView_placeholderImageScaleType = 9;
            SimpleDraweeView_pressedStateOverlayImage = 10;
            SimpleDraweeView_progressBarAutoRotateInterval = 11;
            SimpleDraweeView_progressBarImage = 12;
            SimpleDraweeView_progressBarImageScaleType = 13;
            SimpleDraweeView_retryImage = 14;
            SimpleDraweeView_retryImageScaleType = 15;
            SimpleDraweeView_roundAsCircle = 16;
            SimpleDraweeView_roundBottomEnd = 17;
            SimpleDraweeView_roundBottomLeft = 18;
            SimpleDraweeView_roundBottomRight = 19;
            SimpleDraweeView_roundBottomStart = 20;
            SimpleDraweeView_roundTopEnd = 21;
            SimpleDraweeView_roundTopLeft = 22;
            SimpleDraweeView_roundTopRight = 23;
            SimpleDraweeView_roundTopStart = 24;
            SimpleDraweeView_roundWithOverlayColor = 25;
            SimpleDraweeView_roundedCornerRadius = 26;
            SimpleDraweeView_roundingBorderColor = 27;
            SimpleDraweeView_roundingBorderPadding = 28;
            SimpleDraweeView_roundingBorderWidth = 29;
            SimpleDraweeView_viewAspectRatio = 30;

            SimpleDraweeView = new int[]{
                    2130903079,
                    2130903080,
                    2130903081,
                    2130903108,
                    2130903383,
                    2130903384,
                    2130903385,
                    2130903684,
                    2130903708,
                    2130903709,
                    2130903723,
                    2130903725,
                    2130903726,
                    2130903727,
                    2130903743,
                    2130903744,
                    2130903748,
                    2130903749,
                    2130903750,
                    2130903751,
                    2130903752,
                    2130903754,
                    2130903755,
                    2130903756,
                    2130903757,
                    2130903758,
                    2130903759,
                    2130903760,
                    2130903761,
                    2130903762,
                    2130903979
            };
        }

        private styleable() {
        }
    }
}
