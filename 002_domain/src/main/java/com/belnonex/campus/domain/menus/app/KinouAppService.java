package com.belnonex.campus.domain.menus.app;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.menus.bean.FindKinouListRequest;
import com.belnonex.campus.framework.util.user.EnvProperties;

import java.util.List;

/**
 * 機能App層サービスインタフェース。
 *
 */
public interface KinouAppService {

	/**
	 * 指定された機能名称を持つ 機能が存在するかを判定します。
	 *
	 * @param kinounam
	 *            機能名称
	 * @return 真：存在する、偽：存在しない
	 */
	boolean exists(String kinounam) throws IllegalArgumentException;

    /**
     * 機能マスタ機能を呼び出します。
     * @param spec 機能検索リクエスト
     * @return 機能
     */
	List<Kinou> findKinouList(FindKinouListRequest spec);

    /**
     * 機能マスタ機能を呼び出します。
     * @param kinounam 機能名称
     * @return 機能
     * @throws IllegalArgumentException
     */
	Kinou findByPrimaryKey(String kinounam)  throws IllegalArgumentException;

    /**
     * @param kinounam 機能名称
     * @return 機能
     * @throws IllegalArgumentException
     */
	Kinou findByKinounamAndSysyemkn(String kinounam)  throws IllegalArgumentException;

    /**
     * メニュー情報を元に必要な汎用マスタを<br>
     * MAPで保存した{@link EnvProperties}を返します。
     *
     */
	EnvProperties findEnvPropertiesByMenu(Menu menu);

    /**
     * 機能名称情報を元に必要な汎用マスタを<br>
     * MAPで保存した{@link EnvProperties}を返します。
     *
     */
	EnvProperties findEnvPropertiesByKinounam(String kinounam);

}
