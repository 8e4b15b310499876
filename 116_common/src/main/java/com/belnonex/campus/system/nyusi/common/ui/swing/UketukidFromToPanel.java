/*
 * Builds the uketukid range panel from two UketukidSinglePanel instances supplied by the
 * superclass factory hooks. The constructor calls initialize, which does nothing here.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 受付番号範囲指定を行う単数入力フォームを格納したパネルです。<p>
 *
 */
public class UketukidFromToPanel extends AbstractFromToPanel<UketukidSinglePanel, UketukidSinglePanel> {
    // CHECKSTYLE:OFF

    private static final long serialVersionUID = -4902491924036726319L;

    // CHECKSTYLE:ON

    /**
     * コンストラクタです。<p>
     * 
     */
    public UketukidFromToPanel() {
        initialize();
    }

    /**
     * 初期化を行います。<p>
     * 
     */
    protected void initialize() {

    }

    /**
     * 範囲指定開始のパネルを作成します。<p>
     * 
     * @return 範囲指定開始のパネル
     */
    @Override
    protected UketukidSinglePanel createFromSinglePanel() {
        UketukidSinglePanel fromPanel = new UketukidSinglePanel();
        // Replaces the "uketukid" name set by the UketukidSinglePanel constructor, so the start
        // and end panels map to separate request properties.
        fromPanel.setMappingPropertyName("uketukidFrom");
        return fromPanel;
    }

    /**
     * 範囲指定終了のパネルを作成します。<p>
     * 
     * @return 範囲指定終了のパネル
     */
    @Override
    protected UketukidSinglePanel createToSinglePanel() {
        UketukidSinglePanel toPanel = new UketukidSinglePanel();
        // Likewise replaces "uketukid" with "uketukidTo"; each call builds a new panel.
        toPanel.setMappingPropertyName("uketukidTo");
        return toPanel;
    }
}
