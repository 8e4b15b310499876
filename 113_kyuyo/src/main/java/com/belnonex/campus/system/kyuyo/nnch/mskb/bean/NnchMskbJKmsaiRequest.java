package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 年末調整計算の給与明細検索リクエストデータ
 */
public class NnchMskbJKmsaiRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -592928572532569047L;

    /** 処理年 */
    private String syorinen;

    /** 処理日付 */
    private Date syoritdy;

    /** 支給区分リスト */
    private String[] shikyukns;

    /**
     * 処理年を取得します。
     * @return 処理年
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 処理年を設定します。
     * @param syorinen 処理年
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 処理日付を取得します。
     * @return 処理日付
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * 処理日付を設定します。
     * @param syoritdy 処理日付
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * 支給区分リストを取得します。
     * @return 支給区分リスト
     */
    public String[] getShikyukns() {
        return shikyukns;
    }

    /**
     * 支給区分リストを設定します。
     * @param shikyukns 支給区分リスト
     */
    public void setShikyukns(String[] shikyukns) {
        this.shikyukns = shikyukns;
    }
}
