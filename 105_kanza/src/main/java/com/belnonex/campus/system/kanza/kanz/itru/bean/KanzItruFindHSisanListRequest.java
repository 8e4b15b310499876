package com.belnonex.campus.system.kanza.kanz.itru.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Search criteria for findHSisanList, with paging supplied through Pagable by firstResult and
 * maxResults. Every criterion starts as null and kubun starts as an empty map. This class stores
 * values without checking any of them. Ordering of each From and To pair, and the choice among the
 * single, array and range forms of sisanNo and oldssnno, are left to whoever fills and reads it.
 */
public class KanzItruFindHSisanListRequest
    extends FindExtendRequest
    implements Serializable, Pagable, ParamSettable {

    /**
     * <B>概 要：</B>SerialVersionUID
     */
    private static final long serialVersionUID = -4567424523529315819L;

    /**
     * <B>概 要：</B>資産移動日FROM
     * <br><B>説 明：</B>資産移動日From。
     */
    private Date ssnidodyFrom;
    /**
     * <B>概 要：</B>資産移動日TO
     * <br><B>説 明：</B>資産移動日To。
     */
    private Date ssnidodyTo;
    /**
     * <B>概 要：</B>資産移動コード
     * <br><B>説 明：</B>資産移動コード。
     */
    private String ssnidocd;
    /**
     * <B>概 要：</B>資産NO
     * <br><B>説 明：</B>資産NO。
     */
    private String sisanNo;
    /**
     * <B>概 要：</B>資産NOs
     * <br><B>説 明：</B>資産NOs。
     */
    private String[] sisanNos;
    /**
     * <B>概 要：</B>資産NOFROM
     * <br><B>説 明：</B>資産NOFrom。
     */
    private String sisanNoFrom;
    /**
     * <B>概 要：</B>資産NOTO
     * <br><B>説 明：</B>資産NOTo。
     */
    private String sisanNoTo;
    /**
     * <B>概 要：</B>旧資産no
     * <br><B>説 明：</B>旧資産番号。
     */
    private String oldssnno;
    /**
     * <B>概 要：</B>旧資産nos
     * <br><B>説 明：</B>旧資産番号s。
     */
    private String[] oldssnnos;
    /**
     * <B>概 要：</B>旧資産NOFROM
     * <br><B>説 明：</B>旧資産番号FROM。
     */
    private String oldssnnoFrom;
    /**
     * <B>概 要：</B>旧資産NOTO
     * <br><B>説 明：</B>旧資産番号TO。
     */
    private String oldssnnoTo;
    /**
     * <B>概 要：</B>資産種類コード
     * <br><B>説 明：</B>資産種類コード。
     */
    private String ssnsricd;
    /**
     * <B>概 要：</B>建物第1分類コード
     * <br><B>説 明：</B>建物第1分類コード。
     */
    private String sbrdaicd;
    /**
     * <B>概 要：</B>建物第2分類コード
     * <br><B>説 明：</B>建物第2分類コード。
     */
    private String sbrcyucd;
    /**
     * <B>概 要：</B>建物第3分類コード
     * <br><B>説 明：</B>建物第3分類コード。
     */
    private String sbrsyocd;
    /**
     * <B>概 要：</B>資産ステータイ変更
     * <br><B>説 明：</B>資産ステータイ変更。
     */
    private String ssnstkcd;
    /**
     * <B>概 要：</B>取得日FROM
     * <br><B>説 明：</B>取得日From。
     */
    private Date syutokdyFrom;
    /**
     * <B>概 要：</B>取得日TO
     * <br><B>説 明：</B>取得日To。
     */
    private Date syutokdyTo;
    /**
     * <B>概 要：</B>取得価額FROM
     * <br><B>説 明：</B>取得価額From。
     */
    private BigDecimal syutkyenFrom;
    /**
     * <B>概 要：</B>取得価額TO
     * <br><B>説 明：</B>取得価額To。
     */
    private BigDecimal syutkyenTo;
    /**
     * <B>概 要：</B>資産名
     * <br><B>説 明：</B>資産名称。
     */
    private String sisannam;
    /**
     * <B>概 要：</B>部署コード
     * <br><B>説 明：</B>部署コード。
     */
    private String[] busyocds;
    /**
     * <B>概 要：</B>担当社員番号
     * <br><B>説 明：</B>担当社員番号。
     */
    private String[] tantsynos;
    /**
     * <B>概 要：</B>キャン区分コード
     * <br><B>説 明：</B>キャンパス区分コード。
     */
    private String campuscd;
    /**
     * <B>概 要：</B>建物コード
     * <br><B>説 明：</B>建物コード。
     */
    private String tatemncd;
    /**
     * <B>概 要：</B>居室コード
     * <br><B>説 明：</B>居室コード。
     */
    private String kyositcd;
    /**
     * <B>概 要：</B>補助科目コード
     * <br><B>説 明：</B>補助科目コード。
     */
    private String hojokncd;
    /**
     * <B>概 要：</B>取引先コード
     * <br><B>説 明：</B>取引先コード。
     */
    private String[] trhkskcds;
    /**
     * <B>概 要：</B>リース契約NO
     * <br><B>説 明：</B>リース契約NO。
     */
    private String lestsykn;
    /**
     * <B>概 要：</B>部門階層情報リスト
     * <br><B>説 明：</B>部門階層情報リスト。
     */
    private List<BmnlvlInfo> bmnlvlInfoList;
    /**
     * <B>概 要：</B>業者
     * <br><B>説 明：</B>業者。
     */
    private String gyousya;
    /**
     * <B>概 要：</B>資産装1
     * <br><B>説 明：</B>資産装備1。
     */
    private String ssnsyo1;
    /**
     * <B>概 要：</B>資産装備2
     * <br><B>説 明：</B>資産装備2。
     */
    private String ssnsyo2;
    /**
     * <B>概 要：</B>資産装備ID
     * <br><B>説 明：</B>資産装備ID。
     */
    private Long htssnId;
    /**
     * <B>概 要：</B>資産資格名
     * <br><B>説 明：</B>資産資格名。
     */
    private String ssrkgskn;
    /**
     * <B>概 要：</B>物件資格名
     * <br><B>説 明：</B>物件資格名。
     */
    private String bsykgskn;
    /**
     * <B>概 要：</B>ユーザー物件名
     * <br><B>説 明：</B>ユーザー物件名。
     */
    private String usrbsykn;
    /**
     * <B>概 要：</B>登録資格名
     * <br><B>説 明：</B>登録資格名。
     */
    private String ttskgskn;
    /**
     * <B>概 要：</B>ユーザー居室資格名
     * <br><B>説 明：</B>ユーザー居室資格名。
     */
    private String usrkyokn;
    /**
     * <B>概 要：</B>キャンパス資格名
     * <br><B>説 明：</B>キャンパス資格名。
     */
    private String cmpkgskn;
    /**
     * <B>概 要：</B>役割コード
     * <br><B>説 明：</B>役割コード。
     */
    private List<String> yakuwacdList;
    /**
     * <B>概 要：</B>機能名
     * <br><B>説 明：</B>機能名。
     */
    private String kinounam;
    /**
     * <B>概 要：</B>拠点ID
     * <br><B>説 明：</B>拠点ID。
     */
    private Integer kyosyoid;
    
    /**
     * Boxed, so an unset limit reads as null, which is a different value from 0.
     */
    private Integer maxResults;
    
    /**
     * Boxed like maxResults, so null and 0 stay different values to any reader.
     */
    private Integer firstResult;
    /**
     * <B>概 要：</B>区分
     * <br><B>説 明：</B>Key：区分分類、<br>
     *              Value：区分.<br>
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return ssnidodyFrom 資産移動日FROM
     */
    public Date getSsnidodyFrom() {
        // Date is mutable and is returned without copying, so changing the returned object changes
        // this criterion.
        return ssnidodyFrom;
    }

    /**
     * @param ssnidodyFrom 資産移動日FROM
     */
    public void setSsnidodyFrom(Date ssnidodyFrom) {
        // Stores the caller's Date object, so later changes the caller makes to it show up here.
        this.ssnidodyFrom = ssnidodyFrom;
    }

    /**
     * @return ssnidodyTo 資産移動日TO
     */
    public Date getSsnidodyTo() {
        // Same sharing as ssnidodyFrom; the two bounds are separate objects and nothing ties one
        // to the other.
        return ssnidodyTo;
    }

    /**
     * @param ssnidodyTo 資産移動日TO
     */
    public void setSsnidodyTo(Date ssnidodyTo) {
        this.ssnidodyTo = ssnidodyTo;
    }

    /**
     * @return ssnidocd 資産移動コード
     */
    public String getSsnidocd() {
        return ssnidocd;
    }

    /**
     * @param ssnidocd 資産移動コード
     */
    public void setSsnidocd(String ssnidocd) {
        this.ssnidocd = ssnidocd;
    }

    /**
     * @return sisanNo 資産NO
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo 資産NO
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return sisanNos 資産NOs
     */
    public String[] getSisanNos() {
        // Returns the stored array, not a copy, so writing to an element changes the criterion.
        return sisanNos;
    }

    /**
     * @param sisanNos 資産NOs
     */
    public void setSisanNos(String[] sisanNos) {
        // Keeps the caller's array by reference. Null and an empty array are both accepted and
        // remain different values.
        this.sisanNos = sisanNos;
    }

    /**
     * @return sisanNoFrom 資産NOFROM
     */
    public String getSisanNoFrom() {
        return sisanNoFrom;
    }

    /**
     * @param sisanNoFrom 資産NOFROM
     */
    public void setSisanNoFrom(String sisanNoFrom) {
        this.sisanNoFrom = sisanNoFrom;
    }

    /**
     * @return sisanNoTo 資産NOTO
     */
    public String getSisanNoTo() {
        return sisanNoTo;
    }

    /**
     * @param sisanNoTo 資産NOTO
     */
    public void setSisanNoTo(String sisanNoTo) {
        this.sisanNoTo = sisanNoTo;
    }

    /**
     * @return オールドssnno
     */
    public String getOldssnno() {
        return oldssnno;
    }

    /**
     * @param oldssnno オールドssnno
     */
    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /**
     * @return オールドssnnos
     */
    public String[] getOldssnnos() {
        return oldssnnos;
    }

    /**
     * @param oldssnnos オールドssnnos
     */
    public void setOldssnnos(String[] oldssnnos) {
        // Stored by reference like sisanNos; changes to the caller's array after this call are
        // seen here.
        this.oldssnnos = oldssnnos;
    }

    /**
     * @return オールドssnNoFrom
     */
    public String getOldssnnoFrom() {
        return oldssnnoFrom;
    }

    /**
     * @param oldssnnoFrom オールドssnNoFrom
     */
    public void setOldssnnoFrom(String oldssnnoFrom) {
        this.oldssnnoFrom = oldssnnoFrom;
    }

    /**
     * @return オールドssnnoTo
     */
    public String getOldssnnoTo() {
        return oldssnnoTo;
    }

    /**
     * @param oldssnnoTo オールドssnnoTo
     */
    public void setOldssnnoTo(String oldssnnoTo) {
        this.oldssnnoTo = oldssnnoTo;
    }

    /**
     * @return ssnsricd 資産種類コード
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * @param ssnsricd 資産種類コード
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * @return sbrdaicd 建物第1分類コード
     */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /**
     * @param sbrdaicd 建物第1分類コード
     */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /**
     * @return sbrcyucd 建物第2分類コード
     */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /**
     * @param sbrcyucd 建物第2分類コード
     */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /**
     * @return sbrsyocd 建物第3分類コード
     */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /**
     * @param sbrsyocd 建物第3分類コード
     */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * @return ssnstkcd 資産ステータイ変更
     */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /**
     * @param ssnstkcd 資産ステータイ変更
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * @return syutokdyFrom 取得日FROM
     */
    public Date getSyutokdyFrom() {
        // Returned as stored, like the movement date bounds, so changing it in place changes this
        // criterion.
        return syutokdyFrom;
    }

    /**
     * @param syutokdyFrom 取得日FROM
     */
    public void setSyutokdyFrom(Date syutokdyFrom) {
        this.syutokdyFrom = syutokdyFrom;
    }

    /**
     * @return syutokdyTo 取得日TO
     */
    public Date getSyutokdyTo() {
        return syutokdyTo;
    }

    /**
     * @param syutokdyTo 取得日TO
     */
    public void setSyutokdyTo(Date syutokdyTo) {
        this.syutokdyTo = syutokdyTo;
    }

    /**
     * @return syutkyenFrom 取得価額FROM
     */
    public BigDecimal getSyutkyenFrom() {
        // BigDecimal is immutable, so unlike the Date bounds the returned value cannot be altered
        // in place.
        return syutkyenFrom;
    }

    /**
     * @param syutkyenFrom 取得価額FROM
     */
    public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
        this.syutkyenFrom = syutkyenFrom;
    }

    /**
     * @return syutkyenTo 取得価額TO
     */
    public BigDecimal getSyutkyenTo() {
        return syutkyenTo;
    }

    /**
     * @param syutkyenTo 取得価額TO
     */
    public void setSyutkyenTo(BigDecimal syutkyenTo) {
        this.syutkyenTo = syutkyenTo;
    }

    /**
     * @return sisannam 資産名
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * @param sisannam 資産名
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * @return busyocds 部署コード
     */
    public String[] getBusyocds() {
        // Returns the stored array, so element changes made through it change this criterion.
        return busyocds;
    }

    /**
     * @param busyocds 部署コード
     */
    public void setBusyocds(String[] busyocds) {
        // Several department codes go in one array here, while each result row of the ssnms list
        // holds a single busyocd.
        this.busyocds = busyocds;
    }

    /**
     * @return tantsynos 担当社員番号
     */
    public String[] getTantsynos() {
        return tantsynos;
    }

    /**
     * @param tantsynos 担当社員番号
     */
    public void setTantsynos(String[] tantsynos) {
        // Stored by reference; null and an empty array are kept as distinct values.
        this.tantsynos = tantsynos;
    }

    /**
     * @return campuscd キャン区分コード
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * @param campuscd キャン区分コード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return tatemncd 建物コード
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * @param tatemncd 建物コード
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * @return kyositcd 居室コード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * @param kyositcd 居室コード
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * @return hojokncd 補助科目コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * @param hojokncd 補助科目コード
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * @return trhkskcds 取引先コード
     */
    public String[] getTrhkskcds() {
        return trhkskcds;
    }

    /**
     * @param trhkskcds 取引先コード
     */
    public void setTrhkskcds(String[] trhkskcds) {
        // Stored by reference like the other array criteria; nothing here removes duplicates or
        // nulls from it.
        this.trhkskcds = trhkskcds;
    }

    /**
     * @return lestsykn リース契約NO
     */
    public String getLestsykn() {
        return lestsykn;
    }

    /**
     * @param lestsykn リース契約NO
     */
    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /**
     * @return bmnlvlInfoList 部門階層情報リスト
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        // The list is returned as stored and is null until set, so callers must check for null
        // before iterating.
        return bmnlvlInfoList;
    }

    /**
     * @param bmnlvlInfoList 部門階層情報リスト
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        // Kept by reference, so entries the caller adds afterwards become part of this criterion.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * @return gyousya 業者
     */
    public String getGyousya() {
        return gyousya;
    }

    /**
     * @param gyousya 業者
     */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * @return ssnsyo1 資産装1
     */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /**
     * @param ssnsyo1 資産装1
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * @return ssnsyo2 資産装備2
     */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /**
     * @param ssnsyo2 資産装備2
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * @return htssnId 資産装備ID
     */
    public Long getHtssnId() {
        // Boxed, so an unset ID reads as null; unboxing it into a long would throw
        // NullPointerException.
        return htssnId;
    }

    /**
     * @param htssnId 資産装備ID
     */
    public void setHtssnId(Long htssnId) {
        this.htssnId = htssnId;
    }

    /**
     * @return ssrkgskn 資産資格名
     */
    public String getSsrkgskn() {
        return ssrkgskn;
    }

    /**
     * @param ssrkgskn 資産資格名
     */
    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    /**
     * @return bsykgskn 物件資格名
     */
    public String getBsykgskn() {
        return bsykgskn;
    }

    /**
     * @param bsykgskn 物件資格名
     */
    public void setBsykgskn(String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /**
     * @return usrbsykn ユーザー物件名
     */
    public String getUsrbsykn() {
        return usrbsykn;
    }

    /**
     * @param usrbsykn ユーザー物件名
     */
    public void setUsrbsykn(String usrbsykn) {
        this.usrbsykn = usrbsykn;
    }

    /**
     * @return ttskgskn 登録資格名
     */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /**
     * @param ttskgskn 登録資格名
     */
    public void setTtskgskn(String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /**
     * @return usrkyokn ユーザー居室資格名
     */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /**
     * @param usrkyokn ユーザー居室資格名
     */
    public void setUsrkyokn(String usrkyokn) {
        this.usrkyokn = usrkyokn;
    }

    /**
     * @return cmpkgskn キャンパス資格名
     */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /**
     * @param cmpkgskn キャンパス資格名
     */
    public void setCmpkgskn(String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

    /**
     * @return yakuwacdList 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList 役割コードリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Kept by reference and accepted as null, an empty list or a list with duplicates without
        // any check.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return kinounam 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * @param kinounam 機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return kyosyoid 拠点ID
     */
    public Integer getKyosyoid() {
        // Boxed like htssnId; unboxing an unset value into an int would throw
        // NullPointerException.
        return kyosyoid;
    }

    /**
     * @param kyosyoid 拠点ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return kubun 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter. The map is created with the object, so it is never null, and callers
        // fill it by modifying the returned map. Each key maps to its own inner map.
        return kubun;
    }

    /**
     * @return firstResult firstResult.
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult firstResult.
     */
    public void setFirstResult(Integer firstResult) {
        // Any Integer is accepted here, including null, zero or a negative value.
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults maxResults.
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults maxResults.
     */
    public void setMaxResults(Integer maxResults) {
        // Any Integer is accepted, including null, zero or a negative value; no upper limit is
        // applied here.
        this.maxResults = maxResults;

    }

}
