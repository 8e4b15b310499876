package com.belnonex.campus.system.gakno.gkno.gnsp.bean;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.gakno.common.bean.BreakNameRequest;
import com.belnonex.campus.system.gakno.gkno.gnsp.ui.swing.GknoGnspPanel;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnTaisySzkDtlRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 学納金新旧比較表 Request bean.
 */
public class GknoGnspRequest extends HojnTaisySzkDtlRequest implements Serializable, Pagable, PrintableRequest, BreakNameRequest, HojnExtractPrInfoSettable {

	/**
	 * 定数：学科コードのフィールド名。
	 */
	public static final String	PK_GAKKOZCD		= "gakkozcd";
	/**
	 * 定数：授業科目コードのフィールド名。
	 */
	public static final String	PK_CYTANICD		= "cytanicd";

	/**
	 * 区分学納種別
	 */
	private String kgksbtkn;

	/**
	 * 徴収日<br>
	 */
	private Date cyosyudy;

	/**
	 * 徴収月区分<br>
	 */
	private String cyosyukn;

	/**
	 * 学費取消区分<br>
	 */
	private String gmptsbcd;

	/**
	 * 出力階層区分
	 */
	private GknoGnspPanel.GKNOGNSP_UCHIWAKE outputLevel;

	/**
	 * 出力階層区分文字列
	 */
	private String outputLevelString;

	/**
	 * 徴収月区分名<br>
	 */
	private String cyosyuknName;

	/**
	 * 学費取消区分名<br>
	 */
	private String gmptsbcdName;

	/**
	 * 講義群<br>
	 */
	private String cyokkrcd;

	/**
	 * 授業科目コード<br>
	 */
	private String cytanicd;

	/**
	 * 徴収年度<br>
	 */
	private Integer cyosynen;

	/**
	 * 徴収期<br>
	 */
	private String cysykicd;

	/**
	 * その他項目コード<br>
	 */
	private String cyptsbcd;

	/**
	 * その他項目オプションコード<br>
	 */
	private String cyoptncd;

	/**
	 * 講義群名称<br>
	 */
	private String cyokkrcdName;

	/**
	 * 授業科目コード名称<br>
	 */
	private String cytanicdName;

	/**
	 * 徴収期名称<br>
	 */
	private String cysykicdName;

	/**
	 * その他項目コード名称<br>
	 */
	private String cyptsbcdName;

	/**
	 * その他項目オプションコード名称<br>
	 */
	private String cyoptncdName;

	/**
	 * 学科コード<br>
	 */
	private String gakkozcd;

	/**
	 * 収納日（開始）<br>
	 */
	private Date syunoudyFrom;

	/**
	 * 収納日（終了）<br>
	 */
	private Date syunoudyTo;

	/**
	 * 学科名<br>
	 */
	private String gakkozcdName;

	/**
	 * break name 情報
	 */
	private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

	/**
	 * printKeyInfo, printInfo, multiBreakInfo and the extract-print request start as new
	 * instances. Their getters return non-null unless a setter is passed null.
	 */
	private PrintKeyInfo printKeyInfo = new PrintKeyInfo();

	/** printinfo */
	private PrintInfo printInfo = new PrintInfo();

	/** 最大件数上限フィールド */
	private Integer maxResults;

	/** 開始件数フィールド */
	private Integer firstResult;

	/**
	 * Defaults to false until setGakkozselectcon is called.
	 */
	private boolean gakkozselectcon;

	/**
	 * 選択項目リスト
	 */
	private List<String> selectList = new ArrayList<String>();

	/**
	 * グルーピング項目リスト
	 */
	private List<String> groupList = new ArrayList<String>();

	/**
	 * ソーティング項目リスト
	 */
	private List<String> sortList = new ArrayList<String>();

	/**
	 * 横軸選択項目リスト
	 */
	private List<String> horizontalSelectItemList = new ArrayList<String>();

	/**
	 * 横軸グルーピング項目リスト
	 */
	private List<String> horizontalGroupItemList = new ArrayList<String>();

	/**
	 * 横軸ソーティング項目リスト
	 */
	private List<String> horizontalSortItemList = new ArrayList<String>();

	/**
	 * 縦軸選択項目リスト
	 */
	private List<String> verticalSelectItemList = new ArrayList<String>();

	/**
	 * 縦軸グルーピング項目リスト
	 */
	private List<String> verticalGroupItemList = new ArrayList<String>();

	/**
	 * 縦軸ソーティング項目リスト
	 */
	private List<String> verticalSortItemList = new ArrayList<String>();

	/** 抽出印刷情報リクエスト */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	/**
	 * <code>serialVersionUID</code> 直列化ID
	 */
	private static final long serialVersionUID = -938372867970375170L;

	/**
	 * @return the kgksbtkn
	 */
	public String getKgksbtkn() {
		// Every kgksbtkn predicate and getCyptsbConTable read this value, so setting it changes
		// the table name those callers receive.
		return kgksbtkn;
	}

	/**
	 * @param kgksbtkn the kgksbtkn to set
	 */
	public void setKgksbtkn(String kgksbtkn) {
		this.kgksbtkn = kgksbtkn;
	}

	/**
	 * @return the cyosyudy
	 */
	public Date getCyosyudy() {
		return cyosyudy;
	}

	/**
	 * @param cyosyudy the cyosyudy to set
	 */
	public void setCyosyudy(Date cyosyudy) {
		this.cyosyudy = cyosyudy;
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
	 * @return the gmptsbcd
	 */
	public String getGmptsbcd() {
		return gmptsbcd;
	}

	/**
	 * @param gmptsbcd the gmptsbcd to set
	 */
	public void setGmptsbcd(String gmptsbcd) {
		this.gmptsbcd = gmptsbcd;
	}

	/**
	 * @return the outputLevel
	 */
	public GknoGnspPanel.GKNOGNSP_UCHIWAKE getOutputLevel() {
		// There is no setter for outputLevel. It changes only through setOutputLevelString and
		// stays null until that is called.
		return this.outputLevel;
	}

	/**
	 * @return the outputLevelString
	 */
	public String getOutputLevelString() {
		return this.outputLevelString;
	}

	/**
	 * @param OutputLevelString the OutputLevelString to set
	 */
	public void setOutputLevelString(String OutputLevelString) {
		this.outputLevelString = OutputLevelString;

		// Enum.valueOf needs the exact constant name. An unknown or differently cased string
		// throws IllegalArgumentException, and null throws NullPointerException. The string is
		// assigned first, so after such a failure outputLevelString holds the new text while
		// outputLevel keeps its previous value.
		this.outputLevel = GknoGnspPanel.GKNOGNSP_UCHIWAKE.valueOf(OutputLevelString);
	}

	/**
	 * @return the cyosyuknName
	 */
	public String getCyosyuknName() {
		return cyosyuknName;
	}

	/**
	 * @param cyosyuknName the cyosyuknName to set
	 */
	public void setCyosyuknName(String cyosyuknName) {
		this.cyosyuknName = cyosyuknName;
	}

	/**
	 * @return the gmptsbcdName
	 */
	public String getGmptsbcdName() {
		return gmptsbcdName;
	}

	/**
	 * @param gmptsbcdName the gmptsbcdName to set
	 */
	public void setGmptsbcdName(String gmptsbcdName) {
		this.gmptsbcdName = gmptsbcdName;
	}

	/**
	 * @return the cyokkrcd
	 */
	public String getCyokkrcd() {
		return cyokkrcd;
	}

	/**
	 * @param cyokkrcd the cyokkrcd to set
	 */
	public void setCyokkrcd(String cyokkrcd) {
		this.cyokkrcd = cyokkrcd;
	}

	/**
	 * @return the cytanicd
	 */
	public String getCytanicd() {
		return cytanicd;
	}

	/**
	 * @param cytanicd the cytanicd to set
	 */
	public void setCytanicd(String cytanicd) {
		this.cytanicd = cytanicd;
	}

	/**
	 * @return the cyosynen
	 */
	public Integer getCyosynen() {
		return cyosynen;
	}

	/**
	 * @param cyosynen the cyosynen to set
	 */
	public void setCyosynen(Integer cyosynen) {
		this.cyosynen = cyosynen;
	}

	/**
	 * @return the cysykicd
	 */
	public String getCysykicd() {
		return cysykicd;
	}

	/**
	 * @param cysykicd the cysykicd to set
	 */
	public void setCysykicd(String cysykicd) {
		this.cysykicd = cysykicd;
	}

	/**
	 * @return the cyptsbcd
	 */
	public String getCyptsbcd() {
		return cyptsbcd;
	}

	/**
	 * @param cyptsbcd the cyptsbcd to set
	 */
	public void setCyptsbcd(String cyptsbcd) {
		this.cyptsbcd = cyptsbcd;
	}

	/**
	 * @return the cyoptncd
	 */
	public String getCyoptncd() {
		return cyoptncd;
	}

	/**
	 * @param cyoptncd the cyoptncd to set
	 */
	public void setCyoptncd(String cyoptncd) {
		this.cyoptncd = cyoptncd;
	}

	/**
	 * @return the cyokkrcdName
	 */
	public String getCyokkrcdName() {
		return cyokkrcdName;
	}

	/**
	 * @param cyokkrcdName the cyokkrcdName to set
	 */
	public void setCyokkrcdName(String cyokkrcdName) {
		this.cyokkrcdName = cyokkrcdName;
	}

	/**
	 * @return the cytanicdName
	 */
	public String getCytanicdName() {
		return cytanicdName;
	}

	/**
	 * @param cytanicdName the cytanicdName to set
	 */
	public void setCytanicdName(String cytanicdName) {
		this.cytanicdName = cytanicdName;
	}

	/**
	 * @return the cysykicdName
	 */
	public String getCysykicdName() {
		return cysykicdName;
	}

	/**
	 * @param cysykicdName the cysykicdName to set
	 */
	public void setCysykicdName(String cysykicdName) {
		this.cysykicdName = cysykicdName;
	}

	/**
	 * @return the cyptsbcdName
	 */
	public String getCyptsbcdName() {
		return cyptsbcdName;
	}

	/**
	 * @param cyptsbcdName the cyptsbcdName to set
	 */
	public void setCyptsbcdName(String cyptsbcdName) {
		this.cyptsbcdName = cyptsbcdName;
	}

	/**
	 * @return the cyoptncdName
	 */
	public String getCyoptncdName() {
		return cyoptncdName;
	}

	/**
	 * @param cyoptncdName the cyoptncdName to set
	 */
	public void setCyoptncdName(String cyoptncdName) {
		this.cyoptncdName = cyoptncdName;
	}

	/**
	 * @return the gakkozcd
	 */
	public String getGakkozcd() {
		return gakkozcd;
	}

	/**
	 * @param gakkozcd the gakkozcd to set
	 */
	public void setGakkozcd(String gakkozcd) {
		// gakkozcd and cytanicd are the field names held in PK_GAKKOZCD and PK_CYTANICD. Renaming
		// either field leaves its constant naming a field that no longer exists.
		this.gakkozcd = gakkozcd;
	}

	/**
	 * @return the syunoudyFrom
	 */
	public Date getSyunoudyFrom() {
		return syunoudyFrom;
	}

	/**
	 * @param syunoudyFrom the syunoudyFrom to set
	 */
	public void setSyunoudyFrom(Date syunoudyFrom) {
		this.syunoudyFrom = syunoudyFrom;
	}

	/**
	 * @return the syunoudyTo
	 */
	public Date getSyunoudyTo() {
		return syunoudyTo;
	}

	/**
	 * @param syunoudyTo the syunoudyTo to set
	 */
	public void setSyunoudyTo(Date syunoudyTo) {
		this.syunoudyTo = syunoudyTo;
	}

	/**
	 * @return the gakkozcdName
	 */
	public String getGakkozcdName() {
		return gakkozcdName;
	}

	/**
	 * @param gakkozcdName the gakkozcdName to set
	 */
	public void setGakkozcdName(String gakkozcdName) {
		this.gakkozcdName = gakkozcdName;
	}

	/**
	 * break name 情報を返す。
	 * @return the MultiBreakInfo
	 */
	public MultiBreakInfo getMultiBreakInfo() {
		return multiBreakInfo;
	}

	/**
	 * MultiBreakInfo を設定する。
	 * @param multiBreakInfo the MultiBreakInfo to set
	 */
	public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
		// Replacing multiBreakInfo drops the instance created at construction. Anything still
		// holding the old one no longer affects this request.
		this.multiBreakInfo = multiBreakInfo;
	}

	/**
	 * @return printKeyInfo
	 */
	public PrintKeyInfo getPrintKeyInfo() {
		return this.printKeyInfo;
	}

	/**
	 * @param printKeyInfo
	 */
	public void setPrintKeyInfo(PrintKeyInfo printKeyInfo) {
		this.printKeyInfo = printKeyInfo;
	}

	/**
	 * printinfo を取得します。
	 *
	 * @return the printInfo
	 */
	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	/**
	 * printinfo を設定します。
	 * 
	 * @param printInfo
	 *            the printInfo to set
	 */
	public void setPrintInfo(PrintInfo printInfo) {
		this.printInfo = printInfo;
	}

	/**
	 * 最大件数上限フィールドを取得します
	 * @return  最大件数上限
	 */
	public Integer getMaxResults() {
		// maxResults and firstResult both start null, not 0. A caller that unboxes them must
		// handle the unset case.
		return this.maxResults;
	}

	/**
	 * 最大件数上限を設定します。
	 * @param maxResults 最大件数上限
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * This is the paging start offset paired with maxResults; it is stored without any range
	 * check.
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public boolean isGakkozselectcon() {
		return gakkozselectcon;
	}

	public void setGakkozselectcon(boolean gakkozselectcon) {
		this.gakkozselectcon = gakkozselectcon;
	}

	/**
	 * 選択項目リストを取得します。
	 *
	 * @return 選択項目リスト
	 */
	public List<String> getSelectList() {
		// The list fields start as empty ArrayLists, so getters return non-null until a setter is
		// given null. Setters store the given reference without copying, and getters return the
		// live list, so callers adding to it change this request directly.
		return selectList;
	}

	/**
	 * 選択項目リストを設定します。
	 *
	 * @param selectList selectList
	 */
	public void setSelectList(List<String> selectList) {
		this.selectList = selectList;
	}

	/**
	 * グルーピング項目リストを取得します。
	 *
	 * @return グルーピング項目リスト
	 */
	public List<String> getGroupList() {
		return groupList;
	}

	/**
	 * グルーピング項目リストを設定します。
	 *
	 * @param groupList groupList
	 */
	public void setGroupList(List<String> groupList) {
		this.groupList = groupList;
	}

	/**
	 * ソーティング項目リストを取得します。
	 *
	 * @return ソーティング項目リスト
	 */
	public List<String> getSortList() {
		return sortList;
	}

	/**
	 * ソーティング項目リストを設定します。
	 * 
	 * @param sortList
	 *            the sortList to set
	 */
	public void setSortList(List<String> sortList) {
		this.sortList = sortList;
	}

	/**
	 * 区分学納種別がSYU又はHENかどうか<br>
	 * @return 区分学納種別がSYU又はHENの場合にtrue
	 */
	public boolean isKgksbtknSyuOrHen() {
		// Each comparison calls valueEquals on the constant, never on getKgksbtkn(), so an unset
		// kgksbtkn is passed as an argument rather than dereferenced here.
		if (KubunGakno.KGKSBTKN_SYU.valueEquals(getKgksbtkn()) || KubunGakno.KGKSBTKN_HEN.valueEquals(getKgksbtkn())) {
			return true;
		}
		return false;
	}

	/**
	 * 区分学納種別がSYU又はMNO又はHENかどうか<br>
	 * @return 区分学納種別がSYU又はMNO又はHENの場合にtrue
	 */
	public boolean isKgksbtknSyuOrMnoOrHen() {
		// MNO is in this set and also in isKgksbtknBseOrZogOrCyoOrMno, so the predicates are not
		// mutually exclusive. A request with MNO passes both checks, while SYU and HEN also pass
		// isKgksbtknSyuOrHen.
		if (KubunGakno.KGKSBTKN_SYU.valueEquals(getKgksbtkn()) ||KubunGakno.KGKSBTKN_MNO.valueEquals(getKgksbtkn()) || KubunGakno.KGKSBTKN_HEN.valueEquals(getKgksbtkn())) {
			return true;
		}
		return false;
	}

	/**
	 * 区分学納種別がBSE又はZOG又はCYO又はMNOかどうか<br>
	 * @return 区分学納種別がBSE又はZOG又はCYO又はMNOの場合にtrue
	 */
	public boolean isKgksbtknBseOrZogOrCyoOrMno() {
		// Any kgksbtkn outside BSE, ZOG, CYO and MNO returns false, which makes getCyptsbConTable
		// choose "HSYKMK".
		if (KubunGakno.KGKSBTKN_BSE.valueEquals(getKgksbtkn()) || KubunGakno.KGKSBTKN_ZOG.valueEquals(getKgksbtkn()) 
				|| KubunGakno.KGKSBTKN_CYO.valueEquals(getKgksbtkn())
				|| KubunGakno.KGKSBTKN_MNO.valueEquals(getKgksbtkn())) {
			return true;
		}
		return false;
	}

	public boolean isOutputLebelUchiwake(){
		// setOutputLevelString must have run first, because calling equals on a null outputLevel
		// throws NullPointerException. Returns true only for the cyouwkcd constant.
		if(getOutputLevel().equals(GknoGnspPanel.GKNOGNSP_UCHIWAKE.cyouwkcd)){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 区分学納種別に応じた徴収項目コードのテーブル名を返す。<br>
	 * @return 徴収項目コードTABLE
	 */
	public String getCyptsbConTable() {
		// BSE, ZOG, CYO and MNO map to "HCYOSY". Every other kgksbtkn maps to "HSYKMK", including
		// SYU, HEN, null and any value matching none of the four.
		return isKgksbtknBseOrZogOrCyoOrMno() ? "HCYOSY" : "HSYKMK";
	}

	/**
	 * 横軸選択項目リストを取得します。
	 * @return 横軸選択項目リスト
	 */
	public List<String> getHorizontalSelectItemList() {
		return horizontalSelectItemList;
	}

	/**
	 * 横軸選択項目リストを設定します。
	 * @param horizontalSelectItemList 横軸選択項目リスト
	 */
	public void setHorizontalSelectItemList(List<String> horizontalSelectItemList) {
		this.horizontalSelectItemList = horizontalSelectItemList;
	}

	/**
	 * 横軸グルーピング項目リストを取得します。
	 * @return 横軸グルーピング項目リスト
	 */
	public List<String> getHorizontalGroupItemList() {
		return horizontalGroupItemList;
	}

	/**
	 * 横軸グルーピング項目リストを設定します。
	 * @param horizontalGroupItemList 横軸グルーピング項目リスト
	 */
	public void setHorizontalGroupItemList(List<String> horizontalGroupItemList) {
		this.horizontalGroupItemList = horizontalGroupItemList;
	}

	/**
	 * 横軸ソーティング項目リストを取得します。
	 * @return 横軸ソーティング項目リスト
	 */
	public List<String> getHorizontalSortItemList() {
		return horizontalSortItemList;
	}

	/**
	 * 横軸ソーティング項目リストを設定します。
	 * @param horizontalSortItemList 横軸ソーティング項目リスト
	 */
	public void setHorizontalSortItemList(List<String> horizontalSortItemList) {
		this.horizontalSortItemList = horizontalSortItemList;
	}

	/**
	 * 縦軸選択項目リストを取得します。
	 * @return 縦軸選択項目リスト
	 */
	public List<String> getVerticalSelectItemList() {
		return verticalSelectItemList;
	}

	/**
	 * 縦軸選択項目リストを設定します。
	 * @param verticalSelectItemList 縦軸選択項目リスト
	 */
	public void setVerticalSelectItemList(List<String> verticalSelectItemList) {
		this.verticalSelectItemList = verticalSelectItemList;
	}

	/**
	 * 縦軸グルーピング項目リストを取得します。
	 * @return 縦軸グルーピング項目リスト
	 */
	public List<String> getVerticalGroupItemList() {
		return verticalGroupItemList;
	}

	/**
	 * 縦軸グルーピング項目リストを設定します。
	 * @param verticalGroupItemList 縦軸グルーピング項目リスト
	 */
	public void setVerticalGroupItemList(List<String> verticalGroupItemList) {
		this.verticalGroupItemList = verticalGroupItemList;
	}

	/**
	 * 縦軸ソーティング項目リストを取得します。
	 * @return 縦軸ソーティング項目リスト
	 */
	public List<String> getVerticalSortItemList() {
		return verticalSortItemList;
	}

	/**
	 * 縦軸ソーティング項目リストを設定します。
	 * @param verticalSortItemList 縦軸ソーティング項目リスト
	 */
	public void setVerticalSortItemList(List<String> verticalSortItemList) {
		this.verticalSortItemList = verticalSortItemList;
	}

	/**
	 * The accessor names use ExtractPrintInfo rather than the field name, so under JavaBeans
	 * naming the property is extractPrintInfo, not hojnExtractPrintInfoRequest.
	 */
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return hojnExtractPrintInfoRequest;
	}

	public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}
}
