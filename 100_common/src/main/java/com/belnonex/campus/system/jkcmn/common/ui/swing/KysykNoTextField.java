/*
 * Provides a Swing text field for staff numbers that holds one or more comma-separated entries.
 * When focus is lost, each entry is left-padded with a fill string up to a maximum length; when
 * focus is gained, leading occurrences of that fill string are stripped again. Both the maximum
 * length and the fill string are read once, in a static block, from the current user's environment
 * settings, so every instance shares them. Two flags gate the padding and stripping, and the
 * constructor turns both on.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 教職員番号入力用テキストボックス。<br>
 * テキストボックスがフォーカスを失った際、補充文字が自動補完された教職員番号を保持し、
 * フォーカスを得た際、自動補完された補充文字を除去した状態にします。
 */
public class KysykNoTextField extends CTextField {

	/*
	 * クラスを一意に識別するためのシリアルＩＤ
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(KysykNoTextField.class);

	/**
	 * 教職員番号として許容する最大桁数設定
	 */
	private final static int MAX_DIGIT;

	/**
	 * 教職員番号に最大文字数となるまで追加する「補充文字」定数
	 */
	private static final String SUPPLY_CHAR;
	static {
		// The settings come from whichever user UserManager returns when the class is first
		// loaded; later changes to the user are not picked up.
		User user = UserManager.get();
		if (user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "kynomaxdgt")) {
			int tmp = 10;
			try {
				// A value that is not an integer leaves tmp at 10, so a bad setting falls back to
				// the same limit as a missing one.
				tmp = Integer.parseInt(user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "kynomaxdgt"));
			} catch (NumberFormatException ex) {
				logger.warn("運用プロパティ[kynomaxdgt]の設定が不正なため10桁とします");
			}
			MAX_DIGIT = tmp;
		} else {
			MAX_DIGIT = 10;
			logger.info("運用プロパティ[kynomaxdgt]の設定が無いため10桁とします");
		}

		String tmp = "";
		if (user.getEnv().hasKey(KubunCommon.UNYOU_JINKYU, "kynosupchr")) {
			// The configured value is used as-is and is not limited to one character.
			tmp = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "kynosupchr");
		} else {
			tmp = "0";
			logger.info("運用プロパティ[kynosupchr]の設定が無いため[0]を付加します");
		}
		SUPPLY_CHAR = tmp;
	}

	/**
	 * 補充モード判定
	 */
	private boolean supplyDigit;

	/**
	 * 除去モード判定
	 */
	private boolean removeDigit;

	/**
	 * 除去/補充制御モード
	 */
	protected enum CONTROLE_MODE {
		/**
		 * Selects which branch controlDigit applies to every entry.
		 */
		SUPPLY, REMOVE
	};

	/**
	 * コンストラクタ。
	 */
	public KysykNoTextField() {
		super();
		initialize();
	}

	/**
	 * 対象教職員番号テキストボックス初期化。<br>
	 * マッピングプロパティに教職員番号{@code kysykNo}を設定、
	 * 補充・除去モードを有効にし、半角入力モードに設定します。
	 */
	private void initialize() {
		setSize(new java.awt.Dimension(81, 21));
		setName(MessageManager.getMessage("c.kysyknotextfield.label"));
		setMappingPropertyName("kysykNo");
		setAsciiInputMode(true);

		/** 補充モードを有効にする */
		this.setSupplyDigit(true);
		/** 除去モードを有効にする */
		this.setRemoveDigit(true);

		this.addFocusListener(new FocusAdapter() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// Stripping happens only while the remove flag is on. Turning supply off also
				// turns remove off, so a field with padding disabled is never stripped either.
				if (isRemoveDigit()) {
					/**
					 * テキストが空の場合は処理しない
					 */
					if (StringUtil.notEmpty(getText())) {
						controlDigit(CONTROLE_MODE.REMOVE);
					}
				}
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void focusLost(FocusEvent e) {
				/** 補充モードが有効の場合に処理を行う。 */
				if (isSupplyDigit()) {
					/**
					 * テキストが空の場合は処理しない
					 */
					if (StringUtil.notEmpty(getText())) {
						controlDigit(CONTROLE_MODE.SUPPLY);
					}
				}
			}
		});
	}

	/**
	 * 教職員番号に補充文字を最大桁まで補完、または、除去処理を行う。
	 * @param ctrlMode
	 *            制御モード{@link CONTROLE_MODE#SUPPLY}:補充モード/{@link CONTROLE_MODE#REMOVE}:除去モード
	 */
	protected void controlDigit(CONTROLE_MODE ctrlMode) {
		StringBuilder kysykNosBuilder = new StringBuilder();
		// split drops trailing empty strings, so text made only of commas, such as ",", yields an
		// empty array and the builder stays empty. An inner empty entry, as in "12,,34", is kept;
		// in supply mode it becomes a full run of fill characters.
		String[] kysykNos = getText().split(",");

		for (String kysykNo : kysykNos) {
			/** 指定された制御モードにより、教職員番号の補充・除去処理を行う */
			if (ctrlMode.equals(CONTROLE_MODE.SUPPLY)) {
				kysykNosBuilder.append(supplyCharUntilMaxDigit(kysykNo));
			} else {
				kysykNosBuilder.append(removeCharFromMaxDigit(kysykNo));
			}
			kysykNosBuilder.append(",");
		}
		/** テキストの最後の","を削除 */
		if (kysykNosBuilder.length() > 0) {
			// The length guard covers the case where split returned no entries, leaving nothing to
			// trim.
			kysykNosBuilder.deleteCharAt(kysykNosBuilder.length() - 1);
		}


		/** 処理されたテキストをセット */
		setText(kysykNosBuilder.toString());

		/** テキストを全選択状態にする */
		selectAll();
	}

	/**
	 * 指定された教職員番号に対し、補充文字を最大桁まで補充する。<br>
	 * @param kysykNo 教職員番号
	 * @return 処理された教職員番号
	 */
	protected String supplyCharUntilMaxDigit(String kysykNo) {
		StringBuilder tmpBuilder = new StringBuilder();

		/**
		 * 内容をクリアする
		 */
		tmpBuilder.delete(0, tmpBuilder.length());

		/**
		 * 補充文字を桁数分追加する
		 */
		for (int i = 0; i < (MAX_DIGIT - kysykNo.length()); i++) {
			// The whole fill string is appended once per missing position.
			tmpBuilder.append(SUPPLY_CHAR);
		}
		tmpBuilder.append(kysykNo);
		return tmpBuilder.toString();
	}

	/**
	 * 指定された教職員番号から補充文字を除去する。<br>
	 * @param kysykNo 教職員番号
	 * @return 処理された教職員番号
	 */
	protected String removeCharFromMaxDigit(String kysykNo) {
		String returnStr = kysykNo;

		/**
		 * 先頭から補充文字連続している間は除去する
		 */
		while (returnStr.startsWith(SUPPLY_CHAR)) {
			// Each pass removes one leading occurrence. For example, "0000000123" becomes "123",
			// "100" stays "100", and "0000" becomes "".
			returnStr = returnStr.replaceFirst(SUPPLY_CHAR, "");
		}
		return returnStr;
	}

	/**
	 * 補充モード可否情報取得
	 * @return supplyDigit 補充モード可否有無
	 */
	public boolean isSupplyDigit() {
		return supplyDigit;
	}

	/**
	 * 補充モード可否情報設定
	 * @param supplyDigit 補充モード可否
	 */
	public void setSupplyDigit(boolean supplyDigit) {
		this.supplyDigit = supplyDigit;

		/** 補充モードを不可の場合、除去モードも不可とする */
		if (!supplyDigit) {
			// Re-enabling supply does not turn remove back on, so it has to be set again
			// separately.
			this.setRemoveDigit(false);
		}
	}

	/**
	 * 除去モード有無判定
	 * @return removeDigit 除去モード有無
	 */
	public boolean isRemoveDigit() {
		return removeDigit;
	}

	/**
	 * 除去モード有無設定
	 * @param removeDigit 除去モード有無
	 */
	public void setRemoveDigit(boolean removeDigit) {
		this.removeDigit = removeDigit;
	}

}
