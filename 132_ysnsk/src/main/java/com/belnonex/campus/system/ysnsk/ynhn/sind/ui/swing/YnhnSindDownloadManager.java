/*
 * Gives the download framework a fresh YnhnSindRequest on each getFindRequest call and a one-entry
 * tab map. The map's key is the localized tab title and its value is the condition panel. The
 * panel is created lazily and reused, so every map shares one panel and its input state.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sind.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.system.common.download.ui.swing.DownloadManager;
import com.belnonex.campus.system.ysnsk.ynhn.sind.bean.YnhnSindRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 予算単位集計一覧表（業務）ダウンロード管理クラス
 *
 */
public class YnhnSindDownloadManager implements
  DownloadManager<YnhnSindRequest> {

  /** メインパネル */
  private YnhnSindConditionPanel conditionPanel;

  /**
   * リクエストフォームを返す。
   * @return リクエストフォーム
   */
  @Override
  public YnhnSindRequest getFindRequest() {
    // New instance each call, so no conditions carry over between searches.
    return new YnhnSindRequest();
  }
  /** 
   * タブパネルのマップを返す。
   */
  public Map<String, CPanel> getConditionPanelMap(ConfigurationProperties config) {

    Map<String, CPanel> result =  new HashMap<String, CPanel> ();
    result.put(MessageManager.getMessage("ynhnsind.tabtitle.condition", new Object[0]),getConditionPanel());
    return result;
  }

  /**
   * メインパネルを返す。
   * @return メインパネル
   */
  protected YnhnSindConditionPanel getConditionPanel() {
    if (conditionPanel == null) {
      conditionPanel = new YnhnSindConditionPanel();
    }
    return conditionPanel;
  }
}
