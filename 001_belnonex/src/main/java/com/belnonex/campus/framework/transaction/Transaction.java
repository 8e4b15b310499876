package com.belnonex.campus.framework.transaction;

/**
 * <pre>
 * JPAやHibernateなど各種ライブラリのトランザクションを振る舞いを表すインターフェースです。
 * {@link TransactionUtil}からこのインターフェース経由で各ベンダーのトランザクションを開始、コミット、ロールバックします。
 * どの環境においても、"begin"～"commit/rollback"に渡り同一のトランザクションを使用するため、
 * Thread-Localの設計をとります。
 * （最下層でコネクションが明確に管理されるため、トランザクション対象の処理を更に別スレッドとし基盤に渡ることは不適切です）
 * LinkedServiceFactory（現状）などと融合すると、走っているかどうかチェックがある+メソッド単位のインターセプトなので、
 * 各メソッドに単純に{@link TransactionUtil#beginTransaction(Transaction)}と
 * {@link TransactionUtil#commit()}とか書けない（またそのものがやるべきことではない）ので（メソッド内から互いに内部呼び出しに
 * なるクラス自身がどんなメソッドをトランザクション対象にすべきかわからないから）、
 * Transaction機能の対象はLinkedServiceに{@link TransactionInvocationHandler}を入れるなど感じにしてください。
 * では、前途の結果として、入れ子の対応についてはできません。
 * ロールバックしたのに入れ子の内側だけ保存されているという処理は取らず、
 * 内側をコミットするなら外側もコミットされる処理となります（入れ子のネストトランザクションをサポートしません）。
 * すでにトランザクションが開始されているのにbeginTransactionが呼ばれた場合は、何もしません。
 * これらは{@link TransactionUtil}がすべて中継します。
 * </pre>
 */
public interface Transaction {

    /**
     * トランザクションを開始します。
     */
    void begin();

    /**
     * トランザクションをコミットします。
     */
    void commit();

    /**
     * トランザクションをロールバックします。
     */
    void rollback();

    /**
     * 既にコミットされたトランザクションかどうかを返します。
     * 
     * @return コミットされたトランザクションの場合：true、それ以外：false
     */
    boolean wasCommitted();

    /**
     * 既にロールバックされたトランザクションかどうかを返します。
     * 
     * @return ロールバックされたトランザクションの場合：true、それ以外：false
     */
    boolean wasRollback();
}
