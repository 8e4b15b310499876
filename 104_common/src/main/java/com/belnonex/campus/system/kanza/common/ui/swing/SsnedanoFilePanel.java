package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 共通部品 - 個体(個体ファイル）
 *
 */
public class SsnedanoFilePanel extends AbstractFilePanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2257069154106660232L;

    /**
     * コンストラクタです。
     */
    public SsnedanoFilePanel() {
        // プロパティ名を設定します。
        this.setMappingToPropertyName("ssnedanos");
    }

}
