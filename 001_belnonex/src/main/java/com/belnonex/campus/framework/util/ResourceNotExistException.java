package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.exception.CampusRuntimeException;

/**
 * リソース（ファイル）が見つからない場合に発生させる例外クラスです。
 */
public class ResourceNotExistException extends CampusRuntimeException {

  /**
   * シリアルバージョンID.
   */
  private static final long serialVersionUID = 2351410119891970804L;

  /**
   * コンストラクタ
   * <p>
   * エラーコードとリソース名を指定して初期化を行う。
   * 
   * @param errorCode エラーコード
   * @param resourceName リソース名
   */
  public ResourceNotExistException(String errorCode, String resourceName) {

    super(errorCode);
    // The resource name is kept as the error property resourceName, after the code is set.
    super.addErrorProperty("resourceName", resourceName);
  }

  /**
   * コンストラクタ
   * <p>
   * エラーコード、リソース名とランタイム例外の原因となった例外を指定して初期化を行う。
   * 
   * 
   * @param errorCode エラーコード
   * @param resourceName リソース名
   * @param cause ランタイム例外の原因となった例外
   */
  public ResourceNotExistException(String errorCode, String resourceName, Throwable cause) {

    // No message arguments are passed.
    super(errorCode, cause, new Object[0]);
    super.addErrorProperty("resourceName", resourceName);
  }
}
