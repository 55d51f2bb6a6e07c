/*
 * Stand-in for the old support library member that the rating dialog library calls; it hands on
 * to AndroidX.
 */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
