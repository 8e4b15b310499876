/*
 * Single code input panel that maps to the rsykrtcd property, reports a maximum length of 10 and
 * uses a HelpRskfSearchButton. It forwards the required flag and the message to its inner input
 * text field.
 */
package com.belnonex.campus.system.kyomu.rskk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.ui.swing.HelpRskfSearchButton;

/**
 * 修得見込床秋
 * 
 *
 */
public class RsykrtcdSinglePanel extends AbstractSinglePanel<HelpRskfSearchButton> {

	private static final long serialVersionUID = 4336296092355539248L;

	public RsykrtcdSinglePanel() {
        initialize();
	}
	 protected void initialize() {
		 setMappingPropertyName("rsykrtcd");
	}

	/**
	 * Fixed limit of 10, returned to the base panel on each call.
	 */
	protected Integer getMaxLength(){
		return 10;
	};

    @Override
    protected HelpRskfSearchButton createSearchButton() {
        return new HelpRskfSearchButton();
    }

    /**
     * Forwards to the inner text field; the panel itself keeps no required flag.
     */
    public void setInputRequired(boolean inputRequired) {
        getInputTextField().setInputRequired(inputRequired);
    }

    public void setTextMessage(String message) {
        getInputTextField().setMessage(message);
    }
}
