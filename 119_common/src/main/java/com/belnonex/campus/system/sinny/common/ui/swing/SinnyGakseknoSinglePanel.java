/*
 * Single student-number field mapped to gaksekno, with a reported maximum length of 10 and a
 * HelpSinfSearchButton. A year and semester set here are stored on that button and handed to the
 * help dialog when it opens. The from-to panel calls these setters on both of its ends.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.sinny.common.help.sinf.ui.swing.HelpSinfSearchButton;

/**
 * 単一学生番号入力可能なコンポーネント。
 *
 */
public class SinnyGakseknoSinglePanel extends AbstractSinglePanel<HelpSinfSearchButton> {

    private static final long serialVersionUID = -6312970477775278514L;

    public SinnyGakseknoSinglePanel() {
        initialize();
    }

    protected void initialize() {
        setMappingPropertyName("gaksekno");
    }

    protected Integer getMaxLength() {
       // 学生番号は最高10桁とする
        return 10;
    }

    @Override
    protected HelpSinfSearchButton createSearchButton() {
        return new HelpSinfSearchButton();
    }

    public void setNyusinen(Integer nyusinen) {
        getSearchButton().setNyusinen(nyusinen);
    }

    public void setSemekikn(String semekikn) {
        getSearchButton().setSemekikn(semekikn);
    }

}
