/*
 * Builds the tab pane for an NBosyu record. The personal, JyusyPanel, RenrakuPanel, chofuku and
 * BikouPanel tabs are always added, and an extended tab is added only when ExtndAppService returns
 * extension items for the NBOSYU table. Once the tabs exist, changeDisplayEnabled applies the
 * logged-in user's authority to each AbstractKojinPanel tab. Each such tab is enabled according to
 * the entry flag from isEntry, disabled, or removed, depending on its getItemNo.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;
import com.belnonex.campus.system.common.ui.swing.BikouPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.JyusyPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.RenrakuPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.util.List;
import java.util.Map;

public class BssnGkbuTabbedPane extends CTabbedPane {


    private static final long serialVersionUID = -3516256172330964044L;

    /**
     * This is the key that isEntry looks up under KubunCommon.UNYOU_KINOU in the user's
     * environment.
     */
    private static final String ENTRY = "entry";
    
    private BssnGkbuPersonalPanel personalPanel;
    private BssnGkbuChofukuInfoPanel chofukupanel;
    private JyusyPanel jyusyPanel;
    private BssnGkbuExtendPanel extendPanel;
    private RenrakuPanel renrakuPanel;
    private BikouPanel<NBosyu> bikouPanel;
    
    public BssnGkbuTabbedPane() {
        super();
        // changeDisplayEnabled must run after initialize, because it walks the components that
        // initialize adds as tabs.
        initialize();
        changeDisplayEnabled();
    }

    public void initialize() {
        this.setSize(new Dimension(923, 220));
        
        this.addTab("bssngkbu.title.personaltab", null, getPersonalPanel(), null);
        this.addTab("bssngkbu.title.jyusytab",null,getJyusyPanel(),null);
        this.addTab("bssngkbu.title.renrakutab", null, getRenrakuPanel(), null);
        this.addTab("bssngkbu.title.chofukutab", null, getChofukupanel(), null);
        this.addTab("bssngkbu.title.bikotab", null, getBikouPanel(), null);
        
        // The extension list is queried each time initialize runs. Only the extended panel and the
        // personal panel are passed to addChildInputComponents.
        if (isVisibleExtend()) {
            this.addTab("bssngkbu.title.extended", null, getExtendPanel(), null);
            addChildInputComponents(getExtendPanel());
        }
        
        addChildInputComponents(getPersonalPanel());
    }

    protected BssnGkbuPersonalPanel getPersonalPanel() {
        if (personalPanel == null) {
            personalPanel = new BssnGkbuPersonalPanel();
        }
        return personalPanel;
    }
    
    public RenrakuPanel getRenrakuPanel() {
        if (renrakuPanel == null) {
            renrakuPanel = new RenrakuPanel();
            // The item number set here is the key that changeDisplayEnabled looks up in the
            // authority map. JyusyPanel and BikouPanel receive theirs the same way.
            renrakuPanel.setItemNo(KubunNyusi.BOSYUKENGEN_RENRAKU.getValue());
        }
        return renrakuPanel;
    }

    protected JyusyPanel getJyusyPanel() {
        if (jyusyPanel == null) {
            jyusyPanel = new JyusyPanel();
            jyusyPanel.setItemNo(KubunNyusi.BOSYUKENGEN_JYUSYO.getValue());
        }
        return jyusyPanel;
    }
    
    protected BikouPanel<NBosyu> getBikouPanel() {
        if (bikouPanel == null) {
            bikouPanel = new BikouPanel<NBosyu>(NBosyu.class);
            bikouPanel.setItemNo(KubunNyusi.BOSYUKENGEN_BIKOU.getValue());
        }
        return bikouPanel;
    }

    protected BssnGkbuChofukuInfoPanel getChofukupanel() {
        if (chofukupanel == null) {
            chofukupanel = new BssnGkbuChofukuInfoPanel();
        }
        return chofukupanel;
    }

    protected BssnGkbuExtendPanel getExtendPanel() {
        if (extendPanel == null) {
            extendPanel = new BssnGkbuExtendPanel();
        }
        return extendPanel;
    }
    
    public void setBssnGkbuBasePanelToTabs(BssnGkbuBaseInfoPanel gkbjyBasePanel) {
        // Only the personal panel receives the base info panel.
        getPersonalPanel().setBssnGkbuBaseInfoPanel(gkbjyBasePanel);
    }
    

    protected boolean isVisibleExtend() {
        List<Extnd> extendList = 
            ((ExtndAppService) ApplicationServiceRegistry.getServiceObject(ExtndAppService.class))
                .findExtndList(KubunCommon.TABLE_NBOSYU.getValue());
        
        if (extendList.size() != 0) {
            return true;
        }
        return false;
    }
    
    /**
     * 権限：作業区分で判断
     */
    protected void changeDisplayEnabled() {
        // The entry flag is read once and applied to every tab that is allowed updates.
        boolean entry = isEntry();
        
        User user = UserManager.get();
        Map<String, ItemUseAuthorityBean> itemUseAuthorityMap = null;
        // If there is no user, or the user is not a KikanUser, every tab keeps the state it was
        // given when added.
        if (user != null && user instanceof KikanUser) {
            KikanUser kikanUser = (KikanUser) user;
            itemUseAuthorityMap = kikanUser
                    .getCategoryKengenMap(KubunCommon.KENGENCATEGORY_BOSYU);

            for (Component comp : this.getComponents()) {
                if (comp instanceof AbstractKojinPanel) {
                    // A user with access to all categories skips the map, and every tab follows
                    // the entry flag.
                    if (kikanUser.canAllCategoryAccess()) {
                        ((AbstractKojinPanel) comp).setTabEnabled(entry);
                    } else {
                        // For example, an item number mapped to OPERATE_UPDATE follows the entry
                        // flag, and one mapped to OPERATE_REFERENCE is disabled even when entry is
                        // true. Any other operatkn value fails the assertion, and an item number
                        // missing from the map removes the whole tab.
                        String itemNo = ((AbstractKojinPanel) comp).getItemNo();
                        if (itemUseAuthorityMap.containsKey(itemNo)) {
                            ItemUseAuthorityBean item = itemUseAuthorityMap
                                    .get(itemNo);
                            if (KubunCommon.OPERATE_UPDATE.valueEquals(item
                                    .getOperatkn())) {
                                ((AbstractKojinPanel) comp)
                                        .setTabEnabled(entry);
                            } else if (KubunCommon.OPERATE_REFERENCE
                                    .valueEquals(item.getOperatkn())) {
                                ((AbstractKojinPanel) comp).setTabEnabled(false);
                            } else {
                                Assert
                                        .fail(String
                                                .format(
                                                        "存在しない権限区分値が定義されています[%s]",
                                                        item.getOperatkn()));
                            }
                        } else {
                            // The index is looked up at the moment of removal, so shifts caused by
                            // earlier removals do not point this removal at the wrong tab.
                            this.removeTabAt(this.indexOfComponent(comp));
                        }
                    }
                }
            }
        }
    }
    
    protected boolean isEntry() {
        boolean entry = false;
        User user = UserManager.get();

        // The flag is true only when the key exists and its value equals FLAG_ON. For example, a
        // missing key gives false, which disables even tabs that are allowed updates.
        if (user != null 
                && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
           
            entry = KubunCommon.FLAG_ON.valueEquals(
                    user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
        }
        return entry;
    }
}
