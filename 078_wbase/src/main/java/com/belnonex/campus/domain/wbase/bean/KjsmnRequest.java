package com.belnonex.campus.domain.wbase.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;

/**
 * 業務画面マスタRequestクラス
 *
 */
public class KjsmnRequest implements Serializable, Pagable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1365957281660102656L;

    /** 業務コード*/
    private String kjnsyucd;

    /** デバイス種別コード */
    private String devicekn;

    /** 業務メニュー番号 */
    private Integer kjnmnNo;

    /** 処理番号 */
    private String contenam;

    /** ソート条件 */
    private SortItemList sort;

    /** 取得開始件数 */
    private Integer firstResult;

    /** 取得最大件数 */
    private Integer maxResults;

    /**
    * 業務コードを取得します。<br/>
    * @return kjnsyucd 業務コード
    */
    public String getKjnsyucd() {
        return kjnsyucd;
    }

    /**
    * 業務コードを設定します。<br/>
    * @param kjnsyucd 業務コード
    */
    public void setKjnsyucd(String kjnsyucd) {
        this.kjnsyucd = kjnsyucd;
    }

    /**
    * デバイス種別コードを取得します。<br/>
    * @return devicekn デバイス種別コード
    */
    public String getDevicekn() {
        return devicekn;
    }

    /**
    * デバイス種別コードを設定します。<br/>
    * @param devicekn デバイス種別コード
    */
    public void setDevicekn(String devicekn) {
        this.devicekn = devicekn;
    }

    /**
    * 業務メニュー番号を取得します。<br/>
    * @return kjnmnNo 業務メニュー番号
    */
    public Integer getKjnmnNo() {
        // Boxed Integer, so null is kept. Unboxing it while null throws NullPointerException.
        return kjnmnNo;
    }

    /**
    * 業務メニュー番号を設定します。<br/>
    * @param kjnmnNo 業務メニュー番号
    */
    public void setKjnmnNo(Integer kjnmnNo) {
        this.kjnmnNo = kjnmnNo;
    }

    /**
     * 処理番号を取得します。<br/>
     * @return 処理番号
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * 処理番号を設定します。<br/>
     * @param contenam 処理番号
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    /**
     * ソート条件を取得します。<br/>
     * @return ソート条件
     */
    public SortItemList getSort() {
        // Returns null until setSort is called, because the field has no default.
        return sort;
    }

    /**
     * ソート条件を設定します。<br/>
     * @param sort ソート条件
     */
    public void setSort(SortItemList sort) {
        // The object is kept by reference. When this request is serialized, its runtime type must
        // be Serializable, or NotSerializableException is thrown.
        this.sort = sort;
    }

    /**
     * 取得開始件数を取得します。<br/>
     * @return 取得開始件数
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 取得開始件数を設定します。<br/>
     * @param firstResult 取得開始件数
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        // Declared by Pagable, as the @Override shows. The value is stored without range checks.
        this.firstResult = firstResult;
    }

    /**
     * 取得最大件数を取得します。<br/>
     * @return 取得最大件数
     */
    public Integer getMaxResults() {
        // A boxed Integer that stays null until set. Nothing here enforces a positive limit.
        return maxResults;
    }

    /**
     * 取得最大件数を設定します。<br/>
     * @param maxResults 取得最大件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
