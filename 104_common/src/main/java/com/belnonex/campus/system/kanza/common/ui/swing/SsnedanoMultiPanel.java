/*
 * Multi-value input for this number. The constructor sets the mapping name ssnedanos, and the
 * factory gives AbstractMultiPanel a new SsnedanoSearchButton on each call.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 共通部品 - 個体(MULTI）
 * 
 *
 */
public class SsnedanoMultiPanel extends AbstractMultiPanel<SsnedanoSearchButton> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7314610143484239828L;

    /**
     * コンストラクタです。
     */
    public SsnedanoMultiPanel() {
        // プロパティ名を設定します。
        this.setMappingPropertyName("ssnedanos");
    }

    /**
     * 検索ボタンを生成します。
     * 
     * @return 検索ボタン
     */
    @Override
    protected SsnedanoSearchButton createSearchButton() {
        return new SsnedanoSearchButton();
    }

}
