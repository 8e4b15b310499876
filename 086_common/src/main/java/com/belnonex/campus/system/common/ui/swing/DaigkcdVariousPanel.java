/*
 * Configures a search panel for the daigkcd field. The constructor sets the input label from a
 * message key and the mode combo's mapping property. The overrides give the base panel its
 * Daigkcd-specific file, from-to, multi, single and forward sub-panels.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * 種別検索パネル.<br>
 * GUI上の入力部品管理のみを行う。<br>
 * ＜利用法＞<br>
 * ・このパネルを配置後検索ダイアログを提供する。<br>
 */
public class DaigkcdVariousPanel extends AbstractVariousPanel {
    /**
     * シリアライズバージョンID.
     */
    private static final long serialVersionUID = 3426949211495247559L;

    /**
     * コンストラクタ.
     */
    public DaigkcdVariousPanel() {
        setInputTextFieldName(MessageManager.getMessage("daigkcd.search.name"));
        getModeComboBox().setMappingPropertyName("daigkCdMode");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected DaigkcdFilePanel createFilePanel() {
        return new DaigkcdFilePanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected DaigkcdFromToPanel createFromToPanel() {
        return new DaigkcdFromToPanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected DaigkcdMultiPanel createMultiPanel() {
        return new DaigkcdMultiPanel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected DaigkcdSinglePanel createSinglePanel() {
        DaigkcdSinglePanel singlePanel = new DaigkcdSinglePanel();
        // Only the single-entry panel gets a mapping property name. The forward panel from
        // createForwardPanel is the same type but is returned without one.
        singlePanel.setMappingPropertyName("daigkcdSingle");
        return singlePanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected DaigkcdSinglePanel createForwardPanel() {
        return new DaigkcdSinglePanel();
    }
}
