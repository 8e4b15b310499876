/*
 * Builds a from/to range input for Entryno values. The base class gets its two endpoint fields
 * from the two factory methods. Each creates an EntrynoSinglePanel and replaces its mapping
 * property name with "entryNoFrom" or "entryNoTo".
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 入試番号選択ﾊﾟﾈﾙ（ FROM-TO ）
 */
public class EntrynoFromToPanel extends AbstractFromToPanel<EntrynoSinglePanel, EntrynoSinglePanel> {

    private static final long serialVersionUID = 2235654374736976369L;

    /**
     * コンストラクタ.
     */
    public EntrynoFromToPanel() {
        initialize();
    }

    /**
     * メソッド {@code initialize} を定義します。
     */
    protected void initialize() {}

    /**
     * メソッド {@code createFromSinglePanel} を定義します。
     * @return 入試番号パネル
     */
    @Override
    protected EntrynoSinglePanel createFromSinglePanel() {
        EntrynoSinglePanel fromPanel = new EntrynoSinglePanel();
        // This replaces the "entryNo" name set by the single panel's constructor, so the two
        // endpoints map to different properties.
        fromPanel.setMappingPropertyName("entryNoFrom");
        return fromPanel;
    }

    /**
     * メソッド {@code createToSinglePanel} を定義します。
     * @return 入試番号パネル
     */
    @Override
    protected EntrynoSinglePanel createToSinglePanel() {
        EntrynoSinglePanel toPanel = new EntrynoSinglePanel();
        toPanel.setMappingPropertyName("entryNoTo");
        return toPanel;
    }
}
