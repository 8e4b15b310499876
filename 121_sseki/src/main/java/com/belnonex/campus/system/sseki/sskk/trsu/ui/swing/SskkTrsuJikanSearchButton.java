/*
 * Search button that opens a SskkTrsuJikanSearchDialog and, when the user confirms a selection
 * there, passes the chosen estimated timetable to the linked attendance-record shift dialog and
 * refreshes that dialog's date, period and timetable label.
 */
package com.belnonex.campus.system.sseki.sskk.trsu.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * 
 * [概 要] 出席記録移行（特別）：時間割検索ボタン
 * 
 * 
 */
public class SskkTrsuJikanSearchButton extends AbstractSearchButton<SskkTrsuJikanSearchDialog> {
    private static final long serialVersionUID = 6533913414386827222L;

    /**
     * Must be set through the setter before a selection is confirmed; otherwise the callback in
     * performAction has no dialog to update.
     */
    private SskkTrsuAttendanceRecordShiftDialog attendanceRecordShiftDialog;

    @Override
    protected void performAction(SskkTrsuJikanSearchDialog dialog) {
        // The selection flag is read only after setVisible(true) returns. If the flag is false,
        // the linked dialog is left unchanged.
        dialog.setSelectionMode(getSelectionMode());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);
        // 選択フラグtrueに処理する
        if (dialog.isSelectFlg()) {
            // 選択した推定時間割
            getAttendanceRecordShiftDialog().setEstimatedJikanwari(dialog.getEstimatedJikanwari());

            // その開講と時限を初期化する
            getAttendanceRecordShiftDialog().initJigenAndkaikoudy();
        }
    }

    protected String getButtonToolTipText() {
        return MessageManager.getMessage("時間割検索ヘルプ", new Object[0]);
    }

    @Override
    protected SskkTrsuJikanSearchDialog createSearchDialog(Frame parentFrame) {
        // With no parent frame, the dialog is created without an owner.
        if (parentFrame != null) {
            return new SskkTrsuJikanSearchDialog(parentFrame);
        } else {
            return new SskkTrsuJikanSearchDialog();
        }
    }

    protected JComponent getThisButton() {
        return this;
    }

    public SskkTrsuAttendanceRecordShiftDialog getAttendanceRecordShiftDialog() {
        return attendanceRecordShiftDialog;
    }

    public void setAttendanceRecordShiftDialog(SskkTrsuAttendanceRecordShiftDialog sskkTrsuAttendanceRecordShiftDialog) {
        this.attendanceRecordShiftDialog = sskkTrsuAttendanceRecordShiftDialog;
    }

}
