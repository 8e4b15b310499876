/*
 * Keeps registered objects in one first-in, first-out queue per ChainCallPriority and invokes a
 * single reflected method on each of them, collecting the return values into a list. Subclasses
 * fix the target interface and method in the constructor, then implement that interface by calling
 * chain, so one object stands in for many listeners or checks. Within a priority, a running state
 * (the AND of the results so far) drives the ChainCallCondition skip and stop rules. That state
 * restarts at true for each priority, and a stop ends only the current priority. Registration,
 * removal and counting all go through the shared PriorityMap.
 */
package com.belnonex.campus.system.jikan.util.chainresponsibility;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MethodInvokeFailedException;
import com.belnonex.campus.framework.util.MethodUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jikan.util.EvaluationUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 責任連鎖の抽象基底クラスです。
 * <p>
 * チェーンへの登録は既定では{@link ChainCallPriority#MIDDLE}の優先度で行われますが、
 * 呼び出し優先度の変更も可能です。詳しくは{@link ChainCallPriority}を参照ください。<br>
 * また、既定では{@link ChainCallCondition#DEFAULT}のチェーン呼び出し条件で登録されますが、
 * チェーン呼び出し条件を変更することによって次のような動作を実現することが可能です。<br>
 * <ul>
 *   <li>チェーン呼び出しの途中でオブジェクト自身の処理結果がNGになった時点でチェーン呼び出しを中断する</li>
 *   <li>それまでの処理結果がOKの場合に自身の呼び出しをスキップする</li>
 * </ul>
 * 詳しくは{@link ChainCallCondition}を参照ください。
 * </p>
 * <p>
 * コンストラクタによってオブジェクトを構築する際に
 * クラスオブジェクトとメソッドの情報を明示的に渡すことでその後のチェーン呼び出しも型を考慮した処理を行うことができます。
 * </p>
 * @param <T>-チェーンの対象となるオブジェクト
 * @param <R>-チェーンによる戻り値
 * 
 */
public abstract class AbstractChainResponsibility<T, R> {
    
    /** ロガーオブジェクト */
    private final static Logger logger = Logger.getLogger(AbstractChainResponsibility.class);
    
    /**
     * チェーン用に渡されたオブジェクトとその付加情報を扱うためのBeanです。
     * <p>
     * オブジェクトの付加情報とは、チェーン化した際の呼び出し条件のことです。
     * </p>
     * 
     * @param <T>-チェーンの対象となるオブジェクト
     */
    private final static class Bean<T> {
        
        /** チェーン呼び出し条件 */
        private final ChainCallCondition callCondition;
        
        /** チェーン用のオブジェクト */
        private final T t;
        
        /**
         * 構築するコンストラクタです。
         * @param callCondition-チェーン呼び出し条件 [null-不可]
         * @param t-チェーン用のオブジェクト [null-不可]
         */
        private Bean(ChainCallCondition callCondition, T t) {
            // Each registration gets its own Bean, and Bean keeps identity equality, so the same
            // object added twice occupies two entries that are invoked, counted and removed
            // separately.
            this.callCondition = callCondition;
            this.t = t;
        }
    }
    
    /**
     * 各チェーン呼び出し優先度ごとにチェーンを保持するマップです。
     * 
     */
    class PriorityMap extends ConcurrentHashMap<ChainCallPriority, Queue<Bean<T>>> {

        private static final long serialVersionUID = 9214608497250856727L;

        /**
         * チェーンの追加を行います。
         * @param priority-チェーン呼び出し優先度
         * @param callCondition-チェーン呼び出し条件
         * @param t-オブジェクト
         */
        public void add(ChainCallPriority priority, ChainCallCondition callCondition, T t) {
            // The add overloads above only fill in defaults, so this is the single place where the
            // priority, the condition and the object are checked.
            Assert.notNull(priority);
            Assert.notNull(callCondition);
            Assert.notNull(t);
            
            // A queue is created the first time a priority receives a member; priorities never
            // used have no entry, which is why chain and list check for a null queue.
            if (!containsKey(priority)) {
                put(priority, new ConcurrentLinkedQueue<Bean<T>>());
            }
            
            Queue<Bean<T>> queue = get(priority);
            
            if (queue != null) {
                // Members of one priority are invoked in the order they were added.
                queue.add(new Bean<T>(callCondition, t));
            }
        }
    }
    
    /** チェーンリスト */
    private final PriorityMap map = new PriorityMap();
    
    /** チェーン用オブジェクトのクラスオブジェクト */
    private final Class<T> cls;
    
    /** チェーン対象のメソッド */
    private final Method method;
    
    /** 
     * {@link #cls}, {@link #method}の定義を持たないコンストラクタです。
     */
    public AbstractChainResponsibility() {
        this.cls = null;
        this.method = null;
    }
    
    /**
     * コンストラクタです。
     * @param cls-チェーン用オブジェクトのクラスオブジェクト [null-不可]
     * @param methodName-チェーン対象のメソッド名 [null-不可]
     * @param types-チェーン対象のメソッド引数タイプ
     */
    protected AbstractChainResponsibility(Class<T> cls, String methodName, Class<?>... types) {
        // The class and method are fixed here; chain(Object...) later reuses the Method resolved
        // below instead of looking it up again.
        Assert.notNull(cls);
        Assert.notEmpty(methodName);
        
        this.cls = cls;
        
        // The first method named methodName among those MethodUtil.getParameterMethods returns for
        // these parameter types is kept; if none matches, method stays null and chain(Object...)
        // passes null to chain(Method, Object...), whose Assert.notNull rejects it.
        Method[] methods = MethodUtil.getParameterMethods(cls, types);
        Method found = null;
        
        for (Method m : methods) {
            if (methodName.equals(m.getName())) {
                found = m;
                break;
            }
        }
        this.method = found;
    }
    
    /**
     * チェーンにオブジェクトを追加します。
     * <p>{@link ChainCallPriority#MIDDLE}, {@link ChainCallCondition#DEFAULT}のデフォルト設定で動作します。</p>
     * @param t-オブジェクト
     */
    public final void add(T t) {
        // Every add overload ends in the non-final add(priority, callCondition, t), so a subclass
        // overriding that one method sees all registrations.
        add(ChainCallPriority.MIDDLE, ChainCallCondition.DEFAULT, t);
    }
    
    /**
     * チェーン呼び出し優先度を指定してチェーンにオブジェクトを追加します。
     * <p>{@link ChainCallCondition#DEFAULT}のデフォルト設定で動作します。</p>
     * @param priority-チェーン呼び出し優先度
     * @param t-オブジェクト
     */
    public final void add(ChainCallPriority priority, T t) {
        add(priority, ChainCallCondition.DEFAULT, t);
    }
    
    /**
     * チェーン呼び出し条件を指定してチェーンにオブジェクトを追加します。
     * <p>{@link ChainCallPriority#MIDDLE}のデフォルト設定で動作します。</p>
     * @param callCondition-チェーン呼び出し条件
     * @param t-オブジェクト
     */
    public void add(ChainCallCondition callCondition, T t) {
        add(ChainCallPriority.MIDDLE, callCondition, t);
    }
    
    /**
     * チェーン呼び出し優先度, チェーン呼び出し条件を指定してチェーンにオブジェクトを追加します。
     * @param priority-チェーン呼び出し優先度
     * @param callCondition-チェーン呼び出し条件
     * @param t-オブジェクト
     */
    public void add(ChainCallPriority priority, ChainCallCondition callCondition, T t) {
        this.map.add(priority, callCondition, t);
    }
    
    /**
     * チェーンからオブジェクトを削除します。
     * @param t-オブジェクト
     */
    public final void remove(T t) {
        // Matches are gathered from every queue first and removed afterwards, so no queue is
        // changed while it is being iterated; every registration equal to t under
        // EvaluationUtil.evaluateEqual is removed, whatever its priority.
        List<Bean<T>> removeList = new ArrayList<Bean<T>>();
        
        for (Map.Entry<ChainCallPriority, Queue<Bean<T>>> entry : map.entrySet()) {
            Queue<Bean<T>> queue = entry.getValue();
            
            for (Bean<T> bean : queue) {
                if (EvaluationUtil.evaluateEqual(bean.t, t)) {
                    removeList.add(bean);
                }
            }
        }
        
        for (Bean<T> bean : removeList) {
            for (Map.Entry<ChainCallPriority, Queue<Bean<T>>> entry: map.entrySet()) {
                // A bean sits in only one queue, so removing it from the other queues does
                // nothing; matching is by Bean identity.
                entry.getValue().remove(bean);
            }
        }
    }
    
    /**
     * チェーンによる連鎖呼び出しを行います。
     * @param args-連鎖する処理の引数の配列
     * @return チェーンによる結果のリスト
     */
    protected final List<R> chain(Object... args) {
        // Uses the Method resolved in the constructor.
        return chain(method, args);
    }
    
    /**
     * チェーンによる連鎖呼び出しを行います。
     * @param methodName-連鎖呼び出しするメソッド名
     * @param args-連鎖する処理の引数の配列
     * @return チェーンによる結果のリスト
     */
    protected final List<R> chain(String methodName, Object... args) {
        List<Class> list = new ArrayList<Class>();
        
        for (Object arg : args) {
            // The lookup types come from the runtime classes of the arguments, with Object.class
            // standing in for a null argument, so the method found can differ from the one
            // declared in the constructor.
            list.add(arg == null ? Object.class : arg.getClass());
        }
        
        Method[] methods = MethodUtil.getParameterMethods(cls, list.isEmpty() ? new Class[0] : list.toArray(new Class[0]));
        
        for (Method m : methods) {
            if (methodName.equals(m.getName())) {
                return chain(m, args);
            }
        }
        // No method of that name matched, so no member is invoked.
        return Collections.emptyList();
    }
    
    /**
     * チェーンによる連鎖呼び出しを行います。
     * @param chainMethod-連鎖対象メソッド
     * @param args-連鎖する処理の引数の配列
     * @return チェーンによる結果のリスト
     */
    protected final List<R> chain(Method chainMethod, Object... args) {
        Assert.notNull(chainMethod);
        List<R> result = new ArrayList<R>();
        
        // Priorities run in enum declaration order, FIRST through LOW, and each priority's queue
        // is fully handled before the next one starts.
        for (ChainCallPriority priority : ChainCallPriority.values()) {
            Queue<Bean<T>> queue = map.get(priority);
            
            if (queue != null) {
                // The running state is reset to true for each priority, so SKIP conditions only
                // see results from earlier members of the same priority.
                boolean totalFlag = true;
                
                for (Bean<T> bean : queue) {
                    logger.debug(String.format("@%d : %s : %s#%s(%s)", hashCode(), priority.name(), bean.t, chainMethod.getName(), Arrays.asList(args)));
                    // Members that are not instances of cls are passed over and add no result.
                    if (cls.isAssignableFrom(bean.t.getClass())) {
                        try {
                            // A skipped member adds no result and leaves totalFlag unchanged.
                            if (isSkipCondition(bean.callCondition, totalFlag)) {
                                continue;
                            }
                            
                            R r = (R) MethodUtil.invoke(bean.t, chainMethod, args);
                            // Results that are not Boolean, including null, count as OK.
                            boolean flag = (r instanceof Boolean) ? (Boolean)r : true;
                            // Example within one priority: A (DEFAULT) returns false, so totalFlag
                            // becomes false; B (SKIP_STATE_NG) is then skipped; C (STOP_RESULT_NG)
                            // returns false, is recorded, and ends this priority, while the next
                            // priority starts again from true.
                            totalFlag &= flag;
                            result.add(r);
                            
                            if (isStopCondition(bean.callCondition, flag)) {
                                // This break leaves only the current priority's queue; later
                                // priorities are still invoked.
                                break;
                            }
                        
                        } catch (MethodInvokeFailedException e) {
                            // A failed invocation is logged and adds no result, leaves totalFlag
                            // unchanged, and the chain carries on with the next member.
                            logger.error(e, String.format("%s#[%s](%s)", bean.t.getClass(), chainMethod, Arrays.asList(args)));
                        }
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * 現在チェーンされているリストを取得します。
     * <p>本オブジェクトが連結しているオブジェクトを優先度順のフラットなリストとして取得できます。</p>
     * @return チェーンリスト
     */
    protected final List<T> list() {
        // The order matches chain: by priority, then by order of addition.
        List<T> result = new ArrayList<T>();
        
        for (ChainCallPriority priority : ChainCallPriority.values()) {
            Queue<Bean<T>> queue = map.get(priority);
            
            if (queue != null) {
                for (Bean<T> bean : queue) {
                    result.add(bean.t);
                }
            }
        }
        return result;
    }
    
    /**
     * チェーンの呼び出し処理をスキップする条件か否かを判定します。
     * @param chainCallCondition-チェーン呼び出し条件
     * @param status-判定するチェーン処理の状態
     * @return true-条件を満たす
     */
    private boolean isSkipCondition(ChainCallCondition chainCallCondition, boolean status) {
        // SKIP_STATE_NG skips a member when the state is false, and SKIP_STATE_OK skips it when
        // the state is true; DEFAULT and both STOP conditions never skip.
        if (ChainCallCondition.SKIP_STATE_NG.equals(chainCallCondition)
                && !status) {
            return true;
            
        } else if (ChainCallCondition.SKIP_STATE_OK.equals(chainCallCondition)
                && status) {
            return true;
            
        } else {
            return false;
        }
    }
    
    /**
     * チェーンの呼び出しを中断する条件か否かを判定します。
     * @param chainCallCondition-チェーン呼び出し条件
     * @param result-判定する呼び出しの結果
     * @return true-条件を満たす
     */
    private boolean isStopCondition(ChainCallCondition chainCallCondition, boolean result) {
        // STOP_RESULT_NG stops after a false result, and STOP_RESULT_OK stops after a true one;
        // DEFAULT and both SKIP conditions never stop.
        if (ChainCallCondition.STOP_RESULT_NG.equals(chainCallCondition)
                && !result) {
            return true;
            
        } else if (ChainCallCondition.STOP_RESULT_OK.equals(chainCallCondition)
                && result) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 連鎖対象の数を返します。
     * @return 連鎖対象の数
     */
    public int countChain() {
        // Counts every registration, so duplicates count separately.
        int count = 0;
        
        for (Map.Entry<ChainCallPriority, Queue<Bean<T>>> entry : map.entrySet()) {
            count += entry.getValue().size();
        }
        return count;
    }
}
