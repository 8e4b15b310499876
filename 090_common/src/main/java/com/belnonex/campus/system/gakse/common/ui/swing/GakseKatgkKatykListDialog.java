/*
 * Lists the position records (Katyk) of one Katgk in a table and lets the user add, open or delete
 * them through GakseKatgkNewKatykDialog. The constructor copies the Katgk's positions into a
 * working list, stores the Katgk, and calls mappingFromResponse. That method fills the group name
 * label from the Katgk and shows the sorted list in the table. Additions and deletions change only
 * the table and the working list. The close button copies the working list back into the Katgk's
 * katyks, while closing from the title bar only sets cancelFlg. In reference display the button
 * for adding a new record is hidden.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinDialog;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 課外団体役職一覧ダイアログ
 *
 */
public class GakseKatgkKatykListDialog extends AbstractKojinDialog
		implements
		CListSelectedListener,
		RequestMapper,
		ResponseMapper {

	private static final long serialVersionUID = -6067123014658651112L;
	private static final int REFFER_COL_COLUMN = 0;
	/**
	 * Preferred widths for the four columns, in the order getKatykListTable adds them: select
	 * button, start date, end date and position code.
	 */
	private static final int[] KATGK_COL_SIZE = { 22, 80, 80, 500 };
	private CPanel baseContentPane;
	private JSplitPane bodySplitPane;
	private CPanel katykListContentPanel;
	private CItemLabel katnamItemLabel;
	private CLabel katnamLabel;
	private CTableScrollPane katykListScrollPane;
	private CListTable<Katyk> katykListTable;
	/**
	 * Working list shown in the table. dispKatyk sorts it and hands it to the table, and
	 * mappingToRequest copies it into the Katgk.
	 */
	private List<Katyk> katykList = new ArrayList<Katyk>();
	private CButton newKatykButton;
	private CButton cloaseButton;
	private MessagePanel messagePanel;
	/**
	 * Set to true only when the window is closed from the title bar. The close button leaves it
	 * false.
	 */
	private boolean cancelFlg; // キャンセルフラグ

	private Integer gakseId; // 学生WID

	private Katgk katgk; // 課外活動情報

	/**
	 * コンストラクタ
	 * @param data 課外活動情報
	 * @param owner フレーム
	 */
	public GakseKatgkKatykListDialog(Katgk data, Frame owner) {
		super(owner);
		this.initialize();
		// Copying into a new list gives a sortable working list that is separate from the Katgk's
		// own collection. A null collection yields an empty list.
		List<Katyk> list = new ArrayList<Katyk>();
		if (data.getKatyks() != null) {
			list.addAll(data.getKatyks());
		}
		// The Katgk must be stored before mappingFromResponse runs, because that method reads the
		// name from it rather than from its argument.
		this.setKatgk(data);
		this.setKatykList(list);
		// The argument is ignored. Mapping reads only the stored Katgk and the working list.
		this.mappingFromResponse(null);
	}

	/**
	 * 初期化処理
	 *
	 */
	protected void initialize() {
		this.setSize(new Dimension(596, 351));
		this.setResizable(false);
		this.setPreferredSize(new Dimension(7, 26));
		this.setMinimumSize(new Dimension(7, 26));
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage(this.getLocale(),
				"gksegksu.title.katyklist"));
		this.setContentPane(this.getBaseContentPane());
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing from the title bar skips mappingToRequest, so the Katgk keeps its
				// original positions, and records the cancellation.
				setCancelFlg(true);
			}
		});
	}

	/**
	 * ベースパネルを取得します。
	 * @return パネル
	 */
	protected CPanel getBaseContentPane() {
		if (this.baseContentPane == null) {
			this.baseContentPane = new CPanel();
			this.baseContentPane.add(this.getBodySplitPane(), null);
		}
		return this.baseContentPane;
	}

	/**
	 * メインコンテンツのベースとなる分割コンポーネントを取得します。
	 * @return 分割コンポーネント
	 */
	protected JSplitPane getBodySplitPane() {
		if (this.bodySplitPane == null) {
			this.bodySplitPane = new JSplitPane();
			this.bodySplitPane.setDividerSize(4);
			// The content panel takes the top 247 of the pane's 321 pixels, and the message panel
			// takes the rest below the 4-pixel divider.
			this.bodySplitPane.setDividerLocation(247);
			this.bodySplitPane.setSize(new Dimension(592, 321));
			this.bodySplitPane.setEnabled(false);
			this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.bodySplitPane.setTopComponent(this.getKatykListContentPanel());
			this.bodySplitPane.setBottomComponent(this.getMessagePanel());
		}
		return this.bodySplitPane;
	}

	/**
	 * 課外団体役職一覧内容を取得します。
	 * @return パネル
	 */
	protected CPanel getKatykListContentPanel() {
		if (this.katykListContentPanel == null) {
			this.katykListContentPanel = new CPanel();
			this.katykListContentPanel.add(this.getKatnamItemLabel(), null);
			this.katykListContentPanel.add(this.getKatnamLabel(), null);
			this.katykListContentPanel.add(this.getNewKatykButton(), null);
			this.katykListContentPanel.add(this
					.getKatykListScrollPane(), null);
			this.katykListContentPanel.add(this.getCloaseButton(), null);
		}
		return this.katykListContentPanel;
	}

	/**
	 * 課外団体名ラベルを取得します。
	 * @return アイテムラベル
	 */
	protected CItemLabel getKatnamItemLabel() {
		if (this.katnamItemLabel == null) {
			this.katnamItemLabel = new CItemLabel();
			this.katnamItemLabel.setLocation(new Point(9, 9));
			this.katnamItemLabel.setSize(new Dimension(111, 21));
			this.katnamItemLabel.setMessage("gksegksu.ilabel.katnam");
		}
		return this.katnamItemLabel;
	}

	/**
	 * 課外団体名フィールドを取得します。
	 * @return ラベル
	 */
	protected CLabel getKatnamLabel() {
		if (this.katnamLabel == null) {
			this.katnamLabel = new CLabel();
			this.katnamLabel.setLocation(new Point(126, 9));
			this.katnamLabel.setSize(new Dimension(250, 21));
			// The text comes from the property path katdn.katnamR of the object passed to
			// SwingUtil.mappingComponentsFromResponse.
			this.katnamLabel.setMappingFromPropertyName("katdn.katnamR");
		}
		return this.katnamLabel;
	}

	/**
	 * 「新規課外団体役職登録」ボタンを取得します。
	 * @return ボタン
	 */
	protected CButton getNewKatykButton() {
		if (this.newKatykButton == null) {
			this.newKatykButton = new CButton();
			this.newKatykButton.setLocation(new Point(430, 9));
			this.newKatykButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			this.newKatykButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Passing null makes viewNewKatykDialog open the sub-dialog in create mode.
					viewNewKatykDialog(null);
				}
			});
		}
		return this.newKatykButton;
	}

	/**
	 * 課外団体役職登録ダイアログを表示します。
	 * @param katyk 課外団体役職情報（新規の場合はnull）
	 */
	protected void viewNewKatykDialog(Katyk katyk) {
		Frame parent = SwingUtil.getParentFrame(this);
		GakseKatgkNewKatykDialog dialog = null;
		// A null record means create mode. An existing record is opened with this dialog's
		// display-enabled state, so a reference-only list also opens its records for reference.
		if (katyk == null) {
			dialog = new GakseKatgkNewKatykDialog(this.getKatgk(), parent);
		} else {
			dialog = new GakseKatgkNewKatykDialog(this.getKatgk(), katyk, parent);
			dialog.setDisplayEnabled(this.isDisplayEnabled());
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Because the dialog is modal, setVisible blocks until it closes, so the flags read below
		// reflect the user's final choice.
		dialog.setModal(true);
		dialog.setVisible(true);
		// A cancelled sub-dialog changes nothing. An existing record that was not deleted is not
		// added again; the list is only sorted and shown again.
		if (!dialog.isCancelFlg()) {
			if (katyk != null && dialog.isDeleteFlg()) {
				this.getKatykListTable().removeData(katyk);
			} else if (katyk == null) {
				Katyk data = dialog.getKatyk();
				// The new record takes over the key properties of the Katgk's own key. It is then
				// given a sequence number one higher than any already in the working list.
				PropertyUtil.copyProperty(data.getComp_id(),
						this.getKatgk().getComp_id());
				data.getComp_id().setYakrrkno(this.getNextYakrrkno());
				this.getKatykListTable().addData(dialog.getKatyk());
			}
			this.dispKatyk();
		}
	}

	/**
	 * 課外団体役職一覧テーブルスクロールペインを取得します。
	 * @return テーブルスクロールペイン
	 */
	protected CTableScrollPane getKatykListScrollPane() {
		if (this.katykListScrollPane == null) {
			this.katykListScrollPane = new CTableScrollPane();
			this.katykListScrollPane.setLocation(new Point(9, 39));
			this.katykListScrollPane.setSize(new Dimension(571, 168));
			this.katykListScrollPane.setViewportView(this
					.getKatykListTable());
		}
		return this.katykListScrollPane;
	}

	/**
	 * 課外団体役職一覧テーブルを取得します。
	 * @return テーブル
	 */
	protected CListTable<Katyk> getKatykListTable() {
		if (this.katykListTable == null) {
			this.katykListTable = new CListTable<Katyk>();
			this.katykListTable.setSize(new Dimension(571, 168));
			this.katykListTable.setEnabled(true);
			this.katykListTable.setOpaque(true);
			this.katykListTable.setRequestFocusEnabled(true);
			this.katykListTable.setColumnSelectionAllowed(false);
			this.katykListTable.setShowGrid(true);
			this.katykListTable.setShowHorizontalLines(true);
			this.katykListTable.setShowVerticalLines(true);
			this.katykListTable.setCellSelectionEnabled(false);
			this.katykListTable.setRowSelectionAllowed(true);
			this.katykListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			this.katykListTable.setAutoResizeColumnWidth(false);

			// 列の設定
			this.katykListTable.addSelectButton("", "select",
					new CListSelectedListener[] { this });
			this.katykListTable.addDateItem(MessageManager.getMessage(this
					.getLocale(), "gksegksu.ilabel.kaisiDy"), "kaisiDy",
					DateUtil.EraType.CHRISTIAN_ERA);
			this.katykListTable.addDateItem(MessageManager.getMessage(this
					.getLocale(), "gksegksu.ilabel.syuryDy"), "syuryDy",
					DateUtil.EraType.CHRISTIAN_ERA);
			this.katykListTable.addCodeItem(MessageManager.getMessage(this
					.getLocale(), "gksegksu.ilabel.katyakcd"),
					"comp_id.katyakcd",
					KubunGakse.CODE_KAGAIYAKUSYOKU);
			// Double-clicking a row calls selected as well, in the same way as the select button.
			this.katykListTable.addListDClickListener(GakseKatgkKatykListDialog.this);
			// Column 0 holds the select button, so sorting on it is disabled.
			this.katykListTable.setDisableSortColumn(0);
			// initTable sets preferred widths for columns 0 to 3, so it must run after all four
			// columns above have been added.
			initTable();
		}
		return this.katykListTable;
	}

	/**
	 * テーブルを初期化します。
	 */
	protected void initTable() {
		katykListTable.clear();
		katykListTable.setDataList(null);
		for (int i = 0; i < KATGK_COL_SIZE.length; i++) {
			katykListTable
					.getColumnModel()
					.getColumn(i)
					.setPreferredWidth(KATGK_COL_SIZE[i]);
		}
	}

	/**
	 * 「閉じる」ボタンを取得します。
	 * @return ボタン
	 */
	protected CButton getCloaseButton() {
		if (this.cloaseButton == null) {
			this.cloaseButton = new CButton();
			this.cloaseButton.setLocation(new Point(9, 216));
			this.cloaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			this.cloaseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Writes the working list back into the Katgk before the window is disposed.
					// This is the only path that updates the Katgk.
					mappingToRequest(null);
					dispose();
				}
			});
		}
		return this.cloaseButton;
	}

	/**
	 * メッセージパネルを取得します。
	 * @return パネル
	 */
	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
			this.setMessageViewer(this.messagePanel);
		}
		return this.messagePanel;
	}

	public <T> T mappingToRequest(T req) {
		// Replaces the Katgk's collection with a new set. Entries that are equal to each other
		// collapse into one, and the sorted order is not kept.
		this.getKatgk().setKatyks(new HashSet<Katyk>(this.getKatykList()));
		return req;
	}

	public <T> T mappingFromResponse(T res) {
		SwingUtil.mappingComponentsFromResponse(this.getKatgk(),
				new Component[] { this.getKatnamLabel() });
		dispKatyk();
		return res;
	}

	public void selected(CListSelectedEvent e) {
		// The event source is the Katyk of the chosen row, which is opened in the sub-dialog.
		this.viewNewKatykDialog((Katyk) e.getSource());
	}

	protected void dispKatyk() {
		// Sorting before setDataList keeps the table in the comparator's order after every
		// addition or deletion.
		sortKatykList();
		this.getKatykListTable().setDataList(this.getKatykList());
	}

	protected void sortKatykList() {
		// For example, two records with the same start date and position codes "01" and "02" list
		// "01" first. Two records with the same code and sequence numbers 2 and 1 list 2 first.
		Collections.sort(this.getKatykList(), new Comparator<Katyk>() {
			public int compare(Katyk o1, Katyk o2) {
				// 開始日の新しい順でソート（未設定はEpochTime）
				Date kaisiDy1 = (Date) ValueUtil.convertWhenNull(o1
						.getKaisiDy(), new Date(0));
				Date kaisiDy2 = (Date) ValueUtil.convertWhenNull(o2
						.getKaisiDy(), new Date(0));
				if (DateUtil.adjustDate(kaisiDy2).compareTo(
						DateUtil.adjustDate(kaisiDy1)) != 0) {
					return DateUtil.adjustDate(kaisiDy2).compareTo(
							DateUtil.adjustDate(kaisiDy1));
				}
				// 次に役職コードでソート
				String katyakcd1 = o1.getComp_id()
						.getKatyakcd();
				String katyakcd2 = o2.getComp_id()
						.getKatyakcd();
				if (katyakcd1.compareTo(katyakcd2) != 0) {
					return katyakcd1.compareTo(katyakcd2);
				}
				// 次に連番で大きい順
				Integer yakrrkno1 = o1.getComp_id().getYakrrkno();
				Integer yakrrkno2 = o2.getComp_id().getYakrrkno();
				// Reversed arguments give descending order, so the higher sequence number comes
				// first.
				return yakrrkno2.compareTo(yakrrkno1);
			}
		});
	}

	/**
	 * 課外団体役職一覧を取得します。
	 * @return 課外団体役職一覧
	 */
	protected List<Katyk> getKatykList() {
		return this.katykList;
	}

	/**
	 * 課外団体役職一覧を設定します。
	 * @param katykList 課外団体役職一覧
	 */
	protected void setKatykList(List<Katyk> katykList) {
		this.katykList = katykList;
		// The list is sorted as soon as it is set, so the table shows sorted rows even before
		// dispKatyk runs.
		this.sortKatykList();
	}

	/**
	 * 学生WIDを取得します。
	 * @return 学生WID
	 */
	public Integer getGakseId() {
		return this.gakseId;
	}

	/**
	 * 学生WIDを設定します。
	 * @param gakseId 学生WID
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * キャンセルフラグを取得します。
	 * @return キャンセルフラグ
	 */
	public boolean isCancelFlg() {
		return this.cancelFlg;
	}

	/**
	 * キャンセルフラグを設定します。
	 * @param cancelFlg キャンセルフラグ
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 課外活動情報を取得します。
	 * @return 課外活動情報
	 */
	public Katgk getKatgk() {
		return this.katgk;
	}

	/**
	 * 課外活動情報を設定します。
	 * @param katgk 課外活動情報
	 */
	public void setKatgk(Katgk katgk) {
		this.katgk = katgk;
	}

	/**
	 * 次の連番（既存の最大値＋1）を取得します。
	 * @return 連番
	 */
	protected Integer getNextYakrrkno() {
		// Starting at 0 means an empty list yields 1. Existing numbers 1, 2 and 5 yield 6, because
		// gaps are not reused.
		int next = 0;
		List<Katyk> list = this.getKatykList();
		for (Katyk rec : list) {
			next = Math.max(next, rec.getComp_id().getYakrrkno().intValue());
		}
		return next + 1;
	}

	/**
	 * 参考表示のときのコンポーネントを非表示にします。
	 */
	@Override
	protected void changeDisplayReference() {
		// Only the button for adding a new record is hidden. Rows can still be opened, and they
		// open with this dialog's display-enabled state.
		SwingUtil.setVisibleToComponents(false, new Component[] {
				this.getNewKatykButton() });
	}

}
