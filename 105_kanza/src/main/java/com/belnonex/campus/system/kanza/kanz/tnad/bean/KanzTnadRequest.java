package com.belnonex.campus.system.kanza.kanz.tnad.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.download.bean.FindSelectItemListSettable;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <P>最低耐用年数確認入力のリクエストクラスです。
 *
 */
public class KanzTnadRequest extends FindExtendRequest implements Serializable, ParamSettable, Pagable, FindSelectItemListSettable {

    /** 改頁 定数 なし*/
    public static final String BREAK_PARAM_NASHI = "0";
    /** 改頁 定数 コード認識キー(BUSYOCD)*/
    public static final String BREAK_PARAM_BUSYOCD = "1";
    /** 改頁 定数 コード認識キー(TANTSYNO)*/
    public static final String BREAK_PARAM_TANTSYNO = "2";
    /** 改頁 定数 コード認識キー(CAMPUSCD)*/
    public static final String BREAK_PARAM_CAMPUSCD = "3";
    /** 改頁 定数 コード認識キー(TATEMNCD)*/
    public static final String BREAK_PARAM_TATEMNCD = "4";
    /** 改頁 定数 コード認識キー(KYOSITCD)*/
    public static final String BREAK_PARAM_KYOSITCD = "5";

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 3442770329036974117L;

    /** 資産番号モード */
    private Integer sisanNoMode;
    /** 資産番号 */
    private String sisanNo;
    /** 資産番号（複数） */
    private String[] sisanNos;
    /** 資産番号(FROM) */
    private String sisanNoFrom;
    /** 資産番号(TO) */
    private String sisanNoTo;
    /** 資産番号(SINGLE) */
    private String sisanNoSingle;
    /** 旧番号モード */
    private Integer oldssnnoMode;
    /** 旧番号 */
    private String oldssnno;
    /** 旧番号（複数） */
    private String[] oldssnnos;
    /** 旧番号(FROM) */
    private String oldssnnoFrom;
    /** 旧番号(TO) */
    private String oldssnnoTo;
    /** 旧番号(SINGLE) */
    private String oldssnnoSingle;
    /** 資産種類コード */
    private String ssnsricd;
    /** 大分類コード */
    private String sbrdaicd;
    /** 使用部門コード */
    private String[] busyocds;
    /** 部門レベル情報リスト */
    private List<BmnlvlInfo> bmnlvlInfoList;
    /** 厚生固定資産ID */
    private Long htssnId;
    /** 中分類コード */
    private String sbrcyucd;
    /** 小分類コード */
    private String sbrsyocd;
    /** 資産ステータスコード */
    private String ssnstkcd;
    /** 取得日(FROM) */
    private Date syutokdyFrom;
    /** 取得日(TO) */
    private Date syutokdyTo;
    /** 取得価額(FROM) */
    private BigDecimal syutkyenFrom;
    /** 取得価額(TO) */
    private BigDecimal syutkyenTo;
    /** 資産名称 */
    private String sisannam;
    /** 補助区分コード */
    private String hojokncd;
    /** 取引先コード */
    private String[] trhkskcds;
    /** リース証券番号 */
    private String lestsykn;
    /** 業者 */
    private String gyousya;
    /** 資産摘要１ */
    private String ssnsyo1;
    /** 資産摘要２ */
    private String ssnsyo2;
    /** 役割コードリスト*/
    private List<String> yakuwacdList = new ArrayList<String>();
    /** 所管コード */
    private String[] tantsynos;
    /** キャンパスコード */
    private String campuscd;
    /** 棟名コード */
    private String tatemncd;
    /** 居室コード */
    private String kyositcd;
    /** 機能名称 */
    private String kinounam;
    /** 資産異動日 */
    private Date ssnidody;
    /** 教所ID */
    private Integer kyosyoid;
    /** 資産区分コード */
    private String ssrkgskn;
    /** 部門コード */
    private String bsykgskn;
    /** 従来部門コード */
    private String usrbsykn;
    /** 設置区分コード */
    private String ttskgskn;
    /** 用途区分コード */
    private String usrkyokn;
    /** 管理区分コード */
    private String cmpkgskn;
    /** 登録事由コード */
    private String tnajiskn;
    /** 最低耐用年数 */
    private Integer tnaosnen;
    /** 決裁日(FROM) */
    private Date tnakkacdFrom;
    /** 決裁日(TO) */
    private Date tnakkacdTo;
    /** 決裁区分コード */
    private String tnakkacd;
    /** 履歴摘要 */
    private String tnaosrmk;
    /** 区分マップ */
    private Map<String,Map<String,String>> kubun = new HashMap<String,Map<String,String>>();

    /** 最大取得件数 */
    private Integer maxResults;
    /** 開始位置 */
    private Integer firstResult;
    /** ブレークキー項目情報１*/
    private BreakKeyItemList break1;
    /** ブレークキー項目情報２*/
    private BreakKeyItemList break2;
    /** 改頁前保存データブレークキー１*/
    private String break1save;
    /** 改頁前保存データブレークキー２*/
    private String break2save;
    /** 改頁 パラメータ１*/
    private String break1param;
    /** 改頁 パラメータ２*/
    private String break2param;
    /** 選択項目リスト */
    private List<String> findSelectItemList = new ArrayList<String>();

    /**
     * 資産番号モードを取得します。
     * @return 資産番号モード
     */
    public Integer getSisanNoMode() {
        // The mode is null until it is set, and this class does not check its range. The asset
        // number fields that go with it are all held at once, whatever the mode.
        return sisanNoMode;
    }

    /**
     * 資産番号モードを設定します。
     * @param sisanNoMode 資産番号モード
     */
    public void setSisanNoMode(Integer sisanNoMode) {
        this.sisanNoMode = sisanNoMode;
    }

    /**
     * 資産番号を取得します。
     * @return 資産番号
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * 資産番号を設定します。
     * @param sisanNo 資産番号
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * 資産番号（複数）を取得します。
     * @return 資産番号（複数）
     */
    public String[] getSisanNos() {
        // The array itself is returned, so a caller that changes an element changes this request
        // as well.
        return sisanNos;
    }

    /**
     * 資産番号（複数）を設定します。
     * @param sisanNos 資産番号（複数）
     */
    public void setSisanNos(String[] sisanNos) {
        // The caller's array is stored as it is, so later changes to its elements show through
        // here. The same holds for every other array field in this class.
        this.sisanNos = sisanNos;
    }

    /**
     * 資産番号(FROM)を取得します。
     * @return 資産番号(FROM)
     */
    public String getSisanNoFrom() {
        return sisanNoFrom;
    }

    /**
     * 資産番号(FROM)を設定します。
     * @param sisanNoFrom 資産番号(FROM)
     */
    public void setSisanNoFrom(String sisanNoFrom) {
        this.sisanNoFrom = sisanNoFrom;
    }

    /**
     * 資産種類コードを取得します。
     * @return 資産種類コード
     */
    public String getSsnsricd() {
        return ssnsricd;
    }

    /**
     * 資産種類コードを設定します。
     * @param ssnsricd 資産種類コード
     */
    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    /**
     * 大分類コードを取得します。
     * @return 大分類コード
     */
    public String getSbrdaicd() {
        return sbrdaicd;
    }

    /**
     * 大分類コードを設定します。
     * @param sbrdaicd 大分類コード
     */
    public void setSbrdaicd(String sbrdaicd) {
        this.sbrdaicd = sbrdaicd;
    }

    /**
     * 部門コードのリストを取得します。
     * @return 部門コードのリスト
     */
    public List<String> getBumoncdList() {
        // 部門レベル情報は1件のみであることを前提とする。
        if (!ListUtil.isEmpty(getBmnlvlInfoList())) {
            // Only zero or one department-level entry is expected here. With two or more, the
            // Assert.isTrue size check is false before any list is returned, so callers that set
            // several entries must not rely on this method.
            Assert.isTrue(getBmnlvlInfoList().size() == 1);
            // The code list of that single entry is handed back as the entry gives it. This method
            // makes no copy of its own, so changes by the caller reach that entry.
            return getBmnlvlInfoList().get(0).getBumoncdList();
        }

        // A null or empty department-level list gives an empty list rather than null, so callers
        // can iterate without a null check. Collections.emptyList is immutable, so adding to this
        // result throws UnsupportedOperationException.
        return Collections.emptyList();
    }

    /**
     * 厚生固定資産IDを取得します。
     * @return 厚生固定資産ID
     */
    public Long getHtssnId() {
        return htssnId;
    }

    /**
     * 厚生固定資産IDを設定します。
     * @param htssnId 厚生固定資産ID
     */
    public void setHtssnId(Long htssnId) {
        // The ID is a Long, so it may be null when no asset is chosen.
        this.htssnId = htssnId;
    }

    /**
     * 部門レベル情報リストを取得します。
     * @return 部門レベル情報リスト
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * 部門レベル情報リストを設定します。
     * @param bmnlvlInfoList 部門レベル情報リスト
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * 所管コードを取得します。
     * @return 所管コード
     */
    public String[] getTantsynos() {
        return tantsynos;
    }

    /**
     * 所管コードを設定します。
     * @param tantsyno 所管コード
     */
    public void setTantsynos(String[] tantsyno) {
        // The parameter name is singular, but it carries the whole array of codes.
        this.tantsynos = tantsyno;
    }

    /**
     * キャンパスコードを取得します。
     * @return キャンパスコード
     */
    public String getCampuscd() {
        return campuscd;
    }

    /**
     * キャンパスコードを設定します。
     * @param campuscd キャンパスコード
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    /**
     * 最大取得件数を取得します。
     * @return 最大取得件数
     */
    public Integer getMaxResults() {
        // Like the start position, the maximum count is null until it is set, and no range check
        // is made here. A zero or negative value is stored as it is.
        return maxResults;
    }

    /**
     * 最大取得件数を設定します。
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 資産番号(TO)を取得します。
     * @return 資産番号(TO)
     */
    public String getSisanNoTo() {
        return sisanNoTo;
    }

    /**
     * 資産番号(TO)を設定します。
     * @param sisanNoTo 資産番号(TO)
     */
    public void setSisanNoTo(String sisanNoTo) {
        this.sisanNoTo = sisanNoTo;
    }

    /**
     * 資産番号(SINGLE)を取得します。
     * @return 資産番号(SINGLE)
     */
    public String getSisanNoSingle() {
        return sisanNoSingle;
    }

    /**
     * 資産番号(SINGLE)を設定します。
     * @param sisanNoSingle 資産番号(SINGLE)
     */
    public void setSisanNoSingle(String sisanNoSingle) {
        this.sisanNoSingle = sisanNoSingle;
    }

    /**
     * 旧番号モードを取得します。
     * @return 旧番号モード
     */
    public Integer getOldssnnoMode() {
        // As with the asset number mode, this is null until set and takes any Integer.
        return oldssnnoMode;
    }

    /**
     * 旧番号モードを設定します。
     * @param oldssnnoMode 旧番号モード
     */
    public void setOldssnnoMode(Integer oldssnnoMode) {
        this.oldssnnoMode = oldssnnoMode;
    }

    /**
     * 旧番号を取得します。
     * @return 旧番号
     */
    public String getOldssnno() {
        return oldssnno;
    }

    /**
     * 旧番号を設定します。
     * @param oldssnno 旧番号
     */
    public void setOldssnno(String oldssnno) {
        this.oldssnno = oldssnno;
    }

    /**
     * 旧番号（複数）を取得します。
     * @return 旧番号（複数）
     */
    public String[] getOldssnnos() {
        return oldssnnos;
    }

    /**
     * 旧番号（複数）を設定します。
     * @param oldssnnos 旧番号（複数）
     */
    public void setOldssnnos(String[] oldssnnos) {
        this.oldssnnos = oldssnnos;
    }

    /**
     * 旧番号(FROM)を取得します。
     * @return 旧番号(FROM)
     */
    public String getOldssnnoFrom() {
        return oldssnnoFrom;
    }

    /**
     * 旧番号(FROM)を設定します。
     * @param oldssnnoFrom 旧番号(FROM)
     */
    public void setOldssnnoFrom(String oldssnnoFrom) {
        this.oldssnnoFrom = oldssnnoFrom;
    }

    /**
     * 旧番号(TO)を取得します。
     * @return 旧番号(TO)
     */
    public String getOldssnnoTo() {
        return oldssnnoTo;
    }

    /**
     * 旧番号(TO)を設定します。
     * @param oldssnnoTo 旧番号(TO)
     */
    public void setOldssnnoTo(String oldssnnoTo) {
        this.oldssnnoTo = oldssnnoTo;
    }

    /**
     * 旧番号(SINGLE)を取得します。
     * @return 旧番号(SINGLE)
     */
    public String getOldssnnoSingle() {
        return oldssnnoSingle;
    }

    /**
     * 旧番号(SINGLE)を設定します。
     * @param oldssnnoSingle 旧番号(SINGLE)
     */
    public void setOldssnnoSingle(String oldssnnoSingle) {
        this.oldssnnoSingle = oldssnnoSingle;
    }

    /**
     * 中分類コードを取得します。
     * @return 中分類コード
     */
    public String getSbrcyucd() {
        return sbrcyucd;
    }

    /**
     * 中分類コードを設定します。
     * @param sbrcyucd 中分類コード
     */
    public void setSbrcyucd(String sbrcyucd) {
        this.sbrcyucd = sbrcyucd;
    }

    /**
     * 小分類コードを取得します。
     * @return 小分類コード
     */
    public String getSbrsyocd() {
        return sbrsyocd;
    }

    /**
     * 小分類コードを設定します。
     * @param sbrsyocd 小分類コード
     */
    public void setSbrsyocd(String sbrsyocd) {
        this.sbrsyocd = sbrsyocd;
    }

    /**
     * 資産ステータスコードを取得します。
     * @return 資産ステータスコード
     */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /**
     * 資産ステータスコードを設定します。
     * @param ssnstkcd 資産ステータスコード
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * 取得日(FROM)を取得します。
     * @return 取得日(FROM)
     */
    public Date getSyutokdyFrom() {
        // Date is mutable and is returned by reference, so changing the returned object changes
        // the value held by this request.
        return syutokdyFrom;
    }

    /**
     * 取得日(FROM)を設定します。
     * @param syutokdyFrom 取得日(FROM)
     */
    public void setSyutokdyFrom(Date syutokdyFrom) {
        // Nothing in this class checks that the FROM date is not after the TO date. The same holds
        // for the other FROM and TO pairs, including the amounts and the asset numbers.
        this.syutokdyFrom = syutokdyFrom;
    }

    /**
     * 取得日(TO)を取得します。
     * @return 取得日(TO)
     */
    public Date getSyutokdyTo() {
        return syutokdyTo;
    }

    /**
     * 取得日(TO)を設定します。
     * @param syutokdyTo 取得日(TO)
     */
    public void setSyutokdyTo(Date syutokdyTo) {
        this.syutokdyTo = syutokdyTo;
    }

    /**
     * 取得価額(FROM)を取得します。
     * @return 取得価額(FROM)
     */
    public BigDecimal getSyutkyenFrom() {
        return syutkyenFrom;
    }

    /**
     * 取得価額(FROM)を設定します。
     * @param syutkyenFrom 取得価額(FROM)
     */
    public void setSyutkyenFrom(BigDecimal syutkyenFrom) {
        // The value is stored as given, with no check on scale or sign. A null value leaves this
        // bound unset.
        this.syutkyenFrom = syutkyenFrom;
    }

    /**
     * 取得価額(TO)を取得します。
     * @return 取得価額(TO)
     */
    public BigDecimal getSyutkyenTo() {
        return syutkyenTo;
    }

    /**
     * 取得価額(TO)を設定します。
     * @param syutkyenTo 取得価額(TO)
     */
    public void setSyutkyenTo(BigDecimal syutkyenTo) {
        this.syutkyenTo = syutkyenTo;
    }

    /**
     * 資産名称を取得します。
     * @return 資産名称
     */
    public String getSisannam() {
        return sisannam;
    }

    /**
     * 資産名称を設定します。
     * @param sisannam 資産名称
     */
    public void setSisannam(String sisannam) {
        this.sisannam = sisannam;
    }

    /**
     * 補助区分コードを取得します。
     * @return 補助区分コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * 補助区分コードを設定します。
     * @param hojokncd 補助区分コード
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * 取引先コードを取得します。
     * @return 取引先コード
     */
    public String[] getTrhkskcds() {
        return trhkskcds;
    }

    /**
     * 取引先コードを設定します。
     * @param trhkskcds 取引先コード
     */
    public void setTrhkskcds(String[] trhkskcds) {
        this.trhkskcds = trhkskcds;
    }

    /**
     * リース証券番号を取得します。
     * @return リース証券番号
     */
    public String getLestsykn() {
        return lestsykn;
    }

    /**
     * リース証券番号を設定します。
     * @param lestsykn リース証券番号
     */
    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /**
     * 業者を取得します。
     * @return 業者
     */
    public String getGyousya() {
        return gyousya;
    }

    /**
     * 業者を設定します。
     * @param gyousya 業者
     */
    public void setGyousya(String gyousya) {
        this.gyousya = gyousya;
    }

    /**
     * 資産摘要１を取得します。
     * @return 資産摘要１
     */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /**
     * 資産摘要１を設定します。
     * @param ssnsyo1 資産摘要１
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * 資産摘要２を取得します。
     * @return 資産摘要２
     */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /**
     * 資産摘要２を設定します。
     * @param ssnsyo2 資産摘要２
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
    }

    /**
     * 役割コードリストを取得します。
     * @return 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        // The list starts empty, so it is null only after setYakuwacdList has been given null. The
        // returned list is the live one, and adding to it changes this request.
        return yakuwacdList;
    }

    /**
     * 役割コードリストを設定します。
     * @param yakuwacdList 役割コードリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // The given list itself is kept, so the caller and this request share one list after this
        // call.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * 棟名コードを取得します。
     * @return 棟名コード
     */
    public String getTatemncd() {
        return tatemncd;
    }

    /**
     * 棟名コードを設定します。
     * @param tatemncd 棟名コード
     */
    public void setTatemncd(String tatemncd) {
        this.tatemncd = tatemncd;
    }

    /**
     * 居室コードを取得します。
     * @return 居室コード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * 居室コードを設定します。
     * @param kyositcd 居室コード
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * 機能名称を取得します。
     * @return 機能名称
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名称を設定します。
     * @param kinounam 機能名称
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * 資産異動日を取得します。
     * @return 資産異動日
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * 資産異動日を設定します。
     * @param ssnidody 資産異動日
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /**
     * 教所IDを取得します。
     * @return 教所ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * 教所IDを設定します。
     * @param kyosyoid 教所ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        // The ID is an Integer and may be null. This class does no lookup or check on it.
        this.kyosyoid = kyosyoid;
    }

    /**
     * 資産区分コードを取得します。
     * @return 資産区分コード
     */
    public String getSsrkgskn() {
        return ssrkgskn;
    }

    /**
     * 資産区分コードを設定します。
     * @param ssrkgskn 資産区分コード
     */
    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    /**
     * 部門コードを取得します。
     * @return 部門コード
     */
    public String getBsykgskn() {
        return bsykgskn;
    }

    /**
     * 部門コードを設定します。
     * @param bsykgskn 部門コード
     */
    public void setBsykgskn(String bsykgskn) {
        this.bsykgskn = bsykgskn;
    }

    /**
     * 従来部門コードを取得します。
     * @return 従来部門コード
     */
    public String getUsrbsykn() {
        return usrbsykn;
    }

    /**
     * 従来部門コードを設定します。
     * @param usrbsykn 従来部門コード
     */
    public void setUsrbsykn(String usrbsykn) {
        this.usrbsykn = usrbsykn;
    }

    /**
     * 設置区分コードを取得します。
     * @return 設置区分コード
     */
    public String getTtskgskn() {
        return ttskgskn;
    }

    /**
     * 設置区分コードを設定します。
     * @param ttskgskn 設置区分コード
     */
    public void setTtskgskn(String ttskgskn) {
        this.ttskgskn = ttskgskn;
    }

    /**
     * 用途区分コードを取得します。
     * @return 用途区分コード
     */
    public String getUsrkyokn() {
        return usrkyokn;
    }

    /**
     * 用途区分コードを設定します。
     * @param usrkyokn 用途区分コード
     */
    public void setUsrkyokn(String usrkyokn) {
        this.usrkyokn = usrkyokn;
    }

    /**
     * 管理区分コードを取得します。
     * @return 管理区分コード
     */
    public String getCmpkgskn() {
        return cmpkgskn;
    }

    /**
     * 管理区分コードを設定します。
     * @param cmpkgskn 管理区分コード
     */
    public void setCmpkgskn(String cmpkgskn) {
        this.cmpkgskn = cmpkgskn;
    }

    /**
     * 登録事由コードを取得します。
     * @return 登録事由コード
     */
    public String getTnajiskn() {
        return tnajiskn;
    }

    /**
     * 登録事由コードを設定します。
     * @param tnajiskn 登録事由コード
     */
    public void setTnajiskn(String tnajiskn) {
        this.tnajiskn = tnajiskn;
    }

    /**
     * 最低耐用年数を取得します。
     * @return 最低耐用年数
     */
    public Integer getTnaosnen() {
        // The minimum service life is an Integer, so it may be null. No lower or upper bound is
        // checked here.
        return tnaosnen;
    }

    /**
     * 最低耐用年数を設定します。
     * @param tnaosnen 最低耐用年数
     */
    public void setTnaosnen(Integer tnaosnen) {
        this.tnaosnen = tnaosnen;
    }

    /**
     * 決裁日(FROM)を取得します。
     * @return 決裁日(FROM)
     */
    public Date getTnakkacdFrom() {
        return tnakkacdFrom;
    }

    /**
     * 決裁日(FROM)を設定します。
     * @param tnakkacdFrom 決裁日(FROM)
     */
    public void setTnakkacdFrom(Date tnakkacdFrom) {
        this.tnakkacdFrom = tnakkacdFrom;
    }

    /**
     * 決裁日(TO)を取得します。
     * @return 決裁日(TO)
     */
    public Date getTnakkacdTo() {
        return tnakkacdTo;
    }

    /**
     * 決裁日(TO)を設定します。
     * @param tnakkacdTo 決裁日(TO)
     */
    public void setTnakkacdTo(Date tnakkacdTo) {
        this.tnakkacdTo = tnakkacdTo;
    }

    /**
     * 決裁区分コードを取得します。
     * @return 決裁区分コード
     */
    public String getTnakkacd() {
        return tnakkacd;
    }

    /**
     * 決裁区分コードを設定します。
     * @param tnakkacd 決裁区分コード
     */
    public void setTnakkacd(String tnakkacd) {
        this.tnakkacd = tnakkacd;
    }

    /**
     * 履歴摘要を取得します。
     * @return 履歴摘要
     */
    public String getTnaosrmk() {
        return tnaosrmk;
    }

    /**
     * 履歴摘要を設定します。
     * @param tnaosrmk 履歴摘要
     */
    public void setTnaosrmk(String tnaosrmk) {
        this.tnaosrmk = tnaosrmk;
    }

    /**
     * 開始位置を取得します。
     * @return 開始位置
     */
    public Integer getFirstResult() {
        // This is an Integer rather than an int, so an unset start position reads as null. Code
        // that uses the Pagable paging values must allow for that.
        return firstResult;
    }

    /**
     * 開始位置を設定します。
     * @param firstResult 開始位置
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * ブレークキー項目情報１を取得します。
     * @return ブレークキー項目情報１
     */
    public BreakKeyItemList getBreak1() {
        // The break item lists are null until set. Nothing here ties them to the break parameters
        // or to the saved break values.
        return break1;
    }

    /**
     * ブレークキー項目情報１を設定します。
     * @param break1 ブレークキー項目情報１
     */
    public void setBreak1(BreakKeyItemList break1) {
        this.break1 = break1;
    }

    /**
     * ブレークキー項目情報２を取得します。
     * @return ブレークキー項目情報２
     */
    public BreakKeyItemList getBreak2() {
        return break2;
    }

    /**
     * ブレークキー項目情報２を設定します。
     * @param break2 ブレークキー項目情報２
     */
    public void setBreak2(BreakKeyItemList break2) {
        this.break2 = break2;
    }

    /**
     * 改頁前保存データブレークキー１を取得します。
     * @return 改頁前保存データブレークキー１
     */
    public String getBreak1save() {
        return break1save;
    }

    /**
     * 改頁前保存データブレークキー１を設定します。
     * @param break1save 改頁前保存データブレークキー１
     */
    public void setBreak1save(String break1save) {
        // The saved break value is a plain string kept as given, and null is allowed.
        this.break1save = break1save;
    }

    /**
     * 改頁前保存データブレークキー２を取得します。
     * @return 改頁前保存データブレークキー２
     */
    public String getBreak2save() {
        return break2save;
    }

    /**
     * 改頁前保存データブレークキー２を設定します。
     * @param break2save 改頁前保存データブレークキー２
     */
    public void setBreak2save(String break2save) {
        this.break2save = break2save;
    }

    /**
     * 使用部門コードを取得します。
     * @return 使用部門コード
     */
    public String[] getBusyocds() {
        return busyocds;
    }

    /**
     * 使用部門コードを設定します。
     * @param busyocds 使用部門コード
     */
    public void setBusyocds(String[] busyocds) {
        this.busyocds = busyocds;
    }

    /**
     * 改頁パラメータ１を取得します。
     * @return 改頁パラメータ１
     */
    public String getBreak1param() {
        return break1param;
    }

    /**
     * 改頁パラメータ１を設定します。
     * @param break1param 改頁パラメータ１
     */
    public void setBreak1param(String break1param) {
        // No check ties this value to the BREAK_PARAM constants, so any string, or null, is
        // stored.
        this.break1param = break1param;
    }

    /**
     * 改頁パラメータ２を取得します。
     * @return 改頁パラメータ２
     */
    public String getBreak2param() {
        return break2param;
    }

    /**
     * 改頁パラメータ２を設定します。
     * @param break2param 改頁パラメータ２
     */
    public void setBreak2param(String break2param) {
        // As with the first break parameter, this setter accepts any string.
        this.break2param = break2param;
    }

    /**
     * 区分マップを取得します。
     * @return 区分マップ
     */
    public Map<String, Map<String,String>> getKubun() {
        // There is no setter for this map. It is created empty with the request and filled through
        // the reference returned here, so entries a caller puts in stay in the request.
        return kubun;
    }

    /**
     * This implements the FindSelectItemListSettable contract, so the method name and signature
     * must not change.
     */
    @Override
    public List<String> getFindSelectItemList() {
        // The list starts empty, so it is null only after setFindSelectItemList has been given
        // null.
        return findSelectItemList;
    }

    @Override
    public void setFindSelectItemList(List<String> findSelectItemList) {
        // The given list itself is kept, not copied, so later changes the caller makes to it are
        // seen through this request.
        this.findSelectItemList = findSelectItemList;
    }

    /**
     * 改頁種別IDとパラメータの対応を取得します。
     * @return 改頁種別IDとパラメータの対応
     */
    public Map<String,String> getBreak() {
        // A new map is built on every call, so a caller that edits the result changes nothing held
        // by this request, and no two callers share one map.
        Map<String,String> bmap = new HashMap<String,String>();
        // Keys are the lower-case names of the break items and values are the break parameter
        // constants. For example "busyocd" maps to "1" and "kyositcd" maps to "5".
        bmap.put("busyocd", BREAK_PARAM_BUSYOCD);
        bmap.put("tantsyno", BREAK_PARAM_TANTSYNO);
        bmap.put("campuscd", BREAK_PARAM_CAMPUSCD);
        bmap.put("tatemncd", BREAK_PARAM_TATEMNCD);
        bmap.put("kyositcd", BREAK_PARAM_KYOSITCD);

        // BREAK_PARAM_NASHI ("0") has no key here, so the no-break case cannot be found through
        // this map. A lookup with any name other than the five keys returns null.
        return bmap;
    }
}
