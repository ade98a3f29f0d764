package com.google.androidbrowserhelper.trusted.splashscreens;

public final class SplashScreenStrategy {
}
