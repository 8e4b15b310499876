/*
 * Configures the AbstractFilePanel base for report numbers by giving it reportnos as the property
 * name to map to. All other behaviour comes from the superclass.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 *　[学生支援共通] レポートNo(ファイル)パネルクラス
 */
public class ReportnoFilePanel extends AbstractFilePanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -6831559250091369205L;

    /**
     * コンストラクタ。
     */
    public ReportnoFilePanel() {
        initialize();
    }

    /**
     * このクラスのベースUIを初期化します。
     */
    protected void initialize() {
        super.setMappingToPropertyName("reportnos");
    }

}
