package com.belnonex.campus.system.jikan.sist.syku.bean;

import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;

import java.util.Date;

/**
 * 予約情報検索の結果とする情報を保持する.
 *
 */
public class SistSykuFindResponse extends YoyakuInfoResponse {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 485149383036431528L;

	/** 段取スケジュールID */
	private Long sstyykid;

	/** 施設名称 */
    private String ryusyakn;

    /** 利用者コード */
    private Integer riyouId;
    
    /** 利用者氏名 */
    private String shimeiC;
    
    /** 電話番号 */
    private String phoneNo;
    
    /** メールアドレス */
    private String mailAdd;
    
    /** 申請者所属名称 */
    private String rsvsyucd;

	/** 使用目的の詳細 */
	private String rsdetail;

	/** 備考 */
	private String bikoutxt;

    /** 新入生用申請コード */
    private String sinsyukn;

    /** 新入生用申請種別ID */
    private Integer sinssyid;
    
    /** 申請種別名 */
    private String sinseNm;

    /** 備考 */
    private String remark;

    /** 作成日 */
    private Date sakseDy;

	/** 料金 */
    private Long mesaiSu;

	/** 利用日 */
    private Date riyoDy;

    /** 利用開始時刻 */
    private String stime;

    /** 利用終了時刻 */
    private String etime;
    
    /** 施設コード*/
    private String sisetucd;

    /** キャンパスコード */
    private String campuscd;

    /** 建屋コード */
    private String tateyacd;

    /** 表示順 */
    private Integer sortNo;
    
    /** 施設コード番号の次行の施設コード名称を表示するかのフラグ*/
    private boolean limitOverFlg;

    /**
     * This is held as Long, while the request's sstyykidList and
     * SistSykuDAO.findResultSstyykidList use String, so values must be converted when the two are
     * matched.
     */
    public Long getSstyykid() {
		return sstyykid;
	}

	public void setSstyykid(Long sstyykid) {
		this.sstyykid = sstyykid;
	}

    /**
     * @return the ryusyakn
     */
    public String getRyusyakn() {
        return ryusyakn;
    }

    /**
     * @param ryusyakn the ryusyakn to set
     */
    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }

    /**
     * @return the riyouId
     */
    public Integer getRiyouId() {
    	// This is Integer, so it is null when no user was set. Unboxing it without a check throws
    	// NullPointerException.
    	return riyouId;
    }

    /**
     * @param riyouId the riyouId to set
     */
    public void setRiyouId(Integer riyouId) {
    	this.riyouId = riyouId;
    }
    
    /**
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC the shimeiC to set
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
     * @return the phoneNo
     */
    public String getPhoneNo() {
    	return phoneNo;
    }

    /**
     * @param phoneNo the phoneNo to set
     */
    public void setPhoneNo(String phoneNo) {
    	this.phoneNo = phoneNo;
    }

    /**
     * @return the mailAdd
     */
    public String getMailAdd() {
    	return mailAdd;
    }

    /**
     * @param mailAdd the mailAdd to set
     */
    public void setMailAdd(String mailAdd) {
    	this.mailAdd = mailAdd;
    }

    /**
	 * @return the rsvsyucd
	 */
	public String getRsvsyucd() {
		return rsvsyucd;
	}

	/**
	 * @param rsvsyucd the rsvsyucd to set
	 */
	public void setRsvsyucd(String rsvsyucd) {
		this.rsvsyucd = rsvsyucd;
	}

	/**
	 * @return the rsdetail
	 */
	public String getRsdetail() {
		return rsdetail;
	}

	/**
	 * @param rsdetail the rsdetail to set
	 */
	public void setRsdetail(String rsdetail) {
		this.rsdetail = rsdetail;
	}

	/**
     * @return the bikoutxt
     */
    public String getBikoutxt() {
    	return bikoutxt;
    }

    /**
     * @param bikoutxt the bikoutxt to set
     */
    public void setBikoutxt(String bikoutxt) {
    	// bikoutxt and remark are separate fields with the same label. Each must be set on its
    	// own; neither falls back to the other.
    	this.bikoutxt = bikoutxt;
    }

    /**
     * @return the sinsyukn
     */
    public String getSinsyukn() {
        return sinsyukn;
    }

    /**
     * @param sinsyukn the sinsyukn to set
     */
    public void setSinsyukn(String sinsyukn) {
        this.sinsyukn = sinsyukn;
    }

    /**
     * @return the sinssyid
     */
    public Integer getSinssyid() {
    	return sinssyid;
    }

    /**
     * @param sinssyid the sinssyid to set
     */
    public void setSinssyid(Integer sinssyid) {
    	this.sinssyid = sinssyid;
    }

    /**
     * @return the sinseNm
     */
    @Override
    public String getSinseNm() {
        // This overrides YoyakuInfoResponse. Both this getter and the setter below use the field
        // declared in this class, so they stay consistent with each other.
        return sinseNm;
    }

    /**
     * @param sinseNm the sinseNm to set
     */
    @Override
    public void setSinseNm(String sinseNm) {
        this.sinseNm = sinseNm;
    }

    /**
     * @return the remark
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark the remark to set
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return the sakseDy
     */
    public Date getSakseDy() {
        // This returns the stored Date itself, not a copy, so changing the returned object also
        // changes this bean.
        return sakseDy;
    }

    /**
     * @param sakseDy the sakseDy to set
     */
    public void setSakseDy(Date sakseDy) {
        this.sakseDy = sakseDy;
    }

	/**
     * @return the mesaiSu
     */
    public Long getMesaiSu() {
        // This is null when no charge was set. Callers that add or format it must check for null
        // before unboxing.
        return mesaiSu;
    }

    /**
     * @param mesaiSu the mesaiSu to set
     */
    public void setMesaiSu(Long mesaiSu) {
        this.mesaiSu = mesaiSu;
    }

    /**
     * @return the riyoDy
     */
    public Date getRiyoDy() {
        // This returns the stored Date itself, as getSakseDy does. A caller that mutates it
        // changes the result row.
        return riyoDy;
    }

    /**
     * @param riyoDy the riyoDy to set
     */
    public void setRiyoDy(Date riyoDy) {
        this.riyoDy = riyoDy;
    }

	public String getStime() {
		return stime;
	}

	public void setStime(String stime) {
		this.stime = stime;
	}

	public String getEtime() {
		return etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
	}
	
    /**
     * This is a primitive, so it is false until set, even for rows built without it.
     */
    public boolean isLimitOverFlg() {
        return limitOverFlg;
    }

    public void setLimitOverFlg(boolean limitOverFlg) {
        this.limitOverFlg = limitOverFlg;
    }

    /**
     * @return the sisetucd
     */
    public String getSisetucd() {
        return sisetucd;
    }

    /**
     * @param sisetucd the sisetucd to set
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }
    
    /**
	 * @return campuscd
	 */
	public String getCampuscd() {
		return campuscd;
	}

	/**
	 * @param campuscd 設定する campuscd
	 */
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	/**
	 * @return tateyacd
	 */
	public String getTateyacd() {
		return tateyacd;
	}

	/**
	 * @param tateyacd 設定する tateyacd
	 */
	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
	}

	/**
	 * This is null when unset. A sort on this value must decide where nulls go, or unboxing will
	 * throw.
	 */
	public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
}
