/*
 * Stand-in for the old support library's dialog that the rating dialog library (built on it)
 * extends; it hands on to AndroidX, which can't sit beside the support library.
 */
package android.support.v7.app;

import android.content.Context;

public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
