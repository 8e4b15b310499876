package com.belnonex.campus.system.kyomu.sknj.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 試験時間割入力講義詳細表サービスで保持するクラス。
 */
public class SknjKougiDetailJikanBean implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = -1152115409355781509L;

    /** 時間番号 */
    private Integer jikanNo;

    /** 開講期間コード */
    private String jkikancd;

    /** 曜日 */
    private String yobikn;

    /** 時限コード */
    private String jigencd;

    /** 科目種類コード */
    private String kaksyucd;

    /** 集中授業 */
    private String syutyukn;

    /** 期間名 */
    private String kikankn;

    /** 期限開始前後 */
    private String kzengokn;

    /** 時限開始前後 */
    private String jzengokn;

    /** 時限時間 */
    private String jigenkn;

    /** 科目種類名称(略称) */
    private String kaksyukn;

    /** 科目講義講師リスト */
    private List<SknjKougiDetailJikttBean> jikttList =
            new ArrayList<SknjKougiDetailJikttBean>();

    /** 科目講義教室リスト */
    private List<SknjKougiDetailJikkyBean> jikkyList =
            new ArrayList<SknjKougiDetailJikkyBean>();

    /**
     * 時間番号
     * @return 時間番号
     */
    public Integer getJikanNo() {
        // Integer, so null is possible until set. Unbox only after a null check.
        return jikanNo;
    }

    /**
     * 時間番号
     * @param jikanNo  セットする jikanNo
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * 開講期間コード
     * @return 開講期間コード
     */
    public String getJkikancd() {
        return jkikancd;
    }

    /**
     * 開講期間コード
     * @param jkikancd  セットする jkikancd
     */
    public void setJkikancd(String jkikancd) {
        this.jkikancd = jkikancd;
    }

    /**
     * 曜日
     * @return 曜日
     */
    public String getYobikn() {
        return yobikn;
    }

    /**
     * 曜日
     * @param yobikn  セットする yobikn
     */
    public void setYobikn(String yobikn) {
        this.yobikn = yobikn;
    }

    /**
     * 時限コード
     * @return 時限コード
     */
    public String getJigencd() {
        // jigencd and jigenkn are stored separately, and neither is derived from the other.
        return jigencd;
    }

    /**
     * 時限コード
     * @param jigencd  セットする jigencd
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * 科目種類コード
     * @return 科目種類コード
     */
    public String getKaksyucd() {
        // kaksyucd and kaksyukn are separate fields, so setting the code does not fill in the
        // name.
        return kaksyucd;
    }

    /**
     * 科目種類コード
     * @param kaksyucd  セットする kaksyucd
     */
    public void setKaksyucd(String kaksyucd) {
        this.kaksyucd = kaksyucd;
    }

    /**
     * 集中授業
     * @return 集中授業
     */
    public String getSyutyukn() {
        return syutyukn;
    }

    /**
     * 集中授業
     * @param syutyukn  セットする syutyukn
     */
    public void setSyutyukn(String syutyukn) {
        this.syutyukn = syutyukn;
    }

    /**
     * 期間名
     * @return 期間名
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * 期間名
     * @param kikankn  セットする kikankn
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * 期限開始前後
     * @return 期限開始前後
     */
    public String getKzengokn() {
        return kzengokn;
    }

    /**
     * 期限開始前後
     * @param kzengokn  セットする kzengokn
     */
    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    /**
     * 時限開始前後
     * @return 時限開始前後
     */
    public String getJzengokn() {
        return jzengokn;
    }

    /**
     * 時限開始前後
     * @param jzengokn  セットする jzengokn
     */
    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
    }

    /**
     * 時限時間
     * @return 時限時間
     */
    public String getJigenkn() {
        return jigenkn;
    }

    /**
     * 時限時間
     * @param jigenkn  セットする jigenkn
     */
    public void setJigenkn(String jigenkn) {
        this.jigenkn = jigenkn;
    }

    /**
     * 科目種類名称(略称)
     * @return 科目種類名称
     */
    public String getKaksyukn() {
        return kaksyukn;
    }

    /**
     * 科目種類名称(略称)
     * @param kaksyukn  セットする kaksyukn
     */
    public void setKaksyukn(String kaksyukn) {
        this.kaksyukn = kaksyukn;
    }

    /**
     * 科目講義講師リスト
     * @return 科目講義講師リスト
     */
    public List<SknjKougiDetailJikttBean> getJikttList() {
        // Returns the live list, which starts empty. Its element type compares jkntanto and
        // shimeiC in equals, so contains and remove on this list match by those values, not by
        // identity.
        return jikttList;
    }

    /**
     * 科目講義講師リスト
     * @param jikttList  セットする jikttList
     */
    public void setJikttList(List<SknjKougiDetailJikttBean> jikttList) {
        // Stores the reference passed in. Null replaces the initial empty list and makes the
        // getter return null.
        this.jikttList = jikttList;
    }

    /**
     * 科目講義教室リスト
     * @return 科目講義教室リスト
     */
    public List<SknjKougiDetailJikkyBean> getJikkyList() {
        // Works the same way for classrooms: elements are equal when kyositcd and kstnamR both
        // match. The list can hold such duplicates unless a caller checks contains first.
        return jikkyList;
    }

    /**
     * 科目講義教室リスト
     * @param jikkyList  セットする jikkyList
     */
    public void setJikkyList(List<SknjKougiDetailJikkyBean> jikkyList) {
        // Same rule as setJikttList: the list object is shared with the caller, and null is kept
        // as null.
        this.jikkyList = jikkyList;
    }

}
