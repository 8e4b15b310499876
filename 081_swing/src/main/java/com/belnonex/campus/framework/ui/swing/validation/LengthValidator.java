/*
 * Caps the length of the attached text, counting characters when CharacterUtil reports UTF-8 and
 * bytes otherwise. The public verify uses the configured maxLength both as the limit and as the
 * value shown. The protected three-argument overload lets subclasses pass another limit while
 * still showing the configured one.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.CharacterUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 入力時の桁数チェックを行うクラスです。<br />
 *
 */
public class LengthValidator extends AbstractInputValidator {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(LengthValidator.class);

	/** 最大桁数 */
	private int maxLength;

	/**
	 * 最大桁数を取得する メソッドです
	 *
	 * @return 最大桁数
	 */
	protected int getMaxLength() {
		return maxLength;
	}

	/**
	 * 最大桁数を設定する メソッドです
	 *
	 * @param maxLength
	 *            最大桁数
	 */
	protected void setMaxLength(int maxLength) {
		// Protected, so only subclasses or classes in this package set the limit; until then it
		// stays at the int default of 0.
		this.maxLength = maxLength;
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
		// 未設定の場合常にtrue
		if (getMaxLength() <= 0) {
			// Covers the unset default of 0 as well as negative values, which turn the check off.
			return true;
		}
		return verify(messageViewer, getMaxLength(), getMaxLength());
	}

	/**
	 * <p>
	 * チェックに使う最大桁数と、メッセージに表示する最大桁数を指定して桁数チェックを行う。
	 * UTF-8の場合は文字数、それ以外の場合はバイト数で比較する。
	 * </p>
	 *
	 * @param messageViewer
	 *            メッセージ表示する MessageViewer
	 * @param maxLength
	 *            最大桁数。
	 * @param maxLengthForDisplay
	 *            画面に最大桁数を表示する場合この値を使う
	 * @return チェックOKの場合true
	 */
	protected boolean verify(MessageViewer messageViewer, int maxLength, int maxLengthForDisplay) {
		// The encoding picks both the unit and the message key: characters with
		// validator.countlength.message under UTF-8, bytes with validator.length.message
		// otherwise.
		if (CharacterUtil.isUTF8Encoding()) {
			// Only a strictly greater count fails, so with a limit of 5 five characters pass and
			// six fail.
			if (StringUtil.getCharactersCount(getJTextComponent().getText()) > maxLength) {
				logger.info("%s の桁数チェックNG", getJTextComponent().getName());
				MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage(
						"validator.countlength.message", new Object[] { getJTextComponent().getName(), maxLengthForDisplay }));
				return false;
			}
		} else {
			if (StringUtil.getBytes(getJTextComponent().getText()).length > maxLength) {
				logger.info("%s の桁数チェックNG", getJTextComponent().getName());
				MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager.getMessage(
						"validator.length.message", new Object[] { getJTextComponent().getName(), maxLengthForDisplay }));
				return false;
			}
		}
		logger.info("%s の桁数チェックOK", getJTextComponent().getName());
		return true;
	}

}
