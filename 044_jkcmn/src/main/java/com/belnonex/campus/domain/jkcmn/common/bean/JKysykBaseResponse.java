package com.belnonex.campus.domain.jkcmn.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable response bean for one staff record. Its mutable Date fields are copied on set and
 * get, so this bean and a caller never share a Date instance. A null Date is stored and returned
 * as null.
 */
public class JKysykBaseResponse implements Serializable{

	/**
	 * for Serializable
	 */
	private static final long serialVersionUID = 5371198768495396881L;

	/** 個人ID */
	private Integer kojinId;
	/** 教職員ID */
	private Integer kyosyoid;
	/** 在籍データ適用開始日 */
	private Date teksttdy;
	/** 職員データ履歴連番 */
	private Integer keyakNo;
	/** 職員データ履歴適用開始日 */
	private Date keisttdy;
	/** 教職員No */
	private String kysykNo;
	/** 氏名漢字 */
	private String shimeiC;
	/** 氏名カナ */
	private String shimeiK;
	/** 氏名英字 */
	private String shimeiE;
	/** 教室名略称 */
	private String kszknamr;
	/** 教室名名称 */
	private String kszknamc;
	/** 身分コード */
	private String mibunCd;
	/** 在籍期間 */
	private String zaisykkn;
	/** 生年月日 */
	private Date birthday;
	/** 適用終了日 */
	private Date tekenddy;
	/** 契約終了日 */
	private Date keienddy;
	/** 職種コード */
	private String shikyukn;
	/** 担任学年コード */
	private String tnkrnkcd;
	/** 教室設置コード */
	private String ksetticd;
	/** 教室指定コード1 */
	private String ksyzkcd1;
	/** 教室指定コード2 */
	private String ksyzkcd2;
	/** 教室指定コード3 */
	private String ksyzkcd3;
	/** 教室指定コード4 */
	private String ksyzkcd4;
	/** 教室指定コード5 */
	private String ksyzkcd5;
	/** 勤務時間選択パターン完成コード */
	private String ksnptncd;
	/** 最終変更日 */
	private Date saiyody;
	/** 担任種別コード */
	private String yukysbcd;
	/** 集計外フラグ */
	private String calcuflg;
	/** 性別 */
	private String seibetkn;
	/** 有線種別 */
	private String yusenskn;
	/** 校名漢字 */
	private String kounamC;
	/** 校名カナ */
	private String kounamK;
	/** 中学科名漢字 */
	private String mcodnamc;
	/** 高校科名漢字 */
	private String tcodnamc;
	/** 教職員番号 */
	private String ksonknno;
	/** 学校退職年月日 */
	private Date krksttdy;
	/** 養護教諭メ日数区分 */
	private String rjknsycd;
	
	/**
	 * @return kojinId
	 */
	public Integer getKojinId() {
		// Boxed Integer, so null means unset. Unboxing a null into an int throws
		// NullPointerException.
		return kojinId;
	}
	/**
	 * @param kojinId セットする kojinId
	 */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}
	/**
	 * @return kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	/**
	 * @param kyosyoid セットする kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	/**
	 * @return teksttdy
	 */
	public Date getTeksttdy() {
		// Return a copy: Date is mutable, and handing out the field itself would let the caller
		// change this bean's value.
		if(teksttdy != null) {
			return (Date) teksttdy.clone();
		} else {
			return null;
		}
	}
	/**
	 * @param teksttdy セットする teksttdy
	 */
	public void setTeksttdy(Date teksttdy) {
		// Copy the argument so later changes to the caller's Date do not reach this bean. Passing
		// null clears the field.
		if(teksttdy != null) {
			this.teksttdy = (Date) teksttdy.clone();
		} else {
			this.teksttdy = null;
		}
	}
	/**
	 * @return keyakNo
	 */
	public Integer getKeyakNo() {
		return keyakNo;
	}
	/**
	 * @param keyakNo セットする keyakNo
	 */
	public void setKeyakNo(Integer keyakNo) {
		this.keyakNo = keyakNo;
	}
	/**
	 * @return keisttdy
	 */
	public Date getKeisttdy() {
		// Same copy-on-read rule as teksttdy.
		if(keisttdy != null) {
			return (Date) keisttdy.clone();
		} else {
			return null;
		}
	}
	/**
	 * @param keisttdy セットする keisttdy
	 */
	public void setKeisttdy(Date keisttdy) {
		// Same copy-on-write rule as teksttdy. Passing null clears the field.
		if(keisttdy != null) {
			this.keisttdy = (Date) keisttdy.clone();
		} else {
			this.keisttdy = null;
		}
	}
	/**
	 * @return kysykNo
	 */
	public String getKysykNo() {
		return kysykNo;
	}
	/**
	 * @param kysykNo セットする kysykNo
	 */
	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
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
	 * @return shimeiE
	 */
	public String getShimeiE() {
		return shimeiE;
	}
	/**
	 * @param shimeiE セットする shimeiE
	 */
	public void setShimeiE(String shimeiE) {
		this.shimeiE = shimeiE;
	}
	/**
	 * @return kszknamr
	 */
	public String getKszknamr() {
		return kszknamr;
	}
	/**
	 * @param kszknamr セットする kszknamr
	 */
	public void setKszknamr(String kszknamr) {
		this.kszknamr = kszknamr;
	}
	/**
	 * @return kszknamc
	 */
	public String getKszknamc() {
		return kszknamc;
	}
	/**
	 * @param kszknamc セットする kszknamc
	 */
	public void setKszknamc(String kszknamc) {
		this.kszknamc = kszknamc;
	}
	/**
	 * @return mibunCd
	 */
	public String getMibunCd() {
		return mibunCd;
	}
	/**
	 * @param mibunCd セットする mibunCd
	 */
	public void setMibunCd(String mibunCd) {
		this.mibunCd = mibunCd;
	}
	/**
	 * @return zaisykkn
	 */
	public String getZaisykkn() {
		return zaisykkn;
	}
	/**
	 * @param zaisykkn セットする zaisykkn
	 */
	public void setZaisykkn(String zaisykkn) {
		this.zaisykkn = zaisykkn;
	}
	/**
	 * @return birthday
	 */
	public Date getBirthday() {
		// Returns a copy, so editing the result leaves the stored birthday unchanged.
		if(birthday != null)
		{
			return (Date) birthday.clone();
		}
		else
		{
			return null;
		}
	}
	/**
	 * @param birthday セットする birthday
	 */
	public void setBirthday(Date birthday) {
		// Stores a copy of the caller's Date. Passing null clears the field.
		if(birthday != null)
		{
			this.birthday = (Date) birthday.clone();
		}
		else
		{
			this.birthday = null;
		}
	}
	/**
	 * 適用終了日
	 * @param tekenddy セットする tekenddy
	 */
	public void setTekenddy(Date tekenddy) {
		// Stores a copy, so the caller may reuse its Date afterwards.
		if (tekenddy != null) {
			this.tekenddy = (Date) tekenddy.clone();
		} else {
			this.tekenddy = null;
		}
	}

	/**
	 * 適用終了日
	 * @return tekenddy
	 */
	public Date getTekenddy() {
		// Returns a copy. Null comes back as null.
		if (tekenddy != null) {
			return (Date) tekenddy.clone();
		} else {
			return null;
		}
	}

	/**
	 * 契約終了日
	 * @param keienddy セットする keienddy
	 */
	public void setKeienddy(Date keienddy) {
		// Stores a copy, so the caller may reuse its Date afterwards.
		if (keienddy != null) {
			this.keienddy = (Date) keienddy.clone();
		} else {
			this.keienddy = null;
		}
	}

	/**
	 * 契約終了日
	 * @return keienddy
	 */
	public Date getKeienddy() {
		// Returns a copy. Null comes back as null.
		if (keienddy != null) {
			return (Date) keienddy.clone();
		} else {
			return null;
		}
	}

	/**
	 * 職種コード
	 * @param shikyukn セットする shikyukn
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * 職種コード
	 * @return shikyukn
	 */
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * 担任学年コード
	 * @param tnkrnkcd セットする tnkrnkcd
	 */
	public void setTnkrnkcd(String tnkrnkcd) {
		this.tnkrnkcd = tnkrnkcd;
	}

	/**
	 * 担任学年コード
	 * @return tnkrnkcd
	 */
	public String getTnkrnkcd() {
		return tnkrnkcd;
	}

	/**
	 * 教室設置コード
	 * @param ksetticd セットする ksetticd
	 */
	public void setKsetticd(String ksetticd) {
		this.ksetticd = ksetticd;
	}

	/**
	 * 教室設置コード
	 * @return ksetticd
	 */
	public String getKsetticd() {
		return ksetticd;
	}

	/**
	 * 教室指定コード1
	 * @return ksyzkcd1
	 */
	public String getKsyzkcd1() {
		// The five ksyzkcd fields are separate slots, not a list. A sixth would need its own field
		// and accessor pair.
		return ksyzkcd1;
	}
	/**
	 * 教室指定コード1
	 * @param ksyzkcd1 セットする ksyzkcd1
	 */
	public void setKsyzkcd1(String ksyzkcd1) {
		this.ksyzkcd1 = ksyzkcd1;
	}
	/**
	 * 教室指定コード2
	 * @return ksyzkcd2
	 */
	public String getKsyzkcd2() {
		return ksyzkcd2;
	}
	/**
	 * 教室指定コード2
	 * @param ksyzkcd2 セットする ksyzkcd2
	 */
	public void setKsyzkcd2(String ksyzkcd2) {
		this.ksyzkcd2 = ksyzkcd2;
	}
	/**
	 * 教室指定コード3
	 * @return ksyzkcd3
	 */
	public String getKsyzkcd3() {
		return ksyzkcd3;
	}
	/**
	 * 教室指定コード3
	 * @param ksyzkcd3 セットする ksyzkcd3
	 */
	public void setKsyzkcd3(String ksyzkcd3) {
		this.ksyzkcd3 = ksyzkcd3;
	}
	/**
	 * 教室指定コード4
	 * @return ksyzkcd4
	 */
	public String getKsyzkcd4() {
		return ksyzkcd4;
	}
	/**
	 * 教室指定コード4
	 * @param ksyzkcd4 セットする ksyzkcd4
	 */
	public void setKsyzkcd4(String ksyzkcd4) {
		this.ksyzkcd4 = ksyzkcd4;
	}
	/**
	 * 教室指定コード5
	 * @return ksyzkcd5
	 */
	public String getKsyzkcd5() {
		return ksyzkcd5;
	}
	/**
	 * 教室指定コード5
	 * @param ksyzkcd5 セットする ksyzkcd5
	 */
	public void setKsyzkcd5(String ksyzkcd5) {
		this.ksyzkcd5 = ksyzkcd5;
	}
	/**
	 * 勤務時間選択パターン完成コード
	 * @return ksnptncd
	 */
	public String getKsnptncd() {
		return ksnptncd;
	}
	/**
	 * 勤務時間選択パターン完成コード
	 * @param ksnptncd セットする ksnptncd
	 */
	public void setKsnptncd(String ksnptncd) {
		this.ksnptncd = ksnptncd;
	}
	/**
	 * 最終変更日
	 * @return saiyody
	 */
	public Date getSaiyody() {
		// Returns a copy, so the caller cannot change this bean's saiyody through the result.
		if(saiyody != null){
			return (Date) saiyody.clone();
		}else{
			return null;
		}
	}
	/**
	 * 最終変更日
	 * @param saiyody セットする saiyody
	 */
	public void setSaiyody(Date saiyody) {
		// Stores a copy of the caller's Date. Passing null clears the field.
		if(saiyody != null){
			this.saiyody = (Date) saiyody.clone();
		}else{
			this.saiyody = null;
		}
	}
	/**
	 * 担任種別コード
	 * @return yukysbcd
	 */
	public String getYukysbcd() {
		return yukysbcd;
	}
	/**
	 * 担任種別コード
	 * @param yukysbcd セットする yukysbcd
	 */
	public void setYukysbcd(String yukysbcd) {
		this.yukysbcd = yukysbcd;
	}
	/**
	 * 集計外フラグ
	 * @return calcuflg
	 */
	public String getCalcuflg() {
		return calcuflg;
	}
	/**
	 * 集計外フラグ
	 * @param calcuflg セットする calcuflg
	 */
	public void setCalcuflg(String calcuflg) {
		this.calcuflg = calcuflg;
	}
	/**
	 * 性別
	 * @return seibetkn
	 */
	public String getSeibetkn() {
		return seibetkn;
	}
	/**
	 * 性別
	 * @param seibetkn セットする seibetkn
	 */
	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}
	/**
	 * 有線種別
	 * @return yusenskn
	 */
	public String getYusenskn() {
		return yusenskn;
	}
	/**
	 * 有線種別
	 * @param yusenskn セットする yusenskn
	 */
	public void setYusenskn(String yusenskn) {
		this.yusenskn = yusenskn;
	}
	/**
	 * 校名漢字
	 * @return kounamC
	 */
	public String getKounamC() {
		return kounamC;
	}
	/**
	 * 校名漢字
	 * @param kounamC セットする kounamC
	 */
	public void setKounamC(String kounamC) {
		this.kounamC = kounamC;
	}
	/**
	 * 校名カナ
	 * @return kounamK
	 */
	public String getKounamK() {
		return kounamK;
	}
	/**
	 * 校名カナ
	 * @param kounamK セットする kounamK
	 */
	public void setKounamK(String kounamK) {
		this.kounamK = kounamK;
	}
	/**
	 * 中学科名漢字
	 * @return mcodnamc
	 */
	public String getMcodnamc() {
		return mcodnamc;
	}
	/** 中学科名漢字
	 * @param mcodnamc セットする mcodnamc
	 */
	public void setMcodnamc(String mcodnamc) {
		this.mcodnamc = mcodnamc;
	}
	/**
	 * 高校科名漢字
	 * @return tcodnamc
	 */
	public String getTcodnamc() {
		return tcodnamc;
	}
	/**
	 * 高校科名漢字
	 * @param tcodnamc セットする tcodnamc
	 */
	public void setTcodnamc(String tcodnamc) {
		this.tcodnamc = tcodnamc;
	}

	public String getKsonknno() {
		return ksonknno;
	}
	public void setKsonknno(String ksonknno) {
		this.ksonknno = ksonknno;
	}
	/** 学校退職年月日
	 * @param krksttdy セットする krksttdy
	 */
	public void setKrksttdy(Date krksttdy) {
		this.krksttdy = krksttdy;
	}

	/**
	 * 学校退職年月日 を戻します。
	 * @return krksttdy
	 */
	public Date getKrksttdy() {
		return krksttdy;
	}

	/**
	 * 参考項目
	 * 養護教諭メ日数区分を戻します。
	 * @return rjknsycd
	 */
	public String getRjknsycd() {
		return rjknsycd;
	}

	/**
	 * 参考項目
	 * 養護教諭メ日数区分を設定します。
	 * @param rjknsycd セットする rjknsycd
	 */
	public void setRjknsycd(String rjknsycd) {
		this.rjknsycd = rjknsycd;
	}

}
