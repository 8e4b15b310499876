/*
 * Holds the selection and output conditions for a print batch as a serializable bean. It carries
 * codes with their display names, an Integer year value, three From/To date pairs, paging limits,
 * select/group/sort lists and nested print, break and extract settings. Its three enum-typed
 * choices can only be set through String setters, which store the text and parse it with the
 * enum's valueOf in the same call. The date getters read the parsed summary type: when it is
 * GEPPOU, a non-null From date is returned through DateUtil.getStartDay and a non-null To date
 * through DateUtil.getEndDay, while the stored fields keep what was set. For that reason
 * setSyukeiTypeString must run before any non-null date is read.
 */
package com.belnonex.campus.system.gakno.gkno.sngp.bean;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.gkno.sngp.ui.swing.GknoSngpPanel.GKNOSNGP_PRINTDY;
import com.belnonex.campus.system.gakno.gkno.sngp.ui.swing.GknoSngpPanel.GKNOSNGP_SHITEIDY;
import com.belnonex.campus.system.gakno.gkno.sngp.ui.swing.GknoSngpPanel.GKNOSNGP_SYUKEITYPE;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisySzkDtlRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * è«æ±ãã©ã¡ã¼ã¿
 *
 */
public class GknoSngpRequest extends HojnTaisySzkDtlRequest implements Serializable, Pagable, PrintableRequest, BreakNameRequest,
		HojnExtractPrInfoSettable {

	/** serialVersionUID */
	private static final long serialVersionUID = 7028933039515253006L;

	/** ä¸è¦ucd */
	public static final String PK_GAKKOZCD = "gakkozcd";
	/**
	 * Spelled the same as the cytanicd field, just as PK_GAKKOZCD matches gakkozcd.
	 */
	public static final String PK_CYTANICD = "cytanicd";

	/** ç¨è¦éè¨åºå */
	private GKNOSNGP_SYUKEITYPE syukeiType;
	/**
	 * Text form of syukeiType; the two are written together only by setSyukeiTypeString.
	 */
	private String syukeiTypeString;

	/** åºåæ¹æ³ */
	private GKNOSNGP_PRINTDY printdy;
	/**
	 * Text form of printdy, written only by setPrintdyString together with the enum.
	 */
	private String printdyString;

	/** æéå¥®å­¦ãªã¹ã */
	private String cyosyukn;
	/**
	 * Display name paired with cyosyukn; each code field in this group has a Name partner that is
	 * set independently, and nothing here derives one from the other.
	 */
	private String cyosyuknName;

	/** ç´ä»æ®µéKBãªã¹ã */
	private String gmptsbcd;
	private String gmptsbcdName;

	/** è«æ±ä¿¡ç¨ã­ã¼ãªã¹ã */
	private String cyokkrcd;
	private String cyokkrcdName;

	/** ãã§ãã¯å¯¾è±¡ã¿ã³ã¯å */
	private String cytanicd;
	private String cytanicdName;

	/** æéå¥®å­¦å¹´(From) */
	private Integer cyosynen;

	/** æéå¥®å­¦å­¦æ(From) */
	private String semekikn;

	/** ä¸è¦ucd(From) */
	private String gakkozcd;
	/**
	 * Name partner of gakkozcd, set separately from the code.
	 */
	private String gakkozcdName;

	/** ææå® */
	private GKNOSNGP_SHITEIDY shiteidy;
	/**
	 * Text form of shiteidy, written only by setShiteidyString.
	 */
	private String shiteidyString;

	/** éè¨å¯¾è±¡ææ1From */
	private Date tourokdyFrom;
	/** éè¨å¯¾è±¡ææ1To */
	private Date tourokdyTo;

	/** éè¨å¯¾è±¡ææ2From */
	private Date syunoudyFrom;
	/** éè¨å¯¾è±¡ææ2To */
	private Date syunoudyTo;

	/** éè¨å¯¾è±¡ææ3From */
	private Date nyukindyFrom;
	/** éè¨å¯¾è±¡ææ3To */
	private Date nyukindyTo;

	/** ç§ç®éã */
	private String frikaekn;

	/** ç³è«è¨­å®æå ± */
	private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

	/** å°ååºåæå ± */
	private PrintKeyInfo printKeyInfo = new PrintKeyInfo();

	/** ä¸è¦ãªã¹ãæ¡ä»¶è¿½å·®. */
	private boolean gakkozselectcon;

	/** maxcount. */
	private Integer maxResults;

	/** firstResult. */
	private Integer firstResult;

	/** ç¨è¦æå ± */
	private PrintInfo printInfo = new PrintInfo();

	/** æç»éå */
	private List<String> selectList = new ArrayList<String>();

	/** ã°ã«ã¼ãå¥å */
	private List<String> groupList = new ArrayList<String>();

	/** ã½ã¼ãæä»é å */
	private List<String> sortList = new ArrayList<String>();

	/** å¥®å­¦é©ç¨ç¨è¦æå ± */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	/**
	 * @return ç¨è¦éè¨åºå
	 */
	public GKNOSNGP_SYUKEITYPE getSyukeiType() {
		// Null until setSyukeiTypeString has run, since no setter takes the enum directly; the
		// date getters call equals on this value.
		return syukeiType;
	}

	/**
	 * @return ç¨è¦éè¨åºå
	 */
	public String getSyukeiTypeString() {
		return syukeiTypeString;
	}

	/**
	 * @param syukeiTypeString
	 *            ç¨è¦éè¨åºå
	 */
	public void setSyukeiTypeString(String syukeiTypeString) {
		// The text is stored before parsing, so if valueOf throws, this field already holds the
		// rejected text while syukeiType keeps its previous value.
		this.syukeiTypeString = syukeiTypeString;
		// Enum.valueOf needs the exact constant name: passing "GEPPOU" yields
		// GKNOSNGP_SYUKEITYPE.GEPPOU, an unknown name throws IllegalArgumentException and null
		// throws NullPointerException.
		this.syukeiType = GKNOSNGP_SYUKEITYPE.valueOf(syukeiTypeString);
	}

	/**
	 * @return åºåæ¹æ³
	 */
	public GKNOSNGP_PRINTDY getPrintdy() {
		return printdy;
	}

	/**
	 * @return åºåæ¹æ³
	 */
	public String getPrintdyString() {
		return printdyString;
	}

	/**
	 * @param printdyString
	 *            åºåæ¹æ³
	 */
	public void setPrintdyString(String printdyString) {
		this.printdyString = printdyString;
		// Parsed the same way as the summary type: only an exact constant name is accepted, and
		// null or unknown text throws after the text field has been replaced.
		this.printdy = GKNOSNGP_PRINTDY.valueOf(printdyString);
	}

	/**
	 * @return æéå¥®å­¦ãªã¹ã
	 */
	public String getCyosyukn() {
		return cyosyukn;
	}

	/**
	 * @param cyosyukn
	 *            æéå¥®å­¦ãªã¹ã
	 */
	public void setCyosyukn(String cyosyukn) {
		this.cyosyukn = cyosyukn;
	}

	/**
	 * @return æéå¥®å­¦ãªã¹ã
	 */
	public String getCyosyuknName() {
		return cyosyuknName;
	}

	/**
	 * @param cyosyuknName
	 *            æéå¥®å­¦ãªã¹ã
	 */
	public void setCyosyuknName(String cyosyuknName) {
		this.cyosyuknName = cyosyuknName;
	}

	/**
	 * @return ç´ä»æ®µéKBãªã¹ã
	 */
	public String getGmptsbcd() {
		return gmptsbcd;
	}

	/**
	 * @param gmptsbcd
	 *            ç´ä»æ®µéKBãªã¹ã
	 */
	public void setGmptsbcd(String gmptsbcd) {
		this.gmptsbcd = gmptsbcd;
	}

	/**
	 * @return ç´ä»æ®µéKBãªã¹ã
	 */
	public String getGmptsbcdName() {
		return gmptsbcdName;
	}

	/**
	 * @param gmptsbcdName
	 *            ç´ä»æ®µéKBãªã¹ã
	 */
	public void setGmptsbcdName(String gmptsbcdName) {
		this.gmptsbcdName = gmptsbcdName;
	}

	/**
	 * @return è«æ±ä¿¡ç¨ã­ã¼ãªã¹ã
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * @param cyokkrcd
	 *            è«æ±ä¿¡ç¨ã­ã¼ãªã¹ã
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * @return è«æ±ä¿¡ç¨ã­ã¼ãªã¹ã
	 */
	public String getCyokkrcdName() {
		return cyokkrcdName;
	}

	/**
	 * @param cyokkrcdName
	 *            è«æ±ä¿¡ç¨ã­ã¼ãªã¹ã
	 */
	public void setCyokkrcdName(String cyokkrcdName) {
		this.cyokkrcdName = cyokkrcdName;
	}

	/**
	 * @return ãã§ãã¯å¯¾è±¡ã¿ã³ã¯å
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * @param cytanicd
	 *            ãã§ãã¯å¯¾è±¡ã¿ã³ã¯å
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * @return ãã§ãã¯å¯¾è±¡ã¿ã³ã¯å
	 */
	public String getCytanicdName() {
		return cytanicdName;
	}

	/**
	 * @param cytanicdName
	 *            ãã§ãã¯å¯¾è±¡ã¿ã³ã¯å
	 */
	public void setCytanicdName(String cytanicdName) {
		this.cytanicdName = cytanicdName;
	}

	/**
	 * @return æéå¥®å­¦å¹´(From)
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}

	/**
	 * @param cyosynen
	 *            æéå¥®å­¦å¹´(From)
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * Plain pass-through with no Name partner and no adjustment, unlike the code fields above.
	 */
	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return ä¸è¦ucd(From)
	 */
	public String getGakkozcd() {
		return gakkozcd;
	}

	/**
	 * @param gakkozcd
	 *            ä¸è¦ucd(From)
	 */
	public void setGakkozcd(String gakkozcd) {
		this.gakkozcd = gakkozcd;
	}

	/**
	 * @return ä¸è¦ucd(From)
	 */
	public String getGakkozcdName() {
		return gakkozcdName;
	}

	/**
	 * @param gakkozcdName
	 *            ä¸è¦ucd(From)
	 */
	public void setGakkozcdName(String gakkozcdName) {
		this.gakkozcdName = gakkozcdName;
	}

	/**
	 * @return ææå®
	 */
	public GKNOSNGP_SHITEIDY getShiteidy() {
		return shiteidy;
	}

	/**
	 * @return ææå®
	 */
	public String getShiteidyString() {
		return shiteidyString;
	}

	/**
	 * @param shiteidyString
	 *            ææå®
	 */
	public void setShiteidyString(String shiteidyString) {
		this.shiteidyString = shiteidyString;
		// Same store-then-parse order as the other String setters, so a rejected name leaves the
		// text and enum out of step.
		this.shiteidy = GKNOSNGP_SHITEIDY.valueOf(shiteidyString);
	}

	/**
	 * @return éè¨å¯¾è±¡ææ1From
	 */
	public Date getTourokdyFrom() {
		// å¹æåºåçºæ
		if (tourokdyFrom != null && getSyukeiType().equals(GKNOSNGP_SYUKEITYPE.GEPPOU)) {
			// The adjustment is applied on every read and the field itself is left untouched, so
			// switching syukeiType away from GEPPOU later returns the raw date again.
			return DateUtil.getStartDay(tourokdyFrom);
		}
		// Reached for a null date or any type other than GEPPOU; a null date returns here without
		// reading syukeiType at all.
		return tourokdyFrom;
	}

	/**
	 * @param from
	 *            éè¨å¯¾è±¡ææ1From
	 */
	public void setTourokdyFrom(Date from) {
		tourokdyFrom = from;
	}

	/**
	 * @return éè¨å¯¾è±¡ææ1To
	 */
	public Date getTourokdyTo() {
		// å¹æåºåçºæ
		if (tourokdyTo != null && getSyukeiType().equals(GKNOSNGP_SYUKEITYPE.GEPPOU)) {
			// Same rule as the From getter but through getEndDay, so a GEPPOU range is
			// start-adjusted at From and end-adjusted at To.
			return DateUtil.getEndDay(tourokdyTo);
		}
		return tourokdyTo;
	}

	/**
	 * @param to
	 *            éè¨å¯¾è±¡ææ1To
	 */
	public void setTourokdyTo(Date to) {
		tourokdyTo = to;
	}

	/**
	 * @return éè¨å¯¾è±¡ææ2From
	 */
	public Date getSyunoudyFrom() {
		// å¹æåºåçºæ
		if (syunoudyFrom != null && getSyukeiType().equals(GKNOSNGP_SYUKEITYPE.GEPPOU)) {
			// Second date pair follows the same GEPPOU rule as the first.
			return DateUtil.getStartDay(syunoudyFrom);
		}
		return syunoudyFrom;
	}

	/**
	 * @param from
	 *            éè¨å¯¾è±¡ææ2From
	 */
	public void setSyunoudyFrom(Date from) {
		syunoudyFrom = from;
	}

	/**
	 * @return éè¨å¯¾è±¡ææ2To
	 */
	public Date getSyunoudyTo() {
		// å¹æåºåçºæ
		if (syunoudyTo != null && getSyukeiType().equals(GKNOSNGP_SYUKEITYPE.GEPPOU)) {
			// End adjustment for the second pair, applied only for a non-null date under GEPPOU.
			return DateUtil.getEndDay(syunoudyTo);
		}
		return syunoudyTo;
	}

	/**
	 * @param to
	 *            éè¨å¯¾è±¡ææ2To
	 */
	public void setSyunoudyTo(Date to) {
		syunoudyTo = to;
	}

	/**
	 * @return éè¨å¯¾è±¡ææ3From
	 */
	public Date getNyukindyFrom() {
		// å¹æåºåçºæ
		if (nyukindyFrom != null && getSyukeiType().equals(GKNOSNGP_SYUKEITYPE.GEPPOU)) {
			// Third date pair follows the same GEPPOU rule as the first two.
			return DateUtil.getStartDay(nyukindyFrom);
		}
		return nyukindyFrom;
	}

	/**
	 * @param from
	 *            éè¨å¯¾è±¡ææ3From
	 */
	public void setNyukindyFrom(Date from) {
		nyukindyFrom = from;
	}

	/**
	 * @return éè¨å¯¾è±¡ææ3To
	 */
	public Date getNyukindyTo() {
		// å¹æåºåçºæ
		if (nyukindyTo != null && getSyukeiType().equals(GKNOSNGP_SYUKEITYPE.GEPPOU)) {
			// End adjustment for the third pair; the stored nyukindyTo is never modified.
			return DateUtil.getEndDay(nyukindyTo);
		}
		return nyukindyTo;
	}

	/**
	 * @param to
	 *            éè¨å¯¾è±¡ææ3To
	 */
	public void setNyukindyTo(Date to) {
		nyukindyTo = to;
	}

	/**
	 * @return ç§ç®éã
	 */
	public String getFrikaekn() {
		return frikaekn;
	}

	/**
	 * @param frikaekn
	 *            ç§ç®éã
	 */
	public void setFrikaekn(String frikaekn) {
		this.frikaekn = frikaekn;
	}

	/**
	 * @return ç³è«è¨­å®æå ±
	 */
	public MultiBreakInfo getMultiBreakInfo() {
		// Created with the request, so it is non-null unless a caller passes null to the setter.
		return multiBreakInfo;
	}

	/**
	 * @param multiBreakInfo
	 *            ç³è«è¨­å®æå ±
	 */
	public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
		this.multiBreakInfo = multiBreakInfo;
	}

	/**
	 * @return å°ååºåæå ±
	 */
	public PrintKeyInfo getPrintKeyInfo() {
		// Also created with the request; the getter returns the held instance itself, so changes
		// made through it show on this request.
		return printKeyInfo;
	}

	/**
	 * @param printKeyInfo
	 *            å°ååºåæå ±
	 */
	public void setPrintKeyInfo(PrintKeyInfo printKeyInfo) {
		this.printKeyInfo = printKeyInfo;
	}

	/**
	 * @return gakko sel
	 */
	public boolean isGakkozselectcon() {
		// Primitive boolean, so it reads false until set.
		return gakkozselectcon;
	}

	/**
	 * @param gakkozselectcon
	 *            gakko sel
	 */
	public void setGakkozselectcon(boolean gakkozselectcon) {
		this.gakkozselectcon = gakkozselectcon;
	}

	/**
	 * @return the maxResults
	 */
	public Integer getMaxResults() {
		// Integer rather than int, so it is null when no limit was set.
		return maxResults;
	}

	/**
	 * @param maxResults
	 *            the maxResults to set
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return the firstResult
	 */
	public Integer getFirstResult() {
		// Null when no starting offset was set, for the same reason as maxResults.
		return firstResult;
	}

	/**
	 * @param firstResult
	 *            the firstResult to set
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * @return ç¨è¦æå ±
	 */
	@Override
	public PrintInfo getPrintInfo() {
		// Created with the request and returned as the held instance.
		return printInfo;
	}

	/**
	 * @param printInfo the printInfo to set
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}

	/**
	 * @return æç»éå
	 */
	public List<String> getSelectList() {
		// Returns the held list itself, not a copy, so a caller adding to it changes this request.
		return selectList;
	}

	/**
	 * @param selectList
	 *            æç»éå
	 */
	public void setSelectList(List<String> selectList) {
		// Replaces the reference with the passed list as is, which may be null.
		this.selectList = selectList;
	}

	/**
	 * @return ã°ã«ã¼ãå¥å
	 */
	public List<String> getGroupList() {
		// Returns the held list itself, starting empty.
		return groupList;
	}

	/**
	 * @param groupList
	 *            ã°ã«ã¼ãå¥å
	 */
	public void setGroupList(List<String> groupList) {
		this.groupList = groupList;
	}

	/**
	 * @return ã½ã¼ãæä»é å
	 */
	public List<String> getSortList() {
		// Returns the held list itself, starting empty.
		return sortList;
	}

	/**
	 * @param sortList
	 *            ã½ã¼ãæä»é å
	 */
	public void setSortList(List<String> sortList) {
		this.sortList = sortList;
	}

	/**
	 * @return the extractPrintInfo
	 */
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		// The interface's extract print info lives in the field named hojnExtractPrintInfoRequest,
		// which starts as a new instance.
		return hojnExtractPrintInfoRequest;
	}

	/**
	 * @param hojnExtractPrintInfoRequest
	 *            the extractPrintInfo to set
	 */
	@Override
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		// Replaces the held instance; the getter returns whatever was passed, including null.
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

}
