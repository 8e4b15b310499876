/*
 * Configures the framework's multiple-value panel for curriculum codes. The list maps to request
 * property crclumcds and is read from responses as mappingFromCrclumcdMulti, with a curriculum
 * help button as its search button.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.gakse.common.help.crcf.ui.swing.HelpCrcfSearchButton;

/**
 * カリキュラムコードを複数指定するパネルクラスです。
 * <p>
 * カリキュラム検索ダイアログから、複数のカリキュラムコードを選択することができる。
 */
public class CrclumcdMultiPanel extends AbstractMultiPanel<HelpCrcfSearchButton>
						implements StateClearable, RequestMapper {

	/** シリアルID */
	private static final long serialVersionUID = -1304728585667675775L;

	/**
	 * パネルを初期化します。
	 */
	public CrclumcdMultiPanel() {
		initialize();
	}

    /**
     * パネルを初期化します。
     */
	protected void initialize() {
		// crclumcds is the same request property that CrclumcdFilePanel writes, so the multiple
		// and file modes deliver codes under one name.
		super.setMappingPropertyName("crclumcds");
		super.setMappingFromPropertyName("mappingFromCrclumcdMulti");
	}
	
    /**
     * 検索ボタンを生成します。
     */
	@Override
	protected HelpCrcfSearchButton createSearchButton() {
		return new HelpCrcfSearchButton();
	}

}
