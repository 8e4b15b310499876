/*
 * Validates the text of the component from getJTextComponent as a number, optionally as an
 * integer, and optionally within a range. Empty text always passes, so a required check needs a
 * separate validator. Each failure adds a localized message for the component to the given
 * MessageViewer and returns false. checkRage picks one of three range tests from which bounds are
 * still at their infinite defaults.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 数値チェックです。<br>
 * デフォルトでは数値(Number)ですが、<br>
 * 整数チェックを行う場合は {@link #setCheckInteger(boolean)}をtrueにしてください。<br>
 * 数値の範囲チェックを行う場合は {@link #setCheckRange(boolean)}をtrueにしてください。<br>
 *
 */
public class NumberValidator extends AbstractInputValidator {

    /** ロガーです。 */
    private static final Logger logger = Logger.getLogger(NumberValidator.class);

    /** 最小数値 */
    private double minRange = Double.NEGATIVE_INFINITY;

    /** 最大数値 */
    private double maxRange = Double.POSITIVE_INFINITY;

    /** 範囲チェック数値指定か否か */
    private boolean checkRange;

    /** 整数チェックを行うか否か */
    private boolean checkInteger;


    public boolean isCheckInteger() {
        return checkInteger;
    }

    public void setCheckInteger(boolean checkInteger) {
        this.checkInteger = checkInteger;
    }

    public boolean isCheckRange() {
        return checkRange;
    }

    /**
     * Bounds set with setMinRange or setMaxRange are ignored unless this flag is true.
     */
    public void setCheckRange(boolean checkRange) {
        this.checkRange = checkRange;
    }

    public double getMaxRange() {
        return maxRange;
    }

    /**
     * Positive infinity, the default, counts as "no upper bound" in checkRage.
     */
    public void setMaxRange(double maxRange) {
        this.maxRange = maxRange;
    }

    public double getMinRange() {
        return minRange;
    }

    /**
     * Negative infinity, the default, counts as "no lower bound"; setting it on purpose looks the
     * same as leaving it unset.
     */
    public void setMinRange(double minRange) {
        this.minRange = minRange;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        String name = getJTextComponent().getName();
        String text = getJTextComponent().getText();

        // Only emptiness as judged by StringUtil.isEmpty is skipped; whitespace handling depends
        // on that helper.
        if (StringUtil.isEmpty(text)) {
            // 必須チェックを行う場合は、他のValidaorで対応しているので
            // 空の場合はチェック正常とする
            logger.info("%s が空のため数値チェックを省略 ", new Object[] { name });
            return true;
        }

        // 数値チェック
        if (ValidateUtil.isNumber(text)) {
            logger.info("%s の数値チェックOK", new Object[] { name });

            // With the integer flag on, every path below returns, so the range check after this
            // block runs only when the integer flag is off.
            if (isCheckInteger()) {

                if (ValidateUtil.isInteger(text)) {
                    logger.info("%s の整数チェックOK", new Object[] { name });

                    // 整数チェックも行う場合は、ここで、範囲チェックに進む
                    if (isCheckRange()) {
                        return checkRage(messageViewer);
                    }

                    return true;
                } else {
                    logger.info("%s の整数チェックNG", new Object[] { name });

                    // 整数チェック型でNGの場合は、相当する整数限定のメッセージを表示する
                    MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage("validator.number.int.message",
                            new Object[] { getJTextComponent().getName(), getJTextComponent().getText() }));

                    return false;
                }

            }

            // 範囲チェックのみを行う場合にも、範囲チェックに進む
            if (isCheckRange()) {
                // Reached only when the integer check is off and the text is a number.
                return checkRage(messageViewer);
            }

        } else {
            logger.info("%s の数値チェックNG", new Object[] { name });

            // A non-numeric value is reported before any integer or range check is made.
            MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage("validator.number.num.message", new Object[] { getJTextComponent()
                    .getName(), getJTextComponent().getText() }));
            return false;
        }

        // A number with the range check off passes.
        return true;
    }

    protected boolean checkRage(MessageViewer messageViewer) {
        String name = getJTextComponent().getName();
        String text = getJTextComponent().getText();

        logger.info("%s の範囲チェック開始", new Object[] { name });
        // min greater than max (for example 10 and 5) fails this state assertion before any
        // comparison is made.
        Assert.state(getMinRange() <= getMaxRange(), "範囲指定の値が不正です。");

        // Both bounds set: isWithinRange with both. Only min set (for example 0, +infinity):
        // isAbove(0, text). Only max set: isBelow(max, text). Each failure message carries the
        // bounds it tested.
        if (getMinRange() != Double.NEGATIVE_INFINITY && getMaxRange() != Double.POSITIVE_INFINITY) {
            // 範囲内
            if (ValidateUtil.isWithinRange(getMinRange(), getMaxRange(), text)) {
                logger.info("%s の範囲内チェックOK", new Object[] { name });
            } else {
                logger.info("%s の範囲内チェックNG", new Object[] { name });

                MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage("validator.number.fromTo.message", new Object[] { getJTextComponent()
                        .getName(), getJTextComponent().getText(), getMinRange(), getMaxRange() }));
                return false;
            }

        } else if (getMinRange() != Double.NEGATIVE_INFINITY && getMaxRange() == Double.POSITIVE_INFINITY) {
            // 範囲以上
            if (ValidateUtil.isAbove(getMinRange(), text)) {
                logger.info("%s の範囲以上チェックOK", new Object[] { name });
            } else {
                logger.info("%s の範囲以上チェックNG", new Object[] { name });

                MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage("validator.number.above.message", new Object[] { getJTextComponent()
                        .getName(), getJTextComponent().getText(), getMinRange() }));
                return false;
            }
        } else if (getMinRange() == Double.NEGATIVE_INFINITY && getMaxRange() != Double.POSITIVE_INFINITY) {
            // 範囲以下
            if (ValidateUtil.isBelow(getMaxRange(), text)) {
                logger.info("%s の範囲以下チェックOK", new Object[] { name });
            } else {
                logger.info("%s の範囲以下チェックNG", new Object[] { name });

                MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage("validator.number.below.message", new Object[] { getJTextComponent()
                        .getName(), getJTextComponent().getText(), getMaxRange() }));
                return false;
            }
        } else {
            // Both bounds still infinite with checkRange on ends here with an exception instead of
            // a failed result.
            throw new IllegalStateException("範囲指定の値が不正です。");
        }
        return true;

    }
}
