/*
 * Carries everything a listing query and its printout need in one serializable object: single
 * codes, code arrays, from/to ranges, a year range, account fields, the kouzaInfo flag, paging
 * bounds, sort items, break keys and print info. Because it implements Pagable and
 * PrintableRequest, the same instance is passed to HojnSkzpDAO's count and find methods and
 * exposes PrintInfo through the overridden getter. getSort and getBreak build new maps on each
 * call, so a caller can change the result without touching the request.
 */
package com.belnonex.campus.system.hojin.hojn.skzp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HojnSkzpRequest implements Serializable, Pagable, PrintableRequest {

    /**
     * ST_ constants are the sort keys registered in getSort, and BK_ constants are the break keys
     * registered in getBreak. ST_SHRNAM_K holds "shimei_k", which is not the "shrnam_k" key it is
     * stored under.
     */
    public static final String ST_SIHARACD = "siharacd";
    public static final String ST_SHRNAM_K = "shimei_k";
    public static final String ST_KINYUUCD = "kinyuucd";
    public static final String BK_TRHKSKKN = "trhkskkn";
    public static final String BK_TRHKSBCD = "trhksbcd";

    private static final long serialVersionUID = 382310906852843011L;

    private String siharacd;
    /**
     * Defaults to an empty array, so code can loop over siharacds without a null check; trhkskcds
     * below has no default and stays null until set.
     */
    private String[] siharacds = new String[0];
    private String siharacdFrom;
    private String siharacdTo;
    private String trhkskcd;
    private String[] trhkskcds;
    private String trhkskcdFrom;
    private String trhkskcdTo;
    private String trhkskkn;
    private String trhksbcd;
    /**
     * These Integer fields are boxed, so each stays null until a setter assigns a value.
     */
    private Integer syurynenFrom;
    private Integer syurynenTo;
    private Integer kozrenno;
    private String kinyuucd;
    private String honstncd;
    private String koznewkn;

    /**
     * A primitive that is false until set; its getter uses the get prefix rather than is.
     */
    private boolean kouzaInfo;

    public String getSiharacd() {
        return siharacd;
    }

    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    public String[] getSiharacds() {
        return siharacds;
    }

    public void setSiharacds(String[] siharacds) {
        this.siharacds = siharacds;
    }

    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    public String getSiharacdTo() {
        return siharacdTo;
    }

    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    public String getTrhkskcd() {
        return trhkskcd;
    }

    public void setTrhkskcd(String trhkskcd) {
        this.trhkskcd = trhkskcd;
    }

    public String[] getTrhkskcds() {
        return trhkskcds;
    }

    public void setTrhkskcds(String[] trhkskcds) {
        this.trhkskcds = trhkskcds;
    }

    public String getTrhkskcdFrom() {
        return trhkskcdFrom;
    }

    public void setTrhkskcdFrom(String trhkskcdFrom) {
        this.trhkskcdFrom = trhkskcdFrom;
    }

    public String getTrhkskcdTo() {
        return trhkskcdTo;
    }

    public void setTrhkskcdTo(String trhkskcdTo) {
        this.trhkskcdTo = trhkskcdTo;
    }

    public String getTrhkskkn() {
        return trhkskkn;
    }

    public void setTrhkskkn(String trhkskkn) {
        this.trhkskkn = trhkskkn;
    }

    public String getTrhksbcd() {
        return trhksbcd;
    }

    public void setTrhksbcd(String trhksbcd) {
        this.trhksbcd = trhksbcd;
    }

    public Integer getSyurynenFrom() {
        return syurynenFrom;
    }

    public void setSyurynenFrom(Integer syurynenFrom) {
        this.syurynenFrom = syurynenFrom;
    }

    public Integer getSyurynenTo() {
        return syurynenTo;
    }

    public void setSyurynenTo(Integer syurynenTo) {
        this.syurynenTo = syurynenTo;
    }

    public Integer getKozrenno() {
        return kozrenno;
    }

    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    public String getKinyuucd() {
        return kinyuucd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    public String getHonstncd() {
        return honstncd;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    public String getKoznewkn() {
        return koznewkn;
    }

    public void setKoznewkn(String koznewkn) {
        this.koznewkn = koznewkn;
    }

    public boolean getKouzaInfo() {
        return kouzaInfo;
    }

    public void setKouzaInfo(boolean kouzaInfo) {
        this.kouzaInfo = kouzaInfo;
    }

    /**
     * Starts as a new MultiBreakInfo so getBreakKeys works without a setter call; passing null to
     * the setter removes that guarantee.
     */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();

    public MultiBreakInfo getMultiBreakInfo() {
        return multiBreakInfo;
    }

    public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
        this.multiBreakInfo = multiBreakInfo;
    }

    /**
     * Has no default, and getSortItems dereferences it directly, so setSortItemList must be called
     * before sort items are read.
     */
    private SortItemList sortItemList;

    public SortItemList getSortItemList() {
        return sortItemList;
    }

    public void setSortItemList(SortItemList sort) {
        this.sortItemList = sort;
    }

    /**
     * Starts non-null, so getPrintInfo returns a usable object on a new request.
     */
    private PrintInfo printInfo = new PrintInfo();

    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * firstResult and maxResults are both null until set, and they carry the Pagable paging
     * window.
     */
    private Integer firstResult;

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    private Integer maxResults;

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Delegates to the SortItemList held in sortItemList and throws NullPointerException if that
     * list was never set.
     */
    public List<SortItem> getSortItems() {
        return getSortItemList().getSortItemList();
    }

    /**
     * Reads the break key items from multiBreakInfo, which is non-null unless the setter replaced
     * it with null.
     */
    public List<BreakKeyItem> getBreakKeys() {
        return getMultiBreakInfo().getBreakKeyItemList();
    }

    /**
     * Returns two entries, each BK_ constant mapped to itself.
     */
    public Map<String, String> getBreak() {
        Map<String, String> pagebreak = new HashMap<String, String>();
        pagebreak.put(BK_TRHKSKKN, BK_TRHKSKKN);
        pagebreak.put(BK_TRHKSBCD, BK_TRHKSBCD);
        return pagebreak;
    }

    /**
     * Returns three entries; the siharacd and kinyuucd keys map to themselves, while "shrnam_k"
     * maps to "shimei_k".
     */
    public Map<String, String> getSort() {
        Map<String, String> sort = new HashMap<String, String>();
        sort.put(ST_SIHARACD, ST_SIHARACD);
        sort.put("shrnam_k", ST_SHRNAM_K);
        sort.put(ST_KINYUUCD, ST_KINYUUCD);
        return sort;
    }

}
