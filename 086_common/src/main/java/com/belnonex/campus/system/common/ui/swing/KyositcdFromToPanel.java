/*
 * Supplies two classroom-code single panels for range input. Each is renamed after construction,
 * so the start value maps to kyositcdFrom and the end value to kyositcdTo instead of the default
 * kyositcd.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 教室コード用の範囲指定パネルです。
 * 
 */
public class KyositcdFromToPanel extends AbstractFromToPanel<KyositcdSinglePanel, KyositcdSinglePanel> {

    private static final long serialVersionUID = 637390592469405025L;

    @Override
    protected KyositcdSinglePanel createFromSinglePanel() {
        KyositcdSinglePanel fromPanel = new KyositcdSinglePanel();
        fromPanel.setMappingPropertyName("kyositcdFrom");
        return fromPanel;
    }

    @Override
    protected KyositcdSinglePanel createToSinglePanel() {
        KyositcdSinglePanel toPanel = new KyositcdSinglePanel();
        toPanel.setMappingPropertyName("kyositcdTo");
        return toPanel;
    }
}
