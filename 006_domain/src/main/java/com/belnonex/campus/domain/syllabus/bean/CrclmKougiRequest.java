package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 * 科目一覧用リクエストBean
 *
 */
public class CrclmKougiRequest implements Serializable {

	/**
	 * Keep this value fixed while the field layout stays compatible. Changing it makes Java
	 * serialization reject instances written under the old value.
	 */
	private static final long serialVersionUID = -8735284012847981231L;

	/**
	 * Sort keys a caller can ask for. Renaming or reordering the constants changes their name()
	 * and ordinal() for any code that reads them.
	 */
	public static enum SORT {
		KAIKOUSAKI,
		GAKKI,
		KOUGICD,
		KOUGINAME,
		FORMNUM,
		SORT_NO
	}

	/** 履修年度 */
	private Integer risyunen;
	/** 科目表様式 */
	private String formnum;
	/** カリキュラムコード */
	private String[] crclumcds;
	/** 開講期間コード */
	private String[] kkikancds;
	/** 開講区分 */
	private String kaikoKn;
	/** 1レコード区分 */
	private String oneRecordKn;
	/** 統合元科目区分 */
	private String togoCollect;
	/** 授業方法区分 */
	private String[] jyokinkns;
	/** 講義担当 */
	private String kogitnto;
	/** 授業形態 */
	private String kogiwrky;
	/** 科目コード */
	private String kougicd;
	/** 開始科目コード */
	private String kougicdFrom;
	/** 終了科目コード */
	private String kougicdTo;
	/** 履修名称 */
	private String rsunam;
	/** 開講時期コード */
	private String semekikn;
	/** 科目コード一覧 */
	private String[] kougicds;
	/** ダウンロード種別 */
	private SyllabusDownloadRequest.TYPE downloadType;
	
	/** ソート順 */
	private SORT[] sorts;

	
	/**
	 * @return the crclumcds
	 */
	public String[] getCrclumcds() {
		// Returns the stored array itself, not a copy, so element changes by the caller alter this
		// request. The same holds for every array getter here.
		return crclumcds;
	}
	/**
	 * @param crclumcds the crclumcds to set
	 */
	public void setCrclumcds(String[] crclumcds) {
		// Keeps the caller's array by reference. Later changes to that array show through in this
		// request, and null stays null.
		this.crclumcds = crclumcds;
	}
	/**
	 * @return the formnum
	 */
	public String getFormnum() {
		return formnum;
	}
	/**
	 * @param formnum the formnum to set
	 */
	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}
	/**
	 * @return the kaikoKn
	 */
	public String getKaikoKn() {
		return kaikoKn;
	}
	/**
	 * @param kaikoKn the kaikoKn to set
	 */
	public void setKaikoKn(String kaikoKn) {
		this.kaikoKn = kaikoKn;
	}
	/**
	 * @return the kkikancds
	 */
	public String[] getKkikancds() {
		return kkikancds;
	}
	/**
	 * @param kkikancds the kkikancds to set
	 */
	public void setKkikancds(String[] kkikancds) {
		this.kkikancds = kkikancds;
	}
	/**
	 * @return the kogitnto
	 */
	public String getKogitnto() {
		return kogitnto;
	}
	/**
	 * @param kogitnto the kogitnto to set
	 */
	public void setKogitnto(String kogitnto) {
		this.kogitnto = kogitnto;
	}
	/**
	 * @return the kogiwrky
	 */
	public String getKogiwrky() {
		return kogiwrky;
	}
	/**
	 * @param kogiwrky the kogiwrky to set
	 */
	public void setKogiwrky(String kogiwrky) {
		this.kogiwrky = kogiwrky;
	}
	/**
	 * @return the kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}
	/**
	 * @param kougicd the kougicd to set
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	/**
	 * @return the kougicdFrom
	 */
	public String getKougicdFrom() {
		return kougicdFrom;
	}
	/**
	 * @param kougicdFrom the kougicdFrom to set
	 */
	public void setKougicdFrom(String kougicdFrom) {
		this.kougicdFrom = kougicdFrom;
	}
	/**
	 * @return the kougicds
	 */
	public String[] getKougicds() {
		return kougicds;
	}
	/**
	 * @param kougicds the kougicds to set
	 */
	public void setKougicds(String[] kougicds) {
		this.kougicds = kougicds;
	}
	/**
	 * @return the kougicdTo
	 */
	public String getKougicdTo() {
		return kougicdTo;
	}
	/**
	 * @param kougicdTo the kougicdTo to set
	 */
	public void setKougicdTo(String kougicdTo) {
		this.kougicdTo = kougicdTo;
	}
	/**
	 * @return the risyunen
	 */
	public Integer getRisyunen() {
		// Integer, so it is null when never set. Unboxing it to int then throws
		// NullPointerException.
		return risyunen;
	}
	/**
	 * @param risyunen the risyunen to set
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	/**
	 * @return the rsunam
	 */
	public String getRsunam() {
		return rsunam;
	}
	/**
	 * @param rsunam the rsunam to set
	 */
	public void setRsunam(String rsunam) {
		this.rsunam = rsunam;
	}
	/**
	 * @return the semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}
	/**
	 * @param semekikn the semekikn to set
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	/**
	 * @return the sorts
	 */
	public SORT[] getSorts() {
		// Null unless setSorts was called. The array is neither checked for null elements nor
		// checked for duplicate keys.
		return sorts;
	}
	/**
	 * @param sorts the sorts to set
	 */
	public void setSorts(SORT[] sorts) {
		this.sorts = sorts;
	}
	/**
	 * @return the oneRecordKn
	 */
	public String getOneRecordKn() {
		return oneRecordKn;
	}
	/**
	 * @param oneRecordKn the oneRecordKn to set
	 */
	public void setOneRecordKn(String oneRecordKn) {
		this.oneRecordKn = oneRecordKn;
	}
	/**
	 * @return the togoCollect
	 */
	public String getTogoCollect() {
		return togoCollect;
	}
	/**
	 * @param togoCollect the togoCollect to set
	 */
	public void setTogoCollect(String togoCollect) {
		this.togoCollect = togoCollect;
	}
	/**
	 * @return the downloadType
	 */
	public SyllabusDownloadRequest.TYPE getDownloadType() {
		// Null unless set. Only the type name is declared in this class.
		return downloadType;
	}
	/**
	 * @param downloadType the downloadType to set
	 */
	public void setDownloadType(SyllabusDownloadRequest.TYPE downloadType) {
		this.downloadType = downloadType;
	}
	/**
	 * @return the jyokinkns
	 */
	public String[] getJyokinkns() {
		return jyokinkns;
	}
	/**
	 * @param jyokinkns the jyokinkns to set
	 */
	public void setJyokinkns(String[] jyokinkns) {
		this.jyokinkns = jyokinkns;
	}

}
