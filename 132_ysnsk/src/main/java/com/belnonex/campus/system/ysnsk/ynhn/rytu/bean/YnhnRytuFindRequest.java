/*
 * Carries the search conditions for the transfer-destination budget list. It extends the shared
 * FindMobunInfoRequest with a budget number, three code lists, a table name and the
 * firstResult/maxResults pair required by Pagable. getNotFreeMokknrcdCount gives callers a
 * null-safe size of one list. The base info panel also reads the office, budget body, year and
 * budget number from this request.
 */
package com.belnonex.campus.system.ysnsk.ynhn.rytu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.FindMobunInfoRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.util.List;

/**
 * 流用-基本情報リクエスト.
 *
 */
public class YnhnRytuFindRequest extends FindMobunInfoRequest implements Pagable {

    /**
     * 流用
     */
    private static final long serialVersionUID = -922029204911302008L;

    /**
     * The base info panel's target label shows this value through
     * HJYosanNoUtil.convertDisplayName, and shows a blank label when it is null.
     */
    private Integer yosanNo;

    /**
     * The three code lists start null and change only through their setters, so a reader must
     * handle null before iterating.
     */
    private List<String> notFreeMokknrcdList;

    private List<String> bskgnflgOnMokknrcdList;

    private List<String> kykgnflgOnMokknrcdList;

    private String mobunTable;

    /**
     * The two paging values back the Pagable overrides below, and both start null until set.
     */
    private Integer maxResults;

    private Integer firstResult;

    /**
     * @return yosanNo
     */
    public Integer getYosanNo() {
        return yosanNo;
    }
    
    /**
     * @param yosanNo yosanNo
     */
    public void setYosanNo(Integer yosanNo) {
        this.yosanNo = yosanNo;
    }

    /**
     * Returns 0 instead of throwing when the list is null: null gives 0, and a list of three codes
     * gives 3. An empty list also gives 0, so this count cannot tell an unset list from an empty
     * one.
     */
    public Integer getNotFreeMokknrcdCount() {
        if (notFreeMokknrcdList == null) {
            return 0;
        } else {
            return notFreeMokknrcdList.size();
        }
    }
    /**
     * @return notFreeMokknrcdList
     */
    public List<String> getNotFreeMokknrcdList() {
        return notFreeMokknrcdList;
    }
    /**
     * @param notFreeMokknrcdList notFreeMokknrcdList
     */
    public void setNotFreeMokknrcdList(List<String> notFreeMokknrcdList) {
        this.notFreeMokknrcdList = notFreeMokknrcdList;
    }
    /**
     * @return bskgnflgOnMokknrcdList
     */
    public List<String> getBskgnflgOnMokknrcdList() {
        return bskgnflgOnMokknrcdList;
    }
    /**
     * @param bskgnflgOnMokknrcdList bskgnflgOnMokknrcdList
     */
    public void setBskgnflgOnMokknrcdList(List<String> bskgnflgOnMokknrcdList) {
        this.bskgnflgOnMokknrcdList = bskgnflgOnMokknrcdList;
    }
    /**
     * @return kykgnflgOnMokknrcdList
     */
    public List<String> getKykgnflgOnMokknrcdList() {
        return kykgnflgOnMokknrcdList;
    }
    /**
     * @param kykgnflgOnMokknrcdList kykgnflgOnMokknrcdList
     */
    public void setKykgnflgOnMokknrcdList(List<String> kykgnflgOnMokknrcdList) {
        this.kykgnflgOnMokknrcdList = kykgnflgOnMokknrcdList;
    }

    /**
     * @return mobunTable
     */
    public String getMobunTable() {
        return mobunTable;
    }

    /**
     * @param mobunTable mobunTable
     */
    public void setMobunTable(String mobunTable) {
        this.mobunTable = mobunTable;
    }

    /**
     * @return firstResult
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult firstResult
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults maxResults
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }
}
