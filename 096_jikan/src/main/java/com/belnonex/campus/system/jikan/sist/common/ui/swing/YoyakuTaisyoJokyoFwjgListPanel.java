/*
 * Supplies the fwjg variant of the reservation-target status grid: table sizes read from message
 * resources, the cell panels that show status icons, the test for whether a reservation falls in a
 * header column, and bulk add or delete for a whole row or column. The right table gets one input
 * column per right header, and each cell is drawn from its row's icon map, keyed by the header's
 * column number. Icon flags are three-element boolean arrays; the third element is the black
 * facility icon flag. The bulk actions change each row's reservation list and icon map in place,
 * then call setNewList to rebuild the display.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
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
import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class YoyakuTaisyoJokyoFwjgListPanel extends AbstractYoyakuTaisyoJokyoListPanel {

	private static final long serialVersionUID = -778009732045256515L;

	@Override
	protected Integer getLeftTableHeaderRowSize() {
		// Each size is a message resource parsed as an integer, so a non-numeric message throws
		// NumberFormatException.
		return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.left.header.row.size.fwjg", new Object[0]));
	}
	@Override
	protected Integer getRightTableHeaderRowSize() {
		return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.header.row.size.fwjg", new Object[0]));
	}

	@Override
	protected Integer getLefTableDataRowSize() {
		return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.left.data.row.size.fwjg", new Object[0]));
	}

	@Override
	protected Integer getRightableDataRowSize() {
		return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.data.row.size.fwjg", new Object[0]));
	}

	@Override
	protected Integer getRightTableDataColSize() {
		return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.data.col.size.fwjg", new Object[0]));
	}

	@Override
	protected CPanel createJokyoMasumePanel(int row, int col,
			List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {

		// The parent panel is returned with no icons when there are no reservations or none is
		// shown in this column.
		CPanel mainPanel = createMasumeParentPanel(row, col);

		if(mesaiList.size() == 0){
			return mainPanel;
		}

		boolean ret = isJokyoRightHyoji(mesaiList, header);
		if(ret){
			CPanel iconPanel = new CPanel();
			boolean[] iconTaisyo = getJokyoRightHyojiIconKind(mesaiList, header);
			iconPanel = createIconPanel(iconPanel, row, col, iconTaisyo);
			iconPanel.setOpaque(false);
			iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
			mainPanel.add(iconPanel, null);
			// The BoxLayout is set after the icon panel is added, so the icon row is stacked
			// vertically inside the cell.
			mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
			return mainPanel;
		}else{
			return mainPanel;
		}
	}
	@Override
	protected void makeJokyoRightListTable(){
		setJokyoRightListTableCommonInfo();

		// The creator captures the header as a final variable, so each cell uses that header's
		// column number rather than the table's column index.
		for(final YoyakuTaisyoJokyoRightHeaderResponse res: getRightHeaderList()){//ヘッダ数

			getJokyoRightListTable().addInputItem(res.getHedderTitle1(), "", new InputComponentCreator<YoyakuTaisyoFindResponse>(){
				@Override
				public JComponent create(int row, String propertyName,
						ItemPropertyOperator<YoyakuTaisyoFindResponse> operator,
						YoyakuTaisyoFindResponse data) {
					// The cell is built from the row's precomputed icon map, not by scanning its
					// reservation list again.
					return createJokyoMasumePanel(row, res.getColNo().intValue(), data.getJyokyoIconMap(), res);
				}
			});
		}

		// Header components are set before the data list, and the table is then repainted and
		// placed in the scroll pane's viewport.
		setHeaderComponents();

		getJokyoRightListTable().setDataList(getMesaiList());
		getJokyoRightListTable().repaint();
		getJokyoScrollPane().setViewportView(getJokyoRightListTable());
	}

	@Override
	protected CPanel createJokyoMasumePanel(int row, int col, Map<Integer, boolean[]> jyokyoIconMap, YoyakuTaisyoJokyoRightHeaderResponse header) {
		CPanel mainPanel = createMasumeParentPanel(row, col);

		//表示対象が無い場合
		if(jyokyoIconMap.size() == 0){
			return mainPanel;
		}

		CPanel iconPanel = new CPanel();
		// The column number is autoboxed to an Integer key; a missing key leaves the cell without
		// icons.
		boolean[] iconTaisyo = jyokyoIconMap.get(col);
		if(iconTaisyo != null) {
			iconPanel = createIconPanel(iconPanel, row, col, iconTaisyo);
			iconPanel.setOpaque(false);
			iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
			mainPanel.add(iconPanel,null);
			mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
		}
		return mainPanel;
	}


	@Override
	protected CPanel createJokyoMasumePanel(int row, int col, YoyakuTaisyoFindResponse data, YoyakuTaisyoJokyoRightHeaderResponse header, int updateRow, int updateColumn){
		CPanel mainPanel = createMasumeParentPanel(row, col);

		//表示対象が無い場合
		if(data.getYoyakuInfoResponseList().size() == 0){
			return mainPanel;
		}

		if(isJokyoRightHyoji(data.getYoyakuInfoResponseList(), header)){
			CPanel iconPanel = new CPanel();
			// On the first render of a column the flags start as {false, false, true}; later
			// renders recompute only the third flag and keep the first two. The array is stored in
			// the row's own map, so the map-based overload sees the same flags.
			if(!data.getJyokyoIconMap().containsKey(col)){
				data.getJyokyoIconMap().put(col, new boolean[]{false, false, true});
			} else {
				boolean isBlackIcon = isEnableBlackSisetuIcon(data.getYoyakuInfoResponseList(), header);
				data.getJyokyoIconMap().get(col)[2] = isBlackIcon;
			}
			iconPanel = createIconPanel(iconPanel, row, col, data.getJyokyoIconMap().get(col));
			iconPanel.setOpaque(false);
			iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
			mainPanel.add(iconPanel,null);
			mainPanel.setLayout(new BoxLayout(mainPanel,BoxLayout.Y_AXIS));
			return mainPanel;
		}else{
			return mainPanel;
		}
	}

	/**
	 * 施設の黒アイコンを利用可能かの判定をします。<br>
	 * 1つでも、右側対象（マス目に表示されている項目のみ）の行の予約情報の施設予約IDが0の場合、<br>
	 * trueを返却する<br>
	 * @param mesaiList 予約情報
	 * @param header ヘッダ情報
	 * @return 利用可能な場合true
	 */
	protected boolean isEnableBlackSisetuIcon(List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {
		// Stops at the first reservation shown in this column whose Sstyykid is 0; an empty list,
		// or no such reservation, gives false.
		boolean isEnable = false;

		for (YoyakuInfoResponse rec : mesaiList) {
			if (isJokyoRightHyojiTaisyo(rec, header)) {
				// 右側対象（マス目に表示されている項目のみ）の場合
				if (rec.getkStyymviw().getSstyykid() == 0) {
					isEnable = true;
					break;
				}
			}
		}
		return isEnable;
	}

	@Override
	protected boolean isJokyoRightHyojiTaisyo(YoyakuInfoResponse mesai, YoyakuTaisyoJokyoRightHeaderResponse header) {
		String hedYobiKn = header.getYobiKn();
		Date target = mesai.getkStyymviw().getComp_id().getSstyykdy();
		String recYobiKn;
		// A date found in the furikae map, looked up by its string form, takes the mapped day kind
		// instead of the computed one.
		if(getFurikaeMap().containsKey(DateUtil.convertDateToString(target))){
			recYobiKn = getFurikaeMap().get(DateUtil.convertDateToString(target));
		}else{
			recYobiKn = getYobiKubun(target);
		}
		if(!hedYobiKn.equals(recYobiKn)){
			return false;
		}
		// ヘッダの時間
		Integer hedStime = Integer.parseInt(header.getStime());
		Integer hedEtime = Integer.parseInt(header.getEtime());
		// 予約データの時間
		Integer recStime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getStime());
		Integer recEtime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getEtime());

		if(hedStime < recEtime && recStime < hedEtime){
			//検索時の範囲内か？
			Date fromDate = getFindRequest().getDates()[0];
			Date toDate = getFindRequest().getDates()[getFindRequest().getDates().length-1];

			if (DateUtil.isDateInBetween(fromDate, DateUtil.getDateMaximumTime(toDate), target)) {
				return true;
			}
		}

		return false;
	}

	@Override
	protected List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList(YoyakuTaisyoFindRequest findRequest) {
		// Header columns come from the fwjg application service.
		return getYoyakuTaisyoJokyoFwjgAppService().createJokyoRightHeaderList(findRequest);
	}

	@Override
	protected Point getJuImageLocation() {
		// Icons are placed 20 pixels apart along x: the Ju image first, then the reserved and
		// unreserved images.
		return new Point(0,0);
	}

	@Override
	protected Point getSiYoyakuzumiImageLocation() {
		return new Point(20,0);
	}

	@Override
	protected Point getSiMiyoyakuImageLocation() {
		return new Point(40,0);
	}

	@Override
	protected int getJokyoPanelSizeH() {
		return 267;
	}

	@Override
	protected void allSelectRowButtonAction(YoyakuTaisyoFindResponse targetRow){
		getMessageViewer().clear();

		boolean errorflg = false;
		// Starts from the reservations already selected for this row's facility code.
		List<YoyakuInfoResponse> yoyakuList = getSelectYoyakuListBySisetucd(targetRow.getkSiset().getSisetucd());
		List<YoyakuInfoResponse> addList = new ArrayList<YoyakuInfoResponse>();
		Map<String, List<Date>> dateMap = new HashMap<String, List<Date>>();
		// dateMap lists the search dates grouped by day kind, so a header's day kind gives every
		// date its column repeats on.
		createDateMap(dateMap);

		// Reservation keys the user lacks permission for are found up front, so matching new
		// reservations can be skipped.
		List<KStyymviwPK> kengenErrorList = getKengenErrorListByRowButton(targetRow, dateMap, yoyakuList); //権限エラー予約情報
		//列ヘッダリストループ
		for(YoyakuTaisyoJokyoRightHeaderResponse col: getRightHeaderList()){
			// A column is filled only when neither an existing reservation nor one added for an
			// earlier column in this loop falls in its range.
			boolean existflg = false;
			//既存エリア
			for(YoyakuInfoResponse res: yoyakuList){
				if(isYoyakuInHeadersRange(col, res)){
					existflg = true;
					break;
				}
			}
			//既存存在チェック
			if(!existflg){
				//新規追加エリア
				outer: for(YoyakuInfoResponse res: addList){
					if(isYoyakuInHeadersRange(col, res)){
						existflg = true;
						break outer;
					}
				}
			}

			//既存、新規共に存在しない場合
			if (!existflg) {
				YoyakuTaisyoJokyoRightHeaderResponse newCol;
				List<Date> dateList = dateMap.get(col.getYobiKn());
				for (Date targetDate : dateList) {
					//ヘッダの日付だけ書き換えて予約情報新規作成

					newCol = new YoyakuTaisyoJokyoRightHeaderResponse();
					// Each new reservation is built from a copy of the header that differs only in
					// its date, one per date of the column's day kind.
					PropertyUtil.copyProperty(newCol, col);
					newCol.setDate(targetDate);

					YoyakuInfoResponse newYoyaku = createNewYoyaku(newCol, targetRow);

					// A blocked reservation gets a warning message and is left out, while the
					// other dates are still added.
					if (kengenErrorList.contains(newYoyaku.getkStyymviw().getComp_id())) {
						addWarnMessage(targetRow, newYoyaku);
						errorflg = true;
						continue;
					}

					addList.add(newYoyaku);
				}
			}
		}
		// Merging, refreshing the icon map, sorting and rebuilding happen only when at least one
		// reservation was added.
		if(addList.size() != 0){
			yoyakuList.addAll(addList);
			setIconMap(targetRow);
			sortYoyakuList(yoyakuList);
			deleteBeforeYoyaku();
			setNewList(Integer.MAX_VALUE, Integer.MAX_VALUE);
		}
		// The warning dialog is shown once, after all columns, even if nothing was added.
		if(errorflg == true){
			SwingUtil.showWarnInfoDialog(this);
		}
	}

	@Override
	protected void allSelectColButtonAction(YoyakuTaisyoJokyoRightHeaderResponse targetCol){
		getMessageViewer().clear();

		Map<String, List<YoyakuInfoResponse>> yoyakuListMap = new HashMap<String, List<YoyakuInfoResponse>>();
		// The reservation lists are keyed by facility code and are looked up for each room below.
		createYoyakuListMap(yoyakuListMap);
		Map<String, List<Date>> dateMap = new HashMap<String, List<Date>>();
		createDateMap(dateMap);
		boolean errorflg = false;
		boolean addflg = false;

		List<Date> dateList = dateMap.get(targetCol.getYobiKn());
		// Permission errors are found for this column's dates across all rooms at once.
		List<KStyymviwPK> kengenErrorList = getKengenErrorListByColButton(targetCol, dateList);//権限エラーの予約情報リスト

		//対象部屋リストループ
		for(YoyakuTaisyoFindResponse row: getMesaiList()){
			// A room that already has any reservation in the column is skipped completely.
			boolean existflg = false;
			//既存エリアループ
			for(YoyakuInfoResponse res: row.getYoyakuInfoResponseList()){
				if(isYoyakuInHeadersRange(targetCol, res)){
					existflg = true;
					break;
				}
			}
			//既存存在チェック
			if(!existflg){
				List<YoyakuInfoResponse> addList = new ArrayList<YoyakuInfoResponse>();
				YoyakuTaisyoJokyoRightHeaderResponse newCol;
				for (Date targetDate : dateList) {
					//列の日付だけ書き換えて予約情報新規作成
					newCol = new YoyakuTaisyoJokyoRightHeaderResponse();
					PropertyUtil.copyProperty(newCol, targetCol);
					newCol.setDate(targetDate);

					YoyakuInfoResponse newYoyaku = createNewYoyaku(newCol, row);

					if (kengenErrorList.contains(newYoyaku.getkStyymviw().getComp_id())) {
						addWarnMessage(row, newYoyaku);
						errorflg = true;
						continue;
					}

					addList.add(newYoyaku);

				}
				//追加予約情報リストを現在の予約情報リストにマージ
				List<YoyakuInfoResponse> yoyakuList = yoyakuListMap.get(row.getkSiset().getSisetucd());
				yoyakuList.addAll(addList);
				setIconMap(row);
				sortYoyakuList(yoyakuList);
				addflg = true;

			}
		}
		// The list is rebuilt once after all rooms, not once per room.
		if(addflg){
			deleteBeforeYoyaku();
			setNewList(Integer.MAX_VALUE, Integer.MAX_VALUE);
		}
		if(errorflg == true){
			SwingUtil.showWarnInfoDialog(this);
		}
	}

	@Override
	protected void allDeleteColButtonAction(YoyakuTaisyoJokyoRightHeaderResponse targetCol){
		getMessageViewer().clear();

		Map<String, List<YoyakuInfoResponse>> deleteYoyakListMap = new HashMap<String, List<YoyakuInfoResponse>>();
		// The reservations in the target column that will be deleted are collected, keyed by
		// facility code.
		createDeleteYoyakListMap(deleteYoyakListMap, targetCol);

		if (CollectionUtil.notEmpty(deleteYoyakListMap.values())) {
			// Confirmation is asked only when there is something to delete; choosing No or closing
			// the dialog returns with no change.
			if (JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage("yoyakuTaisyo.jokyo.msg.confirmAllDelete", new Object[0]),
					MessageManager.getMessage("yoyakuTaisyo.jokyo.dialog.title.confirmAllDelete", new Object[0]),
					JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
				return;
			}
			for (YoyakuTaisyoFindResponse row : getMesaiList()) {
				if (deleteYoyakListMap.containsKey(row.getkSiset().getSisetucd())) {
					// removeAll matches reservations through YoyakuInfoResponse equality, and then
					// that row's icon map is refreshed.
					row.getYoyakuInfoResponseList().removeAll(deleteYoyakListMap.get(row.getkSiset().getSisetucd()));
					setIconMap(row);
				}
			}
			setNewList(Integer.MAX_VALUE, Integer.MAX_VALUE);
		}
	}

}
