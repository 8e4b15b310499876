/*
 * Configures the shared multi-value panel for exam numbers. Values map to the request property
 * jyukennos and from mappingFromJyukennoMulti. The search button comes from createSearchButton(),
 * set to the JYUKENNO search mode of HelpSgnfDialog.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing.HelpSgnfDialog;
import com.belnonex.campus.system.nyusi.common.help.sgnf.ui.swing.HelpSgnfSearchButton;

/**
 * 受験番号マルチパネルクラス.<br>
 * 
 */
public class JyukennoMultiPanel extends AbstractMultiPanel<HelpSgnfSearchButton> implements StateClearable,
        RequestMapper {

    /** UID */
    private static final long serialVersionUID = 7467243878161773290L;

    /**
     * コンストラクタ.
     * 
     */
    public JyukennoMultiPanel() {
        initialize();
    }

    /**
     * 初期化処理.
     * 
     */
    protected void initialize() {
        // This is the same property jyukennos that the file panel uses, so either input mode fills
        // the same request field.
        super.setMappingPropertyName("jyukennos");
        super.setMappingFromPropertyName("mappingFromJyukennoMulti");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel#createSearchButton()
     */
    @Override
    protected HelpSgnfSearchButton createSearchButton() {
        // Returns a new button on each call, already set to JYUKENNO mode, so the base class
        // receives a fully configured button.
        HelpSgnfSearchButton searchButton = new HelpSgnfSearchButton();
        searchButton.setSearchMode(HelpSgnfDialog.SEARCH_MODE.JYUKENNO);
        return searchButton;
    }

}
