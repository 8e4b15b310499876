/*
 * A range search panel whose lower and upper inputs are each a new BunsyocdSinglePanel, limited to
 * 3 characters. The factory methods retarget them from the default "bunsyocd" to "bunsyocdFrom"
 * and "bunsyocdTo".
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 分掌コード範囲選択パネルクラス。<br>
 * 分掌コード範囲選択状態の GUI。<br>
 */
public class BunsyocdFromToPanel extends AbstractFromToPanel<BunsyocdSinglePanel, BunsyocdSinglePanel> {

    private static final long serialVersionUID = -2871449002442930909L;

    /**
     * {@inheritDoc}
     */
    @Override
    protected BunsyocdSinglePanel createFromSinglePanel() {
        BunsyocdSinglePanel fromPanel = new BunsyocdSinglePanel();
        fromPanel.setMappingPropertyName("bunsyocdFrom");
        return fromPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected BunsyocdSinglePanel createToSinglePanel() {
        BunsyocdSinglePanel toPanel = new BunsyocdSinglePanel();
        toPanel.setMappingPropertyName("bunsyocdTo");
        return toPanel;
    }
}
