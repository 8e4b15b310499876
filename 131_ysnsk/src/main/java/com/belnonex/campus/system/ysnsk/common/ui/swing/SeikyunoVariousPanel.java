/*
 * Supplies the Seikyuno-specific single, multiple, range, file and forward panels that
 * AbstractVariousPanel switches between. Each factory returns a new instance on every call. Only
 * the single panel has its mapping property changed, and the forward panel reuses the single-panel
 * type with the mapping name it sets for itself.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 請求Noの＜単数/複数/範囲＞選択指定用各パネルの切り替えパネルです。<br/>
 * <p><strong>[機能目的・制限等]</strong><br/>
 * 　データを持てるようにする請求Noの＜単数/複数/範囲＞選択指定用各パネルの切り替えパネルクラスを提供します。<br/>
 * </p>
 */
public class SeikyunoVariousPanel extends AbstractVariousPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 667288903885972691L;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createFilePanel()
     */
    @Override
    protected SeikyunoFilePanel createFilePanel() {
        return new SeikyunoFilePanel();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createFromToPanel()
     */
    @Override
    protected SeikyunoFromToPanel createFromToPanel() {
        return new SeikyunoFromToPanel();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createMultiPanel()
     */
    @Override
    protected SeikyunoMultiPanel createMultiPanel() {
        return new SeikyunoMultiPanel();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createSinglePanel()
     */
    @Override
    protected SeikyunoSinglePanel createSinglePanel() {
        SeikyunoSinglePanel panel = new SeikyunoSinglePanel();
        // Replaces the "seikyuno" name set in SeikyunoSinglePanel.initialize, so the
        // single-selection value maps to "seikyunoSingle" while the forward panel keeps
        // "seikyuno".
        panel.setMappingPropertyName("seikyunoSingle");
        return panel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel#createForwardPanel()
     */
    @Override
    protected SeikyunoSinglePanel createForwardPanel() {
        // 強制的に、Noのみパネル
        return new SeikyunoSinglePanel();
    }
}
