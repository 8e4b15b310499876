/*
 * Shows a fixed-width Swing table with one row per 分掌コード from the code list, where each row pairs
 * the code with an editable 操所管轄 combo box. buildList loads existing HYwkgn rows for codsbtkn and
 * codeCd through HYwkgnAppService and keys them in hywkgnMap by yakuwacd. It merges them with the
 * code list and hands the result to both the table and a BeanListStateChangedChecker. isChanged
 * compares the committed table rows against that checker. mappingToRequest compares the committed
 * rows against hywkgnMap to build create, update and delete lists, so buildList must run first.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HYwkgn;
import com.belnonex.campus.domain.hojin.app.HYwkgnAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 法人用「事務管轄」画面コンポーネントクラス。<br />
 */
public class HojnYwkgnComPanel extends CPanel implements StateChangeChecker,
		RequestMapper {

	/** 不変識別子 */
	private static final long serialVersionUID = 6013542465972646125L;

	/** テーブルの幅 */
	private static final int TABLE_WIDTH = 420;

	/** カラムの幅 */
	private static final int[] TABLE_COLS_WIDTH = { 201, 201 };

	/** ヘッダの高さ */
	private static final int TABLE_HEADER_HEIGHT = 24;

	/** 行の高さ */
	private static final int TABLE_ROW_HEIGHT = 21;

	/** 事務管轄リストテーブルのスクロールペイン */
	private CScrollPane hywkgnListScrollPane;

	/** 事務管轄リストテーブル */
	private CListTable<HYwkgn> hywkgnListTable;

	/** 識別区分 */
	private String codsbtkn;

	/** 項目の状態変化をチェックするObject */
	private BeanListStateChangedChecker<HYwkgn> checker;

	/** 「分掌コード」一覧 */
	private List<Code> yakuwacdList;

	/** 事務管轄一覧マップ */
	private Map<String, HYwkgn> hywkgnMap = new HashMap<String, HYwkgn>();

	/**
	 * コンストラクタ。<br />
	 *
	 * @param codsbtkn String 識別区分
	 */
	public HojnYwkgnComPanel(String codsbtkn) {
		// initialize does not read codsbtkn, so it is safe to assign afterwards; codsbtkn is first
		// read by buildList and createNewRowData.
		initialize();
		this.codsbtkn = codsbtkn;
	}

	/**
	 * 各コンポーネントの初期化を行う。<br />
	 */
	protected void initialize() {

		// This goes through the overridden setSize, which calls getHywkgnListScrollPane. That
		// lazily creates the scroll pane and table before the add below, and the starting height
		// is just the 24-pixel header.
		setSize(new Dimension(TABLE_WIDTH, TABLE_HEADER_HEIGHT));

		// Adds the same scroll pane instance that setSize already created.
		add(getHywkgnListScrollPane());

		// 分掌コードの読込み
		yakuwacdList = CodeUtil.getCodeList(KubunCommon.CODE_YAKUWARI, false);
		// A null-object checker lets isChanged be called before any buildList.
		checker = BeanListStateChangedChecker.getNull();
	}

	/**
	 * 「事務管轄」一覧テーブルのスクロールペインを取得する。<br />
	 *
	 * @return CScrollPane 「事務管轄」一覧テーブルスクロールペイン
	 */
	protected CScrollPane getHywkgnListScrollPane() {

		// Lazy creation, because both setSize and this panel's setup can ask for the pane first.
		if (hywkgnListScrollPane == null) {
			hywkgnListScrollPane = new CScrollPane();
			hywkgnListScrollPane.setSize(new Dimension(TABLE_WIDTH,
					TABLE_HEADER_HEIGHT));
			hywkgnListScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			hywkgnListScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			hywkgnListScrollPane.setViewportView(getHYwkgnListTable());
		}
		return hywkgnListScrollPane;
	}

	/**
	 * 「事務管轄」一覧テーブルを取得する。<br />
	 *
	 * @return CListTable<HYwkgn> 「事務管轄」一覧テーブル
	 */
	protected CListTable<HYwkgn> getHYwkgnListTable() {

		if (hywkgnListTable == null) {

			// Created once and reused; buildList and clear only reset widths and data, never the
			// table itself.
			hywkgnListTable = new CListTable<HYwkgn>();

			// テーブル設定
			hywkgnListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			hywkgnListTable.setAutoResizeColumnWidth(false);
			hywkgnListTable.setRowSelectionAllowed(true);
			hywkgnListTable.setColumnSelectionAllowed(false);
			hywkgnListTable.setSortable(false);
			hywkgnListTable.getTableHeader().setReorderingAllowed(false);
			// The header height is set from TABLE_ROW_HEIGHT (21), while setRowCount and
			// initialize reserve TABLE_HEADER_HEIGHT (24).
			hywkgnListTable.setTableHeaderHeight(TABLE_ROW_HEIGHT);
			hywkgnListTable.setRowHeight(TABLE_ROW_HEIGHT);

			// 分掌コード領域
			hywkgnListTable.addCodeItem("hojnywkgncompanel.columnhead.codnamr",
					"yakuwacd", KubunCommon.CODE_YAKUWARI);

			// 操所管轄領域
			hywkgnListTable.addInputItem(
					"hojnywkgncompanel.columnhead.operatkn",
					"operatkn", new InputComponentCreator<HYwkgn>() {
						// Called by the table per row to build a fresh combo box. propertyName is
						// "operatkn" here, so the box's selection is mapped onto that bean
						// property.
						public JComponent create(int row, String propertyName,
								ItemPropertyOperator<HYwkgn> operator,
								HYwkgn data) {
							KubunComboBox comboBox = new KubunComboBox();
							// 区分カテゴリ
							comboBox
									.setKubunCategory(KubunCommonCategory.OPERATE);
							// 区分表示方法
							comboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
							// Follows the campus-wide combo box size from HJConst rather than the
							// 201-pixel column width.
							comboBox.setPreferredSize(new Dimension(HJConst.COMBO_WIDTH_3
									.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
									.getIntValue()));
							// プロパティマッピング
							comboBox.setMappingPropertyName(propertyName);
							// 先頭行は空白を許す
							comboBox.setDisplayFirstEmptyItem(true);
							comboBox
									.setName(MessageManager
											.getMessage("hojnywkgncompanel.columnhead.operatkn"));
							return comboBox;
						}
					});

			// Applies TABLE_COLS_WIDTH once the columns exist; AUTO_RESIZE_OFF keeps those widths
			// from being stretched.
			initializeHYwkgnListTable();
		}
		return hywkgnListTable;
	}

	/**
	 * リストテーブルに表示する行数を設定する。<br />
	 *
	 * @param rowCount 表示する行数
	 */
	public void setRowCount(int rowCount) {
		// Header plus whole rows, for example 5 rows gives 21*5+24 = 129 pixels high and 420 wide.
		int height = TABLE_ROW_HEIGHT * rowCount + TABLE_HEADER_HEIGHT;
		setSize(new Dimension(TABLE_WIDTH, height));
	}

	// ==================================================
	//
	// Override overriding
	//
	// ==================================================

	/**
	 * 画面サイズを設定する。<br />
	 *
	 * @see java.awt.Component#setSize(java.awt.Dimension)
	 *
	 * @param d 画面サイズ
	 */
	public void setSize(Dimension d) {
		// The requested width is ignored, for example 600x200 becomes 420x200 for both the panel
		// and its scroll pane, so the pane always fills the panel.
		super.setSize(new Dimension(TABLE_WIDTH, d.height));
		getHywkgnListScrollPane().setSize(new Dimension(TABLE_WIDTH, d.height));
	}

	/**
	 * 画面の位置を設定する。<br />
	 *
	 * @see java.awt.Component#setBounds(java.awt.Rectangle)
	 *
	 * @param r 画面位置の範囲
	 */
	public void setBounds(Rectangle r) {
		// Size goes through setSize instead of super.setBounds so the width is still pinned to
		// TABLE_WIDTH.
		super.setLocation(new Point(r.x, r.y));
		setSize(new Dimension(r.width, r.height));
	}

	// ==================================================
	//
	// Main methods
	//
	// ==================================================

	/**
	 * 法人状況情報を指定して、事務管轄一覧の作成を行う。<br />
	 * 「新規」の場合は分掌コード一覧を画面に表示する。<br />
	 * 「更新」の場合はDB検索結果一覧と分掌コード一覧をマージし、
	 * DB結果存在する項目は入力済みの状態、
	 * それ以外は分掌コードのみ入力済みにした状態で画面に表示する。<br />
	 *
	 * @param codeCd String 法人状況情報
	 * @param isFindHYwkgn 事務管轄をDBから検索するかどうか
	 * @throws IllegalArgumentException IF codeCd = null
	 *                                     or codsbtkn is invalid
	 */
	public void buildList(String codeCd, boolean isFindHYwkgn)
			throws IllegalArgumentException {

		// codsbtkn comes from the constructor, so these checks fail on every call if the panel was
		// built with a null or unknown 識別区分.
		Assert.notNull(codsbtkn, "codsbtknにnullを指定することはできません");
		Assert.notNull(codeCd, "codeCdにnullを指定することはできません");
		Assert.isTrue(KubunHojinCategory.CODSBTKN.containsKubun(codsbtkn),
				"codsbtknに不正な値が設定されています");

		// Cleared on every build, so entries from a previous codeCd never affect the comparison in
		// mappingToRequest.
		hywkgnMap.clear();

		// When isFindHYwkgn is false the map stays empty, so every row is new and any later input
		// is sent as a create.
		if (StringUtil.notEmpty(codsbtkn) && isFindHYwkgn) {
			// 「事務管轄」一覧を検索する。
			List<HYwkgn> hywkgnList = getHYwkgnAppService().findHYwkgnList(
					codsbtkn, codeCd);
			// マップを作成
			for (HYwkgn data : hywkgnList) {
				// If two results share a yakuwacd, the later one overwrites the earlier.
				hywkgnMap.put(data.getYakuwacd(), data);
			}
		}

		// 入力された分掌コード一覧をマージする。
		List<HYwkgn> mergeList = new ArrayList<HYwkgn>();
		// Rows follow the code list order, one per code; DB rows whose yakuwacd is not in the code
		// list are not shown.
		for (Code code : yakuwacdList) {
			String yakuwacd = code.getComp_id().getCodeNo();
			HYwkgn hywkgn = null;
			if (hywkgnMap.containsKey(yakuwacd)) {
				// 既に法人「事務管轄」テーブルに存在するデータをコピーして作成する。
				hywkgn = new HYwkgn();
				// The row is a separate HYwkgn instance, so table edits do not touch the map entry
				// that mappingToRequest compares against.
				PropertyUtil.copyProperty(hywkgn, hywkgnMap.get(yakuwacd));
			} else {
				// 分掌コードのみ入力した新しいデータとして作成する。
				hywkgn = createNewRowData(codeCd, yakuwacd);
			}
			mergeList.add(hywkgn);
		}

		// The checker gets the merged list as it stands before any user edits, and isChanged
		// compares later table state with it.
		checker = new BeanListStateChangedChecker<HYwkgn>(mergeList);

		// 「事務管轄」一覧の表示
		initializeHYwkgnListTable();
		getHYwkgnListTable().setDataList(mergeList);
	}

	/**
	 * DBアクセス後をリクエストBean部にマッピングする。<br />
	 * 現状のリストと元のリストを比較して、追加・変更・削除を判定し、<br />
	 * 各リストへの格納を行う。<br />
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 *
	 * @param <T> リクエストオブジェクトの型
	 * @param request リクエストオブジェクト
	 * @return 指定されたリクエストオブジェクト
	 * @throws IllegalArgumentException IF request = null
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// 作成・更新・削除の一覧
		List<HYwkgn> createList = new ArrayList<HYwkgn>();
		// Example: the map holds A with operatkn 1. A row A set to 2 is an update, a row A left
		// blank is a delete, a row B set to 1 is a create, and a row B left blank is ignored.
		List<HYwkgn> updateList = new ArrayList<HYwkgn>();
		List<HYwkgn> deleteList = new ArrayList<HYwkgn>();

		// リクエストBeanに設定
		for (HYwkgn data : getPresentList()) {

			String yakuwacd = data.getYakuwacd();

			if (!hywkgnMap.containsKey(yakuwacd)) {
				// 法人「事務管轄」一覧に存在しないデータは新規追加
				if (StringUtil.notEmpty(data.getOperatkn())) {
					createList.add(data);
				}
			} else {
				if (StringUtil.notEmpty(data.getOperatkn())) {
					// The comparison starts from the row's non-empty value, so a null operatkn in
					// the stored record also counts as a change.
					if (!data.getOperatkn().equals(
							hywkgnMap.get(yakuwacd).getOperatkn())) {
						// 操所管轄に変更があれば更新
						updateList.add(data);
					}
					// 操所管轄に変更がなければ何もしない
				} else {
					// レコードは既に存在するが、入力が解除された場合は削除
					deleteList.add(data);
				}
			}
		}

		// The request type must expose these three properties by name for PropertyUtil to set
		// them.
		PropertyUtil.setProperty(request, "createHYwkgnList", createList);
		PropertyUtil.setProperty(request, "updateHYwkgnList", updateList);
		PropertyUtil.setProperty(request, "deleteHYwkgnList", deleteList);

		return request;
	}

	/**
	 * 項目の内容に変更が無いかチェックする。<br />
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 *
	 * @return boolean 状態変化有り(True) or 無し(False)
	 */
	public boolean isChanged() {
		// Goes through getPresentList so the table's commit runs before the comparison.
		return checker.isChanged(getPresentList());
	}

	/**
	 * 事務管轄一覧の情報をクリアする。<br />
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#clear()
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	public void clear() {
		// Both the table's column widths and the checker return to their state before buildList.
		super.clear();
		initializeHYwkgnListTable();
		checker = BeanListStateChangedChecker.getNull();
	}

	// ==================================================
	//
	// Subsidiary methods
	//
	// ==================================================

	/**
	 * 新しい「事務管轄」情報を作成する。<br />
	 *
	 * @param codeCd 法人番号
	 * @param yakuwacd 分掌コード
	 * @return 創出した法人「事務管轄」
	 */
	protected HYwkgn createNewRowData(String codeCd, String yakuwacd) {

		HYwkgn hywkgn = new HYwkgn();

		// New rows carry only the keys; operatkn stays unset until the user picks a value.
		hywkgn.setCodsbtkn(codsbtkn);
		hywkgn.setCodeCd(codeCd);
		hywkgn.setYakuwacd(yakuwacd);

		return hywkgn;
	}

	// ========================================
	// 事務管轄一覧画面初期化
	// ========================================

	/**
	 * 法人「事務管轄」一覧画面の初期化を行う。<br />
	 */
	protected void initializeHYwkgnListTable() {
		getHYwkgnListTable().setColumnWidth(TABLE_COLS_WIDTH);
	}

	// ========================================
	// 状態の取得と変更
	// ========================================

	/**
	 * 現在の「事務管轄」一覧を取得する。<br />
	 *
	 * @return 「事務管轄」一覧
	 */
	protected List<HYwkgn> getPresentList() {
		// Commit runs before getDataList, so both isChanged and mappingToRequest read the rows
		// after the table's commit step.
		getHYwkgnListTable().commit();
		return getHYwkgnListTable().getDataList();
	}

	// ========================================
	// アプリケーションサービスの取得
	// ========================================

	/**
	 * 法人「事務管轄」アプリケーションオブジェクトを取得する。<br />
	 *
	 * @return 法人「事務管轄」アプリケーションオブジェクト
	 */
	protected HYwkgnAppService getHYwkgnAppService() {
		// Looked up in the registry on each call rather than cached in a field.
		return (HYwkgnAppService) ApplicationServiceRegistry
				.getServiceObject(HYwkgnAppService.class);
	}

}
