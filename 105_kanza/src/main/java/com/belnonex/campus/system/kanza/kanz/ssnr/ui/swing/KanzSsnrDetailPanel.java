/*
 * Shows the read-only detail of one record in two side-by-side panels: labelled values on the left
 * and a one-column attached-file table on the right. Each getter creates its component on first
 * call, and initialize adds both panels once during construction. mappingFromResponse copies
 * response values into components by their mapping property names. It then passes the same object
 * to setControlDetail, which looks up a code entry for the response's ssnsricd. That entry's
 * fields retitle three caption labels and show or hide the building row and the registration rows.
 */
package com.belnonex.campus.system.kanza.kanz.ssnr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.DateDisplayLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class KanzSsnrDetailPanel extends CPanel implements ResponseMapper {

	private static final long serialVersionUID = 1786447429703065649L;

	/** 一時ファイル一覧カラム幅 */
	private static final int[] COLSIZE_HKARIKT = { 419 };

	/**
	 * Category id handed to the attached-file column of the table; it is resolved once, when the
	 * class loads.
	 */
	private static final String SISAN_TENPU_FILE_CATEGORY_ID = KubunCommon.FILECATEGORYID_ATTACH_SNTFL.getValue();

	/**
	 * Left panel that holds the caption/value label pairs.
	 */
	private CPanel ssnDetailInfoPanel;

	/**
	 * Right panel that holds the scroll pane with the file table.
	 */
	private CPanel tmpfilePanel;

	/**
	 * Each CItemLabel below is a caption, and the field after it is the value shown on the same
	 * row.
	 */
	private CItemLabel gyosyaItemLabel;

	private CLabel gyosyaLabel;

	private CItemLabel ssnsyo1ItemLabel;

	private CLabel ssnsyo1Label;

	private CItemLabel ssnsyo2ItemLabel;

	private CLabel ssnsyo2Label;

	private CItemLabel tatemonoItemLabel;

	private CLabel tatemonoLabel;

	private CItemLabel toukiDayItemLabel;

	private DateDisplayLabel toukiDateLabel;

	private CItemLabel toukiNoItemLabel;

	private CLabel toukiNoLabel;

	private CItemLabel toukiAreaItemLabel;

	/**
	 * The only value label that setControlDetail fills directly instead of through property-name
	 * mapping.
	 */
	private NumberLabel<BigDecimal> toukiAreaLabel;

	private CScrollPane tmpFileInfoTableScrollPane;

	/**
	 * Table with one column, whose rows are HSntfl entries.
	 */
	private CListTable<HSntfl> tmpFileInfoHeaderTable;

	/**
	 * コンストラクタです。
	 *
	 */
	public KanzSsnrDetailPanel() {
		super();
		// Builds and adds all children at once, because the panel is laid out with absolute bounds
		// and is never rebuilt.
		initialize();
	}

	/**
	 * このメソッドは編集しないで下さい。
	 *
	 */
	protected void initialize() {
		// 923 pixels of width fits both 449-wide child panels: the left one at x 9 and the right
		// one at 9 + 449 + 6 = 464, which ends at 913.
		this.setBounds(new Rectangle(0, 0, 923, 229));
		this.add(getSsnDetailInfoPanel());
		this.add(getTmpfilePanel());
	}

	protected CPanel getSsnDetailInfoPanel() {
		if (this.ssnDetailInfoPanel == null) {
			ssnDetailInfoPanel = new CPanel();
			// The six rows sit 27 pixels apart, at y 15, 42, 69, 96, 123 and 177.
			ssnDetailInfoPanel.setBounds(new Rectangle(9, 6, 449, 207));
			ssnDetailInfoPanel.setTitleLetterMessage("kanzssnr.ptitle.taisy.detailinfo");

			// 業種
			ssnDetailInfoPanel.add(getGyosyaItemLabel());
			ssnDetailInfoPanel.add(getGyosyaLabel());

			// 申告書(1)
			ssnDetailInfoPanel.add(getSsnsyo1ItemLabel());
			ssnDetailInfoPanel.add(getSsnsyo1Label());

			// 申告書(2)
			ssnDetailInfoPanel.add(getSsnsyo2ItemLabel());
			ssnDetailInfoPanel.add(getSsnsyo2Label());

			// 建物
			ssnDetailInfoPanel.add(getTatemonoItemLabel());
			ssnDetailInfoPanel.add(getTatemonoLabel());

			// 登記日
			ssnDetailInfoPanel.add(getToukiDayItemLabel());
			ssnDetailInfoPanel.add(getToukiDateLabel());

			// 登記番号
			ssnDetailInfoPanel.add(getToukiNoItemLabel());
			ssnDetailInfoPanel.add(getToukiNoLabel());

			// 登記面積
			ssnDetailInfoPanel.add(getToukiAreaItemLabel());
			ssnDetailInfoPanel.add(getToukiAreaLabel());
		}
		return this.ssnDetailInfoPanel;
	}

	protected CPanel getTmpfilePanel() {
		if (this.tmpfilePanel == null) {
			tmpfilePanel = new CPanel();
			tmpfilePanel.setBounds(new Rectangle(464, 6, 449, 207));
			tmpfilePanel.setTitleLetterMessage("kanzssnr.ptitle.taisy.tmpfileinfo");

			// 一時ファイルThe scroll pane
			tmpfilePanel.add(getTmpFileInfoTableScrollPane());
		}
		return this.tmpfilePanel;
	}

	/**
	 * This method initializes the 業種 label.
	 */
	protected CItemLabel getGyosyaItemLabel() {
		if (this.gyosyaItemLabel == null) {
			gyosyaItemLabel = new CItemLabel();
			// No message is set here; setControlDetail supplies the caption, either from the code
			// entry or from a default key.
			gyosyaItemLabel.setLocation(new Point(6, 15));
		}
		return this.gyosyaItemLabel;
	}

	/**
	 * This method initializes the 業種 label.
	 */
	protected CLabel getGyosyaLabel() {
		if (this.gyosyaLabel == null) {
			gyosyaLabel = new CLabel();
			gyosyaLabel.setBounds(93, 15, 301, 21);
			// Filled from the response property "gyousya" when mappingFromResponse runs.
			gyosyaLabel.setMappingFromPropertyName("gyousya");
		}
		return this.gyosyaLabel;
	}

	/**
	 * This method initializes the １頁．
	 */
	protected CItemLabel getSsnsyo1ItemLabel() {
		if (this.ssnsyo1ItemLabel == null) {
			ssnsyo1ItemLabel = new CItemLabel();
			// Caption is left to setControlDetail, as with the gyosya caption.
			ssnsyo1ItemLabel.setLocation(new Point(6, 42));
		}
		return this.ssnsyo1ItemLabel;
	}

	/**
	 * This method initializes thessnsyo1 label.
	 */
	protected CLabel getSsnsyo1Label() {
		if (this.ssnsyo1Label == null) {
			ssnsyo1Label = new CLabel();
			ssnsyo1Label.setBounds(93, 42, 352, 21);
			ssnsyo1Label.setMappingFromPropertyName("ssnsyo1");
		}
		return this.ssnsyo1Label;
	}

	/**
	 * This method initializes the 2頁．
	 */
	protected CItemLabel getSsnsyo2ItemLabel() {
		if (this.ssnsyo2ItemLabel == null) {
			ssnsyo2ItemLabel = new CItemLabel();
			// Caption is left to setControlDetail, as with the gyosya caption.
			ssnsyo2ItemLabel.setLocation(new Point(6, 69));
		}
		return this.ssnsyo2ItemLabel;
	}

	/**
	 * This method initializes thessnsyo2 label.
	 */
	protected CLabel getSsnsyo2Label() {
		if (this.ssnsyo2Label == null) {
			ssnsyo2Label = new CLabel();
			ssnsyo2Label.setBounds(93, 69, 352, 21);
			ssnsyo2Label.setMappingFromPropertyName("ssnsyo2");
		}
		return this.ssnsyo2Label;
	}

	/**
	 * This method initializes the 建物．
	 */
	protected CItemLabel getTatemonoItemLabel() {
		if (this.tatemonoItemLabel == null) {
			tatemonoItemLabel = new CItemLabel();
			// Unlike the first three captions, this one has a fixed message key and
			// setControlDetail never changes it.
			tatemonoItemLabel.setMessage("kanzssnr.ilabel.taisy.tmnhtId");
			tatemonoItemLabel.setLocation(new Point(6, 96));
		}
		return this.tatemonoItemLabel;
	}

	/**
	 * This method initializes thetatemono label.
	 */
	protected CLabel getTatemonoLabel() {
		if (this.tatemonoLabel == null) {
			tatemonoLabel = new CLabel();
			// Has no mapping property name, so the response mapping does not write into it.
			tatemonoLabel.setBounds(93, 96, 350, 21);
		}
		return this.tatemonoLabel;
	}

	/**
	 * This method initializes the 登記日．
	 */
	protected CItemLabel getToukiDayItemLabel() {
		if (this.toukiDayItemLabel == null) {
			toukiDayItemLabel = new CItemLabel();
			toukiDayItemLabel.setMessage("kanzssnr.ilabel.taisy.toukidy");
			toukiDayItemLabel.setLocation(new Point(6, 123));
		}
		return this.toukiDayItemLabel;
	}

	/**
	 * This method initializes the 登記日．
	 */
	protected DateDisplayLabel getToukiDateLabel() {
		if (this.toukiDateLabel == null) {
			toukiDateLabel = new DateDisplayLabel();
			toukiDateLabel.setBounds(93, 123, 201, 21);
			toukiDateLabel.setMappingFromPropertyName("toukiDy");
			// Era display follows the UNYOU_KANZAI operation setting, the same one the search
			// panel uses for its date range.
			toukiDateLabel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
		}
		return this.toukiDateLabel;
	}

	/**
	 * This method initializes the 登記番号．
	 */
	protected CItemLabel getToukiNoItemLabel() {
		if (this.toukiNoItemLabel == null) {
			toukiNoItemLabel = new CItemLabel();
			toukiNoItemLabel.setMessage("kanzssnr.ilabel.taisy.toukiNo");
			toukiNoItemLabel.setLocation(new Point(6, 150));
		}
		return this.toukiNoItemLabel;
	}

	/**
	 * This method initializes the 登記番号．
	 */
	protected CLabel getToukiNoLabel() {
		if (this.toukiNoLabel == null) {
			toukiNoLabel = new CLabel();
			toukiNoLabel.setBounds(93, 150, 127, 21);
			toukiNoLabel.setMappingFromPropertyName("toukiNo");
		}
		return this.toukiNoLabel;
	}

	/**
	 * This method initializes the 登記面積（㎡）．
	 */
	protected CItemLabel getToukiAreaItemLabel() {
		if (this.toukiAreaItemLabel == null) {
			toukiAreaItemLabel = new CItemLabel();
			toukiAreaItemLabel.setMessage("kanzssnr.ilabel.taisy.toukimen");
			toukiAreaItemLabel.setLocation(new Point(6, 177));
		}
		return this.toukiAreaItemLabel;
	}

	/**
	 * This method initializes the 登記面積（㎡）．
	 */
	protected NumberLabel<BigDecimal> getToukiAreaLabel() {
		if (this.toukiAreaLabel == null) {
			toukiAreaLabel = new NumberLabel<BigDecimal>();
			// Width and height come from shared constants rather than literals, so this field
			// matches other number fields of the same size.
			toukiAreaLabel.setBounds(93, 177,
					HJConst.TEXT_HAN_NUMBER_WIDTH_9_2.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			// Comma grouping, no yen sign, zero still shown, and at least two fraction digits,
			// because the value is an area and not an amount.
			toukiAreaLabel.setComma(true);
			toukiAreaLabel.setAppendYen(false);
			toukiAreaLabel.setDispZero(true);
			toukiAreaLabel.setMinimumFractionDigits(2);
			toukiAreaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		return this.toukiAreaLabel;
	}

	/**
	 * This method initializes一時ファイルThe scroll pane
	 */
	protected CScrollPane getTmpFileInfoTableScrollPane() {
		if (this.tmpFileInfoTableScrollPane == null) {
			tmpFileInfoTableScrollPane = new CScrollPane();
			tmpFileInfoTableScrollPane.setBounds(new Rectangle(6, 15, 437, 181));
			// The bar is always shown, so the 437-wide pane keeps 18 pixels beside the 419-wide
			// column whether or not the rows overflow.
			tmpFileInfoTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			tmpFileInfoTableScrollPane.setViewportView(getTmpFileInfoHeaderTable());
		}
		return this.tmpFileInfoTableScrollPane;
	}

	/**
	 * This method initializes一時ファイルherder テーブル
	 */
	protected CListTable<HSntfl> getTmpFileInfoHeaderTable() {
		if (this.tmpFileInfoHeaderTable == null) {
			tmpFileInfoHeaderTable = new CListTable<HSntfl>();
			// Auto-resize is off so that the fixed widths from COLSIZE_HKARIKT are kept and not
			// stretched to the viewport.
			tmpFileInfoHeaderTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			tmpFileInfoHeaderTable.setAutoResizeColumnWidth(false);
			tmpFileInfoHeaderTable.setRowSelectionAllowed(true);
			tmpFileInfoHeaderTable.setColumnSelectionAllowed(false);
			tmpFileInfoHeaderTable.setSortable(false);
			tmpFileInfoHeaderTable.getTableHeader().setReorderingAllowed(false);
			tmpFileInfoHeaderTable.setTableHeaderHeight(21);
			tmpFileInfoHeaderTable.setRowHeight(21);
			tmpFileInfoHeaderTable.setMouseMotion(true);
			// Runs after the field has been assigned, so the getter calls inside
			// initializeHSntflTable return this same table instead of recursing.
			this.initializeHSntflTable();
		}
		return this.tmpFileInfoHeaderTable;
	}

	/**
	 * 資産一時ファイルTableの情報を初期化します。
	 */
	protected void initializeHSntflTable() {
		// Clearing first means a repeated call rebuilds the single file-name column instead of
		// adding a second one.
		getTmpFileInfoHeaderTable().clearAll();
		// 一時ファイル名
		getTmpFileInfoHeaderTable().addAttachedFileItem("kanzssnr.columnhead.taisy.filename", "filename", SISAN_TENPU_FILE_CATEGORY_ID);

		// One width per column; the single entry matches the single column added above.
		getTmpFileInfoHeaderTable().setColumnWidth(COLSIZE_HKARIKT);
	}

	/**
	 * 資産一時ファイルTableの情報を設定します。
	 *
	 * @param inputList
	 */
	protected void setDataArray(List<HSntfl> inputList) {
		// Hands the list to the table as its rows.
		getTmpFileInfoHeaderTable().setDataList(inputList);
	}

	/**
	 * The code entry's cdkan12, cdkan13 and cdkan14 fields rename the first three captions, and
	 * cdkan17 and cdkan16 switch the building row and the registration rows on or off. Because it
	 * calls the same lazy getters, it can run before or after the panel is shown.
	 */
	protected void setControlDetail(FindHSisanDetailResponse response) {
		// 業種コード
		Code syokai2 = CodeUtil.getCode(KubunKanza.CODE_SSNSRI, response.getSsnsricd());

		// 業種
		if (StringUtil.isEmpty(syokai2.getCdkan12())) {
			// An empty code field falls back to the default message key; otherwise the code
			// field's text becomes the caption. For example, an empty cdkan12 gives the standard
			// 業種 caption.
			this.getGyosyaItemLabel().setMessage("kanzssnr.ilabel.taisy.gyousya");
		} else {
			this.getGyosyaItemLabel().setMessage(syokai2.getCdkan12());
		}

		// 申告書（１頁）
		if (StringUtil.isEmpty(syokai2.getCdkan13())) {
			this.getSsnsyo1ItemLabel().setMessage("kanzssnr.ilabel.taisy.ssnsyo1");
		} else {
			this.getSsnsyo1ItemLabel().setMessage(syokai2.getCdkan13());
		}

		// 申告書（２頁）
		if (StringUtil.isEmpty(syokai2.getCdkan14())) {
			this.getSsnsyo2ItemLabel().setMessage("kanzssnr.ilabel.taisy.ssnsyo2");
		} else {
			this.getSsnsyo2ItemLabel().setMessage(syokai2.getCdkan14());
		}

		// 登記面積
		getToukiAreaLabel().setValue(response.getToukimen());

		// 建物
		SwingUtil.setVisibleToComponents(KubunHojin.TAIHTIKN_YES.valueEquals(syokai2.getCdkan17()),
				new Component[] { getTatemonoItemLabel(), getTatemonoLabel() });

		// 登記日付／登記番号／登記面積
		SwingUtil.setVisibleToComponents(KubunHojin.TAIHTIKN_YES.valueEquals(syokai2.getCdkan16()),
				new Component[] { getToukiDayItemLabel(), getToukiDateLabel(), getToukiNoItemLabel(),
				getToukiNoLabel(), getToukiAreaItemLabel(), getToukiAreaLabel() });
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before any component is touched.
		Assert.notNull(response, "responseにnullを指定することはできません");
		// Generic mapping runs first so that setControlDetail can then set captions, visibility
		// and the area value on top of it.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		// The cast assumes the response is a FindHSisanDetailResponse; any other type fails here,
		// after the generic mapping has already been applied.
		this.setControlDetail((FindHSisanDetailResponse) response);
		return response;
	}

}
