// Stand-in for DCloud's uni-app runtime (not served): the UTS plugins' view of the running app.
package io.dcloud.uts;

import android.content.Context;

public final class UTSAndroid {
    /** The Application, set by the host when the app starts. */
    public static Context appContext;

    private UTSAndroid() {}
}
