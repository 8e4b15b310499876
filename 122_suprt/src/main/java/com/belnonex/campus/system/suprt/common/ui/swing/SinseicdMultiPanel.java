/*
 * Sets up the multi-value applicant code panel. The constructor names the list property and a
 * source property, and the factory supplies the applicant help button that the generic base panel
 * is typed on.
 */
package com.belnonex.campus.system.suprt.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.suprt.help.snsf.ui.swing.HelpSnsfSearchButton;

/**
 * 当該コンポーネントは申請者検索フォームに用いるMultiパネルです。
 * 
 */
public class SinseicdMultiPanel extends AbstractMultiPanel<HelpSnsfSearchButton> implements StateClearable, RequestMapper {
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 5690979277996057327L;

    /**
     * インスタンスを生成します。
     */
    public SinseicdMultiPanel() {
        super();
        // initialize runs only after the superclass constructor has returned, so the names are set
        // on a base panel that already exists.
        this.initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        super.setMappingPropertyName("sinseCds");
        // SinseinoMultiPanel sets only the list name; this panel also names the property the
        // values are mapped from.
        super.setMappingFromPropertyName("mappingFromSinseCdMulti");
    }

    @Override
    protected HelpSnsfSearchButton createSearchButton() {
        // Returns a new button on each call, the same button type that SinseicdSinglePanel uses.
        return new HelpSnsfSearchButton();
    }
}
