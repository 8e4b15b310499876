/*
 * Range panel for a from and a to request number, each a SeikyunoSinglePanel, mapped to
 * seikyunoFrom and seikyunoTo and laid out in one row with the search button hidden. The
 * overridden getters take the parent's component and adjust its size or position on every call;
 * the create methods are the factory hooks that set the mapping names.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 請求番号FromToパネル
 * 
 * 
 */
public class SeikyunoFromToPanel extends AbstractFromToPanel<SeikyunoSinglePanel, SeikyunoSinglePanel> {

	private static final long serialVersionUID = 8627873515219764184L;

	public SeikyunoFromToPanel() {
		initialize();
	}

	protected void initialize() {

		setSize(new Dimension(353, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		// Hides the parent's search button.
		setSearchButtonVisible(false);

	}

	@Override
	public SeikyunoSinglePanel getFromPanel() {

		SeikyunoSinglePanel fromPanel = super.getFromPanel();
		// The from field is 96 wide, and the from-to label sits at x 96, so the label starts right
		// after the field.
		fromPanel.setSize(new Dimension(96, 21));
		return fromPanel;

	}

	@Override
	public SeikyunoSinglePanel getToPanel() {

		SeikyunoSinglePanel toPanel = super.getToPanel();
		// The to field starts at x 117, leaving 117 - 96 = 21 pixels for the from-to label between
		// the two fields.
		toPanel.setLocation(new Point(117, 0));
		return toPanel;

	}

	@Override
	protected CLabel getFromToLabel() {

		CLabel fromToLabel = super.getFromToLabel();
		fromToLabel.setLocation(new Point(96, 0));
		return fromToLabel;

	}

	@Override
	protected SeikyunoSinglePanel createFromSinglePanel() {

		SeikyunoSinglePanel fromPanel = new SeikyunoSinglePanel();
		// Sets the request property for the lower bound.
		fromPanel.setMappingPropertyName("seikyunoFrom");
		return fromPanel;

	}

	@Override
	protected SeikyunoSinglePanel createToSinglePanel() {

		SeikyunoSinglePanel toPanel = new SeikyunoSinglePanel();
		// Sets the request property for the upper bound.
		toPanel.setMappingPropertyName("seikyunoTo");
		return toPanel;

	}
}
