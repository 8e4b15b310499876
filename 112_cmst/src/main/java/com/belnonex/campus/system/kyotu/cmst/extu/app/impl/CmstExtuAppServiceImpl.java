/*
 * Keeps the extended-item set of one table kind in step with a screen map keyed by item name, and
 * checks whether a key exists. The update walks the stored items once, deleting those missing from
 * the map and copying screen values onto those present. It then creates the map entries that were
 * not stored. Finally it asks CmstExtuDAO to null the input kind of the deleted names in each
 * related table kind.
 */
package com.belnonex.campus.system.kyotu.cmst.extu.app.impl;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.ExtndPK;
import com.belnonex.campus.domain.extnd.dao.ExtndDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyotu.cmst.extu.app.CmstExtuAppService;
import com.belnonex.campus.system.kyotu.cmst.extu.dao.CmstExtuDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 拡張項目設定用アプリケーションサービスの実装クラス。
 */
public class CmstExtuAppServiceImpl implements CmstExtuAppService {

	/** 拡張項目DAO */
	private ExtndDAO extndDAO;

	/** 拡張項目設定用DAO */
	private CmstExtuDAO cmstExtuDAO;

	/**
	 * テーブル区分の拡張項目一式を画面の内容で置き換えます。
	 * 登録済みで画面に無い項目は削除し、関連するテーブル区分の同じ項目の入力区分をNULLにします。
	 * @param newExtndMap 拡張項目名をキーとした拡張項目一式
	 * @param extendCode テーブル区分
	 * @param deleteDisplayNos 関連するテーブル区分(無い場合はnull)
	 * @throws IllegalArgumentException 引数異常
	 * @throws ConstraintViolationException 制約エラー
	 */
	public void updateExtndSetAndRelatedTable(Map<String, Extnd> newExtndMap, String extendCode,
			String[] deleteDisplayNos) throws IllegalArgumentException, ConstraintViolationException {
		Assert.notNull(newExtndMap, "newExtndMapにnullは指定できません");
		Assert.notNull(extendCode, "extendCodeにnullは指定できません");

		// deletedExtndnams feeds the related-table step at the end, and storedExtndnams lets the
		// second loop tell new map entries from ones already handled.
		List<String> deletedExtndnams = new ArrayList<String>();
		List<String> storedExtndnams = new ArrayList<String>();
		for (Extnd stored : getExtndDAO().findExtndList(extendCode)) {
			String extndnam = stored.getComp_id().getExtndnam();
			storedExtndnams.add(extndnam);
			// Example: stored items A and B, map holding B and C; A is deleted and recorded as
			// deleted, and B receives the screen values.
			Extnd extnd = newExtndMap.get(extndnam);
			if (extnd == null) {
				deletedExtndnams.add(extndnam);
				getExtndDAO().delete(stored);
			} else {
				// Only these seven fields are copied onto the stored row; its key is left as it
				// was.
				stored.setExttitle(extnd.getExttitle());
				stored.setNyryokkn(extnd.getNyryokkn());
				stored.setMaxdigit(extnd.getMaxdigit());
				stored.setExtusecd(extnd.getExtusecd());
				stored.setHissuflg(extnd.getHissuflg());
				stored.setExtinpno(extnd.getExtinpno());
				stored.setExtuseno(extnd.getExtuseno());
			}
		}
		for (Map.Entry<String, Extnd> entry : newExtndMap.entrySet()) {
			// Continuing the example, only C is created, and the map's entity is passed as is.
			if (!storedExtndnams.contains(entry.getKey())) {
				getExtndDAO().create(entry.getValue());
			}
		}

		// With no related kinds nothing further is touched; when no item was deleted, each DAO
		// call returns without running a query.
		if (deleteDisplayNos != null) {
			for (String tableKn : deleteDisplayNos) {
				getCmstExtuDAO().updateExtndnamSetNull(tableKn, deletedExtndnams);
			}
		}
	}

	/**
	 * 拡張項目マスタに指定のキーのデータが存在するか判断します。
	 * @param extndsPK 拡張項目マスタの主キー
	 * @return 存在する場合true
	 * @throws IllegalArgumentException 引数が無効な場合
	 */
	public boolean isExistExtend(ExtndPK extndsPK) throws IllegalArgumentException {
		return getCmstExtuDAO().isExistExtend(extndsPK);
	}

	public ExtndDAO getExtndDAO() {
		return extndDAO;
	}

	@DAO
	public void setExtndDAO(ExtndDAO extndDAO) {
		this.extndDAO = extndDAO;
	}

	public CmstExtuDAO getCmstExtuDAO() {
		return cmstExtuDAO;
	}

	@DAO
	public void setCmstExtuDAO(CmstExtuDAO cmstExtuDAO) {
		this.cmstExtuDAO = cmstExtuDAO;
	}

}
