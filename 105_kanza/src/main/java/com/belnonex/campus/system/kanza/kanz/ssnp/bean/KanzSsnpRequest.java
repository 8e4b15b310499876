package com.belnonex.campus.system.kanza.kanz.ssnp.bean;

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
 * 印刷用のリクエストBean。
 *
 */
public class KanzSsnpRequest extends FindExtendRequest implements Pagable, PrintableRequest, ParamSettable,
        HojnExtractPrInfoSettable {

    /**
     * ソートブレーク用定数 ssnsricd
     */
    public static final String BK_SSNSRICD = "ssnsricd";

    /**
     * ソートブレーク用定数 sbrdaicd
     */
    public static final String BK_SBRDDAICD = "sbrdaicd";

    /**
     * ソートブレーク用定数 sbrcyucd
     */
    public static final String BK_SBRCYUCD = "sbrcyucd";

    /**
     * ソートブレーク用定数 sbrsyocd
     */
    public static final String BK_SBRSYOCD = "sbrsyocd";

    /**
     * ソートブレーク用定数 ssngrpcd
     */
    public static final String BK_SSNGRPCD = "ssngrpcd";

    /**
     * ソートブレーク用定数 htsisanno
     */
    public static final String BK_HTSISANNO = "htsisanno";

    /**
     * ソートブレーク用定数 busyocd
     */
    public static final String BK_BUSYOCD = "busyocd";

    /**
     * ソートブレーク用定数 tantsyno
     */
    public static final String BK_TANTSYNO = "tantsyno";

    /**
     * ソートブレーク用定数 campuscd
     */
    public static final String BK_CAMPUSCD = "campuscd";

    /**
     * ソートブレーク用定数 tatemncd
     */
    public static final String BK_TATEMNCD = "tatemncd";

    /**
     * ソートブレーク用定数 kyositcd
     */
    public static final String BK_KYOSITCD = "kyositcd";

    /**
     * ソートブレーク用定数 stkskId
     */
    public static final String BK_STKSKID = "stkskId";

    /**
     * ソートキー用定数 sisanNo
     */
    public static final String SK_SISANNO = "sisanNo";

    /**
     * ソートキー用定数 syutokdy
     */
    public static final String SK_SYUTOKDY = "syutokdy";

    /**
     * ソートキー用定数 ssnsricd
     */
    public static final String SK_SSNSRICD = "ssnsricd";

    /**
     * ソートキー用定数 sbrdaicd
     */
    public static final String SK_SBRDAICD = "sbrdaicd";

    /**
     * ソートキー用定数 sbrcyucd
     */
    public static final String SK_SBRCYUCD = "sbrcyucd";

    /**
     * ソートキー用定数 sbrsyocd
     */
    public static final String SK_SBRSYOCD = "sbrsyocd";

    /**
     * Keep this value fixed while instances already serialized must still be read back; a
     * different value makes Java serialization reject them with InvalidClassException.
     */
    private static final long serialVersionUID = -4127580370982892876L;
    /**
     * Starts as null, like the other list and array criteria here, except bmnlvlInfoList,
     * breakList and sortList, which start as empty lists.
     */
    private List<String> yakuwacdList;

    private String kinounam; // 機能名称
    private Integer kyosyoid;
    private String ssrkgskn;
    private String bsykgskn;
    private String usrbsykn;
    private String ttskgskn;
    private String usrkyokn;
    private String cmpkgskn;
    /**
     * Dates are kept by reference, so a caller that later changes the Date object it passed also
     * changes this request.
     */
    private Date ssnidody;
    private Integer kaikeinendo;

    private String userId; // ユーザーID
    /**
     * This is an Integer, unlike the BigDecimal acquisition amounts, so it holds only whole values
     * up to Integer.MAX_VALUE (2147483647).
     */
    private Integer chobokagaku; // 帳簿価格

    /**
     * sisanNo, sisanNos and the From/To range are separate fields. Setting one never clears
     * another, so a caller reusing a request must reset the ones it does not want.
     */
    private String sisanNo; // 資産番号
    private String[] sisanNos; // 資産番号複数選択用
    private String sisanNoFrom; // 資産番号From
    private String sisanNoTo; // 資産番号To

    /**
     * The old asset number follows the same single, list and range pattern as sisanNo, and its
     * fields are just as independent of each other.
     */
    private String oldssnno; // 旧資産番号
    private String[] oldssnnos; // 旧資産番号リスト
    private String oldssnnoFrom; // 旧資産番号From
    private String oldssnnoTo; // 旧資産番号To

    private String ssnsricd;
    private String sbrdaicd; // 大分類
    private String sbrcyucd; // 中分類
    private String sbrsyocd; // 小分類
    private String ssnstkcd; // 資産種別コード

    /**
     * Each From/To pair is stored exactly as passed. Nothing in this class checks that From comes
     * before To or that both ends are set.
     */
    private Date syutokdyFrom; // 取得日(from)
    private Date syutokdyTo; // 取得日(To)

    private BigDecimal syutkyenFrom; // 取得金額(from)
    private BigDecimal syutkyenTo; // 取得金額(To)

    private String sisannam; // 資産名称
    /**
     * Arrays are stored and returned without copying, so later changes to the array a caller holds
     * are seen by this request.
     */
    private String[] busyocds; // 部門一覧
    private String[] tantsynos; // 管理担当部門一覧
    private String campuscd; // キャンパスコード
    private String tatemncd; // 建物コード
    private String kyositcd; // 教室コード
    private String ssngrpcd; // 資産グループコード
    private String hojokncd;

    private String[] trhkskcds; // 取引先コード
    private String lestsykn; // 一括リース資産
    private String bmnstrkn; // 部門配賦
    /**
     * Starts empty rather than null, so the getter returns null only after
     * setBmnlvlInfoList(null).
     */
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();

    // 部門コード
    private List<String> bumoncdList;

    /**
     * 印刷パラメータ
     */
    private final PrintInfo printInfo = new PrintInfo();

    private String gyousya;

    private String ssnsyo1;
    private String ssnsyo2;

    // -------------------------
    // 履歴表示関連
    // -------------------------
    private Long htssnId;
    private Date kousinhidukefrom;
    private Date kousinhiduketo;

    /**
     * Defaults to false until setLoginuserflag(true) is called.
     */
    private boolean loginuserflag;

    /*
     * ソートブレーク用オブジェクト
     */
    private BreakKeyItemList breakkey1;
    /**
     * breakkey1, breakkey2, sortkey1 and sortkey2 start as null. Both break keys must be set
     * before getBreakItems, and both sort keys before getSortItems.
     */
    private BreakKeyItemList breakkey2;
    /**
     * breakList and sortList start empty and are separate from the key lists; this class never
     * fills them from breakkey or sortkey.
     */
    private List<String> breakList = new ArrayList<String>();
    private SortItemList sortkey1;
    private SortItemList sortkey2;
    private List<String> sortList = new ArrayList<String>();
    /**
     * The order strings are held apart from the key lists; nothing in this class applies them to
     * breakkey or sortkey.
     */
    private String breakOrder1;
    private String breakOrder2;
    private String sortOrder1;
    private String sortOrder2;

    /*
     * 取得するレコードの範囲の指定に使用。
     */
    private Integer maxResults;

    /*
     * 取得するレコードの範囲の指定に使用。
     */
    private Integer firstResult;

    /**
     * kubun has no setter. The map is created once per request, and callers add entries to the
     * instance the getter returns. Each outer key selects an inner String-to-String map.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 抽出印刷情報
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * 資産番号の各種抽出情報
     */
    private HojnExtractVariousInfoRequest ssnNoVariousInfo = new HojnExtractVariousInfoRequest();

    /**
     * 旧資産番号の各種抽出情報
     */
    private HojnExtractVariousInfoRequest oldssnNoVariousInfo = new HojnExtractVariousInfoRequest();

    /**
     * @return yakuwacdList を戻します。
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * yakuwacdList を設定します。
     *
     * @param yakuwacdList .
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Stores the caller's list itself, so later changes to that list show up here.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return kinounam を戻します。
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * kinounam を設定します。
     *
     * @param kinounam .
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return kyosyoid を戻します。
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * kyosyoid を設定します。
     *
     * @param kyosyoid .
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return ssrkgskn を戻します。
     */
    public String getSsrkgskn() {
        return ssrkgskn;
    }

    /**
     * ssrkgskn を設定します。
     *
     * @param ssrkgskn .
     */
    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    /**
     * @return bsykgskn を戻します。
     */
    public String getBsykgskn() {
        return bsykgskn;
    }

    /**
     * bsykgskn を設定します。
     *
     * @param bsykgskn .
     */
    public void setBsykgskn(String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /**
     * @return usrbsykn を戻します。
     */
    public String getUsrbsykn() {
        return usrbsykn;
    }

    /**
     * usrbsykn を設定します。
     *
     * @param usrbsykn .
     */
    public void setUsrbsykn(String usrbsykn) {
        this.usrbsykn = usrbsykn;
    }

    /**
     * @return ttskgskn を戻します。
     */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /**
     * ttskgskn を設定します。
     *
     * @param ttskgskn .
     */
    public void setTtskgskn(String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /**
     * @return usrkyokn を戻します。
     */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /**
     * usrkyokn を設定します。
     *
     * @param usrkyokn .
     */
    public void setUsrkyokn(String usrkyokn) {
        this.usrkyokn = usrkyokn;
    }

    /**
     * @return cmpkgskn を戻します。
     */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /**
     * cmpkgskn を設定します。
     *
     * @param cmpkgskn .
     */
    public void setCmpkgskn(String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

    /**
     * @return ssnidody を戻します。
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * ssnidody を設定します。
     *
     * @param ssnidody .
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /**
     * @return kaikeinendo を戻します。
     */
    public Integer getKaikeinendo() {
        return kaikeinendo;
    }

    /**
     * kaikeinendo を設定します。
     *
     * @param kaikeinendo .
     */
    public void setKaikeinendo(Integer kaikeinendo) {
        this.kaikeinendo = kaikeinendo;
    }

    /**
     * @return userId を戻します。
     */
    public String getUserId() {
        return userId;
    }

    /**
     * userId を設定します。
     *
     * @param userId .
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return chobokagaku を戻します。
     */
    public Integer getChobokagaku() {
        return chobokagaku;
    }

    /**
     * chobokagaku を設定します。
     *
     * @param chobokagaku .
     */
    public void setChobokagaku(Integer chobokagaku) {
        this.chobokagaku = chobokagaku;
    }

    /**
     * @return sisanNo を戻します。
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * sisanNo を設定します。
     *
     * @param sisanNo .
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return sisanNos を戻します。
     */
    public String[] getSisanNos() {
        return sisanNos;
    }

    /**
     * sisanNos を設定します。
     *
     * @param sisanNos .
     */
    public void setSisanNos(String[] sisanNos) {
        // Stores the array itself; later changes to it by the caller show up in this request.
        this.sisanNos = sisanNos;
    }

    /**
     * @return sisanNoFrom を戻します。
     */
    public String getSisanNoFrom() {
        return sisanNoFrom;
    }

    /**
     * sisanNoFrom を設定します。
     *
     * @param sisanNoFrom .
     */
    public void setSisanNoFrom(String sisanNoFrom) {
        this.sisanNoFrom = sisanNoFrom;
    }

    /**
     * @return sisanNoTo を戻します。
     */
    public String getSisanNoTo() {
        return sisanNoTo;
    }

    /**
     * sisanNoTo を設定します。
     *
     * @param sisanNoTo .
     */
    public void setSisanNoTo(String sisanNoTo) {
        this.sisanNoTo = sisanNoTo;
    }

    /**
     * @return oldssnno を戻します。
     */
    public String getOldssnno() {
        return oldssnno;
    }

    /**
     * oldssnno を設定します。
     *
     * @param oldssnno .
     */
    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /**
     * @return oldssnnos を戻します。
     */
    public String[] getOldssnnos() {
        return oldssnnos;
    }

    /**
     * oldssnnos を設定します。
     *
     * @param oldssnnos .
     */
    public void setOldssnnos(String[] oldssnnos) {
        this.oldssnnos = oldssnnos;
    }

    /**
     * @return oldssnnoFrom を戻します。
     */
    public String getOldssnnoFrom() {
        return oldssnnoFrom;
    }

    /**
     * oldssnnoFrom を設定します。
     *
     * @param oldssnnoFrom .
     */
    public void setOldssnnoFrom(String oldssnnoFrom) {
        this.oldssnnoFrom = oldssnnoFrom;
    }

    /**
     * @return oldssnnoTo を戻します。
     */
    public String getOldssnnoTo() {
        return oldssnnoTo;
    }

    /**
     * oldssnnoTo を設定します。
     *
     * @param oldssnnoTo .
     */
    public void setOldssnnoTo(String oldssnnoTo) {
        this.oldssnnoTo = oldssnnoTo;
    }

    /**
     * @return ssnsricd を戻します。
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * ssnsricd を設定します。
     *
     * @param ssnsricd .
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * @return sbrdaicd を戻します。
     */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /**
     * sbrdaicd を設定します。
     *
     * @param sbrdaicd .
     */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /**
     * @return sbrcyucd を戻します。
     */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /**
     * sbrcyucd を設定します。
     *
     * @param sbrcyucd .
     */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /**
     * @return sbrsyocd を戻します。
     */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /**
     * sbrsyocd を設定します。
     *
     * @param sbrsyocd .
     */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * @return ssnstkcd を戻します。
     */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /**
     * ssnstkcd を設定します。
     *
     * @param ssnstkcd .
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * @return syutokdyFrom を戻します。
     */
    public Date getSyutokdyFrom() {
        return syutokdyFrom;
    }

    /**
     * syutokdyFrom を設定します。
     *
     * @param syutokdyFrom .
     */
    public void setSyutokdyFrom(Date syutokdyFrom) {
        this.syutokdyFrom = syutokdyFrom;
    }

    /**
     * @return syutokdyTo を戻します。
     */
    public Date getSyutokdyTo() {
        return syutokdyTo;
    }

    /**
     * syutokdyTo を設定します。
     *
     * @param syutokdyTo .
     */
    public void setSyutokdyTo(Date syutokdyTo) {
        this.syutokdyTo = syutokdyTo;
    }

    /**
     * @return syutkyenFrom を戻します。
     */
    public BigDecimal getSyutkyenFrom() {
        return syutkyenFrom;
    }

    /**
     * syutkyenFrom を設定します。
     *
     * @param syutkyenFrom .
     */
    public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
        this.syutkyenFrom = syutkyenFrom;
    }

    /**
     * @return syutkyenTo を戻します。
     */
    public BigDecimal getSyutkyenTo() {
        return syutkyenTo;
    }

    /**
     * syutkyenTo を設定します。
     *
     * @param syutkyenTo .
     */
    public void setSyutkyenTo(BigDecimal syutkyenTo) {
        this.syutkyenTo = syutkyenTo;
    }

    /**
     * @return sisannam を戻します。
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * sisannam を設定します。
     *
     * @param sisannam .
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * @return busyocds を戻します。
     */
    public String[] getBusyocds() {
        return busyocds;
    }

    /**
     * busyocds を設定します。
     *
     * @param busyocds .
     */
    public void setBusyocds(String[] busyocds) {
        this.busyocds = busyocds;
    }

    /**
     * @return tantsynos を戻します。
     */
    public String[] getTantsynos() {
        return tantsynos;
    }

    /**
     * tantsynos を設定します。
     *
     * @param tantsynos .
     */
    public void setTantsynos(String[] tantsynos) {
        this.tantsynos = tantsynos;
    }

    /**
     * @return campuscd を戻します。
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * campuscd を設定します。
     *
     * @param campuscd .
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return tatemncd を戻します。
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * tatemncd を設定します。
     *
     * @param tatemncd .
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * @return kyositcd を戻します。
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * kyositcd を設定します。
     *
     * @param kyositcd .
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * @return ssngrpcd を戻します。
     */
    public String getSsngrpcd() {
        return ssngrpcd;
    }

    /**
     * ssngrpcd を設定します。
     *
     * @param ssngrpcd .
     */
    public void setSsngrpcd(String ssngrpcd) {
        this.ssngrpcd = ssngrpcd;
    }

    /**
     * @return hojokncd を戻します。
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * hojokncd を設定します。
     *
     * @param hojokncd .
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * @return trhkskcds を戻します。
     */
    public String[] getTrhkskcds() {
        return trhkskcds;
    }

    /**
     * trhkskcds を設定します。
     *
     * @param trhkskcds .
     */
    public void setTrhkskcds(String[] trhkskcds) {
        this.trhkskcds = trhkskcds;
    }

    /**
     * @return lestsykn を戻します。
     */
    public String getLestsykn() {
        return lestsykn;
    }

    /**
     * lestsykn を設定します。
     *
     * @param lestsykn .
     */
    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /**
     * @return bmnstrkn を戻します。
     */
    public String getBmnstrkn() {
        return bmnstrkn;
    }

    /**
     * bmnstrkn を設定します。
     *
     * @param bmnstrkn .
     */
    public void setBmnstrkn(String bmnstrkn) {
        this.bmnstrkn = bmnstrkn;
    }

    /**
     * @return bmnlvlInfoList を戻します。
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        // Returns the live list, not a copy, so adding to it changes this request.
        return bmnlvlInfoList;
    }

    /**
     * bmnlvlInfoList を設定します。
     *
     * @param bmnlvlInfoList .
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        // Replaces the list reference; passing null removes the empty-list default.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * @return the bumoncdList
     */
    public List<String> getBumoncdList() {
        return bumoncdList;
    }

    /**
     * bumoncdList を更新します。
     *
     * @param bumoncdList 値bumoncdList
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * gyousyaを返します。
     *
     * @return gyousya
     */
    public String getGyousya() {
        return gyousya;
    }

    /**
     * gyousyaを設定します。
     *
     * @param gyousya セットする gyousya
     */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * ssnsyo1を返します。
     *
     * @return ssnsyo1
     */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /**
     * ssnsyo1を設定します。
     *
     * @param ssnsyo1 セットする ssnsyo1
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * ssnsyo2を返します。
     *
     * @return ssnsyo2
     */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /**
     * ssnsyo2を設定します。
     *
     * @param ssnsyo2 セットする ssnsyo2
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * htssnIdを返します。
     *
     * @return htssnId
     */
    public Long getHtssnId() {
        // A Long rather than a long, so it stays null until set.
        return htssnId;
    }

    /**
     * htssnIdを設定します。
     *
     * @param htssnId セットする htssnId
     */
    public void setHtssnId(Long htssnId) {
        this.htssnId = htssnId;
    }

    /**
     * kousinhidukefromを返します。
     *
     * @return kousinhidukefrom
     */
    public Date getKousinhidukefrom() {
        return kousinhidukefrom;
    }

    /**
     * kousinhidukefromを設定します。
     *
     * @param kousinhidukefrom セットする kousinhidukefrom
     */
    public void setKousinhidukefrom(Date kousinhidukefrom) {
        this.kousinhidukefrom = kousinhidukefrom;
    }

    /**
     * kousinhiduketoを返します。
     *
     * @return kousinhiduketo
     */
    public Date getKousinhiduketo() {
        return kousinhiduketo;
    }

    /**
     * kousinhiduketoを設定します。
     *
     * @param kousinhiduketo セットする kousinhiduketo
     */
    public void setKousinhiduketo(Date kousinhiduketo) {
        this.kousinhiduketo = kousinhiduketo;
    }

    /**
     * @return the loginuserflag
     */
    public boolean isLoginuserflag() {
        return loginuserflag;
    }

    /**
     * @param loginuserflag セットする loginuserflag
     */
    public void setLoginuserflag(boolean loginuserflag) {
        this.loginuserflag = loginuserflag;
    }

    /**
     * @return breakkey1 を戻します。
     */
    public BreakKeyItemList getBreakkey1() {
        return breakkey1;
    }

    /**
     * breakkey1 を設定します。
     *
     * @param breakkey1 .
     */
    public void setBreakkey1(BreakKeyItemList breakkey1) {
        this.breakkey1 = breakkey1;
    }

    /**
     * @return breakkey2 を戻します。
     */
    public BreakKeyItemList getBreakkey2() {
        return breakkey2;
    }

    /**
     * breakkey2 を設定します。
     *
     * @param breakkey2 .
     */
    public void setBreakkey2(BreakKeyItemList breakkey2) {
        this.breakkey2 = breakkey2;
    }

    /**
     * @return breakList を戻します。
     */
    public List<String> getBreakList() {
        // Returns the live list; adding to it changes this request's breakList.
        return breakList;
    }

    /**
     * breakList を設定します。
     *
     * @param breakList .
     */
    public void setBreakList(List<String> breakList) {
        // Replaces the reference; passing null removes the empty-list default.
        this.breakList = breakList;
    }

    /**
     * @return sortkey1 を戻します。
     */
    public SortItemList getSortkey1() {
        return sortkey1;
    }

    /**
     * sortkey1 を設定します。
     *
     * @param sortkey1 .
     */
    public void setSortkey1(SortItemList sortkey1) {
        this.sortkey1 = sortkey1;
    }

    /**
     * @return sortkey2 を戻します。
     */
    public SortItemList getSortkey2() {
        return sortkey2;
    }

    /**
     * sortkey2 を設定します。
     *
     * @param sortkey2 .
     */
    public void setSortkey2(SortItemList sortkey2) {
        this.sortkey2 = sortkey2;
    }

    /**
     * sortitems を返します。
     *
     * @return sortitems
     */
    public List<SortItem> getSortItems() {
        // Builds a new list on each call, so adding to the result changes neither sortkey1 nor
        // sortkey2.
        List<SortItem> sortItems = new ArrayList<SortItem>();
        // Items from sortkey1 come first, then those from sortkey2. For example, [ssnsricd] and
        // [sisanNo, syutokdy] give [ssnsricd, sisanNo, syutokdy]. A null sortkey1 or sortkey2
        // throws NullPointerException here.
        sortItems.addAll(getSortkey1().getSortItemList());
        sortItems.addAll(getSortkey2().getSortItemList());
        return sortItems;
    }

    /**
     * breakitems を返します。
     *
     * @return breakitems
     */
    public List<BreakKeyItem> getBreakItems() {
        // The same rules as getSortItems apply: a fresh list on each call, and both breakkey1 and
        // breakkey2 must be non-null.
        List<BreakKeyItem> breakItems = new ArrayList<BreakKeyItem>();
        // Items from breakkey1 come before those from breakkey2. For example, [ssnsricd] and
        // [busyocd, tantsyno] give [ssnsricd, busyocd, tantsyno].
        breakItems.addAll(getBreakkey1().getBreakKeyItemList());
        breakItems.addAll(getBreakkey2().getBreakKeyItemList());
        return breakItems;
    }

    /**
     * @return sortList を戻します。
     */
    public List<String> getSortList() {
        // Returns the live list, not a copy.
        return sortList;
    }

    /**
     * sortList を設定します。
     *
     * @param sortList .
     */
    public void setSortList(List<String> sortList) {
        // Replaces the reference; passing null removes the empty-list default.
        this.sortList = sortList;
    }

    /**
     * @return breakOrder1 を戻します。
     */
    public String getBreakOrder1() {
        return breakOrder1;
    }

    /**
     * breakOrder1 を設定します。
     *
     * @param breakOrder1 .
     */
    public void setBreakOrder1(String breakOrder1) {
        this.breakOrder1 = breakOrder1;
    }

    /**
     * @return breakOrder2 を戻します。
     */
    public String getBreakOrder2() {
        return breakOrder2;
    }

    /**
     * breakOrder2 を設定します。
     *
     * @param breakOrder2 .
     */
    public void setBreakOrder2(String breakOrder2) {
        this.breakOrder2 = breakOrder2;
    }

    /**
     * @return sortOrder1 を戻します。
     */
    public String getSortOrder1() {
        return sortOrder1;
    }

    /**
     * sortOrder1 を設定します。
     *
     * @param sortOrder1 .
     */
    public void setSortOrder1(String sortOrder1) {
        this.sortOrder1 = sortOrder1;
    }

    /**
     * @return sortOrder2 を戻します。
     */
    public String getSortOrder2() {
        return sortOrder2;
    }

    /**
     * sortOrder2 を設定します。
     *
     * @param sortOrder2 .
     */
    public void setSortOrder2(String sortOrder2) {
        this.sortOrder2 = sortOrder2;
    }

    /**
     * @return maxResults を戻します。
     */
    public Integer getMaxResults() {
        // An Integer rather than an int, so it is null until set.
        return maxResults;
    }

    /**
     * maxResults を設定します。
     *
     * @param maxResults .
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return firstResult を戻します。
     */
    public Integer getFirstResult() {
        // An Integer rather than an int, so it is null until set.
        return firstResult;
    }

    /**
     * firstResult を設定します。
     *
     * @param firstResult .
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * kubun を返します。
     *
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, not a copy; entries put through it stay in this request.
        return kubun;
    }

    /**
     * extractPrintInfo を返します。
     *
     * @return extractPrintInfo
     */
    public HojnExtractPrintInfoRequest getHojnExtractPrintInfoRequest() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * extractPrintInfo を設定します。
     *
     * @param extractPrintInfo extractPrintInfo .
     */
    public void setHojnExtractPrintInfoRequest(HojnExtractPrintInfoRequest extractPrintInfo) {
        // Writes the same field as setExtractPrintInfo, so both setter pairs share one
        // HojnExtractPrintInfoRequest.
        this.hojnExtractPrintInfoRequest = extractPrintInfo;
    }

    /**
     * ssnNoVariousInfo を返します。
     *
     * @return ssnNoVariousInfo
     */
    public HojnExtractVariousInfoRequest getSsnNoVariousInfo() {
        return ssnNoVariousInfo;
    }

    /**
     * ssnNoVariousInfo を設定します。
     *
     * @param ssnNoVariousInfo ssnNoVariousInfo .
     */
    public void setSsnNoVariousInfo(HojnExtractVariousInfoRequest ssnNoVariousInfo) {
        // ssnNoVariousInfo and oldssnNoVariousInfo start as two separate new instances. This
        // setter replaces only the current asset number one.
        this.ssnNoVariousInfo = ssnNoVariousInfo;
    }

    /**
     * printInfo を返します。
     *
     * @return printInfo
     */
    public PrintInfo getPrintInfo() {
        // printInfo is final and has no setter. Each request holds one PrintInfo, and callers set
        // print options on the returned object.
        return printInfo;
    }

    /**
     * extractPrintInfo を返します。
     *
     * @return extractPrintInfo
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        // Reads the same field as getHojnExtractPrintInfoRequest, so a value set through either
        // setter is returned by both getters.
        return hojnExtractPrintInfoRequest;
    }

    /**
     * extractPrintInfo を設定します。
     *
     * @param extractPrintInfo extractPrintInfo .
     */
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest extractPrintInfo) {
        // Passing null replaces the initial instance, after which both getters return null.
        this.hojnExtractPrintInfoRequest = extractPrintInfo;
    }

    /**
     * oldssnNoVariousInfo を返します。
     *
     * @return oldssnNoVariousInfo
     */
    public HojnExtractVariousInfoRequest getOldssnNoVariousInfo() {
        return oldssnNoVariousInfo;
    }

    /**
     * oldssnNoVariousInfo を設定します。
     *
     * @param oldssnNoVariousInfo oldssnNoVariousInfo .
     */
    public void setOldssnNoVariousInfo(HojnExtractVariousInfoRequest oldssnNoVariousInfo) {
        // Replaces only the old asset number info; ssnNoVariousInfo is unaffected.
        this.oldssnNoVariousInfo = oldssnNoVariousInfo;
    }
}
