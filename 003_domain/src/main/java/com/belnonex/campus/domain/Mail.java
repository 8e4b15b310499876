/*
 * Carries one mail-sending configuration as a plain bean: SMTP host and port, an auth flag with
 * optional user and password, sender and recipient addresses, subject, encoding, body pieces, and
 * the shared update-count, timestamp and updater fields. Values go in through the full constructor
 * or the setters and come out through the getters. Nothing is validated or defaulted, so fields
 * whose notes say isRequired:true can still be null here. A map of extra properties rides along
 * for values that have no field of their own. No equals or hashCode is defined, so two instances
 * are equal only when they are the same object.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Implements Serializable, so every field value, including anything placed in customProps, must be
 * serializable for an instance to be serialized.
 */
public class Mail implements Serializable {

    /** identifier field */
    private String mailId;

    /**
     * Mail名称。<br/>
     *  <br/>
     * dbColumnName:mailname<br/>
     * isRequired:true<br/>
     * altName:メール名<br/>
     */
    private String mailname;

    /**
     * SMTP HOST。<br/>
     *  <br/>
     * dbColumnName:smtphost<br/>
     * isRequired:true<br/>
     * altName:SMTPホスト<br/>
     */
    private String smtphost;

    /**
     * SMTP PORT。<br/>
     *  <br/>
     * dbColumnName:smtpport<br/>
     * isRequired:true<br/>
     * altName:SMTPポート<br/>
     */
    private Integer smtpport;

    /**
     * 認証フラグ。<br/>
     *  <br/>
     * dbColumnName:authflg<br/>
     * isRequired:true<br/>
     * altName:認証フラグ<br/>
     */
    private String authflg;

    /**
     * 使用者<br/>
     *  <br/>
     * dbColumnName:user_id<br/>
     * isRequired:false<br/>
     * altName:使用者<br/>
     */
    private String userId;

    /**
     * パスワード<br/>
     *  <br/>
     * dbColumnName:password<br/>
     * isRequired:false<br/>
     * altName:パスワード<br/>
     */
    private String password;

    /**
     * 送信アドレス。<br/>
     *  <br/>
     * dbColumnName:fromaddr<br/>
     * isRequired:true<br/>
     * altName:送信アドレス<br/>
     */
    private String fromaddr;

    /**
     * 受信アドレス<br/>
     *  <br/>
     * dbColumnName:toaddr<br/>
     * isRequired:false<br/>
     * altName:受信アドレス<br/>
     */
    private String toaddr;

    /**
     * 件名。<br/>
     *  <br/>
     * dbColumnName:subject<br/>
     * isRequired:true<br/>
     * altName:件名<br/>
     */
    private String subject;

    /**
     * encoding<br/>
     *  <br/>
     * dbColumnName:encoding<br/>
     * isRequired:false<br/>
     * altName:encoding<br/>
     */
    private String encoding;

    /**
     * メッセージ<br/>
     *  <br/>
     * dbColumnName:mailtext<br/>
     * isRequired:false<br/>
     * altName:メッセージ<br/>
     */
    private String mailtext;

    /**
     * mailhead<br/>
     *  <br/>
     * dbColumnName:mailhead<br/>
     * isRequired:false<br/>
     * altName:mailhead<br/>
     */
    private String mailhead;

    /**
     * mailfoot<br/>
     *  <br/>
     * dbColumnName:mailfoot<br/>
     * isRequired:false<br/>
     * altName:mailfoot<br/>
     */
    private String mailfoot;

    /**
     * mailsymi<br/>
     *  <br/>
     * dbColumnName:mailsymi<br/>
     * isRequired:false<br/>
     * altName:mailsymi<br/>
     */
    private String mailsymi;

    /**
     * 更新回数
     * dbColumnName:updateno
     */
    private Integer updateno;

    /**
     * 作成日時
     * dbColumnName:createdy
     */
    private Date createdy;

    /**
     * 更新日時
     * dbColumnName:updatedy
     */
    private Date updatedy;

    /**
     * 更新機能種類
     * dbColumnName:updatskn
     */
    private String updatskn;

    /**
     * 更新使用者
     * dbColumnName:updatuid
     */
    private String updatuid;

    /**
     * full constructor
     */
    public Mail(String mailId, String mailname, String smtphost, Integer smtpport, String authflg, String userId, String password, String fromaddr, String toaddr, String subject, String encoding, String mailtext, String mailhead, String mailfoot, String mailsymi, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Twenty parameters, most of them Strings, are assigned by position. Swapping two String
        // arguments still compiles and silently stores values in the wrong fields, so keep calls
        // in the declared order.
        this.mailId = mailId;
        this.mailname = mailname;
        this.smtphost = smtphost;
        this.smtpport = smtpport;
        this.authflg = authflg;
        this.userId = userId;
        this.password = password;
        this.fromaddr = fromaddr;
        this.toaddr = toaddr;
        this.subject = subject;
        this.encoding = encoding;
        this.mailtext = mailtext;
        this.mailhead = mailhead;
        this.mailfoot = mailfoot;
        this.mailsymi = mailsymi;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public Mail() {
    }

    /** minimal constructor */
    public Mail(String mailId) {
        // Only mailId is set; every other field, smtpport included, stays null until its setter
        // runs.
        this.mailId = mailId;
    }


    public String getMailId() {
        return this.mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getMailname() {
        return this.mailname;
    }

    public void setMailname(String mailname) {
        this.mailname = mailname;
    }

    public String getSmtphost() {
        return this.smtphost;
    }

    public void setSmtphost(String smtphost) {
        this.smtphost = smtphost;
    }

    /**
     * Returns the boxed port; unboxing it into an int throws NullPointerException when no port was
     * set.
     */
    public Integer getSmtpport() {
        return this.smtpport;
    }

    public void setSmtpport(Integer smtpport) {
        this.smtpport = smtpport;
    }

    /**
     * The flag is a free String; the bean does not check its value, so whatever text is stored
     * comes back unchanged.
     */
    public String getAuthflg() {
        return this.authflg;
    }

    public void setAuthflg(String authflg) {
        this.authflg = authflg;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFromaddr() {
        return this.fromaddr;
    }

    public void setFromaddr(String fromaddr) {
        this.fromaddr = fromaddr;
    }

    public String getToaddr() {
        return this.toaddr;
    }

    public void setToaddr(String toaddr) {
        this.toaddr = toaddr;
    }

    public String getSubject() {
        return this.subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * May be null; nothing in this class supplies a default encoding.
     */
    public String getEncoding() {
        return this.encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getMailtext() {
        return this.mailtext;
    }

    public void setMailtext(String mailtext) {
        this.mailtext = mailtext;
    }

    public String getMailhead() {
        return this.mailhead;
    }

    public void setMailhead(String mailhead) {
        this.mailhead = mailhead;
    }

    public String getMailfoot() {
        return this.mailfoot;
    }

    public void setMailfoot(String mailfoot) {
        this.mailfoot = mailfoot;
    }

    public String getMailsymi() {
        return this.mailsymi;
    }

    public void setMailsymi(String mailsymi) {
        this.mailsymi = mailsymi;
    }

    /**
     * Null on instances from the default or minimal constructor, so callers doing arithmetic on it
     * must check for null first.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }


    /**
     * Prints only mailId, so the password, host and message text are left out of the string.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("mailId", getMailId())
            .toString();
    }

    /**
     * Initialized eagerly, so a fresh instance already has an empty map.
     */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();
    /**
     * 字段扩展 map，用于存储追加的字段
     */
    public java.util.Map<String, Object> getCustomProps() {
        // Guards against a null field so the getter returns a map in every case and callers can
        // put values without a null check.
        if(this.customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        }
        // Returns the live map, not a copy; a caller's changes are changes to this object.
        return customProps;
    }
    /**
     * 字段扩展 map，用于存储追加的字段
     */
    public void setCustomProps(java.util.Map<String, Object> customProps) {
        // A null argument is replaced by a new empty map, keeping the field non-null.
        if(customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        } else {
            // Stores the caller's map by reference; later changes through either reference are
            // seen by both.
            this.customProps = customProps;
        }
    }

}
