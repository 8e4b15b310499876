/*
 * Specializes the shared multi-value selection panel for siknstcd codes. The constructor runs
 * initialize, which sets the request property and the from-property on the superclass. The factory
 * hook supplies a SiknstcdHelpCodfSearchButton and also keeps a reference to it in a field.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 試験場の選択パネルです。<p>
 *
 * 複数指定の方法で選択します。<p>
 *
 */
public class SiknstcdMultiPanel extends AbstractMultiPanel<SiknstcdHelpCodfSearchButton> implements StateClearable, RequestMapper {
    //  CHECKSTYLE:OFF

    private static final long serialVersionUID = -927813511235370347L;

    // CHECKSTYLE:ON

    /** 試験場照会ボタン  */
    private SiknstcdHelpCodfSearchButton button;

    /**
     * コンストラクタです。<p>
     * <p>
     */
    public SiknstcdMultiPanel() {
        initialize();
    }

    // CHECKSTYLE:OFF

    /**
     * 初期化を行います。<p>
     *
     */
    protected void initialize() {

        // Uses the plural name "siknstcds", unlike SiknstcdSinglePanel, which maps to "siknstcd".
        super.setMappingPropertyName("siknstcds");
        super.setMappingFromPropertyName("mappingFromSiknstcdMulti");

    }

    //  CHECKSTYLE:ON

    /**
     * キー照会ボタンを作成します。<P>
     * @return キー照会ボタン
     */
    @Override
    protected SiknstcdHelpCodfSearchButton createSearchButton() {
        // Each call creates a new button and overwrites the stored reference, so the field holds
        // the button from the most recent call.
        button = new SiknstcdHelpCodfSearchButton();
        return button;
    }

}
