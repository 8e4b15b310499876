/*
 * Lays out a pair of old asset code single panels, start and end, with a range label between them,
 * 353 pixels wide in total. The parent class gets the start panel, the label and the end panel
 * through the getters here. Each getter sizes or places its piece by whether the search button is
 * shown. The factory methods create the two single panels, mapped to oldssnnoFrom and oldssnnoTo.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 旧資産コード（旧資産コード、範囲、ヘルプ） の開始～終了パネルを提供するクラス。
 *
 */
public class OldSisanNoFromToPanel extends AbstractFromToPanel<OldSisanNoSinglePanel, OldSisanNoSinglePanel> {

    private static final long serialVersionUID = 6942972837904310278L;

    /**
     * 旧資産コード（旧資産コード、範囲、ヘルプ） の開始～終了パネルを生成します。
     */
    public OldSisanNoFromToPanel() {
        initialize();
    }

    /**
     * このパネルを初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(353, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
    }

//
// BEGIN - 開始(fromPanel)
//
    /**
     * 開始を表す旧資産コード（旧資産コード、範囲、ヘルプ）パネルを生成し <br/>
     * 返却します。
     *
     * @return 開始を表す旧資産コード（旧資産コード、範囲、ヘルプ）パネル
     */
    @Override
    public OldSisanNoSinglePanel getFromPanel() {
        OldSisanNoSinglePanel fromPanel = super.getFromPanel();
        if (fromPanel.isSearchButtonVisible()) {
            // With the button shown, the start panel keeps the 126-pixel width that
            // OldSisanNoSinglePanel gives itself; without it, the panel is 30 pixels narrower at
            // 96.
            fromPanel.setSize(new Dimension(126, 21));
        } else {
            fromPanel.setSize(new Dimension(96, 21));
        }
        return fromPanel;
    }

//
// END - 開始(fromPanel)
//

//
// BEGIN - 終了（toPanel）
//
    /**
     * 終了を表す旧資産コード（旧資産コード、範囲、ヘルプ）パネルを生成し <br/>
     * 返却します。
     *
     * @return 終了を表す旧資産コード（旧資産コード、範囲、ヘルプ）パネル
     */
    @Override
    public OldSisanNoSinglePanel getToPanel() {
        OldSisanNoSinglePanel toPanel = super.getToPanel();
        if (isSearchButtonVisible()) {
            // The end panel starts 21 pixels after the label. With the button that is 126 + 21 =
            // 147; without it, 96 + 21 = 117.
            toPanel.setLocation(new Point(147, 0));
        } else {
            toPanel.setLocation(new Point(117, 0));
        }
        return toPanel;
    }

//
// END - 終了（toPanel）
//

//
// BEGIN - 開始～終了の範囲を表すラベル (fromToLabel)
//
    /**
     * 開始～終了の範囲を表すラベルを生成し返却します。
     *
     * @return 開始～終了の範囲を表すラベル
     */
    @Override
    protected CLabel getFromToLabel() {
        CLabel fromToLabel = super.getFromToLabel();
        if (isSearchButtonVisible()) {
            // The label starts where the start panel ends, at its width of 126 or 96.
            fromToLabel.setLocation(new Point(126, 0));
        } else {
            fromToLabel.setLocation(new Point(96, 0));
        }
        return fromToLabel;
    }

//
// END - 開始～終了の範囲を表すラベル (fromToLabel)
//

//
// BEGIN - ファクトリーメソッド
//
    /**
     * 開始のパネルを生成します。
     *
     * @return 開始のパネル
     */
    @Override
    protected OldSisanNoSinglePanel createFromSinglePanel() {
        OldSisanNoSinglePanel fromPanel = new OldSisanNoSinglePanel();
        // The separate names send the start and end values to different properties, replacing the
        // single panel's default oldssnno.
        fromPanel.setMappingPropertyName("oldssnnoFrom");
        return fromPanel;
    }

    /**
     * 終了のパネルを生成します。
     *
     * @return 終了のパネル
     */
    @Override
    protected OldSisanNoSinglePanel createToSinglePanel() {
        OldSisanNoSinglePanel toPanel = new OldSisanNoSinglePanel();
        // The end panel maps to oldssnnoTo, the counterpart of the start panel's oldssnnoFrom.
        toPanel.setMappingPropertyName("oldssnnoTo");
        return toPanel;
    }

//
// END - ファクトリーメソッド
//
}
