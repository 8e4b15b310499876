/*
 * Carries the conditions for the help search. It inherits the Kyosy list conditions from
 * FindKyosyListRequest and adds four bean properties: risyunen, semekikn, sknkikn and skngrpcd.
 * HelpSkyfDialog fills these by name through PropertyUtil, so each getter and setter name must
 * keep matching those property names.
 */
package com.belnonex.campus.system.kyomu.common.help.skyf.bean;

import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

public class HelpSkyfRequest extends FindKyosyListRequest implements Serializable, Pagable {

    private static final long serialVersionUID = -5634251057901332448L;


    private Integer risyunen;


    private String semekikn;


    private String sknkikn;


    private String skngrpcd;


    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }


    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }


    public String getSknkikn() {
        return sknkikn;
    }

    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }


    public String getSkngrpcd() {
        return skngrpcd;
    }

    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }


}
