/*
 * Shows a student's transfer-history (Idrrk) records in a single-selection table and maps them to
 * and from a Gakse object. mappingFromResponse copies the Gakse's Idrrk set into idrrkList, sorts
 * it, hands it to the table and takes a snapshot in stateChangedChecker. isChanged later compares
 * the current list with that snapshot. mappingToRequest writes copies of the list entries back
 * into the Gakse's set. Double-clicking a row opens a read-only GakseIdouTorokuDialog for that
 * record.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 学生の異動履歴を表示するコンポーネントです。
 * 
 */
public class GakseIdrrkPanel extends AbstractKojinPanel implements
		CListSelectedListener {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -6254926300310209446L;

	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(GakseIdrrkPanel.class);

	/**
	 * 異動履歴テーブルでソートを無効にする列
	 */
	private static final int REFFER_COL_COLUMN = 0;

	/**
	 * コンストラクタ
	 */
	public GakseIdrrkPanel() {
		// initialize runs after super() and after this class's field initializers, so idrrkList
		// and stateChangedChecker already hold their defaults when the table is built.
		super();
		initialize();
	}

	/**
	 * 異動履歴データ
	 */
	protected List<Idrrk> idrrkList = new ArrayList<Idrrk>();

	/**
	 * 異動履歴用スクロールペイン
	 */
	private CTableScrollPane gakseIdouTableScrollPane;

	/**
	 * 異動履歴用テーブル
	 */
	private CListTable<Idrrk> gakseIdouTable;

	/**
	 * 状態変化のチェッカ
	 */
	private BeanListStateChangedChecker<Idrrk> stateChangedChecker = BeanListStateChangedChecker
			.getNull();

	/**
	 * このパネルの項目番号
	 * 
	 */
	private String itemNo;

	/**
	 * 初期設定
	 */
	protected void initialize() {
		// The scroll pane placed below spans x 8..910 and y 6..186, which fits inside this 920x194
		// area.
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(920, 194));
		this.setPreferredSize(new Dimension(920, 194));
		this.add(getGakseIdouTableScrollPane(), null);
	}

	/**
	 * 異動履歴用スクロールペインを取得します。
	 * 
	 * @return 異動履歴用スクロールペイン
	 */
	protected CTableScrollPane getGakseIdouTableScrollPane() {
		// The pane is created once, on first call, and that first call also builds the table
		// through getGakseIdouTable.
		if (gakseIdouTableScrollPane == null) {
			gakseIdouTableScrollPane = new CTableScrollPane();
			gakseIdouTableScrollPane.setLocation(new Point(8, 6));
			gakseIdouTableScrollPane.setSize(new Dimension(902, 180));
			gakseIdouTableScrollPane.setViewportView(getGakseIdouTable());
		}
		return gakseIdouTableScrollPane;
	}

	/**
	 * 異動履歴用テーブルを取得します。
	 * 
	 * @return 異動履歴用テーブル
	 */
	protected CListTable<Idrrk> getGakseIdouTable() {
		// The table is built lazily, once. Columns are added in this order: count, info,
		// deliberation, date, end date, grade.
		if (gakseIdouTable == null) {
			gakseIdouTable = new CListTable<Idrrk>();
			gakseIdouTable.setEnabled(true);
			gakseIdouTable.setRequestFocusEnabled(true);
			gakseIdouTable.setOpaque(true);
			gakseIdouTable.setColumnSelectionAllowed(false);
			gakseIdouTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gakseIdouTable.setShowGrid(true);
			gakseIdouTable.setShowHorizontalLines(true);
			gakseIdouTable.setShowVerticalLines(true);
			gakseIdouTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			gakseIdouTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

			// Column 0 reads the nested path comp_id.idonum. REFFER_COL_COLUMN refers to this
			// column.
			gakseIdouTable.addItem("gkseidou.label.idocount", // 異動回数
					"comp_id.idonum");

			gakseIdouTable.addCodeItem("gkseidou.label.idouInfo", // 異動情報
					"idocd", KubunGakse.CODE_IDO);

			gakseIdouTable.addKubunItem("gkseidou.label.singiKn", // 審議1
					"singiKn", KubunGakseCategory.SINGI, KubunDisplayType.NAME);

			// Both date columns are computed by an operator that formats the Date with DateUtil in
			// Christian era, rather than read as a plain property.
			gakseIdouTable.addItem("gkseidou.label.idonengappi", // 異動年月日
					new DefaultPropertyOperator<Idrrk>() {
						@Override
						public Object getProperty(Idrrk data) {
							return DateUtil.convertDateToString(
									data.getIdody(),
									DateUtil.EraType.CHRISTIAN_ERA);
						}
					});

			gakseIdouTable.addItem("gkseidou.label.idoEndNengappi", // 異動終了年月日
					new DefaultPropertyOperator<Idrrk>() {
						@Override
						public Object getProperty(Idrrk data) {
							return DateUtil.convertDateToString(
									data.getIdoenddy(),
									DateUtil.EraType.CHRISTIAN_ERA);
						}
					});

			gakseIdouTable.addCodeItem("gkseidou.label.idoGradeCd", // 異動：学年
					"idogrdcd", KubunCommon.CODE_GRADE);

			// Registers this panel so that a double-click on a row reaches selected().
			gakseIdouTable.addListDClickListener(this);
			// Column 0, the transfer-count column, is excluded from sorting.
			gakseIdouTable.setDisableSortColumn(REFFER_COL_COLUMN);
		}
		return gakseIdouTable;
	}

	@Override
	public String getItemNo() {
		return this.itemNo;
	}

	/**
	 * 項目番号をセットします
	 * 
	 * @param itemNo
	 *            項目番号
	 */
	public void setItemNo(String itemNo) {
		this.itemNo = itemNo;
	}

	/**
	 * 異動履歴をリクエストにセットします。
	 * <p>
	 * 
	 * 引数のリクエストは学生である必要があります。
	 * </p>
	 * 
	 * @param request
	 *            学生
	 * @throws IllegalArgumentException
	 *             {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) {

		// A null request is rejected before any cast.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// For a non-Gakse request, the debug line is written and Assert.state(false) is called
		// before the cast below.
		if (!(request instanceof Gakse)) {
			logger.debug("リクエストオブジェクトが学生ではありません");
			Assert.state(false);
		}

		Gakse gakse = (Gakse) request;

		Set<Idrrk> idrrkSet = gakse.getIdrrks();

		// A missing set is replaced by a new HashSet, which is attached to the Gakse by setIdrrks
		// below.
		if (idrrkSet == null) {
			idrrkSet = new HashSet<Idrrk>();
		}

		// The existing set is emptied in place, so afterwards it holds only copies of the current
		// list entries.
		idrrkSet.clear();

		for (int i = 0; i < getIdrrkList().size(); i++) {

			// Each entry is copied into a fresh Idrrk, so the Gakse's set does not hold the same
			// instances as the table list.
			Idrrk idrrk = new Idrrk();

			try {
				PropertyUtil.copyProperty(idrrk, getIdrrkList().get(i));
			} catch (Exception e) {
				// A failed copy is only logged, and the Idrrk, possibly partly filled, is still
				// added below.
				logger.fatal(e, "異動履歴プロパティのコピー処理で異常が発生しました");
			}

			idrrkSet.add(idrrk);
		}

		gakse.setIdrrks(idrrkSet);

		return request;
	}

	/**
	 * 異動履歴をレスポンスから画面に表示します。
	 * <p>
	 * 
	 * 引数のレスポンスは学生である必要があります。
	 * </p>
	 * 
	 * @param response
	 *            学生
	 * @return 引数のレスポンス
	 * @throws IllegalArgumentException
	 *             {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) {

		Assert.notNull(response, "responseにnullを指定することはできません");

		if (!(response instanceof Gakse)) {
			logger.debug("リクエストオブジェクトが学生ではありません");
			Assert.state(false);
		}

		Gakse gakse = (Gakse) response;

		// A null set yields an empty list. Otherwise the set is copied into a new ArrayList, so
		// the later in-place sort never touches the Gakse's set.
		Set<Idrrk> idrrkSet = gakse.getIdrrks();

		if (idrrkSet == null) {
			setIdrrkList(new ArrayList<Idrrk>());
		} else {
			setIdrrkList(new ArrayList<Idrrk>(idrrkSet));
		}

		// dispIdrrk sorts the list before the snapshot below is taken, so the snapshot has the
		// same order that isChanged later sees.
		dispIdrrk();

		// 状態変化のチェッカを作成する。
		stateChangedChecker = new BeanListStateChangedChecker<Idrrk>(
				getIdrrkList().toArray(new Idrrk[0]));

		return response;

	}

	/**
	 * 異動履歴を画面に表示します。
	 */
	protected void dispIdrrk() {
		// Sorting must come first, because the table receives the list object itself.
		sortIdrrkList();
		getGakseIdouTable().setDataList(getIdrrkList());
	}

	/**
	 * 異動履歴を並べ替えます。
	 */
	protected void sortIdrrkList() {

		// Both comparators are added with reverse set to true, so the order is descending.
		// Example: a record with a later idody comes first, and two records with equal idody and
		// idonum 1 and 2 are ordered 2 then 1.
		ComparatorChain comp = new ComparatorChain();

		BeanComparator idodyComp = new BeanComparator("idody");
		BeanComparator idonumComp = new BeanComparator("comp_id.idonum");

		comp.addComparator(idodyComp, true);
		comp.addComparator(idonumComp, true);

		// Sorts idrrkList in place, so the list must be mutable.
		Collections.sort(getIdrrkList(), comp);

	}

	/**
	 * 参照を変更します。抽象メソッドをオーバーライドしている為に宣言しますが、本メソッドの機能は使用しません。
	 * 
	 */
	@Override
	protected void changeDisplayReference() {
	}

	/**
	 * 一覧でダブルクリックされた異動履歴をダイアログで表示します。
	 */
	public void selected(CListSelectedEvent e) {
		// The event source is treated as the Idrrk of the clicked row.
		Idrrk idrrk = (Idrrk) e.getSource();
		viewNewIdrrkDialog(idrrk);
	}

	/**
	 * 異動履歴入力ダイアログを編集対象の異動の内容をもとに表示します。
	 * 
	 * @param nowidrrk
	 *            編集対象の異動履歴
	 */
	protected void viewNewIdrrkDialog(Idrrk nowidrrk) {

		Frame parentFrame = SwingUtil.getParentFrame(this);

		GakseIdouTorokuDialog gkseIdouTorokuDialog = null;

		GakseResponse response = new GakseResponse();
		// The dialog receives a GakseResponse filled by copying properties from the record's
		// Gakse.
		PropertyUtil.copyProperty(response, nowidrrk.getGakse());

		gkseIdouTorokuDialog = new GakseIdouTorokuDialog(response, nowidrrk,
				parentFrame);

		// ダイアログの種類をREAD_ONLYにします。
		gkseIdouTorokuDialog.setType(GakseIdouTorokuDialog.OPERATION_TYPE.READ_ONLY);

		gkseIdouTorokuDialog.setLocationRelativeTo(this);
		gkseIdouTorokuDialog.toFront();
		// Modality is set before setVisible(true), so that call blocks until the dialog closes.
		gkseIdouTorokuDialog.setModal(true);
		gkseIdouTorokuDialog.setVisible(true);

	}

	/**
	 * 異動履歴を取得します。
	 * 
	 * @return 異動履歴
	 */
	protected List<Idrrk> getIdrrkList() {
		return idrrkList;
	}

	/**
	 * 異動履歴を設定します。
	 * 
	 * @param idrrkList
	 *            異動履歴
	 */
	protected void setIdrrkList(List<Idrrk> idrrkList) {
		// Only the reference is replaced. The table keeps showing the previous list until
		// dispIdrrk runs.
		this.idrrkList = idrrkList;
	}

	/**
	 * 異動履歴が変更されているかを取得します
	 * 
	 * @return 異動履歴が変更されている場合にtrue,されていない場合false
	 */
	public boolean isChanged() {
		// Before the first mappingFromResponse, this uses the checker obtained from
		// BeanListStateChangedChecker.getNull().
		return stateChangedChecker.isChanged(getIdrrkList().toArray(
				new Idrrk[0]));
	}

}
