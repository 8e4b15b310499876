/*
 * Regroups a flat list of RisyRsypResponse rows into one entry per student, using a control break
 * on gaksekno. Consecutive rows that share a number form one RisyRsypGakse, whose header response
 * and RisyRsypRisyu list are filled through PropertyUtil.copyProperty. The input must be ordered
 * so that each gaksekno is contiguous; a number that reappears after a different one starts a
 * second group. The index-based accessors then read groups, not rows.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp.bean;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 履修成績Responseリスト。
 * <p>
 * 
 */
public class RisyRsypResponseList implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -3091650244793640553L;

	/** ロガー */
	private static final Logger logger = Logger
			.getLogger(RisyRsypResponseList.class);

	private List<RisyRsypGakse> gakseList = new ArrayList<>();

	/**
	 * responseList must be non-null, because its size is read for logging before the loop. For
	 * example, rows S1/K1, S1/K2 and S2/K3 give two groups: S1 with two entries and S2 with one.
	 */
	public RisyRsypResponseList(List<RisyRsypResponse> responseList) {
		String breakGaksekno = "";
		RisyRsypGakse gakseResponse = new RisyRsypGakse();
		logger.debug("引数のレスポンスリストの件数は[%s]です。",
				new Object[] {responseList.size()});
		for (RisyRsypResponse response : responseList) {
			if (StringUtil.notEmpty(breakGaksekno)
					&& !response.getGaksekno().equals(breakGaksekno)) {
				logger.debug(
						"学籍番号が変わりました。breakGaksekno=[%s]、response.getGaksekno()=[%s]です。",
						new Object[] {breakGaksekno, response.getGaksekno()});
				// 学籍番号が途中から変わった場合
				getGakseList().add(gakseResponse);
				// A fresh group is started and breakGaksekno moves to the new number here. The
				// check below then matches, so the current row lands in the new group and not in
				// the one just closed.
				gakseResponse = new RisyRsypGakse();
				breakGaksekno = response.getGaksekno();
			}

			if (StringUtil.isEmpty(breakGaksekno)
					|| response.getGaksekno().equals(breakGaksekno)) {
				logger.debug(
						"breakGakseknoが空白またはbreakGakseknoとresponse.getGaksekno()が同じで学籍番号は[%s]です。",
						new Object[] {response.getGaksekno()});

				// ループの初回またはまたは学籍番号が変わらなかった場合
				RisyRsypRisyu risyu = new RisyRsypRisyu();
				// This runs for every row of a group, so the header is copied again from each row,
				// not only from the first.
				PropertyUtil.copyProperty(gakseResponse.getResponse(), response);
				PropertyUtil.copyProperty(risyu, response);
				gakseResponse.getRisyuList().add(risyu);
				logger.debug("追加する履修成績情報は講義コードが[%s]です。", new Object[] {risyu.getKougicd()});
				logger.debug("学籍番号[%s]の現在のリストに追加されている履修件数は[%s]です。", new Object[] {response.getGaksekno(), gakseResponse.getRisyuList().size()});
			}
					
			breakGaksekno = response.getGaksekno();
			logger.debug("breakGaksekno=[%s]です。", new Object[] {breakGaksekno});
		}
		// The last group is added only here, after the loop. With an empty input, breakGaksekno
		// stays "" and no group is added.
		if (StringUtil.notEmpty(breakGaksekno)) {
			// 最後の学生を追加する
			getGakseList().add(gakseResponse);
		}
	}

	public boolean isEmpty() {
		return getGakseList().isEmpty();
	}

	public int size() {
		return getGakseList().size();
	}

	/**
	 * index counts groups, not input rows, and must be below size().
	 */
	public RisyRsypResponse get(int index) {
		return getGakseList().get(index).getResponse();
	}

	public List<RisyRsypRisyu> getRisyuList(int index) {
		return getGakseList().get(index).getRisyuList();
	}

	public List<RisyRsypGakse> getGakseList() {
		return this.gakseList;
	}
	
	public void setGakseList(List<RisyRsypGakse> gakseList) {
		this.gakseList = gakseList;
	}

	/**
	 * This is a non-static inner class, so each instance is tied to the enclosing list instance.
	 */
	protected class RisyRsypGakse implements Serializable {

		/** serialVersionUID */
		private static final long serialVersionUID = -8612504952071619371L;

		private RisyRsypResponse response = new RisyRsypResponse();

		private List<RisyRsypRisyu> risyuList = new ArrayList<>();

		public RisyRsypGakse() {
			
		}
		
		public RisyRsypResponse getResponse() {
			return response;
		}

		public void setResponse(RisyRsypResponse response) {
			this.response = response;
		}

		public List<RisyRsypRisyu> getRisyuList() {
			return risyuList;
		}

		public void setRisyuList(List<RisyRsypRisyu> risyuList) {
			this.risyuList = risyuList;
		}
	}

	/**
	 * This is also a non-static inner class, so it can be created only through an instance of
	 * RisyRsypResponseList, as the constructor does.
	 */
	public class RisyRsypRisyu implements Serializable {

		/** serialVersionUID */
		private static final long serialVersionUID = 2912842908399394087L;

		private String kougicd;

		private String syutokkn;

		private String rsuerflg;

		public String getKougicd() {
			return this.kougicd;
		}

		public void setKougicd(String kougicd) {
			this.kougicd = kougicd;
		}

		public String getSyutokkn() {
			return this.syutokkn;
		}

		public void setSyutokkn(String syutokkn) {
			this.syutokkn = syutokkn;
		}

		public String getRsuerflg() {
			return this.rsuerflg;
		}

		public void setRsuerflg(String rsuerflg) {
			this.rsuerflg = rsuerflg;
		}
	}
}
