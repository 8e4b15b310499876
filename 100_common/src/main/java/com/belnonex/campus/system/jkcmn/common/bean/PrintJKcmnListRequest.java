/*
 * Request object for the report printing feature: it keeps the search conditions inherited from
 * the list request and adds print settings, plus string keys that name break and field items.
 * Several break keys share their values with field keys, such as "kysykNo", "settiCd" and
 * "syozkcd1".
 */
package com.belnonex.campus.system.jkcmn.common.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 帳票発行機能で使用するリクエスト用ValueObjectです。<br>
 *
 */
public class PrintJKcmnListRequest extends FindJKysykListRequest implements PrintableRequest {

    /** 改ページなしキー */
    public static final String BK_NOBREAK = "noBreak";
    /** 利用者区分キー */
    public static final String BK_KYSYKNO = "kysykNo";
    /** 設置キー */
    public static final String BK_SETTI = "settiCd";
    /** 所属区分１キー */
    public static final String BK_SYOZK1 = "syozkcd1";
    /** 有給設定キー */
    public static final String BK_YUKYSBCD = "yukysbcd";

    /** フィールド区切り コース区分 */
    public static final String KYSYKNO =  "kysykNo";
    /* フィールド区切り 氏名カナ */
    public static final String SHIMEI_K = "shimeiK";
    /* フィールド区切り 設置コード */
    public static final String SETTICD = "settiCd";
    /* フィールド区切り 所属コード区分１*/
    public static final String SYOZKCD1 = "syozkcd1";
    /* フィールド区切り 所属コード区分２*/
    public static final String SYOZKCD2 = "syozkcd2";
    /* フィールド区切り 所属コード区分３*/
    public static final String SYOZKCD3 = "syozkcd3";
    /* フィールド区切り 所属コード区分４*/
    public static final String SYOZKCD4 = "syozkcd4";
    /* フィールド区切り 所属コード区分５*/
    public static final String SYOZKCD5 = "syozkcd5";
    /* フィールド区切り 採用年度*/
    public static final String SAIYODY = "saiyody";
    /* フィールド区切り 所属 */
    public static final String SYOZK = "syozk";
    
    /** SerializableのUID */
    private static final long serialVersionUID = -5180011114485420076L;

    /**
     * ユーザーが入力した帳票用のリクエストを管理するValueObject<br>
     */
    private PrintInfo printInfo = new PrintInfo();

    /** {@inheritDoc} */
    public PrintInfo getPrintInfo() {
        // The print info is created with each instance and this class never reassigns it, so the
        // result is not null and every caller gets the same object.
        return printInfo;
    }
}
