/*
 * Drives a Swing screen for editing menu master records (Kjsmn): a find panel, a menu tree, three
 * detail tabs, and copy, update and cancel buttons, plus a delete item on the edit menu. A search
 * calls WbskMenuAppService, hands the result to the tree and the kengen tab, and then
 * mappingFromNode pushes the root node into the detail tabs. Edits flow back through mappingToNode
 * into the selected node's Kjsmn. Update validates the node and the whole list, asks for
 * confirmation, sends one WbskMenuUpdateRequest, and optionally runs the KjnsyTaisyoUpdate batch.
 * The copy flag and the enable state set by setInitComponentEnable are shared by all of these
 * actions.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;
import com.belnonex.campus.system.wbase.common.ui.swing.ContenamPanelListener;
import com.belnonex.campus.system.wbase.wbsk.common.app.KjnsyTaisyoUpdateAppService;
import com.belnonex.campus.system.wbase.wbsk.common.bean.KjnsyTaisyoUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.menu.app.WbskMenuAppService;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuRequest;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuResponse;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.hibernate.LazyInitializationException;

public class WbskMenuPanel extends CPanel implements WbskMenuListener, ContenamPanelListener,FunctionMenuBarGettable{
    
    /**
     * Level-1 value that every Kjsmn must carry for a non-TOP menu to pass isLoginMenuLebelTopOne;
     * any entry with a different menulv1 fails the check.
     */
    private static final String START_NUM = "0000000001";

    private static final long serialVersionUID = -8310837031169582939L;
    
    private CPanel mainPanel;
    
    private WbskMenuFindBasePanel wbskMenuFindPanel;
    
    private WbskMenuTreePanel wbskMenuTreePanel;
    
    private CTabbedPane wbskMenuSyosaiTabbedPane;
    
    private CTabbedPane wbskMenuTabbedPane;
    
    private WbskMenuDisplayInfoTabPanel displayInfoTabPanel;
    
    private WbskMenuKengenInfoTabPanel kengenInfoTabPanel;
    
    private WbskMenuKjsukInfoTabPanel kjsukInfoTabPanel;
    
    private CButton copyMenuButton;
    
    private CButton updateButton;
    
    private CButton menuCancelButton;
    
    private JMenuItem delMenuItem; // 削除メニュー項目
    
    /**
     * True only after the copy dialog returned a response; cleared on every search. updateKjsmn
     * passes it both to the kengen tab's mapping and to the update request, so an update after a
     * copy is sent as a copy.
     */
    private boolean copy;

    /**
     * The constructor builds the whole component tree through initialize, leaving the screen in
     * its pre-search state.
     */
    public WbskMenuPanel() {
        super();
        initialize();
    }

    /**
     * メニューマスタのGUIの初期設定を行います。
     */
    protected void initialize() {
        // Absolute positions and sizes are used throughout, so every child getter sets its own
        // location instead of relying on a layout manager.
        setLocation(new Point(0, 0));
        setSize(new Dimension(952, 573));
        // Calling this getter creates every child panel through the lazy getters it chains, so all
        // fields are non-null once initialize finishes.
        add(getWbskMenuTabbedPane());
        // 項目の入力可能初期制御を行う。
        setInitComponentEnable(true);
    }

    protected CTabbedPane getWbskMenuTabbedPane(){
	    // Each getter in this class creates its component on the first call and returns the same
	    // instance afterwards; the rest of the class relies on this to reach the one shared panel
	    // repeatedly.
	    if(wbskMenuTabbedPane == null){
            wbskMenuTabbedPane = new CTabbedPane();
            wbskMenuTabbedPane.setLocation(new Point(1,0));
            wbskMenuTabbedPane.setSize(new Dimension(950, 573));
            // The tab title is passed as a message key, like the button and tab captions elsewhere
            // in this class.
            wbskMenuTabbedPane.addTab("wbskmnuu.title.menutab", null, getMainPanel());
	    }
	    return wbskMenuTabbedPane;
	}
    
    protected CPanel getMainPanel(){
	    if(mainPanel == null){
            mainPanel = new CPanel();
            mainPanel.setBevelBorder(true);
            // The find panel, tree, detail tabs and buttons all sit on this single bevelled panel
            // inside the outer tab.
            mainPanel.add(getWbskMenuFindPane());
            mainPanel.add(getWbskMenuTreePanel());
            mainPanel.add(getWbskMenuSyosaiTabbedPane());
            mainPanel.add(getCopyMenuButton());
            mainPanel.add(getUpdateButton());
            mainPanel.add(getMenuCancelButton());
            
	    }
	    return mainPanel;
	}
    
    protected WbskMenuFindBasePanel getWbskMenuFindPane(){
	    if(wbskMenuFindPanel == null){
            // This panel is passed in so the find panel can call back into it, for example for
            // findButtonAction and displayMenuChanged.
            wbskMenuFindPanel = new WbskMenuFindBasePanel(this);
            wbskMenuFindPanel.setLocation(new Point(9, 6));
	    }
	    return wbskMenuFindPanel;
	}
	
    protected WbskMenuTreePanel getWbskMenuTreePanel(){
	    if(wbskMenuTreePanel == null){
            // The tree panel also receives this panel, which is how node selection and field
            // changes reach mappingFromNode and mappingToNode.
            wbskMenuTreePanel = new WbskMenuTreePanel(this);
            wbskMenuTreePanel.setLocation(new Point(6, 142));
	    }
	    return wbskMenuTreePanel;
	}
	
    protected CTabbedPane getWbskMenuSyosaiTabbedPane() {
        if (wbskMenuSyosaiTabbedPane == null) {
            wbskMenuSyosaiTabbedPane = new CTabbedPane();
            wbskMenuSyosaiTabbedPane.setPreferredSize(new Dimension(130, 48));
            wbskMenuSyosaiTabbedPane.setSize(new Dimension(529, 472));
            wbskMenuSyosaiTabbedPane.setLocation(new Point(409, 36));
            // Tab order is display, kengen, then kjsuk; mappingFromNode checks the enabled state
            // of whichever of these is selected.
            wbskMenuSyosaiTabbedPane.addTab("wbskmenu.title.displayInfo", getDisplayInfoTabPanel());
            wbskMenuSyosaiTabbedPane.addTab("wbskmenu.title.kengenInfo", getKengenInfoTabPanel());
            wbskMenuSyosaiTabbedPane.addTab("wbskmenu.title.unyouInfo", getKjsukInfoTabPanel());
        }
        return wbskMenuSyosaiTabbedPane;
    }

    protected WbskMenuDisplayInfoTabPanel getDisplayInfoTabPanel(){
	    if(displayInfoTabPanel == null){
            // The display tab gets this panel both as a constructor argument and as its parent
            // panel; the kengen tab only gets a parent panel.
            displayInfoTabPanel = new WbskMenuDisplayInfoTabPanel(this);
            displayInfoTabPanel.setBevelBorder(true);
            displayInfoTabPanel.setParentPanel(this);
	    }
	    return displayInfoTabPanel;
	}
    
    protected WbskMenuKengenInfoTabPanel getKengenInfoTabPanel(){
	    if(kengenInfoTabPanel == null){
            kengenInfoTabPanel = new WbskMenuKengenInfoTabPanel();
            kengenInfoTabPanel.setParentPanel(this);
            kengenInfoTabPanel.setBevelBorder(true);
	    }
	    return kengenInfoTabPanel;
	}
    
    
    protected WbskMenuKjsukInfoTabPanel getKjsukInfoTabPanel(){
        if(kjsukInfoTabPanel == null){
            // Unlike the other two tabs, no parent panel is set on the kjsuk tab.
            kjsukInfoTabPanel = new WbskMenuKjsukInfoTabPanel();
            kjsukInfoTabPanel.setBevelBorder(true);
           
        }
        return kjsukInfoTabPanel;
    }
	
    protected CButton getCopyMenuButton(){
	    if(copyMenuButton == null){
            copyMenuButton = new CButton();
            copyMenuButton.setSize(new Dimension(160, 24));
            copyMenuButton.setLocation(new Point(775, 9));
            copyMenuButton.setMessage("wbskmenu.button.copy");
            copyMenuButton.setMargin(new Insets(1, 1, 1, 1));
            copyMenuButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("wbskmenu.img.download_g"))));
            // Copy opens a modal dialog seeded with the current find criteria; see showCopyDialog.
            copyMenuButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    showCopyDialog();
                }
            });
	    }
	    return copyMenuButton;
	}
    
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(787, 513));
            // The button attribute sets the standard update look; the listener runs the full
            // update flow.
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            updateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    protected CButton getMenuCancelButton() {
        if (menuCancelButton == null) {
            menuCancelButton = new CButton();
            menuCancelButton.setLocation(new Point(703, 513));
            // Cancel returns the screen to its pre-search state without saving anything.
            menuCancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            menuCancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return menuCancelButton;
    }

    protected void showCopyDialog() {
        // The selected node is validated first so that invalid edits in the detail tabs block the
        // copy; a null node or a String node passes without checks.
        WbskMenuTreeNode node = getWbskMenuTreePanel().getWbskMenuTree().getSelectedNode();
        if (!verifyNode(node)) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        WbskMenuCopyMenuDialog dialog = new WbskMenuCopyMenuDialog((SwingUtil.getParentFrame(this)));
        WbskMenuRequest findRequest = new WbskMenuRequest();
        // The dialog receives the same criteria the find panel currently shows, not necessarily
        // the ones used by the last search.
        SwingUtil.mappingComponentToRequest(findRequest, getWbskMenuFindPane());
        dialog.setFindRequest(findRequest);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // Because the dialog is modal, setVisible blocks until it closes, and only then is the
        // copy response read.
        dialog.setModal(true);
        dialog.setVisible(true);
        // A null response means nothing was copied, so the screen and the copy flag stay as they
        // were.
        if (dialog.getCopyResponse() != null) {
            getWbskMenuTreePanel().setFindWbskMenuResult(dialog.getCopyResponse(), true);
            getKengenInfoTabPanel().setFindWbskMenuResult(dialog.getCopyResponse(), true);
            // The deleted-kjsuk list is reset so deletions made on the previous data are not sent
            // with the copied data.
            getKjsukInfoTabPanel().setDeleteKjsukList(new ArrayList<>());
            mappingFromNode(getWbskMenuTreePanel().getRootNode());//詳細表示領域へコピーデータの反映
            setCopy(true);  //コピーでの更新であること記憶します。
        }
    }

    /**
     * A new menu bar is built on every call, but it reuses the single delete item, so that item's
     * enabled state carries over.
     */
    public JMenuBar getMenuBar() {
        JMenuBar menubar = new JMenuBar();
        JMenu editMenu = new JMenu(MessageManager.getMessage("wbskmenu.menu.edit"));
        editMenu.add(getDelMenuItem());
        menubar.add(editMenu);
        return menubar;
    }

    protected JMenuItem getDelMenuItem() {
        if (delMenuItem == null) {
            delMenuItem = new JMenuItem(MessageManager
                .getMessage("wbskmenu.menu.editdel"));
            // Delete starts disabled; setInitComponentEnable(false) after a search is what enables
            // it.
            delMenuItem.setEnabled(false);
            delMenuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteJkmstAction();
                }
            });
        }
        return delMenuItem;
    }
    
    /**
     * initEnable true means the pre-search state: the find, tree and display panels receive the
     * flag as is, while the detail tabs, the three buttons and the delete item receive its
     * negation. The work is wrapped in remove/addChildInputComponents on the display tab, and
     * those two calls must stay paired.
     */
    protected void setInitComponentEnable(boolean initEnable) {
        getWbskMenuSyosaiTabbedPane().removeChildInputComponents(getDisplayInfoTabPanel());
        
        getWbskMenuFindPane().setInitComponentEnable(initEnable);
        getWbskMenuTreePanel().setInitComponentEnable(initEnable);
        getDisplayInfoTabPanel().setInitComponentEnable(initEnable);
        
        getWbskMenuSyosaiTabbedPane().setEnabledComponent(getDisplayInfoTabPanel(),
            !initEnable);
        getWbskMenuSyosaiTabbedPane().setEnabledComponent(getKengenInfoTabPanel(),
            !initEnable);
        getWbskMenuSyosaiTabbedPane().setEnabledComponent(getKjsukInfoTabPanel(),
            !initEnable);
        
        getCopyMenuButton().setEnabled(!initEnable);
        getUpdateButton().setEnabled(!initEnable);
        getMenuCancelButton().setEnabled(!initEnable);

        getDelMenuItem().setEnabled(!initEnable);
        
        getWbskMenuSyosaiTabbedPane().addChildInputComponents(getDisplayInfoTabPanel());
    }
    
    public void displayMenuChanged(DisplayMenuType displayMenuType){
        // Copy is hidden only for LOGIN; any other value, including null, shows it, because equals
        // is called on the constant.
        if (DisplayMenuType.LOGIN.equals(displayMenuType)) {
            this.getCopyMenuButton().setVisible(false);
        } else {
            this.getCopyMenuButton().setVisible(true);
        }
    }
    
    /**
     * When the name field loses focus, the detail fields are written into the selected node and
     * the tree is redrawn so the new name appears at once.
     */
    public void mennamCTextFieldLostFocus(){
        mappingToNode(getWbskMenuTreePanel().getWbskMenuTree().getSelectedNode());
        getWbskMenuTreePanel().getWbskMenuTree().refleshTree();
    }
    
    /**
     * Paired with menuknChangedAfter, which must follow so the display tab is registered again.
     */
    public void menuknChangedBefore(){
        getWbskMenuSyosaiTabbedPane().removeChildInputComponents(getDisplayInfoTabPanel());
    }
    
    public void menuknChangedAfter(){
        getWbskMenuSyosaiTabbedPane().addChildInputComponents(getDisplayInfoTabPanel());
    }
    
    /**
     * Also used after a successful delete or update to reset the screen; it clears the tabs and
     * messages, hides the attention label and selects the display tab.
     */
    protected void clearButtonAction() {
        setInitComponentEnable(true);
        SwingUtil.clearState(getDisplayInfoTabPanel());
        SwingUtil.clearState(getKengenInfoTabPanel());
        SwingUtil.clearState(getKjsukInfoTabPanel());
        getMessageViewer().clear();
        getDisplayInfoTabPanel().getDisplayAttentionLabel().setVisible(false);
        getWbskMenuSyosaiTabbedPane().setSelectedComponent(getDisplayInfoTabPanel());
    }
    
    /**
     * The find criteria are validated first; on failure nothing is queried and the screen keeps
     * its current state.
     */
    public void findButtonAction() {
        if (!findVerify()) {
            SwingUtil.showErrorInfoDialog(WbskMenuPanel.this);
            return;
        }
        // A fresh search discards any pending copy, so the next update is a normal update.
        setCopy(false);
        WbskMenuRequest findRequest = new WbskMenuRequest();
        
        SwingUtil.mappingComponentToRequest(findRequest, getWbskMenuFindPane());
        // Both extra lookups are requested so the kjsuk and kengen tabs receive their data in the
        // same response.
        findRequest.setFindKjsuk(true);
        findRequest.setFindKjnkg(true);
        WbskMenuResponse findResult = getWbskMenuAppService().findWbskMenu(findRequest);
        // If the result's lazy data can no longer be loaded, the error is reported as an
        // already-deleted record; returning here skips setInitComponentEnable(false), so the
        // detail area stays disabled.
        try {
            getWbskMenuTreePanel().setFindWbskMenuResult(findResult, false);
            getKengenInfoTabPanel().setKjnsyucd(findRequest.getKjnsyucd());
            getKengenInfoTabPanel().setDevicekn(findRequest.getDevicekn());
            getKengenInfoTabPanel().setFindWbskMenuResult(findResult, false);
            getKjsukInfoTabPanel().setDeleteKjsukList(new ArrayList<>());
        } catch (LazyInitializationException e) {
            getMessageViewer().clear();
            this.addErrorMessage(null,"wbskmenu.msg.alreadyDeletedKojin");
            SwingUtil.showErrorInfoDialog(WbskMenuPanel.this);
            return;
        }
        getDisplayInfoTabPanel().setDevicekn(findRequest.getDevicekn());
        setInitComponentEnable(false);
        // The root node is shown first; because the root holds a String it clears and disables the
        // detail tabs until a real menu node is chosen.
        mappingFromNode(getWbskMenuTreePanel().getRootNode());//詳細表示領域へ検索結果の反映
    }
    
    /**
     * Messages are cleared before validation so only errors from this check are shown.
     */
    protected boolean findVerify(){
        getMessageViewer().clear();
        return SwingUtil.verifyStates(getMessageViewer(), getWbskMenuFindPane());
    }
    
    /**
     * Returns true without validating for a null node or a String node (the tree's label nodes).
     * Otherwise it clears the message viewer and validates the display and kjsuk tabs only, not
     * the kengen tab.
     */
    public boolean verifyNode(WbskMenuTreeNode node) {
        if (node == null) {
            return true;
        }
        Object obj = node.getUserObject();
        if (obj instanceof String) {
            return true;
        }
        getMessageViewer().clear();
        boolean result = true;
        result &= SwingUtil.verifyStates(getMessageViewer(), getDisplayInfoTabPanel(),getKjsukInfoTabPanel());
        return result;
    }
    
    /**
     * Checks the tree's whole Kjsmn list, not just the selected node; the error is attached to the
     * tree panel.
     */
    protected boolean verifyOne() {
        boolean result = true;
        if (!isLoginMenuLebelTopOne(getWbskMenuTreePanel().getWbskMenuTree().getKjsmnList())) {
            MessageUtil.addErrorMessage(
                getMessageViewer(), 
                getWbskMenuTreePanel(),
                MessageManager.getMessage("wbskmenu.error.loginMenuLebelTopOne"));
            result = false;
        }
        return result;
    }
    
    /**
     * メニュー階層が「ログイン」の場合は、メニューレベル1は１つのみ登録可能
     * 
     * @param kjsmnList ツリーが保持している画面メニューマスタリスト
     * @return true:登録OK/false:登録NG
     */
    public boolean isLoginMenuLebelTopOne(List<Kjsmn> kjsmnList) {
        // An empty list passes. Example: on a LOGIN search, menulv1 values "0000000001" and
        // "0000000001" pass, but adding one entry with "0000000002" fails. A null menulv1 also
        // fails, since equals is called on START_NUM.
        if (kjsmnList.isEmpty()) {
            return true;
        }
        
        // For TOP searches any number of level-1 entries is allowed.
        if (DisplayMenuType.TOP.equals(getWbskMenuFindPane().getDisplayMenuType())) {
            return true;
        }
        
        for (Kjsmn kjsmn : kjsmnList) {
            if (!START_NUM.equals(kjsmn.getMenulv1())) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * A null node switches the screen to its searched state and shows the root node. A String node
     * is ignored. Otherwise the display and kjsuk fields are copied into the node's Kjsmn, which
     * is the object later sent by updateKjsmn.
     */
    public void mappingToNode(WbskMenuTreeNode node) {
        if (node == null) {
            setInitComponentEnable(false);
            mappingFromNode(getWbskMenuTreePanel().getRootNode());
            return;
        }
        Object obj = node.getUserObject();
        if (obj instanceof String) {
            return;
        }
        SwingUtil.mappingComponentsToRequest(obj, getDisplayInfoTabPanel(), getKjsukInfoTabPanel());
    }
    
    /**
     * The node must be non-null, since getUserObject is called on it directly. The kengen tab is
     * only disabled here and never enabled; changeContenam decides whether it is enabled.
     */
    public void mappingFromNode(WbskMenuTreeNode node) {
        getWbskMenuSyosaiTabbedPane().
            removeChildInputComponents(getDisplayInfoTabPanel());
        Object obj = node.getUserObject();
        // A String user object marks a label node such as the root: the detail tabs are cleared,
        // disabled, and reset to the display tab.
        if (obj instanceof String) {
            SwingUtil.clearState(getDisplayInfoTabPanel());
            SwingUtil.clearState(getKjsukInfoTabPanel());
            
            getDisplayInfoTabPanel().setInitComponentEnable(true);
            getWbskMenuSyosaiTabbedPane().setEnabledComponent(getDisplayInfoTabPanel(), false);
            getWbskMenuSyosaiTabbedPane().setEnabledComponent(getKengenInfoTabPanel(), false);
            getWbskMenuSyosaiTabbedPane().setEnabledComponent(getKjsukInfoTabPanel(), false);
            
            getWbskMenuSyosaiTabbedPane().setSelectedComponent(getDisplayInfoTabPanel());
            getDisplayInfoTabPanel().getDisplayAttentionLabel().setVisible(false);
        } else {
            Kjsmn kjsmn = (Kjsmn) obj;
            
            getDisplayInfoTabPanel().setInitComponentEnable(false);
            
            // For Kjsmn nodes the button control runs both before mapping and again after the
            // branch; for String nodes it runs only after.
            getWbskMenuTreePanel().controlSystemGroupAndKinouButton(node);
            getWbskMenuSyosaiTabbedPane().setEnabledComponent(getDisplayInfoTabPanel(), true);
            getWbskMenuSyosaiTabbedPane().setEnabledComponent(getKjsukInfoTabPanel(), true);
            
            SwingUtil.mappingComponentsFromResponse(kjsmn, getDisplayInfoTabPanel(),getKjsukInfoTabPanel());
            // If the selected tab is now disabled, for example the kengen tab after selecting
            // another node, selection falls back to the display tab.
            if (!getWbskMenuSyosaiTabbedPane().isEnabledAt(getWbskMenuSyosaiTabbedPane().getSelectedIndex())) {
                getWbskMenuSyosaiTabbedPane().setSelectedComponent(getDisplayInfoTabPanel());
            }
        }
        // Re-adding the display tab's input components closes the removal done at the start of
        // this method.
        getWbskMenuTreePanel().controlSystemGroupAndKinouButton(node);
        getWbskMenuSyosaiTabbedPane().
            addChildInputComponents(getDisplayInfoTabPanel());
        // Focus goes back to the tree so keyboard navigation continues after the tabs are
        // refilled.
        getWbskMenuTreePanel().getWbskMenuTree().requestFocus();
        
    }
    
    /**
     * For TOP searches the attention label is shown only for the keitai and SP devices, and the
     * kengen tab is refreshed for the new contenam. For any other menu type the LOGIN attention
     * message is always set.
     */
    public void changeContenam(String contenam, boolean exist) {
        if (DisplayMenuType.TOP.equals(getWbskMenuFindPane().getDisplayMenuType())) {
            String devicekn = getWbskMenuFindPane().getDeviceknComboBox().getSelectedKubun().getValue();
            if (KubunWbase.DEVICE_KEITAI.valueEquals(devicekn) || KubunWbase.DEVICE_SP.valueEquals(devicekn)) {
                getDisplayInfoTabPanel().getDisplayAttentionLabel().setMessage(
                    MessageManager.getMessage(
                        "wbskmenu.label.attentionDisp", 
                        new Object[]{DisplayMenuType.TOP.getName()}));
            } else {
                getDisplayInfoTabPanel().getDisplayAttentionLabel().setMessage(null);
            }
            // The current kengen edits are saved before loading the ones for contenam; reversing
            // these two calls would drop unsaved edits.
            getKengenInfoTabPanel().mappingToKjskg();
            getKengenInfoTabPanel().mappingFromKjskg(contenam, exist);
            // The kengen tab is enabled only when content is selected on the display tab and exist
            // is true.
            if (getDisplayInfoTabPanel().isContentSelected()) {
                getWbskMenuSyosaiTabbedPane().setEnabledComponent(getKengenInfoTabPanel(), exist);
            } else {
                getWbskMenuSyosaiTabbedPane().setEnabledComponent(getKengenInfoTabPanel(), false);
            }
        } else {
            getDisplayInfoTabPanel().getDisplayAttentionLabel().setMessage(
                MessageManager.getMessage(
                    "wbskmenu.label.attentionDisp", 
                    new Object[]{DisplayMenuType.LOGIN.getName()}));
        }
    }
    
    protected void deleteJkmstAction() {
        int iChoice = JOptionPane.showConfirmDialog(this, MessageManager
            .getMessage("wbskmenu.msg.deleteD"), MessageManager
            .getMessage("wbskmenu.title.deleteD"), JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, cancels the delete.
        if (iChoice != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            deleteKjsmn();
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(WbskMenuPanel.this);
            return;
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(WbskMenuPanel.this);
            return;
        }
        JOptionPane.showMessageDialog(this, MessageManager
            .getMessage("wbskmenu.msg.deleteresultD"), MessageManager
            .getMessage("wbskmenu.title.deleteresultD"),
            JOptionPane.INFORMATION_MESSAGE);
        // A successful delete resets the screen to its pre-search state.
        clearButtonAction();
    }
    
    protected void deleteKjsmn() {
        // Deletion is driven by the find panel's current criteria, not by the tree selection.
        WbskMenuRequest findRequest = new WbskMenuRequest();
        SwingUtil.mappingComponentToRequest(findRequest, getWbskMenuFindPane());
        getWbskMenuAppService().deleteWbskMenu(findRequest);
    }
    
    protected void updateButtonAction() {
        getMessageViewer().clear();
        // The order matters: validate the node, write its fields and the kengen edits back, redraw
        // the tree, then run verifyOne so the list check sees the latest edits.
        WbskMenuTreeNode selectNode = getWbskMenuTreePanel().getWbskMenuTree().getSelectedNode();
        if (!verifyNode(selectNode)) {
            SwingUtil.showErrorInfoDialog(WbskMenuPanel.this);
            return;
        }
        mappingToNode(selectNode);
        getKengenInfoTabPanel().mappingToKjskg();
        getWbskMenuTreePanel().getWbskMenuTree().refleshTree();
        // verifyOne runs after mappingToNode so a level-1 value just typed in is included in the
        // LOGIN check.
        if (!verifyOne()) {
            SwingUtil.showErrorInfoDialog(WbskMenuPanel.this);
            return;
        }
        int iChoice = JOptionPane.showConfirmDialog(this, MessageManager
            .getMessage("wbskmenu.msg.updateD"), MessageManager
            .getMessage("wbskmenu.title.updateD"), JOptionPane.YES_NO_OPTION);
        // Declining leaves the edits in the tree nodes but sends nothing.
        if (iChoice != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            updateKjsmn();
        } catch (ConstraintViolationException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(WbskMenuPanel.this);
            return;
        } catch (StaleObjectStateException e) {
            getMessageViewer().clear();
            SwingUtil.showExclusiveErrorDialog(WbskMenuPanel.this);
            return;
        } catch (LazyInitializationException e) {
            getMessageViewer().clear();
            this.addErrorMessage(null,"wbskmenu.msg.alreadyDeletedKojin");
            SwingUtil.showErrorInfoDialog(WbskMenuPanel.this);
            return;
        }

        // Runs only after a successful update; the code comes from the find panel's current value.
        executeKjnsyTaisyoUpdate(getWbskMenuFindPane().getKjnsyucdPanel().getKjnsyucd());
 
        JOptionPane.showMessageDialog(this, MessageManager
            .getMessage("wbskmenu.msg.updateresult"), MessageManager
            .getMessage("wbskmenu.title.updateresultD"),
            JOptionPane.INFORMATION_MESSAGE);
        clearButtonAction();
    }
    
    protected void updateKjsmn() {
        WbskMenuUpdateRequest updateRequest = new WbskMenuUpdateRequest();
        WbskMenuRequest findRequest = new WbskMenuRequest();
        // The mapped request returned by SwingUtil is cast and used, replacing the newly created
        // instance.
        findRequest = (WbskMenuRequest) SwingUtil.mappingComponentToRequest(findRequest, getWbskMenuFindPane());
        updateRequest.setFindRequest(findRequest);
        // The tree adds its Kjsmn data and the kengen tab adds its data to the same request; the
        // kengen tab also receives the copy flag.
        getWbskMenuTreePanel().getWbskMenuTree().setKjsmnInfoToUpdateRequest(updateRequest);
        getKengenInfoTabPanel().setKjskgInfoToUpdateRequest(
            updateRequest, 
            getWbskMenuTreePanel().getWbskMenuTree().getKjsmnList(),
            isCopy());
        // Kjsuk rows removed in the kjsuk tab are sent as deletions together with the rest.
        updateRequest.getDeleteKjsukList().addAll(getKjsukInfoTabPanel().getDeleteKjsukList());
        updateRequest.setCopy(isCopy());
        // A single service call carries the criteria, menus, kengen data, deletions and copy flag.
        getWbskMenuAppService().updateWbskMenu(updateRequest);
    }
    

    /**
     * メニューサービスを取得する。
     * 
     * @return WbskMenuAppService
     */
    protected WbskMenuAppService getWbskMenuAppService() {
        // The service is looked up from the registry on each call and not cached in this panel.
        return (WbskMenuAppService) ApplicationServiceRegistry
            .getServiceObject(WbskMenuAppService.class);
    }
    
    /**
     * 対象更新サービスを取得する。
     * 
     * @return KjnsyTaisyoUpdateAppService
     */
    protected KjnsyTaisyoUpdateAppService getKjnsyTaisyoUpdateAppService() {
        return (KjnsyTaisyoUpdateAppService) ApplicationServiceRegistry
            .getServiceObject(KjnsyTaisyoUpdateAppService.class);
    }
    
    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }
    
    /**
     * トップが選択されている場合、指定されたコードで対象更新処理を実行する。
     */
    protected void executeKjnsyTaisyoUpdate(String kjnsyucd){
        // Nothing is run unless the TOP radio button is selected; the request then carries a
        // one-element code array.
        if( getWbskMenuFindPane().getTopRadioButton().isSelected() ) {
            KjnsyTaisyoUpdateRequest kjnsyTaisyoUpdateRequest = new KjnsyTaisyoUpdateRequest();
            String[] kjnsyucds = {kjnsyucd};
            kjnsyTaisyoUpdateRequest.setKjnsyucds(kjnsyucds);
            getKjnsyTaisyoUpdateAppService().executeBatch(kjnsyTaisyoUpdateRequest);            
        }
    }
}
