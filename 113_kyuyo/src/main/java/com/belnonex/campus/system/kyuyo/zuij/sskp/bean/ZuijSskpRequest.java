package com.belnonex.campus.system.kyuyo.zuij.sskp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 俸 随時給 昇格切替手当 申請等一覧データ出力機能
 * リクエスト Bean
 *
 */
public class ZuijSskpRequest extends PrintKyuyoRequest {
    /** シリアルバージョンUID */
    private static final long serialVersionUID = 6619570399369318796L;
    /** ソートキー用 教職員番号 */
    public static final String SORT_KYSYKNO = "jagmtr.kysykNo";
    /** ソートキー用 設置コード */
    public static final String SORT_SETTICD = "jagmtr.ksetticd";
    /** ソートキー用 職群コード1 */
    public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";
    /** ソートキー用 職群コード2 */
    public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";
    /** ソートキー用 職群コード3 */
    public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";
    /** ソートキー用 身分コード */
    public static final String SORT_MIBUNCD = "jagmtr.mibunCd";

    /**
     * 発令年フラグ( 1-当月、2-当年度)
     */
    private String hjknoflg;
    /**
     * バッチ出力日
     */
    private Date outputDate;
    /**
     * 現在年度フラグ
     */
    private boolean nendoflg;
    /**
     *  出力年（西暦）
     */
    private Integer outputNen;

    /**
     * 発令年フラグ( 1-当月、2-当年度)設定
     * @param hjknoflg 発令年フラグ( 1-当月、2-当年度)
     */
    public void setHjknoflg(String hjknoflg) {
        // Stored as given; values other than "1" and "2" are not rejected here.
        this.hjknoflg = hjknoflg;
    }

    /**
     * 発令年フラグ( 1-当月、2-当年度)取得
     * @return 発令年フラグ( 1-当月、2-当年度)
     */
    public String getHjknoflg() {
        return hjknoflg;
    }

    /**
     * バッチ出力日設定
     * @param outputDate バッチ出力日
     */
    public void setOutputDate(Date outputDate) {
        // Stores a copy, so later changes to the caller's Date do not alter this request; null
        // clears the field.
        if (outputDate == null) {
            this.outputDate = null;
        } else {
            this.outputDate = (Date) outputDate.clone();
        }
    }

    /**
     * バッチ出力日取得
     * @return バッチ出力日
     */
    public Date getOutputDate() {
        // Returns a copy, so callers cannot change the stored date through the returned object.
        if (outputDate == null) {
            return null;
        }
        return (Date) outputDate.clone();
    }

    /**
     * 現在年度フラグ取得
     * @return 現在年度フラグ
     */
    public boolean getNendoflg() {
        // False until set.
        return nendoflg;
    }

    /**
     * 現在年度フラグ設定
     * @param nendoflg
     *            現在年度フラグ
     */
    public void setNendoflg(boolean nendoflg) {
        this.nendoflg = nendoflg;
    }

    /**
     * 出力年（西暦）取得
     * @return 出力年（西暦）
     */
    public Integer getOutputNen() {
        return outputNen;
    }

    /**
     * 出力年（西暦）設定
     * @param outputNen 出力年（西暦）
     */
    public void setOutputNen(Integer outputNen) {
        // May stay null when no year is set, so check it before unboxing.
        this.outputNen = outputNen;
    }

}
