/*
 * Lays out three labelled two-choice items on a tab: zankrkkn, taisykkn and zanksnkn. Each item is
 * an ExclusiveButtonGroupPanel holding two KubunRadioButtons. The panel and both of its buttons
 * carry the same mapping property name, and each button holds a KubunHojin value displayed by
 * name. Components are created lazily by their getters and added once in initialize. Rows sit 27
 * pixels apart at y 6, 33 and 60, with labels at x 6 and panels at x 93. In each pair the first
 * button starts selected and is also named the panel's default.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 外部資金研究 情報＞会計連携情報1タブパネル
 */
public class KzrnZaiuKaikeiRenkeiInfo1TabPanel extends CTabPanel {

    /**
     * シリアル
     */
    private static final long serialVersionUID = 7206497972357656462L;
    /** 残高連携項目の名称 */
    private CItemLabel zankrkknItemLabel;
    /** 残高連携項目のベースパネル */
    private ExclusiveButtonGroupPanel zankrkknPanel;
    /** 「はい」ボタン */
    private KubunRadioButton yesRadioButton;
    /** 「いいえ」ボタン */
    private KubunRadioButton noRadioButton;

    /** 貸借項目の名称 */
    private CItemLabel taisykknItemLabel;
    /**
     * Base panel for the debit/credit item, bound to the taisykkn property together with both of
     * its buttons.
     */
    private ExclusiveButtonGroupPanel taisykknPanel;
    /** 借方 */
    private KubunRadioButton kariRadioButton;
    /** 貸方 */
    private KubunRadioButton kasiRadioButton;

    /** 資金予定表作成 */
    private CItemLabel zanksnknItemLabel;
    /**
     * Base panel for the fund-schedule item, bound to the zanksnkn property together with both of
     * its buttons.
     */
    private ExclusiveButtonGroupPanel zanksnknPanel;
    /** 原資情報区分・標準 */
    private KubunRadioButton hyojyunRadioButton;
    /** 原資情報区分・割当 */
    private KubunRadioButton fgohntnRadioButton;


    /**
     * All components are built here, so the getters return ready instances afterwards.
     */
    public KzrnZaiuKaikeiRenkeiInfo1TabPanel() {
        super();
        this.initialize();
    }

    /**
     * Each label is added next to its panel; the 453x164 size matches the second tab panel.
     */
    protected void initialize() {
        this.setSize(new Dimension(453, 164));

        this.add(getZankrkknItemLabel());
        this.add(getZankrkknPanel());

        this.add(getTaisykknItemLabel());
        this.add(getTaisykknPanel());

        this.add(getZanksnknItemLabel());
        this.add(getZanksnknPanel());
    }

    /**
     * 残高連携項目名のラベルを返す
     * 
     * @return
     */
    protected CItemLabel getZankrkknItemLabel() {
        // Created on the first call only; the text comes from the message key, not a literal.
        if (this.zankrkknItemLabel == null) {
            this.zankrkknItemLabel = new CItemLabel();
            this.zankrkknItemLabel.setLocation(new Point(6, 6));
            this.zankrkknItemLabel.setMessage("kzrnzaiu.ilabel.zankrkkn");
        }

        return this.zankrkknItemLabel;
    }

    /**
     * 残高連携項目名のベースパネルを返す
     * 
     * @return
     */
    protected ExclusiveButtonGroupPanel getZankrkknPanel() {
        // The gray border frames both buttons. The panel's property name matches the name set on
        // each button, so the group maps as one value.
        if (this.zankrkknPanel == null) {
            this.zankrkknPanel = new ExclusiveButtonGroupPanel();
            this.zankrkknPanel.setBounds(new Rectangle(93, 6, 201, 21));
            this.zankrkknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.zankrkknPanel.setMappingPropertyName("zankrkkn");
            this.zankrkknPanel.add(getYesRadioButton());
            this.zankrkknPanel.add(getNoRadioButton());
            // Yes is the default, matching the selected state set in getYesRadioButton.
            zankrkknPanel.setDefaultSelectedButton(getYesRadioButton());
        }

        return this.zankrkknPanel;
    }

    /**
     * 「はい」ボタンを返す。
     * 
     * @return 「はい」ボタン
     */
    protected KubunRadioButton getYesRadioButton() {
        // Coordinates are relative to the group panel: y 3 and height 15 fit inside its 21-pixel
        // height. The x position and width come from HJConst constants shared by every left-hand
        // button in this class.
        if (this.yesRadioButton == null) {
            this.yesRadioButton = new KubunRadioButton();
            this.yesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X
                    .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            this.yesRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.yesRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
            // Starts selected, so the item has a value before any response is mapped.
            this.yesRadioButton.setSelected(true);
            this.yesRadioButton.setMappingPropertyName("zankrkkn");
        }

        return this.yesRadioButton;
    }

    /**
     * 「いいえ」ボタンを返す。
     * 
     * @return 「いいえ」ボタン
     */
    protected KubunRadioButton getNoRadioButton() {
        // Uses the same y, height and width as the yes button but the TOGGLEBUTTON_X2_12 x
        // position, so the two buttons sit side by side.
        if (this.noRadioButton == null) {
            this.noRadioButton = new KubunRadioButton();
            this.noRadioButton.setBounds(new Rectangle(
                    HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            this.noRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.noRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
            this.noRadioButton.setMappingPropertyName("zankrkkn");
        }

        return this.noRadioButton;
    }

    /**
     * 貸借項目名のラベルを返す
     * 
     * @return
     */
    protected CItemLabel getTaisykknItemLabel() {
        // Placed 27 pixels below the first label, level with its panel at y 33.
        if (this.taisykknItemLabel == null) {
            this.taisykknItemLabel = new CItemLabel();
            this.taisykknItemLabel.setLocation(new Point(6, 33));
            this.taisykknItemLabel.setMessage("kzrnzaiu.ilabel.taisykkn");
        }

        return this.taisykknItemLabel;
    }
    
    /**
     * 貸借項目名のベースパネルを返す
     * 
     * @return
     */
    protected ExclusiveButtonGroupPanel getTaisykknPanel() {
        // Built like the zankrkkn panel, one row lower; kari is added first and named the default.
        if (this.taisykknPanel == null) {
            this.taisykknPanel = new ExclusiveButtonGroupPanel();
            this.taisykknPanel.setBounds(new Rectangle(93, 33, 201, 21));
            this.taisykknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.taisykknPanel.setMappingPropertyName("taisykkn");
            this.taisykknPanel.add(getKariRadioButton());
            this.taisykknPanel.add(getKasiRadioButton());
            taisykknPanel.setDefaultSelectedButton(getKariRadioButton());
        }

        return this.taisykknPanel;
    }

    /**
     * 借方ボタンを返す。
     * 
     * @return 借方ボタン
     */
    protected KubunRadioButton getKariRadioButton() {
        // Starts selected at the left position, matching the default named in getTaisykknPanel.
        if (this.kariRadioButton == null) {
            this.kariRadioButton = new KubunRadioButton();
            this.kariRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X
                    .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            this.kariRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.kariRadioButton.setKubun(KubunHojin.TAISYKKN_KARI);
            this.kariRadioButton.setSelected(true);
            this.kariRadioButton.setMappingPropertyName("taisykkn");
        }

        return this.kariRadioButton;
    }

    /**
     * 貸方ボタンを返す。
     * 
     * @return 貸方ボタン
     */
    protected KubunRadioButton getKasiRadioButton() {
        // Takes the right-hand position and is not preselected.
        if (this.kasiRadioButton == null) {
            this.kasiRadioButton = new KubunRadioButton();
            this.kasiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12
                    .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            this.kasiRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.kasiRadioButton.setKubun(KubunHojin.TAISYKKN_KASI);
            this.kasiRadioButton.setMappingPropertyName("taisykkn");
        }

        return this.kasiRadioButton;
    }

    /**
     * 資金予定表作成項目名のラベルを返す。
     * 
     * @return 資金予定表作成項目名
     */
    protected CItemLabel getZanksnknItemLabel() {
        // Third row at y 60, level with getZanksnknPanel.
        if (this.zanksnknItemLabel == null) {
            this.zanksnknItemLabel = new CItemLabel();
            this.zanksnknItemLabel.setLocation(new Point(6, 60));
            this.zanksnknItemLabel.setMessage("kzrnzaiu.ilabel.zanksnkn");
        }

        return this.zanksnknItemLabel;
    }

    /**
     * 資金予定表作成項目名のベースパネルを返す。
     * 
     * @return 資金予定表作成項目名のベースパネル
     */
    protected ExclusiveButtonGroupPanel getZanksnknPanel() {
        // Built like the other two group panels; hyojyun is added first and named the default.
        if (this.zanksnknPanel == null) {
            this.zanksnknPanel = new ExclusiveButtonGroupPanel();
            this.zanksnknPanel.setBounds(new Rectangle(93, 60, 201, 21));
            this.zanksnknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            this.zanksnknPanel.setMappingPropertyName("zanksnkn");
            this.zanksnknPanel.add(getHyojyunRadioButton());
            this.zanksnknPanel.add(getFgohntnRadioButton());
            zanksnknPanel.setDefaultSelectedButton(getHyojyunRadioButton());
        }

        return this.zanksnknPanel;
    }


    /**
     * 原資情報区分・標準ボタンを返す。
     * 
     * @return 原資情報区分・標準ボタン
     */
    protected KubunRadioButton getHyojyunRadioButton() {
        // Starts selected at the left position, matching the panel default.
        if (this.hyojyunRadioButton == null) {
            this.hyojyunRadioButton = new KubunRadioButton();
            this.hyojyunRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X
                    .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            this.hyojyunRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.hyojyunRadioButton.setKubun(KubunHojin.ZANKSNKN_HYOJYUN);
            this.hyojyunRadioButton.setSelected(true);
            this.hyojyunRadioButton.setMappingPropertyName("zanksnkn");
        }

        return this.hyojyunRadioButton;
    }

    /**
     * 原資情報区分・割当ボタンを返す。
     * 
     * @return 原資情報区分・割当ボタン
     */
    protected KubunRadioButton getFgohntnRadioButton() {
        // Takes the right-hand position and is not preselected.
        if (this.fgohntnRadioButton == null) {
            this.fgohntnRadioButton = new KubunRadioButton();
            this.fgohntnRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12
                    .getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            this.fgohntnRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            this.fgohntnRadioButton.setKubun(KubunHojin.ZANKSNKN_FGOHNTN);
            this.fgohntnRadioButton.setMappingPropertyName("zanksnkn");
        }

        return this.fgohntnRadioButton;
    }

}
