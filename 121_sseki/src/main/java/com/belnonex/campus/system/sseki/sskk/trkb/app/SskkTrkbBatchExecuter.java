/*
 * Command-line entry point for the SskkTrkb offline batch. It declares the uketukcd, torikmcd and
 * filedirpath options and checks the two codes against their application services. It reads every
 * file in the directory whose extension is listed in the offlinePermitFileExtension setting. The
 * codes, file contents, system date and maxcount limit go into one SskkTrkbRequest. The inherited
 * executeBatch runs that request under a dummy user and turns the outcome into the process exit
 * code.
 */
package com.belnonex.campus.system.sseki.sskk.trkb.app;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sseki.app.ATrkknAppService;
import com.belnonex.campus.domain.sseki.app.AUktukAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.system.sseki.sskk.trkb.bean.SskkTrkbFileUploadBean;
import com.belnonex.campus.system.sseki.sskk.trkb.bean.SskkTrkbRequest;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;

	/** オフラインバッチのExecuter。 */
	public class SskkTrkbBatchExecuter extends SskkTrkbAbstractOffLineBatchExecuter {

		private static final String KINOUNAM_SSKKTRKB = "SskkTrkb";

		// 運用設定のキー
		private static final String KNPRP_OFFLINE_FILEEXTENSION = "offlinePermitFileExtension";

		// バッチコマンドライン引数
		private static final String PARAM_UKETUKCD = "uketukcd";
		private static final String PARAM_TORIKMCD = "torikmcd";
		private static final String PARAM_FILEDIRPATH = "filedirpath";

		public static void main(String[] args) {
			SskkTrkbBatchExecuter executer = new SskkTrkbBatchExecuter();
			// The status code returned by execute becomes the JVM exit status through System.exit.
			int statusCode = executer.execute(args);
			System.exit(statusCode);
		}

		protected Serializable createApplicationRequest(CommandLine cmd) {
			// Validation and file loading happen first; the date and the result limit are added
			// afterwards, with maxResults read from the maxcount key of the UNYOU_SYUSSEKI
			// settings.
			SskkTrkbRequest req = getRequestFromCommandLine(cmd);
			req.setSystemDate(DateUtil.getNowSystemDate());
			req.setMaxResults(getEnv().getInteger(KubunCommon.UNYOU_SYUSSEKI, "maxcount"));
			return req;
		}

		/**
		 * コマンドラインからリクエストを設定する。
		 *
		 * @param cmd CommandLine
		 * @return SskkTrkbRequest
		 */
		protected SskkTrkbRequest getRequestFromCommandLine(CommandLine cmd) {
			String uketukcd = cmd.getOptionValue(PARAM_UKETUKCD);
			AUktukAppService uktukAppService = (AUktukAppService) ApplicationServiceRegistry.getServiceObject(AUktukAppService.class);
			// uketukcd is optional, so the existence check runs only for a non-empty code, and an
			// absent option reaches the request as null.
			if(StringUtil.notEmpty(uketukcd)){
				if (!uktukAppService.exists(uketukcd)) {
					Assert.fail(MessageManager.getMessage("sskktrkb.offline.msg.existsuketukcd",new Object[] { uketukcd }));
					}
				}



			String torikmcd = cmd.getOptionValue(PARAM_TORIKMCD);
			ATrkknAppService trkknAppService =
					(ATrkknAppService) ApplicationServiceRegistry.getServiceObject(ATrkknAppService.class);
			// torikmcd is a required option and is always checked, unlike uketukcd.
			if (!(trkknAppService.exists(torikmcd))) {
				Assert.fail(MessageManager.getMessage("sskktrkb.offline.msg.existstorikmcd",new Object[] { torikmcd }));
			}

			SskkTrkbRequest req = new SskkTrkbRequest();
			req.setUketukcd(uketukcd);
			req.setTorikmcd(torikmcd);

			String filedirpath = cmd.getOptionValue(PARAM_FILEDIRPATH);
			// Every matching file is read fully into memory here, so the request carries the bytes
			// of all files.
			req.setUploadbeanList(getFileList(new File(filedirpath)));

			return req;
		}

		/**
		 * 指定ディレクトリ配下のアップロード対象ファイルリストを返す。
		 * <p>
		 * 運用設定のofflinePermitFileExtensionキーにて
		 * 登録されているファイル拡張子を持つファイルのみ返す。
		 * </p>
		 * @param dir ディレクトリ
		 * @return ファイルリスト
		 */
		protected List<SskkTrkbFileUploadBean> getFileList(File dir) {
			// listFiles returns only the direct entries of the directory, not the contents of
			// subdirectories, and returns null when the path is not a directory or cannot be read;
			// that case is reported with the absolute path.
			File[] files = dir.listFiles();
			if (files == null) {
				Assert.fail(MessageManager.getMessage("sskktrkb.offline.msg.nodir",new Object[] { dir.getAbsolutePath() }));
			}
			String[] permitFileExtensions = getEnv().getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_OFFLINE_FILEEXTENSION);

			List<SskkTrkbFileUploadBean> beanList = new ArrayList<SskkTrkbFileUploadBean>();
			for (File file : files) {
				String fileName = file.getName();
				String ext = FileUtil.getExtension(fileName);

				//フルパス
				String filePath = file.getAbsolutePath();

				// Files whose extension is not in the configured list are skipped before any bytes
				// are read.
				if (!containsPermitFileExtensions(permitFileExtensions, ext)) {
					continue;
				}

				byte[] bytes = null;
				try {
					bytes = FileUtil.toByteArray(file);
				} catch (FileIOException e) {
					// A read failure is reported with the file's full path, which is computed
					// before the filter so it is available here.
					Assert.fail(MessageManager.getMessage("sskktrkb.offline.msg.nofile",new Object[] { filePath }));
				}
				SskkTrkbFileUploadBean bean = new SskkTrkbFileUploadBean();
				bean.setFileName(fileName);
				bean.setFileBytes(bytes);
				bean.setFilePath(filePath);
				beanList.add(bean);
			}
			return beanList;
		}

		/**
		 * ファイル拡張子が許可されているか判定する。
		 *
		 * @param fileExtensions 許可されたファイル拡張子
		 * @param targetExt 対象のファイル拡張子
		 * @return 許可されたファイル拡張子であればtrue
		 */
		protected boolean containsPermitFileExtensions(String[] fileExtensions, String targetExt) {
			// An empty extension never matches, so files without one are excluded. Example: with
			// {"csv","txt"}, "CSV" matches "csv" through equalsIgnoreCase and returns true, while
			// "xls" checks both entries and falls through to false.
			if (StringUtil.isEmpty(targetExt)) return false;
			for (String ext : fileExtensions) {
				if (ext.equalsIgnoreCase(targetExt)) {
					return true;
				}
			}
			return false;
		}

		@Override
		protected void initCommandLineOptions(Options options) {
			// Keeps the options defined by the base class, then adds three options that each take
			// exactly one value.
			super.initCommandLineOptions(options);

			Option option = null;

			option = new Option(
					PARAM_UKETUKCD,
					true,
					MessageManager.getMessage("sskktrkb.offline.msg.uketukcd",new Object[] {}));
			// Only uketukcd may be omitted; torikmcd and filedirpath below are required.
			option.setRequired(false);
			option.setArgs(1);
			options.addOption(option);

			option = new Option(
					PARAM_TORIKMCD,
					true,
					MessageManager.getMessage("sskktrkb.offline.msg.torikmcd",new Object[] {}));
			option.setRequired(true);
			option.setArgs(1);
			options.addOption(option);

			option = new Option(
					PARAM_FILEDIRPATH,
					true,
					MessageManager.getMessage("sskktrkb.offline.msg.username",new Object[] {}));
			option.setRequired(true);
			option.setArgs(1);
			options.addOption(option);
		}

		protected String getBatchClassName() {
			// Names the SskkTrkbExecuteBatch interface as the batch class this executer reports.
			return SskkTrkbExecuteBatch.class.getName();
		}

		@Override
		public Kubun getSystemsyuKubun() {
			// Supplies the system kind that executeBatch writes into the user env.
			return KubunCommon.SYSTEMSYU_KIKAN;
		}

		protected String getDefaultKinounam() {
			return KINOUNAM_SSKKTRKB;
		}
	}
