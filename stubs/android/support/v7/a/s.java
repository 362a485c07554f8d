package android.support.v7.a;

import android.app.Activity;

/** Stand-in for the support library's activity base (AppCompatActivity, as the app's build named it). */
public class s extends Activity {
}
