/*
 * A single-code entry field for group master codes. It maps to groupCd by default, allows a
 * maximum length of 8, and adds a search button that opens the group master help.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.help.kggf.ui.swing.HelpKggfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * 専攻グループマスタコード単一入力欄パネルクラスです。 このクラスには次のフロースコープがセットされます。
 * <ul>
 * <li>groupCd</li>
 * </ul>
 */
public class GroupCdSinglePanel extends
        AbstractSinglePanel<HelpKggfSearchButton> {

    private static final long serialVersionUID = 1421112450514914584L;

    /**
     * コンストラクタです。
     */
    public GroupCdSinglePanel() {
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // Runs in the constructor, so the creators in the range and condition panels can later
        // replace this default name.
        setMappingPropertyName("groupCd");
    }

    /**
     * {@inheritDoc}
     */
    protected Integer getMaxLength() {
        // The value 8 is handed to the superclass as the field's maximum length.
        return 8;
    }

    /**
     * {@inheritDoc}
     * <p>
     * このメソッドでは専攻グループマスタ ヘルプ用の検索ボタンを生成します。
     */
    @Override
    protected HelpKggfSearchButton createSearchButton() {
        return new HelpKggfSearchButton();
    }

}
