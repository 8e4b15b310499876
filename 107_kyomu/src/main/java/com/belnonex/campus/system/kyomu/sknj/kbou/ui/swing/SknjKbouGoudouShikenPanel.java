/*
 * Shows and edits the list of joint (goudou) subjects attached to one selected Sknjc record, and
 * records the net kougicd additions and removals for the caller to save. mappingFromResponse must
 * run first: it stores the response as selectedData, fetches one SknjKougiDetailBean per Sknkg in
 * its goudou list, sorts the table, resets the create/delete sets and takes a baseline for
 * isChanged. The add button validates the typed codes, then looks up each code's Sknkg and detail
 * bean, checks it, and adds the batch only if every code passed. The table's delete button removes
 * one row after confirmation. Both paths update the response's goudou list, the displayed
 * kougiList and the two kougicd sets together.
 */
package com.belnonex.campus.system.kyomu.sknj.kbou.ui.swing;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.domain.sknjw.app.SknjcAppService;
import com.belnonex.campus.domain.sknjw.app.SknkgAppService;
import com.belnonex.campus.domain.sknjw.bean.FindSknjcListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.sknj.common.app.SknjKougiDetailAppService;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikanBean;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariDisplayUtil;
import com.belnonex.campus.system.kyomu.sknj.kbou.app.SknjKbouAppService;
import com.belnonex.campus.system.kyomu.sknj.kbou.bean.SknjKbouSknjcResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 授業登録用合同科目パネルクラス
 * 
 */
public class SknjKbouGoudouShikenPanel extends CPanel implements ResponseMapper, StateChangeChecker {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -898137459526630790L;

	/**
	 * 合同試験実施科目リストテーブルのカラム幅
	 */
	private static final int[] COLSIZE_KOUGILIST = { 21, 100, 400, 400 };

	/**
	 * These components stay null until their lazy getters first run, which initialize triggers.
	 */
	private CItemLabel kougiLabel;
    private KougicdVariousPanel kougicdVariousPanel;
    private CTableScrollPane kougiListTableScrollPane;
    private CListTable<SknjKougiDetailBean> kougiListTable;
    private CButton addButton;
    
    /** 選択された項目 */
    private SknjKbouSknjcResponse selectedData;
    
    /** 合同科目情報リスト */
    private List<SknjKougiDetailBean> kougiList = new ArrayList<SknjKougiDetailBean>();
    
    /** 登録・削除履歴 科目コードセット */
    private Set<String> createKougicdSet;
    /**
     * A kougicd is never in both sets: addKougi and removeKougi each either cancel the opposite
     * entry or add to their own set. For example, removing a loaded code A puts A in the delete
     * set, and adding A again only takes it out of the delete set, leaving no net change.
     */
    private Set<String> deleteKougicdSet;
    
    /**
	 * 既登録情報との変更チェッカ
	 */
	private BeanListStateChangedChecker<SknjKougiDetailBean> stateChangedChecker;
	
    /**
	 * インスタンスの作成。
	 */
	public SknjKbouGoudouShikenPanel() {

		// The child components are built here, so the sets and table exist before any response is
		// mapped.
		initialize();
	}

	/**
	 * 初期化を行います。<br>
	 */
	protected void initialize() {
		
	    // getKougiListTableScrollPane also creates the table, so the column widths can be applied
	    // right after it.
	    add(getKougiLabel());
	    add(getKougicdVariousPanel());
	    add(getAddButton(), null);
	    add(getKougiListTableScrollPane());
	    resizingKougiListTable();
	    // The sets are created here so removeKougi and addKougi never see null, even before a
	    // response is mapped.
	    initializeUpdateSet();
	    
	}
	
	/**
	 * フィールドの初期化を行います。
	 */
	protected void initializeUpdateSet() {
		
		// Replacing the sets drops any pending history; mappingFromResponse calls this after
		// loading a new record.
		createKougicdSet = new HashSet<String>();
		deleteKougicdSet = new HashSet<String>();
		
	}
	
	/**
	 * {@link #kougiLabel}のgetterです。
	 * @return kougiLabel
	 */
	protected CItemLabel getKougiLabel() {
		
		if (kougiLabel == null) {
			kougiLabel = new CItemLabel();
			kougiLabel.setLocation(new Point(9, 6));
			kougiLabel.setMessage("sknjkbou.title.kougicd");
		}
		return kougiLabel;
	}

	/**
	 * {@link #kougicdVariousPanel}のgetterです。
	 * @return kougicdVariousPanel
	 */
	protected KougicdVariousPanel getKougicdVariousPanel() {
		
		if (kougicdVariousPanel == null) {
			kougicdVariousPanel = new KougicdVariousPanel();
			kougicdVariousPanel.setLocation(new Point(96, 6));
			// The code panel accepts one code, several codes, or codes read from a file.
			kougicdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
					SearchConditionInputMode.SINGLE,
					SearchConditionInputMode.MULTI,
					SearchConditionInputMode.FILE
			});
			
			kougicdVariousPanel.addSearchButtonActionLisner(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Before the search runs, the panel is given the risyunen, semekikn and staff
					// number of the selected record, which limits the search to that context.
					kougicdSearchButtonAction();
				}
			});
		}
		return kougicdVariousPanel;
	}

	/**
	 * 科目検索ボタンのアクションを実行します。<br>
	 */
	protected void kougicdSearchButtonAction() {
		
		// getSelectedData() is null until mappingFromResponse has run, so this dereference needs a
		// mapped response first.
		getKougicdVariousPanel().setRisyunen(getSelectedData().getSknjc().getComp_id().getRisyunen());
		getKougicdVariousPanel().setSemekikn(getSelectedData().getSknjc().getComp_id().getSemekikn());
		getKougicdVariousPanel().setStaffNo(getSelectedData().getStaffNo());
		
	}
	
	/**
	 * {@link #addButton}のgetterです。
	 * @return addButton
	 */
	protected CButton getAddButton() {
		
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(809, 3));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
			addButton.setSize(new Dimension(100, 24));
			addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			// Only the add action is wired here; row deletion is wired in getKougiListTable.
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execAddButtonAction();
				}
			});
		}
		return addButton;
	}

	/**
	 * 合同科目の追加を実行します。<br>
	 */
	protected void execAddButtonAction() {

		// Clearing first keeps messages from an earlier attempt from mixing with this one.
		getMessageViewer().clear();
		
		//合同科目検証
		if (verifyAddKougis() == false) {
			//入力フィールドのエラー表示
			SwingUtil.showErrorInfoDialog(this);
			// Input-level failures stop here before any service lookups per code.
			return;
		}

		// The two lists are filled in step, so index i of each refers to the same kougicd;
		// addKougi asserts equal sizes.
		List<Sknkg> addkougiList = new ArrayList<Sknkg>();
		List<SknjKougiDetailBean> addKougiDetailBeanList = new ArrayList<SknjKougiDetailBean>();
		
		// Every code is checked even after a failure, so all errors show in one pass, but nothing
		// is added unless every code passed.
		boolean result = true;
		// The flag only chooses which error message variant is shown when a code has no Sknkg.
		boolean semesterflg = isSemesterUnyouSeido();
		SknjcPK sknjcPK = getSelectedData().getSknjc().getComp_id();
		for (String kougicd : getKougicdVariousPanel().getInputValues()) {
			
			// A null Sknkg means no record exists for this code under the selected record's key.
			Sknkg sknkg = getAddKougiSkngrp(kougicd);
			if (sknkg == null) {
				String msg = "";
				if (semesterflg) {
					// The semester variant adds the semester name to the message; the gakunen
					// variant omits it.
					msg = MessageManager.getMessage("sknjkbou.msg.kougiskngrperr.semester",
							new Object[] {
									sknjcPK.getRisyunen(),
									KubunKyomuCategory.KAIKOKI.getKubun(sknjcPK.getSknkikn()).getName(),
									KubunCommonCategory.SEMESTER.getKubun(sknjcPK.getSemekikn()).getName(),
									kougicd
							});
				}
				else {
					msg = MessageManager.getMessage("sknjkbou.msg.kougiskngrperr.gakunen",
							new Object[] {
									sknjcPK.getRisyunen(),
									KubunKyomuCategory.KAIKOKI.getKubun(sknjcPK.getSknkikn()).getName(),
									kougicd
							});
				}
				MessageUtil.addErrorMessage(getMessageViewer(), getKougicdVariousPanel().getInputTextField(), msg);
				// `result &= false` always leaves result false; the loop then moves to the next
				// code.
				result &= false;
				continue;
			}
			
			SknjKougiDetailBean addKougiDetailBean = getAddKougiDetailBean(sknkg.getComp_id());
			
			// verifyAddSkngrpKougi writes its own error messages, so only the flag is updated
			// here.
			if (verifyAddSkngrpKougi(addKougiDetailBean) == false) {
				//verifyで問題があった場合はエラーとし、次の科目へ進む
				result &= false;
				continue;
			}
			
			//追加科目の既存授業存在確認
			if (existsSknjc(kougicd)) {
				// Three cases follow: syukogcd equal to the selected record's kougicd continues to
				// the add step; any other non-empty syukogcd is an error; an empty one asks the
				// user to confirm.
				String syukogcd = getAddKougiSyukogcd(kougicd);
				//対象科目がすでにこの授業の副合同として登録済みの場合はそのまま追加します
				if (getSelectedData().getSknjc().getComp_id().getKougicd().equals(syukogcd)) {
				}
				//すでに他の授業で副合同登録済みの場合はエラーメッセージ
				else if (StringUtil.notEmpty(syukogcd)) {
					MessageUtil.addErrorMessage(getMessageViewer(),
							getKougicdVariousPanel().getInputTextField(),
							MessageManager.getMessage("sknjkbou.msg.kougigoudouerr", new Object[] {sknkg.getComp_id().getKougicd()}));
					result &= false;
					continue;
				}
				else {
					// Answering anything but Yes skips only this code and does not set result to
					// false, so the other codes can still be added.
					if (JOptionPane.showConfirmDialog(
							this,
							MessageManager.getMessage("sknjkbou.dialog.msg.sknjcdelete", new Object[] {kougicd}),
							MessageManager.getMessage("sknjkbou.dialog.title.sknjcdelete"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
						//この科目は追加せず、次の科目へ進む
						continue;
					}
				}
			}
			// If the same code is typed twice, only its first occurrence is queued; the check
			// searches the queued Sknkg entries by comp_id.kougicd.
			if (PropertyUtil.findObject(addkougiList, "comp_id.kougicd", kougicd) == null) {
				addkougiList.add(sknkg);
				addKougiDetailBeanList.add(addKougiDetailBean);
			}
		}
		
		// All-or-nothing: a single failed code leaves the response, the list and the sets
		// untouched.
		if (result == false) {
			//入力フィールドのエラー表示
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		//合同科目追加
		addKougi(addkougiList, addKougiDetailBeanList);
		
		//科目一覧のソート
		sortKougiListTable();
		
		//科目入力クリア
		getKougicdVariousPanel().clear();
		
	}

	/**
	 * 学期運用制度かの判定を行います。<br>
	 * @return 学期運用制度
	 */
	protected boolean isSemesterUnyouSeido() {
		// Reads the "seidokn" value of the UNYOU_GAKUMU environment entry and compares it with
		// SEIDO_SEMESTER.
		return KubunCommon.SEIDO_SEMESTER.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "seidokn"));
	}
	
	/**
	 * 合同科目科目グループを取得します。<br>
	 * 
	 * @param kougicd 合同科目科目コード
	 * @return 科目グループ登録情報（未登録の場合はnull）
	 */
	protected Sknkg getAddKougiSkngrp(String kougicd) {
		
		SknkgPK sknkgPK = new SknkgPK();
		// The key is filled from the selected record's key through copyPartOfProperty, then
		// kougicd is set to the code being added.
		PropertyUtil.copyPartOfProperty(sknkgPK, getSelectedData().getSknjc().getComp_id(), new String[] {"kougicd"});
		sknkgPK.setKougicd(kougicd);
		
		return getSknkgAppService().findByPrimaryKey(sknkgPK);
	}
	
	/**
	 * 合同科目の科目詳細（実施時間）を取得します。<br>
	 * 
	 * @param sknkgPK 科目グループPKオブジェクト
	 * @return 科目詳細Beanオブジェクト
	 */
	protected SknjKougiDetailBean getAddKougiDetailBean(SknkgPK sknkgPK) {
		
		KougiPK kougiPK = new KougiPK();
		// Copies the matching key properties from the Sknkg key into a KougiPK for the detail
		// lookup.
		PropertyUtil.copyProperty(kougiPK, sknkgPK);
		
		return getSknjKougiDetailAppService().findSknjKougiJikanBean(kougiPK);
	}
	
	/**
	 * 追加合同科目に対する授業存在確認を行います。<br>
	 * 
	 * @param kougicd 科目コード
	 * @return 同じ科目コードで授業が登録されているか
	 */
	protected boolean existsSknjc(String kougicd) {
		
		SknjcPK sknjcPK = new SknjcPK();
		PropertyUtil.copyPartOfProperty(sknjcPK, getSelectedData().getSknjc().getComp_id(), new String[] {"kougicd"});
		// Same key construction as getAddKougiSkngrp, but as an SknjcPK for the existence check.
		sknjcPK.setKougicd(kougicd);
		
		return getSknjcAppService().exists(sknjcPK);
	}
	
	/**
	 * 追加合同科目の主合同科目コードを取得します。<br>
	 * 
	 * @param kougicd 科目コード
	 * @return 主合同科目コード
	 */
	protected String getAddKougiSyukogcd(String kougicd) {
		
		SknjcPK sknjcPK = new SknjcPK();
		PropertyUtil.copyPartOfProperty(sknjcPK, getSelectedData().getSknjc().getComp_id(), new String[] {"kougicd"});
		sknjcPK.setKougicd(kougicd);
		
		// The result may be empty; execAddButtonAction treats an empty value as "not joined to any
		// record".
		return getSknjcAppService().findSyukogcd(sknjcPK);
	}
	
	/**
	 * 合同科目の新規追加の検証を行います。<br>
	 * 
	 * @return 検証結果（NG：false）
	 */
	protected boolean verifyAddKougis() {
		
		boolean result = true;
		
		//入力検証
		if (getKougicdVariousPanel().isAvailableValues(getMessageViewer()) == false) {
			// The panel reports its own input errors, so per-code checks are skipped.
			return false;
		}
		
		//入力フィールドの科目群を検証
		String[] kougicds = getKougicdVariousPanel().getInputValues();
		Assert.notNull(kougicds);

		//既存合同科目リストからの入力検証
		Set<String> currentKougicds = new HashSet<String>();
		for (SknjKougiDetailBean kougiDetailBean : kougiList) {
			currentKougicds.add(kougiDetailBean.getKougicd());
		}
		
		// Each code gets at most one message here: the self, existence and duplicate checks run in
		// that order and the first failure skips the rest.
		for (String kougicd : kougicds) {
			
			//自身に対する同一科目は追加不可
			if (kougicd.equals(getSelectedData().getSknjc().getComp_id().getKougicd())) {
				MessageUtil.addErrorMessage(
								getMessageViewer(),
								getKougicdVariousPanel().getInputTextField(),
								MessageManager.getMessage("sknjkbou.msg.kougiselferr", new Object[] {kougicd}));
				result &= false;
				continue;
			}
			
			//科目の存在チェック
			KougiPK kougiPK = new KougiPK();
			PropertyUtil.copyPartOfProperty(kougiPK, getSelectedData().getSknjc().getComp_id(), new String[] {"kougicd"});
			kougiPK.setKougicd(kougicd);
			// Existence is checked under the selected record's key with the typed kougicd.
			if (getKougiAppService().exists(kougiPK) == false) {
				//同一科目が存在しない場合エラー
				MessageUtil.addErrorMessage(
								getMessageViewer(),
								getKougicdVariousPanel().getInputTextField(),
								MessageManager.getMessage("sknjkbou.msg.kouginotexisterr", new Object[] {kougicd}));
				result &= false;
				continue;
			}
			// Only the current table is checked; the same code typed twice passes here and is
			// reduced to one entry in execAddButtonAction.
			if (currentKougicds.contains(kougicd)) {
				MessageUtil.addErrorMessage(
						getMessageViewer(),
						getKougicdVariousPanel().getInputTextField(),
						MessageManager.getMessage("sknjkbou.msg.kougiuniqueerr", new Object[] {kougicd}));
				result &= false;
				continue;
			}
		}
		
		return result;
	}
	
	/**
	 * 追加する合同科目についての検証を行います。<br>
	 * 
	 * @param addKougiDetailBean 科目詳細追加科目情報
	 * @return 検証結果（NG：false）
	 */
	protected boolean verifyAddSkngrpKougi(SknjKougiDetailBean addKougiDetailBean) {
		
		// Both checks run regardless of each other, so one code can receive two messages.
		boolean result = true;
		
		//追加先授業の成績教職員 = 追加する合同科目の教職員でない場合
		if (getSelectedData().getKyosyoid().equals(addKougiDetailBean.getKyosyoid()) == false) {
			MessageUtil.addErrorMessage(
					getMessageViewer(),
					getKougicdVariousPanel().getInputTextField(),
					MessageManager.getMessage("sknjkbou.msg.kougissktnterr", new Object[] {addKougiDetailBean.getKougicd()}));
			result = false;
		}

		// The request counts records whose syukogcd is the code being added; a count above zero
		// means it is already the main joint subject of some record.
		FindSknjcListRequest request = new FindSknjcListRequest();
		PropertyUtil.copyPartOfProperty(request, getSelectedData().getSknjc().getComp_id(), new String[] {"kougicd"});
		request.setSyukogcd(addKougiDetailBean.getKougicd());
		if (getSknjcAppService().countSknjcList(request) > 0) {
			//追加する科目がすでに主合同として登録されている場合エラー発生
			MessageUtil.addErrorMessage(
					getMessageViewer(),
					getKougicdVariousPanel().getInputTextField(),
					MessageManager.getMessage("sknjkbou.msg.kougigoudouerr", new Object[] {addKougiDetailBean.getKougicd()}));
			result = false;
		}
		
		return result;
	}

	/**
	 * 対象の合同科目を追加します。<br>
	 * @param sknkgList 科目グループ情報リスト
	 * @param addKougiDetailBeanList 科目詳細情報リスト
	 */
	protected void addKougi(List<Sknkg> sknkgList, List<SknjKougiDetailBean> addKougiDetailBeanList) {
		
		Assert.isTrue(sknkgList.size() == addKougiDetailBeanList.size());
		
		// Each pair updates the response's goudou list, the displayed list and the kougicd sets in
		// one step so they stay in agreement.
		for (int i = 0; i < sknkgList.size(); i++) {
			Sknkg sknkg = sknkgList.get(i);
			//レスポンスオブジェクトのリストに追加
			getSelectedData().getGoudouKougiList().add(sknkg);
			//表示用にBeanをリストに追加
			kougiList.add(addKougiDetailBeanList.get(i));
			//削除リストになかった場合のみ、登録対象科目として更新リストに登録
			if (deleteKougicdSet.contains(sknkg.getComp_id().getKougicd()) == false) {
				createKougicdSet.add(sknkg.getComp_id().getKougicd());
			}
			else {
				deleteKougicdSet.remove(sknkg.getComp_id().getKougicd());
			}
		}
	}
	
	/**
	 * {@link #kougiListTableScrollPane}のgetterです。
	 * @return kougiListTableScrollPane
	 */
	protected CTableScrollPane getKougiListTableScrollPane() {
		
		if (kougiListTableScrollPane == null) {
			kougiListTableScrollPane = new CTableScrollPane();
			kougiListTableScrollPane.setLocation(new Point(6, 36));
			kougiListTableScrollPane.setSize(new Dimension(907, 140));
			// The table is the viewport view, and the table in turn keeps this pane via setPane.
			kougiListTableScrollPane.setViewportView(getKougiListTable());
		}
		return kougiListTableScrollPane;
	}

	/**
	 * {@link #kougiListTable}のgetterです。
	 * @return kougiListTable
	 */
	@SuppressWarnings("serial")
	protected CListTable<SknjKougiDetailBean> getKougiListTable() {
		
		// The table is built once; the column widths below are reapplied on every call.
		if (kougiListTable == null) {
	        
	        kougiListTable = new CListTable<SknjKougiDetailBean>();
	        kougiListTable.setAutoResizeColumnWidth(true);
	        kougiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	        kougiListTable.setEnabled(true);
	        kougiListTable.setSortable(false);
	        kougiListTable.getTableHeader().setReorderingAllowed(false);
	        kougiListTable.setRequestFocusEnabled(true);
	        kougiListTable.setOpaque(true);
	        kougiListTable.setColumnSelectionAllowed(false);
	        kougiListTable.setShowGrid(true);
	        kougiListTable.setShowHorizontalLines(true);
	        kougiListTable.setShowVerticalLines(true);
	        kougiListTable.setSize(new Dimension(899, 80));
	        kougiListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	        kougiListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	        kougiListTable.setPane(getKougiListTableScrollPane());
	        kougiListTable.addDeleteButton("sknjkbou.title.delete", "delete", 
	        		new CListSelectedListener[] {
	        			new CListSelectedListener() {
	        				public void selected(CListSelectedEvent e) {
	        					// The row clicked is removed through removeKougi, which asks for
	        					// confirmation first.
	        					int selectedRow = getKougiListTable().getSelectedRow();
	        					removeKougi(selectedRow);
	        				}
	        			}
	        		}
	        );
	        
	        // COLSIZE_KOUGILIST holds four widths, for the delete column followed by these three
	        // columns, in that order.
	        kougiListTable.addItem("sknjkbou.title.goudoukougicd", "kougicd");
	        kougiListTable.addItem("sknjkbou.title.goudoursunam", "rsunamR");
	        kougiListTable.addItem("sknjkbou.title.goudoujikanwari", new DefaultPropertyOperator<SknjKougiDetailBean>() {
	        	public Object getProperty(SknjKougiDetailBean data) {
	        		// The time column is built from a sorted copy of the bean's jikanList, so the
	        		// bean's own list is left unchanged.
	        		return ShikenJikanwariDisplayUtil.createJikanwariListForDisplay(getSortedJikanList(data));
	        	}
	        });
		}
		
		kougiListTable.setColumnWidth(COLSIZE_KOUGILIST);
		return kougiListTable;
	}

    /**
     * 講義情報テーブルのカラム幅を再設定します。<br>
     */
    protected void resizingKougiListTable() {
        // Requires the table to have at least as many columns as COLSIZE_KOUGILIST has entries.
        for (int i = 0; i < COLSIZE_KOUGILIST.length; i++) {
            getKougiListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KOUGILIST[i]);
        }
    }
	
	/**
	 * 講義情報リストテーブルのソートを行います。<br>
	 */
	protected void sortKougiListTable() {
		// Sorts kougiList in place, ascending by kougicd, so the table shows codes in code order
		// after both loading and adding.
		Collections.sort(kougiList, new BeanComparator("kougicd"));
		getKougiListTable().setDataList(new ArrayList<SknjKougiDetailBean>());
		getKougiListTable().setDataList(kougiList);
		// Widths are applied again after the data is reset.
		resizingKougiListTable();
	}
	
	/**
	 * レスポンスから合同科目情報を初期化します。<br>
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		
		//レスポンスの検証
		Assert.notNull(response, "responseにnullは指定できません");
		Assert.isTrue(response instanceof SknjKbouSknjcResponse, "レスポンスオブジェクトがSknjKbouSknjcResponseではありません");
		// An empty goudou list is allowed, but null is rejected, because addKougi and removeKougi
		// update it directly.
		Assert.notNull(((SknjKbouSknjcResponse) response).getGoudouKougiList(), "goudouKougiListにnullは指定できません");
		
		setSelectedData(((SknjKbouSknjcResponse) response));
		
		//講義情報リストをもとに、フィールドのbeanリストオブジェクトを構築する
		kougiList = new ArrayList<SknjKougiDetailBean>();
		// Each Sknkg costs one service call to fetch its detail bean, which holds the display
		// columns and times.
		if (CollectionUtil.notEmpty(getSelectedData().getGoudouKougiList())) {
			for (Sknkg sknkg : getSelectedData().getGoudouKougiList()) {
				KougiPK request = new KougiPK();
				PropertyUtil.copyProperty(request, sknkg.getComp_id());
				kougiList.add(getSknjKougiDetailAppService().findSknjKougiJikanBean(request));
			}
		}
		
		//講義情報テーブル設定・ソート
		sortKougiListTable();
		
		//登録対象セットの初期化
		initializeUpdateSet();
		
		//チェッカの初期化と登録
		stateChangedChecker = new BeanListStateChangedChecker<SknjKougiDetailBean>();
		// jikanList is left out of the comparison, so only the other bean properties count as a
		// change.
		stateChangedChecker.addIgonorePropertyNames(new String[] {"jikanList"});
		// The baseline is the list just loaded; isChanged later compares the table's current data
		// list against it.
		stateChangedChecker.setBeforeBeanList(kougiList);
		
		return response;
	}

	/**
	 * 講義情報リストから項目を削除します。<br>
	 * 
	 * @param index 対象のindex
	 */
	protected void removeKougi(int index) {
		
		// The index comes from the table row, which matches kougiList because the table is given
		// kougiList after each sort.
		SknjKougiDetailBean kougiDetailBean = kougiList.get(index);
		Assert.notNull(kougiDetailBean, "指定の講義情報がありません");
		
		//合同科目削除確認ダイアログ表示
		int dialogResult =
			JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("sknjkbou.dialog.msg.goudouremove", new Object[] {}),
					MessageManager.getMessage("sknjkbou.dialog.title.goudouremove"), JOptionPane.YES_NO_OPTION);
		// Declining leaves the table, the response and the sets unchanged.
		if (dialogResult != JOptionPane.YES_OPTION) {
			//処理中断
			return;
		}
		
		SknkgPK sknkgPK = new SknkgPK();
		// A Sknkg is rebuilt from the row's bean, with sknkikn and skngrpcd taken from the
		// selected record, so that List.remove, which matches by equals, can find the entry in the
		// goudou list.
		PropertyUtil.copyProperty(sknkgPK, kougiDetailBean);
		sknkgPK.setSknkikn(getSelectedData().getSknjc().getComp_id().getSknkikn());
		Sknkg sknkg = new Sknkg();
		sknkg.setSkngrpcd(getSelectedData().getSknjc().getSkngrpcd());
		sknkg.setComp_id(sknkgPK);
		
		getKougiListTable().removeData(index);
		getSelectedData().getGoudouKougiList().remove(sknkg);

		//作成リストにあった場合は作成リストからキーを削除し、なかった場合は削除リストに登録
		if (createKougicdSet.contains(sknkg.getComp_id().getKougicd()) == false) {
			deleteKougicdSet.add(sknkg.getComp_id().getKougicd());
		}
		else {
			createKougicdSet.remove(sknkg.getComp_id().getKougicd());
		}
		
	}

	/**
	 * フィールドの合同科目情報リストが変更されているかどうかを判定します。
	 * @return 変更されているかどうか
	 */
	public boolean isChanged() {
		// Before any response is mapped there is no baseline, so the panel reports no change.
		if (stateChangedChecker != null) {
			return stateChangedChecker.isChanged(getKougiListTable().getDataList());
		}
		return false;
	}

	/**
	 * {@link KougiAppService}を取得します。<br>
	 * 
	 * @return {@link KougiAppService}
	 */
	protected KougiAppService getKougiAppService() {
		// Each call looks the service up in the registry again; none of these getters keeps the
		// result.
		return (KougiAppService) ApplicationServiceRegistry.getServiceObject(KougiAppService.class);
	}
	
	/**
	 * {@link SknjKbouAppService}を取得します。<br>
	 * 
	 * @return {@link SknjKbouAppService}
	 */
	protected SknjKbouAppService getSknjKbouAppService() {
		return (SknjKbouAppService) ApplicationServiceRegistry.getServiceObject(SknjKbouAppService.class);
	}
	
	/**
	 * {@link SknjcAppService}を取得します。<br>
	 * 
	 * @return {@link SknjcAppService}
	 */
	protected SknjcAppService getSknjcAppService() {
		return (SknjcAppService) ApplicationServiceRegistry.getServiceObject(SknjcAppService.class);
	}
	
	/**
	 * {@link SknkgAppService}を取得します。<br>
	 * 
	 * @return {@link SknkgAppService}
	 */
	protected SknkgAppService getSknkgAppService() {
		return (SknkgAppService) ApplicationServiceRegistry.getServiceObject(SknkgAppService.class);
	}
	
	/**
	 * {@link SknjKougiDetailAppService}を取得します。
	 * @return {@link SknjKougiDetailAppService}
	 */
	protected SknjKougiDetailAppService getSknjKougiDetailAppService() {
		return (SknjKougiDetailAppService) ApplicationServiceRegistry.getServiceObject(SknjKougiDetailAppService.class);
	}
	
	/**
	 * {@link #selectedData}のgetterです。
	 * @return selectedData
	 */
	protected SknjKbouSknjcResponse getSelectedData() {
		return selectedData;
	}

	/**
	 * {@link #selectedData}のsetterです。
	 * @param selectedData set selectedData
	 */
	protected void setSelectedData(SknjKbouSknjcResponse selectedData) {
		this.selectedData = selectedData;
	}

	/**
	 * {@link #createKougicdSet}のgetterです。
	 * @return createKougicdSet
	 */
	protected Set<String> getCreateKougicdSet() {
		return createKougicdSet;
	}

	/**
	 * {@link #deleteKougicdSet}のgetterです。
	 * @return deleteKougicdSet
	 */
	protected Set<String> getDeleteKougicdSet() {
		return deleteKougicdSet;
	}
	
	/**
	 * 実施時間帯リストをソート済みで返します。<br>
	 * 
	 * @param response 科目情報Bean
	 * @return 実施時間帯リスト
	 */
	protected List<SknjKougiDetailJikanBean> getSortedJikanList(SknjKougiDetailBean response) {
		
		// The copy keeps the bean's own list order intact; sorting is ascending by jikanNo.
		List<SknjKougiDetailJikanBean> jikanList = new ArrayList<SknjKougiDetailJikanBean>(response.getJikanList());
		Collections.sort(jikanList, new Comparator<SknjKougiDetailJikanBean>() {
			@Override
			public int compare(SknjKougiDetailJikanBean o1, SknjKougiDetailJikanBean o2) {
				Integer jikanwarino1 = o1.getJikanNo();
				Integer jikanwarino2 = o2.getJikanNo();
				return jikanwarino1.compareTo(jikanwarino2);
			}
		});
		
		return jikanList;
	}
	
}
