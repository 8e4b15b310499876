/*
 * Supplies the two building-code single panels for range input. Each factory renames the panel's
 * mapping property after construction, so the start value maps to koukoucdFrom and the end value
 * to koukoucdTo instead of the default koukoucd.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 校舎コードの範囲指定パネルです。
 * 
 */
public class KoukoucdFromToPanel extends AbstractFromToPanel<KoukoucdSinglePanel, KoukoucdSinglePanel> {

    private static final long serialVersionUID = 8231933273999238988L;

    @Override
    protected KoukoucdSinglePanel createFromSinglePanel() {
        KoukoucdSinglePanel fromPanel = new KoukoucdSinglePanel();
        fromPanel.setMappingPropertyName("koukoucdFrom");
        return fromPanel;
    }

    @Override
    protected KoukoucdSinglePanel createToSinglePanel() {
        KoukoucdSinglePanel toPanel = new KoukoucdSinglePanel();
        toPanel.setMappingPropertyName("koukoucdTo");
        return toPanel;
    }
}
