package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 * 年末調整計算の対象者一覧レスポンスデータ
 */
public class NnchMskbJKysykResponse extends JKysykBaseResponse {

    /** serialVersionUID */
    private static final long serialVersionUID = 3516175717743134645L;

    /** 身分名称 */
    private String mcodnamr;

    /** 元社員番号 */
    private String gkysykNo;

    /** 年調済表示 */
    private String nencyo;

    /**
     * 身分名称を取得します。
     * @return 身分名称
     */
    public String getMcodnamr() {
        return mcodnamr;
    }

    /**
     * 身分名称を設定します。
     * @param mcodnamr 身分名称
     */
    public void setMcodnamr(String mcodnamr) {
        this.mcodnamr = mcodnamr;
    }

    /**
     * 元社員番号を取得します。
     * @return 元社員番号
     */
    public String getGkysykNo() {
        return gkysykNo;
    }

    /**
     * 元社員番号を設定します。
     * @param gkysykNo 元社員番号
     */
    public void setGkysykNo(String gkysykNo) {
        this.gkysykNo = gkysykNo;
    }

    /**
     * 年調済表示を取得します。
     * @return 年調済表示
     */
    public String getNencyo() {
        return nencyo;
    }

    /**
     * 年調済表示を設定します。
     * @param nencyo 年調済表示
     */
    public void setNencyo(String nencyo) {
        this.nencyo = nencyo;
    }
}
