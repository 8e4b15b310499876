/*
 * Adds a curriculum code to the inherited student response, so the homeroom-teacher view gets both
 * the student fields and that code in one bean.
 */
package com.belnonex.campus.system.kyomu.sisk.tnnt.bean;

import com.belnonex.campus.domain.seisk.bean.SsktGakseResponse;

/**
 * 担任向け学生レスポンス
 * 
 */

public class SiskTnntGakseResponse  extends SsktGakseResponse{


	private static final long serialVersionUID = 2422556157921647806L;
	/** カリキュラムコード */
    private String crclumcd;
    
    public String getCrclumcd() {
        return crclumcd;
    }
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
    
}
