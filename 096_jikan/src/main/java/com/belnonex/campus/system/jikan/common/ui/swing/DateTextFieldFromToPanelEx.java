/*
 * Exposes the from and to DateTextFieldPanel children of a DateTextFieldFromToPanel, and makes
 * enabling and verification follow the panel's enabled state.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jikan.common.util.ComponentUtil;

import java.util.List;

public class DateTextFieldFromToPanelEx extends DateTextFieldFromToPanel {

    private static final long serialVersionUID = -2901343827655657300L;

    public DateTextFieldPanel getFromPanel() {
        // Filters this panel's components; the first DateTextFieldPanel in component order is the
        // from field, and any count other than two fails the Assert.
        List<DateTextFieldPanel> panels = ComponentUtil.findComponents(getComponents(), DateTextFieldPanel.class);
        Assert.isTrue(panels.size() == 2, "DateTextFieldPanelが２つ存在しません");
        return panels.get(0);
    }

    public DateTextFieldPanel getToPanel() {
        List<DateTextFieldPanel> panels = ComponentUtil.findComponents(getComponents(), DateTextFieldPanel.class);
        Assert.isTrue(panels.size() == 2, "DateTextFieldPanelが２つ存在しません");
        return panels.get(1);
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // A disabled panel always passes, so its dates are not checked.
        if (isEnabled()) {
            return super.verify(messageViewer);
        } else {
            return true;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Both date panels follow this panel's state, and the lookups assert that exactly two
        // exist.
        getFromPanel().setEnabled(enabled);
        getToPanel().setEnabled(enabled);
    }
}
