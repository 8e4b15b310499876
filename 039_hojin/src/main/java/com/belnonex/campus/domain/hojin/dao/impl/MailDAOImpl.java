/*
 * Looks up mail rows by id and lists them by a FindMailListRequest, applying paging only when a
 * maximum result count is given.
 */
package com.belnonex.campus.domain.hojin.dao.impl;

import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;
import com.belnonex.campus.domain.hojin.dao.MailDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * メールDAOImpl
 *
 */
public class MailDAOImpl extends AbstractMybatisDAO implements MailDAO {

    @Override
    public Mail findMail(String mailId) throws IllegalArgumentException {
        Assert.notNull(mailId, "mailIdにnullを指定することはできません");
        return (Mail) queryForObject("mailtbl.findMail", mailId);
    }
    
    @Override
    public List<Mail> findMailList(FindMailListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // The paging values default to 0 when unset. For example, with firstResult null and
        // maxResults 20, skip is 0 and max is 20, so the paged call runs with skip 0 and max 20.
        int skip = 0;
        if (request.getFirstResult() != null) {
            skip = request.getFirstResult();
        }
        int max = 0;
        if (request.getMaxResults() != null) {
            max = request.getMaxResults();
        }

        // Without maxResults the unpaged overload runs, and firstResult is ignored.
        if (request.getMaxResults() == null) {
            return this.queryForList("mailtbl.findMailList", request);
        }

        return this.queryForList("mailtbl.findMailList", request, skip, max);
    }
    
}
