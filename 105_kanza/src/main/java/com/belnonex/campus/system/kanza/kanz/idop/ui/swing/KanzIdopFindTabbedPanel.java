/*
 * Builds the search-condition tab pane for the asset transfer screen, with a department tree tab,
 * a category tab and an extension tab that is added only when the extension panel has items. The
 * constructor runs initialize, which first reads the company code from the logged-in user's
 * environment and then creates each tab through a lazy getter. The department tree is built from
 * that company code, so the environment read must come before any tab is built. Request and
 * response mapping both pass the pane's direct child components to SwingUtil, which moves values
 * between those tab panels and the given bean.
 */
package com.belnonex.campus.system.kanza.kanz.idop.ui.swing;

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
 * 異動検索条件のタブパネル.
 */
public class KanzIdopFindTabbedPanel extends CTabbedPane implements
        ResponseMapper, RequestMapper {
    private static final long serialVersionUID = -1274903073752508328L;

    /**
     * Tab page that holds the department tree; it is created on first access and reused after
     * that.
     */
    private CTabPanel bmonInfoTabPanel;

    /** 部門情報 */
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;
    
    private SribtFindPanel syuBetuInfoTabPanel;
    
    private ExtendFindPanel extendFindPanel;

    /**
     * コンストラクタ.
     */
    public KanzIdopFindTabbedPanel() {
        super();
        // Called from the constructor, so all tabs exist as soon as the object is built.
        initialize();
    }
    
    /**
     * Company code read from the user environment. It stays null when no user is set, and the
     * department tree is then built with null.
     */
    private String kaisyocd;

    /**
     * UI 初期化
     */
    protected void initialize() {
        // Must run before getBmonInfoTabPanel, because that call builds the department tree with
        // kaisyocd.
        setEnvProperties();
        
        this.setBounds(new Rectangle(0, 0, 304, 275));
        // 部門情報
        this.addTab("kanzidop.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
        /** 種別情報 */
        this.addTab("kanzidop.tabtitle.find.syruibetuinfo",
                getSyuBetuInfoTabPanel());
        /** 拡張情報 */
        if (getExtendFindPanel().getExtndList().size()!=0) {
            // The extension tab is added only when the extension list is non-empty, so the number
            // of tabs can be two or three.
            this.addTab("kanzidop.tabtitle.find.extendinfo",
                    getExtendFindPanel());
        }
        // The tree panel is registered with the department tab so that its required-input state is
        // checked along with the tab.
        getBmonInfoTabPanel().addInputCheckedComponents(
                new JComponent[] { getBumonTreePanel().getHojnBumonTreeComPanel() });
    }
    
    /**
     * 部門情報タブ初期化.
     * <p>
     * インスタンス生成されることを確認します。
     * </p>
     * 
     * @return 部門情報txpn
     */
    protected CTabPanel getBmonInfoTabPanel() {
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            // The field has already been assigned on the line above, so this call returns the new
            // panel and does not create it a second time.
            getBmonInfoTabPanel().add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }
    
    protected HojnOutputStBumonTreePanel getBumonTreePanel() {
        if (hojnOutputStBumonTreePanel == null) {
            hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            hojnOutputStBumonTreePanel.setBounds(new Rectangle(6, 6, 292, 224));
            hojnOutputStBumonTreePanel.setInputRequired(true);
            hojnOutputStBumonTreePanel.setSelectedBumonsy(true);
            // The tree is built once, when first requested. If kaisyocd changes later, the tree is
            // not rebuilt.
            hojnOutputStBumonTreePanel.build(this.kaisyocd,
                    KubunCommon.UNYOU_KANZAI.getValue(),
                    KubunCommon.SYSTEM_KZ.getValue());
        }
        return hojnOutputStBumonTreePanel;
    }
    
    protected void setEnvProperties() {
        // Without this check there is no user environment to read, so kaisyocd keeps its default
        // value of null.
        if (UserManager.get() != null) {
            EnvProperties env = UserManager.get().getEnv();
            this.kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, 
                    "kaisyocd");
        }
    }
    
    /**
     * 種別情報タブ初期化.
     * <p>
     * インスタンス生成されることを確認します。
     * </p>
     * 
     * @return 種別情報txpn
     */
    protected SribtFindPanel getSyuBetuInfoTabPanel() {
        if (syuBetuInfoTabPanel == null) {
            syuBetuInfoTabPanel = new SribtFindPanel();
        }
        return syuBetuInfoTabPanel;
    }
    
    /**
     * 拡張情報タブ初期化.
     * <p>
     * インスタンス生成されることを確認します。
     * </p>
     * 
     * @return 拡張情報txpn
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            // The five item rows are stacked 27 pixels apart, at y = 6, 33, 60, 87 and 114.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            extendFindPanel.setEraType(ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request object is filled in place, and the same reference is returned to the caller.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The unchecked cast assumes SwingUtil returns an object of the same type it was given.
        response = (T) SwingUtil.mappingComponentsFromResponse(response,
                this.getComponents());
        return response;
    }

}
