/*
 * Gives AbstractFromToPanel two SisetucdSinglePanel instances for the FROM and TO ends of a code
 * range, each mapped to its own property.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 *まとめて選択GUIクラス
 * <p>
 * [主な処理内容]
 * </p>
 * <p>
 * 設備コード検索機能共通ライブラリ FROM〜TO 選択パネル<br>
 * </p>
 */
public class SisetucdFromToPanel extends AbstractFromToPanel<SisetucdSinglePanel, SisetucdSinglePanel> {

    /**
     * シリアルバージョン番号
     */
    private static final long serialVersionUID = 8924023254586474661L;

    /**
     * FROM入力パネルを生成する。
     * 
     * @return FROM入力パネル
     */
    @Override
    protected SisetucdSinglePanel createFromSinglePanel() {
        final SisetucdSinglePanel fromPanel = new SisetucdSinglePanel();
        // The panel's constructor has already set "sisetucd"; setting the name afterwards replaces
        // it, so the two ends map to different properties.
        fromPanel.setMappingPropertyName("sisetucdFrom");
        return fromPanel;
    }

    /**
     * TO入力パネルを生成する。
     * 
     * @return TO入力パネル
     */
    @Override
    protected SisetucdSinglePanel createToSinglePanel() {
        final SisetucdSinglePanel toPanel = new SisetucdSinglePanel();
        toPanel.setMappingPropertyName("sisetucdTo");
        return toPanel;
    }

}
