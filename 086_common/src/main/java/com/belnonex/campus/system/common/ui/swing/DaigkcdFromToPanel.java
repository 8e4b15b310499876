/*
 * Range entry for group codes, made from two DaigkcdSinglePanel instances mapped to daigkCdFrom
 * and daigkCdTo.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 * 出願グループコード範囲指定用パネルです。
 * ヘルプボタンを押下するとヘルプ画面(出願グループ)を表示します。
 *
 */
public class DaigkcdFromToPanel extends AbstractFromToPanel<DaigkcdSinglePanel, DaigkcdSinglePanel> {

  private static final long serialVersionUID = -905666336721430044L;

  @Override
  protected DaigkcdSinglePanel createFromSinglePanel() {

    // The constructor has already set daigkCd, and this call then replaces it with daigkCdFrom.
    DaigkcdSinglePanel fromPanel = new DaigkcdSinglePanel();
    fromPanel.setMappingPropertyName("daigkCdFrom");
    return fromPanel;
  }

  @Override
  protected DaigkcdSinglePanel createToSinglePanel() {

    // The same happens for the upper bound, which maps to daigkCdTo.
    DaigkcdSinglePanel toPanel = new DaigkcdSinglePanel();
    toPanel.setMappingPropertyName("daigkCdTo");
    return toPanel;
  }
}
