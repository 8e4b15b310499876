package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.help.code.ui.swing.HelpHojnCodeSearchButton;

/**
 * {@link AbstractSinglePanel} を法人共通コード用にサブクラスするクラスです。<br/>
 * 管理するマッピング用プロパティ名の初期値は <b><code>"codeNo"</code></b> となります。
 * 
 */
public class HojnCodeSinglePanel extends AbstractSinglePanel<HelpHojnCodeSearchButton> {
    private static final long serialVersionUID = -2729932807849652518L;
    
    /** 検索ボタン */
    private HelpHojnCodeSearchButton searchButton;
    
    /**
     * デフォルトコンストラクタ。<br />
     * マッピング用プロパティ名には <code>"codeNo"</code> がセットされます。
     */
    public HojnCodeSinglePanel() {
        initialize();
    }
    
    /**
     * 引数付きコンストラクタ
     * 
     * @param title 検索画面のダイアログタイトル用文字列
     * 
     * @param codekn コード区分
     */
    public HojnCodeSinglePanel(String title, Kubun codekn) {
        initialize();
        setDialogTitle(title, codekn);
    }

    /**
     * 画面の初期化を行います。<br/>
     */
    protected void initialize() {
        // Default name. Callers that create these panels overwrite it right after construction,
        // for example with "codeNoSingle", "codeNoFrom" or "codeNoTo".
        super.setMappingPropertyName("codeNo");
    }

    /**
     * {@link AbstractSinglePanel} のメソッドをオーバーライドし、 検索用ボタンクラスのインスタンスを設定します。
     * 
     * @return 設定した検索用ボタンクラスのインスタンス
     */
    @Override
    protected HelpHojnCodeSearchButton createSearchButton() {
        searchButton = new HelpHojnCodeSearchButton();
        return searchButton;
    }

    /**
     * 最大入力長を返します。
     * @return 最大入力長
     */
    protected Integer getMaxLength() {
        // Fixed at 10 for every code single panel, including the FROM, TO and forward ones.
        return 10;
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
     * @param mangrKn 管理区分
     */
    public void setMangrKn(Kubun mangrKn) {
        // searchButton is set only in createSearchButton, so this throws NullPointerException
        // until that has run.
        searchButton.setMangrKn(mangrKn);
    }

    /**
     * 検索ボタンを取得します。
     * 
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#getSearchButton()
     */
    @Override
    public HelpHojnCodeSearchButton getSearchButton() {
        // The cast holds only while the base returns the button made by createSearchButton.
        return (HelpHojnCodeSearchButton) super.getSearchButton();
    }
}
