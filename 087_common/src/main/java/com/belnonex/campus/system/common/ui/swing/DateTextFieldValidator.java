/*
 * Checks that a text component's content parses as a date through DateUtil.convertStringToDate,
 * and accepts empty text. On failure it logs the result and adds an error message naming the
 * component and its text. The component must be set through setJTextComponent before verify is
 * called; DateTextFieldVerificationDocument does this each time it hands out the validator.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.validation.AbstractInputValidator;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;

import javax.swing.text.JTextComponent;

/**
 * 日付入力 TextField の入力チェックを行うクラスです。
 */
public class DateTextFieldValidator extends AbstractInputValidator implements Serializable {

    /**
     * Serial ID
     */
    private static final long serialVersionUID = -1642557794911023560L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(DateTextFieldValidator.class);

    /**
     * 入力チェック対象のJTextComponent
     */
    private JTextComponent jTextComponent;

    protected JTextComponent getJTextComponent() {
        return jTextComponent;
    }

    /**
     * Protected; the verification document in the same package calls it before every use.
     */
    protected void setJTextComponent(JTextComponent jTextComponent) {
        this.jTextComponent = jTextComponent;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.validation.InputValidator#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean verify = false;
        String unformatted = getJTextComponent().getText();

        // Empty text passes; whether a value is required is not checked here.
        if (unformatted.length() == 0) {
            verify = true;
        } else {
            try {
                // The parsed date is discarded; only whether the conversion throws matters.
                // ConvertFailedException and IllegalStateException mean failure, and any other
                // exception propagates.
                DateUtil.convertStringToDate(unformatted);
                verify = true;
            } catch (ConvertFailedException e) {
                verify = false;
            } catch (IllegalStateException e) {
                verify = false;
            }
        }
        if (verify) {
            logger.info("%s のフォーマットチェックOK", getJTextComponent().getName());
        } else {
            logger.info("%s のフォーマットチェックNG", getJTextComponent().getName());
            // A null name or text becomes empty before filling the message parameters.
            MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage("datetextfield.msg.validator", StringUtil
                    .nullToEmpty(getJTextComponent().getName()), StringUtil.nullToEmpty(getJTextComponent().getText())));
        }
        return verify;
    }
}
