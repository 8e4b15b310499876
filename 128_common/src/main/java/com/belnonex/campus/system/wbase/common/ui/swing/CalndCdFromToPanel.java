/*
 * Builds a calendar-code range input from two CalndCdSinglePanel instances, which the base creates
 * through the two factory hooks. The from panel maps to calndCdFrom and the to panel maps to
 * calndCdTo, so a range fills two request properties.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.event.ActionListener;

/**
 * カレンダコードFromToPanel.<br>
 *
 */
public class CalndCdFromToPanel extends AbstractFromToPanel<CalndCdSinglePanel, CalndCdSinglePanel> {

    private static final long serialVersionUID = -3680759929755761221L;

    /**
     * Fromコンポーネントの作成.<br>
     * <br>
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel
     * #createFromSinglePanel()
     */
    @Override
    protected CalndCdSinglePanel createFromSinglePanel() {

        CalndCdSinglePanel fromPanel = new CalndCdSinglePanel();
        // This runs after the single panel's own initialize, so it replaces the default calndCd
        // name. Without it, both ends would map to the same property.
        fromPanel.setMappingPropertyName("calndCdFrom");
        return fromPanel;
    }

    /**
     * Toコンポーネントの作成.<br>
     * <br>
     *
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel
     * #createToSinglePanel()
     */
    @Override
    protected CalndCdSinglePanel createToSinglePanel() {

        CalndCdSinglePanel toPanel = new CalndCdSinglePanel();
        toPanel.setMappingPropertyName("calndCdTo");
        return toPanel;
    }

    /**
     * Add Listener to SearchButton.<br>
     */
    public void addSearchButtonActionLisner(ActionListener listener) {
        ((CalndCdSinglePanel) getFromPanel()).addSearchButtonActionLisner(listener);
        ((CalndCdSinglePanel) getToPanel()).addSearchButtonActionLisner(listener);
    }

}
