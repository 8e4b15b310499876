/*
 * Adds output settings held in a PrintInfo to the inherited list search request. Through
 * PrintableRequest, one object can carry both the search conditions and the print settings. The
 * public string constants fix key names such as settiCd, syozkcd1 to syozkcd5, Grade, syozk and
 * gaksekno for callers to use.
 */
package com.belnonex.campus.system.sinny.common.bean;

import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 印刷用一覧リクエスト。
 *
 */
public class PrintSinnyListRequest extends FindSinnyListRequest implements PrintableRequest {

    private static final long serialVersionUID = -8349193919514443082L;

    /** 設置コードのキー */
    public static final String BK_SETTICD = "settiCd";

    /** 所属コード1のキー */
    public static final String BK_SYOZKCD1 = "syozkcd1";

    /** 所属コード2のキー */
    public static final String BK_SYOZKCD2 = "syozkcd2";

    /** 所属コード3のキー */
    public static final String BK_SYOZKCD3 = "syozkcd3";

    /** 所属コード4のキー */
    public static final String BK_SYOZKCD4 = "syozkcd4";

    /** 所属コード5のキー */
    public static final String BK_SYOZKCD5 = "syozkcd5";

    /** 学年 */
    public static final String BK_GRADE = "Grade";

    /** 所属 */
    public static final String BK_SYOZK = "syozk";

    /**
     * 学生番号。
     */
    public static final String GAKSEKNO = "gaksekno";

    /**
     * 氏名。
     */
    public static final String SHIMEIK = "kg.shimeiK";

    /** 出力情報 */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * 出力情報を取得します。
     *
     * @return 出力情報
     */
    public PrintInfo getPrintInfo() {
        // The field starts as a new PrintInfo, so this is non-null unless setPrintInfo was given
        // null.
        return printInfo;
    }

    /**
     * 出力情報を設定します。
     *
     * @param printInfo
     *            出力情報
     */
    public void setPrintInfo(PrintInfo printInfo) {
        // Replaces the holder outright; nothing held by the previous PrintInfo is carried over.
        this.printInfo = printInfo;
    }

}
