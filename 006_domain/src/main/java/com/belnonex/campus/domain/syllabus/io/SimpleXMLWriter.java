/*
 * Streams a pretty-printed XML document into one file through a dom4j XMLWriter. The constructor
 * opens the file and starts the document, so callers then nest startElement, write and endElement
 * calls, and finish with close, which ends the document and closes the stream. Each public
 * startElement variant builds SAX attributes and passes them to the protected one. Every library
 * failure is rethrown as FileIOException with code SB-00002 and the file's absolute path.
 */
package com.belnonex.campus.domain.syllabus.io;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.io.FileIOException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.Map.Entry;

import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * シンプルXMLのライター
 *
 */
public class SimpleXMLWriter {

	/**
	 * Created once in the constructor and shared by every method.
	 */
	private XMLWriter writer;
	/**
	 * Absolute path, kept only so that it can go into error details.
	 */
	private String filename;

	/**
	 * コンストラクタ.
	 * @param file 出力ファイル.
	 * @param encode 出力文字コード
	 * @throws FileIOException
	 */
	public SimpleXMLWriter(File file, String encode) throws FileIOException {

		Assert.notNull(file);

		filename = file.getAbsolutePath();
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setEncoding(encode);

		// ここのスぺース、改行は意味のあるスペース、改行（XMLとして）なので
		// 要素間のスペース、改行の文字列はトリムさせないようにする.
		format.setTrimText(false);

		try {
			// Opening the stream creates or truncates the file, and an unknown encoding name
			// surfaces here as UnsupportedEncodingException.
			writer = new XMLWriter(new FileOutputStream(file), format);
		} catch (UnsupportedEncodingException ex) {
			throw new FileIOException("SB-00002", ex, filename);
		} catch (FileNotFoundException ex) {
			throw new FileIOException("SB-00002", ex, filename);
		}

		try {
			// Starts the SAX document, which must come before the first startElement.
			writer.startDocument();
		} catch (SAXException ex) {
			throw new FileIOException("SB-00002", ex, filename);
		}
	}

	/**
	 * fileを閉じる.
	 * @throws FileIOException
	 */
	public void close() throws FileIOException {

		try {
			// The document is ended before close so that it is finished while the stream is still
			// open.
			writer.endDocument();
			writer.close();
		} catch (IOException ex) {
			throw new FileIOException("SB-00002", ex, filename);
		} catch (SAXException ex) {
			throw new FileIOException("SB-00002", ex, filename);
		}
	}

	/**
	 * 要素の開始, <br>
	 * 属性無.
	 * @param tagName
	 */
	public void startElement(String tagName) throws FileIOException {

		// An empty attribute list, so the tag is written with no attributes.
		AttributesImpl attributes = new AttributesImpl();

		startElement(tagName, attributes);
	}

	/**
	 * 要素の開始, <br>
	 * 属性一つ.
	 * @param tagName
	 */
	public void startElement(String tagName, String attributeName,
			String attributeValue) throws FileIOException {

		AttributesImpl attributes = new AttributesImpl();
		// The namespace URI is empty, the local name equals the qualified name, and CDATA is the
		// SAX type for plain string values.
		attributes.addAttribute("", attributeName, attributeName, "CDATA", attributeValue);

		startElement(tagName, attributes);
	}

	/**
	 * 要素の開始, <br>
	 * 属性複数.
	 * @param tagName
	 */
	public void startElement(String tagName, Map<String, String> attributesMap)
			throws FileIOException {

		AttributesImpl attributes = new AttributesImpl();
		Assert.notNull(attributesMap);
		// Attributes appear in the map's iteration order, and an empty map gives a tag with no
		// attributes.
		for (Entry<String, String> attributeEntry : attributesMap.entrySet()) {
			String attributeName = attributeEntry.getKey();
			String attributeValue = attributeEntry.getValue();
			attributes.addAttribute("", attributeName, attributeName, "CDATA", attributeValue);
		}

		startElement(tagName, attributes);
	}

	/**
	 * 要素の終了.
	 * @param tagName
	 * @throws FileIOException
	 */
	public void endElement(String tagName) throws FileIOException {

		try {
			// Uses the same empty namespace and plain name that startElement used to open the tag.
			writer.endElement("", tagName, tagName);
		} catch (SAXException ex) {
			throw new FileIOException("SB-00002", ex, filename);
		}
	}

	/**
	 * 文字列の出力(要素内に加えられる).
	 * @param text
	 * @throws FileIOException
	 */
	public void write(String text) throws FileIOException {

		try {
			// Text goes into the element that is currently open.
			writer.write(text);
		} catch (IOException ex) {
			throw new FileIOException("SB-00002", ex, filename);
		}
	}

	/**
	 * 要素開始処理の共通処理.
	 * @param tagName
	 * @param attributes
	 */
	protected void startElement(String tagName, Attributes attributes)
			throws FileIOException {

		try {
			// With an empty namespace URI and tagName used as both local and qualified name, no
			// namespace prefix is written.
			writer.startElement("", tagName, tagName, attributes);
		} catch (SAXException ex) {
			throw new FileIOException("SB-00002", ex, filename);
		}
	}
}
