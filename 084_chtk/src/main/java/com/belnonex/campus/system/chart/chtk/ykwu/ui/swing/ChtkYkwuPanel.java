/*
 * Builds the top-level role-data update screen: a tab pane whose single tab holds a bevelled
 * panel, which in turn holds the permission panel. When the panel is constructed it fetches three
 * lists from the application service, puts them in a ChtkYkwuBean and maps that bean onto the
 * permission panel. Every child is created lazily and cached, so each getter always returns the
 * same component.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.chart.chtk.ykwu.app.ChtkYkwuAppService;
import com.belnonex.campus.system.chart.chtk.ykwu.bean.ChtkYkwuBean;

/**
 * CHTK役割データ更新の最上位UIクラスです。 すべてのコンポーネントはこのクラスが保有します。
 * 
 */
public class ChtkYkwuPanel extends CPanel {

    /** シリアル ID */
    private static final long serialVersionUID = 7614492989140880028L;

    /** タブ部品 */
    private CTabbedPane mainTabbedPane;

    /** CHTK役割データ更新パネル */
    private CPanel chtkYkwuPanel;

    /** CHTK役割データ更新パネル部品 */
    private ChtkYkwuKengenPanel cmstCtguTabLimitPanel;

    /**
     * This is the default constructor
     */
    public ChtkYkwuPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(952, 573));
        // Adding the tab pane triggers a lazy chain: the tab pane creates the inner panel, and the
        // inner panel creates the permission panel.
        this.add(getMainTabbedPane(), null);
        /*
         * 起動時に画面にデータを表示させるために実装
         * コンポーネントのデータ取得＋set
         * 取得したデータを権限パネルへ直接マッピングしている
         */
        ChtkYkwuBean chtkYkwuBean = new ChtkYkwuBean();
        // Each getChtkYkwuAppService call looks the service up in the registry again, because
        // nothing is cached.
        chtkYkwuBean.setCSdykwList(getChtkYkwuAppService().findCSdykwList());
        chtkYkwuBean.setCCtgrpList(getChtkYkwuAppService().findCCtgrpList());
        chtkYkwuBean.setCSdywkList(getChtkYkwuAppService().findCSdywkList());
        // The mapping targets the same cached permission panel that already sits inside the tab,
        // so the loaded data appears on screen.
        SwingUtil.mappingComponentFromResponse(chtkYkwuBean, getChtkYkwuKengenPanel());
    }

    /**
     * このタブ部品を返します
     *
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(1, 0));
            mainTabbedPane.setSize(950, 573);
            // The tab title is a message key, and the tab is enabled on the next line.
            mainTabbedPane.addTab("chtkykwu.title", null, getChtkYkwuPanel(), null);
            mainTabbedPane.setEnabledComponent(getChtkYkwuPanel(), true);
        }
        return mainTabbedPane;
    }

    /**
     * CHTK役割データ更新画面の部品を返します
     *
     * @return chtkYkwuPanel
     */
    protected CPanel getChtkYkwuPanel() {
        if (chtkYkwuPanel == null) {
            chtkYkwuPanel = new CPanel();
            chtkYkwuPanel.setBevelBorder(true);
            chtkYkwuPanel.add(getChtkYkwuKengenPanel(), null);
        }
        return chtkYkwuPanel;
    }

    /**
     * CHTK役割データ更新モニタパネル機能権限部品を返します
     *
     * @return ChtkYkwuKengenPanel
     */
    protected ChtkYkwuKengenPanel getChtkYkwuKengenPanel() {
        // Built once, positioned at (6, 6) inside the bevelled panel, and sized 933 by 540.
        if (cmstCtguTabLimitPanel == null) {
            cmstCtguTabLimitPanel = new ChtkYkwuKengenPanel();
            cmstCtguTabLimitPanel.setLocation(new java.awt.Point(6, 6));
            cmstCtguTabLimitPanel.setSize(new java.awt.Dimension(933, 540));
        }
        return cmstCtguTabLimitPanel;
    }

    /**
     * CHTK役割データ更新の画面用サービスを返します
     *
     * @return chtkYkwuAppService
     */
    protected ChtkYkwuAppService getChtkYkwuAppService() {
        // Returns the registry's service object cast to the screen's service interface.
        return (ChtkYkwuAppService) ApplicationServiceRegistry.getServiceObject(ChtkYkwuAppService.class);
    }

}
