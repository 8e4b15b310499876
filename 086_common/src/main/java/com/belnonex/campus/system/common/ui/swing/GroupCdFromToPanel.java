/*
 * Builds a code range from two single-code panels. Each end is given its own property, groupCdFrom
 * or groupCdTo.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 専攻グループマスタコード リスト指定検索用FROM~TOパネルクラスです。 このクラスには次のフロースコープがセットされます。
 * <ul>
 * <li>groupCdFrom</li>
 * <li>groupCdTo</li>
 * </ul>
 */
public class GroupCdFromToPanel extends
        AbstractFromToPanel<GroupCdSinglePanel, GroupCdSinglePanel> {

    private static final long serialVersionUID = -1828093496698176306L;

    /**
     * {@inheritDoc}
     * <p>
     * このメソッドでは専攻グループマスタコードのFROM側単一入力欄パネルを生成します。
     */
    @Override
    protected GroupCdSinglePanel createFromSinglePanel() {
        // The GroupCdSinglePanel constructor has already mapped it to groupCd; this call replaces
        // that so the two ends do not share one property.
        GroupCdSinglePanel fromPanel = new GroupCdSinglePanel();
        fromPanel.setMappingPropertyName("groupCdFrom");
        return fromPanel;

    }

    /**
     * {@inheritDoc}
     * <p>
     * このメソッドでは専攻グループマスタコードのTO側単一入力欄パネルを生成します。
     */
    @Override
    protected GroupCdSinglePanel createToSinglePanel() {
        // Same as the FROM side, but mapped to groupCdTo.
        GroupCdSinglePanel toPanel = new GroupCdSinglePanel();
        toPanel.setMappingPropertyName("groupCdTo");
        return toPanel;

    }

}
