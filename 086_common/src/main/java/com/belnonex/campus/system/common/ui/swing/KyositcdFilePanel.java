/*
 * Sets up the shared file-input panel for classroom codes and maps the codes to the request under
 * kyositcds; this panel sets no response property.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 教室コード用のファイルパネルです。
 * 
 */
public class KyositcdFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = -5319660329478405219L;

    public KyositcdFilePanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingToPropertyName("kyositcds");

    }
}
