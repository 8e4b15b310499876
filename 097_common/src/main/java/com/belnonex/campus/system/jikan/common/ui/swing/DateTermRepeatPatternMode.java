package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

/**
 * Repeat pattern mode of a date term.
 * 
 */
public enum DateTermRepeatPatternMode {

    /**
     * Each display name is read from MessageManager when the enum is first loaded. Every key must
     * resolve to non-empty text, because the constructor asserts it.
     */
    JGYDY(MessageManager.getMessage("dateTermRepeatPatternMode.jgydy")),

    SINGLE(MessageManager.getMessage("dateTermRepeatPatternMode.single")),

    ALLDAYS(MessageManager.getMessage("dateTermRepeatPatternMode.allDays")),

    WEEKLY(MessageManager.getMessage("dateTermRepeatPatternMode.weekly")),

    WEEK_IN_MONTH(MessageManager.getMessage("dateTermRepeatPatternMode.weekInMonth")),

    FROM_TO_SINGLE(MessageManager.getMessage("dateTermRepeatPatternMode.fromToSingle"));

    private final String name;

    /**
     * Creates a mode with the given display name.
     */
    private DateTermRepeatPatternMode(String name) {
        Assert.notEmpty(name);
        this.name = name;
    }

    /**
     * Returns the display name.
     * 
     * @return display name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the display name.
     * 
     * @return display name
     */
    @Override
    public String toString() {
        // Components that render a constant through toString show the display name instead of the
        // constant name.
        return this.name;
    }
}
