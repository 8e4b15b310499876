/*
 * A Swing panel for editing a bracket table in which every row holds an editable lower-bound
 * amount, a derived upper-bound label and an editable rate. Cells of the DefaultTableModel are
 * component objects rather than plain values, and every accessor casts them back by column index.
 * refreshTable chains each row's upper label to the next row's lower bound and gives the last row
 * the maximum. init loads JSytkz records with amounts divided by 1000, and mappingToRequest
 * multiplies them back while building records numbered from 1. verify runs the required check,
 * then the ordering check, then the list checks, each stage only after the one before it passes.
 */
package com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class KihnSypsSyoyoOtuPanel extends AbstractKihnSypsPanel {

	private static final long	serialVersionUID	= 2286912101035613322L;

	/** テーブルの列幅 */
	private static final int[] COLSIZE				= {151, 151, 132};

	/** テーブルの列の位置 */
	private static final int COL_OVERS_FIELD = 0;
	/**
	 * Column 1 holds a CLabel, not an editable field, and getTableValueAtLabel casts on this
	 * index.
	 */
	private static final int COL_UNDER_LABEL = 1;
	/**
	 * Column 2 holds the rate NumTextField, which is set to RITU_AFTERTHEDECIMALPOINT decimal
	 * places.
	 */
	private static final int COL_ZEIRITU_FIELD = 2;

	/** 税率：少数点以下の桁数 */
	private static final int RITU_AFTERTHEDECIMALPOINT = 3;

	/** 最大金額 */
	private static final String MAXIMUM_KAZEI_VALUE = "99999";
	/** 最大税率 */
	private static final String MAXIMUM_RITU_VALUE = "999";

	/**
	 * Outer container. Besides holding the widgets, its title text is reused in validation
	 * messages by isCheckListRequire and verify.
	 */
	private CPanel		zengetukazeilistPanel;
	private CButton		createButton;
	private CButton		deleteButton;

	// ラベルフィールド作成
	private CItemLabel	zenkaikazeigakuLabel;
	private CItemLabel	ijyouLabel;
	private CItemLabel	mimanLabel;
	private CItemLabel	zeigakuLabel;

	// 前年度課税額一覧表のテーブル項目
	private CTableScrollPane	syoyoOtuKazeiGakuTableScrollPane;
	/**
	 * The cell values of this table are NumTextField and CLabel instances. Rows must therefore be
	 * built only by createTableRowAction or setSyoyoOtuKazeiGakuList, or the casts in the
	 * accessors fail.
	 */
	private CTable				syoyoOtuKazeiGakuTable;
	private DefaultTableModel	syoyoOtuKazeiGakuTableModel;

	/** 注釈ラベルフィールド */
	private CLabel noticeLabel;

	public KihnSypsSyoyoOtuPanel() {
		super();
		// Builds the whole widget tree at once through the lazy getters.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(new Dimension(924, 442));
		this.add(getZengetukazeilistPanel(), null);
	}

	/**
	 * 初期化
	 * 
	 * @return zengetukazeilistPanel
	 */
	private CPanel getZengetukazeilistPanel() {
		// createLabel must run before the adds below, because the four item labels and noticeLabel
		// are assigned only there.
		if (zengetukazeilistPanel == null) {
			// ラベル作成
			createLabel();

			zengetukazeilistPanel = new CPanel();
			zengetukazeilistPanel.setBounds(new Rectangle(9, 6, 904, 421));
			zengetukazeilistPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnsyps.zeirituhyo.title"));
			zengetukazeilistPanel.add(getCreateButton(), null);
			zengetukazeilistPanel.add(getDeleteButton(), null);
			zengetukazeilistPanel.add(zenkaikazeigakuLabel, null);
			zengetukazeilistPanel.add(ijyouLabel, null);
			zengetukazeilistPanel.add(mimanLabel, null);
			zengetukazeilistPanel.add(zeigakuLabel, null);
			zengetukazeilistPanel.add(getSyoyoOtuKazeiGakuTableScrollPane(), null);
			zengetukazeilistPanel.add(noticeLabel, null);
		}
		return zengetukazeilistPanel;
	}

	/**
	 * ラベル作成メソッド
	 */
	private void createLabel() {
		// 注釈ラベルの表示設定
		noticeLabel = new CLabel();
		noticeLabel.setBounds(new Rectangle(6, 15, 301, 21));
		noticeLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyps.notice.title"));

		// 課税率ラベルの表示設定
		zeigakuLabel = new CItemLabel();
		zeigakuLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyps.kazeiritu.title")
		        + MessageManager.getMessage(getLocale(), "percent"));
		zeigakuLabel.setLocation(new Point(308, 45));
		zeigakuLabel.setSize(new Dimension(149, 41));

		mimanLabel = new CItemLabel();
		mimanLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyps.miman.title"));
		mimanLabel.setLocation(new Point(157, 65));
		mimanLabel.setSize(new Dimension(152, 21));

		ijyouLabel = new CItemLabel();
		ijyouLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyps.ijyou.title"));
		ijyouLabel.setLocation(new Point(6, 65));
		ijyouLabel.setSize(new Dimension(152, 21));

		zenkaikazeigakuLabel = new CItemLabel();
		zenkaikazeigakuLabel.setLocation(new Point(6, 45));
		zenkaikazeigakuLabel.setSize(new Dimension(303, 21));
		zenkaikazeigakuLabel.setText(MessageManager.getMessage(getLocale(), "kihnsyps.zenkaikazeigaku.title"));
	}

	/**
	 * 追加ボタン
	 * 
	 * @return createButton
	 */
	private CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setSize(new Dimension(150, 24));
			createButton.setLocation(new Point(748, 15));
			createButton.setMessage("button.create");
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Rows are capped at the superclass maximum. A click at the limit does nothing
					// and shows no message.
					if (getTableRowCount() < AbstractKihnSypsPanel.getMaximumTableRowSize()) {
						createTableRowAction();
						// After insertion the labels are re-chained. The row above the new one
						// takes the new row's still-empty lower bound (so its label clears), and
						// the last row gets the maximum.
						refreshTable();
					}
				}
			});
		}
		return createButton;
	}

	/**
	 * 削除ボタン
	 * 
	 * @return deleteButton
	 */
	private CButton getDeleteButton() {
		if (deleteButton == null) {

			deleteButton = new CButton();
			deleteButton.setMessage("button.delete");
			deleteButton.setLocation(new Point(664, 15));
			deleteButton.setSize(new Dimension(75, 24));
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					deleteTableRowAction();
					// Re-chains the labels across the removed row.
					refreshTable();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * テーブルのスクロールペイン
	 * 
	 * @return syoyoOtuKazeiGakuTableScrollPane
	 */
	private CTableScrollPane getSyoyoOtuKazeiGakuTableScrollPane() {
		if (syoyoOtuKazeiGakuTableScrollPane == null) {
			syoyoOtuKazeiGakuTableScrollPane = new CTableScrollPane() {
				/**
				 * Serial Version UID
				 */
				private static final long	serialVersionUID	= -4841400322513545585L;

				// Left empty on purpose. When JTable installs itself in a scroll pane it calls
				// setColumnHeaderView with its header, so this override keeps the unnamed column
				// header from ever appearing.
				@Override
				public void setColumnHeaderView(Component view) {
					// 列ヘッダは表示しない
				}
			};

			syoyoOtuKazeiGakuTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			// With AUTO_RESIZE_OFF the columns total 151+151+132 = 434 pixels, which fits within
			// the 451-pixel pane beside the always-visible vertical bar.
			syoyoOtuKazeiGakuTableScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			syoyoOtuKazeiGakuTableScrollPane.setSize(new Dimension(451, 327));
			syoyoOtuKazeiGakuTableScrollPane.setLocation(new Point(6, 85));
			syoyoOtuKazeiGakuTableScrollPane.setViewportView(getSyoyoOtuKazeiGakuTable());
		}
		return syoyoOtuKazeiGakuTableScrollPane;
	}

	/**
	 * テーブルを定義
	 * 
	 * @return CTable
	 */
	private CTable getSyoyoOtuKazeiGakuTable() {
		if (syoyoOtuKazeiGakuTable == null) {
			syoyoOtuKazeiGakuTable = new CTable();
			syoyoOtuKazeiGakuTable = new CTable(getSyoyoOtuKazeiGakuTableModel());
			syoyoOtuKazeiGakuTable.setRequestFocusEnabled(true);
			syoyoOtuKazeiGakuTable.setOpaque(true);
			syoyoOtuKazeiGakuTable.setColumnSelectionAllowed(false);
			// Single selection makes getTableSelectedRow identify the one row that insertion and
			// deletion work from.
			syoyoOtuKazeiGakuTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			syoyoOtuKazeiGakuTable.setShowGrid(true);
			syoyoOtuKazeiGakuTable.setShowHorizontalLines(true);
			syoyoOtuKazeiGakuTable.setShowVerticalLines(true);
			syoyoOtuKazeiGakuTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			syoyoOtuKazeiGakuTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			syoyoOtuKazeiGakuTable.setModel(getSyoyoOtuKazeiGakuTableModel());

			// Widths are applied after setModel, because setting a model can rebuild the column
			// model from the model's columns.
			for (int i = 0; i < COLSIZE.length; i++) {
				syoyoOtuKazeiGakuTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return syoyoOtuKazeiGakuTable;
	}

	/**
	 * テーブルのデータモデルを定義
	 * 
	 * @return DefaultTableModel
	 */
	private DefaultTableModel getSyoyoOtuKazeiGakuTableModel() {
		if (syoyoOtuKazeiGakuTableModel == null) {
			// カラム
			syoyoOtuKazeiGakuTableModel = new DefaultTableModel();
			// Three unnamed columns. Their count drives getTableColumnCount and so the size of the
			// blank initial row arrays.
			syoyoOtuKazeiGakuTableModel.addColumn("");
			syoyoOtuKazeiGakuTableModel.addColumn("");
			syoyoOtuKazeiGakuTableModel.addColumn("");
		}
		return syoyoOtuKazeiGakuTableModel;
	}

	/**
	 * クリア処理
	 * 
	 * @see com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing.AbstractKihnSypsPanel#clear()
	 */
	public void clear() {
		// テーブル行初期化処理
		setSyoyoOtuKazeiGakuTableRow(getMinimumTableRowSize());

		// テーブル再表示
		refreshTable();
	}

	/**
	 * テーブル内容クリア処理
	 * 
	 */
	protected void clearTableRowZero() {
		// Empties both the model and the CTable. refreshTable on zero rows then only repaints.
		getSyoyoOtuKazeiGakuTableModel().setRowCount(0);
		getSyoyoOtuKazeiGakuTable().removeAllRows();
		refreshTable();
	}

	/**
	 * テーブルの行を登録する処理
	 * 
	 */
	protected void createTableRowAction() {

		// 行数が最低行数より少なかったら不正な処理なので終了
		if (getTableRowCount() < getMinimumTableRowSize()) {
			// Fewer rows than the minimum means the table is not set up, so no row is added.
			return;
		}

		// テーブル初期値が定義された配列
		List<Object> objectList = new ArrayList<Object>(getTableColumnCount());
		// One empty string per column, used as the initial value of the new row's components, so a
		// new row starts blank.
		for (int i = 0; i < getTableColumnCount(); i++) {
			objectList.add(i, "");
		}

		List<Object> components = new ArrayList<Object>();

		// 課税以上テキストフィールド
		NumTextField kazeiijyouTextField = new NumTextField();
		setNumTextField(kazeiijyouTextField, objectList.get(COL_OVERS_FIELD), "", "0", MAXIMUM_KAZEI_VALUE, false);
		// Losing focus on the lower bound re-runs refreshTable, so the label of the row above
		// follows the edit.
		kazeiijyouTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				refreshTable();
			}
		});
		components.add(kazeiijyouTextField);

		// 課税未満ラベル
		CLabel kazeimimanLabel = new CLabel();
		// Starts empty. refreshTable fills it from the next row, or with the maximum if this is
		// the last row.
		setLabel(kazeimimanLabel, objectList.get(COL_UNDER_LABEL), 4);
		components.add(kazeimimanLabel);

		NumTextField zeirituTextField = new NumTextField();
		zeirituTextField.setAfterTheDecimalPoint(RITU_AFTERTHEDECIMALPOINT);
		setNumTextField(zeirituTextField, objectList.get(COL_ZEIRITU_FIELD), "", "0", MAXIMUM_RITU_VALUE, false);
		components.add(zeirituTextField);

		// テーブルに行追加
		insertTableRow(components);
	}

	/**
	 * テーブル行を削除する処理
	 * 
	 */
	protected void deleteTableRowAction() {

		// 選択行取得
		int selectedRow = getTableSelectedRow();

		// 行数が最小行数以下であれば処理を終了
		if (getTableRowCount() <= getMinimumTableRowSize()) {
			// A table at or below the minimum row count cannot shrink, and the method returns
			// silently.
			return;
		}

		// 選択行が無ければ最後から削除
		if (selectedRow < 0) {
			// With nothing selected the last row is removed. With 5 rows that is index 4.
			selectedRow = getTableRowCount() - 1;
		}

		// 課税以上と税率が両方ともブランクであれば確認なしで削除を行う
		NumTextField kazeiijyouTextField = getTableValueAtNumTextField(selectedRow, COL_OVERS_FIELD);
		NumTextField zeirituTextField = getTableValueAtNumTextField(selectedRow, COL_ZEIRITU_FIELD);

		// A row with both fields blank is removed without asking. Otherwise any answer but Yes,
		// including closing the dialog, leaves the row in place.
		if (kazeiijyouTextField.getText().equals("") && zeirituTextField.getText().equals("")) {

		} else {
			// 行削除時の確認ダイヤログを表示
			if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(), "delete.dialog.message"),
			        MessageManager.getMessage(getLocale(), "delete.dialog.title"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
				return;
			}
		}

		// 行を選択している場合にセルの編集状態を解除する
		getSyoyoOtuKazeiGakuTable().editCellAt(-1, 0);

		// テーブルの行を削除
		removeTableRow(selectedRow);
	}

	/**
	 * 初期化
	 * 
	 * @see com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing.AbstractKihnSypsPanel#init(java.util.List)
	 */
	public void init(List<JSytkz> jsytkzList) {
		// The superclass call runs first, and the row list is read through getJsytkzSyoyoOtuList
		// only afterwards.
		super.init(jsytkzList);

		// マスタが存在した場合のみ処理
		if (getJsytkzSyoyoOtuList().size() < 1) {
			// With no stored rows the method returns before clearTableRowZero, so the current
			// table stays as it is.
			return;
		}

		// 1/1000して格納
		Object retObj[][] = new Object[getJsytkzSyoyoOtuList().size()][3];

		// テーブルの一旦初期化
		clearTableRowZero();

		// 画面へ設定
		for (int i = 0; i < getJsytkzSyoyoOtuList().size(); i++) {

			// Record i becomes table row i, in list order.
			JSytkz jsytkz = (JSytkz) getJsytkzSyoyoOtuList().get(i);

			// 課税以上
			if (jsytkz.getSyotkmin() != null) {
				// Stored amounts are shown in thousands with integer division, so 1234999 shows as
				// 1234. setUpdateData multiplies by 1000 again, giving 1234000, so any remainder
				// below 1000 does not survive a round trip.
				retObj[i][COL_OVERS_FIELD] = (jsytkz.getSyotkmin() / 1000);
			} else {
				retObj[i][COL_OVERS_FIELD] = null;
			}

			// 課税未満
			if (jsytkz.getSyotkmax() != null) {
				// The loaded upper bound is shown as stored until the next refreshTable, which
				// replaces it with the next row's lower bound.
				retObj[i][COL_UNDER_LABEL] = (jsytkz.getSyotkmax() / 1000);
			} else {
				retObj[i][COL_UNDER_LABEL] = null;
			}
			// 税率
			retObj[i][2] = jsytkz.getSyotkte3();
		}

		// 税率のListへ設定
		setSyoyoOtuKazeiGakuList(retObj);

	}

	/**
	 * テーブルの列数を取得する
	 * 
	 * @return int
	 */
	protected int getTableColumnCount() {
		return getSyoyoOtuKazeiGakuTableModel().getColumnCount();
	}

	/**
	 * テーブルの行数を取得する
	 * 
	 * @return int
	 */
	protected int getTableRowCount() {
		return getSyoyoOtuKazeiGakuTable().getRowCount();
	}

	/**
	 * テーブルの選択行を取得する
	 * 
	 * @return int
	 */
	protected int getTableSelectedRow() {
		return getSyoyoOtuKazeiGakuTable().getSelectedRow();
	}

	/**
	 * テーブル行の課税未満ラベル
	 * 
	 * @return
	 * @param row
	 */
	protected CLabel getTableValueAtLabel(int row) {
		// Throws ClassCastException if column 1 of the row does not hold a CLabel.
		return (CLabel) getSyoyoOtuKazeiGakuTableModel().getValueAt(row, COL_UNDER_LABEL);
	}

	/**
	 * テーブル行の数値テキストフィールドを取得する
	 * 
	 * @return NumTextField
	 * @param row
	 */
	protected NumTextField getTableValueAtNumTextField(int row, int column) {
		return (NumTextField) getSyoyoOtuKazeiGakuTableModel().getValueAt(row, column);
	}

	/**
	 * テーブルに行を新規追加する
	 * 
	 * @param setObj
	 */
	protected void insertTableRow(List<Object> setObj) {
		// The new row goes after the selected row (selection at index 2 gives a new index 3), or
		// is appended when nothing is selected.
		if (getTableSelectedRow() < 0) {
			getSyoyoOtuKazeiGakuTableModel().insertRow(getTableRowCount(), setObj.toArray());
		} else {
			getSyoyoOtuKazeiGakuTableModel().insertRow(getTableSelectedRow() + 1, setObj.toArray());
		}
	}

	/**
	 * チェック対象Listの必須チェック
	 * 
	 * @param messageViewer
	 * @return boolean
	 */
	protected boolean isCheckListRequire(final MessageViewer messageViewer) {

		// The result is only ever cleared, never returned early, so every record is checked and
		// every missing value gets its own message.
		boolean result = true;

		// Listの行数回数繰り返す
		for (int i = 0; i < getChkJsytkzMainList().size(); i++) {

			// チェック対象の主キーを格納したListを取り出し
			List<JSytkz> jsytkzList = (List<JSytkz>) getChkJsytkzMainList().get(i);

			// Messages number the outer list as i+1 and the row as j+1, both counted from 1.
			for (int j = 0; j < jsytkzList.size(); j++) {

				JSytkz jsytkz = (JSytkz) jsytkzList.get(j);

				// 課税以上の必須チェック
				if (jsytkz.getSyotkmin() == null) {

					// A record without a lower bound adds an ERROR naming the list, the panel
					// title, the row and the lower-bound caption.
					messageViewer.addMessage(MessageUtil.createMessage(
					        this,
					        MessageManager.getMessage(getLocale(), "input.required.message", //
					                new Object[] { MessageManager.getMessage(getLocale(), //
					                        "kihnsyps.target3.message", //
					                        new Object[] { //
					                                Integer.valueOf(i + 1), //
					                                        getZengetukazeilistPanel().getTitleLetter(),//
					                                        Integer.valueOf(j + 1), //
					                                        MessageManager.getMessage(getLocale(), "kihnsyps.ijyou.title") }) //
					                }), MessageLevel.ERROR));
					result &= false;
				}

				// A record without a rate gets the same kind of message, this time naming the
				// panel-title key.
				if (jsytkz.getSyotkte3() == null) {

					messageViewer.addMessage(MessageUtil.createMessage(
					        this,
					        MessageManager.getMessage(getLocale(), "input.required.message", //
					                new Object[] { MessageManager.getMessage(getLocale(), //
					                        "kihnsyps.target3.message", //
					                        new Object[] { //
					                                Integer.valueOf(i + 1), //
					                                        getZengetukazeilistPanel().getTitleLetter(),//
					                                        Integer.valueOf(j + 1), //
					                                        MessageManager.getMessage(getLocale(), "kihnsyps.zeirituhyo.title") }) //
					                }), MessageLevel.ERROR));
					result &= false;
				}
			}

		}

		return result;
	}

	/**
	 * テーブルの範囲（自分からＸまで）の範囲チェック
	 * 
	 * @param messageViewer
	 * @return boolean
	 */
	protected boolean isCheckTableFromTo(final MessageViewer messageViewer) {

		// Each row's lower bound is compared with every later row's. The first later row that is
		// smaller or equal adds a WARN and ends that inner loop, and the outer loop goes on. With
		// 0, 100, 50, only the pair (2, 3) is reported.
		boolean result = true;

		// テーブルの行／列+1分繰り返し
		for (int i = 0; i < getTableRowCount(); i++) {

			// 大小関係チェック用
			NumTextField ijyouFromTextField = getTableValueAtNumTextField(i, COL_OVERS_FIELD);
			// parseInt is reached only after isCheckTableRequire has passed in verify, so blank
			// text does not arrive here by that path.
			Integer ijyouFrom = Integer.parseInt(ijyouFromTextField.getText());

			// テーブルの行／列+1分繰り返し
			for (int j = i + 1; j < getTableRowCount(); j++) {

				// 大小関係チェック用
				NumTextField ijyouToTextField = getTableValueAtNumTextField(j, COL_OVERS_FIELD);
				Integer ijyouTo = Integer.parseInt(ijyouToTextField.getText());

				// A later row with a smaller value and a later row with an equal value get
				// different message keys.
				if (ijyouFrom.compareTo(ijyouTo) > 0) {
					messageViewer.addMessage(MessageUtil.createMessage(
					        this,
					        MessageManager
					                .getMessage(getLocale(), "kihnsyps.fromto.error.message",
					                        new Object[] { Integer.valueOf(i + 1), Integer.valueOf(j + 1) }),
					        MessageLevel.WARN));
					result &= false;
					break;
				}

				// Equal lower bounds are rejected as well, so the bounds must rise strictly down
				// the table.
				if (ijyouFrom.compareTo(ijyouTo) == 0) {
					messageViewer.addMessage(MessageUtil.createMessage(
					        this,
					        MessageManager.getMessage(getLocale(), "kihnsyps.fromto2.error.message",
					                new Object[] { Integer.valueOf(i + 1), Integer.valueOf(j + 1) }), MessageLevel.WARN));
					result &= false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * 必須チェック
	 * 
	 * @param messageViewer
	 * @return boolean
	 */
	protected boolean isCheckTableRequire(final MessageViewer messageViewer) {
		// Two passes, blank lower bounds first and then blank rates, so the messages come grouped
		// by column and are attached to the table.
		boolean result = true;

		// 各行の必須入力チェック
		for (int i = 0; i < getTableRowCount(); i++) {
			NumTextField ijyouTextField = getTableValueAtNumTextField(i, COL_OVERS_FIELD);
			if (ijyouTextField.getText().equals("")) {
				// 必須項目のチェック
				messageViewer.addMessage(MessageUtil.createMessage(getSyoyoOtuKazeiGakuTable(), MessageManager
				        .getMessage(getLocale(), "input.required.message", //
				                new Object[] { MessageManager.getMessage(getLocale(), "kihnsyps.target.message", //
				                        new Object[] { //
				                                Integer.valueOf(i + 1), //
				                                        MessageManager.getMessage(getLocale(), "kihnsyps.ijyou.title") }) //
				                }), MessageLevel.ERROR));
				result &= false;
			}
		}

		// 各行の必須入力チェック
		for (int i = 0; i < getTableRowCount(); i++) {
			NumTextField zeirituTextField = getTableValueAtNumTextField(i, COL_ZEIRITU_FIELD);
			if (zeirituTextField.getText().equals("")) {
				// 必須項目のチェック
				messageViewer.addMessage(MessageUtil.createMessage(getSyoyoOtuKazeiGakuTable(), MessageManager
				        .getMessage(getLocale(), "input.required.message", //
				                new Object[] { MessageManager.getMessage(getLocale(), "kihnsyps.target.message", //
				                        new Object[] { //
				                                Integer.valueOf(i + 1), //
				                                        MessageManager.getMessage(getLocale(), "kihnsyps.zeiritu.title") }) //
				                }), MessageLevel.ERROR));
				result &= false;
			}
		}

		return result;
	}

	/**
	 * 登録のためのDomainオブジェクトにマッピングする
	 * 
	 * @param request
	 * @param <T>
	 *            domain
	 * @return T
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// パラメータのキャスト
		List<JSytkz> jsytkzList = (List<JSytkz>) request;

		// 画面に項目が存在する場合
		if (getTableRowCount() > 0) {

			// １行目の課税以上がブランクの場合は０
			// 最終行の課税未満がブランクの場合は最大値をいれる
			setBlankListCell();

			// 更新用データの設定
			setUpdateData(jsytkzList);

		} else {
			// An empty table still yields one record, number 1, with min and max 0 and all three
			// rates null, built with the same key fields as setUpdateData.
			JSytkz jsytkz = new JSytkz();
			jsytkz.setComp_id(new JSytkzPK());
			jsytkz.getComp_id().setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOOTSU.getValue());
			jsytkz.getComp_id().setFuyosu("0");
			jsytkz.getComp_id().setSyotokno(1);
			jsytkz.getComp_id().setTeksttdy(getTeksttdy());
			jsytkz.setTekenddy(getTekenddy());
			jsytkz.setSyotkmin(0);
			jsytkz.setSyotkmax(0);
			jsytkz.setSyotkte1(null);
			jsytkz.setSyotkte2(null);
			jsytkz.setSyotkte3(null);
			jsytkzList.add(jsytkz);
		}

		// Returns the same object it was given, with records appended to it.
		return request;
	}

	/**
	 * 各行の課税未満ラベルを次行の課税以上の値で更新する
	 * 
	 */
	protected void refreshTable() {
		// Starts at 1 because row i fills the label of row i-1. Lower bounds 0, 88, 120 give
		// labels 88, 120 and then the maximum.
		for (int i = 1; i < getTableRowCount(); i++) {
			// 課税以上テキストフィールド
			NumTextField ijyouText = getTableValueAtNumTextField(i, COL_OVERS_FIELD);
			// 課税未満フィールド
			CLabel previousRowLabel = getTableValueAtLabel(i - 1);
			// クリア
			previousRowLabel.setText("");

			// 課税以上フィールドに値が存在する場合
			if (!ijyouText.getText().equals("")) {
				// A blank lower bound leaves the label above it cleared.
				setLabel(previousRowLabel, ijyouText.getText(), 4);
			}
		}

		// ラベル欄最後行は最大値入力
		if (getTableRowCount() > 0) {

			// Formatted with the default-locale NumberFormat, so it shows with grouping, for
			// example 99,999.
			String maximumText = NumberFormat.getNumberInstance().format(Integer.valueOf(MAXIMUM_KAZEI_VALUE));

			// The last row always shows the maximum, whatever its own lower bound is.
			getTableValueAtLabel(getTableRowCount() - 1).setText(maximumText);
		}

		// setText on a cell component fires no table-model event, so the table is repainted and
		// its UI refreshed by hand.
		getSyoyoOtuKazeiGakuTable().repaint();
		getSyoyoOtuKazeiGakuTable().updateUI();
	}

	/**
	 * テーブルの行を削除する
	 * 
	 * @param row
	 */
	protected void removeTableRow(int row) {
		getSyoyoOtuKazeiGakuTableModel().removeRow(row);
	}

	/**
	 * Actionをコントロールする
	 * 
	 * @param enable
	 */
	protected void setActionEnable(boolean enable) {
		// Disabling also empties the table, and enabling again does not bring the rows back.
		if (!enable) {
			clearTableRowZero();
		}

		setPanelenable(enable);

		getDeleteButton().setEnabled(enable);
		getCreateButton().setEnabled(enable);
		getSyoyoOtuKazeiGakuTable().setEnabled(enable);
	}

	/**
	 * 空欄のテーブル値をセットする
	 * 
	 */
	protected void setBlankListCell() {

		// １行目の課税以上がブランクの場合（存在する場合）
		NumTextField kazeiijyouTextField = getTableValueAtNumTextField(0, COL_OVERS_FIELD);
		// Needs at least one row. mappingToRequest calls this only when the row count is above
		// zero. A blank first lower bound becomes 0.
		if (kazeiijyouTextField.getText().equals("")) {
			kazeiijyouTextField.setText(String.valueOf(0));
		}

		// ラベル欄最後行は最大値入力
		CLabel kazeimimanLabel = getTableValueAtLabel(getTableRowCount() - 1);
		// refreshTable normally fills this already. Here a blank last label gets the unformatted
		// string 99999.
		if (kazeimimanLabel.getText().equals("")) {
			setLabel(kazeimimanLabel, String.valueOf(Integer.valueOf(MAXIMUM_KAZEI_VALUE)), 4);
		}
	}

	/**
	 * チェック対象の主キーListをセット
	 */
	public void setChkList() {
		// チェック対象の主キーを格納したList（詳細情報）
		List<List<JSytkz>> chkSyoyoOtuList = new ArrayList<List<JSytkz>>();

		// A fresh list is handed to setCheckList with this panel's kind code, and the same list is
		// then stored for isCheckListRequire and isCheckListFromTo.
		setCheckList(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOOTSU.getValue(), chkSyoyoOtuList);
		setChkJsytkzMainList(chkSyoyoOtuList);
	}

	/**
	 * 画面にListデータを設定
	 * 
	 * @param objects
	 */
	protected void setSyoyoOtuKazeiGakuList(Object[][] objects) {

		// 行数繰り返し
		for (int i = 0; i < objects.length; i++) {
			// 課税以上テキストフィールド
			NumTextField kazeiijyouTextField = new NumTextField();
			// The value may be null, either from a blank row made by setSyoyoOtuKazeiGakuTableRow
			// or from a missing amount in init.
			setNumTextField(kazeiijyouTextField, objects[i][0], "", "0", MAXIMUM_KAZEI_VALUE, true);
			// Gives loaded rows the same focus listener as rows added by the create button.
			kazeiijyouTextField.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					refreshTable();
				}
			});

			// 課税未満ラベル
			CLabel kazeimimanLabel = new CLabel();
			setLabel(kazeimimanLabel, objects[i][1], 4);

			// 税率テキストフィールド
			NumTextField zeirituTextField = new NumTextField();
			zeirituTextField.setAfterTheDecimalPoint(RITU_AFTERTHEDECIMALPOINT);
			setNumTextField(zeirituTextField, objects[i][2], "", "0", MAXIMUM_RITU_VALUE, true);

			// 各カラムにセットする値をそれぞれ設定
			getSyoyoOtuKazeiGakuTableModel().addRow(new Object[] { kazeiijyouTextField, kazeimimanLabel, zeirituTextField });

		}
	}

	/**
	 * テーブルの行初期化
	 * 
	 * @param row
	 */
	protected void setSyoyoOtuKazeiGakuTableRow(int row) {
		// If the model already has at least row rows it is emptied. Either way, exactly one blank
		// row is then appended.
		if ((getSyoyoOtuKazeiGakuTableModel().getRowCount() >= row)
		        || (getSyoyoOtuKazeiGakuTableModel().getRowCount() < row)) {
			// 行数が指定行数以上であれば全行削除
			if (getSyoyoOtuKazeiGakuTableModel().getRowCount() >= row) {
				getSyoyoOtuKazeiGakuTableModel().setRowCount(0);
			}

			// An all-null row, so each component starts empty.
			Object obj[][] = new Object[1][getTableColumnCount()];
			// 一行追加してリスト初期化
			setSyoyoOtuKazeiGakuList(obj);
		}
	}

	/**
	 * マスタ更新用各行のデータセットを行う
	 * 
	 * @param jsytkzList
	 */
	protected void setUpdateData(List<JSytkz> jsytkzList) {
		// One record per row, numbered i+1, in table order.
		for (int i = 0; i < getTableRowCount(); i++) {

			// テーブルフィールド
			NumTextField kazeiijyouTextField = getTableValueAtNumTextField(i, COL_OVERS_FIELD);
			CLabel kazeimimanLabel = getTableValueAtLabel(i);
			NumTextField zeirituTextField = getTableValueAtNumTextField(i, COL_ZEIRITU_FIELD);

			JSytkz jsytkz = new JSytkz();
			jsytkz.setComp_id(new JSytkzPK());
			jsytkz.getComp_id().setSyotkskn(KubunJkcmn.SYOTOKUZEISETTEI_SYOYOOTSU.getValue());
			jsytkz.getComp_id().setFuyosu("0");
			jsytkz.getComp_id().setSyotokno(i + 1);
			jsytkz.getComp_id().setTeksttdy(getTeksttdy());
			jsytkz.setTekenddy(getTekenddy());

			// 課税以上は「,」解除
			Integer syotkmin = convertReleaseComma(kazeiijyouTextField.getText());
			if (syotkmin != null) {
				syotkmin = syotkmin * 1000;
			}
			jsytkz.setSyotkmin(syotkmin);

			// 課税未満
			// カンマ除去
			Integer syotkmax = convertReleaseComma(kazeimimanLabel.getText());
			if (syotkmax != null) {
				syotkmax = syotkmax * 1000;
			}
			jsytkz.setSyotkmax(syotkmax);

			// 税率は「,」解除
			jsytkz.setSyotkte3(convertReleaseComma(zeirituTextField));

			jsytkzList.add(jsytkz);
		}
	}

	/**
	 * バリデート
	 * 
	 * @param messageViewer
	 * @return boolean
	 */
	public boolean verify(MessageViewer messageViewer) {
		// A locked panel returns true without running any check.
		boolean result = true;

		// パネルの入力ロックがされていたらバリデート処理を行わない
		if (isPanelenable()) {
			// 必須チェック
			result &= isCheckTableRequire(messageViewer);

			// The ordering check runs only after the required check passes, because it parses
			// every lower-bound text.
			if (result) {
				// 範囲チェック
				result &= isCheckTableFromTo(messageViewer);

				// The two list checks are not short-circuited, so messages from both appear
				// together.
				if (result) {
					// チェック対象Listの必須チェック
					result &= isCheckListRequire(messageViewer);
					// リレーションチェック
					result &= isCheckListFromTo(messageViewer, getChkJsytkzMainList(), this, getZengetukazeilistPanel()
					        .getTitleLetter());
				}
			}
		}

		return result;
	}

	/**
	 * 参照表示への切り替え
	 * 
	 * @see com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing.AbstractKihnSypsPanel#changeDisplayReference()
	 */
	protected void changeDisplayReference() {
		// After the superclass switch, the add and delete buttons are hidden and the scroll pane
		// stays enabled, so the rows can still be scrolled.
		super.changeDisplayReference();

		// 追加・削除ボタンを非表示
		SwingUtil.setVisibleToComponents(false, getCreateButton(), getDeleteButton());
		// テーブルのスクロールペインは有効のまま
		SwingUtil.setEnabledToComponents(true, getSyoyoOtuKazeiGakuTableScrollPane());

	}

	/**
	 * タブの有効状態を設定する
	 * 
	 * @see com.belnonex.campus.system.jkcmn.kihn.syps.ui.swing.AbstractKihnSypsPanel#setTabEnabled(boolean)
	 */
	public void setTabEnabled(boolean tabEnabled) {
		// The table's enabled state follows the tab.
		super.setTabEnabled(tabEnabled);

		// テーブルの有効状態も合わせる
		getSyoyoOtuKazeiGakuTable().setEnabled(tabEnabled);
	}

}
