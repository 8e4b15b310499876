/*
 * A multi-row exam-number input bound to "jyukennos" and read from "mappingFromJyukennoMulti". Its
 * help search button is fixed to exam-number search mode.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.ui.swing.HelpEntfSearchButton;

/**
 * 志願者情報一覧画面（兼アップロード受験番号指定画面）複数受験番号パネルです。
 *
 * プロパティ「jyukennos」集合に対してテーブルの String値を指定します。
 */
public class EntryJyukennoMultiPanel extends AbstractMultiPanel<HelpEntfSearchButton>
    implements StateClearable, RequestMapper {

    /**
     * serial version UID
     */
    private static final long serialVersionUID = -7226672589352125799L;

    /**
     * インスタンスを生成します。
     */
    public EntryJyukennoMultiPanel() {
        super();
        this.initialize();
    }

    /**
     * インスタンスを初期化します。
     */
    protected void initialize() {
        // Both property names are set in initialize, which the constructor calls right after
        // super().
        super.setMappingPropertyName("jyukennos");
        super.setMappingFromPropertyName("mappingFromJyukennoMulti");
    }

    /**
     * 検索ボタンインスタンスを生成する。
     * 検索モードをHelpEntfRequest.SEARCH_MODE.JYUKENNOに設定して返す。
     * @return 検索ボタンインスタンス
     */
    @Override
    protected HelpEntfSearchButton createSearchButton() {
        // A new button is created on every call, with its search mode set before it is returned.
        HelpEntfSearchButton searchButton = new HelpEntfSearchButton();
        searchButton.setSearchMode(HelpEntfRequest.SEARCH_MODE.JYUKENNO);
        return searchButton;
    }

}
