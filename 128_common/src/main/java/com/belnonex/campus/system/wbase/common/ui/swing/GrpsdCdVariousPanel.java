/*
 * Combined code search panel. The inherited AbstractVariousPanel builds its file, range, multiple,
 * single and forward variants through the factory methods here, each one a GrpsdCd-specific panel.
 * addSearchButtonActionLisner connects one listener to the search buttons of the forward, single,
 * range and multiple variants.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;

/**
 * 集校コード（多様）パネル
 */
public class GrpsdCdVariousPanel extends AbstractVariousPanel {

	private static final long serialVersionUID = -3802875539513921689L;

	public GrpsdCdVariousPanel() {
		// The input field name is read from a message key with an empty argument array.
		setInputTextFieldName(MessageManager.getMessage("grpsdCd.search.name", new Object[] {}));
	}

	@Override
	protected GrpsdCdFilePanel createFilePanel() {
		return new GrpsdCdFilePanel();
	}

	@Override
	protected GrpsdCdFromToPanel createFromToPanel() {
		return new GrpsdCdFromToPanel();
	}

	@Override
	protected GrpsdCdMultiPanel createMultiPanel() {
		return new GrpsdCdMultiPanel();
	}

	@Override
	protected GrpsdCdSinglePanel createSinglePanel() {
		GrpsdCdSinglePanel singlePanel = new GrpsdCdSinglePanel();
		singlePanel.setMappingPropertyName("grpsdCd");
		return singlePanel;
	}

	@Override
	protected GrpsdCdSinglePanel createForwardPanel() {
		// The forward panel keeps the default grpsdCd mapping that GrpsdCdSinglePanel sets on
		// construction.
		return new GrpsdCdSinglePanel();
	}

	/**
	 * 検索ボタンアクションリスナー追加
	 * @param listener アクションリスナー
	 */
	public void addSearchButtonActionLisner(ActionListener listener) {
		// The file variant gets no listener. The range and multiple getters return base types, so
		// the casts depend on createFromToPanel and createMultiPanel returning the GrpsdCd classes
		// above.
		getForwardPanel().addSearchButtonActionLisner(listener);
		getSinglePanel().addSearchButtonActionLisner(listener);
		((GrpsdCdFromToPanel) getFromToPanel()).addSearchButtonActionLisner(listener);
		((GrpsdCdMultiPanel) getMultiPanel()).addSearchButtonActionLisner(listener);
	}

}
