/*
 * Shows two side-by-side lists, taxable and non-taxable, of itemized amounts for the payment or
 * deduction type passed to the constructor. print first clears both tables. It then copies the
 * caller's request into a fresh one and queries the application service twice, changing only the
 * search mode between the two calls. setTableList folds consecutive response rows that share an
 * item number into one row with a summed amount, and setTableAddRow turns each folded group into a
 * table bean. Panels, scroll panes and tables are each built on the first call to their getter,
 * starting from initialize.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMeisaiBean;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfSkkjResponse;

import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 課税・非課税明細リストのパネル
 * 
 *
 */
public class GtjiMsnfSkkjListPanel extends AbstractGtjiMsnfPanel implements GtjiMsnfPanelInterface{

	/** serialVersionUID */
	private static final long serialVersionUID = -6837001039998775164L;

	/** 課税リストカラム幅 */
	private static final int[] COLSIZE_KAZEILIST = new int[] {230, 150};
	/** 非課税リストカラム幅 */
	private static final int[] COLSIZE_HIKAZEILIST = new int[] {230, 150};

	/** 課税リストパネル */
	private CPanel kazeiListPanel;
	private CTableScrollPane kazeiListTableScrollPane;
	/**
	 * Created on the first call to getKazeiListTable. print replaces its data list on every call,
	 * so rows never pile up from one call to the next.
	 */
	private CListTable<GtjiMsnfMeisaiBean> kazeiListTable;

	/** 非課税リストパネル */
	private CPanel hikazeiListPanel;
	private CTableScrollPane hikazeiListTableScrollPane;
	/**
	 * Same lifecycle as the taxable table. Its rows come from the second service query in print.
	 */
	private CListTable<GtjiMsnfMeisaiBean> hikazeiListTable;
	
	/** 給与支給・控除区分 */
	private OPERATION_TYPE type;

	/**
	 * このクラス固有の定数定義
	 * 
	 */
	public enum OPERATION_TYPE{
		/** 支給 */
		SHIKYU,
		/** 控除 */
		KOJO
	}

	/**
	 * コンストラクタ
	 * 
	 */
	public GtjiMsnfSkkjListPanel(OPERATION_TYPE type) {
		super();
		initialize();
		// Stored after initialize has run. The layout does not depend on it; print reads it
		// through getType to choose the search mode.
		this.type = type;
	}

	/**
	 * 初期化
	 * 
	 */
	protected void initialize() {

		// パネルのサイズ
		this.setBounds(new Rectangle(0, 0, 909, 244));
		
		// 設定
		this.add(getKazeiListPanel(), null);
		// The two panels sit at x 9 and x 457 and are each 442 wide, so they fit side by side
		// within the 909-wide bounds set above.
		this.add(getHikazeiListPanel(), null);
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.system.kyuyo.gtji.msnf.ui.swing.GtjiMsnfPanelInterface#print(com.belnonex.campus.system.kyuyo.gtji.msnf.bean.GtjiMsnfMesaiRequest)
	 */
	@Override
	public void print(GtjiMsnfMesaiRequest request) {
		
		// 課税リスト初期化
		getKazeiListTable().setDataList(new ArrayList<GtjiMsnfMeisaiBean>());
		// 非課税リスト初期化
		getHikazeiListTable().setDataList(new ArrayList<GtjiMsnfMeisaiBean>());
		
		// 基準日が空の場合、出力しない
		if(request.getKijunDy() == null){
			// Both tables were emptied just above, so a request with no reference date leaves two
			// empty lists instead of the previous results.
			return;
		}
		
		// A fresh request is filled field by field, so the search-mode and kind rewrites below act
		// on this copy and not on the caller's object.
		GtjiMsnfMesaiRequest apprequest = new GtjiMsnfMesaiRequest();

		apprequest.setKyosyoid(request.getKyosyoid());
		apprequest.setKeyakNo(request.getKeyakNo());
		apprequest.setSyorinen(request.getSyorinen());
		apprequest.setSyoritdy(request.getSyoritdy());
		apprequest.setShikyukn(request.getShikyukn());
		// The combined-kind field starts as a copy of the payment kind. It may be rewritten below,
		// while the payment kind itself stays as copied.
		apprequest.setShikyuknJksptn(request.getShikyukn());
		apprequest.setKijunDy(request.getKijunDy());
		apprequest.setKsnptncd(request.getKsnptncd());
		apprequest.setSyouyokn(request.getSyouyokn());

		// When the kind equals SHIKYU_GETSUJINENCHO, the query is sent with SHIKYU_GETSUJI
		// instead. Any other kind passes through unchanged.
		if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(apprequest.getShikyuknJksptn())) {
			apprequest.setShikyuknJksptn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
        }
		
		// 課税リスト検索
		if(getType().equals(OPERATION_TYPE.SHIKYU)){
			apprequest.setSearchMode(GtjiMsnfMesaiRequest.SEARCH_MODE.SHIKYU_KAZEI);
		}else if(getType().equals(OPERATION_TYPE.KOJO)){
			apprequest.setSearchMode(GtjiMsnfMesaiRequest.SEARCH_MODE.KOJO_KAZEI);
		}else{
			assert false : "ありえません";
		}
		// Both searches use the same request object. Only the search mode differs, and it is set
		// just before each call.
		List<GtjiMsnfSkkjResponse> kazeiList = getGtjiMsnfAppService().findGtjiMsnfSkkjList(apprequest);
		setTableList(kazeiList, getKazeiListTable());
		// Widths of 230 and 150 total 380, which fits inside the 430-wide scroll pane that never
		// scrolls horizontally.
		getKazeiListTable().setColumnWidth(COLSIZE_KAZEILIST);

		// 非課税リスト検索
		if(getType().equals(OPERATION_TYPE.SHIKYU)){
			// Reuses the request from the taxable search. Every field except the search mode keeps
			// the value copied above.
			apprequest.setSearchMode(GtjiMsnfMesaiRequest.SEARCH_MODE.SHIKYU_HIKAZEI);
		}else if(getType().equals(OPERATION_TYPE.KOJO)){
			apprequest.setSearchMode(GtjiMsnfMesaiRequest.SEARCH_MODE.KOJO_HIKAZEI);
		}else{
			assert false : "ありえません";
		}
		List<GtjiMsnfSkkjResponse> hikazeiList = getGtjiMsnfAppService().findGtjiMsnfSkkjList(apprequest);
		setTableList(hikazeiList, getHikazeiListTable());
		getHikazeiListTable().setColumnWidth(COLSIZE_HIKAZEILIST);
	}

	/**
	 * レスポンスListをテーブルListにセット
	 * 
	 * @param list
	 * @param table
	 */
	protected void setTableList(List<GtjiMsnfSkkjResponse> list, CListTable<GtjiMsnfMeisaiBean> table) {

		// 明細Beanリスト
		List<GtjiMsnfMeisaiBean> meisaiList = new ArrayList<GtjiMsnfMeisaiBean>();
		// 明細番号
		Integer tempMeisaino = null;
		// 明細名称
		String tempMesainam = null;
		// 計算項目コード
		String kesnkmcd = null;
		// 金額
		BigDecimal value = null;
		
		// レスポンスが空の場合
		if(list.size() <= 0){
			// An empty response returns before setDataList, so the table stays as print cleared
			// it.
			return;
		}
	
		// Each row is compared only with the previous kept row, so rows with the same item number
		// must be adjacent to form one group. For example, rows (1, A, 100), (1, A, 50), (2, B,
		// null) become A with 150 and B with a null amount. The last group is still buffered when
		// the loop ends and is added after it.
		for(GtjiMsnfSkkjResponse res : list){
			
			// 明細番号or名称がnull場合、集計対象外
			if(res.getMeisaino() == null || res.getMesainam() == null){
				// Skipped rows neither start nor end a group, so a group continues across them.
				continue;
			}
			
			// On the first kept row tempMeisaino is null, so the else branch runs. It flushes the
			// empty buffer, and setTableAddRow adds nothing because kesnkmcd is null.
			if(tempMeisaino != null && res.getMeisaino() != null && res.getMeisaino().equals(tempMeisaino)){
				// 同じ明細番号の場合は金額を合算
				tempMesainam = res.getMesainam();

				// Null amounts are left out of the sum. A group whose rows all have null amounts
				// keeps a null total.
				if(value != null && res.getValue() != null){
					value = value.add(res.getValue());
				}else if(res.getValue() != null){
					value = res.getValue();
				}
				
				// The group's name and calculation-item code end up as those of its last row.
				kesnkmcd = res.getKesnkmcd();
			}else{
				
				// テーブルに項目を追加
				setTableAddRow(meisaiList, tempMeisaino, tempMesainam, value, kesnkmcd);
				
				// バッファをクリア
				tempMeisaino = null;
				tempMesainam = null;
				value = null;
				kesnkmcd = null;

				//キー変更時
				tempMeisaino = res.getMeisaino();
				// A new group starts from this row. Because value was just reset to null, its
				// amount is this row's value, or null.
				tempMesainam = res.getMesainam();

				if(value != null && res.getValue() != null){
					value = value.add(res.getValue());
				}else if(res.getValue() != null){
					value = res.getValue();
				}
				kesnkmcd = res.getKesnkmcd();
			}
		}
		
		// 最後の項目をセット
		setTableAddRow(meisaiList, tempMeisaino, tempMesainam, value, kesnkmcd);

		// テーブルListに格納
		table.setDataList(meisaiList);
	}

	/**
	 * 課税、非課税リストに行を追加
	 * 
	 * @param meisaiList
	 * @param tempMeisaino
	 * @param tempMesainam
	 * @param value
	 * @param kesnkmcd
	 */
	protected void setTableAddRow(List<GtjiMsnfMeisaiBean> meisaiList,
			Integer tempMeisaino, String tempMesainam, BigDecimal value,
			String kesnkmcd) {
		// 計算項目コードが存在する場合のみ追加
		if(kesnkmcd != null){
			// A group whose last row had a null calculation-item code yields no table row, even if
			// it has a name and an amount.
			if(tempMesainam != null){
				GtjiMsnfMeisaiBean tableDataInput = new GtjiMsnfMeisaiBean();
				tableDataInput.setMeisyo(tempMesainam);
				// The amount may be null. The amount column passes it to bigDecimalToString for
				// display.
				tableDataInput.setKingaku(value);

				// テーブルリストにセット
				meisaiList.add(tableDataInput);
			}else{
				// With no name, the display name is looked up from the calculation-item code table
				// using kesnkmcd. Groups built by setTableList always carry a name, since rows
				// without one are skipped.
				GtjiMsnfMeisaiBean tableDataInput = new GtjiMsnfMeisaiBean();
				tableDataInput.setMeisyo(CodeUtil.getCodnamR(KubunJkcmn.CODE_KEISANKOUMOKU, kesnkmcd));
				tableDataInput.setKingaku(value);
				// テーブルリストにセット
				meisaiList.add(tableDataInput);
			}
		}
	}

	/**
	 * 課税パネルを返す
	 * 
	 * @return
	 */
	protected CPanel getKazeiListPanel() {
		// Built once. Later calls return the same panel, so the scroll pane and table inside it
		// are shared as well.
		if (kazeiListPanel == null) {
			// 課税リストパネル
			kazeiListPanel = new CPanel();
			kazeiListPanel.setBounds(new Rectangle(9, 6, 442, 235));
			kazeiListPanel.setTitleLetterMessage("gtjimsnf.title.kazei");
			kazeiListPanel.add(getKazeiListTableScrollPane(), null);
		}
		return kazeiListPanel;
	}

	/**
	 * 課税リストTableScrollPaneを返す
	 * 
	 * @return
	 */
	protected CTableScrollPane getKazeiListTableScrollPane() {
		if (kazeiListTableScrollPane == null) {
			// 課税リストテーブルスクロール
			kazeiListTableScrollPane = new CTableScrollPane();
			// The vertical bar is always shown and the horizontal bar never, so long lists scroll
			// down while the columns stay within the 430-pixel width.
			kazeiListTableScrollPane.setVerticalScrollBarPolicy(
					javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kazeiListTableScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kazeiListTableScrollPane.setViewportView(getKazeiListTable());
			kazeiListTableScrollPane.setBounds(new Rectangle(6, 15, 430, 211));
		}
		return kazeiListTableScrollPane;
	}

	/**
	 * 課税リストTableを返す
	 * 
	 * @return
	 */
	protected CListTable<GtjiMsnfMeisaiBean> getKazeiListTable() {
		if (kazeiListTable == null) {
			kazeiListTable = new CListTable<GtjiMsnfMeisaiBean>();
			kazeiListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			kazeiListTable.addItem("gtjimsnf.tableheader.meisaimeisyo", "meisyo");
			// The amount column formats the bean's BigDecimal through bigDecimalToString, instead
			// of reading a property by name as the name column does.
			kazeiListTable.addItem("gtjimsnf.tableheader.meisaikingaku", new DefaultPropertyOperator<GtjiMsnfMeisaiBean>() {
				@Override
				public Object getProperty(GtjiMsnfMeisaiBean data) {
					return bigDecimalToString(data.getKingaku());
				}
			}, 4);
			kazeiListTable.setColumnWidth(COLSIZE_KAZEILIST);
		}
		return kazeiListTable;
	}

	/**
	 * 非課税リストパネルを返す
	 * 
	 * @return
	 */
	protected CPanel getHikazeiListPanel() {
		if (hikazeiListPanel == null) {
			hikazeiListPanel = new CPanel();
			hikazeiListPanel.setBounds(new Rectangle(457, 6, 442, 235));
			hikazeiListPanel.setTitleLetterMessage("gtjimsnf.title.hikazei");
			hikazeiListPanel.add(getHikazeiListTableScrollPane(), null);
		}
		return hikazeiListPanel;
	}

	/**
	 * 非課税リストTableScrollPaneを返す
	 * 
	 * @return
	 */
	protected CTableScrollPane getHikazeiListTableScrollPane() {
		if (hikazeiListTableScrollPane == null) {
			hikazeiListTableScrollPane = new CTableScrollPane();
			hikazeiListTableScrollPane.setBounds(new Rectangle(6, 15, 430, 211));
			hikazeiListTableScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			hikazeiListTableScrollPane.setHorizontalScrollBarPolicy(
					javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			hikazeiListTableScrollPane.setViewportView(getHikazeiListTable());
		}
		return hikazeiListTableScrollPane;
	}

	/**
	 * 非課税リストを返す
	 * 
	 * @return
	 */
	protected CListTable<GtjiMsnfMeisaiBean> getHikazeiListTable() {
		if (hikazeiListTable == null) {
			hikazeiListTable = new CListTable<GtjiMsnfMeisaiBean>();
			hikazeiListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			hikazeiListTable.addItem("gtjimsnf.tableheader.meisaimeisyo", "meisyo");
			// Set up the same way as the taxable table, with the same header keys, selection mode
			// and column widths.
			hikazeiListTable.addItem("gtjimsnf.tableheader.meisaikingaku", new DefaultPropertyOperator<GtjiMsnfMeisaiBean>() {
				@Override
				public Object getProperty(GtjiMsnfMeisaiBean data) {
					return bigDecimalToString(data.getKingaku());
				}
			}, 4);
			hikazeiListTable.setColumnWidth(COLSIZE_HIKAZEILIST);
		}
		return hikazeiListTable;
	}

	/**
	 * typeを返します。
	 *
	 * @return type
	 */
	protected OPERATION_TYPE getType() {
		// Set once in the constructor and never changed afterwards.
		return type;
	}
}
