/*
 * Supplies a do-nothing DownloadManager for single-function output: it builds no condition panels,
 * so callers get null rather than a map.
 */
package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.io.Serializable;
import java.util.Map;

/**
 * 個人情報を出力する時に、選択画面の最初に利用されるクラスです。
 * 単一機能で個人情報を出力する場合に、このDefaultクラスを返します。
 * */
public class DefaultDownloadManager implements DownloadManager<Serializable> {

    @Override
    public Map<String, CPanel> getConditionPanelMap(
            ConfigurationProperties props) {
        // なにもしません。
        return null;
    }

    /**
     * The Class object Serializable.class is itself Serializable, so it fits the return type
     * without building a request.
     */
    @Override
    public Serializable getFindRequest() {
        // なにもしません。
        return Serializable.class;
    }

}
