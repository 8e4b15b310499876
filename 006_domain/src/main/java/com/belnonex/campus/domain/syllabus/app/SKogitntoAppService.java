package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogitntoPK;
import com.belnonex.campus.domain.syllabus.bean.FavoriteBean;
import com.belnonex.campus.domain.syllabus.bean.KogitntoBean;

import java.util.List;

/**
 * 講義担当教員エンティティ取得サービスAPI <br>
 * <br>
 *
 * @see com.belnonex.campus.domain.syllabus.SKogitnto
 */
public interface SKogitntoAppService {

	/**
	 * 講義IDでSELECT 講義担当教員 <br>
	 *
	 * @param favoriteBean 講義IDを持っているBean
	 * @return List<SKogitnto> 講義担当教員リスト
	 */
	public List<SKogitnto> findSKogitntoListByFavorite(FavoriteBean favoriteBean);

	/**
	 * 講義担当教員Insert
	 *
	 * @param sKogitnto
	 */
	public void insertSKogitnto(SKogitnto sKogitnto);

	/**
	 * 講義担当教員Update
	 *
	 * @param sKogitnto
	 */
	public void updateSKogitnto(SKogitnto sKogitnto);

	/**
	 * 講義担当教員Delete （BASPを１にする）
	 *
	 * @param sKogitnto
	 */
	public void deleteSKogitnto(SKogitnto sKogitnto);

	/**
	 * 講義担当教員PK指定検索
	 *
	 * @param sKogitntoPK
	 * @return SKogitnto
	 */
	public SKogitnto findSKogitntoByPK(SKogitntoPK sKogitntoPK);

	/**
	 * 講義担当教員PK指定ありBean使って検索
	 *
	 * @param kogitntoBean
	 * @return SKogitnto
	 */
	public SKogitnto findSKogitntoByPK(KogitntoBean kogitntoBean);
}
