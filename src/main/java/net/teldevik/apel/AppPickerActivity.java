/*
 * Shows a list of apps to choose from. The adapter is created once in onCreate, and every onResume
 * calls AppLoadTask.load again with an AppPickerListener, so the list is reloaded each time the
 * screen comes back.
 */
package net.teldevik.apel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

/**
 * App picker activity
 */
public class AppPickerActivity extends AppCompatActivity {
    AppListAdapter adapter;
    private ListView appList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_picker);

        appList = (ListView) findViewById(R.id.listApp);
        adapter = new AppListAdapter(this);
        appList.setAdapter(adapter);
        // Row taps go to AppSelectListener, which is given this activity.
        appList.setOnItemClickListener(new AppSelectListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppLoadTask.load(this, new AppPickerListener(this));
    }
}
