/*
 * Modal Swing dialog that searches 履修カルテ records and lets the user pick one. It has two tabs: a
 * condition tab and a result tab, and the result tab stays disabled until a search returns rows.
 * findAction checks the condition panel, maps its fields into a FindRskrtListRequest capped by a
 * FindResultLimitter, calls HelpRskfAppService from ApplicationServiceRegistry and loads the rows
 * into a CListTable. A pick made with the select button or through the table's list listener
 * stores codes in rsykrtcdList and disposes the dialog. The caller then reads getSelectedResult or
 * getSelectedHelpRskfResponseList. Every component is built lazily by its getter on first call.
 */
package com.belnonex.campus.system.kyomu.rskk.common.help.rskf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.FindResultLimitterForRisyukarte;
import com.belnonex.campus.domain.rskrt.bean.FindRskrtListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.app.HelpRskfAppService;
import com.belnonex.campus.system.kyomu.rskk.common.help.rskf.bean.HelpRskfResponse;
import com.belnonex.campus.system.kyomu.rskk.common.ui.swing.RsykrtcdVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class HelpRskfDialog extends AbstractSearchDialog implements
		StateVerifiable, StateClearable, RequestMapper, CListSelectedListener {

	private static final long serialVersionUID = 1393086246697226498L;

	/**
	 * 履修カルテ情報一覧表示サイズ固定
	 */
	private static final int[] COLSIZE = { 100, 146, 50, 146 };

	/**
	 * Delimiter that getSelectedResult passes when joining the chosen codes into one string.
	 */
	private static final String SPLIT_STR = ",";

	private CPanel bodyContentPane;

	/**
	 * Holds two tabs, the condition panel first and the result panel second; findAction, the clear
	 * button and the back button switch or enable them.
	 */
	private CTabbedPane findRsykrtcdTabbedPane;

	private CItemLabel rsykrtcdLabel;

	private CPanel findRsykrtPanel;

	/**
	 * 履修カルテ名コンポーネント
	 */
	private MultiSearchFieldPanel kartenamTextField;

	private CButton findHelpRskfResponseButton;

	private CButton clearButton;

	private CButton closeButton;

	private CPanel resultPanel;

	/**
	 * 選択完了コンポーネント
	 */
	private CButton selectRsykrtButton;

	private CButton backToFindButton;

	private CButton closeResultButton;

	private CTableScrollPane listPane;

	/**
	 * 結果一覧テーブル
	 */
	private CListTable<HelpRskfResponse> resultlistTable;

	/**
	 * 選択結果を格納しておくクラス変数
	 */
	private List<String> rsykrtcdList = new ArrayList<String>();

	/**
	 * 検索結果を格納しておくクラス変数
	 */
	private List<HelpRskfResponse> resultRsykrtList = new ArrayList<HelpRskfResponse>();

	/**
	 * Shared with the result table so selection changes can toggle the select button.
	 */
	private DefaultListSelectionModel listSelectionModel;

	private RsykrtcdVariousPanel rsykrtcdVariousPanel;

	private JSplitPane mainSplitPane;

	private MessagePanel messagePanel;

	// 検索処理検索結果制限部品
	private FindResultLimitter findResultLimitter;

	/**
	 * initialize builds the whole component tree through the lazy getters before it creates the
	 * limiter, so the limiter is only ready once construction ends; the search and mapping methods
	 * that use it run only from user actions afterwards.
	 */
	public HelpRskfDialog() {
		super();
		initialize();
	}

	protected void initialize() {
		// Children are placed at fixed points and sizes, so the dialog keeps a fixed size and is
		// not resizable.
		this.setSize(474, 690);
		this.setContentPane(getBodyContentPane());
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(javax.swing.JDialog.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage("find.rsykrtcd"));
		this.setSelectionMode(SearchResultSelectionMode.SINGLE);
		// findHelpRskfResponseList, mappingToRequest and setResultRsykrtList all dereference this
		// limiter.
		findResultLimitter = new FindResultLimitterForRisyukarte();
	}

	/**
	 * 履修カルテ情報検索のタブ部品を取得します。
	 * 
	 * @return findRsykrtcdTabbedPane タブ部品。
	 */
	protected CTabbedPane getFindRsykrtcdTabbedPane() {
		if (findRsykrtcdTabbedPane == null) {
			findRsykrtcdTabbedPane = new CTabbedPane();
			findRsykrtcdTabbedPane.addTab("helprskf.title.maintab", null,
					getFindRsykrtPanel(), null);
			findRsykrtcdTabbedPane.addTab("helprskf.title.resulttab", null,
					getResultPanel(), null);
			// Blocks the result tab until findAction gets at least one row; the clear button
			// disables it again.
			findRsykrtcdTabbedPane.setEnabledComponent(getResultPanel(), false);
		}
		return findRsykrtcdTabbedPane;
	}

	/**
	 * 履修カルテ情報検索のメイン画面部品を取得します。
	 * 
	 * @return findRsykrtPanel 履修カルテ情報検索のメイン画面部品。
	 */
	protected CPanel getFindRsykrtPanel() {
		if (findRsykrtPanel == null) {
			findRsykrtPanel = new CPanel();
			findRsykrtPanel.setVisible(false);
			findRsykrtPanel.add(getRsykrtcdLabel(), null);
			findRsykrtPanel.add(getRsykrtcdVariousPanel(), null);
			// The field's mapping property name, set below, is what lets mappingToRequest copy its
			// value into the request.
			findRsykrtPanel.add(getKartenamTextField(), null);
			findRsykrtPanel.add(getCloseButton(), null);
			findRsykrtPanel.add(getClearButton(), null);
			findRsykrtPanel.add(getFindHelpRskfResponseButton(), null);
		}
		return findRsykrtPanel;
	}

	/**
	 * 「履修カルテコード」ラベル部品を取得します。
	 * 
	 * @return rsykrtcdLabel 「履修カルテコード」ラベル部品。
	 */
	protected CItemLabel getRsykrtcdLabel() {
		if (rsykrtcdLabel == null) {
			rsykrtcdLabel = new CItemLabel();
			rsykrtcdLabel.setMessage("helprskf.ilabel.rsykrtcd");
			rsykrtcdLabel.setLocation(new Point(9, 9));
		}
		return rsykrtcdLabel;
	}

	/**
	 * 履修カルテ名テキストフィールド部品を取得します。
	 * 
	 * @return kartenamTextField 履修カルテ名テキストフィールド部品。
	 */
	protected MultiSearchFieldPanel getKartenamTextField() {
		if (kartenamTextField == null) {
			kartenamTextField = new MultiSearchFieldPanel();
			kartenamTextField.setLocation(new Point(6, 33));
			kartenamTextField.setSize(new Dimension(445, 26));
			kartenamTextField.setLabelText("helprskf.ilabel.kartenam");
			// SwingUtil.mappingComponentsToRequest uses this name to choose the request property
			// that receives the entered text.
			kartenamTextField.setMappingToPropertyName("kartenam");

		}
		return kartenamTextField;
	}

	/**
	 * 検索ボタン部品を取得します。
	 * 
	 * @return findHelpRskfResponseButton 検索ボタン部品。
	 */
	protected CButton getFindHelpRskfResponseButton() {
		if (findHelpRskfResponseButton == null) {
			findHelpRskfResponseButton = new CButton();
			// Shares its position with the select button, which sits on the other tab.
			findHelpRskfResponseButton.setLocation(new Point(301, 525));
			findHelpRskfResponseButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findHelpRskfResponseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findHelpRskfResponseButton;
	}

	/**
	 * 検索ボタン押下時の処理を行います。
	 * 
	 */
	protected void findAction() {
		// The old rows and count are reset before verification, so a failed check or an empty
		// search never leaves stale results on screen.
		getResultListTable().clear();
		displayResultRsykrtCount(0);

		// 検索条件の入力チェックを行う。
		if (!verify(getMessageViewer())) {
			return;
		}

		// The setter applies the limiter and refreshes the count title, so the list it stores is
		// the adjusted one.
		setResultRsykrtList(findHelpRskfResponseList());
		// With no rows the user gets an error and stays on the condition tab; the table remains
		// empty from the reset above.
		if (getResultRsykrtList().size() == 0) {

			addErrorMessage(this, "helprskf.error.notfound");
			SwingUtil.showErrorInfoDialog(getBodyContentPane());
			return;
		}
		getResultListTable().setDataList(getResultRsykrtList());
		// The tab is enabled before it is selected so the switch can take effect.
		getFindRsykrtcdTabbedPane().setEnabledComponent(getResultPanel(), true);
		getFindRsykrtcdTabbedPane().setSelectedComponent(getResultPanel());
	}

	/**
	 * 画面項目クリアボタン部品を取得します。
	 * 
	 * @return clearButton 画面項目クリアボタン部品。
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(217, 525));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Disables the result tab before clear() resets the dialog's components, which
					// sends the user back to entering conditions.
					getFindRsykrtcdTabbedPane().setEnabledComponent(
							getResultPanel(), false);
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 閉じるボタン部品を取得します。
	 * 
	 * @return closeButton 閉じるボタン部品。
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 525));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Closing here leaves rsykrtcdList as it was, which is empty for a fresh
					// dialog, so getSelectedResult then joins an empty array.
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 結果表示パネル部品を取得します。
	 * 
	 * @return resultPanel 結果表示パネル部品。
	 */
	protected CPanel getResultPanel() {
		if (resultPanel == null) {
			resultPanel = new CPanel();
			resultPanel.add(getListPane(), null);
			resultPanel.add(getCloseResultButton(), null);
			resultPanel.add(getBackToFindButton(), null);
			resultPanel.add(getSelectRsykrtButton(), null);
		}
		return resultPanel;
	}

	/**
	 * 選択戻るボタン部品を取得します。
	 * 
	 * @return selectRsykrtButton 選択戻るボタン部品。
	 */
	protected CButton getSelectRsykrtButton() {
		if (selectRsykrtButton == null) {
			selectRsykrtButton = new CButton();
			selectRsykrtButton.setLocation(new Point(301, 525));
			selectRsykrtButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// Stays disabled until the selection listener in getListSelectionModel sees a selected
			// row.
			selectRsykrtButton.setEnabled(false);
			selectRsykrtButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The selected indexes are view indexes, and getRsykrtcd resolves each one
					// through getViewData. For example, selected rows 0 and 2 produce a two-code
					// list that replaces any earlier list, unlike selected(), which appends.
					int[] selectedRsykrtIndexes = getResultListTable()
							.getSelectedRows();
					List<String> selectedRsykrtknoList = new ArrayList<String>();
					for (int index : selectedRsykrtIndexes) {
						selectedRsykrtknoList.add(getRsykrtcd(index));
					}
					setRsykrtcdList(selectedRsykrtknoList);
					dispose();
				}
			});
		}
		return selectRsykrtButton;
	}

	/**
	 * 条件再指定ボタンを取得します。
	 * 
	 * @return backToFindButton 条件再指定ボタン部品。
	 */
	protected CButton getBackToFindButton() {
		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setMessage("helprskf.button.findback");
			backToFindButton.setLocation(new Point(142, 525));
			backToFindButton.setSize(new Dimension(150, 24));
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Only switches tabs; the result rows and the result tab's enabled state are
					// kept, so the user can come back to them.
					getFindRsykrtcdTabbedPane().setSelectedComponent(
							getFindRsykrtPanel());
				}
			});
		}
		return backToFindButton;
	}

	/**
	 * 閉じるボタンを取得します。
	 * 
	 * @return closeResultButton 閉じるボタン部品。
	 */
	protected CButton getCloseResultButton() {
		if (closeResultButton == null) {
			closeResultButton = new CButton();
			closeResultButton.setLocation(new Point(9, 525));
			closeResultButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeResultButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return closeResultButton;
	}

	/**
	 * 一覧列表示パネル部品を取得します。
	 * 
	 * @return listPane 一覧列表示パネル部品。
	 */
	protected CTableScrollPane getListPane() {
		if (listPane == null) {
			listPane = new CTableScrollPane();
			// displayResultRsykrtCount casts this border to TitledBorder and rewrites its title,
			// so the border must stay a TitledBorder.
			listPane.setBounds(new Rectangle(3, 3, 452, 515));
			listPane.setBorder(BorderFactory.createTitledBorder(null,
					MessageManager.getMessage("find.result.title"),
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, null, null));
			listPane.setViewportView(getResultListTable());
		}
		return listPane;
	}

	/**
	 * 結果リスト選択モデルを取得します。
	 * 
	 * @return listSelectionModel リスト選択モデル。
	 */
	protected DefaultListSelectionModel getListSelectionModel() {
		if (listSelectionModel == null) {
			listSelectionModel = new DefaultListSelectionModel();
			listSelectionModel
					.addListSelectionListener(new ListSelectionListener() {
						@Override
						public void valueChanged(ListSelectionEvent e) {
							// Intermediate adjusting events are skipped. getSelectedRow returns -1
							// when nothing is selected, and isRowSelectable turns that into a
							// disabled select button.
							if (!e.getValueIsAdjusting()) {
								int index = getResultListTable()
										.getSelectedRow();
								getSelectRsykrtButton().setEnabled(
										isRowSelectable(index));
							}
						}
					});
		}
		return listSelectionModel;
	}

	/**
	 * 履修カルテコード入力部品を取得します。
	 * 
	 * @return rsykrtcdVariousPanel。
	 */
	protected RsykrtcdVariousPanel getRsykrtcdVariousPanel() {
		if (rsykrtcdVariousPanel == null) {
			rsykrtcdVariousPanel = new RsykrtcdVariousPanel();
			rsykrtcdVariousPanel.setFocusCycleRoot(false);
			rsykrtcdVariousPanel.setLocation(new Point(96, 9));
			// The code panel's own search button is hidden because this dialog is already the
			// search screen.
			rsykrtcdVariousPanel.setSearchButtonVisible(false);
		}
		return rsykrtcdVariousPanel;
	}

	/**
	 * 基本領域を包装する。
	 * 
	 * @return bodyContentPane
	 */
	protected CPanel getBodyContentPane() {
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.setBackground(new Color(204, 204, 255));
			bodyContentPane.add(getMainSplitPane(), null);
		}
		return bodyContentPane;
	}

	/**
	 * サービスを介してリスト情報を取得します。
	 * 
	 * @return サービスを介して取得したリスト情報。
	 */
	protected List<HelpRskfResponse> findHelpRskfResponseList() {
		// AppServiceを取得する。
		HelpRskfAppService helpRskfService = ApplicationServiceRegistry
				.getServiceObject(HelpRskfAppService.class);

		// 要求リクエストを作成する。
		FindRskrtListRequest request = mappingToRequest(new FindRskrtListRequest());

		// 検索制限を設定する。
		findResultLimitter.setCount(request);

		// サービスから結果リストを取得して返す。
		return helpRskfService.findHelpRskfResponseList(request);
	}

	/**
	 * リスト選択イベント。
	 * 
	 * @param e
	 *            リスト選択イベント。
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		// A view index from the table event, resolved to a code by getRsykrtcd in the same way the
		// select button does.
		int selectedRow = e.getViewIndex();
		// 選択可能であれば、親画面に結果を戻ります。
		if (isRowSelectable(selectedRow)) {
			// Appends to the current list instead of replacing it, then closes the dialog.
			getRsykrtcdList().add(getRsykrtcd(selectedRow));
			dispose();
		}
	}

	public List<String> getRsykrtcdList() {
		return rsykrtcdList;
	}

	/**
	 * Replaces the list object that getSelectedResult and getSelectedHelpRskfResponseList read.
	 */
	public void setRsykrtcdList(List<String> rsykrtcdList) {
		this.rsykrtcdList = rsykrtcdList;
	}

	protected List<HelpRskfResponse> getResultRsykrtList() {
		return resultRsykrtList;
	}

	/**
	 * 入力された検索条件に対する結果を設定します <br>
	 * 検索上限件数を越えた場合に警告を出す。
	 * 
	 * @param resultRsykrtList
	 *            検索結果を設定します。
	 */
	protected void setResultRsykrtList(List<HelpRskfResponse> resultRsykrtList) {
		// 件数判定処理
		if (!findResultLimitter.adjust(resultRsykrtList)) {
			// adjust returns false when the result exceeds the limit; a warning is then added that
			// carries the configured maximum count.
			addWarnMessage(null, "excess.error.message",
					findResultLimitter.getFindMaxCount());
		}
		this.resultRsykrtList = resultRsykrtList;
		// The count is taken after adjust, so the title shows the size of the list actually
		// stored.
		displayResultRsykrtCount(resultRsykrtList.size());
	}

	// 内部処理
	/**
	 * リスト１行テーブル中の履修カルテコードを取得します。
	 * 
	 * @param index
	 *            リストインデックス。
	 * @return 履修カルテコード。
	 */
	protected String getRsykrtcd(int index) {
		// Maps a view index to the row bean shown there and returns that row's code.
		return getResultListTable().getViewData(index).getRsykrtcd();
	}

	/**
	 * コンポーネントの状態をクリアする。
	 */
	@Override
	public void clear() {
		// Passes every top-level component of the dialog to SwingUtil.clearState.
		SwingUtil.clearState(this.getComponents());
	}

	/**
	 * 検索結果件数を一覧の枠タイトルに表示する。
	 * 
	 * @param selectableRowCount
	 *            検索結果件数。
	 */
	protected void displayResultRsykrtCount(int selectableRowCount) {
		// Relies on the titled border set in getListPane. String.format puts the count into the
		// localized pattern; for example, 0 is shown right after a reset in findAction.
		TitledBorder border = (TitledBorder) getListPane().getBorder();
		border.setTitle(String.format(
				MessageManager.getMessage("find.message.count"),
				Integer.valueOf(selectableRowCount)));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * 履修カルテ情報検索画面構成部品の情報を要求オブジェクトにマッピングする。
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only components of the condition panel are copied, so nothing on the result tab affects
		// the request. maxResults is then set from the limiter, and findHelpRskfResponseList also
		// calls setCount on the same request.
		SwingUtil.mappingComponentsToRequest(request, getFindRsykrtPanel()
				.getComponents());
		PropertyUtil.setProperty(request, "maxResults",
				findResultLimitter.getFindMaxCount());
		return request;
	}

	/**
	 * 履修カルテ情報検索パネルとメッセージパネルを包装する。
	 * 
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(466, 658));
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setDividerSize(4);
			// With a height of 658 and a 4-pixel divider at 584, the tabs get 584 pixels and the
			// message panel gets the remaining 70. setEnabled(false) keeps the divider fixed.
			mainSplitPane.setDividerLocation(584);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getFindRsykrtcdTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 *
	 * メッセージパネルを取得します。
	 *
	 * @return messagePanel
	 */

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as the dialog's message viewer; findAction passes it to verify
			// through getMessageViewer.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}


	/**
	 * Builds the result table once with four columns in the same order as the four COLSIZE widths.
	 * The grade column shows gradeCd as a code item keyed by KubunCommon.CODE_GRADE.
	 */
	@Override
	public CListTable<HelpRskfResponse> getResultListTable() {
		if (resultlistTable == null) {
			resultlistTable = new CListTable<HelpRskfResponse>();
			resultlistTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0,
					0));
			resultlistTable.setEnabled(true);
			resultlistTable.setRequestFocusEnabled(true);
			resultlistTable.setOpaque(true);
			// Auto-resize is off so the fixed widths 100+146+50+146=442 apply, which fits inside
			// the 452-pixel scroll pane.
			resultlistTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			resultlistTable.setAutoResizeColumnWidth(false);
			resultlistTable.setShowGrid(true);
			resultlistTable.setShowHorizontalLines(true);
			resultlistTable.setShowVerticalLines(true);
			resultlistTable.setUseStripe(true);
			resultlistTable.setCellSelectionEnabled(false);
			resultlistTable.setColumnSelectionAllowed(false);
			resultlistTable.setRowSelectionAllowed(true);
			resultlistTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Uses the shared model, so selection events reach the listener that enables the
			// select button.
			resultlistTable.setSelectionModel(getListSelectionModel());
			resultlistTable.addItem("helprskf.listlabel.rsykrtcd", "rsykrtcd");
			resultlistTable.addItem("helprskf.listlabel.kartenam", "kartenam");
			resultlistTable.addCodeItem("helprskf.listlabel.gradecd",
					"gradeCd", KubunCommon.CODE_GRADE);
			resultlistTable.addItem("helprskf.listlabel.crcnamC","crcnamC");
			resultlistTable.setColumnWidth(COLSIZE);
			// Registers this dialog as the table's list listener, which routes events into
			// selected().
			resultlistTable.addListDClickListener(this);
		}
		return resultlistTable;
	}

	/**
	 * 選択された履修カルテコードを(,)で連結して返します。
	 *
	 * @return 連結した文字列。
	 */
	public String getSelectedResult() {
		// Copies the chosen codes into an array in list order; for example, ["A","B"] is joined
		// with SPLIT_STR, and an empty list gives an empty array.
		String[] rsykrtcds = new String[getRsykrtcdList().size()];
		for (int i = 0; i < getRsykrtcdList().size(); i++) {
			rsykrtcds[i] = getRsykrtcdList().get(i);
		}
		return StringUtil.stringArrayToDelimitedList(rsykrtcds, SPLIT_STR);
	}

	/**
	 * 行が選択されているかどうかを判断します。
	 *
	 * @return 行が選択されている場合はtrue 。
	 */
	protected boolean isRowSelectable(int index) {
		// -1 is the no-selection value from getSelectedRow; any other index, including a view
		// index from a list event, counts as selectable.
		if (index != -1) {
			return true;
		}
		return false;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first so only the current check's results are shown; only the
		// condition panel is verified.
		messageViewer.clear();
		// 検索パネルの状態がすべて有効かどうか。
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { getFindRsykrtPanel() });
	}

	/**
	 * 選択された結果を返します。
	 * 
	 * @return 選択された結果。
	 */
	public List<HelpRskfResponse> getSelectedHelpRskfResponseList() {
		// Keeps the result rows whose code was picked, in result order. For example, picked code A
		// over results A, B, A returns both A rows; with no pick it returns an empty list.
		List<HelpRskfResponse> responseList = new ArrayList<HelpRskfResponse>();
		for (HelpRskfResponse response : getResultRsykrtList()) {
			if (getRsykrtcdList().contains(response.getRsykrtcd())) {
				responseList.add(response);
			}
		}
		return responseList;
	}

}
