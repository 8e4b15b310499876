/*
 * Shows a curriculum's Haita records as a tree and opens modal dialogs to add or edit conditions
 * and groups. mappingFromResponse stores the Crclm in crclm, createHaitaTree rebuilds nodes under
 * the tree's single root from crclm.getHaitas(), and reloadTree refreshes the model and expands
 * every row. The tree has three levels: one node per haitaNo, then group nodes, then subject nodes
 * named through the parent panel's subject name map. Each dialog that closes without cancelling
 * triggers the same clear, rebuild and reload sequence, and tree selection drives which buttons
 * are enabled. verify rejects any top-level node with no children and, on success, removes records
 * with an empty group code from crclm.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

public class CrclCrcuHaitaInfoTabPanel extends CPanel implements ResponseMapper, StateVerifiable {

	/** SerialVersionUID */
	private static final long serialVersionUID = -333187070329554140L;

	/**
	 * Starting maximum for getNextHaitaNo, so an empty record set yields 1 as the next number.
	 */
	private static final Integer DEFAULT_HAITANO = 0;

	/**
	 * Upper bound checked by verifyAddJyokin; with a highest existing number of 9999 the next
	 * number is 10000 and is rejected.
	 */
	private static final Integer MAX_HAITANO = 9999;

	/**
	 * Starting point for getNextGroupCd, so the first group under a number becomes "01".
	 */
	private static final String DEFAULT_GROUPCD = "00";

	/**
	 * Used when building the per-number group key in createHaitaTree that stops a group node from
	 * being added twice.
	 */
	private static final String DELIMITER = "：";

	private CPanel haitaPanel;

	private CScrollPane haitaTreeScrollPane;

	private JTree haitaTree;

	private CButton groupAddButton;

	private CButton groupUpdateButton;

	private CButton allCollapseButton;

	private CButton allExpandButton;

	private CButton haitaAddButton;

	private CButton haitaUpdateButton;

	/**
	 * Set by mappingFromResponse and read by tree building, next-number calculation and every
	 * dialog, so those paths need a mapping first or they hit a null.
	 */
	private Crclm crclm;

	private CTextArea noteTextArea;

	/**
	 * Supplies the subject name map used for node labels and the parent for error dialogs; it must
	 * be set before the tree is built.
	 */
	private CrclCrcuPanel crclCrcuPanel;

	/**
	 * constructor
	 */
	public CrclCrcuHaitaInfoTabPanel() {
		super();
		initialize();
	}

	/**
	 * The whole tab is one titled panel holding the tree, six buttons and the note area at fixed
	 * positions.
	 */
	protected void initialize() {
		this.setSize(new Dimension(528, 439));
		this.add(getHaitaPanel(), null);
	}

	/**
	 * Leaves the shared root node in place but empties it and detaches the tree from the scroll
	 * pane, so nothing shows until the next mapping. The add-condition button is not touched here.
	 */
	@Override
	public void clear() {
		super.clear();
		getRootNode().removeAllChildren();
		getHaitaTreeScrollPane().setViewportView(null);
		getHaitaUpdateButton().setEnabled(false);
		getGroupAddButton().setEnabled(false);
		getGroupUpdateButton().setEnabled(false);
		getNoteTextArea().setText(MessageManager.getMessage(getLocale(), "crclcrcu.label.haitacomment"));
		
	}

	/**
	 * The response must be a Crclm, or the cast throws ClassCastException. Old children are
	 * removed before createHaitaTree because the root is reused and new nodes would otherwise be
	 * appended after the stale ones.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		getRootNode().removeAllChildren();
		getHaitaUpdateButton().setEnabled(false);
		getGroupAddButton().setEnabled(false);
		getGroupUpdateButton().setEnabled(false);
		getNoteTextArea().setEnabled(false);
		crclm = (Crclm) response;
		createHaitaTree();
		getHaitaTreeScrollPane().setViewportView(getHaitaTree());
		reloadTree(getRootNode());
		return (T) response;
	}

	/**
	 * The sort by haitaNo, groupCd, kamsyucd and kamokucd makes top-level nodes appear in
	 * ascending number order. Within a number, TEISU_GROUPNASHI records become direct subject
	 * children. Other non-empty codes get one group node per number and code, and the subject goes
	 * under it. Records with an empty code produce only the top-level node.
	 */
	protected CrclCrcuTreeNode createHaitaTree() {
		Set<Haita> haitaSet = crclm.getHaitas();
		if (haitaSet == null) {
			// 空セット
			haitaSet = new HashSet<Haita>();
		}

		// 排他を表示させる順番にソートする
		List<Haita> haitaList = new ArrayList<Haita>(haitaSet);
		// The root carries the curriculum itself as its user object; child nodes carry labels or
		// Haita records.
		CrclCrcuTreeNode root = (CrclCrcuTreeNode) getHaitaTree().getModel().getRoot();
		root.setUserObject(crclm);
		ComparatorChain comp = new ComparatorChain();
		BeanComparator haitaNoComp = new BeanComparator("comp_id.haitaNo");
		BeanComparator groupCdComp = new BeanComparator("comp_id.groupCd");
		BeanComparator kamsyucdComp = new BeanComparator("comp_id.kamsyucd");
		BeanComparator kamokucdComp = new BeanComparator("comp_id.kamokucd");
		comp.addComparator(haitaNoComp);
		comp.addComparator(groupCdComp);
		comp.addComparator(kamsyucdComp);
		comp.addComparator(kamokucdComp);
		Collections.sort(haitaList, comp);
		Map<KamokPK, String> kamokNameMap = getCrclCrcuPanel().getKamokNameMap();
		// haitaNoSet records which numbers already have a top-level node; haitaNoGroupCdSet does
		// the same for number and group pairs.
		Set<Integer> haitaNoSet = new HashSet<Integer>();
		Set<String> haitaNoGroupCdSet = new HashSet<String>();
		for (Haita haita : haitaList) {
			// The first record seen for a number creates its node, labelled with the number
			// zero-padded, e.g. 3 becomes "03".
			if (!haitaNoSet.contains(haita.getComp_id().getHaitaNo())) {
				// 排他学位の追加
				haitaNoSet.add(haita.getComp_id().getHaitaNo());
				root.add(new CrclCrcuTreeNode(MessageManager.getMessage(
					getLocale(),
					"crclcrcu.label.haitacondition",
					convertHaitaNoIntegerToString(haita.getComp_id().getHaitaNo())),
					haita.getComp_id().getHaitaNo(),
					getKamnamR(haita, kamokNameMap)));
			}

			// This runs after the top-level node is created, so a number whose records all have an
			// empty code ends up with a childless node, which verify reports as an error.
			if (StringUtil.isEmpty(haita.getComp_id().getGroupCd())) {
				// グループ学位なしは飛ばす
				continue;
			}
			// Linear search of the top-level nodes for the one holding this record's number.
			for (int i = 0; i < root.getChildCount(); i++) {
				CrclCrcuTreeNode rootHaitaNo = root.getChildAt(i);
				if (haita.getComp_id().getHaitaNo().equals(rootHaitaNo.getHaitaNo())) {
					// 同じ排他学位の場合にグループを追加する
					if (KubunKyomu.TEISU_GROUPNASHI.valueEquals(haita.getComp_id().getGroupCd())) {
						// 1.グループ学位なしの場合
						rootHaitaNo.add(new CrclCrcuTreeNode(haita, haita.getComp_id().getHaitaNo(), getKamnamR(haita,
								kamokNameMap)));
						break;
					} else {
						// 2.グループ学位の場合
						List<String> strList = new ArrayList<String>();
						strList.add(String.valueOf(haita.getComp_id().getHaitaNo()));
						strList.add(DELIMITER);
						strList.add(haita.getComp_id().getGroupCd());
						String haitaNoGroupCd = StringUtil.collectionToDelimitedList(strList, DELIMITER);
						if (!haitaNoGroupCdSet.contains(haitaNoGroupCd)) {
							// 学位に対するグループがまだ存在しない場合グループを追加する
							haitaNoGroupCdSet.add(haitaNoGroupCd);
							rootHaitaNo.add(new CrclCrcuTreeNode(MessageManager.getMessage(
								getLocale(),
								"crclcrcu.label.haitagroup",
								haita.getComp_id().getGroupCd()),
								haita.getComp_id().getHaitaNo(),
								haita.getComp_id().getGroupCd(),
								getKamnamR(haita, kamokNameMap)));
						}
						// The group node was added just above or on an earlier record, so a match
						// is found and the subject goes under the first child whose group code
						// equals this record's.
						for (int j = 0; j < rootHaitaNo.getChildCount(); j++) {
							CrclCrcuTreeNode rootGroupCd = rootHaitaNo.getChildAt(j);
							if (haita.getComp_id().getGroupCd().equals(rootGroupCd.getGroupcd())) {
								// グループに対する科目の追加
								rootHaitaNo.getChildAt(j).add(new CrclCrcuTreeNode(haita,
									haita.getComp_id().getHaitaNo(),
									haita.getComp_id().getGroupCd(),
									getKamnamR(haita, kamokNameMap)));
								break;
							}
						}
					}
				}
			}
		}
		getHaitaTree().getRowCount();
		return root;
	}

	/**
	 * Builds the lookup key from the record's kamsyucd and kamokucd; the result is null when the
	 * map has no entry for that key.
	 */
	protected String getKamnamR(Haita haita, Map<KamokPK, String> kamokNameMap) {
		KamokPK kamokPK = new KamokPK(haita.getComp_id().getKamsyucd(), haita.getComp_id().getKamokucd());
		return kamokNameMap.get(kamokPK);
	}

	/**
	 * The path is captured before reload because reload discards expansion state. The later
	 * expandTree call then opens every row. Changing the selection fires the listener that
	 * recomputes button states.
	 */
	protected void reloadTree(CrclCrcuTreeNode node) {
		TreePath path = new TreePath(node.getPath());
		reloadTree();
		getHaitaTree().expandPath(path);
		getHaitaTree().setSelectionPath(path);
		getHaitaTree().setSelectionRow(getHaitaTree().getRowForPath(path));
		this.expandTree();
		getHaitaTreeScrollPane().transferFocus();
	}

	protected void reloadTree() {
		((DefaultTreeModel) getHaitaTree().getModel()).reload();
	}

	/**
	 * Always the root created in getHaitaTree; it is never replaced, which is why each rebuild
	 * empties it first.
	 */
	protected CrclCrcuTreeNode getRootNode() {
		return (CrclCrcuTreeNode) ((CrclCrcuTreeNode) this.getHaitaTree().getModel().getRoot());
	}

	/**
	 * getRowCount is re-read on each pass, so rows revealed by expanding an earlier row are
	 * visited too and every level opens in one loop.
	 */
	protected void expandTree() {
		for (int i = 0; i < getHaitaTree().getRowCount(); i++) {
			getHaitaTree().expandRow(i);
		}
	}

	/**
	 * Collapsing a row hides its descendants and shrinks the row count, so the loop walks only the
	 * rows still visible.
	 */
	protected void collapseTree() {
		for (int i = 0; i < getHaitaTree().getRowCount(); i++) {
			getHaitaTree().collapseRow(i);
		}
	}

	protected CPanel getHaitaPanel() {
		if (haitaPanel == null) {
			haitaPanel = new CPanel();
			haitaPanel.setSize(new Dimension(512, 428));
			haitaPanel.setLocation(new Point(5, 5));
			haitaPanel.setTitleLetterMessage("crclcrcu.title.haita");
			haitaPanel.add(getHaitaTreeScrollPane(), null);
			haitaPanel.add(getHaitaAddButton(), null);
			haitaPanel.add(getHaitaUpdateButton(), null);
			haitaPanel.add(getGroupAddButton(), null);
			haitaPanel.add(getGroupUpdateButton(), null);
			haitaPanel.add(getAllCollapseButton(), null);
			haitaPanel.add(getAllExpandButton(), null);
			haitaPanel.add(getNoteTextArea(), null);
		}
		return haitaPanel;
	}

	/**
	 * A top-level node with no children fails the check and one error message is added. On success
	 * this also changes crclm by dropping records whose group code is empty.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		CrclCrcuTreeNode root = getRootNode();
		for (int i = 0; i < root.getChildCount(); i++) {
			if (root.getChildAt(i).getChildCount() == 0) {
				// an exclusion condition without any child node is an error
				MessageUtil
					.addErrorMessage(messageViewer, null, MessageManager.getMessage(getLocale(), "crclcrcu.msg.haitaerr"));
				result &= false;
				break;
			}
		}
		if (result) {
			removeHaita();
		}

		return result;
	}

	/**
	 * Iterates over a copy because removing from the set while iterating it directly would throw
	 * ConcurrentModificationException. When getHaitas returns null, only a local empty set is
	 * touched.
	 */
	protected void removeHaita() {
		Set<Haita> haitaSet = crclm.getHaitas();
		if (haitaSet == null) {
			// 空セット
			haitaSet = new HashSet<Haita>();
		}
		for (Haita haita : new ArrayList<Haita>(haitaSet)) {
			if (StringUtil.isEmpty(haita.getComp_id().getGroupCd())) {
				haitaSet.remove(haita);
			}
		}
	}

	/**
	 * Clears earlier messages first, so the viewer holds only this check's result.
	 */
	public boolean verifyAddJyokin(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();
		if (getNextHaitaNo().compareTo(MAX_HAITANO) > 0) {
			MessageUtil.addErrorMessage(
				messageViewer,
				null,
				MessageManager.getMessage(getLocale(), "crclcrcu.msg.haitanomaxerr"));
			result &= false;
		}
		return result;
	}

	/**
	 * Requires a selected node; the group add button is enabled only when the selected node has a
	 * haitaNo. The length is checked in bytes of the default charset, so after "99" the next code
	 * "100" has three bytes and is rejected.
	 */
	public boolean verifyAddGroup(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();
		Integer haitaNo = getSelectedNode().getHaitaNo();
		if (getNextGroupCd().getBytes().length > 2) {
			MessageUtil.addErrorMessage(
				messageViewer,
				null,
				MessageManager.getMessage(
					getLocale(),
					"crclcrcu.msg.groupcdmaxerr",
					convertHaitaNoIntegerToString(haitaNo)));
			result &= false;
		}
		return result;
	}

	/**
	 * Takes the largest haitaNo across all records and adds one; e.g. numbers 1, 4 and 2 give 5.
	 */
	protected Integer getNextHaitaNo() {
		Integer haitaNo = DEFAULT_HAITANO;
		Set<Haita> haitaSet = new HashSet<Haita>();
		if (crclm.getHaitas() != null) {
			haitaSet = crclm.getHaitas();
		}
		for (Haita haita : new ArrayList<Haita>(haitaSet)) {
			if (haita.getComp_id().getHaitaNo().compareTo(haitaNo) > 0) {
				haitaNo = haita.getComp_id().getHaitaNo();
			}
		}
		return haitaNo + 1;
	}

	/**
	 * Starts with no view; the tree is attached only after a mapping or rebuild.
	 */
	protected CScrollPane getHaitaTreeScrollPane() {
		if (haitaTreeScrollPane == null) {
			haitaTreeScrollPane = new CScrollPane();
			haitaTreeScrollPane.setSize(new Dimension(328, 368));
			haitaTreeScrollPane.setLocation(new Point(15, 22));
			haitaTreeScrollPane.setViewportView(null);
		}
		return haitaTreeScrollPane;
	}

	/**
	 * Created once with an empty root that is hidden, so the visible top level is the per-number
	 * nodes. The selection listener keeps the button states in step with the selection.
	 */
	protected JTree getHaitaTree() {
		if (haitaTree == null) {
			CrclCrcuTreeNode root = new CrclCrcuTreeNode();
			haitaTree = new JTree(root);
			haitaTree.setRootVisible(false);
			haitaTree.addTreeSelectionListener(new TreeSelectionListener() {

				/*
				 * (non Java-doc)
				 * @see javax.swing.event.TreeSelectionListener#valueChanged
				 * (javax.swing.event.TreeSelectionEvent)
				 */
				@Override
				public void valueChanged(TreeSelectionEvent e) {
					changeButtonEnabled();
				}
			});

			haitaTree.setCellRenderer(new HaitaTreeCellRanderer());
		}
		return haitaTree;
	}

	/**
	 * Resets everything first, with condition add always enabled. A node with a haitaNo enables
	 * condition update and group add. A node with a group code, including subject nodes created
	 * under a group, enables condition update and group update.
	 */
	protected void changeButtonEnabled() {
		getHaitaAddButton().setEnabled(true);
		getHaitaUpdateButton().setEnabled(false);
		getGroupAddButton().setEnabled(false);
		getGroupUpdateButton().setEnabled(false);

		if (getSelectedNode() == null) {
			return;
		}

		if (getSelectedNode().getHaitaNo() != null) {
			getHaitaUpdateButton().setEnabled(true);
			getGroupAddButton().setEnabled(true);
		}

		if (StringUtil.notEmpty(getSelectedNode().getGroupcd())) {
			getHaitaUpdateButton().setEnabled(true);
			getGroupUpdateButton().setEnabled(true);
		}
	}

	protected CButton getHaitaAddButton() {
		if (haitaAddButton == null) {
			haitaAddButton = new CButton();
			haitaAddButton.setSize(new Dimension(138, 24));
			haitaAddButton.setLocation(new Point(363, 27));
			haitaAddButton.setMessage("crclcrcu.button.haitajyokenaddition");
			haitaAddButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// On failure the messages gathered by the check are shown in a dialog over the
					// parent panel, and no dialog opens.
					if (!verifyAddJyokin(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(getCrclCrcuPanel());
						return;
					}
					showNewHaitaConditionDialog();
				}
			});
		}
		return haitaAddButton;
	}

	/**
	 * The dialog is modal, so setVisible blocks until it closes. Cancelling leaves the tree as it
	 * was. Otherwise the tree is detached, rebuilt from crclm and reattached, then reloaded and
	 * expanded.
	 */
	protected void showNewHaitaConditionDialog() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		CrclCrcuNewHaitaJokenDialog newHaitaJokenDialog = new CrclCrcuNewHaitaJokenDialog(
			crclm,
			getNextHaitaNo(),
			parentFrame);
		newHaitaJokenDialog.setModal(true);
		newHaitaJokenDialog.setLocationRelativeTo(this);
		newHaitaJokenDialog.setVisible(true);
		newHaitaJokenDialog.toFront();

		if (newHaitaJokenDialog.isCancelFlg()) {
			return;
		}
		getRootNode().removeAllChildren();
		changeButtonEnabled();
		getHaitaTreeScrollPane().setViewportView(null);
		createHaitaTree();
		getHaitaTreeScrollPane().setViewportView(getHaitaTree());
		reloadTree(getRootNode());
	}

	protected CButton getHaitaUpdateButton() {
		if (haitaUpdateButton == null) {
			haitaUpdateButton = new CButton();
			haitaUpdateButton.setSize(new Dimension(138, 24));
			haitaUpdateButton.setLocation(new Point(363, 60));
			haitaUpdateButton.setMessage("crclcrcu.button.haitajyokenupdate");
			haitaUpdateButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					showHaitaJokenDialog();
				}
			});
		}
		return haitaUpdateButton;
	}

	protected void showHaitaJokenDialog() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// Needs a selected node; the update button is enabled only when one with a haitaNo or
		// group code is selected.
		Integer haitaNo = getSelectedNode().getHaitaNo();
		CrclCrcuHaitaJokenDialog haitaJyokenDialog = new CrclCrcuHaitaJokenDialog(crclm, haitaNo, parentFrame);
		haitaJyokenDialog.setModal(true);
		haitaJyokenDialog.setLocationRelativeTo(this);
		haitaJyokenDialog.setVisible(true);
		haitaJyokenDialog.toFront();

		if (haitaJyokenDialog.isCancelFlg()) {
			return;
		}
		getRootNode().removeAllChildren();
		changeButtonEnabled();
		getHaitaTreeScrollPane().setViewportView(null);
		createHaitaTree();
		getHaitaTreeScrollPane().setViewportView(getHaitaTree());
		reloadTree(getRootNode());
	}

	protected CButton getGroupAddButton() {
		if (groupAddButton == null) {
			groupAddButton = new CButton();
			groupAddButton.setSize(new Dimension(138, 24));
			groupAddButton.setLocation(new Point(363, 91));
			groupAddButton.setMessage("crclcrcu.button.haitagroupaddition");
			groupAddButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					if (!verifyAddGroup(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(getCrclCrcuPanel());
						return;
					}
					showGroupDialog(CrclCrcuHaitaGroupDialog.CALL_TYPE.CREATE);
				}
			});
		}
		return groupAddButton;
	}

	protected CButton getGroupUpdateButton() {
		if (groupUpdateButton == null) {
			groupUpdateButton = new CButton();
			groupUpdateButton.setSize(new Dimension(138, 24));
			groupUpdateButton.setLocation(new Point(363, 124));
			groupUpdateButton.setMessage("crclcrcu.button.haitagroupupdate");
			groupUpdateButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					showGroupDialog(CrclCrcuHaitaGroupDialog.CALL_TYPE.UPDATE);
				}
			});
		}
		return groupUpdateButton;
	}

	/**
	 * CREATE proposes the next free code and UPDATE reuses the selected node's code; any other
	 * type passes an empty code. After a non-cancelled close the tree is rebuilt as in the other
	 * dialog paths.
	 */
	protected void showGroupDialog(CrclCrcuHaitaGroupDialog.CALL_TYPE type) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		Integer haitaNo = getSelectedNode().getHaitaNo();
		String groupCd = "";
		if (CrclCrcuHaitaGroupDialog.CALL_TYPE.CREATE.equals(type)) {
			groupCd = getNextGroupCd();
		} else if (CrclCrcuHaitaGroupDialog.CALL_TYPE.UPDATE.equals(type)) {
			groupCd = getSelectedNode().getGroupcd();
		}
		CrclCrcuHaitaGroupDialog haitaGroupDialog = new CrclCrcuHaitaGroupDialog(
			crclm,
			haitaNo,
			groupCd,
			type,
			parentFrame);
		haitaGroupDialog.setModal(true);
		haitaGroupDialog.setLocationRelativeTo(this);
		haitaGroupDialog.setVisible(true);
		haitaGroupDialog.toFront();

		if (haitaGroupDialog.isCancelFlg()) {
			return;
		}
		getRootNode().removeAllChildren();
		changeButtonEnabled();
		getHaitaTreeScrollPane().setViewportView(null);
		createHaitaTree();
		getHaitaTreeScrollPane().setViewportView(getHaitaTree());
		reloadTree(getRootNode());
	}

	/**
	 * Among the selected number's records, skipping empty and TEISU_GROUPNASHI codes, keeps the
	 * code that compares greatest as a string, then parses it and adds one. For example "01" and
	 * "03" give "03", then 4, then "04". A non-numeric code makes Integer.valueOf throw
	 * NumberFormatException.
	 */
	protected String getNextGroupCd() {
		Integer haitaNo = getSelectedNode().getHaitaNo();

		String groupCd = DEFAULT_GROUPCD;
		Set<Haita> haitaSet = new HashSet<Haita>();
		if (crclm.getHaitas() != null) {
			haitaSet = crclm.getHaitas();
		}
		for (Haita haita : new ArrayList<Haita>(haitaSet)) {
			if (StringUtil.notEmpty(haita.getComp_id().getGroupCd())
				&& !KubunKyomu.TEISU_GROUPNASHI.valueEquals(haita.getComp_id().getGroupCd())
				&& haita.getComp_id().getHaitaNo().equals(haitaNo)
				&& haita.getComp_id().getGroupCd().compareTo(groupCd) > 0) {
				groupCd = haita.getComp_id().getGroupCd();
			}
		}

		return convertGroupCdIntegerToString(Integer.valueOf(groupCd) + 1);
	}

	/**
	 * Zero-pads to at least two digits: 3 gives "03", 100 gives "100".
	 */
	protected String convertHaitaNoIntegerToString(int haitaNo) {
		return String.format("%02d", haitaNo);
	}

	protected String convertGroupCdIntegerToString(int groupCd) {
		return String.format("%02d", groupCd);
	}

	protected CButton getAllCollapseButton() {
		if (allCollapseButton == null) {
			allCollapseButton = new CButton();
			allCollapseButton.setSize(new Dimension(138, 24));
			allCollapseButton.setLocation(new Point(363, 157));
			allCollapseButton.setMessage("crclcrcu.button.haitaallcollapse");
			allCollapseButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					collapseTree();
				}
			});
		}
		return allCollapseButton;
	}

	protected CButton getAllExpandButton() {
		if (allExpandButton == null) {
			allExpandButton = new CButton();
			allExpandButton.setSize(new Dimension(138, 24));
			allExpandButton.setLocation(new Point(363, 190));
			allExpandButton.setMessage("crclcrcu.button.haitaallexpand");
			allExpandButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					expandTree();
				}
			});
		}
		return allExpandButton;
	}

	/**
	 * Returns null when nothing is selected; callers other than changeButtonEnabled dereference
	 * the result directly.
	 */
	protected CrclCrcuTreeNode getSelectedNode() {
		JTree tree = getHaitaTree();
		TreePath path = tree.getSelectionPath();
		if (path == null) {
			return null;
		}
		return (CrclCrcuTreeNode) ((CrclCrcuTreeNode) path.getLastPathComponent());
	}

	/**
	 * Disabled and given a grey background so it reads as a fixed note; its text and tooltip come
	 * from message keys.
	 */
	protected CTextArea getNoteTextArea() {
		if (noteTextArea == null) {
			noteTextArea = new CTextArea();
			noteTextArea.setBackground(new Color(238, 238, 238));
			noteTextArea.setSize(new Dimension(480, 26));
			noteTextArea.setLocation(new Point(16, 395));
			noteTextArea.setText(MessageManager.getMessage(getLocale(), "crclcrcu.label.haitacomment"));
			noteTextArea.setToolTipText(MessageManager.getMessage(getLocale(), "crclcrcu.label.haitatooltip"));
			noteTextArea.setEnabled(false);
		}
		return noteTextArea;
	}

	protected CrclCrcuPanel getCrclCrcuPanel() {
		return crclCrcuPanel;
	}

	protected void setCrclCrcuPanel(CrclCrcuPanel crclCrcuPanel) {
		this.crclCrcuPanel = crclCrcuPanel;
	}

	/**
	 * Passes the enabled state to the tree as well as the panel.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		getHaitaTree().setEnabled(enabled);
	}

	/**
	 * Icon resource paths come from message keys resolved relative to this class; the closed icon
	 * is also used for leaves.
	 */
	protected static class HaitaTreeCellRanderer extends DefaultTreeCellRenderer {

		/** SerialVersionUID */
		private static final long serialVersionUID = 3129234478383627843L;

		public HaitaTreeCellRanderer() {
			setClosedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.close"))));
			setOpenIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.open"))));
			setLeafIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("crclcrcu.img.close"))));
		}
	}
}
