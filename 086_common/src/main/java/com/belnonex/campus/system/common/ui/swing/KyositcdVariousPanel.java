/*
 * Supplies the Kyositcd-specific file, range, multiple, single and forward sub-panels to
 * AbstractVariousPanel by overriding its create hooks. The constructor passes the literal
 * "kyositcd.search.name" as the input field name.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

public class KyositcdVariousPanel extends AbstractVariousPanel {

	private static final long serialVersionUID = -4288675906958032145L;

	/** インスタンスを生成する。 */
	public KyositcdVariousPanel() {
		// 入力欄の名前を設定する
		this.setInputTextFieldName("kyositcd.search.name");
	}

	@Override
	protected KyositcdFilePanel createFilePanel() {
		return new KyositcdFilePanel();
	}

	@Override
	protected KyositcdFromToPanel createFromToPanel() {
		return new KyositcdFromToPanel();
	}

	@Override
	protected KyositcdMultiPanel createMultiPanel() {
		return new KyositcdMultiPanel();
	}

	@Override
	protected KyositcdSinglePanel createSinglePanel() {
		KyositcdSinglePanel singlePanel = new KyositcdSinglePanel();
		// Only the single panel is renamed to "kyositcdSingle"; createForwardPanel returns a
		// KyositcdSinglePanel with no mapping name set here.
		singlePanel.setMappingPropertyName("kyositcdSingle");
		return singlePanel;
	}

	@Override
	protected KyositcdSinglePanel createForwardPanel() {
		return new KyositcdSinglePanel();
    }

}
