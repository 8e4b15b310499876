/*
 * Holds the search conditions, output ordering, break keys, print settings and paging window for
 * one print request, and is the request type of the print-batch service declared beside it. Most
 * members are plain get/set pairs. The few derived getters compute their results from stored state
 * on every call: isSihar folds all payee conditions into one flag, getSortItemList joins the two
 * ordering lists, getBumoncdList reads the first department level, and getBreak and getSort return
 * fixed key maps. Several holders start non-null, and some of them (printInfo, kubun) have no
 * setter, so callers fill them in place.
 */
package com.belnonex.campus.system.kaike.niji.snmp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NijiSnmpRequest implements Serializable, Pagable, PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {

    /**
     * Break keys returned by getBreak, each mapped to itself. BK_SKMNTHKN holds the same string as
     * ST_SKMNTHKN, so the month key names both a break key and a sort key.
     */
    public static final String BK_SKMNTHKN = "skmnthkn"; //支給予定月
    public static final String BK_DNPSBTCD = "dnpsbtcd"; //伝票種別

    /**
     * Sort keys returned by getSort, each also mapped to itself. No separate order value is
     * stored, so these maps do not say which key sorts first.
     */
    public static final String ST_SKMNTHKN = "skmnthkn"; //支給予定月
    public static final String ST_DENPYODY = "denpyody"; //伝票日
    public static final String ST_DENPYONO = "denpyono"; //伝表_SEQNADDNO

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3528814962506710267L;

    /** 会社コード */
    private String kaisyocd;

    /** 伝票日範囲(from) */
    private Date denpyodyFrom;

    /** 伝票日範囲(to) */
    private Date denpyodyTo;

    /** 会計年度 */
    private Integer kaikenen;

    /** 伝票No. */
    private String denpyono;

    /** 伝表_SEQNADDNO（直接選択） */
    private String denpyonoSingle;

    /** 伝表_SEQNADDNO（管理コード付き選択） */
    private String[] denpyonos = new String[0];

    /** 伝票番号範囲From */
    private String denpyonoFrom;

    /** 伝票番号範囲To */
    private String denpyonoTo;

    /** 伝票状態（処理状態） */
    private String[] dnpjyokns;

    /** 伝票種別 */
    private String dnpsbtcd;

    /** 対象伝票(起票) */
    private String dnpbricd;

    /** 更新日範囲(from) */
    private Date updatedyFrom;

    /** 更新日範囲(to) */
    private Date updatedyTo;

    /** 更新ユーザーID */
    private String updatuid;

    /** 権限 */
    private List<String> unkamkcdList;

    /** 部門レベル情報リスト */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /** 部門略称名 */
    private String bmnabncd;

    /** 消費税 */
    private String syhzeicd;

    /** 補助科目 */
    private String hojokncd;

    /** 摘要（部分・前方・後方：摘要コード） */
    private String mstkycd;

    /** 摘要（摘要の入力） */
    private String mstekyo;

    /** 金額FROM */
    private BigDecimal dnpyoyenFrom;

    /** 金額TO */
    private BigDecimal dnpyoyenTo;

    /** 単位コード */
    private String shtanicd;

    /** 支払予定日( FROM ) */
    private Date siharadyFrom;

    /** 支払予定日( TO ) */
    private Date siharadyTo;

    /** 支払条件 */
    private String[] shrjyokns;

    /** 支払先コード(直接選択) */
    private String siharacd;

    /** 支払先コード（管理コード付き選択）:単独 */
    private String siharacdSingle;

    /** 支払先コード（管理コード付き選択）:範囲 */
    private String[] siharacds = new String[0];

    /** 支払先範囲FROM */
    private String siharacdFrom;

    /** 支払先範囲TO */
    private String siharacdTo;

    /** 支払先名称 */
    private String siharanm;

    /** 支払通貨区分 */
    private String[] tsydnpkns = new String[0];

    /** 出力順(第１項目) */
    private SortItemList sortItemList1 = new SortItemList();

    /** 出力順(第２項目) */
    private SortItemList sortItemList2 = new SortItemList();

    /** 出力順キー1の順序 */
   private String sortOrder1;

   /** 出力順キー2の順序 */
   private String sortOrder2;

    /** 明細行出力基準日 */
    private boolean bkmkjflg;
    /**表題フレーム計上部署使用*/
    private String ukmkgskn;
    /**表題フレームデフォルト値を部門略称使用*/
    private String bmnkgskn;
    /**ﾀﾋﾞﾛｹｰｼｮﾝ表示設定:しない*/
    private String dsbkgskn;
    /**ﾀﾋﾞﾛｹｰｼｮﾝ表示設定:グループ*/
    private String kgnstkn;
    /**ﾀﾋﾞﾛｹｰｼｮﾝ表示設定:ｼｽﾃﾑ*/
    private String systemkn;

    /**ﾀﾞｲｱﾛｸﾞ：摘要*/
    private List<String> yakuwacdList;

    /**ﾀﾞｲｱﾛｸﾞ：機能名*/
    private String kinounam;

    /* 支出予定表印字情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /** 最大件数 */
    private Integer maxResults;

    /** インデックス */
    private Integer firstResult;

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * denpyodyFrom passes through HJObjectUtil.getClone both on the way in and on the way out.
     * denpyodyTo and the other Date fields are stored and returned as given, so only this field
     * goes through that helper.
     */
    public Date getDenpyodyFrom() {
        return HJObjectUtil.getClone(denpyodyFrom);
    }

    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = HJObjectUtil.getClone(denpyodyFrom);
    }

    /**
     * The reference is stored as is, so changing the Date that was passed to setDenpyodyTo, or the
     * one returned here, also changes this request's value.
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * The fiscal year is boxed, so it reads null, not 0, until it is set.
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getDenpyono() {
        return denpyono;
    }

    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * denpyono, denpyonoSingle, denpyonos and the From/To pair are separate fields. Nothing here
     * checks that only one of them is filled.
     */
    public String getDenpyonoSingle() {
        return denpyonoSingle;
    }

    public void setDenpyonoSingle(String denpyonoSingle) {
        this.denpyonoSingle = denpyonoSingle;
    }
    
    /**
     * denpyonos starts as an empty array, not null, but the setter accepts null, so readers must
     * still check for null before taking its length.
     */
    public String[] getDenpyonos() {
        return denpyonos;
    }

    public void setDenpyonos(String[] denpyonos) {
        this.denpyonos = denpyonos;
    }
    
    public String getDenpyonoFrom() {
        return denpyonoFrom;
    }

    public void setDenpyonoFrom(String denpyonoFrom) {
        this.denpyonoFrom = denpyonoFrom;
    }

    public String getDenpyonoTo() {
        return denpyonoTo;
    }

    public void setDenpyonoTo(String denpyonoTo) {
        this.denpyonoTo = denpyonoTo;
    }

    /**
     * Unlike denpyonos, dnpjyokns has no initial value and reads null until it is set.
     */
    public String[] getDnpjyokns() {
        return dnpjyokns;
    }

    public void setDnpjyokns(String[] dnpjyokns) {
        this.dnpjyokns = dnpjyokns;
    }

    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    public String getDnpbricd() {
        return dnpbricd;
    }

    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    public Date getUpdatedyFrom() {
        return updatedyFrom;
    }

    public void setUpdatedyFrom(Date updatedyFrom) {
        this.updatedyFrom = updatedyFrom;
    }

    public Date getUpdatedyTo() {
        return updatedyTo;
    }

    public void setUpdatedyTo(Date updatedyTo) {
        this.updatedyTo = updatedyTo;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * The getter and setter hand over the list reference itself; neither one copies it.
     */
    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    public void setUnkamkcdList(List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }

    public String getBmnabncd() {
        return bmnabncd;
    }

    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    public String getSyhzeicd() {
        return syhzeicd;
    }

    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    public String getHojokncd() {
        return hojokncd;
    }

    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    public String getMstkycd() {
        return mstkycd;
    }

    public void setMstkycd(String mstkycd) {
        this.mstkycd = mstkycd;
    }

    public String getMstekyo() {
        return mstekyo;
    }

    public void setMstekyo(String mstekyo) {
        this.mstekyo = mstekyo;
    }

    /**
     * Either amount bound may be null, and no check ties the From value to the To value.
     */
    public BigDecimal getDnpyoyenFrom() {
        return dnpyoyenFrom;
    }

    public void setDnpyoyenFrom(BigDecimal dnpyoyenFrom) {
        this.dnpyoyenFrom = dnpyoyenFrom;
    }

    public BigDecimal getDnpyoyenTo() {
        return dnpyoyenTo;
    }

    public void setDnpyoyenTo(BigDecimal dnpyoyenTo) {
        this.dnpyoyenTo = dnpyoyenTo;
    }

    public String getShtanicd() {
        return shtanicd;
    }

    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    public Date getSiharadyFrom() {
        return siharadyFrom;
    }

    public void setSiharadyFrom(Date siharadyFrom) {
        this.siharadyFrom = siharadyFrom;
    }

    public Date getSiharadyTo() {
        return siharadyTo;
    }

    public void setSiharadyTo(Date siharadyTo) {
        this.siharadyTo = siharadyTo;
    }

    /**
     * shrjyokns starts null like dnpjyokns, while siharacds and tsydnpkns start as empty arrays.
     */
    public String[] getShrjyokns() {
        return shrjyokns;
    }

    public void setShrjyokns(String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    public String getSiharacd() {
        return siharacd;
    }

    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    public String getSiharacdSingle() {
        return siharacdSingle;
    }

    public void setSiharacdSingle(String siharacdSingle) {
        this.siharacdSingle = siharacdSingle;
    }

    public String[] getSiharacds() {
        return siharacds;
    }

    public void setSiharacds(String[] siharacds) {
        this.siharacds = siharacds;
    }

    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    public String getSiharacdTo() {
        return siharacdTo;
    }

    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    public String getSiharanm() {
        return siharanm;
    }

    public void setSiharanm(String siharanm) {
       this.siharanm = siharanm;
    }

    /**
     * 検索条件の支払先に何か値が設定されているか否かを判定します。
     * @return いずれかの支払先条件に値が設定されている場合はtrue
     */
    public boolean isSihar(){
        // Each check ORs into result with |=, so all six getters run every time, and the method
        // returns true when any one payee condition is filled. With only the defaults, siharacds
        // is the empty array and adds false. Setting just siharacds to a one-element array makes
        // the method return true even when every string condition is empty.
        boolean result = false;
        result |= StringUtil.notEmpty(getSiharacd());
        result |= StringUtil.notEmpty(getSiharacdSingle());
        result |= StringUtil.notEmpty(getSiharacdFrom());
        result |= StringUtil.notEmpty(getSiharacdTo());
        // The null test comes first because setSiharacds accepts null; the && stops there, so a
        // nulled array does not throw.
        result |= (getSiharacds() != null) && (getSiharacds().length > 0);
        result |= StringUtil.notEmpty(getSiharanm());
        return result;
    }

    public String[] getTsydnpkns() {
        return tsydnpkns;
    }

    public void setTsydnpkns(String[] tsydnpkns) {
        this.tsydnpkns = tsydnpkns;
    }

    /**
     * Only the first BmnlvlInfo is read, and any later levels in the list are ignored. It returns
     * null both when the list is null and when it is empty, so callers cannot tell those two cases
     * apart.
     */
    public List<String> getBumoncdList() {
        if ((getBmnlvlInfoList() != null) && getBmnlvlInfoList().size() > 0) {
            return getBmnlvlInfoList().get(0).getBumoncdList();
        }else{
            return null;
        }
    }

    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /** 改頁、ソート、サマリキー保持クラス */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

    /** 集計キー */
    private List<BreakKeyItem> breakKeyList;

    /**
     * multiBreakInfo starts as a new instance, so getBreakKeyList works on a fresh request. The
     * setter accepts any value, including null.
     */
    public MultiBreakInfo getMultiBreakInfo() {
        return multiBreakInfo;
    }

    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
     * Overwrites the breakKeyList field from multiBreakInfo on every call, so the field only
     * mirrors the last read; there is no setter for it. A null multiBreakInfo makes this call
     * throw NullPointerException.
     */
    public List<BreakKeyItem> getBreakKeyList() {
        this.breakKeyList = getMultiBreakInfo().getBreakKeyItemList();
        return breakKeyList;
    }

    /**
     * Both ordering lists start as empty SortItemList instances, so getSortItemList can combine
     * them before either one is set.
     */
    public SortItemList getSortItemList1() {
        return sortItemList1;
    }

    public void setSortItemList1(SortItemList sortItemList1) {
        this.sortItemList1 = sortItemList1;
    }

    public SortItemList getSortItemList2() {
        return sortItemList2;
    }

    public void setSortItemList2(SortItemList sortItemList2) {
        this.sortItemList2 = sortItemList2;
    }

    /**
     * 出力順リストを返します。
     */
    public List<SortItem> getSortItemList() {
        // Builds a new list on each call, with the items of sortItemList1 first and then those of
        // sortItemList2. For example, one item in the first list and two in the second give three
        // items in that order. Adding to or removing from the returned list leaves both source
        // lists unchanged. Both setters accept null, and a null list would make this call throw.
        List<SortItem> sortItemList = new ArrayList<SortItem>();
        sortItemList.addAll(getSortItemList1().getSortItemList());
        sortItemList.addAll(getSortItemList2().getSortItemList());
        return sortItemList;
    }

    /**
     * sortOrder1 and sortOrder2 are only stored here; getSortItemList does not read them.
     */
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
     * Returns a fresh HashMap of the two BK_ keys, each mapped to itself. HashMap keeps no
     * insertion order, so iterating the map does not reliably give skmnthkn before dnpsbtcd.
     */
    public Map<String, String> getBreak() {
        Map<String, String> sort = new HashMap<String, String>();
        sort.put(BK_SKMNTHKN, BK_SKMNTHKN);
        sort.put(BK_DNPSBTCD, BK_DNPSBTCD);
        return sort;
    }

    /**
     * 全体のソート条件を返します。
     * @return Map ソート条件
     */
    public Map<String, String> getSort() {
        // Same pattern as getBreak with the three ST_ keys. Each call makes a new map, so a caller
        // may change it without affecting later calls.
        Map<String, String> sort = new HashMap<String, String>();
        sort.put(ST_SKMNTHKN, ST_SKMNTHKN);
        sort.put(ST_DENPYODY, ST_DENPYODY);
        sort.put(ST_DENPYONO, ST_DENPYONO);
        return sort;
    }

    /**
     * The flag is a primitive boolean, so it reads false until set, unlike the boxed fields, which
     * read null.
     */
    public boolean isBkmkjflg() {
        return bkmkjflg;
    }

    public void setBkmkjflg(boolean bkmkjflg) {
        this.bkmkjflg = bkmkjflg;
    }

    /**
     * ukmkgskn through systemkn are plain strings with no defaults, and each reads null until it
     * is set.
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    public String getBmnkgskn() {
        return bmnkgskn;
    }

    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    public String getDsbkgskn() {
        return dsbkgskn;
    }

    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    public String getKgnstkn() {
        return kgnstkn;
    }

    public void setKgnstkn(String kgnstkn) {
        this.kgnstkn = kgnstkn;
    }

    public String getSystemkn() {
        return systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public List<String> getYakuwacdList() {
      return yakuwacdList;
    }

    public void setYakuwacdList(List<String> yakuwacdList) {
      this.yakuwacdList = yakuwacdList;
    }

    public String getKinounam() {
      return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * printInfo is final, created with the request and has no setter. Callers change the returned
     * object in place, and it is the same object for the whole life of the request.
     */
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * The two boxed paging values both read null until set, and no check ties firstResult to
     * maxResults.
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
     * kubun starts empty and has no setter. The getter returns this same map, so entries are added
     * through it in place.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

    /** 伝表での各種フィールド番号・詳細への出力/非出力情報 */
    private HojnExtractVariousInfoRequest denpyonoVariousInfo = new HojnExtractVariousInfoRequest();

    /** 支払先での各種フィールド番号・詳細への出力/非出力情報 */
    private HojnExtractVariousInfoRequest siharacdVariousInfo = new HojnExtractVariousInfoRequest();

    /** 抽出項目のタイプと印字可否に関する設定情報 */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    /**
     * The two various-info holders and hojnExtractPrintInfoRequest start as new instances, so
     * their getters return non-null values unless a setter is given null.
     */
    public HojnExtractVariousInfoRequest getDenpyonoVariousInfo() {
        return denpyonoVariousInfo;
    }

    /**
     * The parameter name differs from the field, but the value is stored in denpyonoVariousInfo.
     */
    public void setDenpyonoVariousInfo(HojnExtractVariousInfoRequest denpyoVariousInfo) {
        this.denpyonoVariousInfo = denpyoVariousInfo;
    }

    public HojnExtractVariousInfoRequest getSiharacdVariousInfo() {
        return siharacdVariousInfo;
    }

    public void setSiharacdVariousInfo(HojnExtractVariousInfoRequest siharacdVariousInfo) {
        this.siharacdVariousInfo = siharacdVariousInfo;
    }

    /**
     * getExtractPrintInfo and setExtractPrintInfo are named differently from the
     * hojnExtractPrintInfoRequest field they read and write.
     */
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

    /** DB登録番号 */
    private Long denpyId;

    /** 伝票履歴番号 */
    private Integer dnprrkno;

    /**
     * denpyId and dnprrkno are boxed, so each reads null until set, and nothing else in this class
     * uses them.
     */
    public Long getDenpyId() {
        return denpyId;
    }

    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    public Integer getDnprrkno() {
        return dnprrkno;
    }

    public void setDnprrkno(Integer dnprrkno) {
        this.dnprrkno = dnprrkno;
    }
}
