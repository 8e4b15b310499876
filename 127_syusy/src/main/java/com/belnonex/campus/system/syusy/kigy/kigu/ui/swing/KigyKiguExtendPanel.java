/*
 * Shows a company's extended information by embedding a shared extension update panel bound to the
 * company table, sized to fill this 920x194 panel. createNewBean supplies an empty SKigyo whenever
 * the entry-panel base class asks for a fresh bean.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.system.common.ui.swing.ExtendUpdatePanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 企業の拡張情報を表示するパネル<br />
 * 
 */
public class KigyKiguExtendPanel extends AbstractEntryPanel<SKigyo> implements StateVerifiable {

    private static final long serialVersionUID = 5525028100021495000L;

    /**
     * 拡張情報更新パネル
     */
    private ExtendUpdatePanel updateExtendPanel = null;

    /**
     * コンストラクタ<br />
     * 
     */
    public KigyKiguExtendPanel() {
        super();
        // initialize runs from the constructor, so the inner panel exists as soon as this panel is
        // built.
        initialize();
    }

    /**
     * 画面部品の初期化をする<br />
     * 
     */
    protected void initialize() {
        this.setSize(920, 194);
        // ウインドウ全体のレイアウトを決め、各コンポーネントを配置する
        this.add(getUpdateExtendPanel(), null);
    }

    /**
     * 拡張情報更新パネルの取得をする<br />
     * 
     * @return 拡張情報更新パネル
     */
    protected ExtendUpdatePanel getUpdateExtendPanel() {
        if (updateExtendPanel == null) {
            // Created on first call only; the table constant passed here ties the shared extension
            // panel to the company table.
            updateExtendPanel = new ExtendUpdatePanel(KubunCommon.TABLE_SKIGYO);
            updateExtendPanel.setLocation(new Point(0, 0));
            // Placed at the origin with the same 920x194 size as this panel, so it covers the
            // whole area.
            updateExtendPanel.setSize(new Dimension(920, 194));
        }
        return updateExtendPanel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     */
    @Override
    protected SKigyo createNewBean() {
        return new SKigyo();
    }
}
