/*
 * Extends CSVUploadBean with the settings and outcome of a syllabus CSV import: risyunen, formnum,
 * applyKn, two Kubun modes and a status map. The map groups SyllabusDataStateBean entries under a
 * Kubun key, so each key holds a list of per-entry states. It is null until setStatus is called.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.bean.common.CSVUploadBean;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;
import java.util.Map;

/**
 * シラバスのデータをCSVでインポートするデータWEB
 *
 */
public class SyllabusDataCSVUploadBean extends CSVUploadBean {


	/** Serial Version UID */
	private static final long serialVersionUID = 547128253418976727L;
	/**履修年度*/
	private Integer risyunen;
	/**フォーム番号*/
	private String formnum;
	/**一括インポートモード*/
	private Kubun importMode;
	/** 適用科目*/
	private String applyKn;
	/** 取り込み状態 */
	private Map<Kubun,List<SyllabusDataStateBean>> status;
	/**インポートのオプションを指定する区分値（新規のみ追加か既存データの入れ替えか）*/
	private Kubun addOrUpdateMode;
	/**
	 * addOrUpdateMode and importMode are separate Kubun fields; setting one does not change the
	 * other.
	 */
	public Kubun getAddOrUpdateMode() {
		return addOrUpdateMode;
	}

	public void setAddOrUpdateMode(Kubun addOrUpdateMode) {
		this.addOrUpdateMode = addOrUpdateMode;
	}

	public String getApplyKn() {
		return applyKn;
	}

	public void setApplyKn(String applyKn) {
		this.applyKn = applyKn;
	}

	public String getFormnum() {
		return formnum;
	}

	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}

	public Kubun getImportMode() {
		return importMode;
	}

	public void setImportMode(Kubun importMode) {
		this.importMode = importMode;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * Returns the map instance held, so lists added through it update this bean.
	 */
	public Map<Kubun, List<SyllabusDataStateBean>> getStatus() {
		return status;
	}

	public void setStatus(Map<Kubun, List<SyllabusDataStateBean>> status) {
		this.status = status;
	}

	
}
