/*
 * Builds the tabbed pane of department filters used on the download condition screen: a department
 * tree tab, a type search tab, and an extended-items tab that is added only when the extended-item
 * panel reports a non-empty item list. Each child panel is created on the first call of its getter
 * and kept in a field, so later calls return the same instance. Moving values between the
 * components and request or response objects is handed to SwingUtil, which works over the pane's
 * direct child components.
 */
package com.belnonex.campus.system.kanza.kanz.ssnd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * タブ（所属データ）<br>
 *
 */
public class KanzSsndBumonDataTabbedPane extends CTabbedPane
                                         implements ResponseMapper, RequestMapper {
    private static final long serialVersionUID = -753368845335527809L;

    /**
     * Each of these fields starts null and is filled by its getter on first use, so other code
     * should reach the panels through the getters rather than the fields.
     */
    private CTabPanel bmonInfoTabPanel = null;
    private HojnBumonTreeComPanel bumonTreePanel = null;
    private SribtFindPanel syuBetuInfoTabPanel = null;
    private CTabPanel kaktyoItemTabPanel = null;
    private ExtendFindPanel extendFindPanel = null;

    /**
     * コンストラクタ
     */
    public KanzSsndBumonDataTabbedPane() {
        super();
        // 初期化
        initialize();
    }

    /**
     * 初期化
     */
    private void initialize() {
        // Fixed bounds of 304 by 229 pixels; the enclosing condition panel later sets its own
        // bounds for this pane.
        this.setBounds(new java.awt.Rectangle(0, 0, 304, 229));

        this.addTab(MessageManager.getMessage("kanzssnd.tab.bumon"), getBmonInfoTabPanel());
        this.addTab(MessageManager.getMessage("kanzssnd.tab.syurui"), getSyuBetuInfoTabPanel());
        
        // Calling getExtendFindPanel here creates and lays out that panel even when the list is
        // empty; in that case the panel exists but is placed in no tab.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            this.addTab(
                    MessageManager.getMessage("kanzssnd.tab.extendest"),
                    getKaktyoItemTabPanel());
        }
        
        //共通設定
        getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[]{getBumonTreePanel()});
    }

    /**
     * 部門情報 タブpanel
     * @return 部門情報 タブpanel
     */
    private CTabPanel getBmonInfoTabPanel() {
        // The tree panel added here comes from the public getter, so the instance inside the tab
        // is the same one callers configure through getBumonTreePanel.
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }

    /**
     * 部門 選択panelを返します。<br>
     * @return 部門 選択panelを返します。
     */
    public HojnBumonTreeComPanel getBumonTreePanel() {
        // The tree is built once here with the company code taken from the user environment under
        // key "kaisyocd"; the condition panel builds it again with a four-argument build that also
        // passes the fiscal year.
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setBounds(new java.awt.Rectangle(6, 6, 289, 196));
            // Marks the department selection as required input; the tab panel also registers this
            // component for input checks in initialize.
            bumonTreePanel.setInputRequired(true);
            bumonTreePanel.build(
                    UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                    KubunCommon.UNYOU_KANZAI.getValue(),
                    KubunCommon.SYSTEM_KZ.getValue());
        }
        return bumonTreePanel;
    }

    /**
     * 種別情報 タブpanel
     * @return 種別情報 タブpanel
     */
    private SribtFindPanel getSyuBetuInfoTabPanel() {
        // The type search panel needs no extra setup and is placed in the pane directly as its own
        // tab.
        if (syuBetuInfoTabPanel == null) {
            syuBetuInfoTabPanel = new SribtFindPanel();
        }
        return syuBetuInfoTabPanel;
    }

    /**
     * 拡張項目 タブpanel
     * @return 拡張項目 タブpanel
     */
    private CTabPanel getKaktyoItemTabPanel() {
        // This tab is only ever created when initialize finds extended items, so it holds the same
        // cached ExtendFindPanel.
        if (kaktyoItemTabPanel == null) {
            kaktyoItemTabPanel = new CTabPanel();
            kaktyoItemTabPanel.add(getExtendFindPanel());
        }
        return kaktyoItemTabPanel;
    }

    /**
     * 拡張項目 選択panelを返します。<br>
     * @return 拡張項目 選択panelを返します。
     */
    private ExtendFindPanel getExtendFindPanel() {
        // The panel searches extended items of KubunCommon.TABLE_HSISAN; its five item rows are
        // placed at x 6 and y 6, 33, 60, 87 and 114, a step of 27 pixels each.
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(
                                                          KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // 和暦の設定
            extendFindPanel.setEraType(
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }

    /**
     * responseの情報をコンポーネントに設定します
     *　<p>
     * @param response 変換元オブジェクト
     * @return 変換後オブジェクト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The result from SwingUtil is cast back to T, which is why the unchecked warning is
        // suppressed.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * コンポーネントの情報をrequestに並べます
     *　<p>
     * @param request 変換対象オブジェクト
     * @return 変換後オブジェクト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Mapping covers the pane's direct children as returned by getComponents, and the result
        // is cast to T.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }    
    
   
}
