/*
 * Builds a Swing entry form for one SSinro record with two parts: a base panel of fixed-position
 * fields on the left, and a controller panel on the right whose active sub-panel depends on the
 * selected sinroCd code. The sinroCd combo's Code goes through convertSinroCodeToKubun and then
 * selectableModeMap to find that sub-panel. verify, getCurrentState and the jyukei/snrjkykn
 * combination check all work on the same lookup. When a response is loaded, mappingFromResponse
 * fills every component and then disables or enables the code and company fields, depending on
 * three response fields. A listener on the snrjkykn combo makes the naiteidy date required, and
 * checked, only for three status values.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.DateDisplayLabel;
import com.belnonex.campus.system.syusy.common.ui.swing.TeisyutsuJyokyoComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * The SSinro type parameter ties the entry panel to SSinro beans, which createNewBean,
 * getCurrentState and mappingFromResponse all produce or expect.
 */
public class SinrSinuExtendBaseInfoPanel extends AbstractEntryPanel<SSinro>{

	private static final long serialVersionUID = -2639032678864369535L;

	private CPanel sinroBaseInfoPanel;

	private SinroKubunControllerPanel sinroKubunControllerPanel;

	private CItemLabel lastupdateItemLabel;

	private CItemLabel sinroCdItemLabel;
	private CItemLabel naiteidateItemLabel;
	private CItemLabel snrjkyknItemLabel;

	private DateDisplayLabel updatedyLabel;

	private DateTextFieldPanel naiteidyDateTextFieldPanel;

	private KubunComboBox snrjkyknComboBox;

	private CodeComboBox sinroCdCodeComboBox;

	private CItemLabel syusynenItemLabel;
	private YearSpinnerPanel syusynenYearSpinnerPanel;
	private CLabel nendoLabel;

	private CItemLabel teisyutsuJyokyoItemLabel;
	private TeisyutsuJyokyoComboBox teisyutsuJyokyoComboBox;

	/**
	 * Several Kubun keys share one sub-panel instance: two map to the kubun2 panel and four to the
	 * kubun4 panel. A Kubun that is not a key makes get return null.
	 */
	private Map<Kubun, SinroKubunPanelIntf> selectableModeMap = new HashMap<Kubun, SinroKubunPanelIntf>();

	public SinrSinuExtendBaseInfoPanel() {
		initialize();
	}

	/**
	 * setupSelectableModeMap needs the controller panel's sub-panels, and getSinroKubunPanel
	 * creates the controller lazily if needed. The map field is already initialised by its
	 * declaration before this constructor-time call runs.
	 */
	protected void initialize() {
		// The width of 925 holds both children: the base panel spans x 9 to 316 and the controller
		// spans x 320 to 921.
		this.setPreferredSize(new Dimension(925, 240));
		this.setSize(new Dimension(925, 240));
		this.add(getSinroBaseInfoPanel(), null);
		this.add(getSinroKubunPanel(), null);
		setupSelectableModeMap();
		setYearSpinnerInitialize();
	}

	protected Map<Kubun, SinroKubunPanelIntf> getSelectableModeMap() {
		return selectableModeMap;
	}

	/**
	 * Nine keys are registered. SINRO_MITEI gets the empty panel, which is also what
	 * convertSinroCodeToKubun returns for a code with no cdkan01.
	 */
	protected void setupSelectableModeMap() {
		selectableModeMap.put(KubunSyusy.SINRO_SYUSYOKU, getSinroKubunPanel().getSinroKubun1Panel());
		selectableModeMap.put(KubunSyusy.SINRO_SINGAKU, getSinroKubunPanel().getSinroKubun2Panel());
		selectableModeMap.put(KubunSyusy.SINRO_SYUSYOKUSINGAKU, getSinroKubunPanel().getSinroKubun3Panel());
		selectableModeMap.put(KubunSyusy.SINRO_RINSYOUKENSYU, getSinroKubunPanel().getSinroKubun4Panel());
		selectableModeMap.put(KubunSyusy.SINRO_SENSYUGAKKOU, getSinroKubunPanel().getSinroKubun2Panel());
		selectableModeMap.put(KubunSyusy.SINRO_ITIJITEKI, getSinroKubunPanel().getSinroKubun4Panel());
		selectableModeMap.put(KubunSyusy.SINRO_MUGYOU, getSinroKubunPanel().getSinroKubun4Panel());
		selectableModeMap.put(KubunSyusy.SINRO_SONOTA, getSinroKubunPanel().getSinroKubun4Panel());
		selectableModeMap.put(KubunSyusy.SINRO_MITEI, getSinroKubunPanel().getEmptyPanel());
	}

	/**
	 * Children use absolute positions: labels sit at x 9 with width 81 and inputs at x 96, in rows
	 * at y 18, 45, 72, 99, 126 and 153, each 27 pixels apart.
	 */
	protected CPanel getSinroBaseInfoPanel() {
		if (sinroBaseInfoPanel == null) {
			sinroBaseInfoPanel = new CPanel();
			sinroBaseInfoPanel.setLocation(new Point(9, 6));
			sinroBaseInfoPanel.setSize(new Dimension(307, 184));
			sinroBaseInfoPanel.setTitleLetterMessage("sinrsinu.titlemsg.baseinfo");
			sinroBaseInfoPanel.add(getLastupdateItemLabel(), null);
			sinroBaseInfoPanel.add(getSyusynenItemLabel(), null);
			sinroBaseInfoPanel.add(getSinroCdItemLabel(), null);
			sinroBaseInfoPanel.add(getSnrjkyknItemLabel(), null);
			sinroBaseInfoPanel.add(getNaiteidateItemLabel(), null);
			sinroBaseInfoPanel.add(getUpdatedyLabel(), null);
			sinroBaseInfoPanel.add(getNendoLabel(), null);
			sinroBaseInfoPanel.add(getSyusynenYearSpinnerPanel(), null);
			sinroBaseInfoPanel.add(getSinroCdCodeComboBox(), null);
			sinroBaseInfoPanel.add(getSnrjkyknComboBox(), null);
			sinroBaseInfoPanel.add(getNaiteidyDateTextFieldPanel(), null);
			sinroBaseInfoPanel.add(getTeisyutsuJyokyoItemLabel(), null);
			sinroBaseInfoPanel.add(getTeisyutsuJyokyoComboBox(), null);
		}

		return sinroBaseInfoPanel;
	}

	protected SinroKubunControllerPanel getSinroKubunPanel() {
		if (sinroKubunControllerPanel == null) {
			// The controller receives this panel as a constructor argument.
			sinroKubunControllerPanel = new SinroKubunControllerPanel(this);
			sinroKubunControllerPanel.setBounds(new Rectangle(320, 6, 601, 185));
		}


		return sinroKubunControllerPanel;
	}



	protected CItemLabel getLastupdateItemLabel() {
		if (lastupdateItemLabel == null) {
			lastupdateItemLabel = new CItemLabel();
			lastupdateItemLabel.setSize(new Dimension(81, 21));
			lastupdateItemLabel.setLocation(new Point(9, 18));
			lastupdateItemLabel.setMessage("sinrsinu.label.lastupdate");
		}
		return lastupdateItemLabel;
	}

	protected CItemLabel getSinroCdItemLabel() {
		if (sinroCdItemLabel == null) {
			sinroCdItemLabel = new CItemLabel();
			sinroCdItemLabel.setSize(new Dimension(81, 21));
			sinroCdItemLabel.setLocation(new Point(9, 72));
			sinroCdItemLabel.setMessage("sinrsinu.label.sinroCd");
		}
		return sinroCdItemLabel;
	}

	protected CItemLabel getNaiteidateItemLabel() {
		if (naiteidateItemLabel == null) {
			naiteidateItemLabel = new CItemLabel();
			naiteidateItemLabel.setSize(new Dimension(81, 21));
			naiteidateItemLabel.setLocation(new Point(9, 126));
			naiteidateItemLabel.setMessage("sinrsinu.label.naiteidate");
		}
		return naiteidateItemLabel;
	}

	protected CItemLabel getSyusynenItemLabel() {
		if (syusynenItemLabel == null) {
			syusynenItemLabel = new CItemLabel();
			syusynenItemLabel.setSize(new Dimension(81, 21));
			syusynenItemLabel.setLocation(new Point(9, 45));
			syusynenItemLabel.setMessage("sinrsinu.label.syusynen");
		}
		return syusynenItemLabel;
	}

	protected CItemLabel getSnrjkyknItemLabel() {
		if (snrjkyknItemLabel == null) {
			snrjkyknItemLabel = new CItemLabel();
			snrjkyknItemLabel.setSize(new Dimension(81, 21));
			snrjkyknItemLabel.setLocation(new Point(9, 99));
			snrjkyknItemLabel.setMessage("sinrsinu.label.snrjkykn");
		}
		return snrjkyknItemLabel;
	}

	protected CLabel getNendoLabel()
	{
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setSize(new Dimension(26, 21));
			nendoLabel.setLocation(new Point(150, 45));
			nendoLabel.setMessage("sinrsinu.nendo.label");
		}

		return nendoLabel;
	}

	/**
	 * The label only displays the date, using the updatedy property of the mapped bean.
	 */
	protected DateDisplayLabel getUpdatedyLabel() {
		if (updatedyLabel == null) {
			updatedyLabel = new DateDisplayLabel();
			updatedyLabel.setSize(new Dimension(102, 21));
			updatedyLabel.setLocation(new Point(96, 18));
			updatedyLabel.setMappingFromPropertyName("updatedy");
			// The date pattern comes from the message resource under key nengappi.format, not from
			// a fixed string.
			updatedyLabel.setDisplayFormat(MessageManager.getMessage("nengappi.format"));
		}
		return updatedyLabel;
	}

	protected DateTextFieldPanel getNaiteidyDateTextFieldPanel() {
		if (naiteidyDateTextFieldPanel == null) {
			naiteidyDateTextFieldPanel = new DateTextFieldPanel();
			// naiteidy starts as not required; the snrjkykn listener switches it to required and
			// back.
			naiteidyDateTextFieldPanel.setMappingPropertyName("naiteidy");
			naiteidyDateTextFieldPanel.setSize(new Dimension(137, 21));
			naiteidyDateTextFieldPanel.setLocation(new Point(96, 126));
			// The name is copied from the matching label's text, so calling the label getter here
			// makes sure the label exists first; the other inputs name themselves the same way.
			naiteidyDateTextFieldPanel.setName(getNaiteidateItemLabel().getText());

		}
		return naiteidyDateTextFieldPanel;
	}

	protected CItemLabel getTeisyutsuJyokyoItemLabel() {
		if (teisyutsuJyokyoItemLabel == null) {
			teisyutsuJyokyoItemLabel = new CItemLabel();
			teisyutsuJyokyoItemLabel.setLocation(new Point(9, 153));
			teisyutsuJyokyoItemLabel.setMessage("sinrsinu.label.teisyutsujyokyo");
		}
		return teisyutsuJyokyoItemLabel;
	}

	protected TeisyutsuJyokyoComboBox getTeisyutsuJyokyoComboBox() {
		if (teisyutsuJyokyoComboBox == null) {
			teisyutsuJyokyoComboBox = new TeisyutsuJyokyoComboBox();
			teisyutsuJyokyoComboBox.setLocation(new Point(96, 153));
			teisyutsuJyokyoComboBox.setSize(new Dimension(205, 21));
			teisyutsuJyokyoComboBox.setName(getTeisyutsuJyokyoItemLabel().getText());
			// This field is bound through setUpdateMappingPropertyName with hozonflg, whereas the
			// other inputs use setMappingPropertyName.
			teisyutsuJyokyoComboBox.setUpdateMappingPropertyName("hozonflg");
			teisyutsuJyokyoComboBox.setDisplayFirstEmptyItem(true);
			teisyutsuJyokyoComboBox.setInputRequired(true);
			// Registration sits inside the null check, so the combo is added to the checked
			// components only once, when it is first built.
			addInputCheckedComponents(new JComponent[]{teisyutsuJyokyoComboBox});
		}
		return teisyutsuJyokyoComboBox;
	}

	public KubunComboBox getSnrjkyknComboBox() {
		if (snrjkyknComboBox == null) {
			snrjkyknComboBox = new KubunComboBox();
			snrjkyknComboBox.setSize(new Dimension(205, 21));
			snrjkyknComboBox.setLocation(new Point(96, 99));
			snrjkyknComboBox.setInputRequired(true);
			snrjkyknComboBox.setDisplayFirstEmptyItem(true);
			snrjkyknComboBox.setKubunCategory(KubunSyusyCategory.SINROJOKYO);
			snrjkyknComboBox.setName(getSnrjkyknItemLabel().getText());
			snrjkyknComboBox.setMappingPropertyName("snrjkykn");
			snrjkyknComboBox.addItemListener(new ItemListener(){

			//ItemEvent.stateChangedの2回呼ばれる問題対象のため、「1」（選択されたアイテムが切り替えられる場合）だけにチェックします。
			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					KubunComboBox box = (KubunComboBox)e.getSource();
					Kubun kubun = box.getSelectedKubun();
					// NAITEI, KETTEI and JITAI make the date required. The isInputRequired guard
					// stops the date text field from being registered twice when moving between
					// two of these values, for example from NAITEI to KETTEI.
					if (KubunSyusy.SINROJOKYO_NAITEI.equals(kubun)
							|| KubunSyusy.SINROJOKYO_KETTEI.equals(kubun)
							|| KubunSyusy.SINROJOKYO_JITAI.equals(kubun)) {
						if (!getNaiteidyDateTextFieldPanel().isInputRequired()) {
							getNaiteidyDateTextFieldPanel().setInputRequired(true);
							addInputCheckedComponents(new JComponent[]{getNaiteidyDateTextFieldPanel().getDateTextField()});
						}
					} else {
						// Any other selection takes the date text field out of the checked
						// components and drops the required flag, so verify no longer checks it.
						removeInputCheckedComponents(new JComponent[]{getNaiteidyDateTextFieldPanel().getDateTextField()});
						getNaiteidyDateTextFieldPanel().setInputRequired(false);
					}
				}
			}
			});

			// The combo itself is always checked, separately from the date field it controls.
			addInputCheckedComponents(new JComponent[]{snrjkyknComboBox});
		}
		return snrjkyknComboBox;
	}

	protected CodeComboBox getSinroCdCodeComboBox() {
		if (sinroCdCodeComboBox == null) {
			sinroCdCodeComboBox = new CodeComboBox();
			sinroCdCodeComboBox.setInputRequired(true);
			sinroCdCodeComboBox.setCodeCategory(KubunSyusy.CODE_SINRO);
			sinroCdCodeComboBox.setName(getSinroCdItemLabel().getText());
			sinroCdCodeComboBox.setSize(new Dimension(205, 21));
			sinroCdCodeComboBox.setLocation(new Point(96, 72));
			sinroCdCodeComboBox.setMappingPropertyName("sinroCd");
			addInputCheckedComponents(new JComponent[]{sinroCdCodeComboBox});
		}
		return sinroCdCodeComboBox;
	}

	/**
	 * code must be non-null, because getCdkan01 is called on it directly. A null cdkan01 selects
	 * SINRO_MITEI, a value in the SINRO category selects that Kubun, and any other value returns
	 * null, so the map lookup also yields null.
	 */
	protected Kubun convertSinroCodeToKubun(Code code) {
		if (code.getCdkan01() == null) {
			return KubunSyusy.SINRO_MITEI;
		}
		if (KubunSyusyCategory.SINRO.containsKubun(code.getCdkan01())) {
			return KubunSyusyCategory.SINRO.getKubun(code.getCdkan01());
		}
		return null;
	}

	protected YearSpinnerPanel getSyusynenYearSpinnerPanel() {
		if (syusynenYearSpinnerPanel == null) {
			syusynenYearSpinnerPanel = new YearSpinnerPanel();
			syusynenYearSpinnerPanel.setInputRequired(true);
			syusynenYearSpinnerPanel.setName(getSyusynenItemLabel().getText());
			syusynenYearSpinnerPanel.setSize(new Dimension(51, 21));
			syusynenYearSpinnerPanel.setLocation(new Point(96, 45));
			syusynenYearSpinnerPanel.setMappingPropertyName("syusynen");
			addInputCheckedComponents(new JComponent[]{syusynenYearSpinnerPanel});
		}
		return syusynenYearSpinnerPanel;
	}

	protected void setYearSpinnerInitialize() {
		// The initial year is read as an integer under key syusynen from the UNYOU_SYUSYOKU
		// section of the current user's environment.
		getSyusynenYearSpinnerPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen"));
	}

	@Override
	protected SSinro createNewBean() {
		// Each call returns a fresh bean, so getCurrentState never reuses an earlier state object.
		return new SSinro();
	}

	@Override
	public boolean verify(MessageViewer messageViewer)
	{
		// The &= operator does not short-circuit, so all three checks run and each adds its
		// messages even when an earlier one has already failed.
		boolean result = true;
		result &= SwingUtil.verifyStates(messageViewer, new Component[]{getSinroBaseInfoPanel()});
		result &= SwingUtil.verifyStates(messageViewer, new Component[]{getSelectedPanelForMap()});
		result &= checkJyukeicdAndSnrjkyknCombination();

		return result;
	}

	@Override
	protected SSinro getCurrentState() {
		// Only the base panel and the currently selected sub-panel are mapped into the new bean;
		// values held in the other sub-panels are left out.
		return (SSinro)SwingUtil.mappingComponentsToRequest(createNewBean(),this.getSinroBaseInfoPanel(), this.getSelectedPanelForMap());
	}

	public CPanel getSelectedPanelForMap(){
		// The cast assumes every panel registered in the map is a CPanel. A sinroCd whose cdkan01
		// is outside the SINRO category gives null here.
		return (CPanel)selectableModeMap.get(this.convertSinroCodeToKubun(getSinroCdCodeComboBox().getSelectedCode()));
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Both preconditions throw before any component is touched, so a null or non-SSinro
		// response leaves the form unchanged.
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof SSinro, "responseがSSinroではありません");

		// getComponents returns this panel's direct children, the base panel and the controller
		// panel, so both parts are filled from the response.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		//求人年・求人連番・就職連番が設定されている場合、進路区分欄の関連項目を選択不可にします
		SSinro res = (SSinro)response;
		// Locking needs all three of kyujinen, kyuseqno and sykseqno. For example, kyujinen and
		// kyuseqno set with sykseqno null falls to the else branch and unlocks everything. Only
		// the kubun1 or kubun3 panel is locked, whichever is selected after mapping.
		if (res.getKyujinen() != null && res.getKyuseqno() != null && res.getSykseqno() != null) {
			if ((Object)this.getSelectedPanelForMap() instanceof SinroKubun1Panel) {
				setStatusSinroKubun1PanelComps(false);
			} else if ((Object)this.getSelectedPanelForMap() instanceof SinroKubun3Panel) {
				setStatusSinroKubun3PanelComps(false);
			}
		} else {
			// Both panels are re-enabled here, and each call also re-enables the shared sinroCd
			// combo.
			setStatusSinroKubun1PanelComps(true);
			setStatusSinroKubun3PanelComps(true);
		}

		// Runs last, after the fields are filled and their enabled states are set.
		setStateChangeChecker();
		return response;
	}

	/**
	 * 進路コードと進路区分欄の各項目の選択可否を設定します。
	 * @param status true:選択可能操作に設定する。/false:選択不可操作に設定する。
	 */
	protected void setStatusSinroKubun1PanelComps(boolean status) {
		//進路コード
		getSinroCdCodeComboBox().setEnabled(status);
		//企業コード＆企業名
		getSelectedSinroKubun1Panel().getKigyoucdKignamPanel().setEnabled(status);
		// Both setStatus methods toggle the same sinroCd combo, so calling one with true
		// re-enables the code even if the other locked it.
		getSelectedSinroKubun1Panel().getKanyknamTextField().setEnabled(status);
		//職種コード
		getSelectedSinroKubun1Panel().getSyoksycdComboBox().setEnabled(status);
		//受験形態
		getSelectedSinroKubun1Panel().getJyukeicdComboBox().setEnabled(status);
	}

	/**
	 * 進路コードと進路区分欄の各項目の選択可否を設定します。
	 * @param status true:選択可能操作に設定する。/false:選択不可操作に設定する。
	 */
	protected void setStatusSinroKubun3PanelComps(boolean status) {
		//進路コード
		getSinroCdCodeComboBox().setEnabled(status);
		//企業コード＆企業名
		getSelectedSinroKubun3Panel().getKigyoucdKignamPanel().setEnabled(status);
		getSelectedSinroKubun3Panel().getKanyknamTextField().setEnabled(status);
		//職種コード
		getSelectedSinroKubun3Panel().getSyoksycdComboBox().setEnabled(status);
		//受験形態
		getSelectedSinroKubun3Panel().getJyukeicdComboBox().setEnabled(status);
	}

	/**
	 * This returns the controller's kubun1 panel whether or not it is the one currently selected;
	 * the callers check selection themselves with instanceof.
	 */
	protected SinroKubun1Panel getSelectedSinroKubun1Panel() {
		return getSinroKubunPanel().getSinroKubun1Panel();
	}

	protected SinroKubun3Panel getSelectedSinroKubun3Panel() {
		return getSinroKubunPanel().getSinroKubun3Panel();
	}

	/**
	 * Only the kubun1 and kubun3 panels take part. Any other sub-panel, the empty panel, or a null
	 * lookup leaves result true.
	 */
	protected boolean checkJyukeicdAndSnrjkyknCombination() {
		boolean result = true;
		if ((Object)this.getSelectedPanelForMap() instanceof SinroKubun1Panel) {
			result &= checkJyukeicdToSnrjkykn(getSinroKubun1PanelJyukeiCodeNo());
		} else if ((Object)this.getSelectedPanelForMap() instanceof SinroKubun3Panel) {
			result &= checkJyukeicdToSnrjkykn(getSinroKubun3PanelJyukeiCodeNo());
		}
		return result;
	}

	protected boolean checkJyukeicdToSnrjkykn(String jyukeiCodeNo) {
		boolean result = true;
		// An empty or null code number passes without a lookup.
		if (StringUtil.isEmpty(jyukeiCodeNo)) {
			return result;
		}

		// The selected number is looked up in CODE_JUKENKEITAI. The status restriction applies
		// only when that code exists and its cdkan01 equals TAISYOU_YES; a missing code passes.
		Code code = CodeUtil.getCode(KubunSyusy.CODE_JUKENKEITAI, StringUtil.nullToEmpty(jyukeiCodeNo));
		if (code != null && KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
			result = checkSelectedSnrjkykn();
		}
		return result;
	}

	/**
	 * 進路状況が内定または未定の場合、エラーメッセージを追加します。
	 * @return エラーがなければtrue
	 */
	protected boolean checkSelectedSnrjkykn() {
		boolean result = true;
		// For example, a jyukei code flagged TAISYOU_YES combined with status NAITEI adds an error
		// on the snrjkykn combo. The NAITEI name is passed as the message argument, and false is
		// returned.
		if (KubunSyusy.SINROJOKYO_NAITEI.valueEquals(getSnrjkyknComboBox().getSelectedKubun().getValue())) {
			MessageUtil.addErrorMessage(getMessageViewer()
					, this.getSnrjkyknComboBox()
					, MessageManager.getMessage(this.getLocale()
							, "sinrsinu.verify.errmsg.jyukeicd"
							, new Object[] {KubunSyusy.SINROJOKYO_NAITEI.getName()}));
			result &= false;
		} else if (KubunSyusy.SINROJOKYO_MITEI.valueEquals(getSnrjkyknComboBox().getSelectedKubun().getValue())) {
			MessageUtil.addErrorMessage(getMessageViewer()
					, this.getSnrjkyknComboBox()
					, MessageManager.getMessage(this.getLocale()
							, "sinrsinu.verify.errmsg.jyukeicd"
							, new Object[] {KubunSyusy.SINROJOKYO_MITEI.getName()}));
			result &= false;
		}

		return result;
	}

	protected String getSinroKubun1PanelJyukeiCodeNo() {
		// The code number is read from the composite id of the Code selected in the kubun1 panel's
		// jyukei combo.
		return getSelectedSinroKubun1Panel().getJyukeicdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	protected String getSinroKubun3PanelJyukeiCodeNo() {
		// Same lookup as for kubun1, but on the kubun3 panel's jyukei combo.
		return getSelectedSinroKubun3Panel().getJyukeicdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

}
