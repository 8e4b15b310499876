package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * メールに関するクラス
 */
public class Mail implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 8313938228987643666L;

    /**
     * メールID
     */
    private String mailId;
    
    /**
     * メール名
     */
    private String mailname;

    /**
     * SMTPサーバのホスト
     */
    private String smtphost;

    /**
     * ＦＲＯＭアドレス
     */
    private String fromaddr;
    
	/**
	 * TOアドレス
	 */
	private String toaddr;

    /**
     * 件名
     */
    private String subject;
    
    /**
     * エンコーディング
     */
    private String encoding;
    
    /**
     * メール見出し
     */
    private String mailhead;
    
    /**
     * メールフッタ
     */
    private String mailfoot;
    
    /**
     * メール記号
     */
    private String mailsymi;
    
    /**
     * メール文
     */
    private String mailtext;
    
    /**
     * 更新回数
     */
    private Short updateno;

    /**
     * 作成日時
     */
    private Date createdy;

    /**
     * 更新日時
     */
    private Date updatedy;

    /**
     * 更新端末種別コード
     */
    private String updatskn;

    /**
     * 更新者ＩＤ
     */
    private String updatuid;

    /**
     * 行ＩＤ
     */
    private String rowid;

    /**
     * @return メールID
     */
    public String getMailId() {
        // No equals or hashCode is defined, so Mail objects compare by identity even when every
        // field matches.
        return mailId;
    }

    /**
     * @param mailId
     *            メールID
     */
    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    /**
     * @return メール名
     */
    public String getMailname() {
        return mailname;
    }

    /**
     * @param mailname
     *            メール名
     */
    public void setMailname(String mailname) {
        this.mailname = mailname;
    }

    /**
     * @return SMTPサーバのホスト
     */
    public String getSmtphost() {
        return smtphost;
    }

    /**
     * @param smtphost
     *            SMTPサーバのホスト
     */
    public void setSmtphost(String smtphost) {
        // Stored as given; the host name is not validated here.
        this.smtphost = smtphost;
    }

    /**
     * @return ＦＲＯＭアドレス
     */
    public String getFromaddr() {
        return fromaddr;
    }

    /**
     * @param fromaddr
     *            ＦＲＯＭアドレス
     */
    public void setFromaddr(String fromaddr) {
        this.fromaddr = fromaddr;
    }

    /**
     * @return TOアドレス
     */
    public String getToaddr() {
        // A single String; no splitting, trimming or address validation is done here.
        return toaddr;
    }

    /**
     * @param toaddr
     *            TOアドレス
     */
    public void setToaddr(String toaddr) {
        this.toaddr = toaddr;
    }

    /**
     * @return 件名
     */
    public String getSubject() {
        return subject;
    }

    /**
     * @param subject
     *            件名
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * @return エンコーディング
     */
    public String getEncoding() {
        return encoding;
    }

    /**
     * @param encoding
     *            エンコーディング
     */
    public void setEncoding(String encoding) {
        // The encoding name is not checked against available charsets here.
        this.encoding = encoding;
    }

    /**
     * @return メール見出し
     */
    public String getMailhead() {
        // Heading, footer and body are kept in separate fields; nothing in this class joins them.
        return mailhead;
    }

    /**
     * @param mailhead
     *            メール見出し
     */
    public void setMailhead(String mailhead) {
        this.mailhead = mailhead;
    }

    /**
     * @return メールフッタ
     */
    public String getMailfoot() {
        return mailfoot;
    }

    /**
     * @param mailfoot
     *            メールフッタ
     */
    public void setMailfoot(String mailfoot) {
        this.mailfoot = mailfoot;
    }

    /**
     * @return メール記号
     */
    public String getMailsymi() {
        return mailsymi;
    }

    /**
     * @param mailsymi
     *            メール記号
     */
    public void setMailsymi(String mailsymi) {
        this.mailsymi = mailsymi;
    }

    /**
     * @return メール文
     */
    public String getMailtext() {
        return mailtext;
    }

    /**
     * @param mailtext
     *            メール文
     */
    public void setMailtext(String mailtext) {
        this.mailtext = mailtext;
    }

    /**
     * @return the updateno
     */
    public Short getUpdateno() {
        // Short range is -32768 to 32767, and the value is null until set.
        return updateno;
    }

    /**
     * @param updateno
     *            the updateno to set
     */
    public void setUpdateno(Short updateno) {
        this.updateno = updateno;
    }

    /**
     * @return the createdy
     */
    public Date getCreatedy() {
        // Returns the stored Date, not a copy, so changing it changes this entity.
        return createdy;
    }

    /**
     * @param createdy
     *            the createdy to set
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * @return the updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy
     *            the updatedy to set
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return the updatskn
     */
    public String getUpdatskn() {
        return updatskn;
    }

    /**
     * @param updatskn
     *            the updatskn to set
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * @return the updatuid
     */
    public String getUpdatuid() {
        return updatuid;
    }

    /**
     * @param updatuid
     *            the updatuid to set
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * @return the rowid
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * @param rowid the rowid to set
     */
    public void setRowid(String rowid) {
        // Any String, including null, is accepted without a format check.
        this.rowid = rowid;
    }
}
