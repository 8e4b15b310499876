/*
 * Print conditions for the status report: the student-list print conditions plus examination year,
 * health-check code and an optional status filter. The status enum's toString resolves a message
 * key, so the combo box and the CSV show message text, not constant names.
 */
package com.belnonex.campus.system.kenko.kenk.mjsp.bean;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 報告書印刷のリクエストです。
 */
public class KenkMjspPrintRequest extends PrintGakseListRequest {

	private static final long serialVersionUID = 1L;

	/**
	 * 受診状況
	 */
	public static enum JUSINJYO_TYPE {
		/* 受診済 */
		JUSINZUMI("kenkmjsp.item.jusinzumi"),
		/* 未受診 */
		MIJUSIN("kenkmjsp.item.mijusin");

		/** 表示メッセージキー */
		private final String message;

		private JUSINJYO_TYPE(String message) {
			this.message = message;
		}

		@Override
		public String toString() {
			// The message is looked up on each call, so the displayed text follows the message
			// resources.
			return MessageManager.getMessage(message);
		}
	}

	/** 受診年度 */
	private Integer jusinnen;

	/** 健康診断コード */
	private String kenkoCd;

	/** 受診状況 */
	private JUSINJYO_TYPE jusinjyo;

	public Integer getJusinnen() {
		return jusinnen;
	}

	public void setJusinnen(Integer jusinnen) {
		this.jusinnen = jusinnen;
	}

	public String getKenkoCd() {
		return kenkoCd;
	}

	public void setKenkoCd(String kenkoCd) {
		this.kenkoCd = kenkoCd;
	}

	/**
	 * null means no status was chosen; the DAO then adds no examined or unexamined condition.
	 */
	public JUSINJYO_TYPE getJusinjyo() {
		return jusinjyo;
	}

	public void setJusinjyo(JUSINJYO_TYPE jusinjyo) {
		this.jusinjyo = jusinjyo;
	}
}
