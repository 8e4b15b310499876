/*
 * Adapts the generic code manager for tax-rate codes. In the list table it adds three columns for
 * cdkan01, cdkan02 and cdkan03. The third column converts its stored string into a Date and
 * displays it in the era type taken from operation info. It also adds a tab that holds a
 * SyzritcdKanriPanel to the code-info pane.
 */
package com.belnonex.campus.system.hojin.hojn.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.table.DatePropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;

import java.util.Date;

/**
 * 消費税率コードを管理します。
 *
 */
public class SyzritcdCodeManager extends DefaultCodeManager {

  /**
   * @see com.belnonex.campus.system.common.ui.swing.DefaultCodeManager#setAddtionalTableItems(com.belnonex.campus.system.common.ui.swing.CListTable)
   */
  protected void setAddtionalTableItems(CListTable<Code> table) {
    table.addItem("hojncodu.label.nationalTaxRate", "cdkan01");
    table.addItem("hojncodu.label.localTaxRate", "cdkan02");
    // The era type is read once, when this column operator is built, so it stays fixed for the
    // life of the table.
    table.addItem("hojncodu.label.tkystrdy", new DatePropertyOperator<Code>("cdkan03",
        this.getUnprpEraType()) {
      @Override
      public Object convertValue(Object value, boolean enable) {
        Date date = null;
        // A null or empty string leaves date as null, so an unset cdkan03 reaches the base
        // operator as null and is not parsed. The cast requires the cell value to be a String.
        if (StringUtil.notEmpty((String)value)) {
          date = DateUtil.convertStringToDate((String)value);
        }
        // The base DatePropertyOperator always receives a Date or null here, never the raw string.
        return super.convertValue(date, enable);
      }
    });
  }

  /**
   * コード情報パネルに消費税率のタブを追加します。<br>
   * {@inheritDoc}
   */
  @Override
  public void initCodeInfoPanel(CTabbedPane pane) {
    // The base setup runs first, and the tax-rate tab is added after it.
    super.initCodeInfoPanel(pane);
    pane.addTab("hojncodu.title.cdkan1tab", new SyzritcdKanriPanel());
  }

  /**
   * 運用情報から元号種別を返します。
   *
   * @return 元号種別
   */
  protected DateUtil.EraType getUnprpEraType() {
    return ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou());
  }
}
