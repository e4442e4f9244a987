/*
 * Shows one alert list, for the type stored in its arguments: 0 vehicle, 1 geofence, 2 curfew. The
 * owner pushes data through setVehicleData, setGeoData or setCurfewData. Each of these replaces
 * the list, notifies the adapter and toggles between the empty text and the list. The adapter is
 * built in the constructor and reads mType to pick the list to count and bind, and each row is an
 * AlertItemView inside an AlertHolder. A Realm is opened in onCreate, or earlier in
 * setVehicleData. Binding vehicle rows uses it, and onDestroy closes it.
 */
package com.fendato.surround.presentation.alerts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fendato.surround.R;
import com.fendato.surround.business.managers.AlertManager;
import com.fendato.surround.business.network.entity.Alarm;
import com.fendato.surround.business.network.entity.CurfewInfo;
import com.fendato.surround.business.network.entity.GeoInfo;
import com.fendato.surround.database.util.RealmHelper;
import com.fendato.surround.utils.VerticalSpaceItemDecoration;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AlertsPageFragment extends Fragment {
    final String TAG = "AlertsPageFragment";
    /**
     * Arguments key for the page type.
     */
    private static final String TYPE = "Type";
    private OnAlertSelectListener mOnAlertSelectListener;
    @BindView(R.id.alerts_page_fragment_recyclerview)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.alerts_page_fragment_empty_view)
    protected TextView mEmptyView;
    /**
     * Read from the arguments in onCreate. It picks the list used by getItemCount and
     * onBindViewHolder.
     */
    private int mType;
    /**
     * The lists start empty, so getItemCount is 0 until data is pushed.
     */
    private List<Alarm> mAlarms = new ArrayList<>();
    private List<GeoInfo> mGeoInfo = new ArrayList<>();
    private List<CurfewInfo> mCurfewInfo = new ArrayList<>();
    private RecyclerView.Adapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private Realm mRealm;
    private AlertManager mAlertManager;
    /**
     * Set by the last data setter called. onCreateView uses it to apply the empty-view check that
     * was skipped before the view existed.
     */
    private String category;

    public AlertsPageFragment() {
        // Required empty public constructor
        mAdapter = new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each holder gets a new row view, and viewType is ignored because all rows use
                // the same view class.
                final AlertItemView v = new AlertItemView(getContext());
                AlertHolder alertHolder = new AlertHolder(v);
                return alertHolder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                try {
                    switch (mType) {

                        case 0:
                            // A transaction is opened only if none is active. It is committed
                            // after the row is filled.
                            if (!mRealm.isInTransaction())
                                mRealm.beginTransaction();
                            // Every row is filled with the alarm at its position, so a recycled
                            // holder never keeps what it showed before.
                            ((AlertHolder) viewHolder).setup(mAlarms.get(position));

                            // If a transaction was already open before this row, this commit ends
                            // that transaction as well.
                            mRealm.commitTransaction();
                            break;
                        case 1:
                            ((AlertHolder) viewHolder).geoSetup(mGeoInfo.get(position));
                            break;
                        case 2:
                            ((AlertHolder) viewHolder).curfewSetup(mCurfewInfo.get(position));
                            break;
                    }

                } catch (ClassCastException ignored) {
                }
            }

            @Override
            public int getItemCount() {

                switch (mType) {
                    case 0:
                        return mAlarms.size();
                    case 1:
                        return mGeoInfo.size();
                    case 2:
                        return mCurfewInfo.size();
                    // For any other type the count follows mAlarms, while onBindViewHolder fills
                    // no row.
                    default:
                        return mAlarms.size();
                }
            }
        };
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameter.
     *
     * @param type Type of Surround Alert
     * @return A new instance of fragment AlertsPageFragment.
     */
    public static AlertsPageFragment newInstance(int type) {
        AlertsPageFragment fragment = new AlertsPageFragment();
        Bundle args = new Bundle();
        // Kept in arguments so a page recreated by the pager gets its type back.
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Needs the arguments set by newInstance. A page made with the bare constructor gets null
        // here and throws NullPointerException.
        mType = args.getInt(TYPE);
        mAlertManager = AlertManager.getInstance();
        // setVehicleData can run before onCreate and may have opened a Realm already. It is
        // reopened only if missing or closed.
        if (mRealm == null || mRealm.isClosed())
            this.getRealm();
    }

    private void getRealm() {
        mRealm = RealmHelper.getRealm(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alerts_page_fragment, container, false);
        ButterKnife.bind(this, view);

        // The list's size does not depend on its content, so item changes do not trigger a
        // relayout of the RecyclerView.
        mRecyclerView.setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The spacing comes from the half_spacing dimension, converted to pixels and truncated by
        // the int cast.
        mRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration((int) getResources().getDimension(R.dimen.half_spacing)));

        // category is only known once data has been set
        if (category != null)
            checkIfDataIsEmpty(category);

        return view;
    }

    public void setVehicleData(List<Alarm> data) {
        // Vehicle rows need mRealm while binding, and the owner calls this before the page's
        // onCreate, so the Realm is opened here if missing.
        if(mRealm == null)
            this.getRealm();
        // The caller's list is held as is, so later changes to it show up after the next notify.
        mAlarms = data;
        mAdapter.notifyDataSetChanged();
        category = "vehicle";
        checkIfDataIsEmpty(category);
    }
    public void setGeoData(List<GeoInfo> data){
        mGeoInfo = data;
        mAdapter.notifyDataSetChanged();
        category = "geo";
        checkIfDataIsEmpty(category);

    }

    public void setCurfewData(List<CurfewInfo> data){
        mCurfewInfo = data;
        mAdapter.notifyDataSetChanged();
        category = "curfew";
        checkIfDataIsEmpty(category);
    }

    /**
     * Acts only on the list named by category. Before the page is added or its view bound, nothing
     * changes. For example, setGeoData with an empty list after onCreateView shows "You don't have
     * any Geofencing alerts." and hides the list.
     */
    private void checkIfDataIsEmpty(String category) {
        if (category.equals("vehicle"))
            if (isAdded() && mEmptyView != null && mAlarms != null) {
                if (mAlarms.isEmpty()) {
                    mEmptyView.setText("You don't have any vehicle alerts.");
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        if (category.equals("geo"))
            if (isAdded() && mEmptyView != null && mGeoInfo != null) {
                if (mGeoInfo.isEmpty()) {
                    mEmptyView.setText("You don't have any Geofencing alerts.");
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        if(category.equals("curfew"))
            if (isAdded() && mEmptyView != null && mCurfewInfo != null) {
                if (mCurfewInfo.isEmpty()) {
                    mEmptyView.setText("You don't have any Curfew Alerts.");
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
    }

    public void setOnAlertSelectListener(OnAlertSelectListener onAlertSelectListener) {
        mOnAlertSelectListener = onAlertSelectListener;
    }

    @Override
    public void onDestroy() {
        // onCreate has already opened a Realm, so mRealm is set by the time this runs.
        mRealm.close();
        super.onDestroy();
    }

    public void updateContent() {
        // Rebinds every row from the current lists without changing category or the empty view.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Implemented by the owning screen. Only vehicle rows call onAlertSelect, and nothing in this
     * fragment calls onAlertSwipe.
     */
    public interface OnAlertSelectListener {
        void onAlertSelect(Alarm alertInfo);

        void onAlertSwipe(int alertID);
    }

    protected class AlertHolder extends RecyclerView.ViewHolder {

        AlertItemView mItemView;

        public AlertHolder(AlertItemView itemView) {
            super(itemView);
            mItemView = itemView;
        }

        public void setup(final Alarm alertInfo) {
            mItemView.setup(alertInfo);
            // Set on every bind and holding this row's alarm, so a recycled holder reports the
            // alarm it shows now.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnAlertSelectListener != null)
                        mOnAlertSelectListener.onAlertSelect(alertInfo);
                }
            });
        }

        public void geoSetup(GeoInfo geo) {
            mItemView.geoSetup(geo);
            // Replaces any listener from an earlier bind, so tapping a geofence row does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }

        public void curfewSetup(CurfewInfo curfew) {
            mItemView.curfewSetup(curfew);
            // Same as the geofence row: any earlier listener is replaced, and a tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }
}
