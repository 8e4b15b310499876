/*
 * Swing panel holding one two-button exclusive group and two code combo boxes, each bound by a
 * mapping property name (mbrkmkkn, kmmbkmcd, kcmbkmcd), so SwingUtil can copy values between the
 * components and a request or response bean. Each child is built lazily by its getter and added
 * once in initialize. The combos and their labels start hidden and the hitaisyo button is the
 * default, and changeVisibleControls keeps the two in step: selecting hitaisyo resets and hides
 * both combos, while any other state shows them. mappingFromResponse gives the combos the company
 * code before mapping values, then recomputes visibility.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.ui.swing.UnkamkcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * 業務マスタ保守画面：会計情報
 *
 */
public class HojnUkmuMbrkmkInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 8448794062470478635L;

    /**
     * Label and exclusive group for mbrkmkkn; the group's selected button decides whether the two
     * rows below are shown.
     */
    private CItemLabel mbrkmkknItemLabel;
    private ExclusiveButtonGroupPanel mbrkmkknButtonGroupPanel;
    private KubunRadioButton taisyoRadioButton;
    private KubunRadioButton hitaisyoRadioButton;
    /**
     * Label and combo for kmmbkmcd, hidden while hitaisyo is selected.
     */
    private CItemLabel kmmbkmcdItemLabel;
    private UnkamkcdComboBox kmmbkmcdComboBox;
    /**
     * Label and combo for kcmbkmcd, one row below and always toggled together with the kmmbkmcd
     * pair.
     */
    private CItemLabel kcmbkmcdItemLabel;
    private UnkamkcdComboBox kcmbkmcdComboBox;

    /**
     * コンストラクタ
     */
    public HojnUkmuMbrkmkInfoPanel() {
        // Called from the constructor, so every component exists and is added as soon as the panel
        // is created.
        initialize();
    }

    /**
     * 部品初期化
     */
    protected void initialize() {
        // Rows follow a 27-pixel step: the radio group at y=6, kmmbkmcd at y=33 and kcmbkmcd at
        // y=60, with labels at x=6 and inputs at x=93.
        add(getMbrkmkknItemLabel());
        add(getMbrkmkknButtonGroupPanel());
        add(getKmmbkmcdItemLabel());
        add(getKmmbkmcdComboBox());
        add(getKcmbkmcdItemLabel());
        add(getKcmbkmcdComboBox());
    }

    /**
     * 予算科目区分
     */
    protected CItemLabel getMbrkmkknItemLabel() {
        if (mbrkmkknItemLabel == null) {
            mbrkmkknItemLabel = new CItemLabel();
            mbrkmkknItemLabel.setLocation(new Point(6, 6));
            mbrkmkknItemLabel.setMessage("hojnukmu.ilabel.mbrkmkkn");
        }
        return mbrkmkknItemLabel;
    }

    /**
     * 予算科目区分
     */
    protected ExclusiveButtonGroupPanel getMbrkmkknButtonGroupPanel() {
        if (mbrkmkknButtonGroupPanel == null) {
            mbrkmkknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            // Placed at x=93, the same column as the two combo boxes below, so the inputs line up.
            mbrkmkknButtonGroupPanel.setBounds(new Rectangle(93, 6, 201, 21));
            mbrkmkknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mbrkmkknButtonGroupPanel.add(getTaisyoRadioButton());
            mbrkmkknButtonGroupPanel.add(getHitaisyoRadioButton());
            // The mapping name sits on the group rather than on either button, so the group as a
            // whole maps to mbrkmkkn.
            mbrkmkknButtonGroupPanel.setMappingPropertyName("mbrkmkkn");
            // Defaulting to hitaisyo agrees with the combos being created hidden, so the initial
            // screen is consistent before any click or mapping.
            mbrkmkknButtonGroupPanel.setDefaultSelectedButton(getHitaisyoRadioButton());
        }
        return mbrkmkknButtonGroupPanel;
    }

    /**
     * 対象
     */
    protected KubunRadioButton getTaisyoRadioButton() {
        if (taisyoRadioButton == null) {
            taisyoRadioButton = new KubunRadioButton();
            taisyoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                    15));
            taisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Carries KubunHojin.TAIHTIKN_YES as its value, displayed by name.
            taisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
            // Both buttons call the same handler, so any click re-evaluates visibility from the
            // current selection rather than from which button fired.
            taisyoRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    mbrkmkknChangedAction();
                }
            });
        }
        return taisyoRadioButton;
    }

    /**
     * 対象外
     */
    protected KubunRadioButton getHitaisyoRadioButton() {
        if (hitaisyoRadioButton == null) {
            hitaisyoRadioButton = new KubunRadioButton();
            hitaisyoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(),
                    15));
            hitaisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // Carries KubunHojin.TAIHTIKN_NO as its value; selecting it hides and resets both
            // combos.
            hitaisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
            hitaisyoRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    mbrkmkknChangedAction();
                }
            });
        }
        return hitaisyoRadioButton;
    }

    /**
     * 科目コード
     */
    protected CItemLabel getKmmbkmcdItemLabel() {
        if (kmmbkmcdItemLabel == null) {
            kmmbkmcdItemLabel = new CItemLabel();
            kmmbkmcdItemLabel.setLocation(new Point(6, 33));
            kmmbkmcdItemLabel.setMessage("hojnukmu.ilabel.kmmbkmcd");
            kmmbkmcdItemLabel.setVisible(false);
        }
        return kmmbkmcdItemLabel;
    }

    /**
     * 科目コード
     */
    protected UnkamkcdComboBox getKmmbkmcdComboBox() {
        if (kmmbkmcdComboBox == null) {
            // Built with the KubunCommon.SYSTEM_KK and KubunHojin.SETTEIKN_NO values; the company
            // code is supplied later through setKaisyocd in mappingFromResponse.
            kmmbkmcdComboBox = new UnkamkcdComboBox(KubunCommon.SYSTEM_KK.getValue(), KubunHojin.SETTEIKN_NO.getValue());
            kmmbkmcdComboBox.setBounds(new Rectangle(93, 33, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kmmbkmcdComboBox.setMappingPropertyName("kmmbkmcd");
            // Optional, with a leading empty item displayed; changeVisibleControls selects index 0
            // when hitaisyo is chosen.
            kmmbkmcdComboBox.setDisplayFirstEmptyItem(true);
            kmmbkmcdComboBox.setInputRequired(false);
            // Hidden at creation to match the hitaisyo default.
            kmmbkmcdComboBox.setVisible(false);

            // kmmbkmcd名を設定
            kmmbkmcdComboBox.setName(getKmmbkmcdItemLabel().getText());
        }
        return kmmbkmcdComboBox;
    }

    /**
     * 節コード
     */
    protected CItemLabel getKcmbkmcdItemLabel() {
        if (kcmbkmcdItemLabel == null) {
            kcmbkmcdItemLabel = new CItemLabel();
            kcmbkmcdItemLabel.setLocation(new Point(6, 60));
            kcmbkmcdItemLabel.setMessage("hojnukmu.ilabel.kcmbkmcd");
            kcmbkmcdItemLabel.setVisible(false);
        }
        return kcmbkmcdItemLabel;
    }

    /**
     * 節コード
     */
    protected UnkamkcdComboBox getKcmbkmcdComboBox() {
        if (kcmbkmcdComboBox == null) {
            // Same construction as the kmmbkmcd combo, placed 27 pixels lower at y=60.
            kcmbkmcdComboBox = new UnkamkcdComboBox(KubunCommon.SYSTEM_KK.getValue(), KubunHojin.SETTEIKN_NO.getValue());
            kcmbkmcdComboBox.setBounds(new Rectangle(93, 60, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kcmbkmcdComboBox.setMappingPropertyName("kcmbkmcd");
            kcmbkmcdComboBox.setDisplayFirstEmptyItem(true);
            kcmbkmcdComboBox.setInputRequired(false);
            kcmbkmcdComboBox.setVisible(false);

            // kcmbkmcd名を設定
            kcmbkmcdComboBox.setName(getKcmbkmcdItemLabel().getText());
        }
        return kcmbkmcdComboBox;
    }

    /**
     * 予算科目区分選択イベント
     */
    protected void mbrkmkknChangedAction() {
        // コントロール表示状態変更
        changeVisibleControls();
    }

    /**
     * コントロール表示状態変更
     */
    protected void changeVisibleControls() {
        // Starts as visible, so the fields show whenever hitaisyo is not selected, including when
        // neither button is selected.
        boolean visible = true;
        // Resets both combos to index 0 before hiding them, so a hidden combo does not keep a
        // previously chosen code; e.g. choosing a code and then clicking hitaisyo leaves both
        // combos at index 0.
        if (getHitaisyoRadioButton().isSelected()) {
            visible = false;
            // 対象外選択時、科目コードと節コードは初期化
            getKmmbkmcdComboBox().setSelectedIndex(0);
            getKcmbkmcdComboBox().setSelectedIndex(0);
        }

        // One flag drives all four components, so the labels and combos always appear or disappear
        // together.
        getKmmbkmcdItemLabel().setVisible(visible);
        getKmmbkmcdComboBox().setVisible(visible);
        getKcmbkmcdItemLabel().setVisible(visible);
        getKcmbkmcdComboBox().setVisible(visible);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the values of the mapped child components into the request through SwingUtil; the
        // cast to T is unchecked and returns what SwingUtil gives back.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Only an HUnkmk is accepted; any other response type fails here with a
        // ClassCastException.
        HUnkmk hunkmk = (HUnkmk) response;

        // The company code is set on both combos before SwingUtil applies the mapped values, so
        // they already hold the response's company code when their selections are set.
        getKmmbkmcdComboBox().setKaisyocd(hunkmk.getKaisyocd());
        getKcmbkmcdComboBox().setKaisyocd(hunkmk.getKaisyocd());

        // Sets the radio group and both combos from the response; visibility is recomputed
        // explicitly afterwards instead of depending on the buttons' action listeners.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        // コントロール表示状態変更
        changeVisibleControls();

        return response;
    }
}
