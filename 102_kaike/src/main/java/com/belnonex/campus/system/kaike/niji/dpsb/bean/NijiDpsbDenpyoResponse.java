package com.belnonex.campus.system.kaike.niji.dpsb.bean;

import java.io.Serializable;

/**
 * [概要]<br>
 * 伝票一括削除 伝票情報レスポンス
 */
public class NijiDpsbDenpyoResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 伝票ID */
    private Long denpyId;
    /** 伝票種別コード */
    private String dnpsbtcd;

    /**
     * 伝票IDを取得する。
     *
     * @return 伝票ID
     */
    public Long getDenpyId() {
        return denpyId;
    }

    /**
     * 伝票IDを設定する。
     *
     * @param denpyId 伝票ID
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * 伝票種別コードを取得する。
     *
     * @return 伝票種別コード
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * 伝票種別コードを設定する。
     *
     * @param dnpsbtcd 伝票種別コード
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }
}
