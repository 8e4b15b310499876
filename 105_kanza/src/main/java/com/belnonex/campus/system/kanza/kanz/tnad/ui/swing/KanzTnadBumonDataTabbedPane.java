/*
 * Builds a tabbed search pane with a department-tree tab, a type-search tab and, when extension
 * items exist, an extension-item tab. Each getter creates its component on the first call and
 * caches it in a field, so initialize and the getters share the same instances. initialize must
 * build the extension panel before it can decide whether to add the third tab, so that panel
 * exists even when its tab is never shown. Request and response mapping pass the pane's child
 * components to SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.tnad.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class KanzTnadBumonDataTabbedPane extends CTabbedPane implements ResponseMapper, RequestMapper {
    private static final long serialVersionUID = 6213775762054398118L;
    private CTabPanel bmonInfoTabPanel = null;
    private HojnBumonTreeComPanel bumonTreePanel = null;
    private SribtFindPanel syuBetuInfoTabPanel = null;
    private CTabPanel kaktyoItemTabPanel = null;
    private ExtendFindPanel extendFindPanel = null;

    public KanzTnadBumonDataTabbedPane() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     * @return void
     */
    public void initialize() {
        this.setBounds(new Rectangle(0, 0, 304, 229));
        this.addTab(MessageManager.getMessage("kanztnad.tab.bumon"), getBmonInfoTabPanel());
        this.addTab(MessageManager.getMessage("kanztnad.tab.syurui"), getSyuBetuInfoTabPanel());
        // Calling getExtendFindPanel here builds the panel in every case; the tab is added only
        // when its extension list is non-empty, so the tab order is department, type, then the
        // optional extension tab.
        if (getExtendFindPanel().getExtndList().size() != 0) {
            this.addTab(MessageManager.getMessage("kanztnad.tab.extendest"), getKaktyoItemTabPanel());
        }
        // Registers the tree panel with the department tab's input check; the tree is also marked
        // input-required in its getter.
        getBmonInfoTabPanel().addInputCheckedComponents(new JComponent[]{getBumonTreePanel()});
    }

    /**
     * This method initializes bmonInfoTabPanel    
     *  
     * @return com.belnonex.campus.framework.ui.swing.component.CTabPanel   
     */
    public CTabPanel getBmonInfoTabPanel() {
        if (bmonInfoTabPanel == null) {
            bmonInfoTabPanel = new CTabPanel();
            // Uses the cached tree panel, so this tab and the input check in initialize refer to
            // one instance.
            bmonInfoTabPanel.add(getBumonTreePanel());
        }
        return bmonInfoTabPanel;
    }

    /**
     * This method initializes bumonTreePanel    
     *  
     * @return com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel   
     */
    public HojnBumonTreeComPanel getBumonTreePanel() {
        if (bumonTreePanel == null) {
            bumonTreePanel = new HojnBumonTreeComPanel();
            bumonTreePanel.setBounds(new Rectangle(6, 6, 289, 196));
            // Bounds and the required flag are set before build, the order the tree is prepared in
            // here.
            bumonTreePanel.setInputRequired(true);
            // The first argument is the company code read from the user's environment under
            // UNYOU_KANZAI with key "kaisyocd"; the kubun values for UNYOU_KANZAI and SYSTEM_KZ
            // follow.
            bumonTreePanel.build(UserManager.get().getEnv().getString(KubunCommon.UNYOU_KANZAI, "kaisyocd"), KubunCommon.UNYOU_KANZAI.getValue(), KubunCommon.SYSTEM_KZ.getValue());
        }
        return bumonTreePanel;
    }

    /**
     * This method initializes syuBetuInfoTabPanel    
     *  
     * @return com.belnonex.campus.system.kanza.common.ui.swing.SribtFindPanel   
     */
    public SribtFindPanel getSyuBetuInfoTabPanel() {
        if (syuBetuInfoTabPanel == null) {
            syuBetuInfoTabPanel = new SribtFindPanel();
        }
        return syuBetuInfoTabPanel;
    }

    /**
     * This method initializes kaktyoItemTabPanel    
     *  
     * @return com.belnonex.campus.framework.ui.swing.component.CTabPanel   
     */
    public CTabPanel getKaktyoItemTabPanel() {
        if (kaktyoItemTabPanel == null) {
            kaktyoItemTabPanel = new CTabPanel();
            kaktyoItemTabPanel.add(getExtendFindPanel());
        }
        return kaktyoItemTabPanel;
    }

    /**
     * This method initializes extendFindPanel    
     *  
     * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel   
     */
    public ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Created for the TABLE_HSISAN kubun; its extension list decides whether initialize
            // adds the third tab.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_HSISAN);
            extendFindPanel.setLocation(new Point(0, 0));
            extendFindPanel.setSize(new Dimension(304, 269));
            // The five item rows sit at x=6 with y stepping by 27 pixels: 6, 33, 60, 87, 114.
            extendFindPanel.getExtendItemPanel1().setLocation(new Point(6, 6));
            extendFindPanel.getExtendItemPanel2().setLocation(new Point(6, 33));
            extendFindPanel.getExtendItemPanel3().setLocation(new Point(6, 60));
            extendFindPanel.getExtendItemPanel4().setLocation(new Point(6, 87));
            extendFindPanel.getExtendItemPanel5().setLocation(new Point(6, 114));
            // The era type comes from the UNYOU_KANZAI operating setting through ExtendDateUtil.
            extendFindPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
        }
        return extendFindPanel;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Hands SwingUtil only this pane's direct children from getComponents, which are the tab
        // panels, and casts the result back to the caller's type without a check.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Mirrors mappingFromResponse, filling the request from the same child components with the
        // same unchecked cast.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

}
