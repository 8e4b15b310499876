/*
 * Label for detail screens whose setText turns null into a localized no-data message drawn in the
 * no-data foreground color. Any other text, empty included, uses the normal color. setEnabled
 * switches between the normal and disabled background colors.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;

/**
 * 伝票画面用Label
 */
public class DnpmsLabel extends CLabel implements StateClearable {

    /** For serialization */
    private static final long serialVersionUID = 5492645592186258586L;

    public DnpmsLabel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        setSize(new Dimension(171, 19));
        setBackground(ComponentDifinition.BACKGROUND_COLOR);
        setBorder(ComponentDifinition.getBorder());
    }

    @Override
    public void setText(String text) {
        if (text == null) {
            setForeground(ComponentDifinition.FOREGROUND_COLOR_NODATA);
            // The message comes from MessageManager under its key with no arguments.
            super.setText(MessageManager.getMessage("dnpmslabel.label.nodata", new Object[] {}));
        } else {
            setForeground(ComponentDifinition.FOREGROUND_COLOR);
            super.setText(text);
        }
    }

    public void clear() {
        // Empty text rather than null, so a cleared label shows nothing instead of the no-data
        // message.
        setText("");
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setBackground(ComponentDifinition.BACKGROUND_COLOR);
        } else {
            setBackground(ComponentDifinition.BACKGROUND_COLOR_DISABLED);
        }
    }
}
