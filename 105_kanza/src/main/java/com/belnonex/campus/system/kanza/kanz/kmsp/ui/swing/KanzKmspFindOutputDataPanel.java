/*
 * Builds the output-settings part of the 現金有高一覧表 search screen: a required date field and an
 * exclusive group of two radio buttons, each with a label, on a 304 by 72 panel. The constructor
 * runs initialize, which pulls each widget through a getter that creates it on first use and then
 * adds it. The panel implements only RequestMapper, so its values flow into a request but are not
 * filled from a response in this class. Callers can preset the date with
 * setDefaultValueForDatePanel, and can show or hide the second row with selectVisibleForChobo.
 */
package com.belnonex.campus.system.kanza.kanz.kmsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.BorderFactory;

/**
 * 現金有高一覧表 出力情報部
 * <br />
 * KanzKmspFindOutputDataPanel.java
 */
public class KanzKmspFindOutputDataPanel extends CPanel implements RequestMapper {

    private static final long serialVersionUID = -7269185231312403578L;
    private CItemLabel dateItemLabel;
    private DateTextFieldPanel datePanel;
    private CLabel dateLabel;
    private CItemLabel chouboItemLabel;
    private ExclusiveButtonGroupPanel excButtonGroupPanel;
    private KubunRadioButton nowRadioButton;
    private KubunRadioButton lastRadioButton;

    /**
     * This is the default constructor
     */
    public KanzKmspFindOutputDataPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The height of 72 holds two 21-pixel rows, at y 15 and y 42. The second row ends at 63.
        this.setBounds(new Rectangle(0, 0, 304, 72));
        this.setPreferredSize(new Dimension(304, 72));
        this.setTitleLetterMessage("kanzkmsp.ptitle.outputinfo");
        this.add(getDateItemLabel());
        this.add(getDatePanel());
        this.add(getDateLabel());
        this.add(getChouboItemLabel());
        // The radio buttons are not added here because they are children of the group panel. As a
        // result, getComponents on this panel returns the group, not the buttons.
        this.add(getExcButtonGroupPanel());
    }

    /**
     * This method initializes dateItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new CItemLabel();
            dateItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            dateItemLabel.setMessage("kanzkmsp.ilabel.dysitei");
        }
        return dateItemLabel;
    }

    /**
     * This method initializes datePanel
     * 
     * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel
     */
    protected DateTextFieldPanel getDatePanel() {
        if (datePanel == null) {
            datePanel = new DateTextFieldPanel();
            datePanel.setBounds(new Rectangle(93, 15, 93, 21));
            // Maps to ssnidody and is marked input-required. Its era comes from
            // KubunCommon.UNYOU_KANZAI, the same source the date range in the basic search panel
            // uses.
            datePanel.setMappingPropertyName("ssnidody");
            datePanel.setInputRequired(true);
            datePanel.setName(getDateItemLabel().getText());
            datePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return datePanel;
    }

    /**
     * 日付指定の初期値をセットする
     * 
     * @param seikyuDate 初期値とする日付
     */
    protected void setDefaultValueForDatePanel(Date seikyuDate) {
        // This goes through getDatePanel, so the date lands on the same instance that initialize
        // added. No other code in this class sets the date.
        this.getDatePanel().setDate(seikyuDate);
    }

    /**
     * This method initializes dateLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getDateLabel() {
        if (dateLabel == null) {
            dateLabel = new CLabel();
            // Placed at x 188, 2 pixels right of the date field, which runs from x 93 to 186.
            dateLabel.setBounds(new Rectangle(188, 15, 57, 21));
            dateLabel.setMessage("kanzkmsp.ilabel.genzai");
        }
        return dateLabel;
    }

    /**
     * 帳簿金額のItemLabelとExclusiveButtonGroupPanelの表示を切り替える。
     * 
     * @param isPrint 表示:true 非表示:false
     */
    protected void selectVisibleForChobo(boolean isPrint) {
        // Only the second row is affected, and the date row stays visible. The label and the
        // button group are switched together, so neither is ever shown without the other.
        getChouboItemLabel().setVisible(isPrint);
        getExcButtonGroupPanel().setVisible(isPrint);
    }

    /**
     * This method initializes chouboItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getChouboItemLabel() {
        if (chouboItemLabel == null) {
            chouboItemLabel = new CItemLabel();
            chouboItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            chouboItemLabel.setMessage("kanzkmsp.ilabel.choboyen");
        }
        return chouboItemLabel;
    }

    /**
     * This method initializes excButtonGroupPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getExcButtonGroupPanel() {
        if (excButtonGroupPanel == null) {
            excButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The group carries the mapping property name cybkgkkn, not the individual buttons.
            // Each button instead carries an Integer value taken from its KubunKanza entry.
            excButtonGroupPanel.setMappingPropertyName("cybkgkkn");
            excButtonGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            excButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            excButtonGroupPanel.add(getNowRadioButton());
            excButtonGroupPanel.add(getLastRadioButton());
            // lastRadioButton is both the group default and the button its own getter marks as
            // selected, so the initial state matches the default. nowRadioButton starts
            // unselected.
            excButtonGroupPanel.setDefaultSelectedButton(getLastRadioButton());
        }
        return excButtonGroupPanel;
    }

    /**
     * This method initializes nowRadioButton
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    protected KubunRadioButton getNowRadioButton() {
        if (nowRadioButton == null) {
            nowRadioButton = new KubunRadioButton();
            // These bounds are in the group panel's own coordinates, as with any Swing child
            // component. A y of 3 and a height of 15 keep the button inside the 21-high group. The
            // x position and width come from HJConst constants, and the other button uses a second
            // x constant.
            nowRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            nowRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            nowRadioButton.setKubun(KubunKanza.CYBKGKKN_ZOUGENGO);
            // The value is the KubunKanza entry's value boxed in an Integer, and it is set
            // separately from the kubun itself.
            nowRadioButton.setValue(new Integer(KubunKanza.CYBKGKKN_ZOUGENGO.getValue()));
            nowRadioButton.setSelected(false);
        }
        return nowRadioButton;
    }

    /**
     * This method initializes lastRadioButton
     * 
     * @return com.belnonex.campus.system.common.ui.swing.KubunRadioButton
     */
    protected KubunRadioButton getLastRadioButton() {
        if (lastRadioButton == null) {
            lastRadioButton = new KubunRadioButton();
            lastRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            lastRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            lastRadioButton.setKubun(KubunKanza.CYBKGKKN_KIMATU);
            lastRadioButton.setValue(new Integer(KubunKanza.CYBKGKKN_KIMATU.getValue()));
            lastRadioButton.setSelected(true);
        }
        return lastRadioButton;
    }

    /**
     * Copies values from the direct child components into the request through SwingUtil and
     * returns the same request. An IllegalArgumentException from SwingUtil is passed on uncaught.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
}
