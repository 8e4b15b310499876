/*
 * Narrows student search requests to what the current user may see, just before a proxied call
 * goes on down the handler chain. invoke reads the user from UserManager. When that user is a
 * KikanUser and the call has arguments, each argument goes through mappingToFindGakseListRequest.
 * For a GakseKengnRequest, found directly or inside a FindRequestWrapper, that method turns
 * ywszkSearchFlg on and limits the yakuwacd and group code lists to codes the user holds, using
 * retainPermitted. The request objects are changed in place, so the target method receives the
 * narrowed values.
 */
package com.belnonex.campus.system.gakse.common;

import com.belnonex.campus.domain.gakse.bean.GakseKengnRequest;
import com.belnonex.campus.framework.util.FindRequestWrapper;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.proxy.LinkedInvocationHandler;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * GAKSE学生検索学生検索アプリケーションサービスの所属コードの権限による絞り込みのサービスを追加する{@link LinkedInvocationHandler}です。
 * 
 *
 */
public class GakseKengnItemMappingInvocationHandler extends LinkedInvocationHandler {
    
    private static final Logger logger = Logger.getLogger(GakseKengnItemMappingInvocationHandler.class);
    
    /* (non-Javadoc)
     * @see com.belnonex.campus.framework.util.proxy.LinkedInvocationHandler#invoke(java.lang.Object, java.lang.Object, java.lang.reflect.Method, java.lang.Object[])
     */
    @Override
    public Object invoke(Object proxy, Object target, Method method, Object[] args) throws Throwable {
        User user = UserManager.get();
        KikanUser kikanUser = null;
        // The instanceof test is false for null. A call with no arguments, or a user of another
        // type, goes to next with nothing changed.
        if (args != null && user != null && user instanceof KikanUser) {
            kikanUser = (KikanUser) UserManager.get();
            for (Object arg : args) {
                logger.debug("学生権限関連の設定を行います[methodName=%s,arg=%s]", method.getName(), arg);
                // Every argument is handed over. Arguments that are not requests are only logged
                // by the mapping method.
                mappingToFindGakseListRequest(arg, kikanUser);
            }
            return next(proxy, target, method, args);
        }
        return next(proxy, target, method, args);
    }
    
    /**
     * マッピング処理
     * 
     * @param arg 引数
     * @param kikanUser KikanUser
     */
    protected void mappingToFindGakseListRequest(Object arg, KikanUser kikanUser) {
        // 全所属アクセスの場合設定しない
        if (kikanUser.canAllSyozkAccess()) {
            // A user with access to all affiliations gets no narrowing at all, and ywszkSearchFlg
            // is not set either.
            return;
        }
        // 引数がGakseKengnRequestの場合
        Object req = arg;
        // A wrapped request is unwrapped so the same rules apply to the request it holds. The
        // wrapper object itself is not modified.
        if (req instanceof FindRequestWrapper) {
            req = ((FindRequestWrapper) req).getFindRequest();
        }
        if (req instanceof GakseKengnRequest) {
            GakseKengnRequest request = (GakseKengnRequest) req;
            // 要覧所属の権限による絞り込み対象
            if (!request.isYwszkSearchFlg()) {
                request.setYwszkSearchFlg(true);
                logger.debug("  設定完了[ywszkSearchFlg=%s]", request.isYwszkSearchFlg());
            }
            // 所属コードリスト
            // 指定された所属コードはユーザが保有する所属コードに限定
            if (request.getYakuwacdList() != null && !request.getYakuwacdList().isEmpty()
                    && kikanUser.getYakuwacdList() != null) {
                // Example: requested [A, B, C] and held [B, C, D] give [B, C]. If nothing matches,
                // as with requested [A] and held [B], the result is empty, and the next step
                // replaces it with every held code, [B]. When the user's list is null, that next
                // step copies null into the request.
                request.setYakuwacdList(retainPermitted(request.getYakuwacdList(), kikanUser.getYakuwacdList()));
            }
            // 所属コードリストに値がセットされていない場合（全所属コードの判定）
            if (request.getYakuwacdList() == null || request.getYakuwacdList().isEmpty()
                    || kikanUser.getYakuwacdList() == null) {
                // ユーザからユーザが保有する所属コードを設定
                request.setYakuwacdList(kikanUser.getYakuwacdList());
                logger.debug("  設定完了[yakuwacdList=%s]", request.getYakuwacdList());
            }
            // グループコードリスト
            // 指定されたグループコードはユーザが保有するグループコードに限定
            if (request.getGroupCdList() != null && !request.getGroupCdList().isEmpty()
                    && kikanUser.getGroupCdList() != null) {
                // Group codes follow the same two steps as yakuwacd codes: intersect first, then
                // fall back to the user's full list when the result is empty or the user's list is
                // null.
                request.setGroupCdList(retainPermitted(request.getGroupCdList(), kikanUser.getGroupCdList()));
            }
            // グループコードリストに値がセットされていない場合（全グループコードの判定）
            if (request.getGroupCdList() == null || request.getGroupCdList().isEmpty()
                    || kikanUser.getGroupCdList() == null) {
                // ユーザからユーザが保有するグループコードを設定
                request.setGroupCdList(kikanUser.getGroupCdList());
                logger.debug("  設定完了[groupCdList=%s]", request.getGroupCdList());
            }
        } else {
            // Arguments of any other type are left exactly as they were.
            logger.debug("  設定対象外");
        }
    }
    
    /**
     * 指定されたコードのうち保有するコードのみを残したリストを返します。
     * 
     * @param requested 指定されたコード
     * @param permitted 保有するコード
     * @return 保有するコードに限定したリスト
     */
    private static <T> List<T> retainPermitted(List<T> requested, Collection<?> permitted) {
        // Working on a copy leaves the caller's list untouched. Held codes keep their requested
        // order, and any duplicates are kept too.
        List<T> result = new ArrayList<>(requested);
        // retainAll keeps an element only when permitted.contains returns true, so matching
        // follows the equality of the permitted collection's elements.
        result.retainAll(permitted);
        return result;
    }
    
}
