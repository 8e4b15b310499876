/*
 * Builds the tabbed search-condition area. It holds a department tab containing a department tree,
 * an asset-type tab, and an extension tab that is added only when the extension panel has items.
 * The department tree is built the first time its getter runs, using a value read from the current
 * user's environment. setKaikenen forwards a fiscal year to the tree only when it differs from the
 * last value forwarded. As in the other panels, each getter creates its component once and returns
 * the same instance afterward.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.ui.swing;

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
 * 抽出条件タブを表示します。
 * 
 */
public class KanzSkkbFindTabbedPane extends CTabbedPane {

    private static final long serialVersionUID = 895531910072738506L;

    private CTabPanel bmonInfoTabPanel = null; // 部門情報タブパネル
    private HojnBumonTreeComPanel bumonTreePanel = null; // 部門ツリー表示パネル
    private SribtFindPanel syruibetuInfoTabPanel = null; // 資産種類タブパネル
    private ExtendFindPanel extendFindPanel = null; // 拡張項目抽出条件パネル

    /**
     * <p>
     * コンストラクタです。
     * </p>
     */
    public KanzSkkbFindTabbedPane() {
        super();
        initialize();
    }

    /**
     * <p>
     * Tab を初期化します。
     * </p>
     */
    protected void initialize() {
        // The 304-by-270 bounds match the width of the conditions panel beside these tabs.
        setBounds(new Rectangle(0, 0, 304, 270));

        addTab("kanzskkb.tabtitle.find.bmoninfo", this.getBmonInfoTabPanel());
        addTab("kanzskkb.tabtitle.find.syruibetuinfo", this.getSyruibetuInfoTabPanel());
        // The extension panel is always created by this check, but its tab is added only when its
        // item list is non-empty, so an empty list leaves just two tabs.
        if(this.getExtendFindPanel().getExtndList().size() != 0){
        	addTab("kanzskkb.tabtitle.find.extendinfo", this.getExtendFindPanel());
        }

        // Registers the tree so the department tab runs its input checks, which pairs with the
        // tree being marked required.
        this.getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] { this.getBumonTreePanel(), });
    }

    /**
     * <p>
     * 部門情報タブパネルを取得します。<br>
     * 定数値：kanzskkb.tabtitle.find.bmoninfo
     * 
     * @return bmonInfoTabPanel を戻します。
     */
    protected CTabPanel getBmonInfoTabPanel() {
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            bmonInfoTabPanel.add(this.getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }

    /**
     * <p>
     * 部門ツリー表示パネルです。
     * 
     * @return bumonTreePanel を戻します。
     */
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 234));
            bumonTreePanel.setInputRequired(true);

            // The user is read once, at first creation. The company code passed to build is looked
            // up in that user's environment under the kaisyocd key for the operational category.
            User user = UserManager.get();
            bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"), KubunCommon.UNYOU_KANZAI.getValue(),
                KubunCommon.SYSTEM_KZ.getValue());

            // The name is set to the raw message key, whereas the conditions panel names its
            // controls with resolved label text.
            bumonTreePanel.setName("kanzskkb.tabtitle.find.bmoninfo");
        }
        return bumonTreePanel;
    }

    /**
     * <p>
     * 資産種類タブパネルです。
     * 
     * @return syruibetuInfoTabPanel を戻します。
     */
    protected SribtFindPanel getSyruibetuInfoTabPanel() {
        if (syruibetuInfoTabPanel == null) {
            syruibetuInfoTabPanel = new SribtFindPanel();
        }
        return syruibetuInfoTabPanel;
    }

    /**
     * <p>
     * 拡張項目タブパネルを取得します。
     * </p>
     * 
     * @return extendFindPanel 拡張項目抽出条件項目
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            // The five extension item rows are stacked 27 pixels apart, at y 6, 33, 60, 87 and
            // 114.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }

    /** 変更前の会計年度 */
    private Integer beforeKaikenen;

    /**
     * <p>
     * 部門ツリー表示パネルに会計年度を設定します。
     * </p>
     * 
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        // A null year is ignored and leaves the previous value in place. Passing the same year
        // twice in a row updates the tree only once, because the second call matches
        // beforeKaikenen.
        if ((kaikenen != null) && !kaikenen.equals(beforeKaikenen)) {
            getBumonTreePanel().setKaikenen(kaikenen);
            beforeKaikenen = kaikenen;
        }
    }

}
