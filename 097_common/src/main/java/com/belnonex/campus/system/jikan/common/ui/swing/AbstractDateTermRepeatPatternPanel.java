/*
 * Base type for panels that report a chosen repeat pattern as an array of dates through getDates.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.util.Date;

public abstract class AbstractDateTermRepeatPatternPanel extends CPanel {

    private static final long serialVersionUID = -2669960503574910316L;

    public abstract Date[] getDates();

}
