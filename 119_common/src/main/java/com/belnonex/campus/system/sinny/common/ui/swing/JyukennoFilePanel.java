/*
 * File selection panel whose values map to the request property jyukennos, set once in the
 * constructor.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 受験番号用ファイル選択コンポーネント。
 *
 */
public class JyukennoFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = 8530366824303288950L;

    public JyukennoFilePanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingToPropertyName("jyukennos");
    }

}
