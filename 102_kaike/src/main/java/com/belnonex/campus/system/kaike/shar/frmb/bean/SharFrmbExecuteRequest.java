package com.belnonex.campus.system.kaike.shar.frmb.bean;

import com.belnonex.campus.domain.entity.Mail;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * [概要]<br>
 * 振込メール送信 実行リクエスト
 */
public class SharFrmbExecuteRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** メール */
    private Mail mail;
    /** 自伝票日 */
    private Date denpyodyFrom;
    /** 至伝票日 */
    private Date denpyodyTo;
    /** 配信先一覧（チェックされたもの） */
    private List<SharFrmbHaisinsakiResponse> haisinsakiList;

    /**
     * メールを取得する。
     *
     * @return メール
     */
    public Mail getMail() {
        return mail;
    }

    /**
     * メールを設定する。
     *
     * @param mail メール
     */
    public void setMail(Mail mail) {
        this.mail = mail;
    }

    /**
     * 自伝票日を取得する。
     *
     * @return 自伝票日
     */
    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    /**
     * 自伝票日を設定する。
     *
     * @param denpyodyFrom 自伝票日
     */
    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    /**
     * 至伝票日を取得する。
     *
     * @return 至伝票日
     */
    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    /**
     * 至伝票日を設定する。
     *
     * @param denpyodyTo 至伝票日
     */
    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    /**
     * 配信先一覧を取得する。
     *
     * @return 配信先一覧
     */
    public List<SharFrmbHaisinsakiResponse> getHaisinsakiList() {
        return haisinsakiList;
    }

    /**
     * 配信先一覧を設定する。
     *
     * @param haisinsakiList 配信先一覧
     */
    public void setHaisinsakiList(List<SharFrmbHaisinsakiResponse> haisinsakiList) {
        this.haisinsakiList = haisinsakiList;
    }
}
