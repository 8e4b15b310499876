/*
 * Assembles the search-condition tabs. The first tab holds a required department tree built from
 * the user's environment, and the second holds a SribtFindPanel. A third tab, with an
 * ExtendFindPanel for TABLE_HSISAN, is added only when that panel's item list is non-empty.
 * Components are created lazily and cached by their getters. setKaikenen forwards a year to the
 * tree and remembers the last value forwarded, so repeated calls with the same year do not reach
 * the tree.
 */
package com.belnonex.campus.system.kanza.kanz.idob.ui.swing;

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
 * 異動：検索条件タブ
 * 
 */
public class KanzIdobFindTabbedPane extends CTabbedPane {
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -1285801790749301700L;

    /**
     * 部門情報パネル
     */
    private CTabPanel bmonInfoTabPanel;

    /**
     * 部門ツリーパネル
     */
    private HojnBumonTreeComPanel bumonTreePanel;

    /**
     * 資産種類情報パネル
     */
    private SribtFindPanel syruibetuInfoTabPanel;

    /**
     * 拡張項目パネル
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * 前回設定された開始年度
     */
    private Integer beforeKaikenen;

    /**
     * コンストラクタ
     */
    public KanzIdobFindTabbedPane() {
        this.initialize();
    }

    /**
     * コンポーネントの初期化。
     */
    protected void initialize() {
        this.setBounds(new Rectangle(0, 0, 304, 270));
        this.addTab("kanzidob.tabtitle.find.bmoninfo", this.getBmonInfoTabPanel());
        this.addTab("kanzidob.tabtitle.find.syruibetuinfo", getSyruibetuInfoTabPanel());
        // The extend panel is constructed either way so its list can be read. With zero items the
        // tab is simply not added, leaving two tabs.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            this.addTab("kanzidob.tabtitle.find.extendinfo", getExtendFindPanel());
        }
        // 部門ツリーを入力チェック対象にするためチェックコンポーネントに登録しておく。
        this.getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] {this.getBumonTreePanel() });
    }

    /**
     * 部門情報パネルを取得。
     * @return 部門情報パネル
     */
    protected CTabPanel getBmonInfoTabPanel() {
        if (this.bmonInfoTabPanel == null) {
            this.bmonInfoTabPanel = new CTabPanel();
            // The tree is this tab's only child. initialize also registers it as an input-checked
            // component of the same tab.
            this.bmonInfoTabPanel.add(this.getBumonTreePanel());
        }
        return this.bmonInfoTabPanel;
    }

    /**
     * 部門ツリーパネルを取得。
     * @return 部門ツリーパネル
     */
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        if (this.bumonTreePanel == null) {
            this.bumonTreePanel = new HojnBumonTreeComPanel();
            this.bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 218));
            this.bumonTreePanel.setInputRequired(true);
            // The user lookup happens only once, when the tree is first created. The tree is built
            // from the environment's kaisyocd string for UNYOU_KANZAI plus the UNYOU_KANZAI and
            // SYSTEM_KZ values.
            User user = UserManager.get();
            this.bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"),
                    KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
            // The name is the tab title message key rather than a label's text, since this tab has
            // no item label.
            this.bumonTreePanel.setName("kanzidob.tabtitle.find.bmoninfo");
        }
        return this.bumonTreePanel;
    }

    /**
     * 資産種類情報パネルを取得。
     * @return 資産種類情報パネル
     */
    protected SribtFindPanel getSyruibetuInfoTabPanel() {
        if (this.syruibetuInfoTabPanel == null) {
            this.syruibetuInfoTabPanel = new SribtFindPanel();

        }
        return this.syruibetuInfoTabPanel;
    }

    /**
     * 管理拡張項目パネル
     * @return 管理拡張項目パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            this.extendFindPanel.setLocation(new Point(0, 0));
            // At 304 by 269, the panel matches the pane's 304 width and sits just inside its 270
            // height.
            this.extendFindPanel.setSize(new Dimension(304, 269));
            // Item panels 1 to 5 are stacked at x 6 in 27 px steps, at y 6, 33, 60, 87 and 114.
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
     * 開始年度を設定。
     * @param kaikenen 開始年度
     */
    public void setKaikenen(Integer kaikenen) {
        // 開始年度が変更されていれば、部門ツリーに設定する。
        if (kaikenen != null && !kaikenen.equals(this.beforeKaikenen)) {
            // beforeKaikenen starts null, so the first non-null year is always forwarded. For
            // example, year Y followed by Y again is forwarded once, and a following Y+1 is
            // forwarded again. A null argument is ignored and does not clear the remembered value.
            this.getBumonTreePanel().setKaikenen(kaikenen);
            // The value is recorded only after the tree call returns, so if that call throws, the
            // next call with the same year tries again.
            this.beforeKaikenen = kaikenen;
        }
    }
}
