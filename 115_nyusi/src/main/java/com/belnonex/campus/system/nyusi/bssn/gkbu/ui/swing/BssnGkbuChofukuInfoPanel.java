/*
 * Shows a single-selection table of BssnGkbuChofukuInfoResponse rows with five columns.
 * mappingFromResponse fills the table with rows fetched through BssnGkbuAppService when the bean's
 * Kojin has a kojinId, and with an empty list otherwise, then applies fixed column widths.
 * mappingToRequest returns the request untouched and isChanged always returns false, so the panel
 * adds nothing to a save and never reports unsaved changes.
 */
package com.belnonex.campus.system.nyusi.bssn.gkbu.ui.swing;

import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.bssn.gkbu.app.BssnGkbuAppService;
import com.belnonex.campus.system.nyusi.bssn.gkbu.bean.BssnGkbuChofukuInfoResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 学部_募集情報修正用、重複情報パネルクラス<br/>
 * 
 * 画面の一番下にあり、同じ個人の複数の募集情報を表示するためのパネルです。 <br/>
 * 渡されたオブジェクトに個人IDが設定されていれば、BssnGkbuAppServiceより重複情報を取得して一覧に設定し、
 * 設定されていなければ空の一覧を設定します。<br/>
 */
public class BssnGkbuChofukuInfoPanel extends AbstractKojinPanel {

	/** シリアル */
	private static final long serialVersionUID = 5145476147926050188L;

	/** 重複情報一覧の列幅 */
	private static final int[] COLSIZE_CHOFUKU = { 138, 300, 150, 150, 150 };

	/**
	 * The lazily created components nest as follows: chofukuPanel holds the scroll pane, and the
	 * scroll pane's viewport holds the table.
	 */
	private CPanel chofukuPanel;
	private CTableScrollPane chofukuInfoScrollPane;
	private CListTable<BssnGkbuChofukuInfoResponse> chofukuInfoListTable;

	/**
	 * コンストラクタです。
	 */
	public BssnGkbuChofukuInfoPanel() {
		super();
		initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		// The sizes shrink inward: the panel is 918 by 204, the inner panel is 906 by 189, and the
		// scroll pane is 888 by 178 at offset 6.
		this.setSize(918, 204);
		this.add(getChofukuPanel(), null);
	}

	/**
	 * 重複情報パネルを表示するパネルを取得します。
	 * 
	 * @return CPanel
	 */
	protected CPanel getChofukuPanel() {
		if (chofukuPanel == null) {
			chofukuPanel = new CPanel();
			chofukuPanel.setBounds(new Rectangle(0, 0, 906, 189));
			chofukuPanel.add(getChofukuInfoScrollPane(), null);
		}
		return chofukuPanel;
	}

	/**
	 * 重複情報リストを表示するためのスクロールペインを取得します。
	 * 
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getChofukuInfoScrollPane() {
		if (chofukuInfoScrollPane == null) {
			chofukuInfoScrollPane = new CTableScrollPane();
			chofukuInfoScrollPane.setBounds(new Rectangle(6, 6, 888, 178));
			chofukuInfoScrollPane.setViewportView(getChofukunfoListTable());
		}
		return chofukuInfoScrollPane;
	}

	/**
	 * 重複情報リストを表示するためのリストテーブルを取得します。
	 * 
	 * @return CListTable
	 */
	@SuppressWarnings({ "serial", "unchecked" })
	protected CListTable<BssnGkbuChofukuInfoResponse> getChofukunfoListTable() {
		if (this.chofukuInfoListTable == null) {
			this.chofukuInfoListTable = new CListTable<BssnGkbuChofukuInfoResponse>();
			this.chofukuInfoListTable.setEnabled(true);
			this.chofukuInfoListTable.setRequestFocusEnabled(true);
			this.chofukuInfoListTable.setOpaque(true);
			this.chofukuInfoListTable.setColumnSelectionAllowed(false);
			// A user can select at most one row, and never a column.
			this.chofukuInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.chofukuInfoListTable.setShowGrid(true);
			this.chofukuInfoListTable.setShowHorizontalLines(true);
			this.chofukuInfoListTable.setShowVerticalLines(true);
			this.chofukuInfoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.chofukuInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// Automatic column-width fitting is off. Widths come from COLSIZE_CHOFUKU, which
			// mappingFromResponse applies after each data load.
			this.chofukuInfoListTable.setAutoResizeColumnWidth(false);
			this.chofukuInfoListTable.setMinimumSize(new Dimension(493, 90));

			// Columns are added in this order: bosyunen, event name, uketukid, uketukdy and baitai
			// name. The five widths in COLSIZE_CHOFUKU match them, and 138 + 300 + 150 × 3 = 888,
			// the scroll pane's width.
			this.chofukuInfoListTable.addItem("bssngkbu.label.bosyunen", "bosyunen");

			// The event column shows the CODE_EVENT code-table name for each row's eventcd, not
			// the code itself.
			this.chofukuInfoListTable.addItem("bssngkbu.label.event", new DefaultPropertyOperator<BssnGkbuChofukuInfoResponse>() {

				public Object getProperty(BssnGkbuChofukuInfoResponse data) {
					return CodeUtil.getCodnamR(KubunNyusi.CODE_EVENT, data.getEventcd());
				}

			});

			this.chofukuInfoListTable.addItem("bssngkbu.label.uketukid", "uketukid");

			// This column is rendered as a date in the Christian era.
			this.chofukuInfoListTable.addDateItem("bssngkbu.label.uketukdy", "uketukdy", DateUtil.EraType.CHRISTIAN_ERA);
			this.chofukuInfoListTable.addItem("bssngkbu.label.baitai", new DefaultPropertyOperator<BssnGkbuChofukuInfoResponse>() {

				public Object getProperty(BssnGkbuChofukuInfoResponse data) {
					return CodeUtil.getCodnamR(KubunNyusi.CODE_BAITAI, data.getBaitaicd());
				}

			});
		}
		return this.chofukuInfoListTable;
	}

	/**
	 * リクエストクラスとのマッピングを行います。
	 * 
	 * @param <T> リクエストクラス
	 * @param request リクエストクラス
	 * @return リクエストクラス
	 * @throws IllegalArgumentException 引数のクラスが異なる。または プロパティ値の取得に失敗した場合である。
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Nothing is copied. The request is returned unchanged.
		return request;
	}

	/**
	 * レスポンスクラスからのマッピングを行います。
	 * 
	 * @param <T> レスポンスクラス
	 * @param response レスポンスクラス
	 * @return レスポンスオブジェクト
	 * @throws IllegalArgumentException 引数のクラスが異なる。または
	 *             プロパティ値の取得に失敗した場合である。
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		
		// A null response also fails the instanceof test and is rejected here.
		Assert.isTrue(response instanceof NBosyu, "レスポンスオブジェクトが学生募集情報ではありません");
		
		NBosyu bosyu = (NBosyu) response;
		
		// getKojin() must not be null here. A bean whose Kojin has no kojinId gets an empty list,
		// and the service is not called.
		if (bosyu.getKojin().getKojinId() != null) {
			List<BssnGkbuChofukuInfoResponse> list = getBssnGkbuAppService().findChofukuInfoList(bosyu);
			this.getChofukunfoListTable().setDataList(list);
		} else {
			this.getChofukunfoListTable().setDataList(new ArrayList<BssnGkbuChofukuInfoResponse>());
		}
		// The widths are set again after each setDataList, so the table keeps the widths from
		// COLSIZE_CHOFUKU whichever branch ran.
		this.getChofukunfoListTable().setColumnWidth(COLSIZE_CHOFUKU);
		return response;
	}

	/**
	 * 重複情報パネルのServiceObjectを取得します。
	 * 
	 * @return BssnGkbuAppServiceオブジェクト
	 */
	protected BssnGkbuAppService getBssnGkbuAppService() {
		// The service is looked up in the registry on every call and is not cached in a field.
		return (BssnGkbuAppService) ApplicationServiceRegistry.getServiceObject(BssnGkbuAppService.class);
	}

	/**
	 * 参照時の表示の有効・無効を設定します。当パネルでは何もしません。
	 */
	protected void changeDisplayReference() {
	}

	/**
	 * 部品内の項目情報に対する項目番号を取得します。
	 * 
	 * @return 項目番号
	 */
	public String getItemNo() {
		// Returns the KubunNyusi.BOSYUKENGEN_CHOHUKU value as this panel's item number.
		return KubunNyusi.BOSYUKENGEN_CHOHUKU.getValue();
	}

	/**
	 * 画面が変更されているかチェックします。
	 * 
	 * @return 常にfalseを返します。
	 */
	public boolean isChanged() {
		return false;
	}
}
