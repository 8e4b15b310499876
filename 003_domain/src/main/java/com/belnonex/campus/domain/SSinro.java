/*
 * Carries one mutable record of String, Integer and Date attributes, identified solely by a
 * composite SSinroPK held in comp_id. Callers fill it through the full constructor, the minimal
 * one, or the no-argument constructor followed by setters. None of these paths validates or copies
 * anything, so any field may be null and any Date passed in stays shared with the caller. equals,
 * hashCode and toString read only comp_id, while the customProps map rides alongside as free-form
 * data that never affects identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSinro implements Serializable {
   	
	/**
	 * The only field that decides equality and hash code. Two records with the same key compare
	 * equal even if every other attribute differs, and two records whose comp_id is still null
	 * also compare equal to each other.
	 */
	private SSinroPK comp_id;
	/**
	 * 進路状況
	 */
	private String snrjkykn;
	/**
	 * 就職年度
	 */
	private Integer syusynen;
	/**
	 * 内定日
	 */
	private Date naiteidy;
	/**
	 * 進路コード
	 */
	private String sinroCd;
	/**
	 * 機業コード
	 */
	private String kigyoucd;
	/**
	 * 機業名
	 */
	private String kignam;
	/**
	 * 業種コード
	 */
	private String gyosycd1;
	/**
	 * 漢字業態
	 */
	private String kanyknam;
	/**
	 * 重検希望コード
	 */
	private String jyukeicd;
	/**
	 * 職種コード
	 */
	private String syoksycd;
	/**
	 * 雇用形態コード
	 */
	private String koyoukcd;
	/**
	 * ＳＳ内申有コード
	 */
	private String sinsyucd;
	/**
	 * 学校名
	 */
	private String sgsnam;
	/**
	 * 短大配属先名所属
	 */
	private String syozoku;
	/**
	 * 進路名
	 */
	private String sinronam;
	/**
	 * 備考
	 */
	private String remark;
	/**
	 * スペシャル
	 */
	private String snjnamH;
	/**
	 * 求人年
	 */
	private Integer kyujinen;
	/**
	 * 求人ＳＥＱＮＯ
	 */
	private Integer kyuseqno;
	/**
	 * 照供ＳＥＱＮＯ
	 */
	private Integer sykseqno;
	/**
	 * １次（市外方面）選考希望企業（ＭＥＭＯ）１次選考希望年月日、１次選考結果
	 */
	private String kyremark;
	/**
	 * 紹介／選考日
	 */
	private Date sinsady;
	/**
	 * 応募法コード
	 */
	private String otsycd;
	/**
	 * 進路状況
	 */
	private String srsnskn;
	/**
	 * 削除フラグ
	 */
	private String deletflg;
	/**
	 * 保存フラグ
	 */
	private String hozonflg;
	/**
	 * 更新回数
	 */
	private Integer updateno;
	/**
	 * 生成年月日
	 */
	private Date createdy;
	/**
	 * 更新年月日
	 */
	private Date updatedy;
	/**
	 * 更新者所属
	 */
	private String updatskn;
	/**
	 * 更新者社員番号
	 */
	private String updatuid;
	/**
	 * Settable only through the full constructor or setKigadrcd; the minimal constructor leaves it
	 * null.
	 */
	private String kigadrcd;
	/**
	 * 掲載終了日
	 */
	private Date sotrendy;
	/**
	 * 業種表示コード
	 */
	private String gsyksycd;


    /**
     * full constructor
     */
    public SSinro(SSinroPK comp_id, String snrjkykn,Integer syusynen,Date naiteidy,String sinroCd,String kigyoucd,String kignam,String gyosycd1,String kanyknam,String jyukeicd,String syoksycd,String koyoukcd,String sinsyucd,String sgsnam,String syozoku,String sinronam,String remark,String snjnamH,Integer kyujinen,Integer kyuseqno,Integer sykseqno,String kyremark,Date sinsady,String otsycd,String srsnskn,String deletflg,String hozonflg,Integer updateno,Date createdy,Date updatedy,String updatskn,String updatuid,String kigadrcd,Date sotrendy,String gsyksycd) {
    	
    	// Assignments only, in the same order as the parameter list. Since most neighbouring
    	// parameters are Strings, swapping two arguments at a call site still compiles and
    	// silently stores values in the wrong fields. Null is accepted for every argument.
    	this.comp_id = comp_id;
    	this.snrjkykn = snrjkykn;
    	this.syusynen = syusynen;
    	this.naiteidy = naiteidy;
    	this.sinroCd = sinroCd;
    	this.kigyoucd = kigyoucd;
    	this.kignam = kignam;
    	this.gyosycd1 = gyosycd1;
    	this.kanyknam = kanyknam;
    	this.jyukeicd = jyukeicd;
    	this.syoksycd = syoksycd;
    	this.koyoukcd = koyoukcd;
    	this.sinsyucd = sinsyucd;
    	this.sgsnam = sgsnam;
    	this.syozoku = syozoku;
    	this.sinronam = sinronam;
    	this.remark = remark;
    	this.snjnamH = snjnamH;
    	this.kyujinen = kyujinen;
    	this.kyuseqno = kyuseqno;
    	this.sykseqno = sykseqno;
    	this.kyremark = kyremark;
    	this.sinsady = sinsady;
    	this.otsycd = otsycd;
    	this.srsnskn = srsnskn;
    	this.deletflg = deletflg;
    	this.hozonflg = hozonflg;
    	this.updateno = updateno;
    	this.createdy = createdy;
    	this.updatedy = updatedy;
    	this.updatskn = updatskn;
    	this.updatuid = updatuid;
    	this.kigadrcd = kigadrcd;
    	this.sotrendy = sotrendy;
    	this.gsyksycd = gsyksycd;
    }
    /**
     * default constructor
     */
    public SSinro() {
    }
    /**
     * minimal constructor
     */
    public SSinro(SSinroPK comp_id, String snrjkykn, Integer syusynen, String srsnskn) {
    	// Sets just the key and three attributes. All remaining fields start as null, and
    	// customProps starts as an empty map from its field initializer.
    	this.comp_id = comp_id;
    	this.snrjkykn = snrjkykn;
    	this.syusynen = syusynen;
    	this.srsnskn = srsnskn;
    }
    public SSinroPK getComp_id(){
    	// Returns the key object itself, so changing its fields through its setters also changes
    	// this record's equality and hash code.
    	return comp_id;
    }
    
    public void setComp_id(SSinroPK comp_id){
    	// Replacing the key changes hashCode, so set it before the record is used as a HashMap key
    	// or stored in a HashSet. Changing it afterwards leaves the entry in a bucket that lookups
    	// no longer reach.
    	this.comp_id= comp_id;
    }
    
    /**
     * @return 進路状況を取得します。
     */
    public String getSnrjkykn(){
    	return snrjkykn;
    }
    
    /**
     * @param snrjkykn 進路状況を設定します。
     */
    public void setSnrjkykn(String snrjkykn){
    	this.snrjkykn= snrjkykn;
    }
    
    /**
     * @return 就職年度を取得します。
     */
    public Integer getSyusynen(){
    	// Integer field that is null until set; unboxing it straight into an int would throw
    	// NullPointerException, so check for null first.
    	return syusynen;
    }
    
    /**
     * @param syusynen 就職年度を設定します。
     */
    public void setSyusynen(Integer syusynen){
    	this.syusynen= syusynen;
    }
    
    /**
     * @return 内定日を取得します。
     */
    public Date getNaiteidy(){
    	// Returns the stored Date instance, not a copy, so a caller that mutates it alters this
    	// record as well; the same holds for every Date getter and setter here.
    	return naiteidy;
    }
    
    /**
     * @param naiteidy 内定日を設定します。
     */
    public void setNaiteidy(Date naiteidy){
    	this.naiteidy= naiteidy;
    }
    
    /**
     * @return 進路コードを取得します。
     */
    public String getSinroCd(){
    	return sinroCd;
    }
    
    /**
     * @param sinroCd 進路コードを設定します。
     */
    public void setSinroCd(String sinroCd){
    	this.sinroCd= sinroCd;
    }
    
    /**
     * @return 機業コードを取得します。
     */
    public String getKigyoucd(){
    	return kigyoucd;
    }
    
    /**
     * @param kigyoucd 機業コードを設定します。
     */
    public void setKigyoucd(String kigyoucd){
    	this.kigyoucd= kigyoucd;
    }
    
    /**
     * @return 機業名を取得します。
     */
    public String getKignam(){
    	return kignam;
    }
    
    /**
     * @param kignam 機業名を設定します。
     */
    public void setKignam(String kignam){
    	this.kignam= kignam;
    }
    
    /**
     * @return 業種コードを取得します。
     */
    public String getGyosycd1(){
    	return gyosycd1;
    }
    
    /**
     * @param gyosycd1 業種コードを設定します。
     */
    public void setGyosycd1(String gyosycd1){
    	this.gyosycd1= gyosycd1;
    }
    
    /**
     * @return 漢字業態を取得します。
     */
    public String getKanyknam(){
    	return kanyknam;
    }
    
    /**
     * @param kanyknam 漢字業態を設定します。
     */
    public void setKanyknam(String kanyknam){
    	this.kanyknam= kanyknam;
    }
    
    /**
     * @return 重検希望コードを取得します。
     */
    public String getJyukeicd(){
    	return jyukeicd;
    }
    
    /**
     * @param jyukeicd 重検希望コードを設定します。
     */
    public void setJyukeicd(String jyukeicd){
    	this.jyukeicd= jyukeicd;
    }
    
    /**
     * @return 職種コードを取得します。
     */
    public String getSyoksycd(){
    	return syoksycd;
    }
    
    /**
     * @param syoksycd 職種コードを設定します。
     */
    public void setSyoksycd(String syoksycd){
    	this.syoksycd= syoksycd;
    }
    
    /**
     * @return 雇用形態コードを取得します。
     */
    public String getKoyoukcd(){
    	return koyoukcd;
    }
    
    /**
     * @param koyoukcd 雇用形態コードを設定します。
     */
    public void setKoyoukcd(String koyoukcd){
    	this.koyoukcd= koyoukcd;
    }
    
    /**
     * @return ＳＳ内申有コードを取得します。
     */
    public String getSinsyucd(){
    	return sinsyucd;
    }
    
    /**
     * @param sinsyucd ＳＳ内申有コードを設定します。
     */
    public void setSinsyucd(String sinsyucd){
    	this.sinsyucd= sinsyucd;
    }
    
    /**
     * @return 学校名を取得します。
     */
    public String getSgsnam(){
    	return sgsnam;
    }
    
    /**
     * @param sgsnam 学校名を設定します。
     */
    public void setSgsnam(String sgsnam){
    	this.sgsnam= sgsnam;
    }
    
    /**
     * @return 短大配属先名所属を取得します。
     */
    public String getSyozoku(){
    	return syozoku;
    }
    
    /**
     * @param syozoku 短大配属先名所属を設定します。
     */
    public void setSyozoku(String syozoku){
    	this.syozoku= syozoku;
    }
    
    /**
     * @return 進路名を取得します。
     */
    public String getSinronam(){
    	return sinronam;
    }
    
    /**
     * @param sinronam 進路名を設定します。
     */
    public void setSinronam(String sinronam){
    	this.sinronam= sinronam;
    }
    
    /**
     * @return 備考を取得します。
     */
    public String getRemark(){
    	return remark;
    }
    
    /**
     * @param remark 備考を設定します。
     */
    public void setRemark(String remark){
    	this.remark= remark;
    }
    
    /**
     * @return スペシャルを取得します。
     */
    public String getSnjnamH(){
    	return snjnamH;
    }
    
    /**
     * @param snjnamH スペシャルを設定します。
     */
    public void setSnjnamH(String snjnamH){
    	this.snjnamH= snjnamH;
    }
    
    /**
     * @return 求人年を取得します。
     */
    public Integer getKyujinen(){
    	return kyujinen;
    }
    
    /**
     * @param kyujinen 求人年を設定します。
     */
    public void setKyujinen(Integer kyujinen){
    	this.kyujinen= kyujinen;
    }
    
    /**
     * @return 求人ＳＥＱＮＯを取得します。
     */
    public Integer getKyuseqno(){
    	return kyuseqno;
    }
    
    /**
     * @param kyuseqno 求人ＳＥＱＮＯを設定します。
     */
    public void setKyuseqno(Integer kyuseqno){
    	this.kyuseqno= kyuseqno;
    }
    
    /**
     * @return 照供ＳＥＱＮＯを取得します。
     */
    public Integer getSykseqno(){
    	return sykseqno;
    }
    
    /**
     * @param sykseqno 照供ＳＥＱＮＯを設定します。
     */
    public void setSykseqno(Integer sykseqno){
    	this.sykseqno= sykseqno;
    }
    
    /**
     * @return １次（市外方面）選考希望企業（ＭＥＭＯ）１次選考希望年月日、１次選考結果を取得します。
     */
    public String getKyremark(){
    	return kyremark;
    }
    
    /**
     * @param kyremark １次（市外方面）選考希望企業（ＭＥＭＯ）１次選考希望年月日、１次選考結果を設定します。
     */
    public void setKyremark(String kyremark){
    	this.kyremark= kyremark;
    }
    
    /**
     * @return 紹介／選考日を取得します。
     */
    public Date getSinsady(){
    	return sinsady;
    }
    
    /**
     * @param sinsady 紹介／選考日を設定します。
     */
    public void setSinsady(Date sinsady){
    	this.sinsady= sinsady;
    }
    
    /**
     * @return 応募法コードを取得します。
     */
    public String getOtsycd(){
    	return otsycd;
    }
    
    /**
     * @param otsycd 応募法コードを設定します。
     */
    public void setOtsycd(String otsycd){
    	this.otsycd= otsycd;
    }
    
    /**
     * @return 進路状況を取得します。
     */
    public String getSrsnskn(){
    	return srsnskn;
    }
    
    /**
     * @param srsnskn 進路状況を設定します。
     */
    public void setSrsnskn(String srsnskn){
    	this.srsnskn= srsnskn;
    }
    
    /**
     * @return 削除フラグを取得します。
     */
    public String getDeletflg(){
    	return deletflg;
    }
    
    /**
     * @param deletflg 削除フラグを設定します。
     */
    public void setDeletflg(String deletflg){
    	this.deletflg= deletflg;
    }
    
    /**
     * @return 保存フラグを取得します。
     */
    public String getHozonflg(){
    	return hozonflg;
    }
    
    /**
     * @param hozonflg 保存フラグを設定します。
     */
    public void setHozonflg(String hozonflg){
    	this.hozonflg= hozonflg;
    }
    
    /**
     * @return 更新回数を取得します。
     */
    public Integer getUpdateno(){
    	// Like the other Integer fields, null unless a constructor or setter supplied a value.
    	return updateno;
    }
    
    /**
     * @param updateno 更新回数を設定します。
     */
    public void setUpdateno(Integer updateno){
    	this.updateno= updateno;
    }
    
    /**
     * @return 生成年月日を取得します。
     */
    public Date getCreatedy(){
    	return createdy;
    }
    
    /**
     * @param createdy 生成年月日を設定します。
     */
    public void setCreatedy(Date createdy){
    	this.createdy= createdy;
    }
    
    /**
     * @return 更新年月日を取得します。
     */
    public Date getUpdatedy(){
    	return updatedy;
    }
    
    /**
     * @param updatedy 更新年月日を設定します。
     */
    public void setUpdatedy(Date updatedy){
    	this.updatedy= updatedy;
    }
    
    /**
     * @return 更新者所属を取得します。
     */
    public String getUpdatskn(){
    	return updatskn;
    }
    
    /**
     * @param updatskn 更新者所属を設定します。
     */
    public void setUpdatskn(String updatskn){
    	this.updatskn= updatskn;
    }
    
    /**
     * @return 更新者社員番号を取得します。
     */
    public String getUpdatuid(){
    	return updatuid;
    }
    
    /**
     * @param updatuid 更新者社員番号を設定します。
     */
    public void setUpdatuid(String updatuid){
    	this.updatuid= updatuid;
    }
    
    public String getKigadrcd(){
    	return kigadrcd;
    }
    
    public void setKigadrcd(String kigadrcd){
    	this.kigadrcd= kigadrcd;
    }
    
    /**
     * @return 掲載終了日を取得します。
     */
    public Date getSotrendy(){
    	return sotrendy;
    }
    
    /**
     * @param sotrendy 掲載終了日を設定します。
     */
    public void setSotrendy(Date sotrendy){
    	this.sotrendy= sotrendy;
    }
    
    /**
     * @return 業種表示コードを取得します。
     */
    public String getGsyksycd(){
    	return gsyksycd;
    }
    
    /**
     * @param gsyksycd 業種表示コードを設定します。
     */
    public void setGsyksycd(String gsyksycd){
    	this.gsyksycd= gsyksycd;
    }
    
    public String toString() {
        // Prints only the key, through SSinroPK.toString, in ToStringBuilder's default style of
        // class name, identity hash and bracketed fields; the other attributes never appear in the
        // output.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }
    
    public boolean equals(Object other) {
        // Identity short-circuit that skips the builder when both references are the same object.
        if ( this == other ) return true;
        // Also returns false for null, because instanceof is false for a null reference.
        if ( !(other instanceof SSinro) ) return false;
        SSinro castOther = (SSinro) other;
        // EqualsBuilder compares the keys with SSinroPK.equals, so two distinct key objects
        // holding the same two Integers make the records equal. When both keys are null the
        // builder treats them as equal; when only one is null the result is false.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }
    
    public int hashCode() {
        // Consistent with equals because it hashes the same single value. HashCodeBuilder starts
        // at 17 and multiplies by 37: for a key with gakseId 5 and snjseqno 2 the key's hash is
        // 23460, and this method returns 17 * 37 + 23460 = 24089. A null key gives 629.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * Free-form extra values kept apart from the typed attributes; they are not compared, hashed
     * or printed.
     */
    private Map<String,Object> customProps = new HashMap<String,Object>();
    
    /**
     * Any custom business properties can be added to this map
     */
    public Map<String,Object> getCustomProps() {
        // Recreates an empty map if the field has become null, so callers can always put into the
        // result. The returned map is the live one, and changes to it show up in later calls.
        if(customProps == null) customProps = new HashMap<String,Object>();
        return customProps;
    }
    
    public void setCustomProps(Map<String,Object> customProps) {
        // A null argument is replaced by a new empty map, so the getter keeps returning a non-null
        // map. Any other map is stored by reference, so later changes the caller makes to it are
        // seen here.
        if(customProps == null) this.customProps = new HashMap<String,Object>();
        else this.customProps = customProps; 
    }
}
