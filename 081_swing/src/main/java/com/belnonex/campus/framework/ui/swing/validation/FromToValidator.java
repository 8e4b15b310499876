/*
 * Checks that the from-side text in the attached component does not exceed the text in a
 * separately set to-side component, comparing as integers or as strings depending on
 * integerCompare. setToTextComponent must be called, and that component must have a name, before
 * verify runs. An empty side, or a non-integer side in integer mode, passes without comparing. A
 * failing pair adds an error against the from-side component and returns false.
 */
package com.belnonex.campus.framework.ui.swing.validation;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import javax.swing.text.JTextComponent;

/**
 * From-To関係の項目(※)をチェックするクラスである。<br />
 * To側テキストコンポーネント、またはその名前が設定されていない場合はチェック前にエラーとなる。<br />
 * <br /> From値がNull、空文字列の場合はFrom-To関係チェックを省略する<br /> To値がNull、空文字列の場合はFrom-To関係チェックを省略する<br />
 * <br /> (※)「開始日と終了日」「開始時間と終了時間」等のように、From値がTo値以下であるべき関係を示す。
 *
 */
public class FromToValidator extends AbstractInputValidator {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(FromToValidator.class);

	/** FromTo関係を調べる相手側のフィールド */
	private JTextComponent toTextComponent;

	/** Integer 型での比較を行う場合true */
	private boolean integerCompare;

	/**
	 * To 側テキストを取得する メソッド
	 *
	 * @return To 側のテキスト
	 */
	public JTextComponent getToTextComponent() {

		return toTextComponent;
	}

	/**
	 * To 側テキストを設定する メソッド
	 *
	 * @param toTextComponent
	 *            to 側のテキスト
	 */
	public void setToTextComponent(JTextComponent toTextComponent) {

		this.toTextComponent = toTextComponent;
	}

	/**
	 * 整数型で比較すべきか ゲッター
	 *
	 * @return 整数型で比較すべきと判断された場合true
	 */
	public boolean isIntegerCompare() {
		return integerCompare;
	}

	/**
	 * 整数型で比較すべきか セッター
	 *
	 * @param integerCompare
	 *            整数型で比較する場合true
	 */
	public void setIntegerCompare(boolean integerCompare) {
		this.integerCompare = integerCompare;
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

		// Both asserts guard the to-side setup before any text is read, because its name goes into
		// every log line and into the error message.
		Assert.notNull(getToTextComponent(), "To側テキストコンポーネントが設定されていません。");
		Assert.notNull(getToTextComponent().getName(), "To側テキストコンポーネントの名前が設定されていません。");

		String from = getJTextComponent().getText();
		String to = getToTextComponent().getText();
		String fromName = getJTextComponent().getName();
		String toName = getToTextComponent().getName();

		// FromかtoのいずれかがNull もしくは空文字列の場合は、チェックしない
		if (StringUtil.isEmpty(from) || StringUtil.isEmpty(to)) {
			// A blank on either side counts as success, so a pair with only one end filled in
			// never raises a from-to error.
			logger.info("%sまたは%sが空のためFrom-Toチェックを省略", fromName, toName);
			return true;
		}
		// Without integer mode the comparison is String.compareTo, so "09:30" against "10:15"
		// passes and equal strings pass, but "9" against "10" fails because '9' sorts after '1'.
		if (isIntegerCompare()) {
			// 整数でない場合はチェックしない
			if (!(ValidateUtil.isInteger(from) && ValidateUtil.isInteger(to))) {
				// In integer mode a non-numeric value on either side passes here instead of
				// failing the pair.
				logger.info("%sまたは%sが整数値でないためFrom-Toチェックを省略 ", fromName, toName);
				return true;
			}
			// Parsing runs only after both strings passed ValidateUtil.isInteger, so "9" and "10"
			// compare as 9 < 10.
			int fromValue = Integer.parseInt(from);
			int toValue = Integer.parseInt(to);
			if (fromValue > toValue) {
				logger.info("%sと%sのFrom-ToチェックNG", fromName, toName);
				// The error is attached to the from-side component and filled with both component
				// names.
				MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager
						.getMessage("validator.fromTo.message", new Object[] { fromName, toName }));
				return false;
			} else {
				logger.info("%sと%sのFrom-ToチェックOK", fromName, toName);
				return true;
			}

		} else if (from.compareTo(to) <= 0) {
			// FromのValueがToのValue以下ならtrue
			logger.info("%sと%sのFrom-ToチェックOK", fromName, toName);
			return true;
		} else {
			logger.info("%sと%sのFrom-ToチェックNG", fromName, toName);
			MessageUtil.addErrorMessage(messageViewer, getJTextComponent(), MessageManager
					.getMessage("validator.fromTo.message", new Object[] { fromName, toName }));
			return false;
		}
	}
}
