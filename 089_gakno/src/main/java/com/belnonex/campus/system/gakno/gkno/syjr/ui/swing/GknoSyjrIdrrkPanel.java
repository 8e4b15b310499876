/*
 * Shows a person's transfer history as a six-column read-only table. Two of the columns are
 * computed per row: a date range and a reason with a note. The constructor builds the scroll pane,
 * and through it the table and its columns, the first time each getter is called. Callers pass
 * rows with setGknoSyjrIdrrkResponseList, and clear() rebuilds the columns.
 */
package com.belnonex.campus.system.gakno.gkno.syjr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.syjr.bean.GknoSyjrIdrrkResponse;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Rectangle;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 異動歴パネル
 *
 */
public class GknoSyjrIdrrkPanel extends CPanel {

	private static final long serialVersionUID = 2938491733380604588L;

	/**
	 * Six widths, matched by position to the six columns added below. They total 888, which fits
	 * in the 906-wide pane; the last, widest column holds the reason text.
	 */
	private static final int[] COLSIZE = new int[] { 66, 128, 148, 66, 93, 387 };

	private CTableScrollPane idrrkListTableScrollPane;
	private CListTable<GknoSyjrIdrrkResponse> idrrkListTable;

	/**
	 * コンストラクタ
	 */
	public GknoSyjrIdrrkPanel() {

		initialize();
	}

	/**
	 * 異動歴リストパネル初期化
	 */
	protected void initialize() {

		this.add(getIdrrkListTableScrollPane());
	}

	/**
	 * 異動歴リストテーブルスクロールペインを取得する。
	 * @return CTableScrollPane 異動歴リストテーブルスクロールペイン
	 */
	protected CTableScrollPane getIdrrkListTableScrollPane() {

		if (idrrkListTableScrollPane == null) {

			idrrkListTableScrollPane = new CTableScrollPane();
			idrrkListTableScrollPane.setBounds(new Rectangle(6, 6, 906, 197));
			idrrkListTableScrollPane.setHorizontalScrollBarPolicy(
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			idrrkListTableScrollPane.setVerticalScrollBarPolicy(
					ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			idrrkListTableScrollPane.setViewportView(getIdrrkListTable());
		}
		return idrrkListTableScrollPane;
	}

	/**
	 * 異動歴リストテーブルを取得する。
	 * @return CListTable 異動歴リストテーブル
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<GknoSyjrIdrrkResponse> getIdrrkListTable() {

		if (idrrkListTable == null) {

			// The field is set before initializeIdrrkListTable runs, because that method re-enters
			// getIdrrkListTable() and would otherwise find it still null.
			idrrkListTable = new CListTable<GknoSyjrIdrrkResponse>();

			idrrkListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			idrrkListTable.setAutoResizeColumnWidth(false);
			idrrkListTable.setColumnSelectionAllowed(false);
			// 異動歴リスト関連
			initializeIdrrkListTable();
		}

		return idrrkListTable;
	}

	/**
	 * 異動歴リストを初期化する。
	 */
	protected void initializeIdrrkListTable() {

		// Removing existing columns first lets clear() call this method again without duplicating
		// them.
		getIdrrkListTable().clearAll();

		getIdrrkListTable().addItem("gknosyjr.columnhead.idrrkidonum", "idonum");
		getIdrrkListTable().addCodeItem("gknosyjr.columnhead.idrrkidocd", "idocd", KubunGakse.CODE_IDO);
		// The date column combines two properties, start and end, so it uses a per-row operator
		// instead of a property name.
		getIdrrkListTable().addItem("gknosyjr.columnhead.idrrkidodate",
				new DefaultPropertyOperator<GknoSyjrIdrrkResponse>() {

					public Object getProperty(GknoSyjrIdrrkResponse data) {

						return getIdoDateDisp(data.getIdody(), data.getIdoenddy());
					}
				});
		// Displays the kubun name from the SINGI category rather than the raw value.
		getIdrrkListTable().addKubunItem("gknosyjr.columnhead.idrrksingiKn",
				"singiKn", KubunGakseCategory.SINGI, KubunDisplayType.NAME);
		getIdrrkListTable().addDateItem(
				"gknosyjr.columnhead.idrrksyonindy",
				"syonindy",
				ExtendDateUtil.getEraFromUnprp(
						KubunCommon.UNYOU_GAKUNOU));
		// The reason column also combines two properties, the code and a supplementary note.
		getIdrrkListTable().addItem("gknosyjr.columnhead.idrrkidoRiyu",
				new DefaultPropertyOperator<GknoSyjrIdrrkResponse>() {

					public Object getProperty(GknoSyjrIdrrkResponse data) {

						return getIdoRiyuDisp(data.getRiyucd(), data.getRiyuhosk());
					}
				});

        // 列幅指定
        for (int i = 0; i < COLSIZE.length; i++) {
            // Widths are applied after every column exists, because getColumn(i) needs a column at
            // each index in COLSIZE.
            getIdrrkListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
        }
	}

	/**
	 * 異動日表示を取得する。
	 * @param idody 異動日
	 * @param idoenddy 異動終了日
	 * @return String 異動日
	 */
	protected String getIdoDateDisp(Date idody, Date idoenddy) {

		StringBuilder sb = new StringBuilder();
		// The start date is always written. When the end date formats to an empty string, the
		// result is the start date alone.
		sb.append(GNDateUtil.convertDateToSlashFormattedString(idody));
		// 異動終了日がある場合のみ「から」と終了日を付ける
		String convertIdoenddy = GNDateUtil.convertDateToSlashFormattedString(idoenddy);
		// For formatted dates S and E, the result is S, the text of message key
		// gknosyjr.ilabel.kara, then E.
		if (StringUtil.notEmpty(convertIdoenddy)) {
			sb.append(MessageManager.getMessage("gknosyjr.ilabel.kara")).append(convertIdoenddy);
		}

		return sb.toString();

	}

	/**
	 * 異動理由の表示値を取得する。
	 * @param riyucd 理由コード
	 * @param riyuhosk 理由補足
	 * @return String 異動理由
	 */
	protected String getIdoRiyuDisp(String riyucd, String riyuhosk) {

		StringBuilder sb = new StringBuilder();
		// Short name for riyucd under CODE_IDORIYU, then the separator from
		// HJStringUtil.appendSpace, then the note with null shown as empty. The note never prints
		// the string "null".
		sb.append(CodeUtil.getCodnamR(KubunGakse.CODE_IDORIYU, riyucd));
		HJStringUtil.appendSpace(sb);
		sb.append(StringUtil.nullToEmpty(riyuhosk));

		return sb.toString();

	}

	/**
	 * 異動歴リスト応答をテーブルに設定する。
	 * @param gknoSyjrIdrrkResponseList 異動歴リスト応答
	 */
	public void setGknoSyjrIdrrkResponseList(List<GknoSyjrIdrrkResponse> gknoSyjrIdrrkResponseList) {

		// Rows appear in the order the caller supplies.
		getIdrrkListTable().setDataList(gknoSyjrIdrrkResponseList);
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {

		// Resets the table by re-running column setup, including clearAll and the width loop.
		initializeIdrrkListTable();
	}
}
