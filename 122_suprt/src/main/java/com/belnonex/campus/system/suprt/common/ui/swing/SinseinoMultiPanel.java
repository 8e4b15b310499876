/*
 * Multi-value application ID panel. The constructor maps the list to sinseinos, and the factory
 * supplies HelpGksfSearchButton, the button type that the generic base panel is bound to.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton;

/**
 * 当該コンポーネントは申請ID用Multiパネルです。
 * 
 */
public class SinseinoMultiPanel extends AbstractMultiPanel<HelpGksfSearchButton> implements StateClearable, RequestMapper {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = 6092036636499624825L;

	/**
	 * インスタンスを生成します。
	 */
	public SinseinoMultiPanel() {
		super();
		this.initialize();
	}

	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {
		// Same list name that SinseinoFilePanel targets; unlike SinseicdMultiPanel, no
		// mapping-from property name is set.
		super.setMappingPropertyName("sinseinos");
	}

	/**
	 * ヘルプボタンを生成して返却します。
	 * 
	 * @return ヘルプボタン;
	 */
	@Override
	protected HelpGksfSearchButton createSearchButton() {
		// Uses the same button type as SinseinoSinglePanel, not the applicant help button.
		return new HelpGksfSearchButton();
	}
}
