package com.belnonex.campus.domain.kanza.common.bean;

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
 * Search criteria for the asset movement list. Ranges come as From/To pairs, multi-value criteria
 * as arrays or lists, and paging uses firstResult and maxResults. Every field except
 * zanznyenZeroFlg and kubun starts out null.
 */
public class FindSsnIdoListRequest extends FindExtendRequest implements Serializable, Pagable, ParamSettable {

    /**
     * Keep this value stable so that already serialized requests still deserialize.
     */
    private static final long serialVersionUID = -4179030859786134720L;

    /** 資産名称 */
    private String sisannam;

    /** 取得年月日FROM */
    private Date syutokdyFrom;

    /** 取得年月日TO */
    private Date syutokdyTo;

    /** 資産取得事由コード */
    private String ssnstkcd;

    /** 補助区分コード */
    private String hojokncd;

    /** 取引先コード */
    private String[] trhkskcds;

    /** 業者名 */
    private String gyousya;

    /** 資産その他１ */
    private String ssnsyo1;

    /** 資産その他２ */
    private String ssnsyo2;

    /** 変動資産ID */
    private Long htssnId;

    /** 旧資産番号モード */
    private Integer oldssnnoMode;

    /** 旧資産番号 */
    private String oldssnno;

    /** 旧資産番号（複数） */
    private String[] oldssnnos;

    /** 旧資産番号FROM */
    private String oldssnnoFrom;

    /** 旧資産番号TO */
    private String oldssnnoTo;

    /** 最終修繕担当者記号 */
    private String lestsykn;

    /** 資産異動日FROM */
    private Date ssnidody;

    /** 資産異動日TO */
    private Date ssnidodyTo;

    /** 資産番号モード */
    private Integer sisanNoMode;

    /** 資産番号 */
    private String sisanNo;

    /** 資産番号（複数） */
    private String[] sisanNos;

    /** 資産番号FROM */
    private String sisanNoFrom;

    /** 資産番号TO */
    private String sisanNoTo;

    /** 資産種類コード */
    private String ssnsricd;

    /** 消耗品費大分類 */
    private String sbrdaicd;

    /** 消耗品費中分類 */
    private String sbrcyucd;

    /** 消耗品費小分類 */
    private String sbrsyocd;

    /** 取得金額FROM */
    private BigDecimal syutkyenFrom;

    /** 取得金額TO */
    private BigDecimal syutkyenTo;

    /** 部門レベル情報のリスト */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /** 部署コード */
    private String[] busyocds;

    /** 担当者NO */
    private String[] tantsynos;

    /** キャンパスコード */
    private String campuscd;

    /** 棟コード */
    private String tatemncd;

    /** 教室_所コード */
    private String kyositcd;

    /** 資産所有機関計上科目コード */
    private String ssrkgskn;

    /** 部署所有機関計上科目コード */
    private String bsykgskn;

    /** 利用者所有機関計上科目コード */
    private String usrbsykn;

    /** 当初契約機関計上科目コード */
    private String ttskgskn;

    /** 利用者業者コード */
    private String usrkyokn;

    /** CMP払出科目 */
    private String cmpkgskn;

    /** 役割コードのリスト */
    private List<String> yakuwacdList;

    /** 機能名称 */
    private String kinounam;

    /** 教所課NO */
    private Integer kyosyoid;

    /** 所有形態コード */
    private String syotaikn;

    /** 残存年数が0年以下の物だけを表示するか */
    private boolean zanznyenZeroFlg;

    /** 耐用年数 */
    private Integer syurynen;

    /** 資産状態記号 */
    private String sykjytkn;

    /** 異動年度 */
    private Integer ssnidonen;

    /** 取得開始行 */
    private Integer firstResult;

    /** 最大行数 */
    private Integer maxResults;

    /**
     * Created eagerly and never reassigned in this class, so getKubun never returns null. There is
     * no setter, so callers add entries through the map that getKubun returns.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return sisannam 資産名称
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * @param sisannam 資産名称
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * @return syutokdyFrom 取得年月日FROM
     */
    public Date getSyutokdyFrom() {
        return syutokdyFrom;
    }

    /**
     * @param syutokdyFrom 取得年月日FROM
     */
    public void setSyutokdyFrom(Date syutokdyFrom) {
        // Lower bound of the acquisition date range, paired with syutokdyTo. This bean does not
        // check that From is not after To. The Date is stored by reference, so later changes to it
        // show up here.
        this.syutokdyFrom = syutokdyFrom;
    }

    /**
     * @return syutokdyTo 取得年月日TO
     */
    public Date getSyutokdyTo() {
        return syutokdyTo;
    }

    /**
     * @param syutokdyTo 取得年月日TO
     */
    public void setSyutokdyTo(Date syutokdyTo) {
        this.syutokdyTo = syutokdyTo;
    }

    /**
     * @return ssnstkcd 資産取得事由コード
     */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /**
     * @param ssnstkcd 資産取得事由コード
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * @return hojokncd 補助区分コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * @param hojokncd 補助区分コード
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
        // Stores the caller's array itself, not a copy. Edits the caller makes to it afterwards
        // appear in this request, and a null array and an empty one stay distinct.
        this.trhkskcds = trhkskcds;
    }

    /**
     * @return gyousya 業者名
     */
    public String getGyousya() {
        return gyousya;
    }

    /**
     * @param gyousya 業者名
     */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * @return ssnsyo1 資産その他１
     */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /**
     * @param ssnsyo1 資産その他１
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * @return ssnsyo2 資産その他２
     */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /**
     * @param ssnsyo2 資産その他２
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * @return htssnId 変動資産ID
     */
    public Long getHtssnId() {
        return htssnId;
    }

    /**
     * @param htssnId 変動資産ID
     */
    public void setHtssnId(Long htssnId) {
        this.htssnId = htssnId;
    }

    /**
     * @return oldssnnoMode 旧資産番号モード
     */
    public Integer getOldssnnoMode() {
        return oldssnnoMode;
    }

    /**
     * @param oldssnnoMode 旧資産番号モード
     */
    public void setOldssnnoMode(Integer oldssnnoMode) {
        // This bean accepts oldssnno, oldssnnos and oldssnnoFrom/To together and does not check
        // that they match the chosen mode.
        this.oldssnnoMode = oldssnnoMode;
    }

    /**
     * @return oldssnno 旧資産番号
     */
    public String getOldssnno() {
        return oldssnno;
    }

    /**
     * @param oldssnno 旧資産番号
     */
    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /**
     * @return oldssnnos 旧資産番号（複数）
     */
    public String[] getOldssnnos() {
        return oldssnnos;
    }

    /**
     * @param oldssnnos 旧資産番号（複数）
     */
    public void setOldssnnos(String[] oldssnnos) {
        // The array is kept by reference, the same as trhkskcds.
        this.oldssnnos = oldssnnos;
    }

    /**
     * @return oldssnnoFrom 旧資産番号FROM
     */
    public String getOldssnnoFrom() {
        return oldssnnoFrom;
    }

    /**
     * @param oldssnnoFrom 旧資産番号FROM
     */
    public void setOldssnnoFrom(String oldssnnoFrom) {
        this.oldssnnoFrom = oldssnnoFrom;
    }

    /**
     * @return oldssnnoTo 旧資産番号TO
     */
    public String getOldssnnoTo() {
        return oldssnnoTo;
    }

    /**
     * @param oldssnnoTo 旧資産番号TO
     */
    public void setOldssnnoTo(String oldssnnoTo) {
        this.oldssnnoTo = oldssnnoTo;
    }

    /**
     * @return lestsykn 最終修繕担当者記号
     */
    public String getLestsykn() {
        return lestsykn;
    }

    /**
     * @param lestsykn 最終修繕担当者記号
     */
    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /**
     * @return ssnidody 資産異動日FROM
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * @param ssnidody 資産異動日FROM
     */
    public void setSsnidody(Date ssnidody) {
        // Despite having no From suffix, this is the lower bound of the movement date range and
        // pairs with ssnidodyTo.
        this.ssnidody = ssnidody;
    }

    /**
     * @return ssnidodyTo 資産異動日TO
     */
    public Date getSsnidodyTo() {
        return ssnidodyTo;
    }

    /**
     * @param ssnidodyTo 資産異動日TO
     */
    public void setSsnidodyTo(Date ssnidodyTo) {
        this.ssnidodyTo = ssnidodyTo;
    }

    /**
     * @return sisanNoMode 資産番号モード
     */
    public Integer getSisanNoMode() {
        return sisanNoMode;
    }

    /**
     * @param sisanNoMode 資産番号モード
     */
    public void setSisanNoMode(Integer sisanNoMode) {
        // The mode is stored next to sisanNo, sisanNos and sisanNoFrom/To. Nothing here checks
        // that only the fields the mode needs are set.
        this.sisanNoMode = sisanNoMode;
    }

    /**
     * @return sisanNo 資産番号
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo 資産番号
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return sisanNos 資産番号（複数）
     */
    public String[] getSisanNos() {
        return sisanNos;
    }

    /**
     * @param sisanNos 資産番号（複数）
     */
    public void setSisanNos(String[] sisanNos) {
        // The array is kept by reference. Changes the caller makes after setting it are visible
        // here.
        this.sisanNos = sisanNos;
    }

    /**
     * @return sisanNoFrom 資産番号FROM
     */
    public String getSisanNoFrom() {
        return sisanNoFrom;
    }

    /**
     * @param sisanNoFrom 資産番号FROM
     */
    public void setSisanNoFrom(String sisanNoFrom) {
        this.sisanNoFrom = sisanNoFrom;
    }

    /**
     * @return sisanNoTo 資産番号TO
     */
    public String getSisanNoTo() {
        return sisanNoTo;
    }

    /**
     * @param sisanNoTo 資産番号TO
     */
    public void setSisanNoTo(String sisanNoTo) {
        this.sisanNoTo = sisanNoTo;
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
     * @return sbrdaicd 消耗品費大分類
     */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /**
     * @param sbrdaicd 消耗品費大分類
     */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /**
     * @return sbrcyucd 消耗品費中分類
     */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /**
     * @param sbrcyucd 消耗品費中分類
     */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /**
     * @return sbrsyocd 消耗品費小分類
     */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /**
     * @param sbrsyocd 消耗品費小分類
     */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * @return syutkyenFrom 取得金額FROM
     */
    public BigDecimal getSyutkyenFrom() {
        return syutkyenFrom;
    }

    /**
     * @param syutkyenFrom 取得金額FROM
     */
    public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
        // Lower bound of the acquisition amount range. Null means this bound was not given, and no
        // ordering against syutkyenTo is checked.
        this.syutkyenFrom = syutkyenFrom;
    }

    /**
     * @return syutkyenTo 取得金額TO
     */
    public BigDecimal getSyutkyenTo() {
        return syutkyenTo;
    }

    /**
     * @param syutkyenTo 取得金額TO
     */
    public void setSyutkyenTo(BigDecimal syutkyenTo) {
        // Upper bound paired with syutkyenFrom. It may be set on its own.
        this.syutkyenTo = syutkyenTo;
    }

    /**
     * @return bmnlvlInfoList 部門レベルのリスト
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * @param bmnlvlInfoList 部門レベルのリスト
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        // The list is stored by reference, not copied. A null list and an empty list remain
        // different values.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * @return busyocds 部署コード
     */
    public String[] getBusyocds() {
        return busyocds;
    }

    /**
     * @param busyocds 部署コード
     */
    public void setBusyocds(String[] busyocds) {
        // The array is kept by reference, the same as the other multi-value criteria.
        this.busyocds = busyocds;
    }

    /**
     * @return tantsynos 担当者NO
     */
    public String[] getTantsynos() {
        return tantsynos;
    }

    /**
     * @param tantsynos 担当者NO
     */
    public void setTantsynos(String[] tantsynos) {
        // The array is kept by reference. A null array and an empty one remain different values.
        this.tantsynos = tantsynos;
    }

    /**
     * @return campuscd キャンパスコード
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * @param campuscd キャンパスコード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return tatemncd 棟コード
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * @param tatemncd 棟コード
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * @return kyositcd 教室_所コード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * @param kyositcd 教室_所コード
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * @return ssrkgskn 資産所有機関計上科目コード
     */
    public String getSsrkgskn() {
        return ssrkgskn;
    }

    /**
     * @param ssrkgskn 資産所有機関計上科目コード
     */
    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    /**
     * @return bsykgskn 部署所有機関計上科目コード
     */
    public String getBsykgskn() {
        return bsykgskn;
    }

    /**
     * @param bsykgskn 部署所有機関計上科目コード
     */
    public void setBsykgskn(String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /**
     * @return usrbsykn 利用者所有機関計上科目コード
     */
    public String getUsrbsykn() {
        return usrbsykn;
    }

    /**
     * @param usrbsykn 利用者所有機関計上科目コード
     */
    public void setUsrbsykn(String usrbsykn) {
        this.usrbsykn = usrbsykn;
    }

    /**
     * @return ttskgskn 当初契約機関計上科目コード
     */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /**
     * @param ttskgskn 当初契約機関計上科目コード
     */
    public void setTtskgskn(String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /**
     * @return usrkyokn 利用者業者コード
     */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /**
     * @param usrkyokn 利用者業者コード
     */
    public void setUsrkyokn(String usrkyokn) {
        this.usrkyokn = usrkyokn;
    }

    /**
     * @return cmpkgskn CMP払出科目
     */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /**
     * @param cmpkgskn CMP払出科目
     */
    public void setCmpkgskn(String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

    /**
     * @return yakuwacdList 役割コードのリスト
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList 役割コードのリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // The list is stored as given. Later additions or removals by the caller change this
        // request.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return kinounam 機能名称
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * @param kinounam 機能名称
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return kyosyoid 教所課NO
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * @param kyosyoid 教所課NO
     */
    public void setKyosyoid(Integer kyosyoid) {
        // A boxed Integer, so an unset value stays null rather than 0.
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return syotaikn 所有形態コード
     */
    public String getSyotaikn() {
        return syotaikn;
    }

    /**
     * @param syotaikn 所有形態コード
     */
    public void setSyotaikn(String syotaikn) {
        this.syotaikn = syotaikn;
    }

    /**
     * 残存年数が0年以下の物だけを表示するかを取得する
     *
     * @return zanznyenZeroFlg 残存年数が0年以下の物だけを表示するか
     */
    public boolean isZanznyenZeroFlg() {
        return zanznyenZeroFlg;
    }

    /**
     * 残存年数が0年以下の物だけを表示するかを設定する
     *
     * @param zanznyenZeroFlg 残存年数が0年以下の物だけを表示するか
     */
    public void setZanznyenZeroFlg(boolean zanznyenZeroFlg) {
        // A primitive boolean that defaults to false, so this condition is off unless set to true.
        // Unlike the boxed criteria, it has no unset state.
        this.zanznyenZeroFlg = zanznyenZeroFlg;
    }

    /**
     * @return syurynen 耐用年数
     */
    public Integer getSyurynen() {
        return syurynen;
    }

    /**
     * @param syurynen 耐用年数
     */
    public void setSyurynen(Integer syurynen) {
        // Null when not given. The value 0 is a real value here and is not the same as unset.
        this.syurynen = syurynen;
    }

    /**
     * @return sykjytkn 資産状態記号
     */
    public String getSykjytkn() {
        return sykjytkn;
    }

    /**
     * @param sykjytkn 資産状態記号
     */
    public void setSykjytkn(String sykjytkn) {
        this.sykjytkn = sykjytkn;
    }

    /**
     * @return ssnidonen 異動年度
     */
    public Integer getSsnidonen() {
        return ssnidonen;
    }

    /**
     * @param ssnidonen 異動年度
     */
    public void setSsnidonen(Integer ssnidonen) {
        // A boxed Integer, so a year that was not given stays null.
        this.ssnidonen = ssnidonen;
    }

    /**
     * 取得開始行を取得する
     *
     * @return firstResult 取得開始行
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 最大行数を取得する
     *
     * @return maxResults 最大行数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 取得開始行を設定する
     *
     * @param firstResult 取得開始行
     */
    public void setFirstResult(Integer firstResult) {
        // Null when not given. No bound is checked, so a negative value is stored as passed.
        this.firstResult = firstResult;
    }

    /**
     * 最大行数を設定する
     *
     * @param maxResults 最大行数
     */
    public void setMaxResults(Integer maxResults) {
        // Null when not given. Zero or a negative value is stored as passed, without adjustment.
        this.maxResults = maxResults;
    }

    /**
     * 区分のマップを取得する
     *
     * @return kubun 区分のマップ
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map rather than a copy. Entries a caller adds stay in this request and
        // are seen by every later caller of getKubun.
        return kubun;
    }
}
