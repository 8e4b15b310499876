/*
 * The four input modes for group codes, each shown through its localized label.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * <p>出願グループの入力モード 。 <br>
 *
 */
public enum DaigkcdInputMode {

  /** 前方一致 */
  SINGLE(MessageManager.getMessage("前方一致")),
  /** 複数 */
  MULTI(MessageManager.getMessage("複数指定")),
  /** 範囲 */
  FROMTO(MessageManager.getMessage("範囲指定")),
  /** ファイル */
  FILE(MessageManager.getMessage("CSVファイル"));

  /** テキスト */
  private final String name;

  /**
   * コンストラクタ。
   * @param name テキスト
   */
  private DaigkcdInputMode(String name) {
    // The label is resolved once, when the enum class loads.
    this.name = name;
  }

  @Override
  public String toString() {
    // Returns the label instead of the constant name, so combo boxes display the text.
    return name;
  }
}
