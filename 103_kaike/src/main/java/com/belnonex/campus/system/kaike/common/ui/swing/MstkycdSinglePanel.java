/*
 * Configures a single-value input panel with a search button that maps to the mstkycd property. It
 * supplies the base panel with a HelpTkyfSearchButton and a length of 6 through overrides, and
 * sizes the text field for that width.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.common.help.tkyf.ui.swing.HelpTkyfSearchButton;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教科書・対象試験種類コードを設定する時のコンポーネント<br>
 * 
 */
public class MstkycdSinglePanel extends
        AbstractSinglePanel<HelpTkyfSearchButton> {

    /** serialVersionUID */
    private static final long serialVersionUID = 1036642626404511672L;

    /**
     * 
     * 教科書・対象試験種類コード用のコンポーネントのインスタンスを生成します。
     */
    public MstkycdSinglePanel() {
        initialize();
    }

    /**
     * 
     * コンポーネントを初期化し、配置を行います。
     * 
     */
    protected void initialize() {
        super.setMappingPropertyName("mstkycd");
        // The field is as wide as TEXT_HAN_WIDTH_6, and the button is placed 9 pixels past that
        // width, so the two do not overlap.
        getInputTextField().setSize(
                new Dimension(HJConst.TEXT_HAN_WIDTH_6.getIntValue(),
                        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        getSearchButton().setLocation(
                new Point(HJConst.TEXT_HAN_WIDTH_6.getIntValue() + 9, 0));
    }

    /**
     * 
     * 開始教科書過程コードを設定します。
     * 
     * @param kaisyocd 開始教科書過程コード
     */
    public void setKaisyocd(String kaisyocd) {
        // kaisyocd is not kept by the panel; it is only forwarded to the search button.
        getSearchButton().setKaisyocd(kaisyocd);
    }

    /**
     * 
     * 対象科目検索ボタンを生成します。
     * 
     * @return 対象科目検索ボタン
     */
    protected HelpTkyfSearchButton createSearchButton() {
        return new HelpTkyfSearchButton();
    }

    /**
     * 教科書・対象試験種類コードの桁数を取得します。
     * 
     * @return 教科書・対象試験種類コードの桁数
     */
    protected Integer getMaxLength() {
        return 6;
    }

}
