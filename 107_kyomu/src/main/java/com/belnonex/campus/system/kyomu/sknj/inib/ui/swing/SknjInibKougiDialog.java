/*
 * Shows the lectures a batch run would cover and warns about their state before the user confirms.
 * Each table row shows whether it has a creation value and an answer value, then its lecture code,
 * lecture name and timetable text. After the table is filled, adjustTargetListTableColumns sets
 * the column widths and adds red warning labels and a count label above the list. When a warning
 * is not shown, adjustPanel moves the list up into the free space. Labels are built once and
 * cached, so the count text is fixed by the first getCountLabel call.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikanBean;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBatchDialog;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariDisplayUtil;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibDisplayKougiResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 「科目グループマスタ登録・更新」処理開始ダイアログ。
 */
public class SknjInibKougiDialog extends SknjBatchDialog<SknjInibDisplayKougiResponse> {

	private static final long serialVersionUID = -2026597660157006670L;

	/** デフォルト列サイズ */
	private static final int[] COLSIZE = { 70, 70, 80, 160, 120 };

	/** 作成中表示ラベル */
	private CLabel msgSakuseiLabel;

	/** 回答中表示ラベル */
	private CLabel msgKaitouLabel;

	/** 件数表示ラベル */
	private CLabel countLabel;

	/**
	 * コンストラクタ
	 * @param kougiList 講義一覧
	 */
	public SknjInibKougiDialog(List<SknjInibDisplayKougiResponse> kougiList) {
		super(kougiList);
	}

	/**
	 * <pre>
	 * 初期化処理
	 * </pre>
	 *
	 */
	protected void initialize() {
		// Base initialization runs first because the list panel and the buttons placed below come
		// from the base class.
		super.initialize();

		this.setSize(new Dimension(522, 354));
		this.setTitle(MessageManager.getMessage("sknjinib.title.dialog", new Object[0]));

		// The list starts at y=75, leaving room above for the warning labels (y=4 and y=23) and
		// the count label (y=58); adjustPanel later moves it up when labels are absent.
		this.getTargetListPanel().setLocation(new Point(2, 75));

		this.getExecuteButton().setLocation(new Point(358, 289));
		this.getCancelButton().setLocation(new Point(275, 289));
	}


	/**
	 * <pre>
	 * 左リストテーブルの作成処理。
	 * リストテーブルの表示項目定義を行う。
	 * ・作成，回答状況を表示する。
	 * </pre>
	 *
	 * @return 作成したリストテーブル
	 */
	protected CListTable<SknjInibDisplayKougiResponse> createTargetListTable() {
		CListTable<SknjInibDisplayKougiResponse> listTable = new CListTable<SknjInibDisplayKougiResponse>();

		// カラムサイズ自動調整をしない。
		listTable.setAutoResizeColumnWidth(false);

		// 作成,回答状況
		listTable.addItem("sknjinib.title.sakusei", new DefaultPropertyOperator<SknjInibDisplayKougiResponse>("sakusei", 2) {
			// Only whether a value is present matters: null shows the not-created message, and any
			// non-null value shows the created message.
			public Object convertValue(Object value, boolean enable) {
				if (value == null) {
					return MessageManager.getMessage("sknjinib.msg.misakusei", new Object[0]);
				} else {
					return MessageManager.getMessage("sknjinib.msg.sakusei", new Object[0]);
				}
			}
		});
		// Same presence test for the answer column: null gives the not-answered message, and
		// anything else gives the answered message.
		listTable.addItem("sknjinib.title.kaitou", new DefaultPropertyOperator<SknjInibDisplayKougiResponse>("kaitou", 2) {
			public Object convertValue(Object value, boolean enable) {
				if (value == null) {
					return MessageManager.getMessage("sknjinib.msg.mikaitou", new Object[0]);
				} else {
					return MessageManager.getMessage("sknjinib.msg.kaitou", new Object[0]);
				}
			}
		});
		// 講義ＣＤ
		listTable.addItem("sknjinib.title.kougicd", "kougicd");
		// 講義名
		listTable.addItem("sknjinib.title.rsunamr", "rsunamR");

		// 時間割表示
		listTable.addItem("sknjinib.title.jikanwari", new DefaultPropertyOperator<SknjInibDisplayKougiResponse>(){
			// This column reads the whole row instead of one named property, because the timetable
			// text is built from the row's time list.
			@Override
			public Object getProperty(SknjInibDisplayKougiResponse data) {
				return createJikanwariForDisplay(data);
			}
		});
		return listTable;
	}

	/**
	 * 時間割表示用データを作成する
	 * @param response 表示対象の講義
	 * @return 時間割表示文字列
	 */
	protected String createJikanwariForDisplay(SknjInibDisplayKougiResponse response) {
		// The list is passed on as returned; ShikenJikanwariDisplayUtil turns it into the single
		// string shown in the cell.
		List<SknjKougiDetailJikanBean> sortedJikanList = response.getJikanList();
		return ShikenJikanwariDisplayUtil.createJikanwariListForDisplay(sortedJikanList);
	}


	/**
	 * <pre>
	 * 左リストテーブルのカラムサイズを調整する。
	 * 作成，回答状況に応じて警告ラベルを表示し、パネル位置を調整する。
	 * </pre>
	 */
	protected void adjustTargetListTableColumns() {
		// 初期化
		for (int i=0; i<COLSIZE.length; i++){
			// COLSIZE has five widths, one for each of the five items added in
			// createTargetListTable, so adding or removing a column means changing COLSIZE too.
			this.getTargetListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
		}

		// 作成/回答状態
		List<SknjInibDisplayKougiResponse> datatList = getTargetListTable().getDataList();

		// 表示フラグ
		boolean displaySakusei = false;
		boolean displayKaitou = false;
		for (SknjInibDisplayKougiResponse res : datatList) {
			// One matching row is enough to raise a flag. The creation warning appears if any row
			// has a creation value, and the answer warning appears if any row lacks an answer
			// value.
			if (StringUtil.notEmpty(res.getSakusei())) displaySakusei = true;
			if (StringUtil.isEmpty(res.getKaitou())) displayKaitou = true;
		}
		if (displaySakusei) {
			this.getTargetCountContentPane().add(getMsgSakuseiLabel(), null);
		}
		if (displayKaitou) {
			this.getTargetCountContentPane().add(getMsgKaitouLabel(), null);
			// With no creation warning above it, the answer label moves up into the creation
			// label's slot at y=4, so no blank line is left.
			if (!displaySakusei){
				this.getMsgKaitouLabel().setLocation(new Point(64, 4));
			}
		}

		// This is the first getCountLabel call, so the label text gets the real row count here;
		// adjustPanel's later getCountLabel(0) calls reuse this label and do not change its text.
		this.getTargetCountContentPane().add(getCountLabel(datatList.size()), null);

		// The shift matches the unused space. With both warnings shown, nothing moves. Creation
		// only moves things 32 up, putting the count label at 26. Answer only moves them 20 up,
		// putting it at 38, below the moved answer label (4+34). With neither, they move 56 up,
		// putting the count label at 2 and the list at 19.
		if (!displaySakusei || !displayKaitou) {
			if (displaySakusei) {
				adjustPanel(32);
			} else if (displayKaitou) {
				adjustPanel(20);
			} else {
				adjustPanel(56);
			}
		}
	}

	/**
	 * 処理結果件数ラベルを取得します。
	 *
	 * @param cnt 処理対象数
	 * @return 処理結果件数ラベル
	 */
	protected CLabel getCountLabel(int cnt) {
		// cnt is used only when the label is created; once the label exists, later calls return it
		// unchanged whatever count they pass.
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(8, 58));
			countLabel.setSize(new Dimension(100, 21));
			countLabel.setText(MessageManager.getMessage("sknjinib.label.count", new Object[] {String.valueOf(cnt)}));
		}
		return countLabel;
	}

	/**
	 * 「作成」表示ラベルを取得
	 *
	 * @return 「作成」表示ラベル
	 */
	protected CLabel getMsgSakuseiLabel() {
		if (msgSakuseiLabel == null) {
			msgSakuseiLabel = new CLabel();
			msgSakuseiLabel.setLocation(new Point(64, 4));
			msgSakuseiLabel.setSize(new Dimension(400, 21));
			msgSakuseiLabel.setMessage("sknjinib.label.warnmsg.sakusei");
			msgSakuseiLabel.setForeground(Color.red);
		}
		return msgSakuseiLabel;
	}

	/**
	 * 「回答中」表示ラベルを取得
	 *
	 * @return 「回答中」表示ラベル
	 */
	protected CLabel getMsgKaitouLabel() {
		if (msgKaitouLabel == null) {
			msgKaitouLabel = new CLabel();
			msgKaitouLabel.setLocation(new Point(64, 23));
			msgKaitouLabel.setSize(new Dimension(400, 34));
			msgKaitouLabel.setMessage("sknjinib.label.warnmsg.kaitou");
			msgKaitouLabel.setForeground(Color.red);
		}
		return msgKaitouLabel;
	}

	/**
	 * 件数ラベルとリストパネルを指定量だけ上へ寄せ、リストの高さを広げる。
	 *
	 * @param diff 移動量
	 */
	protected void adjustPanel(int diff) {
		// AWT getLocation and getSize return new Point and Dimension objects, so the edited values
		// take effect only through the setters below.
		Point countLabelLocation = getCountLabel(0).getLocation();
		Point scrollPaneLocation = getTargetListPanel().getLocation();
		Dimension scrollPaneSize = getTargetListPanel().getSize();
		Dimension scrollSize = getTargetScrollPanel().getSize();
		// Moving the top edges up while growing the heights by the same amount keeps the bottom
		// edges of the list panel and scroll pane where they were.
		countLabelLocation.y -= diff;
		scrollPaneLocation.y -= diff;
		scrollPaneSize.height += diff;
		scrollSize.height += diff;
		getCountLabel(0).setLocation(countLabelLocation);
		getTargetListPanel().setLocation(scrollPaneLocation);
		getTargetListPanel().setSize(scrollPaneSize);
		getTargetScrollPanel().setSize(scrollSize);
	}

}
