/*
 * Checks the component's text against the configured set of allowed characters using
 * StringUtil.isValid. validChars must be set first, because a null value fails Assert.notNull
 * before the check runs. On failure a message with the component name and its text is added to the
 * MessageViewer and false is returned.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 有効文字チェックです。<br>
 * {@link #setValidChars(String)}で有効文字群を設定してください。<br>
 *
 */
public class ValidValidator extends AbstractInputValidator {

    /** ロガーです。 */
    private static final Logger logger = Logger.getLogger(ValidValidator.class);


    /** 有効文字群 */
    private String validChars;

    /**
     * 有効文字群を返却します。
     *
     * @return 有効文字群
     */
    public String getValidChars() {
        return validChars;
    }

    /**
     * 有効文字群を設定します。
     *
     * @param validChars 有効文字群
     */
    public void setValidChars(String validChars) {
        // Required before verify; null here makes verify fail its assertion.
        this.validChars = validChars;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {

        Assert.notNull(getValidChars(), "有効文字の指定はnullであってはならない");

        // How an empty text or an empty validChars is judged is left entirely to
        // StringUtil.isValid.
        if (StringUtil.isValid(getJTextComponent().getText(), getValidChars())) {
            logger.info("%s の有効文字チェックOK", new Object[] { getJTextComponent().getName() });
            return true;
        }
        logger.info("%s の有効文字チェックNG", new Object[] { getJTextComponent().getName() });

        MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage("validator.valid.message", new Object[] { getJTextComponent().getName(),
                getJTextComponent().getText() }));
        return false;
    }

}
