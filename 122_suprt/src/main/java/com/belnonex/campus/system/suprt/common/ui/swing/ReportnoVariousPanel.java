/*
 * Assembles report-number search input from the Reportno file, range, multi and single panels
 * through the factory overrides. It also hides the search button and takes the input field's name
 * from the reportno.textfield.name message.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * [学生支援共通] レポートNo 検索画面パネルクラス
 * 
 */
public class ReportnoVariousPanel extends AbstractVariousPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -7713868934915687553L;

    /**
     * コンストラクタ。
     */
    public ReportnoVariousPanel() {
        // These setters run after the superclass constructor has finished.
        super.setSearchButtonVisible(false);
        super.setInputTextFieldName(MessageManager.getMessage("reportno.textfield.name"));
    }

    @Override
    protected ReportnoFilePanel createFilePanel() {
        return new ReportnoFilePanel();
    }

    @Override
    protected ReportnoFromToPanel createFromToPanel() {
        return new ReportnoFromToPanel();
    }

    @Override
    protected ReportnoMultiPanel createMultiPanel() {
        return new ReportnoMultiPanel();
    }

    @Override
    protected ReportnoSinglePanel createSinglePanel() {
        ReportnoSinglePanel panel = new ReportnoSinglePanel();
        // Only the single-mode panel is renamed, to reportnoSingle. The forward panel keeps the
        // default name reportno set by its constructor.
        panel.setMappingPropertyName("reportnoSingle");
        return panel;
    }

    @Override
    protected ReportnoSinglePanel createForwardPanel() {
        return new ReportnoSinglePanel();
    }
}
