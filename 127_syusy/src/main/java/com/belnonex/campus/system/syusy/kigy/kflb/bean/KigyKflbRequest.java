/*
 * Serializable criteria bean built on FindExtendRequest, carrying paired Integer, Date and Long
 * bounds, several flag strings, and company code selection by exact code, prefix, list or from-to
 * range. Most members are plain get/set pairs. The few with logic either derive a value at read
 * time or ignore null on write. The same object is the type parameter of the batch service and the
 * argument of the DAO's ON-side count, list and update methods, so every field set here travels
 * with it into those calls.
 */
package com.belnonex.campus.system.syusy.kigy.kflb.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;

public class KigyKflbRequest extends FindExtendRequest implements Serializable {
    private static final long serialVersionUID = -7166378345798783271L;

    private String taisyouItem;
    private String flgvalue;
    private String reihkflg;
    private String kigpsflg;
    /**
     * Fields ending in F and T pair up as the lower and upper bound of one criterion, for example
     * kyujinenF and kyujinenT. Each bound is stored as given, without comparing the two, and
     * either side may stay null.
     */
    private Integer kyujinenF;
    private Integer kyujinenT;
    /**
     * Date bounds are kept by reference: the setter stores the object passed in and the getter
     * returns that same object, so changing it afterwards changes the criteria.
     */
    private Date kyukekyudyF;
    private Date kyukekyudyT;
    private Integer sisyusynenF;
    private Integer sIsyusynenT;
    private String naiteiari;
    private String ketteiari;
    private Integer insyusynenF;
    private Integer insyusynenT;
    private Date inukekyudyF;
    private Date inukekyudyT;
    private String kigyoucd;
    /**
     * kigyoucdLike has no setter that takes a value; it is always recomputed from kigyoucd by
     * setKigyoucdLike.
     */
    private String kigyoucdLike;
    /**
     * Starts as an empty array, and setKigyoucds ignores null, so getKigyoucds never returns null.
     */
    private String[] kigyoucds = new String[0];
    /**
     * kigyoucdFrom and kigyoucdTo form a code range that is stored independently of kigyoucd and
     * kigyoucds.
     */
    private String kigyoucdFrom;
    private String kigyoucdTo;
    private String kignam;
    private String kigadrcd;
    private String gyosycd1F;
    private String gyosycd1T;
    private String jyojyocd;
    /**
     * Lower and Upper pairs bound a value on both sides: Long for sihonkin and uriage, Integer for
     * jyugyoin. Each side may be null.
     */
    private Long sihonkinLower;
    private Long sihonkinUpper;
    private Integer jyugyoinLower;
    private Integer jyugyoinUpper;
    private Long uriageLower;
    private Long uriageUpper;
    private String kyjnaflg;
    private String siyoaflg;
    private String intnaflg;
    private String youtyflg;

    private String jigadrcd;
    private String atenaflg;
    private String kyuprflg;
    private Integer kigyomode;
    private Integer mode;

    // フラグ更新用
    private String mappingFromKigyocd;
    /**
     * The path is stored as a plain string and nothing in the bean checks it.
     */
    private String mappingFromKigyoCSVFilePath;

    public String getTaisyouItem() {
        return taisyouItem;
    }

    public void setTaisyouItem(String taisyouItem) {
        this.taisyouItem = taisyouItem;
    }

    public String getFlgvalue() {
        return flgvalue;
    }

    public void setFlgvalue(String flgvalue) {
        this.flgvalue = flgvalue;
    }

    public String getReihkflg() {
        return reihkflg;
    }

    public void setReihkflg(String reihkflg) {
        this.reihkflg = reihkflg;
    }

    public String getKigpsflg() {
        return kigpsflg;
    }

    public void setKigpsflg(String kigpsflg) {
        this.kigpsflg = kigpsflg;
    }

    public Integer getKyujinenF() {
        return kyujinenF;
    }

    public void setKyujinenF(Integer kyujinenF) {
        this.kyujinenF = kyujinenF;
    }

    public Integer getKyujinenT() {
        return kyujinenT;
    }

    public void setKyujinenT(Integer kyujinenT) {
        this.kyujinenT = kyujinenT;
    }

    public Date getKyukekyudyF() {
        return kyukekyudyF;
    }

    public void setKyukekyudyF(Date kyukekyudyF) {
        this.kyukekyudyF = kyukekyudyF;
    }

    public Date getKyukekyudyT() {
        return kyukekyudyT;
    }

    public void setKyukekyudyT(Date kyukekyudyT) {
        this.kyukekyudyT = kyukekyudyT;
    }

    public Integer getSisyusynenF() {
        return sisyusynenF;
    }

    public void setSisyusynenF(Integer sisyusynenF) {
        this.sisyusynenF = sisyusynenF;
    }

    /**
     * The getter and setter use the name Sisyusynen, but the field is spelled sIsyusynenT, so a
     * rename must keep all three in step.
     */
    public Integer getSisyusynenT() {
        return sIsyusynenT;
    }

    public void setSisyusynenT(Integer sisyusynenT) {
        this.sIsyusynenT = sisyusynenT;
    }

    public String getNaiteiari() {
        return naiteiari;
    }

    public void setNaiteiari(String naiteiari) {
        this.naiteiari = naiteiari;
    }

    public String getKetteiari() {
        return ketteiari;
    }

    public void setKetteiari(String ketteiari) {
        this.ketteiari = ketteiari;
    }

    public Integer getInsyusynenF() {
        return insyusynenF;
    }

    public void setInsyusynenF(Integer insyusynenF) {
        this.insyusynenF = insyusynenF;
    }

    public Integer getInsyusynenT() {
        return insyusynenT;
    }

    public void setInsyusynenT(Integer insyusynenT) {
        this.insyusynenT = insyusynenT;
    }

    public Date getInukekyudyF() {
        return inukekyudyF;
    }

    public void setInukekyudyF(Date inukekyudyF) {
        this.inukekyudyF = inukekyudyF;
    }

    public Date getInukekyudyT() {
        return inukekyudyT;
    }

    public void setInukekyudyT(Date inukekyudyT) {
        this.inukekyudyT = inukekyudyT;
    }

    public String getKigyoucd() {
        return kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * Calls setKigyoucdLike before returning, so the result always reflects the current kigyoucd,
     * whatever order the setters ran in.
     */
    public String getKigyoucdLike() {
        setKigyoucdLike();
        return kigyoucdLike;
    }

    /**
     * When StringUtil.isEmpty reports kigyoucd empty, that value is copied as is. Otherwise a
     * trailing % is appended for prefix matching, so "A01" becomes "A01%".
     */
    public void setKigyoucdLike() {
        if (StringUtil.isEmpty(this.getKigyoucd())) {
            this.kigyoucdLike = this.getKigyoucd();
        } else {
            this.kigyoucdLike = this.getKigyoucd() + "%";
        }
    }

    public String getKigyoucdFrom() {
        return kigyoucdFrom;
    }

    public void setKigyoucdFrom(String kigyoucdFrom) {
        this.kigyoucdFrom = kigyoucdFrom;
    }

    public String[] getKigyoucds() {
        return kigyoucds;
    }

    /**
     * A call with no arguments stores a new empty array, while passing null keeps the previous
     * array. A non-null array is stored by reference, so later edits by the caller show through.
     */
    public void setKigyoucds(String... kigyoucds) {
        if (kigyoucds != null) {
            this.kigyoucds = kigyoucds;
        }
    }

    public String getKigyoucdTo() {
        return kigyoucdTo;
    }

    public void setKigyoucdTo(String kigyoucdTo) {
        this.kigyoucdTo = kigyoucdTo;
    }

    public String getKignam() {
        return kignam;
    }

    public void setKignam(String kignam) {
        this.kignam = kignam;
    }

    public String getKigadrcd() {
        return kigadrcd;
    }

    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    public String getGyosycd1F() {
        return gyosycd1F;
    }

    public void setGyosycd1F(String gyosycd1f) {
        this.gyosycd1F = gyosycd1f;
    }

    public String getGyosycd1T() {
        return gyosycd1T;
    }

    public void setGyosycd1T(String gyosycd1t) {
        this.gyosycd1T = gyosycd1t;
    }

    public String getJyojyocd() {
        return jyojyocd;
    }

    /**
     * A null argument is ignored, so once jyojyocd holds a value it cannot be cleared by passing
     * null. Until the first non-null set, it stays null.
     */
    public void setJyojyocd(String jyojyocd) {
        if (jyojyocd != null) {
            this.jyojyocd = jyojyocd;
        }
    }

    public Long getSihonkinLower() {
        return sihonkinLower;
    }

    public void setSihonkinLower(Long sihonkinLower) {
        this.sihonkinLower = sihonkinLower;
    }

    public Long getSihonkinUpper() {
        return sihonkinUpper;
    }

    public void setSihonkinUpper(Long sihonkinUpper) {
        this.sihonkinUpper = sihonkinUpper;
    }

    public Integer getJyugyoinLower() {
        return jyugyoinLower;
    }

    public void setJyugyoinLower(Integer jyugyoinLower) {
        this.jyugyoinLower = jyugyoinLower;
    }

    public Integer getJyugyoinUpper() {
        return jyugyoinUpper;
    }

    public void setJyugyoinUpper(Integer jyugyoinUpper) {
        this.jyugyoinUpper = jyugyoinUpper;
    }

    public String getKyjnaflg() {
        return kyjnaflg;
    }

    public void setKyjnaflg(String kyjnaflg) {
        this.kyjnaflg = kyjnaflg;
    }

    public String getSiyoaflg() {
        return siyoaflg;
    }

    public void setSiyoaflg(String siyoaflg) {
        this.siyoaflg = siyoaflg;
    }

    public String getIntnaflg() {
        return intnaflg;
    }

    public void setIntnaflg(String intnaflg) {
        this.intnaflg = intnaflg;
    }

    public String getYoutyflg() {
        return youtyflg;
    }

    public void setYoutyflg(String youtyflg) {
        this.youtyflg = youtyflg;
    }

    public Long getUriageLower() {
        return uriageLower;
    }

    public void setUriageLower(Long uriageLower) {
        this.uriageLower = uriageLower;
    }

    public Long getUriageUpper() {
        return uriageUpper;
    }

    public void setUriageUpper(Long uriageUpper) {
        this.uriageUpper = uriageUpper;
    }

    public String getJigadrcd() {
        return jigadrcd;
    }

    public void setJigadrcd(String jigadrcd) {
        this.jigadrcd = jigadrcd;
    }

    public String getAtenaflg() {
        return atenaflg;
    }

    public void setAtenaflg(String atenaflg) {
        this.atenaflg = atenaflg;
    }

    public String getKyuprflg() {
        return kyuprflg;
    }

    public void setKyuprflg(String kyuprflg) {
        this.kyuprflg = kyuprflg;
    }

    public Integer getKigyomode() {
        return kigyomode;
    }

    public void setKigyomode(Integer kigyomode) {
        this.kigyomode = kigyomode;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getMappingFromKigyocd() {
        return mappingFromKigyocd;
    }

    public void setMappingFromKigyocd(String mappingFromKigyocd) {
        this.mappingFromKigyocd = mappingFromKigyocd;
    }

    public String getMappingFromKigyoCSVFilePath() {
        return mappingFromKigyoCSVFilePath;
    }

    public void setMappingFromKigyoCSVFilePath(String mappingFromKigyoCSVFilePath) {
        this.mappingFromKigyoCSVFilePath = mappingFromKigyoCSVFilePath;
    }

    /**
     * Returns kignam with every % removed, so "%AB%C" gives "ABC". When kignam is empty by
     * StringUtil.notEmpty, the result is "" and never null.
     */
    public String getMappingFromKignam() {
        // The notEmpty check guards the replace call, which would otherwise fail on a null kignam.
        if (StringUtil.notEmpty(getKignam())) {
            return getKignam().replace("%", "");
        }
        return "";
    }
}
