/*
 * Passes the attached text component when ValidateUtil.isNotHalfKatakana returns true for its
 * text; otherwise it adds an error keyed validator.halfkana.message and returns false.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 半角カタカナチェック<br />
 *
 */
public class HalfKatakanaValidator extends AbstractInputValidator {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(HalfKatakanaValidator.class);

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.validation.InputValidator#verify(com.belnonex.campus.framework
	 * .ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// 半角カタカナを含まないかチェック
		if (ValidateUtil.isNotHalfKatakana(getJTextComponent().getText())) {
			// Success only logs; nothing is added to the MessageViewer.
			logger.info("%s の半角カタカナチェックOK", getJTextComponent().getName());
			return true;
		}
		logger.info("%s の半角カタカナチェックNG", getJTextComponent().getName());
		// The message arguments are the component's name and its current text, and the error is
		// attached to that component.
		MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage(
				"validator.halfkana.message", new Object[] { getJTextComponent().getName(), getJTextComponent().getText() }));
		return false;
	}

}
