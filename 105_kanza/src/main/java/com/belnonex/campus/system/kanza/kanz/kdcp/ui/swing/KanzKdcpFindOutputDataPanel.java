/*
 * Builds the output-data block of a find screen: a required output date followed by a fixed label,
 * and an exclusive pair of radio buttons for depreciation information. initialize sets the 304 by
 * 72 size and title, then adds the components through lazy getters that each build once and cache.
 * Several getters read label fields directly instead of calling their getters, so the order of
 * calls in initialize keeps those fields non-null. The panel maps itself to and from request and
 * response objects by handing its direct child components to SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.BorderFactory;

/**
 * 出力データパネルです。
 * 
 */
public class KanzKdcpFindOutputDataPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** シリアルID。 */
    private static final long serialVersionUID = 1862000908048823171L;

    /** 出力日ラベル。 */
    private CItemLabel dateItemLabel;
    /** 出力日パネル。 */
    private DateTextFieldPanel datePanel;
    /** 現在ラベル。 */
    private CLabel dateLabel;
    /** 償却情報ラベル。 */
    private CItemLabel syokyakuInfoItemLabel;
    /** 償却情報パネル。 */
    private ExclusiveButtonGroupPanel excButtonGroupPanel;
    /** 現在ラジオボタン。 */
    private CRadioButton nowRadioButton;
    /** 償却完了ラジオボタン。 */
    private CRadioButton lastRadioButton;

    /**
     * このクラスの新しいインスタンスを構築します。
     */
    public KanzKdcpFindOutputDataPanel() {
        super();
        initialize();
    }

    /**
     * コンポーネントの初期化を扱います。
     */
    private void initialize() {
        this.setBounds(new Rectangle(0, 0, 304, 72));
        this.setPreferredSize(new Dimension(304, 72));
        this.setTitleLetterMessage("kanzkdcp.ptitle.outputinfo");
        // getDateItemLabel has to run before getDatePanel, since the date panel reads the
        // dateItemLabel field without calling its getter; in the reverse order that read would
        // throw a NullPointerException.
        this.add(getDateItemLabel());
        this.add(getDatePanel());
        this.add(getDateLabel());
        // Likewise, the depreciation label must exist before the button group panel is built,
        // because both radio buttons take their name from the syokyakuInfoItemLabel field.
        this.add(getSyokyakuInfoItemLabel());
        this.add(getExcButtonGroupPanel());
    }

    /**
     * 出力日ラベルの取得処理です。
     * @return 出力日ラベル
     */
    protected CItemLabel getDateItemLabel() {
        if (dateItemLabel == null) {
            dateItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
            dateItemLabel.setLocation(new java.awt.Point(6, 15));
            dateItemLabel.setMessage("kanzkdcp.ilabel.ssnidody");
        }
        return dateItemLabel;
    }

    /**
     * 出力日パネルの取得処理です。
     * @return 出力日パネル
     */
    protected DateTextFieldPanel getDatePanel() {
        if (datePanel == null) {
            datePanel = new DateTextFieldPanel();
            datePanel.setBounds(new java.awt.Rectangle(93, 15, 93, 21));
            // The date is marked as required input and is mapped under ssnidody.
            datePanel.setInputRequired(true);
            datePanel.setMappingPropertyName("ssnidody");
            datePanel.setName(dateItemLabel.getText());
            // The era type is derived from the UNYOU_KANZAI management kind, the same constant the
            // other panels of this screen pass as their management kind.
            datePanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return datePanel;
    }

    /**
     * 出力日パネルにデフォルト値をセットします。
     * @param outputDate パラメータ
     */
    protected void setDefaultValueForDatePanel(Date outputDate) {
        // The given date is set on the date panel, replacing whatever value it currently shows.
        getDatePanel().setDate(outputDate);
    }

    /**
     * 現在ラベルの取得処理です。
     * @return 現在ラベル
     */
    protected CLabel getDateLabel() {
        if (dateLabel == null) {
            dateLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
            dateLabel.setBounds(new java.awt.Rectangle(188, 15, 57, 21));
            dateLabel.setMessage("kanzkdcp.label.genzai");
        }
        return dateLabel;
    }

    /**
     * 償却情報ラベル及び償却情報パネルの表示を切替えます。
     * @param selectLabel 表示するかどうか
     */
    protected void selectVisibleForChobo(boolean selectLabel) {
        // The label and the button panel are toggled together, so neither is shown without the
        // other; the selection inside the group is left as it is.
        this.getSyokyakuInfoItemLabel().setVisible(selectLabel);
        this.getExcButtonGroupPanel().setVisible(selectLabel);
    }

    /**
     * 償却情報ラベルの取得処理です。
     * @return 償却情報ラベル
     */
    protected CItemLabel getSyokyakuInfoItemLabel() {
        if (syokyakuInfoItemLabel == null) {
            syokyakuInfoItemLabel = new CItemLabel();
            syokyakuInfoItemLabel.setLocation(new java.awt.Point(6, 42));
            syokyakuInfoItemLabel.setMessage("kanzkdcp.ilabel.sykykinfo");
        }
        return syokyakuInfoItemLabel;
    }

    /**
     * 償却情報パネルの取得処理です。
     * @return 償却情報パネル
     */
    protected ExclusiveButtonGroupPanel getExcButtonGroupPanel() {
        if (excButtonGroupPanel == null) {
            excButtonGroupPanel = new com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel();
            excButtonGroupPanel.setBounds(new java.awt.Rectangle(93, 42, 201, 21));
            excButtonGroupPanel.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray, 1));
            // The radio buttons are added to this group panel, not to the outer panel, so the
            // outer panel's getComponents lists only the group, which carries the sykykinfo
            // property name.
            excButtonGroupPanel.add(getNowRadioButton());
            excButtonGroupPanel.add(getLastRadioButton());
            excButtonGroupPanel.setMappingPropertyName("sykykinfo");
        }
        return excButtonGroupPanel;
    }

    /**
     * 現在ラジオボタンの取得処理です。
     * @return 現在ラジオボタン
     */
    protected CRadioButton getNowRadioButton() {
        if (nowRadioButton == null) {
            nowRadioButton = new CRadioButton();
            // Both buttons share y 3, height 15 and the HJConst width; only the X constant
            // differs, which places the two at different horizontal positions.
            nowRadioButton.setBounds(
                    new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
                            HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                            15));
            // This button starts selected, so the group has a choice before the user touches it.
            nowRadioButton.setSelected(true);
            // The button's value is the message looked up from a .val key, the same way the other
            // button gets its value.
            nowRadioButton.setValue(MessageManager.getMessage("kanzkdcp.radiobutton.tokimade.val"));
            nowRadioButton.setMessage("kanzkdcp.radiobutton.tokimade");
            nowRadioButton.setName(syokyakuInfoItemLabel.getText());
        }
        return nowRadioButton;
    }

    /**
     * 償却完了ラジオボタンの取得処理です。
     * @return 償却完了ラジオボタン
     */
    protected CRadioButton getLastRadioButton() {
        if (lastRadioButton == null) {
            lastRadioButton = new CRadioButton();
            lastRadioButton.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
                    HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            lastRadioButton.setValue(MessageManager.getMessage("kanzkdcp.radiobutton.sykykend.val"));
            lastRadioButton.setMessage("kanzkdcp.radiobutton.sykykend");
            lastRadioButton.setName(syokyakuInfoItemLabel.getText());
        }
        return lastRadioButton;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request and this panel's direct children are passed to SwingUtil, and the same
        // request object is returned.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Unlike mappingToRequest, this returns SwingUtil's result cast to T rather than the
        // argument itself.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

} // class end
