/*
 * Sends progress-reminder mails to teachers and records when each mail went out. For every teacher
 * bean in the list it loads the teacher entity, builds the recipient, subject and body through the
 * helper methods, sends the mail through MailDelivery, and writes the send time into the
 * input-status table when the send succeeds. The body joins texts read from the syllabus property
 * file with several status strings. getInputState supplies the office-hour and survey states.
 * getSyllabusState supplies a per-course table, whose columns getMaxBytes and addSpace line up by
 * byte length. The three collaborators are injected through the setters and must be set before
 * sendMailByProgressKyoin runs.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyoipstPK;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.app.MailDeliveryAppService;
import com.belnonex.campus.domain.syllabus.app.SylCommonAppService;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.domain.syllabus.common.MailDelivery;
import com.belnonex.campus.domain.syllabus.comparator.skogiwrky.SKogiwrkyMailDeliveryComparator;
import com.belnonex.campus.domain.syllabus.dao.SKyoipstDAO;
import com.belnonex.campus.domain.syllabus.dao.SKyosyDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * メール配信アプリケーション処理実装クラス
 *
 */
public class MailDeliveryAppServiceImpl implements MailDeliveryAppService {

	/** 教員情報DAO */
	private SKyosyDAO kyosyDAO;

	/** シラバス支援入力状況DAO */
	private SKyoipstDAO kyoipstDAO;

	/** 共通アプリケーションサービス */
	private SylCommonAppService comAppsvc;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void sendMailByProgressKyoin(List<KyosyBean> kyosyList, Locale locale) {

		// パラメータチェック
		Assert.notNull(kyosyList);

		// These mail settings are read once, before the loop, and every mail in the batch shares
		// them.
		String smtp = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_HOST.getValue());						// SMTPホスト
		String fromAddr = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_FROM.getValue());						// 差出人アドレス
		String fromName = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_PERSONAL.getValue());					// 差出人
		String encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_ENCODING.getValue());					// エンコード
		String bccAddr = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_BCC.getValue());						// BCCアドレス

		// メール情報設定
		for (KyosyBean kyosyBean : kyosyList) {
			// ----------------------
			// 教員情報取得
			// ----------------------
			SKyosy kyosy = kyosyDAO.findSKyosy(kyosyBean);

			// ----------------------
			// 送信メール情報設定
			// ----------------------
			Mail mail = new Mail();
			mail.setSmtphost(smtp);
			// The address is resolved for the bean's course year, so the same teacher can get a
			// different address in another year; it can be an empty string when neither source
			// holds one.
			mail.setToaddr(getMailAddress(kyosy, kyosyBean.getRisyunen()));
			// The subject is built again for each mail and carries the current time, so mails in
			// one batch can show different seconds.
			mail.setSubject(getSubject());
			mail.setMailtext(getMailText(kyosy, kyosyBean.getRisyunen(), locale));
			mail.setEncoding(encoding);

			// ----------------------
			// メール送信
			// ----------------------
			MailDelivery mailSend = new MailDelivery(mail);
			mailSend.setFrom(fromAddr);
			mailSend.setPersonal(fromName);
			mailSend.setBcc(bccAddr);
			// Only isSendSuccess decides whether the status row is written; an unsuccessful send
			// is not recorded and the loop moves on to the next bean.
			mailSend.send();

			// 送信成功の場合
			if (mailSend.isSendSuccess()) {
				// システム日時
				Timestamp time = new Timestamp(System.currentTimeMillis());

				// ----------------------
				// シラバス支援入力状況情報設定
				// ----------------------
				SKyoipst kyoipst = new SKyoipst();
				// The key comes from the bean's year and teacher id, not from the loaded entity.
				SKyoipstPK compId = new SKyoipstPK();
				compId.setRisyunen(kyosyBean.getRisyunen());
				compId.setKyosyoid(kyosyBean.getKyosyoid());
				kyoipst.setComp_id(compId);
				kyoipst.setMaildate(time);

				// ----------------------
				// シラバス支援入力状況情報更新
				// ----------------------
				kyoipstDAO.margeSkyoipstsBySendMail(kyoipst);
			}
		}
	}

	/**
	 * 教員メールアドレス取得
	 *
	 * @param kyosy 教員情報Entity
	 * @param risyunen 履修年度
	 * @return メールアドレス
	 */
	protected String getMailAddress(SKyosy kyosy, Integer risyunen) {

		// 教員情報 / 教員非常勤情報のいずれか存在する方を編集
		// 1.教員情報
		String mailaddr = new String();
		// The teacher's own address is the default and stays in place unless the part-time record
		// overrides it.
		if (StringUtil.notEmpty(kyosy.getEmail())) {
			mailaddr = kyosy.getEmail();
		}
		// 2.教員非常勤情報
		SKyoadinf kyoadinf = comAppsvc.getOneKyoadinfByRisyunen(kyosy, risyunen);
		// A non-empty address in the part-time record for that year wins; for example, teacher
		// "a@x" and part-time "b@y" give "b@y", and two empty values give "".
		if (kyoadinf != null && StringUtil.notEmpty(kyoadinf.getEmail())) {
			mailaddr = kyoadinf.getEmail();
		}

		return mailaddr;
	}

	/**
	 * メール本文取得
	 *
	 * @param kyosy 教員情報
	 * @param risyunen 履修年度
	 * @param locale Locale
	 * @return メール本文
	 */
	protected String getMailText(SKyosy kyosy, Integer risyunen, Locale locale) {

		// 送信メール本文の編集
		StringBuilder sb = new StringBuilder();
		// Every line of the body ends in CRLF.
		String enter = "\r\n";

		// ----------------------
		// メール本文取得
		// ----------------------
		String nameend = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_NAMEEND.getValue());
		String header1 = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_HEADER1.getValue());
		String header2 = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_HEADER2.getValue());
		String msg1 = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_MSG1.getValue());
		String msg2 = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_MSG2.getValue());
		String msg3 = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_MSG3.getValue());
		String footer = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_FOOTER.getValue());
		String seq = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_SEQ.getValue());
		// These two flags only decide whether the office-hour and survey lines appear in the body.
		String ohinput = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_OFFICE_INPUT_USEFLG.getValue());
		String isinput = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_CYOSA_INPUT_USEFLG.getValue());

		// 印刷用氏名、教員職制名
		SSyozk syozk = kyosy.getSSyozk();
		String syonam = kyosy.getSyonamC();

		// 教員が所属する教員職制情報の略称を取得
		// 教員職制情報を紐付けている場合のみ教員職制名を編集
		String szknam = null;
		// Without a linked syozk the title is "", so no title prefix is written before the name.
		if (syozk != null) {
			szknam = syozk.getSzknamR();
		} else {
			szknam = "";
		}

		// オフィスアワー、ＣＩＴＹＯＳＡの支援入力状態の取得
		String[] ipstate = getInputState(kyosy, risyunen, locale);
		String ohstate = ipstate[0];
		String isstate = ipstate[1];

		// 支援入力状態の取得
		String sylstate = getSyllabusState(kyosy, risyunen, locale);

		// 教員職制名が存在する場合、一番目の半角スペースをつける
		if (StringUtil.notEmpty(szknam)) {
			// With a title "A" and a name "B" the greeting starts "A B", then nameend and a blank
			// line.
			sb.append(szknam).append(" ");
		}
		sb.append(syonam).append(nameend).append(enter).append(enter);
		sb.append(header1).append(enter);
		sb.append(header2).append(enter);
		// The seq text is written before and after the status block and works as a separator line.
		sb.append(seq).append(enter);
		// The flag is checked for null before comparing, so a missing property hides the line.
		if (ohinput != null && ohinput.equals(KubunSyllabus.OFFICEHOUR_USE_ON.getValue())) {
			sb.append(msg1).append(" ").append(ohstate).append(enter);
		}
		if (isinput != null && isinput.equals(KubunSyllabus.CYOSA_USE_ON.getValue())) {
			sb.append(msg2).append(" ").append(isstate).append(enter);
		}
		sb.append(msg3).append(enter);
		// sylstate already ends each row with CRLF, so this adds one more line break; for a
		// teacher with no courses it gives a blank line.
		sb.append(sylstate).append(enter);
		sb.append(seq).append(enter);
		sb.append(footer).append(enter);

		return sb.toString();
	}

	/**
	 * オフィスアワー、ＣＩＴＹＯＳＡの支援入力状態の取得
	 *
	 * @param kyosy 教員情報
	 * @param risyunen 履修年度
	 * @param locale Locale
	 * @return オフィスアワー、ＣＩＴＹＯＳＡの支援入力状態の配列（0:オフィスアワー、1:ＣＩＴＹＯＳＡ）
	 */
	protected String[] getInputState(SKyosy kyosy, Integer risyunen, Locale locale) {

		// 文字列の生成
		String[] state = new String[2];

		// 入力状態の取得
		SKyoipst kyoipsts = comAppsvc.getOneKyoipstsByRisyunen(kyosy, risyunen);
		// Both states start as "not complete" and stay that way when no status row exists for the
		// year.
		String ohstate = KubunSyllabus.OFFICEHOUR_INPUT_MIKANRYO.getName();
		String isstate = KubunSyllabus.CYOSA_INPUT_MIKANRYO.getName();
		// 支援入力状況情報を確認
		if (kyoipsts != null) {
			// The property must be exactly "1" to turn on the full-time/part-time check.
			boolean jyokinknOhUseFlg = StringUtil.equals(SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_JYOKINKN_OH_USEFLG.getValue()), "1");
			boolean isHijyokin = false;
			// A teacher with no jyokinkn value is treated as part-time.
			if (kyosy.getJyokinkn() == null || KubunSyllabus.JYOKINKN_HIJYOKIN.valueEquals(kyosy.getJyokinkn())) {
				isHijyokin = true;
			}
			// 常勤区分による作成有無制御が有効かつ、教員情報の常勤区分が非常勤の場合は作成対象外とする
			if (jyokinknOhUseFlg && isHijyokin)	{
				// The not-applicable message takes priority over a completed office-hour flag; the
				// survey state is not affected by this check.
				ohstate = MessageManager.getMessage("SB-officehour.input.taisyogai", new Object[0]);
			} else if (kyoipsts.getOhiptKn() != null && kyoipsts.getOhiptKn().equals(KubunSyllabus.OFFICEHOUR_INPUT_KANRYO.getValue())) {
				ohstate = KubunSyllabus.OFFICEHOUR_INPUT_KANRYO.getName();
			}
			if (kyoipsts.getIsiptKn() != null && kyoipsts.getIsiptKn().equals(KubunSyllabus.CYOSA_INPUT_KANRYO.getValue())) {
				isstate = KubunSyllabus.CYOSA_INPUT_KANRYO.getName();
			}
		}
		state[0] = ohstate;
		state[1] = isstate;

		return state;
	}

	/**
	 * 支援入力状態の取得
	 *
	 * @param kyosy 教員情報
	 * @param risyunen 履修年度
	 * @param locale Locale
	 * @return 支援入力状況
	 */
	protected String getSyllabusState(SKyosy kyosy, Integer risyunen, Locale locale) {

		StringBuilder state = new StringBuilder();
		String enter = "\r\n";

		// These header labels come from the same properties that getMaxBytes measures, so header
		// widths and row widths agree.
		String attsemester = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_SEMESTER.getValue());
		String attkougicd = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_KOUGICD.getValue());
		String attkouginm = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_KOUGINM.getValue());
		String attstate = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_STATE.getValue());
		String semedisp = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SEMEKI_DISPFLG.getValue());

		// 時間割科目担当の取得
		Set kogiwrkySet = kyosy.getSKogiwrkies();
		// When the teacher has no course set, the method returns "", and the table is left out of
		// the body.
		if (kogiwrkySet != null) {

			List<SKogiwrky> kogiwrkyList = new ArrayList<SKogiwrky>(kogiwrkySet);

			// 学期・講義コード・講義名の最大桁数取得
			int[] len = getMaxBytes(kogiwrkyList);

			// 項目名
			if (semedisp != null && semedisp.equals(KubunSyllabus.SEMESTER_DISP_ON
					.getValue())) {
				// Columns are separated by a full-width space, while addSpace pads with half-width
				// spaces.
				state.append(addSpace(attsemester, len[0])).append("　");
			}
			state.append(addSpace(attkougicd, len[1])).append("　");
			state.append(addSpace(attkouginm, len[2])).append("　");
			state.append(attstate).append(enter);

			// メール配信用の並び順にソート
			Collections.sort(kogiwrkyList, SKogiwrkyMailDeliveryComparator
					.getInstance());

			// 出力文字列の作成
			for (SKogiwrky kogiwrky : kogiwrkyList) {
				// Rows for other years are skipped; risyunen must not be null, because unboxing it
				// here would throw.
				if (kogiwrky.getComp_id().getRisyunen().intValue() != risyunen.intValue()) {
					continue;
				}
				SKougi kougi = kogiwrky.getSKougi();
				String semekikn = kougi.getComp_id().getSemekikn();		// 学期区分
				String kougicd = kougi.getComp_id().getKougicd();		// 科目コード
				// A null or empty short name becomes "", so padding and byte counting still work.
				String kouginm = StringUtil.isEmpty(kougi.getRsunamC()) ? ""
						: kougi.getRsunamC();					// 講義名（略称）

				String applykn = comAppsvc.getApplyKn(kougi);

				// 学期区分
				Kubun semeki = KubunCommonCategory.SEMESTER.getKubun(semekikn);
				String semekinm = semeki.getName();

				if (semedisp != null && semedisp.equals(KubunSyllabus.SEMESTER_DISP_ON
						.getValue())) {
					state.append(addSpace(semekinm, len[0])).append("　");
				}
				state.append(addSpace(kougicd, len[1])).append("　");
				state.append(addSpace(kouginm, len[2])).append("　");
				// The status column is left unpadded because it is the last column.
				state.append(getApplyname(applykn)).append(enter);
			}
		}
		return state.toString();

	}

	/**
	 * 申請区分名を取得
	 *
	 * @param applykn 申請区分
	 * @return 申請区分名
	 */
	protected String getApplyname(String applykn) {

		// A course whose apply code matches neither the save nor the apply value keeps the "not
		// filled" name.
		String ret = KubunSyllabus.SYLSTATE_MIKINYU.getName();
		String applyFlg = SyllabusUnprpUtil.getProperty
			(KubunSyllabus.SYLUNPRP_SYLLABUS_APPLY.getValue());
		// In the two completion modes, save maps to "saved" and apply maps to "complete"; in any
		// other mode both map to the single "filled" name.
		if (KubunSyllabus.SYLLAPLY_COMPLETE_ARI.valueEquals(applyFlg) ||
				KubunSyllabus.SYLLAPLY_COMPLETE_SAIHENSYU_KANOU.valueEquals(applyFlg)) {
			if (KubunSyllabus.SYLLAPLY_SAVE.valueEquals(applykn)) {
				ret = KubunSyllabus.SYLSTATE_HOZON.getName();
			} else if (KubunSyllabus.SYLLAPLY_APPLY.valueEquals(applykn)) {
				ret = KubunSyllabus.SYLSTATE_KANRYO.getName();
			}
		} else {
			if (KubunSyllabus.SYLLAPLY_SAVE.valueEquals(applykn) || 
				KubunSyllabus.SYLLAPLY_APPLY.valueEquals(applykn)) {
				ret = KubunSyllabus.SYLSTATE_KINYUZUMI.getName();
			}
		}

		return ret;
	}

	/**
	 * メール件名取得
	 *
	 * @return メール件名
	 */
	protected String getSubject() {

		StringBuilder sb = new StringBuilder();
		String title = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_TITLE.getValue());
		// A new formatter is created on each call and uses the default time zone, and the result
		// follows the title after one space.
		SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

		sb.append(title);
		sb.append(" ");
		sb.append(df.format(new Date()));

		return sb.toString();

	}

	/**
	 * 最大桁数取得
	 *
	 * @param kogiwrkyList 時間割科目担当情報リスト
	 * @return 学期・講義コード・講義名の最大桁数を格納した配列
	 */
	protected int[] getMaxBytes(List<SKogiwrky> kogiwrkyList) {

		// Index 0 holds the semester width, 1 the course code width and 2 the course name width.
		int[] ret = new int[3];

		String semeval;
		String kocdval;
		String konmval;

		String attsemester = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_SEMESTER.getValue());
		String attkougicd = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_KOUGICD.getValue());
		String attkouginm = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_KOUGINM.getValue());

		// 項目名のバイト数取得
		int semelen = attsemester.getBytes().length;
		int kocdlen = attkougicd.getBytes().length;
		int konmlen = attkouginm.getBytes().length;

		// 学期・講義コード・講義名の桁数取得
		for (SKogiwrky kogiwrky : kogiwrkyList) {
			SKougi kougi = kogiwrky.getSKougi();
			semeval = kougi.getComp_id().getSemekikn();				// 学期区分
			kocdval = kougi.getComp_id().getKougicd();				// 科目コード
			konmval = StringUtil.isEmpty(kougi.getRsunamC()) ? ""
					: kougi.getRsunamC();		// 講義名（略称）

			// Each width keeps the larger of its current value and this course's byte length.
			semelen = (semelen < semeval.getBytes().length) ? semeval.getBytes().length
					: semelen;
			kocdlen = (kocdlen < kocdval.getBytes().length) ? kocdval.getBytes().length
					: kocdlen;
			konmlen = (konmlen < konmval.getBytes().length) ? konmval.getBytes().length
					: konmlen;
		}

		ret[0] = semelen;
		ret[1] = kocdlen;
		ret[2] = konmlen;

		return ret;
	}

	/**
	 * 文字列整形
	 *
	 * @param value 変換したい文字列
	 * @param len 最大桁数
	 * @return 整形された文字列
	 */
	protected String addSpace(String value, int len) {
		// The value is padded with half-width spaces until its byte length reaches len; for
		// example, "AB" with len 5 gives "AB" plus three spaces, and a longer value is returned
		// unchanged; value must not be null.
		StringBuilder sb = new StringBuilder();
		sb.append(value);
		for (int i = value.getBytes().length; i < len; i++) {
			sb.append(" ");
		}
		return sb.toString();
	}

	/**
	 * 教員情報DAO設定
	 *
	 * @param kyosyDAO 教員情報DAO
	 */
	@DAO
	public void setSKyosyDAO(SKyosyDAO kyosyDAO) {
		// Set by the framework through the DAO annotation; used to load each teacher.
		this.kyosyDAO = kyosyDAO;
	}

	/**
	 * シラバス支援入力状況DAO設定
	 *
	 * @param kyoipstDAO シラバス支援入力状況DAO
	 */
	@DAO
	public void setSKyoipstDAO(SKyoipstDAO kyoipstDAO) {
		// Used only to record the send time after a successful mail.
		this.kyoipstDAO = kyoipstDAO;
	}

	/**
	 * 共通アプリケーションサービス
	 *
	 */
	@ApplicationService
	public void setSylCommonAppService(SylCommonAppService comAppsvc) {
		// Supplies the part-time record, the input-status row and the apply code used when
		// building each mail.
		this.comAppsvc = comAppsvc;
	}

}
