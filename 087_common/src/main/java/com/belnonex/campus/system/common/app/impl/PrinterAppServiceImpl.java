package com.belnonex.campus.system.common.app.impl;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.common.app.PrinterAppService;
import com.belnonex.campus.system.common.dao.PrinterDAO;
import com.belnonex.campus.system.common.login.dao.LoginDAO;

import java.util.List;

/**
 * プリンター
 */
public class PrinterAppServiceImpl implements PrinterAppService {

    /** ログインDAO */
    private LoginDAO loginDAO;

    /** プリンタDAO */
    private PrinterDAO printerDAO;

    /** 教務アプリケーションサービス */
    private KyosyAppService kyosyAppService;

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.app.PrinterAppService#findPrinterList(java.lang.Integer)
     */
    /**
     * 指定した教務IDのシステム分類リストで絞り込んだ印刷可能プリンタのリストを取得します。
     * @param kyosyoId 教務ID
     * @return printList 印刷可能プリンタのリスト
     */
    @Override
    public List<Print> findPrinterList(final Integer kyosyoId) {

        // PrinterDAO rejects a null classification list. An empty list narrows the result to
        // printers whose prtpubkn is TAISYOU_YES.
        List<Print> printList = this.getPrinterDAO().findPrinterList(this.getSybsycdList(kyosyoId));

        return printList;
    }

    /**
     * システム分類のリストを生成します。
     *
     * @param kyosyoId 教務ID
     * @return sybsycdList システム分類のリスト
     */
    protected List<String> getSybsycdList(final Integer kyosyoId) {

        // If no record matches the given kyosyoId, the assertion below stops here instead of
        // passing null into getSybsycdList.
        Kyosy kyosy = this.getKyosyAppService().findUniqueKyosyByKyosyoId(kyosyoId);
        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");

        // The list returned here goes straight to PrinterDAO.findPrinterList, which asserts it is
        // not null.
        return this.getKyosyAppService().getSybsycdList(kyosy);

    }

    /**
     * ログインDAOを取得します。
     * @return  {@link #loginDAO}
     */
    public LoginDAO getLoginDAO() {
        return this.loginDAO;
    }

    /**
     * ログインDAOを設定します。
     * @param loginDAO  設定する {@link #loginDAO}
     */
    @DAO
    public void setLoginDAO(LoginDAO loginDAO) {
        this.loginDAO = loginDAO;
    }

    /**
     * プリンタDAOを取得します。
     * @return  {@link #printerDAO}
     */
    public PrinterDAO getPrinterDAO() {
        return this.printerDAO;
    }

    /**
     * プリンタDAOを設定します。
     * @param printerDAO  設定する {@link #printerDAO}
     */
    @DAO
    public void setPrinterDAO(PrinterDAO printerDAO) {
        this.printerDAO = printerDAO;
    }

    /**
     * 教務アプリケーションサービスを取得します。
     * @return  {@link #kyosyAppService}
     */
    public KyosyAppService getKyosyAppService() {
        return this.kyosyAppService;
    }

    /**
     * 教務アプリケーションサービスを設定します。
     * @param kyosyAppService  設定する {@link #kyosyAppService}
     */
    @ApplicationService
    public void setKyosyAppService(KyosyAppService kyosyAppService) {
        this.kyosyAppService = kyosyAppService;
    }

}
