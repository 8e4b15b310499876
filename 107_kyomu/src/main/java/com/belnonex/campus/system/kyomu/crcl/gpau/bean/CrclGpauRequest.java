/*
 * Extends the curriculum list search request with a GPA type code, so one request can filter
 * curriculum GPA rows by curriculum codes and GPA type together.
 */
package com.belnonex.campus.system.kyomu.crcl.gpau.bean;

import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;

/**
 * 
 * <pre>
 *  カリキュラムGPA情報を検索する為のリクエストクラス
 * </pre>
 * 
 */
public class CrclGpauRequest extends FindCrclmListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -4610939573413654762L;

    /** GPA種別コード */
    private String gpasyucd;

    public String getGpasyucd() {
        return gpasyucd;
    }

    public void setGpasyucd(String gpasyucd) {
        this.gpasyucd = gpasyucd;
    }
}
