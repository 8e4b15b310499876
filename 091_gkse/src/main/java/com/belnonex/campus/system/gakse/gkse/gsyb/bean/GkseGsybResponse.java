/*
 * Plain result row for student base-information totals: one String property, syukeiky, and thirty
 * Long counters from gakseCount1 to gakseCount30. Each property has one getter and one setter, and
 * none of them contains logic. Because the counters are Long wrappers, an unset counter reads as
 * null rather than zero, so code that sums or prints them must handle null. The accessors are
 * ordered by their number as text (1, 10 to 19, 2, 20 to 29, 3, 30, 4 to 9), so searching for a
 * name finds a pair faster than scanning.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.bean;

/**
 * 学生基本情報集計のレスポンス用Ｊａｖａ・Ｂｅａｎクラスです。
 * 
 * <br>
 * 
 */
public class GkseGsybResponse {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -6571907704928015803L;

    /**
     * The only property that is not a counter; it is returned exactly as set, including null.
     */
    private String syukeiky;

    /**
     * The counters are separate fields with no array behind them, so processing all of them takes
     * one explicit call per number or reflection.
     */
    private Long gakseCount1;
    private Long gakseCount2;
    private Long gakseCount3;
    private Long gakseCount4;
    private Long gakseCount5;
    private Long gakseCount6;
    private Long gakseCount7;
    private Long gakseCount8;
    private Long gakseCount9;
    private Long gakseCount10;
    private Long gakseCount11;
    private Long gakseCount12;
    private Long gakseCount13;
    private Long gakseCount14;
    private Long gakseCount15;
    private Long gakseCount16;
    private Long gakseCount17;
    private Long gakseCount18;
    private Long gakseCount19;
    private Long gakseCount20;
    private Long gakseCount21;
    private Long gakseCount22;
    private Long gakseCount23;
    private Long gakseCount24;
    private Long gakseCount25;
    private Long gakseCount26;
    private Long gakseCount27;
    private Long gakseCount28;
    private Long gakseCount29;
    private Long gakseCount30;

    //
    // Java.Bean
    //

    public String getSyukeiky() {
        return syukeiky;
    }

    public void setSyukeiky(String syukeiky) {
        this.syukeiky = syukeiky;
    }

    /**
     * gakseCount1 pair. The next pair is 10, not 2, because of the text ordering.
     */
    public Long getGakseCount1() {
        return gakseCount1;
    }

    /**
     * Setters accept null, which puts a counter back to unset.
     */
    public void setGakseCount1(Long gakseCount1) {
        this.gakseCount1 = gakseCount1;
    }

    public Long getGakseCount10() {
        return gakseCount10;
    }

    public void setGakseCount10(Long gakseCount10) {
        this.gakseCount10 = gakseCount10;
    }

    public Long getGakseCount11() {
        return gakseCount11;
    }

    public void setGakseCount11(Long gakseCount11) {
        this.gakseCount11 = gakseCount11;
    }

    public Long getGakseCount12() {
        return gakseCount12;
    }

    public void setGakseCount12(Long gakseCount12) {
        this.gakseCount12 = gakseCount12;
    }

    public Long getGakseCount13() {
        return gakseCount13;
    }

    public void setGakseCount13(Long gakseCount13) {
        this.gakseCount13 = gakseCount13;
    }

    public Long getGakseCount14() {
        return gakseCount14;
    }

    public void setGakseCount14(Long gakseCount14) {
        this.gakseCount14 = gakseCount14;
    }

    public Long getGakseCount15() {
        return gakseCount15;
    }

    public void setGakseCount15(Long gakseCount15) {
        this.gakseCount15 = gakseCount15;
    }

    public Long getGakseCount16() {
        return gakseCount16;
    }

    public void setGakseCount16(Long gakseCount16) {
        this.gakseCount16 = gakseCount16;
    }

    public Long getGakseCount17() {
        return gakseCount17;
    }

    public void setGakseCount17(Long gakseCount17) {
        this.gakseCount17 = gakseCount17;
    }

    public Long getGakseCount18() {
        return gakseCount18;
    }

    public void setGakseCount18(Long gakseCount18) {
        this.gakseCount18 = gakseCount18;
    }

    public Long getGakseCount19() {
        return gakseCount19;
    }

    public void setGakseCount19(Long gakseCount19) {
        this.gakseCount19 = gakseCount19;
    }

    /**
     * The gakseCount2 pair sits here, after 19, not next to 1.
     */
    public Long getGakseCount2() {
        return gakseCount2;
    }

    public void setGakseCount2(Long gakseCount2) {
        this.gakseCount2 = gakseCount2;
    }

    /**
     * Pairs 20 to 29 follow in numeric order up to the gakseCount3 pair.
     */
    public Long getGakseCount20() {
        return gakseCount20;
    }

    public void setGakseCount20(Long gakseCount20) {
        this.gakseCount20 = gakseCount20;
    }

    public Long getGakseCount21() {
        return gakseCount21;
    }

    public void setGakseCount21(Long gakseCount21) {
        this.gakseCount21 = gakseCount21;
    }

    public Long getGakseCount22() {
        return gakseCount22;
    }

    public void setGakseCount22(Long gakseCount22) {
        this.gakseCount22 = gakseCount22;
    }

    public Long getGakseCount23() {
        return gakseCount23;
    }

    public void setGakseCount23(Long gakseCount23) {
        this.gakseCount23 = gakseCount23;
    }

    public Long getGakseCount24() {
        return gakseCount24;
    }

    public void setGakseCount24(Long gakseCount24) {
        this.gakseCount24 = gakseCount24;
    }

    public Long getGakseCount25() {
        return gakseCount25;
    }

    public void setGakseCount25(Long gakseCount25) {
        this.gakseCount25 = gakseCount25;
    }

    public Long getGakseCount26() {
        return gakseCount26;
    }

    public void setGakseCount26(Long gakseCount26) {
        this.gakseCount26 = gakseCount26;
    }

    public Long getGakseCount27() {
        return gakseCount27;
    }

    public void setGakseCount27(Long gakseCount27) {
        this.gakseCount27 = gakseCount27;
    }

    public Long getGakseCount28() {
        return gakseCount28;
    }

    public void setGakseCount28(Long gakseCount28) {
        this.gakseCount28 = gakseCount28;
    }

    public Long getGakseCount29() {
        return gakseCount29;
    }

    public void setGakseCount29(Long gakseCount29) {
        this.gakseCount29 = gakseCount29;
    }

    public Long getGakseCount3() {
        return gakseCount3;
    }

    public void setGakseCount3(Long gakseCount3) {
        this.gakseCount3 = gakseCount3;
    }

    /**
     * gakseCount30 sits between 3 and 4, again because of the text ordering.
     */
    public Long getGakseCount30() {
        return gakseCount30;
    }

    public void setGakseCount30(Long gakseCount30) {
        this.gakseCount30 = gakseCount30;
    }

    /**
     * Pairs 4 to 9 follow in plain order to the end of the class.
     */
    public Long getGakseCount4() {
        return gakseCount4;
    }

    public void setGakseCount4(Long gakseCount4) {
        this.gakseCount4 = gakseCount4;
    }

    public Long getGakseCount5() {
        return gakseCount5;
    }

    public void setGakseCount5(Long gakseCount5) {
        this.gakseCount5 = gakseCount5;
    }

    public Long getGakseCount6() {
        return gakseCount6;
    }

    public void setGakseCount6(Long gakseCount6) {
        this.gakseCount6 = gakseCount6;
    }

    public Long getGakseCount7() {
        return gakseCount7;
    }

    public void setGakseCount7(Long gakseCount7) {
        this.gakseCount7 = gakseCount7;
    }

    public Long getGakseCount8() {
        return gakseCount8;
    }

    public void setGakseCount8(Long gakseCount8) {
        this.gakseCount8 = gakseCount8;
    }

    public Long getGakseCount9() {
        return gakseCount9;
    }

    /**
     * This is the last pair. A 31st counter would need its own field, getter and setter, because
     * nothing in this class lists the counters.
     */
    public void setGakseCount9(Long gakseCount9) {
        this.gakseCount9 = gakseCount9;
    }

}
