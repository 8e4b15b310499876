/*
 * Configures the AbstractSinglePanel base for one report number, mapped to reportno by default. It
 * also fixes a maximum length and supplies a HelpGksfSearchButton.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.gakse.common.help.gksf.ui.swing.HelpGksfSearchButton;

/**
 * [学生支援共通] レポートNo 単一指定パネルクラス
 */
public class ReportnoSinglePanel extends AbstractSinglePanel<HelpGksfSearchButton> {
    /** serialVersionUID */
    private static final long serialVersionUID = 3300172841953053452L;

    /**
     * コンストラクタ。
     */
    public ReportnoSinglePanel() {
        super();
        this.initialize();
    }

    /**
     * このクラスのベースUIを初期化します。
     */
    protected void initialize() {
        // ReportnoFromToPanel and ReportnoVariousPanel later replace this name on the instances
        // they create.
        super.setMappingPropertyName("reportno");
    }

    protected Integer getMaxLength() {
        // Fixed maximum length of 10.
        return 10;
    }

    @Override
    protected HelpGksfSearchButton createSearchButton() {
        return new HelpGksfSearchButton();
    }
}
