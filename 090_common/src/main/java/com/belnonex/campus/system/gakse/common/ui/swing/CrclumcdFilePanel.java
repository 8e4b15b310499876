/*
 * Configures the framework's file-import panel for curriculum codes. Imported codes go to request
 * property crclumcds, and the file path is read back from responses as
 * mappingFromCrclumcdFilePath.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * カリキュラム情報のファイルパネルクラスです。
 * <p>
 * カリキュラムコードのファイルを取込むパネルを提供します。
 * 本パネルは各種検索モードのコンポーネントとなる。
 * @see com.belnonex.campus.domain.Crclm
 */
public class CrclumcdFilePanel extends AbstractFilePanel {

	/** シリアルID */
	private static final long serialVersionUID = 6549150276877525352L;

	/**
	 * パネルを初期化します。
	 * <p>
	 * 親パネルと合わせてマッピングプロパティ名を設定します。
	 */
	public CrclumcdFilePanel() {
		initialize();
	}

	/**
	 * パネルを初期化します。
	 * <p>
	 * 親パネルと合わせてマッピングプロパティ名を設定します。
	 */
	protected void initialize() {
		super.setMappingToPropertyName("crclumcds");
		getInputFileTextField().setMappingFromPropertyName("mappingFromCrclumcdFilePath");
	}

}
