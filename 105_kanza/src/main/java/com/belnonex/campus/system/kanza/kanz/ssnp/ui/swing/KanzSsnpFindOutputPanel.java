/*
 * Builds the output-information block of the asset number search screen. It has a required date
 * field with a fixed label after it, and a row of two radio buttons in an exclusive group.
 * Components are built on the first call to their getters and added by initialize. Callers can
 * preset the date with setDefaultValueForDatePanel and can show or hide the second row with
 * selectVisibleForChobo. The mapping methods copy values through SwingUtil between this panel's
 * children and a request or response, with the date under ssnidody and the button group under
 * chobokagaku.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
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
 * 資産番号検索画面 出力情報Panelクラスです。
 *
 */
public class KanzSsnpFindOutputPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -2408989276127622018L;

    private CItemLabel dateItemLabel;

    private DateTextFieldPanel datePanel;

    private CLabel dateLabel;

    private CItemLabel chouboItemLabel;

    private ExclusiveButtonGroupPanel excButtonGroupPanel;

    private KubunRadioButton nowRadioButton;

    private KubunRadioButton lastRadioButton; 

    /**
     * コンストラクタです。
     */
    public KanzSsnpFindOutputPanel() {
        super();
        this.initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // Two rows at y=15 and y=42, each 21 high. The second ends at 63, inside the 72-pixel
        // height.
        this.setBounds(new Rectangle(0, 0, 304, 72));
        this.setPreferredSize(new Dimension(304, 72));
        this.setTitleLetterMessage("kanzssnp.ptitle.outputinfo");

        this.add(getDateItemLabel());
        this.add(getDatePanel());
        this.add(getDateLabel());
        this.add(getChouboItemLabel());
        this.add(getExcButtonGroupPanel());
    }
    
    /**
     * 時点項目を取得します。
     * @return 時点項目
     */
    protected CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new CItemLabel();
            dateItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            dateItemLabel.setMessage("kanzssnp.ilabel.dysitei");
        }
        return dateItemLabel;
    }
    
    /**
     * 時点Panelを取得します。
     * @return 時点Panel
     */
    protected DateTextFieldPanel getDatePanel() {
        if (datePanel == null) {
            datePanel = new DateTextFieldPanel();
            datePanel.setBounds(new Rectangle(93, 15, 93, 21));
            datePanel.setMappingPropertyName("ssnidody");
            datePanel.setInputRequired(true);
            datePanel.setName(getDateItemLabel().getText());
            // The era type is derived from UNYOU_KANZAI through ExtendDateUtil, the same setting
            // the management block gives its multi panels.
            datePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return datePanel;
    }
    
    /**
     * デフォルト日付設定します。
     * @param date 日付
     */ 
    protected void setDefaultValueForDatePanel(Date date) {
        // Goes through the getter, so the date panel is created if it does not exist yet.
        getDatePanel().setDate(date);
    }
    
    /**
     * 現在ラベルを取得します。
     * @return 現在ラベル
     */
    protected CLabel getDateLabel() {
        if (dateLabel == null) {
            dateLabel = new CLabel();
            dateLabel.setBounds(new Rectangle(188, 15, 57, 21));
            dateLabel.setMessage("kanzssnp.ilabel.genzai");
        }
        return dateLabel;
    }
    
    /**
     * 調整簿関連項目のvisibleを選択しまます。
     * @param visible true：visibleとする
     */
    protected void selectVisibleForChobo(boolean visible) {
        // The label and the button group are switched together so the row's parts stay in step.
        // The date row is not affected.
        getChouboItemLabel().setVisible(visible);
        getExcButtonGroupPanel().setVisible(visible);
    }
    
    /**
     * 調整簿項目を取得します。
     * @return 調整簿項目
     */
    protected CItemLabel getChouboItemLabel() {
        if (chouboItemLabel == null) {
            chouboItemLabel = new CItemLabel();
            chouboItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
            chouboItemLabel.setMessage("kanzssnp.ilabel.choboyen");
        }
        return chouboItemLabel;
    }
    
    /**
     * 調整簿情報を取得します。
     * @return 調整簿情報
     */
    protected ExclusiveButtonGroupPanel getExcButtonGroupPanel() {
        if (excButtonGroupPanel == null) {
            excButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // The radio buttons are children of this group rather than of the panel, so the group
            // carries the mapping name for both of them.
            excButtonGroupPanel.setMappingPropertyName("chobokagaku");
            excButtonGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
            // A 1-pixel gray line border marks the group's 201 by 21 area.
            excButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            excButtonGroupPanel.add(getNowRadioButton());
            excButtonGroupPanel.add(getLastRadioButton());
        }
        return excButtonGroupPanel;
    }
    
    /**
     * 期中値（増減後）を取得します。
     * @return 期中値（増減後）
     */
    protected KubunRadioButton getNowRadioButton() {
        if (nowRadioButton == null) {
            nowRadioButton = new KubunRadioButton();
            // Placed 3 pixels down with a height of 15 inside the 21-pixel group. The other button
            // uses the same width at a second x offset from HJConst.
            nowRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            nowRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            nowRadioButton.setKubun(KubunKanza.CYBKGKKN_ZOUGENGO);
            // The button's value is its kubun value boxed as an Integer, which tells the two
            // choices in the group apart.
            nowRadioButton.setValue(new Integer(KubunKanza.CYBKGKKN_ZOUGENGO.getValue()));
            // Starts unselected, while lastRadioButton starts selected, so the second choice is
            // the default.
            nowRadioButton.setSelected(false);
        }
        return nowRadioButton;
    }
    
    /**
     * 期末値（増減後）を取得します。
     * @return 期末値（増減後）
     */
    protected KubunRadioButton getLastRadioButton() {
        if (lastRadioButton == null) {
            lastRadioButton = new KubunRadioButton();
            lastRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            lastRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            lastRadioButton.setKubun(KubunKanza.CYBKGKKN_KIMATU);
            lastRadioButton.setValue(new Integer(KubunKanza.CYBKGKKN_KIMATU.getValue()));
            // Being selected at creation means the group already holds a choice before the user
            // touches it.
            lastRadioButton.setSelected(true);
        }
        return lastRadioButton;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes only direct children, so the radio buttons are reached only through their group.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Unchecked cast of SwingUtil's result to T, as in the other panels.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
