/*
 * Holds one activity entry for a gakseId: the composite key SSyuktPK, the year as a primitive int,
 * entry and application dates, a series of free-text, flag and code strings, a file name, audit
 * fields and a reference to a Gakse. Identity rests on comp_id alone: equals, hashCode and
 * toString look only at the key. So two entries with the same katseqno and gakseId are equal even
 * when every text field differs. The key should be complete before the entry goes into a hashed
 * collection and must not change while it is there, and customProps carries extra values outside
 * identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSyukt implements Serializable {

    /** identifier field */
    private SSyuktPK comp_id;

    /** 就職年度 */
    private int syusynen;

    /**
     * エントリーを行った日時
     */
    private Date entrydy;

    /**
     * 公開フラグ
     */
    private String kokaiflg;

    /**
     * 申込み時期フラグ
     */
    private String nmkkiflg;

    /**
     * アドバイス
     */
    private String khadvice;

    /**
     * エントリー内容
     */
    private String entrynai;

    /**
     * セミナー案内
     */
    private String semnrnai;

    /**
     * 試験案内
     */
    private String sikennai;

    /**
     * 面接案内
     */
    private String mensenai;

    /**
     * 決定内容
     */
    private String ketteisk;

    /**
     * 連絡事項
     */
    private String renraksk;

    /**
     * この活動の企業コード
     */
    private String kigyoucd;

    /**
     * 企業名
     */
    private String kignam;

    /**
     * ファイル名
     */
    private String filename;

    /**
     * 申込日
     */
    private Date sinsady;

    /**
     * 選考状況コード
     */
    private String otsycd;

    /**
     * 活動の内容（就職内容）
     */
    private String katsnskn;

    /**
     * 備考の内容
     */
    private String remark;

    /**
     * 備考の内容
     */
    private String kyremark;

    /**
     * 削除フラグ
     */
    private String deletflg;

    /**
     * 保存フラグ
     */
    private String hozonflg;


    /**
     * DB更新カウンタ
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
     * 更新実者名
     */
    private String updatskn;

    /**
     * 更新実者Uid
     */
    private String updatuid;


    /**
     * 学生情報
     */
    private Gakse gakse;


    /** full constructor */
    public SSyukt(com.belnonex.campus.domain.SSyuktPK comp_id, int syusynen, Date entrydy, String kokaiflg, String nmkkiflg, String khadvice, String entrynai, String semnrnai, String sikennai, String mensenai, String ketteisk, String renraksk, String kigyoucd, String kignam, String filename, Date sinsady, String otsycd, String katsnskn, String remark, String kyremark, String deletflg, String hozonflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, com.belnonex.campus.domain.Gakse gakse) {
        // Copies all twenty-eight arguments as given; nothing checks them, and comp_id's gakseId
        // is not compared with the gakse reference.
        this.comp_id = comp_id;
        this.syusynen = syusynen;
        this.entrydy = entrydy;
        this.kokaiflg = kokaiflg;
        this.nmkkiflg = nmkkiflg;
        this.khadvice = khadvice;
        this.entrynai = entrynai;
        this.semnrnai = semnrnai;
        this.sikennai = sikennai;
        this.mensenai = mensenai;
        this.ketteisk = ketteisk;
        this.renraksk = renraksk;
        this.kigyoucd = kigyoucd;
        this.kignam = kignam;
        this.filename = filename;
        this.sinsady = sinsady;
        this.otsycd = otsycd;
        this.katsnskn = katsnskn;
        this.remark = remark;
        this.kyremark = kyremark;
        this.deletflg = deletflg;
        this.hozonflg = hozonflg;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.gakse = gakse;
    }

    /** default constructor */
    public SSyukt() {
    }

    /** minimal constructor */
    public SSyukt(com.belnonex.campus.domain.SSyuktPK comp_id, int syusynen, Date entrydy, String katsnskn) {
        // Sets the key, year, entry date and katsnskn; everything else stays null, and no flag
        // string gets a default.
        this.comp_id = comp_id;
        this.syusynen = syusynen;
        this.entrydy = entrydy;
        this.katsnskn = katsnskn;
    }

    public SSyuktPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(SSyuktPK comp_id) {
        // Swapping the key changes equals and hashCode at once, which strands the entry if it
        // already sits in a HashSet or HashMap.
        this.comp_id = comp_id;
    }

    public int getSyusynen() {
        // Returns a primitive, so an entry made with the default constructor reads 0 here rather
        // than null; an unset year cannot be told apart from year 0.
        return this.syusynen;
    }

    public void setSyusynen(int syusynen) {
        this.syusynen = syusynen;
    }

    public Date getEntrydy() {
        return this.entrydy;
    }

    public void setEntrydy(Date entrydy) {
        this.entrydy = entrydy;
    }

    public String getKokaiflg() {
        // Flag strings such as this one are stored and returned unchanged; this class checks no
        // allowed values.
        return this.kokaiflg;
    }

    public void setKokaiflg(String kokaiflg) {
        this.kokaiflg = kokaiflg;
    }

    public String getNmkkiflg() {
        return this.nmkkiflg;
    }

    public void setNmkkiflg(String nmkkiflg) {
        this.nmkkiflg = nmkkiflg;
    }

    public String getKhadvice() {
        return this.khadvice;
    }

    public void setKhadvice(String khadvice) {
        this.khadvice = khadvice;
    }

    public String getEntrynai() {
        return this.entrynai;
    }

    public void setEntrynai(String entrynai) {
        this.entrynai = entrynai;
    }

    public String getSemnrnai() {
        return this.semnrnai;
    }

    public void setSemnrnai(String semnrnai) {
        this.semnrnai = semnrnai;
    }

    public String getSikennai() {
        return this.sikennai;
    }

    public void setSikennai(String sikennai) {
        this.sikennai = sikennai;
    }

    public String getMensenai() {
        return this.mensenai;
    }

    public void setMensenai(String mensenai) {
        this.mensenai = mensenai;
    }

    public String getKetteisk() {
        return this.ketteisk;
    }

    public void setKetteisk(String ketteisk) {
        this.ketteisk = ketteisk;
    }

    public String getRenraksk() {
        return this.renraksk;
    }

    public void setRenraksk(String renraksk) {
        this.renraksk = renraksk;
    }

    public String getKigyoucd() {
        return this.kigyoucd;
    }

    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    public String getKignam() {
        return this.kignam;
    }

    public void setKignam(String kignam) {
        this.kignam = kignam;
    }

    public String getFilename() {
        // Only the name string is kept; this class holds no file content.
        return this.filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Date getSinsady() {
        return this.sinsady;
    }

    public void setSinsady(Date sinsady) {
        this.sinsady = sinsady;
    }

    public String getOtsycd() {
        return this.otsycd;
    }

    public void setOtsycd(String otsycd) {
        this.otsycd = otsycd;
    }

    public String getKatsnskn() {
        return this.katsnskn;
    }

    public void setKatsnskn(String katsnskn) {
        this.katsnskn = katsnskn;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKyremark() {
        return this.kyremark;
    }

    public void setKyremark(String kyremark) {
        this.kyremark = kyremark;
    }

    public String getDeletflg() {
        // Stored as plain text; this class neither checks the value nor filters entries by it.
        return this.deletflg;
    }

    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

    public String getHozonflg() {
        return this.hozonflg;
    }

    public void setHozonflg(String hozonflg) {
        this.hozonflg = hozonflg;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成日の取得
     * @return createdy
     * 作成日
     */
    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * 作成日の設定
     * @param createdy
     * 作成日
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新日の取得
     * @return updatedy
     * 更新日
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * 更新日の設定
     * @param updatedy
     * 更新日
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新実者名の取得
     * @return updatskn
     * 更新実者名
     */
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * 更新実者名の設定
     * @param updatskn
     * 更新実者名
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * 更新実者Uidの取得
     * @return updatuid
     * 更新実者Uid
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * 更新実者Uidの設定
     * @param updatuid
     * 更新実者Uid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    public Gakse getGakse() {
        return this.gakse;
    }

    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    /**
     * Shows the key only, for example SSyukt@7e[comp_id=SSyuktPK@2a[katseqno=3,gakseId=42]], so
     * the long text fields stay out of the output.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("comp_id", getComp_id())
                .toString();
    }

    /**
     * Equality by key only; an entry whose comp_id is null equals any other entry with a null
     * comp_id.
     */
    public boolean equals(final Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSyukt) ) return false;
        SSyukt castOther = (SSyukt) other;
        return new EqualsBuilder()
                .append(this.getComp_id(), castOther.getComp_id())
                .isEquals();
    }

    /**
     * Hash of the key alone, so it agrees with equals; if the key holds katseqno 1 and gakseId 2,
     * the key hashes to 23312 and this method returns 17*37+23312 = 23941.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(getComp_id())
                .toHashCode();
    }

    /**
     * Extra named values, kept out of equals, hashCode and toString.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Rebuilds the map on demand when it is null, so callers never receive null.
        if(customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // Null becomes an empty map; otherwise the caller's map object itself is kept, so both
        // sides see later changes.
        if(customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
