/*
 * Specializes the multi-value search base panel for group codes: its mapping property name is
 * "kgygpcds", and HelpKgpfSearchButton is supplied as its search button through the
 * createSearchButton hook.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKgpfSearchButton;

/**
 * 事業所グループ複数パネル。
 * 
 */
public class KgroupcdMultiPanel extends AbstractMultiPanel<HelpKgpfSearchButton> implements StateClearable, RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 2873768845288217191L;

	/** デフォルトのマッピングプロパティ名 */
	private static final String DEFAULT_MAPPING_TO_PROPERTY_NAME = "kgygpcds";

	/**
	 * インスタンスを生成します。
	 */
	public KgroupcdMultiPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {
		// This runs after the base constructor has finished, so this default replaces any name set
		// there; callers can still change it after construction.
		super.setMappingPropertyName(DEFAULT_MAPPING_TO_PROPERTY_NAME);
	}

	/**
	 * 検索ボタンを生成します。
	 * 
	 * @return 検索ボタン
	 */
	@Override
	protected HelpKgpfSearchButton createSearchButton() {
		// A new button is returned on every call.
		return new HelpKgpfSearchButton();
	}

}
