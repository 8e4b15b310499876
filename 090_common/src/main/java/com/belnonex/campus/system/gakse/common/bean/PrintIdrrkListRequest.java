/*
 * Request for printing the transfer history list: it reuses the lookup criteria of its superclass
 * and carries a PrintInfo for the print target.
 */
package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.domain.gakse.bean.FindIdrrkListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 異動履歴一覧出力オプションのリクエスト
 * 
 */
public class PrintIdrrkListRequest extends FindIdrrkListRequest implements
		PrintableRequest {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4756601239780259273L;
	/** 帳票の出力対象を示す情報。 */
	private PrintInfo printInfo = new PrintInfo();

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.frameworkx.print.PrintableRequest#getPrintInfo()
	 */
	public PrintInfo getPrintInfo() {
		// Returns the held instance, which starts as a fresh PrintInfo, so callers can fill it in
		// place instead of calling setPrintInfo.
		return this.printInfo;
	}

	/**
	 * printInfo を設定します。
	 * 
	 * @param printInfo
	 *            printInfoを設定。
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}
}
