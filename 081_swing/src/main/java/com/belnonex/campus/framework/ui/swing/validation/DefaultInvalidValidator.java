/*
 * Validator that asks ValidateUtil for the common invalid characters found in the component's
 * text. It fails when any are present and adds an error that lists them joined by commas.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Set;

/**
 * 無効文字（禁則文字）検証クラス.
 */
public class DefaultInvalidValidator extends AbstractInputValidator {

    /**
     * Logger
     */
    private static final Logger logger = Logger.getLogger(DefaultInvalidValidator.class);

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        // The text is read once, so the check and the message use the same value.
        String targetText = getJTextComponent().getText();

        Set<String> invalidChars = ValidateUtil.getDefaultInvalidCharacters(targetText);
        // An empty set means no invalid character was found.
        if (invalidChars.isEmpty()) {
            logger.debug("共通無効文字チェック OK[%s]", targetText);
            return true;
            
        } else {
            logger.debug("共通無効文字チェック NG[%s]", targetText);
            // The message gets three arguments: the component name, the full text and the
            // comma-joined invalid characters.
            MessageUtil.addErrorMessage(messageViewer, getJTextComponent(),
                    MessageManager.getMessage("validator.commoninvalid.message",
                        getJTextComponent().getName(), targetText,
                        convertInvalidCharsForDisplay(invalidChars)));
            return false;
        }
        
    }

    /**
     * For a set holding two characters the result is those two joined by a comma, in the set's
     * iteration order.
     */
    private String convertInvalidCharsForDisplay(Set<String> invalidChars) {
        return StringUtil.collectionToDelimitedList(invalidChars, ",");
    }
}
