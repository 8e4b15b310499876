package com.belnonex.campus.system.hjrnk.gnrn.gndb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.entity.HSykmk;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 業務管理マスタ更新（伝票行番号）リクエスト
 */
public class GnrnGndbUpdateHSykmkDnprownoRequest extends HSykmk implements ParamSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = -3636389613252789588L;

    /** 科目コード */
    private String cyoptncd;

    /** 学修コード */
    private String gaksyucd;

    /** 学年コード */
    private String gradeCd;

    /** 学期区分 */
    private String semekikn;

    /** 設置コード */
    private String settiCd;

    /** 所属コード1 */
    private String syozkcd1;

    /** 所属コード2 */
    private String syozkcd2;

    /** 所属コード3 */
    private String syozkcd3;

    /** 所属コード4 */
    private String syozkcd4;

    /** 所属コード5 */
    private String syozkcd5;

    /** 変動時の選択項目 */
    private Integer nygkstnd;

    /** 入学年度 */
    private Integer nyugknen;

    /** 入学生学年 */
    private String ngksemkn;

    /** 入学期間 */
    private Date nyukindyFrom;

    /** 入学期間 */
    private Date nyukindyTo;

    /** コース */
    private String gakkozcd;

    /** 区分マップ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 科目コードを取得します。
     *
     * @return 科目コード
     */
    public String getCyoptncd() {
        // These fields sit beside those inherited from HSykmk; this getter reads only the field
        // declared in this request.
        return cyoptncd;
    }

    /**
     * 科目コードを設定します。
     *
     * @param cyoptncd 科目コード
     */
    public void setCyoptncd(String cyoptncd) {
        this.cyoptncd = cyoptncd;
    }

    /**
     * 学修コードを取得します。
     *
     * @return 学修コード
     */
    public String getGaksyucd() {
        return gaksyucd;
    }

    /**
     * 学修コードを設定します。
     *
     * @param gaksyucd 学修コード
     */
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    /**
     * 学年コードを取得します。
     *
     * @return 学年コード
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 学年コードを設定します。
     *
     * @param gradeCd 学年コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 学期区分を取得します。
     *
     * @return 学期区分
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 学期区分を設定します。
     *
     * @param semekikn 学期区分
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * 設置コードを取得します。
     *
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定します。
     *
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を取得します。
     *
     * @return 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定します。
     *
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        // Each of the five 所属 codes is stored as given, including null or empty. No setter here
        // checks them against one another.
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を取得します。
     *
     * @return 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定します。
     *
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を取得します。
     *
     * @return 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定します。
     *
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を取得します。
     *
     * @return 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定します。
     *
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を取得します。
     *
     * @return 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定します。
     *
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 変動時の選択項目を取得します。
     *
     * @return 変動時の選択項目
     */
    public Integer getNygkstnd() {
        return nygkstnd;
    }

    /**
     * 変動時の選択項目を設定します。
     *
     * @param nygkstnd 変動時の選択項目
     */
    public void setNygkstnd(Integer nygkstnd) {
        // Integer rather than int, so an unset value stays null instead of zero. Unboxing it
        // without a null check throws NullPointerException.
        this.nygkstnd = nygkstnd;
    }

    /**
     * 入学年度を取得します。
     *
     * @return 入学年度
     */
    public Integer getNyugknen() {
        return nyugknen;
    }

    /**
     * 入学年度を設定します。
     *
     * @param nyugknen 入学年度
     */
    public void setNyugknen(Integer nyugknen) {
        // Also null when unset, so compare or unbox it only after a null check.
        this.nyugknen = nyugknen;
    }

    /**
     * 入学生学年を取得します。
     *
     * @return 入学生学年
     */
    public String getNgksemkn() {
        return ngksemkn;
    }

    /**
     * 入学生学年を設定します。
     *
     * @param ngksemkn 入学生学年
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * 入学期間を取得します。
     *
     * @return 入学期間
     */
    public Date getNyukindyFrom() {
        return nyukindyFrom;
    }

    /**
     * 入学期間を設定します。
     *
     * @param nyukindyFrom 入学期間
     */
    public void setNyukindyFrom(Date nyukindyFrom) {
        // The Date is kept by reference, not copied, so later changes to the caller's Date also
        // change this start of the admission period.
        this.nyukindyFrom = nyukindyFrom;
    }

    /**
     * 入学期間を取得します。
     *
     * @return 入学期間
     */
    public Date getNyukindyTo() {
        return nyukindyTo;
    }

    /**
     * 入学期間を設定します。
     *
     * @param nyukindyTo 入学期間
     */
    public void setNyukindyTo(Date nyukindyTo) {
        // Stored by reference like the start date. Nothing here checks that this end date is not
        // before the start date, or that either is set.
        this.nyukindyTo = nyukindyTo;
    }

    /**
     * コースを取得します。
     *
     * @return コース
     */
    public String getGakkozcd() {
        return gakkozcd;
    }

    /**
     * コースを設定します。
     *
     * @param gakkozcd コース
     */
    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * 区分マップを取得します。
     *
     * @return 区分マップ
     */
    public Map<String, Map<String, String>> getKubun() {
        // The map is created with each request and has no setter here, so this getter never
        // returns null. Callers fill it through the returned reference, and every holder of the
        // request sees those changes.
        return kubun;
    }
}
