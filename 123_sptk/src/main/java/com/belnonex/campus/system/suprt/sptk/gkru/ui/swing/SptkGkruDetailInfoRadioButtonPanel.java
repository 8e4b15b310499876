/*
 * Shows a label beside a pair of exclusive radio buttons that map a property to either
 * KubunCommon.TAISYOU_YES's value or null. The owner sets the label text and the mapping property
 * name after construction; the property name goes to the group panel, which maps the selected
 * button's value. The constructor flag picks which button the group holds as its default, and
 * setEnabled switches only the group's buttons.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * SptkGkruDetailInfoRadioButtonPanel
 * 学生レポート情報_詳細情報_ラジオボタン表示パネルのクラスです。
 */

public class SptkGkruDetailInfoRadioButtonPanel extends CPanel implements StateClearable
{
	private static final long serialVersionUID = 7052040650187100123L;

	private CItemLabel itemLabel;
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel;
	private CRadioButton useRadioButton;
	private CRadioButton noUseRadioButton;

	/**
	 * デフォルトコンストラクタです。
	 * ラジオボタンが[利用有]を初期表示とします。
	 */
	public SptkGkruDetailInfoRadioButtonPanel()
	{
		// Makes the use button the default.
		this(true);
	}

	/**
	 * 引数付きコンストラクタです。
	 * 初期表示時に選択しておくラジオボタンを指定できます。
	 *
	 * @param usebutton 初期表示時に利用有ボタンを選択する場合、true。
	 */
	public SptkGkruDetailInfoRadioButtonPanel(boolean usebutton)
	{
		// Buttons must exist before the default can be set, so initialize runs first.
		initialize();
		setUseRadioButtonAsDefault(usebutton);
	}

	protected void initialize()
	{
		setSize(new Dimension(293, 21));
		setPreferredSize(new Dimension(293, 21));
		add(getItemLabel(), null);
		add(getExclusiveButtonGroupPanel(), null);
	}

	/**
	 * @return itemLabel
	 */
	protected CItemLabel getItemLabel()
	{
		if (itemLabel == null)
		{
			itemLabel = new CItemLabel();
			// The label has no text until setItemLabelMessage is called.
			itemLabel.setBounds(new Rectangle(6, 0, 81, 21));
		}
		return itemLabel;
	}

	/**
	 * @return exclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel()
	{
		if (exclusiveButtonGroupPanel == null)
		{
			exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			exclusiveButtonGroupPanel.setBounds(new Rectangle(93, 0, 196, 21));
			// Both buttons go into one group panel, which keeps at most one of them selected.
			exclusiveButtonGroupPanel.add(getUseRadioButton(), null);
			exclusiveButtonGroupPanel.add(getNoUseRadioButton(), null);
		}
		return exclusiveButtonGroupPanel;
	}

	/**
	 * @return useRadioButton
	 */
	protected CRadioButton getUseRadioButton()
	{
		if (useRadioButton == null)
		{
			useRadioButton = new CRadioButton();
			useRadioButton.setBounds(new Rectangle(0, 0, 91, 21));
			useRadioButton.setText(MessageManager.getMessage("sptkgkru.radio.use"));
			// Choosing this button maps TAISYOU_YES's value to the bound property.
			useRadioButton.setValue(KubunCommon.TAISYOU_YES.getValue());
			useRadioButton.setSelected(true);
		}
		return useRadioButton;
	}

	/**
	 * @return noUseRadioButton
	 */
	protected CRadioButton getNoUseRadioButton()
	{
		if (noUseRadioButton == null)
		{
			noUseRadioButton = new CRadioButton();
			noUseRadioButton.setBounds(new Rectangle(99, 0, 91, 21));
			noUseRadioButton.setText(MessageManager.getMessage("sptkgkru.radio.nouse"));
			// A null value is explicitly allowed, so choosing this button maps null to the
			// property.
			noUseRadioButton.setValue(null);
			noUseRadioButton.setNullValueAllowed(true);
		}
		return noUseRadioButton;
	}

	public void setSelectedUseRadioButton()
	{
		getUseRadioButton().setSelected(true);
	}

	public void setSelectedNoUseRadioButton()
	{
		getNoUseRadioButton().setSelected(true);
	}

	protected boolean isUseButtonSelected()
	{
		// False when nothing is selected or the no-use button is selected.
		return getUseRadioButton().equals(getSelectedButton());
	}

	/**
	 * 選択中のラジオボタンを返却します。
	 *
	 * @return 選択中のラジオボタン
	 */
	public CRadioButton getSelectedButton()
	{
		// The cast holds because only the two CRadioButtons are added to the group.
		return (CRadioButton)getExclusiveButtonGroupPanel().getSelectedButton();
	}

	/**
	 * ラベル部分の文言を変更します。
	 *
	 * @param message 変更後の文言
	 */
	public void setItemLabelMessage(String message)
	{
		getItemLabel().setMessage(message);
	}

	/**
	 * マッピングするプロパティ名を移譲します。
	 *
	 * @param propertyName プロパティ名
	 */
	public void setMappingPropertyName(String propertyName)
	{
		// Set on the group panel, not the buttons, so mapping uses the group's selection.
		getExclusiveButtonGroupPanel().setMappingPropertyName(propertyName);
	}

	@Override
	public void setEnabled(boolean enabled)
	{
		// super is not called, so only the group's components change state; the label keeps its
		// state.
		getExclusiveButtonGroupPanel().setEnabledAllComponents(enabled);
	}

	/**
	 * 初期選択状態のRadioButtonを指定します。
	 *
	 * @param usebutton 利用有ボタンをデフォルトにする場合、true。
	 */
	protected void setUseRadioButtonAsDefault(boolean usebutton)
	{
		// true makes the use button the group's default; false makes the no-use button the
		// default.
		if (usebutton)
		{
			getExclusiveButtonGroupPanel().setDefaultSelectedButton(getUseRadioButton());
		}
		else
		{
			getExclusiveButtonGroupPanel().setDefaultSelectedButton(getNoUseRadioButton());
		}
	}
}
