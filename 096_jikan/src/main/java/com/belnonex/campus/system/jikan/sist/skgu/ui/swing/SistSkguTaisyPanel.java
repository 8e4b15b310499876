/*
 * Swing panel that lists aggregation-target conditions (KSkggj), one row each, and keeps three
 * maps keyed by the same KSkggj objects: a combined request, a student-record request and a staff
 * request. mappingFromResponse loads the conditions, restores each saved request by file id, fills
 * the maps and takes a snapshot that isChanged later compares against. The add button, the row
 * select button and a double click open SkggTaisyJokenDialog modally. On OK, the maps, the table
 * and updateKSkggjSet are changed. mappingToRequest renumbers condition ids in display order. Two
 * further buttons open SistSkguTaisyListDialog to show the targets of either the registered or the
 * current conditions.
 */
package com.belnonex.campus.system.jikan.sist.skgu.ui.swing;

import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.domain.KSkggjPK;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindTaisyRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing.SkggTaisyJokenDialog;
import com.belnonex.campus.system.jikan.sist.skgu.bean.KSkggjsResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguTaisyouRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 集計対象パネル。
 *
 */
public class SistSkguTaisyPanel extends CPanel implements
		RequestMapper, ResponseMapper, StateChangeChecker {

	/** 操作タイプ*/
	public enum OPERATION_TYPE {
		/** 追加 */
		ADD,
		/** 更新 */
		UPDATE
	}

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SistSkguTaisyPanel.class);

	private static final long serialVersionUID = -2915771804395606734L;
	
	/** 集計対象条件リストのカラム幅 */
	private static final int[] COLSIZE = {21, 904};

	/** 集計対象条件リストのテーブルのスクロールペイン */
	private CTableScrollPane taisyoJokenListTableScrollPane;

	/** 集計対象条件リストのテーブル */
	private CListTable<KSkggj> taisyouJokenListTable;
	
	/**
	 * Each button is created lazily by its getter and laid out at a fixed position on the button
	 * row, which sits at y=6.
	 */
	private CButton currentConditionTargetButton;
	private CButton commitConditionTargetButton;
	private CButton addButton;
	
	/** 集計対象条件リストのレスポンス */
	private KSkggjsResponse kSkggjsResponse;

	/** 集計対象条件リクエストマップ */
	private Map<KSkggj, SkggFindTaisyRequest> jokenTaisyRequestMap;
	
	/** 集計対象条件リクエスト（学籍基本） */
	private Map<KSkggj, SkggFindGakseRequest> jokenGakseRequestMap;

	/** 集計対象条件リクエスト（教職員） */
	private Map<KSkggj, SkggFindKyosyRequest> jokenKyosyRequestMap;

	/** 変更対象（KSkggj）のセット */
	private Set<KSkggj> updateKSkggjSet;
	
	/** ダミーキー */
	private int dummyId = -1;
	
	/** 状態変更チェッカー(学籍) */
	private BeanListStateChangedChecker<SkggFindGakseRequest> gakseRequestCChecker = new BeanListStateChangedChecker<>();
	
	/** 状態変更チェッカー(教職員共通) */
	private BeanListStateChangedChecker<SkggFindKyosyRequest> kyosyRequestCChecker = new BeanListStateChangedChecker<>();
	
	/**
	 * コンストラクタ
	 */
	public SistSkguTaisyPanel() {
		// initialize adds the components and creates empty maps and an empty update set, so the
		// getters never return null, even before a response is mapped.
		initialize();
	}
	
	/**
	 * 現在の対象者条件リストを取得
	 * @return 学籍リクエストリスト
	 */
	public List<SkggFindGakseRequest> getCurrentGakseRequest() {
		// Walks the rows in table order and collects each row's student request. Rows with no
		// entry are skipped, such as conditions loaded without a file id. This list is what the
		// student checker snapshots and later compares.
		List<SkggFindGakseRequest> tmpList = new ArrayList<SkggFindGakseRequest>();
		for (KSkggj kSkggj  : getTaisyJokenListTable().getDataList()) {
			SkggFindGakseRequest request = getJokenGakseRequestMap().get(kSkggj);
			if (request != null) {
				tmpList.add(request);
			}
		}
		return tmpList;
	}

	/**
	 * 現在の対象者条件リストを取得
	 * @return 教職員共通リクエストリスト
	 */
	public List<SkggFindKyosyRequest> getCurrentKyosyRequest() {
		// Same walk as getCurrentGakseRequest, but collects the staff request of each row, in
		// table order.
		List<SkggFindKyosyRequest> tmpList = new ArrayList<SkggFindKyosyRequest>();
		for (KSkggj kSkggj  : getTaisyJokenListTable().getDataList()) {
			SkggFindKyosyRequest request = getJokenKyosyRequestMap().get(kSkggj);
			if (request != null) {
				tmpList.add(request);
			}
		}
		return tmpList;
	}
	

	/**
	 * 対象者条件リストマップを取得
	 * @return 学籍条件リストマップ
	 */
	public Map<KSkggj, SkggFindGakseRequest> getJokenGakseRequestMap() {
		// Returns the live field, not a copy, so callers that put into it change this panel's
		// state. mappingFromResponse replaces the map, so a reference held from before is no
		// longer the one the panel uses.
		return jokenGakseRequestMap;
	}

	/**
	 * 対象者条件リストマップを取得
	 * @return 教職員条件リストマップ
	 */
	public Map<KSkggj, SkggFindKyosyRequest> getJokenKyosyRequestMap() {
		return jokenKyosyRequestMap;
	}

	/**
	 * 対象者条件リストマップを取得
	 * @return 集計対象条件リクエストマップ
	 */
	public Map<KSkggj, SkggFindTaisyRequest> getJokenTaisyRequestMap() {
		return jokenTaisyRequestMap;
	}
	/**
	 * 集計対象条件リストのテーブルを取得
	 * @return 集計対象条件リストのテーブル
	 */
	public CListTable<KSkggj> getTaisyJokenListTable() {
		// The table is built once, but setColumnWidth below runs on every call, outside the null
		// check, so each getter call also resets the column widths to COLSIZE.
		if (taisyouJokenListTable == null) {
			taisyouJokenListTable = new CListTable<>();
			taisyouJokenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			taisyouJokenListTable.setAutoResizeColumnWidth(true);
			// 一覧表示用のテーブルの設定
			taisyouJokenListTable.setEnabled(true);
			taisyouJokenListTable.setSortable(false);
			
			taisyouJokenListTable.setRequestFocusEnabled(true);
			taisyouJokenListTable.setOpaque(true);
			taisyouJokenListTable.setColumnSelectionAllowed(false);
			taisyouJokenListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			taisyouJokenListTable.setShowGrid(true);
			taisyouJokenListTable.setShowHorizontalLines(true);
			taisyouJokenListTable.setShowVerticalLines(true);
			taisyouJokenListTable.setSize(new Dimension(899, 170));
			taisyouJokenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// The scroll pane getter assigns its field before it calls setViewportView, so during
			// the mutual lazy creation this call returns that same pane rather than building a
			// second one.
			taisyouJokenListTable.setPane(getTaisyoJokenListTableScrollPane());
			
			// Two columns are added, a select button and the condition name, matching the two
			// widths in COLSIZE (21 and 904).
			taisyouJokenListTable.addSelectButton("", "select",
					new CListSelectedListener[] { new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							// The event source is the row's KSkggj object itself, which is the key
							// used in all three maps.
							displayUpdateTaisyoJyokenDialog((KSkggj) e.getSource());
						}
					} });
			taisyouJokenListTable.addItem(MessageManager
					.getMessage("sistskgu.title.taisyojyoken"), "jokennam");
			//リストダブルクリック時の動作
		    taisyouJokenListTable.addListDClickListener(new CListSelectedListener() {
		        public void selected(CListSelectedEvent e) {
		            // 編集ダイアログを表示
		        	displayUpdateTaisyoJyokenDialog((KSkggj) e.getSource());
		        }
			});
		}
		// 一覧の列サイズを設定
		taisyouJokenListTable.setColumnWidth(COLSIZE);
		return taisyouJokenListTable;
	}
	
	/**
	 * updateKSkggjSetを取得（今回更新があるKSkggjのセット）
	 * @return KSkggjのSet
	 */
	public Set<KSkggj> getUpdateKSkggjSet() {
		return updateKSkggjSet;
	}
	
	/**
	 * Compares the current student and staff request lists with the snapshots taken at the end of
	 * mappingFromResponse. A change on either side counts as changed.
	 */
	@Override
	public boolean isChanged() {
		
		// 状態変更チェック
		return gakseRequestCChecker.isChanged(getCurrentGakseRequest())
			|| kyosyRequestCChecker.isChanged(getCurrentKyosyRequest());
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Expects a KSkggjsResponse. The cast fails for any other type, and the response is kept
		// for later use by the add dialog and the target-list dialogs.
		Assert.notNull(response, "responseにnullは指定できません");
		kSkggjsResponse = (KSkggjsResponse)response;
		List<KSkggj> kSkggjList;
		// A null list and an empty list both become a fresh empty list. Otherwise the list is
		// copied into a new ArrayList, so adding or removing rows does not change the response's
		// own list.
		if (isSizeKSkggjListNull(kSkggjsResponse.getKSkggjList())) {
			kSkggjList = new ArrayList<KSkggj>();
		} else {
			kSkggjList = new ArrayList<KSkggj>(kSkggjsResponse.getKSkggjList());
		}
		// All maps and the update set are replaced, dropping every earlier entry. dummyId is not
		// reset, so new rows keep getting lower ids.
		jokenTaisyRequestMap = new HashMap<>();
		jokenGakseRequestMap = new HashMap<>();
		jokenKyosyRequestMap = new HashMap<>();
		updateKSkggjSet = new HashSet<>();
		for (KSkggj kSkggj : kSkggjList) {
			try {
				// リクエストオブジェクトのファイル復元
				if (StringUtil.notEmpty(kSkggj.getFileId())) {
					SkggFindTaisyRequest taisyRequest
					= (SkggFindTaisyRequest) getObjectFileManager().restore(kSkggj.getFileId(),
																		    SkggFindTaisyRequest.class);
					// 対象者条件マップに登録
					getJokenTaisyRequestMap().put(kSkggj, taisyRequest);
					// 対象者条件（学籍）マップに登録
					getJokenGakseRequestMap().put(kSkggj, taisyRequest.getGakseRequest());
					// 対象者条件（教職員）マップに登録
					getJokenKyosyRequestMap().put(kSkggj, taisyRequest.getKyosyRequest());
				}
			} catch (ObjectStoreException e) {
				// ファイルの読み込みに失敗した場合
				logger.warn(e, "対象者条件の読み込みに失敗しました。（条件名=[%s]）", kSkggj.getJokennam());
				// On a restore failure the error is logged and shown, and empty requests are
				// stored so the row stays listed and editable. Those empty requests also become
				// part of the snapshot.
				MessageUtil.addErrorMessage(getMessageViewer(), null, MessageManager.getMessage("sistskgu.msg.readerror", kSkggj.getJokennam()));
				//空で埋める。
				getJokenTaisyRequestMap().put(kSkggj, new SkggFindTaisyRequest());
				getJokenGakseRequestMap().put(kSkggj, new SkggFindGakseRequest());
				getJokenKyosyRequestMap().put(kSkggj, new SkggFindKyosyRequest());
			}
		}
		// 集計対象条件リストに登録
		getTaisyJokenListTable().setDataList(kSkggjList);
		
		//カラム幅を設定
		getTaisyJokenListTable().setColumnWidth(COLSIZE);
		
		// 現在状態のキャプチャ（学籍）
		gakseRequestCChecker = new BeanListStateChangedChecker<>();
		// The snapshot is taken only after the maps are filled, and a new checker is made for each
		// load, so isChanged reports edits made since the latest response.
		gakseRequestCChecker.setBeforeBeanList(getCurrentGakseRequest());

		// 現在状態のキャプチャ（教職員共通）
		kyosyRequestCChecker = new BeanListStateChangedChecker<>();
		kyosyRequestCChecker.setBeforeBeanList(getCurrentKyosyRequest());

		// 戻り値生成
		return response;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Renumbers the joken id of every row 1..n in the order the view shows them. For example,
		// rows with ids 2, 5 and -2 (a new row) become 1, 2 and 3. The request argument itself is
		// returned unchanged.
		List<KSkggj> listViewOrderedList = getTaisyJokenListTable().getOrderedDataListByView();
		// 表示順にIDを付け直す
		for (int i = 0; i < listViewOrderedList.size(); i++) {
			listViewOrderedList.get(i).getComp_id().setJokenId(i + 1);
		}
		return request;
	}
	
	/**
	 * 対象者条件指定ダイアログ(新規)を開く
	 * @param gakseMap 対象者条件マップ(学籍)
	 * @param kyosyMap 対象者条件マップ(教職員共通)
	 */
	protected void displayNewTaisyoJyokenDialog(Map<KSkggj, SkggFindGakseRequest> gakseMap, 
 											  Map<KSkggj, SkggFindKyosyRequest> kyosyMap) {
		
		//ダミーの新規データを作成しダイアログに渡す。
		dummyId--;
		// dummyId starts at -1 and is decremented before use, so the first new row gets -2 and the
		// next gets -3. These negative ids stay apart from the 1-based ids that mappingToRequest
		// assigns.
		KSkggj newKSkggj = new KSkggj();
		// Reads the code number from kSkggjsResponse, so mappingFromResponse must have run before
		// the add button is used.
		newKSkggj.setComp_id(new KSkggjPK(kSkggjsResponse.getCodeNo(),Integer.valueOf(dummyId)));
		
		// The dialog gets a separate KSkggj that carries only the dummy id. newKSkggj is the
		// object that is stored, and the dialog's edits are copied onto it through
		// dialog.mappingToRequest below.
		KSkggj dialogKSkggj = new KSkggj();
		dialogKSkggj.setComp_id(new KSkggjPK());
		dialogKSkggj.getComp_id().setJokenId(dummyId);
		
		// ダイアログを開く
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// A new condition starts with empty student and staff requests, which the dialog fills.
		SkggFindTaisyRequest taisyRequest = new SkggFindTaisyRequest();
		taisyRequest.setGakseRequest(new SkggFindGakseRequest());
		taisyRequest.setKyosyRequest(new SkggFindKyosyRequest());
		// 設定可能なタブ種別を取得
		Set<SkggTaisyJokenDialog.SETTING_TYPE> type = getSettingType();
		SkggTaisyJokenDialog dialog = new SkggTaisyJokenDialog(parentFrame, dialogKSkggj, taisyRequest,
				SkggTaisyJokenDialog.OPE_TYPE.ADD, type, true);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// Because the dialog is modal, setVisible returns only after it closes, so the lines that
		// follow read its final state.
		dialog.setVisible(true);

		// OKボタンが押された場合
		if (!dialog.isCancelflg()) {
			// タブごとのチェック使用状態を設定する
			taisyRequest.getGakseRequest().setUseCheckFlag(dialog.getGakseUseCheckValue());
			// The use-check flag of each tab is copied from the dialog onto the requests before
			// they are stored.
			taisyRequest.getKyosyRequest().setUseCheckFlag(dialog.getKyosyUseCheckValue());
			// 対象者条件マップに追加
			// 学籍
			SkggFindGakseRequest gReq = taisyRequest.getGakseRequest();
			// The dialog fills the given request, and the result is stored under the new row, so
			// getCurrentGakseRequest and isChanged include it.
			getJokenGakseRequestMap().put(newKSkggj, dialog.gakseMappingToRequest(gReq));
			// 教職員
			SkggFindKyosyRequest kReq = taisyRequest.getKyosyRequest();
			getJokenKyosyRequestMap().put(newKSkggj, dialog.kyosyMappingToRequest(kReq));
			// 集計対象条件リクエストマップに追加
			getJokenTaisyRequestMap().put(newKSkggj, taisyRequest);
			
			// 条件を設定
			dialog.mappingToRequest(newKSkggj);
			// 新規更新リストに追加
			getUpdateKSkggjSet().add(newKSkggj);
			// リストに追加
			getTaisyJokenListTable().addData(newKSkggj);
			
			//カラム幅を設定
			getTaisyJokenListTable().setColumnWidth(COLSIZE);
			
		}
	}

	/**
	 * 対象者条件指定ダイアログ(修正)を開く
	 * @param kSkggj 選択された集計対象条件
	 */
	protected void displayUpdateTaisyoJyokenDialog(KSkggj kSkggj) {
		// ダイアログを開く
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// A condition with no stored requests, for example one without a file id, opens with new
		// empty requests.
		SkggFindGakseRequest gakseRequest = new SkggFindGakseRequest();
		if (getJokenGakseRequestMap().containsKey(kSkggj)) {
			gakseRequest = getJokenGakseRequestMap().get(kSkggj);
		}
		SkggFindKyosyRequest kyosyRequest = new SkggFindKyosyRequest();
		if (getJokenKyosyRequestMap().containsKey(kSkggj)) {
			kyosyRequest = getJokenKyosyRequestMap().get(kSkggj);
		}
		SkggFindTaisyRequest taisyRequest = new SkggFindTaisyRequest();
		taisyRequest.setGakseRequest(gakseRequest);
		taisyRequest.setKyosyRequest(kyosyRequest);
		
		// 設定可能なタブ種別を取得
		Set<SkggTaisyJokenDialog.SETTING_TYPE> type = getSettingType();
		
		// Opened in UPDATE mode on the row object itself, so the dialog works on the selected
		// condition.
		SkggTaisyJokenDialog dialog = new SkggTaisyJokenDialog(parentFrame, kSkggj, taisyRequest, SkggTaisyJokenDialog.OPE_TYPE.UPDATE, type, true);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The modal dialog blocks here. The cancel and delete flags are read only after it closes.
		dialog.setVisible(true);
		
		// OKボタンが押された場合
		if (!dialog.isCancelflg()) {
			// 削除フラグがtrueの場合は削除を行う
			if (dialog.isDeleteflg()) {
				// リストと各マップの情報を削除
				getTaisyJokenListTable().removeData(kSkggj);
				// Deleting removes the row from the table, from all three maps and from the update
				// set, so the condition disappears from every later request and from isChanged.
				getJokenTaisyRequestMap().remove(kSkggj);
				getJokenGakseRequestMap().remove(kSkggj);
				getJokenKyosyRequestMap().remove(kSkggj);
				// 新規更新リストから削除
				getUpdateKSkggjSet().remove(kSkggj);
			} else {
				// Copies the edited condition fields from the dialog onto the row object.
				// buildList below then refreshes the display.
				dialog.mappingToRequest(kSkggj);
				
				// These flags go onto the request objects held in taisyRequest, which are the ones
				// taken from the maps above.
				taisyRequest.getGakseRequest().setUseCheckFlag(dialog.getGakseUseCheckValue());
				taisyRequest.getKyosyRequest().setUseCheckFlag(dialog.getKyosyUseCheckValue());
				
				// 対象者条件マップに追加
				// 学籍
				SkggFindGakseRequest gReq = new SkggFindGakseRequest();
				// Each map entry is replaced with a newly filled request, so getCurrent* and
				// isChanged see the dialog's latest values.
				getJokenGakseRequestMap().put(kSkggj, dialog.gakseMappingToRequest(gReq));
				// 教職員
				SkggFindKyosyRequest kReq = new SkggFindKyosyRequest();
				getJokenKyosyRequestMap().put(kSkggj, dialog.kyosyMappingToRequest(kReq));
				// 集計対象条件リクエストマップに追加
				getJokenTaisyRequestMap().put(kSkggj, taisyRequest);
				// 更新リストに追加
				getUpdateKSkggjSet().add(kSkggj);
			}
			// リストを再構築
			getTaisyJokenListTable().buildList();
			
			//カラム幅を設定
			getTaisyJokenListTable().setColumnWidth(COLSIZE);
		}
	}
	
	/**
	 * 登録済みの条件で対象者を特定する処理。
	 */
	protected void executeFindCommitTargetListAction() {
		
		// ダイアログを開く
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// Shows the targets of the registered conditions. It passes the loaded response and no
		// request, with NOW_TARGET.
		SistSkguTaisyListDialog.CONFIRM_TYPE tar = SistSkguTaisyListDialog.CONFIRM_TYPE.NOW_TARGET;
		SistSkguTaisyListDialog dialog = new SistSkguTaisyListDialog(parentFrame, kSkggjsResponse, null, tar);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
	}
	

	/**
	 * 現在の設定で対象となる者を特定する処理。
	 */
	protected void executeFindCurrentTargetListAction() {
		
		// リクエストデータのコンバート
		SistSkguTaisyouRequest request = new SistSkguTaisyouRequest();
		// Sends every listed row as a set, together with the live student and staff maps rather
		// than copies, so unsaved edits are included. Rows with no map entries have no requests to
		// send.
		request.setKSkggjs(new HashSet<KSkggj>(getTaisyJokenListTable().getDataList()));
		request.setGakseMap(getJokenGakseRequestMap());
		request.setKyosyMap(getJokenKyosyRequestMap());
		
		// ダイアログを開く
		Frame parentFrame = SwingUtil.getParentFrame(this);
		SistSkguTaisyListDialog.CONFIRM_TYPE tar = SistSkguTaisyListDialog.CONFIRM_TYPE.SETTING_TARGET;
		SistSkguTaisyListDialog dialog = new SistSkguTaisyListDialog(parentFrame, kSkggjsResponse, request, tar);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so this method returns only after the list dialog is closed.
		dialog.setVisible(true);	
	}
	
	/**
	 * 追加ボタンを返します。
	 * @return 追加ボタン
	 */
	protected CButton getAddButton() {
		// A click opens the new-condition dialog and passes it the panel's current maps.
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(777, 6));
			addButton.setMessage("sistskgu.button.addtarget");
			addButton.setSize(new Dimension(150, 24));
			addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addButton.addActionListener(new ActionListener(){
				@Override
                public void actionPerformed(ActionEvent e) {
					displayNewTaisyoJyokenDialog(getJokenGakseRequestMap(), getJokenKyosyRequestMap());
				}
			});
		}
		return addButton;
	}

	/**
	 * 登録済み条件の対象者表示ボタンを返します。
	 * @return 登録済み条件の対象者表示ボタン
	 */
	protected CButton getCommitConditionTargetButton() {
		if (commitConditionTargetButton == null) {
			commitConditionTargetButton = new CButton();
			commitConditionTargetButton.setMessage("sistskgu.button.committarget");
			commitConditionTargetButton.setBounds(new Rectangle(222, 6, 180, 24));
			commitConditionTargetButton.addActionListener(new ActionListener(){
				@Override
                public  void actionPerformed(ActionEvent e) {
					// The modal dialog is closed by the time the viewer is cleared, so messages
					// such as load errors from mappingFromResponse are removed afterwards.
					executeFindCommitTargetListAction();
					//メッセージ表示消去
		            getMessageViewer().clear();
				}
			});
		}
		return commitConditionTargetButton;
	}

	/**
	 * 現在の設定から対象者を表示するボタンを返します。
	 * @return 現在の設定から対象者を表示するボタン
	 */
	protected CButton getCurrentConditionTargetButton() {
		if (currentConditionTargetButton == null) {
			currentConditionTargetButton = new CButton();
			currentConditionTargetButton.setMessage("sistskgu.button.currenttarget");
			currentConditionTargetButton.setBounds(new Rectangle(6, 6, 210, 24));
			currentConditionTargetButton.addActionListener(new ActionListener(){
				@Override
                public  void actionPerformed(ActionEvent e) {
					// Shows the targets of the conditions as currently edited, without saving
					// them.
					executeFindCurrentTargetListAction();
				}		
			});
		}
		return currentConditionTargetButton;
	}

	
	
	
	/**
	 * 教職員APサービスを取得する。
	 * @return 教職員APサービス
	 */
	protected KyosyAppService getKyosyAppService() {
		// Looked up from the service registry on every call rather than cached in a field.
		return (KyosyAppService) ApplicationServiceRegistry
				.getServiceObject(KyosyAppService.class);
	}
	
	/**
	 * ファイルマネージャを取得する。
	 * @return ファイルマネージャ
	 */
	protected ObjectFileManager getObjectFileManager() {
		// Looked up on every call. mappingFromResponse uses it to restore each condition's saved
		// request by file id.
		return (ObjectFileManager) ApplicationServiceRegistry
				.getServiceObject(ObjectFileManager.class);
	}
	
	/**
	 * 対象者条件設定画面で設定可能なタブ種別を取得する。
	 * オーバーライドする場合、SETTING_TYPEを含むSetを返すこと。
	 * @return 学籍と教職員を含む設定種別のSet
	 */
	protected Set<SkggTaisyJokenDialog.SETTING_TYPE> getSettingType() {
		
		// By default both the student and staff tabs are offered. The same set is passed to both
		// the add dialog and the update dialog.
		Set<SkggTaisyJokenDialog.SETTING_TYPE> settingType = new HashSet<>();
		settingType.add(SkggTaisyJokenDialog.SETTING_TYPE.GAKSE);
		settingType.add(SkggTaisyJokenDialog.SETTING_TYPE.KYOSY);
		
		return settingType;
	}
	

	/**
	 * 集計対象条件リストのスクロールペインを返します。
	 * @return 集計対象条件リストのテーブルのスクロールペイン
	 */
	protected CTableScrollPane getTaisyoJokenListTableScrollPane() {
		if (taisyoJokenListTableScrollPane == null) {
			/* 集計対象条件リスト */
			taisyoJokenListTableScrollPane = new CTableScrollPane();
			// Placed below the button row: the buttons start at y=6 and are 24 high, so they end
			// at 30, and a 6-pixel gap puts the list at 36.
			taisyoJokenListTableScrollPane.setBounds(new Rectangle(6, 36, 921, 170));
			taisyoJokenListTableScrollPane.setViewportView(getTaisyJokenListTable());
		}
		return taisyoJokenListTableScrollPane;
	}
	
	
	
	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// Calling the getters here creates the lazily built buttons, list table and scroll pane.
		add(getCurrentConditionTargetButton());
		add(getCommitConditionTargetButton());
		add(getAddButton());
		add(getTaisyoJokenListTableScrollPane());
		
		//初期化
		//集計対象条件リクエストマップ
		jokenTaisyRequestMap = new HashMap<>();
		//集計対象条件リスト
		jokenGakseRequestMap = new HashMap<>();
		jokenKyosyRequestMap = new HashMap<>();
		updateKSkggjSet = new HashSet<>();
	}
	
	/**
	 * 指定されたリストが空かどうかを判定します
	 * @param list 判定対象のリスト
	 * @return null or empty の場合はtrue,そうでない場合はfalse
	 */
	private boolean isSizeKSkggjListNull(List<KSkggj> list) {
		
		// A null list and a list of size zero both return true, and mappingFromResponse replaces
		// either with a new empty list.
		if (list == null) {
			return true;
		}
		if (list.size() == 0) {
			return true;
		}
		return false;
		
	}
}
