package com.belnonex.campus.domain.syllabus.bean;

import java.io.InputStream;
import java.io.Serializable;

/**
 * ファイルアップロードリクエストをもつBeanクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class FileAttachUploadBean implements Serializable {

    /**
     * Java serialization compares this value with the one stored in a stream. Changing it makes
     * instances serialized before the change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1767345997384937382L;

    /**
     * ファイル種別
     */
    private String filetype;
    
    /**
     * 科目コード
     */
    private String kougicd;
    /**
     * 履修年度
     */
    private Integer risyunen;
    /**
     * 学期区分
     */
    private String semekikn;
    /**
     * ファイル名(S_ATTCHFILES.FILENAME)
     */
    private String filename;
    /**
     * ファイル内容
     */
    private InputStream inputStream;
    /**
     * 学生ID
     */
    private Integer gakseId;
    /**
     * kaiseqno has no description. Like the other Integer fields it stays null until set, so null
     * means "not supplied", not zero.
     */
    private Integer kaiseqno;
    /**
     * 回数
     */
    private Integer repno;
    /**
     * 枝番
     */
    private Integer seqno;
    /**
     * 学生番号
     */
    private String gaksekno;
    /**
     * 添付ファイル番号
     */
    private String atfileno;

    /**
     * @return filetype
     */
    public String getFiletype() {
        return filetype;
    }

    /**
     * @param filetype セットする filetype
     */
    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    /**
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return filename
     */
    public String getFilename() {
        return filename;
    }

    /**
     * @param filename セットする filename
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     * @return inputStream
     */
    public InputStream getInputStream() {
        // Java serialization of this bean throws NotSerializableException unless this field is
        // null or the stream's class is itself Serializable.
        return inputStream;
    }

    /**
     * @param inputStream セットする inputStream
     */
    public void setInputStream(InputStream inputStream) {
        // Only the reference is stored. This bean never reads, resets or closes the stream, so
        // whoever opened it must close it after use.
        this.inputStream = inputStream;
    }

    /**
     * @return gakseId
     */
    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * @param gakseId セットする gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * @return kaiseqno
     */
    public Integer getKaiseqno() {
        return kaiseqno;
    }

    /**
     * @param kaiseqno セットする kaiseqno
     */
    public void setKaiseqno(Integer kaiseqno) {
        this.kaiseqno = kaiseqno;
    }

    /**
     * @return repno
     */
    public Integer getRepno() {
        return repno;
    }

    /**
     * @param repno セットする repno
     */
    public void setRepno(Integer repno) {
        this.repno = repno;
    }

    /**
     * @return seqno
     */
    public Integer getSeqno() {
        // seqno is an Integer here, while HyokaDataBean keeps seqno as a String, so copying
        // between them needs a conversion.
        return seqno;
    }

    /**
     * @param seqno セットする seqno
     */
    public void setSeqno(Integer seqno) {
        this.seqno = seqno;
    }

	/**
	 * @return gaksekno
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * @param gaksekno セットする gaksekno
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * @return atfileno
	 */
	public String getAtfileno() {
		return atfileno;
	}

	/**
	 * @param atfileno セットする atfileno
	 */
	public void setAtfileno(String atfileno) {
		this.atfileno = atfileno;
	}
    
}
