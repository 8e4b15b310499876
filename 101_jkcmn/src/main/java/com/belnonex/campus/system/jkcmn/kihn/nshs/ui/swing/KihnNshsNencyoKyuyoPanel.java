/*
 * Edits a table of income brackets (an editable lower bound, an upper bound derived from the next
 * row, and two rate fields) plus one threshold field, and converts them to and from a list of
 * JSytkz records. Each table cell holds a live component, such as a NumTextField or CLabel, rather
 * than a plain value, so every read goes through the component's text. setJSytkzList fills the
 * rows and threshold by record classification and clears the edit flag. getJSytkzList builds new
 * records from whatever the table shows. The add and delete buttons change rows and call
 * resetIkaText to rebuild the derived upper bounds, while focus listeners on every field set the
 * edit flag when text changes.
 */
package com.belnonex.campus.system.jkcmn.kihn.nshs.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * 年帳給与所得控除パネルです。
 */
public class KihnNshsNencyoKyuyoPanel extends CPanel {

	private static final long serialVersionUID = -6038701681423354897L;

	/** 年帳給与所得控除_カラムサイズ */
	private static final int[] COLSIZE = new int[] { 111, 111, 111, 111 };

	/** 最大表サイズ */
	private static final int MAXIMUM_TABLE_SIZE = 999;

	/** 年帳給与所得控除パネル */
	private CPanel nencyokyuyogakuPanel;

	/** 追加ボタン */
	private CButton createButton;
	/** 削除ボタン */
	private CButton deleteButton;
	/** 給与所得控除一覧ラベル */
	private CItemLabel kyuyosogakukubunLabel;
	/** 以上ラベル */
	private CItemLabel ijyouLabel;
	/** 以下ラベル */
	private CItemLabel ikaLabel;
	/** 累進区分ラベル */
	private CItemLabel kaisaLabel;
	/** 累進区分ラベル */
	private CItemLabel kaisaminLabel;
	/** 給与所得控除一覧テーブルScrollPane */
	private CScrollPane nencyokyuyogakuTableScrollPane;
	/** 給与所得控除一覧テーブル */
	private CTable nencyokyuyogakuTable;
	/** 給与所得控除一覧テーブルModel */
	private DefaultTableModel nencyokyuyogakuTableModel;
	/** 説明ラベル */
	private CLabel setumei1Label;
	/** 年調対象閾値テキストフィールド */
	private NumTextField kyuyoshikiichiTextField;
	/** 説明ラベル */
	private CLabel setumei2Label;

	/** 入力チェック */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/** 所得税設定一覧 */
	private List<JSytkz> jsytkzList;

	/** データの編集状態 */
	private boolean editFlg;

	/** 入力可能な表のカラム設定値(列数 = 4) */
	protected static enum TABEL_COL {
		/** 以上 */
		IJYOU(0),
		/** 以下 */
		IKA(1),
		/** 率 */
		KAISA(2),
		/** 率 */
		KAISAMIN(3);

		/** カラムインデックス */
		private int value;

		/**
		 * コンストラクタ
		 * @param value カラムインデックス
		 */
		private TABEL_COL(int value) {
			this.value = value;
		}

		/**
		 * 値をint値で取得します。
		 * @return カラムインデックス
		 */
		public int intValue() {
			return value;
		}
	}

	/** 入力可能な最大値 */
	protected enum MAXIMUM_VALUE {
		/**
		 * Passed to setMin/setMax of each row's lower-bound field; resetIkaText also writes this
		 * value as the last row's upper bound, so the final bracket is shown as ending at
		 * 99999999.
		 */
		KYUYO(new BigDecimal("99999999")),
		KAISA(new BigDecimal("9999999")),
		KAISAMIN(new BigDecimal("9999999")),
		SHIKIICHI(new BigDecimal("9999999"));

		private BigDecimal value;

		private MAXIMUM_VALUE(BigDecimal value) {
			this.value = value;
		}

		/**
		 * 最大値を取得する
		 * @return 最大値
		 */
		public BigDecimal value() {
			return value;
		}
	}

	/** 入力可能な最小値 */
	protected enum MINIMUM_VALUE {
		/**
		 * Each field's minimum is zero, and the values go to setMin alongside the maximums above.
		 */
		KYUYO(new BigDecimal("0")),
		KAISA(new BigDecimal("0")),
		KAISAMIN(new BigDecimal("0")),
		SHIKIICHI(new BigDecimal("0"));

		private BigDecimal value;

		/**
		 * コンストラクタ
		 */
		private MINIMUM_VALUE(BigDecimal value) {
			this.value = value;
		}

		/**
		 * 最小値を取得する
		 * @return 最小値
		 */
		public BigDecimal value() {
			return value;
		}
	}

	/**
	 * This is the default constructor.
	 */
	public KihnNshsNencyoKyuyoPanel() {
		// Every child component is built eagerly here through the lazy getters, so later getter
		// calls return the same instances.
		initialize();
	}

	/**
	 * パネル初期化します
	 */
	private void initialize() {
		setSize(new java.awt.Dimension(924, 442));
		// Children are placed with absolute setBounds rectangles, so this 924x442 size and the
		// inner panel's bounds must stay consistent.
		add(getNencyokyuyogakuPanel(), null);
	}

	/**
	 * 所得税設定リストを設定します。
	 * @param jsytkzList JSytkzのList
	 */
	public void setJSytkzList(List<JSytkz> jsytkzList) {
		// The stored list is only read while loading; getJSytkzList builds fresh records instead
		// of changing these.
		this.jsytkzList = jsytkzList;

		// Model and table are cleared first so rows from a previously loaded list do not survive a
		// reload.
		getNencyokyuyogakuTableModel().setRowCount(0);
		getNencyokyuyogakuTable().removeAllRows();
		getNencyokyuyogakuTable().updateUI();

		// With a null list both buttons are disabled and the threshold field is hidden, leaving
		// nothing editable.
		if (jsytkzList != null) {
			setJSytkzList2NencyoKyuyoGakuTableModel();
			getDeleteButton().setEnabled(true);
			getCreateButton().setEnabled(true);
			getKyuyoshikiichiTextField().setVisible(true);
		} else {
			getDeleteButton().setEnabled(false);
			getCreateButton().setEnabled(false);
			getKyuyoshikiichiTextField().setVisible(false);
		}
		// These checks run after loading and override the enabling above: exactly 999 rows
		// disables add, and zero rows disables delete.
		if(getNencyokyuyogakuTable().getRowCount() == MAXIMUM_TABLE_SIZE){
			getCreateButton().setEnabled(false);
		}
		if(getNencyokyuyogakuTable().getRowCount() == 0){
			getDeleteButton().setEnabled(false);
		}

		// Loading counts as not edited, so any earlier edit state is discarded here and isEdited
		// returns false until the user changes something.
		setEditFlg(false);
	}

	/**
	 * テーブルからDBに保存するリストを取得します
	 * @return JSytkzList　JSytkzのList
	 */
	public List<JSytkz> getJSytkzList() {
		List<JSytkz> retList = new ArrayList<JSytkz>();

		// 年帳給与所得金額設定
		int rowCount = getNencyokyuyogakuTableModel().getRowCount();
		// Rows become records in their current visual order, keyed by the bracket classification
		// and sequence i + 1, so three rows get numbers 1, 2 and 3 whatever numbers they were
		// loaded with.
		for (int i = 0; i < rowCount; i++) {
			JSytkz jsytkz = new JSytkz();
			JSytkzPK jsytkzPK = new JSytkzPK();
			jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.getValue());
			jsytkzPK.setSyotokno(i + 1);
			jsytkz.setComp_id(jsytkzPK);

			NumTextField hreuTextField = (NumTextField) getNencyokyuyogakuTableModel().getValueAt(i, TABEL_COL.IJYOU.intValue());
			// An empty field leaves that record property unset instead of writing zero; the same
			// rule holds for the other three columns.
			if (!hreuTextField.getText().equals("")) {
				jsytkz.setSyotkmin(Integer.valueOf(hreuTextField.getText()));
			}

			CLabel hreuCLabel = (CLabel) getNencyokyuyogakuTableModel().getValueAt(i, TABEL_COL.IKA.intValue());
			if (!hreuCLabel.getText().equals("")) {
				// The upper-bound label is written by resetIkaText with %,d grouping, so commas
				// are stripped before parsing; for example "1,624,999" becomes 1624999.
				jsytkz.setSyotkmax(Integer.valueOf(hreuCLabel.getText().replace(",", "")));
			}

			NumTextField kaisaTextField = (NumTextField) getNencyokyuyogakuTableModel().getValueAt(i, TABEL_COL.KAISA.intValue());
			if (!kaisaTextField.getText().equals("")) {
				// Rates are parsed as BigDecimal, so fractional input keeps its digits.
				jsytkz.setSyotkte1(new BigDecimal(kaisaTextField.getText()));
			}

			NumTextField kaisamincompnent = (NumTextField) getNencyokyuyogakuTableModel().getValueAt(i,
					TABEL_COL.KAISAMIN.intValue());
			if (!kaisamincompnent.getText().equals("")) {
				jsytkz.setSyotkte2(new BigDecimal(kaisamincompnent.getText()));
			}

			retList.add(jsytkz);
		}

		// 年調対象閾値設定
		JSytkz jsytkz = new JSytkz();
		// The threshold is stored as its own record with a separate classification and sequence 1,
		// and it is appended after all bracket rows even when the table is empty.
		JSytkzPK jsytkzPK = new JSytkzPK();
		jsytkzPK.setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI.getValue());
		jsytkzPK.setSyotokno(1);
		jsytkz.setComp_id(jsytkzPK);
		// Min and max are fixed at zero for the threshold record; its value travels only in
		// syotkte1.
		jsytkz.setSyotkmin(0);
		jsytkz.setSyotkmax(0);
		if (!kyuyoshikiichiTextField.getText().equals("")) {
			jsytkz.setSyotkte1(new BigDecimal(kyuyoshikiichiTextField.getText()));
		}

		retList.add(jsytkz);
		return retList;
	}

	/**
	 * 給与所得控除額パネルを取得します。
	 * @return 給与所得控除額パネル
	 */
	protected CPanel getNencyokyuyogakuPanel() {
		// Labels and the inner panel are created only on the first call; initialize makes that
		// call during construction.
		if (nencyokyuyogakuPanel == null) {

			kyuyosogakukubunLabel = new CItemLabel();
			kyuyosogakukubunLabel.setBounds(new java.awt.Rectangle(6, 45, 223, 21));
			// Label texts come from MessageManager with the panel's locale at build time, so a
			// later locale change does not relabel them.
			kyuyosogakukubunLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.kyuyosogakukubun.title", new Object[0]));

			ijyouLabel = new CItemLabel();
			ijyouLabel.setBounds(new java.awt.Rectangle(6, 65, 112, 21));
			ijyouLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.ijyou.title", new Object[0]));

			ikaLabel = new CItemLabel();
			ikaLabel.setBounds(new java.awt.Rectangle(117, 65, 112, 21));
			ikaLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.ika.title", new Object[0]));

			setumei1Label = new CLabel();
			setumei1Label.setBounds(new java.awt.Rectangle(6, 389, 61, 21));
			setumei1Label.setText(MessageManager.getMessage(getLocale(), "kihnnshs.setumei1.title", new Object[0]));

			setumei2Label = new CLabel();
			setumei2Label.setBounds(new java.awt.Rectangle(166, 389, 211, 21));
			setumei2Label.setText(MessageManager.getMessage(getLocale(), "kihnnshs.setumei2.title", new Object[0]));

			kaisaLabel = new CItemLabel();
			kaisaLabel.setBounds(new java.awt.Rectangle(228, 45, 112, 41));
			kaisaLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.kaisa.title", new Object[0]));

			kaisaminLabel = new CItemLabel();
			kaisaminLabel.setBounds(new java.awt.Rectangle(339, 45, 128, 41));
			kaisaminLabel.setText(MessageManager.getMessage(getLocale(), "kihnnshs.kaisamin.title", new Object[0]));


			// パネル設定
			nencyokyuyogakuPanel = new CPanel();
			nencyokyuyogakuPanel.setBounds(new java.awt.Rectangle(9, 6, 903, 421));
			nencyokyuyogakuPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnnshs.nencyokyuyogakulist.title", new Object[0]));

			// ボタン設定
			nencyokyuyogakuPanel.add(getDeleteButton(), null);
			// Components are added once each; their positions come only from their own setBounds
			// calls.
			nencyokyuyogakuPanel.add(getCreateButton(), null);
			nencyokyuyogakuPanel.add(kyuyosogakukubunLabel, null);
			nencyokyuyogakuPanel.add(ijyouLabel, null);
			nencyokyuyogakuPanel.add(ikaLabel, null);
			nencyokyuyogakuPanel.add(kaisaLabel, null);
			nencyokyuyogakuPanel.add(kaisaminLabel, null);
			nencyokyuyogakuPanel.add(getNencyokyuyogakuTableScrollPane(), null);
			nencyokyuyogakuPanel.add(setumei1Label, null);
			nencyokyuyogakuPanel.add(getKyuyoshikiichiTextField(), null);
			nencyokyuyogakuPanel.add(setumei2Label, null);
		}
		return nencyokyuyogakuPanel;
	}

	/**
	 * 追加ボタンを取得します。
	 * @return 追加ボタン
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setBounds(new java.awt.Rectangle(746, 15, 150, 24));
			// Unlike the delete button, this button keeps its focusability.
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.setMessage("button.create");
			createButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					int selectedRow = getNencyokyuyogakuTable().getSelectedRow();
					// -1 means no row is selected, so the new row goes after the last one; on an
					// empty table this gives insertRow(0).
					if (selectedRow == -1) {
						// 未選択時は最終行の後に追加
						selectedRow = getNencyokyuyogakuTable().getRowCount() - 1;
					}

					// Inserts just below the selection: with row 2 selected, the new blank row
					// lands at index 3.
					insertRow(selectedRow + 1);
					getDeleteButton().setEnabled(true);

					// The == check stops adding exactly at 999 rows, because each click adds one
					// row and the button is then disabled.
					if (getNencyokyuyogakuTable().getRowCount() == MAXIMUM_TABLE_SIZE) {
						getCreateButton().setEnabled(false);
					}

					setEditFlg(true);
				}
			});
		}
		return createButton;
	}

	/**
	 * 削除ボタンを取得します。
	 * @return 削除ボタン
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setMessage("button.delete");
			deleteButton.setBounds(new java.awt.Rectangle(662, 15, 75, 24));
			// Not focusable, so pressing delete does not take focus from the field being edited,
			// and that field's focus-lost handler does not fire on the press.
			deleteButton.setFocusable(false);


			deleteButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 削除ボタンのイベント
					int selectedRow = getNencyokyuyogakuTable().getSelectedRow();
					// Without a selection the last row is the target; the button is disabled
					// whenever the table is empty, so this gives a row index of at least 0.
					if (selectedRow == -1) {
						selectedRow = getNencyokyuyogakuTable().getRowCount() - 1;
					}
					// deleteRow may leave the row in place if the user answers No, but the lines
					// below still re-enable add and set the edit flag.
					deleteRow(selectedRow);
					if (getNencyokyuyogakuTable().getRowCount() == 0) {
						getDeleteButton().setEnabled(false);
					}
					// A delete never raises the row count, so adding is re-enabled after every
					// press.
					getCreateButton().setEnabled(true);
					setEditFlg(true);
				}
			});
		}
		return deleteButton;
	}

	/**
	 * 給料テーブルのScrollPaneを取得します。
	 * @return 給料テーブルのScrollPane
	 */
	protected CScrollPane getNencyokyuyogakuTableScrollPane() {
		if (nencyokyuyogakuTableScrollPane == null) {
			// setColumnHeaderView is overridden to do nothing, so the table's own header is never
			// shown; the CItemLabels at y 45 to 65 above act as the column titles.
			nencyokyuyogakuTableScrollPane = new CScrollPane(){
				private static final long serialVersionUID = -4185960136787843443L;

				/**
				 *
				 * ヘッダーを非表示にするためにオーバーライド
				 *
				 * @param view 表示
				 */
				@Override
				public void setColumnHeaderView(Component view) {}

			};
			nencyokyuyogakuTableScrollPane.setBounds(new java.awt.Rectangle(6, 85, 461, 291));
			nencyokyuyogakuTableScrollPane
			        .setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			// The vertical scrollbar is always present, so the visible width of the 4 x 111
			// columns does not shift when rows overflow.
			nencyokyuyogakuTableScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			nencyokyuyogakuTableScrollPane.setViewportView(getNencyokyuyogakuTable());
		}
		return nencyokyuyogakuTableScrollPane;
	}

	/**
	 * 給料テーブルを取得します。
	 * @return 給料テーブル
	 */
	protected CTable getNencyokyuyogakuTable() {
		if (nencyokyuyogakuTable == null) {
			nencyokyuyogakuTable = new CTable(getNencyokyuyogakuTableModel());
			// テーブル設定
			nencyokyuyogakuTable.setRequestFocusEnabled(true);
			nencyokyuyogakuTable.setOpaque(true);
			nencyokyuyogakuTable.setColumnSelectionAllowed(false);
			nencyokyuyogakuTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			nencyokyuyogakuTable.setShowGrid(true);
			nencyokyuyogakuTable.setShowHorizontalLines(true);
			nencyokyuyogakuTable.setShowVerticalLines(true);
			nencyokyuyogakuTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			// Auto-resize is off so the COLSIZE widths apply exactly and no horizontal scrollbar
			// is needed.
			nencyokyuyogakuTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);

			// モデルをセット
			nencyokyuyogakuTable.setModel(getNencyokyuyogakuTableModel());

			// カラムサイズを設定
			for (int i = 0; i < COLSIZE.length; i++) {
				// Loops over COLSIZE, so the model must have at least as many columns as COLSIZE
				// has entries, or getColumn fails.
				nencyokyuyogakuTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return nencyokyuyogakuTable;
	}

	/**
	 * 給料テーブルモデルを取得します。
	 * @return 給料テーブルモデル
	 */
	protected DefaultTableModel getNencyokyuyogakuTableModel() {
		if (nencyokyuyogakuTableModel == null) {
			nencyokyuyogakuTableModel = new DefaultTableModel();
			// Header names are empty because the header is hidden; column order must match the
			// TABEL_COL indices that the other methods use for reads and casts.
			nencyokyuyogakuTableModel.addColumn(""); // 以上
			nencyokyuyogakuTableModel.addColumn(""); // 以下
			nencyokyuyogakuTableModel.addColumn(""); // 率
			nencyokyuyogakuTableModel.addColumn(""); // 率
		}
		return nencyokyuyogakuTableModel;
	}

	/**
	 * 年調対象閾値テキストフィールドを取得します。
	 * @return 年調対象閾値テキストフィールド
	 */
	protected NumTextField getKyuyoshikiichiTextField() {
		if (kyuyoshikiichiTextField == null) {
			kyuyoshikiichiTextField = new NumTextField();
			kyuyoshikiichiTextField.setBounds(new java.awt.Rectangle(77, 389, 81, 21));
			kyuyoshikiichiTextField.setComma(true);
			// Marked as required, and below it is registered in inputCheckedComps; the table-cell
			// fields are never registered there.
			kyuyoshikiichiTextField.setInputRequired(true);
			kyuyoshikiichiTextField.setMin(MINIMUM_VALUE.SHIKIICHI.value());
			kyuyoshikiichiTextField.setMax(MAXIMUM_VALUE.SHIKIICHI.value());

			kyuyoshikiichiTextField.addFocusListener(new FocusAdapter() {
				// oldstr belongs to this one listener: it records the text when focus is gained
				// and is compared when focus is lost, so only a real change sets the flag.
				private String oldstr;

				public void focusGained(FocusEvent e) {
					NumTextField kingakuTextField = (NumTextField) e.getSource();
					//変更前の値退避
					oldstr = kingakuTextField.getText();

				}

				public void focusLost(FocusEvent e) {
					// Repaints the table before checking for a change.
					getNencyokyuyogakuTable().updateUI();

					NumTextField kingakuTextField = (NumTextField) e.getSource();
					// 変更があった場合のみ状態保持変更
					if (!oldstr.equals(kingakuTextField.getText())) {
						setEditFlg(true);
					}
				}
			});

			addInputCheckedComps(kyuyoshikiichiTextField);
		}

		return kyuyoshikiichiTextField;
	}

	/**
	 * JSytkzListをテーブルモデルにセットします。
	 */
	protected void setJSytkzList2NencyoKyuyoGakuTableModel() {
		// Records are taken in list order, so that order becomes the table's row order; records of
		// other classifications are skipped.
		for (JSytkz jsytkz : jsytkzList) {
			if (KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.valueEquals(jsytkz.getComp_id().getSyotkskn())) {
				getNencyokyuyogakuTableModel().addRow(getNewRow(jsytkz.getSyotkmin().intValue(),
						jsytkz.getSyotkmax().intValue(),
						jsytkz.getSyotkte1(),
						jsytkz.getSyotkte2()));
			} else if (KubunJkcmn.SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI.valueEquals(jsytkz.getComp_id().getSyotkskn())) {
				// If the list holds several threshold records, the last one's value remains in the
				// field.
				getKyuyoshikiichiTextField().setValue(jsytkz.getSyotkte1());
				getKyuyoshikiichiTextField().setComma(true);
			}
		}

		getNencyokyuyogakuTable().updateUI();
	}

	/**
	 * ユーザーによりデータが編集されているかどうかを取得します。<br/>
	 * なお再描画してデータを設定した際は、editedはfalseとします。
	 * @return ユーザーによりデータが編集されている場合はtrue、
	 * 編集されていない場合(再描画時のデータ設定等)はfalse。
	 */
	public boolean isEdited() {
		// True only after a user action (add, delete or a changed field) since the last
		// setJSytkzList call.
		return editFlg;
	}

	/**
	 * データの編集状態を登録します。
	 * @param editFlg データの編集状態
	 */
	protected void setEditFlg(boolean editFlg) {
		this.editFlg = editFlg;
	}

	/**
	 * 新規行生成
	 * @param syotkmin 以上初期値
	 * @param syotkmax 以下初期値
	 * @param syotkte1 率
	 * @param syotkte2 率
	 * @return 追加行
	 */
	protected Object[] getNewRow(int syotkmin, int syotkmax, Object syotkte1, Object syotkte2) {
		// 以上
		final NumTextField hreuTextField = new NumTextField();
		hreuTextField.setComma(true);
		hreuTextField.setMin(MINIMUM_VALUE.KYUYO.value());
		hreuTextField.setMax(MAXIMUM_VALUE.KYUYO.value());

		// A changed lower bound re-derives every upper-bound label, because each row's upper bound
		// depends on the next row's lower bound.
		hreuTextField.addFocusListener(new FocusAdapter() {
			private String oldstr;

			public void focusGained(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				//変更前の値退避
				oldstr = kingakuTextField.getText();

			}

			public void focusLost(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				// 変更があった場合のみ状態保持変更
				if (!oldstr.equals(kingakuTextField.getText())) {
					setEditFlg(true);
					// resetIkaText runs only when the text differs from its value at focus gain,
					// so tabbing through a field changes nothing.
					resetIkaText();
				}
				getNencyokyuyogakuTable().updateUI();
			}
		});

		// 以下
		CLabel hreuCLabel = new CLabel();
		hreuCLabel.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);

		// A min and max both of zero means "no value", so the lower bound and upper bound stay
		// blank; this covers new rows (insertRow passes 0, 0) and also a stored row whose min and
		// max are both 0.
		if (!(syotkmin == 0 && syotkmax == 0)) {
			hreuTextField.setValue(syotkmin);
			hreuTextField.setComma(true);
			// The stored upper bound is shown with grouping, so 1234567 appears as "1,234,567" in
			// a comma-grouping locale.
			hreuCLabel.setText(String.format("%,d", syotkmax));
		}

		// 率１
		NumTextField kaisaTextField = new NumTextField();
		kaisaTextField.setMin(MINIMUM_VALUE.KAISA.value());
		kaisaTextField.setMax(MAXIMUM_VALUE.KAISA.value());

		// New rows pass null here, leaving the rate fields empty.
		kaisaTextField.setValue(syotkte1);
		kaisaTextField.setComma(true);
		kaisaTextField.addFocusListener(new FocusAdapter() {
			private String oldstr;

			public void focusGained(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				//変更前の値退避
				oldstr = kingakuTextField.getText();

			}

			public void focusLost(FocusEvent e) {
				getNencyokyuyogakuTable().updateUI();
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				// 変更があった場合のみ状態保持変更
				if (!oldstr.equals(kingakuTextField.getText())) {
					setEditFlg(true);
				}
			}
		});

		// 率２
		final NumTextField kaisamincompnent = new NumTextField();
		kaisamincompnent.setMin(MINIMUM_VALUE.KAISAMIN.value());
		kaisamincompnent.setMax(MAXIMUM_VALUE.KAISAMIN.value());

		kaisamincompnent.setValue(syotkte2);
		kaisamincompnent.setComma(true);
		kaisamincompnent.addFocusListener(new FocusAdapter() {
			private String oldstr;

			public void focusGained(FocusEvent e) {
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				//変更前の値退避
				oldstr = kingakuTextField.getText();

			}

			public void focusLost(FocusEvent e) {
				getNencyokyuyogakuTable().updateUI();
				NumTextField kingakuTextField = (NumTextField) e.getSource();
				// 変更があった場合のみ状態保持変更
				if (!oldstr.equals(kingakuTextField.getText())) {
					setEditFlg(true);
				}
			}
		});

		// Element order must follow TABEL_COL, because getJSytkzList, resetIkaText and deleteRow
		// cast cells by those indices.
		return new Object[] { hreuTextField, hreuCLabel, kaisaTextField, kaisamincompnent };
	}

	/**
	 * 行挿入
	 * @param row 選択行
	 */
	protected void insertRow(int row) {
		// The blank row is inserted first, then all upper bounds are recomputed so the rows around
		// the new one stay consistent.
		getNencyokyuyogakuTableModel().insertRow(row, getNewRow(0, 0, null, null));

		resetIkaText();
		getNencyokyuyogakuTable().updateUI();
	}

	/**
	 * 以下の修正
	 */
	protected void resetIkaText() {
		// Starts at row 1 and writes each row i's lower bound minus one into row i - 1's label;
		// for example a lower bound of 1625001 in row 1 sets row 0's upper bound to "1,625,000".
		for (int i = 1; i < getNencyokyuyogakuTable().getRowCount(); i++) {
			NumTextField hreuTextField
			= (NumTextField) getNencyokyuyogakuTableModel().getValueAt(i, TABEL_COL.IJYOU.intValue());

			CLabel hreuCLabel = (CLabel) getNencyokyuyogakuTableModel().getValueAt((i - 1), TABEL_COL.IKA.intValue());
			// The label is cleared first, so a blank next lower bound leaves this row's upper
			// bound blank.
			hreuCLabel.setText("");

			if (!hreuTextField.getText().equals("")) {
				hreuCLabel.setText(String.format("%,d", Integer.valueOf(hreuTextField.getText()) - 1));
			}

		}
		// The last row has no next row, so its upper bound is always the KYUYO maximum.
		if (getNencyokyuyogakuTable().getRowCount() > 0) {
			// Formatted with the default locale's NumberFormat instead of %,d; getJSytkzList
			// strips only commas from this text before parsing.
			String strmin = NumberFormat.getNumberInstance().format(MAXIMUM_VALUE.KYUYO.value());
			((CLabel) getNencyokyuyogakuTableModel().getValueAt(
					(getNencyokyuyogakuTable().getRowCount() - 1),
					TABEL_COL.IKA.intValue())).setText(strmin);
		}

	}

	/**
	 * 行削除
	 * @param row 選択行
	 */
	protected void deleteRow(int row) {

		NumTextField hreuTextField = (NumTextField) getNencyokyuyogakuTableModel().getValueAt(row, TABEL_COL.IJYOU.intValue());
		NumTextField rt1Component = (NumTextField) getNencyokyuyogakuTableModel().getValueAt(row, TABEL_COL.KAISA.intValue());
		NumTextField rt2Component = (NumTextField) getNencyokyuyogakuTableModel().getValueAt(row, TABEL_COL.KAISAMIN.intValue());

		// A row whose three editable fields are all blank is removed without asking; otherwise the
		// user must answer Yes in the confirm dialog. The upper-bound label is not checked because
		// it is derived.
		if (hreuTextField.getText().equals("") && rt1Component.getText().equals("")
				&& rt2Component.getText().equals("")
				|| JOptionPane.showConfirmDialog(this,
						MessageManager.getMessage(getLocale(), "delete.dialog.message", new Object[0]),
						MessageManager.getMessage(getLocale(), "delete.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

			// Called with row -1 before removal; in JTable's implementation this ends any cell
			// edit in progress, so no editor stays attached to the row being removed.
			getNencyokyuyogakuTable().editCellAt(-1, 0);
			getNencyokyuyogakuTableModel().removeRow(row);

			// The upper bounds are rebuilt after removal, so the row above a deleted row takes its
			// bound from the new next row.
			resetIkaText();
			getNencyokyuyogakuTable().updateUI();
		}

	}

	/**
	 * 入力チェックの対象コンポーネントを追加します。
	 *
	 * @param component チェック対象のコンポーネント
	 */
	protected void addInputCheckedComps(JComponent component) {
		// Only kyuyoshikiichiTextField is passed here in the code shown.
		inputCheckedComps.add(component);
	}
}
