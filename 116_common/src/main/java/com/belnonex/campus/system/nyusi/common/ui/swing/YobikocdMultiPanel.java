/*
 * Specializes the shared multi-value selection panel for yobikocd values. The constructor runs
 * initialize, which sets the request property "yobikocds", and the factory hook supplies a
 * HelpYobfSearchButton.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.nyusi.common.help.yobf.ui.swing.HelpYobfSearchButton;

/**
 * 予備校コードの選択パネルです。<p>
 *
 * 複数指定の方法で選択します。<p>
 *
 */
public class YobikocdMultiPanel extends AbstractMultiPanel<HelpYobfSearchButton> implements StateClearable, RequestMapper {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = -8271249359686728989L;

    // CHECKSTYLE:ON

    /**
     * コンストラクタです。<p>
     * <p>
     */
    public YobikocdMultiPanel() {
        this.initialize();
    }

    // CHECKSTYLE:OFF

    /**
     * 初期化を行います。<p>
     *
     */
    protected void initialize() {

        super.setMappingPropertyName("yobikocds");

    }

    //  CHECKSTYLE:ON

    /**
     * 複数選択ボタンを作成します。<p>
     *
     * @return 複数選択ボタン
     */
    @Override
    protected HelpYobfSearchButton createSearchButton() {
        // Returns a new button on every call without keeping a reference to it.
        return new HelpYobfSearchButton();
    }

}
