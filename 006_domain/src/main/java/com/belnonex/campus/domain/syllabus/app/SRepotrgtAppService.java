package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;

import java.util.List;

/**
 * レポートマスタエンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SRepotrgt
 */
public interface SRepotrgtAppService {

	/**
	 * レポートマスタのSELECT
	 *
	 * @return SRepotrgt レポートマスタ
	 */
	public SRepotrgt findSRepotrgtByPK(ReposetBean reposetBean);

	/**
	 * レポート対象マスタのSELECT 科目ID 課程IDどっちもNULL
	 *
	 * @return List<SRepotrgt> レポートマスタ
	 */
	public List<SRepotrgt> findSRepotrgtList(ReposetBean reposetBean);

	/**
	 * 個別履修科目対象にレポートマスタのSELECT
	 *
	 * @return List<SRepotrgt>
	 */
	public List<SRepotrgt> findSRepotrgtListByFavorite(ReposetBean reposetBean);

	/**
	 * レポートマスタのリスト受けとってPhisicalDELETE
	 *
	 * @param reposetBeanList
	 */
	public void deleteSRepotrgtList(List<ReposetBean> reposetBeanList);

}
