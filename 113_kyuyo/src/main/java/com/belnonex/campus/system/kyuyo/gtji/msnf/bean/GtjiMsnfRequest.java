/*
 * Adds a reference date to the inherited FindJKysykListRequest conditions, so one request object
 * can feed the GtjiMsnfAppService staff list queries.
 */
package com.belnonex.campus.system.kyuyo.gtji.msnf.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * 教員給与リクエストクラス<br/>
 *
 */
public class GtjiMsnfRequest extends FindJKysykListRequest {

    /**
     * シリアルＩＤ
     */
    private static final long serialVersionUID = -3098021795453383557L;
    
    //基準日
    private Date kijunDy;

    public Date getKijunDy() {
        return kijunDy;
    }

    public void setKijunDy(Date kijunDy) {
        this.kijunDy = kijunDy;
    }
    
}
