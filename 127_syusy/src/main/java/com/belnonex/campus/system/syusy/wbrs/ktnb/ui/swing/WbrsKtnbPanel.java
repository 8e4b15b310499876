/*
 * Condition screen that collects search conditions and a processing type, shows the count from
 * countKigyo, and starts a batch after the user confirms. Components are built lazily by their
 * getters under a condition tab, next to a result tab that stays disabled until a batch starts.
 * The confirm button runs verify, then maps the condition panel into a fresh WbrsKtnbRequest for
 * countKigyo and shows WbrsKtnbConfirmDialog with that count. Only when the dialog is not
 * cancelled does it map a second request and call executeBatch; the returned id drives the result
 * panel's preview. changeApplyNotOverwriteCheckBoxState keeps the applyNotOverwrite checkbox in
 * step with the CREATE_OR_UPDATE radio button.
 */
package com.belnonex.campus.system.syusy.wbrs.ktnb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;
import com.belnonex.campus.system.syusy.wbrs.ktnb.app.WbrsKtnbAppService;
import com.belnonex.campus.system.syusy.wbrs.ktnb.bean.WbrsKtnbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

/**
 * WbrsKtnb画面のメインパネルです。
 * 
 */
public class WbrsKtnbPanel extends ExtractConditionPanel implements RequestMapper,StateVerifiable {

	
	private static final long serialVersionUID = -4633719192336257611L;
	
	private CPanel baseInfoPanel = null;
	private CItemLabel kigyocdItemLabel = null;
	private KigyoucdVariousPanel kigyoucdVariousPanel = null;
	private MultiSearchFieldPanel kignamMultiSearchFieldPanel;
	private CPanel kigyoSyosaiPanel = null;
	private CItemLabel kigadrcdLabel = null;
	private CItemLabel gyosycd1Label = null;
	private CodeComboBox kigadrcdComboBox = null;
	private GyosyuCodeComboPanel gyosyuCodeComboPanel = null;
	private CPanel syoriknPanel = null;
	private ExclusiveButtonGroupPanel selectSyoriknButtonGroupPanel = null;
	private CRadioButton onlyRadioButton = null;
	private CRadioButton orRadioButton = null;
	private CCheckBox applyNotOverwriteCheckBox = null;
	private ExtendFindPanel extendFindPanel = null;
	private BatchResultPanel batchResultPanel = null;
	private CTabbedPane mainTabbedPane = null;
	private CPanel conditionPanel = null;
	private CButton clearButton = null;
	private CButton confirmButton = null;
	
	/**
	 * コンストラクタ
	 */
	public WbrsKtnbPanel() {
		super();
		// initialize reaches every lazy getter through the tabbed pane and condition panel, so all
		// components exist once the constructor returns.
		initialize();
	}
	
	/**
	 * Restores CREATE_ONLY but leaves the checkbox alone, so callers follow it with
	 * changeApplyNotOverwriteCheckBoxState, as clear does.
	 */
	public void init() {
		getOnlyRadioButton().setSelected(true);
	}
	
	protected void initialize() {
		
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}
	
	protected CTabbedPane getMainTabbedPane() {
		
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.addTab("tab.title.transfercondition", null, getConditionPanel(), null);
			mainTabbedPane.addTab("tab.title.transferresult",  null, getBatchResultPanel(), null);
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The result tab starts disabled. exceBatch enables it, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return mainTabbedPane;
	}
	
	protected CPanel getConditionPanel() {
		
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getKigyoSyosaiPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getSyoriknPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getConfirmButton(), null);
		}
		return conditionPanel;
	}

	
	protected CButton getClearButton() {
		
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(697, 516));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}
	
	protected CButton getConfirmButton() {
		
		if (confirmButton == null) {
			confirmButton = new CButton();
			confirmButton.setLocation(new Point(781, 516));
			confirmButton.setSize(new Dimension(150, 24));
			confirmButton.setMessage("confirm.button");
			confirmButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			confirmButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					confirmButtonAction();
				}
			});
		}
		return confirmButton;
	}
	
	
	protected void confirmButtonAction() {
		
		// verify clears earlier messages and checks the components under the condition panel. On
		// failure, nothing is counted or run.
		if (! verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		// Counts with the current conditions before asking the user. This request is built
		// separately from the one exceBatch sends.
		Integer taisyouCount = findTaisyouCount();
		
		// A zero count ends here with a no-result notice, so the dialog never shows a count of 0.
		if (taisyouCount == 0) {
			SwingUtil.showNoSearchResultDialog(this);
			return;
		}
		
		Frame parentFrame = SwingUtil.getParentFrame(this);
		WbrsKtnbConfirmDialog dialog = new WbrsKtnbConfirmDialog(parentFrame, taisyouCount);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modal is set before setVisible so that setVisible returns only after the dialog closes,
		// and the check below sees the user's choice.
		dialog.setModal(true);
		dialog.setVisible(true);
		
		// Both the cancel button and closing the window set this flag, so either one leaves the
		// panel unchanged.
		if (dialog.isCancelFlg()) {
			return;
		}
		
		exceBatch();
	}
	
	protected void exceBatch() {
		
		// Maps a fresh request from the condition panel instead of reusing the counted one, so it
		// reflects the panel's state at this moment.
		WbrsKtnbRequest request = mappingToRequest(new WbrsKtnbRequest());
		
		// Clears old output before the run, so the preview started with the returned batchId shows
		// only this batch.
		getBatchResultPanel().clear();
		long batchId = getWbrsKtnbAppService().executeBatch(request);
		getBatchResultPanel().startPreview(batchId);
		
		// The result tab becomes usable only here, once a batch id exists.
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
	}
	
	protected Integer findTaisyouCount() {
		
		WbrsKtnbRequest request = mappingToRequest(new WbrsKtnbRequest());
		
		return getWbrsKtnbAppService().countKigyo(request);
	}
	
	protected WbrsKtnbAppService getWbrsKtnbAppService(){

		// Looks up the service from the registry on every call instead of keeping it in a field.
		return (WbrsKtnbAppService)ApplicationServiceRegistry.getServiceObject(WbrsKtnbAppService.class);
	}

	protected CPanel getBaseInfoPanel(){
		
		if (baseInfoPanel == null) {
			
			// This label is created here rather than by its own getter, so it exists only after
			// this panel has been built.
			kigyocdItemLabel = new CItemLabel();
			kigyocdItemLabel.setLocation(new Point(9, 15));
			kigyocdItemLabel.setSize(new Dimension(81, 21));
			kigyocdItemLabel.setMessage("wbrsktnb.ilabel.kigyoucd");
			
			baseInfoPanel = new CPanel();
			baseInfoPanel.setTitleLetterMessage("wbrsktnb.title.baseinfo");
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(926, 91));
			baseInfoPanel.add(kigyocdItemLabel, null);
			baseInfoPanel.add(getKigyoucdVariousPanel(), null);
			baseInfoPanel.add(getKignamMultiSearchFieldPanel(), null);
		}
		return baseInfoPanel;
	}
	
	protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
		
		if (kigyoucdVariousPanel == null) {
			kigyoucdVariousPanel = new KigyoucdVariousPanel();
			kigyoucdVariousPanel.setLocation(new Point(96, 15));
			kigyoucdVariousPanel.setSearchButtonVisible(true);
		}
		return kigyoucdVariousPanel;
	}
	
	protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel() {
		
		if (kignamMultiSearchFieldPanel == null) {
			kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			kignamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			kignamMultiSearchFieldPanel.setLocation(new Point(5, 42));
			kignamMultiSearchFieldPanel.setSize(new Dimension(445, 26));
			kignamMultiSearchFieldPanel.setLabelText("wbrsktnb.ilabel.kignam");
			// Text is mapped to the kignam property and read back from kignamDirect, and the
			// search mode is mapped to kignamMode. Partial matching is the default mode.
			kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
			kignamMultiSearchFieldPanel.setMappingFromPropertyName("kignamDirect");
			kignamMultiSearchFieldPanel.setSearchModeMappingPropertyName("kignamMode");
			kignamMultiSearchFieldPanel.setToolTipText("kigyosearch.label.variousmatch");
		}
		return kignamMultiSearchFieldPanel;
	}
	
	protected CPanel getKigyoSyosaiPanel(){
		
		if (kigyoSyosaiPanel == null) {
			
			gyosycd1Label = new CItemLabel();
			gyosycd1Label.setSize(new Dimension(81, 21));
			gyosycd1Label.setMessage("wbrsktnb.ilabel.gyosycd1");
			gyosycd1Label.setLocation(new Point(9, 45));
			
			kigadrcdLabel = new CItemLabel();
			kigadrcdLabel.setSize(new Dimension(81, 21));
			kigadrcdLabel.setMessage("wbrsktnb.ilabel.kigadrcd");
			kigadrcdLabel.setLocation(new Point(8, 17));
			
			kigyoSyosaiPanel = new CPanel();
			kigyoSyosaiPanel.setSize(new Dimension(614, 338));
			kigyoSyosaiPanel.setLocation(new Point(9, 97));
			kigyoSyosaiPanel.setTitleLetterMessage("wbrsktnb.title.Syosaiinfo");
			kigyoSyosaiPanel.add(kigadrcdLabel, null);
			kigyoSyosaiPanel.add(gyosycd1Label, null);
			kigyoSyosaiPanel.add(getKigadrcdComboBox(), null);
			kigyoSyosaiPanel.add(getSyuGyosyuComboPanel(), null);	
		}
		return kigyoSyosaiPanel;
	}
	
	protected CodeComboBox getKigadrcdComboBox(){
		
		if (kigadrcdComboBox == null) {
			kigadrcdComboBox = new CodeComboBox();
			kigadrcdComboBox.setActionCommand("jigadrcdComboBox");
			kigadrcdComboBox.setLocation(new Point(96, 18));
			kigadrcdComboBox.setSize(new Dimension(193, 22));
			// The leading empty item lets no code be chosen. A chosen code maps to the kigadrcd
			// property.
			kigadrcdComboBox.setDisplayFirstEmptyItem(true);
			kigadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			kigadrcdComboBox.setMappingPropertyName("kigadrcd");
		}
		return kigadrcdComboBox;
	}
	
	protected GyosyuCodeComboPanel getSyuGyosyuComboPanel(){
		
		if (gyosyuCodeComboPanel == null) {
			gyosyuCodeComboPanel = new GyosyuCodeComboPanel();
			gyosyuCodeComboPanel.setLocation(new Point(96, 45));
			gyosyuCodeComboPanel.setSize(new Dimension(220, 22));
			gyosyuCodeComboPanel.setMappingPropertyName("gyosycd1");
		}
		return gyosyuCodeComboPanel;
	}
	
	protected CPanel getSyoriknPanel(){
		
		if (syoriknPanel == null) {
			syoriknPanel = new CPanel();
			syoriknPanel = new CPanel();
			syoriknPanel.setLocation(new Point(9, 435));
			syoriknPanel.setSize(new Dimension(613, 104));
			syoriknPanel.setTitleLetterMessage("wbrsktnb.label.syorikn");
			
			syoriknPanel.add(getSelectSyoriknButtonGroupPanel(), null);
			syoriknPanel.add(getApplyNotOverwriteCheckBox(), null);
		}
		return syoriknPanel;
	}
	
	protected ExclusiveButtonGroupPanel getSelectSyoriknButtonGroupPanel(){
		
		if (selectSyoriknButtonGroupPanel == null) {
			selectSyoriknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			selectSyoriknButtonGroupPanel.setBounds(new Rectangle(11, 19, 444, 46));
			// The mapping name matches WbrsKtnbRequest.syorikn. That property has the SYORI_TYPE
			// enum type that the two radio buttons carry as their values.
			selectSyoriknButtonGroupPanel.setMappingPropertyName("syorikn");
			
			selectSyoriknButtonGroupPanel.add(getOnlyRadioButton(), null);
			selectSyoriknButtonGroupPanel.add(getOrRadioButton(), null);
		}
		return selectSyoriknButtonGroupPanel;
	}
	
	protected CRadioButton getOnlyRadioButton(){
		
		if (onlyRadioButton == null) {
			onlyRadioButton = new CRadioButton();
			onlyRadioButton.setBounds(new Rectangle(0, 0, 574, 21));
			onlyRadioButton.setMessage("wbrsktnb.label.crete");
			onlyRadioButton.setValue(WbrsKtnbRequest.SYORI_TYPE.CREATE_ONLY);
			// CREATE_ONLY is the starting choice, and init restores it.
			onlyRadioButton.setSelected(true);
			// Both radio buttons run the same state update, so the checkbox follows whichever
			// button the user clicks.
			onlyRadioButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					changeApplyNotOverwriteCheckBoxState();
				}
			});
		}
		return onlyRadioButton;
	}
	
	protected CRadioButton getOrRadioButton(){
		
		if (orRadioButton == null) {
			orRadioButton = new CRadioButton();
			orRadioButton.setBounds(new Rectangle(0, 21, 574, 21));
			orRadioButton.setMessage("wbrsktnb.label.update");
			orRadioButton.setValue(WbrsKtnbRequest.SYORI_TYPE.CREATE_OR_UPDATE);
			orRadioButton.setSelected(false);
			orRadioButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					changeApplyNotOverwriteCheckBoxState();
				}
			});
		}
		return orRadioButton;
	}
	
	protected CCheckBox getApplyNotOverwriteCheckBox() {
		
		if (applyNotOverwriteCheckBox == null) {
			applyNotOverwriteCheckBox = new CCheckBox();
			applyNotOverwriteCheckBox.setBounds(new Rectangle(27, 65, 400, 21));
			// Checked and unchecked map to true and false for the boolean applyNotOverwrite
			// property.
			applyNotOverwriteCheckBox.setCheckedValue(true);
			applyNotOverwriteCheckBox.setUncheckedValue(false);
			// The state update below immediately overrides this selection.
			applyNotOverwriteCheckBox.setSelected(true);
			applyNotOverwriteCheckBox.setMappingPropertyName("applyNotOverwrite");
			applyNotOverwriteCheckBox.setMessage("wbrsktnb.label.applyNotOverwrite");
			
			// Runs inside this getter. The field is already assigned, so the nested
			// getApplyNotOverwriteCheckBox calls return it instead of recursing. Because
			// CREATE_ONLY is selected at creation, the box ends up disabled and unchecked.
			changeApplyNotOverwriteCheckBoxState();
		}
		return applyNotOverwriteCheckBox;
	}
	
	/**
	 * Ties the checkbox to the processing type. CREATE_OR_UPDATE enables and checks it; any other
	 * selection disables and unchecks it, so a CREATE_ONLY request carries applyNotOverwrite
	 * false. Each switch to CREATE_OR_UPDATE checks the box again, which discards an earlier
	 * manual uncheck.
	 */
	protected void changeApplyNotOverwriteCheckBoxState() {
		
		if (getOrRadioButton().isSelected()) {
			
			getApplyNotOverwriteCheckBox().setEnabled(true);
			getApplyNotOverwriteCheckBox().setSelected(true);
			
		} else  {
			
			getApplyNotOverwriteCheckBox().setEnabled(false);
			getApplyNotOverwriteCheckBox().setSelected(false);
		}
	}
	
	
	protected ExtendFindPanel getExtendFindPanel() {
		
		if (extendFindPanel == null) {
			// Built for KubunCommon.TABLE_SKIGYO. Because it sits inside the condition panel, it
			// is part of the component tree passed to mapping and verification.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_SKIGYO);
			extendFindPanel.setSize(new Dimension(304, 405));
			extendFindPanel.setTitleLetterMessage("wbrsktnb.title.extendinfo");
			extendFindPanel.setLocation(new Point(630, 97));
		}
		return extendFindPanel;
	}
	
	protected BatchResultPanel getBatchResultPanel() {
		
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
			batchResultPanel.setBevelBorder(true);
		}
		return batchResultPanel;
	}
	
	/**
	 * Passes the whole condition panel to SwingUtil.mappingComponentsToRequest and returns the
	 * same object it was given, so a caller can map into a new request in one expression.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		SwingUtil.mappingComponentsToRequest(request, 
								new Component[]{getConditionPanel()});
		return request;
	}
	
	public boolean verify(MessageViewer messageViewer) {
		
		// Clears earlier messages first, so only this check's errors remain shown.
		messageViewer.clear();
		
		return SwingUtil.verifyStates(messageViewer, 
				new Component[]{getConditionPanel()});
	}
	
	public void clear() {
		
		getMessageViewer().clear();
		
		// super.clear runs before init, so the CREATE_ONLY default and the checkbox state are
		// applied after the superclass reset.
		super.clear();
		
		init();
		
		// init only selects the radio button, so the checkbox is brought back into line here.
		changeApplyNotOverwriteCheckBoxState();
		
		// Blocks access to old batch output until a new batch runs.
		getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
	}
	
	protected Serializable getExtractConditionRequest() {
		
		// Returns a new, empty WbrsKtnbRequest on each call.
		return new WbrsKtnbRequest();
	}
	
	protected CTabbedPane getExtractConditionTabbedPane() {
		
		return getMainTabbedPane();
	}
	
	@Override
	protected void mappingPanelFromXml(Serializable response) {
		super.mappingPanelFromXml(response);
		// Only the enabled state is recalculated here. Calling
		// changeApplyNotOverwriteCheckBoxState instead would also overwrite the checked value that
		// super just restored.
		getApplyNotOverwriteCheckBox().setEnabled(getOrRadioButton().isSelected());
	}
}
