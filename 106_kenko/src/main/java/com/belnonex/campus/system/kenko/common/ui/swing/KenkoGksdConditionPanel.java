/*
 * Builds the tab for entering health-status search conditions: an exam year, a diagnosis-type
 * code, and two check boxes for examined and not examined. A nested condition panel is shown only
 * while the examined box is checked. Each child is built lazily by its getter and added in
 * initialize. setStateByKinou runs after initialization, after clear and at the end of
 * mappingToRequest. When the environment's operation-function value is KenkKend, it locks the
 * check boxes to examined only. Response mapping sets the check boxes later on the event thread
 * but maps the other children at once.
 */
package com.belnonex.campus.system.kenko.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 健康状態⇒身体測定⇒健康状態⇒検索 条件入力のためのパネルクラスです。
 * 
 */
public class KenkoGksdConditionPanel extends CTabPanel implements StateVerifiable, RequestMapper, ResponseMapper, ChangeListener {
	private static final long serialVersionUID = 6701558301808301284L;

	/** 運用機能  */
	private static final String KENK_KEND = "KenkKend";

	/** 運用機能キー名 */
	private static final String KINOUNAM = "kinounam";

	
	/** 受診年度入力ラベル */
	private CItemLabel jusinnenItemLabel;
	/** 受診年度入力パネル */
	private YearSpinnerPanel jusinnenPanel;

	/**
	 * Label shown to the right of the year spinner.
	 */
	private CLabel nendoLabel;
	/** 健康情報種別・ラベル */
	private CItemLabel kenkoCdItemLabel;
	/** 健康情報種別コード・コンボボックス */
	private CodeComboBox shindansyComboBox;
	/** 受診状態・ラベル */
	private CItemLabel jusinStateItemLabel;
	/** 受診状態ボタングループパネル */
	private ButtonGroupPanel buttonGroupPanel;
	/**
	 * Examined check box, mapped as "jusinzumi"; its change events add or remove the nested
	 * condition panel.
	 */
	private CCheckBox inspectedCheckBox;
	/**
	 * Not-examined check box, mapped as "mijusin"; it has no listener, so it never changes the
	 * layout.
	 */
	private CCheckBox inspectYetCheckBox;
	/**
	 * Nested condition panel: added in initialize, then added or removed by stateChanged as the
	 * examined box changes.
	 */
	private KenkoGksdJyusinzumiConditionPanel kenkGksdJyusinzumiConditionPanel;

	/**
	 * コンストラクタ
	 */
	public KenkoGksdConditionPanel() {
		// initialize must run first so that every component exists before setStateByKinou
		// overrides the default check box selections.
		initialize();
		setStateByKinou();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		setSize(new Dimension(924, 375));
		setPreferredSize(new Dimension(924, 375));
		add(getJusinnenItemLabel(), null);
		add(getJusinnenPanel(), null);
		add(getNendoLabel(), null);
		add(getKenkoCdItemLabel(), null);
		add(getShindansyComboBox(), null);
		add(getJusinStateItemLabel(), null);
		add(getButtonGroupPanel(), null);
		add(getKenkoGksdJyusinzumiConditionPanel(), null);
		// Registers the year, the code combo and the button group, each marked input-required in
		// its getter, as the components checked for input.
		addInputCheckedComponents(new JComponent[]{getJusinnenPanel(), getShindansyComboBox(), getButtonGroupPanel()});
	}

	/**
	 * 受診年度入力ラベルを取得します。
	 * 
	 * @return 受診年度入力ラベル
	 */
	protected CItemLabel getJusinnenItemLabel() {
		if (jusinnenItemLabel == null) {
			jusinnenItemLabel = new CItemLabel();
			jusinnenItemLabel.setMessage("kenkogksd.ilabel.jusinnen");
			jusinnenItemLabel.setLocation(new Point(6, 6));
		}
		return jusinnenItemLabel;
	}

	/**
	 * 受診年度入力スピナーを取得します。
	 * 
	 * @return 受診年度入力スピナー
	 */
	protected YearSpinnerPanel getJusinnenPanel() {
		if (jusinnenPanel == null) {
			jusinnenPanel = new YearSpinnerPanel();
			jusinnenPanel.setMappingPropertyName("jusinnen");
			jusinnenPanel.setBounds(new Rectangle(93, 6, 51, 21));
			jusinnenPanel.setInputRequired(true);
			// The name is taken from the label's text, so the label getter builds the label first
			// if needed.
			jusinnenPanel.setName(getJusinnenItemLabel().getText());
			// The default year comes from the environment value "kenkonen"; clear reads the same
			// value again.
			jusinnenPanel.setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen"));
		}
		return jusinnenPanel;
	}
	

	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setMessage("kenkogksd.label.nendo");
			nendoLabel.setBounds(new Rectangle(152, 6, 51, 21));
		}
		return nendoLabel;
	}

	/**
	 * 健康情報種別ラベルを取得します。
	 * 
	 * @return 健康情報種別ラベル
	 */
	protected CItemLabel getKenkoCdItemLabel() {
		if (kenkoCdItemLabel == null) {
			kenkoCdItemLabel = new CItemLabel();
			kenkoCdItemLabel.setMessage("kenkogksd.ilabel.shindansyu");
			kenkoCdItemLabel.setLocation(new Point(6, 33));
		}
		return kenkoCdItemLabel;
	}

	/**
	 * 健康情報種別コード・コンボボックスを取得します。
	 * 
	 * @return 健康情報種別コード・コンボボックス
	 */
	protected CodeComboBox getShindansyComboBox() {
		if (shindansyComboBox == null) {
			shindansyComboBox = new CodeComboBox();
			shindansyComboBox.setBounds(new Rectangle(93, 33, 141, 22));
			shindansyComboBox.setInputRequired(true);
			shindansyComboBox.setCodeCategory(KubunKenko.CODE_SINDANSYUBETU);
			// An empty first item lets the combo start with no type chosen, which the
			// required-input check can then catch.
			shindansyComboBox.setDisplayFirstEmptyItem(true);
			shindansyComboBox.setName(getKenkoCdItemLabel().getText());
			shindansyComboBox.setMappingPropertyName("kenkoCd");
		}
		return shindansyComboBox;
	}

	/**
	 * 受診状態ラベルを取得します。
	 * 
	 * @return 受診状態ラベル
	 */
	protected CItemLabel getJusinStateItemLabel() {
		if (jusinStateItemLabel == null) {
			jusinStateItemLabel = new CItemLabel();
			jusinStateItemLabel.setMessage("kenkogksd.ilabel.jusinstate");
			jusinStateItemLabel.setLocation(new Point(6, 60));
		}
		return jusinStateItemLabel;
	}
	/**
	 * 受診状態・ボタングループパネルを取得します。
	 * 
	 * @return 受診状態・ボタングループパネル
	 */
	protected ButtonGroupPanel getButtonGroupPanel() {
		if (buttonGroupPanel == null) {
			buttonGroupPanel = new ButtonGroupPanel();
			buttonGroupPanel.setBounds(new Rectangle(93, 57, 192, 27));
			buttonGroupPanel.add(getInspectedCheckBox(), null);
			buttonGroupPanel.add(getInspectYetCheckBox(), null);
			buttonGroupPanel.setInputRequired(true);
			buttonGroupPanel.setName(getJusinStateItemLabel().getText());
		}
		return buttonGroupPanel;
	}

	/**
	 * 受診済チェックボックスを取得します。
	 * 
	 * @return 受診済チェックボックス
	 */
	protected CCheckBox getInspectedCheckBox() {
		if (inspectedCheckBox == null) {
			inspectedCheckBox = new CCheckBox();
			inspectedCheckBox.setMessage("kenkogksd.check.zumi");
			inspectedCheckBox.setBounds(new Rectangle(3, 3, 81, 21));
			// The box is selected before the listener is attached, so building it fires no
			// stateChanged.
			inspectedCheckBox.setSelected(true);
			inspectedCheckBox.addChangeListener(this);
			inspectedCheckBox.setMappingPropertyName("jusinzumi");
			// Checked and unchecked map to the FLAG_ON and FLAG_OFF values.
			inspectedCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			inspectedCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
		}
		return inspectedCheckBox;
	}

	/**
	 * 未受診チェックボックスを取得します。
	 * 
	 * @return 未受診チェックボックス
	 */
	protected CCheckBox getInspectYetCheckBox() {
		if (inspectYetCheckBox == null) {
			inspectYetCheckBox = new CCheckBox();
			inspectYetCheckBox.setMessage("kenkogksd.check.mijusin");
			inspectYetCheckBox.setBounds(new Rectangle(90, 3, 81, 21));
			inspectYetCheckBox.setSelected(true);
			inspectYetCheckBox.setMappingPropertyName("mijusin");
			inspectYetCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			inspectYetCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
		}
		return inspectYetCheckBox;
	}

	/**
	 * 受診済条件入力パネルを取得します。
	 * 
	 * @return 受診済条件入力パネル
	 */
	protected KenkoGksdJyusinzumiConditionPanel getKenkoGksdJyusinzumiConditionPanel() {
		if (kenkGksdJyusinzumiConditionPanel == null) {
			kenkGksdJyusinzumiConditionPanel = new KenkoGksdJyusinzumiConditionPanel();
			kenkGksdJyusinzumiConditionPanel.setBounds(new Rectangle(8, 92, 459, 152));
		}
		return kenkGksdJyusinzumiConditionPanel;
	}

	/**
	 * 運用機能毎に画面の設定をします。
	 */
	protected void setStateByKinou() {
		User user = UserManager.get();

		// When the key is absent, or holds a value other than KenkKend, both boxes keep their
		// current selection and enabled state.
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KINOUNAM)) {
			if (KENK_KEND.equals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, KINOUNAM))) {
				// Forces an examined-only search and disables both boxes so the user cannot change
				// it.
				getInspectYetCheckBox().setSelected(false);
				getInspectYetCheckBox().setEnabled(false);
				getInspectedCheckBox().setSelected(true);
				getInspectedCheckBox().setEnabled(false);
			}
		}
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Both boxes are re-enabled before mapping; setStateByKinou at the end locks them again
		// when the function is KenkKend.
		getInspectYetCheckBox().setEnabled(true);
		getInspectedCheckBox().setEnabled(true);
		// The check boxes sit inside the button group panel, not among this panel's direct
		// children, so they are mapped one by one here.
		getInspectedCheckBox().mappingToRequest(request);
		getInspectYetCheckBox().mappingToRequest(request);
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		setStateByKinou();
		return request;
	}

	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// Deferred with invokeLater, so the check box values, and any stateChanged add or remove
		// they cause, take effect after this method has returned.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getInspectedCheckBox().mappingFromResponse(response);
				getInspectYetCheckBox().mappingFromResponse(response);
			}
		});
		// Maps each direct child immediately; the nested panel is included only if it is currently
		// added.
		for (Component comp : getComponents()) {
			if (!comp.equals(getInspectYetCheckBox()) && !comp.equals(getInspectedCheckBox())) {
				SwingUtil.mappingComponentFromResponse(response, comp);
			}
		}
		return response;
	}

	/**
	 * Container.add moves an already-added component rather than adding it twice. A removed panel
	 * also drops out of getComponents, so verify and mapping skip it.
	 */
	public void stateChanged(ChangeEvent e) {
		if (getInspectedCheckBox().isSelected()) {
			add(getKenkoGksdJyusinzumiConditionPanel(), null);
		} else {
			remove(getKenkoGksdJyusinzumiConditionPanel());
		}
		this.repaint();
	}

	public boolean verify(MessageViewer messageViewer) {

		// Checks every direct child, the nested panel included only while the examined box is
		// selected.
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 条件を全てクリアし、初期状態にします。
	 */
	@Override
	public void clear() {
		// super.clear runs first; the steps after it restore the year and both selections, then
		// reapply the function lock.
		super.clear();

		getJusinnenPanel().setYear(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen"));
		// Selecting the examined box can fire stateChanged, which re-adds the nested panel.
		getInspectYetCheckBox().setSelected(true);
		getInspectedCheckBox().setSelected(true);

		setStateByKinou();
	}

}
