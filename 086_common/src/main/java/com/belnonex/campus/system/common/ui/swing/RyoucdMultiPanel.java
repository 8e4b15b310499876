/*
 * Configures an AbstractMultiPanel: initialize, run from the constructor, maps the entries to
 * "ryouCds", and createSearchButton supplies a HelpRyofSearchButton. RyoucdFilePanel maps its
 * value to the same "ryouCds" property name.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.help.ryof.ui.swing.HelpRyofSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 寮CD複数指定パネルです。
 */
public class RyoucdMultiPanel extends AbstractMultiPanel<HelpRyofSearchButton> implements StateClearable, RequestMapper {

	private static final long serialVersionUID = -8271249359686728989L;


	/** インスタンスを生成する。 */
	public RyoucdMultiPanel() {
		// 内容を初期化する
		initialize();
	}

	/** 部品の内容を初期化する。 */
	protected void initialize() {
		//自動マッピングのプロパティ名
		super.setMappingPropertyName("ryouCds");
	}

	/**
	 * 複数指定パネルの検索ボタン
	 */
	@Override
	protected HelpRyofSearchButton createSearchButton() {
		return new HelpRyofSearchButton();
	}
}
