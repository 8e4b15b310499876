package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 伝票情報 検索情報クラス.
 */
public class FindHDenpyListRequest implements Serializable, ParamSettable {

    /** 
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = -5164919081081057613L;

    /** 会社コード。 */
    private String kaisyocd;

    /** 伝票番号。 */
    private String denpyono;

    /** 伝票番号(from)。 */
    private String denpyonoFrom;

    /** 伝票番号(to)。 */
    private String denpyonoTo;

    /** 伝票番号(複数)。 */
    private String[] denpyonos;
    
    /** 伝票日付(from)。 */
    private Date denpyodyFrom;

    /** 伝票日付(to)。 */
    private Date denpyodyTo;

    /** 伝票処分コード。 */
    private String dnpsbtcd;
    
    /** 伝票起算日。 */
    private String dsbkgskn;

    /** 伝票状況コード(複数)。 */
    private String[] dnpjyokns;

    /** 伝票区分コード。 */
    private String dnpbricd;

    /** 処理単位コード。 */
    private String shtanicd;

    /** 処理状況コード(複数)。 */
    private String[] shrjyokns;

    /** 最終更新日付(from)。 */
    private Date updatedyFrom;

    /** 最終更新日付(to)。 */
    private Date updatedyTo;

    /** 最終更新ユーザID。 */
    private String updatuid;

    /** 起算日。 */
    private String kgskn;

    /** 有効基準日。 */
    private String ukmkgskn;

    /** 部門基準日。 */
    private String bmnkgskn;

    /** 予算科目区分コード(複数)。 */
    private List<String> unkamkcdList; 

    /** 部門区分・部門コード情報(複数)。 */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /*** 以下は直接指定する系 ***/

    /** (案件)部門略称コード。 */
    private String bmnabncd;

    /** (案件)仕訳コード。 */
    private String siharacd;

    /** (案件)仕訳コード(from)。 */
    private String siharacdFrom;

    /** (案件)仕訳コード(to)。 */
    private String siharacdTo;

    /** (案件)仕訳コード(複数)。 */
    private String[] siharacds;

    /** (案件)消費税コード。 */
    private String syhzeicd;

    /** (案件)補助科目コード。 */
    private String hojokncd;

    /** (案件)摘要教科コード。 */
    private String mstkycd;

    /** (案件)摘要教科。 */
    private String mstekyo;

    /** (案件)仕訳日付(from)。 */
    private Date siharadyFrom;

    /** (案件)仕訳日付(to)。 */
    private Date siharadyTo;

    /*** 以下は共通パラメータ系 ***/

    /** システム区分。 */
    private String systemkn;

    /** 役割・課コード。 */
    private List<String> yakuwacdList;

    /** コード種別。 */
    private String codsbtkn;

    /** コード。 */
    private String codeCd;

    /** 機能名。 */
    private String kinounam;

    /** 区分情報(マッピング用)。 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 会社コード を取得します。
     *
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コード を設定します。
     *
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 伝票番号 を取得します。
     *
     * @return 伝票番号
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * 伝票番号 を設定します。
     *
     * @param denpyono 伝票番号
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * 伝票番号(from) を取得します。
     *
     * @return 伝票番号(from)
     */
    public String getDenpyonoFrom() {
        return denpyonoFrom;
    }

    /**
     * 伝票番号(from) を設定します。
     *
     * @param denpyonoFrom 伝票番号(from)
     */
    public void setDenpyonoFrom(String denpyonoFrom) {
        this.denpyonoFrom = denpyonoFrom;
    }

    /**
     * 伝票番号(to) を取得します。
     *
     * @return 伝票番号(to)
     */
    public String getDenpyonoTo() {
        return denpyonoTo;
    }

    /**
     * 伝票番号(to) を設定します。
     *
     * @param denpyonoTo 伝票番号(to)
     */
    public void setDenpyonoTo(String denpyonoTo) {
        this.denpyonoTo = denpyonoTo;
    }

    /**
     * 伝票番号(複数) を取得します。
     *
     * @return 伝票番号(複数)
     */
    public String[] getDenpyonos() {
        // Returns the stored array itself, so a caller writing into it alters this request.
        return denpyonos;
    }

    /**
     * 伝票番号(複数) を設定します。
     *
     * @param denpyonos 伝票番号(複数)
     */
    public void setDenpyonos(String[] denpyonos) {
        // The array is stored as passed, not copied, so later edits to its elements by the caller
        // change this condition too.
        this.denpyonos = denpyonos;
    }

    /**
     * 伝票日付(from) を取得します。
     *
     * @return 伝票日付(from)
     */
    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    /**
     * 伝票日付(from) を設定します。
     *
     * @param denpyodyFrom 伝票日付(from)
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        // The Date is kept by reference, unlike FindDnpmsZogenknResponse, which routes its date
        // through HJObjectUtil.getClone. Mutating it after this call shifts the range.
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * 伝票日付(to) を取得します。
     *
     * @return 伝票日付(to)
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * 伝票日付(to) を設定します。
     *
     * @param denpyodyTo 伝票日付(to)
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * 伝票処分コード を取得します。
     *
     * @return 伝票処分コード
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * 伝票処分コード を設定します。
     *
     * @param dnpsbtcd 伝票処分コード
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * 伝票起算日 を取得します。
     *
     * @return 伝票起算日
     */
    public String getDsbkgskn() {
        return dsbkgskn;
    }

    /**
     * 伝票起算日 を設定します。
     *
     * @param dsbkgskn 伝票起算日
     */
    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    /**
     * 伝票状況コード(複数) を取得します。
     *
     * @return 伝票状況コード(複数)
     */
    public String[] getDnpjyokns() {
        return dnpjyokns;
    }

    /**
     * 伝票状況コード(複数) を設定します。
     *
     * @param dnpjyokns 伝票状況コード(複数)
     */
    public void setDnpjyokns(String[] dnpjyokns) {
        // Kept by reference like the other arrays. Null and a zero-length array are different
        // states for any caller that tests only for null.
        this.dnpjyokns = dnpjyokns;
    }

    /**
     * 伝票区分コード を取得します。
     *
     * @return 伝票区分コード
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * 伝票区分コード を設定します。
     *
     * @param dnpbricd 伝票区分コード
     */
    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    /**
     * 処理単位コード を取得します。
     *
     * @return 処理単位コード
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 処理単位コード を設定します。
     *
     * @param shtanicd 処理単位コード
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 処理状況コード(複数) を取得します。
     *
     * @return 処理状況コード(複数)
     */
    public String[] getShrjyokns() {
        return shrjyokns;
    }

    /**
     * 処理状況コード(複数) を設定します。
     *
     * @param shrjyokns 処理状況コード(複数)
     */
    public void setShrjyokns(String[] shrjyokns) {
        // Kept by reference; a zero-length array is stored as is and is not turned into null.
        this.shrjyokns = shrjyokns;
    }

    /**
     * 最終更新日付(from) を取得します。
     *
     * @return 最終更新日付(from)
     */
    public Date getUpdatedyFrom() {
        return updatedyFrom;
    }

    /**
     * 最終更新日付(from) を設定します。
     *
     * @param updatedyFrom 最終更新日付(from)
     */
    public void setUpdatedyFrom(Date updatedyFrom) {
        this.updatedyFrom = updatedyFrom;
    }

    /**
     * 最終更新日付(to) を取得します。
     *
     * @return 最終更新日付(to)
     */
    public Date getUpdatedyTo() {
        return updatedyTo;
    }

    /**
     * 最終更新日付(to) を設定します。
     *
     * @param updatedyTo 最終更新日付(to)
     */
    public void setUpdatedyTo(Date updatedyTo) {
        this.updatedyTo = updatedyTo;
    }

    /**
     * 最終更新ユーザID を取得します。
     *
     * @return 最終更新ユーザID
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * 最終更新ユーザID を設定します。
     *
     * @param updatuid 最終更新ユーザID
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * 起算日 を取得します。
     *
     * @return 起算日
     */
    public String getKgskn() {
        return kgskn;
    }

    /**
     * 起算日 を設定します。
     *
     * @param kgskn 起算日
     */
    public void setKgskn(String kgskn) {
        this.kgskn = kgskn;
    }

    /**
     * 有効基準日 を取得します。
     *
     * @return 有効基準日
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * 有効基準日 を設定します。
     *
     * @param ukmkgskn 有効基準日
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * 部門基準日 を取得します。
     *
     * @return 部門基準日
     */
    public String getBmnkgskn() {
        return bmnkgskn;
    }

    /**
     * 部門基準日 を設定します。
     *
     * @param bmnkgskn 部門基準日
     */
    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    /**
     * 予算科目区分コード(複数) を取得します。
     *
     * @return 予算科目区分コード(複数)
     */
    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    /**
     * 予算科目区分コード(複数) を設定します。
     *
     * @param unkamkcdList 予算科目区分コード(複数)
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        // Kept by reference. isDnpms counts this list only when it is non-null and holds at least
        // one element.
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * 部門区分・部門コード情報(複数) を取得します。
     *
     * @return 部門区分・部門コード情報(複数)
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * 部門区分・部門コード情報(複数) を設定します。
     *
     * @param bmnlvlInfoList 部門区分・部門コード情報(複数)
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        // Kept by reference. getBumoncdList and isDnpms both read whatever this list holds at the
        // moment they are called.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * 部門コード(複数) を取得します。
     *
     * @return 部門コード(複数)
     */
    public List<String> getBumoncdList() {
        // A fresh ArrayList is built on every call, so the result is never null and adding to it
        // leaves bmnlvlInfoList untouched.
        List<String> bumoncdList = new ArrayList<>();
        // With no BmnlvlInfo list set, the result is an empty list rather than null.
        if (getBmnlvlInfoList() != null) {
            for (BmnlvlInfo bmnlvlInfo : getBmnlvlInfoList()) {
                // Codes are appended in list order, and duplicates across entries are kept. A null
                // entry, or an entry whose getBumoncdList returns null, makes this line throw
                // NullPointerException.
                bumoncdList.addAll(bmnlvlInfo.getBumoncdList());
            }
        }
        return bumoncdList;
    }

    /**
     * (案件)部門略称コード を取得します。
     *
     * @return (案件)部門略称コード
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * (案件)部門略称コード を設定します。
     *
     * @param bmnabncd (案件)部門略称コード
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * (案件)仕訳コード を取得します。
     *
     * @return (案件)仕訳コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * (案件)仕訳コード を設定します。
     *
     * @param siharacd (案件)仕訳コード
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * (案件)仕訳コード(from) を取得します。
     *
     * @return (案件)仕訳コード(from)
     */
    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    /**
     * (案件)仕訳コード(from) を設定します。
     *
     * @param siharacdFrom (案件)仕訳コード(from)
     */
    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    /**
     * (案件)仕訳コード(to) を取得します。
     *
     * @return (案件)仕訳コード(to)
     */
    public String getSiharacdTo() {
        return siharacdTo;
    }

    /**
     * (案件)仕訳コード(to) を設定します。
     *
     * @param siharacdTo (案件)仕訳コード(to)
     */
    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    /**
     * (案件)仕訳コード(複数) を取得します。
     *
     * @return (案件)仕訳コード(複数)
     */
    public String[] getSiharacds() {
        return siharacds;
    }

    /**
     * (案件)仕訳コード(複数) を設定します。
     *
     * @param siharacds (案件)仕訳コード(複数)
     */
    public void setSiharacds(String[] siharacds) {
        // Kept by reference. isSihar tests this array only for null, so even a zero-length array
        // counts as a 仕訳 condition.
        this.siharacds = siharacds;
    }

    /**
     * (案件)消費税コード を取得します。
     *
     * @return (案件)消費税コード
     */
    public String getSyhzeicd() {
        return syhzeicd;
    }

    /**
     * (案件)消費税コード を設定します。
     *
     * @param syhzeicd (案件)消費税コード
     */
    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * (案件)補助科目コード を取得します。
     *
     * @return (案件)補助科目コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * (案件)補助科目コード を設定します。
     *
     * @param hojokncd (案件)補助科目コード
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * (案件)摘要教科コード を取得します。
     *
     * @return (案件)摘要教科コード
     */
    public String getMstkycd() {
        return mstkycd;
    }

    /**
     * (案件)摘要教科コード を設定します。
     *
     * @param mstkycd (案件)摘要教科コード
     */
    public void setMstkycd(String mstkycd) {
        this.mstkycd = mstkycd;
    }

    /**
     * (案件)摘要教科 を取得します。
     *
     * @return (案件)摘要教科
     */
    public String getMstekyo() {
        return mstekyo;
    }

    /**
     * (案件)摘要教科 を設定します。
     *
     * @param mstekyo (案件)摘要教科
     */
    public void setMstekyo(String mstekyo) {
        this.mstekyo = mstekyo;
    }

    /**
     * (案件)仕訳日付(from) を取得します。
     *
     * @return (案件)仕訳日付(from)
     */
    public Date getSiharadyFrom() {
        return siharadyFrom;
    }

    /**
     * (案件)仕訳日付(from) を設定します。
     *
     * @param siharadyFrom (案件)仕訳日付(from)
     */
    public void setSiharadyFrom(Date siharadyFrom) {
        // The 仕訳 date range is read by neither isSihar nor isDnpms, so setting only these dates
        // leaves both methods returning false.
        this.siharadyFrom = siharadyFrom;
    }

    /**
     * (案件)仕訳日付(to) を取得します。
     *
     * @return (案件)仕訳日付(to)
     */
    public Date getSiharadyTo() {
        return siharadyTo;
    }

    /**
     * (案件)仕訳日付(to) を設定します。
     *
     * @param siharadyTo (案件)仕訳日付(to)
     */
    public void setSiharadyTo(Date siharadyTo) {
        this.siharadyTo = siharadyTo;
    }

    /**
     * システム区分 を取得します。
     *
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分 を設定します。
     *
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 役割・課コード(複数) を取得します。
     *
     * @return 役割・課コード(複数)
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * 役割・課コード(複数) を設定します。
     *
     * @param yakuwacdList 役割・課コード(複数)
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Kept by reference and may be null; nothing in this class checks it or defaults it to an
        // empty list.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * コード種別 を取得します。
     *
     * @return コード種別
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * コード種別 を設定します。
     *
     * @param codsbtkn コード種別
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * コード を取得します。
     *
     * @return コード
     */
    public String getCodeCd() {
        return codeCd;
    }

    /**
     * コード を設定します。
     *
     * @param codeCd コード
     */
    public void setCodeCd(String codeCd) {
        this.codeCd = codeCd;
    }

    /**
     * 機能名 を取得します。
     *
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名 を設定します。
     *
     * @param kinounam 機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 区分情報(マッピング用) を取得します。
     *
     * @return 区分情報(マッピング用)
     */
    public Map<String, Map<String, String>> getKubun() {
        // Starts as an empty HashMap, so it is non-null unless setKubun is given null. Callers may
        // add entries to the returned map directly.
        return kubun;
    }

    /**
     * 区分情報(マッピング用) を設定します。
     *
     * @param kubun 区分情報(マッピング用)
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        // Replaces the map instance, so entries added earlier through getKubun go away with the
        // old map.
        this.kubun = kubun;
    }

    /**
     * 仕訳条件 有無判定。
     *
     * @return true:あり、false:なし
     */
    public boolean isSihar() {
        // Every check runs because |= does not short-circuit, and the result is true as soon as
        // any one of them holds.
        boolean result = false;
        result |= StringUtil.notEmpty(getSiharacd());       // (案件)仕訳コード
        result |= StringUtil.notEmpty(getSiharacdFrom());   // (案件)仕訳コード(from)
        result |= StringUtil.notEmpty(getSiharacdTo());     // (案件)仕訳コード(to)
        // Only null is tested here, unlike the three string fields. For example, siharacd,
        // siharacdFrom and siharacdTo all null with siharacds set to new String[0] gives true.
        result |= getSiharacds() != null;                   // (案件)仕訳コード(複数)
        return result;
    }

    /**
     * (案件)系パラメータ(直接入力分)の有無判定。
     *
     * @return true:あり、false:なし
     */
    public boolean isDnpms() {
        // Gathers the (案件) direct-input conditions, with isSihar folded in, and evaluates every
        // operand. Fields outside this group, such as denpyono or the 伝票 and 仕訳 date ranges, never
        // affect the result.
        boolean result = false;
        // Both lists must be non-null and non-empty to count; an empty list counts as no
        // condition.
        result |= getUnkamkcdList() != null && !getUnkamkcdList().isEmpty();     // 予算科目区分コード
        // A non-empty list counts even when its entries carry no 部門 codes, so this can be true
        // while getBumoncdList returns an empty list.
        result |= getBmnlvlInfoList() != null && !getBmnlvlInfoList().isEmpty(); // 部門区分・部門コード
        result |= StringUtil.notEmpty(getBmnabncd());           // (案件)部門略称コード
        // The isSihar rule applies unchanged here, so a zero-length siharacds array also makes
        // this method return true.
        result |= isSihar();                                    // (案件)仕訳系
        result |= StringUtil.notEmpty(getSyhzeicd());           // (案件)消費税コード
        result |= StringUtil.notEmpty(getHojokncd());           // (案件)補助科目コード
        result |= StringUtil.notEmpty(getMstkycd());            // (案件)摘要教科コード
        result |= StringUtil.notEmpty(getMstekyo());            // (案件)摘要教科
        return result;
    }
}
