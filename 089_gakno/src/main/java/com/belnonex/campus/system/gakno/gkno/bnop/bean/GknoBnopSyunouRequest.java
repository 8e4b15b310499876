package com.belnonex.campus.system.gakno.gkno.bnop.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 分納払込リクエストBean
 */
public class GknoBnopSyunouRequest implements Serializable, ParamSettable {
	/** シリアライズ用 */
	private static final long serialVersionUID = 8142586596357076291L;
	/** 対象ID */
	private Integer taisyId;
	/** 徴収規則CD */
	private String cyokkrcd;
	/** 徴収単位CD */
	private String cytanicd;
	/** 徴収期CD */
	private String cysykicd;
	/** 徴収年 */
	private Integer cyosynen;
	/** 対象期 */
	private String taisyokn;
	/** 収納日 */
	private Date syunoudy;
	/** 分納累計金額 */
	private Long bunnoyenRui;
    /** 共通マスタ表示名 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * 対象IDを取得します。
	 * @return 対象ID
	 */
	public Integer getTaisyId() {
		return taisyId;
	}

	/**
	 * 対象IDを設定します。
	 * @param taisyId 対象ID
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	/**
	 * 徴収規則CDを取得します。
	 * @return 徴収規則CD
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * 徴収規則CDを設定します。
	 * @param cyokkrcd 徴収規則CD
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * 徴収単位CDを取得します。
	 * @return 徴収単位CD
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * 徴収単位CDを設定します。
	 * @param cytanicd 徴収単位CD
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * 徴収期CDを取得します。
	 * @return 徴収期CD
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * 徴収期CDを設定します。
	 * @param cysykicd 徴収期CD
	 */
	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

    /**
     * 徴収年を取得します。
     * @return 徴収年
     */
    public Integer getCyosynen() {
        return cyosynen;
    }

    /**
     * 徴収年を設定します。
     * @param cyosynen 徴収年
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
	 * 対象期を取得します。
	 * @return 対象期
	 */
	public String getTaisyokn() {
		return taisyokn;
	}

	/**
	 * 対象期を設定します。
	 * @param taisyokn 対象期
	 */
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

    /**
     * 収納年月日を取得します。
     * @return 収納年月日
     */
    public Date getSyunoudy() {
        // The Date object is stored by reference and is not copied.
        return syunoudy;
    }

    /**
     * 収納年月日を設定します。
     * @param syunoudy
     *      収納年月日
     */
    public void setSyunoudy(Date syunoudy) {
        this.syunoudy = syunoudy;
    }

	/**
	 * 分納累計金額を取得します。
	 * @return 分納累計金額
	 */
	public Long getBunnoyenRui() {
		// This amount is a boxed Long and stays null until it is set. Unboxing it unset throws
		// NullPointerException.
		return bunnoyenRui;
	}

	/**
	 * 分納累計金額を設定します。
	 * @param bunnoyenRui 分納累計金額
	 */
	public void setBunnoyenRui(Long bunnoyenRui) {
		this.bunnoyenRui = bunnoyenRui;
	}

	/**
	 * 共通マスタ表示名を取得する
	 * @return 共通マスタ表示名
	 */
	public Map<String, Map<String, String>> getKubun() {
		// kubun starts as an empty HashMap, so it is never null unless setKubun(null) is called.
		// The live map is returned, so entries put by callers are kept in this request. Inner maps
		// are created by whoever fills it, not here.
		return kubun;
	}

	/**
	 * 共通マスタ表示名を設定する
	 * @param kubun 共通マスタ表示名
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}
}
