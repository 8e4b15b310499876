/*
 * Shows a tree whose root holds a rule code and name (from setRoot) and whose levels below follow
 * the ordered code list from setMokknrcdList, so a node at level n takes its code from list index
 * n - 1. Six buttons and a right-click menu act on the single selected node, and enableBottons and
 * getPopupMenu apply the same level rules to decide what is offered. Add and paste ask
 * HojnMkbuAppService for candidate definitions, using the path that createMocodList builds from
 * the selection, and put the dialog's result into the tree. Both delete actions first check with
 * the service which entries may go. The caller sets the code list, year and codes, loads nodes
 * with setDataList, checks them with verify, and reads the changes back through getCreateList,
 * getUpdateList and getDeleteList.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.ui.swing;

import com.belnonex.campus.domain.entity.HMobun;
import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CListTree;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTreeMouseAdaptor;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hojin.hojn.mkbu.app.HojnMkbuAppService;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuCode;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunCommonRequest;
import com.belnonex.campus.system.hojin.hojn.mkbu.bean.HojnMkbuMobunResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * 本人登録 文区分ツリーパネルです。
 */
public class HojnMkbuMobunTreePanel extends CPanel implements StateVerifiable{

	/**
	 * Serialization id for this Swing panel.
	 */
	private static final long serialVersionUID = 2940346691972853941L;

	private CScrollPane mobunTreeScrollPane = null;
	/**
	 * The root node is level 0 and the deepest level equals the size of mokknrcdList; every level
	 * rule below compares against these two bounds.
	 */
	private CListTree<HojnMkbuMobunTreeNode, HojnMkbuMobunResponse> mobunTree = null;
	private CButton addButton = null;
	private CButton deleteButton = null;
	private CButton deleteUnusedButton = null;
	private CButton advancedButton = null;
	private CButton copyButton = null;
	private CButton pasteButton = null;
	/**
	 * Replaced with a new menu on each right click; the menu items themselves are created once and
	 * reused.
	 */
	private JPopupMenu popupMenu = null;
	private JMenuItem addMenuItem = null;
	private JMenuItem deleteMenuItem = null;
	private JMenuItem deleteUnusedMenuItem = null;
	private JMenuItem advancedMenuItem = null;
	private JMenuItem copyMenuItem = null;
	private JMenuItem pasteMenuItem = null;

	/**
	 * Ordered codes, one per tree level below the root: entry i belongs to level i + 1. Most
	 * button rules read its size, so it must be set before any node is selected or a
	 * NullPointerException follows.
	 */
	private List<HojnMkbuCode> mokknrcdList;
	/**
	 * Year, site code and rule code are copied into service calls: all three go to the candidate
	 * lookup, and the last two go to the delete requests and the period dialog.
	 */
	private Integer kaikenen;
	private String kaisyocd;
	private String ysntkecd;

	/**
	 * コピー用のノード
	 */
	private HojnMkbuMobunTreeNode copyNode;

	/**
	 * コンストラクタです。
	 */
	public HojnMkbuMobunTreePanel() {
		super();

		// Components are built and placed here, so the tree and the buttons exist as soon as the
		// constructor returns.
		initialize();
	}

	/**
	 * このコンポーネントの初期化を行います。
	 */
	protected void initialize() {

		// サイズの設定
		this.setSize(new Dimension(912, 366));

		// コンポーネントを貼り付けます。
		this.add(getMobunTreeScrollPane());
		// The buttons sit in one row under the 340-pixel tree at y 342, each 144 wide and spaced
		// 150 apart, from x 0 to x 750.
		this.add(getAddButton());
		this.add(getDeleteButton());
		this.add(getDeleteUnusedButton());
		this.add(getAdvancedButton());
		this.add(getCopyButton());
		this.add(getPasteButton());

		// ボタンを非活性にします。
		enableBottons(null);
	}

	/**
	 * 本人登録 文区分ツリーの スクロールペインを返します。
	 *
	 * @return 本人登録 文区分ツリーのスクロールペイン。
	 */
	protected CScrollPane getMobunTreeScrollPane() {

		if (mobunTreeScrollPane == null) {

			mobunTreeScrollPane = new CScrollPane();
			// Fills the top of the 912 x 366 panel and leaves 26 pixels for the button row.
			mobunTreeScrollPane.setBounds(new Rectangle(0, 0, 912, 340));
			mobunTreeScrollPane.setViewportView(getMobunTree());
		}
		return mobunTreeScrollPane;
	}

	/**
	 * 本人登録 文区分ツリーのツリーを返します。
	 *
	 * @return 本人登録 文区分ツリーのツリー。
	 */
	protected CListTree<HojnMkbuMobunTreeNode, HojnMkbuMobunResponse> getMobunTree() {

		if (mobunTree == null) {

			// rootのHojnMkbuMobunTreeNodeクラスのインスタンスを生成
			HojnMkbuMobunTreeNode root = new HojnMkbuMobunTreeNode();

			mobunTree = new CListTree<HojnMkbuMobunTreeNode, HojnMkbuMobunResponse>(root, false,true);
			// A single click toggles a node open or closed, as JTree's toggle click count defines.
			mobunTree.setToggleClickCount(1);
			mobunTree.addTreeSelectionListener(new MobunTreeSelection());
			mobunTree.setNodeFactory(new HojnMkbuNodeFactory());
			// Only one node can be selected, and every action reads that one node through
			// getSelectedNode.
			mobunTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

			// Left clicks refresh the buttons for the current selection, and right clicks open the
			// context menu.
			mobunTree.addMouseListener(new CTreeMouseAdaptor(mobunTree){

				@Override
				protected void mouseLeftClicked(MouseEvent e) {
					mouseLeftClickedAction(e);
				}

				@Override
				protected void mouseRightClicked(MouseEvent e) {
					mouseRightClickedAction(e);
				}

			});

			// Registers the nine level property names before any data is loaded.
			initializeMobunTree();
		}
		return mobunTree;
	}

	/**
	 * 本人登録 文区分ツリーの 追加ボタンを返します。
	 *
	 * @return 本人登録 文区分ツリーの 追加ボタン。
	 */
	protected CButton getAddButton() {

		if (addButton == null) {
			addButton = new CButton();
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
			addButton.setBounds(new Rectangle(0, 342, 144, 24));
			addButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					addButtonAction(e);
				}
			});
		}
		return addButton;
	}

	/**
	 * 本人登録 文区分ツリーの 削除ボタンを返します。
	 *
	 * @return 本人登録 文区分ツリーの 削除ボタン。
	 */
	protected CButton getDeleteButton() {

		if (deleteButton == null) {

			deleteButton = new CButton();
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.setBounds(new Rectangle(150, 342, 144, 24));
			deleteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					deleteButtonAction(e);
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 本人登録 文区分ツリーの 未使用データ削除ボタンを返します。
	 *
	 * @return 本人登録 文区分ツリーの 未使用データ削除ボタン。
	 */
	protected CButton getDeleteUnusedButton() {

		if (deleteUnusedButton == null) {

			deleteUnusedButton = new CButton();
			deleteUnusedButton.setMessage("hojnmkbu.button.deleteunused");
			deleteUnusedButton.setBounds(new Rectangle(300, 342, 144, 24));
			// The message must have at least one character, since the shortcut key is taken from
			// its first character.
			deleteUnusedButton.setShortCutKey(MessageManager.getMessage("hojnmkbu.button.deleteunused.shortcut", new Object[]{}).charAt(0));
			deleteUnusedButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					deleteUnusedButtonAction(e);
				}
			});
		}
		return deleteUnusedButton;
	}

	/**
	 * 本人登録 文区分ツリーの 詳細ボタンを返します。
	 *
	 * @return 本人登録 文区分ツリーの 詳細ボタン。
	 */
	protected CButton getAdvancedButton() {

		if (advancedButton == null) {

			advancedButton = new CButton();
			advancedButton.setMessage("hojnmkbu.button.advanced");
			advancedButton.setBounds(new Rectangle(450, 342, 144, 24));
			advancedButton.setShortCutKey(MessageManager.getMessage("hojnmkbu.button.advanced.shortcut", new Object[]{}).charAt(0));
			advancedButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					advancedButtonAction(e);
				}
			});
		}
		return advancedButton;
	}

	/**
	 * 本人登録 文区分ツリーの コピーボタンを返します。
	 *
	 * @return 本人登録 文区分ツリーの コピーボタン。
	 */
	protected CButton getCopyButton() {

		if (copyButton == null) {

			copyButton = new CButton();
			copyButton.setMessage("hojnmkbu.button.copy");
			copyButton.setBounds(new Rectangle(600, 342, 144, 24));
			copyButton.setShortCutKey(MessageManager.getMessage("hojnmkbu.button.copy.shortcut", new Object[]{}).charAt(0));
			copyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					copyButtonAction(e);
				}
			});
		}
		return copyButton;
	}

	/**
	 * 本人登録 文区分ツリーの 貼付ボタンを返します。
	 *
	 * @return 本人登録 文区分ツリーの 貼付ボタン。
	 */
	protected CButton getPasteButton() {

		if (pasteButton == null) {

			pasteButton = new CButton();
			pasteButton.setMessage("hojnmkbu.button.paste");
			pasteButton.setBounds(new Rectangle(750, 342, 144, 24));
			pasteButton.setShortCutKey(MessageManager.getMessage("hojnmkbu.button.paste.shortcut", new Object[]{}).charAt(0));
			pasteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					pasteButtonAction(e);
				}
			});
		}
		return pasteButton;
	}


	/**
	 * 本人登録 文区分ツリーで右クリックした時に表示されるポップアップメニューを返します。
	 *
	 * @param node ノード
	 * @return 本人登録 文区分ツリーで右クリックした時に表示されるポップアップメニュー。
	 */
	protected JPopupMenu getPopupMenu(HojnMkbuMobunTreeNode node) {

		// 現在地を取得
		int level = getMobunTree().getLevel(node);

		// Entries follow the same rules as the buttons. For example, with three codes a level-2
		// node gets add, delete and delete-unused, while a level-3 node gets only delete, plus
		// advanced when its depth is 0.
		popupMenu = new JPopupMenu();
		// The deepest level can take no children, so add is left out there.
		if (level != getMokknrcdList().size()) {
			popupMenu.add(getAddMenuItem());
		}
		if (level != 0) {
			popupMenu.add(getDeleteMenuItem());
		}
		if (level == getMokknrcdList().size()-1) {
			popupMenu.add(getDeleteUnusedMenuItem());
		}

		int depth = node.getDepth();
		// Advanced is offered when level plus getDepth() equals the list size; with three codes, a
		// level-1 node needs a depth of 2.
		if (level + depth == getMokknrcdList().size()) {

			if (popupMenu.getComponentCount() != 0) {
				popupMenu.addSeparator();
			}
			popupMenu.add(getAdvancedMenuItem());
		}

		// ノードコピー貼り付け
		boolean copy = level != 0 && level != getMokknrcdList().size();
		// Paste appears only on a node one level above the copied node. A copy taken at level 2
		// can be pasted only under a level-1 node.
		boolean paste = copyNode != null && level == getMobunTree().getLevel(copyNode) - 1;

		// 前に選択が1つ以上ある時はセパレータを表示
		if ((copy || paste) && popupMenu.getComponentCount() != 0) {
			// A separator is added only when an entry is already above it, so the menu never
			// starts with a separator.
			popupMenu.addSeparator();
		}

		if (copy) {
			popupMenu.add(getCopyMenuItem());
		}
		if (paste) {
			popupMenu.add(getPasteMenuItem());
		}

		return popupMenu;
	}

	/**
	 * 本人登録 文区分ツリーのポップアップメニューの 追加メニューを返します。
	 *
	 * @return 本人登録 文区分ツリーのポップアップメニューの 追加メニュー。
	 */
	protected JMenuItem getAddMenuItem() {

		if (addMenuItem == null) {

			addMenuItem = new JMenuItem();
			// The menu text is taken from the matching button, so the button must be created
			// first; the getter does this itself.
			addMenuItem.setText(getAddButton().getText());
			addMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addMenuItemAction(e);
				}
			});
		}
		return addMenuItem;
	}

	/**
	 * 本人登録 文区分ツリーのポップアップメニューの 削除メニューを返します。
	 *
	 * @return 本人登録 文区分ツリーのポップアップメニューの 削除メニュー。
	 */
	protected JMenuItem getDeleteMenuItem() {

		if (deleteMenuItem == null) {

			deleteMenuItem = new JMenuItem();
			deleteMenuItem.setText(getDeleteButton().getText());
			deleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteMenuItemAction(e);
				}
			});
		}
		return deleteMenuItem;
	}

	/**
	 * 本人登録 文区分ツリーのポップアップメニューの 未使用データ削除メニューを返します。
	 *
	 * @return 本人登録 文区分ツリーのポップアップメニューの 未使用データ削除メニュー。
	 */
	protected JMenuItem getDeleteUnusedMenuItem() {

		if (deleteUnusedMenuItem == null) {

			deleteUnusedMenuItem = new JMenuItem();
			deleteUnusedMenuItem.setText(getDeleteUnusedButton().getText());
			deleteUnusedMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteUnusedMenuItemAction(e);
				}
			});
		}
		return deleteUnusedMenuItem;
	}

	/**
	 * 本人登録 文区分ツリーのポップアップメニューの 詳細メニューを返します。
	 *
	 * @return 本人登録 文区分ツリーのポップアップメニューの 詳細メニュー。
	 */
	protected JMenuItem getAdvancedMenuItem() {

		if (advancedMenuItem == null) {

			advancedMenuItem = new JMenuItem();
			advancedMenuItem.setText(getAdvancedButton().getText());
			advancedMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					advancedMenuItemAction(e);
				}
			});
		}
		return advancedMenuItem;
	}

	/**
	 * 本人登録 文区分ツリーのポップアップメニューの コピーメニューを返します。
	 *
	 * @return 本人登録 文区分ツリーのポップアップメニューの コピーメニュー。
	 */
	protected JMenuItem getCopyMenuItem() {

		if (copyMenuItem == null) {

			copyMenuItem = new JMenuItem();
			copyMenuItem.setText(getCopyButton().getText());
			copyMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					copyMenuItemAction(e);
				}
			});
		}
		return copyMenuItem;
	}

	/**
	 * 本人登録 文区分ツリーのポップアップメニューの 貼付メニューを返します。
	 *
	 * @return 本人登録 文区分ツリーのポップアップメニューの 貼付メニュー。
	 */
	protected JMenuItem getPasteMenuItem() {

		if (pasteMenuItem == null) {

			pasteMenuItem = new JMenuItem();
			pasteMenuItem.setText(getPasteButton().getText());
			pasteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					pasteMenuItemAction(e);
				}
			});
		}
		return pasteMenuItem;
	}

	/**
	 * 本人登録 科目分類コードリストを返します。
	 *
	 * @return 本人登録 科目分類コードリスト。
	 */
	public List<HojnMkbuCode> getMokknrcdList() {
		return mokknrcdList;
	}

	/**
	 * 本人登録 科目分類コードリストを設定します。
	 *
	 * @param mokknrcdList 本人登録 科目分類コードリスト。
	 */
	public void setMokknrcdList(List<HojnMkbuCode> mokknrcdList) {
		this.mokknrcdList = mokknrcdList;
	}

	/**
	 * 本人登録 開講年を返します。
	 *
	 * @return 本人登録 開講年。
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * 本人登録 開講年を設定します。
	 *
	 * @param kaikenen 本人登録 開講年。
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * 本人登録 開講所コードを返します。
	 *
	 * @return 本人登録 開講所コード。
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 本人登録 開講所コードを設定します。
	 *
	 * @param kaisyocd 本人登録 開講所コード。
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 本人登録 履修規定コードを返します。
	 *
	 * @return 本人登録 履修規定コード。
	 */
	public String getYsntkecd() {
		return ysntkecd;
	}

	/**
	 * 本人登録 履修規定コードを設定します。
	 *
	 * @param ysntkecd 本人登録 履修規定コード。
	 */
	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	/**
	 * 本人登録 アプリケーションサービスを取得します。
	 * @return 本人登録 アプリケーションサービス
	 */
	protected HojnMkbuAppService getHojnMkbuAppService() {
		// Looked up from the registry on each call rather than held in a field.
		return (HojnMkbuAppService)ApplicationServiceRegistry.getServiceObject(HojnMkbuAppService.class);
	}

	/**
	 * 本人登録 追加ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void addButtonAction(ActionEvent e) {
		// Button and menu both go through addAction, so the two paths behave the same.
		addAction(e);
	}
	/**
	 * 本人登録 追加ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void addMenuItemAction(ActionEvent e) {
		addAction(e);
	}

	/**
	 * 本人登録 削除ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void deleteButtonAction(ActionEvent e) {
		deleteAction(e);
	}
	/**
	 * 本人登録 削除ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void deleteMenuItemAction(ActionEvent e) {
		deleteAction(e);
	}

	/**
	 * 本人登録 未使用データ削除ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void deleteUnusedButtonAction(ActionEvent e) {
		deleteUnusedAction(e);
	}
	/**
	 * 本人登録 詳細ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void advancedButtonAction(ActionEvent e) {
		advancedAction(e);
	}

	/**
	 * 本人登録 未使用データ削除ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void deleteUnusedMenuItemAction(ActionEvent e) {
		deleteUnusedAction(e);
	}
	/**
	 * 本人登録 詳細ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void advancedMenuItemAction(ActionEvent e) {
		advancedAction(e);
	}

	/**
	 * 本人登録 コピーボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void copyButtonAction(ActionEvent e) {
		copyAction(e);
	}
	/**
	 * 本人登録 コピーボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void copyMenuItemAction(ActionEvent e) {
		copyAction(e);
	}

	/**
	 * 本人登録 貼付ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void pasteButtonAction(ActionEvent e) {
		pasteAction(e);
	}
	/**
	 * 本人登録 貼付ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void pasteMenuItemAction(ActionEvent e) {
		pasteAction(e);
	}

	/**
	 * 本人登録 追加ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void addAction(ActionEvent e) {

		// メッセージをクリアします。
		getMessageViewer().clear();

		// 選択ノードを取得します。
		HojnMkbuMobunTreeNode selectedNode = (HojnMkbuMobunTreeNode)getMobunTree().getSelectedNode();
		// Root is level 0, so the loop below collects codes from the selected node's child level
		// down to the deepest level.
		Integer level = getMobunTree().getLevel(selectedNode);

		List<String> findMokknrcdList = new ArrayList<String>();
		// With three codes and a level-1 selection, i runs 1 and 2, so codes for levels 2 and 3
		// are requested.
		for (int i = level; i < getMokknrcdList().size(); i++) {
			findMokknrcdList.add(getMokknrcdList().get(i).getComp_id().getCodeNo());
		}

		// 本人登録 科目定義 選択ダイアログを生成します。
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HojnMkbuMobunDialog dialog = new HojnMkbuMobunDialog(parentFrame);
		dialog.setMokknrcdList(createMokknrcdList(level));
		dialog.setHMocodListList(findChildrenHMocodList(findMokknrcdList));
		// The root carries no response bean, so the dialog starts from an empty one.
		if (selectedNode.isRoot()) {
			dialog.setMobunResponse(new HojnMkbuMobunResponse());
		} else {
			dialog.setMobunResponse((HojnMkbuMobunResponse)(selectedNode.getUserBean()));
		}

		// ダイアログを表示します。
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// The dialog is modal, so setVisible blocks until it closes and isCancelFlg can be read
		// right after.
		dialog.setModal(true);
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {
			// ツリーデータの追加
			getMobunTree().addNew(dialog.getMobunResponseList());
			getMobunTree().expandAll(selectedNode);
			// Adding children changes the node's depth, so the advanced button is re-evaluated.
			setEnableAdvancedButton(selectedNode);
		}
	}

	/**
	 * 本人登録 科目分類リストを生成します。
	 *
	 * @param level 階層
	 * @return 本人登録 科目分類リスト。
	 */
	protected List<HojnMkbuCode> createMokknrcdList(Integer level) {

		// 戻り値を作成
		List<HojnMkbuCode> returnList = new ArrayList<HojnMkbuCode>();

		for (HojnMkbuCode mokknrcd : getMokknrcdList()) {

			// Keeps entries whose first position in the list is at least level, giving the same
			// tail as addAction's loop. With duplicate entries, indexOf returns the first match.
			if (getMokknrcdList().indexOf(mokknrcd) >= level) {

				returnList.add(mokknrcd);
			}
		}
		return returnList;
	}


	/**
	 * 本人登録 削除ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void deleteAction(ActionEvent e) {

		// メッセージをクリアします。
		getMessageViewer().clear();

		// 本人登録 文区分共通Requestを生成
		HojnMkbuMobunCommonRequest request = mappingToMobunCommonRequest();

		// A count above zero means the path is still in use, and the node stays with an error
		// message. Otherwise it is deleted with its subtree.
		if (getHojnMkbuAppService().countUsedMobun(request) > 0) {

			MessageUtil.addErrorMessage(getMessageViewer(), getMobunTree(), "hojnmkbu.msg.undeletable", new Object[]{});
		} else {

			// 削除ノード
			getMobunTree().delete(getMobunTree().getSelectedNode(), true);
		}
	}

	/**
	 * 本人登録 未使用削除ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void deleteUnusedAction(ActionEvent e) {

		// メッセージをクリアします。
		getMessageViewer().clear();

		// 本人登録 文区分共通Requestを生成
		HojnMkbuMobunCommonRequest request = mappingToMobunCommonRequest();

		// 削除文区分を取得します。
		List<HMobun> hmobunList = getHojnMkbuAppService().findDeleteMobunList(request);

		// 選択ノードを取得
		HojnMkbuMobunTreeNode node = (HojnMkbuMobunTreeNode)getMobunTree().getSelectedNode();
		// The children are first copied into a separate list, because deleting while reading by
		// index with getChildAt would shift the remaining indexes.
		int childCount = node.getChildCount();
		int delCount = 0;
		List<HojnMkbuMobunTreeNode> deleteNodeList = new ArrayList<HojnMkbuMobunTreeNode>();

		for (int i = 0; i < childCount; i++) {

			HojnMkbuMobunTreeNode checkNode = (HojnMkbuMobunTreeNode)node.getChildAt(i);
			deleteNodeList.add(checkNode);
		}

		for (HojnMkbuMobunTreeNode deleteNode : deleteNodeList) {
			if (deleteNode(deleteNode, hmobunList)) {

				delCount++;
			}
		}

		// When every child was removed, including the case of no children at all, the selected
		// node is also checked against the deletable list. With 3 children and 3 deletions it is
		// tried; with 2 of 3 it stays.
		if (childCount == delCount) {

			deleteNode(node, hmobunList);
		}
	}

	/**
	 * 本人登録 詳細ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void advancedAction(ActionEvent e) {

		// メッセージをクリアします。
		getMessageViewer().clear();

		// 本人登録 詳細ダイアログを生成します。
		HojnMkbuAdvancedDialog dialog = new HojnMkbuAdvancedDialog(getKaisyocd(), getYsntkecd());
		// The dialog receives the selected node's path from the tree.
		dialog.setMocodList(createMocodList());

		HojnMkbuMobunTreeNode selectedNode = (HojnMkbuMobunTreeNode)getMobunTree().getSelectedNode();
		// The root has no bean to show, so the dialog labels are left unset for it.
		if (!selectedNode.isRoot()) {
			dialog.setNodeBeanToLabel((HojnMkbuMobunResponse)(selectedNode.getUserBean()), selectedNode.isLeaf());
		}

		// ダイアログを表示します。
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		// After OK, the entered start and end years are pushed down to every node at the deepest
		// level under the selection, and the subtree is then expanded.
		if (!dialog.isCancelFlg()) {

			// 選択ノードが子ノードを持っている場合は再帰上に開始終了年度を設定
			mappingUsablePeriodToLeafNode(selectedNode, dialog.getInputedKaisinen(), dialog.getInputedSyurynen());
			getMobunTree().expandAll(selectedNode);
		}
	}

	/**
	 * 利用可能期間を末端ノードのユーザービーンにマッピングします。
	 *
	 * @param node ノード
	 * @param kaisinen 開始年度
	 * @param syurynen 終了年度
	 */
	public void mappingUsablePeriodToLeafNode(HojnMkbuMobunTreeNode node, Integer kaisinen, Integer syurynen) {

		// 現在地を取得
		int level = node.getLevel();

		// Only nodes at the deepest level store periods, so nodes above it just recurse into their
		// children. A node above that level with no children changes nothing.
		if (level != this.getMokknrcdList().size()) {

			// 子ノードがある場合は子ノードに対して再起呼び出し
			for (int i = 0; i < node.getChildCount(); i++) {

				mappingUsablePeriodToLeafNode((HojnMkbuMobunTreeNode)node.getChildAt(i), kaisinen, syurynen);
			}
		} else {

			// 選択ノードの値に設定
			HojnMkbuMobunResponse bean = (HojnMkbuMobunResponse)node.getUserBean();
			// update is called only when a year really differs, so untouched leaves are not
			// reported to the tree as changed.
			if (isChanged(bean.getKaisinen(), kaisinen) || isChanged(bean.getSyurynen(), syurynen)) {

				bean.setKaisinen(kaisinen);
				bean.setSyurynen(syurynen);
				getMobunTree().update(node);
			}
		}
	}

	/**
	 * 期間に変更があるかどうかの真偽値を返します。
	 *
	 * @param before 変更前
	 * @param after 変更後
	 * @return
	 * 変更がある場合 → true
	 * 変更がない場合 → false
	 */
	protected boolean isChanged(Integer before, Integer after) {

		// 変更前がnullの場合は変更後がnullでなければ変更あり
		if (before == null) {

			// Both null gives false, null to 2020 gives true, and 2019 to null gives true because
			// equals(null) is false.
			return after != null;
		} else {

			// 変更があるかチェックするため等しい場合はなし
			return !before.equals(after);
		}
	}

	/**
	 * 本人登録 コピーボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void copyAction(ActionEvent e) {

		// メッセージをクリアします。
		getMessageViewer().clear();

		// Only a reference is kept; the subtree's beans are copied later, at paste time.
		copyNode = (HojnMkbuMobunTreeNode)getMobunTree().getSelectedNode();
		// 貼付ボタン使用不可設定
		getPasteButton().setEnabled(false);
	}

	/**
	 * 本人登録 貼付ボタンの場合のアクションです。
	 *
	 * @param e ActionEvent
	 */
	protected void pasteAction(ActionEvent e) {

		// メッセージをクリアします。
		getMessageViewer().clear();

		// 選択ノードを取得します。
		HojnMkbuMobunTreeNode node = (HojnMkbuMobunTreeNode)getMobunTree().getSelectedNode();
		// The selected node is the new parent, so the pasted node will sit at level + 1.
		int level = getMobunTree().getLevel(getMobunTree().getSelectedNode());

		// Index level gives the code of the child level. For a level-1 parent it is entry 1, the
		// code for level 2.
		String mokknrcd = getMokknrcdList().get(level).getComp_id().getCodeNo();
		List<String> findMokknrcdList = new ArrayList<String>();
		findMokknrcdList.add(mokknrcd);

		// 本人登録 科目定義 選択ダイアログを生成します。
		HojnMkbuPasteDialog dialog = new HojnMkbuPasteDialog();
		dialog.setMokknrcd(mokknrcd);
		// Only the first list is used, holding this one level's definitions minus those already
		// used by the parent's children.
		dialog.setHMocodList(findChildrenHMocodList(findMokknrcdList).get(0));
		dialog.setNodeBeanToLabel((HojnMkbuMobunResponse)(copyNode.getUserBean()));

		// ダイアログを表示します。
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {

			// ユーザービーン作成
			HojnMkbuMobunResponse base = new HojnMkbuMobunResponse();
			// The root has no bean, so pasting under it starts from an empty base.
			if (node.getUserBean() != null) {

				PropertyUtil.copyProperty(base, node.getUserBean());
			}
			HMocod mocod = dialog.getSelectedHMocod();
			// For level 1 this fills moktkicd2 and moknamC2 with the chosen definition.
			PropertyUtil.setProperty(base, getAppendStr("moktkicd", level+1), mocod.getMoktkicd());
			PropertyUtil.setProperty(base, getAppendStr("moknamC", level+1), mocod.getMoknamC());

			// 貼付するユーザービーンのリスト
			List<HojnMkbuMobunResponse> pasteList = new ArrayList<HojnMkbuMobunResponse>();

			// 現在の階層以降の情報はコピーしないようにします。
			List<String> nocopynames = new ArrayList<String>();
			// The names run from level + 2 to 9, the nine levels registered in
			// initializeMobunTree. These names are passed as exclusions, so each pasted bean keeps
			// its own lower-level codes and takes its upper path from base.
			for (int i = level + 2; i <= 9; i++) {
				nocopynames.add(getAppendStr("moktkicd", i));
				nocopynames.add(getAppendStr("moknamC", i));
			}

			// ノードのリストからユーザービーンのリストを作成します。
			addNodeBeanToList(copyNode, pasteList);
			// pasteList holds copies made by addNodeBeanToList, so changing them leaves the copied
			// node's own beans untouched.
			for (HojnMkbuMobunResponse paste : pasteList) {

				// ユーザービーン作成
				PropertyUtil.copyPartOfProperty(paste, base, nocopynames.toArray(new String[]{}));
			}

			// addNew takes the whole subtree list in pre-order, parent first.
			getMobunTree().addNew(pasteList);
			getMobunTree().expandAll(node);
		}
	}

	/**
	 * マウス左がクリックされた場合のアクションを行います。
	 *
	 * @param e マウスイベント
	 */
	protected void mouseLeftClickedAction(MouseEvent e) {

		// The selection can be null here, in which case enableBottons disables every button.
		final HojnMkbuMobunTreeNode node = (HojnMkbuMobunTreeNode)getMobunTree().getSelectedNode();

		enableBottons(node);
	}

	/**
	 * マウス右がクリックされた場合のアクションを行います。
	 *
	 * @param e マウスイベント
	 */
	protected void mouseRightClickedAction(MouseEvent e) {

		// クリック位置がノード上かの判断
		TreePath path = getMobunTree().getPathForLocation(e.getX(), e.getY());
		// Right clicks outside any node are ignored.
		if (path == null) {

			return;
		}

		// The menu is built for the current selection, not for the node under the pointer.
		final HojnMkbuMobunTreeNode node = (HojnMkbuMobunTreeNode)getMobunTree().getSelectedNode();

		if (node != null) {

			// ポップアップメニューを表示します。
			JPopupMenu menu = getPopupMenu(node);
			menu.show(e.getComponent(), e.getX(), e.getY());
		}
	}

	/**
	 * 入力項目をチェックします。
	 *
	 * @param messageViewer MessageViewer
	 * @return チェックOK → true
	 * チェックエラーの場合 → false
	 */
	public boolean verify(MessageViewer messageViewer) {

		// Checking starts at the root and walks the whole tree.
		HojnMkbuMobunTreeNode node = (HojnMkbuMobunTreeNode)getMobunTree().getRootNode();
		return verifyNode(messageViewer, node);
	}

	/**
	 * 本人登録 文区分ツリーが選択された場合の処理を行います。
	 */
	protected class MobunTreeSelection implements TreeSelectionListener {

		/* (非 Javadoc)
		 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
		 */
		public void valueChanged(TreeSelectionEvent e) {
			// Keyboard or programmatic selection changes update the buttons the same way mouse
			// clicks do.
			mobunTreeNodeChanged();
		}
	}

	/**
	 * フォルダーツリーの選択ノードを変更します。
	 */
	public void mobunTreeNodeChanged() {

		TreePath path = getMobunTree().getSelectionPath();
		// A cleared selection gives a null path, and the buttons keep their last state.
		if (path != null) {

			HojnMkbuMobunTreeNode node = (HojnMkbuMobunTreeNode)path.getLastPathComponent();
			enableBottons(node);
		}
	}

	/**
	 * ボタンの活性状態を設定します。
	 *
	 * @param node 選択ノード
	 */
	protected void enableBottons(HojnMkbuMobunTreeNode node) {

		// With nothing selected, all six buttons are disabled.
		if (node == null) {

			SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[]{getAddButton(), getDeleteButton(), getDeleteUnusedButton(), getAdvancedButton(), getCopyButton(), getPasteButton()});
		} else {

			int level = getMobunTree().getLevel(node);
			setEnableAddButton(level);
			setEnableDeleteButton(level);
			setEnableDeleteUnusedButton(level);
			setEnableAdvancedButton(node);
			setEnableCopyButton(level);
			setEnablePasteButton(level);
		}
	}

	/**
	 * ボタンの活性状態を設定します。
	 *
	 * @param level 現在地
	 */
	protected void setEnableAddButton(int level) {

		// Add is off only at the deepest level, where no child code exists.
		getAddButton().setEnabled(level != getMokknrcdList().size());
	}

	/**
	 * ボタンの活性状態を設定します。
	 *
	 * @param level 現在地
	 */
	protected void setEnableDeleteButton(int level) {

		// The root cannot be deleted.
		getDeleteButton().setEnabled(level != 0);
	}

	/**
	 * ボタンの活性状態を設定します。
	 *
	 * @param level 現在地
	 */
	protected void setEnableDeleteUnusedButton(int level) {

		// Delete-unused works on the children of the level just above the deepest one, since those
		// children are the entries the service can report.
		getDeleteUnusedButton().setEnabled(level == getMokknrcdList().size() - 1);
	}

	/**
	 * ボタンの活性状態を設定します。
	 *
	 * @param node ノード
	 */
	protected void setEnableAdvancedButton(HojnMkbuMobunTreeNode node) {

		int level = getMobunTree().getLevel(node);
		int depth = node.getDepth();
		// Same rule as the advanced menu entry.
		getAdvancedButton().setEnabled(level + depth == getMokknrcdList().size());
	}

	/**
	 * ボタンの活性状態を設定します。
	 *
	 * @param level 現在地
	 */
	protected void setEnableCopyButton(int level) {

		// 本人登録ベースと授業科目は除く。
		getCopyButton().setEnabled(level != 0 && level != getMokknrcdList().size());
	}

	/**
	 * ボタンの活性状態を設定します。
	 *
	 * @param level 現在地
	 */
	protected void setEnablePasteButton(int level) {

		// コピーノードが存在しかつ選択ノードがコピーノードの親と同じ階層の場合
		getPasteButton().setEnabled(copyNode != null &&
				level == (getMobunTree().getLevel(copyNode) - 1));
	}

	/**
	 * ツリーの各階層の項目を設定します。
	 */
	protected void initializeMobunTree() {

		// One property name for each level, from 1 to 9, so a code list longer than nine has no
		// matching property.
		getMobunTree().addItem("moktkicd1", null);
		getMobunTree().addItem("moktkicd2", null);
		getMobunTree().addItem("moktkicd3", null);
		getMobunTree().addItem("moktkicd4", null);
		getMobunTree().addItem("moktkicd5", null);
		getMobunTree().addItem("moktkicd6", null);
		getMobunTree().addItem("moktkicd7", null);
		getMobunTree().addItem("moktkicd8", null);
		getMobunTree().addItem("moktkicd9", null);
	}

	/**
	 * 本人登録ルートをセットします。
	 * @param ysntkecd 履修規定コード
	 * @param ystnamR 履修規定名
	 */
	public void setRoot(String ysntkecd, String ystnamR) {

		// rootのHYsntkクラスのインスタンスを生成
		HYsntk hysntk = new HYsntk();
		hysntk.setYsntkecd(ysntkecd);
		hysntk.setYstnamR(ystnamR);
		// The root shows a rule object built from the given code and name rather than a response
		// bean.
		getMobunTree().setRootObject(hysntk);
	}

	/**
	 * 本人登録 リストデータを設定します。
	 */
	public void setDataList(List<HojnMkbuMobunResponse> dataList) {
		getMobunTree().setDataList(dataList);
		enableBottons(null);
		// The old nodes are gone after the reload, so the copy reference is dropped and paste
		// stays off.
		copyNode = null;
	}

	/**
	 * 本人登録 科目定義モデルリストを取得します。
	 */
	public List<List<HMocod>> findChildrenHMocodList(List<String> mokknrcdList) {

		// 科目定義リストリストを取得します。
		List<List<HMocod>> hmocodListList = getHojnMkbuAppService().findHMocodList(getKaikenen(), getKaisyocd(), getYsntkecd(), mokknrcdList, createMocodList());

		// 既に使用されている科目定義は取得しないようにします。
		List<HMocod> hmocodList = new ArrayList<HMocod>();
		// Only the first inner list, the child level of the selection, is filtered. Deeper lists
		// come back as the service returned them.
		for (HMocod hmocod : hmocodListList.get(0)) {

			if (!isExistMoktkicd(hmocod)) {

				hmocodList.add(hmocod);
			}
		}

		// The outer list must allow set, because the filtered list replaces the original in place.
		hmocodListList.set(0, hmocodList);

		return hmocodListList;
	}

	/**
	 * 既に選択されている科目定義かどうかの真偽値を返します。
	 * @param hmocod 科目定義
	 * @return 選択済み科目定義の場合 → true
	 * 選択済み科目定義でない場合 → false
	 */
	protected boolean isExistMoktkicd(HMocod hmocod) {

		HojnMkbuMobunTreeNode selectedNode = (HojnMkbuMobunTreeNode)getMobunTree().getSelectedNode();
		// Only direct children of the selected node are compared, so a code used elsewhere in the
		// tree is still offered.
		for (int i = 0; i < selectedNode.getChildCount(); i++) {

			String moktkicd = getMobunTree().getPropertyValue((HojnMkbuMobunTreeNode)selectedNode.getChildAt(i));

			if (hmocod.getMoktkicd().equals(moktkicd)) {

				return true;
			}
		}

		return false;
	}

	/**
	 * 選択ノードからルートまでの科目コードモデルリストを返します。
	 * @return 科目コードモデルリスト。
	 */
	protected List<FindMobunIdMocod> createMocodList() {

		// ノードを取得
		HojnMkbuMobunTreeNode node = (HojnMkbuMobunTreeNode)(getMobunTree().getSelectedNode());

		// 選択ノードのパスを生成
		List<FindMobunIdMocod> mocodList = new ArrayList<FindMobunIdMocod>();

		// Walks upward, so the list runs from the selected node to the root's child. A level-2
		// selection gives [level 2, level 1], and the root gives an empty list.
		while (!node.isRoot()) {

			mocodList.add(createHojnMkbuMocod(node));
			node = (HojnMkbuMobunTreeNode)(getMobunTree().getParentNode(node));
		}

		return mocodList;
	}

	/**
	 * ノードの科目コードモデルを返します。
	 * @param node 選択ノード
	 * @return 科目コードモデル。
	 */
	protected FindMobunIdMocod createHojnMkbuMocod(HojnMkbuMobunTreeNode node) {

		Integer level = getMobunTree().getLevel(node);
		// Level 1 maps to entry 0, because the root at level 0 has no code.
		String mokknrcd = getMokknrcdList().get(level - 1).getComp_id().getCodeNo();
		String moktkicd = getMobunTree().getPropertyValue(node);
		return new FindMobunIdMocod(mokknrcd, moktkicd);
	}

	/**
	 * 引数の値を連結した文字列を返します。
	 *
	 * @param objs 連結する値
	 * @return 文字列
	 */
	protected String getAppendStr(Object... objs) {

		StringBuilder sb = new StringBuilder();

		for (Object obj : objs) {

			// StringBuilder writes a null argument as the text "null". For example, "moktkicd" and
			// 3 give "moktkicd3".
			sb.append(obj);
		}
		return sb.toString();
	}

	/**
	 * ノードのユーザービーンリストを作成します。
	 * @param node ノード
	 * @param list ユーザービーンリスト
	 */
	protected void addNodeBeanToList(HojnMkbuMobunTreeNode node, List<HojnMkbuMobunResponse> list) {

		// ノードのユーザービーンのコピーをリストに追加します。
		HojnMkbuMobunResponse data = new HojnMkbuMobunResponse();
		// Each bean is copied before it is added, and the walk is pre-order: the node first, then
		// each child subtree in order.
		PropertyUtil.copyProperty(data, node.getUserBean());
		list.add(data);

		for (int i = 0; i < node.getChildCount(); i++) {

			addNodeBeanToList((HojnMkbuMobunTreeNode)node.getChildAt(i), list);
		}
	}

	/**
	 * 本人登録 共通文区分リクエストに変換します。
	 * @return 本人登録 共通文区分リクエスト。
	 */
	protected HojnMkbuMobunCommonRequest mappingToMobunCommonRequest() {

		HojnMkbuMobunCommonRequest request = new HojnMkbuMobunCommonRequest();

		request.setKaisyocd(getKaisyocd());
		request.setYsntkecd(getYsntkecd());
		// The path comes from the current selection, so a node must be selected.
		request.setMocodList(createMocodList());

		return request;
	}

	/**
	 * ノードを削除します。
	 * @param node ノード
	 * @param hmobunList 文区分リスト
	 * @return 削除した場合 → true
	 * 削除しなかった場合 → false
	 */
	protected boolean deleteNode(HojnMkbuMobunTreeNode node, List<HMobun> hmobunList) {

		for (HMobun hmobun : hmobunList) {

			// The node is deleted with its subtree on the first match, and the search stops there.
			if (equal(node, hmobun)) {

				getMobunTree().delete(node, true);
				return true;
			}
		}

		return false;
	}

	/**
	 * ノードと文区分の科目コードと科目定義コードが等しいかどうかを判断します。
	 * @param node ノード
	 * @param hmobun 文区分
	 * @return 等しい場合 → true
	 * 等しくない場合 → false
	 */
	protected boolean equal(HojnMkbuMobunTreeNode node, HMobun hmobun) {

		// A match needs both the level's code (index level - 1) and the node's own definition
		// code.
		String mokknrcd = getMokknrcdList().get(getMobunTree().getLevel(node)-1).getComp_id().getCodeNo();
		String moktkicd = getMobunTree().getPropertyValue(node);
		return hmobun.getMokknrcd().equals(mokknrcd) && hmobun.getMoktkicd().equals(moktkicd);
	}

	/**
	 * ツリーデーターにコントロールの新規追加項目を返します。
	 *
	 * @return 新規追加項目
	 */
	public List<HojnMkbuMobunResponse> getCreateList() {
		// The three change lists are kept by the tree itself; this panel only passes them on.
		return getMobunTree().getCreateList();
	}

	/**
	 * ツリーデーターにコントロールの更新項目を返します。
	 *
	 * @return 更新項目
	 */
	public List<HojnMkbuMobunResponse> getUpdateList() {
		return getMobunTree().getUpdateList();
	}

	/**
	 * ツリーデーターにコントロールの削除項目を返します。
	 *
	 * @return 削除項目
	 */
	public List<HojnMkbuMobunResponse> getDeleteList() {
		return getMobunTree().getDeleteList();
	}


	/**
	 * 入力項目をチェックします。
	 *
	 * @param messageViewer MessageViewer
	 * @param node ノード
	 * @return チェックOK → true
	 * チェックエラーの場合 → false
	 */
	protected boolean verifyNode(MessageViewer messageViewer, HojnMkbuMobunTreeNode node) {

		boolean result = true;

		for (int i = 0; i < node.getChildCount(); i++) {

			HojnMkbuMobunTreeNode checkNode = (HojnMkbuMobunTreeNode)node.getChildAt(i);

			// 最大レベル未満の場合は子ノードがあるかをチェック
			if (getMobunTree().getLevel(checkNode) != getMokknrcdList().size() && checkNode.getChildCount() == 0) {
				// A node above the deepest level without children is reported through its bean
				// text, and checking continues so every such node gets a message.
				MessageUtil.addErrorMessage(messageViewer, checkNode, "hojnmkbu.msg.maxlevel", new Object[] {((HojnMkbuMobunResponse)checkNode.getUserBean()).toString()});
				result = false;
			} else {
				// Recursion ends at the deepest level, where nodes have no children to loop over.
				if (!verifyNode(messageViewer, checkNode)) {
					result = false;
				}
			}
		}

		return result;
	}

	/**
	 * ツリーデーターにデータが在るかを返します。
	 *
	 * @return データがある場合 → true
	 * データがない場合 → false
	 */
	public boolean isInputed() {
		// True once the root has at least one child.
		return ((HojnMkbuMobunTreeNode)getMobunTree().getRootNode()).getChildCount() > 0;
	}
}
