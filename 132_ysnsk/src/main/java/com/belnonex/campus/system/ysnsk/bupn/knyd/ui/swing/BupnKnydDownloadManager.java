/*
 * Supplies the download framework with this screen's condition panel and a fresh request for it to
 * fill. getConditionPanelMap puts one lazily created BupnKnydConditionPanel under a single tab
 * key, and getFindRequest returns a new empty BupnKnydRequest on each call.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.ysnsk.bupn.knyd.bean.BupnKnydRequest;

import java.util.HashMap;
import java.util.Map;

public class BupnKnydDownloadManager implements DownloadManager<BupnKnydRequest> {

    private BupnKnydConditionPanel conditionPanel;

    /**
     *\zwÝfÜÜöiðAi|EXgpjÅÜ·.
     */
    public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {
        Map<String, CPanel> result = new HashMap<String, CPanel>();
        result.put("bupnknyd.tabtitle.condition", getConditionPanel());
        return result;
    }

    /**
     * IðÊ[åÔµÜ·.
     * @return conditionPanel
     */
    protected BupnKnydConditionPanel getConditionPanel() {
        // The same panel instance is returned each time the map is built, so values entered on it
        // are kept between calls.
        if (conditionPanel == null) {
            conditionPanel = new BupnKnydConditionPanel();
        }
        return conditionPanel;
    }

    /**
     * éXgæ¾pÌÀðúÝ[vµÜ·.
     */
    @Override
    public BupnKnydRequest getFindRequest() {
        return new BupnKnydRequest();
    }
}
