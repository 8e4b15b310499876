/*
 * Extends the staff list search request with three values copied from a JSante record; setJSante
 * fills santeikn, sansttdy and tekiyody and also sets the inherited yukoKijundy, choosing its
 * source by the santeikn kind.
 */
package com.belnonex.campus.system.kyuyo.snte.skhu.bean;

import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.Date;

/**
 * 算定結果反映用のリクエストオブジェクトです。
 * 
 */
public class SnteSkhuRequest extends FindJKysykListRequest {
    
    private static final long serialVersionUID = 7960044761825968673L;
    
    // 算定情報
    /** 算定区分 */
    private String santeikn;
    /** 算定適用年月 */
    private Date sansttdy;
    /** 適用年月日 */
    private Date tekiyody;
    
    /**
     * 算定情報から各値を設定します。
     * 
     * @param jsante 算定情報
     */
    public void setJSante(JSante jsante) {
        // jsante and its comp_id must be non-null, or these calls throw NullPointerException.
        this.setSanteikn(jsante.getComp_id().getSanteikn());
        this.setSansttdy(jsante.getComp_id().getSansttdy());
        this.setTekiyody(jsante.getTekiyody());
        
        if (KubunKyuyo.SANTEI_TEIJI.valueEquals(jsante.getComp_id().getSanteikn())) {
            // For SANTEI_TEIJI every sansttdy in year Y yields the same base date, month 07 day 01
            // of Y as DateUtil.getDate reads them; the leading zero makes 07 an octal literal,
            // still equal to 7.
            int year = DateUtil.getYear(jsante.getComp_id().getSansttdy());
            this.setYukoKijundy(DateUtil.getDate(year, 07, 01));
            
        }
        else {
            // 定時決定以外は適用年月日を基準日とする
            this.setYukoKijundy(jsante.getTekiyody());
        }
    }
    
    public String getSanteikn() {
        return santeikn;
    }
    
    public void setSanteikn(String santeikn) {
        this.santeikn = santeikn;
    }
    
    public Date getSansttdy() {
        return sansttdy;
    }
    
    public void setSansttdy(Date sansttdy) {
        this.sansttdy = sansttdy;
    }
    
    public Date getTekiyody() {
        return tekiyody;
    }
    
    public void setTekiyody(Date tekiyody) {
        this.tekiyody = tekiyody;
    }
}
