/*
 * Report-assignment records keyed by a five-part composite key: year, term and course code from
 * the nested KougiBean, plus the session sequence and report number from the ReposetBean. The
 * lookup null-checks every key part and builds the SReposetPK inline, while merge and delete build
 * it through getCompId and pass a freshly created SReposet to the DAO. Merge copies the name,
 * body, submission window and three spare fields; delete sets only the key.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SReposet;
import com.belnonex.campus.domain.syllabus.SReposetPK;
import com.belnonex.campus.domain.syllabus.app.SReposetAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.SReposetDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

/**
 * レポート出題情報AppService<br>
 *
 */
public class SReposetAppServiceImpl implements SReposetAppService {
	/** SReposetDAO */
	private SReposetDAO dao;
	
	/**
	 * 引数のReposetBeanを検索条件とし、主キーに一致するデータを
	 * データベースから取得して返します。<br>
	 */
	public SReposet findSReposet(ReposetBean reposetBean){
		// The checks run in getter-chain order, so a missing KougiBean is caught by its own check
		// before any of its fields are read.
		Assert.notNull(reposetBean, "reposetBeanにNullを設定できません");
		Assert.notNull(reposetBean.getKougiBean(), 
				"KougiBeanにNullを設定できません");
		Assert.notNull(reposetBean.getKougiBean().getRisyunen(), 
				"RisyunenにNullを設定できません");
		Assert.notNull(reposetBean.getKougiBean().getSemekikn(), 
				"SemekiknにNullを設定できません");
		Assert.notNull(reposetBean.getKougiBean().getKougicd(), 
				"KougicdにNullを設定できません");
		Assert.notNull(reposetBean.getKaiseqno(), 
				"KaiseqnoにNullを設定できません");
		Assert.notNull(reposetBean.getRepno(), 
				"RepnoにNullを設定できません");

		SReposetPK compId = new SReposetPK();
		KougiBean kougiBean = reposetBean.getKougiBean();
		
		// The key takes the year from getIntRisyunen, while the assertion above checked
		// getRisyunen.
		compId.setRisyunen(kougiBean.getIntRisyunen());
		compId.setSemekikn(kougiBean.getSemekikn());
		compId.setKougicd(kougiBean.getKougicd());
		compId.setKaiseqno(reposetBean.getKaiseqno());
		compId.setRepno(reposetBean.getRepno());

		return dao.findSReposetByPK(compId);
	}
	
	/**
	 * 引数のReposetBeanの内容をデータベースにマージします
	 */
	public void margeSReposet(ReposetBean reposetBean){
		// No assertions here: a null reposetBean or KougiBean fails with NullPointerException
		// inside getCompId, and any other null key part reaches the DAO as it is.
		SReposet reposet = new SReposet();
		reposet.setComp_id(getCompId(reposetBean));
		reposet.setRepname(reposetBean.getRepname());
		reposet.setRepnaiyo(reposetBean.getRepnaiyo());
		reposet.setSubmitF(reposetBean.getSubmitfr());
		reposet.setSubmitT(reposetBean.getSubmitto());
		reposet.setYobi1(reposetBean.getYobi1());
		reposet.setYobi2(reposetBean.getYobi2());
		reposet.setYobi3(reposetBean.getYobi3());
		dao.margeSReposet(reposet);
	}
	
	/**
	 * 引数のReposetBeanをキーにレコードを削除します
	 */
	public void deleteSReposet(ReposetBean reposetBean){
		SReposet reposet = new SReposet();
		reposet.setComp_id(getCompId(reposetBean));
		dao.deleteSReposet(reposet);
	}

	/**
	 * Shared by merge and delete so both set the same key fields as findSReposet; adding a key
	 * column means updating this method and the inline build in findSReposet together.
	 */
	protected SReposetPK getCompId(ReposetBean reposetBean){
		SReposetPK compid = new SReposetPK();
		compid.setRisyunen(reposetBean.getKougiBean().getIntRisyunen());
		compid.setSemekikn(reposetBean.getKougiBean().getSemekikn());
		compid.setKougicd(reposetBean.getKougiBean().getKougicd());
		compid.setKaiseqno(reposetBean.getKaiseqno());
		compid.setRepno(reposetBean.getRepno());
		return compid;
	}

	/**
	 * setter
	 * @param dao SReposetDAO
	 */
	@DAO
	public void setSReposetDAO(SReposetDAO dao){
		this.dao = dao;
	}

}
