/*
 * Runs StringUtil.isInvalid on the attached text with a fixed set holding one half-width space;
 * true passes, while false adds an error keyed validator.invalidhalfblank.message and returns
 * false.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 入力を許可しない半角スペースをチェックするクラスである
 *
 */
public class InvalidHalfBlankValidator extends AbstractInputValidator {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(InvalidHalfBlankValidator.class);

    /** 不正半角スペース */
    private static final String INVALID_HALF_BLANK = " ";

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.validation.InputValidator#verify(com.belnonex.campus.framework
     * .ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // Name and text are read once and reused in both the log and the message, so the two show
        // the same values.
        String name = getJTextComponent().getName();

        String input = getJTextComponent().getText();
        // A true result from isInvalid means the check passed; only false leads to the error
        // branch.
        if (StringUtil.isInvalid(input, INVALID_HALF_BLANK)) {
            logger.info("%s の無効文字（半角スペース）チェックOK", name);
            return true;
        }

        logger.info("%s の無効文字（半角スペース）チェックNG", name);
        // The error is attached to the checked component, with its name and the rejected text as
        // arguments.
        MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage(
                "validator.invalidhalfblank.message", new Object[] { name, input }));
        return false;
    }
}
