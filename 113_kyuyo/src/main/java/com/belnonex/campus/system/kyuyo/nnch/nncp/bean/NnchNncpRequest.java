/*
 * Carries the parameters of one print run of this job: the processing year, the aggregation and
 * affiliation classifications, the year-end adjustment classification and two string flags, on top
 * of what PrintKyuyoRequest holds. The SORT_ constants are column names qualified by the jagmtr
 * alias, ready to be used as ordering keys. The DAO takes the same request both to count the
 * targets and to fetch the list, so both calls see identical conditions. Every field starts as
 * null, and the setters store values with no checking.
 */
package com.belnonex.campus.system.kyuyo.nnch.nncp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 登録_年調損保・その他ファイル印刷プログラムのリクエストBeanです。
 */
public class NnchNncpRequest extends PrintKyuyoRequest
{
    /**
     * Serialization stream identifier; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -8174119652585381284L;

    /** 設置CD */
    public static final String SORT_SETTI_CD = "jagmtr.ksetticd";
    /** 所属CD1 */
    public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";
    /** 所属CD2 */
    public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";
    /** 所属CD3 */
    public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";
    /** 所属CD4 */
    public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";
    /** 所属CD5 */
    public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";
    /** 職員番号 */
    public static final String SORT_KYSYK_NO = "jagmtr.kysykNo";
    /** カナ氏名 */
    public static final String SORT_SHIMEI_K = "jagmtr.shimeiK";

    /** 追徴フラグ */
    private String tuichouflg;

    /** 処理対象年度 */
    private JSyrdy jsyrdy;

    /** 集計区分 */
    private KubunJkcmn syukeikn;

    /** 所属区分 */
    private KubunJkcmn syozkkn;

    /** 年調区分 */
    private String nencyokn;

    /** ０円者源泉徴収票出力フラグ */
    private String genchozeroflg;

    /**
     * フィールドtuichouflgに対するgetterです。
     * @return tuichouflg
     */
    public String getTuichouflg()
    {
        return tuichouflg;
    }
    
    /**
     * フィールドtuichouflgに対するsetterです。
     * @param tuichouflg セットする tuichouflg
     */
    public void setTuichouflg(String tuichouflg)
    {
        // Any string, including null, is stored as given; nothing in this bean checks which values
        // mean the flag is set.
        this.tuichouflg = tuichouflg;
    }

    /**
     * フィールドjsyrdyに対するsetterです。
     * @param jsyrdy セットするjsyrdy
     */
    public void setJSyrdy(JSyrdy jsyrdy)
    {
        // The reference is kept as passed, so later changes to that JSyrdy object show through
        // getJSyrdy.
        this.jsyrdy = jsyrdy;
    }
    
    /**
     * フィールドjsyrdyのgetterです。
     * @return 処理対象年度を返します。
     */
    public JSyrdy getJSyrdy()
    {
        return jsyrdy;
    }
    
    /**
     * フィールドsyukeiknに対するgetterです。
     * @return syukeikn
     */
    public KubunJkcmn getSyukeikn()
    {
        return syukeikn;
    }

    /**
     * フィールドsyukeiknに対するsetterです。
     * @param syukeikn セットするsyukeikn
     */
    public void setSyukeikn(KubunJkcmn syukeikn)
    {
        this.syukeikn = syukeikn;
    }

    /**
     * フィールドsyozkknに対するgetterです。
     * @return syozkkn
     */
    public KubunJkcmn getSyozkkn()
    {
        return syozkkn;
    }

    /**
     * フィールドsyozkknに対するsetterです。
     * @param syozkkn セットするsyozkkn
     */
    public void setSyozkkn(KubunJkcmn syozkkn)
    {
        // syukeikn and syozkkn have the same type, KubunJkcmn, so swapping the two setters still
        // compiles; check which classification is meant.
        this.syozkkn = syozkkn;
    }

    /**
     * フィールドnencyoknに対するgetterです。
     * @return nencyokn
     */
    public String getNencyokn()
    {
        return nencyokn;
    }

    /**
     * フィールドnencyoknに対するsetterです。
     * @param nencyokn セットするnencyokn
     */
    public void setNencyokn(String nencyokn)
    {
        this.nencyokn = nencyokn;
    }

    /**
     * フィールドgenchozeroflgに対するgetterです。
     * @return genchozeroflg
     */
    public String getGenchozeroflg()
    {
        return genchozeroflg;
    }

    /**
     * フィールドgenchozeroflgに対するsetterです。
     * @param genchozeroflg セットするgenchozeroflg
     */
    public void setGenchozeroflg(String genchozeroflg)
    {
        // Like tuichouflg, this flag is a plain string with no default value.
        this.genchozeroflg = genchozeroflg;
    }

}
