/*
 * Leaf tree node for a fifth-level organization record (Syzk5), the lowest level this editor
 * handles. It builds no child nodes, disables the add button while enabling delete, and its add
 * operation does nothing. A delete detaches the record from the parent Syzk4's set and stores it
 * in the panel's deleted-Syzk5 map, from which the fourth-level node's add can revive it by key.
 * The organization manager then deletes the record. Updates follow the same sequence as the
 * fourth-level node: validate, confirm flags, map, save. The flag walk here also covers Syzk4
 * ancestors.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JOptionPane;
import javax.swing.tree.TreePath;

/**
 * 組織構造ツリーノード（組織構造5Node用） .
 * 5階層
 */

public class CmstSzkuSyzk5TreeNode extends CmstSzkuTreeNode {

	private static final long serialVersionUID = -665933870197024494L;

	/**
	 * Level number returned by getSyozksnum.
	 */
	private static final int SZKUSNUM_5 = 5;

	
	/**
	 * デフォルトコンストラクタ.
	 */
	public CmstSzkuSyzk5TreeNode() {
		super();
	}

	/**
	 * コンストラクタ.
	 */
	public CmstSzkuSyzk5TreeNode (Syzk5 userObject) {
		 // Unlike the fourth-level node, no child nodes are built from the record.
		 super(userObject);
	}
	
	/**
	 * The Tree mouse clicked.
	 * 機能説明：するツリーのマウスクリック処理
	 *
	 *@param evt 右マウスボタンがクリックされたかどうか
	 */
	public void whenTreeMouseClicked(MouseEvent evt, CmstSzkuPanel cmstSzkuPanel) {
		
		// Always shows the Syzk5 popup menu, with no check of the setting's level count.
		cmstSzkuPanel.getSyzk5PopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
	}

	@Override
	public void controlAddDeleteButton(CmstSzkuPanel cmstSzkuPanel) {
		// Add is disabled because this level takes no children. Delete is enabled in both the
		// button and the menu.
		cmstSzkuPanel.getSyozkAddButton().setEnabled(false);
		cmstSzkuPanel.getSyozkDeleteButton().setEnabled(true);
		cmstSzkuPanel.getDelMenuItem().setEnabled(true);
		
	}

    /**
     * {@inheritDoc}
     */
    public String toString() {
    	if ((Syzk5)getUserObject() != null){
    		// The label joins the fifth code and the name with a full-width colon, so 01 and Sales
    		// give "01：Sales". A node with no user object shows an empty label.
    		return String.format("%s：%s", ((Syzk5)getUserObject()).getComp_id().getSyozkcd5(), ((Syzk5)getUserObject()).getSzknamC());
    	}
    	
    	return  "";
    }
    
    public int getSyozkSortNo() {
    	// With no children, which is how the constructor leaves this node, the result is 1.
    	// Otherwise it is the last child's fifth code plus one. A non-numeric code throws
    	// NumberFormatException.
    	int childCount = getChildCount();
    	if (childCount == 0) {
    		return 1;
    	}
    	CmstSzkuTreeNode lastChild = (CmstSzkuTreeNode)getChildAt(childCount -1);
    	return Integer.valueOf (((Syzk5)lastChild.getUserObject()).getComp_id().getSyozkcd5()).intValue() + 1;
    }

	@Override
	public Component getTarget(CmstSzkuPanel cmstSzkuPanel) {
		return cmstSzkuPanel.getSyozk5InfoPanel();
	}
	
  
	protected Integer getSyozksnum() {
		return SZKUSNUM_5;
	}
	
	/**
	 * キー取得
	 * 
	 * 会社コード＋組織構造１＋組織構造２＋組織構造３＋組織構造４＋組織構造５
	 * 
	 * @return キー
	 */
	@Override
	protected String getKey() {
		// The key has six parts, so A, 1, 2, 3, 4, 5 gives "A：1：2：3：4：5".
		return String.format("%s：%s：%s：%s：%s：%s",
				((Syzk5)getUserObject()).getComp_id().getSettiCd(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd1(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd2(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd3(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd4(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd5()
				);
	}
	/**
	 * 5階層の場合、配下の組織構造は追加しない。
	 */
	@Override
	public void syzkAdd(CmstSzkuNewSyozkDialog createSyozkDialog,CmstSzkuPanel cmstSzkuPanel) {

	}
	@Override
	public void syzkDelete(CmstSzkuPanel cmstSzkuPanel) {
		
        // 親ノードを取得する。親ノードがあれば、管理は子どもである。
        // 画面上のツリーは組織構造階層をUserObjectにセットしたにより、
        // どこの操作でも共通部の処理はできる
        CmstSzkuTreeNode parentNode = (CmstSzkuTreeNode) getParent();
        
        // 配下の階層クリア
        // 親ノードのUserObjectから自ノードおよび配下のUserObjectを削除する。
        // そして、削除したUserObjectのnode情報も合わせて退避を行う。
        if (parentNode != null) {
        	
        	// 選択されたノードおよび配下のツリーノード
            for (Enumeration enume = preorderEnumeration(); enume.hasMoreElements(); ) {
            	
            	
                // The preorder walk starts with this node. Each visited record is removed from the
                // parent Syzk4's fifth-level set, which must exist because it is used without a
                // null check. The record is then stored in the deleted-Syzk5 map under its key.
                CmstSzkuTreeNode node = (CmstSzkuTreeNode)((CmstSzkuTreeNode) enume.nextElement());
                
                // 親ノードの配下のUserObjectをクリア
                ((Syzk4) parentNode.getUserObject()).getSyzk5s().remove(node.getUserObject());

                // 組織構造階層削除の場合、退避したデータは組織構造５層のデータのみ
           		cmstSzkuPanel.getDeleteSyzk5Map().put((((Syzk5) node.getUserObject()).getComp_id()), (Syzk5) node.getUserObject());
            }
        }

        Syzk5  syzk5 = ((Syzk5) getUserObject());
        
        SyozkPK syozkPK = new SyozkPK();
        // The manager's delete key is filled by copying from the Syzk5 key. With no parent node,
        // the record is deleted without being stored in the map.
        PropertyUtil.copyProperty(syozkPK, syzk5.getComp_id());
        
        // 削除処理
        cmstSzkuPanel.getSyozkManager().delete(syozkPK);
	}

	@Override
	public String getSyzkCd() {
		return ((Syzk5)getUserObject()).getComp_id().getSyozkcd5();
	}

	@Override
	public SyozkPK getSyozkPK() {
		// All five codes are set, unlike the fourth-level key, whose fifth code is null.
		return new SyozkPK(((Syzk5)getUserObject()).getComp_id().getSettiCd(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd1(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd2(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd3(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd4(),
				((Syzk5)getUserObject()).getComp_id().getSyozkcd5());
	}

	public void mappingToRequest(CmstSzkuPanel cmstSzkuPanel) {
		// 要求パラメータに変換 
		cmstSzkuPanel.getSyozk5InfoPanel().mappingToRequest(getUserObject());
	}
	
	/**
	 * 変更処理
	 * 
	 * @param cmstSzkuPanel
	 * @return 変更結果
	 */
	@Override
	protected UPDATE_RESULT update(CmstSzkuPanel cmstSzkuPanel) {

		cmstSzkuPanel.getSyozk5InfoPanel().setSelectedNode(this);
		
		// 変更結果
		UPDATE_RESULT ret = UPDATE_RESULT.UPDATE;
		
		cmstSzkuPanel.getMessageViewer().clear();
		
		// Both checks use &=, so each one runs and reports its messages even after a failure.
		boolean result = true;
		
        // 組織構造のチェック
		result &= verifySyozk(cmstSzkuPanel);
		
		// 他の変更項目をチェック
		result &= SwingUtil.verifyStates(cmstSzkuPanel.getMessageViewer(), new Component[] {cmstSzkuPanel.getSyozk5InfoPanel()});

		if (result) {
			// チェックエラー結果よりメッセージを表示し、ユーザの操作を実施
			// 変更結果を返す。
			if (!updateUserflg(cmstSzkuPanel)) {
				// Cancelling the flag dialog stops the save, just as a validation error does.
				ret = UPDATE_RESULT.CANCEL;
			}
		} else {
			ret =UPDATE_RESULT.ERROR;
		}
		
		// On ERROR or CANCEL, the selection returns to the previous node and nothing is mapped or
		// saved.
		if (!UPDATE_RESULT.UPDATE.equals(ret)) {
			// エラーまたは処理を途中でキャンセルした場合、選択されたノードを以前に選択されたノードに戻す。
			if (cmstSzkuPanel.getBeforeNode() != null ) {
				TreePath node =  new TreePath(cmstSzkuPanel.getBeforeNode().getPath());
				cmstSzkuPanel.getSzkuTree().expandPath(node);
				cmstSzkuPanel.getSzkuTree().setSelectionPath(node);
				cmstSzkuPanel.getSzkuTree().setSelectionRow(cmstSzkuPanel.getSzkuTree().getRowForPath(node));
			}
			return ret;
		}
		
		// 要求パラメータに変換 
		mappingToRequest(cmstSzkuPanel);
		
		// 変更
		updateSyozk(cmstSzkuPanel);

		return ret;
	}
	
	
	/**
	 * 学年次フラグ、希望省庁フラグ変更処理.
	 * (出力区分を「対象」にする)
	 * <br>
	 * 上位階層のノードのデータに対して、
	 * 「学年次反映区分」「希望省庁データ反映区分」が「対象外」になっている場合は確認ダイアログを表示し、
	 * OKボタンを押下した場合に上位階層の値を変更する
	 * 
	 */
	protected boolean updateUserflg(CmstSzkuPanel cmstSzkuPanel) {
		
		// A false result from either check triggers the YES/NO/CANCEL dialog.
		boolean gakseflg = checkAdjustment(cmstSzkuPanel, "gakseflg");
		boolean kssyoflg = checkAdjustment(cmstSzkuPanel, "kssyoflg");
 		if (!gakseflg || !kssyoflg  ) {
	 		// YES (OK_OPTION has the same value) raises the flags on ancestors. NO unticks this
	 		// level's check boxes. CANCEL or closing the dialog returns false, so update reports
	 		// CANCEL.
	 		int ret = JOptionPane.showConfirmDialog(
	 				cmstSzkuPanel,
					MessageManager.getMessage("cmstszku.msg.userflgupdateD"),
					MessageManager.getMessage("cmstszku.title.updateD"),
					JOptionPane.YES_NO_CANCEL_OPTION);

	 		// 変更処理
	 		if (ret == JOptionPane.OK_OPTION) {
	 			if (!gakseflg) {
	 				updateGakseflg(cmstSzkuPanel);
	 			}
	 			if (!kssyoflg) {
	 				updateKssyoflg(cmstSzkuPanel);
	 			}
			//変更しない処理
	 		} else if (ret == JOptionPane.NO_OPTION) {
		 		if (!gakseflg) {
	 				cmstSzkuPanel.getSyozk5InfoPanel().getGakseflgCheckBox().setSelected(false);
		 		}
	 			if (!kssyoflg) {
	 				cmstSzkuPanel.getSyozk5InfoPanel().getKssyoflgCheckBox().setSelected(false);
	 			}
			// キャンセル処理
	 		} else {
	 			return false;
	 	}
	 	}
	 	
		// Returns true when both checks pass or when the user chose YES or NO.
		return true;	
	}
	
	/**
	 * 学年次フラグ変更.
	 */
	protected void updateGakseflg(CmstSzkuPanel cmstSzkuPanel) {
		// Starts from the panel's previously selected node, not from this one, which must be
		// non-null. Only its ancestors are changed.
		CmstSzkuTreeNode beforeNode = cmstSzkuPanel.getBeforeNode();
		//rootまで上がり、「学年次反映区分」を「対象」にする
		while (beforeNode.getParent()!= null) { 
			beforeNode = (CmstSzkuTreeNode)beforeNode.getParent();
			// Syzk4 is matched here as well, so each ancestor record from Syzk4 up to Setti gets
			// the flag until the root is reached.
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Syzk4) {
				((Syzk4)beforeNode.getUserObject()).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
				continue;
			}
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Syzk3) {
				((Syzk3)beforeNode.getUserObject()).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
				continue;
			}
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Syzk2) {
				((Syzk2)beforeNode.getUserObject()).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
				continue;
			}
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Syzk1) {
				((Syzk1)beforeNode.getUserObject()).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
				continue;
			}
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Setti) {
				((Setti)beforeNode.getUserObject()).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
			}
		} 
	}
	
	/**
	 * 希望省庁フラグ変更.
	 */
	protected void updateKssyoflg(CmstSzkuPanel cmstSzkuPanel) {
		// Same upward walk as updateGakseflg, setting the other flag on the same kinds of
		// ancestor.
		CmstSzkuTreeNode beforeNode = cmstSzkuPanel.getBeforeNode();
		//rootまで上がり、「希望省庁データ反映区分」を「対象」にする
		while (beforeNode.getParent()!= null) { 
			beforeNode = (CmstSzkuTreeNode)beforeNode.getParent();
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Syzk4) {
				((Syzk4)beforeNode.getUserObject()).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
				continue;
			}
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Syzk3) {
				((Syzk3)beforeNode.getUserObject()).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
				continue;
			}
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Syzk2) {
				((Syzk2)beforeNode.getUserObject()).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
				continue;
			}
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Syzk1) {
				((Syzk1)beforeNode.getUserObject()).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
				continue;
			}
			if (beforeNode.getUserObject() instanceof com.belnonex.campus.domain.Setti) {
				((Setti)beforeNode.getUserObject()).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
			}
		} 
	}
}
