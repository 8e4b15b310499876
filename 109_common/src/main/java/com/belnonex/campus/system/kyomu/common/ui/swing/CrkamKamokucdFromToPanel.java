/*
 * Supplies the start and end subject-code inputs for a generic range panel. Each create method
 * builds its panel once and then adjusts its size or position according to search-button
 * visibility; each get method calls the matching create method the first time. The start value
 * maps to "kamokucdFrom" and the end value to "kamokucdTo".
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 科目コード範囲指定パネル
 */
public class CrkamKamokucdFromToPanel extends AbstractFromToPanel<CrkamKamokucdSinglePanel, CrkamKamokucdSinglePanel> {

    private static final long serialVersionUID = -1025502045069461153L;

    // 科目コード（開始）入力パネル
    private CrkamKamokucdSinglePanel fromPanel;
    // 科目コード（終了）入力パネル
    private CrkamKamokucdSinglePanel toPanel;

    /**
     * 科目コード（開始）入力パネルを生成する
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#createFromSinglePanel()
     */
    @Override
    protected CrkamKamokucdSinglePanel createFromSinglePanel() {
        // Created only on the first call; later calls reuse the same panel and skip to the size
        // adjustment.
        if (fromPanel == null) {
            // 開始入力パネルを生成する
            fromPanel = new CrkamKamokucdSinglePanel();
            // 開始入力パネルの位置を設定する
            fromPanel.setLocation(new Point(0, 0));
            // マッピングプロパティ名を設定する
            fromPanel.setMappingPropertyName("kamokucdFrom");
        }
        
        // Checked on every call, against the start panel's own button: with its button hidden, the
        // start panel shrinks to 78x21. Otherwise its size is left as the single panel sets it.
        if (!fromPanel.isSearchButtonVisible()) {
            fromPanel.setSize(new Dimension(78, 21));
        }
        return fromPanel;
    }

    /**
     * 科目コード（開始）入力パネルを取得する
     * @return CrkamKamokucdSinglePanel
     */
    @Override
    public CrkamKamokucdSinglePanel getFromPanel() {
        // createFromSinglePanel also assigns the field, so this assignment stores the same
        // instance.
        if (fromPanel == null) {
            fromPanel = createFromSinglePanel();
        }
        return fromPanel;
    }

    /**
     * 科目コード（終了）入力パネルを生成する
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#createToSinglePanel()
     */
    @Override
    protected CrkamKamokucdSinglePanel createToSinglePanel() {
        if (toPanel == null) {
            // 終了入力パネルを生成する
            toPanel = new CrkamKamokucdSinglePanel();
            // 終了入力パネルの位置を設定する
            toPanel.setLocation(new Point(127, 0));
            toPanel.setMappingPropertyName("kamokucdTo");
        }
        // Checked on every call, against this range panel's visibility: with the button hidden,
        // the end panel moves left from x=127 to x=102, because no button space is needed after
        // the start input.
        if (!isSearchButtonVisible()) {
            toPanel.setLocation(new Point(102, 0));
        }
        return toPanel;
    }

    /**
     * 科目コード（終了）入力パネルを取得する
     * 未生成の場合は createToSinglePanel で生成する。
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel#getToPanel()
     */
    @Override
    public CrkamKamokucdSinglePanel getToPanel() {
        // Same lazy pattern as getFromPanel; the instance is assigned twice.
        if (toPanel == null) {
            // 終了入力パネルを生成する
            toPanel = createToSinglePanel();
        }
        return toPanel;
    }
}
