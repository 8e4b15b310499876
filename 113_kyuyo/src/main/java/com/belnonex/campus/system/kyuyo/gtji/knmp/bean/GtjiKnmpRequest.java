/*
 * Carries the print conditions for the withholding ledger on top of PrintKyuyoRequest. These are
 * the JSyrdy processing record, an expense item code, the target-selection mode, the aggregation
 * and affiliation categories, and the municipality-name cache list. The year, notice date, payment
 * category and reference date are not stored here but read through the JSyrdy, so setJsyrdy must
 * run before any of those getters.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.TaisyosyaSelectionMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GtjiKnmpRequest extends PrintKyuyoRequest{

    private static final long serialVersionUID = 6917055383666481236L;

    // ソート用キー
    public static final String SORT_KYSYK_NO = "MAX(wrktbl.kysyk_no)";          // 社員・個人番号
    public static final String SORT_MIBUN_CD = "MAX(wrktbl.mibun_cd)";          // 身分コード
    public static final String SORT_HIMOKUCD = "wrktbl.himokucd";               // 費目コード

    private JSyrdy jsyrdy;                  // 処理通知日
    private String himokucd;                // 費目コード
    private TaisyosyaSelectionMode taisyosya;
    private KubunJkcmn syukeikn;                // 集計区分
    private KubunJkcmn syozkkn;                 // 所属区分
    /**
     * Starts as an empty ArrayList, so getJkkvalList can be appended to without a null check
     * unless setJkkvalList replaces it with null.
     */
    private List<GtjiKnmpJkkvalBean> jkkvalList = new ArrayList<>();    //自治体名称を処理最低限の発令会社で1回だけ取得するためのBean
    /**
     * @return jsyrdy
     */
    public JSyrdy getJsyrdy(){
        return this.jsyrdy;
    }

    /**
     * @param jsyrdy セットする jsyrdy
     */
    public void setJsyrdy(JSyrdy jsyrdy){
        this.jsyrdy = jsyrdy;
    }

    /**
     * These four getters dereference jsyrdy with no null check, and three of them also dereference
     * its composite key, so they throw NullPointerException until a JSyrdy with a composite key is
     * set.
     */
    public String getSyorinen(){
        return getJsyrdy().getComp_id().getSyorinen();
    }

    public Date getSyoritdy(){
        return getJsyrdy().getComp_id().getSyoritdy();
    }

    public String getJsyrdyShikyukn(){
        return getJsyrdy().getComp_id().getShikyukn();
    }

    public Date getKijunDy(){
        return getJsyrdy().getKijunDy();
    }

    /**
     * @return himokucd
     */
    public String getHimokucd(){
        return this.himokucd;
    }

    /**
     * @param himokucd セットする himokucd
     */
    public void setHimokucd(String himokucd){
        this.himokucd = himokucd;
    }

    /**
     * @return taisyosya
     */
    public TaisyosyaSelectionMode getTaisyosya(){
        return this.taisyosya;
    }

    /**
     * @param taisyosya セットする taisyosya
     */
    public void setTaisyosya(TaisyosyaSelectionMode taisyosya){
        this.taisyosya = taisyosya;
    }

    /**
     * @return syukeikn
     */
    public KubunJkcmn getSyukeikn(){
        return this.syukeikn;
    }

    /**
     * @param syukeikn セットする syukeikn
     */
    public void setSyukeikn(KubunJkcmn syukeikn){
        this.syukeikn = syukeikn;
    }

    /**
     * @return syozkkn
     */
    public KubunJkcmn getSyozkkn(){
        return this.syozkkn;
    }

    /**
     * @param syozkkn セットする syozkkn
     */
    public void setSyozkkn(KubunJkcmn syozkkn){
        this.syozkkn = syozkkn;
    }

    /**
     * @return jkkvalList
     */
    public List<GtjiKnmpJkkvalBean> getJkkvalList(){
        return jkkvalList;
    }

    /**
     * @param jkkvalList セットする jkkvalList
     */
    public void setJkkvalList(List<GtjiKnmpJkkvalBean> jkkvalList){
        this.jkkvalList = jkkvalList;
    }

}
