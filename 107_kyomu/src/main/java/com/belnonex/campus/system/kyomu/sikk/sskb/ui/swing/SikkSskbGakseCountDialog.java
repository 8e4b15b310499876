/*
 * Modal confirmation dialog that lists each gakskkcd code with its count, one row per
 * SikkSskbGakseCountResponse, and reports through cancelFlg whether the user chose to go on. The
 * caller builds it with the list, makes it modal, shows it, and reads isCancelFlg once setVisible
 * returns. The execute button only disposes, while cancel and the close box set the flag true
 * first. Components are created lazily by getters that build each one on first call and return the
 * cached instance afterwards.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sikk.sskb.bean.SikkSskbGakseCountResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**
 * 教員免許向け教員免許状単位修得学生件数表示用ダイアログ
 * 
 */
public class SikkSskbGakseCountDialog extends CDialog {
	private static final long serialVersionUID = 937658641244864806L;

	/**
	 * Preferred widths for table columns 0 and 1, in that order; initGakseCountTable indexes
	 * columns by this array, so it must have no more entries than the table has columns, and
	 * getGakseCountTable adds two.
	 */
	private static final int[] COLSIZE = { 300, 40 };
	/**
	 * コンテンツパネル
	 */
	private CPanel jContentPane = null;
	/**
	 * Starts false and, within this class, is set true only by cancel or window closing, so false
	 * after the dialog closes means the execute button was pressed.
	 */
	private boolean cancelFlg = false;
	/**
	 * 実行ボタン
	 */
	private CButton executeButton = null;
	/**
	 * キャンセルボタン
	 */
	private CButton cancelButton = null;

	/**
	 * 学生件数一覧パネル
	 */
	private CPanel gakseListPanel = null;
	/**
	 * スクロール
	 */
	private CTableScrollPane gakseCountScrollPane = null;
	/**
	 * テーブル
	 */
	private CListTable<SikkSskbGakseCountResponse> gakseCountTable = null;

	/**
	 * This is the default constructor
	 */
	public SikkSskbGakseCountDialog() {
		super();
		initialize();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param countList
	 * @param owner
	 */
	public SikkSskbGakseCountDialog(List<SikkSskbGakseCountResponse> countList,
			Frame owner) {
		super(owner);
		// initialize builds the table through the lazy getter chain before the list is handed to
		// it.
		initialize();
		// 件数テーブルにリストを設定
		getGakseCountTable().setDataList(countList);
	}

	protected void initialize() {
		this.setSize(522, 282);
		this.setTitle(MessageManager.getMessage("sikksskb.title.number"));
		this.setContentPane(getJContentPane());
		// Closing the window counts as cancelling, so the caller does not start the batch.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return CPanel
	 */
	protected CPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new CPanel();
			jContentPane.setSize(new Dimension(610, 410));
			jContentPane.add(getGakseListPanel(), null);
			jContentPane.add(getExecuteButton(), null);
			jContentPane.add(getCancelButton(), null);

		}
		return jContentPane;
	}

	protected CPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			gakseListPanel.setLocation(new Point(2, 3));
			gakseListPanel.setSize(new Dimension(511, 210));
			gakseListPanel.add(getGakseCountScrollPane(), null);
		}
		return gakseListPanel;
	}

	protected CTableScrollPane getGakseCountScrollPane() {
		if (gakseCountScrollPane == null) {
			gakseCountScrollPane = new CTableScrollPane();
			gakseCountScrollPane.setLocation(new Point(6, 6));
			gakseCountScrollPane.setSize(new Dimension(500, 200));
			gakseCountScrollPane.setViewportView(getGakseCountTable());
		}
		return gakseCountScrollPane;
	}

	protected CListTable<SikkSskbGakseCountResponse> getGakseCountTable() {
		if (gakseCountTable == null) {
			gakseCountTable = new CListTable();
			this.gakseCountTable.addCodeItem("sikkCount.label.shikakcd",
					"gakskkcd", KubunCommon.CODE_GAKUNAISHIKAKU);
			// The count column renders each value through the message key sikkCount.label.count
			// with the count as its argument; the enable flag is not consulted.
			gakseCountTable.addItem("sikkCount.label.hansyori",
					new DefaultPropertyOperator<SikkSskbGakseCountResponse>(
							"count", 4) {
						@Override
						public Object convertValue(Object value, boolean enable) {
							return MessageManager.getMessage(
									"sikkCount.label.count", value);
						}
					});
		}
		// Runs outside the null check, so column widths are reapplied on every call to this
		// getter, including the constructor's call that sets the data list.
		initGakseCountTable();
		return gakseCountTable;
	}

	protected void initGakseCountTable() {
		for (int i = 0; i < COLSIZE.length; i++) {
			gakseCountTable.getColumnModel().getColumn(i)
					.setPreferredWidth(COLSIZE[i]);
		}
	}

	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(358, 217));
			executeButton
					.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.EXECUTE);
			// Disposes without touching cancelFlg, leaving it false so the caller proceeds.
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return executeButton;
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(275, 217));
			cancelButton
					.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose so it is already true when the caller's modal
					// setVisible call returns.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * @return cancelFlg
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * @param cancelFlg
	 *            セットする cancelFlg
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
}
