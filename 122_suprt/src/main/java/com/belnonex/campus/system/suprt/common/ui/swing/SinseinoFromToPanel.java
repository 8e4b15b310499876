/*
 * Builds the lower and upper bound panels of an application ID range search from two
 * SinseinoSinglePanel instances. The abstract base class calls both factories.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 当該コンポーネントは申請IDの範囲指定From-To検索フォームです。
 * 
 *
 */
public class SinseinoFromToPanel extends AbstractFromToPanel<SinseinoSinglePanel,SinseinoSinglePanel> {
	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -7837155011936034040L;

	/**
	 * 申請IDの検索指定Fromパネルを生成します。
	 * 
	 */
	@Override
	protected SinseinoSinglePanel createFromSinglePanel() {
		SinseinoSinglePanel fromPanel = new SinseinoSinglePanel();
		// Replaces the sinseino default set during construction, so the lower bound maps to its
		// own property.
		fromPanel.setMappingPropertyName("sinseinoFrom");
		return fromPanel;
	}

	/**
	 * 申請IDの検索指定Toパネルを生成します。
	 * 
	 */
	@Override
	protected SinseinoSinglePanel createToSinglePanel() {
		SinseinoSinglePanel toPanel = new SinseinoSinglePanel();
		// sinseinoTo keeps the upper bound apart from sinseinoFrom; reusing one name would map
		// both bounds to one property.
		toPanel.setMappingPropertyName("sinseinoTo");
		return toPanel;
	}

}
