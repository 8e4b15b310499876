/*
 * Installs two handlers for exceptions that no code catches: one for every thread, tied to the
 * given frame, and one named by class for the AWT event thread.
 */
package com.belnonex.campus.system.common.ui.swing;

import java.awt.Frame;

/**
 * 補足されない例外のハンドラの設定をするユーティリティクラスです.<br>
 * 
 */
public final class ExceptionHandlerUtilForSwingUI {
  
  /**
   * コンストラクタです.<br>
   * 
   */
  private ExceptionHandlerUtilForSwingUI() {
    // Do nothing.
  }
  
  /**
   * 補足されない例外のデフォルトハンドラを登録.<br>
   * 
   * @param frame MainFrame
   */
  public static final void setDefaultUncaughtExceptionHandler(Frame frame) {
    Thread.setDefaultUncaughtExceptionHandler(
        new UncaughtExceptionHandlerForSwingUI(frame));
    // AWT finds this handler by its class name and creates the instance itself.
    System.setProperty("sun.awt.exception.handler",
        UncaughtExceptionHanderForEDT.class.getName());
  }
  
}
