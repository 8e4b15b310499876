/*
 * Shows received applications, one FlowBoxuSinseResponse per row, in an unsortable table with
 * fixed column widths inside a scroll pane. mappingFromResponse takes a list, puts its count in
 * the title, loads the rows, reapplies the widths and then greys out rows that need no action.
 * Cell values come from the operators registered when the table is built; the checkbox, link panel
 * and kind helpers come from the parent class. After a cooperative action the panel refreshes by
 * clicking the enclosing FlowBoxuPanel's proxy button or its receive button, chosen by
 * dairisyoninFlg.
 */
package com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSDateUtil;
import com.belnonex.campus.system.ysnsk.common.util.YSWorkFlowUtil;
import com.belnonex.campus.system.ysnsk.flow.boxu.bean.FlowBoxuSinseResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 申請情報一覧の受信パネルクラスです。<br>
 */
public class FlowBoxuReceivPanel extends FlowBoxuAbstractListPanel implements ResponseMapper{

	/**
	 * SerialVersionUID
	 */
	private static final long	serialVersionUID	= -4724575205192098339L;
	
	/**
	 * Nine widths, one per column in the order they are added in getSinseListTable: checkbox,
	 * number, date, kind, state, applicant, amount, summary, drafter.
	 */
	private static final int[]	COLSIZE				= new int[] { 64, 92, 70, 64, 64, 114, 90, 170, 114 };
	
	private CTableScrollPane receivListTableScrollPane = null;
	private CListTable<FlowBoxuSinseResponse> receivListTable = null;
	private boolean dairisyoninFlg;
	private Integer dirsyKyosyoid;
	
	/**
	 * This method initialize
	 * 
	 * @return void
	 */
	public FlowBoxuReceivPanel() {
		super();
		initialize();
	}

	/**
	 * This method initialize this
	 *
	 * @return void
	 */
	protected void initialize() {
		this.setSize(new Dimension(758,396));
		setTitleLetterMessage("flowboxu.ptitle.jyusin");
		add(getReceivListTableScrollPane());
		
	}
	
	/**
	 * 受信処理一覧のスクロールパネル<br>
	 * <br>
	 * @return 受信処理一覧のスクロールパネル
	 */
	protected CTableScrollPane getReceivListTableScrollPane(){
		if( receivListTableScrollPane == null){
			receivListTableScrollPane = new CTableScrollPane();
			receivListTableScrollPane.setLocation(new Point(6, 15));
			receivListTableScrollPane.setSize(new Dimension(746, 372));
			receivListTableScrollPane.setViewportView(getSinseListTable());
			receivListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			// Widths are applied when the table is first attached and again after every data load,
			// since setDataList is followed by setColumnWidth there too.
			getSinseListTable().setColumnWidth(COLSIZE);
		}
		return receivListTableScrollPane;
	}

	/*
	 *  (非 Javadoc)
	 * @see com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#getSinseListTable()
	 */
	protected CListTable<FlowBoxuSinseResponse> getSinseListTable(){
		if( receivListTable == null){
			
			
			//CListTable初期化
			receivListTable = new CListTable<FlowBoxuSinseResponse>();
			receivListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			receivListTable.getTableHeader().setReorderingAllowed(false);
			//テーブルヘッダーの高さを変更
			receivListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
			//ソートを無効にする
			receivListTable.setSortable(false);
			//テーブルの高さを変更 
			receivListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
			//テーブルヘッダー「処理対象」設定
			receivListTable.addItem("flowboxu.columnhead.syoritaisyo",new DefaultPropertyOperator<FlowBoxuSinseResponse>(){
				public Object getProperty(FlowBoxuSinseResponse data) {
					// The parent builds the checkbox from nodspflg; a row whose HSyort route is
					// ROUTE_OUTSIDE gets a disabled box, and a row without an HSyort keeps the box
					// as built.
					CCheckBox checkBox = getTaisyoCheckBox(data.getNodspflg());
					if(data.getHSyort() != null && KubunYsnsk.ROUTE_OUTSIDE.valueEquals(data.getHSyort().getRoutekn()) ){
						checkBox.setEnabled(false);
					}
					return checkBox;
				}
			});
			//テーブルヘッダー「申請番号」設定
			receivListTable.addItem("flowboxu.columnhead.sinseno",new DefaultPropertyOperator<FlowBoxuSinseResponse>(){
				public Object getProperty(FlowBoxuSinseResponse data) {
					return getSinsenoCooperativePanel(data);
				}
			});
			//テーブルヘッダー「申請日付」設定
			receivListTable.addItem("flowboxu.columnhead.sinsedy",new DefaultPropertyOperator<FlowBoxuSinseResponse>(){
				public Object getProperty(FlowBoxuSinseResponse data) {
					return YSDateUtil.convertDateToStrnigByUnprpErType(data.getSinseidy());
				}
			});
			//テーブルヘッダー「申請種別」設定
			receivListTable.addItem("flowboxu.columnhead.sinseisyu",new DefaultPropertyOperator<FlowBoxuSinseResponse>(){
				public Object getProperty(FlowBoxuSinseResponse data) {
					return getSinsesyu(data);
				}
			});
			//テーブルヘッダー「申請状態」設定
			receivListTable.addItem("flowboxu.columnhead.sinsecondition",new DefaultPropertyOperator<FlowBoxuSinseResponse>(){
				public Object getProperty(FlowBoxuSinseResponse data) {
					return YSWorkFlowUtil.getPhaseKnName(data.getNowphase()) ;
				}
			});
			//テーブルヘッダー「申請者名」設定
			receivListTable.addItem("flowboxu.columnhead.sinsesyname","shimeiC");
			//テーブルヘッダー「金額」設定
			receivListTable.addItem("flowboxu.columnhead.kingaku",new NumberPropertyOperator("totalgak"));
			//テーブルヘッダー「概要」設定
			receivListTable.addItem("flowboxu.columnhead.gaiyou","gaiyou");
			//テーブルヘッダー「起票者」設定
			receivListTable.addItem("flowboxu.columnhead.kihyousyname","kihyounm");
			
			//ダブルクリック時、申請番号リンクボタンの処理を実行
			receivListTable.addListDClickListener(new CListSelectedListener() {				
				public void selected(CListSelectedEvent e) {
					// The model index addresses getData directly, so a double-click acts on the
					// clicked row exactly as pressing its application number link does.
					int row = e.getModelIndex();
					FlowBoxuSinseResponse data = (FlowBoxuSinseResponse)getSinseListTable().getData(row);
					getSinsenoCooperativePanel(data).getCooperativeButton().buttonAction();				
				}			
			});		

		}
		return receivListTable;
	}

	
	/**
	 * 
	 * 申請一覧情報をレスポンス設定します。<br>
	 * <br>
	 * @param <T>
	 * @param response レスポンス
	 * @return オーバライド元のメソッドの戻り値と同じ．
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		//レスポンス取得 
		List<FlowBoxuSinseResponse> sinseInfoList = null;
		try{
			// The generic cast is unchecked, so it rejects only a response that is not a List;
			// element types are not checked here.
			sinseInfoList = (List<FlowBoxuSinseResponse>)response;
		}catch(Exception e){
			Assert.fail("responseのインスタンスが不正です。");
		}
		
		// The title message is filled with the number of rows received.
		setTitleLetter(MessageManager.getMessage("flowboxu.ptitle.jyusin",sinseInfoList.size()));
		
		
		getSinseListTable().setDataList(sinseInfoList);		
		getSinseListTable().setColumnWidth(COLSIZE);
		
		// Greying must follow setDataList because it reads the freshly loaded rows and their
		// column 0 checkboxes.
		syouninzumiDataGrayout();
		
		return response;
	}	
	
	/**
	 * 承認済みデータをグレーアウトする<br>
	 * 次フェーズでの一覧表示の場合<br>
	 */
	protected void syouninzumiDataGrayout(){
		Map<Integer,Color> rowColorMap = new HashMap<Integer,Color>();
		FlowBoxuSinseResponse sinseInfo;
		for(int i = 0; i < getSinseListTable().getRowCount(); i++){
			sinseInfo = (FlowBoxuSinseResponse)getSinseListTable().getViewData(i);
			//処理対象フラグがnull、且つフェーズが次フェーズ以外
			if(sinseInfo.getNodspflg() == null && !sinseInfo.getPhase().equals(sinseInfo.getNowphase())){
				((CCheckBox)getSinseListTable().getValueAt(i, 0)).setEnabled(false);
				rowColorMap.put(i, Color.GRAY);
			}
		}
		// A new map per load clears colours left from earlier data; reusing it for selected rows
		// keeps gray rows gray when selected.
		getSinseListTable().setRowBgColorMap(rowColorMap);
		getSinseListTable().setSelectedRowBgColorMap(rowColorMap);
		getSinseListTable().repaint();
	}
	
	
	/*
	 *  (非 Javadoc)
	 * @see com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#afterCooperative()
	 */
	protected void afterCooperative(){
		// The panel must sit inside a FlowBoxuPanel, since the refresh buttons are taken from it.
		FlowBoxuPanel mainPanel = (FlowBoxuPanel)SwingUtil.getParent(FlowBoxuPanel.class, this);
		if(isDairisyoninFlg()){
			mainPanel.getDairiButton().doClick();
		}else{
			mainPanel.getReceivButton().doClick();
		}
	}

	/*
	 *  (非 Javadoc)
	 * @see com.belnonex.campus.system.ysnsk.flow.boxu.ui.swing.FlowBoxuAbstractListPanel#getKinouChange()
	 */
	protected String getKinouChange() {
		return KubunYsnsk.KINOUCHANGE_SYOUNIN.getValue();
	}
	
	protected String getSyouninkn() {
		return KubunYsnsk.SYONIN_SYONIN.getValue();
	}

	public boolean isDairisyoninFlg() {
		return dairisyoninFlg;
	}

	/**
	 * Returns false when the row's phase equals its current phase, or when the current phase is
	 * PHASE_KESSAI and the row's phase equals its maximum phase. Otherwise it returns true; for
	 * example phase "2" with a current phase "3" that is not PHASE_KESSAI gives true.
	 */
	protected boolean isReferflg(FlowBoxuSinseResponse wfboxInfo){
		String phase = wfboxInfo.getPhase();
		if(wfboxInfo.getNowphase().equals(phase)){
			return false;
		}
		if(KubunYsnsk.PHASE_KESSAI.valueEquals(wfboxInfo.getNowphase()) && wfboxInfo.getMaxPhase().equals(wfboxInfo.getPhase())){
			return false;
		}
		return true;
	}
	
	/**
	 * This flag decides whether afterCooperative refreshes through the proxy button or through the
	 * receive button.
	 */
	public void setDairisyoninFlg(boolean dairisyoninFlg) {
		this.dairisyoninFlg = dairisyoninFlg;
	}

	public Integer getDirsyKyosyoid() {
		return dirsyKyosyoid;
	}

	public void setDirsyKyosyoid(Integer dirsyKyosyoid) {
		this.dirsyKyosyoid = dirsyKyosyoid;
	}

}
