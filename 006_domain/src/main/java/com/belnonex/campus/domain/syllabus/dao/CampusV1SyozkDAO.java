package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.camjv1.V1Syozk;
import com.belnonex.campus.domain.syllabus.camjv1.V1SyozkPK;

import java.util.List;

/**
 * 所属情報を取得する{@link V1Syozk}リストオブジェクトを返却するインタフェースです。
 * <p>
 * 所属情報は画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusV1SyozkDAO {

	/**
	 * 所属情報を取得します。
	 * 
	 * @return 所属情報
	 */
	public List<V1Syozk> findV1SyozkList();

    /**
     * 所属情報を取得します。
     * 
     * @param pK
     *            所属情報の主キー
     * @return 所属情報V1Syozk
     */
    public V1Syozk findV1Syozk(V1SyozkPK pK);

}
