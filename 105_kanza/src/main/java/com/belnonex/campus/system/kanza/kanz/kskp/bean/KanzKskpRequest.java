/*
 * Holds the condition, paging and print settings of one request as a plain mutable bean. Each
 * field is written by its setter and read back unchanged, and no method checks, copies or combines
 * values. sisanNo and oldssnno values can each be given as a single string, an array or a From/To
 * pair, and two dates as From/To pairs, all stored side by side with no rule here about which one
 * wins. Paging uses maxResults and firstResult, printing uses the PrintInfo object and the break
 * and collect lists, and extraction state lives in three HojnExtract request objects.
 */
package com.belnonex.campus.system.kanza.kanz.kskp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.kanza.common.ui.swing.CollectItemList;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KanzKskpRequest extends FindExtendRequest implements Pagable,PrintableRequest,ParamSettable, HojnExtractPrInfoSettable{

	/**
	 * Break-key names; the first five hold the same strings as the matching COL_ constants and as
	 * the field names ssnsricd through ssngrpcd, so a caller may use either set for those keys.
	 */
	public static final String BK_SSNSRICD = "ssnsricd";
	public static final String BK_SBRDAICD = "sbrdaicd";
	public static final String BK_SBRCYUCD = "sbrcyucd";
	public static final String BK_SBRSYOCD = "sbrsyocd";
	public static final String BK_SSNGRPCD = "ssngrpcd";
	public static final String BK_HTSISANNO = "htsisanno";

	/**
	 * Column names; COL_BUMONCD and COL_SYUTKNEN have no BK_ counterpart, so only these two are
	 * usable for those columns.
	 */
	public static final String COL_SSNSRICD = "ssnsricd";
	public static final String COL_SBRDAICD = "sbrdaicd";
	public static final String COL_SBRCYUCD = "sbrcyucd";
	public static final String COL_SBRSYOCD = "sbrsyocd";
	public static final String COL_SSNGRPCD = "ssngrpcd";
	public static final String COL_HTSISANNO = "htsisanno";
	public static final String COL_BUMONCD = "bumoncd";
	public static final String COL_SYUTKNEN = "syutknen";

	/**
	 * OUTITME_BREAKORDER, OUTITEM_SYUYAKORDER1 and OUTITEM_SYUYAKORDER2 carry exactly the property
	 * names breakOrder, syuyakOrder1 and syuyakOrder2, so renaming those fields without these
	 * strings breaks any lookup by name.
	 */
	public static final String OUTITEM_BMNLVL = "bmnlvl";
	public static final String OUTITME_BREAKORDER = "breakOrder";
	public static final String OUTITEM_SYUYAKORDER1 = "syuyakOrder1";
	public static final String OUTITEM_SYUYAKORDER2 = "syuyakOrder2";

	/**
	 * Fixed so serialized instances keep deserializing across compatible builds; changing it makes
	 * older serialized requests fail to load.
	 */
	private static final long serialVersionUID = 7835962663040952701L;

	private Integer kaikenen;

	private Date ssnidody;

	private Date zenssnidody;


	/**
	 * sisanNo, sisanNos, the From/To pair and sisanNoSingle are independent slots; setting one
	 * leaves the others as they were, so a reused request can carry stale values.
	 */
	private String sisanNo;

	private String[] sisanNos;

	private String sisanNoFrom;

	private String sisanNoTo;

	private String sisanNoSingle;


	/**
	 * Same layout as the sisanNo group minus a single-value slot; nothing links it to
	 * oldssnNoVariousInfo.
	 */
	private String oldssnno;

	private String[] oldssnnos;

	private String oldssnnoFrom;

	private String oldssnnoTo;


	private String ssrgrpcd;

	private String ssnsricd;

	private String sbrdaicd;

	private String sbrcyucd;

	private String sbrsyocd;


	private String ssnstkcd;

	/**
	 * Range bounds are kept separately and never compared, so From later than To is accepted as
	 * given.
	 */
	private Date syutokdyFrom;

	private Date syutokdyTo;


	private String ssngrpcd;


	private String hojokncd;


	private String[] trhkskcds;

	private String lestsykn;

	private String bmnstrkn;

	/** 各種情報の部門階層情報 */
	private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

	/**
	 * Starts null, unlike bmnlvlInfoList, which starts as an empty list; readers must handle null
	 * here.
	 */
	private List<String> bumoncdList;

	private String blvnamR;

	private String gyousya;

	private String ssnsyo1;

	private String ssnsyo2;

	/**
	 * A Long wrapper, so null stands for "not set" rather than zero.
	 */
	private Long htssnId;

	/**
	 * 処分除却控除の追加
	 */
	private boolean addjysyk;

	/**
	 * カテゴリとしての件名長
	 */
	private String breakOrder;

	/**
	 * 件名として出力する項目リスト
	 */
	private BreakKeyItemList breakList;

	/**
	 * Paired with collect1List, as syuyakOrder2 is with collect2List; the two pairs are stored
	 * independently.
	 */
	private String syuyakOrder1;

	private CollectItemList collect1List;

	private String syuyakOrder2;

	private CollectItemList collect2List;

	/**
	 * Free strings with no allowed values enforced here.
	 */
	private String outputFlag1;

	private String outputFlag2;

	/**
	 * 取得年From
	 */
	private Date ssnidodyFrom;

	/**
	 * 取得年To
	 */
	private Date ssnidodyTo;

	/**
	 * 資産予備区分検索条件
	 */
	private String ssrkgskn;

	/**
	 * 利用区分検索条件
	 */
	private List<String> yakuwacdList;

	/**
	 * 機能名
	 */
	private String kinounam;

	/**
	 * 帳票パラメータ
	 */
	private final PrintInfo printInfo = new PrintInfo();

	/**
	 * 区分情報格納Map
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/** 抽出状態 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest =
			new HojnExtractPrintInfoRequest();

	/** 資産番号、旧資産番号の抽出状態 */
	private HojnExtractVariousInfoRequest ssnNoVariousInfo = new HojnExtractVariousInfoRequest();
	/**
	 * Each of the three extraction objects starts as its own fresh instance, so the two number
	 * groups never share state unless a setter passes in the same object.
	 */
	private HojnExtractVariousInfoRequest oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();

	/** 最大結果数 */
	private Integer maxResults;

	/**
	 * Both paging values start null until set, so callers must treat null as "no limit" or "no
	 * offset" themselves.
	 */
	private Integer firstResult;


	public Integer getKaikenen() {
		return kaikenen;
	}
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public Date getSsnidody() {
		return ssnidody;
	}

	public void setSsnidody(Date ssnidody) {
		this.ssnidody = ssnidody;
	}

	public Date getZenssnidody() {
		return zenssnidody;
	}

	public void setZenssnidody(Date zenssnidody) {
		this.zenssnidody = zenssnidody;
	}

	public String getSisanNo() {
		return sisanNo;
	}
	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}
	public String[] getSisanNos() {
		return sisanNos;
	}
	public void setSisanNos(String[] sisanNos) {
		this.sisanNos = sisanNos;
	}
	public String getSisanNoFrom() {
		return sisanNoFrom;
	}
	public void setSisanNoFrom(String sisanNoFrom) {
		this.sisanNoFrom = sisanNoFrom;
	}
	public String getSisanNoTo() {
		return sisanNoTo;
	}
	public void setSisanNoTo(String sisanNoTo) {
		this.sisanNoTo = sisanNoTo;
	}
	public String getSisanNoSingle() {
		return sisanNoSingle;
	}
	public void setSisanNoSingle(String sisanNoSingle) {
		this.sisanNoSingle = sisanNoSingle;
	}
	public String getOldssnno() {
		return oldssnno;
	}
	public void setOldssnno(String oldssnno) {
		this.oldssnno = oldssnno;
	}
	public String[] getOldssnnos() {
		return oldssnnos;
	}
	public void setOldssnnos(String[] oldssnnos) {
		this.oldssnnos = oldssnnos;
	}
	public String getOldssnnoFrom() {
		return oldssnnoFrom;
	}
	public void setOldssnnoFrom(String oldssnnoFrom) {
		this.oldssnnoFrom = oldssnnoFrom;
	}
	public String getOldssnnoTo() {
		return oldssnnoTo;
	}
	public void setOldssnnoTo(String oldssnnoTo) {
		this.oldssnnoTo = oldssnnoTo;
	}
	public String getSsrgrpcd() {
		return ssrgrpcd;
	}
	public void setSsrgrpcd(String ssrgrpcd) {
		this.ssrgrpcd = ssrgrpcd;
	}
	public String getSsnsricd() {
		return ssnsricd;
	}
	public void setSsnsricd(String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}
	public String getSbrdaicd() {
		return sbrdaicd;
	}
	public void setSbrdaicd(String sbrdaicd) {
		this.sbrdaicd = sbrdaicd;
	}

	public String getSbrcyucd() {
		return sbrcyucd;
	}

	public void setSbrcyucd(String sbrcyucd) {
		this.sbrcyucd = sbrcyucd;
	}
	public String getSbrsyocd() {
		return sbrsyocd;
	}
	public void setSbrsyocd(String sbrsyocd) {
		this.sbrsyocd = sbrsyocd;
	}
	public String getSsnstkcd() {
		return ssnstkcd;
	}
	public void setSsnstkcd(String ssnstkcd) {
		this.ssnstkcd = ssnstkcd;
	}
	public Date getSyutokdyFrom() {
		return syutokdyFrom;
	}
	public void setSyutokdyFrom(Date syutokdyFrom) {
		this.syutokdyFrom = syutokdyFrom;
	}
	public Date getSyutokdyTo() {
		return syutokdyTo;
	}
	public void setSyutokdyTo(Date syutokdyTo) {
		this.syutokdyTo = syutokdyTo;
	}
	public String getSsngrpcd() {
		return ssngrpcd;
	}
	public void setSsngrpcd(String ssngrpcd) {
		this.ssngrpcd = ssngrpcd;
	}
	public String getHojokncd() {
		return hojokncd;
	}
	public void setHojokncd(String hojokncd) {
		this.hojokncd = hojokncd;
	}
	public String[] getTrhkskcds() {
		return trhkskcds;
	}
	public void setTrhkskcds(String[] trhkskcds) {
		this.trhkskcds = trhkskcds;
	}
	public String getLestsykn() {
		return lestsykn;
	}
	public void setLestsykn(String lestsykn) {
		this.lestsykn = lestsykn;
	}
	public String getBmnstrkn() {
		return bmnstrkn;
	}
	public void setBmnstrkn(String bmnstrkn) {
		this.bmnstrkn = bmnstrkn;
	}

	public List<String> getBumoncdList() {
		return bumoncdList;
	}
	public void setBumoncdList(List<String> bumoncdList) {
		this.bumoncdList = bumoncdList;
	}
	public String getBlvnamR() {
		return blvnamR;
	}
	public void setBlvnamR(String blvnamR) {
		this.blvnamR = blvnamR;
	}
	public String getGyousya() {
		return gyousya;
	}
	public void setGyousya(String gyousya) {
		this.gyousya = gyousya;
	}
	public String getSsnsyo1() {
		return ssnsyo1;
	}
	public void setSsnsyo1(String ssnsyo1) {
		this.ssnsyo1 = ssnsyo1;
	}
	public String getSsnsyo2() {
		return ssnsyo2;
	}
	public void setSsnsyo2(String ssnsyo2) {
		this.ssnsyo2 = ssnsyo2;
	}


	/**
	 * 減損項目 htssnIdの getterメソッドです。
	 * 識別ID
	 * @return htssnId
	 */
	public Long getHtssnId() {
		return htssnId;
	}

	/**
	 * 減損項目 htssnIdの setterメソッドです。
	 * 識別ID
	 * @param htssnId 設定する htssnId
	 */
	public void setHtssnId(Long htssnId) {
		this.htssnId = htssnId;
	}

	/**
	 * @return addjysyk
	 */
	public boolean isAddjysyk() {
		// A primitive, so it reads false until set to true.
		return addjysyk;
	}

	/**
	 * @param addjysyk 設定する addjysyk
	 */
	public void setAddjysyk(boolean addjysyk) {
		this.addjysyk = addjysyk;
	}

	/**
	 * カテゴリとしての件名長を取得します。
	 *
	 * @return カテゴリとしての件名長
	 */
	public String getBreakOrder() {
		// Its name is the value of OUTITME_BREAKORDER.
		return breakOrder;
	}

	/**
	 * カテゴリとしての件名長を設定します。
	 *
	 * @param breakOrder カテゴリとしての件名長
	 */
	public void setBreakOrder(String breakOrder) {
		this.breakOrder = breakOrder;
	}

	/**
	 * 件名として出力する項目リストを取得します。
	 *
	 * @return 件名として出力する項目リスト
	 */
	public BreakKeyItemList getBreakList() {
		// Returns the stored list itself, null until setBreakList is called.
		return breakList;
	}

	/**
	 * 件名として出力する項目リストを設定します。
	 *
	 * @param breakList 件名として出力する項目リスト
	 */
	public void setBreakList(BreakKeyItemList breakList) {
		this.breakList = breakList;
	}

	/**
	 * @return syuyakOrder1
	 */
	public String getSyuyakOrder1() {
		// Its name is the value of OUTITEM_SYUYAKORDER1.
		return syuyakOrder1;
	}

	/**
	 * @param syuyakOrder1 設定する syuyakOrder1
	 */
	public void setSyuyakOrder1(String syuyakOrder1) {
		this.syuyakOrder1 = syuyakOrder1;
	}
	/**
	 * @return collect1List
	 */
	public CollectItemList getCollect1List() {
		return collect1List;
	}
	/**
	 * @param collect1List 設定する collect1List
	 */
	public void setCollect1List(CollectItemList collect1List) {
		this.collect1List = collect1List;
	}
	/**
	 * @return syuyakOrder2
	 */
	public String getSyuyakOrder2() {
		return syuyakOrder2;
	}
	/**
	 * @param syuyakOrder2 設定する syuyakOrder2
	 */
	public void setSyuyakOrder2(String syuyakOrder2) {
		this.syuyakOrder2 = syuyakOrder2;
	}
	/**
	 * @return collect2List
	 */
	public CollectItemList getCollect2List() {
		return collect2List;
	}
	/**
	 * @param collect2List 設定する collect2List
	 */
	public void setCollect2List(CollectItemList collect2List) {
		this.collect2List = collect2List;
	}
	/**
	 * @return outputFlag1
	 */
	public String getOutputFlag1() {
		return outputFlag1;
	}
	/**
	 * @param outputFlag1 設定する outputFlag1
	 */
	public void setOutputFlag1(String outputFlag1) {
		this.outputFlag1 = outputFlag1;
	}
	/**
	 * @return outputFlag2
	 */
	public String getOutputFlag2() {
		return outputFlag2;
	}
	/**
	 * @param outputFlag2 設定する outputFlag2
	 */
	public void setOutputFlag2(String outputFlag2) {
		this.outputFlag2 = outputFlag2;
	}
	/**
	 * @return hojnExtractPrintInfoRequest
	 */
	public HojnExtractPrintInfoRequest getHojnExtractPrintInfoRequest() {
		// Reads the same field as getExtractPrintInfo, so both getters always return the same
		// object.
		return hojnExtractPrintInfoRequest;
	}
	/**
	 * @param hojnExtractPrintInfoRequest 設定する hojnExtractPrintInfoRequest
	 */
	public void setHojnExtractPrintInfoRequest(
			HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		// Replaces the field shared with setExtractPrintInfo; a null here makes both getters
		// return null.
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}
	/**
	 * @return bmnlvlInfoList
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		return bmnlvlInfoList;
	}
	/**
	 * @param bmnlvlInfoList 設定する bmnlvlInfoList
	 */
	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		// Replaces the initial empty list; passing null makes the getter return null instead of an
		// empty list.
		this.bmnlvlInfoList = bmnlvlInfoList;
	}
	/**
	 * 区分情報のデータを設定します。
	 *
	 * @param kubun 区分情報のデータ
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		// Stores the caller's map itself, replacing the initial empty HashMap.
		this.kubun = kubun;
	}
	/**
	 * @return printInfo
	 */
	public PrintInfo getPrintInfo() {
		// printInfo is final with no setter, so callers configure printing by changing this one
		// returned object, which stays the same for the request's lifetime.
		return printInfo;
	}
	/**
	 * 区分情報のデータを取得します。
	 *
	 * @return 区分情報のデータ
	 */
	public Map<String, Map<String, String>> getKubun() {
		// Returns the live map, so puts by a caller change this request's data.
		return this.kubun;
	}

	/**
	 * 抽出機能の状態を取得します。
	 *
	 * @return 抽出機能の状態
	 */
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
	    // An alias of getHojnExtractPrintInfoRequest; a write through either setter shows up in
	    // both getters.
	    return hojnExtractPrintInfoRequest;
	}
	/**
	 * 抽出機能の状態を設定します。
	 * 
	 * @param hojnExtractPrintInfoRequest 抽出機能の状態
	 */
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
	    // Overwrites the same field as setHojnExtractPrintInfoRequest.
	    this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

    /**
     * ssnNoVariousInfoを取得します。
     * 
     * @return ssnNoVariousInfo
     */
    public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
        return ssnNoVariousInfo;
    }

    /**
     * ssnNoVariousInfoを設定します。
     * 
     * @param ssnNoVariousInfo ssnNoVariousInfo
     */
    public void setSsnNoVariousInfo(HojnExtractVariousInfoRequest ssnNoVariousInfo) {
        // Replacing it drops the instance created at construction; a null value is stored as is.
        this.ssnNoVariousInfo = ssnNoVariousInfo;
    }

    /**
     * oldssnNoVariousInfoを取得します。
     * 
     * @return oldssnNoVariousInfo
     */
    public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
        return oldssnNoVariousInfo;
    }

    /**
     * oldssnNoVariousInfoを設定します。
     * 
     * @param oldssnNoVariousInfo oldssnNoVariousInfo
     */
    public void setOldssnNoVariousInfo(HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
        this.oldssnNoVariousInfo = oldssnNoVariousInfo;
    }

	/**
	 * Null until set.
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}
	/**
	 * ssnidodyFromを取得します。
	 * @return ssnidodyFrom
	 */
	public Date getSsnidodyFrom() {
		// Independent of ssnidody and zenssnidody; setting the range does not clear the single
		// dates.
		return ssnidodyFrom;
	}
	/**
	 * ssnidodyFromを設定します。
	 * @param ssnidodyFrom 設定する ssnidodyFrom
	 */
	public void setSsnidodyFrom(Date ssnidodyFrom) {
		this.ssnidodyFrom = ssnidodyFrom;
	}
	/**
	 * ssnidodyToを取得します。
	 * @return ssnidodyTo
	 */
	public Date getSsnidodyTo() {
		return ssnidodyTo;
	}
	/**
	 * ssnidodyToを設定します。
	 * @param ssnidodyTo 設定する ssnidodyTo
	 */
	public void setSsnidodyTo(Date ssnidodyTo) {
		this.ssnidodyTo = ssnidodyTo;
	}
	/**
	 * ssrkgsknを取得します。
	 * @return ssrkgskn
	 */
	public String getSsrkgskn() {
		return ssrkgskn;
	}
	/**
	 * ssrkgsknを設定します。
	 * @param ssrkgskn 設定する ssrkgskn
	 */
	public void setSsrkgskn(String ssrkgskn) {
		this.ssrkgskn = ssrkgskn;
	}
	/**
	 * yakuwacdListを取得します。
	 * @return yakuwacdList
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}
	/**
	 * yakuwacdListを設定します。
	 * @param yakuwacdList 設定する yakuwacdList
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		// Keeps the caller's list reference, so later edits to that list show through this getter.
		this.yakuwacdList = yakuwacdList;
	}
	/**
	 * kinounamを取得します。
	 * @return kinounam
	 */
	public String getKinounam() {
		return kinounam;
	}
	/**
	 * kinounamを設定します。
	 * @param kinounam 設定する kinounam
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}
}
