/*
 * Shows a fixed-size table of an entrant's parallel applications, one row each, inside a scroll
 * pane. The table and its scroll pane are created lazily by their getters and built once during
 * construction. mappingFromResponse is the data path: it takes an NAosjy, asks BssnEntuAppService
 * for the rows matching its personal ID, and loads them into the table, or loads an empty list
 * when there is no personal ID. The panel never writes anything back: mappingToRequest returns its
 * argument and isChanged reports no edits.
 */
package com.belnonex.campus.system.nyusi.bssn.entu.ui.swing;

import com.belnonex.campus.domain.NAosjy;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.bssn.entu.app.BssnEntuAppService;
import com.belnonex.campus.system.nyusi.bssn.entu.bean.BssnEntuHeiganInfoResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 並願情報パネルクラス。
 *
 */
public class BssnEntuHeiganInfoPanel extends AbstractKojinPanel {
	
	private static final long serialVersionUID = -4029643171247356833L;
	/** 並願情報エリアカラムサイズ */
	private static final int[] COLSIZE_HEIGAN = { 438, 150, 150, 150 };
	/** 空白値 */
	private static final String BLANK = "\u3000";
	/**
	 * 並願情報エリアスクロールペイン
	 */
	private CTableScrollPane heiganInfoScrollPane = null;
	/**
	 * 並願情報エリア
	 */
	private CPanel heiganPanel = null;
	/**
	 * 並願情報エリア一覧
	 */
	private CListTable<BssnEntuHeiganInfoResponse> heiganInfoListTable = null;
	
	/**
	 * This is the default constructor
	 */
	public BssnEntuHeiganInfoPanel() {
		super();
		// initialize runs inside the constructor, so the scroll pane and table already exist
		// before any mappingFromResponse call.
		initialize();
	}
	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		setSize(918, 204);
		// The first call of getHeiganInfoScrollPane also builds the list table as its viewport, so
		// this one add puts the whole table on the panel.
		this.add(getHeiganInfoScrollPane(), null);
	}
	/**
	 * 並願情報エリアを返します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getHeiganPanel() {
		if (heiganPanel == null) {
			heiganPanel = new CPanel();
			heiganPanel.setBounds(new Rectangle(0, 0, 906, 189));
			heiganPanel.add(getHeiganInfoScrollPane(), null);
		}
		return heiganPanel;
	}
	/**
	 * Creates the scroll pane and returns it.
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getHeiganInfoScrollPane() {
		if (heiganInfoScrollPane == null) {
			heiganInfoScrollPane = new CTableScrollPane();
			heiganInfoScrollPane.setBounds(new Rectangle(6, 6, 888, 178));
			// Going through the getter means the table, with its columns, is complete the moment
			// the scroll pane is first created.
			heiganInfoScrollPane.setViewportView(getHeiganInfoListTable());
		}
		return heiganInfoScrollPane;
	}
	/**
	 * Creates the list table and returns it.
	 *
	 * @return CListTable
	 */
	protected CListTable<BssnEntuHeiganInfoResponse> getHeiganInfoListTable() {
		if (heiganInfoListTable == null) {
			heiganInfoListTable = new CListTable<BssnEntuHeiganInfoResponse>();
			heiganInfoListTable.setEnabled(true);
			heiganInfoListTable.setRequestFocusEnabled(true);
			heiganInfoListTable.setOpaque(true);
			heiganInfoListTable.setColumnSelectionAllowed(false);
			heiganInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			heiganInfoListTable.setShowGrid(true);
			heiganInfoListTable.setShowHorizontalLines(true);
			heiganInfoListTable.setShowVerticalLines(true);
			heiganInfoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// When one column is resized, only the columns to its right give or take the width.
			heiganInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			heiganInfoListTable.setMinimumSize(new Dimension(493, 90));

			// The first column is computed for each row by getNykeiString rather than read from a
			// bean property; the other three read the named properties, with entjyokn shown as the
			// short name of its ENTRYJYOKYO kubun.
			heiganInfoListTable.addItem("bssnentu.label.nykeiinfo", new DefaultPropertyOperator<BssnEntuHeiganInfoResponse>() {
				@Override
				public Object getProperty(BssnEntuHeiganInfoResponse response) {
					return getNykeiString(response);
				}
			});
			heiganInfoListTable.addItem("bssnentu.ilabel.jyukenno", "jyukenno");
			heiganInfoListTable.addItem("bssnentu.ilabel.entryNo", "entryNo");
			heiganInfoListTable.addKubunItem("bssnentu.ilabel.entjyokn", "entjyokn", KubunNyusiCategory.ENTRYJYOKYO, KubunDisplayType.SHORT_NAME);
			
			// Called after every addItem so that all four columns are registered; their order
			// matches the four widths in COLSIZE_HEIGAN, so the 438-wide one is this computed
			// first column.
			heiganInfoListTable.buildList();
		}
		return heiganInfoListTable;
	}
	
	/**
	 * 学部学科の文字列を取得します
	 * @param response 並願情報
	 * @return 略称・学部名・学科名を全角空白で連結した文字列
	 */
	protected String getNykeiString(BssnEntuHeiganInfoResponse response) {
		StringBuffer buffer = new StringBuffer();
		// Produces three parts joined by full-width spaces: sednamR, then the short names of the
		// faculty code and department code, both looked up for the row's nyusinen.
		buffer.append(response.getSednamR());
		buffer.append(BLANK);
		buffer.append(NyusiCodeUtil.getCodnamR(response.getNyusinen(), KubunNyusi.CODE_NYUSIGAKUBU, response.getNyugabcd()));
		buffer.append(BLANK);
		buffer.append(NyusiCodeUtil.getCodnamR(response.getNyusinen(), KubunNyusi.CODE_NYUSIGAKKA, response.getNyugakcd()));
		return buffer.toString();
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// There is no input on this panel, so the request is returned unchanged.
		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Stops with the given message unless the response is an NAosjy; the cast below relies on
		// this check.
		Assert.isTrue(response instanceof NAosjy, "\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u30a8\u30f3\u30c8\u30ea\u30fc\u751f\u60c5\u5831\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
		NAosjy aosjy = (NAosjy) response;
		// 個人IDがある場合のみ並願情報を取得する
		if(aosjy.getNSgnkh().getKojin().getKojinId() != null){
			// Rows are looked up by entrance year, personal ID and asignId, all taken from the
			// same NAosjy.
			List<BssnEntuHeiganInfoResponse> list = this.getBssnEntuAppService().findHeiganInfoList(aosjy.getNyusinen(), aosjy.getNSgnkh().getKojin().getKojinId(), aosjy.getAsignId());
			this.getHeiganInfoListTable().setDataList(list);
		}else{
			// Loading an empty list clears any rows left over from a previously shown entrant.
			this.getHeiganInfoListTable().setDataList(new ArrayList<BssnEntuHeiganInfoResponse>());
		}
		// Column widths are set again after every load, on both branches, so a new data list
		// cannot leave them at other sizes.
		this.getHeiganInfoListTable().setColumnWidth(COLSIZE_HEIGAN);
		return response;
	}

	@Override
	public String getItemNo() {
		return KubunNyusi.SIGANKENGEN_HEIGAN.getValue();
	}

	public boolean isChanged() {
		// Always false, since nothing shown here can be edited.
		return false;
	}
	
	protected BssnEntuAppService getBssnEntuAppService() {
		// The service is fetched from the registry on every call and is not kept in a field.
		return (BssnEntuAppService) ApplicationServiceRegistry.getServiceObject(BssnEntuAppService.class);
	}

}
