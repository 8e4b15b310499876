/*
 * Assembles the stocktaking search tabs: a department tree tab, a type tab, and an extended-item
 * tab. The extended-item tab is added only when the extended search panel for
 * KubunCommon.TABLE_HSISAN has items. initialize first reads the company code from the current
 * user's environment, because building the department tree needs it. The tree is required and is
 * registered as an input-checked component of its tab. The mapper methods hand the pane's
 * components to SwingUtil, as in the sibling panels.
 */
package com.belnonex.campus.system.kanza.kanz.tnap.ui.swiing;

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
 * <h1><jp>タイトル:</jp><en>Title:</en></h1>
 * <p>
 * <jp>
 * 棚卸検索Tabbed Panel
 * </jp>
 * <en>
 * KanzTnapFindTabbedPanel
 * </en>
 * </p>
 */
public class KanzTnapFindTabbedPanel extends CTabbedPane implements ResponseMapper, RequestMapper {

    /**
     * シリアル•UID<br>
     */
    private static final long serialVersionUID = 8415569842982070220L;
    
    /**
     * 部門情報Tab
     */
    private CTabPanel bmonInfoTabPanel;

    /**
     * 部門Tree Panel
     */
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;
    
    /**
     * 種別情報Tab
     */
    private SribtFindPanel syuBetuInfoTabPanel;
    
    /**
     * 拡張項目検索Panel
     */
    private ExtendFindPanel extendFindPanel;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * Constructor<br>
     */
    public KanzTnapFindTabbedPanel() {
        initialize();
    }

    /**
     * 初期化
     **/
    protected void initialize() {
        
        // Must run before getBmonInfoTabPanel, because that call creates the tree panel whose
        // build uses kaisyocd; moving it later would build the tree with kaisyocd still null.
        setEnvProperties();

        this.setBounds(new Rectangle(0, 0, 304, 275));
        this.addTab("kanztnap.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
        this.addTab("kanztnap.tabtitle.find.syruibetuinfo", getSyuBetuInfoTabPanel());
        // With an empty extend list the pane has only two tabs, but the extended panel is still
        // created by this check.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            this.addTab("kanztnap.tabtitle.find.extendinfo", getExtendFindPanel()); 
        }
        
        
        //部門Tree Panelを部門情報Tabの入力チェック対象に追加
        getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[] { getBumonTreePanel().getHojnBumonTreeComPanel() });
    }

    protected CTabPanel getBmonInfoTabPanel() {
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            // The department tab holds only the tree panel, placed at 6,6 and sized 292 by 224.
            bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }
    
    /**
     * 部門Tree Panel
     * @return 部門Tree Panel
     */
    protected HojnOutputStBumonTreePanel getBumonTreePanel() {
        if (hojnOutputStBumonTreePanel == null) {
            hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            hojnOutputStBumonTreePanel.setBounds(new Rectangle(6, 6, 292, 224));
            hojnOutputStBumonTreePanel.setInputRequired(true);
            hojnOutputStBumonTreePanel.setSelectedBumonsy(true);
            // The tree is built from the company code, the KubunCommon.UNYOU_KANZAI value and the
            // KubunCommon.SYSTEM_KZ value. If no user was present, kaisyocd is still null here.
            hojnOutputStBumonTreePanel.build(kaisyocd, KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
        }
        return hojnOutputStBumonTreePanel;
    }
    
    protected void setEnvProperties() {

        // 会社コード取得
        if (UserManager.get() != null) {
            EnvProperties env = UserManager.get().getEnv();
            // Reads the kaisyocd key from the environment section for KubunCommon.UNYOU_KANZAI.
            kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, "kaisyocd");
        }
    }
    
    /**
     * 種別情報Tab
     * @return 種別情報Tab
     */
    protected SribtFindPanel getSyuBetuInfoTabPanel() {
        if (syuBetuInfoTabPanel == null) {
            syuBetuInfoTabPanel = new SribtFindPanel();
        }
        return syuBetuInfoTabPanel;
    }
    
    
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            // The five extended item rows are stacked 27 pixels apart, at y 6, 33, 60, 87 and 114,
            // inside a 304 by 269 panel that matches the pane's 304 width.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // The era type comes from the same ExtendDateUtil call used by the date range in
            // KanzTnapFindOutputDataPanel.
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Returns the request object that was passed in, not SwingUtil's return value, matching
        // KanzTnapFindShisanNoInfoPanel.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
}
