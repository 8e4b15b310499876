/*
 * Builds a tabbed search pane with a tab holding a HojnOutputStBumonTreePanel and a SribtFindPanel
 * tab. A third tab for ExtendFindPanel is added only when its extend list is non-empty. initialize
 * first reads kaisyocd from the user environment, then creates the tabs through lazy getters. The
 * tree is built once, with kaisyocd and ikaikenen as they are at that moment, so both must be set
 * before getBumonTreePanel first runs. The mapper methods hand the pane's children, the tab
 * contents, to SwingUtil to fill a request or load from a response.
 */
package com.belnonex.campus.system.kanza.kanz.zgnp.ui.swing;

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
 * ファイル抽出タブビューパネルです。
 * <p>
 */
public class KanzZgnpFindTabbedPanel extends CTabbedPane implements ResponseMapper, RequestMapper {
    
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 7507401153563732528L;
    
    /** 部門情報タブ */
    private CTabPanel bmonInfoTabPanel;
    
    /** 部門ツリー */
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel;
    
    /** 種別情報パネル */
    private SribtFindPanel syuBetuInfoTabPanel;
    
    /** 各種拡張パネル */
    private ExtendFindPanel extendFindPanel;
    
    /** 年度 */
    private Integer ikaikenen;
    
    /**
     * Read from the environment under UNYOU_KANZAI with key kaisyocd; null until setEnvProperties
     * runs, or for good when no user is present.
     */
    private String kaisyocd;
    
    /**
     * コンストラクタ
     */
    public KanzZgnpFindTabbedPanel() {
        super();
        initialize();
    }
    
    /**
     * 初期化処理
     *
     */
    protected void initialize() {
        
        // Must run before any tab is created, because getBmonInfoTabPanel leads to
        // getBumonTreePanel, which passes kaisyocd to build.
        setEnvProperties();
        
        this.setBounds(new Rectangle(0, 0, 304, 275));
        addTab("kanzzgnp.tabtitle.find.bmoninfo", getBmonInfoTabPanel());
        addTab("kanzzgnp.tabtitle.find.syruibetuinfo", getSyuBetuInfoTabPanel());
        // The extend tab is added only when getExtndList is non-empty, but the check itself calls
        // getExtendFindPanel, so that panel is created and configured either way.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            addTab("kanzzgnp.tabtitle.find.extendinfo", getExtendFindPanel());
        }
        
        // 部門情報タブの入力必須コンポーネント設定を行う
        getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[]{getBumonTreePanel().getHojnBumonTreeComPanel()});
    }
    
    /**
     * 部門情報タブを設定する。
     * 
     * @return bmonInfoTabPanel 部門情報タブ
     */
    protected CTabPanel getBmonInfoTabPanel() {
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }
    
    /**
     * 年度を設定する。
     * 
     * @param kaikenen 年度
     */
    protected void setKaikenen(Integer kaikenen) {
        // Only stores the value; the tree reads ikaikenen when it is first created, which
        // initialize triggers during construction, so a value set afterward does not reach an
        // already-built tree.
        this.ikaikenen = kaikenen;
    }
    
    /**
     * 部門ツリーパネルを設定する。
     * 
     * @return hojnOutputStBumonTreePanel 部門ツリーパネル
     */
    protected HojnOutputStBumonTreePanel getBumonTreePanel() {
        if (hojnOutputStBumonTreePanel == null) {
            hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
            hojnOutputStBumonTreePanel.setBounds(new Rectangle(6, 6, 292, 224));
            hojnOutputStBumonTreePanel.setInputRequired(true);
            hojnOutputStBumonTreePanel.setSelectedBumonsy(true);
            // ikaikenen is passed for two consecutive arguments, followed by the UNYOU_KANZAI and
            // SYSTEM_KZ values.
            hojnOutputStBumonTreePanel.build(kaisyocd, ikaikenen, ikaikenen, KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
        }
        return hojnOutputStBumonTreePanel;
    }
    
    /**
     * 環境設定情報を取得する
     *
     */
    protected void setEnvProperties(){
        // With no current user, kaisyocd stays null and the tree is later built with that null.
        if (UserManager.get() != null) {
            EnvProperties env = UserManager.get().getEnv();
            // 会社コードを取得する。
            kaisyocd = env.getString(KubunCommon.UNYOU_KANZAI, "kaisyocd");
        }

    }
    
    /**
     * 種別情報タブを設定する。
     * 
     * @return syuBetuInfoTabPanel 種別情報タブ
     */
    protected SribtFindPanel getSyuBetuInfoTabPanel() {
        if (syuBetuInfoTabPanel == null) {
            syuBetuInfoTabPanel = new SribtFindPanel();
        }
        return syuBetuInfoTabPanel;
    }
    
    /**
     * 各種拡張パネルを設定する。
     * 
     * @return extendFindPanel 各種拡張パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            // The five item panels sit at x=6 from y=6 to y=114, 27 pixels apart, inside the
            // 304x269 panel.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // Uses the same era type derivation from UNYOU_KANZAI as the date fields of
            // KanzZgnpFindOutputPanel.
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Returns SwingUtil's result, cast unchecked to T, rather than the passed response.
        return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
    }
    
    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the tab contents' values into the request through SwingUtil and returns that same
        // request.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        return request;
    }
}
