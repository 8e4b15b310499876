/*
 * Sets up a multi-code search panel whose search button is a SkggHelpStkgngcdSearchButton, with
 * its values mapped to codeNos and read from mappingFromKjnsyucdMulti. Listeners added through
 * this panel go straight to that search button.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

import java.awt.event.ActionListener;

/**
 * 集計グループコード一覧検索パネル.
 * 
 */
public class SkggStkgngcdMultiPanel extends AbstractMultiPanel<SkggHelpStkgngcdSearchButton> implements StateClearable, RequestMapper {

    /** serialVersionUID. */
    private static final long serialVersionUID = -5241660602878478391L;

    /**
     * コンストラクタ.
     */
    public SkggStkgngcdMultiPanel() {
        super();
        // initialize runs only after the base constructor has returned, so the mapping names are
        // applied to a constructed base panel.
        initialize();
    }

    /**
     * 検索ボタン用アクションリスナーを追加する.
     * 
     * @param lisner アクションリスナー
     */
    public void addSearchButtonActionLisner(ActionListener lisner) {

        getSearchButton().addActionListener(lisner);
    }

    /**
     * 名前を設定する。
     * 
     * @param name 名前
     */
    public void setName(String name) {
        // Gives the name to the input text field. super.setName is not called, so this method does
        // not rename the panel itself.
        getInputTextField().setName(name);
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel#
     * createSearchButton ()
     */
    @Override
    protected SkggHelpStkgngcdSearchButton createSearchButton() {
        // Returns a new button on each call, of the type given as the generic parameter to
        // AbstractMultiPanel.
        return new SkggHelpStkgngcdSearchButton();
    }

    /**
     * 初期化する.
     */
    protected void initialize() {
        // The target property codeNos is the same one the file panel maps to.
        super.setMappingPropertyName("codeNos");
        // The source property is set separately from the target, so values are read from
        // mappingFromKjnsyucdMulti but written to codeNos.
        super.setMappingFromPropertyName("mappingFromKjnsyucdMulti");
    }
}
