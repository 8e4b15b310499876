package com.belnonex.campus.system.jikan.jgyo.dysu.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.util.Jigen;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Pairs a date with a period string. Equality treats a null period and an empty one as the same.
 */
public class DateJigenBean implements Serializable {
    private static final long serialVersionUID = -6809084904834447213L;
    private Date date;
    private String jigen;

    /**
     * date
     *
     * @param date the date to set
     */
    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * date
     * 
     * @return the date
     */
    public Date getDate() {
        return date;
    }

    /**
     * jigen
     *
     * @param jigen the jigen to set
     */
    public void setJigen(String jigen) {
        this.jigen = jigen;
    }

    /**
     * jigen
     * 
     * @return the jigen
     */
    public String getJigen() {
        return jigen;
    }

    /*
     * (非 Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(getDate()).append(getJigen()).toHashCode();
    }

    /*
     * (非 Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        // Anything that is not a DateJigenBean, null included, falls back to identity equality and
        // so is never equal.
        if (!(obj instanceof DateJigenBean)) {
            return super.equals(obj);
        }
        DateJigenBean castObject = (DateJigenBean) obj;

        // Periods compare through Jigen rather than as raw strings, so null and "" match.
        return new EqualsBuilder().append(getDate(), castObject.getDate())
                .append(getJigenUtil(), castObject.getJigenUtil()).isEquals();
    }

    /**
     * 時限UtilにセットするためgetJigenから変換
     * null or ""の場合、時限Utilクラスもnullとして比較
     * 
     * @return Jigen or null
     */
    private Jigen getJigenUtil() {
        // Null and "" both map to null, so neither reaches the Jigen constructor.
        return StringUtil.isEmpty(getJigen()) ? null : new Jigen(getJigen());
    }

}
