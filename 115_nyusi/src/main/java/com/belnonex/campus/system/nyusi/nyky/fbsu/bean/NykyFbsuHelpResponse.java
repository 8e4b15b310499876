package com.belnonex.campus.system.nyusi.nyky.fbsu.bean;

import java.io.Serializable;

/**
 * 「進路希望の推薦入試不可状況ヘルプ」一覧データ （親高校呼推薦希望の学部学科：接続高校大学設定）
 */
public class NykyFbsuHelpResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -6144465886414092164L;

    /** 入試学部コード（大学側） */
    private String nyugabcd;

    /** 入試学科コード（大学側） */
    private String nyugakcd;

    /**
     * @return 入試学部コード（大学側）
     */
    public String getNyugabcd() {
        // Plain holder for a faculty and department code pair; neither setter validates, so either
        // code may be null.
        return nyugabcd;
    }

    /**
     * @param nyugabcd 入試学部コード（大学側） をセットする
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return 入試学科コード（大学側）
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd 入試学科コード（大学側） をセットする
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

}
