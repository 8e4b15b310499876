/*
 * Shows three check boxes (mi, ichibu, sumi) for the kenjyokns selection and moves that selection
 * between a response, the screen and a request. initCheckBox works out the default for each box
 * from the logged-in user's environment before the lazily built boxes read those defaults, and
 * clear returns the boxes to them. mappingFromResponse reads a String array and selects each box
 * whose KubunYsnsk value appears in it. mappingToRequest writes back the values of the selected
 * boxes.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;

public class KensyuJyokyoPanel extends CPanel implements
		StateVerifiable, ResponseMapper, RequestMapper {

	private static final long serialVersionUID = -2745523748790901539L;
	private CCheckBox miCheckBox;
	private CCheckBox ichibuCheckBox;
	private CCheckBox sumiCheckBox;

	/**
	 * Start-up and clear() states for each box; initCheckBox sets them before the check boxes are
	 * created.
	 */
	private boolean miDefaultValue;
	private boolean ichibuDefaultValue;
	private boolean sumiDefaultValue;

	public KensyuJyokyoPanel() {
		super();
		initialize();
	}

	/**
	 * initCheckBox must run first because the getters below read the default fields when they
	 * build each box; building the boxes earlier would leave all of them unselected, from the
	 * fields' initial false.
	 */
	protected void initialize() {
		initCheckBox();
		this.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		this.setBorder(javax.swing.BorderFactory.createLineBorder(Color.GRAY, 1));
		// The boxes sit side by side at x 1 (width 62), 64 (width 73) and 138 (width 62), ending
		// at 200 inside the 201-wide panel.
		this.add(getMiCheckBox(), null);
		this.add(getIchibuCheckBox(), null);
		this.add(getSumiCheckBox(), null);
	}

	/**
	 * Built once, on the first call. The selected state is copied from the default at that moment,
	 * so a later setMiDefaultValue only takes effect through clear().
	 */
	protected CCheckBox getMiCheckBox() {
		if (miCheckBox == null) {
			miCheckBox = new CCheckBox();
			miCheckBox.setSelected(isMiDefaultValue());
			miCheckBox.setText(KubunYsnsk.KENSYUJYOKYO_MI.getName());
			miCheckBox.setSize(new Dimension(62, 19));
			miCheckBox.setLocation(new Point(1, 1));
			miCheckBox.setMappingPropertyName("kenjyoKns");
		}
		return miCheckBox;
	}

	protected CCheckBox getIchibuCheckBox() {
		if (ichibuCheckBox == null) {
			ichibuCheckBox = new CCheckBox();
			ichibuCheckBox.setSelected(isIchibuDefaultValue());
			ichibuCheckBox.setText(KubunYsnsk.KENSYUJYOKYO_ICHIBU.getName());
			ichibuCheckBox.setSize(new Dimension(73, 19));
			ichibuCheckBox.setLocation(new Point(64, 1));
			ichibuCheckBox.setMappingPropertyName("kenjyoKns");
		}
		return ichibuCheckBox;
	}

	protected CCheckBox getSumiCheckBox() {
		if (sumiCheckBox == null) {
			sumiCheckBox = new CCheckBox();
			sumiCheckBox.setSelected(isSumiDefaultValue());
			sumiCheckBox.setText(KubunYsnsk.KENSYUJYOKYO_SUMI.getName());
			sumiCheckBox.setSize(new Dimension(62, 19));
			sumiCheckBox.setLocation(new Point(138, 1));
			sumiCheckBox.setMappingPropertyName("kenjyoKns");
		}
		return sumiCheckBox;
	}

	/**
	 * Verification is delegated to SwingUtil over this panel's direct children, which are the
	 * three check boxes.
	 */
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * Reads the kenjyokns property as a String array, sets the boxes to match and returns the same
	 * response object.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		String[] kenjyoKns = (String[]) PropertyUtil.getProperty(response, "kenjyokns", String[].class, true);
		checkedKenjyoKn(kenjyoKns);
		return response;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		PropertyUtil.setProperty(request, "kenjyokns", getSelectedKenjyoKns());
		return request;
	}

	/**
	 * Restores the stored defaults, which can be true, rather than simply unselecting every box.
	 */
	public void clear() {
		this.getMiCheckBox().setSelected(this.isMiDefaultValue());
		this.getIchibuCheckBox().setSelected(this.isIchibuDefaultValue());
		this.getSumiCheckBox().setSelected(this.isSumiDefaultValue());
	}

	/**
	 * All three boxes are unselected first, so a null or empty array leaves every box off.
	 * Otherwise a box is selected when its KubunYsnsk value occurs anywhere in the array;
	 * duplicates and unknown values change nothing. For example, an array holding the MI and SUMI
	 * values selects mi and sumi only.
	 */
	protected void checkedKenjyoKn(String[] kenjyokns) {
		this.getMiCheckBox().setSelected(false);
		this.getIchibuCheckBox().setSelected(false);
		this.getSumiCheckBox().setSelected(false);
		Set<String> kenjyoknSet = new HashSet<String>();
		if (kenjyokns != null && kenjyokns.length > 0) {
			for (String kenjyokn : kenjyokns) {
				kenjyoknSet.add(kenjyokn);
			}
			this.getMiCheckBox().setSelected(kenjyoknSet.contains(KubunYsnsk.KENSYUJYOKYO_MI.getValue()));
			this.getIchibuCheckBox().setSelected(kenjyoknSet.contains(KubunYsnsk.KENSYUJYOKYO_ICHIBU.getValue()));
			this.getSumiCheckBox().setSelected(kenjyoknSet.contains(KubunYsnsk.KENSYUJYOKYO_SUMI.getValue()));
		}
	}

	/**
	 * Values are added in the fixed order mi, ichibu, sumi. With no box selected the result is an
	 * empty array, not null.
	 */
	public String[] getSelectedKenjyoKns() {
		List<String> selected = new ArrayList<String>();
		if (this.isMi()) {
			selected.add(KubunYsnsk.KENSYUJYOKYO_MI.getValue());
		}
		if (this.isIchibu()) {
			selected.add(KubunYsnsk.KENSYUJYOKYO_ICHIBU.getValue());
		}
		if (this.isSumi()) {
			selected.add(KubunYsnsk.KENSYUJYOKYO_SUMI.getValue());
		}
		return selected.toArray(new String[selected.size()]);
	}

	public boolean isMi() {
		return this.getMiCheckBox().isSelected();
	}

	public boolean isIchibu() {
		return this.getIchibuCheckBox().isSelected();
	}

	public boolean isSumi() {
		return this.getSumiCheckBox().isSelected();
	}

	public void setSelectedMiCheckBox(boolean selected) {
		this.getMiCheckBox().setSelected(selected);
	}

	public void setSelectedIchibuCheckBox(boolean selected) {
		this.getIchibuCheckBox().setSelected(selected);
	}

	public void setSelectedSumiCheckBox(boolean selected) {
		this.getSumiCheckBox().setSelected(selected);
	}

	public void setEnabledMiCheckBox(boolean enabled) {
		this.getMiCheckBox().setEnabled(enabled);
	}

	public void setEnabledIchibuCheckBox(boolean enabled) {
		this.getIchibuCheckBox().setEnabled(enabled);
	}

	/**
	 * Despite its name, this method enables or disables the sumi check box.
	 */
	public void setEnabledSyouninCheckBox(boolean enabled) {
		this.getSumiCheckBox().setEnabled(enabled);
	}

	public boolean isMiDefaultValue() {
		return miDefaultValue;
	}

	public void setMiDefaultValue(boolean miDefaultValue) {
		this.miDefaultValue = miDefaultValue;
	}

	public boolean isIchibuDefaultValue() {
		return ichibuDefaultValue;
	}

	public void setIchibuDefaultValue(boolean ichibuDefaultValue) {
		this.ichibuDefaultValue = ichibuDefaultValue;
	}

	public boolean isSumiDefaultValue() {
		return sumiDefaultValue;
	}

	public void setSumiDefaultValue(boolean syouninDefaultValue) {
		this.sumiDefaultValue = syouninDefaultValue;
	}

	/**
	 * All three boxes default to selected. When the user's environment has the nouhinkensyuselect
	 * key under UNYOU_KINOU, ichibu and sumi default to unselected, and mi stays selected only if
	 * the setting differs from the NOUHINKENSYUSELECT_NOUHIN value. A setting equal to that value
	 * therefore leaves all three unselected.
	 */
	protected void initCheckBox() {
		this.setMiDefaultValue(true);
		this.setIchibuDefaultValue(true);
		this.setSumiDefaultValue(true);
		User user = UserManager.get();
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "nouhinkensyuselect")) {
			this.setMiDefaultValue(!KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, "nouhinkensyuselect")));
			this.setIchibuDefaultValue(false);
			this.setSumiDefaultValue(false);
		}
	}
}
