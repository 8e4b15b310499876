/*
 * Checks that the date in a from DateTextField is not later than the one in a to DateTextField;
 * the same day is allowed. The from field comes from setJTextComponent and the to field from
 * setToTextComponent, and both must be set before verify runs. verify passes when either date is
 * missing. Otherwise it compares the dates as Christian-era strings, and on failure it adds an
 * error naming both fields to the MessageViewer.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.validation.AbstractInputValidator;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;
import java.util.Date;

import javax.swing.text.JTextComponent;

/**
 * 2つのDateFieldの入力値をチェックするためのバリデータを実装したクラスです。
 * fromの値がtoの値以前（同日を含む）の場合に可とする。
 */
public class DateFromToValidator extends AbstractInputValidator implements Serializable {

    /**
     * シリアル・バージョンUID
     */
    private static final long serialVersionUID = -3617270053267512597L;

    /** ログ。 */
    private static final Logger logger = Logger.getLogger(DateFromToValidator.class);

    /**
     * 入力チェック対象のJTextComponent。<br />
     */
    private JTextComponent jTextComponent;

    /**
     * FromTo検索におけるTo側の部分のコンポーネントです。<br />
     */
    private JTextComponent toTextComponent;

    /**
     * {@code JTextComponent}を取得します。<br />
     * 
     * @return JTextComponent
     */
    protected JTextComponent getJTextComponent() {
        return jTextComponent;
    }

    /**
     * {@code JTextComponent}を設定します。<br />
     * 
     * @param textComponent
     *            JTextComponent
     */
    protected void setJTextComponent(final JTextComponent textComponent) {
        this.jTextComponent = textComponent;
    }

    /**
     * FromTo検索におけるTo側の部分のコンポーネントを取得します。
     * @return JTextComponent to部分コンポーネント
     */
    public JTextComponent getToTextComponent() {
        return toTextComponent;
    }

    /**
     * FromTo検索におけるTo側の部分のコンポーネントを設定します。
     * @param toTextComponent to部分コンポーネント
     */
    public void setToTextComponent(JTextComponent toTextComponent) {
        this.toTextComponent = toTextComponent;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // 入力チェック
        Assert.notNull(getToTextComponent(), "To側テキストコンポーネントが設定されていません。");
        // The to name is required because it goes into both the log and the error text.
        Assert.notNull(getToTextComponent().getName(), "To側テキストコンポーネントの名前が設定されていません。");


        // An empty string stands for a field with no date, which triggers the skip below.
        String from = "";
        String to   = "";

        // Both components must be DateTextField instances, or this cast throws ClassCastException.
        Date df = ((DateTextField) this.getJTextComponent()).getDate();
        Date dt = ((DateTextField) this.getToTextComponent()).getDate();

        // Converting both sides with one era type gives them the same format before they are
        // compared.
        if (df != null) from = DateUtil.convertDateToString(df, DateUtil.EraType.CHRISTIAN_ERA);
        if (dt != null) to   = DateUtil.convertDateToString(dt, DateUtil.EraType.CHRISTIAN_ERA);

        String fromName = this.getJTextComponent().getName();
        String toName   = this.getToTextComponent().getName();

        // どちらかが空の場合は FromToのチェックは行わない。
        if ( StringUtil.isEmpty(from) || StringUtil.isEmpty(to) ) {
            // A missing date on either side passes, so this validator never reports an empty
            // field.
            logger.info("%sまたは%sが空のためFrom-Toチェックを省略",new Object[]{fromName, toName});

            return true;
        }

        // This compares the converted strings, not the Date values. Equal strings give 0 and pass,
        // so a from date on the same day as the to date is accepted.
        if ( ! (from.compareTo(to) <= 0) ) {
            logger.info("%sと%sのFrom-ToチェックNG",new Object[]{fromName,toName});
            // The error is attached to the from component. Its text is the from name, the
            // "validator.fromTo.and" text, the to name and then the "validator.fromTo.msg" text.
            messageViewer.addMessage(
                    MessageUtil.createMessage(
                            getJTextComponent(),
                            fromName
                            + MessageManager.getMessage("validator.fromTo.and")
                            + toName
                            + MessageManager.getMessage("validator.fromTo.msg"),
                            MessageLevel.ERROR
                    ));

            return false;
        }

        logger.info("%sと%sのFrom-ToチェックOK",new Object[]{fromName,toName});
        return true;

    }
}
