/*
 * Provides a two-tab Swing screen for searching, creating, updating and deleting Code records of
 * kind KubunHojin.CODE_SHTANI, with a result table below the tabs. The condition fields are mapped
 * into a HojnStnuRequest, the application service returns a list, and the list goes through the
 * result limiter into the table. Selecting a row reloads that code and its siharaisaki list into
 * the detail tab and switches to update mode, while the create button opens a modal dialog and
 * switches to insert mode. The fields selectedCode, operationType and beforeSelectedRow carry
 * state between these handlers, and every child component is built lazily by its getter, so code
 * should call the getters rather than read the fields.
 */
package com.belnonex.campus.system.hojin.hojn.stnu.ui.swing;

import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.stnu.app.HojnStnuAppService;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuRequest;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuResponse;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuUpdateRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Besides being a panel, it serves the header navigation panel through RowSwitchable (current
 * number, total, next, previous), reports unsaved edits through StateChangeChecker, validates the
 * detail tab through StateVerifiable and supplies an edit menu through FunctionMenuBarGettable.
 */
public class HojnStnuPanel extends CPanel implements StateVerifiable,
		StateChangeChecker, FunctionMenuBarGettable, RowSwitchable {
	private static final long serialVersionUID = 2972787572104213789L;

	/**
	 * Pixel widths for the four table columns, in the order initSearchListTableColumns adds them:
	 * codeNo, codnamC, codnamR, codnamK; the array length must match the column count.
	 */
	private static final int[] COLSIZE = { 87, 303, 237, 304 };
	/** メインスプリット */
	private JSplitPane mainSplitPane = null;
	/** ボディボタンタブbody tabbed pane */
	private CTabbedPane bodyTabbedPane = null;
	/** main condition panel */
	private CPanel conditionPanel = null;
	/** 全店店コード情報パネルpanel information main */
	private CPanel shtaniInfoPanel = null;
	/** 店コード情報コンパネル */
	private CPanel shtanicdInfoConBorderPanel = null;
	/** 店コードアイテムラベルcode item */
	private CItemLabel shtanicdItemLabel = null;
	/** 店コードtext filed code */
	private CTextField shtanicdTextField = null;
	/** 店名略称アイテムラベルr name item */
	private CItemLabel shrnamCItemLabel = null;
	/** 店名略称テキストfield filed r name */
	private CTextField shrnamCTextField = null;
	/** 検索リストヘッダコントロールパネルheader control search list */
	private SearchListHeaderComPanel searchListHeaderComPanel = null;
	/** 検索リストコントロールパネルcontrol search list */
	private CPanel searchListPanel = null;
	/** 検索リストスクロールwindow search list */
	private CScrollPane searchListScrollPane = null;
	/** 検索リストテーブルtable search list */
	private CListTable<Code> searchListTable = null;

	/** 作成ボタンcreate button */
	private CButton createButton = null;
	/** クリアボタンclear button */
	private CButton clearButton = null;
	/** 検索ボタンfind button */
	private CButton findButton = null;

	/** 店コード情報パネル */
	private HojnStnuShtaniInfoPanel kkmgStnuShtaniInfoPanel = null;

	/**
	 * Second child of the detail tab, placed at (9, 80) below the info panel; it is filled by the
	 * same response mapping as the other detail components.
	 */
	private HojnStnuSiharaiListPanel kkmgStnuSiharaiListPanel = null;

	/** コミットボタンcommit button */
	private CButton commitButton = null;
	/** 更新ボタンupdate button */
	private CButton updateButton = null;
	// Menu
	/** 削除menu item delete */
	private JMenuItem deleteMenuItem = null;

	// 检索件数
	private FindResultLimitter findResultLimitter;
	// 処理フラグ
	private int beforeSelectedRow;
	/**
	 * Either INSERT after the new-code dialog or UPDATE after a row is loaded; it is null until
	 * one of them happens, and a null value keeps the delete menu item disabled in menuAction.
	 */
	private OperationType operationType;
	// 検索店コード
	private Code selectedCode;

	/**
	 * All layout work happens in initialize, so the panel is complete as soon as the constructor
	 * returns.
	 */
	public HojnStnuPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setAutoscrolls(true);
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// Calling getMainSplitPane triggers the lazy construction of the whole component tree,
		// including both tabs, the table and the header navigation panel.
		this.add(getMainSplitPane());
		// The limiter must exist before clear() runs, because clear ends in setSearchResultList,
		// which calls findResultLimitter.adjust; swapping these two lines would throw a
		// NullPointerException during construction.
		findResultLimitter = new FindResultLimitterForHojin();
		// パネル初期化
		clear();
	}

	/**
	 * This method initializes main split pane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
					.getIntValue());
			// Disabling the split pane stops the user from dragging the divider; its position
			// stays at DIVIDER_LOCATION unless other code moves it.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setLocation(new Point(1, 0));
			// Tabs sit on top and the search list sits at the bottom, so the result table stays
			// visible whichever tab is selected.
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes body tabbed pane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			// The condition tab comes first and the detail tab second; resetTabs and
			// moveToShtaniInfoTab select tabs by component rather than by index.
			bodyTabbedPane.addTab(MessageManager.getMessage(
					"hojnstnu.tabtitle.findcondition", new Object[] {}),
					getConditionPanel());
			bodyTabbedPane.addTab(MessageManager.getMessage(
					"hojnstnu.tabtitle.siharaitani", new Object[] {}),
					getTaisyPanel());
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes main condition panel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		// The find, create and clear buttons sit on the condition tab next to the bordered input
		// box.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getShtanicdInfoConBorderPanel());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getCreateButton());
			conditionPanel.add(getClearButton());
		}
		return conditionPanel;
	}

	/**
	 * This method initializes shtani ifno conditionborder panel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getShtanicdInfoConBorderPanel() {
		if (shtanicdInfoConBorderPanel == null) {
			shtanicdInfoConBorderPanel = new CPanel();
			shtanicdInfoConBorderPanel
					.setTitleLetterMessage("hojnstnu.ptitle.siharaitani");
			// Absolute bounds are given, so this panel relies on CPanel laying out its children by
			// their own coordinates.
			shtanicdInfoConBorderPanel.setBounds(new Rectangle(9, 6, 459, 72));
			shtanicdInfoConBorderPanel.add(getShtanicdItemLabel());
			shtanicdInfoConBorderPanel.add(getShtanicdTextField());
			shtanicdInfoConBorderPanel.add(getShrnamCItemLabel());
			shtanicdInfoConBorderPanel.add(getShrnamCTextField());
		}
		return shtanicdInfoConBorderPanel;
	}

	/**
	 * This method initializes shtanicd item label
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getShtanicdItemLabel() {
		if (shtanicdItemLabel == null) {
			shtanicdItemLabel = new CItemLabel();
			shtanicdItemLabel.setMessage("hojnstnu.ilabel.code");
			shtanicdItemLabel.setLocation(new Point(6, 15));
		}
		return shtanicdItemLabel;
	}

	/**
	 * This method initializes code text field
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	private CTextField getShtanicdTextField() {
		if (shtanicdTextField == null) {
			shtanicdTextField = new CTextField();
			shtanicdTextField.setBounds(new Rectangle(93, 15,
					HJConst.TEXT_HAN_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The mapping property name links this field to the codeNo property when
			// findButtonAction copies the condition panel into the request.
			shtanicdTextField.setMappingPropertyName("codeNo");
			// Input is capped at 3 characters and restricted to ASCII mode, which matches the
			// length of the code the search uses.
			shtanicdTextField.setLimitLength(3);
			shtanicdTextField.setAsciiInputMode(true);
			// The field name is taken from the label text, so the label is built here first if it
			// does not yet exist.
			shtanicdTextField.setName(getShtanicdItemLabel().getText());
		}
		return shtanicdTextField;
	}

	/**
	 * This method initializes shrname item label
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getShrnamCItemLabel() {
		if (shrnamCItemLabel == null) {
			shrnamCItemLabel = new CItemLabel();
			shrnamCItemLabel.setLocation(new Point(6, 42));
			shrnamCItemLabel.setMessage("hojnstnu.ilabel.codnamC");
		}
		return shrnamCItemLabel;
	}

	/**
	 * This method initializes r name text field
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTextField
	 */
	private CTextField getShrnamCTextField() {
		if (shrnamCTextField == null) {
			shrnamCTextField = new CTextField();
			shrnamCTextField.setBounds(new Rectangle(93, 42,
					HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Maps to codnamC, the abbreviated-name property, and switches to kanji input mode;
			// unlike the code field, no length limit is set.
			shrnamCTextField.setMappingPropertyName("codnamC");
			shrnamCTextField.setKanjiInputMode(true);
			shrnamCTextField.setName(getShrnamCItemLabel().getText());
		}
		return shrnamCTextField;
	}

	/**
	 * This method initializes search list panel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSearchListPanel() {
		// The header panel goes NORTH and the scrolling table fills CENTER, so the table takes all
		// remaining height of the bottom pane.
		if (searchListPanel == null) {
			searchListPanel = new CPanel();
			searchListPanel.setLayout(new BorderLayout());
			searchListPanel.add(getSearchListHeaderComPanel(),
					BorderLayout.NORTH);
			searchListPanel
					.add(getSearchListScrollPane(), BorderLayout.CENTER);
		}
		return searchListPanel;
	}

	/**
	 * This method initializes search list header control panel
	 * 
	 * @return com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header panel receives this panel as its RowSwitchable source, along with the
			// split pane and the table; updateControls is called after every change of selection
			// or data so its counts and buttons stay current.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this,
					getMainSplitPane(), getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(
					0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * This method initializes search list scroll pane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	protected CScrollPane getSearchListScrollPane() {
		if (searchListScrollPane == null) {
			searchListScrollPane = new CScrollPane();
			searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,
					0, 0, 0));
			searchListScrollPane
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			searchListScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			// The vertical scroll bar is always shown, so the visible column widths do not change
			// when the row count crosses the viewport height.
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}

	/**
	 * This method initializes search list table
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable<Code>
	 */
	protected CListTable<Code> getSearchListTable() {
		if (searchListTable == null) {
			searchListTable = new CListTable<Code>();
			searchListTable.setSize(new Dimension(668, 90));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			// Single selection is required, because every handler reads one selected row through
			// getSelectedRow.
			searchListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			searchListTable.setAutoResizeColumnWidth(false);
			// Every selection change, whether from a mouse click or from next or previous, goes
			// through searchListTableAction with the view index, which checks for unsaved edits
			// first.
			searchListTable
					.addListSelectedChangeListener(new CListSelectedChangeListener() {
						public void selectedChange(CListSelectedEvent e) {
							searchListTableAction(e.getViewIndex());
						}
					});
			// Header clicks are routed separately so the current row can be recorded before any
			// re-sort moves it.
			searchListTable
					.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
						public void tableHeaderClick(MouseEvent e) {
							searchListTableHeaderAction(e);
						}
					});
		}
		return searchListTable;
	}

	/**
	 * This method initializes search list table columns
	 */
	protected void initSearchListTableColumns() {
		// The column definitions are rebuilt from scratch on each clear, so calling this
		// repeatedly does not duplicate columns; the widths are applied only after all four items
		// are added.
		getSearchListTable().clearAll();
		getSearchListTable().addItem("hojnstnu.columnhead.codeNo", "codeNo");
		getSearchListTable().addItem("hojnstnu.columnhead.codnamC", "codnamC");
		getSearchListTable().addItem("hojnstnu.columnhead.codnamR", "codnamR");
		getSearchListTable().addItem("hojnstnu.columnhead.codnamK", "codnamK");
		getSearchListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * This method initializes create button
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCreateButton() {
		// Placed at CREATEBUTTON_X with the no-split Y constant, unlike the find and clear
		// buttons, which use split Y constants.
		if (createButton == null) {
			createButton = new CButton();
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.setLocation(new Point(HJConst.CREATEBUTTON_X
					.getIntValue(),
					HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					createButtonAction();
				}
			});
		}
		return createButton;
	}

	/**
	 * This method initializes clear button
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
					.getIntValue(),
					HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
		}
		return clearButton;
	}

	/**
	 * This method initializes find button
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
					.getIntValue()));
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
		}
		return findButton;
	}

	/**
	 * This method initializes shtani info panel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	public CPanel getTaisyPanel() {
		// The detail tab stacks the info panel, the list panel and both the commit and the update
		// buttons; setOperationType shows only one of the two buttons.
		if (shtaniInfoPanel == null) {
			shtaniInfoPanel = new CPanel();
			shtaniInfoPanel.setBevelBorder(true);
			shtaniInfoPanel.add(getKkmgStnuShtaniInfoPanel());
			shtaniInfoPanel.add(getKkmgStnuSiharaiListPanel());
			shtaniInfoPanel.add(getCommitButton());
			shtaniInfoPanel.add(getUpdateButton());

		}
		return shtaniInfoPanel;
	}

	/**
	 * This method initializes shtani info input panel
	 * 
	 * @return HojnStnuShtaniInfoPanel
	 */
	public HojnStnuShtaniInfoPanel getKkmgStnuShtaniInfoPanel() {
		if (kkmgStnuShtaniInfoPanel == null) {
			kkmgStnuShtaniInfoPanel = new HojnStnuShtaniInfoPanel();
			kkmgStnuShtaniInfoPanel.setLocation(new Point(9, 6));
		}
		return kkmgStnuShtaniInfoPanel;
	}

	public HojnStnuSiharaiListPanel getKkmgStnuSiharaiListPanel() {
		if (kkmgStnuSiharaiListPanel == null) {
			kkmgStnuSiharaiListPanel = new HojnStnuSiharaiListPanel();
			kkmgStnuSiharaiListPanel.setLocation(new Point(9, 80));
		}
		return kkmgStnuSiharaiListPanel;
	}

	/**
	 * This method initializes commit button
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			// Commit and update share the same coordinates as the find button, but they live on
			// the detail tab; because setOperationType hides one whenever it shows the other, the
			// two never overlap visibly.
			commitButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
					.getIntValue()));
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					commitButtonAction();
				}
			});
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
		}
		return commitButton;
	}

	/**
	 * This method initializes update button
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_SPLIT_Y
					.getIntValue()));
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
		}
		return updateButton;
	}

	/**
	 * This method initializes menu bar
	 * 
	 * @return javax.swing.JMenuBar
	 */
	public JMenuBar getMenuBar() {
		// A new JMenu and JMenuBar are built on each call, but they all share the single lazily
		// created delete item, so its enabled state is common to every menu bar returned.
		final JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("hojnstnu.menubar.edit",
				new Object[] {}));
		menu.add(getDeleteMenuItem());
		// Opening the menu calls menuAction, which re-evaluates the delete item's enabled state
		// each time instead of tracking it on every state change.
		menu.addMenuListener(new MenuListener() {
			public void menuCanceled(MenuEvent arg0) {
			}

			public void menuDeselected(MenuEvent arg0) {
			}

			public void menuSelected(MenuEvent arg0) {
				menuAction();
			}
		});
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * This method initializes delete menu item
	 * 
	 * @return javax.swing.JMenuItem
	 */
	protected JMenuItem getDeleteMenuItem() {
		if (deleteMenuItem == null) {
			deleteMenuItem = new JMenuItem();
			deleteMenuItem.setText(MessageManager.getMessage(
					"hojnstnu.menu.delete", new Object[] {}));
			// The item starts disabled; only menuAction enables it.
			deleteMenuItem.setEnabled(false);
			deleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteMenuItemAction();
				}
			});
		}
		return deleteMenuItem;
	}

	/**
	 * 新店粗コード情報ダイアログを表示します。
	 * 
	 * @param dialogType
	 */
	protected void displayNewShtaniDialog(DialogType dialogType) {
		// 新店粗コード情報ダイアログ作成
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// The dialog's parent is the frame found by walking up from this panel, so it centres over
		// the main window.
		HojnStnuNewDialog newDialog = new HojnStnuNewDialog(parentFrame);
		// 提示位置がメイン画面の真ん中に
		newDialog.setLocationRelativeTo(this);
		newDialog.toFront();
		newDialog.setModal(true);
		// Because the dialog is modal, setVisible blocks until the user closes it, so the
		// isCanceled check below reads the final choice.
		newDialog.setVisible(true);

		// 確定時
		if (!newDialog.isCanceled()) {
			// 新規作成の場合
			if (DialogType.NEW.equals(dialogType)) {
				// クリアします。
				clear();
			}
			// 登録モード
			setOperationType(OperationType.INSERT);
			// 新規登録モードる初期化
			Code newCode = new Code();
			// The new record holds only the code typed in the dialog plus the fixed kind value; no
			// siharaisaki list is set on this response before it is mapped into the detail tab.
			newCode.setCodeNo(newDialog.getInputCode());
			newCode.setCodeKn(KubunHojin.CODE_SHTANI.getValue());
			HojnStnuResponse response = new HojnStnuResponse();
			response.setShtaniCode(newCode);
			SwingUtil.mappingComponentsFromResponse(response,
					new Component[] { getTaisyPanel() });
			// 店情報パネル
			setSelectedCode(newCode);
			// selectedCode is set before the tab switch, so isChanged starts comparing detail-tab
			// states from this point on.
			moveToShtaniInfoTab();
		} else {
			// 何も表示しない。
			resetTabs();
		}

	}

	/**
	 * 検索リストテーブルヘッダーをクリックした時の処理です。
	 * 
	 * @param e
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// The listener is registered on a CListTable header, so the event source is cast to
		// JTableHeader to reach its table.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// getSelectedRow returns -1 when nothing is selected; that value is stored unchanged,
		// which later makes searchListTableAction clear the selection instead of restoring a row.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// 選択処理を実行しない
		setBeforeSelectedRow(rowIndex);
		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 「作成」ボタン
	 * 
	 */
	protected void createButtonAction() {
		// エラーメッセージをクリアします。
		getMessageViewer().clear();

		// 未確定状態を確認しません。何の状態でも「作成」ボタン押下により、
		// クリアされ、新規データ入力します。
		// 新店粗コード情報ダイアログを表示します。
		displayNewShtaniDialog(DialogType.NEW);
	}

	/**
	 * 「クリア」ボタン
	 * 
	 */
	protected void clearButtonAction() {
		// パネルをクリアします。
		clear();
	}

	/**
	 * 「検索」ボタン
	 * 
	 */
	protected void findButtonAction() {
		// エラーメッセージをクリアします。
		getMessageViewer().clear();
		// Returning to the condition tab and clearing selectedCode before the search means pending
		// detail edits are dropped without the confirm prompt, because isChanged returns false
		// while selectedCode is null.
		resetTabs();
		setSelectedCode(null);
		// 検索処理
		HojnStnuRequest request = new HojnStnuRequest();
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });
		// The limiter is applied to the request before the query, and to the returned list again
		// in setSearchResultList.
		findResultLimitter.setCount(request);
		setSearchResultList(getHojnStnuAppService().findShtaniCodeList(request));
		// With zero hits a no-result dialog is shown; with exactly one the record opens straight
		// in the detail tab; with two or more the user stays on the condition tab and picks a row.
		if (getSearchResultList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		} else if (getSearchResultList().size() == 1) {
			// １件のみの場合明細情報表示する
			selectResultAt(0);
		}
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 「登録」ボタン
	 * 
	 */
	protected void commitButtonAction() {
		// 「登録」ボタンがクリックされた場合、入力チェック処理を行う。
		if (!verify(getMessageViewer())) {
			// Validation covers only the detail tab; on failure the error dialog is shown and
			// nothing is sent to the service.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 登録まだよろしいですか？ 
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("hojnstnu.commit.dialog.message",
						new Object[] {}), MessageManager.getMessage(
						"hojnstnu.commit.dialog.title", new Object[] {}),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, cancels the commit.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// The selected code, which is the record built by displayNewShtaniDialog, is set first,
		// and then the detail-tab fields are mapped into the same request.
		HojnStnuUpdateRequest request = new HojnStnuUpdateRequest();
		// 選択選んでいた店コードセットします
		request.setShtaniCode(getSelectedCode());
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getTaisyPanel() });
		// A false result from create is reported with the exclusive-error dialog; the table and
		// the selection are left unchanged.
		if (!getHojnStnuAppService().create(request)) {
			// 共通エラーダイアログを表示します。
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// The saved code is appended to the current result table without a fresh search, and
		// selectedCode is cleared so isChanged reports no pending edits.
		getSearchListTable().addData(request.getShtaniCode());
		setSelectedCode(null);

		// 店登録完了しました。
		// 次の店へ
		Object[] option = {
				MessageManager.getMessage("hojnstnu.button.agree",
						new Object[] {}),
				MessageManager.getMessage("hojnstnu.commit.dialog.next.message",
						new Object[] {}) };
		// showOptionDialog returns the index of the chosen button: 0 for the agree option and 1
		// for next. Index 1 equals JOptionPane.NO_OPTION, so only next reaches the first branch;
		// closing the window returns CLOSED_OPTION (-1) and is handled like agree.
		result = JOptionPane.showOptionDialog(
				this,
				MessageManager.getMessage("hojnstnu.commit.dialog.result.message",
						new Object[] {}),
				MessageManager.getMessage("hojnstnu.commit.dialog.result.title",
						new Object[] {}), JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		// 「次の店本へ」の場合、新店粗コード情報ダイアログに遷移する。
		if (result == JOptionPane.NO_OPTION) {
			// CONTINUE keeps the current search list, so the row just added stays visible while
			// the next new code is entered.
			displayNewShtaniDialog(DialogType.CONTINUE);
		} else {
			// 「閉じる」の場合、検索条件パネルに戻ります。
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}

	/**
	 * 「更新」ボタン
	 * 
	 */
	protected void updateButtonAction() {
		// 入力チェック処理を行う。
		if (!verify(getMessageViewer())) {
			// Validation and confirmation follow the same rules as commit: a failed check or any
			// answer other than Yes leaves everything unchanged.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 更新まだよろしいですか？ 
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("hojnstnu.update.dialog.message",
						new Object[] {}), MessageManager.getMessage(
						"hojnstnu.update.dialog.title", new Object[] {}),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		HojnStnuUpdateRequest request = new HojnStnuUpdateRequest();
		// 選択選んでいた店コードセットします
		request.setShtaniCode(getSelectedCode());
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getTaisyPanel() });
		// A false result from update is treated as a conflict with another change and shown with
		// the exclusive-error dialog.
		if (!getHojnStnuAppService().update(request)) {
			// 共通エラーダイアログを表示します。
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		int selectedRow = getSearchListTable().getSelectedRow();
		// The updated code's properties are synced into the table row's own Code object, so the
		// list reflects the edit without a new search.
		PropertyUtil.copyProperty(getSearchListTable().getViewData(
				selectedRow), request.getShtaniCode());
		// The row is reloaded from the service; if it no longer exists, selectResultAt removes it
		// and selects a neighbour, and this handler stops without offering the next row.
		if (!selectResultAt(selectedRow)) {
			return;
		}
		getSearchListTable().showRow(selectedRow);
		// Example: with 3 rows and row 2 just saved, nextRow is 3, which is not below the row
		// count, so only the plain result message is shown; saving row 0 gives nextRow 1 and
		// offers the move.
		int nextRow = selectedRow + 1;
		// 次の店もない場合
		if (nextRow >= getSearchListTable().getRowCount()) {
			// 選択店の情報が更新されました。
			JOptionPane
					.showMessageDialog(
							this,
							MessageManager.getMessage(
									"hojnstnu.update.dialog.result.message",
									new Object[] {}),
							MessageManager.getMessage(
									"hojnstnu.update.dialog.result.title",
									new Object[] {}),
							JOptionPane.INFORMATION_MESSAGE);
		} else {
			// 次の店本へ
			Object[] option = {
					MessageManager.getMessage("hojnstnu.button.agree",
							new Object[] {}),
					MessageManager.getMessage(
							"hojnstnu.update.dialog.next.message",
							new Object[] {}) };
			result = JOptionPane.showOptionDialog(
					this,
					MessageManager.getMessage("hojnstnu.update.dialog.result.message",
							new Object[] {}),
					MessageManager.getMessage("hojnstnu.update.dialog.result.title",
							new Object[] {}), JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// As with commit, option index 1 equals NO_OPTION; moving on here skips canMoveNext
			// because the current row has just been saved.
			if (result == JOptionPane.NO_OPTION) {
				selectResultAt(nextRow);
				// 次へ
				getSearchListHeaderComPanel().updateControls();
			}
		}

	}

	/**
	 * 編集メニュー選択時に削除メニューの使用可否を設定します。
	 * 
	 */
	protected void menuAction() {
		// Delete is offered only while the detail tab is showing a record loaded from the list
		// (UPDATE); in insert mode or on the condition tab it stays disabled.
		if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
				&& getOperationType() == OperationType.UPDATE) {
			getDeleteMenuItem().setEnabled(true);
		} else {
			getDeleteMenuItem().setEnabled(false);
		}
	}

	/**
	 * 「削除」メニュー
	 * 
	 */
	protected void deleteMenuItemAction() {
		// エラーメッセージをクリアします。
		getMessageViewer().clear();
		// 選択店の情報を削除しますか？ 
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("hojnstnu.delete.dialog.message",
						new Object[] {}), MessageManager.getMessage(
						"hojnstnu.delete.dialog.result.title", new Object[] {}),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// The row index is captured before the delete call, because the table row is removed only
		// after the service reports success.
		int selectedRow = getSearchListTable().getSelectedRow();
		// 店コード削除
		if (!getHojnStnuAppService().delete(getSelectedCode())) {
			// On failure the exclusive-error dialog is shown and the row stays in the table.
			getMessageViewer().clear();
			// 共通エラーダイアログ
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		JOptionPane.showMessageDialog(this, MessageManager.getMessage(
				"hojnstnu.delete.dialog.result.message", new Object[] {}),
				MessageManager.getMessage("hojnstnu.delete.dialog.result.title",
						new Object[] {}), JOptionPane.INFORMATION_MESSAGE);
		// エラーメッセージをクリアします。
		getMessageViewer().clear();
		// 選択店情報を検索リストから削除します。
		getSearchListTable().removeViewData(selectedRow);
		// getSearchResultList reads the table's own data list, so this size already excludes the
		// removed row.
		if (getSearchResultList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			// Resetting with an empty list also sets beforeSelectedRow back to -1 and refreshes
			// the navigation controls through setSearchResultList.
			setSearchResultList(new ArrayList<Code>());
			return;
		}
		// If the removed row was the last one, the previous row is chosen; otherwise the same
		// index now holds the following row. Example: with 3 rows, deleting row 2 leaves size 2,
		// and 2 >= 2 selects row 1.
		if (selectedRow >= getSearchResultList().size()) {
			selectResultAt(selectedRow - 1);
		} else {
			selectResultAt(selectedRow);
		}
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 検索リストテーブルアクションです。
	 * 
	 * @param viewIndex
	 */
	protected void searchListTableAction(int viewIndex) {
		//単票データ状態を確認します。 
		if (canMoveNext()) {
			// The user either had no unsaved edits or agreed to discard them, so the chosen row is
			// loaded and focus returns to the table for keyboard navigation.
			getMessageViewer().clear();
			// 選択あったレコードをセットし、店情報パネルを表示します。
			selectResultAt(viewIndex);
			getSearchListTable().requestFocus();
		} else if (getBeforeSelectedRow() >= 0) {
			// The move was refused, so the selection is put back on the row recorded before it,
			// which leaves the detail tab showing the same record.
			getSearchListTable().setCListRowSelectionInterval(
					getBeforeSelectedRow());
		} else {
			// With no earlier row recorded (-1), the new selection is simply removed and focus
			// moves to the panel's first component.
			getSearchListTable().removeRowSelectionInterval(viewIndex,
					viewIndex);
			SwingUtil.focusFirstComponent(this);
		}
		// The navigation controls are refreshed on all three paths, because each can change the
		// selected row.
		getSearchListHeaderComPanel().updateControls();
	}

	// Interface RowSwitchable
	/**
	 * 選択レコード番号です。
	 */
	public Integer getCurrentNo() {
		// 選択レコード番号を返却します。
		return getSearchListTable().getSelectedRow() + 1;
	}

	/**
	 * 検索リスト件数です。
	 */
	public Integer getTotalNo() {
		// 検索リスト件数を返却します。
		return getSearchResultList().size();
	}

	/**
	 * 次へです。
	 */
	public void next() {
		// 検索リストテーブルアクションを行う。
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	/**
	 * 前へです。
	 */
	public void previous() {
		// 検索リストテーブルアクションを行う。
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

	// Interface StateVerifiable
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Only the detail tab's components are checked, and messages from earlier checks are
		// cleared first so the viewer holds just this run's errors.
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { getTaisyPanel() });
	}

	// Interface StateChangeChecker
	public boolean isChanged() {
		// 選択コードがある場合、未確定画面項目チェッ処理を行う。
		if (getSelectedCode() == null) {
			// Without a selected code nothing in the detail tab counts as pending, so moves and
			// searches proceed without a prompt.
			return false;
		} else {
			return SwingUtil.checkChangedStates(getTaisyPanel()
					.getComponents());
		}
	}

	/**
	 * The order matters: the base fields are cleared first, then the tabs and selection are reset,
	 * and finally the table columns and data are rebuilt.
	 */
	public void clear() {
		// 繼承處理
		super.clear();
		// 清空消息
		getMessageViewer().clear();
		//　未確定状態はクリアします。
		resetTabs();
		// 選択中店コードクリアます。
		setSelectedCode(null);
		// 検索リストテーブル初期化
		initSearchListTableColumns();
		// Setting an empty list runs it through the limiter, resets beforeSelectedRow to -1 and
		// refreshes the navigation controls; this is why initialize creates the limiter before
		// calling clear.
		setSearchResultList(new ArrayList<Code>());
	}

	/**
	 * 
	 * 検索リストを取得します。
	 */
	protected List<Code> getSearchResultList() {
		// 検索リスト表示データを取得します。
		return getSearchListTable().getDataList();
	}

	/**
	 * 検索リストを設定します。
	 * 
	 * @param resultList
	 */
	protected void setSearchResultList(final List<Code> resultList) {
		// 調整検索結果
		if (!findResultLimitter.adjust(resultList)) {
			// 検索結果過多。
			addWarnMessage(null, "hojnstnu.excess.error.message",
					new Object[] { findResultLimitter.getFindMaxCount() });
		}
		// 検索リストテーブル設定
		getSearchListTable().setDataList(resultList);
		// 以前選択した項目
		setBeforeSelectedRow(-1);
		// ナビゲーションボタン
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * Holds the row to restore when a move is refused; -1 means no such row.
	 */
	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * アプリケーションサービス取得します
	 * 
	 * @return アプリケーションサービス
	 */
	protected HojnStnuAppService getHojnStnuAppService() {
		// The service is looked up from the registry on every call rather than cached in a field.
		return (HojnStnuAppService) ApplicationServiceRegistry
				.getServiceObject(HojnStnuAppService.class);
	}

	/**
	 * 指定検索リストテーブル行選択します。
	 * 
	 * @param viewIndex
	 *            テーブル行
	 */
	protected boolean selectResultAt(int viewIndex) {
		// The row is recorded before loading, so a later refused move restores this row even if
		// the load fails.
		setBeforeSelectedRow(viewIndex);
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		// 店コード一意取得
		Code code = getHojnStnuAppService().findShtaniCode(
				getSearchListTable().getViewData(viewIndex).getCodeNo());
		// A null result means the code was removed since the search; the error is shown and the
		// stale row is removed from the table.
		if (code == null) {
			getMessageViewer().clear();
			// データが存在しませんでした。
			MessageUtil
					.addErrorMessage(getMessageViewer(), this, "hojin.msg.nodata",
							new Object[] {});
			SwingUtil.showErrorInfoDialog(this);
			getSearchListTable().removeViewData(viewIndex);
			// After the removal, an empty table sends the user back to the condition tab.
			if (getSearchListTable().getRowCount() == 0) {
				// 検索店 なし、初期化
				resetTabs();
			} else if (viewIndex >= getSearchListTable().getRowCount()) {
				// If the missing row was the last one, the previous row is tried. Example: 3 rows
				// with index 2 missing leaves 2 rows, and 2 >= 2 calls selectResultAt(1); the
				// recursion ends once a record loads or the table is empty.
				selectResultAt(viewIndex - 1);
			} else {
				selectResultAt(viewIndex);
			}
			// The result is false even when a neighbour row was loaded by the recursive call, so
			// callers such as updateButtonAction stop their own follow-up steps.
			return false;
		} else {
			// 更新モード
			setOperationType(OperationType.UPDATE);
			HojnStnuResponse response = new HojnStnuResponse();
			response.setShtaniCode(code);
			// The siharaisaki list is fetched separately by the code number and travels in the
			// same response, so one mapping call fills every component of the detail tab.
			response.setSiharaisakiList(getHojnStnuAppService()
					.findSiharaisakiList(code.getCodeNo()));
			SwingUtil.mappingComponentsFromResponse(response,
					new Component[] { getTaisyPanel() });
			// 店情報パネルへ遷移
			setSelectedCode(code);
			moveToShtaniInfoTab();
		}
		return true;
	}

	/**
	 * 未確定メッセージです。
	 * 
	 * @return 移動可能な場合true
	 */
	protected boolean canMoveNext() {
		if (isChanged()) {
			// Yes means the unsaved detail edits are dropped and the move goes ahead; any other
			// answer, including closing the dialog, blocks the move.
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("hojnstnu.move.dialog.message",
							new Object[] {}), MessageManager.getMessage(
							"hojnstnu.move.dialog.title", new Object[] {}),
					JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	protected OperationType getOperationType() {
		return operationType;
	}

	protected void setOperationType(OperationType operationType) {
		this.operationType = operationType;
		// Only INSERT and UPDATE change button visibility; any other value, including null, leaves
		// the buttons as they were.
		if (operationType == OperationType.INSERT) {
			// 入力画面モード設定
			getCommitButton().setVisible(true);
			getUpdateButton().setVisible(false);
		} else if (operationType == OperationType.UPDATE) {
			// 入力画面モード設定
			getCommitButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
	}

	/**
	 * 各タブをリセットします。
	 */
	protected void resetTabs() {
		// 実活検索パネルに遷移
		getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		//　店情報パネルは未確定状態となります。
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
	}

	/**
	 * 店情報パネルへ遷移します。
	 */
	protected void moveToShtaniInfoTab() {
		//自動的に選択した店の情報を表示します。
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
		// 店情報パネルの状態を変更可能にします。
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
	}

	/**
	 * @return selectedCode
	 */
	public Code getSelectedCode() {
		// Non-null only while the detail tab holds a record being created or edited; it is cleared
		// by find, clear and a successful commit.
		return selectedCode;
	}

	/**
	 * @param selectedCode
	 *            セットする selectedCode
	 */
	public void setSelectedCode(Code selectedCode) {
		this.selectedCode = selectedCode;
	}

}
