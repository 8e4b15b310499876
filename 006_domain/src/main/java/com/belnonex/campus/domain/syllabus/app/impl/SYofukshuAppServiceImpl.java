/*
 * Preparation and review notes for one lecture session, keyed by year, term, course code and
 * session sequence. The by-key lookup null-checks each key part before building an SYofukshuPK.
 * The two merge methods each build a new SYofukshu through getCompId, fill in either the
 * preparation or the review text with a timestamp of the call, and send it to the same
 * margeSYofukshu DAO call. The list search forwards its bean unchanged.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SYofukshu;
import com.belnonex.campus.domain.syllabus.SYofukshuPK;
import com.belnonex.campus.domain.syllabus.app.SYofukshuAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.YofukshuBean;
import com.belnonex.campus.domain.syllabus.dao.SYofukshuDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.sql.Timestamp;
import java.util.List;

/**
 * 予習復習情報AppService<br>
 *
 */
public class SYofukshuAppServiceImpl implements SYofukshuAppService {
	/** SYofukshuDAO */
	private SYofukshuDAO dao;

	public List<SYofukshu> findSYofukshuList(YofukshuBean yofukshuBean){
		return dao.findSYofukshuList(yofukshuBean);
	}

	/**
	 * 引数のYofukshuBeanを検索条件とし、主キーに一致するデータを
	 * データベースから取得して返します。<br>
	 */
	public SYofukshu findSYofukshu(YofukshuBean yofukshuBean){
		// The checks run in getter-chain order, so the KougiBean is confirmed before its fields
		// are read; the year is checked through getRisyunen but stored from getIntRisyunen.
		Assert.notNull(yofukshuBean, "yofukshuBeanにNullを設定できません");
		Assert.notNull(yofukshuBean.getKougiBean(), 
				"KougiBeanにNullを設定できません");
		Assert.notNull(yofukshuBean.getKougiBean().getRisyunen(), 
				"RisyunenにNullを設定できません");
		Assert.notNull(yofukshuBean.getKougiBean().getSemekikn(), 
				"SemekiknにNullを設定できません");
		Assert.notNull(yofukshuBean.getKougiBean().getKougicd(), 
				"KougicdにNullを設定できません");
		Assert.notNull(yofukshuBean.getKaiseqno(), 
				"KaiseqnoにNullを設定できません");

		SYofukshuPK compId = new SYofukshuPK();
		KougiBean kougiBean = yofukshuBean.getKougiBean();
		
		compId.setRisyunen(kougiBean.getIntRisyunen());
		compId.setSemekikn(kougiBean.getSemekikn());
		compId.setKougicd(kougiBean.getKougicd());
		compId.setKaiseqno(yofukshuBean.getKaiseqno());
		
		return dao.findSYofukshuByPK(compId);
	}
	
	/**
	 * 引数のYofukshuBeanを検索条件とし、データベースにレコードを登録します
	 */
	public void margeSYofukshuByYoshu(YofukshuBean yofukshuBean){
		// Only the preparation fields are set on the new entity; what the DAO's merge does with
		// the unset review fields is not decided here.
		SYofukshu yofukshu = new SYofukshu();
		yofukshu.setComp_id(getCompId(yofukshuBean));
		yofukshu.setYosnaiyo(yofukshuBean.getNaiyo());
		// The update stamp is the server clock at the moment of this call, taken from
		// System.currentTimeMillis.
		yofukshu.setYosupddy(new Timestamp(System.currentTimeMillis()));
		dao.margeSYofukshu(yofukshu);
	}

	
	
	/**
	 * 引数のYofukshuBeanを検索条件とし、データベースにレコードを登録します
	 */
	public void margeSYofukshuByFukushu(YofukshuBean yofukshuBean){
		SYofukshu yofukshu = new SYofukshu();
		yofukshu.setComp_id(getCompId(yofukshuBean));
		// Mirrors the preparation merge: only the review text and its timestamp are set, and the
		// same DAO merge is used.
		yofukshu.setFuknaiyo(yofukshuBean.getNaiyo());
		yofukshu.setFukupddy(new Timestamp(System.currentTimeMillis()));
		dao.margeSYofukshu(yofukshu);
	}
	
	
	/**
	 * Like the lookup's inline key, but without assertions: a null bean or KougiBean fails here
	 * with NullPointerException.
	 */
	protected SYofukshuPK getCompId(YofukshuBean yofukshuBean){
		SYofukshuPK compid = new SYofukshuPK();
		compid.setRisyunen(yofukshuBean.getKougiBean().getIntRisyunen());
		compid.setSemekikn(yofukshuBean.getKougiBean().getSemekikn());
		compid.setKougicd(yofukshuBean.getKougiBean().getKougicd());
		compid.setKaiseqno(yofukshuBean.getKaiseqno());
		return compid;
	}
	/**
	 * setter
	 * @param dao SYofukshuDAO
	 */
	@DAO
	public void setSYofukshuDAO(SYofukshuDAO dao){
		this.dao = dao;
	}
}
