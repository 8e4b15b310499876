/*
 * Panel for entering a single staff number. It holds a lazily created number field, capped at
 * getMaxLength characters, and a help search button whose enabled state, visibility, name label
 * and used name can be set from outside.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.jkcmn.common.help.kjnf.ui.swing.HelpKjnfSearchButton;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <p>職員番号入力用検索モード別パネル（単一指定）</p>
 * 
 */
public class KyosyknoSinglePanel extends AbstractSinglePanel<HelpKjnfSearchButton> {

    private static final long serialVersionUID = 4788820474519300744L;

    private KysykNoTextField inputTextField;

    /**
     * コンストラクタ
     */
    public KyosyknoSinglePanel() {
        super();
        initialize();
    }

    /** 初期化 */
    protected void initialize() {
        // This is the singular mapping name, and KyosyknoVariousPanel replaces it with
        // "kysykNoSingle" for the panel it builds in createSinglePanel.
        super.setMappingPropertyName("kysykNo");
    }

    /**
     * 職員名称ヘルプボタンの活性設定を行う
     * @param flg boolean
     */
    public void setKysykHelpButtonEnable(boolean flg) {
        this.getSearchButton().setEnabled(flg);
    }

    /**
     * 職員名称ヘルプボタンの表示設定を行う
     * @param flg boolean
     */
    public void setKysykHelpButtonVisible(boolean flg) {
        this.getSearchButton().setVisible(flg);
    }

    /**
     * 選択名称表示ラベルと検索用の使用氏名を設定する
     * @param label 選択名称表示ラベル
     * @param useName 使用氏名
     */
    public void setNameLabel(CLabel label, HelpKjnfSearchButton.HelpKjnfUseName useName) {
        this.getSearchButton().setNameLabel(label);
        this.getSearchButton().setUseName(useName);
    }

    /** {@inheritDoc} */
    public KysykNoTextField getInputTextField() {
        // The first call builds a 75 by 21 field, narrower than the multi panel's 141, and fixes
        // its length limit at that moment.
        if (inputTextField == null) {
            inputTextField = new KysykNoTextField();
            inputTextField.setSize(new Dimension(75, 21));
            inputTextField.setLocation(new Point(0, 0));
            inputTextField.setSupplyDigit(false);
            // getMaxLength is read only once, when the field is first built, so a subclass
            // override changes the limit but later changes to its result do not.
            inputTextField.setLimitLength(getMaxLength());
        }
        return inputTextField;
    }

    /**
     * 入力文字列最大長を取得する
     * @return 入力文字列最大長
     */
    protected Integer getMaxLength() {
        // The limit is ten characters, and subclasses may override this to change the limit
        // applied in getInputTextField.
        return 10;
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#createSearchButton()
     */
    @Override
    protected HelpKjnfSearchButton createSearchButton() {
        return new HelpKjnfSearchButton();
    }

}
