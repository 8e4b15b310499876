package com.belnonex.campus.system.kyuyo.common.bean;

import java.io.Serializable;

/**
 * 給与計算の控除情報を保持するレスポンスです。
 *
 */
public class KyuyoKeisanSyokojResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 846436901263516930L;

    /** 個人ID */
    private Integer kojinId;

    /** 控除種類コード */
    private String kojsyucd;

    /** 控除改定コード */
    private String kojkaicd;

    /** 口番号 */
    private Integer kuchiNo;

    /** 計算用月額 */
    private Integer keigetug;

    /** 計算用６か月毎 */
    private Integer kei6kima;

    /** 計算用１２か月毎 */
    private Integer kei12kim;

    /** 計算用３か月毎 */
    private Integer kei3kima;

    /** 控除月額 */
    private Integer kojgetug;

    /** 控除６か月毎 */
    private Integer koj6kima;

    /** 控除１２か月毎 */
    private Integer koj12kim;

    /** 控除３か月毎 */
    private Integer koj3kima;

    /**
     * 個人IDを取得します。
     * @return kojinId
     */
    public Integer getKojinId() {
        // All Integer fields are nullable. The no-argument constructor leaves every one of them
        // null.
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 設定する kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * kojsyucdを取得します。
     * @return kojsyucd
     */
    public String getKojsyucd() {
        return kojsyucd;
    }

    /**
     * kojsyucdを設定します。
     * @param kojsyucd 設定する kojsyucd
     */
    public void setKojsyucd(String kojsyucd) {
        this.kojsyucd = kojsyucd;
    }

    /**
     * kojkaicdを取得します。
     * @return kojkaicd
     */
    public String getKojkaicd() {
        return kojkaicd;
    }

    /**
     * kojkaicdを設定します。
     * @param kojkaicd 設定する kojkaicd
     */
    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
    }

    /**
     * kuchiNoを取得します。
     * @return kuchiNo
     */
    public Integer getKuchiNo() {
        return kuchiNo;
    }

    /**
     * kuchiNoを設定します。
     * @param kuchiNo 設定する kuchiNo
     */
    public void setKuchiNo(Integer kuchiNo) {
        this.kuchiNo = kuchiNo;
    }

    /**
     * keigetugを取得します。
     * @return keigetug
     */
    public Integer getKeigetug() {
        // The kei and koj fields pair by period: keigetug with kojgetug, kei6kima with koj6kima,
        // kei12kim with koj12kim, and kei3kima with koj3kima.
        return keigetug;
    }

    /**
     * keigetugを設定します。
     * @param keigetug 設定する keigetug
     */
    public void setKeigetug(Integer keigetug) {
        this.keigetug = keigetug;
    }

    /**
     * kei6kimaを取得します。
     * @return kei6kima
     */
    public Integer getKei6kima() {
        return kei6kima;
    }

    /**
     * kei6kimaを設定します。
     * @param kei6kima 設定する kei6kima
     */
    public void setKei6kima(Integer kei6kima) {
        this.kei6kima = kei6kima;
    }

    /**
     * kei12kimを取得します。
     * @return kei12kim
     */
    public Integer getKei12kim() {
        return kei12kim;
    }

    /**
     * kei12kimを設定します。
     * @param kei12kim 設定する kei12kim
     */
    public void setKei12kim(Integer kei12kim) {
        this.kei12kim = kei12kim;
    }

    /**
     * kei3kimaを取得します。
     * @return kei3kima
     */
    public Integer getKei3kima() {
        return kei3kima;
    }

    /**
     * kei3kimaを設定します。
     * @param kei3kima 設定する kei3kima
     */
    public void setKei3kima(Integer kei3kima) {
        this.kei3kima = kei3kima;
    }

    /**
     * kojgetugを取得します。
     * @return kojgetug
     */
    public Integer getKojgetug() {
        return kojgetug;
    }

    /**
     * kojgetugを設定します。
     * @param kojgetug 設定する kojgetug
     */
    public void setKojgetug(Integer kojgetug) {
        this.kojgetug = kojgetug;
    }

    /**
     * koj6kimaを取得します。
     * @return koj6kima
     */
    public Integer getKoj6kima() {
        return koj6kima;
    }

    /**
     * koj6kimaを設定します。
     * @param koj6kima 設定する koj6kima
     */
    public void setKoj6kima(Integer koj6kima) {
        this.koj6kima = koj6kima;
    }

    /**
     * koj12kimを取得します。
     * @return koj12kim
     */
    public Integer getKoj12kim() {
        return koj12kim;
    }

    /**
     * koj12kimを設定します。
     * @param koj12kim 設定する koj12kim
     */
    public void setKoj12kim(Integer koj12kim) {
        this.koj12kim = koj12kim;
    }

    /**
     * koj3kimaを取得します。
     * @return koj3kima
     */
    public Integer getKoj3kima() {
        return koj3kima;
    }

    /**
     * koj3kimaを設定します。
     * @param koj3kima 設定する koj3kima
     */
    public void setKoj3kima(Integer koj3kima) {
        this.koj3kima = koj3kima;
    }

    /**
     * コンストラクタ
     *
     */
    public KyuyoKeisanSyokojResponse() {

    }

    /**
     * コンストラクタ
     *
     */
    public KyuyoKeisanSyokojResponse(Integer kojinId, String kojsyucd,
            String kojkaicd, Integer kuchiNo, Integer keigetug,
            Integer kei6kima, Integer kei12kim, Integer kei3kima,
            Integer kojgetug, Integer koj6kima, Integer koj12kim,
            Integer koj3kima) {
        // Argument order is kei monthly, 6, 12, then 3 months, and koj follows the same order.
        // Most parameters are Integer, so swapping two of them still compiles and silently stores
        // values in the wrong fields.
        this.kojinId = kojinId;
        this.kojsyucd = kojsyucd;
        this.kojkaicd = kojkaicd;
        this.kuchiNo = kuchiNo;
        this.keigetug = keigetug;
        this.kei6kima = kei6kima;
        this.kei12kim = kei12kim;
        this.kei3kima = kei3kima;
        this.kojgetug = kojgetug;
        this.koj6kima = koj6kima;
        this.koj12kim = koj12kim;
        this.koj3kima = koj3kima;
    }

}
