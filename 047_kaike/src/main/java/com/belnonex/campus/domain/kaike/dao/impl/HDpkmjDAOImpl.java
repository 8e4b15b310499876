package com.belnonex.campus.domain.kaike.dao.impl;

import com.belnonex.campus.domain.entity.HDpkmj;
import com.belnonex.campus.domain.kaike.dao.HDpkmjDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;

import java.util.List;

/**
 * <pre>
 * 伝票SBT科目テーブルクラスです。
 * 
 * </pre>
 *
 */
public class HDpkmjDAOImpl extends AbstractMybatisDAO implements HDpkmjDAO {

    /**
     * 伝票SBT科目テーブルを新規インサートします。
     * 
     * 
     * @param hDpkmj 伝票SBT科目テーブルエンティティ
     */
	@Override
    public void insert(HDpkmj hDpkmj) {
        // This resolves to the inherited two-argument insert, so this override is not re-entered.
        insert("h_dpkmjtbl.insert", hDpkmj);
    }

    /**
     * 伝票SBT科目レコードを更新します。
     */
	@Override
	public int update(HDpkmj hDpkmj) {
		// 更新処理
		int updCount = super.update("h_dpkmjtbl.update", hDpkmj);
		return updCount;
	}

    /**
     * 伝票SBT科目テーブル削除をします。
     * 
     * @param hDpkmj
     *            伝票SBT科目テーブルエンティティ
     * @return delCount 処理件数
     */
	@Override
	public int delete(HDpkmj hDpkmj) {
		// 削除処理
		int delCount = super.delete("h_dpkmjtbl.delete", hDpkmj);
		return delCount;
	}

    /**
     * 伝票SBT科目レコードを取得します。
     * 
     * @param kaisyocd 開車場コード<br>
     * @param dnpsbtcd 伝票SBTコード<br>
     * @return hDpkmj 取得データを格納した伝票SBT科目テーブル用エンティティのリスト
     */
	@Override
	public List<HDpkmj> findHDpkmj(String kaisyocd, String dnpsbtcd) {
		// The same two-code condition is built in deleteHDpkmj and findDnpkmkknList; keep all
		// three in step if the key changes.
		HDpkmj conditions = new HDpkmj();
		conditions.setKaisyocd(kaisyocd); // 開車場コード
		conditions.setDnpsbtcd(dnpsbtcd); // 伝票SBTコード
		// The result is a list, so any number of rows may match one pair of codes.
		List<HDpkmj> hDpkmj = queryForList("h_dpkmjtbl.findHDpkmj", conditions);
		return hDpkmj;
	}

    /**
     * 伝票SBT科目レコード削除をします。
     * 
     * @param kaisyocd 開車場コード<br>
     * @param dnpsbtcd 伝票SBTコード<br>
     * @return delCount 処理件数
     */
    @Override
    public int deleteHDpkmj(String kaisyocd, String dnpsbtcd) {
		HDpkmj conditions = new HDpkmj();

		conditions.setKaisyocd(kaisyocd); // 開車場コード
		conditions.setDnpsbtcd(dnpsbtcd); // 伝票SBTコード

		// Deletes by the two codes rather than a full row key, so one call may remove many rows;
		// the count says how many.
		int delCount = super.delete("h_dpkmjtbl.deleteHDpkmj", conditions);

		return delCount;
	}

    /**
     * 個別科目コード一覧を取得
     * 
     * @param kaisyocd 開車場コード<br>
     * @param dnpsbtcd 伝票SBTコード<br>
     * @return List<String> 個別科目コード一覧
     */
	@Override
	public List<String> findDnpkmkknList(String kaisyocd, String dnpsbtcd) {

		HDpkmj conditions = new HDpkmj();
		conditions.setKaisyocd(kaisyocd); // 開車場コード
		conditions.setDnpsbtcd(dnpsbtcd); // 伝票SBTコード
        // The list elements are plain Strings, so the statement must select a single column.
        List<String> dnpkmkknlist = queryForList("h_dpkmjtbl.findDnpkmkknList", conditions);
		return dnpkmkknlist;
	}
}
