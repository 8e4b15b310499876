/*
 * Search-condition panel for insurance premiums, laid out in four rows: fiscal year, company code,
 * social-insurance type and calculation division. The constructor first reads the system division
 * from the user environment and then builds the layout. Each getter creates its component on its
 * first call and returns that same instance afterwards. The input components carry the mapping
 * property names kaikenen, kaisyocd, skkjyncd and ksnptnkn, which match fields of
 * HojnZaikjInfoRequest. The two mapping methods use SwingUtil to copy values between those
 * components and a request or response bean.
 */
package com.belnonex.campus.system.hojin.hojn.zkju.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 保険料の検索条件パネルです。
 * 
 */
public class HojnZkjuConPanel extends CPanel implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 5530441270640245763L;

    /**
     * systemkn.
     */
    private static final String SYSTEMKN = "systemkn";

    /**
     * System division read in getKnprp; it must be set before getKaisyoCodeComboBox first runs,
     * because it is passed to the company combo box constructor.
     */
    private String systemkn;

    private CItemLabel kaikenenItemLabel;

    /**
     * 開建年
     */
    private YearSpinnerPanel kaikenenSpinnerPanel;

    /**
     * 年度.
     */
    private CLabel nendoLabel;

    private CItemLabel kaisyoItemLabel;

    /**
     * 会社コード.
     */
    private HojnKaisyocdComComboBox kaisyoCodeComboBox;

    private CItemLabel skkijnItemLabel;

    /**
     * 社会保険種別コード.
     */
    private CodeComboBox skkijnCodeComboBox;

    private CItemLabel ksnptnItemLabel;

    /**
     * 算定区分.
     */
    private ExclusiveButtonGroupPanel ksnptnButtonGroupPanel;

    private CRadioButton bmnRadioButton;

    private CRadioButton kknRadioButton;

    /**
     * コンストラクタ(デフォルト)です。
     */
    public HojnZkjuConPanel() {
        // Must run before initialize: initialize calls getKaisyoCodeComboBox, which hands systemkn
        // to the combo box, so swapping these two calls would build the combo box with a null
        // system division.
        getKnprp();
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // Rows sit 27 pixels apart at y 0, 27, 54 and 81, with labels at x 0 and inputs at x 87;
        // the last row's 22-pixel-high button group ends at y 103, inside the panel's 109-pixel
        // height.
        setBounds(new Rectangle(6, 15, 441, 109));

        add(getKaikenenItemLabel());
        add(getKaisyoItemLabel());
        add(getSkkijnItemLabel());
        add(getKsnptnItemLabel());
        // Only components added here are returned by getComponents() in the mapping methods, so an
        // input left out would neither be filled from a response nor copied into a request.
        add(getYearSpinnerPanel());
        add(getNendoLabel());
        add(getKaisyoCodeComboBox());
        add(getSkkijnComboBox());
        add(getKsnptnButtonGroupPanel());
    }

    /**
     * システム区分を取得します。
     */
    protected void getKnprp() {
        EnvProperties env = UserManager.get().getEnv();

        // Looks up the key systemkn in the UNYOU_KINOU section of the current user's environment
        // properties.
        systemkn = env.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
    }

    /**
     * 開建年ラベルを返します。
     * 
     * @return 開建年ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setMessage("hojnzkju.ilabel.kaikenen");
            kaikenenItemLabel.setLocation(new java.awt.Point(0, 0));
        }
        return kaikenenItemLabel;
    }

    /**
     * 開建年パネルを返します。
     * 
     * @return 開建年パネル
     */
    protected YearSpinnerPanel getYearSpinnerPanel() {
        if (kaikenenSpinnerPanel == null) {
            kaikenenSpinnerPanel = new YearSpinnerPanel();
            kaikenenSpinnerPanel.setLocation(new java.awt.Point(87, 0));
            // The label's text becomes the component name, so the label getter is called here and
            // creates the label if initialize has not added it yet.
            kaikenenSpinnerPanel.setName(getKaikenenItemLabel().getText());
            kaikenenSpinnerPanel.setMappingPropertyName("kaikenen");
            // The spinner's era display follows the operating setting returned by
            // HJUnprpUtil.getUnyou.
            kaikenenSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
        }
        return kaikenenSpinnerPanel;
    }

    /**
     * 年度ラベルを返します。
     * 
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("hojnzkju.label.nendo");
            nendoLabel.setBounds(new java.awt.Rectangle(140, 0, 30, 21));
        }
        return nendoLabel;
    }

    /**
     * 会社ラベルを返します。
     * 
     * @return 会社ラベル
     */
    protected CItemLabel getKaisyoItemLabel() {
        if (kaisyoItemLabel == null) {
            kaisyoItemLabel = new CItemLabel();
            kaisyoItemLabel.setLocation(new java.awt.Point(0, 27));
            kaisyoItemLabel.setMessage("hojnzkju.ilabel.kaisyo");
        }
        return kaisyoItemLabel;
    }

    /**
     * 会社コードコンボボックスを返します。
     * 
     * @return 会社コードコンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyoCodeComboBox() {
        if (kaisyoCodeComboBox == null) {
            // Built with the system division read in the constructor; the list starts with an
            // empty item, so leaving the company unselected is possible.
            kaisyoCodeComboBox = new HojnKaisyocdComComboBox(systemkn);
            kaisyoCodeComboBox.setDisplayFirstEmptyItem(true);
            kaisyoCodeComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kaisyoCodeComboBox.setName(getKaisyoItemLabel().getText());
            kaisyoCodeComboBox.setMappingPropertyName("kaisyocd");
        }
        return kaisyoCodeComboBox;
    }

    /**
     * 社会保険種別ラベルを返します。
     * 
     * @return 社会保険種別ラベル
     */
    protected CItemLabel getSkkijnItemLabel() {
        if (skkijnItemLabel == null) {
            skkijnItemLabel = new CItemLabel();
            skkijnItemLabel.setLocation(new java.awt.Point(0, 54));
            skkijnItemLabel.setMessage("hojnzkju.ilabel.skkijn");
        }
        return skkijnItemLabel;
    }

    /**
     * 社会保険種別コンボボックスを返します。
     * 
     * @return 社会保険種別コンボボックス
     */
    protected CodeComboBox getSkkijnComboBox() {
        if (skkijnCodeComboBox == null) {
            skkijnCodeComboBox = new CodeComboBox();
            skkijnCodeComboBox.setDisplayFirstEmptyItem(true);
            // Choices come from the code category KubunHojin.CODE_SKKJYN; the selected value maps
            // to the skkjyncd property.
            skkijnCodeComboBox.setCodeCategory(KubunHojin.CODE_SKKJYN);
            skkijnCodeComboBox.setBounds(new java.awt.Rectangle(87, 54, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            skkijnCodeComboBox.setName(getSkkijnItemLabel().getText());
            skkijnCodeComboBox.setMappingPropertyName("skkjyncd");
        }
        return skkijnCodeComboBox;
    }

    /**
     * 算定区分ラベルを返します。
     * 
     * @return 算定区分ラベル
     */
    protected CItemLabel getKsnptnItemLabel() {
        if (ksnptnItemLabel == null) {
            ksnptnItemLabel = new CItemLabel();
            ksnptnItemLabel.setLocation(new java.awt.Point(0, 81));
            ksnptnItemLabel.setMessage("hojnzkju.ilabel.ksnptnkn");
        }
        return ksnptnItemLabel;
    }

    /**
     * 算定区分グループベートンパネルを返します。
     * 
     * @return 算定区分グループベートンパネル
     */
    protected ExclusiveButtonGroupPanel getKsnptnButtonGroupPanel() {
        if (ksnptnButtonGroupPanel == null) {
            ksnptnButtonGroupPanel = new ExclusiveButtonGroupPanel();
            ksnptnButtonGroupPanel.setBounds(new Rectangle(87, 81, 199, 22));
            ksnptnButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The radio buttons live inside this group, not directly on the panel, so the group's
            // ksnptnkn mapping is what reaches the request; the department button is the default
            // selection.
            ksnptnButtonGroupPanel.add(getBmnRadioButton());
            ksnptnButtonGroupPanel.add(getKknRadioButton());
            ksnptnButtonGroupPanel.setDefaultSelectedButton(getBmnRadioButton());
            ksnptnButtonGroupPanel.setName(getKsnptnItemLabel().getText());
            ksnptnButtonGroupPanel.setMappingPropertyName("ksnptnkn");
        }
        return ksnptnButtonGroupPanel;
    }

    /**
     * 部門ラジオボートンを返します。
     * 
     * @return 部門ラジオボートン
     */
    protected CRadioButton getBmnRadioButton() {
        if (bmnRadioButton == null) {
            bmnRadioButton = new CRadioButton();
            bmnRadioButton.setBounds(new Rectangle(4, 1, 77, 20));
            bmnRadioButton.setValue(KubunHojin.KSNPTNKN_BUMON.getValue());
            bmnRadioButton.setText(KubunHojin.KSNPTNKN_BUMON.getName());
            // Department starts selected, matching the group's default, while the faculty-staff
            // button starts unselected.
            bmnRadioButton.setSelected(true);
        }
        return bmnRadioButton;
    }

    /**
     * 教員職員ラジオボートンを返します
     * 
     * @return 教員職員ラジオボートン
     */
    protected CRadioButton getKknRadioButton() {
        if (kknRadioButton == null) {
            kknRadioButton = new CRadioButton();
            kknRadioButton.setBounds(new Rectangle(102, 1, 90, 20));
            kknRadioButton.setValue(KubunHojin.KSNPTNKN_KYOKN.getValue());
            kknRadioButton.setText(KubunHojin.KSNPTNKN_KYOKN.getName());
            kknRadioButton.setSelected(false);
        }
        return kknRadioButton;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes only the direct children of this panel to SwingUtil, which fills the request from
        // the components that have mapping property names; the result is cast back to the caller's
        // type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Passes the same direct children to SwingUtil so their values are set from the response;
        // the returned object is cast back to the caller's type.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
