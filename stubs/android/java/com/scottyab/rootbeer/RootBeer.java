/*
 * Stand-in for com.scottyab.rootbeer.RootBeer (rootbeer-lib). Under Robolectric the real library
 * inspects this machine instead of the emulated device: it looks for su on the JVM's PATH and runs
 * "which su", "mount" and "getprop" here. This one judges the emulated device only: its build tags
 * (test-keys), installed root management and root-needing apps (PackageManager), an su or magisk
 * binary in the device's system and data directories (android.os.Environment), and the
 * ro.debuggable / ro.secure properties. Only the member the app calls is provided.
 */
package com.scottyab.rootbeer;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.SystemProperties;

import java.io.File;

public class RootBeer {

    /** Root management apps and apps that need or hide root. */
    private static final String[] ROOT_PACKAGES = {
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.topjohnwu.magisk",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global",
            "com.alephzain.framaroot",
            "com.koushikdutta.rommanager",
            "com.koushikdutta.rommanager.license",
            "com.dimonvideo.luckypatcher",
            "com.chelpus.lackypatch",
            "com.ramdroid.appquarantine",
            "com.ramdroid.appquarantinepro",
    };

    /** Where su (or magisk) is put, under the system directory. */
    private static final String[] SYSTEM_BIN_DIRS = {
            "bin", "xbin", "sd/xbin", "bin/failsafe", "bin/.ext", "usr/we-need-root",
    };

    /** Where su (or magisk) is put, under the data directory. */
    private static final String[] DATA_BIN_DIRS = {
            "", "local", "local/bin", "local/xbin",
    };

    private static final String[] BINARIES = {"su", "magisk"};

    private final Context mContext;

    public RootBeer(Context context) {
        mContext = context;
    }

    /** Whether the device shows any sign of root (the real library's check less busybox). */
    public boolean isRootedWithoutBusyBoxCheck() {
        return hasTestKeys() || hasRootPackage() || hasRootBinary() || hasDangerousProps();
    }

    private boolean hasTestKeys() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    private boolean hasRootPackage() {
        PackageManager pm = mContext.getPackageManager();
        for (String name : ROOT_PACKAGES) {
            try {
                pm.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    private boolean hasRootBinary() {
        return hasBinaryUnder(Environment.getRootDirectory(), SYSTEM_BIN_DIRS)
                || hasBinaryUnder(Environment.getDataDirectory(), DATA_BIN_DIRS);
    }

    private static boolean hasBinaryUnder(File base, String[] dirs) {
        for (String dir : dirs) {
            for (String binary : BINARIES) {
                if (new File(new File(base, dir), binary).exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasDangerousProps() {
        return "1".equals(SystemProperties.get("ro.debuggable")) || "0".equals(SystemProperties.get("ro.secure"));
    }
}
