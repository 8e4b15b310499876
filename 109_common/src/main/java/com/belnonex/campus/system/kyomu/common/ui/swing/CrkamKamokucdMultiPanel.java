/*
 * Multi-value subject code input. Its values map to the "kamokucds" property. It provides a
 * subject code help search button in multi-selection mode, whose chosen codes are written into
 * this panel's input text field.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfSearchButton;

import java.awt.Point;

/**
 * 科目コード複数入力パネル
 */
public class CrkamKamokucdMultiPanel extends
    AbstractMultiPanel<HelpCrkfSearchButton> implements StateClearable, RequestMapper {

    private static final long serialVersionUID = -3504064647643208805L;

    // 科目コードヘルプ検索ボタン
    private HelpCrkfSearchButton searchButton;

    /**
     * 構築
     */
    public CrkamKamokucdMultiPanel() {
        // initialize only sets the property name; the search button is created lazily.
        initialize();
    }

    /**
     * 初期化を行う
     */
    protected void initialize() {
        super.setMappingPropertyName("kamokucds");
    }

    /**
     * 科目コードヘルプ検索ボタンを生成します。
     * @return HelpCrkfSearchButton
     */
    @Override
    protected HelpCrkfSearchButton createSearchButton() {
        // Created once. The button is bound to the input text field returned at creation time, so
        // that field must already exist when this runs.
        if (searchButton == null) {
            // 科目コードヘルプ検索ボタンを生成する
            searchButton = new HelpCrkfSearchButton();
            // 複数選択有効
            searchButton.setMultiSelection(true);
            // 位置を設定する
            searchButton.setLocation(new Point(150, 0));
            // 結果を受け取るテキストコンポーネントを設定する
            searchButton.setTextComponent(getInputTextField());
        }
        return searchButton;
    }

    /**
     * 科目コードヘルプ検索ボタンを取得します。
     * @return HelpCrkfSearchButton
     */
    @Override
    public HelpCrkfSearchButton getSearchButton() {
        // createSearchButton also assigns the field, so this stores the same instance.
        if (searchButton == null) {
            // 科目コードヘルプ検索ボタンを生成する
            searchButton = createSearchButton();
        }
        return searchButton;
    }
}
