/*
 * Collects a from/to date range from two date fields separated by a label, and writes both dates
 * into a request object. When the from field loses focus, the to field is filled in from it if the
 * to field is empty or DateUtil.compareTo reports false for the pair. The optional revise hour,
 * minute and second values for each end change how mapping works. If all three for one end are
 * null, that field maps through the framework as usual. Otherwise the time fields of that date are
 * overwritten, and the result is written straight to the field's target property.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.SwingConstants;

public abstract class AbstractDateTermFromToRepeatPatternPanel extends AbstractDateTermRepeatPatternPanel implements RequestMapper {

    private static final long serialVersionUID = 7445483180627946544L;

    private DateTextFieldPanel fromDateTextFieldPanel;

    private CLabel separateLabel;

    private DateTextFieldPanel toDateTextFieldPanel;

    /** 変換対象の開始年月日の時分秒 */
    private Integer reviseFromDateHour;

    private Integer reviseFromDateMinute;

    private Integer reviseFromDateSecond;

    /** 変換対象の終了年月日の時分秒 */
    private Integer reviseToDateHour;

    private Integer reviseToDateMinute;

    private Integer reviseToDateSecond;

    /**
     * Builds the child components right away through initialize, so the getters below always
     * return fully set-up fields.
     */
    public AbstractDateTermFromToRepeatPatternPanel() {
        initialize();
    }

    protected void initialize() {
        // The fixed size and the child locations (0, 97 and 118) place the two 97-pixel-wide slots
        // and the 21-pixel separator in one row.
        this.setSize(new Dimension(215, 21));

        this.add(getFromDateTextFieldPanel(), null);
        this.add(getSeparateLabel(), null);
        this.add(getToDateTextFieldPanel(), null);
    }

    public DateTextFieldPanel getFromDateTextFieldPanel() {
        if (fromDateTextFieldPanel == null) {
            fromDateTextFieldPanel = new DateTextFieldPanel();
            fromDateTextFieldPanel.setLocation(new Point(0, 0));
            fromDateTextFieldPanel.setMappingPropertyName("dateFrom");
            fromDateTextFieldPanel.setMessage("dateTerm.text.from");
            // The listener is created only once, when the from field is first built, so later
            // calls to the getter do not stack more listeners.
            fromDateTextFieldPanel.getDateTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    Date fromDate = fromDateTextFieldPanel.getDateTextField().getDate();
                    Date toDate = getToDateTextFieldPanel().getDateTextField().getDate();

                    // A null to-date is always replaced. When the to-date is set, the from-date is
                    // copied over only when DateUtil.compareTo returns false, so a to-date that
                    // already passes that check is kept.
                    if (toDate == null || !DateUtil.compareTo(fromDate, toDate)) {
                        getToDateTextFieldPanel().getDateTextField().setDate(fromDate);
                    }
                }
            });
        }
        return fromDateTextFieldPanel;
    }

    protected CLabel getSeparateLabel() {
        if (separateLabel == null) {
            separateLabel = new CLabel();
            separateLabel.setLocation(new Point(97, 0));
            separateLabel.setSize(new Dimension(21, 21));
            separateLabel.setMessage("search.label.wavedash");
            separateLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return separateLabel;
    }

    public DateTextFieldPanel getToDateTextFieldPanel() {
        if (toDateTextFieldPanel == null) {
            toDateTextFieldPanel = new DateTextFieldPanel();
            toDateTextFieldPanel.setLocation(new Point(118, 0));
            toDateTextFieldPanel.setMappingPropertyName("dateTo");
            toDateTextFieldPanel.setMessage("dateTerm.text.to");
        }
        return toDateTextFieldPanel;
    }

    public Integer getReviseFromDateHour() {
        return reviseFromDateHour;
    }

    public void setReviseFromDateHour(Integer reviseFromDateHour) {
        this.reviseFromDateHour = reviseFromDateHour;
    }

    public Integer getReviseFromDateMinute() {
        return reviseFromDateMinute;
    }

    public void setReviseFromDateMinute(Integer reviseFromDateMinute) {
        this.reviseFromDateMinute = reviseFromDateMinute;
    }

    public Integer getReviseFromDateSecond() {
        return reviseFromDateSecond;
    }

    public void setReviseFromDateSecond(Integer reviseFromDateSecond) {
        this.reviseFromDateSecond = reviseFromDateSecond;
    }

    public Integer getReviseToDateHour() {
        return reviseToDateHour;
    }

    public void setReviseToDateHour(Integer reviseToDateHour) {
        this.reviseToDateHour = reviseToDateHour;
    }

    public Integer getReviseToDateMinute() {
        return reviseToDateMinute;
    }

    public void setReviseToDateMinute(Integer reviseToDateMinute) {
        this.reviseToDateMinute = reviseToDateMinute;
    }

    public Integer getReviseToDateSecond() {
        return reviseToDateSecond;
    }

    public void setReviseToDateSecond(Integer reviseToDateSecond) {
        this.reviseToDateSecond = reviseToDateSecond;
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The from end is mapped first and then the to end, each with its own revise values. Both
        // write into the same request, which is returned for chaining.
        mappingToRequest(request, getFromDateTextFieldPanel(), getReviseFromDateHour(), getReviseFromDateMinute(), getReviseFromDateSecond());
        mappingToRequest(request, getToDateTextFieldPanel(), getReviseToDateHour(), getReviseToDateMinute(), getReviseToDateSecond());
        return request;
    }

    /**
     * Maps one date field into the request. The target property is the field's mapping-to name
     * when that is non-empty, else its mapping name. A null date is still written as null.
     */
    protected <T> void mappingToRequest(T request, DateTextFieldPanel dateTextFieldPanel, Integer hour, Integer minute, Integer second) {

        Assert.notNull(dateTextFieldPanel);

        // With no revise values at all, the component maps itself, so no time adjustment takes
        // place.
        if (hour == null && minute == null && second == null) {
            SwingUtil.mappingComponentsToRequest(request, new Component[] { dateTextFieldPanel });
        } else {

            Date date = dateTextFieldPanel.getDate();
            if (date != null) {
                date = DateUtil.adjustDate(date);

                if (hour != null) {
                    // Hours of 24 or more roll over. For example, hour 26 gives 26 / 24 = 1, which
                    // is passed to DateUtil.addDate, and the hour of day becomes 26 - 24 = 2.
                    if (24 <= hour) {
                        date = DateUtil.addDate(date, 0, 0, hour / 24);
                    }
                    date = DateUtil.setHourOfDay(date, hour - (24 * (hour / 24)));
                }
                if (minute != null) {
                    date = DateUtil.setMinute(date, minute);
                }
                if (second != null) {
                    date = DateUtil.setSecond(date, second);
                }
            }

            String propertyName;
            if (StringUtil.isEmpty(dateTextFieldPanel.getMappingToPropertyName())) {
                propertyName = dateTextFieldPanel.getMappingPropertyName();
            } else {
                propertyName = dateTextFieldPanel.getMappingToPropertyName();
            }

            // The value is set directly rather than through the component mapping, because the
            // adjusted date is not the value the field holds.
            PropertyUtil.setProperty(request, propertyName, date, true);
        }
    }

}
