package com.belnonex.campus.domain.mail.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;

/**
 * メール配信マスタ情報表示　入力データ
 */
public class FindMailListRequest implements Serializable, Pagable {

    /**
     * Keep this value while the field set stays compatible, or serialized instances will no longer
     * deserialize.
     */
    private static final long serialVersionUID = 4117429716476053996L;

    /** メールID */
    private String mailId;
    /** メール名*/
    private String mailname;
    /** 件名 */
    private String subject;

    /** 開始位置 */
    private Integer firstResult;
    /** 取得件数 */
    private Integer maxResults;

    /**
     * mailId を取得します。
     * 
     * @return mailId
     */
    public String getMailId() {
        return mailId;
    }

    /**
     * 前方一致検索用の mailId を取得します。
     * 
     * @return 末尾に % を付けた mailId。空の場合はそのまま
     */
    public String getMailIdLike() {

        // Null or empty is returned unchanged so the DAO's notEmpty check drops the mailId
        // condition. Otherwise a trailing % makes it a prefix match, e.g. "AB" becomes "AB%".
        if (StringUtil.isEmpty(this.getMailId())) {
            return this.getMailId();
        } else {
            return this.getMailId() + "%";
        }
    }

    /**
     * mailId を設定します。
     * 
     * @param mailId
     */
    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    /**
     * mailname を取得します。
     * 
     * @return mailname
     */
    public String getMailname() {
        // Bound as is to a LIKE in MailDAOImpl, so wildcards must come from the caller; subject is
        // handled the same way.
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

    /**
     * {@inheritDoc}
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * {@inheritDoc}
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * {@inheritDoc}
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

}
