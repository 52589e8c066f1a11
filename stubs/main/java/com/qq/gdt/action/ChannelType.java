// Stand-in for Tencent's ad-attribution SDK (an ad service, not served): the channel of an init.
package com.qq.gdt.action;

public enum ChannelType {
    CHANNEL_TENCENT
}
