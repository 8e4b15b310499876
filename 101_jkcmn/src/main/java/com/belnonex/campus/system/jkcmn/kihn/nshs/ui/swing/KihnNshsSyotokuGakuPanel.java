/*
 * Edits a table of income-tax bracket rows. Each row has an editable lower bound, a computed
 * upper-bound label, an editable rate and an editable deduction, separated by fixed text cells.
 * setJSytkzList loads the matching entities into a DefaultTableModel whose cells hold the Swing
 * components themselves, and getJSytkzList reads those components back into new entities. The
 * create and delete buttons change rows at the selection, and resetIkaText then rederives every
 * upper bound from the next row's lower bound. editFlg, shared by the buttons and the field focus
 * listeners, records whether anything changed since the last load.
 */
package com.belnonex.campus.system.jkcmn.kihn.nshs.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 所得税額パネル
 * 
 */
public class KihnNshsSyotokuGakuPanel extends CPanel {

	private static final long serialVersionUID = 6104789310638256623L;

	/**
	 * テーブル列の幅
	 */
	private static final int[] COLSIZE = { 111, 111, 44, 23, 44, 111 };
	/**
	 * テーブル列
	 */
	protected enum TABEL_COL {
		/**
		 * Indexes into the six model columns; the order must match both COLSIZE and the array
		 * built by getNewRow, because cells are fetched by these positions and cast to fixed
		 * component types.
		 */
		IJYOU(0), IKA(1), KOJOLABEL(2), ZEIRITSU(3), KOJOLABEL1(4), KOJOGAKU(5);

		private int value;

		private TABEL_COL(int value) {
			this.value = value;
		}

		public int intValue() {
			return value;
		}
	};

	/**
	 * テーブルの最大サイズ
	 */
	private static final int MAXIMUM_TABLE_SIZE = 999;;
	/**
	 * 最大値
	 */
	protected enum MAXIMUM_VALUE {
		/**
		 * Limits handed to each NumTextField's setMin/setMax; the KYUYOSHOTOKU maximum is also
		 * printed as the last row's upper bound by resetIkaText.
		 */
		KYUYOSHOTOKU(new BigDecimal("99999999")), ZEIRITSU(new BigDecimal(
				"999")), KOJOGAKU(new BigDecimal("9999999"));

		private BigDecimal value;

		private MAXIMUM_VALUE(BigDecimal value) {
			this.value = value;
		}

		public BigDecimal value() {
			return value;
		}
	};
	/**
	 * 最小値
	 */
	protected enum MINIMUM_VALUE {
		KYUYOSHOTOKU(new BigDecimal("0")), ZEIRITSU(new BigDecimal("0")), KOJOGAKU(
				new BigDecimal("0"));

		private BigDecimal value;

		private MINIMUM_VALUE(BigDecimal value) {
			this.value = value;
		}

		public BigDecimal value() {
			return value;
		}
	};

	/* 所得税額パネル */
	private CPanel syotokuzeigakuPanel = null;

	/* 所得税額一覧スクロール */
	private CScrollPane syotokuzeigakuTableScrollPane = null;

	/* 所得税額一覧 */
	private CTable syotokuzeigakuTable = null;

	/* 所得税額一覧モデル */
	private DefaultTableModel syotokuzeigakuTableModel = null;
	/** 削除ボタン */
	private CButton deleteButton;
	/** 作成ボタン */
	private CButton createButton;

	private CItemLabel kazeikyuyogakuLabel;

	private CItemLabel ijyouLabel;

	private CItemLabel ikaLabel;

	private CItemLabel syotokuzeigakuLabel;

	private CItemLabel zeirituLabel;

	private CItemLabel kojogakuLabel;

	/**
	 * Last list passed to setJSytkzList; it is only read while loading, and getJSytkzList builds
	 * fresh entities from the table instead.
	 */
	private List<JSytkz> jsytkzList;

	/**
	 * False right after a load, set true by create, delete, or any field whose text differs
	 * between focus gained and focus lost.
	 */
	private boolean editFlg;

	/**
	 * 所得税画面の<code>constructor</code>
	 */
	public KihnNshsSyotokuGakuPanel() {
		super();
		initialize();
	}

	private void initialize() {

		this.setSize(new java.awt.Dimension(924, 442));
		this.add(getSyotokuzeigakuPanel(), null);

	}

	/**
	 * 所得税データを設定する
	 * 
	 * @param jsytkzList
	 */
	public void setJSytkzList(List<JSytkz> jsytkzList) {
		this.jsytkzList = jsytkzList;

		// Both the model and the table are cleared before loading so rows from a previous list
		// never remain.
		getSyotokuzeigakuTableModel().setRowCount(0);
		getSyotokuzeigakuTable().removeAllRows();
		getSyotokuzeigakuTable().updateUI();

		// A null list means there is nothing to edit, so both buttons are disabled and the table
		// stays empty.
		if (jsytkzList != null) {
			setJSytkzList2SyotokuzeigakuTableModel();
			getDeleteButton().setEnabled(true);
			getCreateButton().setEnabled(true);
		} else {
			getDeleteButton().setEnabled(false);
			getCreateButton().setEnabled(false);
		}

		// A load that reaches exactly the row cap leaves no room, so creation is blocked just as
		// the create listener does.
		if (getSyotokuzeigakuTable().getRowCount() == MAXIMUM_TABLE_SIZE) {
			getCreateButton().setEnabled(false);
		}

		if (getSyotokuzeigakuTable().getRowCount() == 0) {
			getDeleteButton().setEnabled(false);
		}

		// Loading is not a user change, so the flag is reset after the rows are filled.
		setEditFlg(false);
	}

	/**
	 * 所得税エンティティを取得する
	 */
	public List<JSytkz> getJSytkzList() {
		// Builds one new entity per model row in display order; the component cells are read by
		// column index and cast back to the types getNewRow created. Blank fields leave the entity
		// value unset.
		List<JSytkz> retList = new ArrayList<JSytkz>();
		JSytkz jsytkz;
		JSytkzPK jsytkzPK;
		NumTextField ijyou;
		CLabel ika;
		NumTextField zeiritsu;
		NumTextField kojogaku;
		int rowCount = getSyotokuzeigakuTableModel().getRowCount();
		for (int i = 0; i < rowCount; i++) {
			jsytkz = new JSytkz();
			jsytkzPK = new JSytkzPK();
			// 所得税設定区分
			jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUZEIGAKU
					.getValue());
			// 所得税段階番号（1から）
			jsytkzPK.setSyotokno(i + 1);
			// The step number follows the current table position, so rows are renumbered on every
			// read; the third row gets 2 + 1 = 3 even if it was loaded with another number.
			jsytkz.setComp_id(jsytkzPK);
			// 以上
			ijyou = (NumTextField) getSyotokuzeigakuTableModel().getValueAt(i,
					TABEL_COL.IJYOU.intValue());
			if (!(ijyou.getText().equals(""))) {
				jsytkz.setSyotkmin(Integer.valueOf(ijyou.getText()));
			}

			// 以下
			ika = (CLabel) getSyotokuzeigakuTableModel().getValueAt(i,
					TABEL_COL.IKA.intValue());
			if (!(ika.getText().equals(""))) {

				// The upper-bound label holds grouped text such as "1,949,999", so the commas are
				// removed before parsing.
				jsytkz.setSyotkmax(Integer.valueOf(ika.getText().replace(",",
						"")));
			}

			// 税率
			zeiritsu = (NumTextField) getSyotokuzeigakuTableModel().getValueAt(
					i, TABEL_COL.ZEIRITSU.intValue());
			if (!(zeiritsu.getText().equals(""))) {

				jsytkz.setSyotkte3(new BigDecimal(zeiritsu.getText()));
			}

			// 控除額
			kojogaku = (NumTextField) getSyotokuzeigakuTableModel().getValueAt(
					i, TABEL_COL.KOJOGAKU.intValue());
			if (!(kojogaku.getText().equals(""))) {
				jsytkz.setSyotkte1(new BigDecimal(kojogaku.getText()));
			}
			retList.add(jsytkz);
		}
		return retList;
	}

	/**
	 * 所得税額パネル
	 * 
	 * @return syotokuzeigakuPanel
	 */
	private CPanel getSyotokuzeigakuPanel() {
		// Built once on first call. Every child is placed with absolute bounds, and the item
		// labels act as the column header because the scroll pane suppresses the table's own
		// header.
		if (syotokuzeigakuPanel == null) {
			/**
			 * 控除額ラベル
			 */
			kojogakuLabel = new CItemLabel();
			kojogakuLabel.setBounds(new java.awt.Rectangle(339, 65, 128, 21));
			kojogakuLabel
					.setText(MessageManager.getMessage(getLocale(),
							"kihnnshs.kojogaku.title"));
			/**
			 * 税率ラベル
			 */
			zeirituLabel = new CItemLabel();
			zeirituLabel.setBounds(new java.awt.Rectangle(272, 65, 40, 21));
			zeirituLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnnshs.zeiritu.title"));

			/**
			 * 所得税額
			 */
			syotokuzeigakuLabel = new CItemLabel();
			syotokuzeigakuLabel
					.setBounds(new java.awt.Rectangle(228, 45, 239, 21));
			syotokuzeigakuLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnnshs.syotokuzeigaku.title"));
			/**
			 * 以下ラベル
			 */
			ikaLabel = new CItemLabel();
			ikaLabel.setBounds(new java.awt.Rectangle(117, 65, 112, 21));
			ikaLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnnshs.ika.title"));
			/**
			 * 以上ラベル
			 */
			ijyouLabel = new CItemLabel();
			ijyouLabel.setBounds(new java.awt.Rectangle(6, 65, 112, 21));
			ijyouLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnnshs.ijyou.title"));
			// 課税給与額ラベル
			kazeikyuyogakuLabel = new CItemLabel();
			kazeikyuyogakuLabel.setBounds(new java.awt.Rectangle(6, 45, 223,
					21));
			// The header text joins two messages, the same suffix message that getNewRow uses
			// before the rate.
			kazeikyuyogakuLabel.setText(MessageManager.getMessage(getLocale(),
					"kihnnshs.kazeikyuyogaku.title")
					+ MessageManager.getMessage(getLocale(),
							"kihnnshs.labela.title"));

			// 所得税額パネル
			syotokuzeigakuPanel = new CPanel();

			syotokuzeigakuPanel.setBounds(new java.awt.Rectangle(9, 6, 903,
					421));
			syotokuzeigakuPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "kihnnshs.syotokuzeigakulist.title"));

			syotokuzeigakuPanel.add(getDeleteButton(), null);
			syotokuzeigakuPanel.add(getCreateButton(), null);
			syotokuzeigakuPanel.add(kazeikyuyogakuLabel, null);
			syotokuzeigakuPanel.add(ijyouLabel, null);
			syotokuzeigakuPanel.add(ikaLabel, null);
			syotokuzeigakuPanel.add(syotokuzeigakuLabel, null);
			syotokuzeigakuPanel.add(zeirituLabel, null);
			syotokuzeigakuPanel.add(kojogakuLabel, null);
			syotokuzeigakuPanel.add(getSyotokuzeigakuTableScrollPane(), null);
		}
		return syotokuzeigakuPanel;
	}

	/**
	 * 作成ボタン
	 * 
	 * @return 作成ボタン<code>button.create</code>
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setBounds(new java.awt.Rectangle(746, 15, 150, 24));
			createButton.setMessage("button.create");
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			// Inserts after the selected row, or after the last row when nothing is selected. With
			// 3 rows and none selected, selectedRow becomes 2 and insertRow(3) appends; on an
			// empty table it becomes -1, so the row goes in at 0.
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int selectedRow = getSyotokuzeigakuTable()
							.getSelectedRow();
					if (selectedRow == -1) {
						selectedRow = getSyotokuzeigakuTable().getRowCount() - 1;
					}
					insertRow(selectedRow + 1);
					getDeleteButton().setEnabled(true);

					// Once the count reaches MAXIMUM_TABLE_SIZE, creation stops, and only delete
					// enables it again.
					if (getSyotokuzeigakuTable().getRowCount() == MAXIMUM_TABLE_SIZE) {
						getCreateButton().setEnabled(false);
					}
					setEditFlg(true);
				}
			});
		}
		return createButton;
	}

	/**
	 * 削除ボタン
	 * 
	 * @return 削除ボタン<code>button.delete</code>
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("button.delete");
			deleteButton.setBounds(new java.awt.Rectangle(662, 15, 75, 24));
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				// With no selection the last row is targeted; the delete button is disabled
				// whenever the table is empty, so the row index stays valid. deleteRow may still
				// keep the row if the user declines the dialog.
				public void actionPerformed(ActionEvent e) {
					// 選択行を取得（未選択時は最終行）
					int selectedRow = getSyotokuzeigakuTable()
							.getSelectedRow();
					if (selectedRow == -1) {
						selectedRow = getSyotokuzeigakuTable().getRowCount() - 1;
					}
					deleteRow(selectedRow);
					if (getSyotokuzeigakuTable().getRowCount() == 0) {
						getDeleteButton().setEnabled(false);
					}
					getCreateButton().setEnabled(true);

					setEditFlg(true);
				}
			});
		}
		return deleteButton;
	}

	/*
	 * 所得税額一覧スクロール（列ヘッダは表示しない）
	 * 
	 * @return 所得税額一覧スクロール
	 */
	private CScrollPane getSyotokuzeigakuTableScrollPane() {
		if (syotokuzeigakuTableScrollPane == null) {
			syotokuzeigakuTableScrollPane = new CScrollPane() {
				private static final long serialVersionUID = -8453257022468712878L;

				// Empty override, so the header the table installs on the enclosing scroll pane is
				// never shown and the separate item labels serve as the header.
				public void setColumnHeaderView(final Component view) {
				}
			};
			syotokuzeigakuTableScrollPane.setBounds(new java.awt.Rectangle(6,
					85, 461, 327));
			syotokuzeigakuTableScrollPane
					.setVerticalScrollBarPolicy(CScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			syotokuzeigakuTableScrollPane
					.setHorizontalScrollBarPolicy(CScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			syotokuzeigakuTableScrollPane
					.setViewportView(getSyotokuzeigakuTable());
		}
		return syotokuzeigakuTableScrollPane;
	}

	/**
	 * 所得税額一覧
	 * 
	 * @return 所得税額一覧
	 */
	private CTable getSyotokuzeigakuTable() {
		if (syotokuzeigakuTable == null) {
			syotokuzeigakuTable = new CTable(getSyotokuzeigakuTableModel());
			syotokuzeigakuTable.setRequestFocusEnabled(true);
			syotokuzeigakuTable.setOpaque(true);
			syotokuzeigakuTable.setColumnSelectionAllowed(false);
			syotokuzeigakuTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			syotokuzeigakuTable.setShowGrid(true);
			syotokuzeigakuTable.setShowHorizontalLines(true);
			syotokuzeigakuTable.setShowVerticalLines(true);
			syotokuzeigakuTable.setCursor(new java.awt.Cursor(
					java.awt.Cursor.DEFAULT_CURSOR));

			// 自動リサイズを無効にする
			syotokuzeigakuTable
					.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			syotokuzeigakuTable.setModel(getSyotokuzeigakuTableModel());

			// Assumes the model has exactly COLSIZE.length columns; the six widths sum to 444
			// pixels.
			for (int i = 0; i < COLSIZE.length; i++) {
				syotokuzeigakuTable.getColumnModel().getColumn(i)
						.setPreferredWidth(COLSIZE[i]);
			}
		}
		return syotokuzeigakuTable;
	}

	/**
	 * 所得税額一覧テーブルモデル
	 */
	private DefaultTableModel getSyotokuzeigakuTableModel() {
		if (syotokuzeigakuTableModel == null) {
			// Six unnamed columns, since the header is never shown; their cells receive component
			// objects rather than plain values.
			syotokuzeigakuTableModel = new DefaultTableModel();
			syotokuzeigakuTableModel.addColumn("");
			syotokuzeigakuTableModel.addColumn("");
			syotokuzeigakuTableModel.addColumn("");
			syotokuzeigakuTableModel.addColumn("");
			syotokuzeigakuTableModel.addColumn("");
			syotokuzeigakuTableModel.addColumn("");
		}

		return syotokuzeigakuTableModel;
	}

	/**
	 * 所得税エンティティをテーブルモデルに設定する
	 */
	protected void setJSytkzList2SyotokuzeigakuTableModel() {
		// Only entities whose key holds the income-tax-amount setting kubun become rows; others
		// are skipped and are absent from getJSytkzList. Matching entities need non-null minimum
		// and maximum because intValue is called on them.
		for (JSytkz jsytkz : jsytkzList) {
			if (KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUZEIGAKU
					.valueEquals(jsytkz.getComp_id().getSyotkskn())) {
				getSyotokuzeigakuTableModel().addRow(
						getNewRow(jsytkz.getSyotkmin().intValue(), jsytkz
								.getSyotkmax().intValue(), jsytkz.getSyotkte3(),
								jsytkz.getSyotkte1()));
			}
		}
		getSyotokuzeigakuTable().updateUI();

	}

	/**
	 * データの変更があるかどうかを返却する
	 * 
	 * @return データの変更があるかどうか
	 */
	public boolean isEdited() {
		return editFlg;

	}

	/**
	 * データの変更のフラグを設定する
	 * 
	 * @param editFlg
	 *            データ変更のフラグ
	 */
	protected void setEditFlg(boolean editFlg) {
		this.editFlg = editFlg;
	}

	/**
	 * Creates the six cell objects for one row in TABEL_COL order. Each input field remembers its
	 * text on focus gain and compares it on focus loss to decide whether the data changed.
	 */
	protected Object[] getNewRow(int syotkmin, int syotkmax, Object syotkte3,
			Object syotkte1) {

		// 所得以上額
		NumTextField ijyou = new NumTextField();
		CLabel ika;
		CLabel kojoLabel;
		CLabel kojoLabel1;
		NumTextField zeiritsu;
		NumTextField kojogaku;
		ijyou.setComma(true);
		ijyou.setMin(MINIMUM_VALUE.KYUYOSHOTOKU.value());
		ijyou.setMax(MAXIMUM_VALUE.KYUYOSHOTOKU.value());
		// A changed lower bound also moves the previous row's upper bound, so the listener
		// recomputes all upper bounds before repainting.
		ijyou.addFocusListener(new FocusAdapter() {
			private String oldstr;

			public void focusGained(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				oldstr = kingakuTextField.getText();
			}

			public void focusLost(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				if (!oldstr.equals(kingakuTextField.getText())) {
					setEditFlg(true);
					resetIkaText();
				}

				// Repaints even when nothing changed, so the field's formatted text is redrawn in
				// the table.
				getSyotokuzeigakuTable().updateUI();
			}
		});
		// 以下
		ika = new CLabel();
		ika.setHorizontalAlignment(SwingConstants.RIGHT);
		// A minimum and maximum of 0 together mark a new blank row, as insertRow passes. Both the
		// lower-bound field and the upper-bound label are left empty, and a stored 0/0 row also
		// shows blank.
		if (!(syotkmin == 0 && syotkmax == 0)) {
			ijyou.setValue(syotkmin);
			ijyou.setComma(true);
			ika.setText(String.format("%,d", syotkmax));
		}

		// 税率の前のラベル
		kojoLabel = new CLabel();
		kojoLabel.setText(MessageManager
				.getMessage(getLocale(), "kihnnshs.labela.title")
				+ "  " + MessageManager.getMessage(getLocale(), "times"));
		kojoLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// 税率
		zeiritsu = new NumTextField();

		zeiritsu.setMin(MINIMUM_VALUE.ZEIRITSU.value());
		zeiritsu.setMax(MAXIMUM_VALUE.ZEIRITSU.value());
		zeiritsu.setValue(syotkte3);
		zeiritsu.setComma(false);
		// A rate change only sets the flag, because no other cell is derived from the rate.
		zeiritsu.addFocusListener(new FocusAdapter() {
			private String oldstr;

			public void focusGained(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				oldstr = kingakuTextField.getText();
			}

			public void focusLost(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				if (!oldstr.equals(kingakuTextField.getText())) {
					setEditFlg(true);
				}
			}
		});
		// 税率の後のラベル
		kojoLabel1 = new CLabel();
		kojoLabel1.setText(MessageManager.getMessage(getLocale(), "percent")
				+ "  "
				+ MessageManager.getMessage(getLocale(), "minus"));
		kojoLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		// 控除額
		kojogaku = new NumTextField();
		kojogaku.setMin(MINIMUM_VALUE.KOJOGAKU.value());
		kojogaku.setMax(MAXIMUM_VALUE.KOJOGAKU.value());
		kojogaku.setValue(syotkte1);
		kojogaku.setComma(true);
		kojogaku.addFocusListener(new FocusAdapter() {
			private String oldstr;

			public void focusGained(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				oldstr = kingakuTextField.getText();
			}

			public void focusLost(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				if (!oldstr.equals(kingakuTextField.getText())) {
					setEditFlg(true);
				}
			}
		});

		return new Object[] { ijyou, ika, kojoLabel, zeiritsu, kojoLabel1,
				kojogaku };
	}

	protected void insertRow(int row) {

		// The new row starts blank, so after recomputing, the row above it shows an empty upper
		// bound until a lower bound is typed. With 0 and 1,000,000 as lower bounds and a row
		// inserted between them, the first upper bound becomes "" instead of "999,999".
		getSyotokuzeigakuTableModel().insertRow(row,
				getNewRow(0, 0, null, null));
		resetIkaText();
		getSyotokuzeigakuTable().updateUI();

	}

	/**
	 * 各行の「以下」を次の行の「以上」から再計算する（最終行は最大値）
	 */
	protected void resetIkaText() {
		// For each row from index 1, the previous row's upper bound becomes this row's lower bound
		// minus 1. A lower bound of 1950000 in row 1 gives "1,949,999" in row 0, and an empty
		// lower bound blanks it. Row 0's lower bound is never derived.
		for (int i = 1; i < getSyotokuzeigakuTable().getRowCount(); i++) {
			NumTextField ijyou = (NumTextField) getSyotokuzeigakuTableModel()
					.getValueAt(i, TABEL_COL.IJYOU.intValue());
			CLabel ika = (CLabel) getSyotokuzeigakuTableModel().getValueAt(
					i - 1, TABEL_COL.IKA.intValue());
			ika.setText("");
			if (!ijyou.getText().equals(""))
				ika.setText(String.format("%,d",
						(Integer.valueOf(ijyou.getText()).intValue() - 1)));

		}

		// The last row has no successor, so its upper bound is the maximum income, formatted with
		// the default locale's grouping, for example "99,999,999".
		if (getSyotokuzeigakuTable().getRowCount() > 0) {

			String strmin = NumberFormat.getNumberInstance().format(
					MAXIMUM_VALUE.KYUYOSHOTOKU.value());
			((CLabel) getSyotokuzeigakuTableModel().getValueAt(
					getSyotokuzeigakuTable().getRowCount() - 1,
					TABEL_COL.IKA.intValue())).setText(strmin);
		}
	}

	protected void deleteRow(int row) {

		NumTextField ijyou = (NumTextField) getSyotokuzeigakuTableModel()
				.getValueAt(row, TABEL_COL.IJYOU.intValue());
		NumTextField zeiritsu = (NumTextField) getSyotokuzeigakuTableModel()
				.getValueAt(row, TABEL_COL.ZEIRITSU.intValue());
		NumTextField kojogaku = (NumTextField) getSyotokuzeigakuTableModel()
				.getValueAt(row, TABEL_COL.KOJOGAKU.intValue());

		// Since && binds tighter than ||, the dialog appears only when at least one of the three
		// input fields has text; fully blank rows are removed without asking.
		if (ijyou.getText().equals("") && zeiritsu.getText().equals("")
				&& kojogaku.getText().equals("")
				|| JOptionPane
						.showConfirmDialog(
								this,
								MessageManager.getMessage(getLocale(),
										"delete.dialog.message"),
								MessageManager.getMessage(getLocale(),
										"delete.dialog.title"),
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			// Ending any active cell edit before removal keeps no editor open on a row that is
			// about to disappear.
			getSyotokuzeigakuTable().editCellAt(-1, 0);
			getSyotokuzeigakuTableModel().removeRow(row);
			// The removed row's lower bound fed the previous row's upper bound, so all bounds are
			// recomputed and the new last row gets the maximum.
			resetIkaText();
			getSyotokuzeigakuTable().updateUI();
		}
	}
}
