/*
 * Wraps one first-level affiliation record (Syzk1) as a tree node, building sorted child nodes
 * from its Syzk2 set and carrying out the panel's add, delete and update actions at this level.
 * syzkAdd attaches a new or restored Syzk2 to the record. syzkDelete walks the subtree, cuts child
 * links and files each object in the panel's per-level delete maps before calling the manager's
 * delete. update validates the info panel, may prompt about flags held on ancestor Setti records,
 * then maps the panel into the record and calls updateSyozk.
 */
package com.belnonex.campus.system.kyotu.cmst.szku.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.Syzk3;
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

public class CmstSzkuSyzk1TreeNode extends CmstSzkuTreeNode {

	private static final long serialVersionUID = -3757501582222276798L;
	
	/**
	 * Level number of this node; returned by getSyozksnum and also used as the threshold for
	 * choosing the popup menu.
	 */
	private static final int SZKUSNUM_1 = 1;

	public CmstSzkuSyzk1TreeNode() {
		super();
	}

	public CmstSzkuSyzk1TreeNode(Syzk1 userObject) {
		super(userObject);
		Syzk1 syzk1 = userObject;
		Set<Syzk2> syzk2Set = syzk1.getSyzk2s();
		// With no Syzk2 set the node is built without children.
		if (syzk2Set == null) {
			return;
		}
		List<Syzk2> syzk2List = new ArrayList<Syzk2>(syzk2Set);
		// Orders children by syozkcd2 as strings with nulls last, so "01", "02", "10" keep that
		// order but "9" would sort after "10".
		Collections.sort(syzk2List, new Comparator<Syzk2>() {
			@Override
			public int compare(Syzk2 syzk21, Syzk2 syzk22) {
				String sortNo1 = syzk21.getComp_id().getSyozkcd2();
				String sortNo2 = syzk22.getComp_id().getSyozkcd2();
				if (sortNo1 == null && sortNo2 == null) {
					return 0;
				} else if (sortNo1 == null) {
					return 1;
				} else if (sortNo2 == null) {
					return -1;
				} else {
					return sortNo1.compareTo(sortNo2);
				}
			}
		});
		for (Syzk2 syzk2 : syzk2List) {
			CmstSzkuSyzk2TreeNode actualSyzk2Node = new CmstSzkuSyzk2TreeNode(syzk2);
			add(actualSyzk2Node);
		}
	}

	@Override
	public void setUserObject(Object userObject) {
		super.setUserObject(userObject);
	}

	@Override
	public void whenTreeMouseClicked(MouseEvent evt, CmstSzkuPanel cmstSzkuPanel) {
		Integer szkusnum = cmstSzkuPanel.getSetti().getSzkusnum();
		// A configured level count of 1 or less shows the Syzk5 menu; a null count or anything
		// above 1 shows the general menu.
		if (szkusnum != null && szkusnum <= SZKUSNUM_1) {
			cmstSzkuPanel.getSyzk5PopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
		} else {
			cmstSzkuPanel.getSyzkPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

	@Override
	public String toString() {
		// A node with no record shows an empty label; otherwise code "01" with name "A" shows as
		// "01：A", using a full-width colon.
		if ((Syzk1) getUserObject() != null) {
			return String.format("%s：%s", ((Syzk1) getUserObject()).getComp_id().getSyozkcd1(), ((Syzk1) getUserObject()).getSzknamC());
		}
		return "";
	}

	@Override
	public int getSyozkSortNo() {
		// Next code is one past the last child's code, relying on the children being in the sorted
		// order built above; with no children it starts at 1.
		int childCount = getChildCount();
		if (childCount == 0) {
			return 1;
		}

		CmstSzkuTreeNode node = (CmstSzkuTreeNode) getChildAt(childCount - 1);
		// The code is parsed as an integer, so "07" gives 8, and a non-numeric code throws
		// NumberFormatException.
		return Integer.valueOf(((Syzk2) node.getUserObject()).getComp_id().getSyozkcd2()) + 1;
	}

	@Override
	public Component getTarget(CmstSzkuPanel cmstSzkuPanel) {
		return cmstSzkuPanel.getSyozk1InfoPanel();
	}

	@Override
	public void syzkAdd(CmstSzkuNewSyozkDialog createSyozkDialog, CmstSzkuPanel cmstSzkuPanel) {
		// 所属追加
		Syzk2 syzk2 = new Syzk2();
		// The new key takes the parent's key fields and then the code typed into the dialog.
		Syzk2PK syzk2PK = new Syzk2PK();
		syzk2.setComp_id(syzk2PK);
		PropertyUtil.copyProperty(syzk2PK, ((Syzk1) getUserObject()).getComp_id());
		String syozkcd2 = createSyozkDialog.getSyozkCdTextField().getText();
		syzk2PK.setSyozkcd2(syozkcd2);

		// A key deleted earlier and still held in the delete map reuses that object, keeping its
		// lower levels, key and audit fields.
		if (cmstSzkuPanel.getDeleteSyzk2Map().containsKey(syzk2PK)) {
			// 削除マップに存在する場合
			syzk2 = cmstSzkuPanel.getDeleteSyzk2Map().get(syzk2PK);
			// 下位所属以外の値を初期化する。
			PropertyUtil.copyPartOfProperty(syzk2, new Syzk2(), new String[] {"syzk3s", "comp_id", "yukreckn", "updateno", "createdy", "updatedy", "updatskn", "updatuid"});
		}
		// 削除マップから削除
		cmstSzkuPanel.getDeleteSyzk2Map().remove(syzk2PK);
		// The dialog fills its values into the object before it joins the parent's set.
		createSyozkDialog.mappingToRequest(syzk2);
		Set<Syzk2> syzk2s = ((Syzk1) getUserObject()).getSyzk2s();
		// The set is created on demand so the first child can be added to a record that had none.
		if (syzk2s == null) {
			syzk2s = new HashSet<Syzk2>();
			((Syzk1) getUserObject()).setSyzk2s(syzk2s);
		}
		syzk2s.add(syzk2);
	}

	@Override
	public void syzkDelete(CmstSzkuPanel cmstSzkuPanel) {
		// 所属間の参照の切断
		CmstSzkuTreeNode parentNode = (CmstSzkuTreeNode)getParent();
		if (parentNode != null) {
			// Preorder enumeration starts with this node itself, then visits every descendant.
			Enumeration enume = this.preorderEnumeration();
			while(enume.hasMoreElements()){
				CmstSzkuTreeNode node = (CmstSzkuTreeNode)(CmstSzkuTreeNode)enume.nextElement();
				// 設定マスタと所属マスタ1の参照の切断
				((Setti)parentNode.getUserObject()).getSyzk1s().remove(node.getUserObject());
				if (node instanceof CmstSzkuSyzk1TreeNode) {
					// 所属１と所属２の参照の切断
					if (((Syzk1)node.getUserObject()).getSyzk2s() != null) {
						((Syzk1)node.getUserObject()).getSyzk2s().clear();
					}
					// 所属１マップに追加
					cmstSzkuPanel.getDeleteSyzk1Map().put(((Syzk1)node.getUserObject()).getComp_id(), (Syzk1)node.getUserObject());
				} else if (node instanceof CmstSzkuSyzk2TreeNode) {
					// 所属２と所属３の参照の切断
					if (((Syzk2)node.getUserObject()).getSyzk3s() != null) {
						((Syzk2)node.getUserObject()).getSyzk3s().clear();
					}
					// 所属２マップに追加
					cmstSzkuPanel.getDeleteSyzk2Map().put(((Syzk2)node.getUserObject()).getComp_id(), (Syzk2)node.getUserObject());
				} else if (node instanceof CmstSzkuSyzk3TreeNode) {
					// 所属３と所属４の参照の切断
					if (((Syzk3)node.getUserObject()).getSyzk4s() != null) {
						((Syzk3)node.getUserObject()).getSyzk4s().clear();
					}
					// 所属３マップに追加
					cmstSzkuPanel.getDeleteSyzk3Map().put(((Syzk3)node.getUserObject()).getComp_id(), (Syzk3)node.getUserObject());
				} else if (node instanceof CmstSzkuSyzk4TreeNode) {
					// 所属４と所属５の参照の切断
					if (((Syzk4)node.getUserObject()).getSyzk5s() != null) {
						((Syzk4)node.getUserObject()).getSyzk5s().clear();
					}
					// 所属４マップに追加
					cmstSzkuPanel.getDeleteSyzk4Map().put(((Syzk4)node.getUserObject()).getComp_id(), (Syzk4)node.getUserObject());
				} else if (node instanceof CmstSzkuSyzk5TreeNode) {
					// 所属５マップに追加
					cmstSzkuPanel.getDeleteSyzk5Map().put(((Syzk5)node.getUserObject()).getComp_id(), (Syzk5)node.getUserObject());
				}
			}
		}

		// The manager delete runs even when the node has no parent and nothing was put in the
		// delete maps.
		Syzk1 syzk1 = (Syzk1)getUserObject();
		SyozkPK syozkPK = new SyozkPK();
		PropertyUtil.copyProperty(syozkPK, syzk1.getComp_id());
		cmstSzkuPanel.getSyozkManager().delete(syozkPK);
	}

	@Override
	public String getSyzkCd() {
		return ((Syzk1)getUserObject()).getComp_id().getSyozkcd1();
	}

	@Override
	public SyozkPK getSyozkPK() {
		// Only the setting code and level-1 code are filled; the four lower codes stay null.
		return new SyozkPK(((Syzk1) getUserObject()).getComp_id().getSettiCd(), ((Syzk1) getUserObject()).getComp_id().getSyozkcd1(), null, null, null, null);
	}

	@Override
	public void mappingToRequest(CmstSzkuPanel cmstSzkuPanel) {
		cmstSzkuPanel.getSyozk1InfoPanel().mappingToRequest(getUserObject());
	}

	@Override
	protected Integer getSyozksnum() {
		return SZKUSNUM_1;
	}

	@Override
	protected String getKey() {
		// Key such as "S1：01", from setting code and level-1 code.
		return String.format("%s：%s", ((Syzk1) getUserObject()).getComp_id().getSettiCd(), ((Syzk1) getUserObject()).getComp_id().getSyozkcd1());
	}

	@Override
	protected UPDATE_RESULT update(CmstSzkuPanel cmstSzkuPanel) {
		// The info panel is pointed at this node before validation so its checks apply to this
		// record.
		cmstSzkuPanel.getSyozk1InfoPanel().setSelectedNode(this);
		UPDATE_RESULT updateResult = UPDATE_RESULT.UPDATE;
		cmstSzkuPanel.getMessageViewer().clear();
		boolean result = true;
		// The non-short-circuit &= runs both checks, so the message viewer gathers every error at
		// once.
		result &= verifySyozk(cmstSzkuPanel);
		result &= SwingUtil.verifyStates(cmstSzkuPanel.getMessageViewer(), cmstSzkuPanel.getSyozk1InfoPanel());
		if (result) {
			if (!updateUserflg(cmstSzkuPanel)) {
				updateResult = UPDATE_RESULT.CANCEL;
			}
		} else {
			updateResult = UPDATE_RESULT.ERROR;
		}
		// On error or cancel the tree goes back to the node selected before, and the record is
		// left unmapped.
		if (!UPDATE_RESULT.UPDATE.equals(updateResult)) {
			if (cmstSzkuPanel.getBeforeNode() != null) {
				TreePath path = new TreePath(cmstSzkuPanel.getBeforeNode().getPath());
				cmstSzkuPanel.getSzkuTree().expandPath(path);
				cmstSzkuPanel.getSzkuTree().setSelectionPath(path);
				cmstSzkuPanel.getSzkuTree().setSelectionRow(cmstSzkuPanel.getSzkuTree().getRowForPath(path));
			}
			return updateResult;
		}
		// Panel values are copied into the record before updateSyozk is called.
		mappingToRequest(cmstSzkuPanel);
		updateSyozk(cmstSzkuPanel);
		return updateResult;
	}

	/**
	 * Returns false only when the user cancels or closes the dialog; the dialog appears only when
	 * one of the two flags fails its checkAdjustment.
	 */
	protected boolean updateUserflg(CmstSzkuPanel cmstSzkuPanel) {
		boolean gakseflg = checkAdjustment(cmstSzkuPanel, "gakseflg");
		boolean kssyoflg = checkAdjustment(cmstSzkuPanel, "kssyoflg");

		if (!gakseflg || !kssyoflg) {
			int result = JOptionPane.showConfirmDialog(cmstSzkuPanel, MessageManager.getMessage("cmstszku.msg.userflgupdateD"), MessageManager.getMessage("cmstszku.title.updateD"), JOptionPane.YES_NO_CANCEL_OPTION);
			if (result == JOptionPane.YES_OPTION) {
				// Yes sets the failing flags on the Setti ancestors; No instead unchecks the
				// matching boxes in the panel.
				if (!gakseflg) {
					updateGakseflg(cmstSzkuPanel);
				}
				if (!kssyoflg) {
					updateKssyoflg(cmstSzkuPanel);
				}
			} else if (result == JOptionPane.NO_OPTION) {
				if (!gakseflg) {
					cmstSzkuPanel.getSyozk1InfoPanel().getGakseflgCheckBox().setSelected(false);
				}
				if (!kssyoflg) {
					cmstSzkuPanel.getSyozk1InfoPanel().getKssyoflgCheckBox().setSelected(false);
				}
			} else {
				// 「Cancel」またはダイアログを閉じた場合
				return false;
			}
		}
		return true;
	}

	/**
	 * Climbs from the previously selected node, not from this one, setting gakseflg on each Setti
	 * ancestor; the starting node itself is not checked.
	 */
	protected void updateGakseflg(CmstSzkuPanel cmstSzkuPanel) {
		CmstSzkuTreeNode node = cmstSzkuPanel.getBeforeNode();
		while (node.getParent() != null) {
			node = (CmstSzkuTreeNode) node.getParent();
			if (node.getUserObject() instanceof Setti) {
				((Setti) node.getUserObject()).setGakseflg(KubunCommon.TAISYOU_YES.getValue());
			}
		}
	}

	/**
	 * Same climb as updateGakseflg, setting kssyoflg on each Setti ancestor.
	 */
	protected void updateKssyoflg(CmstSzkuPanel cmstSzkuPanel) {
		CmstSzkuTreeNode node = cmstSzkuPanel.getBeforeNode();
		while (node.getParent() != null) {
			node = (CmstSzkuTreeNode) node.getParent();
			if (node.getUserObject() instanceof Setti) {
				((Setti) node.getUserObject()).setKssyoflg(KubunCommon.TAISYOU_YES.getValue());
			}
		}
	}

}
