/*
 * Passes the attached text component when ValidateUtil.isHalfNumeric returns true for its text;
 * otherwise it adds an error keyed validator.halfnumeric.message and returns false.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 半角数字チェック<br />
 *
 */
public class HalfNumericValidator extends AbstractInputValidator {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(HalfNumericValidator.class);

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.validation.InputValidator#verify(com.belnonex.campus.framework
	 * .ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// The name read here serves only the log lines; the message arguments read name and text
		// from the component again.
		String name = getJTextComponent().getName();

		String input = getJTextComponent().getText();
		if (ValidateUtil.isHalfNumeric(input)) {
			logger.info("%s の半角数字チェックOK", name);
			return true;
		}
		logger.info("%s の半角数字チェックNG", name);
		// The error is attached to the checked component and carries its name and current text, so
		// the rejected value is shown back.
		MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage(
				"validator.halfnumeric.message", new Object[] { getJTextComponent().getName(), getJTextComponent().getText() }));
		return false;
	}
}
