/*
 * Works like a fixed-set invalid-character check, but the set lives in invalidChars, which has no
 * default value. setInvalidChars must be called with a non-null string before verify. verify then
 * passes when StringUtil.isInvalid returns true for the component's text; otherwise it adds
 * validator.invalid.message and returns false.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 有効文字チェックを行うクラスです。無効文字を設定する必要があります。<br />
 *
 */
public class InvalidValidator extends AbstractInputValidator {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(InvalidValidator.class);

	/** 無効文字（null不許可） */
	private String invalidChars;

	/**
	 * 無効文字を取得する メソッド
	 *
	 * @return invalidChars 無効文字
	 */
	public String getInvalidChars() {
		return invalidChars;
	}

	/**
	 * 無効文字を設定する メソッド
	 *
	 * @param invalidChars
	 *            無効文字を設定する
	 */
	public void setInvalidChars(String invalidChars) {
		this.invalidChars = invalidChars;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.validation.InputValidator#verify(com.belnonex.campus.framework
	 * .ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// The null check runs on every verify call and not in the setter, so a missing set fails
		// only when validation actually runs.
		Assert.notNull(getInvalidChars(), "無効文字の指定はnullであってはならない");

		if (StringUtil.isInvalid(getJTextComponent().getText(), getInvalidChars())) {
			logger.info("%s の無効文字チェックOK", getJTextComponent().getName());
			return true;
		} else {
			logger.info("%s の無効文字チェックNG", getJTextComponent().getName());
			// The message arguments are the component name and its current text; the configured
			// characters themselves are not included.
			MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage(
					"validator.invalid.message", new Object[] { getJTextComponent().getName(), getJTextComponent().getText() }));
			return false;
		}
	}
}
