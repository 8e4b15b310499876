/*
 * Forwards each print lookup unchanged to the PrintDAO held in printDAO, adding no checks or logic
 * of its own. Null checks and query building happen in the DAO.
 */
package com.belnonex.campus.domain.print.app.impl;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.print.app.PrintAppService;
import com.belnonex.campus.domain.print.bean.FindPrintListRequest;
import com.belnonex.campus.domain.print.dao.PrintDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * print（帳票） アプリケーションサービスの実装クラス
 *
 */
public class PrintAppServiceImpl implements PrintAppService {
    
    /**
     * 帳票情報リポジトリ
     */
    private PrintDAO printDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean exists(String printecd) throws IllegalArgumentException {
        return this.getPrintDAO().exists(printecd);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Print> findPrintList(FindPrintListRequest request) throws IllegalArgumentException {       
        return this.getPrintDAO().findPrintList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Print findByPrimaryKeyWithPrtkbs(String printecd) throws IllegalArgumentException {        
        return this.getPrintDAO().findByPrimaryKeyWithPrtkbs(printecd);
    }
    /**
     * @return printDAO 帳票情報リポジトリ
     */
    public PrintDAO getPrintDAO() {
        // This stays null until setPrintDAO has been called. Every service method dereferences it,
        // so the setter must run before any lookup.
        return printDAO;
    }

    /**
     * @param printDAO 帳票情報リポジトリをセットします
     */
    @DAO
    public void setPrintDAO(PrintDAO printDAO) {
        this.printDAO = printDAO;
    }
}
