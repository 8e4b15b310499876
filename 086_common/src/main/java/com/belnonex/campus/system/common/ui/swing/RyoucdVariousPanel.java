/*
 * Supplies the Ryoucd file, range, multiple, single and forward sub-panels to AbstractVariousPanel
 * through its create hooks. The constructor passes the literal "ryoucd.search.name" as the input
 * field name.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 寮コード前方一致・複数指定・範囲指定・CSVファイルパネルです。
 */
public class RyoucdVariousPanel extends AbstractVariousPanel {

	private static final long serialVersionUID = -5407125616380957890L;

	/** インスタンスを生成する。 */
	public RyoucdVariousPanel() {
		// 入力欄の名前を設定する
		this.setInputTextFieldName("ryoucd.search.name");
	}

	@Override
	protected RyoucdFilePanel createFilePanel() {
		return new RyoucdFilePanel();
	}

	@Override
	protected RyoucdFromToPanel createFromToPanel() {
		return new RyoucdFromToPanel();
	}

	@Override
	protected RyoucdMultiPanel createMultiPanel() {
		return new RyoucdMultiPanel();
	}

	@Override
	protected RyoucdSinglePanel createSinglePanel() {
		RyoucdSinglePanel singlePanel = new RyoucdSinglePanel();
		// Only this panel is renamed to "ryoucdSingle"; createForwardPanel keeps the "ryouCd" name
		// set by the RyoucdSinglePanel constructor.
		singlePanel.setMappingPropertyName("ryoucdSingle");
		return singlePanel;
	}

	@Override
	protected RyoucdSinglePanel createForwardPanel() {
		return new RyoucdSinglePanel();
    }

}
