// Stand-in for an obfuscated library call that no served package holds; its caller does not say
// what it does, so it does nothing.
package a.b.b.a;

import android.app.Activity;

public class e {

    public static void b_5(Activity activity) {
    }
}
