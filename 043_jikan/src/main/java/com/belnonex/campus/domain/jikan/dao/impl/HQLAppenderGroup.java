/*
 * Groups several HQLAppender conditions into one parenthesised clause that can be added wherever a
 * single HQLAppender is accepted. addHQLAppender and addORHQLAppender fill one ordered list; the
 * OR variant wraps its appender in ORHQLAppenderWrapper, which getQuery recognises with
 * instanceof. getQuery walks the list in insertion order, calling orAppend for wrapped entries and
 * andAppend for the rest, and returns an empty string when none of them wrote anything.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * HQLの対象条件をグループ化する。<br>
 * 複合条件でもAndまたはOrを付加して
 * 外部からこのクラスを一つのHQLAppenderとして取り扱える
 * 
 */
public class HQLAppenderGroup extends AbstractHQLAppender {

    /**
     * OR条件のHQLAppenderを設定するためラッパークラス
     */
    private static final class ORHQLAppenderWrapper implements HQLAppender {

        /** HQLAppender */
        private final HQLAppender hqlAppender;

        /**
         * コンストラクタ
         * 
         * @param hqlAppender
         *            HQLAppender
         */
        public ORHQLAppenderWrapper(final HQLAppender hqlAppender) {
            // The wrapper forwards every call, including equals, hashCode and toString, to the
            // wrapped appender; its class alone marks the entry as OR in getQuery.
            Assert.notNull(hqlAppender);
            this.hqlAppender = hqlAppender;
        }

        @Override
        public void andAppend(final StringBuilder query, final Object request, final String entity) {
            hqlAppender.andAppend(query, request, entity);
        }

        @Override
        public void andAppend(final StringBuilder query, final Object request) {
            hqlAppender.andAppend(query, request);
        }

        @Override
        public void orAppend(final StringBuilder query, final Object request, final String entity) {
            hqlAppender.orAppend(query, request, entity);
        }

        @Override
        public void orAppend(final StringBuilder query, final Object request) {
            hqlAppender.orAppend(query, request);
        }

        @Override
        public boolean equals(final Object obj) {
            return hqlAppender.equals(obj);
        }

        @Override
        public int hashCode() {
            return hqlAppender.hashCode();
        }

        @Override
        public String toString() {
            return hqlAppender.toString();
        }
    }

    /** 管理するHQLAppender */
    private final List<HQLAppender> hqlAppenders = new ArrayList<HQLAppender>();

    /**
     * ()内条件を作成する
     */
    public String getQuery(final Object request, final String entity) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "(");
        // Length is taken after '(' so that comparing it with afterLength shows whether any member
        // added text.
        int beforeLength = strQuery.length();
        for (HQLAppender hqlAppender : getHqlAppenders()) {
            // An empty entity selects the two-argument append methods; otherwise the alias is
            // passed on to every member.
            if (StringUtil.isEmpty(entity)) {
                if (hqlAppender instanceof ORHQLAppenderWrapper) {
                    hqlAppender.orAppend(strQuery, request);
                } else {
                    hqlAppender.andAppend(strQuery, request);
                }
            } else {
                if (hqlAppender instanceof ORHQLAppenderWrapper) {
                    hqlAppender.orAppend(strQuery, request, entity);
                } else {
                    hqlAppender.andAppend(strQuery, request, entity);
                }
            }
        }

        int afterLength = strQuery.length();
        HQLUtil.append(strQuery, ")");
        // If no member wrote anything, the group returns '' rather than '()', so an all-empty
        // group adds no text.
        if(beforeLength == afterLength){
            return "";
        }
        return strQuery.toString();
    }

    /**
     * @return hqlAppender
     */
    protected List<HQLAppender> getHqlAppenders() {
        return hqlAppenders;
    }

    /**
     * HQLAppenderを追加する
     */
    public void addHQLAppender(final HQLAppender hqlAppender) {
        Assert.notNull(hqlAppender);
        // Entries added here are appended with andAppend, in insertion order.
        getHqlAppenders().add(hqlAppender);
    }

    /**
     * ORで追加したいHQLAppenderを設定する
     * 
     * @param hqlAppender
     *            HQLAppender
     */
    public void addORHQLAppender(final HQLAppender hqlAppender) {
        Assert.notNull(hqlAppender);
        // The wrapper, not the original, is what the list stores.
        getHqlAppenders().add(new ORHQLAppenderWrapper(hqlAppender));
    }

    /**
     * HQLAppenderを削除する
     * 
     * @param hqlAppender
     *            削除するHQLAppender
     */
    public void removeHQLAppender(final HQLAppender hqlAppender) {
        Assert.notNull(hqlAppender);
        // List.remove compares using the argument's equals and removes only the first match.
        getHqlAppenders().remove(hqlAppender);
    }
}
