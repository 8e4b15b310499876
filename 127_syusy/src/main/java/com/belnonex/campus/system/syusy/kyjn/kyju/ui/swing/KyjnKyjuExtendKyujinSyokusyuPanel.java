/*
 * Shows the SKyusy rows of a KyjnKyjuReqResBean in a table inside the parent KyjnKyjuPanel, and
 * lets the user add, copy, edit and delete them through modal KyjnKyjuSyokusyuDialog windows.
 * mappingFromResponse loads the bean's set into the table sorted by sykseqno and snapshots it for
 * change detection. mappingToRequest numbers new rows, stamps the parent key onto each row and its
 * SKyuga children, and writes the table back to the bean as a set. Every dialog path first copies
 * the parent panel's edit fields into the shared bean through mappingCurrentState, so the dialog
 * sees unsaved input. mappingFromResponse must run before isChanged, removeSyokusyu or any dialog,
 * since it creates the checkers and sets the bean they use.
 */
package com.belnonex.campus.system.syusy.kyjn.kyju.ui.swing;

import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.SKyusyPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.kyjn.kyju.app.KyjnKyjuAppService;
import com.belnonex.campus.system.syusy.kyjn.kyju.bean.KyjnKyjuReqResBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;

import org.apache.commons.beanutils.BeanComparator;

public class KyjnKyjuExtendKyujinSyokusyuPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

	private static final long serialVersionUID = -3789575733657939851L;

	/**
	 * Preferred widths in pixels for the eight table columns, in the order getSyokusyuListTable
	 * adds them: the select button, the six data columns, then the reference button. The loop
	 * there indexes columns by this array, so adding or removing a column needs a matching change
	 * here.
	 */
	private static final int[] COLSIZE = {13, 80, 90, 350, 150, 80, 80, 80};

	/**
	 * Index of the column excluded from sorting; with the column order built in
	 * getSyokusyuListTable, index 0 is the first select button column.
	 */
	private static final int REFFER_COL_COLUMN = 0;

	private CLabel syokusyuCountLabel = null;

	private CButton syokusyuAddButton = null;

	private CButton syokusyuMultiAddButton = null;

	private CScrollPane syokusyuListTableScrollPane = null;

	private CListTable<SKyusy> syokusyuListTable = null;

	/**
	 * Snapshot of the row list taken in mappingFromResponse; it stays null until then, so
	 * isChanged needs that call first.
	 */
	private BeanListStateChangedChecker<SKyusy> stateChangeChecker = null;

	/**
	 * One SKyuga checker per row loaded by mappingFromResponse, keyed by the row object. Rows
	 * added later have no entry, so changes to them are left to the list-level stateChangeChecker.
	 */
	private Map<SKyusy, BeanListStateChangedChecker<SKyuga>> kyugasChangeCheckerMap = null;

	private KyjnKyjuReqResBean kyjnKyjuReqResBean = null;

	private KyjnKyjuPanel parentPanel = null;

	/**
	 * Id of the last error added by canDeleteSyokusyu; it is removed again before the next dialog
	 * opens and on clear.
	 */
	private int messageId;

	/**
	 * Key of the loaded parent bean, copied onto every row and child in mappingToRequest; when it
	 * is null that stamping is skipped.
	 */
	private SKyujiPK parentPK = null;

	/**
	 * Highest sykseqno seen at load, raised by one for each row numbered in mappingToRequest, so
	 * new numbers never reuse a loaded one.
	 */
	private int maxSykseqno = 0;

	/**
	 * When false, update dialogs open with display disabled; initialize sets it true and
	 * changeDisplayReference sets it false.
	 */
	private boolean displayEnabled = false;


	public KyjnKyjuExtendKyujinSyokusyuPanel(KyjnKyjuPanel parentPanel) {

		super();
		// initialize runs before the parent panel is set; nothing there needs the parent panel,
		// because it is only read when a dialog opens.
		initialize();
		setParentPanel(parentPanel);
	}
	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		this.setPreferredSize(new Dimension(925, 240));
		this.setSize(new Dimension(925, 240));
		this.add(getSyokusyuMultiAddButton(), null);
		this.add(getSyokusyuAddButton(), null);
		this.add(getSyokusyuListTableScrollPane(), null);
		this.add(getSyokusyuCountLabel(), null);
		displayEnabled = true;
	}
	/**
	 * This method initializes syokusyuCountLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getSyokusyuCountLabel() {
		if (syokusyuCountLabel == null) {
			syokusyuCountLabel = new CLabel();
			syokusyuCountLabel.setLocation(new Point(7, 6));
			// Starts at zero rows; setSyokusyuCountText rewrites the label with the same message
			// key whenever the list changes.
			syokusyuCountLabel.setMessageWithParams("kyjnkyju.label.findresult", new Object[] { 0 });
			syokusyuCountLabel.setSize(new Dimension(111, 21));
		}
		return syokusyuCountLabel;
	}
	/**
	 * This method initializes syokusyuMultiAddButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getSyokusyuMultiAddButton() {
		if (syokusyuMultiAddButton == null) {
			syokusyuMultiAddButton = new CButton();
			syokusyuMultiAddButton.setLocation(new Point(603, 6));
			syokusyuMultiAddButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "addnew.img"))));
			syokusyuMultiAddButton.setSize(new Dimension(150, 24));
			syokusyuMultiAddButton.setMessage("kyjnkyju.button.multiadd");
			syokusyuMultiAddButton.addActionListener(new ActionListener() {
				@Override
                public void actionPerformed(ActionEvent e) {
					displayNewSyokusyuDialogForMultiAdd();
				}
			});
		}
		return syokusyuMultiAddButton;
	}

	protected void displayNewSyokusyuDialogForMultiAdd() {
		// Clears a pending delete error so it does not stay on screen behind the new dialog.
		removeMessage(messageId);
		// Copies the parent's edit fields into the shared bean first, so the dialog built from
		// getParentData sees the user's unsaved input.
		mappingCurrentState();
		Frame parentFrame = SwingUtil.getParentFrame(this);
		KyjnKyjuSyokusyuDialog dialog = new KyjnKyjuSyokusyuDialog(parentFrame,
				getParentData(), KyjnKyjuSyokusyuDialog.CREATE_MODE.MULTI);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modal must be set before setVisible, which then blocks until the dialog closes, so the
		// cancel flag and result read below are final.
		dialog.setModal(true);
		dialog.setVisible(true);
		if (!dialog.isCancelFlg()) {
			// MULTI mode hands back a list of rows; a cancelled dialog adds nothing.
			addSyokusyuList(dialog.getSyokusyuList());
		}
	}
	/**
	 * Appends each row in order and updates the count once at the end, so an empty list only
	 * rewrites the label with the unchanged size.
	 */
	protected void addSyokusyuList(List<SKyusy> syokusyuList) {
		for (SKyusy syokusyu : syokusyuList) {
			this.getSyokusyuListTable().addData(syokusyu);
		}
		this.setSyokusyuCountText(this.getSyokusyuList().size());
	}

	/**
	 * This method initializes syokusyuAddButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getSyokusyuAddButton() {
		if (syokusyuAddButton == null) {
			syokusyuAddButton = new CButton();
			syokusyuAddButton.setLocation(new Point(759, 6));
			syokusyuAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			syokusyuAddButton.addActionListener(new ActionListener() {
				@Override
                public void actionPerformed(ActionEvent e) {
					displayNewSyokusyuDialog();
				}
			});
		}
		return syokusyuAddButton;
	}
	/**
	 * Same flow as the multi-add path but in SINGLE mode, adding the one returned row.
	 */
	protected void displayNewSyokusyuDialog() {
		removeMessage(messageId);
		mappingCurrentState();
		Frame parentFrame = SwingUtil.getParentFrame(this);
		KyjnKyjuSyokusyuDialog dialog = new KyjnKyjuSyokusyuDialog(parentFrame,
				getParentData(), KyjnKyjuSyokusyuDialog.CREATE_MODE.SINGLE);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		if (!dialog.isCancelFlg()) {
			addSyokusyu(dialog.getSyokusyu());
		}
	}
	/**
	 * This method initializes syokusyuListTableScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	protected CScrollPane getSyokusyuListTableScrollPane() {
		if (syokusyuListTableScrollPane == null) {
			syokusyuListTableScrollPane = new CScrollPane();
			syokusyuListTableScrollPane.setBounds(new Rectangle(9, 36, 901, 157));
			syokusyuListTableScrollPane.setViewportView(getSyokusyuListTable());
		}
		return syokusyuListTableScrollPane;
	}
	/**
	 * This method initializes syokusyuListTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable<SKyusy>
	 */
	protected CListTable<SKyusy> getSyokusyuListTable() {
		if (syokusyuListTable == null) {
			syokusyuListTable = new CListTable<SKyusy>();
			syokusyuListTable.setEnabled(true);
			syokusyuListTable.setOpaque(true);
			syokusyuListTable.setRequestFocusEnabled(true);
			syokusyuListTable.setColumnSelectionAllowed(false);
			syokusyuListTable.setShowGrid(true);
			syokusyuListTable.setShowHorizontalLines(true);
			syokusyuListTable.setShowVerticalLines(true);
			syokusyuListTable.setCellSelectionEnabled(false);
			syokusyuListTable.setRowSelectionAllowed(true);
			syokusyuListTable.setAutoResizeColumnWidth(false);
			syokusyuListTable.setBounds(new Rectangle(0, 0, 899, 80));
			syokusyuListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			syokusyuListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			// Column 0 is a button with no header label that opens the row in the update dialog,
			// the same action as a double click.
			syokusyuListTable.addSelectButton("","select", new CListSelectedListener[] {
				new CListSelectedListener() {
					@Override
                    public void selected(CListSelectedEvent e) {
						displayUpdateJigyousyoDialog((SKyusy)e.getSource());
					}
				}
			});
			syokusyuListTable.addCodeItem("kyjnkyju.listlabel.syoksycd", "syoksycd", KubunSyusy.CODE_SYOKUSYU);
			syokusyuListTable.addItem("kyjnkyju.listlabel.kokaisme", "kokaisme");
			syokusyuListTable.addItem("kyjnkyju.listlabel.syugab",
					new DefaultPropertyOperator<SKyusy>("") {
						@Override
                        public Object getProperty(SKyusy data) {
							List<String> gakubuList = new ArrayList<String>();
							if (data.getSKyugas() != null) {
								List<SKyuga> syugaList = new ArrayList<SKyuga>(data.getSKyugas());
								if (syugaList.size() != 0) {
									// Sorted by code so the same SKyuga set always renders in the
									// same order; for example codes 02 and 01 show as the display
									// text of 01, the separator, then the display text of 02.
									Collections.sort(syugaList, new BeanComparator("comp_id.syugabcd"));
								}
								CodePropertyOperator<SKyugaPK> operator =
										new CodePropertyOperator<SKyugaPK>("syugabcd",
												KubunSyusy.CODE_SYUSYOKUGAKUBU, CodeDisplayType.CODNAM_R);
								for (int i = 0; i < syugaList.size(); i++) {
									String syugabcd = StringUtil.nullToEmpty(
											syugaList.get(i).getComp_id().getSyugabcd());
									// Codes whose display text is empty are skipped, so they leave
									// no blank entry between separators; a null set or one with no
									// displayable code joins an empty list.
									if (!StringUtil.isEmpty(operator.getType().display(
											CodeUtil.getCode(KubunSyusy.CODE_SYUSYOKUGAKUBU, syugabcd)))) {
										gakubuList.add(StringUtil.nullToEmpty(operator.getType().display(
												CodeUtil.getCode(KubunSyusy.CODE_SYUSYOKUGAKUBU, syugabcd))));
									}
								}
							}
							return StringUtil.collectionToDelimitedList(gakubuList, MessageManager.getMessage("doublebyte.comma.label"));
						}
			}, false, null);
			syokusyuListTable.addItem("kyjnkyju.listlabel.kyjintaisy",
					new DefaultPropertyOperator<SKyusy>("") {
						@Override
                        public Object getProperty(SKyusy data) {
							// The cell text is built by makeKyujinTaisyouString from the row's
							// flags.
							return makeKyujinTaisyouString(data);
						}
					}, false, null);
			syokusyuListTable.addKubunItem("kyjnkyju.listlabel.obokn", "obokn",	KubunSyusyCategory.OUBOHOU);
			syokusyuListTable.addItem("kyjnkyju.listlabel.suisn",
					new DefaultPropertyOperator<SKyusy>("") {
						@Override
                        public Object getProperty(SKyusy data) {
							// When sujknflg equals TAISYOU_YES the cell shows the jyakan message
							// instead of a number; otherwise it shows suisnsuu, with null shown as
							// empty.
							if (KubunCommon.TAISYOU_YES.valueEquals(data.getSujknflg())) {
								return MessageManager.getMessage("kyjnkyju.listitem.jyakan");
							} else {
								return StringUtil.nullToEmpty(data.getSuisnsuu());
							}
						}
					}, false, null);
			// The last column copies the chosen row into a new SINGLE dialog instead of editing
			// the row itself.
			syokusyuListTable.addSelectButton(
					"kyjnkyju.listlabel.reference", "reference", new CListSelectedListener[] {
						new CListSelectedListener() {
							@Override
                            public void selected(CListSelectedEvent e) {
								displayNewSyokusyuDialogByReference((SKyusy)e.getSource());
							}
					}
			});
			// Sets widths by column index, so COLSIZE must cover exactly the columns added above.
			for (int i = 0; i < COLSIZE.length; i++) {
				syokusyuListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
			// A double click opens the same update dialog as the column 0 button.
			syokusyuListTable.addListDClickListener(new CListSelectedListener() {
				@Override
                public void selected(CListSelectedEvent e) {
					displayUpdateJigyousyoDialog((SKyusy)e.getSource());
				}
			});
			syokusyuListTable.setDisableSortColumn(REFFER_COL_COLUMN);  // 参照らしきリンクが含まれているｶﾗﾑはｿｰﾄを出来ない様に。
		}
		return syokusyuListTable;
	}

	protected String makeKyujinTaisyouString(SKyusy data) {
		// Checks twelve flags against TAISYOU_YES in a fixed order and adds one message per set
		// flag, so the text follows this order; for example, with only sykjaflg and nenseflg set,
		// it yields those two messages joined by the double-byte comma message.
		List<String> kyujinTaisyouList = new ArrayList<String>();

		if (KubunCommon.TAISYOU_YES.valueEquals(data.getHkktaflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.hkktaflg"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getSykjaflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.sykjaflg"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getKstsyflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.kstsyflg"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getRygksflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.rygksflg"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getSygsyflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.sygsyflg"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg1())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.tsexflg1"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg2())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.tsexflg2"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg3())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.tsexflg3"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg4())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.tsexflg4"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg5())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.tsexflg5"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getNenseflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.nenseflg"));
		}
		if (KubunCommon.TAISYOU_YES.valueEquals(data.getSotyoflg())) {
			kyujinTaisyouList.add(MessageManager.getMessage("kyjnkyju.listitem.sotyoflg"));
		}

		return StringUtil.collectionToDelimitedList(kyujinTaisyouList, MessageManager.getMessage("doublebyte.comma.label"));

	}

	/**
	 * Opens a dialog built from the given row instead of a create mode, passing the table's own
	 * row object rather than a copy made here.
	 */
	protected void displayUpdateJigyousyoDialog(SKyusy syokusyu) {
		removeMessage(messageId);
		mappingCurrentState();
		Frame parentFrame = SwingUtil.getParentFrame(this);
		KyjnKyjuSyokusyuDialog dialog = new KyjnKyjuSyokusyuDialog(parentFrame,
				getParentData(), syokusyu);
		// A panel switched to reference display opens this dialog disabled as well.
		if (!isDisplayEnabled()) {
			dialog.setDisplayEnabled(false);
		}
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		// The row is removed only when the dialog closed without cancel, asked for deletion, and
		// canDeleteSyokusyu allows it; if the service check refuses, the row stays and the error
		// message is shown.
		if (!dialog.isCancelFlg() && dialog.isDeleteFlg() && canDeleteSyokusyu(syokusyu)) {
			removeSyokusyu(syokusyu);
		}
		// Rebuilds the table after every close, including cancel, so the cells are recomputed from
		// the current row objects.
		this.getSyokusyuListTable().buildList();
	}

	/**
	 * 参照からダイアログを起動する（新規ダイアログ用のデータセットさせる）
	 * @param syokusyu 参照元の職種
	 *
	 */
	protected void displayNewSyokusyuDialogByReference(SKyusy syokusyu) {
		mappingCurrentState();
		Frame parentFrame = SwingUtil.getParentFrame(this);
		KyjnKyjuSyokusyuDialog dialog = new KyjnKyjuSyokusyuDialog(parentFrame,
				getParentData(), KyjnKyjuSyokusyuDialog.CREATE_MODE.SINGLE);
		// setMappingSyokusyu gives the referenced row to the dialog as its starting data; the
		// result is added as a new row, and the referenced row stays in the table.
		dialog.setMappingSyokusyu(syokusyu);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		if (!dialog.isCancelFlg()) {
			addSyokusyu(dialog.getSyokusyu());
		}
	}

	protected boolean canDeleteSyokusyu(SKyusy kyusy) {
		Assert.notNull(getKyjnKyjuAppService());
		SKyusyPK pk = kyusy.getComp_id();

		// Only a row with all three key parts set is checked against the service; a row missing
		// any of them is deletable at once.
		if (pk.getKyujinen() == null || pk.getKyuseqno() == null || pk.getSykseqno() == null) {
			return true;
		}
		// When sinroExists reports a match for the key, the row is kept and an error is shown; its
		// id is saved so the next dialog or clear removes it.
		boolean exists = getKyjnKyjuAppService().sinroExists(pk);
		if (exists) {
			messageId = addErrorMessage(this, "kyjnkyju.message.error.syokusyudelete");
		}
		return !exists;
	}

	protected KyjnKyjuReqResBean getParentData() {
		return kyjnKyjuReqResBean;
	}
	protected void setParentData(KyjnKyjuReqResBean parentData) {
		this.kyjnKyjuReqResBean = parentData;
	}

	protected KyjnKyjuPanel getParentPanel() {
		return parentPanel;
	}
	protected void setParentPanel(KyjnKyjuPanel parentPanel) {
		this.parentPanel = parentPanel;
	}

	/**
	 * Requires the parent panel and the bean set by mappingFromResponse; it copies the parent's
	 * edit panel components into that bean.
	 */
	protected void mappingCurrentState() {
		SwingUtil.mappingComponentsToRequest(getParentData(), getParentPanel().getEditPanel().getComponents());
	}
	/**
	 * Also drops the row's SKyuga checker so isChanged no longer compares a row that is gone; the
	 * map must already exist, which means mappingFromResponse has run.
	 */
	protected void removeSyokusyu(SKyusy syokusyu) {
		this.getSyokusyuListTable().removeData(syokusyu);
		this.setSyokusyuCountText(getSyokusyuList().size());
		this.kyugasChangeCheckerMap.remove(syokusyu);
	}

	/**
	 * Replaces the whole table content and refreshes the count label.
	 */
	protected void setSyokusyuList(List<SKyusy> resultSyokusyuList) {
		this.getSyokusyuListTable().setDataList(resultSyokusyuList);
		this.setSyokusyuCountText(this.getSyokusyuList().size());
	}

	protected List<SKyusy> getSyokusyuList() {
		return this.getSyokusyuListTable().getDataList();
	}

	protected void setSyokusyuCountText(int count) {
		this.getSyokusyuCountLabel().setMessageWithParams(
				"kyjnkyju.label.findresult", new Object[] { count });
	}
	protected void addSyokusyu(SKyusy syokusyu) {
		this.getSyokusyuListTable().addData(syokusyu);
		this.setSyokusyuCountText(this.getSyokusyuList().size());
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumenException responseがnullの場合<br>
	 * 　　　　　　　　　　　　　　　　　　　 responseが対応するResponseクラスではない場合
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof KyjnKyjuReqResBean, "responseがKyjnKyjuReqResBeanではありません");
		// Clears first so a message left from the previous data does not survive a reload.
		this.clear();
		KyjnKyjuReqResBean bean = (KyjnKyjuReqResBean)response;
		List<SKyusy> list = null;
		// A null set loads as an empty table rather than failing.
		if (bean.getSKyusies() == null) {
			list = new ArrayList<SKyusy>();
		} else {
			list = new ArrayList<SKyusy>(bean.getSKyusies());
			// Sorted by sykseqno so rows appear in key order whatever the set's iteration order.
			Collections.sort(list, new BeanComparator("comp_id.sykseqno"));
		}
		this.setParentData(bean);
		this.setSyokusyuList(list);
		// Snapshots are taken after setSyokusyuList from the list the table now holds, so
		// isChanged compares against exactly what was loaded.
		stateChangeChecker = new BeanListStateChangedChecker<SKyusy>(this.getSyokusyuList());
		kyugasChangeCheckerMap = new HashMap<SKyusy, BeanListStateChangedChecker<SKyuga>>();
		for (SKyusy kyusy : this.getSyokusyuList()) {
			BeanListStateChangedChecker<SKyuga> checker = new BeanListStateChangedChecker<SKyuga>();
			// Children are compared only on comp_id.syugabcd and passed in sorted order, so the
			// same set in another iteration order gives the same list.
			checker.setPropertyNames(new String[] { "comp_id.syugabcd" });
			checker.setBeforeBeanList(getKyugaListForStateChangeChecker(kyusy));
			kyugasChangeCheckerMap.put(kyusy, checker);
		}
		this.parentPK = bean.getComp_id();
		// For example, loaded sykseqno values 1, 2 and 5 give 5, and mappingToRequest then numbers
		// two new rows 6 and 7.
		this.maxSykseqno = getMaxSykseqno(this.getSyokusyuList());
		return response;
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumenException requestがnullの場合<br>
	 * 　　　　　　　　　　　　　　　　　　　 requestが対応するRequestクラスではない場合
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "responseにnullを指定することはできません");
		Assert.isTrue(request instanceof KyjnKyjuReqResBean, "requestがKyjnKyjuReqResBeanではありません");
		// Rows without sykseqno get the next number. Because maxSykseqno keeps its value, a second
		// call continues from there, and rows already numbered keep their numbers.
		for (SKyusy kyusy : this.getSyokusyuList()) {
			if (kyusy.getComp_id().getSykseqno() == null) {
				this.maxSykseqno++;
				kyusy.getComp_id().setSykseqno(this.maxSykseqno);
			}
			// The parent's kyujinen and kyuseqno go onto every row and every SKyuga child, and
			// each child also takes its row's sykseqno, so child keys match their row after
			// numbering.
			if (parentPK != null) {
				kyusy.getComp_id().setKyujinen(parentPK.getKyujinen());
				kyusy.getComp_id().setKyuseqno(parentPK.getKyuseqno());
				for (SKyuga kyuga : kyusy.getSKyugas()) {
					kyuga.getComp_id().setKyujinen(parentPK.getKyujinen());
					kyuga.getComp_id().setKyuseqno(parentPK.getKyuseqno());
					kyuga.getComp_id().setSykseqno(kyusy.getComp_id().getSykseqno());
				}
			}
		}
		((KyjnKyjuReqResBean) request).setSKyusies(new HashSet<SKyusy>(this.getSyokusyuList()));
		return request;
	}

	/**
	 * Rows with a null sykseqno are ignored; an empty list or one with no numbers gives 0, so the
	 * first new row gets 1.
	 */
	protected int getMaxSykseqno(List<SKyusy> syokusyuList) {
		int seqno = 0;
        for (SKyusy kyusy : syokusyuList) {
			if (kyusy.getComp_id().getSykseqno() != null
					&& seqno < kyusy.getComp_id().getSykseqno().intValue()) {
				seqno = kyusy.getComp_id().getSykseqno();
			}
        }
        return seqno;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isChanged() {
		// The per-row child checks run first and return on the first change; only then is the row
		// list itself compared. Both need mappingFromResponse to have run.
		for (Map.Entry<SKyusy, BeanListStateChangedChecker<SKyuga>> entry : kyugasChangeCheckerMap.entrySet()) {
            if (entry.getValue().isChanged(getKyugaListForStateChangeChecker(entry.getKey()))) {
            	return true;
            }
        }
		return this.stateChangeChecker.isChanged(this.getSyokusyuList());
	}

	/**
	 * 職種対象学部リスト取得（比較用にソート済み）
	 * @return 対象学部リスト
	 */
	protected List<SKyuga> getKyugaListForStateChangeChecker(SKyusy kyusy) {
		// A null set yields an empty list, so null and an empty set give the same list to the
		// checker.
		if (kyusy.getSKyugas() != null) {
			List<SKyuga> kyugaList = new ArrayList<SKyuga>(kyusy.getSKyugas());
			Collections.sort(kyugaList, new BeanComparator("comp_id.syugabcd"));
			return kyugaList;
		} else {
			return new ArrayList<SKyuga>();
		}
	}

	/**
	 * アプリケーションサービスレジストリから業務を実行するためのオブジェクトを取得する
	 *
	 * @return 業務を実行するためのオブジェクト
	 */
	protected KyjnKyjuAppService getKyjnKyjuAppService() {
		// Looked up from the registry on each call rather than held in a field.
		return (KyjnKyjuAppService)ApplicationServiceRegistry.getServiceObject(KyjnKyjuAppService.class);
	}

	/**
	 * フォームをクリアする<br>
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		// Removes the stored error message before the base clear runs.
		removeMessage(messageId);
		super.clear();
	}

	protected void setDisplayEnabled(boolean displayEnabled) {
		this.displayEnabled = displayEnabled;
	}

	public boolean isDisplayEnabled() {
		return this.displayEnabled;
	}

	/**
	 * 追加ボタンを非表示にし、参照用の表示にする
	 */
	protected void changeDisplayReference() {
		// Hides only the single add button; the flag makes later update dialogs open disabled.
		getSyokusyuAddButton().setVisible(false);
		setDisplayEnabled(false);
	}
}
