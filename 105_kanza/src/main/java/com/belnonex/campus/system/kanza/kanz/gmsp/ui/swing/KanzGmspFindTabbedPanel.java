/*
 * Builds the tabbed search panel for the fixed-asset master: a department-tree tab, an
 * asset-category tab, and an extra-items tab that is added only when the extend panel has items.
 * The constructor runs initialize, which reads kaisyocd from the user environment before the
 * department tree is first built, because the tree's build call consumes that field. Child panels
 * are created lazily by getters and cached in fields, so later calls return the same instance. The
 * two mapper methods hand every direct child component of the pane to SwingUtil, which copies
 * values into a request or out of a response.
 */
package com.belnonex.campus.system.kanza.kanz.gmsp.ui.swing;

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

import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * 固定資産 固定資産マスタ情報取得タブパネル クラス
 * 
 */
public class KanzGmspFindTabbedPanel extends CTabbedPane implements
        ResponseMapper, RequestMapper {

    /** シリアルID */
    private static final long serialVersionUID = -8840283144082310042L;

    /** 部門情報タブパネル */
    private CTabPanel bmonInfoTabPanel;

    /** 資産部門ツリーパネル */
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;

    /** 資産種別情報タブパネル */
    private SribtFindPanel syuBetuInfoTabPanel;

    /** 追加項目パネル */
    private ExtendFindPanel extendFindPanel;

    /** 開所コード */
    private String kaisyocd;

    /**
     * コンストラクタ
     */
    public KanzGmspFindTabbedPanel() {
        super();
        // initialize is protected and is called from the constructor, so an override runs before
        // any subclass field initializers have been applied.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {

        // 環境プロパティ情報設定
        setEnvProperties();

        // ------------------------------
        // タブパネルの作成
        // ------------------------------

        this.setBounds(new Rectangle(0, 0, 304, 275));

        // 部門情報タブを設定
        addTab("kanzgmsp.tabtitle.find.bmoninfo", getBmonInfoTabPanel());

        // 資産種別情報タブ
        addTab("kanzgmsp.tabtitle.find.syruibetuinfo",
                getSyuBetuInfoTabPanel());

        // 追加項目情報タブ
        if (getExtendFindPanel().getExtndList().size() != 0) {
            // The size check itself calls getExtendFindPanel, so the extend panel is created and
            // cached even when its list is empty and no tab is added.
            addTab("kanzgmsp.tabtitle.find.extendinfo", getExtendFindPanel());
        }

        // ------------------------------
        // 必須入力チェック対象コンポーネントの追加
        // ------------------------------
        // 部門情報
        getBmonInfoTabPanel().addInputCheckedComponents(
                new JComponent[] { getBumonTreePanel()
                        .getHojnBumonTreeComPanel() });
    }

    /**
     * 部門情報タブパネルを返します。
     * 
     * @return 部門情報タブパネル
     */
    protected CTabPanel getBmonInfoTabPanel() {

        // The first call normally comes from initialize through addTab, after setEnvProperties has
        // set kaisyocd, which the nested tree build needs.
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();

            // 部門ツリー
            bmonInfoTabPanel.add(getBumonTreePanel());
        }

        return bmonInfoTabPanel;
    }

    /**
     * 開催年を設定します。
     * 
     * @param kaikenen
     *            開催年
     */
    protected void setKaikenen(final Integer kaikenen) {

        // Calling this before initialize has built the tree would build it here, using whatever
        // kaisyocd holds at that moment.
        getBumonTreePanel().setKaikenen(kaikenen);
    }

    /**
     * 部門ツリーを返します。
     * 
     * @return 部門ツリー
     */
    protected HojnOutputStBumonTreePanel getBumonTreePanel() {

        // The tree is built once with the current kaisyocd and is not rebuilt later. If
        // UserManager.get() returned null, the tree is built with a null kaisyocd.
        if (hojnOutputStBumonTreePanel == null) {
            hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            hojnOutputStBumonTreePanel.setBounds(new Rectangle(6, 6, 292, 224));
            // 必須入力
            hojnOutputStBumonTreePanel.setInputRequired(true);

            // selectedBumonsy
            // チェックボックス表示はする。
            hojnOutputStBumonTreePanel.setSelectedBumonsy(true);

            // 開催年月日はnull
            hojnOutputStBumonTreePanel.build(kaisyocd,
                    null,
                    null,
                    KubunCommon.UNYOU_KANZAI.getValue(),
                    KubunCommon.SYSTEM_KZ.getValue());
        }

        // The same instance is registered as the required-input component in initialize, so
        // replacing this field after construction would detach it from that check.
        return hojnOutputStBumonTreePanel;
    }

    /**
     * 環境プロパティより情報を設定します。
     */
    protected void setEnvProperties() {
        // When no user is present, kaisyocd stays null, and the department tree is later built
        // with that null.
        if (UserManager.get() != null) {
            // ユーザ情報取得
            final EnvProperties env = UserManager.get().getEnv();

            // ------------------------------
            // 開所コードを取得
            // ------------------------------
            kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, "kaisyocd");
        }
    }

    /**
     * 資産種別情報タブパネルを返します。
     * 
     * @return 資産種別情報タブパネル
     */
    protected SribtFindPanel getSyuBetuInfoTabPanel() {
        // No layout or configuration is applied here; the panel is used exactly as its own
        // constructor sets it up.
        if (syuBetuInfoTabPanel == null) {
            syuBetuInfoTabPanel = new SribtFindPanel();
        }

        return syuBetuInfoTabPanel;
    }

    /**
     * 追加項目情報タブパネルを返します
     * 
     * @return 追加項目情報Panel
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The panel is tied to the TABLE_HSISAN table. Its five item rows are stacked 27
            // pixels apart at y = 6, 33, 60, 87 and 114.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new java.awt.Point(0, 0));
            extendFindPanel.setSize(new java.awt.Dimension(304, 269));
            // 各追加項目の位置を設定
            extendFindPanel.getExtendItemPanel1().setLocation(
                    new java.awt.Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(
                    new java.awt.Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(
                    new java.awt.Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(
                    new java.awt.Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(
                    new java.awt.Point(6, 114));

            // 追加項目に和暦区分を設定
            extendFindPanel.setEraType(ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }

        return extendFindPanel;
    }

    /**
     * @param request
     *            リクエスト情報
     * @return リクエスト情報
     * @throws IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(final T request)
    		throws IllegalArgumentException {

        // パネルに配置されてるすべてのコンポーネントをリクエストに設定
        SwingUtil.mappingComponentsToRequest(request,
                getComponents());
        // The same request object that was passed in is returned, with its fields filled in place
        // from the components.
        return request;

    }

    /**
     * @param response
     *            レスポンス情報
     * @return レスポンス情報
     * @throws IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(final T response)
    		throws IllegalArgumentException {

        // パネルに配置されてるすべてのコンポーネントをレスポンスに設定
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                getComponents());
    }

}
