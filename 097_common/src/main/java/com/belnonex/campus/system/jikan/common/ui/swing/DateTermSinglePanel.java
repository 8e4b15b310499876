package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

/**
 * Date term panel for a single date.
 * 
 */
public class DateTermSinglePanel extends AbstractDateTermRepeatPatternPanel {

    private static final long serialVersionUID = 1849994264924856716L;

    /** Date text field panel */
    private DateTextFieldPanel dateTextFieldPanel;

    /**
     * Constructor.
     */
    public DateTermSinglePanel() {
        super();
        // Builds and adds the date field at construction time, so getDates can be called straight
        // away.
        this.initialize();
    }

    /**
     * Returns the entered date.
     * 
     * @return the entered date, or an empty array if none is entered
     */
    @Override
    public Date[] getDates() {
        // Returns an empty array rather than null when no date is entered, and never more than one
        // date.
        return this.getDateTextFieldPanel().getDate() == null ? new Date[0]
                : new Date[] { this.getDateTextFieldPanel().getDate() };
    }

    /**
     * Returns the date text field panel.
     * 
     * @return dateTextFieldPanel
     */
    public DateTextFieldPanel getDateTextFieldPanel() {
        if (this.dateTextFieldPanel == null) {
            this.dateTextFieldPanel = new DateTextFieldPanel();
            this.dateTextFieldPanel.setLocation(new Point(0, 0));
            this.dateTextFieldPanel.setMappingPropertyName("date");
            this.dateTextFieldPanel.setMessage("dateTermSingle.date");
        }
        return this.dateTextFieldPanel;
    }

    /**
     * Initializes the components.
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(97, 21));
        this.add(this.getDateTextFieldPanel(), null);
    }

}
