package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.syusy.common.ui.swing.BikouPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 応募書類パネル(パネル)
 * 
 */
public class WbrsKjnuOuboSyoruiPanel extends CPanel {

    private static final long serialVersionUID = -8018425247143281665L;

    /** 応募書類ラベル */
    private CItemLabel ousyoItemLabel;

    /** 応募提出書類チェックボックス1 */
    private CCheckBox ousyflg1CheckBox;

    /** 応募提出書類チェックボックス2 */
    private CCheckBox ousyflg2CheckBox;

    /** 応募提出書類チェックボックス3 */
    private CCheckBox ousyflg3CheckBox;

    /** 応募提出書類チェックボックス4 */
    private CCheckBox ousyflg4CheckBox;

    /** 応募提出書類チェックボックス5 */
    private CCheckBox ousyflg5CheckBox;

    /** 応募提出書類チェックボックス6 */
    private CCheckBox ousyflg6CheckBox;

    /** 応募提出書類チェックボックス7 */
    private CCheckBox ousyflg7CheckBox;

    /** 応募提出書類チェックボックス8 */
    private CCheckBox ousyflg8CheckBox;

    /** 応募書類備考ラベル */
    private CItemLabel ousyormItemLabel;

    /** 応募書類備考テキストフィールド(備考パネル) */
    private BikouPanel ousyoRmTextField;

    /**
     * This is the default constructor
     */
    public WbrsKjnuOuboSyoruiPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(432, 159));
        this.setPreferredSize(new Dimension(432, 159));
        this.add(getOusyoItemLabel(), null);
        this.add(getOusyflg1CheckBox(), null);
        this.add(getOusyflg2CheckBox(), null);
        this.add(getOusyflg3CheckBox(), null);
        this.add(getOusyflg4CheckBox(), null);
        this.add(getOusyflg5CheckBox(), null);
        this.add(getOusyflg6CheckBox(), null);
        this.add(getOusyflg7CheckBox(), null);
        this.add(getOusyflg8CheckBox(), null);
        this.add(getOusyormItemLabel(), null);
        this.add(getOusyoRmTextField(), null);

        // 名称が空欄のCheckBoxを見えなくする。
        setCheckBoxsVisible(this.getOusyflg1CheckBox(), this.getOusyflg2CheckBox(), this.getOusyflg3CheckBox(),
                            this.getOusyflg4CheckBox(), this.getOusyflg5CheckBox(), this.getOusyflg6CheckBox(),
                            this.getOusyflg7CheckBox(), this.getOusyflg8CheckBox());

    }

    /**
     * This method initializes ousyoItemLabel
     * 
     * @return ousyoItemLabel
     * @generated
     */
    protected CItemLabel getOusyoItemLabel() {
        if (ousyoItemLabel == null) {
            ousyoItemLabel = new CItemLabel();
            ousyoItemLabel.setMessage("wbrskjnu.label.ousyo");
            ousyoItemLabel.setSize(new Dimension(81, 21));
            ousyoItemLabel.setLocation(new Point(0, 0));
        }
        return ousyoItemLabel;
    }

    /**
     * This method initializes ousyormItemLabel
     * 
     * @return ousyormItemLabel
     * @generated
     */
    protected CItemLabel getOusyormItemLabel() {
        if (ousyormItemLabel == null) {
            ousyormItemLabel = new CItemLabel();
            ousyormItemLabel.setMessage("wbrskjnu.label.ousyorm");
            ousyormItemLabel.setSize(new Dimension(81, 21));
            ousyormItemLabel.setLocation(new Point(0, 102));
        }
        return ousyormItemLabel;
    }

    /**
     * This method initializes ousyflg1CheckBox
     * 
     * @return ousyflg1CheckBox
     * @generated
     */
    public CCheckBox getOusyflg1CheckBox() {
        if (ousyflg1CheckBox == null) {
            ousyflg1CheckBox = new CCheckBox();
            ousyflg1CheckBox.setBounds(new Rectangle(87, 0, 171, 21));
            ousyflg1CheckBox.setMessage("kyujin.label.ousyflg1");
            ousyflg1CheckBox.setMappingPropertyName("ousyflg1");
            ousyflg1CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            ousyflg1CheckBox.setUncheckedValue(null);
        }
        return ousyflg1CheckBox;
    }

    /**
     * This method initializes ousyflg2CheckBox
     * 
     * @return ousyflg2CheckBox
     * @generated
     */
    public CCheckBox getOusyflg2CheckBox() {
        if (ousyflg2CheckBox == null) {
            ousyflg2CheckBox = new CCheckBox();
            ousyflg2CheckBox.setBounds(new Rectangle(258, 0, 171, 21));
            ousyflg2CheckBox.setMessage("kyujin.label.ousyflg2");
            ousyflg2CheckBox.setMappingPropertyName("ousyflg2");
            ousyflg2CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            ousyflg2CheckBox.setUncheckedValue(null);
        }
        return ousyflg2CheckBox;
    }

    /**
     * This method initializes ousyflg3CheckBox
     * 
     * @return ousyflg3CheckBox
     * @generated
     */
    public CCheckBox getOusyflg3CheckBox() {
        if (ousyflg3CheckBox == null) {
            ousyflg3CheckBox = new CCheckBox();
            ousyflg3CheckBox.setBounds(new Rectangle(87, 28, 171, 21));
            ousyflg3CheckBox.setMessage("kyujin.label.ousyflg3");
            ousyflg3CheckBox.setMappingPropertyName("ousyflg3");
            ousyflg3CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            ousyflg3CheckBox.setUncheckedValue(null);
        }
        return ousyflg3CheckBox;
    }

    /**
     * This method initializes ousyflg4CheckBox
     * 
     * @return ousyflg4CheckBox
     * @generated
     */
    public CCheckBox getOusyflg4CheckBox() {
        if (ousyflg4CheckBox == null) {
            ousyflg4CheckBox = new CCheckBox();
            ousyflg4CheckBox.setBounds(new Rectangle(258, 27, 171, 21));
            ousyflg4CheckBox.setMessage("kyujin.label.ousyflg4");
            ousyflg4CheckBox.setMappingPropertyName("ousyflg4");
            ousyflg4CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            ousyflg4CheckBox.setUncheckedValue(null);
        }
        return ousyflg4CheckBox;
    }

    /**
     * This method initializes ousyflg5CheckBox
     * 
     * @return ousyflg5CheckBox
     * @generated
     */
    public CCheckBox getOusyflg5CheckBox() {
        if (ousyflg5CheckBox == null) {
            ousyflg5CheckBox = new CCheckBox();
            ousyflg5CheckBox.setBounds(new Rectangle(87, 54, 171, 21));
            ousyflg5CheckBox.setMessage("kyujin.label.ousyflg5");
            ousyflg5CheckBox.setMappingPropertyName("ousyflg5");
            ousyflg5CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            ousyflg5CheckBox.setUncheckedValue(null);
        }
        return ousyflg5CheckBox;
    }

    /**
     * This method initializes ousyflg6CheckBox
     * 
     * @return ousyflg6CheckBox
     * @generated
     */
    public CCheckBox getOusyflg6CheckBox() {
        if (ousyflg6CheckBox == null) {
            ousyflg6CheckBox = new CCheckBox();
            ousyflg6CheckBox.setBounds(new Rectangle(258, 54, 171, 21));
            ousyflg6CheckBox.setMessage("kyujin.label.ousyflg6");
            ousyflg6CheckBox.setMappingPropertyName("ousyflg6");
            ousyflg6CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            ousyflg6CheckBox.setUncheckedValue(null);
        }
        return ousyflg6CheckBox;
    }

    /**
     * This method initializes ousyflg7CheckBox
     * 
     * @return ousyflg7CheckBox
     * @generated
     */
    public CCheckBox getOusyflg7CheckBox() {
        if (ousyflg7CheckBox == null) {
            ousyflg7CheckBox = new CCheckBox();
            ousyflg7CheckBox.setBounds(new Rectangle(87, 81, 171, 21));
            ousyflg7CheckBox.setMessage("kyujin.label.ousyflg7");
            ousyflg7CheckBox.setMappingPropertyName("ousyflg7");
            ousyflg7CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            ousyflg7CheckBox.setUncheckedValue(null);
        }
        return ousyflg7CheckBox;
    }

    /**
     * This method initializes ousyflg8CheckBox
     * 
     * @return ousyflg8CheckBox
     * @generated
     */
    public CCheckBox getOusyflg8CheckBox() {
        if (ousyflg8CheckBox == null) {
            ousyflg8CheckBox = new CCheckBox();
            ousyflg8CheckBox.setBounds(new Rectangle(258, 81, 171, 21));
            ousyflg8CheckBox.setMessage("kyujin.label.ousyflg8");
            ousyflg8CheckBox.setMappingPropertyName("ousyflg8");
            ousyflg8CheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            ousyflg8CheckBox.setUncheckedValue(null);
        }
        return ousyflg8CheckBox;
    }

    /**
     * This method initializes ousyoRmTextField
     * 
     * @return ousyoRmTextField
     * @generated
     */
    protected BikouPanel getOusyoRmTextField() {
        if (ousyoRmTextField == null) {
            ousyoRmTextField = new BikouPanel();
            ousyoRmTextField.setLocation(new Point(87, 102));
            ousyoRmTextField.setSize(new Dimension(345, 54));
            ousyoRmTextField.getBikouTextArea().setKanjiInputMode(true);
            ousyoRmTextField.getBikouTextArea().setLimitLength(500);
            ousyoRmTextField.getBikouTextArea().setMappingPropertyName("ousyoRm");
            ousyoRmTextField.getBikouTextArea().setName(getOusyormItemLabel().getText());
        }
        return ousyoRmTextField;
    }

    /**
     *
     * 未使用のCheckBoxを見えなくする共通メソッド。
     * 名前が空欄の場合、未使用と判断し、見えなくする。
     *
     * 可変長引数で複数のCheckBoxを指定可能。
     * 
     * @param checkBoxs 対象のCheckBox
     */
    protected void setCheckBoxsVisible(CCheckBox... checkBoxs) {
        for (CCheckBox checkBox: checkBoxs) {
            if (StringUtil.isEmpty(checkBox.getText())) {
                checkBox.setVisible(false);
            }
        }
    }

}
