/*
 * Uses the same input helper dialog, but creates its body through createInputHelper as a
 * JdysJdyuKyukoInputHelperPanel, which adds a remark column.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import java.awt.Frame;

/**
 * 休講日入力支援ダイアログです。
 *
 */
public class JdysJdyuKyukoInputHelperDialog extends JdysJdyuInputHelperDialog {

  /** serialVersionUID */
  private static final long serialVersionUID = -4729573028991297019L;

  /**
   * コンストラクタです。
   */
  public JdysJdyuKyukoInputHelperDialog() {
    super();
  }

  /**
   * オーナーを指定するコンストラクタです。
   *
   * @param owner オーナー
   */
  public JdysJdyuKyukoInputHelperDialog(Frame owner) {
    super(owner);
  }
  
  /**
   * 休講日入力支援パネルを生成して返します。
   * 
   * @return 休講日入力支援パネル
   */
  @Override
  protected JdysJdyuInputHelperPanel createInputHelper() {
    // Called from the base constructor through getInputHelperPanel, before this subclass's own
    // fields are initialized.
    return new JdysJdyuKyukoInputHelperPanel();
  }
}
