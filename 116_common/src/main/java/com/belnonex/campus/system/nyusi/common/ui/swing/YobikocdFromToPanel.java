/*
 * Builds the yobikocd range panel from two YobikocdSinglePanel instances created by the superclass
 * factory hooks. It declares no constructor or initialize of its own.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 予備校コード範囲指定を行う単数入力フォームを格納したパネルです。<p>
 *
 */
public class YobikocdFromToPanel extends AbstractFromToPanel<YobikocdSinglePanel, YobikocdSinglePanel> {
    // CHECKSTYLE:OFF

    private static final long serialVersionUID = 8231933273999238988L;

    // CHECKSTYLE:ON

    /**
     * 範囲指定開始のパネルを作成します。<p>
     * 
     * @return 範囲指定開始のパネル
     */
    @Override
    protected YobikocdSinglePanel createFromSinglePanel() {
        YobikocdSinglePanel fromPanel = new YobikocdSinglePanel();
        // The start and end panels get separate request properties, yobikocdFrom and yobikocdTo,
        // set right after each is built; each call makes a new panel.
        fromPanel.setMappingPropertyName("yobikocdFrom");
        return fromPanel;
    }

    /**
     * 範囲指定終了のパネルを作成します。<p>
     * 
     * @return 範囲指定終了のパネル
     */
    @Override
    protected YobikocdSinglePanel createToSinglePanel() {
        YobikocdSinglePanel toPanel = new YobikocdSinglePanel();
        toPanel.setMappingPropertyName("yobikocdTo");
        return toPanel;
    }
}
