/*
 * Request for printing the student list. It inherits the search criteria of the student list
 * lookup and adds a PrintInfo for the print target, which it exposes through PrintableRequest. The
 * string constants are bookmark keys and field names for code elsewhere to use.
 */
package com.belnonex.campus.system.gakse.common.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 学生一覧出力オプションのリクエスト
 * 
 */
public class PrintGakseListRequest extends FindGakseListRequest implements
		PrintableRequest {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1465599584076973941L;
	/* bookmark設定 */
	public static final String BK_SETTICD = "settiCd"; // 設置区分コード
    public static final String BK_SYOZKCD1 = "syozkcd1"; // 所属コード第一群
    public static final String BK_SYOZKCD2 = "syozkcd2"; // 所属コード第二群	
    public static final String BK_SYOZKCD3 = "syozkcd3"; // 所属コード第三群
    public static final String BK_SYOZKCD4 = "syozkcd4"; // 所属コード第四群
    public static final String BK_SYOZKCD5 = "syozkcd5"; // 所属コード第五群
    public static final String BK_GRADE = "Grade";
    public static final String BK_SYOZK = "syozk"; // 所属情報
    public static final String BK_SYOBAT = "syobat"; // 所属別
    public static final String BK_IDOSYU = "idosyu"; // 異動種コード
    public static final String BK_SINGI = "singi";
    public static final String GAKSEKNO = "gaksekno";// 学生番号
    /**
     * Unlike the other constants, this value contains a dot-separated prefix before the field
     * name.
     */
    public static final String SHIMEIK = "kg.shimeiK";// 学生名
	/** 帳票の出力対象を示す情報。 */
	private PrintInfo printInfo = new PrintInfo();

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.frameworkx.print.PrintableRequest#getPrintInfo()
	 */
	public PrintInfo getPrintInfo() {
		// Returns the held instance itself; it is never null unless setPrintInfo was given null,
		// because the field starts as a new PrintInfo.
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
