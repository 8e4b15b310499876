/*
 * A file-selection search panel whose only setting is the mapping target "bunsyocds", the same
 * property name that BunsyocdMultiPanel uses.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 分掌コードファイル選択パネルクラス。<br>
 * 分掌コードファイル選択状態の GUI。<br>
 */
public class BunsyocdFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = 8846406465410399893L;

    /**
     * コンストラクタ。<br>
     */
    public BunsyocdFilePanel() {
        initialize();
    }

    /**
     * 初期化処理。<br>
     */
    protected void initialize() {
        super.setMappingToPropertyName("bunsyocds");
    }
}
