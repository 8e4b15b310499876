/*
 * Shows a bonus-detail table where each row pairs a stored before-correction record with an
 * editable after-correction record for one processing date, followed by a read-only total row.
 * init groups the JNmsai list into [before, after] pairs held in jnmsaiList, turns each pair and
 * their sums into Object rows, and setSyoyoMeisaiList builds one component per cell and publishes
 * the column totals as property-change events. Focus listeners on the after fields recompute
 * column totals and, for pay and non-taxable amounts, the row's taxable amount. isChanged, verify
 * and mappingToRequest compare the fields with the after records, reject entries equal to the
 * before values, and copy changes into the request's create or update lists. They assume init has
 * run and that table row i matches jnmsaiList entry i.
 */
package com.belnonex.campus.system.kyuyo.nnch.ncsu.ui.swing;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.NumberValidator;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyuyo.nnch.ncsu.bean.NnchNcsuUpdateResponse;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 機能概要<br>
 * 賞与明細のパネルクラス
 */
public class NnchNcsuSyoyMeisaiListPanel extends AbstractNnchNcsuPanel {

	/**
	 * Number of table columns: the month label, seven before/after pairs and the surplus/shortfall
	 * (過不足) column. It sizes the total row built by
	 * convertResponseToObjectArrayForDisplayJNmsaiTotal.
	 */
	protected static final int MAX_COL = 16;

	/**
	 * COL_TAISYOMN holds the month label. Each other COL_ constant points at the editable after
	 * column of a pair, and the read-only before text sits at that index minus one, which
	 * propertyChange relies on when it reads col - 1.
	 */
	protected static final int COL_TAISYOMN = 0;
	protected static final int COL_SSIKYUGK = 2;
	protected static final int COL_HIKAZEGK = 4;
	protected static final int COL_KAZEIGAK = 6;
	protected static final int COL_SYAKAIHK = 8;
	protected static final int COL_FUYONINZ = 10;
	protected static final int COL_NENRITSU = 12;
	protected static final int COL_SASYTZGK = 14;

	/** 最小値 */
	private static final BigDecimal NUM_MIN = new BigDecimal("0");
	/** 最大値（個別項目） */
	private static final BigDecimal NUM_MAX = new BigDecimal("9999999");
	/** 最大値（合計項目） */
	private static final BigDecimal NUM_MAX_GOKEI = new BigDecimal("99999999");
	/** 扶養人数・税率の最大値 */
	private static final BigDecimal NUM_MAX_FUYOSU = new BigDecimal("99");

	private static final long serialVersionUID = -6622317517717737459L;
	/**
	 * Pixel widths of the 16 columns, applied in getSyoyoMeisaiTable. The heading labels are
	 * placed to match them: the scroll pane starts at x 7 and column 0 is 44 wide, so column 1 and
	 * ssikyuOldLabel both begin at x 51.
	 */
	private static final int[] COLSIZE_MEISAILIST = new int[] {
		44, 74, 74, 60, 60, 74, 74, 60, 60, 25, 25, 25, 25, 61, 61, 62
	};
	private static final Logger logger = Logger.getLogger(NnchNcsuSyoyMeisaiListPanel.class);

	private CPanel syoyoMeisaiListPanel;
	private DefaultTableModel syoyoMeisaiTableModel;
	private CTableScrollPane syoyoMeisaiTableScrollPane;
	private CTable syoyoMeisaiTable;
	private CItemLabel syoritdyLabel;
	private CItemLabel ssikyugkLabel;
	private CItemLabel syakaihkLabel;
	private CItemLabel hikazegkLabel;
	private CItemLabel kazeitgkLabel;
	private CItemLabel fuyosuLabel;
	private CItemLabel zeiritsuLabel;
	private CItemLabel sasytzgkLabel;
	private CItemLabel kabusokuLabel;
	private CItemLabel ssikyuOldLabel;
	private CItemLabel ssikyuNewLabel;
	private CItemLabel syakaiOldLabel;
	private CItemLabel syakaiNewLabel;
	private CItemLabel hikazeOldLabel;
	private CItemLabel hikazeNewLabel;
	private CItemLabel kazeitOldLabel;
	private CItemLabel kazeitNewLabel;
	private CItemLabel fuyoOldLabel;
	private CItemLabel fuyoNewLabel;
	private CItemLabel zeirtOldLabel;
	private CItemLabel zeirtNewLabel;
	private CItemLabel sasytzOldLabel;
	private CItemLabel sasytzNewLabel;

	/**
	 * One [before, after] pair per data row, in table row order, built by setJNmsaiList.
	 * mappingToRequest writes edits into the after element of these same objects.
	 */
	private List<JNmsai[]> jnmsaiList;

	/**
	 * Processing year passed to init; copied into the keys of newly created after-correction
	 * records.
	 */
	private String syorinen;

	/**
	 * <p>
	 * 賞与明細パネルのコンストラクタです。<br>
	 *
	 * </p>
	 *
	 */
	public NnchNcsuSyoyMeisaiListPanel() {
		super();
		// Builds the component tree once; the table stays empty until init is called.
		initialize();
	}

	/**
	 * <p>
	 * 計算対象リスト行に対応した明細リストを取得する。<br>
	 *
	 * </p>
	 *
	 * @return 明細リスト
	 */
	protected List<JNmsai[]> getJNmsaiList() {
		// Null until init has run, which isChanged checks before looping.
		return this.jnmsaiList;
	}

	/**
	 * <p>
	 * 初期化処理<br>
	 * </p>
	 */
	private void initialize() {
		// Children here are placed by absolute bounds.
		this.setBounds(new Rectangle(0, 0, 909, 262));
		this.add(getSyoyoMeisaiListPanel(), null);
	}

	/**
	 * <p>
	 * パネルの作成<br>
	 * </p>
	 *
	 * @return syoyoMeisaiListPanel
	 */
	private CPanel getSyoyoMeisaiListPanel() {
		// Created lazily once. The labels form a two-level heading above the table: the row at y
		// 15 names each amount, and the row at y 35 splits it into an Old and a New label above
		// the before and after columns.
		if (this.syoyoMeisaiListPanel == null) {
			sasytzNewLabel = new CItemLabel();
			sasytzNewLabel.setBounds(new Rectangle(748, 35, 62, 21));
			sasytzNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
			sasytzOldLabel = new CItemLabel();
			sasytzOldLabel.setBounds(new Rectangle(687, 35, 62, 21));
			sasytzOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
			zeirtNewLabel = new CItemLabel();
			zeirtNewLabel.setBounds(new Rectangle(662, 35, 26, 21));
			zeirtNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
			zeirtOldLabel = new CItemLabel();
			zeirtOldLabel.setBounds(new Rectangle(637, 35, 26, 21));
			zeirtOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
			fuyoNewLabel = new CItemLabel();
			fuyoNewLabel.setBounds(new Rectangle(612, 35, 26, 21));
			fuyoNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
			fuyoOldLabel = new CItemLabel();
			fuyoOldLabel.setBounds(new Rectangle(587, 35, 26, 21));
			fuyoOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
			kazeitNewLabel = new CItemLabel();
			kazeitNewLabel.setBounds(new Rectangle(393, 35, 75, 21));
			kazeitNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
			kazeitOldLabel = new CItemLabel();
			kazeitOldLabel.setBounds(new Rectangle(319, 35, 75, 21));
			kazeitOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
			hikazeNewLabel = new CItemLabel();
			hikazeNewLabel.setBounds(new Rectangle(259, 35, 61, 21));
			hikazeNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
			hikazeOldLabel = new CItemLabel();
			hikazeOldLabel.setBounds(new Rectangle(199, 35, 61, 21));
			hikazeOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
			syakaiNewLabel = new CItemLabel();
			syakaiNewLabel.setBounds(new Rectangle(527, 35, 61, 21));
			syakaiNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
			syakaiOldLabel = new CItemLabel();
			syakaiOldLabel.setBounds(new Rectangle(467, 35, 61, 21));
			syakaiOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));
			ssikyuNewLabel = new CItemLabel();
			ssikyuNewLabel.setBounds(new Rectangle(125, 35, 75, 21));
			ssikyuNewLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseigo"));
			ssikyuOldLabel = new CItemLabel();
			ssikyuOldLabel.setBounds(new Rectangle(51, 35, 75, 21));
			ssikyuOldLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syuseimae"));

			// kabusokuLabel and syoritdyLabel are 41 high so they span both heading rows, because
			// those columns have no before/after split.
			kabusokuLabel = new CItemLabel();
			kabusokuLabel.setBounds(new Rectangle(809, 15, 80, 41));
			kabusokuLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kabusoku"));
			sasytzgkLabel = new CItemLabel();
			sasytzgkLabel.setBounds(new Rectangle(687, 15, 123, 21));
			sasytzgkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.sasytzgk"));
			zeiritsuLabel = new CItemLabel();
			zeiritsuLabel.setBounds(new Rectangle(637, 15, 51, 21));
			zeiritsuLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.zeiritsu"));
			fuyosuLabel = new CItemLabel();
			fuyosuLabel.setBounds(new Rectangle(587, 15, 51, 21));
			fuyosuLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.fuyosu"));
			kazeitgkLabel = new CItemLabel();
			kazeitgkLabel.setBounds(new Rectangle(319, 15, 149, 21));
			kazeitgkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.kazeitgk"));
			hikazegkLabel = new CItemLabel();
			hikazegkLabel.setBounds(new Rectangle(199, 15, 121, 21));
			hikazegkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.hikazegk"));
			syakaihkLabel = new CItemLabel();
			syakaihkLabel.setBounds(new Rectangle(467, 15, 121, 21));
			syakaihkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syakaihk"));
			ssikyugkLabel = new CItemLabel();
			ssikyugkLabel.setBounds(new Rectangle(51, 15, 149, 21));
			ssikyugkLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.ssikyugk"));
			syoritdyLabel = new CItemLabel();
			syoritdyLabel.setBounds(new Rectangle(6, 15, 46, 41));
			syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "nnchncsu.ilabel.syoritdy"));
			this.syoyoMeisaiListPanel = new CPanel();
			this.syoyoMeisaiListPanel.setBounds(new Rectangle(6, 6, 895, 247));
			this.syoyoMeisaiListPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchncsu.title.syoyo"));
			this.syoyoMeisaiListPanel.add(getSyoyoMeisaiTableScrollPane(), null);
			this.syoyoMeisaiListPanel.add(syoritdyLabel, null);
			this.syoyoMeisaiListPanel.add(ssikyugkLabel, null);
			this.syoyoMeisaiListPanel.add(syakaihkLabel, null);
			this.syoyoMeisaiListPanel.add(hikazegkLabel, null);
			this.syoyoMeisaiListPanel.add(kazeitgkLabel, null);
			this.syoyoMeisaiListPanel.add(fuyosuLabel, null);
			this.syoyoMeisaiListPanel.add(sasytzgkLabel, null);
			this.syoyoMeisaiListPanel.add(kabusokuLabel, null);

			this.syoyoMeisaiListPanel.add(ssikyuOldLabel, null);
			this.syoyoMeisaiListPanel.add(ssikyuNewLabel, null);
			this.syoyoMeisaiListPanel.add(syakaiOldLabel, null);
			this.syoyoMeisaiListPanel.add(syakaiNewLabel, null);
			this.syoyoMeisaiListPanel.add(hikazeOldLabel, null);
			this.syoyoMeisaiListPanel.add(hikazeNewLabel, null);
			this.syoyoMeisaiListPanel.add(kazeitOldLabel, null);
			this.syoyoMeisaiListPanel.add(kazeitNewLabel, null);
			this.syoyoMeisaiListPanel.add(fuyoOldLabel, null);
			this.syoyoMeisaiListPanel.add(fuyoNewLabel, null);
			this.syoyoMeisaiListPanel.add(sasytzOldLabel, null);
			this.syoyoMeisaiListPanel.add(sasytzNewLabel, null);
			this.syoyoMeisaiListPanel.add(zeiritsuLabel, null);
			this.syoyoMeisaiListPanel.add(zeirtOldLabel, null);
			this.syoyoMeisaiListPanel.add(zeirtNewLabel, null);
		}
		return this.syoyoMeisaiListPanel;
	}

	/** CTableScrollPane */
	private CTableScrollPane getSyoyoMeisaiTableScrollPane() {
		if (this.syoyoMeisaiTableScrollPane == null) {
			this.syoyoMeisaiTableScrollPane = new CTableScrollPane();
			// Sits directly under the heading labels, which end at y 56 (35 + 21).
			this.syoyoMeisaiTableScrollPane.setBounds(new Rectangle(7, 55, 882, 183));
			this.syoyoMeisaiTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			this.syoyoMeisaiTableScrollPane.setViewportView(getSyoyoMeisaiTable());
		}
		return this.syoyoMeisaiTableScrollPane;
	}

	/** CTable */
	private CTable getSyoyoMeisaiTable() {
		if (this.syoyoMeisaiTable == null) {
			this.syoyoMeisaiTable = new CTable();
			this.syoyoMeisaiTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.syoyoMeisaiTable.setRequestFocusEnabled(true);
			// Auto-resize is off so the fixed COLSIZE_MEISAILIST widths are kept and stay aligned
			// with the heading labels.
			this.syoyoMeisaiTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			this.syoyoMeisaiTable.setColumnSelectionAllowed(false);
			this.syoyoMeisaiTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.syoyoMeisaiTable.setShowGrid(true);
			this.syoyoMeisaiTable.setShowHorizontalLines(true);
			this.syoyoMeisaiTable.setShowVerticalLines(true);
			this.syoyoMeisaiTable.setModel(getSyoyoMeisaiTableModel());
			this.syoyoMeisaiTable.setOpaque(true);
			// The model is set first, so getColumnCount is 16 here, one per COLSIZE_MEISAILIST
			// entry.
			for (int i = 0; i < this.syoyoMeisaiTable.getColumnCount(); i++) {
				this.syoyoMeisaiTable.setColumnWidth(i, COLSIZE_MEISAILIST[i]);
			}
			// The built-in header is hidden; the CItemLabels above the scroll pane act as column
			// headings.
			this.syoyoMeisaiTable.setTableHeaderHeight(0);
		}
		return this.syoyoMeisaiTable;
	}

	/** DefaultTableModel */
	private DefaultTableModel getSyoyoMeisaiTableModel() {
		if (this.syoyoMeisaiTableModel == null) {
			this.syoyoMeisaiTableModel = new DefaultTableModel() {

				private static final long serialVersionUID = -1342182662109281644L;

				@Override
				public boolean isCellEditable(int row, int column) {
					// The last row is the total row and is never editable. Every other cell
					// reports editable, including before columns, whose CTextField is made
					// non-editable on its own.
					return row != this.getRowCount() - 1;
				}
			};
			// The identifiers fix the model at 16 columns.
			this.syoyoMeisaiTableModel.setColumnIdentifiers(createColumnNames());
		}
		return this.syoyoMeisaiTableModel;
	}

	/** 列名を作成する。 */
	protected Object[] createColumnNames() {
		// The 16 entries give the model its 16 columns. Their text is not displayed because
		// getSyoyoMeisaiTable hides the header.
		return new Object[] {
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), ""),
			MessageManager.getMessage(getLocale(), "")
		};
	}

	/**
	 * <p>
	 * 賞与明細のリストを設定する。<br>
	 * {@link #init(JKysykBaseResponse, List, String)}で呼び出される。
	 *
	 * </p>
	 *
	 * @param syoyoMeisaiList 賞与明細のリスト
	 */
	protected void setSyoyoMeisaiList(Object[][] syoyoMeisaiList) {

		// Rows from an earlier init are dropped before rebuilding, so calling init again replaces
		// the table content.
		this.getSyoyoMeisaiTableModel().setRowCount(0);
		this.getSyoyoMeisaiTable().removeAllRows();

		// Each input row holds 16 values in column order: the month text, then for each of seven
		// amounts a formatted before string and a raw after value, then the surplus/shortfall
		// text. The last input row is always treated as the total row.
		for (int i = 0; i < syoyoMeisaiList.length; i++) {

			// Per-iteration copy of the index, captured by this row's focus listeners so they
			// recalculate the row they belong to.
			int rowno = i;
			int colno = 0;

			// 計算対象列 Start ***
			CTextField syoritdy = new CTextField();
			syoritdy.setBorder(null);
			syoritdy.setEditable(false);
			syoritdy.setText((String)syoyoMeisaiList[i][colno]);
			syoritdy.setHorizontalAlignment(SwingConstants.CENTER);
			colno ++;
			// 計算対象列 ***

			// 支給額列 Start ***
			CTextField ssikyuOld = new CTextField();
			ssikyuOld.setBorder(null);
			ssikyuOld.setEditable(false);
			ssikyuOld.setHorizontalAlignment(SwingConstants.RIGHT);
			ssikyuOld.setText((String)syoyoMeisaiList[i][colno]);
			colno ++;

			// Editable after amount limited to 0..9,999,999. The value goes through
			// convObject2Long because data rows supply an Integer and the total row a Long.
			NumTextField ssikyuNew = new NumTextField();
			ssikyuNew.setMax(NUM_MAX);
			ssikyuNew.setMin(NUM_MIN);
			ssikyuNew.setHorizontalAlignment(SwingConstants.RIGHT);
			ssikyuNew.setValue(convObject2Long(syoyoMeisaiList[i][colno]));
			// Keeps the text seen on focus gain and acts on focus loss only if it changed. The pay
			// column total is recomputed and published as ssikyugk, then the row's taxable amount
			// is derived again.
			ssikyuNew.addFocusListener(new FocusAdapter() {
				private String beforeText;

				@Override
				public void focusGained(FocusEvent e) {
					this.beforeText = ((NumTextField)e.getSource()).getText();
				}

				@Override
				public void focusLost(FocusEvent e) {
					// Moving through the field without editing leaves the text equal, so nothing
					// is recomputed.
					if (!this.beforeText.equals(((NumTextField)e.getSource()).getText())) {
						propertyChange("ssikyugk", NnchNcsuSyoyMeisaiListPanel.this.COL_SSIKYUGK);
						calcKazeigak(rowno);
					}
				}
			});
			colno ++;
			// 支給額列 ***

			// 非課税額列 Start ***
			CTextField hikazeOld = new CTextField();
			hikazeOld.setBorder(null);
			hikazeOld.setEditable(false);
			hikazeOld.setHorizontalAlignment(SwingConstants.RIGHT);
			hikazeOld.setText((String)syoyoMeisaiList[i][colno]);
			colno ++;

			NumTextField hikazeNew = new NumTextField();
			hikazeNew.setMax(NUM_MAX);
			hikazeNew.setMin(NUM_MIN);
			hikazeNew.setHorizontalAlignment(SwingConstants.RIGHT);
			hikazeNew.setValue(convObject2Long(syoyoMeisaiList[i][colno]));
			// Same pattern as the pay field: a changed non-taxable amount updates its total,
			// published as hikazegk, and then the row's taxable amount.
			hikazeNew.addFocusListener(new FocusAdapter() {
				private String beforeText;

				@Override
				public void focusGained(FocusEvent e) {
					this.beforeText = ((NumTextField)e.getSource()).getText();
				}

				@Override
				public void focusLost(FocusEvent e) {
					if (!this.beforeText.equals(((NumTextField)e.getSource()).getText())) {
						propertyChange("hikazegk", NnchNcsuSyoyMeisaiListPanel.this.COL_HIKAZEGK);
						calcKazeigak(rowno);
					}
				}
			});
			colno ++;
			// 非課税額列 ***

			// 課税額列 Start ***
			CTextField kazeitOld = new CTextField();
			kazeitOld.setBorder(null);
			kazeitOld.setEditable(false);
			kazeitOld.setHorizontalAlignment(SwingConstants.RIGHT);
			kazeitOld.setText((String)syoyoMeisaiList[i][colno]);
			colno ++;

			NumTextField kazeitNew = new NumTextField();
			kazeitNew.setMax(NUM_MAX);
			kazeitNew.setMin(NUM_MIN);
			kazeitNew.setHorizontalAlignment(SwingConstants.RIGHT);
			// テーブルの合計行の場合はバリデーションはかけない
			if (i < syoyoMeisaiList.length -1) {
				kazeitNew.setName(this.kazeitgkLabel.getText());
				kazeitNew.getNumVerificationDocument().setNumberValidator(getKazeitgkNumberValidator());
				kazeitNew.getNumVerificationDocument().setCheckNumber(true);
				this.addValidationDocument(kazeitNew.getNumVerificationDocument());
			}
			kazeitNew.setValue(convObject2Long(syoyoMeisaiList[i][colno]));
			// A changed taxable amount recomputes only its column total. It does not call
			// calcKazeigak and passes no property name.
			kazeitNew.addFocusListener(new FocusAdapter() {
				private String beforeText;

				@Override
				public void focusGained(FocusEvent e) {
					this.beforeText = ((NumTextField)e.getSource()).getText();
				}

				@Override
				public void focusLost(FocusEvent e) {
					if (!this.beforeText.equals(((NumTextField)e.getSource()).getText())) {
						propertyChange("", NnchNcsuSyoyMeisaiListPanel.this.COL_KAZEIGAK);
					}
				}
			});
			colno ++;
			// 課税額列 ***

			// 社会保険料列 Start ***
			CTextField syakaiOld = new CTextField();
			syakaiOld.setBorder(null);
			syakaiOld.setEditable(false);
			syakaiOld.setHorizontalAlignment(SwingConstants.RIGHT);
			syakaiOld.setText((String)syoyoMeisaiList[i][colno]);
			colno ++;

			NumTextField syakaiNew = new NumTextField();
			syakaiNew.setMax(NUM_MAX);
			syakaiNew.setMin(NUM_MIN);
			syakaiNew.setHorizontalAlignment(SwingConstants.RIGHT);
			syakaiNew.setValue(convObject2Long(syoyoMeisaiList[i][colno]));
			// A changed social insurance amount updates its total and publishes it as syakaihk; no
			// other column is derived from it.
			syakaiNew.addFocusListener(new FocusAdapter() {
				private String beforeText;

				@Override
				public void focusGained(FocusEvent e) {
					this.beforeText = ((NumTextField)e.getSource()).getText();
				}

				@Override
				public void focusLost(FocusEvent e) {
					if (!this.beforeText.equals(((NumTextField)e.getSource()).getText())) {
						propertyChange("syakaihk", NnchNcsuSyoyMeisaiListPanel.this.COL_SYAKAIHK);
					}
				}
			});
			colno ++;
			// 社会保険料列 ***

			// 扶養人数列 Start ***
			CTextField fuyoOld = new CTextField();
			fuyoOld.setBorder(null);
			fuyoOld.setEditable(false);
			fuyoOld.setHorizontalAlignment(SwingConstants.RIGHT);
			fuyoOld.setText((String) syoyoMeisaiList[i][colno]);
			colno++;

			// Dependents and tax rate have no focus listener, so editing them changes no total.
			// Their total-row values are null.
			NumTextField fuyoNew = new NumTextField();
			fuyoNew.setMax(NUM_MAX_FUYOSU);
			fuyoNew.setMin(NUM_MIN);
			fuyoNew.setHorizontalAlignment(SwingConstants.RIGHT);
			// Cast directly to Integer rather than going through convObject2Long; the total row
			// supplies null here.
			fuyoNew.setValue((Integer) syoyoMeisaiList[i][colno]);
			colno++;
			// 扶養人数列 ***

			// 税率列 Start ***
			CTextField zeirtOld = new CTextField();
			zeirtOld.setBorder(null);
			zeirtOld.setEditable(false);
			zeirtOld.setHorizontalAlignment(SwingConstants.RIGHT);
			zeirtOld.setText((String)syoyoMeisaiList[i][colno]);
			colno ++;

			NumTextField zeirtNew = new NumTextField();
			zeirtNew.setMax(NUM_MAX_FUYOSU);
			zeirtNew.setMin(NUM_MIN);
			zeirtNew.setHorizontalAlignment(SwingConstants.RIGHT);
			zeirtNew.setValue((Integer)syoyoMeisaiList[i][colno]);
			colno ++;
			// 税率列 ***

			// 差引支給額列 Start ***
			CTextField sasytzOld = new CTextField();
			sasytzOld.setBorder(null);
			sasytzOld.setEditable(false);
			sasytzOld.setHorizontalAlignment(SwingConstants.RIGHT);
			sasytzOld.setText((String)syoyoMeisaiList[i][colno]);
			colno ++;

			NumTextField sasytzNew = new NumTextField();
			sasytzNew.setMax(NUM_MAX);
			sasytzNew.setMin(NUM_MIN);
			sasytzNew.setHorizontalAlignment(SwingConstants.RIGHT);
			sasytzNew.setValue(convObject2Long(syoyoMeisaiList[i][colno]));
			// A changed net payment amount updates its total and publishes it as sasytzgk.
			sasytzNew.addFocusListener(new FocusAdapter() {
				private String beforeText;

				@Override
				public void focusGained(FocusEvent e) {
					this.beforeText = ((NumTextField)e.getSource()).getText();
				}

				@Override
				public void focusLost(FocusEvent e) {
					if (!this.beforeText.equals(((NumTextField)e.getSource()).getText())) {
						propertyChange("sasytzgk", NnchNcsuSyoyMeisaiListPanel.this.COL_SASYTZGK);
					}
				}
			});
			colno ++;
			// 差引支給額列 ***

			// 過不足 ***
			CTextField kabusoku = new CTextField();
			kabusoku.setBorder(null);
			kabusoku.setEditable(false);
			kabusoku.setHorizontalAlignment(SwingConstants.RIGHT);
			kabusoku.setText((String)syoyoMeisaiList[i][colno]);

			// Total row: borders are removed and the bound widens to 99,999,999. Each value is set
			// again, by COL_ index, once the wider bound is in place, instead of relying on the
			// setValue done under the per-row 9,999,999 bound.
			if (i == syoyoMeisaiList.length - 1) {
				//最終行の場合、合計行の設定をする
				ssikyuNew.setBorder(null);
				ssikyuNew.setMax(NUM_MAX_GOKEI);
				ssikyuNew.setValue(convObject2Long(syoyoMeisaiList[i][COL_SSIKYUGK]));
				hikazeNew.setBorder(null);
				hikazeNew.setMax(NUM_MAX_GOKEI);
				hikazeNew.setValue(convObject2Long(syoyoMeisaiList[i][COL_HIKAZEGK]));
				kazeitNew.setBorder(null);
				kazeitNew.setMax(NUM_MAX_GOKEI);
				kazeitNew.setValue(convObject2Long(syoyoMeisaiList[i][COL_KAZEIGAK]));
				syakaiNew.setBorder(null);
				syakaiNew.setMax(NUM_MAX_GOKEI);
				syakaiNew.setValue(convObject2Long(syoyoMeisaiList[i][COL_SYAKAIHK]));
				fuyoNew.setBorder(null);
				zeirtNew.setBorder(null);
				sasytzNew.setBorder(null);
				sasytzNew.setMax(NUM_MAX_GOKEI);
				sasytzNew.setValue(convObject2Long(syoyoMeisaiList[i][COL_SASYTZGK]));
			}
			// 過不足 ***

			this.syoyoMeisaiTableModel.addRow(
				new Object[] {
					syoritdy, ssikyuOld, ssikyuNew, hikazeOld, hikazeNew,
					kazeitOld, kazeitNew, syakaiOld, syakaiNew,
					fuyoOld, fuyoNew, zeirtOld, zeirtNew, sasytzOld, sasytzNew, kabusoku }
			);
		}
		// Publishes the five amount totals from the total row so listeners start from the loaded
		// figures; an empty list publishes null for each. The taxable total goes out as kazeitgk
		// here, while later edits to that column fire no event.
		if (syoyoMeisaiList.length == 0) {
			super.firePropertyChange("ssikyugk", null, null);
		} else {
			super.firePropertyChange("ssikyugk",
				null, convObject2Long(syoyoMeisaiList[syoyoMeisaiList.length - 1][this.COL_SSIKYUGK]));
		}
		if (syoyoMeisaiList.length == 0) {
			super.firePropertyChange("syakaihk", null, null);
		} else {
			super.firePropertyChange("syakaihk",
				null, convObject2Long(syoyoMeisaiList[syoyoMeisaiList.length - 1][this.COL_SYAKAIHK]));
		}
		if (syoyoMeisaiList.length == 0) {
			super.firePropertyChange("hikazegk", null, null);
		} else {
			super.firePropertyChange("hikazegk",
				null, convObject2Long(syoyoMeisaiList[syoyoMeisaiList.length - 1][this.COL_HIKAZEGK]));
		}
		if (syoyoMeisaiList.length == 0) {
			super.firePropertyChange("kazeitgk", null, null);
		} else {
			super.firePropertyChange("kazeitgk",
				null, convObject2Long(syoyoMeisaiList[syoyoMeisaiList.length - 1][this.COL_KAZEIGAK]));
		}
		if (syoyoMeisaiList.length == 0) {
			super.firePropertyChange("sasytzgk", null, null);
		} else {
			super.firePropertyChange("sasytzgk",
				null, convObject2Long(syoyoMeisaiList[syoyoMeisaiList.length - 1][this.COL_SASYTZGK]));
		}
	}

	/**
	 * <p>
	 * 課税額フィールドに設定するバリデータを取得する。<br>
	 *
	 * </p>
	 *
	 * @return バリデータ
	 */
	protected NumberValidator getKazeitgkNumberValidator() {
		// Builds a new validator on each call, checking the range 0..9,999,999 expressed as
		// doubles.
		NumberValidator numberValidator = new NumberValidator();
		numberValidator.setMinRange(NUM_MIN.doubleValue());
		numberValidator.setMaxRange(NUM_MAX.doubleValue());
		numberValidator.setCheckRange(true);
		return numberValidator;
	}

	/**
	 * <p>
	 * 初期表示を行う。<br>
	 * {@link #setSyoyoMeisaiList(Object[][])}を呼び出す。
	 *
	 * </p>
	 *
	 * @param response レスポンス
	 * @param meisaiList 賞与明細
	 * @param syorinen 処理年
	 */
	public void init(JKysykBaseResponse response, List<JNmsai> meisaiList, String syorinen) {
		// The order matters. syorinen and the response must be set before any edit is mapped, and
		// setJNmsaiList must run before the rows are converted from getJNmsaiList.
		setSyorinen(syorinen);

		//レスポンス設定(基底クラス)
		setNnchNcsuResponse(response);

		// JNmsaiのリストを保存する。
		setJNmsaiList(meisaiList);

		//画面部品変換
		List<Object[]> objectList = new ArrayList<Object[]>();

		// One display row per [before, after] pair.
		for (JNmsai[] jnmsais : getJNmsaiList()) {
			objectList.add(convertResponseToObjectArrayForDisplayJNmsaiList(jnmsais));
		}

		//JNmsai明細の合計分追加
		if (getJNmsaiList().size() > 0) {
			// The total row is appended only when there is data. An empty list leaves the table
			// with no rows, so the row loops in isChanged, verify and mappingToRequest run zero
			// times.
			objectList.add(convertResponseToObjectArrayForDisplayJNmsaiTotal(getJNmsaiList()));
		}

		//計算対象リスト描画
		setSyoyoMeisaiList(objectList.toArray(new Object[][]{}));

		//賞与明細リストの選択行設定
		if (getSyoyoMeisaiTable().getRowCount() > 0) {
			// Starts the table with its first row selected.
			getSyoyoMeisaiTable().setRowSelectionInterval(0, 0);
		}
	}

	/**
	 * <p>
	 * 賞与明細をセットする。<br>
	 * </p>
	 *
	 * @param jnmsaiList 賞与明細
	 */
	protected void setJNmsaiList(List<JNmsai> jnmsaiList) {
		// Groups records into [before, after] pairs by processing date. Equal dates must be
		// adjacent, because a new pair starts whenever a record's date differs from the previous
		// record's.
		List<JNmsai[]> result = new ArrayList<JNmsai[]>();
		JNmsai[] jnmsais = null;
		Date syoritdy = null;
		for (JNmsai jnmsai : jnmsaiList){

			// The first record always starts a pair because the previous date starts as null.
			// Example: D1 before, D1 after, D2 before give [before1, after1] and [before2,
			// placeholder].
			if (!jnmsai.getComp_id().getSyoritdy().equals(syoritdy)) {
				jnmsais = new JNmsai[2];
				// Both slots start as one shared empty JNmsai instance, and any slot that is never
				// replaced keeps it. mappingToRequest treats an after slot with a null kojinId as
				// a record still to be created.
				Arrays.fill(jnmsais, new JNmsai(new JNmsaiPK()));
				result.add(jnmsais);
			}
			syoritdy = jnmsai.getComp_id().getSyoritdy();

			// A record whose kind is neither before nor after fills no slot but still starts a
			// pair for its date.
			if (KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.valueEquals(jnmsai.getComp_id().getNecysykn())){
				jnmsais[0] = jnmsai;
			} else if (KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.valueEquals(jnmsai.getComp_id().getNecysykn())){
				jnmsais[1] = jnmsai;
			}
		}
		this.jnmsaiList = result;
	}

	/**
	 * <p>
	 * 画面に表示する形式に変換する。<br>
	 * </p>
	 *
	 * @param jnmsais JNmsai
	 * @return 画面に表示する形式
	 */
	@SuppressWarnings("boxing")
	protected Object[] convertResponseToObjectArrayForDisplayJNmsaiList(JNmsai[] jnmsais) {
		// Before values are formatted with numberFormat for the read-only text fields, while after
		// values stay raw for the NumTextFields. The result has 16 entries in table column order.
		List<Object> convertedList = new ArrayList<Object>();

		//計算対象(処理月)
		if (jnmsais[1].getComp_id().getSyoritdy() == null) {
			// The month label comes from the after record's date, falling back to the before
			// record when the after slot has no date.
			convertedList.add(DateUtil.getMonth(jnmsais[0].getComp_id().getSyoritdy()) + "月");
		}else {
			convertedList.add(DateUtil.getMonth(jnmsais[1].getComp_id().getSyoritdy()) + "月");
		}
		//支給額(修正前)
		convertedList.add(numberFormat(jnmsais[0].getSsikyugk()));
		//支給額(修正後)
		convertedList.add(jnmsais[1].getSsikyugk());

		//非課税額(修正前)
		convertedList.add(numberFormat(jnmsais[0].getHikazegk()));
		//非課税額(修正後)
		convertedList.add(jnmsais[1].getHikazegk());

		//課税額(修正前)
		convertedList.add(numberFormat(jnmsais[0].getKazeitgk()));
		//課税額(修正後)
		convertedList.add(jnmsais[1].getKazeitgk());

		//社会保険料(修正前)
		convertedList.add(numberFormat(jnmsais[0].getSyakaihk()));
		//社会保険料(修正後)
		convertedList.add(jnmsais[1].getSyakaihk());

		//扶養人数(修正前)
		convertedList.add(numberFormat(jnmsais[0].getFuyosu()));
		//扶養人数(修正後)
		convertedList.add(jnmsais[1].getFuyosu());

		//税率(修正前)
		convertedList.add(numberFormat(jnmsais[0].getZeiritsu()));
		//税率(修正後)
		convertedList.add(jnmsais[1].getZeiritsu());

		//差引支給額(修正前)
		convertedList.add(numberFormat(jnmsais[0].getSasytzgk()));
		//差引支給額(修正後)
		convertedList.add(jnmsais[1].getSasytzgk());

		//過不足
		if (jnmsais[1].getKabusoku() != null) {
			// Surplus/shortfall shows the after record's value when it has one, else the before
			// record's.
			convertedList.add(numberFormat(jnmsais[1].getKabusoku()));
		} else {
			convertedList.add(numberFormat(jnmsais[0].getKabusoku()));
		}

		return convertedList.toArray(new Object[]{});
	}

	/**
	 * <p>
	 * 合計行に合計の値を設定する。<br>
	 * </p>
	 *
	 * @param jnmsaiList JNmsai
	 * @return 画面に表示する形式
	 */
	protected Object[] convertResponseToObjectArrayForDisplayJNmsaiTotal(List<JNmsai[]> jnmsaiList) {
		// Fifteen running sums, one per column after the month label, all starting null and
		// combined with each pair through addNullToLong. The surplus/shortfall slot sums before
		// values only.
		Long[] objects = new Long[15];
		// Within each pair, index walks 0..14. In objects[index] = addNullToLong(objects[index++],
		// ...) Java evaluates the target slot before the increment, so each statement adds into
		// the current slot and then advances.
		for (JNmsai[] jnmsais : jnmsaiList) {
			int index = 0;

			//支給額 修正前
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getSsikyugk()));
			// The after column sums each pair's after value, or its before value when the after
			// value is null, matching the fallback propertyChange uses for empty fields. Example:
			// before 100000/200000 and after null/250000 give 300000 before and 350000 after.
			if (jnmsais[1].getSsikyugk() == null) {
				objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getSsikyugk()));
			}else {
				objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[1].getSsikyugk()));
			}

			//非課税額 修正前
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getHikazegk()));
			if (jnmsais[1].getHikazegk() == null) {
				objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getHikazegk()));
			}else {
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[1].getHikazegk()));
			}

			//課税額 修正前
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getKazeitgk()));
			if (jnmsais[1].getKazeitgk() == null) {
				objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getKazeitgk()));
			}else {
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[1].getKazeitgk()));
			}

			//社会保険料 修正前
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getSyakaihk()));
			if (jnmsais[1].getSyakaihk() == null) {
				objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getSyakaihk()));
			}else {
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[1].getSyakaihk()));
			}

			// 扶養人数 修正前・修正後
			objects[index++] = null;
			objects[index++] = null;

			// 税率 修正前・修正後
			objects[index++] = null;
			objects[index++] = null;

			//差引支給額 修正前
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getSasytzgk()));
			if (jnmsais[1].getSasytzgk() == null) {
				objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getSasytzgk()));
			}else {
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[1].getSasytzgk()));
			}

			//過不足
			objects[index] = addNullToLong(objects[index++],convInteger2Long(jnmsais[0].getKabusoku()));
		}

		Object[] result = new Object[MAX_COL];
		// Column 0 holds the fixed total label, and summed slot i lands in column i + 1.
		result[COL_TAISYOMN] = "合計";
		for (int i = 0; i < objects.length; i++) {
			// Even slots are before columns and become formatted text like the data rows. Odd
			// slots are after columns and stay Long for the NumTextFields. Example: slot 0 goes to
			// column 1 as text and slot 1 to column 2 as a Long; slot 14, surplus/shortfall, is
			// even and so is text.
			if (i % 2 == 0) {
				result[i+1] = numberFormat(objects[i]);
			} else {
				result[i+1] = objects[i];
			}
		}

		return result;
	}

	/**
	 * <p>
	 * 計算対象リストの表に変更があった際に呼び出される。<br>
	 * 選択行の値が変更された場合、変更されたプロパティに合わせた列が合計される
	 *
	 * </p>
	 *
	 * @param propname プロパティ名
	 * @param col 列
	 */
	protected void propertyChange(String propname, Integer col) {
		// Recomputes one after column's total over the data rows. A non-empty after field is
		// parsed as a plain long; an empty one falls back to the before text in col - 1, parsed
		// with the default-locale number format, and unparsable text adds nothing. Example: after
		// 150000 in row 0 and an empty row 1 whose before shows 200,000 give 350000.
		Long gokei = null;
		// The last model row is the total row, so the loop stops before it.
		int lastrow = this.getSyoyoMeisaiTableModel().getRowCount() - 1;
		for (int i = 0; i < lastrow; i++) {
			String text = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(i, col)).getText();
			if (StringUtil.notEmpty(text)) {
				gokei = addNullToLong(gokei, Long.parseLong(text));
			} else {
				text = ((CTextField)this.getSyoyoMeisaiTableModel().getValueAt(i, col - 1)).getText();
				try {
					gokei = addNullToLong(gokei, NumberFormat.getNumberInstance().parse(text).longValue());
				} catch (ParseException e) {
					// 修正前の値が数値でない場合は加算しない
				}
			}
		}
		((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(lastrow, col)).setValue(gokei);
		// A column to which nothing was added leaves gokei null, which is written to the total
		// cell as is. An event is fired only when a property name is given; the taxable-amount
		// callers pass an empty one.
		if (StringUtil.notEmpty(propname)) {
			super.firePropertyChange(propname, null, gokei);
		}
		// The component cells changed without any model event, so the table is refreshed
		// explicitly.
		this.getSyoyoMeisaiTable().updateUI();
	}

	/**
	 * <p>
	 * 支給額と非課税額から課税額を計算し、表の値を変更する。<br>
	 *
	 * </p>
	 *
	 * @param row 計算対象行
	 */
	protected void calcKazeigak(int row) {
		// Taxable amount = pay − non-taxable. Each operand comes from the row's after field or, if
		// that is empty, from the stored before record. Example: pay 300000 and non-taxable 350000
		// give −50000, which is clamped to 0.
		String temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, COL_SSIKYUGK)).getText();
		Long ssikyugk;
		if (StringUtil.isEmpty(temp)) {
			ssikyugk = convInteger2Long(getJNmsaiList().get(row)[0].getSsikyugk());
		} else {
			ssikyugk = Long.parseLong(temp);
		}
		temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, COL_HIKAZEGK)).getText();
		Long hikazegk;
		if (StringUtil.isEmpty(temp)) {
			hikazegk = convInteger2Long(getJNmsaiList().get(row)[0].getHikazegk());
		} else {
			hikazegk = Long.parseLong(temp);
		}

		// 課税額がマイナスの場合は0とする
		Long kazeigak = subtractNullToLong(ssikyugk, hikazegk);

		if (kazeigak < 0) {
			kazeigak = 0L;
		}

		((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, COL_KAZEIGAK)).setValue(kazeigak);

		// Setting the value in code fires no focus event, so the taxable column total is
		// recomputed here, again without publishing an event.
		propertyChange("", COL_KAZEIGAK);
	}

	/**
	 * <p>
	 * 入力項目をリクエストに設定する。
	 *
	 * </p>
	 *
	 * @param request リクエスト
	 * @return リクエスト
	 */
	@Override
	@SuppressWarnings("boxing")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// The request must be an NnchNcsuUpdateResponse; any other type fails this cast.
		NnchNcsuUpdateResponse response = (NnchNcsuUpdateResponse)request;

		// Only data rows whose inputs differ from the after record are copied; the total row is
		// excluded.
		for (int i = 0; i < this.getSyoyoMeisaiTableModel().getRowCount() - 1; i++) {
			if (isItemChanged(i)) {

				// The after record in jnmsaiList is updated in place, so afterwards isItemChanged
				// treats these values as stored and reports no change for them.
				JNmsai[] jnmsai = getJNmsaiList().get(i);

				// 支給額
				String temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(i, this.COL_SSIKYUGK)).getText();
				// An empty field clears the value to null; non-empty text is parsed as an Integer.
				if (StringUtil.notEmpty(temp)) {
					jnmsai[1].setSsikyugk(new Integer(temp));
				} else {
					jnmsai[1].setSsikyugk(null);
				}
				// 社会保険料
				temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(i, this.COL_SYAKAIHK)).getText();
				if (StringUtil.notEmpty(temp)) {
					jnmsai[1].setSyakaihk(new Integer(temp));
				} else {
					jnmsai[1].setSyakaihk(null);
				}
				// 非課税額
				temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(i, this.COL_HIKAZEGK)).getText();
				if (StringUtil.notEmpty(temp)) {
					jnmsai[1].setHikazegk(new Integer(temp));
				} else {
					jnmsai[1].setHikazegk(null);
				}
				// 課税額
				temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(i, this.COL_KAZEIGAK)).getText();
				if (StringUtil.notEmpty(temp)) {
					jnmsai[1].setKazeitgk(new Integer(temp));
				} else {
					jnmsai[1].setKazeitgk(null);
				}

				// 扶養人数
				temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(i, this.COL_FUYONINZ)).getText();
				if (StringUtil.notEmpty(temp)) {
					jnmsai[1].setFuyosu(new Integer(temp));
				} else {
					jnmsai[1].setFuyosu(null);
				}
				// 税率
				temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(i, this.COL_NENRITSU)).getText();
				if (StringUtil.notEmpty(temp)) {
					jnmsai[1].setZeiritsu(new Integer(temp));
				} else {
					jnmsai[1].setZeiritsu(null);
				}
				// 差引支給額
				temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(i, this.COL_SASYTZGK)).getText();
				if (StringUtil.notEmpty(temp)) {
					jnmsai[1].setSasytzgk(new Integer(temp));
				} else {
					jnmsai[1].setSasytzgk(null);
				}

				// A null kojinId marks the after slot as the placeholder from setJNmsaiList: it
				// gets a key derived from the before record and is queued for creation. An after
				// record that already has a kojinId goes to the update list.
				if (jnmsai[1].getComp_id().getKojinId() == null) {
					setJNmsaiKey(jnmsai[1].getComp_id(), jnmsai[0].getComp_id());
					response.getJNmsaiCreateList().add(jnmsai[1]);
				} else {
					response.getJNmsaiUpdateList().add(jnmsai[1]);
				}
			}
		}
		return request;
	}

	/**
	 * <p>
	 * 主キーをコピーし、個人ID・処理年・修正区分を設定する
	 *
	 * </p>
	 *
	 * @param id1 JNmsaiId
	 * @param id2 JNmsaiId
	 */
	protected void setJNmsaiKey(JNmsaiPK id1, JNmsaiPK id2) {
		// Copies every key property from id2 into id1, then overrides the person id, processing
		// year and correction kind. The new key keeps the before record's other key values, such
		// as its date, but is marked as an after-correction record.
		try {
			PropertyUtils.copyProperties(id1,id2);
		} catch (Exception e) {
			// A failed copy is logged, not rethrown; the three fields below are still set.
			logger.fatal(e, "年末調整明細のコピー処理で異常が発生しました。");
		}
		//個人IDを設定
		id1.setKojinId(getNnchNcsuResponse().getKojinId());
		//処理年を設定
		id1.setSyorinen(this.getSyorinen());
		//修正後区分を設定
		id1.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIGO.getValue());
	}

	/**
	 * 変更の有無を調べる。
	 */
	@Override
	public boolean isChanged() {
		// Before init there is nothing to compare, so no change is reported.
		if (getJNmsaiList() == null) {
			return false;
		}

		// Returns at the first data row that differs; the total row is not checked.
		for (int i = 0; i < this.getSyoyoMeisaiTableModel().getRowCount()- 1; i++) {
			if (this.isItemChanged(i)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 指定行の入力値が修正後の明細から変更されているかを調べる。
	 */
	protected boolean isItemChanged(int row) {
		// Compares the seven after fields with the after record, field by field, treating an empty
		// field as null. When the after record holds null, any typed value counts as a change. The
		// surplus/shortfall column is not compared.
		EqualsBuilder eq = new EqualsBuilder();
		JNmsai[] jnmsai = getJNmsaiList().get(row);

		// 支給額
		String temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_SSIKYUGK)).getText();
		Integer value;
		if (StringUtil.isEmpty(temp)) {
			value = null;
		} else {
			value = new Integer(temp);
		}
		eq.append(value, jnmsai[1].getSsikyugk());

		// 社会保険料
		temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_SYAKAIHK)).getText();
		if (StringUtil.isEmpty(temp)) {
			value = null;
		} else {
			value = new Integer(temp);
		}
		eq.append(value, jnmsai[1].getSyakaihk());

		// 非課税額
		temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_HIKAZEGK)).getText();
		if (StringUtil.isEmpty(temp)) {
			value = null;
		} else {
			value = new Integer(temp);
		}
		eq.append(value, jnmsai[1].getHikazegk());

		// 課税額
		temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_KAZEIGAK)).getText();
		if (StringUtil.isEmpty(temp)) {
			value = null;
		} else {
			value = new Integer(temp);
		}
		eq.append(value, jnmsai[1].getKazeitgk());

		// 扶養人数
		temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_FUYONINZ)).getText();
		if (StringUtil.isEmpty(temp)) {
			value = null;
		} else {
			value = new Integer(temp);
		}
		eq.append(value, jnmsai[1].getFuyosu());

		// 税率
		temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_NENRITSU)).getText();
		if (StringUtil.isEmpty(temp)) {
			value = null;
		} else {
			value = new Integer(temp);
		}
		eq.append(value, jnmsai[1].getZeiritsu());

		// 差引支給額
		temp = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_SASYTZGK)).getText();
		if (StringUtil.isEmpty(temp)) {
			value = null;
		} else {
			value = new Integer(temp);
		}
		eq.append(value, jnmsai[1].getSasytzgk());

		return !eq.isEquals();
	}

	/**
	 * <p>
	 * 同じデータ登録の入力チェックを行う。
	 * </p>
	 *
	 * @param row 編集行
	 * @param messageViewer メッセージビューア
	 * @return チェック結果
	 */
	protected boolean hasSameValueItem(int row, MessageViewer messageViewer) {
		// Rejects an after entry whose text equals the before value as a string, checking columns
		// in a fixed order. The first match adds one error naming the section, the column label
		// and the row's month, then returns true, so later columns of that row go unreported. An
		// empty after field never matches. Example: before pay 300000 with 300000 entered gives an
		// error.
		JNmsai[] jnmsai = getJNmsaiList().get(row);

		// 支給額
		String temp1 = StringUtil.nullToEmpty(jnmsai[0].getSsikyugk());	// 修正前
		String temp2 = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_SSIKYUGK)).getText();	// 修正後
		if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
				this,
				MessageManager.getMessage("nnchncsu.sameentry.error",
					MessageManager.getMessage("nnchncsu.syoyo"),
					ssikyugkLabel.getText(),
					getTaisyoMonth(row)
				),
				MessageLevel.ERROR
			)});
			return true;
		}

		// 社会保険料
		temp1 = StringUtil.nullToEmpty(jnmsai[0].getSyakaihk());	// 修正前
		temp2 = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_SYAKAIHK)).getText();	// 修正後
		if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
				this,
				MessageManager.getMessage("nnchncsu.sameentry.error",
					MessageManager.getMessage("nnchncsu.syoyo"),
					syakaihkLabel.getText(),
					getTaisyoMonth(row)
				),
				MessageLevel.ERROR
			)});
			return true;
		}

		// 非課税額
		temp1 = StringUtil.nullToEmpty(jnmsai[0].getHikazegk());	// 修正前
		temp2 = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_HIKAZEGK)).getText();	// 修正後
		if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
				this,
				MessageManager.getMessage("nnchncsu.sameentry.error",
					MessageManager.getMessage("nnchncsu.syoyo"),
					hikazegkLabel.getText(),
					getTaisyoMonth(row)
				),
				MessageLevel.ERROR
			)});
			return true;
		}

		// 課税額
		temp1 = StringUtil.nullToEmpty(jnmsai[0].getKazeitgk());	// 修正前
		temp2 = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_KAZEIGAK)).getText();	// 修正後
		if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
				this,
				MessageManager.getMessage("nnchncsu.sameentry.error",
					MessageManager.getMessage("nnchncsu.syoyo"),
					kazeitgkLabel.getText(),
					getTaisyoMonth(row)
				),
				MessageLevel.ERROR
			)});
			return true;
		}

		// 扶養人数
		temp1 = StringUtil.nullToEmpty(jnmsai[0].getFuyosu());	// 修正前
		temp2 = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_FUYONINZ)).getText();	// 修正後
		if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
				this,
				MessageManager.getMessage("nnchncsu.sameentry.error",
					MessageManager.getMessage("nnchncsu.syoyo"),
					fuyosuLabel.getText(),
					getTaisyoMonth(row)
				),
				MessageLevel.ERROR
			)});
			return true;
		}

		// 税率
		temp1 = StringUtil.nullToEmpty(jnmsai[0].getZeiritsu());	// 修正前
		temp2 = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_NENRITSU)).getText();	// 修正後
		if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
				this,
				MessageManager.getMessage("nnchncsu.sameentry.error",
					MessageManager.getMessage("nnchncsu.syoyo"),
					zeiritsuLabel.getText(),
					getTaisyoMonth(row)
				),
				MessageLevel.ERROR
			)});
			return true;
		}

		// 差引支給額
		temp1 = StringUtil.nullToEmpty(jnmsai[0].getSasytzgk());	// 修正前
		temp2 = ((NumTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_SASYTZGK)).getText();	// 修正後
		if (StringUtil.notEmpty(temp2) && temp1.equals(temp2)) {
			messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(
				this,
				MessageManager.getMessage("nnchncsu.sameentry.error",
					MessageManager.getMessage("nnchncsu.syoyo"),
					sasytzgkLabel.getText(),
					getTaisyoMonth(row)
				),
				MessageLevel.ERROR
			)});
			return true;
		}
		return false;
	}

	/**
	 * <p>
	 * 入力されたデータのチェックを行う。
	 *
	 * </p>
	 *
	 * @param messageViewer メッセージビューア
	 * @return チェック結果
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// The inherited checks run first. Every data row is then checked without stopping at the
		// first failure, so one message per offending row is collected.
		result = super.verify(messageViewer);
		for (int i = 0; i < this.getSyoyoMeisaiTableModel().getRowCount() - 1; i++) {
			if (this.hasSameValueItem(i, messageViewer)) {
				result = false;
			}
		}
		return result;
	}

	/**
	 * <p>
	 * 対象月の表示文字列を取得する。<br>
	 *
	 * </p>
	 *
	 * @param row 計算対象リストの選択行
	 * @return 対象月
	 */
	protected String getTaisyoMonth(int row){
		// Reads the month label from column 0, as displayed, for use in error messages.
		return ((CTextField)this.getSyoyoMeisaiTableModel().getValueAt(row, this.COL_TAISYOMN)).getText();
	}

	public String getSyorinen() {
		return syorinen;
	}
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}
}
