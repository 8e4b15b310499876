/*
 * Supplies the multi-value Entryno input for AbstractMultiPanel. Construction registers the
 * property name "entryNos", and createSearchButton gives the base class a HelpEntfSearchButton set
 * to the ENTRY_NO search mode.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.ui.swing.HelpEntfSearchButton;

/**
 * 入試番号雛形パネル.<br>
 *   入試番号の複合選択を行う。
 */
public class EntrynoMultiPanel extends AbstractMultiPanel<HelpEntfSearchButton>
                               implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -2775859833872960127L;

    /**
     * コンストラクタ.
     */
    public EntrynoMultiPanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {
        super.setMappingPropertyName("entryNos");
    }

    /**
     * メソッド {@code createSearchButton} を定義します。
     * @return HelpEntfSearchButton 入試番号ヘルプ検索ボタン
     */
    @Override
    protected HelpEntfSearchButton createSearchButton() {
        HelpEntfSearchButton searchButton = new HelpEntfSearchButton();
        // EntrynoSinglePanel sets the same ENTRY_NO mode, so the single and multi inputs set up
        // their help search buttons the same way.
        searchButton.setSearchMode(HelpEntfRequest.SEARCH_MODE.ENTRY_NO);
        return searchButton;
    }
}
