package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SReposet;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;

/**
 * レポートマスタエンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SReposet
 */
public interface SReposetAppService {

	/**
	 * レポートマスタのSELECT
	 *
	 * @return SReposet レポートマスタ
	 */
	public SReposet findSReposet(ReposetBean reposetBean);

	/**
	 * レポートマスタのMerge
	 *
	 * @param reposetBean
	 */
	public void margeSReposet(ReposetBean reposetBean);

	/**
	 * レポートマスタのDelete
	 *
	 * @param reposetBean レポートBean @see ReposetBean
	 */

	public void deleteSReposet(ReposetBean reposetBean);
}
