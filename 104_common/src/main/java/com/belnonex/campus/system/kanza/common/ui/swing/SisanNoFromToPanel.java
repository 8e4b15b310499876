/*
 * Pairs two SisanNoSinglePanel inputs as a from-to range mapped to "sisanNoFrom" and "sisanNoTo".
 * The overridden getters resize or move the from panel, the separator label and the to panel each
 * time they are called, depending on whether a search button is shown. The layout therefore
 * follows that setting with no separate relayout step.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 資産番号 From-To指定用のパネルです。
 * 
 */
public class SisanNoFromToPanel extends AbstractFromToPanel<SisanNoSinglePanel, SisanNoSinglePanel> {

    private static final long serialVersionUID = 1538178147431960241L;

    /**
     * 資産番号用項目FromToパネルを生成します。
     */
    public SisanNoFromToPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(353, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    }

    /**
     * 資産番号用FromToパネルから選択項目を取得する項目条件 fromの項目パネルを返します。
     * 
     * @return 項目パネルｆｒｏｍ。
     */
    @Override
    public SisanNoSinglePanel getFromPanel() {
        SisanNoSinglePanel fromPanel = super.getFromPanel();
        // Width is 126 with the search button and 96 without; this checks the from panel's own
        // flag, while the label and the to panel check this panel's flag.
        if (fromPanel.isSearchButtonVisible() == true) {
            fromPanel.setSize(new Dimension(126, 21));
        } else {
            fromPanel.setSize(new Dimension(96, 21));
        }
        return fromPanel;
    }

    /**
     * 資産番号用FromToパネルから選択項目を取得する項目条件 ｔｏの項目パネルを返します。
     * 
     * @return 項目パネルto。
     */
    @Override
    public SisanNoSinglePanel getToPanel() {
        SisanNoSinglePanel toPanel = super.getToPanel();
        if (this.isSearchButtonVisible() == true) {
            // The to panel sits 21 pixels after the label: 126 + 21 = 147 with the button, 96 + 21
            // = 117 without.
            toPanel.setLocation(new Point(147, 0));
        } else {
            toPanel.setLocation(new Point(117, 0));
        }
        return toPanel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#getFromToLabel()
     */
    @Override
    protected CLabel getFromToLabel() {
        CLabel fromToLabel = super.getFromToLabel();
        if (this.isSearchButtonVisible() == true) {
            fromToLabel.setLocation(new Point(126, 0));
        } else {
            fromToLabel.setLocation(new Point(96, 0));
        }
        return fromToLabel;
    }

    @Override
    protected SisanNoSinglePanel createFromSinglePanel() {
        SisanNoSinglePanel fromPanel = new SisanNoSinglePanel();
        // The property name ties each input to its field during request and response mapping.
        fromPanel.setMappingPropertyName("sisanNoFrom");
        return fromPanel;
    }

    @Override
    protected SisanNoSinglePanel createToSinglePanel() {
        SisanNoSinglePanel toPanel = new SisanNoSinglePanel();
        toPanel.setMappingPropertyName("sisanNoTo");
        return toPanel;
    }
}
