/*
 * Single-value entry panel for general-purpose codes of one category, limited to 10 ASCII
 * characters and mapped to codeNoFront. Its help button is built from the stored category, in the
 * same way as CodeMultiPanel.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.help.codf.ui.swing.HelpCodfSearchButton;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSinglePanel;

/**
 * <p>汎用コード単一指定用パネルです。
 * コードの前方一致で検索します。
 * ヘルプボタンを押下するとヘルプ画面(汎用コード)を表示します。
 *
 */
public class CodeSinglePanel extends AbstractSinglePanel<HelpCodfSearchButton> {

  private static final long serialVersionUID = 732106941159030387L;

  /** 分類 */
  private Kubun codeKn;

  /**
   * コンストラクタ。
   * @param codeKn 分類
   */
  public CodeSinglePanel(Kubun codeKn) {
    setCodeKn(codeKn);
    initialize();
  }

  /**
   * 初期化。
   */
  protected void initialize() {

    // The value goes out as codeNoFront, a prefix for the forward match, not an exact code.
    setMappingPropertyName("codeNoFront");

    // Restricts the field to ASCII input, because codes are entered as plain characters.
    getInputTextField().setAsciiInputMode(true);
  }

  /**
   * Allows up to 10 characters, where the group code panels allow 4.
   */
  protected Integer getMaxLength() {
    return 10;
  }

  @Override
  protected HelpCodfSearchButton createSearchButton() {
    // Builds a new button with the current category; a later category change does not reach an
    // existing button.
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
