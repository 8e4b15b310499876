/*
 * Week-list version of the reservation target status list panel. It overrides
 * AbstractYoyakuTaisyoJokyoListPanel hooks with sizes read from message resources whose keys end
 * in 1wjg. Each right-table cell is built from the reservations that overlap its header slot, as
 * an icon row stacked above an optional label row. Three bulk actions edit the reservation lists:
 * fill every free slot of one row, fill one slot in all rows, or delete one slot from all rows
 * after confirmation. Each action that changes a list then calls setNewList(Integer.MAX_VALUE,
 * Integer.MAX_VALUE) to rebuild the view.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.awt.FlowLayout;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JOptionPane;

/**
 * 1週リスト表示機能画面の予約対象状況一覧パネルクラス。以下三つの一覧部を持ちます。
 * <ol>
 * <li>左ロック一覧部</li>
 * <li>上ヘッダー一覧部</li>
 * <li>右データ一覧部</li>
 * </ol>
 * 
 */
public class YoyakuTaisyoJokyo1wjgListPanel extends
		AbstractYoyakuTaisyoJokyoListPanel {


	private static final long serialVersionUID = -8087031248817381512L;

	/**
	 * 予約・第一時間集計中心のアイコン初期位置
	 */
	@Override
	protected Point getJuImageLocation() {
		// The three icons sit at y 0 and x 14, 34 and 54, each 20 pixels after the previous one.
		return new Point(14, 0);
	}
	/**
	 * 予約・第二時間集計中心のアイコン初期位置
	 */
	@Override
	protected Point getSiYoyakuzumiImageLocation() {
		return new Point(34, 0);
	}
	/**
	 * 未予約・第二時間集計中心のアイコン初期位置
	 */
	@Override
	protected Point getSiMiyoyakuImageLocation() {
		return new Point(54, 0);
	}
	/**
	 * 状況・左ロック一覧のデータ行の数を取得します。
	 * 
	 * @return 行数
	 */
	@Override
	protected Integer getLefTableDataRowSize() {
		// Every size getter parses the resource text with Integer.parseInt, so "12" gives 12 and
		// non-numeric text throws NumberFormatException.
		return Integer.parseInt(MessageManager
				.getMessage("yoyakuTaisyo.jokyo.table.left.data.row.size.1wjg"));
	}

	/**
	 * 状況・左ロック一覧ヘッダー行の数を取得します。
	 * 
	 * @return 行数
	 */
	@Override
	protected Integer getLeftTableHeaderRowSize() {
		return Integer
				.parseInt(MessageManager
						.getMessage("yoyakuTaisyo.jokyo.table.left.header.row.size.1wjg"));
	}

	/**
	 * 状況・右データ一覧のデータ行の数を取得します。
	 * 
	 * @return 行数
	 */
	@Override
	protected Integer getRightableDataRowSize() {
		return Integer
				.parseInt(MessageManager
						.getMessage("yoyakuTaisyo.jokyo.table.right.data.row.size.1wjg"));
	}

	/**
	 * 状況・右データ一覧のデータ列の数を取得します。
	 * 
	 * @return 列数
	 */
	@Override
	protected Integer getRightTableDataColSize() {
		return Integer
				.parseInt(MessageManager
						.getMessage("yoyakuTaisyo.jokyo.table.right.data.col.size.1wjg"));
	}

	/**
	 * 状況・右ヘッダー一覧のデータ行の数を取得します。
	 * 
	 * @return 行数
	 */
	@Override
	protected Integer getRightTableHeaderRowSize() {
		return Integer
				.parseInt(MessageManager
						.getMessage("yoyakuTaisyo.jokyo.table.right.header.row.size.1wjg"));
	}
	
	/**
	 * 予約対象状況一覧の右テーブルのセルの領域外描画列パネルを生成します。(表示可否による)
	 * 
	 * @return 整理済み主情報パネル
	 */
	@Override
	protected CPanel createJokyoMasumePanel(int row, int col, List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {
		// The vertical BoxLayout is set before the early return, so even an empty cell is laid out
		// top to bottom.
		CPanel mainPanel = createMasumeParentPanel(row, col);
		mainPanel.setLayout(new BoxLayout(mainPanel,BoxLayout.Y_AXIS));
	
		// An empty list, or one that isJokyoRightHyoji rejects for this header, gives the bare
		// parent panel with no icons and no label.
		if (mesaiList.size() == 0 || !isJokyoRightHyoji(mesaiList, header)) {
			return mainPanel;
		}
		
		CPanel iconPanel = new CPanel();
		boolean[] iconTaisyo = getJokyoRightHyojiIconKind(mesaiList, header);
		 
		iconPanel = createIconPanel(iconPanel, row, col, iconTaisyo);
		iconPanel.setOpaque(false);
		iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		CPanel simePanel = new CPanel();
		String simeiC = getJokyoRightHyojiLabelSime(mesaiList, header);
		// nullToEmpty makes both null and "" skip the label, but simePanel is still added below,
		// so a filled cell always has two stacked rows.
		if (!"".equals(StringUtil.nullToEmpty(simeiC))) {
			simePanel.add(createShimeiC(row, col, simeiC),null);
		}
		simePanel.setOpaque(false);
		simePanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		mainPanel.add(iconPanel,null);
		mainPanel.add(simePanel,null);		

		mainPanel.setLayout(new BoxLayout(mainPanel,BoxLayout.Y_AXIS));
		return mainPanel;
	}
	
	/**
	 * 予約対象状況一覧の右テーブルのセルの領域外描画列パネルを生成します。(表示可否による)
	 * 
	 * @return 整理済み主情報パネル
	 */
	@Override
	protected CPanel createJokyoMasumePanel(int row, int col, Map<Integer, boolean[]> jyokyoIconMap, YoyakuTaisyoJokyoRightHeaderResponse header) {
		return null;
	}

	@Override
	protected CPanel createJokyoMasumePanel(int row, int col, YoyakuTaisyoFindResponse data,YoyakuTaisyoJokyoRightHeaderResponse header,int updateRow,int updateColumn) {
		return null;
	}
	
	/**
	 * 予約対象状況一覧の右列のヘッダー時間帯と主情報の時間帯が対象かどうかの判定をします。
	 * 時間帯が重なる部分が存在する場合trueを返します。
	 * 
	 * @return 判定結果
	 */
	@Override
	protected boolean isJokyoRightHyojiTaisyo(YoyakuInfoResponse mesai, YoyakuTaisyoJokyoRightHeaderResponse header) {
		// A reservation counts only if its date equals the header date. Its times are then
		// compared as integers with strict bounds. For a header of 0900-1030 and a reservation of
		// 1000-1100, 900 < 1100 and 1000 < 1030, so the result is true. A reservation of 1030-1200
		// only touches the header's end, and 1030 < 1030 fails.
		Date hedDate = header.getDate();
		Date recDate = mesai.getkStyymviw().getComp_id().getSstyykdy();
		if (!hedDate.equals(recDate)) {
			return false;
		}
		Integer hedStime = Integer.parseInt(header.getStime());
		Integer hedEtime = Integer.parseInt(header.getEtime());
		Integer recStime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getStime());
		Integer recEtime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getEtime());
		
		if (hedStime < recEtime && recStime < hedEtime) {
			return true;
		}
		return false;
	}

	/**
	 * 予約対象状況一覧をセットアップするためのヘッダーリストを生成します。
	 * 
	 * @return ヘッダーリスト
	 */
	@Override
	protected List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList(
			YoyakuTaisyoFindRequest findRequest) {
		// Header columns come from the 1wjg application service.
		return getYoyakuTaisyoJokyo1wjgAppService()
				.createJokyoRightHeaderList(findRequest);
	}
	/**
	 * For one row, creates a reservation for each header column that isJikanInBetween finds
	 * uncovered, skipping any that checkKengenNewYoyaku refuses.
	 */
	@Override
	protected void allSelectRowButtonAction(final YoyakuTaisyoFindResponse targetRow) {
		getMessageViewer().clear();
		
		List<YoyakuInfoResponse> yoyakuList = getSelectYoyakuListBySisetucd(targetRow.getkSiset().getSisetucd());
		List<YoyakuInfoResponse> addList = new ArrayList<YoyakuInfoResponse>();

		boolean existflg,errorflg = false;
		for(YoyakuTaisyoJokyoRightHeaderResponse col : getRightHeaderList()){
			existflg = false;
			for(YoyakuInfoResponse res : yoyakuList){
				if(isJikanInBetween(col,res)){
					existflg = true;
					break;
				}
			}
			// Entries created for earlier columns in this loop are checked as well, so a later
			// column they already cover gets no second entry.
			if(!existflg){
				for(YoyakuInfoResponse res : addList){
					if(isJikanInBetween(col,res)){
						existflg = true;
						break;
					}
				}
			}
			if(!existflg){
				YoyakuInfoResponse newYoyaku = createNewYoyaku(col,targetRow);
				if (!checkKengenNewYoyaku(targetRow.getkSiset(),
						newYoyaku)) {
					errorflg = true;
					// A refused slot only sets the flag, and the loop goes on, so permitted slots
					// are still added and the warning appears after the refresh.
					continue;
				}
				addList.add(newYoyaku);
			}
		}
		// If nothing was added, no list is changed and no rebuild happens.
		if(addList.size() != 0){
			yoyakuList.addAll(addList);
			sortYoyakuList(yoyakuList);
			deleteBeforeYoyaku();
			setNewList(Integer.MAX_VALUE,
					Integer.MAX_VALUE);
		}
		if(errorflg){
			SwingUtil.showWarnInfoDialog(this);
		}
	}
	/**
	 * For one header column, adds a reservation to each row without one in that slot, putting it
	 * into that row's list in the map from createYoyakuListMap and re-sorting that list.
	 */
	@Override
	protected void allSelectColButtonAction(
			final YoyakuTaisyoJokyoRightHeaderResponse targetCol) {
		getMessageViewer().clear();
		
		Map<String,List<YoyakuInfoResponse>> yoyakuListMap = new HashMap<String,List<YoyakuInfoResponse>>();
		createYoyakuListMap(yoyakuListMap);
		boolean addflg = false,existflg,errorflg = false;
		for (YoyakuTaisyoFindResponse row : getMesaiList()) {
		    existflg = false;
		    for(YoyakuInfoResponse res : row.getYoyakuInfoResponseList()){
				if(isJikanInBetween(targetCol,res)) {
					existflg = true;
					break;
				}
			}
			if(!existflg){
				YoyakuInfoResponse newYoyaku = createNewYoyaku(targetCol,row);
				if (!checkKengenNewYoyaku(row.getkSiset(),
						newYoyaku)) {
					errorflg = true;
					continue;
				}
				List<YoyakuInfoResponse> addList = yoyakuListMap.get(row.getkSiset().getSisetucd());
				addList.add(newYoyaku);
				sortYoyakuList(addList);
				addflg = true;
			}
			
		}
		// addflg is set only after a permitted addition, so a column where every row is already
		// covered or refused causes no rebuild.
		if(addflg){
			deleteBeforeYoyaku();
			setNewList(Integer.MAX_VALUE,
					Integer.MAX_VALUE);
		}
		if(errorflg){
			SwingUtil.showWarnInfoDialog(this);
		}
	}
	/**
	 * Deletes the target column's reservations from every row, using the per-code lists collected
	 * by createDeleteListMap.
	 */
	@Override
	protected void allDeleteColButtonAction(
			final YoyakuTaisyoJokyoRightHeaderResponse targetCol) {
		getMessageViewer().clear();
		
		Map<String,List<YoyakuInfoResponse>> deleteYoyakListMap = new HashMap<String,List<YoyakuInfoResponse>>();
		createDeleteListMap(deleteYoyakListMap,targetCol);
		
		if(CollectionUtil.notEmpty(deleteYoyakListMap.values())){
			if (JOptionPane.showConfirmDialog(this,MessageManager.getMessage("yoyakuTaisyo.jokyo.msg.confirmAllDelete"), 
					MessageManager.getMessage("yoyakuTaisyo.jokyo.dialog.title.confirmAllDelete"), JOptionPane.YES_NO_OPTION)!=JOptionPane.YES_OPTION){
				// Any answer other than Yes, including closing the dialog, leaves every list
				// unchanged.
				return;
			}
			for (YoyakuTaisyoFindResponse row : getMesaiList()) {
				// Only rows whose code has a map entry are changed, and removeAll drops each
				// element equal to one in that row's delete list.
				if (deleteYoyakListMap.containsKey(row.getkSiset().getSisetucd())) {
					//一括削除
					row.getYoyakuInfoResponseList().removeAll(deleteYoyakListMap.get(row.getkSiset().getSisetucd()));
				}
				
			}
			setNewList(Integer.MAX_VALUE,
					Integer.MAX_VALUE);
		}
		
	}
	@Override
	protected int getJokyoPanelSizeH(){
		return 267;
	}
}
