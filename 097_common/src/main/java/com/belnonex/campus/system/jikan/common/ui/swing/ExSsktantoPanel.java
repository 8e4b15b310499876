/*
 * A teacher multi-row panel variant that lazily builds an ExStaffNoVariousPanel at (93, 15). This
 * lets ExFindJikanConditionPanel reach a staff-number field it can switch to prefix search.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Point;

/**
 * 完全一致版担当者教員複数系列特殊版設定パネル
 */
@Deprecated
public class ExSsktantoPanel extends SsktantoPanel {
    /** serialVersionUID */
    private static final long serialVersionUID = 7559989795905577675L;

    private StaffNoVariousPanel staffNoVariousPanel;

    /**
     * 教員コード複数系列設定パネルを返す。
     * 
     * @return 教員コード複数系列設定パネル
     */
    public StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            // Built on the first call and kept, so later calls return the same instance that
            // ExFindJikanConditionPanel casts to ExStaffNoVariousPanel.
            staffNoVariousPanel = new ExStaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(93, 15));
        }
        return staffNoVariousPanel;
    }
}
