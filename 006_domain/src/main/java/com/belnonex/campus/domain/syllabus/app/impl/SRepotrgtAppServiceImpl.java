/*
 * Report-submission targets, one per student, keyed like a report assignment plus a student ID.
 * The by-key lookup checks every key part, including GakseId, then builds an SRepotrgtPK from the
 * nested KougiBean and the ReposetBean. The list searches and the bulk delete pass their arguments
 * straight to the DAO. The two list searches take the same ReposetBean and differ only in the DAO
 * query used: one joined with favourites, one without.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.SRepotrgtPK;
import com.belnonex.campus.domain.syllabus.app.SRepotrgtAppService;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;
import com.belnonex.campus.domain.syllabus.dao.SRepotrgtDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 * レポート提出対象情報AppService<br>
 *
 */
public class SRepotrgtAppServiceImpl implements SRepotrgtAppService {
	/** SRepotrgtDAO */
	private SRepotrgtDAO dao;
	
	/**
	 * 引数のReposetBeanを検索条件とし、主キーに一致するデータを
	 * データベースから取得して返します。<br>
	 */
	public SRepotrgt findSRepotrgtByPK(ReposetBean reposetBean){
		// Each of the six key parts is null-checked in the order the getters are chained, so the
		// KougiBean check comes before its fields are read.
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
		Assert.notNull(reposetBean.getGakseId(), 
				"GakseIdにNullを設定できません");

		SRepotrgtPK compId = new SRepotrgtPK();
		KougiBean kougiBean = reposetBean.getKougiBean();
		
		compId.setRisyunen(kougiBean.getIntRisyunen());
		compId.setSemekikn(kougiBean.getSemekikn());
		compId.setKougicd(kougiBean.getKougicd());
		compId.setKaiseqno(reposetBean.getKaiseqno());
		compId.setRepno(reposetBean.getRepno());
		compId.setGakseId(reposetBean.getGakseId());
		
		return dao.findSRepotrgtByPK(compId);
	}
	
	/**
	 * 引数のReposetBeanを検索条件とし、条件に一致するデータを
	 * データベースから取得して返します。<br>
	 * お気に入り連携あり
	 */
	public List<SRepotrgt> findSRepotrgtListByFavorite(ReposetBean reposetBean) {
		// Delegates to the DAO method spelled findSRepotrgtListByFavarite.
		return dao.findSRepotrgtListByFavarite(reposetBean);
	}
	
	/**
	 * 引数のReposetBeanを検索条件とし、条件に一致するデータを
	 * データベースから取得して返します。<br>
	 * お気に入り連携なし
	 */
	public List<SRepotrgt> findSRepotrgtList(ReposetBean reposetBean) {
		return dao.findSRepotrgtList(reposetBean);
	}
	
	/**
	 * 引数のbeanListを検索条件とし、データベースからレコードを削除します
	 */
	public void deleteSRepotrgtList(List<ReposetBean> beanList) {
		// The whole list goes to the DAO in one call; nothing here iterates it or checks it for
		// null or emptiness.
		this.dao.deleteSRepotrgtList(beanList);
	}
	

	/**
	 * setter
	 * @param dao SRepotrgtDAO
	 */
	@DAO
	public void setSRepotrgtDAO(SRepotrgtDAO dao){
		this.dao = dao;
	}
}
