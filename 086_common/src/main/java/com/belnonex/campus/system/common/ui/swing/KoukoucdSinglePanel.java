/*
 * Fits the shared single-value panel to building codes: default mapping property koukoucd, at most
 * 6 characters, and the building search help button. The range and various-mode panels rename the
 * mapping property after construction.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.help.kouf.ui.swing.HelpKoufSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 機能: 校舎コードによるシングルパネル<br>
 * 
 * 
 */
public class KoukoucdSinglePanel extends AbstractSinglePanel<HelpKoufSearchButton> {

    private static final long serialVersionUID = 2317967765864086359L;

    public KoukoucdSinglePanel() {
        initialize();
    }

    protected void initialize() {
        setMappingPropertyName("koukoucd");
    }

    protected Integer getMaxLength() {
        return 6;
    }
    
    @Override
    protected HelpKoufSearchButton createSearchButton() {
        return new HelpKoufSearchButton();
    }
}
