/*
 * Builds the alerts screen. It sets the toolbar title and a clear menu item, then shows the
 * loading view or a no-connectivity toast. It then builds a non-swipeable pager of three
 * AlertsPageFragment pages, indexed by alert type. The vehicle page gets the stored alarms not yet
 * read, converted to Alarm objects, and the geofence and curfew pages get empty lists. The Realm
 * opened in onCreate serves both those reads and the clear actions chosen from the menu. Clearing
 * the vehicle page replaces this fragment with a new one, so the list and the badge start over.
 */
package com.fendato.surround.presentation.alerts;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.business.managers.AlertManager;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.Alarm;
import com.fendato.surround.database.model.new_model.alarm.RealmAlarm;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.fleet.business.managers.PreferenceManager;
import com.fendato.surround.fleet.business.network.FleetApiService;
import com.fendato.surround.presentation.main.MainActivity;
import com.fendato.surround.presentation.main.UBIFragment;
import com.fendato.surround.presentation.utils.LoadingView;
import com.fendato.surround.presentation.utils.ViewPagerWithoutSwipe;
import com.fendato.surround.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AlertsFragment extends UBIFragment implements AlertsPageFragment.OnAlertSelectListener {
    @BindView(com.fendato.surround.R.id.alerts_fragment_view_pager_container)
    protected FrameLayout mViewPagerContainer;
    @BindView(R.id.loading_view)
    protected LoadingView mLoadingView;
    protected ViewPagerWithoutSwipe mViewPager;
    private static final String ARG_IS_FROM_VEHICLE_CARD = "com.directed.ubi.presentation.alerts.IS_FROM_VEHICLE_CARD";
    private Realm mRealm;
    private AlertManager mAlertManager;

    public AlertsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameter.
     * @param isFromVehicleCard whether it is started from the Vehicle Card
     * @return A new instance of fragment AlertsFragment.
     */
    public static AlertsFragment newInstance(boolean isFromVehicleCard) {
        AlertsFragment fragment = new AlertsFragment();
        Bundle args = new Bundle();
        // Stored in the arguments bundle so the flag is present again when the system recreates
        // the fragment.
        args.putBoolean(ARG_IS_FROM_VEHICLE_CARD, isFromVehicleCard);
        fragment.setArguments(args);
        return fragment;
    }

    public boolean isSupervisor(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This Realm is used by the pager pages' data load and by the clear dialog. onDestroy
        // closes it only when the activity is not finishing.
        mRealm = RealmHelper.getRealm(getContext());
        Bundle args = getArguments();
        if (args != null) {
            args.getBoolean(ARG_IS_FROM_VEHICLE_CARD);
        }
        ApiService.getInstance(getApplication());
        new FleetApiService(Objects.requireNonNull(getContext()));
        // This manager is used both to read the unread alarms and to clear alerts by type.
        mAlertManager = AlertManager.getInstance();
        new PreferenceManager(getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.fendato.surround.R.layout.alerts_fragment, container, false);
        // Must run before the container or loading view is used below, since their fields stay
        // null until binding.
        ButterKnife.bind(this, view);

        setupToolbar();
        setupMenu();

        if (isConnected()){
            // Shown here and hidden again at the end of this method, once the pager adapter has
            // been set.
            mLoadingView.showAlways();

        }else
            Toast.makeText(getContext(), getString(com.fendato.surround.R.string.error_no_connectivity), Toast.LENGTH_SHORT).show();

        // One page per alert type (0 vehicle, 1 geofence, 2 curfew). The vehicle page lists the
        // stored alarms not yet read; nothing stores geofence or curfew alerts here.
        mViewPager = new ViewPagerWithoutSwipe(getContext());
        // A pager created in code has no id, and FragmentStatePagerAdapter adds its pages to the
        // container by that id, so one is generated first.
        mViewPager.setId(View.generateViewId());
        mViewPagerContainer.addView(mViewPager);
        // Child fragment manager ties the pages to this fragment's lifecycle. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches resumed, and the
        // others stop at started.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int type) {
                // The page position is used as the alert type. The clear dialog also uses the
                // current position as the type to clear, so the two stay aligned.
                AlertsPageFragment page = AlertsPageFragment.newInstance(type);
                page.setOnAlertSelectListener(AlertsFragment.this);
                if (type == AlertManager.VEHICLE_ALERTS) {
                    List<Alarm> alarms = new ArrayList<>();
                    for (RealmAlarm a : mAlertManager.getAllNotReadAlarms(mRealm)) {
                        // Copies eleven RealmAlarm getters into a new Alarm, one per unread alarm,
                        // in the order the manager returns them.
                        alarms.add(new Alarm(a.getCode(), a.getCodeDescription(), a.getDateOpen(), a.getDateClose(), a.getMeasure(),
                                a.getSymptom(), a.getCause(), a.getIsRead(), a.getDriverId(), a.getDriverName(), a.getVehicle()));
                    }
                    // This runs before the page has a view, so the empty-view check inside is
                    // skipped. onCreateView repeats it once the page is created.
                    page.setVehicleData(alarms);
                } else if (type == AlertManager.GEO_ALERTS) {
                    page.setGeoData(new ArrayList<>());
                } else {
                    page.setCurfewData(new ArrayList<>());
                }
                return page;
            }

            @Override
            public int getCount() {
                // Three pages: vehicle, geofence and curfew.
                return 3;
            }
        });
        mLoadingView.hide();




        return view;
    }

    /**
     * Returns false when there is no active network. A connection still being set up counts as
     * connected.
     */
    private Boolean isConnected(){
        ConnectivityManager cm = (ConnectivityManager) getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    protected void setupToolbar() {
        MainActivity mainActivity = (MainActivity) getMainActivity();
        // The title is the entry at MENU_ALERTS in the activity's menu item array.
        mainActivity.setToolbarTitle(mainActivity.setGetMenuItemsArray()[MainActivity.MENU_ALERTS]);
        mainActivity.setToolbarColor();
        mainActivity.disableLayoutToolbarOverlay();
    }

    private void setupMenu() {
        Toolbar toolbar = ((MainActivity) Objects.requireNonNull(getActivity())).getToolbar();
        // The menu is cleared first so items from the previous screen do not stay next to the
        // clear item.
        Objects.requireNonNull(toolbar).getMenu().clear();
        ((MainActivity)getActivity()).inflateToolBarMenuItemOnToolbar(toolbar, com.fendato.surround.R.menu.menu_clear,
                com.fendato.surround.R.id.menu_clear_id);

        // Replaces any earlier click listener on the shared toolbar. It returns true only for the
        // clear item, leaving other items unhandled.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            int id = menuItem.getItemId();
            if (id == com.fendato.surround.R.id.menu_clear_id) {
                showAlertDialog(com.fendato.surround.R.string.alerts_clear_dialog_title,
                        com.fendato.surround.R.string.alerts_clear_dialog_message,
                        com.fendato.surround.R.string.dialog_ok, com.fendato.surround.R.string.dialog_cancel,
                        (dialogInterface, i) -> {
                            // The page is read when the user confirms, not when the menu item is
                            // tapped.
                            int page = mViewPager.getCurrentItem();
                            switch (page) {
                                case 0:
                                    mAlertManager.clearAlertsByType(mRealm, 0);
                                    MainActivity m = (MainActivity) getActivity();
                                    // Replacing this fragment with a fresh one rebuilds the pager
                                    // from the store, which was just cleared. The new fragment has
                                    // no arguments, which onCreate allows.
                                    Objects.requireNonNull(m).changeFragment(new AlertsFragment());
                                    Log.d("master", "alert");
                                    // The badge is set to zero because every vehicle alert was
                                    // just cleared.
                                    m.updateAlertsCountBadge(0);
                                    break;
                                case 1:
                                    // For geofence and curfew pages only the store is cleared; the
                                    // pager and badge are left as they are.
                                    mAlertManager.clearAlertsByType(mRealm, 1);
                                    break;
                                case 2:
                                    mAlertManager.clearAlertsByType(mRealm, 2);
                                    break;
                            }
                        }, null);
                return true;

            }else {
                return false;

            }
        });
    }

    @Override
    public void onAlertSelect(Alarm alertInfo) {

    }


    @Override
    public void onAlertSwipe(int alertID) {
    }




    @Override
    public void onDestroy() {
        // When the activity is finishing, neither the Realm close nor the return to the dashboard
        // runs.
        if (!getMainActivity().isFinishing()) {
            if (mRealm != null)
                mRealm.close();
            goBackToDashboard();
        }
        super.onDestroy();
    }

}
