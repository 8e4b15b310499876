/*
 * Answers two maximum-number questions about stored student answers with Hibernate queries on
 * TSnnai, narrowed to one application code through the TSngak and TSinse links. The item query
 * lets the database take the maximum, while the choice query loads every answer of one item and
 * takes the maximum in Java.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.dao.impl;

import com.belnonex.campus.domain.TSnkmkPK;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.system.suprt.sptk.aplu.dao.SptkApluAnswerDAO;

/**
 * 申請定義の回答DAOの実装クラス。
 */
public class SptkApluAnswerDAOImpl extends AbstractHibernateDAO implements SptkApluAnswerDAO {

    @Override
    public Integer findMaxKmkseqno(String sinseCd) {
        // The query returns one aggregate value, so uniqueResult gives null when the application
        // has no answers at all.
        return (Integer) getSession().createQuery("select max(snnai.id.kmkseqno) from TSnnai snnai"
                + " where snnai.TSngak.TSinse.sinseCd = :sinseCd").setString("sinseCd", sinseCd).uniqueResult();
    }

    @Override
    public Integer findMaxSelseqno(TSnkmkPK kmkPK) {
        Integer max = null;
        // 選択の回答は選んだ選択肢の番号を文字で持つ（番号でない回答は数えない）
        for (Object answer : getSession().createQuery("select snnai.answer from TSnnai snnai"
                + " where snnai.TSngak.TSinse.sinseCd = :sinseCd and snnai.id.kmkseqno = :kmkseqno")
                .setString("sinseCd", kmkPK.getSinseCd()).setInteger("kmkseqno", kmkPK.getKmkseqno()).list()) {
            // Only answers of 1 to 9 digits count, so parseInt cannot overflow. Answers "3", "12"
            // and "abc" give 12, and when no answer is numeric the result stays null.
            if (answer != null && ((String) answer).matches("[0-9]{1,9}")) {
                max = Math.max(max == null ? 0 : max, Integer.parseInt((String) answer));
            }
        }
        return max;
    }

}
