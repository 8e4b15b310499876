/*
 * Tree node for a fourth-level organization record (Syzk4), which it holds as its user object.
 * Building the node sorts the record's fifth-level children by their fifth code and wraps each one
 * in a CmstSzkuSyzk5TreeNode, so the tree mirrors the domain object graph. Adding and deleting
 * edit that graph directly. An add goes into this record's Syzk5 set and may revive a record held
 * in the panel's deleted-Syzk5 map. A delete moves this record and its subtree into the panel's
 * deleted maps before calling the organization manager. An update validates the info panel, may
 * ask to switch reflection flags on in the previous node's ancestors, then maps the panel into the
 * record and saves it.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.Syzk5PK;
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
 * 組織構造ツリーノード（組織構造4Node用） .
 * 4階層
 */

public class CmstSzkuSyzk4TreeNode extends CmstSzkuTreeNode {

	private static final long serialVersionUID = 8354669169311651648L;


	/**
	 * Level number of this node. getSyozksnum returns it, and the popup choice compares the
	 * setting's level count against it.
	 */
	private static final int SZKUSNUM_4 = 4;

	public CmstSzkuSyzk4TreeNode() {
		super();
	}
	
	/**
	 * コンストラクタ.
	 */
	public CmstSzkuSyzk4TreeNode (Syzk4 userObject) {
		 super(userObject);
		 Syzk4 syzk4 = userObject; 
		
		//直下の階層データを取得
		Set<Syzk5> syzk5Set = syzk4.getSyzk5s();
		// A record with no fifth-level set gives a leaf node with no children.
		if (syzk5Set == null) {
	          return;
	    }
		//ソート順(SYOZKCD5 の昇順)にtreeNodeを脹らます。
        List<Syzk5> syzk5List = new ArrayList<Syzk5>(syzk5Set);
        // Sorts by the fifth code as a string, with null codes after all non-null ones. Comparison
        // is character by character, so "10" sorts before "9".
        Collections.sort(syzk5List, new Comparator<Syzk5>() {
        	public int compare(Syzk5 syzk5_1, Syzk5 syzk5_2) {
        		String  sortNo1 = syzk5_1.getComp_id().getSyozkcd5();
        		String  sortNo2 = syzk5_2.getComp_id().getSyozkcd5();
        		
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
		// Children are added in sorted order, and getSyozkSortNo relies on that when it reads the
		// last child.
		for (Syzk5 syzk5 : syzk5List) {
			//子ノードの脹らみ
			CmstSzkuSyzk5TreeNode actualSyzk5Node = new CmstSzkuSyzk5TreeNode(syzk5);
		    add(actualSyzk5Node);
		}
	}
	
	public void setUserObject(Object userObject) {

		super.setUserObject(userObject);

	}
	
	
	/**
	 * The Tree mouse clicked.
	 * 機能説明：するツリーのマウスクリック処理
	 *
	 *@param evt 右マウスボタンがクリックされたかどうか
	 */
	public void whenTreeMouseClicked(MouseEvent evt, CmstSzkuPanel cmstSzkuPanel) {
		
		// The Syzk5 popup menu is shown only when the setting's level count is known and at most
		// 4. For example, a count of 4 takes the first branch, while 5 or a null count shows the
		// general organization popup.
		Integer  szkusnum = cmstSzkuPanel.getSetti().getSzkusnum();
		if ((szkusnum != null ) && (szkusnum  <= SZKUSNUM_4  )) {
			cmstSzkuPanel.getSyzk5PopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
		} else {
			cmstSzkuPanel.getSyzkPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

    /**
     * {@inheritDoc}
     */
    public String toString() {
    	
    	// The label joins the fourth code and the name with a full-width colon, so code 03 and
    	// name Sales give "03：Sales". A node with no user object shows an empty label.
    	if ((Syzk4)getUserObject() != null) {
    		return String.format("%s：%s", ((Syzk4)getUserObject()).getComp_id().getSyozkcd4(), ((Syzk4)getUserObject()).getSzknamC());
    	}
    	return  "";
    }
    
    public int getSyozkSortNo() {
    	// Computes the next sort number for a new child. With no children it returns 1. Otherwise
    	// it parses the last child's fifth code as a decimal integer and adds one, so a last code
    	// of "07" gives 8. A non-numeric code makes Integer.valueOf throw NumberFormatException.
    	int childCount = getChildCount();
    	if (childCount == 0) {
    		return 1;
    	}
    	CmstSzkuTreeNode lastChild = (CmstSzkuTreeNode)getChildAt(childCount -1);
    	return Integer.valueOf (((Syzk5)lastChild.getUserObject()).getComp_id().getSyozkcd5()).intValue() + 1;
    }

	@Override
	public Component getTarget(CmstSzkuPanel cmstSzkuPanel) {
		return cmstSzkuPanel.getSyozk4InfoPanel();
	}

	@Override
	public void syzkAdd(CmstSzkuNewSyozkDialog createSyozkDialog,CmstSzkuPanel cmstSzkuPanel) {
		  // 5階層追加時
        Syzk5 syzk5 = new Syzk5();
        Syzk5PK syzk5PK = new Syzk5PK();
        // The key object is set on the record before it is filled, so the copies and the
        // setSyozkcd5 below show through the record's comp_id.
        syzk5.setComp_id(syzk5PK);
        // 会社コード、組織階層コードくん１、２、３、４    
        PropertyUtil.copyProperty(syzk5PK,((Syzk4)getUserObject()).getComp_id());
        // 組織コード５
        String  syozkcd5 = createSyozkDialog.getSyozkCdTextField().getText();
        // The text field value is used unchanged, with no trimming or check here.
        syzk5PK.setSyozkcd5(syozkcd5);
        
        // 一旦削除しても、同じ会社コード、組織階層コードくん１、２、３、４、５の場合は、削除した旧データを複写される。
        if( cmstSzkuPanel.getDeleteSyzk5Map().containsKey(syzk5PK)){
        	// The lookup compares this freshly built key with keys stored by syzkDelete, so a
        	// match depends on Syzk5PK's equals and hashCode.
        	Syzk5  oldSyzk5 = cmstSzkuPanel.getDeleteSyzk5Map().get(syzk5PK);
        	// The old record, a fresh Syzk5 and a list of property names are passed to
        	// copyPartOfProperty. The old object then replaces the new one.
        	PropertyUtil.copyPartOfProperty(oldSyzk5,new Syzk5(),new String[] { "comp_id", "yukreckn", "updateno" 
        			,"createdy","updatedy","updatskn","updatuid"});
        	syzk5 = oldSyzk5;
        }
        // Removing the entry after the lookup stops the same parked record from being revived
        // twice. When nothing was stored under the key, the remove does nothing.
        cmstSzkuPanel.getDeleteSyzk5Map().remove(syzk5PK);
        // 複写された旧情報に会社情報x、組織作成日情報xの情報を複写する。
        
        createSyozkDialog.mappingToRequest(syzk5);

        // 親への紐つけ
        Set<Syzk5> syzk5s = ((Syzk4) getUserObject()).getSyzk5s();
        // A missing child set is created and stored on the record so the addition is kept. No tree
        // node is created here.
        if (syzk5s == null) {
            syzk5s = new HashSet<Syzk5>();
            ((Syzk4) getUserObject()).setSyzk5s(syzk5s);
        }
        syzk5s.add(syzk5);
	}

	@Override
	public void syzkDelete(CmstSzkuPanel cmstSzkuPanel){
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
            	
            	
                // The preorder walk visits this node first, then its Syzk5 child nodes, and
                // removes each visited record from the parent Syzk3's fourth-level set. The walk
                // runs only when a parent node exists. The manager delete below runs either way.
                CmstSzkuTreeNode node = (CmstSzkuTreeNode)((CmstSzkuTreeNode) enume.nextElement());
                
                // 親ノードの配下のUserObjectをクリア
                ((Syzk3) parentNode.getUserObject()).getSyzk4s().remove(node.getUserObject());

                // 組織構造階層削除の場合、退避したデータは組織構造４層のデータおよび配下の階層のみ。
                if( node instanceof CmstSzkuSyzk4TreeNode) {
                	// This record's Syzk5 set is cleared when the node is visited first. The child
                	// tree nodes stay attached, so the walk still reaches each Syzk5 and stores it
                	// in the deleted-Syzk5 map, where syzkAdd can later revive it by key.
                	if(((Syzk4) node.getUserObject()).getSyzk5s() !=null){
                		((Syzk4) node.getUserObject()).getSyzk5s().clear();
                	}
                	cmstSzkuPanel.getDeleteSyzk4Map().put((((Syzk4) node.getUserObject()).getComp_id()), (Syzk4) node.getUserObject());
                } 
                else if( node instanceof CmstSzkuSyzk5TreeNode) {
                	cmstSzkuPanel.getDeleteSyzk5Map().put((((Syzk5) node.getUserObject()).getComp_id()), (Syzk5) node.getUserObject());
                }
            }

        }

        Syzk4  syzk4 = ((Syzk4) getUserObject());
        
        SyozkPK syozkPK = new SyozkPK();
        // The manager's delete key is filled by copying from the Syzk4 key.
        PropertyUtil.copyProperty(syozkPK, syzk4.getComp_id());
        
        // 削除処理
        cmstSzkuPanel.getSyozkManager().delete(syozkPK);
	}

	@Override
	public String getSyzkCd() {
		return ((Syzk4)getUserObject()).getComp_id().getSyozkcd4();
	}

	@Override
	public SyozkPK getSyozkPK() {
		// The fifth code is null because this key names a fourth-level record.
		return new SyozkPK(((Syzk4)getUserObject()).getComp_id().getSettiCd(),
				((Syzk4)getUserObject()).getComp_id().getSyozkcd1(),
				((Syzk4)getUserObject()).getComp_id().getSyozkcd2(),
				((Syzk4)getUserObject()).getComp_id().getSyozkcd3(),
				((Syzk4)getUserObject()).getComp_id().getSyozkcd4(),
				null);
	}
	public void mappingToRequest(CmstSzkuPanel cmstSzkuPanel) {
		cmstSzkuPanel.getSyozk4InfoPanel().mappingToRequest(getUserObject());
	}
	
	
	protected Integer getSyozksnum() {
		return SZKUSNUM_4;
	}
	
	/**
	 * キー取得
	 * 
	 * 会社コード＋組織構造１＋組織構造２＋組織構造３＋組織構造４
	 * 
	 * @return キー
	 */
	@Override
	protected String getKey() {
		// The key joins the company code and four codes with full-width colons, so A, 1, 2, 3, 4
		// gives "A：1：2：3：4".
		return String.format("%s：%s：%s：%s：%s",
				((Syzk4)getUserObject()).getComp_id().getSettiCd(),
				((Syzk4)getUserObject()).getComp_id().getSyozkcd1(),
				((Syzk4)getUserObject()).getComp_id().getSyozkcd2(),
				((Syzk4)getUserObject()).getComp_id().getSyozkcd3(),
				((Syzk4)getUserObject()).getComp_id().getSyozkcd4()
				);
	}


	/**
	 * 変更処理
	 * 
	 * @param cmstSzkuPanel
	 * @return 変更結果
	 */
	@Override
	protected UPDATE_RESULT update(CmstSzkuPanel cmstSzkuPanel) {

		cmstSzkuPanel.getSyozk4InfoPanel().setSelectedNode(this);
		
		// 変更結果
		UPDATE_RESULT ret = UPDATE_RESULT.UPDATE;
		
		cmstSzkuPanel.getMessageViewer().clear();
		
		// Both checks use &=, so each one runs and reports into the freshly cleared message viewer
		// even when the first fails.
		boolean result = true;
        // 組織構造のチェック
		result &= verifySyozk(cmstSzkuPanel);
		
		// 他の変更項目をチェック
		result &= SwingUtil.verifyStates(cmstSzkuPanel.getMessageViewer(), new Component[] {cmstSzkuPanel.getSyozk4InfoPanel()});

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
		
		// On ERROR or CANCEL, the tree selection returns to the panel's previous node, expanded so
		// that its row exists, and nothing is mapped or saved.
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
		
		// checkAdjustment is run once for each flag name. A false result for either flag triggers
		// the dialog.
		boolean gakseflg = checkAdjustment(cmstSzkuPanel, "gakseflg");
		boolean kssyoflg = checkAdjustment(cmstSzkuPanel, "kssyoflg");
 		if (!gakseflg || !kssyoflg  ) {
	 		// YES (OK_OPTION has the same value) raises the flag on ancestors. NO unticks this
	 		// level's check box instead. CANCEL or closing the dialog returns false, so update
	 		// reports CANCEL.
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
	 				cmstSzkuPanel.getSyozk4InfoPanel().getGakseflgCheckBox().setSelected(false);
		 		}
	 			if (!kssyoflg) {
	 				cmstSzkuPanel.getSyozk4InfoPanel().getKssyoflgCheckBox().setSelected(false);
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
		// Starts from the panel's previously selected node, not from this one, and that node must
		// be non-null. Only its ancestors change, not the node itself.
		CmstSzkuTreeNode beforeNode = cmstSzkuPanel.getBeforeNode();
		//rootまで上がり、「学年次反映区分」を「対象」にする
		while (beforeNode.getParent()!= null) { 
			beforeNode = (CmstSzkuTreeNode)beforeNode.getParent();
			// Syzk4 ancestors are not matched here, so only Syzk3, Syzk2, Syzk1 and Setti records
			// get the flag. The loop ends at the root, whose parent is null.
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
