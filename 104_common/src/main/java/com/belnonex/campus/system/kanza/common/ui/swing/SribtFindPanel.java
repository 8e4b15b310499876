/*
 * Builds a fixed-layout search tab with three free-text criteria and one number-picker panel, each
 * with its label to the left. The constructor runs initialize, which calls each lazy getter once
 * and adds what it returns, so every component is created on first access and reused afterwards.
 * Labels sit at x=6 and inputs at x=93, on rows 27 pixels apart (y=6, 33, 60, 87). Each input
 * takes its component name from its label's text and gets a mapping property name (gyousya,
 * ssnsyo1, ssnsyo2, htssnId) under which its value is mapped.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 流通情報 - 流通欄共通 - 検索画面 - 紐付タブパネル
 *
 */
public class SribtFindPanel extends CTabPanel {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -7719774841354048818L;

    /** 取引先項目ラベル */
    private CItemLabel gyousyaItemLabel;

    /** 取引先テキストフィールド */
    private CTextField gyousyaTextField;

    /** 注文書番号１項目ラベル */
    private CItemLabel ssnsyo1ItemLabel;

    /** 注文書番号１テキストフィールド */
    private CTextField ssnsyo1TextField;

    /** 注文書番号２項目ラベル */
    private CItemLabel ssnsyo2ItemLabel;

    /** 注文書番号２テキストフィールド */
    private CTextField ssnsyo2TextField;

    /** 注文書番号項目ラベル */
    private CItemLabel htssnNoItemLabel;

    /** 注文書番号パネル */
    private SisanNoPanel htssnNoPanel;

    /**
     * コンストラクタ
     */
    public SribtFindPanel() {
        // Because this runs from the constructor, a subclass override of initialize or of any
        // getter executes before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * パネルを初期化します。
     */
    protected void initialize() {
        // The width of 294 fits the inputs, which end at 93+201=294. The height of 108 fits the
        // last row, which starts at y=87 and is 21 tall (87+21=108).
        this.setSize(new Dimension(294, 108));
        // The add order follows the rows from top to bottom. Each getter creates its component
        // lazily, so these calls are what first build them.
        this.add(getGyousyaItemLabel());
        this.add(getGyousyaTextField());
        this.add(getSsnsyo1ItemLabel());
        this.add(getSsnsyo1TextField());
        this.add(getSsnsyo2ItemLabel());
        this.add(getSsnsyo2TextField());
        this.add(getHtssnNoItemLabel());
        this.add(getHtssnNoPanel());
    }

    /**
     * 取引先項目ラベルを返します。
     *
     * @return 項目ラベル
     */
    protected CItemLabel getGyousyaItemLabel() {
        // The label is created once and the same instance is returned on later calls. The text
        // field getter relies on this when it reads the label's text.
        if (this.gyousyaItemLabel == null) {
            this.gyousyaItemLabel = new CItemLabel();
            this.gyousyaItemLabel.setLocation(new Point(6, 6));
            // getGyousyaTextField reads this label's text right after creating it, so the message
            // has to be set inside this block.
            this.gyousyaItemLabel.setMessage("sribttab.ilabel.gyousya");
        }
        return this.gyousyaItemLabel;
    }

    /**
     * 取引先テキストフィールドを返します。
     *
     * @return テキストフィールド
     */
    protected CTextField getGyousyaTextField() {
        if (this.gyousyaTextField == null) {
            this.gyousyaTextField = new CTextField();
            this.gyousyaTextField.setLocation(new Point(93, 6));
            this.gyousyaTextField.setSize(new Dimension(201, 21));
            // The field is named after its label's text. Calling the label getter here also
            // creates the label if initialize has not done so yet.
            this.gyousyaTextField.setName(this.getGyousyaItemLabel().getText());
            this.gyousyaTextField.setMappingPropertyName("gyousya");
            this.gyousyaTextField.setKanjiInputMode(true);
        }
        return this.gyousyaTextField;
    }

    /**
     * 注文書番号１項目ラベルを返します。
     *
     * @return 項目ラベル
     */
    protected CItemLabel getSsnsyo1ItemLabel() {
        if (this.ssnsyo1ItemLabel == null) {
            this.ssnsyo1ItemLabel = new CItemLabel();
            this.ssnsyo1ItemLabel.setLocation(new Point(6, 33));
            this.ssnsyo1ItemLabel.setMessage("sribttab.ilabel.ssnsyo1");
        }
        return this.ssnsyo1ItemLabel;
    }

    /**
     * 注文書番号１テキストフィールドを返します。
     *
     * @return テキストフィールド
     */
    protected CTextField getSsnsyo1TextField() {
        if (this.ssnsyo1TextField == null) {
            this.ssnsyo1TextField = new CTextField();
            this.ssnsyo1TextField.setLocation(new Point(93, 33));
            this.ssnsyo1TextField.setSize(new Dimension(201, 21));
            // This row follows the same pattern as the gyousya row, one row lower at y=33.
            this.ssnsyo1TextField.setName(this.getSsnsyo1ItemLabel().getText());
            this.ssnsyo1TextField.setMappingPropertyName("ssnsyo1");
            this.ssnsyo1TextField.setKanjiInputMode(true);
        }
        return this.ssnsyo1TextField;
    }

    /**
     * 注文書番号２項目ラベルを返します。
     *
     * @return 項目ラベル
     */
    protected CItemLabel getSsnsyo2ItemLabel() {
        if (this.ssnsyo2ItemLabel == null) {
            this.ssnsyo2ItemLabel = new CItemLabel();
            this.ssnsyo2ItemLabel.setLocation(new Point(6, 60));
            this.ssnsyo2ItemLabel.setMessage("sribttab.ilabel.ssnsyo2");
        }
        return this.ssnsyo2ItemLabel;
    }

    /**
     * 注文書番号２テキストフィールドを返します。
     *
     * @return テキストフィールド
     */
    protected CTextField getSsnsyo2TextField() {
        if (this.ssnsyo2TextField == null) {
            this.ssnsyo2TextField = new CTextField();
            this.ssnsyo2TextField.setLocation(new Point(93, 60));
            this.ssnsyo2TextField.setSize(new Dimension(201, 21));
            // This row follows the same pattern again, at y=60.
            this.ssnsyo2TextField.setName(this.getSsnsyo2ItemLabel().getText());
            this.ssnsyo2TextField.setMappingPropertyName("ssnsyo2");
            this.ssnsyo2TextField.setKanjiInputMode(true);
        }
        return this.ssnsyo2TextField;
    }

    /**
     * 注文書番号項目ラベルを返します。
     *
     * @return 項目ラベル
     */
    protected CItemLabel getHtssnNoItemLabel() {
        if (this.htssnNoItemLabel == null) {
            this.htssnNoItemLabel = new CItemLabel();
            this.htssnNoItemLabel.setLocation(new Point(6, 87));
            this.htssnNoItemLabel.setMessage("sribttab.ilabel.htssnno");
        }
        return this.htssnNoItemLabel;
    }

    /**
     * 注文書番号パネルを返します。
     *
     * @return 注文書番号パネル
     */
    protected SisanNoPanel getHtssnNoPanel() {
        if (this.htssnNoPanel == null) {
            this.htssnNoPanel = new SisanNoPanel();
            this.htssnNoPanel.setLocation(new Point(93, 87));
            this.htssnNoPanel.setSize(new Dimension(201, 21));
            // Resizes the picker's inner label to 73 wide, at the shared input height from
            // HJConst.
            this.htssnNoPanel.getSisannamLabel().setSize(new Dimension(73, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The name goes on the picker's inner single-panel text field rather than on the
            // picker itself, so the label text names the actual input.
            this.htssnNoPanel.getSinglePanel().getInputTextField().setName(this.getHtssnNoItemLabel().getText());
            // The inner value is mapped under htssnId.
            this.htssnNoPanel.setMappingInnerPropertyName("htssnId");
            this.htssnNoPanel.setMappingPropertyName("dummy", "dummy");
        }
        return this.htssnNoPanel;
    }

}
