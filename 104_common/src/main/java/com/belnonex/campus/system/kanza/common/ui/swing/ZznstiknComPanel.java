/*
 * Builds a Swing panel with a classification combo and three alternative numeric inputs below it:
 * a 0–999 percentage spinner and two yen fields that share one row. Choosing a combo value shows
 * at most one of these inputs, and it may prefill that input from a master Code looked up by
 * setSsnsricd. setSuuryou rescales a yen prefill by a quantity when the master's cdkan08 asks for
 * it, capped by MAX_YEN. mappingFromResponse and mappingToRequest copy the four values between the
 * widgets and a bean by property name: as strings when the combo's property name is "cdkan04", and
 * as Integer or BigDecimal otherwise. verify adds required-field checks for the visible yen field,
 * and the stored master, quantity and required flag are read only when a selection is made.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;

import javax.swing.JComponent;

/**
 * 金銭等贈与パネルクラス.
 * 
 * <br>[伝送情報プロパティ]<br>
 *  cdkan04 - 金銭等贈与区分<br>
 *  cdkan05 - 残存率<br>
 *  cdkan06 - 残存率_円<br>
 *  cdkan07 - 備考_円<br>
 */
public class ZznstiknComPanel extends CPanel implements ResponseMapper, RequestMapper, StateVerifiable {
    private static final long serialVersionUID = 4432925648122863995L;

    /** 最大値（円欄） */
    private static final BigDecimal MAX_YEN = new BigDecimal("999999999999");
    /** 最小値（円欄） */
    private static final BigDecimal MIN_YEN = BigDecimal.ZERO;

    /** 画面コンポーネント */
    private CItemLabel zznstiknItemLabel;
    private KubunComboBox zznstiknComboBox;
    private CItemLabel zanzonrtItemLabel;
    private CPanel zanzonrtPanel;
    private NumberIntegerSpinner zanzonrtSpinner;
    private CLabel zanzonrtLabel;
    private CItemLabel zanznyenItemLabel;
    private CPanel zanznyenPanel;
    private NumTextField zanznyenTextField;
    private CLabel zanznyenLabel;
    private CItemLabel bibouyenItemLabel;
    private CPanel bibouyenPanel;
    private NumTextField bibouyenTextField;
    private CLabel bibouyenLabel;

    /** プロパティ */
    private boolean required;
    /**
     * Quantity applied to master yen values when the master's cdkan08 matches ZZNBKAKN_SURYO; a
     * null quantity makes multiply yield null.
     */
    private Integer suuryou;
    /**
     * Last key given to setSsnsricd; the lookup itself uses the argument, and this copy is only
     * returned by getSsnsricd.
     */
    private String ssnsricd;
    /**
     * Master Code from the last setSsnsricd, or null when that key was empty; selectZznstikn and
     * setSuuryou read its cdkan05 to cdkan08 values for defaults.
     */
    private Code taisyoCode;

    /**
     * コンストラクタ.
     */
    public ZznstiknComPanel() {
        // All child components are built here through the lazy getters, so every getter returns an
        // existing component from construction onward.
        initialize();
    }

    /**
     * 画面を初期化する.
     */
    protected void initialize() {
        // Two rows: the combo row at y=0, and from y=27 the one slot shared by whichever value
        // panel is shown.
        this.setBounds(new Rectangle(0, 0, 288, 48));

        this.add(getZznstiknItemLabel());
        this.add(getZznstiknComboBox());
        this.add(getZanzonrtPanel());
        this.add(getZanznyenPanel());
        this.add(getBibouyenPanel());

        // All value panels start hidden until a combo selection or mappingFromResponse picks one.
        getZanzonrtPanel().setVisible(false);
        getZanznyenPanel().setVisible(false);
        getBibouyenPanel().setVisible(false);
    }

    /**
     * 金銭等贈与区分のラベルを取得する.
     * 
     * @return 金銭等贈与区分のラベルを返す。
     */
    protected CItemLabel getZznstiknItemLabel() {
        if (zznstiknItemLabel == null) {
            zznstiknItemLabel = new CItemLabel();
            // The label text comes from this message key, and the combo's component name is taken
            // from that text.
            zznstiknItemLabel.setMessage("zznstikncom.ilabel.zznstikn");
            zznstiknItemLabel.setLocation(new Point(0, 0));
        }
        return zznstiknItemLabel;
    }

    /**
     * 金銭等贈与区分コンボを取得する.
     * 
     * @return 金銭等贈与区分コンボを返す。
     */
    public KubunComboBox getZznstiknComboBox() {
        if (zznstiknComboBox == null) {
            zznstiknComboBox = new KubunComboBox();
            // x=87 matches the input column of the value panels, so the combo and the value field
            // line up.
            zznstiknComboBox.setBounds(87, 0, HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            zznstiknComboBox.setDisplayFirstEmptyItem(true);
            zznstiknComboBox.setKubunCategory(KubunKanzaCategory.ZZNSTIKN);
            zznstiknComboBox.setMappingPropertyName("cdkan04");
            // The component name is the label's text, so the label getter must run first, which
            // this call ensures.
            zznstiknComboBox.setName(getZznstiknItemLabel().getText());
            // Only SELECTED events act (see zanznsetComboBoxSelectedAction), so the DESELECTED
            // event that comes with a change is ignored.
            zznstiknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    zanznsetComboBoxSelectedAction(e);
                }
            });
        }
        return zznstiknComboBox;
    }

    /**
     * 残存率と単位を表示するパネルを取得する.
     * 
     * @return 残存率と単位を表示するパネルを返す。
     */
    public CPanel getZanzonrtPanel() {
        if (zanzonrtPanel == null) {
            zanzonrtPanel = new CPanel();
            // Same bounds as the other two value panels. The three overlap in one slot, and the
            // code in this class keeps at most one of them visible.
            zanzonrtPanel.setBounds(new Rectangle(0, 27, 288, 21));

            zanzonrtPanel.add(getZanzonrtItemLabel());
            zanzonrtPanel.add(getZanzonrtSpinner());
            zanzonrtPanel.add(getZanzonrtLabel());
        }

        return zanzonrtPanel;
    }

    /**
     * 残存率のラベルを取得する.
     * 
     * @return 残存率のラベルを返す。
     */
    protected CItemLabel getZanzonrtItemLabel() {
        if (zanzonrtItemLabel == null) {
            zanzonrtItemLabel = new CItemLabel();
            zanzonrtItemLabel.setMessage("zznstikncom.ilabel.zanzonrt");
            zanzonrtItemLabel.setLocation(new Point(0, 0));
        }

        return zanzonrtItemLabel;
    }

    /**
     * 残存率の数値スピナーを取得する.<br>
     * 0から999までの入力を受け付ける。
     * 
     * @return 残存率の数値スピナーを返す。
     */
    public NumberIntegerSpinner getZanzonrtSpinner() {
        if (zanzonrtSpinner == null) {
            // Accepts 0 to 999 in steps of 1; mapped under cdkan05 unless setMappingPropertyName
            // changes it.
            zanzonrtSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
            zanzonrtSpinner.setBounds(new Rectangle(87, 0, HJConst.TEXT_HAN_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zanzonrtSpinner.setMappingPropertyName("cdkan05");
            zanzonrtSpinner.setName(getZanzonrtItemLabel().getText());

        }

        return zanzonrtSpinner;
    }

    /**
     * 残存率の単位ラベルを取得する.
     * 
     * @return 残存率の単位ラベルを返す。
     */
    protected CLabel getZanzonrtLabel() {
        if (zanzonrtLabel == null) {
            zanzonrtLabel = new CLabel();
            zanzonrtLabel.setMessage("zznstikncom.ilabel.percent");
            zanzonrtLabel.setBounds(new Rectangle(128, 0, 21, 21));
        }

        return zanzonrtLabel;
    }

    /**
     * 残存率_円と単位を表示するパネルを取得する.
     * 
     * @return 残存率_円と単位を表示するパネルを返す。
     */
    public CPanel getZanznyenPanel() {
        if (zanznyenPanel == null) {
            zanznyenPanel = new CPanel();
            zanznyenPanel.setBounds(new Rectangle(0, 27, 288, 21));

            zanznyenPanel.add(getZanznyenItemLabel());
            zanznyenPanel.add(getZanznyenTextField());
            zanznyenPanel.add(getZanznyenLabel());
        }

        return zanznyenPanel;
    }

    /**
     * 残存率_円のラベルを取得する.
     * 
     * @return 残存率_円のラベルを返す。
     */
    protected CItemLabel getZanznyenItemLabel() {
        if (zanznyenItemLabel == null) {
            zanznyenItemLabel = new CItemLabel();
            zanznyenItemLabel.setMessage("zznstikncom.ilabel.zanznyen");
            zanznyenItemLabel.setLocation(new Point(0, 0));
        }

        return zanznyenItemLabel;
    }

    /**
     * 残存率_円のテキストフィールドを取得する.<br>
     * 0から999999999999までの数値入力を受け付ける。
     * 
     * @return 残存率_円のテキストフィールドを返す。
     */
    public NumTextField getZanznyenTextField() {
        if (zanznyenTextField == null) {
            zanznyenTextField = new NumTextField();
            zanznyenTextField.setBounds(new Rectangle(87, 0, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Starts empty; mappingToRequestForZanznyen and verify both treat empty text as no
            // value.
            zanznyenTextField.setText("");
            zanznyenTextField.setMappingPropertyName("cdkan06");
            zanznyenTextField.setName(getZanznyenItemLabel().getText());
            // Comma grouping is on, and input is limited to MIN_YEN..MAX_YEN, the same ceiling
            // multiply caps to.
            zanznyenTextField.setComma(true);
            zanznyenTextField.setMax(MAX_YEN);
            zanznyenTextField.setMin(MIN_YEN);
        }
        return zanznyenTextField;
    }

    /**
     * 残存率_円の単位ラベルを取得する.
     * 
     * @return 残存率_円の単位ラベルを返す。
     */
    protected CLabel getZanznyenLabel() {
        if (zanznyenLabel == null) {
            zanznyenLabel = new CLabel();
            zanznyenLabel.setMessage("zznstikncom.ilabel.yen");
            zanznyenLabel.setBounds(new Rectangle(189, 0, 21, 21));
        }

        return zanznyenLabel;
    }

    /**
     * 備考_円と単位を表示するパネルを取得する.
     * 
     * @return 備考_円と単位を表示するパネルを返す。
     */
    public CPanel getBibouyenPanel() {
        if (bibouyenPanel == null) {
            bibouyenPanel = new CPanel();
            bibouyenPanel.setBounds(new Rectangle(0, 27, 288, 21));

            bibouyenPanel.add(getBibouyenItemLabel());
            bibouyenPanel.add(getBibouyenTextField());
            bibouyenPanel.add(getBibouyenLabel());
        }
        return bibouyenPanel;
    }

    /**
     * 備考_円のラベルを取得する.
     * 
     * @return 備考_円のラベルを返す。
     */
    protected CItemLabel getBibouyenItemLabel() {
        if (bibouyenItemLabel == null) {
            bibouyenItemLabel = new CItemLabel();
            bibouyenItemLabel.setMessage("zznstikncom.ilabel.bibouyen");
            bibouyenItemLabel.setLocation(new Point(0, 0));
        }

        return bibouyenItemLabel;
    }

    /**
     * 備考_円のテキストフィールドを取得する.<br>
     * 0から999999999999までの数値入力を受け付ける。
     * 
     * @return 備考_円のテキストフィールドを返す。
     */
    public NumTextField getBibouyenTextField() {
        if (bibouyenTextField == null) {
            bibouyenTextField = new NumTextField();
            bibouyenTextField.setBounds(new Rectangle(87, 0, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Set up like the zanznyen field, differing only in its default property cdkan07 and
            // its label.
            bibouyenTextField.setText("");
            bibouyenTextField.setMappingPropertyName("cdkan07");
            bibouyenTextField.setName(getBibouyenItemLabel().getText());
            bibouyenTextField.setComma(true);
            bibouyenTextField.setMax(MAX_YEN);
            bibouyenTextField.setMin(MIN_YEN);
        }
        return bibouyenTextField;
    }

    /**
     * 備考_円の単位ラベルを返す.
     * 
     * @return 備考_円の単位ラベルを返す。
     */
    protected CLabel getBibouyenLabel() {
        if (bibouyenLabel == null) {
            bibouyenLabel = new CLabel();
            bibouyenLabel.setMessage("zznstikncom.ilabel.yen");
            bibouyenLabel.setBounds(new Rectangle(189, 0, 21, 21));
        }

        return bibouyenLabel;
    }

    /**
     * 数量を取得する.
     * 
     * @return 数量を返す。
     */
    protected Integer getSuuryou() {
        return suuryou;
    }

    /**
     * 数量を設定する.<br>
     * 金銭等贈与区分のマスタ設定値が「数量を掛ける」の場合に、入力された任意の数量に応じて金銭等贈与区分の値が更新される。
     * 
     * @param suuryou
     *            数量
     */
    public void setSuuryou(Integer suuryou) {
        // The quantity is stored first, so a later selectZznstikn uses it through getCalcValue
        // even when no recalculation happens below.
        this.suuryou = suuryou;
        // With no master code, or a master whose cdkan08 is not ZZNBKAKN_SURYO, the fields keep
        // their current values.
        if (getTaisyoCode() == null) {
            return;
        }
        if (!KubunKanza.ZZNBKAKN_SURYO.valueEquals(getTaisyoCode().getCdkan08())) {
            return;
        }
        // Only the yen field of the currently selected kubun is recomputed, and always from the
        // master value rather than from the field, so repeated calls do not compound. For example,
        // cdkan06 "5000" with quantity 3 sets 15000, and then quantity 4 sets 20000. The
        // percentage spinner is never rescaled.
        if (KubunKanza.ZZNSTIKN_ZANZNYEN.equals(getZznstiknComboBox().getSelectedKubun())
                && StringUtil.notEmpty(getTaisyoCode().getCdkan06())) {
            // A null quantity makes multiply return null, which is then passed to setValue.
            getZanznyenTextField().setValue(multiply(new BigDecimal(getTaisyoCode().getCdkan06()), suuryou));
        }
        if (KubunKanza.ZZNSTIKN_BIBOUYEN.equals(getZznstiknComboBox().getSelectedKubun())
                && StringUtil.notEmpty(getTaisyoCode().getCdkan07())) {
            getBibouyenTextField().setValue(multiply(new BigDecimal(getTaisyoCode().getCdkan07()), suuryou));
        }
    }

    /**
     * 引数の数値を掛け合わせる.<br>
     * 掛け合わせた数値が999999999999を超える場合、引数の価額を返す。
     * 
     * @param kagaku
     *            価額
     * @param suuryou
     *            数量
     * @return 引数の価額と数量を掛けあわせた数字
     */
    protected BigDecimal multiply(BigDecimal kagaku, Integer suuryou) {
        // No quantity gives no value at all, rather than the unscaled price.
        if (suuryou == null) {
            return null;
        }
        BigDecimal result = kagaku.multiply(BigDecimal.valueOf(suuryou));
        // Only a product strictly above MAX_YEN falls back to the price. For example, 400000000000
        // x 3 = 1200000000000 exceeds 999999999999, so 400000000000 is returned, while
        // 333333333333 x 3 = 999999999999 is kept.
        if (MAX_YEN.compareTo(result) < 0) {
            return kagaku;
        }
        return result;
    }

    /**
     * 科目コードを返す.
     * 
     * @return 科目コードを返す。
     */
    protected String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * 科目コードを設定する.<br>
     * 科目コードのマスタ設定値に基づき、金銭等贈与区分設定パネルの各要素の表示を自動設定する。
     * 
     * @param ssnsricd
     *            科目コード
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
        // Clearing first resets all fields and hides all value panels before the new master is
        // applied.
        clear();
        Code code = null;
        // An empty key leaves the combo as clear() left it and stores a null master, which turns
        // off all master-based prefills.
        if (StringUtil.notEmpty(ssnsricd)) {
            code = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, ssnsricd);
            getZznstiknComboBox().setSelectedKubun(code.getCdkan04());

        }
        // Stored even when null, so a previous master does not linger after an empty key.
        setTaisyoCode(code);
    }

    /**
     * 対象コードを返す.
     * 
     * @return 対象コードを返す。
     */
    protected Code getTaisyoCode() {
        return taisyoCode;
    }

    /**
     * 対象コードを設定する.
     * 
     * @param taisyoCode
     *            対象コード
     */
    protected void setTaisyoCode(Code taisyoCode) {
        this.taisyoCode = taisyoCode;
    }

    /**
     * 金銭等贈与区分コンボボックスが選択された時のアクション.
     * 
     * @param e
     *            アイテムイベント
     * @see #selectZznstikn(String)
     */
    protected void zanznsetComboBoxSelectedAction(ItemEvent e) {
        // Fields are cleared before selectZznstikn, so a kubun without master defaults ends with
        // empty inputs instead of values left from the earlier kubun.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            getZanzonrtSpinner().clear();
            getZanznyenTextField().clear();
            getBibouyenTextField().clear();
            selectZznstikn(getZznstiknComboBox().getSelectedKubun().getValue());
        }
    }

    /**
     * この全てのコンポーネントをクリアする.
     * 
     * @see ZznstiknComPanel#getZanzonrtPanel()
     * @see ZznstiknComPanel#getZanznyenPanel()
     * @see ZznstiknComPanel#getBibouyenPanel()
     * @see ZznstiknComPanel#getZanzonrtSpinner()
     * @see ZznstiknComPanel#getZanznyenTextField()
     * @see ZznstiknComPanel#getBibouyenTextField()
     * @see ZznstiknComPanel#getZznstiknComboBox()
     */
    public void clear() {
        // Field and combo states are cleared before the panels are hidden; taisyoCode, suuryou and
        // the required flag are kept.
        SwingUtil.clearState(getZanzonrtSpinner());
        SwingUtil.clearState(getZanznyenTextField());
        SwingUtil.clearState(getBibouyenTextField());
        SwingUtil.clearState(getZznstiknComboBox());
        getZanzonrtPanel().setVisible(false);
        getZanznyenPanel().setVisible(false);
        getBibouyenPanel().setVisible(false);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java
     * .lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A combo hidden through setZanznsetVisible(false) is left out of the request. The three
        // value fields below are written whatever panel is visible.
        if (getZznstiknComboBox().isVisible()) {
            SwingUtil.mappingComponentToRequest(request, getZznstiknComboBox());
        }
        mappingToRequestForZanzonrt(request);
        mappingToRequestForZanznyen(request);
        mappingToRequestForBibouyen(request);

        return request;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     * (java.lang.Object)
     */
    @SuppressWarnings("deprecation")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Clearing first hides every panel and empties every field, so nothing from an earlier
        // response survives a missing property.
        clear();

        String cdkan04 = PropertyUtil.getProperty(response, getZznstiknComboBox().getMappingPropertyName(),
                String.class, true);
        // Setting the combo may run the selection listener, which clears the fields and preloads
        // master values. The lines below then overwrite them with the response values.
        getZznstiknComboBox().setSelectedKubun(cdkan04);

        // With the default property name cdkan04 the bean holds strings, so values are read as
        // String and converted. For example, cdkan05 "12" sets the spinner to 12, and a fractional
        // string is truncated by intValue.
        if (getZznstiknComboBox().getMappingPropertyName().equals("cdkan04")) {
            String cdkan05 = PropertyUtil.getProperty(response, "cdkan05",
                    String.class, true);
            String cdkan06 = PropertyUtil.getProperty(response, "cdkan06",
                    String.class, true);
            String cdkan07 = PropertyUtil.getProperty(response, "cdkan07",
                    String.class, true);
            // The spinner is set only when the string converts to a number, so a missing cdkan05
            // leaves it as clear() left it; the yen fields take the conversion result directly.
            if (HJNumberUtil.convertStringToBigDecimal(cdkan05) != null) {
                getZanzonrtSpinner().setValue(HJNumberUtil.convertStringToBigDecimal(cdkan05).intValue());
            }
            getZanznyenTextField().setValue(HJNumberUtil.convertStringToBigDecimal(cdkan06));
            getBibouyenTextField().setValue(HJNumberUtil.convertStringToBigDecimal(cdkan07));
        } else {
            // Custom property names mean the bean holds typed values, read as Integer for the
            // spinner and BigDecimal for the yen fields.
            getZanzonrtSpinner().setValue(
                    PropertyUtil.getProperty(response, getZanzonrtSpinner().getMappingPropertyName(), Integer.class,
                            true));
            getZanznyenTextField().setValue(
                    PropertyUtil.getProperty(response, getZanznyenTextField().getMappingPropertyName(),
                            BigDecimal.class, true));
            getBibouyenTextField().setValue(
                    PropertyUtil.getProperty(response, getBibouyenTextField().getMappingPropertyName(),
                            BigDecimal.class, true));
        }
        return response;
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is ANDed, so every check runs and all errors are reported together
        // rather than stopping at the first.
        boolean result = true;

        // Generic checks over the panel's direct children: the item label, the combo and the three
        // value panels.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // An empty visible yen field is reported as missing here whatever isInputRequiredForValues
        // returns; the percentage spinner has no such extra check.
        if (getZanznyenPanel().isVisible() && StringUtil.isEmpty(getZanznyenTextField().getText())) {
            // The message parameter is the field's name, which getZanznyenTextField took from its
            // label text.
            MessageUtil.addErrorMessage(messageViewer,
                    getZanznyenTextField(),
                    MessageManager.getMessage("zznstikncom.msg.errorrequired",
                            new Object[] {
                                getZanznyenTextField().getName()
                            }));
            result = false;
        }
        if (getBibouyenPanel().isVisible() && StringUtil.isEmpty(getBibouyenTextField().getText())) {
            MessageUtil.addErrorMessage(messageViewer,
                    getBibouyenTextField(),
                    MessageManager.getMessage("zznstikncom.msg.errorrequired",
                            new Object[] {
                                getBibouyenTextField().getName()
                            }));
            result = false;
        }

        return result;
    }

    /**
     * 残存率に入力された数値をrequetsに反映する.
     * 
     * @param request
     *            リクエスト
     * @return 残存率に入力された数値をセットしたリクエストを返す。
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     * @see com.belnonex.campus.framework.util.PropertyUtil
     * @see PropertyUtil#setProperty(Object, String, Object, boolean)
     */
    protected <T> T mappingToRequestForZanzonrt(T request) {
        // The combo's property name decides the format for all three value fields: "cdkan04" means
        // string properties, and any other name means typed ones.
        if (getZznstiknComboBox().getMappingPropertyName().equals("cdkan04")) {
            String zanzonrt = null;
            // An empty spinner maps to null rather than a string; for example, 25 becomes "25".
            if (getZanzonrtSpinner().getIntegerValue() != null) {
                zanzonrt = getZanzonrtSpinner().getIntegerValue().toString();
            }
            PropertyUtil.setProperty(request, getZanzonrtSpinner().getMappingPropertyName(), zanzonrt, true);
        } else {
            PropertyUtil.setProperty(request, getZanzonrtSpinner().getMappingPropertyName(), getZanzonrtSpinner()
                    .getIntegerValue(), true);
        }

        return request;
    }

    /**
     * 残存率_円に入力された金額をrequetsに反映する.
     * 
     * @param request
     *            リクエスト
     * @return 残存率_円に入力された金額をセットしたリクエストを返す。
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     * @see com.belnonex.campus.framework.util.PropertyUtil
     * @see PropertyUtil#setProperty(Object, String, Object, boolean)
     */
    protected <T> T mappingToRequestForZanznyen(T request) {
        // Empty text becomes null, so an empty field never writes "" to the request.
        String zanznyenStr = null;
        if (!StringUtil.isEmpty(getZanznyenTextField().getText())) {
            zanznyenStr = getZanznyenTextField().getText();
        }
        if (getZznstiknComboBox().getMappingPropertyName().equals("cdkan04")) {
            PropertyUtil.setProperty(request, getZanznyenTextField().getMappingPropertyName(), zanznyenStr, true);
        } else {
            // Typed mapping converts the text to BigDecimal, and empty text still yields null.
            BigDecimal zanznyenBigdecimal = null;
            if (StringUtil.notEmpty(zanznyenStr)) {
                zanznyenBigdecimal = HJNumberUtil.convertStringToBigDecimal(zanznyenStr);
            }
            PropertyUtil.setProperty(request, getZanznyenTextField().getMappingPropertyName(), zanznyenBigdecimal, true);
        }

        return request;
    }

    /**
     * 備考_円に入力された金額をrequetsに反映する.
     * 
     * @param request
     *            リクエスト
     * @return 備考_円に入力された金額をセットしたリクエストを返す。
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     * @see com.belnonex.campus.framework.util.PropertyUtil
     * @see PropertyUtil#setProperty(Object, String, Object, boolean)
     */
    protected <T> T mappingToRequestForBibouyen(T request) {
        // Same handling as mappingToRequestForZanznyen, applied to the bibouyen field and its
        // property.
        String bibouyenStr = null;
        if (!StringUtil.isEmpty(getBibouyenTextField().getText())) {
            bibouyenStr = getBibouyenTextField().getText();
        }
        if (getZznstiknComboBox().getMappingPropertyName().equals("cdkan04")) {
            PropertyUtil.setProperty(request, getBibouyenTextField().getMappingPropertyName(), bibouyenStr, true);
        } else {
            BigDecimal bibouyenBigdecimal = null;
            if (StringUtil.notEmpty(bibouyenStr)) {
                bibouyenBigdecimal = HJNumberUtil.convertStringToBigDecimal(bibouyenStr);
            }
            PropertyUtil.setProperty(request, getBibouyenTextField().getMappingPropertyName(), bibouyenBigdecimal, true);
        }

        return request;
    }

    /**
     * 金銭等贈与区分[金銭等贈与区分][残存率][残存率_円][備考]の各項目に対して、任意のプロパティ名を付与する.<br>
     * 区分プロパティが[cdkan04]の場合、各項目は文字列としてマッピングされる。
     * 
     * @param zznstikn
     *            金銭等贈与区分のプロパティ名
     * @param zanzonrt
     *            残存率のプロパティ名
     * @param zanznyen
     *            残存率_円のプロパティ名
     * @param bibouyen
     *            備考_円のプロパティ名
     */
    public void setMappingPropertyName(String zznstikn, String zanzonrt, String zanznyen, String bibouyen) {
        // Renaming the combo property away from "cdkan04" switches mappingFromResponse and the
        // three mappingToRequestFor methods to typed values. The other three names only change
        // where each value is read and written.
        getZznstiknComboBox().setMappingPropertyName(zznstikn);
        getZanzonrtSpinner().setMappingPropertyName(zanzonrt);
        getZanznyenTextField().setMappingPropertyName(zanznyen);
        getBibouyenTextField().setMappingPropertyName(bibouyen);
    }

    /**
     * 金銭等贈与区分コンボボックスで選択された値に応じて表示パネルを制御する.<br>
     * 対象コードが設定されている場合、そのマスタ設定値を数値入力欄に反映する。
     * 
     * @param kubunNo
     *            区分コード
     * @see com.belnonex.campus.domain.common.kanza.KubunKanza#ZZNSTIKN_ZANZONRT
     * @see com.belnonex.campus.domain.common.kanza.KubunKanza#ZZNSTIKN_ZANZNYEN
     * @see com.belnonex.campus.domain.common.kanza.KubunKanza#ZZNSTIKN_BIBOUYEN
     */
    public void selectZznstikn(String kubunNo) {

        // Every panel is hidden and made optional first, so switching kubun never leaves a
        // previous field visible or required. A kubunNo matching none of the three ends with all
        // panels hidden.
        getZanzonrtPanel().setVisible(false);
        getZanznyenPanel().setVisible(false);
        getBibouyenPanel().setVisible(false);
        getZanzonrtSpinner().setInputRequired(false);
        getZanznyenTextField().setInputRequired(false);
        getBibouyenTextField().setInputRequired(false);

        if (KubunKanza.ZZNSTIKN_ZANZONRT.valueEquals(kubunNo)) {
            getZanzonrtPanel().setVisible(true);
            // Required follows the flag as it is now, so a later setInputRequiredForValues call
            // takes effect only at the next selection.
            getZanzonrtSpinner().setInputRequired(isInputRequiredForValues());
            if (getTaisyoCode() != null
                    && StringUtil.notEmpty(getTaisyoCode().getCdkan05())) {
                // The master percentage is parsed with Integer.valueOf, so cdkan05 must be an
                // integer string.
                getZanzonrtSpinner().setValue(Integer.valueOf(getTaisyoCode().getCdkan05()));
            }
        } else if (KubunKanza.ZZNSTIKN_ZANZNYEN.valueEquals(kubunNo)) {
            getZanznyenPanel().setVisible(true);
            getZanznyenTextField().setInputRequired(isInputRequiredForValues());
            if (getTaisyoCode() != null
                    && StringUtil.notEmpty(getTaisyoCode().getCdkan06())) {
                // getCalcValue applies the quantity when the master's cdkan08 asks for it; the
                // null check above ensures it has a master to read.
                getZanznyenTextField().setValue(getCalcValue(getTaisyoCode().getCdkan06()));
            }
        } else if (KubunKanza.ZZNSTIKN_BIBOUYEN.valueEquals(kubunNo)) {
            getBibouyenPanel().setVisible(true);
            getBibouyenTextField().setInputRequired(isInputRequiredForValues());
            if (getTaisyoCode() != null
                    && StringUtil.notEmpty(getTaisyoCode().getCdkan07())) {
                getBibouyenTextField().setValue(getCalcValue(getTaisyoCode().getCdkan07()));
            }
        }

    }

    /**
     * 金銭等贈与区分の値を取得する.<br>
     * マスタ設定値が「数量を掛ける」の場合は数量を掛けた値を返す。
     * 
     * @param prpvalue
     *            金銭等贈与区分のプロパティ値
     * @return 金銭等贈与区分の値を返す。
     */
    protected BigDecimal getCalcValue(String prpvalue) {
        // prpvalue must be a numeric string, because new BigDecimal throws NumberFormatException
        // otherwise. getTaisyoCode() must be non-null, which selectZznstikn checks before calling.
        BigDecimal kagaku = new BigDecimal(prpvalue);
        if (KubunKanza.ZZNBKAKN_SURYO.valueEquals(getTaisyoCode().getCdkan08())) {
            // With no quantity set, multiply returns null instead of the unscaled price.
            return multiply(kagaku, getSuuryou());
        }
        return kagaku;
    }

    /**
     * 金銭等贈与区分入力項目の活性/非活性を行う.
     * 
     * @param enabled
     *            活性の場合はTrueを指定。非活性の場合はFalseを指定。
     */
    public void setEnabledToInputFields(boolean enabled) {
        // Only the three value inputs change; the combo keeps its enabled state.
        getZanzonrtSpinner().setEnabled(enabled);
        getZanznyenTextField().setEnabled(enabled);
        getBibouyenTextField().setEnabled(enabled);
    }

    /**
     * 要素クラスの表示・非表示を変更する.
     * 
     * @param aFlag
     *            表示に設定する場合はTrueを指定。非表示に設定する場合はFalseを指定する。
     */
    public void setZanznsetVisible(boolean aFlag) {
        // Hides only the combo and its label; the value panels keep their own visibility, and a
        // hidden combo is skipped by mappingToRequest.
        getZznstiknItemLabel().setVisible(aFlag);
        getZznstiknComboBox().setVisible(aFlag);
    }

    /**
     * 数値項目の必須・任意を切り替える.
     * 
     * @param required
     *            必須の場合はTrueを指定。任意の場合はFalseを指定。
     */
    public void setInputRequiredForValues(boolean required) {
        // Only stored here; it is applied to a field when selectZznstikn next runs.
        this.required = required;
    }

    /**
     * 数値項目が必須かどうかを判定する.
     * 
     * @return 必須の場合はtrueを返す。任意の場合はfalseを返す。
     */
    public boolean isInputRequiredForValues() {
        return required;
    }

    /**
     * 表示されている入力項目コンポーネントを返す.
     * 
     * @return 表示されている入力項目コンポーネントを返す。
     */
    public JComponent getVisibleInputComponent() {

        JComponent component = null;

        // Checks go spinner, then zanznyen, then bibouyen. This order matters only if a caller
        // shows more than one panel through the public panel getters. Returns null when none is
        // visible.
        if (getZanzonrtPanel().isVisible()) {
            component = getZanzonrtSpinner();
        } else if (getZanznyenPanel().isVisible()) {
            component = getZanznyenTextField();
        } else if (getBibouyenPanel().isVisible()) {
            component = getBibouyenTextField();
        }

        return component;
    }

    /**
     * 表示されている入力項目コンポーネントの値を返す.
     * 
     * @return 表示されている入力項目コンポーネントの値を返す。
     */
    public String getValueInputComponent() {

        // Returns "" when no value panel is visible. For the spinner its value object's toString
        // is used, and for the yen fields the raw text.
        String value = "";

        if (getZanzonrtPanel().isVisible()) {
            value = getZanzonrtSpinner().getValue().toString();
        } else if (getZanznyenPanel().isVisible()) {
            value = getZanznyenTextField().getText();
        } else if (getBibouyenPanel().isVisible()) {
            value = getBibouyenTextField().getText();
        }

        return value;
    }

    /**
     * 表示されている入力項目コンポーネントの名前を返す.
     * 
     * @return 表示されている入力項目コンポーネントの名前を返す。
     */
    public String getNameForInputComponent() {

        // The returned name is the label text set in each field's getter, or "" when no panel is
        // visible.
        String value = "";

        if (getZanzonrtPanel().isVisible()) {
            value = getZanzonrtSpinner().getName();
        } else if (getZanznyenPanel().isVisible()) {
            value = getZanznyenTextField().getName();
        } else if (getBibouyenPanel().isVisible()) {
            value = getBibouyenTextField().getName();
        }

        return value;
    }
}
