package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.hojin.common.help.code.ui.swing.HelpHojnCodeSearchButton;

/**
 * {@link AbstractMultiPanel} を法人共通コード用にサブクラス化したクラスです。<br/>
 * 管理するマッピング用プロパティ名の初期値は <b><code>"codeNos"</code></b> となります。
 * 
 */
public class HojnCodeMultiPanel extends AbstractMultiPanel<HelpHojnCodeSearchButton> {

    /** <code>serialVersionUID</code> フィールド */
    private static final long serialVersionUID = 5105544831629702334L;

    /** 検索ボタン */
    private HelpHojnCodeSearchButton searchButton;

    /**
     * デフォルトコンストラクタ。<br />
     * マッピング用プロパティ名には <code>"codeNos"</code> がセットされます。
     */
    public HojnCodeMultiPanel() {
        initialize();
    }

    /**
     * 引数付きコンストラクタ
     * 
     * @param title 検索画面のダイアログタイトル用文字列
     * 
     * @param codekn コード区分
     */
    public HojnCodeMultiPanel(String title, Kubun codekn) {
        initialize();
        // initialize runs first so the "codeNos" name is in place before the title is passed to
        // the button.
        setDialogTitle(title, codekn);
    }

    /**
     * 画面の初期化を行います。<br/>
     */
    protected void initialize() {
        super.setMappingPropertyName("codeNos");
    }

    /**
     * {@link AbstractMultiPanel} のメソッドをオーバーライドし、 検索用ボタンクラスのインスタンスを設定します。
     * 
     * @return 設定した検索用ボタンクラスのインスタンス
     */
    @Override
    protected HelpHojnCodeSearchButton createSearchButton() {
        // Kept in a field because setMangrKn reaches the button through it and not through
        // getSearchButton.
        searchButton = new HelpHojnCodeSearchButton();
        return searchButton;
    }

    /**
     * 検索ボタンにダイアログタイトルとコード区分を設定します。
     * 
     * @param title 検索画面のダイアログタイトル用文字列
     * @param codekn コード区分
     */
    public void setDialogTitle(String title, Kubun codekn) {
        getSearchButton().setDialogTitle(title, codekn);
    }

    /**
     * 管理区分を設定します。
     * 
     * @param mangrKn 管理区分
     */
    public void setMangrKn(Kubun mangrKn) {
        // searchButton is assigned only in createSearchButton, so this throws NullPointerException
        // until that has run.
        searchButton.setMangrKn(mangrKn);
    }

    /**
     * 検索ボタンを取得します。
     * 
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel#getSearchButton()
     */
    @Override
    public HelpHojnCodeSearchButton getSearchButton() {
        // The cast holds only while the base returns the instance made by createSearchButton.
        return (HelpHojnCodeSearchButton) super.getSearchButton();
    }
}
