/*
 * Edits a history of JSytkz income-tax setting rows, where each history entry is the group of rows
 * that share one start date, and saves the whole history through KihnNshsAppService. On
 * construction the rows are loaded and grouped. One entry is shown at a time: its start and end
 * dates sit at the top, and its rows are split by category across three tab panels. Every
 * navigation or create step first writes the visible panel contents back into the current entry
 * with updateLocalTable, then moves jsytkzListCurrentIndex, redraws with showPanel and resets the
 * navigator buttons with rirekiCtrl. A new entry is appended at the end and is the only one whose
 * start date is typed in; the update button validates, recomputes end dates and sends the list to
 * the service.
 */
package com.belnonex.campus.system.jkcmn.kihn.nshs.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.DateLabel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable;
import com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiCtrlButton;
import com.belnonex.campus.system.jkcmn.kihn.nshs.app.KihnNshsAppService;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * 基本給のUIです。
 */
public class KihnNshsPanel
		extends CPanel
		implements MessageViewerSettable, RirekiControllable {

	private static final long serialVersionUID = 3345187011159332715L;

	/**
	 * Top strip that holds the start and end date captions, their values and the history navigator
	 * button; getTekiyouPanel builds it lazily.
	 */
	private CPanel tekiyouPanel;

	private CItemLabel teksttdyLabel;

	private CItemLabel tekenddyLabel;

	/**
	 * Read-only start date, shown for every entry except a newly added last one; it occupies the
	 * same position as teksttdyTextField.
	 */
	private DateLabel teksttdyLabel1;

	/**
	 * End date of the shown entry; it is always read-only, and on save resetTekenddy rewrites end
	 * dates from the entries' start dates.
	 */
	private DateLabel tekenddyLabel1;

	/**
	 * Editable start date placed over teksttdyLabel1. It is visible only while the shown entry is
	 * the last one and isAdded() is true, and verifyTeksttdy requires and format-checks its value.
	 */
	private DateTextFieldPanel teksttdyTextField;

	private CTabbedPane bodyTabbedPane;

	private CButton updateButton;

	private RirekiCtrlButton rirekiCtrlButton;

	/**
	 * Each tab panel receives its categories' rows of the current entry from showPanel and hands
	 * its rows back to updateLocalTable.
	 */
	private KihnNshsNencyoKyuyoPanel kihnNshsNencyoKyuyoPanel;

	private KihnNshsSyotokuKojoGoKyuyoPanel kihnNshsSyotokuKojoGoKyuyoPanel;

	private KihnNshsSyotokuGakuPanel kihnNshsSyotokuGakuPanel;

	/**
	 * Starts as the MessageViewer.NULL object rather than null; the verify methods add their error
	 * messages here.
	 */
	private MessageViewer messageViewer = MessageViewer.NULL;

	private KihnNshsAppService kihnnshsAppService;

	/**
	 * Collects components passed to addInputCheckedComps; the start-date text field is registered
	 * when it is created.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

	/**
	 * Verification documents that documentList.verify checks as a group in verifyTeksttdy; it
	 * holds the start-date field's document.
	 */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	/**
	 * Position of the shown entry in jsytkzMainList. The value -1 means no entry is shown, which
	 * makes the row accessors return empty lists and updateLocalTable do nothing.
	 */
	private int jsytkzListCurrentIndex;

	/**
	 * Each element is one history entry: the rows of all categories that share one start date.
	 * Entries keep their load order, new entries are appended at the end, and updateLocalTable
	 * replaces entries in place.
	 */
	private List<List<JSytkz>> jsytkzMainList;

	/**
	 * True from createRireki until a successful update or deleteRireki. While it is true the last
	 * entry is the unsaved new one, its start date is editable, and creating another entry is
	 * disabled.
	 */
	private boolean addedFlg;

	/**
	 * Set by createRireki and deleteRireki and cleared after a successful update; other code reads
	 * it through isEdited.
	 */
	private boolean editFlg;

	/**
	 * このフォームのリストインサート時の最大値を表す列挙型です。
	 */
	protected static enum MAXIMUM_VALUE {
		/**
		 * Each constant is the amount ceiling for one category; the verify methods store it as
		 * syotkmax of that category's top band.
		 */
		NENCYOKYUYO_KYUYO(99999999), SYOTOKUKOJOGOKYUYO_KYUYOSHOTOKU(99999999), SYOTOKUGAKU_KYUYOSHOTOKU(99999999);

		private int value;

		private MAXIMUM_VALUE(int value) {
			this.value = value;
		}

		/**
		 * このenum型の整数表現を返します。<br>
		 * 
		 * @return
		 */
		public int intValue() {
			return value;
		}
	}

	/**
	 * Builds the layout and loads the stored rows through the registered KihnNshsAppService during
	 * construction.
	 */
	public KihnNshsPanel() {
		initialize();
	}

	private void initialize() {
		// The service is fetched first because findKihonNshsAction below calls it.
		kihnnshsAppService = (KihnNshsAppService) ApplicationServiceRegistry
				.getServiceObject(KihnNshsAppService.class);
		setName("");
		setAutoscrolls(true);
		setSize(new Dimension(952, 573));
		// Adding the top panel first creates teksttdyLabel1, teksttdyTextField and the navigator
		// button. showPanel and setTeksttdy later use these directly as fields.
		add(getTekiyouPanel(), null);
		add(getBodyTabbedPane(), null);
		add(getUpdateButton(), null);

		setAddedFlg(false);

		jsytkzMainList = new ArrayList<>();
		findKihonNshsAction();
		// The index is set to -1 after loading so that updateLocalTable, called inside
		// getCurrentRireki or createRireki, returns early instead of writing empty panel contents
		// over entry 0.
		setJSytkzListCurrentIndex(-1);
		// With no stored rows, createRireki sees index -1, skips its question and appends a blank
		// entry; the navigator stays disabled until a successful update re-enables it. Otherwise
		// the entry that covers today is shown.
		if (getJSytkzMainList().size() == 0) {
			//初期状態の作成
			createRireki();
			getRirekiCtrlButton().setEnabled(false);
		} else {
			getCurrentRireki();
		}
	}

	/**
	 * MessageViewerを設定します。<br>
	 * 
	 * @param messageViewer
	 * @see com.belnonex.campus.framework.ui.swing.MessageViewerSettable#setMessageViewer(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

	/**
	 * MessageViewerを取得します。<br>
	 * 
	 * @return
	 * @see com.belnonex.campus.framework.ui.swing.MessageViewerSettable#getMessageViewer()
	 */
	@Override
	public MessageViewer getMessageViewer() {
		return messageViewer;
	}

	/**
	 * 基本給（所得税の設定）サービスを返します。<br>
	 * 
	 * @return
	 */
	protected KihnNshsAppService getKihnNshsAppService() {
		return kihnnshsAppService;
	}

	/**
	 * 基本給（所得税の設定）テーブルのリストを返します。<br>
	 * 
	 * @return
	 */
	protected List<List<JSytkz>> getJSytkzMainList() {
		return this.jsytkzMainList;
	}

	/**
	 * ある区分のObjectを取り出します。
	 * 
	 * @param kbn
	 * @return
	 */
	protected List<JSytkz> getJSytkzList(String kbn) {
		// Collects, in stored order, the current entry's rows whose syotkskn equals kbn, and
		// returns an empty list when no entry is shown. The list is new, but its elements are the
		// entry's own row objects; kbn must not be null.
		List<JSytkz> tmpList = new ArrayList<>();
		if (getJSytkzListCurrentIndex() != -1) {
			for (JSytkz jsytkz : getJSytkzMainList().get(getJSytkzListCurrentIndex())) {
				if (kbn.equals(jsytkz.getComp_id().getSyotkskn())) {
					tmpList.add(jsytkz);
				}
			}
		}
		return tmpList;
	}

	/**
	 * 所得税の設定リストをコピーします。
	 */
	protected List<JSytkz> copyJSytkzList() {
		// Builds new JSytkz and JSytkzPK objects for every row of the current entry and copies the
		// key fields, the limits and syotkte1 to syotkte3. createRireki can then clear the copy's
		// start date without touching the source entry's rows.
		List<JSytkz> tmpList = new ArrayList<>();
		if (getJSytkzListCurrentIndex() != -1) {
			for (JSytkz jsytkz : getJSytkzMainList().get(getJSytkzListCurrentIndex())) {
				JSytkzPK newjsytkzPK = new JSytkzPK(
						jsytkz.getComp_id().getSyotkskn(),
						jsytkz.getComp_id().getFuyosu(),
						jsytkz.getComp_id().getSyotokno(),
						jsytkz.getComp_id().getTeksttdy());
				JSytkz newjsytkz = new JSytkz(newjsytkzPK, jsytkz.getTekenddy(), jsytkz.getSyotkmin(), jsytkz
						.getSyotkmax());
				newjsytkz.setTekenddy(jsytkz.getTekenddy());
				newjsytkz.setSyotkmin(jsytkz.getSyotkmin());
				newjsytkz.setSyotkmax(jsytkz.getSyotkmax());
				newjsytkz.setSyotkte1(jsytkz.getSyotkte1());
				newjsytkz.setSyotkte2(jsytkz.getSyotkte2());
				newjsytkz.setSyotkte3(jsytkz.getSyotkte3());
				tmpList.add(newjsytkz);
			}
		}
		return tmpList;
	}

	/**
	 * 現在表示している基本給（所得税の設定）INDEXを返します。<br>
	 * 
	 * @return
	 */
	protected int getJSytkzListCurrentIndex() {
		return jsytkzListCurrentIndex;
	}

	/**
	 * 現在表示している基本給（所得税の設定）INDEXを設定します。<br>
	 * 
	 * @param jsytkzIndex
	 */
	protected void setJSytkzListCurrentIndex(int jsytkzIndex) {
		this.jsytkzListCurrentIndex = jsytkzIndex;
	}

	/**
	 * 履歴を追加したかを返します。<br>
	 * 
	 * @return
	 */
	protected boolean isAdded() {
		return addedFlg;
	}

	/**
	 * 履歴を追加したかを設定します。<br>
	 * 
	 * @param addedFlg
	 */
	protected void setAddedFlg(boolean addedFlg) {
		this.addedFlg = addedFlg;
	}

	/**
	 * 履歴が編集されたかを返します。<br>
	 * 
	 * @return
	 */
	public boolean isEdited() {
		return editFlg;
	}

	/**
	 * 履歴を編集したかを設定します。<br>
	 * 
	 * @param editFlg
	 */
	protected void setEditFlg(boolean editFlg) {
		this.editFlg = editFlg;
	}

	/**
	 * 基本給（所得税の設定）の適用開始年月日を設定します。<br>
	 * 
	 * @param date
	 */
	protected void setTeksttdy(Date date) {
		// Uses the same condition as showPanel to pick which of the two overlapping start-date
		// components is visible, so reads and writes always reach the one on screen.
		if (getJSytkzListCurrentIndex() == getJSytkzMainList().size() - 1 && isAdded()) {
			teksttdyTextField.setDate(date);
		} else {
			teksttdyLabel1.setDate(date);
		}
	}

	/**
	 * 基本給（所得税の設定）の適用開始年月日を取得します。<br>
	 * 
	 * @return
	 */
	protected Date getTeksttdy() {
		Date date;
		// For the unsaved last entry this returns the typed date, which updateLocalTable then
		// stamps onto every row of that entry.
		if (getJSytkzListCurrentIndex() == getJSytkzMainList().size() - 1 && isAdded()) {
			date = teksttdyTextField.getDate();
		} else {
			date = teksttdyLabel1.getDate();
		}
		return date;
	}

	/**
	 * 基本給（所得税の設定）の適用終了年月日を設定します。<br>
	 * 
	 * @param date
	 */
	protected void setTekenddy(Date date) {
		tekenddyLabel1.setDate(date);
	}

	/**
	 * 基本給（所得税の設定）の適用終了年月日を取得します。<br>
	 * 
	 * @return
	 */
	protected Date getTekenddy() {
		return tekenddyLabel1.getDate();
	}

	protected CPanel getTekiyouPanel() {
		// Both start-date components are placed at x=123, y=15, and showPanel shows only one of
		// them at a time.
		if (tekiyouPanel == null) {
			teksttdyLabel = new CItemLabel();
			teksttdyLabel.setBounds(new Rectangle(6, 15, 111, 21));
			teksttdyLabel.setText(MessageManager.getMessage(getLocale(),
					"jSytkz.teksttdy"));
			teksttdyLabel1 = new DateLabel();
			teksttdyLabel1.setBounds(new Rectangle(123, 15, 111, 21));
			teksttdyLabel1.setText("");
			tekenddyLabel = new CItemLabel();
			tekenddyLabel.setBounds(new Rectangle(279, 15, 111, 21));
			tekenddyLabel.setText(MessageManager.getMessage(getLocale(),
					"jSytkz.tekenddy"));
			tekenddyLabel1 = new DateLabel();
			tekenddyLabel1.setBounds(new Rectangle(396, 15, 111, 21));
			tekiyouPanel = new CPanel();
			tekiyouPanel.setBounds(new Rectangle(9, 6, 924, 45));
			tekiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kihnnshs.tekiyou.title"));
			tekiyouPanel.add(teksttdyLabel, null);
			tekiyouPanel.add(teksttdyLabel1, null);
			// Calling the getter here creates teksttdyTextField, so the direct field access two
			// lines below is not null.
			tekiyouPanel.add(getTeksttdyTextField(), null);
			tekiyouPanel.add(tekenddyLabel, null);
			tekiyouPanel.add(tekenddyLabel1, null);
			tekiyouPanel.add(getRirekiCtrlButton(), null);
			teksttdyTextField.setVisible(false);
			//入力チェック用
			getTeksttdyTextField().setName(teksttdyLabel.getText());
		}
		return tekiyouPanel;
	}

	protected DateTextFieldPanel getTeksttdyTextField() {
		if (teksttdyTextField == null) {
			teksttdyTextField = new DateTextFieldPanel(true);
			teksttdyTextField.setBounds(new Rectangle(123, 15, 141, 21));
			//入力チェック用
			addValidationDocument(teksttdyTextField
					.getDateTextField().getDateTextFieldVerificationDocument());
			teksttdyTextField
					.getDateTextField()
					.getDateTextFieldVerificationDocument()
					.setCheckRequired(true);
			teksttdyTextField.setEraType(JKDateUtil.getEraType());
			teksttdyTextField.setFormatType(JKDateUtil.getFormatType());
			addInputCheckedComps(teksttdyTextField.getDateTextField());
		}
		return teksttdyTextField;
	}

	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(9, 53, 924, 461));
			// Tabs are added in the order NencyoKyuyo, SyotokuKojoGoKyuyo, SyotokuGaku; showPanel
			// and updateLocalTable use the same three panels.
			bodyTabbedPane.addTab(MessageManager.getMessage(
					getLocale(), "kihnnshs.tab.nencyokyuyogaku.title"), null,
					getKihnNshsNencyoKyuyoPanel(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage(
					getLocale(), "kihnnshs.tab.syotokukojogokyuyo.title"), null,
					getKihnNshsSyotokuKojoGoKyuyoPanel(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage(
					getLocale(), "kihnnshs.tab.syotokuzeigaku.title"), null,
					getKihnNshsSyotokuGakuPanel(), null);
		}
		return bodyTabbedPane;
	}

	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setMessage("button.update");
			updateButton.setBounds(new Rectangle(783, 537, 150, 24));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// The panel contents are copied into the current entry before validation;
					// otherwise the last edits would be neither checked nor saved.
					updateLocalTable();
					if (verifyUpdate()) {
						// Sends the entire history, not only the shown entry, because
						// resetTekenddy may have changed end dates in every entry.
						getKihnNshsAppService().updateJSytkzMainList(getJSytkzMainList());
						setAddedFlg(false);
						setEditFlg(false);
						// Redraws the same index, but the entry is no longer treated as added, so
						// its start date now shows read-only from the stamped rows.
						showPanel();
						// The list can be empty here if every entry was deleted before saving; a
						// fresh blank entry is then created again.
						if (getJSytkzMainList().size() == 0) {
							//初期状態の作成
							createRireki();
							getRirekiCtrlButton().setEnabled(false);
						} else {
							getRirekiCtrlButton().setEnabled(true);
						}
						rirekiCtrl();
						JOptionPane.showMessageDialog(KihnNshsPanel.this,
								MessageManager.getMessage(KihnNshsPanel.this.getLocale(),
										"update.dialog.result.message"),
								MessageManager.getMessage(KihnNshsPanel.this.getLocale(),
										"update.dialog.result.title"),
								JOptionPane.INFORMATION_MESSAGE);
					}
				}
			});
		}
		return updateButton;
	}

	protected KihnNshsNencyoKyuyoPanel getKihnNshsNencyoKyuyoPanel() {
		if (kihnNshsNencyoKyuyoPanel == null) {
			kihnNshsNencyoKyuyoPanel = new KihnNshsNencyoKyuyoPanel();
		}
		return kihnNshsNencyoKyuyoPanel;
	}

	protected KihnNshsSyotokuKojoGoKyuyoPanel getKihnNshsSyotokuKojoGoKyuyoPanel() {
		if (kihnNshsSyotokuKojoGoKyuyoPanel == null) {
			kihnNshsSyotokuKojoGoKyuyoPanel = new KihnNshsSyotokuKojoGoKyuyoPanel();
		}
		return kihnNshsSyotokuKojoGoKyuyoPanel;
	}

	protected KihnNshsSyotokuGakuPanel getKihnNshsSyotokuGakuPanel() {
		if (kihnNshsSyotokuGakuPanel == null) {
			kihnNshsSyotokuGakuPanel = new KihnNshsSyotokuGakuPanel();
		}
		return kihnNshsSyotokuGakuPanel;
	}

	protected RirekiCtrlButton getRirekiCtrlButton() {
		if (rirekiCtrlButton == null) {
			// Receives this panel as its RirekiControllable; rirekiCtrl sets the enabled state of
			// the getRcd() controls.
			rirekiCtrlButton = new RirekiCtrlButton(this);
			rirekiCtrlButton.setBounds(new Rectangle(519, 15, 21, 20));
		}
		return rirekiCtrlButton;
	}

	protected List<JSytkz> getEmptyRireki() {
		// Builds one blank row per category, in this order. Each row gets fuyosu "0", syotokno 1,
		// limits of 0 and the open end date, and its start date stays unset until updateLocalTable
		// stamps the typed one.
		String[] syotksknArray = new String[] {
				KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.getValue(),
				KubunJkcmn.SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI.getValue(),
				KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO.getValue(),
				KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUZEIGAKU.getValue()
		};
		List<JSytkz> jsytkzList = new ArrayList<>();
		for (String syotkskn : syotksknArray) {
			JSytkz jsytkz = new JSytkz();
			JSytkzPK jsytkzPK = new JSytkzPK();
			jsytkzPK.setSyotkskn(syotkskn);
			jsytkzPK.setFuyosu("0");
			jsytkzPK.setSyotokno(1);
			jsytkz.setComp_id(jsytkzPK);
			jsytkz.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			jsytkz.setSyotkmin(0);
			jsytkz.setSyotkmax(0);
			jsytkzList.add(jsytkz);
		}
		return jsytkzList;
	}

	/**
	 * 履歴を追加します。<br>
	 * 
	 * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#createRireki()
	 */
	@Override
	public void createRireki() {
		// Saves the panels into the current entry first, so the entry being left keeps its edits
		// and a copy reflects them.
		updateLocalTable();
		List<JSytkz> jsytkzList = new ArrayList<>();
		if (getJSytkzListCurrentIndex() != -1) {
			int intReturn = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
					MessageManager.getMessage(getLocale(),
							"rireki.add.dialog.message"),
					MessageManager.getMessage(getLocale(),
							"rireki.add.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			// JOptionPane.OK_OPTION and YES_OPTION share the value 0, so Yes copies the current
			// entry, closing the dialog cancels, and No starts from blank rows.
			if (intReturn == JOptionPane.CLOSED_OPTION) {
				// キャンセル
				return;
			} else if (intReturn == JOptionPane.OK_OPTION) {
				jsytkzList.addAll(copyJSytkzList());
				for (JSytkz jsytkz : jsytkzList) {
					// The copy loses its start date, so a new one must be typed, and it gets the
					// open end date like every newest entry.
					jsytkz.getComp_id().setTeksttdy(null);
					jsytkz.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
				}
			} else {
				jsytkzList.addAll(getEmptyRireki());
			}
		} else {
			jsytkzList.addAll(getEmptyRireki());
		}

		// The new entry is appended at the end, which the isAdded() checks against size() - 1 rely
		// on.
		getJSytkzMainList().add(jsytkzList);
		setJSytkzListCurrentIndex(getJSytkzMainList().size() - 1);
		setAddedFlg(true);
		setEditFlg(true);
		showPanel();
		rirekiCtrl();
		getRirekiCtrlButton().closeRirekiCtrlDialog();
	}

	/**
	 * 履歴を削除します。<br>
	 * 
	 * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#deleteRireki()
	 */
	@Override
	public void deleteRireki() {
		// Any answer other than Yes, including closing the dialog, leaves the list unchanged.
		int retvalue = JOptionPane.showConfirmDialog(getRirekiCtrlButton().getRcd(),
				MessageManager.getMessage(getLocale(),
						"rireki.del.dialog.message"),
				MessageManager.getMessage(getLocale(),
						"rireki.del.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		if (retvalue != JOptionPane.OK_OPTION) {
			return;
		}
		// Removes the shown entry; rirekiCtrl enables delete only when that entry is the last one.
		// Panel edits are not copied back first because the entry is discarded.
		getJSytkzMainList().remove(getJSytkzListCurrentIndex());
		// Shows the new last entry. If the list becomes empty the index is -1, showPanel clears
		// the screen and rirekiCtrl leaves only create enabled.
		setJSytkzListCurrentIndex(getJSytkzMainList().size() - 1);

		// An added entry can only be the last one, so removing the last entry also removes any
		// unsaved new entry.
		if (isAdded()) {
			setAddedFlg(false);
		}
		setEditFlg(true);
		showPanel();
		rirekiCtrl();
	}

	/**
	 * 前の履歴を表示します。<br>
	 * 
	 * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getPreviousRireki()
	 */
	@Override
	public void getPreviousRireki() {
		updateLocalTable();
		// There is no bounds check here; rirekiCtrl disables previous at index 0.
		setJSytkzListCurrentIndex(getJSytkzListCurrentIndex() - 1);
		showPanel();
		rirekiCtrl();
	}

	/**
	 * 現在の履歴を表示します。<br>
	 * 
	 * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getCurrentRireki()
	 */
	@Override
	public void getCurrentRireki() {
		updateLocalTable();
		// Jumps to the entry whose date range contains today, or to entry 0 when none does.
		setJSytkzListCurrentIndex(getTodayTableIndex());
		showPanel();
		rirekiCtrl();
	}

	/**
	 * 次の履歴を表示します。<br>
	 * 
	 * @see com.belnonex.campus.system.jkcmn.common.ui.swing.RirekiControllable#getNextRireki()
	 */
	@Override
	public void getNextRireki() {
		updateLocalTable();
		// rirekiCtrl guards the upper bound by disabling next on the last entry.
		setJSytkzListCurrentIndex(getJSytkzListCurrentIndex() + 1);
		showPanel();
		rirekiCtrl();
	}

	/**
	 * 履歴ナビゲータのPanelに履歴を表示します。<br>
	 */
	protected void showPanel() {
		// 画面に合わせて、所得税の設定リストを区分されて取り出します。
		List<JSytkz> nencyoKyuyoList = getJSytkzList(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.getValue());
		nencyoKyuyoList.addAll(getJSytkzList(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI.getValue()));
		List<JSytkz> syotokuKojoGoKyuyoList = getJSytkzList(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO
				.getValue());
		List<JSytkz> syotokuGakuList = getJSytkzList(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUZEIGAKU.getValue());

		// 適用開始年月日において、ラベルまたはテキストフィールドの状態を設定します。
		if (getJSytkzListCurrentIndex() == getJSytkzMainList().size() - 1 && isAdded()) {
			teksttdyLabel1.setVisible(false);
			teksttdyTextField.setVisible(true);
		} else {
			teksttdyLabel1.setVisible(true);
			teksttdyTextField.setVisible(false);
		}

		// With no entry shown, the date displays are cleared and the panels receive null instead
		// of empty lists.
		if (getJSytkzListCurrentIndex() == -1) {
			setTeksttdy(null);
			setTekenddy(null);
			nencyoKyuyoList = null;
			syotokuKojoGoKyuyoList = null;
			syotokuGakuList = null;
		} else {
			// The start and end dates are read from the first row of the combined NencyoKyuyo
			// list, so every shown entry needs at least one row of those two categories.
			setTeksttdy(nencyoKyuyoList.get(0).getComp_id().getTeksttdy());
			setTekenddy(nencyoKyuyoList.get(0).getTekenddy());
		}

		// 各パネルに所得税の設定リストを設定します。
		getKihnNshsNencyoKyuyoPanel().setJSytkzList(nencyoKyuyoList);
		getKihnNshsSyotokuKojoGoKyuyoPanel().setJSytkzList(syotokuKojoGoKyuyoList);
		getKihnNshsSyotokuGakuPanel().setJSytkzList(syotokuGakuList);
	}

	/**
	 * 履歴ナビゲータの状態を制御します。<br>
	 */
	protected void rirekiCtrl() {
		// With no entry shown, only create is possible.
		if (getJSytkzListCurrentIndex() == -1) {
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
			getRirekiCtrlButton().getRcd().setEnableNextButton(false);
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
			getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
			return;
		}
		// Example with three entries and today inside entry 1: at index 1, previous and next are
		// enabled and current and delete are disabled. At index 2, previous, current and delete
		// are enabled and next is disabled.
		if (getJSytkzListCurrentIndex() == 0) {
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(false);
		} else {
			getRirekiCtrlButton().getRcd().setEnablePreviousButton(true);
		}
		if (getJSytkzListCurrentIndex() == getTodayTableIndex()) {
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(false);
		} else {
			getRirekiCtrlButton().getRcd().setEnableCurrentButton(true);
		}
		if (getJSytkzListCurrentIndex() == getJSytkzMainList().size() - 1) {
			getRirekiCtrlButton().getRcd().setEnableNextButton(false);
		} else {
			getRirekiCtrlButton().getRcd().setEnableNextButton(true);
		}
		if (getJSytkzListCurrentIndex() != getJSytkzMainList().size() - 1) {
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(false);
		} else {
			getRirekiCtrlButton().getRcd().setEnableDeleteButton(true);
		}
		// Only one unsaved entry can exist at a time.
		if (isAdded()) {
			getRirekiCtrlButton().getRcd().setEnableCreateButton(false);
		} else {
			getRirekiCtrlButton().getRcd().setEnableCreateButton(true);
		}
	}

	/**
	 * システム日時の履歴テーブルのINDEXを返します。
	 * 
	 * @return
	 */
	protected int getTodayTableIndex() {
		// Checks entries from oldest to newest and returns the first one whose range holds today,
		// judged from its first row. Empty entries and entries without a start date, such as an
		// unsaved new one, are skipped.
		for (int i = 0; i < getJSytkzMainList().size(); i++) {
			List<JSytkz> jsytkzList = getJSytkzMainList().get(i);
			if (jsytkzList.size() == 0) {
				continue;
			}
			if (jsytkzList.get(0).getComp_id().getTeksttdy() == null) {
				continue;
			}
			// The strict after and before tests compare against the start moved back by one and
			// the end moved forward by one via DateUtil.getChangedDate, so both boundary dates
			// count as inside.
			if (JKDateUtil
					.getThisDate()
					.after(DateUtil.getChangedDate(jsytkzList.get(0).getComp_id()
							.getTeksttdy(), -1))
					&& JKDateUtil
							.getThisDate()
							.before(DateUtil.getChangedDate(jsytkzList.get(0).getTekenddy(), 1))) {
				return i;
			}
		}
		// Falls back to the oldest entry when today lies outside every range, and also returns 0
		// when the list is empty.
		return 0;
	}

	/**
	 * 所得税の設定の履歴を検索します。
	 */
	protected void findKihonNshsAction() {
		// Requests the four categories that the three panels display.
		List<String> inkbn = new ArrayList<>();
		inkbn.add(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.getValue());
		inkbn.add(KubunJkcmn.SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI.getValue());
		inkbn.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO.getValue());
		inkbn.add(KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUZEIGAKU.getValue());
		List<JSytkz> jsytkzList = getKihnNshsAppService().findJSytkzList(inkbn);

		if (jsytkzList.size() != 0) {
			List<JSytkz> tmpList = null;
			// Rows are grouped by start date as they arrive. A new entry begins whenever a row's
			// teksttdy differs from the previous row's, so rows with equal start dates must come
			// back adjacent, and the entries follow the service's row order.
			Date tmpSttdy = new Date();
			for (JSytkz jsytkz : jsytkzList) {
				if (!tmpSttdy.equals(jsytkz.getComp_id().getTeksttdy())) {
					if (tmpList != null) {
						getJSytkzMainList().add(tmpList);
					}
					tmpList = new ArrayList<>();
					tmpSttdy = jsytkz.getComp_id().getTeksttdy();
				}
				tmpList.add(jsytkz);
			}
			// Adds the final group, which the loop itself never closes.
			if (tmpList != null) {
				getJSytkzMainList().add(tmpList);
			}
		}
	}

	/**
	 * ローカルのテーブルを更新します。
	 */
	protected void updateLocalTable() {
		// There is nothing to save when no entry is shown.
		if (getJSytkzListCurrentIndex() == -1) {
			return;
		}
		// Replaces the entry with the panels' rows, taken in panel order. This must run before the
		// index changes, or the edits are lost or written into the wrong entry.
		List<JSytkz> jsytkzList = new ArrayList<>();
		jsytkzList.addAll(getKihnNshsNencyoKyuyoPanel().getJSytkzList());
		jsytkzList.addAll(getKihnNshsSyotokuKojoGoKyuyoPanel().getJSytkzList());
		jsytkzList.addAll(getKihnNshsSyotokuGakuPanel().getJSytkzList());
		// Every row is stamped with the start date from the visible component and the displayed
		// end date, and fuyosu is forced to "0", so all rows of one entry share one date range.
		for (JSytkz jsytkz : jsytkzList) {
			jsytkz.getComp_id().setFuyosu("0");
			jsytkz.getComp_id().setTeksttdy(getTeksttdy());
			jsytkz.setTekenddy(getTekenddy());
		}
		getJSytkzMainList().set(getJSytkzListCurrentIndex(), jsytkzList);
	}

	/**
	 * InputChecked対象のコンポーネントを追加します。
	 * 
	 * @param component
	 * @see InputCheckedComponents#add(javax.swing.JComponent)
	 */
	protected void addInputCheckedComps(JComponent component) {
		inputCheckedComps.add(component);
	}

	/**
	 * バリデーション対象のドキュメントを追加します。
	 * 
	 * @param document
	 * @see VerificationDocumentList#add(com.belnonex.campus.framework.ui.swing.validation.VerificationDocument)
	 */
	protected void addValidationDocument(VerificationDocument document) {
		documentList.add(document);
	}

	/**
	 * 旧データの適用終了年月日を再設定します。
	 */
	protected void resetTekenddy() {
		// Walks entries from newest to oldest. The newest entry's rows get the open end date, and
		// each older entry's rows end one step before the start of the entry after it. Example
		// with entries starting at S1 and S2: the S2 rows get the open end and the S1 rows get
		// getChangedDate(S2, -1), so entries must be in ascending start order.
		Date lastdate = null;
		for (int i = getJSytkzMainList().size() - 1; i >= 0; i--) {
			for (int j = getJSytkzMainList().get(i).size() - 1; j >= 0; j--) {
				if (i == getJSytkzMainList().size() - 1) {
					getJSytkzMainList().get(i).get(j).setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
				} else {
					getJSytkzMainList().get(i).get(j).setTekenddy(DateUtil.getChangedDate(lastdate, -1));
				}
				// The inner loop counts down, so j == 0 is the last row visited, and its start
				// date becomes lastdate for the next older entry. An empty entry leaves lastdate
				// unchanged.
				if (j == 0) {
					lastdate = getJSytkzMainList().get(i).get(j).getComp_id().getTeksttdy();
				}
			}
		}
	}

	/**
	 * 入力チェックを行います。
	 * 
	 * @return
	 */
	protected boolean verifyUpdate() {
		if (messageViewer != null) {
			// Clears earlier messages so only the errors from this run are shown.
			messageViewer.clear();
		}
		if (!verifyTeksttdy()) {
			SwingUtil.showErrorInfoDialog(KihnNshsPanel.this);
			return false;
		}
		// End dates are recomputed after the start-date check passes and before the row checks.
		// The rewrite stays in the list even when a later check or the confirm dialog stops the
		// save.
		resetTekenddy();
		if (!verifyListPanel()) {
			SwingUtil.showErrorInfoDialog(KihnNshsPanel.this);
			return false;
		}

		int intReturn = JOptionPane.showConfirmDialog(KihnNshsPanel.this,
				MessageManager.getMessage(KihnNshsPanel.this.getLocale(),
						"update.dialog.message"),
				MessageManager.getMessage(KihnNshsPanel.this.getLocale(),
						"update.dialog.title"),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes cancels the save.
		if (intReturn != JOptionPane.OK_OPTION) {
			return false;
		}
		return true;
	}

	/**
	 * 適用開始年月日をチェックします。
	 * 
	 * @return
	 */
	protected boolean verifyTeksttdy() {
		//適用開始年月日の未入力のチェック
		if (isAdded() && (getTeksttdyTextField().getDateTextField().getText()).equals("")) {
			// Every check in this method applies only when isAdded() is true, that is, only to the
			// typed start date of the unsaved entry.
			messageViewer
					.addMessage(MessageUtil.createMessage(getTeksttdyTextField().getDateTextField(),
							MessageManager
									.getMessage("input.required.message", new Object[] {
											MessageManager
													.getMessage("jSytkz.teksttdy") }),
							MessageLevel.ERROR));
			// Stops at the first failed check, so later checks never see an empty field.
			return false;
		}

		//適用開始年月日の形式が正しいのチェック
		if (isAdded() && !documentList.verify(messageViewer)) {
			return false;
		}

		//前の履歴より後のチェック
		if (isAdded() && getJSytkzMainList().size() > 1) {
			// The new entry is the last one, so it is compared with the entry before it, using
			// that entry's first row. The typed date must be strictly later, so an equal date is
			// reported as a range error.
			List<JSytkz> jsytkzList = getJSytkzMainList().get(getJSytkzMainList().size() - 2);
			if (!getTeksttdyTextField().getDate().after(jsytkzList.get(0).getComp_id().getTeksttdy())) {
				messageViewer.addMessage(MessageUtil.createMessage(
						getTeksttdyTextField().getDateTextField(),
						MessageManager.getMessage("range.error.message",
								new Object[] { MessageManager.getMessage("jSytkz.teksttdy") }),
						MessageLevel.ERROR));
				return false;
			}
		}
		return true;
	}

	/**
	 * 所得税の設定リストをチェックします。
	 * 
	 * @return
	 */
	protected boolean verifyListPanel() {
		// Checks every entry, not only the shown one, and runs all three list checks even after a
		// failure so that every error message is collected before returning.
		boolean okFlg = true;
		for (List<JSytkz> jsytkzList : getJSytkzMainList()) {
			List<JSytkz> nencyoKyuyoList = new ArrayList<>();
			List<JSytkz> syotokuKojoGoKyuyoList = new ArrayList<>();
			List<JSytkz> syotokuGakuList = new ArrayList<>();
			for (JSytkz jsytkz : jsytkzList) {
				// Rows whose category matches none of the four values are not checked.
				if (KubunJkcmn.SYOTOKUZEISETTEI_NENCHOKYUYOGAKU.valueEquals(jsytkz.getComp_id().getSyotkskn())) {
					nencyoKyuyoList.add(jsytkz);
				} else if (KubunJkcmn.SYOTOKUZEISETTEI_NENCHOTAISYOSHIKIICHI.valueEquals(jsytkz.getComp_id()
						.getSyotkskn())) {
					nencyoKyuyoList.add(jsytkz);
				} else if (KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUKOJOGOKYUYO.valueEquals(jsytkz.getComp_id()
						.getSyotkskn())) {
					syotokuKojoGoKyuyoList.add(jsytkz);
				} else if (KubunJkcmn.SYOTOKUZEISETTEI_SYOTOKUZEIGAKU.valueEquals(jsytkz.getComp_id().getSyotkskn())) {
					syotokuGakuList.add(jsytkz);
				}
			}
			if (!verifyNencyoKyuyoPanel(nencyoKyuyoList)) {
				okFlg = false;
			}
			if (!verifySyotokuKojoGoKyuyoPanel(syotokuKojoGoKyuyoList)) {
				okFlg = false;
			}
			if (!verifySyotokuGakuPanel(syotokuGakuList)) {
				okFlg = false;
			}
		}
		return okFlg;
	}

	/**
	 * 年調給与額のリストをチェックします。
	 * 
	 * @param jsytkzList
	 * @return
	 */
	protected boolean verifyNencyoKyuyoPanel(List<JSytkz> jsytkzList) {
		// Walks rows from last to first. The last row needs only syotkte1. The row before it gets
		// syotkmax set to the ceiling without a range check, and each earlier row's syotkmin must
		// be below that of the row after it. An empty list passes.
		boolean nonerrFlg = true;
		String panelTitle = MessageManager.getMessage("kihnnshs.nencyokyuyogakulist.title");
		String teksttdy = null;
		//編集可　最大
		int kingaku = MAXIMUM_VALUE.NENCYOKYUYO_KYUYO.intValue();

		for (int i = jsytkzList.size() - 1; i >= 0; i--) {
			if (i == jsytkzList.size() - 1) {
				// Messages for this list name the start date of its last row.
				teksttdy = JKDateUtil.convertDateToFormattedString(jsytkzList.get(i).getComp_id().getTeksttdy());

				//無効区分  未入力
				if (jsytkzList.get(i).getSyotkte1() == null) {
					String errMessage = MessageManager.getMessage("input.required.message",
							new Object[] {
									MessageManager.getMessage("kihnnshs.kyuyoshikiichi.error.title", teksttdy)
							});
					messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsNencyoKyuyoPanel(), errMessage,
							MessageLevel.ERROR));
					nonerrFlg = false;
				}
			} else {
				// Example with minimums 0, 1000, 1000 plus the last row: index 2 takes syotkmax
				// 99999999 and kingaku becomes 1000, then index 1 fails 1000 >= 1000 and is
				// reported as row 2.
				if (i == jsytkzList.size() - 2) {
					jsytkzList.get(i).setSyotkmax(kingaku);
				} else if ((jsytkzList.get(i).getSyotkmin()).intValue() >= kingaku) { //規定値エラー
					String errMessage = MessageManager.getMessage(
							"range.error.message",
							new Object[] {
									MessageManager.getMessage("kihnnshs.row.error.message",
											new Object[] { teksttdy, panelTitle, i + 1,
													MessageManager.getMessage("kihnnshs.kyuyosogakukubun.title")
															+ "("
															+ MessageManager.getMessage("kihnnshs.ijyou.title")
															+ ")" })
							});
					messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsNencyoKyuyoPanel(), errMessage,
							MessageLevel.ERROR));
					nonerrFlg = false;
				}
				//回差　未入力
				if (jsytkzList.get(i).getSyotkte1() == null) {
					String errMessage = MessageManager.getMessage("input.required.message",
							new Object[] {
									MessageManager.getMessage("kihnnshs.row.error.message",
											new Object[] { teksttdy, panelTitle, i + 1,
													MessageManager.getMessage("kihnnshs.kaisa.title") })
							});
					messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsNencyoKyuyoPanel(), errMessage,
							MessageLevel.ERROR));
					nonerrFlg = false;
				}
				//回差(以下)  未入力
				if (jsytkzList.get(i).getSyotkte2() == null) {
					String errMessage = MessageManager.getMessage("input.required.message",
							new Object[] {
									MessageManager.getMessage("kihnnshs.row.error.message",
											new Object[] { teksttdy, panelTitle, i + 1,
													MessageManager.getMessage("kihnnshs.kaisamin.title") })
							});
					messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsNencyoKyuyoPanel(), errMessage,
							MessageLevel.ERROR));
					nonerrFlg = false;
				}
				// This row's minimum becomes the exclusive upper limit for the row checked next,
				// which is the row before it.
				kingaku = jsytkzList.get(i).getSyotkmin();
			}
		}
		return nonerrFlg;
	}

	/**
	 * 所得税所得控除後給与額のリストをチェックします。
	 * 
	 * @param jsytkzList
	 */
	protected boolean verifySyotokuKojoGoKyuyoPanel(List<JSytkz> jsytkzList) {
		// Walks rows from last to first. The last row gets syotkmax set to the ceiling, each
		// earlier row's syotkmin must be strictly less than the following row's, and every row
		// needs syotkte3 and syotkte1. Example with minimums 0, 500, 500: index 1 fails 500 >= 500
		// and is reported as row 2.
		boolean nonerrFlg = true;
		String panelTitle = MessageManager.getMessage("kihnnshs.syotokukojogokyuyolist.title");
		//編集可　最大
		int kingaku = MAXIMUM_VALUE.SYOTOKUKOJOGOKYUYO_KYUYOSHOTOKU.intValue();
		String teksttdy = null;

		for (int i = jsytkzList.size() - 1; i >= 0; i--) {
			if (i == jsytkzList.size() - 1) {
				jsytkzList.get(i).setSyotkmax(kingaku);
				// The last row's start date labels every message for this list.
				teksttdy = JKDateUtil.convertDateToFormattedString(jsytkzList.get(i).getComp_id().getTeksttdy());
			} else if ((jsytkzList.get(i).getSyotkmin()).intValue() >= kingaku) {
				String errMessage = MessageManager.getMessage(
						"range.error.message",
						new Object[] {
								MessageManager.getMessage("kihnnshs.row.error.message",
										new Object[] { teksttdy, panelTitle, i + 1,
												MessageManager.getMessage("kihnnshs.nenchokyuyogaku.title")
														+ "("
														+ MessageManager.getMessage("kihnnshs.ijyou.title")
														+ ")" })
						});
				messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsSyotokuKojoGoKyuyoPanel(), errMessage,
						MessageLevel.ERROR));
				nonerrFlg = false;
			}
			//税率 未入力
			if (jsytkzList.get(i).getSyotkte3() == null) {
				String errMessage = MessageManager.getMessage("input.required.message",
						new Object[] {
								MessageManager.getMessage("kihnnshs.row.error.message", new Object[] { teksttdy,
										panelTitle, i + 1,
										MessageManager.getMessage("kihnnshs.zeiritu.title") })
						});
				messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsSyotokuKojoGoKyuyoPanel(), errMessage,
						MessageLevel.ERROR));
				nonerrFlg = false;
			}
			//控除額　未入力
			if (jsytkzList.get(i).getSyotkte1() == null) {
				String errMessage = MessageManager.getMessage("input.required.message",
						new Object[] {
								MessageManager.getMessage("kihnnshs.row.error.message",
										new Object[] { teksttdy, panelTitle, i + 1,
												MessageManager.getMessage("kihnnshs.kojogaku.title") })
						});
				messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsSyotokuKojoGoKyuyoPanel(), errMessage,
						MessageLevel.ERROR));
				nonerrFlg = false;
			}
			// kingaku takes every row's minimum, the last row's included, unlike in the
			// NencyoKyuyo check.
			kingaku = jsytkzList.get(i).getSyotkmin();
		}
		return nonerrFlg;
	}

	/**
	 * 所得税給与額のリストをチェックします。
	 * 
	 * @param jsytkzList
	 */
	protected boolean verifySyotokuGakuPanel(List<JSytkz> jsytkzList) {
		// Applies the same band rules as verifySyotokuKojoGoKyuyoPanel to the SyotokuGaku rows,
		// with their own ceiling and message titles.
		boolean nonerrFlg = true;
		//編集可　最大
		int kingaku = MAXIMUM_VALUE.SYOTOKUGAKU_KYUYOSHOTOKU.intValue();
		String panelTitle = MessageManager.getMessage("kihnnshs.syotokuzeigakulist.title");
		String teksttdy = null;
		for (int i = jsytkzList.size() - 1; i >= 0; i--) {
			if (i == jsytkzList.size() - 1) {
				// The top band's syotkmax is stored here, so validation also changes a row that is
				// later saved.
				jsytkzList.get(i).setSyotkmax(kingaku);
				teksttdy = JKDateUtil.convertDateToFormattedString(jsytkzList.get(i).getComp_id().getTeksttdy());
			} else if ((jsytkzList.get(i).getSyotkmin()).intValue() >= kingaku) { //規定値チェック
				String errMessage = MessageManager.getMessage(
						"range.error.message",
						new Object[] {
								MessageManager.getMessage("kihnnshs.row.error.message",
										new Object[] { teksttdy, panelTitle, i + 1,
												MessageManager.getMessage("kihnnshs.kazeikyuyogaku.title")
														+ "("
														+ MessageManager.getMessage("kihnnshs.ijyou.title")
														+ ")" })
						});
				messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsSyotokuGakuPanel(), errMessage,
						MessageLevel.ERROR));
				nonerrFlg = false;
			}
			//税率　未入力
			if (jsytkzList.get(i).getSyotkte3() == null) {
				String errMessage = MessageManager.getMessage("input.required.message",
						new Object[] {
								MessageManager.getMessage("kihnnshs.row.error.message",
										new Object[] { teksttdy, panelTitle, i + 1,
												MessageManager.getMessage("kihnnshs.zeiritu.title") })
						});
				messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsSyotokuGakuPanel(), errMessage,
						MessageLevel.ERROR));
				nonerrFlg = false;
			}
			//控除額 未入力
			if (jsytkzList.get(i).getSyotkte1() == null) {
				String errMessage = MessageManager.getMessage("input.required.message",
						new Object[] {
								MessageManager.getMessage("kihnnshs.row.error.message",
										new Object[] { teksttdy, panelTitle, i + 1,
												MessageManager.getMessage("kihnnshs.kojogaku.title") })
						});
				messageViewer.addMessage(MessageUtil.createMessage(getKihnNshsSyotokuGakuPanel(), errMessage,
						MessageLevel.ERROR));
				nonerrFlg = false;
			}
			// Each row's minimum bounds the row checked next.
			kingaku = jsytkzList.get(i).getSyotkmin();
		}
		return nonerrFlg;
	}
}
