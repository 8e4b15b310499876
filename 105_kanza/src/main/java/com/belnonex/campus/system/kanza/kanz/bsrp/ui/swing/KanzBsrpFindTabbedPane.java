/*
 * Builds the tabbed area of the KanzBsrp search form, with a department tree tab, a kind-specific
 * tab and, only when extended items are defined, an extended-item tab. Each tab's content is
 * created lazily by its getter and cached, and initialize adds the tabs and then registers the
 * tree as a required input of its tab. Building the tree reads the current user's environment, so
 * a user must be available from UserManager when this pane is constructed.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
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
 * <PRE>
 * 
 * KanzBsrp検索タブパネル。
 * 
 */
public class KanzBsrpFindTabbedPane extends CTabbedPane {

    /**
     * serialVersion
     */
    private static final long serialVersionUID = -4276755502145760083L;

    /** 部門情報タブパネル */
    private CTabPanel bmonInfoTabPanel;

    /** 部門ツリーパネル */
    private HojnBumonTreeComPanel bumonTreePanel;

    /** 種類別情報タブパネル */
    private SribtFindPanel syruibetuInfoTabPanel;

    /** 拡張項目パネル */
    private ExtendFindPanel extendFindPanel;

    /**
     * <PRE>
     * コンストラクタ。
     * </PRE>
     */
    public KanzBsrpFindTabbedPane() {
        // All tabs are built here, so the pane is complete as soon as it is constructed.
        initialize();
    }

    /**
     * 部門情報タブパネルを返します。
     * 
     * @return 部門情報タブパネル
     */
    protected CTabPanel getBmonInfoTabPanel() {
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            // Calling getBumonTreePanel here builds the tree together with its tab, so both exist
            // before initialize refers to them again.
            bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }

    /**
     * 部門ツリーパネルを返します。
     * 
     * @return 部門ツリーパネル
     */
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setBounds(new java.awt.Rectangle(6, 6, 289, 221));
            // The tree is marked as required input, and initialize also registers it with its tab
            // as an input-checked component.
            bumonTreePanel.setInputRequired(true);

            // UserManager.get() must return a user; a null result would throw a
            // NullPointerException on getEnv below.
            User user = UserManager.get();
            // The tree is built from the kaisyocd value in the user's UNYOU_KANZAI environment,
            // together with the UNYOU_KANZAI and SYSTEM_KZ values.
            bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                    KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
            // The name is set to the same key passed as this tab's title in initialize.
            bumonTreePanel.setName("kanzbsrp.tabtitle.find.bmoninfo");
        }
        return bumonTreePanel;
    }

    /**
     * <PRE>
     * 種類別情報タブパネルを取得します
     * 
     * @return 種類別情報タブパネル
     */
    protected SribtFindPanel getSyruibetuInfoTabPanel() {
        if (syruibetuInfoTabPanel == null) {
            syruibetuInfoTabPanel = new SribtFindPanel();
        }
        return syruibetuInfoTabPanel;
    }

    /**
     * 拡張項目パネルを取得します。
     * 
     * @return 拡張項目パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Built for TABLE_HSISAN; initialize always creates it, even when its tab is not
            // added, because it reads the item list from it.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            // The five item panels sit 27 apart, at y=6, 33, 60, 87 and 114.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }

    /**
     * <PRE>
     * 当クラスをレイアウトします。
     * 
     */
    protected void initialize() {
        this.setBounds(new java.awt.Rectangle(0, 0, 304, 270));
        this.addTab("kanzbsrp.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
        this.addTab("kanzbsrp.tabtitle.find.syruibetuinfo", getSyruibetuInfoTabPanel());
        // 拡張項目が定義されている場合のみタブを追加する
        if (getExtendFindPanel().getExtndList().size() != 0) {
            // Added only when getExtndList has at least one item; with an empty list the pane has
            // just two tabs.
            this.addTab("kanzbsrp.tabtitle.find.extendinfo", getExtendFindPanel());
        }
        // Runs after the tabs are added; both getters return the cached instances, so the
        // registered tree is the one shown in the first tab.
        getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] { getBumonTreePanel() });
    }
}
