/*
 * Builds a report-number range from two ReportnoSinglePanel instances, one for the lower end and
 * one for the upper end. The two panels differ only in their property names, reportnoFrom and
 * reportnoTo.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * [学生支援共通] レポートNo 範囲指定パネルクラス
 * 
 */
public class ReportnoFromToPanel extends AbstractFromToPanel<ReportnoSinglePanel, ReportnoSinglePanel> {

    /** serial */
    private static final long serialVersionUID = -982618218383997181L;

    /* (非 Javadoc)
    * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#createFromSinglePanel()
    */
    @Override
    protected ReportnoSinglePanel createFromSinglePanel() {
        ReportnoSinglePanel panel = new ReportnoSinglePanel();
        // Replaces the default name reportno, which the ReportnoSinglePanel constructor has
        // already set.
        panel.setMappingPropertyName("reportnoFrom");
        return panel;
    }

    /* (非 Javadoc)
    * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#createToSinglePanel()
    */
    @Override
    protected ReportnoSinglePanel createToSinglePanel() {
        ReportnoSinglePanel panel = new ReportnoSinglePanel();
        // The upper end maps to reportnoTo, so a request can receive both ends under separate
        // names.
        panel.setMappingPropertyName("reportnoTo");
        return panel;
    }

}
