/*
 * Supplies the Taisyono sub-panels to AbstractVariousPanel through its create hooks. Unlike the
 * Kyositcd and Ryoucd panels, which pass a literal string, the constructor resolves the input
 * field name from MessageManager with the key "taisyonopanel.label.taisyono" and getLocale().
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 対象者前方一致・複数指定・範囲指定・CSVファイルパネルです。
 */
public class TaisyonoVariousPanel extends AbstractVariousPanel {

	private static final long serialVersionUID = 500598590521965761L;

	/** インスタンスを生成する。 */
	public TaisyonoVariousPanel() {
		// 入力欄の名前を設定する
		this.setInputTextFieldName(MessageManager.getMessage(getLocale(), "taisyonopanel.label.taisyono",new Object[] {}));
	}

	@Override
	protected TaisyonoFilePanel createFilePanel() {
		return new TaisyonoFilePanel();
	}

	@Override
	protected TaisyonoFromToPanel createFromToPanel() {
		return new TaisyonoFromToPanel();
	}

	@Override
	protected TaisyonoMultiPanel createMultiPanel() {
		return new TaisyonoMultiPanel();
	}

	@Override
	protected TaisyonoSinglePanel createSinglePanel() {
		TaisyonoSinglePanel singlePanel = new TaisyonoSinglePanel();
		// The single panel maps to "TaisyonoSingle"; the forward panel keeps the constructor's
		// "taisyono".
		singlePanel.setMappingPropertyName("TaisyonoSingle");
		return singlePanel;
	}

	@Override
	protected TaisyonoSinglePanel createForwardPanel() {
		return new TaisyonoSinglePanel();
	}
}
