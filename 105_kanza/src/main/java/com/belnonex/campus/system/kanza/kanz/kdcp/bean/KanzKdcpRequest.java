/*
 * Carries the search, sort, paging and print settings for the request type that KanzKdcpAppService
 * takes through GenericPrintBatchApplicationService. Criteria come as single values, arrays and
 * From/To pairs for numbers, dates and amounts, and the plain setters store them all as given.
 * getSortItems merges the two sort lists, and getBumoncdList flattens department codes from the
 * level infos. The constructor builds the print info, the kubun map, the extract print info, both
 * extract info objects and the level list, so their getters return non-null objects unless a
 * setter later stores null.
 */
package com.belnonex.campus.system.kanza.kanz.kdcp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// ----------------------------------------------------------------------
/**
 * KanzKdcpRequestクラスの定義。<br/>
 */
// ----------------------------------------------------------------------
public class KanzKdcpRequest extends FindExtendRequest
		implements Pagable, PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {

	/**
	 * ソートキー定義。<br/>
	 *
	 * sisanNo 試験名NO<br/>
	 */
	public static final String SK_SISANNO = "sisanNo";

	/**
	 * syutokdy 取得日<br/>
	 */
	public static final String SK_SYUTOKDY = "syutokdy";

	/**
	 * ssnsricd 建物<br/>
	 */
	public static final String SK_SSNSRICD = "ssnsricd";

	/**
	 * sbrdaicd 大項目<br/>
	 */
	public static final String SK_SBRDAICD = "sbrdaicd";

	/**
	 * sbrcyucd 中項目<br/>
	 */
	public static final String SK_SBRCYUCD = "sbrcyucd";

	/**
	 * sbrsyocd 小項目<br/>
	 */
	public static final String SK_SBRSYOCD = "sbrsyocd";

	/**
	 * ssngrpcd 試験名グループ<br/>
	 */
	public static final String SK_SSNGRPCD = "ssngrpcd";

	/**
	 * htsisanno 本体財産NO<br/>
	 */
	public static final String SK_HTSISANNO = "htsisanno";

	/**
	 * bumoncd 部門<br/>
	 */
	public static final String SK_BUMONCD = "bumoncd";

	/**
	 * serialVersionUID<br/>
	 */
	private static final long serialVersionUID = -3450866407852839599L;

	/**
	 * 区分値YAKUWACDList<br/>
	 */
	private List<String> yakuwacdList;

	/**
	 * 機能名<br/>
	 */
	private String kinounam;

	/**
	 * 教省ID<br/>
	 */
	private Integer kyosyoid;

	/**
	 * サービス略<br/>
	 */
	private String ssrkgskn;

	/**
	 * キャンパスの略<br/>
	 */
	private String bsykgskn;

	/**
	 * 建屋の略<br/>
	 */
	private String usrbsykn;

	/**
	 * フロアの略<br/>
	 */
	private String ttskgskn;

	/**
	 * 校舎の略<br/>
	 */
	private String usrkyokn;

	/**
	 * 企業グループの略<br/>
	 */
	private String cmpkgskn;

	/**
	 * 事前ID更新日<br/>
	 */
	private Date ssnidody;

	/**
	 * 代理人情報<br/>
	 */
	private String sykykinfo;

	/**
	 * 試験名NO<br/>
	 */
	private String sisanNo;

	/**
	 * 試験名NO（複数）<br/>
	 */
	private String[] sisanNos;

	/**
	 * 試験名とからNO<br/>
	 */
	private String sisanNoFrom;

	/**
	 * 試験名とまでNO<br/>
	 */
	private String sisanNoTo;

	/**
	 * 試験名単一NO<br/>
	 */
	private String sisanNoSingle;

	/**
	 * 旧No(単一)<br/>
	 */
	private String oldssnno;

	/**
	 * 旧No(複数)<br/>
	 */
	private String[] oldssnnos;

	/**
	 * 旧No.From<br/>
	 */
	private String oldssnnoFrom;

	/**
	 * 旧No.To<br/>
	 */
	private String oldssnnoTo;

	/**
	 * 建物<br/>
	 */
	private String ssnsricd;

	/**
	 * 大項目<br/>
	 */
	private String sbrdaicd;

	/**
	 * 中項目<br/>
	 */
	private String sbrcyucd;

	/**
	 * 小項目<br/>
	 */
	private String sbrsyocd;

	/**
	 * 試験名ステータス<br/>
	 */
	private String ssnstkcd;

	/**
	 * 取得日FROM<br/>
	 */
	private Date syutokdyFrom;

	/**
	 * 取得日TO<br/>
	 */
	private Date syutokdyTo;

	/**
	 * 新規取得価額from<br/>
	 */
	private BigDecimal syutkyenFrom;

	/**
	 * 新規取得価額to<br/>
	 */
	private BigDecimal syutkyenTo;

	/**
	 * 試験名名称<br/>
	 */
	private String sisannam;

	/**
	 * 部署<br/>
	 */
	private String[] busyocds;

	/**
	 * 担当者No<br/>
	 */
	private String[] tantsynos;

	/**
	 * キャンパス<br/>
	 */
	private String campuscd;

	/**
	 * 建屋<br/>
	 */
	private String tatemncd;

	/**
	 * フロア<br/>
	 */
	private String kyositcd;

	/**
	 * 試験名グループ<br/>
	 */
	private String ssngrpcd;

	/**
	 * 補助金区分<br/>
	 */
	private String hojokncd;

	/**
	 * 納入書区分<br/>
	 */
	private String[] trhkskcds;

	/**
	 * リース契約番号<br/>
	 */
	private String lestsykn;

	/**
	 * 部門開始日<br/>
	 */
	private String bmnstrkn;

	/**
	 * 部門レベル情報<br/>
	 */
	private List<BmnlvlInfo> bmnlvlInfoList;

	/**
	 * 部門レベル略称（半角）<br/>
	 */
	private String blvnamR;

	/**
	 * 業者略<br/>
	 */
	private String gyousya;

	/**
	 * 摘要1<br/>
	 */
	private String ssnsyo1;

	/**
	 * 摘要2<br/>
	 */
	private String ssnsyo2;

	/**
	 * 本体試験名ID<br/>
	 */
	private Long htssnId;

	/**
	 * 試験名ID<br/>
	 */
	private Long sisanId;

	/**
	 * 事前ID更新日<br/>
	 */
	private Date ssnidodyFrom;

	/**
	 * 事前ID更新日<br/>
	 */
	private Date ssnidodyTo;

	/**
	 * ソートID<br/>
	 */
	private String sortOrder1;

	/**
	 * ソート項目<br/>
	 */
	private SortItemList sortItemList1;

	/**
	 * ソートID<br/>
	 */
	private String sortOrder2;

	/**
	 * ソート項目<br/>
	 */
	private SortItemList sortItemList2;

	/**
	 * 印刷情報<br/>
	 */
	private final PrintInfo printInfo;

	/**
	 * 区分値文字列為の格納変数。<br/>
	 */
	private Map<String, Map<String, String>> kubun;

	/**
	 * 抽出印刷情報<br/>
	 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest;

	/**
	 * 試験名ID抽出情報<br/>
	 */
	private HojnExtractVariousInfoRequest ssnNoVariousInfo;

	/**
	 * 旧試験名NO抽出情報<br/>
	 */
	private HojnExtractVariousInfoRequest oldssnNoVariousInfo;

	/**
	 * 最大件数。<br/>
	 */
	private Integer maxResults;

	/**
	 * 取得開始位置。<br/>
	 */
	private Integer firstResult;

	/**
	 * getter, setter<br/>
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * Stores the list as passed; unlike bmnlvlInfoList, this list is not created by the
	 * constructor, so it stays null until set.
	 */
	public void setYakuwacdList(final List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(final String kinounam) {
		this.kinounam = kinounam;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * kyosyoid is a boxed Integer, so null is possible and distinct from zero.
	 */
	public void setKyosyoid(final Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * ssrkgskn exists only on this request, not on KanzKdcpMSInfoRequest; the other abbreviation
	 * fields match that class one to one.
	 */
	public String getSsrkgskn() {
		return ssrkgskn;
	}

	public void setSsrkgskn(final String ssrkgskn) {
		this.ssrkgskn = ssrkgskn;
	}

	public String getBsykgskn() {
		return bsykgskn;
	}

	public void setBsykgskn(final String bsykgskn) {
		this.bsykgskn = bsykgskn;
	}

	public String getUsrbsykn() {
		return usrbsykn;
	}

	public void setUsrbsykn(final String usrbsykn) {
		this.usrbsykn = usrbsykn;
	}

	public String getTtskgskn() {
		return ttskgskn;
	}

	public void setTtskgskn(final String ttskgskn) {
		this.ttskgskn = ttskgskn;
	}

	public String getUsrkyokn() {
		return usrkyokn;
	}

	public void setUsrkyokn(final String usrkyokn) {
		this.usrkyokn = usrkyokn;
	}

	public String getCmpkgskn() {
		return cmpkgskn;
	}

	public void setCmpkgskn(final String cmpkgskn) {
		this.cmpkgskn = cmpkgskn;
	}

	public Date getSsnidody() {
		return ssnidody;
	}

	/**
	 * java.util.Date is mutable and is stored by reference, so a caller that changes the passed
	 * Date later also changes this criterion; the same holds for the other Date fields.
	 */
	public void setSsnidody(final Date ssnidody) {
		this.ssnidody = ssnidody;
	}

	public String getSykykinfo() {
		return sykykinfo;
	}

	public void setSykykinfo(final String sykykinfo) {
		this.sykykinfo = sykykinfo;
	}

	public String getSisanNo() {
		return sisanNo;
	}

	public void setSisanNo(final String sisanNo) {
		this.sisanNo = sisanNo;
	}

	public String[] getSisanNos() {
		return sisanNos;
	}

	/**
	 * sisanNo, sisanNos, sisanNoSingle and the From/To pair are separate fields; setting one
	 * leaves the others as they were, so a reused request keeps its earlier values.
	 */
	public void setSisanNos(final String[] sisanNos) {
		this.sisanNos = sisanNos;
	}

	public String getSisanNoFrom() {
		return sisanNoFrom;
	}

	/**
	 * No ordering between sisanNoFrom and sisanNoTo is checked here, and either may be null.
	 */
	public void setSisanNoFrom(final String sisanNoFrom) {
		this.sisanNoFrom = sisanNoFrom;
	}

	public String getSisanNoTo() {
		return sisanNoTo;
	}

	public void setSisanNoTo(final String sisanNoTo) {
		this.sisanNoTo = sisanNoTo;
	}

	public String getSisanNoSingle() {
		return sisanNoSingle;
	}

	public void setSisanNoSingle(final String sisanNoSingle) {
		this.sisanNoSingle = sisanNoSingle;
	}

	public String getOldssnno() {
		return oldssnno;
	}

	public void setOldssnno(final String oldssnno) {
		this.oldssnno = oldssnno;
	}

	public String[] getOldssnnos() {
		return oldssnnos;
	}

	/**
	 * oldssnnos mirrors sisanNos for the old numbers: the array is stored as is, null included.
	 */
	public void setOldssnnos(final String[] oldssnnos) {
		this.oldssnnos = oldssnnos;
	}

	public String getOldssnnoFrom() {
		return oldssnnoFrom;
	}

	public void setOldssnnoFrom(final String oldssnnoFrom) {
		this.oldssnnoFrom = oldssnnoFrom;
	}

	public String getOldssnnoTo() {
		return oldssnnoTo;
	}

	public void setOldssnnoTo(final String oldssnnoTo) {
		this.oldssnnoTo = oldssnnoTo;
	}

	public String getSsnsricd() {
		return ssnsricd;
	}

	public void setSsnsricd(final String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}

	/**
	 * sbrdaicd, sbrcyucd and sbrsyocd are independent strings; nothing here requires a lower level
	 * to be set only together with a higher one.
	 */
	public String getSbrdaicd() {
		return sbrdaicd;
	}

	public void setSbrdaicd(final String sbrdaicd) {
		this.sbrdaicd = sbrdaicd;
	}

	public String getSbrcyucd() {
		return sbrcyucd;
	}

	public void setSbrcyucd(final String sbrcyucd) {
		this.sbrcyucd = sbrcyucd;
	}

	public String getSbrsyocd() {
		return sbrsyocd;
	}

	public void setSbrsyocd(final String sbrsyocd) {
		this.sbrsyocd = sbrsyocd;
	}

	public String getSsnstkcd() {
		return ssnstkcd;
	}

	public void setSsnstkcd(final String ssnstkcd) {
		this.ssnstkcd = ssnstkcd;
	}

	public Date getSyutokdyFrom() {
		return syutokdyFrom;
	}

	/**
	 * syutokdyFrom and syutokdyTo are stored independently, and neither is compared with the other
	 * here.
	 */
	public void setSyutokdyFrom(final Date syutokdyFrom) {
		this.syutokdyFrom = syutokdyFrom;
	}

	public Date getSyutokdyTo() {
		return syutokdyTo;
	}

	public void setSyutokdyTo(final Date syutokdyTo) {
		this.syutokdyTo = syutokdyTo;
	}

	public BigDecimal getSyutkyenFrom() {
		return syutkyenFrom;
	}

	/**
	 * The amounts are BigDecimal values kept as passed, with no adjustment to scale or sign.
	 */
	public void setSyutkyenFrom(final BigDecimal syutkyenFrom) {
		this.syutkyenFrom = syutkyenFrom;
	}

	public BigDecimal getSyutkyenTo() {
		return syutkyenTo;
	}

	public void setSyutkyenTo(final BigDecimal syutkyenTo) {
		this.syutkyenTo = syutkyenTo;
	}

	public String getSisannam() {
		return sisannam;
	}

	public void setSisannam(final String sisannam) {
		this.sisannam = sisannam;
	}

	public String[] getBusyocds() {
		return busyocds;
	}

	/**
	 * busyocds, tantsynos and trhkskcds are arrays kept by reference, so changes the caller makes
	 * to an array after setting it show through the getter.
	 */
	public void setBusyocds(final String[] busyocds) {
		this.busyocds = busyocds;
	}

	public String[] getTantsynos() {
		return tantsynos;
	}

	public void setTantsynos(final String[] tantsynos) {
		this.tantsynos = tantsynos;
	}

	public String getCampuscd() {
		return campuscd;
	}

	public void setCampuscd(final String campuscd) {
		this.campuscd = campuscd;
	}

	public String getTatemncd() {
		return tatemncd;
	}

	public void setTatemncd(final String tatemncd) {
		this.tatemncd = tatemncd;
	}

	public String getKyositcd() {
		return kyositcd;
	}

	public void setKyositcd(final String kyositcd) {
		this.kyositcd = kyositcd;
	}

	public String getSsngrpcd() {
		return ssngrpcd;
	}

	public void setSsngrpcd(final String ssngrpcd) {
		this.ssngrpcd = ssngrpcd;
	}

	public String getHojokncd() {
		return hojokncd;
	}

	public void setHojokncd(final String hojokncd) {
		this.hojokncd = hojokncd;
	}

	public String[] getTrhkskcds() {
		return trhkskcds;
	}

	public void setTrhkskcds(final String[] trhkskcds) {
		this.trhkskcds = trhkskcds;
	}

	public String getLestsykn() {
		return lestsykn;
	}

	public void setLestsykn(final String lestsykn) {
		this.lestsykn = lestsykn;
	}

	public String getBmnstrkn() {
		return bmnstrkn;
	}

	public void setBmnstrkn(final String bmnstrkn) {
		this.bmnstrkn = bmnstrkn;
	}

	public List<BmnlvlInfo> getBmnlvlInfoList() {
		return bmnlvlInfoList;
	}

	/**
	 * Replaces the list the constructor created; getBumoncdList then reads this list, so storing
	 * null makes that method throw NullPointerException when it iterates.
	 */
	public void setBmnlvlInfoList(final List<BmnlvlInfo> bmnlvlInfoList) {
		this.bmnlvlInfoList = bmnlvlInfoList;
	}

	/**
	 * Builds a new list on each call by appending the codes of each BmnlvlInfo in list order,
	 * keeping duplicates. With levels holding [A, B] and [B], the result is [A, B, B]; with no
	 * levels it is empty. ArrayList.addAll throws NullPointerException if an entry returns a null
	 * list.
	 */
	public List<String> getBumoncdList() {
		final List<String> bumoncdList = new ArrayList<String>();
		for (final BmnlvlInfo bmnlvlInfo : getBmnlvlInfoList()) {
			bumoncdList.addAll(bmnlvlInfo.getBumoncdList());
		}
		return bumoncdList;
	}

	public String getBlvnamR() {
		return blvnamR;
	}

	public void setBlvnamR(final String blvnamR) {
		this.blvnamR = blvnamR;
	}

	public String getGyousya() {
		return gyousya;
	}

	public void setGyousya(final String gyousya) {
		this.gyousya = gyousya;
	}

	public String getSsnsyo1() {
		return ssnsyo1;
	}

	public void setSsnsyo1(final String ssnsyo1) {
		this.ssnsyo1 = ssnsyo1;
	}

	public String getSsnsyo2() {
		return ssnsyo2;
	}

	public void setSsnsyo2(final String ssnsyo2) {
		this.ssnsyo2 = ssnsyo2;
	}

	public Long getHtssnId() {
		return htssnId;
	}

	/**
	 * htssnId and sisanId are boxed Long values, null until set.
	 */
	public void setHtssnId(final Long htssnId) {
		this.htssnId = htssnId;
	}

	public Long getSisanId() {
		return sisanId;
	}

	public void setSisanId(final Long sisanId) {
		this.sisanId = sisanId;
	}

	public Date getSsnidodyFrom() {
		return ssnidodyFrom;
	}

	/**
	 * ssnidodyFrom and ssnidodyTo bound a date range separately from the single ssnidody, and
	 * nothing here checks their order.
	 */
	public void setSsnidodyFrom(final Date ssnidodyFrom) {
		this.ssnidodyFrom = ssnidodyFrom;
	}

	public Date getSsnidodyTo() {
		return ssnidodyTo;
	}

	public void setSsnidodyTo(final Date ssnidodyTo) {
		this.ssnidodyTo = ssnidodyTo;
	}

	public String getSortOrder1() {
		return sortOrder1;
	}

	/**
	 * sortOrder1 and sortOrder2 are stored beside the sort lists, but getSortItems does not read
	 * them.
	 */
	public void setSortOrder1(final String sortOrder1) {
		this.sortOrder1 = sortOrder1;
	}

	public SortItemList getSortItemList1() {
		return sortItemList1;
	}

	public void setSortItemList1(final SortItemList sortItemList1) {
		this.sortItemList1 = sortItemList1;
	}

	public String getSortOrder2() {
		return sortOrder2;
	}

	public void setSortOrder2(final String sortOrder2) {
		this.sortOrder2 = sortOrder2;
	}

	public SortItemList getSortItemList2() {
		return sortItemList2;
	}

	public void setSortItemList2(final SortItemList sortItemList2) {
		this.sortItemList2 = sortItemList2;
	}

	/**
	 * Merges both sort lists into a new list, all of sortItemList1 first and then all of
	 * sortItemList2, skipping either one that is null. If list 1 holds an item for sisanNo and
	 * list 2 one for syutokdy, the result is [sisanNo, syutokdy]; with both null it is empty.
	 * Adding to the result does not change either SortItemList.
	 */
	public List<SortItem> getSortItems() {
		final List<SortItem> sortItems = new ArrayList<SortItem>();
		if (getSortItemList1() != null) {
			sortItems.addAll(getSortItemList1().getSortItemList());
		}
		if (getSortItemList2() != null) {
			sortItems.addAll(getSortItemList2().getSortItemList());
		}
		return sortItems;
	}

	public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
		return ssnNoVariousInfo;
	}

	/**
	 * Replaces the instance made in the constructor; passing null makes the getter return null.
	 */
	public void setSsnNoVariousInfo(final HojnExtractVariousInfoRequest ssnNoVariousInfo) {
		this.ssnNoVariousInfo = ssnNoVariousInfo;
	}

	public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
		return oldssnNoVariousInfo;
	}

	public void setOldssnNoVariousInfo(final HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
		this.oldssnNoVariousInfo = oldssnNoVariousInfo;
	}

	/**
	 * printInfo is final and has no setter, so the object created in the constructor is the only
	 * one, and callers change print settings through it.
	 */
	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	/**
	 * Returns the live kubun map, not a copy; with no setter, callers fill it through this getter.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	/**
	 * Implements HojnExtractPrInfoSettable; it is backed by the hojnExtractPrintInfoRequest field,
	 * which the constructor fills with a new instance.
	 */
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return hojnExtractPrintInfoRequest;
	}

	@Override
	public void setExtractPrintInfo(final HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		// Storing null here makes getExtractPrintInfo return null, replacing the constructor's
		// instance.
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

	/**
	 * Returns maxResults as stored; callers must handle null before unboxing.
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	/**
	 * Stores the maximum count without any range check; the value is null until set.
	 */
	public void setMaxResults(final Integer maxResults) {
		this.maxResults = maxResults;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * firstResult is the start position, and it is not checked against zero or against maxResults
	 * here.
	 */
	public void setFirstResult(final Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * コンストラクタKanzKdcpRequest<br/>
	 */
	public KanzKdcpRequest() {
		// super runs the FindExtendRequest constructor before any of this class's fields are
		// assigned.
		super();
		// 区分値格納変数の定義。
		printInfo = new PrintInfo();
		// Creating these objects here keeps getPrintInfo, getKubun, getExtractPrintInfo and both
		// extract info getters from returning null on a new request.
		this.kubun = new HashMap<>();
		this.hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
		// The two HojnExtractVariousInfoRequest objects are distinct instances, so settings made
		// on the number extract do not appear on the old-number extract.
		this.ssnNoVariousInfo = new HojnExtractVariousInfoRequest();
		this.oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();

		// 部門レベル用のリスト
		bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

	}

}
