/*
 * Extends CSVUploadBean with the values an upload needs on top of it: an Integer risyunen, two
 * Kubun settings and a KougiUpdateItemTargetRequest, each a plain field with a getter and setter.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.bean.common.CSVUploadBean;
import com.belnonex.campus.framework.util.Kubun;

/**
 * 講義データCSVアップロードBean
 */
public class KougiDataCSVUploadBean extends CSVUploadBean {

    /**
     * Each Serializable class keeps its own version id, so changing this one breaks
     * deserialization of stored instances of this subclass only.
     */
    private static final long serialVersionUID = -1527772811259993792L;

    private Integer risyunen;

    private Kubun takeMode;

    /** ファイル区分 */
    private Kubun fileType;

    /**
     * Null until set, and held by reference.
     */
    private KougiUpdateItemTargetRequest kougiUpdateItemTarget;

    public KougiUpdateItemTargetRequest getKougiUpdateItemTarget() {
        return this.kougiUpdateItemTarget;
    }

    public void setKougiUpdateItemTarget(KougiUpdateItemTargetRequest kougiUpdateItemTarget) {
        this.kougiUpdateItemTarget = kougiUpdateItemTarget;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public Kubun getTakeMode() {
        return takeMode;
    }

    public void setTakeMode(Kubun takeMode) {
        this.takeMode = takeMode;
    }

    public Kubun getFileType() {
        return fileType;
    }

    public void setFileType(Kubun fileType) {
        this.fileType = fileType;
    }

}
