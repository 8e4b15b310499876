/*
 * Builds a single old asset code input, 126 by 21 pixels, with a text field and the asset number
 * help button. Its value maps to oldssnno unless a caller renames it. The constructor runs
 * initialize to size the field and place the button, and getMaxLength allows 15 characters.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.help.shis.ui.swing.HelpSisanNoSearchButton;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 旧資産コード(旧資産コード、範囲、ヘルプ)パネルを提供するクラス。
 * <BR>
 * このクラスは{@link HelpSisanNoSearchButton}を検索ボタンとして使用する。
 * </BR>
 */
public class OldSisanNoSinglePanel extends AbstractSinglePanel<HelpSisanNoSearchButton> {

    private static final long serialVersionUID = -1377399126037559163L;

    /**
     * 旧資産コード(旧資産コード、範囲、ヘルプ)パネルを生成します。
     */
    public OldSisanNoSinglePanel() {
        initialize();
    }

    /**
     * このパネルを初期化します。
     */
    protected void initialize() {
        // The range and various panels replace this default name after construction, with
        // oldssnnoFrom, oldssnnoTo or oldssnnoSingle.
        super.setMappingPropertyName("oldssnno");
        // フレームサイズ
        setSize(new Dimension(126, 21));
        setPreferredSize(new Dimension(126, 21));
        // 内部フィールドサイズ
        getInputTextField().setSize(new Dimension(95, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        // 内部ヘルプボタン位置
        HelpSisanNoSearchButton searchButton = getSearchButton();
        // The button starts at x 104, past the 95-pixel field width and 22 pixels short of the
        // panel's 126-pixel right edge.
        searchButton.setLocation(new Point(104, 0));
    }

    /**
     * 旧資産コード(旧資産コード、範囲、ヘルプ)検索ボタンを生成し、
     * 返却します。
     *
     * @return 旧資産コード(旧資産コード、範囲、ヘルプ)検索ボタン
     */
    @Override
    protected HelpSisanNoSearchButton createSearchButton() {
        return new HelpSisanNoSearchButton();
    }

    /**
     * 入力可能な最大桁数を返却します。
     *
     * @return 最大桁数
     */
    protected Integer getMaxLength() {
        // Input is capped at 15 characters.
        return 15;
    }
}
