/*
 * Supplies the multi-value Gansyono input for AbstractMultiPanel. Construction registers the
 * property name "gansyonos", and createSearchButton gives the base class a HelpSgnfSearchButton in
 * GANSYONO mode.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing.HelpSgnfDialog;
import com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing.HelpSgnfSearchButton;

/**
 * 願書番号雛形パネル.<br>
 *   願書番号の複合選択を行う。
 */
public class GansyonoMultiPanel extends AbstractMultiPanel<HelpSgnfSearchButton>
                               implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -5951921252748702119L;

    /**
     * コンストラクタ.
     */
    public GansyonoMultiPanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {
        super.setMappingPropertyName("gansyonos");
    }

    /**
     * メソッド {@code createSearchButton} を定義します。
     * @return HelpSgnfSearchButton 願書番号ヘルプ検索ボタン
     */
    @Override
    protected HelpSgnfSearchButton createSearchButton() {
        HelpSgnfSearchButton searchButton = new HelpSgnfSearchButton();
        // Here the mode constant comes from HelpSgnfDialog, not from a request bean as in the
        // Entryno panels. GansyonoSinglePanel sets the same GANSYONO mode, so the single and multi
        // inputs set up the help button the same way.
        searchButton.setSearchMode(HelpSgnfDialog.SEARCH_MODE.GANSYONO);
        return searchButton;
    }
}
