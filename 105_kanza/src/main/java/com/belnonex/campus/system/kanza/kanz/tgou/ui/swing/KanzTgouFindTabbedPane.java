/*
 * Builds the tabbed part of the search conditions: a bmoninfo tab holding the bumon tree, a
 * syruibetuinfo tab and, when the extend panel reports any extend items, an extendinfo tab. Child
 * panels are created lazily by their getters. The tree panel is built once from the current user's
 * environment and is marked required. setKaikenen passes a value to the tree panel only when that
 * value is non-null and differs from the one last passed, and keeps it in beforeKaikenen.
 * mappingToRequest passes the tab components to SwingUtil to fill the request.
 */
package com.belnonex.campus.system.kanza.kanz.tgou.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 検索条件 選択タブペインクラス.
 * 
 */
public class KanzTgouFindTabbedPane
        extends CTabbedPane implements
        RequestMapper {

    /** SerialVersionUID */
    private static final long serialVersionUID = -643879208370771740L;

    /** 部門情報タブパネル */
    private CTabPanel bmonInfoTabPanel = null;
    /** ツリーパネル */
    private HojnBumonTreeComPanel bumonTreePanel = null;
    /** 資産種別情報タブパネル */
    private SribtFindPanel syruibetuInfoTabPanel = null;

    /** 拡張Panel */
    private ExtendFindPanel extendFindPanel = null;

    /** 前回設定した会計年度 */
    private Integer beforeKaikenen;

    /**
     * コンストラクタ.
     */
    public KanzTgouFindTabbedPane() {
        // All tabs are decided and added here, once, so a later change in the extend list does not
        // add or remove a tab.
        initialize();
    }

    /**
     * このコンポーネントを初期化する.
     * 
     */
    protected void initialize() {

        // BEGIN ----------------------------------------------------------------------------------

        setBounds(new Rectangle(0, 0, 304, 270));
        // Tab titles are message keys, and the bmoninfo key is also set as the tree panel's name.
        addTab("kanztgou.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
        addTab("kanztgou.tabtitle.find.syruibetuinfo", getSyruibetuInfoTabPanel());
        // getExtendFindPanel() builds the extend panel even when its list is empty; the tab is
        // added only when getExtndList() has entries, so a size of zero leaves just two tabs.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            addTab("kanztgou.tabtitle.find.extendinfo", getExtendFindPanel());
        }
        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「部門情報タブパネル」を取得する.
     * 
     * @return 「部門情報タブパネル」
     */
    protected CTabPanel getBmonInfoTabPanel() {

        // BEGIN ----------------------------------------------------------------------------------

        if (bmonInfoTabPanel == null) {

            bmonInfoTabPanel = new CTabPanel();
            // The tab panel holds only the tree panel, which positions itself with its own bounds.
            bmonInfoTabPanel.add(getBumonTreePanel());
        }

        return bmonInfoTabPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「ツリーパネル」を取得する.
     * 
     * @return 「ツリーパネル」
     */
    protected HojnBumonTreeComPanel getBumonTreePanel() {
        // The build call below runs only on the first call, so the tree is built once per pane.
        if (bumonTreePanel == null) {
            // BEGIN ------------------------------------------------------------------------------

            bumonTreePanel = new HojnBumonTreeComPanel();
            // The tree panel is 289 by 234 at (6,6), inside the pane's 304 by 270 bounds.
            bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 234));
            bumonTreePanel.setInputRequired(true);

            // The current user comes from UserManager; its env is read under
            // KubunCommon.UNYOU_KANZAI with the key kaisyocd.
            User user = UserManager.get();
            // build gets the kaisyocd string, KubunCommon.UNYOU_KANZAI.getValue() and
            // KubunCommon.SYSTEM_KZ.getValue().
            bumonTreePanel.build(user.getEnv().getString(KubunCommon.UNYOU_KANZAI,
                "kaisyocd"), KubunCommon.UNYOU_KANZAI.getValue(),
                KubunCommon.SYSTEM_KZ.getValue());

            // タブタイトルのキーを名前に設定する
            bumonTreePanel.setName("kanztgou.tabtitle.find.bmoninfo");
            // END --------------------------------------------------------------------------------
        }
        return bumonTreePanel;
    }

    /**
     * 「資産種別情報タブパネル」を取得する.
     * 
     * @return 「資産種別情報タブパネル」
     */
    protected SribtFindPanel getSyruibetuInfoTabPanel() {

        // BEGIN ----------------------------------------------------------------------------------

        if (syruibetuInfoTabPanel == null) {
            // This getter does no configuration; SribtFindPanel is used as created.
            syruibetuInfoTabPanel = new SribtFindPanel();
        }

        return syruibetuInfoTabPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * 「ExtendFindPanel」を取得する.
     * 
     * @return 「ExtendFindPanel」
     */
    protected ExtendFindPanel getExtendFindPanel() {

        // BEGIN ----------------------------------------------------------------------------------

        if (extendFindPanel == null) {

            // The panel is constructed for KubunCommon.TABLE_HSISAN, and getExtndList() on it
            // decides whether the extend tab is added.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            // The panel is 304 by 269, one pixel shorter than the pane's 304 by 270.
            extendFindPanel.setSize(new Dimension(304, 269));
            // The five item panels are stacked at x=6 in 27-pixel steps: y=6, 33, 60, 87 and 114.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));

            // 元号を設定する
            extendFindPanel.setEraType(ExtendDateUtil
                .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));

        }

        return extendFindPanel;

        // END ------------------------------------------------------------------------------------
    }

    /**
     * このコンポーネントが持つBeanを引数のrequestにプロパティのマッピングを行う.
     * 
     * @param request リクエストボディ
     * @return 引数のrequestと同じオブジェクト
     * @exception IllegalArgumentException 引数requestがnullだった場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // A null request throws IllegalArgumentException before any component is read.
        Assert.notNull(request, "requestにnullを指定することはできません");

        // getComponents() here returns the tab components: the bmoninfo tab panel, the syruibetu
        // panel, and the extend panel only if its tab was added.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * 会計年度を設定する。
     * <p>
     * 引数がnullでなく前回の値と異なる場合のみ、
     * {@link HojnBumonTreeComPanel#setKaikenen(Integer)} を呼び出し、引数をフィールドに保存する。<br>
     * 
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        // BEGIN ----------------------------------------------------------------------------------
        if (kaikenen != null && !kaikenen.equals(this.beforeKaikenen)) {
            // For example, calls with 10, 10, null, 11 pass 10 once, skip the repeat and the null,
            // then pass 11, leaving beforeKaikenen at 11.
            this.getBumonTreePanel().setKaikenen(kaikenen);

            // The cache is updated only after the tree panel's setKaikenen returns, so if that
            // call throws, the next call with the same value is tried again.
            this.beforeKaikenen = kaikenen;
        }
        // END ------------------------------------------------------------------------------------
    }

}
