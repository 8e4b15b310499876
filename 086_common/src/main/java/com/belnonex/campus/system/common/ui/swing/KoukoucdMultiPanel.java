/*
 * Sets up the shared multi-value panel for building codes: entered codes map to the request under
 * koukoucds, the same property KoukoucdFilePanel uses, and the panel is filled from
 * mappingFromKoukoucdMulti. createSearchButton supplies the building search help button that the
 * base panel places.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.help.kouf.ui.swing.HelpKoufSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 校舎コードで複数指定入力をするパネルです。
 * 
 */
public class KoukoucdMultiPanel extends AbstractMultiPanel<HelpKoufSearchButton> implements StateClearable,
        RequestMapper {

    private static final long serialVersionUID = -8271249359686728989L;

    public KoukoucdMultiPanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingPropertyName("koukoucds");
        super.setMappingFromPropertyName("mappingFromKoukoucdMulti");
    }

    @Override
    protected HelpKoufSearchButton createSearchButton() {
        return new HelpKoufSearchButton();
    }
}
