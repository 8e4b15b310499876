/*
 * Assembles the application ID input widget from the ID-specific file, from-to, multi, single and
 * forward panels, each returned by a factory that the abstract base invokes. The constructor names
 * the text field and limits it to 12 characters. The file and multi panels share the sinseinos
 * list name, while the single and forward panels differ only in the property they map to.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 当該コンポーネントは申請IDを入力するGUIパーツです。
 * 
 */
public class SinseinoVariousPanel extends AbstractVariousPanel {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -3832243942564098079L;

	/**
	 * インスタンスを生成します。
	 */
	public SinseinoVariousPanel() {
		super();

		super.setInputTextFieldName("sinseino.textfield.name");
		// Twelve matches SinseinoSinglePanel.getMaxLength; unlike SinseicdVariousPanel, the mode
		// combo box gets no mapping name here.
		super.getInputTextField().setLimitLength(12);
	}

	/**
	 * 対象XXXのファイル指定パネルを生成します。<br>
	 * バリエージョンが生成したファイル指定パネルを必要とする場合に呼び出されます。<br>
	 * 
	 * @return ファイル指定パネル;
	 */
	@Override
	protected SinseinoFilePanel createFilePanel() {
		// Returns a fresh instance on each call; the panel targets sinseinos.
		return new SinseinoFilePanel();
	}

	/**
	 * 対象XXXの範囲指定From-Toパネルを生成されます。<br>
	 * バリエージョンが生成した範囲指定From-Toパネルを必要とする場合に呼び出されます。<br>
	 * 
	 * @return 指定From-Toパネル;
	 */
	@Override
	protected SinseinoFromToPanel createFromToPanel() {
		return new SinseinoFromToPanel();
	}

	/**
	 * 対象XXXの複数指定パネルを生成して返却します。<br>
	 * バリエージョンが生成した複数指定パネルを必要とする場合に呼び出されます。<br>
	 * 
	 * @return 複数指定パネル;
	 */
	@Override
	protected SinseinoMultiPanel createMultiPanel() {
		// Maps to sinseinos, the same name the file panel writes to.
		return new SinseinoMultiPanel();
	}

	/**
	 * 対象XXXの単一指定パネルを生成して返却します。<br>
	 * バリエージョンが生成した単一指定パネルを必要とする場合に呼び出されます。<br>
	 * 
	 * @return 単一指定パネル;
	 */
	@Override
	protected SinseinoSinglePanel createSinglePanel() {
		SinseinoSinglePanel singlePanel = new SinseinoSinglePanel();
		// sinseinoSingle keeps this value apart from the forward panel, which stays on sinseino.
		singlePanel.setMappingPropertyName("sinseinoSingle");
		return singlePanel;
	}

	/**
	 * 対象XXXの遷移指定パネルを生成します。<br>
	 * バリエージョンが生成した遷移指定パネルを必要とする場合に呼び出されます。<br>
	 * 本メソッドが生成する遷移指定パネルは１つのみ、すなわちそれがIDの場合と<br>
	 * テキストの場合との同時を前提とする設計ではありません。<br>
	 * 
	 * @return 遷移指定パネル;
	 */
	@Override
	protected SinseinoSinglePanel createForwardPanel() {
		// Keeps the default sinseino name that its constructor sets.
		return new SinseinoSinglePanel();
	}

}
