/*
 * Composite search field offering file, multiple, range and single inputs, plus a forward panel,
 * all created through the AbstractVariousPanel factory methods. No references are kept, so there
 * is nothing to broadcast after creation.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 対象者番号検索パネル。
 * <pre>
 * （検索フォームにおける）対象者番号関連項目をサポートするパネル。<br>
 * 次の 4 つ（ファイル・複数・FromTo・単一）の検索指定が可能
 * <br>
 * </pre>
 */
public class TaisyonoVariousPanel extends AbstractVariousPanel {

	private static final long serialVersionUID = 500598590521965761L;

	/**
	 * コンストラクタ。
	 */
	public TaisyonoVariousPanel() {
		super();
		// The label is passed as literal text here, rather than as a message key.
		super.setInputTextFieldName("対象者番号");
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
		// Rebinds the single panel to "TaisyonoSingle" (capital T as written), while the forward
		// panel keeps the default "taisyono".
		singlePanel.setMappingPropertyName("TaisyonoSingle");
		return singlePanel;
	}

	@Override
	protected TaisyonoSinglePanel createForwardPanel() {
		return new TaisyonoSinglePanel();
	}
}
