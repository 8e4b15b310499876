/*
 * Shows a contract's allowance amounts in two three-row tables, one of read-only labels for the
 * automatically calculated case and one of editable number fields for the manually entered case,
 * and turns those tables back into a JKnbt. dispTeategakuList rebuilds both tables from the JKnbt
 * given to setJKnbt, putting the K-prefixed amounts in row 0, the Y-prefixed amounts in row 1 and
 * their column-wise sum in row 2, while getTsutegkn decides which table gets real values and which
 * shows zeros. Leaving any manual field fires a focus listener that recalculates row 2 and raises
 * the manual-set flag. getJKnbtInfo copies the stored JKnbt and overwrites its amounts by reading
 * rows 0 and 1 of the table that matches getTsutegkn, so the rows must have been built before it
 * is called.
 */
package com.belnonex.campus.system.jkcmn.kojn.ktuu.ui.swing;

import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 手当金額リスト共通コンポーネントの処理を担うパネルクラスです。
 */
public class KojnKtuuTeategakuListPanel extends CPanel {

	private static final long serialVersionUID = -6414735377165896500L;

	/**
	 * Used only by getJKnbtInfo, to report a failure while copying properties onto the new JKnbt.
	 */
	private static final Logger logger = Logger.getLogger(KojnKtuuTeategakuListPanel.class);

	/**
	 * 手当リストのテーブル列幅
	 */
	private static final int[] COLSIZE = { 100, 100, 100, 100, 100, 100, 100 };

	/**
	 * 手当（自動計算）リスト
	 */
	private CTableScrollPane teategakuListAutoTableScrollPane;

	/**
	 * 手当（自動計算）TableModel
	 */
	private DefaultTableModel teategakuAutoListTableModel;

	/**
	 * 手当（自動計算）Table
	 */
	private CTable teategakuAutoListTable;

	/**
	 * 手当（手動入力）リスト
	 */
	private CTableScrollPane teategakuListManualTableScrollPane;

	/**
	 * 手当（手動入力）TableModel
	 */
	private DefaultTableModel teategakuManualListTableModel;

	/**
	 * 手当（手動入力）Table
	 */
	private CTable teategakuManualListTable;

	/**
	 * JKNBTクラス
	 */
	private JKnbt jknbt;

	/**
	 * 表示フラグ
	 */
	private boolean visibleFlag;

	/**
	 * 金額手動入力リスト値を設定したか否かのフラグ
	 */
	private boolean setManualTeategakuListTableFlg;

	/**
	 * このクラスのコンストラクタです。<br>
	 *
	 */
	public KojnKtuuTeategakuListPanel() {
		super();
		// Builds both scroll panes and sets the visible flag at once, so a new panel can be filled
		// by dispTeategakuList without further setup.
		initialize();
	}

	/**
	 * コンポーネントの初期化を行います。<br>
	 */
	public void initialize() {
		// Fixed panel size; both scroll panes below get the same 900x83 bounds, so they occupy the
		// same area of the panel.
		this.setSize(910, 90);
		// The automatic pane is created visible and the manual pane hidden; nothing in this class
		// changes that visibility later.
		this.add(getTeategakuAutoListTableScrollPane());
		this.add(getTeategakuManualListTableScrollPane());
		// The flag starts true; while it is false, dispTeategakuList and dispAutoTeategakuList
		// only clear the tables and add no rows.
		this.setVisibleFlag(true);
	}

	/**
	 * 手当（自動計算）TableScrollPaneを返します。<br>
	 *
	 * @return 手当（自動計算）TableScrollPane
	 */
	public CTableScrollPane getTeategakuAutoListTableScrollPane() {
		// Created once and reused on later calls; creating it also creates the automatic table
		// and, through that, its model.
		if (this.teategakuListAutoTableScrollPane == null) {
			this.teategakuListAutoTableScrollPane = new CTableScrollPane();
			this.teategakuListAutoTableScrollPane.setBounds(new Rectangle(0, 0, 900, 83));
			this.teategakuListAutoTableScrollPane.setTable(getTeategakuAutoListTable());
			this.teategakuListAutoTableScrollPane.setVisible(true);
			// No vertical scroll bar: the three rows of height 21 take 63 of the 83 pixels of
			// height.
			this.teategakuListAutoTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		}
		return this.teategakuListAutoTableScrollPane;
	}

	/**
	 * 手当（手動入力）TableScrollPaneを返します。<br>
	 *
	 * @return 手当（手動入力）TableScrollPane
	 */
	public CTableScrollPane getTeategakuManualListTableScrollPane() {
		// Built like the automatic pane, but the pane starts hidden.
		if (this.teategakuListManualTableScrollPane == null) {
			this.teategakuListManualTableScrollPane = new CTableScrollPane();
			this.teategakuListManualTableScrollPane.setBounds(new Rectangle(0, 0, 900, 83));
			this.teategakuListManualTableScrollPane.setTable(getTeategakuManualListTable());
			this.teategakuListManualTableScrollPane.setVisible(false);
			this.teategakuListManualTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		}
		return this.teategakuListManualTableScrollPane;
	}

	/**
	 * 手当（手動入力）Tableを返します。<br>
	 *
	 * @return 手当（手動入力）Table
	 */
	public CTable getTeategakuManualListTable() {
		// Built on the shared manual model, so rows that dispTeategakuList adds to
		// getTeategakuManualListTableModel appear in this table.
		if (this.teategakuManualListTable == null) {
			this.teategakuManualListTable = new CTable(getTeategakuManualListTableModel());
			// COLSIZE gives seven widths of 100, one for each model column including the title
			// column.
			this.teategakuManualListTable.setColumnWidth(COLSIZE);
			this.teategakuManualListTable.setRowHeight(21);
		}
		return this.teategakuManualListTable;
	}

	/**
	 * 手当（自動計算）Tableを返します。<br>
	 *
	 * @return 手当（自動計算）Table
	 */
	public CTable getTeategakuAutoListTable() {
		// Built on the shared automatic model, so rows added by the display methods appear here;
		// created once and reused.
		if (this.teategakuAutoListTable == null) {
			this.teategakuAutoListTable = new CTable(getTeategakuAutoListTableModel());
			// Same seven column widths as the manual table, keeping the two tables aligned column
			// by column.
			this.teategakuAutoListTable.setColumnWidth(COLSIZE);
			this.teategakuAutoListTable.setRowHeight(21);
		}
		return this.teategakuAutoListTable;
	}

	/**
	 * 手当（自動計算）のTableModelを返します。<br>
	 *
	 * @return 手当（自動計算）のTableModel
	 */
	public DefaultTableModel getTeategakuAutoListTableModel() {

		// Seven columns are added: a title column followed by six amount columns with headers from
		// the kojnktuu.label message keys. Their order fixes the column indexes used everywhere
		// else: 1 for the 1monkaz amounts, 2 for 1monhka, 3 for 3monkaz, 4 for 3monhka, 5 for
		// 6monkaz and 6 for 6monhka.
		if (this.teategakuAutoListTableModel == null) {
			this.teategakuAutoListTableModel = new DefaultTableModel();
			this.teategakuAutoListTableModel.addColumn(MessageManager.getMessage("",
					new Object[] {}));
			this.teategakuAutoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.kazei1mon", new Object[] {}));
			this.teategakuAutoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.hikazei1mon", new Object[] {}));
			this.teategakuAutoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.kazei3mon", new Object[] {}));
			this.teategakuAutoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.hikazei3mon", new Object[] {}));
			this.teategakuAutoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.kazei6mon", new Object[] {}));
			this.teategakuAutoListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.hikazei6mon", new Object[] {}));
		}
		return this.teategakuAutoListTableModel;
	}

	/**
	 * 手当（手動入力）のTableModelを返します。<br>
	 *
	 * @return 手当（手動入力）のTableModel
	 */
	public DefaultTableModel getTeategakuManualListTableModel() {

		// Same column headers and order as the automatic model, so indexes 1 to 6 name the same
		// fields in both tables; calsManualListTotal and getJKnbtInfoForManualTable depend on
		// that.
		if (this.teategakuManualListTableModel == null) {
			this.teategakuManualListTableModel = new DefaultTableModel();
			this.teategakuManualListTableModel.addColumn(MessageManager.getMessage(
					"", new Object[] {}));
			this.teategakuManualListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.kazei1mon", new Object[] {}));
			this.teategakuManualListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.hikazei1mon", new Object[] {}));
			this.teategakuManualListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.kazei3mon", new Object[] {}));
			this.teategakuManualListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.hikazei3mon", new Object[] {}));
			this.teategakuManualListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.kazei6mon", new Object[] {}));
			this.teategakuManualListTableModel.addColumn(MessageManager.getMessage(getLocale(),
					"kojnktuu.label.hikazei6mon", new Object[] {}));
		}
		return this.teategakuManualListTableModel;
	}

	/**
	 * JKNBTクラスのインスタンスの取得<br>
	 *
	 * @return 手当金額リストのJKNBTクラス
	 */
	public JKnbt getJKnbt() {
		// Returns whatever setJKnbt stored, which may be null; the display methods test for null
		// before reading it.
		return jknbt;
	}

	/**
	 * JKnbtクラスのインスタンスの設定<br>
	 *
	 * @param knbt
	 *            契約費目のJKNBTクラス
	 */
	public void setJKnbt(JKnbt knbt) {
		// Only stores the reference; the tables show its amounts only after dispTeategakuList is
		// called.
		this.jknbt = knbt;
	}

	/**
	 * 手当金額リストに値をセットします<br>
	 */
	public void dispTeategakuList() {
		// Fetching the models first also creates them on first use.
		DefaultTableModel teategakuAutoModel = getTeategakuAutoListTableModel();
		DefaultTableModel teategakuManualModel = getTeategakuManualListTableModel();

		// Both models and both tables are cleared before rebuilding, so repeated calls replace the
		// three rows instead of appending another three.
		teategakuAutoModel.setRowCount(0);
		getTeategakuAutoListTable().removeAllRows();
		teategakuManualModel.setRowCount(0);
		getTeategakuManualListTable().removeAllRows();

		// Rows must be added in this order: getJKnbtInfoForAutoTable, getJKnbtInfoForManualTable
		// and calsManualListTotal address row 0 as the K amounts, row 1 as the Y amounts and row 2
		// as the totals.
		if (isVisibleFlag()) {
			this.dispTeategakuAutoListKouteki(teategakuAutoModel);
			this.dispTeategakuAutoListYougu(teategakuAutoModel);
			this.dispTeategakuAutoListTotal(teategakuAutoModel);
			// In the manual table rows 0 and 1 hold NumTextField cells and row 2 holds CLabel
			// cells; calsManualListTotal casts cells on that layout.
			this.dispTeategakuListKouteki(teategakuManualModel);
			this.dispTeategakuListYougu(teategakuManualModel);
			this.dispTeategakuListTotal(teategakuManualModel);
		}
	}

	/**
	 * 手当金額リスト（自動）に値をセットします<br>
	 */
	public void dispAutoTeategakuList(JKnbt jknbt) {
		// Rebuilds only the automatic table, from the argument rather than the stored JKnbt, and
		// leaves the manual table and the stored JKnbt untouched.
		DefaultTableModel teategakuAutoModel = getTeategakuAutoListTableModel();

		teategakuAutoModel.setRowCount(0);
		getTeategakuAutoListTable().removeAllRows();

		// These builders skip the getTsutegkn test that dispTeategakuAutoListKouteki applies, so
		// the given amounts are always shown; jknbt is read directly and must not be null.
		if (isVisibleFlag()) {
			this.dispTeategakuAutoListKoutekiByJknbt(teategakuAutoModel, jknbt);
			this.dispTeategakuAutoListYouguByJknbt(teategakuAutoModel, jknbt);
			this.dispTeategakuAutoListTotalByJknbt(teategakuAutoModel, jknbt);
		}
	}

	/**
	 * Builds row 0 of the automatic table from the passed JKnbt: a centred title label, then six
	 * right-aligned labels for K1monkaz, K1monhka, K3monkaz, K3monhka, K6monkaz and K6monhka,
	 * formatted by nullToZeroAndFormat so a null amount shows as "0".
	 */
	public void dispTeategakuAutoListKoutekiByJknbt(DefaultTableModel teategakuAutoModel, JKnbt jknbt) {
		CLabel kotekiTitleLabel = new CLabel();
		kotekiTitleLabel.setText(
			MessageManager.getMessage(getLocale(), "kojnktuu.label.koteki", new Object[] {}));
		kotekiTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		CLabel k1monkazLabel = new CLabel();
		k1monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k1monhkaLabel = new CLabel();
		k1monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k3monkazLabel = new CLabel();
		k3monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k3monhkaLabel = new CLabel();
		k3monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k6monkazLabel = new CLabel();
		k6monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k6monhkaLabel = new CLabel();
		k6monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);

		k1monkazLabel.setText(nullToZeroAndFormat(jknbt.getK1monkaz()));
		k1monhkaLabel.setText(nullToZeroAndFormat(jknbt.getK1monhka()));
		k3monkazLabel.setText(nullToZeroAndFormat(jknbt.getK3monkaz()));
		k3monhkaLabel.setText(nullToZeroAndFormat(jknbt.getK3monhka()));
		k6monkazLabel.setText(nullToZeroAndFormat(jknbt.getK6monkaz()));
		k6monhkaLabel.setText(nullToZeroAndFormat(jknbt.getK6monhka()));

		teategakuAutoModel.addRow(new Object[] { kotekiTitleLabel, k1monkazLabel, k1monhkaLabel,
			k3monkazLabel, k3monhkaLabel, k6monkazLabel, k6monhkaLabel});
	}

	/**
	 * Builds row 1 of the automatic table in the same way from the Y-prefixed amounts of the
	 * passed JKnbt; it must be called after the row 0 builder so the row lands at index 1.
	 */
	public void dispTeategakuAutoListYouguByJknbt(DefaultTableModel teategakuAutoModel, JKnbt jknbt) {
		CLabel yoguTitleLabel = new CLabel();
		yoguTitleLabel.setText(
			MessageManager.getMessage(getLocale(), "kojnktuu.label.yogu", new Object[] {}));
		yoguTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		CLabel y1monkazLabel = new CLabel();
		y1monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y1monhkaLabel = new CLabel();
		y1monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y3monkazLabel = new CLabel();
		y3monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y3monhkaLabel = new CLabel();
		y3monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y6monkazLabel = new CLabel();
		y6monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y6monhkaLabel = new CLabel();
		y6monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);

		y1monkazLabel.setText(nullToZeroAndFormat(jknbt.getY1monkaz()));
		y1monhkaLabel.setText(nullToZeroAndFormat(jknbt.getY1monhka()));
		y3monkazLabel.setText(nullToZeroAndFormat(jknbt.getY3monkaz()));
		y3monhkaLabel.setText(nullToZeroAndFormat(jknbt.getY3monhka()));
		y6monkazLabel.setText(nullToZeroAndFormat(jknbt.getY6monkaz()));
		y6monhkaLabel.setText(nullToZeroAndFormat(jknbt.getY6monhka()));

		teategakuAutoModel.addRow(new Object[] { yoguTitleLabel, y1monkazLabel, y1monhkaLabel,
				y3monkazLabel, y3monhkaLabel, y6monkazLabel, y6monhkaLabel});
	}

	/**
	 * Builds the total row: each column is the Y amount plus the matching K amount, with null
	 * counted as 0. For example Y1monkaz 3000 and a null K1monkaz give "3,000" under a default
	 * locale that groups digits with commas.
	 */
	public void dispTeategakuAutoListTotalByJknbt(DefaultTableModel teategakuAutoModel, JKnbt jknbt) {
		CLabel yoguTitleLabel = new CLabel();
		yoguTitleLabel.setText(
			MessageManager.getMessage(getLocale(), "kojnktuu.ilabel.total", new Object[] {}));
		yoguTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		CLabel y1monkazLabel = new CLabel();
		y1monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y1monhkaLabel = new CLabel();
		y1monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y3monkazLabel = new CLabel();
		y3monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y3monhkaLabel = new CLabel();
		y3monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y6monkazLabel = new CLabel();
		y6monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y6monhkaLabel = new CLabel();
		y6monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);

		// The two values are added as int and the sum is boxed again for nullToZeroAndFormat, so
		// the formatter never sees null here.
		y1monkazLabel.setText(nullToZeroAndFormat(nullToZero(jknbt.getY1monkaz()) + nullToZero(jknbt.getK1monkaz())));
		y1monhkaLabel.setText(nullToZeroAndFormat(nullToZero(jknbt.getY1monhka()) + nullToZero(jknbt.getK1monhka())));
		y3monkazLabel.setText(nullToZeroAndFormat(nullToZero(jknbt.getY3monkaz()) + nullToZero(jknbt.getK3monkaz())));
		y3monhkaLabel.setText(nullToZeroAndFormat(nullToZero(jknbt.getY3monhka()) + nullToZero(jknbt.getK3monhka())));
		y6monkazLabel.setText(nullToZeroAndFormat(nullToZero(jknbt.getY6monkaz()) + nullToZero(jknbt.getK6monkaz())));
		y6monhkaLabel.setText(nullToZeroAndFormat(nullToZero(jknbt.getY6monhka()) + nullToZero(jknbt.getK6monhka())));

		teategakuAutoModel.addRow(new Object[] { yoguTitleLabel, y1monkazLabel, y1monhkaLabel,
				y3monkazLabel, y3monhkaLabel, y6monkazLabel, y6monhkaLabel});
	}

	/**
	 * 手当金額リスト：フォーカスリスナー
	 *
	 * @return TeategakuFocusAdapter フォーカスリスナー
	 */
	public FocusAdapter getTeategakuFocusAdapter() {
		// A new listener object is returned on each call, so every manual field configured by
		// setNumTextFieldProperty gets its own instance.
		return new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				// The source is cast to NumTextField, so this listener must only be attached to
				// NumTextField components.
				String value = ((NumTextField) e.getComponent()).getText();
				// An emptied field is reset to 0 before totalling, because calsManualListTotal
				// turns each field's text into a BigDecimal and empty text cannot be converted.
				if (value.equals("")) {
					((NumTextField) e.getComponent()).setValue(0);
				}
				// The manual table's UI is refreshed before the totals in row 2 are recalculated
				// from the fields' text.
				getTeategakuManualListTable().updateUI();
				// Recalculates all six totals, not only the edited column, and sets the manual-set
				// flag to true.
				calsManualListTotal(getTeategakuManualListTableModel());
			}

		};
	}

	/**
	 * 手動入力の金額リストのテキストフィールドプロパティの設定
	 *
	 * @param numTextField
	 *            NumTextField
	 */
	public void setNumTextFieldProperty(NumTextField numTextField) {
		// Applied to each of the twelve editable fields in rows 0 and 1 of the manual table, with
		// comma grouping turned on for display.
		numTextField.setEditable(true);
		numTextField.setComma(true);
		// Each field is limited to 0 to 9,999,999, so a total of two fields is at most 19,999,998,
		// well inside int range for the later conversion in getJKnbtInfoForManualTable.
		numTextField.setMin(new BigDecimal("0"));
		numTextField.setMax(new BigDecimal("9999999"));
		// Attaching the listener here is what keeps the manual total row in step with edits.
		numTextField.addFocusListener(getTeategakuFocusAdapter());
	}

	/**
	 * 手当金額リスト（自動計算）に項目「公的」の値をセットします<br>
	 *
	 * @param teategakuModel
	 *            手当金額リストのTableModel
	 */
	public void dispTeategakuAutoListKouteki(DefaultTableModel teategakuModel) {
		// Builds row 0 of the automatic table from the stored JKnbt: a centred title and six
		// right-aligned amount labels.
		CLabel kotekiTitleLabel = new CLabel();
		kotekiTitleLabel.setText(MessageManager.getMessage(
				getLocale(), "kojnktuu.label.koteki", new Object[] {}));
		kotekiTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		CLabel k1monkazLabel = new CLabel();
		k1monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k1monhkaLabel = new CLabel();
		k1monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k3monkazLabel = new CLabel();
		k3monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k3monhkaLabel = new CLabel();
		k3monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k6monkazLabel = new CLabel();
		k6monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel k6monhkaLabel = new CLabel();
		k6monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);

		// Real amounts appear only when a JKnbt is set and its getTsutegkn equals the
		// TSUKINTEATEGAKU_JIDOKEISAN value; a missing JKnbt, a null getTsutegkn or any other value
		// shows "0" in every amount column. Testing getTsutegkn for null first keeps equals from
		// being called on null.
		if ((getJKnbt() != null) && (getJKnbt().getTsutegkn() != null) && getJKnbt().getTsutegkn().equals(KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.getValue())) {
			k1monkazLabel.setText(nullToZeroAndFormat(getJKnbt().getK1monkaz()));
			k1monhkaLabel.setText(nullToZeroAndFormat(getJKnbt().getK1monhka()));
			k3monkazLabel.setText(nullToZeroAndFormat(getJKnbt().getK3monkaz()));
			k3monhkaLabel.setText(nullToZeroAndFormat(getJKnbt().getK3monhka()));
			k6monkazLabel.setText(nullToZeroAndFormat(getJKnbt().getK6monkaz()));
			k6monhkaLabel.setText(nullToZeroAndFormat(getJKnbt().getK6monhka()));
		} else {
			// The zero text has no grouping, and getJKnbtInfoForAutoTable parses it back to 0.
			k1monkazLabel.setText("0");
			k1monhkaLabel.setText("0");
			k3monkazLabel.setText("0");
			k3monhkaLabel.setText("0");
			k6monkazLabel.setText("0");
			k6monhkaLabel.setText("0");
		}

		// Must be the first row added: getJKnbtInfoForAutoTable reads the K amounts from row index
		// 0.
		teategakuModel.addRow(new Object[] { kotekiTitleLabel, k1monkazLabel, k1monhkaLabel,
				k3monkazLabel, k3monhkaLabel, k6monkazLabel, k6monhkaLabel});
	}

	/**
	 * 手当金額リスト（自動計算）に項目「用具」の値をセットします<br>
	 *
	 * @param teategakuModel
	 *            手当金額リストのTableModel
	 */
	public void dispTeategakuAutoListYougu(DefaultTableModel teategakuModel) {
		// Builds row 1 of the automatic table for the Y-prefixed amounts, with the same layout as
		// row 0.
		CLabel yoguTitleLabel = new CLabel();
		yoguTitleLabel.setText(MessageManager.getMessage(
				getLocale(), "kojnktuu.label.yogu", new Object[] {}));
		yoguTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		CLabel y1monkazLabel = new CLabel();
		y1monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y1monhkaLabel = new CLabel();
		y1monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y3monkazLabel = new CLabel();
		y3monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y3monhkaLabel = new CLabel();
		y3monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y6monkazLabel = new CLabel();
		y6monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y6monhkaLabel = new CLabel();
		y6monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);

		// Same test as row 0, so for one JKnbt rows 0, 1 and 2 agree on whether they show real
		// values or zeros.
		if ((getJKnbt() != null) && (getJKnbt().getTsutegkn() != null) && getJKnbt().getTsutegkn().equals(KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.getValue())) {
			y1monkazLabel.setText(nullToZeroAndFormat(getJKnbt().getY1monkaz()));
			y1monhkaLabel.setText(nullToZeroAndFormat(getJKnbt().getY1monhka()));
			y3monkazLabel.setText(nullToZeroAndFormat(getJKnbt().getY3monkaz()));
			y3monhkaLabel.setText(nullToZeroAndFormat(getJKnbt().getY3monhka()));
			y6monkazLabel.setText(nullToZeroAndFormat(getJKnbt().getY6monkaz()));
			y6monhkaLabel.setText(nullToZeroAndFormat(getJKnbt().getY6monhka()));
		} else {
			y1monkazLabel.setText("0");
			y1monhkaLabel.setText("0");
			y3monkazLabel.setText("0");
			y3monhkaLabel.setText("0");
			y6monkazLabel.setText("0");
			y6monhkaLabel.setText("0");
		}

		teategakuModel.addRow(new Object[] { yoguTitleLabel, y1monkazLabel, y1monhkaLabel,
				y3monkazLabel, y3monhkaLabel, y6monkazLabel, y6monhkaLabel});
	}

	/**
	 * 手当金額リスト（自動計算）に項目「合計」の値をセットします<br>
	 *
	 * @param teategakuModel
	 *            手当金額リストのTableModel
	 */
	public void dispTeategakuAutoListTotal(DefaultTableModel teategakuModel) {
		// Builds the total row of the automatic table from the stored JKnbt.
		CLabel yoguTitleLabel = new CLabel();
		yoguTitleLabel.setText(MessageManager.getMessage(
				getLocale(), "kojnktuu.ilabel.total", new Object[] {}));
		yoguTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		CLabel y1monkazLabel = new CLabel();
		y1monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y1monhkaLabel = new CLabel();
		y1monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y3monkazLabel = new CLabel();
		y3monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y3monhkaLabel = new CLabel();
		y3monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y6monkazLabel = new CLabel();
		y6monkazLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		CLabel y6monhkaLabel = new CLabel();
		y6monhkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);

		if ((getJKnbt() != null) && (getJKnbt().getTsutegkn() != null) && (getJKnbt().getTsutegkn().equals(KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.getValue()))) {
			// Sum of the Y and K amounts with nulls as 0; for example Y1monkaz 800 and K1monkaz
			// 1200 give "2,000".
			y1monkazLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY1monkaz()) + nullToZero(getJKnbt().getK1monkaz())));
			y1monhkaLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY1monhka()) + nullToZero(getJKnbt().getK1monhka())));
			y3monkazLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY3monkaz()) + nullToZero(getJKnbt().getK3monkaz())));
			y3monhkaLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY3monhka()) + nullToZero(getJKnbt().getK3monhka())));
			y6monkazLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY6monkaz()) + nullToZero(getJKnbt().getK6monkaz())));
			y6monhkaLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY6monhka()) + nullToZero(getJKnbt().getK6monhka())));
		} else {
			y1monkazLabel.setText("0");
			y1monhkaLabel.setText("0");
			y3monkazLabel.setText("0");
			y3monhkaLabel.setText("0");
			y6monkazLabel.setText("0");
			y6monhkaLabel.setText("0");
		}

		// This row is display only: getJKnbtInfoForAutoTable reads rows 0 and 1 and never row 2.
		teategakuModel.addRow(new Object[] { yoguTitleLabel, y1monkazLabel, y1monhkaLabel,
				y3monkazLabel, y3monhkaLabel, y6monkazLabel, y6monhkaLabel});
	}

	/**
	 * 金額を3桁区切りの書式にして出力します
	 *
	 * @param value
	 *            金額の整数値
	 * @return formatvalue 金額の文字列(3桁毎に区切り)
	 */
	public String nullToZeroAndFormat(Integer value) {

		// Null returns the text "0" straight away, the same text formatting the number 0 would
		// give.
		if (value == null) {
			// NULLの場合0とする
			return "0";
		}
		// 3桁区切りの文字列に変換する
		NumberFormat nf = NumberFormat.getNumberInstance();
		// The default locale's number format groups digits, so 1234567 becomes "1,234,567" where
		// the locale uses commas. getJKnbtInfoForAutoTable parses with the same kind of
		// default-locale format, which lets the label text be read back as the integer.
		String formatvalue = String.valueOf(nf.format(value));

		return formatvalue;
	}

	/**
	 * 手当金額リスト（手動入力）に項目「公的」の値をセットします<br>
	 *
	 * @param teategakuModel
	 *            手当金額リストのTableModel
	 */
	public void dispTeategakuListKouteki(DefaultTableModel teategakuModel) {
		// Builds row 0 of the manual table: a centred title label and six editable NumTextField
		// cells for the K-prefixed amounts.
		CLabel kotekiTitleLabel = new CLabel();
		kotekiTitleLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.koteki", new Object[] {}));
		kotekiTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		NumTextField k1monkazTextField = new NumTextField();
		NumTextField k1monhkaTextField = new NumTextField();
		NumTextField k3monkazTextField = new NumTextField();
		NumTextField k3monhkaTextField = new NumTextField();
		NumTextField k6monkazTextField = new NumTextField();
		NumTextField k6monhkaTextField = new NumTextField();

		// Each field gets its own range limits and focus listener here, so leaving any of them
		// recalculates the whole total row.
		setNumTextFieldProperty(k1monkazTextField);
		setNumTextFieldProperty(k1monhkaTextField);
		setNumTextFieldProperty(k3monkazTextField);
		setNumTextFieldProperty(k3monhkaTextField);
		setNumTextFieldProperty(k6monkazTextField);
		setNumTextFieldProperty(k6monhkaTextField);

		// Fields are filled from the JKnbt only when getTsutegkn equals the
		// TSUKINTEATEGAKU_TENYURYOKU value, the opposite gate from the automatic rows; otherwise
		// all six start at 0, and nullToZero also starts a null amount at 0.
		if ((getJKnbt() != null) && (getJKnbt().getTsutegkn() != null) && (getJKnbt().getTsutegkn().equals(KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.getValue()))) {
			k1monkazTextField.setValue(nullToZero(getJKnbt().getK1monkaz()));
			k1monhkaTextField.setValue(nullToZero(getJKnbt().getK1monhka()));
			k3monkazTextField.setValue(nullToZero(getJKnbt().getK3monkaz()));
			k3monhkaTextField.setValue(nullToZero(getJKnbt().getK3monhka()));
			k6monkazTextField.setValue(nullToZero(getJKnbt().getK6monkaz()));
			k6monhkaTextField.setValue(nullToZero(getJKnbt().getK6monhka()));
		} else {
			k1monkazTextField.setValue(0);
			k1monhkaTextField.setValue(0);
			k3monkazTextField.setValue(0);
			k3monhkaTextField.setValue(0);
			k6monkazTextField.setValue(0);
			k6monhkaTextField.setValue(0);
		}

		// The cells are the NumTextField components themselves; getJKnbtInfoForManualTable and
		// calsManualListTotal cast them back and read getText.
		teategakuModel.addRow(new Object[] { kotekiTitleLabel, k1monkazTextField, k1monhkaTextField,
				k3monkazTextField, k3monhkaTextField, k6monkazTextField, k6monhkaTextField});
	}

	/**
	 * 手当金額リスト（手動入力）に項目「用具」の値をセットします<br>
	 *
	 * @param teategakuModel
	 *            手当金額リストのTableModel
	 */
	public void dispTeategakuListYougu(DefaultTableModel teategakuModel) {
		// Builds row 1 of the manual table for the Y-prefixed amounts, in the same way as row 0.
		CLabel yoguTitleLabel = new CLabel();
		yoguTitleLabel.setText(MessageManager.getMessage(getLocale(), "kojnktuu.label.yogu", new Object[] {}));
		yoguTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);

		NumTextField y1monkazTextField = new NumTextField();
		NumTextField y1monhkaTextField = new NumTextField();
		NumTextField y3monkazTextField = new NumTextField();
		NumTextField y3monhkaTextField = new NumTextField();
		NumTextField y6monkazTextField = new NumTextField();
		NumTextField y6monhkaTextField = new NumTextField();

		setNumTextFieldProperty(y1monkazTextField);
		setNumTextFieldProperty(y1monhkaTextField);
		setNumTextFieldProperty(y3monkazTextField);
		setNumTextFieldProperty(y3monhkaTextField);
		setNumTextFieldProperty(y6monkazTextField);
		setNumTextFieldProperty(y6monhkaTextField);

		// Same gate as row 0, so both editable rows hold either the stored amounts or zeros
		// together.
		if ((getJKnbt() != null) && (getJKnbt().getTsutegkn() != null) && (getJKnbt().getTsutegkn().equals(KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.getValue()))) {
			y1monkazTextField.setValue(nullToZero(getJKnbt().getY1monkaz()));
			y1monhkaTextField.setValue(nullToZero(getJKnbt().getY1monhka()));
			y3monkazTextField.setValue(nullToZero(getJKnbt().getY3monkaz()));
			y3monhkaTextField.setValue(nullToZero(getJKnbt().getY3monhka()));
			y6monkazTextField.setValue(nullToZero(getJKnbt().getY6monkaz()));
			y6monhkaTextField.setValue(nullToZero(getJKnbt().getY6monhka()));
		} else {
			y1monkazTextField.setValue(0);
			y1monhkaTextField.setValue(0);
			y3monkazTextField.setValue(0);
			y3monhkaTextField.setValue(0);
			y6monkazTextField.setValue(0);
			y6monhkaTextField.setValue(0);
		}

		// Must be added second, since the readers and calsManualListTotal take the Y amounts from
		// row index 1.
		teategakuModel.addRow(new Object[] { yoguTitleLabel, y1monkazTextField, y1monhkaTextField,
				y3monkazTextField, y3monhkaTextField, y6monkazTextField, y6monhkaTextField});
	}

	/**
	 * 手当金額リスト（手動入力）に項目「合計」の値をセットします<br>
	 *
	 * @param teategakuModel
	 *            手当金額一覧
	 */
	public void dispTeategakuListTotal(DefaultTableModel teategakuModel) {
		// Builds the total row of the manual table from labels rather than fields, so
		// calsManualListTotal can overwrite them with setText.
		CLabel yoguTitleLabel = new CLabel();
		yoguTitleLabel.setText(MessageManager.getMessage(
			getLocale(), "kojnktuu.ilabel.total", new Object[] {}));
		yoguTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// Title and total labels are not focusable, so keyboard focus moves only among the twelve
		// editable fields.
		yoguTitleLabel.setFocusable(false);

		CLabel y1monkazLabel = new CLabel();
		this.settingTotalTeategakLabel(y1monkazLabel);

		CLabel y1monhkaLabel = new CLabel();
		this.settingTotalTeategakLabel(y1monhkaLabel);

		CLabel y3monkazLabel = new CLabel();
		this.settingTotalTeategakLabel(y3monkazLabel);

		CLabel y3monhkaLabel = new CLabel();
		this.settingTotalTeategakLabel(y3monhkaLabel);

		CLabel y6monkazLabel = new CLabel();
		this.settingTotalTeategakLabel(y6monkazLabel);

		CLabel y6monhkaLabel = new CLabel();
		this.settingTotalTeategakLabel(y6monhkaLabel);

		// Initial totals are worked out as in the automatic total row but gated on TENYURYOKU;
		// later edits replace this text through calsManualListTotal, which formats with a
		// DecimalFormat pattern instead of nullToZeroAndFormat.
		if ((getJKnbt() != null) && (getJKnbt().getTsutegkn() != null) && (getJKnbt().getTsutegkn().equals(KubunJkcmn.TSUKINTEATEGAKU_TENYURYOKU.getValue()))) {
			y1monkazLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY1monkaz()) + nullToZero(getJKnbt().getK1monkaz())));
			y1monhkaLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY1monhka()) + nullToZero(getJKnbt().getK1monhka())));
			y3monkazLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY3monkaz()) + nullToZero(getJKnbt().getK3monkaz())));
			y3monhkaLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY3monhka()) + nullToZero(getJKnbt().getK3monhka())));
			y6monkazLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY6monkaz()) + nullToZero(getJKnbt().getK6monkaz())));
			y6monhkaLabel.setText(nullToZeroAndFormat(nullToZero(getJKnbt().getY6monhka()) + nullToZero(getJKnbt().getK6monhka())));
		} else {
			y1monkazLabel.setText("0");
			y1monhkaLabel.setText("0");
			y3monkazLabel.setText("0");
			y3monhkaLabel.setText("0");
			y6monkazLabel.setText("0");
			y6monhkaLabel.setText("0");
		}

		// Must be row 2, because calsManualListTotal writes its sums into the row 2 cells.
		teategakuModel.addRow(new Object[] { yoguTitleLabel, y1monkazLabel, y1monhkaLabel,
				y3monkazLabel, y3monhkaLabel, y6monkazLabel, y6monhkaLabel});

	}

	/**
	 * 合計のラベルの設定<br>
	 *
	 * @param label
	 *            CLabel
	 */
	protected void settingTotalTeategakLabel(CLabel label) {
		// Right alignment matches the amount labels in the other rows.
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		// Keeps the label out of focus traversal, like the total row's title label.
		label.setFocusable(false);
	}

	/**
	 * NULLの場合0とします<br>
	 *
	 * @param value
	 *            値
	 * @return value
	 */
	public int nullToZero(Integer value) {
		// Unboxes a non-null value and maps null to 0, so callers can add two amounts that may be
		// missing; nullToZero(null) + nullToZero(500) gives 500.
		if (value != null) {
			return value;
		} else {
			return 0;
		}
	}

	/**
	 * TableModelの情報から、JKNBTのインスタンスを作成して返します。<br>
	 *
	 * @return 作成したJKNBTのインスタンス
	 */
	public JKnbt getJKnbtInfo() {
		// Reads from the tables go into this new instance, so the stored JKnbt is left unchanged.
		JKnbt newJKnbt = new JKnbt();

		try {
			// Copies the readable properties of the stored JKnbt onto the new one, so fields not
			// shown in the tables keep their values; the amount fields are overwritten afterwards.
			PropertyUtils.copyProperties(newJKnbt, getJKnbt());
		} catch (Exception e) {
			// Any exception from the copy is logged as fatal and the method carries on with the
			// new instance as far as it was filled.
			logger.fatal(e, "契約費目プロパティのコピー処理で異常が発生しました", new Object[] {});
		}

		// A set JKnbt whose getTsutegkn is anything but the TSUKINTEATEGAKU_JIDOKEISAN value, null
		// included, reads the manual table; the automatic value, or no JKnbt at all, reads the
		// automatic table.
		if (getJKnbt() != null && !KubunJkcmn.TSUKINTEATEGAKU_JIDOKEISAN.getValue().equals(getJKnbt().getTsutegkn())) {

			// Takes the amounts typed into rows 0 and 1 of the manual table.
			this.getJKnbtInfoForManualTable(newJKnbt);

		} else {

			// Takes the amounts shown as label text in rows 0 and 1 of the automatic table.
			this.getJKnbtInfoForAutoTable(newJKnbt);

		}
		// The caller gets a separate object from the one returned by getJKnbt.
		return newJKnbt;
	}

	/**
	 * TableModelの情報を、JKNBTのインスタンスに設定します。（手動入力リスト用）<br>
	 *
	 * @param newJKnbt
	 *            設定先のJKNBTのインスタンス
	 */
	public void getJKnbtInfoForManualTable(JKnbt newJKnbt) {
		// Reads row 0 columns 1 to 6 into the K fields, then row 1 into the Y fields;
		// ++columnCount increments before use, so the first read is column 1 and the title column
		// 0 is skipped. dispTeategakuList must have built the manual rows first, or getValueAt has
		// no row to return.
		int rowCount = 0;
		int columnCount = 0;
		String k1monkaz = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		// Integer.parseInt accepts plain digits only; text it rejects, such as empty text or
		// "1,500" with a grouping comma, sets that field to null instead of stopping the whole
		// read.
		try {
			newJKnbt.setK1monkaz(Integer.parseInt(k1monkaz));
		} catch (NumberFormatException e) {
			newJKnbt.setK1monkaz(null);
		}

		String k1monhka = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK1monhka(Integer.parseInt(k1monhka));
		} catch (NumberFormatException e) {
			newJKnbt.setK1monhka(null);
		}

		String k3monkaz = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK3monkaz(Integer.parseInt(k3monkaz));
		} catch (NumberFormatException e) {
			newJKnbt.setK3monkaz(null);
		}

		String k3monhka = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK3monhka(Integer.parseInt(k3monhka));
		} catch (NumberFormatException e) {
			newJKnbt.setK3monhka(null);
		}

		String k6monkaz = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK6monkaz(Integer.parseInt(k6monkaz));
		} catch (NumberFormatException e) {
			newJKnbt.setK6monkaz(null);
		}

		String k6monhka = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK6monhka(Integer.parseInt(k6monhka));
		} catch (NumberFormatException e) {
			newJKnbt.setK6monhka(null);
		}

		// Back to column 0 on row 1, so the same column order now maps to the Y fields.
		rowCount = 1;
		columnCount = 0;
		// First Y field, read from column 1 of row 1 in the same way as the K fields.
		String y1monkaz = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY1monkaz(Integer.parseInt(y1monkaz));
		} catch (NumberFormatException e) {
			newJKnbt.setY1monkaz(null);
		}

		String y1monhka = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY1monhka(Integer.parseInt(y1monhka));
		} catch (NumberFormatException e) {
			newJKnbt.setY1monhka(null);
		}

		String y3monkaz = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY3monkaz(Integer.parseInt(y3monkaz));
		} catch (NumberFormatException e) {
			newJKnbt.setY3monkaz(null);
		}

		String y3monhka = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY3monhka(Integer.parseInt(y3monhka));
		} catch (NumberFormatException e) {
			newJKnbt.setY3monhka(null);
		}

		String y6monkaz = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY6monkaz(Integer.parseInt(y6monkaz));
		} catch (NumberFormatException e) {
			newJKnbt.setY6monkaz(null);
		}

		String y6monhka = ((NumTextField) getTeategakuManualListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY6monhka(Integer.parseInt(y6monhka));
		} catch (NumberFormatException e) {
			newJKnbt.setY6monhka(null);
		}

	}

	/**
	 * TableModelの情報を、JKNBTのインスタンスに設定します。（自動計算リスト用）<br>
	 *
	 * @param newJKnbt
	 *            設定先のJKNBTのインスタンス
	 */
	public void getJKnbtInfoForAutoTable(JKnbt newJKnbt) {
		// A default-locale number format like the one nullToZeroAndFormat uses, so grouped label
		// text such as "12,345" parses back to 12345.
		NumberFormat nf = NumberFormat.getNumberInstance();

		// Walks rows 0 and 1, columns 1 to 6, as the manual reader does, but the cells here are
		// CLabels from the automatic table.
		int rowCount = 0;
		int columnCount = 0;
		String k1monkaz = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			// parse returns a Number and intValue drops any fraction; the labels are only ever
			// filled from Integer values or "0".
			newJKnbt.setK1monkaz(nf.parse(k1monkaz).intValue());
		} catch (ParseException e) {
			// Text that NumberFormat.parse cannot read from its start throws ParseException, and
			// the field is set to null.
			newJKnbt.setK1monkaz(null);
		}

		String k1monhka = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK1monhka(nf.parse(k1monhka).intValue());
		} catch (ParseException e) {
			newJKnbt.setK1monhka(null);
		}

		String k3monkaz = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK3monkaz(nf.parse(k3monkaz).intValue());
		} catch (ParseException e) {
			newJKnbt.setK3monkaz(null);
		}

		String k3monhka = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK3monhka(nf.parse(k3monhka).intValue());
		} catch (ParseException e) {
			newJKnbt.setK3monhka(null);
		}

		String k6monkaz = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK6monkaz(nf.parse(k6monkaz).intValue());
		} catch (ParseException e) {
			newJKnbt.setK6monkaz(null);
		}

		String k6monhka = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setK6monhka(nf.parse(k6monhka).intValue());
		} catch (ParseException e) {
			newJKnbt.setK6monhka(null);
		}

		// Back to column 0 on row 1, so the following reads fill the Y fields.
		rowCount = 1;
		columnCount = 0;
		String y1monkaz = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY1monkaz(nf.parse(y1monkaz).intValue());
		} catch (ParseException e) {
			newJKnbt.setY1monkaz(null);
		}

		String y1monhka = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY1monhka(nf.parse(y1monhka).intValue());
		} catch (ParseException e) {
			newJKnbt.setY1monhka(null);
		}

		String y3monkaz = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY3monkaz(nf.parse(y3monkaz).intValue());
		} catch (ParseException e) {
			newJKnbt.setY3monkaz(null);
		}

		String y3monhka = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY3monhka(nf.parse(y3monhka).intValue());
		} catch (ParseException e) {
			newJKnbt.setY3monhka(null);
		}

		String y6monkaz = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY6monkaz(nf.parse(y6monkaz).intValue());
		} catch (ParseException e) {
			newJKnbt.setK6monkaz(null);
		}

		String y6monhka = ((CLabel) getTeategakuAutoListTableModel().getValueAt(rowCount, ++columnCount)).getText();
		try {
			newJKnbt.setY6monhka(nf.parse(y6monhka).intValue());
		} catch (ParseException e) {
			newJKnbt.setK6monhka(null);
		}

	}

	/**
	 * 手動入力のリストから合計値を計算して表示をします。<br>
	 *
	 * @param teategakuManualListTableModel
	 *            TableModel
	 */
	public void calsManualListTotal(DefaultTableModel teategakuManualListTableModel) {
		// Recomputes row 2 of the manual table from rows 0 and 1: in each column 1 to 6 the two
		// field texts become BigDecimal values, are added, and the sum is written to the row 2
		// label. For example 1200 in row 0 and 300 in row 1 of column 1 give "1,500". The
		// BigDecimal constructor throws NumberFormatException on text that is not a plain number,
		// so every field must hold convertible text, which is why the focus listener turns empty
		// fields into 0 first.
		BigDecimal t1kaz = null;
		BigDecimal t1hkz = null;
		BigDecimal t3kaz = null;
		BigDecimal t3hkz = null;
		BigDecimal t6kaz = null;
		BigDecimal t6hkz = null;

		// The pattern groups digits in threes with no decimals, taking the grouping symbol from
		// the default locale; a sum of 2000000 becomes "2,000,000" under a comma-grouping locale.
		DecimalFormat dfObject = new DecimalFormat("###,###,###");

		// 1ヶ月科目（課税）
		t1kaz = new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(0, 1)).getText())
				.add(new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(1, 1)).getText()));
		((CLabel) teategakuManualListTableModel.getValueAt(2, 1)).setText(dfObject.format(t1kaz));

		// 1ヶ月科目（非課税）
		t1hkz = new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(0, 2)).getText())
				.add(new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(1, 2)).getText()));
		((CLabel) teategakuManualListTableModel.getValueAt(2, 2)).setText(dfObject.format(t1hkz));

		// 3ヶ月科目（課税）
		t3kaz = new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(0, 3)).getText())
				.add(new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(1, 3)).getText()));
		((CLabel) teategakuManualListTableModel.getValueAt(2, 3)).setText(dfObject.format(t3kaz));

		// 3ヶ月科目（非課税）
		t3hkz = new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(0, 4)).getText())
				.add(new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(1, 4)).getText()));
		((CLabel) teategakuManualListTableModel.getValueAt(2, 4)).setText(dfObject.format(t3hkz));

		// 6ヶ月科目（課税）
		t6kaz = new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(0, 5)).getText())
				.add(new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(1, 5)).getText()));
		((CLabel) teategakuManualListTableModel.getValueAt(2, 5)).setText(dfObject.format(t6kaz));

		// 6ヶ月科目（非課税）
		t6hkz = new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(0, 6)).getText())
				.add(new BigDecimal(((NumTextField) teategakuManualListTableModel.getValueAt(1, 6)).getText()));
		((CLabel) teategakuManualListTableModel.getValueAt(2, 6)).setText(dfObject.format(t6hkz));

		// 金額手動入力リスト値を設定したフラグをセットする
		this.setSetManualTeategakuListTableFlg(true);
	}

	/**
	 * Read by dispTeategakuList and dispAutoTeategakuList to decide whether rows are built after
	 * the tables are cleared.
	 */
	public boolean isVisibleFlag() {
		return visibleFlag;
	}

	/**
	 * Setting it false makes later display calls leave both tables empty, and then getJKnbtInfo
	 * and calsManualListTotal find no rows to read.
	 */
	public void setVisibleFlag(boolean visibleFlag) {
		this.visibleFlag = visibleFlag;
	}

	/**
	 * 手動入力のリストに値を設定したか否かのフラグを設定します
	 *
	 * @param setManualTeategakuListTableFlg
	 *            手動入力リスト値を設定したか否かのフラグ
	 */
	public void setSetManualTeategakuListTableFlg(boolean setManualTeategakuListTableFlg) {
		// Within this class only calsManualListTotal sets the flag, always to true; nothing here
		// sets it back to false.
		this.setManualTeategakuListTableFlg = setManualTeategakuListTableFlg;
	}

	/**
	 * 手動入力のリストに値を設定したか否かのフラグを取得します
	 */
	public boolean isSetManualTeategakuListTableFlg() {
		// Becomes true after the first recalculation of the manual totals, which happens when
		// focus leaves any manual amount field.
		return setManualTeategakuListTableFlg;
	}

}
