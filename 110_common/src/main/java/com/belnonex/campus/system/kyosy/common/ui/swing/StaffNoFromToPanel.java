/*
 * Builds a staff-number range from two StaffNoSinglePanel instances made by the base class's
 * factory hooks, one mapped to staffNoFrom and one to staffNoTo. The remaining setters pass the
 * same excluded IDs, search-button listener and manager category to both halves, so the two
 * searches behave alike.
 */
package com.belnonex.campus.system.kyosy.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;
import java.util.List;

/**
 * StaffNoFromToPanelクラスです。
 * 
 */
public class StaffNoFromToPanel extends AbstractFromToPanel<StaffNoSinglePanel, StaffNoSinglePanel> {

    /**
     * @serial
     */
    private static final long serialVersionUID = -5708844546245260810L;

    /**
     * {@inheritDoc}
     */
    @Override
    protected StaffNoSinglePanel createFromSinglePanel() {
        // The property name is the only setting that differs between the two halves created here.
        StaffNoSinglePanel fromPanel = new StaffNoSinglePanel();
        fromPanel.setMappingPropertyName("staffNoFrom");
        return fromPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected StaffNoSinglePanel createToSinglePanel() {
        // Mapped to staffNoTo so the upper bound stays apart from staffNoFrom.
        StaffNoSinglePanel toPanel = new StaffNoSinglePanel();
        toPanel.setMappingPropertyName("staffNoTo");
        return toPanel;
    }
    
    /**
     * 検索時に除外する教職員IDをセットします。<br>
     *
     * @param exceptedKyosyoids
     */
    public void setExceptedKyosyoids(List<Integer> exceptedKyosyoids){
        ((StaffNoSinglePanel)getFromPanel()).setExceptedKyosyoids(exceptedKyosyoids);
        ((StaffNoSinglePanel)getToPanel()).setExceptedKyosyoids(exceptedKyosyoids);
    }
    
    /**
     * 検索ボタンにActionListenerを追加します。<br>
     *
     * @param listener
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        ((StaffNoSinglePanel)getFromPanel()).addSearchButtonActionLisner(listener);
        ((StaffNoSinglePanel)getToPanel()).addSearchButtonActionLisner(listener);
    }
    

    /**
     * マネージャー区分をセットします。<br>
     *
     * @param mangrKn
     */
    public void setMangrKn(Kubun mangrKn){
        ((StaffNoSinglePanel)getFromPanel()).setMangrKn(mangrKn);
        ((StaffNoSinglePanel)getToPanel()).setMangrKn(mangrKn);
    }
    
}
