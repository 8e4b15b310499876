/*
 * Builds and sends plain-text or multipart mail over SMTP, one message per recipient, from
 * settings given by setters or copied from a Mail record by the constructor. Subject and body
 * placeholders are filled through MailUtil.replaceString before sending. Both send methods check
 * the host and recipient list, then call createMimeMessage for each address, which sets From,
 * Subject, To and date and hands off to setContent, which picks multipart when attachments exist.
 * A failure for one recipient is logged and makes the result false, but the loop goes on to the
 * remaining addresses.
 */
package com.belnonex.campus.frameworkx.mail;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.logging.LoggerInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.AuthenticationFailedException;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.SendFailedException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * メール送信クラス
 */
public class MailSender {

    /** 標準の文字エンコーディング */
    protected static final String DEFAULT_ENCODING = "iso-2022-jp";

	/**
	 * Matches ASCII control characters 0x00 to 0x1F and DEL; createMimeMessage swaps each for a
	 * space so CR or LF in a subject cannot split the header line.
	 */
	private static final String REPLACE_SUBJECT_KEY_NEWLINE = "[\\x00-\\x1F\\x7F]";
	private static final String STR_HALFSPACE = " ";

    /**
     * Used both as the paragraph separator in the body and as the trailing newline added to the
     * body text when content is set.
     */
    protected static final String LF = "\n";

    /** ロガー */
    private static final Logger logger = Logger.getLogger(MailSender.class);

    /** SMTPサーバホスト */
    private String smtp;

    /** 送信元メールアドレス */
    private String fromAddress;

    /** 送信先メールアドレスリスト */
    private List<String> toAddressList = new ArrayList<String>();

    /** 件名 */
    private String subject;

    /** 本文 */
    private String text;

    /** 文字エンコーディング */
    private String encoding = DEFAULT_ENCODING;

    /** SMTPに対する認証のチェック区分(設定されている場合は認証する) */
    private String authflg;

	/**
	 * SMTPに対する認証で送信元となるユーザID
	 */
	private String userId;

	/**
	 * SMTPに対する認証するユーザのパスワード
	 */
	private String password;

    /** 添付ファイル文字パスリスト(キー：ファイルパス  値：ファイル名) */
    private Map<String, String> attachedFiles = new HashMap<String, String>();

    /** バッチロガー */
    private LoggerInterface batchLogger = logger;

    /**
     * コンストラクタ
     */
    public MailSender() {
    }

    /**
     * コンストラクタ
     * @param info メール情報
     */
    public MailSender(Mail info) {
        // A null record leaves the defaults: no host, an empty recipient list and iso-2022-jp, so
        // a later send fails its Assert checks.
        if (info == null) {
            return;
        }
        setSmtp(info.getSmtphost());
        setFromAddress(info.getFromaddr());
        // The stored address string may hold several comma-separated recipients; setToAddress
        // splits it into the list.
        setToAddress(info.getToaddr());
        setSubject(info.getSubject());
        setText(this.createText(info));
        // The encoding is replaced only by a non-empty value, so the iso-2022-jp default survives
        // a blank field.
        if (StringUtil.notEmpty(info.getEncoding())) {
            setEncoding(info.getEncoding());
        }
        // Any non-empty flag value turns SMTP authentication on, and the user ID and password are
        // copied only in that case.
        if (StringUtil.notEmpty(info.getAuthflg())) {
            this.setAuthflg(info.getAuthflg());
            this.setUserId(info.getUserId());
            this.setPassword(info.getPassword());
        }
    }

    /**
     * メール情報を元にメール本文を生成して返す<br>
     * 
     * <ul>
     * <li>{@link Mail#mailhead},
     * {@link Mail#mailtext},
     * {@link Mail#mailfoot},
     * {@link Mail#mailsymi} 上記の項目を連結<br>
     * ※連結方法は{@link #appendWithLineFeed(StringBuilder, String)}と同様の方法。</li>
     * </ul>
     * @param info メール情報
     * @return 生成された本文
     */
    protected String createText(Mail info) {
        // Trace: head "H", text "T", empty foot, closing "S" gives "H\n\nT\n\nS\n"; each empty
        // part is skipped with no separator.
        final StringBuilder result = new StringBuilder();
        if (StringUtil.notEmpty(info.getMailhead())) {
            // The head is appended bare; if it is empty, the next non-empty part becomes the first
            // and gets no leading blank line.
            result.append(info.getMailhead());
        }
        if (StringUtil.notEmpty(info.getMailtext())) {
            this.appendWithLineFeed(result, info.getMailtext());
        }
        if (StringUtil.notEmpty(info.getMailfoot())) {
            this.appendWithLineFeed(result, info.getMailfoot());
        }
        if (StringUtil.notEmpty(info.getMailsymi())) {
            this.appendWithLineFeed(result, info.getMailsymi());
            // Only the closing part gets a trailing LF.
            result.append(LF);
        }
        if (result.length() > 0) {
            return result.toString();
        }

        return "";
    }

    /**
     * StringBuilderにデータが格納されていた場合、段落をつけて連結する。
     * @param sb 対象
     * @param text 値
     * @return 連結後のStringBuilder
     */
    protected StringBuilder appendWithLineFeed(StringBuilder sb, String text) {
        // Two LFs leave a blank line between paragraphs; nothing is added before the first one.
        if (sb.length() > 0) {
            sb.append(LF).append(LF);
        }
        return sb.append(text);
    }

    // [start]-----ゲッター/セッター-----

    public String getSmtp() {
        return smtp;
    }

    public void setSmtp(String smtp) {
        this.smtp = smtp;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public List<String> getToAddressList() {
        return toAddressList;
    }

    /**
     * 送信先メールアドレスを設定する<br>
     * (※設定済みの送信先メールアドレスはクリアされます。)
     * @param toAddress 送信先メールアドレス
     */
    public void setToAddress(String toAddress) {
        // Replaces every earlier recipient; addToAdresses is the way to append.
        this.toAddressList.clear();
        this.addToAdresses(toAddress);
    }

    /**
     * 送信先メールアドレスを追加する<br>
     * (※カンマで区切って複数設定してください)
     * @param toAddresses 送信先メールアドレス
     */
    public void addToAdresses(String toAddresses) {
        if (StringUtil.notEmpty(toAddresses)) {
            // Parts are stored exactly as split, spaces included, and duplicates are kept, so an
            // address listed twice gets two messages.
            String[] adresses = toAddresses.split(",");
            for (String addres : adresses) {
                this.toAddressList.add(addres);
            }
        }
    }

    /**
     * 送信先メールアドレスを削除する
     * @param address 送信先メールアドレス
     */
    public void removeToAddress(String address) {
        // List.remove drops only the first entry equal to the argument, so the text must match the
        // stored entry exactly.
        this.toAddressList.remove(address);
    }

    /**
     * 件名の【{キー値}】を順番に指定した値に置き換える
     * @param valueMap キー：置き換えたい文字列、値：置き換える値
     * @throws IllegalArgumentException valueMapがnullの場合
     */
    public void replaceSubject(Map<String, Object> valueMap) throws IllegalArgumentException {
        // The null check runs before anything changes; a null subject is left untouched.
        Assert.notNull(valueMap);
        if (this.getSubject() != null) {
        	String newSubject = MailUtil.replaceString(getSubject(), valueMap);
	        this.setSubject(newSubject);
        }
    }

    /**
     * 件名の【{キー値}】を順番に指定した値に置き換える
     * @param values 置き換える値
     */
    public void replaceSubject(Object... values) {
        // Positional form: the first value fills {1}, the second {2}, and so on.
        if (this.getSubject() != null) {
            String newSubject = MailUtil.replaceString(getSubject(), values);
            this.setSubject(newSubject);
        }
    }

    /**
     * 本文の【{キー値}】を順番に指定した値に置き換える
     * @param valueMap キー：置き換えたい文字列、値：置き換える値
     * @throws IllegalArgumentException valueMapがnullの場合
     */
    public void replaceText(Map<String, Object> valueMap) throws IllegalArgumentException {
        // Same as replaceSubject but applied to the body built by createText or set through
        // setText.
        Assert.notNull(valueMap);
        if (this.getText() != null) {
            String newText = MailUtil.replaceString(getText(), valueMap);
            this.setText(newText);
        }
    }

    /**
     * 本文の【{キー値}】を順番に指定した値に置き換える
     * @param values 置き換える値
     */
    public void replaceText(Object... values) {
        // Positional form on the body: values fill {1}, {2}, ... in order.
        if (this.getText() != null) {
            String newText = MailUtil.replaceString(getText(), values);
            this.setText(newText);
        }
    }

    /**
     * 添付ファイルを取得する
     * @return 添付ファイル
     */
    public Map<String, String> getAttachedFiles() {
        // Returns the live map, so changes made through it change what the next send attaches.
        return attachedFiles;
    }

    /**
     * 添付ファイルを設定する
     * @param attachedFiles 添付ファイル(キー：ファイルパス  値：ファイル名)
     */
    public void setAttachedFiles(Map<String, String> attachedFiles) {
        this.attachedFiles = attachedFiles;
    }

    /**
     * 添付ファイルを追加する<br>
     * (※添付ファイルのファイルパスの指定を共通化（相対パス or 絶対パス））
     * @param filePath ファイルパス(絶対もしくは実行ディレクトリからの相対パスを指定）
     */
    public void addAttachedFile(String filePath) {
        // An empty name makes setMultiPartContent name the attachment after the file itself.
        addAttachedFile(filePath, "");
    }

    /**
     * 添付ファイルを追加する<br>
     * (※添付ファイルのファイルパスの指定を共通化（相対パス or 絶対パス））
     * @param filePath ファイルパス(絶対もしくは実行ディレクトリからの相対パスを指定）
     * @param fileName ファイル名
     */
    public void addAttachedFile(String filePath, String fileName) {
        // Recreates the map if setAttachedFiles was given null.
        if (getAttachedFiles() == null) {
            setAttachedFiles(new HashMap<String, String>());
        }
        // Keyed by path, so adding the same path again only replaces its display name.
        getAttachedFiles().put(filePath, fileName);
    }

    /**
     * メール送信する
     * @return 送信成功時はtrue、失敗時はfalseを返す
     */
    @Deprecated
    public boolean send() throws IllegalArgumentException {

        logger.info("メール送信処理を開始します。");

        // メールを送信するのに必要な情報の存在チェック
        Assert.notEmpty(this.getSmtp(), "smtphostが設定されていません。");
        // Both checks throw IllegalArgumentException before any connection is opened.
        Assert.notEmpty(this.getToAddressList(), "送信先のアドレスが設定されていません。");

        // Starts true; any failed recipient sets it to false without stopping the loop.
        boolean result = true;

        for (String address : this.getToAddressList()) {

            try {

                // A fresh Properties and Session are built for each recipient.
                Properties prps = new Properties();
                prps.put("mail.smtp.host", getSmtp());
                prps.put("mail.host", getSmtp());
                if (StringUtil.notEmpty(getFromAddress())) {
                    prps.put("mail.from", getFromAddress());
                }

                // SMTP 認証設定
                if (StringUtil.notEmpty(getAuthflg())) {
                    // Tells JavaMail that the server needs authentication; the credentials
                    // themselves are supplied in connect below.
                    prps.put("mail.smtp.auth", "true");
                }

                // セッションの作成
                Session session = Session.getInstance(prps, null);

                // デバッグモードの判断
                session.setDebug(logger.isDebugEnabled());

                // Mimeメッセージ作成
                MimeMessage mimeMsg = this.createMimeMessage(session, address);

                // SMTP認証有り
                if (StringUtil.notEmpty(getAuthflg())) {
                    // With auth, an explicit transport connects to the host using the user ID and
                    // password; without it, the static Transport.send uses the session properties
                    // alone.
                    Transport transport = session.getTransport("smtp");
                    transport.connect(getSmtp(), getUserId(), getPassword());
                    // getAllRecipients holds only the single TO address set in createMimeMessage.
                    transport.sendMessage(mimeMsg, mimeMsg.getAllRecipients());
                    transport.close();

                // SMTP認証無し
                } else {
                    Transport.send(mimeMsg);
                }

            } catch (AuthenticationFailedException e) {
                // AuthenticationFailedException and SendFailedException extend MessagingException,
                // so they must be caught before it to get their own messages.
                result = false;
                logger.error(e, "SMTP認証に失敗しました。SMTPHost=%s  ユーザID=%s", this.getSmtp(), this.getUserId());
            // addressで存在しないドメイン等に送ろうとした場合にSendFailedExceptionが発生。
            } catch (SendFailedException e) {
                logger.error(e, "メール送信に失敗しました。FromAddress=%s ToAddress=%s", this.getFromAddress(), address);
                result = false;
            } catch (MessagingException e) {
                result = false;
                logger.error(e, "SMTPサーバへの接続に失敗しました。SMTPHost=%s", this.getSmtp());
            } catch (Exception e) {
                // Catches what else can fail, such as the FileNotFoundException thrown for a
                // missing attachment.
                result = false;
                logger.error(e, "メール送信に失敗しました。FromAddress=%s ToAddress=%s", this.getFromAddress(), address);
            }
        }

        logger.info("メール送信処理が終了しました。");
        return result;
    }

    /**
     * メール送信する
     * @param transport トランスポート
     * @param session セッション
     * @return 送信成功時はtrue、失敗時はfalseを返す
     */
    public boolean sendWithExternalSession(Transport transport, Session session) throws IllegalArgumentException {

        // The caller owns the session and the transport, which must already be connected; this
        // method neither connects nor closes it.
        logger.info("メール送信処理を開始します。");

        // メールを送信するのに必要な情報の存在チェック
        Assert.notEmpty(this.getSmtp(), "smtphostが設定されていません。");
        Assert.notEmpty(this.getToAddressList(), "送信先のアドレスが設定されていません。");

        boolean result = true;
        for (String address : this.getToAddressList()) {
            try {
                MimeMessage mimeMsg = this.createMimeMessage(session, address);
                // Recipients are passed explicitly as the parsed address rather than read back
                // from the message.
                transport.sendMessage(mimeMsg, InternetAddress.parse(address));
            } catch (AuthenticationFailedException e) {
                result = false;
                logger.error(e, "SMTP認証に失敗しました。SMTPHost=%s  ユーザID=%s", this.getSmtp(), this.getUserId());
            // addressで存在しないドメイン等に送ろうとした場合にSendFailedExceptionが発生。
            } catch (SendFailedException e) {
            	// Logged through batchLogger as a message only, without the exception object.
            	batchLogger.error("メール送信に失敗しました。FromAddress=[%s] ToAddress=[%s]", this.getFromAddress(), address);
            	result = false;
            // メールアドレスの@より左に不正な文字列が存在する場合に発生。
            } catch (AddressException e) {
            	// AddressException extends MessagingException, so it is caught here before the
            	// general case.
            	batchLogger.error("メール送信に失敗しました。FromAddress=[%s] ToAddress=[%s]", this.getFromAddress(), address);
				result = false;
            } catch (MessagingException e) {
                // Remaining messaging errors go to this class's logger along with the exception.
                logger.error(e, "SMTPサーバへの接続に失敗しました。SMTPHost=%s", this.getSmtp());
                result = false;
            } catch (Exception e) {
                result = false;
                batchLogger.error("メール送信に失敗しました。FromAddress=[%s] ToAddress=[%s]", this.getFromAddress(), address);
            }
        }
        logger.info("メール送信処理が終了しました。");
        return result;
    }

    /**
     * アドレスからMimeMessageを生成する
     */
    protected MimeMessage createMimeMessage(Session session, String address)
            throws SendFailedException, MessagingException, Exception {

        // メッセージの作成
        MimeMessage mimeMsg = new MimeMessage(session);
        // The From string may hold several addresses; each display name is set again with the
        // configured encoding so non-ASCII names are encoded in that charset.
        if (this.getFromAddress() != null) {
            InternetAddress[] addresses = InternetAddress.parse(this.getFromAddress());
            for (int i = 0; i < addresses.length; i++) {
                addresses[i].setPersonal(addresses[i].getPersonal(), this.getEncoding());
            }
            mimeMsg.addFrom(addresses);
        }
        if (this.getSubject() != null) {
        	// メールタイトルから改行文字をスペースに置換する
			String subject = getSubject().replaceAll(REPLACE_SUBJECT_KEY_NEWLINE, STR_HALFSPACE);
        	// Encodes the cleaned subject in the configured charset.
        	mimeMsg.setSubject(subject, this.getEncoding());
        }

        // Parsing a bad address throws AddressException, which each caller handles per recipient.
        mimeMsg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(address));
        mimeMsg.setSentDate(DateUtil.getNowSystemDate());

        // Content is set last, after the headers.
        setContent(mimeMsg);

        return mimeMsg;
    }

    /**
     * Content設定処理
     */
    protected void setContent(MimeMessage mimeMsg) throws Exception {
        // Any attachment switches to multipart; otherwise the body is set directly as plain text.
        if (this.isMultiPartMail()) {
            setMultiPartContent(mimeMsg);
        } else {
            setSimpleText(mimeMsg);
        }
    }

    /**
     * マルチパートメッセージを設定する
     */
    protected void setMultiPartContent(MimeMessage mimeMsg) throws Exception {
        MimeMultipart multipart = new MimeMultipart();

        // ----- 本文設定 -----
        if (this.getText() != null) {
            MimeBodyPart textPart = new MimeBodyPart();
            // The body gets a trailing LF before it is encoded.
            textPart.setText(this.getText() + LF, this.getEncoding());

            // ISO-2022-JPのときCTEに指定を明示的に7bitにする。
            if (DEFAULT_ENCODING.equals(this.getEncoding().toLowerCase())) {
                textPart.setHeader("Content-Transfer-Encoding", "7bit");
            }
            multipart.addBodyPart(textPart);
        }

        // ----- 添付ファイル設定 -----
        for (Map.Entry<String, String> entry : getAttachedFiles().entrySet()) {
            File file = new File(entry.getKey());
            // A missing file logs its path and throws, so no message is built for that recipient.
            if (!file.exists()) {
                logger.error("添付ファイルが存在しません。ファイルパス=[%s]", entry.getKey());
                throw new FileNotFoundException();
            }
            MimeBodyPart filePart = new MimeBodyPart();
            FileDataSource fds = new FileDataSource(file);
            filePart.setDataHandler(new DataHandler(fds));

            // ファイル名が未指定の場合はファイル名を設定する(ファイルパスではなく)
            if (StringUtil.notEmpty(entry.getValue())) {
                filePart.setFileName(entry.getValue());
            } else {
                filePart.setFileName(fds.getName());
            }
            multipart.addBodyPart(filePart);
        }

        mimeMsg.setContent(multipart);
    }

    /**
     * シンプルテキスト形式のメールを設定する
     */
    protected void setSimpleText(MimeMessage mimeMsg) throws Exception {
        // With null text no body is set, but the 7bit header below is still applied.
        if (this.getText() != null) {
            mimeMsg.setText(this.getText() + LF, this.getEncoding());
        }

        // ISO-2022-JPのときCTEに指定を明示的に7bitにする。
        if (DEFAULT_ENCODING.equals(this.getEncoding().toLowerCase())) {
            mimeMsg.setHeader("Content-Transfer-Encoding", "7bit");
        }
    }

    /**
     * 添付ファイルが存在する場合trueを返す
     * @return 添付ファイルが存在する場合
     */
    protected boolean isMultiPartMail() {
        // True only when the attachment map holds at least one entry.
        return (this.getAttachedFiles().size() > 0);
    }

    /**
     * @return 認証のチェック区分(設定されている場合は認証する)を取得する
     */
    public String getAuthflg() {
        return authflg;
    }

    /**
     * 認証のチェック区分(設定されている場合は認証する)を設定する
     * @param authflg 認証のチェック区分
     */
    public void setAuthflg(String authflg) {
        this.authflg = authflg;
    }

	/**
	 * SMTPに対する認証で送信元となるユーザIDを取得する
	 */
	public String getUserId() {
		return this.userId;
	}

	/**
	 * SMTPに対する認証で送信元となるユーザIDを設定する
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * SMTPに対する認証で送信元となるユーザのパスワードを取得する
	 */
	public String getPassword() {
		return this.password;
	}

	/**
	 * SMTPに対する認証で送信元となるユーザのパスワードを設定する
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * 外部セッションでの送信失敗時のログ出力に使用するロガーを設定する<br>
	 * デフォルト値は本クラスのロガーが設定されます。
	 * @param batchLogger LoggerInterfaceを実装したクラスのインスタンス
	 */
	public void setBatchLogger(LoggerInterface batchLogger) {
		// Used only by the failure branches of sendWithExternalSession that log through
		// batchLogger.
		this.batchLogger = batchLogger;
	}
}
