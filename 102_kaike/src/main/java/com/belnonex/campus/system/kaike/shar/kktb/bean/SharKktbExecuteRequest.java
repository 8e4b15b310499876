package com.belnonex.campus.system.kaike.shar.kktb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 未払い伝票付替‐伝票一覧 検索リクエストデータ.
 */
public class SharKktbExecuteRequest implements Serializable, Pagable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -8870338471683376101L;

    /**
     * 会社コード
     */
    private String kaisyocd;

    /**
     * 起稿年度
     */
    private Integer kaikenen;

    /**
     * 支払起稿日
     */
    private Date siharady;

    /**
     * 運転資金勘定コード
     */
    private String unkamkcd;

    /**
     * 支払条件略称
     */
    private String shrjyokn;

    /**
     * 未払い伝票作成画面略称
     */
    private String mbdpskkn;

    /**
     * 集計
     */
    private String syukei;

    /**
     * 伝票種別コード
     */
    private String dnpsbtcd;

    /**
     * 伝票No
     */
    private String denpyono;

    /**
     * 部門コード
     */
    private String bumoncd;

    /**
     * 伝票分類コード
     */
    private String dnpbricd;

    /**
     * 伝票摘要
     */
    private String dnptekyo;

    /**
     * 未払い伝票一覧
     */
    private List<SharKktbDenpyoResponse> denpyoList = new ArrayList<SharKktbDenpyoResponse>();

    /**
     * 最大取得件数.
     */
    private Integer maxResults;

    /**
     * 取得開始行.
     */
    private Integer firstResult;

    /**
     * @return kaisyocd kaisyocd を戻します。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd kaisyocd を設定。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return kaikenen kaikenen を戻します。
     */
    public Integer getKaikenen() {
        // Null when not set; it is never defaulted to the current year here.
        return kaikenen;
    }

    /**
     * @param kaikenen kaikenen を設定。
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return siharady siharady を戻します。
     */
    public Date getSiharady() {
        return siharady;
    }

    /**
     * @param siharady siharady を設定。
     */
    public void setSiharady(Date siharady) {
        // Keeps the caller's Date reference without copying it, so later changes to that object
        // are seen through this request.
        this.siharady = siharady;
    }

    /**
     * @return unkamkcd unkamkcd を戻します。
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * @param unkamkcd unkamkcd を設定。
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * @return shrjyokn shrjyokn を戻します。
     */
    public String getShrjyokn() {
        return shrjyokn;
    }

    /**
     * @param shrjyokn shrjyokn を設定。
     */
    public void setShrjyokn(String shrjyokn) {
        this.shrjyokn = shrjyokn;
    }

    /**
     * @return mbdpskkn mbdpskkn を戻します。
     */
    public String getMbdpskkn() {
        return mbdpskkn;
    }

    /**
     * @param mbdpskkn mbdpskkn を設定。
     */
    public void setMbdpskkn(String mbdpskkn) {
        this.mbdpskkn = mbdpskkn;
    }

    /**
     * @return syukei syukei を戻します。
     */
    public String getSyukei() {
        return syukei;
    }

    /**
     * @param syukei syukei を設定。
     */
    public void setSyukei(String syukei) {
        this.syukei = syukei;
    }

    /**
     * @return dnpsbtcd dnpsbtcd を戻します。
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * @param dnpsbtcd dnpsbtcd を設定。
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * @return denpyono denpyono を戻します。
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * @param denpyono denpyono を設定。
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * @return bumoncd bumoncd を戻します。
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd bumoncd を設定。
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return dnpbricd dnpbricd を戻します。
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * @param dnpbricd dnpbricd を設定。
     */
    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    /**
     * @return dnptekyo dnptekyo を戻します。
     */
    public String getDnptekyo() {
        return dnptekyo;
    }

    /**
     * @param dnptekyo dnptekyo を設定。
     */
    public void setDnptekyo(String dnptekyo) {
        this.dnptekyo = dnptekyo;
    }

    /**
     * @return denpyoList denpyoList を戻します。
     */
    public List<SharKktbDenpyoResponse> getDenpyoList() {
        // Returns the live list, so callers may add rows directly. It starts as an empty ArrayList
        // and becomes null only if setDenpyoList(null) is called.
        return denpyoList;
    }

    /**
     * @param denpyoList denpyoList を設定。
     */
    public void setDenpyoList(List<SharKktbDenpyoResponse> denpyoList) {
        // Replaces the list reference without copying it, so later changes to the passed list are
        // visible through this request.
        this.denpyoList = denpyoList;
    }

    /**
     * @return firstResult firstResult を戻します。
     */
    public Integer getFirstResult() {
        // Null when unset. No range check is applied, so a negative value is stored unchanged.
        return firstResult;
    }

    /**
     * @param firstResult firstResult を設定。
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults maxResults を戻します。
     */
    public Integer getMaxResults() {
        // Null means unset. A value of 0 is stored as 0 and is not turned into any other limit
        // here.
        return maxResults;
    }

    /**
     * @param maxResults maxResults を設定。
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
