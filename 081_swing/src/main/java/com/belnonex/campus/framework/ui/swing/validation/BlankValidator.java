/*
 * Validator that rejects text made only of blanks and text with blanks at its start or end, both
 * as judged by ValidateUtil. Each case adds its own error message. The blank-only check runs
 * first, so blank-only text gets only that message.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 半角スペースチェック検証クラス.
 */
public class BlankValidator extends AbstractInputValidator {

    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger(BlankValidator.class);

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        // The first failure returns at once, so at most one message is added per call.
        if (ValidateUtil.isBlankOnly(getJTextComponent().getText()) == true) {
            logger.info("%s の空白のみチェックNG", getJTextComponent().getName());
            MessageUtil.addErrorMessage(
                messageViewer,
                getJTextComponent(),
                MessageManager.getMessage("validator.blankOnly.message", getJTextComponent().getName(),
                    getJTextComponent().getText()));
            return false;
        } else {
            logger.info("%s の空白のみチェックOK", getJTextComponent().getName());
        }

        // Passing means ValidateUtil found no leading or trailing blank.
        if (ValidateUtil.isNotBlankFrontAndBehind(getJTextComponent().getText()) == true) {
            logger.info("%s の空白チェックOK", getJTextComponent().getName());
            return true;
        }
        
        logger.info("%s の空白チェックNG", getJTextComponent().getName());
        MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage(
            "validator.blank.message", getJTextComponent().getName(), getJTextComponent().getText()));
        // Reached only for text that is not blank-only but has a blank at an end.
        return false;

    }

}
