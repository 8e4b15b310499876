/*
 * Provides the one-value Entryno field for AbstractSinglePanel. Construction sets the default
 * property name "entryNo", and createSearchButton gives the base class a HelpEntfSearchButton in
 * ENTRY_NO mode. getMaxLength reports an input limit of 8 characters.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.ui.swing.HelpEntfSearchButton;

/**
 * 入試番号雛形パネル.<br>
 *   入試番号または検索ヘルプ検索を行う。
 */
public class EntrynoSinglePanel extends AbstractSinglePanel<HelpEntfSearchButton> {

    private static final long serialVersionUID = -1323909456796867721L;

    /**
     * コンストラクタ.
     */
    public EntrynoSinglePanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {
        // EntrynoFromToPanel and EntrynoVariousPanel rename this after construction, so "entryNo"
        // stays only on instances that are left as created.
        setMappingPropertyName("entryNo");
    }

    /**
     * メソッド {@code createSearchButton} を定義します。
     * @return HelpEntfSearchButton 入試番号ヘルプ検索ボタン
     */
    @Override
    protected HelpEntfSearchButton createSearchButton() {

        HelpEntfSearchButton searchButton = new HelpEntfSearchButton();

        // 検索モードを設定
        searchButton.setSearchMode(HelpEntfRequest.SEARCH_MODE.ENTRY_NO);

        return searchButton;
    }

    /** 入力最大桁数を返します。 */
    protected Integer getMaxLength() {
        return new Integer(8);
    }
}
