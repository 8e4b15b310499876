/*
 * Extends the shared staff search request with syorinen and skeitakn strings for
 * SyoyKkhuAppService.findSyoyKkhuList. Neither value is checked for format here.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkhu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

public class SyoyKkhuRequest extends FindJKysykListRequest {
    private static final long serialVersionUID = -2554919022156072125L;

    private String syorinen;
    private String skeitakn;

    public String getSyorinen() {
        return syorinen;
    }


    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }


    public String getSkeitakn() {
        return skeitakn;
    }


    public void setSkeitakn(String skeitakn) {
        this.skeitakn = skeitakn;
    }



}
