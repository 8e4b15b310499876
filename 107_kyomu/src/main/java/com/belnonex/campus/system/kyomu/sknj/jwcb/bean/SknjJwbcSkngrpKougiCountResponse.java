/*
 * Holds one group's code, name and lecture count, and findSkngrpKougiCountList returns a list of
 * these.
 */
package com.belnonex.campus.system.kyomu.sknj.jwcb.bean;

import java.io.Serializable;

/**<br>
 * 授業支援システム（試験グループ別の講義数）モデルです<br>
 *
 */
public class SknjJwbcSkngrpKougiCountResponse implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible when rebuilt.
     */
    private static final long serialVersionUID = -8739520427240338843L;

    /**
     * 試験グループコード
     */
    private String skngrpcd;

    /**
     * 試験グループ名
     */
    private String skngrpName;

    /**
     * 講義数
     */
    private Long kougiCount;

    public String getSkngrpcd() {
        return skngrpcd;
    }

    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

    public String getSkngrpName() {
        return skngrpName;
    }

    public void setSkngrpName(String skngrpName) {
        this.skngrpName = skngrpName;
    }

    /**
     * This is a Long rather than a long, so an unset count reads as null, not 0.
     */
    public Long getKougiCount() {
        return kougiCount;
    }

    public void setKougiCount(Long kougiCount) {
        this.kougiCount = kougiCount;
    }

}
