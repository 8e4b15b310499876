package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 申請情報Bean定義
 *
 */
public class HSinse
    implements Serializable {

    /**
     * Application bean that stands alone rather than extending a key class. Equality is identity,
     * since equals and hashCode are not overridden. Changing this value breaks deserialization of
     * earlier serialized instances.
     */
    private static final long serialVersionUID = 5719296761807788338L;

    /**
     * 申請ID
     */
    private Integer sinseiid;

    /**
     * 申請書類管理番号
     */
    private String sinseino;

    /**
     * 申請日
     */
    private Date sinseidy;

    /**
     * 申請書類提出順
     */
    private Integer sinseisy;

    /**
     * 期表提出順
     */
    private Integer kihyousy;

    /**
     * 申請者所属・年次コード
     */
    private String sinbuncd;

    /**
     * 開始コード
     */
    private String kaisyocd;

    /**
     * 改訂年度
     */
    private Integer kaikenen;

    /**
     * 対象期月コード
     */
    private Integer skmnthkn;

    /**
     * 申請者学籍番号
     */
    private String sinssykn;

    /**
     * ルートコード
     */
    private String routeCd;

    /**
     * 現在フェーズ
     */
    private String nowphase;

    /**
     * 概要
     */
    private String gaiyou;

    /**
     * 業務処理ステップ登録コード
     */
    private String sybsycd;

    /**
     * 決裁日
     */
    private Date siharady;

    /**
     * 完了日
     */
    private Date kanryody;

    /**
     * メモ
     */
    private String memo;

    /**
     * 合計金額
     */
    private BigDecimal totalgak;

    /**
     * 伝票ID
     */
    private Long denpyId;

    /**
     * 更新通番
     */
    private Integer updateno;

    /**
     * 作成日
     */
    private Date createdy;

    /**
     * 更新日
     */
    private Date updatedy;

    /**
     * 更新者職員番号
     */
    private String updatskn;

    /**
     * 更新時ユーザID
     */
    private String updatuid;

    /**
     * 列ID
     */
    private String rowid;

    /**
     * 申請ファイル情報リスト
     */
    private List<HSinfi> hSinfiList;

    /**
     * コンストラクタ
     */
    public HSinse() {
        // Starts with an empty list, so getHSinfiList never returns null unless setHSinfiList is
        // given null. Callers can add files without a null check.
        this.hSinfiList = new ArrayList<HSinfi>();
    }

    /**
     * @return sinseiid
     */
    public Integer getSinseiid() {
        // Shares its name and type with HSinfiKey.sinseiid. Nothing here keeps the files in
        // hSinfiList set to this value.
        return this.sinseiid;
    }

    /**
     * @param sinseiid セットする sinseiid
     */
    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    /**
     * @return sinseino
     */
    public String getSinseino() {
        return this.sinseino;
    }

    /**
     * @param sinseino セットする sinseino
     */
    public void setSinseino(String sinseino) {
        this.sinseino = sinseino;
    }

    /**
     * @return sinseidy
     */
    public Date getSinseidy() {
        return this.sinseidy;
    }

    /**
     * @param sinseidy セットする sinseidy
     */
    public void setSinseidy(Date sinseidy) {
        this.sinseidy = sinseidy;
    }

    /**
     * @return sinseisy
     */
    public Integer getSinseisy() {
        return this.sinseisy;
    }

    /**
     * @param sinseisy セットする sinseisy
     */
    public void setSinseisy(Integer sinseisy) {
        this.sinseisy = sinseisy;
    }

    /**
     * @return kihyousy
     */
    public Integer getKihyousy() {
        return this.kihyousy;
    }

    /**
     * @param kihyousy セットする kihyousy
     */
    public void setKihyousy(Integer kihyousy) {
        this.kihyousy = kihyousy;
    }

    /**
     * @return sinbuncd
     */
    public String getSinbuncd() {
        return this.sinbuncd;
    }

    /**
     * @param sinbuncd セットする sinbuncd
     */
    public void setSinbuncd(String sinbuncd) {
        this.sinbuncd = sinbuncd;
    }

    /**
     * @return siharady
     */
    public Date getSiharady() {
        // Returns the stored Date itself, not a copy; the same holds for the other Date getters
        // here.
        return this.siharady;
    }

    /**
     * @param siharady セットする siharady
     */
    public void setSiharady(Date siharady) {
        // Keeps the caller's Date, so later changes to that object show through this bean.
        this.siharady = siharady;
    }

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    /**
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    /**
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return skmnthkn
     */
    public Integer getSkmnthkn() {
        // Null until set; unboxing it to int then throws NullPointerException.
        return this.skmnthkn;
    }

    /**
     * @param skmnthkn セットする skmnthkn
     */
    public void setSkmnthkn(Integer skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * @return sinssykn
     */
    public String getSinssykn() {
        return this.sinssykn;
    }

    /**
     * @param sinssykn セットする sinssykn
     */
    public void setSinssykn(String sinssykn) {
        this.sinssykn = sinssykn;
    }

    /**
     * @return routeCd
     */
    public String getRouteCd() {
        return this.routeCd;
    }

    /**
     * @param routeCd セットする routeCd
     */
    public void setRouteCd(String routeCd) {
        this.routeCd = routeCd;
    }

    /**
     * @return nowphase
     */
    public String getNowphase() {
        // Free-form String; no set of phase values is checked here.
        return this.nowphase;
    }

    /**
     * @param nowphase セットする nowphase
     */
    public void setNowphase(String nowphase) {
        this.nowphase = nowphase;
    }

    /**
     * @return gaiyou
     */
    public String getGaiyou() {
        return this.gaiyou;
    }

    /**
     * @param gaiyou セットする gaiyou
     */
    public void setGaiyou(String gaiyou) {
        this.gaiyou = gaiyou;
    }

    /**
     * @return sybsycd
     */
    public String getSybsycd() {
        return this.sybsycd;
    }

    /**
     * @param sybsycd セットする sybsycd
     */
    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    /**
     * @return kanryody
     */
    public Date getKanryody() {
        return this.kanryody;
    }

    /**
     * @param kanryody セットする kanryody
     */
    public void setKanryody(Date kanryody) {
        this.kanryody = kanryody;
    }

    /**
     * @return memo
     */
    public String getMemo() {
        return this.memo;
    }

    /**
     * @param memo セットする memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * @return totalgak
     */
    public BigDecimal getTotalgak() {
        // BigDecimal keeps scale: 1000 and 1000.00 are not equal under equals, but compareTo
        // returns 0. No sum over other fields is computed here.
        return this.totalgak;
    }

    /**
     * @param totalgak セットする totalgak
     */
    public void setTotalgak(BigDecimal totalgak) {
        this.totalgak = totalgak;
    }

    /**
     * @return denpyId
     */
    public Long getDenpyId() {
        // Long, like HShrsnKey.denpyId; null until set.
        return this.denpyId;
    }

    /**
     * @param denpyId セットする denpyId
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * @return updateno
     */
    public Integer getUpdateno() {
        // Null until set; unboxing it to int then throws NullPointerException.
        return this.updateno;
    }

    /**
     * @param updateno セットする updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return createdy
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * @param createdy セットする createdy
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * @return updatedy
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * @param updatedy セットする updatedy
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return updatskn
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * @param updatskn セットする updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return updatuid
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * @param updatuid セットする updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * @return rowid
     */
    public String getRowid() {
        return this.rowid;
    }

    /**
     * @param rowid セットする rowid
     */
    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

    /**
     * @return hSinfiList
     */
    public List<HSinfi> getHSinfiList() {
        // Returns the live list, not a copy, so adding or removing here changes this bean. Under
        // JavaBeans naming, this getter and its setter expose the property as HSinfiList, because
        // the first two letters after get are capitals.
        return this.hSinfiList;
    }

    /**
     * @param hSinfiList セットする hSinfiList
     */
    public void setHSinfiList(List<HSinfi> hSinfiList) {
        // Stores the caller's list itself. Null is accepted and replaces the empty list made by
        // the constructor, after which getHSinfiList returns null.
        this.hSinfiList = hSinfiList;
    }

}
