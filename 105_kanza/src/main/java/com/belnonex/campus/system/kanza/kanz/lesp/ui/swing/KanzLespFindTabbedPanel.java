/*
 * Builds a 304x275 tabbed pane with a department tree tab and a kind-search tab, plus an
 * extend-items tab only when the extend panel lists at least one item. The constructor runs
 * initialize, which first reads the company code from the logged-in user's environment, because
 * building the department tree needs that code. Each tab's content is created once by a lazy
 * getter and reused on later calls. The two mapping methods pass the pane's direct children, its
 * tab contents, to SwingUtil to fill a request or read a response.
 */
package com.belnonex.campus.system.kanza.kanz.lesp.ui.swing;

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
import java.util.Date;

import javax.swing.JComponent;

/**
 * 部門情報のタブ
 */
public class KanzLespFindTabbedPanel extends CTabbedPane implements ResponseMapper, RequestMapper {

    private static final long serialVersionUID = -4118151660072974634L;

    private CTabPanel bmonInfoTabPanel;

    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;

    private SribtFindPanel syuBetuInfoTabPanel;

    private ExtendFindPanel findPanel;

    private String kaisyocd;

    /**
     * コンストラクタ
     */
    public KanzLespFindTabbedPanel(Date dkaikenen) {
        this.initialize();

    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // Must run before getBmonInfoTabPanel, which builds the tree with kaisyocd. With no user,
        // kaisyocd stays null and the tree is built with null.
        this.setEnvProperties();
        this.setBounds(new Rectangle(0, 0, 304, 275));

        this.addTab("kanzlesp.tabtitle.find.bmoninfo", this.getBmonInfoTabPanel());

        this.addTab("kanzlesp.tabtitle.find.syruibetuinfo", this.getSyuBetuInfoTabPanel());

        // 追加有無のチェックを行う
        if (this.getExtendFindPanel().getExtndList().size() != 0) {
            // The check above always creates the extend panel. With an empty list it is never
            // added, and the pane keeps two tabs; with one or more items it becomes the third tab.
            this.addTab("kanzlesp.tabtitle.find.extendinfo", this.getExtendFindPanel());
        }

        // getBumonTreePanel returns the tree already built for the first tab. Its combo panel is
        // registered so the department tab includes it in its input checks.
        this.getBmonInfoTabPanel().addInputCheckedComponents(
                new JComponent[] {this.getBumonTreePanel().getHojnBumonTreeComPanel()});
    }

    protected CTabPanel getBmonInfoTabPanel() {
        if (this.bmonInfoTabPanel == null) {
            this.bmonInfoTabPanel = new CTabPanel();
            this.bmonInfoTabPanel.add(this.getBumonTreePanel());
        }
        return this.bmonInfoTabPanel;
    }

    protected HojnOutputStBumonTreePanel getBumonTreePanel() {
        if (this.hojnOutputStBumonTreePanel == null) {
            this.hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            this.hojnOutputStBumonTreePanel.setBounds(new Rectangle(6, 6, 292, 224));
            this.hojnOutputStBumonTreePanel.setInputRequired(true);
            this.hojnOutputStBumonTreePanel.setSelectedBumonsy(true);

            // The tree is built once, on the first getter call, from kaisyocd and the usage and
            // system kubun values. Changing kaisyocd afterwards does not rebuild it.
            this.hojnOutputStBumonTreePanel.build(this.kaisyocd, KubunCommon.UNYOU_KANZAI.getValue(),
                    KubunCommon.SYSTEM_KZ.getValue());

        }
        return this.hojnOutputStBumonTreePanel;
    }

    protected void setEnvProperties() {

        // The environment is read only when a user is present. This leaves kaisyocd unchanged
        // otherwise.
        if (UserManager.get() != null) {
            // 環境情報取得
            EnvProperties env = UserManager.get().getEnv();
            this.kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, "kaisyocd");
        }
    }

    protected SribtFindPanel getSyuBetuInfoTabPanel() {
        if (this.syuBetuInfoTabPanel == null) {
            this.syuBetuInfoTabPanel = new SribtFindPanel();
        }
        return this.syuBetuInfoTabPanel;
    }

    protected ExtendFindPanel getExtendFindPanel() {
        if (this.findPanel == null) {
            // The panel is bound to the KubunCommon.TABLE_HSISAN table. The five item panels below
            // are stacked 27 px apart, at y 6, 33, 60, 87 and 114.
            this.findPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            this.findPanel.setLocation(new Point(0, 0));
            this.findPanel.setSize(new Dimension(304, 269));
            this.findPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            this.findPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            this.findPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            this.findPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            this.findPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // Dates in the extend items use the same usage-based era as the output panel's date
            // field.
            this.findPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return this.findPanel;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {

        // Fills the given request in place from the tab contents and returns the same object.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T extends Object> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The value from SwingUtil is cast unchecked to the caller's type T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }

}
