/*
 * Swing panel that shows and edits two rows of JKmkin values, each with a period rate, a
 * standard/adjusted choice and a payment rate. init loads a bean into the fields, keeps a separate
 * baseline through setBeforeBean, and then applies the choice rules. isChanged compares that
 * baseline with the current text after bringing both sides to the same decimal format, and
 * mappingToRequest writes the fields back into a caller-supplied JKmkin. Choosing standard in a
 * row disables and empties its payment-rate field and takes it out of input checking; choosing
 * adjusted enables the field and turns checking on. The lazy getters build each component once, so
 * every method works on the same instances.
 */
package com.belnonex.campus.system.kyuyo.syoy.symu.ui.swing;

import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HyojynChoseiSelectPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * [登録・更新] 期末勤勉設定パネル
 * 
 * 
 */
public class SyoySymuKmtKinbenPanel extends AbstractSyoySymuPanel implements SyoySymuPanelInterface {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4630165478371755370L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(SyoySymuKmtKinbenPanel.class);

    /** 入力最小値 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /** 期間率の入力最大値 */
    private static final BigDecimal NUM_KIKANR_MAX = new BigDecimal("999.9");

    /** 支給率の入力最大値 */
    private static final BigDecimal NUM_SIKYUR_MAX = new BigDecimal("9.9999999");

    /**
     * Standard/adjusted selector for the km row; its choice decides whether kmsikyurTextField is
     * editable and checked, and it maps to the bean's km flag.
     */
    private HyojynChoseiSelectPanel kmsikflgPanel;

    /**
     * Selector for the kb row, with the same role for kbsikyurTextField and the kb flag.
     */
    private HyojynChoseiSelectPanel kbsikflgPanel;

    private CItemLabel kmkikanrLabel = null;

    private CItemLabel kmsikyurLabel = null;

    private CItemLabel kbkikanrLabel = null;

    private CItemLabel kbsikyurLabel = null;

    private NumTextField kmkikanrTextField = null;

    private NumTextField kmsikyurTextField = null;

    private NumTextField kbkikanrTextField = null;

    private NumTextField kbsikyurTextField = null;

    private CLabel parcent1Label = null;

    private CLabel kmsikyurTaniLabel = null;

    private CLabel parcent2Label = null;

    private CLabel kbsikyurTaniLabel = null;

    /** 変更前パラメータ保存 */
    private JKmkin beforeJKmkin;

    /**
     * コンストラクタ
     * 
     */
    public SyoySymuKmtKinbenPanel() {

        initialize();
    }

    /**
     * イニシャライズ処理
     */
    private void initialize() {

        this.setSize(new java.awt.Dimension(704, 66));
        this.setPreferredSize(new java.awt.Dimension(440, 184));

        // [期間率(期末)]項目ラベル
        kmkikanrLabel = new CItemLabel();
        kmkikanrLabel.setBounds(new java.awt.Rectangle(6, 6, 111, 21));
        kmkikanrLabel.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.ilabel.kmkikanr",
            new Object[]{}));

        // [%]ラベル
        parcent1Label = new CLabel();
        parcent1Label.setBounds(new java.awt.Rectangle(210, 6, 21, 21));
        parcent1Label.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.label.parcent",
            new Object[]{}));

        // [支給率(期末)]項目ラベル
        kmsikyurLabel = new CItemLabel();
        kmsikyurLabel.setBounds(new java.awt.Rectangle(272, 6, 111, 21));
        kmsikyurLabel.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.ilabel.kmsikyur",
            new Object[]{}));

        // [支給率単位]ラベル
        kmsikyurTaniLabel = new CLabel();
        kmsikyurTaniLabel.setBounds(new java.awt.Rectangle(639, 6, 50, 21));
        kmsikyurTaniLabel.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.label.sikyurtani",
            new Object[]{}));

        // [期間率(勤勉)]項目ラベル
        kbkikanrLabel = new CItemLabel();
        kbkikanrLabel.setBounds(new java.awt.Rectangle(6, 33, 111, 21));
        kbkikanrLabel.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.ilabel.kbkikanr",
            new Object[]{}));

        // [%]ラベル
        parcent2Label = new CLabel();
        parcent2Label.setBounds(new java.awt.Rectangle(210, 33, 21, 21));
        parcent2Label.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.label.parcent",
            new Object[]{}));

        // [支給率(勤勉)]項目ラベル
        kbsikyurLabel = new CItemLabel();
        kbsikyurLabel.setBounds(new java.awt.Rectangle(272, 33, 111, 21));
        kbsikyurLabel.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.ilabel.kbsikyur",
            new Object[]{}));

        // [支給率単位]ラベル
        kbsikyurTaniLabel = new CLabel();
        kbsikyurTaniLabel.setBounds(new java.awt.Rectangle(639, 33, 50, 21));
        kbsikyurTaniLabel.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.label.sikyurtani",
            new Object[]{}));

        // The labels above already have their text before these getters run, which matters because
        // each text field takes its name from its label's text.
        this.add(kmkikanrLabel, null);
        this.add(getKmkikanrTextField(), null);
        this.add(parcent1Label, null);
        this.add(kbkikanrLabel, null);
        this.add(getKbkikanrTextField(), null);
        this.add(parcent2Label, null);

        this.add(kmsikyurLabel, null);
        this.add(getKmsikflgPanel(), null);
        this.add(getKmsikyurTextField(), null);
        this.add(kmsikyurTaniLabel, null);
        this.add(kbsikyurLabel, null);
        this.add(getKbsikflgPanel(), null);
        this.add(getKbsikyurTextField(), null);
        this.add(kbsikyurTaniLabel, null);
    }

    /**
     * [標準/調整(期末)]フラグパネル
     * 
     * @return the kmsikflgPanel
     */
    private HyojynChoseiSelectPanel getKmsikflgPanel() {

        if (kmsikflgPanel == null) {
            kmsikflgPanel = new HyojynChoseiSelectPanel();
            kmsikflgPanel.setBounds(new java.awt.Rectangle(389, 9, 126, 21));
            // Both options run the same two steps in this order: first the rate field's enabled
            // state and checking are updated, then the view is refreshed, so changeVisual sees the
            // new state.
            kmsikflgPanel.addHyojynActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    changeKmsikflgAction();
                    changeVisual();
                }
            });
            kmsikflgPanel.addChoseiActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    changeKmsikflgAction();
                    changeVisual();
                }
            });
        }

        return kmsikflgPanel;
    }

    /**
     * [期間率(期末)]テキストフィールド
     * 
     * @return the kmkikanrTextField
     */
    private NumTextField getKmkikanrTextField() {

        if (kmkikanrTextField == null) {
            kmkikanrTextField = new NumTextField();
            kmkikanrTextField.setBounds(new java.awt.Rectangle(123, 6, 81, 21));
            // 入力最小値
            kmkikanrTextField.setMin(SyoySymuKmtKinbenPanel.NUM_MIN);
            // 入力最大値
            kmkikanrTextField.setMax(SyoySymuKmtKinbenPanel.NUM_KIKANR_MAX);
            // 小数点設定
            kmkikanrTextField.setAfterTheDecimalPoint(1);

            // 項目名称
            kmkikanrTextField.setName(this.kmkikanrLabel.getText());
            // 初期状態では入力チェックを行わない。チェックが必要な場合にのみチェック実行
            kmkikanrTextField.getNumVerificationDocument().setCheckRequired(false);

            // Registers the verification document with the panel; since check-required was just
            // set false, the field is checked only after something turns that flag on.
            this.addValidationDocument(kmkikanrTextField.getNumVerificationDocument());
        }

        return kmkikanrTextField;
    }

    /**
     * [支給率(期末)]テキストフィールド
     * 
     * @return the kmsikyurTextField
     */
    private NumTextField getKmsikyurTextField() {

        if (kmsikyurTextField == null) {
            kmsikyurTextField = new NumTextField();
            // The field is wider than the period-rate field to fit seven decimal places, as in
            // 2.1234567, up to 9.9999999.
            kmsikyurTextField.setBounds(new java.awt.Rectangle(521, 6, 111, 21));
            // 入力最小値
            kmsikyurTextField.setMin(SyoySymuKmtKinbenPanel.NUM_MIN);
            // 入力最大値
            kmsikyurTextField.setMax(SyoySymuKmtKinbenPanel.NUM_SIKYUR_MAX);
            // 小数点設定
            kmsikyurTextField.setAfterTheDecimalPoint(7);

            // 項目名称
            kmsikyurTextField.setName(this.kmsikyurLabel.getText());
            // 初期状態では入力チェックを行わない。チェックが必要な場合にのみチェック実行
            kmsikyurTextField.getNumVerificationDocument().setCheckRequired(false);

            // Registered like the period-rate field; addInputCheckedKmsikyurTextField turns its
            // check on when adjusted is selected, and removeInputCheckedKmsikyurTextField turns it
            // off again.
            this.addValidationDocument(kmsikyurTextField.getNumVerificationDocument());
        }

        return kmsikyurTextField;
    }

    /**
     * [期間率(勤勉)]テキストフィールド
     * 
     * @return the kbkikanrTextField
     */
    private NumTextField getKbkikanrTextField() {

        if (kbkikanrTextField == null) {
            kbkikanrTextField = new NumTextField();
            kbkikanrTextField.setBounds(new java.awt.Rectangle(123, 33, 81, 21));
            // 入力最小値
            kbkikanrTextField.setMin(SyoySymuKmtKinbenPanel.NUM_MIN);
            // 入力最大値
            kbkikanrTextField.setMax(SyoySymuKmtKinbenPanel.NUM_KIKANR_MAX);
            // 小数点設定
            kbkikanrTextField.setAfterTheDecimalPoint(1);

            // 項目名称
            kbkikanrTextField.setName(this.kbkikanrLabel.getText());
            // 初期状態では入力チェックを行わない。チェックが必要な場合にのみチェック実行
            kbkikanrTextField.getNumVerificationDocument().setCheckRequired(false);

            // Registered with its check off, like the km period-rate field.
            this.addValidationDocument(kbkikanrTextField.getNumVerificationDocument());
        }

        return kbkikanrTextField;
    }

    /**
     * [標準/調整(勤勉)]フラグパネル
     * 
     * @return the kbsikflgPanel
     */
    private HyojynChoseiSelectPanel getKbsikflgPanel() {

        if (kbsikflgPanel == null) {
            kbsikflgPanel = new HyojynChoseiSelectPanel();
            kbsikflgPanel.setBounds(new java.awt.Rectangle(389, 33, 126, 21));
            // Mirrors the km selector on the second row, with the same action order.
            kbsikflgPanel.addHyojynActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    changeKbsikflgAction();
                    changeVisual();
                }
            });
            kbsikflgPanel.addChoseiActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    changeKbsikflgAction();
                    changeVisual();
                }
            });
        }

        return kbsikflgPanel;
    }

    /**
     * [支給率(勤勉)]テキストフィールド
     * 
     * @return the kbsikyurTextField
     */
    private NumTextField getKbsikyurTextField() {

        if (kbsikyurTextField == null) {
            kbsikyurTextField = new NumTextField();
            kbsikyurTextField.setBounds(new java.awt.Rectangle(521, 33, 111, 21));
            // 入力最小値
            kbsikyurTextField.setMin(SyoySymuKmtKinbenPanel.NUM_MIN);
            // 入力最大値
            kbsikyurTextField.setMax(SyoySymuKmtKinbenPanel.NUM_SIKYUR_MAX);
            // 小数点設定
            kbsikyurTextField.setAfterTheDecimalPoint(7);

            // 項目名称
            kbsikyurTextField.setName(this.kbsikyurLabel.getText());
            // 初期状態では入力チェックを行わない。チェックが必要な場合にのみチェック実行
            kbsikyurTextField.getNumVerificationDocument().setCheckRequired(false);

            // Registered with its check off; the kb add/remove methods switch it as the kb
            // selector changes.
            this.addValidationDocument(kbsikyurTextField.getNumVerificationDocument());
        }

        return kbsikyurTextField;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(JKmkin jkmkin) {

        // Every field and both selectors are reset first, so a null bean leaves the panel blank
        // instead of showing the previous record.
        getKmkikanrTextField().setValue(null);
        getKbkikanrTextField().setValue(null);
        getKmsikflgPanel().clear();
        getKbsikflgPanel().clear();
        getKmsikyurTextField().setValue(null);
        getKbsikyurTextField().setValue(null);

        if (jkmkin != null) {
            getKmkikanrTextField().setValue(jkmkin.getKmkikanr());
            getKbkikanrTextField().setValue(jkmkin.getKbkikanr());
            // Only the TAISYOU_YES value selects standard; any other flag value, null included,
            // selects adjusted.
            if (KubunCommon.TAISYOU_YES.valueEquals(jkmkin.getKmsikflg())) {
                getKmsikflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
            } else {
                getKmsikflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_CHOSEI);
            }
            if (KubunCommon.TAISYOU_YES.valueEquals(jkmkin.getKbsikflg())) {
                getKbsikflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
            } else {
                getKbsikflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_CHOSEI);
            }
            // These rates are shown here, but the change actions below clear them again in any row
            // whose choice is standard.
            getKmsikyurTextField().setValue(jkmkin.getKmsikyur());
            getKbsikyurTextField().setValue(jkmkin.getKbsikyur());
        }

        // 変更前データ
        this.setBeforeBean(jkmkin);

        // These run after the fields are loaded, so each payment-rate field's enabled state and
        // checking follow the loaded choice. If a selector has neither option selected, that
        // field's state stays as it was.
        this.changeKmsikflgAction();
        this.changeKbsikflgAction();
        super.changeVisual();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {

        // setBeforeBean always assigns a bean, so this is null only before init has ever run, and
        // such a panel reports no change.
        if (this.beforeJKmkin == null) {
            return false;
        }

        // Both sides go through the same one-decimal format, so equal values written differently
        // compare equal: a stored 12 and typed "12.0" both give "12.0", and an empty field matches
        // a null value as "".
        if (!this.bigDecimalToStringKikanr(this.beforeJKmkin.getKmkikanr()).equals(
            this.formatKikanr(this.getKmkikanrTextField().getText()))) {
            return true;
        }
        if (!this.bigDecimalToStringKikanr(this.beforeJKmkin.getKbkikanr()).equals(
            this.formatKikanr(this.getKbkikanrTextField().getText()))) {
            return true;
        }
        // The flag checks report only a move from a stored FLAG_ON flag to adjusted being
        // selected.
        if (KubunCommon.FLAG_ON.valueEquals(this.beforeJKmkin.getKmsikflg())
            && this.getKmsikflgPanel().isSelectedChosei()) {
            return true;
        }
        if (KubunCommon.FLAG_ON.valueEquals(this.beforeJKmkin.getKbsikflg())
            && this.getKbsikflgPanel().isSelectedChosei()) {
            return true;
        }
        // Both sides are normalized to seven decimals: a stored 1.5 gives "1.5000000", the same as
        // typed "1.5" or "1.50".
        if (!this.bigDecimalToStringSikyur(this.beforeJKmkin.getKmsikyur()).equals(
            this.formatSikyur(this.getKmsikyurTextField().getText()))) {
            return true;
        }
        if (!this.bigDecimalToStringSikyur(this.beforeJKmkin.getKbsikyur()).equals(
            this.formatSikyur(this.getKbsikyurTextField().getText()))) {
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any request that is not a JKmkin, null included, is rejected through Assert before the
        // cast below.
        Assert.isTrue(request instanceof JKmkin, "期末勤勉設定オブジェクトではありません。");

        JKmkin jkmkin = (JKmkin) request;

        // Each property is set to null first and filled only from non-empty text, so a cleared
        // field writes null instead of leaving the request's earlier value in place.
        jkmkin.setKmkikanr(null);
        if (!StringUtil.nullToEmpty(getKmkikanrTextField().getText()).equals("")) {
            jkmkin.setKmkikanr(new BigDecimal(getKmkikanrTextField().getText()));
        }
        jkmkin.setKbkikanr(null);
        if (!StringUtil.nullToEmpty(getKbkikanrTextField().getText()).equals("")) {
            jkmkin.setKbkikanr(new BigDecimal(getKbkikanrTextField().getText()));
        }
        // Standard writes the TAISYOU_YES value; adjusted or no choice writes null, which init
        // reads back as adjusted.
        jkmkin.setKmsikflg(null);
        if (getKmsikflgPanel().isSelectedHyojyn()) {
            jkmkin.setKmsikflg(KubunCommon.TAISYOU_YES.getValue());
        }
        jkmkin.setKbsikflg(null);
        if (getKbsikflgPanel().isSelectedHyojyn()) {
            jkmkin.setKbsikflg(KubunCommon.TAISYOU_YES.getValue());
        }
        jkmkin.setKmsikyur(null);
        if (!StringUtil.nullToEmpty(getKmsikyurTextField().getText()).equals("")) {
            jkmkin.setKmsikyur(new BigDecimal(getKmsikyurTextField().getText()));
        }
        jkmkin.setKbsikyur(null);
        if (!StringUtil.nullToEmpty(getKbsikyurTextField().getText()).equals("")) {
            jkmkin.setKbsikyur(new BigDecimal(getKbsikyurTextField().getText()));
        }

        // The same object that was passed in is returned, now filled.
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        return super.verify(messageViewer);
    }

    /**
     * 標準/調整(期末)のActionが実行された際に呼び出されるメソッドです。
     * 
     */
    protected void changeKmsikflgAction() {

        // 標準が選択された場合、[支給率(期末)]の入力をfalseにします。
        if (getKmsikflgPanel().isSelectedHyojyn()) {
            // Disabling alone would keep a typed value; clearing it means mappingToRequest writes
            // null for this rate while standard is chosen.
            getKmsikyurTextField().setEnabled(false);
            getKmsikyurTextField().setValue(null);

            removeInputCheckedKmsikyurTextField();
        }

        // 調整が選択された場合、[支給率(期末)]の入力をtrueにします。
        if (getKmsikflgPanel().isSelectedChosei()) {
            // No value is restored here, so the field becomes editable with whatever text it
            // holds, which is empty after a previous standard choice.
            getKmsikyurTextField().setEnabled(true);

            addInputCheckedKmsikyurTextField();
        }
    }

    /**
     * 標準/調整(勤勉)のActionが実行された際に呼び出されるメソッドです。
     * 
     */
    protected void changeKbsikflgAction() {

        // 標準が選択された場合、[支給率(勤勉)]の入力をfalseにします。
        if (getKbsikflgPanel().isSelectedHyojyn()) {
            // Same rule as the km row: a standard choice disables and empties the kb payment rate.
            getKbsikyurTextField().setEnabled(false);
            getKbsikyurTextField().setValue(null);

            removeInputCheckedKbsikyurTextField();
        }

        // 調整が選択された場合、[支給率(勤勉)]の入力をtrueにします。
        if (getKbsikflgPanel().isSelectedChosei()) {
            // Adjusted makes the kb payment rate editable and checked again.
            getKbsikyurTextField().setEnabled(true);

            addInputCheckedKbsikyurTextField();
        }

    }

    /**
     * 入力チェック対象項目にテキストフィールドを追加します。
     * 
     */
    protected void addInputCheckedKmsikyurTextField() {

        // Adds the field to the panel's checked components and turns on its document's check;
        // removeInputCheckedKmsikyurTextField undoes both steps.
        this.addInputCheckedComps(getKmsikyurTextField());

        getKmsikyurTextField().getNumVerificationDocument().setCheckRequired(true);
    }

    /**
     * 入力チェック対象項目からテキストフィールドを削除します。
     * 
     */
    protected void removeInputCheckedKmsikyurTextField() {

        this.removeInputCheckedComps(getKmsikyurTextField());

        // Replaces the field's border with the default border of a newly built NumTextField, so a
        // border set while the field was checked does not stay on the disabled field.
        getKmsikyurTextField().setBorder(new NumTextField().getBorder());

        getKmsikyurTextField().getNumVerificationDocument().setCheckRequired(false);
    }

    /**
     * 入力チェック対象項目にテキストフィールドを追加します。
     * 
     */
    protected void addInputCheckedKbsikyurTextField() {

        // Same two steps as the km version, for the kb payment-rate field.
        this.addInputCheckedComps(getKbsikyurTextField());

        getKbsikyurTextField().getNumVerificationDocument().setCheckRequired(true);
    }

    /**
     * 入力チェック対象項目からテキストフィールドを削除します。
     * 
     */
    protected void removeInputCheckedKbsikyurTextField() {

        this.removeInputCheckedComps(getKbsikyurTextField());

        // Resets the border the same way as the km field.
        getKbsikyurTextField().setBorder(new NumTextField().getBorder());

        getKbsikyurTextField().getNumVerificationDocument().setCheckRequired(false);
    }

    /**
     * BigDecimal型の値をString型に変換します。
     * 
     * @param num
     *            BigDecimal値
     * @return String型の値(フォーマッターは小数1桁)
     */
    protected String bigDecimalToStringKikanr(BigDecimal num) {

        // Null maps to "", the same value formatKikanr gives for empty text, so a null stored rate
        // matches an empty field.
        if (num == null) {
            return "";
        }

        // The pattern "##0.0" keeps at least one integer digit and exactly one decimal, rounding
        // half-even by DecimalFormat's default: 7 gives "7.0" and 12.25 gives "12.2".
        DecimalFormat df = new DecimalFormat("##0.0");
        return df.format(num);
    }

    /**
     * String型の値をフォーマットするメソッド。
     * 
     * @param num
     *            数値文字列
     * @return データ
     */
    protected String formatKikanr(String num) {

        // Null or non-numeric text yields "", the same result as a null stored value.
        if (num != null && NumberUtils.isNumber(num)) {
            DecimalFormat df = new DecimalFormat("##0.0");
            return df.format(new BigDecimal(num));
        }

        return "";
    }

    /**
     * BigDecimal型の値をString型に変換します。
     * 
     * @param num
     *            BigDecimal値
     * @return String型の値(フォーマッターは小数7桁)
     */
    protected String bigDecimalToStringSikyur(BigDecimal num) {

        if (num == null) {
            return "";
        }

        // The result always has seven decimals: 0.5 gives "0.5000000", and any further digits are
        // rounded half-even.
        DecimalFormat df = new DecimalFormat("0.0000000");
        return df.format(num);
    }

    /**
     * String型の値をフォーマットするメソッド。
     * 
     * @param num
     *            数値文字列
     * @return データ
     */
    protected String formatSikyur(String num) {

        // Null or non-numeric text yields "", matching a null stored payment rate.
        if (num != null && NumberUtils.isNumber(num)) {
            DecimalFormat df = new DecimalFormat("0.0000000");
            return df.format(new BigDecimal(num));
        }

        return "";
    }

    /**
     * 変更前Beanの設定
     * 
     * @param jkmkin
     *            期末勤勉設定
     */
    protected void setBeforeBean(JKmkin jkmkin) {

        /* 変更前Bean生成 */
        beforeJKmkin = new JKmkin();
        // Both flags default to TAISYOU_YES, so when the bean is null the baseline shows standard
        // in both rows.
        beforeJKmkin.setKmsikflg(KubunCommon.TAISYOU_YES.getValue());
        beforeJKmkin.setKbsikflg(KubunCommon.TAISYOU_YES.getValue());

        /* 変更前Beanの設定 */
        if (jkmkin != null) {
            try {
                // Copies the loaded bean's properties onto the new baseline; the baseline is a
                // separate JKmkin, so setting properties on the loaded bean later does not alter
                // it.
                PropertyUtils.copyProperties(beforeJKmkin, jkmkin);
            } catch (Exception e) {
                // A copy failure is only logged at fatal level and not rethrown, so init goes on
                // with the baseline as it stands.
                logger.fatal(e, "期末勤勉設定プロパティのコピー処理で異常が発生しました", new Object[0]);
            }
        }
    }
}
