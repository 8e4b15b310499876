/*
 * Mutable bean for one person's data, keyed by kojinId. It holds two name strings, the dates
 * saiyody and tkisandy, many code, flag, order and remark strings, five numbered yobicd and five
 * numbered yobikom strings, audit fields, a Kojin reference and ten raw Sets of related records.
 * No method computes, checks or converts a value: every getter returns exactly what a constructor
 * or setter last stored. Callers use one of the two field-setting constructors, or the no-argument
 * constructor plus setters, and customProps carries any extra values. equals and hashCode are not
 * overridden, so equality is by instance.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 受験候補者エンティティクラス
 */
public class JJnkjn implements Serializable {

    /** 個人ＩＤ */
    private Integer kojinId;

    /** カタカナ氏名 */
    private String kounamC;

    /** 漢字氏名 */
    private String kounamK;

    /** 採用日 */
    private Date saiyody;

    /** 採用区分 */
    private String saiyocd;

    /** 試験名コード */
    private String shikencd;

    /** 退職日 */
    private Date tkisandy;

    /** 学歴学科コード */
    private String gaksaicd;

    /** 学歴学校名コード */
    private String gakendcd;

    /** 候補者番号 */
    private String ksonknno;

    /** 合否回数 */
    private String gjokaikn;

    /** 初回面談状態 */
    private String sykkmikn;

    /** 汎用コード１ */
    private String yobicd1;

    /** 汎用コード２ */
    private String yobicd2;

    /** 汎用コード３ */
    private String yobicd3;

    /** 汎用コード４ */
    private String yobicd4;

    /** 汎用コード５ */
    private String yobicd5;

    /** 汎用コメント１ */
    private String yobikom1;

    /** 汎用コメント２ */
    private String yobikom2;

    /** 汎用コメント３ */
    private String yobikom3;

    /** 汎用コメント４ */
    private String yobikom4;

    /** 汎用コメント５ */
    private String yobikom5;

    /** 個人備考 */
    private String kojinrem;

    /** 優先順 */
    private String yusenskn;

    /** 休職・休学フラグ */
    private String kyuskflg;

    /** 所属フラグ */
    private String syonoflg;

    /** 年度フラグ */
    private String nennoflg;

    /** 有休消化コード */
    private String yukysbcd;

    /** 離職理由コード */
    private String rjknsycd;

    /** 停止コード */
    private String teisyocd;

    /** 費用負担フラグ */
    private String hjknoflg;

    /** 労災区分 */
    private String rosaikn;

    /** 更新備考 */
    private String updatskn;

    /** 最終更新者ＩＤ */
    private String updatuid;

    /** 登録日 */
    private Date createdy;

    /** 更新日 */
    private Date updatedy;

    /** バージョン番号 */
    private Integer updateno;

    /**
     * Holds the linked Kojin object. Constructors and setters set it separately from kojinId and
     * never compare the two, so keeping them in agreement is the caller's job.
     */
    private Kojin kojin;

    /** 全項目 Constructor */
    public JJnkjn(Integer kojinId, String kounamC, String kounamK, Date saiyody, String saiyocd, String shikencd,
            Date tkisandy, String gaksaicd, String gakendcd, String ksonknno, String gjokaikn, String sykkmikn,
            String yobicd1, String yobicd2, String yobicd3, String yobicd4, String yobicd5, String yobikom1,
            String yobikom2, String yobikom3, String yobikom4, String yobikom5, String kojinrem, String yusenskn,
            String kyuskflg, String syonoflg, String nennoflg, String yukysbcd, String rjknsycd, String teisyocd,
            String hjknoflg, String rosaikn, Date createdy, Date updatedy, String updatskn, String updatuid,
            Integer updateno, Kojin kojin, Set JKbsyks, Set JKyhkns, Set JSyobts, Set JKysais, Set JKazoks, Set JKysyks,
            Set JKikyos, Set JTskzds, Set JSikaks, Set JKeirks) {
        // Assigns every argument directly with no checks, so any of them may be null. The Kojin,
        // Date and Set arguments are kept by reference, so later changes the caller makes to those
        // objects are visible through this entity.
        this.kojinId = kojinId;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.saiyody = saiyody;
        this.saiyocd = saiyocd;
        this.shikencd = shikencd;
        this.tkisandy = tkisandy;
        this.gaksaicd = gaksaicd;
        this.gakendcd = gakendcd;
        this.ksonknno = ksonknno;
        this.gjokaikn = gjokaikn;
        this.sykkmikn = sykkmikn;
        this.yobicd1 = yobicd1;
        this.yobicd2 = yobicd2;
        this.yobicd3 = yobicd3;
        this.yobicd4 = yobicd4;
        this.yobicd5 = yobicd5;
        this.yobikom1 = yobikom1;
        this.yobikom2 = yobikom2;
        this.yobikom3 = yobikom3;
        this.yobikom4 = yobikom4;
        this.yobikom5 = yobikom5;
        this.kojinrem = kojinrem;
        this.yusenskn = yusenskn;
        this.kyuskflg = kyuskflg;
        this.syonoflg = syonoflg;
        this.nennoflg = nennoflg;
        this.yukysbcd = yukysbcd;
        this.rjknsycd = rjknsycd;
        this.teisyocd = teisyocd;
        this.hjknoflg = hjknoflg;
        this.rosaikn = rosaikn;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.updateno = updateno;
        this.kojin = kojin;
        this.JKbsyks = JKbsyks;
        this.JKyhkns = JKyhkns;
        this.JSyobts = JSyobts;
        this.JKysais = JKysais;
        this.JKazoks = JKazoks;
        this.JKysyks = JKysyks;
        this.JKikyos = JKikyos;
        this.JTskzds = JTskzds;
        this.JSikaks = JSikaks;
        this.JKeirks = JKeirks;
    }

    /** デフォルト Constructor */
    public JJnkjn() {

    }

    /** 個人ＩＤ・カタカナ氏名・漢字氏名・関連セット Constructor */
    public JJnkjn(Integer kojinId, String kounamC, String kounamK, Set JKyhkns, Set JSyobts, Set JKysais, Set JKazoks,
            Set JKysyks, Set JKikyos, Set JTskzds, Set JSikaks, Set JKeirks) {
        // Sets kojinId, both names and nine of the ten related Sets. JKbsyks is not a parameter
        // and stays null, as do kojin, saiyody, tkisandy, every code, flag and remark string, and
        // every audit field until their setters run. customProps still starts empty from its
        // initializer.
        this.kojinId = kojinId;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.JKyhkns = JKyhkns;
        this.JSyobts = JSyobts;
        this.JKysais = JKysais;
        this.JKazoks = JKazoks;
        this.JKysyks = JKysyks;
        this.JKikyos = JKikyos;
        this.JTskzds = JTskzds;
        this.JSikaks = JSikaks;
        this.JKeirks = JKeirks;
    }

    /**
     * kojinId is a nullable Integer. This class never generates or checks it, so an entity built
     * with the no-argument constructor has a null ID until setKojinId is called.
     */
    public Integer getKojinId() {
        return this.kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public String getKounamC() {
        return this.kounamC;
    }

    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    public String getKounamK() {
        return this.kounamK;
    }

    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * saiyody and tkisandy are stored as given with no ordering check between them. Either may be
     * null, and the returned Date is the shared instance rather than a copy.
     */
    public Date getSaiyody() {
        return this.saiyody;
    }

    public void setSaiyody(Date saiyody) {
        this.saiyody = saiyody;
    }

    public String getSaiyocd() {
        return this.saiyocd;
    }

    public void setSaiyocd(String saiyocd) {
        this.saiyocd = saiyocd;
    }

    public String getShikencd() {
        return this.shikencd;
    }

    public void setShikencd(String shikencd) {
        this.shikencd = shikencd;
    }

    public Date getTkisandy() {
        return this.tkisandy;
    }

    public void setTkisandy(Date tkisandy) {
        this.tkisandy = tkisandy;
    }

    public String getGaksaicd() {
        return this.gaksaicd;
    }

    public void setGaksaicd(String gaksaicd) {
        this.gaksaicd = gaksaicd;
    }

    public String getGakendcd() {
        return this.gakendcd;
    }

    public void setGakendcd(String gakendcd) {
        this.gakendcd = gakendcd;
    }

    public String getKsonknno() {
        return this.ksonknno;
    }

    public void setKsonknno(String ksonknno) {
        this.ksonknno = ksonknno;
    }

    public String getGjokaikn() {
        return this.gjokaikn;
    }

    public void setGjokaikn(String gjokaikn) {
        this.gjokaikn = gjokaikn;
    }

    public String getSykkmikn() {
        return this.sykkmikn;
    }

    public void setSykkmikn(String sykkmikn) {
        this.sykkmikn = sykkmikn;
    }

    /**
     * The five yobicd fields are separate plain Strings with no shared storage or numbering logic.
     * Setting yobicd1 leaves yobicd2 through yobicd5 untouched, and each keeps whatever text or
     * null it was given.
     */
    public String getYobicd1() {
        return this.yobicd1;
    }

    public void setYobicd1(String yobicd1) {
        this.yobicd1 = yobicd1;
    }

    public String getYobicd2() {
        return this.yobicd2;
    }

    public void setYobicd2(String yobicd2) {
        this.yobicd2 = yobicd2;
    }

    public String getYobicd3() {
        return this.yobicd3;
    }

    public void setYobicd3(String yobicd3) {
        this.yobicd3 = yobicd3;
    }

    public String getYobicd4() {
        return this.yobicd4;
    }

    public void setYobicd4(String yobicd4) {
        this.yobicd4 = yobicd4;
    }

    public String getYobicd5() {
        return this.yobicd5;
    }

    public void setYobicd5(String yobicd5) {
        this.yobicd5 = yobicd5;
    }

    /**
     * Like the yobicd fields, yobikom1 through yobikom5 are independent Strings. No length or
     * content rule is applied here, so any text, including empty or null, is accepted as is.
     */
    public String getYobikom1() {
        return this.yobikom1;
    }

    public void setYobikom1(String yobikom1) {
        this.yobikom1 = yobikom1;
    }

    public String getYobikom2() {
        return this.yobikom2;
    }

    public void setYobikom2(String yobikom2) {
        this.yobikom2 = yobikom2;
    }

    public String getYobikom3() {
        return this.yobikom3;
    }

    public void setYobikom3(String yobikom3) {
        this.yobikom3 = yobikom3;
    }

    public String getYobikom4() {
        return this.yobikom4;
    }

    public void setYobikom4(String yobikom4) {
        this.yobikom4 = yobikom4;
    }

    public String getYobikom5() {
        return this.yobikom5;
    }

    public void setYobikom5(String yobikom5) {
        this.yobikom5 = yobikom5;
    }

    public String getKojinrem() {
        return this.kojinrem;
    }

    public void setKojinrem(String kojinrem) {
        this.kojinrem = kojinrem;
    }

    public String getYusenskn() {
        return this.yusenskn;
    }

    public void setYusenskn(String yusenskn) {
        this.yusenskn = yusenskn;
    }

    /**
     * The flag fields are Strings, not booleans, and no allowed set of values is enforced here.
     * Whatever text a setter receives is returned unchanged, so callers must agree on the values
     * themselves.
     */
    public String getKyuskflg() {
        return this.kyuskflg;
    }

    public void setKyuskflg(String kyuskflg) {
        this.kyuskflg = kyuskflg;
    }

    public String getSyonoflg() {
        return this.syonoflg;
    }

    public void setSyonoflg(String syonoflg) {
        this.syonoflg = syonoflg;
    }

    public String getNennoflg() {
        return this.nennoflg;
    }

    public void setNennoflg(String nennoflg) {
        this.nennoflg = nennoflg;
    }

    public String getYukysbcd() {
        return this.yukysbcd;
    }

    public void setYukysbcd(String yukysbcd) {
        this.yukysbcd = yukysbcd;
    }

    public String getRjknsycd() {
        return this.rjknsycd;
    }

    public void setRjknsycd(String rjknsycd) {
        this.rjknsycd = rjknsycd;
    }

    public String getTeisyocd() {
        return this.teisyocd;
    }

    public void setTeisyocd(String teisyocd) {
        this.teisyocd = teisyocd;
    }

    public String getHjknoflg() {
        return this.hjknoflg;
    }

    public void setHjknoflg(String hjknoflg) {
        this.hjknoflg = hjknoflg;
    }

    public String getRosaikn() {
        return this.rosaikn;
    }

    public void setRosaikn(String rosaikn) {
        this.rosaikn = rosaikn;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * The version number is only stored. This class never increments or compares it, so its value
     * is whatever a constructor or setUpdateno last supplied, possibly null.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the same Kojin object that was passed in, or null when the entity came from the
     * no-argument or partial constructor and setKojin has not been called.
     */
    public Kojin getKojin() {
        return this.kojin;
    }

    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

    /** Set of JKbsyks */
    private Set JKbsyks;

    /** Set of JKyhkns */
    private Set JKyhkns;

    /** Set of JSyobts */
    private Set JSyobts;

    /** Set of JKysais */
    private Set JKysais;

    /** Set of JKazoks */
    private Set JKazoks;

    /** Set of JKysyks */
    private Set JKysyks;

    /** Set of JKikyos */
    private Set JKikyos;

    /** Set of JTskzds */
    private Set JTskzds;

    /** Set of JSikaks */
    private Set JSikaks;

    /** Set of JKeirks */
    private Set JKeirks;

    /**
     * Each Set getter returns the stored raw Set itself or null, never a copy. Adding or removing
     * elements through the result changes this entity's Set directly, and element types are not
     * checked.
     */
    public Set getJKbsyks() {
        return this.JKbsyks;
    }

    public void setJKbsyks(Set JKbsyks) {
        this.JKbsyks = JKbsyks;
    }

    public Set getJKyhkns() {
        return this.JKyhkns;
    }

    public void setJKyhkns(Set JKyhkns) {
        this.JKyhkns = JKyhkns;
    }

    public Set getJSyobts() {
        return this.JSyobts;
    }

    public void setJSyobts(Set JSyobts) {
        this.JSyobts = JSyobts;
    }

    public Set getJKysais() {
        return this.JKysais;
    }

    public void setJKysais(Set JKysais) {
        this.JKysais = JKysais;
    }

    public Set getJKazoks() {
        return this.JKazoks;
    }

    public void setJKazoks(Set JKazoks) {
        this.JKazoks = JKazoks;
    }

    /**
     * The field is a raw Set, and this getter hands it back typed as Set<JKysyk> without checking
     * its elements. Reading elements as JKysyk depends on callers having stored only JKysyk
     * objects through setJKysyks or a constructor; anything else fails with a ClassCastException
     * when read.
     */
    public Set<JKysyk> getJKysyks() {
        return this.JKysyks;
    }

    /**
     * Accepts a raw Set, so the compiler does not stop elements of other types from being stored.
     * Those elements are only caught when read back through the typed getter above.
     */
    public void setJKysyks(Set JKysyks) {
        this.JKysyks = JKysyks;
    }

    public Set getJKikyos() {
        return this.JKikyos;
    }

    public void setJKikyos(Set JKikyos) {
        this.JKikyos = JKikyos;
    }

    public Set getJTskzds() {
        return this.JTskzds;
    }

    public void setJTskzds(Set JTskzds) {
        this.JTskzds = JTskzds;
    }

    public Set getJSikaks() {
        return this.JSikaks;
    }

    public void setJSikaks(Set JSikaks) {
        this.JSikaks = JSikaks;
    }

    public Set getJKeirks() {
        return this.JKeirks;
    }

    public void setJKeirks(Set JKeirks) {
        this.JKeirks = JKeirks;
    }

    /**
     * Prints only kojinId, after the class name and identity hash added by ToStringBuilder's
     * default style. A null ID appears as <null>, and none of the other fields or Sets is
     * included.
     */
    public String toString() {
        return new ToStringBuilder(this).append("kojinId", getKojinId()).toString();
    }

    /**
     * Starts as an empty HashMap on every construction path, because field initializers run before
     * each constructor body. It is serialized with the entity, so values stored in it must be
     * serializable.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Creates a map when the field is null, so callers always get a map they can add to. That
        // map is the live field, so its entries stay on this entity.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument is replaced by a new empty map, which keeps the field non-null after
        // this call. Any other map is stored by reference and is not copied.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }

}
