/*
 * Persists JKysnay records keyed by JKysnayPK, with every operation inherited from the generic
 * Hibernate DAO the constructor binds.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKysnay;
import com.belnonex.campus.domain.JKysnayPK;
import com.belnonex.campus.domain.jkysy.dao.JKysnayDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;

/**
* 再入力情報のDAOインタフェース（実装）
*/
public class JKysnayDAOImpl
        extends
        GenericHibernateDAOImpl<JKysnay, JKysnayPK> implements JKysnayDAO {
   
    /**
     * コンストラクタ
     *
     */
    public JKysnayDAOImpl(){
        super(JKysnay.class);
    }
}
