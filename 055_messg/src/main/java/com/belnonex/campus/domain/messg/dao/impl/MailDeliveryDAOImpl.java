/*
 * Looks up data for a scheduled mail-forwarding run with two Hibernate HQL queries: one finds
 * students with forwarding addresses, the other finds the messages currently posted to one
 * student. Each public finder validates its request, then has protected helpers append the select,
 * from, where and order-by parts in that order to one shared StringBuilder. It creates the Query
 * from the finished text, binds named parameters in a separate setter, and maps rows onto a
 * response bean with aliasToBean. The where builder and the parameter setter must agree on
 * parameter names, because any name used in the text must be bound before list() runs.
 */
package com.belnonex.campus.domain.messg.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.messg.bean.MailDeliveryApplicantRequest;
import com.belnonex.campus.domain.messg.bean.MailDeliveryApplicantResponse;
import com.belnonex.campus.domain.messg.bean.MailDeliveryMessgRequest;
import com.belnonex.campus.domain.messg.bean.MailDeliveryMessgResponse;
import com.belnonex.campus.domain.messg.dao.MailDeliveryDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 学生メール配信を扱うDAOクラスです。
 * 
 */
public class MailDeliveryDAOImpl extends AbstractHibernateDAO implements MailDeliveryDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<MailDeliveryApplicantResponse> findApplicantList(MailDeliveryApplicantRequest request)
        throws IllegalArgumentException {

        // The request and both delivery bounds are checked through Assert before any HQL is built,
        // even though the bounds are only read when the forward-time flag is on.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getDeliveryTimeFrom(),
                "deliveryTimeFrom\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getDeliveryTimeTo(),
                "deliveryTimeTo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        // The order matters because each helper appends to the end of the same builder. Swapping
        // calls would put, for example, the where clause before the from clause.
        createSelectQueryApplicantList(strQuery, request);
        createFromQueryApplicantList(strQuery);
        createWhereQueryApplicantList(strQuery, request);
        createOrderByQueryApplicantList(strQuery);

        // クエリ設定
        Query query = super.getSession().createQuery(strQuery.toString());
        // The setter checks the same forward-time flag as the where builder, so the four time
        // parameters are bound exactly when the text refers to them.
        setApplicantProerties(query, request);

        // メール配信申請者情報Beanクラス
        query.setResultTransformer(Transformers.aliasToBean(MailDeliveryApplicantResponse.class));

        // Each row becomes a MailDeliveryApplicantResponse whose properties are filled by the
        // select aliases. The list is sorted by the order-by part built above.
        return query.list();
    }

    /**
     * {@link #findApplicantList(MailDeliveryApplicantRequest)}のセレクトクエリを作成します。
     * 
     * @param strQuery hqlクエリ
     * @param request メール配信申請者リクエストクラス
     */
    protected void createSelectQueryApplicantList(StringBuilder strQuery, MailDeliveryApplicantRequest request) {
        // The number of columns depends on the forward limit. Null or a value below 2 gives four
        // items, 2 gives six, and 3 or more gives eight. A response row therefore has the slot 2
        // and 3 fields only when the limit reached them.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "mstst.kojinId"); // 個人ID
        HQLUtil.appendSelectItem(strQuery, "mstst.mailadr1"); // 転送メールアドレス1
        HQLUtil.appendSelectItem(strQuery, "mstst.fwnaikn1"); // 内容1
        HQLUtil.appendSelectItem(strQuery, "mstss.id.msgsyucd"); // メッセージ種別コード

        // 転送上限が2以上の場合
        if (request.getForwardLimitCount() != null && request.getForwardLimitCount() >= 2) {
            // Slot 2 is added only inside the null-checked branch, so the nested check for 3 can
            // unbox the count without a null test.
            HQLUtil.appendSelectItem(strQuery, "mstst.mailadr2"); // 転送メールアドレス2
            HQLUtil.appendSelectItem(strQuery, "mstst.fwnaikn2"); // 内容2

            // 転送上限が3以上の場合
            if (request.getForwardLimitCount() >= 3) {
                HQLUtil.appendSelectItem(strQuery, "mstst.mailadr3"); // 転送メールアドレス3
                HQLUtil.appendSelectItem(strQuery, "mstst.fwnaikn3"); // 内容3
            }
        }
    }

    /**
     * {@link #findApplicantList(MailDeliveryApplicantRequest)}のフロムクエリを作成します。
     * 
     * @param strQuery hqlクエリ
     */
    protected void createFromQueryApplicantList(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Mstst", "mstst"); // 生徒情報エンティティ
        // The inner join drops students with no message-setting rows. It also yields one row per
        // student and message-setting pair, so a student with three settings appears three times.
        HQLUtil.appendFromItemInnerJoin(strQuery, "mstst.mstsses", "mstss"); // 生徒メッセージ設定エンティティ
    }

    /**
     * {@link #findApplicantList(MailDeliveryApplicantRequest)}のウェアクエリを作成します。
     * 
     * @param strQuery hqlクエリ
     * @param request メール配信申請者リクエストクラス
     */
    protected void createWhereQueryApplicantList(StringBuilder strQuery, MailDeliveryApplicantRequest request) {
        // The first group opened here requires at least one active address. With a limit of 2 it
        // reads "(mailadr1 is not null or mailadr2 is not null)", and the ")" appended afterwards
        // closes it.
        HQLUtil.appendWhere(strQuery);

        // 転送メールアドレス1がnullでないことの条件クエリを初期化
        HQLUtil.andAppend(strQuery, "(mstst.mailadr1 is not null");

        // 転送上限が2以上の場合
        if (request.getForwardLimitCount() != null && request.getForwardLimitCount() >= 2) {
            // This alternative is added inside the open parenthesis, so it widens only the address
            // group and not the rest of the where clause.
            HQLUtil.orAppend(strQuery, "mstst.mailadr2 is not null"); // 転送メールアドレス2がnullでないことの条件クエリを生成

            // 転送上限が3以上の場合
            if (request.getForwardLimitCount() >= 3) {
                HQLUtil.orAppend(strQuery, "mstst.mailadr3 is not null"); // 転送メールアドレス3がnullでないことの条件クエリを生成
            }
        }

        // 閉じカッコを生成
        HQLUtil.append(strQuery, ")");

        // 転送時間フラグがON（送信時間設定中）の時
        if (KubunCommon.FLAG_ON.valueEquals(request.getForwardTimeSet())) {
            // 転送メールアドレス1の転送時間条件クエリを生成
            HQLUtil.andAppend(strQuery, "(((mstst.fwtime1h > :deliveryTimeFromHour");
            // For slot 1 the time must be strictly after From and at or before To, compared hour
            // first and then minute. With From 9:00 and To 9:30, a setting of 9:00 is excluded and
            // 9:30 is included.
            HQLUtil.orAppend(strQuery, "(mstst.fwtime1h = :deliveryTimeFromHour "
                + "and mstst.fwtime1m > :deliveryTimeFromMinute))");
            HQLUtil.andAppend(strQuery, "((mstst.fwtime1h < :deliveryTimeToHour");
            HQLUtil.orAppend(strQuery, "(mstst.fwtime1h = :deliveryTimeToHour "
                + "and mstst.fwtime1m <= :deliveryTimeToMinute))))");

            // 転送メールアドレス2の転送時間条件クエリを生成
            HQLUtil.orAppend(strQuery, "((mstst.fwtime2h > :deliveryTimeFromHour");
            // The slot 2 and slot 3 time windows are joined by or to the slot 1 window, so
            // matching any one slot is enough. These windows are appended whenever the flag is on,
            // whatever the forward limit count is.
            HQLUtil.orAppend(strQuery, "(mstst.fwtime2h = :deliveryTimeFromHour "
                + "and mstst.fwtime2m > :deliveryTimeFromMinute))");
            HQLUtil.andAppend(strQuery, "((mstst.fwtime2h < :deliveryTimeToHour");
            HQLUtil.orAppend(strQuery, "(mstst.fwtime2h = :deliveryTimeToHour "
                + "and mstst.fwtime2m <= :deliveryTimeToMinute))))");

            // 転送メールアドレス3の転送時間条件クエリを生成
            HQLUtil.orAppend(strQuery, "((mstst.fwtime3h > :deliveryTimeFromHour");
            HQLUtil.orAppend(strQuery, "(mstst.fwtime3h = :deliveryTimeFromHour "
                + "and mstst.fwtime3m > :deliveryTimeFromMinute))");
            HQLUtil.andAppend(strQuery, "((mstst.fwtime3h < :deliveryTimeToHour");
            // The extra closing parentheses close the group opened at the start of the slot 1
            // condition. Any edit to one window must keep the nesting balanced across all three.
            HQLUtil.orAppend(strQuery, "(mstst.fwtime3h = :deliveryTimeToHour "
                + "and mstst.fwtime3m <= :deliveryTimeToMinute)))))");
        }
    }

    /**
     * {@link #findApplicantList(MailDeliveryApplicantRequest)}のオーダーバイクエリを作成します。
     * 
     * @param strQuery hqlクエリ
     */
    protected void createOrderByQueryApplicantList(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by person and then message type code keeps all rows of one student together, in
        // a stable type order.
        HQLUtil.appendOrderByItems(strQuery, new String[] {"mstst.kojinId ASC"}); // 個人ID
        HQLUtil.appendOrderByItems(strQuery, new String[] {"mstss.id.msgsyucd ASC"}); // メッセージ種別コード
    }

    /**
     * {@link #findApplicantList(MailDeliveryApplicantRequest)}のクエリのパラメータを設定します。
     * 
     * @param query hqlクエリ
     * @param request メール配信申請者リクエストクラス
     */
    protected void setApplicantProerties(Query query, MailDeliveryApplicantRequest request) {
        // 転送時間フラグがON（送信時間設定中）の時
        if (KubunCommon.FLAG_ON.valueEquals(request.getForwardTimeSet())) {
            // Only hour and minute are taken from the From and To Date values, so their calendar
            // date plays no part in the filter. A From of 21:05 binds 21 and 5.
            query.setInteger("deliveryTimeFromHour", DateUtil.getHourOfDay(request.getDeliveryTimeFrom())); // メール配
                                                                                                            // 信時間From（時間）
            query.setInteger("deliveryTimeFromMinute", DateUtil.getMinute(request.getDeliveryTimeFrom())); // メール配
                                                                                                           // 信時間From（分）
            query.setInteger("deliveryTimeToHour", DateUtil.getHourOfDay(request.getDeliveryTimeTo())); // メール配信
                                                                                                        // 時間To（時間）
            query.setInteger("deliveryTimeToMinute", DateUtil.getMinute(request.getDeliveryTimeTo())); // メール配信
                                                                                                      // 時間To（分）
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<MailDeliveryMessgResponse> findMessgList(MailDeliveryMessgRequest request)
        throws IllegalArgumentException {

        // The person ID, type list, and delivery time must be present. The type list also needs at
        // least one element because it is bound to the in clause.
        Assert.notNull(request,
                "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getKojinId(),
                "kojinId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getMsgsyucdList(),
                "msgsyucdList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.isTrue(request.getMsgsyucdList().size() > 0,
                "msgsyucdList\u306b\u5c11\u306a\u304f\u3068\u3082\uff11\u3064\u4ee5\u4e0a\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u7a2e\u5225\u30b3\u30fc\u30c9\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059");
        Assert.notNull(request.getDeliveryTime(),
                "deliveryTime\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // クエリ作成
        StringBuilder strQuery = new StringBuilder();
        // The builders here take no request, so the HQL text is the same on every call and all
        // variable values enter through named parameters.
        createSelectQueryMessgList(strQuery);
        createFromQueryMessgList(strQuery);
        createWhereQueryMessgList(strQuery);
        createOrderByQueryMessgList(strQuery);

        // クエリ設定
        Query query = super.getSession().createQuery(strQuery.toString());
        // Every named parameter in the where clause is bound in this setter. A name added to one
        // side but not the other fails when the query is built or run.
        setMessgProerties(query, request);

        // メッセージ配信メッセージ情報Beanクラス
        query.setResultTransformer(Transformers.aliasToBean(MailDeliveryMessgResponse.class));

        return query.list();
    }

    /**
     * {@link #findMessgList(MailDeliveryMessgRequest)}のセレクトクエリを作成します。
     * 
     * @param strQuery hqlクエリ
     */
    protected void createSelectQueryMessgList(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hsmsg.id.messgId"); // メッセージID
        HQLUtil.appendSelectItem(strQuery, "hsmsg.msgsyukn"); // メッセージ種別区分
        HQLUtil.appendSelectItem(strQuery, "hsmsg.msgsyucd"); // メッセージ種別コード
        HQLUtil.appendSelectItem(strQuery, "hsmsg.sndrNam"); // 送信者名
        HQLUtil.appendSelectItem(strQuery, "hsmsg.title"); // 件名
        HQLUtil.appendSelectItem(strQuery, "hsmsg.keijdyF"); // 掲示日付FROM
        HQLUtil.appendSelectItem(strQuery, "hsmsg.keijthF"); // 掲示時刻FROM（時）
        HQLUtil.appendSelectItem(strQuery, "hsmsg.keijtmF"); // 掲示時刻FROM（分）
        HQLUtil.appendSelectItem(strQuery, "hsmsg.keijdyT"); // 掲示日付TO
        HQLUtil.appendSelectItem(strQuery, "hsmsg.keijthT"); // 掲示時刻TO（時）
        HQLUtil.appendSelectItem(strQuery, "hsmsg.keijtmT"); // 掲示時刻TO（分）
        HQLUtil.appendSelectItem(strQuery, "hsmsg.jyuyoCd"); // 重要コード
        HQLUtil.appendSelectItem(strQuery, "hsmsg.deletflg"); // 削除フラグ
        HQLUtil.appendSelectItem(strQuery, "hmtai.taisyokn"); // 対象区分
        HQLUtil.appendSelectItem(strQuery, "hmtai.taisyId"); // 対象ID
    }

    /**
     * {@link #findMessgList(MailDeliveryMessgRequest)}のフロムクエリを作成します。
     * 
     * @param strQuery hqlクエリ
     */
    protected void createFromQueryMessgList(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hsmsg", "hsmsg"); // メッセージエンティティ
        // The inner join pairs each message with its delivery-target rows. The where clause then
        // narrows these to the one person being processed.
        HQLUtil.appendFromItemInnerJoin(strQuery, "hsmsg.hmtais", "hmtai"); // 配信対象エンティティ
    }

    /**
     * {@link #findMessgList(MailDeliveryMessgRequest)}のウェアクエリを作成します。
     * 
     * @param strQuery hqlクエリ
     */
    protected void createWhereQueryMessgList(StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // The target row must belong to the requested person, and its deletion and delivery flags
        // must equal the values bound in the setter.
        HQLUtil.andAppend(strQuery, "hmtai.id.kojinId = :kojinId"); // 個人ID
        HQLUtil.andAppend(strQuery, "hmtai.deletflg = :hmtaiDeletflgOff"); // 削除フラグ
        HQLUtil.andAppend(strQuery, "hmtai.hasinflg = :hasinflg"); // 配信フラグ
        // Messages are accepted with either deletion-flag value, so both cancelled and active
        // messages are returned; only the target row's deletion flag filters rows out.
        HQLUtil.andAppend(strQuery, "(hsmsg.deletflg = :messgDeletflgOn");
        HQLUtil.orAppend(strQuery, "hsmsg.deletflg = :messgDeletflgOff)");
        HQLUtil.andAppend(strQuery, "hsmsg.msgsyucd in (:msgsyucdList)"); // メッセージ種別コード
        // Only messages whose mail-forward kind equals the batch-forward value are returned.
        HQLUtil.andAppend(strQuery, "hsmsg.mailfwkn = :mailfwknForwardBach"); // メール転送区分

        // メッセージ掲示日付Fromがメール配信時間のシステム日付より古い場合
        HQLUtil.andAppend(strQuery, "(hsmsg.keijdyF < :deliveryTimeDate");

        // メッセージ掲示日付Fromがメール配信時間のシステム日付と同じ場合、掲示時刻Fromがメール配信時間の時より小さい場合
        HQLUtil.orAppend(strQuery, "(hsmsg.keijdyF = :deliveryTimeDate and hsmsg.keijthF < :deliveryTimeHour)");

        // メッセージ掲示日付Fromがメール配信時間のシステム日付と同じ場合、掲示時刻Fromがメール配信時間の時と同じ場合、
        HQLUtil.orAppend(strQuery, "(hsmsg.keijdyF = :deliveryTimeDate and "
            + "hsmsg.keijthF = :deliveryTimeHour and hsmsg.keijtmF <= :deliveryTimeMinute))");

        // メッセージ掲示日付Toがメール配信時間のシステム日付より大きい場合
        HQLUtil.andAppend(strQuery, "(hsmsg.keijdyT > :deliveryTimeDate");

        // メッセージ掲示日付Toがメール配信時間のシステム日付と同じ場合、掲示時刻Toがメール配信時間の時より大きい場合
        HQLUtil.orAppend(strQuery, "(hsmsg.keijdyT = :deliveryTimeDate and hsmsg.keijthT > :deliveryTimeHour)");

        // メッセージ掲示日付Toがメール配信時間のシステム日付と同じ場合、掲示時刻Toがメール配信時間の時と同じ場合、
        HQLUtil.orAppend(strQuery, "(hsmsg.keijdyT = :deliveryTimeDate and "
            + "hsmsg.keijthT = :deliveryTimeHour and hsmsg.keijtmT >= :deliveryTimeMinute))");
    }

    /**
     * {@link #findMessgList(MailDeliveryMessgRequest)}のオーダーバイクエリを作成します。
     * 
     * @param strQuery hqlクエリ
     */
    protected void createOrderByQueryMessgList(StringBuilder strQuery) {
        // The message sequence number is used as the final sort key even though it is not
        // selected. It keeps the order fixed between rows that share a message ID.
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, new String[] {"hsmsg.msgsyukn ASC"}); // メッセージ種別区分
        HQLUtil.appendOrderByItems(strQuery, new String[] {"hsmsg.msgsyucd ASC"}); // メッセージ種別コード
        HQLUtil.appendOrderByItems(strQuery, new String[] {"hsmsg.id.messgId ASC"}); // メッセージID
        HQLUtil.appendOrderByItems(strQuery, new String[] {"hsmsg.id.hsmsgNo ASC"}); // メッセージ連番
    }

    /**
     * {@link #findMessgList(MailDeliveryMessgRequest)}のクエリのパラメータを設定します。
     * 
     * @param query hqlクエリ
     * @param request メール配信メッセージリクエストクラス
     */
    protected void setMessgProerties(Query query, MailDeliveryMessgRequest request) {
        // The person ID is bound as an int, so it must fit the Integer returned by the request.
        query.setInteger("kojinId", request.getKojinId()); // 個人ID
        query.setString("hmtaiDeletflgOff", KubunCommon.FLAG_OFF.getValue()); // 配信対象テーブルの削除フラグがOFF
        // The delivery flag is bound to the common OFF value, so only target rows still carrying
        // that value match.
        query.setString("hasinflg", KubunCommon.FLAG_OFF.getValue()); // 配信対象テーブルの配信フラグがOFF
        query.setString("messgDeletflgOn", KubunWbase.MESSAGE_TORIKESHI_ON.getValue()); // メッセージ削除フラグ（削除）
        query.setString("messgDeletflgOff", KubunWbase.MESSAGE_TORIKESHI_OFF.getValue()); // メッセージ削除フラグ
                                                                                          // （未削除）
        query.setParameterList("msgsyucdList", request.getMsgsyucdList()); // メッセージ種別コード
        query.setString("mailfwknForwardBach", KubunWbase.MESSAGE_FORWARD_BATCH.getValue()); // メール転送区分
        // The message posting dates are compared against this day-only value, while the hour and
        // minute are compared separately below.
        query.setDate("deliveryTimeDate", DateUtil.adjustDate(request.getDeliveryTime())); // メール配信時間（「0時0分0秒」の日付）
        // Hour and minute are bound separately from the same delivery time. With a delivery time
        // of 10:15 on day D, a message starting on D at 10:15 is included, but one starting at
        // 10:16 is not; a message ending at 10:15 that day is still included.
        query.setInteger("deliveryTimeHour", DateUtil.getHourOfDay(request.getDeliveryTime())); // メール配信時間（時間）
        query.setInteger("deliveryTimeMinute", DateUtil.getMinute(request.getDeliveryTime())); // メール配信時間（分）
    }
}
