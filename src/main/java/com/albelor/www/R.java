package com.albelor.www;

public final class R {
    private R() {}

    public static final class drawable {
        public static int icon = 2131165437;
        public static int push = 2131165480;
        public static int splash = 2131165499;

        private drawable() {}
    }

    public static final class string {
        public static int app_name = 2131755035;

        private string() {}
    }

    public static final class style {
        public static int DCloudTheme = 2131820776;
        public static int DCloudTheme_Light = 2131820777;
        public static int TranslucentTheme = 2131821076;

        private style() {}
    }
}
