/*
 * Mutable request bean that carries a listing query's search conditions, paging window, sort and
 * break keys, and print settings, all through plain getters and setters. Many conditions appear in
 * several parallel forms: a single value, a bulk array, a From/To pair and, for some, a separate
 * single-entry field. The bean stores each form exactly as given and never validates or combines
 * them. Sort and break choices are each held as two key lists, which getSortItems and
 * getBreakItems merge in key1-then-key2 order. Print settings live in one fixed PrintInfo and in a
 * replaceable extract-print request that two accessor pairs share.
 */
package com.belnonex.campus.system.kanza.kanz.idop.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The BK_ and SK_ constants above are field-name strings that callers pass as break or sort keys,
 * and pairs with the same suffix hold the same value, for example "ssnidocd". The sets differ,
 * though: only the sort set has the movement-date key, and only the break set has the keys for
 * busyocd, tantsyno, campuscd, tatemncd and kyositcd. Setters never check consistency, so any rule
 * such as From not after To is left to whoever fills the bean.
 */
public class KanzIdopRequest extends FindExtendRequest implements Pagable,
		PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {
	/**
	 * ブレークキー1値(移動区分)
	 */
	public static final String BK_SSNIDOCD = "ssnidocd";

	/**
	 * ブレークキー1値(元所管)
	 */
	public static final String BK_SSNZGNKN = "ssnzgnkn";

	/**
	 * ブレークキー1値(資産No)
	 */
	public static final String BK_SISANNO = "sisanNo";

	/**
	 * ブレークキー1値(資産種類)
	 */
	public static final String BK_SSNSRICD = "ssnsricd";

	/**
	 * ブレークキー1値(資産大分類)
	 */
	public static final String BK_SBRDAICD = "sbrdaicd";

	/**
	 * ブレークキー1値(資産中分類)
	 */
	public static final String BK_SBRCYUCD = "sbrcyucd";

	/**
	 * ブレークキー1値(資産小分類)
	 */
	public static final String BK_SBRSYOCD = "sbrsyocd";

	/**
	 * ブレークキー1値(所管)
	 */
	public static final String BK_BUSYOCD = "busyocd";

	/**
	 * ブレークキー1値(担当者)
	 */
	public static final String BK_TANTSYNO = "tantsyno";

	/**
	 * ブレークキー1値(キャンパス)
	 */
	public static final String BK_CAMPUSCD = "campuscd";

	/**
	 * ブレークキー1値(建物)
	 */
	public static final String BK_TATEMNCD = "tatemncd";

	/**
	 * ブレークキー1値(居室)
	 */
	public static final String BK_KYOSITCD = "kyositcd";

	/**
	 * ソートキー1値(資産移動日)
	 */
	public static final String SK_SSNIDODY = "ssnidody";

	/**
	 * ソートキー1値(移動区分)
	 */
	public static final String SK_SSNIDOCD = "ssnidocd";

	/**
	 * ソートキー1値(元所管)
	 */
	public static final String SK_SSNZGNKN = "ssnzgnkn";

	/**
	 * ソートキー1値(資産No)
	 */
	public static final String SK_SISANNO = "sisanNo";

	/**
	 * ソートキー1値(資産種類)
	 */
	public static final String SK_SSNSRICD = "ssnsricd";

	/**
	 * ソートキー1値(資産大分類)
	 */
	public static final String SK_SBRDAICD = "sbrdaicd";

	/**
	 * ソートキー1値(資産中分類)
	 */
	public static final String SK_SBRCYUCD = "sbrcyucd";

	/**
	 * ソートキー1値(資産小分類)
	 */
	public static final String SK_SBRSYOCD = "sbrsyocd";

	/**
	 * Java serialization uses this value to match stream data to the class, so changing it makes
	 * earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1152969107573486170L;

	/**
	 * 略称コードリスト
	 */
	private List<String> yakuwacdList;

	/**
	 * 機能名
	 */
	private String kinounam;

	/**
	 * 共通モジュールの共通引数ID
	 */
	private Integer kyosyoid;

	/**
	 * 所管表務用漢字
	 */
	private String ssrkgskn;

	/**
	 * 物品担当用漢字
	 */
	private String bsykgskn;

	/**
	 * 利用者部署用漢字
	 */
	private String usrbsykn;

	/**
	 * 取扱責任部署用漢字
	 */
	private String ttskgskn;

	/**
	 * 利用者居室用漢字
	 */
	private String usrkyokn;

	/**
	 * 個別情報ファイルのキャンパス用漢字
	 */
	private String cmpkgskn;

	/**
	 * 直接登録(資産移動日)FROM
	 */
	private Date ssnidodyFrom;

	/**
	 * 直接登録(資産移動日)TO
	 */
	private Date ssnidodyTo;

	/**
	 * 資産現在管理(移動元所管)
	 */
	private String ssnzgnkn;

	/**
	 * 会計年度
	 */
	private Integer kaikeinendo;

	/**
	 * ログインマシンユーザ
	 */
	private String userId;

	/**
	 * 資産No
	 */
	private String sisanNo;

	/**
	 * 資産No一括登録用
	 */
	private String[] sisanNos;

	/**
	 * 資産NoFrom
	 */
	private String sisanNoFrom;

	/**
	 * 資産NoTo
	 */
	private String sisanNoTo;

	/**
	 * 資産No単発用
	 */
	private String sisanNoSingle;

	/**
	 * 旧資産No
	 */
	private String oldssnno;

	/**
	 * 旧資産No一括登録用
	 */
	private String[] oldssnnos;

	/**
	 * 旧資産NoFrom
	 */
	private String oldssnnoFrom;

	/**
	 * 旧資産NoTo
	 */
	private String oldssnnoTo;

	/**
	 * 移動元 土地建物管理番号
	 */
	private String idmotsno;

	/**
	 * 移動元 土地建物管理番号 一括登録用
	 */
	private String[] idmotsnos;

	/**
	 * 移動元 土地建物管理番号 From
	 */
	private String idmotsnoFrom;

	/**
	 * 移動元 土地建物管理番号 To
	 */
	private String idmotsnoTo;

	/**
	 * 移動元 土地建物管理番号 単発用
	 */
	private String idmotsnoSingle;

	/**
	 * 資産種類
	 */
	private String ssnsricd;

	/**
	 * 資産大分類
	 */
	private String sbrdaicd;

	/**
	 * 資産中分類
	 */
	private String sbrcyucd;

	/**
	 * 資産小分類
	 */
	private String sbrsyocd;

	/**
	 * 資産種目(重複データ一覧で使用)
	 */
	private String ssnstkcd;

	/**
	 * 資産取得日FROM
	 */
	private Date syutokdyFrom;

	/**
	 * 資産取得日TO
	 */
	private Date syutokdyTo;

	/**
	 * 資産名称
	 */
	private String sisannam;

	/**
	 * 所管
	 */
	private String busyocd;

	/**
	 * 所管一括登録用
	 */
	private String[] busyocds;

	/**
	 * 所管コードFROM
	 */
	private String busyocdFrom;

	/**
	 * 所管コードTO
	 */
	private String busyocdTo;

	/**
	 * 担当者守21番号
	 */
	private String tantsyno;

	/**
	 * 担当者守21番号一括登録用
	 */
	private String[] tantsynos;

	/**
	 * 担当者守21番号FROM
	 */
	private String tantsynoFrom;

	/**
	 * 担当者守21番号TO
	 */
	private String tantsynoTo;

	/**
	 * キャンパスコード
	 */
	private String campuscd;

	/**
	 * 建物コード
	 */
	private String tatemncd;

	/**
	 * 居室コード
	 */
	private String kyositcd;

	/**
	 * 補助区分コード
	 */
	private String hojokncd;

	/**
	 * 取扱分類コード
	 */
	private String[] trhkskcds;

	/**
	 * 利用者等漢字（英字）
	 */
	private String lestsykn;

	/**
	 * 部門別物品管理の部門コード
	 */
	private String bmnstrkn;

	/**
	 * 部門レベル情報を保持する
	 */
	private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

	/**
	 * Unlike bmnlvlInfoList just above, this list starts as null, so callers must null-check it or
	 * set it first.
	 */
	private List<String> bumoncdList;

	/**
	 * 業者
	 */
	private String gyousya;

	/**
	 * 資産特性情報1
	 */
	private String ssnsyo1;

	/**
	 * 資産特性情報2
	 */
	private String ssnsyo2;

	/**
	 * 汎用移動用資産ID
	 */
	private Long htssnId;

	/**
	 * モード表示区分
	 */
	private String mdispkubun;

	/**
	 * 登録日 From
	 */
	private Date registdyfrom;

	/**
	 * 登録日 To
	 */
	private Date registdyto;

	/**
	 * false：ログインユーザ、true：移動操作者 に該当するか否かで条件が変わる
	 */
	private boolean loginuserflag;

	/**
	 * 資産移動区分漢字
	 */
	private String idotsykn;

	/**
	 * 資産移動区分コード
	 */
	private String ssnidocd;

	/**
	 * ダウンロード用 データ件数
	 */
	private Integer length;

	/**
	 * ブレーキオーダー1
	 */
	private String breakOrder1;

	/**
	 * ブレーキオーダー2
	 */
	private String breakOrder2;

	/**
	 * ソートオーダー1
	 */
	private String sortOrder1;

	/**
	 * ソートオーダー2
	 */
	private String sortOrder2;

	/**
	 * ブレーキオーダー1
	 */
	private BreakKeyItemList breakkey1;

	/**
	 * ブレーキオーダー2
	 */
	private BreakKeyItemList breakkey2;

	/**
	 * ブレーキオーダーリスト
	 */
	private List<String> breakList = new ArrayList<String>();

	/**
	 * ソートオーダー1
	 */
	private SortItemList sortkey1;

	/**
	 * ソートオーダー2
	 */
	private SortItemList sortkey2;

	/**
	 * ソートオーダーリスト
	 */
	private List<String> sortList = new ArrayList<String>();

	/**
	 * ページャー用最大表示行数
	 */
	private Integer maxResults;

	/**
	 * ページャー用開始行
	 */
	private Integer firstResult;

	/**
	 * 配置情報 「区分点名」、「表示点名」格納用
	 * <Key(区分値識別子),<Key(区分値),区分値時点名 or 区分値追加点名[Key(1 or 2)]>>
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * ExtractMotoDo帳票出力情報
	 */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

	/**
	 * 移動元及び移動先の資産で使用する
	 */
	private HojnExtractVariousInfoRequest ssnNoVariousInfo = new HojnExtractVariousInfoRequest();

	/**
	 * 旧資産
	 */
	private HojnExtractVariousInfoRequest oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();

	/**
	 * 移動元土地建物資産
	 */
	private HojnExtractVariousInfoRequest idomtossnNoVariousInfo = new HojnExtractVariousInfoRequest();

	/**
	 * 画面共通項目 領域
	 */
	private final PrintInfo printInfo = new PrintInfo();

	/**
	 * Only the collections and nested request objects that are initialised at their declarations
	 * exist after construction; every other condition field is null, and loginuserflag is false.
	 */
	public KanzIdopRequest() {
		super();
	}

	/**
	 * Getter this.yakuwacdList.
	 *
	 * @return yakuwacdList
	 */
	public List<String> getYakuwacdList() {
		// Returns the stored list itself rather than a copy, so edits by the caller change this
		// request; it is null until the setter runs.
		return yakuwacdList;
	}

	/**
	 * Setter this.yakuwacdList.
	 *
	 * @param yakuwacdList
	 *            yakuwacdList
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		// Keeps the caller's list reference, so later changes the caller makes to that list show
		// up here.
		this.yakuwacdList = yakuwacdList;
	}

	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getSsrkgskn() {
		return ssrkgskn;
	}

	public void setSsrkgskn(String ssrkgskn) {
		this.ssrkgskn = ssrkgskn;
	}

	public String getBsykgskn() {
		return bsykgskn;
	}

	public void setBsykgskn(String bsykgskn) {
		this.bsykgskn = bsykgskn;
	}

	public String getUsrbsykn() {
		return usrbsykn;
	}

	public void setUsrbsykn(String usrbsykn) {
		this.usrbsykn = usrbsykn;
	}

	public String getTtskgskn() {
		return ttskgskn;
	}

	public void setTtskgskn(String ttskgskn) {
		this.ttskgskn = ttskgskn;
	}

	public String getUsrkyokn() {
		return usrkyokn;
	}

	public void setUsrkyokn(String usrkyokn) {
		this.usrkyokn = usrkyokn;
	}

	public String getCmpkgskn() {
		return cmpkgskn;
	}

	public void setCmpkgskn(String cmpkgskn) {
		this.cmpkgskn = cmpkgskn;
	}

	/**
	 * The From and To dates of each range are independent fields with no ordering check; either
	 * may be null, and the consumer decides what a missing bound means.
	 */
	public Date getSsnidodyFrom() {
		return ssnidodyFrom;
	}

	public void setSsnidodyFrom(Date ssnidodyFrom) {
		this.ssnidodyFrom = ssnidodyFrom;
	}

	public Date getSsnidodyTo() {
		return ssnidodyTo;
	}

	public void setSsnidodyTo(Date ssnidodyTo) {
		this.ssnidodyTo = ssnidodyTo;
	}

	public String getSsnzgnkn() {
		return ssnzgnkn;
	}

	public void setSsnzgnkn(String ssnzgnkn) {
		this.ssnzgnkn = ssnzgnkn;
	}

	public Integer getKaikeinendo() {
		return kaikeinendo;
	}

	public void setKaikeinendo(Integer kaikeinendo) {
		this.kaikeinendo = kaikeinendo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSisanNo() {
		return sisanNo;
	}

	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}

	/**
	 * Array-valued conditions (sisanNos, oldssnnos, idmotsnos, busyocds, tantsynos, trhkskcds) are
	 * returned and stored by reference, so writing into the array alters the condition held here.
	 */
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

	/**
	 * The single-entry number is a separate field from sisanNo, the bulk array and the From/To
	 * pair, and setting one form does not clear or update the others.
	 */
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

	public String getIdmotsno() {
		return idmotsno;
	}

	public void setIdmotsno(String idmotsno) {
		this.idmotsno = idmotsno;
	}

	public String[] getIdmotsnos() {
		return idmotsnos;
	}

	public void setIdmotsnos(String[] idmotsnos) {
		this.idmotsnos = idmotsnos;
	}

	public String getIdmotsnoFrom() {
		return idmotsnoFrom;
	}

	public void setIdmotsnoFrom(String idmotsnoFrom) {
		this.idmotsnoFrom = idmotsnoFrom;
	}

	public String getIdmotsnoTo() {
		return idmotsnoTo;
	}

	public void setIdmotsnoTo(String idmotsnoTo) {
		this.idmotsnoTo = idmotsnoTo;
	}

	public String getIdmotsnoSingle() {
		return idmotsnoSingle;
	}

	public void setIdmotsnoSingle(String idmotsnoSingle) {
		this.idmotsnoSingle = idmotsnoSingle;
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

	public String getSisannam() {
		return sisannam;
	}

	public void setSisannam(String sisannam) {
		this.sisannam = sisannam;
	}

	public String getBusyocd() {
		return busyocd;
	}

	public void setBusyocd(String busyocd) {
		this.busyocd = busyocd;
	}

	public String[] getBusyocds() {
		return busyocds;
	}

	public void setBusyocds(String[] busyocds) {
		this.busyocds = busyocds;
	}

	public String getBusyocdFrom() {
		return busyocdFrom;
	}

	public void setBusyocdFrom(String busyocdFrom) {
		this.busyocdFrom = busyocdFrom;
	}

	public String getBusyocdTo() {
		return busyocdTo;
	}

	public void setBusyocdTo(String busyocdTo) {
		this.busyocdTo = busyocdTo;
	}

	public String getTantsyno() {
		return tantsyno;
	}

	public void setTantsyno(String tantsyno) {
		this.tantsyno = tantsyno;
	}

	public String[] getTantsynos() {
		return tantsynos;
	}

	public void setTantsynos(String[] tantsynos) {
		this.tantsynos = tantsynos;
	}

	public String getTantsynoFrom() {
		return tantsynoFrom;
	}

	public void setTantsynoFrom(String tantsynoFrom) {
		this.tantsynoFrom = tantsynoFrom;
	}

	public String getTantsynoTo() {
		return tantsynoTo;
	}

	public void setTantsynoTo(String tantsynoTo) {
		this.tantsynoTo = tantsynoTo;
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

	/**
	 * Starts as an empty ArrayList, so this is non-null unless a caller explicitly sets null;
	 * items can be appended directly to the returned list.
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		return bmnlvlInfoList;
	}

	/**
	 * Replaces the whole list, discarding the initial empty instance; passing null makes the
	 * getter return null from then on.
	 */
	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		this.bmnlvlInfoList = bmnlvlInfoList;
	}

	public List<String> getBumoncdList() {
		return bumoncdList;
	}

	public void setBumoncdList(List<String> bumoncdList) {
		this.bumoncdList = bumoncdList;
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

	public Long getHtssnId() {
		return htssnId;
	}

	public void setHtssnId(Long htssnId) {
		this.htssnId = htssnId;
	}

	public String getMdispkubun() {
		return mdispkubun;
	}

	public void setMdispkubun(String mdispkubun) {
		this.mdispkubun = mdispkubun;
	}

	public Date getRegistdyfrom() {
		return registdyfrom;
	}

	public void setRegistdyfrom(Date registdyfrom) {
		this.registdyfrom = registdyfrom;
	}

	public Date getRegistdyto() {
		return registdyto;
	}

	public void setRegistdyto(Date registdyto) {
		this.registdyto = registdyto;
	}

	/**
	 * A primitive, so it reads false until set and can never be null, unlike the Boolean-free
	 * Integer fields nearby.
	 */
	public boolean isLoginuserflag() {
		return loginuserflag;
	}

	public void setLoginuserflag(boolean loginuserflag) {
		this.loginuserflag = loginuserflag;
	}

	public String getIdotsykn() {
		return idotsykn;
	}

	public void setIdotsykn(String idotsykn) {
		this.idotsykn = idotsykn;
	}

	public String getSsnidocd() {
		return ssnidocd;
	}

	public void setSsnidocd(String ssnidocd) {
		this.ssnidocd = ssnidocd;
	}

	/**
	 * A boxed Integer that stays null until set, so unboxing it without a check throws
	 * NullPointerException.
	 */
	public Integer getLength() {
		return length;
	}

	public void setLength(Integer length) {
		this.length = length;
	}

	/**
	 * The breakOrder and sortOrder strings are stored apart from the breakkey and sortkey lists,
	 * and nothing here keeps them in step; getBreakItems and getSortItems read only the key lists.
	 */
	public String getBreakOrder1() {
		return breakOrder1;
	}

	public void setBreakOrder1(String breakOrder1) {
		this.breakOrder1 = breakOrder1;
	}

	public String getBreakOrder2() {
		return breakOrder2;
	}

	public void setBreakOrder2(String breakOrder2) {
		this.breakOrder2 = breakOrder2;
	}

	public String getSortOrder1() {
		return sortOrder1;
	}

	public void setSortOrder1(String sortOrder1) {
		this.sortOrder1 = sortOrder1;
	}

	public String getSortOrder2() {
		return sortOrder2;
	}

	public void setSortOrder2(String sortOrder2) {
		this.sortOrder2 = sortOrder2;
	}

	/**
	 * Starts as null; it must be set before getBreakItems runs, because that method dereferences
	 * it.
	 */
	public BreakKeyItemList getBreakkey1() {
		return breakkey1;
	}

	public void setBreakkey1(BreakKeyItemList breakkey1) {
		this.breakkey1 = breakkey1;
	}

	public BreakKeyItemList getBreakkey2() {
		return breakkey2;
	}

	public void setBreakkey2(BreakKeyItemList breakkey2) {
		this.breakkey2 = breakkey2;
	}

	/**
	 * The break list, and the sort list further down, start as empty ArrayLists, and the getter
	 * returns that live list.
	 */
	public List<String> getBreakList() {
		return breakList;
	}

	public void setBreakList(List<String> breakList) {
		this.breakList = breakList;
	}

	public SortItemList getSortkey1() {
		return sortkey1;
	}

	public void setSortkey1(SortItemList sortkey1) {
		this.sortkey1 = sortkey1;
	}

	public SortItemList getSortkey2() {
		return sortkey2;
	}

	public void setSortkey2(SortItemList sortkey2) {
		this.sortkey2 = sortkey2;
	}

	/**
	 * Builds a fresh list on each call, so adding or removing entries in the result does not touch
	 * either key's own list, although the SortItem objects themselves are shared.
	 */
	public List<SortItem> getSortItems() {
		// Both sortkey1 and sortkey2 must already be set, since each is dereferenced without a
		// null check.
		List<SortItem> sortItems = new ArrayList<SortItem>();
		// First-key items go first so they take precedence; for example, key1 [A] and key2 [B, C]
		// yield [A, B, C].
		sortItems.addAll(this.getSortkey1().getSortItemList());
		// Duplicates are not removed, so an item present in both keys appears twice in the merged
		// list.
		sortItems.addAll(this.getSortkey2().getSortItemList());
		return sortItems;
	}

	/**
	 * Same merge as getSortItems but over the break keys: both breakkey1 and breakkey2 must be
	 * non-null, and breakkey1's items come first.
	 */
	public List<BreakKeyItem> getBreakItems() {
		List<BreakKeyItem> breakItems = new ArrayList<BreakKeyItem>();
		// Key1 items are added before key2 items, so key1 [X] and key2 [Y] produce [X, Y], and
		// entries repeated in both keys are kept twice.
		breakItems.addAll(this.getBreakkey1().getBreakKeyItemList());
		breakItems.addAll(this.getBreakkey2().getBreakKeyItemList());
		return breakItems;
	}


	/**
	 * This plain string list is separate from sortkey1 and sortkey2, and getSortItems never reads
	 * it.
	 */
	public List<String> getSortList() {
		return sortList;
	}

	public void setSortList(List<String> sortList) {
		this.sortList = sortList;
	}

	/**
	 * Paging size, null until set; together with firstResult it bounds which rows a query returns.
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * Offset of the first row to return, null until set; for example, firstResult 20 with
	 * maxResults 10 selects the third page of ten.
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * Returns the live nested map, which starts empty, so callers can add inner maps to it in
	 * place.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

	/**
	 * Replaces the whole outer map; inner maps are kept by reference and not copied.
	 */
	public void setKubun(Map<String, Map<String, String>> kubun) {
		this.kubun = kubun;
	}

	/**
	 * This getter and getExtractPrintInfo read the same field, so either one sees a value set
	 * through setHojnExtractPrintInfoRequest or setExtractPrintInfo.
	 */
	public HojnExtractPrintInfoRequest getHojnExtractPrintInfoRequest() {
		return hojnExtractPrintInfoRequest;
	}

	public void setHojnExtractPrintInfoRequest(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

	/**
	 * Starts as its own instance, separate from oldssnNoVariousInfo and idomtossnNoVariousInfo, so
	 * conditions set on one never leak into the others.
	 */
	public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
		return ssnNoVariousInfo;
	}

	public void setSsnNoVariousInfo(HojnExtractVariousInfoRequest ssnNoVariousInfo) {
		this.ssnNoVariousInfo = ssnNoVariousInfo;
	}


	/**
	 * The field is final, so this always returns the instance created with the request; callers
	 * configure it in place because no setter exists.
	 */
	@Override
	public PrintInfo getPrintInfo() {
		return printInfo;
	}

	/**
	 * Shares its field with getHojnExtractPrintInfoRequest, so code that works through this
	 * accessor and code that uses the bean getter see the same object.
	 */
	@Override
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return hojnExtractPrintInfoRequest;
	}

	/**
	 * Overwrites the same field as setHojnExtractPrintInfoRequest, so whichever setter runs last
	 * wins, and passing null leaves both getters returning null.
	 */
	@Override
	public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

	/**
	 * Returns the live nested request that starts non-null, so its conditions can be filled in
	 * directly without a setter call.
	 */
	public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
		return oldssnNoVariousInfo;
	}

	public void setOldssnNoVariousInfo(HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
		this.oldssnNoVariousInfo = oldssnNoVariousInfo;
	}

	/**
	 * Like the other two nested requests, this starts non-null and stays so unless a caller sets
	 * null through the setter below.
	 */
	public HojnExtractVariousInfoRequest getIdomtossnNoVariousInfo() {
		return idomtossnNoVariousInfo;
	}

	public void setIdomtossnNoVariousInfo(HojnExtractVariousInfoRequest idomtossnNoVariousInfo) {
		this.idomtossnNoVariousInfo = idomtossnNoVariousInfo;
	}

}
