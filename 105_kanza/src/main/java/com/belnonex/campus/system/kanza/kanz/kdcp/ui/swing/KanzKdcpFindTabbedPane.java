/*
 * Builds the search-condition tabs for this screen: a department tab holding an organisation-tree
 * panel, a category tab, and an extension-item tab. The extension tab is added only when the
 * extension panel reports at least one item. Each child panel is created lazily on its first
 * getter call and cached in its field, so initialize and later callers share the same instances.
 * The tree panel is built from the current user's environment when it is first requested. It is
 * marked as required input both on itself and in the department tab's list of input-checked
 * components.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

/**
 * 固定資産台帳ー検索TABパネルレイアウトクラスです.
 */
public class KanzKdcpFindTabbedPane extends CTabbedPane {
    private static final long serialVersionUID = -3185894755623069606L;

    private CTabPanel bmonInfoTabPanel;

    private HojnBumonTreeComPanel bumonTreePanel;

    private SribtFindPanel syruibetuInfoTabPanel;

    private ExtendFindPanel extendFindPanel;

    public KanzKdcpFindTabbedPane() {
        initialize();
    }

    private void initialize() {
        // These bounds hold only until the owner repositions the pane; KanzKdcpPanel resets them
        // to 304x260 at x 633, y 78 right after construction.
        this.setBounds(new java.awt.Rectangle(0,0,304,270));
        this.addTab("kanzkdcp.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
        this.addTab("kanzkdcp.tabtitle.find.syruibetuinfo", getSyruibetuInfoTabPanel());
        // Calling the getter here always creates the extension panel, even when its item list is
        // empty and no tab is added for it.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            this.addTab("kanzkdcp.tabtitle.find.extendinfo", getExtendFindPanel());
        }
        
        // 組織階層ツリーパネルは入力必須
        getBmonInfoTabPanel().addInputCheckedComponents(new javax.swing.JComponent[] { getBumonTreePanel() });

    }

    /**
     * 部門 TABパネルを取ります.
     * 
     * @return the bmonInfoTabPanel
     */
    protected CTabPanel getBmonInfoTabPanel() {
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            // Adding the tree panel here is what triggers its lazy build, so the first call to
            // this getter also reads the user environment.
            bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }

    /**
     * 組織階層ツリーパネルを取ります.
     * 
     * @return the bumonTreePanel
     */
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();

            bumonTreePanel.setBounds(new java.awt.Rectangle(6, 6, 289, 217));
            // Required input is set on the panel itself, and initialize also registers it with the
            // department tab so that tab's checks include it.
            bumonTreePanel.setInputRequired(true);
            // 開始階層と終了階層を初期設定する
            User user = UserManager.get();
            // The first argument is read from the user's environment under the UNYOU_KANZAI
            // setting with key "kaisyocd". The two category values then fix which settings the
            // tree's start and end levels come from.
            bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"), KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
            // The component name reuses the department tab's title key.
            bumonTreePanel.setName("kanzkdcp.tabtitle.find.bmoninfo");
        }
        return bumonTreePanel;
    }

    /**
     * 種別パネルを取ります.
     * 
     * @return the syruibetuInfoTabPanel
     */
    protected SribtFindPanel getSyruibetuInfoTabPanel() {
        if (syruibetuInfoTabPanel == null) {
            syruibetuInfoTabPanel = new SribtFindPanel();
        }
        return syruibetuInfoTabPanel;
    }

    /**
     * 拡張検索パネルを取ります.
     * 
     * @return 拡張検索パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new java.awt.Point(0, 0));
            extendFindPanel.setSize(new java.awt.Dimension(304, 269));
            // The five extension rows are stacked 27 pixels apart, at y = 6, 33, 60, 87 and 114.
            extendFindPanel.getExtendItemPanel1().setLocation(new java.awt.Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new java.awt.Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new java.awt.Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new java.awt.Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new java.awt.Point(6, 114));
            // The era type comes from the UNYOU_KANZAI setting, which is the same call
            // KanzKdcpPanel.clear uses for its output date.
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }
}
