/*
 * Multi-value student-number input mapped to gakseknos for requests and to
 * mappingFromGakseknoMulti when filled from a response. No limit is placed on how many values are
 * entered. The year and semester setters forward to the HelpSinfSearchButton, which passes them to
 * the help dialog as starting values on each click.
 */
package com.belnonex.campus.system.sinny.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.sinny.common.help.sinf.ui.swing.HelpSinfSearchButton;

/**
 * 複数学生番号入力可能なコンポーネント。
 *
 */
public class SinnyGakseknoMultiPanel extends AbstractMultiPanel<HelpSinfSearchButton> implements StateClearable,
        RequestMapper {

    private static final long serialVersionUID = 2072571200643292164L;

    public SinnyGakseknoMultiPanel() {
        initialize();
    }

    protected void initialize() {
        super.setMappingPropertyName("gakseknos");
        super.setMappingFromPropertyName("mappingFromGakseknoMulti");
        // 入力件数を制限しない
        setLimitInputValues(false);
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
