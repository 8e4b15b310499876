/*
 * Specializes the shared multi-value selection panel for uketukid values. The constructor runs
 * initialize, which sets the request property and the from-property on the superclass. The factory
 * hook supplies a HelpGkbfSearchButton.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.nyusi.common.help.gkbf.ui.swing.HelpGkbfSearchButton;

/**
 * 受付番号の選択パネルです。<p>
 *
 * 複数指定の方法で選択します。<p>
 *
 */
public class UketukidMultiPanel extends AbstractMultiPanel<HelpGkbfSearchButton> implements StateClearable, RequestMapper {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = -3359106826948594016L;

    // CHECKSTYLE:ON

    /**
     * コンストラクタです。<p>
     * <p>
     */
    public UketukidMultiPanel() {
        initialize();
    }

    // CHECKSTYLE:OFF

    /**
     * 初期化を行います。<p>
     * <p>
     *
     */
    protected void initialize() {

        // This is the same plural property name that UketukidFilePanel writes to.
        super.setMappingPropertyName("uketukids");
        super.setMappingFromPropertyName("mappingFromUketukidMulti");
    }

    //  CHECKSTYLE:ON

    /**
     * 複数選択ボタンを作成します。<P>
     * 
     * @return 複数選択ボタン
     */
    @Override
    protected HelpGkbfSearchButton createSearchButton() {
        // Returns a new button on every call and keeps no reference to it, unlike the siknstcd
        // panels.
        return new HelpGkbfSearchButton();
    }

}
