/*
 * Search criteria for the application-information help. It extends the domain's application-list
 * request with a high-school address code range, given as from and to codes, and with the mode the
 * help dialog starts in.
 */
package com.belnonex.campus.system.nyusi.common.help.entf.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;

/**
 * 出願情報ヘルプ検索リクエストパラメータクラス
 *
 */
public class HelpEntfRequest extends FindAosjyListRequest {

    private static final long serialVersionUID = 7470362089817494389L;

    /** 高校住所コード(From) */
    private String kouadrcdFrom;

    /** 高校住所コード(To) */
    private String kouadrcdTo;

    /**
     * 画面遷移時の検索モード
     *
     */
    public enum SEARCH_MODE {
        /** 受験番号から検索 */
        JYUKENNO,
        /** エントリーNoから検索 */
        ENTRY_NO
    }

    /**
     * Stays null until set. It selects a lookup by examinee number or by entry number, and it is
     * the same enum type that HelpEntfSearchButton hands to its dialog.
     */
    private SEARCH_MODE searchMode;

    public String getKouadrcdFrom() {
        return kouadrcdFrom;
    }

    public void setKouadrcdFrom(String kouadrcdFrom) {
        this.kouadrcdFrom = kouadrcdFrom;
    }

    public String getKouadrcdTo() {
        return kouadrcdTo;
    }

    public void setKouadrcdTo(String kouadrcdTo) {
        this.kouadrcdTo = kouadrcdTo;
    }

    public SEARCH_MODE getSearchMode() {
        return searchMode;
    }

    public void setSearchMode(SEARCH_MODE searchMode) {
        this.searchMode = searchMode;
    }
}
