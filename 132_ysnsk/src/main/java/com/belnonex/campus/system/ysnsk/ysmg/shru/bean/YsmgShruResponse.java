/*
 * Extends HShrme with one nullable Integer, meisaino, stored only in this bean and read and
 * written through a plain getter and setter.
 */
package com.belnonex.campus.system.ysnsk.ysmg.shru.bean;

import com.belnonex.campus.domain.entity.HShrme;

/**
 * 明細番号を持つHShrmeのレスポンスクラスです。
 * 
 * @see com.belnonex.campus.domain.entity.HShrme
 *
 */
public class YsmgShruResponse extends HShrme  {

    private static final long serialVersionUID = -8393620636184432577L;

    private Integer meisaino;
    
    public Integer getMeisaino() {
        return this.meisaino;
    }

    public void setMeisaino(Integer meisaino) {
        this.meisaino = meisaino;
    }

}
