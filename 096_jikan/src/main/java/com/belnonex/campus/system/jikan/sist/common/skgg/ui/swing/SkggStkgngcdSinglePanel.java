/*
 * A single-value search panel for this code that supplies its own search button, a 10-character
 * limit and the codeNoFront mapping property, set by initialize during construction.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 開講部局コード単一検索パネル
 */
public class SkggStkgngcdSinglePanel extends AbstractSinglePanel<SkggHelpStkgngcdSearchButton> {

	private static final long serialVersionUID = -5960650402133275233L;

	public SkggStkgngcdSinglePanel() {
		super();
        initialize();
	}
	@Override
	protected SkggHelpStkgngcdSearchButton createSearchButton() {
		return new SkggHelpStkgngcdSearchButton();
	}
    protected Integer getMaxLength() {
        return 10;
    }
    protected void initialize() {
        // Overrides the property name that the superclass constructor may have set, because this
        // runs after super().
        super.setMappingPropertyName("codeNoFront");
    }
}
