package com.belnonex.campus.system.nyusi.sikn.tsyb.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;

/**
 * 入学課コード付き志願者検索条件
 *
 */
public class SiknTsybSgnjyNyseiRequest extends FindSgnjyListRequest
{
    /** Serial Version ID */
    private static final long serialVersionUID = 8407307768917887599L;

    /* 入学課コード */
    private String nyukamcd;

    /**
     * 入学課コード
     * @return the nyukamcd
     */
    public String getNyukamcd()
    {
        // Adds the 入学課コード to the search fields inherited from FindSgnjyListRequest; null until
        // set.
        return nyukamcd;
    }

    /**
     * 入学課コード
     * @param nyukamcdthe the nyukamcd to set
     */
    public void setNyukamcd(String nyukamcdthe)
    {
        // Stored as given, without trimming or validation.
        this.nyukamcd = nyukamcdthe;
    }
}
