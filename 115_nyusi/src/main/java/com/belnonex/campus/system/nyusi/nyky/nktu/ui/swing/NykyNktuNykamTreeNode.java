/*
 * Tree node for one exam subject, carrying an NNykam as its user object. It displays as "code ：
 * name" and routes the tree's selection to the subject tab panel. On leaving the node, update
 * validates that tab and, only if validation passes, copies the inputs back into the user object;
 * on failure the tree selection returns to the previous node. deleteNode removes the subject from
 * its owning NNyksy and records its key in the delete manager, and the count methods each return 1
 * or 0 toward the required and elective subject totals.
 */
package com.belnonex.campus.system.nyusi.nyky.nktu.ui.swing;

import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.tree.TreePath;

/**
 * 入試科目のTreeNode
 */
public class NykyNktuNykamTreeNode extends NykyNktuTreeNode {
	private static final long serialVersionUID = 4861438021706740272L;

	/**
	 * This is the default constructor
	 */
	public NykyNktuNykamTreeNode() {
		super();
	}

	public NykyNktuNykamTreeNode(final NNykam userObject) {
		super(userObject);
	}

	@Override
	public String toString() {
		// The name is looked up by entrance year and subject code, giving for example "code ：
		// name"; a node without a user object shows as an empty string.
		if (this.getUserObject() != null) {
			final NNykamPK nykamPK = ((NNykam) this.getUserObject()).getComp_id();
			Integer nyusinen = nykamPK.getNyusinen();
			return String.format("%s ： %s", nykamPK.getNyukamcd(),
					NyusiCodeUtil.getCodnamR(nyusinen, KubunNyusi.CODE_NYUSIKAMOKU,
							nykamPK.getNyukamcd()));
		} else {
			return "";
		}
	}

	@Override
	public Component getTarget(final NykyNktuPanel nykyNktuPanel) {
		return nykyNktuPanel.getNykamInfoTabPanel();
	}

	@Override
	protected boolean update(final NykyNktuPanel nykyNktuPanel) {
		nykyNktuPanel.getMessageViewer().clear();
		boolean result = true;

		// 入試科目情報のverify
		if (result) {
			// result starts out true, so the verification always runs. The non-short-circuit &
			// still combines correctly while only one check exists.
			result = result
					& nykyNktuPanel.getNykamInfoTabPanel().verify(nykyNktuPanel.getMessageViewer());
		}

		// 入力エラーがあれば選択を前のノードに戻す
		if (!result) {
			// On a validation error, the previous node's path is expanded and reselected so the
			// user stays on the invalid entry's context; with no previous node, the method just
			// returns false.
			if (nykyNktuPanel.getBeforeNode() != null) {
				final TreePath path = new TreePath(nykyNktuPanel.getBeforeNode().getPath());
				nykyNktuPanel.getNykeiTree().expandPath(path);
				nykyNktuPanel.getNykeiTree().setSelectionPath(path);
				nykyNktuPanel.getNykeiTree().setSelectionRow(
						nykyNktuPanel.getNykeiTree().getRowForPath(path));
			}
			return false;
		}

		// Panel values are written into the NNykam only after validation passes, so invalid input
		// never reaches the user object.
		this.mappingToRequest(nykyNktuPanel);

		return true;
	}

	@Override
	public void mappingToRequest(final NykyNktuPanel nykyNktuPanel) {
		nykyNktuPanel.getNykamInfoTabPanel().mappingToRequest(this.getUserObject());
	}

	@Override
	public void controlAddDeleteButton(final NykyNktuPanel nykyNktuPanel) {
		// Disables every add and delete button first, then enables only the subject delete button.
		this.controlAddDeleteButtonAllEnabledFalse(nykyNktuPanel);
		nykyNktuPanel.getNykamDelButton().setEnabled(true);
	}

	@Override
	public void addNykam(final NykyNktuNewNykamDialog dialog) {
		// 何もしない
	}

	@Override
	public void addNkmgrp(final NykyNktuNewKmgrpDialog dialog) {
		// 何もしない
	}

	@Override
	public NykyNktuNykeiDeleteManager deleteNode(final NykyNktuNykeiDeleteManager nykyNktuNykeiDeleteManager) {
		final NNykam beDeletedNodekam = (NNykam) this.getUserObject();
		// A subject without a group hangs directly under its NNyksy node; a grouped subject sits
		// one level deeper, under the group node, so the owning NNyksy is the grandparent.
		if (beDeletedNodekam.getNKmgrp() == null) {
			final NNyksy parentNyksy = (NNyksy) ((NykyNktuTreeNode) this.getParent()).getUserObject();
			parentNyksy.getNNykams().remove(beDeletedNodekam);
		} else {
			final NNyksy parentNyksy = (NNyksy) ((NykyNktuTreeNode) this.getParent().getParent())
					.getUserObject();
			parentNyksy.getNNykams().remove(beDeletedNodekam);
		}

		// The removed subject's primary key is queued so the deletion can be carried out later
		// from the manager's sets.
		nykyNktuNykeiDeleteManager.add(beDeletedNodekam.getComp_id());
		return nykyNktuNykeiDeleteManager;
	}

	@Override
	public void whenTreeMouseClicked(final MouseEvent evt, final NykyNktuPanel nykyNktuPanel) {
		nykyNktuPanel.getKamokPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
	}

	@Override
	public Integer countHiskamsu() {
		final NNykam nykam = (NNykam) this.getUserObject();
		// 入試科目の「必選」が「必修」である場合は加算
		if (nykam.getHissenkn().equals(KubunNyusi.HISSEN_HISSU.getValue())) {
			return 1;
		}
		return 0;
	}

	@Override
	public Integer countSenkamsu() {
		final NNykam nykam = (NNykam) this.getUserObject();
		// 入試科目の「必選」が「選択」である場合は加算
		if (nykam.getHissenkn().equals(KubunNyusi.HISSEN_SENTAKU.getValue())) {
			return 1;
		}
		return 0;
	}

	@Override
	public boolean verify(final MessageViewer messageViewer) {
		// Always passes here, because the subject's input is validated through the tab panel in
		// update.
		return true;
	}
}
