/*
 * Entry panel for the event table's extension items. It holds a single ExtendUpdatePanel built for
 * KubunCommon.TABLE_SEVENT, and it gives the base class a new SEvent when a blank bean is needed.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.ui.swing;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 拡張項目表示のためのクラス。
 *
 */
public class SyusIvtuExtendPanel extends AbstractEntryPanel<SEvent> implements StateVerifiable
{

    /**
     * 生成 serialVersionUID.
     */
    private static final long serialVersionUID = -3979331010992666890L;

    /**
     * 拡張項目の画面項目表示パネル.
     */
    private ExtendUpdatePanel updateExtendPanel;

    /**
     * コンストラクタ
     */
    public SyusIvtuExtendPanel()
    {
        initialize();
    }

    /**
     * 画面を初期化する。
     */
    protected void initialize()
    {
        // The outer size of 920x194 equals the inner panel's size at position 0,0, so the
        // extension panel covers this panel completely.
        setSize(920, 194);
        add(getUpdateExtendPanel(), null);
    }

    /**
     * 拡張項目を取得する。
     *
     * @return updateExtendPanel
     */
    protected ExtendUpdatePanel getUpdateExtendPanel()
    {
        if (updateExtendPanel == null)
        {
            updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_SEVENT);
            updateExtendPanel.setLocation(new Point(0, 0));
            updateExtendPanel.setSize(new Dimension(920, 194));
        }
        return updateExtendPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SEvent createNewBean()
    {
        return new SEvent();
    }
}
