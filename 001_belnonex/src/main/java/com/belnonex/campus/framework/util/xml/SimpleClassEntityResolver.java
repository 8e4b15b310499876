package com.belnonex.campus.framework.util.xml;

import com.belnonex.campus.framework.util.ResourceNotExistException;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;
import java.net.URL;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * <p>
 * ProectName	: Campus
 * </p>
 * <p>
 * ClassName		: SimpleClassEntityResolver
 * </p>
 * <p>
 * LogicalName	: DTDの構文解析を行うクラス
 * </p>
 * <p>
 * Description	: このクラスはDTDをClasspathから取得し、DTDファイルの名前が一致したらその
 * 								Classpathのパスを返す。
 * </p>
 */
public class SimpleClassEntityResolver implements EntityResolver {
	// ロガー
	private static final Logger logger = Logger.getLogger(SimpleClassEntityResolver.class);

	/** DTDのURL */
	private final URL dtdUrl;

	/**
	 * コンストラクタ。 GetURLのClassとdtd名を指定。
	 * 
	 * @param clazz DTD名が記載してあるクラス
	 * @param dtdLocation URL
	 * @throws ResourceNotExistException dtdLocationの指定したURL上に解析するDTDが見つからない場合スローされる。
	 */
	public SimpleClassEntityResolver(Class clazz, String dtdLocation) throws ResourceNotExistException {
		// The DTD location is looked up once here, so a missing resource fails at construction and
		// every resolveEntity call reuses the same URL.
		dtdUrl = ResourceUtil.getURL(clazz, dtdLocation);
	}

	/**
	 * XMLファイルに定義されたDTD解析を行う。
	 * 
	 * @param publicID パブリックID
	 * @param systemID システムID
	 * @return DTDを読み込むInputSource。見つからなかった場合はnull
	 */
	public InputSource resolveEntity(String publicID, String systemID) {
		logger.debug("resolveEntity([publicId=%s],[systemId=%s])", publicID, systemID);

		// Returning null, as for a null system ID or a name mismatch, lets the SAX parser fall
		// back to opening the system ID itself.
		if (systemID != null) {
			File systemIdFile = new File(systemID);
			String dtdFileName = systemIdFile.getName();
			logger.debug("DTDファイル名[%s]", dtdFileName);
			// Only the last path segment is compared, case-sensitively, so "../conf/app.dtd"
			// matches a DTD URL ending in "/app.dtd" whatever the directories are.
			if (dtdFileName.equals(new File(getDtdURL().getPath()).getName())) {
				logger.debug("解決しました([dtdUrl=%s])", getDtdURL().getPath());
				return new InputSource(URLUtil.urlToInputStream(dtdUrl));
			}
		}
		logger.warn("解決できませんでした([dtdUrl=%s])", dtdUrl.getPath());
		return null;
	}

	/**
	 * DTDのURLを取得する。
	 * 
	 * @return DTDのURL
	 */
	URL getDtdURL() {
		return dtdUrl;
	}
}
