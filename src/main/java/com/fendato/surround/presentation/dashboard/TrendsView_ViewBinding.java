/*
 * Wires a TrendsView to its child views. The constructor looks up each required view by resource
 * id in a source view, casts it and stores it in the target's fields. For five of them (week,
 * score layout, events layout, month, lifetime) it also installs a click listener that calls the
 * matching onClick method on the target. Those five views are also kept in this class's own fields
 * so that unbind can later detach their listeners. unbind nulls both sets of fields and works
 * once; a second call throws.
 */
package com.fendato.surround.presentation.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.chart.view.BarChartView;
import com.fendato.surround.R;

public class TrendsView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects that the
   * bindings were already released.
   */
  private TrendsView target;

  /**
   * Kept beside target.mWeek so unbind can still reach the view after the target's field is
   * nulled; the other four View fields below play the same role for their clickable views.
   */
  private View mWeekView;

  private View mScoreLayoutView;

  private View mEventsLayoutView;

  private View mMonthView;

  private View mLifeTimeView;

  /**
   * Uses the TrendsView itself as the search root, so every id must be found among its own view
   * tree.
   */
  public TrendsView_ViewBinding(TrendsView target) {
    this(target, target);
  }

  public TrendsView_ViewBinding(final TrendsView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description names the field and method so
    // the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.dashboard_trends_view_week, "field 'mWeek' and method 'onClickWeek'");
    target.mWeek = Utils.castView(view, R.id.dashboard_trends_view_week, "field 'mWeek'", TextView.class);
    mWeekView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap calls onClickWeek only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWeek();
      }
    });
    // Display-only views are found and type-checked in one call; a wrong widget class in the
    // layout throws here rather than at first use.
    target.mEventView = Utils.findRequiredViewAsType(source, R.id.dashboard_trends_view_events_num, "field 'mEventView'", TextView.class);
    target.mScoreView = Utils.findRequiredViewAsType(source, R.id.dashboard_trends_view_score_num, "field 'mScoreView'", TextView.class);
    target.mAverageView = Utils.findRequiredViewAsType(source, R.id.dashboard_trends_view_average, "field 'mAverageView'", TextView.class);
    target.mAverageValueView = Utils.findRequiredViewAsType(source, R.id.dashboard_trends_view_average_value, "field 'mAverageValueView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_trends_view_score, "field 'mScoreLayout' and method 'onClickScore'");
    target.mScoreLayout = Utils.castView(view, R.id.dashboard_trends_view_score, "field 'mScoreLayout'", LinearLayout.class);
    mScoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickScore();
      }
    });
    target.mScoreName = Utils.findRequiredViewAsType(source, R.id.dashboard_trends_view_score_name, "field 'mScoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_trends_view_events, "field 'mEventsLayout' and method 'onClickEvents'");
    target.mEventsLayout = Utils.castView(view, R.id.dashboard_trends_view_events, "field 'mEventsLayout'", LinearLayout.class);
    mEventsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickEvents();
      }
    });
    target.mEventsName = Utils.findRequiredViewAsType(source, R.id.dashboard_trends_view_events_name, "field 'mEventsName'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.dashboard_trends_view_barchart, "field 'mChart'", BarChartView.class);
    view = Utils.findRequiredView(source, R.id.dashboard_trends_view_month, "field 'mMonth' and method 'onClickMonth'");
    target.mMonth = Utils.castView(view, R.id.dashboard_trends_view_month, "field 'mMonth'", TextView.class);
    mMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.dashboard_trends_view_lifetime, "field 'mLifeTime' and method 'onClickLifeTime'");
    target.mLifeTime = Utils.castView(view, R.id.dashboard_trends_view_lifetime, "field 'mLifeTime'", TextView.class);
    mLifeTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLifeTime();
      }
    });
    target.trendTitle = Utils.findRequiredViewAsType(source, R.id.trends_title, "field 'trendTitle'", TextView.class);
    target.scoreEventBar = Utils.findRequiredViewAsType(source, R.id.scoreEventBar, "field 'scoreEventBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrendsView target = this.target;
    // Guards against a second unbind; the target is cleared first so this binder cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWeek = null;
    target.mEventView = null;
    target.mScoreView = null;
    target.mAverageView = null;
    target.mAverageValueView = null;
    target.mScoreLayout = null;
    target.mScoreName = null;
    target.mEventsLayout = null;
    target.mEventsName = null;
    target.mChart = null;
    target.mMonth = null;
    target.mLifeTime = null;
    target.trendTitle = null;
    target.scoreEventBar = null;

    // Listeners are removed through the views held here, not through the target, because the
    // target's fields were just set to null.
    mWeekView.setOnClickListener(null);
    mWeekView = null;
    mScoreLayoutView.setOnClickListener(null);
    mScoreLayoutView = null;
    mEventsLayoutView.setOnClickListener(null);
    mEventsLayoutView = null;
    mMonthView.setOnClickListener(null);
    mMonthView = null;
    mLifeTimeView.setOnClickListener(null);
    mLifeTimeView = null;
  }
}
