/*
 * Declares SRepotrgt lookups by key or by ReposetBean, plus list queries. Its bulk delete and
 * merge each take a list of ReposetBean rather than entities.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SRepotrgt;
import com.belnonex.campus.domain.syllabus.SRepotrgtPK;
import com.belnonex.campus.domain.syllabus.bean.ReposetBean;

import java.util.List;

/**
 * レポート対象DAO
 */
public interface SRepotrgtDAO {
	public SRepotrgt findSRepotrgtByPK(SRepotrgtPK sRepotrgtPK);
	/**
	 * Overloads the key lookup so that it accepts a ReposetBean in place of an SRepotrgtPK.
	 */
	public SRepotrgt findSRepotrgtByPK(ReposetBean bean);
	public List<SRepotrgt> findSRepotrgtList(ReposetBean bean);
    /**
     * 講義コードを指定して履修学生を取得する
     * @param bean
     * @return
     */
    public List<SRepotrgt> findSRepotrgtListByFavarite(ReposetBean bean);
	public void deleteSRepotrgtList(List<ReposetBean> reposetBeans);
	public void mergeSRepotrgtList(List<ReposetBean> reposetBeans);
	public void deleteSRepotrgtNoTransaction(SRepotrgt sRepotrgt);
}
