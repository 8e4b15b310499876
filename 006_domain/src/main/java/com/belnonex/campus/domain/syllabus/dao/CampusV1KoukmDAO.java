package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmszkBean;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.camjv1.V1Koukm;
import com.belnonex.campus.domain.syllabus.camjv1.V1KoukmPK;

import java.util.List;

/**
 * 講義情報を取得する{@link V1Koukm}リストオブジェクトを返却するインタフェースです。
 * <p>
 * 講義情報は画面一覧表示の用途で公開されるインタフェースです。
 * </p>
 */
public interface CampusV1KoukmDAO {

	/**
	 * CrclmszkBeanのリストを取得します。
	 * 
	 * @return CrclmszkBeanリスト
	 */
	public List<CrclmszkBean> findCrclmszkBeanList();

	/**
	 * 引数で渡された情報に該当するCrclmszkBeanを取得します。
	 * 
	 * @param bean
	 *            講義情報ビーン
	 * @return CrclmszkBean
	 */
	public CrclmszkBean findV1Koukm(CrclmBean bean);

	/**
	 * 講義情報を取得します。
	 * 
	 * @return 講義情報
	 */
	public List<V1Koukm> findV1KoukmList();

    /**
     * 講義情報を取得します。
     * 
     * @param pK
     *            講義情報の主キー
     * @return 講義情報V1Koukm
     */
    public V1Koukm findV1Koukm(V1KoukmPK pK);
    
	/**
	 * 講義情報の件数を取得します。
	 * 
	 * @param koukmBeans
	 *            抽出対象となる講義Beanオブジェクトのリスト
	 * @return 講義数
	 */
	public int findKoukmCount(List<KougiBean> koukmBeans);
}
