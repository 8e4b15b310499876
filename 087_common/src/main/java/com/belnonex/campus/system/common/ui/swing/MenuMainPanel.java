/*
 * Builds the main menu screen: a titled system menu area on the left, holding a tree search
 * control and the menu tree panel, and on the right an information panel, a table of the user's
 * recent executions, a comment panel and an action button. Each component is created and cached
 * the first time its getter runs; initialize adds the top-level panels, and the constructor then
 * shows a notice fetched through InfomAppService. The log table is filled by dispKnlog when it is
 * first built. Clicking a menu link in that table finds the matching node in the menu tree, passes
 * a MenuResponse built from the stored menu to the menu frame, and runs the same selection action
 * as the tree.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Infom;
import com.belnonex.campus.domain.Knlog;
import com.belnonex.campus.domain.Knmsg;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.InfomAppService;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.TreeControlPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.LinkClickedEvent;
import com.belnonex.campus.framework.ui.swing.component.LinkClickedListener;
import com.belnonex.campus.framework.ui.swing.component.LinkLabel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.app.ExtendedMenuService;
import com.belnonex.campus.system.common.app.MenuResponse;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 *メニュー選択画面クラス
 *<p>
 *メニューでユーザが利用出来るメニューの一覧画面です。
 */
public class MenuMainPanel extends CPanel {
	private static final long serialVersionUID = -557773711980271043L;
	/**
	 * Number of log rows requested when the user's environment has no "maxlogdisp" entry under
	 * KubunCommon.UNYOU_ALL.
	 */
	private static final Integer DEFAULT_MAXLOGDISP = 10;		//ログ最大表示数デフォルト値
	private static final String DEFAULT_MAXLOGDISP_KEY = "maxlogdisp";	//ログ最大表示数キー
	/**
	 * Preferred widths for the log table's columns in column order: the date/time column first,
	 * then the menu name column; getLatestTable indexes columns by this array.
	 */
	private static final int[] COLSIZE = {120, 331};			//カラムサイズ
	private MenuPanel menuPanel;
	private CPanel commentPanel;
	private CPanel latestPanel;
	private CPanel informationPanel;
	private CLabel commentImgLabel;
	private CLabel latestImgLabel;
	private CLabel informationImgLabel;
	private CLabel infoLastUpLabel;
	private CLabel commentLastUpLabel;
	/**
	 * Each component field stays null until its getter first runs, so other code should reach
	 * components through the getters rather than the fields.
	 */
	private CTableScrollPane lastestScrollPane;
	private CListTable<Knlog> latestTable;
	private CTextArea informationTextArea;
	private CTextArea commentTextArea;
	private CPanel systemMenuPanel;
	private CLabel systemMenuLabel;
	private CScrollPane informationScrollPane;
	private CScrollPane commentScrollPane;
	private CButton actionButton;
	private TreeControlPanel treeControllPanel;

	public MenuMainPanel() {
		super();
		initialize();
		// Runs after initialize; shows the notice returned by findInfomByMaxInfoNo, and a null
		// result leaves the information panel empty.
		dispInfom(getInfomAppService().findInfomByMaxInfoNo());
	}

	/**
	 * This method is initialize this
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(956,576));
		// Adding the latest panel builds the log table, which queries the log service during this
		// call; the table reaches the menu tree lazily through getTreeControllPanel, so it does
		// not depend on the system menu panel being added first.
		this.add(getCommentPanel(), null);
		this.add(getLatestPanel(), null);
		this.add(getInformationPanel(), null);
		this.add(getSystemMenuPanel(), null);
		this.add(getActionButton(), null);
	}

	/**
	 * This method initializes menuPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.MenuPanel
	 */
	protected MenuPanel getMenuPanel() {
		if (menuPanel == null) {
			menuPanel = new MenuPanel();
			menuPanel.setLocation(new Point(9,45));
			menuPanel.setSize(new Dimension(451,515));
			// The menu panel keeps a back-reference to this screen.
			menuPanel.setMenuMainPanel(this);
		}
		return menuPanel;
	}

	/**
	 * This method initializes commentPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getCommentPanel() {
		if (commentPanel == null) {
			commentImgLabel = new CLabel();
			commentImgLabel.setLocation(new Point(9,0));
			commentImgLabel.setSize(new Dimension(15,15));
			// The icon's resource path is read from the message resources and resolved through
			// this class's resource lookup.
			commentImgLabel.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.comment"))));
			commentPanel = new CPanel();
			commentPanel.setLocation(new Point(480,375));
			commentPanel.setSize(new Dimension(469,165));
			// The comment title takes a spacing string and the menu name; the name is empty here
			// until dispKnmsg supplies response.getNameC().
			commentPanel.setTitleLetterMessage(MessageManager.getMessage("kikanmenu.title.comment", "    ", ""));
			commentPanel.add(commentImgLabel, null);
			commentPanel.add(getCommentLastUpLabel(), null);
			commentPanel.add(getCommentScrollPane(), null);
		}
		return commentPanel;
	}

	/**
	 * This method initializes commentLastUpLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getCommentLastUpLabel() {
		if (commentLastUpLabel == null) {
			commentLastUpLabel = new CLabel();
			// Same position as the information date label; dispKnmsg hides it when the shown
			// comment has no update date.
			commentLastUpLabel.setLocation(new Point(321,12));
			commentLastUpLabel.setSize(new Dimension(141,21));
		}
		return commentLastUpLabel;
	}

	/**
	 * This method initializes latestPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getLatestPanel() {
		if (latestPanel == null) {
			latestImgLabel = new CLabel();
			latestImgLabel.setLocation(new Point(9,0));
			latestImgLabel.setSize(new Dimension(15,15));
			latestImgLabel.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.latest"))));
			latestPanel = new CPanel();
			latestPanel.setLocation(new Point(480,174));
			latestPanel.setSize(new Dimension(469,196));
			latestPanel.setTitleLetterMessage(MessageManager.getMessage("kikanmenu.title.latestexecute", "    "));
			latestPanel.add(latestImgLabel, null);
			latestPanel.add(getLastestScrollPane(), null);
		}
		return latestPanel;
	}

	/**
	 * This method initializes informationPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getInformationPanel() {
		if (informationPanel == null) {
			informationImgLabel = new CLabel();
			informationImgLabel.setLocation(new Point(9,0));
			informationImgLabel.setSize(new Dimension(15,15));
			informationImgLabel.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.information"))));
			informationPanel = new CPanel();
			informationPanel.setLocation(new Point(480,6));
			informationPanel.setSize(new Dimension(469,165));
			informationPanel.setTitleLetterMessage(MessageManager.getMessage("kikanmenu.title.infomation", "    "));
			informationPanel.add(informationImgLabel, null);
			informationPanel.add(getInfoLastUpLabel(), null);
			informationPanel.add(getInformationScrollPane(), null);
		}
		return informationPanel;
	}

	/**
	 * This method initializes infoLastUpLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getInfoLastUpLabel() {
		if (infoLastUpLabel == null) {
			infoLastUpLabel = new CLabel();
			infoLastUpLabel.setLocation(new Point(321,12));
			infoLastUpLabel.setSize(new Dimension(141,21));
		}
		return infoLastUpLabel;
	}

	/**
	 * This method initializes lastestScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected CTableScrollPane getLastestScrollPane() {
		if (lastestScrollPane == null) {
			lastestScrollPane = new CTableScrollPane();
			lastestScrollPane.setLocation(new Point(9,18));
			lastestScrollPane.setSize(new Dimension(451,169));
			// The table becomes the viewport view, so the first call here also builds the table
			// and loads the log rows.
			lastestScrollPane.setViewportView(getLatestTable());
		}
		return lastestScrollPane;
	}

	/**
	 * This method initializes latestTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	@SuppressWarnings("unchecked")
	protected CListTable getLatestTable() {
		if (latestTable == null) {
			latestTable = new CListTable<Knlog>();
			latestTable.setOpaque(true);
			latestTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Column auto-resizing is off so the COLSIZE widths set below are kept.
			latestTable.setAutoResizeColumnWidth(false);
			latestTable.setSortable(false);
			latestTable.getTableHeader().setReorderingAllowed(false);
			latestTable.addItem("kikanmenu.label.updatedy",
				new DefaultPropertyOperator<Knlog>() {
					public Object getProperty(Knlog data) {
						// The %< flags reuse the same argument, so one update timestamp yields a
						// two-digit year, month and day followed by a 24-hour hour and minute,
						// each zero-padded.
						return String.format("%ty/%<tm/%<td %<tH:%<tM", data.getUpdatedy());
					}
				}, false, null);
			// The menu name column is an input item so each cell can hold the component from
			// getMennamCLabel, either a clickable link label or a plain label.
			latestTable.addInputItem("kikanmenu.label.mennamC", "",
				new InputComponentCreator<Knlog>() {
					public JComponent create(int row, String propertyName, ItemPropertyOperator operator, Knlog data) {
						return  getMennamCLabel(data);
					}
				});

			// カラムサイズ設定
			for (int i=0; i < COLSIZE.length; i++) {
				latestTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}

			// Hover handling is what selects the row the link listener later reads, and what lets
			// the link label inside a cell receive mouse events.
			latestTable.addMouseMotionListener(new LatestTableMouseMotionAdapter());
			// dispKnlog calls getLatestTable again; because latestTable was assigned above, that
			// call returns this same table instead of building another.
			dispKnlog();
		}
		return latestTable;
	}

	/**
	 * マウスを考慮したアダプタ
	 *
	 */
	protected class LatestTableMouseMotionAdapter extends MouseMotionAdapter {
		/**
		 * Each mouse move puts the cell under the pointer into editing so its component is live,
		 * selects that row, and forwards the event when the cell holds a link label.
		 */
		public void mouseMoved(MouseEvent e) {
			Point point = e.getPoint();
			int row = getLatestTable().rowAtPoint(point);
			int col = getLatestTable().columnAtPoint(point);
			getLatestTable().editCellAt(row, col);
			getLatestTable().setRowSelectionInterval(row, row);
			Object obj = getLatestTable().getValueAt(row, col);
			// Only a LinkLabel value gets focus and the forwarded event; date text and plain
			// labels are left alone.
			if (obj instanceof LinkLabel) {
				((LinkLabel)obj).requestFocusInWindow();
				sendMouseEvent((JComponent)obj, e);
			}
		}
		
		public void sendMouseEvent(JComponent c, MouseEvent e){
			// Re-expresses the event's point in the label's own coordinates before dispatching it,
			// then repaints the table so any change the label makes is drawn.
			MouseEvent e2 = SwingUtilities.convertMouseEvent((JComponent)e.getSource(), e, c);
			c.dispatchEvent(e2);
			getLatestTable().repaint();
		}
	};

	/**
	 * 選択されたログレコード・メニューが存在を確認し、画面別名称Lのラベルを返します。
	 * メニューが存在すればリンクラベル、存在しなければ単なるラベルを返します。
	 * @param knlog ログレコード
	 * @return 画面名称のラベル
	 */
	protected JComponent getMennamCLabel(Knlog knlog) {
		// A link is offered only when the log still references a menu, that menu's function name
		// equals the one recorded in the log (null compared as empty), and the menu is found in
		// the current tree; otherwise the name is shown as plain text.
		if (knlog.getMenu() != null
			&& StringUtil.nullToEmpty(knlog.getMenu().getKinou().getKinounam()).equals(
				StringUtil.nullToEmpty(knlog.getKinounam()))
			&& getNodeFromMenuTree(knlog) != null
			){
			// The link shows the menu's current name, while the plain label below shows the name
			// stored in the log record.
			LinkLabel mennamCLabel = new LinkLabel(knlog.getMenu().getMennamC());
			mennamCLabel.addLinkClickedListener(new LinkClickedListener() {
				public void linkClicked(LinkClickedEvent e) {
					// The listener reads the selected row rather than the record it was built for,
					// relying on the hover adapter having selected the row under the pointer; a
					// click with no selected row or off the link does nothing.
					int selectedRow = getLatestTable().getSelectedRow();
					if (selectedRow == -1 || e.isOnLink() == false) {
						return;
					}
					// The view row is mapped to its model index before the record is read.
					Knlog knlog = (Knlog) getLatestTable().getViewData(getLatestTable().modelIndex(selectedRow));
					
					// メニューツリー画面に選択したメニューを設定
					getMenuPanel().getMenuAndFunctionFrame().getEditCommentItem().setEnabled(getMenuPanel().isEnabledEditComment());
					getMenuPanel().getMenuAndFunctionFrame().setDispMenuResponse(createMenuResponse(knlog));
					// メニュー選択時の動作実行
					selected(knlog);
				}
			});
			mennamCLabel.setSize(81, 15);
			return mennamCLabel;
		} else {
			CLabel mennamCLabel = new CLabel();
			mennamCLabel.setText(knlog.getMennamC());
			return mennamCLabel;
		}
	}

	/**
	 * ログレコードからメニュー情報を作成します。
	 * @param knlog　ログレコード
	 * @return メニューレスポンス
	 */
	protected MenuResponse createMenuResponse(Knlog knlog) {
		
		// メニュー情報
		MenuResponse res = new MenuResponse();
		// The Japanese name comes from the log record; the other names come from the menu loaded
		// below.
		res.setNameC(knlog.getMennamC());

		// 画面IDからメニュー情報を取得
		Menu menu = getMenuAppService().findUniqueMenuByPrimaryKey(
						knlog.getMenuId(), new String[] { "knmsg" });

		// メニューコメント情報
		if (menu.getKnmsg() != null) {
			res.setKnmsg(menu.getKnmsg());
		} else {
			// 履歴の画面IDを設定したメニューコメント
			Knmsg knmsg = new Knmsg(knlog.getMenuId());
			knmsg.setMenu(menu);
			res.setKnmsg(knmsg);
		}
		
	    // Lv1メニュー名
	    res.setMenulv1(menu.getMenulv1());
	    
	    // Lv2メニュー名
	    res.setMenulv2(menu.getMenulv2());
	    
	    // Lv3メニュー名
	    res.setMenulv3(menu.getMenulv3());

	    // Lv4メニュー名
	    res.setMenulv4(menu.getMenulv4());
	    
	    // 英語名
	    res.setNameE(menu.getMennamE());

	    // 略称名
	    res.setNameR(menu.getMennamR());

	    return res;

	}

	/**
	 * 選択されたログレコード・メニューが存在を確認し、
	 * 存在する場合、メニューツリー上そのノードを返します。
	 * 存在しない場合、nullを返します。
	 * @param knlog ログレコード
	 * @return 選択したメニューのツリーノード
	 */
	protected DefaultMutableTreeNode getNodeFromMenuTree(Knlog knlog) {
		// Walks the search tree in preorder from the root and returns the first node whose
		// MenuResponse user object has the log's menu id; nodes holding other objects are skipped,
		// and the log's menu must be non-null, which getMennamCLabel checks first.
		JTree menuTree = getTreeControllPanel().getMasterTree();
		// ツリーの全ノードを順に探す
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) menuTree.getModel().getRoot();
		DefaultMutableTreeNode node = root;
		do {
			if (node.getUserObject() instanceof MenuResponse) {
				MenuResponse nodeObject = (MenuResponse) node.getUserObject();
				if (knlog.getMenu().getMenuId().equals(nodeObject.getMenuId())) {
					return node;
				}
			}
			// getNextNode gives the next node in preorder and null after the last one, which ends
			// the loop; the root itself is checked before any other node.
			node = node.getNextNode();
		} while (node != null);
		return null;
	}

	/**
	 * 選択されたログレコードのメニューに選択状態にします。
	 * @param knlog ログレコード
	 */
	protected void selected(Knlog knlog) {
		// Same preorder search as getNodeFromMenuTree, but the first match's path is handed to
		// menuSelectedAction; with no match nothing happens.
		JTree menuTree = getTreeControllPanel().getMasterTree();
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) menuTree.getModel().getRoot();
		DefaultMutableTreeNode node = root;
		do {
			if (node.getUserObject() instanceof MenuResponse) {
				MenuResponse nodeObject = (MenuResponse) node.getUserObject();
				if (knlog.getMenu().getMenuId().equals(nodeObject.getMenuId())) {
					// node.getPath gives the nodes from root to this node, wrapped as a TreePath
					// like a normal tree selection.
					getMenuPanel().menuSelectedAction(new TreePath(node.getPath()));
					break;
				}
			}
			node = node.getNextNode();
		} while (node != null);
	}

	/**
	 *お知らせ情報を表示します。
	 *<p>
	 *@param infom 表示するお知らせ情報
	 */
	protected void dispInfom(Infom infom) {
		if (infom != null) {
			// A null notice skips this block, leaving the previous date and text in place.
			getInfoLastUpLabel().setMessageWithParams("kikanmenu.label.latestupdatedy", DateUtil.convertDateToString(infom.getUpdatedy()));
			getInformationTextArea().setText(infom.getInfo());
			// Collapses any selection in the read-only text to its start.
			getInformationTextArea().setSelectionStart(0);
			getInformationTextArea().setSelectionEnd(0);
		}
	}

	/**
	 *ログ情報を表示します。
	 *<p>
	 */
	protected void dispKnlog() {
		KikanUser user = (KikanUser)UserManager.get();
		// Ten rows unless the user's environment defines maxlogdisp under UNYOU_ALL; for example a
		// setting of 20 requests 20 rows.
		int dispCount = DEFAULT_MAXLOGDISP; //ログの表示数
		// The current user must be a KikanUser for this cast and for the environment and kojin id
		// reads.
		EnvProperties env = user.getEnv();
		if (env.hasKey(KubunCommon.UNYOU_ALL, DEFAULT_MAXLOGDISP_KEY)) {
			dispCount = env.getInteger(KubunCommon.UNYOU_ALL, DEFAULT_MAXLOGDISP_KEY);
		}
		// A fresh list replaces the old data so repeated calls do not pile up rows; the records
		// are then appended in service order and buildList redraws the table from the list.
		getLatestTable().setDataList(new ArrayList<Knlog>());
		List<Knlog> knlogList = getExtendedMenuService().findKnlogList(user.getKojinId(), dispCount);
		for (Knlog knlog : knlogList) {
			getLatestTable().getDataList().add(knlog);
		}
		getLatestTable().buildList();
	}

	/**
	 *コメント情報を表示します。
	 *<p>
	 *@param response 表示するメニュー情報
	 */
	protected void dispKnmsg(MenuResponse response) {
		// A blank Knmsg whose Menu carries only the response's menu id is attached to the response
		// itself, so later reads of response.getKnmsg() see it too.
		if (response.getKnmsg() == null) {
			Knmsg knmsg = new Knmsg();
			Menu menu = new Menu();
			menu.setMenuId(response.getMenuId());
			knmsg.setMenu(menu);
			knmsg.setMenuId(response.getMenuId());
			response.setKnmsg(knmsg);
		}
		// The date label is hidden when the comment has no update date, though its text is still
		// set below.
		getCommentLastUpLabel().setVisible(response.getKnmsg().getUpdatedy() != null);
		getCommentPanel().setTitleLetterMessage(MessageManager.getMessage("kikanmenu.title.comment", "    ", response.getNameC()));
		getCommentLastUpLabel().setMessageWithParams("kikanmenu.label.latestupdatedy", DateUtil.convertDateToString(response.getKnmsg().getUpdatedy()));
		// The comment body is the Knmsg's getKinoumsg text.
		getCommentTextArea().setText(response.getKnmsg().getKinoumsg());
		getCommentTextArea().setSelectionStart(0);
		getCommentTextArea().setSelectionEnd(0);
	}

	/**
	 * Returns the value of KubunCommon.TEISU_MENUMI for any value StringUtil.isEmpty treats as
	 * empty, and the value itself otherwise.
	 */
	protected String convertNullToMemuMi(String value) {
		if (StringUtil.isEmpty(value)) {
			return KubunCommon.TEISU_MENUMI.getValue();
		} else {
			return value;
		}
	}

	/**
	 * サービスを取得します。
	 *<p>
	 * @return ログ情報アプリサービス
	 */
	protected ExtendedMenuService getExtendedMenuService() {
		// The service getters look the service up in the registry on every call; nothing is cached
		// in this class.
		return (ExtendedMenuService) ApplicationServiceRegistry.getServiceObject(ExtendedMenuService.class);
	}

	/**
	 * サービスを取得します。
	 *<p>
	 * @return お知らせ情報アプリサービス
	 */
	protected InfomAppService getInfomAppService() {
		return (InfomAppService) ApplicationServiceRegistry.getServiceObject(InfomAppService.class);
	}

	/**
	 * サービスを取得します。
	 *<p>
	 * @return メニュー情報アプリサービス
	 */
	protected MenuAppService getMenuAppService() {
		return (MenuAppService) ApplicationServiceRegistry.getServiceObject(MenuAppService.class);
	}

	/**
	 * This method initializes informationTextArea
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
	 */
	protected CTextArea getInformationTextArea() {
		if (informationTextArea == null) {
			informationTextArea = new CTextArea();
			// Read-only, unfocusable, word-wrapped display.
			informationTextArea.setEditable(false);
			informationTextArea.setFocusable(false);
			informationTextArea.setLineWrap(true);
			informationTextArea.setWrapStyleWord(true);
		}
		return informationTextArea;
	}

	/**
	 * This method initializes commentTextArea
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextArea
	 */
	protected CTextArea getCommentTextArea() {
		if (commentTextArea == null) {
			commentTextArea = new CTextArea();
			commentTextArea.setEditable(false);
			commentTextArea.setFocusable(false);
			commentTextArea.setLineWrap(true);
			commentTextArea.setWrapStyleWord(true);
		}
		return commentTextArea;
	}

	/**
	 * This method initializes systemMenuPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSystemMenuPanel() {
		if (systemMenuPanel == null) {
			systemMenuLabel = new CLabel();
			systemMenuLabel.setLocation(new Point(9,0));
			systemMenuLabel.setSize(new Dimension(16,16));
			systemMenuLabel.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.systemMenu"))));
			systemMenuPanel = new CPanel();
			systemMenuPanel.setLocation(new Point(6,6));
			systemMenuPanel.setSize(new Dimension(469,568));
			systemMenuPanel.setTitleLetterMessage(MessageManager.getMessage("kikanmenu.title.systemmenu", "    "));
			// getTreeControllPanel calls getMenuPanel, so the menu panel exists before its own add
			// on the next line.
			systemMenuPanel.add(getTreeControllPanel(), null);
			systemMenuPanel.add(getMenuPanel(), null);
			systemMenuPanel.add(systemMenuLabel, null);
		}
		return systemMenuPanel;
	}

	/**
	 * This method initializes treeControllPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.TreeControlPanel
	 */
	protected TreeControlPanel getTreeControllPanel() {
		if (treeControllPanel == null) {
			// The control panel wraps the menu panel's tree; both log lookups search this panel's
			// getMasterTree.
			treeControllPanel = new TreeControlPanel(getMenuPanel().getMenuTree());
			treeControllPanel.setLocation(new Point(9,18));
			treeControllPanel.setInitialTextValue(MessageManager.getMessage("kikanmenu.msg.inittextval"));
			// The search field starts in Kanji input mode.
			treeControllPanel.getTextField().setKanjiInputMode(true);
		}
		return treeControllPanel;
	}

	/**
	 * This method initializes informationScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	protected CScrollPane getInformationScrollPane() {
		if (informationScrollPane == null) {
			informationScrollPane = new CScrollPane();
			// The vertical scroll bar stays visible even when the text fits.
			informationScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			informationScrollPane.setViewportView(getInformationTextArea());
			informationScrollPane.setLocation(new Point(9,33));
			informationScrollPane.setSize(new Dimension(451,124));
		}
		return informationScrollPane;
	}

	/**
	 * This method initializes commentScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	protected CScrollPane getCommentScrollPane() {
		if (commentScrollPane == null) {
			commentScrollPane = new CScrollPane();
			commentScrollPane.setViewportView(getCommentTextArea());
			commentScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			commentScrollPane.setLocation(new Point(9,33));
			commentScrollPane.setSize(new Dimension(451,124));
		}
		return commentScrollPane;
	}

	/**
	 * This method initializes actionButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getActionButton() {
		if (actionButton == null) {
			actionButton = new CButton();
			actionButton.setMessage("kikanmenu.button.action");
			actionButton.setSize(new Dimension(150,24));
			actionButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("kikanmenu.img.action"))));
			actionButton.setLocation(new Point(797,546));
			actionButton.setFocusable(true);
			actionButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Runs menuSelectedAction on the tree's current selection; with nothing
					// selected JTree returns null, which is passed through unchanged.
					TreePath path = getMenuPanel().getMenuTree().getSelectionPath();
					getMenuPanel().menuSelectedAction(path);
				}
			});
		}
		return actionButton;
	}

}
