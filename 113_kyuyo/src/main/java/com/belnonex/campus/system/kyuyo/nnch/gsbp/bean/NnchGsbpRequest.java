package com.belnonex.campus.system.kyuyo.nnch.gsbp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 源泉徴収票印刷バッチのリクエスト用 ビーン。
 *
 */
public class NnchGsbpRequest extends PrintKyuyoRequest {

    /** serialVersionUID。 */
    private static final long serialVersionUID = -7445350471671798076L;

    /** 設置コードによるソート。 */
    public static final String SORT_SETTI_CD = "jagmtr.ksetticd";

    /** 組織コード1 によるソート。 */
    public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";

    /** 組織コード2 によるソート。 */
    public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";

    /** 組織コード3 によるソート。 */
    public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";

    /** 組織コード4 によるソート。 */
    public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";

    /** 組織コード5 によるソート。 */
    public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";

    /** 名前（カナ）によるソート。 */
    public static final String SORT_SHIMEI_K = "jagmtr.shimeiK";

    /** 共通処理№ */
    public static final String SORT_KYSYK_NO = "jagmtr.kysykNo";

    // 処理日
    private Date syoritdy;

    // 基準日
    private Date kijunDy;

    // 受注コード
    private String jyusyucd;

    /**
     * システム管理テーブルにより設定する。
     * 
     * @param jSyrdy
     *            システム処理日
     */
    public void setJSyrdy(JSyrdy jSyrdy) {
        // jSyrdy must not be null. The processing date comes from its composite key and the base
        // date from the entity itself. The processing date is assigned first, so if the second
        // line throws, the base date keeps its old value. Because the name begins with two
        // capitals, JavaBeans introspection sees a write-only property named "JSyrdy".
        this.setSyoritdy(jSyrdy.getComp_id().getSyoritdy());
        this.setKijunDy(jSyrdy.getKijunDy());
    }

    /**
     * 処理日を取得する。
     * 
     * @return 処理日
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * 処理日を設定する。
     * 
     * @param syoritdy
     *            処理日
     */
    public void setSyoritdy(Date syoritdy) {
        // The Date reference is stored as given, without a copy.
        this.syoritdy = syoritdy;
    }

    /**
     * 基準日を取得する。
     * 
     * @return 基準日
     */
    public Date getKijunDy() {
        return kijunDy;
    }

    /**
     * 基準日を設定する。
     * 
     * @param kijunDy
     *            基準日
     */
    public void setKijunDy(Date kijunDy) {
        this.kijunDy = kijunDy;
    }

    /**
     * @return jyusyucd 受注コード
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * 受注コードを設定する。
     * @param jyusyucd 受注コード
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }
}
