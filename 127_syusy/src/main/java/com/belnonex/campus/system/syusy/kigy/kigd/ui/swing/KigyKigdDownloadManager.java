/*
 * Supplies the company download screen with two extraction-condition panels and a request object.
 * getConditionPanelMap returns the company panel and then the business panel, each keyed by a
 * message key. Each panel is created on first request and then kept, so every call hands back the
 * same instances along with whatever the user has entered in them. getFindRequest builds a new,
 * empty request on every call and shares no state with the panels.
 */
package com.belnonex.campus.system.syusy.kigy.kigd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.syusy.common.ui.swing.JigyoConditionPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoConditionPanel;
import com.belnonex.campus.system.syusy.kigy.kigd.bean.KigyKigdRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * [概要] 企業ダウンロード ダウンロードマネージャ<br>
 * [詳細] 企業ダウンロード ダウンロードマネージャ<br>
 *
 */
public class KigyKigdDownloadManager implements DownloadManager<KigyKigdRequest> {

    /**
     * 企業用抽出条件入力パネル
     */
    private KigyoConditionPanel kigyoConditionPanel;

    /**
     * 事業用抽出条件入力パネル
     */
    private JigyoConditionPanel jigyoConditionPanel;

    /**
     * 抽出条件のパネルを取得する.
     *
     * @return 抽出条件のパネルのMAP
     */
    @Override
    public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties config) {
        // A LinkedHashMap keeps insertion order, so the company entry always comes before the
        // business entry when the map is iterated.
        LinkedHashMap<String, CPanel> result = new LinkedHashMap<String, CPanel>();
        result.put("kigy.common.tabtitle.kigyo", getKigyoConditionPanel());
        result.put("kigy.common.tabtitle.jigyo", getJigyoConditionPanel());
        return result;
    }

    /**
     * 企業用抽出条件入力パネルを取得する.
     *
     * @return 企業用抽出条件入力パネル
     */
    protected KigyoConditionPanel getKigyoConditionPanel() {
        // The panel is built on the first call and cached in the field, so later calls reuse it
        // and the user's input is kept.
        if (kigyoConditionPanel == null) {
            kigyoConditionPanel = new KigyoConditionPanel();
        }
        return kigyoConditionPanel;
    }

    /**
     * 事業用抽出条件入力パネルを取得する.
     *
     * @return 事業用抽出条件入力パネル
     */
    protected JigyoConditionPanel getJigyoConditionPanel() {
        if (jigyoConditionPanel == null) {
            jigyoConditionPanel = new JigyoConditionPanel();
        }
        return jigyoConditionPanel;
    }

    /**
     * 企業ダウンロード用のリクエストを返します。
     *
     * @return リクエスト
     */
    @Override
    public KigyKigdRequest getFindRequest() {
        // A new instance is returned each time, so callers never share or reuse a request object.
        return new KigyKigdRequest();
    }

}
