package com.belnonex.campus.system.gakno.gkno.gknp.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * 学納金額照会 Response bean.
 */
public class GknoGknpResponse implements Serializable, BreakNameResponse {

	/**
	 * Instances are the element type of both lists returned by GknoGknpDAO, so any field a given
	 * query does not fill stays null. The fixed UID keeps serialized instances readable across
	 * builds; changing it makes older streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7980696850559079522L;

	/**
	 * taisyono (String) and taisyId (Integer) are independent fields; setting one never updates
	 * the other.
	 */
	private String taisyono;
	private String shimeiC;
	private String idocd;
	/**
	 * Date fields hold the caller's instance. Setters store the reference and getters return it,
	 * so mutating a Date after setting or getting it also changes this bean.
	 */
	private Date idody;
	private Date idoenddy;
	private String hanteicd;
	private String tetuzkcd;
	private Date tetuzkdy;
	private String cytnamR;
	private String cyokmkcd;
	private String cyouwkcd;
	private String cuwnamR;
	private String cyosyrmk;
	private String cptnamR;
	/**
	 * Amount fields use boxed Long, so null, not zero, marks a missing value. Unboxing one into a
	 * primitive without a null check throws NullPointerException.
	 */
	private Long kihonyen;
	private Long cyosyyen;
	private Long syunoyen;
	private String settiCd;
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	private String gradeCd;
	/**
	 * Year fields are boxed Integer for the same reason: null means unset, and auto-unboxing a
	 * null into an int throws NullPointerException.
	 */
	private Integer nyugknen;
	private String ngksemkn;
	private String ngkgrdcd;
	private String cytanicd;
	private Integer cyosynen;
	private String cysykicd;
	private Integer taisyId;
	private String cyosyukn;
	private String cyptsbcd;

	/**
	 * @return the cyptsbcd
	 */
	 public String getCyptsbcd() {
		// cyptsbcd, cyosyukn, cytanicd, cyosynen and cysykicd have the same names and types as
		// fields of GknoGnspRequest.
		return cyptsbcd;
	}

	/**
	 * @param cyptsbcd the cyptsbcd to set
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * @return the cyosyukn
	 */
	public String getCyosyukn() {
		return cyosyukn;
	}

	/**
	 * @param cyosyukn the cyosyukn to set
	 */
	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	/**
	 * @return the taisyono
	 */
	public String getTaisyono() {
		return taisyono;
	}
	/**
	 * @param taisyono the taisyono to set
	 */
	public void setTaisyono(String taisyono) {
		this.taisyono = taisyono;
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
	 * @return the idocd
	 */
	public String getIdocd() {
		return idocd;
	}
	/**
	 * @param idocd the idocd to set
	 */
	public void setIdocd(String idocd) {
		this.idocd = idocd;
	}
	/**
	 * @return the idody
	 */
	public Date getIdody() {
		return idody;
	}
	/**
	 * @param idody the idody to set
	 */
	public void setIdody(Date idody) {
		this.idody = idody;
	}
	/**
	 * @return the idoenddy
	 */
	public Date getIdoenddy() {
		return idoenddy;
	}
	/**
	 * @param idoenddy the idoenddy to set
	 */
	public void setIdoenddy(Date idoenddy) {
		this.idoenddy = idoenddy;
	}
	/**
	 * @return the hanteicd
	 */
	public String getHanteicd() {
		return hanteicd;
	}
	/**
	 * @param hanteicd the hanteicd to set
	 */
	public void setHanteicd(String hanteicd) {
		this.hanteicd = hanteicd;
	}
	/**
	 * @return the tetuzkcd
	 */
	public String getTetuzkcd() {
		return tetuzkcd;
	}
	/**
	 * @param tetuzkcd the tetuzkcd to set
	 */
	public void setTetuzkcd(String tetuzkcd) {
		this.tetuzkcd = tetuzkcd;
	}
	/**
	 * @return the tetuzkdy
	 */
	public Date getTetuzkdy() {
		return tetuzkdy;
	}
	/**
	 * @param tetuzkdy the tetuzkdy to set
	 */
	public void setTetuzkdy(Date tetuzkdy) {
		this.tetuzkdy = tetuzkdy;
	}

	/**
	 * @return the cytnamR
	 */
	public String getCytnamR() {
		return cytnamR;
	}

	/**
	 * @param cytnamR the cytnamR to set
	 */
	public void setCytnamR(String cytnamR) {
		this.cytnamR = cytnamR;
	}

	/**
	 * @return the cyokmkcd
	 */
	public String getCyokmkcd() {
		return cyokmkcd;
	}

	/**
	 * @param cyokmkcd the cyokmkcd to set
	 */
	public void setCyokmkcd(String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}

	/**
	 * @return the cyouwkcd
	 */
	public String getCyouwkcd() {
		return cyouwkcd;
	}

	/**
	 * @param cyouwkcd the cyouwkcd to set
	 */
	public void setCyouwkcd(String cyouwkcd) {
		this.cyouwkcd = cyouwkcd;
	}

	/**
	 * @return the cuwnamR
	 */
	public String getCuwnamR() {
		return cuwnamR;
	}

	/**
	 * @param cuwnamR the cuwnamR to set
	 */
	public void setCuwnamR(String cuwnamR) {
		this.cuwnamR = cuwnamR;
	}

	/**
	 * @return the cyosyrmk
	 */
	public String getCyosyrmk() {
		return cyosyrmk;
	}

	/**
	 * @param cyosyrmk the cyosyrmk to set
	 */
	public void setCyosyrmk(String cyosyrmk) {
		this.cyosyrmk = cyosyrmk;
	}

	/**
	 * @return the cptnamR
	 */
	public String getCptnamR() {
		return cptnamR;
	}

	/**
	 * @param cptnamR the cptnamR to set
	 */
	public void setCptnamR(String cptnamR) {
		this.cptnamR = cptnamR;
	}

	/**
	 * @return the kihonyen
	 */
	public Long getKihonyen() {
		return kihonyen;
	}

	/**
	 * @param kihonyen the kihonyen to set
	 */
	public void setKihonyen(Long kihonyen) {
		this.kihonyen = kihonyen;
	}

	/**
	 * @return the cyosyyen
	 */
	public Long getCyosyyen() {
		return cyosyyen;
	}

	/**
	 * @param cyosyyen the cyosyyen to set
	 */
	public void setCyosyyen(Long cyosyyen) {
		this.cyosyyen = cyosyyen;
	}

	/**
	 * Follows the same rule as the other amounts. It may return null and gives back the Long
	 * passed to setSyunoyen unchanged.
	 */
	public Long getSyunoyen() {
		return syunoyen;
	}

	/**
	 * Accepts null, which clears the amount rather than setting it to zero.
	 */
	public void setSyunoyen(Long syunoyen) {
		this.syunoyen = syunoyen;
	}

	/**
	 * @return the settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * @param settiCd the settiCd to set
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	/**
	 * @return the syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * @param syozkcd1 the syozkcd1 to set
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * @return the syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * @param syozkcd2 the syozkcd2 to set
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * @return the syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * @param syozkcd3 the syozkcd3 to set
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * @return the syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * @param syozkcd4 the syozkcd4 to set
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * @return the syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * @param syozkcd5 the syozkcd5 to set
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * @return the gradeCd
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * @param gradeCd the gradeCd to set
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 入学年度.
	 * @return 入学年度
	 */
	public Integer getNyugknen() {
		return nyugknen;
	}

	/**
	 * 入学年度.
	 * @param nyugknen 入学年度
	 */
	public void setNyugknen(Integer nyugknen) {
		// Stored as given with no range check, so any Integer is accepted, including null or a
		// negative value.
		this.nyugknen = nyugknen;
	}

	/**
	 * 入学学期.
	 * @return 入学学期
	 */
	public String getNgksemkn() {
		return ngksemkn;
	}

	/**
	 * 入学学期.
	 * @param ngksemkn 入学学期
	 */
	public void setNgksemkn(String ngksemkn) {
		this.ngksemkn = ngksemkn;
	}

	/**
	 * 入学学年.
	 * @return 入学学年
	 */
	public String getNgkgrdcd() {
		return ngkgrdcd;
	}

	/**
	 * 入学学年.
	 * @param ngkgrdcd 入学学年
	 */
	public void setNgkgrdcd(String ngkgrdcd) {
		this.ngkgrdcd = ngkgrdcd;
	}

	/**
	 * 授業科目コード.
	 * @return 授業科目コード
	 */
	 public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * 授業科目コード.
	 * @param cytanicd 授業科目コード
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * 徴収年度.
	 * @return 徴収年度
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}

	/**
	 * 徴収年度.
	 * @param cyosynen 徴収年度
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * 徴収期コード.
	 * @return 徴収期コード
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * 徴収期コード.
	 * @param cysykicd 徴収期コード
	 */
	public void setCysykicd(String cysykicd) {
		
		this.cysykicd = cysykicd;
	}


	/**
	 * 対象者ID.
	 * @return 対象者ID
	 */
	public Integer getTaisyId() {
		return taisyId;
	}

	/**
	 * 対象者ID.
	 * @param taisyId 対象者ID
	 */
	public void setTaisyId(Integer taisyId) {
		this.taisyId = taisyId;
	}
}
