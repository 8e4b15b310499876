/*
 * Wraps a single GkmgNunuPanel as the only tab of a tabbed pane. That panel is created on first
 * use and kept in a field. Request and response mapping pass this pane's own components to
 * SwingUtil.
 */
package com.belnonex.campus.system.gakno.gkmg.nunu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

/**
 * メインタブペインです。
 */
public class GkmgNunuTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = -5127118020270177938L;

    /**
     * 運用パネル
     */
    private GkmgNunuPanel gkmgNunuPanel;

    /**
     * インスタンスを生成します。
     */
    public GkmgNunuTabbedPane() {
        super();
        initialize();
    }

    /**
     * {@inheritDoc}
     */
    protected void initialize() {
        // Both calls go through the cached getter, so the tab and the registered input component
        // are the same panel instance.
        addTab("gkmgnunu.tab.unyou1", getUnyouPanel());
        addChildInputComponents(getUnyouPanel());
    }

    /**
     * 運用パネルを取得します。
     * 
     * @return 運用パネル
     */
    protected GkmgNunuPanel getUnyouPanel() {
        if (gkmgNunuPanel == null) {
            gkmgNunuPanel = new GkmgNunuPanel();
        }

        return gkmgNunuPanel;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Unlike the panel's version, this returns the SwingUtil result cast to T and fills in no
        // defaults of its own.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

}
