/*
 * Supplies curriculum code versions of the single, range, multiple, file and forward panels that
 * the framework's mode-switching panel creates through these factory methods. It also binds the
 * mode choice to the request property crclumcdMode. The single panel is renamed to crclumcdSingle,
 * while the forward panel keeps the default crclumcd.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * カリキュラムコードから各種パネルを呼び出するクラスです。
 * <p>
 * カリキュラムコードの情報を含む検索の画面のパネルを提供します。このパネルはそのほかのパネル（単数、範囲（FromTo））、
 * など（複数、ファイルインポート）の情報を纏めています。<br>
 * <br>
 * <ul>
 * <li>カリキュラムコード（SinglePanel)、範囲（FromToPanel）、複数（MultiPanel）、ファイル入力選択（FilePanel）の切替え
 * </ul>
 */
public class CrclumcdVariousPanel extends AbstractVariousPanel {

	/** シリアルID */
	private static final long serialVersionUID = -4403055791167782972L;

	/**
	 * 構築します。<br>
	 * 入力フィールド名と検索モードのマッピングプロパティ名をセットする
	 */
	public CrclumcdVariousPanel() {
		setInputTextFieldName(MessageManager.getMessage("crclumcd.search.name"));
		// The mode choice maps under crclumcdMode alongside the values each mode writes:
		// crclumcdSingle, crclumcdFrom and crclumcdTo, or crclumcds.
		getModeComboBox().setMappingPropertyName("crclumcdMode");
	}

	/**
	 * パネル（ファイル）を生成します。
	 */
	@Override
	protected CrclumcdFilePanel createFilePanel() {
		return new CrclumcdFilePanel();
	}

	/**
	 * パネル（範囲）を構築(初期化します)。
	 */
	@Override
	protected CrclumcdFromToPanel createFromToPanel() {
		return new CrclumcdFromToPanel();
	}

	/**
	 * パネル（複数）を構築(初期化します)。
	 */
	@Override
	protected CrclumcdMultiPanel createMultiPanel() {
		return new CrclumcdMultiPanel();
	}

	/**
	 * パネル（単一）を構築(初期化します)。
	 */
	@Override
	protected CrclumcdSinglePanel createSinglePanel() {
		CrclumcdSinglePanel singlePanel = new CrclumcdSinglePanel();
		singlePanel.setMappingPropertyName("crclumcdSingle");
		return singlePanel;
	}

	@Override
	protected CrclumcdSinglePanel createForwardPanel() {
		return new CrclumcdSinglePanel();
	}

}
