/*
 * Multi-value entry panel for general-purpose codes of one category (Kubun). The category sits in
 * a field, and createSearchButton reads it whenever the superclass asks for a help button. Entered
 * values map to the codeNos property.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.help.codf.ui.swing.HelpCodfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;

/**
 * <p>汎用コード複数指定用パネルです。
 * ヘルプボタンを押下するとヘルプ画面(汎用コード)を表示します。
 *
 */
public class CodeMultiPanel extends AbstractMultiPanel<HelpCodfSearchButton> implements StateClearable, RequestMapper {

  private static final long serialVersionUID = -3480684584517706930L;

  /** 分類 */
  private Kubun codeKn;

  /**
   * コンストラクタ。
   * @param codeKn 分類
   */
  public CodeMultiPanel(Kubun codeKn) {
    // The category is stored before initialize runs, so it is already set whenever
    // createSearchButton reads it later.
    setCodeKn(codeKn);
    initialize();
  }

  /**
   * 初期化。
   */
  protected void initialize() {

    // Sets the one property name, codeNos, through the superclass, which carries the list of
    // entered codes.
    super.setMappingPropertyName("codeNos");
  }

  @Override
  protected HelpCodfSearchButton createSearchButton() {
    // Builds a new button with the category as it stands at this moment; calling setCodeKn later
    // does not change a button already made.
    return new HelpCodfSearchButton(getCodeKn());
  }

  /**
   * 分類を取得します。
   * @return 分類
   */
  public Kubun getCodeKn() {
    return codeKn;
  }

  /**
   * 分類を設定します。
   * @param codeKn 分類
   */
  public void setCodeKn(Kubun codeKn) {

    this.codeKn = codeKn;
  }
}
