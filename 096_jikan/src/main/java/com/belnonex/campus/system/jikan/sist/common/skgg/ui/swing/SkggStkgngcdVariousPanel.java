/*
 * A multi-mode search panel for this code. The abstract base calls the create methods to obtain
 * its sub-panels, and this class returns the Skgg variants for the forward, single, range, list
 * and file modes. The constructor sets the input field's display name from a message key. One
 * action listener can be registered on the search buttons of four sub-panels at once; the file
 * panel is not among them.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

import java.awt.event.ActionListener;

/**
 *
 * 開講部局コード汎用検索パネル
 *
 */
public class SkggStkgngcdVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = -3618802425823978392L;

    public SkggStkgngcdVariousPanel() {
        super();
        setInputTextFieldName(MessageManager.getMessage("skgg.ilabel.stkgngcd"));
    }
    
    /**
     * 各部品の検索ボタンにアクションリスナーを登録します。
     * @param listener アクションリスナー
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        // The range and list panels are cast to their concrete types; the casts rely on the create
        // methods below returning those classes.
        this.getForwardPanel().addSearchButtonActionLisner(listener);
        this.getSinglePanel().addSearchButtonActionLisner(listener);
        ((SkggStkgngcdFromToPanel) this.getFromToPanel()).addSearchButtonActionLisner(listener);
        ((SkggStkgngcdMultiPanel) this.getMultiPanel()).addSearchButtonActionLisner(listener);
    }
	@Override
	protected SkggStkgngcdFilePanel createFilePanel() {
		return new SkggStkgngcdFilePanel();
	}

	@Override
	protected SkggStkgngcdSinglePanel createForwardPanel() {
		return new SkggStkgngcdSinglePanel();
	}

	@Override
	protected SkggStkgngcdFromToPanel createFromToPanel() {
		return new SkggStkgngcdFromToPanel();
	}

	@Override
	protected SkggStkgngcdMultiPanel createMultiPanel() {
		return new SkggStkgngcdMultiPanel();
	}

	@Override
	protected SkggStkgngcdSinglePanel createSinglePanel() {
	    SkggStkgngcdSinglePanel singlePanel = new SkggStkgngcdSinglePanel();
		// Sets the same codeNoFront name that SkggStkgngcdSinglePanel already sets in its own
		// initialize; the forward panel relies on that constructor alone.
		singlePanel.setMappingPropertyName("codeNoFront");
		return singlePanel;
	}
}
