/*
 * Condition panel for eight cdkan settings of a Code: cdkan01, 02 and 04 are kubun combo boxes,
 * and cdkan03 and cdkan05 to 08 are checkboxes, each with a message-keyed label on its left.
 * mappingToCode copies the combos first and then the checkboxes into the given Code. It writes
 * only values that are set, so empty selections and unticked boxes leave those fields as they
 * were. clear() adds the unticking of all five checkboxes to the base clear.
 */
package com.belnonex.campus.system.jkcmn.kihn.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JCheckBox;

/**
 * コードマスタメンテ画面の条件フレーズ パネル
 */
public class KihnCodeCdkanConditionPanel extends CPanel {

    private static final long serialVersionUID = -1371744279555354164L;

    private CItemLabel cdkan01Label;
    private CItemLabel cdkan02Label;
    private CItemLabel cdkan03Label;
    private CItemLabel cdkan04Label;
    private CItemLabel cdkan05Label;
    private CItemLabel cdkan06Label;
    private CItemLabel cdkan07Label;
    private CItemLabel cdkan08Label;
    private KubunComboBox cdkan01ComboBox;
    private KubunComboBox cdkan02ComboBox;
    private CCheckBox cdkan03CheckBox;
    private KubunComboBox cdkan04ComboBox;
    private CCheckBox cdkan05CheckBox;
    private CCheckBox cdkan06CheckBox;
    private CCheckBox cdkan07CheckBox;
    private CCheckBox cdkan08CheckBox;

    /**
     * コンストラクタ
     */
    public KihnCodeCdkanConditionPanel() {
        super();
        // Each component is built by its getter on first call, and later calls return that same
        // instance, so layout, mapping and clear all work on one set of widgets.
        initialize();
    }

    /**
     * <pre>
     * 設定項目：
     *      cdkan01  支払区分(01)
     *      cdkan02  支払時期(02)
     *      cdkan03  回数分割(03)
     *      cdkan04  明細種別(04)
     *      cdkan05  自動入力(05) デフォルト値(05にセットされます)
     *      cdkan06  休講となっても開講とみなす(06)
     *      cdkan07  未提出時に自動作成する(07)
     *      cdkan08  本人による自動追加が可能(08)
     * </pre>
     */
    private void initialize() {
        // Rows are 27 pixels apart from y 15: row n sits at 15 + 27 × (n − 1), so row 8 is at 204
        // and ends at 225, inside the panel height of 234.
        cdkan08Label = new CItemLabel();
        cdkan08Label.setBounds(new Rectangle(6, 204, 111, 21));
        // Labels 01 to 04, 07 and 08 use cmstcodu message keys, while 05 and 06 use kihncode keys.
        cdkan08Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_08");
        cdkan07Label = new CItemLabel();
        cdkan07Label.setBounds(new Rectangle(6, 177, 111, 21));
        cdkan07Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_07");
        cdkan06Label = new CItemLabel();
        cdkan06Label.setBounds(new Rectangle(6, 150, 111, 21));
        cdkan06Label.setMessage("kihncode.ilabel.cdkan_06");
        cdkan05Label = new CItemLabel();
        cdkan05Label.setBounds(new Rectangle(6, 123, 111, 21));
        cdkan05Label.setMessage("kihncode.ilabel.cdkan_05");
        cdkan04Label = new CItemLabel();
        cdkan04Label.setBounds(new Rectangle(6, 96, 111, 21));
        cdkan04Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_04");
        cdkan03Label = new CItemLabel();
        cdkan03Label.setBounds(new Rectangle(6, 69, 111, 21));
        cdkan03Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_03");
        cdkan02Label = new CItemLabel();
        cdkan02Label.setBounds(new Rectangle(6, 42, 111, 21));
        cdkan02Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_02");
        cdkan01Label = new CItemLabel();
        cdkan01Label.setBounds(new Rectangle(6, 15, 111, 21));
        cdkan01Label.setMessage("cmstcodu.ilabel.keisankoumoku.cdkan_01");
        this.setSize(new Dimension(288, 234));
        // All labels are added first, then the inputs in cdkan order, each input taken from its
        // lazy getter.
        this.add(cdkan01Label, null);
        this.add(cdkan02Label, null);
        this.add(cdkan03Label, null);
        this.add(cdkan04Label, null);
        this.add(cdkan05Label, null);
        this.add(cdkan06Label, null);
        this.add(cdkan07Label, null);
        this.add(cdkan08Label, null);
        this.add(getCdkan01ComboBox(), null);
        this.add(getCdkan02ComboBox(), null);
        this.add(getCdkan03CheckBox(), null);
        this.add(getCdkan04ComboBox(), null);
        this.add(getCdkan05CheckBox(), null);
        this.add(getCdkan06CheckBox(), null);
        this.add(getCdkan07CheckBox(), null);
        this.add(getCdkan08CheckBox(), null);
    }

    /**
     * 支払区分(01)コンボボックスを取得する。
     */
    private KubunComboBox getCdkan01ComboBox() {
        if (cdkan01ComboBox == null) {
            cdkan01ComboBox = new KubunComboBox();
            cdkan01ComboBox.setBounds(new Rectangle(123, 15, 131, 21));
            // mappingComboboxToCode writes cdkan01 only when the selected value is non-empty.
            cdkan01ComboBox.setDisplayFirstEmptyItem(true);
            cdkan01ComboBox.setKubunCategory(KubunJkcmnCategory.SHIHARAI);
        }
        return cdkan01ComboBox;
    }

    /**
     * 支払時期(02)コンボボックスを取得する。
     */
    private KubunComboBox getCdkan02ComboBox() {
        if (cdkan02ComboBox == null) {
            cdkan02ComboBox = new KubunComboBox();
            cdkan02ComboBox.setBounds(new Rectangle(123, 42, 131, 21));
            cdkan02ComboBox.setDisplayFirstEmptyItem(true);
            cdkan02ComboBox.setKubunCategory(KubunJkcmnCategory.SHIHARAIJIKI);
        }
        return cdkan02ComboBox;
    }

    /**
     * 回数分割(03)チェックボックスを取得する。
     */
    private JCheckBox getCdkan03CheckBox() {
        if (cdkan03CheckBox == null) {
            cdkan03CheckBox = new CCheckBox();
            // Checkboxes are 21 pixels square at x 123, the column where the combos also start,
            // each on the same y as its label.
            cdkan03CheckBox.setBounds(new Rectangle(123, 69, 21, 21));
        }
        return cdkan03CheckBox;
    }

    /**
     * 明細種別(04)コンボボックスを取得する。
     */
    private KubunComboBox getCdkan04ComboBox() {
        if (cdkan04ComboBox == null) {
            cdkan04ComboBox = new KubunComboBox();
            cdkan04ComboBox.setBounds(new Rectangle(123, 96, 131, 21));
            cdkan04ComboBox.setDisplayFirstEmptyItem(true);
            cdkan04ComboBox.setKubunCategory(KubunJkcmnCategory.MEISAISYUBETSU);
        }
        return cdkan04ComboBox;
    }

    /**
     * 自動入力(05)デフォルト値(05にセットされます) チェックボックスを取得する。
     */
    private CCheckBox getCdkan05CheckBox() {
        if (cdkan05CheckBox == null) {
            cdkan05CheckBox = new CCheckBox();
            cdkan05CheckBox.setBounds(new Rectangle(123, 123, 21, 21));
        }
        return cdkan05CheckBox;
    }

    /**
     * 休講となっても開講とみなす(06) チェックボックスを取得する。
     */
    private CCheckBox getCdkan06CheckBox() {
        if (cdkan06CheckBox == null) {
            cdkan06CheckBox = new CCheckBox();
            cdkan06CheckBox.setBounds(new Rectangle(123, 150, 21, 21));
        }
        return cdkan06CheckBox;
    }

    /**
     * 未提出時に自動作成する(07) チェックボックスを取得する。
     */
    private CCheckBox getCdkan07CheckBox() {
        if (cdkan07CheckBox == null) {
            cdkan07CheckBox = new CCheckBox();
            cdkan07CheckBox.setBounds(new Rectangle(123, 177, 21, 21));
        }
        return cdkan07CheckBox;
    }

    /**
     * 本人による自動追加が可能(08) チェックボックスを取得する。
     */
    private CCheckBox getCdkan08CheckBox() {
        if (cdkan08CheckBox == null) {
            cdkan08CheckBox = new CCheckBox();
            cdkan08CheckBox.setBounds(new Rectangle(123, 204, 21, 21));
        }
        return cdkan08CheckBox;
    }

    /**
     * 設定値をCodeオブジェクトにマッピングする。
     */
    public void mappingToCode(Code code) {
        // The order of the two calls does not change the result, because the combos write cdkan01,
        // 02 and 04 and the checkboxes write cdkan03 and 05 to 08.
        mappingComboboxToCode(code);
        mappingCheckboxToCode(code);
    }

    /**
     * コンボボックスの設定値をCodeオブジェクトにマッピングする。
     */
    protected void mappingComboboxToCode(Code code) {

        // 支払区分(01)
        if (StringUtil.notEmpty(getCdkan01ComboBox().getSelectedKubun().getValue())) {
            // An empty selection leaves cdkan01 as already set on the Code rather than clearing
            // it; cdkan02 and cdkan04 below follow the same rule.
            code.setCdkan01(getCdkan01ComboBox().getSelectedKubun().getValue());
        }
        // 支払時期(02)
        if (StringUtil.notEmpty(getCdkan02ComboBox().getSelectedKubun().getValue())) {
            code.setCdkan02(getCdkan02ComboBox().getSelectedKubun().getValue());
        }
        // 明細種別(04)
        if (StringUtil.notEmpty(getCdkan04ComboBox().getSelectedKubun().getValue())) {
            code.setCdkan04(getCdkan04ComboBox().getSelectedKubun().getValue());
        }
    }

    /**
     * チェックボックスの設定値をCodeオブジェクトにマッピングする。
     */
    protected void mappingCheckboxToCode(Code code) {

        // cdkan03
        if (getCdkan03CheckBox().isSelected()) {
            // A ticked box writes TAISYOU_YES's value; an unticked box writes nothing, so a Code
            // that arrives with cdkan03 set keeps it. The other four checkboxes follow the same
            // rule.
            code.setCdkan03(KubunCommon.TAISYOU_YES.getValue());
        }
        // cdkan05
        if (getCdkan05CheckBox().isSelected()) {
            code.setCdkan05(KubunCommon.TAISYOU_YES.getValue());
        }
        // cdkan06
        if (getCdkan06CheckBox().isSelected()) {
            code.setCdkan06(KubunCommon.TAISYOU_YES.getValue());
        }
        // cdkan07
        if (getCdkan07CheckBox().isSelected()) {
            code.setCdkan07(KubunCommon.TAISYOU_YES.getValue());
        }
        // cdkan08
        if (getCdkan08CheckBox().isSelected()) {
            code.setCdkan08(KubunCommon.TAISYOU_YES.getValue());
        }
    }

    @Override
    public void clear() {
        // The base clear runs first and the five checkboxes are then unticked explicitly.
        super.clear();
        // With all five unticked, the next mappingCheckboxToCode writes none of cdkan03 or cdkan05
        // to cdkan08.
        getCdkan03CheckBox().setSelected(false);
        getCdkan05CheckBox().setSelected(false);
        getCdkan06CheckBox().setSelected(false);
        getCdkan07CheckBox().setSelected(false);
        getCdkan08CheckBox().setSelected(false);
    }
}
