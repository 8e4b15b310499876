/*
 * A tab pane holding a single CommonUnyouPanel tab, which maps its child components to and from a
 * bean through SwingUtil, so the pane can serve as both request and response mapper.
 */
package com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;

public class CommonUnyouTabbedPane extends CTabbedPane implements
        RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -9222327440249050719L;

    private CommonUnyouPanel commonUnyouPanel = null;

    public CommonUnyouTabbedPane() {
        initialize();
    }

    protected void initialize() {
        // The panel is created lazily by its getter, so this tab holds the same instance that the
        // getter later returns.
        this.addTab("cmstunyu.tabtitle.common", this.getCommonUnyouPanel());
    }

    /**
     * getCommonUnyouPanel
     * @return CommonUnyouPanel
     */
    protected CommonUnyouPanel getCommonUnyouPanel() {
        if ( commonUnyouPanel == null ) {
            commonUnyouPanel = new CommonUnyouPanel();
        }
        return commonUnyouPanel;
    }

    /**
     * Both mapping directions pass getComponents(), which is just the single tab panel, and leave
     * field-level mapping to SwingUtil.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
}
