/*
 * Supplies the from and to halves of the shared range panel, each a new KigyoucdSinglePanel bound
 * to its own property name, kigyoucdFrom or kigyoucdTo, so the two bounds map to separate
 * properties.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;

/**
 *
 * 企業コード
 *
 */
public class KigyoucdFromToPanel extends
    AbstractFromToPanel<KigyoucdSinglePanel, KigyoucdSinglePanel> {

  /** for serial version UID */
  private static final long serialVersionUID = 4670616297964184272L;

  @Override
  protected KigyoucdSinglePanel createFromSinglePanel() {
    KigyoucdSinglePanel fromPanel = new KigyoucdSinglePanel();
    fromPanel.setMappingPropertyName("kigyoucdFrom");
    return fromPanel;
  }

  @Override
  protected KigyoucdSinglePanel createToSinglePanel() {
    KigyoucdSinglePanel toPanel = new KigyoucdSinglePanel();
    toPanel.setMappingPropertyName("kigyoucdTo");
    return toPanel;
  }
}
