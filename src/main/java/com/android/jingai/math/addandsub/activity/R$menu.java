/*
 * Holds the identifier of the single menu resource, main.
 */
package com.android.jingai.math.addandsub.activity;

public final class R$menu {
    public static final int main=0x7f080000;
  }
