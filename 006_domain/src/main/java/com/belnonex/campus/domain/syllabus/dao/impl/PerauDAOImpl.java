package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.dao.PerauDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;

/**
 * 利用者問い合わせ情報のDaoImplクラス
 * 
 * @see PerauDAO
 * 
 */
public class PerauDAOImpl extends AbstractHibernateDAO implements PerauDAO {

}
