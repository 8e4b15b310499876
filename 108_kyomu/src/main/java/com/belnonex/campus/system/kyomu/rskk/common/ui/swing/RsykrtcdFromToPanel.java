/*
 * Builds a range pair of two single code panels that differ only in their mapping property names.
 */
package com.belnonex.campus.system.kyomu.rskk.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 修得見込床秋フォーム～用
 * 
 *
 */
public class RsykrtcdFromToPanel extends AbstractFromToPanel<RsykrtcdSinglePanel,RsykrtcdSinglePanel> {

	private static final long serialVersionUID = -3551647043185297797L;

	@Override
    protected RsykrtcdSinglePanel createFromSinglePanel() {
        RsykrtcdSinglePanel instance = new RsykrtcdSinglePanel();
        // Separate names, rsykrtcdFrom here and rsykrtcdTo for the end panel, keep the two bounds
        // from mapping onto the same property.
        instance.setMappingPropertyName("rsykrtcdFrom");
        return instance;
    }

    @Override
    protected RsykrtcdSinglePanel createToSinglePanel() {
    	RsykrtcdSinglePanel instance = new RsykrtcdSinglePanel();
        instance.setMappingPropertyName("rsykrtcdTo");
        return instance;
    }


}
