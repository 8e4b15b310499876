/*
 * Carries the search and print conditions for one run as a mutable, serializable bean. It inherits
 * base conditions from HojnTaisyBaseInfoRequest and adds its own condition fields, a sort setting,
 * a print setting and a paging window. Three parallel field groups, prefixed l, m and u, each hold
 * a code string, an HGkkoz, a code, a year and a list of Code values, and each group is read and
 * written independently of the others. The class has no logic of its own: every getter returns the
 * stored reference unchanged, so a list or Date handed out can be changed by the caller and the
 * change is seen here.
 */
package com.belnonex.campus.system.gakno.gkno.nofp.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisyBaseInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSortInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <pre>
 * - 本類別為Request Bean for GKNO_NOFP相關機能。
 * </pre>
 */
public class GknoNofpRequest extends HojnTaisyBaseInfoRequest implements Serializable, Pagable,
		PrintableRequest {

	/** ソートキー: gaksekno. */
	public static final String ST_GAKSEKNO = "gaksekno";
	/** ソートキー: jyukenno. */
	public static final String ST_JYUKENNO = "jyukenno";
	/** ソートキー: shimei_k. */
	public static final String ST_SHIMEIK = "shimei_k";

	/**
	 * Fixed version id that Java serialization checks on reading, so changing it makes earlier
	 * serialized requests fail to deserialize. Serializing also writes the held PrintInfo,
	 * HojnSortInfo, HGkkoz and Code objects, so those must themselves be serializable whenever
	 * they are non-null.
	 */
	private static final long serialVersionUID = -4523185174996533791L;

	/** 事務局コード. */
	private String cyokkrcd;
	/** パートナー校コード. */
	private String cyptsbcd;
	/** オプション校コード. */
	private String cyoptncd;
	private String bnoenokn;
	/** 文部省校名コード. */
	private String bnoenocd;
	/** 出願案内送付日 From. */
	private Date syukgndyFrom;
	/** 出願案内送付日 To. */
	private Date syukgndyTo;
	private String cyosyukn;
	/** 合格発表サービス校コード. */
	private String gmptsbcd;
	/** 入学時授業区分. */
	private String nonyjkkn;
	/** 入学後授業区分. */
	private String nonysykn;
	/** 調査書送付有無コード. */
	private List<Code> cyohskList;

	/**
	 * Primitive flag, so it reads false until setFrikomflag is called and, unlike the String and
	 * Integer conditions, it can never be null.
	 */
	private boolean frikomflag;
	/** 調査担当校CD文字列 */
	private String lcytanicd;
	/** 学校コード情報。 L校想定。 */
	private HGkkoz lhgkkoz;
	/** L校の学内コード。 */
	private String lgakkozcd;
	/** L校の学年。 */
	private Integer lcyosynen;
	/** 調査書送付有無コードList */
	private List<Code> lcysykicdList = new ArrayList<Code>();
	/** 調査担当校CD文字列 */
	private String mcytanicd;
	/** 学校コード情報。M校想定 */
	private HGkkoz mhgkkoz;
	/** M校の学内コード。 */
	private String mgakkozcd;
	/** M校の学年。 */
	private Integer mcyosynen;
	/** 調査書送付有無コードList */
	private List<Code> mcysykicdList = new ArrayList<Code>();
	/** 調査担当校CD文字列 */
	private String ucytanicd;
	/** 学校コード情報。U校想定 */
	private HGkkoz uhgkkoz;
	/** U校の学内コード。 */
	private String ugakkozcd;
	/** U校の学年。 */
	private Integer ucyosynen;
	/** 調査書送付有無コードList */
	private List<Code> ucysykicdList = new ArrayList<Code>();
	/** 学年 */
	private Integer cyosynen;
	/** 生徒期間 */
	private String semekikn;
	/** 文書コード */
	private String bunsyocd;
	/** 発行日 */
	private Date hakkoudy;
	/** 宛先 */
	private String atesaki;
	/** 調査書押印情報記録区分 */
	private boolean cyouwkflag;

	/**
	 * Holds the instance of {@link HojnSortInfo}.
	 */
	private HojnSortInfo hojnSortInfo = new HojnSortInfo();

	/**
	 * Holds the instance of {@link PrintInfo}.
	 */
	private final PrintInfo printInfo = new PrintInfo();

	/**
	 * Paging window: both values start as null and are kept exactly as given, with no range check
	 * and no check between the two values in this class.
	 */
	private Integer maxResults;
	private Integer firstResult;

	/**
	 * Starts as an empty ArrayList so callers can add sort keys without a null check, but
	 * setSortList can still replace it with any list or with null.
	 */
	private List<String> sortList = new ArrayList<String>();

	public String getCyokkrcd() {
		return cyokkrcd;
	}

	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	public String getCyptsbcd() {
		return cyptsbcd;
	}

	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	public String getCyoptncd() {
		return cyoptncd;
	}

	public void setCyoptncd(String cyoptncd) {
		this.cyoptncd = cyoptncd;
	}

	public String getBnoenokn() {
		return bnoenokn;
	}

	public void setBnoenokn(String bnoenokn) {
		this.bnoenokn = bnoenokn;
	}

	public String getBnoenocd() {
		return bnoenocd;
	}

	public void setBnoenocd(String bnoenocd) {
		this.bnoenocd = bnoenocd;
	}

	public Date getSyukgndyFrom() {
		return syukgndyFrom;
	}

	public void setSyukgndyFrom(Date syukgndyFrom) {
		this.syukgndyFrom = syukgndyFrom;
	}

	public Date getSyukgndyTo() {
		return syukgndyTo;
	}

	public void setSyukgndyTo(Date syukgndyTo) {
		this.syukgndyTo = syukgndyTo;
	}

	public String getCyosyukn() {
		return cyosyukn;
	}

	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	public String getGmptsbcd() {
		return gmptsbcd;
	}

	public void setGmptsbcd(String gmptsbcd) {
		this.gmptsbcd = gmptsbcd;
	}

	public String getNonyjkkn() {
		return nonyjkkn;
	}

	public void setNonyjkkn(String nonyjkkn) {
		this.nonyjkkn = nonyjkkn;
	}

	public String getNonysykn() {
		return nonysykn;
	}

	public void setNonysykn(String nonysykn) {
		this.nonysykn = nonysykn;
	}

	/**
	 * Unlike lcysykicdList, mcysykicdList and ucysykicdList, which start as empty lists, this list
	 * is null until setCyohskList is called, so callers must check for null before iterating it.
	 */
	public List<Code> getCyohskList() {
		return cyohskList;
	}

	public void setCyohskList(List<Code> cyohskList) {
		this.cyohskList = cyohskList;
	}

	public boolean isFrikomflag() {
		return frikomflag;
	}

	public void setFrikomflag(boolean frikmiflag) {
		this.frikomflag = frikmiflag;
	}

	public String getLcytanicd() {
		return lcytanicd;
	}

	public void setLcytanicd(String lcytanicd) {
		this.lcytanicd = lcytanicd;
	}

	public HGkkoz getLhgkkoz() {
		return lhgkkoz;
	}

	public void setLhgkkoz(HGkkoz lhgkkoz) {
		this.lhgkkoz = lhgkkoz;
	}

	public String getLgakkozcd() {
		return lgakkozcd;
	}

	public void setLgakkozcd(String lgakkozcd) {
		this.lgakkozcd = lgakkozcd;
	}

	public Integer getLcyosynen() {
		return lcyosynen;
	}

	public void setLcyosynen(Integer lcyosynen) {
		this.lcyosynen = lcyosynen;
	}

	/**
	 * Returns the live list, not a copy, so adding Code values to the result changes this request;
	 * the m and u list getters behave the same way.
	 */
	public List<Code> getLcysykicdList() {
		return lcysykicdList;
	}

	public void setLcysykicdList(List<Code> lcysykicdList) {
		this.lcysykicdList = lcysykicdList;
	}

	public String getMcytanicd() {
		return mcytanicd;
	}

	public void setMcytanicd(String mcytanicd) {
		this.mcytanicd = mcytanicd;
	}

	public HGkkoz getMhgkkoz() {
		return mhgkkoz;
	}

	public void setMhgkkoz(HGkkoz mhgkkoz) {
		this.mhgkkoz = mhgkkoz;
	}

	public String getMgakkozcd() {
		return mgakkozcd;
	}

	public void setMgakkozcd(String mgakkozcd) {
		this.mgakkozcd = mgakkozcd;
	}

	public Integer getMcyosynen() {
		return mcyosynen;
	}

	public void setMcyosynen(Integer mcyosynen) {
		this.mcyosynen = mcyosynen;
	}

	public List<Code> getMcysykicdList() {
		return mcysykicdList;
	}

	public void setMcysykicdList(List<Code> mcysykicdList) {
		this.mcysykicdList = mcysykicdList;
	}

	public String getUcytanicd() {
		return ucytanicd;
	}

	public void setUcytanicd(String ucytanicd) {
		this.ucytanicd = ucytanicd;
	}

	public HGkkoz getUhgkkoz() {
		return uhgkkoz;
	}

	public void setUhgkkoz(HGkkoz uhgkkoz) {
		this.uhgkkoz = uhgkkoz;
	}

	public String getUgakkozcd() {
		return ugakkozcd;
	}

	public void setUgakkozcd(String ugakkozcd) {
		this.ugakkozcd = ugakkozcd;
	}

	public Integer getUcyosynen() {
		return ucyosynen;
	}

	public void setUcyosynen(Integer ucyosynen) {
		this.ucyosynen = ucyosynen;
	}

	public List<Code> getUcysykicdList() {
		return ucysykicdList;
	}

	public void setUcysykicdList(List<Code> ucysykicdList) {
		this.ucysykicdList = ucysykicdList;
	}

	public Integer getCyosynen() {
		return cyosynen;
	}

	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getBunsyocd() {
		return bunsyocd;
	}

	public void setBunsyocd(String bunsyocd) {
		this.bunsyocd = bunsyocd;
	}

	public Date getHakkoudy() {
		return hakkoudy;
	}

	public void setHakkoudy(Date hakkoudy) {
		this.hakkoudy = hakkoudy;
	}

	public String getAtesaki() {
		return atesaki;
	}

	public void setAtesaki(String atesaki) {
		this.atesaki = atesaki;
	}

	public boolean isCyouwkflag() {
		return cyouwkflag;
	}

	public void setCyouwkflag(boolean cyokmkcdflg) {
		this.cyouwkflag = cyokmkcdflg;
	}

	/**
	 * Starts as a new HojnSortInfo, so it is non-null unless setHojnSortInfo(null) is called.
	 */
	public HojnSortInfo getHojnSortInfo() {
		return hojnSortInfo;
	}

	public void setHojnSortInfo(HojnSortInfo hojnSortInfo) {
		this.hojnSortInfo = hojnSortInfo;
	}

	/**
	 * The PrintInfo field is final and has no setter, so this returns the same object for the
	 * whole life of the request, and print settings are changed by mutating that object.
	 */
	@Override
	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	@Override
	public Integer getFirstResult() {
		return firstResult;
	}

	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public List<String> getSortList() {
		return sortList;
	}

	/**
	 * Stores the given list itself and accepts null; after setSortList(null), getSortList returns
	 * null instead of the empty default.
	 */
	public void setSortList(List<String> sortList) {
		this.sortList = sortList;
	}

}
