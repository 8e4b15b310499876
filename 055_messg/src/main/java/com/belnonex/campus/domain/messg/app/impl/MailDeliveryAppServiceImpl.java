/*
 * Builds the outgoing forward-mail records for people who asked to have messages delivered by
 * mail. createDeliveryMailInfo loads the forwarding mail template and merges the DAO's applicant
 * rows per person. For each person it then fetches their messages, screens them, and turns them
 * into one send bean per configured address. The screening step changes the fetched list in place
 * and sets each kept message's status text, which createTitleInfo later prints. Each bean pairs an
 * Mljob (subject and body) with an Mltai (recipient), both marked unprocessed, plus the sorted
 * message IDs and the person ID.
 */
package com.belnonex.campus.domain.messg.app.impl;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mltai;
import com.belnonex.campus.domain.MltaiPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.mail.dao.MailDAO;
import com.belnonex.campus.domain.messg.app.MailDeliveryAppService;
import com.belnonex.campus.domain.messg.bean.MailDeliveryApplicantMergedResponse;
import com.belnonex.campus.domain.messg.bean.MailDeliveryApplicantRequest;
import com.belnonex.campus.domain.messg.bean.MailDeliveryApplicantResponse;
import com.belnonex.campus.domain.messg.bean.MailDeliveryMessgRequest;
import com.belnonex.campus.domain.messg.bean.MailDeliveryMessgResponse;
import com.belnonex.campus.domain.messg.bean.MailDeliverySendBean;
import com.belnonex.campus.domain.messg.dao.MailDeliveryDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 配信メール作成サービスクラス実装。<br>
 *
 *
 */
public class MailDeliveryAppServiceImpl implements MailDeliveryAppService {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(MailDeliveryAppServiceImpl.class);

    /** コードユーティリティサービス */
    private CodeUtilityService codeUtilityService;
    /** 配信メールDAO */
    private MailDeliveryDAO mailDeliveryDAO;
    /** メールDAO */
    private MailDAO mailDAO;

    /**
     * Only deliveryTimeTo is read later in this class, when messages are fetched and screened. The
     * whole request, including deliveryTimeFrom, is passed to the applicant query.
     */
    @Override
    public List<MailDeliverySendBean> createDeliveryMailInfo(MailDeliveryApplicantRequest request)
        throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getDeliveryTimeFrom(), "deliveryTimeFrom\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(request.getDeliveryTimeTo(), "deliveryTimeTo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        List<MailDeliverySendBean> sendList = new ArrayList<>();
        // メール送信情報取得
        Mail sendMailInfo =
            (Mail) getMailDAO().findByPrimaryKey(KubunCommon.MAILID_MSGFWMAIL.getValue());
        // Without the forwarding template there is no mail ID or subject to put in any job, so the
        // run ends with an empty list instead of failing.
        if (sendMailInfo == null) {
            logger.error("\u30e1\u30c3\u30bb\u30fc\u30b8\u8ee2\u9001\u7528\u30e1\u30fc\u30eb\u60c5\u5831\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u30e1\u30fc\u30ebID[%s]", KubunCommon.MAILID_MSGFWMAIL.getValue());
            return sendList;
        }
        // 配信希望者情報リスト
        List<MailDeliveryApplicantMergedResponse> applicantList = getApplicantList(request);
        // Finding no applicants in the window is a normal outcome: it is logged at info level and
        // returns the empty list.
        if (ListUtil.isEmpty(applicantList)) {
            logger.info("\u8ee2\u9001\u6642\u523b\u306b\u8a72\u5f53\u3059\u308b\u914d\u4fe1\u5e0c\u671b\u8005\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3067\u3057\u305f\u3002");
            return sendList;
        }
        // Applicants are handled independently, so one with nothing to send is skipped and the
        // rest still run.
        for (MailDeliveryApplicantMergedResponse applicantInfo : applicantList) {
            // メッセージ情報リスト取得
            List<MailDeliveryMessgResponse> messgResponseList = getMessgResponseList(request, applicantInfo);
            // 配信対象メッセージ情報精査
            screeningMessgInfo(request, messgResponseList);
            // screeningMessgInfo removes entries from this same list, so the emptiness check must
            // come after it. The check also guarantees createSendInfo a non-empty list, which it
            // needs because it reads element 0.
            if (ListUtil.isEmpty(messgResponseList)) {
                logger.info("\u914d\u4fe1\u5bfe\u8c61\u3068\u306a\u308b\u30e1\u30c3\u30bb\u30fc\u30b8\u304c\u5b58\u5728\u3057\u306a\u3044\u305f\u3081\u3001\u6b21\u306e\u914d\u4fe1\u5e0c\u671b\u8005\u3078\u51e6\u7406\u3092\u30b9\u30ad\u30c3\u30d7\u3057\u307e\u3059\u3002 \u500b\u4eba\u7ba1\u7406\u756a\u53f7["
                    + "%s]", applicantInfo.getKojinId());
                continue;
            }
            // Adds zero to three beans for this applicant, one per filled mail address slot whose
            // content kind matches.
            sendList.addAll(createSendInfo(sendMailInfo, applicantInfo, messgResponseList));
        }

        return sendList;
    }

    /**
     * 配信希望者情報リスト取得処理。<br>
     * 配信希望者情報リストを個人管理番号ごとにマージし、返却します。
     *
     * @param request 配信メール作成情報Beanクラス
     * @return マージした配信希望者情報のリスト
     */
    protected List<MailDeliveryApplicantMergedResponse> getApplicantList(MailDeliveryApplicantRequest request) {
        List<MailDeliveryApplicantMergedResponse> applicantMergedList =
            new ArrayList<>();
        // The merge below joins only adjacent rows, so it depends on this query returning rows
        // grouped by kojinId. Rows for one person that are split by another person's rows would
        // yield two merged entries.
        List<MailDeliveryApplicantResponse> applicantList = getMailDeliveryDAO().findApplicantList(request);

        MailDeliveryApplicantMergedResponse applicantMergeInfo = null;
        for (MailDeliveryApplicantResponse applicantInfo : applicantList) {
            // A change of kojinId closes the current group. Example: rows (1,A), (1,B), (2,A)
            // produce {1,[A,B]} and {2,[A]}.
            if (applicantMergeInfo != null && !applicantInfo.getKojinId().equals(applicantMergeInfo.getKojinId())) {
                applicantMergedList.add(applicantMergeInfo);
                applicantMergeInfo =
                    new MailDeliveryApplicantMergedResponse();
            }
            // Covers the first row, when no group has been started yet.
            if (applicantMergeInfo == null) {
                applicantMergeInfo =
                    new MailDeliveryApplicantMergedResponse();
            }
            applicantMergeInfo.getMsgsyucdList().add(applicantInfo.getMsgsyucd());
            // The kojinId compared at the top of the loop is read from the merged bean, so this
            // copy is what sets it. It runs for every row, so a group's other fields are copied
            // again from each of its rows.
            PropertyUtil.copyProperty(applicantMergeInfo, applicantInfo);
        }
        // The last group is never closed inside the loop, so it is added here. With no rows the
        // merged bean is still null and nothing is added.
        if (applicantList.size() > 0) {
            applicantMergedList.add(applicantMergeInfo);
        }
        return applicantMergedList;
    }

    /**
     * メッセージ情報リスト取得処理。<br>
     * メッセージ検索条件に該当する、配信対象のメッセージ情報リストを返却します。
     *
     * @param applicantrequest 配信メール作成情報Beanクラス
     * @param applicantInfo 検索対象の配信希望者情報
     * @return メッセージ情報リスト
     */
    protected List<MailDeliveryMessgResponse> getMessgResponseList(
        MailDeliveryApplicantRequest applicantrequest, MailDeliveryApplicantMergedResponse applicantInfo) {
        MailDeliveryMessgRequest messgRequest =
            new MailDeliveryMessgRequest();
        messgRequest.setKojinId(applicantInfo.getKojinId());
        messgRequest.setMsgsyucdList(applicantInfo.getMsgsyucdList());
        // Messages are looked up as of the end of the delivery window, the same instant the
        // posting-period check uses during screening.
        messgRequest.setDeliveryTime(applicantrequest.getDeliveryTimeTo());
        return getMailDeliveryDAO().findMessgList(messgRequest);
    }

    /**
     * 配信対象メッセージ情報精査。<br>
     * 配信対象外のメッセージ情報をリストから削除します。<br>
     * また、メッセージステータス(新着、削除)を対象メッセージ情報にセットします。
     *
     * @param applicantrequest 配信メール作成情報Beanクラス
     * @param messgResponseList 配信対象メッセージ情報のリスト
     */
    protected void screeningMessgInfo(
        MailDeliveryApplicantRequest applicantrequest,
        List<MailDeliveryMessgResponse> messgResponseList) {
        // Removals are collected and applied after the loop because removing from the list while
        // iterating it with for-each would throw ConcurrentModificationException.
        List<MailDeliveryMessgResponse> removeList = new ArrayList<>();
        for (MailDeliveryMessgResponse messgResponse : messgResponseList) {

            // A message whose delete flag is off is always kept and gets the new-status text.
            if (KubunWbase.MESSAGE_TORIKESHI_OFF.valueEquals(messgResponse.getDeletflg())) {
                messgResponse.setStatus(MessageManager.getMessage("messg.delivery.status.new"));
                continue;
            }
            // A deleted message is kept, with the delete-status text, only while the delivery time
            // falls inside its posting period. Deleted messages outside that period, and messages
            // with any other flag value, are dropped.
            if (KubunWbase.MESSAGE_TORIKESHI_ON.valueEquals(messgResponse.getDeletflg())
                && isDeliveryTimeInRangeKeijidy(applicantrequest.getDeliveryTimeTo(), messgResponse)) {

                messgResponse.setStatus(MessageManager.getMessage("messg.delivery.status.delete"));
                continue;
            }
            removeList.add(messgResponse);
        }
        // Changes the caller's list in place; nothing is returned.
        messgResponseList.removeAll(removeList);
    }

    /**
     * 掲示期間判定処理。<br>
     * 指定された日時が掲示期間内か判定します。
     *
     * @param deliveryTime 配信時間
     * @param messgResponse メッセージ情報
     * @return true:掲示期間内、false:掲示期間外
     */
    protected boolean isDeliveryTimeInRangeKeijidy(Date deliveryTime, MailDeliveryMessgResponse messgResponse) {

        // Each bound is built from a date field plus separate hour and minute fields.
        Date keijiFromDate =
            DateUtil.getDateWithHourAndMinute(
                messgResponse.getKeijdyF(), messgResponse.getKeijthF(), messgResponse.getKeijtmF());
        Date keijiToDate =
            DateUtil.getDateWithHourAndMinute(
                messgResponse.getKeijdyT(), messgResponse.getKeijthT(), messgResponse.getKeijtmT());

        // True only when both comparisons pass: period start against delivery time, then delivery
        // time against period end, each with the same false flag.
        return DateUtil.compareTo(keijiFromDate, deliveryTime, false)
            && DateUtil.compareTo(deliveryTime, keijiToDate, false);
    }

    /**
     * 配信情報生成。<br>
     * メールを送信するのに必要な情報を編集します。
     *
     * @param sendMailInfo 配信メール情報
     * @param applicantInfo 配信希望者情報
     * @param messgResponseList 配信対象メッセージ情報
     * @return 配信メール送信Beanリスト
     */
    protected List<MailDeliverySendBean> createSendInfo(Mail sendMailInfo,
        MailDeliveryApplicantMergedResponse applicantInfo, List<MailDeliveryMessgResponse> messgResponseList) {
        List<MailDeliverySendBean> sendBeanList = new ArrayList<>();

        // タイトル情報生成
        String titleInfo = null;
        // 件数情報生成
        String countInfo = null;
        // The title text is built once if any of the three slots asks for titles, and it is shared
        // by every address that uses it. The count text follows the same rule.
        if (KubunWbase.FORWARD_NAIYO_TITLE.valueEquals(applicantInfo.getFwnaikn1())
            || KubunWbase.FORWARD_NAIYO_TITLE.valueEquals(applicantInfo.getFwnaikn2())
            || KubunWbase.FORWARD_NAIYO_TITLE.valueEquals(applicantInfo.getFwnaikn3())) {
            titleInfo = createTitleInfo(messgResponseList);
        }
        if (KubunWbase.FORWARD_NAIYO_COUNT.valueEquals(applicantInfo.getFwnaikn1())
            || KubunWbase.FORWARD_NAIYO_COUNT.valueEquals(applicantInfo.getFwnaikn2())
            || KubunWbase.FORWARD_NAIYO_COUNT.valueEquals(applicantInfo.getFwnaikn3())) {
            countInfo = createCountInfo(messgResponseList);
        }
        // If no slot names title or count content there is nothing to send for this applicant, so
        // it yields no beans.
        if (StringUtil.isEmpty(titleInfo) && StringUtil.isEmpty(countInfo)) {
            logger.error("\u914d\u4fe1\u5e0c\u671b\u8005\u306b\u8ee2\u9001\u5185\u5bb9\u533a\u5206\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002");
            return sendBeanList;
        }

        // 送信対象名(教務)
        String taisyokn = messgResponseList.get(0).getTaisyokn();
        // 送信対象ID
        Integer taisyId = messgResponseList.get(0).getTaisyId();
        // メッセージIDリスト生成
        List<Long> messgIdList = new ArrayList<>();
        // taisyokn and taisyId above come from the first message only, which is why the list must
        // be non-empty. The IDs gathered here are sorted ascending, and the same list object is
        // handed to every bean of this applicant.
        for (MailDeliveryMessgResponse messgInfo : messgResponseList) {
            messgIdList.add(messgInfo.getMessgId());
        }
        Collections.sort(messgIdList);

        // Each of the three address slots is checked on its own. A filled address gets the content
        // its own kind code selects, and a filled address whose code is neither title nor count
        // gets no bean. Example: address 1 with title, address 2 empty and address 3 with count
        // give two beans.
        if (StringUtil.notEmpty(applicantInfo.getMailadr1())) {
            if (KubunWbase.FORWARD_NAIYO_TITLE.valueEquals(applicantInfo.getFwnaikn1())) {
                sendBeanList.add(
                    createSendBean(sendMailInfo, applicantInfo.getKojinId(), messgIdList, applicantInfo.getMailadr1(), titleInfo, taisyokn, taisyId));
            } else if (KubunWbase.FORWARD_NAIYO_COUNT.valueEquals(applicantInfo.getFwnaikn1())) {
                sendBeanList.add(
                    createSendBean(sendMailInfo, applicantInfo.getKojinId(), messgIdList, applicantInfo.getMailadr1(), countInfo, taisyokn, taisyId));
            }
        }
        if (StringUtil.notEmpty(applicantInfo.getMailadr2())) {
            if (KubunWbase.FORWARD_NAIYO_TITLE.valueEquals(applicantInfo.getFwnaikn2())) {
                sendBeanList.add(
                    createSendBean(sendMailInfo, applicantInfo.getKojinId(), messgIdList, applicantInfo.getMailadr2(), titleInfo, taisyokn, taisyId));
            } else if (KubunWbase.FORWARD_NAIYO_COUNT.valueEquals(applicantInfo.getFwnaikn2())) {
                sendBeanList.add(
                    createSendBean(sendMailInfo, applicantInfo.getKojinId(), messgIdList, applicantInfo.getMailadr2(), countInfo, taisyokn, taisyId));
            }
        }
        if (StringUtil.notEmpty(applicantInfo.getMailadr3())) {
            if (KubunWbase.FORWARD_NAIYO_TITLE.valueEquals(applicantInfo.getFwnaikn3())) {
                sendBeanList.add(
                    createSendBean(sendMailInfo, applicantInfo.getKojinId(), messgIdList, applicantInfo.getMailadr3(), titleInfo, taisyokn, taisyId));
            } else if (KubunWbase.FORWARD_NAIYO_COUNT.valueEquals(applicantInfo.getFwnaikn3())) {
                sendBeanList.add(
                    createSendBean(sendMailInfo, applicantInfo.getKojinId(), messgIdList, applicantInfo.getMailadr3(), countInfo, taisyokn, taisyId));
            }
        }

        return sendBeanList;
    }

    /**
     * タイトル情報生成処理。<br>
     * 配信対象メッセージの情報をメール本文に差し込む為にタイトル情報を生成します。
     *
     * @param messgResponseList タイトル情報として扱う配信メッセージ情報
     * @return タイトル情報
     */
    protected String createTitleInfo(List<MailDeliveryMessgResponse> messgResponseList) {
        StringBuilder titleInfo = new StringBuilder();
        // For each message the block is: newline, sender label and name, newline, the status text
        // set during screening, a closing-parenthesis text, an optional bracketed importance name,
        // the title, then a newline.
        for (MailDeliveryMessgResponse messgInfo : messgResponseList) {
            titleInfo.append("\n");
            titleInfo.append(MessageManager.getMessage("messg.delivery.sender"));
            titleInfo.append(messgInfo.getSndrNam());
            titleInfo.append("\n");
            titleInfo.append(messgInfo.getStatus());
            titleInfo.append(MessageManager.getMessage("messg.delivery.parenthesis.right"));
            // The importance bracket appears only when the message has an importance code and the
            // code lookup returns a non-empty name.
            if (StringUtil.notEmpty(messgInfo.getJyuyoCd())) {
                String jyuyoNamC =
                    getCodeUtilityService().getCodnamC(KubunWbase.CODE_JUYODO, messgInfo.getJyuyoCd());
                if (StringUtil.notEmpty(jyuyoNamC)) {
                    titleInfo.append(MessageManager.getMessage("messg.delivery.bracket.left"));
                    titleInfo.append(jyuyoNamC);
                    titleInfo.append(MessageManager.getMessage("messg.delivery.bracket.right"));
                }
            }
            titleInfo.append(messgInfo.getTitle());
            titleInfo.append("\n");
        }
        return titleInfo.toString();
    }

    /**
     * 件数情報生成処理。<br>
     * 配信対象メッセージの件数をメール本文に差し込む為に件数情報生成します。
     *
     * @param messgResponseList 件数情報の集計対象となる配信メッセージ情報
     * @return 件数情報
     */
    protected String createCountInfo(List<MailDeliveryMessgResponse> messgResponseList) {
        StringBuilder countInfo = new StringBuilder();

        countInfo.append("\n");

        // Counts runs of equal message type codes in list order, so it relies on the query
        // returning messages grouped by type. A type split across two runs is listed twice.
        int msgsyucdCount = 0;
        String beforeMsgsyucd = null;
        for (MailDeliveryMessgResponse messgInfo : messgResponseList) {
            // A change of type writes out the previous run as type name, a space, the count and
            // the count suffix. Example: types A, A, B give the name of A with 2, then the name of
            // B with 1.
            if (StringUtil.notEmpty(beforeMsgsyucd)
                && !messgInfo.getMsgsyucd().equals(beforeMsgsyucd)) {
                countInfo.append(getCodeUtilityService().getCodnamC(KubunWbase.CODE_MESSAGESYUBETSU, beforeMsgsyucd));
                countInfo.append(" ");
                countInfo.append(msgsyucdCount);
                countInfo.append(MessageManager.getMessage("messg.delivery.count"));
                countInfo.append("\n");
                msgsyucdCount = 0;
            }
            beforeMsgsyucd = messgInfo.getMsgsyucd();
            msgsyucdCount++;
        }
        // The last run is written out after the loop, with no trailing newline. The caller never
        // passes an empty list, which would look up a null code here.
        countInfo.append(getCodeUtilityService().getCodnamC(KubunWbase.CODE_MESSAGESYUBETSU, beforeMsgsyucd));
        countInfo.append(" ");
        countInfo.append(msgsyucdCount);
        countInfo.append(MessageManager.getMessage("messg.delivery.count"));

        return countInfo.toString();
    }

    /**
     * 配信情報Bean生成処理。<br>
     * 配信メール送信に必要な情報をBeanに設定します。
     *
     * @param sendMailInfo 配信メール情報
     * @param kojinId 個人管理番号
     * @param messgIdList メッセージIDリスト
     * @param mailAdd 送信先アドレス
     * @param sendInfo 配信情報
     * @param taisyokn 送信対象名(教務全体)
     * @param taisyId 送信対象ID
     * @return 配信メール送信Bean
     */
    protected MailDeliverySendBean createSendBean(Mail sendMailInfo, Integer kojinId, List<Long> messgIdList,
        String mailAdd, String sendInfo, String taisyokn, Integer taisyId) {
        // Each bean gets its own new Mljob and Mltai, while messgIdList is the one list object
        // shared by all beans of the applicant.
        MailDeliverySendBean sendBean = new MailDeliverySendBean();
        sendBean.setMljob(createMljob(sendMailInfo, sendInfo));
        sendBean.setMltai(createMltai(mailAdd, taisyokn, taisyId));
        sendBean.setMessgIdList(messgIdList);
        sendBean.setKojinId(kojinId);
        return sendBean;
    }

    /**
     * メールジョブ生成処理。<br>
     * メールジョブテーブルにセットする情報を生成します。
     *
     * @param sendMailInfo 配信メール情報
     * @param sendInfo 配信情報
     * @return メールジョブ
     */
    protected Mljob createMljob(Mail sendMailInfo, String sendInfo) {
        Mljob mljob = new Mljob();
        // Mail ID and subject come from the forwarding template, the body is the title or count
        // text, and the job starts as unprocessed.
        mljob.setMailId(sendMailInfo.getMailId());
        mljob.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mljob.setSakseish(MessageManager.getMessage("messg.delivery.mail.sakseish"));
        mljob.setHistitle(sendMailInfo.getSubject());
        mljob.setHinaiyou(sendInfo);
        return mljob;
    }

    /**
     * メール宛先生成処理。<br>
     * メール宛先テーブルにセットする情報を生成します。
     *
     * @param mailAdd 送信先アドレス
     * @param taisyokn 送信対象名(教務全体)
     * @param taisyId 送信対象ID
     * @return メール宛先
     */
    protected Mltai createMltai(String mailAdd, String taisyokn, Integer taisyId) {
        Mltai mltai = new Mltai();
        // A new composite key is created before use, and only its mail address part is set.
        mltai.setComp_id(new MltaiPK());
        mltai.getComp_id().setMailAdd(mailAdd);
        mltai.setHaisinkn(KubunCommon.HAISHINJYOKYO_MISYORI.getValue());
        mltai.setTaisyokn(taisyokn);
        // The user ID is the send-target ID taken from the first message, not the applicant's
        // kojinId.
        mltai.setUserId(taisyId);
        return mltai;
    }

    /**
     * Collaborators are read through these public getters throughout the class, so a subclass that
     * overrides a getter changes which instance is used.
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    public MailDeliveryDAO getMailDeliveryDAO() {
        return mailDeliveryDAO;
    }

    @DAO
    public void setMailDeliveryDAO(MailDeliveryDAO mailDeliveryDAO) {
        this.mailDeliveryDAO = mailDeliveryDAO;
    }

    public MailDAO getMailDAO() {
        return mailDAO;
    }

    @DAO
    public void setMailDAO(MailDAO mailDAO) {
        this.mailDAO = mailDAO;
    }

}
