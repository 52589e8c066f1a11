// Stand-in for DCloud's uni-app runtime (not served): the page instance that the host attaches to a module.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {
    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    /** The page's Context. */
    public Context getContext() {
        return context;
    }
}
