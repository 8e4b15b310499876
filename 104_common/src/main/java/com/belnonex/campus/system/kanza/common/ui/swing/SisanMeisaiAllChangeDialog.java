/*
 * Lets the user change the department, person in charge or campus/building/room location on
 * several asset detail rows at once, and then confirm or cancel. The caller passes its rows to
 * setDataList, which keeps a private copy of each row and gives the caller's own objects to the
 * table. The three change buttons write the current input into every checked row and redraw the
 * changed column. Determine clears cancelFlg and closes the dialog. Cancel, or closing the window,
 * copies the saved values back into the table rows first, and cancelFlg stays true.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.ui.swing.CampusTatemnKyositComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.TantsynoPanel;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 *
 * 資産明細一括修正ダイアログ
 *
 */
public class SisanMeisaiAllChangeDialog extends CDialog {

	/** serialVersionUID */
	private static final long serialVersionUID = 7773448528636450781L;

	/**
	 * Widths for the five table columns, in column order: check box, ssnedano, codnamR, tntnamR,
	 * hstbsyR. They add up to 35+45+128+128+329 = 665, which fits in the 683-wide scroll pane next
	 * to its always-shown vertical scroll bar.
	 */
	private static final int[] COLSIZE_CODE = new int[] { 35, 45, 128, 128,
			329 };

	/**
	 * Column indices used with getValueAt and showCell. Column 1 (ssnedano) is never edited here,
	 * so it has no constant.
	 */
	private static final int COLUMN_INDEX_SELECT = 0;

	/**
	 * The codnamR column, which the department panel's mapping fills.
	 */
	private static final int COLUMN_INDEX_KNRBSY = 2;

	private static final int COLUMN_INDEX_TANTSY = 3;

	private static final int COLUMN_INDEX_CAMPUS = 4;

	private CPanel baseContentPanel = null;

	private JSplitPane bodySplitPane = null;

	private CPanel mainPanel = null;

	private CPanel meisaiPanel = null;

	private CScrollPane ssnmsScrollPane = null;

	/**
	 * Rows are the caller's own FindHSsnmsListResponse objects, so the change buttons edit those
	 * objects directly.
	 */
	private CListTable<FindHSsnmsListResponse> ssnmsTable = null;

	private CButton allSelectButton = null;

	private CButton allReleaseButton = null;

	private CItemLabel busyocdItemLabel = null;

	private HojnCodePanel busyocdPanel = null;

	private CButton knrbsyChangeButton = null;

	private CItemLabel tntsyIdItemLabel = null;

	private TantsynoPanel tantsynoPanel = null;

	private CButton tantsyChangeButton = null;

	private CampusTatemnKyositComPanel campusTatemnKyositComPanel = null;

	private CButton campusChangeButton = null;

	private CButton cancelButton = null;

	private CButton determineButton = null;

	private MessagePanel messagePanel = null;

	/**
	 * Saved copies of the rows as they were when setDataList ran. Element i must line up with
	 * table row i for cancel to restore the right row.
	 */
	private List<FindHSsnmsListResponse> dataList;

	/**
	 * Starts true and becomes false only in determineButtonAction, so any other way of closing
	 * reports a cancel.
	 */
	private boolean cancelFlg = true;

	public SisanMeisaiAllChangeDialog() {
		this.initialize();
	}

	public SisanMeisaiAllChangeDialog(Frame owner) {
		super(owner);
		this.initialize();
	}

	/**
	 * Closing from the title bar goes through cancelButtonAction, so it restores the rows just as
	 * the Cancel button does.
	 */
	protected void initialize() {
		this.setSize(713, 575);
		this.setTitle(MessageManager.getMessage(
				"sisanmeisaichange.dtitle.change", new Object[] {}));

		this.setContentPane(this.getBaseContentPanel());

		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				SisanMeisaiAllChangeDialog.this.cancelButtonAction();
			}
		});
	}

	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(this.getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * The split pane is disabled, so the divider stays fixed at 469: the edit area is above it and
	 * the message panel below.
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerLocation(469);
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(707, 545));
			bodySplitPane.setTopComponent(this.getMainPanel());
			bodySplitPane.setBottomComponent(this.getMessagePanel());
		}
		return bodySplitPane;
	}

	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(this.getMeisaiPanel());
			mainPanel.add(this.getCancelButton());
			mainPanel.add(this.getDetermineButton());
		}
		return mainPanel;
	}

	protected CPanel getMeisaiPanel() {
		if (meisaiPanel == null) {
			meisaiPanel = new CPanel();
			meisaiPanel.setTitleLetterMessage("sisanmeisaichange.ptitle.count");
			meisaiPanel.setBounds(new Rectangle(6, 6, 695, 426));
			meisaiPanel.add(this.getSsnmsScrollPane());
			meisaiPanel.add(this.getAllSelectButton());
			meisaiPanel.add(this.getAllReleaseButton());
			meisaiPanel.add(this.getBusyocdItemLabel());
			meisaiPanel.add(this.getBusyocdPanel());
			meisaiPanel.add(this.getKnrbsyChangeButton());
			meisaiPanel.add(this.getTntsyIdItemLabel());
			meisaiPanel.add(this.getTantsynoPanel());
			meisaiPanel.add(this.getTantsyChangeButton());
			meisaiPanel.add(this.getCampusTatemnKyositComPanel());
			meisaiPanel.add(this.getCampusChangeButton());
		}
		return meisaiPanel;
	}

	protected CScrollPane getSsnmsScrollPane() {
		if (ssnmsScrollPane == null) {
			ssnmsScrollPane = new CScrollPane();
			ssnmsScrollPane.setLocation(new Point(6, 15));
			ssnmsScrollPane.setSize(new Dimension(683, 234));
			ssnmsScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			ssnmsScrollPane.setViewportView(this.getSsnmsTable());
		}
		return ssnmsScrollPane;
	}

	/**
	 * Sorting is turned off, so row i always holds element i of the list. The change buttons and
	 * cancel both depend on this order.
	 */
	protected CListTable<FindHSsnmsListResponse> getSsnmsTable() {
		if (ssnmsTable == null) {
			ssnmsTable = new CListTable<FindHSsnmsListResponse>();
			ssnmsTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			ssnmsTable.setAutoResizeColumnWidth(false);
			ssnmsTable.setRowSelectionAllowed(true);
			ssnmsTable.setColumnSelectionAllowed(false);
			ssnmsTable.setSortable(false);
			ssnmsTable.getTableHeader().setReorderingAllowed(false);
			ssnmsTable.setTableHeaderHeight(21);
			ssnmsTable.setRowHeight(21);
			// Each row gets its own check box, sized to the first column width (35) and to the
			// 21-pixel row height. getValueAt on column 0 returns that component, which is why the
			// callers cast it to CCheckBox.
			ssnmsTable.addItem("sisanmeisaichange.columnhead.taisyo",
					new SelectCheckBoxOperator<FindHSsnmsListResponse>() {
						protected CCheckBox createCheckBox(int row) {
							CCheckBox checkBox = new CCheckBox();
							checkBox
									.setPreferredSize(new Dimension(
											SisanMeisaiAllChangeDialog.COLSIZE_CODE[SisanMeisaiAllChangeDialog.COLUMN_INDEX_SELECT],
											21));
							checkBox.setHorizontalAlignment(JCheckBox.CENTER);
							return checkBox;
						}
					});
			ssnmsTable.addItem(
					"sisanmeisaichange.columnhead.ssnedano",
					"ssnedano");
			ssnmsTable.addItem(
					"sisanmeisaichange.columnhead.codnamr", "codnamR");
			ssnmsTable.addItem(
					"sisanmeisaichange.columnhead.tntnamr", "tntnamR");
			ssnmsTable.addItem(
					"sisanmeisaichange.columnhead.camnamr", "hstbsyR");
			// Applies COLSIZE_CODE after all five columns exist. Auto-resize is off, so these
			// widths are kept.
			ssnmsTable.setColumnWidth(SisanMeisaiAllChangeDialog.COLSIZE_CODE);
		}
		return ssnmsTable;
	}

	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setLocation(new Point(6, 255));
			allSelectButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					SisanMeisaiAllChangeDialog.this.allSelectButtonAction();
				}
			});
		}
		return allSelectButton;
	}

	protected CButton getAllReleaseButton() {
		if (allReleaseButton == null) {
			allReleaseButton = new CButton();
			allReleaseButton.setLocation(new Point(121, 255));
			allReleaseButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allReleaseButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					SisanMeisaiAllChangeDialog.this.allReleaseButtonAction();
				}
			});
		}
		return allReleaseButton;
	}

	protected CItemLabel getBusyocdItemLabel() {
		if (busyocdItemLabel == null) {
			busyocdItemLabel = new CItemLabel();
			busyocdItemLabel.setMessage("sisanmeisaichange.ilabel.codnamr");
			busyocdItemLabel.setLocation(new Point(6, 288));
		}
		return busyocdItemLabel;
	}

	protected HojnCodePanel getBusyocdPanel() {
		if (busyocdPanel == null) {
			busyocdPanel = new HojnCodePanel(KubunCommon.CODE_SYOKUINBUSYO,
					this.getBusyocdItemLabel().getText());
			busyocdPanel.setLocation(new Point(93, 288));
			// Maps the entered code to busyocd and its display name to codnamR.
			// SwingUtil.mappingComponentToRequest uses this mapping to copy both into a row.
			busyocdPanel.setMappingPropertyName("busyocd", "codnamR");
			busyocdPanel.getSinglePanel().getInputTextField()
					.setLimitLength(6);
			busyocdPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}
		return busyocdPanel;
	}

	protected CButton getKnrbsyChangeButton() {
		if (knrbsyChangeButton == null) {
			knrbsyChangeButton = new CButton();
			knrbsyChangeButton.setLocation(new Point(300, 287));
			knrbsyChangeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
			knrbsyChangeButton.removeShortCutKey();
			knrbsyChangeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					SisanMeisaiAllChangeDialog.this.knrbsyChangeButtonAction();
				}
			});
		}
		return knrbsyChangeButton;
	}

	protected CItemLabel getTntsyIdItemLabel() {
		if (tntsyIdItemLabel == null) {
			tntsyIdItemLabel = new CItemLabel();
			tntsyIdItemLabel.setMessage("sisanmeisaichange.ilabel.tntnamr");
			tntsyIdItemLabel.setLocation(new Point(6, 315));
		}
		return tntsyIdItemLabel;
	}

	protected TantsynoPanel getTantsynoPanel() {
		if (tantsynoPanel == null) {
			tantsynoPanel = new TantsynoPanel();
			tantsynoPanel.setLocation(new Point(93, 315));
			// Same pattern as the department panel: the entered number goes to tantsyno and its
			// name to tntnamR, which is shown in column 3.
			tantsynoPanel.setMappingPropertyName("tantsyno", "tntnamR");
			tantsynoPanel.getSinglePanel().getInputTextField()
					.setLimitLength(10);
			tantsynoPanel.setMangrKn(KubunCommon.UNYOU_KANZAI);
		}
		return tantsynoPanel;
	}

	protected CButton getTantsyChangeButton() {
		if (tantsyChangeButton == null) {
			tantsyChangeButton = new CButton();
			tantsyChangeButton.setLocation(new Point(300, 314));
			tantsyChangeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
			tantsyChangeButton.removeShortCutKey();
			tantsyChangeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					SisanMeisaiAllChangeDialog.this.tantsyChangeButtonAction();
				}
			});
		}
		return tantsyChangeButton;
	}

	protected CampusTatemnKyositComPanel getCampusTatemnKyositComPanel() {
		if (campusTatemnKyositComPanel == null) {
			campusTatemnKyositComPanel = new CampusTatemnKyositComPanel();
			campusTatemnKyositComPanel.setLocation(new Point(6, 342));
		}
		return campusTatemnKyositComPanel;
	}

	protected CButton getCampusChangeButton() {
		if (campusChangeButton == null) {
			campusChangeButton = new CButton();
			campusChangeButton.setLocation(new Point(300, 341));
			campusChangeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
			campusChangeButton.removeShortCutKey();
			campusChangeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					SisanMeisaiAllChangeDialog.this.campusChangeButtonAction();
				}
			});
		}
		return campusChangeButton;
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(467, 438));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					SisanMeisaiAllChangeDialog.this.cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(551, 438));
			determineButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					SisanMeisaiAllChangeDialog.this.determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as the dialog's message viewer the first time it is built, so
			// messages from the dialog appear below the split.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	protected void allSelectButtonAction() {
		this.setSelectAll(true);
	}

	protected void allReleaseButtonAction() {
		this.setSelectAll(false);
	}

	/**
	 * Validates the department input once and stops with nothing changed if it fails, so an
	 * invalid code is never copied into any row.
	 */
	protected void knrbsyChangeButtonAction() {
		// Clears the previous messages first, so only this verify call's errors are shown.
		this.getMessagePanel().clear();
		if (!this.getBusyocdPanel()
				.verify(this.getMessagePanel())) {
			return;
		}
		// Only checked rows change. Rows that setDataList greyed out have disabled check boxes, so
		// the user cannot check them.
		for (int i = 0; i < this.getSsnmsTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) this.getSsnmsTable().getValueAt(
					i, SisanMeisaiAllChangeDialog.COLUMN_INDEX_SELECT);
			if (checkBox.isSelected()) {
				FindHSsnmsListResponse data = this.getSsnmsTable()
						.getData(i);
				SwingUtil.mappingComponentToRequest(data,
						this.getBusyocdPanel());
				// The row object was changed outside the table model, so the codnamR cell is
				// redrawn by hand.
				this.getSsnmsTable().showCell(i,
						SisanMeisaiAllChangeDialog.COLUMN_INDEX_KNRBSY);
			}
		}
	}

	/**
	 * Works like the department change, but uses the person-in-charge panel and column 3.
	 */
	protected void tantsyChangeButtonAction() {
		this.getMessagePanel().clear();
		if (!this.getTantsynoPanel()
				.verify(this.getMessagePanel())) {
			return;
		}
		for (int i = 0; i < this.getSsnmsTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) this.getSsnmsTable().getValueAt(
					i, SisanMeisaiAllChangeDialog.COLUMN_INDEX_SELECT);
			if (checkBox.isSelected()) {
				FindHSsnmsListResponse data = this.getSsnmsTable()
						.getData(i);
				SwingUtil.mappingComponentToRequest(data,
						this.getTantsynoPanel());
				this.getSsnmsTable().showCell(i,
						SisanMeisaiAllChangeDialog.COLUMN_INDEX_TANTSY);
			}
		}
	}

	/**
	 * Unlike the other two change actions, this one has no verify step, so whatever the three
	 * combo boxes currently hold is written to every checked row.
	 */
	protected void campusChangeButtonAction() {
		this.getMessagePanel().clear();
		for (int i = 0; i < this.getSsnmsTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) this.getSsnmsTable().getValueAt(
					i, SisanMeisaiAllChangeDialog.COLUMN_INDEX_SELECT);
			if (checkBox.isSelected()) {
				FindHSsnmsListResponse data = this.getSsnmsTable()
						.getData(i);
				SwingUtil.mappingComponentToRequest(data,
						this.getCampusTatemnKyositComPanel());
				// Builds the location text from the display names of the combos that have a value,
				// in the order campus, building, room. Example: if a campus and a building are
				// chosen but no room, two names are joined.
				List<String> nameList = new ArrayList<String>();
				if (this.getCampusTatemnKyositComPanel()
						.getCampuscdComboBox().isInputed()) {
					nameList
							.add(((HStbsy) this
									.getCampusTatemnKyositComPanel()
									.getCampuscdComboBox().getSelectedBean())
									.getBsynamR());
				}
				if (this.getCampusTatemnKyositComPanel()
						.getTatemncdComboBox().isInputed()) {
					nameList
							.add(((HStbsy) this
									.getCampusTatemnKyositComPanel()
									.getTatemncdComboBox().getSelectedBean())
									.getBsynamR());
				}
				if (this.getCampusTatemnKyositComPanel()
						.getKyositcdComboBox().isInputed()) {
					nameList
							.add(((HStbsy) this
									.getCampusTatemnKyositComPanel()
									.getKyositcdComboBox().getSelectedBean())
									.getBsynamR());
				}
				// Joins the names with one space and leaves out empty ones. hstbsyR is set here by
				// hand because it is the column the table shows.
				data.setHstbsyR(HJStringUtil.stringsToDelimitedListExceptEmpty(
						" ", nameList.toArray(new String[] {})));
				this.getSsnmsTable().showCell(i,
						SisanMeisaiAllChangeDialog.COLUMN_INDEX_CAMPUS);
			}
		}
	}

	/**
	 * Undoes every change made by the change buttons by copying each saved copy back into the
	 * table's row object at the same index, then closes. cancelFlg is left true.
	 */
	protected void cancelButtonAction() {
		for (int i = 0; i < dataList.size(); i++) {
			FindHSsnmsListResponse copy = dataList.get(i);
			PropertyUtil.copyProperty(this.getSsnmsTable().getData(i), copy);
		}
		this.dispose();
	}

	/**
	 * Marks the result as confirmed before closing, so a caller that checks isCancelFlg after the
	 * dialog closes sees false and keeps the edited rows.
	 */
	protected void determineButtonAction() {
		this.setCancelFlg(false);
		this.dispose();
	}

	/**
	 * Must be called before the dialog is shown and before any cancel, because cancelButtonAction
	 * reads dataList.
	 */
	public void setDataList(List<FindHSsnmsListResponse> dataList) {
		// Each caller row is copied into a new FindHSsnmsListResponse. These copies are the
		// snapshot that cancel restores.
		this.dataList = new ArrayList<FindHSsnmsListResponse>();
		for (FindHSsnmsListResponse data : dataList) {
			FindHSsnmsListResponse copy = new FindHSsnmsListResponse();
			PropertyUtil.copyProperty(copy, data);
			this.dataList.add(copy);
		}
		// The panel title message is used as a String.format pattern, with the row count as its
		// only argument.
		this.getMeisaiPanel().setTitleLetter(
				String.format(
						MessageManager
								.getMessage(
										"sisanmeisaichange.ptitle.count",
										new Object[] {}),
						dataList.size()));
		// The table gets the caller's list itself, not the copies, so edits reach the caller's
		// objects at once.
		this.getSsnmsTable().setDataList(dataList);

		// Rows whose yukreckn equals YUKRECKN_MUKO get a light grey background. The map is keyed
		// by row index.
		Map<Integer, Color> colorMap = new HashMap<Integer, Color>();
		for (int i = 0; i < dataList.size(); i++) {
			if (KubunCommon.YUKRECKN_MUKO.valueEquals(dataList.get(i)
					.getYukreckn())) {
				colorMap.put(i, Color.LIGHT_GRAY);
			}
		}
		this.getSsnmsTable().setRowBgColorMap(colorMap);

		// Disables the check box of each grey row, so the user cannot check it and setSelectAll
		// skips it.
		for (Integer key : colorMap.keySet()) {
			CCheckBox checkBox = (CCheckBox) this.getSsnmsTable().getValueAt(
					key, SisanMeisaiAllChangeDialog.COLUMN_INDEX_SELECT);
			checkBox.setEnabled(false);
		}
	}

	/**
	 * True unless the dialog was closed with the determine button.
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * Sets every enabled check box to the given value. Disabled rows keep their current state, so
	 * select-all never picks a greyed row.
	 */
	protected void setSelectAll(boolean select) {
		for (int i = 0; i < this.getSsnmsTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) this.getSsnmsTable().getValueAt(
					i, SisanMeisaiAllChangeDialog.COLUMN_INDEX_SELECT);
			if (checkBox.isEnabled()) {
				checkBox.setSelected(select);
			}
		}
		// The check boxes were changed directly on the components, so the table is repainted to
		// show the new state.
		this.getSsnmsTable().repaint();
	}

}
