/*
 * Edits a tree of HKikmk records for one kaisyocd and ksnsyocd pair in the KK system, and adds
 * HJnkmk links, HYokmk, HKigrp and HKarik data that is edited in an additional tabbed pane. find
 * loads the records through KkmgKsiuAppService, and createKamokTreeBeanList turns them into tree
 * beans. setTreeBeanList then derives jnkmkBeanList from the SYOKMK-level nodes and hands it to
 * the tabbed pane. On each selection change, commit first writes the previous node's on-screen
 * values back into its bean, so edits survive moving around the tree. Property changes named jnkmk
 * from the tabbed pane move an HJnkmk link between tree beans, and mappingToRequest gathers the
 * tree's create, update and delete lists plus pending HYokmk beans into one KkmgKsiuUpdateRequest
 * for saving.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.domain.entity.HJnkmk;
import com.belnonex.campus.domain.entity.HKarik;
import com.belnonex.campus.domain.entity.HKigrp;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.entity.HKikmkKey;
import com.belnonex.campus.domain.entity.HUkren;
import com.belnonex.campus.domain.entity.HYokmk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.CListTreeProperty;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.hojn.ksiu.app.HojnKsiuAppService;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuUpdateRequest;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.AbstractHojnKsiuPanel;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuAddKamokInfoDialog;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeNode;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuUtil;
import com.belnonex.campus.system.kaike.kkmg.ksiu.app.KkmgKsiuAppService;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuFindResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuHKikmkRelatedResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuJnkmkBean;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKamokTreeAdditionalBean;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKarikGroupResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKarikResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKigrpGroupResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKigrpResponse;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuUpdateRequest;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuYokmkBean;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultTreeModel;

/**
 * Supplies the base panel's overridden hooks: the KK system code, the service, the request type
 * and the result limiter. As a RequestMapper it fills the save request, and as a
 * PropertyChangeListener it reacts to link changes made in its own tabbed pane.
 */
public class KkmgKsiuPanel extends AbstractHojnKsiuPanel implements RequestMapper, PropertyChangeListener {

    private static final long serialVersionUID = -2213927553440711L;

    /**
     * Created lazily by getAdditionalTabbedPane, which also registers this panel as its listener,
     * so code should reach the pane through that getter rather than through the field.
     */
    private KkmgKsiuAdditionalTabbedPane additionalTabbedPane;

    /**
     * Holds one entry per SYOKMK-level node, carrying the node's key, taisykkn, short name and
     * used flag. It is rebuilt by setTreeBeanList, grown by addNodeAction and shrunk by
     * deleteNodeAdditionalAction.
     */
    private List<KkmgKsiuJnkmkBean> jnkmkBeanList;

    /**
     * Holds HYokmk beans for the loaded records. A bean with a null type is unchanged, while
     * CREATE, UPDATE or DELETE marks it for saving and makes isChanged report true.
     */
    private List<KkmgKsiuYokmkBean> yokmkBeanList;

    public List<KkmgKsiuJnkmkBean> getJnkmkBeanList() {
        return jnkmkBeanList;
    }

    /**
     * Stores the list and passes it to the tabbed pane. Going through getAdditionalTabbedPane
     * creates the pane first, so this works even before the pane has been requested elsewhere.
     */
    public void setJnkmkBeanList(List<KkmgKsiuJnkmkBean> jnkmkBeanList) {
        this.jnkmkBeanList = jnkmkBeanList;
        ((KkmgKsiuAdditionalTabbedPane)getAdditionalTabbedPane()).setJnkmkBeanList(jnkmkBeanList);
    }

    public List<KkmgKsiuYokmkBean> getYokmkBeanList() {
        return yokmkBeanList;
    }

    /**
     * Same as setJnkmkBeanList, but for the HYokmk beans.
     */
    public void setYokmkBeanList(List<KkmgKsiuYokmkBean> yokmkBeanList) {
        this.yokmkBeanList = yokmkBeanList;
        ((KkmgKsiuAdditionalTabbedPane)getAdditionalTabbedPane()).setYokmkBenaList(yokmkBeanList);
    }

    /**
     * Looked up in the service registry on each call; the result is not cached.
     */
    protected KkmgKsiuAppService getKkmgKsiuAppService() {
        return (KkmgKsiuAppService)ApplicationServiceRegistry.getServiceObject(KkmgKsiuAppService.class);
    }

    @Override
    protected CTabbedPane getAdditionalTabbedPane() {
        // Registering the listener once, when the pane is created, is what routes the pane's jnkmk
        // property changes to propertyChange.
        if (additionalTabbedPane == null) {
            additionalTabbedPane = new KkmgKsiuAdditionalTabbedPane();
            additionalTabbedPane.addPropertyChangeListener(this);
        }
        return additionalTabbedPane;
    }

    @Override
    protected String getSystemkn() {
        return KubunCommon.SYSTEM_KK.getValue();
    }

    @Override
    protected FindResultLimitter getFindResultLimitter() {
        return new FindResultLimitterForKaike();
    }

    /**
     * After the base class stores the beans, rebuilds jnkmkBeanList from scratch. Each
     * SYOKMK-level node becomes a KkmgKsiuJnkmkBean with its key, taisykkn and short name. Every
     * tree bean must carry a KkmgKsiuKamokTreeAdditionalBean, or the cast below throws.
     */
    @Override
    public void setTreeBeanList(List<HojnKsiuKamokTreeBean> treeBeanList) {
        super.setTreeBeanList(treeBeanList);

        // Calling the setter rather than assigning the field also hands the fresh, still-empty
        // list to the tabbed pane before it is filled.
        setJnkmkBeanList(new ArrayList<KkmgKsiuJnkmkBean>());

        for (HojnKsiuKamokTreeBean bean : treeBeanList) {
            HKikmk hkikmk = bean.getHkikmk();
            KkmgKsiuKamokTreeAdditionalBean additionalBean = (KkmgKsiuKamokTreeAdditionalBean)bean.getAdditionalBean();

            // String.valueOf turns the level into the string form that valueEquals compares
            // against.
            if (KubunHojin.KMKLVLKN_SYOKMK.valueEquals(String.valueOf(hkikmk.getKmklvlkn()))) {
                KkmgKsiuJnkmkBean jnkmkBean = new KkmgKsiuJnkmkBean();
                HojnKsiuUtil.copyPropertyHKikmkKey(jnkmkBean, hkikmk);

                jnkmkBean.setTaisykkn(hkikmk.getTaisykkn());
                jnkmkBean.setNameR(hkikmk.getKsinamR());

                // Only an HJnkmk that already has a rowid, meaning a stored row, sets the used
                // flag; a link created in this session does not.
                if (additionalBean.getHjnkmk() != null
                     && StringUtil.notEmpty(additionalBean.getHjnkmk().getRowid())) {
                    jnkmkBean.setUsedFlg(true);
                }

                getJnkmkBeanList().add(jnkmkBean);
            }
        }
    }

    @Override
    public void valueChanged(TreeSelectionEvent e) {
        // Ignores events raised while the tree reports that it is selecting, and events that leave
        // nothing selected.
        if (getKamokTree().isSelecting()
             || getKamokTree().getSelectedNode() == null) {
            return;
        }

        // A selection equal to the tree's previous selection needs no reload.
        if (((HojnKsiuKamokTreeNode)getKamokTree().getSelectedNode()).equals(getKamokTree().getBeforeSelectedNode())) {
            return;
        }

        // The node being left is validated first. On failure the selection is moved back to it, so
        // the bad input stays on screen. Otherwise commit stores the input in that node's bean;
        // skipping this would lose unsaved edits when the user switches nodes.
        if (getBeforeSelectedNode() != null) {
            if (!verify(getMessageViewer())) {
                SwingUtil.showErrorInfoDialog(this);
                getKamokTree().setSelectionNode(getBeforeSelectedNode());
                return;
            }
            commit();
        }

        HojnKsiuKamokTreeNode node = (HojnKsiuKamokTreeNode)getKamokTree().getSelectedNode();
        HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)node.getUserBean();

        // Shows the new node: its HKikmk fills the base panel, then the tab pane receives the tree
        // bean and finally the whole data list.
        SwingUtil.mappingComponentFromResponse(bean.getHkikmk(), getBaseInfoPanel());
        SwingUtil.mappingComponentFromResponse(bean, getAdditionalTabbedPane());

        SwingUtil.mappingComponentFromResponse(getKamokTree().getDataList(), getAdditionalTabbedPane());

        // The root node can never be deleted.
        if (((HojnKsiuKamokTreeNode)getKamokTree().getRootNode()).equals(node)) {
            getDeleteButton().setEnabled(false);
        } else {
            getDeleteButton().setEnabled(true);
        }

        // A node at UTIWK3 level cannot receive children, so the add button is disabled there.
        if (KubunHojin.KMKLVLKN_UTIWK3.valueEquals(String.valueOf(bean.getHkikmk().getKmklvlkn()))) {
            getAddButton().setEnabled(false);
        } else {
            getAddButton().setEnabled(true);
        }

        // Remembered so that the next selection change, commit, or jnkmk property change knows
        // which node is being edited.
        setBeforeSelectedNode(node);
    }

    /**
     * Validates and commits the current node before opening the modal add dialog. setVisible
     * blocks until the dialog closes.
     */
    @Override
    protected void addNodeAction() {
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        commit();

        JFrame parent = SwingUtil.getParentFrame(this);

        HojnKsiuAddKamokInfoDialog dialog = new HojnKsiuAddKamokInfoDialog(parent,
                (HojnKsiuKamokTreeNode)getKamokTree().getSelectedNode(),
                getEditHKikmk().getKsnsyokn());

        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // On confirm, the new record inherits kaisyocd, ksnsyocd and ksnsyokn from the record
        // being edited, and zankrkkn from the root node's record.
        if (!dialog.isCancelFlg()) {
            HojnKsiuKamokTreeBean treeBean = new HojnKsiuKamokTreeBean();

            HKikmk hkikmk = dialog.getNewHKikmk();
            hkikmk.setKaisyocd(getEditHKikmk().getKaisyocd());
            hkikmk.setKsnsyocd(getEditHKikmk().getKsnsyocd());
            hkikmk.setKsnsyokn(getEditHKikmk().getKsnsyokn());

            hkikmk.setZankrkkn(((HojnKsiuKamokTreeBean)((HojnKsiuKamokTreeNode)getKamokTree().getRootNode()).getUserBean()).getHkikmk().getZankrkkn());

            // A new SYOKMK-level record is added to jnkmkBeanList at once, with its used flag left
            // unset, so the tabbed pane's list stays in step with the tree.
            if (KubunHojin.KMKLVLKN_SYOKMK.valueEquals(String.valueOf(hkikmk.getKmklvlkn()))) {
                KkmgKsiuJnkmkBean jnkmkBean = new KkmgKsiuJnkmkBean();
                HojnKsiuUtil.copyPropertyHKikmkKey(jnkmkBean, hkikmk);
                jnkmkBean.setTaisykkn(hkikmk.getTaisykkn());
                jnkmkBean.setNameR(hkikmk.getKsinamR());

                getJnkmkBeanList().add(jnkmkBean);
            }

            treeBean.setHkikmk(hkikmk);
            // Each new node gets its own empty additional bean from getAdditionalBean.
            treeBean.setAdditionalBean(getAdditionalBean());

            getKamokTree().add(treeBean, true
                    , new String[] {
                              "hkikmk.ksinamC", "hkikmk.ksinamR", "hkikmk.ksinamK", "hkikmk.ksinamE"
                            , "hkikmk.taisykkn"
                            , "hkikmk.zankrkkn", "hkikmk.zanksnkn", "hkikmk.bketitle", "hkikmk.uwktitle"
                            , "hkikmk.ktstgnkn", "hkikmk.gyosnykn" });
        }
    }

    @Override
    protected void deleteNodeAction() {
        HojnKsiuKamokTreeNode node = (HojnKsiuKamokTreeNode)getKamokTree().getSelectedNode();
        HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)node.getUserBean();

        // Only a stored node, one with a non-empty rowid, is checked for use. A node added in this
        // session is removed without the lookup.
        if (StringUtil.notEmpty(bean.getHkikmk().getRowid())) {
            HUkren hukren = new HUkren();
            hukren.setKaisyocd(bean.getHkikmk().getKaisyocd());
            hukren.setKsnsyocd(bean.getHkikmk().getKsnsyocd());

            // Builds the HUkren key from the tree's property list. For each index below the node's
            // level, the path at that index is read from the bean and written to hukren under the
            // name returned by convertPropertyName. For example, a node at level 2 copies the
            // first two key properties.
            int level = getKamokTree().getLevel(node);
            for(int i=0 ; i<level; i++) {
                CListTreeProperty property = (CListTreeProperty)getKamokTree().getPropertyList().get(i);

                String value = PropertyUtil.getProperty(bean, property.getProperty(), String.class);

                PropertyUtil.setProperty(hukren, convertPropertyName(property.getProperty()), value);
            }

            // If any HUkren row matches the key, the node is in use: an error is attached to the
            // node and nothing is deleted.
            if (getKkmgKsiuAppService().existHUkren(hukren)) {
                MessageUtil.addErrorMessage(getMessageViewer(), node, "kkmgksiu.msg.usealready");
                return;
            }
        }

        // Any answer except Yes, including closing the dialog, cancels the delete.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("kkmgksiu.delete.dialog.message")
                , MessageManager.getMessage("kkmgksiu.delete.dialog.title"), JOptionPane.YES_NO_OPTION);

        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Links and pending beans are cleaned up before the node leaves the tree. Clearing the
        // before-selected node stops the next selection change from committing into the deleted
        // node.
        deleteNodeAdditionalAction(node);
        setBeforeSelectedNode(null);
        getKamokTree().delete(node, true);
    }

    /**
     * Drops everything up to and including the first dot, so hkikmk.ksinamC becomes ksinamC. A
     * name without a dot comes back whole, because indexOf returns -1 and the substring then
     * starts at 0.
     */
    protected String convertPropertyName(String property) {
        return property.substring(property.indexOf('.')+1,  property.length());
    }

    /**
     * Each call returns a new bean, so nodes never share additional state.
     */
    @Override
    protected Object getAdditionalBean() {
        return new KkmgKsiuKamokTreeAdditionalBean();
    }

    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the jnkmk property is handled; its old and new values describe the link target
        // before and after the change in the tabbed pane.
        if (evt.getPropertyName().equals("jnkmk")) {
            // Old value: the tree bean whose link matches it loses its HJnkmk, the jnkmk entry
            // matching the currently edited node's record has its used flag cleared, and the
            // target node is redrawn.
            if (evt.getOldValue() != null) {
                HJnkmk hjnkmk = (HJnkmk)evt.getOldValue();
                HojnKsiuKamokTreeBean treeBeanOld = KkmgKsiuUtil.getTreeBean(getKamokTree().getDataList(), hjnkmk);

                if (treeBeanOld != null) {
                    ((KkmgKsiuKamokTreeAdditionalBean)treeBeanOld.getAdditionalBean()).setHjnkmk(null);
                    setUsedFlg(((HojnKsiuKamokTreeBean)getBeforeSelectedNode().getUserBean()).getHkikmk(), false);

                    getKamokTree().update(getKamokTree().getNode(treeBeanOld));
                }
            }

            // New value: its key fields are copied into an HKikmkKey to find the target tree bean.
            // That bean receives a fresh HJnkmk whose eight jun codes are the edited node's codes,
            // from bukeiCd through utiwk3cd.
            if (evt.getNewValue() != null) {
                HKikmkKey key = new HKikmkKey();
                PropertyUtil.copyProperty(key, evt.getNewValue());
                HojnKsiuKamokTreeBean treeBeanNew = KkmgKsiuUtil.getTreeBean(getKamokTree().getDataList(), key);

                if (treeBeanNew != null) {
                    HKikmk hkikmk = ((HojnKsiuKamokTreeBean)getBeforeSelectedNode().getUserBean()).getHkikmk();

                    HJnkmk hjnkmk = new HJnkmk();
                    hjnkmk.setJunbkecd(hkikmk.getBukeiCd());
                    hjnkmk.setJunskecd(hkikmk.getSyokeicd());
                    hjnkmk.setJundaicd(hkikmk.getDaikmkcd());
                    hjnkmk.setJuncyucd(hkikmk.getCyukmkcd());
                    hjnkmk.setJunsyocd(hkikmk.getSyokmkcd());
                    hjnkmk.setJunuw1cd(hkikmk.getUtiwk1cd());
                    hjnkmk.setJunuw2cd(hkikmk.getUtiwk2cd());
                    hjnkmk.setJunuw3cd(hkikmk.getUtiwk3cd());

                    ((KkmgKsiuKamokTreeAdditionalBean)treeBeanNew.getAdditionalBean()).setHjnkmk(hjnkmk);
                    // Marks the edited record's jnkmk entry as used, then redraws the target node
                    // so the tree shows the link.
                    setUsedFlg(hkikmk, true);

                    getKamokTree().update(getKamokTree().getNode(treeBeanNew));
                }
            }
        }
    }

    @Override
    protected void displayNewDialog(DialogType dialogType) {
        // Both lists are emptied before the base dialog runs, so nothing from the previous record
        // is carried over.
        setYokmkBeanList(new ArrayList<KkmgKsiuYokmkBean>());
        setJnkmkBeanList(new ArrayList<KkmgKsiuJnkmkBean>());

        super.displayNewDialog(dialogType);
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request must be a KkmgKsiuUpdateRequest, such as one from getUpdateRequest, or this
        // cast throws. It is filled with a create, an update and a delete list for each of HKikmk,
        // HKigrp, HJnkmk, HYokmk and HKarik.
        KkmgKsiuUpdateRequest updateRequest = (KkmgKsiuUpdateRequest)request;

        List<HKikmk> createHKikmkList = new ArrayList<HKikmk>();
        List<HKikmk> updateHKikmkList = new ArrayList<HKikmk>();
        List<HKikmk> deleteHKikmkList = new ArrayList<HKikmk>();

        List<HKigrp> createHKigrpList = new ArrayList<HKigrp>();
        List<HKigrp> updateHKigrpList = new ArrayList<HKigrp>();
        List<HKigrp> deleteHKigrpList = new ArrayList<HKigrp>();

        List<HJnkmk> createHJnkmkList = new ArrayList<HJnkmk>();
        List<HJnkmk> updateHJnkmkList = new ArrayList<HJnkmk>();
        List<HJnkmk> deleteHJnkmkList = new ArrayList<HJnkmk>();

        List<HYokmk> createHYokmkList = new ArrayList<HYokmk>();
        List<HYokmk> updateHYokmkList = new ArrayList<HYokmk>();
        List<HYokmk> deleteHYokmkList = new ArrayList<HYokmk>();

        List<HKarik> createHKarikList = new ArrayList<HKarik>();
        List<HKarik> updateHKarikList = new ArrayList<HKarik>();
        List<HKarik> deleteHKarikList = new ArrayList<HKarik>();

        // The create lists for HKigrp, HJnkmk and HKarik are shared by the create and update
        // passes, because an existing node can also gain new rows of these kinds.
        mappingFromCreateNode(createHKikmkList, createHKigrpList, createHJnkmkList, createHKarikList);
        mappingFromUpdateNode(updateHKikmkList, createHKigrpList, updateHKigrpList, deleteHKigrpList,
                createHJnkmkList, updateHJnkmkList, deleteHJnkmkList,
                createHKarikList, updateHKarikList, deleteHKarikList);
        mappingFromDeleteNode(deleteHKikmkList, deleteHKigrpList, deleteHJnkmkList, deleteHKarikList);

        mappingFromYokmkBeanList(createHYokmkList, updateHYokmkList, deleteHYokmkList);

        setToUpdateRequest(updateRequest,
                  createHKikmkList, updateHKikmkList, deleteHKikmkList
                , createHKigrpList, updateHKigrpList, deleteHKigrpList
                , createHJnkmkList, updateHJnkmkList, deleteHJnkmkList
                , createHYokmkList, updateHYokmkList, deleteHYokmkList
                , createHKarikList, updateHKarikList, deleteHKarikList);

        return request;
    }

    @Override
    protected List<HojnKsiuKamokTreeBean> find(HKikmk hkikmk) {
        String kaisyocd = hkikmk.getKaisyocd();
        String ksnsyocd = hkikmk.getKsnsyocd();

        // Loads by kaisyocd and ksnsyocd only. ksnsyokn is used afterwards, solely to decide
        // whether HYokmk beans are built.
        KkmgKsiuFindResponse response = getKkmgKsiuAppService().find(kaisyocd, ksnsyocd);

        return createKamokTreeBeanList(hkikmk.getKsnsyokn(), response);
    }

    @Override
    protected void deleteMenuItemAction() {
        // The viewer is cleared first so that only this result shows. Deleting the whole set is
        // refused when any HUkren row exists for its kaisyocd and ksnsyocd.
        getMessageViewer().clear();

        HUkren hukren = new HUkren();
        hukren.setKaisyocd(getEditHKikmk().getKaisyocd());
        hukren.setKsnsyocd(getEditHKikmk().getKsnsyocd());

        if (getKkmgKsiuAppService().existHUkren(hukren)) {
            MessageUtil.addErrorMessage(getMessageViewer(), null, "kkmgksiu.msg.usealready");
            return;
        }

        super.deleteMenuItemAction();
    }

    @Override
    protected HojnKsiuAppService getAppService() {
        // Looks the service up under KkmgKsiuAppService.class and returns it as the
        // HojnKsiuAppService type that the base panel uses.
        return (HojnKsiuAppService)ApplicationServiceRegistry.getServiceObject(KkmgKsiuAppService.class);
    }

    @Override
    protected HojnKsiuUpdateRequest getUpdateRequest() {
        return new KkmgKsiuUpdateRequest();
    }

    @Override
    public boolean isChanged() {
        // With no record loaded nothing can have changed. Otherwise the result is the base check,
        // or true when any HYokmk bean carries a type; the loop stops at the first such bean.
        if (getEditHKikmk() == null) {
            return false;
        }

        boolean result = false;
        result |= super.isChanged();

        if (getYokmkBeanList() != null) {
            for (KkmgKsiuYokmkBean bean : getYokmkBeanList()) {
                if (bean.getType() == null) {
                    continue;
                }

                result |= true;
                break;
            }
        }

        return result;
    }

    /**
     * Every newly created node contributes its HKikmk, its new HKigrp and HKarik rows, and its
     * link if it has one.
     */
    protected void mappingFromCreateNode(List<HKikmk> createHKikmkList, List<HKigrp> createHKigrpList
            , List<HJnkmk> createHJnkmkList, List<HKarik> createHKarikList) {
        for (HojnKsiuKamokTreeBean treeBean : getKamokTree().getCreateList()) {
            KkmgKsiuKamokTreeAdditionalBean additionalBean = (KkmgKsiuKamokTreeAdditionalBean)treeBean.getAdditionalBean();

            HKikmk hkikmk = treeBean.getHkikmk();
            createHKikmkList.add(hkikmk);
            createHKigrpList.addAll(additionalBean.getCreateHKigrpList(hkikmk));

            HJnkmk hjnkmk = additionalBean.getHjnkmk();
            if (hjnkmk != null) {
                // The link row takes its key from the new HKikmk, so it is saved against that
                // record.
                HojnKsiuUtil.copyPropertyHKikmkKey(hjnkmk, hkikmk);
                createHJnkmkList.add(hjnkmk);
            }

            createHKarikList.addAll(additionalBean.getCreateHKarikList(hkikmk));
        }
    }

    /**
     * For every updated node, the HKikmk is always sent, and the node's HKigrp and HKarik creates,
     * updates and deletes are collected.
     */
    protected void mappingFromUpdateNode(List<HKikmk> updateHKikmkList, List<HKigrp> createHKigrpList, List<HKigrp> updateHKigrpList, List<HKigrp> deleteHKigrpList
            , List<HJnkmk> createHJnkmkList, List<HJnkmk> updateHJnkmkList, List<HJnkmk> deleteHJnkmkList
            , List<HKarik> createHKarikList, List<HKarik> updateHKarikList, List<HKarik> deleteHKarikList) {
        for (HojnKsiuKamokTreeBean treeBean : getKamokTree().getUpdateList()) {
            KkmgKsiuKamokTreeAdditionalBean additionalBean = (KkmgKsiuKamokTreeAdditionalBean)treeBean.getAdditionalBean();

            HKikmk hkikmk = treeBean.getHkikmk();
            updateHKikmkList.add(hkikmk);

            createHKigrpList.addAll(additionalBean.getCreateHKigrpList(hkikmk));
            updateHKigrpList.addAll(additionalBean.getUpdateHKigrpList(hkikmk));
            deleteHKigrpList.addAll(additionalBean.getDeleteHKigrpList());

            HJnkmk hjnkmk = additionalBean.getHjnkmk();
            if (hjnkmk != null) {
                HojnKsiuUtil.copyPropertyHKikmkKey(hjnkmk, hkikmk);

                // A link without a rowid is new and goes to create. A stored link goes to update
                // only when isChangedHjnkmk reports a change, and an unchanged stored link is left
                // out.
                if (StringUtil.isEmpty(hjnkmk.getRowid())) {
                    createHJnkmkList.add(hjnkmk);
                } else {
                    if (additionalBean.isChangedHjnkmk()) {
                        updateHJnkmkList.add(hjnkmk);
                    }
                }
            } else {
                // No current link but an initial one means the stored link was removed. For
                // example, a node loaded with a link that the user cleared yields one delete entry
                // carrying only updateno and rowid.
                if (additionalBean.getInitialHJnkmk() != null) {
                    HJnkmk deleteHJnkmk = new HJnkmk();
                    deleteHJnkmk.setUpdateno(additionalBean.getInitialHJnkmk().getUpdateno());
                    deleteHJnkmk.setRowid(additionalBean.getInitialHJnkmk().getRowid());
                    deleteHJnkmkList.add(deleteHJnkmk);
                }
            }

            createHKarikList.addAll(additionalBean.getCreateHKarikList(hkikmk));
            updateHKarikList.addAll(additionalBean.getUpdateHKarikList(hkikmk));
            deleteHKarikList.addAll(additionalBean.getDeleteHKarikList());
        }
    }

    protected void mappingFromDeleteNode(List<HKikmk> deleteHKikmkList, List<HKigrp> deleteHKigrpList
            , List<HJnkmk> deleteHJnkmkList, List<HKarik> deleteHKarikList) {
        for (HojnKsiuKamokTreeBean treeBean : getKamokTree().getDeleteList()) {
            KkmgKsiuKamokTreeAdditionalBean additionalBean = (KkmgKsiuKamokTreeAdditionalBean)treeBean.getAdditionalBean();

            HKikmk hkikmk = treeBean.getHkikmk();
            deleteHKikmkList.add(hkikmk);

            deleteHKigrpList.addAll(additionalBean.getDeleteHKigrpList());

            // The delete entry takes updateno and rowid from the initial link, the stored row,
            // rather than from the current one.
            if (additionalBean.getHjnkmk() != null) {
                HJnkmk hjnkmk = new HJnkmk();
                hjnkmk.setUpdateno(additionalBean.getInitialHJnkmk().getUpdateno());
                hjnkmk.setRowid(additionalBean.getInitialHJnkmk().getRowid());

                deleteHJnkmkList.add(hjnkmk);
            }

            deleteHKarikList.addAll(additionalBean.getDeleteHKarikList());
        }
    }

    protected void mappingFromYokmkBeanList(List<HYokmk> createHYokmkList, List<HYokmk> updateHYokmkList, List<HYokmk> deleteHYokmkList) {
        // Beans with a null type are unchanged and are skipped. Each other type routes the bean
        // itself into the matching HYokmk list.
        for (KkmgKsiuYokmkBean yokmkBean : getYokmkBeanList()) {

            if (yokmkBean.getType() == null) {
                continue;
            }

            if (yokmkBean.getType().equals(KkmgKsiuYokmkBean.KkmgKsiuYokmkType.CREATE)) {
                createHYokmkList.add(yokmkBean);
            } else if (yokmkBean.getType().equals(KkmgKsiuYokmkBean.KkmgKsiuYokmkType.UPDATE)) {
                updateHYokmkList.add(yokmkBean);
            } else if (yokmkBean.getType().equals(KkmgKsiuYokmkBean.KkmgKsiuYokmkType.DELETE)) {
                deleteHYokmkList.add(yokmkBean);
            }
        }
    }

    protected void setToUpdateRequest(KkmgKsiuUpdateRequest updateRequest
            , List<HKikmk> createHKikmkList, List<HKikmk> updateHKikmkList, List<HKikmk> deleteHKikmkList
            , List<HKigrp> createHKigrpList, List<HKigrp> updateHKigrpList, List<HKigrp> deleteHKigrpList
            , List<HJnkmk> createHJnkmkList, List<HJnkmk> updateHJnkmkList, List<HJnkmk> deleteHJnkmkList
            , List<HYokmk> createHYokmkList, List<HYokmk> updateHYokmkList, List<HYokmk> deleteHYokmkList
            , List<HKarik> createHKarikList, List<HKarik> updateHKarikList, List<HKarik> deleteHKarikList) {

        updateRequest.setCreateHKikmkList(createHKikmkList);
        updateRequest.setUpdateHKikmkList(updateHKikmkList);
        updateRequest.setDeleteHKikmkList(deleteHKikmkList);

        updateRequest.setCreateHKigrpList(createHKigrpList);
        updateRequest.setUpdateHKigrpList(updateHKigrpList);
        updateRequest.setDeleteHKigrpList(deleteHKigrpList);

        updateRequest.setCreateHJnkmkList(createHJnkmkList);
        updateRequest.setUpdateHJnkmkList(updateHJnkmkList);
        updateRequest.setDeleteHJnkmkList(deleteHJnkmkList);

        updateRequest.setCreateHYokmkList(createHYokmkList);
        updateRequest.setUpdateHYokmkList(updateHYokmkList);
        updateRequest.setDeleteHYokmkList(deleteHYokmkList);

        updateRequest.setCreateHKarikList(createHKarikList);
        updateRequest.setUpdateHKarikList(updateHKarikList);
        updateRequest.setDeleteHKarikList(deleteHKarikList);
    }

    /**
     * 検索結果からKamokTreeBeanのリストを作成して返却する。
     */
    protected List<HojnKsiuKamokTreeBean> createKamokTreeBeanList(String ksnsyokn, KkmgKsiuFindResponse response) {
        List<HojnKsiuKamokTreeBean> returnList = new ArrayList<HojnKsiuKamokTreeBean>();

        // Returns an empty list when the response or its HKikmk list is null.
        if (response != null
             && response.getHkikmkRelatedResponseList() != null) {
            for (KkmgKsiuHKikmkRelatedResponse kikmkRelatedResponse : response.getHkikmkRelatedResponseList()) {
                HojnKsiuKamokTreeBean bean = new HojnKsiuKamokTreeBean();

                HKikmk hkikmk = kikmkRelatedResponse.getHkikmk();
                // Only the loaded values are set here, as the bean's initial state.
                bean.setInitialHkikmk(hkikmk);

                KkmgKsiuKamokTreeAdditionalBean additionalBean = new KkmgKsiuKamokTreeAdditionalBean();
                additionalBean.setInitialHJnkmk(kikmkRelatedResponse.getHjnkmk());
                // Each record's HKigrp and HKarik rows are picked out of the shared group
                // responses by matching its key at BUKEI level.
                additionalBean.setInitialKigrpList(createKigrpList(hkikmk, response.getKigrpGroupResponseList()));
                additionalBean.setInitialKarikList(createKarikList(hkikmk, response.getKarikGroupResponseList()));

                bean.setAdditionalBean(additionalBean);

                returnList.add(bean);
            }

            // HYokmk beans are rebuilt only when a response is present; for a null response the
            // previous list stays in place.
            setYokmkBeanList(new ArrayList<KkmgKsiuYokmkBean>());

            // Beans are built only for a ksnsyokn of SKN, KSS, SYH, JKS or TSK; for any other kind
            // the list stays empty.
            if( KubunHojin.KSNSYOKN_SKN.valueEquals(ksnsyokn)
                    || KubunHojin.KSNSYOKN_KSS.valueEquals(ksnsyokn)
                    || KubunHojin.KSNSYOKN_SYH.valueEquals(ksnsyokn)
                    || KubunHojin.KSNSYOKN_JKS.valueEquals(ksnsyokn)
                    || KubunHojin.KSNSYOKN_TSK.valueEquals(ksnsyokn)) {
                for (KkmgKsiuHKikmkRelatedResponse kikmkRelatedResponse : response.getHkikmkRelatedResponseList()) {
                    HYokmk hyokmk = kikmkRelatedResponse.getHyokmk();
                    if (hyokmk != null) {
                        // Each HYokmk takes its record's key before it is wrapped.
                        HojnKsiuUtil.copyPropertyHKikmkKey(hyokmk, kikmkRelatedResponse.getHkikmk());

                        getYokmkBeanList().add(new KkmgKsiuYokmkBean(hyokmk));
                    }
                }
            }
        }

        return returnList;
    }

    /**
     * 検索結果からHKikmkに紐づくHKigrpのレスポンス情報を抽出する。
     */
    protected List<KkmgKsiuKigrpResponse> createKigrpList(HKikmk hkikmk, List<KkmgKsiuKigrpGroupResponse> kigrpGroupResponseList) {
        // Collects the kigrp lists of every group response that matches the record at BUKEI level.
        // A null group list makes the loop throw NullPointerException.
        List<KkmgKsiuKigrpResponse> returnList = new ArrayList<KkmgKsiuKigrpResponse>();

        for (KkmgKsiuKigrpGroupResponse response : kigrpGroupResponseList) {
            if (HojnKsiuUtil.isEquals(hkikmk, response, KubunHojin.KMKLVLKN_BUKEI)) {
                returnList.addAll(response.getKigrpList());
            }
        }

        return returnList;
    }

    protected List<KkmgKsiuKarikResponse> createKarikList(HKikmk hkikmk, List<KkmgKsiuKarikGroupResponse> karikGroupResponseList) {
        // Unlike createKigrpList, a null group list yields null rather than an empty list.
        if (karikGroupResponseList == null) {
            return null;
        }

        List<KkmgKsiuKarikResponse> returnList = new ArrayList<KkmgKsiuKarikResponse>();

        for (KkmgKsiuKarikGroupResponse response : karikGroupResponseList) {
            if (HojnKsiuUtil.isEquals(hkikmk, response, KubunHojin.KMKLVLKN_BUKEI)) {
                returnList.addAll(response.getKarikList());
            }
        }

        return returnList;
    }

    protected void commit() {
        // Writes the on-screen values into the bean of the node being left. With no such node
        // there is nothing to write.
        HojnKsiuKamokTreeNode node = getBeforeSelectedNode();

        if (node == null) {
            return;
        }

        HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)node.getUserBean();

        // The base panel goes into the HKikmk. nodeChanged then makes the tree redraw the node
        // with the new values, and the tab pane's values go into the bean.
        SwingUtil.mappingComponentToRequest(bean.getHkikmk(), getBaseInfoPanel());

        ((DefaultTreeModel)getKamokTree().getModel()).nodeChanged(node);

        SwingUtil.mappingComponentsToRequest(bean, getAdditionalTabbedPane());

        // The node joins the tree's update list only if its bean changed or its HYokmk bean has a
        // pending type; otherwise it stays out of the save.
        KkmgKsiuYokmkBean yokmkBean = KkmgKsiuUtil.getYokmkBean(bean.getHkikmk(), getYokmkBeanList(), false);
        if (bean.isChanged()
             || (yokmkBean != null && yokmkBean.getType() != null)) {
            getKamokTree().update(node);
        }
    }

    protected void deleteNodeAdditionalAction(HojnKsiuKamokTreeNode node) {
        // Undoes the node's related state before it is removed, then repeats this for each child,
        // depth first.
        HojnKsiuKamokTreeBean bean = (HojnKsiuKamokTreeBean)node.getUserBean();
        KkmgKsiuKamokTreeAdditionalBean additionalBean = (KkmgKsiuKamokTreeAdditionalBean)bean.getAdditionalBean();

        // Only SYOKMK-level nodes carry links: the linked entry's used flag is cleared, the link
        // is removed from whichever tree bean matches it, and the node's own link is dropped.
        if (KubunHojin.KMKLVLKN_SYOKMK.valueEquals(String.valueOf(bean.getHkikmk().getKmklvlkn()))) {

            if (additionalBean.getHjnkmk() != null) {
                setUsedFlg(additionalBean.getHjnkmk(), false);

                HojnKsiuKamokTreeBean treeBeanOld = KkmgKsiuUtil.getTreeBean(getKamokTree().getDataList(), additionalBean.getHjnkmk());
                if (treeBeanOld != null) {
                    ((KkmgKsiuKamokTreeAdditionalBean)treeBeanOld.getAdditionalBean()).setHjnkmk(null);
                    getKamokTree().update(getKamokTree().getNode(treeBeanOld));
                }
            }

            // Removes the first jnkmk entry that matches the node. Breaking right after remove
            // ends the loop before the iterator can throw ConcurrentModificationException.
            for (KkmgKsiuJnkmkBean jnkmkBean : getJnkmkBeanList()) {
                if (HojnKsiuUtil.isEquals(jnkmkBean, bean.getHkikmk(), KubunHojin.KMKLVLKN_BUKEI)) {
                    getJnkmkBeanList().remove(jnkmkBean);
                    break;
                }
            }

            additionalBean.setHjnkmk(null);
        }

        // If the node has an HYokmk bean, HYokmk beans are deleted by the category derived from
        // that bean's yykksikn.
        HYokmk hyokmk = KkmgKsiuUtil.getYokmkBean(bean.getHkikmk(), getYokmkBeanList(), false);
        if (hyokmk != null) {
            KkmgKsiuUtil.deleteYokmk(KubunKaikeCategory.YYKKSIKN.getKubun(hyokmk.getYykksikn()), getYokmkBeanList());
        }

        ((KkmgKsiuKamokTreeAdditionalBean)((HojnKsiuKamokTreeBean)node.getUserBean()).getAdditionalBean()).delete();

        // Children get the same treatment, so deleting a parent clears the links and beans of its
        // whole subtree.
        for (int i = 0; i < node.getChildCount() ; i++) {
            deleteNodeAdditionalAction((HojnKsiuKamokTreeNode)node.getChildAt(i));
        }
    }

    /**
     * Sets the flag on the first jnkmk entry that matches key at BUKEI level; key is an HKikmk or
     * an HJnkmk in this class. If no entry matches, nothing changes.
     */
    protected <T> void setUsedFlg(T key, boolean usedFlg) {

        for (KkmgKsiuJnkmkBean jnkmkBean : getJnkmkBeanList()) {
            if (HojnKsiuUtil.isEquals(jnkmkBean, key, KubunHojin.KMKLVLKN_BUKEI)) {
                jnkmkBean.setUsedFlg(usedFlg);
                break;
            }
        }

    }

}
