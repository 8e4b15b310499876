package com.belnonex.campus.system.wbase.wbsk.calu.bean;

import com.belnonex.campus.domain.Sched;
import com.belnonex.campus.domain.Sdsyo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 機能名：ｗｂａｓｅ＞スケジュール＞時間割調整<br>
 * アップロードデータレスポンス
 *
 */
public class WbskCaluUploadResponse implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = 2750842618606216239L;

    /** バッチID */
    private long batchId;

    /** スケジュールレスポンスリスト */
    private List<Sched> schedresList = new ArrayList<Sched>();

    /** スケジュール */
    private Sched sched;

    /** 対象情報レスポンスリスト */
    private List<Sdsyo> sdsyoresList = new ArrayList<Sdsyo>();

    /** 対象情報 */
    private Sdsyo sdsyo;

    /**
     * バッチIDを取得します.
     *
     * @return バッチID
     */
    public long getBatchId() {
        // Zero until setBatchId is called.
        return batchId;
    }

    /**
     * バッチIDをセットします.
     *
     * @param batchId バッチID
     */
    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

    /**
     * @return schedresList
     */
    public List<Sched> getSchedresList() {
        // Returns the live list, so callers adding to it change this response. It starts empty
        // rather than null.
        return schedresList;
    }

    /**
     * @param schedresList セットする schedresList
     */
    public void setSchedresList(List<Sched> schedresList) {
        // Replaces the list reference, so passing null makes getSchedresList return null.
        this.schedresList = schedresList;
    }

    /**
     * @return sched
     */
    public Sched getSched() {
        return sched;
    }

    /**
     * @param sched セットする sched
     */
    public void setSched(Sched sched) {
        this.sched = sched;
    }

    /**
     * @return sdsyoresList
     */
    public List<Sdsyo> getSdsyoresList() {
        // Like the schedule list, this is the live list and starts empty rather than null.
        return sdsyoresList;
    }

    /**
     * @param sdsyoresList セットする sdsyoresList
     */
    public void setSdsyoresList(List<Sdsyo> sdsyoresList) {
        this.sdsyoresList = sdsyoresList;
    }

    /**
     * @return sdsyo
     */
    public Sdsyo getSdsyo() {
        return sdsyo;
    }

    /**
     * @param sdsyo セットする sdsyo
     */
    public void setSdsyo(Sdsyo sdsyo) {
        this.sdsyo = sdsyo;
    }

}
