package com.belnonex.campus.system.kenko.kenk.kkhb.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

/**
 * 健康調査表検索用クラス
 */
public class KenkKkhbRequest extends FindGakseListRequest {
    /** serialVersionUID */
    private static final long serialVersionUID = 8661128545261246032L;

    /** 受診年度 */
    private Integer jusinnen;

    /** 健康調査コード */
    private String kenkoCd;

    /**
     * 受診年度を取得する。
     *
     * @return 受診年度
     */
    public Integer getJusinnen() {
        // KenkKkhbCountDialog calls toString on this value without a null check, so it must be set
        // before that dialog is built.
        return jusinnen;
    }

    /**
     * 受診年度を設定する。
     *
     * @param jusinnen 受診年度
     */
    public void setJusinnen(Integer jusinnen) {
        this.jusinnen = jusinnen;
    }

    /**
     * 健康調査コードを取得する。
     *
     * @return 健康調査コード
     */
    public String getKenkoCd() {
        return kenkoCd;
    }

    /**
     * 健康調査コードを設定する。
     *
     * @param kenkoCd 健康調査コード
     */
    public void setKenkoCd(String kenkoCd) {
        this.kenkoCd = kenkoCd;
    }
}
