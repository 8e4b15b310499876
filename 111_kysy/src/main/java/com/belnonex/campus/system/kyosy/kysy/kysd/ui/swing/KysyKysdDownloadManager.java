/*
 * Supplies the download screen with its one condition panel and with an empty request to fill.
 * getConditionPanelMap builds a new single-entry map keyed by a title message key each call, and
 * the findHistoryConfig argument is not read. The panel in that map is created on first use and
 * reused after that, while getFindRequest returns a new request every time.
 */
package com.belnonex.campus.system.kyosy.kysy.kysd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.kyosy.kysy.kysd.bean.KysyKysdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>ダウンロードマネージャ</p>
 *
 */
public class KysyKysdDownloadManager implements
    DownloadManager<KysyKysdRequest> {

    /** kysyKysdConditionPanel */
    private KysyKysdConditionPanel kysyKysdConditionPanel;

    /** {@inheritDoc} */
    @Override
    public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties findHistoryConfig) {
        Map<String, CPanel> result = new HashMap<String, CPanel>();
        // The same panel instance goes into every map, so conditions entered earlier are still
        // there when the map is rebuilt.
        result.put("kysykysd.title.findcondition", getKysyKysdConditionPanel());
        return result;
    }

    /**
     * <p>検索条件のパネルを取得する。</p>
     *
     * @return KysyKysdConditionPanel kysyKysdConditionPanel
     */
    protected KysyKysdConditionPanel getKysyKysdConditionPanel() {
        if (kysyKysdConditionPanel == null) {
            kysyKysdConditionPanel = new KysyKysdConditionPanel();
        }
        return kysyKysdConditionPanel;
    }

    /** {@inheritDoc} */
    @Override
    public KysyKysdRequest getFindRequest() {
        // A new request each call means no state is carried from one search to the next.
        return new KysyKysdRequest();
    }
}
