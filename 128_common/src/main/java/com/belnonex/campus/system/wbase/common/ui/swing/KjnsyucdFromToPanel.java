/*
 * Range panel whose two ends are KjnsyucdSinglePanel instances, created through the factory
 * methods the inherited AbstractFromToPanel calls. The lower end maps as kjnsyucdFrom and the
 * upper end as kjnsyucdTo.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;

/**
 * 科目種別コード（範囲）パネル
 */
public class KjnsyucdFromToPanel extends AbstractFromToPanel<KjnsyucdSinglePanel, KjnsyucdSinglePanel> {

	private static final long serialVersionUID = -5708844546245260810L;

	@Override
	protected KjnsyucdSinglePanel createFromSinglePanel() {
		KjnsyucdSinglePanel fromPanel = new KjnsyucdSinglePanel();
		fromPanel.setMappingPropertyName("kjnsyucdFrom");
		return fromPanel;
	}

	@Override
	protected KjnsyucdSinglePanel createToSinglePanel() {
		KjnsyucdSinglePanel toPanel = new KjnsyucdSinglePanel();
		toPanel.setMappingPropertyName("kjnsyucdTo");
		return toPanel;
	}

	/**
	 * 検索ボタンアクションリスナー追加
	 * @param listener アクションリスナー
	 */
	public void addSearchButtonActionLisner(ActionListener listener) {
		// The same listener is attached to both ends, so it fires whichever end's search button is
		// pressed, and adding one listener registers it twice in total.
		getFromPanel().addSearchButtonActionLisner(listener);
		getToPanel().addSearchButtonActionLisner(listener);
	}

}
