/*
 * Shows a single-selection tree of HKikmk records, loaded through HKikmkAppService for a kaisyocd
 * and a ksnsyocd, and reports the user's choices to listeners. initHKikmkTree sets up the tree,
 * loads the data and may remember one record to select. It then defers expanding and selecting
 * that record until after the pending events on the Swing event thread. Each selection change
 * first sends a ChangeEvent to the registered ChangeListeners and then calls selected() on each
 * HelpKsifSelectionListener. A double click on the selected, non-root leaf calls dblClicked() on
 * those same listeners. isInputed and isInputRequired let the framework's required-input check
 * treat the panel as filled only when a node is selected while the tree is enabled.
 */
package com.belnonex.campus.system.kaike.common.help.ksif.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.hojin.app.HKikmkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CListTree;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class HelpKsifTreePanel extends CScrollPane implements
                                         InputRequiredComponent, InputCheckable {


    private static final long serialVersionUID = -2103711287830831339L;

    /**
     * Built lazily by getHelpKsifTree, so every access, including from the listeners, should go
     * through that getter.
     */
    private CListTree<HelpKsifTreeNode, HKikmk> helpKsifTree;

    /**
     * Notified by createChangeEvent on every selection change; maintained through
     * addChangeListener and removeChangeListener.
     */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    private InputRequiredHelper inputRequiredHelper =
        new InputRequiredHelper(this, "input.required.message");

    /**
     * Record selected by the deferred task in initHKikmkTree; it is assigned only when that
     * method's matching and completeness checks pass.
     */
    private HKikmk initSelHkikmk;
    /**
     * Despite its name, each listener here receives both selected() on selection changes and
     * dblClicked() on qualifying double clicks.
     */
    private List<HelpKsifSelectionListener> clickListener = new ArrayList<HelpKsifSelectionListener>();

    public HelpKsifTreePanel() {
        initialize();
    }

    protected void initialize() {
        // The panel is fixed at 447 by 246, titled from a message key, and marked as
        // input-required by default.
        this.setSize(new Dimension(447, 246));
        this.setPreferredSize(new Dimension(447, 246));
        this.setTitleLetter(MessageManager.getMessage("helpksif.ptitle.kikmktree"));
        this.setViewportView(getHelpKsifTree());
        setInputRequired(true);
    }

    protected CListTree<HelpKsifTreeNode, HKikmk> getHelpKsifTree() {
        if (helpKsifTree == null) {
            helpKsifTree = new CListTree<HelpKsifTreeNode, HKikmk>(new HelpKsifTreeNode(), false);
            helpKsifTree.setNodeFactory(new HelpKsifNodeFactory());
            // Single selection guarantees that getSelectedNode and getSelectionPath refer to the
            // same one node, which the double-click check relies on.
            helpKsifTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            helpKsifTree.addTreeSelectionListener(new TreeSelectionListener() {

                @Override
                public void valueChanged(TreeSelectionEvent e) {
                    // The ChangeListeners always run before the selection listeners.
                    createChangeEvent();
                    for(HelpKsifSelectionListener listener : clickListener) {
                        listener.selected();
                    }
                }

            });
            helpKsifTree.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    if(SwingUtil.doubleClicked(e)) {

                        // The clicked location must resolve to the same path as the current
                        // selection. A double click on empty space returns a null path and fails
                        // the equals test, and so does a double click on a different row. The
                        // handler also ignores clicks while the tree is disabled.
                        TreePath selectionPath = getHelpKsifTree()
                        .getSelectionPath();
                        TreePath path = getHelpKsifTree().getPathForLocation(
                            e.getX(), e.getY());
                        // 判断选择的结点（是叶子结点并且不是根结点）
                        if (selectionPath != null
                            && ((HelpKsifTreeNode) getHelpKsifTree()
                                .getSelectedNode()).isLeaf()
                            && selectionPath.equals(path) && !isSelectedRootNode() 
                            && getHelpKsifTree().isEnabled()) {
                            for(HelpKsifSelectionListener listener : clickListener) {
                                listener.dblClicked();
                            }
                        }
                    }
                }
            });
        }
        return helpKsifTree;
    }

    /**
     * @see 树初始化
     * @param kaisyocd
     * @param ksnsyocd
     */
    public void initHKikmkTree(String kaisyocd, String ksnsyocd, HKikmk hkikmk) {
        // The root is treated as data and shown. It is hidden again below if the query returns no
        // rows.
        this.getHelpKsifTree().setRootDataFlg(true);
        this.getHelpKsifTree().setRootVisible(true);
        // Registers eight items, each pairing a code property name with a KubunHojin value.
        this.getHelpKsifTree().addItem("bukeiCd", KubunHojin.TEISUKN_NULLBUKEI.getValue());
        this.getHelpKsifTree().addItem("syokeicd", KubunHojin.TEISUKN_NULLSYOKEI.getValue());
        this.getHelpKsifTree().addItem("daikmkcd", KubunHojin.TEISUKN_NULLDAIKMK.getValue());
        this.getHelpKsifTree().addItem("cyukmkcd", KubunHojin.TEISUKN_NULLCYUKMK.getValue());
        this.getHelpKsifTree().addItem("syokmkcd", KubunHojin.TEISUKN_NULLSYOKMK.getValue());
        this.getHelpKsifTree().addItem("utiwk1cd", KubunHojin.TEISUKN_NULLUTIWK1.getValue());
        this.getHelpKsifTree().addItem("utiwk2cd", KubunHojin.TEISUKN_NULLUTIWK2.getValue());
        this.getHelpKsifTree().addItem("utiwk3cd", KubunHojin.TEISUKN_NULLUTIWK3.getValue());
        HKikmk findHKikmk = new HKikmk();
        findHKikmk.setKaisyocd(kaisyocd);
        findHKikmk.setKsnsyocd(ksnsyocd);
        List<HKikmk> hkikmkList = this.getHKikmkAppService().findHKikmkList(findHKikmk);
        // When the list is empty, no data list is set and only the root visibility changes.
        if (hkikmkList.size() > 0) {
            this.getHelpKsifTree().
                setDataList(this.getHKikmkAppService().findHKikmkList(findHKikmk));
        } else {
            this.getHelpKsifTree().setRootVisible(false);
        }
        // The record is remembered only if it is non-null, its ksnsyocd equals the argument, and
        // all eight codes are non-empty. When hkikmk is non-null, ksnsyocd must also be non-null,
        // or equals throws.
        if (hkikmk != null && ksnsyocd.equals(hkikmk.getKsnsyocd()) &&
                hasAllHkikmkCds(hkikmk)) {
            initSelHkikmk = hkikmk;
        }
        // Deferred with invokeLater, so expansion and selection run on the event thread after the
        // events already queued, by which time the data list set above is in the tree.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                getHelpKsifTree().expandAll(getHelpKsifTree().getRootNode());
                if (getInitSelHkikmk() != null) {
                    HelpKsifTreeNode node = (HelpKsifTreeNode)getHelpKsifTree()
                            .getNode(getInitSelHkikmk());
                    // If no node matches the record, the selection is left unchanged, but the
                    // scroll and the notifications below still run.
                    if (node != null) {
                        getHelpKsifTree().setSelectionNode(node);
                    }
                    getHelpKsifTree().scrollPathToVisible(getHelpKsifTree()
                            .getSelectionPath());
                    // The listeners are notified explicitly here, in the same order as in the
                    // tree's selection handler.
                    createChangeEvent();
                    for(HelpKsifSelectionListener listener : clickListener) {
                        listener.selected();
                    }
                }
            }
        });
    }

    protected HKikmk getInitSelHkikmk() {
        return initSelHkikmk;
    }

    protected HKikmkAppService getHKikmkAppService() {
        // Looks the service up in the registry on every call; no reference is cached.
        return (HKikmkAppService) ApplicationServiceRegistry.
            getServiceObject(HKikmkAppService.class);
    }

    protected void setInputRequired(boolean required) {
        this.inputRequiredHelper.setInputRequired(required);
    }

    public void addDblClickListener(HelpKsifSelectionListener listener) {
        this.clickListener.add(listener);
    }

    /**
     * 科目ツリーが選択されて
     */
    protected void createChangeEvent() {
        // The event source is this panel, and listeners are called in registration order.
        ChangeEvent ce = new ChangeEvent(this);
        for (ChangeListener listener : this.listeners) {
            listener.stateChanged(ce);
        }
    }

    /**
     * 判断ツリーのルートは選択されたかどうか
     * @return true = 選択された、false = 選択されなかったです
     */
    public boolean isSelectedRootNode() {
        // True only when a node is selected and it equals the root node; with nothing selected it
        // returns false.
        return getHelpKsifTree().getSelectedNode() != null
               && ((HelpKsifTreeNode) getHelpKsifTree().getRootNode())
                   .equals(getHelpKsifTree().getSelectedNode());
    }

    /**
     * 判断科目ツリーの内容はすべて持ってるかどうか
     * @param hkikmk
     * @return true = 持ってる、false = 持ってないです
     */
    public boolean hasAllHkikmkCds(HKikmk hkikmk) {
        // Uses &= without short-circuiting, so all eight getters are evaluated. For example, a
        // record with only utiwk3cd empty yields false. hkikmk must be non-null.
        boolean result = true;

        result &= StringUtil.notEmpty(hkikmk.getBukeiCd());
        result &= StringUtil.notEmpty(hkikmk.getSyokeicd());
        result &= StringUtil.notEmpty(hkikmk.getDaikmkcd());
        result &= StringUtil.notEmpty(hkikmk.getCyukmkcd());
        result &= StringUtil.notEmpty(hkikmk.getSyokmkcd());
        result &= StringUtil.notEmpty(hkikmk.getUtiwk1cd());
        result &= StringUtil.notEmpty(hkikmk.getUtiwk2cd());
        result &= StringUtil.notEmpty(hkikmk.getUtiwk3cd());

        return result;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#isInputRequired()
     */
    @Override
    public boolean isInputRequired() {
        return this.inputRequiredHelper.isInputRequired();
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.InputCheckable#addChangeListener(javax.swing.event.ChangeListener)
     */
    @Override
    public void addChangeListener(ChangeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeChangeListener(ChangeListener listener) {
        // A listener added twice stays registered once after a single removal.
        this.listeners.remove(listener);
    }

    @Override
    public boolean isInputed() {
        boolean result = true;
        // A disabled tree counts as filled; an enabled one counts only when a node is selected.
        if (this.getHelpKsifTree().isEnabled()) {
            result = getHelpKsifTree().getSelectedNode() != null;
        }
        return result;
    }

}
