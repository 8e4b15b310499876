package com.belnonex.campus.system.kyuyo.sykj.skjp.bean;

import com.belnonex.campus.system.jkcmn.common.bean.PrintJKcmnListRequest;

import java.util.Date;
import java.util.List;

/**
 * 各種情報印刷ＣＳＶ出力のリクエストDTO
 */
public class SykjSkjpRequest extends PrintJKcmnListRequest {

    /** 処理種別 */
    public static enum OUTPUTTYPE {
    		ALL,			// 全員
    		SHITEI;			// 指定
    }

    /** ソート項目用　決算NO */
    public static final String SORT_KYSYKNO = "jagmtr.kysykNo";

    /** ソート項目用　情報出力順 */
    public static final String SORT_NO = "code.sortNo";

    /** ソート項目用　就業コード */
    public static final String SORT_KOJSYUCD = "jsykoj.id.kojsyucd";

    /** ソート項目用　口座タイプ */
    public static final String SORT_KOJKAICD = "jsykoj.id.kojkaicd";

    /** ソート項目用　口座NO */
    public static final String SORT_KUCHINO = "jsykoj.id.kuchiNo";

    /** ソート項目用　氏名カナ */
    public static final String SORT_SHIMEIK = "jagmtr.shimeiK";

    /** ソート項目用(決算NO) */
    public static final String SORT_SKJP_KYSYKNO = SORT_KYSYKNO + ", " + SORT_NO + ", " + SORT_KOJSYUCD + ", " + SORT_KOJKAICD + ", " + SORT_KUCHINO;

    /** ソート項目用(氏名カナ) */
    public static final String SORT_SKJP_SHIMEIK = SORT_SHIMEIK + ", " + SORT_KYSYKNO + ", " + SORT_NO + ", " + SORT_KOJSYUCD + ", " + SORT_KOJKAICD + ", " + SORT_KUCHINO;

    /** ソート項目用(口座タイプ) */
    public static final String SORT_SKJP_KOJKAICD = SORT_KOJKAICD + ", " + SORT_KYSYKNO + ", " + SORT_NO + ", " + SORT_KOJSYUCD + ", " + SORT_KUCHINO;

    /** 区分コード */
    public static final String CODE_KN = "JK023";

    /**
     * Java serialization checks this value. Changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6617079853807709389L;

    /** 処理種別 */
    private OUTPUTTYPE outputType;

    /** 基準月 */
    private Date kijyymm;

    /** 就業コード */
    private String kojsyucd;

    /** 口座タイプ */
    private String kojkaicd;

    /** ＣＳＶ項目リスト*/
    private List<String> csvHeaderItemList;

    /**
     * 処理種別取得。
     * @return 処理種別
     */
    public OUTPUTTYPE getOutputType() {
        // No default is assigned, so this returns null until setOutputType is called. A switch on
        // that null throws NullPointerException.
        return outputType;
    }

    /**
     * 処理種別設定。
     * @param outputType 処理種別を設定
     */
    public void setOutputType(OUTPUTTYPE outputType) {
        this.outputType = outputType;
    }

    /**
     * 基準月取得。
     * @return kijyymm
     */
    public Date getKijyymm() {
        // Returns the stored Date itself, not a copy, so a caller that changes it also changes
        // this request's reference month.
        return kijyymm;
    }

    /**
     * 基準月設定。
     * @param kijyymm 基準月を設定
     */
    public void setKijyymm(Date kijyymm) {
        this.kijyymm = kijyymm;
    }

    /**
     * 就業コード取得。
     * @return kojsyucd
     */
    public String getKojsyucd() {
        return kojsyucd;
    }

    /**
     * 就業コード設定。
     * @param kojsyucd 就業コードを設定
     */
    public void setKojsyucd(String kojsyucd) {
        this.kojsyucd = kojsyucd;
    }

    /**
     * 口座タイプ取得。
     * @return kojkaicd
     */
    public String getKojkaicd() {
        return kojkaicd;
    }

    /**
     * 口座タイプ設定。
     * @param kojkaicd 口座タイプを設定
     */
    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
    }

    /**
     * ＣＳＶ項目リスト取得。
     * @return csvHeaderItemList
     */
    public List<String> getCsvHeaderItemList() {
       // Returns the list that was set, not a copy. It is null until setCsvHeaderItemList is
       // called, and edits by the caller change this request.
       return csvHeaderItemList;
    }

    /**
     * ＣＳＶ項目リスト設定。
     * @param csvHeaderItemList ＣＳＶ項目リスト
     */
    public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
        this.csvHeaderItemList = csvHeaderItemList;
    }

    /**
     * 区分を返す。
     * @return 区分
     */
    public String getCodeKn() {
        // Always returns the constant JK023, whatever the instance state. There is no setter, so
        // every request carries the same code.
        return CODE_KN;
    }

}
