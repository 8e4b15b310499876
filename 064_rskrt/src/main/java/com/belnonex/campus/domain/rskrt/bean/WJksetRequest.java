package com.belnonex.campus.domain.rskrt.bean;

import java.io.Serializable;

/**
 * Request keyed by karte number and set SEQNO. Both fields are objects, so either may be null when
 * unset.
 */
public class WJksetRequest implements Serializable {

    public WJksetRequest() {

    }

    /**
     * Keep this fixed so instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = -4405274983153291449L;

    /**
     * 利用者カルテNo
     */
    private String rsykrtcd;

    /**
     * セットSEQNO
     */
    private Integer setseqno;

    /**
     * @return the rsykrtcd
     */
    public String getRsykrtcd() {
        return rsykrtcd;
    }

    /**
     * @param rsykrtcd the rsykrtcd to set
     */
    public void setRsykrtcd(String rsykrtcd) {
        this.rsykrtcd = rsykrtcd;
    }

    /**
     * @return the setseqno
     */
    public Integer getSetseqno() {
        return setseqno;
    }

    /**
     * @param setseqno the setseqno to set
     */
    public void setSetseqno(Integer setseqno) {
        this.setseqno = setseqno;
    }

}
