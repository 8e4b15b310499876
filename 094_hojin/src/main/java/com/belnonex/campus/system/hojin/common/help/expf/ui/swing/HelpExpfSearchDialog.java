/*
 * Lets the user pick a station or bus stop name by querying an HTTP lookup service, in two tabs: a
 * free-text search and an area, company, line and station drill-down. Every query appends a query
 * string to the configured base URL. getCgiConnection reads the reply as one string, getResultMap
 * splits it into key=value pairs, and each handler keeps the values whose keys contain one field
 * ID. Components are built lazily by getters that cache them in fields. Choosing a row stores its
 * name in selectStation and clears the cancel flag; closing sets the flag, and both paths dispose
 * the dialog.
 */
package com.belnonex.campus.system.hojin.common.help.expf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 交通機関ヘルプ画面
 * 
 */
public class HelpExpfSearchDialog extends CDialog {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 242214881292090802L;

	/** 交通費乗換案内CGI接続URL */
	private static final String EXPERTURL = "experturl";

	/** 会社名 フィールドID */
	private static final String CORPNAME = "val_corp_name";
	/** 路線名 フィールドID */
	private static final String RAILNAME = "val_rail_name";
	/** 駅名　フィールドID */
	private static final String STATIONNAME = "val_stn_name";
	/** バス停　フィールドID */
	private static final String BUSSTOPNAME = "val_busstop_name";
	/** 接続エラーコード */
	private static final String CONNECT_ERRCODE = "val_connect_errcode";

	/** テーブル行高さ */
	private static final int TABLE_ROW_HIGHT = 21;

	/** 列サイズ（1列のみ） */
	private static final int[] COLSIZE1 = { 801 };
	/** 列サイズ（3列） */
	private static final int[] COLSIZE2 = { 264 };

	/** キャンセルフラッグ */
	private boolean cancelFlg;

	/** コンテントペイン */
	private CPanel baseContentPane;
	/** 本体用スプリットペイン */
	private JSplitPane bodySplitPane;
	/** 本体用タブペイン */
	private CTabbedPane bodyTabbedPane;
	/** 駅選択パネル */
	private CPanel stationSelectPanel;
	/** 路線選択パネル */
	private CPanel railSelectPanel;
	/** 駅名ラベル */
	private CItemLabel stationItemLabel;
	/** 駅名テキストフィールド */
	private CTextField stationTextField;
	/** 検索式コンボボックス */
	private CComboBox searchComboBox;
	/** 検索ボタン */
	private CButton searchButton;
	/** 絞込結果一覧表スクロールペイン */
	private CTableScrollPane stationListTableScrollPane1;
	/** 絞込結果一覧表テーブル */
	private CListTable<String> stationListTable1;
	/** 閉じるボタン */
	private CButton closeButton1;
	/** クリアボタン */
	private CButton clearButton1;
	/** 決定ボタン */
	private CButton decideButton1;
	/** 地域ラベル */
	private CItemLabel areaItemLabel;
	/** 地域コンボボックス */
	private KubunComboBox areaComboBox;
	/** 会社リストテーブルスクロールペイン -rail */
	private CTableScrollPane corpListTableScrollPane;
	/** 会社リストテーブル -rail */
	private CListTable<String> corpListTable;
	/** 路線リストテーブルスクロールペイン -rail */
	private CTableScrollPane railListTableScrollPane;
	/** 路線リストテーブル -rail */
	private CListTable<String> railListTable;
	/** 駅リストテーブルスクロールペイン -rail */
	private CTableScrollPane stationListTableScrollPane2;
	/** 駅リストテーブル */
	private CListTable<String> stationListTable2;
	/** 閉じるボタン -rail */
	private CButton closeButton2;
	/** クリアボタン -rail */
	private CButton clearButton2;
	/** 決定ボタン -rail */
	private CButton decideButton2;
	/** メッセージパネル */
	private MessagePanel messagePanel;

	/** 駅名 */
	private String selectStation;

	/**
	 * 駅名の検索条件列挙
	 */
	public static enum SEARCH_TYPE {
		/** 前方一致 */
		PREFIX("helpexpf.msg.prefix"),
		/** 一部一致 */
		PARTIAL("helpexpf.msg.partial");

		/** 名 */
		private final String name;

		/**
		 * 内部で使用
		 * 
		 * @param name
		 *            名
		 */
		SEARCH_TYPE(String name) {
			// The message key is resolved once, when the enum constants are created, so every
			// later getName call returns that same text.
			this.name = MessageManager.getMessage(name);
		}

		/**
		 * 名取得
		 * 
		 * @return name 名
		 */
		public String getName() {
			return name;
		}

		/**
		 * 文字列変換
		 * 
		 * @return name 名
		 */
		public String toString() {
			// The combo box shows each item through toString, so it displays the resolved text
			// while the selected item stays the enum constant that getSearchStation compares
			// against.
			return getName();
		}
	}

	/**
	 * コンストラクタ
	 */
	public HelpExpfSearchDialog() {
		super();
		// Unlike the owner constructor, this one only builds the component tree: no company list
		// is loaded and no search runs.
		initialize();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param owner
	 *            親フレーム
	 * @param partStation
	 *            駅名の一部
	 */
	public HelpExpfSearchDialog(Frame owner, String partStation) {
		super(owner);
		// initialize must run first because it builds the whole component tree, including the
		// message panel that the following steps report into.
		initialize();
		// Loads the company list for whatever area the combo box starts with, or just clears the
		// lists if none is selected. The dialog is not visible yet, so a failure is only written
		// to the message panel and no error dialog appears.
		areaComboBoxItemStateChange();
		getStationTextField().setText(partStation);
		// A search runs at once only when a partial name was passed in; with null or empty text
		// the list stays empty until the user searches.
		if (StringUtil.notEmpty(partStation)) {
			stationTextFieldAction();
		}
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		// A size of 816 by 514 leaves room around the 812 by 484 split pane.
		this.setSize(new Dimension(816, 514));
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Setting the content pane builds every component through the lazy getters, so the message
		// panel is registered as message viewer before any handler can run.
		this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager.getMessage(getLocale(), "helpexpf.dtitle.search"));
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing from the window frame counts as a cancel, the same as the close buttons,
				// so isCancelFlg then returns true.
				dispose();
				setCancelFlg(true);
			}
		});
	}

	/**
	 * 交通費乗換案内CGI接続URL 取得
	 * 
	 * @return expertUrl URL
	 */
	protected String getExpertUrl() {
		// Reads the base URL from the user's environment settings under the UNYOU_YOSANSHIKKOU
		// section. When the experturl key is absent the method returns null, which
		// getCgiConnection checks with Assert.notNull before building a URL.
		User user = UserManager.get();
		String expertUrl = null;
		if (user.getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU, EXPERTURL)) {
			expertUrl = user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU, EXPERTURL);
		}
		return expertUrl;
	}

	/**
	 * <p>
	 * role "baseContentPane".
	 * </p>
	 * 
	 * @return CPanel
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * <p>
	 * role "bodySplitPane".
	 * </p>
	 * 
	 * @return JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// The divider sits at 410 pixels and the split pane is disabled so it cannot be
			// dragged; the tabs fill the top part and the message panel the bottom.
			bodySplitPane.setDividerLocation(410);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(812, 484));
			bodySplitPane.setTopComponent(getBodyTabbedPane());
			// This call is what first creates the message panel and registers it as the dialog's
			// message viewer.
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * <p>
	 * role "bodyTabbedPane".
	 * </p>
	 * 
	 * @return CTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			// The search tab is added first and the rail tab second. decideButtonAction and
			// clearButtonAction tell them apart by comparing the selected component with
			// getStationSelectPanel, not by tab index.
			bodyTabbedPane.addTab(MessageManager.getMessage("helpexpf.tabtitle.station"),
					getStationSelectPanel());
			bodyTabbedPane.addTab(MessageManager.getMessage("helpexpf.tabtitle.rail"),
					getRailSelectPanel());
		}
		return bodyTabbedPane;
	}

	/**
	 * <p>
	 * role "stationSelectPanel".
	 * </p>
	 * 
	 * @return CPanel
	 */
	protected CPanel getStationSelectPanel() {
		if (stationSelectPanel == null) {
			stationSelectPanel = new CPanel();
			// Components use absolute positions: label, text field, combo box and search button
			// share the row at y=9, the list starts at y=36 and the buttons sit at y=351.
			stationSelectPanel.add(getStationItemLabel(), null);
			stationSelectPanel.add(getStationTextField(), null);
			stationSelectPanel.add(getSearchComboBox(), null);
			stationSelectPanel.add(getSearchButton(), null);
			stationSelectPanel.add(getStationListTableScrollPane1(), null);
			stationSelectPanel.add(getCloseButton1(), null);
			stationSelectPanel.add(getClearButton1(), null);
			stationSelectPanel.add(getDecideButton1(), null);
		}
		return stationSelectPanel;
	}

	/**
	 * <p>
	 * role "stationItemLabel".
	 * </p>
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getStationItemLabel() {
		if (stationItemLabel == null) {
			stationItemLabel = new CItemLabel();
			stationItemLabel.setLocation(new Point(9, 9));
			stationItemLabel.setMessage("helpexpf.ilabel.station");
		}
		return stationItemLabel;
	}

	/**
	 * <p>
	 * role "stationTextField".
	 * </p>
	 * 
	 * @return CTextField
	 */
	protected CTextField getStationTextField() {
		if (stationTextField == null) {
			stationTextField = new CTextField();
			stationTextField.setLocation(new Point(96, 9));
			stationTextField.setSize(new Dimension(
					HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
							.getIntValue()));
			// The text field reuses the label's message so both refer to the same item name.
			stationTextField.setMessage(getStationItemLabel().getMessage());
			stationTextField.setKanjiInputMode(true);
			stationTextField.setToolTipText(MessageManager.getMessage("helpexpf.tooltip.station"));
			// Pressing Enter in the field runs the same search as the search button.
			stationTextField.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					stationTextFieldAction();
				}
			});
		}
		return stationTextField;
	}

	/**
	 * 駅名テキストフィールドアクション
	 */
	protected void stationTextFieldAction() {
		// Old messages and results are cleared and the decide button disabled before querying, so
		// a failed or empty search never leaves a stale list or an enabled choice.
		getMessageViewer().clear();
		getStationListTable1().setDataList(new ArrayList<String>());
		getDecideButton1().setEnabled(false);
		List<String> list = new ArrayList<String>();
		try {
			// 電鉄ロケーションCGI接続
			StringBuilder sb = new StringBuilder();
			// Station query: the name passes through getSearchStation and is URL-encoded as MS932.
			// For the text Shin in partial mode the parameter becomes val_in_name=%3FShin, since
			// the leading ? is encoded too.
			sb.append("?val_htmb=jcgi_station");
			sb.append("&val_in_name=");
			sb.append(URLEncoder.encode(getSearchStation(), "MS932"));
			String cgiValue = getCgiConnection(sb.toString());
			Map<String, String> resultMap = getResultMap(cgiValue);
			// A reply counts as a connection error only when it holds the error code key with a
			// value other than 0; a reply without that key is treated as success.
			if (resultMap.containsKey(CONNECT_ERRCODE)
					&& (!resultMap.get(CONNECT_ERRCODE).equals("0"))) {
				MessageUtil.addErrorMessage(getMessagePanel(), this,
						"helpexpf.msg.experconnectterror");
				// The error dialog is shown only while the dialog is visible; during construction
				// the message panel alone records the error.
				if (this.isVisible()) {
					SwingUtil.showErrorInfoDialog(this);
				}
				// Returning here skips the bus stop query, and the result table stays empty.
				return;
			}

			Iterator<Entry<String, String>> it = resultMap.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				// Every key that contains the station field ID is taken, in the order of the
				// reply, because getResultMap keeps insertion order.
				if (entry.getKey().indexOf(STATIONNAME) == -1) {
					continue;
				}
				list.add(entry.getValue());
			}

			// バス停ロケーションCGI接続
			StringBuilder sbBus = new StringBuilder();
			// The bus stop query sends the same search text in a second mode; its names are
			// appended after the station names in the same list.
			sbBus.append("?val_htmb=jcgi_busstop");
			sbBus.append("&val_in_name=");
			sbBus.append(URLEncoder.encode(getSearchStation(), "MS932"));
			String cgiBusValue = getCgiConnection(sbBus.toString());
			Map<String, String> resultBusMap = getResultMap(cgiBusValue);
			if (resultBusMap.containsKey(CONNECT_ERRCODE)
					&& (!resultBusMap.get(CONNECT_ERRCODE).equals("0"))) {
				MessageUtil.addErrorMessage(getMessagePanel(), this,
						"helpexpf.msg.experconnectterror");
				if (this.isVisible()) {
					SwingUtil.showErrorInfoDialog(this);
				}
				// An error here discards the station names already collected, so the table stays
				// empty.
				return;
			}
			it = resultBusMap.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				if (entry.getKey().indexOf(BUSSTOPNAME) == -1) {
					continue;
				}
				list.add(entry.getValue());
			}

			// The no result message appears only when neither query returned a matching key.
			if (list.isEmpty()) {
				MessageUtil.addErrorMessage(getMessagePanel(), this,
						"helpexpf.msg.noresult");
				if (this.isVisible()) {
					SwingUtil.showErrorInfoDialog(this);
				}
				return;
			}
			// The table is filled only here, with station names first and bus stop names after
			// them, each group in reply order.
			getStationListTable1().setDataList(list);
		} catch (IOException e) {
			// 交通費乗換案内CGI接続エラー
			MessageUtil.addErrorMessage(getMessageViewer(), this, "helpexpf.msg.experterror");
			if (this.isVisible()) {
				SwingUtil.showErrorInfoDialog(this);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 検索条件に応じた検索文字列取得（未入力または一部一致の場合は先頭に"?"を付与）
	 * 
	 * @return 検索文字列
	 */
	protected String getSearchStation(){
			// Worked example: the text Shin gives Shin with PREFIX and ?Shin with PARTIAL, and
			// empty text gives ? in either mode, so an empty field still sends a query.
			if (StringUtil.isEmpty(getStationTextField().getText())
					|| (SEARCH_TYPE.PARTIAL.equals(getSearchComboBox().getSelectedItem()))) {
				return "?" + getStationTextField().getText();
			} else {
				return getStationTextField().getText();
			}
		}

	/**
	 * <p>
	 * role "searchComboBox".
	 * </p>
	 * 
	 * @return CComboBox
	 */
	protected CComboBox getSearchComboBox() {
		if (searchComboBox == null) {
			// Items are added in enum order, so PREFIX is listed before PARTIAL.
			searchComboBox = new CComboBox(false);
			searchComboBox.setLocation(new Point(358, 9));
			searchComboBox.setSize(new Dimension(103, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			for (SEARCH_TYPE type : SEARCH_TYPE.values()) {
				searchComboBox.addItem(type);
			}
		}
		return searchComboBox;
	}

	/**
	 * <p>
	 * role "searchButton".
	 * </p>
	 * 
	 * @return CButton
	 */
	protected CButton getSearchButton() {
		if (searchButton == null) {
			searchButton = new CButton();
			searchButton.setLocation(new Point(467, 9));
			searchButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The icon path comes from a message key and is loaded as a class path resource
			// relative to this class.
			searchButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("helpexpf.img.input"))));
			searchButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					searchButtonAction();
				}
			});
		}
		return searchButton;
	}

	/**
	 * 検索ボタンアクション
	 */
	protected void searchButtonAction() {
		// Delegates to stationTextFieldAction so that the button and the Enter key behave
		// identically.
		stationTextFieldAction();
	}

	/**
	 * <p>
	 * role "stationListTableScrollPane1".
	 * </p>
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getStationListTableScrollPane1() {
		if (stationListTableScrollPane1 == null) {
			stationListTableScrollPane1 = new CTableScrollPane();
			stationListTableScrollPane1.setLocation(new Point(9, 36));
			stationListTableScrollPane1
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			stationListTableScrollPane1
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			stationListTableScrollPane1.setViewportView(getStationListTable1());
			stationListTableScrollPane1.setSize(new Dimension(792, 297));
		}
		return stationListTableScrollPane1;
	}

	/**
	 * 駅名一覧表
	 * 
	 * @return CListTable
	 */
	protected CListTable<String> getStationListTable1() {
		if (stationListTable1 == null) {
			stationListTable1 = new CListTable<String>();
			// Auto resize and sorting are off, columns cannot be reordered and only one row can be
			// selected at a time. decideButtonAction reads the chosen name back with getData for
			// the selected row.
			stationListTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			stationListTable1.setAutoResizeColumnWidth(false);
			stationListTable1.setSortable(false);
			stationListTable1.getTableHeader().setReorderingAllowed(false);
			stationListTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			stationListTable1.setRowHeight(TABLE_ROW_HIGHT);
			stationListTable1.setTableHeaderHeight(TABLE_ROW_HIGHT);

			stationListTable1.addItem("helpexpf.columnhead.station",
					new DefaultPropertyOperator<String>() {
						public Object getProperty(String data) {
							// Each row holds one String, so the single column shows the name
							// itself.
							return data.toString();
						}
					});

			// COLSIZE1 holds one width, 801, for the only column.
			stationListTable1.setColumnWidth(COLSIZE1);

			stationListTable1.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							// Selection changes enable or disable the decide button through
							// stationListTable1ValueChange.
							stationListTable1ValueChange(e);
						}
					});

			// リストアイテム:ダブルクリック
			stationListTable1.addListDClickListener(new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					// Double-clicking a row picks it directly, the same as pressing the decide
					// button.
					decideButtonAction();
				}
			});
		}
		return stationListTable1;
	}

	/**
	 * 絞込結果一覧表値変更
	 */
	protected void stationListTable1ValueChange(ListSelectionEvent e) {
		// Waits until the selection has settled, then enables the decide button only when a row is
		// selected; getSelectedRow returns -1 when none is.
		if (!e.getValueIsAdjusting()) {
			getDecideButton1().setEnabled(getStationListTable1().getSelectedRow() != -1);
		}
	}

	/**
	 * <p>
	 * role "closeButton1".
	 * </p>
	 * 
	 * @return CButton
	 */
	protected CButton getCloseButton1() {
		if (closeButton1 == null) {
			closeButton1 = new CButton();
			closeButton1.setLocation(new Point(9, 351));
			closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton1.setFocusable(true);
			closeButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					closeButtonAction();
				}
			});
		}
		return closeButton1;
	}

	/**
	 * 閉じるボタンアクション
	 */
	protected void closeButtonAction() {
		// The flag is set before dispose so it is already in place when the dialog closes.
		setCancelFlg(true);
		this.dispose();
	}

	/**
	 * <p>
	 * role "clearButton".
	 * </p>
	 * 
	 * @return CButton
	 */
	protected CButton getClearButton1() {
		if (clearButton1 == null) {
			clearButton1 = new CButton();
			clearButton1.setLocation(new Point(567, 351));
			clearButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton1;
	}

	/**
	 * クリアボタンアクション
	 */
	protected void clearButtonAction() {
		getMessageViewer().clear();
		// The tab that is showing decides what is cleared; the other tab's inputs and lists are
		// left as they are.
		if (getBodyTabbedPane().getSelectedComponent().equals(getStationSelectPanel())) {
			SwingUtil.clearState(getStationTextField());
			getStationListTable1().setDataList(new ArrayList<String>());
		} else {
			// On the rail tab the lists are emptied from stations back to companies, and then the
			// area selection is reset.
			getStationListTable2().setDataList(new ArrayList<String>());
			getRailListTable().setDataList(new ArrayList<String>());
			getCorpListTable().setDataList(new ArrayList<String>());
			SwingUtil.clearState(getAreaComboBox());
		}
	}

	/**
	 * <p>
	 * role "decideButton1".
	 * </p>
	 * 
	 * @return CButton
	 */
	protected CButton getDecideButton1() {
		if (decideButton1 == null) {
			decideButton1 = new CButton();
			decideButton1.setLocation(new Point(651, 351));
			decideButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			decideButton1.setEnabled(false);
			decideButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					decideButtonAction();
				}
			});
		}
		return decideButton1;
	}

	/**
	 * 決定ボタンアクション
	 */
	protected void decideButtonAction() {
		// Both decide buttons and both double-click listeners share this method, so the name comes
		// from the list of the tab that is showing.
		if (getBodyTabbedPane().getSelectedComponent().equals(getStationSelectPanel())) {
			setSelectStation((String) getStationListTable1().getData(
					getStationListTable1().getSelectedRow()));
		} else {
			setSelectStation((String) getStationListTable2().getData(
					getStationListTable2().getSelectedRow()));
		}
		// Clearing the cancel flag marks a real choice; the chosen name is then available through
		// getSelectStation.
		setCancelFlg(false);
		this.dispose();
	}

	/**
	 * <p>
	 * role "railSelectPanel".
	 * </p>
	 * 
	 * @return CPanel
	 */
	protected CPanel getRailSelectPanel() {
		if (railSelectPanel == null) {
			railSelectPanel = new CPanel();
			// The rail tab uses the same absolute layout rows as the search tab: inputs at y=9,
			// lists at y=36, buttons at y=351.
			railSelectPanel.add(getAreaItemLabel(), null);
			railSelectPanel.add(getAreaComboBox(), null);
			railSelectPanel.add(getCorpListTableScrollPane(), null);
			railSelectPanel.add(getRailListTableScrollPane(), null);
			railSelectPanel.add(getStationListTableScrollPane2(), null);
			railSelectPanel.add(getCloseButton2(), null);
			railSelectPanel.add(getClearButton2(), null);
			railSelectPanel.add(getDecideButton2(), null);
		}
		return railSelectPanel;
	}

	/**
	 * <p>
	 * role "areaItemLabel".
	 * </p>
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getAreaItemLabel() {
		if (areaItemLabel == null) {
			areaItemLabel = new CItemLabel();
			areaItemLabel.setLocation(new Point(9, 9));
			areaItemLabel.setMessage("helpexpf.ilabel.area");
		}
		return areaItemLabel;
	}

	/**
	 * <p>
	 * role "areaComboBox".
	 * </p>
	 * 
	 * @return KubunComboBox
	 */
	protected KubunComboBox getAreaComboBox() {
		if (areaComboBox == null) {
			areaComboBox = new KubunComboBox();
			areaComboBox.setLocation(new Point(96, 9));
			areaComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The combo box lists the EXPERT_CHIIKI category, and the value of its selected Kubun
			// is sent as val_area in every rail tab query.
			areaComboBox.setKubunCategory(KubunHojinCategory.EXPERT_CHIIKI);
			areaComboBox.setMessage(getAreaItemLabel().getMessage());
			areaComboBox.setInputRequired(true);

			areaComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// A change of selection fires a deselect event for the old item and a select
					// event for the new one. Only the select event reloads, so one change triggers
					// one query.
					if (e.getStateChange() != ItemEvent.SELECTED) {
						return;
					}
					areaComboBoxItemStateChange();
				}
			});
		}
		return areaComboBox;
	}

	/**
	 * 地域コンボボックス項目変更
	 */
	protected void areaComboBoxItemStateChange() {
		// All three lists are cleared and the decide button disabled before the selection is
		// checked, so choosing no area still leaves the tab empty.
		getMessageViewer().clear();
		getCorpListTable().setDataList(new ArrayList<String>());
		getRailListTable().setDataList(new ArrayList<String>());
		getStationListTable2().setDataList(new ArrayList<String>());
		getDecideButton2().setEnabled(false);
		// With no area selected, nothing is queried.
		if (!getAreaComboBox().isSelected()) {
			return;
		}
		List<String> list = new ArrayList<String>();
		try {
			StringBuilder sb = new StringBuilder();
			// Company query: the area value is appended as it is, without URL encoding, unlike the
			// name parameters.
			sb.append("?val_htmb=jcgi_corp");
			sb.append("&val_area=" + getAreaComboBox().getSelectedKubun().getValue());
			String cgiValue = getCgiConnection(sb.toString());
			Map<String, String> resultMap = getResultMap(cgiValue);
			if (resultMap.containsKey(CONNECT_ERRCODE)
					&& (!resultMap.get(CONNECT_ERRCODE).equals("0"))) {
				MessageUtil.addErrorMessage(getMessagePanel(), this,
						"helpexpf.msg.experconnectterror");
				if (this.isVisible()) {
					SwingUtil.showErrorInfoDialog(this);
				}
				return;
			}
			Iterator<Entry<String, String>> it = resultMap.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				// Keys that contain the company field ID supply the list, in reply order.
				if (entry.getKey().indexOf(CORPNAME) == -1) {
					continue;
				}
				list.add(entry.getValue());
			}
			// The company list is set even when it is empty; this tab shows no no-result message.
			getCorpListTable().setDataList(list);
		} catch (IOException e) {
			// 交通費乗換案内CGI接続エラー
			MessageUtil.addErrorMessage(getMessageViewer(), this, "helpexpf.msg.experterror");
			if (this.isVisible()) {
				SwingUtil.showErrorInfoDialog(this);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * CGI応答文字列（キー=値&...）をマップに変換
	 * 
	 * @param result
	 *            CGI応答文字列
	 * @return キーと値のマップ
	 */
	protected Map<String, String> getResultMap(String result) {
		// LinkedHashMap keeps keys in reply order, which fixes the row order of every list built
		// from the map. A repeated key keeps its first position but takes the last value.
		Map<String, String> map = new LinkedHashMap<String, String>();
		String[] results = result.split("&");
		for (int i = 0; i < results.length; i++) {
			// Worked example: a=1&b&c=x=y maps a to 1, b to null and c to x, and text after a
			// second = is dropped. An empty reply gives one entry with an empty key and null
			// value. A segment made only of = splits to an empty array, so both its key and its
			// value are null.
			String[] values = results[i].split("=");
			String value1 = null;
			if (values.length > 0) {
				value1 = values[0];
			}
			String value2 = null;
			if (values.length > 1) {
				value2 = values[1];
			}

			map.put(value1, value2);
		}
		return map;
	}

	/**
	 * <p>
	 * role "corpListTableScrollPane".
	 * </p>
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getCorpListTableScrollPane() {
		if (corpListTableScrollPane == null) {
			corpListTableScrollPane = new CTableScrollPane();
			corpListTableScrollPane.setLocation(new Point(9, 36));
			corpListTableScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			corpListTableScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			corpListTableScrollPane.setViewportView(getCorpListTable());
			// COLSIZE2 gives 264 to both the column and the pane, so the three panes at x 9, 273
			// and 537 sit side by side: 9 + 264 = 273 and 273 + 264 = 537.
			corpListTableScrollPane.setSize(new Dimension(COLSIZE2[0], 297));
		}
		return corpListTableScrollPane;
	}

	/**
	 * <p>
	 * role "corpListTable".
	 * </p>
	 * 
	 * @return CListTable
	 */
	protected CListTable<String> getCorpListTable() {
		if (corpListTable == null) {
			corpListTable = new CListTable<String>();
			corpListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			corpListTable.setAutoResizeColumnWidth(false);
			corpListTable.setSortable(false);
			corpListTable.getTableHeader().setReorderingAllowed(false);
			corpListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			corpListTable.setRowHeight(TABLE_ROW_HIGHT);
			corpListTable.setTableHeaderHeight(TABLE_ROW_HIGHT);

			corpListTable.addItem("helpexpf.columnhead.corp", new DefaultPropertyOperator<String>() {
				public Object getProperty(String data) {
					return data.toString();
				}
			});

			corpListTable.setColumnWidth(COLSIZE2);

			// Selecting a company loads its lines through corpListTableSelectedChange.
			corpListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

				public void selectedChange(CListSelectedEvent e) {
					corpListTableSelectedChange();
				}
			});
		}
		return corpListTable;
	}

	/**
	 * 会社リスト選択変更（選択会社の路線を取得）
	 */
	protected void corpListTableSelectedChange() {
		// Only the lists downstream of the company, lines and stations, are cleared; the company
		// list and its selection stay.
		getMessageViewer().clear();
		getRailListTable().setDataList(new ArrayList<String>());
		getStationListTable2().setDataList(new ArrayList<String>());
		getDecideButton2().setEnabled(false);
		List<String> list = new ArrayList<String>();
		// The selected row picks the company name sent to the service; the area is read again from
		// the combo box for the same query.
		int corpIndex = getCorpListTable().getSelectedRow();
		try {
			// 交通費乗換案内CGI接続
			StringBuilder sb = new StringBuilder();
			sb.append("?val_htmb=jcgi_rail");
			sb.append("&val_area=" + getAreaComboBox().getSelectedKubun().getValue());
			// The company name is URL-encoded as MS932, like the station search text.
			sb.append("&val_corp="
					+ URLEncoder.encode(getCorpListTable().getData(corpIndex).toString(), "MS932"));
			String cgiValue = getCgiConnection(sb.toString());
			Map<String, String> resultMap = getResultMap(cgiValue);
			if (resultMap.containsKey(CONNECT_ERRCODE)
					&& (!resultMap.get(CONNECT_ERRCODE).equals("0"))) {
				MessageUtil.addErrorMessage(getMessagePanel(), this,
						"helpexpf.msg.experconnectterror");
				SwingUtil.showErrorInfoDialog(this);
				return;
			}
			Iterator<Entry<String, String>> it = resultMap.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				// Keys that contain the rail field ID supply the line list, in reply order.
				if (entry.getKey().indexOf(RAILNAME) == -1) {
					continue;
				}
				list.add(entry.getValue());
			}
			// Filling the line list lets the user pick a line, which in turn loads its stations
			// through railListTableSelectedChange.
			getRailListTable().setDataList(list);
		} catch (IOException e) {
			// 交通費乗換案内CGI接続エラー
			MessageUtil.addErrorMessage(getMessageViewer(), this, "helpexpf.msg.experterror");
			SwingUtil.showErrorInfoDialog(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * <p>
	 * role "railListTableScrollPane".
	 * </p>
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getRailListTableScrollPane() {
		if (railListTableScrollPane == null) {
			railListTableScrollPane = new CTableScrollPane();
			railListTableScrollPane.setLocation(new Point(273, 36));
			railListTableScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			railListTableScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			railListTableScrollPane.setViewportView(getRailListTable());
			railListTableScrollPane.setSize(new Dimension(COLSIZE2[0], 297));
		}
		return railListTableScrollPane;
	}

	/**
	 * <p>
	 * role "railListTable".
	 * </p>
	 * 
	 * @return CListTable
	 */
	protected CListTable<String> getRailListTable() {
		if (railListTable == null) {
			railListTable = new CListTable<String>();
			railListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			railListTable.setAutoResizeColumnWidth(false);
			railListTable.setSortable(false);
			railListTable.getTableHeader().setReorderingAllowed(false);
			railListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			railListTable.setRowHeight(TABLE_ROW_HIGHT);
			railListTable.setTableHeaderHeight(TABLE_ROW_HIGHT);

			railListTable.addItem("helpexpf.columnhead.rail", new DefaultPropertyOperator<String>() {
				public Object getProperty(String data) {
					return data.toString();
				}
			});

			railListTable.setColumnWidth(COLSIZE2);

			railListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {
				public void selectedChange(CListSelectedEvent e) {
					railListTableSelectedChange();
				}
			});
		}
		return railListTable;
	}

	/**
	 * 路線リスト選択変更（選択路線の駅を取得）
	 */
	protected void railListTableSelectedChange() {
		// Only the station list is cleared here; the company and line lists and their selections
		// stay.
		getMessageViewer().clear();
		getStationListTable2().setDataList(new ArrayList<String>());
		getDecideButton2().setEnabled(false);
		List<String> list = new ArrayList<String>();
		// The selected line's name is sent together with the area; the company is not part of this
		// query.
		int railIndex = getRailListTable().getSelectedRow();
		try {
			// 交通費乗換案内CGI接続
			StringBuilder sb = new StringBuilder();
			// This query is filtered by the same station field ID as the search tab, so both tabs
			// fill their station lists from the same key pattern.
			sb.append("?val_htmb=jcgi_stop");
			sb.append("&val_area=" + getAreaComboBox().getSelectedKubun().getValue());
			sb.append("&val_rail="
					+ URLEncoder.encode(getRailListTable().getData(railIndex).toString(), "MS932"));
			String cgiValue = getCgiConnection(sb.toString());
			Map<String, String> resultMap = getResultMap(cgiValue);
			if (resultMap.containsKey(CONNECT_ERRCODE)
					&& (!resultMap.get(CONNECT_ERRCODE).equals("0"))) {
				MessageUtil.addErrorMessage(getMessagePanel(), this,
						"helpexpf.msg.experconnectterror");
				SwingUtil.showErrorInfoDialog(this);
				return;
			}
			Iterator<Entry<String, String>> it = resultMap.entrySet().iterator();
			while (it.hasNext()) {
				Entry<String, String> entry = it.next();
				if (entry.getKey().indexOf(STATIONNAME) == -1) {
					continue;
				}
				list.add(entry.getValue());
			}
			getStationListTable2().setDataList(list);
		} catch (IOException e) {
			// 交通費乗換案内CGI接続エラー
			MessageUtil.addErrorMessage(getMessageViewer(), this, "helpexpf.msg.experterror");
			SwingUtil.showErrorInfoDialog(this);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * <p>
	 * role "stationListTableScrollPane2".
	 * </p>
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getStationListTableScrollPane2() {
		if (stationListTableScrollPane2 == null) {
			stationListTableScrollPane2 = new CTableScrollPane();
			stationListTableScrollPane2.setLocation(new Point(537, 36));
			stationListTableScrollPane2
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			stationListTableScrollPane2
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			stationListTableScrollPane2.setViewportView(getStationListTable2());
			// Third pane at x=537; its right edge is 537 + 264 = 801, the same as the single
			// column width of the search tab.
			stationListTableScrollPane2.setSize(new Dimension(COLSIZE2[0], 297));
		}
		return stationListTableScrollPane2;
	}

	/**
	 * 駅名一覧表
	 * 
	 * @return CListTable
	 */
	protected CListTable<String> getStationListTable2() {
		if (stationListTable2 == null) {
			stationListTable2 = new CListTable<String>();
			stationListTable2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			stationListTable2.setAutoResizeColumnWidth(false);
			stationListTable2.setSortable(false);
			stationListTable2.getTableHeader().setReorderingAllowed(false);
			stationListTable2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			stationListTable2.setRowHeight(TABLE_ROW_HIGHT);
			stationListTable2.setTableHeaderHeight(TABLE_ROW_HIGHT);

			stationListTable2.addItem("helpexpf.columnhead.station",
					new DefaultPropertyOperator<String>() {
						public Object getProperty(String data) {
							return data.toString();
						}
					});

			// Shares COLSIZE2 with the company and line lists.
			stationListTable2.setColumnWidth(COLSIZE2);

			stationListTable2.getSelectionModel().addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							stationListTable2ValueChange(e);
						}
					});

			// リストアイテム:ダブルクリック
			stationListTable2.addListDClickListener(new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					// A double-click here also ends in decideButtonAction, which reads from this
					// table because the rail tab is showing.
					decideButtonAction();
				}
			});
		}
		return stationListTable2;
	}

	/**
	 * 絞込結果一覧表値変更
	 */
	protected void stationListTable2ValueChange(ListSelectionEvent e) {
		if (!e.getValueIsAdjusting()) {
			// Same rule as on the search tab: the decide button is enabled only once the selection
			// has settled on a row.
			getDecideButton2().setEnabled(getStationListTable2().getSelectedRow() != -1);
		}
	}

	/*
	 * (非 Javadoc) 閉じるボタン
	 * 
	 * @return CButton
	 */
	protected CButton getCloseButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			// The close, clear and decide buttons sit at the same coordinates as on the search tab
			// and call the same action methods.
			closeButton2.setLocation(new Point(9, 351));
			closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.setFocusable(true);
			closeButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					closeButtonAction();
				}
			});
		}
		return closeButton2;
	}

	/**
	 * クリアボタン
	 * 
	 * @return CButton
	 */
	protected CButton getClearButton2() {
		if (clearButton2 == null) {
			clearButton2 = new CButton();
			clearButton2.setLocation(new Point(567, 351));
			clearButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton2;
	}

	/**
	 * 決定ボタン
	 * 
	 * @return CButton
	 */
	protected CButton getDecideButton2() {
		if (decideButton2 == null) {
			decideButton2 = new CButton();
			decideButton2.setLocation(new Point(651, 351));
			decideButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			decideButton2.setEnabled(false);
			decideButton2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					decideButtonAction();
				}
			});
		}
		return decideButton2;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel with the dialog as its message viewer; the handlers clear it and
			// write to it through getMessageViewer.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * False until a close sets it or a decision clears it; read after the dialog closes to tell a
	 * cancel from a choice.
	 */
	protected boolean isCancelFlg() {
		return this.cancelFlg;
	}

	protected String getCgiConnection(String param) throws IOException {

		BufferedReader reader = null;
		// The reply builds up here; it stays empty if the stream yields no lines.
		String out = new String();
		String line = new String();
		try {
			// 交通費乗換案内CGI接続
			String url = getExpertUrl();
			// A missing base URL is checked here, before the URL is built.
			Assert.notNull(url,
					"url\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
			// Every param passed in starts with ?, so the base URL is expected to carry no query
			// part of its own.
			URL address = new URL(url + param);
			URLConnection expcgi = address.openConnection();
			// Caching is off so that each lookup asks the service again.
			expcgi.setUseCaches(false);
			// The reply is decoded as MS932, the same charset used to encode the names sent.
			reader = new BufferedReader(new InputStreamReader(expcgi.getInputStream(), "MS932"));

			// Lines are joined without a separator, so a reply with lines a=1 and b=2 becomes
			// a=1b=2, and only & separates pairs.
			while ((line = reader.readLine()) != null) {
				out += line;
			}
			reader.close();
		} catch (IOException e) {
			// An IOException is rethrown so the callers show their connection error message; other
			// exceptions are printed and whatever text was read is returned.
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return out;
	}

	/**
	 * @return selectStation
	 */
	protected String getSelectStation() {
		// Holds what decideButtonAction or an outside setSelectStation call stored, and null
		// before either.
		return this.selectStation;
	}

	/**
	 * @param selectStation
	 *            セットする selectStation
	 */
	public void setSelectStation(String selectStation) {
		this.selectStation = selectStation;
	}

}
