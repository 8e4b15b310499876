package com.belnonex.campus.system.kyomu.sisk.skou.bean;

import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;

/**
 * 修学指導（成績登録）業務講義リクエスト
 */
public class SiskSkouKougiRequest extends FindJikanListRequest {

    /**
     * Serialized form is tied to this value; changing it makes instances written earlier
     * unreadable.
     */
    private static final long serialVersionUID = -8340408650330771683L;

    /** 追試年次 */
    private String tuisaikn;

    /** 評価コード */
    private String hyoukacd;

    /** 成績条件参照選択状態 */
    private String seisekiJyoken;


    /**
     * 追試年次を取得します。<br>
     * <br>
     * 
     * @return 追試年次
     */
    public String getTuisaikn() {
        return tuisaikn;
    }

    /**
     * 追試年次を設定します。<br>
     * <br>
     * 
     * @param tuisaikn 追試年次を設定します。
     */
    public void setTuisaikn(String tuisaikn) {
        this.tuisaikn = tuisaikn;
    }

    /**
     * 評価コードを取得します。<br>
     * <br>
     * 
     * @return 評価コード
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * 評価コードを設定します。<br>
     * <br>
     * 
     * @param hyoukacd 評価コードを設定します。
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * 成績条件参照選択状態を取得します。<br>
     * <br>
     * 
     * @return 成績条件参照選択状態
     */
    public String getSeisekiJyoken() {
        return seisekiJyoken;
    }

    /**
     * 成績条件参照選択状態を設定します。<br>
     * <br>
     * 
     * @param seisekiJyoken 成績条件参照選択状態を設定します。
     */
    public void setSeisekiJyoken(String seisekiJyoken) {
        this.seisekiJyoken = seisekiJyoken;
    }

}
