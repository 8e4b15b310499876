/*
 * Swing panel that keeps an editable list of staff records: the user enters staff numbers in a
 * selector panel, the add button looks them up through the application service and appends the
 * results, and each row's delete button removes one after confirmation. mappingFromResponse loads
 * the initial list for a Haisn's sequence number and records it as the baseline that isChanged
 * compares against by kyosyoid. Every change to the list should be followed by updating the count
 * label and recomputing the row alarm colours, which mark records with no mail address. The
 * maximum number of rows and the download dialog identifier are read from the user environment
 * when the panel is built.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.ui.swing;

import com.belnonex.campus.domain.Haisn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.kyotu.cmst.msgu.app.CmstMsguAppService;
import com.belnonex.campus.system.kyotu.cmst.msgu.bean.CmstMsguKyosyResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 教職員情報パネル
 * <br>
 * <br>・教職員情報一覧テーブルと指定ボタンで構成されます
 * 
 */
public class CmstMsguKyosyListPanel extends CPanel implements ResponseMapper, StateChangeChecker {

	private static final long serialVersionUID = -96905905334164224L;

	/**
	 * Environment key for the maximum row count that the add button may reach; it is read once in
	 * initialize into addcount.
	 */
	private static final String ADDCOUNT_KEY = "addcount";

	/**
	 * Environment key for the identifier of the function dialog that the download button opens.
	 */
	private static final String KYOSYDLDIALOG_KEY = "kyosydldialog";

	/** 一覧表のカラムサイズ */
	private static final int[] COLSIZE = { 30, 120, 555, 147 };

	/** 削除ボタン列のカラム番号 */
	private static final int DELETE_COL_COLUMN = 0;

	private CItemLabel staffNoItemLabel;

	private CButton addButton;

	private CButton kyosyDownloadButton;



	private StaffNoVariousPanel staffNoVariousPanel;

	private CTableScrollPane kyosyListTableScrollPane;

	private CLabel kyosyCountLabel;

	private CListTable<CmstMsguKyosyResponse> kyosyListTable;

	/** 状態の変化を確認するクラス */
	private BeanListStateChangedChecker<CmstMsguKyosyResponse> changedChecker;

	/** 追加できる件数 */
	private Integer addcount;

	/** ダウンロードダイアログ */
	private String kyosydldialog;

	/**
	 * コンストラクタ
	 */
	public CmstMsguKyosyListPanel() {
		initialize();
	}

	/**
	 * 画面を構築します。
	 */
	protected void initialize() {
		// Child components are placed with explicit locations and sizes rather than a layout
		// manager.
		setSize(new Dimension(925, 219));

		this.add(getStaffNoItemLabel(), null);
		this.add(getKyosyDownloadButton(), null);
		this.add(getStaffNoVariousPanel(), null);
		this.add(getAddButton(), null);
		// Building the scroll pane also builds the table, because the pane's getter installs the
		// table as its viewport view.
		this.add(getKyosyListTableScrollPane(), null);
		this.add(getKyosyCountLabel(), null);
		// Sets the count label to 0 before any data is loaded, so the label never shows an empty
		// message.
		setKyosyCount(0);
		setTableAlarmColor();

		// These values are read once, so a change in the environment only takes effect on a newly
		// built panel.
		addcount = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, ADDCOUNT_KEY);
		kyosydldialog = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, KYOSYDLDIALOG_KEY);

	}

	/**
	 * 教員数表示用ラベルを構築します。
	 * 
	 * @return 教員数表示用ラベル
	 */
	protected CLabel getKyosyCountLabel() {
		if (kyosyCountLabel == null) {
			kyosyCountLabel = new CLabel();
			kyosyCountLabel.setLocation(new Point(6, 9));
			kyosyCountLabel.setSize(new Dimension(150, 21));
		}
		return kyosyCountLabel;
	}

	/**
	 * 職員番号ラベルを構築します。
	 * 
	 * @return 職員番号ラベル
	 */
	protected CItemLabel getStaffNoItemLabel() {
		if (staffNoItemLabel == null) {
			staffNoItemLabel = new CItemLabel();
			staffNoItemLabel.setLocation(new Point(348, 9));
			staffNoItemLabel.setMessage("cmstmsgu.ilabel.staffNo");
		}
		return staffNoItemLabel;
	}

	/**
	 * 教員数表示用ラベルを教員数に従って更新します。
	 */
	protected void updateKyosyCount() {
		// The count always comes from the table's current data list, so it stays correct after
		// adds, removes and replacements.
		setKyosyCount(getKyosyList().size());
	}

	/**
	 * 教員数表示用ラベルを設定します。
	 * 
	 * @param kyosyCount 教員数
	 */
	protected void setKyosyCount(int kyosyCount) {
		getKyosyCountLabel().setMessageWithParams("cmstmsgu.label.kyosycount", new Object[] { kyosyCount });
	}

	/**
	 * 教員一覧を取得します。
	 * 
	 * @return 教員一覧
	 */
	protected List<CmstMsguKyosyResponse> getKyosyList() {
		return getKyosyListTable().getDataList();
	}

	/**
	 * 教員IDの一覧を取得します。
	 * 
	 * @return 教員ID一覧
	 */
	protected List<Integer> getKyosyoidList() {
		// A new list is built on each call, so callers that check contains against it see rows
		// added moments earlier.
		List<Integer> selectedKyosyoidList = new ArrayList<Integer>();
		for (CmstMsguKyosyResponse kyosy : getKyosyList()) {
			selectedKyosyoidList.add(kyosy.getKyosyoid());
		}
		return selectedKyosyoidList;
	}

	/**
	 * 教員一覧を設定します。
	 * 
	 * @param kyosyList 教員一覧
	 */
	protected void setKyosyList(List<CmstMsguKyosyResponse> kyosyList) {
		// After the data is replaced, the count and the alarm colours are recalculated, because
		// the colours are keyed by row index.
		getKyosyListTable().setDataList(kyosyList);
		updateKyosyCount();
		setTableAlarmColor();
	}

	/**
	 * 種別選択パネルを構築します。
	 * 
	 * @return 職員番号種別パネル
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(new Point(435, 9));
			// FORWARD is not offered as a selectable mode here, although
			// isStaffNoVariousFieldEmpty handles it.
			staffNoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {SearchConditionInputMode.FILE, SearchConditionInputMode.SINGLE
                    , SearchConditionInputMode.MULTI});
			staffNoVariousPanel.addSearchButtonActionLisner(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Just before each search, the staff already in the list are passed as
					// exclusions, so they are left out of the search.
					getStaffNoVariousPanel().setExceptedKyosyoids(getKyosyoidList());
				}
			});
		}
		return staffNoVariousPanel;
	}

	/**
	 * 教員ダウンロードボタンを構築します。
	 * 
	 * @return 教員ダウンロードボタン
	 */
	protected CButton getKyosyDownloadButton() {
		if (kyosyDownloadButton == null) {
			kyosyDownloadButton = new CButton();
			kyosyDownloadButton.setLocation(new Point(192, 6));
			kyosyDownloadButton.setMessage("cmstmsgu.button.kyosydownload");
			kyosyDownloadButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 教員ダウンロードボタン押下
					displayKyosyDlDialog();
				}
			});
		}
		return kyosyDownloadButton;
	}

	/**
	 * 教員ダウンロードボタンを押下した場合の処理を行います。
	 * 
	 */
	protected void displayKyosyDlDialog() {
		// The dialog is identified by the string read from the environment and is owned by this
		// panel's parent frame.
		FunctionDialog dialog = new FunctionDialog(getKyosydldialog(), UnyouUtil.getUnyou(), SwingUtil.getParentFrame(this));
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before setVisible, so setVisible(true) blocks until the user closes the
		// dialog.
		dialog.setModal(true);
		dialog.setVisible(true);
	}

	/**
	 * 追加ボタンを構築します。
	 * 
	 * @return 追加ボタン
	 */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(843, 6));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 追加ボタン押下
					displayKyosyDialog();
				}
			});
		}
		return addButton;
	}

	/**
	 * 種別選択部の職員番号で教員を検索し、一覧に追加します。
	 * 
	 */
	protected void displayKyosyDialog() {
		// メッセージクリア
		getMessageViewer().clear();

		// 種別選択部妥当性チェック
		if (SwingUtil.verifyStates(getMessageViewer(), new Component[] { getStaffNoVariousPanel() }) == false) {
			// Validation errors are already in the message viewer, so only the error dialog is
			// shown and nothing is looked up.
			SwingUtil.showErrorInfoDialog(CmstMsguKyosyListPanel.this);
			return;
		}

		// 種別選択部の職員番号一覧を取得し、未入力でないことをチェック
		String[] staffNos = getStaffNoVariousPanel().getInputValues();
		// The array fetched above is only used once this check passes, so the service is never
		// called with an empty input.
		if (isStaffNoVariousFieldEmpty()) {
			// ＜エラーメッセージ＞
			// この「職員番号」は必須です。入力してください。
			MessageUtil.addErrorMessage(getMessageViewer(), getStaffNoVariousPanel(), "cmstmsgu.msg.errorrequired",
					new Object[] { getStaffNoItemLabel().getText() });

			SwingUtil.showErrorInfoDialog(CmstMsguKyosyListPanel.this);
			return;
		}

		List<CmstMsguKyosyResponse> responseList = getCmstMsguAppService().findKyosyListByStaffNos(Arrays.asList(staffNos));
		// If no staff match the entered numbers, the list is left unchanged and an error is
		// reported against the selector panel.
		if (responseList.size() == 0) {
			// 抽出された教員が0件の場合
			MessageUtil.addErrorMessage(getMessageViewer(), getStaffNoVariousPanel(), "cmstmsgu.msg.errornoexistkyosy",
					new Object[] {});

			SwingUtil.showErrorInfoDialog(CmstMsguKyosyListPanel.this);

			return;
		}

		// メッセージクリア
		getMessageViewer().clear();

		// 一覧に追加
		for (CmstMsguKyosyResponse response : responseList) {
			// 既に存在する場合は登録しません。
			if (getKyosyoidList().contains(response.getKyosyoid())) {
				// The id list is rebuilt on every iteration, so a record returned twice by the
				// service is added only once.
				continue;
			}

			// 追加できる件数を超える場合は警告して中断
			if (getAddcount().compareTo(getKyosyList().size()) <= 0) {
				MessageUtil.addWarnMessage(getMessageViewer(), null, "cmstmsgu.msg.excesserror.kyosy",
						new Object[] { getAddcount() });
				break;
			}

			addKyosy(response);
		}

		// Rows added with addData are committed before sorting and redisplay; the sort and refresh
		// below work on the committed list.
		getKyosyListTable().commit(); // 一旦全てのデータをコミット

		// コミット後に並び順をソート
		sortList(getKyosyList());

		// 一覧の表示更新
		setKyosyList(getKyosyList());

	}

	/**
	 * 教員一覧テーブルのセルにアラーム色を設定します
	 * 
	 * @return アラーム色を設定した行がある場合true
	 */
	protected boolean setTableAlarmColor() {
		// The colour map is keyed by row index, so it is cleared and rebuilt in full rather than
		// patched, or colours would stay on rows that moved.
		getKyosyListTable().getRowBgColorMap().clear();
		getKyosyListTable().getSelectedRowBgColorMap();
		boolean result = false;

		//メールアドレスを含まない条件を満たす場合色を設定します
		for (int i = 0; i < getKyosyListTable().getDataList().size(); i++) {
			if (StringUtil.isEmpty(getKyosyListTable().getDataList().get(i).getMailAdd())) {
				// Each row whose mail address is empty gets a light red background; the warning
				// below is added once, however many rows match.
				getKyosyListTable().getRowBgColorMap().put(i, new Color(255, 190, 190));
				result = true;
			}
		}

		//アラーム色がついた場合、メッセージを表示します
		if (result) {
			MessageUtil.addWarnMessage(getMessageViewer(), getKyosyListTable(), "cmstmsgu.msg.maladdnonewarn.kyosy", new Object[] {});
		}

		return result;
	}

	/**
	 * 種別選択部の職員番号が未入力かを判定します。
	 * 
	 * @return 職員番号の値が無い場合はtrue (単数検索の場合は空文字列も未入力と判断)
	 */
	protected boolean isStaffNoVariousFieldEmpty() {
		SearchConditionInputMode mode = getStaffNoVariousPanel().getSelectedInputMode();
		// 種別選択部の入力方法が単数検索か逐次検索の場合は空文字列で判断
		if (SearchConditionInputMode.SINGLE.equals(mode) || SearchConditionInputMode.FORWARD.equals(mode)) {
			if (StringUtil.isEmpty(getStaffNoVariousPanel().getSinglePanel().getInputedValue())) {
				return true;
			}
		}
		if (getStaffNoVariousPanel().getInputValues().length == 0) {
			return true;
		}
		return false;
	}

	/**
	 * 教員一覧スクロールペインを構築します。
	 * 
	 * @return 教員一覧スクロールペイン
	 */
	protected CTableScrollPane getKyosyListTableScrollPane() {
		if (kyosyListTableScrollPane == null) {
			kyosyListTableScrollPane = new CTableScrollPane();
			// Creating the pane and assigning the field before setViewportView stops the two
			// getters from calling each other without end: when the table calls back into this
			// getter, it gets the existing pane.
			kyosyListTableScrollPane.setBounds(new Rectangle(6, 36, 913, 175));
			kyosyListTableScrollPane.setViewportView(getKyosyListTable());
		}
		return kyosyListTableScrollPane;
	}

	/**
	 * 教員一覧テーブルを構築します。
	 * 
	 * @return 教員一覧テーブル
	 */
	protected CListTable<CmstMsguKyosyResponse> getKyosyListTable() {
		if (kyosyListTable == null) {
			kyosyListTable = new CListTable<CmstMsguKyosyResponse>();
			kyosyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kyosyListTable.setAutoResizeColumnWidth(true);
			kyosyListTable.setEnabled(true);
			kyosyListTable.setRequestFocusEnabled(true);
			kyosyListTable.setOpaque(true);
			kyosyListTable.setColumnSelectionAllowed(false);
			kyosyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kyosyListTable.setShowGrid(true);
			kyosyListTable.setShowHorizontalLines(true);
			kyosyListTable.setShowVerticalLines(true);
			kyosyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));


			// The table gets a reference back to its scroll pane, and that getter returns the
			// existing instance.
			kyosyListTable.setPane(getKyosyListTableScrollPane());
			kyosyListTable.setSortable(true);
			kyosyListTable.addDeleteButton("cmstmsgu.label.delete", "delete",
					new CListSelectedListener[] { new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							// The event source is the row's bean, which is passed to removeKyosy;
							// that method asks for confirmation before deleting.
							CmstMsguKyosyListPanel.this.removeKyosy((CmstMsguKyosyResponse) e.getSource());
						}
					} });
			// Beanプロパティ
			kyosyListTable.addItem("cmstmsgu.label.staffNo", "staffNo");
			kyosyListTable.addItem("cmstmsgu.label.shimeiC", "shimeiC");
			kyosyListTable.addKubunItem("cmstmsgu.label.kyosyokn", "kyosyokn", KubunCommonCategory.KYOUSYOKUIN);

			// Column 0 holds the delete buttons, so sorting on it is turned off.
			kyosyListTable.setDisableSortColumn(DELETE_COL_COLUMN);
		}
		// カラム幅設定
		for (int i = 0; i < COLSIZE.length; i++) {
			kyosyListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}

		return kyosyListTable;
	}

	/**
	 * 選択された教員を一覧から削除します。
	 * 
	 * @param kyosy 教員
	 */
	protected void removeKyosy(final CmstMsguKyosyResponse kyosy) {
		// 確認ダイアログを表示する。
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage(getLocale(), "cmstmsgu.msg.deletelistD", new Object[] {}),
				MessageManager.getMessage(getLocale(), "cmstmsgu.title.deleteD", new Object[] {}),
				JOptionPane.YES_NO_OPTION);

		// YESの場合のみ削除
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		getKyosyListTable().removeData(kyosy);

		// 教員数表示の更新
		updateKyosyCount();

		// テーブルのアラーム色更新
		setTableAlarmColor();

		return;

	}

	/**
	 * 新たに教員を追加します。
	 * 
	 * @param kyosy 教員
	 */
	protected void addKyosy(CmstMsguKyosyResponse kyosy) {
		// Only the count is updated here; the caller, displayKyosyDialog, refreshes the sort and
		// the colours after its loop.
		getKyosyListTable().addData(kyosy);
		updateKyosyCount();
	}

	/**
	 * リストをソートします。
	 * 
	 * @param list 対象リスト
	 */
	protected void sortList(List<CmstMsguKyosyResponse> list) {
		// Sorts the given list in place by its staffNo bean property, so the caller's list is
		// reordered.
		Collections.sort(list, new BeanComparator("staffNo"));
	}

	/**
	 * {@inheritDoc}
	 * <br>実装説明：指定されたresponseの配信シーケンス番号に従って、教職員の一覧を設定します。
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The response must be a non-null Haisn; otherwise Assert rejects it before any state
		// changes.
		Assert.notNull(response, "responseにnullは指定できません");
		Assert.isTrue(response instanceof Haisn, "responseがHasinではありません");

		// 配信シーケンス番号からリストをセットします。
		Integer haiseqno = ((Haisn) response).getHaiseqno();
		List<CmstMsguKyosyResponse> kyosyList;
		if (haiseqno != null) {
			kyosyList = getCmstMsguAppService().findKyosyList(haiseqno);
			// 職員番号順に並び替え
			sortList(kyosyList);
		} else {
			// With no sequence number, the panel shows an empty list, and that empty list becomes
			// the baseline for change checks.
			kyosyList = new ArrayList<CmstMsguKyosyResponse>();
		}
		// 一覧に設定します。
		setKyosyList(kyosyList);

		// 変更チェック用Beanの設定
		changedChecker = new BeanListStateChangedChecker<CmstMsguKyosyResponse>();
		// Only kyosyoid is compared, so reordering or changes to other fields do not count as a
		// change.
		changedChecker.setPropertyNames(new String[] { "kyosyoid" });
		// The baseline is taken after setKyosyList, so it is the same list the table shows.
		changedChecker.setBeforeBeanList(getKyosyList());

		// 職員番号種別パネルをクリア
		getStaffNoVariousPanel().clear();

		return response;
	}

	/**
	 * {@inheritDoc}
	 * <br>実装説明：設定時の教員一覧から教員IDが変化しているかを返します。
	 */
	@Override
	public boolean isChanged() {
		// 状態の変化を確認
		return changedChecker.isChanged(getKyosyList());
	}

	/**
	 * 教員が設定されているかを返します。
	 * 
	 * @return boolean 教員が設定されている場合true
	 */
	protected boolean isTaisyousyaSet() {
		// Returns false for a null or empty list and true once at least one staff record is
		// listed.
		if (ListUtil.isEmpty(getKyosyList())) {
			return false;
		}
		return getKyosyList().size() > 0;
	}

	/**
	 * アプリケーションサービスを返します。
	 * 
	 * @return アプリケーションサービス
	 */
	protected CmstMsguAppService getCmstMsguAppService() {
		// The service is looked up in the registry on every call; nothing is cached in this panel.
		return (CmstMsguAppService) ApplicationServiceRegistry.getServiceObject(CmstMsguAppService.class);
	}

	/**
	 * 追加できる件数を返します.
	 * 
	 * @return 追加できる件数
	 */
	protected Integer getAddcount() {
		return addcount;
	}

	/**
	 * ダウンロードダイアログを返します.
	 * 
	 * @return ダウンロードダイアログ
	 */
	protected String getKyosydldialog() {
		return kyosydldialog;
	}

}
