/*
 * Keeps one Hibernate query together with its open forward-only cursor and the number of rows read
 * from it. Paging code can then read the next page from the same cursor instead of running the
 * query again. The constructor opens the cursor at once. equalsQuery tells a caller whether the
 * held cursor still fits a new query and its previous paging position. next, get and get(int) then
 * read rows, and each next that finds a row raises the count by one.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.logging.Logger;

import org.hibernate.CacheMode;
import org.hibernate.Query;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.exception.GenericJDBCException;

/**
 * <p>スクロールオブジェクトと同時に検索条件(検索文字列/スクロール位置)を保持するクラスです。<br />
 * 検索文字列とスクロール位置が一致する場合は保持しているスクロールオブジェクトを継続して利用できます。</p>
 */
public class CachedScrollableQuery {
	
	/** ログ */
	private static final Logger logger = Logger.getLogger(CachedScrollableQuery.class);
	
	/** クエリ */
	private final Query query;
	
	/** 現在のスクロールオブジェクト */
	private ScrollableResults sr;

	/** 現在のスクロール回数 */
	private int count;
	
	/**
	 * コンストラクタ
	 * 
	 * @param query クエリ
	 * @throws IllegalArgumentException 引数queryにnullを指定した場合
	 */
	public CachedScrollableQuery(Query query){
		Assert.notNull(query, "queryにnullを指定することはできません");
		
		this.query = query;
		// The cache mode is set before scroll is called so that the cursor opened below runs with
		// it.
		this.query.setCacheMode(CacheMode.IGNORE);
		
		// 取得クエリをセット
		this.sr = this.query.scroll(ScrollMode.FORWARD_ONLY);
		// Zero means the cursor sits before the first row.
		this.count = 0;
	}
	
	/**
	 * 指定されたクエリが、キャッシュ対象のクエリと同一かどうかを返します。
	 * 
	 * @param anotherQuery 他クエリ
	 * @param prevPagable 前回クエリのページング情報
	 * @return クエリ文字列が一致し、かつスクロール回数が処理開始件数と一致する場合はtrue
	 */
	public boolean equalsQuery(Query anotherQuery, Pagable prevPagable){
		// 当クラスで保持するスクロールオブジェクトと同一クエリでない場合
		if (!this.query.getQueryString().equals(anotherQuery.getQueryString())) {
			logger.warn("実行中のスクロール情報と一致しません。[実行中Query=%s,比較対象Query=%s]。",
					this.query.getQueryString(), anotherQuery.getQueryString());
			return false;
		}
		
		// 前回のスクロール件数が指定されたスクロール位置と一致していない場合
		if(prevPagable.getFirstResult()==null || getScrolledCount()!=prevPagable.getFirstResult()){
			// Reuse needs the number of rows already read to equal the previous page start: with
			// 20 rows read, a firstResult of 20 matches, while 10 or null does not.
			logger.warn("　→　処理開始件数とスクロールオブジェクトとが一致しません"
					+"[firstResults=%s,scrolledCount=%s]", prevPagable.getFirstResult(), getScrolledCount());
			return false;
		}else{
			logger.debug("　→　処理開始件数がスクロールオブジェクトと一致しました[firstResults=%s]", prevPagable.getFirstResult());
			return true;
		}
	}
	
	/**
	 * 現在のスクロールオブジェクトを取得します。
	 * 
	 * @return スクロールオブジェクト
	 */
	public ScrollableResults getScrollableResults(){
		return this.sr;
	}
	
	/**
	 * 現在のスクロール回数を取得します。
	 * 
	 * @return スクロール回数
	 */
	public int getScrolledCount(){
		return this.count;
	}
	
	/**
	 * スクロール回数をインクリメントします。
	 */
	private void countUp(){
		this.count++;
	}
	
	/**
	 * <p>次のレコードが存在するかどうかを返します。
	 * 又、次のレコードが存在する場合はスクロール回数をインクリメントします。</p>
	 * 
	 * <p>内部的には{@link ScrollableResults#next()}を呼び出しています。</p>
	 * 
	 * @return 次のレコードが存在する場合はtrue,存在しない場合はfalse
	 * @see ScrollableResults#next()
	 */
	public boolean next(){
		boolean hasNext = false;
		try {
			// A GenericJDBCException is read as the end of the rows, so callers see false rather
			// than an exception.
			hasNext = this.sr.next();
		} catch (GenericJDBCException e) {
			// JDBCエラー時は次のレコードなしとして扱う
			hasNext = false;
		}
		
		// The count grows only on true, so reading 3 rows and then reaching the end leaves it at
		// 3.
		if (hasNext)
			countUp();
		return hasNext;
		
	}

	/**
	 * <p>現在のレコードの指定列を取得します。<br />
	 * <strong>{@link #next()}メソッドが事前に呼ばれている必要があります。</strong></p>
	 * 
	 * <p>内部的には{@link ScrollableResults#get(int)}を呼び出しています。</p>
	 * 
	 * @param i インデックス
	 * @return スクロールオブジェクト
	 * @see ScrollableResults#get(int)
	 */
	public Object get(int i){
		return this.sr.get(i);
	}
	

	/**
	 * <p>現在のレコードを取得します。<br />
	 * <strong>{@link #next()}メソッドが事前に呼ばれている必要があります。</strong></p>
	 * 
	 * <p>内部的には{@link ScrollableResults#get()}を呼び出しています。</p>
	 * 
	 * @return スクロールオブジェクト
	 * @see ScrollableResults#get()
	 */
	public Object[] get(){
		return this.sr.get();
	}
	
}
