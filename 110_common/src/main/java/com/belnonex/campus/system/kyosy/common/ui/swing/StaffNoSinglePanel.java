/*
 * Sets up the shared single-value input panel for one staff number, mapped to staffNo, with a
 * 10-character limit and a HelpKyofSearchButton for lookups. The setters pass excluded IDs and the
 * manager category on to that button.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofSearchButton;

import java.util.List;

/**
 * StaffNoSinglePanelクラスです。
 * 
 * 
 */
public class StaffNoSinglePanel extends AbstractSinglePanel<HelpKyofSearchButton> {
    /**
     * @serial
     */
    private static final long serialVersionUID = -5960650402133275233L;

    public StaffNoSinglePanel() {
        initialize();
    }

    /**
     * 初期化を行います。<br>
     * 
     */
    protected void initialize() {
        // StaffNoFromToPanel replaces this default name with staffNoFrom or staffNoTo after
        // construction.
        super.setMappingPropertyName("staffNo");
    }

    /** 
     * {@inheritDoc}
     */
    protected Integer getMaxLength() {
        // Maximum input length handed to the base panel for the staff-number field.
        return 10;
    }
    
    @Override
    protected HelpKyofSearchButton createSearchButton() {
        // Each panel creates its own button, so StaffNoFromToPanel configures the two halves of a
        // range one at a time.
        return new HelpKyofSearchButton();
    }

    /**
     * 検索時に除外する教職員IDをセットします。<br>
     *
     * @param exceptedKyosyoids
     */
    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids){
        ((HelpKyofSearchButton)getSearchButton()).setExceptedKyosyoids(exceptedKyosyoids);
    }

    /**
     * マネージャー区分をセットします。<br>
     *
     * @param mangrKn
     */
    public void setMangrKn(Kubun mangrKn){
        ((HelpKyofSearchButton)getSearchButton()).setMangrKn(mangrKn);
    }
    
}
