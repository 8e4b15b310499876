/*
 * Sets up the shared single-value search panel for calendar codes. By default it maps to calndCd,
 * limits input to 4 characters through getMaxLength, and supplies a calendar help search button
 * through createSearchButton. Range and various panels rename the mapping after construction, so
 * calndCd holds only when nobody overrides it.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.wbase.common.help.calf.ui.swing.HelpCalfSearchButton;

/**
 * カレンダコードSinglePanel.<br>
 *
 */
public class CalndCdSinglePanel extends AbstractSinglePanel<HelpCalfSearchButton> {

    private static final long serialVersionUID = 107474683692056833L;

    /**
     * コンストラクタ.<br>
     * <br>
     */
    public CalndCdSinglePanel() {
        // initialize runs once the base constructor has finished, so the default name is in place
        // before any container renames it.
        initialize();
    }

    /**
     * 初期化.<br>
     * <br>
     */
    protected void initialize() {
        setMappingPropertyName("calndCd");
    }

    /**
     * テキストボックスの最大長を返却します.<br>
     * <br>
     *
     * @return the max length
     */
    protected Integer getMaxLength() {
        // The 4-character maximum matches the text field limit in CalndCdPanel, so a code accepted
        // here also fits there.
        return 4;
    }

    /**
     * 入力必須の有無を設定します.<br>
     *
     * @param inputRequired
     *            入力必須　：　true<br>
     *            入力必須でない　：　false
     */
    public void setInputRequired(boolean inputRequired) {
        // Delegates to the inner input text field, so the required check applies to the field and
        // not to the search button.
        getInputTextField().setInputRequired(inputRequired);
    }

    /**
     * 検索ボタンの作成.<br>
     * <br>
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel
     * #createSearchButton()
     */
    @Override
    protected HelpCalfSearchButton createSearchButton() {
        return new HelpCalfSearchButton();
    }

    /**
     * Set TextMessage.<br>
     */
    public void setTextMessage(String message) {
        // Sets the message on the inner text field and not on the panel.
        getInputTextField().setMessage(message);
    }

}
