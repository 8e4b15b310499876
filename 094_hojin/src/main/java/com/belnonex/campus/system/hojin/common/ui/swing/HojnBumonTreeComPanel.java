/*
 * Shows institution departments as a tree of checkboxes inside a scroll pane and maps the user's
 * choice to and from request and response beans. build fetches department rows from
 * HojnComAppService, filtered by company code, opening-year range, system kind, a base kind read
 * from the management kind, and the user's function name and role codes. Each row is hung under
 * the deepest existing node whose level codes it matches. A mouse click toggles a node and
 * notifies the change listeners. In aggregate mode (BMNSTRKN_SYUYK), checking a node also checks
 * and disables its whole subtree. mappingToRequest writes the checked departments into
 * bmnlvlInfoList, and mappingFromResponse reads their keys back to re-check them. The
 * three-argument or five-argument build must run with a management kind and system kind before
 * setKaisyocd or setKaikenen*, because those setters pass the stored values to the asserting
 * build.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmnlvKey;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindRequest;
import com.belnonex.campus.domain.hojin.common.bean.HBmnlvHBumonFindResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 法人部門のツリーを表示するコンポーネントです。<br />
 * 指定された条件に合致する部門情報をツリーで表示します。
 */
public class HojnBumonTreeComPanel extends CScrollPane implements InputRequiredComponent, InputCheckable,
		StateVerifiable, StateClearable, RequestMapper, ResponseMapper {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 6554632551449242890L;

	/**
	 * 表示名称の「/」区別文字
	 */
	private static final String DELIMITER_SLASH = "/";

	/** ツリーJTree */
	private JTree jTree;

	/** リスナ */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	/** 入力必須補助クラス */
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(
			this, "input.required.message");

	/** ビルド対象の構成種類のキー */
	private String bmnstrkn;

	/** 管理区分(制御に使います) */
	private String mangrKn;

	/** 元号タイプ(mangrKnから設定。表示に使います) */
	private DateUtil.EraType eraType;

	/** 部門基準区分(mangrKnから設定。検索に使います) */
	private String bmnkgskn;

	/** システム区分 */
	private String systemkn;

	/** 会所コード */
	private String kaisyocd;

	/** 開校年(From) */
	private Integer kaikenenFrom;

	/** 開校年(To) */
	private Integer kaikenenTo;

	/** 
	 * コンストラクタ
	 */
	public HojnBumonTreeComPanel() {
		// Field initializers such as listeners and inputRequiredHelper have already run here, so
		// initialize may use them.
		initialize();
	}

	/**
	 * このクラスの初期化を行います。
	 */
	protected void initialize() {
		setSize(new Dimension(292, 217));
		setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		// getJTree creates the tree lazily; until build installs a model, the tree keeps JTree's
		// default model, whose root is not a BumonMutableTreeNode.
		setViewportView(getJTree());
		setName(MessageManager.getMessage("hojnbumontreecompanel.label.defaultname"));
		// Aggregate is the default structure kind; with no built tree yet, getRootNode returns
		// null and no node state is touched.
		bmnstrkn = KubunHojin.BMNSTRKN_SYUYK.getValue();	// 部門選択の構成種類
		// While input is required, changeVisual notifies the listeners; when it is not required,
		// rebuilds, clear and setSelectedBmnlvl stay silent.
		setInputRequired(true);	// デフォルトは入力必須
	}

	/**
	 * JTreeを取得します。
	 * 
	 * @return JTree
	 */
	protected JTree getJTree() {
		if (jTree == null) {
			jTree = new JTree();
			jTree.setEditable(false);	// 編集禁止
			// A toggle count of 0 keeps mouse clicks from expanding or collapsing rows, so a click
			// only flips the checkbox state; expansion comes from expandAll.
			jTree.setToggleClickCount(0);	//クリック数をセット
			jTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);	// 単一選択
			jTree.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					// マウスクリック時に選択されたノードに対し、選択/未選択を切替えます。
					mouseClickAction(e);
				}
			});
		}
		return jTree;
	}

	/**
	 * マウスクリック時のアクションを行います。
	 * 
	 * @param e MouseEvent
	 */
	protected void mouseClickAction(MouseEvent e) {
		// The path is null when the click falls outside any row, and then nothing changes and no
		// event is sent; a click anywhere on a row's bounds counts, not only on the checkbox.
		TreePath selPath = getJTree().getPathForLocation(e.getX(), e.getY());
		if (selPath != null) {
			BumonMutableTreeNode node = (BumonMutableTreeNode) selPath.getLastPathComponent();

			// 選択されたノードの状態変更
			setSelectedTreeNode(node);

			// 選択状態を再描画
			((DefaultTreeModel) getJTree().getModel()).nodeChanged(node);

			// 選択状態を通知
			ChangeEvent ce = new ChangeEvent(e);
			// Listeners get an event whose source is the MouseEvent, unlike changeVisual, which
			// uses the panel. They fire on every row click, even when setSelectedTreeNode refused
			// to change a locked node in aggregate mode.
			for (ChangeListener listener : listeners) {
				listener.stateChanged(ce);
			}
		}
	}

	/**
	 * 選択されたノードの状態を変更します。
	 * 
	 * @param node ノード
	 */
	protected void setSelectedTreeNode(BumonMutableTreeNode node) {
		// 集約の場合、親が選択されている選択済みのノードは切替えない
		if (KubunHojin.BMNSTRKN_SYUYK.valueEquals(getBmnstrkn())) {

			// ROOTが選択された場合 or 未選択のノードの場合 or 親が選択されていない場合はOK
			if (node.isRoot() || !node.isChecked()
					|| !((BumonMutableTreeNode) node.getParent()).isChecked()) {

				// The condition locks a checked node whose parent is checked, because such a node
				// was checked and disabled through its ancestor. Example: with root checked, every
				// descendant is checked and disabled, so clicking a child changes nothing, while
				// clicking root unchecks and enables the whole tree. The root test comes first so
				// getParent is never called on the root.
				node.setChecked(!node.isChecked());
				setCheckedAllChildNode(node, node.isChecked());	// 子孫の選択状態を一括変更
				setEnabledAllChildNode(node, !node.isChecked());	// 子孫の活性状態を一括変更

				// The caller's nodeChanged refreshes only the clicked row, so the descendants
				// changed in bulk need a full repaint.
				getJTree().repaint();	// 一括変更のため画面更新必要
			}
		} else {
			// Outside aggregate mode, only the clicked node flips; its descendants keep their own
			// states and stay enabled.
			node.setChecked(!node.isChecked());
		}
	}

	/**
	 * 構成種類を取得します。
	 * 
	 * @return 構成種類
	 */
	public String getBmnstrkn() {
		return bmnstrkn;
	}

	/**
	 * 構成種類を設定します。
	 * 
	 * @param bmnstrkn 構成種類
	 */
	public void setBmnstrkn(String bmnstrkn) {
		this.bmnstrkn = bmnstrkn;
		// Changing the kind discards the current selection. Aggregate resets every node to checked
		// with descendants disabled; any other kind resets every node to unchecked and enabled.
		initializeNodeState();
	}

	/**
	 * 構築します。
	 * 
	 * @param kaisyocd 会所コード
	 * @param mangrKn 管理区分
	 * @param systemkn システム区分
	 */
	public void build(String kaisyocd, String mangrKn, String systemkn) {
		// The stored opening-year range is reused, so only the company code, management kind and
		// system kind can change through this overload.
		build(kaisyocd, kaikenenFrom, kaikenenTo, mangrKn, systemkn);
	}

	/**
	 * 構築します。
	 * 
	 * @param kaisyocd 会所コード
	 * @param kaikenen 開校年
	 * @param mangrKn 管理区分
	 * @param systemkn システム区分
	 */
	public void build(String kaisyocd, Integer kaikenen, String mangrKn, String systemkn) {
		// A single opening year becomes a range whose From and To are the same year.
		build(kaisyocd, kaikenen, kaikenen, mangrKn, systemkn);
	}

	/**
	 * 構築します。
	 * 
	 * @param kaisyocd 会所コード
	 * @param kaikenenFrom 開校年(F)
	 * @param kaikenenTo 開校年(T)
	 * @param mangrKn 管理区分
	 * @param systemkn システム区分
	 */
	public void build(String kaisyocd, Integer kaikenenFrom, Integer kaikenenTo,
			String mangrKn, String systemkn) {
		// mangrKn and systemkn must be non-null values of their kubun categories; kaisyocd and the
		// years may be null.
		Assert.notNull(mangrKn, "mangrKnにnullを指定することはできません");
		Assert.notNull(systemkn, "systemknにnullを指定することはできません");
		Assert.isTrue(KubunCommonCategory.UNYOU.containsKubun(mangrKn), "mangrKnに不正な値が設定されています");
		Assert.isTrue(KubunCommonCategory.SYSTEM.containsKubun(systemkn), "systemknに不正な値が設定されています");

		// 元号タイプ、部門基準区分を設定
		if (isChangedMangrKn(mangrKn)) {
			this.mangrKn = mangrKn;
			setEraTypeAndBmnkgsknByUnprp(KubunCommonCategory.UNYOU.getKubun(mangrKn));
		}
		// The tree is rebuilt, and the selection reset, only when a fetch parameter changed, so
		// calling again with identical values keeps the user's choices.
		if (isChanged(kaisyocd, kaikenenFrom, kaikenenTo, systemkn)) {
			this.kaisyocd = kaisyocd;
			this.kaikenenFrom = kaikenenFrom;
			this.kaikenenTo = kaikenenTo;
			this.systemkn = systemkn;
			build();
		}
	}

	/**
	 * 管理区分が変更されたかどうかをチェックします。<br />
	 * 
	 * @param mangrKn 管理区分
	 * @return 管理区分が変更された場合はtrue
	 */
	protected boolean isChangedMangrKn(String mangrKn) {
		boolean isChanged = false;
		// When the stored value is empty per StringUtil, a change is reported only if the new
		// value is non-empty; otherwise it is a plain equals comparison.
		isChanged |= StringUtil.isEmpty(this.mangrKn) ? StringUtil.notEmpty(mangrKn) : !this.mangrKn.equals(mangrKn);
		return isChanged;
	}

	/**
	 * 管理区分を元に元号タイプ、部門基準区分を設定します。<br />
	 * 
	 * @param mangrKn 管理区分
	 */
	protected void setEraTypeAndBmnkgsknByUnprp(Kubun mangrKn) {
		eraType = ExtendDateUtil.getEraFromUnprp(mangrKn);
		// The base kind comes from the logged-in user's environment under the management kubun and
		// the key "bmnkgskn", and findHBmnlvHBumonList sends it with the request.
		bmnkgskn = UserManager.get().getEnv().getString(mangrKn, "bmnkgskn");
	}

	/**
	 * 構築対象を変更したかどうかをチェックします。<br />
	 * 
	 * @param kaisyocd 会所コード
	 * @param kaikenenFrom 開校年(F)
	 * @param kaikenenTo 開校年(T)
	 * @param systemkn システム区分
	 * @return 変更されていた場合はtrue
	 */
	protected boolean isChanged(String kaisyocd, Integer kaikenenFrom, Integer kaikenenTo, String systemkn) {
		boolean isChanged = false;
		isChanged |= StringUtil.isEmpty(this.kaisyocd) ? StringUtil.notEmpty(kaisyocd) : !this.kaisyocd.equals(kaisyocd);
		// The Integer values are compared null-safely: null against null is unchanged, and null
		// against a number is changed.
		isChanged |= this.kaikenenFrom == null ? kaikenenFrom != null : !this.kaikenenFrom.equals(kaikenenFrom);
		isChanged |= this.kaikenenTo == null ? kaikenenTo != null : !this.kaikenenTo.equals(kaikenenTo);
		isChanged |= StringUtil.isEmpty(this.systemkn) ? StringUtil.notEmpty(systemkn) : !this.systemkn.equals(systemkn);
		return isChanged;
	}

	/**
	 * ツリーを構築します。
	 */
	protected void build() {
		// The root stays null when the company code is empty or the search returns no rows; the
		// model then has no root and getRootNode returns null.
		BumonMutableTreeNode root = null;
		if ((StringUtil.notEmpty(kaisyocd))) {
			// The first row becomes the root, and each later row is placed relative to the nodes
			// already added. Rows must therefore arrive parent before child, in level order, or a
			// child lands under a higher ancestor.
			Iterator<HBmnlvHBumonFindResponse> iterator = findHBmnlvHBumonList().iterator();
			if (iterator.hasNext()) {
				root = createTreeRootNode(iterator.next());
			}
			while (iterator.hasNext()) {
				addTreeNode(iterator.next(), root);
			}
		}
		getJTree().setModel(new DefaultTreeModel(root));
		// The renderer is replaced on every rebuild; it reads the panel's eraType when drawing
		// labels.
		getJTree().setCellRenderer(new BumonTreeCellRenderer());
		
		// New nodes are created checked, and non-root nodes disabled, so the state must be
		// normalized to the current structure kind.
		initializeNodeState();
	}

	/**
	 * 対象となる所属条件を満たすデータを全て取得します。
	 * 
	 * @return 部門ノード情報リスト
	 */
	protected List<HBmnlvHBumonFindResponse> findHBmnlvHBumonList() {
		HBmnlvHBumonFindRequest request = new HBmnlvHBumonFindRequest();
		request.setKaisyocd(kaisyocd);
		request.setKaikenenFrom(kaikenenFrom);
		request.setKaikenenTo(kaikenenTo);
		request.setBmnkgskn(bmnkgskn);
		request.setSystemkn(systemkn);
		// The user object must be a KikanUser; its function name and role codes further narrow the
		// departments returned.
		KikanUser user = (KikanUser) UserManager.get();
		request.setKinounam(user.getKinounam());
		request.setYakuwacdList(user.getYakuwacdList());

		return getHojnComAppService().findHBmnlvHBumonList(request);
	}

	/**
	 * 木のルートとなるノードを生成します。
	 * 
	 * @param response 部門情報有効版Entity
	 * @return ノード
	 */
	protected BumonMutableTreeNode createTreeRootNode(HBmnlvHBumonFindResponse response) {
		return new BumonMutableTreeNode(response, true);
	}

	/**
	 * ツリーのノードを生成します。<br />
	 * レベル順に取得したデータをツリー中に配置していきます。<br />
	 * 例：「大学」＞「学部」＞「教育研究分野」＞「学科」＞「講座」の順にデータを並んでいる場合：<br />
	 * ＜ツリー配置のイメージ＞<br />
	 * 大学<br />
	 * └学部１<br />
	 * 　　└教育研究分野１<br />
	 * 　　　　└学科１<br />
	 * 　　　　　　└講座１<br />
	 * 　　　　　　└講座２<br />
	 * 　　　　└学科２<br />
	 * 　　　　　　└講座３<br />
	 * デフォルトでは全選択状態で生成されます。<br />
	 * ツリーノードを生成した後、各ノードの選択状態を、現状のbmnstrknに従い直す必要があります。
	 * 
	 * @param response 対象の所属条件を満たす部門データ
	 * @param root 木のルートノード
	 */
	protected void addTreeNode(HBmnlvHBumonFindResponse response, BumonMutableTreeNode root) {
		// The root is created enabled and other nodes disabled; initializeNodeState later sets the
		// descendants' enabled flags for the current kind.
		BumonMutableTreeNode node = createTreeNode(response);
		BumonMutableTreeNode subroot = getParentNode(node, root);
		subroot.add(node);
	}

	/**
	 * ツリーノードを生成します。
	 * 
	 * @param response 部門情報有効版Entity
	 * @return ノード
	 */
	protected BumonMutableTreeNode createTreeNode(HBmnlvHBumonFindResponse response) {
		return new BumonMutableTreeNode(response, false);
	}

	/**
	 * 新しく追加するノードに対し、親となるノードを検索します。
	 * 
	 * @param node 追加するノード(Entity)
	 * @param parentNode 親ノード
	 * @return 親ノード
	 */
	protected BumonMutableTreeNode getParentNode(BumonMutableTreeNode node, BumonMutableTreeNode parentNode) {

		// The method descends from the given node into the first child that isChild accepts, and
		// recurses until no child matches; that deepest node becomes the parent. Example: a
		// candidate with real kaitnicd K1 and gakkoucd G1, and the unset marker in both lower
		// levels, accepts a new row carrying K1, G1 and any lower codes, so the search continues
		// inside that candidate.
		for (int i = 0; i < parentNode.getChildCount(); i++) {
			BumonMutableTreeNode subroot = (BumonMutableTreeNode) parentNode.getChildAt(i);
			if (isChild(node, subroot)) {
				return getParentNode(node, subroot);
			}
		}
		return parentNode;
	}

	/**
	 * 子のノードが、親子関係の部門かどうかチェックします。
	 * 
	 * @param childnode 子となるノード
	 * @param node 親となるノード
	 * @return 子の部門ならtrue
	 */
	protected boolean isChild(BumonMutableTreeNode childnode, BumonMutableTreeNode node) {
		boolean result = true;
		// The company code must match exactly. For the level codes, isEqualBmnlvcd treats an unset
		// level on the candidate parent as a wildcard.
		result &= node.getData().getKaisyocd().equals(childnode.getData().getKaisyocd());
		result &= isEqualBmnlvcd(node.getData().getKaitnicd(), childnode.getData().getKaitnicd());
		result &= isEqualBmnlvcd(node.getData().getGakkoucd(), childnode.getData().getGakkoucd());
		result &= isEqualBmnlvcd(node.getData().getUwkbm1cd(), childnode.getData().getUwkbm1cd());
		result &= isEqualBmnlvcd(node.getData().getUwkbm2cd(), childnode.getData().getUwkbm2cd());
		return result;
	}

	/**
	 * 部門レベルコードが一致するかを判断します。<br />
	 * bmnlvcd1が未設定を表す値の場合、一致とします。
	 * 
	 * @param bmnlvcd1 比較するbmnlvcd
	 * @param bmnlvcd2 比較するbmnlvcd
	 * @return 一致する場合true
	 */
	protected boolean isEqualBmnlvcd(String bmnlvcd1, String bmnlvcd2) {
		// Only the first argument, the candidate parent's code, is checked for the unset marker,
		// so a child whose level is unset does not match a parent that has that level set.
		// bmnlvcd1 must be non-null.
		if (KubunHojin.TEISUKN_NULLBMNLV.valueEquals(bmnlvcd1)) {
			return true;
		}
		return bmnlvcd1.equals(bmnlvcd2);
	}

	/**
	 * 各ノードの選択状態または活性化状態を設定します。<br />
	 * 部門情報生成時、自動的に全件選択状態で生成されるので、<br />
	 * 構成種類に合致するように選択状態を変更します。
	 */
	protected void initializeNodeState() {

		BumonMutableTreeNode root = getRootNode();
		if (root != null) {
			// In aggregate mode, everything becomes checked and only the root stays clickable; in
			// any other kind, everything becomes unchecked and enabled. The root's own enabled
			// flag is never changed here.
			boolean isSyuyk = KubunHojin.BMNSTRKN_SYUYK.valueEquals(getBmnstrkn());
			root.setChecked(isSyuyk);
			setCheckedAllChildNode(root, isSyuyk);
			setEnabledAllChildNode(root, !isSyuyk);
		}
		// getRowCount grows as rows expand, so the loop also reaches rows revealed during the pass
		// and the whole tree ends up expanded.
		expandAll(getJTree());
		getJTree().clearSelection();
		// updateUI makes the tree redraw after node flags changed without any model events.
		getJTree().updateUI();
		changeVisual();
	}

	/**
	 * ツリーのルートノードを取得します。<br />
	 * まだ構築されていない場合はnullを返します。
	 * 
	 * @return ルートノード
	 */
	protected BumonMutableTreeNode getRootNode() {
		// JTree's default model root and a null root both fail this check, so either case yields
		// null.
		if (getJTree().getModel().getRoot() instanceof BumonMutableTreeNode) {
			return (BumonMutableTreeNode) getJTree().getModel().getRoot();
		}
		return null;
	}

	/**
	 * 引数のノードに対し、配下（子孫）の全ノードの選択状態を一括設定します。
	 * 
	 * @param node ノード
	 * @param checked 設定する選択状態
	 */
	protected void setCheckedAllChildNode(BumonMutableTreeNode node, boolean checked) {
		for (int i = 0; i < node.getChildCount(); i++) {
			BumonMutableTreeNode child = (BumonMutableTreeNode) node.getChildAt(i);
			child.setChecked(checked);
			// The leaf check only skips a recursion that would find no children; the node passed
			// in keeps its own state.
			if (!child.isLeaf()) {
				setCheckedAllChildNode(child, checked);
			}
		}
	}

	/**
	 * 引数のノードに対し、配下（子孫）の全ノードの活性状態を一括設定します。
	 * 
	 * @param node 対象ノード
	 * @param enabled 設定する活性状態
	 */
	protected void setEnabledAllChildNode(BumonMutableTreeNode node, boolean enabled) {
		for (int i = 0; i < node.getChildCount(); i++) {
			BumonMutableTreeNode child = (BumonMutableTreeNode) node.getChildAt(i);
			child.setEnabled(enabled);
			if (!child.isLeaf()) {
				setEnabledAllChildNode(child, enabled);
			}
		}
	}

	/**
	 * JTreeの表示を全て展開します。
	 * 
	 * @param jtree 展開するJTree
	 */
	protected void expandAll(JTree jtree) {
		for (int row = 0; row < jtree.getRowCount(); row++) {
			jtree.expandRow(row);
		}
	}

	/**
	 * 画面の表示を更新します。<br />
	 */
	protected void changeVisual() {
		// Only while input is required; mouse clicks notify the listeners regardless of this flag.
		if (isInputRequired()) {
			ChangeEvent ce = new ChangeEvent(this);
			for (ChangeListener listener : listeners) {
				listener.stateChanged(ce);
			}
		}
	}

	/**
	 * 法人部門情報対象となるデータを再取得します。
	 * 
	 * @param kaisyocd 対象会所コード
	 */
	public void setKaisyocd(String kaisyocd) {
		build(kaisyocd, kaikenenFrom, kaikenenTo, mangrKn, systemkn);
	}

	/**
	 * 法人部門情報対象となるデータを再取得します。
	 * 
	 * @param kaikenen 対象開校年
	 */
	public void setKaikenen(Integer kaikenen) {
		build(kaisyocd, kaikenen, kaikenen, mangrKn, systemkn);
	}

	/**
	 * 法人部門情報対象となるデータを再取得します。
	 * 
	 * @param kaikenenFrom 対象開校年(F)
	 */
	public void setKaikenenFrom(Integer kaikenenFrom) {
		build(kaisyocd, kaikenenFrom, kaikenenTo, mangrKn, systemkn);
	}

	/**
	 * 法人部門情報対象となるデータを再取得します。
	 * 
	 * @param kaikenenTo 対象開校年(T)
	 */
	public void setKaikenenTo(Integer kaikenenTo) {
		build(kaisyocd, kaikenenFrom, kaikenenTo, mangrKn, systemkn);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isInputRequired() {
		return inputRequiredHelper.isInputRequired();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setInputRequired(boolean required) {
		inputRequiredHelper.setInputRequired(required);
	}

	/**
	 * リスナを追加します。
	 * 
	 * @param listener リスナ
	 */
	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	/**
	 * リスナを削除します。
	 * 
	 * @param listener リスナ
	 */
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * {@inheritDoc}<br />
	 * １つ以上選択されている場合、trueを返します。
	 */
	@Override
	public boolean isInputed() {
		// An unbuilt or empty tree counts as having no input.
		return isSelected(getRootNode());
	}

	/**
	 * ツリーのノードが選択状態かの判断を行います。
	 * 
	 * @param node ノード
	 * @return 選択されている場合はtrue
	 */
	protected boolean isSelected(BumonMutableTreeNode node) {
		// The search is depth-first and stops at the first checked node, so a checked root answers
		// at once.
		boolean isSelected = false;
		if (node != null) {
			isSelected = node.isChecked();
			if (!isSelected) {
				for (int i = 0; i < node.getChildCount(); i++) {
					isSelected = isSelected((BumonMutableTreeNode) node.getChildAt(i));
					if (isSelected) {
						break;
					}
				}
			}
		}
		return isSelected;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		return inputRequiredHelper.verify(messageViewer);
	}

	/**
	 * {@inheritDoc}<br />
	 * 選択状態を初期化します。<br />
	 */
	@Override
	public void clear() {
		initializeNodeState();
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		List<BmnlvlInfo> dataList = new ArrayList<BmnlvlInfo>();
		BumonMutableTreeNode root = getRootNode();

		if (root != null) {
			// In aggregate mode only the topmost checked nodes are collected, since
			// getSelectedNodeDataList does not descend below a checked node. They are merged into
			// one BmnlvlInfo: all department code lists concatenated, short names joined with "/",
			// the company-level flag set if any node is at company level, and one key per node.
			if (KubunHojin.BMNSTRKN_SYUYK.valueEquals(getBmnstrkn())) {
				// 「/」区切りで統合する「部門レベル名称」
				List<String> bumoncdList = new ArrayList<String>();
				List<String> blvnamRList = new ArrayList<String>();
				List<HBmnlvKey> checkedBmnlvlList = new ArrayList<HBmnlvKey>();
				boolean kaisyoflg = false;
				for (HBmnlvHBumonFindResponse data : getSelectedNodeDataList(root)) {
					bumoncdList.addAll(data.getBumoncdList());
					blvnamRList.add(data.getBlvnamR());
					kaisyoflg |= KubunHojin.BMNLVLKN_KAISYO.valueEquals(StringUtil.nullToEmpty(data.getBmnlvlkn()));
					checkedBmnlvlList.add(convertNodeDataToKey(data));
				}
				// This entry is added even when nothing is checked, giving one entry with empty
				// lists and an empty key array.
				dataList.add(new BmnlvlInfo(bumoncdList,
						StringUtil.stringArrayToDelimitedList(blvnamRList.toArray(new String[0]),
								DELIMITER_SLASH), kaisyoflg, checkedBmnlvlList.toArray(new HBmnlvKey[0])));
			} else {
				// 選択されたデータ全件
				for (HBmnlvHBumonFindResponse data : getSelectedNodeDataList(root)) {
					dataList.add(new BmnlvlInfo(data.getBumoncdList(), data.getBlvnamR(), KubunHojin.BMNLVLKN_KAISYO
							.valueEquals(StringUtil.nullToEmpty(data.getBmnlvlkn())),
							new HBmnlvKey[] { convertNodeDataToKey(data) }));
				}
			}
		}
		// The list is set reflectively, so the request must expose a bmnlvlInfoList property; an
		// unbuilt tree sets an empty list.
		PropertyUtil.setProperty(request, "bmnlvlInfoList", dataList);
		return request;
	}

	/**
	 * 配下を含め選択されているノードを取得します。
	 * 
	 * @param node 対象ノード
	 * @return 部門ノード情報有効版Entityリスト
	 */
	protected List<HBmnlvHBumonFindResponse> getSelectedNodeDataList(BumonMutableTreeNode node) {
		List<HBmnlvHBumonFindResponse> selectedNodeDataList = new ArrayList<HBmnlvHBumonFindResponse>();
		if (node.isChecked()) {
			selectedNodeDataList.add(node.getData());
		}
		// 部門別の場合、常に配下を参照
		// 集約の場合、ノードが選択されていない場合のみ配下を参照
		if (KubunHojin.BMNSTRKN_BMNBT.valueEquals(getBmnstrkn())
				|| KubunHojin.BMNSTRKN_SYUYK.valueEquals(getBmnstrkn()) && !node.isChecked()) {
			for (int i = 0; i < node.getChildCount(); i++) {
				selectedNodeDataList.addAll(getSelectedNodeDataList((BumonMutableTreeNode) node.getChildAt(i)));
			}
		}
		return selectedNodeDataList;
	}

	/**
	 * 部門ノード情報のデータをBmnlvKey情報にコピーします。
	 * 
	 * @param data 部門ノード情報
	 * @return BmnlvKey情報
	 */
	protected HBmnlvKey convertNodeDataToKey(HBmnlvHBumonFindResponse data) {
		HBmnlvKey key = new HBmnlvKey();
		// Same-named properties are copied from the row into the key; matching in setCheckedNode
		// relies on how HBmnlvKey defines equals and hashCode.
		PropertyUtil.copyProperty(key, data);

		return key;
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		List<BmnlvlInfo> propertyValue = PropertyUtil.getProperty(response, "bmnlvlInfoList", List.class);
		List<HBmnlvKey> list = new ArrayList<HBmnlvKey>();
		// The keys of every entry are flattened into one list: the topmost checked nodes of an
		// aggregate entry, or the single key of a per-node entry.
		for (BmnlvlInfo value : propertyValue) {
			list.addAll(Arrays.asList(value.getCheckedBmnlvls()));
		}
		setSelectedBmnlvl(list.toArray(new HBmnlvKey[0]));
		return response;
	}

	/**
	 * 選択状態にする部門レベルを指定します。<br />
	 * 構成種類が集約の場合、選択された部門レベルは配下も含めて選択されます。<br />
	 * 引数の指定が不正なキーまたは部門レベルの場合の動作は未定義とします。
	 * 
	 * @param keys 選択状態とする部門レベルのBmnKeyEntity
	 */
	public void setSelectedBmnlvl(HBmnlvKey... keys) {
		// Duplicate keys collapse in the set.
		Set<HBmnlvKey> keySet = new HashSet<HBmnlvKey>();
		for (HBmnlvKey key : keys) {
			keySet.add(key);
		}

		BumonMutableTreeNode root = getRootNode();
		if (root != null) {
			// Every descendant is enabled first, so disabling left over from an earlier aggregate
			// selection is cleared before setCheckedNode applies the new one.
			setEnabledAllChildNode(root, true);
			setCheckedNode(root, keySet);
			changeVisual();
		}
	}

	/**
	 * 指定された部門レベルキーを含むデータノードをチェックします。<br />
	 * 構成種類が集約で選択された場合は配下も含めて選択し、配下を非活性にします。<br />
	 * それ以外の場合は子ノードを順にチェックします。
	 * 
	 * @param root ルートノード
	 * @param keySet 選択状態とする部門レベルキーセット
	 */
	protected void setCheckedNode(BumonMutableTreeNode root, Set<HBmnlvKey> keySet) {
		// Each visited node is checked only if its key is in the set, so nodes not listed become
		// unchecked. Example in aggregate mode with keys {faculty 1}: root is unchecked, faculty 1
		// and its subtree are checked and disabled, and the other faculties' subtrees are walked
		// and unchecked.
		root.setChecked(keySet.contains(convertNodeDataToKey(root.getData())));

		if (KubunHojin.BMNSTRKN_SYUYK.valueEquals(getBmnstrkn()) && root.isChecked()) {
			// 構成種類が集約で、ノードが選択された場合
			setCheckedAllChildNode(root, root.isChecked());	// 子孫の選択状態を一括変更
			// Recursion stops here, because the whole subtree was already set in bulk.
			setEnabledAllChildNode(root, !root.isChecked());	// 子孫の活性状態を一括変更
		} else {
			// 子ノードの選択状態を変更
			if (!root.isLeaf()) {
				for (int i = 0; i < root.getChildCount(); i++) {
					BumonMutableTreeNode child = (BumonMutableTreeNode) root.getChildAt(i);
					setCheckedNode(child, keySet);
				}
			}
		}
	}

	/**
	 * 表示名を取得します。<br />
	 * 開校年(maxKaikenenではない場合)部門名称R<br />
	 * となります。<br />
	 * 「開校年」は元号タイプに従い表示されます。
	 * 
	 * @param response 部門情報有効版Entity
	 * @return 開校年有効部門情報表示名
	 */
	protected String getDispName(HBmnlvHBumonFindResponse response) {
		StringBuilder sb = new StringBuilder();
		// The year prefix appears only when the row's opening year differs from its maximum
		// opening year. April 1 of that year is formatted with the era type taken from the
		// management kind and wrapped by the bracket message; otherwise the label is just the
		// short name.
		if (!response.getKaikenen().equals(response.getMaxKaikenen())) {
			Date date = DateUtil.getDate((response.getKaikenen()), 4, 1);
			sb.append(MessageManager.getMessage("hojnbumontreecompanel.label.bracket", DateUtil.convertDateToYearString(
					date, eraType)));
		}
		sb.append(response.getBlvnamR());
		return sb.toString();
	}

	/**
	 * 法人共通アプリケーションサービスを取得します。
	 * 
	 * @return 法人共通アプリケーションサービス
	 */
	protected HojnComAppService getHojnComAppService() {
		// The service is looked up from the registry on each call, not cached.
		return ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
	}

	/**
	 * 部門ノード情報Node
	 */
	protected static class BumonMutableTreeNode extends DefaultMutableTreeNode {

		/** シリアルバージョンUID */
		private static final long serialVersionUID = 4440876982690613636L;

		/** データ格納クラス */
		private HBmnlvHBumonFindResponse data;

		/** チェック状態フラグ */
		private boolean checked;

		/** 有効フラグ */
		private boolean enabled;

		/** 
		 * コンストラクタ 
		 * @param data データ
		 * @param enabled 活性フラグ
		 */
		public BumonMutableTreeNode(HBmnlvHBumonFindResponse data, boolean enabled) {
			// Each node starts checked. The enabled flag comes from the creator: true for the
			// root, false for other nodes until initializeNodeState or setSelectedBmnlvl sets it.
			this.data = data;
			this.enabled = enabled;
			this.checked = true;	// 初期状態は選択済み
		}

		/**
		 * @return data
		 */
		public HBmnlvHBumonFindResponse getData() {
			return data;
		}

		/**
		 * @return checked
		 */
		public boolean isChecked() {
			return checked;
		}

		/**
		 * @param checked 設定する checked
		 */
		public void setChecked(boolean checked) {
			this.checked = checked;
		}

		/**
		 * @return enabled
		 */
		public boolean isEnabled() {
			return enabled;
		}

		/**
		 * @param enabled 設定する enabled
		 */
		public void setEnabled(boolean enabled) {
			this.enabled = enabled;
		}
	}

	/**
	 * ツリーのセルレンダです。
	 */
	protected class BumonTreeCellRenderer extends JPanel implements TreeCellRenderer {

		/** シリアルバージョンUID */
		private static final long serialVersionUID = -8225792993768125104L;

		/** チェックボックス */
		private CCheckBox check;

		/** ラベル */
		private JLabel label;

		/** セレクト状態 */
		private boolean selected;

		/** フォーカス状態 */
		private boolean focused;

		/** 矩形の色 */
		private Color rectColor = new Color(99, 130, 191);

		/** 選択色 */
		private Color selectColor = new Color(184, 207, 229);

		/** 
		 * コンストラクタ 
		 */
		public BumonTreeCellRenderer() {
			// One renderer panel is reused to paint every row, so getTreeCellRendererComponent
			// must reset every shown property on each call.
			check = new CCheckBox();
			check.setBackground(Color.white);
			label = new JLabel();
			label.setOpaque(true);
			setBackground(Color.white);
			add(check);
			add(label);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {

			BumonMutableTreeNode node = (BumonMutableTreeNode) value;

			// The selected and focus states are kept for paintComponent, which draws the highlight
			// and the focus rectangle.
			selected = sel;
			focused = hasFocus;

			// The label text comes from the enclosing panel's getDispName, which is why this
			// renderer is a non-static inner class.
			label.setText(getDispName(node.getData()));
			// A disabled node greys out both its label and its checkbox; clicks on it are still
			// handled by mouseClickAction, not blocked by the renderer.
			label.setEnabled(node.isEnabled());
			check.setSelected(node.isChecked());
			check.setEnabled(node.isEnabled());

			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Dimension getPreferredSize() {

			Dimension dCheck = check.getPreferredSize();
			Dimension dLabel = label.getPreferredSize();

			// The width is the checkbox plus the label plus 2 pixels; the row height is fixed by
			// HJConst rather than by the children.
			return new Dimension(dCheck.width + dLabel.width + 2, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
		}

		/**
		 * レイアウトを行います。
		 */
		public void layout() {

			Dimension dCheck = check.getPreferredSize();
			Dimension dLabel = label.getPreferredSize();

			// This centres the label vertically on the checkbox; for example, a 20-pixel checkbox
			// and a 16-pixel label give y = 2.
			int yLabel = (dCheck.height - dLabel.height) / 2;

			// Overriding layout, which Container.doLayout calls, replaces the panel's layout
			// manager with this fixed placement: the label sits 1 pixel to the right of the
			// checkbox.
			check.setBounds(0, 0, dCheck.width, dCheck.height);
			label.setBounds(dCheck.width + 1, yLabel, dLabel.width, dLabel.height);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void paintComponent(Graphics g) {

			// Only the label's background shows the selection; the checkbox and the panel stay
			// white.
			if (selected) {
				label.setBackground(selectColor);
			} else {
				label.setBackground(Color.white);
			}
			super.paintComponent(g);

			// 長方形描画
			if (focused) {

				Dimension dCheck = check.getPreferredSize();
				Dimension dLabel = label.getPreferredSize();

				int yLabel = (dCheck.height - dLabel.height) / 2;

				g.setColor(rectColor);
				// The focus rectangle repeats the geometry from layout, framing the label with a
				// 1-pixel margin.
				g.drawRect(dCheck.width, yLabel - 1, dLabel.width + 1, dLabel.height + 1);
			}
		}
	}
}
