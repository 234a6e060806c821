/*
 * Publishes the application Context in AppUtil.context when the process starts, before any
 * activity is created.
 */
package com.taltelin.mobilecore;

import android.app.Application;

import util.AppUtil;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppUtil.context = this;
    }
}
