/*
 * Shows a table of companies and their offices, each with a select checkbox, and prints address
 * labels for the ticked rows. mappingFromResponse loads a search response: it fills the table,
 * ticks every row, updates the count label and keeps the response's PrintKyjnAtepRequest. The
 * Print button checks the panel's states and that at least one row is ticked, then asks for
 * confirmation. It then puts the ticked rows on the kept request, sends it to the print
 * application service, and shows the result in the print preview panel on the enclosing tabbed
 * pane.
 */
package com.belnonex.campus.system.syusy.kyjn.atep.ui.swing;

import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.syusy.kyjn.atep.app.KyjnAtepPrintAppService;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepKigyoJigyoResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.KyjnAtepResponse;
import com.belnonex.campus.system.syusy.kyjn.atep.bean.PrintKyjnAtepRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
* <P>宛名シール(企業宛)印刷 企業一覧パネル</P>
*
*/
public class KyjnAtepPrintKigyoListPanel extends CPanel implements
		StateClearable, ResponseMapper {

	private static final long serialVersionUID = 5881535584537628025L;

	private static final Logger logger = Logger
			.getLogger(KyjnAtepPrintKigyoListPanel.class);

	/**
	 * テーブルの列幅のリスト
	 */
	private static final int[] COLSIZE = { 30, 90, 130, 120, 110, 110, 110,
			110, 110 };

	/**
	 * Set from outside through setPrintPreviewPanel; printAction uses it without a null check, so
	 * it must be set before printing.
	 */
	private PrintPreviewPanel printPreviewPanel;

	private CLabel kigyoListCountLabel;

	private CTableScrollPane dataListScrollPane;
	private CButton allSelectButton;
	private CButton allReleaseButton;

	/**
	 * Nine columns: the checkbox, three plain properties, two code columns and three on/off flag
	 * columns, in that order; COLSIZE matches this order by index.
	 */
	private CListTable<KyjnAtepKigyoJigyoResponse> kigyoListTable;

	/**
	 * Holds only the most recently built checkbox, because getTaisyoCheckBox replaces it on every
	 * call.
	 */
	private CCheckBox taisyoCheckBox;

	private CButton printButton;

	/**
	 * 印刷要求
	 */
	private PrintKyjnAtepRequest findRequest;

	/**
	 * 印刷対象リスト
	 */
	private List<KyjnAtepKigyoJigyoResponse> printList;

	/**
	 * コンストラクタ
	 */
	public KyjnAtepPrintKigyoListPanel() {
		initialize();
	}

	/**
	 * Children are placed by the location or bounds each getter sets, not by constraints, since
	 * every add passes null.
	 */
	protected void initialize() {
		this.setPreferredSize(new java.awt.Dimension(1, 1));
		this.setLocation(new java.awt.Point(6, 285));
		this.setSize(new java.awt.Dimension(950, 573));
		this.add(getKigyoListCountLabel(), null);
		// The scroll pane and the table getters call each other; this does not recurse forever,
		// because each getter stores its new field before calling the other.
		this.add(getDataListScrollPane(), null);
		this.add(getAllSelectButton(), null);
		this.add(getAllReleaseButton(), null);
		this.add(getPrintButton(), null);
	}

	protected CLabel getKigyoListCountLabel() {
		if (kigyoListCountLabel == null) {
			kigyoListCountLabel = new CLabel();
			kigyoListCountLabel.setSize(new java.awt.Dimension(131, 21));
			kigyoListCountLabel.setLocation(new java.awt.Point(6, 6));
			// Starts at a count of 0 until a response has been mapped.
			kigyoListCountLabel.setMessageWithParams("kyjnatep.find.message.count", new Object[]{0});
		}
		return kigyoListCountLabel;
	}

	/**
	 * Reuses the same message key as the initial text, so only the number changes.
	 */
	protected void setKigyoListCountLabel(int count) {
		getKigyoListCountLabel().setMessageWithParams("kyjnatep.find.message.count", new Object[]{count});
	}

	/**
	 * 全て選択ボタン
	 */
	protected CButton getAllSelectButton() {
		if (allSelectButton == null) {
			allSelectButton = new CButton();
			allSelectButton.setLocation(new Point(6, 510));
			allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					allSelectedCheckBox();
				}
			});
		}
		return allSelectButton;
	}

	/**
	 * 全て解除ボタン
	 */
	protected CButton getAllReleaseButton() {
		if (allReleaseButton == null) {
			allReleaseButton = new CButton();
			allReleaseButton.setLocation(new Point(121, 510));
			allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			allReleaseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					allReleaseCheckBox();
				}
			});
		}
		return allReleaseButton;
	}

	/**
	 * Ticks the checkbox object held in column 0 of every row, then repaints, because changing a
	 * checkbox's model does not by itself redraw the table cell.
	 */
	protected void allSelectedCheckBox() {
		for (int i = 0; i < getKigyoListTable().getRowCount(); i++) {
			getSelectCheckBox(i).setSelected(true);
		}
		getKigyoListTable().repaint();
	}

	/**
	 * Same loop as allSelectedCheckBox but clears every tick; it does nothing on an empty table
	 * apart from the repaint.
	 */
	protected void allReleaseCheckBox() {
		for (int i = 0; i < getKigyoListTable().getRowCount(); i++) {
			getSelectCheckBox(i).setSelected(false);
		}
		getKigyoListTable().repaint();
	}

	/**
	 * 企業一覧テーブルを格納するコンテナ
	 */
	protected CTableScrollPane getDataListScrollPane() {
		if (dataListScrollPane == null) {
			dataListScrollPane = new CTableScrollPane();
			dataListScrollPane.setBounds(new java.awt.Rectangle(6, 33, 933, 470));
			// Calls getKigyoListTable, which then asks for this pane again; dataListScrollPane is
			// already set by that point, so the existing pane is returned.
			dataListScrollPane.setViewportView(getKigyoListTable());
		}
		return dataListScrollPane;
	}

	/**
	 * 企業一覧テーブルを返す
	 * 
	 * @return 企業一覧テーブル
	 */
	protected CListTable<KyjnAtepKigyoJigyoResponse> getKigyoListTable() {
		if (kigyoListTable == null) {
			// Assigned before setPane below calls getDataListScrollPane, so a call that starts
			// from the scroll pane getter finds this table already built.
			kigyoListTable = new CListTable<KyjnAtepKigyoJigyoResponse>();
			kigyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kigyoListTable.setEnabled(true);
			kigyoListTable.setRequestFocusEnabled(true);
			kigyoListTable.setOpaque(true);
			kigyoListTable.setColumnSelectionAllowed(false);
			kigyoListTable.setSelectionMode(
					ListSelectionModel.SINGLE_SELECTION);
			kigyoListTable.setShowGrid(true);
			kigyoListTable.setShowHorizontalLines(true);
			kigyoListTable.setShowVerticalLines(true);

			// Sorting and column reordering are turned off so that row i and column 0 stay aligned
			// with getData(i) and getSelectCheckBox.
			kigyoListTable.setSortable(false);
			kigyoListTable.getTableHeader().setReorderingAllowed(false);
			kigyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kigyoListTable.setPane(getDataListScrollPane());

			// Column 0 has an empty header and holds a CCheckBox as its cell value;
			// getSelectCheckBox reads it back by casting getValueAt(row, 0).
			kigyoListTable.addItem("",
					new SelectCheckBoxOperator<KyjnAtepKigyoJigyoResponse>() {

						protected CCheckBox createCheckBox(int row) {
							return getTaisyoCheckBox();
						}

					}, false, null);
			kigyoListTable.addItem("kyjnatep.listlabel.kigyoucd", "kigyoucd");
			kigyoListTable.addItem("kyjnatep.listlabel.kignamC", "kignamC");
			kigyoListTable.addItem("kyjnatep.listlabel.jignamC", "jignamC");
			// Code columns show the code's name (CODNAM_C) from the prefecture and industry code
			// tables rather than the raw code.
			kigyoListTable.addCodeItem("kyjnatep.listlabel.kigadrcd",
					"kigadrcd", KubunCommon.CODE_TODOFUKEN,
					CodeDisplayType.CODNAM_C);
			kigyoListTable.addCodeItem("kyjnatep.listlabel.gyosycd1",
					"gyosycd1", KubunSyusy.CODE_GYOUSYU,
					CodeDisplayType.CODNAM_C);
			kigyoListTable
					.addItem(
							"kyjnatep.listlabel.kyjnaflg",
							new DefaultPropertyOperator<KyjnAtepKigyoJigyoResponse>(
									"") {

								@Override
								public Object getProperty(
										KyjnAtepKigyoJigyoResponse data) {
									StringBuilder codnam = new StringBuilder();
									// Shows the on label only when the flag equals TAISYOU_YES;
									// any other value shows the off label.
									if (KubunCommon.TAISYOU_YES.valueEquals(data.getKyjnaflg())) {
										codnam.append(MessageManager.getMessage("on.label"));
									} else {
										codnam.append(MessageManager.getMessage("off.label"));
									}
									return codnam.toString();
								}
							}, false, null);
			kigyoListTable
					.addItem(
							"kyjnatep.listlabel.siyoaflg",
							new DefaultPropertyOperator<KyjnAtepKigyoJigyoResponse>(
									"") {

								@Override
								public Object getProperty(
										KyjnAtepKigyoJigyoResponse data) {
									StringBuilder codnam = new StringBuilder();
									if (KubunCommon.TAISYOU_YES.valueEquals(data.getSiyoaflg())) {
										codnam.append(MessageManager.getMessage("on.label"));
									} else {
										codnam.append(MessageManager.getMessage("off.label"));
									}
									return codnam.toString();
								}
							}, false, null);
			kigyoListTable
					.addItem(
							"kyjnatep.listlabel.intnaflg",
							new DefaultPropertyOperator<KyjnAtepKigyoJigyoResponse>(
									"") {

								@Override
								public Object getProperty(
										KyjnAtepKigyoJigyoResponse data) {
									StringBuilder codnam = new StringBuilder();
									if (KubunCommon.TAISYOU_YES.valueEquals(data.getIntnaflg())) {
										codnam.append(MessageManager.getMessage("on.label"));
									} else {
										codnam.append(MessageManager.getMessage("off.label"));
									}
									return codnam.toString();
								}
							}, false, null);
			
			// Sets preferred widths by index; the array must have no more entries than the columns
			// added above, or getColumn fails. For example, column 2 (kignamC) gets 130.
			for (int i = 0; i < COLSIZE.length; i++) {
				kigyoListTable.getColumnModel().getColumn(i).setPreferredWidth(
						COLSIZE[i]);
			}
		}

		return kigyoListTable;
	}

	/**
	 * Returns a new checkbox on every call, so rows that are each given a box do not share tick
	 * state.
	 */
	protected CCheckBox getTaisyoCheckBox() {
		taisyoCheckBox = new CCheckBox();
		taisyoCheckBox.setSize(new Dimension(29, 21));
		taisyoCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
		return taisyoCheckBox;
	}

	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new java.awt.Point(786, 510));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * Validation messages are cleared first so that errors from an earlier attempt do not stay on
	 * screen.
	 */
	protected void printAction() {

		// エラーメッセージのクリア
		getMessageViewer().clear();

		if (!verifyPrint(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
		} else {

			// 確認ダイアログの表示
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("print.dialog.confirm.message"),
					MessageManager.getMessage("print.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			if (result == JOptionPane.YES_OPTION) {
				// getPrintTargetList rebuilds the list from the checkboxes on each call, so the
				// selection is read again after the dialog closes.
				if (getPrintTargetList().size() == 0) {
					return;
				}
				// Needs findRequest to be set, which only happens in mappingFromResponse, so a
				// response must be mapped before printing.
				getFindRequest().setPrintTargetList(getPrintTargetList());
				try {
					getPrintPreviewPanel().clear();
					// The Long returned by the print service is passed straight to the preview
					// panel, which is cleared first.
					getPrintPreviewPanel().startPreview(print());
					// The preview tab is enabled before it is selected, so the user can reach it
					// and is taken to it.
					getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
							true);
					getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
				} catch (Exception ex) {
					// A failure from the service or the preview is only logged; the user sees no
					// dialog and the tab is not switched.
					logger.error(ex, "宛名シール(企業宛)出力中にエラーが発生しました。");
				}
			}
		}
	}

	protected boolean verifyPrint(MessageViewer messageViewer) {
		// Starts from the framework's state checks and also fails when no row is ticked, adding a
		// message so that both kinds of error can appear together.
		boolean result = SwingUtil.verifyStates(messageViewer);
		
		// 印刷対象リストが0の場合
		if (getPrintTargetList().size() == 0) {
			addErrorMessage(this, "print.noselect.message");
			result = false;
		}
		
		return result;
	}

	/**
	 * Looks up the service through the registry on each call and sends it the kept request, which
	 * holds the ticked rows.
	 */
	protected Long print() {
		KyjnAtepPrintAppService service = ApplicationServiceRegistry
				.getServiceObject(KyjnAtepPrintAppService.class);
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		return service.print(getFindRequest());
	}

	/**
	 * Walks up the component tree to the nearest CTabbedPane that contains this panel.
	 */
	public CTabbedPane getMainTabbedPane() {
		return (CTabbedPane) SwingUtil.getParent(CTabbedPane.class, this);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Rejects null before the casts below; a response that is not a KyjnAtepResponse fails
		// with ClassCastException.
		Assert.notNull(response, "responseにnullを指定することはできません");

		// The data list is set to null before the new list is loaded.
		getKigyoListTable().setDataList(null);
		getKigyoListTable().setDataList(((KyjnAtepResponse) response).getKigjigList());
		// Newly loaded rows all start ticked, so printing right away covers every result.
		allSelectedCheckBox();
		setKigyoListCountLabel(getKigyoListTable().getDataList().size());
		setFindRequest(((KyjnAtepResponse) response).getFindRequest());
		return response;
	}

	/**
	 * setPrintList(null) drops the previous list, so the getPrintList call below starts a new
	 * empty one. The list returned from an earlier call is not changed by later calls.
	 */
	protected List<KyjnAtepKigyoJigyoResponse> getPrintTargetList() {
		setPrintList(null);
		for (int i = 0; i < getKigyoListTable().getRowCount(); i++) {
			if (getSelectCheckBox(i).isSelected()) {
				getPrintList().add(getKigyoListTable().getData(i));
			}
		}
		return getPrintList();
	}

	/**
	 * Collects one key per ticked row; it can be paired with mappingSelectedPKList to restore
	 * ticks after the table is reloaded.
	 */
	protected List<SJigyoPK> getSelectedJigyoPKList() {
		List<SJigyoPK> pkList = new ArrayList<SJigyoPK>();
		for (int i = 0; i < getKigyoListTable().getRowCount(); i++) {
			if (getSelectCheckBox(i).isSelected()) {
				pkList.add(createJigyoPK(i));
			}
		}
		return pkList;
	}

	protected void mappingSelectedPKList(List<SJigyoPK> jigyoPKList) {
		for (int i = 0; i < getKigyoListTable().getRowCount(); i++) {
			SJigyoPK pk = createJigyoPK(i);
			// A row is ticked only if a key equal to its own is in the list and cleared otherwise,
			// so rows missing from the list become unticked.
			getSelectCheckBox(i).setSelected(jigyoPKList.contains(pk));
		}
		getKigyoListTable().repaint();
	}

	protected CCheckBox getSelectCheckBox(int rowIndex) {
		return (CCheckBox) getKigyoListTable().getValueAt(rowIndex, 0);
	}

	/**
	 * Builds a new key and fills it by copying properties from the row's response object to the
	 * key through PropertyUtil.copyProperty.
	 */
	protected SJigyoPK createJigyoPK(int rowIndex) {
		SJigyoPK pk = new SJigyoPK();
		PropertyUtil.copyProperty(pk, getKigyoListTable().getData(rowIndex));
		return pk;
	}

	/**
	 * Creates the list on first use, so it never returns null.
	 */
	public List<KyjnAtepKigyoJigyoResponse> getPrintList() {
		if (printList == null) {
			printList = new ArrayList<KyjnAtepKigyoJigyoResponse>();
		}
		return printList;
	}

	/**
	 * The stored value is always the argument, so after setPrintList(null) the next getPrintList
	 * call creates a new empty list.
	 */
	public void setPrintList(List<KyjnAtepKigyoJigyoResponse> printList) {
		if (this.printList == null) {
			this.printList = new ArrayList<KyjnAtepKigyoJigyoResponse>();
		}
		this.printList = printList;
	}

	/**
	 * Returns null until mappingFromResponse has stored the request from a response.
	 */
	public PrintKyjnAtepRequest getFindRequest() {
		return findRequest;
	}

	public void setFindRequest(PrintKyjnAtepRequest findRequest) {
		this.findRequest = findRequest;
	}

	public PrintPreviewPanel getPrintPreviewPanel() {
		return printPreviewPanel;
	}

	public void setPrintPreviewPanel(PrintPreviewPanel printPreviewPanel) {
		this.printPreviewPanel = printPreviewPanel;
	}
}
