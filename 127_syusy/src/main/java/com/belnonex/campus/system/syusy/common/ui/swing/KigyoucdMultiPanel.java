/*
 * Multi-code company search panel built on AbstractMultiPanel, with HelpKigfSearchButton as its
 * search button. initialize sets the mapping property to 'kigyoucds' and the mapping-from property
 * to 'mappingFromKigyocd' before any caller can change them.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.syusy.common.help.ui.swing.HelpKigfSearchButton;

public class KigyoucdMultiPanel extends AbstractMultiPanel<HelpKigfSearchButton> implements
        StateClearable, RequestMapper {

    private static final long serialVersionUID = 2873768845288217191L;

    /**
     * 指定するマッピング先プロパティ名のデフォルト値
     */
    private static final String DEFAULT_MAPPING_TO_PROPERTY_NAME = "kigyoucds";

    public KigyoucdMultiPanel() {
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        super.setMappingPropertyName(DEFAULT_MAPPING_TO_PROPERTY_NAME);
        super.setMappingFromPropertyName("mappingFromKigyocd");
    }

    /**
     * 検索ボタンを生成し、初期化処理する。
     * 
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel#createSearchButton()
     */
    protected HelpKigfSearchButton createSearchButton() {
        return new HelpKigfSearchButton();
    }

    /**
     * マッピング後、取得可能なプロパティ名
     * 
     * @return マッピング後、取得可能なプロパティ名
     */
    public String getMappingToPropertyName() {
        // Returns the input text field's mapping-from property name, not the 'kigyoucds' value set
        // in initialize.
        return this.getInputTextField().getMappingFromPropertyName();
    }
}
