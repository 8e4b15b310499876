/*
 * Carries the settings of one lecture-data import from the screen to the batch: the target year,
 * the import mode, up to six uploaded files, the selection of lecture items to update, and a log
 * file name. It extends the framework upload request, so it travels the same way as other uploads,
 * and it is Serializable, so every field type must stay serializable as well. The class is plain
 * state with one getter and one setter per field and no checks, so callers must fill and read it
 * in the order their own flow needs.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdt.bean;

import com.belnonex.campus.domain.syllabus.bean.KougiUpdateItemTargetRequest;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.io.Serializable;

/**
 * 講義データ取込業務用リクエストです。<br />
 */
public class SlbsKgdtRequest extends UploadRequest implements Serializable, Pagable {

    /**
     * serialVersionUID long
     */
    private static final long                     serialVersionUID = 4968124347333899260L;

    /**
     * Year the import applies to; as a primitive int it reads 0 when no setter call was made, so a
     * reader cannot tell "unset" from a real 0.
     */
    private int                                   risyunen;

    /**
     * Import mode chosen on the screen; null until set, and the class does not limit which Kubun
     * values it accepts.
     */
    private Kubun                                 takeMode;

    /**
     * The six FileRequest fields each hold one uploaded file, and any of them may stay null when
     * that file was not chosen; the setters store the given object without checking it.
     */
    private FileRequest                           kougiInfoFileBytes;

    /**
     * Second upload slot; like the others it is independent, so setting it does not clear or
     * require any other file field.
     */
    private FileRequest                           kogiwrkyFileBytes;

    private FileRequest                           kogitntoFileBytes;

    private FileRequest                           jknwrFileBytes;

    private FileRequest                           jikkyFileBytes;

    private FileRequest                           koukmFileBytes;

    /**
     * Which lecture items the import may overwrite; stored as given, and null when the caller
     * never sets it.
     */
    private KougiUpdateItemTargetRequest          kougiUpdateItemTarget;

    /**
     * Name of the log file for this run; no format or emptiness check is made here.
     */
    private String                                logFilename;

    /**
     * jikkyFileBytesを取得します。
     * 
     * @return jikkyFileBytes
     */
    public FileRequest getJikkyFileBytes() {
        return jikkyFileBytes;
    }

    /**
     * jikkyFileBytesを設定します。
     * 
     * @param jikkyFileBytes
     *            jikkyFileBytes
     */
    public void setJikkyFileBytes(FileRequest jikkyFileBytes) {
        this.jikkyFileBytes = jikkyFileBytes;
    }

    /**
     * jknwrFileBytesを取得します。
     * 
     * @return jknwrFileBytes
     */
    public FileRequest getJknwrFileBytes() {
        return jknwrFileBytes;
    }

    /**
     * jknwrFileBytesを設定します。
     * 
     * @param jknwrFileBytes
     *            jknwrFileBytes
     */
    public void setJknwrFileBytes(FileRequest jknwrFileBytes) {
        this.jknwrFileBytes = jknwrFileBytes;
    }

    /**
     * kogitntoFileBytesを取得します。
     * 
     * @return kogitntoFileBytes
     */
    public FileRequest getKogitntoFileBytes() {
        return kogitntoFileBytes;
    }

    /**
     * kogitntoFileBytesを設定します。
     * 
     * @param kogitntoFileBytes
     *            kogitntoFileBytes
     */
    public void setKogitntoFileBytes(FileRequest kogitntoFileBytes) {
        this.kogitntoFileBytes = kogitntoFileBytes;
    }

    /**
     * kogiwrkyFileBytesを取得します。
     * 
     * @return kogiwrkyFileBytes
     */
    public FileRequest getKogiwrkyFileBytes() {
        return kogiwrkyFileBytes;
    }

    /**
     * kogiwrkyFileBytesを設定します。
     * 
     * @param kogiwrkyFileBytes
     *            kogiwrkyFileBytes
     */
    public void setKogiwrkyFileBytes(FileRequest kogiwrkyFileBytes) {
        this.kogiwrkyFileBytes = kogiwrkyFileBytes;
    }

    /**
     * kougiInfoFileBytesを取得します。
     * 
     * @return kougiInfoFileBytes
     */
    public FileRequest getKougiInfoFileBytes() {
        return kougiInfoFileBytes;
    }

    /**
     * kougiInfoFileBytesを設定します。
     * 
     * @param kougiInfoFileBytes
     *            kougiInfoFileBytes
     */
    public void setKougiInfoFileBytes(FileRequest kougiInfoFileBytes) {
        this.kougiInfoFileBytes = kougiInfoFileBytes;
    }

    /**
     * kougiUpdateItemTargetを取得します。
     * 
     * @return kougiUpdateItemTarget
     */
    public KougiUpdateItemTargetRequest getKougiUpdateItemTarget() {
        return kougiUpdateItemTarget;
    }

    /**
     * kougiUpdateItemTargetを設定します。
     * 
     * @param kougiUpdateItemTarget
     *            kougiUpdateItemTarget
     */
    public void setKougiUpdateItemTarget(KougiUpdateItemTargetRequest kougiUpdateItemTarget) {
        this.kougiUpdateItemTarget = kougiUpdateItemTarget;
    }

    /**
     * koukmFileBytesを取得します。
     * 
     * @return koukmFileBytes
     */
    public FileRequest getKoukmFileBytes() {
        return koukmFileBytes;
    }

    /**
     * koukmFileBytesを設定します。
     * 
     * @param koukmFileBytes
     *            koukmFileBytes
     */
    public void setKoukmFileBytes(FileRequest koukmFileBytes) {
        this.koukmFileBytes = koukmFileBytes;
    }

    /**
     * logFilenameを取得します。
     * 
     * @return logFilename
     */
    public String getLogFilename() {
        return logFilename;
    }

    /**
     * logFilenameを設定します。
     * 
     * @param logFilename
     *            logFilename
     */
    public void setLogFilename(String logFilename) {
        this.logFilename = logFilename;
    }

    /**
     * risyunenを取得します。
     * 
     * @return risyunen
     */
    public int getRisyunen() {
        return risyunen;
    }

    /**
     * risyunenを設定します。
     * 
     * @param risyunen
     *            risyunen
     */
    public void setRisyunen(int risyunen) {
        // Stored without a range check, so negative or zero years pass through unchanged to
        // whoever reads the request.
        this.risyunen = risyunen;
    }

    /**
     * takeModeを取得します。
     * 
     * @return takeMode
     */
    public Kubun getTakeMode() {
        return takeMode;
    }

    /**
     * takeModeを設定します。
     * 
     * @param takeMode
     *            takeMode
     */
    public void setTakeMode(Kubun takeMode) {
        this.takeMode = takeMode;
    }
}
