/*
 * Builds the tree node for one NNyksy and validates its data. The constructor sorts the NNykam set
 * by sortNo and then comp_id.nyukamcd. Subjects without an NKmgrp become direct
 * NykyNktuNykamTreeNode children, and the rest are collected in nykamInKmgrp. It then sorts the
 * NKmgrp set by sortNo and then comp_id.kmkgrpcd and adds one NykyNktuKmgrpTreeNode per group, so
 * direct subject children always come before group children. update checks the info tab panel and
 * copies it back into the user object only on success; verify runs this node's two checks and then
 * every child's verify.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyksyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.tree.TreePath;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * 入試形態ツリーノード
 * 
 *
 */
public class NykyNktuNyksyTreeNode extends NykyNktuTreeNode {

	private static final long serialVersionUID = 3278262897262012667L;
    /** 科目群に属する科目情報 */
    private List<NNykam> nykamInKmgrp = new ArrayList<NNykam>();
	
	/**
	 * Leaves the user object null, so toString returns an empty string for such a node.
	 */
	public NykyNktuNyksyTreeNode() {
		super();
	}

	public NykyNktuNyksyTreeNode(NNyksy userObject) {

		super(userObject);
		
        NNyksy nykei = userObject;
        
        Set<NNykam> nykams = nykei.getNNykams();
        // When the set is null, no subject children are added and nykamInKmgrp stays empty.
        if (nykams != null) {
            List<NNykam> nykamList = new ArrayList<NNykam>(nykams);
            
            // sortNo goes through a NullComparator, so entries with a null sortNo compare without
            // error and sort after numbered ones by default; for example sortNo 2, null, 1 gives
            // 1, 2, null, and ties fall back to the code.
            ComparatorChain chain = new ComparatorChain();
            NullComparator nullcomp = new NullComparator();
            chain.addComparator(new BeanComparator("sortNo", nullcomp));
            chain.addComparator(new BeanComparator("comp_id.nyukamcd"));
            Collections.sort(nykamList, chain);

            for (NNykam nykam: nykamList) {
                // A subject with no group is shown at this level; a grouped one is held back for
                // the group nodes built below.
                if (nykam.getNKmgrp() == null) {
                    NykyNktuNykamTreeNode actualNykamNode = new NykyNktuNykamTreeNode(nykam);
                    add(actualNykamNode);
                } else {
                    getNykamInKmgrp().add(nykam);
                }
            }
        }
        
        // Must run after the subject loop, because each group node is given nykamInKmgrp, which by
        // now holds every grouped subject.
        Set<NKmgrp> kmgrps = nykei.getNKmgrps();
        if (kmgrps != null) {
            List<NKmgrp> kmgrpList = new ArrayList<NKmgrp>(kmgrps);

            ComparatorChain chain = new ComparatorChain();
            NullComparator nullcomp = new NullComparator();
            chain.addComparator(new BeanComparator("sortNo", nullcomp));
            chain.addComparator(new BeanComparator("comp_id.kmkgrpcd"));
            Collections.sort(kmgrpList, chain);

            for (NKmgrp kmgrp: kmgrpList) {
                // Every group node receives the same list instance, not a per-group subset.
                NykyNktuKmgrpTreeNode actualKmgrpNode = new NykyNktuKmgrpTreeNode(kmgrp, getNykamInKmgrp());
                add(actualKmgrpNode);
            }
        }
		
	}

	/**
	 * Shows the exam category name looked up from sikenkn in the composite key; a node with a null
	 * user object shows an empty label.
	 */
	public String toString() {
		
        // UserObjectがnullの場合 Rootノード
        // 親ノードはカテゴリを表示
        if (getUserObject() != null) {

            NNyksyPK nyksyPK = ((NNyksy)getUserObject()).getComp_id();
            return String.format("%s" , KubunNyusiCategory.SIKEN.getKubun(nyksyPK.getSikenkn()).getName());
        }

        return "";
	}
	

    public List<NNykam> getNykamInKmgrp() {
        return nykamInKmgrp;
    }


    /**
     * Replacing the field does not change the list reference already handed to the group nodes by
     * the constructor.
     */
    public void setNykamInKmgrp(List<NNykam> nykamInKmgrp) {
        this.nykamInKmgrp = nykamInKmgrp;
    }

	@Override
    public Component getTarget(NykyNktuPanel nykyNktuPanel) {
		return nykyNktuPanel.getNyksyInfoTabPanel();
	}
	
	@Override
	protected boolean update(NykyNktuPanel nykyNktuPanel) {
		
        // Clears earlier messages so the viewer shows only this check's results.
        nykyNktuPanel.getMessageViewer().clear();
		// 入試情報タブパネルの妥当性チェック
		boolean result = true;
		if (result) {
			result &= nykyNktuPanel.getNyksyInfoTabPanel().verify(nykyNktuPanel.getMessageViewer());
		}
		// On failure the tree is moved back to the node being edited (expanded, with path and row
		// selected), and the user object is left untouched.
		if (result == false) {
			// エラーメッセージ表示と呼応して、作業中ノードを選択する

			if (nykyNktuPanel.getBeforeNode() != null) {
				TreePath path = new TreePath(nykyNktuPanel.getBeforeNode().getPath());
				nykyNktuPanel.getNykeiTree().expandPath(path);
				nykyNktuPanel.getNykeiTree().setSelectionPath(path);
				nykyNktuPanel.getNykeiTree().setSelectionRow(
						nykyNktuPanel.getNykeiTree().getRowForPath(path));
			}
			return false;
		}
        
        // Panel values reach the user object only after the check passes.
        mappingToRequest(nykyNktuPanel);
		
        return true;
	}

	@Override
	public void mappingToRequest(NykyNktuPanel nykyNktuPanel){
		
		nykyNktuPanel.getNyksyInfoTabPanel().mappingToRequest(getUserObject());
	}
	
	@Override
	public void controlAddDeleteButton(NykyNktuPanel nykyNktuPanel) {
		
		// Resets all four buttons first, so only the two add buttons end up enabled and both
		// delete buttons stay disabled for this node.
		controlAddDeleteButtonAllEnabledFalse(nykyNktuPanel);
		nykyNktuPanel.getKmgrpAddButton().setEnabled(true);
		nykyNktuPanel.getNykamAddButton().setEnabled(true);

	}

	@Override
	public void addNykam(NykyNktuNewNykamDialog dialog){
		
        // 科目情報を新規作成
        NNyksy nyksy = (NNyksy) getUserObject();

        NNykamPK nykamPK = new NNykamPK();
        // The new subject key takes the parent's key fields, and the dialog fills the rest of the
        // subject.
        PropertyUtil.copyProperty(nykamPK, nyksy.getComp_id());

		NNykam nykam = new NNykam();
        nykam.setComp_id(nykamPK);
        dialog.mappingToRequest(nykam);
        
        Set<NNykam> nykams = nyksy.getNNykams();
        // Creates the set when it is null so the new subject is kept on the user object; no tree
        // node is added here.
        if (nykams == null) {
            nykams = new HashSet<NNykam>();
            nyksy.setNNykams(nykams);
        }
        nykams.add(nykam);

	}
	
	@Override
    public void addNkmgrp(NykyNktuNewKmgrpDialog dialog){
		
        // 科目群情報を新規作成
        NNyksy nyksy = (NNyksy) getUserObject();

        NKmgrpPK nkmgrpPK = new NKmgrpPK();
        // Same key copy as for a subject, so the new group shares the parent's key fields.
        PropertyUtil.copyProperty(nkmgrpPK, nyksy.getComp_id());

        NKmgrp nkmgrp = new NKmgrp();
        nkmgrp.setComp_id(nkmgrpPK);
        dialog.mappingToRequest(nkmgrp);
        
        Set<NKmgrp> nkmgrps = nyksy.getNKmgrps();
        if (nkmgrps == null) {
            nkmgrps = new HashSet<NKmgrp>();
            nyksy.setNKmgrps(nkmgrps);
        }
        nkmgrps.add(nkmgrp);

	}
	
	@Override
	public NykyNktuNykeiDeleteManager deleteNode(NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager){
		
		return null;
	}

	@Override
	public void whenTreeMouseClicked(MouseEvent evt, NykyNktuPanel nykyNktuPanel) {

		// Any mouse click on this node opens the popup menu at the click position.
		nykyNktuPanel.getNykeiPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
		
	}

	@Override
    public Integer countHiskamsu() {
		
		return null;
		
	}
	
	@Override
	public Integer countSenkamsu(){
		return null;
	}
	
    /**
     * NULLは0に変換
    */
    public Integer nullToEmptyInteger(Integer num) {
        // Turns null into 0 and passes every other value through unchanged.
        if (num == null) {
            return 0;
        }
        return num;
    }
	@Override
    public boolean verify(MessageViewer messageViewer) {

        // Uses &= rather than returning early, so every check and every child check runs and all
        // their messages are collected.
        boolean result = true;
        //選抜科目数の妥当性チェック
        result &= checkSenkamsu(messageViewer);

        //後日項目の妥当性チェック
        result &= checkKousai(messageViewer);
//CHECKSTYLE:OFF for文
        for (int i = 0; i < getChildCount(); i ++) {
            result &= ((NykyNktuTreeNode)getChildAt(i)).verify(messageViewer);
        }
//CHECKSTYLE:ON

        return result;

    }

    /**
     * Adds up how many subjects can be chosen: each child whose hissenkn equals HISSEN_SENTAKU
     * adds its senkmksu if it is a group node, or 1 otherwise. For example, two selective subjects
     * plus a selective group with senkmksu 3 give hissuCount 5, so a minkamsu of 6 raises the
     * first error.
     */
    public boolean checkSenkamsu(MessageViewer messageViewer) {

        NNyksy nyksy = (NNyksy) getUserObject();
        boolean result = true;
        
        String hissenkn;
        boolean findHissu = false;
        Integer hissuCount = 0;

//CHECKSTYLE:OFF for文
        for (int i = 0; i < getChildCount(); i++) {
            
            //ツリーの必選科目区分を取得
            hissenkn = (String)PropertyUtil.getProperty(((NykyNktuTreeNode)getChildAt(i)).getUserObject(), 
                    "hissenkn", String.class);

            if (KubunNyusi.HISSEN_SENTAKU.valueEquals(hissenkn)) {
                
                //ツリーに必選区分が「選」択の場合
                if (getChildAt(i) instanceof NykyNktuKmgrpTreeNode) {
                    //かつ科目群とする
                    NKmgrp kmgrp = ((NKmgrp)((NykyNktuTreeNode)getChildAt(i)).getUserObject());
                    hissuCount = hissuCount + kmgrp.getSenkmksu();
                } else {
                    //科目群でない場合
                    hissuCount = hissuCount + 1;
                }
                //必選区分が「選」の科目又は科目群が存在すると
                findHissu = true;
            }
        }
//CHECKSTYLE:ON

        if (nyksy.getMinkamsu() > hissuCount) {
            //最低科目数が選択科目数より大きい場合
            MessageUtil.addErrorMessage(
                    messageViewer,
                    null,
                    "nykynktu.msg.senkamsuerror1",
                    new Object[] { KubunNyusiCategory.SIKEN
                            .getKubun(nyksy.getComp_id().getSikenkn()).getName() });
            result = false;
        }
        // A minimum below 1 skips the second check, so only the count error can apply.
        if (nyksy.getMinkamsu() < 1) {
            //最低科目数が0以下の場合は、選択科目があるかないかはチェックしない
            return result;
        }
        // With minkamsu at least 1 and no selective child, hissuCount is 0, so both the count
        // error and this error are added.
        if (findHissu == false) {
            //最低科目数が1以上あるのに選択科目がない
            MessageUtil.addErrorMessage(
                    messageViewer,
                    null,
                    "nykynktu.msg.senkmksuerror2",
                    new Object[] { KubunNyusiCategory.SIKEN
                            .getKubun(nyksy.getComp_id().getSikenkn()).getName() });
            result = false;
        }

        return result;
    }

    /**
     * Applies only when koutkflg equals TAISYOU_YES. kousaisu must then be set and at least one
     * child must be selective. It returns at the first failure, so it adds at most one message.
     */
    public boolean checkKousai(MessageViewer messageViewer) {

        NNyksy nyksy = (NNyksy) getUserObject();

        if (KubunCommon.TAISYOU_YES.valueEquals(nyksy.getKoutkflg())) {
            //入試情報タブの後日区分が対象の場合
            //後日試験
            if (nyksy.getKousaisu() == null) {
                //未入力は許さない
                MessageUtil.addErrorMessage(
                        messageViewer,
                        null,
                        "nykynktu.msg.kousaierror",
                        new Object[] { KubunNyusiCategory.SIKEN
                                .getKubun(nyksy.getComp_id().getSikenkn()).getName() });
                return false;
            } else {

                boolean findHissu = false;
//CHECKSTYLE:OFF for文
                for (int i = 0; i < getChildCount(); i++) {
                
                    //ツリーの必選科目区分を取得
                    String hissenkn = (String)PropertyUtil.getProperty(((NykyNktuTreeNode)getChildAt(i)).getUserObject(), 
                            "hissenkn", String.class);
    
                    if (KubunNyusi.HISSEN_SENTAKU.valueEquals(hissenkn)) {
                        findHissu = true;
                        // One selective child is enough, so the scan stops there.
                        break;
                    }
                }
//CHECKSTYLE:ON
                if (findHissu == false) {
                    MessageUtil.addErrorMessage(
                            messageViewer,
                            null,
                            "nykynktu.msg.kousainotsentaku",
                            new Object[] { KubunNyusiCategory.SIKEN
                                    .getKubun(nyksy.getComp_id().getSikenkn()).getName() });
                    return false;
                }
            }
        }
        return true;
    }


}
