/*
 * Sets the inherited file panel's mapping property name to "sisanNos"; the constructor calls this
 * right after the base constructor.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 資産番号のファイル指定用パネルです。
 */
public class SisanNoFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = 2550590428557130194L;

    public SisanNoFilePanel() {
        super();
        initialize();
    }

    protected void initialize() {
        super.setMappingToPropertyName("sisanNos");
    }

}
