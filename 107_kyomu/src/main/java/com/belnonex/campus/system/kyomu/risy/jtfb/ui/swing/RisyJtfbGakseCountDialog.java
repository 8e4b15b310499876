/*
 * Shows, before a batch run, a table of the lectures to be processed with their enrolment counts,
 * and records whether the user went ahead. The constructor builds the layout and then loads the
 * given list into the table. Each getter creates its component on first call, so the content panel
 * pulls in the list panel, scroll pane, table and both buttons. The cancel button and closing the
 * window both set cancelFlg, while the execute button only closes the dialog. The caller reads
 * isCancelFlg afterwards to decide whether to continue.
 */
package com.belnonex.campus.system.kyomu.risy.jtfb.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbGakseCountResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**
 * 実行対象講義の履修人数を取得する画面です。
 */
public class RisyJtfbGakseCountDialog extends CDialog {

	/** serialVersionUID */
	private static final long serialVersionUID = -4963209277787458194L;

	/** コンテンツパネル */
	private CPanel contentPanel;
	/** 講義一覧パネル */
	private CPanel gakseListPanel;
	/** 講義一覧スクロールパネル */
	private CTableScrollPane gakseCountScrollPane;
	/** キャンセルボタン */
	private CButton cancelButton;
	/** 実行ボタン */
	private CButton executeButton;

	/** 講義一覧 */
	private CListTable<RisyJtfbGakseCountResponse> gakseCountTable;
	/** キャンセルフラグ */
	private boolean cancelFlg;

	/**
	 * 履修人数一覧を生成します。
	 *
	 * @param countList		履修人数一覧データクラス
	 * @param owner         親ウインドウ
	 * 
	 * @wbp.parser.constructor
	 */
	public RisyJtfbGakseCountDialog(List<RisyJtfbGakseCountResponse> countList, Frame owner) {
		super(owner);
		// The layout is built first, so the table exists before data is loaded into it.
		initialize();
		// Loads the list passed to the constructor into the table that initialize just built.
		setGakseCountList(countList);
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		// The 522x282 size leaves room for the 511x210 list panel at (2,3) and for the buttons
		// placed at y 217 below it.
		this.setSize(new Dimension(522, 282));
		this.setContentPane(getContentPanel());
		this.setTitle(MessageManager.getMessage("risyjtfb.title.countdialog", new Object[0]));
		// Closing from the title bar counts as a cancel, the same as the cancel button.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	/**
	 * コンテンツパネルを取得します。
	 *
	 * @return CPanel  コンテンツパネル
	 */
	protected CPanel getContentPanel() {
		// Created once and reused, so repeated calls do not add the child components again.
		if (contentPanel == null) {
			contentPanel = new CPanel();
			contentPanel.add(getGakseListPanel(), null);
			contentPanel.add(getCancelButton(), null);
			contentPanel.add(getExecuteButton(), null);
		}
		return contentPanel;
	}

	/**
	 * 講義一覧パネルを取得します。
	 *
	 * @return CPanel  講義一覧パネル
	 */
	protected CPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			gakseListPanel.setLocation(new Point(2, 3));
			// The panel reaches y 213 (3 + 210), which keeps it clear of the buttons at y 217.
			gakseListPanel.setSize(new Dimension(511, 210));
			gakseListPanel.add(getGakseCountScrollPane(), null);
		}
		return gakseListPanel;
	}

	/**
	 * 講義一覧スクロールパネルを取得します。
	 *
	 * @return CTableScrollPane 講義一覧スクロールパネル
	 */
	protected CTableScrollPane getGakseCountScrollPane() {
		if (gakseCountScrollPane == null) {
			gakseCountScrollPane = new CTableScrollPane();
			gakseCountScrollPane.setLocation(new Point(6, 6));
			// The 500x200 scroll pane at (6,6) fits inside the 511x210 list panel.
			gakseCountScrollPane.setSize(new Dimension(500, 200));
			gakseCountScrollPane.setViewportView(getGakseCountTable());
		}
		return gakseCountScrollPane;
	}

	/**
	 * 講義一覧にデータを設定します。
	 * 
	 * @param countList 下部一覧のデータ一覧
	 */
	protected void setGakseCountList(List<RisyJtfbGakseCountResponse> countList) {
		getGakseCountTable().setDataList(countList);
		// Column widths are adjusted after the data is set, so they can be fitted to the loaded
		// values.
		SwingUtil.adjustColumnPreferredWidths(getGakseCountTable());
	}

	/**
	 * 講義一覧を取得します。
	 *
	 * @return CListTable<RisyJtfbGakseCountResponse>  講義一覧
	 */
	protected CListTable<RisyJtfbGakseCountResponse> getGakseCountTable() {
		if (gakseCountTable == null) {
			gakseCountTable = new CListTable<RisyJtfbGakseCountResponse>();
			// 講義コード
			gakseCountTable.addItem("risyjtfb.title.kougicd", "kougicd");
			// 講義名・略名
			gakseCountTable.addItem("risyjtfb.title.rsunamR", "rsunamR");
			// 開設期間コード
			gakseCountTable.addCodeItem("risyjtfb.title.kkikancd", "kkikancd", KubunKyomu.CODE_KIKAN);
			// 履修人数
			gakseCountTable.addItem("risyjtfb.title.gaksenum",
					new DefaultPropertyOperator<RisyJtfbGakseCountResponse>("gakseCount", 4) {
					// Instead of the raw long, the count cell shows the risyjtfb.msg.gaksecount
					// message with the count passed as its argument.
					public Object convertValue(Object value, boolean editable) {
						return MessageManager.getMessage("risyjtfb.msg.gaksecount", new Object[]{value});
					}
				});
		}
		return gakseCountTable;
	}

	/**
	 * キャンセルボタンを取得します。
	 *
	 * @return CButton  キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(276, 217));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose, so a caller reading isCancelFlg after the
					// dialog closes sees true.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 実行ボタンを取得します。
	 *
	 * @return CButton  実行ボタン
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(357, 217));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Leaves cancelFlg as it is (false unless something set it), which is how the
					// caller tells a run from a cancel.
					dispose();
				}
			});
		}
		return executeButton;
	}

	/**
	 * True after the cancel button or a window close, and false after the execute button.
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}
}
