/*
 * Wraps one level-2 affiliation record (Syzk2) as a node of the affiliation tree and builds its
 * level-3 child nodes from the record's Syzk3 set, sorted by code. Clicks pick a popup menu from
 * the configured level count. syzkAdd and syzkDelete edit the entity graph and the panel's
 * per-level delete maps, which are shared with the other level nodes. update validates the info
 * panel, asks about ancestor flags, then either restores the previous selection or maps the panel
 * into the record and calls updateSyozk.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.Syzk4;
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
 * 所属２のObjectを保持するClassです。
 * 
 */
public class CmstSzkuSyzk2TreeNode extends CmstSzkuTreeNode {

    /** serialVersionUID */
    private static final long serialVersionUID = -6826611169849487825L;
    /** 所属の階数 */
    private static final int SZKUSNUM_2 = 2;

    /**
     * Leaves the user object unset, so toString returns an empty string until one is assigned.
     */
    public CmstSzkuSyzk2TreeNode() {
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param userObject 所属２データ
     */
    @SuppressWarnings("unchecked")
    public CmstSzkuSyzk2TreeNode(Syzk2 userObject) {
        super(userObject);
        Syzk2 syzk2 = (Syzk2) userObject;
        Set<Syzk3> syzk3Set = syzk2.getSyzk3s();
        // With no Syzk3 set the node is built as a leaf.
        if (syzk3Set == null) {
            return;
        }

        List<Syzk3> syzk3List = new ArrayList<Syzk3>(syzk3Set);
        // Orders children by syozkcd3 with null codes last. Codes compare as strings, so "10"
        // sorts before "9" and only zero-padded codes of equal width sort numerically.
        Collections.sort(syzk3List, new Comparator<Syzk3>() {

            @Override
            public int compare(Syzk3 syzk31, Syzk3 syzk32) {
                String sortNo1 = syzk31.getComp_id().getSyozkcd3();
                String sortNo2 = syzk32.getComp_id().getSyozkcd3();
                if (sortNo1 == null && sortNo2 == null) {
                    return 0;
                }
                if (sortNo1 == null) {
                    return 1;
                }
                if (sortNo2 == null) {
                    return -1;
                }
                return sortNo1.compareTo(sortNo2);
            }
        });

        // Children are appended in sorted order, which getSyozkSortNo relies on when it reads the
        // last child as the highest code.
        for (Syzk3 syzk3 : syzk3List) {
            CmstSzkuSyzk3TreeNode actualSyzk3Node = new CmstSzkuSyzk3TreeNode(syzk3);
            add(actualSyzk3Node);
        }
    }

    /**
     * 所属データを設定します。
     * 
     * @param userObject 所属データ
     */
    @Override
    public void setUserObject(Object userObject) {
        // Only delegates; children built by the constructor are not rebuilt for the new object.
        super.setUserObject(userObject);
    }

    /**
     * ツリーマウスをクリックする時処理です。
     * 
     * @param evt マウスイベント
     * @param cmstSzkuPanel 共通設定Panel
     */
    @Override
    public void whenTreeMouseClicked(java.awt.event.MouseEvent evt,
            CmstSzkuPanel cmstSzkuPanel) {
        // 所属の階数を取得
        Integer szkusnum = cmstSzkuPanel.getSetti().getSzkusnum();
        // A configured level count of 1 or 2 shows the Syzk5 popup menu. A null count or any count
        // above 2 shows the general menu, e.g. 3 gives the general menu.
        if (szkusnum != null && szkusnum.intValue() <= SZKUSNUM_2) {
            cmstSzkuPanel.getSyzk5PopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
        } else {
            cmstSzkuPanel.getSyzkPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }

    /**
     * 所属データを文字列で返します。
     * 
     * @return 表示内容
     */
    @Override
    public String toString() {
        // Renders as "code：name" using the level-2 code. The cast of a null user object is
        // harmless, so an unset node shows "".
        if ((Syzk2) getUserObject() != null) {
            return String.format("%s：%s",
                    ((Syzk2) getUserObject()).getComp_id().getSyozkcd2(),
                    ((Syzk2) getUserObject()).getSzknamC());
        } else {
            return "";
        }
    }

    /**
     * 所属の表示順を取得します。
     * 
     * @return 所属の表示順
     */
    @Override
    public int getSyozkSortNo() {
        // Next code is the last child's syozkcd3 parsed as an integer plus one, e.g. last child
        // "07" gives 8. A node with no children gives 1.
        int childCount = this.getChildCount();
        if (childCount == 0) {
            return 1;
        }
        CmstSzkuTreeNode node = (CmstSzkuTreeNode) this.getChildAt(childCount - 1);
        return Integer.valueOf(((Syzk3) node.getUserObject()).getComp_id()
                .getSyozkcd3()) + 1;
    }

    /**
     * 共通設定の中の対象画面を取得します。
     * 
     * @param cmstSzkuPanel 共通設定Panel
     * @return 対象となるコンポーネント（Panel）
     */
    @Override
    public Component getTarget(CmstSzkuPanel cmstSzkuPanel) {
        return cmstSzkuPanel.getSyozk2InfoPanel();
    }

    /**
     * 所属の追加機能。
     * 
     * @param createSyozkDialog 所属追加情報
     * @param cmstSzkuPanel 共通設定Panel
     */
    @Override
    public void syzkAdd(CmstSzkuNewSyozkDialog createSyozkDialog,
            CmstSzkuPanel cmstSzkuPanel) {
        // The new Syzk3's key is first filled from this Syzk2's key, then given the level-3 code
        // typed into the dialog.
        Syzk3 syzk3 = new Syzk3();
        Syzk3PK syzk3PK = new Syzk3PK();
        syzk3.setComp_id(syzk3PK);
        PropertyUtil.copyProperty(syzk3PK, ((Syzk2) getUserObject()).getComp_id());

        // 所属コード
        String syozkcd3 = createSyozkDialog.getSyozkCdTextField().getText();
        syzk3PK.setSyozkcd3(syozkcd3);

        // If a Syzk3 with the same key was deleted earlier, that entity is reused instead of the
        // new one. copyPartOfProperty is then applied with a blank Syzk3 and the listed names,
        // which include the child set, the key and the record fields.
        if (cmstSzkuPanel.getDeleteSyzk3Map().containsKey(syzk3PK)) {
            syzk3 = cmstSzkuPanel.getDeleteSyzk3Map().get(syzk3PK);
            PropertyUtil.copyPartOfProperty(syzk3, new Syzk3(),
                    new String[] {"syzk4s", "comp_id", "yukreckn", "updateno", "createdy", "updatedy",
                            "updatskn", "updatuid" });
        }
        // The key is removed from the delete map in every case, so a re-added code is no longer
        // recorded as deleted.
        cmstSzkuPanel.getDeleteSyzk3Map().remove(syzk3PK);

        // 画面の情報を所属のマッピングして
        createSyozkDialog.mappingToRequest(syzk3);

        Set<Syzk3> syzk3s = ((Syzk2) getUserObject()).getSyzk3s();

        // The child set is created on first use and stored back on the parent record.
        if (syzk3s == null) {
            syzk3s = new HashSet<Syzk3>();
            ((Syzk2) getUserObject()).setSyzk3s(syzk3s);
        }
        // Whether a second add with an equal key is ignored depends on Syzk3's equals and
        // hashCode.
        syzk3s.add(syzk3);
    }

    /**
     * 所属の削除機能。
     * 
     * @param cmstSzkuPanel 共通設定Panel
     */
    @Override
    public void syzkDelete(CmstSzkuPanel cmstSzkuPanel) {
        // ツリーから削除
        CmstSzkuTreeNode parentNode = (CmstSzkuTreeNode) getParent();
        // Preorder enumeration yields this node first and then every descendant. Removal from the
        // parent Syzk1's syzk2s is tried for each of them.
        if (parentNode != null) {
            Enumeration enume = preorderEnumeration();
            while (enume.hasMoreElements()) {
                CmstSzkuTreeNode node = (CmstSzkuTreeNode) (CmstSzkuTreeNode) enume.nextElement();
                ((Syzk1) parentNode.getUserObject()).getSyzk2s().remove(node.getUserObject());

                // 所属データ状態の更新
                if (node instanceof CmstSzkuSyzk2TreeNode) {
                    if (((Syzk2) node.getUserObject()).getSyzk3s() != null) {
                        ((Syzk2) node.getUserObject()).getSyzk3s().clear();
                    }
                    cmstSzkuPanel.getDeleteSyzk2Map().put(((Syzk2) node.getUserObject()).getComp_id(),
                            (Syzk2) node.getUserObject());
                } else if (node instanceof CmstSzkuSyzk3TreeNode) {
                    if (((Syzk3) node.getUserObject()).getSyzk4s() != null) {
                        ((Syzk3) node.getUserObject()).getSyzk4s().clear();
                    }
                    cmstSzkuPanel.getDeleteSyzk3Map().put(((Syzk3) node.getUserObject()).getComp_id(),
                            (Syzk3) node.getUserObject());
                } else if (node instanceof CmstSzkuSyzk4TreeNode) {
                    if (((Syzk4) node.getUserObject()).getSyzk5s() != null) {
                        ((Syzk4) node.getUserObject()).getSyzk5s().clear();
                    }
                    cmstSzkuPanel.getDeleteSyzk4Map().put(((Syzk4) node.getUserObject()).getComp_id(),
                            (Syzk4) node.getUserObject());
                } else if (node instanceof CmstSzkuSyzk5TreeNode) {
                    // Level-5 records have no child set to clear and are only recorded.
                    cmstSzkuPanel.getDeleteSyzk5Map().put(((Syzk5) node.getUserObject()).getComp_id(),
                            (Syzk5) node.getUserObject());
                }
            }
        }

        // データを削除
        Syzk2 syzk2 = (Syzk2) this.getUserObject();
        // The manager delete runs even when the node has no parent. Levels 3 to 5 of the key come
        // from whatever copyProperty fills from the Syzk2 key.
        SyozkPK syozkPK = new SyozkPK();
        PropertyUtil.copyProperty(syozkPK, syzk2.getComp_id());
        cmstSzkuPanel.getSyozkManager().delete(syozkPK);
    }

    /**
     * 所属コードを取得します。
     * 
     * @return 所属コード
     */
    @Override
    public String getSyzkCd() {
        // Returns only this level's code, not the full path of codes.
        return ((Syzk2) getUserObject()).getComp_id().getSyozkcd2();
    }

    /**
     * 所属の主キーを取得します。
     * 
     * @return 所属の主キー
     */
    @Override
    public SyozkPK getSyozkPK() {
        // Levels 3 to 5 are null, so the key addresses this level-2 affiliation itself.
        return new SyozkPK(
                ((Syzk2) getUserObject()).getComp_id().getSettiCd(),
                ((Syzk2) getUserObject()).getComp_id().getSyozkcd1(),
                ((Syzk2) getUserObject()).getComp_id().getSyozkcd2(),
                null, null, null);
    }

    /**
     * 所属2-共通画面情報を所属２に反映します。
     * 
     * @param cmstSzkuPanel 共通設定Panel
     */
    @Override
    public void mappingToRequest(CmstSzkuPanel cmstSzkuPanel) {
        cmstSzkuPanel.getSyozk2InfoPanel().mappingToRequest(getUserObject());
    }

    /**
     * 所属の現在階を取得します。
     * 
     * @return 現在階
     */
    @Override
    protected Integer getSyozksnum() {
        // Fixed at 2, matching the level count compared in whenTreeMouseClicked.
        return SZKUSNUM_2;
    }

    /**
     * KeyとValueをMapへ設定する場合のキーを取得します。
     * 
     * @return Mapのキー
     */
    @Override
    protected String getKey() {
        // Joins the installation code and the level 1 and level 2 codes with "：", e.g. "S1：01：02".
        return String.format("%s：%s：%s",
                ((Syzk2) getUserObject()).getComp_id().getSettiCd(),
                ((Syzk2) getUserObject()).getComp_id().getSyozkcd1(),
                ((Syzk2) getUserObject()).getComp_id().getSyozkcd2());
    }

    /**
     * データを更新します。
     * 
     * @param cmstSzkuPanel 共通設定Panel
     * @return 更新結果
     */
    @Override
    protected UPDATE_RESULT update(CmstSzkuPanel cmstSzkuPanel) {
        // The info panel is pointed at this node before validation so its checks read this node's
        // state.
        cmstSzkuPanel.getSyozk2InfoPanel().setSelectedNode(this);

        UPDATE_RESULT updateResult = UPDATE_RESULT.UPDATE;
        cmstSzkuPanel.getMessageViewer().clear();

        // Using &= rather than && runs both checks even after the first fails, so all messages
        // reach the viewer.
        boolean result = true;

        // 主管DBチェック
        result &= verifySyozk(cmstSzkuPanel);

        // 必須・桁数・半角カナチェック
        result &= SwingUtil.verifyStates(cmstSzkuPanel.getMessageViewer(),
                new Component[] {cmstSzkuPanel.getSyozk2InfoPanel() });

        if (result) {
            // Validation passed, but a cancelled flag dialog turns the result into CANCEL.
            if (!updateUserflg(cmstSzkuPanel)) {
                updateResult = UPDATE_RESULT.CANCEL;
            }
        } else {
            updateResult = UPDATE_RESULT.ERROR;
        }

        // On ERROR or CANCEL the tree is reselected at the node held before the change, and the
        // record is left unmapped.
        if (!UPDATE_RESULT.UPDATE.equals(updateResult)) {
            if (cmstSzkuPanel.getBeforeNode() != null) {
                TreePath path = new TreePath(cmstSzkuPanel.getBeforeNode().getPath());
                cmstSzkuPanel.getSzkuTree().expandPath(path);
                cmstSzkuPanel.getSzkuTree().setSelectionPath(path);
                cmstSzkuPanel.getSzkuTree().setSelectionRow(
                        cmstSzkuPanel.getSzkuTree().getRowForPath(path));
            }
            return updateResult;
        }

        // オブジェクトをマッピング（更新時）
        mappingToRequest(cmstSzkuPanel);

        // データを更新してツリーを再配置
        updateSyozk(cmstSzkuPanel);

        // Only the UPDATE path reaches here, after the panel has been mapped into the record and
        // updateSyozk has run.
        return updateResult;
    }

    /**
     * 実績管理済フラグ、教室説明会フラグの情報をチェックして、その上で処理を行います。
     * 
     * @param cmstSzkuPanel
     *            画面の内容を取得するクラスのインスタンス
     * @return true：更新処理を続行する、false：更新処理を中止する
     */
    protected boolean updateUserflg(CmstSzkuPanel cmstSzkuPanel) {

        // A false result for either flag triggers the confirmation dialog.
        boolean gakseflg = checkAdjustment(cmstSzkuPanel, "gakseflg");
        boolean kssyoflg = checkAdjustment(cmstSzkuPanel, "kssyoflg");

        if (!gakseflg || !kssyoflg) {
            int result = JOptionPane.showConfirmDialog(
                    cmstSzkuPanel,
                    MessageManager.getMessage("cmstszku.msg.userflgupdateD"),
                    MessageManager.getMessage("cmstszku.title.updateD"),
                    JOptionPane.YES_NO_CANCEL_OPTION);
            // Yes sets the flag on every ancestor record. No unchecks the box that failed, so no
            // ancestor change is needed. Cancel or closing the dialog returns false and stops the
            // update.
            if (result == JOptionPane.YES_OPTION) {
                if (!gakseflg) {
                    updateGakseflg(cmstSzkuPanel);
                }
                if (!kssyoflg) {
                    updateKssyoflg(cmstSzkuPanel);
                }
            } else if (result == JOptionPane.NO_OPTION) {
                if (!gakseflg) {
                    cmstSzkuPanel.getSyozk2InfoPanel().getGakseflgCheckBox().setSelected(false);
                }
                if (!kssyoflg) {
                    cmstSzkuPanel.getSyozk2InfoPanel().getKssyoflgCheckBox().setSelected(false);
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 上階層のデータの実績管理済フラグを更新する。
     * 
     * @param cmstSzkuPanel
     *            画面の内容を取得するクラスのインスタンス
     */
    protected void updateGakseflg(CmstSzkuPanel cmstSzkuPanel) {

        // Starts at the panel's previously selected node, not this node, and walks to the root.
        // Every Syzk1 or Setti ancestor gets TAISYOU_YES. A null before-node throws
        // NullPointerException here.
        CmstSzkuTreeNode node = cmstSzkuPanel.getBeforeNode();
        while (node.getParent() != null) {
            node = (CmstSzkuTreeNode) node.getParent();
            if (node.getUserObject() instanceof Syzk1) {
                ((Syzk1) node.getUserObject()).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
            } else if (node.getUserObject() instanceof Setti) {
                ((Setti) node.getUserObject()).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
            }
        }
    }

    /**
     * 上階層のデータの教室説明会フラグを更新する。
     * 
     * @param cmstSzkuPanel
     *            画面の内容を取得するクラスのインスタンス
     */
    protected void updateKssyoflg(CmstSzkuPanel cmstSzkuPanel) {

        // Same upward walk as updateGakseflg, setting the classroom briefing flag on the Syzk1 and
        // Setti ancestors.
        CmstSzkuTreeNode node = cmstSzkuPanel.getBeforeNode();
        while (node.getParent() != null) {
            node = (CmstSzkuTreeNode) node.getParent();
            if (node.getUserObject() instanceof Syzk1) {
                ((Syzk1) node.getUserObject()).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
            } else if (node.getUserObject() instanceof Setti) {
                ((Setti) node.getUserObject()).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
            }
        }
    }

}
