/*
 * Single student-number input with a student help button, mapped by default to "gaksekno" and
 * limited to 10 characters. The exclusion list and the enrolled-only flag are handed to the help
 * button, while the required-input and tooltip settings go to the inner text field.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton;

import java.util.List;

/**
 * 学生番号：単一パネル
 *
 */
public class GakseknoSinglePanel extends AbstractSinglePanel<HelpGksfSearchButton> {
	/** serialVersionUID */
	private static final long serialVersionUID = 4336296092355539248L;

	/** デフォルトコンストラクタ */
	public GakseknoSinglePanel() {
		// 画面部品初期化
		this.initialize();
	}

	/**
	 * 画面部品初期化
	 */
	protected void initialize() {
		// Default property only; the range and various panels replace it with "gakseknoFrom",
		// "gakseknoTo" or "gakseknoSingle" after construction.
		this.setMappingPropertyName("gaksekno");
	}

	/**
	 * コードデータコントロールの最大長さを取得する<br>
	 * @return 最大長さ
	 */
	protected Integer getMaxLength() {
		// Student numbers allow at most 10 characters, compared with 8 for group codes.
		return 10;
	}

	/**
	 * HELP種類によってHELPボタンを生成する<br>
	 * @return HELPボタン
	 */
	@Override
	protected HelpGksfSearchButton createSearchButton() {
		// The casts in setExceptedGakses and setZaisekiOnly depend on this factory returning a
		// HelpGksfSearchButton.
		return new HelpGksfSearchButton();
	}

	/**
	 * 除外する学生をセットする<br>
	 * @param exceptedGakses 除外する学生
	 */
	public void setExceptedGakses(final List<String> exceptedGakses) {
		((HelpGksfSearchButton)this.getSearchButton()).setExceptedGakses(exceptedGakses);
	}

	/**
	 * 在籍のみフラグをセットする
	 * @param zaisekiOnly 在籍のみFLG
	 */
	public void setZaisekiOnly(boolean zaisekiOnly) {
		((HelpGksfSearchButton)this.getSearchButton()).setZaisekiOnly(zaisekiOnly);
	}

	/**
	 * 入力必須を設定する
	 * @param inputRequired 入力必須
	 */
	public void setInputRequired(boolean inputRequired) {
		// Sets the required-input flag on the inner text field rather than on the panel.
		this.getInputTextField().setInputRequired(inputRequired);
	}

	/**
	 * ツールチップを設定する
	 * @param message ツールチップ
	 */
	public void setTextMessage(String message) {
		// Sets the tooltip message on the inner text field.
		this.getInputTextField().setMessage(message);
	}
}
