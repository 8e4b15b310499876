/*
 * Holds one result row of the find call, adding to MobunResponse a target marker, three counts, an
 * amount, the execution date and a kanji name. The class only stores values. totalCount is not
 * computed from count and ryuyoCount here, so whatever fills the row must set all three
 * consistently.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sjhu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;

import java.math.BigDecimal;
import java.util.Date;

public class YnhnSjhuFindResponse extends MobunResponse {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 2171597337002370770L;

    /**
     * 対象かどうか
     */
    private String taihtikn;

    /**
     * 件数
     */
    private Integer count;

    /**
     * 流用でロックされているか
     */
    private Integer ryuyoCount;

    /**
     * 件数が取れているものと流用でロックされているものをすべて足した数
     */
    private Integer totalCount;

    /**
     * 金額
     */
    private BigDecimal kingaku;

    /**
     * 予算執行日
     */
    private Date ysnsindy;

    /**
     * 氏名（漢字名）
     */
    private String shimeiC;

    public String getTaihtikn() {
        return taihtikn;
    }

    public void setTaihtikn(String taihtikn) {
        this.taihtikn = taihtikn;
    }

    /**
     * Boxed Integer, so a row whose count was never set returns null rather than 0.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getRyuyoCount() {
        return ryuyoCount;
    }

    public void setRyuyoCount(Integer ryuyoCount) {
        this.ryuyoCount = ryuyoCount;
    }

    /**
     * Returns exactly what setTotalCount stored and does no addition, so a row with count 2 and
     * ryuyoCount 1 still reads null here until the total is set.
     */
    public Integer getTotalCount() {
        return totalCount;
    }

    /**
     * No check ties this value to count or ryuyoCount; the caller is responsible for the sum.
     */
    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getKingaku() {
        return kingaku;
    }

    public void setKingaku(BigDecimal kingaku) {
        this.kingaku = kingaku;
    }

    public Date getYsnsindy() {
        return ysnsindy;
    }

    public void setYsnsindy(Date ysnsindy) {
        this.ysnsindy = ysnsindy;
    }

    public String getShimeiC() {
        return shimeiC;
    }

    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
}
