/*
 * Builds a settings panel for the keiji start and end day. Each end has an item label with a
 * checkbox and an item label with a PtlkUnyuKeijiDayParameterPanel, placed inside one titled
 * CPanel by location and size. Each getter creates its component on first call and returns the
 * same one afterwards. Each checkbox's action listener enables or disables the matching day panel.
 * mappingFromResponse fills the components from a PtlkUnyuBean, or applies fixed defaults when the
 * bean has none of the four settings, and then resyncs both enabled states.
 */
package com.belnonex.campus.system.prtal.ptlk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.prtal.ptlk.unyu.bean.PtlkUnyuBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * PtlkUnyuKeijiPanel
 *
 */
public class PtlkUnyuKeijiPanel extends CPanel implements ResponseMapper {
	
	private static final long serialVersionUID = 2129863125859871246L;

	private CPanel keijiKikanSettingPanel;

	private CItemLabel editKeijiStartDayItemLabel;

	private CCheckBox editKeijiStartDayCheckBox;

	private CItemLabel defaultKeijiStartDayItemLabel;

	private PtlkUnyuKeijiDayParameterPanel defaultKeijiStartDayPanel;

	private CItemLabel editKeijiEndDayItemLabel;

	private CCheckBox editKeijiEndDayCheckBox;

	private CItemLabel defaultKeijiEndDayItemLabel;

	private PtlkUnyuKeijiDayParameterPanel defaultKeijiEndDayPanel;

	/**
	 * PtlkUnyuKeijiPanel
	 */
	public PtlkUnyuKeijiPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setLocation(new Point(9, 6));
		this.setSize(new Dimension(786, 421));
		// The titled settings panel is the only child added here, so this.getComponents() in
		// mappingFromResponse hands SwingUtil that one container.
		add(getKeijiKikanSettingPanel(), null);
	}

	/**
	 * This method initializes keijiKikanSettingPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getKeijiKikanSettingPanel() {
		// The first call creates the container and adds all eight child components through their
		// getters. Later calls return the same instance, so the children are never added twice.
		if (keijiKikanSettingPanel == null) {
			keijiKikanSettingPanel = new CPanel();
			keijiKikanSettingPanel.setLocation(new Point(9, 6));
			keijiKikanSettingPanel.setSize(new Dimension(544, 132));
			keijiKikanSettingPanel.setTitleLetterMessage("ptlkunyu.ptitle.keijikikan");
			keijiKikanSettingPanel.add(getEditKeijiStartDayItemLabel(), null);
			keijiKikanSettingPanel.add(getEditKeijiStartDayCheckBox(), null);
			keijiKikanSettingPanel.add(getDefaultKeijiStartDayItemLabel(), null);
			keijiKikanSettingPanel.add(getDefaultKeijiStartDayPanel(), null);
			keijiKikanSettingPanel.add(getEditKeijiEndDayItemLabel(), null);
			keijiKikanSettingPanel.add(getEditKeijiEndDayCheckBox(), null);
			keijiKikanSettingPanel.add(getDefaultKeijiEndDayItemLabel(), null);
			keijiKikanSettingPanel.add(getDefaultKeijiEndDayPanel(), null);
		}
		return keijiKikanSettingPanel;
	}

	/**
	 * This method initializes editKeijiStartDayItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getEditKeijiStartDayItemLabel() {
		if (editKeijiStartDayItemLabel == null) {
			editKeijiStartDayItemLabel = new CItemLabel();
			editKeijiStartDayItemLabel.setLocation(new Point(9, 21));
			editKeijiStartDayItemLabel.setSize(new Dimension(141, 21));
			editKeijiStartDayItemLabel.setMessage("ptlkunyu.ilabel.editKeijiStartDay");
		}
		return editKeijiStartDayItemLabel;
	}

	/**
	 * This method initializes editKeijiStartDayCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getEditKeijiStartDayCheckBox() {
		if (editKeijiStartDayCheckBox == null) {
			editKeijiStartDayCheckBox = new CCheckBox();
			// The checked state is paired with FLAG_ON's value and the unchecked state with
			// FLAG_OFF's.
			editKeijiStartDayCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			editKeijiStartDayCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
			editKeijiStartDayCheckBox.setLocation(new Point(156, 21));
			// The property name ties this checkbox to the bean's editKeijiStartDay value during
			// mapping.
			editKeijiStartDayCheckBox.setMappingPropertyName("editKeijiStartDay");
			editKeijiStartDayCheckBox.setMessage("ptlkunyu.label.editKeijiStartDay");
			// The name is copied from the label's text, so the label getter runs here and creates
			// the label first if it does not exist yet.
			editKeijiStartDayCheckBox.setName(getEditKeijiStartDayItemLabel().getText());
			editKeijiStartDayCheckBox.setSize(new Dimension(376, 21));
			// On each user action the start day panel's enabled state is set from the new
			// selection. Selection changed in code goes through mappingFromResponse, which calls
			// the same method directly.
			editKeijiStartDayCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setKeijiStartDayPanelEnabled();
				}
			});
		}
		return editKeijiStartDayCheckBox;
	}

	/**
	 * This method initializes defaultKeijiStartDayItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getDefaultKeijiStartDayItemLabel() {
		if (defaultKeijiStartDayItemLabel == null) {
			defaultKeijiStartDayItemLabel = new CItemLabel();
			defaultKeijiStartDayItemLabel.setLocation(new Point(9, 48));
			defaultKeijiStartDayItemLabel.setSize(new Dimension(141, 21));
			defaultKeijiStartDayItemLabel.setMessage("ptlkunyu.ilabel.defaultKeijiStartDay");
		}
		return defaultKeijiStartDayItemLabel;
	}

	/**
	 * This method initializes defaultKeijiStartDayPanel
	 *
	 * @return PtlkUnyuKeijiDayParameterPanel
	 */
	protected PtlkUnyuKeijiDayParameterPanel getDefaultKeijiStartDayPanel() {
		if (defaultKeijiStartDayPanel == null) {
			// Built with the no-argument constructor, while the end day panel passes false.
			defaultKeijiStartDayPanel = new PtlkUnyuKeijiDayParameterPanel();
			defaultKeijiStartDayPanel.setLocation(new Point(156, 45));
			// Maps to the bean's defaultKeijiStartDay, which isNotExsistsKeijiSetttings checks
			// against null.
			defaultKeijiStartDayPanel.setMappingPropertyName("defaultKeijiStartDay");
			defaultKeijiStartDayPanel.setName(getDefaultKeijiStartDayItemLabel().getText());
			defaultKeijiStartDayPanel.setSize(new Dimension(379, 27));
		}
		return defaultKeijiStartDayPanel;
	}

	/**
	 * This method initializes editKeijiEndDayItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getEditKeijiEndDayItemLabel() {
		if (editKeijiEndDayItemLabel == null) {
			editKeijiEndDayItemLabel = new CItemLabel();
			editKeijiEndDayItemLabel.setLocation(new Point(9, 75));
			editKeijiEndDayItemLabel.setSize(new Dimension(141, 21));
			editKeijiEndDayItemLabel.setMessage("ptlkunyu.ilabel.editKeijiEndDay");
		}
		return editKeijiEndDayItemLabel;
	}

	/**
	 * This method initializes editKeijiEndDayCheckBox
	 *
	 * @return CCheckBox
	 */
	protected CCheckBox getEditKeijiEndDayCheckBox() {
		if (editKeijiEndDayCheckBox == null) {
			editKeijiEndDayCheckBox = new CCheckBox();
			editKeijiEndDayCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			editKeijiEndDayCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
			editKeijiEndDayCheckBox.setLocation(new Point(156, 75));
			editKeijiEndDayCheckBox.setName(getEditKeijiEndDayItemLabel().getText());
			editKeijiEndDayCheckBox.setMessage("ptlkunyu.label.editKeijiEndDay");
			editKeijiEndDayCheckBox.setMappingPropertyName("editKeijiEndDay");
			editKeijiEndDayCheckBox.setSize(new Dimension(379, 21));
			// Mirrors the start checkbox: every action re-evaluates whether the end day panel is
			// enabled.
			editKeijiEndDayCheckBox.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					setKeijiEndDayPanelEnabled();
				}
			});
		}
		return editKeijiEndDayCheckBox;
	}

	/**
	 * This method initializes defaultKeijiEndDayItemLabel
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getDefaultKeijiEndDayItemLabel() {
		if (defaultKeijiEndDayItemLabel == null) {
			defaultKeijiEndDayItemLabel = new CItemLabel();
			defaultKeijiEndDayItemLabel.setLocation(new Point(9, 102));
			defaultKeijiEndDayItemLabel.setSize(new Dimension(141, 21));
			defaultKeijiEndDayItemLabel.setMessage("ptlkunyu.ilabel.defaultKeijiEndDay");
		}
		return defaultKeijiEndDayItemLabel;
	}

	/**
	 * This method initializes defaultKeijiEndDayPanel
	 *
	 * @return PtlkUnyuKeijiDayParameterPanel
	 */
	protected PtlkUnyuKeijiDayParameterPanel getDefaultKeijiEndDayPanel() {
		if (defaultKeijiEndDayPanel == null) {
			// The false argument is the only construction difference from the start day panel.
			defaultKeijiEndDayPanel = new PtlkUnyuKeijiDayParameterPanel(false);
			defaultKeijiEndDayPanel.setLocation(new Point(156, 96));
			defaultKeijiEndDayPanel.setSize(new Dimension(379, 27));
			defaultKeijiEndDayPanel.setMappingPropertyName("defaultKeijiEndDay");
			defaultKeijiEndDayPanel.setName(getDefaultKeijiEndDayItemLabel().getText());
		}
		return defaultKeijiEndDayPanel;
	}

	/**
	 * The response must be a PtlkUnyuBean. Assert.isTrue checks this before the cast below. The
	 * same object is returned.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.isTrue(response instanceof PtlkUnyuBean);

		PtlkUnyuBean unyuBean = (PtlkUnyuBean)response;
		// Defaults apply only when all four settings are unset. For example, a bean whose
		// editKeijiStartDay is non-empty but whose other three are unset goes to the mapping
		// branch, and the other components keep whatever SwingUtil leaves them with.
		if (isNotExsistsKeijiSetttings(unyuBean)) {
			initializePanel();
		} else {
			SwingUtil.mappingComponentsFromResponse(unyuBean, this.getComponents());
		}
		// Runs after either branch, because both branches may change checkbox selection without
		// going through the checkboxes' action listeners.
		setKeijiStartDayPanelEnabled();
		setKeijiEndDayPanelEnabled();

		return response;
	}

	/**
	 * This method returns exists keiji settings or not.
	 * @param unyuBean {@link PtlkUnyuBean}
	 * @return true 掲示の設定が一切ない場合
	 */
	protected boolean isNotExsistsKeijiSetttings(PtlkUnyuBean unyuBean) {
		// All four conditions must hold. The two edit flags count as unset when StringUtil.isEmpty
		// is true, and the two default days count as unset only when null.
		return StringUtil.isEmpty(unyuBean.getEditKeijiStartDay())
			&& StringUtil.isEmpty(unyuBean.getEditKeijiEndDay())
			&& unyuBean.getDefaultKeijiStartDay() == null
			&& unyuBean.getDefaultKeijiEndDay() == null;
	}

	/**
	 * This method initializes panel.
	 */
	protected void initializePanel() {
		// 掲示開始日時の設定
		this.getEditKeijiStartDayCheckBox().setSelected(true);
		// Default for the start: editable, with the day panel's system-date radio button selected.
		this.getDefaultKeijiStartDayPanel().getSystemDateRadioButton().setSelected(true);
		// 掲示終了日時の設定
		this.getDefaultKeijiEndDayPanel().getJyugyobiRadioButton().setSelected(true);
		// Default for the end: not editable, with the jyugyobi radio button selected. After
		// mappingFromResponse resyncs, this leaves the end day panel disabled.
		this.getEditKeijiEndDayCheckBox().setSelected(false);
	}


	/**
	 * This method sets {@link #defaultKeijiStartDayPanel} enabled.
	 */
	protected void setKeijiStartDayPanelEnabled() {
		// The enabled state depends only on the checkbox selection and is applied to every
		// component of the day panel at once.
		boolean enabled = this.getEditKeijiStartDayCheckBox().isSelected();
		this.getDefaultKeijiStartDayPanel().setEnabledAllComponents(enabled);
	}

	/**
	 * This method sets {@link #defaultKeijiEndDayPanel} enabled.
	 */
	protected void setKeijiEndDayPanelEnabled() {
		boolean enabled = this.getEditKeijiEndDayCheckBox().isSelected();
		this.getDefaultKeijiEndDayPanel().setEnabledAllComponents(enabled);
	}
}
