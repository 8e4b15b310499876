package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/** 
 * 設定情報テーブル(S_SYLSET)のクラス。
 * 
 * @hibernate.class
 */
public class SSylset implements Serializable {

    /** 属性名 */
    private String attrname;

    /** 値 */
    private String attvalue;

    
    /** 表示制御F */
    private String dispflg;
    
    /** 表示順番 */
    private Integer dispordr;
    
    /** 備考 */
    private String biko;

    /** 更新回数 */
    private Integer updateno;
    /** 登録日付 */
    private Date createdy;
    /** 更新日付 */
    private Date updatedy;
    /** 更新処理名 */
    private String updatskn;
    /** 更新ユーザID */
    private String updatuid;

    
  /**
     * コンストラクタ。
     * 
     * @param attrname	属性名
     * @param attvalue	値
     * @param dispflg	表示制御F
     * @param dispordr	表示順番
     * @param biko		備考
     * @param updateno	更新回数
     * @param createdy	登録日付
     * @param updatedy	更新日付
     * @param updatskn	更新処理名
     * @param updatuid	更新ユーザID
     */
    public SSylset(String attrname,
    				String attvalue,
    				String dispflg,
    				Integer dispordr,
    				String biko,
    				Integer updateno,
    				Date createdy,
    				Date updatedy,
    				String updatskn,
    				String updatuid) {
        // dispordr and updateno are both Integer, and createdy and updatedy are both Date, so
        // swapping either pair compiles silently.
        this.attrname = attrname;
        this.attvalue = attvalue;
        this.dispflg = dispflg;
        this.dispordr = dispordr;
        this.biko = biko;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * コンストラクタ。
     */
    public SSylset() {
    }

    /**
     * コンストラクタ。
     * @param attrname	属性名
     * @param dispflg	表示制御F
     */
    public SSylset(String attrname,String dispflg) {
        // Only attrname and dispflg are set; attvalue, dispordr, biko and the audit fields stay
        // null.
        this.attrname = attrname;
        this.dispflg = dispflg;
    }

    /** 属性名 */
    public String getAttrname() {
        return attrname;
    }
    /** 属性名 */
    public void setAttrname(String attrname) {
        this.attrname = attrname;
    }
    /** 値 */
    public String getAttvalue() {
        return attvalue;
    }
    /** 値 */
    public void setAttvalue(String attvalue) {
        this.attvalue = attvalue;
    }
    /** 表示制御F */
    public String getDispflg() {
        return dispflg;
    }
    /** 表示制御F */
    public void setDispflg(String dispflg) {
        this.dispflg = dispflg;
    }
    /** 表示順番 */
    public Integer getDispordr() {
        // May be null for objects built with the two-argument or default constructor.
        return dispordr;
    }
    /** 表示順番 */
    public void setDispordr(Integer dispordr) {
        this.dispordr = dispordr;
    }
    /** 備考 */
    public String getBiko() {
        return biko;
    }
    /** 備考 */
    public void setBiko(String biko) {
        this.biko = biko;
    }
    /** 更新回数 */
    public Integer getUpdateno() {
        return updateno;
    }
    /** 更新回数 */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }
    /** 登録日付 */
    public Date getCreatedy() {
        return createdy;
    }
    /** 登録日付 */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }
    /** 更新日付 */
    public Date getUpdatedy() {
        return updatedy;
    }
    /** 更新日付 */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }
    /** 更新処理名 */
    public String getUpdatskn() {
        return updatskn;
    }
    /** 更新処理名 */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }
    /** 更新ユーザID */
    public String getUpdatuid() {
        return updatuid;
    }
    /** 更新ユーザID */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }


    /* (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
    public String toString() {
        // Prints attrname only. The class does not override equals or hashCode, so comparison is
        // by object identity: two instances with the same attrname are distinct in a Set or as map
        // keys.
        return new ToStringBuilder(this)
            .append("attrname", getAttrname())
            .toString();
    }

}
