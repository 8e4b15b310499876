/*
 * Builds the asset search tab pane, which has a department tab holding a department tree, a type
 * tab, and an extension tab that is added only when extension items exist. The constructor calls
 * initialize, which reads the venue code from the user environment before any tab is created,
 * because the department tree is built with that code the first time it is requested. Each child
 * panel is created lazily by its getter and cached in a field, so later calls return the same
 * instance. Request and response mapping both pass the pane's direct child components to
 * SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.ssnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 処理名 : 【管財】 資産検索タブパネル
 * 機能 : 【管財】 資産共通から 資産検索タブパネルを実装する。
 */
public class KanzSsnpFindTabbedPanel extends CTabbedPane implements ResponseMapper, RequestMapper {

    /** serialVersionUID プロパティ */
    private static final long serialVersionUID = -7065122112468981763L;

    // 部門情報タブパネル
    private CTabPanel bmonInfoTabPanel;
    // 部門ツリー部品パネル
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;
    // 種別情報タブパネル
    private SribtFindPanel syuBetuInfoTabPanel;
    // 拡張情報タブ
    private ExtendFindPanel extendFindPanel;

    /** 会場CD */
    private String kaisyocd;

    /** コンストラクタ */
    public KanzSsnpFindTabbedPanel() {
        // 画面項目を初期化する
        initialize();
    }

    /**
     * 画面項目を初期化する。
     */
    protected void initialize() {
        // This must run first: getBmonInfoTabPanel below reaches getBumonTreePanel, which passes
        // kaisyocd to build only once, so a value set later would never reach the tree.
        this.setEnvProperties();
        this.setBounds(new Rectangle(0, 0, 304, 275));
        // 部門情報タブパネルを表示する。
        this.addTab("kanzssnp.tabtitle.find.bmoninfo", this.getBmonInfoTabPanel());
        // 種別情報タブパネルを表示する。
        this.addTab("kanzssnp.tabtitle.find.syruibetuinfo", this.getSyuBetuInfoTabPanel());
        // 拡張項目がある場合のみ拡張タブを表示する。
        if (getExtendFindPanel().getExtndList().size() != 0) {
            this.addTab("kanzssnp.tabtitle.find.extendinfo", this.getExtendFindPanel());
        }

            // Registers the tree's inner component in the department tab's input-checked list,
            // which pairs with the tree being flagged as required in getBumonTreePanel.
            getBmonInfoTabPanel().addInputCheckedComponents(
                    new JComponent[]{this.getBumonTreePanel().getHojnBumonTreeComPanel()});
    }

    /**
     * 部門情報タブパネルを返す。
     *
     * @return 部門情報タブパネル
     */
    protected CTabPanel getBmonInfoTabPanel() {
        // The tree panel is added only when the tab is first created, so repeated calls never add
        // it a second time.
        if (this.bmonInfoTabPanel == null) {
            this.bmonInfoTabPanel = new CTabPanel();
            this.bmonInfoTabPanel.add(this.getBumonTreePanel());
        }
        return this.bmonInfoTabPanel;
    }

    /**
     * 部門ツリー部品パネルを返す。
     * @return 部門ツリー部品パネル
     */
    protected HojnOutputStBumonTreePanel getBumonTreePanel() {
        if (this.hojnOutputStBumonTreePanel == null) {
            this.hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            this.hojnOutputStBumonTreePanel.setBounds(new Rectangle(6, 6, 292, 224));
            // The tree is flagged as required input, and its department selection option is
            // switched on.
            this.hojnOutputStBumonTreePanel.setInputRequired(true);
            this.hojnOutputStBumonTreePanel.setSelectedBumonsy(true);
            // kaisyocd is null here when no user was present during setEnvProperties.
            this.hojnOutputStBumonTreePanel.build(this.kaisyocd, KubunCommon.UNYOU_KANZAI.getValue(),
                    KubunCommon.SYSTEM_KZ.getValue());
        }
        return this.hojnOutputStBumonTreePanel;
    }

    /**
     * 環境プロパティを取得します。
     */
    protected void setEnvProperties() {
        // With no current user, kaisyocd is left unset (null) and the tree is built without a
        // venue code.
        if (UserManager.get() != null) {
            // 環境プロパティ
            EnvProperties env = UserManager.get().getEnv();
            // 会場CD
            this.kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, "kaisyocd");
        }
    }

    /**
     * 種別情報タブパネルを返す。
     *
     * @return 種別情報タブパネル
     */
    protected SribtFindPanel getSyuBetuInfoTabPanel() {
        if (this.syuBetuInfoTabPanel == null) {
            this.syuBetuInfoTabPanel = new SribtFindPanel();
        }
        return this.syuBetuInfoTabPanel;
    }

    /**
     * 拡張情報タブパネルを返す。
     *
     * @return 拡張情報タブパネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (this.extendFindPanel == null) {
            // The panel is bound to the asset table constant, and its five item rows are stacked
            // 27 pixels apart at y = 6, 33, 60, 87 and 114.
            this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            this.extendFindPanel.setLocation(new Point(0, 0));
            this.extendFindPanel.setSize(new Dimension(304, 269));
            this.extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            this.extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            this.extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            this.extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            this.extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // 運用プロパティから元号種別を設定する。
            this.extendFindPanel.setEraType(ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return this.extendFindPanel;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     * (java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // コンポーネントリストを Request にマッピングする。
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // The caller's request object itself is returned after its fields are filled from the
        // components, not a new instance.
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     * (java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Response を コンポーネントリストに マッピングする。
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
