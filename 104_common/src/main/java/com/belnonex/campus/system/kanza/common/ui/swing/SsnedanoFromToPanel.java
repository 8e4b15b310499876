/*
 * Supplies the two ends of a range input for this number. Each end is a SsnedanoSinglePanel whose
 * mapping name is changed from its default ssnedano, so the lower and upper bounds map to separate
 * properties.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 共通部品 - 個体(FromTo）
 * 
 *
 */
public class SsnedanoFromToPanel extends AbstractFromToPanel<SsnedanoSinglePanel, SsnedanoSinglePanel> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8604651916533588683L;

    /**
     * Fromパネルを生成します。
     * 
     * @return 個体Fromパネル
     */
    @Override
    protected SsnedanoSinglePanel createFromSinglePanel() {
        SsnedanoSinglePanel FromPanel = new SsnedanoSinglePanel();
        // Replaces the ssnedano name set by the SsnedanoSinglePanel constructor with ssnedanoFrom.
        FromPanel.setMappingPropertyName("ssnedanoFrom");
        return FromPanel;
    }

    /**
     * Toパネルを生成します。
     * 
     * @return 個体Toパネル
     */
    @Override
    protected SsnedanoSinglePanel createToSinglePanel() {
        SsnedanoSinglePanel ToPanel = new SsnedanoSinglePanel();
        // Uses ssnedanoTo for the upper bound.
        ToPanel.setMappingPropertyName("ssnedanoTo");
        return ToPanel;
    }

}
