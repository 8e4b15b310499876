/*
 * Builds and edits a three-level Swing menu tree (top, category, menu) from a list of Kjsmn rows,
 * then turns the edits into create, update and delete lists on a WbskMenuUpdateRequest.
 * setKjsmnList must run first: it stores the rows, resets the delete list, finds the highest
 * per-person number and snapshots each row and its Kjsuk children in checker maps. createMenuTree
 * then sorts the rows and hangs each one under its matching parent. Drag and drop moves nodes
 * between allowed levels, and dragDropEnd renumbers the level keys. setKjsmnInfoToUpdateRequest
 * renumbers again and compares each row with its snapshot to decide what goes into the request.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.Kjsuk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTree;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.wbase.wbsk.menu.bean.WbskMenuUpdateRequest;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * メニューツリークラス
 */
public class WbskMenuTree extends CTree {

	/** シリアルバージョンID */
	private static final long serialVersionUID = 4182227657981183249L;

	/** キー連結文字 */
	private static final String DELIMITER = ":";

	/** 個人別メニュー情報(サーバから取得した値) */
	private List<Kjsmn> kjsmnList;

	/** 個人別メニュー情報 (削除対象) */
	private List<Kjsmn> deleteKjsmnList;

	/** 個人別メニュー情報、個人別機能情報の人別連番最大値 */
	private Integer maxKjnmnNo;

	/** D&Dの移動状態 */
	private boolean dropOkflg;

	/** 親パネル */
	private WbskMenuTreePanel parentPanel;

	/** リスナ */
	private WbskMenuListener listener;

	/** 個人別メニュー情報チェッカーのマップ(キーは個人別連番) */
	private Map<Integer, BeanStateChangedChecker<Kjsmn>> kjsmnCheckerMap;

	/** 個人別機能情報リストチェッカーのマップ (キーは個人別連番) */
	private Map<Integer, BeanListStateChangedChecker<Kjsuk>> kjsukListCheckerMap;

	/** 個人別機能情報チェッカーのマップ (個人別機能情報のキー文字列) */
	private Map<String, BeanStateChangedChecker<Kjsuk>> kjsukCheckerMap;

	/**
	 * コンストラクタ
	 * @param node ノード
	 * @param parentPanel 親パネル
	 * @param listener リスナ
	 */
	public WbskMenuTree(TreeNode node, WbskMenuTreePanel parentPanel, WbskMenuListener listener) {
		// Only the root node, panel and listener are set here; the row list and checker maps stay
		// null until setKjsmnList is called.
		super(node);
		this.parentPanel = parentPanel;
		this.listener = listener;
	}

	/**
	 * メニューツリーを作成します。
	 * @return WbskMenuTreeNode ルートノード(このノードをもとに ノード情報 と 子ノード情報 を設定される)
	 */
	public WbskMenuTreeNode createMenuTree() {
		// The model root is reused as the tree root, so this cast assumes the tree was built with
		// a WbskMenuTreeNode root.
		WbskMenuTreeNode root = (WbskMenuTreeNode) this.getModel().getRoot();
		root.setUserObject(MessageManager.getMessage("wbskmenu.label.menu"));

		WbskMenuListComparator comparator = new WbskMenuListComparator();
		// Sorting happens in place on the shared list, and the order matters. A category or menu
		// finds its parent only among nodes already added, so a row reached before its parent is
		// attached nowhere.
		Collections.sort(getKjsmnList(), comparator);
		for (Kjsmn kjsmn : this.getKjsmnList()) {
			// The level code chooses the method: a top row goes straight under the root, a
			// category goes under a top node, and a menu goes under a category.
			if (KubunWbase.MENU_LEVEL_TOP.valueEquals(kjsmn.getMenulvkn())) {
				this.addMenuTreeNodeTop(kjsmn, root);
			} else if (KubunWbase.MENU_LEVEL_CATEGORY.valueEquals(kjsmn.getMenulvkn())) {
				addMenuTreeNodeCategory(kjsmn, root);
			} else if (KubunWbase.MENU_LEVEL_MENU.valueEquals(kjsmn.getMenulvkn())) {
				// Unlike the other two branches, this call does not use the this prefix, but it
				// still calls this tree's own method.
				addMenuTreeNodeMenu(kjsmn, root);
			} else {
				// 想定外の値
				Assert.fail("メニュー情報のメニュー階層区分(menulvkn)にありえない値が設定されています。"
						+ "(個人種別コード：" + kjsmn.getComp_id().getKjnsyucd()
						+ " デバイス区分：" + kjsmn.getComp_id().getDevicekn()
						+ " 個人種別連番：" + kjsmn.getComp_id().getKjnmnNo() + ")");
			}
		}

		// Nodes were added with add(), so the model sends no events during the build; the caller
		// refreshes the view.
		return root;
	}

	/**
	 * 親システムノード追加
	 * @param kjsmn メニュー情報
	 * @param rootNode ルートノード(このノードをもとに ノード情報 と 子ノード情報 を設定される)
	 */
	protected void addMenuTreeNodeTop(Kjsmn kjsmn, WbskMenuTreeNode rootNode) {
		WbskMenuTreeNode node = new WbskMenuTreeNode(kjsmn);
		// The sort number is the 1-based position among the siblings. For example, the third top
		// row added becomes child 3 and gets sort number 3.
		node.getKjsmn().setSortNo(rootNode.getChildCount() + 1);
		rootNode.add(node);
	}

	/**
	 * 親グループノード追加
	 * @param kjsmn メニュー情報
	 * @param rootNode ルートノード(このノードをもとに ノード情報 と 子ノード情報 を設定される)
	 */
	protected void addMenuTreeNodeCategory(Kjsmn kjsmn, WbskMenuTreeNode rootNode) {
		// Only the root's direct children, the top nodes, are scanned. A node is attached under
		// every top whose menulv1 equals the row's, so each match gets its own node.
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			WbskMenuTreeNode systemNode = (WbskMenuTreeNode) rootNode.getChildAt(i);
			Kjsmn systemKjsmn = systemNode.getKjsmn();
			// 親システムと親グループのメニュー階層連番１が一致しているか
			if (systemKjsmn.getMenulv1().equals(kjsmn.getMenulv1())) {
				WbskMenuTreeNode node = new WbskMenuTreeNode(kjsmn);
				// The sort number is numbered within the parent top node, not across the whole
				// tree.
				node.getKjsmn().setSortNo(systemNode.getChildCount() + 1);
				systemNode.add(node);
			}
		}
	}

	/**
	 * メニューノード追加
	 * @param kjsmn メニュー情報
	 * @param rootNode ルートノード(このノードをもとに ノード情報 と 子ノード情報 を設定される)
	 */
	protected void addMenuTreeNodeMenu(Kjsmn kjsmn, WbskMenuTreeNode rootNode) {
		// Two levels are scanned: each top node, then its categories. Both menulv1 and menulv2
		// must match, so a menu lands only in the category of its own top level.
		for (int i = 0; i < rootNode.getChildCount(); i++) {
			WbskMenuTreeNode systemNode = (WbskMenuTreeNode) rootNode.getChildAt(i);
			for (int j = 0; j < systemNode.getChildCount(); j++) {
				WbskMenuTreeNode groupNode = (WbskMenuTreeNode) systemNode.getChildAt(j);
				Kjsmn groupKjsmn = groupNode.getKjsmn();
				// 親グループと親メニューのメニュー階層連番１，メニュー階層連番２が一致しているか
				if (groupKjsmn.getMenulv1().equals(kjsmn.getMenulv1())
						&& groupKjsmn.getMenulv2().equals(kjsmn.getMenulv2())) {
					WbskMenuTreeNode node = new WbskMenuTreeNode(kjsmn);
					// The sort number counts within the matched category, starting at 1.
					node.getKjsmn().setSortNo(groupNode.getChildCount() + 1);
					groupNode.add(node);
				}
			}
		}
	}

	/**
	 * 再描画(指定したノードにフォーカス)
	 * @param node 指定したノード
	 */
	public void reloadTree(WbskMenuTreeNode node) {
		// The path is built before reload(), because reload collapses the displayed tree; the path
		// is then used to expand down to the node, select it and move focus away.
		TreePath path = new TreePath(node.getPath());
		((DefaultTreeModel) this.getModel()).reload();
		this.expandPath(path);
		this.setSelectionPath(path);
		this.setSelectionRow(this.getRowForPath(path));
		this.transferFocus();
	}

	/**
	 * 再描画
	 */
	public void refleshTree() {
		// A new renderer instance is installed instead of calling repaint, and setting it makes
		// the tree redraw with the current node state.
		setCellRenderer(new WbskMenuTreeCellRenderer());
	}

	/**
	 * ルートノードを取得します。
	 * @return WbskMenuTreeNode ルートノード
	 */
	public WbskMenuTreeNode getRootNode() {
		return (WbskMenuTreeNode) this.getModel().getRoot();
	}

	/**
	 * 選択ノードを取得します。
	 * @return WbskMenuTreeNode ノード
	 */
	protected WbskMenuTreeNode getSelectedNode() {
		TreePath path = this.getSelectionPath();
		if (path == null) {
			return null;
		}
		// The last component of the selection path is the selected node, and null is returned when
		// nothing is selected.
		return (WbskMenuTreeNode) ((WbskMenuTreeNode) path.getLastPathComponent());
	}

	/**
	 * 選択ノードを設定します。
	 * @param node ノード
	 */
	protected void setSelectedNode(WbskMenuTreeNode node) {
		// The path is expanded before it is selected so that getRowForPath finds a visible row;
		// for a collapsed path it would not return a row.
		TreePath path = new TreePath(node.getPath());
		this.expandPath(path);
		this.setSelectionPath(path);
		this.setSelectionRow(this.getRowForPath(path));
	}

	/**
	 * 個人別のメニュー情報リストを取得します。
	 * @return List<Kjsmn>
	 */
	protected List<Kjsmn> getKjsmnList() {
		return this.kjsmnList;
	}

	/**
	 * 個人別のメニュー情報リストを設定します。
	 * @param kjsmnList 個人別のメニュー情報リスト
	 * @param copy 別ユーザにコピーしているか
	 */
	public void setKjsmnList(List<Kjsmn> kjsmnList, boolean copy) {
		// The list is kept by reference, so later sorting, renumbering and removals act on the
		// caller's list. The two init calls below both read this field and must run after it is
		// set.
		this.kjsmnList = kjsmnList;

		// 削除対象をクリア
		this.setDeleteKjsmnList(new ArrayList<Kjsmn>());

		// 個人別連番の最大値を展開
		initMaxKjnmnNo();

		// 比較用マップを展開
		initKjsmnCheckerMap(copy);
	}

	/**
	 * 削除対象の個人別メニュー情報リストを取得します。
	 * @return List<Kjsmn>
	 */
	public List<Kjsmn> getDeleteKjsmnList() {
		return this.deleteKjsmnList;
	}

	/**
	 * 削除対象の個人別メニュー情報リストを設定します。
	 */
	protected void setDeleteKjsmnList(List<Kjsmn> deleteKjsmnList) {
		// setKjsmnList sets this to a new empty list each time. Rows placed here are checked again
		// in setKjsmnInfoToUpdateRequest, where only those with a type code become deletes.
		this.deleteKjsmnList = deleteKjsmnList;
	}

	/**
	 * キー情報からノードを取得します。
	 * <p>
	 * 移動時などでこのノード情報が残っていない場合の優先ノード取得用 (メニューキー情報(3階層)から)
	 * </p>
	 * @param node ノード
	 * @return WbskMenuTreeNode ノード
	 */
	protected WbskMenuTreeNode getNodeFromKey(WbskMenuTreeNode node) {
		// The search starts at the root. For a menu-level node the root itself is returned and no
		// search is done.
		WbskMenuTreeNode childNode = this.getRootNode();
		if (node.isMenu()) {
			return childNode;
		}

		// 検索
		for (;;) {
			// getNextNode walks the tree in preorder from the root, so the first non-menu node
			// whose three-level key equals the given node's key wins.
			if (!childNode.isMenu() && getMenuKey(childNode.getKjsmn()).equals(
					getMenuKey(node.getKjsmn()))) {
				return childNode;
			}
			childNode = (WbskMenuTreeNode) childNode.getNextNode();
			if (childNode == null) {
				break;
			}
		}
		// Reached only when the preorder walk runs past the last node without a key match.
		return null;
	}

	/**
	 * メニューキー(3階層情報から組み立てたキー情報)を取得します。
	 * <p>
	 * 移動時などでこのノード情報が残っていない場合の優先ノード取得時
	 * </p>
	 * @return String メニューキー
	 */
	protected String getMenuKey(Kjsmn kjsmn) {
		List<String> list = new ArrayList<String>();
		list.add(kjsmn.getMenulv1());
		list.add(kjsmn.getMenulv2());
		list.add(kjsmn.getMenulv3());
		// The key is menulv1, menulv2 and menulv3 in that order, joined with DELIMITER. Nodes that
		// share all three level values give the same key.
		return StringUtil.collectionToDelimitedList(list, DELIMITER);
	}

	/**
	 * メニュー情報リストから削除
	 * @param kjsmn メニュー情報
	 */
	public void removeKjmsnList(Kjsmn kjsmn) {
		for (int i = 0; i < this.getKjsmnList().size(); i++) {
			// Rows are matched by the three-level menu key, not by object identity, so any row
			// with the same lv1/lv2/lv3 as the argument is removed.
			if (getMenuKey(kjsmn).equals(getMenuKey(this.getKjsmnList().get(i)))) {
				this.getKjsmnList().remove(i);
			}
		}
	}

	/**
	 * 個人別連番の最大値を展開します。
	 */
	protected void initMaxKjnmnNo() {
		// The count starts at zero, so for an empty list the first number handed out by
		// getNewKjnmnNo is 1.
		this.maxKjnmnNo = 0;
		for (Kjsmn kjsmn : this.kjsmnList) {
			// For example, rows numbered 3, 7 and 5 leave 7 here.
			if (this.maxKjnmnNo < kjsmn.getComp_id().getKjnmnNo()) {
				this.maxKjnmnNo = kjsmn.getComp_id().getKjnmnNo();
			}
		}
	}

	/**
	 * 次の個人別連番最大値を取得します。
	 * @return 個人別連番最大値+1
	 * @see #initMaxKjnmnNo()
	 */
	public Integer getNewKjnmnNo() {
		// The field is raised before it is returned, so successive calls give unique numbers above
		// the loaded maximum. With a maximum of 7 they give 8, then 9.
		return ++this.maxKjnmnNo;
	}

	/**
	 * 変更チェック用のマップを展開します。(サーバから取得した値)
	 * @param copy 別ユーザにコピーしているか
	 */
	protected void initKjsmnCheckerMap(boolean copy) {
		// 個人別メニュー情報用
		this.kjsmnCheckerMap = new HashMap<Integer, BeanStateChangedChecker<Kjsmn>>();
		// 個人別機能情報リスト用
		this.kjsukListCheckerMap = new HashMap<Integer, BeanListStateChangedChecker<Kjsuk>>();
		// 個人別機能情報用
		this.kjsukCheckerMap = new HashMap<String, BeanStateChangedChecker<Kjsuk>>();

		// 別ユーザにコピーしている場合は比較用マップを空のままとする
		if (copy) {
			// All three maps are new and empty here, so no snapshot of the source user's rows is
			// kept.
			return;
		}

		for (Kjsmn kjsmn : this.kjsmnList) {
			// 個人別メニュー情報
			BeanStateChangedChecker<Kjsmn> checker = new BeanStateChangedChecker<Kjsmn>();
			checker.setBeforeBean(kjsmn);
			// Snapshots are keyed by kjnmnNo, and setKjsmnInfoToUpdateRequest uses that same key
			// to fetch the snapshot for a stored row.
			this.kjsmnCheckerMap.put(kjsmn.getComp_id().getKjnmnNo(), checker);

			// 個人別機能情報 (新Listを生成)
			List<Kjsuk> kjsukList = new ArrayList<Kjsuk>();
			// The children are copied into a new list, so adding to or removing from the row's own
			// collection later does not change the list held by the list checker.
			kjsukList.addAll(kjsmn.getKjsuks());
			// 個人別機能情報リスト
			BeanListStateChangedChecker<Kjsuk> kjsukListChecker = new BeanListStateChangedChecker<Kjsuk>();
			kjsukListChecker.setBeforeBeanList(kjsukList);
			this.kjsukListCheckerMap.put(kjsmn.getComp_id().getKjnmnNo(), kjsukListChecker);
			for (Kjsuk kjsuk : kjsukList) {
				// 個人別機能情報個別
				BeanStateChangedChecker<Kjsuk> kjsukChecker = new BeanStateChangedChecker<Kjsuk>();
				kjsukChecker.setBeforeBean(kjsuk);
				// Each child snapshot is keyed by createKjsukKeyString, the same key used later in
				// setKjsukInfoToUpdateRequest to find it.
				this.kjsukCheckerMap.put(createKjsukKeyString(kjsuk), kjsukChecker);
			}
		}
	}

	/**
	 * メニュー情報をリクエストクラスに投入します。
	 * @param request メニュー更新リクエストクラス
	 */
	public void setKjsmnInfoToUpdateRequest(WbskMenuUpdateRequest request) {
		// Renumbering first makes the level keys and sort numbers match the current tree order. A
		// moved node therefore shows up as changed against its snapshot.
		this.remakeMenulv();

		// 新規用リストとアップデート用リストに区分けする
		for (Kjsmn kjsmn : this.getKjsmnList()) {
			// An empty type code marks a row that has never been stored; the stored rows that were
			// loaded always carry one.
			if (StringUtil.isEmpty(kjsmn.getComp_id().getKjnsyucd())) {
				// [種別コード]が未入力の場合、新規データとみなす
				kjsmn.getComp_id().setKjnsyucd(request.getFindRequest().getKjnsyucd());	// 種別コード
				// The new row gets its type code and device code from the search request; its
				// kjnmnNo comes from how it was created.
				kjsmn.getComp_id().setDevicekn(request.getFindRequest().getDevicekn());	// デバイス区分
				request.getCreateKjsmnList().add(kjsmn);
				// 子階層(個人別機能情報)の情報リクエストクラスへ
				this.setKjsukInfoToUpdateRequest(request, kjsmn);
			} else {
				// A stored row is looked up in both maps by its kjnmnNo, and its current children
				// are compared as a fresh list.
				Integer kjsmnNo = kjsmn.getComp_id().getKjnmnNo();
				BeanStateChangedChecker<Kjsmn> kjsmnChecker = this.kjsmnCheckerMap.get(kjsmnNo);
				BeanListStateChangedChecker<Kjsuk> kjsukChecker = this.kjsukListCheckerMap.get(kjsmnNo);
				// 個人別機能情報 (新Listを生成)
				List<Kjsuk> kjsukList = new ArrayList<Kjsuk>();
				kjsukList.addAll(kjsmn.getKjsuks());

				// 変更あり
				if (kjsmnChecker.isChanged(kjsmn) || kjsukChecker.isChanged(kjsukList)) {
					// A row is sent as an update if the row itself differs from its snapshot or if
					// its child list differs; the children then get their own create, update or
					// delete check.
					request.getUpdateKjsmnList().add(kjsmn);
					// 子階層(個人別機能情報)の情報リクエストクラスへ
					this.setKjsukInfoToUpdateRequest(request, kjsmn);
				}
			}
		}

		// 隠しパラメータのクリア
		this.clearHideenParametor(request.getCreateKjsmnList());
		// Hidden fields are cleared only after the change checks. Clearing a field does not by
		// itself make a row an update, but the cleared values are what the request sends.
		this.clearHideenParametor(request.getUpdateKjsmnList());

		// Rows in the delete list with no type code were never stored, so they are dropped without
		// producing a request entry.
		for (Kjsmn kjsmn : this.getDeleteKjsmnList()) {
			if (StringUtil.notEmpty(kjsmn.getComp_id().getKjnsyucd())) {
				// [種別コード]が有効の場合、削除データとみなす
				request.getDeleteKjsmnList().add(kjsmn);

				// 子階層(個人別機能情報)の情報リクエストクラスへ (新Listを生成)
				List<Kjsuk> kjsukList = new ArrayList<Kjsuk>();
				// Only the deleted row's children that have an update number are sent as deletes;
				// see setDeleteKjsukInfoToUpdateRequest.
				kjsukList.addAll(kjsmn.getKjsuks());
				this.setDeleteKjsukInfoToUpdateRequest(request, kjsukList);
			}
		}
	}

	/**
	 * 機能情報をリクエストクラスに投入します。
	 * @param request リクエストクラス
	 * @param kjsmn メニュー情報(このデータに紐づく機能情報を調べる)
	 */
	public void setKjsukInfoToUpdateRequest(WbskMenuUpdateRequest request, Kjsmn kjsmn) {
		// 新Listを生成
		List<Kjsuk> kjsukList = new ArrayList<Kjsuk>();
		// A copy of the row's children is iterated, so the list being looped over is not the row's
		// own collection.
		kjsukList.addAll(kjsmn.getKjsuks());

		// When the row is not marked as in use, every stored child is queued for deletion and no
		// child is created or updated.
		if (!KubunCommon.TAISYOU_YES.valueEquals(kjsmn.getUnyksflg())) {
			// 対象外の場合、登録済みの機能情報を削除対象とする
			this.setDeleteKjsukInfoToUpdateRequest(request, kjsukList);
		} else {
			// 対象の場合
			for (Kjsuk kjsuk : kjsukList) {
				// A null update number marks a child that has never been stored. Its key fields
				// are filled from the search request and from the parent row's kjnmnNo.
				if (kjsuk.getUpdateno() == null) {
					// 新規作成
					kjsuk.getComp_id().setKjnsyucd(request.getFindRequest().getKjnsyucd());	// 種別コード
					kjsuk.getComp_id().setDevicekn(request.getFindRequest().getDevicekn());	// デバイス区分
					kjsuk.getComp_id().setKjnmnNo(kjsmn.getComp_id().getKjnmnNo());	// 人別連番
					request.getCreateKjsukList().add(kjsuk);
				} else {
					// 更新(変更あり)
					BeanStateChangedChecker<Kjsuk> kjsukChecker = this.kjsukCheckerMap.get(createKjsukKeyString(kjsuk));
					// Only stored children whose snapshot, found by their key string, differs from
					// the current values are queued as updates.
					if (kjsukChecker.isChanged(kjsuk)) {
						request.getUpdateKjsukList().add(kjsuk);
					}
				}
			}
		}
	}

	/**
	 * 削除情報をリクエストクラスへ設定します。
	 * @param request リクエストクラス
	 * @param kjsukList 個人別機能情報リスト
	 */
	protected void setDeleteKjsukInfoToUpdateRequest(WbskMenuUpdateRequest request, List<Kjsuk> kjsukList) {
			for (Kjsuk kjsuk : kjsukList) {
				// A null update number means the child was never stored, so there is nothing to
				// delete on the server for it.
				if (kjsuk.getUpdateno() != null) {
					request.getDeleteKjsukList().add(kjsuk);
				}
			}
	}

	/**
	 * 以下の項目をクリアします。 (非表示のパラメータのクリア)
	 * <ul>
	 * <li>メニュー種別区分がコンテンツの時、メニューＵＲＬ</li>
	 * <li>メニュー種別区分がリンクの時、コンテンツ(contenam)</li>
	 * <li>停止フラグが対象以外の時、停止理由</li>
	 * </ul>
	 */
	protected void clearHideenParametor(List<Kjsmn> kjsmnList) {
		for (Kjsmn kjsmn : kjsmnList) {
			// Which field is cleared depends on the menu kind: a content menu loses its URL, and a
			// link menu loses its content name.
			if (KubunWbase.MENU_SYU_CONTENT.valueEquals(kjsmn.getMenukn())) {
				// クリア
				kjsmn.setMenuUrl(null);
			}
			if (KubunWbase.MENU_SYU_LINK.valueEquals(kjsmn.getMenukn())) {
				// クリア
				kjsmn.setContenam(null);
			}
			// The stop reason is kept only while the stop flag equals TAISYOU_YES.
			if (!KubunCommon.TAISYOU_YES.valueEquals(kjsmn.getTeisiflg())) {
				// クリア
				kjsmn.setTeisiryu(null);
			}
		}
	}

	/**
	 * 個人別機能情報のキー情報を作成します。
	 * <ul>
	 * <li>種別コード8桁＋デバイス区分1桁＋人別連番8桁＋機能番号4桁
	 * </ul>
	 * @param kjsuk 個人別機能情報
	 * @return String 長いキー情報
	 */
	protected String createKjsukKeyString(Kjsuk kjsuk) {
		StringBuilder builder = new StringBuilder();
		builder.append(StringUtil.formatLengthRight(kjsuk.getComp_id().getKjnsyucd(), 8));	// 種別コード
		builder.append(StringUtil.formatLengthRight(kjsuk.getComp_id().getDevicekn(), 1));	// デバイス区分
		// The numeric parts go through String.valueOf, so a null number becomes the text "null"
		// and not an error.
		builder.append(StringUtil.formatLengthRight(String.valueOf(kjsuk.getComp_id().getKjnmnNo()), 8));	// 人別連番
		builder.append(StringUtil.formatLengthRight(String.valueOf(kjsuk.getComp_id().getKjsukNo()), 4));	// 機能番号
		// The result joins the four parts with widths 8, 1, 8 and 4, built the same way when
		// snapshots are stored and when they are looked up, so an unchanged key string matches its
		// snapshot.
		return builder.toString();
	}

	@Override
	public void dragOver(DropTargetDragEvent dtde) {
		DataFlavor[] f = dtde.getCurrentDataFlavors();
		// Only the first offered flavor is checked, by its display name "CTREE"; a drag from any
		// other source is rejected at once.
		boolean isDataFlavorSupported = f[0].getHumanPresentableName().equals("CTREE");
		if (!isDataFlavorSupported) {
			// 共通処理なのでここで外す
			this.rejectDrag(dtde);
			return;
		}

		Point pt = dtde.getLocation();
		// A pointer position that is not over a node row gives a null path, so the drag is
		// rejected.
		TreePath path = this.getPathForLocation(pt.x, pt.y);
		if (path == null) {
			// ツリーノード図形外にドロップした場合
			this.rejectDrag(dtde);
			return;
		}

		Object droppedObject;
		try {
			// Getting the data can throw for this flavor; any failure rejects the drag and does
			// not pass the exception on.
			droppedObject = dtde.getTransferable().getTransferData(localObjectFlavor);
		} catch (Exception ex) {
			// 共通処理なのでここで外す
			this.rejectDrag(dtde);
			return;
		}

		WbskMenuTreeNode droppedNode = (WbskMenuTreeNode) droppedObject;
		WbskMenuTreeNode targetNode = (WbskMenuTreeNode) path.getLastPathComponent();

		// ドロップチェックツリーノード情報からの処理
		this.setDropOkflg(this.checkDropNode(dtde, droppedNode, targetNode));

		if (!this.isDropOkflg()) {
			return;
		}

		// The target is recorded as the drop target only when the drop is allowed; rejectDrag
		// clears it when it is not.
		this.setDropTargetNode(targetNode);
		dtde.acceptDrag(dtde.getDropAction());
		this.repaint();
	}

	/**
	 * ドロップチェック(ツリーノード情報からの処理)
	 * @param dtde ドラッグイベント
	 * @param droppedNode ドラッグしているノード
	 * @param targetNode 移動先のノード
	 * @return boolean 成功可否
	 */
	private boolean checkDropNode(DropTargetDragEvent dtde, WbskMenuTreeNode droppedNode, WbskMenuTreeNode targetNode) {
		boolean result = true;
		// These are the move rules. A node cannot be dropped on itself, on its current parent or
		// on a menu, and a top node cannot move at all. A category may move only onto a top node,
		// and a menu only onto a category. For example, a menu dragged to another category is
		// allowed, but dropping it on its own category is rejected.
		if (targetNode == droppedNode) {
			// 選択されたノードに対するドロップ
			result = false;
		} else if (droppedNode.getParent() == targetNode) {
			// 自分の親ノードにドロップ
			result = false;
		} else if (targetNode.isMenu()) {
			// 移動先がメニュー
			result = false;
		} else if (KubunWbase.MENU_LEVEL_TOP.valueEquals(droppedNode.getKjsmn().getMenulvkn())) {
			// ドラッグ要素がシステム
			result = false;
		} else if (KubunWbase.MENU_LEVEL_CATEGORY.valueEquals(droppedNode.getKjsmn().getMenulvkn())) {
			// ドラッグ要素がグループ
			if (!KubunWbase.MENU_LEVEL_TOP.valueEquals(targetNode.getKjsmn().getMenulvkn())) {
				// 移動先がシステム以外
				result = false;
			}
		} else if (KubunWbase.MENU_LEVEL_MENU.valueEquals(droppedNode.getKjsmn().getMenulvkn())) {
			// ドラッグ要素がメニュー
			if (!KubunWbase.MENU_LEVEL_CATEGORY.valueEquals(targetNode.getKjsmn().getMenulvkn())) {
				// 移動先がグループ以外
				result = false;
			}
		}

		// Every rejection also clears the drop target and repaints, so the highlight matches the
		// decision.
		if (!result) {
			this.rejectDrag(dtde);
		}
		return result;
	}

	/**
	 * ドラッグ拒否
	 * @param dtde ドラッグイベント
	 */
	private void rejectDrag(DropTargetDragEvent dtde) {
		dtde.rejectDrag();
		// Clearing the target before repainting removes any earlier drop highlight.
		this.setDropTargetNode(null);
		this.repaint();
	}

	@Override
	public void drop(DropTargetDropEvent dtde) {
		Object droppedObject;
		try {
			// On failure the stack trace is printed and the drop ends as failed without changing
			// the tree.
			droppedObject = dtde.getTransferable().getTransferData(localObjectFlavor);
		} catch (Exception e) {
			e.printStackTrace();
			dtde.dropComplete(false);
			return;
		}

		DefaultTreeModel model = (DefaultTreeModel) this.getModel();
		Point p = dtde.getLocation();
		TreePath path = this.getPathForLocation(p.x, p.y);

		// Any drop outside a node row, or of data that is not a MutableTreeNode, ends as failed.
		if (path == null || !(droppedObject instanceof MutableTreeNode)) {
			dtde.dropComplete(false);
			return;
		}

		MutableTreeNode droppedNode = (MutableTreeNode) droppedObject;
		DefaultMutableTreeNode targetNode = (DefaultMutableTreeNode) path.getLastPathComponent();
		// This flag comes from the last dragOver. If that call rejected the spot, the drop fails
		// here even though the pointer is over a node.
		if (!this.isDropOkflg()) {
			dtde.dropComplete(false);
			return;
		}

		// The listener checks the currently selected node before the move; if the check fails, an
		// error dialog opens over the parent panel and the tree is left as it was.
		if (!this.listener.verifyNode(this.getSelectedNode())) {
			SwingUtil.showErrorInfoDialog(this.parentPanel);
			dtde.dropComplete(false);
			return;
		}
		dtde.acceptDrop(DnDConstants.ACTION_MOVE);
		// The node is removed first and then inserted through the model, so listeners get removal
		// and insert events, and the node is appended as the target's last child.
		model.removeNodeFromParent(droppedNode);
		model.insertNodeInto(droppedNode, targetNode, (targetNode.getChildCount()));
		dtde.dropComplete(true);
	}

	@Override
	public void dragDropEnd(DragSourceDropEvent dsde) {
		// メニューキーの自動採番
		this.remakeMenulv();

		// remakeMenulv has already given the dragged node its new keys, so the key search finds
		// the node at its new spot. For a menu node getNodeFromKey returns the root, so the root
		// is selected.
		WbskMenuTreeNode selectNode = this.getNodeFromKey((WbskMenuTreeNode) this.getDraggedNode());
		TreePath path = new TreePath(selectNode.getPath());
		this.setSelectionPath(path);
		this.setSelectionRow(this.getRowForPath(path));

		// The drop target and dragged node are both cleared, so the next drag starts with no
		// leftover highlight or node.
		this.setDropTargetNode(null);
		this.setDraggedNode(null);
		this.repaint();
	}

	/**
	 * ツリーメニューへノードをドロップ可能かチェックします。
	 * @return boolean ドロップ可能な場合にtrue
	 */
	public boolean isDropOkflg() {
		// Set on each dragOver and read by drop; it keeps the decision for the most recent pointer
		// position.
		return this.dropOkflg;
	}

	/**
	 * ツリーメニューへノードをドロップ可能かを設定します。
	 * @param dropOkflg boolean ドロップの可否
	 */
	public void setDropOkflg(boolean dropOkflg) {
		this.dropOkflg = dropOkflg;
	}

	/**
	 * メニューの階層のキー情報を作成し直します。
	 */
	protected void remakeMenulv() {
		// The counters are reset for each parent, so numbering restarts at 1 under every top node
		// and every category.
		int menulv1 = 0;
		int menulv2 = 0;
		int menulv3 = 0;
		WbskMenuTreeNode rootNode = this.getRootNode();

		menulv1 = 0;
		menulv2 = 0;
		menulv3 = 0;

		for (int i = 0; i < rootNode.getChildCount(); i++) {
			WbskMenuTreeNode menuLevel1Node = (WbskMenuTreeNode) rootNode.getChildAt(i);
			menulv1++;
			menuLevel1Node.getKjsmn().setMenulv1(convertMenulvIntegerToString(menulv1));
			// Top nodes keep only their own menulv1; the lower two levels are set to the constant
			// TEISU_MENUMI value.
			menuLevel1Node.getKjsmn().setMenulv2(KubunCommon.TEISU_MENUMI.getValue());
			menuLevel1Node.getKjsmn().setMenulv3(KubunCommon.TEISU_MENUMI.getValue());
			menuLevel1Node.getKjsmn().setSortNo(menulv1);

			menulv2 = 0;
			menulv3 = 0;
			for (int j = 0; j < menuLevel1Node.getChildCount(); j++) {
				WbskMenuTreeNode menuLevel2Node = (WbskMenuTreeNode) menuLevel1Node.getChildAt(j);
				menulv2++;
				// A category copies its top node's menulv1 and gets its own menulv2, so the key
				// always follows its current parent.
				menuLevel2Node.getKjsmn().setMenulv1(menuLevel1Node.getKjsmn().getMenulv1());
				menuLevel2Node.getKjsmn().setMenulv2(convertMenulvIntegerToString(menulv2));
				menuLevel2Node.getKjsmn().setMenulv3(KubunCommon.TEISU_MENUMI.getValue());
				menuLevel2Node.getKjsmn().setSortNo(menulv2);

				menulv3 = 0;
				for (int k = 0; k < menuLevel2Node.getChildCount(); k++) {
					WbskMenuTreeNode menuLevel3Node = (WbskMenuTreeNode) menuLevel2Node.getChildAt(k);
					menulv3++;
					// For example, the first menu under the third category of the second top node
					// gets lv1 "0000000002", lv2 "0000000003" and lv3 "0000000001", with sort
					// number 1.
					menuLevel3Node.getKjsmn().setMenulv1(menuLevel1Node.getKjsmn().getMenulv1());
					menuLevel3Node.getKjsmn().setMenulv2(menuLevel2Node.getKjsmn().getMenulv2());
					menuLevel3Node.getKjsmn().setMenulv3(convertMenulvIntegerToString(menulv3));
					menuLevel3Node.getKjsmn().setSortNo(menulv3);
				}
			}
		}
	}

	/**
	 * 数値をメニュー階層連番用の文字列へ変換します。
	 * <p>
	 * 10桁の0埋め
	 * </p>
	 * @param menulv 数値要素
	 * @return String 10桁の0埋め文字列
	 */
	protected String convertMenulvIntegerToString(int menulv) {
		// The value is zero-padded to 10 digits, so 7 becomes "0000000007" and text comparison of
		// level keys follows number order.
		return String.format("%010d", menulv);
	}

}
