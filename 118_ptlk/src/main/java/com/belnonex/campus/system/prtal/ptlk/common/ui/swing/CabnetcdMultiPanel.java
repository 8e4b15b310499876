/*
 * Sets up a multiple cabinet code input panel whose values map to the cabnetcds property, with a
 * HelpKoufSearchButton as its search button.
 */
package com.belnonex.campus.system.prtal.ptlk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.help.kouf.ui.swing.HelpKoufSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * キャビネットコード複数入力パネル。<br>
 * 
 *
 */
public class CabnetcdMultiPanel extends AbstractMultiPanel<HelpKoufSearchButton> implements StateClearable,RequestMapper {
	/** シリアルバージョンID */
	private static final long serialVersionUID = 3619925443536579826L;

	/**
	 * デフォルトコンストラクタ<br>
	 * 各種初期化を行う。<br>
	 */
	public CabnetcdMultiPanel() {
		this.initialize();
	}

	/**
	 * 各種初期化を行う。<br>
	 */
	protected void initialize() {
		// CabnetcdFilePanel maps its loaded codes to this same property name, so both input forms
		// fill one list property.
		super.setMappingPropertyName("cabnetcds");
	}
	
	/**
	 * 検索ボタンを生成する。<br>
	 * 
	 * @return
	 */
	@Override
	protected HelpKoufSearchButton createSearchButton() {
		return new HelpKoufSearchButton();
	}
}
