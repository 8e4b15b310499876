package com.belnonex.campus.system.syusy.sinr.suiu.bean;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 推薦学生 (SuisenGakseReqResBean)
 */
public class SuisenGakseReqResBean  implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 8268260110076653040L;

	/** 推薦学生ID */
	private Integer gakseId;
	
	/** 求人年度 */
	private Integer kyujinen;
	
	/** 求人回数 */
	private Integer kyuseqno;
	
	/** 推薦企業seq */
	private Integer sykseqno;
	
	/** 学生番号*/
	private String gaksekno;
	
	/** 学生コード */
	private String gaksyucd;
	
	/** 学年 */
	private String gradeCd;
	
	/** 推薦動機フラグ */
	private String suihkflg;
	
	/** 推薦動機 */
	private String snrjkykn;
	
	/** 氏名カナ */
	private String shimeiC;
	
	/** 氏名漢字 */
	private String shimeiK;
	
	/** ユーザコード */
	private String updatuid;
		
	/** 設置コード*/
	private String settiCd;
		
	/** 所属コード1*/
	private String syozkcd1;
		
	/** 所属コード2*/
	private String syozkcd2;
	
	/** 所属学部コード3*/
	private String syozkcd3;
	
	/** 所属学部コード4*/
	private String syozkcd4;
	
	/** 所属学部コード5*/
	private String syozkcd5;
	
	/**追加対象修丈学校*/
	private String otsycd;
	
	/**生徒コード*/
	private List<String> syusyocdList;
	 
	
	
	public String getSettiCd() {
		return settiCd;
	}
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	public String getSyozkcd1() {
		return syozkcd1;
	}
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	public String getSyozkcd2() {
		return syozkcd2;
	}
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}
	public String getSyozkcd3() {
		return syozkcd3;
	}
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	public String getSyozkcd4() {
		return syozkcd4;
	}
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	public String getSyozkcd5() {
		return syozkcd5;
	}
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}
	/**
	 * @return the 推薦学生ID
	 */
	public Integer getGakseId() {
		return gakseId;
	}
	/**
	 * @param 推薦学生ID セットする gakseId
	 */
	public void setGakseId(Integer gakseId) {
		// If this bean is already a HashSet element or HashMap key, changing its ID leaves it
		// under the old hash, and it can no longer be found there.
		this.gakseId = gakseId;
	}
	/**
	 * @return the 求人年度
	 */
	public Integer getKyujinen() {
		return kyujinen;
	}
	/**
	 * @param 求人年度 セットする kyujinen
	 */
	public void setKyujinen(Integer kyujinen) {
		this.kyujinen = kyujinen;
	}
	/**
	 * @return the 求人回数
	 */
	public Integer getKyuseqno() {
		return kyuseqno;
	}
	/**
	 * @param 求人回数 セットする kyuseqno
	 */
	public void setKyuseqno(Integer kyuseqno) {
		this.kyuseqno = kyuseqno;
	}
	/**
	 * @return the 推薦企業seq
	 */
	public Integer getSykseqno() {
		return sykseqno;
	}
	/**
	 * @param 推薦企業seq セットする sykseqno
	 */
	public void setSykseqno(Integer sykseqno) {
		this.sykseqno = sykseqno;
	}
	/**
	 * @return the 学生番号
	 */
	public String getGaksekno() {
		return gaksekno;
	}
	/**
	 * @param 学生番号 セットする gaksekno
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}
	/**
	 * @return the 学生コード
	 */
	public String getGaksyucd() {
		return gaksyucd;
	}
	/**
	 * @param 学生コード セットする gaksyucd
	 */
	public void setGaksyucd(String gaksyucd) {
		this.gaksyucd = gaksyucd;
	}
	/**
	 * @return the 学年
	 */
	public String getGradeCd() {
		return gradeCd;
	}
	/**
	 * @param 学年 セットする gradeCd
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}
	/**
	 * @return the 氏名カナ
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	/**
	 * @param 氏名カナ セットする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	/**
	 * @return the 氏名漢字
	 */
	public String getShimeiK() {
		return shimeiK;
	}
	/**
	 * @param 氏名漢字 セットする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
	/**
	 * @return the 推薦動機フラグ
	 */
	public String getSuihkflg() {
		return suihkflg;
	}
	/**
	 * @param 推薦動機フラグ セットする suihkflg
	 */
	public void setSuihkflg(String suihkflg) {
		this.suihkflg = suihkflg;
	}
	/**
	 * @return the 推薦動機
	 */
	public String getSnrjkykn() {
		return snrjkykn;
	}
	/**
	 * @param 推薦動機 セットする snrjkykn
	 */
	public void setSnrjkykn(String snrjkykn) {
		this.snrjkykn = snrjkykn;
	}
	public String getUpdatuid() {
		return updatuid;
	}
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
	public String getOtsycd() {
		return otsycd;
	}
	public void setOtsycd(String otsycd) {
		this.otsycd = otsycd;
	}
	
	public List<String> getSyusyocdList() {
		return syusyocdList;
	}
	public void setSyusyocdList(List<String> syusyocdList) {
		// The list is kept by reference, and its runtime class must be serializable for this bean
		// to serialize.
		this.syusyocdList = syusyocdList;
	}
 	/**
 	 * Equality rests on gakseId alone. Names, codes and lists are ignored, so two beans with one
 	 * ID but different contents are equal.
 	 */
 	@Override
    public boolean equals(Object other) {
        if ( this == other ) 
        {
            return true;
        }
        // A null argument fails this test and returns false. Subclass instances pass it.
        if ( !(other instanceof SuisenGakseReqResBean) )
        {
            return false;
        }
        SuisenGakseReqResBean castOther = ( SuisenGakseReqResBean ) other;

        // EqualsBuilder treats two nulls as equal, so all beans without a gakseId are equal to one
        // another. On a list, contains or remove then matches the first such entry.
        return new EqualsBuilder()
        	.append(this.getGakseId(),castOther.getGakseId())
        	.isEquals();
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal beans share a bucket. With
        // the default seed 17 and multiplier 37, a null ID gives 17 × 37 = 629, and ID 5 gives 629
        // + 5 = 634.
        return new HashCodeBuilder()
        	.append( this.gakseId )
        	.toHashCode();
    }

}
