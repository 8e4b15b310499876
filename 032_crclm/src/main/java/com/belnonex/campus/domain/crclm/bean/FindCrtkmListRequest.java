package com.belnonex.campus.domain.crclm.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 教育課程関連科目リストリクエスト.
 *
 */
public class FindCrtkmListRequest extends FindKamokListRequest implements Serializable, Pagable {

    /**
     * serialVersionUID.<br>
     *
     */
    private static final long serialVersionUID = 4483084937800689985L;

    /** 教育課程コード. */
    private String crclumcd;

    /** 分野CD. */
    private String bunyacd;

    // getter/setter

    /**
     * @return the crclumcd
     */
    public String getCrclumcd() {
        // Adds crclumcd and bunyacd to the subject filters and paging fields inherited from
        // FindKamokListRequest. That class has neither field, so nothing is shadowed.
        return crclumcd;
    }

    /**
     * @param crclumcd
     *            the crclumcd to set
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return the bunyacd
     */
    public String getBunyacd() {
        return bunyacd;
    }

    /**
     * @param bunyacd
     *            the bunyacd to set
     */
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

}
