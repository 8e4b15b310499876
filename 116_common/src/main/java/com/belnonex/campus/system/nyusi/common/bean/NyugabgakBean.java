/*
 * Pairs an entrance group code with an entrance department code and converts the pair to and from
 * one string key joined by a hyphen. getKey writes that form and setKey parses it back into the
 * two fields. equals and hashCode both compare the two codes, so beans with the same codes match
 * as map keys or set elements.
 */
package com.belnonex.campus.system.nyusi.common.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <<Bean>> 入試群コード＋入試学科コード
 */
public class NyugabgakBean implements Serializable {

    /** シリアルバージョンID. */
    private static final long serialVersionUID = 1544619308645497187L;

    /**
     * Separator shared by getKey and setKey; split treats it as a regex, and a lone hyphen matches
     * itself literally.
     */
    private static final String DELIMITER = "-";

    /** 入試群コード. */
    private String nyugabcd;
    /** 入試学科コード. */
    private String nyugakcd;

    /**
     * @return 入試群コード
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * <pre>
     * セット
     * @param nyugabcd 入試群コード
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return 入試学科コード
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * <pre>
     * セット
     * @param nyugakcd 入試学科コード
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * キーの値を取得します.
     * <pre>
     * 入試群コードと入試学科コードを区切り文字で連結します。nullは空文字として扱います。
     * @return String キーの値
     */
    public String getKey() {
        // Example: group "A1" with department null gives "A1-", and both null give "-", which
        // setKey turns back into two empty strings, not nulls.
        return String.format("%s%s%s", //
            StringUtil.nullToEmpty(this.nyugabcd),
            DELIMITER,
            StringUtil.nullToEmpty(this.nyugakcd));
    }

    /**
     * キーの値をセットします.
     * <pre>
     * 設定された値を元にNyugabgakBeanインスタンスに各プロパティを設定します。
     * 値がnullの場合、各プロパティにnullを設定します。
     * @param key KEY値
     */
    public void setKey(final String key) {
        if (key == null) {
            // keyがnullの場合、各プロパティにnullを設定して抜ける。
            this.setNyugabcd(null);
            this.setNyugakcd(null);
        } else {
            // The limit of 2 keeps later hyphens in the department part, so "A1-B-2" sets "A1" and
            // "B-2". The key must contain a hyphen, since a one-element array makes strings[1]
            // throw.
            final String[] strings = key.split(DELIMITER, 2);
            this.setNyugabcd(strings[0]);
            this.setNyugakcd(strings[1]);
        }

    }

    @Override
    public boolean equals(Object other) {
        // instanceof also returns false for null.
        if (!(other instanceof NyugabgakBean)) {
            return false;
        }
        NyugabgakBean castOther = (NyugabgakBean) other;
        return new EqualsBuilder()
            .append(this.nyugabcd, castOther.nyugabcd)
            .append(this.nyugakcd, castOther.nyugakcd)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal beans give equal hash codes.
        return new HashCodeBuilder()
            .append(this.nyugabcd)
            .append(this.nyugakcd)
            .toHashCode();
    }
}
