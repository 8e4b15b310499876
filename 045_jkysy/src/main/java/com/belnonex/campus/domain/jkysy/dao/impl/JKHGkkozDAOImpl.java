/*
 * Lists the HGkkoz account rows whose gakkozcd is registered as a code in HUsecd under a fixed
 * system and code-type pair, ordered by gakkozcd.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.HGkkoz;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.jkysy.dao.JKHGkkozDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * JKHGkkozDAO(インタフェース)の実装クラス。<br>
 * 
 *
 */
public class JKHGkkozDAOImpl extends GenericHibernateDAOImpl<HGkkoz, String> implements JKHGkkozDAO {

	public JKHGkkozDAOImpl() {
		super(HGkkoz.class);
	}


	@Override
	public List<HGkkoz> findJKHGkkozList()
	throws IllegalArgumentException {
		
		StringBuilder strQuery = new StringBuilder();
		// The constructor expression passes these twenty fields in this order, so HGkkoz needs a
		// constructor with matching parameters. The results are plain constructed objects, not
		// entities managed by the session. distinct removes duplicate column tuples when more than
		// one HUsecd row joins the same gakkozcd.
		strQuery.append("select distinct new com.belnonex.campus.domain.HGkkoz(");
		strQuery.append(" hgkkoz.gakkozcd");
		strQuery.append(",hgkkoz.koznamC");
		strQuery.append(",hgkkoz.koznamR");
		strQuery.append(",hgkkoz.koznamK");
		strQuery.append(",hgkkoz.kinyuucd");		//金融コード
		strQuery.append(",hgkkoz.honstncd");		//本支店コード
		strQuery.append(",hgkkoz.yknsmkcd");		//預金種目コード
		strQuery.append(",hgkkoz.kouzaNo");			//口座番号
		strQuery.append(",hgkkoz.kmgnamC");
		strQuery.append(",hgkkoz.kmgnamR");
		strQuery.append(",hgkkoz.kmgnamK");
		strQuery.append(",hgkkoz.koznewkn");
		strQuery.append(",hgkkoz.frkmstkn");
		strQuery.append(",hgkkoz.itaksycd");		//委託者コード
		strQuery.append(",hgkkoz.kkynolen");
		strQuery.append(",hgkkoz.updateno");		//更新回数
		strQuery.append(",hgkkoz.createdy");		//作成日
		strQuery.append(",hgkkoz.updatedy");		//更新日
		strQuery.append(",hgkkoz.updatskn");
		strQuery.append(",hgkkoz.updatuid");		//更新ユーザID
		strQuery.append(")");

		strQuery.append("from ");
		strQuery.append("HGkkoz as hgkkoz");
		strQuery.append(",HUsecd as husecd");

		HQLUtil.appendWhere(strQuery);
		// The two entities are joined by this condition in the where clause rather than through a
		// mapped association.
		strQuery.append(" hgkkoz.gakkozcd = husecd.comp_id.codeCd ");
		strQuery.append(" and husecd.comp_id.usesyskn = :usesyskn");
		strQuery.append(" and husecd.comp_id.codsbtkn = :codsbtkn");
		strQuery.append(" order by hgkkoz.gakkozcd");
		
		Query query = super.getSession().createQuery(strQuery.toString());
		// Both filter values come from constants through getValue, so the query takes no caller
		// input.
		query.setString("usesyskn", KubunCommon.SYSTEM_JK.getValue());
		query.setString("codsbtkn", KubunHojin.CODSBTKN_GKKOZ.getValue());
		return query.list();
	}
	
}
