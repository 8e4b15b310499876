/*
 * Builds and manages the tree node for one subject group (an NKmgrp) in the entrance-exam tree,
 * with one child node per subject (NNykam) that belongs to that group. The panel drives the node
 * through its overrides: update checks the group tab and then copies its values into the user
 * object, addNykam and deleteNode change the parent NNyksy's sets, and verify checks this node and
 * every child. Domain objects are shared with the parent node, so any change made here shows up in
 * the parent's NNykam and NKmgrp sets.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.tree.TreePath;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 入試科目グループ用のツリー・ノードです。
 *
 */
public class NykyNktuKmgrpTreeNode extends NykyNktuTreeNode {
    private static final long serialVersionUID = -608991748050341737L;

    /**
     * コンストラクタです。
     */
    public NykyNktuKmgrpTreeNode() {
    }

    /**
     * コンストラクタです。
     *
     * @param userObject ユーザーオブジェクト
     * @param nykamInKmgrp 科目
     */
    public NykyNktuKmgrpTreeNode(NKmgrp userObject, List<NNykam> nykamInKmgrp) {
        super(userObject);
        String kmkgrpcd = userObject.getComp_id().getKmkgrpcd();
        if (nykamInKmgrp != null) {
            // Sorts by sortNo, then by comp_id.nyukamcd to break ties; the NullComparator keeps a
            // null sortNo from throwing and puts it after non-null values. The sort reorders the
            // caller's list in place.
            ComparatorChain chain = new ComparatorChain(); // 科目のソート順
            NullComparator nullcomp = new NullComparator(); // Nullを比較するNullComparatorを用意
            chain.addComparator(new BeanComparator("sortNo", nullcomp)); // ソートNo
            chain.addComparator(new BeanComparator("comp_id.nyukamcd")); // 入試科目コード
            Collections.sort(nykamInKmgrp, chain);
            // Only subjects whose group code matches this group become children, so the caller may
            // pass subjects from several groups; with codes "G1" and "G2" mixed, a "G1" node takes
            // only the "G1" subjects.
            for (NNykam nykam : nykamInKmgrp) {
                String kmkgrpcdNykam = nykam.getNKmgrp().getComp_id().getKmkgrpcd();
                if (kmkgrpcd.equals(kmkgrpcdNykam)) {
                    NykyNktuNykamTreeNode actualNykamNode = new NykyNktuNykamTreeNode(nykam);
                    this.add(actualNykamNode);
                }
            }
        }

    }

    @Override
    public String toString() {
        if (this.getUserObject() != null) {
            NKmgrpPK kmgrpPK = ((NKmgrp) this.getUserObject()).getComp_id();
            Integer nyusinen = kmgrpPK.getNyusinen();
            // The label is the group code, a fullwidth colon and the code's short name for the
            // exam year, for example "01 ： <short name>".
            return String.format("%s \uff1a %s", kmgrpPK.getKmkgrpcd(),
                    NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIKAMOKUGROUP, kmgrpPK.getKmkgrpcd()));
        }
        // A node made with the no-argument constructor has no user object and shows an empty
        // label.
        return "";
    }


    @Override
    public Component getTarget(NykyNktuPanel nykyNktuPanel) {
        return nykyNktuPanel.getKmgrpInfoTabPanel();
    }

    @Override
    protected boolean update(NykyNktuPanel nykyNktuPanel) {
        // The viewer is cleared first so that only messages from this check are shown.
        nykyNktuPanel.getMessageViewer().clear();
        boolean result = true;
        if (result) {
            result &= nykyNktuPanel.getKmgrpInfoTabPanel().verify(nykyNktuPanel.getMessageViewer());
        }
        // When the check fails, the tree selection goes back to the previously selected node and
        // the tab values are not copied.
        if (!result) {
            if (nykyNktuPanel.getBeforeNode() != null) {
                TreePath path = new TreePath(nykyNktuPanel.getBeforeNode().getPath());
                nykyNktuPanel.getNykeiTree().expandPath(path);
                nykyNktuPanel.getNykeiTree().setSelectionPath(path);
                nykyNktuPanel.getNykeiTree().setSelectionRow(nykyNktuPanel.getNykeiTree().getRowForPath(path));
            }
            return false;
        }
        // Tab values reach the user object only after verification has passed.
        mappingToRequest(nykyNktuPanel);
        return true;
    }

    @Override
    public void mappingToRequest(NykyNktuPanel nykyNktuPanel) {
        nykyNktuPanel.getKmgrpInfoTabPanel().mappingToRequest(this.getUserObject());
    }

    @Override
    public void controlAddDeleteButton(NykyNktuPanel nykyNktuPanel) {
        // Every add/delete button is disabled first, and then only group-delete and subject-add
        // are turned back on for a group node.
        controlAddDeleteButtonAllEnabledFalse(nykyNktuPanel);
        nykyNktuPanel.getKmgrpDelButton().setEnabled(true);
        nykyNktuPanel.getNykamAddButton().setEnabled(true);
    }

    @Override
    public void addNykam(NykyNktuNewNykamDialog dialog) {
        // The parent node must hold an NNyksy, because the new subject's key fields are copied
        // from the parent's key before the group link and the group code are set. The dialog fills
        // in the rest.
        NNyksy nyksy = (NNyksy) ((NykyNktuTreeNode) getParent()).getUserObject();
        NNykamPK nykamPK = new NNykamPK();
        PropertyUtil.copyProperty(nykamPK, nyksy.getComp_id());
        NNykam nykam = new NNykam();
        nykam.setComp_id(nykamPK);
        nykam.setNKmgrp((NKmgrp) this.getUserObject());
        nykam.setKmkgrpcd(((NKmgrp) this.getUserObject()).getComp_id().getKmkgrpcd());
        dialog.mappingToRequest(nykam);
        // The subject set is created when it is missing. Only the domain set gets the new subject;
        // no tree node is added here.
        Set<NNykam> nykams = nyksy.getNNykams();
        if (nykams == null) {
            nykams = new HashSet<NNykam>();
            nyksy.setNNykams(nykams);
        }
        nykams.add(nykam);

    }

    @Override
    public void addNkmgrp(NykyNktuNewKmgrpDialog dialog) {
    }

    @Override
    public NykyNktuNykeiDeleteManager deleteNode(NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager) {
        // The parent's group is removed and its key recorded first, then each child subject is
        // removed and its key recorded. Removing items from the domain sets leaves the tree's
        // children, and so this enumeration, unchanged.
        Enumeration<NykyNktuTreeNode> childrens = this.children();
        NNyksy parentNyksy = ((NNyksy) ((NykyNktuTreeNode) getParent()).getUserObject());
        NKmgrp beDeletedNodeGrp = (NKmgrp) this.getUserObject();
        parentNyksy.getNKmgrps().remove(beDeletedNodeGrp);
        nykyNktuNykeiDeleteManager.add(beDeletedNodeGrp.getComp_id());
        while (childrens.hasMoreElements()) {
            NNykam childeNode = (NNykam) childrens.nextElement().getUserObject();
            parentNyksy.getNNykams().remove(childeNode);
            nykyNktuNykeiDeleteManager.add(childeNode.getComp_id());
        }
        return nykyNktuNykeiDeleteManager;
    }

    @Override
    public void whenTreeMouseClicked(MouseEvent evt, NykyNktuPanel nykyNktuPanel) {
        nykyNktuPanel.getKmgrpPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
    }

    /**
     * 必須科目数を計算します。
     * @return 必須科目数
     */
    @Override
    public Integer countHiskamsu() {
        NKmgrp kmgrp = (NKmgrp) this.getUserObject();
        // senkmksu counts as required only when hissenkn is the required kubun. For a required
        // group with 2 subjects this returns 2 and countSenkamsu returns 0.
        if (KubunNyusi.HISSEN_HISSU.valueEquals(kmgrp.getHissenkn())) {
            return kmgrp.getSenkmksu();
        }
        return 0;
    }

    /**
     * 選択科目数を計算します。
     * @return 選択科目数
     */
    @Override
    public Integer countSenkamsu() {
        NKmgrp kmgrp = (NKmgrp) this.getUserObject();
        if (KubunNyusi.HISSEN_SENTAKU.valueEquals(kmgrp.getHissenkn())) {
            return kmgrp.getSenkmksu();
        }
        return 0;
    }

    /**
     * nullを0に変換して返します。
     * @param num Integer
     * @return 0またはインプットのInteger
     */
    public Integer nullToEmptyInteger(Integer num) {
        // A null becomes 0, and any other value is returned as it is, so null gives 0 and 3 gives
        // 3.
        if (num == null) {
            return 0;
        }
        return num;
    }

    /**
     * 下位ノードの科目グループノードの妥当性検証を行います。
     *
     * @param messageViewer メッセージビュー
     * @return 検証結果
     */

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 科目グループにおいて，科目の登録が0件の場合 ：エラーが発生すること。
        boolean result = true;
        // The subject-count check sets the first result. The &= then evaluates every child even
        // after a failure, so all error messages are collected in one pass.
        result = checkKamoku(messageViewer);

        for (int i = 0; i < this.getChildCount(); i++) {
            result &= ((NykyNktuTreeNode) this.getChildAt(i)).verify(messageViewer);
        }
        return result;
    }

    /**
     * 科目数をチェックします。
     * @param messageViewer 結果逹用
     * @return 正常：true 異常：ｆａｌｓｅ
     */
    public boolean checkKamoku(MessageViewer messageViewer) {
        // A group with no child subjects is an error. The message names the exam category of
        // sikenkn and the group's short name.
        if (this.getChildCount() == 0) {
            NKmgrp kmgrp = (NKmgrp) this.getUserObject();
            // {0}画面の{1}に科目が入力されていません。
            MessageUtil.addErrorMessage(
                    messageViewer,
                    null,
                    "nykynktu.msg.kmgrpkamemptyerror",
                    new Object[]{KubunNyusiCategory.SIKEN.getKubun(kmgrp.getComp_id().getSikenkn()).getName(),
                            NyusiCodeUtil.getCodnamR(kmgrp.getComp_id().getNyusinen(), KubunNyusi.CODE_NYUSIKAMOKUGROUP,
                                kmgrp.getComp_id().getKmkgrpcd())});
            return false;
        }
        return true;
    }
}
