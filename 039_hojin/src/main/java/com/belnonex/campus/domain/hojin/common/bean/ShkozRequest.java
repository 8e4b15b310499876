package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 支払先口座検索リクエスト
 *
 */
public class ShkozRequest implements Serializable, ParamSettable, Pagable {

    /**
     * シリアルバージョンナンバー
     */
    private static final long serialVersionUID = -4138022044945412012L;

    /** 会計年度 */
    private Integer kaikenen;

    /** 支払先コード */
    private String siharacd;

    /** 支払先コードの配列 */
    private String[] siharacds;

    /** 支払先コード(From) */
    private String siharacdFrom;

    /** 支払先コード(To) */
    private String siharacdTo;

    /** 支払先名称 */
    private String shrnamC;

    /** 支払先名称（略称） */
    private String shrnamR;

    /** 支払先名称（カナ） */
    private String shrnamK;

    /** 取引先区分 */
    private String trhkskkn;

    /** 取引先種別コード */
    private String trhksbcd;

    /** 不活性区分 */
    private String fukakn;

    /** 口座連番 */
    private Integer kozrenno;

    /** 金融機関コード */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /** 預金種目コード */
    private String yknsmkcd;

    /** 口座番号 */
    private String kouzaNo;

    /** 口座名義 */
    private String kmgnamC;

    /** 口座名義（カナ） */
    private String kmgnamK;

    /** 口座新規区分 */
    private String koznewkn;

    /** 個人項目検索フラグ */
    private boolean kojinSearchFlg;

    /** 支払単位コード */
    private String shtanicd;

    /** 取得開始位置 */
    private Integer firstResult;

    /** 最大取得件数 */
    private Integer maxResults;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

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
     * 支払先コードを取得します。
     *
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードを設定します。
     *
     * @param siharacd
     *            支払先コード
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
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
     * 支払先コード(From)を取得します。
     *
     * @return 支払先コード(From)
     */
    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    /**
     * 支払先コード(From)を設定します。
     *
     * @param siharacdFrom
     *            支払先コード(From)
     */
    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    /**
     * 支払先コード(To)を取得します。
     *
     * @return 支払先コード(To)
     */
    public String getSiharacdTo() {
        return siharacdTo;
    }

    /**
     * 支払先コード(To)を設定します。
     *
     * @param siharacdTo
     *            支払先コード(To)
     */
    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    /**
     * 支払先名称を取得します。
     *
     * @return 支払先名称
     */
    public String getShrnamC() {
        return shrnamC;
    }

    /**
     * 支払先名称を設定します。
     *
     * @param shrnamC
     *            支払先名称
     */
    public void setShrnamC(String shrnamC) {
        this.shrnamC = shrnamC;
    }

    /**
     * 支払先名称（略称）を取得します。
     *
     * @return 支払先名称（略称）
     */
    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * 支払先名称（略称）を設定します。
     *
     * @param shrnamR
     *            支払先名称（略称）
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * 支払先名称（カナ）を取得します。
     *
     * @return 支払先名称（カナ）
     */
    public String getShrnamK() {
        return shrnamK;
    }

    /**
     * 支払先名称（カナ）を設定します。
     *
     * @param shrnamK
     *            支払先名称（カナ）
     */
    public void setShrnamK(String shrnamK) {
        this.shrnamK = shrnamK;
    }

    /**
     * 取引先区分を取得します。
     *
     * @return 取引先区分
     */
    public String getTrhkskkn() {
        return trhkskkn;
    }

    /**
     * 取引先区分を設定します。
     *
     * @param trhkskkn
     *            取引先区分
     */
    public void setTrhkskkn(String trhkskkn) {
        this.trhkskkn = trhkskkn;
    }

    /**
     * 取引先種別コードを取得します。
     *
     * @return 取引先種別コード
     */
    public String getTrhksbcd() {
        return trhksbcd;
    }

    /**
     * 取引先種別コードを設定します。
     *
     * @param trhksbcd
     *            取引先種別コード
     */
    public void setTrhksbcd(String trhksbcd) {
        this.trhksbcd = trhksbcd;
    }

    /**
     * 不活性区分を取得します。
     *
     * @return 不活性区分
     */
    public String getFukakn() {
        return fukakn;
    }

    /**
     * 不活性区分を設定します。
     *
     * @param fukakn
     *            不活性区分
     */
    public void setFukakn(String fukakn) {
        this.fukakn = fukakn;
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
     * 金融機関コードを取得します。
     *
     * @return 金融機関コード
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 金融機関コードを設定します。
     *
     * @param kinyuucd
     *            金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コードを取得します。
     *
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店コードを設定します。
     *
     * @param honstncd
     *            本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 預金種目コードを取得します。
     *
     * @return 預金種目コード
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金種目コードを設定します。
     *
     * @param yknsmkcd
     *            預金種目コード
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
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
     * 口座新規区分を取得します。
     *
     * @return 口座新規区分
     */
    public String getKoznewkn() {
        return koznewkn;
    }

    /**
     * 口座新規区分を設定します。
     *
     * @param koznewkn
     *            口座新規区分
     */
    public void setKoznewkn(String koznewkn) {
        this.koznewkn = koznewkn;
    }

    /**
     * 個人項目検索フラグを取得します。
     *
     * @return 個人項目検索フラグ
     */
    public boolean isKojinSearchFlg() {
        return kojinSearchFlg;
    }

    /**
     * 個人項目検索フラグを設定します。
     *
     * @param kojinSearchFlg
     *            個人項目検索フラグ
     */
    public void setKojinSearchFlg(boolean kojinSearchFlg) {
        this.kojinSearchFlg = kojinSearchFlg;
    }

    /**
     * 支払単位コードを取得します。
     *
     * @return 支払単位コード
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 支払単位コードを設定します。
     *
     * @param shtanicd
     *            支払単位コード
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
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

    /**
     * 区分情報を取得します。
     *
     * @return 区分情報
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
