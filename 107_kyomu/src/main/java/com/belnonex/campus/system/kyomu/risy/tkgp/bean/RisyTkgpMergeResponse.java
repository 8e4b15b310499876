package com.belnonex.campus.system.kyomu.risy.tkgp.bean;

import java.io.Serializable;

/**
 * 選択授業一覧表（履修クラス単位）用のレスポンスクラス。<br>
 * 希望数・登録者数を保持します。
 * 
 */
public class RisyTkgpMergeResponse implements Serializable {

    /** シリアル番号 */
    private static final long serialVersionUID = -8120256418974830101L;

    /** 希望数（Ｗ第１時限選択用） */
    private Integer            kibou1ji;

    /** 登録者数（Ｗ第１時限選択用） */
    private Integer            tousen1ji;

    /** 希望数（Ｗ第２時限選択用） */
    private Integer            kibou2ji;

    /** 登録者数（Ｗ第２時限選択用） */
    private Integer            tousen2ji;

    /**
     * Ｗ第１時限選択時：希望数を取得します。
     * 
     * @return 希望数
     */
    public Integer getKibou1ji() {
        // Boxed Integer, so this stays null until set; a caller that unboxes it must check for
        // null first.
        return kibou1ji;
    }

    /**
     * Ｗ第１時限選択時：希望数を設定して下さい。
     * 
     * @param kibou1ji
     *            希望数
     */
    public void setKibou1ji(Integer kibou1ji) {
        // Stores the value as given; null is accepted and kept.
        this.kibou1ji = kibou1ji;
    }

    /**
     * Ｗ第１時限選択時：登録数を取得します。
     * 
     * @return 登録数
     */
    public Integer getTousen1ji() {
        // Also null until set, and separate from the desired count; the class holds no rule tying
        // the two together.
        return tousen1ji;
    }

    /**
     * Ｗ第１時限選択時：登録数を設定して下さい。
     * 
     * @param tousen1ji
     *            登録数
     */
    public void setTousen1ji(Integer tousen1ji) {
        this.tousen1ji = tousen1ji;
    }

    /**
     * Ｗ第２時限選択時：希望数を取得します。
     * 
     * @return 希望数
     */
    public Integer getKibou2ji() {
        // The second-period pair is held apart from the first, so each period is read and written
        // on its own.
        return kibou2ji;
    }

    /**
     * Ｗ第２時限選択時：希望数を設定して下さい。
     * 
     * @param kibou2ji
     *            希望数
     */
    public void setKibou2ji(Integer kibou2ji) {
        this.kibou2ji = kibou2ji;
    }

    /**
     * Ｗ第２時限選択時：登録数を取得します。
     * 
     * @return 登録数
     */
    public Integer getTousen2ji() {
        return tousen2ji;
    }

    /**
     * Ｗ第２時限選択時：登録数を設定して下さい。
     * 
     * @param tousen2ji
     *            登録数
     */
    public void setTousen2ji(Integer tousen2ji) {
        this.tousen2ji = tousen2ji;
    }

}
