/*
 * Edits the list of target persons (Tsykh) attached to one mail, shown as a tab in the parent mail
 * panel's tabbed pane. mappingFromResponse loads the persons for the mail's id, fills the table,
 * records their keys as the existing set and snapshots the list for change checks, so it must run
 * before the other methods mean anything. Adding through the search dialog and deleting one row or
 * all rows update two pending sets: new persons, and loaded persons to delete. mappingToRequest
 * turns those sets into Mlttg rows to create and remove. verify and the tab icon require a
 * non-empty list only when input is required.
 */
package com.belnonex.campus.system.kyotu.cmst.mlsu.ui.swing;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Mlttg;
import com.belnonex.campus.domain.MlttgPK;
import com.belnonex.campus.domain.Tsykh;
import com.belnonex.campus.domain.TsykhPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.help.tssf.ui.swing.HelpTssfDialog;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.kyotu.cmst.mlsu.app.CmstMlsuAppService;
import com.belnonex.campus.system.kyotu.cmst.mlsu.bean.CmstMlsuUpdateRequest;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

public class CmstMlsuTaisyInfoPanel extends CPanel
		implements
		RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6571255762444545489L;

	/**
	 * 幅指定
	 */
	private final static int[] COLSIZE = new int[] { 42, 120, 120, 200, 405 };

	/**
	 * taisyo
	 */
	private final static String TAISYO = "taisyo";

	/**
	 * Shows the row count; setTaisyoCountLabelText refreshes it after every add, delete and load.
	 */
	private CLabel		      taisyoCountLabel;
	/** 対象者追加ボタン */
	private CButton addTaisyButton;
	/** 対象者情報テーブルのスクロールペイン */
	private CTableScrollPane taisyInfoTableScrollPane;
	/** 対象者情報テーブル */
	private CListTable<Tsykh> taisyInfoTable;
	/** 取得した対象者情報を格納するためのリスト */
	private List<Tsykh> taisyInfoList = new ArrayList<Tsykh>();
	/** すべて削除ボタン */
	private CButton allDeleteButton;
	/** 選択したメール */
	private String selectedMailId;
	/** 親パネル */
	private CmstMlsuPanel parentPanel;
	/** リスト比較チェッカー */
	private BeanListStateChangedChecker<Tsykh> changedChecker = BeanListStateChangedChecker.getNull();

	/** 既存対象者PKリスト */
	private Set<TsykhPK> initializeTsykhPKs = new HashSet<TsykhPK>();
	/** 削除対象者リスト */
	private Set<Tsykh> removeTsykhsTemporaly = new HashSet<Tsykh>();
	/** 追加分対象者リスト */
	private Set<Tsykh> createTsykhsTemporaly = new HashSet<Tsykh>();
	/** 入力必須*/
	private boolean inputRequired;

	/**
	 * コンストラクタ。
	 * 
	 */
	public CmstMlsuTaisyInfoPanel(CmstMlsuPanel parentPanel, boolean inputRequired) {
		super();
		// Runs before parentPanel and inputRequired are assigned, which works only because
		// building the components never calls updateTabIcon or verify.
		initialize();
		setParentPanel(parentPanel);
		this.inputRequired = inputRequired;
	}

	protected void initialize() {
		
		add(getAddTaisyButton());
		add(getTaisyoCountLabel(), null);
		add(getTaisyInfoTableScrollPane());
		add(getAllDeleteButton());
	}

	/**
	 * 対象者件数ラベルを取得する。
	 * 
	 * @return 対象者件数ラベル
	 */
	protected CLabel getTaisyoCountLabel() {
		if (taisyoCountLabel == null) {
			taisyoCountLabel = new CLabel();
			taisyoCountLabel.setBounds(new java.awt.Rectangle(9, 9, 300, 21));
		}
		return taisyoCountLabel;
	}

	protected void setTaisyoCountLabelText() {
		// Counts the rows held by the table itself rather than taisyInfoList, so it must be called
		// after the table has been changed.
		getTaisyoCountLabel().setText(
				MessageManager.getMessage("cmstmlsu.label.taisyocount", getTaisyInfoTable().getDataList().size()));
	}

	/**
	 * メール情報入力画面の対象者追加ボタンを取得する。
	 * 
	 * @return メール情報入力画面の対象者追加ボタン
	 */
	protected CButton getAddTaisyButton() {
		if (addTaisyButton == null) {
			addTaisyButton = new CButton();
			addTaisyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addTaisyButton.setMessage("cmstmlsu.button.addtaisyosy");
			addTaisyButton.setBounds(new java.awt.Rectangle(763, 6, 150, 24));
			addTaisyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addTaisyButtonAction();
				}
			});
		}
		return addTaisyButton;
	}

	/**
	 * 対象情報テーブルのスクロールペインを取得する。
	 * 
	 * @return 対象情報テーブルのスクロールペイン
	 */
	protected CTableScrollPane getTaisyInfoTableScrollPane() {
		if (taisyInfoTableScrollPane == null) {
			taisyInfoTableScrollPane = new CTableScrollPane();
			taisyInfoTableScrollPane.setBounds(new Rectangle(9, 36, 905, 117));
			taisyInfoTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			taisyInfoTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			taisyInfoTableScrollPane.setViewportView(getTaisyInfoTable());
		}
		return taisyInfoTableScrollPane;
	}

	/**
	 * 対象者情報テーブルを取得する。
	 * 
	 * @return 対象者情報テーブル
	 */
	protected CListTable<Tsykh> getTaisyInfoTable() {
		if (taisyInfoTable == null) {
			taisyInfoTable = new CListTable<Tsykh>();
			taisyInfoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			taisyInfoTable.setAutoResizeColumnWidth(false);
			taisyInfoTable.setRowSelectionAllowed(true);
			taisyInfoTable.setColumnSelectionAllowed(false);
			taisyInfoTable.setSortable(false);
			taisyInfoTable.getTableHeader().setReorderingAllowed(false);

			// The first column is a delete button with an empty header; its listener passes the
			// model index of the clicked row to removeIndex, which updates the pending sets before
			// dropping the row.
			taisyInfoTable.addDeleteButton("", "delete", new CListSelectedListener[] { new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					removeIndex(e.getModelIndex());
				}
			} });

			taisyInfoTable.addKubunItem(MessageManager.getMessage("tsykh.taisyokn"), "comp_id.taisyokn", KubunCommonCategory.TAISYOSYA);
			taisyInfoTable.addItem(MessageManager.getMessage("tsykh.taisyono"), "taisyono");
			taisyInfoTable.addItem(MessageManager.getMessage("tsykh.tsynamC"), "tsynamC");
			taisyInfoTable.addItem(MessageManager.getMessage("tsykh.mailAdd"), "mailAdd");
			// COLSIZE holds five widths, one for the delete button column and one for each of the
			// four data columns, in the order they are added above.
			taisyInfoTable.setColumnWidth(COLSIZE);
		}
		return taisyInfoTable;
	}

	/**
	 * 取得した対象者情報を格納するリストを取得する。
	 * 
	 * @return 取得した対象者情報を格納するリスト
	 */
	protected List<Tsykh> getTaisyInfoList() {
		return taisyInfoList;
	}

	/**
	 * 取得した対象者情報を格納するリストを設定する。
	 * 
	 * @param taisyoInfoList 取得した対象者情報を格納するリスト
	 */
	protected void setTaisyoInfoList(List<Tsykh> taisyoInfoList) {
		this.taisyInfoList = taisyoInfoList;
	}

	/**
	 * 全件削除ボタンを取得する。
	 * 
	 * @return 全件削除ボタン
	 */
	protected CButton getAllDeleteButton() {
		if (allDeleteButton == null) {
			allDeleteButton = new CButton();
			allDeleteButton.setBounds(new java.awt.Rectangle(9, 159, 101, 24));
			allDeleteButton.setMessage("cmstmlsu.button.alldelete");
			allDeleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					removeAllData();
				}
			});
		}
		return allDeleteButton;
	}

	/**
	 * 対象情報の全データ削除を行う。
	 * 
	 */
	protected void removeAllData() {
		List<Tsykh> dataList = (List<Tsykh>)getTaisyInfoTable().getDataList();
		// With an empty table nothing happens, so the label and tab icon are left unchanged;
		// otherwise every row goes to the pending deletion set and rows added since the load are
		// dropped from the pending creation set.
		if (dataList.size() > 0) {
			// 削除をコミットする前に、既存データのキャッシュと新規データのキャッシュから削除する
			removeTsykhsTemporaly.addAll(dataList);
			// 途中追加削除対応
			createTsykhsTemporaly.removeAll(dataList);
			getTaisyInfoTable().clear();
			setTaisyoCountLabelText();
			updateTabIcon();
		}
	}

	/**
	 * 対象者追加アクション。
	 */
	public void addTaisyButtonAction() {
		Frame f = SwingUtil.getParentFrame(this);
		HelpTssfDialog d = null;
		// When the environment has a string array under the UNYOU_KINOU category and the TAISYO
		// key, it is passed to the dialog; otherwise the dialog is built without it.
		if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, TAISYO)) {
			String[] taisyokns = UserManager.get().getEnv().getStringArray(KubunCommon.UNYOU_KINOU, TAISYO);
			d = new HelpTssfDialog(f, taisyokns);
		} else {
			d = new HelpTssfDialog(f);
		}
		// The current list is given as the dialog's excepted list, so the search can leave out
		// persons who are already attached.
		d.setExceptedTsykhList(getTaisyInfoList());
		d.setLocationRelativeTo(this);
		d.toFront();
		// The dialog is made modal before it is shown, so setVisible waits until the user closes
		// it and the selection read below is final.
		d.setModal(true);
		d.setVisible(true);
		if (!ListUtil.isEmpty(d.getSelectedTsykhList())) {
			// A selected person whose key was loaded at the start is only taken back out of the
			// pending deletion set, since its link to the mail still exists; any other person
			// becomes a pending creation. Example: load A and B, delete B, then add B again; B
			// leaves the deletion set and nothing is sent for it.
			for(Tsykh tsykh : d.getSelectedTsykhList()) {
				getTaisyInfoTable().addData(tsykh);
				// 既存データの場合
				if (initializeTsykhPKs.contains(tsykh.getComp_id())) {
					// キャッシュから削除
					removeTsykhsTemporaly.remove(tsykh);
				} else {
					// 新規データの場合
					createTsykhsTemporaly.add(tsykh);
				}
			}
			// After commit the list is sorted and given back to the table, so new rows appear in
			// order instead of at the end.
			getTaisyInfoTable().commit();
			sortList(getTaisyInfoList());
			getTaisyInfoTable().setDataList(getTaisyInfoList());
			setTaisyoCountLabelText();
			updateTabIcon();
		}
	}
	
	/**
	 * 対象者情報リストをソートする。
	 * 
	 * @param list リスト
	 */
	protected void sortList(List<Tsykh> list) {
		ComparatorChain chain = new ComparatorChain();
		chain.addComparator(new BeanComparator("comp_id.taisyokn"));
		chain.addComparator(new BeanComparator("taisyono"));
		
		// BeanComparator reads the nested comp_id.taisyokn property first; taisyono only orders
		// rows that share the same kind.
		Collections.sort(list, chain);
	}

	protected void removeIndex(int index) {
		// The row is read before it is removed, since afterwards the same index would point at the
		// next row.
		Tsykh tsykh = getTaisyInfoTable().getData(index);
		removeData(tsykh);
		getTaisyInfoTable().removeData(index);
		setTaisyoCountLabelText();
		updateTabIcon();
	}

	/**
	 * A loaded person becomes a pending deletion, while a person added since the load is only
	 * dropped from the pending creation set, so adding and then deleting the same new person sends
	 * nothing.
	 */
	public void removeData(Tsykh tsykh) {
		// 既存データの場合、削除キャッシュに追加
		if (initializeTsykhPKs.contains(tsykh.getComp_id())) {
			removeTsykhsTemporaly.add(tsykh);
		}
		// 作成キャッシュに対象データを削除
		createTsykhsTemporaly.remove(tsykh);
	}

	/**
	 * 選択したメールを取得する。
	 * 
	 * @return 選択したメール
	 */
	public String getSelectedMailId() {
		return selectedMailId;
	}

	/**
	 * 選択したメールを設定する。
	 * 
	 * @param selectedMailId 選択したメール
	 */
	public void setSelectedMailId(String selectedMailId) {
		this.selectedMailId = selectedMailId;
	}

	/**
	 * 親パネルを取得する。
	 * 
	 * @return 親パネル
	 */
	protected CmstMlsuPanel getParentPanel() {
		return parentPanel;
	}

	/**
	 * 親パネルを設定する。
	 * 
	 * @param parentPanel 親パネル
	 */
	protected void setParentPanel(CmstMlsuPanel parentPanel) {
		this.parentPanel = parentPanel;
	}

	/**
	 * タブアイコンを更新する。
	 * 
	 */
	protected void updateTabIcon() {
		// When input is not required the tab icon never changes; otherwise it shows normal for a
		// non-empty list and warning for an empty one.
		if(!inputRequired) {
			return;
		}
		if (getTaisyInfoList().size() > 0) {
			getParentPanel().getMailInfoTabbedPane().changeTabIconToNormal(this);
		} else {
			getParentPanel().getMailInfoTabbedPane().changeTabIconToWarning(this);
		}
	}

	/**
	 * (create/remove)MlttgsをRequestにマッピングする。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Both sets are rebuilt from the pending sets on each call, each Mlttg keyed by the
		// selected mail id with the person's id and kind; the request must be a
		// CmstMlsuUpdateRequest or the casts below throw. Example: load A and B, delete B, add C;
		// the request gets create {mail+C} and remove {mail+B}.
		Set<Mlttg> createMlttgs = new HashSet<Mlttg>();
		Set<Mlttg> removeMlttgs = new HashSet<Mlttg>();
		// 追加対象者リスト
		for (Tsykh tsykh : createTsykhsTemporaly) {
			Mlttg mlttg = new Mlttg();
			mlttg.setComp_id(new MlttgPK());
			mlttg.getComp_id().setMailId(getSelectedMailId());
			mlttg.getComp_id().setTaisyId(tsykh.getComp_id().getTaisyId());
			mlttg.getComp_id().setTaisyokn(tsykh.getComp_id().getTaisyokn());
			createMlttgs.add(mlttg);
		}
		// 削除対象者リスト
		for (Tsykh tsykh : removeTsykhsTemporaly) {
			Mlttg mlttg = new Mlttg();
			mlttg.setComp_id(new MlttgPK());
			mlttg.getComp_id().setMailId(getSelectedMailId());
			mlttg.getComp_id().setTaisyId(tsykh.getComp_id().getTaisyId());
			mlttg.getComp_id().setTaisyokn(tsykh.getComp_id().getTaisyokn());
			removeMlttgs.add(mlttg);
		}
		((CmstMlsuUpdateRequest)request).setCreateMlttgs(createMlttgs);
		((CmstMlsuUpdateRequest)request).setRemoveMlttgs(removeMlttgs);
		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// All pending state is reset first, so edits made for a previously shown mail are dropped
		// when another mail is loaded.
		initializeTsykhPKs = new HashSet<TsykhPK>();
		removeTsykhsTemporaly = new HashSet<Tsykh>();
		createTsykhsTemporaly = new HashSet<Tsykh>();

		Mail mail = (Mail)response;
		setSelectedMailId(mail.getMailId());
		// A mail with a null id gets an empty list, and the service is not called.
		if(getSelectedMailId() != null) {
			CmstMlsuAppService appService = ApplicationServiceRegistry.getServiceObject(CmstMlsuAppService.class);
			setTaisyoInfoList(appService.findMailTaisyoByMailId(getSelectedMailId()));
		} else {
			setTaisyoInfoList(new ArrayList<Tsykh>());
		}

		getTaisyInfoTable().setDataList(getTaisyInfoList());
		// The keys recorded here decide later whether an added or deleted person counts as
		// existing or new.
		for (Tsykh tsykh : getTaisyInfoList()) {
			initializeTsykhPKs.add(tsykh.getComp_id());
		}
		setTaisyoCountLabelText();
		updateTabIcon();

		// The loaded list becomes the baseline for isChanged; until the first load the checker is
		// the object returned by getNull.
		changedChecker = new BeanListStateChangedChecker();
		changedChecker.setBeforeBeanList(getTaisyInfoList());
		return response;
	}

	/**
	 * 変更があるか判定する。
	 * 
	 * @return true:変更あり false:変更なし
	 */
	public boolean isChanged() {
		// Compares the current list's contents with the baseline taken at the last load.
		return changedChecker.isChanged(getTaisyInfoList().toArray(new Tsykh[0]));
	}

	public boolean verify(MessageViewer messageViewer) {
		// When input is not required any list passes; otherwise an empty list adds the no-target
		// error message and fails.
		if(!inputRequired) {
			return true;
		}
		if (this.getTaisyInfoList().isEmpty()) {
			addErrorMessage(null, MessageManager.getMessage("cmstmlsu.msg.notaisyoerror"));
			return false;
		}
		return true;
	}
}
