/*
 * A two-tab Swing panel for editing allowed time ranges. The first tab has a required class-days
 * code combo and one row per date category, each row with a from/to time editor. The second tab
 * lists specific dates added through the date field and Add button, each with a delete button and
 * its own time editor. mappingFromResponse fills both tabs from a SistKgnuAllowTimeTermDataBean,
 * and mappingToRequest commits the cell editors and copies the rows back. Every component is built
 * lazily by its getter, and input errors are collected in an in-memory viewer before being copied
 * to the panel's viewer and shown in a dialog.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.ui.swing.DefaultMessageObject;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.MessageViewerOnMemory;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeHidukebunruiDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeOriginalDateDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeTermDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.TimeFromToBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 日付種別許可時間期間設定パネルです。
 * 授業日数、期間付きのテーブルを表示します。
 * 表示するデータは日付種別リストとVO（SistKgnuAllowTimeTermDataBean）です。
 * 
 */
public class SistKgnuAllowTimeTermSettingPanel extends CPanel implements
		RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -2282270057135505313L;

	/** タブ */
	private CTabbedPane tabbedPane;

	/** 日付種別入力パネル */
	private CPanel hidukebunruiPanel;
	/** (授業日数)ラベル */
	private CItemLabel jgydyscdILabel;
	/** (授業日数)コンボボックス */
	private CodeComboBox jgydyscdComboBox;
	/** 日付種別スクロールペイン */
	private CTableScrollPane hidukebunruiScrollPane;
	/** 日付種別リストテーブル */
	private CListTable<SistKgnuAllowTimeHidukebunruiDataBean> hidukebunruiListTable;

	/** オリジナル日付入力パネル */
	private CPanel originalPanel;
	/** テキストボックスラベル */
	private CItemLabel dateILabel;
	/** 日付入力パネル */
	private DateTextFieldPanel dateTextFieldPanel;
	/** 追加ボタン */
	private CButton addButton;
	/** オリジナル日付スクロールペイン */
	private CTableScrollPane originalScrollPane;
	/** オリジナル日付リストテーブル */
	private CListTable<SistKgnuAllowTimeOriginalDateDataBean> originalListTable;

	/** メッセージビューワ */
	private MessageViewerOnMemory messageViewerOnMemory;

	/** 選択条件 */
	private SistKgnuConditionBean selectedCondition;

	/**
	 * コンストラクタ
	 */
	public SistKgnuAllowTimeTermSettingPanel() {
		// initialize reaches every component getter through getTabbedPane, so the whole component
		// tree exists once the constructor returns.
		initialize();
	}

	/**
	 * 画面要素の初期化
	 */
	protected void initialize() {
		// Adding the tab pane builds both tabs, their tables and the Add button's listener as a
		// side effect of the lazy getters.
		this.add(getTabbedPane(), null);
	}

	/**
	 * タブを取得します。
	 * 
	 * @return タブ
	 */
	protected CTabbedPane getTabbedPane() {
		// Each getter follows the same null-check pattern: setup runs on the first call only, and
		// later calls return the same instance.
		if (tabbedPane == null) {
			tabbedPane = new CTabbedPane();
			tabbedPane.setLocation(new Point(0, 0));
			// A width of 646 leaves room for the 630-wide scroll panes placed at x=6 inside each
			// tab.
			tabbedPane.setSize(new Dimension(646, 211));
			// 日付種別タブ
			tabbedPane.addTab(
					"sistkgnu.allowtime.tabtitle.hidukebunrui",
					getHidukebunruiPanel());
			// オリジナル日付タブ
			tabbedPane.addTab("sistkgnu.allowtime.tabtitle.original",
					getOriginalPanel());
		}
		return tabbedPane;
	}

	/**
	 * 日付種別入力パネルを取得します。
	 * 
	 * @return 日付種別入力パネル
	 */
	protected CPanel getHidukebunruiPanel() {
		if (hidukebunruiPanel == null) {
			hidukebunruiPanel = new CPanel();
			hidukebunruiPanel.add(getJgydyscdILabel(), null); // （授業日数）
			hidukebunruiPanel.add(getJgydyscdComboBox(), null);
			hidukebunruiPanel.add(getHidukebunruiScrollPane());
		}
		return hidukebunruiPanel;
	}

	/**
	 * （授業日数）ラベルを取得します。
	 * 
	 * @return （授業日数）ラベル
	 */
	protected CItemLabel getJgydyscdILabel() {
		if (jgydyscdILabel == null) {
			jgydyscdILabel = new CItemLabel();
			jgydyscdILabel.setLocation(new Point(6, 6));
			jgydyscdILabel
					.setMessage("sistkgnu.allowtime.ilabel.jgydyscd");
			jgydyscdILabel.setSize(new Dimension(111, 21));
		}
		return jgydyscdILabel;
	}

	/**
	 * （授業日数）コンボボックスを取得します。
	 * 
	 * @return （授業日数）コンボボックス
	 */
	protected CodeComboBox getJgydyscdComboBox() {
		if (jgydyscdComboBox == null) {
			jgydyscdComboBox = new CodeComboBox();
			// The code category decides which code list the combo offers.
			jgydyscdComboBox.setCodeCategory(KubunJikan.CODE_JYUGYO_DAYS);
			// The blank first entry is what mappingFromResponse selects with index 0 when the
			// response carries no class-days code.
			jgydyscdComboBox.setDisplayFirstEmptyItem(true);
			jgydyscdComboBox.setLocation(new Point(123, 6));
			// jgydyscd matches the property that mappingToRequest and mappingFromResponse read and
			// write on the data bean.
			jgydyscdComboBox.setMappingPropertyName("jgydyscd");
			// The combo's name is taken from the label's message text, so the two stay in step
			// when the message changes.
			jgydyscdComboBox.setName(getJgydyscdILabel().getText());
			jgydyscdComboBox.setSize(new Dimension(181, 21));
			// Marking the combo as required makes it subject to the framework's required-input
			// check. Submitting a value is handled by mappingToRequest, which only sets jgydyscd
			// when an item is selected.
			jgydyscdComboBox.setInputRequired(true);
		}
		return jgydyscdComboBox;
	}

	/**
	 * 日付種別スクロールペインを取得します。
	 * 
	 * @return 日付種別スクロールペイン
	 */
	protected CTableScrollPane getHidukebunruiScrollPane() {
		if (hidukebunruiScrollPane == null) {
			hidukebunruiScrollPane = new CTableScrollPane();
			hidukebunruiScrollPane.setLocation(6, 33);
			hidukebunruiScrollPane.setSize(630, 146);
			hidukebunruiScrollPane.setViewportView(getHidukebunruiListTable());
		}
		return hidukebunruiScrollPane;
	}

	/**
	 * 日付種別リストテーブルを取得します。
	 * 
	 * @return 日付種別リストテーブル
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<SistKgnuAllowTimeHidukebunruiDataBean> getHidukebunruiListTable() {
		if (hidukebunruiListTable == null) {
			hidukebunruiListTable = new CListTable<SistKgnuAllowTimeHidukebunruiDataBean>();
			// The row height of 21 matches the height of the time combo editors placed in the
			// second column.
			hidukebunruiListTable.setRowHeight(21);
			hidukebunruiListTable.setColumnSelectionAllowed(false);
			hidukebunruiListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Row selection is off because rows are edited only through their cell editors, never
			// by picking a row.
			hidukebunruiListTable.setRowSelectionAllowed(false);
			// テーブルのセルの幅は自由に設定できるようにします。
			hidukebunruiListTable.setAutoResizeColumnWidth(false);
			// With column auto-sizing off, the preferred widths set below take effect, and a
			// resize changes only the columns after the dragged one.
			hidukebunruiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// テーブルのカラムのソートは不可にします。
			hidukebunruiListTable.setSortable(false);

			// テーブルのカラムの移動を不可にします。
			hidukebunruiListTable.getTableHeader()
					.setReorderingAllowed(false);

			// 日付区分のカラム
			hidukebunruiListTable.addKubunItem(
					"sistkgnu.allowtime.column.datebnkn", "datebnkn",
					KubunJikanCategory.HIDUKEBUNRUI);

			// 許可時間期間設定のカラム
			hidukebunruiListTable
					.addInputItem(
							"sistkgnu.title.parameter.allowTimeTerm",
							"timeBean",
							new InputComponentCreator<SistKgnuAllowTimeHidukebunruiDataBean>() {
								// Called by the table for each row's time cell. Row and data are
								// ignored, so every row gets a fresh from/to panel bound to the
								// timeBean property of its row bean.
								@Override
								public JComponent create(
										int row,
										String propertyName,
										ItemPropertyOperator<SistKgnuAllowTimeHidukebunruiDataBean> operator,
										SistKgnuAllowTimeHidukebunruiDataBean data) {
									operator
											.setHorizontalAlignment(SwingConstants.CENTER);
									JComponent component = createAllowTimeTermSettingComponent(propertyName);
									return component;
								}
							});

			// Column 0 holds the date category and column 1 holds the time range. Their widths,
			// 121 + 500 = 621, fit inside the 630-wide scroll pane.
			hidukebunruiListTable.getColumnModel().getColumn(0)
					.setPreferredWidth(121);
			hidukebunruiListTable.getColumnModel().getColumn(1)
					.setPreferredWidth(500);
		}
		return hidukebunruiListTable;
	}

	/**
	 * オリジナル日付入力パネルを取得します。
	 * 
	 * @return オリジナル日付入力パネル
	 */
	protected CPanel getOriginalPanel() {
		if (originalPanel == null) {
			originalPanel = new CPanel();
			originalPanel.add(getDateILabel(), null); // （日付）
			originalPanel.add(getDateTextFieldPanel(), null);
			originalPanel.add(getAddButton(), null); // 追加ボタン
			originalPanel.add(getOriginalScrollPane(), null);
		}
		return originalPanel;
	}

	/**
	 * （日付）ラベルを取得します。
	 * 
	 * @return （日付）ラベル
	 */
	protected CItemLabel getDateILabel() {
		if (dateILabel == null) {
			dateILabel = new CItemLabel();
			dateILabel.setLocation(new Point(6, 6));
			dateILabel.setMessage("sistkgnu.allowtime.ilabel.date");
			dateILabel.setSize(new Dimension(111, 21));
		}
		return dateILabel;
	}

	/**
	 * 日付入力パネルを取得します。
	 * 
	 * @return 日付入力パネル
	 */
	protected DateTextFieldPanel getDateTextFieldPanel() {
		if (dateTextFieldPanel == null) {
			dateTextFieldPanel = new DateTextFieldPanel();
			dateTextFieldPanel.setLocation(new Point(123, 6));
			// The name set here is also the field name inserted into the warnings built by
			// verifyDateAdd.
			dateTextFieldPanel.setName(getDateILabel().getText()); // ラベルを変更すれば、自動連動
		}
		return dateTextFieldPanel;
	}

	/**
	 * 追加ボタンを取得します。
	 * 
	 * @return 追加ボタン
	 */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(555, 6));
			addButton.setMessage("sistkgnu.allowtime.button.add");
			addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addButton.setSize(new Dimension(81, 21));
			addButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The listener only delegates, so the validation and add logic can be
					// overridden in addButtonAction.
					addButtonAction();
				}
			});
		}
		return addButton;
	}

	/**
	 * 追加ボタンのアクションメソッド
	 */
	protected void addButtonAction() {
		// メッセージマネージャクリア
		getMessageViewerOnMemory().clear();

		// 入力チェック
		if (!SwingUtil.verifyStates(getMessageViewerOnMemory(),
				getDateTextFieldPanel())) {
			// This first check covers only the date field's own input state. The null and
			// duplicate checks come later in executeAddButton.
			getMessageViewerOnMemory().copyMessages(getMessageViewer());

			// メッセージのダイアログ表示
			SwingUtil.showErrorInfoDialog(this);

			// エラーがある場合は処理中止
			return;
		}

		// Reached only when the date field passed its own state check. The in-memory viewer was
		// cleared at the start of this method.
		executeAddButton();
	}

	/**
	 * 追加ボタンの処理メソッド
	 */
	protected void executeAddButton() {
		// Mapping(Bean→modelData)相当
		Date date = getDateTextFieldPanel().getDate();

		// メッセージマネージャクリア
		getMessageViewer().clear();

		// 追加可能かチェック
		if (!verifyDateAdd(getMessageViewerOnMemory(), date)) {
			// Warnings from verifyDateAdd are gathered in memory and then copied, which is the
			// same route used for the field-state errors in addButtonAction.
			getMessageViewerOnMemory().copyMessages(getMessageViewer());

			// メッセージのダイアログ表示
			SwingUtil.showErrorInfoDialog(this);
			// エラーがある場合は処理中止
			return;
		}

		// Bean新規作成
		SistKgnuAllowTimeOriginalDateDataBean dataBean = new SistKgnuAllowTimeOriginalDateDataBean();
		// 日付
		dataBean.setSstyykdy(date);

		// 時間
		TimeFromToBean timeBean = new TimeFromToBean();
		// A new row gets an empty TimeFromToBean so its time editor has a non-null bean to bind
		// to. Rows added here are appended in click order; only setOriginalDateTableData sorts by
		// date.
		dataBean.setTimeBean(timeBean);

		// テーブル情報として追加
		getOriginalListTable().addData(dataBean);
	}

	/**
	 * 日付追加可否をチェックします。
	 * 
	 * @param messageViewer
	 *            メッセージ出力先
	 * @param date 日付
	 * @return 追加可否（true：追加可能 / false：追加不可能）
	 */
	protected boolean verifyDateAdd(MessageViewer messageViewer, Date date) {
		// The viewer is mandatory because every rejection path reports through it.
		Assert.notNull(messageViewer);

		// These initial values are always replaced before use on either rejection path.
		String message = "";
		MessageObject messageObject = new DefaultMessageObject();

		// 日付が未入力かどうか？
		if (date == null) {
			// 日付未入力のエラー
			message = MessageManager.getMessage(
					"sistkgnu.allowtime.message.uninputdate",
					getDateTextFieldPanel().getName());
			// Rejections are recorded at WARN level, and only the first problem found is reported.
			messageObject = new DefaultMessageObject(null, message,
					MessageLevel.WARN);

			messageViewer.addMessage(messageObject);

			return false;
		}

		// 重複追加チェック
		for (SistKgnuAllowTimeOriginalDateDataBean dataBean : getOriginalListTable()
				.getDataList()) {
			// The scan is linear over the current rows and stops at the first row whose sstyykdy
			// DateUtil.equals the new date. For example, adding a date already in the list adds
			// one duplicate-date warning and returns false.
			if (DateUtil.equals(dataBean.getSstyykdy(), date)) {
				// 重複追加のエラー
				message = MessageManager.getMessage(
						"sistkgnu.allowtime.message.duplicatedate",
						getDateTextFieldPanel().getName(), DateUtil
								.convertDateToString(date));
				messageObject = new DefaultMessageObject(null, message,
						MessageLevel.WARN);

				messageViewer.addMessage(messageObject);

				return false;
			}
		}

		// Reached only when the date is non-null and no existing row matched it.
		return true;
	}

	/**
	 * オリジナル日付スクロールペインを取得します。
	 * 
	 * @return オリジナル日付スクロールペイン
	 */
	protected CTableScrollPane getOriginalScrollPane() {
		if (originalScrollPane == null) {
			originalScrollPane = new CTableScrollPane();
			originalScrollPane.setLocation(6, 33);
			originalScrollPane.setSize(630, 146);
			originalScrollPane.setViewportView(getOriginalListTable());
		}
		return originalScrollPane;
	}

	/**
	 * オリジナル日付リストテーブルを取得します。
	 * 
	 * @return オリジナル日付リストテーブル
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<SistKgnuAllowTimeOriginalDateDataBean> getOriginalListTable() {
		if (originalListTable == null) {
			originalListTable = new CListTable<SistKgnuAllowTimeOriginalDateDataBean>();
			originalListTable.setRowHeight(21);
			originalListTable.setColumnSelectionAllowed(false);
			originalListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// As in the date-category table, rows are edited in place through their cells and are
			// not selected.
			originalListTable.setRowSelectionAllowed(false);
			// テーブルのセルの幅は自由に設定できるようにします。
			originalListTable.setAutoResizeColumnWidth(false);
			originalListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// テーブルのカラムのソートは不可にします。
			originalListTable.setSortable(false);

			// テーブルのカラムの移動を不可にします。
			originalListTable.getTableHeader().setReorderingAllowed(false);

			// 削除ボタン
			originalListTable.addDeleteButton(
					"sistkgnu.allowtime.column.delete", "delete",
					new CListSelectedListener[] { new CListSelectedListener() {
						@Override
						public void selected(CListSelectedEvent e) {
							deleteButtonAction(e.getModelIndex());
						}
					} });

			// 日付のカラム
			originalListTable
					.addItem(
							"sistkgnu.allowtime.column.date",
							new DateFormatOperator(
									"sstyykdy",
									MessageManager
											.getMessage("sistkgnu.allowtime.column.format.date")));

			// 許可時間期間設定のカラム
			originalListTable
					.addInputItem(
							"sistkgnu.title.parameter.allowTimeTerm",
							"timeBean",
							new InputComponentCreator<SistKgnuAllowTimeOriginalDateDataBean>() {
								@Override
								public JComponent create(
										int row,
										String propertyName,
										ItemPropertyOperator<SistKgnuAllowTimeOriginalDateDataBean> operator,
										SistKgnuAllowTimeOriginalDateDataBean data) {
									operator
											.setHorizontalAlignment(SwingConstants.CENTER);
									// This uses the same editor factory as the date-category
									// table, so both tabs edit the timeBean property with
									// identically configured from/to panels.
									JComponent component = createAllowTimeTermSettingComponent(propertyName);
									return component;
								}
							});

			// The widths 21 + 100 + 500 = 621 cover the delete, date and time columns and fit
			// inside the 630-wide scroll pane.
			originalListTable.getColumnModel().getColumn(0).setPreferredWidth(21);
			originalListTable.getColumnModel().getColumn(1)
					.setPreferredWidth(100);
			originalListTable.getColumnModel().getColumn(2)
					.setPreferredWidth(500);
		}
		return originalListTable;
	}

	/**
	 * 削除ボタンのアクションメソッドです。
	 * 
	 * @param modelIndex モデルのインデックス
	 */
	protected void deleteButtonAction(int modelIndex) {
		// テーブルから１行削除
		getOriginalListTable().removeData(modelIndex);
	}

	/**
	 * マッピングデータを要求データに作成します。RequestMapperの実装です。
	 * テーブルの内容をBeanにマッピングします。
	 * 
	 * @param <T> 要求データの型
	 * @param request 要求データ 
	 * @return 要求データ
	 * @throws IllegalArgumentException 引数のクラスが対応していない場合
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Only SistKgnuAllowTimeTermDataBean is filled in. Any other request object is returned
		// untouched.
		if (request instanceof SistKgnuAllowTimeTermDataBean) {
			// 許可時間期間データBean
			SistKgnuAllowTimeTermDataBean dataBean = (SistKgnuAllowTimeTermDataBean) request;

			// クリア
			dataBean.clear();

			// （授業日数）コンボボックスを保持します。
			if (getJgydyscdComboBox().isSelected()) {
				// jgydyscd is set only when an item is selected, so with the blank entry it keeps
				// whatever value clear() left.
				dataBean.setJgydyscd(getJgydyscdComboBox().getSelectedCode()
						.getComp_id().getCodeNo());
			}

			// 日付区分テーブルのEditorパネルに入力されている項目を、テーブルデータへ反映させます。
			getHidukebunruiListTable().commit();

			// テーブルのデータを取得し、それをDataBeanのListとして格納します。
			List<SistKgnuAllowTimeHidukebunruiDataBean> hidukebunruiList = getHidukebunruiListTable()
					.getDataList();
			// commit runs before getDataList so that values still held in the open cell editors
			// reach the row beans before they are added to the request.
			dataBean.getHidukebunruiDataBeanList().addAll(hidukebunruiList);

			// オリジナル日付テーブルのEditorパネルに入力されている項目を、テーブルデータへ反映させます。
			getOriginalListTable().commit();

			// テーブルのデータを取得し、それをDataBeanのListとして格納します。
			List<SistKgnuAllowTimeOriginalDateDataBean> originalDateList = getOriginalListTable()
					.getDataList();
			// The original-date rows are added in table order: sorted by date if loaded through
			// setOriginalDateTableData, otherwise in the order they were added.
			dataBean.getOriginalDateDataBeanList().addAll(originalDateList);
		}

		// The same object that was passed in is returned, now holding the mapped values.
		return request;
	}

	/**
	 * 許可時間期間データを応答データから取得して、マッピングします。
	 * 
	 * @param <T> 許可時間期間データ
	 * @param response 応答データ 
	 * @return 許可時間期間データ 
	 * @throws IllegalArgumentException 引数のクラスが対応していない場合
	 */
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {

		// 引数値が許可時間期間データと分かった場合
		if (response instanceof SistKgnuAllowTimeTermDataBean) {
			// データBean
			SistKgnuAllowTimeTermDataBean dataBean = (SistKgnuAllowTimeTermDataBean) response;

			// （授業日数）コンボボックスを設定します。
			if (StringUtil.notEmpty(dataBean.getJgydyscd())) {
				// A non-empty code selects the matching combo item. An empty or null code falls
				// through to the blank entry at index 0.
				getJgydyscdComboBox().setSelectedCode(dataBean.getJgydyscd());
			} else {
				// Displayをチェックしているので、空白行が0にあるはず。
				getJgydyscdComboBox().setSelectedIndex(0);
			}

			// 日付区分テーブルにDataBeanListのデータを設定します。
			setHidukebunruiTableData(dataBean.getHidukebunruiDataBeanList());

			// オリジナル日付テーブルにDataBeanListのデータを設定します。
			if (CollectionUtil.notEmpty(dataBean.getOriginalDateDataBeanList())) {
				// When the response list is empty this call is skipped. The original-date table
				// then keeps its earlier rows, unless the both-empty branch below resets it.
				setOriginalDateTableData(dataBean.getOriginalDateDataBeanList());
			}
			// 日付区分とオリジナル日付が空の場合
			if (CollectionUtil.isEmpty(dataBean.getHidukebunruiDataBeanList())
					&& CollectionUtil.isEmpty(dataBean
							.getOriginalDateDataBeanList())) {
				// 初期化
				setDefaultData();
			}
		} else {
			// 初期化
			setDefaultData();
		}
		// For any other response type the panel is reset to its defaults, and the object is
		// returned unchanged.
		return response;
	}

	/**
	 * 許可時間期間設定のコンポーネントを作成します。
	 * 
	 * @param mappingPropertyName マッピングするプロパティ名
	 * @return JComponent コンポーネント
	 */
	protected JComponent createAllowTimeTermSettingComponent(
			String mappingPropertyName) {

		// The from and to display names come from message resources and are handed to the panel
		// with setFromToNames.
		String fromName = MessageManager
				.getMessage("sistkgnu.allowtime.operator.timefrom");
		String toName = MessageManager
				.getMessage("sistkgnu.allowtime.operator.timeto");

		// FROMTO時使うコンポボックスを取得する
		SistKgnuTimeComboBoxFromToPanel timeComboBoxFromToPanel = new SistKgnuTimeComboBoxFromToPanel();
		timeComboBoxFromToPanel.setFromToNames(fromName, toName);

		// マッピングプロパティを指定する
		timeComboBoxFromToPanel.setMappingPropertyName(mappingPropertyName);

		// These four names bind the hour and minute combos to the properties of the bean found
		// under mappingPropertyName.
		timeComboBoxFromToPanel.setMappingPropertyNames("fromHour",
				"fromMinute", "toHour", "toMinute");

		// FromToのチェックを行うように設定します。
		timeComboBoxFromToPanel.setSkipFromToCheck(false);
		// FromToが同値のチェックをスキップに設定します。
		timeComboBoxFromToPanel.setSkipFromToEqualCheck(true);

		// Each call builds a new panel, so no editor component is shared between rows or tables.
		return timeComboBoxFromToPanel;
	}

	/**
	 * 画面を初期状態にします。 すべてのテーブルを空にします。
	 */
	protected void setDefaultData() {
		// 日付区分テーブル
		getHidukebunruiListTable().clear();
		// オリジナル日付テーブル
		getOriginalListTable().clear();

		// Passing an empty list still yields one row per date category, each with an empty
		// TimeFromToBean. The date-category table is therefore never left empty after a reset.
		setHidukebunruiTableData(Collections.EMPTY_LIST);
	}

	/**
	 * 日付区分テーブルにデータを設定します。
	 * 
	 * @param initDataList 許可時間期間データ初期値リスト
	 */
	protected void setHidukebunruiTableData(
			List<SistKgnuAllowTimeHidukebunruiDataBean> initDataList) {

		// A null list is rejected, but an empty list is allowed and produces rows with empty times
		// only.
		Assert.notNull(initDataList);

		// テーブルのリストを削除します。
		getHidukebunruiListTable().clear();

		// 変換用マップを作成
		Map<String, TimeFromToBean> initMap = new HashMap<String, TimeFromToBean>();
		// The map is keyed by datebnkn. A later entry with the same key replaces an earlier one,
		// and entries whose key matches no category value are dropped below.
		for (SistKgnuAllowTimeHidukebunruiDataBean initBean : initDataList) {
			initMap.put(initBean.getDatebnkn(), initBean.getTimeBean());
		}

		// 日付分類の区分値のリストを取得します。
		Kubun[] kubuns = KubunJikanCategory.HIDUKEBUNRUI.getKubuns();
		// 日付種別のリストテーブルに作成したリストをセットします。
		for (Kubun kubun : kubuns) {
			// 添付データ作成
			SistKgnuAllowTimeHidukebunruiDataBean bean = new SistKgnuAllowTimeHidukebunruiDataBean();

			// 日付区分
			bean.setDatebnkn(kubun.getValue());
			// 時間
			if (initMap.containsKey(kubun.getValue())) {
				// For example, if the input holds a time only for category value A, row A receives
				// that bean and every other category row gets a new empty TimeFromToBean. Row
				// order follows getKubuns, not the input list.
				bean.setTimeBean(initMap.get(kubun.getValue()));
			} else {
				TimeFromToBean timeBean = new TimeFromToBean();
				bean.setTimeBean(timeBean);
			}

			// データ設定
			getHidukebunruiListTable().addData(bean);
		}
	}

	/**
	 * オリジナル日付テーブルにデータを設定します。
	 * 
	 * @param initDataList 許可時間期間データ初期値リスト
	 */
	protected void setOriginalDateTableData(
			List<SistKgnuAllowTimeOriginalDateDataBean> initDataList) {

		// A null list is rejected. An empty list still clears the table and leaves it empty.
		Assert.notNull(initDataList);

		// テーブルのリストを削除します。
		getOriginalListTable().clear();

		// 時間がnullの場合、TimeFromToBeanにnewの処理
		for (SistKgnuAllowTimeOriginalDateDataBean initBean : initDataList) {
			// The null check and replacement are applied to the caller's own beans, so the
			// passed-in objects are changed in place.
			if (initBean.getTimeBean() == null) {
				// An empty bean gives the row's time editor something to bind to, matching what
				// executeAddButton creates for new rows.
				TimeFromToBean timeBean = new TimeFromToBean();
				initBean.setTimeBean(timeBean);
			}

		}

		// データを安全に日付昇順にソートするために接続データをコピーしたListにします。
		List<SistKgnuAllowTimeOriginalDateDataBean> copyData = new ArrayList<SistKgnuAllowTimeOriginalDateDataBean>(
				initDataList);

		// 日付で昇順ソート
		Collections.sort(copyData);

		// ソート後のデータを登録
		getOriginalListTable().setDataList(copyData);
	}

	/**
	 * 各データをクリアします。
	 */
	@Override
	public void clear() {
		// Messages kept in memory are not part of the components that super.clear handles, so they
		// are cleared separately here.
		super.clear();
		getMessageViewerOnMemory().clear();
	}

	/**
	 * メモリ上メッセージ管理を取得します。
	 * 
	 * @return メモリ上メッセージ管理
	 */
	protected MessageViewerOnMemory getMessageViewerOnMemory() {
		// Created on first use, so clear() and the add handlers all share one instance.
		if (messageViewerOnMemory == null) {
			messageViewerOnMemory = new MessageViewerOnMemory();
		}
		return messageViewerOnMemory;
	}

	/**
     * 選択条件を取得します。
     * 
     * @return 選択条件
     */
	public SistKgnuConditionBean getSelectedCondition() {
		// Returns whatever the caller last stored with setSelectedCondition, or null if nothing
		// was set.
		return selectedCondition;
	}

	/**
     * 選択条件を設定します。
     * 
     * @param selectedCondition 選択条件
     */
	public void setSelectedCondition(SistKgnuConditionBean selectedCondition) {
		this.selectedCondition = selectedCondition;
	}
}
