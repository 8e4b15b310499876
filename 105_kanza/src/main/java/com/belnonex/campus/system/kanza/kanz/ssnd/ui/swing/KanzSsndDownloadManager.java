/*
 * Supplies the download framework with one condition panel, keyed by the message for
 * "shisannoinfopanel.title.condition", and a new empty KanzSsndRequest for each search. The
 * condition panel is created once and reused, so values entered on it stay across calls to
 * getConditionPanelMap.
 */
package com.belnonex.campus.system.kanza.kanz.ssnd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.kanza.kanz.ssnd.bean.KanzSsndRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 固定資産基本台帳（新）システムのダウンロードマネージャ<br>
 *
 */
public class KanzSsndDownloadManager implements DownloadManager<KanzSsndRequest> {

    /**
     * 固定資産基本台帳（新）システムのダウンロードパネル。
     */
    private KanzSsndConditionPanel kanzSsndConditionPanel ;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.download.ui.swing.DownloadManager#getConditionPanelMap(com.belnonex.campus.framework.util.config.ConfigurationProperties)
     */
    public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {
        // A new map is built on each call, holding one entry that points to the cached panel.
        Map<String, CPanel> result = new HashMap<String, CPanel>();
        result.put(
                MessageManager.getMessage("shisannoinfopanel.title.condition")
                , getKanzSsndConditionPanel());

        return result;
    }
    
    /**
     * 固定資産基本台帳（新）システムのダウンロードパネルを返します。
     * @return 固定資産基本台帳（新）システムのダウンロードパネル。
     */
    protected KanzSsndConditionPanel getKanzSsndConditionPanel(){    	
    	// Created on first use and then reused, so every map returned shares this panel.
    	if (kanzSsndConditionPanel == null) {
    		kanzSsndConditionPanel = new KanzSsndConditionPanel();
    	}
    	return kanzSsndConditionPanel;
    }
    
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.download.ui.swing.DownloadManager#getFindRequest()
     */
    @Override
    public KanzSsndRequest getFindRequest() {
        // Each call returns a new request object, so no values carry over from an earlier search.
        return new KanzSsndRequest();
    }
}
