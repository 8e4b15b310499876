package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.STextatch;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;

import java.util.List;

/**
 * 公開教材添付エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.STextatch
 */
public interface STextatchAppService {

	/**
	 * 指定したして公開教材テーブルから公開教材添付テーブルを外部結合する <br>
	 *
	 * @param reposetBean レポートBean @see ReposetBean
	 * @return List<STextatch> 公開教材添付情報Entity
	 */
	public List<STextatch> findSTextatchList(ReposetBean reposetBean);

	/**
	 * 添付ファイルを元に特定の公開教材添付エンティティを取得する <br>
	 *
	 * @param atchfileBean
	 * @return STextatch
	 * @see com.belnonex.campus.domain.syllabus.SAtchfile
	 * @see com.belnonex.campus.domain.syllabus.STextatch
	 */
	public STextatch findSTextatchByAtchfileBean(AtchfileBean atchfileBean);

}
