/*
 * Shows the send history of one record as a single-selection, unsortable table and opens a dialog
 * listing the targets of a chosen history row. mappingFromResponse takes an AKsmst, copies its
 * AKsmrk rows into a new list (empty when the collection is null), sorts them newest first by
 * sousindy and loads the table. The select button and a double-click on a row both call
 * executeFindAKsmrkListAction, which copies the row's key into a SskkMssuSendHistoryRequest, asks
 * the registry-provided service for the targets and shows them in a modal dialog. The table and
 * its scroll pane are built lazily and call each other's getters during construction.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.AKsmrk;
import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.sseki.sskk.mssu.app.SskkMssuAppService;
import com.belnonex.campus.system.sseki.sskk.mssu.bean.SskkMssuSendHistoryRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ReverseComparator;

/**
 * 「SSKMssu」送信履歴確認画面のパネルです。
 */
public class SskkMssuHistoryPanel extends CPanel implements ResponseMapper {

	/**	serialVersionUID */
	private static final long serialVersionUID = -2485537936415502410L;

	/** 送信済み一覧　列幅 */
	private static final int[] COLSIZE_SENDHISTORYLIST = {21, 400, 500};

	/** 送信済み一覧 */
	private CTableScrollPane sendHistoryListTableScrollPane;
	private CListTable<AKsmrk> sendHistoryListTable;

	/**
	 * Set on each mappingFromResponse call to the record whose history is shown.
	 */
	private AKsmst selectedData;

	/**
	 * デフォルトコンストラクタ。
	 */
	public SskkMssuHistoryPanel() {
		super();
		initialize();
	}

	/**
	 * 画面項目の初期化
	 */
	protected void initialize() {
		// Adding the scroll pane builds the table and its three columns, so the widths can only be
		// applied after this call.
		this.add(getSendHistoryListTableScrollPane());
		resizingSendHistoryListTable();
	}

	/**
	 * 送信済み一覧のスクロールペインを返します。<br>
	 *
	 * @return 送信済み一覧のスクロールペイン
	 */
	protected CTableScrollPane getSendHistoryListTableScrollPane() {
		if(sendHistoryListTableScrollPane == null) {
			// The field is assigned before setViewportView because getSendHistoryListTable calls
			// back into this getter for setPane. The callback then finds this pane already built
			// and does not create a second one.
			sendHistoryListTableScrollPane = new CTableScrollPane();
			sendHistoryListTableScrollPane.setLocation(new Point(6, 6));
			sendHistoryListTableScrollPane.setSize(new Dimension(907, 236));
			sendHistoryListTableScrollPane.setViewportView(getSendHistoryListTable());
		}
		return sendHistoryListTableScrollPane;
	}

	/**
	 * 送信済み一覧のテーブルを返します。<br>
	 *
	 * @return 送信済み一覧のテーブル
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<AKsmrk> getSendHistoryListTable() {
		// Only creation is guarded by this check; the column widths below are reapplied on every
		// call, including calls that return the cached table.
		if(sendHistoryListTable == null) {
			sendHistoryListTable = new CListTable<AKsmrk>();
			// 列幅の自動調整を有効にする
			sendHistoryListTable.setAutoResizeColumnWidth(true);
			// 選択モード : 単一選択のみ可能
			sendHistoryListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// 有効
			sendHistoryListTable.setEnabled(true);
			// ソートしない
			sendHistoryListTable.setSortable(false);
			// カラム移動不可
			sendHistoryListTable.getTableHeader().setReorderingAllowed(false);
			//ボタンの選択を可能に
			sendHistoryListTable.setRequestFocusEnabled(true);
			//不透明
			sendHistoryListTable.setOpaque(true);
			// 列選択不可
			sendHistoryListTable.setColumnSelectionAllowed(false);
			// データが無くても罫線の表示を行うよう
			sendHistoryListTable.setShowGrid(true);
			sendHistoryListTable.setShowHorizontalLines(true);
			sendHistoryListTable.setShowVerticalLines(true);
			// サイズ
			sendHistoryListTable.setSize(new Dimension(899, 80));
			//カーソル
			sendHistoryListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// 自動リサイズ設定
			sendHistoryListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// テーブルのスクロールペイン
			sendHistoryListTable.setPane(getSendHistoryListTableScrollPane());

			//選択ボタン設定
			sendHistoryListTable.addSelectButton("", "select", new CListSelectedListener[] {
				new CListSelectedListener() {
					public void selected(CListSelectedEvent e) {
						// The select button and the double-click listener below both open the same
						// target dialog for the clicked row.
						executeFindAKsmrkListAction((AKsmrk) e.getSource());
					}
				}
			});

			//送信済一覧のテーブルにカラムを設定します。
			//送信日
			sendHistoryListTable.addItem(
					"sskkmssu.title.sousindy",
					new DefaultPropertyOperator<AKsmrk>() {
						// The sent-date column shows sousindy converted to a string by DateUtil
						// rather than the raw timestamp.
						@Override
						public Object getProperty(AKsmrk data) {
							//送信日時を文字列に変換して渡す
							return DateUtil.convertTimeStampToString(data.getSousindy());
						}
					});

			//送信数
			sendHistoryListTable.addItem(MessageManager.getMessage("sskkmssu.title.sousnnum"),
					"sousnnum");

			sendHistoryListTable.addListDClickListener(new CListSelectedListener() {
				@Override
				public void selected(CListSelectedEvent e) {
					executeFindAKsmrkListAction((AKsmrk) e.getSource());
				}
			});
		}

		//カラムサイズの設定
		sendHistoryListTable.setColumnWidth(COLSIZE_SENDHISTORYLIST);

		return sendHistoryListTable;
	}

	/**
	 * メッセージ送信情報(AKsmrk単位)の送信対象を抽出し、一覧ダイアログを表示します。
	 *
	 * @param aksmrt 選択された送信履歴
	 */
	protected void executeFindAKsmrkListAction(AKsmrk aksmrt) {

		// The service lookup and query run before the dialog exists, so an exception here means no
		// dialog is shown.
		SskkMssuTaisyListDialog dialog = new SskkMssuTaisyListDialog(
				getSskkMssuAppService().findSendHistoryTargetList(createSendHistoryRequest(aksmrt)));

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// The dialog is made modal before setVisible(true), so that call blocks until the user
		// closes the list.
		dialog.setModal(true);
		dialog.setVisible(true);

	}

	/**
	 * 送信履歴から送信対象検索のリクエストを作成します。
	 *
	 * @param aksmrt 送信履歴
	 * @return 送信対象検索のリクエスト
	 */
	protected SskkMssuSendHistoryRequest createSendHistoryRequest(AKsmrk aksmrt) {
		SskkMssuSendHistoryRequest result = new SskkMssuSendHistoryRequest();

		//送信履歴のキー情報をリクエストにコピーして返す。
		PropertyUtil.copyProperty(
			result,
			aksmrt.getComp_id());

		return result;
	}

	/**
	 * 送信済み一覧テーブルの列幅を変更します。<br>
	 */
	protected void resizingSendHistoryListTable() {

		// Widths are applied by column position: index 0 is the select-button column (21), then
		// sent date (400), then send count (500), matching the order the columns are added. The
		// table must already have at least three columns.
		for(int i = 0; i < COLSIZE_SENDHISTORYLIST.length; i++) {
			getSendHistoryListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_SENDHISTORYLIST[i]);
		}
	}

	/* (非Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		//nullチェック
		Assert.notNull(response, "responseにnullは指定できません");

		// Null is rejected by the assert above; any other response must be an AKsmst. The same
		// response object is returned unchanged.
		selectedData = (AKsmst) response;

		//送信日でソート（降順）
		List<AKsmrk> aksmrkList;
		if (selectedData.getAKsmrks() != null) {
			// A copy is sorted so that the record's own collection keeps its order; a null
			// collection becomes an empty list, which leaves the table empty.
			aksmrkList = new ArrayList<AKsmrk>(selectedData.getAKsmrks());
		} else {
			aksmrkList = new ArrayList<AKsmrk>();
		}

		// ReverseComparator inverts the sousindy order, so rows sent on days 1, 3 and 2 appear as
		// 3, 2, 1.
		Collections.sort(aksmrkList, new BeanComparator("sousindy", new ReverseComparator()));

		getSendHistoryListTable().setDataList(aksmrkList);
		resizingSendHistoryListTable();

		return response;
	}

	/**
	 * サービスを取得します。
	 *
	 * @return サービス
	 */
	protected SskkMssuAppService getSskkMssuAppService() {
		// The service is fetched from the registry on every call, not cached in the panel.
		return ApplicationServiceRegistry.getServiceObject(SskkMssuAppService.class);
	}

}
