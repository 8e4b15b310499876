/*
 * Specializes the shared single-value entry panel for one uketukid value, limited to ten
 * characters, with a HelpGkbfSearchButton for lookup. setInputRequired and setTextMessage pass
 * straight through to the input text field obtained from the superclass.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.nyusi.common.help.gkbf.ui.swing.HelpGkbfSearchButton;

/**
 * 単数入力フォームを格納したパネルです。<p>
 *
 * 「受付番号」の単数選択テキストボックスを提供します。<p>
 *
 */
public class UketukidSinglePanel extends AbstractSinglePanel<HelpGkbfSearchButton> {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = -8999673259886764984L;

    // CHECKSTYLE:ON

    /**
     * コンストラクタです。<p>
     * 
     */
    public UketukidSinglePanel() {
        initialize();
    }

    // CHECKSTYLE:OFF

    /**
     * 初期化を行います。<p>
     * 
     */
    protected void initialize() {
        // This is the default property. UketukidFromToPanel and
        // UketukidVariousPanel.createSinglePanel overwrite it after construction, while the
        // forward panel keeps it.
        this.setMappingPropertyName("uketukid");
    }

    //  CHECKSTYLE:ON

    /**
     * 照会ボタンを作成します。<P>
     * 
     * @return 照会ボタン
     */
    @Override
    protected HelpGkbfSearchButton createSearchButton() {
        return new HelpGkbfSearchButton();
    }

    /**
     * 入力可能な最大文字数を返します。<P>
     * 
     * @return 入力可能な最大文字数
     */
    protected Integer getMaxLength() {
        return 10;
    }

    /**
     * 入力必須の属性をセットします。<P>
     * 
     * @param inputRequired 入力必須
     */
    public void setInputRequired(boolean inputRequired) {
        // Only the text field is marked as required; the search button is not touched.
        this.getInputTextField().setInputRequired(inputRequired);
    }

    /**
     * 入力フィールドに表示するメッセージを変更します。<P>
     * 
     * @param message メッセージ
     */
    public void setTextMessage(String message) {
        // The message is set on the text field, not on the panel.
        this.getInputTextField().setMessage(message);
    }

}
