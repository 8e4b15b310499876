/*
 * Lets a user enter or change one Sinrs record under a given SKigyo, in NEW or UPDATE mode; the
 * constructor that runs fixes the mode. Each child component is built lazily by its getter and
 * tagged with a mapping property name. SwingUtil uses those names to move values between the
 * components and the shared KigyKiguSotgyoResponse field bean, and convertBeanToSinrsEntity copies
 * that bean into a Sinrs for KigyKiguAppService. Create and update clear messages, verify, confirm
 * through a dialog manager, call the service, show completion, set cancelFlg to false and dispose;
 * delete follows the same path without clearing or verifying. In NEW mode the student-number
 * search listener sets obog, which verify requires and createAction reads.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.SinrsPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.YujyuSearchButton;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoToShimeiSearchListener;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguSotgyoResponse;
import com.belnonex.campus.system.syusy.kigy.kigu.util.KigyKiguCreateDialogManager;
import com.belnonex.campus.system.syusy.kigy.kigu.util.KigyKiguDeleteDialogManager;
import com.belnonex.campus.system.syusy.kigy.kigu.util.KigyKiguUpdateDialogManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * Implements StateVerifiable through verify, which checks the dialog's component states and, in
 * NEW mode only, also requires that an Obog has been chosen.
 */
public class KigyKiguSotgyoDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = 2328217393919006623L;
	
	/** ユーザー環境項目 エントリーフロー部利用可否 */
	private static final String ENTRY = "entry";

	private JSplitPane mainSplitPane;

	private CPanel mainPanel;

	private MessagePanel messagePanel;

	private CItemLabel kinbusyoItemLabel;

	private CItemLabel kinyaksyItemLabel;

	private CItemLabel gyosycd1ItemLabel;

	private CItemLabel syoksycdItemLabel;

	private CItemLabel zaisyacdItemLabel;

	private CItemLabel kanyknamItemLabel;

	private CItemLabel zipCdItemLabel;

	private CItemLabel kinadrcdItemLabel;

	private CItemLabel jyusyo1ItemLabel;

	private CItemLabel jyusyo2ItemLabel;

	private CItemLabel jyusyo3ItemLabel;

	private CItemLabel jyusyo4ItemLabel;

	private CItemLabel kintelnoItemLabel;

	private CItemLabel kinfaxnoItemLabel;

	private CItemLabel kinnainoItemLabel;

	private CItemLabel nyusyadyItemLabel;

	private CItemLabel taisyadyItemLabel;

	private CItemLabel houmnflgItemLabel;

	private CTextField kanyknamTextField;

	private CTextField kinbusyoTextField;

	private CTextField kinyaksyTextField;

	private GyosyuCodeComboPanel gyosy1CodeComboPanel;

	private CodeComboBox syoksyCodeComboBox;

	private CodeComboBox zaisyacdCodeComboBox;

	private DateTextFieldPanel nyusyadyDateTextFieldPanel;

	private DateTextFieldPanel taisyadyDateTextFieldPanel;

	private CCheckBox houmnflgCheckBox;

	private ZipTextField zipCdTextField;

	private CodeComboBox kinadrcdCodeComboBox;

	private CTextField jyusyo1TextField;

	private CTextField jyusyo2TextField;

	private CTextField jyusyo3TextField;

	private CTextField jyusyo4TextField;

    private CTextField kintelnoTextField;

	private CTextField kinfaxnoTextField;

	private CTextField kinnainoTextField;

	private CButton cancelButton;

	private CButton deleteButton;

	private CButton createButton;

	private CButton updateButton;

	/**
	 * True once the dialog closes through the cancel button or the window frame, false after a
	 * confirmed create, update or delete; it starts false, and a declined confirmation leaves it
	 * as it was.
	 */
	private boolean cancelFlg;

	/**
	 * Working copy that every service call converts into a Sinrs. In NEW mode it starts with the
	 * company code and an empty key; in UPDATE mode it starts as a copy of the given response.
	 * mappingToRequest overwrites it with form values before create or update.
	 */
	private KigyKiguSotgyoResponse bean;

	private CItemLabel searchknItemLabel;

	private CCheckBox searchknCheckBox;

	private CLabel gakseknoLabel;

	private CItemLabel gakseknoItemLabel;

	private KigyKiguSotgGakseknoToShimeiPanel gakseknoToShimeiPanel;

	private CLabel gakseInfoLabel;

	private CItemLabel kignamCItemLabel;

	private CTextField kignamCTextField;

	private CItemLabel sinsyuItemLabel;

	private CodeComboBox sinsyuCodeComboBox;

	private CItemLabel sgsnamItemLabel;

	private CTextField sgsnamTextField;

	private CItemLabel syozokuItemLabel;

	private CTextField syozokuTextField;

	private CItemLabel sinronamItemLabel;

	private CTextField sinronamTextField;

	private CTabbedPane kinmuInfoTabbedPane;
	
	private CPanel kinmuInfoPanel;
	
	private CPanel kinmuJyusyoPanel;

	private YujyuSearchButton yujyuSearchButton;
	
	private TokkiBikouPanel<Sinrs> tokkiBikouPanel;
	
	/**
	 * Company the record belongs to; the NEW constructor reads its code once, and the copy button
	 * reads it again on every click.
	 */
	private SKigyo kigyo;
	
	/**
	 * この新規登録画面でエントリーする対象のOBOG
	 */
	private Obog obog;
	
	// 企業情報コピー
	private CButton kigyoinfoCopyButton;

	/**
	 * 画面の動作タイプ。
	 */
	private final KigyKiguSotgyoDialog.OPERATION_TYPE operationType;

	/**
	 * 画面の動作タイプ
	 */
	enum OPERATION_TYPE {

		/** 新規 */
		NEW,
		/** 変更 */
		UPDATE,
	}
	
	/** 画面を参照可能にするかどうかのフラグ */
	private boolean displayEnabled;

	/**
	 * @param frame
	 *            親画面。新規を選択
	 */
	public KigyKiguSotgyoDialog(Frame frame, SKigyo kigyo) {
		super(frame);

		// operationType is final and must be assigned before initialize runs, because initialize
		// branches on it to decide which buttons and fields to hide.
		operationType = OPERATION_TYPE.NEW;

		setKigyo(kigyo);
		
		// initialize builds the whole component tree through the lazy getters, so it has to run
		// before anything maps values into components.
		initialize();

		// The fresh bean gets an empty SinrsPK so that createAction can later set the key's
		// kojinId on it; kigyo must not be null here because its code is read directly.
		bean = new KigyKiguSotgyoResponse();
		bean.setComp_id(new SinrsPK());
		bean.setKigyoucd(kigyo.getKigyoucd());

		setTitle(MessageManager.getMessage("kigyosotgyo.dialogtitle.new"));

	}
	
	/**
	 * Variant without a parent window; it passes a null Frame to the NEW constructor above.
	 */
	public KigyKiguSotgyoDialog(SKigyo kigyo) {
		this(null, kigyo);
	}
	

	/**
	 * @param frame
	 *            親画面。変更を選択
	 * @param kigyKiguSotgyoResponse
	 *            変更対象の情報
	 */
	public KigyKiguSotgyoDialog(Frame frame, SKigyo kigyo,
			KigyKiguSotgyoResponse kigyKiguSotgyoResponse) {
		super(frame);

		// UPDATE is fixed before initialize for the same reason as in the NEW constructor.
		operationType = OPERATION_TYPE.UPDATE;

		setKigyo(kigyo);
		
		initialize();

		// The passed response fills the form right after the components exist, so the stored
		// values show when the dialog opens.
		mappingFromResponse(kigyKiguSotgyoResponse);

		// The bean is a separate instance with its own SinrsPK before the response's properties
		// are copied in. Form values mapped later therefore land on this copy, not on the caller's
		// response object.
		bean = new KigyKiguSotgyoResponse();
		bean.setComp_id(new SinrsPK());
		PropertyUtil.copyProperty(bean, kigyKiguSotgyoResponse);

		setTitle(MessageManager.getMessage("kigyosotgyo.dialogtitle.update"));

	}

	/**
	 * Variant without a parent window; it passes a null Frame to the UPDATE constructor above.
	 */
	public KigyKiguSotgyoDialog(SKigyo kigyo,
			KigyKiguSotgyoResponse kigyKiguSotgyoResponse) {
		this(null, kigyo, kigyKiguSotgyoResponse);
	}

	protected void initialize() {
		// Fixed dialog size of 633 by 482. The split pane's divider at 365 gives the upper part to
		// the form and the rest of the height to the message panel.
		this.setSize(new Dimension(633, 482));
		this.setContentPane(getMainSplitPane());
		
		// NEW: delete and update are hidden, and so is the read-only student-number label, leaving
		// the editable search panel at the same spot.
		if(OPERATION_TYPE.NEW.equals(getOperationType())) {
			getDeleteButton().setVisible(false);
			getUpdateButton().setVisible(false);
			getGakseknoLabel().setVisible(false);
		}else {
			// UPDATE: only update and delete remain. The search panel's number field is made
			// read-only and hidden along with its find button, so gakseknoLabel, filled by
			// mapping, shows the number instead.
			getCreateButton().setVisible(false);
			getGakseknoToShimeiPanel().getGakseknoTextField().setEditable(false);
			getGakseknoToShimeiPanel().getFindGakseButton().setVisible(false);
			getGakseknoToShimeiPanel().getGakseknoTextField().setVisible(false);
		}
		
		// Runs after the mode branch, so when the entry setting is off all three action buttons
		// are hidden in either mode, leaving only cancel and the copy button.
		if (!isEntry()) {
			SwingUtil.setVisibleToComponents(false, new Component[] {
					this.getUpdateButton(),
					this.getDeleteButton(),
					this.getCreateButton()
					});
		}
		
		// イベント登録
		this.addWindowListener(new WindowAdapter() {
			// Closing through the window frame counts as a cancel, the same as the cancel button.
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
				dispose(); // ダイアログを閉じる
			}
		});

	}
	
	/**
	 * エントリーフロー部を利用するかどうか。
	 * 
	 * @return Trueであれば利用する、Falseであれば利用しない。
	 */
	protected boolean isEntry() {
		
		// Defaults to true: with no current user, or when the user's environment has no ENTRY key
		// under UNYOU_KINOU, the entry flow stays enabled.
		boolean entry = true;
		User user = UserManager.get();

		if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
			// Only when the key exists does its stored string decide; a value equal to FLAG_ON
			// gives true, and any other value gives false, which hides the action buttons in
			// initialize.
			entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
		}
			
		return entry;

	}

	/**
	 * This method initializes mainSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// The split pane is disabled so the divider stays where it is set; the form goes on
			// top and the message panel below.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setDividerLocation(365);
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes mainPanel
	 * 
	 * @return CPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {

			// Every add goes through a getter, which creates the child on first use. The same
			// getters are reused later by initialize, verify and changeDisplayReference.
			mainPanel = new CPanel();
			
			mainPanel.add(getGakseknoItemLabel(), null);
			mainPanel.add(getKignamCItemLabel(), null);
			// gakseknoLabel and the search panel both sit at 102,6. initialize hides the label in
			// NEW mode and the panel's field and button in UPDATE mode, so only one shows.
			mainPanel.add(getGakseknoLabel(),null);
			mainPanel.add(getGakseknoToShimeiPanel(),null);
			mainPanel.add(getGakseInfoLabel(), null);
			mainPanel.add(getKignamCTextField(), null);
			
			mainPanel.add(getKanyknamTextField(), null);
			
			mainPanel.add(getKanyknamItemLabel(), null);
			mainPanel.add(getSinsyuItemLabel(), null);
			mainPanel.add(getSgsnamItemLabel(), null);
			mainPanel.add(getSyozokuItemLabel(), null);
			mainPanel.add(getSinronamItemLabel(), null);
			
			mainPanel.add(getSinsyuCodeComboBox(), null);
			mainPanel.add(getSgsnamTextField(), null);
			mainPanel.add(getSyozokuTextField(), null);
			mainPanel.add(getSinronamTextField(), null);
			
			mainPanel.add(getKinmuInfoTabbedPane(), null);
			mainPanel.add(getKigyoinfoCopyButton(), null);
			// Create and update share location 465,336; initialize hides the one that does not
			// match the mode.
			mainPanel.add(getCreateButton(),null);
			mainPanel.add(getUpdateButton(),null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getDeleteButton(), null);

		}
		return mainPanel;
	}

	/**
	 * This method initializes kinfaxnoItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKinfaxnoItemLabel() {
		if (kinfaxnoItemLabel == null) {
			kinfaxnoItemLabel = new CItemLabel();
			// Labels on the address tab sit in two columns, at x 6 and x 388, stepping 27 pixels
			// per row (6, 33, 60, 87, 114, 141).
			kinfaxnoItemLabel.setLocation(new Point(388, 33));
			kinfaxnoItemLabel.setMessage("kigykigu.label.kinfaxno");
		}
		return kinfaxnoItemLabel;
	}

	/**
	 * This method initializes kintelnoItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKintelnoItemLabel() {
		if (kintelnoItemLabel == null) {
			kintelnoItemLabel = new CItemLabel();
			kintelnoItemLabel.setLocation(new Point(388, 6));
			kintelnoItemLabel.setMessage("kigykigu.label.kintelno");
		}
		return kintelnoItemLabel;
	}

	/**
	 * This method initializes jyusyo4ItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getJyusyo4ItemLabel() {
		if (jyusyo4ItemLabel == null) {
			jyusyo4ItemLabel = new CItemLabel();
			jyusyo4ItemLabel.setLocation(new Point(6, 141));
			jyusyo4ItemLabel.setMessage("kigykigu.label.jyusyo4_2");
		}
		return jyusyo4ItemLabel;
	}

	/**
	 * This method initializes jyusyo3ItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getJyusyo3ItemLabel() {
		if (jyusyo3ItemLabel == null) {
			jyusyo3ItemLabel = new CItemLabel();
			jyusyo3ItemLabel.setLocation(new Point(6, 114));
			jyusyo3ItemLabel.setMessage("kigykigu.label.jyusyo3_2");
		}
		return jyusyo3ItemLabel;
	}

	/**
	 * This method initializes jyusyo2ItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getJyusyo2ItemLabel() {
		if (jyusyo2ItemLabel == null) {
			jyusyo2ItemLabel = new CItemLabel();
			jyusyo2ItemLabel.setLocation(new Point(6, 87));
			jyusyo2ItemLabel.setMessage("kigykigu.label.jyusyo2_2");
		}
		return jyusyo2ItemLabel;
	}

	/**
	 * This method initializes jyusyo1ItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getJyusyo1ItemLabel() {
		if (jyusyo1ItemLabel == null) {
			jyusyo1ItemLabel = new CItemLabel();
			jyusyo1ItemLabel.setLocation(new Point(6, 60));
			jyusyo1ItemLabel.setMessage("kigykigu.label.jyusyo1_2");
		}
		return jyusyo1ItemLabel;
	}

	/**
	 * This method initializes kinadrcdItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKinadrcdItemLabel() {
		if (kinadrcdItemLabel == null) {
			kinadrcdItemLabel = new CItemLabel();
			kinadrcdItemLabel.setLocation(new Point(6, 33));
			kinadrcdItemLabel.setMessage("kigykigu.label.kinadrcd");
		}
		return kinadrcdItemLabel;
	}

	/**
	 * This method initializes zipCdItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getZipCdItemLabel() {
		if (zipCdItemLabel == null) {
			zipCdItemLabel = new CItemLabel();
			zipCdItemLabel.setLocation(new Point(6, 6));
			zipCdItemLabel.setMessage("kigykigu.label.zipCd");
		}
		return zipCdItemLabel;
	}

	/**
	 * This method initializes kinnainoItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKinnainoItemLabel() {
		if (kinnainoItemLabel == null) {
			kinnainoItemLabel = new CItemLabel();
			kinnainoItemLabel.setLocation(new Point(388, 60));
			kinnainoItemLabel.setMessage("kigykigu.label.kinnaino");
		}
		return kinnainoItemLabel;
	}

	/**
	 * This method initializes kanyknamItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKanyknamItemLabel() {
		if (kanyknamItemLabel == null) {
			kanyknamItemLabel = new CItemLabel();
			// Placed directly on the main panel at x 15, unlike the tab labels, which use x 6
			// inside their own panels.
			kanyknamItemLabel.setLocation(new Point(15, 60));
			kanyknamItemLabel.setMessage("kigykigu.label.kanyknam");
		}
		return kanyknamItemLabel;
	}

	/**
	 * This method initializes zaisyacdItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getZaisyacdItemLabel() {
		if (zaisyacdItemLabel == null) {
			zaisyacdItemLabel = new CItemLabel();
			// Shares coordinates with the jyusyo3 label without overlap, because the two are on
			// different tabs of kinmuInfoTabbedPane.
			zaisyacdItemLabel.setLocation(new Point(6, 114));
			zaisyacdItemLabel.setMessage("kigykigu.label.zaisyacd");
		}
		return zaisyacdItemLabel;
	}

	/**
	 * This method initializes syoksycdItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getSyoksycdItemLabel() {
		if (syoksycdItemLabel == null) {
			syoksycdItemLabel = new CItemLabel();
			syoksycdItemLabel.setLocation(new Point(6, 87));
			syoksycdItemLabel.setMessage("kigykigu.label.syoksycd");
		}
		return syoksycdItemLabel;
	}

	/**
	 * This method initializes gyosycd1ItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getGyosycd1ItemLabel() {
		if (gyosycd1ItemLabel == null) {
			gyosycd1ItemLabel = new CItemLabel();
			gyosycd1ItemLabel.setLocation(new Point(6, 60));
			gyosycd1ItemLabel.setMessage("kigykigu.label.gyosycd");
		}
		return gyosycd1ItemLabel;
	}

	/**
	 * This method initializes kinyaksyItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKinyaksyItemLabel() {
		if (kinyaksyItemLabel == null) {
			kinyaksyItemLabel = new CItemLabel();
			kinyaksyItemLabel.setLocation(new Point(6, 33));
			kinyaksyItemLabel.setMessage("kigykigu.label.kinyaksy");
		}
		return kinyaksyItemLabel;
	}

	/**
	 * This method initializes kinbusyoItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKinbusyoItemLabel() {
		if (kinbusyoItemLabel == null) {
			kinbusyoItemLabel = new CItemLabel();
			// First row of the work-info tab. Its labels run down x 6 from y 6 to y 168, with a
			// second column at x 304 for the two check boxes.
			kinbusyoItemLabel.setLocation(new Point(6, 6));
			kinbusyoItemLabel.setMessage("kigykigu.label.kinbusyo");
		}
		return kinbusyoItemLabel;
	}

	/**
	 * This method initializes nyusyadyItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getNyusyadyItemLabel() {
		if (nyusyadyItemLabel == null) {
			nyusyadyItemLabel = new CItemLabel();
			nyusyadyItemLabel.setLocation(new Point(6, 141));
			nyusyadyItemLabel.setMessage("kigykigu.label.nyusyady");
		}
		return nyusyadyItemLabel;
	}

	/**
	 * This method initializes taisyadyItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getTaisyadyItemLabel() {
		if (taisyadyItemLabel == null) {
			taisyadyItemLabel = new CItemLabel();
			taisyadyItemLabel.setLocation(new Point(6, 168));
			taisyadyItemLabel.setMessage("kigykigu.label.taisyady");
		}
		return taisyadyItemLabel;
	}

	/**
	 * This method initializes houmnflgItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getHoumnflgItemLabel() {
		if (houmnflgItemLabel == null) {
			houmnflgItemLabel = new CItemLabel();
			houmnflgItemLabel.setLocation(new Point(304, 6));
			houmnflgItemLabel.setMessage("kigykigu.label.houmnflg");
		}
		return houmnflgItemLabel;
	}

	/**
	 * This method initializes searchknItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSearchknItemLabel() {
		if (searchknItemLabel == null) {
			searchknItemLabel = new CItemLabel();
			searchknItemLabel.setLocation(new Point(304, 33));
			searchknItemLabel.setMessage("kigykigu.label.searchkn");
		}
		return searchknItemLabel;
	}

	/**
	 * This method initializes messagePanel
	 * 
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			// Receives the errors that verify and vefifyObogExists report; create and update clear
			// it before each attempt.
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 企業の情報を画面の各項目にセット
	 * 
	 * @param kigyo
	 *            企業情報
	 */
	protected void setKigyoInfo(SKigyo kigyo) {

		// Overwrites only the company-derived fields: name, first industry code, zip, address
		// code, four address lines, phone and fax. kigyo must not be null. Other record fields
		// keep what the user typed.
		getKignamCTextField().setText(kigyo.getKignamC());
		getGyosy1CodeComboPanel().getCodeComboBox().setSelectedCode(kigyo.getGyosycd1());
		getZipCdTextField().setText(kigyo.getZipCd());
		// Entity getter names differ from the form fields here: getKigadrcd feeds the kinadrcd
		// combo, and below getKigtelno and getKigfaxno feed the kintelno and kinfaxno fields.
		getKinadrcdCodeComboBox().setSelectedCode(kigyo.getKigadrcd());
		getJyusyo1TextField().setText(kigyo.getJyusyo1());
		getJyusyo2TextField().setText(kigyo.getJyusyo2());
		getJyusyo3TextField().setText(kigyo.getJyusyo3());
		getJyusyo4TextField().setText(kigyo.getJyusyo4());
		getKintelnoTextField().setText(kigyo.getKigtelno());
		getKinfaxnoTextField().setText(kigyo.getKigfaxno());

	}

	/**
	 * This method initializes kanyknamTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getKanyknamTextField() {
		if (kanyknamTextField == null) {
			kanyknamTextField = new CTextField();
			kanyknamTextField.setLocation(new Point(102, 60));
			kanyknamTextField.setLimitLength(35);
			// The label's text becomes the component name; calling the label getter here creates
			// that label first if the main panel has not done so yet.
			kanyknamTextField.setName(getKanyknamItemLabel().getText());
			kanyknamTextField.setKanjiInputMode(true);
			kanyknamTextField.setMappingPropertyName("kanyknam");
			kanyknamTextField.setSize(new Dimension(202, 21));
		}
		return kanyknamTextField;
	}

	/**
	 * This method initializes kinbusyoTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getKinbusyoTextField() {
		if (kinbusyoTextField == null) {
			kinbusyoTextField = new CTextField();
			kinbusyoTextField.setBounds(new Rectangle(93, 6, 202, 21));
			kinbusyoTextField.setMappingPropertyName("kinbusyo");
			kinbusyoTextField.setKanjiInputMode(true);
			kinbusyoTextField.setLimitLength(20);
			kinbusyoTextField.setName(getKinbusyoItemLabel().getText());
		}
		return kinbusyoTextField;
	}

	/**
	 * This method initializes kinyaksyTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getKinyaksyTextField() {
		if (kinyaksyTextField == null) {
			kinyaksyTextField = new CTextField();
			kinyaksyTextField.setBounds(new Rectangle(93, 33, 202, 21));
			kinyaksyTextField.setMappingPropertyName("kinyaksy");
			kinyaksyTextField.setLimitLength(15);
			kinyaksyTextField.setName(getKinyaksyItemLabel().getText());
			kinyaksyTextField.setKanjiInputMode(true);
		}
		return kinyaksyTextField;
	}

	/**
	 * This method initializes gyosy1CodeComboPanel
	 * 
	 * @return GyosyuCodeComboPanel
	 */
	protected GyosyuCodeComboPanel getGyosy1CodeComboPanel() {
		if (gyosy1CodeComboPanel == null) {
			gyosy1CodeComboPanel = new GyosyuCodeComboPanel();
			gyosy1CodeComboPanel.setLocation(new Point(93, 60));
			gyosy1CodeComboPanel.setSize(new Dimension(202, 21));
			// setKigyoInfo sets this value through the panel's inner code combo box rather than on
			// the panel itself.
			gyosy1CodeComboPanel.setMappingPropertyName("gyosycd1");
		}
		return gyosy1CodeComboPanel;
	}

	/**
	 * This method initializes syoksyCodeComboBox
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getSyoksyCodeComboBox() {
		if (syoksyCodeComboBox == null) {
			syoksyCodeComboBox = new CodeComboBox();
			syoksyCodeComboBox.setBounds(new Rectangle(93, 87, 202, 21));
			syoksyCodeComboBox.setMappingPropertyName("syoksycd");
			// Choices come from the CODE_SYOKUSYU category, and the leading empty item allows no
			// code to be selected.
			syoksyCodeComboBox.setCodeCategory(KubunSyusy.CODE_SYOKUSYU);
            syoksyCodeComboBox.setDisplayFirstEmptyItem(true);
		}
		return syoksyCodeComboBox;
	}

	/**
	 * This method initializes zaisyacdCodeComboBox
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getZaisyacdCodeComboBox() {
		if (zaisyacdCodeComboBox == null) {
			zaisyacdCodeComboBox = new CodeComboBox();
			zaisyacdCodeComboBox.setLocation(new Point(93, 114));
			zaisyacdCodeComboBox.setSize(new Dimension(202, 21));
			zaisyacdCodeComboBox.setMappingPropertyName("zaisyacd");
			zaisyacdCodeComboBox.setName(getZaisyacdItemLabel().getText());
			// Choices come from KubunCommon's CODE_ZAISYAJYOKYO category; the item-label text set
			// just above is used as its name.
			zaisyacdCodeComboBox.setCodeCategory(KubunCommon.CODE_ZAISYAJYOKYO);
            zaisyacdCodeComboBox.setDisplayFirstEmptyItem(true);
		}
		return zaisyacdCodeComboBox;
	}

	/**
	 * This method initializes nyusyadyDateTextFieldPanel
	 * 
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getNyusyadyDateTextFieldPanel() {
		if (nyusyadyDateTextFieldPanel == null) {
			nyusyadyDateTextFieldPanel = new DateTextFieldPanel();
			// Date panels are 127 by 25, a little taller than the 21-pixel text rows, which is why
			// the next row starts 27 pixels lower at y 168.
			nyusyadyDateTextFieldPanel.setBounds(new Rectangle(93, 141, 127, 25));
			nyusyadyDateTextFieldPanel.setMappingPropertyName("nyusyady");
			nyusyadyDateTextFieldPanel.setName(getNyusyadyItemLabel().getText());
		}
		return nyusyadyDateTextFieldPanel;
	}

	/**
	 * This method initializes taisyadyDateTextFieldPanel
	 * 
	 * @return DateTextFieldPanel
	 */
	protected DateTextFieldPanel getTaisyadyDateTextFieldPanel() {
		if (taisyadyDateTextFieldPanel == null) {
			taisyadyDateTextFieldPanel = new DateTextFieldPanel();
			taisyadyDateTextFieldPanel.setBounds(new Rectangle(93, 168, 127, 25));
			taisyadyDateTextFieldPanel.setMappingPropertyName("taisyady");
			taisyadyDateTextFieldPanel.setName(getTaisyadyItemLabel().getText());
		}
		return taisyadyDateTextFieldPanel;
	}

	/**
	 * This method initializes houmnflgCheckBox
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getHoumnflgCheckBox() {
		if (houmnflgCheckBox == null) {
			houmnflgCheckBox = new CCheckBox();
			houmnflgCheckBox.setLocation(new Point(391, 6));
			houmnflgCheckBox.setSize(new Dimension(101, 21));
			houmnflgCheckBox.setMessage("ka.label");
			houmnflgCheckBox.setMappingPropertyName("houmnflg");
			// When checked, this maps to TAISYOU_YES's value; when unchecked, it maps to null
			// rather than a separate no code.
			houmnflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			houmnflgCheckBox.setUncheckedValue(null);
		}
		return houmnflgCheckBox;
	}

	/**
	 * This method initializes zipCdTextField
	 * 
	 * @return ZipTextField
	 */
	protected ZipTextField getZipCdTextField() {
		if (zipCdTextField == null) {
			zipCdTextField = new ZipTextField();
			zipCdTextField.setBounds(new Rectangle(93, 6, 92, 21));
			// The zip search button receives this same instance as its zip source.
			zipCdTextField.setMappingPropertyName("zipCd");
			zipCdTextField.setName(getZipCdItemLabel().getText());
		}
		return zipCdTextField;
	}

	/**
	 * This method initializes kinadrcdCodeComboBox
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getKinadrcdCodeComboBox() {
		if (kinadrcdCodeComboBox == null) {
			kinadrcdCodeComboBox = new CodeComboBox();
            kinadrcdCodeComboBox.setDisplayFirstEmptyItem(true);
			kinadrcdCodeComboBox.setMappingPropertyName("kinadrcd");
			// Codes come from CODE_TODOFUKEN and are shown in the CODNAM_C display form. The zip
			// search button also receives this combo as its address-code target.
			kinadrcdCodeComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			kinadrcdCodeComboBox.setDisplayType((DisplayType) CodeDisplayType.CODNAM_C);
			kinadrcdCodeComboBox.setLocation(new Point(93, 33));
			kinadrcdCodeComboBox.setSize(new Dimension(141, 21));
			kinadrcdCodeComboBox.setName(getKinadrcdItemLabel().getText());
		}
		return kinadrcdCodeComboBox;
	}

	/**
	 * This method initializes jyusyo1TextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getJyusyo1TextField() {
		if (jyusyo1TextField == null) {
			jyusyo1TextField = new CTextField();
			jyusyo1TextField.setSize(new Dimension(286, 21));
			jyusyo1TextField.setLocation(new Point(93, 60));
			jyusyo1TextField.setMappingPropertyName("jyusyo1");
			// The first address line allows 50 characters, while lines two to four allow 20 each.
			jyusyo1TextField.setLimitLength(50);
			jyusyo1TextField.setName(getJyusyo1ItemLabel().getText());
			jyusyo1TextField.setKanjiInputMode(true);
		}
		return jyusyo1TextField;
	}

	/**
	 * This method initializes jyusyo2TextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getJyusyo2TextField() {
		if (jyusyo2TextField == null) {
			jyusyo2TextField = new CTextField();
			jyusyo2TextField.setSize(new Dimension(286, 21));
			jyusyo2TextField.setLocation(new Point(93, 87));
			jyusyo2TextField.setMappingPropertyName("jyusyo2");
			jyusyo2TextField.setLimitLength(20);
			jyusyo2TextField.setName(getJyusyo2ItemLabel().getText());
			jyusyo2TextField.setKanjiInputMode(true);
		}
		return jyusyo2TextField;
	}

	/**
	 * This method initializes jyusyo3TextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getJyusyo3TextField() {
		if (jyusyo3TextField == null) {
			jyusyo3TextField = new CTextField();
			jyusyo3TextField.setSize(new Dimension(286, 21));
			jyusyo3TextField.setLocation(new Point(93, 114));
			jyusyo3TextField.setMappingPropertyName("jyusyo3");
			jyusyo3TextField.setLimitLength(20);
			jyusyo3TextField.setName(getJyusyo3ItemLabel().getText());
			jyusyo3TextField.setKanjiInputMode(true);
		}
		return jyusyo3TextField;
	}

	/**
	 * This method initializes jyusyo4TextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getJyusyo4TextField() {
		if (jyusyo4TextField == null) {
			jyusyo4TextField = new CTextField();
			jyusyo4TextField.setSize(new Dimension(286, 21));
			jyusyo4TextField.setLocation(new Point(93, 141));
			jyusyo4TextField.setMappingPropertyName("jyusyo4");
			jyusyo4TextField.setLimitLength(20);
			jyusyo4TextField.setName(getJyusyo4ItemLabel().getText());
			jyusyo4TextField.setKanjiInputMode(true);
		}
		return jyusyo4TextField;
	}

	/**
	 * This method initializes kintelnoTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getKintelnoTextField() {
		if (kintelnoTextField == null) {
			kintelnoTextField = new CTextField();
			kintelnoTextField.setSize(new Dimension(117, 21));
			kintelnoTextField.setLocation(new Point(475, 6));
			// ASCII input mode with ASCII character checking and a 15-character limit; the fax and
			// in-house number fields below use the same three settings.
			kintelnoTextField.setAsciiInputMode(true);
			kintelnoTextField.setLimitLength(15);
			kintelnoTextField.setCheckAsciiChars(true);
			kintelnoTextField.setName(getKintelnoItemLabel().getText());
			kintelnoTextField.setMappingPropertyName("kintelno");
		}
		return kintelnoTextField;
	}

	/**
	 * This method initializes kinfaxnoTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getKinfaxnoTextField() {
		if (kinfaxnoTextField == null) {
			kinfaxnoTextField = new CTextField();
			kinfaxnoTextField.setSize(new Dimension(117, 21));
			kinfaxnoTextField.setLocation(new Point(475, 33));
			kinfaxnoTextField.setAsciiInputMode(true);
			kinfaxnoTextField.setLimitLength(15);
			kinfaxnoTextField.setCheckAsciiChars(true);
			kinfaxnoTextField.setName(getKinfaxnoItemLabel().getText());
			kinfaxnoTextField.setMappingPropertyName("kinfaxno");
		}
		return kinfaxnoTextField;
	}

	/**
	 * This method initializes kinnainoTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getKinnainoTextField() {
		if (kinnainoTextField == null) {
			kinnainoTextField = new CTextField();
			kinnainoTextField.setLocation(new Point(475, 60));
			kinnainoTextField.setSize(new Dimension(117, 21));
			kinnainoTextField.setAsciiInputMode(true);
			kinnainoTextField.setLimitLength(15);
			kinnainoTextField.setCheckAsciiChars(true);
			kinnainoTextField.setName(getKinnainoItemLabel().getText());
			kinnainoTextField.setMappingPropertyName("kinnaino");
		}
		return kinnainoTextField;
	}

	/**
	 * This method initializes cancelButton
	 * 
	 * @return CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(9, 336));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Marks the close as a cancel before disposing, so a caller reading
					// isCancelFlg afterwards sees true.
					setCancelFlg(true);
					dispose(); // ダイアログを閉じる
				}
			});
		}
		return cancelButton;
	}
	
	protected CButton getKigyoinfoCopyButton(){
		
		// Copies the company's current data into the form each time it is clicked and overwrites
		// those fields. It asks for no confirmation and saves nothing until create or update runs.
		if(kigyoinfoCopyButton == null){
			kigyoinfoCopyButton = new CButton();
			kigyoinfoCopyButton.setLocation(new Point(93, 336));
			kigyoinfoCopyButton.setSize(new Dimension(171, 24));
			kigyoinfoCopyButton.setMessage("現在の企業情報をコピーする");
			kigyoinfoCopyButton.addActionListener(new java.awt.event.ActionListener(){
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// getKigyo is read at click time, so a company set later through setKigyo is
					// the one copied.
					setKigyoInfo(getKigyo());
					
				}
			});
		}
		
		return kigyoinfoCopyButton;
	}

	/**
	 * This method initializes deleteButton
	 * 
	 * @return CButton
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(381, 336));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// 確認ダイアログの表示
					KigyKiguDeleteDialogManager dialogMgr = new KigyKiguDeleteDialogManager(getLocale(),
							KigyKiguSotgyoDialog.this);
					// Only YES_OPTION goes on; any other result leaves the dialog open and
					// cancelFlg unchanged.
					int result = dialogMgr.showConfirmDialog();

					// OKの場合のみ削除
					if (result == JOptionPane.YES_OPTION) {
						// If deleteAction throws, the completion dialog, the flag change and
						// dispose are all skipped and the exception leaves the listener.
						deleteAction();
						// 完了ダイアログの表示
						dialogMgr.showCompleteDialog();
						setCancelFlg(false);
						dispose();//画面を閉じる
					}
				}
			});
		}
		return deleteButton;
	}

	/**
	 * This method initializes createButton
	 * 
	 * @return CButton
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(465, 336));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			createButton.addActionListener(new ActionListener() {
				// Old messages are cleared first so only this attempt's errors show. A failed
				// verify returns before any confirmation and leaves the dialog open for
				// correction.
				public void actionPerformed(ActionEvent e) {
					// メッセージのクリア
					getMessagePanel().clear();
					// 入力チェック
					if (!verify(getMessagePanel())) {
						// 入力チェックエラーがある場合
						return;
					}

					// 確認ダイアログの表示
					KigyKiguCreateDialogManager dialogMgr = new KigyKiguCreateDialogManager(getLocale(),
							KigyKiguSotgyoDialog.this);

					// OKの場合のみ登録
					int result = dialogMgr.showConfirmDialog();
					// Only YES_OPTION saves; any other result returns to the form with nothing
					// written and cancelFlg unchanged.
					if (result == JOptionPane.YES_OPTION) {
						// 項目設定
						createAction();
						// 完了ダイアログの表示
						dialogMgr.showCompleteDialog();
						// Reached only after createAction returns, so a caller reading false from
						// isCancelFlg knows the service call completed.
						setCancelFlg(false);
						dispose();//画面を閉じる
					}

				}
			});
		}
		return createButton;
	}

	/**
	 * This method initializes updateButton
	 * 
	 * @return CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// Same spot as the create button; in any one mode only one of the two is visible.
			updateButton.setLocation(new Point(465, 336));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// メッセージのクリア
					getMessagePanel().clear();
					// 入力チェック
					if (!verify(getMessagePanel())) {
						// 入力チェックエラーがある場合
						return;
					}

					// 確認ダイアログの表示
					KigyKiguUpdateDialogManager dialogMgr = new KigyKiguUpdateDialogManager(getLocale(),
							KigyKiguSotgyoDialog.this);

					// OKの場合のみ更新
					int result = dialogMgr.showConfirmDialog();
					// As with create, only YES_OPTION saves, and only a completed updateAction
					// leads to the flag change and close.
					if (result == JOptionPane.YES_OPTION) {
						// 項目設定
						updateAction();
						// 完了ダイアログの表示
						dialogMgr.showCompleteDialog();
						setCancelFlg(false);
						dispose();//画面を閉じる
					}

				}
			});
		}
		return updateButton;
	}

	protected void createAction() {

		// Form values go into the bean first. The key's kojinId then comes from the chosen Obog,
		// so getObog must be non-null, which verify checks in NEW mode before the create button
		// gets here.
		mappingToRequest();

		bean.getComp_id().setKojinId(getObog().getKojinId());

		// The same service call serves both create and update; the bean's key and contents are all
		// it receives.
		getKigyKiguAppService().createOrUpdateSinrs(convertBeanToSinrsEntity(bean));

	}

	protected void updateAction() {

		// Same as createAction, except that the key copied from the response in the constructor is
		// kept instead of being set from an Obog.
		mappingToRequest();

		getKigyKiguAppService().createOrUpdateSinrs(convertBeanToSinrsEntity(bean));

	}

	protected void deleteAction() {

		// Converts the bean as constructed; no form values are mapped in first.
		getKigyKiguAppService().deleteSinrs(convertBeanToSinrsEntity(bean));

	}

	protected Sinrs convertBeanToSinrsEntity(KigyKiguSotgyoResponse bean) {

		// A new Sinrs gets its own empty SinrsPK, and the bean's properties are then copied onto
		// it, so the service gets a Sinrs instance rather than the bean itself.
		Sinrs sinrs = new Sinrs();
		sinrs.setComp_id(new SinrsPK());

		PropertyUtil.copyProperty(sinrs, bean);
		return sinrs;

	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected void mappingFromResponse(KigyKiguSotgyoResponse bean) {

		// Fills components from the response by their mapping property names, starting from the
		// dialog's direct components; it is called from the UPDATE constructor after initialize.
		SwingUtil.mappingComponentsFromResponse(bean, this.getComponents());

	}

	protected void mappingToRequest() {

		// Writes component values into the shared bean field, the same object that the create,
		// update and delete actions convert.
		SwingUtil.mappingComponentsToRequest(bean, this.getComponents());

	}

	/**
	 * This method initializes searchknCheckBox
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getSearchknCheckBox() {
		if (searchknCheckBox == null) {
			searchknCheckBox = new CCheckBox();
			searchknCheckBox.setLocation(new Point(391, 33));
			searchknCheckBox.setSize(new Dimension(101, 21));
			searchknCheckBox.setMessage("kigykigu.label.searchknyes1");
			// Like the visit check box: checked maps to TAISYOU_YES's value, unchecked to null,
			// under the searchkn property.
			searchknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			searchknCheckBox.setUncheckedValue(null);
			searchknCheckBox.setMappingPropertyName("searchkn");
		}
		return searchknCheckBox;
	}

	public boolean verify(MessageViewer messageViewer) {
		// 入力チェック
		getMessageViewer().clear();

		// The framework's state checks run over the dialog's components and report into the viewer
		// passed in, which is the message panel for both action buttons.
		boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());
		
		if(OPERATION_TYPE.NEW.equals(getOperationType())) {
			// &= does not short-circuit, so the Obog check still runs and adds its own error even
			// when the component checks have already failed; one false from either side makes the
			// whole result false.
			result &= vefifyObogExists(messageViewer);
		}

		return result;
	}

	/**
	 * 登録対象のOBOGへの参照が null でないことを検証します
	 * OBOGへの参照が null となるケースは OBOGが存在しない場合と、不正な学生番号が画面で直接入力された場合があります
	 * 
	 * @param messageViewer
	 * @return 参照が null で無い場合は true をリターンする
	 */
	protected boolean vefifyObogExists(MessageViewer messageViewer) {
		
		// obog is null when no search result has been selected, when the selection was cleared, or
		// when the lookup returned null; the error is attached to the student-number panel.
		if(getObog() == null) {
			MessageUtil.addErrorMessage(messageViewer, getGakseknoToShimeiPanel(), MessageManager.getMessage("kigyojigyosyo.msg.noobog"));
			return false;
		}
			
		return true;
	}

	/**
	 * This method initializes sinsyuItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSinsyuItemLabel() {
		if (sinsyuItemLabel == null) {
			sinsyuItemLabel = new CItemLabel();
			// The item labels on the right-hand column of the main panel get an explicit 81-pixel
			// width and sit at x 313, just left of their fields at x 400.
			sinsyuItemLabel.setLocation(new Point(313, 6));
			sinsyuItemLabel.setSize(new Dimension(81, 21));
			sinsyuItemLabel.setMessage("kigykigu.label.sinsyucd");
		}
		return sinsyuItemLabel;
	}

	/**
	 * This method initializes sgsnamItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSgsnamItemLabel() {
		if (sgsnamItemLabel == null) {
			sgsnamItemLabel = new CItemLabel();
			sgsnamItemLabel.setLocation(new Point(313, 33));
			sgsnamItemLabel.setSize(new Dimension(81, 21));
			sgsnamItemLabel.setMessage("kigykigu.label.sgsnam");
		}
		return sgsnamItemLabel;
	}

	/**
	 * This method initializes syozokuItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSyozokuItemLabel() {
		if (syozokuItemLabel == null) {
			syozokuItemLabel = new CItemLabel();
			syozokuItemLabel.setLocation(new Point(313, 60));
			syozokuItemLabel.setSize(new Dimension(81, 21));
			syozokuItemLabel.setMessage("kigykigu.label.syozknm");
		}
		return syozokuItemLabel;
	}

	/**
	 * This method initializes sinronamItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getSinronamItemLabel() {
		if (sinronamItemLabel == null) {
			sinronamItemLabel = new CItemLabel();
			sinronamItemLabel.setLocation(new Point(313, 87));
			sinronamItemLabel.setSize(new Dimension(81, 21));
			sinronamItemLabel.setMessage("kigykigu.label.sinronam");
		}
		return sinronamItemLabel;
	}

	/**
	 * This method initializes kinmuInfoTabbedPane
	 * 
	 * @return CTabbedPane
	 */
	protected CTabbedPane getKinmuInfoTabbedPane() {
		if (kinmuInfoTabbedPane == null) {
			kinmuInfoTabbedPane = new CTabbedPane();
			kinmuInfoTabbedPane.setLocation(new Point(9, 114));
			kinmuInfoTabbedPane.setPreferredSize(new Dimension(78, 48));
			kinmuInfoTabbedPane.setSize(new Dimension(607, 216));
			// Three tabs in this order: work info, work address, and the remarks panel typed to
			// Sinrs; each panel comes from its own lazy getter.
			kinmuInfoTabbedPane.addTab("kigykigu.dialog.title.kinmuinfotab", null, getKinmuInfoPanel(), null);
			kinmuInfoTabbedPane.addTab("kigykigu.dialog.title.kinmujyusyotab", null, getKinmuJyusyoPanel(), null);
			kinmuInfoTabbedPane.addTab("kigykigu.dialog.title.tokkibikoutab", null, getTokkiBikouPanel(), null);
		}
		return kinmuInfoTabbedPane;
	}

	/**
	 * This method initializes kinmuInfoPanel
	 * 
	 * @return CPanel
	 */
	public CPanel getKinmuInfoPanel() {
		if (kinmuInfoPanel == null) {

			kinmuInfoPanel = new CPanel();
			// Item labels are added first and their input components after, each at explicit
			// coordinates inside the tab.
			kinmuInfoPanel.add(getKinbusyoItemLabel(), null);
			kinmuInfoPanel.add(getKinyaksyItemLabel(), null);
			kinmuInfoPanel.add(getGyosycd1ItemLabel(), null);
			kinmuInfoPanel.add(getSyoksycdItemLabel(), null);
			kinmuInfoPanel.add(getZaisyacdItemLabel(), null);
			kinmuInfoPanel.add(getNyusyadyItemLabel(), null);
			kinmuInfoPanel.add(getTaisyadyItemLabel(), null);
			kinmuInfoPanel.add(getHoumnflgItemLabel(), null);
			kinmuInfoPanel.add(getSearchknItemLabel(), null);

			kinmuInfoPanel.add(getKinbusyoTextField(), null);
			kinmuInfoPanel.add(getKinyaksyTextField(), null);
			kinmuInfoPanel.add(getGyosy1CodeComboPanel(), null);
			kinmuInfoPanel.add(getSyoksyCodeComboBox(), null);
			kinmuInfoPanel.add(getZaisyacdCodeComboBox(), null);
			kinmuInfoPanel.add(getNyusyadyDateTextFieldPanel(), null);
			kinmuInfoPanel.add(getTaisyadyDateTextFieldPanel(), null);
			kinmuInfoPanel.add(getHoumnflgCheckBox(), null);
			kinmuInfoPanel.add(getSearchknCheckBox(), null);

		}
		return kinmuInfoPanel;
	}

	/**
	 * This method initializes kinmuJyusyoPanel
	 * 
	 * @return CPanel
	 */
	public CPanel getKinmuJyusyoPanel() {
		if (kinmuJyusyoPanel == null) {
			kinmuJyusyoPanel = new CPanel();
			// The address tab follows the same pattern: labels first, then the zip field, the
			// search button next to it at 191,6, and the remaining inputs.
			kinmuJyusyoPanel.add(getZipCdItemLabel(), null);
			kinmuJyusyoPanel.add(getKinadrcdItemLabel(), null);
			kinmuJyusyoPanel.add(getJyusyo1ItemLabel(), null);
			kinmuJyusyoPanel.add(getJyusyo2ItemLabel(), null);
			kinmuJyusyoPanel.add(getJyusyo3ItemLabel(), null);
			kinmuJyusyoPanel.add(getJyusyo4ItemLabel(), null);
			kinmuJyusyoPanel.add(getKintelnoItemLabel(), null);
			kinmuJyusyoPanel.add(getKinfaxnoItemLabel(), null);
			kinmuJyusyoPanel.add(getKinnainoItemLabel(), null);

			kinmuJyusyoPanel.add(getZipCdTextField(), null);
			kinmuJyusyoPanel.add(getYujyuSearchButton(), null);
			kinmuJyusyoPanel.add(getKinadrcdCodeComboBox(), null);
			kinmuJyusyoPanel.add(getJyusyo1TextField(), null);
			kinmuJyusyoPanel.add(getJyusyo2TextField(), null);
			kinmuJyusyoPanel.add(getJyusyo3TextField(), null);
			kinmuJyusyoPanel.add(getJyusyo4TextField(), null);
			kinmuJyusyoPanel.add(getKintelnoTextField(), null);
			kinmuJyusyoPanel.add(getKinfaxnoTextField(), null);
			kinmuJyusyoPanel.add(getKinnainoTextField(), null);

		}
		return kinmuJyusyoPanel;
	}

	/**
	 * This method initializes yujyuSearchButton
	 * 
	 * @return YujyuSearchButton
	 */
	protected YujyuSearchButton getYujyuSearchButton() {
		if (yujyuSearchButton == null) {
			yujyuSearchButton = new YujyuSearchButton();
			yujyuSearchButton.setSize(new Dimension(21, 21));
			yujyuSearchButton.setLocation(new Point(191, 6));
			// The button receives the zip field as its source and the address-code combo plus the
			// first two address lines as targets; lines three and four are not passed to it.
			yujyuSearchButton.setZipTextComponent(getZipCdTextField());
			yujyuSearchButton.setAddressCdComboBox(getKinadrcdCodeComboBox());
			yujyuSearchButton.setAddress1TextComponent(getJyusyo1TextField());
			yujyuSearchButton.setAddress2TextComponent(getJyusyo2TextField());
		}
		return yujyuSearchButton;
	}

	/**
	 * This method initializes sinsyuCodeComboBox
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getSinsyuCodeComboBox() {
		if (sinsyuCodeComboBox == null) {
			sinsyuCodeComboBox = new CodeComboBox();
            // Choices come from CODE_SINGAKUGAKUSYUBETU, with a leading empty item so that no code
            // need be selected.
            sinsyuCodeComboBox.setDisplayFirstEmptyItem(true);
			sinsyuCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINGAKUGAKUSYUBETU);
			sinsyuCodeComboBox.setMappingPropertyName("sinsyucd");
			sinsyuCodeComboBox.setLocation(new Point(400, 6));
			sinsyuCodeComboBox.setSize(new Dimension(160, 21));
		}
		return sinsyuCodeComboBox;
	}

	/**
	 * This method initializes sgsnamTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getSgsnamTextField() {
		if (sgsnamTextField == null) {
			sgsnamTextField = new CTextField();
			sgsnamTextField.setLocation(new Point(400, 33));
			sgsnamTextField.setSize(new Dimension(202, 21));
			// The three free-text fields on the right of the main panel each allow up to 50
			// characters in kanji input mode.
			sgsnamTextField.setLimitLength(50);
			sgsnamTextField.setKanjiInputMode(true);
			sgsnamTextField.setName(getSgsnamItemLabel().getText());
			sgsnamTextField.setMappingPropertyName("sgsnam");
		}
		return sgsnamTextField;
	}

	/**
	 * This method initializes syozokuTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getSyozokuTextField() {
		if (syozokuTextField == null) {
			syozokuTextField = new CTextField();
			syozokuTextField.setLocation(new Point(400, 60));
			syozokuTextField.setSize(new Dimension(202, 21));
			syozokuTextField.setLimitLength(50);
			syozokuTextField.setKanjiInputMode(true);
			syozokuTextField.setName(getSyozokuItemLabel().getText());
			syozokuTextField.setMappingPropertyName("syozoku");
		}
		return syozokuTextField;
	}

	/**
	 * This method initializes sinronamTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getSinronamTextField() {
		if (sinronamTextField == null) {
			sinronamTextField = new CTextField();
			sinronamTextField.setLocation(new Point(400, 87));
			sinronamTextField.setSize(new Dimension(202, 21));
			sinronamTextField.setLimitLength(50);
			sinronamTextField.setKanjiInputMode(true);
			sinronamTextField.setName(getSinronamItemLabel().getText());
			sinronamTextField.setMappingPropertyName("sinronam");
		}
		return sinronamTextField;
	}

	/**
	 * This method initializes gakseknoToShimeiPanel
	 * 
	 * @return KigyKiguSotgGakseknoToShimeiPanel
	 */
	protected KigyKiguSotgGakseknoToShimeiPanel getGakseknoToShimeiPanel() {
		if (gakseknoToShimeiPanel == null) {
			gakseknoToShimeiPanel = new KigyKiguSotgGakseknoToShimeiPanel();
			gakseknoToShimeiPanel.setLocation(new Point(102, 6));
			gakseknoToShimeiPanel.setSize(new Dimension(106, 22));
			// The student-number field allows at most 10 ASCII characters and is marked required,
			// so an empty field fails the state checks in verify.
			gakseknoToShimeiPanel.getGakseknoTextField().setLimitLength(10);
			gakseknoToShimeiPanel.getGakseknoTextField().setInputRequired(true);
			gakseknoToShimeiPanel.getGakseknoTextField().setAsciiInputMode(true);
			gakseknoToShimeiPanel.getGakseknoTextField().setName(getGakseknoItemLabel().getText());
			// The panel is given the info label so that both it and the listener below can write
			// into the same label.
			gakseknoToShimeiPanel.setGakseInfoLabel(getGakseInfoLabel());
			gakseknoToShimeiPanel.addGakseknoToShimeiSearchListener(new GakseknoToShimeiSearchListener() {

				@Override
				public void gakseSelected() {

					// A selected student updates the name label and loads that student's Obog
					// through the service; whatever the lookup returns becomes obog, and a null
					// there is caught later by vefifyObogExists.
					if(getGakseknoToShimeiPanel().getSelectedGakseResponse() != null) {

						getGakseInfoLabel().setText(getGakseknoToShimeiPanel().getSelectedGakseResponse().getShimeiC());
						final Integer kojinId = getGakseknoToShimeiPanel().getSelectedGakseResponse().getKojinId();

						// 選択された学生の OBOG を取得する
						setObog(getKigyKiguAppService().findUniqueObogByPrimaryKey(kojinId));

					} else {

						// With no selection the earlier Obog is dropped, so a stale choice cannot
						// be used by createAction.
						setObog(null);

					}

				}

			});

		}
		return gakseknoToShimeiPanel;

	}

	/**
	 * This method initializes gakseknoLabel 変更時のみ表示する
	 * 
	 * @return CLabel
	 */
	protected CLabel getGakseknoLabel() {
		if (gakseknoLabel == null) {
			gakseknoLabel = new CLabel();
			gakseknoLabel.setLocation(new Point(102, 6));
			gakseknoLabel.setSize(new Dimension(106, 21));
			// Only a from-property mapping is set, so mappingFromResponse fills it with gaksekno
			// in UPDATE mode, the only mode in which it is shown.
			gakseknoLabel.setMappingFromPropertyName("gaksekno");
		}
		return gakseknoLabel;
	}

	/**
	 * This method initializes gakseknoItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getGakseknoItemLabel() {
		if (gakseknoItemLabel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setMessage("kigykigu.gaksekno");
			gakseknoItemLabel.setLocation(new Point(15, 6));
		}
		return gakseknoItemLabel;
	}

	/**
	 * This method initializes gakseInfoLabel
	 * 
	 * @return CLabel
	 */
	protected CLabel getGakseInfoLabel() {
		if (gakseInfoLabel == null) {
			gakseInfoLabel = new CLabel();
			// Starts empty; the search listener sets it to the selected student's name.
			gakseInfoLabel.setSize(new Dimension(100, 21));
			gakseInfoLabel.setLocation(new Point(210, 6));
		}
		return gakseInfoLabel;
	}

	/**
	 * This method initializes kignamCItemLabel
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getKignamCItemLabel() {
		if (kignamCItemLabel == null) {
			kignamCItemLabel = new CItemLabel();
			kignamCItemLabel.setLocation(new Point(15, 33));
			kignamCItemLabel.setMessage("kigykigu.label.kignamC");
		}
		return kignamCItemLabel;
	}

	/**
	 * This method initializes kignamCTextField
	 * 
	 * @return CTextField
	 */
	protected CTextField getKignamCTextField() {
		if (kignamCTextField == null) {
			kignamCTextField = new CTextField();
			kignamCTextField.setLocation(new Point(102, 33));
			kignamCTextField.setSize(new Dimension(202, 21));
			// The form field is mapped under kignam, while setKigyoInfo fills it from the
			// company's getKignamC.
			kignamCTextField.setMappingPropertyName("kignam");
			kignamCTextField.setLimitLength(35);
			kignamCTextField.setName(getKignamCItemLabel().getText());
		}
		return kignamCTextField;

	}

	/**
	 * This method initializes tokkiBikouPanel
	 * 
	 * @return TokkiBikouPanel
	 */
	protected TokkiBikouPanel<Sinrs> getTokkiBikouPanel() {
		if (tokkiBikouPanel == null) {
			// The panel is built for the Sinrs entity class and becomes the third tab.
			tokkiBikouPanel = new TokkiBikouPanel<Sinrs>(Sinrs.class);
		}
		return tokkiBikouPanel;
	}

	protected KigyKiguAppService getKigyKiguAppService() {
		// The service is looked up from the registry on every call rather than kept in a field.
		return (KigyKiguAppService) ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
	}

	/**
	 * 画面の動作タイプを取得します。
	 * 
	 * @return 画面の動作タイプ
	 */
	public OPERATION_TYPE getOperationType() {
		return operationType;
	}
	
	protected SKigyo getKigyo() {
		return kigyo;
	}
	
	protected void setKigyo(SKigyo kigyo) {
		this.kigyo = kigyo;
	}
	
	protected Obog getObog() {
		return obog;
	}
	
	protected void setObog(Obog obog) {
		this.obog = obog;
	}
	
	/**
	 * この画面を入力可能にするかどうかを設定します。
	 * 設定に合った参照設定を行います
	 * 
	 * @param enabled Trueであれば入力可、Falseであれば参照のみ
	 */
	public void setDisplayEnabled(boolean enabled) {
		
		// Passing false records the flag and switches the screen to view-only. Passing true only
		// records the flag and does not re-enable components that an earlier false call disabled.
		this.displayEnabled = enabled;
		
		if (!isDisplayEnabled()) {
			changeDisplayReference();
		}
	}
	
	/**
	 * この画面が入力可能かどうかを取得します。
	 * 
	 * @return Trueであれば入力可、Falseであれば参照のみ
	 */
	public boolean isDisplayEnabled() {
		return displayEnabled;
	}
	
	/**
	 * この画面の参照設定を行います。
	 */
	protected void changeDisplayReference() {
		
		// The fields placed directly on the main panel are disabled one by one.
		SwingUtil.setEnabledToComponents(false, new Component[] {
				getKignamCTextField(),
				getKanyknamTextField(),
				getSinsyuCodeComboBox(),
				getSgsnamTextField(),
				getSyozokuTextField(),
				getSinronamTextField()
				});

		// The three tab panels are disabled as wholes; per the SwingUtil method's name, their
		// labels are exempt.
		SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] {
				getKinmuInfoPanel(),
				getKinmuJyusyoPanel(),
				getTokkiBikouPanel()
				});

		// The copy and all action buttons are hidden, so in view-only mode cancel is the only
		// button left to close the dialog.
		SwingUtil.setVisibleToComponents(false, new Component[] {
				getKigyoinfoCopyButton(),
				getCreateButton(),
				getUpdateButton(),
				getDeleteButton()
				});
		
	}

}
