/*
 * Maintains Print records together with their Prtkb rows and keeps the two in step. Create saves
 * the Print and then its Prtkb set. Update deletes the Print's Prtkb rows by printecd, updates the
 * Print and saves the set again. Delete removes the Prtkb rows before the Print.
 */
package com.belnonex.campus.system.kyotu.cmst.prtu.app.impl;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.domain.print.dao.PrintDAO;
import com.belnonex.campus.domain.print.dao.PrtkbDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyotu.cmst.prtu.app.CmstPrtuAppService;

/**
 * 帳票マスタメンテナンス アプリケーションサービスの実装クラス
 */
public class CmstPrtuAppServiceImpl implements CmstPrtuAppService {

    /** 帳票情報リポジトリ */
    private PrintDAO printDAO;

    /** 出力対象区分リポジトリ */
    private PrtkbDAO prtkbDAO;

    /**
     * 帳票と、その出力対象区分を登録します。
     * @param print 帳票
     */
    @Override
    public void createPrint(final Print print) throws IllegalArgumentException {
        this.getPrintDAO().create(print);
        // A null set saves the Print alone.
        if (print.getPrtkbs() != null) {
            this.getPrtkbDAO().createEntities(print.getPrtkbs());
        }
    }

    /**
     * 帳票を更新し、出力対象区分を入れ替えます。
     * @param print 帳票
     */
    @Override
    public void updatePrint(final Print print) throws IllegalArgumentException {
        // 画面で作り直された出力対象区分で入れ替える
        this.getPrtkbDAO().deleteByPrintecd(print.getPrintecd());
        // The old rows are already gone at this point, so a null Prtkb set leaves the Print with
        // none.
        this.getPrintDAO().update(print);
        if (print.getPrtkbs() != null) {
            this.getPrtkbDAO().createEntities(print.getPrtkbs());
        }
    }

    /**
     * 帳票と、その出力対象区分を削除します。
     * @param print 帳票
     */
    @Override
    public void deletePrint(final Print print) throws IllegalArgumentException {
        // Prtkb rows are removed first, so none is left under a printecd whose Print is deleted.
        this.getPrtkbDAO().deleteByPrintecd(print.getPrintecd());
        this.getPrintDAO().delete(print);
    }

    /**
     * @return printDAO 帳票情報リポジトリ
     */
    public PrintDAO getPrintDAO() {
        return printDAO;
    }

    /**
     * @param printDAO 帳票情報リポジトリをセットします
     */
    @DAO
    public void setPrintDAO(PrintDAO printDAO) {
        this.printDAO = printDAO;
    }

    /**
     * @return prtkbDAO 出力対象区分リポジトリ
     */
    public PrtkbDAO getPrtkbDAO() {
        return prtkbDAO;
    }

    /**
     * @param prtkbDAO 出力対象区分リポジトリをセットします
     */
    @DAO
    public void setPrtkbDAO(PrtkbDAO prtkbDAO) {
        this.prtkbDAO = prtkbDAO;
    }
}
