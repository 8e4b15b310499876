package com.belnonex.campus.system.kaike.kkmg.sptu.bean;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * [概要]<br>
 * 仕訳パターン更新 検索条件リクエスト
 */
public class KkmgSptuRequest implements Serializable, Pagable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 取得開始位置 */
    private Integer firstResult;
    /** 最大取得件数 */
    private Integer maxResults;
    /** 会社コード */
    private String kaisyocd;
    /** 仕訳パターンコード */
    private String swkptncd;
    /** 仕訳パターン名 */
    private String sptnamC;
    /** 伝票種別コード */
    private String dnpsbtcd;
    /** 伝票分類コード */
    private String dnpbricd;
    /** 更新日FROM */
    private Date updatedyFrom;
    /** 更新日TO */
    private Date updatedyTo;
    /** 更新ユーザID */
    private String updatuid;
    /** 運用科目コードリスト */
    private List<String> unkamkcdList;
    /** 部門（補助）識別コード */
    private String bmnabncd;
    /** 消費税コード */
    private String syhzeicd;
    /** 補助金コード */
    private String hojokncd;
    /** 摘要コード */
    private String mstkycd;
    /** 摘要 */
    private String mstekyo;
    /** 出納単位コード */
    private String shtanicd;
    /** 支払先コードモード */
    private Integer siharacdMode;
    /** 支払先コード（前方一致） */
    private String siharacd;
    /** 支払先コード（単一） */
    private String siharacdSingle;
    /** 支払先コード（部分選択） */
    private String[] siharacds;
    /** 支払先コードFROM（範囲選択） */
    private String siharacdFrom;
    /** 支払先コードTO（範囲選択） */
    private String siharacdTo;
    /** 部門 */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /**
     * 取得開始位置を取得する。
     *
     * @return 取得開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 取得開始位置を設定する。
     *
     * @param firstResult 取得開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得する。
     *
     * @return 最大取得件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定する。
     *
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 会社コードを取得する。
     *
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定する。
     *
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 仕訳パターンコードを取得する。
     *
     * @return 仕訳パターンコード
     */
    public String getSwkptncd() {
        return swkptncd;
    }

    /**
     * 仕訳パターンコードを設定する。
     *
     * @param swkptncd 仕訳パターンコード
     */
    public void setSwkptncd(String swkptncd) {
        this.swkptncd = swkptncd;
    }

    /**
     * 仕訳パターン名を取得する。
     *
     * @return 仕訳パターン名
     */
    public String getSptnamC() {
        return sptnamC;
    }

    /**
     * 仕訳パターン名を設定する。
     *
     * @param sptnamC 仕訳パターン名
     */
    public void setSptnamC(String sptnamC) {
        this.sptnamC = sptnamC;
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

    /**
     * 伝票分類コードを取得する。
     *
     * @return 伝票分類コード
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * 伝票分類コードを設定する。
     *
     * @param dnpbricd 伝票分類コード
     */
    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    /**
     * 更新日FROMを取得する。
     *
     * @return 更新日FROM
     */
    public Date getUpdatedyFrom() {
        return updatedyFrom;
    }

    /**
     * 更新日FROMを設定する。
     *
     * @param updatedyFrom 更新日FROM
     */
    public void setUpdatedyFrom(Date updatedyFrom) {
        this.updatedyFrom = updatedyFrom;
    }

    /**
     * 更新日TOを取得する。
     *
     * @return 更新日TO
     */
    public Date getUpdatedyTo() {
        return updatedyTo;
    }

    /**
     * 更新日TOを設定する。
     *
     * @param updatedyTo 更新日TO
     */
    public void setUpdatedyTo(Date updatedyTo) {
        this.updatedyTo = updatedyTo;
    }

    /**
     * 更新ユーザIDを取得する。
     *
     * @return 更新ユーザID
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * 更新ユーザIDを設定する。
     *
     * @param updatuid 更新ユーザID
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * 運用科目コードリストを取得する。
     *
     * @return 運用科目コードリスト
     */
    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    /**
     * 運用科目コードリストを設定する。
     *
     * @param unkamkcdList 運用科目コードリスト
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * 部門（補助）識別コードを取得する。
     *
     * @return 部門（補助）識別コード
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * 部門（補助）識別コードを設定する。
     *
     * @param bmnabncd 部門（補助）識別コード
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * 消費税コードを取得する。
     *
     * @return 消費税コード
     */
    public String getSyhzeicd() {
        return syhzeicd;
    }

    /**
     * 消費税コードを設定する。
     *
     * @param syhzeicd 消費税コード
     */
    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * 補助金コードを取得する。
     *
     * @return 補助金コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * 補助金コードを設定する。
     *
     * @param hojokncd 補助金コード
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * 摘要コードを取得する。
     *
     * @return 摘要コード
     */
    public String getMstkycd() {
        return mstkycd;
    }

    /**
     * 摘要コードを設定する。
     *
     * @param mstkycd 摘要コード
     */
    public void setMstkycd(String mstkycd) {
        this.mstkycd = mstkycd;
    }

    /**
     * 摘要を取得する。
     *
     * @return 摘要
     */
    public String getMstekyo() {
        return mstekyo;
    }

    /**
     * 摘要を設定する。
     *
     * @param mstekyo 摘要
     */
    public void setMstekyo(String mstekyo) {
        this.mstekyo = mstekyo;
    }

    /**
     * 出納単位コードを取得する。
     *
     * @return 出納単位コード
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 出納単位コードを設定する。
     *
     * @param shtanicd 出納単位コード
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 支払先コードモードを取得する。
     *
     * @return 支払先コードモード
     */
    public Integer getSiharacdMode() {
        return siharacdMode;
    }

    /**
     * 支払先コードモードを設定する。
     *
     * @param siharacdMode 支払先コードモード
     */
    public void setSiharacdMode(Integer siharacdMode) {
        this.siharacdMode = siharacdMode;
    }

    /**
     * 支払先コード（前方一致）を取得する。
     *
     * @return 支払先コード（前方一致）
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コード（前方一致）を設定する。
     *
     * @param siharacd 支払先コード（前方一致）
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先コード（単一）を取得する。
     *
     * @return 支払先コード（単一）
     */
    public String getSiharacdSingle() {
        return siharacdSingle;
    }

    /**
     * 支払先コード（単一）を設定する。
     *
     * @param siharacdSingle 支払先コード（単一）
     */
    public void setSiharacdSingle(String siharacdSingle) {
        this.siharacdSingle = siharacdSingle;
    }

    /**
     * 支払先コード（部分選択）を取得する。
     *
     * @return 支払先コード（部分選択）
     */
    public String[] getSiharacds() {
        return siharacds;
    }

    /**
     * 支払先コード（部分選択）を設定する。
     *
     * @param siharacds 支払先コード（部分選択）
     */
    public void setSiharacds(String[] siharacds) {
        this.siharacds = siharacds;
    }

    /**
     * 支払先コードFROM（範囲選択）を取得する。
     *
     * @return 支払先コードFROM（範囲選択）
     */
    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    /**
     * 支払先コードFROM（範囲選択）を設定する。
     *
     * @param siharacdFrom 支払先コードFROM（範囲選択）
     */
    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    /**
     * 支払先コードTO（範囲選択）を取得する。
     *
     * @return 支払先コードTO（範囲選択）
     */
    public String getSiharacdTo() {
        return siharacdTo;
    }

    /**
     * 支払先コードTO（範囲選択）を設定する。
     *
     * @param siharacdTo 支払先コードTO（範囲選択）
     */
    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    /**
     * 部門を取得する。
     *
     * @return 部門
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * 部門を設定する。
     *
     * @param bmnlvlInfoList 部門
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }
}
