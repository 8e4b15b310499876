/*
 * Builds a two-row grid of eight check boxes, seven for the weekdays and one for holidays, tied to
 * the properties kyujitu1 through kyujitu8 in that order. The constructor calls initialize, which
 * gets each box through its lazy getter and adds the boxes from Monday to the holiday box. The
 * getters are public, so an enclosing form can reach any single box. Every box gets
 * KubunCommon.TAISYOU_YES's value as its checked value and null as its unchecked value.
 */
package com.belnonex.campus.system.syusy.kyjn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * The enclosing KyujinKinroBosyuPanel places this panel at 178 by 43, the same size that
 * initialize sets here.
 */
public class KyujinDaysCheckBoxPanel extends CPanel {

	private static final long serialVersionUID = 7798839269584641982L;
	/**
	 * Each box field stays null until its getter first runs. The getter then builds and keeps the
	 * box, so later calls return the same instance.
	 */
	private CCheckBox mondayCheckBox = null;
	private CCheckBox tuesdayCheckBox = null;
	private CCheckBox wednesdayCheckBox = null;
	private CCheckBox thursdayCheckBox = null;
	private CCheckBox fridayCheckBox = null;
	private CCheckBox saturdayCheckBox = null;
	private CCheckBox sundayCheckBox = null;
	private CCheckBox holidayCheckBox = null;
	/**
	 * This is the default constructor
	 */
	public KyujinDaysCheckBoxPanel() {
		super();
		// initialize is protected and runs inside the constructor, so an override in a subclass
		// runs before that subclass's own field initializers have run.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// 178 by 43 holds the grid. Four 40-wide columns at x 0, 42, 84 and 126 leave 2-pixel
		// gaps, and two 21-high rows at y 0 and 21 use 42 of the 43 pixels.
		this.setSize(new Dimension(178, 43));
        this.setPreferredSize(new Dimension(178, 43));
        // The add order follows the grid: the top row runs Monday to Thursday and the second row
        // Friday to Sunday, then the holiday box. This order is also the child index order.
        this.add(getMondayCheckBox(), null);
        this.add(getTuesdayCheckBox(), null);
        this.add(getWednesdayCheckBox(), null);
        this.add(getThursdayCheckBox(), null);
        this.add(getFridayCheckBox(), null);
        this.add(getSaturdayCheckBox(), null);
        this.add(getSundayCheckBox(), null);
        this.add(getHolidayCheckBox(), null);
	}

	/**
	 * This method initializes mondayCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getMondayCheckBox() {
		if (mondayCheckBox == null) {
			mondayCheckBox = new CCheckBox();
			mondayCheckBox.setSize(new Dimension(40, 21));
			// Monday takes the first cell of the top row. Tuesday, Wednesday and Thursday follow
			// at x 42, 84 and 126.
			mondayCheckBox.setLocation(new Point(0, 0));
			mondayCheckBox.setMessage("label.monday");
			mondayCheckBox.setMappingPropertyName("kyujitu1");
			mondayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// Null rather than a second code is the unchecked value here. All eight boxes use this
			// same pair, so an unticked day carries null for its kyujitu property.
			mondayCheckBox.setUncheckedValue(null);
		}
		return mondayCheckBox;
	}

	/**
	 * This method initializes tuesdayCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getTuesdayCheckBox() {
		if (tuesdayCheckBox == null) {
			tuesdayCheckBox = new CCheckBox();
			tuesdayCheckBox.setSize(new Dimension(40, 21));
			tuesdayCheckBox.setLocation(new Point(42, 0));
			tuesdayCheckBox.setMessage("label.tuesday");
			tuesdayCheckBox.setMappingPropertyName("kyujitu2");
			tuesdayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			tuesdayCheckBox.setUncheckedValue(null);
		}
		return tuesdayCheckBox;
	}

	/**
	 * This method initializes wednesdayCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getWednesdayCheckBox() {
		if (wednesdayCheckBox == null) {
			wednesdayCheckBox = new CCheckBox();
			wednesdayCheckBox.setSize(new Dimension(40, 21));
			wednesdayCheckBox.setLocation(new Point(84, 0));
			wednesdayCheckBox.setMessage("label.wednesday");
			wednesdayCheckBox.setMappingPropertyName("kyujitu3");
			wednesdayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			wednesdayCheckBox.setUncheckedValue(null);
		}
		return wednesdayCheckBox;
	}

	/**
	 * This method initializes thursdayCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getThursdayCheckBox() {
		if (thursdayCheckBox == null) {
			thursdayCheckBox = new CCheckBox();
			thursdayCheckBox.setSize(new Dimension(40, 21));
			thursdayCheckBox.setLocation(new Point(126, 0));
			thursdayCheckBox.setMessage("label.thursday");
			thursdayCheckBox.setMappingPropertyName("kyujitu4");
			thursdayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			thursdayCheckBox.setUncheckedValue(null);
		}
		return thursdayCheckBox;
	}

	/**
	 * This method initializes fridayCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getFridayCheckBox() {
		if (fridayCheckBox == null) {
			fridayCheckBox = new CCheckBox();
			fridayCheckBox.setSize(new Dimension(40, 21));
			// Friday wraps to the second row at y 21 and reuses the x 0 column, so kyujitu5 sits
			// under kyujitu1.
			fridayCheckBox.setLocation(new Point(0, 21));
			fridayCheckBox.setMessage("label.friday");
			fridayCheckBox.setMappingPropertyName("kyujitu5");
			fridayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			fridayCheckBox.setUncheckedValue(null);
		}
		return fridayCheckBox;
	}

	/**
	 * This method initializes saturdayCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getSaturdayCheckBox() {
		if (saturdayCheckBox == null) {
			saturdayCheckBox = new CCheckBox();
			saturdayCheckBox.setSize(new Dimension(40, 21));
			saturdayCheckBox.setLocation(new Point(42, 21));
			saturdayCheckBox.setMessage("label.saturday");
			saturdayCheckBox.setMappingPropertyName("kyujitu6");
			saturdayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			saturdayCheckBox.setUncheckedValue(null);
		}
		return saturdayCheckBox;
	}

	/**
	 * This method initializes sundayCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getSundayCheckBox() {
		if (sundayCheckBox == null) {
			sundayCheckBox = new CCheckBox();
			sundayCheckBox.setSize(new Dimension(40, 21));
			sundayCheckBox.setLocation(new Point(84, 21));
			sundayCheckBox.setMessage("label.sunday");
			sundayCheckBox.setMappingPropertyName("kyujitu7");
			sundayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			sundayCheckBox.setUncheckedValue(null);
		}
		return sundayCheckBox;
	}

	/**
	 * This method initializes holidayCheckBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	public CCheckBox getHolidayCheckBox() {
		if (holidayCheckBox == null) {
			holidayCheckBox = new CCheckBox();
			// Only the holiday box is 55 wide instead of 40, and only it takes its message key
			// from the syusy-prefixed set. It fills the last cell of the second row at x 126.
			holidayCheckBox.setSize(new Dimension(55, 21));
			holidayCheckBox.setLocation(new Point(126, 21));
			holidayCheckBox.setMessage("syusy.label.holiday");
			holidayCheckBox.setMappingPropertyName("kyujitu8");
			holidayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			holidayCheckBox.setUncheckedValue(null);
		}
		return holidayCheckBox;
	}

}
