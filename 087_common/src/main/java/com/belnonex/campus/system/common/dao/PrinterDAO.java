package com.belnonex.campus.system.common.dao;

import com.belnonex.campus.domain.Print;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * プリンタDAO
 */
public interface PrinterDAO extends GenericDAO<Print, String> {

    /**
     * 印刷可能プリンタリストを取得します
     *
     * @param sybsycdList システム分類リスト
     * @return printList 印刷可能プリンタのリスト
     * @throws IllegalArgumentException 引数に不正な値が指定された場合
     */
    List<Print> findPrinterList(final List<String> sybsycdList) throws IllegalArgumentException;


}
