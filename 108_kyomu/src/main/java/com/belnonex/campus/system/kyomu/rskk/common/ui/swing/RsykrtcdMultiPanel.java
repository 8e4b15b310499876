/*
 * Configures a multi-value code input panel whose search button is a HelpRskfSearchButton.
 * Construction sets the property name to map into and the one to map from. A call to setName is
 * forwarded to the inner input text field.
 */
package com.belnonex.campus.system.kyomu.rskk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.ui.swing.HelpRskfSearchButton;

/**
 * 修得見込床秋入力ｗ複数用
 * 
 *
 */
public class RsykrtcdMultiPanel extends AbstractMultiPanel<HelpRskfSearchButton> implements StateClearable,RequestMapper  {


	private static final long serialVersionUID = 4712346103530015081L;

	public RsykrtcdMultiPanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingPropertyName("rsykrtcds");
        super.setMappingFromPropertyName("mappingFromrsykrtcdMulti");
    }

    @Override
    protected HelpRskfSearchButton createSearchButton() {
        return new HelpRskfSearchButton();
    }

    /**
     * This override does not call super, so the name lands only on the inner input text field and
     * the panel's own name stays unchanged.
     */
    public void setName(String value) {
        getInputTextField().setName(value);
    }
}
