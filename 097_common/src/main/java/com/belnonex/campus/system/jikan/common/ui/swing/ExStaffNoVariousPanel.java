/*
 * A staff-number multi-row panel whose forward panel is a StaffNoLikePanel bound to the
 * staffNoLike property.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoSinglePanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

/**
 * 完全一致版教員コード複数系列設定パネル
 */
@Deprecated
public class ExStaffNoVariousPanel extends StaffNoVariousPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 1639170082864105665L;

    private StaffNoLikePanel staffNoLikePanel;

    @Override
    protected StaffNoSinglePanel createForwardPanel() {
        // Returns the lazily created panel, so createForwardPanel and getStaffNoLikePanel share
        // one instance. A search type set through the getter therefore applies to the forward
        // panel.
        return getStaffNoLikePanel();
    }

    /**
     * 教員コード完全一致・部分一致設定パネルを返す。
     * 
     * @return 教員コード完全一致・部分一致設定パネル
     */
    public StaffNoLikePanel getStaffNoLikePanel() {
        if (staffNoLikePanel == null) {
            staffNoLikePanel = new StaffNoLikePanel();
            staffNoLikePanel.setMappingPropertyName("staffNoLike");
        }
        return staffNoLikePanel;
    }
}
