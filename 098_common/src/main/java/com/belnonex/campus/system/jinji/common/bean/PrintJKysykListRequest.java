/*
 * A search request for printing that inherits the search conditions of FindJKysykListRequest and
 * meets PrintableRequest by holding its own PrintInfo. Beyond that PrintInfo, the class adds only
 * string constants, one group naming break keys and one naming ORDER BY keys. Several constants in
 * the two groups carry identical strings: BK_KYSYKNO and KYSYKNO are both kysykNo, BK_BUSYO1 and
 * BUSYOCD1 are both busyocd1, and BK_SETTI and SETTICD are both settiCd. A value read back
 * therefore cannot show which of the two constants supplied it.
 */
package com.belnonex.campus.system.jinji.common.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * 印刷用検索リクエストクラスです.
 */
public class PrintJKysykListRequest extends FindJKysykListRequest implements
PrintableRequest {
	
	/**
	 * Fixed so that serialized requests stay compatible across builds of this class. Changing it
	 * makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -7079783887750791965L;
	
	/** ＢＲＥＡＫ：番号順 */
	public static final String BK_NOBREAK                       = "noBreak";
	/** ＢＲＥＡＫ：依頼No */
    public static final String BK_KYSYKNO                       = "kysykNo";
	/** ＢＲＥＡＫ：本務部署コード（部門コード） */
	public static final String BK_BUSYO1                        = "busyocd1";
	/** ＢＲＥＡＫ：兼務１部署コード（部門コード） */
    public static final String BK_BUSYO2                        = "busyocd2";
	/** ＢＲＥＡＫ：兼務２部署コード（部門コード） */
    public static final String BK_BUSYO3                        = "busyocd3";
	/** ＢＲＥＡＫ：兼務３部署コード（部門コード） */
    public static final String BK_BUSYO4                        = "busyocd4";
	/** ＢＲＥＡＫ：兼務４部署コード（部門コード） */
    public static final String BK_BUSYO5                        = "busyocd5";
	/** ＢＲＥＡＫ：設地コード */
	public static final String BK_SETTI                         = "settiCd";
	/** ＢＲＥＡＫ：所属コード */
	public static final String BK_SYOZK1                        = "syozkcd1";
	/** ＢＲＥＡＫ：職位コード */
	public static final String BK_SYOKUI                        = "syokuicd";
	/** ＢＲＥＡＫ：辞令年月日 */
	public static final String BK_JIREIKN                       = "jireikn";
	/** ＢＲＥＡＫ：発令日 */
	public static final String BK_HATUREDY                      = "haturedy";
	/** ＢＲＥＡＫ：任期付職員 */
	public static final String BK_NIKNSACD                      = "niknsacd";

	
	// ============================================================================================
    // ORDER BY句
    // ============================================================================================
    /** 依頼NO（依頼No順） */
    public static final String KYSYKNO                          = "kysykNo";
    /** 欧文氏名（氏名順） */
    public static final String SHIMEI_K                         = "shimeiK";
	/** 設地コード */
	public static final String SETTICD                          = "settiCd";
	/** 所属コード１, JOIN用 */
	public static final String SYOZKCD1                         = "syozkcd1";
    /** 所属コード２, JOIN用 */
	public static final String SYOZKCD2                         = "syozkcd2";
	/** 所属コード３, JOIN用 */
	public static final String SYOZKCD3                         = "syozkcd3";
	/** 所属コード４, JOIN用 */
	public static final String SYOZKCD4                         = "syozkcd4";
	/** 所属コード５, JOIN用 */
	public static final String SYOZKCD5                         = "syozkcd5";
	/** 部門コード１, JOIN用 */
	public static final String BUSYOCD1                         = "busyocd1";
	/** 部門コード２, JOIN用 */
	public static final String BUSYOCD2                         = "busyocd2";
	/** 部門コード３, JOIN用 */
	public static final String BUSYOCD3                         = "busyocd3";
	/** 部門コード４, JOIN用 */
	public static final String BUSYOCD4                         = "busyocd4";
	/** 部門コード５, JOIN用 */
	public static final String BUSYOCD5                         = "busyocd5";
	/** 採用（予定）日（採用順） */
	public static final String SAIYODY                          = "saiyody";
    /** 部門順 */
    public static final String BUSYO                            = "busyo";
    /** 所属順 */
    public static final String SYOZK                            = "syozk";
    /** 職位順 */
    public static final String SYOKUI                           = "syokui";
    /** 辞令年月日順 */
    public static final String JIREIKN                          = "jireikn";
    /** 発令日順 */
    public static final String HATUREDY                         = "haturedy";
    /** 任期付順 */
    public static final String NIKNSACD                         = "niknsacd";
    
	/** 役員区分 */
    public static final String YAKSYKCD                          = "yaksykcd";

	
	/**
	 * 印刷情報
	 */
	private PrintInfo printInfo = new PrintInfo();
	
    /**
     * {@inheritDoc}
     */
	public PrintInfo getPrintInfo() {
		// Returns the instance created when this request was constructed, so settings a caller
		// makes on it stay with this request. There is no setter and the field is private, so the
		// result is never null.
		return printInfo;
	}
}
