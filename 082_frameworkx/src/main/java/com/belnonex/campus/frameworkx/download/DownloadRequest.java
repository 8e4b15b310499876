/*
 * Carries one download job's inputs: the download definition, the wrapped search request, paging
 * bounds and an auto-sort switch. DownloadAppServiceImpl.download checks the definition,
 * overwrites maxResults and may turn auto-sort off before handing the request to the batch.
 */
package com.belnonex.campus.frameworkx.download;

import com.belnonex.campus.framework.util.FindRequestWrapper;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * ダウンロード要求を格納するオブジェクト
 */
public class DownloadRequest implements FindRequestWrapper, Serializable,
        Pagable {

    private static final long serialVersionUID = -6273204643267378978L;

    private DownloadDefinition downloadDefinition;

    private Serializable findRequest;

    /**
     * Stays null unless a caller sets it; download does not touch it.
     */
    private Integer firstResult;

    /**
     * Whatever a caller sets here is replaced in download by 50 or by the configured maxcount
     * value.
     */
    private Integer maxResults;

    /**
     * Defaults to true; download only ever switches it off, never back on.
     */
    private boolean autoSort = true;

    public DownloadDefinition getDownloadDefinition() {
        return downloadDefinition;
    }

    public void setDownloadDefinition(DownloadDefinition downloadDefinition) {
        this.downloadDefinition = downloadDefinition;
    }

    /* (non-Javadoc)
     * @see
     * com.belnonex.campus.framework.util.FindRequestWrapper#getFindRequest()
     */
    public Serializable getFindRequest() {
        return findRequest;
    }

    /* (non-Javadoc)
     * @see
     * com.belnonex.campus.framework.util.FindRequestWrapper#setFindRequest(
     * java.io.Serializable)
     */
    public void setFindRequest(Serializable request) {
        this.findRequest = request;
    }

    public Integer getFirstResult() {
        return firstResult;
    }

    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public boolean isAutoSort() {
        return autoSort;
    }

    /**
     * 自動ソートを行う場合はtrueにします。
     * @param autoSort 自動ソートを行うかどうか
     */
    public void setAutoSort(boolean autoSort) {
        this.autoSort = autoSort;
    }

}
