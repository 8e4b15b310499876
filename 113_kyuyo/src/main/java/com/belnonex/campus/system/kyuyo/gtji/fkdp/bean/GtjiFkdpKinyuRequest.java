/*
 * Request bean passed to findGtjiFkdpKinyuList in GtjiFkdpAppService. It carries kinyuucd,
 * honstncd, two display names and a JSyrdy. The syorinen, syoritdy and shikyukn values are not
 * stored here; they are read on each call from the JSyrdy's composite id.
 */
package com.belnonex.campus.system.kyuyo.gtji.fkdp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

public class GtjiFkdpKinyuRequest extends PrintKyuyoRequest {

    private static final long serialVersionUID = -2342938488373765490L;
    private String kinyuucd;
    private String honstncd;
    private String knynamR;
    private String hstnamR;
   
    /**
     * Set this before calling getSyorinen, getSyoritdy or getJfurkmShikyukn. While it is null,
     * those getters throw NullPointerException.
     */
    private JSyrdy jsyrdy;

    public String getHonstncd() {
        return honstncd;
    }

    /**
     * ‹àAXôŒûR–¼Ìæ“¾
     * 
     * @return ‹àAXôŒûR–¼Ì
     */
    public String getHstnamR() {

        return hstnamR;
    }

    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * ‹àA‹àŠÖR–¼Ìæ“¾
     * 
     * @return ‹àA‹àŠÖR–¼Ì
     */
    public String getKnynamR() {

        return knynamR;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * ‹àAXôŒûR–¼Ìðª—p
     * 
     * @param hstnamR ‹àAXôŒûR–¼Ì
     */
    public void setHstnamR(String hstnamR) {

        this.hstnamR = hstnamR;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * ‹àA‹àŠÖR–¼Ìðª—p
     * 
     * @param knynamR ‹àA‹àŠÖR–¼Ì
     */
    public void setKnynamR(String knynamR) {

        this.knynamR = knynamR;
    }

    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    public void setJSyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }
    
    /**
     * This reads through the current jsyrdy on every call. Replacing jsyrdy through setJSyrdy
     * changes what this and the next two getters return.
     */
    public String getSyorinen() {
        return getJSyrdy().getComp_id().getSyorinen();
    }

    public Date getSyoritdy() {
        return getJSyrdy().getComp_id().getSyoritdy();
    }

    public String getJfurkmShikyukn() {
        return getJSyrdy().getComp_id().getShikyukn();
    }
    

    @Override
    public String toString() {
        // The text is the code name looked up by CodeUtil.getCodnamR for kinyuucd under
        // KubunHojin.CODE_KINYUU, then a space, then hstnamR. A null hstnamR shows as "null"
        // through string concatenation.
        return CodeUtil.getCodnamR(KubunHojin.CODE_KINYUU, getKinyuucd()) + " " + getHstnamR();
    }

}
