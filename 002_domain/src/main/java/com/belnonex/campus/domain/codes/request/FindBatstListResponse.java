package com.belnonex.campus.domain.codes.request;

import com.belnonex.campus.domain.Batst;

import java.io.Serializable;
import java.util.Map;

/**
 * Pairs one Batst with two maps keyed by String. The setters keep the caller's map references, and
 * each field is null until it is set.
 */
public class FindBatstListResponse implements Serializable {

    private static final long serialVersionUID = -4622373856435510278L;

    private Batst batst;

    /**
     * Filled independently of fileSizeMap. A key present in one map need not be present in the
     * other.
     */
    private Map<String, Boolean> fileExistsMap;

    private Map<String, Long> fileSizeMap;

    /**
     * @return the batst
     */
    public Batst getBatst() {
        return batst;
    }

    /**
     * @param batst
     *            the batst to set
     */
    public void setBatst(Batst batst) {
        this.batst = batst;
    }

    /**
     * @return the fileExistsMap
     */
    public Map<String, Boolean> getFileExistsMap() {
        return fileExistsMap;
    }

    /**
     * @param fileExistsMap
     *            the fileExistsMap to set
     */
    public void setFileExistsMap(Map<String, Boolean> fileExistsMap) {
        this.fileExistsMap = fileExistsMap;
    }

    /**
     * @return the fileSizeMap
     */
    public Map<String, Long> getFileSizeMap() {
        return fileSizeMap;
    }

    /**
     * @param fileSizeMap
     *            the fileSizeMap to set
     */
    public void setFileSizeMap(Map<String, Long> fileSizeMap) {
        this.fileSizeMap = fileSizeMap;
    }

}
