/*
 * Extends HSsnidKey with a long list of fields: Long and BigDecimal amounts, Integer counts and
 * years, Date fields, String codes, transfer references and the updateno, createdy, updatedy,
 * updatskn, updatuid and rowid fields. Every accessor reads or writes exactly one field with no
 * validation and no derived values, so after a call such as setSyutkyen the other amount fields
 * keep their old values. All fields are boxed or reference types, so null means unset, and Dates
 * are stored and returned by reference.
 */
package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 資産台帳テーブルエンティティ
 * 
 */
public class HSsnid extends HSsnidKey {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = -3160124230319993080L;

    // 資産ＩＤ（自動採番）
    private Long sisanId;

    // 資産状態コード
    private String ssnidocd;

    // 資産残高区分
    private String ssnzgnkn;

    // 資産基準日
    private Date ssnidody;

    // 資産番号
    private String sisanNo;

    // ＳＳナビ領域コード
    private String ssnsricd;

    // 資産大分類コード
    private String sbrdaicd;

    // 資産中分類コード
    private String sbrcyucd;

    // 資産小分類コード
    private String sbrsyocd;

    // 取得価格金額
    private Long syutkyen;

    // 減価累計金額
    private Long gnkruyen;

    // 除却損失金額
    private Long jysykyen;

    // 帳簿残存金額
    private Long zgsykyen;

    // 数量
    private Integer suuryou;

    // 数量単位
    private String sutanicd;

    // 面積
    private BigDecimal menseki;

    // 資産対象区分名
    private String syotaikn;

    // 資産償却方法区分名
    private String syohohkn;

    // 償却開始日
    private Date syokaidy;

    // 耐用年数
    private Integer taiyonen;

    /**
     * zznstikn is a String held as given, with nothing limiting its values.
     */
    private String zznstikn;

    // 残存率
    private Integer zanzonrt;

    // 残存金額
    private BigDecimal zanznyen;

    // 備忘価額
    private BigDecimal bibouyen;

    // リース契約期間区分名
    private String sykkeikn;

    // リース契約期間（年）
    private Integer sykyknen;

    /**
     * syurynen is a boxed Integer that stays null until set.
     */
    private Integer syurynen;

    // 会社コード
    private String kaisyocd;

    // 部門コード
    private String bumoncd;

    // 統計用部門略称コード
    private String bmnabncd;

    // 統計用科目略称コード
    private String kykabncd;

    // 登記日
    private Date toukiDy;

    // 登記番号
    private String toukiNo;

    // 登記面積
    private BigDecimal toukimen;

    // 地域区分コード
    private String sidryucd;

    // 紐付き未払金（投棄）金額
    private Long bikykyen;

    // 備考（区分コード）
    private String bkykkzcd;

    // 備考（対象資産ID）
    private Integer bkkskId;

    // 移動元資産ID
    private Long idmotId;

    // 移動元資産NO
    private Integer idmotino;

    // 移動先資産ID
    private Long idsakId;

    // 移動先資産NO
    private Integer idsakino;

    // 更新NO
    private Integer updateno;

    // 作成日
    private Date createdy;

    // 更新日
    private Date updatedy;

    // 更新PG識別
    private String updatskn;

    // 更新処理者
    private String updatuid;

    // システム内部識別子(ROWID)
    private String rowid;


    /**
     * sisanId is a Long, the same type as sisanId in HSntflKey, so values pass between the two
     * without narrowing.
     */
    public Long getSisanId() {
        return sisanId;
    }

    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    public String getSsnidocd() {
        return ssnidocd;
    }

    public void setSsnidocd(String ssnidocd) {
        this.ssnidocd = ssnidocd;
    }

    public String getSsnzgnkn() {
        return ssnzgnkn;
    }

    public void setSsnzgnkn(String ssnzgnkn) {
        this.ssnzgnkn = ssnzgnkn;
    }

    /**
     * Returns the stored Date instance, so mutating it changes this entity.
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    public String getSisanNo() {
        return sisanNo;
    }

    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    public String getSbrdaicd() {
        return sbrdaicd;
    }

    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    public String getSbrcyucd() {
        return sbrcyucd;
    }

    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    public String getSbrsyocd() {
        return sbrsyocd;
    }

    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * syutkyen, gnkruyen, jysykyen and zgsykyen are each Long; adding them after unboxing is exact
     * up to Long.MAX_VALUE, but a null in any one throws NullPointerException when unboxed.
     */
    public Long getSyutkyen() {
        return syutkyen;
    }

    public void setSyutkyen(Long syutkyen) {
        this.syutkyen = syutkyen;
    }

    public Long getGnkruyen() {
        return gnkruyen;
    }

    public void setGnkruyen(Long gnkruyen) {
        this.gnkruyen = gnkruyen;
    }

    public Long getJysykyen() {
        return jysykyen;
    }

    public void setJysykyen(Long jysykyen) {
        this.jysykyen = jysykyen;
    }

    public Long getZgsykyen() {
        return zgsykyen;
    }

    public void setZgsykyen(Long zgsykyen) {
        this.zgsykyen = zgsykyen;
    }

    /**
     * suuryou is a whole-number Integer, while menseki is a BigDecimal that keeps its scale.
     */
    public Integer getSuuryou() {
        return suuryou;
    }

    public void setSuuryou(Integer suuryou) {
        this.suuryou = suuryou;
    }

    public String getSutanicd() {
        return sutanicd;
    }

    public void setSutanicd(String sutanicd) {
        this.sutanicd = sutanicd;
    }

    /**
     * BigDecimal.equals compares scale as well as value, so new BigDecimal("1.0") and new
     * BigDecimal("1.00") are not equal, while compareTo returns 0 for them.
     */
    public BigDecimal getMenseki() {
        return menseki;
    }

    public void setMenseki(BigDecimal menseki) {
        this.menseki = menseki;
    }

    public String getSyotaikn() {
        return syotaikn;
    }

    public void setSyotaikn(String syotaikn) {
        this.syotaikn = syotaikn;
    }

    public String getSyohohkn() {
        return syohohkn;
    }

    public void setSyohohkn(String syohohkn) {
        this.syohohkn = syohohkn;
    }

    public Date getSyokaidy() {
        return syokaidy;
    }

    public void setSyokaidy(Date syokaidy) {
        this.syokaidy = syokaidy;
    }

    /**
     * taiyonen is stored as given, so zero, negative values and null are all accepted; a caller
     * that divides by it must check for null and zero first.
     */
    public Integer getTaiyonen() {
        return taiyonen;
    }

    public void setTaiyonen(Integer taiyonen) {
        this.taiyonen = taiyonen;
    }

    public String getZznstikn() {
        return zznstikn;
    }

    public void setZznstikn(String zznstikn) {
        this.zznstikn = zznstikn;
    }

    /**
     * zanzonrt is an Integer while zanznyen and bibouyen are BigDecimal; none is derived from
     * another, so setting zanzonrt to 10 leaves zanznyen unchanged.
     */
    public Integer getZanzonrt() {
        return zanzonrt;
    }

    public void setZanzonrt(Integer zanzonrt) {
        this.zanzonrt = zanzonrt;
    }

    public BigDecimal getZanznyen() {
        return zanznyen;
    }

    public void setZanznyen(BigDecimal zanznyen) {
        this.zanznyen = zanznyen;
    }

    public BigDecimal getBibouyen() {
        return bibouyen;
    }

    public void setBibouyen(BigDecimal bibouyen) {
        this.bibouyen = bibouyen;
    }

    public String getSykkeikn() {
        return sykkeikn;
    }

    public void setSykkeikn(String sykkeikn) {
        this.sykkeikn = sykkeikn;
    }

    /**
     * sykyknen and syurynen are separate boxed Integers, each changed only by its own setter.
     */
    public Integer getSykyknen() {
        return sykyknen;
    }

    public void setSykyknen(Integer sykyknen) {
        this.sykyknen = sykyknen;
    }

    public Integer getSyurynen() {
        return syurynen;
    }

    public void setSyurynen(Integer syurynen) {
        this.syurynen = syurynen;
    }

    /**
     * kaisyocd, bumoncd and bmnabncd have the same names and String type as fields in HSptmsKey
     * and HSptms.
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    public String getBmnabncd() {
        return bmnabncd;
    }

    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    public String getKykabncd() {
        return kykabncd;
    }

    public void setKykabncd(String kykabncd) {
        this.kykabncd = kykabncd;
    }

    /**
     * Returns the stored Date reference for toukiDy, not a copy.
     */
    public Date getToukiDy() {
        return toukiDy;
    }

    public void setToukiDy(Date toukiDy) {
        this.toukiDy = toukiDy;
    }

    public String getToukiNo() {
        return toukiNo;
    }

    public void setToukiNo(String toukiNo) {
        this.toukiNo = toukiNo;
    }

    /**
     * toukimen is a BigDecimal like menseki, but the two are separate fields, and setting one does
     * not touch the other.
     */
    public BigDecimal getToukimen() {
        return toukimen;
    }

    public void setToukimen(BigDecimal toukimen) {
        this.toukimen = toukimen;
    }

    public String getSidryucd() {
        return sidryucd;
    }

    public void setSidryucd(String sidryucd) {
        this.sidryucd = sidryucd;
    }

    /**
     * bikykyen is a Long; a null value must be checked before unboxing.
     */
    public Long getBikykyen() {
        return bikykyen;
    }

    public void setBikykyen(Long bikykyen) {
        this.bikykyen = bikykyen;
    }

    public String getBkykkzcd() {
        return bkykkzcd;
    }

    public void setBkykkzcd(String bkykkzcd) {
        this.bkykkzcd = bkykkzcd;
    }

    /**
     * bkkskId is an Integer while sisanId, idmotId and idsakId are Long, so assigning a Long here
     * with intValue() silently wraps values above 2147483647.
     */
    public Integer getBkkskId() {
        return bkkskId;
    }

    public void setBkkskId(Integer bkkskId) {
        this.bkkskId = bkkskId;
    }

    /**
     * idmotId with idmotino and idsakId with idsakino form two Long-plus-Integer pairs; each
     * setter changes only its own field, so a caller sets both halves of a pair separately.
     */
    public Long getIdmotId() {
        return idmotId;
    }

    public void setIdmotId(Long idmotId) {
        this.idmotId = idmotId;
    }

    public Integer getIdmotino() {
        return idmotino;
    }

    public void setIdmotino(Integer idmotino) {
        this.idmotino = idmotino;
    }

    public Long getIdsakId() {
        return idsakId;
    }

    public void setIdsakId(Long idsakId) {
        this.idsakId = idsakId;
    }

    public Integer getIdsakino() {
        return idsakino;
    }

    public void setIdsakino(Integer idsakino) {
        this.idsakino = idsakino;
    }

    /**
     * A null updateno means it was never set; unboxing it throws NullPointerException.
     */
    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return createdy;
    }

    /**
     * Keeps the caller's Date object without copying, so later changes to it are seen here.
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * rowid is a plain String held as given.
     */
    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
