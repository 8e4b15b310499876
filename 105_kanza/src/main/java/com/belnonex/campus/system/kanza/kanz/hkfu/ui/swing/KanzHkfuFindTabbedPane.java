/*
 * Holds the remaining search criteria in tabs: a department tree that is required input, an
 * asset-classification panel and, only when its item list is non-empty, an extended-item panel.
 * Tab contents are created lazily by their getters. Both mapping methods pass the components
 * returned by getComponents() to SwingUtil, so one request or response object serves every tab.
 */
package com.belnonex.campus.system.kanza.kanz.hkfu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.User;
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
 * 基金資産タブ付きのパネルです。
 */
public class KanzHkfuFindTabbedPane extends CTabbedPane implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = 3048892402062563821L;

    /**
     * 部門情報タブ
     */
    private CTabPanel bmonInfoTabPanel;

    /**
     * 部門ツリーパネル
     */
    private HojnBumonTreeComPanel bumonTreePanel;

    /**
     * 資産分類タブ
     */
    private SribtFindPanel syruibetuInfoTabPanel;

    /**
     * 追加項目
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * デフォルトコンストラクタです。
     */
    public KanzHkfuFindTabbedPane() {
        initialize();
    }

    /**
     * 画面の初期化処理を実施します。
     */
    protected void initialize() {

        setSize(new Dimension(304, 272));
        setPreferredSize(new Dimension(304, 272));

        // Tab titles are passed as keys such as kanzhkfu.tabtitle.bmoninfo. The department tab is
        // added first and the classification tab second.
        addTab("kanzhkfu.tabtitle.bmoninfo", getBmonInfoTabPanel());
        addTab("kanzhkfu.tabtitle.syruibetuinfo", getSyruibetuInfoTabPanel());
        // The extended-item panel is always built here so that its item list can be read, but it
        // becomes a tab only when that list holds at least one item. With zero items the pane has
        // two tabs.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            addTab("kanzhkfu.tabtitle.extendinfo", getExtendFindPanel());
        }

        // 部門情報パネルを必須チェック対象にする
        getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] { getBumonTreePanel() });
    }

    /**
     * 部門情報タブの処理を行ないます。
     * @return 部門情報タブ
     */
    protected CTabPanel getBmonInfoTabPanel() {
        if (this.bmonInfoTabPanel == null) {
            this.bmonInfoTabPanel = new CTabPanel();
            this.bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return this.bmonInfoTabPanel;
    }

    /**
     * 部門ツリーパネルの処理を行ないます。
     * @return 部門ツリーパネル
     */
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (this.bumonTreePanel == null) {
            this.bumonTreePanel = new HojnBumonTreeComPanel();
            // The tree sits 6 pixels in from the tab's corner, measures 289 x 234, and is marked
            // as required input.
            this.bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 234));
            this.bumonTreePanel.setInputRequired(true);
            User user = UserManager.get();
            // The tree is built for the kaisyocd value stored in the user's UNYOU_KANZAI
            // environment, together with the UNYOU_KANZAI and SYSTEM_KZ values.
            this.bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                    KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
            // The name is the key string itself, the same string used as this tab's title.
            this.bumonTreePanel.setName("kanzhkfu.tabtitle.bmoninfo");
        }
        return this.bumonTreePanel;
    }

    /**
     * 資産分類タブの処理を行ないます。
     * @return 資産分類タブ
     */
    protected SribtFindPanel getSyruibetuInfoTabPanel() {
        if (this.syruibetuInfoTabPanel == null) {
            this.syruibetuInfoTabPanel = new SribtFindPanel();
        }
        return this.syruibetuInfoTabPanel;
    }

    /**
     * 追加項目パネルの処理を行ないます。
     * @return 追加項目パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            // The panel is built for KubunCommon.TABLE_HSISAN. Its five item rows are placed at x
            // = 6, 27 pixels apart, at y = 6, 33, 60, 87 and 114.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            this.extendFindPanel.setBounds(new Rectangle(0, 0, 304, 269));
            this.extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            this.extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            this.extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            this.extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            this.extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            this.extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return this.extendFindPanel;
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Fills the pane's components from the response through SwingUtil, and the result is cast
        // back to the caller's type.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the values of the pane's components into the single request object, so the
        // department, classification and any extended-item criteria travel together.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }
}
