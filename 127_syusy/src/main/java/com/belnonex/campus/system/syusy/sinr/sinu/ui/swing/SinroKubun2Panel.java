/*
 * Builds the career-category input area for further study: a titled CPanel with a study-type code
 * combo and two kanji text fields, one for school name and one for affiliation. Each input is
 * registered by property name, so the superclass mapping carries its value to and from the request
 * and the response. Components are created lazily by their getters and cached, and the constructor
 * builds all of them through getSinroKubun2Panel. changeInputRequiredComponents makes only the
 * school name field required, and only when sinsaYesSelected is true and the status equals
 * SINROJOKYO_KETTEI.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * 進路区分2パネルのクラス
 */
public class SinroKubun2Panel extends AbstractSinroKubunPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 4743285076005849041L;

    /** 進路区分2パネル */
    private CPanel sinroKubun2Panel;
    /** 所属項目ラベル */
    private CItemLabel syozokuItemLabel;
    /** 専門学校名項目ラベル */
    private CItemLabel sgsnamItemLabel;
    /** 進学種別項目ラベル */
    private CItemLabel sinsyucdItemLabel;
    /** 進学種別 コンボボックス */
    private CodeComboBox sinsyucdCodeComboBox;
    /** 専門学校名項目テキストフィールド */
    private CTextField sgsnamTextField;
    /** 所属項目テキストフィールド */
    private CTextField syozokuTextField;

    /**
     * デフォルトコンストラクタ
     */
    public SinroKubun2Panel() {
        // Everything is built here, so the three property names sinsyucd, sgsnam and syozoku are
        // registered before any mapping call.
        initialize();
    }

    /**
     * 画面部品を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(592, 184));
        this.setPreferredSize(new Dimension(847, 184));
        this.add(this.getSinroKubun2Panel(), null);
    }

    /**
     * 進路区分2パネルを取得します。
     * @return 進路区分2パネル
     */
    protected CPanel getSinroKubun2Panel() {
        // The first call creates and fills the panel; later calls return the cached instance
        // without adding components again.
        if (this.sinroKubun2Panel == null) {
            this.sinroKubun2Panel = new CPanel();
            this.sinroKubun2Panel.setLocation(new Point(0,0));
            this.sinroKubun2Panel.setSize(new Dimension(592, 184));
            this.sinroKubun2Panel.setTitleLetterMessage("sinrsinu.titlemsg.sinrokbn");
            
            // Labels are added before inputs, which getSyozokuTextField needs because it reads the
            // syozokuItemLabel field directly; rows sit at y 18, 45 and 72 with labels at x 9 and
            // inputs at x 96.
            this.sinroKubun2Panel.add(this.getSinsyucdItemLabel(), null);
            this.sinroKubun2Panel.add(this.getSgsnamItemLabel(), null);
            this.sinroKubun2Panel.add(this.getSyozokuItemLabel(), null);
            this.sinroKubun2Panel.add(this.getSinsyucdCodeComboBox(), null);
            this.sinroKubun2Panel.add(this.getSgsnamTextField(), null);
            this.sinroKubun2Panel.add(this.getSyozokuTextField(), null);
        }
        return this.sinroKubun2Panel;
    }

    /**
     * 進学種別項目ラベル 取得
     * @return 進学種別項目ラベル
     */
    protected CItemLabel getSinsyucdItemLabel() {
        if (this.sinsyucdItemLabel == null) {
            this.sinsyucdItemLabel = new CItemLabel();
            this.sinsyucdItemLabel.setSize(new Dimension(81, 21));
            this.sinsyucdItemLabel.setLocation(new Point(9, 18));
            this.sinsyucdItemLabel.setMessage("sinrsinu.label.sinsyucd");
        }
        return this.sinsyucdItemLabel;
    }

    /**
     * 専門学校名項目ラベル 取得
     * @return 専門学校名項目ラベル
     */
    protected CItemLabel getSgsnamItemLabel() {
        if (this.sgsnamItemLabel == null) {
            this.sgsnamItemLabel = new CItemLabel();
            this.sgsnamItemLabel.setSize(new Dimension(81, 21));
            this.sgsnamItemLabel.setLocation(new Point(9, 45));
            this.sgsnamItemLabel.setMessage("sinrsinu.label.sgsnam");
        }
        return this.sgsnamItemLabel;
    }
    /**
     * 所属項目ラベル 取得
     * @return 所属項目ラベル
     */
    protected CItemLabel getSyozokuItemLabel() {
        if (this.syozokuItemLabel == null) {
            this.syozokuItemLabel = new CItemLabel();
            this.syozokuItemLabel.setSize(new Dimension(81, 21));
            this.syozokuItemLabel.setLocation(new Point(9, 72));
            this.syozokuItemLabel.setMessage("sinrsinu.label.syozoku");
        }
        return this.syozokuItemLabel;
    }

    /**
     * 進学種別コンボボックスを取得します。
     * @return 進学種別コンボボックス
     */
    protected CodeComboBox getSinsyucdCodeComboBox() {
        if (this.sinsyucdCodeComboBox == null) {
            this.sinsyucdCodeComboBox = new CodeComboBox();
            this.sinsyucdCodeComboBox.setLocation(new Point(96, 18));
            this.sinsyucdCodeComboBox.setSize(new Dimension(157, 21));
            // An empty first item is shown ahead of the entries from the KubunSyusy category, and
            // the selection is mapped as sinsyucd.
            this.sinsyucdCodeComboBox.setDisplayFirstEmptyItem(true);
            this.sinsyucdCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINGAKUGAKUSYUBETU);
            this.sinsyucdCodeComboBox.setMappingPropertyName("sinsyucd");
            this.addMappingToPropertyNames("sinsyucd");
        }
        return this.sinsyucdCodeComboBox;
    }

    /**
     * 専門学校名項目テキストフィールド 取得
     * @return 専門学校名項目テキストフィールド
     */
    protected CTextField getSgsnamTextField() {
        if (this.sgsnamTextField == null) {
            this.sgsnamTextField = new CTextField();
            this.sgsnamTextField.setLocation(new Point(96, 45));
            this.sgsnamTextField.setSize(new Dimension(157, 21));
            // Both text fields cap input at 50 characters and turn on kanji input mode.
            this.sgsnamTextField.setLimitLength(50);
            this.sgsnamTextField.setKanjiInputMode(true);
            // Goes through the label getter, so this works whatever order the getters are called
            // in.
            this.sgsnamTextField.setName(this.getSgsnamItemLabel().getText());
            this.sgsnamTextField.setMappingPropertyName("sgsnam");
            this.addMappingToPropertyNames("sgsnam");

        }
        return this.sgsnamTextField;
    }
    /**
     * 所属項目テキストフィールド 取得
     * @return 所属項目テキストフィールド
     */
    protected CTextField getSyozokuTextField() {
        if (this.syozokuTextField == null) {
            this.syozokuTextField = new CTextField();
            this.syozokuTextField.setLocation(new Point(96, 72));
            this.syozokuTextField.setSize(new Dimension(157, 21));
            this.syozokuTextField.setLimitLength(50);
            this.syozokuTextField.setKanjiInputMode(true);
            // Reads the label field directly, so getSyozokuItemLabel must have run first or
            // setName would dereference null; getSinroKubun2Panel calls it earlier.
            this.syozokuTextField.setName(this.syozokuItemLabel.getText());
            this.syozokuTextField.setMappingPropertyName("syozoku");
            this.addMappingToPropertyNames("syozoku");

        }
        return this.syozokuTextField;
    }
    /**
     * Narrower than the company panel's rule: only KETTEI counts, so NAITEI with sinsaYesSelected
     * true gives false, and a null status also gives false.
     */
    @Override
    public void changeInputRequiredComponents(boolean sinsaYesSelected, Kubun snrjkyKubun) {

        boolean enabled = KubunSyusy.SINROJOKYO_KETTEI.equals(snrjkyKubun)
                && sinsaYesSelected;

        this.changeInputRequiredComponents(enabled);
    }

    @Override
    public void changeInputRequiredComponents(boolean inputRequired) {

        // Enabling sets the required flag and then adds the field to the base info panel's checked
        // list; disabling removes it from the list first and then clears the flag.
        if (inputRequired) {

            this.getSgsnamTextField().setInputRequired(inputRequired);
            this.getBaseInfoPanel().addInputCheckedComponents(
                    new JComponent[] { this.getSgsnamTextField() });

        } else {

            // Only the school name field is switched here; the study-type combo and affiliation
            // field are never made required by this panel.
            this.getBaseInfoPanel().removeInputCheckedComponents(
                    new JComponent[] { this.getSgsnamTextField() });
            this.getSgsnamTextField().setInputRequired(inputRequired);
        }

    }
}
