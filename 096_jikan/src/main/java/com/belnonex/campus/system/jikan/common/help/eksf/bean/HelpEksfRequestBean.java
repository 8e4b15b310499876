/*
 * Carries the search conditions of an inquiry as a mutable, serializable bean: a date range,
 * sisetucd values in several forms plus an array of them, From/To integer pairs, code filters,
 * paging values, screen mode settings and a list of old schedule beans. Each value has its own
 * accessor pair, and no method checks one field against another. dateFrom, dateTo and the
 * sisetucds array are copied on the way in and on the way out, so a caller changing its own Date
 * or array does not change this bean. Every other reference, including the list, is shared.
 * getSisetucdLike turns the stored value into a pattern ending in %.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.bean;

import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfCheckMode;
import com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode.HelpEksfConditionMode;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 時間割開講査照会画面専用リクエストBean<br />
 */
public class HelpEksfRequestBean implements Serializable, Pagable {

    /**
     * Fixed so that serialized instances stay readable by this class after edits that would
     * otherwise change the derived value.
     */
    private static final long serialVersionUID = 8775902083144440216L;

    /**
     * Holds a copy made in setDateFrom and stays null until a non-null date is set, because
     * setDateFrom ignores null.
     */
    private Date dateFrom;

    /**
     * Holds a copy made in setDateTo and, as with dateFrom, stays null until a non-null date is
     * set.
     */
    private Date dateTo;

    private Boolean kyukoflg;

    private String campuscd;

    private String tateyacd;

    /** 設置コード、1:単一、2:前方一致、3:範囲 */
    private String sisetucd;

    private String sisetucdFrom;

    private String sisetucdTo;

    private String sisetucdSingle;

    private String sisetucdLike;

    /**
     * Starts as an empty array, and setSisetucds turns null into an empty array, so loops over the
     * value from getSisetucds need no null check.
     */
    private String[] sisetucds = new String[0];

    /**
     * The syuyo From/To pairs are plain holders: nothing here requires From to be at most To, or
     * requires either one to be set.
     */
    private Integer syuyoJyFrom;

    private Integer syuyoJyTo;

    private Integer syuyoSkFrom;

    private Integer syuyoSkTo;

    private Integer syuyoT1From;

    private Integer syuyoT1To;

    private Integer syuyoT2From;

    private Integer syuyoT2To;

    private Integer syuyoT3From;

    private Integer syuyoT3To;

    private Integer syuyoJy;

    private String sstbunkn;

    private Date dateLimitation;

    /**
     * Together with firstResult, read back through getMaxResults and getFirstResult; both stay
     * null until set.
     */
    private Integer maxResults;

    private Integer firstResult;

    private String kystsbcd;

    private Integer risyunen;

    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 時限 */
    @Deprecated
    private String jigencd;

    /** 予備項目 */
    @Deprecated
    private String yobikn;

    private String jkikancd;

    private String jgydyscd;

    private String jgntimcd;

    private Integer jikanNo;

    /**
     * Defaults to TODATE_DISP_ON, so a request that never calls setConditionMode still carries
     * that mode; the setter stores null as given.
     */
    private HelpEksfConditionMode conditionMode = HelpEksfConditionMode.TODATE_DISP_ON;

    /** チェックボックスの状態を保持する */
    private HelpEksfCheckMode selectCheckMode = HelpEksfCheckMode.CHECK_NONE;

    /** チェックボックスの件数を保持する */
    private Integer selectItemCount;

    /** 画面から渡される旧時間割情報 */
    private List<JyugyoScheduleBean> oldScheduleBeanList;

    /**
     * 設置コード
     *
     * @return sisetucd
     */
    public String getSisetucd() {
        return sisetucd;
    }

    /**
     * 設置コード
     *
     * @param sisetucd
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }

    /**
     * 設置コードLike
     *
     * @return sisetucdLike
     */
    public String getSisetucdLike() {
        // Values that StringUtil.notEmpty does not accept are returned as stored, with no
        // wildcard. Otherwise a % is appended on each call, so the field itself never holds it:
        // storing A10 makes this return A10%.
        if (! StringUtil.notEmpty(sisetucdLike)) {
            return sisetucdLike;
        }
        // like文は必ずワイルドカードを付けて検索する。
        return sisetucdLike + "%";
    }

    /**
     * 設置コードLike
     *
     * @param sisetucdLike
     */
    public void setSisetucdLike(String sisetucdLike) {
        this.sisetucdLike = sisetucdLike;
    }

    /**
     * 設置コードFrom
     *
     * @return sisetucdFrom
     */
    public String getSisetucdFrom() {
        return sisetucdFrom;
    }

    /**
     * 設置コードFrom
     *
     * @param sisetucdFrom
     */
    public void setSisetucdFrom(String sisetucdFrom) {
        this.sisetucdFrom = sisetucdFrom;
    }

    /**
     * 設置コードTo
     *
     * @return sisetucdTo
     */
    public String getSisetucdTo() {
        return sisetucdTo;
    }

    /**
     * 設置コードTo
     *
     * @param sisetucdTo
     */
    public void setSisetucdTo(String sisetucdTo) {
        this.sisetucdTo = sisetucdTo;
    }

    /**
     * @return the value of sisetucds
     */
    public String[] getSisetucds() {
        // Hands out a copy, so a caller changing the returned array leaves the stored codes
        // unchanged; if the field is null, a fresh empty array is returned instead of null.
        if (sisetucds != null) {
            return sisetucds.clone();
        }
        return new String[0];
    }

    /**
     * @param sisetucds is set sisetucds
     */
    public void setSisetucds(String[] sisetucds) {
        // Copies the given array, so the caller's later changes to it do not reach this bean; null
        // becomes an empty array, the same as the field's initial value.
        if (sisetucds != null) {
            this.sisetucds = sisetucds.clone();
        } else {
            this.sisetucds = new String[0];
        }
    }

    /**
     * 設置コードSingle
     *
     * @return sisetucdSingle
     */
    public String getSisetucdSingle() {
        return sisetucdSingle;
    }

    /**
     * 設置コードSingle
     *
     * @param sisetucdSingle
     */
    public void setSisetucdSingle(String sisetucdSingle) {
        this.sisetucdSingle = sisetucdSingle;
    }

    @Override
    public String toString() {
        // Reports only the sisetucd-related values and reads them through their getters, so the
        // Like entry shows the wildcard form from getSisetucdLike and the array entries come from
        // a copy.
        StringBuilder string = new StringBuilder();
        string.append(String.format("sisetucdFrom=%s", getSisetucdFrom()));
        string.append(", ");
        string.append(String.format("sisetucdTo=%s", getSisetucdTo()));
        string.append(", ");
        string.append(String.format("sisetucdSingle=%s", getSisetucdSingle()));
        string.append(", ");
        string.append(String.format("sisetucdLike=%s", getSisetucdLike()) + "%");
        // Each array element gets its own entry: for {A, B} the text ends with ", sisetucds=A,
        // sisetucds=B", and an empty array adds nothing.
        String[] list = getSisetucds();
        for (String entity : list) {
            string.append(", ");
            string.append(String.format("sisetucds=%s", entity));
        }
        return string.toString();
    }

    public String getCampuscd() {
        return campuscd;
    }

    public Date getDateFrom() {
        // A null date is returned as null; otherwise a clone is returned, so changing the returned
        // Date does not change the stored one.
        if (null == dateFrom) {
            return dateFrom;
        }
        return (Date) dateFrom.clone();
    }

    public Integer getFirstResult() {
        return this.firstResult;
    }

    public String getJigencd() {
        return jigencd;
    }

    public String getSstbunkn() {
        return sstbunkn;
    }

    public void setSstbunkn(String sstbunkn) {
        this.sstbunkn = sstbunkn;
    }

    /**
     * @return the dateLimitation
     */
    public Date getDateLimitation() {
        // Unlike dateFrom and dateTo, this date is stored and returned without a copy, so the
        // caller and this bean share one Date object.
        return dateLimitation;
    }

    /**
     * @param dateLimitation the dateLimitation to set
     */
    public void setDateLimitation(Date dateLimitation) {
        this.dateLimitation = dateLimitation;
    }

    public Integer getMaxResults() {
        return this.maxResults;
    }

    public Integer getSyuyoJy() {
        return syuyoJy;
    }

    public String getTateyacd() {
        return this.tateyacd;
    }

    public String getYobikn() {
        return yobikn;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public void setDateFrom(Date dateFrom) {
        // Only a non-null date is copied in. Passing null leaves the previous dateFrom in place,
        // so this setter cannot set it back to null.
        if (null != dateFrom) {
            this.dateFrom = (Date) dateFrom.clone();
        }
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public void setSyuyoJy(Integer syuyoJy) {
        this.syuyoJy = syuyoJy;
    }

    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }

    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    public Date getDateTo() {
        if (null == dateTo) {
            return dateTo;
        }
        return (Date) dateTo.clone();
    }

    public void setDateTo(Date dateTo) {
        // As in setDateFrom, null is ignored and the previous dateTo stays; any other date is
        // stored as a clone.
        if (null != dateTo) {
            this.dateTo = (Date) dateTo.clone();
        }
    }

    /**
     * @return the kyukoflg
     */
    public Boolean getKyukoflg() {
        return kyukoflg;
    }

    /**
     * @param kyukoflg the kyukoflg to set
     */
    public void setKyukoflg(Boolean kyukoflg) {
        this.kyukoflg = kyukoflg;
    }

    /**
     * 休講種別コード
     *
     * @return kystsbcd
     */
    public String getKystsbcd() {
        return kystsbcd;
    }

    /**
     * 休講種別コード
     *
     * @param kystsbcd
     */
    public void setKystsbcd(String kystsbcd) {
        this.kystsbcd = kystsbcd;
    }

    /**
     * 履修年
     *
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年
     *
     * @param risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * 学期期間
     *
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期期間
     *
     * @param semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 講義コード
     *
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * 講義コード
     * @param kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * 授業の見る時限(時限コード)
     *
     * @return jgntimcd
     */
    public String getJgntimcd() {
        return jgntimcd;
    }

    /**
     * 授業の見る時限(時限コード)
     * @param jgntimcd
     */
    public void setJgntimcd(String jgntimcd) {
        this.jgntimcd = jgntimcd;
    }

    /**
     * 授業の見る期間(期間コード)
     *
     * @return jkikancd
     */
    public String getJkikancd() {
        return jkikancd;
    }

    /**
     * 授業の見る期間(期間コード)
     * @param jkikancd
     */
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    /**
     * 授業の見る日付(日付コード)
     *
     * @return jgydyscd
     */
    public String getJgydyscd() {
        return jgydyscd;
    }

    /**
     * 授業の見る日付(日付コード)
     * @param jgydyscd
     */
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    public Integer getJikanNo() {
        return jikanNo;
    }

    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    public Integer getSyuyoJyFrom() {
        return syuyoJyFrom;
    }

    /**
     * @param syuyoJyFrom セットする syuyoJyFrom
     */
    public void setSyuyoJyFrom(Integer syuyoJyFrom) {
        this.syuyoJyFrom = syuyoJyFrom;
    }

    public Integer getSyuyoJyTo() {
        return syuyoJyTo;
    }

    /**
     * @param syuyoJyTo セットする syuyoJyTo
     */
    public void setSyuyoJyTo(Integer syuyoJyTo) {
        this.syuyoJyTo = syuyoJyTo;
    }

    public Integer getSyuyoSkFrom() {
        return syuyoSkFrom;
    }

    /**
     * @param syuyoSkFrom セットする syuyoSkFrom
     */
    public void setSyuyoSkFrom(Integer syuyoSkFrom) {
        this.syuyoSkFrom = syuyoSkFrom;
    }

    public Integer getSyuyoSkTo() {
        return syuyoSkTo;
    }

    /**
     * @param syuyoSkTo セットする syuyoSkTo
     */
    public void setSyuyoSkTo(Integer syuyoSkTo) {
        this.syuyoSkTo = syuyoSkTo;
    }

    public Integer getSyuyoT1From() {
        return syuyoT1From;
    }

    /**
     * @param syuyoT1From セットする syuyoT1From
     */
    public void setSyuyoT1From(Integer syuyoT1From) {
        this.syuyoT1From = syuyoT1From;
    }

    public Integer getSyuyoT1To() {
        return syuyoT1To;
    }

    /**
     * @param syuyoT1To セットする syuyoT1To
     */
    public void setSyuyoT1To(Integer syuyoT1To) {
        this.syuyoT1To = syuyoT1To;
    }

    public Integer getSyuyoT2From() {
        return syuyoT2From;
    }

    public void setSyuyoT2From(Integer syuyoT2From) {
        this.syuyoT2From = syuyoT2From;
    }

    public Integer getSyuyoT2To() {
        return syuyoT2To;
    }

    public void setSyuyoT2To(Integer syuyoT2To) {
        this.syuyoT2To = syuyoT2To;
    }

    public Integer getSyuyoT3From() {
        return syuyoT3From;
    }

    public void setSyuyoT3From(Integer syuyoT3From) {
        this.syuyoT3From = syuyoT3From;
    }

    public Integer getSyuyoT3To() {
        return syuyoT3To;
    }

    public void setSyuyoT3To(Integer syuyoT3To) {
        this.syuyoT3To = syuyoT3To;
    }


    /**
     * Defaults to SINGLE, and getSelectionMode returns that value until setSelectionMode replaces
     * it.
     */
    @Deprecated
    private SearchResultSelectionMode selectionMode = SearchResultSelectionMode.SINGLE;

    /**
     * @return the selectionMode
     */
    public SearchResultSelectionMode getSelectionMode() {
        return selectionMode;
    }

    /**
     * @param selectionMode the selectionMode to set
     */
    public void setSelectionMode(SearchResultSelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * @return conditionMode
     */
    public HelpEksfConditionMode getConditionMode() {
        return this.conditionMode;
    }

    /**
     * @param conditionMode セットする conditionMode
     */
    public void setConditionMode(HelpEksfConditionMode conditionMode) {
        this.conditionMode = conditionMode;
    }

    /**
     * @return selectCheckMode
     */
    public HelpEksfCheckMode getSelectCheckMode() {
        return this.selectCheckMode;
    }

    /**
     * @param selectCheckMode セットする selectCheckMode
     */
    public void setSelectCheckMode(HelpEksfCheckMode selectCheckMode) {
        this.selectCheckMode = selectCheckMode;
    }

    /**
     * @return selectItemCount
     */
    public Integer getSelectItemCount() {
        return this.selectItemCount;
    }

    /**
     * @param selectItemCount セットする selectItemCount
     */
    public void setSelectItemCount(Integer selectItemCount) {
        this.selectItemCount = selectItemCount;
    }

    /**
     * <p>画面から渡される旧時間割のリストを持ち回す専用項目。</p>
     * @return oldScheduleBeanList
     */
    public List<JyugyoScheduleBean> getOldScheduleBeanList() {
        // Returns the stored list itself rather than a copy, so changes made through it are seen
        // by every holder of this bean; it is null until set.
        return this.oldScheduleBeanList;
    }

    /**
     * @param oldScheduleBeanList セットする oldScheduleBeanList
     */
    public void setOldScheduleBeanList(List<JyugyoScheduleBean> oldScheduleBeanList) {
        // Keeps the caller's list reference without copying it, and null is stored as given.
        this.oldScheduleBeanList = oldScheduleBeanList;
    }
}
