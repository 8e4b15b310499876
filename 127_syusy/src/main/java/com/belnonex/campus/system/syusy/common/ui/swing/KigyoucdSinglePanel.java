/*
 * Single-code company search panel on AbstractSinglePanel that maps its value to 'kigyoucd', uses
 * HelpKigfSearchButton, and caps input at 9 characters. That is the same limit
 * KigyoucdToKignamPanel sets on its code field.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfSearchButton;

public class KigyoucdSinglePanel extends AbstractSinglePanel<HelpKigfSearchButton> {

    private static final long serialVersionUID = 8355764882071463638L;

    public KigyoucdSinglePanel() {
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        setMappingPropertyName("kigyoucd");
    }

    /**
     * 検索ボタンを生成し、初期化を行う
     * 
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#createSearchButton()
     */
    protected HelpKigfSearchButton createSearchButton() {
        return new HelpKigfSearchButton();
    }

    /**
     * 許可される最長文字列長を返す。
     */
    protected Integer getMaxLength() {
        return 9;
    }
}
