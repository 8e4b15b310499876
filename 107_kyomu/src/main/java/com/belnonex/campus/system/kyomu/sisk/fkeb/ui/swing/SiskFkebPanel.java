/*
 * Builds a Swing screen with two tabs: a condition tab whose inputs are created lazily by getter
 * methods and placed at fixed coordinates, and a batch result tab that stays disabled until a
 * batch starts. Inputs that carry a mapping property name, such as shoriflg, risyunen, semekikn
 * and sminjflg, are copied into a SiskFkebRequest by mappingToRequest. The execute button runs
 * verify, asks the transfer service for a count list and shows it in a modal SiskFkebCountDialog.
 * If that dialog is not cancelled, execSiskFkeb maps a fresh request, starts the transfer or the
 * cancel batch according to shoriflg, and passes the batch id to the result panel. clear restores
 * the user-environment defaults and returns to the condition tab.
 */
package com.belnonex.campus.system.kyomu.sisk.fkeb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.kyomu.common.ui.swing.KaikokiPanel;
import com.belnonex.campus.system.kyomu.sisk.fkeb.app.SiskFkebFurikaeAppService;
import com.belnonex.campus.system.kyomu.sisk.fkeb.app.SiskFkebTorikeshiAppService;
import com.belnonex.campus.system.kyomu.sisk.fkeb.bean.SiskFkebGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.fkeb.bean.SiskFkebRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * 科目振替えバッチ実行パネル
 */
public class SiskFkebPanel extends CPanel implements StateVerifiable, RequestMapper {

	private static final long serialVersionUID = 3573179370804939003L;

	private static final Logger logger = Logger.getLogger(SiskFkebPanel.class);

	/**
	 * Holds the condition tab and the batch result tab; getBaseTabbedPane creates it on first
	 * call, and clear and execSiskFkeb switch between its two tabs.
	 */
	private CTabbedPane baseTabbedPane;
	
	private CPanel conditionPanel;

	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;

	private CRadioButton frkaeRadioButton;
	private CRadioButton cancelRadioButton;
	private CLabel attintionLabel;
	
	private CPanel baseInfoPanel;

	private CItemLabel rishunenItemLabel;
	private YearSpinnerPanel rishunenSpinner;
	private CLabel nendoLabel;
	private KubunComboBox groupSemekiKnComboBox;
	private KaikokiPanel kaikokiPanel;
	private CItemLabel gakseknoItemLabel;
	private GakseknoVariousPanel gakseknoVariousPanel;

	private CPanel syozkBPanel;
	private SyozkPanel syozkPanel;

	private CPanel gakseGroupBPanel;
	private GakseGroupPanel gakseGroupPanel;

	private CPanel detailInfoPanel;
	private GakseSyosaiInfoPanel gakseSyosaiInfoPanel;
	
	private ExtendFindPanel extendFindPanel;

	private CPanel sminjflgPanel;
	private CCheckBox sminjflgCheckBox;
	private CItemLabel sminjflgItemLabel;

	private CButton clearButton;
	private CButton confirmButton;
	
	private BatchResultPanel batchResultPanel; 
	
	/**
	 * This is the default constructor
	 */
	public SiskFkebPanel() {
		super();
		// initialize calls the lazy getters, so the whole component tree is built during
		// construction; a subclass that overrides a getter sees it called before the subclass's
		// own field initializers have run.
		initialize();
		
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		// Children are placed with explicit setLocation and setSize calls; the 950x573 tabbed pane
		// sits at x=1 so it fits inside this 952-wide panel.
		this.setSize(new Dimension(952, 573));
		this.add(getBaseTabbedPane(), null);
	}
	
	/**
	 * This method initializes baseTabbedPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane	
	 */
	protected CTabbedPane getBaseTabbedPane() {
		// Each component getter in this class follows this pattern: it builds its component once
		// and then returns the same instance. Repeated calls from clear, execSiskFkeb and the
		// listeners therefore never create duplicates.
		if(baseTabbedPane == null){
			baseTabbedPane = new CTabbedPane();
			baseTabbedPane.setLocation(new Point(1, 0));
			baseTabbedPane.setSize(new Dimension(950, 573));
			baseTabbedPane.addTab("sikkfkeb.title.joken1tab", this.getConditionPanel());
			baseTabbedPane.addTab("sikkfkeb.title.joken2tab", this.getBatchResultPanel());
			// The result tab starts disabled; execSiskFkeb enables and selects it once a batch has
			// started, and clear disables it again.
			baseTabbedPane.setEnabledComponent(getConditionPanel(), true);
			baseTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return baseTabbedPane;
	}
	
	/**
	 * This method initializes conditionPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			// Every input of the screen lives under conditionPanel, which is the only component
			// verify passes to SwingUtil.verifyStates.
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getExclusiveButtonGroupPanel(), null);
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getSyozkBPanel(), null);
			conditionPanel.add(getGakseGroupBPanel(), null);
			conditionPanel.add(getDetailInfoPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getSminjflgPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getConfirmButton(), null);
		}
		return conditionPanel;
	}
	
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
		if (exclusiveButtonGroupPanel == null) {
			exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			exclusiveButtonGroupPanel.setLocation(new Point(9, 12));
			exclusiveButtonGroupPanel.setSize(new Dimension(920, 45));
			exclusiveButtonGroupPanel.setTitleLetterMessage("sikkfkeb.title.exclusive");
			exclusiveButtonGroupPanel.add(getTaisyoRadioButton(), null);
			exclusiveButtonGroupPanel.add(getCancelRadioButton(), null);
			exclusiveButtonGroupPanel.add(getAttentionLabel(), null);
			// The group is mapped under shoriflg, and execSiskFkeb branches on
			// request.isShoriflg(), so the true and false values set on the two radio buttons
			// decide which batch service runs.
			exclusiveButtonGroupPanel.setMappingPropertyName("shoriflg");
		}
		return exclusiveButtonGroupPanel;
	}
	
	/**
	 * This method initializes frkaeRadioButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getTaisyoRadioButton() {
		if (frkaeRadioButton == null) {
			frkaeRadioButton = new CRadioButton();
			frkaeRadioButton.setSize(new Dimension(128, 21));
			frkaeRadioButton.setLocation(new Point(6, 15));
			frkaeRadioButton.setMessage("sikkfkeb.title.flgon");
			// Selected by default, so both a new screen and a cleared screen start in transfer
			// mode with the value true.
			frkaeRadioButton.setSelected(true);
			frkaeRadioButton.setValue(true);
		}
		return frkaeRadioButton;
	}
	
	/**
	 * This method initializes cancelRadioButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getCancelRadioButton() {
		if (cancelRadioButton == null) {
			cancelRadioButton = new CRadioButton();
			cancelRadioButton.setSize(new Dimension(128, 21));
			cancelRadioButton.setLocation(new Point(134, 15));
			cancelRadioButton.setMessage("sikkfkeb.title.flgoff");
			// Carries false; with this button chosen, request.isShoriflg() is false and
			// execSiskFkeb calls the cancel service instead of the transfer service.
			cancelRadioButton.setValue(false);
		}
		return cancelRadioButton;
	}
	
	protected CLabel getAttentionLabel() {
		if(attintionLabel == null){
			attintionLabel = new CLabel();
			attintionLabel.setSize(new Dimension(500, 21));
			attintionLabel.setLocation(new Point(271, 15));
			attintionLabel.setMessage("sikkfkeb.msg.attintion");
		}
		return attintionLabel;
	}
	
	/**
	 * This method initializes baseInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 58));
			baseInfoPanel.setSize(new Dimension(920, 70));
			baseInfoPanel.setTitleLetterMessage("sikkfkeb.title.baseinfo");
			baseInfoPanel.add(getRishunenItemLabel(), null);
			baseInfoPanel.add(getRishunenSpinner(), null);
			baseInfoPanel.add(getNendoLabel(), null);
			baseInfoPanel.add(getGroupSemekiKnComboBox(), null);
			baseInfoPanel.add(getKaikokiPanel(), null);
			baseInfoPanel.add(getGakseknoItemLabel(), null);
			baseInfoPanel.add(getGakseknoVariousPanel(), null);
		}
		return baseInfoPanel;
	}
	
	protected CItemLabel getRishunenItemLabel() {
		if (rishunenItemLabel == null) {
			rishunenItemLabel = new CItemLabel();
			rishunenItemLabel.setLocation(new Point(6, 15));
			rishunenItemLabel.setMessage("sikkfkeb.ilabel.risyunen");
		}
		return rishunenItemLabel;
	}
	
	protected YearSpinnerPanel getRishunenSpinner() {
		if (rishunenSpinner == null) {
			rishunenSpinner = new YearSpinnerPanel();
			rishunenSpinner.setLocation(new Point(93, 15));
			// The spinner's name is taken from its item label's text; calling the label getter
			// here creates the label first if it does not exist yet.
			rishunenSpinner.setName(getRishunenItemLabel().getText());
			// Defaults to the user's risyunen setting; when no user is present getRisyunen returns
			// null and null is what gets passed to setYear.
			rishunenSpinner.setYear(getRisyunen());
			rishunenSpinner.setMappingPropertyName("risyunen");
			rishunenSpinner.setInputRequired(true);
		}
		return rishunenSpinner;
	}
	
	/**
	 * 履修年度をユーザ環境マップから取得する。
	 * 
	 * @return
	 */
	protected Integer getRisyunen(){
		// Without a current user there is no environment to read, so null is returned; otherwise
		// the year comes from the UNYOU_GAKUMU section under the key risyunen.
		if(UserManager.get() != null){
			return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
		}
		return null;
	}
	
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setLocation(new Point(147, 15));
			nendoLabel.setSize(new Dimension(31, 21));
			nendoLabel.setMessage("sikkfkeb.label.nend");
		}
		return nendoLabel;
	}
	
	protected KubunComboBox getGroupSemekiKnComboBox() {
		if (groupSemekiKnComboBox == null) {
			groupSemekiKnComboBox = new KubunComboBox();
			groupSemekiKnComboBox.setLocation(new Point(180, 15));
			groupSemekiKnComboBox.setSize(new Dimension(61, 21));
			// No empty first item is offered, so a blank semester cannot be picked from the list.
			groupSemekiKnComboBox.setDisplayFirstEmptyItem(false);
			groupSemekiKnComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
			
			// The semester selector is shown only when SeasonUtil reports semester operation, but
			// it is still created, preselected and given its semekikn mapping name while hidden.
			groupSemekiKnComboBox.setVisible(SeasonUtil.getInstance().isSemester());
			groupSemekiKnComboBox.setSelectedKubun(this.getSemekikn());
			groupSemekiKnComboBox.setMappingPropertyName("semekikn");
		}
		return groupSemekiKnComboBox;
	}
	
	/**
	 * 学期区分をユーザ環境マップから取得する。
	 * 
	 * @return
	 */
	protected String getSemekikn(){
		// Same lookup as getRisyunen, returning the semekikn string from the UNYOU_GAKUMU section,
		// or null when no user is present.
		if(UserManager.get() != null){
			return UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "semekikn");
		}
		return null;
	}
	
	protected KaikokiPanel getKaikokiPanel() {
		if (kaikokiPanel == null) {
			kaikokiPanel = new KaikokiPanel();
			kaikokiPanel.setLocation(new Point(315, 15));
			kaikokiPanel.setSize(new Dimension(230, 21));
		}
		return kaikokiPanel;
	}
	
	protected CItemLabel getGakseknoItemLabel() {
		if (gakseknoItemLabel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 40));
			gakseknoItemLabel.setMessage("sikkfkeb.ilabel.gaksekno");
		}
		return gakseknoItemLabel;
	}
	
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 40));
		}
		return gakseknoVariousPanel;
	}
	
	/**
	 * This method initializes syozkBPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSyozkBPanel() {
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setLocation(new Point(9, 136));
			syozkBPanel.setSize(new Dimension(304, 205));
			syozkBPanel.setTitleLetterMessage("sikkfkeb.title.syozk");
			syozkBPanel.add(getSyozkPanel(), null);
		}
		return syozkBPanel;
	}
	
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}
	
	/**
	 * This method initializes gakseGroupBPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setLocation(new Point(9, 344));
			gakseGroupBPanel.setSize(new Dimension(304, 70));
			gakseGroupBPanel.setTitleLetterMessage("sikkfkeb.title.gkgrp");
			gakseGroupBPanel.add(getGakseGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}
	
	protected GakseGroupPanel getGakseGroupPanel() {
		if (gakseGroupPanel == null) {
			gakseGroupPanel = new GakseGroupPanel();
			gakseGroupPanel.setLocation(new Point(6, 15));
		}
		return gakseGroupPanel;
	}
	
	/**
	 * This method initializes detailInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getDetailInfoPanel() {
		if (detailInfoPanel == null) {
			detailInfoPanel = new CPanel();
			detailInfoPanel.setLocation(new Point(316, 136));
			detailInfoPanel.setSize(new Dimension(304, 278));
			detailInfoPanel.setTitleLetterMessage("sikkfkeb.title.detailinfo");
			detailInfoPanel.add(getGakseiSyousaiInfoPanel(), null);
		}
		return detailInfoPanel;
	}
	
	protected GakseSyosaiInfoPanel getGakseiSyousaiInfoPanel() {
		if (gakseSyosaiInfoPanel == null) {
			gakseSyosaiInfoPanel = new GakseSyosaiInfoPanel();
			gakseSyosaiInfoPanel.setLocation(new Point(9, 18));
			gakseSyosaiInfoPanel.setSize(new Dimension(289, 182));
		}
		return gakseSyosaiInfoPanel;
	}
	
	/**
	 * This method initializes extendFindPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if(extendFindPanel == null){
			// Constructed with KubunCommon.TABLE_GAKSE as its table argument, and given the same
			// size as the detail-info box beside it.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(626, 136));
			extendFindPanel.setSize(new Dimension(304, 278));
			extendFindPanel.setTitleLetterMessage("sikkfkeb.title.extend");
		}
		return extendFindPanel;
	}
	
	protected CPanel getSminjflgPanel() {
		if (sminjflgPanel == null) {
			sminjflgPanel = new CPanel();
			sminjflgPanel.setLocation(new Point(9, 420));
			sminjflgPanel.setSize(new Dimension(460, 45));
			sminjflgPanel.setTitleLetterMessage("sikkfkeb.title.sminjflg");
			sminjflgPanel.add(getSminjflgItemLabel(), null);
			sminjflgPanel.add(getSminjflgCheckBox(), null);
		}
		return sminjflgPanel;
	}
	
	protected CItemLabel getSminjflgItemLabel() {
		if (sminjflgItemLabel == null) {
			sminjflgItemLabel = new CItemLabel();
			sminjflgItemLabel.setLocation(new Point(6, 15));
			sminjflgItemLabel.setMessage("sikkfkeb.ilabel.sminjfl");
		}
		return sminjflgItemLabel;
	}
	
	protected CCheckBox getSminjflgCheckBox() {
		if (sminjflgCheckBox == null) {
			sminjflgCheckBox = new CCheckBox();
			sminjflgCheckBox.setLocation(new Point(90, 15));
			sminjflgCheckBox.setSize(new Dimension(270, 21));
			sminjflgCheckBox.setMessage("sikkfkeb.label.sminjfl");
			// Checked by default and re-checked by clear; when checked, the value mapped under
			// sminjflg is the value of KubunCommon.FLAG_ON.
			sminjflgCheckBox.setSelected(true);
			sminjflgCheckBox.setMappingPropertyName("sminjflg");
			sminjflgCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			
		}
		return sminjflgCheckBox;
	}
	
	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 510));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Calls the overridden clear below, which resets the inputs and also puts the
					// tabs back into their starting state.
					clear();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * This method initializes confirmButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getConfirmButton() {
		if (confirmButton == null) {
			confirmButton = new CButton();
			confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
			confirmButton.setLocation(new Point(783, 510));
			confirmButton.setSize(new Dimension(150, 24));
			confirmButton.setMessage("sikkfkeb.button.execute");
			confirmButton.addActionListener(new ActionListener() {


				public void actionPerformed(ActionEvent e) {
					//必須項目が入力されていない場合は、画面のチェック処理でエラーにする。
					if (!verify(getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(SiskFkebPanel.this);
						return;
					}
					
					//登録処理のバリデーションエラーがなければ、確認のダイアログを表示する。
					//件数調査処理のためのリクエストの生成。パネルの入力データのマッピング。
					SiskFkebRequest request = new SiskFkebRequest();
					// This request serves only the count lookup; execSiskFkeb later maps its own
					// request from the same components instead of reusing this one.
					mappingToRequest(request);
					
					//件数調査処理。
					List<SiskFkebGakseCountResponse> gakseCountList = getSiskFkebFurikaeAppService().findGakseCountList(request);
					// An empty list ends the action with the no-result dialog; neither the count
					// dialog nor a batch follows.
					if(gakseCountList.size() == 0) {
						SwingUtil.showNoSearchResultDialog(SiskFkebPanel.this);
						return;
					}
										
					//件数表示ダイアログを表示する。
					Frame parentFrame = SwingUtil.getParentFrame(SiskFkebPanel.this);
					
					SiskFkebCountDialog gakseCountDialog = null;
					gakseCountDialog = new SiskFkebCountDialog(gakseCountList, parentFrame);					
									

					gakseCountDialog.setLocationRelativeTo(SiskFkebPanel.this);
					gakseCountDialog.toFront();
					// setModal must come before setVisible(true): for a modal dialog setVisible
					// blocks until the dialog closes, so isCancelFlg below is read only after the
					// user has answered.
					gakseCountDialog.setModal(true);
					gakseCountDialog.setVisible(true);	

					//確認ダイアログががOKボタン（更新処理を実行する。）
					if(!gakseCountDialog.isCancelFlg()){
						execSiskFkeb();
					}
				}
			});
		}
		return confirmButton;
	}	
	
	/**
	 * バッチ実行処理。
	 * 
	 */
	protected void execSiskFkeb() {
		// Mapping a new request here lets execSiskFkeb be called without the count step; note that
		// it does not run verify itself, so callers must do so first.
		SiskFkebRequest request = new SiskFkebRequest();
		this.mappingToRequest(request);
		
		// Clearing first removes the previous run's display before the new batch id is previewed.
		getBatchResultPanel().clear();
		long batchId = 0L;
		// Example: with the first radio button selected, isShoriflg() is true and
		// SiskFkebFurikaeAppService.executeBatch runs; with the second it is false and
		// SiskFkebTorikeshiAppService.executeBatch runs. The returned batch id is then handed to
		// startPreview.
		if (request.isShoriflg()) {
			//科目振替え更新処理を実行し、バッチＩＤを取得する。
			batchId = getSiskFkebFurikaeAppService().executeBatch(request);
		}else if(!request.isShoriflg()) {
			//科目振替え取消処理を実行し、バッチＩＤを取得する。
			batchId = getSiskFkebTorikeshiAppService().executeBatch(request);
		}else {
			//科目振替え処理の処理が選択されていないか、リクエストにマッピングされていません。
			logger.error("科目振替え処理の処理が選択されていないか、リクエストにマッピングされていません。");
		}
		
		//画面部品のバッチステータスパネルのバッチ開始処理。
		getBatchResultPanel().startPreview(batchId);	

		//バッチ結果タブをアクティブ状態にして、編集不可を解除する。 
		getBaseTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		// Enabling must happen before selecting, since the result tab has been disabled until this
		// point.
		getBaseTabbedPane().setSelectedComponent(getBatchResultPanel());
		
	}

	/**
	 * This method initializes batchResultPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
	 */
	protected BatchResultPanel getBatchResultPanel() {
		// Created without position or size calls; its placement comes from being added as a tab.
		if(batchResultPanel == null){
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}
	
	/**
	 * 科目振替え更新処理アプリケーションサービスを取得します。
	 * @return アプリケーションサービス
	 */
	protected SiskFkebFurikaeAppService getSiskFkebFurikaeAppService(){
		// Looked up from the registry on every call rather than kept in a field.
		return (SiskFkebFurikaeAppService) ApplicationServiceRegistry.getServiceObject(SiskFkebFurikaeAppService.class);
	}
	
	/**
	 * 科目振替え取消処理アプリケーションサービスを取得します。
	 * @return アプリケーションサービス
	 */
	protected SiskFkebTorikeshiAppService getSiskFkebTorikeshiAppService(){
		// Looked up the same way as the transfer service; execSiskFkeb uses it only when shoriflg
		// is false.
		return (SiskFkebTorikeshiAppService) ApplicationServiceRegistry.getServiceObject(SiskFkebTorikeshiAppService.class);
	}
	
	/**
	 * 画面の入力部品の初期化
	 */
	@Override
	public void clear(){
		// super.clear runs first; the lines after it then set this screen's own defaults over
		// whatever it left: the user's year and semester, transfer mode, and a checked sminjflg
		// box.
		super.clear();
		// 条件タブを選択。
		getBaseTabbedPane().setSelectedComponent(getConditionPanel());
		// バッチ結果タブを編集不可状態に初期化。 
		getBaseTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
		
		getRishunenSpinner().setYear(this.getRisyunen());
		getGroupSemekiKnComboBox().setSelectedKubun(getSemekikn());
		getTaisyoRadioButton().setSelected(true);
		getSminjflgCheckBox().setSelected(true);
	}
	
	/**
	 * 画面の入力部品のバリデーター。必須入力項目チェック
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first stops messages from an earlier check from mixing with new ones; only
		// components under conditionPanel are checked, so the result tab is never validated.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[] { this.getConditionPanel() });
	}
	
	/**
	 * 画面の入力コンポンーネントのリクエストへのマッピング。
	 **/
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes this panel's children to SwingUtil, which fills request from the components'
		// mapping property names; the cast to T is unchecked and the method returns whatever
		// SwingUtil returns.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}
}
