/*
 * Limits input by full-width characters, using LimitInputDocumentFilter's character-count check
 * under UTF-8 and its byte check otherwise.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.ValidateUtil;

/**
 * 全角入力制限を行うDocumentFilterの実装クラスです。
 *
 */
public class FullWidthLimitInputDocumentFilter extends LimitInputDocumentFilter {

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.validation.LimitInputDocumentFilter#isLimitLength(java
	 * .lang.String, java.lang.String, int, int)
	 */
	@Override
	protected boolean isLimitLength(String inputtedText, String inputtingText, int insertPosition, int selectionLength) {
		if (CharacterUtil.isUTF8Encoding()) {
			// Rebuilds the text as it would read after the edit: the part before the caret, the
			// new text, then what follows the replaced selection; "abcd" with "X" at 1 over 2
			// characters gives "aXd". insertPosition plus selectionLength must not exceed the
			// current length, or substring throws.
			StringBuilder sb = new StringBuilder();
			sb.append(inputtedText.substring(0, insertPosition));
			sb.append(inputtingText);
			sb.append(inputtedText.substring(insertPosition + selectionLength, inputtedText.length()));

			return super.isLimitLengthByCharactersCount(inputtedText, inputtingText, insertPosition, selectionLength, ValidateUtil
					.getAdmissibleCharCount(sb.toString(), getMaxLength()));
		} else {
			// 全角１文字が半角２文字と考えれば同じ
			return super.isLimitLengthByBytes(inputtedText, inputtingText, insertPosition, selectionLength, getMaxLength() * 2);
		}
	}
}
