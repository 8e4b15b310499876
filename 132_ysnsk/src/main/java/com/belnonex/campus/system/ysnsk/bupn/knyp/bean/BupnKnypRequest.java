/*
 * Request bean for a list query: it inherits the shared list search criteria and adds print
 * settings, an extract-print request, two forms of sort settings and a stamp condition, and it is
 * the input to both the count and the fetch of the data access interface.
 */
package com.belnonex.campus.system.ysnsk.bupn.knyp.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Request bean for the BupnKnyp list.
 *
 */
public class BupnKnypRequest extends FindHBupinListRequest implements
        PrintableRequest, HojnExtractPrInfoSettable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the class changes;
     * changing it makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 530896784113048185L;

    /**
     * Created eagerly and has no setter, so getPrintInfo never returns null and callers adjust
     * settings on this one instance.
     */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * Starts as an empty instance, but setExtractPrintInfo can replace it with null.
     */
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
    /**
     * Defaults to an empty list; setSortList stores the given reference itself, so a null or
     * shared list passes through unchanged.
     */
    private List<String> sortList = new ArrayList<String>();
    /**
     * This and stampCond stay null until their setters are called.
     */
    private SortItemList sortItemList;
    private String stampCond;

    /**
     * @return the print settings of this request
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    public List<String> getSortList() {
    return sortList;
    }
    public void setSortList(List<String> sortList) {
    this.sortList = sortList;
    }

    /**
     * @return the sortItemList
     */
    public SortItemList getSortItemList() {
        return sortItemList;
    }

    /**
     * @param sortItemList the sortItemList to set
     */
    public void setSortItemList(SortItemList sortItemList) {
        this.sortItemList = sortItemList;
    }

    /**
     * @return the stampCond
     */
    public String getStampCond() {
        return stampCond;
    }

    /**
     * @param stampCond the stampCond to set
     */
    public void setStampCond(String stampCond) {
        this.stampCond = stampCond;
    }

    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
    	return hojnExtractPrintInfoRequest;
    }

    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
    	this.hojnExtractPrintInfoRequest=hojnExtractPrintInfoRequest;
    }

    /**
     * Column names used for sorting.
     *
     */
    public static final String ST_SINSEI_NO = "sinseino";
    public static final String ST_SINSEIDY = "sinseidy";
    public static final String ST_SINSEISYNM = "sinseisynm";
    public static final String ST_SINSEISY = "sinseisy";
}
