/*
 * A button that creates a JgyoSchuJihenActionDialog for its parent frame, through the base class's
 * createActionDialog hook.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import java.awt.Frame;

/**
 * 時変アクションボタン
 */
public class JgyoSchuJihenActionButton extends
    AbstractJgyoSchuActionButton<JgyoSchuJihenActionDialog> {

  private static final long serialVersionUID = 6416835824217563071L;

  /**
   * コンストラクタ
   */
  public JgyoSchuJihenActionButton() {
    super();
  }

  /**
   * Left empty, so this button adds no setup of its own.
   */
  @Override
  protected void initialize() {
  }

  @Override
  protected JgyoSchuJihenActionDialog createActionDialog(Frame argparent) {
    JgyoSchuJihenActionDialog jgyoSchuJihenActionDialog = new JgyoSchuJihenActionDialog(argparent);
    return jgyoSchuJihenActionDialog;
  }

}
