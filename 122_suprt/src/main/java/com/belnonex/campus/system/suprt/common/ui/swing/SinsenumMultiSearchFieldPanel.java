/*
 * Configures a search field with a text box and a combo box for choosing the search method. It
 * offers every SEARCH_TYPE value, with PREFIX preselected.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;

import java.awt.Dimension;

/**
 * 当該コンポーネントは検索方式を選択できる検索フィールドパネルです。
 * 
 * 
 */
public class SinsenumMultiSearchFieldPanel extends MultiSearchFieldPanel {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 7021737758008422093L;

    /**
     * インスタンスを生成します。
     */
    public SinsenumMultiSearchFieldPanel() {
        super();
        this.initialize();
    }
    
    
    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // Fixed size of 500 by 27; the text field is added before the combo box.
        this.setSize(new Dimension(500, 27));
        this.add(this.getSearchTextField(), null);
        this.add(this.getSearchComboBox(), null);
    	
        // values() lists every constant, so any new SEARCH_TYPE entry is offered without a change
        // here; PREFIX, set next, is one of them.
        super.setSearchTypes(SEARCH_TYPE.values());
    	super.setDefaultSearchType(SEARCH_TYPE.PREFIX);
    }
}
