/*
 * Swing panel that lets a user view, add, edit and delete the target-condition rows (Rstjk with
 * its Jkmst and a FindGakseListRequest of extraction criteria) attached to one lecture (Kougi).
 * The caller must first pass the lecture to mappingFromResponse, which builds the row list, loads
 * each saved criteria object from the object file store, fills the table and snapshots the rows
 * for change detection. Button clicks and table clicks open modal dialogs whose results are
 * written back into the row list, the table and the lecture's Rstjk set. mappingToRequest then
 * renumbers the rows in displayed order into a caller-supplied Kougi and rebuilds the map of
 * criteria per condition id, while isChanged compares the current rows with the snapshot.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Rstjk;
import com.belnonex.campus.domain.RstjkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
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
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguTaisyJokenRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 授業科目対象設定画面。
 * 
 */
public class JygyKoguTaisyPanel extends CPanel implements RequestMapper,ResponseMapper,StateChangeChecker{
    /** ロガー。 */
    private static final Logger logger = Logger.getLogger(JygyKoguTaisyPanel.class);
	private static final long serialVersionUID = -2915771804395606734L;
	
	/** テーブルカラム幅定義 */
	private static final int[] COLSIZE = new int[] { 21, 758 ,121};
	
	// 呼び元保持データ
	/** 講義 */
    private Kougi response;

	private CButton addButton = null;
	private CTableScrollPane taisyoJokenListTableScrollPane = null;
	/**
	 * Displays one row per target condition; the three widths in COLSIZE match its three columns
	 * (select button, condition name, registration restriction).
	 */
	private CListTable<JygyKoguTaisyJokenRequest> taisyouJokenListTable = null;
	private CButton currentConditionTargetGaksesButton = null;
	
	/** ダイアログで設定した対象者条件のリスト */
	private List<JygyKoguTaisyJokenRequest> jokenRequestList;

	/** 対象者条件IDごとの抽出条件 */
	private Map<Integer, FindGakseListRequest> updateJokenMap;


	/** 履修条件の変更チェッカー */
	private BeanListStateChangedChecker<Rstjk> listRstjkChecker;
	/** 対象者条件の変更チェッカー */
	private BeanListStateChangedChecker<Jkmst> listJkmstChecker;
	/** 抽出条件の変更チェッカー */
	private BeanListStateChangedChecker<FindGakseListRequest> listFindRequestChecker;

	/**
	 * デフォルトコンストラクタ。
	 */
	public JygyKoguTaisyPanel() {
		super();
		// Created before initialize so the list getter never returns null before
		// mappingFromResponse replaces it with the loaded rows.
		jokenRequestList = new ArrayList<JygyKoguTaisyJokenRequest>();
		initialize();
	}

	/**
	 * 初期化処理。
	 */
	protected void initialize() {
		this.setSize(new java.awt.Dimension(942, 280));
		this.add(getCurrentConditionTargetGaksesButton(), null);
		this.add(getAddButton(), null);
		// Calling this getter also creates the table, because the scroll pane places the table in
		// its viewport.
		this.add(getTaisyoJokenListTableScrollPane(), null);
	}
		
	/**
	 * 現在の条件の対象者を表示するボタン
	 * @return ボタンインスタンス
	 */
	protected CButton getCurrentConditionTargetGaksesButton() {
		if (currentConditionTargetGaksesButton == null) {
			currentConditionTargetGaksesButton = new CButton();
			currentConditionTargetGaksesButton.setMessage("jygykogu.button.seeadd");
			currentConditionTargetGaksesButton
					.setLocation(new java.awt.Point(9, 3));
			currentConditionTargetGaksesButton
					.setSize(new java.awt.Dimension(210, 24));
			currentConditionTargetGaksesButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Needs mappingFromResponse to have run first, since the dialog is
							// built from the stored lecture's key.
							displayTargetDialog();
						}
					});
		}
		return currentConditionTargetGaksesButton;
	}
	
	/**
	 * 対象者一覧ダイアログを開く。
	 */
	protected void displayTargetDialog() {
		Frame parentFrame = SwingUtil.getParentFrame(this);		
		// Passes the lecture key and the live condition list, so the dialog sees additions and
		// deletions made since loading.
		JygyKoguTaisyListDialog dialog = 
			new JygyKoguTaisyListDialog(parentFrame, response.getComp_id(), getJokenRequestList());
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before showing, so setVisible is expected to return only once the dialog
		// is closed.
		dialog.setModal(true);
		dialog.setVisible(true);
	}	

	/**
	 * 追加ボタン。
	 * @return ボタンインスタンス
	 */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new java.awt.Point(759, 3));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			addButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The current condition list is passed, but the new row is built from the
					// dialog result below.
					displayNewJygyKoguTaisyoDialog(getJokenRequestList());
				}
			});
		}
		return addButton;
	}

	/** ダミーのID(負の値を入れる) */
	private int dummyId = -1;
	
	/**
	 * 新規(ダイアログ)。
	 * @param list 対象者条件リスト
	 */
	protected void displayNewJygyKoguTaisyoDialog(List<JygyKoguTaisyJokenRequest> list) {
		
		Frame parentFrame = SwingUtil.getParentFrame(this);
		JygyKoguTaisyJokenDialog dialog =
			new JygyKoguTaisyJokenDialog(parentFrame,JygyKoguTaisyJokenDialog.OPE_TYPE.ADD, null);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		// Nothing is created when the dialog was cancelled, so dummyId is only consumed by
		// confirmed additions.
		if (!dialog.isCancelflg()) {
			
			// ダミーのIDを割り振る
			--dummyId;
			JygyKoguTaisyJokenRequest newRequest= new JygyKoguTaisyJokenRequest();
			// Empty criteria object that dialog.mappingToRequest fills in below.
			newRequest.setFindGakseListRequest(new FindGakseListRequest());
			// ダミーのRstjkを割り振る
			Rstjk rstjk = new Rstjk();
			RstjkPK rstjkPK = new RstjkPK();
			Jkmst jkmst = new Jkmst();
			rstjk.setComp_id(rstjkPK);
			rstjk.setJkmst(jkmst);
			newRequest.setRstjk(rstjk);
			
			// comp_id をここで設定
			rstjkPK.setRisyunen(response.getComp_id().getRisyunen());
			rstjkPK.setSemekikn(response.getComp_id().getSemekikn());
			rstjkPK.setKougicd(response.getComp_id().getKougicd());
			rstjk.setKougi(response);
			
			//ダミーのjokenIdを割り振る
			jkmst.setJokenId(dummyId);

			// Assumes the logged-in user is a KikanUser; its function name and the staff record
			// looked up by its target id become the condition's owner data.
			jkmst.setKinounam(((KikanUser) UserManager.get()).getKinounam());
			jkmst.setKyosy(getKyosyAppService().findUniqueKyosyByKyosyoId(((KikanUser)UserManager.get()).getTaisyId()));
			
			rstjk.setJkmst(jkmst);
			// Added to the lecture's own Rstjk set as well as to the table, so the loaded lecture
			// also holds the new row.
			response.getRstjks().add(rstjk);
			
			// mappingToRequest
			dialog.mappingToRequest(newRequest);
			// add
			getTaisyJokenListTable().addData(newRequest);
			// Column widths are reapplied after every data change to the table.
			getTaisyJokenListTable().setColumnWidth(COLSIZE);
		}

	}
	
	/**
	 * 更新(ダイアログ)。
	 * @param selected 選択された対象者条件
	 */
	protected void displayUpdateJygyKoguTaisyoDialog(JygyKoguTaisyJokenRequest selected) {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		JygyKoguTaisyJokenDialog dialog =
			new JygyKoguTaisyJokenDialog(parentFrame,JygyKoguTaisyJokenDialog.OPE_TYPE.UPDATE, selected);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		if (!dialog.isCancelflg()) {
			// A delete removes the row from both the table and the condition list, so
			// mappingToRequest and isChanged no longer see it.
			if (dialog.isDeleteflg()) {
				getTaisyJokenListTable().removeData(selected);
				getJokenRequestList().remove(selected);
			} else {
				// A fresh criteria object replaces the old one before the dialog writes into it,
				// so earlier settings are dropped, not merged.
				selected.setFindGakseListRequest(new FindGakseListRequest());
				dialog.mappingToRequest(selected);
			}
			// The list is rebuilt for both edits and deletes so the row text reflects the new
			// data.
			getTaisyJokenListTable().buildList();
			getTaisyJokenListTable().setColumnWidth(COLSIZE);
		}
	}	
	
	/**
	 * 対象者条件一覧スクロールペイン
	 * @return スクロールペインインスタンス
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CTableScrollPane getTaisyoJokenListTableScrollPane() {
		if (taisyoJokenListTableScrollPane == null) {
			taisyoJokenListTableScrollPane = new com.belnonex.campus.framework.ui.swing.component.CTableScrollPane();
			taisyoJokenListTableScrollPane.setLocation(new java.awt.Point(9, 33));
			taisyoJokenListTableScrollPane.setSize(new java.awt.Dimension(900,239));
			// getTaisyJokenListTable calls back into this getter through setPane; the field is
			// assigned first, so that call returns this pane and does not recurse.
			taisyoJokenListTableScrollPane.setViewportView(getTaisyJokenListTable());
		}
		return taisyoJokenListTableScrollPane;
	}

	/**
	 * 対象者条件一覧テーブル
	 * @return テーブルインスタンス
	 */
	protected com.belnonex.campus.system.common.ui.swing.CListTable<JygyKoguTaisyJokenRequest> getTaisyJokenListTable() {
		if (taisyouJokenListTable == null) {
			taisyouJokenListTable = new com.belnonex.campus.system.common.ui.swing.CListTable<JygyKoguTaisyJokenRequest>();
			// Only one row can be selected and sorting is off, which keeps the displayed order
			// equal to the order given to the table.
			taisyouJokenListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			taisyouJokenListTable.setAutoResizeColumnWidth(true);
			taisyouJokenListTable.setEnabled(true);
			taisyouJokenListTable.setSortable(false);
			taisyouJokenListTable.setRequestFocusEnabled(true);
			taisyouJokenListTable.setOpaque(true);
			taisyouJokenListTable.setColumnSelectionAllowed(false);
			taisyouJokenListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			taisyouJokenListTable.setShowGrid(true);
			taisyouJokenListTable.setShowHorizontalLines(true);
			taisyouJokenListTable.setShowVerticalLines(true);
			taisyouJokenListTable.setSize(new java.awt.Dimension(899,80));
			taisyouJokenListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			// Likewise, the table field is already set here, so the scroll pane getter's call back
			// into this method returns the same table.
			taisyouJokenListTable.setPane(getTaisyoJokenListTableScrollPane());
			// 列追加
			taisyouJokenListTable.addSelectButton("", "select", new CListSelectedListener[] {
				new CListSelectedListener(){
					@Override
					public void selected(CListSelectedEvent e) {
						// Clicking the row's select button opens the edit dialog for the row's
						// request object.
						displayUpdateJygyKoguTaisyoDialog((JygyKoguTaisyJokenRequest)e.getSource());
					}
			}});
			// 条件名
			taisyouJokenListTable.addItem(MessageManager.getMessage("jygykogu.label.targetjoken"), new DefaultPropertyOperator<JygyKoguTaisyJokenRequest>() {
				@Override
				public Object getProperty(JygyKoguTaisyJokenRequest request) {
					// Shows the condition name, or an empty string when the row has no Jkmst.
					return createJokenNameForDisplay(request);
				}
			});
			// 履修制限
			taisyouJokenListTable.addItem(MessageManager.getMessage("jygykogu.label.risyuseigen"), new DefaultPropertyOperator<JygyKoguTaisyJokenRequest>() {
				@Override
				public Object getProperty(JygyKoguTaisyJokenRequest request) {
					return createRisyuSeigenForDisplay(request);
				}
			});
			// ダブルクリック
			taisyouJokenListTable.addListDClickListener(
					new CListSelectedListener(){
						@Override
						public void selected(CListSelectedEvent e) {
							// A double click does the same as the select button.
							displayUpdateJygyKoguTaisyoDialog((JygyKoguTaisyJokenRequest)e.getSource());
						}
					});
		}
		// Runs on every call, not only on creation, so each access resets the column widths.
		taisyouJokenListTable.setColumnWidth(COLSIZE);
		return taisyouJokenListTable;
	}

	/**
	 * 条件名を作成。
	 * @param request 対象者条件
	 * @return 条件名
	 */
	protected String createJokenNameForDisplay(JygyKoguTaisyJokenRequest request) {
		// Returns "" when Jkmst is null; a present Jkmst with a null name yields null.
		return (request.getRstjk().getJkmst() == null )? "" :request.getRstjk().getJkmst().getJokennam();
	}

	/**
	 * 履修制限情報を作成。
	 * @param request 対象者条件
	 * @return 履修制限の表示文字列
	 */
	protected String createRisyuSeigenForDisplay(JygyKoguTaisyJokenRequest request) {
		// FLAG_ON shows the "target" message; any other value, null included, shows the
		// "non-target" message.
		if (KubunCommon.FLAG_ON.valueEquals(request.getRstjk().getRsylmflg())) {
			return MessageManager.getMessage("jygykogu.msg.risyutaisyou");
		} else {
			return MessageManager.getMessage("jygykogu.msg.risyutaisyougai");
		}
	}

	/**
	 * ファイルマネージャを取得する。
	 * 
	 * @return　ファイルマネージャインターフェース
	 */
	protected ObjectFileManager getObjectFileManager() {
		// The service is looked up from the registry on each call rather than held in a field.
		return ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
	}

	/**
	 * 呼び出し元に返却するデータの組み立てを行う。
	 *
	 * @see RequestMapper#mappingToRequest(Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// 一覧表の表示順の対象者条件リスト
		List<JygyKoguTaisyJokenRequest> listViewOrderedList = getTaisyJokenListTable().getOrderedDataListByView();
		//　ダイアログで設定した対象者条件結果をマップにいれる。
		updateJokenMap = new HashMap<Integer, FindGakseListRequest>();
		// Only rows that are also in the loaded condition list get an entry, keyed by their
		// condition id; added rows carry their negative dummy id.
		for (int i = 0; i < listViewOrderedList.size(); i++) {
			// 元の対象者条件リストに含まれるものだけを対象とする。
			if (getJokenRequestList().contains(listViewOrderedList.get(i))) {
				updateJokenMap.put(listViewOrderedList.get(i).getRstjk().getJkmst().getJokenId(), getJokenRequestList().get(i).getFindGakseListRequest());
			}
		}
		// 履修条件の連番を表示順に振り直す。
		Integer seqno = 1;
		// The set is rebuilt from the rows shown in the table, so rows deleted in the dialog are
		// left out of the result.
		Set<Rstjk> resjkSet = new HashSet<Rstjk>();
		for (JygyKoguTaisyJokenRequest req : listViewOrderedList) {
			RstjkPK comp_id = req.getRstjk().getComp_id();
			// Sequence numbers restart at 1 in display order: with three rows shown they become 1,
			// 2 and 3, whatever they were before.
			comp_id.setJknseqno(seqno++);
			resjkSet.add(req.getRstjk());
		}
		// 対象者条件を設定する。
		((Kougi)request).setRstjks(resjkSet);
		
		// The request must be a Kougi; any other type fails the cast above.
		return request;
	}

	/**
	 * 自画面データの初期化を行う。
	 *
	 * @see ResponseMapper#mappingFromResponse(Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before any state changes.
		Assert.notNull(response, "responseにnullは指定できません");
		// Kept for later dialogs, for key copying on add and for adding new rows to its Rstjk set.
		this.response = (Kougi)response;
		
		// Any earlier rows are discarded; if the lecture has no Rstjk set the list stays empty and
		// the table is not refilled.
		jokenRequestList = new ArrayList<JygyKoguTaisyJokenRequest>();
		if (null != this.response.getRstjks()) {
			Iterator<Rstjk> ite = this.response.getRstjks().iterator();
			while(ite.hasNext()) {
				Rstjk rstjk = ite.next();
				JygyKoguTaisyJokenRequest  request =  new JygyKoguTaisyJokenRequest();
				request.setRstjk(rstjk);
				request.getRstjk().setJkmst(rstjk.getJkmst()); 
				
				try {
					// Each condition's extraction criteria are restored from the object file store
					// by the file id kept on its Jkmst.
					request.setFindGakseListRequest((FindGakseListRequest)getObjectFileManager().restore(
							rstjk.getJkmst().getFileId(),FindGakseListRequest.class));
				} catch (ObjectStoreException e) {
					// A restore failure is logged and shown as an error with the condition name,
					// and the row is kept with empty criteria so loading goes on.
					logger.warn(e, "対象者条件の読み込みに失敗しました。（条件名=[%s]）",rstjk.getJkmst().getJokennam());
					MessageUtil.addErrorMessage(getMessageViewer(), null,
							MessageManager.getMessage("jygykogu.msg.readerror",rstjk.getJkmst().getJokennam()));
					request.setFindGakseListRequest(new FindGakseListRequest());
				}
				
				jokenRequestList.add(request);
			}
			// Sorts rows by the nested property path to the sequence number, so the table opens in
			// saved order.
			Collections.sort(jokenRequestList, new BeanComparator("rstjk.comp_id.jknseqno"));
			// The same list instance becomes the table data, sharing it between the table and this
			// panel.
			getTaisyJokenListTable().setDataList(jokenRequestList);
			getTaisyJokenListTable().setColumnWidth(COLSIZE);
		}
		
		// 変更チェック用のリスト生成
		List<Rstjk> rstjkList = new ArrayList<Rstjk>();
		List<Jkmst> jkmstList = new ArrayList<Jkmst>();
		List<FindGakseListRequest> findRequestList = new ArrayList<FindGakseListRequest>();
		for (JygyKoguTaisyJokenRequest jokenRequest : jokenRequestList) {
			rstjkList.add(jokenRequest.getRstjk());
			jkmstList.add(jokenRequest.getRstjk().getJkmst());
			findRequestList.add(jokenRequest.getFindGakseListRequest());
		}
		// Snapshots of the loaded rows that isChanged compares against; they are built even when
		// the list is empty.
		listRstjkChecker = new BeanListStateChangedChecker<Rstjk>(rstjkList);
		listJkmstChecker = new BeanListStateChangedChecker<Jkmst>(jkmstList);
		listFindRequestChecker = new BeanListStateChangedChecker<FindGakseListRequest>(findRequestList);
		
		return response;
	}

	/**
	 * 状態変更チェック
	 *
	 * @see StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {
		
		// Rebuilds the same three parallel lists from the current rows so each can be compared
		// with its snapshot.
		List<Rstjk> rstjkList = new ArrayList<Rstjk>();
		List<Jkmst> jkmstList = new ArrayList<Jkmst>();
		List<FindGakseListRequest> findRequestList = new ArrayList<FindGakseListRequest>();
		for (JygyKoguTaisyJokenRequest jokenRequest : jokenRequestList) {
			rstjkList.add(jokenRequest.getRstjk());
			jkmstList.add(jokenRequest.getRstjk().getJkmst());
			findRequestList.add(jokenRequest.getFindGakseListRequest());
		}
		
		// Checks rows, then condition masters, then criteria, returning at the first difference;
		// it must run after mappingFromResponse has created the checkers.
		if (listRstjkChecker.isChanged(rstjkList)) return true;
		if (listJkmstChecker.isChanged(jkmstList)) return true;
		return listFindRequestChecker.isChanged(findRequestList);
	}

	/**
	 * 対象者条件リスト
	 * @return 対象者条件リスト
	 */
	public List<JygyKoguTaisyJokenRequest> getJokenRequestList() {
		// Returns the live list, so changes made by the caller affect the table data and change
		// detection.
		return jokenRequestList;
	}


	/**
	 * 対象者条件リストのマップ
	 * @return 対象者条件IDごとの抽出条件
	 */
	public Map<Integer, FindGakseListRequest> getUpdateJokenMap() {
		// Null until mappingToRequest has run, and replaced on each call to it.
		return updateJokenMap;
	}


	/**
	 * 授業講義応用サービス参照
	 * @return 応用サービス
	 */
	protected JygyKoguAppService getJygyKoguAppService() {
		// Looked up from the service registry on each call.
		return ApplicationServiceRegistry.getServiceObject(JygyKoguAppService.class);
	}
	
	/**
	 * 教職員応用サービス参照
	 * @return 応用サービス
	 */
	protected KyosyAppService getKyosyAppService() {
		// Used when adding a condition to resolve the staff record for the logged-in user's target
		// id.
		return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}

}
