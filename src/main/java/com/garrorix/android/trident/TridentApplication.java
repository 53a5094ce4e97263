/*
 * Builds the Dagger component when the process starts, injects this application from it and starts
 * analytics with the injected starter. The component can be reached through get(), through
 * getComponent() or through a static lookup from any Context. refresh re-runs injection against
 * the current component.
 */
package com.garrorix.android.trident;

import android.app.Application;
import android.content.Context;

import com.garrorix.android.trident.core.component.ApiModule;
import com.garrorix.android.trident.core.component.AppComponent;
import com.garrorix.android.trident.core.component.AppModule;
import com.garrorix.android.trident.core.component.DaggerTridentComponent;
import com.garrorix.android.trident.core.component.DataModule;
import com.garrorix.android.trident.core.component.Producer;
import com.garrorix.android.trident.core.component.Refreshable;
import com.garrorix.android.trident.core.component2.AnalyticsStarter;

/**
 *
 * 一个简单的Applications
 *
 */
public class TridentApplication extends Application implements Producer, Refreshable {

    /**
     * Stays null until refresh has run.
     */
    AnalyticsStarter analyticsStarter;

    private AppComponent component;

    @Override
    public Object get() {
        // Hands the component to Producer callers as a plain Object.
        return getComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();   // 初始化调用中。。。
    }

    /**
     * Order matters. The component must exist before refresh() injects from it, and refresh()
     * fills analyticsStarter, so startAnalytics() has to run last.
     */
    protected void initialize() {
        //初始化自身组件
        initComponent();
    //初始化
        refresh();
    // 启动注入的Starter
        startAnalytics();
    }

    @Override
    protected void attachBaseContext(Context base) {
            // MultiDex.install runs here because attachBaseContext comes before onCreate, so
            // classes from secondary dex files are loadable by the time initialize runs.
            super.attachBaseContext(base);

            // support库在attachBaseContext中的初始化
            android.support.multidex.MultiDex.install(this);

    }

    private void startAnalytics() {
        analyticsStarter.start(this);
    }

    public void initComponent() {// 创建Dagger组件

        // Every module is supplied to the builder explicitly, and DataModule receives this
        // application.
        component = DaggerTridentComponent.builder()  //设置 module

                .apiModule(new ApiModule())
                .dataModule(new DataModule(this))
                .appModule(new AppModule())
                .build();
    }

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public void refresh() {
        // Re-injects fields, so analyticsStarter then points at what the current component
        // provides.
        getComponent().injectApplication(this);
    }

    public static TridentApplication get(Context context) {
        // The cast throws ClassCastException if the application context is not a
        // TridentApplication.
        return (TridentApplication) context.getApplicationContext();

    }
}
