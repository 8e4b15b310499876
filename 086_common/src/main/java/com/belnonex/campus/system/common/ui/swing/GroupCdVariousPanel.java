/*
 * Supplies the group code versions of each entry panel the shared condition panel can switch
 * between: file, range, list and single, plus a forward panel. Each creator returns a new
 * instance. The single panel's default property is renamed, while the forward panel keeps it.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 専攻グループマスタコード 抽出条件選択パネルクラスです。
 */
public class GroupCdVariousPanel extends AbstractVariousPanel {

    private static final long serialVersionUID = 2382629940456139854L;

    /**
     * コンストラクタです。
     */
    public GroupCdVariousPanel() {
        // The input field's name comes from the kggrpgroupCd.search.name message.
        setInputTextFieldName(MessageManager
                .getMessage("kggrpgroupCd.search.name"));
    }

    /**
     * {@inheritDoc}
     * <p>
     * このメソッドでは、{@link GroupCdFilePanel}を返します。
     */
    @Override
    protected GroupCdFilePanel createFilePanel() {
        return new GroupCdFilePanel();
    }

    /**
     * {@inheritDoc}
     * <p>
     * このメソッドでは、{@link GroupCdFromToPanel}を返します。
     */
    @Override
    protected GroupCdFromToPanel createFromToPanel() {
        return new GroupCdFromToPanel();
    }

    /**
     * {@inheritDoc}
     * <p>
     * このメソッドでは、{@link GroupCdMultiPanel}を返します。
     */
    @Override
    protected GroupCdMultiPanel createMultiPanel() {
        return new GroupCdMultiPanel();
    }

    /**
     * {@inheritDoc}
     * <p>
     * このメソッドでは、{@link GroupCdSinglePanel}を返します。
     */
    @Override
    protected GroupCdSinglePanel createSinglePanel() {
        // Renamed to groupCdSingle so the single-condition value is kept apart from the forward
        // panel, which still maps to groupCd.
        GroupCdSinglePanel singlePanel = new GroupCdSinglePanel();
        singlePanel.setMappingPropertyName("groupCdSingle");
        return singlePanel;
    }

    /**
     * このメソッドでは、{@link GroupCdSinglePanel}を返します。
     */
    @Override
    protected GroupCdSinglePanel createForwardPanel() {
        // No rename here, so this panel maps to the default groupCd set by the GroupCdSinglePanel
        // constructor.
        return new GroupCdSinglePanel();
    }

}
