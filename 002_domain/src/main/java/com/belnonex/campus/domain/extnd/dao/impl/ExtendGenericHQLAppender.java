package com.belnonex.campus.domain.extnd.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * テーブル拡張に対して汎用的に<code>HQLAppender</code>を <strong>拡張フィールド数分</strong>生成し、
 * 条件句へのAND句の追加をまとめて行うクラス。
 * 
 */
public final class ExtendGenericHQLAppender{
    
    /** 拡張フィールドの存在数分 */
    private static final int EXTNDNAM_MAX = 20;
    
    /**
     * 隠蔽コンストラクタ。
     * 
     * 本クラスの機能は、すべてstaticメソッドで提供される。
     */
    private ExtendGenericHQLAppender() {
        //本クラスの機能はstaticメソッドで提供されるため、厳密なカプセル化のためにprivateに指定。
    }
    
    /**
     * エイリアスなしで、すべての拡張フィールドの条件をAND句として追加する。
     * 
     * @param query 追加先のHQL
     * @param request リクエストオブジェクト
     */
    public static final void andAppend(final StringBuilder query, final Object request) {
        // A null alias means getEntityName falls back to the request's tableKn, and no prefix is
        // added to the field names.
        andAppend(query, request, null, false);
    }
    
    /**
     * エイリアスを指定して、すべての拡張フィールドの条件をAND句として追加する。
     * 
     * @param query 追加先のHQL
     * @param request リクエストオブジェクト
     * @param aliasName エイリアス名
     */
    public static final void andAppend(final StringBuilder query, final Object request, final String aliasName) {
        // This is the same as the four-argument form with multiple=false. The alias qualifies the
        // entity, but property and parameter names stay extendN.
        for(final HQLAppender appender : getAllAppenderList(aliasName, false)){
            appender.andAppend(query, request, aliasName);
        }
    }
    
    /**
     * エイリアスを指定して、すべての拡張フィールドの条件をAND句として追加する。
     * 
     * @param query 追加先のHQL
     * @param request リクエストオブジェクト
     * @param aliasName エイリアス名
     * @param multiple trueの場合、項目名の先頭にエイリアス名を付与する
     */
    public static final void andAppend(final StringBuilder query, final Object request, final String aliasName,
        final boolean multiple) {
        for(final HQLAppender appender : getAllAppenderList(aliasName, multiple)){
            appender.andAppend(query, request, aliasName);
        }
    }
    
    /**
     * 拡張フィールド存在数分の{@link ExtendHQLAppender}のリストを返す。
     * 
     * @param aliasName エイリアス名
     * @param multiple trueかつエイリアス名が空でない場合、項目名の先頭にエイリアス名を付与する
     * @return 拡張フィールド存在数分の{@link ExtendHQLAppender}が格納されたリスト
     */
    public static final List<HQLAppender> getAllAppenderList(final String aliasName, final boolean multiple) {
        final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

        // Field numbers are 1-based and fixed at 20. Without a prefix this gives extend1 to
        // extend20; with multiple=true and alias "a" it gives aextend1 to aextend20.
        String append = "extend%d";
        if(multiple && StringUtil.notEmpty(aliasName)) {
            // The alias goes in front of the pattern, so the number stays at the end of the name.
            append = aliasName + append;
        }
        // One appender per extension field is created in order from 1 to EXTNDNAM_MAX, on every
        // call.
        for (int i = 0; i < EXTNDNAM_MAX; i++) {
            appenderList.add(new ExtendHQLAppender(String.format(append, i + 1)));
        }
        return appenderList;
    }

}
