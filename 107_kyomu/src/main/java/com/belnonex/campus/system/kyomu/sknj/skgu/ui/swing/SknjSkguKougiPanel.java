/*
 * A Swing panel that edits which lectures (Sknkg rows) belong to one exam group (Skgrp).
 * mappingFromResponse loads the group, looks up a detail bean for each attached lecture, sorts the
 * beans into the table, and resets the change tracking. The add button runs verifyAddKougis over
 * all typed codes, then verifyAddKougiJikan on each lecture's timetable, and only if every check
 * passes does addKougi append the lectures. The table's delete button goes through removeKougi.
 * createSknkgSet and deleteSknkgSet hold the net key changes since the last load, so an add and a
 * remove of the same key cancel out. selectedData must be set through mappingFromResponse before
 * any search, add or delete.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.ui.swing;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jyugy.app.KougiAppService;
import com.belnonex.campus.domain.sknjw.app.SknkgAppService;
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
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariUtil;
import com.belnonex.campus.system.kyomu.sknj.skgu.app.SknjSkguAppService;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 試験状況一覧(試験グループ)画面の講義選択画面<br>
 *
 *
 */
public class SknjSkguKougiPanel extends CPanel implements ResponseMapper, StateChangeChecker{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6446971225466190038L;

	/**
	 * 講義一覧のカラム幅
	 */
	private static final int[] COLSIZE_KOUGILIST = {21, 100, 200, 200, 100, 300};

	/*
	 * コンポーネント宣言部
	 */
	/** 講義ラベル */
	private CItemLabel kougiLabel;
	/** 講義コード入力パネル */
	private KougicdVariousPanel kougicdVariousPanel;
	/** スクロールペイン */
	private CTableScrollPane kougiListTableScrollPane;
	/** 講義一覧表 */
	private CListTable<SknjKougiDetailBean> kougiListTable;
	/** 追加ボタン */
	private CButton addButton;

	/*
	 * 内部項目宣言部
	 */
	/** 選択したデータ */
	private Skgrp selectedData;
	/** 講義詳細Beanリスト */
	private List<SknjKougiDetailBean> kougiDetailBeanList = new ArrayList<SknjKougiDetailBean>();
	/** 作成集合 */
	private Set<SknkgPK> createSknkgSet;
	/** 削除集合 */
	private Set<SknkgPK> deleteSknkgSet;
	/** 状態変更チェック用のオブジェクト */
	private BeanListStateChangedChecker<SknjKougiDetailBean> stateChangedChecker;

	/**
	 * コンストラクタ
	 */
	public SknjSkguKougiPanel() {
		super();
		// initialize runs after super() so the panel container exists before children are added to
		// it.
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {

		this.add(getKougiLabel());
		this.add(getKougicdVariousPanel());
		this.add(getAddButton(), null);

		this.add(getKougiListTableScrollPane());

		// The create and delete sets must exist before addKougi, removeKougi or verifyAddKougis
		// touch them.
		initializeUpdateSet();

		// The column model is built by getKougiListTable, which getKougiListTableScrollPane has
		// already called at this point.
		resizingKougiListTable();
	}

	/**
	 * 作成集合、削除集合を初期化する。
	 */
	protected void initializeUpdateSet() {
		// Fresh empty sets discard every pending change. mappingFromResponse calls this after each
		// load so that tracking restarts from the loaded state.
		createSknkgSet = new HashSet<SknkgPK>();
		deleteSknkgSet = new HashSet<SknkgPK>();
	}


	/* ***********************************************************************
	 *
	 * コンポーネント部
	 *
	 * ***********************************************************************/

	/* *********************
	 * ラベル部
	 * *********************/

	/**
	 * 講義コードラベルを戻します。
	 *
	 * @return 講義コードラベル
	 */
	protected CItemLabel getKougiLabel() {

		if (kougiLabel == null) {
			kougiLabel = new CItemLabel();
			kougiLabel.setLocation(new Point(9, 6));
			kougiLabel.setMessage("sknjskgu.title.kougicd");
		}

		return kougiLabel;
	}

	/* *********************
	 * 共通部品部
	 * *********************/

	/**
	 * 講義コード入力パネルを戻します。
	 *
	 * @return 講義コード入力パネル
	 */
	protected KougicdVariousPanel getKougicdVariousPanel(){

		if(kougicdVariousPanel == null){
			kougicdVariousPanel = new KougicdVariousPanel();
			kougicdVariousPanel.setLocation(new Point(96, 6));
			// In multi and file mode getInputValues can return several codes, so the add path
			// loops over all of them.
			kougicdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[]{
					SearchConditionInputMode.SINGLE,
					SearchConditionInputMode.MULTI,
					SearchConditionInputMode.FILE
			});

			// On each search-button press, the group's risyunen and semekikn are handed to the
			// code panel. This throws NullPointerException if no group has been mapped yet.
			kougicdVariousPanel.addSearchButtonActionLisner(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					/*
					 * 年度・開講期のコンポーネントをセット
					 */
					getKougicdVariousPanel().setRisyunen(
							getSelectedData().getComp_id().getRisyunen());
					getKougicdVariousPanel().setSemekikn(
							getSelectedData().getComp_id().getSemekikn());
				}
			});
		}
		return kougicdVariousPanel;
	}

	/**
	 * 追加ボタンを戻します。
	 *
	 * @return 追加ボタン
	 */
	protected CButton getAddButton() {

		if(addButton == null){
			addButton = new CButton();
	        addButton.setLocation(new Point(809, 3));
	        addButton.setAttribute(
	        		CButton.BUTTON_ATTRIBUTE.ADD);
	        addButton.setSize(new Dimension(100, 24));
	        addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
	        addButton.addActionListener(new ActionListener(){
	        	public void actionPerformed(ActionEvent e) {
	        		// All add logic lives in execAddButtonAction.
	        		execAddButtonAction();
	        	}
	        });
		}
		return addButton;
	}

	/**
	 * 追加ボタンのアクションを定義します。
	 */
	protected void execAddButtonAction() {

		// メッセージのクリア
		getMessageViewer().clear();

		//===============
		// 講義コードの検証
		//===============
		if (!verifyAddKougis()) {

			// The dialog shows the messages that verifyAddKougis added to the message viewer.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		//===============
		// 時間割帯の検証
		//===============
		List<Sknkg> addSknkgList = new ArrayList<Sknkg>();
		// These two lists are filled in lockstep, one Sknkg per detail bean at the same index;
		// addKougi asserts that their sizes match.
		List<SknjKougiDetailBean> addKougiDetailBeanList = new ArrayList<SknjKougiDetailBean>();
		// result only accumulates failures, so every code is checked and all of their errors are
		// reported together.
		boolean result = true;
		for (String kougicd:getKougicdVariousPanel().getInputValues()) {

			SknkgPK addSknkgPK = new SknkgPK();
			// The exam lecture key combines the group's year, exam term and semester with the
			// typed lecture code.
			addSknkgPK.setRisyunen(selectedData.getComp_id().getRisyunen());
			addSknkgPK.setSknkikn(selectedData.getComp_id().getSknkikn());
			addSknkgPK.setSemekikn(selectedData.getComp_id().getSemekikn());
			addSknkgPK.setKougicd(kougicd);

			Sknkg addSknkg = new Sknkg();
			addSknkg.setComp_id(addSknkgPK);
			addSknkg.setSkngrpcd(selectedData.getComp_id().getSkngrpcd());

			KougiPK kougiPK = new KougiPK();
			// Fills a KougiPK from the exam key so that the lecture's detail and timetable slots
			// can be fetched.
			PropertyUtil.copyProperty(kougiPK, addSknkgPK);

			SknjKougiDetailBean addKougiDetailBean = getSknjKougiDetailAppService().findSknjKougiJikanBean(kougiPK);

			// 講義の開講期間、時間割帯設定の検証
			if(!verifyAddKougiJikan(addKougiDetailBean)){

				// The loop keeps going after a failure so that later codes also get their
				// timetable messages.
				result &= false;
			}else{

				// 同一講義が既に追加対象の場合はリストに追加しない
				if (PropertyUtil.findObject(addKougiDetailBeanList, "kougicd", kougicd) == null) {
					addSknkgList.add(addSknkg);
					addKougiDetailBeanList.add(addKougiDetailBean);
				}
			}
		}

		// エラーの場合は終了
		if(!result){
			// Any single timetable failure stops the whole add, so the list is never partially
			// updated.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 一覧に追加
		addKougi(addSknkgList, addKougiDetailBeanList);

		// ソート処理
		sortKougiListTable();

		// 追加部を初期化
		getKougicdVariousPanel().clear();
	}

	/**
	 * 講義を追加可能か検証します。
	 *
	 * @return true:検証OK／false:NG
	 */
	protected boolean verifyAddKougis() {

		boolean result = true;

		// 講義コードの入力チェック
		if (!getKougicdVariousPanel().isAvailableValues(getMessageViewer())) {
			// Once the input itself is invalid, no per-code checks run and no further messages are
			// added.
			return false;
		}

		String[] kougicds = getKougicdVariousPanel().getInputValues();

		//===============
		// 一覧同一講義チェック用の講義コード集合
		//===============
		Set<String> currentKougicds = new HashSet<String>();
		// Codes already shown in the list, including unsaved additions, form the duplicate set.
		for (SknjKougiDetailBean kougiDetailBean : kougiDetailBeanList) {
			currentKougicds.add(kougiDetailBean.getKougicd());
		}

		// The three checks are exclusive per code, so only the first failing one is reported for
		// it.
		for (String kougicd:kougicds) {

			//===============
			// 講義コードの存在チェック
			//===============
			if (!getKougiAppService().exists(
					new KougiPK(selectedData.getComp_id().getRisyunen(),
							selectedData.getComp_id().getSemekikn(), kougicd))) {

				MessageUtil.addErrorMessage(getMessageViewer(), getKougicdVariousPanel().getInputTextField(),
						MessageManager.getMessage("sknjskgu.msg.kouginotexisterr", new Object[]{kougicd}));

				result &= false;

			//===============
			// 一覧同一講義チェック
			//===============
			} else if (currentKougicds.contains(kougicd)) {

				MessageUtil.addErrorMessage(getMessageViewer(), getKougicdVariousPanel().getInputTextField(),
						MessageManager.getMessage("sknjskgu.msg.kougiuniqueerr", new Object[]{kougicd}));

				result &= false;
			//===============
			// データベース一意チェック
			//===============
			// 削除集合に存在していない場合のみ存在チェック
			} else {
				// This key has the same field order as the one built in execAddButtonAction: year,
				// exam term, semester, code.
				SknkgPK sknkgPK = new SknkgPK(selectedData.getComp_id().getRisyunen(),
						selectedData.getComp_id().getSknkikn(),
						selectedData.getComp_id().getSemekikn(), kougicd);
				// A key waiting in deleteSknkgSet may still exist in the database, but it is
				// allowed back because addKougi will cancel the pending delete.
				if (!deleteSknkgSet.contains(sknkgPK) &&
						getSknkgAppService().exists(sknkgPK)) {
					MessageUtil.addErrorMessage(getMessageViewer(), getKougicdVariousPanel().getInputTextField(),
							MessageManager.getMessage("sknjskgu.msg.kougiskngrperr", new Object[]{kougicd}));
					result &= false;
				}
			}
		}

		return result;
	}

	/**
	 * 講義の時間割帯の存在状態を検証します。
	 *
	 * @param kougiDetailBean 講義詳細Bean
	 * @return true:検証OK／false:NG
	 */
	protected boolean verifyAddKougiJikan(SknjKougiDetailBean kougiDetailBean) {

		//===============
		// 時間割帯の存在状態のチェック
		//===============
		if (CollectionUtil.isEmpty(kougiDetailBean.getJikanList())) {

			MessageUtil.addErrorMessage(getMessageViewer(), getKougicdVariousPanel().getInputTextField(),
					MessageManager.getMessage("sknjskgu.msg.jikannotexisterr",
							new Object[]{kougiDetailBean.getKougicd()}));

			return false;

		} else {

			for (SknjKougiDetailJikanBean jikan : kougiDetailBean.getJikanList()) {
				// Each slot's period code is mapped through the period code table, and its cdkan01
				// value is compared below.
				String kikankn = CodeUtil.getCode(KubunKyomu.CODE_KIKAN, jikan.getJkikancd()).getCdkan01();

				// 通年と合致
				if (KubunKyomu.KIKAN_TSUNEN.valueEquals(kikankn)) {
					// A full-year slot fits any exam term.
					return true;

				// 前期開講と合致
				} else if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn) &&
						KubunKyomu.KAIKOKI_ZENKI.valueEquals(selectedData.getComp_id().getSknkikn())) {
					// The first matching slot accepts the lecture. A slot with KIKAN_ZENKI is
					// accepted only when the group's sknkikn equals KAIKOKI_ZENKI; against a
					// KAIKOKI_KOUKI group it falls through.
					return true;

				// 後期開講と合致
				} else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn) &&
						KubunKyomu.KAIKOKI_KOUKI.valueEquals(selectedData.getComp_id().getSknkikn())) {
					return true;
				}
			}

			// 存在チェックを通過できなければエラー
			MessageUtil.addErrorMessage(getMessageViewer(), getKougicdVariousPanel().getInputTextField(),
					MessageManager.getMessage("sknjskgu.msg.jikannotexisterr",
							new Object[]{kougiDetailBean.getKougicd()}));

			return false;
		}
	}

	/**
	 * 指定の講義を一覧に追加します。
	 *
	 * @param sknkgList 試験講義リスト
	 * @param addKougiDetailBeanList 追加講義詳細Beanリスト
	 */
	protected void addKougi(List<Sknkg> sknkgList, List<SknjKougiDetailBean> addKougiDetailBeanList) {

		// The two lists are paired by index, so unequal sizes would misalign the Sknkg rows and
		// the beans.
		Assert.isTrue(sknkgList.size() == addKougiDetailBeanList.size());

		for (int i = 0; i < sknkgList.size(); i++) {

			Sknkg sknkg = sknkgList.get(i);

			// 選択データであるSkgrpのSknkgsに追加
			selectedData.getSknkgs().add(sknkg);

			// 講義詳細Beanリストに追加
			kougiDetailBeanList.add(addKougiDetailBeanList.get(i));

			// 作成、削除の集合についても更新する
			if (!deleteSknkgSet.contains(sknkg.getComp_id())) {
				// Example: if loaded lecture A01 is removed, its key goes into deleteSknkgSet;
				// adding A01 again takes the else branch and drops that key, leaving no net
				// change.
				createSknkgSet.add(sknkg.getComp_id());
			} else {
				// 削除＋作成＝NOP
				deleteSknkgSet.remove(sknkg.getComp_id());
			}
		}
	}

	/* *********************
	 * スクロールペイン部
	 * *********************/

	/**
	 * 講義一覧表スクロールペインを戻します。
	 *
	 * @return 講義一覧表スクロールペイン
	 */
	protected CTableScrollPane getKougiListTableScrollPane() {

		if(kougiListTableScrollPane == null){
			// The field is assigned before getKougiListTable is called, and that method calls back
			// into this getter through setPane. The non-null field then ends the mutual recursion.
			kougiListTableScrollPane = new CTableScrollPane();
			kougiListTableScrollPane.setLocation(new Point(6, 36));
			kougiListTableScrollPane.setSize(new Dimension(907, 233));
			kougiListTableScrollPane.setViewportView(getKougiListTable());
		}

		return kougiListTableScrollPane;
	}

	/* *********************
	 * テーブル部
	 * *********************/

	/**
	 * 試験講義一覧表を戻します。
	 *
	 * @return 一覧表
	 */
	protected CListTable<SknjKougiDetailBean> getKougiListTable() {

		if(kougiListTable == null){
			// The field is likewise assigned before setPane calls back into
			// getKougiListTableScrollPane.
			kougiListTable = new CListTable<SknjKougiDetailBean>();
			kougiListTable.setAutoResizeColumnWidth(true);
			kougiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kougiListTable.setEnabled(true);
			// Sorting is disabled so that the displayed row order stays the order of
			// kougiDetailBeanList, which removeKougi indexes by row number.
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
			// This delete-button column is the first of the six columns that COLSIZE_KOUGILIST
			// sizes.
			kougiListTable.addDeleteButton("sknjskgu.title.delete", "delete",
					new CListSelectedListener[]{new CListSelectedListener(){
						public void selected(CListSelectedEvent e) {
							// The selected row number is used directly as an index into
							// kougiDetailBeanList.
							int selectedRow = getKougiListTable().getSelectedRow();
							// 講義を一覧表から削除
							removeKougi(selectedRow);
						}
					}
			});
			kougiListTable.addItem("sknjskgu.title.kougicd", "kougicd");
			kougiListTable.addItem("sknjskgu.title.rsunam", "rsunamR");
			kougiListTable.addItem("sknjskgu.title.ssktanto", "shimeiC");
			kougiListTable.addCodeItem("sknjskgu.title.kkikancd", "kkikancd",
					KubunKyomu.CODE_KIKAN);
			kougiListTable.addItem("sknjskgu.title.jikanwari",
					new DefaultPropertyOperator<SknjKougiDetailBean>(){
						@Override
						public Object getProperty(SknjKougiDetailBean data) {
							// The timetable column is computed from the slots ordered by jikanNo,
							// not from their stored order.
							return ShikenJikanwariDisplayUtil.createJikanwariListForDisplay(
									getSortedJikanList(data));
						}
					});
		}

		// Widths are reapplied on every call, not only when the table is first built.
		kougiListTable.setColumnWidth(COLSIZE_KOUGILIST);
        return kougiListTable;
	}

	/**
	 * 講義一覧のリサイズ処理
	 */
	protected void resizingKougiListTable() {
		// This assumes the table has at least COLSIZE_KOUGILIST.length columns.
		for (int i = 0; i < COLSIZE_KOUGILIST.length; i++) {
			getKougiListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KOUGILIST[i]);
		}
	}

	/**
	 * 講義一覧をソートします。
	 */
	protected void sortKougiListTable() {

		// 講義コードの昇順にソート
		Collections.sort(kougiDetailBeanList, new BeanComparator("kougicd"));
		// テーブルデータに再格納する
		getKougiListTable().setDataList(new ArrayList<SknjKougiDetailBean>());
		// After this the table shows kougiDetailBeanList in ascending kougicd order, as ordered by
		// BeanComparator.
		getKougiListTable().setDataList(kougiDetailBeanList);
		// 列幅を再設定する
		resizingKougiListTable();
	}

	/**
	 * 画面に対してレスポンスのマッピングを行います。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// Any non-Skgrp response fails at the cast below with ClassCastException.
		Assert.notNull(response, "responseにnullは指定できません");

		selectedData = (Skgrp) response;

		//===============
		// 一覧データの講義詳細Bean情報を構築
		//===============
		kougiDetailBeanList = new ArrayList<SknjKougiDetailBean>();
		if (CollectionUtil.notEmpty(selectedData.getSknkgs())) {

			for (Iterator<Sknkg> ite = selectedData.getSknkgs().iterator();ite.hasNext();) {

				Sknkg sknkg = (Sknkg)ite.next();

				// 講義詳細Bean情報を抜き出し
				KougiPK request = new KougiPK();
				PropertyUtil.copyProperty(request, sknkg.getComp_id());

				SknjKougiDetailBean mappingBean = getSknjKougiDetailAppService().findSknjKougiJikanBean(request);

				// 講義コードがない場合は追加しない
				if (StringUtil.notEmpty(mappingBean.getKougicd())) {
					kougiDetailBeanList.add(mappingBean);
				}
			}
		}

		// Sorting happens before the baseline is taken, so the checker's baseline has the same
		// order as the table.
		sortKougiListTable();

		initializeUpdateSet();

		stateChangedChecker = new BeanListStateChangedChecker<SknjKougiDetailBean>();
		// Timetable slots are excluded from the comparison, so only the other bean properties
		// count as changes.
		stateChangedChecker.addIgonorePropertyNames("jikanList");
		// The baseline is the freshly loaded list, and isChanged compares the table data against
		// it.
		stateChangedChecker.setBeforeBeanList(kougiDetailBeanList);
		return response;
	}

	/**
	 * 講義を一覧表から削除します。
	 *
	 * @param index インデックス
	 */
	protected void removeKougi(int index) {

		// The row index must line up with kougiDetailBeanList, which the unsortable table keeps
		// true.
		SknjKougiDetailBean kougiDetailBean = kougiDetailBeanList.get(index);
		// nullチェック
		Assert.notNull(kougiDetailBean, "指定の講義情報がありません");

		SknkgPK sknkgPK = new SknkgPK();
		PropertyUtil.copyProperty(sknkgPK, kougiDetailBean);
		// 試験開講期を付与
		sknkgPK.setSknkikn(selectedData.getComp_id().getSknkikn());

		Sknkg sknkg = new Sknkg();
		sknkg.setSkngrpcd(selectedData.getComp_id().getSkngrpcd());
		// Removing this object from Sknkgs below depends on Sknkg equality matching the freshly
		// built object.
		sknkg.setComp_id(sknkgPK);

		//===============
		// 試験講義に対する試験情報が存在すれば削除してよいか問い合わせる
		//===============
		if (getSknjSkguAppService().existsShikenInfo(sknkgPK)) {

			int ret = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("sknjskgu.dialog.msg.shikeninfodelete"),
					MessageManager.getMessage("sknjskgu.dialog.title.shikeninfodelete"),
					JOptionPane.YES_NO_OPTION);

			// いいえを選択したら削除しない
			if (ret != JOptionPane.OK_OPTION) {
				return;
			}
		}

		// 一覧から削除
		getKougiListTable().removeData(index);

		// 選択データから削除
		selectedData.getSknkgs().remove(sknkg);

		// 作成集合に存在しなければ削除集合に追加、存在すれば作成＋削除＝NOPになるため作成集合から削除
		if (!createSknkgSet.contains(sknkgPK)) {
			deleteSknkgSet.add(sknkgPK);
		} else {
			createSknkgSet.remove(sknkgPK);
		}
	}

	/**
	 * 画面の状態が変化したかをチェックします。
	 */
	public boolean isChanged() {
		// Before the first mapping there is no baseline, so the panel reports no change.
		if (stateChangedChecker != null) {
			// The table's current data list is compared against the loaded baseline, ignoring
			// jikanList.
			return stateChangedChecker.isChanged(getKougiListTable().getDataList());
		}
		return false;
	}

	/* *********************************************************************
	 *
	 * サービスクラス部
	 *
	 * *********************************************************************/

	/**
	 * AppServiceRegistryより試験グループ画面用のAppServiceを取得します。
	 *
	 * @return SknjSkguAppService
	 */
	protected SknjSkguAppService getSknjSkguAppService(){

		// Each call looks the service up in the registry again; nothing is cached in the panel.
		return (SknjSkguAppService)ApplicationServiceRegistry.getServiceObject(SknjSkguAppService.class);
	}

	/**
	 * AppServiceRegistryより試験講義のAppServiceを取得します。
	 *
	 * @return SknkgAppService
	 */
	protected SknkgAppService getSknkgAppService(){

		return (SknkgAppService)ApplicationServiceRegistry.getServiceObject(SknkgAppService.class);
	}

	/**
	 * AppServiceRegistryより講義のAppServiceを取得します。
	 *
	 * @return KougiAppService
	 */
	protected KougiAppService getKougiAppService(){

		return (KougiAppService)ApplicationServiceRegistry.getServiceObject(KougiAppService.class);
	}

	/**
	 * AppServiceRegistryより講義詳細Bean取得のAppServiceを取得します。
	 *
	 * @return SknjKougiDetailAppService
	 */
	protected SknjKougiDetailAppService getSknjKougiDetailAppService(){

		return (SknjKougiDetailAppService)ApplicationServiceRegistry.getServiceObject(SknjKougiDetailAppService.class);
	}

	/* *********************************************************************
	 *
	 * ゲッターセッター部
	 *
	 * *********************************************************************/

	/**
	 * 選択したデータを返します。
	 * @return selectedData
	 */
	protected Skgrp getSelectedData(){
	    return selectedData;
	}

	/**
	 * 選択したデータを設定します。
	 * @param selectedData 設定する selectedData
	 */
	protected void setSelectedData(Skgrp selectedData){
	    // Setting this does not rebuild the list or the tracking sets; mappingFromResponse does
	    // both.
	    this.selectedData = selectedData;
	}

	/**
	 * 作成集合を返します。
	 * @return createSknkgSet
	 */
	protected Set<SknkgPK> getCreateSknkgSet(){
	    return createSknkgSet;
	}

	/**
	 * 作成集合を設定します。
	 * @param createSknkgSet 設定する createSknkgSet
	 */
	protected void setCreateSknkgSet(Set<SknkgPK> createSknkgSet){
	    // addKougi, removeKougi and verifyAddKougis all use whatever set is stored here, so it
	    // must not be null.
	    this.createSknkgSet = createSknkgSet;
	}

	/**
	 * 削除集合を返します。
	 * @return deleteSknkgSet
	 */
	protected Set<SknkgPK> getDeleteSknkgSet(){
	    return deleteSknkgSet;
	}

	/**
	 * 削除集合を設定します。
	 * @param deleteSknkgSet 設定する deleteSknkgSet
	 */
	protected void setDeleteSknkgSet(Set<SknkgPK> deleteSknkgSet){
	    // verifyAddKougis reads this set to allow codes that are pending deletion back in.
	    this.deleteSknkgSet = deleteSknkgSet;
	}

	/**
	 * 現在の講義コード一覧を戻します。
	 *
	 * @return 講義コード一覧配列
	 */
	protected String[] getCurrentKougicds() {

		// The codes are taken from kougiDetailBeanList in its current order, which is kougicd
		// order after the last sort.
		List<String> kougicdList = ShikenJikanwariUtil.subListByProperty(kougiDetailBeanList, "kougicd", String.class);
		return kougicdList.toArray(new String[kougicdList.size()]);
	}

	/**
	 * 講義詳細Beanの時間割帯を時間割No.でソートした結果を戻します。
	 *
	 * @param response 講義詳細Bean
	 * @return 講義詳細Beanの時間割帯
	 */
	protected List<SknjKougiDetailJikanBean> getSortedJikanList(SknjKougiDetailBean response) {

		// Sorting a copy leaves the bean's own jikanList order untouched.
		List<SknjKougiDetailJikanBean> jikanList = new ArrayList<SknjKougiDetailJikanBean>(response.getJikanList());
		Collections.sort(jikanList, new Comparator<SknjKougiDetailJikanBean>(){

			public int compare(SknjKougiDetailJikanBean o1, SknjKougiDetailJikanBean o2) {
				Integer jikanwarino1 = o1.getJikanNo();
				Integer jikanwarino2 = o2.getJikanNo();
				// Example: slots numbered 3, 1, 2 come back as 1, 2, 3. Every slot must have a
				// non-null jikanNo, or compareTo throws NullPointerException.
				return jikanwarino1.compareTo(jikanwarino2);
			}
		});
		return jikanList;
	}
}
