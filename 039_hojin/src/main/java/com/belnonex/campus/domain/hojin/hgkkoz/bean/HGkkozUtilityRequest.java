package com.belnonex.campus.domain.hojin.hgkkoz.bean;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ユーティリティキャッシュ判定用の情報です。
 *
 */
public class HGkkozUtilityRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1514758347555309226L;

    private String usesyskn;

    private List<String> gakkozcdList;

    /**
     * 　usesyskn を参照します。
     * 　@return usesyskn
     */
    public String getUsesyskn() {
        return usesyskn;
    }

    /**
     * usesyskn を設定します。
     * @param usesyskn セットする usesyskn
     */
    public void setUsesyskn(String usesyskn) {
        this.usesyskn = usesyskn;
    }

    /**
     * 　gakkozcdList を参照します。
     * 　@return gakkozcdList
     */
    public List<String> getGakkozcdList() {
        return gakkozcdList;
    }

    /**
     * gakkozcdList を設定します。
     * @param gakkozcdList セットする gakkozcdList
     */
    public void setGakkozcdList(List<String> gakkozcdList) {
        // The list is kept by reference. Changing it after the request is used as a cache key
        // changes the key's hash and equality.
        this.gakkozcdList = gakkozcdList;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HGkkozUtilityRequest)) {
            return false;
        }
        HGkkozUtilityRequest castOther = (HGkkozUtilityRequest) other;
        // Lists are compared as arrays, element by element and in order. [A, B] differs from [B,
        // A], and a null list differs from an empty one.
        return new EqualsBuilder()
            .append(this.getUsesyskn(), castOther.getUsesyskn())
            .append(this.toArray(this.getGakkozcdList()), this.toArray(castOther.getGakkozcdList()))
            .isEquals();
    }

    @Override
    public int hashCode() {
        // This must use the same fields as equals, so that equal requests hash alike.
        return new HashCodeBuilder()
            .append(this.getUsesyskn())
            .append(this.toArray(this.getGakkozcdList()))
            .toHashCode();
    }

    /**
     * when target of a condition is a array(ex, String[]), it is literal comparison so array should be String[]
     * @param list
     * @return array of the list elements, or null if the list is null
     */
    protected String[] toArray(List<String> list){
        // Returning null here keeps a null list distinct from an empty list in equals.
        if(list != null){
            return list.toArray(new String[0]);
        }

        return null;
    }

}
