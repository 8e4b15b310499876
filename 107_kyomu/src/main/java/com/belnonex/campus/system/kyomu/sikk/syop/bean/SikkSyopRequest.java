/*
 * Carries what the certificate screen needs to find and print students. It holds the search
 * criteria inherited from FindGakseListRequest, plus an issue date, a qualification type code,
 * print settings and the IDs of the students chosen for printing. It also holds a flag for whether
 * a search was run and the selected tab index.
 */
package com.belnonex.campus.system.kyomu.sikk.syop.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 資格証明書で使用されるリクエストクラス。
 *
 */
public class SikkSyopRequest extends FindGakseListRequest  implements Serializable, PrintableRequest{

    private static final long serialVersionUID = -7087250661414702473L;

    /* 発行年月日 */
    private Date hakkoDy;
    /* 資格種別コード */
    private String gakskkcd;

    /* 対象となった学籍 */
    private List <Integer> printTargetList;

    /* 印刷時の設定 */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * 検索が実行されたかを制御するための変数
     */
    private boolean executeFind;

    /**
     * 選択されたタブIndex
     */
    private Integer selectedTabIndex;

    /**
     * 資格種別コードを取得する。
     * @return 資格種別コード
     */
    public String getGakskkcd() {
        return gakskkcd;
    }

    /**
     * 資格種別コードを設定する。
     * @param syoCd 資格種別コード
     */
    public void setGakskkcd(String syoCd) {
        this.gakskkcd = syoCd;
    }

    /**
     * 発行年月日を取得する。
     * @return 発行年月日
     */
    public Date getHakkoDy() {
        return hakkoDy;
    }

    /**
     * 発行年月日を設定する。
     * @param hakkoDay 発行年月日
     */
    public void setHakkoDy(Date hakkoDay) {
        this.hakkoDy = hakkoDay;
    }

    /**
     * 印刷対象リストを取得する。
     * @return 印刷対象リスト
     */
    public List<Integer> getPrintTargetList() {
        return printTargetList;
    }

    /**
     * 印刷対象リストを設定する。
     * @param targetList
     *            印刷対象リスト
     */
    public void setPrintTargetList(List<Integer> targetList) {
        // The list panel fills this by the property name printTargetList. The getter and setter
        // names must therefore keep matching that string. When set that way, the list holds the
        // gakse IDs of the checked rows; it is empty rather than null when nothing is checked.
        this.printTargetList = targetList;
    }

    /**
     * 印刷情報を取得する。
     * @return 印刷情報
     */
    public PrintInfo getPrintInfo() {
        // Not null unless setPrintInfo is passed null, because the field starts as a new
        // PrintInfo.
        return printInfo;
    }

    /**
     * 印刷情報を設定する。
     * @param printInfo 印刷情報
     */
    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * 検索が実行されるかを返す。
     * @return 検索が実行されるかを返す
     */
    public boolean isExecuteFind() {
        return executeFind;
    }

    /**
     * 検索が実行されるかを設定する。
     * @param executeFind 検索が実行されるか
     */
    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    /**
     * 選択されたタブIndexを返す。
     * @return 選択されたタブIndex
     */
    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    /**
     * 選択されたタブIndexを設定する。
     * @param selectedTabIndex 選択されたタブIndex
     */
    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }
}
