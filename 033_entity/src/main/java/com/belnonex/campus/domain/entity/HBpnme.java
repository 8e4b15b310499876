/*
 * Holds one detail row of the data keyed by HBpnmeKey, which supplies sinseiid and meisaino and
 * the equality used for the whole object. It adds item text fields, a unit price, quantity and
 * amount, three dates, location and code strings, several numeric ids, update bookkeeping and a
 * reference to an HSkysn object. Each method stores or returns one field without conversion or
 * checks, so every value is null until set. Since equals and hashCode come from the key, two
 * instances with the same sinseiid and meisaino are equal whatever their other fields hold.
 */
package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 支払申請明細情報を表す
 * </p>
 */
public class HBpnme extends HBpnmeKey{

	/**
	 * Checked against the stream's value when deserializing; the BigDecimal, Date and HSkysn
	 * fields are written along with it.
	 */
	private static final long serialVersionUID = -914569903116324363L;

	/** The denpyId */
    private Long denpyId;

    /** The dnprowno */
    private Short dnprowno;

    /** The taisykkn */
    private String taisykkn;

    /** The syohnnam */
    private String syohnnam;

    /** The kataban */
    private String kataban;

    /** The seizomot */
    private String seizomot;

    /** The tanka */
    private BigDecimal tanka;

    /** The suuryou */
    private Integer suuryou;

    /** The sutanicd */
    private String sutanicd;

    /** The kingaku */
    private BigDecimal kingaku;

    /** The url */
    private String url;

    /** The hattyudy */
    private Date hattyudy;

    /** The nounyudy */
    private Date nounyudy;

    /** The kensyudy */
    private Date kensyudy;

    /** The remark */
    private String remark;

    /** The busyocd */
    private String busyocd;

    /** The tantsykn */
    private String tantsykn;

    /** The tntsyId */
    private Integer tntsyId;

    /** The campuscd */
    private String campuscd;

    /** The tatemncd */
    private String tatemncd;

    /** The kyositcd */
    private String kyositcd;

    /** The skysnId */
    private Integer skysnId;

    /** The hojokncd */
    private String hojokncd;

    /** The syhzeicd */
    private String syhzeicd;

    /** The sisanId */
    private Long sisanId;

    /** The updateno */
    private Integer updateno;

    /** The createdy */
    private Date createdy;

    /** The updatedy */
    private Date updatedy;

    /** The updatskn */
    private String updatskn;

    /** The updatuid */
    private String updatuid;

    /** The rowid */
    private String rowid;

    /** The hSkysn */
    private HSkysn hSkysn;

	public Long getDenpyId() {
		return denpyId;
	}

	public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

	/**
	 * dnprowno is a Short, so it is limited to -32768 to 32767, while denpyId and sisanId are
	 * Long; all of them are null until set.
	 */
	public Short getDnprowno() {
		return dnprowno;
	}

	public void setDnprowno(Short dnprowno) {
		this.dnprowno = dnprowno;
	}

	public String getTaisykkn() {
		return taisykkn;
	}

	public void setTaisykkn(String taisykkn) {
		this.taisykkn = taisykkn;
	}

	public String getSyohnnam() {
		return syohnnam;
	}

	public void setSyohnnam(String syohnnam) {
		this.syohnnam = syohnnam;
	}

	public String getKataban() {
		return kataban;
	}

	public void setKataban(String kataban) {
		this.kataban = kataban;
	}

	public String getSeizomot() {
		return seizomot;
	}

	public void setSeizomot(String seizomot) {
		this.seizomot = seizomot;
	}

	/**
	 * tanka and kingaku are BigDecimal and suuryou is an Integer, and nothing here derives kingaku
	 * from the other two, so a caller that changes one must set the others itself. For example,
	 * setting tanka to 100 and suuryou to 3 leaves kingaku as it was, which is null on a new
	 * object.
	 */
	public BigDecimal getTanka() {
		return tanka;
	}

	public void setTanka(BigDecimal tanka) {
		this.tanka = tanka;
	}

	public Integer getSuuryou() {
		return suuryou;
	}

	public void setSuuryou(Integer suuryou) {
		this.suuryou = suuryou;
	}

	public String getSutanicd() {
		return sutanicd;
	}

	public void setSutanicd(String sutanicd) {
		this.sutanicd = sutanicd;
	}

	public BigDecimal getKingaku() {
		return kingaku;
	}

	public void setKingaku(BigDecimal kingaku) {
		this.kingaku = kingaku;
	}

	/**
	 * url is kept as plain text with no format check.
	 */
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * The three Date setters keep the caller's object, so changing that Date later also changes
	 * this row's hattyudy, nounyudy or kensyudy.
	 */
	public Date getHattyudy() {
		return hattyudy;
	}

	public void setHattyudy(Date hattyudy) {
		this.hattyudy = hattyudy;
	}

	public Date getNounyudy() {
		return nounyudy;
	}

	public void setNounyudy(Date nounyudy) {
		this.nounyudy = nounyudy;
	}

	public Date getKensyudy() {
		return kensyudy;
	}

	public void setKensyudy(Date kensyudy) {
		this.kensyudy = kensyudy;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getBusyocd() {
		return busyocd;
	}

	public void setBusyocd(String busyocd) {
		this.busyocd = busyocd;
	}

	public String getTantsykn() {
		return tantsykn;
	}

	public void setTantsykn(String tantsykn) {
		this.tantsykn = tantsykn;
	}

	public Integer getTntsyId() {
		return tntsyId;
	}

	public void setTntsyId(Integer tntsyId) {
		this.tntsyId = tntsyId;
	}

	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	public String getTatemncd() {
		return tatemncd;
	}

	public void setTatemncd(String tatemncd) {
		this.tatemncd = tatemncd;
	}

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	/**
	 * skysnId and the hSkysn reference are separate fields; setting one does not update the other.
	 */
	public Integer getSkysnId() {
		return skysnId;
	}

	public void setSkysnId(Integer skysnId) {
		this.skysnId = skysnId;
	}

	public String getHojokncd() {
		return hojokncd;
	}

	public void setHojokncd(String hojokncd) {
		this.hojokncd = hojokncd;
	}

	public String getSyhzeicd() {
		return syhzeicd;
	}

	public void setSyhzeicd(String syhzeicd) {
		this.syhzeicd = syhzeicd;
	}

	public Long getSisanId() {
		return sisanId;
	}

	/**
	 * The parameter is spelled sisanid, which is a different name from the field sisanId, so the
	 * unqualified assignment writes the field.
	 */
	public void setSisanId(Long sisanid) {
		sisanId = sisanid;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	/**
	 * Returns the stored HSkysn reference itself, which is null until setHSkysn is called. Because
	 * this field is not transient, the linked object is serialized with this one, and if its class
	 * is not Serializable, writing this object throws NotSerializableException.
	 */
	public HSkysn getHSkysn() {
		return hSkysn;
	}

	public void setHSkysn(HSkysn hSkysn) {
		this.hSkysn = hSkysn;
	}



}
