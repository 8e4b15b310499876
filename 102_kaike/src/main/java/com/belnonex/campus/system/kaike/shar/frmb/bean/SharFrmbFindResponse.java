package com.belnonex.campus.system.kaike.shar.frmb.bean;

import com.belnonex.campus.domain.entity.Mail;

import java.io.Serializable;
import java.util.List;

/**
 * [概要]<br>
 * 振込メール送信 検索結果レスポンス
 */
public class SharFrmbFindResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** メール */
    private Mail mail;
    /** 配信先リスト */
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
     * 配信先リストを取得する。
     *
     * @return 配信先リスト
     */
    public List<SharFrmbHaisinsakiResponse> getHaisinsakiList() {
        return haisinsakiList;
    }

    /**
     * 配信先リストを設定する。
     *
     * @param haisinsakiList 配信先リスト
     */
    public void setHaisinsakiList(List<SharFrmbHaisinsakiResponse> haisinsakiList) {
        this.haisinsakiList = haisinsakiList;
    }
}
