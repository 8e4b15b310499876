/*
 * Extends the date helper panel with an editable remark column bound to "bikoutxt" and turns off
 * sorting. It sets column widths for the three-column layout, and it commits the table before the
 * rows are read. The owner dialog reaches this behaviour through the overridden getDataList.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.system.jikan.common.ui.swing.InputComponentCreatorUtil;
import com.belnonex.campus.system.jikan.common.util.InstanceInitializer;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;

import java.util.List;

/**
 * 休講日入力支援パネルです。
 *
 */
public class JdysJdyuKyukoInputHelperPanel extends JdysJdyuInputHelperPanel {

  /** serialVersionUID */
  private static final long serialVersionUID = 5404156249512356471L;

  /**
   * 初期化します。
   */
  @Override
  protected void initialize() {
    super.initialize();
    
    // Added after super.initialize, so the remark column follows the delete and date columns. The
    // text field is optional, holds up to 1000 characters and uses kanji input mode.
    getDateListTable().addInputItem(
        "jdysjdyu.table.column.bikoutxt", 
        "bikoutxt", 
        InputComponentCreatorUtil.createTextField(
            JdysJdyuInputBean.class, 
            new InstanceInitializer<CTextField>() {
              @Override
              public void initialize(CTextField instance) {
                instance.setInputRequired(false);
                instance.setMaxLength(1000);
                instance.setKanjiInputMode(true);
              }
            }));
    
    // Sorting is turned off, so the rows stay in the order they were added or loaded.
    getDateListTable().setSortable(false);
    
  }
  
  /**
   * 日付リストテーブルを編集します。<br>
   * 
   */
  @Override
  protected void reviseDateListTable() {
  	// With three columns the widths are 33, 100 and 717, which total 850, the same as the base
  	// layout's 33 and 817. Any other column count falls back to the two-column widths.
  	if (this.getDateListTable().getColumnCount() == 3) {
    	// 列幅を設定します。
      this.getDateListTable().setColumnWidth(new int[] {
          33, 100, 717}
      );
    } else {
      super.reviseDateListTable();
    }
  }
  
  /**
   * リストを返します。<br>
   * <br>
   * @return リスト
   */
  @Override
  public List<JdysJdyuInputBean> getDataList() {
    // The table's commit runs before the rows are read, so every getDataList, getDatalist or
    // getDates call on the dialog goes through it.
    getDateListTable().commit();
    return super.getDataList();
  }
}
