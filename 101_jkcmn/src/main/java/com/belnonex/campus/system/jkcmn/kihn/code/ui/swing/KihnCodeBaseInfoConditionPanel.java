/*
 * Condition panel with code number and sort order text fields and a display kubun combo box.
 * mappingToCode copies their values into a Code object and writes only filled inputs, so blank
 * ones leave the Code's existing values in place.
 */
package com.belnonex.campus.system.jkcmn.kihn.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

public class KihnCodeBaseInfoConditionPanel extends CPanel {

    private static final long serialVersionUID = 4678998215291718165L;

    private CItemLabel codeNoLabel;
    private CItemLabel sortNoLabel;
    private CItemLabel hyoujiknLabel;
    private CTextField sortNoTextField;
    private KubunComboBox hyoujiknComboBox;
    private CTextField codeNoTextField;


    public KihnCodeBaseInfoConditionPanel() {
        super();
        initialize();
    }

    private void initialize() {

        hyoujiknLabel = new CItemLabel();
        hyoujiknLabel.setBounds(new Rectangle(346, 15, 81, 21));
        hyoujiknLabel.setText("表示区分");
        sortNoLabel = new CItemLabel();
        sortNoLabel.setBounds(new Rectangle(196, 15, 81, 21));
        sortNoLabel.setText("表示順");
        codeNoLabel = new CItemLabel();
        codeNoLabel.setBounds(new Rectangle(6, 15, 81, 21));
        codeNoLabel.setText("コード番号");

        // Every label and input sits on one row at y 15, placed by explicit bounds in the 608 by
        // 45 panel.
        this.setSize(new Dimension(608, 45));
        this.add(codeNoLabel, null);
        this.add(getCodeNoTextField(), null);
        this.add(sortNoLabel, null);
        this.add(getSortNoTextField(), null);
        this.add(hyoujiknLabel, null);
        this.add(getHyoujiknComboBox(), null);
    }

    private CTextField getSortNoTextField() {
        if (sortNoTextField == null) {
            sortNoTextField = new CTextField();
            sortNoTextField.setBounds(new Rectangle(283, 15, 41, 21));
            sortNoTextField.setAsciiInputMode(true);
        }
        return sortNoTextField;
    }

    /**
     * 表示区分コンボボックスを取得する
     */
    private KubunComboBox getHyoujiknComboBox() {
        if (hyoujiknComboBox == null) {
            hyoujiknComboBox = new KubunComboBox();
            hyoujiknComboBox.setBounds(new Rectangle(433, 15, 118, 21));
            hyoujiknComboBox.setKubunCategory(KubunCommonCategory.HYOUJI);
            hyoujiknComboBox.setDisplayFirstEmptyItem(true);
        }
        return hyoujiknComboBox;
    }

    /**
     * コード番号テキストフィールドを取得する。
     */
    private CTextField getCodeNoTextField() {
        if (codeNoTextField == null) {
            codeNoTextField = new CTextField();
            codeNoTextField.setBounds(new Rectangle(93, 15, 81, 21));
            codeNoTextField.setAsciiInputMode(true);
        }
        return codeNoTextField;
    }

    /**
     * 設定値をCodeオブジェクトにマッピングする。
     */
    public void mappingToCode(Code code) {
        if (StringUtil.notEmpty(getCodeNoTextField().getText())) {
            // The Code's comp_id must already exist, because the code number is set on it rather
            // than on the Code itself.
            code.getComp_id().setCodeNo(getCodeNoTextField().getText());
        }
        if (StringUtil.notEmpty(getSortNoTextField().getText())) {
            // Text "12" sets sortNo to 12, while "1a", or a number beyond int range, sets it to
            // null; a blank field leaves sortNo untouched.
            try {
                code.setSortNo(Integer.parseInt(getSortNoTextField().getText()));
            } catch (NumberFormatException e) {
                code.setSortNo(null);
            }
        }
        // Only a non-empty kubun value overwrites hyoujikn, so an empty selection keeps the Code's
        // current value.
        if (StringUtil.notEmpty(getHyoujiknComboBox().getSelectedKubun().getValue())) {
            code.setHyoujikn(getHyoujiknComboBox().getSelectedKubun().getValue());
        }
    }

}
