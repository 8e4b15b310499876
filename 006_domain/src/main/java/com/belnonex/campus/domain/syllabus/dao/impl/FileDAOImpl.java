/*
 * Reads and writes files in chunks for the syllabus feature, and deletes them. download opens the
 * requested path, skips to the offset and returns one buffer of up to bufsize bytes along with the
 * count actually read. upload writes the request bytes into a file under a work directory resolved
 * through the injected DataFileManager, either as a new file or appended to an existing one.
 * remove deletes a single file or a whole directory tree. The DataFileManager must be set before
 * upload is called, because getWorkDir reads it on each call.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.FileDownloadRequest;
import com.belnonex.campus.domain.syllabus.bean.FileDownloadResponse;
import com.belnonex.campus.domain.syllabus.bean.FileRequest;
import com.belnonex.campus.domain.syllabus.bean.FileUploadRequest;
import com.belnonex.campus.domain.syllabus.bean.FileUploadResponse;
import com.belnonex.campus.domain.syllabus.dao.FileDAO;
import com.belnonex.campus.domain.syllabus.exception.FileDownloadException;
import com.belnonex.campus.domain.syllabus.exception.FileUploadException;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.DataFileManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.FileUtils;

/**
 * シラバス共通の<code>FileDAO</code>のデフォルト実装クラスです。
 *
 */
public class FileDAOImpl implements FileDAO {

	private static final Logger logger = Logger.getLogger(FileDAOImpl.class);

    private DataFileManager dataFileManager;

	@Override
	public FileDownloadResponse download(final FileDownloadRequest req) {
		FileDownloadResponse res = new FileDownloadResponse();
		InputStream is = null;
		try {
			// The buffer is sized to the requested chunk, not the file: bufsize 4096 with offset
			// 8192 reads at most bytes 8192 to 12287. The full 4096-length array is always
			// returned, so the read count (-1 at end of file) tells how many bytes are valid.
			final byte[] buffer = new byte[req.getBufsize()];
			is = new FileInputStream(req.getPath());
			is.skip(req.getOffset());
			final int read = is.read(buffer, 0, buffer.length);
			res.setRead(read);
			res.setBytes(buffer);
		} catch(Exception e) {
			// Any failure, including a missing file, is wrapped with only the file name as the
			// message argument.
			throw new FileDownloadException("SB-00015", e, new Object[] { req.getPath().getName() });
		} finally {
			// Closing in finally releases the stream whether the read succeeded or threw.
			IOUtil.close(is);
		}
		return res;
	}

	/*
	 * 特定のアップロード先へアップロードする。
	 */
	@Override
	public FileUploadResponse upload(final FileUploadRequest req) {
		FileUploadResponse res = new FileUploadResponse();
		File work = getWorkDir();
		if(work != null) {
			// The client-supplied filename is joined under the work directory and may still
			// contain separators or "..", which is why containment is checked next.
			File file = new File(work, req.getFilename());
			final boolean inside;
			try {
				inside = isInside(work, file);
			} catch(IOException e) {
				throw new FileUploadException("SB-00013", e, new Object[] { file.getName() });
			}
			// Names that resolve outside the work directory are refused, for example "../x".
			if(! inside) {
				throw new FileUploadException("SB-00013", file.getName());
			}
			// Without append, an existing file is refused so a new upload never overwrites. With
			// append, the file is created if absent and each chunk is added to its end.
			if(! req.isAppend()) {
				if(file.exists()) {
					throw new FileUploadException("SB-00013", file.getName());
				}
			}
			OutputStream os = null;
			try {
				os = new FileOutputStream(file, req.isAppend());
				os.write(req.getBytes(), 0, req.getBytes().length);
				// The path is set only after the write succeeds, so the response carries it only
				// for a completed write.
				res.setPath(file);
			} catch(Exception e) {
				throw new FileUploadException("SB-00013", e, new Object[] { file.getName() });
			} finally {
				IOUtil.close(os);
			}
		}
		return res;
	}

	/*
	 * ファイルがディレクトリ配下にあるかを判定する。
	 */
	private static boolean isInside(final File dir, final File file) throws IOException {
		// Canonical paths resolve ".." and links, so the comparison is between real locations:
		// work /data/work with name "../x" gives /data/x, which fails the prefix test.
		final String base = dir.getCanonicalPath();
		final String path = file.getCanonicalPath();
		// Adding the separator stops a sibling such as /data/work2 from matching the base
		// /data/work.
		final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
		return path.startsWith(prefix);
	}

	/**
	 * ワークディレクトリを戻します。
	 * @return ワークディレクトリ(ファイル)
	 */
	protected File getWorkDir() {
		//ワークディレクトリのパスを取得
		final String attvalue = getDataFileManager().getDataFileDirPathByFileCategoryId(KubunCommon.FILECATEGORYID_SYLLABUS_WORK_DIR.getValue());
		// Fails when no directory path is configured for the work-directory category.
		Assert.notEmpty(attvalue);
		final File workDir = new File(attvalue);
		if(! workDir.exists()) {
			if(workDir.mkdirs()) {
				logger.debug("◆  workDir[%s]", workDir.getPath());
			} else {
				// A failed mkdirs is only logged; the File is still returned, and the later write
				// fails and surfaces as an upload error.
				logger.error("フォルダが作成できませんでした[%s]", workDir.getPath());
			}
		}
		return workDir;
	}

	@Override
	public void remove(final FileRequest req) {
		final File target = req.getFile();
		// A missing target is ignored, and delete failures are logged rather than thrown, so
		// callers get no failure signal.
		if(target.exists()) {
			if(target.isFile()) {
				if(! target.delete()) {
					logger.error("ファイルが削除できませんでした[%s]", target.getPath());
				}
			} else if(target.isDirectory()) {
				try {
					FileUtils.deleteDirectory(target);
				} catch(IOException e) {
					logger.error(e, "フォルダが削除できませんでした[%s]", target.getPath());
				}
			}
		}
	}

	public DataFileManager getDataFileManager() {
		return dataFileManager;
	}

	/**
	 * <code>DataFileManager</code>を設定します。
	 * @param dataFileManager <code>DataFileManager</code>
	 */
	@ApplicationService
	public void setDataFileManager(final DataFileManager dataFileManager) {
		this.dataFileManager = dataFileManager;
	}
}
