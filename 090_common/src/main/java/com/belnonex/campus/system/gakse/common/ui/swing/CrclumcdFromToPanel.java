/*
 * Builds the range form of curriculum code input from two single-code panels. Each panel's mapping
 * property is renamed after construction, so the lower bound maps to crclumcdFrom and the upper
 * bound to crclumcdTo instead of the single panel's default crclumcd.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * カリキュラム情報（FromToパネル）のインターバルパネルクラスです。
 * <p>
 * カリキュラムコードのから、まで情報を含む検索パネルを提供します。
 * 本パネルは「開始カリキュラムコード」と「終了カリキュラムコード」のパネルで構成される。
 * @see com.belnonex.campus.domain.Crclm
 */
public class CrclumcdFromToPanel extends AbstractFromToPanel<CrclumcdSinglePanel, CrclumcdSinglePanel> {

	/** シリアルID */
	private static final long serialVersionUID = -4054890564397623090L;

	/**
	 * 開始カリキュラムコードのパネルを生成します。
	 */
	@Override
	protected CrclumcdSinglePanel createFromSinglePanel() {
		CrclumcdSinglePanel fromPanel = new CrclumcdSinglePanel();
		fromPanel.setMappingPropertyName("crclumcdFrom");
		return fromPanel;
	}

    /**
     * 終了カリキュラムコードのパネルを生成します。
     */
	@Override
	protected CrclumcdSinglePanel createToSinglePanel() {
		CrclumcdSinglePanel toPanel = new CrclumcdSinglePanel();
		toPanel.setMappingPropertyName("crclumcdTo");
		return toPanel;
	}
}
