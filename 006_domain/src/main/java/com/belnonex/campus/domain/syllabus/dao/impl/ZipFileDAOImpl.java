/*
 * Packs a single file or a whole directory tree into a zip archive. Entry names are relative to
 * the target's parent directory, so the target's own name is the first path element. createZip
 * gathers regular files recursively with getPaths and hands each one to addFile. Every entry is
 * written DEFLATED with its size, time, CRC and compressed size set in advance; getCRCValue and
 * getCompressedSize read the file beforehand to get these, so each file is read three times. Entry
 * names use the encoding returned by getZipEncode.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.FileResponse;
import com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest;
import com.belnonex.campus.domain.syllabus.dao.ZipFileDAO;
import com.belnonex.campus.domain.syllabus.exception.ZipArchiveException;
import com.belnonex.campus.domain.syllabus.io.SyllabusZipOutputStream;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipOutputStream;

/**
 * zipファイルを生成する為のDAOです。
 *
 */
public class ZipFileDAOImpl
    extends AbstractHibernateDAO
    implements ZipFileDAO {

    /** ロガーです。 */
    private static final Logger    logger = Logger.getLogger(ZipFileDAOImpl.class);

    /** EOF (End of File)を表す。ファイル終端の目印 */
    private static final int       EOF = -1;

    /** 1回の書込みサイズ */
    private static final int       BUFFER_SIZE = 8192;

    /**
     * {@inheritDoc}
     * @see com.belnonex.campus.domain.syllabus.dao.ZipFileDAO#createZip(
     *      com.belnonex.campus.domain.syllabus.bean.ZipArchiveRequest)
     */
    public FileResponse createZip(
        final ZipArchiveRequest req) {

        Assert.notNull(req);
        Assert.notNull(req.getArchiveFile());
        Assert.notNull(req.getOutputFile());

        FileResponse       res = new FileResponse();
        ZipOutputStream    out = null;

        try {
            // Zipアーカイブの元となる情報を取得する
            File          target = req.getArchiveFile();
            File          zipFile = req.getOutputFile();
            // Backslashes become slashes here and in getEntryPath, so both strings use the same
            // separator for prefix stripping. A target with no parent path makes getParent return
            // null, and the resulting exception is wrapped like any other below.
            String        basePath = target.getParent().replaceAll("\\\\", "/");
            logger.debug("◆  basePath[%s]", basePath);
            // An empty directory, or a path that is neither a file nor a directory, yields an
            // archive with no entries.
            List<File>    files = getPaths(target);

            // Zip処理
            out = new ZipOutputStream(new FileOutputStream(zipFile));
            out.setEncoding(getZipEncode());
            for (int i = 0; i < files.size(); i++) {
                addFile(out, basePath, files.get(i));
            }

            res.setFile(zipFile);

        } catch (Exception e) {
            // Any failure, including one from addFile, is rethrown as a ZipArchiveException naming
            // the archive source. The stream is closed in finally on both the success and the
            // failure path.
            throw new ZipArchiveException("SB-00019", e, req.getArchiveFile());

        } finally {
            // ZIPにファイルを格納するために開いたZipOutputStreamのcloseは必須
            IOUtil.close(out);
        }

        return res;
    }

    /**
     * ファイルをZIPに追加し、ZipEntryを生成します。
     *
     * @param out ZIPに出力するOutputStream
     * @param basePath Zipに出力する際消さなければならないルートパス
     * @param file  対象ファイル
     */
    protected void addFile(
        final ZipOutputStream    out,
        final String             basePath,
        final File               file) {

        BufferedInputStream     in = null;

        try {
            // Entryの生成(ZipEntryはパスの最初は「/」が無いこと)
            ZipEntry        entry = new ZipEntry(getEntryPath(basePath, file));

            // 新規エントリのセット
            entry.setMethod(ZipEntry.DEFLATED);
            // 作成サイズ
            entry.setSize(file.length());
            // 最終更新時間
            entry.setTime(file.lastModified());
            // CRC
            entry.setCrc(getCRCValue(file));
            // 圧縮サイズ
            entry.setCompressedSize(getCompressedSize(basePath, file));

            out.putNextEntry(entry);

            int           len;
            byte[]        buf = new byte[BUFFER_SIZE];
            in = new BufferedInputStream(new FileInputStream(file));
            // The bytes are copied after putNextEntry and before closeEntry, so they belong to
            // this entry.
            while ((len = in.read(buf, 0, buf.length)) != EOF) {
                out.write(buf, 0, len);
            }

            out.closeEntry();

        } catch (Exception e) {
            throw new ZipArchiveException("SB-00019", e, file);

        } finally {
            // ZIPにファイルを格納するために開いたBufferedInputStreamのcloseは必須
            IOUtil.close(in);
        }
    }

    /**
     * 対象ファイルからCRC値を生成します。
     *
     * @param file  周期値取得対象ファイル
     * @return ファイルのCRC値
     */
    protected long getCRCValue(final File file) throws IOException {

        BufferedInputStream    in = null;
        // The CRC32 is computed over the whole file, so it can be set on the entry before any data
        // is written.
        CRC32                  crc = new CRC32();

        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int    len;
            byte[] buf = new byte[BUFFER_SIZE];
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                crc.update(buf, 0, len); // CRCを更新
            }
        } finally {
            IOUtil.close(in);
        }

        return crc.getValue();
    }

    /**
     * 圧縮サイズを取得します。
     *
     * @param basePath Zipに出力する際消さなければならないルートパス
     * @param file  圧縮サイズ取得対象ファイル
     * @return 圧縮サイズ
     * @throws IOException 予期せぬエラー
     */
    protected long getCompressedSize(final String basePath, final File file)
        throws IOException {

        SyllabusZipOutputStream    out = null;
        BufferedInputStream        in = null;
        // The entry name matches the real entry. The bytes are compressed into IdleOutputStream,
        // which discards them, and closeEntry then records the compressed size on this entry,
        // which is returned. For a 0-byte file the loop does not run and the entry is closed right
        // away.
        ZipEntry                   entry = new ZipEntry(getEntryPath(basePath, file));

        try {
            entry.setMethod(ZipEntry.DEFLATED);
            out = new SyllabusZipOutputStream(new IdleOutputStream());
            out.putNextEntry(entry);

            int    len;
            byte[] buf = new byte[BUFFER_SIZE];
            in = new BufferedInputStream(new FileInputStream(file));
            while ((len = in.read(buf, 0, buf.length)) != -1) {
                // Entryに書き込んでみる
                out.write(buf, 0, len);
            }

            out.closeEntry();
        } finally {
            IOUtil.close(in);
            IOUtil.close(out);
            out.end();
        }

        return entry.getCompressedSize();
    }

    /**
     * 圧縮サイズ計算用アイドル出力ストリーム.
    */
    private class IdleOutputStream extends OutputStream {

        /**
         * データ書き込みを行わないライター
         *
         * @param b 出力する値(バイト)
         * @throws IOException 入出力例外
         */
        public void write(final int b) throws IOException { }
    }

    /**
     * パスの一覧を取得します。
     *
     * @param  parent  親となるファイル/ディレクトリ
     * @return 親からのすべてのパス
     */
    protected List<File> getPaths(final File parent) {

        List<File> ret = new ArrayList<File>();

        // Files are added directly, and directories are walked recursively in listFiles order.
        // Anything else contributes nothing.
        if (parent.isFile()) {
            ret.add(parent);
        } else if (parent.isDirectory()) {
            File [] files = parent.listFiles();
            for (File file : files) {
                ret.addAll(getPaths(file));
            }
        }
        return ret;
    }

    /**
     * Zip Entry用パスを生成します。
     *
     * @param  basePath Zipに出力する際消さなければならないルートパス
     * @param  file 現在ファイル
     * @return ZipEntryに指定するパス
     */
    protected String getEntryPath(final String basePath, final File file) {
        // ZipEntry用の相対パスを取得する
        // ベースパスまでは削除する
        int    delete = basePath.length() + 1;
        // Example: basePath /work/out and file /work/out/doc/a.pdf give delete 10 and entry
        // doc/a.pdf, with no leading slash. The file path must therefore begin with basePath.
        return file.getPath().replaceAll("\\\\", "/").substring(delete);
    }

    /**
     * ZIP書庫で使用する文字コードを取得します。
     *
     * @return 文字コードです。
     */
    protected String getZipEncode() {

        // 未指定時のデフォルトをいれておく
        String    encode = "MS932";

        // MS932 is kept as the encoding when the configured property value is empty.
        String    attvalue = SyllabusUnprpUtil.getProperty(
                      KubunSyllabus.SYLUNPRP_SYLLABUS_ZIP_ENCODE.getValue());

        if (StringUtil.notEmpty(attvalue)) {
            encode = attvalue;
        }

        return encode;
    }

}
