package com.belnonex.campus.system.gakno.gkno.syeu.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 登録情報照会で取得した収納の情報を保持する。
 */
public class GknoSyeuResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 3130028562358321962L;

	/** 送付先区分 */
	private String serkknkn;
	
	/** フリ・表記名 */
	private String frikmnam;
	
	/** 収納円 */
	private BigDecimal syunoyen;
	
	/** 収納日 */
	private Date syunoudy;
	
	/** 校コード */
	private String gakkozcd;

	/** RowId */
	private String rowid;

	/** 更新No */
	private Integer updateno;

	/** 入金日 */
	private Date nyukindy;

	/** 校引落コード */
	private String cyptsbcd;

	/** 校区分コード */
	private String cyokkrcd;

	/** 校担当コード */
	private String cytanicd;

	/** 対象適用 */
	private String taisyokn;

	/** 収納連携区分 */
	private String syunormk;

	/** 対象ID */
	private Integer taisyId;

	/** 対象NO */
	private String taisyono;

	/** 氏名カナ */
	private String shimeiC;

	/** 氏名漢字 */
	private String shimeiK;

	/**
	 * 送付先区分 getter
	 * @return 送付先区分
	 */
	public String getSerkknkn() {
		// Every field is null until its setter runs, since none are initialised.
		return serkknkn;
	}

	/**
	 * 送付先区分 setter
	 * @param serkknkn 送付先区分
	 */
	public void setSerkknkn(String serkknkn) {
		this.serkknkn = serkknkn;
	}

	/**
	 * フリ・表記名 getter
	 * @return フリ・表記名
	 */
	public String getFrikmnam() {
		return frikmnam;
	}

	/**
	 * フリ・表記名 setter
	 * @param frikmnam フリ・表記名
	 */
	public void setFrikmnam(String frikmnam) {
		this.frikmnam = frikmnam;
	}

	/**
	 * 収納円 getter
	 * @return 収納円
	 */
	public BigDecimal getSyunoyen() {
		return syunoyen;
	}

	/**
	 * 収納円 setter
	 * @param syunoyen 収納円
	 */
	public void setSyunoyen(BigDecimal syunoyen) {
		this.syunoyen = syunoyen;
	}

	/**
	 * 収納日 getter
	 * @return 収納日
	 */
	public Date getSyunoudy() {
		// Like nyukindy, the Date is shared, not copied.
		return syunoudy;
	}

	/**
	 * 収納日 setter
	 * @param syunoudy 収納日
	 */
	public void setSyunoudy(Date syunoudy) {
		this.syunoudy = syunoudy;
	}

	/**
	 * 校コード getter
	 * @return 校コード
	 */
	public String getGakkozcd() {
		return gakkozcd;
	}

	/**
	 * 校コード setter
	 * @param gakkozcd 校コード
	 */
	public void setGakkozcd(String gakkozcd) {
		this.gakkozcd = gakkozcd;
	}

	/**
	 * RowId getter
	 * @return RowId
	 */
	public String getRowid() {
		// GknoSyeuUpdateHSyrrkRequest has rowid and updateno fields of the same names and types.
		return rowid;
	}

	/**
	 * RowId setter
	 * @param rowid RowId
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	/**
	 * 更新No getter
	 * @return 更新No
	 */
	public Integer getUpdateno() {
		// Boxed Integer, null until set. Unboxing it before that throws NullPointerException.
		return updateno;
	}

	/**
	 * 更新No setter
	 * @param updateno 更新No
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 入金日 getter
	 * @return 入金日
	 */
	public Date getNyukindy() {
		// Returns the stored Date itself, so changes by the caller alter this bean.
		return nyukindy;
	}

	/**
	 * 入金日 setter
	 * @param nyukindy 入金日
	 */
	public void setNyukindy(Date nyukindy) {
		this.nyukindy = nyukindy;
	}

	/**
	 * 校引落コード getter
	 * @return 校引落コード
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}

	/**
	 * 校引落コード setter
	 * @param cyptsbcd 校引落コード
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * 校区分コード getter
	 * @return 校区分コード
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * 校区分コード setter
	 * @param cyokkrcd 校区分コード
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * 校担当コード getter
	 * @return 校担当コード
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * 校担当コード setter
	 * @param cytanicd 校担当コード
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * 対象適用 getter
	 * @return 対象適用
	 */
	public String getTaisyokn() {
		return taisyokn;
	}

	/**
	 * 対象適用 setter
	 * @param taisyokn 対象適用
	 */
	public void setTaisyokn(String taisyokn) {
		this.taisyokn = taisyokn;
	}

	/**
	 * 収納連携区分 getter
	 * @return 収納連携区分
	 */
	public String getSyunormk() {
		return syunormk;
	}

	/**
	 * 収納連携区分 setter
	 * @param syunormk 収納連携区分
	 */
	public void setSyunormk(String syunormk) {
		this.syunormk = syunormk;
	}

	/**
	 * 対象ID getter
	 * @return 対象ID
	 */
	public Integer getTaisyId() {
		// An Integer here, while the ID fields in the other beans of this package are Long.
		return taisyId;
	}

	/**
	 * 対象ID setter
	 * @param taisyId 対象ID
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}

	/**
	 * 対象No getter
	 * @return 対象No
	 */
	public String getTaisyono() {
		return taisyono;
	}

	/**
	 * 対象No setter
	 * @param taisyono 対象No
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
	}

	/**
	 * 氏名カナ getter
	 * @return 氏名カナ
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名カナ setter
	 * @param shimeiC 氏名カナ
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 氏名漢字 getter
	 * @return 氏名漢字
	 */
	public String getShimeiK() {
		return shimeiK;
	}

	/**
	 * 氏名漢字 setter
	 * @param shimeiK 氏名漢字
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}
}
