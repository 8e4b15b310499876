package com.belnonex.campus.system.kyuyo.gtji.skjp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 【給与】一覧表作成リクエスト。
 */
public class GtjiSkjpRequest extends PrintKyuyoRequest {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 9153651165459278213L;

    /**
     * 出計訓。
     */
    private KubunJkcmn syukeikn;

    /**
     * 所属訓。
     */
    private KubunJkcmn syozkkn;

    /**
     * 勘定科目コード。
     */
    private String ksnkmkcd;

    /**
     * 計算日。
     */
    private JSyrdy jsyrdy;

    /**
     * 出計訓を取得。
     * @return 出計訓
     */
    public KubunJkcmn getSyukeikn() {
        // Returns null until set, because no field here has a default value.
        return syukeikn;
    }

    /**
     * 出計訓を設定。
     * @param syukeikn 出計訓
     */
    public void setSyukeikn(KubunJkcmn syukeikn) {
        this.syukeikn = syukeikn;
    }

    /**
     * 所属訓を取得。
     * @return 所属訓
     */
    public KubunJkcmn getSyozkkn() {
        return syozkkn;
    }

    /**
     * 所属訓を設定。
     * @param syozkkn 所属訓
     */
    public void setSyozkkn(KubunJkcmn syozkkn) {
        this.syozkkn = syozkkn;
    }

    /**
     * 勘定科目コードを取得。
     * @return 勘定科目コード
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 勘定科目コードを設定。
     * @param ksnkmkcd 勘定科目コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 計算日を取得。
     * @return 計算日
     */
    public JSyrdy getJSyrdy() {
        // The JavaBeans property name here is JSyrdy, not jsyrdy, because the first two letters
        // are upper case; name-based binding must use that spelling.
        return jsyrdy;
    }

    /**
     * 計算日を設定。
     * @param jsyrdy 計算日
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        // Stores the reference as given, with no null check and no copy.
        this.jsyrdy = jsyrdy;
    }
}
