package com.belnonex.campus.system.nyusi.sign.tgtu.bean;

import com.belnonex.campus.framework.util.MessageManager;

import java.io.Serializable;
import java.util.Date;

/**
 * 新入生検索一覧レスポンス
 * 
 */
public class SignTgtuCountResponse implements Serializable {
	
	/** serialVersionUID */
	private static final long serialVersionUID = -5141404677340580636L;
	
	/** 新入生ID */
	private Integer kojinId;
	/** 新入生名（カナ） */
	private String shimeiC;
	/** 新入生名（漢字） */
	private String shimeiK;
	/** 新入生住所(市区町村/郡)](住所) */
	private String dncjknno;
	/** 新入生住所(町名/番地)](住所) */
	private String dncsknkj;
	/** 新入生住所(方書)](住所) */
	private String dnchakou;
	/** 性別 */
	private String seibetkn;
	/** 生年月日 */
	private Date birthday;
	/** 合格区分 */
	private String koukoucd;
	/** 新入生新入生電話番号 */
	private String phoneNo;
	
	// 未到登録クリック時、統合前の入学予定件数
	private Long sgnjyCount;
	
	// 未到登録クリック時、統合前の合格待受件数
	private Long aosjyCount;
	
	// 未到登録クリック後、統合前の入学予定件数
	private Long oldSgnjyCount;
	
	// 未到登録クリック後、統合前の合格待受件数
	private Long oldAosjyCount; 
	
	// 未到登録クリック後、統合前の重複件数
	private Long duplicationOldkjnidCount;
	
	// 未到登録クリック後、統合後の入学予定件数
	private Long motoSgnjyCount;
	
	// 未到登録クリック後、統合後の合格待受件数
	private Long motoAosjyCount;

	
	/**
	 * @return kojinId
	 */
	public Integer getKojinId() {
		return kojinId;
	}
	/**
	 * @param kojinId セットする kojinId
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
	/**
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}
	/**
	 * @param shimeiC セットする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}
	/**
	 * @return shimeiK
	 */
	public String getShimeiK() {
		return shimeiK;
	}
	/**
	 * @param shimeiK セットする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
	/**
	 * @return dncjknno
	 */
	public String getDncjknno() {
		return dncjknno;
	}
	/**
	 * @param dncjknno セットする dncjknno
	 */
	public void setDncjknno(String dncjknno) {
		this.dncjknno = dncjknno;
	}
	/**
	 * @return dncsknkj
	 */
	public String getDncsknkj() {
		return dncsknkj;
	}
	/**
	 * @param dncsknkj セットする dncsknkj
	 */
	public void setDncsknkj(String dncsknkj) {
		this.dncsknkj = dncsknkj;
	}
	/**
	 * @return dnchakou
	 */
	public String getDnchakou() {
		return dnchakou;
	}
	/**
	 * @param dnchakou セットする dnchakou
	 */
	public void setDnchakou(String dnchakou) {
		this.dnchakou = dnchakou;
	}
	/**
	 * @return seibetkn
	 */
	public String getSeibetkn() {
		return seibetkn;
	}
	/**
	 * @param seibetkn セットする seibetkn
	 */
	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}
	/**
	 * @return birthday
	 */
	public Date getBirthday() {
		return birthday;
	}
	/**
	 * @param birthday セットする birthday
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	/**
	 * @return koukoucd
	 */
	public String getKoukoucd() {
		return koukoucd;
	}
	/**
	 * @param koukoucd セットする koukoucd
	 */
	public void setKoukoucd(String koukoucd) {
		this.koukoucd = koukoucd;
	}
	/**
	 * @return phoneNo
	 */
	public String getPhoneNo() {
		return phoneNo;
	}
	/**
	 * @param phoneNo セットする phoneNo
	 */
	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}
	/**
	 * @return sgnjyCount
	 */
	public Long getSgnjyCount() {
		return sgnjyCount;
	}
	/**
	 * @param sgnjyCount セットする sgnjyCount
	 */
	public void setSgnjyCount(Long sgnjyCount) {
		this.sgnjyCount = sgnjyCount;
	}
	/**
	 * @return aosjyCount
	 */
	public Long getAosjyCount() {
		return aosjyCount;
	}
	/**
	 * @param aosjyCount セットする aosjyCount
	 */
	public void setAosjyCount(Long aosjyCount) {
		this.aosjyCount = aosjyCount;
	}
	/**
	 * @return oldSgnjyCount
	 */
	public Long getOldSgnjyCount() {
		return oldSgnjyCount;
	}
	/**
	 * @param oldSgnjyCount セットする oldSgnjyCount
	 */
	public void setOldSgnjyCount(Long oldSgnjyCount) {
		this.oldSgnjyCount = oldSgnjyCount;
	}
	/**
	 * @return oldAosjyCount
	 */
	public Long getOldAosjyCount() {
		return oldAosjyCount;
	}
	/**
	 * @param oldAosjyCount セットする oldAosjyCount
	 */
	public void setOldAosjyCount(Long oldAosjyCount) {
		this.oldAosjyCount = oldAosjyCount;
	}
	/**
	 * @return duplicationOldkjnidCount
	 */
	public Long getDuplicationOldkjnidCount() {
		return duplicationOldkjnidCount;
	}
	/**
	 * @param duplicationOldkjnidCount セットする duplicationOldkjnidCount
	 */
	public void setDuplicationOldkjnidCount(Long duplicationOldkjnidCount) {
		this.duplicationOldkjnidCount = duplicationOldkjnidCount;
	}
	/**
	 * @return motoSgnjyCount
	 */
	public Long getMotoSgnjyCount() {
		return motoSgnjyCount;
	}
	/**
	 * @param motoSgnjyCount セットする motoSgnjyCount
	 */
	public void setMotoSgnjyCount(Long motoSgnjyCount) {
		this.motoSgnjyCount = motoSgnjyCount;
	}
	/**
	 * @return motoAosjyCount
	 */
	public Long getMotoAosjyCount() {
		return motoAosjyCount;
	}
	/**
	 * @param motoAosjyCount セットする motoAosjyCount
	 */
	public void setMotoAosjyCount(Long motoAosjyCount) {
		this.motoAosjyCount = motoAosjyCount;
	}
	
	//　登録後の予定件数を表示(xxxx/xxxx)フォーマット
	public String getTogoCount() {
		// All seven count fields must be set before this is called. Each is a Long, and unboxing a
		// null one throws NullPointerException. duplicationOldkjnidCount is subtracted from the
		// sum of the two old counts.
		Long togoCount = getOldSgnjyCount() + getOldAosjyCount() - getDuplicationOldkjnidCount(); 
		// 登録されていない場合、登録できる情報件数+1になる 
		if(getMotoSgnjyCount() + getMotoAosjyCount() > 0) {
			togoCount += 1;
		}
		// The second figure is the current sgnjyCount plus aosjyCount, with no duplicate
		// subtraction.
		Long jyukenCount = getSgnjyCount() + getAosjyCount();
		// For example, old counts 3 and 2 with 1 duplicate give 4. Moto counts 1 and 0 raise that
		// to 5. Current counts 2 and 4 give 6. The message signtgtu.msg.suffix then gets {5, 6} in
		// that order.
		return MessageManager.getMessage("signtgtu.msg.suffix", new Object[]{togoCount, jyukenCount});
	}
}
