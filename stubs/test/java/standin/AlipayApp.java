// Stand-in for the Alipay app, which no machine here has, for tests under Robolectric: it installs
// Alipay's package as the Alipay SDK expects it, reads the session from the auth request that the SDK
// starts toward it, and answers through the SDK's AlipayResultActivity the way Alipay does.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Base64;

import com.alipay.sdk.app.AlipayResultActivity;
import com.alipay.sdk.app.OpenAuthTask;

import java.time.Duration;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

public final class AlipayApp {
    public static final String PACKAGE = "com.eg.android.AlipayGphone";

    private AlipayApp() {}

    /** Installs Alipay, and moves the clock past the SDK's last start, which outlives a test. */
    public static void install() {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = 122;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        // The signature is a fixed four-byte value, unlike the installed Alipay, whose package
        // carries its signing certificate.
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ShadowSystemClock.advanceBy(Duration.ofMillis(Math.max(0, OpenAuthTask.f - SystemClock.elapsedRealtime()) + 30_000));
    }

    /** The request that the SDK last started toward Alipay. */
    public static Uri request() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null || !PACKAGE.equals(intent.getPackage()) ? null : intent.getData();
    }

    /** The auth URL that a request carries. */
    public static String authUrl(Uri request) throws JSONException {
        return Uri.parse(payload(request).getString("mqpURL")).getQueryParameter("url");
    }

    private static JSONObject payload(Uri request) throws JSONException {
        return new JSONObject(new String(Base64.decode(request.getQueryParameter("payload"), Base64.NO_WRAP)));
    }

    /** Alipay's answer to a request: the SDK's AlipayResultActivity started with its session and the result. */
    public static void answer(Uri request, String result) throws JSONException {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), AlipayResultActivity.class)
                .putExtra("session", payload(request).getString("session"))
                .putExtra("result", bundle);
        Robolectric.buildActivity(AlipayResultActivity.class, reply).create();
    }
}
