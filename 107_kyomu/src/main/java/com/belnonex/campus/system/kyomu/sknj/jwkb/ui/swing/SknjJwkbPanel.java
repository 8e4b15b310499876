/*
 * Builds the condition area of the automatic timetable batch screen and starts the batch from it.
 * The area holds two groups: five check boxes, each mapped to a boolean property, and a pair of
 * radio buttons mapped to fixmode. Each component is created on the first call to its getter,
 * cached in a field, and returned as the same instance on later calls. On execute, the current
 * condition components are mapped into a new SknjInibRequest and sent to SknjInibAppService. The
 * returned batch id starts a preview in the result panel, and that tab is then enabled and brought
 * to the front.
 */
package com.belnonex.campus.system.kyomu.sknj.jwkb.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjBatchPanel;
import com.belnonex.campus.system.kyomu.sknj.inib.app.SknjInibAppService;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibRequest;
import com.belnonex.campus.system.kyomu.sknj.inib.bean.SknjInibSkngrpKougiResponse;
import com.belnonex.campus.system.kyomu.sknj.jwkb.bean.SknjJwkbRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.List;

/**
 * 自動時間割作成画面。
 * 
 */
public class SknjJwkbPanel extends SknjBatchPanel<SknjInibSkngrpKougiResponse, SknjJwkbDialog> {

	/** serialVersionUID */
	private static final long serialVersionUID = 3495828012053714325L;

	/**
	 * 条件分のパネル。
	 */
	private CPanel sknjwInfoPanel;

	/** エラー項目ラベル */
	private CItemLabel errorItemLabel;

	private CCheckBox jikanwariCheckBox;

	private CCheckBox syuyosuCheckBox;

	private CCheckBox risyuCheckBox;

	private CCheckBox kantokusyaCheckBox;

	private CCheckBox kyositsuKantokusyaCheckBox;

	/** 共時開講警告メッセージ */
	private CLabel warringMsgLabel;
	
	/** 開講モード グループ */
	private ExclusiveButtonGroupPanel processKougiGroupPanel;

	/** 開講モード */
	private CItemLabel processKougiItemLabel;

	/** 確定したものを処理　*/
	private CRadioButton fixedRadioButton;

	/** 未確定を処理　*/
	private CRadioButton unFixedRadioButton;


	
	/** {@inheritDoc} */
	@Override
	protected void remakeConditionPanel(CPanel conditionPanel) {
		// Both groups use absolute positions. The info panel sits at y 80 and is 163 high, so it
		// ends at 243, and the mode panel starts at y 245, just below it.
		conditionPanel.add(getSknJwInfoPanel(), null);
		conditionPanel.add(getProcessKougPanel(), null);
	}
	
	/**
	 * 処理対象チェック項目のパネルを取得します。
	 * 
	 * @return 処理対象チェック項目のパネル
	 */
	protected CPanel getSknJwInfoPanel() {
		// The labels are created inside this null check, so they exist only once the panel has
		// been built, and they are built only once.
		if(sknjwInfoPanel == null) {
			errorItemLabel = new CItemLabel();
			errorItemLabel.setLocation(new Point(6, 15));
			errorItemLabel.setMessage("sknjjwkb.ilabel.error");
			
			warringMsgLabel = new CLabel();
			// y 137 puts the warning just below the last check box, which sits at y 113 with a
			// height of 21 and so ends at 134.
			warringMsgLabel.setLocation(new Point(91, 137));
			warringMsgLabel.setSize(new Dimension(350, 22));
			warringMsgLabel.setMessage("sknjjwkb.label.warringmsg");
			
			sknjwInfoPanel = new CPanel();
			sknjwInfoPanel.setLocation(new Point(9, 80));
			sknjwInfoPanel.setSize(new Dimension(459, 163));
			sknjwInfoPanel.setTitleLetterMessage("sknjjwkb.title.sknjwinfo");
			sknjwInfoPanel.add(errorItemLabel, null);
			// The five check boxes stack at y 17, 41, 65, 89 and 113, a 24-pixel step, in the
			// order they are added here.
			sknjwInfoPanel.add(getJikanwariCheckBox(), null);
			sknjwInfoPanel.add(getSyuyosuCheckBox(), null);
			sknjwInfoPanel.add(getRisyuCheckBox(), null);
			sknjwInfoPanel.add(getKantokusyaCheckBox(), null);
			sknjwInfoPanel.add(getKyositsuKantokusyaCheckBox(), null);
			sknjwInfoPanel.add(warringMsgLabel, null);
		}
		return sknjwInfoPanel;
	}
	
	
	/**
	 * 開講モードパネルを取得します。
	 * 
	 * @return 開講モードパネル
	 */
	protected CPanel getProcessKougPanel() {
		// This one null check guards the creation of the item label and of both radio buttons, so
		// they are added to the group a single time.
		if (processKougiGroupPanel == null) {
			processKougiItemLabel = new CItemLabel();
			processKougiItemLabel.setLocation(new Point(6, 15));
			processKougiItemLabel.setMessage("sknjjwkb.ilabel.processkougi");
			processKougiGroupPanel = new ExclusiveButtonGroupPanel();
			processKougiGroupPanel.setLocation(new Point(9, 245));
			processKougiGroupPanel.setSize(new Dimension(459, 71));
			processKougiGroupPanel.setTitleLetterMessage("sknjjwkb.title.processkougi");
			processKougiGroupPanel.add(processKougiItemLabel, null);
			processKougiGroupPanel.add(getFixedRadioButton(), null);
			processKougiGroupPanel.add(getUnFixedRadioButton(), null);
			// The group uses the same property name, fixmode, as both radio buttons, and this
			// matches the fixmode property of SknjJwkbRequest.
			processKougiGroupPanel.setMappingPropertyName("fixmode");

		}
		return processKougiGroupPanel;
	}



	/**
	 * JikanwariCheckBoxを取得します。
	 * 
	 * @return JikanwariCheckBox
	 */
	protected CCheckBox getJikanwariCheckBox() {
		if (jikanwariCheckBox == null) {
			jikanwariCheckBox = new CCheckBox();
			// x 91 lines the check box up with the warning label and the radio buttons, which all
			// use the same left edge and a width of 350.
			jikanwariCheckBox.setBounds(new Rectangle(91, 17, 350, 21));
			jikanwariCheckBox.setMessage("sknjjwkb.label.jikanwari");
			jikanwariCheckBox.setSelected(false);
			jikanwariCheckBox.setEnabled(true);
			// The mapping name equals the boolean property of SknjJwkbRequest. With checked and
			// unchecked values of true and false, the mapped value follows the check state
			// directly.
			jikanwariCheckBox.setMappingPropertyName("jikanwariCheck");
			jikanwariCheckBox.setCheckedValue(true);
			jikanwariCheckBox.setUncheckedValue(false);
		}
		return jikanwariCheckBox;
	}

	/**
	 * SyuyosuCheckBoxを取得します。
	 * 
	 * @return SyuyosuCheckBox
	 */
	protected CCheckBox getSyuyosuCheckBox() {
		if (syuyosuCheckBox == null) {
			syuyosuCheckBox = new CCheckBox();
			// The box sits 24 pixels below the previous one, inside the same 350-wide column.
			syuyosuCheckBox.setBounds(new Rectangle(91, 41, 350, 21));
			syuyosuCheckBox.setMessage("sknjjwkb.label.syuyosu");
			syuyosuCheckBox.setSelected(false);
			syuyosuCheckBox.setEnabled(true);
			syuyosuCheckBox.setMappingPropertyName("syuyosuCheck");
			syuyosuCheckBox.setCheckedValue(true);
			syuyosuCheckBox.setUncheckedValue(false);
		}
		return syuyosuCheckBox;
	}

	/**
	 * RisyuCheckBoxを取得します。
	 * 
	 * @return RisyuCheckBox
	 */
	protected CCheckBox getRisyuCheckBox() {
		if (risyuCheckBox == null) {
			risyuCheckBox = new CCheckBox();
			risyuCheckBox.setBounds(new Rectangle(91, 65, 350, 21));
			risyuCheckBox.setMessage("sknjjwkb.label.risyu");
			risyuCheckBox.setSelected(false);
			risyuCheckBox.setEnabled(true);
			// The mapping name matches the risyuCheck property of SknjJwkbRequest.
			risyuCheckBox.setMappingPropertyName("risyuCheck");
			risyuCheckBox.setCheckedValue(true);
			risyuCheckBox.setUncheckedValue(false);
		}
		return risyuCheckBox;
	}

	/**
	 * KantokusyaCheckBoxを取得します。
	 * 
	 * @return KantokusyaCheckBox
	 */
	protected CCheckBox getKantokusyaCheckBox() {
		if (kantokusyaCheckBox == null) {
			kantokusyaCheckBox = new CCheckBox();
			kantokusyaCheckBox.setBounds(new Rectangle(91, 89, 350, 21));
			kantokusyaCheckBox.setMessage("sknjjwkb.label.kantokusya");
			kantokusyaCheckBox.setSelected(false);
			kantokusyaCheckBox.setEnabled(true);
			// The mapping name matches the kantokusyaCheck property of SknjJwkbRequest.
			kantokusyaCheckBox.setMappingPropertyName("kantokusyaCheck");
			kantokusyaCheckBox.setCheckedValue(true);
			kantokusyaCheckBox.setUncheckedValue(false);
		}
		return kantokusyaCheckBox;
	}

	/**
	 * KyositsuKantokusyaCheckBoxを取得します。
	 * 
	 * @return KyositsuKantokusyaCheckBox
	 */
	protected CCheckBox getKyositsuKantokusyaCheckBox() {
		if (kyositsuKantokusyaCheckBox == null) {
			kyositsuKantokusyaCheckBox = new CCheckBox();
			// y 113 is the last row of the column, and the warning label starts right under it.
			kyositsuKantokusyaCheckBox.setBounds(new Rectangle(91, 113, 350, 21));
			kyositsuKantokusyaCheckBox.setMessage("sknjjwkb.label.kyositsukantokusya");
			kyositsuKantokusyaCheckBox.setSelected(false);
			kyositsuKantokusyaCheckBox.setEnabled(true);
			kyositsuKantokusyaCheckBox.setMappingPropertyName("kyositsuKantokusyaCheck");
			kyositsuKantokusyaCheckBox.setCheckedValue(true);
			kyositsuKantokusyaCheckBox.setUncheckedValue(false);
		}
		return kyositsuKantokusyaCheckBox;
	}
	
	/**
	 * 確定オプションボタンを取得します。
	 * 
	 * @return 確定オプションボタン
	 */
	protected CRadioButton getFixedRadioButton() {
		if (fixedRadioButton == null) {
			fixedRadioButton = new CRadioButton();
			fixedRadioButton.setSelected(false);
			fixedRadioButton.setMessage("sknjjwkb.label.fixed");
			fixedRadioButton.setBounds(new Rectangle(91, 17, 350, 21));
			// FIX_MODE.ON is the value this button carries into the fixmode property.
			fixedRadioButton.setValue(SknjJwkbRequest.FIX_MODE.ON);
			// The button ends up selected, so ON is the initial mode when the screen opens.
			fixedRadioButton.setSelected(true);
			fixedRadioButton.setMappingPropertyName("fixmode");
		}
		return fixedRadioButton;
	}

	/**
	 * 未確定オプションボタンを取得します。
	 * 
	 * @return 未確定オプションボタン
	 */
	protected CRadioButton getUnFixedRadioButton() {
		if (unFixedRadioButton == null) {
			unFixedRadioButton = new CRadioButton();
			unFixedRadioButton.setSelected(false);
			unFixedRadioButton.setMessage("sknjjwkb.label.unfixed");
			// y 41 puts this button under the fixed button at y 17, and both lie inside the group
			// panel's height of 71.
			unFixedRadioButton.setBounds(new Rectangle(91, 41, 350, 21));
			// FIX_MODE.OFF is carried into fixmode when this button is the chosen one.
			unFixedRadioButton.setValue(SknjJwkbRequest.FIX_MODE.OFF);
			unFixedRadioButton.setMappingPropertyName("fixmode");
		}
		return unFixedRadioButton;
	}

	/** {@inheritDoc} */
	@Override
	protected List<SknjInibSkngrpKougiResponse> findDataByShowDialog() {
		return null;
	}

	/** {@inheritDoc} */
	@Override
	protected SknjJwkbDialog createDialog(List<SknjInibSkngrpKougiResponse> result) {
		// A fresh SknjInibRequest is filled from the current condition components on each call, so
		// the dialog sees the conditions as they are when it opens.
		return new SknjJwkbDialog((SknjInibRequest) SwingUtil.mappingComponentsToRequest(new SknjInibRequest(), getConditionPanel().getComponents()), result);
	}
	
	/** {@inheritDoc} */
	@Override
	protected void execute() {
		SknjInibRequest request = new SknjInibRequest();
		// The request is filled from every component in the condition panel by mapping property
		// name.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		// The result panel is cleared first, so earlier batch output is not shown next to the new
		// run.
		getBatchResultPanel().clear();
		// The service returns the id of the started batch, and the preview uses this id to follow
		// that run.
		long batchId = getSknjInibAppService().executeBatch(request);
		getBatchResultPanel().startPreview(batchId);
		// The result tab is enabled first and then selected, so the user is taken straight to the
		// running batch.
		getTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
		getTabbedPane().setSelectedComponent(getBatchResultPanel());
	}
	
	/**
	 * {@link SknjInibAppService}を返します。
	 * 
	 * @return {@link SknjInibAppService}
	 */
	protected SknjInibAppService getSknjInibAppService() {
		// The service is looked up from the registry by class on each call and cast to
		// SknjInibAppService. It is not cached in this panel.
		return (SknjInibAppService) ApplicationServiceRegistry.getServiceObject(SknjInibAppService.class);
	}

	/**
	 * 抽出条件のリクエストを返します。
	 * 
	 * @return 抽出条件のリクエスト
	 */
	protected Serializable getExtractConditionRequest() {
		// A new, unfilled SknjInibRequest is returned on every call.
		return new SknjInibRequest();
	}

}
