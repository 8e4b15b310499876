/*
 * A spinner that edits only the hour of a Date, shown as two digits in 24-hour form, with a blank
 * state allowed. The displayed text decides emptiness. clear and setHour(null) blank the text
 * without touching the model, and getHour returns null whenever the text is empty.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * 時間指定スピナーです。
 */
public class HourSpinner extends JSpinner
{
    private static final long serialVersionUID = -7656282454226963202L;

    private SpinnerDateModel hourModel;

    public HourSpinner()
    {
        this.setHourModel(new SpinnerDateModel());
        this.initialize();
    }

    public HourSpinner(SpinnerDateModel hourModel)
    {
        this.setHourModel(hourModel);
        this.initialize();
    }

    private void initialize()
    {
        this.setSize(new Dimension(33, 17));
        this.setPreferredSize(new Dimension(33, 17));
        this.setModel(this.getHourModel());
        this.setEditor(new JSpinner.DateEditor(this, "HH")); //$NON-NLS-1$
        // Starts blank instead of showing the current hour.
        this.setHour(null);
    }

    public SpinnerDateModel getHourModel()
    {
        return this.hourModel;
    }

    public void setHourModel(SpinnerDateModel hourModel)
    {
        // The calendar field is set before the model is stored and installed, so arrow clicks step
        // the hour.
        hourModel.setCalendarField(Calendar.HOUR_OF_DAY);
        this.hourModel = hourModel;
        this.setModel(hourModel);
    }

    public Integer getHour()
    {
        // Empty text means no hour, even though the model still holds a Date.
        if (StringUtil.isEmpty(this.getTextField().getText()))
        {
            return null;
        }

        Integer hour;
        try
        {
            Calendar cal = Calendar.getInstance();
            cal.setTime((Date)this.getValue());
            // For a model value of 14:30 this gives 14.
            hour = new Integer(cal.get(Calendar.HOUR_OF_DAY));
        }
        catch (Exception e)
        {
            // Any failure reading the value yields 0 rather than null.
            hour = 0;
        }

        return hour;
    }

    public void setHour(Integer hour)
    {
        if (hour != null)
        {
            Calendar cal = Calendar.getInstance();
            cal.setTime((Date)this.getValue());
            // Keeps the date and minutes of the current value and replaces only the hour.
            cal.set(Calendar.HOUR_OF_DAY, hour.intValue());
            this.setDate(cal.getTime());
            // For example, 7 becomes "07", matching the HH editor format.
            this.getTextField().setText(String.format("%02d", hour));
        }
        else
        {
            this.clear();
        }
    }

    @SuppressWarnings("synthetic-access")
    public JFormattedTextField getTextField()
    {
        JSpinner.DateEditor editor = (JSpinner.DateEditor)this.getEditor();
        // Applied on every call, so when the field loses focus, valid typed text is committed to
        // the model.
        editor.getTextField().setFocusLostBehavior(JFormattedTextField.COMMIT);
        return editor.getTextField();
    }

    public void setDate(Date date)
    {
        this.getHourModel().setValue(date);
    }

    public void clear()
    {
        this.getTextField().setText("");
    }

}
