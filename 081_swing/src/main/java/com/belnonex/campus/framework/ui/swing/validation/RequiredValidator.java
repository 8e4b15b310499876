/*
 * Passes when the component's text is non-empty according to StringUtil.notEmpty. Otherwise it
 * adds a required-field message, which receives only the component name, to the MessageViewer and
 * returns false.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 必須チェックです。
 *
 */
public class RequiredValidator extends AbstractInputValidator {

    /** ロガーです。 */
    private static final Logger logger = Logger.getLogger(RequiredValidator.class);

    @Override
    public boolean verify(MessageViewer messageViewer) {
        if (StringUtil.notEmpty(getJTextComponent().getText())) {
            logger.info("%s の必須チェックOK", new Object[] { getJTextComponent().getName() });
            return true;
        }
        logger.info("%s の必須チェックNG", new Object[] { getJTextComponent().getName() });

        // Unlike the other validators, only the name is passed, since there is no value to show.
        MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage("validator.required.message", new Object[] { getJTextComponent().getName() }));
        return false;
    }

}
