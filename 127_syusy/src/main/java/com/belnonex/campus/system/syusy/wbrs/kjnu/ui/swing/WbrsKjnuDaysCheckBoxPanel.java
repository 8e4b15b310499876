/*
 * Builds a two-row grid of eight check boxes, one for each day from Monday to Sunday plus a
 * holiday box, each created on first access and given a mapping property name from "kyujitu1" to
 * "kyujitu8" in that order. The constructor calls initialize, which sizes the panel and adds the
 * boxes by calling each getter, so those calls are what first create every box. Each getter keeps
 * its box in a field and returns the same instance on later calls. Every box has the value of
 * KubunCommon.TAISYOU_YES as its checked value and null as its unchecked value. Positions are
 * given by setLocation: Monday to Thursday sit at y 0 and x 0, 42, 84 and 126, and Friday,
 * Saturday, Sunday and the holiday box sit at the same x offsets at y 21.
 */
package com.belnonex.campus.system.syusy.wbrs.kjnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 曜日チェックボックスパネル クラス
 *
 */
public class WbrsKjnuDaysCheckBoxPanel extends CPanel {

    /**
     * UID
     */
    private static final long serialVersionUID = 2788681244463800229L;
    /**
     * チェックボックス 月
     */
    private CCheckBox mondayCheckBox = null;
    /**
     * チェックボックス 火
     */
    private CCheckBox tuesdayCheckBox = null;
    /**
     * チェックボックス 水
     */
    private CCheckBox wednesdayCheckBox = null;
    /**
     * チェックボックス 木
     */
    private CCheckBox thursdayCheckBox = null;
    /**
     * チェックボックス 金
     */
    private CCheckBox fridayCheckBox = null;
    /**
     * チェックボックス 土
     */
    private CCheckBox saturdayCheckBox = null;
    /**
     * チェックボックス 日
     */
    private CCheckBox sundayCheckBox = null;
    /**
     * チェックボックス 祝日
     */
    private CCheckBox holidayCheckBox = null;

    /**
     * コンストラクタ
     */
    public WbrsKjnuDaysCheckBoxPanel() {
        super();
        // initialize is protected and called from the constructor, so a subclass that overrides it
        // runs its override before that subclass's own field initializers have run.
        this.initialize();
    }

    /**
     * @description パネルを初期化します。
     *
     */
    protected void initialize() {
        // Size and preferred size are both set to 178 by 43; the height of 43 holds two 21-pixel
        // rows of boxes.
        this.setSize(new Dimension(178, 43));
        this.setPreferredSize(new Dimension(178, 43));
        // Boxes are added in the same order as their getters, and this first call to each getter
        // is what builds the box.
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
     * @description 月 チェックボックスを取得します。
     * @return 月 チェックボックス
     */
    public CCheckBox getMondayCheckBox() {
        // The null check makes creation lazy: only the first call configures the box, and any
        // later call returns that same instance without resetting it.
        if (this.mondayCheckBox == null) {
            this.mondayCheckBox = new CCheckBox();
            // A width of 40 plus a 2-pixel gap gives the 42-pixel step between the x offsets 0,
            // 42, 84 and 126 used across each row.
            this.mondayCheckBox.setSize(new Dimension(40, 21));
            this.mondayCheckBox.setLocation(new Point(0, 0));
            this.mondayCheckBox.setMessage("wbrskjnu.label.monday");
            // Mapping names run from kyujitu1 for Monday up to kyujitu7 for Sunday and kyujitu8
            // for the holiday box.
            this.mondayCheckBox.setMappingPropertyName("kyujitu1");
            // Checked gives the TAISYOU_YES value and unchecked gives null, so an unticked day
            // holds null rather than a separate "no" value.
            this.mondayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.mondayCheckBox.setUncheckedValue(null);
        }

        return this.mondayCheckBox;
    }

    /**
     * @description 火 チェックボックスを取得します。
     * @return 火 チェックボックス
     */
    public CCheckBox getTuesdayCheckBox() {
        if (this.tuesdayCheckBox == null) {
            this.tuesdayCheckBox = new CCheckBox();
            this.tuesdayCheckBox.setSize(new Dimension(40, 21));
            // Second column, at x 42, one 42-pixel step to the right of Monday.
            this.tuesdayCheckBox.setLocation(new Point(42, 0));
            this.tuesdayCheckBox.setMessage("wbrskjnu.label.tuesday");
            this.tuesdayCheckBox.setMappingPropertyName("kyujitu2");
            this.tuesdayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.tuesdayCheckBox.setUncheckedValue(null);
        }

        return this.tuesdayCheckBox;
    }

    /**
     * @description 水 チェックボックスを取得します。
     * @return 水 チェックボックス
     */
    public CCheckBox getWednesdayCheckBox() {
        if (this.wednesdayCheckBox == null) {
            this.wednesdayCheckBox = new CCheckBox();
            this.wednesdayCheckBox.setSize(new Dimension(40, 21));
            // Third column, at x 84, two 42-pixel steps from the left edge.
            this.wednesdayCheckBox.setLocation(new Point(84, 0));
            this.wednesdayCheckBox.setMessage("wbrskjnu.label.wednesday");
            this.wednesdayCheckBox.setMappingPropertyName("kyujitu3");
            this.wednesdayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.wednesdayCheckBox.setUncheckedValue(null);
        }

        return this.wednesdayCheckBox;
    }

    /**
     * @description 木 チェックボックスを取得します。
     * @return 木 チェックボックス
     */
    public CCheckBox getThursdayCheckBox() {
        if (this.thursdayCheckBox == null) {
            this.thursdayCheckBox = new CCheckBox();
            this.thursdayCheckBox.setSize(new Dimension(40, 21));
            // Fourth and last column of the first row, at x 126.
            this.thursdayCheckBox.setLocation(new Point(126, 0));
            this.thursdayCheckBox.setMessage("wbrskjnu.label.thursday");
            this.thursdayCheckBox.setMappingPropertyName("kyujitu4");
            this.thursdayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.thursdayCheckBox.setUncheckedValue(null);
        }

        return this.thursdayCheckBox;
    }

    /**
     * @description 金 チェックボックスを取得します。
     * @return 金 チェックボックス
     */
    public CCheckBox getFridayCheckBox() {
        if (this.fridayCheckBox == null) {
            this.fridayCheckBox = new CCheckBox();
            this.fridayCheckBox.setSize(new Dimension(40, 21));
            // Friday starts the second row: x goes back to 0 and y moves down by one 21-pixel box
            // height.
            this.fridayCheckBox.setLocation(new Point(0, 21));
            this.fridayCheckBox.setMessage("wbrskjnu.label.friday");
            this.fridayCheckBox.setMappingPropertyName("kyujitu5");
            this.fridayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.fridayCheckBox.setUncheckedValue(null);
        }

        return this.fridayCheckBox;
    }

    /**
     * @description 土 チェックボックスを取得します。
     * @return 土 チェックボックス
     */
    public CCheckBox getSaturdayCheckBox() {
        if (this.saturdayCheckBox == null) {
            this.saturdayCheckBox = new CCheckBox();
            this.saturdayCheckBox.setSize(new Dimension(40, 21));
            this.saturdayCheckBox.setLocation(new Point(42, 21));
            this.saturdayCheckBox.setMessage("wbrskjnu.label.saturday");
            this.saturdayCheckBox.setMappingPropertyName("kyujitu6");
            this.saturdayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.saturdayCheckBox.setUncheckedValue(null);
        }

        return this.saturdayCheckBox;
    }

    /**
     * @description 日 チェックボックスを取得します。
     * @return 日 チェックボックス
     */
    public CCheckBox getSundayCheckBox() {
        if (this.sundayCheckBox == null) {
            this.sundayCheckBox = new CCheckBox();
            this.sundayCheckBox.setSize(new Dimension(40, 21));
            // Sunday takes the third column of the second row, below Wednesday.
            this.sundayCheckBox.setLocation(new Point(84, 21));
            this.sundayCheckBox.setMessage("wbrskjnu.label.sunday");
            this.sundayCheckBox.setMappingPropertyName("kyujitu7");
            this.sundayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.sundayCheckBox.setUncheckedValue(null);
        }

        return this.sundayCheckBox;
    }

    /**
     * @description 祝日 チェックボックスを取得します。
     * @return 祝日 チェックボックス
     */
    public CCheckBox getHolidayCheckBox() {
        if (this.holidayCheckBox == null) {
            this.holidayCheckBox = new CCheckBox();
            // The holiday box is the only one wider than 40, at 55 pixels, and it sits below
            // Thursday at x 126.
            this.holidayCheckBox.setSize(new Dimension(55, 21));
            this.holidayCheckBox.setLocation(new Point(126, 21));
            this.holidayCheckBox.setMessage("wbrskjnu.label.holiday");
            // kyujitu8 continues the numbering one past Sunday's kyujitu7.
            this.holidayCheckBox.setMappingPropertyName("kyujitu8");
            this.holidayCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            this.holidayCheckBox.setUncheckedValue(null);
        }

        return this.holidayCheckBox;
    }
}
