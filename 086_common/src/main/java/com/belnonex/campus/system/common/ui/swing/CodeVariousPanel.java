/*
 * Factory for the five sub-panels that AbstractVariousPanel switches between: CSV file, range,
 * multiple, single and forward match. Every factory except the file panel's passes the stored
 * category, so all code lookups stay within one Kubun. The constructor only stores that category.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractVariousPanel;

/**
 * <p>汎用コードの各種指定用パネルです。
 * CSVファイル、前方一致、複数指定、範囲指定を用意します。
 *
 */
public class CodeVariousPanel extends AbstractVariousPanel {

  private static final long serialVersionUID = 3426949211495247559L;

  /** 分類 */
  private Kubun codeKn;

  /**
   * コンストラクタ。
   * @param codeKn 分類
   */
  public CodeVariousPanel(Kubun codeKn) {
    // Calls no initialize step; the superclass drives panel creation through the overridden
    // factory methods.
    setCodeKn(codeKn);
  }

  @Override
  protected CodeFilePanel createFilePanel() {
    // The file panel is the only one built without the category.
    return new CodeFilePanel();
  }

  @Override
  protected CodeFromToPanel createFromToPanel() {
    return new CodeFromToPanel(getCodeKn());
  }

  @Override
  protected CodeMultiPanel createMultiPanel() {
    return new CodeMultiPanel(getCodeKn());
  }

  @Override
  protected CodeSinglePanel createSinglePanel() {
    // The single and forward panels are separate CodeSinglePanel instances of the same type, each
    // with its own field.
    CodeSinglePanel singlePanel = new CodeSinglePanel(getCodeKn());
    return singlePanel;
  }

  @Override
  protected CodeSinglePanel createForwardPanel() {
    // Returns a new instance on each call, so the forward panel never shares state with the single
    // panel.
    return new CodeSinglePanel(getCodeKn());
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
