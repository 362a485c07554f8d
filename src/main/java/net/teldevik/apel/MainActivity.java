/*
 * Main screen: a D-pad switch, a choice between the real location and a picked base location, and
 * the list of apps saved in the packageList preference set. Each onResume reloads the settings,
 * refreshes the controls and calls AppLoadTask.load with this activity as the listener;
 * onAppsLoaded then narrows the loaded apps to the saved packages. The app picker and place picker
 * report back through onActivityResult with request codes 1 and 2, and their results are written
 * straight into settings.prefs.
 */
package net.teldevik.apel;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Apel main activity. It allows user to:-<br/>
 * <ul>
 *  <li>Toggle D-pad control.</li>
 *  <li>Set the spoofed base location.</li>
 *  <li>Add/remove any app into spoofing list.</li>
 * </ul>
 */
public class MainActivity extends AppCompatActivity
        implements AdapterView.OnItemLongClickListener, CompoundButton.OnCheckedChangeListener, AppsLoadedListener{

    RadioButton realLocationButton;
    RadioButton pickLocationButton;
    /**
     * Replaced in every onResume; callbacks that can run before that reload it when it is still
     * null.
     */
    AppSettings settings;
    private Button addMoreButton;
    private Switch dpadSwitch;
    private ListView appList;
    private AppListAdapter appAdapter;

    @Override
    public final void onAppsLoaded(List resultApps) {
        // With a null saved set nothing changes, so the adapter keeps whatever items it already
        // had.
        Set savedApps = settings.getPackageList();
        if (null != savedApps) {
            List newResultApps = new ArrayList();

            for (AppInfo appInfo : (List<AppInfo>)resultApps) {
                if (savedApps.contains(appInfo.packageName)) {
                    newResultApps.add(appInfo);
                }
            }

            // A saved set larger than the match list means some saved packages were not among the
            // loaded apps. For example, with 3 saved and 2 found, the set is rewritten to hold
            // only the 2 found names.
            if (savedApps.size() > newResultApps.size()) {
                //purge inexistent package name
                Set newPackageList = new HashSet();
                for (AppInfo info : (List<AppInfo>)newResultApps) {
                    newPackageList.add(info.packageName);
                }
                // commit writes synchronously, so the purged set is stored before the adapter is
                // updated.
                settings.prefs.edit().putStringSet("packageList", newPackageList).commit();
            }

            appAdapter.updateItems(newResultApps);
        }
    }

    /**
     * Check if the Xposed module is active.
     * @return true if active, otherwise false.
     */
    public boolean isModuleActive() {
        //will be hooked by Xposed to return true
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // onActivityResult can arrive before onResume has set settings, for instance after the
        // activity is recreated.
        if (settings == null) {
            settings = AppSettings.get(this);
        }

        if (1 == requestCode) { //app picker
            if (resultCode == RESULT_OK) {
                String pkgName = data.getStringExtra("packageName");
                if (null != pkgName) {
                    // The stored set is copied before the add, because a set returned by
                    // getStringSet must not be changed in place. Adding a package name that is
                    // already there leaves the set the same.
                    final Set<String> packageList = settings.prefs.getStringSet("packageList", null);
                    final Set<String> newPackageList;
                    if (packageList == null) {
                        newPackageList = new HashSet<>();
                    } else {
                        newPackageList = new HashSet<>(packageList);
                    }
                    newPackageList.add(pkgName);
                    settings.prefs.edit().putStringSet("packageList", newPackageList).commit();
                    Toast.makeText(this, R.string.toast_restart_app, Toast.LENGTH_LONG).show();
                }
            }
        } else if (2 == requestCode) { //place picker
            if (resultCode == RESULT_OK) {
                // The place picker and the map screen both return their choice under this key.
                final Place place = data.getParcelableExtra("ppa.place");

                // The coordinates are stored as strings, each with its own commit; setBaseLocation
                // then records the place name.
                settings.prefs.edit().putString("baseLat", String.valueOf(place.latitude)).commit();
                settings.prefs.edit().putString("baseLon", String.valueOf(place.longitude)).commit();
                settings.setBaseLocation(place.name);

                // The radio button's label shows the chosen place name.
                pickLocationButton.setText(place.name);

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (settings == null) {
            settings = AppSettings.get(this);
        }
        // The switch state is saved immediately on each toggle.
        settings.prefs.edit().putBoolean("dpadControl", isChecked).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crash reporting is set up before the layout is inflated.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);

        realLocationButton = (RadioButton) findViewById(R.id.rbRealLoc);
        realLocationButton.setOnClickListener(new LocationCheckListener(this));

        pickLocationButton = (RadioButton) findViewById(R.id.rbPickLoc);
        pickLocationButton.setOnClickListener(new OpenPlacePickerListener(this));

        dpadSwitch = (Switch) findViewById(R.id.swDpadControl);
        dpadSwitch.setOnCheckedChangeListener(this);

        appList = (ListView) findViewById(R.id.listFooledApps);
        // The empty view is shown while the adapter has no apps.
        appList.setEmptyView(findViewById(R.id.empty));
        appList.setOnItemLongClickListener(this);

        appAdapter = new AppListAdapter(this);
        appList.setAdapter(appAdapter);

        addMoreButton = (Button) findViewById(R.id.btnAddMore);
        addMoreButton.setOnClickListener(new OpenAppPickerListener(this));

        Handler requestAdHandler = new Handler();
        // The ad request runs 3000 ms after creation, through a posted runnable.
        requestAdHandler.postDelayed(new MainAdRequestRunnable(this), 3000);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Long-press asks for confirmation. Yes goes to RemoveAppListener; cancelling goes to
        // MainDialogCloseListener. Returning true consumes the press.
        final AppInfo pkg = ((AppInfo) parent.getItemAtPosition(position));
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage(getString(R.string.remove_item, pkg.label));
        dialogBuilder.setPositiveButton(android.R.string.yes, new RemoveAppListener(this, pkg));
        dialogBuilder.setOnCancelListener(new MainDialogCloseListener(this));
        dialogBuilder.create().show();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume so that changes made in other screens show up here.
        settings = AppSettings.get(this);

        dpadSwitch.setChecked(settings.isDpadControlEnabled());

        final String baseLocation = settings.getBaseLocation();

        // A null base location means the real location is in use.
        if (baseLocation == null) {
            pickLocationButton.setText(R.string.pick_location);
            realLocationButton.setChecked(true);
        } else {
            pickLocationButton.setText(baseLocation);
            pickLocationButton.setChecked(true);
        }

        // This activity is the listener, so the results come back to onAppsLoaded.
        AppLoadTask.load(MainActivity.this, MainActivity.this);

        // The warning shows on every resume for as long as isModuleActive returns false.
        if (!isModuleActive()) {
            final AlertDialog.Builder dialogNotActive = new AlertDialog.Builder(this);
            dialogNotActive.setMessage(R.string.msg_enable_xposed);
            dialogNotActive.setPositiveButton(android.R.string.ok, new MainDialogDismissListener(this));
            dialogNotActive.create().show();
        }
    }
}
