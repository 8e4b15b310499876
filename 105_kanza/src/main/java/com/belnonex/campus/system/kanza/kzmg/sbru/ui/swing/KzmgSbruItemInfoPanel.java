/*
 * Builds a fixed-layout Swing panel for a notification's detail inputs: three yes/no radio groups,
 * two combo boxes and a bounded amount field, each with its label. Each getter creates its
 * component on first call, and initialize() calls them all. mappingFromResponse and
 * mappingToRequest move values between the panel and a response or request object. Five components
 * go through SwingUtil, which receives components that carry mapping property names. The amount
 * (cdkan15) is converted by hand between String and BigDecimal. Selecting either submission radio
 * button shows or hides the resident-category row and clears its combo.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;

import javax.swing.BorderFactory;

/**
 * 届出管理(詳細)-届出書詳細情報パネルです。
 */
public class KzmgSbruItemInfoPanel extends CPanel {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -1788224376929900375L;

    /** 出金予定額最大値 */
    private static final String SYUTKYEN_MAXVALUE = "999999999999";

    /** 出金予定額最小値 */
    private static final String SYUTKYEN_MINVALUE = "0";

    /** 『書類提出有無』ラベル */
    private CItemLabel syoutaikbnItemLabel;

    /** 『書類提出有無』ボタングループ */
    private ExclusiveButtonGroupPanel buttonGroupPanel;

    /** 『書類提出有無』-『有』 */
    private KubunRadioButton syoOKRadioButton;

    /** 『書類提出有無』-『無』 */
    private KubunRadioButton syoNGRadioButton;

    /** 『部門区分』ラベル */
    private CItemLabel bumkbnItemLabel;

    /** 『部門区分』コンボボックス */
    private CodeComboBox bumkbnComboBox;

    /** 『居住者区分』ラベル */
    private CItemLabel kyokkbnItemLabel;

    /** 『居住者区分』コンボボックス */
    private KubunComboBox kyokkbnComboBox;

    /** 『登記事項の有無』ラベル */
    private CItemLabel toukiInfoItemLabel;

    /** 『登記事項の有無』ボタングループ */
    private ExclusiveButtonGroupPanel toukiButtonGroupPanel;

    /** 『登記事項の有無』-『有』 */
    private KubunRadioButton toukiOKRadioButton;

    /** 『登記事項の有無』-『無』 */
    private KubunRadioButton toukiNGRadioButton;

    /** 『建物図面等の有無』ラベル*/
    private CItemLabel buildInfoItemLabel;

    /** 『建物図面等の有無』ボタングループ */
    private ExclusiveButtonGroupPanel buildButtonGroupPanel;

    /** 『建物図面等の有無』-『有』 */
    private KubunRadioButton buildOKRadioButton;

    /** 『建物図面等の有無』-『無』 */
    private KubunRadioButton buildNGRadioButton;

    /** 『出金予定額』ラベル */
    private CItemLabel syutkyenItemLabel;

    /** 『出金予定額』テキストフィールド */
    private NumTextField syutkyenTextField;

    /** 『円以上』ラベル */
    private CLabel syutkyenLabel;

    /**
     * デフォルトコンストラクタです。
     */
    public KzmgSbruItemInfoPanel() {
        // initialize() is called from the constructor, so every child exists and is added before
        // the panel is used; an override in a subclass would run before that subclass's own field
        // initializers.
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        setAutoscrolls(true);
        // Rows sit at y = 0, 27, 54, 81, 108 and 135, a step of 27 (21 high plus a 6 gap). The
        // last row ends at 135 + 21 = 156, which is the panel height used here.
        setBounds(new Rectangle(6, 6, 441, 156));
        // Each getter creates its component the first time it is called, so this sequence is also
        // where the whole panel gets built; the call order only sets the child order.
        add(getSyoutaikbnItemLabel());
        add(getButtonGroupPanel());
        add(getBumkbnItemLabel());
        add(getBumkbnComboBox());
        add(getKyokkbnItemLabel());
        add(getKyokkbnComboBox());
        add(getToukiInfoItemLabel());
        add(getToukiButtonGroupPanel());
        add(getBuildInfoItemLabel());
        add(getBuildButtonGroupPanel());
        add(getSyutkyenItemLabel());
        add(getSyutkyenTextField());
        add(getSyutkyenLabel());
    }

    /**
     * 『書類提出有無』ラベルを取得します。
     *
     * @return 『書類提出有無』ラベル
     */
    protected CItemLabel getSyoutaikbnItemLabel() {
        // The first call creates and configures the label, and later calls return the same
        // instance, which the button group's setName relies on.
        if (syoutaikbnItemLabel == null) {
            syoutaikbnItemLabel = new CItemLabel();
            syoutaikbnItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
            syoutaikbnItemLabel.setMessage("kzmgsbru.iteminfo.ilabel.syoutaikbn");
        }
        return syoutaikbnItemLabel;
    }

    /**
     * 『書類提出有無』ボタングループを取得します。
     *
     * @return 『書類提出有無』ボタングループ
     */
    protected ExclusiveButtonGroupPanel getButtonGroupPanel() {
        if (buttonGroupPanel == null) {
            buttonGroupPanel = new ExclusiveButtonGroupPanel();
            buttonGroupPanel.setBounds(new Rectangle(87, 0, 201, 21));
            buttonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The group is named from the label's text after setMessage has run, so the group and
            // its label show the same caption.
            buttonGroupPanel.setName(getSyoutaikbnItemLabel().getText());
            buttonGroupPanel.add(getSyoOKRadioButton());
            buttonGroupPanel.add(getSyoNGRadioButton());
            // This group defaults to 有, unlike the registration and drawing groups below, which
            // default to 無.
            buttonGroupPanel.setDefaultSelectedButton(getSyoOKRadioButton());
            // cdkan01 is the property this group is read from and written to when it is passed to
            // SwingUtil in the two mapping methods.
            buttonGroupPanel.setMappingPropertyName("cdkan01");
        }
        return buttonGroupPanel;
    }

    /**
     * 『書類提出有無』-『有』を取得します。
     *
     * @return 『書類提出有無』-『有』
     */
    public KubunRadioButton getSyoOKRadioButton() {
        if (syoOKRadioButton == null) {
            syoOKRadioButton = new KubunRadioButton();
            syoOKRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            // The same TAIHTIKN_YES kubun is used by the 有 button of all three groups; the groups
            // are told apart only by their mapping property names.
            syoOKRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
            syoOKRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // Only the SELECTED event is handled. When the choice switches, the DESELECTED event
            // of the other button is ignored, so the body runs once per switch.
            syoOKRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // Showing the resident rows and then clearing the combo means a value
                        // picked before the switch is never kept.
                        selectVisibleForKyokkbn(true);
                        getKyokkbnComboBox().clear();
                    }
                }
            });
        }
        return syoOKRadioButton;
    }

    /**
     * 『書類提出有無』-『無』を取得します。
     *
     * @return 『書類提出有無』-『無』
     */
    public KubunRadioButton getSyoNGRadioButton() {
        if (syoNGRadioButton == null) {
            syoNGRadioButton = new KubunRadioButton();
            syoNGRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            syoNGRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
            syoNGRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            syoNGRadioButton.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        // Choosing 無 hides the resident-category label and combo. The combo is
                        // still cleared, so it holds no value while hidden.
                        selectVisibleForKyokkbn(false);
                        getKyokkbnComboBox().clear();
                    }
                }
            });
        }
        return syoNGRadioButton;
    }

    /**
     * 『部門区分』ラベルを取得します。
     *
     * @return 『部門区分』ラベル
     */
    protected CItemLabel getBumkbnItemLabel() {
        if (bumkbnItemLabel == null) {
            bumkbnItemLabel = new CItemLabel();
            bumkbnItemLabel.setBounds(new Rectangle(0, 27, 81, 21));
            bumkbnItemLabel.setMessage("kzmgsbru.iteminfo.ilabel.bumkbn");
        }
        return bumkbnItemLabel;
    }

    /**
     * 『部門区分』コンボボックスを取得します。
     *
     * @return 『部門区分』コンボボックス
     */
    protected CodeComboBox getBumkbnComboBox() {
        if (bumkbnComboBox == null) {
            bumkbnComboBox = new CodeComboBox();
            // The leading empty item lets the field stay unselected.
            bumkbnComboBox.setDisplayFirstEmptyItem(true);
            bumkbnComboBox.setName(getBumkbnItemLabel().getText());
            bumkbnComboBox.setBounds(new Rectangle(87, 27, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The choices come from the CODE_ZAIKJY code category rather than a fixed list.
            bumkbnComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
            // Read from and written to cdkan10 by the SwingUtil mapping calls.
            bumkbnComboBox.setMappingPropertyName("cdkan10");
        }
        return bumkbnComboBox;
    }

    /**
     * 『居住者区分』ラベルを取得します。
     *
     * @return 『居住者区分』ラベル
     */
    protected CItemLabel getKyokkbnItemLabel() {
        if (kyokkbnItemLabel == null) {
            kyokkbnItemLabel = new CItemLabel();
            kyokkbnItemLabel.setBounds(new Rectangle(0, 54, 81, 21));
            kyokkbnItemLabel.setMessage("kzmgsbru.iteminfo.ilabel.kyokkbn");
        }
        return kyokkbnItemLabel;
    }

    /**
     * 『居住者区分』コンボボックスを取得します。
     *
     * @return 『居住者区分』コンボボックス
     */
    protected KubunComboBox getKyokkbnComboBox() {
        if (kyokkbnComboBox == null) {
            kyokkbnComboBox = new KubunComboBox();
            kyokkbnComboBox.setDisplayFirstEmptyItem(true);
            // This combo shares row y = 54 with its label; selectVisibleForKyokkbn shows and hides
            // the two together.
            kyokkbnComboBox.setBounds(new Rectangle(87, 54, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kyokkbnComboBox.setName(getKyokkbnItemLabel().getText());
            // Read from and written to cdkan11; it is included in both mapping arrays, even when
            // hidden.
            kyokkbnComboBox.setMappingPropertyName("cdkan11");
            // The filter is applied to every kubun in the KHISBTKN category and accepts all of
            // them except one.
            kyokkbnComboBox.setKubunCategory(KubunHojinCategory.KHISBTKN, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    // The comparison is by reference, so only that exact constant instance is left
                    // out of the choices.
                    if (obj == KubunHojin.KHISBTKN_KYOTU) {
                        // KHISBTKN_KYOTUは選択肢から除外する
                        return false;
                    }
                    // Any other kubun in the category is accepted.
                    return true;
                }
            });
        }
        return kyokkbnComboBox;
    }

    /**
     * 『登記事項の有無』ラベルを取得します。
     *
     * @return 『登記事項の有無』ラベル
     */
    protected CItemLabel getToukiInfoItemLabel() {
        if (toukiInfoItemLabel == null) {
            toukiInfoItemLabel = new CItemLabel();
            toukiInfoItemLabel.setBounds(new Rectangle(0, 81, 81, 21));
            toukiInfoItemLabel.setMessage("kzmgsbru.iteminfo.ilabel.toukiInfo");
        }
        return toukiInfoItemLabel;
    }

    /**
     * 登記事項の有無ボタングループを取得します。
     *
     * @return 登記事項の有無ボタングループ
     */
    protected ExclusiveButtonGroupPanel getToukiButtonGroupPanel() {
        if (toukiButtonGroupPanel == null) {
            toukiButtonGroupPanel = new ExclusiveButtonGroupPanel();
            toukiButtonGroupPanel.setBounds(new Rectangle(87, 81, 201, 21));
            toukiButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            toukiButtonGroupPanel.setName(getToukiInfoItemLabel().getText());
            toukiButtonGroupPanel.add(getToukiOKRadioButton());
            toukiButtonGroupPanel.add(getToukiNGRadioButton());
            // This group defaults to 無. Its buttons have no listeners, so changing the selection
            // affects no other field.
            toukiButtonGroupPanel.setDefaultSelectedButton(getToukiNGRadioButton());
            // Read from and written to cdkan16 through SwingUtil.
            toukiButtonGroupPanel.setMappingPropertyName("cdkan16");
        }
        return toukiButtonGroupPanel;
    }

    /**
     * 登記事項の有無-『有』を取得します。
     *
     * @return 登記事項の有無-『有』
     */
    protected KubunRadioButton getToukiOKRadioButton() {
        if (toukiOKRadioButton == null) {
            toukiOKRadioButton = new KubunRadioButton();
            toukiOKRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            toukiOKRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
            // It uses the same x position and width as the submission group's 有 button, so the
            // three groups line up.
            toukiOKRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        }
        return toukiOKRadioButton;
    }

    /**
     * 登記事項の有無-『無』を取得します。
     *
     * @return 登記事項の有無-『無』
     */
    protected KubunRadioButton getToukiNGRadioButton() {
        if (toukiNGRadioButton == null) {
            toukiNGRadioButton = new KubunRadioButton();
            toukiNGRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            toukiNGRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
            // The x position is TOGGLEBUTTON_X2_12, the same as the other 無 buttons.
            toukiNGRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        }
        return toukiNGRadioButton;
    }

    /**
     * 『建物図面等の有無』ラベルを取得します。
     *
     * @return 　建物図面等の有無ラベル
     */
    protected CItemLabel getBuildInfoItemLabel() {
        if (buildInfoItemLabel == null) {
            buildInfoItemLabel = new CItemLabel();
            buildInfoItemLabel.setBounds(new Rectangle(0, 108, 81, 21));
            buildInfoItemLabel.setMessage("kzmgsbru.iteminfo.ilabel.buildInfo");
        }
        return buildInfoItemLabel;
    }

    /**
     * 建物図面等の有無ボタングループを取得します。
     *
     * @return 建物図面等の有無ボタングループ
     */
    protected ExclusiveButtonGroupPanel getBuildButtonGroupPanel() {
        if (buildButtonGroupPanel == null) {
            buildButtonGroupPanel = new ExclusiveButtonGroupPanel();
            buildButtonGroupPanel.setBounds(new Rectangle(87, 108, 201, 21));
            buildButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            buildButtonGroupPanel.setName(getBuildInfoItemLabel().getText());
            buildButtonGroupPanel.add(getBuildOKRadioButton());
            buildButtonGroupPanel.add(getBuildNGRadioButton());
            // Like the registration group, this one defaults to 無 and has no listeners.
            buildButtonGroupPanel.setDefaultSelectedButton(getBuildNGRadioButton());
            // Read from and written to cdkan17 through SwingUtil.
            buildButtonGroupPanel.setMappingPropertyName("cdkan17");
        }
        return buildButtonGroupPanel;
    }

    /**
     * 建物図面等の有無-『有』を取得します。
     *
     * @return 　建物図面等の有無-『有』
     */
    protected KubunRadioButton getBuildOKRadioButton() {
        if (buildOKRadioButton == null) {
            buildOKRadioButton = new KubunRadioButton();
            buildOKRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            buildOKRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
            // The y value of 3 and height of 15 place the button inside its 21-high bordered group
            // panel.
            buildOKRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        }
        return buildOKRadioButton;
    }

    /**
     * 建物図面等の有無-『無』を取得します。
     *
     * @return 　建物図面等の有無-『無』
     */
    protected KubunRadioButton getBuildNGRadioButton() {
        if (buildNGRadioButton == null) {
            buildNGRadioButton = new KubunRadioButton();
            buildNGRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            buildNGRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
            buildNGRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
        }
        return buildNGRadioButton;
    }

    /**
     * 『出金予定額』ラベルを取得します。
     *
     * @return 　出金予定額ラベル
     */
    protected CItemLabel getSyutkyenItemLabel() {
        if (syutkyenItemLabel == null) {
            syutkyenItemLabel = new CItemLabel();
            // Only the location is set here, while the other item labels set full bounds, so this
            // label's size comes from CItemLabel itself.
            syutkyenItemLabel.setLocation(new Point(0, 135));
            syutkyenItemLabel.setMessage("kzmgsbru.iteminfo.ilabel.syutkyen");
        }
        return syutkyenItemLabel;
    }

    /**
     * 『出金予定額』テキストフィールドを取得します。
     *
     * @return 　出金予定額テキストフィールド
     */
    protected NumTextField getSyutkyenTextField() {
        if (syutkyenTextField == null) {
            syutkyenTextField = new NumTextField();
            // The field starts at x = 87 like every other input; the unit label is placed at x =
            // 189, to its right.
            syutkyenTextField.setBounds(new Rectangle(87, 135, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The validation name comes from the amount label's text, as with the other inputs.
            syutkyenTextField.setName(getSyutkyenItemLabel().getText());
            // The accepted range is 0 to 999999999999 (twelve nines). Both bounds are built from
            // strings, so they are exact BigDecimal values.
            syutkyenTextField.setMax(new BigDecimal(SYUTKYEN_MAXVALUE));
            syutkyenTextField.setMin(new BigDecimal(SYUTKYEN_MINVALUE));
            // cdkan15 is set as this field's mapping name. The mapping methods leave this field
            // out of the SwingUtil arrays and convert cdkan15 themselves.
            syutkyenTextField.setMappingPropertyName("cdkan15");
        }
        return syutkyenTextField;
    }

    /**
     * 『円以上』ラベルを取得します。
     *
     * @return 　円以上ラベル
     */
    protected CLabel getSyutkyenLabel() {
        if (syutkyenLabel == null) {
            syutkyenLabel = new CLabel();
            // This label is 60×21 on the amount row, to the right of the amount field.
            syutkyenLabel.setLocation(new Point(189, 135));
            syutkyenLabel.setSize(new Dimension(60, 21));
            syutkyenLabel.setMessage("kzmgsbru.iteminfo.label.yenijyo");
        }
        return syutkyenLabel;
    }

    /**
     * 入力値をクリアします。
     */
    public void clear() {
        // Nothing is added to CPanel's clear. The visibility of the resident rows stays as the
        // last submission selection set it.
        super.clear();
    }

    /**
     * レスポンスの内容を画面に設定します。
     *
     * @param response レスポンス
     * @param <T> 型
     * @return レスポンス
     * @throws IllegalArgumentException 引数不正例外
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Only the five components listed here are mapped through SwingUtil; the amount field is
        // handled after this call.
        SwingUtil.mappingComponentsFromResponse(response, new Component[] { getButtonGroupPanel(), getBumkbnComboBox(), getKyokkbnComboBox(),
                getToukiButtonGroupPanel(), getBuildButtonGroupPanel(), });
        // 出金予定額はBigDecimalに変換して別途設定する
        String cdkan15 = PropertyUtil.getProperty(response, "cdkan15", String.class);
        // A null or empty string clears the field. Any other text is parsed, so "1500" becomes
        // BigDecimal 1500, while text such as "1,000" makes the BigDecimal constructor throw
        // NumberFormatException, a subclass of the declared IllegalArgumentException.
        if (StringUtil.isEmpty(cdkan15)) {
            getSyutkyenTextField().setValue(null);
        } else {
            getSyutkyenTextField().setValue(new BigDecimal(cdkan15));
        }
        // The same object that was passed in is returned, so the call can be chained.
        return response;
    }

    /**
     * 入力内容をリクエストに設定します。
     *
     * @param request リクエスト
     * @param <T> 型
     * @return リクエスト
     * @throws IllegalArgumentException 引数不正例外
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The components are the same five as in mappingFromResponse, so the request carries
        // cdkan01, cdkan10, cdkan11, cdkan16 and cdkan17 from the panel.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getButtonGroupPanel(), getBumkbnComboBox(), getKyokkbnComboBox(),
                getToukiButtonGroupPanel(), getBuildButtonGroupPanel(), });
        // 出金予定額は文字列に変換して別途設定する
        if (getSyutkyenTextField().getValue() != null) {
            PropertyUtil.setProperty(request, "cdkan15", getSyutkyenTextField().getValue().toString());
        } else {
            // When the field is empty, cdkan15 is set to null explicitly, so a value left in the
            // request from earlier is overwritten.
            PropertyUtil.setProperty(request, "cdkan15", null);
        }
        return request;
    }

    /**
     * 書類提出有無の選択状態による居住者区分の表示可否を行います。
     *
     * @param flag 書類提出有無の選択状態
     */
    public void selectVisibleForKyokkbn(boolean flag) {
        // 書類提出有無の有の場合に居住者区分を表示する
        getKyokkbnItemLabel().setVisible(flag);
        // The label and the combo are toggled together: true shows both, false hides both.
        getKyokkbnComboBox().setVisible(flag);
    }
}
