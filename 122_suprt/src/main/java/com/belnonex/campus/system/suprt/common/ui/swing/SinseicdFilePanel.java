/*
 * Configures the AbstractFilePanel base to map to sinseCds, and sets mappingFromSinseCdFilePath as
 * the from-property name of its file-path text field.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * [学生支援共通] 申請コード(ファイル)パネルクラス
 */
public class SinseicdFilePanel extends AbstractFilePanel {

    /**
     * serial version UID
     */
    private static final long serialVersionUID = -8522985051855080063L;

    /**
     * コンストラクタ。
     */
    public SinseicdFilePanel() {
        initialize();
    }

    /**
     * このクラスのベースUIを初期化します。
     */
    protected void initialize() {
        super.setMappingToPropertyName("sinseCds");
        // Unlike ReportnoFilePanel, this also sets a from-property name on the input file text
        // field.
        getInputFileTextField().setMappingFromPropertyName("mappingFromSinseCdFilePath");
    }
}
