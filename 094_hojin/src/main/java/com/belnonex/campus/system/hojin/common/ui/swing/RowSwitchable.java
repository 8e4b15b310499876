package com.belnonex.campus.system.hojin.common.ui.swing;

import java.io.Serializable;

/**
 * 行切替可能なモデルを表すインターフェースです
 */
public interface RowSwitchable extends Serializable {
  
  /**
   * 次の行を表示します
   */
  public void next();
  
  /**
   * 前の行を表示します
   */
  public void previous();
  
  /**
   * 現在の行を表す数字を返します
   * 
   * @return 現在の行を表す数字
   */
  public Integer getCurrentNo();

  /**
   * 全行数を表す数字を返します
   * 
   * @return 全行数を表す数字
   */
  public Integer getTotalNo();
}
