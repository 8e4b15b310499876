package com.belnonex.campus.system.kyomu.sisk.hacp.app;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * 印刷用に必要な判定書コード名称が取得できない例外です。
 */
public class SiskHacpNonHanjynamException extends CampusRuntimeException {
  /**
   * The serialVersionUID is fixed, so serialized instances stay compatible across builds.
   */
  private static final long serialVersionUID = -1462851143237555568L;

  /**
   * コンストラクタです。
   * @param errorCode
   *          メッセージコード
   * @param values
   *          埋め込み文字列
   */
  public SiskHacpNonHanjynamException(String errorCode,
                                    Object... values) {
    // When no values are passed, the varargs parameter is an empty array, not null.
    super(errorCode, values);
  }

  /**
   * @param errorCode
   *          メッセージコード
   * @param cause
   *          例外情報
   * @param values
   *          埋め込み文字列
   *
   */
  public SiskHacpNonHanjynamException(String errorCode,
                                    Throwable cause,
                                    Object... values) {
    // The cause is handed to the superclass together with the code and values.
    super(errorCode, cause, values);
  }
}
