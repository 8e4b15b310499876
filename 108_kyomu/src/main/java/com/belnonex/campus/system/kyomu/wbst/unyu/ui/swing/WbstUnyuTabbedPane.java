/*
 * Holds seven settings panels as tabs and passes request and response mapping to the pane's direct
 * children. Each panel is created on the first call to its getter and kept in a field. initialize
 * runs from the constructor and again after every response mapping. Each time it clears the tabs,
 * re-adds the same panel objects in a fixed order, gives the mail panel a reference to this pane,
 * and restores the previously selected tab. A WbstUnyuBean can be stored and read back, but
 * nothing here reads it.
 */
package com.belnonex.campus.system.kyomu.wbst.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.kyomu.wbst.unyu.bean.WbstUnyuBean;

import java.awt.Component;

/**
 *
 * タブ付きペインです。
 *
 */
public class WbstUnyuTabbedPane extends CTabbedPane implements RequestMapper, ResponseMapper {

    /** シリアルバージョンUID。 */
    private static final long serialVersionUID = 3974313044065432710L;

    /** 共通パネル。 */
    private WbstUnyuCommonPanel wbstUnyuCommonPanel;

    /** 履修調整設定。 */
    private WbstUnyuWrsyPanel wbstUnyuWrsyPanel;

    /** 履修希望。 */
    private WbstUnyuWskkPanel wbstUnyuWskkPanel;

    /** 履修実績表示*/
    private WbstUnyuWssrPanel wbstUnyuWssrPanel;

    /** 機能座席 */
    private WbstUnyuWsskPanel wbstUnyuWsskPanel;

    /**メール設定*/
    private WbstUnyuMailPanel wbstUnyuMailPanel;

    /** メッセージ設定。*/
    private WbstUnyuMessagePanel wbstUnyuMessagePanel;

    /**システム運用情報Bean*/
    private WbstUnyuBean wbstUnyuBean;

    /** デフォルトコンストラクタ。 */
    public WbstUnyuTabbedPane() {
        super();
        initialize();
    }

    /**
     * 共通パネルを取得します。
     *
     * @return 共通パネル
     */
    public WbstUnyuCommonPanel getWbstUnyuCommonPanel() {
        // Null until the first call, then the same instance every time. Every getter here follows
        // this pattern, so repeated runs of initialize re-add the existing panel objects instead
        // of building new ones.
        if (wbstUnyuCommonPanel == null) {
            wbstUnyuCommonPanel = new WbstUnyuCommonPanel();
        }
        return wbstUnyuCommonPanel;
    }

    /**
     * WbstUnyuWrsyPanel を取得します。
     *
     * @return WbstUnyuWrsyPanel
     */
    public WbstUnyuWrsyPanel getWbstUnyuWrsyPanel() {
        if (wbstUnyuWrsyPanel == null) {
            wbstUnyuWrsyPanel = new WbstUnyuWrsyPanel();
        }
        return wbstUnyuWrsyPanel;
    }

    /**
     * WbstUnyuWskkPanel を取得します。
     *
     * @return WbstUnyuWskkPanel
     */
    public WbstUnyuWskkPanel getWbstUnyuWskkPanel() {
        if (wbstUnyuWskkPanel == null) {
            wbstUnyuWskkPanel = new WbstUnyuWskkPanel();
        }
        return wbstUnyuWskkPanel;
    }

    /**
     * WbstUnyuWssrPanel を取得します。
     *
     * @return WbstUnyuWssrPanel
     */
    public WbstUnyuWssrPanel getWbstUnyuWssrPanel() {
        if (wbstUnyuWssrPanel == null) {
            wbstUnyuWssrPanel = new WbstUnyuWssrPanel();
        }
        return wbstUnyuWssrPanel;
    }

    /**
     * WbstUnyuWsskPanel を取得します。
     *
     * @return WbstUnyuWsskPanel
     */
    public WbstUnyuWsskPanel getWbstUnyuWsskPanel() {
        if (wbstUnyuWsskPanel == null) {
            wbstUnyuWsskPanel = new WbstUnyuWsskPanel();
        }
        return wbstUnyuWsskPanel;
    }

    /**
     * WbstUnyuMailPanel を取得します。
     *
     * @return WbstUnyuMailPanel
     */
    public WbstUnyuMailPanel getWbstUnyuMailPanel() {
        if (wbstUnyuMailPanel == null) {
            wbstUnyuMailPanel = new WbstUnyuMailPanel();
        }
        return wbstUnyuMailPanel;
    }
    /**
     * WbstUnyuMessagePanel を取得します。
     * @return WbstUnyuMessagePanel
     */
    public WbstUnyuMessagePanel getWbstUnyuMessagePanel() {
        if (wbstUnyuMessagePanel == null) {
            wbstUnyuMessagePanel = new WbstUnyuMessagePanel();
        }
        return wbstUnyuMessagePanel;
    }
    /** 初期化処理。 */
    protected void initialize() {
        // The selection must be read before removeAll, because after it the pane has no tabs to
        // report. On the first run from the constructor no tab exists yet, so this is null.
        Component select = getSelectedComponent();
        removeAll();
        // The order of these calls is the tab order. The first argument is a message key for the
        // tab title, not the displayed text.
        addTabAndImputComponent("wbstunyu.title.commontab", getWbstUnyuCommonPanel());
        addTabAndImputComponent("wbstunyu.title.wrsytab", getWbstUnyuWrsyPanel());
        addTabAndImputComponent("wbstunyu.title.wskktab", getWbstUnyuWskkPanel());
        addTabAndImputComponent("wbstunyu.title.wssrtab", getWbstUnyuWssrPanel());
        addTabAndImputComponent("wbstunyu.title.wssktab", getWbstUnyuWsskPanel());
        addTabAndImputComponent("wbstunyu.title.mailtab", getWbstUnyuMailPanel());
        addTabAndImputComponent("wbstunyu.title.messagetab", getWbstUnyuMessagePanel());
        // This is set again on every rebuild. It always points at this pane, because the mail
        // panel instance never changes.
        getWbstUnyuMailPanel().setWbstUnyuTabbedPane(this);


        // The index check restores the selection only if the saved component is again a tab after
        // the rebuild. Otherwise the pane keeps whatever selection the re-adding produced.
        if (select != null) {
            if (indexOfComponent(select) != -1) {
                setSelectedComponent(select);
            }
        }
        repaint();

    }

    /**
     * タイトルと子コンポーネント付きでタブを追加します。
     *
     * @param tabTitle タブのタイトルのキー
     * @param childComponent 子コンポーネント
     */
    protected void addTabAndImputComponent(String tabTitle, Component childComponent) {
        // After the tab is added, input components nested inside the child are searched for and
        // registered, not just the child itself.
        add(tabTitle, childComponent);
        // 子供にInputComponentがいるかもしれないから、探して追加します。
        addChildInputComponents(childComponent);

    }

    /**
     *@see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T dest) throws IllegalArgumentException {
        // The direct children are the tab panels, and dest is filled in place and returned. It is
        // not the value returned by SwingUtil.
        SwingUtil.mappingComponentsToRequest(dest, getComponents());
        return dest;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T source) throws IllegalArgumentException {
        // The response is written into the existing panels first. initialize then rebuilds the
        // tabs from those same instances, so the mapped values stay and the selected tab is kept.
        SwingUtil.mappingComponentsFromResponse(source, getComponents());

        // システム運用情報の情報を反映させるために、初期化処理をします。
        initialize();

        return source;
    }

    /**
     * @return wbstUnyuBean を戻します。
     */
    public WbstUnyuBean getWbstUnyuBean() {
        return wbstUnyuBean;
    }

    /**
     * wbstUnyuBean を設定します。
     *
     * @param wbstUnyuBean wbstUnyuBean
     */
    public void setWbstUnyuBean(WbstUnyuBean wbstUnyuBean) {
        this.wbstUnyuBean = wbstUnyuBean;
    }

}
