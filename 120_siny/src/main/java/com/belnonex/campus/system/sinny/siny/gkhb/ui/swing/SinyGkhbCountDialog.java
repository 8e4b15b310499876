/*
 * Shows per-affiliation record counts in a one-table dialog and records whether the user backed
 * out. The getters build each component on first call and return the same instance afterwards, and
 * initialize wires them into the content pane. The cancel button and closing the window both set
 * cancelFlg before the dialog closes, while the execute button only closes it. The flag read
 * through isCancelFlg is therefore the dialog's only result.
 */
package com.belnonex.campus.system.sinny.siny.gkhb.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.sinny.siny.gkhb.bean.SinyGkhbCountResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

public class SinyGkhbCountDialog extends CDialog {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5451033022007549641L;

	/**
	 * Starts false and is only ever set to true here, so false after closing means execute was
	 * pressed.
	 */
	private boolean cancelFlg;

	private CPanel contentPanel;

	private CPanel gakseListPanel;

	private CTableScrollPane gakseCountScrollPane;

	private CListTable<SinyGkhbCountResponse> gakseCountTable;

	private CButton executeButton;

	private CButton cancelButton;

	/**
	 * コンストラクタ.
	 */
	public SinyGkhbCountDialog() {
		// The table stays empty until setGakseCountList is called.
		initialize();
	}

	public SinyGkhbCountDialog(List<SinyGkhbCountResponse> countList) {
		initialize();
		setGakseCountList(countList);
	}

	public SinyGkhbCountDialog(List<SinyGkhbCountResponse> countList, Frame owner) {
		// The owner goes to the superclass before initialize so the components are built on an
		// owned dialog.
		super(owner);
		initialize();
		setGakseCountList(countList);
	}

	protected void initialize() {
		// The fixed size fits the absolutely placed children: the list panel spans 511x210 from
		// (2,3), and the buttons sit at y 217 below it.
		setSize(new Dimension(522, 282));
		setTitle(MessageManager.getMessage("sinygkhb.title.number"));
		setContentPane(getContentPanel());
		// Closing through the window frame is treated exactly like the cancel button.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	protected CPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new CPanel();
			contentPanel.add(getGakseListPanel(), null);
			contentPanel.add(getCancelButton(), null);
			contentPanel.add(getExecuteButton(), null);
		}
		return contentPanel;
	}

	protected CPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			gakseListPanel.setSize(new Dimension(511, 210));
			gakseListPanel.setLocation(new Point(2, 3));
			gakseListPanel.add(getGakseCountScrollPane(), null);
		}
		return gakseListPanel;
	}

	protected CTableScrollPane getGakseCountScrollPane() {
		if (gakseCountScrollPane == null) {
			gakseCountScrollPane = new CTableScrollPane();
			// Placed at (6,6), a 500x200 pane ends at 506x206 inside the 511x210 panel, leaving a
			// 5-pixel margin on the right and 4 at the bottom.
			gakseCountScrollPane.setSize(new Dimension(500, 200));
			gakseCountScrollPane.setLocation(new Point(6, 6));
			gakseCountScrollPane.setViewportView(getGakseCountTable());
		}
		return gakseCountScrollPane;
	}

	protected CListTable<SinyGkhbCountResponse> getGakseCountTable() {
		if (gakseCountTable == null) {
			gakseCountTable = new CListTable<SinyGkhbCountResponse>();
			// The column reads the row through the property name "szknamC", so renaming the getter
			// breaks this column without a compile error.
			gakseCountTable.addItem("sinygkhb.list.syozk", "szknamC");
			gakseCountTable.addItem("sinygkhb.list.count", new DefaultPropertyOperator<SinyGkhbCountResponse>("count",
					4) {
				@Override
				public Object convertValue(Object value, boolean isSelected) {
					// Displays the count through the "sinygkhb.msg.gaksecount" message, with the
					// raw value as its argument, instead of the bare number.
					return MessageManager.getMessage("sinygkhb.msg.gaksecount", value);
				}
			});
		}
		return gakseCountTable;
	}

	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(358, 217));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Closes without touching cancelFlg, which keeps it false.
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
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The flag is set before dispose so that code reading it once the dialog has
					// closed sees true.
					setCancelFlg(true);
					dispose();
				}
			});

		}
		return cancelButton;
	}

	protected void setGakseCountList(List<SinyGkhbCountResponse> countList) {
		getGakseCountTable().setDataList(countList);
		// Column widths are adjusted after the data is set, so they fit the new rows' content.
		SwingUtil.adjustColumnPreferredWidths(this.getGakseCountTable());
	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

}
