/*
 * Builds a Swing panel of four checkboxes that choose which fields two applications must share to
 * be matched, and copies their state into a SignToguCountRequest. Each checkbox is created lazily
 * by its getter and is tied by name to one boolean property. This lets mappingToRequest fill
 * syllabaryNameB, birthdayB, highSchoolB and telephoneB. initialize builds the label, then the
 * group panel, then records the boxes in checkBoxList and checks the kana-name box, and clear
 * restores that default. getMatchinInfo joins the texts of the checked boxes for display.
 */
package com.belnonex.campus.system.nyusi.sign.togu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sign.togu.bean.SignToguCountRequest;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class SignToguMatchingPanel extends CPanel implements RequestMapper
{
	private static final long serialVersionUID = -4587201454269211181L;
	// 出願統合マッチング条件:
	private CItemLabel matchItemLabel;
	// カナ氏名:
	private CCheckBox kanaShimeiCheckBox;
	// 生年月日:
	private CCheckBox birthdayCheckBox;
	// 高校:
	private CCheckBox koukoucdCheckBox;
	// 電話番号:
	private CCheckBox telCheckBox;

	/**
	 * Used only by getMatchinInfo to read the boxes in a fixed order.
	 */
	private List<CCheckBox> checkBoxList = new ArrayList<CCheckBox>();
	private ButtonGroupPanel buttonGroupPanel;

	/**
	 * This method initializes
	 */
	public SignToguMatchingPanel()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize()
	{
		this.setSize(304, 126);
		matchItemLabel = new CItemLabel();
		matchItemLabel.setMessage("signtogu.ilabel.matching");
		matchItemLabel.setLocation(new Point(6, 15));
		setTitleLetterMessage("signtogu.title.matching");
		this.add(matchItemLabel, null);
		// Must come after matchItemLabel is created and given its message, because
		// getButtonGroupPanel copies that label's text into the group's name.
		this.add(getButtonGroupPanel(), null);

		// マッチング条件のチェックボックスを一覧に保持する
		checkBoxList.add(getKanaShimeiCheckBox());
		// getMatchinInfo reports in this list order: name, birthday, school, phone. The on-screen
		// order set by the bounds is different: name, school, birthday, phone.
		checkBoxList.add(getBirthdayCheckBox());
		checkBoxList.add(getKoukoucdCheckBox());
		checkBoxList.add(getTelCheckBox());

		// The panel starts with kana name checked; clear reapplies the same default.
		getKanaShimeiCheckBox().setSelected(true);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException
	{
		// Rejects any request type other than SignToguCountRequest before mapping.
		Assert.isTrue(request instanceof SignToguCountRequest);
		// Copies each mapped component's checked or unchecked value into the request property
		// named by setMappingToPropertyName.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	public ButtonGroupPanel getButtonGroupPanel()
	{
		if (buttonGroupPanel == null)
		{
			buttonGroupPanel = new ButtonGroupPanel();
			buttonGroupPanel.setLocation(new Point(90, 12));
			buttonGroupPanel.setSize(108, 107);
			buttonGroupPanel.setInputRequired(true);
			// Reads matchItemLabel, so calling this getter before initialize creates the label
			// would throw NullPointerException.
			buttonGroupPanel.setName(matchItemLabel.getText());
			buttonGroupPanel.add(getKanaShimeiCheckBox(), null);
			buttonGroupPanel.add(getKoukoucdCheckBox(), null);
			buttonGroupPanel.add(getBirthdayCheckBox(), null);
			buttonGroupPanel.add(getTelCheckBox(), null);
		}
		return buttonGroupPanel;
	}

	/**
	 * カナ氏名 CCheckBox
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getKanaShimeiCheckBox()
	{
		if (kanaShimeiCheckBox == null)
		{
			kanaShimeiCheckBox = new CCheckBox();
			kanaShimeiCheckBox.setMessage("signtogu.checkbox.shimeik");
			// Bounds are relative to buttonGroupPanel. The four boxes stack at y 3, 30, 57 and 84,
			// 27 pixels apart. The lowest ends at 105, inside the group's 107-pixel height.
			kanaShimeiCheckBox.setBounds(new Rectangle(3, 3, 101, 21));
			// true and false are the values written into the boolean property for the checked and
			// unchecked states.
			kanaShimeiCheckBox.setCheckedValue(true);
			// Must match a property of SignToguCountRequest exactly, since the mapping is by name.
			kanaShimeiCheckBox.setMappingToPropertyName("syllabaryNameB");
			kanaShimeiCheckBox.setUncheckedValue(false);
		}
		return kanaShimeiCheckBox;
	}

	/**
	 * 生年月日 CCheckBox
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getBirthdayCheckBox()
	{
		if (birthdayCheckBox == null)
		{
			birthdayCheckBox = new CCheckBox();
			birthdayCheckBox.setMessage("signtogu.checkbox.birthday");
			birthdayCheckBox.setBounds(new Rectangle(3, 57, 90, 21));
			birthdayCheckBox.setCheckedValue(true);
			birthdayCheckBox.setMappingToPropertyName("birthdayB");
			birthdayCheckBox.setUncheckedValue(false);
		}
		return birthdayCheckBox;
	}

	/**
	 * 高校 CCheckBox
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getKoukoucdCheckBox()
	{
		if (koukoucdCheckBox == null)
		{
			koukoucdCheckBox = new CCheckBox();
			koukoucdCheckBox.setMessage("signtogu.checkbox.kouko");
			koukoucdCheckBox.setBounds(new Rectangle(3, 30, 100, 21));
			koukoucdCheckBox.setCheckedValue(true);
			koukoucdCheckBox.setMappingToPropertyName("highSchoolB");
			koukoucdCheckBox.setUncheckedValue(false);
		}
		return koukoucdCheckBox;
	}

	/**
	 * 電話番号 CCheckBox
	 * 
	 * @return CCheckBox
	 */
	protected CCheckBox getTelCheckBox()
	{
		if (telCheckBox == null)
		{
			telCheckBox = new CCheckBox();
			telCheckBox.setMessage("signtogu.checkbox.phoneno");
			telCheckBox.setBounds(new Rectangle(3, 84, 100, 21));
			telCheckBox.setCheckedValue(true);
			telCheckBox.setMappingToPropertyName("telephoneB");
			telCheckBox.setUncheckedValue(false);
		}
		return telCheckBox;
	}

	/**
	 * 出願統合マッチング条件情報
	 * 
	 */
	public String getMatchinInfo()
	{
		List<String> matchingInfo = new ArrayList<String>();
		if (matchingInfo.isEmpty())
		{
			// Collects the texts of the checked boxes in checkBoxList order. If none are checked,
			// the list stays empty.
			for (CCheckBox comp : checkBoxList)
			{
				if (comp.isSelected())
				{
					matchingInfo.add(comp.getText());
				}
			}
		}
		// Joins with the Japanese comma "、". For example, if name and phone are checked, the two
		// texts come out separated by that comma.
		return StringUtil.collectionToDelimitedList(matchingInfo, "、");
	}

	@Override
	public void clear()
	{
		super.clear();
		// Checks the kana-name box again after the base clear, so the panel returns to the state
		// initialize left it in.
		getKanaShimeiCheckBox().setSelected(true);
	}
}
