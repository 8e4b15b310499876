package com.belnonex.campus.system.syusy.common.dao.impl;

import com.belnonex.campus.frameworkx.download.dao.impl.GenericHibernateDownloadDAOImpl;

import java.io.Serializable;

import org.hibernate.Query;

/**
 * データダウンロード(企業データ・卒業生データ)DAOの共通実装です。<br>
 * 並び順はダウンロード定義（自動ソート）に従い、件数取得と自動ソートなしの検索では order by を付けません。
 * @param <R> 検索条件
 */
public abstract class AbstractSyusyDownloadDAOImpl<R extends Serializable> extends GenericHibernateDownloadDAOImpl<R> {

    /** 件数取得クエリの作成中かどうか */
    private boolean counting;

    /**
     * コンストラクタです。
     * @param requestClass 検索条件の型
     */
    protected AbstractSyusyDownloadDAOImpl(Class<R> requestClass) {
        super(requestClass);
    }

    /**
     * orderby句を生成します。<br>
     * 並び順はダウンロード定義（自動ソート）に従います。件数取得と自動ソートなしの検索では order by を付けません。
     * 
     * @param strQuery 発行クエリ
     */
    @Override
    protected void appendOrderbyQuery(StringBuilder strQuery) {
        if (counting || !getDownloadRequest().isAutoSort()) {
            strQuery.setLength(strQuery.lastIndexOf("order by"));
        }
    }

    /**
     * 検索件数取得用のクエリを生成します。<br>
     * 
     * @return 検索件数取得用の{@link Query}
     */
    @Override
    protected Query createCountQuery() {
        counting = true;
        try {
            return super.createCountQuery();
        } finally {
            counting = false;
        }
    }
}
