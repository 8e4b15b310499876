/*
 * Single-value code panel: the inherited AbstractSinglePanel gets the mapping name grpsdCd, a
 * maximum length of 4 and a HelpKjsfSearchButton from the overrides here. The range, forward and
 * combined panels reuse it.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.wbase.common.help.kjsf.ui.swing.HelpKjsfSearchButton;

/**
 * 集校コード（単体）パネル
 */
public class GrpsdCdSinglePanel extends AbstractSinglePanel<HelpKjsfSearchButton> {

	private static final long serialVersionUID = 6408861045888581656L;

	public GrpsdCdSinglePanel() {
		initialize();
	}

	/**
	 * 初期化
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#initialize()
	 */
	protected void initialize() {
		super.setMappingPropertyName("grpsdCd");
	}

	/**
	 * 集校コードの最大桁数
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#getMaxLength()
	 */
	@Override
	protected Integer getMaxLength() {
		// Returned to the inherited panel as the input length limit of 4 characters.
		return 4;
	}

	/**
	 * 検索ボタン取得
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel#createSearchButton()
	 */
	@Override
	protected HelpKjsfSearchButton createSearchButton() {
		return new HelpKjsfSearchButton();
	}

}
