/*
 * Configures the AbstractMultiPanel base for several report numbers, mapped under the property
 * name reportnos. The search button is supplied by the createSearchButton override.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton;

/**
 * [学生支援共通] レポートNo 複数指定パネルクラス
 * 
 */
public class ReportnoMultiPanel extends AbstractMultiPanel<HelpGksfSearchButton> implements StateClearable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 6737411201881233733L;

    /**
     * コンストラクタ。
     */
    public ReportnoMultiPanel() {
        initialize();
    }

    /**
     * このクラスのベースUIを初期化します。
     */
    protected void initialize() {
        // Uses the same name, reportnos, as ReportnoFilePanel, so both the multi and the file
        // inputs map to one property.
        super.setMappingPropertyName("reportnos");
    }

    @Override
    protected HelpGksfSearchButton createSearchButton() {
        // Returns a new button on every call.
        return new HelpGksfSearchButton();
    }

}
