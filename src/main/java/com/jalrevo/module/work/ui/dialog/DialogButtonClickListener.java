/*
 * Gives several dialogs and fragments one View.OnClickListener class. Each constructor takes one
 * target class and records a fixed type code from 0 to 5. onClick casts target back to that class
 * and calls its handler with the clicked view. Because type is set only inside the constructors,
 * each code always matches the class its case casts to.
 */
package com.jalrevo.module.work.ui.dialog;

import android.view.View;

import com.jalrevo.module.work.ui.fragment.RepairBdFragment;
import com.jalrevo.module.work.ui.fragment.RepairDispensedFragment;

public final class DialogButtonClickListener implements View.OnClickListener {
    // Identifies the kind of target, set by the constructor used
    public final int type;
    /**
     * Held as Object so one field can hold all six target classes; the cast in onClick restores
     * the concrete type.
     */
    public final Object target;

    public DialogButtonClickListener(InputDialog target) {
        type = 0;
        this.target = target;
    }

    public DialogButtonClickListener(RecordVisitDialog target) {
        type = 1;
        this.target = target;
    }

    public DialogButtonClickListener(RefuseDialog target) {
        type = 2;
        this.target = target;
    }

    public DialogButtonClickListener(TransferPOSDialog target) {
        type = 3;
        this.target = target;
    }

    public DialogButtonClickListener(RepairBdFragment target) {
        type = 4;
        this.target = target;
    }

    public DialogButtonClickListener(RepairDispensedFragment target) {
        type = 5;
        this.target = target;
    }

    @Override 
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((InputDialog) target).onCloseDialogClick(view);
                return;
            case 1:
                ((RecordVisitDialog) target).onSalesStatusClick(view);
                return;
            case 2:
                ((RefuseDialog) target).onCloseClick(view);
                return;
            case 3:
                ((TransferPOSDialog) target).onCancelClick(view);
                return;
            case 4:
                ((RepairBdFragment) target).onStatusClick(view);
                return;
            // Only the RepairDispensedFragment constructor sets 5, so its clicks land here.
            default:
                ((RepairDispensedFragment) target).showStatusDialog(view);
                return;
        }
    }
}
