package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's AlertDialog builder, as the app's build named it. It hands on
 * to android.app.AlertDialog.Builder.
 */
public class r {
    private final AlertDialog.Builder builder;

    public r(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public r a(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public r a(int message) {
        builder.setMessage(message);
        return this;
    }

    public r a(int text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public r a(DialogInterface.OnCancelListener listener) {
        builder.setOnCancelListener(listener);
        return this;
    }

    public AlertDialog a() {
        return builder.create();
    }
}
