/*
 * Single group code entry, mapped to daigkCd, limited to 4 characters and using the group help
 * button.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.help.daif.ui.swing.HelpDaifSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * <p>出願グループコード単一指定用パネルです。
 * コードの前方一致で検索します。
 * ヘルプボタンを押下するとヘルプ画面(出願グループ)を表示します。
 *
 */
public class DaigkcdSinglePanel extends AbstractSinglePanel<HelpDaifSearchButton> {

  private static final long serialVersionUID = -5750295249663518416L;

  /**
   * コンストラクタ。
   */
  public DaigkcdSinglePanel() {
    initialize();
  }

  /**
   * 初期化。
   */
  protected void initialize() {

    // DaigkcdFromToPanel replaces this default name with its own range names.
    setMappingPropertyName("daigkCd");
  }

  protected Integer getMaxLength() {
    // 4 matches the limit on the code field in DaigkCdPanel.
    return 4;
  }

  @Override
  protected HelpDaifSearchButton createSearchButton() {
    return new HelpDaifSearchButton();
  }
}
