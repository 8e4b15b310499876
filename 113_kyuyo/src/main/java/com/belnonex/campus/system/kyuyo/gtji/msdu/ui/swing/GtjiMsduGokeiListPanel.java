/*
 * Shows the totals list: a two-column table of calculation-item names and grouped amounts inside a
 * titled panel. print first clears the table and returns with it empty when no base date is set.
 * Otherwise it copies the request's search fields into a new request with search mode GOKEI, asks
 * the service for the totals list and loads the result. The panel, scroll pane and table are each
 * built on first access and then reused.
 */
package com.belnonex.campus.system.kyuyo.gtji.msdu.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduMesaiRequest;
import com.belnonex.campus.system.kyuyo.gtji.msdu.bean.GtjiMsduSkkjResponse;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

/**
 *　勤勉歩率管理の総額一覧の各種合計のリスト
 *
 */
public class GtjiMsduGokeiListPanel extends AbstractGtjiMsduPanel implements GtjiMsduPanelInterface {

	private static final long serialVersionUID = -509818407888033290L;

	/**
	 * Widths for the name and amount columns, in that order. They are applied when the table is
	 * built and again after each load.
	 */
	private static final int[] COLSIZE_GOKEILIST = new int[] { 230, 150 };

	private CPanel gokeiListPanel;

	private CTableScrollPane gokeiListTableScrollPane;

	private CListTable<GtjiMsduSkkjResponse> gokeiListTable;

	/**
	 * コンストラクタ
	 *
	 */
	public GtjiMsduGokeiListPanel() {
		initialize();
	}

	/**
	 * 初期化
	 *
	 */
	@SuppressWarnings("unchecked")
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 909, 244));
		this.add(getGokeiListPanel(), null);
	}

	@Override
	public void print(GtjiMsduMesaiRequest gtjiMsduMesaiRequest) {
		// Clearing first means a missing base date, or a search that throws, does not leave the
		// previous rows on screen.
		getGokeiListTable().setDataList(new ArrayList<GtjiMsduSkkjResponse>());

		if (gtjiMsduMesaiRequest.getKijunDy() == null) {
			return;
		}

		// A new request is built instead of changing the caller's, so the caller's search mode
		// stays as it was. Only these six fields and the mode are carried over; the other
		// inherited fields keep the new instance's values.
		GtjiMsduMesaiRequest request = new GtjiMsduMesaiRequest();
		request.setKyosyoid(gtjiMsduMesaiRequest.getKyosyoid());
		request.setKeyakNo(gtjiMsduMesaiRequest.getKeyakNo());
		request.setSyorinen(gtjiMsduMesaiRequest.getSyorinen());
		request.setSyoritdy(gtjiMsduMesaiRequest.getSyoritdy());
		request.setShikyukn(gtjiMsduMesaiRequest.getShikyukn());
		request.setKijunDy(gtjiMsduMesaiRequest.getKijunDy());
		request.setSearchMode(GtjiMsduMesaiRequest.SEARCH_MODE.GOKEI);

		List<GtjiMsduSkkjResponse> gokeiList = getGtjiMsduAppService().findGtjiMsduGokeiList(request);

		getGokeiListTable().setDataList(gokeiList);
		getGokeiListTable().setColumnWidth(COLSIZE_GOKEILIST);

	}

	/**
	 * 各種合計リストパネルを取得します
	 * @return gokeiListPanel
	 */
	protected CPanel getGokeiListPanel() {
		if (gokeiListPanel == null) {
			gokeiListPanel = new CPanel();
			gokeiListPanel.setBounds(new Rectangle(9, 6, 442, 235));
			gokeiListPanel.setTitleLetterMessage("gtjimsdu.title.gokei");
			gokeiListPanel.add(getGokeiListTableScrollPane(), null);
		}

		return gokeiListPanel;
	}

	/**
	 * 各種合計リストのテーブルを取得します
	 * @return gokeiListTable
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected CListTable<GtjiMsduSkkjResponse> getGokeiListTable() {
		if (gokeiListTable == null) {
			gokeiListTable = new CListTable<GtjiMsduSkkjResponse>();
			gokeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gokeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// The name column shows kesnkmcd through the code table KubunJkcmn.CODE_KEISANKOUMOKU
			// rather than as the raw code.
			gokeiListTable.addCodeItem("gtjimsdu.tableheader.meisaimeisyo", "kesnkmcd",
					KubunJkcmn.CODE_KEISANKOUMOKU);
			// 金額列は右寄せ
			gokeiListTable.addItem("gtjimsdu.tableheader.meisaikingaku",
					new DefaultPropertyOperator<GtjiMsduSkkjResponse>() {
						@Override
						public Object getProperty(GtjiMsduSkkjResponse data) {
							// A null amount gives an empty cell; 1500000 shows as 1,500,000 in a
							// comma-grouping locale.
							return bigDecimalToString(data.getValue());
						}
					},
					4);
			gokeiListTable.setColumnWidth(COLSIZE_GOKEILIST);
		}

		return gokeiListTable;
	}

	protected CTableScrollPane getGokeiListTableScrollPane() {
		if (gokeiListTableScrollPane == null) {
			gokeiListTableScrollPane = new CTableScrollPane();
			// With horizontal scrolling off, the column widths (230 + 150 = 380) must fit inside
			// this 430-wide pane.
			gokeiListTableScrollPane.setBounds(new Rectangle(6, 15, 430, 211));
			gokeiListTableScrollPane
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			gokeiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			gokeiListTableScrollPane.setViewportView(getGokeiListTable());
		}
		return gokeiListTableScrollPane;
	}

}
