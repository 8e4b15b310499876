package com.belnonex.campus.domain.jkcmn.codes.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.impl.CodeAppServiceImpl;
import com.belnonex.campus.domain.jkcmn.codes.app.JKCodeAppService;
import com.belnonex.campus.domain.jkcmn.codes.dao.JKCodeDAO;
import com.belnonex.campus.domain.jkcmn.common.bean.CommonRequest;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 人給コードサービス実装クラス
 *
 */
public class JKCodeAppServiceImpl extends CodeAppServiceImpl implements JKCodeAppService {
    /** コードマスターDAO */
    private JKCodeDAO dao;
    
    /**
     * DAOを注入する。
     * @param dao コードマスターDAO
     */
    @DAO
    public void setDao(JKCodeDAO dao) {
        this.dao = dao;
    }
    /**
     * コードマスターDAOを取得する。
     * @return コードマスターDAO
     */
    protected JKCodeDAO getDao() {
        return dao;
    }
    
    /**
     * コードを登録する。
     * @param code 1行分のコードコデータ
     * @throws IllegalArgumentException code=null
     */
    @Override
    public void createCode(Code code) throws IllegalArgumentException {
        dao.create(code);
    }

    /**
     * コードを更新する。
     * @param code 1行分のコードコデータ
     * @throws IllegalArgumentException code=null
     */
    @Override
    public void updateCode(Code code) throws IllegalArgumentException {
        dao.update(code);
    }

    /**
     * コードを削除する。
     * @param code 1行分のコードコデータ
     * @throws IllegalArgumentException code=null
     */
    @Override
    public void deleteCode(Code code) throws IllegalArgumentException {
        dao.delete(code);
    }
    
    /**
     * コードマスターを条件で検索する。
     * @param   request  コードデータ取得条件
     * @return  code
     * @throws  IllegalArgumentException <code>request</code>に null を指定することはできません。
     */
    @Override
    public List<Code> findCodeList(CommonRequest request) throws IllegalArgumentException {
        return dao.findCodeList(request);
    }
}
