package com.belnonex.campus.system.kanza.kanz.tnap.bean;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * 取替届印刷用のRequest
 */
public class KanzTnapRequest extends FindExtendRequest implements Pagable,
    PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {

  /** ブレークキー定義 */
  public static final String BK_SSNSRICD = "ssnsricd";
  /**
   * Each break key value is the same string as the name of a field in this class, for example
   * "sbrdaicd" and sbrdaicd.
   */
  public static final String BK_SBRDAICD = "sbrdaicd";
  public static final String BK_SBRCYUCD = "sbrcyucd";
  public static final String BK_SBRSYOCD = "sbrsyocd";
  // 所属部門
  public static final String BK_BUSYOCD = "busyocd";
  /**
   * BK_TANTSYNO and SK_TANTSYNO hold the same string, as do the busyocd, campuscd, tatemncd and
   * kyositcd pairs. Keep each pair equal when renaming.
   */
  public static final String BK_TANTSYNO = "tantsyno";
  // キャンパス
  public static final String BK_CAMPUSCD = "campuscd";
  // 建物
  public static final String BK_TATEMNCD = "tatemncd";
  // 居室
  public static final String BK_KYOSITCD = "kyositcd";

  /** ソートキー定義 */
  public static final String SK_SISANNO = "sisanNo";
  /**
   * Unlike the other sort keys, this value matches no single field. Only tnaorsdyFrom and
   * tnaorsdyTo exist.
   */
  public static final String SK_TNAORSDY = "tnaorsdy";
  // 所属部門
  public static final String SK_BUSYOCD = "busyocd";
  /**
   * Same string as BK_TANTSYNO.
   */
  public static final String SK_TANTSYNO = "tantsyno";
  // キャンパス
  public static final String SK_CAMPUSCD = "campuscd";
  // 建物
  public static final String SK_TATEMNCD = "tatemncd";
  // 居室
  public static final String SK_KYOSITCD = "kyositcd";



  /**
   * Java serialization checks this value when reading a stored instance. Changing it makes data
   * written with the old value unreadable.
   */
  private static final long serialVersionUID = -8010442580865708858L;

  private Date ssnidody;
  /**
   * Starts null, unlike bmnlvlInfoList, so callers must check it before use.
   */
  private List<String> yakuwacdList;
  private String kinounam;
  private Integer kyosyoid;
  private String ssrkgskn;
  private String bsykgskn;
  private String usrbsykn;
  private String ttskgskn;
  private String usrkyokn;
  private String cmpkgskn;
  private Integer kaikenen;
  private String tnajsimi;
  private String tnajsizumi;
  /**
   * tnaorsdyFrom and tnaorsdyTo are stored separately. Nothing here checks that From is not after
   * To, or that both are present.
   */
  private Date tnaorsdyFrom;
  private Date tnaorsdyTo;
  private String tnakkacd;
  private String tnaosrmk;
  private String sisanNo;
  /**
   * The array setters store the given array itself and the getters return it directly. A caller
   * that changes the array afterwards changes this request too.
   */
  private String[] sisanNos;
  private String sisanNoFrom;
  private String sisanNoTo;
  private String sisanNoSingle;
  private String oldssnno;
  /**
   * Held the same way as sisanNos: stored and returned as the same array.
   */
  private String[] oldssnnos;
  private String oldssnnoFrom;
  private String oldssnnoTo;
  private String ssnsricd;
  private String sbrdaicd;
  private String sbrcyucd;
  private String sbrsyocd;
  private String ssnstkcd;
  /**
   * The From and To fields here are stored as given. No ordering or null check is done in this
   * class.
   */
  private Date syutokdyFrom; // 取得日
  private Date syutokdyTo; // 取得日
  /**
   * BigDecimal bounds are kept exactly as given, with no rounding or scale change.
   */
  private BigDecimal syutkyenFrom; // 取得価格
  private BigDecimal syutkyenTo; // 取得価格
  private String sisannam;
  private String busyocd; // 所属部門
  /**
   * Held the same way as sisanNos.
   */
  private String[] busyocds; // 所属部門
  private String busyocdFrom; // 所属部門
  private String busyocdTo; // 所属部門
  private String tantsyno;
  /**
   * Held the same way as sisanNos.
   */
  private String[] tantsynos;
  private String tantsynoFrom;
  private String tantsynoTo;
  private String campuscd; // キャンパス
  private String tatemncd; // 建物
  private String kyositcd; // 居室
  private String hojokncd;
  /**
   * Held the same way as sisanNos.
   */
  private String[] trhkskcds;
  private String lestsykn;
  private String bmnstrkn;
  /**
   * Starts as an empty list rather than null, so reading it before any set is safe.
   * setBmnlvlInfoList stores whatever it is given, including null.
   */
  private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();
  /**
   * Starts null, unlike bmnlvlInfoList.
   */
  private List<String> bumoncdList;
  /**
   * Final and created once per request; getPrintInfo is the only way to reach it.
   */
  private final PrintInfo printInfo = new PrintInfo();
  private String gyousya;
  private String ssnsyo1;
  private String ssnsyo2;
  private Long htssnId;
  /**
   * Nothing in this class ties these order strings to breakkey1, breakkey2, sortkey1 or sortkey2.
   * Setting one does not update the other.
   */
  private String breakOrder1; // ブレークオーダー1
  private String breakOrder2; // ブレークオーダー2
  private String sortOrder1; // ソートオーダー1
  private String sortOrder2; // ソートオーダー2
  /**
   * Both break key lists and both sort key lists start null. They must be set before getBreakItems
   * or getSortItems is called.
   */
  private BreakKeyItemList breakkey1;
  private BreakKeyItemList breakkey2;
  /**
   * Starts empty, not null. setBreakList keeps the caller's list as it is, so later changes made
   * by the caller show up here.
   */
  private List<String> breakList = new ArrayList<>();
  private SortItemList sortkey1;
  private SortItemList sortkey2;
  /**
   * Starts empty, not null, and setSortList keeps the caller's list without copying it.
   */
  private List<String> sortList = new ArrayList<>();
  /**
   * Both paging values start null; nothing here gives them a default.
   */
  private Integer maxResults;
  private Integer firstResult;
  private Map<String, Map<String, String>> kubun = new HashMap<>();
  /**
   * These three start as fresh empty requests, so their getters return non-null until a setter
   * stores null.
   */
  private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
  private HojnExtractVariousInfoRequest ssnNoVariousInfo = new HojnExtractVariousInfoRequest();
  private HojnExtractVariousInfoRequest oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();



  /**
   * @return ssnidody を戻します
   */
  public Date getSsnidody() {
    return ssnidody;
  }

  /**
   * @param ssnidody 設定する ssnidody
   */
  public void setSsnidody(Date ssnidody) {
    this.ssnidody = ssnidody;
  }

  /**
   * @return yakuwacdList を戻します
   */
  public List<String> getYakuwacdList() {
    return yakuwacdList;
  }

  /**
   * @param yakuwacdList 設定する yakuwacdList
   */
  public void setYakuwacdList(List<String> yakuwacdList) {
    this.yakuwacdList = yakuwacdList;
  }

  /**
   * @return kinounam を戻します
   */
  public String getKinounam() {
    return kinounam;
  }

  /**
   * @param kinounam 設定する kinounam
   */
  public void setKinounam(String kinounam) {
    this.kinounam = kinounam;
  }

  /**
   * @return kyosyoid を戻します
   */
  public Integer getKyosyoid() {
    return kyosyoid;
  }

  /**
   * @param kyosyoid 設定する kyosyoid
   */
  public void setKyosyoid(Integer kyosyoid) {
    this.kyosyoid = kyosyoid;
  }

  /**
   * @return ssrkgskn を戻します
   */
  public String getSsrkgskn() {
    return ssrkgskn;
  }

  /**
   * @param ssrkgskn 設定する ssrkgskn
   */
  public void setSsrkgskn(String ssrkgskn) {
    this.ssrkgskn = ssrkgskn;
  }

  /**
   * @return bsykgskn を戻します
   */
  public String getBsykgskn() {
    return bsykgskn;
  }

  /**
   * @param bsykgskn 設定する bsykgskn
   */
  public void setBsykgskn(String bsykgskn) {
    this.bsykgskn = bsykgskn;
  }

  /**
   * @return usrbsykn を戻します
   */
  public String getUsrbsykn() {
    return usrbsykn;
  }

  /**
   * @param usrbsykn 設定する usrbsykn
   */
  public void setUsrbsykn(String usrbsykn) {
    this.usrbsykn = usrbsykn;
  }

  /**
   * @return ttskgskn を戻します
   */
  public String getTtskgskn() {
    return ttskgskn;
  }

  /**
   * @param ttskgskn 設定する ttskgskn
   */
  public void setTtskgskn(String ttskgskn) {
    this.ttskgskn = ttskgskn;
  }

  /**
   * @return usrkyokn を戻します
   */
  public String getUsrkyokn() {
    return usrkyokn;
  }

  /**
   * @param usrkyokn 設定する usrkyokn
   */
  public void setUsrkyokn(String usrkyokn) {
    this.usrkyokn = usrkyokn;
  }

  /**
   * @return cmpkgskn を戻します
   */
  public String getCmpkgskn() {
    return cmpkgskn;
  }

  /**
   * @param cmpkgskn 設定する cmpkgskn
   */
  public void setCmpkgskn(String cmpkgskn) {
    this.cmpkgskn = cmpkgskn;
  }

  /**
   * @return kaikenen を戻します
   */
  public Integer getKaikenen() {
    return kaikenen;
  }

  /**
   * @param kaikenen 設定する kaikenen
   */
  public void setKaikenen(Integer kaikenen) {
    this.kaikenen = kaikenen;
  }

  /**
   * @return tnajsimi を戻します
   */
  public String getTnajsimi() {
    return tnajsimi;
  }

  /**
   * @param tnajsimi 設定する tnajsimi
   */
  public void setTnajsimi(String tnajsimi) {
    this.tnajsimi = tnajsimi;
  }

  /**
   * @return tnajsizumi を戻します
   */
  public String getTnajsizumi() {
    return tnajsizumi;
  }

  /**
   * @param tnajsizumi 設定する tnajsizumi
   */
  public void setTnajsizumi(String tnajsizumi) {
    this.tnajsizumi = tnajsizumi;
  }

  /**
   * @return tnaorsdyFrom を戻します
   */
  public Date getTnaorsdyFrom() {
    return tnaorsdyFrom;
  }

  /**
   * @param tnaorsdyFrom 設定する tnaorsdyFrom
   */
  public void setTnaorsdyFrom(Date tnaorsdyFrom) {
    this.tnaorsdyFrom = tnaorsdyFrom;
  }

  /**
   * @return tnaorsdyTo を戻します
   */
  public Date getTnaorsdyTo() {
    return tnaorsdyTo;
  }

  /**
   * @param tnaorsdyTo 設定する tnaorsdyTo
   */
  public void setTnaorsdyTo(Date tnaorsdyTo) {
    this.tnaorsdyTo = tnaorsdyTo;
  }

  /**
   * @return tnakkacd を戻します
   */
  public String getTnakkacd() {
    return tnakkacd;
  }

  /**
   * @param tnakkacd 設定する tnakkacd
   */
  public void setTnakkacd(String tnakkacd) {
    this.tnakkacd = tnakkacd;
  }

  /**
   * @return tnaosrmk を戻します
   */
  public String getTnaosrmk() {
    return tnaosrmk;
  }

  /**
   * @param tnaosrmk 設定する tnaosrmk
   */
  public void setTnaosrmk(String tnaosrmk) {
    this.tnaosrmk = tnaosrmk;
  }

  /**
   * @return sisanNo を戻します
   */
  public String getSisanNo() {
    return sisanNo;
  }

  /**
   * @param sisanNo 設定する sisanNo
   */
  public void setSisanNo(String sisanNo) {
    this.sisanNo = sisanNo;
  }

  /**
   * @return sisanNos
   */
  public String[] getSisanNos() {
    return sisanNos;
  }

  /**
   * @param sisanNos セットする sisanNos
   */
  public void setSisanNos(String[] sisanNos) {
    this.sisanNos = sisanNos;
  }

  /**
   * @return sisanNoFrom を戻します
   */
  public String getSisanNoFrom() {
    return sisanNoFrom;
  }

  /**
   * @param sisanNoFrom 設定する sisanNoFrom
   */
  public void setSisanNoFrom(String sisanNoFrom) {
    this.sisanNoFrom = sisanNoFrom;
  }

  /**
   * @return sisanNoTo を戻します
   */
  public String getSisanNoTo() {
    return sisanNoTo;
  }

  /**
   * @param sisanNoTo 設定する sisanNoTo
   */
  public void setSisanNoTo(String sisanNoTo) {
    this.sisanNoTo = sisanNoTo;
  }

  /**
   * @return sisanNoSingle を戻します
   */
  public String getSisanNoSingle() {
    return sisanNoSingle;
  }

  /**
   * @param sisanNoSingle 設定する sisanNoSingle
   */
  public void setSisanNoSingle(String sisanNoSingle) {
    this.sisanNoSingle = sisanNoSingle;
  }

  /**
   * @return oldssnno を戻します
   */
  public String getOldssnno() {
    return oldssnno;
  }

  /**
   * @param oldssnno 設定する oldssnno
   */
  public void setOldssnno(String oldssnno) {
    this.oldssnno = oldssnno;
  }

  /**
   * @return oldssnnos
   */
  public String[] getOldssnnos() {
    return oldssnnos;
  }

  /**
   * @param oldssnnos セットする oldssnnos
   */
  public void setOldssnnos(String[] oldssnnos) {
    this.oldssnnos = oldssnnos;
  }

  /**
   * @return oldssnnoFrom を戻します
   */
  public String getOldssnnoFrom() {
    return oldssnnoFrom;
  }

  /**
   * @param oldssnnoFrom 設定する oldssnnoFrom
   */
  public void setOldssnnoFrom(String oldssnnoFrom) {
    this.oldssnnoFrom = oldssnnoFrom;
  }

  /**
   * @return oldssnnoTo を戻します
   */
  public String getOldssnnoTo() {
    return oldssnnoTo;
  }

  /**
   * @param oldssnnoTo 設定する oldssnnoTo
   */
  public void setOldssnnoTo(String oldssnnoTo) {
    this.oldssnnoTo = oldssnnoTo;
  }

  /**
   * @return ssnsricd を戻します
   */
  public String getSsnsricd() {
    return ssnsricd;
  }

  /**
   * @param ssnsricd 設定する ssnsricd
   */
  public void setSsnsricd(String ssnsricd) {
    this.ssnsricd = ssnsricd;
  }

  /**
   * @return sbrdaicd を戻します
   */
  public String getSbrdaicd() {
    return sbrdaicd;
  }

  /**
   * @param sbrdaicd 設定する sbrdaicd
   */
  public void setSbrdaicd(String sbrdaicd) {
    this.sbrdaicd = sbrdaicd;
  }

  /**
   * @return sbrcyucd を戻します
   */
  public String getSbrcyucd() {
    return sbrcyucd;
  }

  /**
   * @param sbrcyucd 設定する sbrcyucd
   */
  public void setSbrcyucd(String sbrcyucd) {
    this.sbrcyucd = sbrcyucd;
  }

  /**
   * @return sbrsyocd を戻します
   */
  public String getSbrsyocd() {
    return sbrsyocd;
  }

  /**
   * @param sbrsyocd 設定する sbrsyocd
   */
  public void setSbrsyocd(String sbrsyocd) {
    this.sbrsyocd = sbrsyocd;
  }

  /**
   * @return ssnstkcd を戻します
   */
  public String getSsnstkcd() {
    return ssnstkcd;
  }

  /**
   * @param ssnstkcd 設定する ssnstkcd
   */
  public void setSsnstkcd(String ssnstkcd) {
    this.ssnstkcd = ssnstkcd;
  }

  /**
   * @return syutokdyFrom を戻します
   */
  public Date getSyutokdyFrom() {
    return syutokdyFrom;
  }

  /**
   * @param syutokdyFrom 設定する syutokdyFrom
   */
  public void setSyutokdyFrom(Date syutokdyFrom) {
    this.syutokdyFrom = syutokdyFrom;
  }

  /**
   * @return syutokdyTo を戻します
   */
  public Date getSyutokdyTo() {
    return syutokdyTo;
  }

  /**
   * @param syutokdyTo 設定する syutokdyTo
   */
  public void setSyutokdyTo(Date syutokdyTo) {
    this.syutokdyTo = syutokdyTo;
  }

  /**
   * @return syutkyenFrom を戻します
   */
  public BigDecimal getSyutkyenFrom() {
    return syutkyenFrom;
  }

  /**
   * @param syutkyenFrom 設定する syutkyenFrom
   */
  public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
    this.syutkyenFrom = syutkyenFrom;
  }

  /**
   * @return syutkyenTo を戻します
   */
  public BigDecimal getSyutkyenTo() {
    return syutkyenTo;
  }

  /**
   * @param syutkyenTo 設定する syutkyenTo
   */
  public void setSyutkyenTo(BigDecimal syutkyenTo) {
    this.syutkyenTo = syutkyenTo;
  }

  /**
   * @return sisannam を戻します
   */
  public String getSisannam() {
    return sisannam;
  }

  /**
   * @param sisannam 設定する sisannam
   */
  public void setSisannam(String sisannam) {
    this.sisannam = sisannam;
  }

  /**
   * @return busyocd を戻します
   */
  public String getBusyocd() {
    return busyocd;
  }

  /**
   * @param busyocd 設定する busyocd
   */
  public void setBusyocd(String busyocd) {
    this.busyocd = busyocd;
  }

  /**
   * @return busyocds
   */
  public String[] getBusyocds() {
    return busyocds;
  }

  /**
   * @param busyocds セットする busyocds
   */
  public void setBusyocds(String[] busyocds) {
    this.busyocds = busyocds;
  }

  /**
   * @return busyocdFrom を戻します
   */
  public String getBusyocdFrom() {
    return busyocdFrom;
  }

  /**
   * @param busyocdFrom 設定する busyocdFrom
   */
  public void setBusyocdFrom(String busyocdFrom) {
    this.busyocdFrom = busyocdFrom;
  }

  /**
   * @return busyocdTo を戻します
   */
  public String getBusyocdTo() {
    return busyocdTo;
  }

  /**
   * @param busyocdTo 設定する busyocdTo
   */
  public void setBusyocdTo(String busyocdTo) {
    this.busyocdTo = busyocdTo;
  }

  /**
   * @return tantsyno を戻します
   */
  public String getTantsyno() {
    return tantsyno;
  }

  /**
   * @param tantsyno 設定する tantsyno
   */
  public void setTantsyno(String tantsyno) {
    this.tantsyno = tantsyno;
  }


  /**
   * @return tantsynos
   */
  public String[] getTantsynos() {
    return tantsynos;
  }

  /**
   * @param tantsynos セットする tantsynos
   */
  public void setTantsynos(String[] tantsynos) {
    this.tantsynos = tantsynos;
  }

  /**
   * @return tantsynoFrom を戻します
   */
  public String getTantsynoFrom() {
    return tantsynoFrom;
  }

  /**
   * @param tantsynoFrom 設定する tantsynoFrom
   */
  public void setTantsynoFrom(String tantsynoFrom) {
    this.tantsynoFrom = tantsynoFrom;
  }

  /**
   * @return tantsynoTo を戻します
   */
  public String getTantsynoTo() {
    return tantsynoTo;
  }

  /**
   * @param tantsynoTo 設定する tantsynoTo
   */
  public void setTantsynoTo(String tantsynoTo) {
    this.tantsynoTo = tantsynoTo;
  }

  /**
   * @return campuscd を戻します
   */
  public String getCampuscd() {
    return campuscd;
  }

  /**
   * @param campuscd 設定する campuscd
   */
  public void setCampuscd(String campuscd) {
    this.campuscd = campuscd;
  }

  /**
   * @return tatemncd を戻します
   */
  public String getTatemncd() {
    return tatemncd;
  }

  /**
   * @param tatemncd 設定する tatemncd
   */
  public void setTatemncd(String tatemncd) {
    this.tatemncd = tatemncd;
  }

  /**
   * @return kyositcd を戻します
   */
  public String getKyositcd() {
    return kyositcd;
  }

  /**
   * @param kyositcd 設定する kyositcd
   */
  public void setKyositcd(String kyositcd) {
    this.kyositcd = kyositcd;
  }

  /**
   * @return hojokncd を戻します
   */
  public String getHojokncd() {
    return hojokncd;
  }

  /**
   * @param hojokncd 設定する hojokncd
   */
  public void setHojokncd(String hojokncd) {
    this.hojokncd = hojokncd;
  }

  /**
   * @return trhkskcds
   */
  public String[] getTrhkskcds() {
    return trhkskcds;
  }

  /**
   * @param trhkskcds セットする trhkskcds
   */
  public void setTrhkskcds(String[] trhkskcds) {
    this.trhkskcds = trhkskcds;
  }

  /**
   * @return lestsykn を戻します
   */
  public String getLestsykn() {
    return lestsykn;
  }

  /**
   * @param lestsykn 設定する lestsykn
   */
  public void setLestsykn(String lestsykn) {
    this.lestsykn = lestsykn;
  }

  /**
   * @return bmnstrkn を戻します
   */
  public String getBmnstrkn() {
    return bmnstrkn;
  }

  /**
   * @param bmnstrkn 設定する bmnstrkn
   */
  public void setBmnstrkn(String bmnstrkn) {
    this.bmnstrkn = bmnstrkn;
  }

  /**
   * @return gyousya を戻します
   */
  public String getGyousya() {
    return gyousya;
  }

  /**
   * @param gyousya 設定する gyousya
   */
  public void setGyousya(String gyousya) {
    this.gyousya = gyousya;
  }

  /**
   * @return ssnsyo1 を戻します
   */
  public String getSsnsyo1() {
    return ssnsyo1;
  }

  /**
   * @param ssnsyo1 設定する ssnsyo1
   */
  public void setSsnsyo1(String ssnsyo1) {
    this.ssnsyo1 = ssnsyo1;
  }

  /**
   * @return ssnsyo2 を戻します
   */
  public String getSsnsyo2() {
    return ssnsyo2;
  }

  /**
   * @param ssnsyo2 設定する ssnsyo2
   */
  public void setSsnsyo2(String ssnsyo2) {
    this.ssnsyo2 = ssnsyo2;
  }

  /**
   * @return htssnId を戻します
   */
  public Long getHtssnId() {
    return htssnId;
  }

  /**
   * @param htssnId 設定する htssnId
   */
  public void setHtssnId(Long htssnId) {
    this.htssnId = htssnId;
  }

  /**
   * @return breakOrder1 を戻します
   */
  public String getBreakOrder1() {
    return breakOrder1;
  }

  /**
   * @param breakOrder1 設定する breakOrder1
   */
  public void setBreakOrder1(String breakOrder1) {
    this.breakOrder1 = breakOrder1;
  }

  /**
   * @return breakOrder2 を戻します
   */
  public String getBreakOrder2() {
    return breakOrder2;
  }

  /**
   * @param breakOrder2 設定する breakOrder2
   */
  public void setBreakOrder2(String breakOrder2) {
    this.breakOrder2 = breakOrder2;
  }

  /**
   * @return sortOrder1 を戻します
   */
  public String getSortOrder1() {
    return sortOrder1;
  }

  /**
   * @param sortOrder1 設定する sortOrder1
   */
  public void setSortOrder1(String sortOrder1) {
    this.sortOrder1 = sortOrder1;
  }

  /**
   * @return sortOrder2 を戻します
   */
  public String getSortOrder2() {
    return sortOrder2;
  }

  /**
   * @param sortOrder2 設定する sortOrder2
   */
  public void setSortOrder2(String sortOrder2) {
    this.sortOrder2 = sortOrder2;
  }

  /**
   * @return breakkey1 を戻します
   */
  public BreakKeyItemList getBreakkey1() {
    return breakkey1;
  }

  /**
   * @param breakkey1 設定する breakkey1
   */
  public void setBreakkey1(BreakKeyItemList breakkey1) {
    this.breakkey1 = breakkey1;
  }

  /**
   * @return breakkey2 を戻します
   */
  public BreakKeyItemList getBreakkey2() {
    return breakkey2;
  }

  /**
   * @param breakkey2 設定する breakkey2
   */
  public void setBreakkey2(BreakKeyItemList breakkey2) {
    this.breakkey2 = breakkey2;
  }

  /**
   * @return breakList を戻します
   */
  public List<String> getBreakList() {
    return breakList;
  }

  /**
   * @param breakList 設定する breakList
   */
  public void setBreakList(List<String> breakList) {
    // A null passed here replaces the initial empty list.
    this.breakList = breakList;
  }

  /**
   * @return sortkey1 と sortkey2 のソート項目
   */
  public List<SortItem> getSortItems() {
    // Both sortkey1 and sortkey2 must be set before this is called. The getters return the fields
    // as they are, so a null key list ends in a NullPointerException. The items of sortkey1 always
    // come before those of sortkey2, so the first key list takes priority in the combined order.
    // For example, two items in sortkey1 and one in sortkey2 give three items, with the sortkey2
    // item last.
    List<SortItem> sortItems = new ArrayList<SortItem>();
    // The order of these two addAll calls is the sort priority; swapping them reverses which key
    // list sorts first.
    sortItems.addAll(getSortkey1().getSortItemList());
    sortItems.addAll(getSortkey2().getSortItemList());
    return sortItems;
  }


  /**
   * @return breakkey1 と breakkey2 のブレーク項目
   */
  public List<BreakKeyItem> getBreakItems() {
    // Same rule as getSortItems: breakkey1 and breakkey2 must both be non-null. The items of
    // breakkey1 are always placed first. Each call builds a new list, so adding to or removing
    // from the result changes neither key list, but the items inside are shared with them.
    List<BreakKeyItem> breakItems = new ArrayList<BreakKeyItem>();
    // The order of these two addAll calls is the break priority, the same as in getSortItems.
    breakItems.addAll(getBreakkey1().getBreakKeyItemList());
    breakItems.addAll(getBreakkey2().getBreakKeyItemList());
    return breakItems;
  }

  /**
   * @return sortkey1 を戻します
   */
  public SortItemList getSortkey1() {
    return sortkey1;
  }

  /**
   * @param sortkey1 設定する sortkey1
   */
  public void setSortkey1(SortItemList sortkey1) {
    this.sortkey1 = sortkey1;
  }

  /**
   * @return sortkey2 を戻します
   */
  public SortItemList getSortkey2() {
    return sortkey2;
  }

  /**
   * @param sortkey2 設定する sortkey2
   */
  public void setSortkey2(SortItemList sortkey2) {
    this.sortkey2 = sortkey2;
  }

  /**
   * @return sortList を戻します
   */
  public List<String> getSortList() {
    return sortList;
  }

  /**
   * @param sortList 設定する sortList
   */
  public void setSortList(List<String> sortList) {
    // A null passed here replaces the initial empty list.
    this.sortList = sortList;
  }

  /**
   * @return maxResults を戻します
   */
  public Integer getMaxResults() {
    return maxResults;
  }

  /**
   * @param maxResults 設定する maxResults
   */
  public void setMaxResults(Integer maxResults) {
    this.maxResults = maxResults;
  }

  /**
   * @return firstResult を戻します
   */
  public Integer getFirstResult() {
    return firstResult;
  }

  /**
   * @param firstResult 設定する firstResult
   */
  public void setFirstResult(Integer firstResult) {
    this.firstResult = firstResult;
  }

  /**
   * @return kubun を戻します
   */
  public Map<String, Map<String, String>> getKubun() {
    // The map has no setter and starts empty. Callers fill the returned map itself, and every
    // caller sees the same instance.
    return kubun;
  }

  /**
   * @return bmnlvlInfoList を戻します
   */
  public List<BmnlvlInfo> getBmnlvlInfoList() {
    return bmnlvlInfoList;
  }

  /**
   * @param bmnlvlInfoList 設定する bmnlvlInfoList
   */
  public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
    // Replaces the initial empty list. After null is set, getBmnlvlInfoList returns null.
    this.bmnlvlInfoList = bmnlvlInfoList;
  }

  /**
   * @return bumoncdList を戻します
   */
  public List<String> getBumoncdList() {
    return bumoncdList;
  }

  /**
   * @param bumoncdList 設定する bumoncdList
   */
  public void setBumoncdList(List<String> bumoncdList) {
    this.bumoncdList = bumoncdList;
  }

  /**
   * 印刷情報を取得します。
   *
   * @return 印刷情報 printInfo
   */
  public PrintInfo getPrintInfo() {
    // There is no setter and the field is final, so every caller gets the same PrintInfo instance.
    // Print settings are changed on this object in place, never by replacing it.
    return printInfo;
  }

  @Override
  public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
    // This field is shared with setHojnExtractPrintInfoRequest. Whichever setter runs last wins,
    // and both getters return that value. Passing null drops the default empty request that the
    // field starts with.
    this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
  }

  @Override
  public HojnExtractPrintInfoRequest getExtractPrintInfo() {
    // Returns the same object as getHojnExtractPrintInfoRequest.
    return hojnExtractPrintInfoRequest;
  }

  /**
   * @return HojnExtractPrintInfoRequest
   */
  public HojnExtractPrintInfoRequest getHojnExtractPrintInfoRequest() {
    return hojnExtractPrintInfoRequest;
  }

  /**
   * @param hojnExtractPrintInfoRequest セットする HojnExtractPrintInfoRequest
   */
  public void setHojnExtractPrintInfoRequest(
      HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
    // Writes the same field as setExtractPrintInfo, so the two setters are interchangeable.
    this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
  }


  /**
   * @return ssnNoVariousInfo
   */
  public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
    return ssnNoVariousInfo;
  }


  /**
   * @param ssnNoVariousInfo セットする ssnNoVariousInfo
   */
  public void setSsnNoVariousInfo(HojnExtractVariousInfoRequest ssnNoVariousInfo) {
    // A null passed here replaces the initial empty request.
    this.ssnNoVariousInfo = ssnNoVariousInfo;
  }


  /**
   * @return oldssnNoVariousInfo
   */
  public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
    return oldssnNoVariousInfo;
  }


  /**
   * @param oldssnNoVariousInfo セットする oldssnNoVariousInfo
   */
  public void setOldssnNoVariousInfo(HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
    // A null passed here replaces the initial empty request.
    this.oldssnNoVariousInfo = oldssnNoVariousInfo;
  }


}
