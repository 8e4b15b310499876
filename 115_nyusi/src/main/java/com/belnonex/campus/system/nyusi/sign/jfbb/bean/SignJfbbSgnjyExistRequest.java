/*
 * Holds a year and a from/to pair of exam-number strings with a length, as a serializable bean.
 * Nothing here checks that from sorts before to or that length fits either string.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.bean;

import java.io.Serializable;

public class SignJfbbSgnjyExistRequest implements Serializable {

    /** ran for serialVersionUID */
    private static final long serialVersionUID = 4032588194860672279L;

    private Integer nyusinen;

    /**
     * Kept as a String, so any range comparison the reader makes on it is by characters unless it
     * converts the value first.
     */
    private String fromJyukenno;

    private String toJyukenno;

    /**
     * Boxed Long: null until set.
     */
    private Long length;

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getFromJyukenno() {
        return fromJyukenno;
    }

    public void setFromJyukenno(String fromJyukenno) {
        this.fromJyukenno = fromJyukenno;
    }

    public String getToJyukenno() {
        return toJyukenno;
    }

    public void setToJyukenno(String toJyukenno) {
        this.toJyukenno = toJyukenno;
    }

    public Long getLength() {
        return length;
    }

    public void setLength(Long length) {
        this.length = length;
    }

}
