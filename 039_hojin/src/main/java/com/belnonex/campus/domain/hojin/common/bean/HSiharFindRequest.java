package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 支払先検索リクエスト
 *
 */
public class HSiharFindRequest implements Serializable, Pagable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -498305851744116987L;

    /** 会計年度 */
    private Integer kaikenen;

    /** 支払先コードの配列 */
    private String[] siharacds;

    /** 口座情報検索フラグ */
    private boolean kouzaFlg;

    /** 口座連番 */
    private Integer kozrenno;

    /** 口座番号 */
    private String kouzaNo;

    /** 口座名義 */
    private String kmgnamC;

    /** 口座名義（カナ） */
    private String kmgnamK;

    /** 取得開始位置 */
    private Integer firstResult;

    /** 最大取得件数 */
    private Integer maxResults;

    /**
     * 会計年度を取得します。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     *
     * @param kaikenen
     *            会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 支払先コードの配列を取得します。
     *
     * @return 支払先コードの配列
     */
    public String[] getSiharacds() {
        return siharacds;
    }

    /**
     * 支払先コードの配列を設定します。
     *
     * @param siharacds
     *            支払先コードの配列
     */
    public void setSiharacds(String[] siharacds) {
        this.siharacds = siharacds;
    }

    /**
     * 口座情報検索フラグを取得します。
     *
     * @return 口座情報検索フラグ
     */
    public boolean isKouzaFlg() {
        return kouzaFlg;
    }

    /**
     * 口座情報検索フラグを設定します。
     *
     * @param kouzaFlg
     *            口座情報検索フラグ
     */
    public void setKouzaFlg(boolean kouzaFlg) {
        this.kouzaFlg = kouzaFlg;
    }

    /**
     * 口座連番を取得します。
     *
     * @return 口座連番
     */
    public Integer getKozrenno() {
        return kozrenno;
    }

    /**
     * 口座連番を設定します。
     *
     * @param kozrenno
     *            口座連番
     */
    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * 口座番号を取得します。
     *
     * @return 口座番号
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    /**
     * 口座番号を設定します。
     *
     * @param kouzaNo
     *            口座番号
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 口座名義を取得します。
     *
     * @return 口座名義
     */
    public String getKmgnamC() {
        return kmgnamC;
    }

    /**
     * 口座名義を設定します。
     *
     * @param kmgnamC
     *            口座名義
     */
    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }

    /**
     * 口座名義（カナ）を取得します。
     *
     * @return 口座名義（カナ）
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * 口座名義（カナ）を設定します。
     *
     * @param kmgnamK
     *            口座名義（カナ）
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 取得開始位置を取得します。
     *
     * @return 取得開始位置
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 取得開始位置を設定します。
     *
     * @param firstResult
     *            取得開始位置
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得します。
     *
     * @return 最大取得件数
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定します。
     *
     * @param maxResults
     *            最大取得件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
