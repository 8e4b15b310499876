/*
 * A subclass-driven Swing screen for registering and updating subsidy account records (HKikmk): a
 * top tabbed area holds a search-condition tab and a target tab, and a bottom list shows search
 * results. A search maps the condition fields into a HojnKsiuRequest, asks the subclass's app
 * service for matching HKikmk rows, trims them with the limiter and loads them into the table.
 * Selecting a row goes through selectHKikmkAt, which loads tree beans with the abstract find, sets
 * editHKikmk, fills the account tree and opens the target tab in UPDATE mode. The new-record
 * dialog instead opens the target tab in INSERT mode. Commit, update and delete each verify, ask
 * for confirmation, then call the service. The fields editHKikmk, operationType, beforeSelectedRow
 * and beforeSelectedNode are the shared state that these handlers read and reset.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.ksiu.app.HojnKsiuAppService;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuRequest;
import com.belnonex.campus.system.hojin.hojn.ksiu.bean.HojnKsiuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreeNode;

/**
 * 補助金口座登録/更新パネル。
 * 補助金口座登録/更新システムのうち、実際の画面部分を抽象化したクラスです。
 */
public abstract class AbstractHojnKsiuPanel extends CPanel implements
		RequestMapper,
		StateVerifiable, 
		StateChangeChecker,
		FunctionMenuBarGettable, 
		RowSwitchable,
		TreeSelectionListener {

	private static final long serialVersionUID = 8620322982376603883L;

	/**
	 * 検索結果テーブルの列サイズを定義します。<br>
	 * 检索结果表格的列宽
	 */
	private static final int[] COLSIZE = { 
			87, // 開示コード // 开示的代字
			106, // 補助金口座コード // 补助金口座代字
			267, // 補助金口座名称（全角） // 补助金口座名称
			204, // 補助金口座名称（半角） // 补助金口座名称
			267 // 補助金口座名称（かな） // 补助金口座名称
			};

	/**
	 * 編集対象補助金口座情報を保持します。<br>
	 * 编辑对象的补助金口座信息的持有
	 */
	protected HKikmk editHKikmk;

	/**
	 * 削除メニュー。<br>
	 * 删除菜单
	 */
	private JMenuItem deleteMenuItem;

	/**
	 * 主部分分割パネル。<br>
	 * 主要部分分割的面板
	 */
	private JSplitPane mainSplitPane;

	/**
	 * 内容タブ。<br>
	 * 内容标签
	 */
	private CTabbedPane bodyTabbedPane;

	/**
	 * 条件タブ。<br>
	 * 条件设置标签
	 */
	private CPanel conditionPanel;

	// 補助金口座情報（検索条件）。<br>
	// 补助金口座信息（检索条件）
	private CPanel ksnsyoInfoConBorderPanel;

	// 開示コード
	private CItemLabel kaisyocdConItemLabel;
	/**
	 * Built with the subclass's getSystemkn() value and shows an empty first item. Because the
	 * whole component tree is built from the constructor, getSystemkn runs before any subclass
	 * field initializer has run.
	 */
	private HojnKaisyocdComComboBox kaisyocdConComboBox;

	// 補助金口座コード
	private CItemLabel ksnsyocdConItemLabel;
	/**
	 * Mapped to the request property "ksnsyocd" when findButtonAction copies the condition panel
	 * into a HojnKsiuRequest.
	 */
	private CTextField ksnsyocdConTextField;

	// 補助金口座名称（全角）
	private CItemLabel ksinamCConItemLabel;
	/**
	 * Mapped to the request property "ksinamC", the full-width name used as a search condition.
	 */
	private CTextField ksinamCConTextField;

	// 各種ボタン // 各种按钮
	private CButton clearButton;
	/**
	 * Lives on the condition tab at the same CONBUTTON coordinates that commitButton and
	 * updateButton use on the target tab.
	 */
	private CButton findButton;
	/**
	 * Opens HojnKsiuNewDialog in NEW mode, which clears the screen before the new record is shown.
	 */
	private CButton createButton;

	/**
	 * 対象タブ。<br>
	 * 对象标签
	 */
	private CPanel taisyPanel;

	/**
	 * 開示情報。<br>
	 * 公开的信息
	 */
	private CPanel kaisyoInfoBorderPanel;

	/**
	 * Filled from the edited HKikmk by setEditHKikmk through component mapping.
	 */
	private HojnKsiuKaisyoInfoPanel kaisyoInfoPanel;

	/**
	 * 科目ツリー/項目情報。<br>
	 * 科目树/项目信息
	 */
	private CPanel kamokTreePanel;

	/**
	 * Fixed-bounds viewport that lets the account tree scroll inside its titled panel.
	 */
	private CScrollPane kamokTreeScrollPane;

	/**
	 * Created with an empty root node and with this panel as its TreeSelectionListener;
	 * setTreeBeanList replaces its content for each selected record.
	 */
	private HojnKsiuKamokTree kamokTree;

	/**
	 * 追加ボタン。<br>
	 * 追加按钮
	 */
	private CButton addButton;

	/**
	 * 削除ボタン。<br>
	 * 删除按钮
	 */
	private CButton deleteButton;

	/**
	 * 基本情報。<br>
	 * 基本信息
	 */
	private CPanel baseInfoBorderPanel;

	/**
	 * Holds the basic information of the edited record. After a successful update, its values are
	 * copied back into the selected result row's entity.
	 */
	private HojnKsiuBaseInfoPanel baseInfoPanel;

	/**
	 * 状態に合わせたボタン群。<br>
	 * 每种条件下的按钮群
	 */
	private CButton commitButton;
	/**
	 * Drawn at the same position as commitButton; setOperationType shows only one of the two,
	 * depending on INSERT or UPDATE.
	 */
	private CButton updateButton;

	/**
	 * 検索結果リスト。<br>
	 * 检索结果集合
	 */
	private SearchListHeaderComPanel searchListHeaderComPanel;

	/**
	 * BorderLayout container: the header control panel sits in NORTH and the scrollable result
	 * table in CENTER.
	 */
	private CPanel searchListPanel;

	/**
	 * Always shows a vertical scrollbar, and a horizontal one only when the fixed column widths
	 * exceed the view.
	 */
	private CTableScrollPane searchListTableScrollPane;

	/**
	 * Result table of HKikmk rows. Handlers work with view indexes and convert through modelIndex
	 * only when the underlying entity is needed.
	 */
	private CListTable<HKikmk> searchListTable;

	/**
	 * Obtained once from the subclass in initialize; it writes the maximum count into each search
	 * request and trims the returned list.
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * 操作タイプ。<br>
	 * 操作类型
	 */
	private OperationType operationType;

	/**
	 * 前回選択したテーブル行。<br>
	 * 前一个被选择的表格行
	 */
	private int beforeSelectedRow;

	/**
	 * 前回選択したツリーノード。<br>
	 * 前一个被选择的树状节点
	 */
	private HojnKsiuKamokTreeNode beforeSelectedNode;

	/**
	 * Calls initialize from the superclass constructor. The lazy getters therefore invoke the
	 * abstract getSystemkn, getAdditionalTabbedPane and getFindResultLimitter before the subclass
	 * constructor body runs.
	 */
	public AbstractHojnKsiuPanel() {
		super();
		initialize();
	}

	/**
	 * パネルを初期化します。<br>
	 * 初始化面板
	 */
	protected void initialize() {
		// Sizes the panel from the shared HJConst layout constants.
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Requesting the split pane builds the entire component tree through the chain of lazy
		// getters.
		this.add(getMainSplitPane());

		// The limiter is fetched only after the components exist. findButtonAction cannot run
		// before the constructor finishes, so it is always set by then.
		this.findResultLimitter = getFindResultLimitter();
	}

	/**
	 * Created once and reused: getMenuBar builds a fresh JMenu on each call but always adds this
	 * same item, whose enabled state menuAction recomputes.
	 */
	protected JMenuItem getDeleteMenuItem() {
		if (this.deleteMenuItem == null) {
			this.deleteMenuItem = new JMenuItem();
			this.deleteMenuItem.setText(MessageManager.getMessage(
					"hojnksiu.menu.delete", new Object[] {}));
			// Deletes the whole record identified by editHKikmk's kaisyocd and ksnsyocd, not just
			// a tree node.
			this.deleteMenuItem.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					deleteMenuItemAction();
				}
			});
		}
		return this.deleteMenuItem;
	}

	/**
	 * Vertical split with the tab body on top and the result list below.
	 */
	protected JSplitPane getMainSplitPane() {
		if (this.mainSplitPane == null) {
			// The field is assigned before the bottom component is built.
			// getSearchListHeaderComPanel calls getMainSplitPane during that build and receives
			// this partly configured pane instead of recursing.
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.mainSplitPane
					.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			// The split pane is disabled, and its divider starts at HJConst.DIVIDER_LOCATION.
			this.mainSplitPane.setEnabled(false);
			this.mainSplitPane.setTopComponent(getBodyTabbedPane());
			this.mainSplitPane.setBottomComponent(getSearchListPanel());
			this.mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return this.mainSplitPane;
	}

	/**
	 * Tab titles are passed as message keys. The target tab is added disabled and is only enabled
	 * by selectHKikmkAt or a non-cancelled new-record dialog.
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.addTab("hojnksiu.tabtitle.findcondition",
					getConditionPanel());

			this.bodyTabbedPane.addTab("hojnksiu.tabtitle.taisy", getTaisyPanel());
			this.bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return this.bodyTabbedPane;
	}

	/**
	 * 検索条件パネルを作成して返します。<br>
	 * 创建并返回检索条件的面板
	 * 
	 * @return 作成された検索条件パネル。
	 */
	protected CPanel getConditionPanel() {
		// The condition tab holds the three search fields and the clear, find and create buttons,
		// positioned absolutely inside a bevelled panel.
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setBevelBorder(true);

			this.conditionPanel.add(getKsnsyoInfoConBorderPanel());
			this.conditionPanel.add(getClearButton());
			this.conditionPanel.add(getFindButton());
			this.conditionPanel.add(getCreateButton());
		}
		return this.conditionPanel;
	}

	/**
	 * Titled frame at a fixed position whose width comes from HJConst.PANEL_WIDTH_12; it groups
	 * the labels and inputs below.
	 */
	protected CPanel getKsnsyoInfoConBorderPanel() {
		if (this.ksnsyoInfoConBorderPanel == null) {
			this.ksnsyoInfoConBorderPanel = new CPanel();
			this.ksnsyoInfoConBorderPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH_12.getIntValue(), 99));
			this.ksnsyoInfoConBorderPanel
					.setTitleLetterMessage("hojnksiu.ptitle.ksnsyoinfo");

			this.ksnsyoInfoConBorderPanel.add(getKaisyocdConItemLabel());
			this.ksnsyoInfoConBorderPanel.add(getKaisyocdConComboBox());

			this.ksnsyoInfoConBorderPanel.add(getKsnsyocdConItemLabel());
			this.ksnsyoInfoConBorderPanel.add(getKsnsyocdConTextField());

			this.ksnsyoInfoConBorderPanel.add(getKsinamCConItemLabel());
			this.ksnsyoInfoConBorderPanel.add(getKsinamCConTextField());
		}

		return this.ksnsyoInfoConBorderPanel;
	}

	protected CItemLabel getKaisyocdConItemLabel() {
		if (this.kaisyocdConItemLabel == null) {
			this.kaisyocdConItemLabel = new CItemLabel();
			this.kaisyocdConItemLabel.setLocation(new Point(6, 15));
			this.kaisyocdConItemLabel.setMessage("hojnksiu.ilabel.kaisyocd");
		}
		return this.kaisyocdConItemLabel;
	}

	protected HojnKaisyocdComComboBox getKaisyocdConComboBox() {
		if (this.kaisyocdConComboBox == null) {
			this.kaisyocdConComboBox = new HojnKaisyocdComComboBox(
					getSystemkn());
			// Labels sit at x=6 and inputs at x=93, on rows y=15, 42 and 69.
			this.kaisyocdConComboBox.setLocation(new Point(93, 15));
			// 先頭に空の項目を表示します。
			this.kaisyocdConComboBox.setDisplayFirstEmptyItem(true);
		}
		return this.kaisyocdConComboBox;
	}

	protected CItemLabel getKsnsyocdConItemLabel() {
		if (this.ksnsyocdConItemLabel == null) {
			this.ksnsyocdConItemLabel = new CItemLabel();
			this.ksnsyocdConItemLabel.setLocation(6, 42);
			this.ksnsyocdConItemLabel.setMessage("hojnksiu.ilabel.ksnsyocd");
		}
		return this.ksnsyocdConItemLabel;
	}

	protected CTextField getKsnsyocdConTextField() {
		if (this.ksnsyocdConTextField == null) {
			this.ksnsyocdConTextField = new CTextField();
			this.ksnsyocdConTextField.setLocation(93, 42);
			this.ksnsyocdConTextField.setSize(
					HJConst.TEXT_HAN_WIDTH_2.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			this.ksnsyocdConTextField.setMappingPropertyName("ksnsyocd");
			// ASCII input mode, so the code field accepts half-width input.
			this.ksnsyocdConTextField.setAsciiInputMode(true);
		}
		return this.ksnsyocdConTextField;
	}

	protected CItemLabel getKsinamCConItemLabel() {
		if (this.ksinamCConItemLabel == null) {
			this.ksinamCConItemLabel = new CItemLabel();
			this.ksinamCConItemLabel.setLocation(new Point(6, 69));
			this.ksinamCConItemLabel.setMessage("hojnksiu.ilabel.ksinamc");
		}
		return this.ksinamCConItemLabel;
	}

	protected CTextField getKsinamCConTextField() {
		if (this.ksinamCConTextField == null) {
			this.ksinamCConTextField = new CTextField();
			this.ksinamCConTextField.setBounds(new Rectangle(93, 69,
					HJConst.TEXT_ZEN_WIDTH_25.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.ksinamCConTextField.setMappingPropertyName("ksinamC");
			// Kanji input mode for the full-width name condition.
			this.ksinamCConTextField.setKanjiInputMode(true);
		}
		return this.ksinamCConTextField;
	}

	/**
	 * クリアボタン作成メソッド
	 * 
	 * @return 作成されたクリアボタン。
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(
					HJConst.CLEARBUTTON_X.getIntValue(),
					HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			// The CLEAR attribute sets the button's standard look; the click runs clear() through
			// clearButtonAction.
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * 検索ボタン作成メソッド
	 * 
	 * @return 作成された検索ボタン。
	 */
	protected CButton getFindButton() {
		if (this.findButton == null) {
			this.findButton = new CButton();
			// Shares CONBUTTON_X/CONBUTTON_SPLIT_Y with the commit and update buttons, which sit
			// on the other tab, so they do not overlap on screen.
			this.findButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			this.findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return this.findButton;
	}

	/**
	 * 新規登録ボタン作成メソッド
	 * 
	 * @return 作成された新規登録ボタン。<br>
	 *         新規登録ボタンを作成するメソッド
	 */
	protected CButton getCreateButton() {
		if (this.createButton == null) {
			this.createButton = new CButton();
			this.createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			// Uses the CREATEBUTTON_NOSPLIT_Y row, unlike the find and clear buttons.
			this.createButton.setLocation(new Point(
					HJConst.CREATEBUTTON_X.getIntValue(),
					HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			this.createButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					createButtonAction();
				}
			});
		}
		return this.createButton;
	}

	/**
	 * 対象パネルを作成して返します。<br>
	 * 创建并且返回（保存）对象面板
	 * 
	 * @return 作成された対象パネル。
	 */
	protected CPanel getTaisyPanel() {
		// The target tab combines disclosure info, the account tree with add/delete buttons, basic
		// info, the subclass's additional tab and the commit/update buttons.
		if (this.taisyPanel == null) {
			this.taisyPanel = new CPanel();
			this.taisyPanel.setBevelBorder(true);//被附加的边框

			this.taisyPanel.add(getKaisyoInfoBorderPanel());
			this.taisyPanel.add(getKamokTreePanel());
			this.taisyPanel.add(getAddButton());
			this.taisyPanel.add(getDeleteButton());
			this.taisyPanel.add(getBaseInfoBorderPanel());
			// Supplied by the subclass. setEditHKikmk and the tree's menu checks cast it to
			// AbstractHojnKsiuAdditionalTabbedPane, so any other type fails with a
			// ClassCastException.
			this.taisyPanel.add(getAdditionalTabbedPane());
			// Both action buttons are always added; setOperationType decides which one is visible.
			this.taisyPanel.add(getCommitButton());
			this.taisyPanel.add(getUpdateButton());
		}
		return this.taisyPanel;
	}

	protected CPanel getKaisyoInfoBorderPanel() {
		if (this.kaisyoInfoBorderPanel == null) {
			this.kaisyoInfoBorderPanel = new CPanel();
			this.kaisyoInfoBorderPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH_12.getIntValue(), 45));
			this.kaisyoInfoBorderPanel.setTitleLetterMessage("hojnksiu.ptitle.kaisyoinfo");
			this.kaisyoInfoBorderPanel.add(getKaisyoInfoPanel());
		}
		return this.kaisyoInfoBorderPanel;
	}

	protected HojnKsiuKaisyoInfoPanel getKaisyoInfoPanel() {
		if (this.kaisyoInfoPanel == null) {
			this.kaisyoInfoPanel = new HojnKsiuKaisyoInfoPanel();
			this.kaisyoInfoPanel.setLocation(new Point(6, 15));
		}
		return this.kaisyoInfoPanel;
	}

	protected CPanel getKamokTreePanel() {
		if (this.kamokTreePanel == null) {
			this.kamokTreePanel = new CPanel();
			// The tree frame sits directly below the disclosure info frame (y=6 height 45, then
			// y=53).
			this.kamokTreePanel.setBounds(new Rectangle(9, 53,
					HJConst.PANEL_WIDTH_12.getIntValue(), 267));
			this.kamokTreePanel.setTitleLetter(MessageManager.getMessage(
					"hojnksiu.ptitle.kamoktree", new Object[] {}));
			this.kamokTreePanel.add(getKamokTreeScrollPane());
		}
		return this.kamokTreePanel;
	}

	protected CScrollPane getKamokTreeScrollPane() {
		if (this.kamokTreeScrollPane == null) {
			this.kamokTreeScrollPane = new CScrollPane();
			this.kamokTreeScrollPane.setBounds(6, 15, 447, 243);
			this.kamokTreeScrollPane.setViewportView(getKamokTree());
		}
		return this.kamokTreeScrollPane;
	}

	protected HojnKsiuKamokTree getKamokTree() {
		if (this.kamokTree == null) {
			// The empty root node is a placeholder until setTreeBeanList or displayNewDialog fills
			// the tree. Passing this makes the panel receive the tree's selection events.
			this.kamokTree = new HojnKsiuKamokTree(new HojnKsiuKamokTreeNode(),
					this);
		}
		return this.kamokTree;
	}

	/**
	 * 項目追加ボタン作成メソッド
	 * 
	 * @return 項目追加ボタン。<br>
	 *         项目追加按钮的创建方法
	 */
	protected CButton getAddButton() {
		if (this.addButton == null) {
			this.addButton = new CButton();
			// Add and delete buttons sit side by side under the tree frame, at x=308 and x=392.
			this.addButton.setLocation(new Point(308, 325));
			this.addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
			this.addButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Same subclass hook as the tree's own add menu item, so both routes behave
					// alike.
					addButtonAction();
				}
			});
		}
		return this.addButton;
	}

	/**
	 * 項目削除ボタン作成メソッド
	 * 
	 * @return 項目削除ボタン。<br>
	 *         （项目）删除按钮
	 */
	protected CButton getDeleteButton() {
		if (this.deleteButton == null) {
			this.deleteButton = new CButton();
			this.deleteButton.setLocation(new Point(392, 325));
			this.deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			this.deleteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// deleteButtonAction clears the message area before the subclass removes the
					// node.
					deleteButtonAction();
				}
			});
		}
		return this.deleteButton;
	}

	protected CPanel getBaseInfoBorderPanel() {
		if (this.baseInfoBorderPanel == null) {
			this.baseInfoBorderPanel = new CPanel();
			this.baseInfoBorderPanel
					.setTitleLetterMessage("hojnksiu.ptitle.baseinfo");
			this.baseInfoBorderPanel.setBounds(new Rectangle(474, 6,
					HJConst.PANEL_WIDTH_12.getIntValue(), 153));
			this.baseInfoBorderPanel.add(getBaseInfoPanel());
		}
		return this.baseInfoBorderPanel;
	}

	protected HojnKsiuBaseInfoPanel getBaseInfoPanel() {
		if (this.baseInfoPanel == null) {
			this.baseInfoPanel = new HojnKsiuBaseInfoPanel();
			this.baseInfoPanel.setLocation(new Point(6, 15));
		}
		return this.baseInfoPanel;
	}

	/**
	 * コミットボタン作成メソッド
	 * 
	 * @return コミットボタン。
	 */
	protected CButton getCommitButton() {
		if (this.commitButton == null) {
			this.commitButton = new CButton();
			this.commitButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			this.commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			this.commitButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
		}
		return this.commitButton;
	}

	/**
	 * 更新ボタン作成メソッド
	 * 
	 * @return 更新ボタン。
	 */
	protected CButton getUpdateButton() {
		if (this.updateButton == null) {
			this.updateButton = new CButton();
			this.updateButton.setLocation(new Point(
					HJConst.CONBUTTON_X.getIntValue(),
					HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			this.updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			this.updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return this.updateButton;
	}

	/**
	 * 検索結果パネルを作成して返します。<br>
	 * 创建并返回检索结果面板
	 * 
	 * @return 作成された検索結果パネル。
	 */
	protected CPanel getSearchListPanel() {
		if (this.searchListPanel == null) {
			this.searchListPanel = new CPanel();
			this.searchListPanel.setLayout(new BorderLayout());
			this.searchListPanel.add(getSearchListHeaderComPanel(),
					BorderLayout.NORTH);
			this.searchListPanel.add(getSearchListTableScrollPane(),
					BorderLayout.CENTER);
		}
		return this.searchListPanel;
	}

	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (this.searchListHeaderComPanel == null) {
			// Receives this panel, the split pane and the result table. Handlers call its
			// updateControls after each selection change so its controls follow the current row.
			this.searchListHeaderComPanel = new SearchListHeaderComPanel(this,
					getMainSplitPane(), getSearchListTable());
			this.searchListHeaderComPanel.setBorder(BorderFactory
					.createEmptyBorder(0, 0, 0, 0));
		}
		return this.searchListHeaderComPanel;
	}

	protected CTableScrollPane getSearchListTableScrollPane() {
		if (this.searchListTableScrollPane == null) {
			this.searchListTableScrollPane = new CTableScrollPane();
			this.searchListTableScrollPane.setBorder(BorderFactory
					.createEmptyBorder(0, 0, 0, 0));
			this.searchListTableScrollPane
					.setHorizontalScrollBarPolicy(ScrollPaneConstants
							.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			this.searchListTableScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			this.searchListTableScrollPane
					.setViewportView(getSearchListTable());
		}
		return this.searchListTableScrollPane;
	}

	protected CListTable<HKikmk> getSearchListTable() {
		if (this.searchListTable == null) {
			// Single selection keeps getSelectedRow pointing at the one record being edited.
			// Auto-resize is off so the COLSIZE widths are kept.
			this.searchListTable = new CListTable<HKikmk>();
			this.searchListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			this.searchListTable.setAutoResizeColumnWidth(false);
			// Must run after the assignment above, because initializeSearchListTable uses the
			// searchListTable field directly, not the getter.
			initializeSearchListTable();
		}
		return this.searchListTable;
	}

	public OperationType getOperationType() {
		return operationType;
	}

	/**
	 * INSERT shows only the commit button and UPDATE shows only the update button. Any other
	 * value, null included, is stored but leaves button visibility unchanged.
	 */
	public void setOperationType(OperationType operationType) {
		this.operationType = operationType;
		if (operationType == OperationType.INSERT) {
			getCommitButton().setVisible(true);
			getUpdateButton().setVisible(false);
		} else if (operationType == OperationType.UPDATE) {
			getCommitButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
	}

	/**
	 * -1 means no row is recorded. searchListTableAction uses this value to put the selection back
	 * when the user refuses to leave unsaved changes.
	 */
	public int getBeforeSelectedRow() {
		return this.beforeSelectedRow;
	}

	public void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * Restored into the tree when verification fails in commitButtonAction or updateButtonAction.
	 * It is reset to null on every record switch and by clear.
	 */
	public HojnKsiuKamokTreeNode getBeforeSelectedNode() {
		return this.beforeSelectedNode;
	}

	public void setBeforeSelectedNode(HojnKsiuKamokTreeNode beforeSelectedNode) {
		this.beforeSelectedNode = beforeSelectedNode;
	}

	public HKikmk getEditHKikmk() {
		return this.editHKikmk;
	}

	/**
	 * 編集対象補助金口座情報を設定します。<br>
	 * 本クラス内のサブパネルについては、設定内容をマッピングします。<br>
	 * 设置编辑对象补助金口座信息
	 * 
	 * @param hkikmk
	 *            補助金口座情報。
	 */
	public void setEditHKikmk(HKikmk hkikmk) {
		// hkikmk must not be null, because its codes are read right away. The entity is mapped
		// into the disclosure info panel, and its kaisyocd and ksnsyokn are passed to the
		// subclass's additional tab.
		this.editHKikmk = hkikmk;
		SwingUtil.mappingComponentsFromResponse(hkikmk,
				new Component[] { getKaisyoInfoPanel() });
		((AbstractHojnKsiuAdditionalTabbedPane) getAdditionalTabbedPane())
				.setKaisyocd(hkikmk.getKaisyocd());
		((AbstractHojnKsiuAdditionalTabbedPane) getAdditionalTabbedPane())
				.setKsnsyokn(hkikmk.getKsnsyokn());
	}

	/**
	 * メニュー選択時の処理
	 */
	//メニューのイベント
	protected void menuAction() {
		// Runs each time the Edit menu opens. Delete is enabled only when the target tab is shown,
		// the mode is UPDATE, and the selected tree node is at the KSNSYO level; otherwise it is
		// disabled.
		if (getBodyTabbedPane().getSelectedComponent()
				.equals(getTaisyPanel())
				&& getOperationType() == OperationType.UPDATE
				&& isSelectDeleteItem()) {
			getDeleteMenuItem().setEnabled(true);
		} else {
			getDeleteMenuItem().setEnabled(false);
		}
	}

	/**
	 * メニューよりツリーのノードを削除可能か判定します。<br>
	 * 
	 * @return 削除可能な場合、true。
	 */
	protected boolean isSelectDeleteItem() {
		// With no selected node the answer is false. Otherwise the node's user bean is cast to
		// HojnKsiuKamokTreeBean, and its HKikmk level code is turned into a string and compared
		// with KubunHojin.KMKLVLKN_KSNSYO.
		HojnKsiuKamokTreeNode node = (HojnKsiuKamokTreeNode) getKamokTree()
				.getSelectedNode();
		if (node != null) {
			// UserBean(View)の中の補助金口座情報を取得する。
			String kmklvlkn = String.valueOf(((HojnKsiuKamokTreeBean) node
					.getUserBean()).getHkikmk().getKmklvlkn());
			if (KubunHojin.KMKLVLKN_KSNSYO.valueEquals(kmklvlkn)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * クリアボタンアクションです。<br>
	 */

	protected void clearButtonAction() {
		// Delegates to clear(), which also disables the target tab and drops the edited record.
		clear();
	}

	/**
	 * 検索ボタンアクションです。<br>
	 * 該当データが存在する場合、検索結果テーブルに設定し、検索条件タブから対象タブに切替えます。<br>
	 */
	protected void findButtonAction() {
		// verify checks whichever tab is selected; pressing find on the condition tab checks the
		// condition fields.
		if (!verify(getMessageViewer())) {
			// 入力エラー時
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Dropping the edited record makes isChanged return false, so selecting a result row
		// afterwards does not ask about unsaved edits.
		editHKikmk = null;
		HojnKsiuRequest request = (HojnKsiuRequest) SwingUtil
				.mappingComponentsToRequest(new HojnKsiuRequest(),
						new Component[] { getConditionPanel() });

		// The limiter writes its maximum into the request. adjust returns false when the result
		// exceeded that maximum, and a warning then shows the limit as its argument.
		findResultLimitter.setCount(request);
		List<HKikmk> hkikmkList = getAppService().findHKikmkList(request);
		if (!findResultLimitter.adjust(hkikmkList)) {
			addWarnMessage(null, "hojnksiu.excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}
		// The new list replaces the table content, and the remembered row is reset to -1 because
		// old view indexes no longer apply.
		getSearchListTable().setDataList(hkikmkList);
		setBeforeSelectedRow(-1);
		// No rows shows a no-result dialog. Exactly one row opens it directly in the target tab
		// through selectHKikmkAt(0). Several rows leave the target tab disabled until the user
		// picks one.
		if (getSearchListTable().getRowCount() == 0) {
			// 検索結果0件
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		} else if (getSearchListTable().getRowCount() == 1) {
			// 検索結果1件
			selectHKikmkAt(0);
			getSearchListHeaderComPanel().updateControls();
		} else {
			// 検索結果複数件
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 新規登録ボタンアクションメソッド<br>
	 */
	protected void createButtonAction() {
		// NEW tells displayNewDialog to clear the screen first; CONTINUE, used after a commit,
		// does not.
		displayNewDialog(DialogType.NEW);
	}

	/**
	 * 勘定科目ツリー追加ボタンアクション処理メソッド
	 */
	protected void addButtonAction() {
		addNodeAction();
	}

	/**
	 * 勘定科目ツリー削除ボタンアクション処理メソッド
	 */
	protected void deleteButtonAction() {
		getMessageViewer().clear();
		deleteNodeAction();
	}

	/**
	 * 検索一覧表のテーブルアクション処理メソッド
	 */
	protected void searchListTableAction(int viewIndex) {
		// 画面検証を行い、正常な場合に選択したレコードで対象タブの情報を変更する
		if (this.canMoveNext()) {
			// canMoveNext asks before discarding edits. Example: row 2 was selected, the user
			// edits and clicks row 5, then answers No; row 2 is selected again, because
			// beforeSelectedRow is 2.
			getMessageViewer().clear();
			selectHKikmkAt(viewIndex);
		} else {
			// With no remembered row (-1), the clicked row is deselected and focus moves to the
			// first component, since there is no previous record to show.
			if (this.getBeforeSelectedRow() >= 0) {
				getSearchListTable().setCListRowSelectionInterval(
						this.getBeforeSelectedRow());
			} else {
				// 内容エリアが空の場合はクリックしたレコードの選択を解除する
				getSearchListTable().removeRowSelectionInterval(viewIndex,
						viewIndex);
				// メッセージエリアのクリア不要
				SwingUtil.focusFirstComponent(this);
			}
		}
		// The header controls refresh in every branch, whether or not the selection moved.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 検索一覧表のテーブルヘッダーアクション処理メソッド
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// The source is the table header. Its table's current selected view row becomes the
		// remembered row, and header controls refresh only when a row is selected (index 0 or
		// more).
		JTableHeader javaHeader = (JTableHeader) e.getSource();
		int rowIndex = javaHeader.getTable().getSelectedRow();
		this.setBeforeSelectedRow(rowIndex);
		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 削除メニュー選択時の処理を行います。<br>
	 * 将补助金口座情报从数据库中删除。
	 */
	protected void deleteMenuItemAction() {
		// Existing messages are cleared before the confirmation, so a later exclusive-error dialog
		// does not mix with earlier messages.
		getMessageViewer().clear();

		// 削除確認ダイアログを表示します。
		//是否删除的确认对话框
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("hojnksiu.delete.dialog.message", new Object[] {}),
				MessageManager.getMessage("hojnksiu.delete.dialog.title",
						new Object[] {}),
				JOptionPane.YES_NO_OPTION);//JOptionPane.YES_NO_OPTION 会跳出是／否对话框

		// 「はい」以外の場合は処理を行わずに終了
		if (JOptionPane.YES_OPTION != result) {
			return;
		}

		// 排他チェックを含めた削除処理を行います。
		//删除包含排他性检查。
		//如果失败，显示独占错误对话框，并结束处理。
		if (!getAppService().delete(getEditHKikmk().getKaisyocd(),
				getEditHKikmk().getKsnsyocd())) {
			// A false return from delete means the record was not deleted. The exclusive-error
			// dialog is shown over the target tab and the table is left untouched.
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(getTaisyPanel());
			return;
		}

		JOptionPane.showMessageDialog(this, MessageManager.getMessage(
				"hojnksiu.delete.dialog.result.message", new Object[] {}),
				MessageManager.getMessage(
						"hojnksiu.delete.dialog.result.title", new Object[] {}),
				JOptionPane.INFORMATION_MESSAGE);

		// The row index is read before removal so that a neighbouring row can be selected
		// afterwards. The edited record is dropped because it no longer exists.
		int selectedRow = getSearchListTable().getSelectedRow();
		getSearchListTable().removeViewData(selectedRow);
		editHKikmk = null;
		// 検索一覧に検索結果が残されていない場合は「検索条件」タブに切替え
		if (getSearchListTable().getDataList().size() == 0) {
			// When the list becomes empty there is nothing left to edit, so the target tab is
			// disabled and the condition tab is shown.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		// 削除したレコード以下に検索結果が残されていない場合は、削除したレコードの前のレコードを選択します。
		// ただし、最初のレコードが削除された場合は、最初のレコードを選択します。
		if (selectedRow >= getSearchListTable().getDataList().size()) {
			// Reached when the deleted row was the last one. Example: with 3 rows, deleting index
			// 2 leaves size 2, and 2 >= 2 selects index 1. Deleting index 0 instead selects the
			// new index 0.
			this.selectHKikmkAt(selectedRow - 1);
		} else {
			this.selectHKikmkAt(selectedRow);
		}
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * コミットボタンアクションです。<br>
	 * 画面の入力値をエンティティに反映し、補助金口座情報を登録します。<br>
	 */
	protected void commitButtonAction() {
		// On a verification failure the tree selection goes back to the node remembered in
		// beforeSelectedNode, and nothing is sent.
		if (!verify(getMessageViewer())) {
			// 入力エラー時
			SwingUtil.showErrorInfoDialog(this);
			// 選択状態の勘定科目(ノード)を元に戻す。
			getKamokTree().setSelectionNode(getBeforeSelectedNode());
			return;
		}
		// The subclass commit hook runs before the confirmation dialog and before the update
		// request is mapped.
		commit();
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("hojnksiu.commit.dialog.message", new Object[] {}),
				MessageManager.getMessage("hojnksiu.commit.dialog.title",
						new Object[] {}),
				JOptionPane.YES_NO_OPTION);

		// 「はい」以外の場合は処理を行わずに終了
		if (JOptionPane.YES_OPTION != result) {
			return;
		}

		// The subclass's update request is filled by mappingToRequest. A false result from update
		// is reported as an exclusive error and ends the action.
		HojnKsiuUpdateRequest request = mappingToRequest(getUpdateRequest());
		if (!getAppService().update(request)) {
			SwingUtil.showExclusiveErrorDialog(this.getTaisyPanel());
			return;
		}

		// 検索一覧に新規登録したレコードを追加する。
		getSearchListTable().addData(request.getCreateHKikmkList().get(0));

		// 現状態を初期化する
		this.setBeforeSelectedNode(null);

		// The first entry of the request's create list has been appended to the result list.
		// Clearing the node, the edited record and the messages makes isChanged report false.
		editHKikmk = null;
		getMessageViewer().clear();

		// 登録完了ダイアログを表示する
		Object[] option = {
				MessageManager.getMessage("hojnksiu.button.agree",
						new Object[] {}),
				MessageManager.getMessage(
						"hojnksiu.commit.dialog.next.message", new Object[] {}) };
		// Option 0 is "agree" and option 1 is "continue registering". Closing the dialog returns
		// JOptionPane.CLOSED_OPTION (-1), which takes the else branch like option 0.
		result = JOptionPane.showOptionDialog(this, MessageManager.getMessage(
				"hojnksiu.commit.dialog.result.message", new Object[] {}),
				MessageManager.getMessage(
						"hojnksiu.commit.dialog.result.title", new Object[] {}),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
				null, option, option[0]);

		// Continuing opens the dialog in CONTINUE mode, which keeps the result list and the
		// remembered row.
		if (result == 1) {
			// 「続けて登録する」が選択された場合は新規作成ダイアログを表示する。
			displayNewDialog(DialogType.CONTINUE);
		} else {
			// 「続けて登録しない」が選択された場合は検索条件画面に遷移する
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			// Stopping disables the target tab and returns to the conditions. The newly added row
			// stays in the result list.
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}

		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 更新ボタンアクションです。<br>
	 * 画面の入力値をエンティティに反映し、補助金口座情報を更新します。<br>
	 */
	protected void updateButtonAction() {
		// Uses the same verify-then-restore-node path as commitButtonAction, checking the target
		// tab.
		if (!verify(getMessageViewer())) {
			// 入力エラー時
			SwingUtil.showErrorInfoDialog(this);
			// 選択状態の勘定科目(ノード)を元に戻す。
		
			getKamokTree().setSelectionNode(getBeforeSelectedNode());
			return;
		}
		// The commit hook runs before the confirmation, as in commitButtonAction.
		commit();
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("hojnksiu.update.dialog.message", new Object[] {}),
				MessageManager.getMessage("hojnksiu.update.dialog.title",
						new Object[] {}),
				JOptionPane.YES_NO_OPTION);

		// 「はい」以外の場合は処理を行わずに終了
		if (JOptionPane.YES_OPTION != result) {
			return;
		}

		// A false result means the service did not apply the change, and the exclusive-error
		// dialog ends the action.
		boolean updateResult = getAppService().update(
				mappingToRequest(getUpdateRequest()));

		if (!updateResult) {
			SwingUtil.showExclusiveErrorDialog(this.getTaisyPanel());
			return;
		}

		// Reselecting the same row reloads the tree through find. A false return means the record
		// came back empty, and selectHKikmkAt has already removed that row and moved on.
		int selectedRow = getSearchListTable().getSelectedRow();
		// 更新処理後に選択されたレコードを再選択し、選択状態とする
		if (!this.selectHKikmkAt(selectedRow)) {
			return;
		}

		// 基本情報パネルの内容を検索一覧の選択レコードに反映
		int modelIndex = getSearchListTable().modelIndex(selectedRow);
		// The view index is converted to a model index first, because getData works on model
		// positions. The basic-info values are then copied into that entity and the row is shown
		// again.
		SwingUtil.mappingComponentToRequest(getSearchListTable().getData(
				modelIndex), getBaseInfoPanel());
		getSearchListTable().showRow(modelIndex);

		// 更新完了ダイアログを表示する
		int nextRow = selectedRow + 1;
		// When no row follows, only an information dialog appears. Example: with 5 rows and index
		// 4 selected, nextRow 5 >= 5.
		if (nextRow >= getSearchListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage(
					"hojnksiu.update.dialog.result.message", new Object[] {}),
					MessageManager.getMessage(
							"hojnksiu.update.dialog.result.title",
							new Object[] {}),
							JOptionPane.INFORMATION_MESSAGE);
		} else {
			Object[] option = {
					MessageManager.getMessage("hojnksiu.button.agree",
							new Object[] {}),
					MessageManager.getMessage(
							"hojnksiu.update.dialog.next.message",
							new Object[] {}) };
			// Option 1 offers moving on to the next row; option 0 or closing the dialog keeps the
			// current row.
			result = JOptionPane.showOptionDialog(
					this,
					MessageManager.getMessage(
							"hojnksiu.update.dialog.result.message",
							new Object[] {}),
					MessageManager.getMessage(
							"hojnksiu.update.dialog.result.title",
							new Object[] {}),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

			// Moving on still goes through selectHKikmkAt, so the next record's tree is freshly
			// loaded.
			if (result == 1) {
				// このまま更新を続ける場合は、検索一覧表の次レコードを選択する。
				this.selectHKikmkAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
			}
		}
	}

	/**
	 * 各プロパティを検証します。<br>
	 * 
	 * @param messageViewer
	 *            エラーメッセージビューア。
	 * @return 検証結果。<br>
	 *         エラーが発生した場合、false。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clears the viewer first, so only errors from this check remain. The selected tab decides
		// which panel's components are checked.
		messageViewer.clear();
		if (getBodyTabbedPane().getSelectedComponent().equals(
				getConditionPanel())) {
			//対象判定部分（ブランク等も含め）
			return SwingUtil.verifyStates(messageViewer,
					new Component[] { getConditionPanel() });
		} else {
			return SwingUtil.verifyStates(messageViewer,
					new Component[] { getTaisyPanel() });
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isChanged() {
		// With no edited record there is nothing to compare, so the answer is false. This is why
		// handlers set editHKikmk to null after search, commit and delete.
		if (getEditHKikmk() == null) {
			return false;
		}

		// The subclass commit hook runs before the tree, basic info and additional tab are checked
		// for changed state.
		commit();

		return SwingUtil.checkChangedStates(new Component[] {getKamokTree(), getBaseInfoPanel(), getAdditionalTabbedPane() });
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public JMenuBar getMenuBar() {
		// 編集メニュー
		JMenu menu = new JMenu();
		// A new menu and menu bar are built on each call, but they share the single delete item.
		menu.setText(MessageManager.getMessage("hojnksiu.menubar.edit",
				new Object[] {}));
		menu.add(getDeleteMenuItem());

		menu.addMenuListener(new MenuListener() {

			@Override
			public void menuSelected(MenuEvent e) {
				// Only opening the menu recomputes the delete item's state; deselect and cancel do
				// nothing.
				menuAction();
			}

			@Override
			public void menuDeselected(MenuEvent e) {
				// 空処理
			}

			@Override
			public void menuCanceled(MenuEvent e) {
				// 空処理
			}
		});

		// メニューバー
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getCurrentNo() {
		// The count is 1-based. With no selection getSelectedRow is -1, so this returns 0.
		return getSearchListTable().getSelectedRow() + 1; // 先頭の行を「1」とする。
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer getTotalNo() {
		// The total is the number of view rows.
		return getSearchListTable().getRowCount();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void next() {
		// Goes through searchListTableAction, so the unsaved-change prompt applies exactly as for
		// a mouse click.
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void previous() {
		// Uses the same path as next, one row up.
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Resets components through the superclass, then drops the edited record and remembered
		// node. beforeSelectedRow is not reset here; displayNewDialog(NEW) sets it to -1 after
		// calling this.
		super.clear();
		getMessageViewer().clear();
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		this.editHKikmk = null;
		beforeSelectedNode = null;
	}

	// --------------------------- private/protected method ---------------------------------

	/**
	 * 検索一覧表を初期化します。<br>
	 */
	protected void initializeSearchListTable() {
		// The order of the added columns matches COLSIZE: index 0 kaisyocd (shown through the
		// KubunHojin.CODE_KAISYO code), then ksnsyocd, ksinamC, ksinamR and ksinamK.
		searchListTable.addCodeItem("hojnksiu.columnhead.kaisyocd",
				"kaisyocd", KubunHojin.CODE_KAISYO);
		searchListTable.addItem("hojnksiu.columnhead.ksnsyocd",
				"ksnsyocd");
		searchListTable.addItem("hojnksiu.columnhead.ksinamc",
				"ksinamC");
		searchListTable.addItem("hojnksiu.columnhead.ksinamr",
				"ksinamR");
		searchListTable.addItem("hojnksiu.columnhead.ksinamk",
				"ksinamK");
		// 列幅を設定します。
		for (int i = 0; i < COLSIZE.length; i++) {
			// The loop runs over COLSIZE.length, so each width array entry sets one column's
			// preferred width.
			searchListTable.getColumnModel().getColumn(i)
					.setPreferredWidth(COLSIZE[i]);
		}
		// イベントリスナー設定
		searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
			@Override
			public void selectedChange(CListSelectedEvent e) {
				// クリック後のテーブル処理を行います。
				searchListTableAction(e.getViewIndex());
			}
		});
		// A header click records the table's current selected row so later restores refer to that
		// view row.
		searchListTable.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
					@Override
					public void tableHeaderClick(MouseEvent e) {
						// クリック後のテーブルヘッドの処理を行います。
						searchListTableHeaderAction(e);
					}
				});
	}

	/**
	 * 指定されたダイアログタイプの新規作成ダイアログを表示します。<br>
	 * 
	 * @param dialogType
	 *            ダイアログタイプ。
	 */
	protected void displayNewDialog(DialogType dialogType) {
		// The dialog gets the parent frame, the system code and the same app service this panel
		// uses.
		HojnKsiuNewDialog dialog = new HojnKsiuNewDialog(SwingUtil
				.getParentFrame(this), getSystemkn(), getAppService());

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before setVisible(true), so that call blocks until the dialog closes and
		// isCancelFlg is then final.
		dialog.setModal(true);
		dialog.setVisible(true);

		// When not cancelled: NEW clears the screen and forgets the row, INSERT mode is set, and
		// the tree is rebuilt from one bean holding the new HKikmk and the subclass's additional
		// bean.
		if (!dialog.isCancelFlg()) {
			if (dialogType.equals(DialogType.NEW)) {
				clear();
				setBeforeSelectedRow(-1);
			}
			setOperationType(OperationType.INSERT);
			HKikmk hkikmk = dialog.getNewHKikmk();
			setEditHKikmk(hkikmk);

			HojnKsiuKamokTreeBean treeBean = new HojnKsiuKamokTreeBean();
			treeBean.setHkikmk(hkikmk);
			treeBean.setAdditionalBean(getAdditionalBean());
			getKamokTree().clear();
			getKamokTree().add(treeBean, true);

			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		} else {
			// On cancel the target tab is disabled and the conditions are shown, in both NEW and
			// CONTINUE modes.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 科目ツリーのツリービューを設定します。<br>
	 * 
	 * @param treeBeanList
	 *            ツリー構造を表す科目ツリービーンのリスト。
	 */
	protected void setTreeBeanList(List<HojnKsiuKamokTreeBean> treeBeanList) {
		// Replaces all tree data, expands every node from the root and selects the root, so each
		// loaded record starts at the same node.
		getKamokTree().setDataList(treeBeanList);
		getKamokTree().expandAll(getKamokTree().getRootNode());
		getKamokTree().setSelectionNode(getKamokTree().getRootNode());
	}

	/**
	 * 他のレコードに選択を移動しても良いかを判定します。<br>
	 * 
	 * @return 良い場合、true。
	 */
	protected boolean canMoveNext() {
		// isChanged also runs the commit hook. Answering anything but Yes keeps the current
		// record.
		if (this.isChanged()) {
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("hojnksiu.move.dialog.message", new Object[] {}),
					MessageManager.getMessage("hojnksiu.move.dialog.title",
							new Object[] {}),
					JOptionPane.YES_NO_OPTION);

			if (JOptionPane.YES_OPTION != result) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 検索一覧表の選択レコードを切換えます。<br>
	 * 
	 * @param viewIndex
	 *            切替先のレコードのViewインデックス。
	 * @return 切換え成功の場合は、true。失敗した場合は、false。
	 */
	protected boolean selectHKikmkAt(int viewIndex) {
		// 前回選択した勘定科目ノードを初期化します。
		this.setBeforeSelectedNode(null);
		// The row is remembered before loading, so a later refused move returns here. Selecting it
		// first makes getSelectedRow match the loaded record.
		this.setBeforeSelectedRow(viewIndex);
		getSearchListTable().setCListRowSelectionInterval(viewIndex);

		HKikmk hkikmk = (HKikmk) getSearchListTable().getViewData(viewIndex);
		// An empty list from find means the record has no data any more. The row is removed and a
		// neighbour is tried; each recursion removes one row, so it ends when a row loads or the
		// table empties. Example: with 3 rows, index 2 empty gives size 2 and selects index 1.
		List<HojnKsiuKamokTreeBean> treeBeanList = find(hkikmk);
		if (treeBeanList.size() == 0) {
			// 検索結果に誤りがあります。メッセージを設定します。
			this.getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), this,
					MessageManager.getMessage("hojnksiu.msg.nodata", new Object[] {}));
			SwingUtil.showErrorInfoDialog(this);

			// 選択したレコードを削除し、検索結果の選択状態を正常検索結果の位置変更する
			getSearchListTable().removeViewData(viewIndex);
			if (getSearchListTable().getRowCount() == 0) {
				// 検索結果0件の場合
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else {
				if (viewIndex >= this.getSearchListTable().getRowCount()) {
					this.selectHKikmkAt(viewIndex - 1);
				} else {
					this.selectHKikmkAt(viewIndex);
				}
			}
			return false;
		} else {
			// Called only on the success path, before the record's data is shown.
			getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
		}

		// Order matters: setEditHKikmk needs the loaded entity, setTreeBeanList then fills the
		// tree, and UPDATE mode shows the update button.
		setEditHKikmk(hkikmk);

		setTreeBeanList(treeBeanList);

		setOperationType(OperationType.UPDATE);

		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		return true;
	}

	// --------------------------- abstract method ---------------------------------

	/**
	 * 検索最大件数制限クラスを返します。<br>
	 * 
	 * @return 検索最大件数制限クラス。
	 */
	protected abstract FindResultLimitter getFindResultLimitter();

	/**
	 * システム区分を返します。<br>
	 * 
	 * @return システム区分。
	 */
	protected abstract String getSystemkn();

	/**
	 * 追加タブを返します。<br>
	 * 
	 * @return 追加タブ。
	 */
	protected abstract CTabbedPane getAdditionalTabbedPane();

	/**
	 * 追加情報を返します。<br>
	 * 
	 * @return 追加情報。
	 */
	protected abstract Object getAdditionalBean();

	/**
	 * 開示コードと補助金口座コードを指定して対応するツリービーンのリストを返します。<br>
	 * 
	 * @param hkikmk
	 *            keys
	 * @return ツリータイプのリスト。
	 */
	protected abstract List<HojnKsiuKamokTreeBean> find(
			HKikmk hkikmk);

	/**
	 * 更新時のリクエストを返します。<br>
	 * 
	 * @return 更新時のリクエスト。
	 */
	protected abstract HojnKsiuUpdateRequest getUpdateRequest();

	/**
	 * 処理内容に必要なサービスを返します。<br>
	 * 
	 * @return 処理内容に必要なサービス。
	 */
	protected abstract HojnKsiuAppService getAppService();

	/**
	 * コミット処理を行います。<br>
	 * 実際のコミット処理の内容をサブクラスにて実装します。
	 */
	protected abstract void commit();

	/**
	 * 追加ボタンによるノード追加処理アクションです。<br>
	 * 実際のノード追加処理の内容をサブクラスにて実装します。
	 */
	protected abstract void addNodeAction();

	/**
	 * 削除ボタンによるノード削除処理アクションです。<br>
	 * 実際のノード削除処理の内容をサブクラスにて実装します。
	 */
	protected abstract void deleteNodeAction();

	/**
	 * 科目ツリー。<br>
	 * 
	 */
	public class HojnKsiuKamokTree extends AbstractHojnKsiuKamokTree {

		private static final long serialVersionUID = 7263405119183851075L;

		/**
		 * コンストラクタです。<br>
		 * 
		 * @param node
		 *            ノード。
		 * @param treeSelectionListener
		 *            ツリー選択リスナ。
		 */
		public HojnKsiuKamokTree(TreeNode node,
				TreeSelectionListener treeSelectionListener) {
			// The outer panel is passed as the selection listener, as in getKamokTree.
			super(node, treeSelectionListener);
		}

		/**
		 * メニュー選択による追加ボタンアクション処理です。<br>
		 */
		@Override
		protected void addMenuItemAction() {
			// The tree's context menu uses the same subclass hook as the add button.
			addNodeAction();
		}

		/**
		 * メニュー選択による削除ボタンアクション処理です。<br>
		 */
		@Override
		protected void deleteMenuItemAction() {
			// Unlike deleteButtonAction, this path does not clear the message area first.
			deleteNodeAction();
		}

		/**
		 * 新規ノード追加の可否判定処理です。<br>
		 * 
		 * @return 新規ノード追加の可否結果。
		 */
		@Override
		protected boolean isVisibleAddMenu() {
			// Add-menu visibility is decided by the subclass's additional tab, which must be an
			// AbstractHojnKsiuAdditionalTabbedPane.
			return ((AbstractHojnKsiuAdditionalTabbedPane) getAdditionalTabbedPane())
					.isVisibleAddMenu();
		}

		/**
		 * ノード削除の可否判定処理です。<br>
		 * 
		 * @return ノード削除の可否結果。
		 */
		@Override
		protected boolean isVisibleDeleteMenu() {
			// Delete-menu visibility is decided by the same cast additional tab.
			return ((AbstractHojnKsiuAdditionalTabbedPane) getAdditionalTabbedPane())
					.isVisibleDeleteMenu();
		}
	}

}
