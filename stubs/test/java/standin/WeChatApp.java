// Stand-in for the WeChat app, which no machine here has, for tests under Robolectric: it installs
// package com.tencent.mm with its open-SDK version, takes the requests that the WeChat SDK hands to
// WeChat's provider, and answers the app the way WeChat does, through the app's wxapi activities.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class WeChatApp {
    private static final String TOKEN = "com.tencent.mm.openapi.token";

    private final Provider provider;

    private WeChatApp(Provider provider) {
        this.provider = provider;
    }

    /** Installs WeChat with the given OPEN_SDK_VERSION. */
    public static WeChatApp install(int openSdkVersion) {
        PackageInfo info = new PackageInfo();
        info.packageName = MMessageActV2.MM_ENTRY_PACKAGE_NAME;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", openSdkVersion);
        // No signatures are set on this package, unlike the installed WeChat, whose package is
        // signed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return new WeChatApp(Robolectric.setupContentProvider(Provider.class, "com.tencent.mm.sdk.comm.provider"));
    }

    /** The last business view that the app asked WeChat to open: appId, businessType, query, extInfo, transaction, openId. */
    public String[] openedBusinessView() {
        return provider.openBusinessView;
    }

    /** WeChat's reply carrying resp, as the intent that starts the app's entry activity. */
    public static Intent reply(Class<? extends Activity> entry, BaseResp resp) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.content = "weixin://sendresp?appid=" + app.getPackageManager()
                .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("WX_APPID");
        args.token = TOKEN;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", TOKEN);
    }

    /** WeChat's provider, which takes the SDK's requests. */
    public static class Provider extends ContentProvider {
        String[] openBusinessView;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if ("/openBusinessView".equals(uri.getPath())) openBusinessView = selectionArgs;
            return null;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
