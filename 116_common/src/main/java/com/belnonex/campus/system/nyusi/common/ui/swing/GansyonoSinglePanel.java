/*
 * Provides the one-value Gansyono field for AbstractSinglePanel. Construction sets the default
 * property name "gansyono", and createSearchButton gives the base class a HelpSgnfSearchButton in
 * GANSYONO mode. getMaxLength reports a limit of 8 characters.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing.HelpSgnfDialog;
import com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing.HelpSgnfSearchButton;

/**
 * 願書番号雛形パネル.<br>
 *   願書番号または検索ヘルプ検索を行う。
 */
public class GansyonoSinglePanel extends AbstractSinglePanel<HelpSgnfSearchButton> {

    private static final long serialVersionUID = 4792286802427443370L;

    /**
     * コンストラクタ.
     */
    public GansyonoSinglePanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {
        // GansyonoFromToPanel and GansyonoVariousPanel rename this after construction, so
        // "gansyono" stays only on instances that are left as created.
        setMappingPropertyName("gansyono");
    }

    /**
     * メソッド {@code createSearchButton} を定義します。
     * @return HelpSgnfSearchButton 願書番号ヘルプ検索ボタン
     */
    @Override
    protected HelpSgnfSearchButton createSearchButton() {

        HelpSgnfSearchButton searchButton = new HelpSgnfSearchButton();

        // 検索モードを設定
        searchButton.setSearchMode(HelpSgnfDialog.SEARCH_MODE.GANSYONO);

        return searchButton;
    }

    /** 入力最大桁数を返します。 */
    protected Integer getMaxLength() {
        return new Integer(8);
    }
}
