/*
 * Sets up the shared file-input panel for Entryno values by giving the base class the property
 * name "entryNos" when the panel is constructed.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 入試番号選択ﾊﾟﾈﾙクラス
 */
 public class EntrynoFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = 1559066061145356944L;

    /**
     * コンストラクタ.
     */
    public EntrynoFilePanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {
        super.setMappingToPropertyName("entryNos");
    }

}
