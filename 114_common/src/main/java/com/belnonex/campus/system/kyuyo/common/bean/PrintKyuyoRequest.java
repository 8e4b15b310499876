/*
 * Carries the staff-list search conditions inherited from FindJKysykListRequest, together with
 * print settings exposed through PrintableRequest. The BK_ constants name page-break keys, and the
 * other constants name output columns. All of them are plain string keys. Several page-break keys
 * have the same value as a column key ("kysykNo", "busyocd1" to "busyocd5", "settiCd" and
 * "syozkcd1"), so comparing by value cannot tell the two apart. BK_SYOKUI ("syokuicd") differs
 * from SYOKUI ("syokui").
 */
package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 帳票出力用のリクエストクラス
 *
 */
public class PrintKyuyoRequest extends FindJKysykListRequest implements PrintableRequest {

    /** 改ページなし */
    public static final String BK_NOBREAK = "noBreak";
    /** 教職員 */
    public static final String BK_KYSYKNO = "kysykNo";
    /** 部署1 */
    public static final String BK_BUSYO1 = "busyocd1";
    /** 部署2 */
    public static final String BK_BUSYO2 = "busyocd2";
    /** 部署3 */
    public static final String BK_BUSYO3 = "busyocd3";
    /** 部署4 */
    public static final String BK_BUSYO4 = "busyocd4";
    /** 部署5 */
    public static final String BK_BUSYO5 = "busyocd5";
    /** 設置 */
    public static final String BK_SETTI = "settiCd";
    /** 所属 */
    public static final String BK_SYOZK1 = "syozkcd1";
    /** 職位 */
    public static final String BK_SYOKUI = "syokuicd";

    /** 教職員 */
    public static final String KYSYKNO = "kysykNo";
    /** 氏名 */
    public static final String SHIMEI_K = "shimeiK";
    /** 設置 */
    public static final String SETTICD = "settiCd";
    /** 所属コード1 */
    public static final String SYOZKCD1 = "syozkcd1";
    /** 所属コード2 */
    public static final String SYOZKCD2 = "syozkcd2";
    /** 所属コード3 */
    public static final String SYOZKCD3 = "syozkcd3";
    /** 所属コード4 */
    public static final String SYOZKCD4 = "syozkcd4";
    /** 所属コード5 */
    public static final String SYOZKCD5 = "syozkcd5";
    /** 部署コード1 */
    public static final String BUSYOCD1 = "busyocd1";
    /** 部署コード2 */
    public static final String BUSYOCD2 = "busyocd2";
    /** 部署コード3 */
    public static final String BUSYOCD3 = "busyocd3";
    /** 部署コード4 */
    public static final String BUSYOCD4 = "busyocd4";
    /** 部署コード5 */
    public static final String BUSYOCD5 = "busyocd5";
    /** 部署 */
    public static final String BUSYO = "busyo";
    /** 所属 */
    public static final String SYOZK = "syozk";
    /** 職位 */
    public static final String SYOKUI = "syokui";
    /** 辞令区分 */
    public static final String JIREIKN = "jireikn";
    /** 発令日 */
    public static final String HATUREDY = "haturedy";
    /** 任命権者 */
    public static final String NIKNSACD = "niknsacd";
    /** 役職 */
    public static final String YAKSYKCD = "yaksykcd";


    /** シリアルバージョンＩＤ */
    private static final long serialVersionUID = 5740695557945218407L;

    /** 帳票出力用設定を保持します。 */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * 帳票出力用設定を取得します。
     *
     * @see com.belnonex.campus.frameworkx.print.PrintableRequest#getPrintInfo()
     */
    public PrintInfo getPrintInfo() {
        // The PrintInfo is built when the request is created, and no setter replaces it, so this
        // never returns null. Each call returns the same instance, so settings a caller changes on
        // it stay with this request.
        return printInfo;
    }
}
