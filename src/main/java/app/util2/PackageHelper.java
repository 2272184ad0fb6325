/*
 * Wraps PackageManager lookups for a stored Context and answers whether the app on the other side
 * of the current Binder call is an instant app.
 */
package app.util2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

public final class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(str, i);
    }

    public final PackageInfo getPackageInfo2(String str, int i) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(str, i);
    }

    public final boolean isCallerInstantApp() {
        // A call from this same process, or code not inside a Binder call, uses the cached
        // isInstantApp2 answer; other callers are looked up by uid.
        if (Binder.getCallingUid() == Process.myUid()) {
            return IntentFactory.isInstantApp2(context);
        }
        String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());

        if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
        }
        // A uid with no package name counts as not instant.
        return false;
    }
}
