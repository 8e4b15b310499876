/*
 * Sets up the shared multi-code entry panel so the list of codes maps to groupCds, its text area
 * is filled from mappingFromGroupCdMulti, and its search button opens the group master help.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.help.kggf.ui.swing.HelpKggfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * 専攻グループマスタコード リスト指定入力欄パネルクラスです。 このクラスには次のフロースコープがセットされます。
 * <ul>
 * <li>groupCds</li>
 * </ul>
 * このクラスが持つテキストエリア上のリクエストは以下のフロースコープから取得されます。
 * <ul>
 * <li>mappingFromGroupCdMulti</li>
 * </ul>
 */
public class GroupCdMultiPanel extends
        AbstractMultiPanel<HelpKggfSearchButton> implements StateClearable,
        RequestMapper {

    private static final long serialVersionUID = 5620655796952410728L;

    /**
     * コンストラクタです。
     */
    public GroupCdMultiPanel() {
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        // Both names are set during construction, before the panel is used for mapping.
        super.setMappingPropertyName("groupCds");
        super.setMappingFromPropertyName("mappingFromGroupCdMulti");
    }
    
    /**
     * {@inheritDoc}
     * <p>
     * このメソッドでは専攻グループマスタ ヘルプ用の検索ボタンを生成します。
     */
    @Override
    protected HelpKggfSearchButton createSearchButton() {
        // A fresh help button is created each time the superclass asks for one.
        return new HelpKggfSearchButton();
    }

}
