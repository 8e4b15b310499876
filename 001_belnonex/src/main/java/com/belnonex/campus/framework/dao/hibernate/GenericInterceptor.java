/*
 * Hibernate calls onSave before an insert and onFlushDirty before an update of a changed entity.
 * Both pass the state array to stamp, which writes the current system time and the current user's
 * ID into properties matched by name.
 */
package com.belnonex.campus.framework.dao.hibernate;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;

import java.io.Serializable;

import org.hibernate.EmptyInterceptor;
import org.hibernate.type.Type;

/**
 * エンティティの登録・更新時に共通の更新情報を設定するHibernateのインターセプタ。<br>
 * 登録時は作成日時(createdy)、更新日時(updatedy)、更新者ID(updatuid)を、
 * 更新時は更新日時と更新者IDを設定する。これらのプロパティを持たないエンティティは変更しない。
 */
public class GenericInterceptor extends EmptyInterceptor {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1L;

    /** 作成日時のプロパティ名 */
    private static final String CREATEDY = "createdy";

    /** 更新日時のプロパティ名 */
    private static final String UPDATEDY = "updatedy";

    /** 更新者IDのプロパティ名 */
    private static final String UPDATUID = "updatuid";

    /** {@inheritDoc} */
    @Override
    public boolean onSave(final Object entity, final Serializable id, final Object[] state,
            final String[] propertyNames, final Type[] types) {
        // create is true here, so both createdy and updatedy are set on insert.
        return stamp(state, propertyNames, true);
    }

    /** {@inheritDoc} */
    @Override
    public boolean onFlushDirty(final Object entity, final Serializable id, final Object[] currentState,
            final Object[] previousState, final String[] propertyNames, final Type[] types) {
        // Only currentState is written; previousState is not touched.
        return stamp(currentState, propertyNames, false);
    }

    /**
     * 更新情報を状態配列に設定する。
     *
     * @param state 状態配列
     * @param propertyNames プロパティ名の配列
     * @param create 登録時はtrue
     * @return 状態を変更した場合はtrue
     */
    private boolean stamp(final Object[] state, final String[] propertyNames, final boolean create) {
        // The user is read once per call and may be null.
        final User user = UserManager.get();
        boolean modified = false;
        for (int i = 0; i < propertyNames.length; i++) {
            // propertyNames and state are parallel arrays: the name at index i describes the value
            // at index i.
            if ((create && CREATEDY.equals(propertyNames[i])) || UPDATEDY.equals(propertyNames[i])) {
                // Each matching property gets its own call, so createdy and updatedy are read
                // separately.
                state[i] = DateUtil.getNowSystemDate();
                modified = true;
            } else if (UPDATUID.equals(propertyNames[i]) && user != null) {
                // Without a registered user the value set by the caller is kept.
                state[i] = user.getId();
                modified = true;
            }
        }
        // Returning true tells Hibernate the state array was changed, so the new values are
        // written to the row.
        return modified;
    }

}
