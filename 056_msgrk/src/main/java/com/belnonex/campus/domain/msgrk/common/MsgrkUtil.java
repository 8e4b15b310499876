/*
 * Static helpers for received XML: they join lines into an XML string, re-read its bytes in the
 * encoding named by its declaration, decode it into an object with java.beans.XMLDecoder, and mask
 * or restore the characters &, % and + with placeholder tokens. The methods share no state beyond
 * the logger and can be called in any order.
 */
package com.belnonex.campus.domain.msgrk.common;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;

/**
 * メッセージ連携を共通のクラス。
 */
public final class MsgrkUtil {
	
	/** ロガー。 */
	private static final Logger logger = Logger.getLogger(MsgrkUtil.class);

	/** 行区切り文字 */
	private static final String STR_LINE = "\n";

	/**
	 * 構築を阻止するコンストラクタ。
	 */
	private MsgrkUtil() {
		
	}
	
	/**
	 * 引数のStringArrayデータから、XMLデータを作成する。
	 * 解析できない場合は改行区切りで連結した文字列を返す。
	 * @param xmlLines 行単位のXMLデータ
	 * @return XMLデータ 
	 */
	public static final String createXMLDataByStr(String[] xmlLines) {
		String decodeXmlStr = null;
		try {
			// Lines are joined with no separator so dom4j can parse them as one document; the
			// parsed result is then written back out as text.
			Document doc = DocumentHelper.parseText(StringUtil
					.stringArrayToDelimitedList(xmlLines, ""));
			decodeXmlStr = doc.asXML();
		} catch (DocumentException e) {
			// When parsing fails, the lines are joined with "\n" instead, so the caller still gets
			// the raw content.
			decodeXmlStr = StringUtil
			.stringArrayToDelimitedList(xmlLines, STR_LINE);
		}

		return decodeXmlStr;
	}
	
	/**
	 * 引数の文字列を指定文字コードでバイト化し、XML宣言のエンコーディングで文字列に戻す。
	 * @param xmlData XMLの文字列
	 * @param charsetName 文字コード
	 * @return エンコードされたXMLデータ
	 * @throws UnsupportedEncodingException 不明な文字エンコーディング
	 */
	public static final String createEncodeXML(String xmlData, String charsetName) throws UnsupportedEncodingException {
		logger.debug(xmlData);

		Pattern pattern = Pattern.compile(MsgrkConstants.ENCODING_PATTERN);
		// The declaration must carry an encoding attribute; if find() matches nothing, group(1)
		// throws IllegalStateException.
		Matcher match = pattern.matcher(xmlData);
		match.find();

		// Gets the bytes in charsetName and decodes them in the declared encoding; when both are
		// UTF-8, the text comes back unchanged.
		String encodeXml = new String(xmlData.getBytes(charsetName),
				match.group(1));
		return encodeXml;
	}

	/**
	 * 引数のXMLからJavaBeanに変換し、そのオブジェクトを返す。
	 * @param encodeXMLData xmlData
	 * @param charsetName 文字コード
	 * @return JavaBeanをConvertしたオブジェクト
	 * @throws Exception 全ての例外処理
	 */
	public static final Object convertXMLToObject(String encodeXMLData, String charsetName) throws Exception {

		logger.debug(encodeXMLData);

		XMLDecoder decorder = null;
		try {
			decorder = new XMLDecoder(new ByteArrayInputStream(encodeXMLData
					.getBytes(charsetName)));
			
			// Returns only the first object in the stream; a stream with none makes readObject
			// throw ArrayIndexOutOfBoundsException.
			return decorder.readObject();
		}
		finally {
			if(decorder != null) {
				decorder.close();
			}
		}
	}
	
	/**
	 * 二重変換を防ぐ為、XMLの特殊文字を特定の文字列で置換する (&, %, +)
	 * @param xml XMLのデータ
	 * @return 変換後のXML
	 */
	public static String replaceXMLSpecialCharacter(String xml) {
		// The plus sign is escaped because replaceAll takes a regex.
		String ret = xml.replaceAll("&", "##ampersand##")
						  .replaceAll("%","##percent##")
						  .replaceAll("\\+","##plus##");
		return ret;
	}
	
	/**
	 * 置換した文字列を元のXMLの特殊文字に戻す (&, %, +)
	 * @param xml XMLのデータ
	 * @return 変換後のXML
	 */
	public static String returnXMLSpecialCharacter(String xml) {
		// Restoring gives back the original only if the input held no literal placeholder text
		// before masking.
		String ret = xml.replaceAll("##ampersand##", "&") 
					  .replaceAll("##percent##","%")
					  .replaceAll("##plus##","+");
		return ret;
	}
	
}
