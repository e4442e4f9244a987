/*
 * Attaches an AlertsPageFragment to its recycler list and empty-state text found inside a root
 * view, and later detaches them; the constructor fills the fragment's fields, and unbind nulls
 * them and may run only once per instance.
 */
package com.fendato.surround.presentation.alerts;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fendato.surround.R;

public class AlertsPageFragment_ViewBinding implements Unbinder {
    private AlertsPageFragment target;

    public AlertsPageFragment_ViewBinding(AlertsPageFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alerts_page_fragment_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.alerts_page_fragment_empty_view, "field 'mEmptyView'", TextView.class);
    }

    @Override
    public void unbind() {
        AlertsPageFragment target = this.target;
        // A second unbind call ends here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyView = null;
    }
}
