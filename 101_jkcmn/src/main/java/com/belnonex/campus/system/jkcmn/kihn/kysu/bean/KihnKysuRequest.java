package com.belnonex.campus.system.jkcmn.kihn.kysu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 教数(共通)基本情報登録転送 <BR>
 * <BR>
 * 教数情報ビジネスロジックに対するリクエストクラスです。 <BR>
 */
public class KihnKysuRequest extends FindJKysykListRequest {

    /**
     * Changing this value stops instances serialized under the current value from being
     * deserialized.
     */
    private static final long serialVersionUID = 3240165016041283118L;

    /**
     * 対象年度
     */
    private Integer taisyonen;

    /**
     * 過去履歴
     */
    private String kakorireki;

    /**
     * kakorirekiを取得します。
     * 
     * @return kakorireki
     */
    public String getKakorireki() {
        return kakorireki;
    }

    /**
     * kakorirekiを設定します。
     * 
     * @param kakorireki
     *            kakorireki
     */
    public void setKakorireki(String kakorireki) {
        this.kakorireki = kakorireki;
    }

    /**
     * taisyonenを取得します。
     * 
     * @return taisyonen
     */
    public Integer getTaisyonen() {
        // Null until setTaisyonen is called with a value.
        return taisyonen;
    }

    /**
     * taisyonenを設定します。
     * 
     * @param taisyonen
     *            taisyonen
     */
    public void setTaisyonen(Integer taisyonen) {
        this.taisyonen = taisyonen;
    }
}
