/*
 * Holds the input for one run of the print batch that SkkoShmbAppService is typed on. It carries
 * the search conditions inherited from FindSkkoMeisaiRequest plus a delivery category, an author,
 * a mail, the recipient list and a mail send request.
 */
package com.belnonex.campus.system.ysnsk.skko.shmb.bean;

import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.util.ArrayList;
import java.util.List;

public class SkkoShmbExecuteRequest extends FindSkkoMeisaiRequest {

    /**
     * Fixed so serialized requests stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = -5444903811948152351L;

    /** 配信区分 */
    private String haisinkn;

    /** 作成者 */
    private String sakseish;

    /** メール */
    private Mail mail;

    /** 配信対象一覧 */
    private List<SkkoShmbHaisinsakiResponse> haisinsakiList = new ArrayList<>();

    /** メール送信リクエスト */
    private MailSendRequest mailSendRequest = new MailSendRequest();

    public String getHaisinkn() {
        return haisinkn;
    }

    public void setHaisinkn(String haisinkn) {
        this.haisinkn = haisinkn;
    }

    public String getSakseish() {
        return sakseish;
    }

    public void setSakseish(String sakseish) {
        this.sakseish = sakseish;
    }

    public Mail getMail() {
        return mail;
    }

    public void setMail(Mail mail) {
        this.mail = mail;
    }

    /**
     * Returns the list itself, not a copy, so recipients a caller adds land in this request. It
     * starts empty, not null.
     */
    public List<SkkoShmbHaisinsakiResponse> getHaisinsakiList() {
        return haisinsakiList;
    }

    /**
     * Passing null replaces the default empty list, and getHaisinsakiList then returns null.
     */
    public void setHaisinsakiList(List<SkkoShmbHaisinsakiResponse> haisinsakiList) {
        this.haisinsakiList = haisinsakiList;
    }

    /**
     * Starts as a new MailSendRequest, so it is non-null unless the setter passes null.
     */
    public MailSendRequest getMailSendRequest() {
        return mailSendRequest;
    }

    public void setMailSendRequest(MailSendRequest mailSendRequest) {
        this.mailSendRequest = mailSendRequest;
    }

}
