/*
 * Range panel whose two ends are GrpsdCdSinglePanel instances, created through the factory methods
 * the inherited AbstractFromToPanel calls. The lower end maps as grpsdCdFrom and the upper end as
 * grpsdCdTo.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;

/**
 * 集校コード（範囲）パネル
 */
public class GrpsdCdFromToPanel extends AbstractFromToPanel<GrpsdCdSinglePanel, GrpsdCdSinglePanel> {

	private static final long serialVersionUID = -3071494974324059138L;

	@Override
	protected GrpsdCdSinglePanel createFromSinglePanel() {
		GrpsdCdSinglePanel fromPanel = new GrpsdCdSinglePanel();
		fromPanel.setMappingPropertyName("grpsdCdFrom");
		return fromPanel;
	}

	@Override
	protected GrpsdCdSinglePanel createToSinglePanel() {
		GrpsdCdSinglePanel toPanel = new GrpsdCdSinglePanel();
		toPanel.setMappingPropertyName("grpsdCdTo");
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
