/*
 * CSV file picker for group codes. It writes to daigkCds and reads the file path from
 * mappingFromDaigkCdFilePath.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 出願グループコードのCSVファイル選択パネルです。
 *
 */
public class DaigkcdFilePanel extends AbstractFilePanel {

  private static final long serialVersionUID = 8619965389127606024L;

  /**
   * コンストラクタ。
   */
  public DaigkcdFilePanel() {
    initialize();
  }

  /**
   * 初期化。
   */
  protected void initialize() {

    // Shares the request name daigkCds with DaigkcdMultiPanel.
    super.setMappingToPropertyName("daigkCds");

    // Only the incoming name is set on the file path field.
    getInputFileTextField().setMappingFromPropertyName("mappingFromDaigkCdFilePath");
  }
}
