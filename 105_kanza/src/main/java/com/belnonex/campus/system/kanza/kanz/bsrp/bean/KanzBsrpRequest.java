/*
 * Holds the search criteria, sort choices, paging window and print settings for a fixed asset
 * listing as one serializable object, filled through setters and read by the code that runs the
 * search and the report. Almost every member is stored and returned unchanged. The only derived
 * value is getBumoncdList, which reads the department codes from a single department-level entry.
 * The asset number, branch number and old asset number each come with a mode field plus multiple
 * and range fields. Dates and amounts are given as separate From and To values.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KanzBsrpRequest extends FindExtendRequest implements Serializable, Pagable, ParamSettable,
        PrintableRequest {

    /** ソート用の定数【固定資産番号】 */
    public static final String SORT_SISANNO = "sisan_no";
    /** ソート用の定数【取得年月日】 */
    public static final String SORT_SYUTOKDY = "syutokdy";
    /** ソート用の定数【資産種類コード】 */
    public static final String SORT_SSNSRICD = "ssnsricd";
    /** ソート用の定数【分類大コード】 */
    public static final String SORT_SBRDAICD = "sbrdaicd";
    /** ソート用の定数【分類中コード】 */
    public static final String SORT_SBRCYUCD = "sbrcyucd";
    /** ソート用の定数【分類小コード】 */
    public static final String SORT_SBRSYOCD = "sbrsyocd";
    /** ソート用の定数【部署コード】 */
    public static final String SORT_BUSYOCD = "busyocd";
    /** ソート用の定数【担当者NO】 */
    public static final String SORT_TANTSYNO = "tantsyno";
    /** ソート用の定数【キャンパスコード】 */
    public static final String SORT_CAMPUSCD = "campuscd";
    /** ソート用の定数【建物名コード】 */
    public static final String SORT_TATEMNCD = "tatemncd";
    /** ソート用の定数【教室コード】 */
    public static final String SORT_KYOSITCD = "kyositcd";

    /**
     * A fixed value keeps earlier serialized requests readable after fields are added. Changing it
     * makes those stored or transferred forms fail to deserialize.
     */
    private static final long serialVersionUID = 5072394926839464628L;

    /** 固定資産番号モード */
    private Integer sisanNoMode;
    /** 固定資産番号【単一用】 */
    private String sisanNo;
    /** 固定資産番号【複数指定用】 */
    private String[] sisanNos;
    /** 固定資産番号【範囲指定用（自）】 */
    private String sisanNoFrom;
    /** 固定資産番号【範囲指定用（至）】 */
    private String sisanNoTo;
    /** 固定資産番号【単一用】 */
    private String sisanNoSingle;
    /** 枝番モード */
    private Integer ssnedanoMode;
    /** 枝番【複数指定用】 */
    private String[] ssnedanos;
    /** 枝番【範囲指定用（自）】 */
    private String ssnedanoFrom;
    /** 枝番【範囲指定用（至）】 */
    private String ssnedanoTo;
    /** 旧固定資産番号モード */
    private Integer oldssnnoMode;
    /** 旧固定資産番号【単一用】 */
    private String oldssnno;
    /** 旧固定資産番号【複数指定用】 */
    private String[] oldssnnos;
    /** 旧固定資産番号【範囲指定用（自）】 */
    private String oldssnnoFrom;
    /** 旧固定資産番号【範囲指定用（至）】 */
    private String oldssnnoTo;
    /** 旧固定資産番号【単一用】 */
    private String oldssnnoSingle;
    /** 更新日時【範囲指定用（自）】 */
    private Date updatedyFrom;
    /** 更新日時【範囲指定用（至）】 */
    private Date updatedyTo;
    /** 更新ＩＤ(FLD:UPDATUID) */
    private String updatuid;
    /** 資産種類 */
    private String ssnsricd;
    /** 分類大 */
    private String sbrdaicd;
    /** 分類中 */
    private String sbrcyucd;
    /** 分類小 */
    private String sbrsyocd;
    /** 資産状態 */
    private String ssnstkcd;
    /** 取得年月日【範囲指定用（自）】 */
    private Date syutokdyFrom;
    /** 取得年月日【範囲指定用（至）】 */
    private Date syutokdyTo;
    /** 取得価格【範囲指定用（自）】 */
    private BigDecimal syutkyenFrom;
    /** 取得価格【範囲指定用（至）】 */
    private BigDecimal syutkyenTo;
    /** 資産名称/モデル名称 (FLD:SISANNAM)あいまい検索 */
    private String sisannam;
    /** 部署コード 複数指定 */
    private String[] busyocds;
    /** 担当者No 複数指定 */
    private String[] tantsynos;
    /** キャンパス */
    private String campuscd;
    /** 建物名コード */
    private String tatemncd;
    /** 教室コード */
    private String kyositcd;

    /** 補助区分 */
    private String hojokncd;

    /** 取引先コード 複数 */
    private String[] trhkskcds;
    /** 資産種類区分 */
    private String lestsykn;

    /** 部署（大、中、小、部） */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /** 業者(FLD:GYOUSYA) */
    private String gyousya;
    /** 摘要（大） */
    private String ssnsyo1;
    /** 摘要（小） */
    private String ssnsyo2;

    /**
     * Unlike the asset number fields, this id has no label, no mode and no range or multiple form.
     * It is a nullable Long that is simply carried along.
     */
    private Long htssnId;

    /*********** 帳票情報 *************/

    /** 文書コード */
    private String bunsyocd;
    /** 会社コード */
    private String kaisyocd;

    /** ソート項目① */
    private SortItemList sortItemList1;
    /** ソート項目①(画面より入力をうけとる為のメンバ) */
    private String sortItemList1String;
    /** ソート項目② */
    private SortItemList sortItemList2;
    /** ソート項目②(画面より入力をうけとる為のメンバ) */
    private String sortItemList2String;

    /** 役割コードリスト */
    private List<String> yakuwacdList = new ArrayList<String>();

    /** 機能選択時の処理機能名 */
    private String kinounam;
    /** 教書ID */
    private Integer kyosyoid;

    /** 資産登録 画面キーグループ：SSRKGSKN */
    private String ssrkgskn;
    /** 部署登録 画面キーグループ：BSYKGSKN */
    private String bsykgskn;
    /** ユーザー別部署登録 画面キーグループ：USRBSYKN */
    private String usrbsykn;
    /** 統合設置 画面キーグループ：TTSKGSKN */
    private String ttskgskn;
    /** ユーザー別教室登録 画面キーグループ：USRKYOKN */
    private String usrkyokn;
    /** キャンパス情報登録 画面キーグループ:CMPKGSKN */
    private String cmpkgskn;

    /**
     * It is boxed, so it stays null until set. Nothing here checks that it is positive.
     */
    private Integer maxResults;// 1ページの取得最大数
    private Integer firstResult;// 1ページの最初の取得結果番号(0が起点)
    /**
     * Built eagerly and never given a setter, so it is never null. Callers fill it in place
     * through getKubun, as an outer key mapped to an inner key-to-value map.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();
    /**
     * Starts as an empty list. setSortList replaces it outright, including with null, and nothing
     * merges the old entries.
     */
    private List<String> sortList = new ArrayList<String>();

    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /** 固定資産番号モード */
    public Integer getSisanNoMode() {
        // The mode is only stored. Nothing in this class uses it to pick among the single,
        // multiple and range fields, so the reader of the request decides which of them apply.
        return sisanNoMode;
    }

    /** 固定資産番号モード */
    public void setSisanNoMode(final Integer sisanNoMode) {
        this.sisanNoMode = sisanNoMode;
    }

    /** 固定資産番号【単一用】 */
    public String getSisanNo() {
        // sisanNo and sisanNoSingle both carry the single label but are separate fields. Setting
        // one leaves the other untouched, and this class never copies between them.
        return sisanNo;
    }

    /** 固定資産番号【単一用】 */
    public void setSisanNo(final String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /** 固定資産番号【複数指定用】 */
    public String[] getSisanNos() {
        // Returns the stored array itself, not a copy. Changes the caller makes to its elements
        // show up in this request.
        return sisanNos;
    }

    /** 固定資産番号【複数指定用】 */
    public void setSisanNos(final String[] sisanNos) {
        this.sisanNos = sisanNos;
    }

    /** 固定資産番号【範囲指定用（自）】 */
    public String getSisanNoFrom() {
        // The From and To bounds are stored independently. Either may be null, and nothing here
        // checks that From sorts before To.
        return sisanNoFrom;
    }

    /** 固定資産番号【範囲指定用（自）】 */
    public void setSisanNoFrom(final String sisanNoFrom) {
        this.sisanNoFrom = sisanNoFrom;
    }

    /** 固定資産番号【範囲指定用（至）】 */
    public String getSisanNoTo() {
        return sisanNoTo;
    }

    /** 固定資産番号【範囲指定用（至）】 */
    public void setSisanNoTo(final String sisanNoTo) {
        this.sisanNoTo = sisanNoTo;
    }

    /** 固定資産番号【単一指定用】 */
    public String getSisanNoSingle() {
        return sisanNoSingle;
    }

    /** 固定資産番号【単一指定用】 */
    public void setSisanNoSingle(final String sisanNoSingle) {
        this.sisanNoSingle = sisanNoSingle;
    }

    /** 枝番モード */
    public Integer getSsnedanoMode() {
        // Unlike the asset number, the branch number has mode, multiple and range fields but no
        // single-value field.
        return ssnedanoMode;
    }

    /** 枝番モード */
    public void setSsnedanoMode(final Integer ssnedanoMode) {
        this.ssnedanoMode = ssnedanoMode;
    }

    /** 枝番【複数指定用】 */
    public String[] getSsnedanos() {
        return ssnedanos;
    }

    /** 枝番【複数指定用】 */
    public void setSsnedanos(final String[] ssnedanos) {
        this.ssnedanos = ssnedanos;
    }

    /** 枝番【範囲指定用（自）】 */
    public String getSsnedanoFrom() {
        return ssnedanoFrom;
    }

    /** 枝番【範囲指定用（自）】 */
    public void setSsnedanoFrom(final String ssnedanoFrom) {
        this.ssnedanoFrom = ssnedanoFrom;
    }

    /** 枝番【範囲指定用（至）】 */
    public String getSsnedanoTo() {
        return ssnedanoTo;
    }

    /** 枝番【範囲指定用（至）】 */
    public void setSsnedanoTo(final String ssnedanoTo) {
        this.ssnedanoTo = ssnedanoTo;
    }

    /** 旧固定資産番号モード */
    public Integer getOldssnnoMode() {
        return oldssnnoMode;
    }

    /** 旧固定資産番号モード */
    public void setOldssnnoMode(final Integer oldssnnoMode) {
        this.oldssnnoMode = oldssnnoMode;
    }

    /** 旧固定資産番号【単一用】 */
    public String getOldssnno() {
        // As with the current asset number, oldssnno and oldssnnoSingle are two independent fields
        // that share the same label.
        return oldssnno;
    }

    /** 旧固定資産番号【単一用】 */
    public void setOldssnno(final String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /** 旧固定資産番号【複数指定用】 */
    public String[] getOldssnnos() {
        return oldssnnos;
    }

    /** 旧固定資産番号【複数指定用】 */
    public void setOldssnnos(final String[] oldssnnos) {
        this.oldssnnos = oldssnnos;
    }

    /** 旧固定資産番号【範囲指定用（自）】 */
    public String getOldssnnoFrom() {
        return oldssnnoFrom;
    }

    /** 旧固定資産番号【範囲指定用（自）】 */
    public void setOldssnnoFrom(final String oldssnnoFrom) {
        this.oldssnnoFrom = oldssnnoFrom;
    }

    /** 旧固定資産番号【範囲指定用（至）】 */
    public String getOldssnnoTo() {
        return oldssnnoTo;
    }

    /** 旧固定資産番号【範囲指定用（至）】 */
    public void setOldssnnoTo(final String oldssnnoTo) {
        this.oldssnnoTo = oldssnnoTo;
    }

    /** 旧固定資産番号【単一指定用】 */
    public String getOldssnnoSingle() {
        return oldssnnoSingle;
    }

    /** 旧固定資産番号【単一指定用】 */
    public void setOldssnnoSingle(final String oldssnnoSingle) {
        this.oldssnnoSingle = oldssnnoSingle;
    }

    /** 更新日時【範囲指定用（自）】 */
    public Date getUpdatedyFrom() {
        // The Date object is kept by reference. Mutating it after setting also changes this
        // request's bound.
        return updatedyFrom;
    }

    /** 更新日時【範囲指定用（自）】 */
    public void setUpdatedyFrom(final Date updatedyFrom) {
        this.updatedyFrom = updatedyFrom;
    }

    /** 更新日時【範囲指定用（至）】 */
    public Date getUpdatedyTo() {
        return updatedyTo;
    }

    /** 更新日時【範囲指定用（至）】 */
    public void setUpdatedyTo(final Date updatedyTo) {
        this.updatedyTo = updatedyTo;
    }

    /**
     * 更新ＩＤ(FLD:UPDATUID)
     * 
     * @return 更新ＩＤ(FLD:UPDATUID)
     */
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * 更新ＩＤ(FLD:UPDATUID)
     * 
     * @param updatuid 更新ＩＤ(FLD:UPDATUID)
     */
    public void setUpdatuid(final String updatuid) {
        this.updatuid = updatuid;
    }

    /** 資産種類 */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /** 資産種類 */
    public void setSsnsricd(final String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /** 分類大 */
    public String getSbrdaicd() {
        // The large, middle and small classification codes are three unrelated strings here.
        // Nothing checks that a middle code belongs to the chosen large code.
        return sbrdaicd;
    }

    /** 分類大 */
    public void setSbrdaicd(final String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /** 分類中 */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /** 分類中 */
    public void setSbrcyucd(final String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /** 分類小 */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /** 分類小 */
    public void setSbrsyocd(final String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /** 資産状態 */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /** 資産状態 */
    public void setSsnstkcd(final String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /** 取得年月日【範囲指定用（自）】 */
    public Date getSyutokdyFrom() {
        // The acquisition-date bounds are independent nullable Dates, with no ordering check
        // between From and To.
        return syutokdyFrom;
    }

    /** 取得年月日【範囲指定用（自）】 */
    public void setSyutokdyFrom(final Date syutokdyFrom) {
        this.syutokdyFrom = syutokdyFrom;
    }

    /** 取得年月日【範囲指定用（至）】 */
    public Date getSyutokdyTo() {
        return syutokdyTo;
    }

    /** 取得年月日【範囲指定用（至）】 */
    public void setSyutokdyTo(final Date syutokdyTo) {
        this.syutokdyTo = syutokdyTo;
    }

    /** 取得価格【範囲指定用（自）】 */
    public BigDecimal getSyutkyenFrom() {
        // The BigDecimal is stored exactly as given, with no scale normalisation. A value of 1000
        // and one of 1000.00 are kept as different objects here.
        return syutkyenFrom;
    }

    /** 取得価格【範囲指定用（自）】 */
    public void setSyutkyenFrom(final BigDecimal syutkyenFrom) {
        this.syutkyenFrom = syutkyenFrom;
    }

    /** 取得価格【範囲指定用（至）】 */
    public BigDecimal getSyutkyenTo() {
        return syutkyenTo;
    }

    /** 取得価格【範囲指定用（至）】 */
    public void setSyutkyenTo(final BigDecimal syutkyenTo) {
        this.syutkyenTo = syutkyenTo;
    }

    /**
     * 資産名称/モデル名称 (FLD:SISANNAM)あいまい検索
     * 
     * @return 資産名称/モデル名称 (FLD:SISANNAM)あいまい検索
     */
    public String getSisannam() {
        // The label says fuzzy search, but this class adds no wildcards and does no trimming. Any
        // partial-match handling must happen where the value is used.
        return this.sisannam;
    }

    /**
     * 資産名称/モデル名称 (FLD:SISANNAM)あいまい検索
     * 
     * @param sisannam 資産名称/モデル名称 (FLD:SISANNAM)あいまい検索
     */
    public void setSisannam(final String sisannam) {
        this.sisannam = sisannam;
    }

    public String[] getBusyocds() {
        // This array is a separate source of department codes from getBumoncdList. The two are
        // never combined or checked against each other in this class.
        return busyocds;
    }

    public void setBusyocds(final String[] busyocds) {
        this.busyocds = busyocds;
    }

    /** 担当者No 複数指定 */
    public String[] getTantsynos() {
        // Returns the live array, and null until it is set.
        return tantsynos;
    }

    /** 担当者No 複数指定 */
    public void setTantsynos(final String[] tantsynos) {
        this.tantsynos = tantsynos;
    }

    /** キャンパスコード */
    public String getCampuscd() {
        return campuscd;
    }

    /** キャンパスコード */
    public void setCampuscd(final String campuscd) {
        this.campuscd = campuscd;
    }

    /** 建物名コード */
    public String getTatemncd() {
        return tatemncd;
    }

    /** 建物名コード */
    public void setTatemncd(final String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /** 教室コード */
    public String getKyositcd() {
        return kyositcd;
    }

    /** 教室コード */
    public void setKyositcd(final String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /** 補助区分コード */
    public String getHojokncd() {
        return hojokncd;
    }

    /** 補助区分コード */
    public void setHojokncd(final String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /** 取引先コード 複数 */
    public String[] getTrhkskcds() {
        // Returns the live array, and null until it is set.
        return trhkskcds;
    }

    /** 取引先コード 複数 */
    public void setTrhkskcds(final String[] trhkskcds) {
        this.trhkskcds = trhkskcds;
    }

    /** 資産種類区分 */
    public String getLestsykn() {
        return this.lestsykn;
    }

    /** 資産種類区分 */
    public void setLestsykn(final String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /** 部署（大、中、小、部） */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        // It stays null until set, unlike yakuwacdList, which starts empty. getBumoncdList expects
        // this list to hold at most one entry.
        return bmnlvlInfoList;
    }

    /** 部署（大、中、小、部） */
    public void setBmnlvlInfoList(final List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * 業者(FLD:GYOUSYA)
     * 
     * @return 業者(FLD:GYOUSYA)
     */
    public String getGyousya() {
        return this.gyousya;
    }

    /**
     * 業者(FLD:GYOUSYA)
     * 
     * @param gyousya 業者(FLD:GYOUSYA)
     */
    public void setGyousya(final String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * 摘要（大）
     * 
     * @return 摘要（大）
     */
    public String getSsnsyo1() {
        return this.ssnsyo1;
    }

    /**
     * 摘要（大）
     * 
     * @param ssnsyo1 摘要（大）
     */
    public void setSsnsyo1(final String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * 摘要（小）
     * 
     * @return 摘要（小）
     */
    public String getSsnsyo2() {
        return this.ssnsyo2;
    }

    /**
     * 摘要（小）
     * 
     * @param ssnsyo2 摘要（小）
     */
    public void setSsnsyo2(final String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /** ソート項目1 */
    public SortItemList getSortItemList1() {
        // The SortItemList fields and their String counterparts are set independently. Nothing in
        // this class parses the screen string into a SortItemList or keeps the two in step.
        return sortItemList1;
    }

    /** ソート項目1 */
    public void setSortItemList1(final SortItemList sortItem1) {
        this.sortItemList1 = sortItem1;
    }

    /** ソート項目2 */
    public SortItemList getSortItemList2() {
        return sortItemList2;
    }

    /** ソート項目2 */
    public void setSortItemList2(final SortItemList sortItem2) {
        this.sortItemList2 = sortItem2;
    }

    /** 役割コードリスト */
    public List<String> getYakuwacdList() {
        // It starts as an empty list, so this returns non-null until setYakuwacdList is passed
        // null. The returned list is the field itself, so adding to it changes the request.
        return yakuwacdList;
    }

    /** 役割コードリスト */
    public void setYakuwacdList(final List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 機能選択時の処理機能名
     * 
     * @return 機能選択時の処理機能名
     */
    public String getKinounam() {
        return this.kinounam;
    }

    /**
     * 機能選択時の処理機能名
     * 
     * @param kinounam 機能選択時の処理機能名
     */
    public void setKinounam(final String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 教書ID
     * 
     * @return 教書ID
     */
    public Integer getKyosyoid() {
        return this.kyosyoid;
    }

    /**
     * 教書ID
     * 
     * @param kyosyoid 教書ID
     */
    public void setKyosyoid(final Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /** 資産登録 画面キーグループ：SSRKGSKN */
    public String getSsrkgskn() {
        // The six screen key group values are only stored and returned. None of them affects any
        // other member here.
        return ssrkgskn;
    }

    /** 資産登録 画面キーグループ：SSRKGSKN */
    public void setSsrkgskn(final String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    /** 部署登録 画面キーグループ：BSYKGSKN */
    public String getBsykgskn() {
        return bsykgskn;
    }

    /** 部署登録 画面キーグループ：BSYKGSKN */
    public void setBsykgskn(final String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /** ユーザー別部署登録 画面キーグループ：USRBSYKN */
    public String getUsrbsykn() {
        return usrbsykn;
    }

    /** ユーザー別部署登録 画面キーグループ：USRBSYKN */
    public void setUsrbsykn(final String usrbsykn) {
        this.usrbsykn = usrbsykn;
    }

    /** 統合設置 画面キーグループ：TTSKGSKN */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /** 統合設置 画面キーグループ：TTSKGSKN */
    public void setTtskgskn(final String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /** ユーザー別教室登録 画面キーグループ：USRKYOKN */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /** ユーザー別教室登録 画面キーグループ：USRKYOKN */
    public void setUsrkyokn(final String usrkyokn) {
        this.usrkyokn = usrkyokn;
    }

    /** キャンパス情報登録 画面キーグループ:CMPKGSKN */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /** キャンパス情報登録 画面キーグループ:CMPKGSKN */
    public void setCmpkgskn(final String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

    public Long getHtssnId() {
        return this.htssnId;
    }

    public void setHtssnId(final Long htssnId) {
        this.htssnId = htssnId;
    }

    /** 帳票出力 文書コード */
    public String getBunsyocd() {
        // The document and company codes sit alongside printInfo but are separate from it. Setting
        // them does not change the PrintInfo object.
        return bunsyocd;
    }

    /** 帳票出力 文書コード */
    public void setBunsyocd(final String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /** 帳票出力 会社コード */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /** 帳票出力 会社コード */
    public void setKaisyocd(final String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    @Override
    public Integer getFirstResult() {
        // It is zero-based, so with maxResults 20 the third page starts at 40, which is 2 × 20.
        return firstResult;
    }

    @Override
    public void setFirstResult(final Integer firstResult) {
        this.firstResult = firstResult;
    }

    @Override
    public Integer getMaxResults() {
        // Null until it is set. Together with firstResult it defines the window of rows for one
        // page.
        return maxResults;
    }

    @Override
    public void setMaxResults(final Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, so entries put by the caller persist in the request.
        return kubun;
    }

    public List<String> getSortList() {
        // It may return null after setSortList(null), because the initial empty list is only a
        // default.
        return sortList;
    }

    public void setSortList(final List<String> sortList) {
        this.sortList = sortList;
    }

    @Override
    public PrintInfo getPrintInfo() {
        // The same PrintInfo instance is returned for the whole life of the request, and there is
        // no setter. Print settings are therefore configured by mutating this object.
        return printInfo;
    }

    /**
     * For a request carrying exactly one department-level entry, it returns that entry's
     * department code list. For no entries it returns an empty list. For two or more entries the
     * assertion fails rather than merging their codes.
     */
    public List<String> getBumoncdList() {
        // The list is only touched when ListUtil reports it as not empty, so an unset or empty
        // bmnlvlInfoList falls through to the empty result.
        if (!ListUtil.isEmpty(getBmnlvlInfoList())) {
            // The request must carry a single department-level selection. A list of two entries
            // fails here before any codes are read.
            Assert.isTrue(getBmnlvlInfoList().size() == 1);
            // It returns the entry's own list as given, so changes made through the result affect
            // that BmnlvlInfo.
            return getBmnlvlInfoList().get(0).getBumoncdList();
        }
        // Collections.EMPTY_LIST is an immutable raw-typed shared list, so a caller that adds to
        // the result gets UnsupportedOperationException.
        return Collections.EMPTY_LIST;
    }

    /** ソート項目1(画面より入力をうけとる為のメンバ) */
    public String getSortItemList1String() {
        // It holds the sort choice as the screen sent it, kept next to the SortItemList it
        // describes.
        return sortItemList1String;
    }

    /** ソート項目1(画面より入力をうけとる為のメンバ) */
    public void setSortItemList1String(final String sortItemList1String) {
        this.sortItemList1String = sortItemList1String;
    }

    /** ソート項目2(画面より入力をうけとる為のメンバ) */
    public String getSortItemList2String() {
        return sortItemList2String;
    }

    /** ソート項目2(画面より入力をうけとる為のメンバ) */
    public void setSortItemList2String(final String sortItemList2String) {
        this.sortItemList2String = sortItemList2String;
    }

}
