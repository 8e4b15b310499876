/*
 * A Swing panel for searching, viewing, adding and deleting HMbhnk records, together with the rows
 * of HMbhms codes that belong to each record. The condition tab feeds findButtonAction, and the
 * results go into the lower search list. Selecting a row calls selectHMbhnkAt, which fetches the
 * record again and hands it to setEditHMbhnk. That method fills the header labels, loads the two
 * code lists through the column-header methods and fills the mobun table. It also snapshots that
 * table for change detection. The commit and update actions then turn changed table rows into a
 * HojnMhnuUpdateRequest, and the result depends on editHMbhnk, operationType, the mobunList
 * baseline and the two code lists being set in that order.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.FindResultLimitterForHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HMbhms;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.ui.swing.RowSwitchable;
import com.belnonex.campus.system.hojin.common.ui.swing.SearchListHeaderComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.YsntkecdComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.mhnu.app.HojnMhnuAppService;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuMktkResponse;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuRequest;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuUpdateRequest;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 法人実績分担画面パネル。
 */
public class HojnMhnuPanel extends CPanel implements
		FunctionMenuBarGettable, RowSwitchable, StateChangeChecker,
		StateVerifiable {

	private static final long serialVersionUID = -9095451593995643515L;

	/**
	 * Key read from the UNYOU_KINOU section by getKnprpSystemkn. Its value goes to
	 * YsntkecdComPanel and to every HYsntkUtil.getYstnamR name lookup on this panel.
	 */
	private static final String KNPRPNAME_SYSTEMKN = "systemkn";

	/**
	 * Key looked up in two environment sections. getConYsntkecdComPanel reads it only from
	 * UNYOU_KINOU, while getKnprpYtkkgskn reads UNYOU_KAIKEI first and then lets UNYOU_KINOU
	 * override it.
	 */
	private static final String KNPRPNAME_YTKKGSKN = "ytkkgskn";

	private static final String DELIMITER_COLON = ":";

	private static final String DELIMITER_HYPHEN = "-";

	/**
	 * A full-width slash, used between names in the header labels built by setEditHMbhnk and
	 * between code names in the mobun column headers.
	 */
	private static final String DELIMITER_SLASH = "／";

	/**
	 * Six widths in column order for the six columns that initializeSearchListTable adds:
	 * kaikenen, kaisyocd, then the four name columns.
	 */
	private static final int[] COLSIZE_YSNTKECD = { 107, 152, 168, 168, 168, 168 };

	/**
	 * One width per column of the mobun table. initializeMobunHnknInfoListTable loops over this
	 * array's length and calls getColumn(i), so a column added there also needs a width here, or
	 * it keeps its default size.
	 */
	private static final int[] COLSIZE_MOBUNHNKN = { 447, 447 };

	private JMenuItem deleteMenuItem;

	private JSplitPane mainSplitPane;

	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;

	private CPanel ysnsyoInfoConBorderPanel;

	private CItemLabel kaikenendoConItemLabel;

	private YearSpinnerPanel kaikenenConSpinner;

	private CLabel nendoLabel;

	private YsntkecdComPanel conYsntkecdComPanel;

	private CButton clearButton;

	private CButton findButton;

	private CButton createButton;

	private CPanel taisyPanel;

	private CPanel mobunBaseInfoBorderPanel;

	private CItemLabel kaikenenItemLabel;

	private CLabel kaikenenLabel;

	private CItemLabel kaisyocdItemLabel;

	private CLabel kaisyocdLabel;

	private CPanel mobunHnknInfoBorderPanel;

	private CItemLabel hmtytkcdItemLabel;

	private CLabel hmtytkcdLabel;

	private CItemLabel hskytkcdItemLabel;

	private CLabel hskytkcdLabel;

	private CTableScrollPane mobunListScrollPane;

	private CListTable<HojnMhnuMktkResponse> mobunListTable;

	private CButton commitButton;

	private CButton updateButton;

	private CPanel ysnsyoInfoListPanel;

	private SearchListHeaderComPanel searchListHeaderComPanel;

	private CTableScrollPane searchListScrollPane;

	private CListTable<HMbhnk> searchListTable;

	private FindResultLimitter findResultLimitter;

	private BeanListStateChangedChecker<HojnMhnuMktkResponse> stateChangedChecker;

	/**
	 * The same list object that setHMbhnkList hands to the search table. It starts empty, so
	 * getTotalNo returns 0 before any search.
	 */
	private List<HMbhnk> hmbhnkList = new ArrayList<HMbhnk>();

	/**
	 * View index of the search-list row last accepted. searchListTableAction reselects it when the
	 * user refuses to leave unsaved changes, and setHMbhnkList resets it to -1, meaning no row.
	 */
	private int beforeSelectedRow;

	/**
	 * Null until the first record is set. INSERT shows the commit button, and UPDATE shows the
	 * update button and allows the delete menu item. Any other value, including null, leaves the
	 * buttons as they were.
	 */
	private OperationType operationType;

	/**
	 * The record shown in the second tab, or null when none is. When it is null, isChanged reports
	 * no change and the column-header methods return an empty header without loading code lists.
	 */
	private HMbhnk editHMbhnk;

	/**
	 * Copies of the mobun table rows taken when a record is loaded. Index i here pairs with index
	 * i of the table's data list in isChangedMobun, so both lists must keep the same length and
	 * order.
	 */
	private List<HojnMhnuMktkResponse> mobunList;

	/**
	 * Codes loaded by getHmtColumnHead. Their order decides which moktkcdN property
	 * getCommitListList reads: the code at position j pairs with moktkcd(j+1).
	 */
	private List<Code> mokknrcdMotoList;

	/**
	 * Codes loaded by getHskColumnHead. They are used both for the per-row HojnMhnuMkbnPanel cells
	 * and by getCommitListList, where position j pairs with mokskcd(j+1).
	 */
	private List<Code> mokknrcdSakiList;

	/**
	 * コンストラクタ。
	 */
	public HojnMhnuPanel() {
		// Builds the whole component tree eagerly, because every getter below creates its
		// component on first call.
		initialize();
	}

	/**
	 * 初期化処理。
	 */
	protected void initialize() {

		// パネルの幅と高さを設定
		this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
				HJConst.MAINPANEL_HEIGHT.getIntValue()));
		// メインスプリッドペインを追加
		this.add(getMainSplitPane());

		// Both helpers are created after the component tree. Building the tree never calls
		// setHMbhnkList or isChanged, which are the only places that use them.
		findResultLimitter = new FindResultLimitterForHojin();
		stateChangedChecker = new BeanListStateChangedChecker<HojnMhnuMktkResponse>();
	}

	/**
	 * Builds a new one-menu bar on every call, but the delete item inside it is the single shared
	 * instance from getDeleteMenuItem.
	 */
	public JMenuBar getMenuBar() {

		// 編集メニュー
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("hojnmhnu.menubar.edit"));

		// 削除
		menu.add(getDeleteMenuItem());

		menu.addMenuListener(new MenuListener() {
			public void menuCanceled(MenuEvent e) {
				// Do nothing
			}

			public void menuDeselected(MenuEvent e) {
				// Do nothing
			}

			public void menuSelected(MenuEvent e) {
				// Recomputes the delete item's enabled state each time the menu opens, so it
				// follows the current tab and operation type without other code having to update
				// it.
				HojnMhnuPanel.this.menuAction();
			}

		});

		JMenuBar menuBar = new JMenuBar();
		menuBar.add(menu);

		return menuBar;
	}

	/**
	 * 削除メニューアイテムを取得する。
	 *
	 * @return 削除メニューアイテム
	 */
	protected JMenuItem getDeleteMenuItem() {
		if (deleteMenuItem == null) {
			deleteMenuItem = new JMenuItem();
			deleteMenuItem.setText(MessageManager
					.getMessage("hojnmhnu.menu.delete"));
			// Starts disabled. Only menuAction enables it, and only when the menu opens on the
			// second tab in UPDATE mode.
			deleteMenuItem.setEnabled(false);

			deleteMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HojnMhnuPanel.this.deleteMenuItemAction();
				}
			});
		}
		return deleteMenuItem;
	}

	/**
	 * メインスプリッドペインを取得する。
	 *
	 * @return スプリッドペイン
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			// Vertical split: the tabbed body on top and the search list at the bottom. The pane
			// itself is set disabled after construction.
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(
					HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
							.getIntValue()));
			mainSplitPane.setSize(new Dimension(
					HJConst.SPRITPANE_WIDTH.getIntValue(),
					HJConst.MAINPANEL_HEIGHT.getIntValue()));
			mainSplitPane.setDividerLocation(HJConst.DIVIDER_LOCATION
					.getIntValue());
			mainSplitPane.setDividerSize(HJConst.DIVIDER_SIZE.getIntValue());
			mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getYsnsyoInfoListPanel());
			mainSplitPane.setEnabled(false);
		}
		return mainSplitPane;
	}

	/**
	 * メインスプリッドペインの上部に表示するタブペインを取得する。
	 *
	 * @return タブペイン。
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("hojnmhnu.tabtitle.findcondition",
					getConditionPanel());
			bodyTabbedPane.addTab("hojnmhnu.tabtitle.mobun", getTaisyPanel());
			// The second tab stays disabled until setEditHMbhnk or createButtonAction enables it
			// for a concrete record.
			bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 検索条件画面を取得する。
	 *
	 * @return 検索条件画面
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getYsnsyoInfoConBorderPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getCreateButton());
		}
		return conditionPanel;
	}

	/**
	 * 要綱検索条件用パネルを取得する。
	 *
	 * @return 要綱検索条件用パネル
	*/
	protected CPanel getYsnsyoInfoConBorderPanel() {
		if (ysnsyoInfoConBorderPanel == null) {
			ysnsyoInfoConBorderPanel = new CPanel();
			ysnsyoInfoConBorderPanel.setBounds(new Rectangle(
					9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 99));
			ysnsyoInfoConBorderPanel
					.setTitleLetterMessage("hojnmhnu.ptitle.ysnsyoinfo");
			ysnsyoInfoConBorderPanel.add(getKaikenendoConItemLabel());
			ysnsyoInfoConBorderPanel.add(getKaikenenConSpinner());
			ysnsyoInfoConBorderPanel.add(getNendoLabel());
			ysnsyoInfoConBorderPanel.add(getConYsntkecdComPanel());
		}
		return ysnsyoInfoConBorderPanel;
	}

	/**
	 * 開催年度項目ラベルを取得する。
	 *
	 * @return 開催年度項目ラベル
	 */
	protected CItemLabel getKaikenendoConItemLabel() {
		if (kaikenendoConItemLabel == null) {
			kaikenendoConItemLabel = new CItemLabel();
			kaikenendoConItemLabel.setMessage("hojnmhnu.ilabel.kaikenen");
			kaikenendoConItemLabel.setLocation(new Point(6, 15));
		}
		return kaikenendoConItemLabel;
	}

	/**
	 * 開催年度スピンナを取得する。
	 *
	 * @return 開催年度スピンナ
	 */
	protected YearSpinnerPanel getKaikenenConSpinner() {
		if (kaikenenConSpinner == null) {
			kaikenenConSpinner = new YearSpinnerPanel();
			kaikenenConSpinner.setLocation(new Point(93, 15));
			kaikenenConSpinner.setMappingPropertyName("kaikenen");
			kaikenenConSpinner.setName(getKaikenendoConItemLabel().getText());
			kaikenenConSpinner.setEraType(getEraType());
			// Both a spinner change and a focus loss on its text field call kaikenenChangedAction.
			// A year typed by hand therefore reaches conYsntkecdComPanel even when the spinner
			// fires no change event.
			kaikenenConSpinner.addSpinnerChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					kaikenenChangedAction();
				}
			});
			kaikenenConSpinner.getTextField().addFocusListener(
					new FocusAdapter() {
						public void focusLost(FocusEvent e) {
							kaikenenChangedAction();
						}
					});
		}
		return kaikenenConSpinner;
	}

	/**
	 * 年度ラベルを取得する。
	 *
	 * @return 年度ラベル
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setBounds(new Rectangle(146, 15, 30, 21));
			nendoLabel.setMessage("hojnmhnu.label.nendo");
		}
		return nendoLabel;
	}

	/**
	 * 実施企画コードＩＤ入力コンポーネントパネルを取得する。
	 *
	 * @return 実施企画コードＩＤ入力コンポーネントパネル
	 */
	protected YsntkecdComPanel getConYsntkecdComPanel() {
		if (conYsntkecdComPanel == null) {
			// The panel gets the system value at construction, an optional ytkkgskn from
			// UNYOU_KINOU, and the current spinner year. Later year changes arrive through
			// kaikenenChangedAction and clear.
			conYsntkecdComPanel = new YsntkecdComPanel(getKnprpSystemkn());
			conYsntkecdComPanel.setLocation(new Point(6, 42));
			EnvProperties env = UserManager.get().getEnv();
			// The value is set only when the key exists, so with no key the panel keeps whatever
			// default it has.
			if (env.hasKey(KubunCommon.UNYOU_KINOU, KNPRPNAME_YTKKGSKN)) {
				conYsntkecdComPanel.setYtkkgskn(env
						.getString(KubunCommon.UNYOU_KINOU, KNPRPNAME_YTKKGSKN));
			}
			conYsntkecdComPanel.setKaikenen(getInputedKaikenen());
		}
		return conYsntkecdComPanel;
	}

	/**
	 * クリアボタンを取得する。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
					.getIntValue(), HJConst.CLEARBUTTON_SPLIT_Y.getIntValue()));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					HojnMhnuPanel.this.clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを取得する。
	 *
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					HojnMhnuPanel.this.findButtonAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 新規要綱ボタンを取得する。
	 *
	 * @return 新規要綱ボタン
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(
					HJConst.CREATEBUTTON_X.getIntValue(), HJConst.CREATEBUTTON_NOSPLIT_Y.getIntValue()));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// DialogType.NEW makes createButtonAction clear the screen before entering
					// insert mode. The CONTINUE path from commitButtonAction skips that clear.
					HojnMhnuPanel.this.createButtonAction(DialogType.NEW);
				}
			});
		}
		return createButton;
	}

	/**
	 * 対称分担パネル。
	 *
	 * @return 対称分担パネル
	 */
	protected CPanel getTaisyPanel() {
		if (taisyPanel == null) {
			taisyPanel = new CPanel();
			taisyPanel.setBevelBorder(true);
			taisyPanel.add(getMobunBaseInfoBorderPanel());
			taisyPanel.add(getMobunHnknInfoBorderPanel());
			taisyPanel.add(getCommitButton());
			taisyPanel.add(getUpdateButton());
		}
		return taisyPanel;
	}

	/**
	 * 分担基本情報用パネルを取得する。
	 *
	 * @return 分担基本情報用パネル
	 */
	protected CPanel getMobunBaseInfoBorderPanel() {
		if (mobunBaseInfoBorderPanel == null) {
			mobunBaseInfoBorderPanel = new CPanel();
			mobunBaseInfoBorderPanel.setBounds(new Rectangle(9, 6,
					HJConst.PANEL_WIDTH.getIntValue(), 45));
			mobunBaseInfoBorderPanel
					.setTitleLetterMessage("hojnmhnu.ptitle.mobunbaseinfo");
			mobunBaseInfoBorderPanel.add(getKaikenenItemLabel());
			mobunBaseInfoBorderPanel.add(getKaikenenLabel());
			mobunBaseInfoBorderPanel.add(getKaisyocdItemLabel());
			mobunBaseInfoBorderPanel.add(getKaisyocdLabel());
		}
		return mobunBaseInfoBorderPanel;
	}

	/**
	 * 開催年項目ラベルを取得する。
	 *
	 * @return 開催年項目ラベル
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setLocation(new Point(6, 15));
			kaikenenItemLabel.setMessage("hojnmhnu.ilabel.kaikenen");
		}
		return kaikenenItemLabel;
	}

	/**
	 * 開催年度ラベルを取得する。
	 *
	 * @return 開催年度ラベル
	 */
	protected CLabel getKaikenenLabel() {
		if (kaikenenLabel == null) {
			kaikenenLabel = new CLabel();
			kaikenenLabel.setBounds(new Rectangle(93, 15,
					HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kaikenenLabel.setMappingFromPropertyName("kaikenen");
		}
		return kaikenenLabel;
	}

	/**
	 * 開催場項目ラベルを取得する。
	 *
	 * @return 開催場項目ラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setLocation(new Point(315, 15));
			kaisyocdItemLabel.setMessage("hojnmhnu.ilabel.kaisyocd");
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 開催場ラベルを取得する。
	 *
	 * @return 開催場ラベル
	 */
	protected CLabel getKaisyocdLabel() {
		if (kaisyocdLabel == null) {
			kaisyocdLabel = new CLabel();
			kaisyocdLabel.setBounds(new Rectangle(402, 15,
					HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

		}
		return kaisyocdLabel;
	}

	/**
	 * 実施要綱用パネルを取得する。
	 *
	 * @return 実施要綱用パネル
	*/
	protected CPanel getMobunHnknInfoBorderPanel() {
		if (mobunHnknInfoBorderPanel == null) {
			mobunHnknInfoBorderPanel = new CPanel();
			mobunHnknInfoBorderPanel.setBounds(new Rectangle(9, 53, 924, 285));
			mobunHnknInfoBorderPanel
					.setTitleLetterMessage("hojnmhnu.ptitle.mobunhnkninfo");
			mobunHnknInfoBorderPanel.add(getHmtytkcdItemLabel());
			mobunHnknInfoBorderPanel.add(getHmtytkcdLabel());
			mobunHnknInfoBorderPanel.add(getHskytkcdItemLabel());
			mobunHnknInfoBorderPanel.add(getHskytkcdLabel());
			mobunHnknInfoBorderPanel.add(getMobunListScrollPane());
		}
		return mobunHnknInfoBorderPanel;
	}

	/**
	 * 貸す要綱項目ラベルを取得する。
	 *
	 * @return 貸す要綱項目ラベル
	 */
	protected CItemLabel getHmtytkcdItemLabel() {
		if (hmtytkcdItemLabel == null) {
			hmtytkcdItemLabel = new CItemLabel();
			hmtytkcdItemLabel.setLocation(new Point(6, 15));
			hmtytkcdItemLabel.setMessage("hojnmhnu.ilabel.hmtytkcd");
		}
		return hmtytkcdItemLabel;
	}

	/**
	 * 貸す要綱ラベルを取得する。
	 *
	 * @return 貸す要綱ラベル
	 */
	protected CLabel getHmtytkcdLabel() {
		if (hmtytkcdLabel == null) {
			hmtytkcdLabel = new CLabel();
			hmtytkcdLabel.setBounds(new Rectangle(93, 15,
					HJConst.TEXT_ZEN_WIDTH_25.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return hmtytkcdLabel;
	}

	/**
	 * 借りる要綱項目ラベルを取得する。
	 *
	 * @return 借りる要綱項目ラベル
	 */
	protected CItemLabel getHskytkcdItemLabel() {
		if (hskytkcdItemLabel == null) {
			hskytkcdItemLabel = new CItemLabel();
			hskytkcdItemLabel.setLocation(new Point(453, 15));
			hskytkcdItemLabel.setMessage("hojnmhnu.ilabel.hskytkcd");
		}
		return hskytkcdItemLabel;
	}

	/**
	 * 借りる要綱ラベルを取得する。
	 *
	 * @return 借りる要綱ラベル
	 */
	protected CLabel getHskytkcdLabel() {
		if (hskytkcdLabel == null) {
			hskytkcdLabel = new CLabel();
			hskytkcdLabel.setBounds(new Rectangle(540, 15,
					HJConst.TEXT_ZEN_WIDTH_25.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return hskytkcdLabel;
	}

	/**
	 * 分担リストスクロールペインを取得する。
	 *
	 * @return 分担リストスクロールペイン
	 */
	protected CTableScrollPane getMobunListScrollPane() {
		if (mobunListScrollPane == null) {
			mobunListScrollPane = new CTableScrollPane();
			mobunListScrollPane.setBounds(new Rectangle(6, 42, 912, 234));
			mobunListScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			mobunListScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			mobunListScrollPane.setViewportView(getMobunListTable());
		}
		return mobunListScrollPane;
	}

	/**
	 * 分担リストテーブルを取得する。
	 *
	 * @return 分担リストテーブル
	 */
	protected CListTable<HojnMhnuMktkResponse> getMobunListTable() {
		if (mobunListTable == null) {
			mobunListTable = new CListTable<HojnMhnuMktkResponse>();
			mobunListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			mobunListTable.setAutoResizeColumnWidth(false);
			mobunListTable.setRowSelectionAllowed(true);
			mobunListTable.setColumnSelectionAllowed(false);
			mobunListTable.setSortable(false);
			// Column reordering is off, so model column i stays the column that
			// COLSIZE_MOBUNHNKN[i] sizes.
			mobunListTable.getTableHeader().setReorderingAllowed(false);
			mobunListTable.setTableHeaderHeight(21);
			mobunListTable.setRowHeight(21);
		}
		return mobunListTable;
	}

	/**
	 * コミットボタンを取得する。
	 *
	 * @return 決定ボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			// Placed at the same spot as the update button. setOperationType keeps exactly one of
			// the two visible for INSERT or UPDATE.
			commitButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			commitButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					HojnMhnuPanel.this.commitButtonAction();
				}
			});
		}
		return commitButton;
	}

	/**
	 * 更新ボタンを取得する。
	 *
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(HJConst.CONBUTTON_X
					.getIntValue(), HJConst.CONBUTTON_SPLIT_Y.getIntValue()));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					HojnMhnuPanel.this.updateButtonAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 要綱リスト用パネルを取得する。
	 *
	 * @return 要綱リスト用パネル
	 */
	protected CPanel getYsnsyoInfoListPanel() {
		if (ysnsyoInfoListPanel == null) {
			ysnsyoInfoListPanel = new CPanel();
			ysnsyoInfoListPanel.setLayout(new BorderLayout());
			ysnsyoInfoListPanel.add(getSearchListHeaderComPanel(),
					BorderLayout.NORTH);
			ysnsyoInfoListPanel.add(getSearchListScrollPane(),
					BorderLayout.CENTER);
		}
		return ysnsyoInfoListPanel;
	}

	/**
	 * リストヘッダ用パネルを取得する。
	 *
	 * @return リストヘッダ用パネル
	 */
	protected SearchListHeaderComPanel getSearchListHeaderComPanel() {
		if (searchListHeaderComPanel == null) {
			// The header panel gets this panel, the split pane and the search table. Its
			// updateControls is called after every change to the selection or to the list
			// contents.
			searchListHeaderComPanel = new SearchListHeaderComPanel(
					this, getMainSplitPane(), getSearchListTable());
			searchListHeaderComPanel.setBorder(BorderFactory
					.createEmptyBorder(0, 0, 0, 0));
		}
		return searchListHeaderComPanel;
	}

	/**
	 * 要綱リストスクロールペインを取得する。
	 *
	 * @return 要綱リストスクロールペイン
	 */
	protected CTableScrollPane getSearchListScrollPane() {
		if (searchListScrollPane == null) {
			searchListScrollPane = new CTableScrollPane();
			searchListScrollPane.setBorder(BorderFactory
					.createEmptyBorder(0, 0, 0, 0));
			searchListScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			searchListScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			searchListScrollPane.setViewportView(getSearchListTable());
		}
		return searchListScrollPane;
	}

	/**
	 * 要綱リストテーブルを取得する。
	 *
	 * @return 要綱リストテーブル
	 */
	protected CListTable<HMbhnk> getSearchListTable() {
		if (searchListTable == null) {
			searchListTable = new CListTable<HMbhnk>();
			// Single selection, so each selection event and getSelectedRow refer to at most one
			// row.
			searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			searchListTable.setMinimumSize(new Dimension(668, 90));
			searchListTable.setAutoResizeColumnWidth(false);
			searchListTable
					.addListSelectedChangeListener(new CListSelectedChangeListener() {
						public void selectedChange(CListSelectedEvent e) {
							HojnMhnuPanel.this
									.searchListTableAction(e.getViewIndex());
						}
					});
			searchListTable
					.addListTableHeaderClickListener(new CListTableHeaderClickListener() {
						public void tableHeaderClick(MouseEvent e) {
							HojnMhnuPanel.this.searchListTableHeaderAction(e);
						}
					});
			// Columns are built once the table exists. clear rebuilds them through the same
			// method.
			initializeSearchListTable();
		}
		return searchListTable;
	}

	/**
	 * 編集メニュー押したアクション処理。
	 */
	protected void menuAction() {
		// 対象分担タブを選択中かつ更新モードの場合のみ削除可能
		if (getBodyTabbedPane().getSelectedComponent().equals(getTaisyPanel())
				&& getOperationType() == OperationType.UPDATE) {
			getDeleteMenuItem().setEnabled(true);
		} else {
			getDeleteMenuItem().setEnabled(false);
		}

	}

	/**
	 * 削除押下したアクション処理。
	 */
	protected void deleteMenuItemAction() {

		// 削除確認ダイアログを表示。
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("hojnmhnu.delete.dialog.message"), MessageManager
				.getMessage("hojnmhnu.delete.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// Anything other than YES, including closing the dialog, aborts before the service is
		// called.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// アプリケーションサービスを呼び出し
		if (!getHojnMhnuAppService().delete(getEditHMbhnk())) {
			// 削除に失敗しました
			getMessageViewer().clear();
			// A false result from delete takes the same path as the update failures: the
			// exclusive-error dialog, with nothing removed from the list.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 完了メッセージの表示
		JOptionPane.showMessageDialog(this, MessageManager
				.getMessage("hojnmhnu.delete.dialog.result.message"),
				MessageManager.getMessage("hojnmhnu.delete.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);

		getMessageViewer().clear();
		// Example for the row to select after a delete: with 3 rows and row 2 deleted, the list
		// size becomes 2, and since 2 >= 2 row 1 is selected. If row 0 is deleted, row 0, formerly
		// row 1, is selected instead. The size check reads hmbhnkList, the list handed to the
		// search table in setHMbhnkList.
		int selectedRow = getSearchListTable().getSelectedRow();
		getSearchListTable().removeViewData(selectedRow);

		// Cleared before reselecting, so the following searchListTableAction call sees isChanged
		// false and moves without a confirmation prompt.
		editHMbhnk = null;

		// With no rows left, the editing tab is closed and the list is re-set to a fresh empty
		// list, which also resets beforeSelectedRow to -1.
		if (getHMbhnkList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			setHMbhnkList(new ArrayList<HMbhnk>());
			return;
		}

		// 削除した行が最終行だった場合は前の行を選択する
		if (selectedRow >= getHMbhnkList().size()) {
			searchListTableAction(selectedRow - 1);
		} else {
			searchListTableAction(selectedRow);
		}
	}

	/**
	 * 開催年度変更する場合アクション処理。
	 */
	protected void kaikenenChangedAction() {
		// 開催年度変更する場合、実施企画コードＩＤ入力コンポーネントの開催年度も変更する
		getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
	}

	/**
	 * クリアボタン押したアクション処理。
	 */
	protected void clearButtonAction() {
		clear();
	}

	/**
	 * 検索ボタン押したアクション処理。
	 */
	protected void findButtonAction() {
		// メッセージをクリア
		getMessageViewer().clear();

		// リクエストに設定する。
		HojnMhnuRequest request = new HojnMhnuRequest();
		// Only components inside the condition panel are copied into the request. The limitter
		// then puts its count into the same request before the search runs.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });
		findResultLimitter.setCount(request);

		// Set to null before the new list arrives, so a single-hit auto-select below passes
		// canMoveNext without a prompt, because isChanged returns false for a null record.
		editHMbhnk = null;
		setHMbhnkList(getHojnMhnuAppService().findHMbhnkList(request));

		if (getHMbhnkList().size() == 0) {
			// 該当するデータはありません。
			SwingUtil.showNoSearchResultDialog(this);
			// Zero hits: a no-result dialog, and the editing tab is disabled. Several hits also
			// leave the tab disabled until the user picks a row; exactly one hit is opened at
			// once.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		} else if (getHMbhnkList().size() == 1) {
			searchListTableAction(0);
			getSearchListHeaderComPanel().updateControls();
		} else {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		}
	}

	/**
	 * 要綱ダイアログ。
	 *
	 * @param dialogType ダイアログ種類
	 */
	protected void createButtonAction(DialogType dialogType) {

		// 親フレーム取得
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// ダイアログ生成
		HojnMhnuNewDialog newDialog = new HojnMhnuNewDialog(parentFrame);
		// setModal is called before setVisible, so setVisible blocks until the dialog closes and
		// isCancelFlg is read only afterwards.
		newDialog.setLocationRelativeTo(this);
		newDialog.toFront();
		// モーダルとして設定
		newDialog.setModal(true);
		// ダイアログを表示
		newDialog.setVisible(true);
		// 要綱新規ダイアログのキャンセルフラグを取得
		if (!newDialog.isCancelFlg()) {
			if (dialogType.equals(DialogType.NEW)) {
				// 新規の場合、画面条件をクリア
				clear();
			}
			// 画面の設定。

			// タブを活性化
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
			// Switching to INSERT before setEditHMbhnk makes isChanged return false for the new
			// record, so moving away from an unsaved insert never asks for confirmation.
			getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

			// 操作種類を設定
			setOperationType(OperationType.INSERT);
			// 選択中のレコードを設定
			HMbhnk hysntk = new HMbhnk();
			// The new record is filled from the dialog's components and not from the screen.
			// setEditHMbhnk then loads its code lists and its mobun rows.
			SwingUtil.mappingComponentToRequest(hysntk, newDialog);
			setEditHMbhnk(hysntk);
		} else {
			// A cancelled dialog closes the editing tab in both NEW and CONTINUE mode, even if a
			// record was open before.
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * コミットボタン押したアクション処理。
	 */
	protected void commitButtonAction() {

		// 入力チェックの実行
		if (!verify(getMessageViewer())) {
			// verify writes its messages to the message viewer. The dialog here only reports that
			// errors exist, and nothing is sent.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 追加実行確認ダイアログを表示。
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("hojnmhnu.commit.dialog.message"), MessageManager
				.getMessage("hojnmhnu.commit.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// アプリケーション実行
		HMbhnk hmbhnk = new HMbhnk();
		// The request carries a separate HMbhnk with copied properties, not editHMbhnk itself. No
		// delete list is set here, unlike in updateButtonAction, so only the rows from
		// getCommitListList are sent.
		PropertyUtil.copyProperty(hmbhnk, getEditHMbhnk());

		HojnMhnuUpdateRequest updateMobunRequest = new HojnMhnuUpdateRequest();
		updateMobunRequest.setHmbhnk(hmbhnk);

		// Only changed rows with mokskcd1 filled go into the list. In INSERT mode the baseline
		// holds what findMoktkiList returned for the new record, so untouched rows are left out.
		updateMobunRequest.setHmbhmsListList(getCommitListList());

		// On a false result the screen is left as is, so the user can retry or cancel.
		if (!getHojnMhnuAppService().update(updateMobunRequest)) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 業務パネル内のデータを要綱に反映。
		SwingUtil.mappingComponentToRequest(editHMbhnk,
				getMobunBaseInfoBorderPanel());
		// 一覧に追加する。
		getHMbhnkList().add(editHMbhnk);
		// Re-setting the same list runs the limitter again, refreshes the table and resets
		// beforeSelectedRow to -1 after editHMbhnk was appended.
		setHMbhnkList(getHMbhnkList());
		getMessageViewer().clear();

		// 続けて入力がありますか。
		Object[] option = {
				MessageManager.getMessage("hojnmhnu.button.agree"),
				MessageManager.getMessage("hojnmhnu.commit.dialog.next.message") };
		// showOptionDialog returns the index of the chosen button. The second entry has index 1,
		// which equals JOptionPane.NO_OPTION, so it starts another insert. The first button, or
		// closing the dialog (CLOSED_OPTION, -1), closes the editing tab.
		result = JOptionPane.showOptionDialog(this, MessageManager
				.getMessage("hojnmhnu.commit.dialog.result.message"),
				MessageManager.getMessage("hojnmhnu.commit.dialog.result.title"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE,
				null, option, option[0]);
		if (result == JOptionPane.NO_OPTION) {
			createButtonAction(DialogType.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 更新ボタン押したアクション処理。
	 */
	protected void updateButtonAction() {

		// 入力チェックの実行
		if (!verify(getMessageViewer())) {
			// Same validation gate as commitButtonAction. Nothing is sent while any check fails.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 更新実行確認ダイアログを表示。
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("hojnmhnu.update.dialog.message"), MessageManager
				.getMessage("hojnmhnu.update.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// アプリケーション実行
		HojnMhnuUpdateRequest updateMobunRequest = new HojnMhnuUpdateRequest();
		HMbhnk hmbhnk = new HMbhnk();
		PropertyUtil.copyProperty(hmbhnk, getEditHMbhnk());
		updateMobunRequest.setHmbhnk(hmbhnk);
		// The delete list names every changed row that already had a hnkgrpno. The commit list
		// carries the replacement codes for changed rows whose mokskcd1 is filled. A changed row
		// with mokskcd1 emptied therefore appears only in the delete list.
		updateMobunRequest.setHmbhmsList(getDeleteList());
		updateMobunRequest.setHmbhmsListList(getCommitListList());

		if (!getHojnMhnuAppService().update(updateMobunRequest)) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// The row is read after the update and before reloading, then passed to selectHMbhnkAt.
		// That call fetches the record again and resets the mobunList baseline, so the saved state
		// becomes the new unchanged state.
		int selectedRow = getSearchListTable().getSelectedRow();
		// 選択中の要綱を再取得
		if (!selectHMbhnkAt(selectedRow)) {
			// false means the record no longer exists. selectHMbhnkAt has already shown an error
			// and moved the selection, so no completion dialog appears.
			return;
		}
		getSearchListTable().showRow(selectedRow);

		// 次の要綱がありますか。
		int nextRow = selectedRow + 1;
		// On the last row only an information dialog is shown. Otherwise the user may step to the
		// next row.
		if (nextRow >= getSearchListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("hojnmhnu.update.dialog.result.message"),
					MessageManager.getMessage("hojnmhnu.update.dialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			Object[] option = {
					MessageManager.getMessage("hojnmhnu.button.agree"),
					MessageManager.getMessage("hojnmhnuupdate.dialog.next.message") };
			result = JOptionPane.showOptionDialog(this, MessageManager
					.getMessage("hojnmhnu.update.dialog.result.message"),
					MessageManager
							.getMessage("hojnmhnu.update.dialog.result.title"),
					JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			if (result == JOptionPane.NO_OPTION) {
				// Moves straight through selectHMbhnkAt without canMoveNext. This is harmless
				// because the baseline was just reset by the reload above.
				selectHMbhnkAt(nextRow);
				getSearchListHeaderComPanel().updateControls();
			}
		}
	}

	/**
	 * 要綱リスト選択処理。
	 *
	 * @param viewIndex 行番号
	 */
	protected void searchListTableAction(int viewIndex) {
		// Every row change from a click, next, previous or the delete and search paths comes
		// through here. canMoveNext asks for confirmation only when the current rows differ from
		// their baseline.
		if (canMoveNext()) {
			getMessageViewer().clear();
			selectHMbhnkAt(viewIndex);
			getSearchListHeaderComPanel().updateControls();
		} else {
			// Refused move: the table selection is put back to the last accepted row. With
			// beforeSelectedRow at -1 the target is that value.
			getSearchListTable().setCListRowSelectionInterval(
					getBeforeSelectedRow());
		}
	}

	/**
	 * ヘッダをクリックする場合アクション処理。
	 *
	 * @param e イベント
	 */
	protected void searchListTableHeaderAction(MouseEvent e) {
		// The source is the header of the search table, and its selected row after the click is
		// stored as the row to fall back to. That value is -1 when nothing is selected, and only
		// then are the header controls not refreshed.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		setBeforeSelectedRow(rowIndex);

		if (rowIndex >= 0) {
			getSearchListHeaderComPanel().updateControls();
		}
	}

	/**
	 * 要綱リスト返す。
	 *
	 * @return 要綱リスト
	 */
	protected List<HMbhnk> getHMbhnkList() {
		return hmbhnkList;
	}

	/**
	 * 要綱リストを設定する。
	 *
	 * @param hmbhnkList 要綱リスト
	 */
	protected void setHMbhnkList(List<HMbhnk> hmbhnkList) {

		// adjust returns false when the list exceeds the limitter's maximum. A warning with that
		// maximum is added, and the list is still stored and shown.
		if (!findResultLimitter.adjust(hmbhnkList)) {
			addWarnMessage(null, "hojnmhnu.excess.error.message",
					findResultLimitter.getFindMaxCount());
		}
		this.hmbhnkList = hmbhnkList;

		getSearchListTable().setDataList(hmbhnkList);

		// Any new list invalidates the old view index, so the fallback row becomes -1 until a row
		// is selected again.
		setBeforeSelectedRow(-1);
		getSearchListHeaderComPanel().updateControls();
	}

	/**
	 * 要綱選択行を返す。
	 *
	 * @return 要綱選択行
	 */
	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * 要綱選択行を設定する。
	 *
	 * @param beforeSelectedRow 要綱選択行
	 */
	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 操作種類返す。
	 *
	 * @return 操作種類
	 */
	protected OperationType getOperationType() {
		return operationType;
	}

	/**
	 * 操作種類を設定する。
	 *
	 * @param operationType 操作種類
	 */
	protected void setOperationType(OperationType operationType) {
		this.operationType = operationType;

		// The commit and update buttons occupy the same position. Exactly one of them is visible
		// after INSERT or UPDATE.
		if (operationType == OperationType.INSERT) {
			// 登録モードの場合登録ボタンが見える
			getCommitButton().setVisible(true);
			getUpdateButton().setVisible(false);
		} else if (operationType == OperationType.UPDATE) {
			// 更新モードの場合更新ボタンが見える
			getCommitButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
	}

	/**
	 * 選択中の要綱を返す。
	 *
	 * @return 選択中の要綱
	 */
	protected HMbhnk getEditHMbhnk() {
		return editHMbhnk;
	}

	/**
	 * 選択中の要綱を設定する。
	 *
	 * @param editHYsntk 選択中の要綱
	 */
	protected void setEditHMbhnk(HMbhnk editHYsntk) {
		// The field is assigned first, because getHmtColumnHead, getHskColumnHead,
		// getKsikmkcdComPanel and the request copy below all read it through getEditHMbhnk.
		this.editHMbhnk = editHYsntk;

		// ヘッダー部を表示
		getKaikenenLabel().setText(
				HJDateUtil.convertNendoToFormattedString(editHYsntk
						.getKaikenen(), getEraType()));
		getKaisyocdLabel().setText(
				CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, editHYsntk
						.getKaisyocd()));
		// Each header label is the code-level name and the detail-level name joined by a
		// full-width slash, for example a name pair X and Y shows as X／Y.
		StringBuilder hmtytk = new StringBuilder();
		hmtytk.append(getYsntkecdName(editHYsntk.getKaisyocd(), editHYsntk.getHmtytkcd()));
		hmtytk.append(DELIMITER_SLASH);
		hmtytk.append(getYsnsyocdName(editHYsntk.getKaisyocd(), editHYsntk
				.getHmtytkcd(), editHYsntk.getHmtysycd()));
		getHmtytkcdLabel().setText(hmtytk.toString());
		StringBuilder hskytk = new StringBuilder();
		hskytk.append(getYsntkecdName(editHYsntk.getKaisyocd(), editHYsntk.getHskytkcd()));
		hskytk.append(DELIMITER_SLASH);
		hskytk.append(getYsnsyocdName(editHYsntk.getKaisyocd(), editHYsntk
				.getHskytkcd(), editHYsntk.getHskysycd()));
		getHskytkcdLabel().setText(hskytk.toString());

		// コード項目ヘッダーを設定
		initializeMobunHnknInfoListTable();

		// By this point initializeMobunHnknInfoListTable has loaded mokknrcdMotoList and
		// mokknrcdSakiList through the header getters. The cell renderer and getCommitListList
		// depend on those lists, so the columns must be built before the rows are filled.
		HojnMhnuMktkRequest moktkRequest = new HojnMhnuMktkRequest();
		PropertyUtil.copyProperty(moktkRequest, getEditHMbhnk());
		getMobunListTable().setDataList(
				getHojnMhnuAppService().findMoktkiList(moktkRequest));
		// The baseline holds new response objects with copied properties, so edits made to the
		// table's own row objects are compared against the values as loaded. A new baseline is
		// taken on every record load.
		mobunList = new ArrayList<HojnMhnuMktkResponse>();
		for (int i = 0; i < getMobunListTable().getDataList().size(); i++) {
			HojnMhnuMktkResponse response = new HojnMhnuMktkResponse();
			PropertyUtil.copyProperty(response,getMobunListTable().getDataList().get(i));
			mobunList.add(response);
		}
		stateChangedChecker.setBeforeBeanList(mobunList);

		// タブを活性化
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

		// 表示モードを変更する
		getSearchListHeaderComPanel().changeDisplayModeForSelectedTable();
	}

	/**
	 * 分担リストテーブルの列初期化処理。
	 */
	protected void initializeMobunHnknInfoListTable() {
		// clearAll is followed by exactly two columns, one from the Moto list and one from the
		// Saki list, matching the two widths in COLSIZE_MOBUNHNKN.
		getMobunListTable().clearAll();
		getMobunListTable().addItem(getHmtColumnHead(),
				new DefaultPropertyOperator<HojnMhnuMktkResponse>() {
					@Override
					public Object getProperty(HojnMhnuMktkResponse response) {
						// The first column shows each row's moktkcd and moknamR pairs as one text,
						// built by getMoktkNameR.
						return getMoktkNameR(response);
					}
				});
		getMobunListTable().addItem(getHskColumnHead(),
				new DefaultPropertyOperator<HojnMhnuMktkResponse>() {
					@Override
					public Object getProperty(HojnMhnuMktkResponse response) {
						// The second column's value is a new HojnMhnuMkbnPanel built for the row,
						// carrying the edit record's keys and the Saki code list.
						return getKsikmkcdComPanel(response);
					}
				});
		for(int i =0; i<COLSIZE_MOBUNHNKN.length; i++){
			getMobunListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_MOBUNHNKN[i]);
		}
	}

	/**
	 * 貸す要綱種目コードヘッダ取得処理。
	 *
	 * @return 貸す要綱種目コードヘッダ
	 */
	protected String getHmtColumnHead() {
		// Besides building the header, this getter stores the code list in mokknrcdMotoList.
		// Example: code names A, B and C give A／B／C. The separator is added only once the builder
		// is non-empty, so an empty first name adds no leading slash.
		StringBuilder moktek = new StringBuilder();
		if(getEditHMbhnk() != null){
			setMokknrcdMotoList(getHojnComAppService().findYstlvMokknrcdList(
					getEditHMbhnk().getKaisyocd(), getEditHMbhnk().getHmtytkcd(),
					getEditHMbhnk().getHmtysycd(), getEditHMbhnk().getKaikenen()));
			for (int i = 0; i < getMokknrcdMotoList().size(); i++) {
				if (StringUtil.notEmpty(moktek.toString())) {
					moktek.append(DELIMITER_SLASH);
				}
				moktek.append(getMokknrcdMotoList().get(i).getCodnamR());
			}
		}
		return moktek.toString();
	}

	/**
	 * 借りる要綱種目コードヘッダ取得処理。
	 *
	 * @return 借りる要綱種目コードヘッダ
	 */
	protected String getHskColumnHead() {
		// Mirrors getHmtColumnHead using hskytkcd and hskysycd, and stores the result in
		// mokknrcdSakiList, which getKsikmkcdComPanel and getCommitListList read.
		StringBuilder moktek = new StringBuilder();
		if(getEditHMbhnk() != null){
			setMokknrcdSakiList(getHojnComAppService().findYstlvMokknrcdList(
					getEditHMbhnk().getKaisyocd(), getEditHMbhnk().getHskytkcd(),
					getEditHMbhnk().getHskysycd(), getEditHMbhnk().getKaikenen()));
			for (int i = 0; i < getMokknrcdSakiList().size(); i++) {
				if (StringUtil.notEmpty(moktek.toString())) {
					moktek.append(DELIMITER_SLASH);
				}
				moktek.append(getMokknrcdSakiList().get(i).getCodnamR());
			}
		}
		return moktek.toString();
	}

	/**
	 * 貸す種目エリアの表示名称を返す。
	 *
	 * @param response 種目名称
	 * @return 実種目の表示名称
	 */
	protected String getMoktkNameR(HojnMhnuMktkResponse response) {
		// Builds nine pair strings, each moktkcdN and moknamRN joined by a colon, for N from 1 to
		// 9. It then joins the nine pair strings with a hyphen through the same helper. Example:
		// code 01 with name X and code 02 with name Y, with nothing in the other pairs, display as
		// 01:X-02:Y.
		return HJStringUtil.stringsToDelimitedListExceptEmpty(
				DELIMITER_HYPHEN, new String[] {
				HJStringUtil.stringsToDelimitedListExceptEmpty(
						DELIMITER_COLON, new String[] {
							response.getMoktkcd1(), response.getMoknamR1(),}),
				HJStringUtil.stringsToDelimitedListExceptEmpty(
							DELIMITER_COLON, new String[] {
								response.getMoktkcd2(), response.getMoknamR2(),}),
				HJStringUtil.stringsToDelimitedListExceptEmpty(
									DELIMITER_COLON, new String[] {
										response.getMoktkcd3(), response.getMoknamR3(),}),
				HJStringUtil.stringsToDelimitedListExceptEmpty(
											DELIMITER_COLON, new String[] {
												response.getMoktkcd4(), response.getMoknamR4(),}),
				HJStringUtil.stringsToDelimitedListExceptEmpty(
														DELIMITER_COLON, new String[] {
															response.getMoktkcd5(), response.getMoknamR5(),}),
				HJStringUtil.stringsToDelimitedListExceptEmpty(
																DELIMITER_COLON, new String[] {
																	response.getMoktkcd6(), response.getMoknamR6(),}),
				HJStringUtil.stringsToDelimitedListExceptEmpty(
																		DELIMITER_COLON, new String[] {
																			response.getMoktkcd7(), response.getMoknamR7(),}),
				HJStringUtil.stringsToDelimitedListExceptEmpty(
																				DELIMITER_COLON, new String[] {
																					response.getMoktkcd8(), response.getMoknamR8(),}),
				HJStringUtil.stringsToDelimitedListExceptEmpty(
																						DELIMITER_COLON, new String[] {
																							response.getMoktkcd9(), response.getMoknamR9(),})
		});
	}

	/**
	 * 種目区分コンポーネントを編集して返す。
	 *
	 * @param response 分担実種目
	 * @return 種目区分コンポーネント
	 */
	protected HojnMhnuMkbnPanel getKsikmkcdComPanel(HojnMhnuMktkResponse response) {
		// A new panel is made on each call, so each value request from the column builds a fresh
		// component for that row.
		HojnMhnuMkbnPanel panel = new HojnMhnuMkbnPanel();
		panel.setKaisyocd(getEditHMbhnk().getKaisyocd());
		panel.setKaikenen(getEditHMbhnk().getKaikenen());
		panel.setYsntkecd(getEditHMbhnk().getHskytkcd());
		panel.setMokknrcd(getMokknrcdSakiList());
		// Without a response the panel carries only the edit record's keys and the Saki code list,
		// and no row data.
		if (response != null) {
			panel.setHojnMhnuMobunResponse(response);
		}
		return panel;
	}

	/**
	 * 更新対象リストのリストを取得する。
	 *
	 * @return 更新対象リスト
	 */
	protected List<List<HMbhms>> getCommitListList() {
		// Builds one inner list per qualifying row, so the service gets the rows as separate
		// groups.
		List<List<HMbhms>> hmbhmsListList = new ArrayList<List<HMbhms>>();
		for (int i = 0; i < getMobunListTable().getDataList().size(); i++) {
			HojnMhnuMktkResponse response = (HojnMhnuMktkResponse) getMobunListTable().getDataList().get(i);
			// 変更のある行かつ借りる要綱種目１が選択されている場合のみ、リストに追加する。
			if (isChangedMobun(i) && StringUtil.notEmpty(response.getMokskcd1())) {
				List<HMbhms> hmbhmsList = new ArrayList<HMbhms>();
				// Example: with 2 Moto codes and 3 Saki codes, a changed row gives 5 HMbhms. Two
				// use hmtytkcd with moktkcd1 and moktkcd2, and three use hskytkcd with mokskcd1 to
				// mokskcd3. Each code number comes from the code at the same position.
				for (int j = 0; j < getMokknrcdMotoList().size(); j++) {
					HMbhms hmbhms = new HMbhms();
					hmbhms.setYsntkecd(getEditHMbhnk().getHmtytkcd());
					hmbhms.setMokknrcd(getMokknrcdMotoList().get(j).getComp_id()
							.getCodeNo());
					hmbhms.setMoktkicd((String) PropertyUtil.getProperty(response,
							"moktkcd" + (j + 1), String.class));
					hmbhmsList.add(hmbhms);
				}
				for (int j = 0; j < getMokknrcdSakiList().size(); j++) {
					HMbhms hmbhms = new HMbhms();
					hmbhms.setYsntkecd(getEditHMbhnk().getHskytkcd());
					hmbhms.setMokknrcd(getMokknrcdSakiList().get(j).getComp_id()
							.getCodeNo());
					hmbhms.setMoktkicd((String) PropertyUtil.getProperty(response,
							"mokskcd" + (j + 1), String.class));
					hmbhmsList.add(hmbhms);
				}
				hmbhmsListList.add(hmbhmsList);
			}
		}
		return hmbhmsListList;
	}

	/**
	 * 削除対象リストを取得する。
	 *
	 * @return 削除対象リスト
	 */
	protected List<HMbhms> getDeleteList() {
		// Only rows that already have a hnkgrpno and differ from the baseline are listed, each
		// keyed by kaisyocd, kaikenen, hmtytkcd and that group number. Rows without a number are
		// new, so there is nothing to delete for them.
		List<HMbhms> hmbhmsList = new ArrayList<HMbhms>();
		for (int i = 0; i < getMobunListTable().getDataList().size(); i++) {
			Long hnkgrpno = ((HojnMhnuMktkResponse) getMobunListTable()
					.getDataList().get(i)).getHnkgrpno();
			// 要綱グループ番号のある元のデータかつ変更のある行の場合、リストに追加する。
			if(hnkgrpno != null && isChangedMobun(i)){
				HMbhms hmbhms = new HMbhms();
				hmbhms.setKaisyocd(getEditHMbhnk().getKaisyocd());
				hmbhms.setKaikenen(getEditHMbhnk().getKaikenen());
				hmbhms.setHmtytkcd(getEditHMbhnk().getHmtytkcd());
				hmbhms.setHnkgrpno(hnkgrpno);
				hmbhmsList.add(hmbhms);
			}
		}
		return hmbhmsList;
	}

	/**
	 * 分担リストの変更をチェックする。
	 *
	 * @param index 分担リストの行番号
	 * @return True:変更あり False=変更無し
	 */
	protected boolean isChangedMobun(int index) {
		// A fresh checker compares the row at this index with the baseline copy at the same index.
		// The index must be below the size of mobunList, which holds as long as the table keeps
		// the rows that setEditHMbhnk loaded.
		BeanStateChangedChecker<HojnMhnuMktkResponse> checker =
			new BeanStateChangedChecker<HojnMhnuMktkResponse>();
		checker.setBeforeBean(mobunList.get(index));
		return checker.isChanged(getMobunListTable().getDataList().get(index));
	}

	/**
	 * 要綱リスト初期化。
	 */
	protected void initializeSearchListTable() {
		// Each of the four name columns resolves its text on display through
		// HYsntkUtil.getYstnamR. The lookup uses the row's codes and the two environment values,
		// read again on every call.
		getSearchListTable().clearAll();
		getSearchListTable().addItem("hojnmhnu.columnhead.kaikenen",
				(ItemPropertyOperator) new NendoPropertyOperator("kaikenen", getEraType()));
		getSearchListTable().addCodeItem("hojnmhnu.columnhead.kaisyocd",
				"kaisyocd", KubunHojin.CODE_KAISYO);
		getSearchListTable().addItem("hojnmhnu.columnhead.hmtytkcd",
				new DefaultPropertyOperator<HMbhnk>() {
					@Override
					public Object getProperty(HMbhnk data) {
						return HYsntkUtil.getYstnamR(
								data.getKaisyocd(), data.getHmtytkcd(),
								getKnprpYtkkgskn(), getKnprpSystemkn());
					}
				});
		getSearchListTable().addItem("hojnmhnu.columnhead.hmtysycd",
				new DefaultPropertyOperator<HMbhnk>() {
					@Override
					public Object getProperty(HMbhnk data) {
						return HYsntkUtil.getYstnamR(data.getKaisyocd(), data
								.getHmtytkcd(), data.getHmtysycd(),
								getKnprpYtkkgskn(), getKnprpSystemkn());
					}
				});
		getSearchListTable().addItem("hojnmhnu.columnhead.hskytkcd",
				new DefaultPropertyOperator<HMbhnk>() {
					@Override
					public Object getProperty(HMbhnk data) {
						return HYsntkUtil.getYstnamR(
								data.getKaisyocd(), data.getHskytkcd(),
								getKnprpYtkkgskn(), getKnprpSystemkn());
					}
				});
		getSearchListTable().addItem("hojnmhnu.columnhead.hskysycd",
				new DefaultPropertyOperator<HMbhnk>() {
					@Override
					public Object getProperty(HMbhnk data) {
						return HYsntkUtil.getYstnamR(data.getKaisyocd(), data
								.getHskytkcd(), data.getHskysycd(),
								getKnprpYtkkgskn(), getKnprpSystemkn());
					}
				});
		getSearchListTable().setColumnWidth(COLSIZE_YSNTKECD);

	}

	/**
	 * 要綱取得して、セットする。
	 *
	 * @param viewIndex 行番号
	 * @return true:取得成功 false:該当データなし
	 */
	protected boolean selectHMbhnkAt(int viewIndex) {
		// The fallback row and the visible selection are moved first, so a nested call after a
		// missing record leaves both on the row finally shown.
		setBeforeSelectedRow(viewIndex);
		getSearchListTable().setCListRowSelectionInterval(viewIndex);

		HMbhnk hmbhnk = getSearchListTable().getViewData(viewIndex);

		HojnMhnuRequest request = new HojnMhnuRequest();
		request.setKaikenen(hmbhnk.getKaikenen());
		request.setKaisyocd(hmbhnk.getKaisyocd());
		// The search key is kaikenen, kaisyocd and hmtytkcd as ysntkecd. Only the first result is
		// used.
		request.setYsntkecd(hmbhnk.getHmtytkcd());

		List<HMbhnk> resultList = getHojnMhnuAppService().findHMbhnkList(
				request);

		// Missing record: an error is shown, its row is dropped, and a neighbouring row is tried
		// with the same last-row rule as deleteMenuItemAction. Each nested call removes a row or
		// loads one, so the recursion ends when a record is found or the table is empty.
		if (resultList.isEmpty()) {
			// 選択した要綱情報がなし
			getMessageViewer().clear();
			MessageUtil.addErrorMessage(getMessageViewer(), this,
					MessageManager.getMessage("hojnmhnu.msg.nodata"));
			SwingUtil.showErrorInfoDialog(this);

			getSearchListTable().removeViewData(viewIndex);

			// 編集画面閉じる、または前の要綱選択
			if (getSearchListTable().getRowCount() == 0) {
				// 要綱が全部無くなった場合
				getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else{
				// 残った明細の数と削除された明細の順番
				if (viewIndex >= getSearchListTable().getRowCount()) {
					selectHMbhnkAt(viewIndex-1);
				} else{
					selectHMbhnkAt(viewIndex);
				}
			}
			// Returns false even when a neighbouring row was loaded successfully by the nested
			// call.
			return false;
		} else {
			// The fetched values are copied into the row object that the search table holds, so
			// the list entry is updated in place before becoming the edit record.
			PropertyUtil.copyProperty(hmbhnk, resultList.get(0));
		}
		setEditHMbhnk(hmbhnk);
		setOperationType(OperationType.UPDATE);
		return true;
	}

	/**
	 * 次の要綱に移動変更する場合のチェック。
	 *
	 * @return true:変更なし or 変更あり、かつ continue、false:変更あり、かつ
	 *         change cancel
	 */
	protected boolean canMoveNext() {

		// 変更があるかの確認。
		if (isChanged()) {
			// Only YES allows the move. NO, or closing the dialog, keeps the current row and its
			// unsaved edits.
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("hojnmhnu.move.dialog.message"),
					MessageManager.getMessage("hojnmhnu.move.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			// 変更キャンセル。
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}

		}
		return true;
	}

	public boolean isChanged() {
		// Reports no change while there is no record or during INSERT, so leaving a new, unsaved
		// record never triggers the move prompt.
		if (editHMbhnk == null || getOperationType() == OperationType.INSERT) {
			return false;
		}
		// Compares the whole current table data list against the baseline taken in setEditHMbhnk.
		return stateChangedChecker.isChanged(getMobunListTable().getDataList());
	}

	public boolean verify(MessageViewer messageViewer) {
		getMessageViewer().clear();
		boolean result = true;
		boolean inputFlg = false;

		// At least one row must have mokskcd1 filled. Otherwise a required-input error is attached
		// to the mobun table.
		for (int i = 0; i < getMobunListTable().getDataList().size(); i++) {
			if (StringUtil.notEmpty(((HojnMhnuMktkResponse) getMobunListTable()
					.getDataList().get(i)).getMokskcd1())) {
				inputFlg = true;
			}
		}

		// 借りる要綱種目１の内容が入力されていません。
		if (!inputFlg) {
			MessageUtil.addErrorMessage(getMessageViewer(),
					getMobunListTable(),"input.required.message",
					MessageManager.getMessage("hojnmhnu.ptitle.hnsakimobun"));
			result = false;
		}

		// 各補助項目チェック
		result &= SwingUtil.verifyStates(getMessageViewer(),
				new Component[] { getTaisyPanel() });

		// The component check runs even after the required-row error, with its result combined by
		// AND. The user therefore sees every message at once, and any single failure makes the
		// result false.
		return result;
	}

	/**
	 * クリア。
	 */
	@Override
	public void clear() {
		// After the base clear, the editing tab is disabled and editHMbhnk is dropped, so
		// isChanged is false afterwards. The search-list columns are rebuilt.
		super.clear();
		getMessageViewer().clear();
		// タブを非活性化
		getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
		editHMbhnk = null;
		// Run after super.clear, the year synced into conYsntkecdComPanel is the spinner's year
		// after the base clear has run.
		initializeSearchListTable();
		//　検索条件用コンポーネントの開催年度初期化
		getConYsntkecdComPanel().setKaikenen(getInputedKaikenen());
	}

	public Integer getCurrentNo() {
		// One-based for display. With no selection getSelectedRow is -1, so this returns 0.
		return getSearchListTable().getSelectedRow() + 1;
	}

	public Integer getTotalNo() {
		// Counts hmbhnkList, which setHMbhnkList keeps in step with the table's data list.
		return getHMbhnkList().size();
	}

	public void next() {
		// next and previous go through searchListTableAction, so the unsaved-change prompt
		// applies. The target index is not bounds-checked here.
		searchListTableAction(getSearchListTable().getSelectedRow() + 1);
	}

	public void previous() {
		searchListTableAction(getSearchListTable().getSelectedRow() - 1);
	}

	/**
	 * アプリケーション取得。
	 *
	 * @return 貸す借り要綱AppService
	 */
	protected HojnMhnuAppService getHojnMhnuAppService() {
		// Looked up from the registry on every call, with no reference cached in the panel.
		return (HojnMhnuAppService) ApplicationServiceRegistry
				.getServiceObject(HojnMhnuAppService.class);
	}

	/**
	 * 法人共通AppService。
	 *
	 * @return 法人共通AppService
	 */
	protected HojnComAppService getHojnComAppService() {
		return (HojnComAppService) ApplicationServiceRegistry
				.getServiceObject(HojnComAppService.class);
	}

	protected List<Code> getMokknrcdMotoList() {
		return mokknrcdMotoList;
	}

	protected void setMokknrcdMotoList(List<Code> mokknrcdMotoList) {
		this.mokknrcdMotoList = mokknrcdMotoList;
	}

	protected List<Code> getMokknrcdSakiList() {
		return mokknrcdSakiList;
	}

	protected void setMokknrcdSakiList(List<Code> mokknrcdSakiList) {
		this.mokknrcdSakiList = mokknrcdSakiList;
	}

	protected DateUtil.EraType getEraType() {
		// The era type is read fresh on each call. It drives the spinner, the year label in
		// setEditHMbhnk and the kaikenen column of the search list.
		return ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou());
	}

	protected String getKnprpSystemkn() {
		// Read without a hasKey check, unlike the ytkkgskn lookups.
		return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
				KNPRPNAME_SYSTEMKN);
	}

	/**
	 * 開催年度コンポーネントからの開催年度を取得する。
	 *
	 * @return 開催年度コンポーネントからの開催年度
	 */
	protected Integer getInputedKaikenen() {
		return getKaikenenConSpinner().getYear();
	}

	protected String getKnprpYtkkgskn() {
		// 環境情報取得
		EnvProperties env = UserManager.get().getEnv();

		// 初期値を設定
		String ytkkgskn = KubunHojin.SETTEIKN_NO.getValue();

		// Precedence example: with both keys present, the UNYOU_KINOU value wins. With only the
		// UNYOU_KAIKEI key present, that value is used. With neither, the value of
		// KubunHojin.SETTEIKN_NO is used.
		if (env.hasKey(KubunCommon.UNYOU_KAIKEI, KNPRPNAME_YTKKGSKN)) {
			ytkkgskn = env.getString(
					KubunCommon.UNYOU_KAIKEI,
					KNPRPNAME_YTKKGSKN);
		}
		if (env.hasKey(KubunCommon.UNYOU_KINOU, KNPRPNAME_YTKKGSKN)) {
			ytkkgskn = env.getString(
					KubunCommon.UNYOU_KINOU,
					KNPRPNAME_YTKKGSKN);
		}
		return ytkkgskn;
	}

	protected String getYsntkecdName(String kaisyocd, String ysntkecd) {
		// The two-code form of the name lookup, used for the first part of each header label in
		// setEditHMbhnk.
		return HYsntkUtil.getYstnamR(kaisyocd, ysntkecd, getKnprpYtkkgskn(), getKnprpSystemkn());
}
	protected String getYsnsyocdName(String kaisyocd, String ysntkecd, String ysnsyocd) {
		// The three-code form, adding the detail code, used for the part after the slash in each
		// header label.
		return HYsntkUtil.getYstnamR(kaisyocd, ysntkecd, ysnsyocd ,getKnprpYtkkgskn(), getKnprpSystemkn());
	}
}
