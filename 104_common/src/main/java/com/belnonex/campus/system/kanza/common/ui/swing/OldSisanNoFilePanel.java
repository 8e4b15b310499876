/*
 * Sets up a file-reference search panel whose value maps to the property oldssnnos. The
 * constructor runs initialize, which passes that property name to the parent class.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 旧資産コード(旧資産コード、範囲、ファイル参照)のファイル参照パネルを提供するクラス。
 */
public class OldSisanNoFilePanel extends AbstractFilePanel {

    private static final long serialVersionUID = 6780574962146968002L;

    /**
     * 旧資産コード(旧資産コード、範囲、ファイル参照)のファイル参照パネルを生成します。
     */
    public OldSisanNoFilePanel() {
        initialize();
    }

    /**
     * このパネルを初期化します。
     */
    protected void initialize() {
        super.setMappingToPropertyName("oldssnnos");
    }

}
