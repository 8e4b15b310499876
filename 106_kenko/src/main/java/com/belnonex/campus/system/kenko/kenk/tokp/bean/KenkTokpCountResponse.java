package com.belnonex.campus.system.kenko.kenk.tokp.bean;

/**
 * One row returned by the KenkTokpDAO queries.
 */
public class KenkTokpCountResponse {
    private static final long serialVersionUID = 392788708544952091L;

    private String seibetkn;

    private String gradeCd;

    /**
     * Held as a String even when it is a count or a sum, so callers must parse it and allow for
     * null before doing arithmetic.
     */
    private String value;

    /**
     * @return gradeCd を戻します。
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * @param gradeCd 設定する gradeCd。
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * @return seibetkn を戻します。
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * @param seibetkn 設定する seibetkn。
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * @return value を戻します。
     */
    public String getValue() {
        return value;
    }

    /**
     * @param value 設定する value。
     */
    public void setValue(String value) {
        this.value = value;
    }
}
