package com.android.jingai.math.addandsub.activity;

public final class R {
}
