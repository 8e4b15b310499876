/*
 * Reads and merges SKyoipkkn records through SKyoipkknDAO. One merge takes an entity prepared by
 * the caller; the other builds a new entity from an office hour screen bean. Each merge passes the
 * DAO a label, "cyosa_update" or "officehour", along with the entity. Lookups by office hour bean
 * or by teacher ID and year go straight to the DAO, which must be injected through the @DAO setter
 * first.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SKyoipkkn;
import com.belnonex.campus.domain.syllabus.SKyoipkknPK;
import com.belnonex.campus.domain.syllabus.app.SKyoipkknAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.bean.OfficehourBean;
import com.belnonex.campus.domain.syllabus.dao.SKyoipkknDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.user.UserManager;

import java.sql.Timestamp;

public class SKyoipkknAppServiceImpl implements SKyoipkknAppService {

	private SKyoipkknDAO dao;
	
	@Override
	public SKyoipkkn findSKyoipkknByOfficehour(KyosyBean kyosyBean) {
		return dao.findSKyoipkknByOfficehour(kyosyBean);
	}

	@Override
	public void mergeSKyoipkknByCyosaUpdate(SKyoipkkn skyoipkkn) {
		// The caller's entity is handed over as given, with no fields set here.
		dao.mergeSKyoipkkn(skyoipkkn, "cyosa_update");
	}

	@Override
	public void mergeSKyoipkknByOfficehour(OfficehourBean bean) {
		String kojinId = UserManager.get().getId();
		Timestamp time = new Timestamp(System.currentTimeMillis());
		SKyoipkkn skyoipkkn = createSKyoipkknByOfficehour(bean, kojinId, time);
		dao.mergeSKyoipkkn(skyoipkkn, "officehour");
	}
	

	@Override
	public SKyoipkkn findSKyoipkknByPK(Integer kyosyoid, Integer risyunen) {
		return dao.findSKyoipkknByPK(kyosyoid, risyunen);
	}

	/**
	 * オフィスアワー変更画面beanからentityを作成します。
	 * @param bean オフィスアワー変更画面bean
	 * @param kojinId 個人ID
	 * @param time 処理日時
	 * @return 作成したentity
	 */
	protected SKyoipkkn createSKyoipkknByOfficehour(OfficehourBean bean, String kojinId, Timestamp time) {
		// Only the key (target teacher ID and registration year) and the office hour start and end
		// values are copied. Every other field of the new entity is left at its default.
		SKyoipkkn skyoipkkn = new SKyoipkkn(new SKyoipkknPK());
		skyoipkkn.getComp_id().setKyosyoid(bean.getTargetKyosyoid());
		skyoipkkn.getComp_id().setRisyunen(bean.getRegistnendo());
		skyoipkkn.setOhiptFr(bean.getOhiptFr());
		skyoipkkn.setOhiptTo(bean.getOhiptTo());
		return skyoipkkn;
	}
	
	@DAO
	public void setDao(SKyoipkknDAO dao) {
		this.dao = dao;
	}

}
