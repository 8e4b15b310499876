/*
 * Supplies the download framework with the search condition panel for the student data download
 * and a fresh request bean to fill. The panel is created once and reused across calls.
 */
package com.belnonex.campus.system.gakse.gkse.gksd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.gakse.gkse.gksd.bean.GkseGksdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * [概　要] 学生データダウンロードダウンロードマネージャ
 * 
 * [詳　細] 学生データダウンロードダウンロードマネージャ
 * 
 */
public class GkseGksdDownloadManager implements DownloadManager<GkseGksdRequest> {

    /** 学生データダウンロード 検索条件パネル */
    private GkseGksdConditionPanel gkseGksdConditionPanel;

    /**
     * 検索条件パネルのマップを取得します。
     * 
     * @param props 設定情報
     * @return タイトルキーと検索条件パネルのマップ
     */
    public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties props) {
        // The props argument is not used. Each call builds a new single-entry map keyed by the
        // panel's title message key.
        Map<String, CPanel> resultMap = new HashMap<String, CPanel>();
        // The same cached panel instance is returned on every call, so values the user entered
        // persist between calls.
        resultMap.put("gksegksd.title.findcondition", getGkseGksdConditionPanel());
        return resultMap;
    }

    /**
     * 学生データダウンロード 検索条件パネルを取得します。
     * 
     * @return 学生データダウンロード 検索条件パネル
     */
    protected GkseGksdConditionPanel getGkseGksdConditionPanel() {
        if (gkseGksdConditionPanel == null) {
            gkseGksdConditionPanel = new GkseGksdConditionPanel();
        }
        return gkseGksdConditionPanel;
    }

    /**
     * 検索リクエストBeanを取得します。
     * 
     * @return 検索リクエストBean
     */
    public GkseGksdRequest getFindRequest() {
        // Each call returns a new, empty request bean, so no values carry over from an earlier
        // search.
        return new GkseGksdRequest();
    }
}
