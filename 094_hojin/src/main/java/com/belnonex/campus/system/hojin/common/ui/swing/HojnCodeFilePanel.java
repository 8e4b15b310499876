/*
 * Subclasses AbstractFilePanel with a single customization: the constructor calls initialize(),
 * which sets the mapping-to property name to "codeNos".
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * {@link AbstractFilePanel} を法人共通コード用にサブクラスします。
 * 
 */
public class HojnCodeFilePanel extends AbstractFilePanel {
    private static final long serialVersionUID = 2550590428557130194L;

    public HojnCodeFilePanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingToPropertyName("codeNos");
    }

}
