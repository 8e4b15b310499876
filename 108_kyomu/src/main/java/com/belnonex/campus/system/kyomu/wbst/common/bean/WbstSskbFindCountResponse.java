package com.belnonex.campus.system.kyomu.wbst.common.bean;

import java.io.Serializable;

/**
 * 学生向け授業評価 授業一覧 ・科目担当教員マスタ 検索処理 返却用データ
 * <br><br>
 */
public class WbstSskbFindCountResponse implements Serializable{

	/**
	 * Fixed serialization ID. Keep it unchanged while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = -962808617990292561L;

    /** 評価件数 */
    private Long countkougicd;

    /** 講義コード */
    private String kougicd;

    /** 教員略名 */
    private String kyosmiR;
    
    /** 正職員番号 */
    private String staffNo;
    
    /** 利用者名略名 */
    private String rsunamR;
    
    /** 教員ID(システムで付与する教員ID) */
	private Integer kyosyoid;

	/**
	 * @return countkougicd
	 */
	public Long getCount() {
		// Exposed as property count while the field is countkougicd, so anything binding by
		// property name must use count. Returns Long, so an unset value comes back as null.
		return countkougicd;
	}

	/**
	 * @param countkougicd セットする count
	 */
	public void setCount(Long countkougicd) {
		// Stores the argument as given, null included. No unboxing happens here.
		this.countkougicd = countkougicd;
	}


	/**
	 * 講義コード
	 * @return kougicd 講義コード
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * 講義コード
	 * @param kougicd セットする 講義コード
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	
	/**
	 * 教員略名
	 * @return kyosmiR 教員略名
	 */
	public String getKyosmiR() {
		return kyosmiR;
	}

	/**
	 * 教員略名
	 * @param kyosmiR セットする 教員略名
	 */
	public void setKyosmiR(String kyosmiR) {
		this.kyosmiR = kyosmiR;
	}
	
	/**
	 * 正職員番号
	 * @return staffNo 正職員番号
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * 正職員番号
	 * @param  staffNo セットする 正職員番号
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}
	
	/**
	 * 利用者名略名
	 * @return rsunamR 利用者名略名
	 */
	public String getRsunamR() {
		return rsunamR;
	}

	/**
	 * 利用者名略名
	 * @param rsunamR セットする 利用者名略名
	 */
	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	/**
	 * 教員ID(システムで付与する教員ID)
	 * @return kyosyoid 教員ID(システムで付与する教員ID)
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 教員ID(システムで付与する教員ID)
	 * @param kyosyoid セットする 教員ID(システムで付与する教員ID)
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
}
