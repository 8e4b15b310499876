package com.belnonex.campus.domain.crclm.app;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;

import java.util.List;

/**
 * 科目情報を取得するサービス
 *
 */
public interface KamokAppService {

    /**
     * 科目を取得します
     *
     * @return List 科目エンティティリスト
     */
    public List<KamokResponse> findKamokList(FindKamokListRequest request) throws IllegalArgumentException;

    /**
     * 科目を取得します
     *
     * @param kamokPK 主キー
     * @return 科目Bean
     */
    public Kamok findKamok(KamokPK kamokPK);

    /**
     * 科目情報を作成します
     *
     * @param kamok 科目Bean
     */
    void createKamok(Kamok kamok);

    /**
     * 科目情報を更新します
     *
     * @param kamok 科目Bean
     */
    void updateKamok(Kamok kamok);

    /**
     * 科目情報を削除します
     *
     * @param kamok 科目Bean
     */
    void deleteKamok(Kamok kamok);

	/**
	 * 主キーに対応する科目情報が存在するかどうか
	 *
	 * @param kamokPK 主キー
	 *
	 * @return trueの場合は存在する。falseの場合は存在しない。
	 */
	public boolean exists(KamokPK kamokPK);
}
