/*
 * Replaces two sub-panels of the time-table search form with variants whose course-code and
 * staff-number fields search by prefix. The overridden getters are called from the parent
 * constructor's initialize(), so both panels are built while the parent is still being
 * constructed. After that, both panels are served from this class's own fields.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 完全一致版抽出条件パネル
 */
@Deprecated
public class ExFindJikanConditionPanel extends FindJikanConditionPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 8425017094775573299L;

    /**
     * This field has no initializer, so the panel stored here during the parent constructor
     * survives. An explicit "= null" would run after super() and drop that panel, and the next
     * call would then build a second one.
     */
    private KougicdVariousPanel kougicdVariousPanel;

    private SsktantoPanel ssktantoPanel;

    /**
     * 講義コード複数系列設定パネルを返す。
     * 
     * @return 講義コード複数系列設定パネル
     */
    @Override
    public KougicdVariousPanel getKougicdVariousPanel() {
        if (kougicdVariousPanel == null) {
            kougicdVariousPanel = new ExKougicdVariousPanel();
            kougicdVariousPanel.setLocation(new Point(399, 15));
            kougicdVariousPanel.setSize(new Dimension(354, 21));
            // The year and semester are read from the year panel when this panel is first built,
            // so they are that panel's defaults at that moment.
            kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
            kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
            kougicdVariousPanel.setSearchButtonVisible(false);
            ((ExKougicdVariousPanel) kougicdVariousPanel).getKougicdLikePanel().setSerachType(
                MultiSearchFieldPanel.SEARCH_TYPE.PREFIX);
        }

        return kougicdVariousPanel;
    }

    /**
     * 担当者・教員名複数系列設定パネルを返す。
     * 
     * @return 担当者・教員名複数系列設定パネル
     */
    @Override
    public SsktantoPanel getSsktantoPanel() {
        if (ssktantoPanel == null) {
            ssktantoPanel = new ExSsktantoPanel();
            ssktantoPanel.setLocation(new Point(9, 84));
            ssktantoPanel.setSize(new Dimension(924, 44));
            ssktantoPanel.setMessage("jgyodysu.label.tantoukyouin");
            ((ExStaffNoVariousPanel) ((ExSsktantoPanel) ssktantoPanel).getStaffNoVariousPanel())
                .getStaffNoLikePanel()
                .setSerachType(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX);
        }
        return ssktantoPanel;
    }
}
