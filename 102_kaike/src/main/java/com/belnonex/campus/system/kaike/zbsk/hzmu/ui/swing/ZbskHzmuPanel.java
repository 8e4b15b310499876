/*
 * Drives a Swing screen for submitting financial-statement data by department level. The top area
 * is a two-tab pane, with search conditions (company, fiscal year, department level) on tab 0 and
 * statement detail on tab 1, and a result list sits below it. The find action maps the condition
 * components into a new request kept in `request`, asks the application service for department
 * levels, trims the result with the limiter and fills the list. Selecting a row copies that row
 * into the same request, loads statement info into `response`, expands it to one entry per
 * statement category and hands it to the detail panels. Update and delete act through the service
 * and then reload the row held in `beforeSelectedRow`, so a search must come before any selection.
 */
package com.belnonex.campus.system.kaike.zbsk.hzmu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.FindResultLimitterForKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HHkkzm;
import com.belnonex.campus.domain.kaike.common.bean.FindBmnlvlListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.zbsk.hzmu.app.ZbskHzmuAppService;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuHkkzmInfoResponse;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuRequest;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 財務諸表（本部向け）「財務諸表データ提出」画面のパネルです。
 *
 */
public class ZbskHzmuPanel extends CPanel
		implements RowSwitchable, FunctionMenuBarGettable, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -5081792394470152612L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(ZbskHzmuPanel.class);

	/** リストテーブルのカラムサイズ */
	private static final int[] COLSIZE_SEARCH = new int[] { 115, 315, 185, 316 };

	/** メインスプリトペイン */
	private JSplitPane mainSplitPane;
	/** BodyTabbedPane */
	private CTabbedPane bodyTabbedPane;
	/** 抽出条件パネル */
	private CPanel conditionPanel;
	/** 会計年度情報 */
	private CPanel kaikeInfoConBoaderPanel;
	/** 会社コード */
	private CItemLabel kaisyocdItemLabel;
	/** 会社コードコンボボックス */
	private HojnKaisyocdComComboBox hojnKaisyocdComComboBox;
	/** 会計年 */
	private CItemLabel kaikenenItemLabel;
	/** 会計年スピナーパネル*/
	private YearSpinnerPanel kaikenenSpinnerPanel;
	/** 年度ラベル */
	private CLabel nendoLabel;
	/** 部門階層 */
	private CItemLabel bmnlvlknItemLabel;
	/** 部門階層コンボボックス */
	private KubunComboBox bmnlvlknComboBox;
	/** クリアボタン */
	private CButton clearButton;
	/** 実行ボタン */
	private CButton findButton;
	/** リストパネル */
	private CPanel searchListPanel;
	/** SearchListHeaderComPanel */
	private SearchListHeaderComPanel searchListHeaderComPanel;
	/** CTableScrollPane */
	private CTableScrollPane searchListScrollPane;
	/** リスト */
	private CListTable<FindBmnlvlListResponse> searchListTable;
	/** 財務諸表情報パネル */
	private CPanel zbskInfoPanel;
	/** 財務諸表基本情報パネル */
	private ZbskHzmuZmshBaseInfoPanel zbskHzmuZmshBaseInfoPanel;
	/** 財務諸表情報テーブルパネル */
	private ZbskHzmuZmshInfoTablePanel zbskHzmuZmshInfoTablePanel;
	/** 更新するボタン */
	private CButton updateButton;
	/** 削除メニューアイテム */
	private JMenuItem deleteMenuItem;
	/** 前回選択された行番号 */
	private Integer beforeSelectedRow;
	/** 財務諸表のリクエスト */
	private ZbskHzmuRequest request;
	/** 財務諸表情報のレスポンス */
	private List<ZbskHzmuHkkzmInfoResponse> response;
	/** 検索結果件数のリミッタ */
	private FindResultLimitter findResultLimitter;

	/**
	 * インスタンスを構築します。
	 */
	public ZbskHzmuPanel() {
		// The whole component tree is built here, eagerly, through the lazy getters, so every
		// field is non-null once construction finishes.
		initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		setAutoscrolls(true);
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		add(getMainSplitPane());
		// The limiter is installed only after the component tree exists. getFindResultLimitter
		// returns null until this line runs, and findButtonAction depends on it.
		setFindResultLimitter(new FindResultLimitterForKaike());
	}

	/**
	 * mainSplitPaneを取得します。
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			// The field is assigned before any child is built. getSearchListHeaderComPanel,
			// reached through getSearchListPanel below, calls getMainSplitPane again and gets this
			// same instance instead of building a second split pane.
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION.getIntValue());
			mainSplitPane.setEnabled(true);
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			// The tabbed conditions and detail area go on top and the search list goes underneath,
			// with the divider position taken from HJConst.
			mainSplitPane.setBottomComponent(getSearchListPanel());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
		}
		return mainSplitPane;
	}

	/**
	 * BodyTabbedPaneを取得します。
	 * @return bodyTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			// Tab order matters: the condition panel is index 0 and the statement panel is index
			// 1. isChanged and isEnabledDeleteMenuItem compare against these indices.
			bodyTabbedPane.addTab("zbskhzmu.tabtitle.findcondition", getConditionPanel());
			bodyTabbedPane.addTab("zbskhzmu.tabtitle.zmshInfo", getZmshInfoPanel());
			// The statement tab starts disabled. Only selectCodeAt enables it, after a row's data
			// has been loaded.
			bodyTabbedPane.setEnabledComponent(getZmshInfoPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * conditionPanelを取得します。
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getKaikeInfoBoaderPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * kaikeInfoConBoaderPanelを取得します。
	 * @return kaikeInfoConBoaderPanel
	 */
	protected CPanel getKaikeInfoBoaderPanel() {
		if (kaikeInfoConBoaderPanel == null) {
			kaikeInfoConBoaderPanel = new CPanel();
			kaikeInfoConBoaderPanel.setTitleLetterMessage("zbskhzmu.ptitle.kaikbaseInfo");
			// The height of 99 leaves room for the three label rows at y 15, 42 and 69.
			kaikeInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
			kaikeInfoConBoaderPanel.add(getKaisyocdItemLabel());
			kaikeInfoConBoaderPanel.add(getHojnKaisyocdComComboBox());
			kaikeInfoConBoaderPanel.add(getKaikenenItemLabel());
			kaikeInfoConBoaderPanel.add(getKaikenenSpinnerPanel());
			kaikeInfoConBoaderPanel.add(getNendoLabel());
			kaikeInfoConBoaderPanel.add(getBmnlvlknItemLabel());
			kaikeInfoConBoaderPanel.add(getBmnlvlknComboBox());
		}
		return kaikeInfoConBoaderPanel;
	}

	/**
	 * kaisyocdItemLabelを取得します。
	 * @return kaisyocdItemLabel
	 */
	public CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("zbskhzmu.ilabel.kaisyo");
			kaisyocdItemLabel.setBounds(6, 15, 81, 21);
		}
		return kaisyocdItemLabel;
	}

	/**
	 * hojnKaisyocdComComboBoxを取得します。
	 * @return hojnKaisyocdComComboBox
	 */
	public HojnYwkgnComComboBox getHojnKaisyocdComComboBox() {
		if (hojnKaisyocdComComboBox == null) {
			// The combo box is constructed for the system value KubunCommon.SYSTEM_KK and is
			// marked as required input.
			hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
			hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
			hojnKaisyocdComComboBox.setInputRequired(true);
			// The component takes the label's text as its name, as the spinner and
			// department-level combo do below.
			hojnKaisyocdComComboBox.setName(getKaisyocdItemLabel().getMessage());
		}
		return hojnKaisyocdComComboBox;
	}

	/**
	 * kaikenenItemLabelを取得します。
	 * @return kaikenenItemLabel
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("zbskhzmu.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(new Point(6, 42));
		}
		return kaikenenItemLabel;
	}

	/**
	 * kaikenenSpinnerPanelを取得します。
	 * @return kaikenenSpinnerPanel
	 */
	protected YearSpinnerPanel getKaikenenSpinnerPanel() {
		if (kaikenenSpinnerPanel == null) {
			kaikenenSpinnerPanel = new YearSpinnerPanel();
			kaikenenSpinnerPanel.setName(getKaikenenItemLabel().getMessage());
			kaikenenSpinnerPanel.setLocation(new Point(93, 42));
			// This mapping property name ties the spinner to the "kaikenen" property when
			// mappingToFindBmnlvlList maps the condition components into the request.
			kaikenenSpinnerPanel.setMappingPropertyName("kaikenen");
			kaikenenSpinnerPanel.setInputRequired(true);
			kaikenenSpinnerPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
			// The starting year is read from the user's environment for the accounting operation.
			// clear() reads the same setting again, so a clear returns to this year.
			int propnendo = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
			kaikenenSpinnerPanel.setYear(propnendo);
		}
		return kaikenenSpinnerPanel;
	}

	/**
	 * nendoLabelを取得します。
	 * @return nendoLabel
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setMessage("zbskhzmu.label.nendo");
			nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
		}
		return nendoLabel;
	}

	/**
	 * bmnlvlknItemLabelを取得します。
	 * @return bmnlvlknItemLabel
	 */
	public CItemLabel getBmnlvlknItemLabel() {
		if (bmnlvlknItemLabel == null) {
			bmnlvlknItemLabel = new CItemLabel();
			bmnlvlknItemLabel.setMessage("zbskhzmu.ilabel.bmnlvlkn");
			bmnlvlknItemLabel.setBounds(6, 69, 81, 21);
		}
		return bmnlvlknItemLabel;
	}

	/**
	 * bmnlvlknComboBoxを取得します。
	 * @return bmnlvlknComboBox
	 */
	protected KubunComboBox getBmnlvlknComboBox() {
		if (bmnlvlknComboBox == null) {
			bmnlvlknComboBox = new KubunComboBox();
			bmnlvlknComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
			bmnlvlknComboBox.setKubunCategory(KubunHojinCategory.BMNLVLKN);
			// An empty first item lets the department level be left unselected. Unlike company and
			// year, this combo is not marked input-required.
			bmnlvlknComboBox.setDisplayFirstEmptyItem(true);
			bmnlvlknComboBox.setMappingPropertyName("bmnlvlkn");
			bmnlvlknComboBox.setName(getBmnlvlknItemLabel().getMessage());
		}
		return bmnlvlknComboBox;
	}

	/**
	 * clearButtonを取得します。
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Clicking the button only delegates to clearButtonAction, which resets the whole
			// screen.
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * findButtonを取得します。
	 * @return findButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			// This button gets full bounds, whereas the clear button sets only a location.
			findButton.setBounds(new Rectangle(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue(), 150, 24));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * searchListPanelを取得します。
	 * @return searchListPanel
	 */
	protected CPanel getSearchListPanel() {
		if (searchListPanel == null) {
			searchListPanel = new CPanel();
			searchListPanel.setLayout(new BorderLayout());
			searchListPanel.add(getSearchListHeaderComPanel(), BorderLayout.NORTH);
			searchListPanel.add(getSearchListScrollPane(), BorderLayout.CENTER);
		}
		return searchListPanel;
	}

	/**
	 * searchListHeaderComPanelを取得します。
	 * @return searchListHeaderComPanel
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header panel receives this panel, in its role as a RowSwitchable, along with the
			// split pane and the list table, so it can drive row switching and table display.
			searchListHeaderComPanel = new SearchListHeaderComPanel(this, getMainSplitPane(), getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * searchListScrollPaneを取得します。
	 * @return searchListScrollPane
	 */
	protected CTableScrollPane getSearchListScrollPane() {
		if (searchListScrollPane == null) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// The vertical scroll bar is always shown, so the viewport width stays the same
			// whether or not the list overflows.
			searchListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}

	/**
	 * searchListTableを取得します。
	 * @return searchListTable
	 */
	protected CListTable<FindBmnlvlListResponse> getSearchListTable() {
		if (searchListTable == null) {
			searchListTable = new CListTable<FindBmnlvlListResponse>();
			searchListTable.setSize(new Dimension(668, 90));
			searchListTable.setEnabled(true);
			searchListTable.setRequestFocusEnabled(true);
			searchListTable.setOpaque(true);
			searchListTable.setColumnSelectionAllowed(false);
			// Single selection keeps exactly one row tied to the loaded request and to
			// `beforeSelectedRow`.
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setShowGrid(true);
			searchListTable.setShowHorizontalLines(true);
			searchListTable.setShowVerticalLines(true);
			// Automatic resizing is off, so the fixed widths in COLSIZE_SEARCH stay in effect and
			// wider content scrolls horizontally.
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			searchListTable.setAutoResizeColumnWidth(false);
			// initialSerchListTable works on the field directly rather than through this getter,
			// so it has to run after the assignment above.
			initialSerchListTable();
			// Every selection change reaches searchListTableAction with the view index, so the
			// unsaved-change check happens before a new row loads.
			searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					searchListTableAction(e.getViewIndex());
				}
			});
			// Header clicks are handled separately so the current selection can be remembered when
			// the table is re-sorted.
			searchListTable.getTableHeader().addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					cyokkrListTableHeaderAction(e);
				}
			});
		}
		return searchListTable;
	}

	/**
	 * zbskInfoPanelを取得します。
	 * @return zbskInfoPanel
	 */
	public CPanel getZmshInfoPanel() {
		if (zbskInfoPanel == null) {
			zbskInfoPanel = new CPanel();
			zbskInfoPanel.setBevelBorder(true);
			zbskInfoPanel.add(getZbskHzmuZmshBaseInfoPanel());
			zbskInfoPanel.add(getZbskHzmuZmshInfoTablePanel());
			// The update button lives on the statement tab, so it is only reachable after a row
			// has been selected.
			zbskInfoPanel.add(getUpdateButton());
		}
		return zbskInfoPanel;
	}

	/**
	 * zbskHzmuZmshBaseInfoPanelを取得します。
	 * @return zbskHzmuZmshBaseInfoPanel
	 */
	public ZbskHzmuZmshBaseInfoPanel getZbskHzmuZmshBaseInfoPanel() {
		if (zbskHzmuZmshBaseInfoPanel == null) {
			zbskHzmuZmshBaseInfoPanel = new ZbskHzmuZmshBaseInfoPanel();
		}
		return zbskHzmuZmshBaseInfoPanel;
	}

	/**
	 * zbskHzmuZmshInfoTablePanelを取得します。
	 * @return zbskHzmuZmshInfoTablePanel
	 */
	protected ZbskHzmuZmshInfoTablePanel getZbskHzmuZmshInfoTablePanel() {
		if (zbskHzmuZmshInfoTablePanel == null) {
			zbskHzmuZmshInfoTablePanel = new ZbskHzmuZmshInfoTablePanel();
		}
		return zbskHzmuZmshInfoTablePanel;
	}

	/**
	 * updateButtonを取得します。
	 * @return updateButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateButtonAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 「編集」のJMenuBarを取得します。
	 * 削除メニューを提供します。
	 * @return JMenuBar
	 */
	public JMenuBar getMenuBar() {
		// Each call builds a new menu and menu bar but reuses the single delete item held in the
		// field.
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("zbskhzmu.menu.edit"));
		menu.add(getDeleteMenuItem());
		menu.addMenuListener(new MenuListener() {
			// The delete item's enabled state is recomputed every time the menu opens, rather than
			// being tracked as the screen changes.
			public void menuSelected(MenuEvent e) {
				menuSelectedAction();
			}
			public void menuDeselected(MenuEvent e) {
			}
			public void menuCanceled(MenuEvent e) {
			}
		});
		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * 「編集」のJMenuBarが選択された時の動作です。
	 * 「削除」メニューの制御を行います。
	 */
	protected void menuSelectedAction() {
		getDeleteMenuItem().setEnabled(isEnabledDeleteMenuItem());
	}

	/**
	 * 財務諸表削除のメニューを有効にするか
	 * @return true:有効　false:無効
	 */
	protected boolean isEnabledDeleteMenuItem() {
		// Delete is allowed only while the statement tab (index 1) is showing and the table panel
		// reports a row with a rowid. The second check is skipped when the first already fails.
		boolean result=true;
		result &= (getBodyTabbedPane().getSelectedIndex() == 1);
		if (result) {
			result &= (getZbskHzmuZmshInfoTablePanel().isExistRowidInTableData());
		}
		return result;
	}

	/**
	 * deleteMenuItemを取得します。
	 * @return deleteMenuItem
	 */
	protected JMenuItem getDeleteMenuItem() {
		if (deleteMenuItem == null) {
			deleteMenuItem = new JMenuItem();
			deleteMenuItem.setText(MessageManager.getMessage("zbskhzmu.msg.delzimsh"));
			// The item starts disabled until menuSelectedAction evaluates it.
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
	 * 財務諸表削除メニューが選択された時の動作です。
	 * 選択されている部門の財務諸表をデータベースから削除します。
	 */
	protected void deleteMenuItemAction() {
		// Earlier messages are cleared before the confirmation. A "No" or a dismissed dialog ends
		// the action without calling the service.
		getMessageViewer().clear();
		// 処理をしますか？
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("zbskhzmu.delete.dialog.message")
				, MessageManager.getMessage("zbskhzmu.delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// A YES_NO dialog returns YES_OPTION for "Yes", and JOptionPane gives YES_OPTION and
		// OK_OPTION the same value, so this comparison accepts only "Yes".
		if (result != JOptionPane.OK_OPTION) {
			return;
		}
		// 削除処理を呼び出します
		boolean isSuc = getZbskHzmuAppService().deleteZbskHzmu(getRequest());
		// A false result from the service means an exclusive-access conflict. An error dialog is
		// shown and the screen keeps its current data.
		if (!isSuc) {
			// 他のユーザが参照または変更中です。
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// After a successful delete the same row is selected again, which queries the service and
		// rebuilds the detail tab from whatever data remains. beforeSelectedRow was set by the
		// selectCodeAt call that opened this tab.
		selectCodeAt(getBeforeSelectedRow());
		// 削除しました。
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("zbskhzmu.delete.dialog.result.message")
				, MessageManager.getMessage("zbskhzmu.delete.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * クリアボタンの動作です。
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 部門階層一覧画面をクリアします。
	 */
	public void clear() {
		// After the generic clears, the screen is put back to its initial shape: statement tab
		// disabled, condition tab shown, default column widths, an empty detail table and the
		// environment's fiscal year.
		super.clear();
		//メッセージ
		getMessageViewer().clear();
		//コントロール
		SwingUtil.clearState(getComponents());
		getBodyTabbedPane().setEnabledComponent(getZmshInfoPanel(), false);
		getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		// Column widths are reset here because the user may have dragged them since the table was
		// built.
		resizeSerchListTableColSize();
		getZbskHzmuZmshInfoTablePanel().clear();
		getKaikenenSpinnerPanel().setYear(
				UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen"));
	}

	/**
	 * 部門階層一覧情報を取得します。
	 */
	protected void findButtonAction() {
		// Only the condition panel is verified. On failure the messages stay in the viewer and an
		// input-error dialog is shown.
		if (!verify(getMessageViewer())) {
			// 入力内容が不正です。<br>入力内容を見直してください。
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		try {
			// The list is emptied and the detail tab locked before searching, so a failed or empty
			// search cannot leave an earlier selection's detail reachable.
			getSearchListTable().removeAllRows();
			getBodyTabbedPane().setEnabledComponent(getZmshInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());

			// 抽出条件をセットします
			setRequest(mappingToFindBmnlvlList(new ZbskHzmuRequest()));
			// リストをクリアします
			getSearchListTable().removeAllRows();
			// リミッタ設定
			getFindResultLimitter().setCount(getRequest());
			// リスト検索を呼び出します
			List<FindBmnlvlListResponse> responseList = getZbskHzmuAppService().findBmnlvlList(getRequest());
			// 結果が0件の場合
			if (responseList.size() == 0) {
				// When nothing is found, the list stays empty and a no-result dialog is shown.
				SwingUtil.showNoSearchResultDialog(this);
				return;
			}
			// When the limiter's adjust reports false, a warning that carries the limiter's
			// maximum count is added, and the possibly trimmed list is still shown.
			if( !getFindResultLimitter().adjust( responseList ) ){
				addWarnMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
			}
			// リストに結果をセットします
			getSearchListTable().setDataList(responseList);
			// 結果件数が1件の場合、リストの最初の行を選択します。
			if (responseList.size() == 1) {
				// When exactly one row comes back, it is loaded straight away and the statement
				// tab opens.
				selectCodeAt(0);
			}
			// サーチリストの並び替え情報定義の状態を変更します。
			getSearchListHeaderComPanel().updateControls();
		} catch (Exception e) {
			// Exceptions during the search are only logged. No dialog is shown, so the list may be
			// left empty.
			logger.error(e, "部門階層一覧取得中にエラーが発生しました。");
		}
	}

	/**
	 * 部門階層一覧を検索するリクエストを作成します。
	 * @param zbskHzmuFindRequest 財務諸表のリクエスト
	 * @return 財務諸表のリクエスト
	 */
	protected ZbskHzmuRequest mappingToFindBmnlvlList(ZbskHzmuRequest zbskHzmuFindRequest) {
		// Only the components inside the fiscal-info border panel (company, year and department
		// level) are copied into the request.
		return (ZbskHzmuRequest) SwingUtil.mappingComponentsToRequest(zbskHzmuFindRequest, getKaikeInfoBoaderPanel().getComponents());
	}

	/**
	 * リクエストを返します。
	 * @return request リクエスト
	 */
	public ZbskHzmuRequest getRequest() {
		return request;
	}

	/**
	 * リクエストをセットします。
	 * @param request リクエスト
	 */
	public void setRequest(ZbskHzmuRequest request) {
		this.request = request;
	}

	/**
	 * 画面の入力チェックを行います。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first, so the messages that remain come only from this check.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { getConditionPanel() });
	}

	/**
	 * 財務諸表のアプリケーションサービスを取得します。
	 * @return 財務諸表のアプリケーションサービス
	 */
	protected ZbskHzmuAppService getZbskHzmuAppService() {
		return (ZbskHzmuAppService) ApplicationServiceRegistry.getServiceObject(ZbskHzmuAppService.class);
	}

	/**
	 * 指定された件数以下になるようにリストから要素を削除します。
	 * @param responseList リスト
	 * @param findMaxCount 指定された件数
	 */
	protected <T> void adjustSearchResponseList(List<T> responseList, Integer findMaxCount) {
		// Trailing elements are removed in place until the list holds findMaxCount entries. For
		// example, with a size of 7 and a maximum of 5, the loop runs for idx 5 and 6, removing
		// index 5 twice and leaving the first five elements.
		if (responseList.size() > findMaxCount) {
			int iteratNumber = responseList.size();
			for (int idx = findMaxCount; idx < iteratNumber; idx++) {
				responseList.remove(findMaxCount.intValue());
			}
		}
	}

	/**
	 * カレントページを返します。
	 * @return カレントページ
	 */
	public Integer getCurrentNo() {
		// The selected row is turned into a 1-based position. With no selection, getSelectedRow
		// gives -1, so this returns 0.
		return getSearchListTable().getSelectedRow()+1;
	}

	/**
	 * 表示可能な総ページ数(結果件数)を返します。
	 * @return 表示可能な総ページ数
	 */
	public Integer getTotalNo() {
		// The total is the number of rows currently in the list's data.
		return getSearchListTable().getDataList().size();
	}

	/**
	 * 次行のコードを選択します。
	 */
	public void next() {
		// Moving next or previous goes through searchListTableAction, so the unsaved-change
		// confirmation also applies to row switching from the header panel.
		searchListTableAction(getSearchListTable().getSelectedRow()+1);
	}

	/**
	 * 前行のコードを選択します。
	 */
	public void previous() {
		searchListTableAction(getSearchListTable().getSelectedRow()-1);
	}

	/**
	 * 前回選択された行番号を取得します。
	 * @return beforeSelectedRow 前回選択された行番号
	 */
	public Integer getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * 前回選択された行番号をセットします。
	 * @param beforeSelectedRow 前回選択された行番号
	 */
	public void setBeforeSelectedRow(Integer beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 検索結果のリストテーブルに選択したときの動作です。
	 * 選択されたリスト行のコードを画面に設定します。
	 */
	protected void searchListTableAction(int viewIndex){
		// When the user declines to discard changes, the table's selection is put back to the
		// previously loaded row instead of loading the new one.
		if (canMoveNextCode()) {
			// 新規登録や登録情報を検索し表示します。
			selectCodeAt(viewIndex);
		} else {
			// 選択行を選択前状態に戻します。
			getSearchListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
		}
		// Header controls are refreshed on either branch so that the position and navigation state
		// match the final selection.
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * リストテーブルのヘッダをマウスでクリックされたときの動作です。
	 * @param e MouseEvent
	 */
	protected void cyokkrListTableHeaderAction(MouseEvent e) {
		// On a single header click, the currently selected row index is recorded as
		// `beforeSelectedRow` if a row is selected. With no selection, nothing changes.
		if (e.getClickCount() == 1) {
			JTableHeader tableHeader = (JTableHeader) e.getSource();
			int rowIndex = tableHeader.getTable().getSelectedRow();
			if (rowIndex >= 0) {
				setBeforeSelectedRow(rowIndex);
				getSearchListHeaderComPanel().updateControls();
			}
		}
	}

	/**
	 * リストテーブルのカラムを初期化します。
	 */
	protected void initialSerchListTable() {
		// These four columns line up one-to-one with the four widths in COLSIZE_SEARCH.
		searchListTable.addKubunItem("zbskhzmu.columnhead.bmnlvl",
				"bmnlvlkn", KubunHojinCategory.BMNLVLKN, KubunDisplayType.NAME);
		searchListTable.addItem("zbskhzmu.columnhead.bmnlvlC", "blvnamC");
		searchListTable.addItem("zbskhzmu.columnhead.bmnlvlR","blvnamR");
		searchListTable.addItem("zbskhzmu.columnhead.bmnlvlK", "blvnamK");
		resizeSerchListTableColSize();
	}

	/**
	 * リストテーブル上のデフォルトカラムサイズに設定します。
	 */
	protected void resizeSerchListTableColSize() {
		for (int i = 0; i < COLSIZE_SEARCH.length; i++) {
			// The loop is driven by COLSIZE_SEARCH.length, so the width array must never have more
			// entries than the table has columns.
			searchListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_SEARCH[i]);
		}
	}

	/**
	 * 次行に移動できるかを返します。
	 * @return true:移動可能 false:移動不可能
	 */
	protected boolean canMoveNextCode() {
		// Moving is allowed without a prompt when nothing has changed. Otherwise only a "Yes"
		// answer lets the move go ahead and discards the edits.
		if (isChanged()) {
			// 処理をしますか？
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("zbskhzmu.move.dialog.message")
					, MessageManager.getMessage("zbskhzmu.move.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.OK_OPTION) {
				return false;
			}
		}
		return true;
	}

	public boolean isChanged() {
		// サーチタブだったら変更なし
		if(getBodyTabbedPane().getSelectedIndex() == 0) {
			return false;
		}
		return getZbskHzmuZmshInfoTablePanel().isChanged();
	}

	/**
	 * 指定位置のコードを画面に設定します。
	 * @param viewIndex 指定位置
	 */
	protected void selectCodeAt(int viewIndex) {
		getMessageViewer().clear();
		// The row index is stored first, so delete, update and header actions can reload or step
		// from this row later.
		setBeforeSelectedRow(viewIndex);
		getSearchListTable().setCListRowSelectionInterval(viewIndex);
		// レスポンスの取得
		mappingToFindHkkzmInfoList(getRequest(), getSearchListTable().getViewData(viewIndex));
		setResponse(getZbskHzmuAppService().findHkkzmInfoList(getRequest()));
		// 財務諸表情報のテーブル作成の準備
		convertResponseList(getResponse());
		// 基本情報パネルを描画します。
		getZbskHzmuZmshBaseInfoPanel().repaintZmshBaseInfoPanel(
				getRequest(),
				getSearchListTable().getViewData(viewIndex));
		// レスポンスのセットと財務諸表情報のハッシュマップの作成
		getZbskHzmuZmshInfoTablePanel().setResponseAndChecker(getResponse());
		// 財務諸表情報テーブルを描画します。
		getZbskHzmuZmshInfoTablePanel().repaintZmshInfoTable();
		// ボディタブをセット
		getBodyTabbedPane().setEnabledComponent(getZmshInfoPanel(),true);
		// The statement tab is enabled and brought to the front only after its panels hold the new
		// data.
		getBodyTabbedPane().setSelectedComponent(getZmshInfoPanel());
		//サーチリストの並び替え情報定義の状態を変更します。
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
		getSearchListHeaderComPanel().updateControls();
	}


	/**
	 * レスポンスから大区分、財務コードのデータを作成
	 * @param resList ZbskHzmuHkkzmInfoResponseのリスト
	 */
	protected void convertResponseList(List<ZbskHzmuHkkzmInfoResponse> resList){
		// 既存のデータにより作成されたマップ
		Map<String,HHkkzm> hhkkzmMap = createHashMap(resList);
		// 財務諸表区分のリスト
		List<Code> hkzmshcdList = CodeUtil.getCodeList(KubunKaike.CODE_HKZMSH, true);
		// Every response gets a new list built from the same category list and map, so all codes
		// end up with the same set of category rows.
		for (int idx=0; idx<resList.size(); ++idx) {
			resList.get(idx).setHkkzmList(convertOneResponse( resList.get(idx), hkzmshcdList, hhkkzmMap));
		}
	}

	/**
	 * レスポンスから大区分、財務コードのデータを作成します。
	 * @param response ZbskHzmuHkkzmInfoResponseのインスタンス
	 * @param hkzmshcdList 財務諸表区分のリスト
	 * @param hhkkzmMap 既存のデータにより作成されたマップ
	 * @return 作成したデータのリスト
	 */
	protected List<HHkkzm> convertOneResponse(ZbskHzmuHkkzmInfoResponse response, List<Code> hkzmshcdList, Map<String,HHkkzm> hhkkzmMap){
		// One entry is built per statement category code, in the order of hkzmshcdList. Each
		// starts as a copy of the request's properties, with the category code and the response's
		// code set on it.
		List<HHkkzm> hhkkzmList = new ArrayList<HHkkzm>();
		String key = "";
		for( int idx = 0; idx < hkzmshcdList.size(); ++idx ){
			HHkkzm hkkzm = new HHkkzm();
			PropertyUtil.copyProperty(hkkzm, getRequest());
			hkkzm.setHkzmshcd(hkzmshcdList.get(idx).getComp_id().getCodeNo());
			hkkzm.setZaimshcd(response.getCodeNo());
			key = createHHkkzmMapKey(hkkzm.getZaimshcd(),hkkzm.getHkzmshcd());
			// Only a category that already has stored data gets a value, rowid and updateno.
			// Otherwise the entry carries only its keys. For example, with categories "01" and
			// "02" and stored data only for "01", the first entry is filled in and the second has
			// no rowid.
			if( hhkkzmMap.containsKey(key) ){
				if( hhkkzmMap.get(key).getZaisihyo() != null){
					// 財務データは小数点3ケタ
					hkkzm.setZaisihyo(hhkkzmMap.get(key).getZaisihyo().setScale(3));
				}
				hkkzm.setRowid(hhkkzmMap.get(key).getRowid());
				hkkzm.setUpdateno(hhkkzmMap.get(key).getUpdateno());
			}
			hhkkzmList.add(hkkzm);
		}
		return hhkkzmList;
	}

	/**
	 * 既存のデータによるマップを作成します。
	 * @param resList ZbskHzmuHkkzmInfoResponseのリスト
	 * @return 既存のデータによるマップ
	 */
	protected Map<String,HHkkzm> createHashMap(List<ZbskHzmuHkkzmInfoResponse> resList){
		// Entries are keyed by response code and category code. If two entries share a key, the
		// later one overwrites the earlier.
		Map<String,HHkkzm> hhkkzmMap = new HashMap<String,HHkkzm>();
		for(ZbskHzmuHkkzmInfoResponse res : resList){
			for(HHkkzm hkkzm : res.getHkkzmList()){
				hhkkzmMap.put(createHHkkzmMapKey(res.getCodeNo(), hkkzm.getHkzmshcd()), hkkzm);
			}
		}
		return hhkkzmMap;
	}

	/**
	 * 既存データのマップキーを作成します。
	 * @param zaimshcd 小区分のコード
	 * @param hkzmshcd 大区分のコード
	 * @return 作成したキー
	 */
	protected String createHHkkzmMapKey(String zaimshcd, String hkzmshcd) {
		String key = "";
		// The key joins the two codes with an underscore, so zaimshcd "A10" and hkzmshcd "01" give
		// "A10_01". A null zaimshcd fails at this call.
		key = zaimshcd.concat("_").concat(hkzmshcd);
		return key;
	}

	/**
	 * 財務諸表情報を検索するリクエストを作成します。
	 * @param req リクエスト
	 * @param data レスポンス
	 * @return リクエスト
	 */
	protected ZbskHzmuRequest mappingToFindHkkzmInfoList(ZbskHzmuRequest req, FindBmnlvlListResponse data) {
		// Properties are copied from the row data onto the passed request, and that same object is
		// returned.
		PropertyUtil.copyProperty(req, data);
		return req;
	}

	/**
	 * 財務諸表情報のレスポンスを返します。
	 * @return response 財務諸表情報のレスポンス
	 */
	public List<ZbskHzmuHkkzmInfoResponse> getResponse() {
		return response;
	}

	/**
	 * 財務諸表情報のレスポンスをセットします。
	 * @param response 財務諸表情報のレスポンス
	 */
	public void setResponse(List<ZbskHzmuHkkzmInfoResponse> response) {
		this.response = response;
	}

	/**
	 * 更新するボタンが選択された時の動作です。
	 */
	protected void updateButtonAction() {
		// The update table must pass its own check before any confirmation appears. On failure,
		// the error message and an input-error dialog are shown.
		if (!verifyForUpdate()) {
			// 入力内容が不正です。<br>入力内容を見直してください。
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 処理をしますか？
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("zbskzksu.update.dialog.message")
				, MessageManager.getMessage("zbskzksu.update.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// A result of 0 is YES_OPTION, the "Yes" button. Anything else, including closing the
		// dialog, cancels the update.
		if (result != 0) {
			return;
		}

		// 財務諸表情報テーブルのデータを取得する。
		List<ZbskHzmuHkkzmInfoResponse> updateList = getZbskHzmuZmshInfoTablePanel().getTableData();
		// Everything the table panel currently holds is sent to the service in a single update
		// call.
		boolean isSuc = getZbskHzmuAppService().updateZbskHzmu(updateList);
		// A false result means an exclusive-access conflict. The screen is not reloaded, so the
		// user's edits stay in place.
		if (!isSuc) {
			// 他のユーザが参照または変更中です。
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// After a successful update, the same row is reloaded so that rowids and update numbers
		// reflect the stored data.
		selectCodeAt(getBeforeSelectedRow());
		// The next-row offer appears only when a row exists below. With 5 rows and row 2 selected,
		// 3 < 5 shows it; with row 4 selected, 5 < 5 is false and a plain message is shown
		// instead.
		if((getBeforeSelectedRow()+1)<getSearchListTable().getRowCount()){
			Object[] option = {
					MessageManager.getMessage("zbskhzmu.button.agree"),
					MessageManager.getMessage("zbskhzmu.update.dialog.next.message")
			};
			// 更新しました。続けて次を登録しますか？
			result = JOptionPane.showOptionDialog(
					this,
					MessageManager.getMessage("zbskhzmu.update.dialog.result.message"),
					MessageManager.getMessage("zbskhzmu.update.dialog.result.title"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE,
					null,
					option,		//ボタンのテキスト
					option[0]);	//選択状態にしておくボタン
			// Option index 1 is the second button, the "register next" choice, so the next row is
			// loaded. Closing the dialog or choosing the first button leaves the current row.
			if(result == 1){
				selectCodeAt(getBeforeSelectedRow()+1);
				getSearchListHeaderComPanel().updateControls();
			}
		}else{
			// 更新しました。
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("zbskhzmu.update.dialog.result.message")
					, MessageManager.getMessage("zbskhzmu.update.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * 更新時入力チェックを行います。
	 */
	protected boolean verifyForUpdate(){
		// The viewer is cleared so the only message afterwards is this check's error.
		getMessageViewer().clear();
		// 1小区分も無い大区分がないか
		if(getZbskHzmuZmshInfoTablePanel().isNullHHkkzmTableData()) {
			// 「{0}」を１件以上入力してください。
			addErrorMessage(null,
					MessageManager.getMessage("zbskhzmu.errorrmsg.noset",
							new Object[] { getZbskHzmuZmshInfoTablePanel().getTitleLetter() }),
					new Object[0]);
			// A statement category with no sub-category rows blocks the update. The error message
			// is built around the table panel's title text.
			return false;
		}
		return true;
	}

	/**
	 * @return findResultLimitter
	 */
	public FindResultLimitter getFindResultLimitter() {
		// The limiter is the instance installed in initialize unless it has since been replaced
		// through the setter.
		return findResultLimitter;
	}

	/**
	 * @param findResultLimitter セットする findResultLimitter
	 */
	public void setFindResultLimitter(FindResultLimitter findResultLimitter) {
		this.findResultLimitter = findResultLimitter;
	}
}
