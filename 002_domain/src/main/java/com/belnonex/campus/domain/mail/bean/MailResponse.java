package com.belnonex.campus.domain.mail.bean;

import java.io.Serializable;

/**
 *メール配信マスタ
 */
public class MailResponse implements Serializable {

    /**
     * Keep this value while the field set stays compatible, or serialized instances will no longer
     * deserialize.
     */
    private static final long serialVersionUID = -5206214103946696429L;

    /** メールID */
    private String mailId;

    /** メール名*/
    private String mailname;

    /** 件名 */
    private String subject;



    /**
     * mailId を取得します。
     * 
     * @return mailId
     */
    public String getMailId() {
        return mailId;
    }

    /**
     * mailId を設定します。
     * 
     * @param mailId
     */
    public void setMailId(String mailId) {
        // MailDAOImpl fills this bean with Transformers.aliasToBean, so setter names must match
        // the select aliases mailId, mailname and subject.
        this.mailId = mailId;
    }

    /**
     * mailname を取得します。
     * 
     * @return mailname
     */
    public String getMailname() {
        return mailname;
    }

    /**
     * mailname を設定します。
     * 
     * @param mailname
     */
    public void setMailname(String mailname) {
        this.mailname = mailname;
    }

    /**
     * subject を取得します。
     * 
     * @return subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     * subject を設定します。
     * 
     * @param subject
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

}
