/*
 * Writes request properties and batch, download and upload summary lines to a given logger.
 * logRequest turns a Serializable request into a property map and keeps only entries that have a
 * message under a key built from the request class and property name. It logs each kept entry as
 * the message title and a value formatted by the private toString. The footer methods print a
 * blank line, a target line and one line per count that is given.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.jikan.util.PropertyMap;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.logging.LoggerInterface;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Map;

public class LogTemplate {

	private final LoggerInterface logger;

	/**
	 * When true, properties whose value becomes an empty string are not logged, and the one- and
	 * no-argument constructors set it to true.
	 */
	private final boolean skipWithEmptyValue;

	public LogTemplate() {
		this(Logger.getLogger(LogTemplate.class));
	}

	public LogTemplate(LoggerInterface logger) {
		this(logger, true); // デフォルトでは値が無いものは出力しない
	}

	public LogTemplate(LoggerInterface logger, boolean skipWithEmptyValue) {

		Assert.notNull(logger);
		this.logger = logger;
		this.skipWithEmptyValue = skipWithEmptyValue;

		return;
	}

	public void logRequest(Serializable request) {
		logRequest(request, new String[] {});
	}

	public void logRequest(Serializable request, String... exceptNames) {

		Assert.notNull(request);
		if (request == null)
			return;

		PropertyMap map = new PropertyMap(request, exceptNames);

		for (Map.Entry<String, Object> entry : map.entrySet()) {

			if (skipWithEmptyValue
					&& StringUtil.isEmpty(StringUtil.nullToEmpty(entry.getValue()))) {
				continue;
			}

			// For a request class FooRequest and property name the key is
			// "FooRequest.request.name", and a property without such a message is skipped.
			String key = String.format("%s.request.%s",
					request.getClass().getSimpleName(), entry.getKey());

			// Names in exceptNames are skipped again here with case ignored, on top of the list
			// handed to PropertyMap.
			if (CollectionUtil.isAnyEuqalsIgnoreCase(entry.getKey(), exceptNames)
					|| !MessageManager.hasMessage(key)) {
				continue;
			}

			String title = MessageManager.getMessage(key);
			logger.info("[%s] : %s", title, toString(entry.getValue()));
		}

		return;
	}

	/**
	 * Collections and object arrays are joined with ", " after each element is formatted the same
	 * way, so a list holding "a" and a list of "b" and "c" gives "a, b, c". Code, Kubun and
	 * KubunCategory print their name, Date goes through DateUtil, and anything else, null
	 * included, goes through StringUtil.nullToEmpty.
	 */
	private String toString(Object obj) {

		if (obj != null) {

			if (obj instanceof Collection) {

				StringBuilder strBuilder = new StringBuilder();

				for (Object o : (Collection<?>) obj) {
					if (strBuilder.length() != 0) {
						strBuilder.append(", ");
					}
					strBuilder.append(toString(o));
				}

				return strBuilder.toString();

			} else if (obj.getClass().isArray()) {

				return toString(Arrays.asList((Object[]) obj));

			} else if (obj instanceof Code) {

				return ((Code) obj).getCodnamC();

			} else if (obj instanceof Kubun) {

				return ((Kubun) obj).getName();

			} else if (obj instanceof KubunCategory) {

				return ((KubunCategory) obj).getName();

			} else if (obj instanceof Date) {

				return DateUtil.convertDateToString((Date) obj);
			}
		}

		return StringUtil.nullToEmpty(obj);
	}

	public void logBatchFooter(String target, Integer numberOfInsert, Integer numberOfUpdate, Integer numberOfDelete) {

		logger.info("");
		logger.info("処理対象：%s", target);

		if (numberOfInsert != null) {
			logger.info("追加件数：%d件", numberOfInsert);
		}

		if (numberOfUpdate != null) {
			logger.info("更新件数：%d件", numberOfUpdate);
		}

		if (numberOfDelete != null) {
			logger.info("削除件数：%d件", numberOfDelete);
		}

		return;
	}

	public void logDownloadFooter(String target, Integer total) {

		logger.info("");
		logger.info("ダウンロード情報：%s", target);

		if (total != null) {
			logger.info("計\u3000\u3000\u3000\u3000\u3000\u3000\u3000：%d件", total);
		}

		return;
	}

	public void logUploadFooter(String target, Integer numberOfInsert, Integer numberOfUpdate, Integer numberOfDelete) {

		// Only the counts that are given add to the total, and the total line appears only when at
		// least one was given, so insert 3, update null and delete 2 print two count lines and a
		// total of 5.
		int total = 0;

		logger.info("");
		logger.info("アップロード先：%s", target);

		if (numberOfInsert != null) {
			logger.info("追加件数\u3000\u3000\u3000：%d件", numberOfInsert);
			total += numberOfInsert;
		}

		if (numberOfUpdate != null) {
			logger.info("更新件数\u3000\u3000\u3000：%d件", numberOfUpdate);
			total += numberOfUpdate;
		}

		if (numberOfDelete != null) {
			logger.info("削除件数\u3000\u3000\u3000：%d件", numberOfDelete);
			total += numberOfDelete;
		}

		if ((numberOfInsert != null) || (numberOfUpdate != null) || (numberOfDelete != null)) {
			logger.info("--------------------");
			logger.info("計\u3000\u3000\u3000\u3000\u3000\u3000：%d件", total);
		}

		return;
	}
}
