/*
 * Configures the framework's single-value panel for one curriculum code, with a 10-character limit
 * and a curriculum help button as its search button. Its default request property is crclumcd;
 * CrclumcdFromToPanel and CrclumcdVariousPanel rename it after construction.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.gakse.common.help.crcf.ui.swing.HelpCrcfSearchButton;

/**
 * カリキュラムコードの単一入力パネルクラスです。
 * <p>
 * カリキュラムコードを1件入力する検索パネルを提供します。
 * @see com.belnonex.campus.domain.Crclm
 */
public class CrclumcdSinglePanel extends AbstractSinglePanel<HelpCrcfSearchButton> {

	/** SerialID */
	private static final long serialVersionUID = -4533117051770990930L;

	/**
	 * パネルを構築(初期化します)。
	 */
	public CrclumcdSinglePanel() {
		initialize();
	}

	/**
	 * パネルを初期化します。
	 * <p>
	 * 親パネルと合わせてマッピングプロパティ名を設定します。
	 */
	protected void initialize() {
		super.setMappingPropertyName("crclumcd");
	}

	/**
	 * テキストボックスの文字数を取得します
	 * <p>
	 * カリキュラムコードのテキストボックスは10文字まで制限
	 * @return maxlength テキストフィールドの最大文字長
	 */
	protected Integer getMaxLength() {
		// This is the same 10-character limit as the text field in CrclumcdPanel.
		return 10;
	}

    /**
     * 検索ボタンを生成します。
     */
	@Override
	protected HelpCrcfSearchButton createSearchButton() {
		return new HelpCrcfSearchButton();
	}
}
