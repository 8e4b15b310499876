/*
 * Builds the basic-information entry form for an SEvent: one titled sub-panel holding item labels
 * and text, date, time, year, check-box and code-list inputs arranged in four rows. Each component
 * is created lazily by its getter and cached in a field, and initialize builds all of them at once
 * through getBaseInfoPanel. Input components carry mapping property names such as eventcd, title
 * and syunenF, and createNewBean supplies a fresh SEvent for the AbstractEntryPanel base. Two
 * plain count labels have no mapping and are filled only through setKigyoCountLabel and
 * setGakseCountLabel. Some getters read label fields directly, so the order in getBaseInfoPanel
 * matters.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.ui.swing;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxFromToPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Extends AbstractEntryPanel with SEvent as its type argument, matching the bean that
 * createNewBean returns.
 */
public class SyusIvtuHeaderInfoPanel extends AbstractEntryPanel<SEvent> {

    private static final long serialVersionUID = 1662285538870524549L;

    private CPanel baseInfoPanel;

    private CItemLabel kigyoCountItemLabel;
    private CItemLabel eventdyItemLabel;
    private CItemLabel kokaiflgItemLabel;
    private CItemLabel titleItemLabel;
    private CItemLabel eventcdItemLabel;
    private CLabel kigyoCountLabel;
    private CItemLabel ksbsycdItemLabel;
    private CItemLabel syusynenItemLabel;
    private CItemLabel gakseCountItemLabel;
    private CLabel gakseCountLabel;

    private DateTextFieldPanel eventdyDateTextFieldPanel;
    private YearSpinnerFromToPanel yearSpinnerFromToPanel;
    private CTextField titleTextField;
    private CCheckBox kokaiflgCheckBox;
    private CodeComboBox eventcdCodeComboBox;
    private CodeComboBox ksbsycdCodeComboBox;
    private TimeComboBoxFromToPanel timeComboBoxFromToPanel;
    private CItemLabel mchngflgItemLabel;
    private CCheckBox mchngflgCheckBox;
    private CItemLabel applyflgItemLabel;
    private CCheckBox applyflgCheckBox;

    /**
     * This is the default constructor
     */
    public SyusIvtuHeaderInfoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        // The panel's size is 132 pixels high while its preferred height is 157, the same
        // preferred size given to the inner base panel, whose own size is 770 by 129.
        this.setSize(new Dimension(770, 132));
        this.setPreferredSize(new Dimension(770, 157));
        this.add(getBaseInfoPanel(), null);

    }

    /**
     * All components use absolute positions on a grid: rows at y 18, 45, 72 and 99, 27 pixels
     * apart and each 21 pixels high; the left column puts labels at x 9 and inputs from x 96, the
     * right column puts labels at x 498 and inputs from x 584.
     */
    protected CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(0, 0));
            baseInfoPanel.setTitleLetterMessage("syusivtu.titlemes.baseinfo");
            baseInfoPanel.setSize(new Dimension(770, 129));
            baseInfoPanel.setPreferredSize(new Dimension(770, 157));

            baseInfoPanel.add(getKigyoCountItemLabel(), null);
            baseInfoPanel.add(getEventdyItemLabel(), null);
            baseInfoPanel.add(getKokaiflgItemLabel(), null);
            baseInfoPanel.add(getMchngflgItemLabel(), null);
            baseInfoPanel.add(getTitleItemLabel(), null);
            baseInfoPanel.add(getEventcdItemLabel(), null);
            baseInfoPanel.add(getKigyoCountLabel(), null);
            baseInfoPanel.add(getKsbsycdItemLabel(), null);
            baseInfoPanel.add(getSyusynenItemLabel(), null);
            baseInfoPanel.add(getGakseCountItemLabel(), null);
            baseInfoPanel.add(getApplyflgItemLabel(), null);
            baseInfoPanel.add(getGakseCountLabel(), null);

            // The inputs must be added after all the labels: getEventcdCodeComboBox and
            // getTitleTextField read the eventcdItemLabel and titleItemLabel fields directly, and
            // those fields are only non-null once the matching label getters above have run.
            baseInfoPanel.add(getEventcdCodeComboBox(), null);
            baseInfoPanel.add(getTitleTextField(), null);
            baseInfoPanel.add(getEventdyDateTextFieldPanel(), null);
            baseInfoPanel.add(getTimeComboBoxFromToPanel(), null);
            baseInfoPanel.add(getApplyflgCheckBox(), null);
            baseInfoPanel.add(getKokaiflgCheckBox(), null);
            baseInfoPanel.add(getYearSpinnerFromToPanel(), null);
            baseInfoPanel.add(getKsbsycdCodeComboBox(), null);
            baseInfoPanel.add(getMchngflgCheckBox(), null);
        }
        return baseInfoPanel;
    }

    protected CItemLabel getEventdyItemLabel() {
        if (eventdyItemLabel == null) {
            eventdyItemLabel = new CItemLabel();
            eventdyItemLabel.setSize(new Dimension(81, 21));
            eventdyItemLabel.setMessage("syusivtu.label.eventdy");
            // Third row, left column, where the date field and the time panel follow.
            eventdyItemLabel.setLocation(new Point(9, 72));
        }
        return eventdyItemLabel;
    }

    protected CItemLabel getKigyoCountItemLabel() {
        if (kigyoCountItemLabel == null) {
            kigyoCountItemLabel = new CItemLabel();
            kigyoCountItemLabel.setSize(new Dimension(81, 21));
            kigyoCountItemLabel.setMessage("syusivtu.label.kigyocount");
            kigyoCountItemLabel.setLocation(new Point(9, 99));
        }
        return kigyoCountItemLabel;
    }

    protected CItemLabel getKokaiflgItemLabel() {
        if (kokaiflgItemLabel == null) {
            kokaiflgItemLabel = new CItemLabel();
            kokaiflgItemLabel.setSize(new Dimension(81, 21));
            kokaiflgItemLabel.setMessage("syusivtu.label.kokaiflg");
            kokaiflgItemLabel.setLocation(new Point(498, 18));
        }
        return kokaiflgItemLabel;
    }

    protected CItemLabel getMchngflgItemLabel() {
        if (mchngflgItemLabel == null) {
            mchngflgItemLabel = new CItemLabel();
            mchngflgItemLabel.setSize(new Dimension(81, 21));
            // Right column of the fourth row, beside the check box at x 585, one pixel right of
            // the 584 used by the other right-column inputs.
            mchngflgItemLabel.setLocation(new Point(498, 99));
            mchngflgItemLabel.setMessage("syusivtu.label.mchngflg");
        }
        return mchngflgItemLabel;
    }

    protected CItemLabel getTitleItemLabel() {
        if (titleItemLabel == null) {
            titleItemLabel = new CItemLabel();
            titleItemLabel.setSize(new Dimension(81, 21));
            titleItemLabel.setMessage("syusivtu.label.title");
            titleItemLabel.setLocation(new Point(9, 45));

        }
        return titleItemLabel;
    }

    protected CItemLabel getEventcdItemLabel() {
        if (eventcdItemLabel == null) {
            eventcdItemLabel = new CItemLabel();
            eventcdItemLabel.setSize(new Dimension(81, 21));
            eventcdItemLabel.setMessage("syusivtu.label.eventcd");
            eventcdItemLabel.setLocation(new Point(9, 18));
        }
        return eventcdItemLabel;
    }

    protected CItemLabel getKsbsycdItemLabel() {
        if (ksbsycdItemLabel == null) {
            ksbsycdItemLabel = new CItemLabel();
            // The syusynen, ksbsycd and applyflg labels set their bounds in one call; the result
            // matches the 81 by 21 size the other item labels set separately.
            ksbsycdItemLabel.setBounds(new Rectangle(498, 72, 81, 21));
            ksbsycdItemLabel.setMessage("syusivtu.label.ksbsycd");

        }
        return ksbsycdItemLabel;
    }

    protected CItemLabel getSyusynenItemLabel() {
        if (syusynenItemLabel == null) {
            syusynenItemLabel = new CItemLabel();
            syusynenItemLabel.setBounds(new Rectangle(498, 45, 81, 21));
            syusynenItemLabel.setMessage("syusivtu.label.syusynen");

        }
        return syusynenItemLabel;
    }

    protected CItemLabel getGakseCountItemLabel() {
        if (gakseCountItemLabel == null) {
            gakseCountItemLabel = new CItemLabel();
            gakseCountItemLabel.setSize(new Dimension(81, 21));
            // The fourth row is packed left to right: the kigyo count item label and value at x 9
            // and 96, this item label at 166 with its value at 253, then the applyflg label at 326
            // and its check box at 413.
            gakseCountItemLabel.setLocation(new Point(166, 99));
            gakseCountItemLabel.setMessage("syusivtu.label.gaksecount");
        }
        return gakseCountItemLabel;
    }

    protected CItemLabel getApplyflgItemLabel() {
        if (applyflgItemLabel == null) {
            applyflgItemLabel = new CItemLabel();
            applyflgItemLabel.setBounds(new Rectangle(326, 99, 81, 21));
            applyflgItemLabel.setMessage("syusivtu.label.applyflg");
        }
        return applyflgItemLabel;
    }

    protected CCheckBox getApplyflgCheckBox() {
        if (applyflgCheckBox == null) {
            applyflgCheckBox = new CCheckBox();
            applyflgCheckBox.setBounds(new Rectangle(413, 99, 81, 21));
            applyflgCheckBox.setMappingPropertyName("applyflg");
            // Ticking stores the value of KubunCommon.TAISYOU_YES in applyflg and unticking stores
            // null, so the bound property holds only that value or null; the kokaiflg and mchngflg
            // boxes below use the same two values.
            applyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            applyflgCheckBox.setMessage("syusivtu.checkbox.applyflg");
            applyflgCheckBox.setUncheckedValue(null);
        }
        return applyflgCheckBox;
    }

    protected CLabel getGakseCountLabel() {
        if (gakseCountLabel == null) {
            gakseCountLabel = new CLabel();
            // Has no message key and no mapping property, so its text stays empty until
            // setGakseCountLabel writes a number into it.
            gakseCountLabel.setBounds(new Rectangle(253, 99, 67, 21));

        }
        return gakseCountLabel;
    }

    protected CLabel getKigyoCountLabel() {
        if (kigyoCountLabel == null) {
            kigyoCountLabel = new CLabel();
            kigyoCountLabel.setSize(new Dimension(64, 21));
            // Like the student count label, it stays empty until setKigyoCountLabel is called.
            kigyoCountLabel.setLocation(new Point(96, 99));
        }
        return kigyoCountLabel;
    }

    /**
     * イベント日の項目パネルを取得する。
     *
     * @return 日付入力の項目パネル
     */
    protected DateTextFieldPanel getEventdyDateTextFieldPanel() {
        if (eventdyDateTextFieldPanel == null) {
            eventdyDateTextFieldPanel = new DateTextFieldPanel();
            eventdyDateTextFieldPanel.setLocation(new Point(96, 72));
            eventdyDateTextFieldPanel.setMappingPropertyName("eventdy");
            eventdyDateTextFieldPanel.setSize(new Dimension(96, 21));
            // Named from the event-day label text fetched through its getter, which builds that
            // label if needed, so this getter has no ordering requirement.
            eventdyDateTextFieldPanel.setName(getEventdyItemLabel().getText());
        }
        return eventdyDateTextFieldPanel;
    }

    /**
     * 就活年の項目パネルを取得する。
     *
     * @return データ必須、年スピナー項目パネル
     */
    protected YearSpinnerFromToPanel getYearSpinnerFromToPanel() {
        if (yearSpinnerFromToPanel == null) {
            yearSpinnerFromToPanel = new YearSpinnerFromToPanel();
            yearSpinnerFromToPanel.setLocation(new Point(584, 45));
            yearSpinnerFromToPanel.setSize(new Dimension(180, 21));
            yearSpinnerFromToPanel.getFromYearSpinnerPanel().setMappingPropertyName("syunenF");
            yearSpinnerFromToPanel.getToYearSpinnerPanel().setMappingPropertyName("syunenT");
            // Only the from year is required; the to year, mapped to syunenT, may be left unset.
            yearSpinnerFromToPanel.getFromYearSpinnerPanel().setInputRequired(true);
            yearSpinnerFromToPanel.setName(getSyusynenItemLabel().getText());
            // The two year sub-panels are named with message keys as they stand, while the outer
            // panel takes the resolved text of the syusynen item label.
            yearSpinnerFromToPanel.getFromYearSpinnerPanel().setName("syusivtu.label.syusynenF");
            yearSpinnerFromToPanel.getToYearSpinnerPanel().setName("syusivtu.label.syusynenT");
        }
        return yearSpinnerFromToPanel;
    }

    /**
     * タイトルの項目パネルを取得する。
     *
     * @return データ必須、文字列入力の項目パネル
     */
    protected CTextField getTitleTextField() {
        if (titleTextField == null) {
            titleTextField = new CTextField();
            titleTextField.setBounds(new Rectangle(96, 45, 376, 21));
            titleTextField.setMappingPropertyName("title");
            titleTextField.setKanjiInputMode(true);
            // Precondition: titleItemLabel must already exist, because the field is read directly
            // rather than through getTitleItemLabel; calling this getter before that label is
            // built ends in a NullPointerException.
            titleTextField.setName(titleItemLabel.getText());
            titleTextField.setInputRequired(true);
            titleTextField.setLimitLength(50);
        }
        return titleTextField;
    }

    protected CCheckBox getKokaiflgCheckBox() {
        if (kokaiflgCheckBox == null) {
            kokaiflgCheckBox = new CCheckBox();
            kokaiflgCheckBox.setBounds(new Rectangle(584, 18, 81, 21));
            kokaiflgCheckBox.setMappingPropertyName("kokaiflg");
            // Same checked and unchecked values as the applyflg box: TAISYOU_YES when ticked, null
            // otherwise.
            kokaiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            kokaiflgCheckBox.setMessage("syusivtu.checkbox.kokaiflg");
            kokaiflgCheckBox.setUncheckedValue(null);
        }
        return kokaiflgCheckBox;
    }

    protected CCheckBox getMchngflgCheckBox() {
        if (mchngflgCheckBox == null) {
            mchngflgCheckBox = new CCheckBox();
            mchngflgCheckBox.setLocation(new Point(585, 99));
            mchngflgCheckBox.setSize(new Dimension(81, 21));
            mchngflgCheckBox.setMessage("syusivtu.checkbox.mchngflg");
            // Also stores TAISYOU_YES when ticked and null when not, in the mchngflg property.
            mchngflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            mchngflgCheckBox.setUncheckedValue(null);
            mchngflgCheckBox.setMappingPropertyName("mchngflg");
        }
        return mchngflgCheckBox;
    }

    protected CodeComboBox getEventcdCodeComboBox() {
        if (eventcdCodeComboBox == null) {
            eventcdCodeComboBox = new CodeComboBox();
            eventcdCodeComboBox.setBounds(new Rectangle(96, 18, 223, 21));
            eventcdCodeComboBox.setMappingFromPropertyName("eventcd");
            eventcdCodeComboBox.setMappingToPropertyName("eventcd");
            eventcdCodeComboBox.setInputRequired(true);
            eventcdCodeComboBox.setDisplayFirstEmptyItem(true);
            eventcdCodeComboBox.setCodeCategory(KubunSyusy.CODE_EVENTKATEGORI);
            // Same precondition as the title field: eventcdItemLabel is read as a field, so
            // getEventcdItemLabel must have run first or this throws a NullPointerException.
            eventcdCodeComboBox.setName(eventcdItemLabel.getText());
        }
        return eventcdCodeComboBox;
    }

    protected CodeComboBox getKsbsycdCodeComboBox() {
        if (ksbsycdCodeComboBox == null) {
            ksbsycdCodeComboBox = new CodeComboBox();
            // Unlike the event code box, this one is not marked input-required and gets no name;
            // its items come from the KubunSyusy.CODE_KAISAIBASYO code category.
            ksbsycdCodeComboBox.setBounds(new Rectangle(584, 72, 130, 21));
            ksbsycdCodeComboBox.setMappingToPropertyName("ksbsycd");
            ksbsycdCodeComboBox.setMappingFromPropertyName("ksbsycd");
            ksbsycdCodeComboBox.setCodeCategory(KubunSyusy.CODE_KAISAIBASYO);
            ksbsycdCodeComboBox.setDisplayFirstEmptyItem(true);
        }
        return ksbsycdCodeComboBox;
    }

    @Override
    protected SEvent createNewBean() {
        // Supplies a new, empty SEvent on each call for the AbstractEntryPanel base class.
        return new SEvent();
    }

    protected void setKigyoCountLabel(int count) {
        // Writes the count as decimal text, for example 12 becomes "12" and 0 becomes "0"; any
        // int, including a negative one, is accepted.
        getKigyoCountLabel().setText(String.valueOf(count));
    }

    protected void setGakseCountLabel(int count) {
        // Same conversion as setKigyoCountLabel, for the student count label in the fourth row.
        getGakseCountLabel().setText(String.valueOf(count));
    }

    /**
     * @return timeComboBoxFromToPanel
     */
    protected TimeComboBoxFromToPanel getTimeComboBoxFromToPanel() {
        if (timeComboBoxFromToPanel == null) {
            timeComboBoxFromToPanel = new TimeComboBoxFromToPanel();
            // Sits in the third row right after the event-day date field, which spans x 96 to 192,
            // and covers x 198 to 414.
            timeComboBoxFromToPanel.setBounds(new Rectangle(198, 72, 216, 21));
            // The from and to names are resolved messages, whereas the date, year, title and event
            // code inputs are named from item label text.
            timeComboBoxFromToPanel.setFromToNames(MessageManager.getMessage("syusivtu.msg.eventfrom"), MessageManager.getMessage("syusivtu.msg.eventto"));
            timeComboBoxFromToPanel.setMappingPropertyNames("eventSh", "eventSm", "eventEh", "eventEm");
            timeComboBoxFromToPanel.setMinuteInterval(TimeComboBoxPanel.MINUTE_INTERVAL.FIVE);

        }
        return timeComboBoxFromToPanel;
    }

}
