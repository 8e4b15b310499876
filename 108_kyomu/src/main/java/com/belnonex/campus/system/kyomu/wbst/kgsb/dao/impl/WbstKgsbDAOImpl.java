package com.belnonex.campus.system.kyomu.wbst.kgsb.dao.impl;

import com.belnonex.campus.system.kyomu.wbst.common.dao.impl.WbstDAOImpl;
import com.belnonex.campus.system.kyomu.wbst.kgsb.dao.WbstKgsbDAO;

/**
 * WEB抽出バッチのDAO実装です。共通DAOの検索をそのまま使います。
 */
public class WbstKgsbDAOImpl extends WbstDAOImpl implements WbstKgsbDAO {
}
