/*
 * Single exam-number input built on AbstractSinglePanel, with a HelpSgnfSearchButton in JYUKENNO
 * mode, a default request property jyukenno and a maximum length of 10. The range and
 * various-input panels replace the property name right after construction.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing.HelpSgnfDialog;
import com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing.HelpSgnfSearchButton;

/**
 * 受験番号パネルクラス.<br>
 * 
 */
public class JyukennoSinglePanel extends AbstractSinglePanel<HelpSgnfSearchButton> {

    /** UID */
    private static final long serialVersionUID = -4693178649046342625L;

    /**
     * コンストラクタ.
     * 
     */
    public JyukennoSinglePanel() {
        initialize();
    }

    /**
     * 初期化.
     * 
     */
    protected void initialize() {
        // This is only the default: JyukennoFromToPanel and JyukennoVariousPanel overwrite it with
        // their own property names.
        setMappingPropertyName("jyukenno");
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#createSearchButton()
     */
    @Override
    protected HelpSgnfSearchButton createSearchButton() {
        HelpSgnfSearchButton searchButton = new HelpSgnfSearchButton();
        searchButton.setSearchMode(HelpSgnfDialog.SEARCH_MODE.JYUKENNO);
        return searchButton;
    }

    /**
     * 受験番号の最大桁数.
     */
    protected Integer getMaxLength() {
        // Exam numbers are capped at 10 characters.
        return new Integer(10);
    }

    /**
     * 入力の必須/非必須を設定.
     * 
     * @param inputRequired
     *            入力の必須/非必須
     * 
     */
    public void setInputRequired(boolean inputRequired) {
        // Forwards to the inner text field, so the required flag is kept there rather than on this
        // panel.
        getInputTextField().setInputRequired(inputRequired);
    }

    public void setTextMessage(String message) {
        getInputTextField().setMessage(message);
    }
}
