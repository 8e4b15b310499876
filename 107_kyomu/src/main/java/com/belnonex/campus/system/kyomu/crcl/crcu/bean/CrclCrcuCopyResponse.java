package com.belnonex.campus.system.kyomu.crcl.crcu.bean;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crgpa;
import com.belnonex.campus.domain.Gpake;

import java.io.Serializable;
import java.util.List;

/**
 * 教育課程の複写取得結果を保持するデータオブジェクト。<br/>
 */
public class CrclCrcuCopyResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -7142927912008271976L;

    /**
     * These three fields match the parameters of createOrUpdateCrclm. The setters keep the
     * references they are given and make no copy, so callers share the same lists.
     */
    private Crclm crclm;
    private List<Crgpa> crgpaList;
    private List<Gpake> gpakeList;

    /**
     * 教育課程を取得する。<br/>
     * 
     * @return crclm
     */
    public Crclm getCrclm() {
        return crclm;
    }

    /**
     * 教育課程を設定する。<br/>
     * 
     * @param crclm
     *        crclm to set
     */
    public void setCrclm(Crclm crclm) {
        this.crclm = crclm;
    }

    /**
     * 教育課程部局を取得する。<br/>
     * 
     * @return crgpaList
     */
    public List<Crgpa> getCrgpaList() {
        return crgpaList;
    }

    /**
     * 教育課程部局を設定する。<br/>
     * 
     * @param crgpaList
     *        crgpaList to set
     */
    public void setCrgpaList(List<Crgpa> crgpaList) {
        this.crgpaList = crgpaList;
    }

    /**
     * グループ分野系列対応を取得する。<br/>
     * 
     * @return gpakeList
     */
    public List<Gpake> getGpakeList() {
        return gpakeList;
    }

    /**
     * グループ分野系列対応を設定する。<br/>
     * 
     * @param gpakeList
     *        gpakeList to set
     */
    public void setGpakeList(List<Gpake> gpakeList) {
        this.gpakeList = gpakeList;
    }

}
