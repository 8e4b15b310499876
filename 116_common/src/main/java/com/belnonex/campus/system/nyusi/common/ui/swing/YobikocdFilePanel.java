/*
 * Configures the shared file-input panel so that its values map to the request property
 * "yobikocds". The constructor runs initialize.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 予備校コードのファイル入力パネルです。<p>
 *
 */
public class YobikocdFilePanel extends AbstractFilePanel {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = 5755222299784280951L;

    // CHECKSTYLE:ON

    /**
     * コンストラクタです。<p>
     * <p>
     */
    public YobikocdFilePanel() {
        initialize();
    }

    // CHECKSTYLE:OFF

    /**
     * 初期化を行います。<p>
     *
     */
    protected void initialize() {

        super.setMappingToPropertyName("yobikocds");

    }

    // CHECKSTYLE:ON

}
