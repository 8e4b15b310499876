/*
 * A single exam-number input bound to "jyukenno", with a help search button fixed to exam-number
 * mode and a length limit of 10. Owners such as the range panel change the property name after
 * construction.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.ui.swing.HelpEntfSearchButton;

/**
 * 志願者情報一覧画面（兼アップロード受験番号指定画面）単一受験番号パネルです。
 *
 * プロパティ「jyukenno」に対してテキストボックスのString値を指定します。
 * 値を検索するにはヘルプを利用します。
 */
public class EntryJyukennoSinglePanel extends AbstractSinglePanel<HelpEntfSearchButton> {

    /**
     * serial version UID
     */
    private static final long serialVersionUID = 7209781073731212523L;

    /**
     * インスタンスを生成します。
     */
    public EntryJyukennoSinglePanel() {
        super();
        this.initialize();
    }

    /**
     * インスタンスを初期化します。
     */
    protected void initialize() {
        // This is only the default; callers can replace it after the constructor returns, as the
        // range and various panels do.
        this.setMappingPropertyName("jyukenno");
    }

    /**
     * 検索ボタンインスタンスを生成する。
     * 検索モードをHelpEntfRequest.SEARCH_MODE.JYUKENNOに設定して返す。
     * @return 検索ボタンインスタンス
     */
    @Override
    protected HelpEntfSearchButton createSearchButton() {
        // Uses the same exam-number search mode as the multi panel.
        HelpEntfSearchButton searchButton = new HelpEntfSearchButton();
        searchButton.setSearchMode(HelpEntfRequest.SEARCH_MODE.JYUKENNO);
        return searchButton;
    }

    /**
     * 受験番号の最大文字数を取得します。
     * @return 受験番号の最大文字数
     */
    protected Integer getMaxLength() {
        // Returns a new Integer with the value 10 on every call.
        return new Integer(10);
    }
}
