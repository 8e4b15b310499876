/*
 * Reuses LengthValidator's comparison with a limit counted in full-width characters, picked by the
 * encoding CharacterUtil reports.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.ValidateUtil;

/**
 * 全角の桁数チェックを行うクラスである
 *
 */
public class FullWidthLengthValidator extends LengthValidator {

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.validation.InputValidator#verify(com.belnonex.campus.framework
	 * .ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// 未設定の場合常にtrue
		if (getMaxLength() <= 0) {
			return true;
		}

		if (CharacterUtil.isUTF8Encoding()) {
			return super.verify(messageViewer, ValidateUtil.getAdmissibleCharCount(getJTextComponent().getText(), getMaxLength()), getMaxLength());
		} else {
			// Outside UTF-8 two bytes stand for one full-width character, so a maximum of 10
			// allows 20 bytes while the message still shows 10.
			return super.verify(messageViewer, getMaxLength() * 2, getMaxLength());
		}
	}
}
