/*
 * Multi-value entry for group codes, mapped to daigkCds, with a help button for group codes.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.system.common.help.daif.ui.swing.HelpDaifSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * <p>出願グループコード複数指定用パネルです。
 * ヘルプボタンを押下するとヘルプ画面(出願グループ)を表示します。
 *
 */
public class DaigkcdMultiPanel extends AbstractMultiPanel<HelpDaifSearchButton> implements StateClearable,
    RequestMapper {

  private static final long serialVersionUID = 6492046180273631157L;

  /**
   * コンストラクタ。
   */
  public DaigkcdMultiPanel() {
    initialize();
  }

  /**
   * 初期化。
   */
  protected void initialize() {

    // The outgoing name daigkCds is the same one the file panel uses.
    super.setMappingPropertyName("daigkCds");

    // Sets a separate incoming name for filling the panel from a response.
    super.setMappingFromPropertyName("mappingFromDaigkCdNoMulti");
  }

  @Override
  protected HelpDaifSearchButton createSearchButton() {
    // Unlike the code panels, this button takes no category argument.
    return new HelpDaifSearchButton();
  }
}
