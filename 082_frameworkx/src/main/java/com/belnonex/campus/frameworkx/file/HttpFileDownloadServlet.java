/*
 * Serves stored data files over HTTP POST. The "contents" parameter is trimmed, Base64-decoded and
 * decrypted, and the plain text must begin with "fileId=". The id after that prefix is resolved to
 * an absolute path by a DataFileManager, which is fetched from the service factory on first use
 * and then kept in a field. An existing file is streamed as application/octet-stream; GET
 * requests, bad payloads and missing files all get a 404 through printOutNotFound.
 */
package com.belnonex.campus.frameworkx.file;

import com.belnonex.campus.framework.app.ApplicationServiceFactoryBuilder;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.CryptUtil;
import com.sun.mail.util.BASE64DecoderStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Key;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * ファイルダウンロード処理のServletクラス.<br>
 * 暗号化されたリクエストしか受け付けません
 *
 */
public class HttpFileDownloadServlet extends HttpServlet {

	private static final long serialVersionUID = 4009700335007405906L;

	private static final Logger logger = Logger
			.getLogger(HttpFileDownloadServlet.class);

	/**
	 * Null until the first POST that reaches the path lookup, then reused for every later request
	 * on this servlet instance.
	 */
	private DataFileManager manager;

	/*
	 * @see
	 * javax.servlet.http.HttpServlet#doGet(javax.servlet.http.HttpServletRequest
	 * , javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void doGet(HttpServletRequest req, HttpServletResponse res)
			throws ServletException, IOException {
		// GET is never served, so downloads work only by POST.
		this.printOutNotFound(res);
	}

	/*
	 * @see
	 * javax.servlet.http.HttpServlet#doPost(javax.servlet.http.HttpServletRequest
	 * , javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public void doPost(HttpServletRequest req, HttpServletResponse res)
			throws ServletException, IOException {

		// Stays false unless a file was found and handed to outputFile, so any failed check leads
		// to the 404 at the end.
		boolean isValid = false;

		String encyptedStr = req.getParameter("contents");
		if (StringUtils.isNotEmpty(encyptedStr)) {
			String data = decryptStr(encyptedStr.trim());
			// Example: the decrypted text "fileId=docs:a.pdf" yields the id "docs:a.pdf"; text
			// without the prefix is treated as invalid.
			if (data != null && data.startsWith("fileId=")) {
				String fileId = data.substring("fileId=".length());
				if (logger.isInfoEnabled()) {
					StringBuilder log = new StringBuilder();
					log.append("Client:").append(req.getRemoteAddr());
					log.append(",fileId:").append(fileId);
					logger.info(log.toString());
				}
				if (this.manager == null) {
					// 初回のみ、サービスファクトリーからマネージャを取得する
					this.manager = this.getDataFileManager();
				}
				// The returned path may name a file that does not exist, so existence is checked
				// on the File before any output.
				String filePath = this.manager.getAbsoluteDataFilePath(fileId);
				File file = new File(filePath);
				if (file.exists()) {
					this.outputFile(req, res, file);
					isValid = true;
				}
			}
		}

		if (!isValid) {
			// 上記で処理されていない不正なリクエスト
			this.printOutNotFound(res);
		}
	}

	/**
	 * ファイルのバイナリデータを出力します.<br>
	 *
	 * @param req リクエスト
	 * @param res レスポンス
	 * @param file ファイル
	 */
	protected void outputFile(HttpServletRequest req, HttpServletResponse res,
			File file) {

		OutputStream os = null;
		try {
			// If the response stream cannot be obtained, nothing is written, not even the 404
			// page.
			os = res.getOutputStream();
		} catch (IOException e) {
			return;
		}
		try {
			FileInputStream hFile = new FileInputStream(file); // ダウンロードするファイルを開く
			BufferedInputStream bis = new BufferedInputStream(hFile);

			res.setContentType("application/octet-stream"); // MIMEタイプの設定
			res.setHeader("Content-Disposition", "filename=\"" + file.getName()
					+ "\"");

			int len = 0;
			byte buffer[] = new byte[1024];
			// Copies 1024-byte chunks until read returns -1 at end of stream.
			while ((len = bis.read(buffer)) >= 0) {
				os.write(buffer, 0, len); // ダウンロードデータに書き込む
			}
			bis.close();
		} catch (IOException e) {
			this.printOutNotFound(res);
		} finally {
			// The response stream is closed whether or not the copy succeeded.
			if (os != null) {
				try {
					os.close();
				} catch (IOException ex) {
					// SKIP
				}
				os = null;
			}
		}
	}

	private void printOutNotFound(HttpServletResponse res) {
		try {
			res.setContentType("text/html;charset=utf-8");
			res.sendError(HttpServletResponse.SC_NOT_FOUND, "File Not Found");
		} catch (IOException e) {
			// SKIP
		}
	}

	private String getSecretStr() {
		// リクエスト内容の復号に使う共通鍵
		return "YOUR_SECRET_KEY";
	}

	private String decryptStr(String encryptedStr) {
		// The key is built by CryptUtil.generateKey from getSecretStr on every call.
		byte[] encData = BASE64DecoderStream.decode(encryptedStr.getBytes());
		Key secretKey = CryptUtil.generateKey(this.getSecretStr());

		return CryptUtil.decryptStr(encData, secretKey);
	}

	private DataFileManager getDataFileManager() {
		// A new builder is built on each call; doPost calls this only while manager is null.
		ApplicationServiceFactoryBuilder builder = new ApplicationServiceFactoryBuilder();
		builder.build();
		ServiceFactory factory = builder.getInitialFactory();
		return (DataFileManager) factory.getServiceObject(DataFileManager.class);
	}

}
