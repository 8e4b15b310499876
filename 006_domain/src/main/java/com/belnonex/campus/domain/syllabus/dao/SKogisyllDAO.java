/*
 * Declares reads and writes for SKogisyll records. Finders key on an SKogisyllPK, a KougiBean, one
 * SyllabusBean or a list of SyllabusBean. Apart from the primary-key lookup, each finder comes as
 * a pair of overloads: one takes a Hibernate Session supplied by the caller and the other takes
 * none. The writes cover insert, merge and delete.
 */
package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKogisyll;
import com.belnonex.campus.domain.syllabus.SKogisyllPK;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusBean;

import java.util.List;

import org.hibernate.Session;

/**
 * 講義簡易シラバスDAO
 */
public interface SKogisyllDAO {

	public SKogisyll findSKogisyllByPK(SKogisyllPK sKogisyllPK);

	/**
	 * 取得する（コンストラクタなしのセッションで取得する）
	 */
	public SKogisyll findSKogisyllByKougiBean(KougiBean kougiBean);

	/**
	 * 取得する
	 */
	public SKogisyll findSKogisyllByKougiBean(KougiBean kougiBean, Session session);

	/**
	 * 取得する（コンストラクタなしのセッションで取得する）
	 */
	public List<SKogisyll> findSKogisyllsBySyllabusBean(SyllabusBean syllabusBean);

	/**
	 * 取得する
	 */
	public List<SKogisyll> findSKogisyllsBySyllabusBean(SyllabusBean syllabusBean, Session session);

	/**
	 * 取得する（コンストラクタなしのセッションで取得する）
	 */
	public List<SKogisyll> findSKogisyllsBySyllabusBean(List<SyllabusBean> syllabusBeanList);

	/**
	 * 取得する
	 */
	public List<SKogisyll> findSKogisyllsBySyllabusBean(List<SyllabusBean> syllabusBeanList, Session session);

	public void insertSKogisyll(SKogisyll sKogisyll);

	public void mergeSKogisyll(SKogisyll sKogisyll);

	public void deleteSKogisyll(SKogisyll sKogisyll);

	public void deleteSKogisyllNoTransaction(SKogisyll sKogisyll);

	/**
	 * Unlike the other deletes here, this one takes an SKougi rather than an SKogisyll.
	 */
	public void deleteKogisyllTransaction(SKougi sKougi);
}
