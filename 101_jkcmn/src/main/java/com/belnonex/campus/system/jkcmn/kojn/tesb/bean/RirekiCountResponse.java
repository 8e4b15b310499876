package com.belnonex.campus.system.jkcmn.kojn.tesb.bean;

import java.io.Serializable;

/**
 * 未来履歴件数.
 *
 */
public class RirekiCountResponse implements Serializable
{
    /**
     * 未来履歴件数用の情報.
     */
    private static final long serialVersionUID = 5043199672128253424L;

    /** 未来履歴件数 */
    private Long count;

    /** 共済制度ID */
    private Integer kyosyoid;

    /**
     * [未来履歴件数]未来履歴件数を設定する
     * @param count [未来履歴件数]未来履歴件数
     */
    public void setCount(Long count)
    {
        // Boxed Long, so the count is null until set, not zero.
        this.count = count;
    }

    /**
     * [未来履歴件数]未来履歴件数を取得する
     * @return [未来履歴件数]未来履歴件数
     */
    public Long getCount()
    {
        return (this.count);
    }

    /**
     * 共済制度IDを設定します。
     * @param kyosyoid 共済制度ID
     */
    public void setKyosyoid(Integer kyosyoid) {
        // Pairs each 未来履歴件数 with the 共済制度ID it was counted for. Both stay null until set.
        this.kyosyoid = kyosyoid;
    }

    /**
     * 共済制度IDを取得します。
     * @return 共済制度ID
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }
}
