/*
 * Shows one person's completion history as an eight-column read-only table and opens a detail
 * dialog for the row that is double-clicked. The constructor calls initialize(), which asks for
 * the scroll pane; the scroll pane lazily builds the list table, and the table defines its columns
 * through initializeListTable. Callers supply the target person with setTaisyoInfoResponse and the
 * rows with setDataList. On double-click, key fields from that target info are merged with the
 * clicked row into a GknoSyjrCyosyRequest, which is handed to a modal GknoSyjrCyosyDetailDialog.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.entity.HKjkoz;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyosyRequest;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyrrkInfo;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrCyrrkResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 修了歴パネル
 *
 */
public class GknoSyjrCyrrkPanel extends CPanel {

	private static final long serialVersionUID = 7158890550695983728L;

	/**
	 * Preferred widths, in the order the columns are added in initializeListTable, one entry per
	 * column (8 columns, 8 entries); they total 888, which is less than the 906-wide pane.
	 */
	private static final int[] COLSIZE = new int[] { 66, 66, 80, 202, 96, 96, 80, 202 };

	private CTableScrollPane cyrrkTableScrollPane;
	private CListTable<GknoSyjrCyrrkResponse> cyrrkListTable;

	/**
	 * Starts as an empty response rather than null, so the double-click action can read its
	 * getters before setTaisyoInfoResponse is called; passing null to the setter removes that
	 * guarantee.
	 */
	private FindTaisyoInfoResponse taisyoInfoResponse = new FindTaisyoInfoResponse();

	/**
	 * コンストラクタ
	 */
	public GknoSyjrCyrrkPanel() {

		initialize();
	}

	/**
	 * 修了歴リストパネル初期化
	 */
	protected void initialize() {

		this.add(getCyrrkTableScrollPane());
	}

	/**
	 * 修了歴リストテーブルスクロールペインを取得する。
	 * @return CTableScrollPane 修了歴リストテーブルスクロールペイン
	 */
	protected CTableScrollPane getCyrrkTableScrollPane() {

		// Built once and reused, so initialize() and any later caller get the same scroll pane and
		// the same table inside it.
		if (cyrrkTableScrollPane == null) {

			cyrrkTableScrollPane = new CTableScrollPane();
			// Fixed position and size, the same ones used by the returned-history and
			// transfer-history panels.
			cyrrkTableScrollPane.setBounds(new Rectangle(6, 6, 906, 197));
			cyrrkTableScrollPane.setHorizontalScrollBarPolicy(
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// With auto-resize off, the horizontal bar appears only when the column widths exceed
			// the viewport; the vertical bar is always shown.
			cyrrkTableScrollPane.setVerticalScrollBarPolicy(
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			cyrrkTableScrollPane.setViewportView(getCyrrkListTable());
		}
		return cyrrkTableScrollPane;
	}

	/**
	 * 修了歴リストテーブルを取得する。
	 * @return CListTable 修了歴リストテーブル
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<GknoSyjrCyrrkResponse> getCyrrkListTable() {

		if (cyrrkListTable == null) {

			// The field is assigned before initializeListTable runs because that method calls
			// getCyrrkListTable() again; it then gets this instance instead of entering the null
			// branch a second time.
			cyrrkListTable = new CListTable<GknoSyjrCyrrkResponse>();

			cyrrkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			cyrrkListTable.setAutoResizeColumnWidth(false);
			cyrrkListTable.setColumnSelectionAllowed(false);
			// 修了歴リスト関連
			initializeListTable();

			// Double-click is the only way this panel opens the detail dialog.
			cyrrkListTable.addListDClickListener(new CListSelectedListener() {

				public void selected(CListSelectedEvent e) {

					cyrrkListTableDClickAction();
				}
			});
		}

		return cyrrkListTable;
	}

	/**
	 * 修了歴リストダブルクリックアクション
	 */
	protected void cyrrkListTableDClickAction() {

		// The selected row is converted to a model index before getData, so the bean comes from
		// the list that was passed to setDataList.
		int modelIndex = getCyrrkListTable().getSelectedModelRow();
		GknoSyjrCyrrkResponse data = getCyrrkListTable().getData(modelIndex);

		// 個人向山型枝番EO
		HKjkoz kjkoz = new HKjkoz();
		kjkoz.setKojinId(getTaisyoInfoResponse().getKojinId());
		// When the row has no kozrenno, the field on kjkoz is left unset; otherwise the value is
		// narrowed with shortValue().
		if (data.getKozrenno() != null) {
			kjkoz.setKozrenno(data.getKozrenno().shortValue());
		}

		// 就学修了歴情報EO
		GknoSyjrCyrrkInfo cyrrk = new GknoSyjrCyrrkInfo();
		// Identifying keys (course, unit, category, target id) come from the panel's target info,
		// while year, term and history number come from the clicked row.
		cyrrk.setCyokkrcd(getTaisyoInfoResponse().getCyokkrcd());
		cyrrk.setCytanicd(getTaisyoInfoResponse().getCytanicd());
		cyrrk.setCyosynen(data.getCyosynen());
		cyrrk.setCysykicd(data.getCysykicd());
		cyrrk.setTaisyokn(getTaisyoInfoResponse().getTaisyokn());
		cyrrk.setTaisyId(getTaisyoInfoResponse().getTaisyId());
		cyrrk.setCyorrkno(data.getCyorrkno());
		// 画面表示のみ以外のデータ(更新可)
		cyrrk.setCyosyudy(data.getCyosyudy());
		cyrrk.setJyusyucd(data.getJyusyucd());
		cyrrk.setGakkozcd(data.getGakkozcd());
		cyrrk.setNengakkn(data.getNengakkn());
		cyrrk.setCyosyrmk(data.getCyosyrmk());

		// EOセット
		GknoSyjrCyosyRequest req = new GknoSyjrCyosyRequest();
		req.setKjkoz(kjkoz);
		req.setCyrrk(cyrrk);

		// 修了詳細ダイアログを開く
		GknoSyjrCyosyDetailDialog cyosyDetailDialog = new GknoSyjrCyosyDetailDialog();
		// 画面よりセットする
		cyosyDetailDialog.setGknoSyjrCyosyRequest(req);
		// Modality is set before setVisible so that it already applies when the dialog is shown.
		cyosyDetailDialog.setLocationRelativeTo(this);
		cyosyDetailDialog.toFront();
		// 背景ダイアログを操作不活性にするためにModalを設定する
		cyosyDetailDialog.setModal(true);
		cyosyDetailDialog.setVisible(true);
	}

	/**
	 * 対象情報応答を取得します。
	 * @return 対象情報応答
	 */
	protected FindTaisyoInfoResponse getTaisyoInfoResponse() {
		return taisyoInfoResponse;
	}

	/**
	 * 対象情報応答を設定します。
	 * @param taisyoInfoResponse 対象情報応答
	 */
	public void setTaisyoInfoResponse(FindTaisyoInfoResponse taisyoInfoResponse) {
		this.taisyoInfoResponse = taisyoInfoResponse;
	}

	/**
	 * 修了歴リスト応答をテーブルに設定する。
	 * @param cyrrkList 修了歴リスト応答
	 */
	public void setDataList(List<GknoSyjrCyrrkResponse> cyrrkList) {

		getCyrrkListTable().setDataList(cyrrkList);
	}

	/**
	 * 修了歴リストを初期化する。
	 */
	protected void initializeListTable() {

		// clearAll runs first so that calling this method again, as clear() does, does not add the
		// same columns a second time.
		getCyrrkListTable().clearAll();

		getCyrrkListTable().addItem(
				"gknosyjr.columnhead.cyosycyosynen",
				(ItemPropertyOperator) new NendoPropertyOperator("cyosynen", ExtendDateUtil.getEraFromUnprp(
						KubunCommon.UNYOU_GAKUNOU)));
		getCyrrkListTable().addCodeItem(
				"gknosyjr.columnhead.cyosycysykicd",
				"cysykicd",
				KubunGakno.CODE_CYSYKI);
		getCyrrkListTable().addDateItem(
				"gknosyjr.columnhead.cyosycyosyudy",
				"cyosyudy",
				ExtendDateUtil.getEraFromUnprp(
						KubunCommon.UNYOU_GAKUNOU));
		getCyrrkListTable().addItem(
				"gknosyjr.columnhead.cyosycyoptncd",
				"cptnamR");
		getCyrrkListTable().addItem(
				"gknosyjr.columnhead.cyosykihonyen",
				new NumberPropertyOperator("kihonyen"));
		getCyrrkListTable().addItem(
				"gknosyjr.columnhead.cyosycyosyyen",
				new NumberPropertyOperator("cyosyyen"));
		getCyrrkListTable().addDateItem(
				"gknosyjr.columnhead.cyosysyukgndy",
				"syukgndy",
				ExtendDateUtil.getEraFromUnprp(
						KubunCommon.UNYOU_GAKUNOU));
		// This column has no single property, so it is computed for each row by
		// getBnoenocdDispValue.
		getCyrrkListTable().addItem("gknosyjr.columnhead.cyosybnoenocd",
				new DefaultPropertyOperator<GknoSyjrCyrrkResponse>() {

					public Object getProperty(GknoSyjrCyrrkResponse data) {
						return getBnoenocdDispValue(data);
					}
				});

		// Applied after all eight columns exist, because each width is matched to a column by
		// position.
		getCyrrkListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * 返納事由理由の表示値を取得する。
	 * @param data データ
	 * @return String 返納事由理由
	 */
	protected String getBnoenocdDispValue(GknoSyjrCyrrkResponse data) {

		StringBuilder sb = new StringBuilder();
		// Builds the short code name for bnoenocd under CODE_BNOENO, then HJStringUtil.appendSpace
		// adds its separator, then the free-text reason is appended, with null shown as empty. For
		// code name "A" and reason "B", the result is "A", the separator, then "B".
		sb.append(CodeUtil.getCodnamR(KubunGakno.CODE_BNOENO, data.getBnoenocd()));
		HJStringUtil.appendSpace(sb);
		sb.append(StringUtil.nullToEmpty(data.getBnenriyu()));

		return sb.toString();

	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {

		// Rebuilds the column definitions through initializeListTable, starting with clearAll.
		initializeListTable();
	}
}
