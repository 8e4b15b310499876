package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * 説明：［予復習テーブルのＯＲマッピングクラス］
 *
 */
public class SYofukshu implements Serializable {

    /** 主キー */
    private SYofukshuPK comp_id;

    /** 予習内容 */
    private String yosnaiyo;

    /** 予習更新日 */
    private Date yosupddy;

    /** 復習内容 */
    private String fuknaiyo;

    /** 復習更新日 */
    private Date fukupddy;

    /** 予備1 */
    private String yobi1;

    /** 予備2 */
    private String yobi2;

    /** 予備3 */
    private String yobi3;

    /** 更新No */
    private Integer updateno;

    /** 作成日時 */
    private Date createdy;

    /** 更新日時 */
    private Date updatedy;

    /** 学生更新者 */
    private String updatskn;

    /** 職員更新者 */
    private String updatuid;

    /** 授業概要情報 */
    private SKougi SKougi;

    /** 添付情報 */
    private Set STextatches;

    /** 返信情報 */
    private Set SReposets;


    /** 
     * full constructor 
     */
    public SYofukshu(SYofukshuPK comp_id, String yosnaiyo,
                            Date yosupddy, String fuknaiyo,
                            Date fukupddy, String yobi1, String yobi2,
                            String yobi3, Integer updateno,
                            Date createdy, Date updatedy,
                            String updatskn, String updatuid,
                            SKougi SKougi, Set STextatches, Set SReposets) {
        // Every argument is stored as given, with no null check and no copy. The Date and Set
        // objects stay shared with the caller, so changing them afterwards also changes this
        // entity.
        this.comp_id = comp_id;
        this.yosnaiyo = yosnaiyo;
        this.yosupddy = yosupddy;
        this.fuknaiyo = fuknaiyo;
        this.fukupddy = fukupddy;
        this.yobi1 = yobi1;
        this.yobi2 = yobi2;
        this.yobi3 = yobi3;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.SKougi = SKougi;
        this.STextatches = STextatches;
        this.SReposets = SReposets;
    }

    /** 
     * default constructor 
     */
    public SYofukshu() {
    }

    /** 
     * minimal constructor 
     */
    public SYofukshu(SYofukshuPK comp_id, Set STextatches,
                            Set SReposets) {
        // Only the key and the two collections are set. The texts, dates, updateno, the updater
        // fields and SKougi stay null, so anyone reading them must handle null.
        this.comp_id = comp_id;
        this.STextatches = STextatches;
        this.SReposets = SReposets;
    }

    /**
     * @return 戻る comp_id
     */
    public SYofukshuPK getComp_id() {
        return comp_id;
    }

    /**
     * @param comp_id 設定する comp_id
     */
    public void setComp_id(SYofukshuPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * @return 戻る yosnaiyo
     */
    public String getYosnaiyo() {
        return yosnaiyo;
    }

    /**
     * @param yosnaiyo 設定する yosnaiyo
     */
    public void setYosnaiyo(String yosnaiyo) {
        this.yosnaiyo = yosnaiyo;
    }

    /**
     * @return 戻る yosupddy
     */
    public Date getYosupddy() {
        return yosupddy;
    }

    /**
     * @param yosupddy 設定する yosupddy
     */
    public void setYosupddy(Date yosupddy) {
        this.yosupddy = yosupddy;
    }

    /**
     * @return 戻る fuknaiyo
     */
    public String getFuknaiyo() {
        return fuknaiyo;
    }

    /**
     * @param fuknaiyo 設定する fuknaiyo
     */
    public void setFuknaiyo(String fuknaiyo) {
        this.fuknaiyo = fuknaiyo;
    }

    /**
     * @return 戻る fukupddy
     */
    public Date getFukupddy() {
        return fukupddy;
    }

    /**
     * @param fukupddy 設定する fukupddy
     */
    public void setFukupddy(Date fukupddy) {
        this.fukupddy = fukupddy;
    }

    /**
     * @return 戻る yobi1
     */
    public String getYobi1() {
        return yobi1;
    }

    /**
     * @param yobi1 設定する yobi1
     */
    public void setYobi1(String yobi1) {
        this.yobi1 = yobi1;
    }

    /**
     * @return 戻る yobi2
     */
    public String getYobi2() {
        return yobi2;
    }

    /**
     * @param yobi2 設定する yobi2
     */
    public void setYobi2(String yobi2) {
        this.yobi2 = yobi2;
    }

    /**
     * @return 戻る yobi3
     */
    public String getYobi3() {
        return yobi3;
    }

    /**
     * @param yobi3 設定する yobi3
     */
    public void setYobi3(String yobi3) {
        this.yobi3 = yobi3;
    }

    /**
     * @return 戻る updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno 設定する updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * @return 戻る createdy
     */
    public Date getCreatedy() {
        return createdy;
    }

    /**
     * @param createdy 設定する createdy
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * @return 戻る updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy 設定する updatedy
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return 戻る updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * @param updatskn 設定する updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return 戻る updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * @param updatuid 設定する updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * @return 戻る sKougi
     */
    public SKougi getSKougi() {
        return SKougi;
    }

    /**
     * @param sKougi 設定する sKougi
     */
    public void setSKougi(SKougi sKougi) {
        // SKougi on the left is the field, which has the same name as its type. A local variable
        // or parameter named SKougi would hide the field here.
        SKougi = sKougi;
    }

    /**
     * @return 戻る sTextatches
     */
    public Set getSTextatches() {
        return STextatches;
    }

    /**
     * @param textatches 設定する sTextatches
     */
    public void setSTextatches(Set textatches) {
        STextatches = textatches;
    }

    /**
     * @return 戻る sReposets
     */
    public Set<SReposet> getSReposets() {
        return SReposets;
    }

    /**
     * @param reposets 設定する sReposets
     */
    public void setSReposets(Set reposets) {
        SReposets = reposets;
    }

    /**
     * Only comp_id is printed, so the preparation and review texts, dates and sets never appear in
     * this output.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Identity is comp_id alone. Two instances with equal keys are equal even if their texts,
     * dates or collections differ. When both keys are null they also compare equal, because
     * EqualsBuilder treats two nulls as equal.
     */
    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof lets a subclass instance equal a plain SYofukshu with the same key. The other
        // object's getter is read rather than its field, so an overriding getter is honoured.
        if ( !(other instanceof SYofukshu) ) return false;
        SYofukshu castOther = (SYofukshu) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * This must use exactly the fields equals uses. With the builder's seeds 17 and 37, a null
     * comp_id gives 17 × 37 = 629; otherwise the result is 629 + comp_id.hashCode(). Because the
     * key can be set, changing comp_id after adding the entity to a HashSet or HashMap leaves it
     * filed under the old hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
