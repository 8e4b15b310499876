/*
 * Builds a tabbed search pane for assets with a department tree tab, a category tab and, only when
 * extension items exist, an extension-info tab, and copies values between its components and
 * request or response objects. Each child panel is created on its first getter call and then
 * cached in a field. initialize reaches the department tree through the department tab getter, so
 * the tree is built before it is registered for input checking. Both mapping methods hand this
 * pane's direct child components, the tab panels, to SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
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
 * 資産検索タブパネルクラスです。
 */
public class KanzKskpFindTabbedPanel extends CTabbedPane implements ResponseMapper, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 450433341446630096L;

    /** 部門情報タブパネル */
    private CTabPanel bmonInfoTabPanel;

    /** 財産出力対象部門ツリーパネル */
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;

    /** 種別情報タブパネル */
    private SribtFindPanel syuBetuInfoTabPanel;

    /** 付加情報タブパネル */
    private ExtendFindPanel extendFindPanel;

    /**
     * コンストラクタ
     */
    public KanzKskpFindTabbedPanel() {
        initialize();
    }

    /**
     * 画面初期化メソッド
     */
    protected void initialize() {
        // Fixed size of 304 by 275 pixels; the child panels below are sized and placed to fit
        // inside it.
        this.setBounds(new Rectangle(0, 0, 304, 275));
        addTab("kanzkskp.tabtitle.find.bmoninfo", this.getBmonInfoTabPanel());
        addTab("kanzkskp.tabtitle.find.syruibetuinfo", this.getSyuBetuInfoTabPanel());
        // 付加情報タブは、付加情報が存在する場合追加する
        if (this.getExtendFindPanel().getExtndList().size() != 0) {
            // When this tab is skipped, the pane has only two tabs, so code using tab indices must
            // not assume a third one.
            addTab("kanzkskp.tabtitle.find.extendinfo", this.getExtendFindPanel());
        }

        // 入力チェック対象追加
        this.getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] { getBumonTreePanel()
            .getHojnBumonTreeComPanel() });

    }

    /**
     * 部門情報タブパネルを取得します。
     * @return 部門情報
     */
    protected CTabPanel getBmonInfoTabPanel() {
        // The tree is added only inside this null check, so repeated calls never add it to the tab
        // twice.
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }

    /**
     * 部門情報ツリーパネルの現在の開催年度をセットします。
     * @param kaikenen
     *            開催年度
     */
    protected void setKaikenen(Integer kaikenen) {
        // Delegates to the tree panel, creating and building it first if no getter has run yet.
        getBumonTreePanel().setKaikenen(kaikenen);
    }

    /**
     * 部門ツリーパネルを返します。
     * @return 部門ツリーパネル
     */
    protected HojnOutputStBumonTreePanel getBumonTreePanel() {
        if (hojnOutputStBumonTreePanel == null) {
            hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            // Leaves a 6-pixel margin inside the tab; 6 + 292 = 298 fits within the 304-pixel pane
            // width.
            hojnOutputStBumonTreePanel.setBounds(new Rectangle(6, 6, 292, 224));
            // Marks the tree as required; initialize also registers its inner panel with the
            // department tab for input checking.
            hojnOutputStBumonTreePanel.setInputRequired(true);
            hojnOutputStBumonTreePanel.setSelectedBumonsy(true);
            // Builds the tree once per instance with the company code read under key "kaisyocd"
            // from the user's environment, plus two fixed category values.
            hojnOutputStBumonTreePanel.build(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI,
                "kaisyocd"),
                KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
        }
        return hojnOutputStBumonTreePanel;
    }

    /**
     * 種別情報タブパネルを返します。
     * @return 種別情報タブパネル
     */
    protected SribtFindPanel getSyuBetuInfoTabPanel() {
        if (syuBetuInfoTabPanel == null) {
            syuBetuInfoTabPanel = new SribtFindPanel();
        }
        return syuBetuInfoTabPanel;
    }

    /**
     * 付加情報タブパネルを返します。
     * @return 付加情報タブパネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The panel is bound to the TABLE_HSISAN category, and its item list decides in
            // initialize whether the tab is shown.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);

            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            // The five item rows are stacked 27 pixels apart: y = 6, 33, 60, 87 and 114.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // 和暦設定するかどうかをセット
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }

    /**
     * 画面の項目値をリクエストにマッピングします。
     * @param request 業務リクエストオブジェクト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // SwingUtil fills the given object in place, and the same instance is returned.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * レスポンスを画面項目にマッピングします。
     * @param response 業務レスポンスオブジェクト
     * @param <T> 業務レスポンスオブジェクトのタイプ
     * @return 業務レスポンスオブジェクト
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The result is cast unchecked to T, the type of the response object passed in.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
