/*
 * Lets the user move a selected curriculum field (分野) node under another field in the tree by
 * building new Bunya objects with recomputed codes and sort numbers. The constructor fills the
 * breadcrumb label and a code combo box whose filter keeps only eligible fields in the tree.
 * Pressing move validates, finds the target node, computes codes, and collects the old and new
 * Bunya objects in deleteBunyas and createBunyas. It then swaps them into the curriculum's bunya
 * set in memory and disposes. The caller reads cancelFlg and the created or deleted sets after the
 * modal dialog returns.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Bunya;
import com.belnonex.campus.domain.BunyaPK;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * Implements StateClearable and StateVerifiable, so the clear button and the move action reuse the
 * framework helpers that clear or check every child component's state.
 */
public class CrclCrcuBunyaMoveDialog extends CDialog implements StateClearable, StateVerifiable{

	static private final long serialVersionUID = 1182943099358674234L;

	/** レベル1 */
	static private final int LEVEL1 = 1;
	/** レベル2*/
	static private final int LEVEL2 = 2;

	private CPanel mainContentPane;
	private JSplitPane mainSplitPane;
	private CPanel mainContentPanel;
	private CPanel bunyaLevelInfoPanel;
	private CLabel bunyaLevelLabel;
	private CPanel baseInfoPanel;
	private CItemLabel bunyacdItemLabel;
	private CodeComboBox bunyacdComboBox;
	private CButton closeButton;
	private CButton clearButton;
	private CButton moveButton;
	private MessagePanel messagePanel;

	/** カリキュラムインスタンス */
	private Crclm crclm;
	/** 全分野レベル数 */
	private int bunyaLevel;
	/** 全分野ルートノード */
	private CrclCrcuTreeNode rootNode;
	/** 選択した分野ノード */
	private CrclCrcuTreeNode selectedNode;
	/** 配置先の分野ノード */
	private CrclCrcuTreeNode targetNode;
	/** 作成された分野 */
	private Bunya createBunya;
	/** 作成された分野リスト */
	private Set<Bunya> createBunyas = new HashSet<Bunya>();
	/** 削除された分野リスト。 */
	private Set<Bunya> deleteBunyas = new HashSet<Bunya>();
	/** キャンセルフラグ。 */
	private boolean cancelFlg;

	/**
	 * コンストラクタ。
	 *
	 */
	public CrclCrcuBunyaMoveDialog(){
		// Builds only the layout; curriculum, level and nodes stay unset, and the label and combo
		// are not filled.
		initialize();
	}

	/**
	 * コンストラクタ。
	 * @param owner
	 */
	public CrclCrcuBunyaMoveDialog(Frame owner, Crclm crclm, int bunyaLevel, CrclCrcuTreeNode rootNode, CrclCrcuTreeNode selectedNode){
		// The setters run before setBunyaLevelText and initBunyacdComboBox because both read
		// selectedNode and rootNode, and the combo filter reads the fields each time it is
		// evaluated.
		super(owner);
		setCrclm(crclm);
		setBunyaLevel(bunyaLevel);
		setRootNode(rootNode);
		setSelectedNode(selectedNode);
		initialize();
		setBunyaLevelText();
		initBunyacdComboBox();
	}

	/**
	 * ダイアログを初期化する。
	 */
	protected void initialize() {
		this.setSize(619, 246);
		this.setContentPane(getMainContentPane());
		// Modal, so the caller's code after setVisible runs only after the dialog is disposed, and
		// can then read cancelFlg and the Bunya sets.
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage("crclcrcu.bunya.title.move"));
		// Closing from the window frame counts as a cancel, the same as the close button.
		this.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	/**
	 * メインコンテントパネルを取得する。
	 *
	 * @return CPanel
	 */
	protected CPanel getMainContentPane() {
		if (mainContentPane == null) {
			mainContentPane = new CPanel();
			mainContentPane.add(getMainSplitPane(), null);
		}
		return mainContentPane;
	}

	/**
	 * メインスプリットパネルを取得する。
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerSize(4);
			mainSplitPane.setDividerLocation(142);
			mainSplitPane.setSize(new Dimension(616, 216));
			// Disabled, so the divider stays at 142 between the form and the message panel.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainContentPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * メインコンテントパネルを取得する。
	 *
	 * @return CPanel
	 */
	protected CPanel getMainContentPanel() {
		if (mainContentPanel == null) {
			mainContentPanel = new CPanel();
			mainContentPanel.add(getBunyaLevelInfoPanel(), null);
			mainContentPanel.add(getBaseInfoPanel(), null);
			mainContentPanel.add(getCloseButton(), null);
			mainContentPanel.add(getClearButton(), null);
			mainContentPanel.add(getMoveButton(), null);
		}
		return mainContentPanel;
	}

	/**
	 * 分野情報パネルを取得する。
	 *
	 * @return CPanel
	 */
	protected CPanel getBunyaLevelInfoPanel() {
		if (bunyaLevelInfoPanel == null) {
			bunyaLevelInfoPanel = new CPanel();
			bunyaLevelInfoPanel.setLocation(new Point(6, 6));
			bunyaLevelInfoPanel.setSize(new Dimension(600, 54));
			bunyaLevelInfoPanel.setTitleLetterMessage("crclcrcu.bunya.title.frombunya");
			bunyaLevelInfoPanel.add(getBunyaLevelLabel(), null);
		}
		return bunyaLevelInfoPanel;
	}

	/**
	 * 分野選択ラベルを取得する。
	 *
	 * @return CLabel
	 */
	protected CLabel getBunyaLevelLabel() {
		if (bunyaLevelLabel == null) {
			bunyaLevelLabel = new CLabel();
			bunyaLevelLabel.setLocation(new Point(10, 20));
			bunyaLevelLabel.setSize(new Dimension(583, 23));
		}
		return bunyaLevelLabel;
	}

	/**
	 * 基本情報パネルを取得する。
	 *
	 * @return CPanel
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(6, 63));
			baseInfoPanel.setSize(new Dimension(600, 45));
			baseInfoPanel.setTitleLetterMessage("crclcrcu.bunya.title.tobunya");
			baseInfoPanel.add(getBunyacdItemLabel(), null);
			baseInfoPanel.add(getBunyacdComboBox(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * 分野コードアイテムラベルを取得する。
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getBunyacdItemLabel() {
		if (bunyacdItemLabel == null) {
			bunyacdItemLabel = new CItemLabel();
			bunyacdItemLabel.setLocation(new Point(6, 15));
			bunyacdItemLabel.setMessage("crclcrcu.bunya.ilabel.bunyacd");
		}
		return bunyacdItemLabel;
	}

	/**
	 * 分野コードコンボボックスを取得する。
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getBunyacdComboBox() {
		if (bunyacdComboBox == null) {
			bunyacdComboBox = new CodeComboBox();
			bunyacdComboBox.setLocation(new Point(93, 15));
			bunyacdComboBox.setSize(new Dimension(201, 21));
			// The combo takes the label text as its name.
			bunyacdComboBox.setName(getBunyacdItemLabel().getText());
			// With an empty first item and input required, verify rejects a move while nothing is
			// chosen, so getTargetBunyacd is reached only after a selection.
			bunyacdComboBox.setDisplayFirstEmptyItem(true);
			bunyacdComboBox.setInputRequired(true);
		}
		return bunyacdComboBox;
	}

	/**
	 * キャンセルボタンを取得する。
	 *
	 * @return CButton
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(292, 114));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				/**
				 * {@inheritDoc}
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// cancelFlg starts false and is set only here and on window closing; a
					// successful move disposes without touching it.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * クリアボタンを取得する。
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(373, 114));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				/**
				 * {@inheritDoc}
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 移動ボタンを取得する。
	 *
	 * @return CButton
	 */
	protected CButton getMoveButton() {
		if (moveButton == null) {
			moveButton = new CButton();
			moveButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			moveButton.setLocation(new Point(454, 114));
			moveButton.setMessage("crclcrcu.bunya.button.move");
			moveButton.addActionListener(new ActionListener() {
				/**
				 * {@inheritDoc}
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					moveAction();
				}
			});
		}
		return moveButton;
	}

	/**
	 * 分野の移動アクション。
	 */
	protected void moveAction(){
		// Resets the target node and both Bunya sets so each press builds its lists from empty
		// collections.
		clearObject();
		// Verify
		if(!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 移動先分野ノードを取得
		getTargetNode(getRootNode());
		// The search just before this reports its result through the targetNode field, not its
		// return value. This branch is reached only when no bunya node matched the chosen code;
		// Assert.notNull then receives the null target and the message.
		if (getTargetNode() == null){
			// 移動先分野ノードが取得できない場合はエラー。
			Assert.notNull(getTargetNode(), "移動先分野系列が取得できません");
		}
		// 移動先分野系列の最終分野を取得。
		Bunya lastBunya = getTargetNode().getLastBunya();
		// 分野コード
		String bunyacd1 = getTargetNode().getBunya().getComp_id().getBunyacd1();
		// Both lower codes start as the KubunKyomu TEISU_BUNYAMI value; bunyacd3 keeps it when the
		// target's parent is the curriculum.
		String bunyacd2 = KubunKyomu.TEISU_BUNYAMI.getValue();
		String bunyacd3 = KubunKyomu.TEISU_BUNYAMI.getValue();
		// 表示順
		Integer sortNo = 0;
		// 移動先が「分野なし」の場合
		if (lastBunya == null){
			// Target has no last bunya: the moved field goes right after the target itself and
			// takes the first code, 00, at its level.
			sortNo = getTargetNode().getBunya().getSortNo() + 1;
			// 親が計画の場合
			if (getTargetNode().getParent().isCrclm()){
				// The target's parent is the curriculum, so the moved field becomes a second-level
				// code under the target's bunyacd1. Its own bunya children are moved along as
				// third-level codes under the new bunyacd2.
				bunyacd2 = convertBunyacdIntegerToString(0);
				// 選択した分野系列の下位分野系列を作成移動先分野系列上に作成する。
				createChildBunya(bunyacd1, bunyacd2, sortNo);
			} else {
				// Otherwise the target is a second-level field, so the moved field becomes a
				// third-level code under the target's bunyacd1 and bunyacd2. Its children are not
				// re-created.
				bunyacd2 = getTargetNode().getBunya().getComp_id().getBunyacd2();
				bunyacd3 = convertBunyacdIntegerToString(0);
			}
		} else {
			// The moved field goes after the target's last bunya with the next code. Example:
			// target bunyacd1 03, last bunyacd2 04 and sortNo 10 gives the moved field (03, 05,
			// TEISU_BUNYAMI) with sortNo 11; its children get 12, 13 and so on.
			sortNo = lastBunya.getSortNo() + 1;
			if (getTargetNode().getParent().isCrclm()){
				bunyacd2 = getNextBunyacd(lastBunya.getComp_id().getBunyacd2());
				// 選択した分野系列の下位分野系列を作成移動先分野系列上に作成する。
				createChildBunya(bunyacd1, bunyacd2, sortNo);
			} else {
				bunyacd2 = getTargetNode().getBunya().getComp_id().getBunyacd2();
				bunyacd3 = getNextBunyacd(lastBunya.getComp_id().getBunyacd3());
			}
		}

		// 削除する分野
		getDeleteBunyas().add(getSelectedNode().getBunya());
		// 新しく分野インスタンスを作成する。
		setCreateBunya(createBunya(getSelectedNode().getBunya(), bunyacd1, bunyacd2, bunyacd3, sortNo));
		// createBunya keeps the moved field's own new object for callers, while createBunyas also
		// holds any re-created children.
		getCreateBunyas().add(getCreateBunya());

		// カリキュラムインスタンスの分野を再設定する。
		@SuppressWarnings("unchecked")
		Set<Bunya> bunyas = getCrclm().getBunyas();
		// Removal runs before adding, so a created Bunya that compares equal to a deleted one
		// still ends up in the set. Changes go only into the set returned by getBunyas; nothing is
		// stored here.
		bunyas.removeAll(getDeleteBunyas());
		bunyas.addAll(getCreateBunyas());

		// ダイアログを閉じる。
		dispose();
	}

	/**
	 * 子分野を作成する。
	 * @param bunyacd1
	 * @param bunyacd2
	 */
	protected void createChildBunya(String bunyacd1, String bunyacd2, Integer sortNo){
		// 選択した分野の子分野を処理する。
		for (int i = 0; i < getSelectedNode().getChildCount(); i++){
			// Each bunya child keeps its bunyacd3 and gets sortNo + 1 + i, where i is its position
			// among all children. For sortNo 5, the child at index 0 gets 6 and the child at index
			// 2 gets 8, after the moved parent's 5.
			CrclCrcuTreeNode childNode = (CrclCrcuTreeNode)getSelectedNode().getChildAt(i);
			// 子系列が分野である場合のみ処理する。
			if (!childNode.isBunya()) {
				// Children that are not bunya nodes are neither deleted nor re-created.
				continue;
			}

			// 削除する分野を保持する。
			getDeleteBunyas().add(childNode.getBunya());
			// 新しく分野インスタンスを作成する。
			Bunya bunya = createBunya(childNode.getBunya(),bunyacd1, bunyacd2, childNode.getBunya().getComp_id().getBunyacd3(), sortNo + 1 + i);
			// 作成した分野を保持する。
			getCreateBunyas().add(bunya);
		}
	}

	/**
	 * 新しく分野インスタンスを作成する。
	 * @param sourceBunya 元となる分野インスタンス
	 * @param bunyacd1 移動先の分野コード1
	 * @param bunyacd2 移動先の分野コード2
	 * @param bunyacd3 移動先の分野コード3
	 * @param sortNo 移動先の表示順
	 * @return Bunya
	 */
	protected Bunya createBunya(Bunya sourceBunya, String bunyacd1, String bunyacd2, String bunyacd3, Integer sortNo) {
		// The new key combines the computed three codes with the curriculum's own curriculum code.
		BunyaPK pk = new BunyaPK(bunyacd1, bunyacd2, bunyacd3, getCrclm().getCrclumcd());
		Bunya distBunya = new Bunya();
		// 分野情報をコピー
		PropertyUtil.copyPartOfProperty(distBunya, sourceBunya, new String[] {"comp_id", "crclm", "sortNo", "updateno", "createdy", "updatedy", "updatskn", "updatuid"});
		// After the PropertyUtil copy with the listed property names, the key, curriculum and sort
		// number are set explicitly from the arguments.
		distBunya.setComp_id(pk);
		distBunya.setCrclm(getCrclm());
		distBunya.setSortNo(sortNo);
		return distBunya;
	}

	/**
	 * 移動先分野ノードを取得する。
	 * @param node
	 * @return CrclCrcuTreeNode
	 */
	protected CrclCrcuTreeNode getTargetNode(CrclCrcuTreeNode node){
		// 対象ノードが存在しない場合は処理しない。
		if (node == null) {
			// Depth-first search from the given node for the bunya whose code equals the combo
			// selection.
			return null;
		}

		// 子供ノードを取得する。
		Enumeration<CrclCrcuTreeNode> children = node.children();

		// 子系列を処理する。
		while(children.hasMoreElements()){
			// 子系列を取得する。
			CrclCrcuTreeNode childNode = children.nextElement();
			// カリキュラム案は処理しない
			if (childNode.isCrkam()){
				// Children flagged as curriculum drafts are skipped together with their whole
				// subtree.
				continue;
			}
			// 子系列が分野の場合は処理する。
			if (childNode.isBunya()){
				// 子系列の分野コードがコンボで選択された分野コードと等しい場合
				if (StringUtil.equals(getTargetBunyacd(), childNode.getBunya().getBunyacd())) {
					// The match is stored in targetNode; every path returns null, so callers must
					// read getTargetNode() afterward. Only bunya children are descended into.
					setTargetNode(childNode);
					return null;
				} else {
					// 子がいる場合は再帰的に処理する。
					getTargetNode(childNode);
				}
			}
		}
		// Returning here lets a recursive caller continue with its remaining siblings.
		return null;
	}

	/**
	 * 移動先の分野コードを取得する。
	 *
	 * @return String
	 */
	protected String getTargetBunyacd(){
		// Returns the code number of the code selected in the combo; compared against each node's
		// bunyacd.
		return getBunyacdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/**
	 * 次の分野コードを取得する。
	 *
	 * @param bunyacd 現在の分野コード
	 * @return String 次の分野コード
	 */
	protected String getNextBunyacd(String bunyacd){
		// Parses the code as a decimal integer and adds one, so 04 becomes 05 and 09 becomes 10. A
		// non-numeric code throws NumberFormatException.
		int nextBunyacdInt = Integer.parseInt(bunyacd) + 1;
		return convertBunyacdIntegerToString(nextBunyacdInt);
	}

	/**
	 * 分野コードに数値を文字列(2桁)として変換する。
	 * @param bunyacd
	 * @return String
	 */
	protected String convertBunyacdIntegerToString(int bunyacd){
		// Zero-pads to at least two digits: 0 gives 00 and 7 gives 07, while 100 stays three
		// digits.
		return String.format("%02d", bunyacd);
	}

	/**
	 * メッセージパネルを取得する。
	 *
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as the message viewer makes it the target that verify clears
			// and reports into. This happens while initialize builds the split pane.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 分野レベル文字列を設定する。
	 *
	 */
	protected void setBunyaLevelText(){
		// Starts at the selected node's parent, so the selected field itself is not shown.
		// Requires the selected node to have a parent.
		CrclCrcuTreeNode node = selectedNode.getParent();
		List<String> resultList = new ArrayList<String>();
		resultList.add(node.toString());
		// Walks up to the root collecting each node's text. Example: root A, then B, then parent C
		// gives [C, B, A], reversed to A > B > C.
		while(node.getParent() != null){
			node = node.getParent();
			resultList.add(node.toString());
		}
		Collections.reverse(resultList);
		getBunyaLevelLabel().setText(StringUtil.collectionToDelimitedList(resultList, " > "));
	}

	/**
	 * 分野コードコンボボックスを初期化する。
	 *
	 */
	protected void initBunyacdComboBox(){
		// The filter runs per code of the bunya category and delegates to acceptAction with the
		// current level, root and selected nodes.
		getBunyacdComboBox().setCodeCategory(KubunKyomu.CODE_BUNYA, new Filter<Code>(){
			@Override
			public boolean accept(Code code) {
				return acceptAction(code, getBunyaLevel(), getRootNode(), getSelectedNode());
			}
		});
	}

	/**
	 * 分野コードの取捨選択アクション。
	 *
	 * @param code
	 * @param bunyaLevel
	 * @return boolean
	 */
	protected boolean acceptAction(Code code, int bunyaLevel, CrclCrcuTreeNode rootNode, CrclCrcuTreeNode selectedNode){
		// 選択した分野の親分野は含めない。
		String parentBunyacd = selectedNode.getParent().getBunya().getBunyacd();
		// The selected node's current parent is excluded, since moving there would not change its
		// placement.
		if (StringUtil.equals(parentBunyacd, code.getComp_id().getCodeNo())) {
			return false;
		}
		// 全分野マトリックス構成にセットされている分野のみ含める。
		if (!isAlreadySettingBunyacd(code, rootNode, selectedNode)){
			// Codes not used by any bunya node in the tree are dropped.
			return false;
		}
		// レベル1の場合
		if ((bunyaLevel - 1) == LEVEL1){
			// 計画/計画構成/分野/(1:分野)/分野の場合
			if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
				return true;
			}
		}
		// レベル2の場合
		if ((bunyaLevel - 1) == LEVEL2){
			// 計画/計画構成/分野/ それ以外/ (2:分野)/分野の場合
			if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan02())) {
				return true;
			}
		}
		// Reached when the level test did not accept the code. A bunyaLevel of 2 requires the
		// cdkan01 flag and 3 requires cdkan02. Any other level rejects every code.
		return false;
	}

	/**
	 * すでにセットされている分野コードかチェックする。
	 * @param code
	 * @param rootNode
	 * @param selectedNode
	 * @return boolean
	 */
	@SuppressWarnings("rawtypes")
	protected boolean isAlreadySettingBunyacd(Code code, CrclCrcuTreeNode rootNode, CrclCrcuTreeNode selectedNode){
		// ルートノードから階層を処理する。
		Enumeration enume = rootNode.preorderEnumeration();
		while(enume.hasMoreElements()){
			CrclCrcuTreeNode node = (CrclCrcuTreeNode) enume.nextElement();
			// 分野コードがセット済みの場合は''True''を返す。
			if (node.isBunya() && code.getComp_id().getCodeNo().equals(node.getBunya().getBunyacd())){
				// Visits the whole tree in preorder, root included, and stops at the first bunya
				// node carrying the code. The selectedNode argument is not consulted.
				return true;
			}
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear(){
		// Clears the states of the dialog's components, then drops the target and the collected
		// Bunya sets.
		SwingUtil.clearState(this.getComponents());
		clearObject();
	}

	/**
	 * オブジェクトをクリアする。
	 */
	protected void clearObject(){
		// Fresh sets are assigned rather than emptied, so a set handed out earlier through the
		// getters is left unchanged.
		setTargetNode(null);
		setCreateBunyas(new HashSet<Bunya>());
		setDeleteBunyas(new HashSet<Bunya>());
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer){
		// The dialog's own message viewer is cleared first, then every component is checked and
		// problems are reported into the viewer passed in.
		this.getMessageViewer().clear();
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * カリキュラムインスタンスを取得する。
	 * @return the crclm
	 */
	public Crclm getCrclm() {
		return crclm;
	}

	/**
	 * カリキュラムインスタンスを保存する。
	 * @param crclm the crclm to set
	 */
	public void setCrclm(Crclm crclm) {
		this.crclm = crclm;
	}

	/**
	 * 全分野レベル数を取得する。
	 * @return the bunyaLevel
	 */
	public int getBunyaLevel() {
		return bunyaLevel;
	}

	/**
	 * 全分野レベル数を保存する。
	 * @param bunyaLevel the bunyaLevel to set
	 */
	public void setBunyaLevel(int bunyaLevel) {
		this.bunyaLevel = bunyaLevel;
	}

	/**
	 * 全分野ルートノードを取得する。
	 * @return the rootNode
	 */
	public CrclCrcuTreeNode getRootNode() {
		return rootNode;
	}

	/**
	 * 全分野ルートノードを保存する。。
	 * @param rootNode the rootNode to set
	 */
	public void setRootNode(CrclCrcuTreeNode rootNode) {
		this.rootNode = rootNode;
	}

	/**
	 * 選択した分野ノードを取得する。
	 * notNull
	 * @return the selectedNode
	 */
	public CrclCrcuTreeNode getSelectedNode() {
		return selectedNode;
	}

	/**
	 * 選択した分野ノードを保存する。
	 * notNull
	 * @param selectedNode the selectedNode to set
	 */
	public void setSelectedNode(CrclCrcuTreeNode selectedNode) {
		this.selectedNode = selectedNode;
	}

	/**
	 * 配置先の分野ノードを取得する。
	 * @return the targetNode
	 */
	public CrclCrcuTreeNode getTargetNode() {
		return targetNode;
	}

	/**
	 * 配置先の分野ノードを保存する。
	 * @param targetNode the targetNode to set
	 */
	public void setTargetNode(CrclCrcuTreeNode targetNode) {
		this.targetNode = targetNode;
	}

	/**
	 * 作成された分野を取得する。
	 * @return the createBunya
	 */
	public Bunya getCreateBunya() {
		return createBunya;
	}

	/**
	 * 作成された分野を保存する。
	 * @param createBunya the createBunya to set
	 */
	public void setCreateBunya(Bunya createBunya) {
		this.createBunya = createBunya;
	}

	/**
	 * 作成された分野リストを取得する。
	 * @return createBunyas
	 */
	public Set<Bunya> getCreateBunyas() {
		return createBunyas;
	}

	/**
	 * 作成された分野リストを保存する。
	 *
	 * @param createBunyas
	 */
	public void setCreateBunyas(Set<Bunya> createBunyas) {
		// Null is replaced by an empty set, so getCreateBunyas never returns null.
		if(createBunyas == null){
			this.createBunyas = new HashSet<Bunya>();
			return;
		}
		this.createBunyas = createBunyas;
	}

	/**
	 * 削除された分野リストを取得する。
	 * @return deleteBunyas
	 */
	public Set<Bunya> getDeleteBunyas() {
		return deleteBunyas;
	}

	/**
	 * 削除された分野リストを保存する。
	 *
	 * @param deleteBunyas
	 */
	public void setDeleteBunyas(Set<Bunya> deleteBunyas) {
		// Null is replaced by an empty set, so getDeleteBunyas never returns null.
		if(deleteBunyas == null){
			this.deleteBunyas = new HashSet<Bunya>();
			return;
		}
		this.deleteBunyas = deleteBunyas;
	}

	/**
	 * {@link #cancelFlg cancelFlg}を取得する。
	 * @return the cancelFlg
	 */
	public boolean isCancelFlg() {
		// True after the close button or window closing; false after a completed move.
		return cancelFlg;
	}

	/**
	 * {@link #cancelFlg cancelFlg}を保存する。
	 * @param cancelFlg the cancelFlg to set
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
}
