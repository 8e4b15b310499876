/*
 * Single-value input for this number, with the default mapping name ssnedano, a fixed maximum
 * length of 4 and its own SsnedanoSearchButton.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 共通部品 - 個体(SINGLE）
 *
 */
public class SsnedanoSinglePanel extends AbstractSinglePanel<SsnedanoSearchButton> {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7472308155604541781L;

    /**
     * コンストラクタです。
     */
    public SsnedanoSinglePanel() {
        // プロパティ名を設定します。
        this.setMappingPropertyName("ssnedano");
    }

    /**
     * 入力テキストフィールドの最大桁数を取得します。
     * 
     * @return 入力テキストフィールドの最大桁数
     */
    protected Integer getMaxLength() {
        // Fixed at 4 for every instance, whatever mapping name the panel is later given.
        return 4;
    }

    /**
     * 検索ボタンを生成します。
     * 
     * @return 検索ボタン
     */
    @Override
    protected SsnedanoSearchButton createSearchButton() {
        // Returns a new button on each call, so no two panels share a button.
        return new SsnedanoSearchButton();
    }

}
