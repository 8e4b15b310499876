/*
 * Routes HSptms insert, update and delete calls to the h_sptmstbl mapper statements via
 * AbstractMybatisDAO, and adds a two-key delete that builds its own parameter entity.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HSptms;
import com.belnonex.campus.domain.kaike.dao.HSptmsDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * アプリ名 ：総合予算管理システム<br>
 * クラス名 ：HSptmsDAOImpl<br>
 * 機能 ：システムパターン明細テーブル(HSptms)に対して、以下の処理を行う<br>
 *       "新規追加","主キーによる更新","主キーによる削除","主キーによる一括削除"<br>
 * DAOImplクラス<br>
 *
 */
public class HSptmsDAOImpl extends AbstractMybatisDAO implements HSptmsDAO{

	@Override
	public void insert(HSptms hsptms) {
		this.insert("h_sptmstbl.insert",hsptms);
	}

	@Override
	public int update(HSptms hsptms) {
		return this.update("h_sptmstbl.update",hsptms);
	}

	@Override
	public int delete(HSptms hsptms) {
		return this.delete("h_sptmstbl.delete",hsptms);
	}

	// システムパターン明細情報を削除している
	@Override
	public int deleteHSptms(String kaisyocd,String swkptncd) {
		// A fresh HSptms carries only kaisyocd and swkptncd as the parameter for
		// h_sptmstbl.deleteHSptms, and its other fields are left unset.
		HSptms hsptms = new HSptms();

		hsptms.setKaisyocd(kaisyocd);
		hsptms.setSwkptncd(swkptncd);

		return this.delete("h_sptmstbl.deleteHSptms", hsptms);
	}

}
