/*
 * File-input variant of the lecture-code search: it maps gathered codes to request property
 * "kougicds", fills its file-path field from response property "mappingFromKougicdFilePath", and
 * turns input-value limiting off.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

import java.awt.Component;

public class KougicdFilePanel extends AbstractFilePanel {
    private static final long serialVersionUID = 4336296092355539248L;

    /**
     * インスタンスを生成します。<br>
     */
    public KougicdFilePanel() {
        super();
        initialize();
    }

    /**
     * 初期化します。<br>
     */
    protected void initialize() {
        super.setMappingToPropertyName("kougicds");
        this.getInputFileTextField().setMappingFromPropertyName("mappingFromKougicdFilePath");
        super.setLimitInputValues(false);
    }

    /**
     * このパネル自身への参照を返します.<br>
     * @return このパネルへの参照
     */
    public Component getThisPanel() {
        return this;
    }
	
}
