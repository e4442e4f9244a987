/*
 * Base class for dashboard widgets that are LinearLayouts and fill themselves from Realm objects
 * or network results; subclasses supply the loading, score, event, trend and failure handling.
 */
package com.fendato.surround.presentation.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendato.surround.business.network.entity.Result;
import com.fendato.surround.business.network.entity.TrendsEventEvent;
import com.fendato.surround.business.network.entity.TrendsScoreScore;

import io.realm.RealmObject;

import java.util.List;

public abstract class LoadableView extends LinearLayout {
    protected ViewGroup mContainer;
    protected DashboardFragment mDashboardFragment;

    /**
     * Only this constructor sets mDashboardFragment and mContainer; the two AttributeSet
     * constructors used for XML inflation leave both null.
     */
    public LoadableView(Context context, DashboardFragment dashboardFragment, ViewGroup container) {
        super(context);

        mDashboardFragment = dashboardFragment;
        mContainer = container;
    }

    public LoadableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LoadableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These abstract methods have package access, so only subclasses in this package can implement
     * them.
     */
    abstract void loadDataUsingRealm(RealmObject realmObject);

    abstract void loadDataUsingResult(Result result);

    abstract void setScoreText(List<TrendsScoreScore> trendsScoreScoreList);

    abstract void loadFailure();

    abstract void setEventText(List<TrendsEventEvent> trendsEventEvents);

    abstract void loadTrendData(Result result, String day);
}
