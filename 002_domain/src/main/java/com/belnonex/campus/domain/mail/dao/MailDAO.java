package com.belnonex.campus.domain.mail.dao;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.domain.mail.bean.MailResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * DAO for Mail keyed by String mailId. isExistMailByMailId and findFromMailAddrByMailId require a
 * non-null mailId; the implementation rejects null.
 */
public interface MailDAO extends GenericDAO<Mail, String> {

    /**
     * 
     * mail を一覧表示します。
     * 
     * @param request
     *            FindMailListRequest 一覧検索用Request
     * @return 取得したリスト。
     */
    List<MailResponse> findMailResponseList(FindMailListRequest request) throws IllegalArgumentException;

    /**
     * 
     * 引数で指定した mailId を持つメールが存在するかを判定します。
     * 
     * @param mailId メールID
     * @return 存在すればtrue、しなければfalse
     * @throws IllegalArgumentException
     */
    boolean isExistMailByMailId(String mailId) throws IllegalArgumentException;

    
    /**
     * 条件に一致するfromaddrを返します。
     * @param mailId メールID
     * @return fromaddr
     */
    public String findFromMailAddrByMailId(String mailId);
}
