/*
 * Confirmation dialog that lists, for each curriculum, its name and the number of students to be
 * summarized, and lets the user either go ahead or back out. The constructor builds the component
 * tree through lazily created getters and then loads the list into the table. The execute button
 * only closes the dialog. The cancel button and the window-close event both set the cancel flag
 * before closing. The caller reads isCancelFlg after the dialog is gone; the flag starts false, so
 * a false result means execute was chosen.
 */
package com.belnonex.campus.system.kyomu.sisk.ssfb.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sisk.ssfb.bean.SiskSsfbGakseCountResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**
 * 
 * 集計対象学生数を確認するダイアログクラスです。
 * 
 */
public class SiskSsfbGakseCountDialog extends CDialog {

	

	private static final long serialVersionUID = -6573939969860693105L;

	/** キャンセルフラグ */
	private boolean cancelFlg;

	private CPanel jContentPane = null;

	private CPanel gakseListPanel = null;

	private CButton executeButton = null;

	private CButton cancelButton = null;

	private CTableScrollPane gakseCountScrollPane = null;

	private CListTable<SiskSsfbGakseCountResponse> gakseCountTable = null;

	private CLabel syukeiMessageLabel = null;

	/**
	 * コンストラクタです。
	 * 
	 */
	public SiskSsfbGakseCountDialog(List<SiskSsfbGakseCountResponse> gakseCountList,
			Frame owner) {
		super(owner);
		// Builds the components first and loads the rows afterwards, so the column-width
		// adjustment in setGakseCountList runs against a table that already holds data.
		initialize();
		setGakseCountList(gakseCountList);
	}

	/**
	 * This method initializes this
	 * 
	 */
	protected void initialize() {
		this.setSize(522, 282);
		this.setTitle(MessageManager.getMessage("siskssfb.title.gakseCount"));
		this.setContentPane(getJContentPane());
		// Closing the window from the title bar counts as a cancel, so the caller cannot take a
		// plain close for an execute.
		this.addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getJContentPane() {
		// Each get method creates its component on the first call and returns the cached instance
		// after that. This lets initialize and setGakseCountList reach the same table without
		// building it twice.
		if (jContentPane == null) {
			jContentPane = new CPanel();
			jContentPane.setSize(new Dimension(610, 410));
			jContentPane.add(getGakseListPanel(), null);
			jContentPane.add(getSyukeiMessageLabel(), null);
			jContentPane.add(getExecuteButton(), null);
			jContentPane.add(getCancelButton(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes gakseListPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			gakseListPanel.setLocation(new Point(2, 3));
			gakseListPanel.setSize(new Dimension(511, 210));
			gakseListPanel.add(getGakseCountScrollPane(), null);
		}
		return gakseListPanel;
	}

	/**
	 * This method initializes gakseCountScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected CTableScrollPane getGakseCountScrollPane() {
		if (gakseCountScrollPane == null) {
			gakseCountScrollPane = new CTableScrollPane();
			gakseCountScrollPane.setLocation(new Point(6, 6));
			gakseCountScrollPane.setSize(new Dimension(500, 200));
			gakseCountScrollPane.setViewportView(getGakseCountTable());
		}
		return gakseCountScrollPane;
	}

	/**
	 * This method initializes gakseCountTable
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<SiskSsfbGakseCountResponse> getGakseCountTable() {
		if (gakseCountTable == null) {
			gakseCountTable = new CListTable<SiskSsfbGakseCountResponse>();
			gakseCountTable.addItem("siskssfb.title.crcnamC", "crcnamC");
			// The count column reads the gakseCount property and passes it through the
			// "siskssfb.msg.gaksecount" message template. A count of 12 is shown as that template
			// with 12 filled in, not as a bare number.
			gakseCountTable.addItem("siskssfb.title.count",
					new DefaultPropertyOperator<SiskSsfbGakseCountResponse>(
							"gakseCount", 4) {

						public Object convertValue(Object value, boolean enable) {
							return MessageManager.getMessage(
									"siskssfb.msg.gaksecount", value);
						}
					});
		}
		return gakseCountTable;
	}

	/**
	 * This method initializes syukeiMessageLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel	
	 */
	protected CLabel getSyukeiMessageLabel() {
		if (syukeiMessageLabel == null) {
			syukeiMessageLabel = new CLabel();
			syukeiMessageLabel.setLocation(new Point(9, 217));
			syukeiMessageLabel.setSize(new Dimension(253, 21));
			syukeiMessageLabel.setMessage("siskssfb.msg.seiseksyukei");
			syukeiMessageLabel.setForeground(Color.RED);
		}
		return syukeiMessageLabel;
	}

	/**
	 * This method initializes executeButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(358, 217));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener() {

				// Execute only disposes the dialog and leaves cancelFlg at its initial false,
				// which the caller treats as the go-ahead.
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return executeButton;
	}

	/**
	 * This method initializes cancelButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(275, 217));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose, so it is already true by the time the caller
					// checks isCancelFlg after the dialog closes.
					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 集計対象学生数一覧をコンポーネントに反映する。
	 * 
	 * @param countList 集計対象学生数一覧
	 */
	protected void setGakseCountList(List<SiskSsfbGakseCountResponse> countList) {
		// Replaces the table's rows with the given list and then resizes the columns to fit the
		// new content.
		getGakseCountTable().setDataList(countList);
		SwingUtil.adjustColumnPreferredWidths(getGakseCountTable());
	}

	/**
	 * キャンセルフラグを返します。
	 * 
	 * @return キャンセルフラグ
	 */
	public boolean isCancelFlg() {
		// True only after the cancel button or the window-close event; execute leaves it false.
		return cancelFlg;
	}

	/**
	 * キャンセルフラグを設定します。
	 * 
	 * @param cancelFlg キャンセルフラグ
	 */
	public void setCancelFlg(boolean cancelFlg) {
		// Public, so code outside the dialog can also set or reset the flag, for example before
		// showing the same instance again.
		this.cancelFlg = cancelFlg;
	}

}
