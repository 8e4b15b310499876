/*
 * Validator that passes only when the component's text, after replaceLineFeedCode, is ASCII as
 * judged by StringUtil. On failure it adds an error built from the component's name and text.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * ASCII（半角）検証クラス.
 */
public class AsciiValidator extends AbstractInputValidator {

    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger(AsciiValidator.class);

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // The ASCII test sees the text after replaceLineFeedCode, while the error message below is
        // given the text exactly as the component holds it.
        if (StringUtil.isAscii(StringUtil.replaceLineFeedCode(getJTextComponent().getText())) == false) {
            logger.info("%s の半角文字チェックNG", getJTextComponent().getName());
            MessageUtil.addErrorMessage(
                messageViewer,
                getJTextComponent(),
                MessageManager.getMessage("validator.ascii.message", getJTextComponent().getName(), getJTextComponent()
                    .getText()));
            // False tells the caller the field failed; the message has already been added to the
            // viewer.
            return false;
        }

        logger.info("%s の半角文字チェックOK", getJTextComponent().getName());
        // Each outcome is logged at info level with the component's name.
        return true;
    }
}
