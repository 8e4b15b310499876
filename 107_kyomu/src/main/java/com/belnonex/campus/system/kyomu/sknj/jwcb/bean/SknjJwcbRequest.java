/*
 * Extends the shared error-check request with document fields: applicable year, document code,
 * system type and document type. It also adds three boolean flags and a print-settings object. It
 * is the request passed to the app, error-check and print services. The booleans default to false,
 * and the print settings are created together with the request.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjErrorCheckRequest;

/**
 * 授業支援システム（エラーチェック・帳票出力）のリクエストモデルです<br>
 *
 */
public class SknjJwcbRequest extends SknjErrorCheckRequest implements PrintableRequest{

	/**
	 * Fixed so that serialized requests stay compatible when the class is rebuilt.
	 */
	private static final long serialVersionUID = 820809231771695960L;

	/**
   * 文書(帳票)適用年度
   */
  private String bunteiF;

  /**
   * 文書コード
   */
  private String bunsyocd;

  /**
   * システム区分
   */
  private String systemkn;

  /**
   * 文書種別区分
   */
  private String bunsyukn;

  /**
   * 帳票出力用
   * 該当の文書コードの文書定義が存在しない場合
   */
  private boolean notExistBunsyoDefine;

  /**
   * 帳票出力用
   * 帳票ファイルが存在しない場合
   */
  private boolean notExistBunsyoFile;


  /**
   * 履修データエラーチェック
   */
  private boolean checkErrorFlag;

  /**
   * 印刷情報
   */
  private PrintInfo printInfo = new PrintInfo();

  public String getBunteiF() {
		return bunteiF;
	}

	public void setBunteiF(String bunteiF) {
		this.bunteiF = bunteiF;
	}

	public String getBunsyocd() {
    return bunsyocd;
  }

  public void setBunsyocd(String bunsyocd) {
    this.bunsyocd = bunsyocd;
  }

  public String getSystemkn() {
    return systemkn;
  }

  public void setSystemkn(String systemkn) {
    this.systemkn = systemkn;
  }

  public String getBunsyukn() {
    return bunsyukn;
  }

  public void setBunsyukn(String bunsyukn) {
    this.bunsyukn = bunsyukn;
  }

	public boolean isNotExistBunsyoDefine() {
		return notExistBunsyoDefine;
	}

	public void setNotExistBunsyoDefine(boolean notExistBunsyoDefine) {
		this.notExistBunsyoDefine = notExistBunsyoDefine;
	}

	public boolean isNotExistBunsyoFile() {
		return notExistBunsyoFile;
	}

	public void setNotExistBunsyoFile(boolean notExistBunsyoFile) {
		this.notExistBunsyoFile = notExistBunsyoFile;
	}

	/**
	 * Defaults to false. Unlike the two not-exist flags, it concerns the registration-data error
	 * check rather than report output.
	 */
	public boolean isCheckErrorFlag() {
		return checkErrorFlag;
	}

	public void setCheckErrorFlag(boolean checkErrorFlag) {
		this.checkErrorFlag = checkErrorFlag;
	}

	/**
	 * There is no setter, so print settings are changed by mutating the returned object, which the
	 * field initialiser makes non-null.
	 */
	@Override
	public PrintInfo getPrintInfo() {
		return printInfo;
	}

}
