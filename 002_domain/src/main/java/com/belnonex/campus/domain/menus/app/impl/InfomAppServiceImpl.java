/*
 * Passes notice lookups and inserts straight through to the injected InfomDAO and logs a debug
 * line before each call. The DAO must be set through setInfomDAO before either method is used,
 * because the getter returns the field as it is.
 */
package com.belnonex.campus.domain.menus.app.impl;

import com.belnonex.campus.domain.Infom;
import com.belnonex.campus.domain.menus.app.InfomAppService;
import com.belnonex.campus.domain.menus.dao.InfomDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * お知らせ情報App層サービス
 *
 */
public class InfomAppServiceImpl implements InfomAppService {


	/** ロガー */
	private static final Logger logger = Logger.getLogger(InfomAppServiceImpl.class);
	
	
	/** お知らせ情報DAO */
	private InfomDAO infomDAO;
	

	/**
	 * お知らせ情報検出メソッド
	 * @return お知らせ情報Entity
	 * @throws IllegalArgumentException
	 */
	@Override
    public Infom findInfomByMaxInfoNo() throws IllegalArgumentException {
		logger.debug("お知らせ情報DAOへ検索要求");
		
		// Which notice counts as the latest is decided by the DAO's query; this method adds
		// nothing to the result.
		return getInfomDAO().findInfomByMaxInfoNo();
	}
	
	/**
	 * お知らせ情報登録メソッド
	 * @param entity
	 * @throws IllegalArgumentException
	 */
	@Override
    public void create(Infom entity) throws IllegalArgumentException {
		logger.debug("お知らせ情報DAOへ新規追加要求");
		
		// The entity goes to the DAO as received, with no null check here.
		getInfomDAO().create(entity);
	}

	/**
	 * @return お知らせ情報DAO
	 */
	public InfomDAO getInfomDAO() {
		return infomDAO;
	}

	/**
	 * @param infomDAO お知らせ情報DAO
	 */
	@DAO
	public void setInfomDAO(InfomDAO infomDAO) {
		this.infomDAO = infomDAO;
	}

}
