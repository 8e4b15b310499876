/*
 * Adds print-related batch result records to a caller's list, choosing what to add by whether a
 * printer was given at construction. Without a printer only the CSV result is added. With one, the
 * print file result, the CSV result and a record naming the printer's class are added together or
 * not at all.
 */
package com.belnonex.campus.frameworkx.print;

import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.frameworkx.print.printer.Printer;

import java.util.List;

/**
 * 
 * ローカル帳票結合処理の実装クラス。<br/>
 * 
 */
public class LocalMergePrintProcess implements MergePrintProcess {
    
    // プリンタ
    private final Printer printer;
   
    /**
     * 印刷機能モジュール用コンストラクタ
     * @param printer プリンタ
     */
    public LocalMergePrintProcess(Printer printer) {
        // printer may be null; appendResults checks for that before calling getPrinterClass, which
        // needs a non-null printer.
        this.printer = printer;
    }
    
    @Override
    public void output(String printDefFilePath, String printDataFilePath) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Btrlt> appendResults(List<Btrlt> btrltList,Btrlt printFileBtrlt,Btrlt csvBtrlt) {
        
        // プリンタ未指定の場合はCSVのバッチ結果のみ追加する。
        if(this.printer == null){
            // A null CSV result leaves the list unchanged; the same list object that was passed in
            // is returned in every case.
            if(csvBtrlt != null ){
                btrltList.add(csvBtrlt);
            }
            return btrltList;
        }

        /**********************************************************************************************
         *  以下はプリンタ指定時の処理です。 *
         **********************************************************************************************/
        Btrlt btrltPrinterClass = getPrinterClass();
        // All three records must be present or nothing is added, so the print file, CSV and
        // printer class entries appear only as a group, in that order.
        if (null != csvBtrlt && null != printFileBtrlt && null != btrltPrinterClass) {
            btrltList.add(printFileBtrlt);
            btrltList.add(csvBtrlt);
            btrltList.add(btrltPrinterClass);

        }
        return btrltList;
    }

    /**
     * 利用印刷系プリンタクラス
     * @return 利用印刷系プリンタクラス情報
     */
    public Btrlt getPrinterClass() {
        Btrlt printerClass = new Btrlt();
        printerClass.setBatrltkn(KubunCommon.BATCHRESULT_PRINTER_CLASS.getValue());
        // Stores the runtime class's fully qualified name, so a subclass of Printer is recorded
        // under its own name.
        printerClass.setBatreslt(printer.getClass().getName());
        return printerClass;
    }

}
