/*
 * Represents one level-3 organization record (Syzk3) in the Swing organization tree. The
 * constructor builds child Syzk4 nodes in code order. Adding and deleting edit the domain sets and
 * the panel's per-level delete maps rather than the tree itself. update() runs validation first,
 * then the upper-level flag confirmation, then copies the info panel's fields into the record, and
 * only then calls updateSyozk.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

/**
 * 組織ツリーの組織区分3のノード
 * <p>
 * 組織区分3ノードの子ノード追加、削除、更新などのメソッド
 *
 * @see CmstSzkuSyzk2TreeNode
 */
public class CmstSzkuSyzk3TreeNode extends CmstSzkuTreeNode {

    private static final long serialVersionUID = 5485307127179160659L;

    /**
     * Level number of this node, returned by getSyozksnum and compared in whenTreeMouseClicked
     * against the configured level count.
     */
    private static final int SZKUSNUM_3 = 3;

    /**
     * コンストラクタ
     */
    public CmstSzkuSyzk3TreeNode() {
        super();
    }

    /**
     * コンストラクタ
     *
     * @param userObject ユーザオブジェクト（組織区分3）
     */
    public CmstSzkuSyzk3TreeNode(final Syzk3 userObject) {
        // １．ユーザオブジェクトをセット
        super(userObject);

        // ２．子ノード（組織区分4ノード）生成
        // ２．１．子ノードの組織区分4リストをコード順にソート
        Syzk3 syzk3 = userObject;
        // A record with no Syzk4 set yields a leaf node; returning early avoids building a list
        // from null.
        Set<Syzk4> syzk4Set = syzk3.getSyzk4s();
        if(syzk4Set == null) {
            return;
        }
        List<Syzk4> syzk4List = new ArrayList<Syzk4>(syzk4Set);
        // Codes compare as strings, with null codes placed last; for example "02", null, "01"
        // become "01", "02", null. Because the comparison is lexicographic, "10" sorts before "9"
        // unless codes have a fixed width.
        Collections.sort(syzk4List, new Comparator<Syzk4>() {
            @Override
            public int compare(Syzk4 syzk41, Syzk4 syzk42) {
                String sortNo1 = syzk41.getComp_id().getSyozkcd4();
                String sortNo2 = syzk42.getComp_id().getSyozkcd4();
                if(sortNo1 == null && sortNo2 == null) {
                    return 0;
                } else if(sortNo1 == null) {
                    return 1;
                } else if(sortNo2 == null) {
                    return -1;
                } else {
                    return sortNo1.compareTo(sortNo2);
                }
            }
        });

        // ２．２．組織区分4ノード生成
        for (Syzk4 syzk4 : syzk4List) {
            // Children are appended in sorted order, and getSyozkSortNo reads the last child on
            // the assumption that it holds the highest code.
            CmstSzkuSyzk4TreeNode actualSyzk4Node = new CmstSzkuSyzk4TreeNode(syzk4);
            // ２．３．組織区分3ノードに親子関係を構築
            this.add(actualSyzk4Node);
        }
    }

    /**
     * ユーザオブジェクトに組織区分3を入れる
     *
     * @see javax.swing.tree.DefaultMutableTreeNode#setUserObject(java.lang.Object)
     */
    @Override
    public void setUserObject(Object userObject) {
        // １．親クラスにユーザオブジェクトをセット
        super.setUserObject(userObject);
    }

    /**
     * ツリーでマウスをクリックされる場合の処理
     */
    @Override
    public void whenTreeMouseClicked(MouseEvent evt, CmstSzkuPanel cmstSzkuPanel) {
        // A null setting, or one above 3, falls to the general popup; a value of 1 to 3 shows the
        // Syzk5 popup instead.
        Integer szkusnum = cmstSzkuPanel.getSetti().getSzkusnum();
        if (szkusnum != null && szkusnum <= SZKUSNUM_3) {
            cmstSzkuPanel.getSyzk5PopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
        } else {
            cmstSzkuPanel.getSyzkPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }

    /**
     * ユーザオブジェクトの表示内容
     */
    public String toString() {
        // Display text is "code：name" with a full-width colon; a node without a record shows an
        // empty string.
        if ((Syzk3)(getUserObject()) != null) {
            return String.format("%s：%s", ((Syzk3)(getUserObject())).getComp_id().getSyozkcd3(), ((Syzk3)(getUserObject())).getSzknamC());
        } else {
            return "";
        }
    }


    @Override
    public int getSyozkSortNo() {
        // Suggests the next child code. With no children it returns 1; otherwise it returns the
        // last child's Syzk4 code parsed as an integer plus one, so "007" gives 8. A non-numeric
        // code makes Integer.valueOf throw NumberFormatException.
        int childCount = this.getChildCount();
        if(childCount == 0) {
            return 1;
        } else {
            CmstSzkuTreeNode node = (CmstSzkuTreeNode)this.getChildAt(childCount - 1);
            return Integer.valueOf(((Syzk4)(node.getUserObject())).getComp_id().getSyozkcd4()).intValue() + 1;
        }
    }

    @Override
    public Component getTarget(CmstSzkuPanel cmstSzkuPanel) {
        return cmstSzkuPanel.getSyozk3InfoPanel();
    }

    @Override
    public void syzkAdd(CmstSzkuNewSyozkDialog createSyozkDialog, CmstSzkuPanel cmstSzkuPanel){
        // Builds the new child's key by copying this record's key fields and then setting the
        // level-4 code typed in the dialog.
        Syzk4 syzk4 = new Syzk4();
        Syzk4PK syzk4PK = new Syzk4PK();
        syzk4.setComp_id(syzk4PK);
        PropertyUtil.copyProperty(syzk4PK, ((Syzk3)(this.getUserObject())).getComp_id());
        String syozkcd4 = createSyozkDialog.getSyozkCdTextField().getText();
        syzk4PK.setSyozkcd4(syozkcd4);
        // If the same key was deleted earlier and is still pending, that deleted object is reused
        // and reset through copyPartOfProperty with a blank Syzk4 and the listed property names.
        // This lookup depends on Syzk4PK equality.
        if(cmstSzkuPanel.getDeleteSyzk4Map().containsKey(syzk4PK)) {
            syzk4 = cmstSzkuPanel.getDeleteSyzk4Map().get(syzk4PK);
            PropertyUtil.copyPartOfProperty(syzk4, new Syzk4(), new String[] {"syzk5s", "comp_id", "yukreckn", "updateno", "createdy", "updatedy", "updatskn", "updatuid"});
        }
        // Removing the key unconditionally ensures it is never both pending deletion and added;
        // for a new key the removal does nothing.
        cmstSzkuPanel.getDeleteSyzk4Map().remove(syzk4PK);
        createSyozkDialog.mappingToRequest(syzk4);
        // Only the domain set gains the record, and its set is created on first use; this method
        // creates no tree node.
        Set<Syzk4> syzk4s = ((Syzk3)(this.getUserObject())).getSyzk4s();
        if(syzk4s == null) {
            syzk4s = new HashSet<Syzk4>();
            ((Syzk3)(this.getUserObject())).setSyzk4s(syzk4s);
        }
        syzk4s.add(syzk4);
    }

    @Override
    public void syzkDelete(CmstSzkuPanel cmstSzkuPanel){
        // Preorder enumeration visits this node first and then every descendant. Each visited
        // record goes into the delete map for its level, and its child set is cleared. Each record
        // is also removed from the parent Syzk2's syzk3s set. Without a parent, nothing is
        // recorded, but the manager delete below still runs.
        CmstSzkuTreeNode parentNode = (CmstSzkuTreeNode)(this.getParent());
        if(parentNode != null) {
            Enumeration enume = this.preorderEnumeration();
            while (enume.hasMoreElements()) {
                CmstSzkuTreeNode node = (CmstSzkuTreeNode) (CmstSzkuTreeNode) enume.nextElement();
                ((Syzk2) parentNode.getUserObject()).getSyzk3s().remove(node.getUserObject());
                if (node instanceof CmstSzkuSyzk3TreeNode) {
                    if (((Syzk3) (node.getUserObject())).getSyzk4s() != null) {
                        ((Syzk3) (node.getUserObject())).getSyzk4s().clear();
                    }
                    cmstSzkuPanel.getDeleteSyzk3Map().put(((Syzk3) (node.getUserObject())).getComp_id(), ((Syzk3) (node.getUserObject())));
                } else if (node instanceof CmstSzkuSyzk4TreeNode) {
                    if (((Syzk4) (node.getUserObject())).getSyzk5s() != null) {
                        ((Syzk4) (node.getUserObject())).getSyzk5s().clear();
                    }
                    cmstSzkuPanel.getDeleteSyzk4Map().put(((Syzk4) (node.getUserObject())).getComp_id(), ((Syzk4) (node.getUserObject())));
                } else if (node instanceof CmstSzkuSyzk5TreeNode) {
                    cmstSzkuPanel.getDeleteSyzk5Map().put(((Syzk5) (node.getUserObject())).getComp_id(), ((Syzk5) (node.getUserObject())));
                }
            }
        }
        // The Syzk3 key is converted into the generic SyozkPK that the organization manager's
        // delete accepts.
        Syzk3 syzk3 = (Syzk3)(this.getUserObject());
        SyozkPK syozkPK = new SyozkPK();
        PropertyUtil.copyProperty(syozkPK, syzk3.getComp_id());
        cmstSzkuPanel.getSyozkManager().delete(syozkPK);
    }

    @Override
    public String getSyzkCd() {
        return ((Syzk3)(this.getUserObject())).getComp_id().getSyozkcd3();
    }

    @Override
    public SyozkPK getSyozkPK() {
        // Levels 4 and 5 are null because this key identifies a level-3 record.
        return new SyozkPK(((Syzk3)(this.getUserObject())).getComp_id().getSettiCd(),
                ((Syzk3)(this.getUserObject())).getComp_id().getSyozkcd1(),((Syzk3)(this.getUserObject())).getComp_id().getSyozkcd2(),
                ((Syzk3)(this.getUserObject())).getComp_id().getSyozkcd3(),null,null);
    }

    @Override
    public void mappingToRequest(CmstSzkuPanel cmstSzkuPanel) {
        cmstSzkuPanel.getSyozk3InfoPanel().mappingToRequest(this.getUserObject());
    }

    @Override
    protected Integer getSyozksnum() {
        return SZKUSNUM_3;
    }

    @Override
    protected String getKey() {
        // Joins the setting code and the three level codes with full-width colons, for example
        // "S1：01：02：03".
        return String.format("%s：%s：%s：%s", ((Syzk3) (this.getUserObject())).getComp_id().getSettiCd(),
                ((Syzk3) (this.getUserObject())).getComp_id().getSyozkcd1(),
                ((Syzk3) (this.getUserObject())).getComp_id().getSyozkcd2(),
                ((Syzk3) (this.getUserObject())).getComp_id().getSyozkcd3());
    }

    @Override
    protected UPDATE_RESULT update(CmstSzkuPanel cmstSzkuPanel) {
        // The info panel is pointed at this node before validation runs.
        cmstSzkuPanel.getSyozk3InfoPanel().setSelectedNode(this);
        UPDATE_RESULT updateResult = UPDATE_RESULT.UPDATE;
        cmstSzkuPanel.getMessageViewer().clear();
        boolean result = true;
        // The non-short-circuit & runs both checks, so the message viewer collects errors from
        // both even when the first one fails.
        result = result & verifySyozk(cmstSzkuPanel);
        result = result & SwingUtil.verifyStates(cmstSzkuPanel.getMessageViewer()
                , new Component[] {cmstSzkuPanel.getSyozk3InfoPanel()});
        if (result) {
            if(!updateUserflg(cmstSzkuPanel)) {
                updateResult = UPDATE_RESULT.CANCEL;
            }
        } else {
            updateResult = UPDATE_RESULT.ERROR;
        }
        // On ERROR or CANCEL, the previously selected node is expanded and reselected, and the
        // method returns without copying panel fields into the record.
        if (!UPDATE_RESULT.UPDATE.equals(updateResult)) {
            if (cmstSzkuPanel.getBeforeNode() != null) {
                TreePath path = new TreePath(cmstSzkuPanel.getBeforeNode().getPath());
                cmstSzkuPanel.getSzkuTree().expandPath(path);
                cmstSzkuPanel.getSzkuTree().setSelectionPath(path);
                cmstSzkuPanel.getSzkuTree().setSelectionRow(cmstSzkuPanel.getSzkuTree().getRowForPath(path));
            }
            return updateResult;
        }
        // The panel fields must be mapped into the record before updateSyozk, or the stale values
        // would be saved.
        mappingToRequest(cmstSzkuPanel);
        updateSyozk(cmstSzkuPanel);
        return updateResult;
    }

    /**
     * 上位組織フラグ設定対処
     * @param cmstSzkuPanel CmstSzkuPanel
     * @return 処理正常の場合、true；処理はキャンセルの場合、false
     */
    protected boolean updateUserflg(CmstSzkuPanel cmstSzkuPanel) {
        // When either flag fails checkAdjustment, a YES/NO/CANCEL dialog appears. YES sets the
        // flag on the ancestors, NO clears this panel's checkbox for that flag, and CANCEL or
        // closing the dialog returns false, which update turns into CANCEL.
        boolean gakseflg = checkAdjustment(cmstSzkuPanel, "gakseflg");
        boolean kssyoflg = checkAdjustment(cmstSzkuPanel, "kssyoflg");
        if(!gakseflg || !kssyoflg) {
            int result = JOptionPane.showConfirmDialog(cmstSzkuPanel
                    , MessageManager.getMessage("cmstszku.msg.userflgupdateD")
                    , MessageManager.getMessage("cmstszku.title.updateD")
                    , JOptionPane.YES_NO_CANCEL_OPTION);
            if (result == JOptionPane.YES_OPTION) {
                if(!gakseflg) {
                    updateGakseflg(cmstSzkuPanel);
                }
                if(!kssyoflg) {
                    updateKssyoflg(cmstSzkuPanel);
                }
            } else if (result == JOptionPane.NO_OPTION) {
                if(!gakseflg) {
                    cmstSzkuPanel.getSyozk3InfoPanel().getGakseflgCheckBox().setSelected(false);
                }
                if(!kssyoflg) {
                    cmstSzkuPanel.getSyozk3InfoPanel().getKssyoflgCheckBox().setSelected(false);
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 上位組織のgakseflgを対象に更新
     * @param cmstSzkuPanel CmstSzkuPanel
     */
    protected void updateGakseflg(CmstSzkuPanel cmstSzkuPanel) {
        // Starts from the panel's previously selected node, which must be non-null. It moves to
        // the parent before testing, so the start node itself is never changed. Every Syzk2 and
        // Syzk1 ancestor up to the root gets TAISYOU_YES.
        CmstSzkuTreeNode node = cmstSzkuPanel.getBeforeNode();
        while (node.getParent() != null) {
            node = (CmstSzkuTreeNode)(node.getParent());
            if (node.getUserObject() instanceof Syzk2) {
                ((Syzk2)(node.getUserObject())).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
            } else if (node.getUserObject() instanceof Syzk1) {
                ((Syzk1)(node.getUserObject())).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
            }
        }
    }

    /**
     * 上位組織のkssyoflgを対象に更新
     * @param cmstSzkuPanel CmstSzkuPanel
     */
    protected void updateKssyoflg(CmstSzkuPanel cmstSzkuPanel) {
        // Uses the same upward walk as updateGakseflg but sets kssyoflg; it also requires a
        // non-null previously selected node.
        CmstSzkuTreeNode node = cmstSzkuPanel.getBeforeNode();
        while (node.getParent() != null) {
            node = (CmstSzkuTreeNode)(node.getParent());
            if (node.getUserObject() instanceof Syzk2) {
                ((Syzk2)(node.getUserObject())).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
            } else if (node.getUserObject() instanceof Syzk1) {
                ((Syzk1)(node.getUserObject())).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
            }
        }
    }
}
