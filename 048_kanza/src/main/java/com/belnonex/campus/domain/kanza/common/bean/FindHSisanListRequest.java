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
 * 資産台帳一覧取得用BEAN
 */
public class FindHSisanListRequest extends FindExtendRequest implements Serializable, Pagable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** yukreckn */
    private String yukreckn;

    /** ssnidody */
    private Date ssnidody;

    /** 資産番号 */
    private String sisanNo;

    /** 資産番号（複数） */
    private String[] sisanNos;

    /** 資産番号FROM */
    private String sisanNoFrom;

    /** 資産番号TO */
    private String sisanNoTo;

    /** 資産名称 */
    private String sisannam;

    /** 取得年月日FROM */
    private Date syutokdyFrom;

    /** 取得年月日TO */
    private Date syutokdyTo;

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

    /** 部門コード, 部署コード（前方一致・範囲）, 担当者番号（前方一致・複数・範囲）: the look-up dialog's conditions */
    private String bumoncd;
    private String busyocd;
    private String busyocdFrom;
    private String busyocdTo;
    private String tantsyno;
    private String[] tantsynos;
    private String tantsynoFrom;
    private String tantsynoTo;

    /** キャンパスコード */
    private String campuscd;

    /** 棟コード */
    private String tatemncd;

    /** 教室_所コード */
    private String kyositcd;

    /** 業者名 */
    private String gyousya;

    /** 所在場所１ */
    private String ssnsyo1;

    /** 所在場所２ */
    private String ssnsyo2;

    /** 旧資産番号 */
    private String oldssnno;

    /** 旧資産番号（複数） */
    private String[] oldssnnos;

    /** 旧資産番号FROM */
    private String oldssnnoFrom;

    /** 旧資産番号TO */
    private String oldssnnoTo;

    /** 資産取得方法コード */
    private String ssnstkcd;

    /** 補助金コード */
    private String hojokncd;

    /** リース対象区分 */
    private String lestsykn;

    /** 資産グループコード */
    private String ssngrpcd;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return yukreckn
     */
    public String getYukreckn() {
        return yukreckn;
    }

    /**
     * @param yukreckn yukreckn
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     * @return ssnidody
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * @param ssnidody ssnidody
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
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

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    public String getBusyocd() {
        return busyocd;
    }

    public void setBusyocd(String busyocd) {
        this.busyocd = busyocd;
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
     * @return ssnsyo1 所在場所１
     */
    public String getSsnsyo1() {
        return ssnsyo1;
    }

    /**
     * @param ssnsyo1 所在場所１
     */
    public void setSsnsyo1(String ssnsyo1) {
        this.ssnsyo1 = ssnsyo1;
    }

    /**
     * @return ssnsyo2 所在場所２
     */
    public String getSsnsyo2() {
        return ssnsyo2;
    }

    /**
     * @param ssnsyo2 所在場所２
     */
    public void setSsnsyo2(String ssnsyo2) {
        this.ssnsyo2 = ssnsyo2;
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
     * @return ssnstkcd 資産取得方法コード
     */
    public String getSsnstkcd() {
        return ssnstkcd;
    }

    /**
     * @param ssnstkcd 資産取得方法コード
     */
    public void setSsnstkcd(String ssnstkcd) {
        this.ssnstkcd = ssnstkcd;
    }

    /**
     * @return hojokncd 補助金コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * @param hojokncd 補助金コード
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * @return lestsykn リース対象区分
     */
    public String getLestsykn() {
        return lestsykn;
    }

    /**
     * @param lestsykn リース対象区分
     */
    public void setLestsykn(String lestsykn) {
        this.lestsykn = lestsykn;
    }

    /**
     * @return ssngrpcd 資産グループコード
     */
    public String getSsngrpcd() {
        return ssngrpcd;
    }

    /**
     * @param ssngrpcd 資産グループコード
     */
    public void setSsngrpcd(String ssngrpcd) {
        this.ssngrpcd = ssngrpcd;
    }

}
