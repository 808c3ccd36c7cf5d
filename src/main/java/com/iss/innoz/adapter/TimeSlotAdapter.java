/*
 * Adapter for picking a contiguous range of time slots with checkboxes. The first tick sets a
 * start slot, a later tick past the start fills the range up to that slot, and any untick clears
 * the choice. It keeps 49 prebuilt rows for its whole lifetime, tracks the range in startIndex,
 * endIndex and selectedCount, and reports every tap to a selection listener. Slots whose bean is
 * already checked are disabled and skipped when a range is filled.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.iss.innoz.R;
import com.iss.innoz.adapter2.SimpleListAdapter;
import com.iss.innoz.adapter2.ViewHolder;
import com.iss.innoz.bean.item.TimeBean;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotAdapter extends SimpleListAdapter<TimeBean> {

    public interface OnSelectionChangedListener {
        public abstract void onSelectionChanged(int selectedCount, int startIndex, int endIndex);
    }

    /**
     * Number of ticked slots in the current selection. decrementCount keeps it from going below
     * zero.
     */
    private int selectedCount;
    /**
     * 48 means no start has been chosen. Since 48 is the last index of the 49 rows, the next tick
     * at any position takes the new-start branch.
     */
    private int startIndex;
    /**
     * Stays 0 while only a start is chosen. Set to the range's last slot once a range is filled.
     */
    private int endIndex;
    private List<CheckBox> checkBoxes;
    private List<View> itemViews;
    private OnSelectionChangedListener selectionListener;

    public TimeSlotAdapter(Context context) {
        super(context);

        this.startIndex = 48;
        this.itemViews = new ArrayList<View>();
        this.checkBoxes = new ArrayList<CheckBox>();
        // Rows are inflated up front, one for each index from 0 to 48, and getView always returns
        // the row for its position, so the item list must not hold more than 49 entries. The
        // checkbox list starts with placeholders, and getView swaps in each row's real checkbox.
        for (int i = 0; i < 49; i++) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_time_layout, null);
            itemViews.add(itemView);
            checkBoxes.add(new CheckBox(context));
        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored. Each position keeps its own row, so a checkbox's state stays
        // with its slot instead of moving between recycled views.
        convertView = this.itemViews.get(position);
        CheckBox cb = ViewHolder.findView(convertView, R.id.cb_time);
        this.checkBoxes.set(position, cb);
        checkBoxes.get(position).setText(items.get(position).time);
        
        // While the count is zero, binding a row unticks it. This is how rows get cleared after
        // reset.
        if (this.selectedCount == 0) {
        	checkBoxes.get(position).setChecked(false);
        }

        // A slot whose bean is already checked is disabled here so it cannot be ticked.
        if (items.get(position).isChecked) {
            checkBoxes.get(position).setEnabled(false);
        }

        RxView.clicks(checkBoxes.get(position)).subscribe(
            new rx.functions.Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // isChecked reads the state after the tap has already toggled the box.
                    if (checkBoxes.get(position).isChecked()) {
                        // New start. For example, with no start chosen (48), ticking slot 5
                        // unticks every row, ticks slot 5 alone and reports (1, 5, 0). The
                        // decrements in the loop only drive the count to zero before it is set to
                        // 1. Ticking a slot at or before the current start restarts the selection
                        // there.
                        if (position <= startIndex) {
                            endIndex = 0;
                            startIndex = position;

                            for (int i = 0; i < checkBoxes.size(); i++) {
                                decrementCount();
                                checkBoxes.get(i).setChecked(false);
                            }

                            checkBoxes.get(position).setChecked(true);
                            selectedCount = 1;
                        } else if (position > startIndex) {
                            endIndex = position;
                            selectedCount = 0;

                            for (int i = startIndex; i <= endIndex; i++) {
                                if (!items.get(i).isChecked) {
                                    selectedCount++;
                                    checkBoxes.get(i).setChecked(true);
                                }
                            }
                        }
                    } else {
                        // An untick while a range exists unticks every row from 0 to the end, and
                        // the floored decrements bring the count to zero. With only a start
                        // chosen, the count drops by one.
                        if (endIndex > startIndex) {
                            for (int i = 0; i <= endIndex; i++) {
                                decrementCount();
                                checkBoxes.get(i).setChecked(false);
                            }
                        } else {
                            decrementCount();
                        }

                        // Either kind of untick returns the state to no start and no end.
                        endIndex = 0;
                        startIndex = 48;
                    }
                    // Called with no null check, so setSelectionListener must run before the first
                    // tap.
                    selectionListener.onSelectionChanged(selectedCount, startIndex, endIndex);
                }
            }
        );
        return convertView;
    }

    private void decrementCount() {
    	if (selectedCount <= 0) {
    		selectedCount = 0;
    	} else {
    		selectedCount--;
    	}
    }

    public void setSelectionListener(OnSelectionChangedListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Clears only the range state. The boxes are unticked the next time rows are bound, because
     * getView unticks each row while the count is zero.
     */
    public void reset() {
        selectedCount = 0;
        startIndex = 48;
        endIndex = 0;
    }
}
