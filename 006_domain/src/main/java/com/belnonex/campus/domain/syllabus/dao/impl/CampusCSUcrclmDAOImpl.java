/*
 * Loads curriculum units with their display names by joining CSUtaisy to CSUcode in HQL. Both
 * public finders build the query text in the same order: select, from, where, then order by. They
 * bind codekn and yukreckn through setParameterKubun and map each row onto CSUcrclmBean with
 * aliasToBean. Because of that mapping, every select alias must match a bean property name. The
 * order-by clause also sorts by those aliases.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.CSUcrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.dao.CampusCSUcrclmDAO;
import com.belnonex.campus.domain.syllabus.dao.hibernate.CustomHibernateSettingsDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ResourceUtil;

import java.net.URL;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;

public class CampusCSUcrclmDAOImpl 
    extends AbstractHibernateDAO 
    implements CampusCSUcrclmDAO, CustomHibernateSettingsDAO 
{
    public URL getConfigURL() {
        return ResourceUtil.getURL("hibernate-cskikan", "cfg.xml");
    }

    public URL getPropertyURL() {
        return ResourceUtil.getURL("hibernate-cskikan", "properties");
    }

    /**
     * Returns every valid curriculum row that has a matching CSUcode entry. No condition is taken
     * from the request.
     */
    public List<CSUcrclmBean> findCSUcrclmList(final CrclmTargetRequest req) {
        Session session = getSession();
        StringBuilder hql = new StringBuilder();
        setSelectQueryUcrclmHql(hql);
        // The two entities are listed with a comma, so the only link between them is the equality
        // built in setWhereQueryUcrclmHql.
        hql.append(" from CSUtaisy as utaisy, CSUcode as ucode ");
        StringBuilder where = new StringBuilder();
        setWhereQueryUcrclmHql(where);
        hql.append(where);
        setOrderByUcrclmHql(hql);

        Query query = session.createQuery(hql.toString());

        // Parameters can be bound only after createQuery has parsed the full text, which includes
        // the :codekn and :yukreckn placeholders.
        setParameterKubun(query);

        query.setResultTransformer(Transformers.aliasToBean(CSUcrclmBean.class));
        List<CSUcrclmBean> list = query.list();
        return list;

    }

    /**
     * Finds one curriculum by its combined code. The bean must expose a crclumcd property, which
     * setProperties binds to :crclumcd. Returns the first sorted row, or null.
     */
    public CSUcrclmBean findCSUcrclm(CrclmBean bean) {
        Assert.notNull(bean);
        Session session = getSession();
        StringBuilder hql = new StringBuilder();
        setSelectQueryUcrclmHql(hql);
        hql.append(" from CSUtaisy as utaisy, CSUcode as ucode ");

        StringBuilder where = new StringBuilder();
        setWhereQueryUcrclmHql(where);
        
        SyllabusHQLUtil.appendWhere(where);

        where.append(" utaisy.id.daigkcd");
        where.append(" || '_' || utaisy.id.gakubcd ");
        where.append(" || '_' || utaisy.id.gakkacd ");
        where.append(" || '_' || utaisy.id.senkocd ");
        where.append(" || '_' || utaisy.id.coursecd ");
        where.append(" || '_' || utaisy.id.crclmnen ");
        where.append(" = :crclumcd ");

        hql.append(where);
        setOrderByUcrclmHql(hql);

        Query query = session.createQuery(hql.toString());
        query.setProperties(bean);
        // This runs after setProperties, so its codekn and yukreckn values replace any values the
        // bean supplied under the same names.
        setParameterKubun(query);

        query.setResultTransformer(Transformers.aliasToBean(CSUcrclmBean.class));
        List<CSUcrclmBean> list = query.list();
        CSUcrclmBean ucrclmBean = null;
        if (list != null && ! list.isEmpty()) ucrclmBean = list.get(0);
        return ucrclmBean;
    }

    /**
     * The aliases here become setter names on CSUcrclmBean. Renaming one without renaming the bean
     * property breaks the mapping.
     */
    protected void setSelectQueryUcrclmHql(StringBuilder select) {
        select.append(" select distinct ");
        select.append(" utaisy.id.daigkcd as daigkcd, ");
        select.append(" utaisy.id.gakubcd as gakubcd, ");
        select.append(" utaisy.id.gakkacd as gakkacd, ");
        select.append(" utaisy.id.senkocd as senkocd, ");
        select.append(" utaisy.id.coursecd as coursecd, ");
        select.append(" utaisy.id.crclmnen as crclmnen, ");
        select.append(" ucode.codnamC as codnamC, ");
        select.append(" ucode.codnamR as codnamR, ");
        select.append(" ucode.codnamK as codnamK, ");
        select.append(" ucode.codnamE as codnamE ");
    }

    /**
     * The five unit codes are joined without separators to match ucode.id.codenum. For example,
     * "01", "02", "03", "04" and "05" match the codenum "0102030405". crclmnen is left out, so
     * several curriculum years share one name row.
     */
    protected void setWhereQueryUcrclmHql(StringBuilder where) {

        SyllabusHQLUtil.appendWhere(where);
        where.append(" utaisy.id.daigkcd || ");
        where.append(" utaisy.id.gakubcd || ");
        where.append(" utaisy.id.gakkacd || ");
        where.append(" utaisy.id.senkocd || ");
        where.append(" utaisy.id.coursecd = ucode.id.codenum  ");
        where.append(" and ucode.id.codekn = :codekn ");
        where.append(" and utaisy.yukreckn = :yukreckn ");
    }

    /**
     * These names refer to the select aliases, so this must always follow
     * setSelectQueryUcrclmHql's text.
     */
    protected void setOrderByUcrclmHql(StringBuilder order) {

        order.append(" order by ");
        order.append(" daigkcd, gakubcd, gakkacd, ");
        order.append(" senkocd, coursecd, crclmnen ");
    }

    protected void setParameterKubun(Query query) {
        query.setString("codekn", KubunSyllabus.CSCODE_SYOZK.getValue());
        query.setString("yukreckn", KubunCommon.YUKRECKN_YUKO.getValue());
    }
}
