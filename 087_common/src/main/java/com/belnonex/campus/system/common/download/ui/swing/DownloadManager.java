package com.belnonex.campus.system.common.download.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;

import java.io.Serializable;
import java.util.Map;

/**
 * 個人情報を出力する時に、
 * 選択画面を返すインターフェースです。
 *
 * @param <R> 取り扱う検索条件命令値です。
 */
public interface DownloadManager<R extends Serializable> {

    /**
     * 該当画面の検索条件パネルの一覧を返します。
     * @param pro 対象商品の設定値
     *
     * @return 検索条件パネル
     */
    public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties pro);

    /**
     * 該当検索条件パネルの命令用のリクエストを取得します。
     *
     * @return 検索条件リクエスト
     */
    public R getFindRequest();
}
