package com.bribetra.android.edu;

import android.app.Application;

import com.bribetra.android.edu.util.MmkvUtil;
import com.mob.MobSDK;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The app's Application. MMKV starts at once (the splash screen reads it before the privacy
 * consent); the other libraries start in initLibs(), after the consent: SplashActivity calls it
 * when the user agrees, and later launches call it here once the consent is stored.
 */
public class ApplicationContext extends Application {

    /**
     * Realm of the exam screens (answers kept while a paper is taken); set by initLibs().
     */
    public static Realm sRealm;

    static {
        // The pull-to-refresh layouts declare no header or footer: every list gets the classic ones.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV has to be initialised before defaultMMKV() and before the consent flag below is
        // read.
        MMKV.initialize(this);
        MmkvUtil.mmkv = MMKV.defaultMMKV();
        // Until consent is stored, nothing else starts here; SplashActivity calls initLibs()
        // itself when the user agrees.
        if (MmkvUtil.getBoolean("PolicyGrantResult", false)) {
            initLibs();
        }
    }

    /**
     * Starts the libraries that may run only after the user agreed to the privacy policy.
     */
    public void initLibs() {
        MobSDK.init(this);
        // Realm.init must run before the configuration is built and before getDefaultInstance().
        Realm.init(this);
        // Writes on the main thread are allowed, so the exam screens can write answers through
        // sRealm on the UI thread.
        RealmConfiguration config = new RealmConfiguration.Builder()
                .allowWritesOnUiThread(true)
                .build();
        Realm.setDefaultConfiguration(config);
        // sRealm stays null until this line runs, so it is null on any launch before consent.
        sRealm = Realm.getDefaultInstance();
    }
}
