/*
 * Swing panel that edits a TSinse application's period, description, open and stop flags, and
 * attachment count; each component is created lazily by its getter and bound to a bean property by
 * its mapping property name. The parent calls setTabbedPane and setOperationType first, because
 * the 随時 handler uses the parent pane and mappingFromResponse and displayItemStateChange branch on
 * the operation type. mappingFromResponse fills the components, and in UPDATE mode it also records
 * the loaded bean for change checks. mappingToRequest and getCurrentBean read the components back,
 * isChanged compares them with that snapshot, and displayItemStateChange enables or disables
 * inputs from the server bean and the current time.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTimeFromToPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Date;

/**************************************************************************************************
 * The Class SptkApluTabSinseDetailPanel.
 */
public class SptkApluTabSinseDetailPanel extends
		CPanel
		implements
		RequestMapper,
		ResponseMapper,
		StateChangeChecker,
		SptkApluDisplayItemStateChange,
		SptkApluOperationType {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 7280696887690659105L;
	
	/** The uketukdy item label. */
	private CItemLabel uketukdyItemLabel = null;
	
	/** The zuijiflg check box. */
	private CCheckBox zuijiflgCheckBox = null;
	
	/** The uketukdy date time panel. */
	private DateTimeFromToPanel uketukdyDateTimePanel = null;
	
	/** The setumei item label. */
	private CItemLabel setumeiItemLabel = null;
	
	/** The setuimei text field. */
	private CTextField setuimeiTextField = null;
	
	/** The koukai item label. */
	private CItemLabel koukaiItemLabel = null;
	
	/** The openflg check box. */
	private CCheckBox openflgCheckBox = null;
	
	/** The jyotai item label. */
	private CItemLabel jyotaiItemLabel = null;
	
	/** The stopflg check box. */
	private CCheckBox stopflgCheckBox = null;
	
	/** The attached file item label. */
	private CItemLabel attachedFileItemLabel = null;
	
	/** The attached file number spinner. */
	private NumberIntegerSpinner attachedFileNumberSpinner = null;
	
	/** 編集状態チェッカ. */
	private BeanStateChangedChecker<TSinse> beanStateChangedChecker = new BeanStateChangedChecker<TSinse>();
	
	/** 親画面. */
	private CTabbedPane parentTabbedPane = null;
	
	/** 編集状態. */
	private SptkApluPanel.OPERATION_TYPE editstate;

	/** サーバーから取得した情報. */
	private TSinse responseSinse;

	/**
	 * This is the default constructor.
	 *
	 */
	public SptkApluTabSinseDetailPanel() {
		// Builds and adds every component once, so later getter calls return these same instances.
		super();
		initialize();
	}

	/**
	 * This method initializes this.
	 */
	protected void initialize() {
		// The children added here are what getComponents() returns, so they are the components the
		// SwingUtil mapping calls read and write.
		this.add(getUketukdyItemLabel(), null);
		this.add(getSetumeiItemLabel(), null);
		this.add(getJyotaiItemLabel(), null);
		this.add(getKoukaiItemLabel(), null);
		this.add(getzuijiflgCheckBox(), null);
		this.add(getUketukdyDateTimePanel(), null);
		this.add(getSetumeiTextField(), null);
		this.add(getOpenflgCheckBox(), null);
		this.add(getStopflgCheckBox(), null);
		this.add(getAttachedFileItemLabel(), null);
		this.add(getAttachedFileNumberSpinner(), null);
	}

	/**
	 * 受付期間.
	 * 
	 * @return the uketukdy item label
	 */
	protected CItemLabel getUketukdyItemLabel() {
		// Created on first call only; later calls return the same label.
		if (uketukdyItemLabel == null) {
			uketukdyItemLabel = new CItemLabel();
			uketukdyItemLabel.setLocation(new Point(6, 9));
			uketukdyItemLabel.setMessage("sptkaplu.ilabel.uketukdy");
		}
		return uketukdyItemLabel;
	}

	/**
	 * 随時チェックボックス.
	 * 
	 * @return the zuiji check box
	 */
	protected CCheckBox getzuijiflgCheckBox() {
		if (zuijiflgCheckBox == null) {
			zuijiflgCheckBox = new CCheckBox();
			zuijiflgCheckBox.setLocation(new Point(93, 9));
			zuijiflgCheckBox.setSize(new Dimension(55, 21));
			zuijiflgCheckBox.setMessage("sptkaplu.label.zuiji");
			// The checkbox is selected before its listener is attached, so building it does not
			// run zuijiflgCheckBoxAction while parentTabbedPane is still null.
			zuijiflgCheckBox.setSelected(true);
			// A checked box maps zuijiflg to TAISYOU_YES, and an unchecked box maps it to null,
			// not to a separate "no" code.
			zuijiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			zuijiflgCheckBox.setUncheckedValue(null);
			zuijiflgCheckBox.setMappingPropertyName("zuijiflg");
			zuijiflgCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					zuijiflgCheckBoxAction();
				}
			});
		}
		return zuijiflgCheckBox;
	}

	/**
	 * 受付期間（年・月・日・時・分）.
	 * 
	 * @return the uketukdy date time panel
	 */
	protected DateTimeFromToPanel getUketukdyDateTimePanel() {
		if (uketukdyDateTimePanel == null) {
			uketukdyDateTimePanel = new DateTimeFromToPanel();
			uketukdyDateTimePanel.setBounds(new Rectangle(150, 9, 514, 21));
			// The panel takes the label's text as its name, and calling the getter here creates
			// the label if it does not exist yet.
			uketukdyDateTimePanel.setName(getUketukdyItemLabel().getText());
			uketukdyDateTimePanel
					.setNameFromDate(MessageManager.getMessage(
							"sptkaplu.label.kikandyf", new Object[] {}));
			uketukdyDateTimePanel.setNameToDate(MessageManager.getMessage(
					"sptkaplu.label.kikandyt", new Object[] {}));
			uketukdyDateTimePanel.setNameFromTime(MessageManager.getMessage(
					"sptkaplu.label.kikanhmF", new Object[] {}));
			uketukdyDateTimePanel.setNameToTime(MessageManager.getMessage(
					"sptkaplu.label.kikanhmt", new Object[] {}));
			uketukdyDateTimePanel.setFirstEmptyItem(false);
			// The start parts (kikandyf, kikanhF, kikanmF) are the same bean fields that
			// displayItemStateChange combines into the application start time.
			uketukdyDateTimePanel.setMappingPropertyNameByFromDate("kikandyf");
			uketukdyDateTimePanel.setMappingPropertyNameByFromHour("kikanhF");
			uketukdyDateTimePanel.setMappingPropertyNameByFromMinute("kikanmF");
			uketukdyDateTimePanel.setMappingPropertyNameByToDate("kikandyt");
			uketukdyDateTimePanel.setMappingPropertyNameByToHour("kikanhT");
			uketukdyDateTimePanel.setMappingPropertyNameByToMinute("kikanmT");

		}
		return uketukdyDateTimePanel;
	}

	/**
	 * 随時がチェックされると受付期間の指定をできないようにする.
	 */
	protected void zuijiflgCheckBoxAction() {
		// With 随時 on, the period is cleared, removed from the parent's input components, made
		// optional and disabled. parentTabbedPane must already be set, or both branches throw
		// NullPointerException.
		if (getzuijiflgCheckBox().isSelected()) {
			getUketukdyDateTimePanel().clear();
			parentTabbedPane
					.removeChildInputComponents(getUketukdyDateTimePanel());
			getUketukdyDateTimePanel().setInputRequiredFromDate(false);
			getUketukdyDateTimePanel().setInputRequiredToDate(false);
			SwingUtil.setEnabledToComponents(false,
					new Component[] { getUketukdyDateTimePanel() });
		} else {
			//入力制限のON制御をする。
			getUketukdyDateTimePanel().setInputRequiredFromDate(true);
			getUketukdyDateTimePanel().setInputRequiredToDate(true);
			parentTabbedPane
					.addChildInputComponents(getUketukdyDateTimePanel());
			SwingUtil.setEnabledToComponents(true,
					new Component[] { getUketukdyDateTimePanel() });
			getUketukdyDateTimePanel().setEnableTimeComboBox();
		}
	}

	/**
	 * 説明ラベル.
	 * 
	 * @return the setumei item label
	 */
	protected CItemLabel getSetumeiItemLabel() {
		if (setumeiItemLabel == null) {
			setumeiItemLabel = new CItemLabel();
			setumeiItemLabel.setMessage("sptkaplu.ilabel.setsumei");
			setumeiItemLabel.setLocation(new Point(6, 36));
		}
		return setumeiItemLabel;
	}

	/**
	 * 説明テキスト.
	 * 
	 * @return the setuimei text field
	 */
	protected CTextField getSetumeiTextField() {
		if (setuimeiTextField == null) {
			setuimeiTextField = new CTextField();
			setuimeiTextField.setLocation(new Point(93, 36));
			setuimeiTextField.setSize(new Dimension(493, 21));
			setuimeiTextField.setKanjiInputMode(true);
			// Input is capped at 100 characters and maps to the bean property setsumei.
			setuimeiTextField.setLimitLength(100);
			setuimeiTextField.setMappingPropertyName("setsumei");
		}
		return setuimeiTextField;
	}

	/**
	 * 公開ラベル.
	 * 
	 * @return the koukai item label
	 */
	protected CItemLabel getKoukaiItemLabel() {
		if (koukaiItemLabel == null) {
			koukaiItemLabel = new CItemLabel();
			koukaiItemLabel.setMessage("sptkaplu.ilabel.open");
			koukaiItemLabel.setLocation(new Point(6, 63));
		}
		return koukaiItemLabel;
	}

	/**
	 * 公開チェックボックス.
	 * 
	 * @return the openflg check box
	 */
	protected CCheckBox getOpenflgCheckBox() {
		if (openflgCheckBox == null) {
			openflgCheckBox = new CCheckBox();
			openflgCheckBox.setLocation(new Point(93, 63));
			openflgCheckBox.setSize(new Dimension(90, 21));
			openflgCheckBox.setMessage("sptkaplu.ilabel.open");
			// Maps to openFlg, is unchecked by default, and stores TAISYOU_YES when checked or
			// null when unchecked.
			openflgCheckBox.setMappingPropertyName("openFlg");
			openflgCheckBox.setSelected(false);
			openflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			openflgCheckBox.setUncheckedValue(null);
		}
		return openflgCheckBox;
	}

	/**
	 * 状態ラベル.
	 * 
	 * @return the jyotai item label
	 */
	protected CItemLabel getJyotaiItemLabel() {
		if (jyotaiItemLabel == null) {
			jyotaiItemLabel = new CItemLabel();
			jyotaiItemLabel.setMessage("sptkaplu.ilabel.stop");
			jyotaiItemLabel.setLocation(new Point(6, 90));
		}
		return jyotaiItemLabel;
	}

	/**
	 * 停止チェックボックス.
	 * 
	 * @return the stopflg check box
	 */
	protected CCheckBox getStopflgCheckBox() {
		if (stopflgCheckBox == null) {
			stopflgCheckBox = new CCheckBox();
			stopflgCheckBox.setLocation(new Point(93, 90));
			stopflgCheckBox.setSize(new Dimension(90, 21));
			stopflgCheckBox.setMessage("sptkaplu.label.stop");
			// Uses the same YES/null mapping as the open flag, but for stopFlg.
			stopflgCheckBox.setMappingPropertyName("stopFlg");
			stopflgCheckBox.setSelected(false);
			stopflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			stopflgCheckBox.setUncheckedValue(null);
		}
		return stopflgCheckBox;
	}

	/**
	 * データ添付ラベル.
	 * 
	 * @return the attached file item label
	 */
	protected CItemLabel getAttachedFileItemLabel() {
		if (attachedFileItemLabel == null) {
			attachedFileItemLabel = new CItemLabel();
			attachedFileItemLabel.setMessage("sptkaplu.ilabel.gksetemp");
			attachedFileItemLabel.setLocation(new Point(6, 117));
		}
		return attachedFileItemLabel;
	}

	/**
	 * データ添付数.
	 * 
	 * @return the attached file number spinner
	 */
	protected NumberIntegerSpinner getAttachedFileNumberSpinner() {
		if (attachedFileNumberSpinner == null) {
			attachedFileNumberSpinner = new NumberIntegerSpinner(0, 0, 3, 1);
			attachedFileNumberSpinner.setLocation(new Point(93, 117));
			attachedFileNumberSpinner.setSize(new Dimension(57, 20));
			// Maps the spinner value to gksetemp, which ENTRY mode presets to 0.
			attachedFileNumberSpinner.setMappingPropertyName("gksetemp");
		}
		return attachedFileNumberSpinner;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies each child component's value into the request bean's mapped property and returns
		// the same request cast to T.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// UPDATE makes a new checker and loads the response twice, keeping the second result as
		// responseSinse. The checker's before-bean is then rebuilt from the components, so
		// isChanged compares against what is shown, not against the raw response. For example,
		// ticking only the open checkbox makes isChanged return true.
		if (editstate == SptkApluPanel.OPERATION_TYPE.UPDATE) {
			// .インスタンス生成
			beanStateChangedChecker = new BeanStateChangedChecker<TSinse>();

			// .チェック対象のプロパティ名をバインド先に指定（複数指定可）
			beanStateChangedChecker.addPropertyNames(new String[] {
					"zuijiflg", "kikandyf", "kikanhF", "kikanmF", "kikandyt",
					"kikanhT", "kikanmT", "setsumei", "openFlg", "stopFlg",
					"gksetemp" });

			// .バインド・プロパティのセットとコンポーネントの値セット
			SwingUtil.mappingComponentsFromResponse(response, getComponents());
			//responseSinseに検索で取得したBeanを格納する
			responseSinse = (TSinse) SwingUtil.mappingComponentsFromResponse(response,getComponents());
			// .対象Beanのマッピング
			beanStateChangedChecker.setBeforeBean(getCurrentBean());
		} else if (editstate == SptkApluPanel.OPERATION_TYPE.ENTRY) {

			// .画面のDBデフォルト値を設定する
			//---------------------------添付ファイルを設定
			((TSinse) response).setGksetemp(0);
			//---------------------------随時にチェック
			((TSinse) response).setZuijiflg(KubunCommon.TAISYOU_YES.getValue());

			// ENTRY writes gksetemp=0 and zuijiflg=YES into the caller's response before mapping,
			// so the new screen opens with 0 attachments and 随時 checked. The checker and
			// responseSinse are left as they were.
			SwingUtil.mappingComponentsFromResponse(response, getComponents());
		}else if (editstate == SptkApluPanel.OPERATION_TYPE.REFERENCE) {

		// .バインド・プロパティのセットとコンポーネントの値セット
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// REFERENCE always shows the open checkbox unchecked, whatever the response held.
		getOpenflgCheckBox().setSelected(false);
		}

		// The handler is called directly because ItemEvent fires only when the selection actually
		// changes. If the loaded value matches the default (checked), the listener would not run
		// and the period panel would stay out of step with the box.
		zuijiflgCheckBoxAction();
		return response;
	}

	/**
	 * 編集画面が変更されたかをチェックします。
	 *
	 * @return true, if successful
	 */
	public boolean isChanged() {
		// Compares the bean built from the components now with the before-bean the checker holds.
		return beanStateChangedChecker.isChanged(getCurrentBean());
	}

	/**
	 * 現在の状態のBeanを取得する.
	 *
	 * @return current bean
	 */
	public TSinse getCurrentBean() {
		// Builds a fresh TSinse from the component values each call; the result is not cached.
		return mappingToRequest(new TSinse());
	}

	/**
	 * 親画面をセット.
	 *
	 * @param tabbedPane the new tabbed pane
	 */
	public void setTabbedPane(CTabbedPane tabbedPane) {
		parentTabbedPane = tabbedPane;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.suprt.sptk.aplu.ui.swing.SptkApluDisplayItemStateChange#displayItemStateChange()
	 */
	public void displayItemStateChange() throws IllegalArgumentException {
		// ENTRY and REFERENCE make every input editable. Any other state, including an unset one,
		// reads the rules from responseSinse, the server values rather than the user's edits. That
		// bean is set only by an UPDATE load, so without one this throws NullPointerException.
		if(SptkApluPanel.OPERATION_TYPE.ENTRY.equals(editstate) || SptkApluPanel.OPERATION_TYPE.REFERENCE.equals(editstate)){
			
			inputStateAll();
			
		} else {
			// Open only when openFlg equals TAISYOU_YES; null or any other value counts as not
			// open, so inputs stay editable.
			if (!KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getOpenFlg())) {
				//非公開のため、入力可能
				inputStateAll();
			} else {
				if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getStopFlg())) {
					//停止のため入力可能
					inputStateAll();
				} else {
					if (KubunCommon.TAISYOU_YES.getValue().equals(getResponseSinse().getZuijiflg())) {
						//随時のため参照のみ
						referenceState();
					} else {
						// The start time is kikandyf plus kikanhF hours and kikanmF minutes. If
						// the start is 10:00 on the start day, 09:59 leaves inputs editable, while
						// 10:00 or later switches to reference mode.
						Date sysDate = DateUtil.getNowSystemDate();
						Date sinseStartDay = DateUtil.addTimeToDate(getResponseSinse()
								.getKikandyf(), getResponseSinse().getKikanhF(),
								getResponseSinse().getKikanmF());
						if (sysDate.compareTo(sinseStartDay) < 0) {
							//システム日付が申請開始日付より小さいので入力可能
							inputStateAll();
						} else if (sysDate.compareTo(sinseStartDay) >= 0) {
							//システム日付が申請開始日付以上なので参照のみ
							referenceState();
						}
					}
				}
			}
		}
	}

	/**
	 * 参照のみ.
	 */
	protected void referenceState() {
		// Disables only the description, open checkbox and attachment spinner; the 随時 checkbox,
		// period and stop checkbox keep their current enabled state.
		SwingUtil.setEnabledToComponents(false, new Component[] {
				getSetumeiTextField(), getOpenflgCheckBox(),
				getAttachedFileNumberSpinner() });
	}

	/**
	 * 入力可能.
	 */
	protected void inputStateAll() {
		// With 随時 selected, the period panel is not re-enabled and stays disabled as the handler
		// left it. Otherwise the period is enabled and the 随時 checkbox is not touched.
		if (getzuijiflgCheckBox().isSelected()) {
			SwingUtil.setEnabledToComponents(true, new Component[] {
					getzuijiflgCheckBox(), getSetumeiTextField(),
					getOpenflgCheckBox(), getStopflgCheckBox(),
					getAttachedFileNumberSpinner() });
		} else {
			SwingUtil.setEnabledToComponents(true, new Component[] {
					getUketukdyDateTimePanel(), getSetumeiTextField(),
					getOpenflgCheckBox(), getStopflgCheckBox(),
					getAttachedFileNumberSpinner() });
		}
	}

	/**
	 * 編集状態をセットします。
	 *
	 * @param operationType the new operation type
	 */
	public void setOperationType(SptkApluPanel.OPERATION_TYPE operationType) {
		// Must be called before mappingFromResponse and displayItemStateChange, which branch on
		// this value.
		editstate = operationType;
	}

	/**
	 * サーバーから取得したTSinseクラス情報の取得.
	 * 
	 * @return TSinse型のサーバーから取得したBeanを返す。
	 */
	public TSinse getResponseSinse() {
		// Null until mappingFromResponse has run in UPDATE mode.
		return responseSinse;
	}
}
