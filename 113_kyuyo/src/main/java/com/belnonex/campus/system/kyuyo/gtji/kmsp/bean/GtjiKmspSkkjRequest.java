/*
 * Serializable request bean taken by both 支給控除明細 queries in GtjiKmspDAO, the regular one and the
 * 賞与 one. It carries an Integer id, two dates, several string codes and two array filters. The
 * scalar fields and dates are stored and returned exactly as given. The two arrays are cloned on
 * the way in and on the way out, so the bean and its callers never share an array instance.
 * Changing one side's array therefore never changes the other.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Request Bean of 支給控除明細 List SQLMap
 * 
 */
public class GtjiKmspSkkjRequest implements Serializable
{

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 8721399286283030501L;

    /**
     * KYOSYO_ID
     */
    private Integer kyosyoid;

    /**
     * KEYAKNOs
     */
    private Integer[] keyaknos = new Integer[0];

    /**
     * SYORINEN
     */
    private String syorinen;

    /**
     * SYORITDY
     */
    private java.util.Date syoritdy;

    /**
     * SHIKYUKN
     */
    private String shikyukn;

    /**
     * SHIKYUKNJKSPTN
     */
    private String shikyuknJksptn;

    /**
     * KSNPTNCD
     */
    private String ksnptncd;

    /**
     * SYOUYOKN
     */
    private String syouyokn;

    /**
     * 基準日付
     */
    private java.util.Date kijunDy;

    /**
     * CDKAN01S
     */
    private String[] cdkan01s = new String[0];

    /**
     * @return Integer
     */
    public Integer getKyosyoid()
    {
        return kyosyoid;
    }

    /**
     * @param value
     */
    public void setKyosyoid(Integer value)
    {
        kyosyoid = value;
    }

    /**
     * @return Integer[]
     */
    public Integer[] getKeyaknos()
    {
        if (keyaknos == null)
        {
            return null;
        }
        // Returns a copy, so a caller that edits the returned array cannot change the filter held
        // by this request. The elements are immutable Integers, so a shallow clone is enough.
        return keyaknos.clone();
    }

    /**
     * @param value
     */
    public void setKeyaknos(Integer... value)
    {

        if (value == null)
        {
            // Passing null, as in setKeyaknos((Integer[]) null), stores an empty array rather than
            // null. Calling setKeyaknos() with no arguments also ends up empty, through the clone
            // below.
            keyaknos = new Integer[0];
            return;
        }
        // Copies the caller's array, so changing it after this call does not alter the request.
        keyaknos = value.clone();
    }

    /**
     * @return String
     */
    public String getSyorinen()
    {
        return syorinen;
    }

    /**
     * @param value
     */
    public void setSyorinen(String value)
    {
        syorinen = value;
    }

    /**
     * @return java.util.Date
     */
    public java.util.Date getSyoritdy()
    {
        return syoritdy;
    }

    /**
     * @param value
     */
    public void setSyoritdy(java.util.Date value)
    {
        syoritdy = value;
    }

    /**
     * @return String
     */
    public String getShikyukn()
    {
        return shikyukn;
    }

    /**
     * @param value
     */
    public void setShikyukn(String value)
    {
        shikyukn = value;
    }

    /**
     * @return String
     */
    public String getShikyuknJksptn()
    {
        return shikyuknJksptn;
    }

    /**
     * @param value
     */
    public void setShikyuknJksptn(String value)
    {
        shikyuknJksptn = value;
    }

    /**
     * @return String
     */
    public String getKsnptncd()
    {
        return ksnptncd;
    }

    /**
     * @param value
     */
    public void setKsnptncd(String value)
    {
        ksnptncd = value;
    }

    /**
     * @return String
     */
    public String getSyouyokn()
    {
        return syouyokn;
    }

    /**
     * @param value
     */
    public void setSyouyokn(String value)
    {
        syouyokn = value;
    }

    /**
     * @return java.util.Date
     */
    public java.util.Date getKijunDy()
    {
        return kijunDy;
    }

    /**
     * @param kijunDy
     */
    public void setKijunDy(java.util.Date kijunDy)
    {
        this.kijunDy = kijunDy;
    }

    /**
     * @return String[]
     */
    public String[] getCdkan01s()
    {
        if (cdkan01s == null)
        {
            return null;
        }
        // Returns a copy for the same reason as getKeyaknos. Strings are immutable, so a shallow
        // clone keeps the bean isolated from callers.
        return cdkan01s.clone();
    }

    /**
     * @param value
     */
    public void setCdkan01s(String... value)
    {

        if (value == null)
        {
            // Null input becomes an empty array, so the field only ever holds arrays assigned in
            // this class.
            cdkan01s = new String[0];
            return;
        }
        // Copies the incoming array, so later edits by the caller leave the request's codes
        // unchanged.
        cdkan01s = value.clone();
    }

}
