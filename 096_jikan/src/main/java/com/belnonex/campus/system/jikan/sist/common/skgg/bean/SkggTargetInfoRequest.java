package com.belnonex.campus.system.jikan.sist.common.skgg.bean;

import java.io.Serializable;

/**
 * 集計グループ対象情報リクエスト.
 * 
 */
public class SkggTargetInfoRequest implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -8294206810369750571L;

    /** 集計グループコード. */
    private String stkgngcd;

    /** 略称(漢字). */
    private String ryusyakn;

    /** 対象名(漢字). */
    private String taisyokn;

    /**
     * 集計グループコードを取得.
     * 
     * @return 集計グループコード
     */
    public String getStkgngcd() {
        // Input to SkggTargetInfoCommonDAO.findNowTargetList. All three criteria are Strings that
        // stay null until set.
        return stkgngcd;
    }

    /**
     * 集計グループコードをセット.
     * 
     * @param stkgngcd 集計グループコード
     */
    public void setStkgngcd(String stkgngcd) {
        this.stkgngcd = stkgngcd;
    }

    /**
     * 略称(漢字)を取得.
     * 
     * @return 略称(漢字)
     */
    public String getRyusyakn() {
        return ryusyakn;
    }

    /**
     * 略称(漢字)をセット.
     * 
     * @param ryusyakn 略称(漢字)
     */
    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    /**
     * 対象名(漢字)を取得.
     * 
     * @return 対象名(漢字)
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 対象名(漢字)をセット.
     * 
     * @param taisyokn 対象名(漢字)
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }
}
