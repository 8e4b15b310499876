/*
 * Single-value application ID field with a HelpGksfSearchButton. It maps to sinseino by default
 * and is limited to 12 digits; the range and various panels create it and then rename its
 * property.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton;

/**
 * 当該コンポーネントは申請ID検索フォームの単一フォームです。
 * 
 */
public class SinseinoSinglePanel extends AbstractSinglePanel<HelpGksfSearchButton> {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 3117612483022527295L;

	/**
	 * インスタンスを生成します。
	 */
	public SinseinoSinglePanel() {
		super();
		this.initialize();
	}

	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {
		// Default only; SinseinoFromToPanel and SinseinoVariousPanel.createSinglePanel overwrite
		// it.
		super.setMappingPropertyName("sinseino");
	}

	/**
	 * 入力可能な最大桁数を返します。
	 * 
	 * @return 最大桁数;
	 */
	protected Integer getMaxLength() {
		// Matches the 12-character limit that SinseinoVariousPanel sets on its input field.
		return 12;
	}

	/**
	 * ヘルプボタンを生成して返却します。
	 * 
	 * @return ヘルプボタン;
	 */
	@Override
	protected HelpGksfSearchButton createSearchButton() {
		return new HelpGksfSearchButton();
	}
}
