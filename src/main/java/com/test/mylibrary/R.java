package com.test.mylibrary;

public final class R {
    private R() {}
}
