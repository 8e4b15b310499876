/*
 * Insert, update and delete of HDnpsb records pass the entity straight to h_dnpsbtbl statements.
 * findHDnpsb builds its own condition object from kaisyocd and dnpsbtcd and returns a single
 * HDnpsb.
 */
package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.kaike.dao.HDnpsbDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

/**
 * 伝票SBTテーブル操作クラスです。
 * 
 */
public class HDnpsbDAOImpl extends AbstractMybatisDAO implements HDnpsbDAO {

	/**
	 * 伝票ＳＢＴレコードを新規インサートします。<br>
	 * 伝票SBTレコードの全ての項目を指定して、インサートします。
	 */
	@Override
	public void insert(HDnpsb hDnpsb) {
		insert("h_dnpsbtbl.insert", hDnpsb);
	}

	/**
	 * 伝票ＳＢＴレコードを更新します。
	 */
	@Override
	public int update(HDnpsb hDnpsb) {
		// 更新処理（もし更新対象がない場合、更新件数に0が返ってくる）
		int updCount = super.update("h_dnpsbtbl.update", hDnpsb);
		return updCount;
	}

	/**
	 * 伝票ＳＢＴレコードを削除します。
	 * 
	 * @param hDnpsb
	 *            伝票ＳＢＴテーブルエンティティ
	 * @return int 処理件数
	 */
	@Override
	public int delete(HDnpsb hDnpsb) {
		// 削除処理
		int delCount = super.delete("h_dnpsbtbl.delete", hDnpsb);
		return delCount;
	}

	/**
	 * 伝票SBTレコードを取得します。
	 */
	@Override
	public HDnpsb findHDnpsb(String kaisyocd, String dnpsbtcd) {
		// The condition entity exists only to carry the two codes into the statement. Its other
		// fields are never set.
		HDnpsb conditions = new HDnpsb();

		conditions.setKaisyocd(kaisyocd); // 開車場コード
		conditions.setDnpsbtcd(dnpsbtcd); // 伝票SBTコード

		// The result is cast to HDnpsb, so the statement must map to that type. The conditions
		// object is not what gets returned.
		HDnpsb hDnpsb = (HDnpsb) queryForObject("h_dnpsbtbl.findHDnpsb", conditions);

		return hDnpsb;
	}
}
