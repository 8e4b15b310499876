/*
 * Swing panel that edits one whole-number rate, syotokur, of a JKmkin bean, limited to the range 0
 * through 99. init loads the value and keeps a separate baseline copy through setBeforeBean.
 * isChanged compares that baseline with the current text after turning both into plain integer
 * strings, and mappingToRequest writes the text back as an Integer, or as null when the field is
 * empty.
 */
package com.belnonex.campus.system.kyuyo.syoy.symu.ui.swing;

import com.belnonex.campus.domain.JKmkin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * [登録/更新]|所得税設定パネル
 * 
 * 
 */
public class SyoySymuSyotokuzeiPanel extends AbstractSyoySymuPanel implements SyoySymuPanelInterface {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4630165478371755370L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(SyoySymuSyotokuzeiPanel.class);

    /** 入力最小値 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /** 入力最大値 */
    private static final BigDecimal NUM_MAX = new BigDecimal("99");

    private CItemLabel syotokurLabel = null;

    private NumTextField syotokurTextField = null;

    private CLabel parcentLabel = null;

    /** 変更前パラメータ保存 */
    private JKmkin beforeJKmkin;

    /**
     * コンストラクタ
     * 
     */
    public SyoySymuSyotokuzeiPanel() {

        initialize();
    }

    /**
     * イニシャライズ処理
     */
    private void initialize() {

        this.setSize(new java.awt.Dimension(704, 93));
        this.setPreferredSize(new java.awt.Dimension(440, 184));

        // [所得税率]項目ラベル
        syotokurLabel = new CItemLabel();
        syotokurLabel.setBounds(new java.awt.Rectangle(6, 6, 111, 21));
        syotokurLabel.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.ilabel.syotokur",
            new Object[]{}));

        // [%]ラベル
        parcentLabel = new CLabel();
        parcentLabel.setBounds(new java.awt.Rectangle(210, 6, 21, 21));
        parcentLabel.setText(MessageManager.getMessage(this.getLocale(),
            "syoysymu.label.parcent",
            new Object[]{}));

        this.add(syotokurLabel, null);
        // The label's text is set before this getter runs, because the field takes its name from
        // it.
        this.add(getSyotokurTextField(), null);
        this.add(parcentLabel, null);
    }

    /**
     * [所得税率]テキストフィールド
     * 
     * @return the syotokurTextField
     */
    private NumTextField getSyotokurTextField() {

        if (syotokurTextField == null) {
            syotokurTextField = new NumTextField();
            // No decimal places are set and the check-required flag is not touched here, so the
            // field's own settings apply.
            syotokurTextField.setBounds(new java.awt.Rectangle(123, 6, 81, 21));
            // 入力最小値
            syotokurTextField.setMin(SyoySymuSyotokuzeiPanel.NUM_MIN);
            // 入力最大値
            syotokurTextField.setMax(SyoySymuSyotokuzeiPanel.NUM_MAX);

            // 項目名称
            syotokurTextField.setName(this.syotokurLabel.getText());

            // Registers the field's verification document so the panel's verify covers this rate.
            this.addValidationDocument(syotokurTextField.getNumVerificationDocument());
        }

        return syotokurTextField;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(JKmkin jkmkin) {

        // The field is reset first, so a null bean leaves it blank instead of showing the previous
        // value.
        getSyotokurTextField().setValue(null);

        if (jkmkin != null) {
            getSyotokurTextField().setValue(jkmkin.getSyotokur());
        }

        // 変更前データ
        this.setBeforeBean(jkmkin);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {

        // setBeforeBean always assigns a bean, so this is null only before init has run.
        if (this.beforeJKmkin == null) {
            return false;
        }

        // Both sides become plain integer text: a stored 5 and typed "05" both give "5", and an
        // empty field matches a null value as "".
        if (!this.integerToString(this.beforeJKmkin.getSyotokur()).equals(
            this.formatNum(this.getSyotokurTextField().getText()))) {
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Any request that is not a JKmkin, null included, is rejected before the cast.
        Assert.isTrue(request instanceof JKmkin, "期末勤勉設定オブジェクトではありません。");

        JKmkin jkmkin = (JKmkin) request;

        // The rate is set to null first, so an empty field writes null instead of keeping the
        // request's earlier value.
        jkmkin.setSyotokur(null);
        if (!StringUtil.nullToEmpty(getSyotokurTextField().getText()).equals("")) {
            jkmkin.setSyotokur(new Integer(getSyotokurTextField().getText()));
        }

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
     * Integer型の値をString型に変換します。
     * 
     * @param num
     *            Integer値
     * @return String型のint値
     */
    protected String integerToString(Integer num) {

        // Null maps to "", the same value formatNum gives for empty text.
        if (num == null) {
            return "";
        }

        return num.toString();
    }

    /**
     * String型の値をフォーマットするメソッド。
     * 
     * @param num
     *            数値文字列
     * @return データ
     */
    protected String formatNum(String num) {

        if (num != null && NumberUtils.isNumber(num)) {
            // Parsing removes leading zeros, so "007" becomes "7" and compares equal to a stored
            // 7.
            return new Integer(num).toString();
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

        /* 変更前Beanの設定 */
        if (jkmkin != null) {
            try {
                // The baseline is a separate JKmkin, so later setter calls on the loaded bean do
                // not alter it.
                PropertyUtils.copyProperties(beforeJKmkin, jkmkin);
            } catch (Exception e) {
                // A copy failure is only logged, and init goes on with the baseline as it stands.
                logger.fatal(e, "期末勤勉設定プロパティのコピー処理で異常が発生しました", new Object[0]);
            }
        }
    }
}
