/*
 * Provides a single group code search panel that maps its value to "kgygpcd", uses
 * HelpKgpfSearchButton for lookup and reports a maximum length of 6 characters.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKgpfSearchButton;

/**
 *  KgroupcdSinglePanel。
 *  
 */
public class KgroupcdSinglePanel extends AbstractSinglePanel<HelpKgpfSearchButton> {

	/** serialVersionUID */
	private static final long serialVersionUID = 8355764882071463638L;

	/**
	 * インスタンスを生成します。
	 */
	public KgroupcdSinglePanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {
		// This is the default name; KgroupcdFromToPanel replaces it with "kgygpcdFrom" or
		// "kgygpcdTo" after construction.
		setMappingPropertyName("kgygpcd");
	}

	/**
	 * 検索ボタンを生成します。
	 * 
	 * @return 検索ボタン。
	 */
	@Override
	protected HelpKgpfSearchButton createSearchButton() {
		return new HelpKgpfSearchButton();
	}

	/**
	 * @return 最大文字数。
	 */
	protected Integer getMaxLength() {
		// Six characters, the same limit that KigyGrpcdPanel sets on its group code field.
		return 6;
	}

}
