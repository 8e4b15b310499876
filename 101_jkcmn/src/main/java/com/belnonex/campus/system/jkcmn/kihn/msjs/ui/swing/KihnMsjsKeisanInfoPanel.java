/*
 * A Swing panel that shows a three-level tree: a root, three fixed calculation-category nodes, and
 * item nodes built from the response list, each placed under the category whose ksnbnrkn matches.
 * Add, delete, move and drag-and-drop each change both the tree and responseList, computing list
 * indexes from tree positions, so the list is expected to follow the tree's top-to-bottom item
 * order; resetJksptnList rebuilds it that way. Selection changes go through one TreeSelection
 * listener that detaches itself while it works, verifies the previously selected node (beforeNode)
 * and fires an "update" property change before moving on. Other state changes are reported to
 * property change listeners as events named root, ksnbnrkn, ksnkmkcd, update, addAction and
 * deleteAction.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing;

import com.belnonex.campus.domain.JKsptn;
import com.belnonex.campus.domain.JKsptnPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.bean.JKsptnRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTree;
import com.belnonex.campus.framework.ui.swing.component.CTreeCellRenderer;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsResponse;
import com.belnonex.campus.system.jkcmn.kihn.msjs.bean.KihnMsjsTreeResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class KihnMsjsKeisanInfoPanel extends CPanel {

	protected static final Logger logger = Logger.getLogger(KihnMsjsKeisanInfoPanel.class);

	/**
	 * serialVersionUID
	 *
	 */
	private static final long serialVersionUID = 7577489412197444010L;

	/**
	 * Created lazily by getKihnMsjsTree; all code in this panel reaches the tree through that
	 * getter, so the tree exists before it is first used.
	 */
	private KihnMsjsTree kihnMsjsTree;

	// 明細追加ポップアップメニュー
	private JPopupMenu ksnkmkcdAddPopupMenu;

	// 明細削除ポップアップメニュー
	private JPopupMenu ksnkmkcdDeletePopupMenu;

	// 計算明細情報ポップアップメニュー項目群
	private JMenuItem ksnkmkcdAddMenuItem;

	/**
	 * Node that was selected before the current one; verify and updateNode act on it, so each
	 * selection path resets it once its handling is done.
	 */
	private KihnMsjsTreeNode beforeNode;

	/**
	 * The single listener instance; its own flag records whether it is attached, which lets
	 * addTreeSelectionListener skip a second registration.
	 */
	private TreeSelection treeSelectionLisner = new TreeSelection();

	/**
	 * Created once by getKsnkmkcdDeleteMenuItem and shared by every delete popup menu.
	 */
	private JMenuItem ksnkmkcdDeleteMenuItem;

	/**
	 * Created lazily by getKihnMsjsTreeScrollPane with the tree as its viewport view.
	 */
	private CScrollPane kihnMsjsTreeScrollPane;

	// 起票ツリーにおける下位階層（計算明細情報テーブルレイアウト）
	private List<KihnMsjsResponse> responseList = new ArrayList<KihnMsjsResponse>();

	// 起票メニュー画面
	private KihnMsjsPanel kihnMsjsPanel;

	// DRAG DROP
	private boolean dragDropFlg;

	/**
	 * responseList is still empty here, so the first tree holds only the root and the three
	 * category nodes.
	 */
	public KihnMsjsKeisanInfoPanel() {
		initialize();
	}

	/**
	 * Layout uses fixed locations and sizes; the scroll pane is added before initKihnMsjsTree, and
	 * creating it also creates the tree.
	 */
	protected void initialize() {

		// 起票タブサイズ
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(382, 389));

		// 起票ツリースクロールバー
		add(getKihnMsjsTreeScrollPane(), null);

		// 起票ツリー初期化
		initKihnMsjsTree();
	}

	/**
	 * Rebuilds the whole tree from responseList, so a caller sets the list first and then calls
	 * this.
	 */
	protected void initKihnMsjsTree() {
		// ルート配下のノードを全削除
		getRootNode().removeAllChildren();

		// 計算分類及び計算項目のノードを作成
		createKsnptncdList();

		// Selecting the root expands it, so the three category nodes are shown.
		selectNode(getRootNode());
		// removeAllChildren and add change the node objects without firing model events, so the
		// model is reloaded to make the view show the new nodes.
		reloadTree();
		// Fires the "root" property change for the root selection.
		kihnMsjsTreeSelectionValueChanged(getRootNode());
	}

	/**
	 * 起票ツリースクロールバー取得
	 *
	 * @return キャンパススクロールバー
	 */
	protected CScrollPane getKihnMsjsTreeScrollPane() {
		// Built once; later calls return the same scroll pane.
		if (kihnMsjsTreeScrollPane == null) {
			kihnMsjsTreeScrollPane = new CScrollPane();
			kihnMsjsTreeScrollPane.setLocation(new Point(3, 3));
			kihnMsjsTreeScrollPane.setSize(new Dimension(377, 384));
			kihnMsjsTreeScrollPane.setViewportView(getKihnMsjsTree());
		}
		return kihnMsjsTreeScrollPane;
	}

	/**
	 * 前選択ノードの検証処理
	 *
	 * @param messageViewer
	 *            MessageViewer
	 * @return 検証結果（true：エラー無し、false：エラー有り）
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Delegates to the previously selected node, passing this panel; the messageViewer
		// argument is not passed on.
		if (getBeforeNode() != null) {
			return getBeforeNode().verify(this);
		}
		// With no earlier selection there is nothing to check, so verification passes.
		return true;
	}

	/**
	 * 起票ツリー取得
	 *
	 * @return 起票ツリー
	 */
	protected KihnMsjsTree getKihnMsjsTree() {

		// 起票ツリーを生成
		if (kihnMsjsTree == null) {

			// ツリー要素を設定
			KihnMsjsTreeNode root = new KihnMsjsTreeNode();
			// The root starts with no user object; createKsnptncdList gives it its label and ROOT
			// type.
			kihnMsjsTree = new KihnMsjsTree(root);

			// ルートノードを表示
			kihnMsjsTree.setRootVisible(true);

			// ツリー選択時のリスナーを追加
			addTreeSelectionListener();

			// マウス押下時のリスナーを追加
			kihnMsjsTree.addMouseListener(new MouseAdapter() {
				// Re-adds the selection listener (a no-op when it is already attached), so a
				// handler that returned with the listener removed is recovered on the next click.
				@Override
				public void mouseClicked(MouseEvent e) {
					// ツリー選択リスナーを追加
					addTreeSelectionListener();
					// マウス押下処理
					kihnMsjsTreeMouseClicked(e, getSelectedNode());
				}
			});


			// ツリー展開中のリスナーを設定
			kihnMsjsTree.addTreeWillExpandListener(new TreeWillExpandListener() {

				// Expanding is never vetoed.
				@Override
				public void treeWillExpand(TreeExpansionEvent event)  {
					//何も処理を行わない
				}

				// Collapsing is vetoed when the previous node fails verification: the error dialog
				// is shown and the thrown ExpandVetoException makes JTree cancel the collapse.
				// Otherwise the previous node's edits are pushed with an "update" event.
				@Override
				public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(getKihnMsjsPanel());
						throw new ExpandVetoException(event);
					}
					// 更新処理
					updateNode();
				}
			});

			// ツリーレンダーを設定
			kihnMsjsTree.setCellRenderer(new KihnMsjsTreeCellRanderer());
		}

		return kihnMsjsTree;
	}

	/**
	 * 起票メニューツリーマウス押下処理
	 *
	 * @param evt
	 *            MouseEvent
	 * @param node
	 *            KihnMsjsTreeNode
	 */
	protected void kihnMsjsTreeMouseClicked(MouseEvent evt, KihnMsjsTreeNode node) {

		// Without a selection there is nothing to act on, and beforeNode is left unchanged.
		if (getSelectedNode() == null) {
			return;
		}

		// マウスの右ボタンを押下された場合、メニューを表示
		if (SwingUtilities.isRightMouseButton(evt)) {
			// Right-click handling is delegated to the clicked node, which receives this panel.
			node.whenTreeMouseClicked(evt, this);
		}

		// 先選択状態に上書き
		setBeforeNode(getSelectedNode());
	}

	/**
	 * 計算分類及び計算項目のノードを作成する。
	 */
	protected void createKsnptncdList() {
		// The root comes from the model, which is the node passed to the KihnMsjsTree constructor.
		KihnMsjsTreeNode root = (KihnMsjsTreeNode) getKihnMsjsTree().getModel().getRoot();
		root.setUserObject(MessageManager.getMessage("kihnmsjs.ilabel.ksnptnno", new Object[0]));
		root.setNodeType(KihnMsjsTreeNode.NODE_TYPE.ROOT);

		// 計算分類（上位階層）のリストを作成
		List<KihnMsjsTreeResponse> menuLevel1List = new ArrayList<KihnMsjsTreeResponse>();
		// The three categories are created in a fixed order (SIKYU, KOUJO, GOUKEI); this order is
		// the tree's category order, and the index calculations in addKsnkmkcd, treeMoveAction and
		// dragDropEnd count items in it.
		KihnMsjsTreeResponse responseLv11 = new KihnMsjsTreeResponse();
		responseLv11.setKsnbnrkn(KubunJkcmn.KEISANBUNRUI_SIKYU.getValue());
		responseLv11.setNameC(KubunJkcmn.KEISANBUNRUI_SIKYU.getName());
		menuLevel1List.add(responseLv11);
		KihnMsjsTreeResponse responseLv12 = new KihnMsjsTreeResponse();
		responseLv12.setKsnbnrkn(KubunJkcmn.KEISANBUNRUI_KOUJO.getValue());
		responseLv12.setNameC(KubunJkcmn.KEISANBUNRUI_KOUJO.getName());
		menuLevel1List.add(responseLv12);
		KihnMsjsTreeResponse responseLv13 = new KihnMsjsTreeResponse();
		responseLv13.setKsnbnrkn(KubunJkcmn.KEISANBUNRUI_GOUKEI.getValue());
		responseLv13.setNameC(KubunJkcmn.KEISANBUNRUI_GOUKEI.getName());
		menuLevel1List.add(responseLv13);

		// 計算項目を計算分類ごとにまとめる
		Map<String, List<KihnMsjsTreeResponse>> responseMap = new HashMap<String, List<KihnMsjsTreeResponse>>();
		// Groups items by category while keeping list order; for example, a list [A(SIKYU),
		// B(KOUJO), C(SIKYU)] gives SIKYU→[A, C] and KOUJO→[B]. A group whose key matches none of
		// the three categories is built but never added to the tree.
		for (KihnMsjsResponse kihnMsjsResponse : getResponseList()) {
			KihnMsjsTreeResponse response = makeLv2KihnMsjsTreeResponse(kihnMsjsResponse);
			if (responseMap.containsKey(kihnMsjsResponse.getJksptn().getKsnbnrkn())) {
				responseMap.get(kihnMsjsResponse.getJksptn().getKsnbnrkn()).add(response);
				continue;
			}
			List<KihnMsjsTreeResponse> list = new ArrayList<KihnMsjsTreeResponse>();
			list.add(response);
			responseMap.put(kihnMsjsResponse.getJksptn().getKsnbnrkn(), list);
		}

		// ノードを作成する
		for (KihnMsjsTreeResponse menuLevel1 : menuLevel1List) {
			// Each category node is added even when it has no items, so the tree always shows all
			// three.
			KihnMsjsTreeNode menuLevel1Node = new KihnMsjsTreeNode(menuLevel1);
			menuLevel1Node.setNodeType(KihnMsjsTreeNode.NODE_TYPE.KSNBNRKN);
			root.add(menuLevel1Node);

			String ksnbnrkn = menuLevel1.getKsnbnrkn();
			if (!responseMap.containsKey(ksnbnrkn)) {
				continue;
			}
			for (KihnMsjsTreeResponse menuLevel2 : responseMap.get(ksnbnrkn)) {
				// The item response is also recorded as a child of the category response, besides
				// being added as a tree node.
				menuLevel1.addChild(menuLevel2);
				KihnMsjsTreeNode menuLevel2Node = new KihnMsjsTreeNode(menuLevel2);
				menuLevel2Node.setNodeType(KihnMsjsTreeNode.NODE_TYPE.KSNKMKCD);
				menuLevel1Node.add(menuLevel2Node);
			}
		}
	}

	/**
	 * 計算項目（下位階層）の表示用レスポンスを生成する。
	 *
	 * @param kihnMsjsResponse KihnMsjsResponse
	 * @return 表示用レスポンス
	 */
	protected KihnMsjsTreeResponse makeLv2KihnMsjsTreeResponse(KihnMsjsResponse kihnMsjsResponse) {
		// The display response keeps a reference to the given KihnMsjsResponse rather than a copy,
		// so edits made through a tree node change the element held in responseList.
		KihnMsjsTreeResponse responseLv2 = new KihnMsjsTreeResponse();
		responseLv2.setKsnbnrkn(kihnMsjsResponse.getJksptn().getKsnbnrkn());
		responseLv2.setNameC(kihnMsjsResponse.getCodnamR());
		responseLv2.setKihnMsjsResponse(kihnMsjsResponse);
		return responseLv2;
	}

	/**
	 * Renderer that draws item nodes with their category's icon and highlights the current drop
	 * target; a new instance is set after each selection change.
	 */
	protected class KihnMsjsTreeCellRanderer extends CTreeCellRenderer {

		/**
		 * serialVersionUID
		 *
		 */
		private static final long serialVersionUID = -2565261778076323027L;

		/**
		 * 計算分類ごとの画像マップ
		 *
		 */
		private final Map<String, ImageIcon> icons = new HashMap<String, ImageIcon>();

		/**
		 * Default leaf, open and closed icons plus one icon per category value are loaded from
		 * class-path resources whose names come from message keys.
		 */
		public KihnMsjsTreeCellRanderer() {
			super();

			// 事前登録済画像を設定
			setLeafIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kihnmsjs.img.toroku", new Object[0]))));
			setClosedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kihnmsjs.img.close", new Object[0]))));
			setOpenIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kihnmsjs.img.open", new Object[0]))));
			// 画像を設定
			icons.put(KubunJkcmn.KEISANBUNRUI_SIKYU.getValue(), new ImageIcon(getClass().getResource(MessageManager.getMessage("kihnmsjs.img.sikyu", new Object[0]))));
			icons.put(KubunJkcmn.KEISANBUNRUI_KOUJO.getValue(), new ImageIcon(getClass().getResource(MessageManager.getMessage("kihnmsjs.img.koujo", new Object[0]))));
			icons.put(KubunJkcmn.KEISANBUNRUI_GOUKEI.getValue(), new ImageIcon(getClass().getResource(MessageManager.getMessage("kihnmsjs.img.goukei", new Object[0]))));
		}

		/**
		 * Draws nodes holding a KihnMsjsTreeResponse itself; any other node, such as the root with
		 * its plain label, falls through to the superclass.
		 */
		public Component getTreeCellRendererComponent(JTree tree,
				Object value,
				boolean sel,
				boolean expanded,
				boolean leaf,
				int row,
				boolean hasFocus) {

			// 選択されたノードを取得
			KihnMsjsTreeNode node = (KihnMsjsTreeNode) value;

			// ユーザーオブジェクトを取得
			Object obj = node.getUserObject();

			// ドロップ対象ノードかどうかを設定
			setTargetNode(value == getKihnMsjsTree().getDropTargetNode());
			// The drop-target flag is set before this test, so the highlight applies to every node
			// type.
			if (obj instanceof KihnMsjsTreeResponse) {

				KihnMsjsTreeResponse response = (KihnMsjsTreeResponse) obj;

				// This branch does not call the superclass method, so focus and selection state
				// are assigned here directly.
				this.hasFocus = hasFocus;
				setText(response.toString());

				if (sel) {
					setForeground(getTextSelectionColor());
				} else {
					setForeground(getTextNonSelectionColor());
				}
				if (!tree.isEnabled()) {
					setEnabled(false);
					if (leaf) {
						// A leaf that is not an item, such as a category with no items, gets the
						// closed-folder icon; an item gets its category's icon, or the default
						// leaf icon when its category has none.
						if (!KihnMsjsTreeNode.NODE_TYPE.KSNKMKCD.equals(node.getNodeType())) {
							setDisabledIcon(getClosedIcon());
						} else if (icons.containsKey(response.getKsnbnrkn())) {
							setDisabledIcon(icons.get(response.getKsnbnrkn()));
						} else {
							setDisabledIcon(getLeafIcon());
						}
					} else if (expanded) {
						setDisabledIcon(getOpenIcon());
					} else {
						setDisabledIcon(getClosedIcon());
					}
				} else {
					setEnabled(true);
					if (leaf) {
						if (!KihnMsjsTreeNode.NODE_TYPE.KSNKMKCD.equals(node.getNodeType())) {
							setIcon(getClosedIcon());
						} else if (icons.containsKey(response.getKsnbnrkn())) {
							setIcon(icons.get(response.getKsnbnrkn()));
						} else {
							setIcon(getLeafIcon());
						}
						// An enabled item whose Syokiflg equals TAISYOU_YES is drawn in red,
						// overriding the selection colour set above.
						if (response.getKihnMsjsResponse() != null) {
							if (KubunCommon.TAISYOU_YES.valueEquals(response.getKihnMsjsResponse().getJksptn().getSyokiflg())) {
								setForeground(Color.RED);
							}
						}
					} else if (expanded) {
						setIcon(getOpenIcon());
					} else {
						setIcon(getClosedIcon());
					}
				}
				// Keeps the rendered text direction in line with the tree.
				setComponentOrientation(tree.getComponentOrientation());

				// Stored for the painting code, since this branch skips the superclass method that
				// normally sets it.
				selected = sel;

				return this;
			} else {
				return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
			}
		}
	}

	/**
	 * Needed after nodes are changed directly rather than through the model's insert and remove
	 * methods.
	 */
	protected void reloadTree() {
		((DefaultTreeModel) getKihnMsjsTree().getModel()).reload();
	}

	/**
	 * ノードを選択させる。
	 *
	 * @param node
	 *            KihnMsjsTreeNode
	 */
	protected void selectNode(KihnMsjsTreeNode node) {
		// Refreshes the UI first, then expands the path so the node's children are visible, and
		// selects it both by path and by row.
		getKihnMsjsTree().updateUI();
		TreePath path = new TreePath(node.getPath());
		getKihnMsjsTree().expandPath(path);
		getKihnMsjsTree().setSelectionPath(path);
		getKihnMsjsTree().setSelectionRow(getKihnMsjsTree().getRowForPath(path));

		// フォーカスを明細情報に設定する
		transferFocus();

		// Fires the node-type event directly; if the selection listener is attached,
		// setSelectionPath above has also run kihnMsjsTreeValueChanged.
		kihnMsjsTreeSelectionValueChanged(node);
	}

	/**
	 * 選択されているノードを取得する。
	 *
	 * @return 選択されているノード
	 */
	protected KihnMsjsTreeNode getSelectedNode() {
		// Returns null when nothing is selected; deleteAction, addKsnkmkcd, the move methods and
		// the name lookups use the result without a null check, so they must run with a selection.
		JTree tree = getKihnMsjsTree();
		TreePath path = tree.getSelectionPath();

		if(path == null) {
			return null;
		}
		return (KihnMsjsTreeNode) (KihnMsjsTreeNode) path.getLastPathComponent();
	}

	protected KihnMsjsTreeNode getRootNode() {
		// The model root is always the KihnMsjsTreeNode created in getKihnMsjsTree.
		return (KihnMsjsTreeNode) (KihnMsjsTreeNode) getKihnMsjsTree().getModel().getRoot();
	}

	protected KihnMsjsTreeNode getBeforeNode() {
		return beforeNode;
	}

	/**
	 * Set after every selection change so the next change verifies and updates the node being
	 * left.
	 */
	protected void setBeforeNode(KihnMsjsTreeNode beforeNode) {
		this.beforeNode = beforeNode;
	}

	/**
	 * ツリー選択リスナー追加
	 */
	protected void addTreeSelectionListener() {
		// The flag stops the same listener being registered twice, which would make JTree call it
		// twice for one change.
		if (!getTreeSelectonLister().isAddListenerflg()) {
			getKihnMsjsTree().addTreeSelectionListener(getTreeSelectonLister());
			getTreeSelectonLister().setAddListenerflg(true);
		}
	}

	/**
	 * ツリー選択リスナー削除
	 */
	protected void removeTreeSelectionListener() {
		// The flag is cleared even when the listener was not attached.
		getKihnMsjsTree().removeTreeSelectionListener(getTreeSelectonLister());
		getTreeSelectonLister().setAddListenerflg(false);
	}

	/**
	 * ツリー選択リスナー取得
	 *
	 * @return ツリー選択リスナー
	 */
	protected TreeSelection getTreeSelectonLister() {
		// Always the same instance, which keeps the flag consistent with the tree's registrations.
		return treeSelectionLisner;
	}

	/**
	 * 明細情報ツリー選択イベントリスナー
	 *
	 */
	protected class TreeSelection implements TreeSelectionListener {

		// ツリー選択リスナーフラグ
		private boolean addListenerflg;

		public boolean isAddListenerflg() {
			return addListenerflg;
		}

		public void setAddListenerflg(boolean addListenerflg) {
			this.addListenerflg = addListenerflg;
		}

		/**
		 * 値変更時にイベントが発生するメソッド
		 */
		public void valueChanged(TreeSelectionEvent e) {
			// Every selection change, from the user or from code while the listener is attached,
			// runs the panel's handler.
			kihnMsjsTreeValueChanged();
		}
	}

	/**
	 * 起票メニューツリー選択値変更処理
	 */
	protected void kihnMsjsTreeValueChanged() {

		// Detached first so selections made while this runs do not re-enter it; each exit path
		// re-attaches it.
		removeTreeSelectionListener();

		// ツリーにフォーカスを設定
		getKihnMsjsTreeScrollPane().requestFocus();

		// エラーメッセージの内容をクリア
		getMessageViewer().clear();

		// Verification is skipped while a drop is moving nodes. When it fails the error dialog is
		// shown, the new selection stays in place and becomes beforeNode, and no update event is
		// fired.
		if (!isDragDropFlg() && !verify(getMessageViewer())) {

			// エラーダイアログを表示
			SwingUtil.showErrorInfoDialog(getKihnMsjsPanel());

			// The new node becomes the previous node even though the node just left did not pass
			// verification.
			setBeforeNode(getSelectedNode());

			addTreeSelectionListener();

			return;
		}

		// 更新処理
		updateNode();

		// ツリーレンダー設定
		getKihnMsjsTree().setCellRenderer(new KihnMsjsTreeCellRanderer());

		// The selection can be empty here, and then no node-type event is fired.
		if (getKihnMsjsTree().getSelectionPath() != null) {
			// ノードの選択値変更
			kihnMsjsTreeSelectionValueChanged(getSelectedNode());
		}

		// 現在ノードを先ノードに設定
		setBeforeNode(getSelectedNode());

		addTreeSelectionListener();

	}

	/**
	 * ツリーの選択ノード値変更処理
	 *
	 * @param node
	 *            変更ノード
	 */
	protected void kihnMsjsTreeSelectionValueChanged(KihnMsjsTreeNode node) {

		// A null node fires nothing.
		if (node == null) {
			return;
		}

		// Fires one event named after the node type; old and new values differ, so the event
		// always reaches listeners.
		if (KihnMsjsTreeNode.NODE_TYPE.ROOT.equals(node.getNodeType())) {
			firePropertyChange("root", false, true);

		} else if (KihnMsjsTreeNode.NODE_TYPE.KSNBNRKN.equals(node.getNodeType())) {
			firePropertyChange("ksnbnrkn", false, true);

		} else if (KihnMsjsTreeNode.NODE_TYPE.KSNKMKCD.equals(node.getNodeType())) {
			firePropertyChange("ksnkmkcd", false, true);
		}
	}

	/**
	 * 前選択ノードの更新処理
	 */
	protected void updateNode() {
		// Only fired when there is a previous node whose edits can be stored.
		if (getBeforeNode() != null) {
			firePropertyChange("update", false, true);
		}
	}


	/**
	 * 計算明細情報ポップアップメニュー取得（明細追加）
	 *
	 * @return 計算明細情報ポップアップメニュー（明細追加）
	 */
	protected JPopupMenu getKsnkmkcdAddPopupMenu() {
		// A new popup is built on each call, but it holds the single shared add item.
		ksnkmkcdAddPopupMenu = new JPopupMenu();
		ksnkmkcdAddPopupMenu.add(getKsnkmkcdAddMenuItem());
		getKsnkmkcdAddMenuItem().setVisible(true);
		return ksnkmkcdAddPopupMenu;
	}

	/**
	 * 明細削除可否チェック
	 *
	 * @return 明細削除可否（true:可）
	 */
	protected boolean isShowKsnkmkcdDeleteMenu() {
		// 明細が一件の場合非表示
		if (getResponseList().size() == 1) {
			// Returns false only when the list holds exactly one item; an empty list or two or
			// more items give true.
			return false;
		}

		return true;
	}

	/**
	 * 計算明細情報ポップアップメニュー取得（明細削除）
	 *
	 * @return 計算明細情報ポップアップメニュー（明細削除）
	 */
	protected JPopupMenu getKsnkmkcdDeletePopupMenu() {
		// A new popup is built on each call around the single shared delete item.
		ksnkmkcdDeletePopupMenu = new JPopupMenu();
		ksnkmkcdDeletePopupMenu.add(getKsnkmkcdDeleteMenuItem());
		getKsnkmkcdDeleteMenuItem().setVisible(true);

		return ksnkmkcdDeletePopupMenu;
	}

	/**
	 * 明細追加メニューアイテム取得
	 *
	 * @return 明細追加メニューアイテム
	 */
	protected JMenuItem getKsnkmkcdAddMenuItem() {
		// Created once; its action only fires "addAction", leaving the actual adding to listeners.
		if (ksnkmkcdAddMenuItem == null) {
			ksnkmkcdAddMenuItem = new JMenuItem(MessageManager.getMessage("kihnmsjs.item.ksnkmkcd.add", new Object[0]));
			ksnkmkcdAddMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					firePropertyChange("addAction", false, true);
				}
			});
		}
		return ksnkmkcdAddMenuItem;
	}

	/**
	 * 明細削除メニューアイテム取得
	 *
	 * @return 明細削除メニューアイテム
	 */
	protected JMenuItem getKsnkmkcdDeleteMenuItem() {
		// Created once; its action only fires "deleteAction", leaving the actual deleting to
		// listeners.
		if (ksnkmkcdDeleteMenuItem == null) {
			ksnkmkcdDeleteMenuItem = new JMenuItem(MessageManager.getMessage("kihnmsjs.item.ksnkmkcd.delete", new Object[0]));
			ksnkmkcdDeleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					firePropertyChange("deleteAction", false, true);
				}
			});
		}
		return ksnkmkcdDeleteMenuItem;
	}

	/**
	 * 明細削除アクション
	 */
	protected void deleteAction() {
		// ツリー選択リスナーを削除
		removeTreeSelectionListener();

		// 現在選択しているノードを取得
		KihnMsjsTreeNode node = getSelectedNode();
		// Needs a selection; the parent null check below keeps the root from being removed.
		KihnMsjsTreeResponse response = (KihnMsjsTreeResponse) node.getUserObject();
		KihnMsjsTreeNode parentNode = (KihnMsjsTreeNode) node.getParent();

		// ルートノードの場合何もしない
		if (parentNode != null) {

			// 明細リストから削除
			getResponseList().remove(response.getKihnMsjsResponse());

			// 親ノードを取得
			KihnMsjsTreeNode parent = (KihnMsjsTreeNode) getSelectedNode().getParent();

			// 選択したノードをツリーから削除する
			int cnt = getSelectedNode().getPath().length;
			// The last element of the selected node's path is the node itself, so this removes the
			// selected item from its category.
			parent.remove((MutableTreeNode) getSelectedNode().getPath()[cnt - 1]);

			// ノードを選択
			selectNode(parent);
			// The category node now selected becomes the previous node.
			setBeforeNode(getSelectedNode());

			// ツリーの表示更新
			getKihnMsjsTree().updateUI();

			// Fires the node-type event again for the category selected after the delete.
			kihnMsjsTreeSelectionValueChanged(getSelectedNode());
		}

		// ツリー選択リスナーを追加
		addTreeSelectionListener();
	}

	/**
	 * キーが一致するノードを起票ツリーから取得する。
	 * @param node KihnMsjsTreeNode
	 * @return KihnMsjsTreeNode ノード
	 */
	protected KihnMsjsTreeNode getNodeFromKey(KihnMsjsTreeNode node) {

		// Item nodes are found by a preorder walk from the root using getNextNode, comparing
		// JKsptn keys; any node that is not an item maps to the root, and null means no item has
		// the key.
		KihnMsjsTreeNode currentNode = getRootNode();

		// 計算項目ではない場合
		if (!node.isKihnMsjsTreeResponse()) {
			// ルートノードを返却する。
			return currentNode;
		}

		do {
			if (currentNode.isKihnMsjsTreeResponse()
					&& currentNode.getJKsptnKey().equals(node.getJKsptnKey())) {
				return currentNode;
			}
			// getNextNode returns null after the last node, which ends the walk.
			currentNode = (KihnMsjsTreeNode) currentNode.getNextNode();
		} while (currentNode != null);

		// 見つからなかった
		return null;
	}

	/**
	 * 計算明細リストリセット処理
	 */
	protected void resetJksptnList() {
		// Rebuilds the list in tree order and renumbers it from 1; for example, SIKYU [A, B],
		// KOUJO [], GOUKEI [C] gives A=1, B=2, C=3, each taking its parent category. The field
		// gets a new list object, so a reference to the old list kept elsewhere is not updated.
		List<KihnMsjsResponse> newJksptnList = new ArrayList<KihnMsjsResponse>();
		KihnMsjsTreeNode rootNode = getRootNode();
		int junjono = 1;

		// Items are visited category by category in tree order, which decides the junjono
		// sequence.
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			KihnMsjsTreeNode menuLevel1Node = (KihnMsjsTreeNode) rootNode.getChildAt(i);
			KihnMsjsTreeResponse responseLv1 = (KihnMsjsTreeResponse) menuLevel1Node.getUserObject();

			for (int j = 0; j < menuLevel1Node.getChildCount(); j++) {
				KihnMsjsTreeNode menuLevel2Node = (KihnMsjsTreeNode) menuLevel1Node.getChildAt(j);
				KihnMsjsTreeResponse responseLv2 = (KihnMsjsTreeResponse) menuLevel2Node.getUserObject();
				// 計算分類を設定する。
				responseLv2.setKsnbnrkn(responseLv1.getKsnbnrkn());
				responseLv2.getKihnMsjsResponse().getJksptn().setKsnbnrkn(responseLv1.getKsnbnrkn());
				// 順序を設定する。
				responseLv2.getKihnMsjsResponse().getJksptn().setJunjoNo(junjono++);
				// リストに追加する。
				newJksptnList.add(responseLv2.getKihnMsjsResponse());
			}
		}
		// 取得するリストを渡す。
		setResponseList(newJksptnList);
	}

	/**
	 * Tree with the drag-and-drop callbacks for moving items between categories; dragOver stores
	 * in dropOkflg whether the last hovered target is allowed, and drop reads it, so a drop relies
	 * on a preceding dragOver.
	 */
	protected class KihnMsjsTree extends CTree {
		private static final long serialVersionUID = -4505138291901566631L;

		// DnDチェックFlg
		private boolean dropOkflg;

		/**
		 * The given node becomes the model root.
		 */
		public KihnMsjsTree(TreeNode node) {
			super(node);
		}

		/*
		 * (non Javadoc)
		 *
		 * @see java.awt.dnd.DropTargetListener#dragOver(java.awt.dnd.
		 * DropTargetDragEvent)
		 */
		public void dragOver(DropTargetDragEvent dtde) {
			// フレーバー名がCTREEかどうかを判定する
			DataFlavor[] flavors = dtde.getCurrentDataFlavors();
			// Only the first offered flavor is checked, and only its presentable name.
			boolean isDataFlavorSupported = flavors[0].getHumanPresentableName().equals("CTREE");

			if (!isDataFlavorSupported) {
				rejectDrag(dtde);
				return;
			}

			// The hovered row decides the target; a point outside any row rejects the drag.
			java.awt.Point pt = dtde.getLocation();
			TreePath path = getPathForLocation(pt.x, pt.y);
			if (path == null) {
				rejectDrag(dtde);
				return;
			}

			Object droppedObject;
			try {
				// localObjectFlavor comes from CTree; any failure to read the data rejects the
				// drag.
				droppedObject = dtde.getTransferable().getTransferData(localObjectFlavor);
			}
			catch (Exception ex) {
				rejectDrag(dtde);
				return;
			}

			KihnMsjsTreeNode droppedNode = (KihnMsjsTreeNode) droppedObject;
			KihnMsjsTreeNode targetNode = (KihnMsjsTreeNode) path.getLastPathComponent();

			// Dropチェックを設定する。
			setDropOkflg(checkDropNode(dtde, droppedNode, targetNode));
			if (!isDropOkflg()) {
				return;
			}

			// The renderer compares each node with this target to draw the highlight.
			setDropTargetNode(targetNode);

			dtde.acceptDrag(dtde.getDropAction());
			repaint();
		}

		/**
		 * Each refusal also clears the highlight through rejectDrag.
		 */
		private boolean checkDropNode(DropTargetDragEvent dtde, KihnMsjsTreeNode droppedNode, KihnMsjsTreeNode targetNode) {
			// 計算分類のＤＮＤを拒否する。
			if (KihnMsjsTreeNode.NODE_TYPE.KSNBNRKN.equals(droppedNode.getNodeType())) {
				rejectDrag(dtde);
				return false;
			}
			// ルートノードにＤｒｏｐを拒否する。
			if (KihnMsjsTreeNode.NODE_TYPE.ROOT.equals(targetNode.getNodeType())) {
				rejectDrag(dtde);
				return false;
			}
			// 項目ノードにＤｒｏｐを拒否する。
			else if (KihnMsjsTreeNode.NODE_TYPE.KSNKMKCD.equals(targetNode.getNodeType())) {
				rejectDrag(dtde);
				return false;
			}

			return true;
		}

		/**
		 * Clears the target and repaints so no stale highlight stays after a refused position.
		 */
		private void rejectDrag(DropTargetDragEvent dtde) {
			dtde.rejectDrag();
			setDropTargetNode(null);
			repaint();
		}

		/*
		 * (non Javadoc)
		 *
		 * @see java.awt.dnd.DropTargetListener#drop(java.awt.dnd.
		 * DropTargetDropEvent)
		 */
		public void drop(DropTargetDropEvent dtde) {
			// Reads the dragged node again from the transferable; a read failure ends the drop as
			// unsuccessful.
			Object droppedObject;
			try {
				Transferable tr = dtde.getTransferable();
				droppedObject = tr.getTransferData(localObjectFlavor);
			}
			catch (Exception e) {
				e.printStackTrace();
				dtde.dropComplete(false);
				return;

			}

			DefaultTreeModel model = (DefaultTreeModel) this.getModel();
			java.awt.Point p = dtde.getLocation();
			TreePath path = this.getPathForLocation(p.x, p.y);
			// The drop must be over a row and carry a mutable tree node.
			if (path == null || !(droppedObject instanceof MutableTreeNode)) {
				dtde.dropComplete(false);
				return;

			}

			// このノードがＤｒｏｐ対象として許容されるか
			MutableTreeNode droppedNode = (MutableTreeNode) droppedObject;
			KihnMsjsTreeNode targetNode = (KihnMsjsTreeNode) path.getLastPathComponent();
			// Uses the result of the last dragOver check.
			if (!isDropOkflg()) {
				dtde.dropComplete(false);
				return;
			}

			// 明細項目ノードにＤｒｏｐを拒否する。
			if (KihnMsjsTreeNode.NODE_TYPE.KSNKMKCD.equals(targetNode.getNodeType())) {
				dtde.dropComplete(false);
				return;
			}

			// ドラッグアンドドロップが発生した
			setDragDropFlg(true);

			dtde.acceptDrop(DnDConstants.ACTION_MOVE);
			// ノードを移動する
			model.removeNodeFromParent(droppedNode);
			model.insertNodeInto(droppedNode, targetNode, targetNode.getChildCount());

			// ドラッグアンドドロップ終わった
			setDragDropFlg(false);

			dtde.dropComplete(true);
		}

		/*
		 * (non Javadoc)
		 *
		 * @see
		 * java.awt.dnd.DragSourceListener#dragDropEnd(java.awt.dnd.DragSourceDropEvent
		 * )
		 */
		public void dragDropEnd(DragSourceDropEvent dsde) {
			// Puts the moved item into its new list position: index counts the items before it in
			// tree order across categories. For SIKYU [A, B], KOUJO [C] with A dropped on KOUJO,
			// the tree is SIKYU [B], KOUJO [C, A], so index = 2 and ksnbnrkn = KOUJO; the list [A,
			// B, C] becomes [B, C, A].
			KihnMsjsTreeNode node = (KihnMsjsTreeNode) getDraggedNode();
			KihnMsjsTreeResponse response = (KihnMsjsTreeResponse) node.getUserObject();

			int index = 0;
			// Stays empty until the moved item is found, which is what ends the outer loop.
			String ksnbnrkn = "";

			// 移動したDropアイテムとして計算分類を取得する。
			KihnMsjsTreeNode rootNode = getRootNode();
			for (int i = 0; i < rootNode.getChildCount(); i++) {
				KihnMsjsTreeNode menuLevel1Node = (KihnMsjsTreeNode) rootNode.getChildAt(i);
				KihnMsjsTreeResponse responseLv1 = (KihnMsjsTreeResponse) menuLevel1Node.getUserObject();

				for (int j = 0; j < menuLevel1Node.getChildCount(); j++) {
					KihnMsjsTreeNode menuLevel2Node = (KihnMsjsTreeNode) menuLevel1Node.getChildAt(j);
					KihnMsjsTreeResponse responseLv2 = (KihnMsjsTreeResponse) menuLevel2Node.getUserObject();

					// 移動した項目を探す。
					if (response.getKihnMsjsResponse() != null &&
							responseLv2.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd().equals(response.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd())) {
						ksnbnrkn = responseLv1.getKsnbnrkn();
						responseLv2.setKsnbnrkn(ksnbnrkn);
						break;
					}
					index++;
				}
				// 計算分類を取得した場合ループ抜ける
				if (StringUtil.notEmpty(ksnbnrkn)) {
					break;
				}
			}

			// ドロップした項目をリストから削除する。
			KihnMsjsResponse kihnMsjsResponse = null;
			// Items are matched by ksnkmkcd, so the first list entry with the moved item's code is
			// taken.
			for (int i = 0; i < getResponseList().size(); i++) {
				if (response.getKihnMsjsResponse() != null &&
						getResponseList().get(i).getJksptn().getComp_id().getKsnkmkcd().equals(response.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd())) {
					kihnMsjsResponse = getResponseList().remove(i);
					break;
				}
			}

			// 計算分類を設定し、新しい位置に挿入する。
			if (kihnMsjsResponse != null) {
				kihnMsjsResponse.getJksptn().setKsnbnrkn(ksnbnrkn);
				getResponseList().add(index, kihnMsjsResponse);
			}

			// Clears the highlight and the dragged-node reference held by CTree.
			setDropTargetNode(null);
			setDraggedNode(null);

			// ドラッグアンドドロップ完了後ノード選択する。
			selectNode(node);
		}

		/**
		 * True only when the last dragOver check allowed the hovered node.
		 */
		public boolean isDropOkflg() {
			return dropOkflg;
		}

		/**
		 * Written by dragOver on each hover and read by drop.
		 */
		public void setDropOkflg(boolean dropOkflg) {
			this.dropOkflg = dropOkflg;
		}
	}

	/**
	 * Returns the live list; changes made by callers affect this panel's order and indexes.
	 */
	public List<KihnMsjsResponse> getResponseList() {
		return responseList;
	}

	/**
	 * Replaces the list without rebuilding the tree; initKihnMsjsTree rebuilds from it.
	 */
	public void setResponseList(List<KihnMsjsResponse> responseList) {
		this.responseList = responseList;
	}

	/**
	 * <br>[機 能] 項目を追加する
	 *
	 * @param ksnkmkcd 計算項目コード
	 */
	protected void addKsnkmkcd(String ksnkmkcd) {
		// ツリー構成CLASS
		KihnMsjsTreeNode node = getSelectedNode();
		// Works with a category or an item selected, since both hold a KihnMsjsTreeResponse
		// carrying ksnbnrkn.
		KihnMsjsTreeResponse response = (KihnMsjsTreeResponse) node.getUserObject();

		// 一覧検索リクエスト
		JKsptnRequest request = getKihnMsjsPanel().getFindRequest();

		// 新しい計算データ基本を取得する。
		JKsptn newJKsptn = new JKsptn();
		// The key joins the request's pattern and salary/bonus fields with the given item code and
		// the panel's start date.
		JKsptnPK newJKsptnPK = new JKsptnPK();
		// 検索条件
		newJKsptnPK.setKsnptncd(request.getKsnptncd());
		newJKsptnPK.setShikyukn(request.getShikyukn());
		newJKsptnPK.setSyouyokn(request.getSyouyokn());
		newJKsptnPK.setKsnkmkcd(ksnkmkcd);
		newJKsptnPK.setTeksttdy(getKihnMsjsPanel().getTeksttdy());
		newJKsptn.setComp_id(newJKsptnPK);

		// The end date and category are plain fields outside the key.
		newJKsptn.setTekenddy(getKihnMsjsPanel().getTekenddy());
		// The new item takes the category of the selected node.
		newJKsptn.setKsnbnrkn(response.getKsnbnrkn());

		// Response構成CLASS
		KihnMsjsResponse newKihnMsjsResponse = new KihnMsjsResponse();
		// The display name is looked up from the calculation-item code table.
		newKihnMsjsResponse.setJksptn(newJKsptn);

		// 画面表示名を設定する。
		newKihnMsjsResponse.setCodnamR(getCodeUtilityService().getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, ksnkmkcd));

		// 表示用レスポンス構成オブジェクトを生成する
		KihnMsjsTreeResponse addResponse = makeLv2KihnMsjsTreeResponse(newKihnMsjsResponse);

		// 新しいノードを構成する。
		KihnMsjsTreeNode newNode = new KihnMsjsTreeNode(addResponse);
		// Marked as an item node so the renderer and drag checks treat it as one.
		newNode.setNodeType(KihnMsjsTreeNode.NODE_TYPE.KSNKMKCD);

		// ツリー階層
		KihnMsjsTreeNode rootNode = getRootNode();
		// Placeholder that the loops below replace with the matching category node.
		KihnMsjsTreeNode parent = new KihnMsjsTreeNode();

		// 下位階層がゼロ件の場合
		if (getResponseList().size() == 0) {
			// 項目がゼロ件の場合、対象の計算分類ノードを取得
			for (int i = 0; i < rootNode.getChildCount(); i++) {
				// With an empty list the item is appended to the matching category, both in the
				// list and in the tree.
				KihnMsjsTreeNode menuLevel1Node = (KihnMsjsTreeNode) rootNode.getChildAt(i);
				KihnMsjsTreeResponse responseLv1 = (KihnMsjsTreeResponse) menuLevel1Node.getUserObject();

				if (response.getKsnbnrkn().equals(responseLv1.getKsnbnrkn())) {
					parent = menuLevel1Node;
					break;
				}
			}
			// リストに挿入する。
			getResponseList().add(newKihnMsjsResponse);
			// ツリーに挿入する。
			parent.add(newNode);
		} else {
			// 下位階層がある場合
			int index = 0;
			// Appends the item at the end of its category. index counts list items up to the end
			// of that category and treeIndex counts items within it; for SIKYU [A, B], KOUJO [C],
			// adding to KOUJO gives index 3 and treeIndex 1.
			int treeIndex = 0;
			boolean flg = false;
			// リスト位置を取得する。
			for (int i = 0; i < rootNode.getChildCount(); i++) {
				KihnMsjsTreeNode menuLevel1Node = (KihnMsjsTreeNode) rootNode.getChildAt(i);
				KihnMsjsTreeResponse responseLv1 = (KihnMsjsTreeResponse) menuLevel1Node.getUserObject();

				if (response.getKsnbnrkn().equals(responseLv1.getKsnbnrkn())) {
					parent = menuLevel1Node;
					// treeIndex restarts at the target category, so counts from earlier categories
					// do not carry over.
					treeIndex = 0;
					flg = true;
				}

				for (int j = 0; j < menuLevel1Node.getChildCount(); j++) {
					KihnMsjsTreeNode menuLevel2Node = (KihnMsjsTreeNode) menuLevel1Node.getChildAt(j);
					KihnMsjsTreeResponse responseLv2 = (KihnMsjsTreeResponse) menuLevel2Node.getUserObject();

					// 項目がある場合、その下のノードに挿入する。
					if (response.getKsnbnrkn().equals(responseLv2.getKihnMsjsResponse().getJksptn().getKsnbnrkn()) || !flg) {
						index++;
						treeIndex++;
					} else {
						// Stops at the first item of another category inside the target category.
						break;
					}
				}

				// ノード位置を取得したらループ抜ける。
				if (flg) {
					// Categories after the target are not counted.
					break;
				}
			}

			// リストに挿入する。
			getResponseList().add(index, newKihnMsjsResponse);
			// ツリーに挿入する。
			parent.insert(newNode, treeIndex);
		}

		// 選択項目をセットする。
		selectNode(newNode);
		// The new node becomes the previous node, so the next selection change verifies and
		// updates it.
		setBeforeNode(newNode);
	}

	/**
	 * 起票ツリーをノード更新
	 *
	 */
	protected void updateTree() {

		// Like kihnMsjsTreeValueChanged without verification, except beforeNode is set to the
		// current node first, so the "update" event stores the node now selected.
		removeTreeSelectionListener();

		// Makes the current node the one updateNode acts on.
		setBeforeNode(getSelectedNode());

		// 更新処理
		updateNode();

		// ツリーレンダー設定
		getKihnMsjsTree().setCellRenderer(new KihnMsjsTreeCellRanderer());

		// The node-type event is fired only when something is selected.
		if (getKihnMsjsTree().getSelectionPath() != null) {
			// ノードの選択値変更
			kihnMsjsTreeSelectionValueChanged(getSelectedNode());
		}

		addTreeSelectionListener();
	}

	/**
	 * Set by the owning menu panel; the error dialogs and addKsnkmkcd use it.
	 */
	protected KihnMsjsPanel getKihnMsjsPanel() {
		return kihnMsjsPanel;
	}

	protected void setKihnMsjsPanel(KihnMsjsPanel kihnMsjsPanel) {
		this.kihnMsjsPanel = kihnMsjsPanel;
	}

	/**
	 * 起票ツリーの明細番号から明細名称を取得する。
	 *
	 * @param meisaino 明細番号
	 * @return String 明細番号に存在する同じ明細名称
	 */
	protected String getMesainamFromMeisaino(String meisaino) {
		// Searches every item other than the selected one, whose code is excluded, for a meisaino
		// whose text equals the argument, and returns the first match's name; an empty string
		// means no match.
		String mesainam = "";

		// 現在選択されたノードを取得する。
		KihnMsjsTreeNode node = getSelectedNode();
		// The selected node must be an item, since its KihnMsjsResponse is used to exclude it.
		KihnMsjsTreeResponse response = (KihnMsjsTreeResponse) node.getUserObject();
		// ツリー構造を取得する。
		KihnMsjsTreeNode rootNode = getRootNode();
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			KihnMsjsTreeNode menuLevel1Node = (KihnMsjsTreeNode) rootNode.getChildAt(i);
			for (int j = 0; j < menuLevel1Node.getChildCount(); j++) {
				KihnMsjsTreeNode menuLevel2Node = (KihnMsjsTreeNode) menuLevel1Node.getChildAt(j);
				KihnMsjsTreeResponse responseLv2 = (KihnMsjsTreeResponse) menuLevel2Node.getUserObject();

				// 明細名称を取得する。
				if (responseLv2.getKihnMsjsResponse().getJksptn().getMeisaino() != null &&
						meisaino.equals(responseLv2.getKihnMsjsResponse().getJksptn().getMeisaino().toString()) &&
						!responseLv2.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd().equals(response.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd())) {
					// Only the first match is used.
					mesainam = responseLv2.getKihnMsjsResponse().getJksptn().getMesainam();
					break;
				}
			}
		}

		return mesainam;
	}

	/**
	 * 起票ツリーの明細番号から明細名称を設定する。
	 *
	 * @param meisaino 明細番号
	 * @param mesainam 明細名称
	 */
	protected void setMesainamFromMeisainoAndMesainam(String meisaino, String mesainam) {
		// 現在選択されたノードを取得する。
		KihnMsjsTreeNode node = getSelectedNode();
		// Unlike the getter, this sets the name on every other item with the same meisaino,
		// leaving the selected item unchanged.
		KihnMsjsTreeResponse response = (KihnMsjsTreeResponse) node.getUserObject();
		// ツリー構造を取得する。
		KihnMsjsTreeNode rootNode = getRootNode();
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			KihnMsjsTreeNode menuLevel1Node = (KihnMsjsTreeNode) rootNode.getChildAt(i);
			for (int j = 0; j < menuLevel1Node.getChildCount(); j++) {
				KihnMsjsTreeNode menuLevel2Node = (KihnMsjsTreeNode) menuLevel1Node.getChildAt(j);
				KihnMsjsTreeResponse responseLv2 = (KihnMsjsTreeResponse) menuLevel2Node.getUserObject();

				// 明細名称を取得して、変更を行う。
				if (responseLv2.getKihnMsjsResponse().getJksptn().getMeisaino() != null &&
						meisaino.equals(responseLv2.getKihnMsjsResponse().getJksptn().getMeisaino().toString()) &&
						!responseLv2.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd().equals(response.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd())) {
					// Changes the JKsptn shared with responseList, so the list sees the new name
					// too.
					responseLv2.getKihnMsjsResponse().getJksptn().setMesainam(mesainam);
				}
			}
		}
	}

	/**
	 * 項目を上下に移動させる。
	 * @param incdecvalue 移動させる位置
	 */
	protected void treeMoveAction(int incdecvalue) {
		// エラーメッセージの内容をクリア
		getMessageViewer().clear();

		// 画面検証処理
		if (!verify(getMessageViewer())) {
			// エラーダイアログを表示
			SwingUtil.showErrorInfoDialog(getKihnMsjsPanel());

			// On failure the selection listener is re-attached and nothing moves.
			addTreeSelectionListener();
			return;
		}

		// The current node's edits are stored before its position changes.
		updateNode();

		// 現在ノードを取得する。
		KihnMsjsTreeNode node = getSelectedNode();
		// The selected node must be an item.
		KihnMsjsTreeResponse response = (KihnMsjsTreeResponse) node.getUserObject();

		// 計算データ基本リストの位置を設定する
		int index = 0;
		// ツリーノードの位置を設定する
		int treeIndex = 0;
		// Finds the selected item's position: index is its place in the whole list and treeIndex
		// its 1-based place in its category. For SIKYU [A, B], KOUJO [C, D] with D selected, index
		// = 3 and treeIndex = 2.
		boolean flg = false;
		// 計算データ基本リストの位置を取得する。
		KihnMsjsTreeNode rootNode = getRootNode();
		// Placeholder that the loop replaces with the item's category node.
		KihnMsjsTreeNode parent = new KihnMsjsTreeNode();
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			KihnMsjsTreeNode menuLevel1Node = (KihnMsjsTreeNode) rootNode.getChildAt(i);

			for (int j = 0; j < menuLevel1Node.getChildCount(); j++) {
				KihnMsjsTreeNode menuLevel2Node = (KihnMsjsTreeNode) menuLevel1Node.getChildAt(j);
				KihnMsjsTreeResponse responseLv2 = (KihnMsjsTreeResponse) menuLevel2Node.getUserObject();

				// 同じ計算分類の項目の場合、ツリー上の位置を数える。
				if (response.getKsnbnrkn().equals(responseLv2.getKihnMsjsResponse().getJksptn().getKsnbnrkn())) {
					flg = true;
					parent = menuLevel1Node;
					treeIndex++;

					// 選択した項目の場合ループ抜ける
					if (responseLv2.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd().equals(response.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd())) {
						// Breaks before index is advanced, so index stays at the selected item's
						// position.
						break;
					}
				}
				// 選択項目ではない場合、リスト位置を進める
				index++;
			}
			// ループを抜ける
			if (flg) {
				break;
			}
		}

		// index + incdecvalue must be a valid list index; isTop and isBottom give the checks for a
		// move of one step within the category.
		KihnMsjsResponse response1 = getResponseList().get(index);
		KihnMsjsResponse response2 = getResponseList().get(index + incdecvalue);
		// リストで位置を入れ替える。
		getResponseList().set(index, response2);
		getResponseList().set(index + incdecvalue, response1);

		// 入れ替えられた明細情報テーブルレイアウトの内容をツリーへ設定
		int cnt = node.getPath().length;
		// Removes the selected node and reinserts it one step away; in the D example it goes back
		// at 2 - 1 - 1 = 0.
		parent.remove((MutableTreeNode) node.getPath()[cnt - 1]);
		parent.insert(node, treeIndex - 1 + incdecvalue);

		// Reselects the moved node so it stays selected at its new place.
		selectNode(node);
	}

	/**
	 * 項目が最上位であるか否かの判定結果を返す。
	 *
	 * @return boolean [true]最上位である [false]最上位でない
	 */
	protected boolean isTop() {
		// 現在ノードを取得する。
		KihnMsjsTreeNode node = getSelectedNode();
		// The selected node must be an item.
		KihnMsjsTreeResponse response = (KihnMsjsTreeResponse) node.getUserObject();
		// Counts same-category items in list order; true only when the first of them is the
		// selected item. For [A(SIKYU), B(KOUJO), C(KOUJO)], B is top and C is not.
		int index = 0;
		for (KihnMsjsResponse kihnMsjsResponse : getResponseList()) {
			if (response.getKsnbnrkn().equals(kihnMsjsResponse.getJksptn().getKsnbnrkn())) {
				index++;
			}
			// Once more than one same-category item has been passed the test cannot succeed, and
			// the loop runs on to return false.
			if (index == 1 && kihnMsjsResponse.getJksptn().getComp_id().getKsnkmkcd().equals(response.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 項目が最下位であるか否かの判定結果を返す。
	 *
	 * @return boolean [true]最下位である [false]最下位でない
	 */
	protected boolean isBottom() {
		// 現在ノードを取得する。
		KihnMsjsTreeNode node = getSelectedNode();
		// The selected node must be an item.
		KihnMsjsTreeResponse response = (KihnMsjsTreeResponse) node.getUserObject();

		// Counts the run of same-category items that starts at the first match and records the
		// selected item's place in that run; it is bottom when that place equals the run length.
		// For [A(S), B(K), C(K), D(G)], C has place 2 of 2, so it is bottom.
		int index = 0;
		boolean flg = false;
		int ksnkmkcdIndex = -1;
		for (KihnMsjsResponse kihnMsjsResponse : getResponseList()) {
			if (response.getKsnbnrkn().equals(kihnMsjsResponse.getJksptn().getKsnbnrkn())) {
				flg = true;
			}

			if (!flg) {
				continue;
			}

			if (response.getKsnbnrkn().equals(kihnMsjsResponse.getJksptn().getKsnbnrkn())) {
				index++;
				if (kihnMsjsResponse.getJksptn().getComp_id().getKsnkmkcd().equals(response.getKihnMsjsResponse().getJksptn().getComp_id().getKsnkmkcd())) {
					ksnkmkcdIndex = index;
				}
				continue;
			}

			// The first item of another category after the run ends the count.
			break;
		}
		// When no list item has the selected node's category, index is 0 and ksnkmkcdIndex is -1,
		// so the result is false.
		if (ksnkmkcdIndex == index) {
			return true;
		}
		return false;
	}

	/**
	 * True only while drop is moving a node.
	 */
	protected boolean isDragDropFlg() {
		return dragDropFlg;
	}

	protected void setDragDropFlg(boolean dragDropFlg) {
		this.dragDropFlg = dragDropFlg;
	}

	/**
	 * Looked up from the service registry on each call rather than stored.
	 */
	private CodeUtilityService getCodeUtilityService() {
		return (CodeUtilityService) ApplicationServiceRegistry.getServiceObject(CodeUtilityService.class);
	}
}
