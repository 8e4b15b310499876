/*
 * A file-based input panel for exam numbers: it maps the request property "jyukennos" and reads
 * the text field from "mappingFromJyukennoFilePath".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 志願者情報一覧画面（兼アップロード受験番号指定画面）ファイル登録パネルです。
 *
 * プロパティ「jyukennos」に対してテキストボックスのString値を指定します。
 */
public class EntryJyukennoFilePanel extends AbstractFilePanel {

    /**
     * serial version UID
     */
    private static final long serialVersionUID = -833291863448243584L;

    /**
     * インスタンスを生成します。
     */
    public EntryJyukennoFilePanel() {
        super();
        this.initialize();
    }

    /**
     * インスタンスを初期化します。
     */
    protected void initialize() {
        // The name is given to the superclass before the text field is configured.
        super.setMappingToPropertyName("jyukennos");
        this.getInputFileTextField().setMappingFromPropertyName("mappingFromJyukennoFilePath");
        this.getInputFileTextField().setName("entryjukenknovarious.msg.jukenkno");
    }

}
