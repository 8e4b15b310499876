package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.jcc.util.JCCCSVParser;
import com.belnonex.jcc.util.JCCCSVReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * A CSV reader that joins physical lines while a quoted field is still open, so line breaks inside
 * quotes stay in the value.
 */
public class SyllabusJCCCSVReader extends JCCCSVReader {

	/** InputStream */
	private InputStream is;

	/**
	 * 생성자.
	 * @param is Reader
	 */
	public SyllabusJCCCSVReader(InputStream is) {
		super(is);
		this.is = is;
	}

	/**
	 * CSV파일을 읽습니다.
     * 개행이 큰 따옴표 안에 있는 경우는 줄의 연결을 수행 
     * 예 : "abcd.efg "hijk
     *        ： lmn""opq.rst"
     *         " uvwx yz ".CSV

	 * @return Vector[] CSV파일
	 * @throws IOException
	 * @throws java.lang.IllegalArgumentException
	 * 			long数（설치열）이 최대행보다 長い=1 행 늘릴필요없음
	 */
	@SuppressWarnings("unchecked")
	public Vector readLFContains() throws IOException, java.lang.IllegalArgumentException {

		// Uses the encoding and buffer size configured on the reader. Closing inbuff at the end
		// also closes is.
		BufferedReader inbuff = new BufferedReader(new InputStreamReader(is, getEncoding()), getBufferSize());
		Vector vec = new Vector();
		String csvline;
		String target;
		String csvWkline = "";

		while (true) {
			// 1행 읽기
			csvline = inbuff.readLine();
			if (csvline == null) {
				break;
			}

			// 바로 앞 줄 값이 있는 경우 연결한다
			if (StringUtil.notEmpty(csvWkline)) {
				// Held lines are always rejoined with "\r\n", whatever break the file used.
				csvline = csvWkline + "\r\n" + csvline;
			}

			// 1행의 큰 따옴표의 총 수를 지정하십시오 (큰 따옴표가 교대 해야 함)
			target = csvline.replace("\"", "");
			// Counts the '"' characters. A doubled "" inside a field adds two, so it does not
			// change whether the count is odd.
			int count = csvline.length() - target.length();

			// 큰 따옴표의 수가 교차 발호가 아니라면 CSV 행 수는 여전히 계속된다
			if (count % 2 != 0) {
				// 바로 앞 줄 값을 저장한다
				csvWkline = csvline;
				// Example: `a,"x` has count 1 and is held. Joined with `y",b`, the count becomes 2
				// and the line is parsed. At end of input, a still-held line is not added.
				continue;
			}

			// 파싱데이터를 지운다
			csvWkline = "";

			JCCCSVParser cp = new JCCCSVParser(csvline, getDelimChar(), getQuoteChar(), isRemoveTrim());
			Vector vecline = new Vector();
			int i = 0;
			String token;

			// 한 줄씩 파싱한다
			while ((token = cp.nextToken()) != null) {
				vecline.addElement(token);
				i++;
			}

			// 행을 시작하고 끝까지 구분자 인 경우이 열은 값이 없습니다
			if (csvline.trim().endsWith(String.valueOf(getDelimChar()))) {
				// A trailing delimiter, ignoring surrounding spaces, adds an empty last column:
				// "a,b," gives a, b and "".
				vecline.addElement("");
			}

			// 1행을 설정
			vec.addElement(vecline);
		}

		inbuff.close();

		return vec;
	}

}
