/*
 * From-to pair of student-number fields mapped to gakseknoFrom and gakseknoTo. These replace the
 * gaksekno name that each single panel sets itself. The year and semester setters push the same
 * values to both ends, so the help dialog opened from either button starts with the same search
 * defaults.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 学生番号用FromToコンポーネント。
 *
 */
public class SinnyGakseknoFromToPanel extends AbstractFromToPanel<SinnyGakseknoSinglePanel, SinnyGakseknoSinglePanel> {

    private static final long serialVersionUID = 4822155602846003894L;

    @Override
    protected SinnyGakseknoSinglePanel createFromSinglePanel() {
        SinnyGakseknoSinglePanel fromPanel = new SinnyGakseknoSinglePanel();
        fromPanel.setMappingPropertyName("gakseknoFrom");
        return fromPanel;
    }

    @Override
    protected SinnyGakseknoSinglePanel createToSinglePanel() {
        SinnyGakseknoSinglePanel toPanel = new SinnyGakseknoSinglePanel();
        toPanel.setMappingPropertyName("gakseknoTo");
        return toPanel;
    }

    public void setNyusinen(Integer nyusinen) {
        getFromPanel().setNyusinen(nyusinen);
        getToPanel().setNyusinen(nyusinen);
    }

    public void setSemekikn(String semekikn) {
        getFromPanel().setSemekikn(semekikn);
        getToPanel().setSemekikn(semekikn);
    }
}
