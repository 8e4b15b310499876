/*
 * Sets up a file-input panel for subject codes. It maps to the "kamokucds" property, and its
 * inherited input text field maps from "mappingFromKamokucdFilePath". All other behaviour comes
 * from AbstractFilePanel.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

import java.awt.Component;

/**
 * 科目コードファイル取込パネルクラス。
 * 
 *
 */
public class KamokucdFilePanel extends AbstractFilePanel {

	private static final long serialVersionUID = -4949323807353780002L;

	/**
	 * コンストラクタ
	 */
	public KamokucdFilePanel() {
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		super.setMappingToPropertyName("kamokucds");
		this.getInputFileTextField().setMappingFromPropertyName(
				"mappingFromKamokucdFilePath");
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel#getThisPanel()
	 */
	public Component getThisPanel() {
		return this;
	}

}
