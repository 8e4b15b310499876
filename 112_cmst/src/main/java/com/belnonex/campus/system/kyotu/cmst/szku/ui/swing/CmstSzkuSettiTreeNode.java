/*
 * Tree node for one Setti, whose children are nodes for its level-one belonging records.
 * setUserObject builds those children in code order, and getSyozkSortNo reads the last child to
 * propose the next code. The CmstSzkuPanel hooks show the setti popup menu, allow adding but not
 * deleting, and clear every detail panel on selection. syzkAdd turns the new-entry dialog's input
 * into a Syzk1 and adds it to the Setti's set, reusing a record the panel holds as deleted when
 * the key matches; it adds no tree node itself.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * 設置ノード。
 * </p>
 * <p>
 * 設置を表すノードです。レベル1所属を子ノードとして持ちます。
 * </p>
 */
public class CmstSzkuSettiTreeNode extends CmstSzkuTreeNode {

    /**
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = 1270246807329905683L;

    /**
     * Comparator results used to move records with a null code to the end.
     */
    private static final int RESULT_LOW = -1;

    private static final int RESULT_EQUAL = 0;

    private static final int RESULT_HIGH = 1;

    /**
     * ユーザーオブジェクトの設定。
     */
    // {@inheritDoc}
    public void setUserObject(Object userObject) {

        // コンテンツの取得
        super.setUserObject(userObject);
        // Any object other than a Setti makes this cast throw ClassCastException.
        Setti setti = (Setti) userObject;
        Set<Syzk1> syzk1Set = setti.getSyzk1s();
        // レベル1所属がなければ以下の処理は実行しません
        if (syzk1Set == null) {
            return;
        }
        // Copied into a list because the set has no order that can be sorted.
        List<Syzk1> syzk1List = new ArrayList<Syzk1>(syzk1Set);

        Collections.sort(syzk1List, new Comparator<Syzk1>() {
            public int compare(Syzk1 syzk11, Syzk1 syzk12) {
                String sortNo1 = syzk11.getComp_id().getSyozkcd1();
                String sortNo2 = syzk12.getComp_id().getSyozkcd1();

                // Codes compare as strings, so "0003", null, "0001" sort to "0001", "0003", null.
                if (sortNo1 == null && sortNo2 == null) {
                    return RESULT_EQUAL;
                }
                // 「null」のほうを後ろに並べる
                if (sortNo1 == null) {
                    return RESULT_HIGH;
                }
                if (sortNo2 == null) {
                    return RESULT_LOW;
                }
                return sortNo1.compareTo(sortNo2);
            }
        });

        for (Syzk1 syzk1 : syzk1List) {
            CmstSzkuSyzk1TreeNode actualSyzk1Node = new CmstSzkuSyzk1TreeNode(syzk1);
            // Children are appended in the sorted order, which getSyozkSortNo later relies on.
            this.add(actualSyzk1Node);
        }
    }

    /**
     * 树上面的鼠标单击事件。
     */
    // {@inheritDoc}
    public void whenTreeMouseClicked(MouseEvent evt, CmstSzkuPanel cmstSzkuPanel) {

        // The popup opens at the click position, relative to the clicked component.
        cmstSzkuPanel.getSettiPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
    }

    /**
     * 新所属の追加ボタンと削除ボタンと削除メニューの使用可能の設定
     */
    // {@inheritDoc}
    public void controlAddDeleteButton(CmstSzkuPanel cmstSzkuPanel) {
        // A setti may receive new level-one entries but cannot be deleted from here.
        cmstSzkuPanel.getSyozkAddButton().setEnabled(true);
        cmstSzkuPanel.getSyozkDeleteButton().setEnabled(false);
        cmstSzkuPanel.getDelMenuItem().setEnabled(false);

    }

    /**
     * オーバーライドメソッド。
     * 
     * @return ノードの名称
     */
    // {@inheritDoc}
    public String toString() {
        if ((Setti) getUserObject() != null) {
            // The label is the code, a full-width colon, then the name, e.g. 01：Main.
            return String.format("%s：%s", ((Setti) getUserObject()).getSettiCd(), ((Setti) getUserObject()).getSetnamC());
        } else {
            return "";
        }
    }

    /**
     * 获取下一个所属档案的所属顺序
     */
    // {@inheritDoc}
    public int getSyozkSortNo() {

        // With no children the first code is 1; otherwise the last child's code plus 1, e.g. a
        // last code of "0003" gives 4. The last child holds the highest code because of the sort
        // in setUserObject, and Integer.valueOf throws NumberFormatException for a non-numeric
        // code.
        int childCount = this.getChildCount();
        if (childCount == 0) {
            return 1;
        }

        CmstSzkuTreeNode node = (CmstSzkuTreeNode) this.getChildAt(childCount - 1);
        return Integer.valueOf(((Syzk1) node.getUserObject()).getComp_id().getSyozkcd1()).intValue() + 1;
    }

    /**
     * 获取目标组件
     */
    // {@inheritDoc}
    public Component getTarget(CmstSzkuPanel cmstSzkuPanel) {
        return null;
    }

    public void syzkTreeSelectionValueChanged(CmstSzkuPanel cmstSzkuPanel) {

        // All five level panels plus the base and detail panels are cleared, since a setti has no
        // belonging details of its own to show.
        this.syzkSyosaiTabEnabledChanged(cmstSzkuPanel);
        cmstSzkuPanel.getSyozk1InfoPanel().clear();
        cmstSzkuPanel.getSyozk2InfoPanel().clear();
        cmstSzkuPanel.getSyozk3InfoPanel().clear();
        cmstSzkuPanel.getSyozk4InfoPanel().clear();
        cmstSzkuPanel.getSyozk5InfoPanel().clear();
        cmstSzkuPanel.getSyozkBaseInfoPanel().clear();
        cmstSzkuPanel.getSyzkSyosaiPanel().clear();
    }

    protected Integer getSyozksnum() {
        return null;
    }

    protected String getKey() {
        // Returns the same setti code as getSyzkCd.
        return ((Setti) getUserObject()).getSettiCd();
    }

    // {@inheritDoc}
    public void syzkAdd(CmstSzkuNewSyozkDialog createSyozkDialog, CmstSzkuPanel cmstSzkuPanel) {
        Syzk1 syzk1 = new Syzk1();
        Syzk1PK syzk1PK = new Syzk1PK();
        syzk1.setComp_id(syzk1PK);
        // The key is filled from this node's Setti before the code is set, so only syozkcd1 comes
        // from the dialog.
        PropertyUtil.copyProperty(syzk1PK, getUserObject());
        String syozkcd1 = createSyozkDialog.getSyozkCdTextField().getText();
        syzk1PK.setSyozkcd1(syozkcd1);

        // 新所属が削除済みの所属の場合、その所属を再利用して更新とします。
        if (cmstSzkuPanel.getDeleteSyzk1Map().containsKey(syzk1PK)) {
            syzk1 = (Syzk1) cmstSzkuPanel.getDeleteSyzk1Map().get(syzk1PK);
            PropertyUtil.copyPartOfProperty(syzk1, new Syzk1(), new String[] { "syzk2s", "comp_id", "yukreckn", "updateno", "createdy", "updatedy", "updatskn", "updatuid" });
        }
        // Runs whether or not the key was found, so a reused record is no longer pending deletion;
        // removing an absent key does nothing.
        cmstSzkuPanel.getDeleteSyzk1Map().remove(syzk1PK);
        // Copies only the two name fields from the dialog onto the record.
        createSyozkDialog.mappingToRequest(syzk1);
        Set<Syzk1> syzk1s = ((Setti) getUserObject()).getSyzk1s();
        // The set is created and attached on the first add, so a Setti loaded without children can
        // still receive entries.
        if (syzk1s == null) {
            syzk1s = new HashSet<Syzk1>();
            ((Setti) getUserObject()).setSyzk1s(syzk1s);
        }
        syzk1s.add(syzk1);
    }

    // {@inheritDoc}
    public void syzkDelete(CmstSzkuPanel cmstSzkuPanel) {

    }

    // {@inheritDoc}
    public String getSyzkCd() {
        return ((Setti) getUserObject()).getSettiCd();
    }

    // {@inheritDoc}
    public SyozkPK getSyozkPK() {
        // Only the setti code is filled; the five lower parts of the key are null.
        return new SyozkPK(((Setti) getUserObject()).getSettiCd(), null, null, null, null, null);
    }

    // {@inheritDoc}
    public void mappingToRequest(CmstSzkuPanel cmstSzkuPanel) {

    }

    // {@inheritDoc}
    protected com.belnonex.campus.system.kyotu.cmst.szku.ui.swing.CmstSzkuTreeNode.UPDATE_RESULT update(CmstSzkuPanel cmstSzkuPanel) {
        // Always reports UPDATE and makes no change to the panel.
        return UPDATE_RESULT.UPDATE;
    }
}
