/*
 * Configures the shared multi-value input to map to "sisanNos" and to use a
 * HelpSisanNoSearchButton as its search button. The yukreckn and kaikenen accessors hold no state
 * of their own and only forward to that button.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kanza.common.help.shis.ui.swing.HelpSisanNoSearchButton;

/**
 * 資産番号の検索条件指定のパネル。
 * 
 */
public class SisanNoMultiPanel extends AbstractMultiPanel<HelpSisanNoSearchButton> {

    private static final long serialVersionUID = 5105544831629702334L;

    /**
     * パネルを作成します。
     */
    public SisanNoMultiPanel() {
        // The base constructor runs implicitly before initialize sets the mapping name.
        initialize();
    }

    protected void initialize() {
        super.setMappingPropertyName("sisanNos");
    }

    @Override
    protected HelpSisanNoSearchButton createSearchButton() {
        return new HelpSisanNoSearchButton();
    }

    @Override
    public CTextField getInputTextField() {
        return super.getInputTextField();
    }

    @Override
    public HelpSisanNoSearchButton getSearchButton() {
        return (HelpSisanNoSearchButton) super.getSearchButton();
    }

    /**
     * ヘルプ用省庁内部コードをセットします。
     * 
     * @param yukreckn 省庁内部コード。<br>
     */
    public void setYukreckn(String yukreckn) {
        // The value is stored on the search button, not in this panel, so getYukreckn reads it
        // back from there; the kaikenen accessors work the same way.
        getSearchButton().setYukreckn(yukreckn);
    }

    /**
     * ヘルプ用省庁内部コードを取得します。
     * 
     * @return 省庁内部コード
     */
    public String getYukreckn() {
        return getSearchButton().getYukreckn();
    }

    /**
     * ヘルプ用会計年度をセットします。
     * 
     * @param kaikenen 会計年度。<br>
     */
    public void setKaikenen(Integer kaikenen) {
        getSearchButton().setKaikenen(kaikenen);
    }

    /**
     * ヘルプ用会計年度を取得します。
     * 
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return getSearchButton().getKaikenen();
    }

}
