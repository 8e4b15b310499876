package com.belnonex.campus.system.gakno.gkmg.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * <pre>
 *  工程マスタチェックリスト−運用条件情報
 * </pre>
 */
public class GkmgUnyuBean extends UnyouBean {

    /**
     * Holds the run conditions for this checklist. Each property name matches a mapping property
     * name set on a component of GkmgUnyuTabbedPane, so renaming either side breaks the mapping.
     * Changing serialVersionUID makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3888332378261102619L;

    //**************************************************
    // 画面定義
    //**************************************************
    /** 元号区分 */
    private String eratypekn;

    /** 検索注文件数 */
    private Integer findcount;

    /** 最大表示件数 */
    private Integer maxcount;

    /** 学の工区分01 */
    private String gaknoekn01;

    /** 学の工区分02 */
    private String gaknoekn02;

    /** 学の工区分03 */
    private String gaknoekn03;

    /** 学の工区分04 */
    private String gaknoekn04;

    /** 学の工区分05 */
    private String gaknoekn05;

    /** 学の工区分06 */
    private String gaknoekn06;

    /** 学の工区分07 */
    private String gaknoekn07;

    /** 学の工区分08 */
    private String gaknoekn08;

    /** 学の工区分09 */
    private String gaknoekn09;

    /** 学の工区分10 */
    private String gaknoekn10;

    /** ASCIINO変換 */
    private String asciinof;

    /** ASCII特殊文字変換 */
    private String asciikzf;

    /**
     * @return eratypekn
     */
    public String getEratypekn() {
        return eratypekn;
    }

    /**
     * @param eratypekn セットする eratypekn
     */
    public void setEratypekn(String eratypekn) {
        // Receives the era combo box selection, which that box's filter limits to ERATYPE_JAPANESE
        // or ERATYPE_CHRISTIAN.
        this.eratypekn = eratypekn;
    }

    /**
     * @return findcount
     */
    public Integer getFindcount() {
        return findcount;
    }

    /**
     * @param findcount セットする findcount
     */
    public void setFindcount(Integer findcount) {
        // Integer rather than int, so the value is null until it is set. Callers that unbox it, or
        // maxcount, must check for null first.
        this.findcount = findcount;
    }

    /**
     * @return maxcount
     */
    public Integer getMaxcount() {
        return maxcount;
    }

    /**
     * @param maxcount セットする maxcount
     */
    public void setMaxcount(Integer maxcount) {
        this.maxcount = maxcount;
    }

    /**
     * @return gaknoekn01
     */
    public String getGaknoekn01() {
        return gaknoekn01;
    }

    /**
     * @param gaknoekn01 セットする gaknoekn01
     */
    public void setGaknoekn01(String gaknoekn01) {
        // Holds its checkbox's checked or unchecked value, KubunHojin.TAIHTIKN_YES or TAIHTIKN_NO,
        // as a String and not a boolean. gaknoekn02 to gaknoekn10 follow the same rule.
        this.gaknoekn01 = gaknoekn01;
    }

    /**
     * @return gaknoekn02
     */
    public String getGaknoekn02() {
        return gaknoekn02;
    }

    /**
     * @param gaknoekn02 セットする gaknoekn02
     */
    public void setGaknoekn02(String gaknoekn02) {
        this.gaknoekn02 = gaknoekn02;
    }

    /**
     * @return gaknoekn03
     */
    public String getGaknoekn03() {
        return gaknoekn03;
    }

    /**
     * @param gaknoekn03 セットする gaknoekn03
     */
    public void setGaknoekn03(String gaknoekn03) {
        this.gaknoekn03 = gaknoekn03;
    }

    /**
     * @return gaknoekn04
     */
    public String getGaknoekn04() {
        return gaknoekn04;
    }

    /**
     * @param gaknoekn04 セットする gaknoekn04
     */
    public void setGaknoekn04(String gaknoekn04) {
        this.gaknoekn04 = gaknoekn04;
    }

    /**
     * @return gaknoekn05
     */
    public String getGaknoekn05() {
        return gaknoekn05;
    }

    /**
     * @param gaknoekn05 セットする gaknoekn05
     */
    public void setGaknoekn05(String gaknoekn05) {
        this.gaknoekn05 = gaknoekn05;
    }

    /**
     * @return gaknoekn06
     */
    public String getGaknoekn06() {
        return gaknoekn06;
    }

    /**
     * @param gaknoekn06 セットする gaknoekn06
     */
    public void setGaknoekn06(String gaknoekn06) {
        this.gaknoekn06 = gaknoekn06;
    }

    /**
     * @return gaknoekn07
     */
    public String getGaknoekn07() {
        return gaknoekn07;
    }

    /**
     * @param gaknoekn07 セットする gaknoekn07
     */
    public void setGaknoekn07(String gaknoekn07) {
        this.gaknoekn07 = gaknoekn07;
    }

    /**
     * @return gaknoekn08
     */
    public String getGaknoekn08() {
        return gaknoekn08;
    }

    /**
     * @param gaknoekn08 セットする gaknoekn08
     */
    public void setGaknoekn08(String gaknoekn08) {
        this.gaknoekn08 = gaknoekn08;
    }

    /**
     * @return gaknoekn09
     */
    public String getGaknoekn09() {
        return gaknoekn09;
    }

    /**
     * @param gaknoekn09 セットする gaknoekn09
     */
    public void setGaknoekn09(String gaknoekn09) {
        this.gaknoekn09 = gaknoekn09;
    }

    /**
     * @return gaknoekn10
     */
    public String getGaknoekn10() {
        return gaknoekn10;
    }

    /**
     * @param gaknoekn10 セットする gaknoekn10
     */
    public void setGaknoekn10(String gaknoekn10) {
        this.gaknoekn10 = gaknoekn10;
    }

    /**
     * @return asciinof
     */
    public String getAsciinof() {
        return asciinof;
    }

    /**
     * @param asciinof セットする asciinof
     */
    public void setAsciinof(String asciinof) {
        // Set by the ASCIINO conversion checkbox with the same TAIHTIKN_YES or TAIHTIKN_NO values.
        // asciikzf follows the same rule.
        this.asciinof = asciinof;
    }

    /**
     * @return asciikzf
     */
    public String getAsciikzf() {
        return asciikzf;
    }

    /**
     * @param asciikzf セットする asciikzf
     */
    public void setAsciikzf(String asciikzf) {
        this.asciikzf = asciikzf;
    }
}
