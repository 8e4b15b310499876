/*
 * Turns a JikanPK into a KJknexPK by copying properties, then uses the inherited primary-key
 * lookup, existence check and delete. findJgtmtucd returns the row's jgtmtucd when it exists and
 * is non-empty. Otherwise it falls back to a value read through the injected UnprpDAO, keyed by
 * the timetable kubun and a fixed property name.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.KJknexPK;
import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.domain.UnprpPK;
import com.belnonex.campus.domain.codes.dao.UnprpDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.dao.KJknexDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * <p>KJKNEXＤＡＯ実装クラス</p>
 */
public class KJknexDAOImpl extends GenericHibernateDAOImpl<KJknex, KJknexPK>
		implements KJknexDAO {
	
	/**
	 * 区分マスタ担当DAO
	 */
	private UnprpDAO unprpDAO;
	
	/**
	 * コンストラクタ
	 * 
	 */
	public KJknexDAOImpl() {
		super(KJknex.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public KJknex findByJikanPK(JikanPK jikanPK) {
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
		KJknexPK kjknexPK = new KJknexPK();
		// The entity key is filled from jikanPK's properties, so its fields must line up by name
		// with JikanPK's.
		PropertyUtil.copyProperty(kjknexPK, jikanPK);
		return (KJknex)findByPrimaryKey(kjknexPK);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existsByJikanPK(JikanPK jikanPK) {
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
		KJknexPK kjknexPK = new KJknexPK();
		PropertyUtil.copyProperty(kjknexPK, jikanPK);
		return exists(kjknexPK);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteByJikanPK(JikanPK jikanPK) {
		Assert.notNull(jikanPK, "jikanPKにnullを指定することはできません");
		KJknexPK kjknexPK = new KJknexPK();
		PropertyUtil.copyProperty(kjknexPK, jikanPK);
		deleteByPrimaryKey(kjknexPK);
	}
	
	/**
	 * 区分マスタ担当DAOを取得します。
	 * 
	 * @return 区分マスタ担当DAO
	 */
	protected UnprpDAO getUnprpDAO() {
		return unprpDAO;
	}
	
	/**
	 * 区分マスタ担当DAOを設定します。
	 * 
	 * @param unprpDAO 区分マスタ担当DAO
	 */
	@DAO
	public void setUnprpDAO(final UnprpDAO unprpDAO) {
		this.unprpDAO = unprpDAO;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String findJgtmtucd(JikanPK jikanPK) {
		// No message is supplied here, unlike the other null checks in this class.
		Assert.notNull(jikanPK);
		
		KJknexPK kJknexPK = new KJknexPK();
		PropertyUtil.copyProperty(kJknexPK, jikanPK);
		KJknex kJknex = (KJknex)findByPrimaryKey(kJknexPK);
		// Both a missing row and an empty jgtmtucd fall through to the shared default below.
		if(kJknex != null && StringUtil.notEmpty(kJknex.getJgtmtucd())){
			return kJknex.getJgtmtucd();
		}
		
		UnprpPK unprpPK = new UnprpPK();
		// The default is stored under the UNYOU_JIKANWARI kubun with the property name
		// jyugyoJigenJikantaiCode.
		unprpPK.setMangrKn(KubunCommon.UNYOU_JIKANWARI.getValue());
		unprpPK.setPrpName("jyugyoJigenJikantaiCode");
		// unprpDAO must already have been injected through setUnprpDAO. Otherwise getUnprpDAO
		// returns null and this call throws NullPointerException.
		Unprp unprp = (Unprp)this.getUnprpDAO().findByPrimaryKey(unprpPK);
		
		// Returns null when neither the KJknex row nor the Unprp entry supplies a value.
		return unprp == null? null:unprp.getPrpvalue();
	}
}
