package com.belnonex.campus.domain.messg.bean;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;

import java.io.Serializable;
import java.util.List;

/**
 * Mail即時配信メール送信Bean
 *
 */
public class MailDeliverySendBean implements Serializable {

    /**
     * Serializable, but it holds Mljob and Mltai objects; serialization throws
     * NotSerializableException unless those types are serializable too.
     */
    private static final long serialVersionUID = -6158428313376196551L;

    /**
     * バッチJOB管理
     */
    private Mljob mljob;

    /**
     * テンプレートID
     */
    private Mltai mltai;

    /**
     * 個人ID
     */
    private Integer kojinId;

    /**
     * メッセージIDリスト
     */
    private List<Long> messgIdList;

    /**
     * バッチJOB管理を取得します。
     * @return mljob
     */
    public Mljob getMljob() {
        return mljob;
    }

    /**
     * バッチJOB管理を設定します。
     * @param mljob バッチJOB管理
     */
    public void setMljob(Mljob mljob) {
        this.mljob = mljob;
    }

    /**
     * テンプレートIDを取得します。
     * @return mltai
     */
    public Mltai getMltai() {
        // Stores the given Mltai object by reference; null is accepted.
        return mltai;
    }

    /**
     * テンプレートIDを設定します。
     * @param mltai テンプレートID
     */
    public void setMltai(Mltai mltai) {
        this.mltai = mltai;
    }

    /**
     * 個人IDを取得します。
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * 個人IDを設定します。
     * @param kojinId 個人ID
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * メッセージIDリストを取得します。
     * @return messgIdList
     */
    public List<Long> getMessgIdList() {
        // Returned live and stored by reference, not copied; null is allowed, and there is no
        // default list.
        return messgIdList;
    }

    /**
     * メッセージIDリストを設定します。
     * @param messgIdList メッセージIDリスト
     */
    public void setMessgIdList(List<Long> messgIdList) {
        this.messgIdList = messgIdList;
    }

}
