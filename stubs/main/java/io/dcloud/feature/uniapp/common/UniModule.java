// Stand-in for DCloud's uni-app runtime (not served): the base of a native module.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    /** Set by the host when it creates the module for a page. */
    public UniSDKInstance mUniSDKInstance;
}
