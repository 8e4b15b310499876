package com.belnonex.campus.system.kanza.kanz.ssnd.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.download.bean.FindSelectItemListSettable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 資産基本情報ファクトリ画面用のリクエストBean.
 * 
 */
public class KanzSsndRequest extends FindExtendRequest implements Serializable, Pagable, ParamSettable,
        FindSelectItemListSettable {
    /**
     * <h3>シリアライズID</h3>
     */
    private static final long serialVersionUID = 2915368731621257610L;


    /** 部門階層情報のリスト. */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /** 部門コード. */
    private String bumoncd;

    /** 部署コード配列. */
    private String[] busyocds;

    /** キャンパスコード. */
    private String campuscd;

    /** 資産ID. */
    private Long sisanId;

    /** 取得日/年月日指定値(中身は年-月-日). */
    private Date ssnidody;

    /** 表示開始位置. */
    private Integer firstResult;

    /** 業種. */
    private String gyousya;

    /** 資産グループ. */
    private String ssngrpcd;

    /** 補助科目. */
    private String hojokncd;

    /** 解除年. */
    private Integer kaikenen;

    /** 取得件数. */
    private Integer maxResults;

    /** 建物主コード. */
    private String tatemncd;

    /** 取引先コード配列. */
    private String[] trhkskcds;

    /** 新資産番号モード. */
    private Integer newShisanNoMode;

    /** 旧資産番号モード. */
    private Integer oldShisanNoMode;

    /** 旧資産番号. */
    private String oldssnno;

    /** 旧資産番号 完全一致. */
    private String[] oldssnnos;

    /** 旧資産番号（From）. */
    private String oldssnnoFrom;

    /** 旧資産番号（To）. */
    private String oldssnnoTo;

    /** 資産番号. */
    private String sisanNo;

    /** 資産番号 完全一致. */
    private String[] sisanNos;

    /** 資産番号（From）. */
    private String sisanNoFrom;

    /** 資産番号（To）. */
    private String sisanNoTo;

    /** 資産番号（完全一致）. */
    private String sisanNoSingle;

    /** 区分マップ. */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    /** 教室位置コード. */
    private String kyositcd;

    /** リースステータス区分. */
    private String lestsykn;

    /** 分類中コード. */
    private String sbrcyucd;

    /** 分類大コード. */
    private String sbrdaicd;

    /** 分類小コード. */
    private String sbrsyocd;

    /** 資産名称. */
    private String sisannam;

    /** 取得期限区分. */
    private String meisaiSyuKn;

    /** 取得予定期限区分. */
    private String meisaiSyuykKn;

    /** 表示枝番取得期限区分. */
    private String hyoujiEdaSyuKn;

    /** ソートする条件ID. */
    private int sortjknptn;

    /** 資産履歴コード. */
    private String ssnsricd;

    /** 資産区分. */
    private String ssnstkcd;

    /** 資産名称（中間一致）. */
    private String ssnsyo1;

    /** 資産名称（完全一致）. */
    private String ssnsyo2;

    /** 資産履歴ID. */
    private Long htssnId;

    /** 取得価額（從）. */
    private BigDecimal syutkyenFrom;

    /** 取得価額（至）. */
    private BigDecimal syutkyenTo;

    /** 取得期限（從）. */
    private Date syutokdyFrom;

    /** 取得期限（至）. */
    private Date syutokdyTo;

    /** 担当者番号. */
    private String tantsyno;

    /** 担当者番号 完全一致. */
    private String[] tantsynos;

    /** 担当者番号（From）. */
    private String tantsynoFrom;

    /** 担当者番号（To）. */
    private String tantsynoTo;

    /** 資産項目識別-資産管理項目. */
    private String ssrkgskn;

    /** 備那須項目識別-備那須管理項目. */
    private String bsykgskn;

    /** ユーザ・備那須項目識別-ユーザ備那須項目. */
    private String usrbsykn;

    /** 資産項目識別-調達項目. */
    private String ttskgskn;

    /** ユーザ・共通項目識別-ユーザ共通項目. */
    private String usrkyokn;

    /** 資産項目識別-複合項目. */
    private String cmpkgskn;

    /** 役割コードのリスト. */
    private List<String> yakuwacdList;

    /** 機器名. */
    private String kinounam;

    /** 教習所ID. */
    private Integer kyosyoid;

    /** 譲渡レコード判定区分. */
    private String yukreckn;

    /** 取得する資産情報の項目リスト. */
    private List<String> findSelectItemList = new ArrayList<>();

    /**
     * getter method.
     * 
     * @return bmnlvlInfoList 部門階層情報のリスト
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        // This has no initializer, unlike findSelectItemList, so it is null until the setter is
        // called.
        return bmnlvlInfoList;
    }

    /**
     * setter method.
     * 
     * @param bmnlvlInfoList 部門階層情報のリスト.
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        // This keeps the caller's list by reference without copying, so later changes to that list
        // show through here.
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * @return bumoncd 部門コード
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * @param bumoncd 部門コード
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * @return busyocds busyocds
     */
    public String[] getBusyocds() {
        // This returns the stored array itself, so writing into its elements alters this request's
        // value.
        return busyocds;
    }

    /**
     * @param busyocds busyocds
     */
    public void setBusyocds(String[] busyocds) {
        // This keeps the caller's array without copying, and null is stored as given.
        this.busyocds = busyocds;
    }

    /**
     * getter method.
     * 
     * @return campuscd キャンパスコード.
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * setter method.
     * 
     * @param campuscd キャンパスコード.
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * @return ssnidody 取得日．
     */
    public Date getSsnidody() {
        // Date is mutable and this returns the stored instance. Calling setTime on the result
        // changes this request's value.
        return ssnidody;
    }

    /**
     * @param ssnidody 取得日．
     */
    public void setSsnidody(Date ssnidody) {
        // This stores the caller's Date without copying, so the caller can still change it
        // afterwards.
        this.ssnidody = ssnidody;
    }

    /**
     * getter method.
     * 
     * @return firstResult 表示開始位置.
     */
    public Integer getFirstResult() {
        // This is an Integer, so it is null until paging is set. Unlike sortjknptn, a caller must
        // check for null before unboxing.
        return firstResult;
    }

    /**
     * setter method.
     * 
     * @param firstResult 表示開始位置.
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * getter method.
     * 
     * @return gyousya 業種.
     */
    public String getGyousya() {
        return gyousya;
    }

    /**
     * setter method.
     * 
     * @param gyousya 業種.
     */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * getter method.
     * 
     * @return ssngrpcd 資産グループ
     */
    public String getSsngrpcd() {
        return ssngrpcd;
    }

    /**
     * setter method.
     * 
     * @param ssngrpcd 資産グループ
     */
    public void setSsngrpcd(String ssngrpcd) {
        this.ssngrpcd = ssngrpcd;
    }

    /**
     * getter method.
     * 
     * @return hojokncd 補助科目.
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * setter method.
     * 
     * @param hojokncd 補助科目.
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        // This is an Integer, so null is possible when the year has not been set.
        return kaikenen;
    }

    /**
     * @param kaikenen 解除年
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * getter method.
     * 
     * @return sisanId 資産ID.
     */
    public Long getSisanId() {
        // This is a Long, so it is null until set. Unboxing it then throws NullPointerException.
        return sisanId;
    }

    /**
     * setter method.
     * 
     * @param sisanId 資産ID
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * getter method.
     * 
     * @return maxResults 取得件数.
     */
    public Integer getMaxResults() {
        // This is null until set, and auto-unboxing a null Integer throws NullPointerException.
        return maxResults;
    }

    /**
     * setter method.
     * 
     * @param maxResults 取得件数.
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * getter method.
     * 
     * @return tatemncd 建物主コード.
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * setter method.
     * 
     * @param tatemncd 建物主コード.
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * @return trhkskcds trhkskcds
     */
    public String[] getTrhkskcds() {
        // This is the stored array, not a copy, so element writes are seen by this request.
        return trhkskcds;
    }

    /**
     * @param trhkskcds trhkskcds
     */
    public void setTrhkskcds(String[] trhkskcds) {
        // This keeps the caller's array by reference.
        this.trhkskcds = trhkskcds;
    }

    /**
     * @return 区分マップ.
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter and the field starts as an empty HashMap, so this never returns null.
        // Callers fill the returned map in place, and every later reader of this request sees
        // those entries.
        return kubun;
    }

    /**
     * @return meisaiSyuKn 取得期限区分
     */
    public String getMeisaiSyuKn() {
        return meisaiSyuKn;
    }

    /**
     * @param meisaiSyuKn 取得期限区分
     */
    public void setMeisaiSyuKn(String meisaiSyuKn) {
        this.meisaiSyuKn = meisaiSyuKn;
    }

    /**
     * @return kyositcd 教室位置コード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * @param kyositcd 教室位置コード
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * @return lestsykn リースステータス区分
     */
    public String getLestsykn() {
        return lestsykn;
    }

    /**
     * @param lestsykn リースステータス区分
     */
    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /**
     * @return oldssnno
     */
    public String getOldssnno() {
        return oldssnno;
    }

    /**
     * @param oldssnno oldssnno
     */
    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /**
     * @return oldssnnoFrom
     */
    public String getOldssnnoFrom() {
        return oldssnnoFrom;
    }

    /**
     * @param oldssnnoFrom oldssnnoFrom
     */
    public void setOldssnnoFrom(String oldssnnoFrom) {
        // This value is stored as given, and nothing here compares it with oldssnnoTo.
        this.oldssnnoFrom = oldssnnoFrom;
    }

    /**
     * @return oldssnnoTo
     */
    public String getOldssnnoTo() {
        return oldssnnoTo;
    }

    /**
     * @param oldssnnoTo oldssnnoTo
     */
    public void setOldssnnoTo(String oldssnnoTo) {
        this.oldssnnoTo = oldssnnoTo;
    }

    /**
     * @return oldssnnos
     */
    public String[] getOldssnnos() {
        // This is the stored array, not a copy.
        return oldssnnos;
    }

    /**
     * @param oldssnnos oldssnnos
     */
    public void setOldssnnos(String[] oldssnnos) {
        // This keeps the caller's array by reference, and null is stored as given.
        this.oldssnnos = oldssnnos;
    }

    /**
     * @return sbrcyucd 分類中コード
     */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /**
     * @param sbrcyucd 分類中コード
     */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /**
     * @return sbrdaicd 分類大コード
     */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /**
     * @param sbrdaicd 分類大コード
     */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /**
     * @return sbrsyocd 分類小コード
     */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /**
     * @param sbrsyocd 分類小コード
     */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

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
     * @return sisanNo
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
     * @return sisanNoFrom 資産番号（From）
     */
    public String getSisanNoFrom() {
        return sisanNoFrom;
    }

    /**
     * @param sisanNoFrom 資産番号（From）
     */
    public void setSisanNoFrom(String sisanNoFrom) {
        // This string bound is kept as given, and nothing here orders it against sisanNoTo.
        this.sisanNoFrom = sisanNoFrom;
    }

    /**
     * @return sisanNoTo 資産番号（To）
     */
    public String getSisanNoTo() {
        return sisanNoTo;
    }

    /**
     * @param sisanNoTo 資産番号（To）
     */
    public void setSisanNoTo(String sisanNoTo) {
        // This value is stored as given, and a To value below From is not rejected here.
        this.sisanNoTo = sisanNoTo;
    }

    /**
     * @return sisanNoSingle 資産番号（完全一致）
     */
    public String getSisanNoSingle() {
        return sisanNoSingle;
    }

    /**
     * @param sisanNoSingle 資産番号（完全一致）
     */
    public void setSisanNoSingle(String sisanNoSingle) {
        // This field is independent of sisanNo, sisanNos and the From/To pair. Nothing here stops
        // several of them from being set at once.
        this.sisanNoSingle = sisanNoSingle;
    }

    /**
     * @return sisanNos
     */
    public String[] getSisanNos() {
        // This is the stored array, not a copy, so changing an element changes the request.
        return sisanNos;
    }

    /**
     * @param sisanNos sisanNos
     */
    public void setSisanNos(String[] sisanNos) {
        // This keeps the caller's array by reference.
        this.sisanNos = sisanNos;
    }

    /**
     * getter method.
     * 
     * @return sortjknptn ソートする条件ID.
     */
    public int getSortjknptn() {
        // This is a primitive int, so an unset sort condition reads as 0 and never as null. A
        // caller cannot tell an untouched request from an explicit 0.
        return sortjknptn;
    }

    /**
     * setter method.
     * 
     * @param sortjknptn ソートする条件ID.
     */
    public void setSortjknptn(int sortjknptn) {
        this.sortjknptn = sortjknptn;
    }

    /**
     * getter method.
     * 
     * @return ssnsricd 資産履歴
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * setter method.
     * 
     * @param ssnsricd 資産履歴
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * getter method.
     * 
     * @return ssnstkcd 資産区分
     */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /**
     * setter method.
     * 
     * @param ssnstkcd 資産区分
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * getter method.
     * 
     * @return ssnsyo1 資産名称（中間一致）.
     */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /**
     * setter method.
     * 
     * @param ssnsyo1 資産名称（中間一致）.
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * getter method.
     * 
     * @return ssnsyo2 資産名称（完全一致）.
     */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /**
     * setter method.
     * 
     * @param ssnsyo2 資産名称（完全一致）.
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * 資産履歴ID取得.
     * @return htssnId 資産履歴ID
     */
    public Long getHtssnId() {
        // This is null until set, and it is separate from sisanId.
        return htssnId;
    }

    /**
     * 資産履歴IDセット.
     * @param htssnId 資産履歴ID
     */
    public void setHtssnId(Long htssnId) {
        this.htssnId = htssnId;
    }

    /**
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // This is an Integer that is null until set.
        return kyosyoid;
    }

    /**
     * @param kyosyoid 教習所ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * @return syutkyenFrom 取得価額（從）
     */
    public BigDecimal getSyutkyenFrom() {
        return syutkyenFrom;
    }

    /**
     * @param syutkyenFrom 取得価額（從）
     */
    public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
        // BigDecimal is immutable, so sharing the instance cannot let a caller change it
        // afterwards. The From and To values are not compared to each other here.
        this.syutkyenFrom = syutkyenFrom;
    }

    /**
     * @return syutkyenTo 取得価額（至）
     */
    public BigDecimal getSyutkyenTo() {
        return syutkyenTo;
    }

    /**
     * @param syutkyenTo 取得価額（至）
     */
    public void setSyutkyenTo(BigDecimal syutkyenTo) {
        // This value is stored as given, and nothing here checks it against syutkyenFrom.
        this.syutkyenTo = syutkyenTo;
    }

    /**
     * @return syutokdyFrom
     */
    public Date getSyutokdyFrom() {
        // This returns the stored mutable Date, not a copy.
        return syutokdyFrom;
    }

    /**
     * @param syutokdyFrom syutokdyFrom
     */
    public void setSyutokdyFrom(Date syutokdyFrom) {
        // This stores the caller's Date by reference. The From and To setters do not compare each
        // other, so a From later than To is kept as given.
        this.syutokdyFrom = syutokdyFrom;
    }

    /**
     * @return syutokdyTo
     */
    public Date getSyutokdyTo() {
        return syutokdyTo;
    }

    /**
     * @param syutokdyTo syutokdyTo
     */
    public void setSyutokdyTo(Date syutokdyTo) {
        // This stores the caller's Date by reference.
        this.syutokdyTo = syutokdyTo;
    }

    /**
     * 譲渡レコード判定区分を取得.
     * @return yukreckn 譲渡レコード判定区分
     */
    public String getYukreckn() {
        return yukreckn;
    }

    /**
     * 譲渡レコード判定区分をセット.
     * @param yukreckn 譲渡レコード判定区分
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     * @return tantsyno
     */
    public String getTantsyno() {
        return tantsyno;
    }

    /**
     * @param tantsyno tantsyno
     */
    public void setTantsyno(String tantsyno) {
        this.tantsyno = tantsyno;
    }

    /**
     * @return tantsynoFrom
     */
    public String getTantsynoFrom() {
        return tantsynoFrom;
    }

    /**
     * @param tantsynoFrom tantsynoFrom
     */
    public void setTantsynoFrom(String tantsynoFrom) {
        // This value is stored as given, and nothing here compares it with tantsynoTo.
        this.tantsynoFrom = tantsynoFrom;
    }

    /**
     * @return tantsynos
     */
    public String[] getTantsynos() {
        // This is the stored array, not a copy.
        return tantsynos;
    }

    /**
     * @param tantsynos tantsynos
     */
    public void setTantsynos(String[] tantsynos) {
        // This keeps the caller's array by reference.
        this.tantsynos = tantsynos;
    }

    /**
     * @return tantsynoTo
     */
    public String getTantsynoTo() {
        return tantsynoTo;
    }

    /**
     * @param tantsynoTo tantsynoTo
     */
    public void setTantsynoTo(String tantsynoTo) {
        this.tantsynoTo = tantsynoTo;
    }


    /**
     * @return meisaiSyuykKn meisaiSyuykKn
     */
    public String getMeisaiSyuykKn() {
        return meisaiSyuykKn;
    }

    /**
     * @param meisaiSyuykKn meisaiSyuykKn
     */
    public void setMeisaiSyuykKn(String meisaiSyuykKn) {
        this.meisaiSyuykKn = meisaiSyuykKn;
    }

    /**
     * @return newShisanNoMode newShisanNoMode
     */
    public Integer getNewShisanNoMode() {
        // This is an Integer mode that stays null until set. No range check is made on the value.
        return newShisanNoMode;
    }

    /**
     * @param newShisanNoMode newShisanNoMode
     */
    public void setNewShisanNoMode(Integer newShisanNoMode) {
        this.newShisanNoMode = newShisanNoMode;
    }

    /**
     * @return oldShisanNoMode oldShisanNoMode
     */
    public Integer getOldShisanNoMode() {
        // This is null until set, and any int value is accepted by the setter.
        return oldShisanNoMode;
    }

    /**
     * @param oldShisanNoMode oldShisanNoMode
     */
    public void setOldShisanNoMode(Integer oldShisanNoMode) {
        this.oldShisanNoMode = oldShisanNoMode;
    }

    /**
     * @return hyoujiEdaSyuKn hyoujiEdaSyuKn
     */
    public String getHyoujiEdaSyuKn() {
        return hyoujiEdaSyuKn;
    }

    /**
     * @param hyoujiEdaSyuKn hyoujiEdaSyuKn
     */
    public void setHyoujiEdaSyuKn(String hyoujiEdaSyuKn) {
        this.hyoujiEdaSyuKn = hyoujiEdaSyuKn;
    }

    /**
     * 資産項目識別-資産管理項目取得.
     * @return ssrkgskn 資産項目識別-資産管理項目
     */
    public String getSsrkgskn() {
        return ssrkgskn;
    }

    /**
     * 資産項目識別-資産管理項目セット.
     * @param ssrkgskn 資産項目識別-資産管理項目
     */
    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    /**
     * 備那須項目識別-備那須管理項目取得.
     * @return bsykgskn 備那須項目識別-備那須管理項目
     */
    public String getBsykgskn() {
        return bsykgskn;
    }

    /**
     * 備那須項目識別-備那須管理項目セット.
     * @param bsykgskn 備那須項目識別-備那須管理項目
     */
    public void setBsykgskn(String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /**
     * ユーザ・備那須項目識別-ユーザ備那須項目取得.
     * @return usrbsykn ユーザ・備那須項目識別-ユーザ備那須項目
     */
    public String getUsrbsykn() {
        return usrbsykn;
    }

    /**
     * ユーザ・備那須項目識別-ユーザ備那須項目セット.
     * @param usrbsykn ユーザ・備那須項目識別-ユーザ備那須項目
     */
    public void setUsrbsykn(String usrbsykn) {
        this.usrbsykn = usrbsykn;
    }

    /**
     * 資産項目識別-調達項目取得.
     * @return ttskgskn 資産項目識別-調達項目
     */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /**
     * 資産項目識別-調達項目セット.
     * @param ttskgskn 資産項目識別-調達項目
     */
    public void setTtskgskn(String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /**
     * ユーザ・共通項目識別-ユーザ共通項目取得.
     * @return usrkyokn ユーザ・共通項目識別-ユーザ共通項目
     */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /**
     * ユーザ・共通項目識別-ユーザ共通項目セット.
     * @param usrkyokn ユーザ・共通項目識別-ユーザ共通項目
     */
    public void setUsrkyokn(String usrkyokn) {
        this.usrkyokn = usrkyokn;
    }

    /**
     * 資産項目識別-複合項目取得.
     * @return cmpkgskn 資産項目識別-複合項目
     */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /**
     * 資産項目識別-複合項目セット.
     * @param cmpkgskn 資産項目識別-複合項目
     */
    public void setCmpkgskn(String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

    /**
     * @return yakuwacdList 役割コードのリスト
     */
    public List<String> getYakuwacdList() {
        // This starts null, because it has no initializer. An empty list and an unset list are
        // different states here.
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList 役割コードのリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // This stores the caller's list by reference. Later edits by the caller change this
        // request.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機器名取得.
     * @return kinounam 機器名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機器名セット.
     * @param kinounam 機器名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }


    /**
     * 取得する資産情報の項目リスト取得.
     * @return findSelectItemList 取得する資産情報の項目リスト
     */
    public List<String> getFindSelectItemList() {
        // This starts as an empty ArrayList, so it is non-null unless null is passed to the
        // setter. The live list is returned, so adding items here changes the request itself.
        return findSelectItemList;
    }

    /**
     * 取得する資産情報の項目リストセット.
     * @param findSelectItemList 取得する資産情報の項目リスト
     */
    public void setFindSelectItemList(List<String> findSelectItemList) {
        // This stores the caller's list by reference with no null check and replaces the initial
        // empty list. After setting null, the getter returns null and callers iterating it will
        // fail.
        this.findSelectItemList = findSelectItemList;
    }

}
