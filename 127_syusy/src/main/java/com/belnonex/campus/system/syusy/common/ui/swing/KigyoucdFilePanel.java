/*
 * Sets up the shared file panel for kigyoucds: the panel maps to the request property kigyoucds,
 * and its input field takes the file path from the response property mappingFromKigyoCSVFilePath.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 企業コードファイルパネル
 *
 */
public class KigyoucdFilePanel extends AbstractFilePanel {

  /** for serial version UID */
  private static final long serialVersionUID = -2655892484539064538L;

  /**
   * kigyoucdFilePanelのコンストラクタ
   */
  public KigyoucdFilePanel() {
    super();
    initialize();
  }

  protected void initialize() {
    super.setMappingToPropertyName("kigyoucds");
    this.getInputFileTextField()
        .setMappingFromPropertyName("mappingFromKigyoCSVFilePath");

  }
}
