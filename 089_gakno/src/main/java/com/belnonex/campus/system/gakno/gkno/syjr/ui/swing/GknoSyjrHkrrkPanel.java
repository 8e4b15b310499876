/*
 * Shows a person's returned-document history as a twelve-column read-only list table with no row
 * actions. The constructor's initialize() triggers the lazily built scroll pane, which in turn
 * builds the table and registers its columns and widths. Callers fill it with
 * setGknoSyjrHkrrkResponseList, and clear() rebuilds the columns.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrHkrrkResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NendoPropertyOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 返納歴パネル
 *
 */
public class GknoSyjrHkrrkPanel extends CPanel {

	private static final long serialVersionUID = 1396730311116338084L;

	/**
	 * Twelve widths, matched by position to the twelve columns. They total 1066, which is more
	 * than the 906-wide pane, so with auto-resize off the horizontal scroll bar appears.
	 */
	private static final int[] COLSIZE = new int[] { 80, 84, 68, 68, 84, 80, 96, 84, 164, 80, 80, 98 };

	private CTableScrollPane hkrrkListTableScrollPane;
	private CListTable<GknoSyjrHkrrkResponse> hkrrkListTable;

	/**
	 * コンストラクタ
	 */
	public GknoSyjrHkrrkPanel() {

		initialize();
	}

	/**
	 * 返納歴リストパネル初期化
	 */
	protected void initialize() {

		this.add(getHkrrkListTableScrollPane());
	}

	/**
	 * 返納歴リストテーブルスクロールペインを取得する。
	 * @return CTableScrollPane 返納歴リストテーブルスクロールペイン
	 */
	protected CTableScrollPane getHkrrkListTableScrollPane() {

		if (hkrrkListTableScrollPane == null) {

			hkrrkListTableScrollPane = new CTableScrollPane();
			// Same fixed bounds and scroll policies as the completion-history and transfer-history
			// panels.
			hkrrkListTableScrollPane.setBounds(new Rectangle(6, 6, 906, 197));
			hkrrkListTableScrollPane.setHorizontalScrollBarPolicy(
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			hkrrkListTableScrollPane.setVerticalScrollBarPolicy(
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			hkrrkListTableScrollPane.setViewportView(getHkrrkListTable());
		}
		return hkrrkListTableScrollPane;
	}

	/**
	 * 返納歴リストテーブルを取得する。
	 * @return CListTable 返納歴リストテーブル
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<GknoSyjrHkrrkResponse> getHkrrkListTable() {

		if (hkrrkListTable == null) {

			// Assigned before initializeHkrrkListTable, which calls getHkrrkListTable() itself and
			// so must find the field already set.
			hkrrkListTable = new CListTable<GknoSyjrHkrrkResponse>();

			hkrrkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			hkrrkListTable.setAutoResizeColumnWidth(false);
			hkrrkListTable.setColumnSelectionAllowed(false);
			// 返納歴リスト関連
			initializeHkrrkListTable();
		}

		return hkrrkListTable;
	}

	/**
	 * 返納歴リストを初期化する。
	 */
	protected void initializeHkrrkListTable() {

		// Cleared first so that a repeat call from clear() starts from an empty column set.
		getHkrrkListTable().clearAll();

		getHkrrkListTable().addDateItem(
				"gknosyjr.columnhead.hkrrkhakkoudy",
				"hakkoudy",
				ExtendDateUtil.getEraFromUnprp(
						KubunCommon.UNYOU_GAKUNOU));
		// These two columns display the kubun name (KubunDisplayType.NAME) from a gakno category
		// and a hojin category respectively, rather than the raw value.
		getHkrrkListTable().addKubunItem(
				"gknosyjr.columnhead.hkrrkhaksbtkn",
				"haksbtkn",
				KubunGaknoCategory.HAKSBTKN,
				KubunDisplayType.NAME);
		getHkrrkListTable().addKubunItem(
				"gknosyjr.columnhead.hkrrkprtposkn",
				"prtposkn",
				KubunHojinCategory.PRTPOSKN,
				KubunDisplayType.NAME);
		getHkrrkListTable().addItem(
				"gknosyjr.columnhead.hkrrkcyosynen",
				(ItemPropertyOperator) new NendoPropertyOperator("cyosynen", ExtendDateUtil.getEraFromUnprp(
						KubunCommon.UNYOU_GAKUNOU)));
		getHkrrkListTable().addCodeItem(
				"gknosyjr.columnhead.hkrrkcysykicd",
				"cysykicd",
				KubunGakno.CODE_CYSYKI);
		getHkrrkListTable().addDateItem(
				"gknosyjr.columnhead.hkrrksyukgndy",
				"syukgndy",
				ExtendDateUtil.getEraFromUnprp(
						KubunCommon.UNYOU_GAKUNOU));
		getHkrrkListTable().addItem(
				"gknosyjr.columnhead.hkrrkprintyen",
				new NumberPropertyOperator("printyen"));
		getHkrrkListTable().addCodeItem(
				"gknosyjr.columnhead.hkrrkjyusyucd",
				"jyusyucd",
				KubunCommon.CODE_JYUSYOSYUBETU);
		getHkrrkListTable().addItem(
				"gknosyjr.columnhead.hkrrkbunsynam",
				"bunsynam");
		// The column headed as the processing date reads the updatedy property.
		getHkrrkListTable().addDateItem(
				"gknosyjr.columnhead.hkrrksyoridate",
				"updatedy",
				ExtendDateUtil.getEraFromUnprp(
						KubunCommon.UNYOU_GAKUNOU));

		getHkrrkListTable().addItem(
				"gknosyjr.columnhead.hkrrksyoritime",
				"syoritime",
                2);
		getHkrrkListTable().addItem(
				"gknosyjr.columnhead.hkrrkshimeiC",
				"shimeiC");

        // 列幅指定
        for (int i = 0; i < COLSIZE.length; i++) {
            // Runs after all columns are added, since getColumn(i) fails for an index with no
            // column; COLSIZE must not have more entries than columns.
            getHkrrkListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
	}

	/**
	 * 返納歴リスト応答をテーブルに設定する。
	 * @param gknoSyjrHkrrkResponseList 返納歴リスト応答
	 */
	public void setGknoSyjrHkrrkResponseList(List<GknoSyjrHkrrkResponse> gknoSyjrHkrrkResponseList) {

		// The table receives the list exactly as given; ordering and row count come from the
		// caller.
		getHkrrkListTable().setDataList(gknoSyjrHkrrkResponseList);
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {

		// Resets the table by rebuilding its columns and widths through initializeHkrrkListTable.
		initializeHkrrkListTable();

	}
}
