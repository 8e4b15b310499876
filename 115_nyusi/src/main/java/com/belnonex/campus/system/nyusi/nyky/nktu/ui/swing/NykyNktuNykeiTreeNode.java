/*
 * Builds the tree node for one NNykei record and, when its user object is set, builds the node's
 * subtree. An AO node is created and filled with NAokam children sorted by sort number and then
 * subject code. It is attached only when the record's NNysed AO flag is the "yes" value. After it
 * come one child per NNyksy, with first exams ahead of second exams. Selecting the node moves the
 * panel to the exam-info tab, resets tab state and disables add and delete. verify checks this
 * node's rule and then recurses into every child; most other hooks do nothing.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NAokam;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

public class NykyNktuNykeiTreeNode extends NykyNktuTreeNode {
    private static final long serialVersionUID = -5943846982087341862L;

    /** 比較結果 */
    private static final int RESULT_LOW = -1;
    private static final int RESULT_EQUAL = 0;
    private static final int RESULT_HIGH = 1;

    @Override
    public void setUserObject(Object userObject) {
        super.setUserObject(userObject);
        NNykei nykei = (NNykei) userObject;

        // AOの場合
        NykyNktuAosikenTreeNode aosknNode = new NykyNktuAosikenTreeNode(MessageManager.getMessage("nykynktu.label.aonode"));
        // The AO node is always built so the NAokam loop below has a container, but it joins the
        // tree only when the AO flag equals TAISYOU_YES.
        if (KubunCommon.TAISYOU_YES.valueEquals(nykei.getNNysed().getAoryflg())) {
            add(aosknNode);
        }

        // NAokamを複数取得しソート順・入試科目コードを元にソート
        Set<NAokam> aokams = nykei.getNAokams();
        if (aokams != null) {
            List<NAokam> aokamList = new ArrayList<NAokam>(aokams);

            // The chain tries the sortNo comparator first and consults nyukamcd only on a tie, so
            // two aokams with sortNo 1 are ordered by subject code, and a null sortNo sorts after
            // any number.
            ComparatorChain chain = new ComparatorChain();
            // 1.ソート順、null は最後
            NullComparator nullcomp = new NullComparator();
            chain.addComparator(new BeanComparator("sortNo", nullcomp));

            // 2.入試科目コード（昇順）
            chain.addComparator(new BeanComparator("comp_id.nyukamcd"));

            // Collections.sort is stable, so items the chain reports as equal keep the iteration
            // order of the copied Set.
            Collections.sort(aokamList, chain);

            if (!aokamList.isEmpty()) {
                for (NAokam aokam : aokamList) {
                    NykyNktuAokamTreeNode actualAokamNode = new NykyNktuAokamTreeNode(aokam);
                    aosknNode.add(actualAokamNode);
                }
            }
        }

        Set<NNyksy> nyksies = nykei.getNNyksies();
        // A null exam set ends the method here, leaving the AO node, if attached, as the only
        // child.
        if (nyksies == null) {
            return;
        }
        List<NNyksy> nyksyList = new ArrayList<NNyksy>(nyksies);
        // 一次２次順に表示
        Collections.sort(nyksyList, new Comparator<NNyksy>() {
            @Override
            public int compare(NNyksy nyksy1, NNyksy nyksy2) {
                String sikenkn1 = nyksy1.getComp_id().getSikenkn();
                String sikenkn2 = nyksy2.getComp_id().getSikenkn();

                // Only a first-exam/second-exam pair yields a non-zero result: (1ji, 2ji) gives -1
                // and (2ji, 1ji) gives 1. Any other pair, including two of the same kind or an
                // unknown code, returns 0 and keeps its relative order.
                if (KubunNyusi.SIKEN_1JI.valueEquals(sikenkn1) && KubunNyusi.SIKEN_2JI.valueEquals(sikenkn2)) {
                    return RESULT_LOW;
                } else if (KubunNyusi.SIKEN_1JI.valueEquals(sikenkn2) && KubunNyusi.SIKEN_2JI.valueEquals(sikenkn1)) {
                    return RESULT_HIGH;
                }
                return RESULT_EQUAL;
            }
        });
        for (NNyksy nyksy : nyksyList) {
            NykyNktuNyksyTreeNode actualNyksyNode = new NykyNktuNyksyTreeNode(nyksy);
            add(actualNyksyNode);
        }
    }

    @Override
    public String toString() {
        if (getUserObject() != null) {
            // The label needs both the primary key and the linked NNysed. Faculty and department
            // names are looked up by entrance year plus code and joined with full-width spaces.
            NNykeiPK nykeiPK = ((NNykei) getUserObject()).getComp_id();
            NNysed nysed = ((NNykei) getUserObject()).getNNysed();
            Integer nyusinen = nykeiPK.getNyusinen();
            // 入試制度名_入試学部＿入試学科
            return String.format("%s　%s　%s", nysed.getSednamR(),
                    NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKUBU, nykeiPK.getNyugabcd()),
                    NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIGAKKA, nykeiPK.getNyugakcd()));
        } else {
            // A node with no user object shows as an empty string.
            return "";
        }
    }

    @Override
    public Component getTarget(NykyNktuPanel nykyNktuPanel) {
        // nothing.
        return null;
    }

    @Override
    public void nykeiTreeSelectionValueChanged(NykyNktuPanel nykyNktuPanel) {
        // 試験情報タブを表示し、タブの状態を初期化する
        nykyNktuPanel.getNykyNktuTabbedPane().setSelectedComponent(nykyNktuPanel.getNyksyInfoTabPanel());
        // The tab is switched first, then the nykei-level tabs are disabled and all tab components
        // cleared, so no values from a previously selected node stay visible.
        nykeiTabEnabledFalseChanged(nykyNktuPanel);
        SwingUtil.clearState(nykyNktuPanel.getNykyNktuTabbedPane().getComponents());
        controlAddDeleteButton(nykyNktuPanel);
    }

    @Override
    protected boolean update(NykyNktuPanel nykyNktuPanel) {
        // 更新なし
        return true;
    }

    @Override
    public void mappingToRequest(NykyNktuPanel nykyNktuPanel) {
        // nothing.
    }

    @Override
    public void controlAddDeleteButton(NykyNktuPanel nykyNktuPanel) {
        // At this node level neither add nor delete applies, so every add/delete button is
        // disabled.
        controlAddDeleteButtonAllEnabledFalse(nykyNktuPanel);
    }

    @Override
    public void addNykam(NykyNktuNewNykamDialog dialog) {
        // nothing.
    }

    @Override
    public void addNkmgrp(NykyNktuNewKmgrpDialog dialog) {
        // nothing.
    }

    @Override
    public NykyNktuNykeiDeleteManager deleteNode(NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager) {
        // nothing.
        return null;
    }

    @Override
    public void whenTreeMouseClicked(MouseEvent evt, NykyNktuPanel nykyNktuPanel) {
        return;
    }

    @Override
    public Integer countHiskamsu() {
        return null;
    }

    @Override
    public Integer countSenkamsu() {
        return null;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // 入試径路木構造チェック
        result = result & checkJyukenkamumu(messageViewer);
        for (int i = 0; i < getChildCount(); i++) {
            result = result & ((NykyNktuTreeNode) getChildAt(i)).verify(messageViewer);
        }
        return result;
    }

    /**
     * 受験科目有無区分が「無」の入試径路に、AOノード以外で子ノードが設定されていないかのチェック.<br>
     * @param messageViewer エラーメッセージの出力先
     * @return エラーがなければtrue
     */
    public boolean checkJyukenkamumu(MessageViewer messageViewer) {
        NNykei nykei = (NNykei) getUserObject();

        // The check applies only when kamumukn is the "none" value; otherwise the method returns
        // true.
        if (KubunNyusi.JYUKENKAMUMU_NASI.valueEquals(nykei.getKamumukn())) {
            // AOノードでない場合に子ノードを持っている場合、AOノードはチェックしない
            for (int i = 0; i < getChildCount(); i++) {
                // AO children are skipped. The first non-AO child that has children of its own
                // adds one error and stops the scan, so later offending children add no further
                // messages.
                if (!(getChildAt(i) instanceof NykyNktuAosikenTreeNode)) {
                    if (getChildAt(i).getChildCount() > 0) {
                        // 受験科目有無区分が「無」で子ノードが存在する場合はエラーとする
                        MessageUtil.addErrorMessage(messageViewer, null, "nykynktu.msg.jyukenkamumuerror");
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
