/*
 * Stand-in for io.branch.referral.BranchApp (Branch SDK): an Application base that makes the
 * Branch (stand-in) instance when the application is created.
 */
package io.branch.referral;

import android.app.Application;

public class BranchApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Branch.getAutoInstance(this);
    }
}
