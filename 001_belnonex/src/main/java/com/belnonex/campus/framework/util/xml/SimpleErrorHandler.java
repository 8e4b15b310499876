package com.belnonex.campus.framework.util.xml;

import com.belnonex.campus.framework.util.logging.Logger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * <p>XML解析時の解析エラーを補足して<code>XMLParseException</code>例外を発行します。</p>
 */
public class SimpleErrorHandler implements ErrorHandler {
	// ロガー
	private static final Logger logger = Logger.getLogger(SimpleErrorHandler.class);

	/** XMLファイル名 */
	private final String name;

	/**
	 * 引数のnameにnullを指定することはできません。
	 * 
	 * @param name XML文書の名前 nullを指定することはできない。
	 * @throws NullPointerException nameに<code>null</code>を指定した場合に発行。
	 */
	public SimpleErrorHandler(String name) throws NullPointerException {
		// Rejecting null here keeps the document name available as the message argument of every
		// XMLParseException this handler raises.
		if (name == null) {
			logger.fatal("引数のnameにnullを指定することはできません。");
			throw new NullPointerException("nameにnullは指定できません");
		}

		this.name = name;
	}

	/**
	 * <function>SAXParseException</function>で警告が発生した場合、即座にXML解析を停止する。<br>
	 * <b>FW-00020</b>を返す
	 * 
	 * @param exception 警告内容
	 * @throws SAXException 全ての場合において<code>XMLParseException</code>をスローする。
	 * @see org.xml.sax.ErrorHandler#warning(org.xml.sax.SAXParseException)
	 */
	public void warning(SAXParseException exception) throws SAXException {
		// Warnings abort parsing too, although SAX ignores them by default, so any warning fails
		// the whole document with FW-00020.
		throw new XMLParseException("FW-00020", exception, name);
	}

	/**
	 * <function>SAXParseException</function>でエラーが発生した場合、即座にXML解析を停止する。<br>
	 * <b>FW-00021</b>を返す。<br>
	 * 
	 * @param exception エラー内容
	 * @throws SAXException 全ての場合において<code>XMLParseException</code>をスローする。
	 * @see org.xml.sax.ErrorHandler#error(org.xml.sax.SAXParseException)
	 */
	public void error(SAXParseException exception) throws SAXException {
		// Recoverable errors such as validity violations become fatal here instead of letting the
		// parser continue.
		throw new XMLParseException("FW-00021", exception, name);
	}

	/**
	 * <function>SAXParseException</function>で致命的なエラーが発生した場合、即座にXML解析を停止する。<br>
	 * <b>FW-00022</b>を返す。<br>
	 * 
	 * @param exception エラー内容
	 * @throws SAXException 全ての場合において<code>XMLParseException</code>をスローする。
	 * @see org.xml.sax.ErrorHandler#fatalError(org.xml.sax.SAXParseException)
	 */
	public void fatalError(SAXParseException exception) throws SAXException {
		// Fatal errors keep their own code, FW-00022, so callers can tell the three severities
		// apart.
		throw new XMLParseException("FW-00022", exception, name);
	}
}
