/*
 * Sends bulk mail as a paged batch, one message per pending work row that belongs to this batch's
 * id. start counts the rows for the batch log and resets all per-run state, and execute reads them
 * on the mail-send request. For each row, execute builds a mail from a cached mail master record
 * and sends it over an SMTP session and transport shared by all rows with the same mail id,
 * retrying on failure. It then marks the target rows as sent or error, marks the jobs as error on
 * failure, and pauses after a configured number of rows. The shared maps and counters are only
 * created in start, so start must run before execute, and finish closes every cached transport.
 */
package com.belnonex.campus.frameworkx.mail.app.impl;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.Mlwrk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.domain.mail.bean.FindMltaiListRequest;
import com.belnonex.campus.domain.mail.bean.FindMlwrkListRequest;
import com.belnonex.campus.domain.mail.dao.MailDAO;
import com.belnonex.campus.domain.mail.dao.MljobDAO;
import com.belnonex.campus.domain.mail.dao.MltaiDAO;
import com.belnonex.campus.domain.mail.dao.MlwrkDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.frameworkx.mail.MailSender;
import com.belnonex.campus.frameworkx.mail.app.MailSendBatch;
import com.belnonex.campus.frameworkx.mail.bean.MailSendRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.mail.AuthenticationFailedException;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;

/**
 * メール一斉配信バッチの実装クラスです。
 */
public class MailSendBatchImpl extends AbstractBatch implements
		MailSendBatch {

	/** 件名置換用のキー[現在日付] */
	private static final String REPLACE_SUBJECT_KEY_NOWDATE = "NowDate";

	/** 件名置換用のキー[現在(システム日時)時刻] */
	private static final String REPLACE_SUBJECT_KEY_NOWTIME = "NowTime";

	/** 所管業務ジョブIDに付与されているデリミタ */
	protected static final String	DELIMITER_OF_KRJOBID	= ";";

	/** 一定件数までメール送信を待つ条件となる配信件数 */
	private static final String	MAIL_SEND_WAIT_NUM	= "mailSendWaitNum";

	/** 一定件数まで送信後、送信を一時中断する「待ち」時間 */
	private static final String	MAIL_SEND_WAIT_TIME	= "mailSendWaitTime";

	/** メール配信時のトランスポートの接続～クローズ間隔（N:配信N件毎にトランスポートを再接続して配信を行う）。デフォルト値1の場合、各配信毎に接続からクローズ処理を実行します。 */
	private static final String UNPRP_SESSION_CLOSECOUNT = "sessionCloseCount";

	/** メール配信時のトランスポートの接続～クローズ間隔のデフォルト値 */
	private static final int DEFAULT_SESSION_CLOSECOUNT = 1;


	/** メール一斉配信ログ */
	private static final Logger logger = Logger.getLogger( MailSendBatchImpl.class );

	/** メール一斉配信用DAO */
	private MlwrkDAO	mlwrkDAO;
	/** メールマスタDAO */
	private MailDAO		mailDAO;
	/** メール配信対象者情報DAO */
	private MltaiDAO	mltaiDAO;
	/** メール配信機能用DAO */
	private MljobDAO	mljobDAO;

	/** 本番時　一定時間メール送信を一時停止する配信件数 */
	private Integer	mailSendWaitNum;
	/** 本番時　一定時間メール送信を一時中断する待ち時間 */
	private Long 		mailSendWaitTime;
	/** 本番時　既送信件数 */
	private Integer 	sendCounter;

	/** データファイルマネージャー */
	private DataFileManager				dataFileManager;

	/** 本処理内で発生した 変更を行ったデータの件数です。 */
	private int									createUpdateCount;

	/**
	 * Cache of mail master records keyed by mail id, filled lazily by getMail so each id is read
	 * from the database at most once per run; a null lookup result is cached as well.
	 */
	private Map<String, Mail>		mailMap;

	/** SMTPコネクション保持用MAP */
	private Map<String, SmtpConnection>			smtpConnMap;
	/** SMTPサーバーへの接続失敗リスト */
	private List<String>						errorSmtpConnMailIdList;
	/** メール送信件数(同一接続に対し送信したメール件数) */
	private int sendCount;
	/** コネクション再接続実施・処理間隔(0の場合、再接続しない) */
	private int sessionCloseCount;

	/** メールの送信異常判定用フラグ。true:送信に異常があった場合。 */
	private boolean sendError;

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.batch.AbstractBatch#start()
	 */
	@Override
	public void start() {
		super.start();
		FindMlwrkListRequest findMljobRequest = createFindTargetMlwrkListRequest();
		// Counts with the same batch-id filter that execute pages over, so the expected result
		// count matches the rows execute will process.
		Integer mlwrkListCount = getMlwrkDAO().countMlwrkList(findMljobRequest);

		super.setExpectedResults(mlwrkListCount);

		// バッチログにメール配信処理のエントリ件数を出力します。
		super.outputCountLog(mlwrkListCount);
		logger.debug("mlwrk count[%d]",mlwrkListCount);

		//本番時の情報の初期化
		initMailSendBreakInfo();

		// Every per-run field is reset here; getMail, getSmtpConn and sendMail dereference these
		// maps, so execute must not run before start.
		createUpdateCount = 0;
		smtpConnMap = new HashMap<String, SmtpConnection>();
		mailMap = new HashMap<String, Mail>();
		errorSmtpConnMailIdList = new ArrayList<String>();
		sendCount = 0;
		sendError = false;
		// Read once per run; sendMail compares the running send count against this value to decide
		// when to reconnect.
		sessionCloseCount = getSessionCloseCount();
	}

	/**
	 * 本番時の「一時停止」に必要となる情報の初期化を行います。
	 */
	@SuppressWarnings("boxing")
	protected void initMailSendBreakInfo() {
		// A missing key leaves -1, which makes isWaitMailSendMode false and disables pausing.
		if( UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, MAIL_SEND_WAIT_NUM) ) {
			mailSendWaitNum = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, MAIL_SEND_WAIT_NUM);
		} else {
			// 設定がない場合は、一時停止を行わないように処理する
			mailSendWaitNum = -1;
		}
		if( UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, MAIL_SEND_WAIT_TIME) ) {
			mailSendWaitTime = UserManager.get().getEnv().getLong(KubunCommon.UNYOU_KINOU, MAIL_SEND_WAIT_TIME);
		} else {
			// 設定がない場合は、一時停止を行わないように処理する
			mailSendWaitTime = -1L;
		}
		// Counts rows since the last pause; reset to 0 each time a pause happens.
		sendCounter = 0;
	}

	/**
	 * 本番時の「一時停止」処理を行う条件となるメール配信件数を返します。
	 * @return 本番時の「一時停止」処理を行う条件となるメール配信件数
	 */
	protected Integer getMailSendWaitNum() {
		return mailSendWaitNum;
	}

	/**
	 * 本番時の「一時停止」時間(ミリ秒)を返します。
	 * @return 本番時の「一時停止」時間(ミリ秒)
	 */
	protected Long getMailSendWaitTime() {
		return mailSendWaitTime;
	}

	/**
	 * 本番時の「一時停止」
	 * @return trueの場合、メール配信処理の途中で一時停止を行う。
	 */
	protected boolean isWaitMailSendMode() {
		// Both values must be positive. For example, a count of 100 with a time of 0 disables
		// pausing entirely.
		return ( getMailSendWaitNum() > 0 && getMailSendWaitTime() > 0 );
	}

	/**
	 * カウンタの値に応じて、設定時間分、処理を一時停止します。
	 */
	protected void waitMailSend() {
		if( isWaitMailSendMode() ) {
			sendCounter++;
			// Counts every processed row, whether it succeeded or failed. With a wait count of 3,
			// the batch sleeps after the 3rd, 6th, 9th row and so on.
			if( sendCounter.intValue() >= getMailSendWaitNum().intValue() ) {
				sendCounter = 0;
				waitMailSendNow();
			}
		}
	}

	/**
	 * InterruptedException処理に注意しつつ、決められた時間分処理を
	 * 一時停止します。
	 */
	protected void waitMailSendNow() {
		try {
			logger.debug("%d\u30df\u30ea\u79d2\u9593\u505c\u6b62\u3057\u307e\u3059\u3002", getMailSendWaitTime());
			// Blocks the batch thread for the configured milliseconds; an interrupt is only
			// printed, and processing continues with the next row.
			Thread.sleep(getMailSendWaitTime().longValue());
		} catch( InterruptedException ie ) {
			ie.printStackTrace();
		}
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.batch.Batch#execute()
	 */
	@Override
	public BatchResult execute() {
		logger.debug("execute in");
		// The request supplies the maximum retry count used by sendMail.
		MailSendRequest request = getSendMailRequest();

		FindMlwrkListRequest findMlwrkRequest = createFindTargetMlwrkListRequest();
		// Applies the base batch's paging settings to the query, so one execute call handles only
		// the rows of the current page.
		super.setPagingCount(findMlwrkRequest);
		List<Mlwrk> mlwrkList = getMlwrkDAO().findMlwrkList(findMlwrkRequest);
		for( Mlwrk mlwrk : mlwrkList ) {
			logger.info("メール一括配信処理を開始します[%s]",mlwrk.getComp_id());
			// Each row is one recipient; getComp_id carries the recipient mail address.
			boolean result = sendMail(request, mlwrk);

			// メール配信情報送信済テーブルの配信状況を[送信済]または[エラー]に変更します。
			if (result) {
				// Success marks the matching target rows as sent; failure also marks the jobs as
				// error and sets sendError, which normalEnd reads.
				changeMltaiStateTo(KubunCommon.HAISHINJYOKYO_HAISHINZUMI, mlwrk);
			} else {
				changeMltaiStateTo(KubunCommon.HAISHINJYOKYO_ERROR, mlwrk);
				changeMljobStateToError(mlwrk);
				sendError = true;
			}
			// 一定件数ごとの一時停止処理
			waitMailSend();
			logger.info("メール一括配信処理が完了しました[%s]",mlwrk.getComp_id());
			// バッチログにメール送信時の情報を出力します。
			batchLogger.info(MessageManager.getMessage("mailsend.msg.executesend"), mlwrk.getComp_id().getMailAdd());
		}

		// 本処理内で発生した、変更個数をカウントアップします。
		super.countUp(mlwrkList.size());

		logger.debug("execute out");
		return super.next();
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.batch.AbstractBatch#normalEnd()
	 */
	@Override
	public void normalEnd() {

		// バッチログに終了文字列を出力します。
		batchLogger.info("");

		// 送信異常の有無に応じて終了メッセージを出力します。
		if (sendError) {
			// バッチログに終了文字列を出力します。
			batchLogger.info(MessageManager.getMessage("mailsend.msg.anyfaultend"));
		} else {
			// バッチログに終了文字列を出力します。
			batchLogger.info(MessageManager.getMessage("batch.msg.end"));
		}
	}

	/**
	 * 1つのメール配信情報に対し、メール送信を行います。
	 * @param request 配信依頼条件
	 * @param mlwrk メール配信情報送信済み
	 * @return 送信の結果(trueの場合、メールは送信された。また、リトライされた可能性がある。falseの場合、最終的に送信に異常が発生した。)
	 */
	protected boolean sendMail(
			MailSendRequest request,
			Mlwrk mlwrk) {
		logger.debug("sendMail");
		// The cached master record is copied into a fresh Mail, so the per-recipient subject,
		// address and body never change the cached instance reused by later rows.
		Mail baseMail = getMail(mlwrk.getMailId());
		Mail mail = new Mail();
		// DBから取得したレコードのプロパティを新規作成したレコードに丸々コピーします。
		PropertyUtil.copyProperty(mail, baseMail);

		// The master subject wins; the row's title is used only when the master subject is empty.
		if (StringUtil.isEmpty(mail.getSubject())) {
			mail.setSubject(mlwrk.getHistitle());
		}
		mail.setToaddr(mlwrk.getComp_id().getMailAdd());
		mail.setMailtext(createMailText(mlwrk));
		SmtpConnection conn = getSmtpConn(mail);
		// Recording the mail id makes getSmtpConn skip connecting for every later row with the
		// same mail id, so they fail at once.
		if (conn == null) {
			// SMTP接続エラーの場合、メール送信失敗として以降の処理は行わない
			errorSmtpConnMailIdList.add(mail.getMailId());
			return false;
		}

		// メール送信件数がセッションクローズ・再接続処理実施件数に達した場合、トランスポートのクローズ処理・再接続処理を行う
		if (sendCount == sessionCloseCount && sessionCloseCount > 0) {
			try {
				transportCloseAndConnect(mail, conn.getTransport());
			} catch (MessagingException e) {
				logger.error(e, "トランスポートの接続に失敗しました。SMTPHost=%s", mail.getSmtphost());
				// SMTPの再接続エラーの場合、メール送信失敗として以降の処理は行わない
				return false;
			}
			sendCount = 0;
		}
		// The sender is built per row because the attachments and subject replacement below are
		// specific to this row's jobs and send time.
		MailSender sender = new MailSender(mail);
		sender.setBatchLogger(batchLogger);
		setAttachedFiles(mlwrk, sender);
		sender.replaceSubject(getReplaceSubjectMap());
		// The loop runs maxRetryCount + 1 attempts: with a maximum of 2, a row is tried up to 3
		// times on the same transport before it is reported as failed.
		for (int retryCount = 0; retryCount <= request.getMaxRetryCount(); retryCount++) {
			sendCount++;
			boolean result = sender.sendWithExternalSession(conn.getTransport(), conn.getSession());
			if (result) {
				return true;
			}
		}
		return false;
	}

	/**
	 * メール送信時のトランスポートのクローズ・再接続処理を行う配信件数を取得します。
	 * @return 配信件数
	 */
	protected int getSessionCloseCount() {
		// Falls back to 1 when the setting is absent, meaning a reconnect before every row after
		// the first.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_ALL, UNPRP_SESSION_CLOSECOUNT, DEFAULT_SESSION_CLOSECOUNT);
	}

	/**
	 * 接続中のトランスポートをクローズし、再接続します。
	 * @param mail メールマスタ
	 * @param transport トランスポート
	 * @throws MessagingException SMTPコネクション接続エラー
	 */
	protected void transportCloseAndConnect(Mail mail, Transport transport) throws MessagingException {
		// A transport that is null or already disconnected is left as is, and no reconnect is
		// attempted.
		if (transport != null && transport.isConnected()) {
			logger.debug("メール配信件数がセッションクローズ・再接続処理実施件数に達した為、トランスポートのクローズを行います。");
			transport.close();

			logger.debug("トランスポートに再度接続します。SMTPHost=%s", mail.getSmtphost());
			// A non-empty auth flag selects a credentialed connect, matching the way getSmtpConn
			// opened the transport.
			if (StringUtil.notEmpty(mail.getAuthflg())) {
				transport.connect(mail.getSmtphost(), mail.getUserId(), mail.getPassword());
			} else {
				transport.connect();
			}
		}
	}

	/**
	 * メールマスタから1件DBを検索し、Mailレコードを取得します。
	 * @param mailId メールID
	 * @return Mailレコード
	 */
	protected Mail getMail(String mailId) {
		// containsKey rather than a null check, so a mail id whose lookup returned null is not
		// queried again.
		if (!mailMap.containsKey(mailId)) {
			Mail mail = (Mail) getMailDAO().findByPrimaryKey(mailId);
			mailMap.put(mailId, mail);
		}
		return mailMap.get(mailId);
	}

	/**
	 * SMTPのセッションとトランスポートを保持するコネクションクラス
	 */
	protected static class SmtpConnection {
		/** セッションオブジェクト */
		private Session session;
		/** トランスポートオブジェクト */
		private Transport transport;

		/**
		 * コンストラクタ
		 * @param session セッションオブジェクト
		 * @param transport トランスポートオブジェクト
		 */
		public SmtpConnection(Session session, Transport transport) {
			super();
			this.session = session;
			this.transport = transport;
		}

		/**
		 * @return session を取得します。
		 */
		public Session getSession() {
			return session;
		}

		/**
		 * @return transport を取得します。
		 */
		public Transport getTransport() {
			return transport;
		}

		/**
		 * Close failures are logged and swallowed, so closeAllSmtpConnection still reaches the
		 * remaining connections.
		 */
		public void close() {
			try {
				if (transport != null && transport.isConnected()) {
					transport.close();
				}
			} catch (Exception e) {
				// トランスポートのクローズに失敗しても、処理は継続します。
				logger.error(e, "トランスポートのクローズに失敗しました。");
			}
		}

		@Override
		protected void finalize() throws Throwable {
			// Also closes the transport if the connection object is collected without an explicit
			// close.
			close();
			super.finalize();
		}
	}

	/**
	 * SMTPサーバーと接続を行い、コネクションを取得します。
	 * @param mail メールマスタ
	 * @return SMTPコネクション(接続に失敗した場合はnull)
	 */
	protected SmtpConnection getSmtpConn(Mail mail) {
		// 既に接続に失敗しているメールIDの場合は、接続処理をスキップします。
		if (errorSmtpConnMailIdList.contains(mail.getMailId())) {
			// The id was put on the failure list by sendMail after an earlier null result, so no
			// new connection is attempted.
			logger.error("既に接続失敗しているSMTPサーバへの接続処理をスキップします。 SMTPHost=%s", mail.getSmtphost());
			return null;
		}
		// One connection per mail id, opened on first use and reused for every later row with that
		// id until finish.
		if (!smtpConnMap.containsKey(mail.getMailId())) {
			try {
				// 同一メールIDに対しては1接続のみ生成し、その接続を使いまわします。
				Properties prps = new Properties();
				prps.put("mail.smtp.host", mail.getSmtphost());
				prps.put("mail.host", mail.getSmtphost());
				if (mail.getSmtpport() != null) {
					prps.put("mail.smtp.port", mail.getSmtpport());
				}
				if (StringUtil.notEmpty(mail.getFromaddr())) {
					prps.put("mail.from", mail.getFromaddr());
				}
				if (StringUtil.notEmpty(mail.getAuthflg())) {
					prps.put("mail.smtp.auth", "true");
				}
				// Session.getInstance builds a new session from these properties rather than
				// sharing the process-wide default one.
				Session session = Session.getInstance(prps, null);
				Transport transport = session.getTransport("smtp");
				if (StringUtil.notEmpty(mail.getAuthflg())) {
					// AUTH有りの場合
					transport.connect(mail.getSmtphost(), mail.getUserId(), mail.getPassword());
				} else {
					transport.connect();
				}
				SmtpConnection newConn = new SmtpConnection(session, transport);
				// The connection is cached only after connect succeeds, so a failed attempt leaves
				// nothing in the map.
				smtpConnMap.put(mail.getMailId(), newConn);
			} catch (AuthenticationFailedException e) {
				// Authentication failure is caught before the general MessagingException, because
				// it is a subclass and would otherwise be logged as a plain connect error.
				logger.error(e, "SMTP認証に失敗しました。SMTPHost=%s  ユーザID=%s", mail.getSmtphost(), mail.getUserId());
				return null;
			} catch (MessagingException e) {
				// 接続失敗した場合、エラーが発生したことのみログ出力し、処理を継続する。
				if (mail.getSmtpport() != null) {
					logger.error(e, "SMTPサーバへの接続に失敗しました。SMTPHost=%s　SMTPPort=%s", mail.getSmtphost(), mail.getSmtpport());
				} else {
					logger.error(e, "SMTPサーバへの接続に失敗しました。SMTPHost=%s", mail.getSmtphost());
				}
				return null;
			} catch (Exception e) {
				// 接続失敗した場合、エラーが発生したことのみログ出力し、処理を継続する。
				logger.error(e, "メール送信に失敗しました。");
				return null;
			}
		}
		return smtpConnMap.get(mail.getMailId());
	}

	/**
	 * 全SMTP接続を終了します。
	 */
	protected void closeAllSmtpConnection() {
		// The null check lets finish run even if start never created the map.
		if (smtpConnMap != null && !smtpConnMap.isEmpty()) {
			for (SmtpConnection conn : smtpConnMap.values()) {
				conn.close();
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.batch.AbstractBatch#finish()
	 */
	@Override
	public void finish() {
		// 保持している全てのSMTP接続を終了します。
		closeAllSmtpConnection();
		// Connections are closed before the base class finishes the batch.
		super.finish();
	}

	/**
	 * 業務受信電文から添付ファイル有無の判定および添付ファイルの設定をします。
	 * @param mlwrk 業務受信電文
	 * @param sender メール送信クラス
	 */
	protected void setAttachedFiles(Mlwrk mlwrk, MailSender sender) {

		// Every job listed on the row contributes its own template file, so a row with two jobs
		// can carry two attachments.
		List<Long> jobIdList = getKanrenJobIdList(mlwrk);

		for(Long jobId : jobIdList) {
			//「メール配信機能」から業務受信電文の記載内容（所管業務ジョブID）と一致する情報を取得する。
			Mljob mljob = (Mljob) getMljobDAO().findByPrimaryKey(jobId);

			// 「メール配信機能」のテンプレートファイルID(ジョブ)が設定されている場合だけ処理する。
			String tpfileid = mljob.getTpfileid();
			if (StringUtil.notEmpty(tpfileid)) {
				// Attaches the file's absolute path under the job's stored file name; jobs without
				// a template file ID add nothing.
				sender.addAttachedFile(getDataFileManager().getAbsoluteDataFilePath(tpfileid), mljob.getTpfilenm());
			}
		}
	}

	/**
	 * メール配信対象者情報の配信状況カラムを指定区分に更新します。
	 * @param haisinkn 配信状況(ジョブ)
	 * @param mlwrk 業務受信電文テーブル
	 */
	protected void changeMltaiStateTo(KubunCommon haisinkn, Mlwrk mlwrk) {

		List<Long> jobIdList = getKanrenJobIdList(mlwrk);

		FindMltaiListRequest findMltaiListRequest = new FindMltaiListRequest();
		findMltaiListRequest.setJobIdList(jobIdList);
		findMltaiListRequest.setMailAdd(mlwrk.getComp_id().getMailAdd());
		// Updates every target row that matches both one of this row's job ids and the recipient
		// address. The running update count is then passed to TransactionUtil.flush.
		getMltaiDAO().updateHaisinkn(findMltaiListRequest, haisinkn);
		// メール配信対象者情報レコード更新済みのため更新数カウントアップします。
		createUpdateCount++;
		// SQL文発行のタイミング反映
		TransactionUtil.flush(createUpdateCount);
	}

	/**
	 * メール配信機能の配信状況カラムを[エラー]に更新します。
	 * @param mlwrk 業務受信電文テーブル
	 */
	protected void changeMljobStateToError(Mlwrk mlwrk) {

		List<Long> jobIdList = getKanrenJobIdList(mlwrk);

		FindMljobListRequest findMljobListRequest = new FindMljobListRequest();
		findMljobListRequest.setJobIdList(jobIdList);
		// Marks every job named on the failed row as error, not just the one whose send failed.
		getMljobDAO().updateHaisinkn(findMljobListRequest, KubunCommon.HAISHINJYOKYO_ERROR);
		// メール配信機能レコード更新済みのため更新数カウントアップします。
		createUpdateCount++;
		// SQL文発行のタイミング反映
		TransactionUtil.flush(createUpdateCount);
	}

	/**
	 * 所管業務ジョブIDの文字列を";"で分割しジョブIDの格納されたListを返します。
	 * @param mlwrk 業務受信電文
	 * @return jobList ジョブIDの格納されたList
	 */
	protected List<Long> getKanrenJobIdList(Mlwrk mlwrk) {

		String krjobId = mlwrk.getKrjobId();

		// String.split drops trailing empty parts, so "12;34;" gives [12, 34]. Any part that is
		// empty in the middle or not numeric makes Long.parseLong throw NumberFormatException.
		String[] jobIdStrs = krjobId.split(DELIMITER_OF_KRJOBID);
		List<Long> jobIdList = new ArrayList<Long>();

		for(int i = 0; i < jobIdStrs.length; i++ ) {
			jobIdList.add(Long.parseLong(jobIdStrs[i]));
		}

		return jobIdList;
	}

	/**
	 * メール一斉配信処理で使用する、配信前状態の業務受信電文の取得条件を指定します。
	 * @return メール配信機能／メール配信対象者指定 バッチ処理IDをセットしたリクエスト
	 */
	protected FindMlwrkListRequest createFindTargetMlwrkListRequest() {
		FindMlwrkListRequest findMlwrkListRequest = new FindMlwrkListRequest();
		// Fails with this message when the batch has no id, since the query filter depends on it.
		Assert.state(getBatchId() != null, "getBatchId()がnullの状態でバッチを実行することはできません");
		findMlwrkListRequest.setBatchId(getBatchId());
		return findMlwrkListRequest;
	}


	/**
	 * 与えられたデータをHH:mmの時間表記型の文字列に変換します。
	 * @param date 日付データ
	 * @return HH:mmの時間表記された文字列(例. 10:23)。dateがnullの場合は空文字列。
	 */
	protected static final String convertDateToHourMinuteString(Date date)
			throws IllegalArgumentException {
		if (date == null) { return ""; }
		// HH:mmの時：分部分を取得します。
		int hourOfDay = DateUtil.getHourOfDay(date);
		int minute =  DateUtil.getMinute(date);
		// Zero-pads both fields: 9 o'clock and 5 minutes gives "09:05".
		return String.format("%02d:%02d", hourOfDay, minute);
	}

	/**
	 * 件名中の文字列置換に応じる「置き換える文字列」のマップを取得します。
	 * @return 件名中の文字列置換に応じる「置き換える文字列」のマップ
	 */
	protected Map<String, Object> getReplaceSubjectMap() {
		// システム日付を取得します。
		Date nowDate = DateUtil.getNowSystemDate();

		// システム日時に対する文字列置換用のマップを作成します。
		Map<String, Object> replaceSubjectMap = new HashMap<String, Object>();
		// Built anew on every sendMail call, so each subject shows the date and time of its own
		// send, not of batch start.
		replaceSubjectMap.put(REPLACE_SUBJECT_KEY_NOWDATE, DateUtil.convertDateToString(nowDate));
		replaceSubjectMap.put(REPLACE_SUBJECT_KEY_NOWTIME, convertDateToHourMinuteString(nowDate));
		return replaceSubjectMap;
	}

	/**
	 * データファイルマネージャを取得します。
	 * @return dataFileManager
	 */
	@Override
	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}
	/**
	 * データファイルマネージャを設定します。
	 */
	@ApplicationService
	public void setDataFileManager(DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}

	/**
	 * 本文ファイルIDから本文に設定する内容を作成し返します。
	 * @param mlwrk メール一斉配信処理の電文
	 * @return template 本文に設定する内容の文字列
	 */
	protected String createMailText(Mlwrk mlwrk) {
		// Falls back to an empty body when the row has no body file id or the file does not exist.
		String template = "";
		// 電文にメール本文ファイルIDが設定されている場合処理します。
		if (StringUtil.notEmpty(mlwrk.getHnfileid()) && getDataFileManager().existsDataFile(mlwrk.getHnfileid())) {
			// メール本文ファイルの内容を取得します。
			byte[] bytes = getDataFileManager().getDataFileByBytes(mlwrk.getHnfileid());
			// 取得した内容を文字列に変換します。
			template = new String(bytes);
		}
		// The bytes are decoded with the platform default charset.
		return template;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.batch.Application#getBatchType()
	 */
	@Override
	public Kubun getBatchType() {
		return KubunCommon.BATCHTYPE_ONLINE;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.frameworkx.batch.Application#getName()
	 */
	@Override
	public String getName() {
		return MessageManager.getMessage("mailsend.label.mailSendBatch");
	}

	/**
	 * 本バッチの依頼情報クラスを取得します。
	 * @return 依頼情報クラス
	 */
	protected MailSendRequest getSendMailRequest() {
		// Casts the base batch's application request; execute relies on it being a
		// MailSendRequest.
		return (MailSendRequest)super.getBatchRequest().getApplicationRequest();
	}
	/**
	 * @return mlwrkDAO を取得します。
	 */
	public MlwrkDAO getMlwrkDAO() {
		return mlwrkDAO;
	}

	/**
	 * mlwrkDAOを設定します。
	 * @param mlwrkDAO mlwrkDAO
	 */
	@DAO
	public void setMlwrkDAO(MlwrkDAO mlwrkDAO) {
		this.mlwrkDAO = mlwrkDAO;
	}

	/**
	 * @return mailDAO を取得します。
	 */
	public MailDAO getMailDAO() {
		return mailDAO;
	}

	/**
	 * mailDAOを設定します。
	 * @param mailDAO mailDAO
	 */
	@DAO
	public void setMailDAO(MailDAO mailDAO) {
		this.mailDAO = mailDAO;
	}

	/**
	 * @return mltaiDAO を取得します。
	 */
	public MltaiDAO getMltaiDAO() {
		return mltaiDAO;
	}

	/**
	 * mltaiDAOを設定します。
	 * @param mltaiDAO mltaiDAO
	 */
	@DAO
	public void setMltaiDAO(MltaiDAO mltaiDAO) {
		this.mltaiDAO = mltaiDAO;
	}

	/**
	 * @return mljobDAO を取得します。
	 */
	public MljobDAO getMljobDAO() {
		return mljobDAO;
	}

	/**
	 * mljobDAOを設定します。
	 * @param mljobDAO mljobDAO
	 */
	@DAO
	public void setMljobDAO(MljobDAO mljobDAO) {
		this.mljobDAO = mljobDAO;
	}
}
