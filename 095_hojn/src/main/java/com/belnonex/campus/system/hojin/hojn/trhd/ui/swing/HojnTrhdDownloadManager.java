/*
 * Supplies the download screen with its search-condition UI and request bean for trading partners.
 * getConditionPanelMap returns a single entry: a localized tab title mapped to the condition
 * panel. That panel is created lazily and reused on every later call. getFindRequest returns a new
 * empty HojnTrhdRequest on each call.
 */
package com.belnonex.campus.system.hojin.hojn.trhd.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.hojin.hojn.trhd.bean.HojnTrhdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 取引先検索画面管理
 */
public class HojnTrhdDownloadManager implements DownloadManager<HojnTrhdRequest>
{

    /** 取引先検索画面 */
    private HojnTrhdConditionPanel kanzTnadConditionPanel;

    /** {@inheritDoc} */
    @Override
    public Map<String, CPanel> getConditionPanelMap( ConfigurationProperties props )
    {
        // A new map is built on every call, but it always holds the same stored panel instance, so
        // entered conditions are kept between calls.
        Map<String, CPanel> result = new HashMap<>();
        result.put( MessageManager.getMessage( "hojntrhd.tabtitle.condition" ),
                getKanzTnadConditionPanel() );
        return result;
    }

    /** {@inheritDoc} */
    @Override
    public HojnTrhdRequest getFindRequest()
    {
        // Each call returns a fresh bean with its default empty findSelectItemList and kubun map.
        return new HojnTrhdRequest();
    }

    /**
     * 取引先検索画面を取得します。
     * @return kanzTnadConditionPanel 取引先検索画面
     */
    public HojnTrhdConditionPanel getKanzTnadConditionPanel()
    {
        if ( kanzTnadConditionPanel == null )
        {
            kanzTnadConditionPanel = new HojnTrhdConditionPanel();
        }
        return kanzTnadConditionPanel;
    }
}
